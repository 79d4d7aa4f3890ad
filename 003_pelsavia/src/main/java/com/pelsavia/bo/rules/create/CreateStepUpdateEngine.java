/*
 * Fills defaults for a step-update record from the activity step it names. The cached step, found
 * by activity step ID, supplies the project ID and activity ID for the default object. A missing
 * step raises BOFieldException on the activity step ID field.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.bo.schema.server.StepUpdate;
import com.pelsavia.common.StrUtil;

/**
 * Create an create new activity step done
 */
public class CreateStepUpdateEngine extends CreateEngineImpl {

    /**
     * Constructs this engine.
     * 
     * @param pTran the transaction to run the engine against.
     */
    public CreateStepUpdateEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /** {@inheritDoc} */
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {
        StepUpdate newActivityStepUpdate = (StepUpdate) newBO;
        // Only project and activity IDs are loaded, matching the two values copied below; any
        // other field read later must be added to this CSV.
        ActivityStep activityStep =
            (ActivityStep) m_pTransaction.getCachedBusinessObject(ActivityStepDef.ACTIVITYSTEP_BO_NAME,
                StrUtil.toCSV(ActivityStepDef.FLD_ProjectId, ActivityStepDef.FLD_ActivityId),
                newActivityStepUpdate.getActivityStepId());
        
        if (activityStep != null)
        {
            StepUpdate defaultActivityStepUpdate = (StepUpdate) defaultBO;
                   
            defaultActivityStepUpdate.setProjectId(activityStep.getProjectId());
            // The activity ID is set through the generic setValue with the ActivityStepDef field
            // name rather than a typed setter.
            defaultActivityStepUpdate.setValue(ActivityStepDef.FLD_ActivityId, activityStep.getActivityId());            
        }
        else
        {
            // The message carries the step ID, e.g. "ActivityStep is not found.
            // ActivityStepId=42".
            throw new BOFieldException(
                ActivityStepDef.FLD_ActivityStepId,
                "ActivityStep is not found. ActivityStepId=" + newActivityStepUpdate.getActivityStepId().toString());
        }
    }
}
