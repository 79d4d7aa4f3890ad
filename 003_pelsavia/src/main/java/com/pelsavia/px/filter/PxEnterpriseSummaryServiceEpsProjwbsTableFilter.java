package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.enm.ProjwbsType;

import java.sql.Timestamp;

/**
 * The object query filter for Phoenix ENTERPRISESUMMARYSERVICE EPS WBS table.
 */
public class PxEnterpriseSummaryServiceEpsProjwbsTableFilter extends PxEnterpriseSummaryServiceCascadingFilter {

	@Override
	public String getFilter(JobInfo jobInfo, Timestamp lastRecalcDate) {

		// On a first run the parent returns an empty string, leaving just the EPS type test.
		// Otherwise this test narrows the whole date clause.
		StringBuilder sbFilter = new StringBuilder(super.getFilter(jobInfo, lastRecalcDate));
		
		/*
		 * Since this is the EPS WBS table, we only want project nodes which represent an EPS node in P6.
		 */

		addAndCondition(sbFilter, "ProjwbsType = '" + ProjwbsType.EPS.toString() + "'");
		
		return sbFilter.toString();
	}

}
