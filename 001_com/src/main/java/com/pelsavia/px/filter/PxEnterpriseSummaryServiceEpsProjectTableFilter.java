package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.bo.DBType;

/**
 * The <code>PxEnterpriseSummaryServiceEpsProjectTableFilter</code> class represents the filter for the EPSProjectTable service.
 * <br /><br />
 * <b>Note:</b>
 * This class is for internal use only. This API may change at any time without notice.
 */
public class PxEnterpriseSummaryServiceEpsProjectTableFilter extends PxEnterpriseSummaryServiceCascadingFilter
{
    /**
     * Both flag conditions are ANDed onto the cascading date filter, so rows must pass all three.
     */
    public String getFilter(final JobInfo jobInfo, final String lastRecalcDateQuery, final DBType dbType, boolean isFirstRun)
    {
        StringBuilder sbFilter = new StringBuilder(super.getFilter(jobInfo, lastRecalcDateQuery, dbType, isFirstRun));
        this.addAndCondition(sbFilter, "ProjectProjectFlag = 'N'");
        this.addAndCondition(sbFilter, "ProjectFlag = 'Y'");
        return sbFilter.toString();
    }
}
