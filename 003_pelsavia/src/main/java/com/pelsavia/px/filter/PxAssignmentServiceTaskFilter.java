package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;

import java.sql.Timestamp;

/**
 * The object query filter for Phoenix ASSIGNMENTSERVICE push.
 */
public class PxAssignmentServiceTaskFilter extends PxProjectServiceTaskFilter {

	@Override
	public String getFilter(JobInfo jobInfo, Timestamp lastRecalcDate) {
		// Starts from the project id condition built by PxProjectServiceTaskFilter.
		StringBuilder sbFilter= new StringBuilder(super.getFilter(jobInfo, lastRecalcDate));

		// With incremental execution, only take the assignments recorded in pkxref for this job.
		if(lastRecalcDate != null && lastRecalcDate.after(MIN_LAST_UPDATE_DATE_2000_01_01)) {
			// Incremental runs keep only assignments whose id appears as pk2 in pkxref rows for
			// this job type key with context 'PxProjectTaskrsrc'.
			addAndCondition(sbFilter, "taskrsrc.taskrsrc_id IN (SELECT DISTINCT pk2 FROM pkxref WHERE "
					+ "system_id=" + jobInfo.getJobTypeKey() + " AND context_name='PxProjectTaskrsrc')");
		}
		
		return sbFilter.toString();
	}

}
