package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.bo.DBType;

/**
 * The <code>PxEpsServiceTaskFilter</code> class is an implementation of {@link
 * PxServiceTaskFilter} used for recalculating specific EPS hierarchy
 * related data.
 * <br><br>
 * This class is for internal use only. This API may change at any time without notice.
 */
public class PxEpsServiceTaskFilter extends PxLastUpdateDateFilter
{
    /**
     * Gets a filter expression based on the current service job type.
     *
     * @param jobInfo - the <code>JobInfo</code> object associated with the current service
     * @param lastRecalcDateQuery - the last recalculation date value as a SQL query string
     * @param dbType - the type of database being used
     * @param isFirstRun - true if this is the first time the current service is running
     *
     * @return a filter expression
     */
    public String getFilter(final JobInfo jobInfo,
                            final String lastRecalcDateQuery,
                            final DBType dbType,
                            boolean isFirstRun)
    {
        // The result has a date clause first (later runs only), then an AND with the flag pair.
        // addAndCondition wraps the pair, so the inner AND stays grouped.
        StringBuilder sbFilter = new StringBuilder(super.getFilter(jobInfo,
                                                                   lastRecalcDateQuery,
                                                                   dbType,
                                                                   isFirstRun));

        // Add the Project condition
        addAndCondition(sbFilter, "ProjectFlag='Y' AND ProjectProjectFlag = 'N'");
        return sbFilter.toString();
    }

}
