package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;

import java.sql.Timestamp;

/**
 * The object query filter for Phoenix WBSHIERARCHYSERVICE WBS table.
 */
public class PxWbsHierarchyServiceTaskFilter extends PxAbstractServiceTaskFilter {

	@Override
	public String getFilter(JobInfo jobInfo, Timestamp lastRecalcDate) {
		StringBuilder sbFilter = new StringBuilder();

		// Filter by P6 Project Id.
		String jobTypeKey = jobInfo.getJobTypeKey();
		// With no job type key no condition is added, and the filter returns WBS rows of all
		// projects.
		if (jobTypeKey != null && jobTypeKey.length() > 0) {
			addAndCondition(sbFilter, "ProjectId" + " = " + jobTypeKey);
		}

		return sbFilter.toString();
	}
}
