package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.bo.DBType;

/**
 * The <code>PxProjectServiceTaskFilter</code> class represents the filter for the
 * ProjectPx service.
 * <br /><br />
 * <b>Note:</b>
 * This class is for internal use only. This API may change at any time without notice.
 */
public class PxProjectServiceTaskFilter extends PxAbstractServiceTaskFilter
{
    /**
     * The key goes into SQL without quotes. An empty or null key gives an empty filter, which
     * selects every project.
     */
    public String getFilter(final JobInfo jobInfo, final String lastRecalcDateQuery, final DBType dbType, boolean isFirstRun)
    {
        StringBuilder sbFilter = new StringBuilder();

        // Add the Project condition
        String jobTypeKey = jobInfo.getJobTypeKey();
        if (jobTypeKey != null && jobTypeKey.length() > 0)
            this.addAndCondition(sbFilter, "ProjectId = " + jobTypeKey);
        
        return sbFilter.toString();
    }
}
