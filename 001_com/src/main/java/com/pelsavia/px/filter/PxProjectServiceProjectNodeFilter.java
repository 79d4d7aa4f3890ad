package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.bo.DBType;

/**
 * The <code>PxProjectServiceProjectNodeFilter</code> class represents
 * the filter for the project nodes of the Project service.
 * <br /><br />
 * <b>Note:</b>
 * This class is for internal use only. This API may change at any time without notice.
 */
public class PxProjectServiceProjectNodeFilter extends PxProjectServiceTaskFilter
{
    /**
     * ProjectFlag is added only when a project key exists. With no key the filter equals the
     * parent's, which is empty.
     */
    public String getFilter(final JobInfo jobInfo, final String lastRecalcDateQuery, final DBType dbType, boolean isFirstRun)
    {
        StringBuilder sbFilter = new StringBuilder(super.getFilter(jobInfo, lastRecalcDateQuery, dbType, isFirstRun));
        
        // Add the Project condition
        String jobTypeKey = jobInfo.getJobTypeKey();
        if (jobTypeKey != null && jobTypeKey.length() > 0)
            this.addAndCondition(sbFilter, "ProjectFlag = 'Y'");

        return sbFilter.toString();
    }
}
