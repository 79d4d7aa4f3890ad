package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.bo.DBType;

/**
 * The <code>PxAssignmentServiceTaskFilter</code> class represents the filter for the
 * Assignment service.
 * <br /><br />
 * <b>Note:</b>
 * This class is for internal use only. This API may change at any time without notice.
 */
public class PxAssignmentServiceTaskFilter extends PxProjectServiceTaskFilter
{
    /**
     * Starts from the project condition and, on later runs, narrows it to assignments linked
     * through pk2 in pkxref for this key.
     */
    public String getFilter(final JobInfo jobInfo, final String lastRecalcDateQuery, final DBType dbType, boolean isFirstRun)
    {
        StringBuilder sbFilter = new StringBuilder(super.getFilter(jobInfo, lastRecalcDateQuery, dbType, isFirstRun));
        
        if (!isFirstRun)
        {
         // Add the filter using dependency relationships
            this.addAndCondition(sbFilter, "taskrsrc.taskrsrc_id IN (SELECT DISTINCT pk2 FROM pkxref WHERE system_id=" + jobInfo.getJobTypeKey() + " AND context_name='PxProjectTaskrsrc')");
        }
        
        return sbFilter.toString();
    }
}
