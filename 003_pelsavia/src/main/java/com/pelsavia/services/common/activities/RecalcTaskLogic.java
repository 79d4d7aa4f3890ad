/*
 * Declares the task-level recalculation contract: recalculating actual, remaining and target
 * values, copying between target and remaining, and exposing the task data, its resource
 * assignments, calendar, project restart date and progress date that assignment logic reads.
 */
package com.pelsavia.services.common.activities;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.util.Date;

public interface RecalcTaskLogic
{
  public void recalcActual();

  public void recalcRemain() throws PhoenixException;

  public void recalcTarget() throws PhoenixException;

  void setStatusCode(String statusCode);

  public void setTaskTargetFromRemain();

  public void setTaskRemainFromTarget();

  public TaskFacade getTaskData();

  public void setResources(RecalcTaskRsrcLogicImpl[] resources);

  public RecalcTaskRsrcLogic[] getResources();
  
  public CalendarFacade getCalendar();
  
  public Date getProjectRestartDate();

  public Date getActProgressDate();

  public boolean canSetRestartDate(Date restartDate);

}
