/*
 * Adds the running count and the job type to the shared execution statistics, forming the JMX
 * interface of each per-type bean.
 */
package com.pelsavia.jobsvc.common;

public interface JobServiceInfoMBean extends JobServiceMBean
{
   int getNumCurrentlyRunning();

   void setNumCurrentlyRunning(int numCurrentlyRunning);

   String getJobType();

   void setJobType(String jobType);
}
