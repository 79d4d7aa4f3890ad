/*
 * Supplies four SQL parameters, matched case-insensitively, from the job data, the job info and
 * fixed job-type and recurrence values, and hands any other name to PxServiceSqlTaskImpl.
 */
package com.pelsavia.px.common;

import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobType;

public class PxServiceCBSArbiterSqlTaskImpl extends PxServiceSqlTaskImpl {
    @Override
    protected String resolveParameter(PxServiceContext serviceContext, String paramName,
            String lastUpdateDateQuery) {
        if (paramName.equalsIgnoreCase("proj_ids")) {
            // The project ids come from the job data with surrounding whitespace trimmed.
            return serviceContext.getJobData().trim();
        } else if (paramName.equalsIgnoreCase("parent_job_id")) {
            return String.valueOf(serviceContext.getJobInfo().getParentJobId());
        } else if (paramName.equalsIgnoreCase("job_type")) {
            return JobType.PROJECTCBSSERVICE.toString();
        } else if (paramName.equalsIgnoreCase("recur_type")) {
            return JobRecurringType.WEBASAP.toString();
        } else {
            return super.resolveParameter(serviceContext, paramName, lastUpdateDateQuery);
        }
    }
}
