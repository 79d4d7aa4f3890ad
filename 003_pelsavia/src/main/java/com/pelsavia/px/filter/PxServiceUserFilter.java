package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.px.util.PxServiceUtil;

import java.sql.Timestamp;

/**
 * The object query filter for Phoenix SERVICEUSER push.
 */
public class PxServiceUserFilter extends PxLastUpdateDateFilter {

	@Override
	public String getFilter(JobInfo jobInfo, Timestamp lastRecalcDate) {
		/*
		 * For the incremental execution, the service also checks the update date of 
		 * the user data records related to the user:
		 *    		 exists (select 1 from USERDATA where USERS.user_id=USERDATA.user_id and update_date >=lastrecalcdate)
		*/
		
		StringBuilder sbFilter = new StringBuilder(super.getFilter(jobInfo, lastRecalcDate));
		if(lastRecalcDate != null && lastRecalcDate.after(MIN_LAST_UPDATE_DATE_2000_01_01)) {
			String toDate = PxServiceUtil.getToDateSql(lastRecalcDate);
			// Because it is OR-joined to the LastUpdateDate test, a user is also taken when any of
			// its USERDATA rows changed at or after the cutoff. The subquery refers to the USERS
			// table of the outer query.
			addOrCondition(sbFilter, "exists (select 1 from USERDATA where USERS.user_id=USERDATA.user_id"
					+ " and update_date >=" + toDate + ")");
		}

		return sbFilter.toString();
	}
}
