/*
 * Narrows the inherited last-update-date filter to EPS nodes for the enterprise data EPS budget
 * push.
 */
package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.enm.ProjwbsType;

import java.sql.Timestamp;

/**
 * The object query filter for Phoenix ENTERPRISEDATASERVICE EPS budget data.
 */
public class PxEnterpriseDataServiceEpsBudgetFilter extends PxLastUpdateDateFilter {

	@Override
	public String getFilter(JobInfo jobInfo, Timestamp lastRecalcDate) {
		StringBuilder sbFilter = new StringBuilder(super.getFilter(jobInfo, lastRecalcDate));
		// On a first run the parent returns an empty string, so this alone forms the filter.
		addAndCondition(sbFilter, "ProjectType = '" + ProjwbsType.EPS.toString() + "'");
		
		return sbFilter.toString();
	}

}
