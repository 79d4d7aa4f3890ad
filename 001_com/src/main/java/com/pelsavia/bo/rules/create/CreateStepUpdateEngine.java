/*
 * Fills defaults for a new step-update object. The activity step named by its step id is fetched
 * from the transaction's cache, and its project id and activity id are copied onto the default
 * object. An unknown step id fails with a field error on ActivityStepId.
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

public class CreateStepUpdateEngine extends CreateEngineImpl {
	
	public CreateStepUpdateEngine(PTransaction pTran) {
		super(pTran);
	}

	@Override
	protected void onPrepareDefaults(BusinessObject defaultBO,
			BusinessObject newBO) throws PhoenixException {
		StepUpdate newActivityStepUpdate = (StepUpdate)newBO;
		
		// Only project id and activity id are requested here, which is exactly what is copied
		// below.
		ActivityStep activityStep =  (ActivityStep) transaction.getCachedBusinessObject(ActivityStepDef.ACTIVITYSTEP_BO_NAME, StrUtil.toCSV(ActivityStepDef.FLD_ProjectId, ActivityStepDef.FLD_ActivityId), newActivityStepUpdate.getActivityStepId());
		if(activityStep != null)
		{
			StepUpdate defaultActivityStepUpdate = (StepUpdate)defaultBO;
			defaultActivityStepUpdate.setProjectId(activityStep.getProjectId());
			// Activity id is written through the generic setValue by field name rather than a
			// typed setter.
			defaultActivityStepUpdate.setValue(ActivityStepDef.FLD_ActivityId, activityStep.getActivityId());
		}
		else
		{
			throw new BOFieldException(ActivityStepDef.FLD_ActivityStepId, "ActivityStep is not found. ActivityStepId=" + newActivityStepUpdate.getActivityStepId().toString());
		}
	}
}
