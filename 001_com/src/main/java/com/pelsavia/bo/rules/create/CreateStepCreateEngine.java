/*
 * Fills defaults for a new step-create object from its parent activity. The activity is fetched
 * through the transaction's business-object cache by the new object's activity id. Its project and
 * activity ids are copied onto the default object, and the approval status is set to APPROVED. A
 * missing activity aborts the create with a field error on ActivityId.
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

public class CreateStepCreateEngine extends CreateEngineImpl {

	public CreateStepCreateEngine(PTransaction pTran) {
		super(pTran);
	}
	
	@Override
	protected void onPrepareDefaults(BusinessObject defaultBO,
			BusinessObject newBO) throws PhoenixException {
		StepCreate newActivityStepUpdate = (StepCreate)newBO;
		
		// Only project, activity and WBS id fields are requested for the cached activity, so only
		// those can be read from it here.
		Activity activity = (Activity) transaction.getCachedBusinessObject(ActivityDef.ACTIVITY_BO_NAME, StrUtil.toCSV(ActivityDef.FLD_ProjectId, ActivityDef.FLD_ActivityId, ActivityDef.FLD_WbsId), newActivityStepUpdate.getActivityId());
		if(activity != null)
		{
			StepCreate defaultActivityStepUpdate = (StepCreate)defaultBO;
			defaultActivityStepUpdate.setProjectId(activity.getProjectId());
			defaultActivityStepUpdate.setActivityId(activity.getActivityId());
			defaultActivityStepUpdate.setApprovalStatus(ApprovalStatus.APPROVED);
		}
		else
		{
			throw new BOFieldException(ActivityDef.FLD_ActivityId, "ActivityId is not found. ActivityId=" + newActivityStepUpdate.getActivityId().toString());
		}
	}

}
