package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.bo.DBType;

/**
 * The <code>PxRoleAssignmentSpreadServiceTaskFilter</code> class represents the base filter for
 * the role assignment spread service.
 * <br /><br />
 * <b>Note:</b>
 * This class is for internal use only. This API may change at any time without notice.
 */
public class PxRoleAssignmentSpreadServiceTaskFilter extends PxAbstractServiceTaskFilter
{
    /**
     * With no project key the filter is empty and role rows are not restricted.
     */
    public String getFilter(final JobInfo jobInfo, final String lastRecalcDateQuery, final DBType dbType, boolean isFirstRun)
    {
        StringBuilder sbFilter = new StringBuilder();

        // Add the Project condition
        String jobTypeKey = jobInfo.getJobTypeKey();
        if (jobTypeKey != null && jobTypeKey.length() > 0)
        {
            this.addAndCondition(sbFilter, "ProjectId = " + jobTypeKey);
            this.addAndCondition(sbFilter, "RoleId is not NULL");
        }
        
        return sbFilter.toString();
    }
}
