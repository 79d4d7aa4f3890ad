package com.pelsavia.scheduler;

import com.pelsavia.common.util.DynaXml;

public interface LogCreator
{
  /**
   * Creates a log of the scheduling process.
   * 
   * @param si The data analyzed and generated
   * by the scheduler.
   */
  public abstract String createLog(SchedulerInfo si);

  /**
   * Builds the log as structured XML; any failure is thrown to the caller.
   */
  public abstract DynaXml createXML(SchedulerInfo si) throws Exception;
}
