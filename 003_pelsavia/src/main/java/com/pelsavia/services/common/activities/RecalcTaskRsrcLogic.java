package com.pelsavia.services.common.activities;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.util.Date;

public interface RecalcTaskRsrcLogic
{
  /**
   * Sets the remaining quantity of an assignment
   */
  public void  setRemainQty(Double value,boolean updateQtyPerHr) throws PhoenixException ;

  /**
   * Sets the remaining lag duration hours value for an assignment
   */
  public void setRemainLagDrtnHrCnt(Double cnt) throws PhoenixException;

  /**
   * Returns the assignment Data
   */
  public TaskRsrcFacade getTaskRsrcData();

  /**
   * RecalcTaskRsrcLogicImpl returns regular plus overtime actual quantity, counting null parts as
   * zero.
   */
  public Double getActQty();

  /**
   * Sets the Remain Duration of a given Task
   */
  public void setRemainDrtnHrCnt(Double cnt) throws PhoenixException;

  /**
   * returns Remain Duration of a given Task
   */
  public Double getRemainDrtnHrCnt() throws PhoenixException;


  public CalendarFacade getCalendar(RecalcTaskLogic t);

  /**
   * The one-argument overloads in RecalcTaskRsrcLogicImpl call these with the assignment's own
   * task.
   */
  public void setRemainLagDrtnHrCnt(RecalcTaskLogic t, Double cnt) throws PhoenixException;

  public void setRestartDate(RecalcTaskLogic t, Date restartDate) throws PhoenixException;

  public void setRestartDate(Date restartDate) throws PhoenixException;

  /**
   * For an in-progress activity this is the lag left after the elapsed actual duration, never
   * below zero.
   */
  public Double getRemainLagDrtnHrCnt() throws PhoenixException;

  public boolean isNonDrivingTimesheetComplete(RecalcTaskLogicImpl t);

  boolean isNonDrivingTimesheetInprogress(RecalcTaskLogicImpl t);
}
