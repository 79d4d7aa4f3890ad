package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.bo.DBType;

/**
 * The <code>PxWbsHierarchyServiceTaskFilter</code> class represents the filter for the
 * WBS Hierarchy service.
 * <br /><br />
 * <b>Note:</b>
 * This class is for internal use only. This API may change at any time without notice.
 */
public class PxWbsHierarchyServiceTaskFilter extends PxAbstractServiceTaskFilter
{
    /**
     * Limits WBS rows to one project when a key is given. Otherwise the filter is empty and no
     * date restriction applies, even on later runs.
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
