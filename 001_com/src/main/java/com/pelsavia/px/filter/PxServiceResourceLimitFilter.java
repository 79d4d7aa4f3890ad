/*
 * Extends the last-update-date filter so that, after the first run, a resource also qualifies when
 * its calendar or any of its rates changed after the last recalculation. On the first run the
 * result stays empty.
 */
package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.bo.DBType;

public class PxServiceResourceLimitFilter extends PxLastUpdateDateFilter
{

    public String getFilter(JobInfo jobInfo,
                            String lastRecalcDateQuery,
                            DBType dbType,
                            boolean isFirstRun)
    {

        StringBuilder sbFilter = new StringBuilder(super.getFilter(jobInfo, lastRecalcDateQuery, dbType, isFirstRun));

        if (!isFirstRun) 
        {
          // This is appended with OR, so for a query Q it reads "(LastUpdateDate >= (Q)) OR
          // (exists ...)". Unlike the parent's test, it uses a strict greater-than.
          addOrCondition(sbFilter, "exists (select 1 from calendar, rsrcrate where " +
                         "rsrc.clndr_id=calendar.clndr_id and rsrc.rsrc_id = rsrcrate.rsrc_id and " +
                         "(calendar.update_date > ( " + lastRecalcDateQuery + " )" + 
                         "or rsrcrate.update_date > ( " + lastRecalcDateQuery + " )))");
        }
        return sbFilter.toString();        
    }

}
