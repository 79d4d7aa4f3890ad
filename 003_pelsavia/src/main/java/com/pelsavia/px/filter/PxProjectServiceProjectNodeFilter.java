package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.enm.ProjwbsType;

import java.sql.Timestamp;

/**
 * The object query filter for Phoenix PROJECTSERVICE project node table.
 */
public class PxProjectServiceProjectNodeFilter extends PxProjectServiceTaskFilter {

	@Override
	public String getFilter(JobInfo jobInfo, Timestamp lastRecalcDate) {
		StringBuilder sbFilter= new StringBuilder(super.getFilter(jobInfo, lastRecalcDate));
		String jobTypeKey = jobInfo.getJobTypeKey();

		// When a target project is given, only take its project node.
		if (jobTypeKey != null && jobTypeKey.length() > 0) {
			// The PROJECT type test is added only together with the parent's project id condition.
			// With no key the filter stays empty and takes every node type.
			addAndCondition(sbFilter, 
					"ProjwbsType" + " = '" + ProjwbsType.PROJECT.toString() + "'");
		}
		
		return sbFilter.toString();
	}
}
