package com.pelsavia.bo.rules;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.common.util.CalendarUtil;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.WorkTimeMap;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;

/**
 * Shared state and shift-aware limit summing for resource limit calculators.
 */
public abstract class ResourceLimitCalculatorBase extends LimitCalculator
{

  protected final Map<String, BOCalendar> m_resourceIdCalendarMap = new HashMap<String, BOCalendar>();
  /**
   * Resource id string to rate start date and 24 hourly unit slots. A negative slot means not set.
   */
  protected final Map<String, SortedMap<Date, double[]>> m_resourceShiftMaxUPTMap = new HashMap<String, SortedMap<Date, double[]>>();
  protected final PTransaction m_transaction;

  public ResourceLimitCalculatorBase(PTransaction txn)
  {
    super();
    m_transaction = txn;
  }

  /**
   * Sums units over working time from startCal to endCal, day by day, half hour by half hour.
   * startCal is advanced in place, so callers see it moved.
   */
  @Override
  protected double calcLimitWithShift(String resId, Calendar startCal, Calendar endCal, CalendarFacade cf) throws PhoenixException
  {
    SortedMap<Date, double[]> resourceShiftMaxUPT = m_resourceShiftMaxUPTMap.get(resId);
    double periodLimit = 0f;
    if (resourceShiftMaxUPT != null)
    {
      // Day index counted in whole local days since the epoch, used only to detect the last day.
      long endDay = localDay(endCal);
      int startHour = startCal.get(Calendar.HOUR_OF_DAY);
      while (!startCal.after(endCal))
      {
        int endHour = 24;
        if (localDay(startCal) == endDay)
        {
          endHour = endCal.get(Calendar.HOUR_OF_DAY);
          // An end exactly at midnight adds nothing for that last day.
          if (endHour == 0)
            break;
        }
        double[] shiftUPT = getshiftUPT(resourceShiftMaxUPT, startCal.getTime());
        if (shiftUPT != null)
        {
          WorkTimeMap dayWorkMap = cf.getDayWorkMap(startCal);
          double upt = shiftUPT[startHour];
          if (upt < 0)
          { // the start hour has no valid UPT; use the value of the
            // nearest earlier hour (wrapping around the day) which
            // has a valid value
            for (int i = startHour + shiftUPT.length; i > startHour; i--)
            {
              if (shiftUPT[i % shiftUPT.length] >= 0)
              {
                upt = shiftUPT[i % shiftUPT.length];
                break;
              }
            }
          }

          if (upt < 0) // not a valid float => set it to 0
            upt = 0;

          endHour = Math.min(endHour, shiftUPT.length);
          for (int i = startHour; i < endHour; i++)
          {
            if (shiftUPT[i] >= 0)
            {
              upt = shiftUPT[i];
            }
            // Minutes 1 and 31 stand for each half hour. A fully working hour at 4 units adds 4,
            // and a half-working hour adds 2.
            if (dayWorkMap.isMinuteOn((i * 60) + 1))
            { // check first half of the
              // hour is work time
              periodLimit += upt / 2;
            }
            if (dayWorkMap.isMinuteOn((i * 60) + 31))
            {// check the second half of the hour is work time
              periodLimit += upt / 2;
            }
          }
        }
        startCal.add(Calendar.DAY_OF_YEAR, 1);
        CalendarUtil.clearTime(startCal);
        startHour = 0;
      }
    }
    return periodLimit;
  }

  /**
   * Whole local days since the epoch, in the calendar's own time zone.
   */
  private static long localDay(Calendar cal)
  {
    return (cal.getTimeInMillis() + cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)) / (24 * 60 * 60 * 1000);
  }

  /**
   * Array for the exact date, else for the latest earlier date. With no earlier entry, an all-zero
   * array is returned, so the result is never null.
   */
  protected double[] getshiftUPT(SortedMap<Date, double[]> resourceShiftMaxUPT, Date date)
  {
    double[] shiftUPT = resourceShiftMaxUPT.get(date);
    if (shiftUPT != null)
    {
      return shiftUPT;
    }
    SortedMap<Date, double[]> headMap = resourceShiftMaxUPT.headMap(date);

    if (headMap != null && headMap.size() > 0)
    {
      Date lastKey = headMap.lastKey();
      return resourceShiftMaxUPT.get(lastKey);
    }
    shiftUPT = new double[24];
    Arrays.fill(shiftUPT, 0);
    return shiftUPT;
  }

  @Override
  protected BOCalendar getCalendar(String resId)
  {
    BOCalendar cal = m_resourceIdCalendarMap.get(resId);

    if (cal == null)
    {
      return getDefaultCalendar();
    }
    else
    {
      return cal;
    }
  }
}
