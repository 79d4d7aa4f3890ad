package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.bo.DBType;

/**
 * The <code>PxResourceAssignmentSpreadServiceTaskFilter</code> class represents the base filter for
 * the resource assignment spread service.
 * <br /><br />
 * <b>Note:</b>
 * This class is for internal use only. This API may change at any time without notice.
 */
public class PxResourceAssignmentSpreadServiceTaskFilter extends PxAbstractServiceTaskFilter
{
    /**
     * With no project key the filter is empty, and role assignments are not excluded either.
     */
    public String getFilter(final JobInfo jobInfo, final String lastRecalcDateQuery, final DBType dbType, boolean isFirstRun)
    {
        StringBuilder sbFilter = new StringBuilder();

        // Add the Project condition
        String jobTypeKey = jobInfo.getJobTypeKey();
        if (jobTypeKey != null && jobTypeKey.length() > 0)
        {
            this.addAndCondition(sbFilter, "ProjectId = " + jobTypeKey);
            
            // add condition to only process resource assignments
            this.addAndCondition(sbFilter, "ResourceId is not NULL and RoleId is NULL");
        }
        
        return sbFilter.toString();
    }
}
