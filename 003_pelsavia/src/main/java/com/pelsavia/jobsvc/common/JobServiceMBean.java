package com.pelsavia.jobsvc.common;

import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.srvcs.mbean.BaseMBean;

/**
 * This interface defines methods to get information about a job service, exposed as an MBean.
 */
public interface JobServiceMBean extends BaseMBean
{
    /**
     * This count represents the running jobs system wide for the job types of this Job Service.
     * 
     * @return number of jobs currently executing belonging to this Job Service
     */
    @CalledViaReflection(CalledViaReflection.Type.JMX)
    public int getNumCurrentlyRunningSystemWide();

    /**
     * This count represents the pending jobs system wide for the job types of this Job Service.
     * 
     * @return number of jobs currently pending belonging to this Job Service
     */
    @CalledViaReflection(CalledViaReflection.Type.JMX)
    public int getNumPendingSystemWide();

    /**
     * This count represents the number of jobs currently running for this specific job service on this machine.
     * 
     * @return number of jobs currently running on this machine belonging to this Job Service
     */
    @CalledViaReflection(CalledViaReflection.Type.JMX)
    public int getNumCurrentlyRunning();

    /**
     * Setters are exposed over JMX as well, so these values can be written from a JMX client.
     */
    @CalledViaReflection(CalledViaReflection.Type.JMX)
    public void setNumCurrentlyRunning(int numCurrentlyRunning);

    /**
     * Get the average execution time in seconds for this job service.
     * 
     * @return Average execution time.
     */
    @CalledViaReflection(CalledViaReflection.Type.JMX)
    public double getAverageExecutionTime();

    /**
     * The value stored here is divided by 1000 and rounded to two decimals before
     * getAverageExecutionTime returns it.
     */
    @CalledViaReflection(CalledViaReflection.Type.JMX)
    public void setAverageExecutionTime(double avgExecutionTime);

    /**
     * Number of job executions in total since startup.
     * 
     * @return number of prior executions for this job service since startup
     */
    @CalledViaReflection(CalledViaReflection.Type.JMX)
    public int getNumExecutions();

    /**
     * The bean does not count executions itself; this value is only what was last set.
     */
    @CalledViaReflection(CalledViaReflection.Type.JMX)
    public void setNumExecutions(int numExecutions);

    /**
     * Get the number of executions in the past hour, including those that failed.
     * 
     * @return number of executions for this job service in the past hour, including those that failed
     */
    @CalledViaReflection(CalledViaReflection.Type.JMX)
    public int getNumExecutedInLastHour();

    /**
     * Get the number of failed job executions in the past hour, for this service.
     * 
     * @return number of failed jobs for this service in the past hour
     */
    @CalledViaReflection(CalledViaReflection.Type.JMX)
    public int getNumFailedInLastHour();
}
