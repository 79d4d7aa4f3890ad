package com.pelsavia.applyactuals.to;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.util.Date;

/**
 * Common source of planned dates, planned duration and calendar. Activities and assignments both
 * implement it.
 */
public interface ApplyActualsPlannedDatesProvider
{
  public abstract CalendarFacade getCalendar();

  /**
   * Retrieve the planned start date.
   * @persistent
   */
  public abstract Date getTargetStartDate();


  /**
   * Retrieve the planned end date.
   * @persistent
   */
  public abstract Date getTargetEndDate();


  /**
   * @return Planned Duration in fractional hours.
   * @persistent
   */
  public abstract Double getTargetDrtnHrCnt()
    throws PhoenixException;
  

}
