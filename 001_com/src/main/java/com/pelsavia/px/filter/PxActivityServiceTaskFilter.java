package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.bo.DBType;

/**
 * The <code>PxActivityServiceTaskFilter</code> class represents the filter for the
 * Activity service.
 * <br /><br />
 * <b>Note:</b>
 * This class is for internal use only. This API may change at any time without notice.
 */
public class PxActivityServiceTaskFilter extends PxAbstractServiceTaskFilter
{
    /**
     * The job type key is put straight into SQL, so it must be a numeric project id. On later runs
     * only tasks listed in pkxref for this key are included.
     */
    public String getFilter(final JobInfo jobInfo, final String lastRecalcDateQuery, final DBType dbType, boolean isFirstRun)
    {
        StringBuilder sbFilter = new StringBuilder();
        
        // Add the Project condition
        String jobTypeKey = jobInfo.getJobTypeKey();
        if (jobTypeKey != null && jobTypeKey.length() > 0)
            this.addAndCondition(sbFilter, "ProjectId = " + jobTypeKey);
        
        // This condition reads the key again without the empty check. A null key would be written
        // as "system_id=null".
        if (!isFirstRun)
        {
            // Add the filter using dependency relationships
            this.addAndCondition(sbFilter, "task.task_id IN (SELECT DISTINCT pk1 FROM pkxref WHERE system_id=" + jobInfo.getJobTypeKey() + " AND context_name='PxProjectTask')");
        }
        
        return sbFilter.toString();
    }
}
