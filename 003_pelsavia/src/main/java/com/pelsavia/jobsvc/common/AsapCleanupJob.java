/*
 * Periodically asks the job DAO to delete ASAP jobs. init hands this job to the thread pool with
 * the Services.ASAPCleanupRate setting as the delay. delay() returns that same setting each time,
 * and reschedule() returns true until destroy() is called. The same rate value is also passed to
 * deleteASAP as its argument.
 */
package com.pelsavia.jobsvc.common;

import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.jobsvc.common.dao.JobServiceDAO;

/**
 * Job Server resource cleanup process. Periodically deletes ASAP jobs.
 */
public class AsapCleanupJob implements Executable<Object>
{
  /**
   * 24 * 60 * 60 * 1000 = 86,400,000, used when Services.ASAPCleanupRate is not set.
   */
  private static int      ONEDAY      = 24 * 60 * 60 * 1000;

  private boolean         m_terminate = false;

  private JobServiceDAO   m_jobServiceDAO;

  private ThreadPool      m_threadPool;

  private SettingsManager m_settingsManager;

  /// C o n s t r u c t o r s /////////////////////////////////////////////////
  /**
   * Constructor.
   */
  public AsapCleanupJob()
  {
  }

  public void init()
  {
    m_threadPool.schedule(this, getAsapCleanupRate());
  }

  public void destroy()
  {
    m_terminate = true;
  }

  /**
   * Read from the settings on each call, so a changed rate applies to the next delay and the next
   * deletion.
   */
  private int getAsapCleanupRate()
  {
    return m_settingsManager.getIntSetting("Services.ASAPCleanupRate", ONEDAY);
  }

  public long delay()
  {
    return getAsapCleanupRate();
  }

  public synchronized boolean reschedule()
  {
    return !m_terminate;
  }

  public Object execute()
  {
    m_jobServiceDAO.deleteASAP(getAsapCleanupRate());
    return null;
  }

  public void setThreadPool(ThreadPool threadPool)
  {
    m_threadPool = threadPool;
  }

  public void setSettingsManager(SettingsManager settingsManager)
  {
    m_settingsManager = settingsManager;
  }

  public void setJobServiceDAO(JobServiceDAO jobServiceDAO)
  {
    m_jobServiceDAO = jobServiceDAO;
  }
}
