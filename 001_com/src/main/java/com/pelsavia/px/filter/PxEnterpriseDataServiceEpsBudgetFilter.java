package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.bo.DBType;

/**
 * The <code>PxEnterpriseDataServiceEpsBudgetFilter</code> class represents the filter for the
 * Enterprise Data service EPS budget table.
 * <br /><br />
 * <b>Note:</b>
 * This class is for internal use only. This API may change at any time without notice.
 */
public class PxEnterpriseDataServiceEpsBudgetFilter extends PxLastUpdateDateFilter
{
    /**
     * Adds the not-a-project-row condition after the optional last-update-date clause. On a first
     * run it is the only condition.
     */
    public String getFilter(final JobInfo jobInfo, final String lastRecalcDateQuery, final DBType dbType, boolean isFirstRun)
    {
        StringBuilder sbFilter = new StringBuilder(super.getFilter(jobInfo, lastRecalcDateQuery, dbType, isFirstRun));
        this.addAndCondition(sbFilter, "ProjectProjectFlag = 'N'");
        return sbFilter.toString();
    }
}
