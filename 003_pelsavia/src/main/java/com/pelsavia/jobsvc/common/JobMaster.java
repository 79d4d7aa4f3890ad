package com.pelsavia.jobsvc.common;

import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.enm.JobType;

/**
 * In JobMasterImpl, nextJob only peeks. A job stays at the head until dequeue removes it, so
 * repeated calls return the same job.
 */
public interface JobMaster
{
  /**
   * Examines the internal queue's and returns the next job of the given type,
   * or null if there is none.
   *
   * @param type
   * @return JobInfo item or null
   */
  JobInfo nextJob(JobType type);

  /**
   * This method should only be called by the dispatcher A call to this method
   * will remove the given obj from the internal queue.
   *
   * @param data
   * @return true if found or false if not
   */
  boolean dequeue(JobInfo data);

  /**
   * Queues to the internal queue for future reference.
   *
   * @param info
   */
  void queueJob(JobInfo info);

}
