package com.pelsavia.px.common;

import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.px.arbiter.PxProjectArbiterServiceTaskImpl;
import com.pelsavia.px.log.PxServiceTaskLogger;
import com.pelsavia.px.util.PxServiceLoggerUtil;

/**
 * Base for all PX tasks. It holds the scheduling, settings and context that are set before
 * execution, and it formats every log line with the task index and context.
 */
public abstract class PxCommonAbstractServiceTask implements PxCommonServiceTask, PxServiceTaskLogger
{
  /**
   * Stays 0 until setIndex is called, and it is printed in every log prefix.
   */
  protected int                  m_index;
  protected String               m_context;
  protected ThreadPool           m_threadPool;
  protected SettingsManager      m_settingsManager;
  protected PxServiceContext     m_serviceContext;
  /**
   * Defaults to GENERAL. HIERARCHICAL stops PxAbstractServiceTask from storing the new safety
   * date.
   */
  protected PxDataType           m_pxDataType = PxDataType.GENERAL;
  
  /**
   * Performs the service task.
   */
  public PxServiceTaskResult execute()
  {
    return executeJob();
  }
  
  /**
   * Performs the service task logic specific to an object.
   * 
   * @return PxServiceTaskResult
   */
  public abstract PxServiceTaskResult executeJob();

  /*
   * Prefixes the message with the task index, the context and the task kind (SQL or BRE).
   */
  private String getFormattedMsg(String msg)
  {
    // With index 3, context "Activity", a SQL task and message "done", the result is "[3]
    // Activity(SQL): done". A null context is printed as "null".
    StringBuilder formattedMsg = new StringBuilder();
    formattedMsg.append("[");
    formattedMsg.append(m_index );
    formattedMsg.append("] ");
    formattedMsg.append(m_context);
    // The tag depends only on these two concrete types. Any other task class is tagged BRE, even
    // if it runs SQL.
    final boolean isSqlTask = (this instanceof PxServiceSqlTaskImpl 
                               || this instanceof PxProjectArbiterServiceTaskImpl);
    if (isSqlTask)
      formattedMsg.append("(SQL)");
    else
      formattedMsg.append("(BRE)");
    formattedMsg.append(": ");
    formattedMsg.append(msg);
    return formattedMsg.toString();
  }

  /**
   * Logs a debug message.
   * 
   * @param objClass the class that prints the debug message.
   * @param debugMsg debug message
   */
  public void logDebug(Class<?> objClass, String debugMsg)
  {
    // Every log method dereferences m_serviceContext. Logging before setServiceContext throws
    // NullPointerException, even from inside a catch block.
    PxServiceLoggerUtil.logDebug(m_serviceContext.getLogger(), 
      m_serviceContext.getJobServiceResult(), "TASK", objClass,                                   
        getFormattedMsg(debugMsg));
  }

  /**
   * Logs an information message.
   * 
   * @param objClass the class that prints the information message.
   * @param infoMsg information message
   */
  public void logInfo(Class<?> objClass, String infoMsg)
  {
    PxServiceLoggerUtil.logInfo(m_serviceContext.getLogger(), 
      m_serviceContext.getJobServiceResult(), "TASK", objClass,                                   
        getFormattedMsg(infoMsg));
  }
  

  /**
   * Logs a warning message.
   * 
   * @param objClass the class that prints the warning message.
   * @param infoMsg warning message
   */
  public void logWarning(Class<?> objClass, String infoMsg)
  {
    PxServiceLoggerUtil.logWarning(m_serviceContext.getLogger(), 
      m_serviceContext.getJobServiceResult(), "TASK", objClass,                                   
        getFormattedMsg(infoMsg));
  }

  /**
   * Logs an error message.
   * 
   * @param objClass the class that prints the information message.
   * @param errorMsg error message.
   * @param t Throwable
   */
  public void logError(Class<?> objClass, String errorMsg, Throwable t)
  {
    PxServiceLoggerUtil.logError(m_serviceContext.getLogger(), 
      m_serviceContext.getJobServiceResult(), "TASK", objClass,                                   
        getFormattedMsg(errorMsg), t);
  }
 
  /**
   * Sets the thread pool for scheduling.
   * 
   * @param threadPool The thread pool for scheduling.
   * @see com.pelsavia.px.common.PxCommonServiceTask#setThreadPool(ThreadPool)
   */
  public void setThreadPool(ThreadPool threadPool)
  {
    m_threadPool = threadPool;
  }

  /**
   * Sets the PX service's settings manager.
   * 
   * @param settingsManager PX services' settings manager.
   * 
   * @see com.pelsavia.px.common.PxCommonServiceTask#setSettingsManager(SettingsManager)
   */
  public void setSettingsManager(SettingsManager settingsManager)
  {
    m_settingsManager = settingsManager;
  }

  /**
   * @param serviceContext PX service's context.
   * 
   * @see com.pelsavia.px.common.PxCommonServiceTask#setServiceContext(
   *      com.pelsavia.px.common.PxServiceContext)
   */
  public void setServiceContext(PxServiceContext serviceContext)
  {
    m_serviceContext = serviceContext;
  }  

  /**
   * Returns the context such as BO name, 
   * Resource Assignment Indicator, etc..
   * 
   * @see com.pelsavia.px.common.PxCommonServiceTask#getContext()
   */
  public String getContext()
  {
    return m_context;
  }

  /**
   * Sets the context such as BO name, 
   * Resource Assignment Indicator, etc..
   * 
   * @param context BO Name or Indicator name
   * @see com.pelsavia.px.common.PxCommonServiceTask#setContext(String)
   */
  public void setContext(String context)
  {
    m_context = context;
  }

  /**
   * Returns the service task index
   * 
   * @see com.pelsavia.px.common.PxCommonServiceTask#getIndex()
   */
  public int getIndex()
  {
    return m_index;
  }

  /**
   * Sets the service task index.
   * 
   * @param index service task index
   * @see com.pelsavia.px.common.PxCommonServiceTask#setIndex(int)
   */
  public void setIndex(int index)
  {
    m_index = index;
  }

  /**
   * @param pxDataType The pxDataType to set.
   */
  public void setPxDataType(PxDataType pxDataType)
  {
    m_pxDataType = pxDataType;
  }
  
  /**
   * Used for task and job rescheduling.
   * 
   * @return 0, the job is not to be rescheduled.
   */
  public long delay()
  {
    // A zero delay together with reschedule() returning false means the task runs once per
    // submission.
    return 0;
  }

  /**
   * Whether the job should be rescheduled after finishing the current round of execution.
   * 
   * @return false by default
   * 
   * @see com.pelsavia.infr.threadpool.LongRunningExecutable#reschedule()
   */
  public boolean reschedule()
  {
    return false;
  }

  /**
   * Default clone function
   * @see java.lang.Object#clone()
   */
  public PxCommonAbstractServiceTask clone()
  {
    PxCommonAbstractServiceTask obj = null;
    try
    {
      // Object.clone makes a shallow copy, so the clone shares the thread pool, settings manager
      // and service context with the original. Cloneable comes through PxCommonServiceTask. If the
      // exception were thrown, null would be returned.
      obj = (PxCommonAbstractServiceTask)super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // default clone should not throw this exception.
    }
    return obj;
  }
}
