/*
 * Builds the EPSSERVICE push filter from records changed since the last recalculation date,
 * limited to EPS-type nodes.
 */
package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.enm.ProjwbsType;

import java.sql.Timestamp;

/**
 * The object query filter for Phoenix EPSSERVICE push.
 */
public class PxEpsServiceTaskFilter extends PxLastUpdateDateFilter {

	@Override
	public String getFilter(JobInfo jobInfo, Timestamp lastRecalcDate) {
		StringBuilder sbFilter = new StringBuilder(super.getFilter(jobInfo, lastRecalcDate));
		// Always appended, so if the parent filter is empty, no leading AND is written.
		addAndCondition(sbFilter, "ProjectType = '" + ProjwbsType.EPS.toString() + "'");

		return sbFilter.toString();
	}

}
