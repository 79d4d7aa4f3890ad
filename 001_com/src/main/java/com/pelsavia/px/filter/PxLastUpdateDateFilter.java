package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.bo.DBType;

/**
 * The <code>PxLastUpdateDateFilter</code> class is an implementation of {@link
 * PxServiceTaskFilter} used for recalculating specific
 * data across P6 entities by Last Update Date.
 * <br><br>
 * This class is for internal use only. This API may change at any time without notice.
 *
 */
public class PxLastUpdateDateFilter extends PxAbstractServiceTaskFilter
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
        // An empty string on a first run means no restriction. Subclasses depend on this so their
        // own conditions start without a leading operator.
        StringBuilder sbFilter = new StringBuilder();

        if (!isFirstRun)
        {
            // Add the filter on the last update date
            this.addAndCondition(sbFilter, "LastUpdateDate >= (" + lastRecalcDateQuery + ")");
        }

        return sbFilter.toString();        
    }

}
