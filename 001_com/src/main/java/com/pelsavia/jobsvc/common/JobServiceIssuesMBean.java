/*
 * JMX interface for reading and replacing the list of long-pending ASAP job names.
 */
package com.pelsavia.jobsvc.common;

import com.pelsavia.infr.srvcs.mbean.BaseMBean;

public interface JobServiceIssuesMBean extends BaseMBean
{
   String[] getLongPendingASAPJobs();
   void setLongPendingASAPJobs(String[] jobNames);
}
