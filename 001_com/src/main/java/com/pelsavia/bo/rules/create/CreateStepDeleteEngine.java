/*
 * Fills defaults for a new step-delete object from the activity step it names. The step is looked
 * up in the transaction's cache by the new object's step id, and its project id, activity id and
 * step name are copied onto the default object. If no step is found, the create fails with a field
 * error on ActivityStepId.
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

public class CreateStepDeleteEngine extends CreateEngineImpl {

	public CreateStepDeleteEngine(PTransaction pTran) {
		super(pTran);
	}
	
	@Override
	protected void onPrepareDefaults(BusinessObject defaultBO,
			BusinessObject newBO) throws PhoenixException {
		StepDelete newActivityStepUpdate = (StepDelete)newBO;
		
		// The field list asks for project id, activity id and step name, which are the three
		// values copied below.
		ActivityStep activityStep =  (ActivityStep) transaction.getCachedBusinessObject(ActivityStepDef.ACTIVITYSTEP_BO_NAME, StrUtil.toCSV(ActivityStepDef.FLD_ProjectId, ActivityStepDef.FLD_ActivityId, ActivityStepDef.FLD_ActivityStepName), newActivityStepUpdate.getActivityStepId());
		if(activityStep != null)
		{
			StepDelete defaultActivityStepUpdate = (StepDelete)defaultBO;
			defaultActivityStepUpdate.setProjectId(activityStep.getProjectId());
			defaultActivityStepUpdate.setActivityId(activityStep.getActivityId());
			defaultActivityStepUpdate.setStepName(activityStep.getActivityStepName());
		}
		else
		{
			throw new BOFieldException(ActivityStepDef.FLD_ActivityStepId, "ActivityStep is not found. ActivityStepId=" + newActivityStepUpdate.getActivityStepId().toString());
		}
	}

}
