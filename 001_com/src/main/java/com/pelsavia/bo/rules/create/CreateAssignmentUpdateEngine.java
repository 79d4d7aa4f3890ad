/*
 * Fills in defaults for a new assignment update from its parent assignment. It looks up the
 * assignment named by the update's AssignmentId in the transaction's business-object cache, then
 * copies that assignment's project and activity into the default object. A missing assignment
 * stops the create with a localized field error on AssignmentId.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.rules.update.AssignmentUpdateUE;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.AssignmentUpdate;

public class CreateAssignmentUpdateEngine extends CreateEngineImpl
{
    public CreateAssignmentUpdateEngine(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO,
                                     BusinessObject newBO)
        throws PhoenixException
    {
        AssignmentUpdate defaultAssignmentUpdate = (AssignmentUpdate)defaultBO;
        AssignmentUpdate newAssignmentUpdate = (AssignmentUpdate)newBO;

        // The cache lookup only loads the fields listed in
        // AssignmentUpdateUE.ACTIVITY_LOADING_FIELDS, so any field read from the result below must
        // be in that list.
        Assignment assignment =
            (Assignment) transaction.getCachedBusinessObject(
                                AssignmentDef.ASSIGNMENT_BO_NAME,
                                AssignmentUpdateUE.ACTIVITY_LOADING_FIELDS,
                                newAssignmentUpdate.getAssignmentId());
        // A null result means no assignment has that id, so the update would have no project or
        // activity to inherit.
        if (assignment == null)
        {
            String sMsg = getPTransaction().getStringLocalizer().
                getFormattedLocalString("err.AssignmentNotFound",
                    newAssignmentUpdate.getAssignmentId().toString());
            throw new BOFieldException(AssignmentDef.FLD_AssignmentId, sMsg);
        }

        // The project is copied with a typed setter, but the activity goes through the generic
        // setValue with the field constant.
        defaultAssignmentUpdate.setProjectId(
                                assignment.getProjectId());
        defaultAssignmentUpdate.setValue(
                                AssignmentUpdateDef.FLD_ActivityId,
                                assignment.getActivityId());
    }
}
