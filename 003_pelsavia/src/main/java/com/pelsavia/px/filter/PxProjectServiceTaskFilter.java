package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;

import java.sql.Timestamp;

/**
 * The object query filter for Phoenix PROJECTSERVICE tables.
 */
public class PxProjectServiceTaskFilter extends PxAbstractServiceTaskFilter {

	@Override
	public String getFilter(JobInfo jobInfo, Timestamp lastRecalcDate) {
		StringBuilder sbFilter = new StringBuilder();

		// Filter by P6 Project Id.
		String jobTypeKey = jobInfo.getJobTypeKey();
		if (jobTypeKey != null && jobTypeKey.length() > 0) {
			// A null or empty key adds nothing, so the filter is empty and covers all projects.
			// The key goes in unquoted.
			addAndCondition(sbFilter, "ProjectId" + " = " + jobTypeKey);
		}

		return sbFilter.toString();
	}
}
