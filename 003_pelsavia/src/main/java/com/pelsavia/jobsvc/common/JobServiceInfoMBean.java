package com.pelsavia.jobsvc.common;

/**
 * This interface defines methods to get information about a job service, exposed as an MBean.
 */
public interface JobServiceInfoMBean extends JobServiceMBean
{
    /**
     * The value is a service's simple class name, not a JobType constant.
     */
    public String getJobType();

    public void setJobType(String jobType);
}
