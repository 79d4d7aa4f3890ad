package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.bo.DBType;

/**
 * The <code>PxEnterpriseSummaryServiceEpsProjwbsTableFilter</code> class represents the filter for the EPSProjwbsTable service.
 * <br /><br />
 * <b>Note:</b>
 * This class is for internal use only. This API may change at any time without notice.
 */
public class PxEnterpriseSummaryServiceEpsProjwbsTableFilter extends PxEnterpriseSummaryServiceCascadingFilter
{
    /**
     * Adds only the not-a-project-row condition to the cascading date filter. On a first run the
     * filter is just that flag.
     */
    public String getFilter(final JobInfo jobInfo, final String lastRecalcDateQuery, final DBType dbType, boolean isFirstRun)
    {
        StringBuilder sbFilter = new StringBuilder(super.getFilter(jobInfo, lastRecalcDateQuery, dbType, isFirstRun));
        this.addAndCondition(sbFilter, "ProjectProjectFlag = 'N'");
        return sbFilter.toString();
    }
}
