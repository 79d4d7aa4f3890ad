package com.pelsavia.bo.rules;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.util.Date;

/**
 * Common interface for different curves which can be used in resource or
 * budget autocompute actuals.
 *
 */
public interface Curve extends CumCurve {

  /**
   * Return cumulative percentage for a specified percentage of duration.
   * @param pctDuration percentage duration (range 0 to 1.0, inclusive)
   * @return cumulative percentage
   */
  double getCumBinValueByPctDuration(double pctDuration);
  
  /**
   * Return the cumulative percentage values for a specified date range.
   *  
   * @param calendar used to convert dates into percentage duration
   * @param start start date of the date range
   * @param finish finish date of the date range
   * @param curveStart start date of the curve
   * @param curveFinish finish date of the curve
   * @return cumulative percentage values
   * 
   * @throws PhoenixException if there was an error retrieving the calendar durations.
   */
   double getCumBinValueByDateRange(CalendarFacade calendar, Date start, Date finish, Date curveStart, Date curveFinish) throws PhoenixException;
}
