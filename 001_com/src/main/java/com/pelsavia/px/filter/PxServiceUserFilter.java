/*
 * After the first run, a user qualifies when its own LastUpdateDate, or the update_date of any of
 * its USERDATA rows, is at or after the last recalculation date. The first run gives an empty
 * filter.
 */
package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.bo.DBType;

public class PxServiceUserFilter extends PxLastUpdateDateFilter
{

    public String getFilter(JobInfo jobInfo,
                            String lastRecalcDateQuery,
                            DBType dbType,
                            boolean isFirstRun)
    {

        StringBuilder sbFilter = new StringBuilder(super.getFilter(jobInfo, lastRecalcDateQuery, dbType, isFirstRun));

        if (!isFirstRun) 
        {
          // This is joined with OR to the parent's clause and refers to USERS, so the enclosing
          // query must expose that table.
          addOrCondition(sbFilter, "exists (select 1 from USERDATA where " +
                                   "USERS.user_id=USERDATA.user_id and update_date >=(" 
                                       + lastRecalcDateQuery + "))");
        }

        return sbFilter.toString();        
    }

}
