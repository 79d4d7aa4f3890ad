/*
 * Execution statistics shared by the per-type and summary JMX beans. The average time in seconds
 * and the execution count are writable, and the executions and failures over the last hour are
 * read-only.
 */
package com.pelsavia.jobsvc.common;

import com.pelsavia.infr.srvcs.mbean.BaseMBean;

public interface JobServiceMBean extends BaseMBean
{
   double getAverageExecutionTime();

   void setAverageExecutionTime(double averageExecutionTime);

   int getNumExecutions();

   void setNumExecutions(int numExecutions);

   int getNumExecutedInLastHour();

   int getNumFailedInLastHour();
}
