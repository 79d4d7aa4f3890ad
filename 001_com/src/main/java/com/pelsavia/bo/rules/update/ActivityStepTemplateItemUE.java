/*
 * Adds one rule to the base row validation for activity step template items: a change to field 3
 * must leave a non-empty name, or a field error is recorded under the Name field.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityStepTemplateItemDef;
import com.pelsavia.bo.schema.server.ActivityStepTemplateItem;
import com.pelsavia.common.StrUtil;

/**
 * User exits for BO ActivityStepTemplateItem
 */
public class ActivityStepTemplateItemUE extends BOUpdateProcessor
{

    /**
     * Constructor
     * @param pTran PTransaction object.
     */
    public ActivityStepTemplateItemUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Runs against single row.
     * @param bo BusinessObject
     * @param bUserChanged boolean
     * @param errors BOFieldException
     * @throws com.pelsavia.PhoenixException
     * @return BOFieldException.
     */
    @Override
    protected BOFieldException performFieldValidationRow(
            BusinessObject bo, boolean bUserChanged, BOFieldException errors)
            throws PhoenixException
    {
        // Base errors are kept, and the name error is appended to the same exception.
        errors = super.performFieldValidationRow(bo, bUserChanged, errors);

        ActivityStepTemplateItem stepItem = (ActivityStepTemplateItem) bo;

        // StrUtil.isEmpty decides what counts as empty, and the check runs only when field 3 is
        // changed, so rows that leave the name untouched are never flagged.
        if(stepItem.isFieldChanged(3) &&
             StrUtil.isEmpty(stepItem.getName()))
        {
            errors = BOFieldException.addFieldError(errors, 
                    ActivityStepTemplateItemDef.FLD_Name,
                    "Step Template Item Name cannot be NULL or BLANK");
        }
        return errors;
    }
}
