/*
 * JMX bean for one job type, filled in by JobServiceDataAggregator. It stores the average
 * execution time, execution count, running count and type. The last-hour counts are not stored:
 * each read asks the aggregator singleton, using this bean's type. Fields are plain, and the
 * aggregator locks the bean while it updates it.
 */
package com.pelsavia.jobsvc.common;

import java.math.BigDecimal;

public class JobServiceInfo implements JobServiceInfoMBean
{
    private double averageExecutionTime;
    private int numExecutions;
    private int numCurrentlyRunning = 0;
    private String jobType;

    public JobServiceInfo()
    {

    }

    /**
     * Only reads are rounded; the stored value keeps full precision. Rounding goes through the
     * decimal string, half up, to two places, so 2.345 reads as 2.35.
     */
    public double getAverageExecutionTime()
    {
        BigDecimal bd = new BigDecimal(Double.toString(this.averageExecutionTime));
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }

    public void setAverageExecutionTime(double avgExecutionTime)
    {
        this.averageExecutionTime = avgExecutionTime;
    }

    public int getNumExecutions()
    {
        return this.numExecutions;
    }

    public void setNumExecutions(int numExecutions)
    {
        this.numExecutions = numExecutions;
    }

    public String getJobType()
    {
        return this.jobType;
    }

    public void setJobType(String jobType)
    {
        this.jobType = jobType;
    }

    public int getNumCurrentlyRunning()
    {
        return this.numCurrentlyRunning;
    }

    public void setNumCurrentlyRunning(int numCurrentlyRunning)
    {
        this.numCurrentlyRunning = numCurrentlyRunning;
    }

    /**
     * Each read makes the aggregator prune that type's expired failure timestamps before counting.
     */
    public int getNumFailedInLastHour()
    {
        return JobServiceDataAggregator.getInstance().getNumFailuresForTypeInLastHour(getJobType());
    }

    public int getNumExecutedInLastHour()
    {
        return JobServiceDataAggregator.getInstance().getNumExecutionsForTypeInLastHour(getJobType());
    }
}
