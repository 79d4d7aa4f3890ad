/*
 * Runs the inherited business object task only when the job data names the WBS summary assignment
 * level. Otherwise it does nothing and leaves taskResult untouched, so its status keeps its
 * default of SUCCESS.
 */
package com.pelsavia.px.common;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.enm.SummaryAssignmentLevel;

import java.sql.Date;

public class PxServiceWBSQtyBoTaskImpl extends PxServiceBoTaskImpl {

	@Override
	public void executeTask(PxServiceContext pxContext, PxServiceTaskResult taskResult, String lastUpdateDateQuery,
							Date projLastSafetyDate, DBType dbType)
	{
		final JobInfo jobInfo = pxContext.getJobInfo();
		// The job data is copied into the job info before the check, so this happens even when the
		// task is skipped.
		jobInfo.setJobData(pxContext.getJobData());
		if (isWbsLevel(pxContext.getJobData())) {
			super.executeTask(pxContext, taskResult, lastUpdateDateQuery, projLastSafetyDate, dbType);
		}
	}

	private boolean isWbsLevel(String publicationType)
	{
		boolean isWbsAssignment = false;
		// The comparison ignores case, and null job data yields false.
		if (SummaryAssignmentLevel.WBSLEVEL.toString().equalsIgnoreCase(publicationType))
		{
			isWbsAssignment = true;
		}
		return isWbsAssignment;
	}

}
