package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.px.util.PxServiceUtil;

import java.sql.Timestamp;

/**
 * The abstract base class providing cascading object query filters for the Enterprise-wide summary data push service
 * EPS WBS and EPS project root nodes.
 */
public abstract class PxEnterpriseSummaryServiceCascadingFilter extends PxAbstractServiceTaskFilter {
    
	@Override
	public String getFilter(JobInfo jobInfo, Timestamp lastRecalcDate) {
		/*
		 * First execution (no usable lastRecalcDate): no filter.
		 * Incremental execution: add the following where clause:
		 *		(ProjectLastUpdateDate >= lastRecalcDate)
		 *		OR (LastUpdateDate >= lastRecalcDate)
		 *		OR EXISTS (SELECT 1 FROM projfund where projfund.update_date >= lastRecalcDate)
		 *		OR EXISTS (SELECT 1 FROM budgchng where budgchng.update_date >= lastRecalcDate)
		 *		OR EXISTS (SELECT 1 FROM wbsbudg where wbsbudg.update_date >= lastRecalcDate)
		 */
		
		StringBuilder sbFilter = new StringBuilder();
		
		// A null date, or one not after 2000-01-01, counts as a first run and gives an empty
		// filter.
		if(lastRecalcDate != null && lastRecalcDate.after(MIN_LAST_UPDATE_DATE_2000_01_01)) {
			String dateStr = PxServiceUtil.getToDateSql(lastRecalcDate);		
			StringBuilder sb = new StringBuilder();
			// The five tests form one OR string. addAndCondition wraps it in parentheses, so an
			// AND condition added by a subclass applies to every branch.
			sb.append("(").append("ProjectLastUpdateDate").append(" >= ").append(dateStr)
					.append(") OR (").append("LastUpdateDate").append(" >= ").append(dateStr)
			        .append(") OR EXISTS (SELECT 1 FROM projfund where projfund.update_date >= ").append(dateStr)
			        .append(") OR EXISTS (SELECT 1 FROM budgchng where budgchng.update_date >= ").append(dateStr)
			        .append(") OR EXISTS (SELECT 1 FROM wbsbudg where wbsbudg.update_date >= ").append(dateStr).append(")");
			addAndCondition(sbFilter, sb.toString());
		}
		
		return sbFilter.toString();
	}
}
