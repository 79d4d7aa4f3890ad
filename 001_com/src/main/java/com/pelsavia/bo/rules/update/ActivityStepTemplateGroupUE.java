/*
 * Adds one rule to the base row validation for activity step template groups: when field 1 is
 * changed, the name must be neither null nor the empty string, or a field error is recorded under
 * ActivityStepTemplateGroupName.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.ActivityStepTemplateGroup;

/**
 * User exits for BO ActivityStepTemplateGroup
 */
public class ActivityStepTemplateGroupUE extends BOUpdateProcessor
{

    /**
     * Constructor
     * @param pTran PTransaction object.
     */
    public ActivityStepTemplateGroupUE(PTransaction pTran)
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

        ActivityStepTemplateGroup stepGroup = (ActivityStepTemplateGroup) bo;

        // An unchanged name is not checked, so a stored blank name passes while the name is not
        // touched; a name of only spaces passes, since only the empty string is tested.
        if(stepGroup.isFieldChanged(1) && 
            (stepGroup.getName() == null || stepGroup.getName().equals("")))
        {
            errors = BOFieldException.addFieldError(errors, 
                "ActivityStepTemplateGroupName",
                    "Step Template Group Name cannot be NULL or BLANK");
        }
        return errors;
    }
}
