/*
 * Validates step template group records before they are saved, keeping the inherited row checks
 * and adding an error when a changed name is null or empty.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.ActivityStepTemplateGroup;

public class ActivityStepTemplateGroupUE extends UpdateEngineImpl
{

    public ActivityStepTemplateGroupUE(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe) throws PhoenixException {

        // The base checks run first, so their errors stay in bfe and the name error is added to
        // them.
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        // A business object of any other type would throw ClassCastException here.
        final ActivityStepTemplateGroup stepGroup = (ActivityStepTemplateGroup) bo;

        // Step Template Group name (field 1) cannot be null or ""
        if (stepGroup.isFieldChanged(1)) {
            if (stepGroup.getName() == null || stepGroup.getName().equals("")) {
                // The result is reassigned because addFieldError returns the exception that
                // collects the errors.
                bfe = BOFieldException.addFieldError(bfe, "ActivityStepTemplateGroupName", "Step Template Group Name cannot be NULL or BLANK");
            }
        }

        // If the name check finds nothing, this returns whatever the base validation produced.
        return bfe;
    }


}
