/*
 * Holds names of long-pending ASAP jobs for JMX. The array is stored and returned exactly as
 * given, and it is null until set.
 */
package com.pelsavia.jobsvc.common;

public class JobServiceIssues implements JobServiceIssuesMBean
{
    private String[] longPendingASAPJobs;

    public String[] getLongPendingASAPJobs()
    {
        return this.longPendingASAPJobs;
    }

    public void setLongPendingASAPJobs(String[] jobNames)
    {
        this.longPendingASAPJobs = jobNames;
    }
}
