package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityStepTemplateItemDef;
import com.pelsavia.bo.schema.server.ActivityStepTemplateItem;
import com.pelsavia.common.StrUtil;

/**
 * An action step is something that is done as part of an activity. An activity step template item describes various
 * things that an action step does.
 *
 */
public class ActivityStepTemplateItemUE extends UpdateEngineImpl
{
    /**
     * Constructor.
     *
     * @param pTran Open Phoenix transaction.
     */
    public ActivityStepTemplateItemUE(PTransaction pTran)
    {
        super(pTran);
    }


    /**
     * @see UpdateEngineImpl#performFieldValidationRow(BusinessObject, boolean, BOFieldException)
     */
    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged,
                                                         BOFieldException bfe) throws PhoenixException
    {
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        // Super's errors come back in bfe and new errors are appended to it, so earlier field
        // errors are kept.
        ActivityStepTemplateItem stepItem = (ActivityStepTemplateItem) bo;

        // Field 3 is the item name
        if (stepItem.isFieldChanged(3) && StrUtil.isEmpty(stepItem.getName()))
        {
            bfe = BOFieldException.addFieldError(bfe, ActivityStepTemplateItemDef.FLD_Name,
                                                 "Step Template Item Name cannot be NULL or BLANK");
        }

        return bfe;
    }

}
