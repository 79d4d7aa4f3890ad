package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;

import java.sql.Timestamp;

/**
 * The object query filter for Phoenix ACTIVITYSERVICE push.
 */
public class PxActivityServiceTaskFilter extends PxAbstractServiceTaskFilter {

	@Override
	public String getFilter(JobInfo jobInfo, Timestamp lastRecalcDate) {
		StringBuilder sbFilter = new StringBuilder();

		// Filter by P6 Project Id.
		String jobTypeKey = jobInfo.getJobTypeKey();
		// A null or empty key adds no project condition, so the filter covers all projects.
		if (jobTypeKey != null && jobTypeKey.length() > 0) {
			addAndCondition(sbFilter, "ProjectId = " + jobTypeKey);
		}

		// With incremental execution, only take the activities recorded in pkxref for this job.
		if(lastRecalcDate != null && lastRecalcDate.after(MIN_LAST_UPDATE_DATE_2000_01_01)) {
			// Incremental runs keep only task ids listed in pkxref under this job type key with
			// context 'PxProjectTask'. This is AND-joined after the project test.
			addAndCondition(sbFilter, "task.task_id IN (SELECT DISTINCT pk1 FROM pkxref WHERE system_id="
					+ jobInfo.getJobTypeKey() + " AND context_name='PxProjectTask')");
		}
	
		return sbFilter.toString();
	}
}
