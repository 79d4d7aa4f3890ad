package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.enm.ProjwbsType;

import java.sql.Timestamp;

/**
 * The object query filter for Phoenix ENTERPRISESUMMARYSERVICE EPS PROJECT table.
 */
public class PxEnterpriseSummaryServiceEpsProjectTableFilter extends PxEnterpriseSummaryServiceCascadingFilter {

	@Override
	public String getFilter(JobInfo jobInfo, Timestamp lastRecalcDate) {

		// The parent's date clause arrives parenthesized, so the EPS type test narrows every OR
		// branch. On a first run it is the only condition.
		StringBuilder sbFilter = new StringBuilder(super.getFilter(jobInfo, lastRecalcDate));
		
		/*
		 * Since this is the EPS PROJECT table, we only want project nodes which represent an EPS node in P6.
		 */
		addAndCondition(sbFilter, "ProjwbsType = '" + ProjwbsType.EPS.toString() + "'");
		
		return sbFilter.toString();
	}

}
