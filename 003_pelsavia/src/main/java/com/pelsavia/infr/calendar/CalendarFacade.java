/*
 * Declares the calendar operations that callers use to query and change working time and work-time
 * maps, either for a specific date passed as a Calendar or for a weekday given as an int index.
 * Every method can throw PhoenixException. Extending Serializable means every implementation has
 * to be serializable.
 */
package com.pelsavia.infr.calendar;

import com.pelsavia.PhoenixException;

import java.io.Serializable;
import java.util.Calendar;

public interface CalendarFacade extends Serializable
{
  /**
   * The Calendar-based methods address a single date. The int-based methods below address a
   * recurring weekday instead.
   */
  public int getDayWorkTime(Calendar cal) throws PhoenixException;
  public int getWeekWorkTime(Calendar cal) throws PhoenixException;
  public WorkTimeMap getDayWorkMap(Calendar cal) throws PhoenixException;
  public int getDailyWorkTime(int dayOfWeek) throws PhoenixException;
  public WorkTimeMap getDailyWorkMap(int dayOfWeek) throws PhoenixException;
  public int getWeeklyWorkTime() throws PhoenixException;
  public boolean getContinuousFlag() throws PhoenixException;

  public void setDailyWorkTime(int dayOfWeek, int workTime) throws PhoenixException;
  /**
   * This overload spans two Calendar instants and returns a long rather than an int.
   */
  public long getDayWorkTime(Calendar calFromTime, Calendar calToTime) throws PhoenixException;
  public long calculateFinishDay(Calendar cal, long workTime) throws PhoenixException;
  public long calculateStartDay(Calendar cal, long workTime) throws PhoenixException;
  public void setDayWorkMap(Calendar cal, WorkTimeMap workMap) throws PhoenixException;
  public void setDailyWorkMap(int day, WorkTimeMap workMap) throws PhoenixException;
  public boolean dayHasException(Calendar cal) throws PhoenixException;
  public boolean dayHasBaseException(Calendar cal) throws PhoenixException;
}
