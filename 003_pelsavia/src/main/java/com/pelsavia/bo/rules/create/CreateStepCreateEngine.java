/*
 * Fills defaults for a new activity-step creation record from the activity it names.
 * setDynamicDefaults looks the activity up in the transaction's cache, copies its project and
 * activity IDs into the default object and marks it APPROVED. When no activity is found, it fails
 * with BOFieldException on the activity ID field.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.StepCreate;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.ApprovalStatus;

/**
 * Create an create new activity step
 */
public class CreateStepCreateEngine extends CreateEngineImpl {

    /**
     * Constructs this engine.
     * 
     * @param pTran the transaction to run the engine against.
     */
    public CreateStepCreateEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /** {@inheritDoc} */
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {
        StepCreate newActivityStepUpdate = (StepCreate) newBO;
        // Only the project, activity and WBS fields are requested, so any other Activity getter
        // used below needs its field added to this CSV first.
        Activity activity =
            (Activity) m_pTransaction.getCachedBusinessObject(ActivityDef.ACTIVITY_BO_NAME,
                StrUtil.toCSV(ActivityDef.FLD_ProjectId, ActivityDef.FLD_ActivityId, ActivityDef.FLD_WbsId),
                newActivityStepUpdate.getActivityId());
        
        // A missing activity is reported against FLD_ActivityId with the ID in the message, e.g.
        // "ActivityId is not found. ActivityId=42".
        if (activity != null)
        {
            StepCreate defaultActivityStepUpdate = (StepCreate) defaultBO;
                   
            // Values go onto defaultBO, not newBO; newBO is only read for its activity ID.
            defaultActivityStepUpdate.setProjectId(activity.getProjectId());
            defaultActivityStepUpdate.setActivityId(activity.getActivityId());
            defaultActivityStepUpdate.setApprovalStatus(ApprovalStatus.APPROVED);       
        }
        else
        {
            throw new BOFieldException(
                ActivityDef.FLD_ActivityId,
                "ActivityId is not found. ActivityId=" + newActivityStepUpdate.getActivityId());
        }
    }
}
