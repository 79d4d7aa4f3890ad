/*
 * JMX bean for job service statistics. System-wide counts, job-type extremes and last-hour counts
 * are fetched from the singleton aggregator on every call, so they are never cached here. Memory
 * figures are read live from the JVM runtime and reported in KiB. The average time, execution
 * count and running count are held in fields, and they change only when callers use the setters.
 */
package com.pelsavia.jobsvc.common;

/**
 * JMX managed bean used to report job service statistics. The hourly figures are
 * computed on request by the {@link JobServiceDataAggregator}.
 */
public class JobServiceSummary implements JobServiceSummaryMBean
{
	@Override
	public int getNumCurrentlyRunningSystemWide()
	{
		return JobServiceDataAggregator.getInstance().getNumCurrentlyRunningSystemWide();
	}
	
	@Override
	public int getNumPendingSystemWide()
	{
		return JobServiceDataAggregator.getInstance().getNumPendingSystemWide();
	}
	
	/* (non-Javadoc)
	 * @see com.pelsavia.jobsvc.common.JobServiceSummaryMBean#getUsedMemory()
	 */
	@Override
	public long getUsedMemory()
	{
		Runtime r = Runtime.getRuntime();
		// Used heap is allocated minus free memory, in KiB. For example, 512 MiB total with 128
		// MiB free gives 402653184 / 1024 = 393216.
		return (r.totalMemory() - r.freeMemory()) / 1024;
	}
	
	/* (non-Javadoc)
	 * @see com.pelsavia.jobsvc.common.JobServiceSummaryMBean#getMaxMemory()
	 */
	@Override
	public long getMaxMemory()
	{
		// If the JVM has no inherent limit, maxMemory returns Long.MAX_VALUE, and that value is
		// divided here as well.
		return (Runtime.getRuntime().maxMemory() / 1024);
	}
	
	@Override
	public String getLongestRunningJobType()
	{
		return JobServiceDataAggregator.getInstance().getLongestRunningJobType();
	}
	
	@Override
	public String getShortestRunningJobType()
	{
		return JobServiceDataAggregator.getInstance().getShortestRunningJobType();
	}
	
	@Override
	public double getAverageExecutionTime()
	{
		// The aggregator stores the average in seconds; two decimals are kept, so 12.345 becomes
		// round(1234.5) = 1235, then 12.35.
		return Math.round(avgExecutionTime * 100.0) / 100.0;
	}

	@Override
	public void setAverageExecutionTime(double avg)
	{
		this.avgExecutionTime = avg;
	}

	@Override
	public int getNumExecutions()
	{
		return numExecutions;
	}

	@Override
	public void setNumExecutions(int numExecutions)
	{
		this.numExecutions = numExecutions;
	}
	
	@Override
	public int getNumCurrentlyRunning()
	{
		return numRunning;
	}
	
	@Override
	public void setNumCurrentlyRunning(int numRunning)
	{
		this.numRunning = numRunning;
	}
	
	
	@Override
	public int getNumExecutedInLastHour()
	{
		return JobServiceDataAggregator.getInstance().getNumExecutionsInLastHour();
	}
	
	@Override
	public int getNumFailedInLastHour()
	{
		return JobServiceDataAggregator.getInstance().getNumFailuresInLastHour();
	}
	
	/**
	 * These three start at 0 and report whatever the last setter call stored.
	 */
	private double avgExecutionTime;
	private int numExecutions;
	private int numRunning;
	
}
