package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.px.util.PxServiceUtil;

import java.sql.Timestamp;

/**
 * The object query filter on the last update date.
 */
public class PxLastUpdateDateFilter extends PxAbstractServiceTaskFilter {

	@Override
	public String getFilter(JobInfo jobInfo, Timestamp lastRecalcDate) {

		StringBuilder sbFilter = new StringBuilder();

		/*
		 * With incremental execution, only the records changed since the last recalculation date
		 * are selected.
		 */
		if (lastRecalcDate != null && lastRecalcDate.after(MIN_LAST_UPDATE_DATE_2000_01_01)) {
			// The cutoff is inclusive (>=), so rows updated exactly at the last recalculation date
			// are selected again.
			addAndCondition(sbFilter, 
					"LastUpdateDate" + " >= " + PxServiceUtil.getToDateSql(lastRecalcDate));
		}

		return sbFilter.toString();
	}

}
