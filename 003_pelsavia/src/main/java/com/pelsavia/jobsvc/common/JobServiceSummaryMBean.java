/*
 * Management interface implemented by JobServiceSummary, adding memory, job-type and system-wide
 * count attributes to those of JobServiceMBean.
 */
package com.pelsavia.jobsvc.common;

public interface JobServiceSummaryMBean extends JobServiceMBean
{
	public long getUsedMemory();

	public long getMaxMemory();

	public String getLongestRunningJobType();

	public String getShortestRunningJobType();

	public int getNumCurrentlyRunningSystemWide();

	public int getNumPendingSystemWide();

	public int getNumCurrentlyRunning();

	public void setNumCurrentlyRunning(int numCurrentlyRunning);
}
