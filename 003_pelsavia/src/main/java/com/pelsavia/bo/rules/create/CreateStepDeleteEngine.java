/*
 * Fills defaults for a step-delete record from the activity step it names. The step is looked up
 * by activity step ID in the transaction's cache, and its project ID, activity ID and step name
 * are copied onto the default object. When no step is found, BOFieldException is raised on the
 * activity step ID field.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.bo.schema.server.StepDelete;
import com.pelsavia.common.StrUtil;

/**
 * Create an create new activity step delete
 */
public class CreateStepDeleteEngine extends CreateEngineImpl {

    /**
     * Constructs this engine.
     * 
     * @param pTran the transaction to run the engine against.
     */
    public CreateStepDeleteEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /** {@inheritDoc} */
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {
        StepDelete newActivityStepUpdate = (StepDelete) newBO;
        // Requests project, activity and step name, the three values read below; reading any other
        // ActivityStep field requires adding it to this CSV.
        ActivityStep activityStep =
            (ActivityStep) m_pTransaction.getCachedBusinessObject(ActivityStepDef.ACTIVITYSTEP_BO_NAME,
                StrUtil.toCSV(ActivityStepDef.FLD_ProjectId, ActivityStepDef.FLD_ActivityId, ActivityStepDef.FLD_ActivityStepName),
                newActivityStepUpdate.getActivityStepId());
        
        // A missing step is reported against FLD_ActivityStepId, with the ID text appended to the
        // message.
        if (activityStep != null)
        {
            StepDelete defaultActivityStepUpdate = (StepDelete) defaultBO;
                   
            // Values go onto defaultBO, not newBO; newBO is only read for the step ID.
            defaultActivityStepUpdate.setProjectId(activityStep.getProjectId());
            defaultActivityStepUpdate.setActivityId(activityStep.getActivityId());
            defaultActivityStepUpdate.setStepName(activityStep.getActivityStepName());
        }
        else
        {
            throw new BOFieldException(
                ActivityStepDef.FLD_ActivityStepId,
                "ActivityStep is not found. ActivityStepId=" + newActivityStepUpdate.getActivityStepId().toString());
        }
    }
}
