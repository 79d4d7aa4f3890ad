package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.bo.DBType;

/**
 * The <code>PxEnterpriseSummaryServiceCascadingFilter</code> class represents a filter for
 * the Enterprise Summary service.
 * <br /><br />
 * <b>Note:</b>
 * This class is for internal use only. This API may change at any time without notice.
 */
abstract public class PxEnterpriseSummaryServiceCascadingFilter extends PxAbstractServiceTaskFilter
{
    /**
     * On later runs a row qualifies if its project or its own update date changed, or if any
     * projfund, budgchng or wbsbudg row changed at all. Those subqueries are not tied to the row,
     * so one change there selects every row.
     */
    public String getFilter(final JobInfo jobInfo, final String lastRecalcDateQuery, final DBType dbType, boolean isFirstRun)
    {
        StringBuilder sbFilter = new StringBuilder();
        if (!isFirstRun)
        {
            // Add the filter on the last update dates
            StringBuilder sb = new StringBuilder();
            // The date query is used five times and must be a scalar subquery or literal that is
            // valid inside parentheses.
            sb.append("(ProjectLastUpdateDate >= (");
            sb.append(lastRecalcDateQuery);
            sb.append(")) OR (LastUpdateDate >= (");
            sb.append(lastRecalcDateQuery);
            sb.append(")) OR EXISTS (SELECT 1 FROM projfund where projfund.update_date >= (");
            sb.append(lastRecalcDateQuery);
            sb.append(")) OR EXISTS (SELECT 1 FROM budgchng where budgchng.update_date >= (");
            sb.append(lastRecalcDateQuery);
            sb.append(")) OR EXISTS (SELECT 1 FROM wbsbudg where wbsbudg.update_date >= (");
            sb.append(lastRecalcDateQuery);
            sb.append("))");
            this.addAndCondition(sbFilter, sb.toString());
        }
                
        return sbFilter.toString();
    }
}
