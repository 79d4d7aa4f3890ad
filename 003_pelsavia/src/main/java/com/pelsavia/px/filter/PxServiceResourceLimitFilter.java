package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.px.util.PxServiceUtil;

import java.sql.Timestamp;

/**
 * The object query filter for Phoenix SERVICERESOURCELIMIT push.
 */
public class PxServiceResourceLimitFilter extends PxLastUpdateDateFilter {

	@Override
	public String getFilter(JobInfo jobInfo, Timestamp lastRecalcDate) {
		/*
		 * For the incremental execution, the service also checks the update dates of the
		 * resource rates and the co_calendar records related to the resource:
		 * 		exists (select 1 from co_calendar, rsrcrate 
		 * 		where rsrc.clndr_id=co_calendar.co_calendar_id and rsrc.rsrc_id = rsrcrate.rsrc_id
		 * 		and (co_calendar.update_ts > lastrecalcdate or rsrcrate.update_date > lastrecalcdate))
		*/
		
		StringBuilder sbFilter = new StringBuilder(super.getFilter(jobInfo, lastRecalcDate));
		if(lastRecalcDate != null && lastRecalcDate.after(MIN_LAST_UPDATE_DATE_2000_01_01)) {
			String toDate = PxServiceUtil.getToDateSql(lastRecalcDate);
			// Because it is OR-joined, a resource is also taken when its calendar or any of its
			// rates changed after the cutoff, even with an older LastUpdateDate. These tests use a
			// strict >, unlike the inclusive LastUpdateDate test.
			addOrCondition(sbFilter, "exists (select 1 from co_calendar, rsrcrate where rsrc.clndr_id=co_calendar.co_calendar_id"
					+ " and rsrc.rsrc_id = rsrcrate.rsrc_id and (co_calendar.update_ts > " + toDate
					+ " or rsrcrate.update_date > " + toDate + "))");
		}

		return sbFilter.toString();
	}
}
