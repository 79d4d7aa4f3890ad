package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.bo.DBType;

/**
 * The <code>PxServiceTaskFilter</code> interface represents the base filter for
 * the Publication services.
 * <br /><br />
 * <b>Note:</b>
 * This interface is for internal use only. This API may change at any time without notice.
 */
public interface PxServiceTaskFilter
{
    /**
     * Returns a SQL condition with no WHERE keyword. An empty string means no restriction.
     */
    public String getFilter(final JobInfo jobInfo, final String lastRecalcDateQuery, final DBType dbType, boolean isFirstRun);
    
}
