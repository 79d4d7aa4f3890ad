/*
 * Sets creation defaults for a new ResourceHour. The new object must carry exactly one of
 * AssignmentId or NonWorkTypeId, or a BOFieldException is raised on the assignment field. When it
 * carries an assignment and no ProjectId, the assignment's ProjectId is loaded and written to the
 * default object. A lookup that finds no assignment becomes a BOFieldException with a localized
 * message.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.ResourceHour;
import com.pelsavia.common.value.ObjectId;

/**
 * @exclude
 */
public class CreateResourceHourEngine
    extends CreateEngineImpl
{

    public CreateResourceHourEngine(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO)
        throws PhoenixException
    {
        ResourceHour newResourceHour = (ResourceHour) newBO;
        // Each id stays null unless the caller set that field, so a field that was never set
        // counts the same as one set to null.
        ObjectId assignmentId = null, nonWorkTypeId = null;

        //
        // Make sure user has set one and only one of AssignmentId and NonWorkTypeId when creating
        // resource hour record.
        //
        if (newResourceHour.isFieldChanged(ResourceHourDef.ID_AssignmentId))
            assignmentId = newResourceHour.getAssignmentId();
        if (newResourceHour.isFieldChanged(ResourceHourDef.ID_NonWorkTypeId))
            nonWorkTypeId = newResourceHour.getNonWorkTypeId();
        // Rejects both the neither case and the both case; for example, only NonWorkTypeId set
        // passes this check and skips the ProjectId lookup below.
        if ((assignmentId == null && nonWorkTypeId == null) ||
            (assignmentId != null && nonWorkTypeId != null))
            throw new BOFieldException(ResourceHourDef.FLD_AssignmentId,
                    "One and only one of AssignmentId and NonWorkTypeId has to be provided to create a ResourceHour.");

        //
        // Default ProjectId to the project on which the assignment is based
        //
        if (newResourceHour.isFieldChanged(ResourceHourDef.ID_ProjectId) == false &&
            assignmentId != null)
        {
            try
            {
                // Only the ProjectId column of the assignment is loaded, since nothing else is
                // read from it.
                Assignment assgn = ServerDAOFactory.getInstance().getDAO(Assignment.class).load(
                                        m_pTransaction, AssignmentDef.FLD_ProjectId,
                                        assignmentId);
                if (assgn != null)
                {
                    // The project goes on the default object, so it only fills the gap left by the
                    // caller.
                    ResourceHour defaultResourceHour = (ResourceHour) defaultBO;
                    defaultResourceHour.setProjectId(assgn.getProjectId());
                }
            }
            catch (BONotFoundException bnfe)
            {
                // Turns the not-found case into a field error that carries the assignment id and
                // keeps the original exception as its cause.
                String sError = getPTransaction().getStringLocalizer().getFormattedLocalString(
                                        "err.InvalidAssignmentID",
                                        newResourceHour.getAssignmentId());
                throw new BOFieldException(AssignmentDef.FLD_AssignmentId, sError, bnfe);
            }
        }
    }
}
