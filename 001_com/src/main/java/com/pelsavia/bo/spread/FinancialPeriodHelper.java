/*
 * Holds a list of financial periods and answers date questions against it. It finds the period
 * that contains a date and gives its bounds, index, label and neighbours, and it also works out
 * month-based periods before and after the covered span. Periods come either from FinancialPeriod
 * records, which are converted and sorted by start, or from NamedSchedulePeriod arrays, which are
 * taken in the order given. Range tests use only the first start and the last end, so lookups
 * depend on the list being in start order. checkForInvalidPeriods records gaps and short periods
 * in flags, and addFinancialPeriodBuffer pads both ends with placeholder periods.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.common.util.CalendarPool;
import com.pelsavia.common.util.DateCalendarUtil;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.schedule.period.NamedSchedulePeriod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class FinancialPeriodHelper
{
  public static final int PREFERRED_BUFFER_COUNT_FOR_CAPACITY_PLANNING = 10;
  public static final int PREFERRED_BUFFER_COUNT_FOR_HOGS = 3;
  /**
   * gapFound and shortPeriodFound are set only by checkForInvalidPeriods and stay false until it
   * runs.
   */
  protected boolean gapFound;
  protected boolean shortPeriodFound;
  /**
   * Set, together with bufferCount, by addFinancialPeriodBuffer once padding has been added.
   */
  protected boolean buffered = false;
  protected int bufferCount = 0;
  /**
   * In start order when built from FinancialPeriod records. getFinancialPeriods returns this live
   * list, so changes made through it affect the helper.
   */
  protected List<NamedSchedulePeriod> periods = new ArrayList<NamedSchedulePeriod>();
  
  public FinancialPeriodHelper()
  {
    
  }
  
  /**
   * Conversion errors are logged, not thrown, and leave the list empty.
   */
  public FinancialPeriodHelper(Collection<FinancialPeriod> financialPeriods)
  {
    if (financialPeriods != null)
    {
      try
      {
        periods.addAll(convertFinancialPeriods(financialPeriods, false));
      }
      catch (Exception e)
      {
        LogFactory.getLogger(FinancialPeriodHelper.class).error("", e);
      }
    }
  }

  /**
   * With initTimes true, each start is moved to 00:00:00.000 and each end to 23:59:59.999 of its
   * day.
   */
  public FinancialPeriodHelper(Collection<FinancialPeriod> financialPeriods, boolean initTimes)
  {
    if (financialPeriods != null)
    {
      try
      {
        periods.addAll(convertFinancialPeriods(financialPeriods, initTimes));
      }
      catch (Exception e)
      {
        LogFactory.getLogger(FinancialPeriodHelper.class).error("", e);
      }
    }
  }

  
  /**
   * The array is not sorted. The period objects themselves are rolled to whole days, so the
   * caller's instances change.
   */
  public FinancialPeriodHelper(NamedSchedulePeriod[] financialPerioTOs)
  {
    if (financialPerioTOs != null)
    {
      periods.addAll(Arrays.asList(financialPerioTOs));
      rollPeriodsToDays();
    }
  }
  
  /**
   * The list is cleared before conversion, so a failed conversion leaves it empty.
   */
  public void setFinancialPeriods(Collection<FinancialPeriod> financialPeriods)
  {
    if (financialPeriods != null)
    {
      try
      {
        periods.clear();
        periods.addAll(convertFinancialPeriods(financialPeriods, false));
      }
      catch (Exception e)
      {
        LogFactory.getLogger(FinancialPeriodHelper.class).error("", e);
      }
    }	
  }
  
  /**
   * Unlike the array constructor, this neither rolls the periods to whole days nor keeps the old
   * list when the argument is non-null.
   */
  public void setFinancialPeriods(NamedSchedulePeriod[] financialPeriods)
  {
    if (financialPeriods != null)
    {
      periods.clear();
      periods.addAll(Arrays.asList(financialPeriods));
    }
  }
  
  public List<NamedSchedulePeriod> getFinancialPeriods()
  {
    return periods;
  }
  
  public NamedSchedulePeriod[] getFinancialPeriodsAsArray()
  {
    return periods.toArray(new NamedSchedulePeriod[periods.size()]);
  }
  
  /**
   * Re-runs the check on each call; an empty list also counts as invalid.
   */
  public boolean isInvalid()
  {
    checkForInvalidPeriods();
    return gapFound | shortPeriodFound | periods.isEmpty();
  }

  public boolean hasGaps()
  {
    return gapFound;
  }

  public boolean hasLessThanAWeekPeriod()
  {
    return shortPeriodFound;
  }

  /**
   * Walks the periods in list order. It compares each start with the previous end, and measures
   * each period's own length, in days of 8.64E07 ms. Example: an end of 31 Jan 23:59:59.999
   * followed by a start of 3 Feb 00:00 is about 2 days apart, more than 1, so a gap. A period from
   * 1 Feb 00:00 to 5 Feb 23:59:59.999 lasts just under 5 days, below 6, so it is short.
   */
  public void checkForInvalidPeriods()
  {
    gapFound = false;
    shortPeriodFound = false;
    Date start;
    Date end;
    double diff;
    Date lastEnd = null;
    
    for (NamedSchedulePeriod period : periods)
    {
      // For the first period the previous end is its own end, so its gap difference is negative
      // and never counts.
      if (lastEnd == null)
        lastEnd = period.getEnd();
      start = period.getStart();
      // differences are measured in days (milliseconds per day)
      diff = (start.getTime() - lastEnd.getTime()) / 8.64E07; 
      
      if (diff > 1.0)
        gapFound = true;
      
      end = period.getEnd();
      diff = (end.getTime() - start.getTime()) / 8.64E07;
      
      if (diff < 6.0)
        shortPeriodFound = true;
     
      // Stops early once both flags are set, since later periods cannot change the result.
      if (gapFound && shortPeriodFound)
        return;
      lastEnd = end;
    }
  }
  
  /**
   * Ids become the string form of the period id. Any failure, including a null start reached by
   * the sort comparator, is rethrown as a PhoenixException.
   */
  public static List<NamedSchedulePeriod> convertFinancialPeriods(Collection<FinancialPeriod> periods, boolean initTimes) throws PhoenixException 
  {
    try
    {
      List<NamedSchedulePeriod> result = new ArrayList<NamedSchedulePeriod>();
      
      for (FinancialPeriod period : periods)
      {
        NamedSchedulePeriod to = new NamedSchedulePeriod();
        to.setId(String.valueOf(period.getFinancialPeriodId()));
        to.setName(period.getFinancialPeriodName());
        
        if (initTimes)
        {
          to.setStart(rollToStartOfDay(period.getFinancialPeriodStartDate()));
          to.setEnd(rollToEndOfDay(period.getFinancialPeriodEndDate()));
        }
        else
        {
          to.setStart(period.getFinancialPeriodStartDate());
          to.setEnd(period.getFinancialPeriodEndDate());
        }
        
        result.add(to);
      }
      
      Collections.sort(result, new Comparator<NamedSchedulePeriod>()
      {
        public int compare(NamedSchedulePeriod o1, NamedSchedulePeriod o2)
        {
          return o1.getStart().compareTo(o2.getStart());
        }
      });
      
      return result;
    }
    catch (Exception e)
    {
      throw new PhoenixException("Unable to load Financial Periods", e); //$NON-NLS-1$
    }
  }
  
  public NamedSchedulePeriod getLastFinancialPeriod()
  {
    if (!periods.isEmpty())
      return periods.get(periods.size()-1);
    else
      return null;
  }
  
  public NamedSchedulePeriod getFirstFinancialPeriod()
  {
    if (!periods.isEmpty())
      return periods.get(0);
    else
      return null;
  }
  
  /**
   * An out-of-range index, negative included, gives null instead of an exception.
   */
  public NamedSchedulePeriod getFinancialPeriod(int index)
  {
    try
    {
      return periods.get(index);
    }
    catch (IndexOutOfBoundsException e)
    {
      return null;
    }
  }

  /**
   * The span pretest returns null for dates outside every period without scanning. A date in a gap
   * between periods passes it but matches no period, and also gives null.
   */
  public NamedSchedulePeriod getFinancialPeriod(Date date)
  {
    if (isDateWithinAnyFinancialPeriod(date))
    {
      for (NamedSchedulePeriod period : periods)
      {
        if (isDateWithinFinancialPeriod(date, period))
        {
          return period;
        }
      }
    }
    return null;
  }
  
  /**
   * Checks only the span from the first start to the last end, both inclusive, so it relies on
   * start order and ignores gaps.
   */
  public boolean isDateWithinAnyFinancialPeriod(Date date)
  {
    if (date == null || periods.isEmpty())
      return false;
    
    Date startDate = periods.get(0).getStart();
    Date endDate = periods.get(periods.size() - 1).getEnd();
    return !startDate.after(date) && !endDate.before(date);
  }

  public boolean isDateWithinFinancialPeriod(Date date, NamedSchedulePeriod financialPeriod)
  {
    Date startDate = financialPeriod.getStart();
    Date endDate = financialPeriod.getEnd();
    return !startDate.after(date) && !endDate.before(date);
  }
  
  public int getFinancialPeriodCount()
  {
    return periods.size();
  }
  
  /**
   * When no period contains the date, indexOf(null) gives -1 as long as the list holds no null
   * entry.
   */
  public int getFinancialPeriodIndex(Date date)
  {
    try
    {
      return periods.indexOf(getFinancialPeriod(date));
    }
    catch (NullPointerException e)
    {
      return -1;
    }
  }

  public Date getFinancialPeriodStartDate(Date date)
  {
    NamedSchedulePeriod period = getFinancialPeriod(date);
    return period == null ? null : period.getStart();
  }

  /**
   * Null both when the date lies in no period and when it lies in the last one, since index + 1 is
   * then out of range.
   */
  public Date getNextFinancialPeriodStartDate(Date date)
  {
    int index = getFinancialPeriodIndex(date);
    
    if (index == -1)
      return null;
    NamedSchedulePeriod period = getFinancialPeriod(index + 1);
    return period == null ? null : period.getStart();
  }

  /**
   * Without a containing period the index is -1 and get(-2) gives null; the first period has no
   * previous one and also gives null.
   */
  public Date getPrevFinancialPeriodStartDate(Date date)
  {
    int index = getFinancialPeriodIndex(date);
    NamedSchedulePeriod period = getFinancialPeriod(index-1);
    return period == null ? null : period.getStart();
  }

  public Date getFinancialPeriodEndDate(Date date)
  {
    NamedSchedulePeriod period = getFinancialPeriod(date);
    return period == null ? null : period.getEnd();
  }
  
  public Date getFinancialPeriodStartDate(int index)
  {
    NamedSchedulePeriod period = getFinancialPeriod(index);
    return period == null ? null : period.getStart();
  }

  public Date getFinancialPeriodEndDate(int index)
  {
    NamedSchedulePeriod period = getFinancialPeriod(index);
    return period == null ? null : period.getEnd();
  }
  
  /**
   * Returns an empty string, not null, when no period contains the date.
   */
  public String getFinancialPeriodLabel(Date date)
  {
    NamedSchedulePeriod period = getFinancialPeriod(date);
    return period == null ? "" : period.getName(); //$NON-NLS-1$
  }
  
  public Date getFinancialPeriodDictionaryStartDate()
  {
    if (!periods.isEmpty())
      return getFirstFinancialPeriod().getStart();

    return null;
  }
  
  public Date getFinancialPeriodDictionaryEndDate()
  {
    if (!periods.isEmpty())
      return getFinancialPeriod(periods.size() - 1).getEnd();
    
    return null;
  }

  /**
   * Works on the first instant of the date's month. If that instant falls within the period span,
   * the result is the millisecond just after the last period; otherwise it is that month start.
   */
  public Date getNonFinancialPeriodStartDate(Date date)
  {
    Date tempDate = rollToStartOfMonth(date);

    if (isDateWithinAnyFinancialPeriod(tempDate))
      return new Date(getLastFinancialPeriod().getEnd().getTime() + 1);
    else
      return rollToStartOfDay(tempDate);
  }

  /**
   * Mirror of the start version: the last instant of the date's month is tested. Inside the span
   * the result is the millisecond before the first period; otherwise it is that month end.
   */
  public Date getNonFinancialPeriodEndDate(Date date)
  {
    Date tempDate = rollToEndOfMonth(date);

    if (isDateWithinAnyFinancialPeriod(tempDate))
      return new Date(getFirstFinancialPeriod().getStart().getTime() - 1);
    else
      return rollToEndOfDay(tempDate);
  }
  
  /**
   * Handles indexes beyond the span. Negative values count months back from the first period;
   * values from the period count upward count months after the last. Example: with 12 periods
   * ending 31 Mar 23:59:59.999, index 12 gives 1 Apr 00:00, and index 13 adds one month to give 1
   * May. Index -1 takes the millisecond before the first start and rolls to the start of its
   * month.
   */
  public Date getNonFinancialPeriodStartDate(int index)
  {
    Date date;
    
    if (index < 0)
    {
      date = new Date(getFirstFinancialPeriod().getStart().getTime() - 1);
      index++;
    }
    else
    {
      index -= getFinancialPeriodCount();
      date = new Date(getLastFinancialPeriod().getEnd().getTime() + 1);
    
      if (index == 0)
        return date;
    }

    return rollToStartOfDay(rollToStartOfMonth(addMonths(date, index)));
  }
  
  /**
   * Index -1 gives the millisecond before the first start, and -2 the end of the month before the
   * one holding it. Any positive index counts from the millisecond after the last end. So with 12
   * periods ending 31 Mar, index 12 gives the end of April.
   */
  public Date getNonFinancialPeriodEndDate(int index)
  {
    Date date;
    
    if (index > 0)
    {
      date = new Date(getLastFinancialPeriod().getEnd().getTime() + 1);
      index -= getFinancialPeriodCount();
    }
    else
    {
      date = new Date(getFirstFinancialPeriod().getStart().getTime() - 1);
    
      if (index == -1)
        return date;
      index++;
    }
    
    return rollToEndOfDay(rollToEndOfMonth(addMonths(date, index)));
  }

  /**
   * Inverse of getNonFinancialPeriodStartDate(int); it needs a non-empty list. Example: first
   * start 1 Apr, date 15 Feb rolls to 1 Feb, then steps to 1 Mar (-1) and 1 Apr (-2), giving -2.
   * After the span, with 12 periods ending 31 Mar, 10 May rolls to 31 May, then steps back to 30
   * Apr (1) and 30 Mar (2), giving 12 + 2 - 1 = 13.
   */
  public int getNonFinancialPeriodIndex(Date date)
  {
    int diff = 0;
    
    if (date.before(getFirstFinancialPeriod().getStart()))
    {
      date = rollToStartOfMonth(date);
      
      while(date.before(getFirstFinancialPeriod().getStart()))
      {
        date = addMonths(date, 1);
        --diff;
      }
      
      return diff;
    }
    
    date = rollToEndOfMonth(date);
    
    while(date.after(getLastFinancialPeriod().getEnd()))
    {
      date = addMonths(date, -1);
      ++diff;
    }
    
    return getFinancialPeriodCount() + diff - 1;
  }
  
  private void rollPeriodsToDays()
  {
    for (NamedSchedulePeriod periodTO : periods)
    {
      periodTO.setStart(rollToStartOfDay(periodTO.getStart()));
      periodTO.setEnd(rollToEndOfDay(periodTO.getEnd()));
    }
  }
  
  /**
   * Setting the 12-hour HOUR field to 0 together with AM_PM 0 gives midnight at the start of the
   * day.
   */
  public static Date rollToStartOfDay(Date date)
  {
    CalendarPool pool = CalendarPool.getCalendarPool();
    Calendar cal = pool.pop();
    try
    {
      cal.setTime(date);
      cal.set(Calendar.HOUR, 0);
      cal.set(Calendar.MINUTE, 0);
      cal.set(Calendar.SECOND, 0);
      cal.set(Calendar.MILLISECOND, 0);
      cal.set(Calendar.AM_PM, 0);
      return cal.getTime();
    }
    finally
    {
      pool.push(cal);
    }
  }
  
  /**
   * The maximum HOUR of 11 with AM_PM at PM gives 23:59:59.999 of the same day.
   */
  public static Date rollToEndOfDay(Date date)
  {
    CalendarPool pool = CalendarPool.getCalendarPool();
    Calendar cal = pool.pop();
    
    try
    {
      cal.setTime(date);
      cal.set(Calendar.HOUR, cal.getMaximum(Calendar.HOUR));
      cal.set(Calendar.MINUTE, cal.getMaximum(Calendar.MINUTE));
      cal.set(Calendar.SECOND, cal.getMaximum(Calendar.SECOND));
      cal.set(Calendar.MILLISECOND, cal.getMaximum(Calendar.MILLISECOND));
      cal.set(Calendar.AM_PM, cal.getMaximum(Calendar.AM_PM));
      return cal.getTime();
    }
    finally
    {
      pool.push(cal);
    }
  }
  
  private static Date rollToStartOfMonth(Date date)
  {
    CalendarPool pool = CalendarPool.getCalendarPool();
    GregorianCalendar cal = (GregorianCalendar)pool.pop();
    try
    {
      cal.setTime(date);
      cal.set(Calendar.DAY_OF_MONTH, cal.getMinimum(Calendar.DAY_OF_MONTH));
      return rollToStartOfDay(cal.getTime());
    }
    finally
    {
      pool.push(cal);
    }
  }
  
  private static Date rollToEndOfMonth(Date date)
  {
    CalendarPool pool = CalendarPool.getCalendarPool();
    GregorianCalendar cal = (GregorianCalendar)pool.pop();
    
    try
    {
      cal.setTime(date);
      // getActualMaximum gives the last day of this particular month, so shorter months do not
      // overflow into the next month.
      cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
      return rollToEndOfDay(cal.getTime());
    }
    finally
    {
      pool.push(cal);
    }
  }

  /**
   * Calendar.add clamps the day to the target month's length, so 31 May minus one month is 30 Apr.
   */
  private static Date addMonths(Date date, int months)
  {
    CalendarPool pool = CalendarPool.getCalendarPool();
    GregorianCalendar cal = (GregorianCalendar)pool.pop();
    
    try
    {
      cal.setTime(date);
      cal.add(Calendar.MONTH, months);
      return cal.getTime();
    }
    finally
    {
      pool.push(cal);
    }
  }
  
  /**
   * This method adds a buffer of dummy time period TO's before the beginning
   * of, and after the end of, a set of financial periods.
   *
   * @param bufferCount number of buffer periods to add before the beginning and
   * after the end of the spread range
   */
  public void addFinancialPeriodBuffer(int bufferCount)
  {
    if (periods.isEmpty()) // you have to have a spread range to buffer it
      return;
    
    buffered = true;
    this.bufferCount = bufferCount;

    // Every buffer period takes the length of the first real period, so a 30-day first period
    // yields 30-day buffers at both ends.
    long duration = periods.get(0).getEnd().getTime() - periods.get(0).getStart().getTime();
    GregorianCalendar cal = (GregorianCalendar)DateCalendarUtil.toCalendar(getFinancialPeriodDictionaryStartDate());

    for (int i=0; i<bufferCount; i++)
    {
      NamedSchedulePeriod preBuffer = new NamedSchedulePeriod();
      preBuffer.setId("-1"); //$NON-NLS-1$
      preBuffer.setName("");   //$NON-NLS-1$
      // Each pre-buffer ends 1 ms before the current earliest start and begins duration ms
      // earlier; inserting at index 0 keeps the list in start order.
      cal.add(Calendar.MILLISECOND, -1);
      preBuffer.setEnd(cal.getTime());
      cal.setTimeInMillis(cal.getTimeInMillis() - duration);
      preBuffer.setStart(cal.getTime());
      periods.add(0, preBuffer); // stick this at the beginning of the list
    }

    // Read after the pre-buffers are inserted, which only changed the front, so this is still the
    // last real period's end.
    cal = (GregorianCalendar)DateCalendarUtil.toCalendar(getFinancialPeriodDictionaryEndDate());
    for (int i=0; i<bufferCount; i++)
    {
      NamedSchedulePeriod postBuffer = new NamedSchedulePeriod();
      // Buffer periods are marked by the id "-1" and an empty name.
      postBuffer.setId("-1"); //$NON-NLS-1$
      postBuffer.setName("");   //$NON-NLS-1$
      cal.add(Calendar.MILLISECOND, 1);
      postBuffer.setStart(cal.getTime());
      cal.setTimeInMillis(cal.getTimeInMillis() + duration);
      postBuffer.setEnd(cal.getTime());
      periods.add(postBuffer);
    }
  }

  public boolean isBuffered()
  {
    return buffered;
  }

  public int getBufferCount()
  {
    return bufferCount;
  }

  /**
   * Returns each period start, then the millisecond after the last end as a closing boundary. So n
   * periods give n + 1 dates, and an empty list gives none.
   */
  public List<Date> getStartDates()
  {
    List<Date> startDates = new ArrayList<Date>();
    Date endDate = null;

    for (NamedSchedulePeriod to : periods)
    {
      startDates.add(to.getStart());
      endDate = to.getEnd();
    }

    if (endDate != null)
      startDates.add(new Date(endDate.getTime() + 1));

    return startDates;
  }
}
