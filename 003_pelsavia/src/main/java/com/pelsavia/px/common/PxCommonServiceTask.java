package com.pelsavia.px.common;

import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.threadpool.LongRunningExecutable;
import com.pelsavia.infr.threadpool.ThreadPool;

/**
 * Common PX service task interface.
 */
public interface PxCommonServiceTask extends LongRunningExecutable<PxServiceTaskResult>, Cloneable
{
  /**
   * Sets the thread pool for scheduling.
   * 
   * @param threadPool The thread pool for scheduling.
   */
  public void setThreadPool(ThreadPool threadPool);
  
  /**
   * @param settingsManager The PX service's settings manager.
   */
  public void setSettingsManager(SettingsManager settingsManager);

  /**
   * @param serviceContext PX service's context.
   */
  public void setServiceContext(PxServiceContext serviceContext);

  /**
   * Returns the context such as BO Name, Resource Assignment Indicator, etc..
   */
  public String getContext();

  /**
   * @return service task result 
   */
  public PxServiceTaskResult executeJob();

  /**
   * @param context BO Name or Indicator name
   */
  public void setContext(String context);

  /**
   * Returns the service task index
   */
  public int getIndex();

  /**
   * @param index service task index
   */
  public void setIndex(int index);

  /**
   * Sets the Px Data Type.
   * 
   * @param pxDataType The pxDataType to set.
   */
  public void setPxDataType(PxDataType pxDataType);
}
