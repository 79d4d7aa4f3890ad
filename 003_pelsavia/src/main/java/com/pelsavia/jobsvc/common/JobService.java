package com.pelsavia.jobsvc.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.infr.blobutils.BlobPropertyList;

import java.util.Collection;
import java.util.List;

/**
 *
 * Methods for the Scheduling services.
 */
public interface JobService
{
  /** Job Service Detail Log file */
  String VIEW_DETAIL_LOG_FILE = "logs.projects_locked";

  /**
   * Executes the given Job and returns results of the execution. This is where
   * all of the work is done.
   *
   *
   * @param runnerData
   *          passed info required for the job to execute.
   * @param runJVMId
   * @return Status of the execution result
   * @throws PhoenixException
   */
  JobServiceResult runJob(final JobInfo runnerData, final String runJVMId)
      throws PhoenixException;

  /**
   * Gets the first run indicator.
   *
   * @param runnerData
   * @param runJVMId
   * @return is the job starting from clean cache
   * @throws PhoenixException
   */
  boolean isFirstRun(JobInfo runnerData, String runJVMId) throws PhoenixException;

  /**
   * Returns the list of project ids that need to be opened determined by the
   * incoming JobInfo object and blob.
   *
   * @param info
   *          the JobInfo object for the job.
   * @param blob
   *          the optional blob attached to the JobInfo
   * @param errors
   *          list of errors encountered.
   *
   * @return the list of project ids that need to be opened.
   *
   * @throws PhoenixException
   *           on failure.
   */
  Collection<Integer> getProjectIds(final JobInfo info, final BlobPropertyList blob, final List<LogMessage> errors)
      throws PhoenixException;
}
