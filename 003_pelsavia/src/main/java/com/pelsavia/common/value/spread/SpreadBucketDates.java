/*
 * Computes the start and end dates of the spread bucket (hour, day, week, month, quarter, year or
 * financial period) that holds, precedes or follows a date. Each public bucket getter delegates to
 * an internal method. When split weeks are on and the type is week, the getter moves the result to
 * any nearer month or financial-period boundary. The internal methods truncate the date on a
 * pooled Calendar and step by bucket type; for financial periods they binary-search for the last
 * period starting at or before the date. Dates outside every period fall back to month buckets
 * clipped at period boundaries.
 */
package com.pelsavia.common.value.spread;

import com.pelsavia.common.util.CalendarPool;
import com.pelsavia.common.value.SpreadBucketType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * An object that can be used to compute information about periods in a Spread.
 */
public class SpreadBucketDates implements Serializable, Cloneable
{
  private static final long serialVersionUID = 878791430467931671L;

  /**
   * The month bucket type, used as the fallback whenever a financial-period lookup lands before,
   * between or after the periods' ranges.
   */
  private static final SpreadBucketType s_defaultBucketType =
    SpreadBucketType.SBT_MONTH;

  /**
   * A Calendar.DAY_OF_WEEK value (SUNDAY is 1, SATURDAY is 7) on which week buckets begin. The
   * week math subtracts it from the date's weekday and wraps the result into 0..6.
   */
  private int     m_weekStart       =
    Calendar.SUNDAY;
  /**
   * When true, week buckets are also cut at month starts and financial-period bucket boundaries. A
   * week that spans a month change therefore becomes two buckets.
   */
  private boolean m_splitWeek       = false;
  /**
   * Financial periods, each with an exclusive end date. The binary search below relies on them
   * being ordered by start date. Null and empty both mean no periods.
   */
  private List<FinancialPeriodDates> m_financialPeriods =
    null;
  /**
   * When true, a date after a period's end but before the next period still gets that period's
   * start and end from the bucket start and end methods. When false, such a date gets a clipped
   * month bucket instead.
   */
  private boolean m_useStrictRanges = false;

    /**
     * Create an object based on the start day of week.
     * @param weekStart  The start day of week.
     *                   To use the default week start, specify Calendar.SUNDAY.
     */
  public SpreadBucketDates(final int weekStart)
  {
    // The other settings keep their field defaults: split weeks off, strict ranges off and no
    // financial periods.
    m_weekStart = weekStart;
  }

    /**
     * Create an object based on the start day of week.
     * @param weekStart  The start day of week.
     *                   To use the default week start, specify Calendar.SUNDAY.
     * @param useStrictRanges  Whether financial period buckets always keep to the
     *                   start and end dates of the financial periods.
     */
  public SpreadBucketDates(final int weekStart, final boolean useStrictRanges)
  {
      this(weekStart);
      m_useStrictRanges = useStrictRanges;
  }

  public void setSplitWeek(final boolean value)
  {
    m_splitWeek = value;
  }

  /**
   * Makes a (shallow) copy of this object.
   */
  @Override
  public SpreadBucketDates clone()
  {
    try
    {
        // super.clone copies every field, so the clone shares the financial-period list until that
        // list is replaced below.
        final SpreadBucketDates clone =
        (SpreadBucketDates)super.clone();

      if (m_financialPeriods != null)
      {
        // copy the list; its elements are shared
        clone.m_financialPeriods =
          new ArrayList<>(m_financialPeriods);
      }
      return clone;
    }
    catch (final CloneNotSupportedException cnse)
    {
      // This cannot occur, because the class implements Cloneable.
      throw new Error("Won't happen");
    }
  }

  public void setFinancialPeriodDates(final List<FinancialPeriodDates> finPeriods)
  {
    // Stores the caller's list itself, not a copy, so later changes the caller makes to that list
    // are seen here.
    m_financialPeriods = finPeriods;
  }

  /**
   * @return the number of financial periods set, 0 when none are set
   */
  public int getFinancialPeriodSize()
  {
    return m_financialPeriods == null ? 0 : m_financialPeriods.size();
  }

  public int getStartDayOfWeek()
  {
    return m_weekStart;
  }

  public void setStartDayOfWeek(final int weekStart)
  {
    m_weekStart = weekStart;
  }

  /**
   * Classifies the date against the period at index: -1 before its start, 0 from the start up to
   * but not including the end, and 1 at or after the end. It also returns 0 when there are no
   * periods, when the index is out of range, or when the period's dates throw, and the search then
   * treats that as a hit.
   */
  private int dateInFinancialPeriod(final Calendar cal, final int index)
  {
      if((m_financialPeriods != null) &&
         (m_financialPeriods.size() > 0) &&
         (index >= 0) &&
         (index < m_financialPeriods.size())
         )
      {
          final FinancialPeriodDates finPeriod = m_financialPeriods.get(index);
          try
          {
              final Date finStart = finPeriod.getStartDate();
              final Date finEnd = finPeriod.getEndDate();

              if(cal.getTime().before(finStart))
              {
                  return -1; // before period
              }
              else if(cal.getTime().before(finEnd))
              {
                  return 0; // in period
              }
              else
              {
                  return 1; // after period
              }
          }
          catch(final Exception e)
          {

          }
      }
      return 0; // in period
  }

    /**
     * Returns the index of the last period whose start is at or before the date, or -1 when the
     * date precedes period lo. Example with periods [1st,10th) and [20th,30th) and the date 15th:
     * lo is after, hi is before, and mid 0 is after, so the search recurses on (0,0) and returns
     * 0, the period before the gap.
     */
    private int binarySearchFinancialPeriod(final Calendar cal, final int lo, final int hi)
    {
        if(lo >= hi)
        {
            // With one candidate left, step back one index if the date is before that candidate's
            // start.
            return (dateInFinancialPeriod(cal, hi) < 0) ? hi - 1 : hi;
        }

        final int inLo = dateInFinancialPeriod(cal, lo);
        switch(inLo)
        {
            case -1:
            {
                return lo - 1;
            }
            case 0:
            {
                return lo;
            }
            default:
            {

                final int inHi = dateInFinancialPeriod(cal, hi);
                switch(inHi)
                {
                    // If the date is inside or past period hi, then hi is the last period starting
                    // at or before it.
                    case 0:
                    {
                        return hi;
                    }
                    case 1:
                    {
                        return hi;
                    }
                    default:
                    {
                        // look again...

                        final int mid = (lo + hi)/2;

                        // The lower half drops mid because the date precedes it. The upper half
                        // keeps mid, whose start the date has passed and whose gap the date may
                        // fall in, and drops hi, which the date is known to precede.
                        final int inMid = dateInFinancialPeriod(cal, mid);
                        switch(inMid)
                        {
                            case -1:
                            {
                                // look at lower half...
                                return binarySearchFinancialPeriod(cal, lo, mid-1);
                            }
                            case 0:
                            {
                                return mid;
                            }
                            case 1:
                            {
                                // look at upper half...
                                return binarySearchFinancialPeriod(cal, mid, hi-1);
                            }
                        }
                    }
                }

            }
        }
        return -1;
    }

  private int findLastFinancialPeriodBeforeDate(final Calendar cal)
  {
      // The result stays -1 when there are no periods.
      int result = -1;


      if((m_financialPeriods != null) && (m_financialPeriods.size() > 0))
      {
          result = binarySearchFinancialPeriod(cal, 0, m_financialPeriods.size() - 1);
      }
      return result;
  }

  /**
   * Return the start of the bucket for a given bucket type. For example, if the
   * requested bucket type is SBT_MONTH, return the first of the month containing
   * the given date.
   * @param date The date for which to return bucket start date.
   * @param bucketType The type of bucket for which to return the start date.
   * @return The start date of the bucket.
   */
  public Date getBucketStart(
      final Date date,
      final SpreadBucketType bucketType)
  {
    final Date bucketStart = internalGetBucketStart(date, bucketType);

    // With split weeks, the later of the week start and the month or financial-period start wins.
    // Example with weeks starting Sunday and a Wednesday the 2nd, where the 1st was a Tuesday: the
    // week starts on the previous month's last Sunday, the month start is later, so the 1st is
    // returned.
    if (m_splitWeek &&
        bucketType == SpreadBucketType.SBT_WEEK)
    {
      final Date prevSplitDate = getCurrentSplitDate(date);
      if (prevSplitDate.after(bucketStart))
      {
        return prevSplitDate;
      }
    }
    return bucketStart;
  }

  private Date internalGetBucketStart(
      final Date date,
      final SpreadBucketType spreadBucketType)
  {
    // Borrows a Calendar from the shared pool. The finally block pushes it back on every path,
    // including exceptions.
    final CalendarPool calendarPool = CalendarPool.getCalendarPool();
    final Calendar gcal = calendarPool.pop();
    try
    {
    gcal.setTime(date);
    final int hour = gcal.get(Calendar.HOUR_OF_DAY);
    final int day = gcal.get(Calendar.DAY_OF_MONTH);
    final int wkday = gcal.get(Calendar.DAY_OF_WEEK);
    final int month = gcal.get(Calendar.MONTH);
    final int year = gcal.get(Calendar.YEAR);

    // Drops the time of day so every bucket begins at midnight; the hour case restores the hour
    // below.
    gcal.set(year, month, day, 0, 0, 0);
    gcal.set(Calendar.MILLISECOND, 0);

    switch (spreadBucketType)
    {
      case SBT_HOUR:
      {
        gcal.set(Calendar.HOUR_OF_DAY, hour);
        break;
      }

      case SBT_DAY:
      {
        break;
      }

      case SBT_WEEK:
      {
        // Days since the last week start, wrapped into 0..6. Example: with weeks on Monday (2), a
        // Sunday (1) gives -1 + 7 = 6, so the date moves back six days to the Monday.
        int adjustDays = wkday - Calendar.SUNDAY;

        try
        {
            adjustDays = wkday - m_weekStart;

            if (adjustDays < 0)
            {
                adjustDays += 7;
            }
        }
        catch(final Exception e)
        {
        }

        gcal.add(Calendar.DAY_OF_MONTH, -adjustDays);
        break;
      }

      case SBT_QUARTER:
      {
        // MONTH is zero-based, so month % 3 is the offset inside the quarter: May is 4, and 4 % 3
        // = 1 moves back to April. Calendar clamps a 31st moved into a shorter month, and the next
        // line sets day 1 anyway.
        gcal.add(Calendar.MONTH, -(month%3));
        gcal.set(Calendar.DAY_OF_MONTH, 1);
        break;
      }

      case SBT_YEAR:
      {
        gcal.set(Calendar.MONTH, Calendar.JANUARY);
        gcal.set(Calendar.DAY_OF_MONTH, 1);
        break;
      }

      case SBT_FINANCIAL_PERIOD:
      {

        // This is the index of the last period starting at or before the midnight date, or -1 if
        // there is none.
        int index = findLastFinancialPeriodBeforeDate(gcal);

        if((m_financialPeriods != null) && (index >= 0))
        {
            if(index >= m_financialPeriods.size())
            {
                index = m_financialPeriods.size()-1;
            }

            final FinancialPeriodDates finPeriod = m_financialPeriods.get(index);
            try
            {
                final Date finEnd = finPeriod.getEndDate();
                // If the date is inside the period, or strict ranges are on, the bucket starts at
                // the period's start. Otherwise the date lies after the period's end and before
                // any next period.
                if(m_useStrictRanges || gcal.getTime().before(finEnd))
                {
                    final Date finStart = finPeriod.getStartDate();
                    gcal.setTime(finStart);
                }
                else
                {
                    // default bucket, but not before the financial period end date
                    final Date start = internalGetBucketStart(date, s_defaultBucketType);
                    // The gap bucket starts at the later of the month start and the period end.
                    // Example: a period ending on the 10th and a date on the 20th give the 10th.
                    if(start.before(finEnd))
                    {
                        gcal.setTime(finEnd);
                    }
                    else
                    {
                        gcal.setTime(start);
                    }
                }
            }
            catch(final Exception e)
            {

            }
        }
        else
        {
            // no financial period found: use the default bucket
            final Date start = internalGetBucketStart(date, s_defaultBucketType);
            gcal.setTime(start);
        }
        break;
      }
      default:
      {
        // Month buckets, and any type without a case above, start on day 1.
        gcal.set(Calendar.DAY_OF_MONTH, 1);
        break;
      }
    }

    // The time is read here, before the finally block hands the calendar back.
    return gcal.getTime();
    }
    finally
    {
      calendarPool.push(gcal);
    }
  }


  public Date getBucketEnd(
      final Date date,
      final SpreadBucketType bucketType)
  {
    final Date bucketEnd = internalGetBucketEnd(date, bucketType);

    // With split weeks, the week end is cut back to the earlier of the month end and the
    // financial-period bucket end.
    if (m_splitWeek &&
        bucketType == SpreadBucketType.SBT_WEEK)
    {
      final Date nextSplitDate = getNextSplitDate(date);
      if (nextSplitDate.before(bucketEnd))
      {
        return nextSplitDate;
      }
    }
    return bucketEnd;
  }

  /**
   * Ends are exclusive: each case returns the first instant of the following bucket, so a day
   * bucket ends at the next midnight.
   */
  private Date internalGetBucketEnd(
      final Date date,
      final SpreadBucketType spreadBucketType)
  {
    final CalendarPool calendarPool = CalendarPool.getCalendarPool();
    final Calendar gcal = calendarPool.pop();
    try
    {
    gcal.setTime(date);

    final int hour = gcal.get(Calendar.HOUR_OF_DAY);
    final int day = gcal.get(Calendar.DAY_OF_MONTH);
    final int wkday = gcal.get(Calendar.DAY_OF_WEEK);
    final int month = gcal.get(Calendar.MONTH);
    final int year = gcal.get(Calendar.YEAR);

    gcal.set(year, month, day, 0, 0, 0);
    gcal.set(Calendar.MILLISECOND, 0);

    switch (spreadBucketType)
    {
      // Adds hour + 1 hours to midnight, so 14:30 gives 15:00.
      case SBT_HOUR:
      {
        // next hour
        gcal.add(Calendar.HOUR_OF_DAY, hour+1);
        break;
      }

      case SBT_DAY:
      {
        // next day
        gcal.add(Calendar.DAY_OF_MONTH, 1);
        break;
      }

      case SBT_WEEK:
      {
        int adjustDays = wkday - Calendar.SUNDAY;

        try
        {
          adjustDays = wkday - m_weekStart;

          if (adjustDays < 0)
          {
            adjustDays += 7;
          }
        }
        catch(final Exception e)
        {
        }

        // week start
        gcal.add(Calendar.DAY_OF_MONTH, -adjustDays);

        // next week
        gcal.add(Calendar.DAY_OF_MONTH, 7);

        break;
      }
      case SBT_QUARTER:
      {
        // Day 1 is set before stepping back, so the month arithmetic never clamps. Example: a date
        // in May steps back to April 1, then adds 3 months to reach July 1.
        gcal.set(Calendar.DAY_OF_MONTH, 1);
        gcal.add(Calendar.MONTH, -(month%3));
        // next quarter
        gcal.add(Calendar.MONTH, 3);
        break;
      }
      case SBT_YEAR:
      {
        gcal.set(Calendar.MONTH, Calendar.JANUARY);
        gcal.set(Calendar.DAY_OF_MONTH, 1);
        // next year
        gcal.add(Calendar.YEAR, 1);
        break;
      }
      case SBT_FINANCIAL_PERIOD:
      {
        // The index is computed on the midnight-truncated date.
        int index = findLastFinancialPeriodBeforeDate(gcal);

        try
        {
            if((m_financialPeriods != null) &&
                (index >= 0) &&
                (index < m_financialPeriods.size()))
            {
                final FinancialPeriodDates finPeriod = m_financialPeriods.get(index);
                final Date finEnd = finPeriod.getEndDate();
                // Inside the period, or with strict ranges on, the end is the period's exclusive
                // end.
                if(m_useStrictRanges || gcal.getTime().before(finEnd))
                {
                    gcal.setTime(finEnd);
                }
                else
                {
                    // default bucket, but not past the next financial period start date
                    final Date end = internalGetBucketEnd(date, s_defaultBucketType);
                    // In the gap after the period at index, the end is the month end, or the next
                    // period's start if that comes sooner. After the last period, only the month
                    // end applies.
                    if(index < m_financialPeriods.size()-1)
                    {
                        final FinancialPeriodDates nextFinPeriod = m_financialPeriods.get(index+1);
                        final Date nextFinStart = nextFinPeriod.getStartDate();
                        if(end.before(nextFinStart))
                        {
                            gcal.setTime(end);
                        }
                        else
                        {
                            gcal.setTime(nextFinStart);
                        }
                    }
                    else
                    {
                        gcal.setTime(end);
                    }
                }
            }
            else if((m_financialPeriods != null) && !m_financialPeriods.isEmpty() && (index < 0))
            {
                // For a date before the first period, the end is the month end, capped at the
                // first period's start. Example: the first period starts on the 15th and the date
                // is the 3rd, so the 15th is returned rather than the 1st of the next month.
                final Date end = internalGetBucketEnd(date, s_defaultBucketType);
                final Date firstFinStart = m_financialPeriods.get(0).getStartDate();
                if(end.before(firstFinStart))
                {
                    gcal.setTime(end);
                }
                else
                {
                    gcal.setTime(firstFinStart);
                }
            }
            else
            {
                // no financial periods: use the default bucket
                final Date end = internalGetBucketEnd(date, s_defaultBucketType);
                gcal.setTime(end);
            }
        }
        catch(final Exception e)
        {

        }

        break;
      }
      default:
      {
        gcal.set(Calendar.DAY_OF_MONTH, 1);
        // next month
        gcal.add(Calendar.MONTH, 1);
        break;
      }
    }

    return gcal.getTime();
    }
    finally
    {
      calendarPool.push(gcal);
    }
  }
  /**
   * Return the start of the previous bucket for a given bucket type.
   * @param date The date for which to return previous bucket start date.
   * @param bucketType The type of bucket for which to return the start date.
   * @return The start date of the bucket.
   */
  public Date getPreviousBucketStart(
      final Date date,
      final SpreadBucketType bucketType)
  {
    final Date prevBucketStart = internalGetPreviousBucketStart(date, bucketType);

    if (m_splitWeek &&
        bucketType == SpreadBucketType.SBT_WEEK)
    {
      // With split weeks, the previous bucket starts at the latest week, month or financial-period
      // boundary strictly before this bucket's start, if that is later than the plain previous
      // week start.
      final Date bucketStart = getBucketStart(date, bucketType);
      final Date prevSplitDate = getPreviousSplitDate(bucketStart);
      if (prevSplitDate.after(prevBucketStart))
      {
        return prevSplitDate;
      }
    }
    return prevBucketStart;
  }

  private Date internalGetPreviousBucketStart(
      final Date date,
      final SpreadBucketType spreadBucketType)
  {
    // Steps back one bucket from this bucket's start. Because the start is already aligned,
    // Calendar.add lands on the previous bucket's start for hour, day, week, month, quarter and
    // year.
    final Date bucketStart = internalGetBucketStart(date, spreadBucketType);

    final CalendarPool calendarPool = CalendarPool.getCalendarPool();
    final Calendar gcal = calendarPool.pop();
    try
    {
    gcal.setTime(bucketStart);

    switch (spreadBucketType)
    {
      case SBT_HOUR:
      {
        // subtract 1
        gcal.add(Calendar.HOUR_OF_DAY, -1);
        break;
      }

      case SBT_DAY:
      {
        // previous day
        gcal.add(Calendar.DAY_OF_MONTH, -1);
        break;
      }

      case SBT_WEEK:
      {
        // previous week
        gcal.add(Calendar.DAY_OF_MONTH, -7);

        break;
      }

      case SBT_QUARTER:
      {
        gcal.add(Calendar.MONTH, -3);
        break;
      }

      case SBT_YEAR:
      {
        // previous year
        gcal.add(Calendar.YEAR, -1);
        break;
      }

      case SBT_FINANCIAL_PERIOD:
      {
        // The index comes from the bucket start, not from the raw date.
        final int index = findLastFinancialPeriodBeforeDate(gcal);

        if((m_financialPeriods != null) && (index >= 0))
        {
          try
          {
            // For a bucket start inside the first period, the previous bucket is the month bucket
            // leading into that period. That is the month holding the period's start if that month
            // begins earlier, else the month before.
            if(index == 0 && gcal.getTime().before(m_financialPeriods.get(0).getEndDate()))
            {
                final Date dftBucketStart = internalGetBucketStart(m_financialPeriods.get(0).getStartDate(), s_defaultBucketType);
                // Example: if the first period starts on the 15th, its month starts on the 1st,
                // which is earlier, so the 1st is returned. A period starting on the 1st returns
                // the previous month's 1st instead.
                if(dftBucketStart.before(m_financialPeriods.get(0).getStartDate()))
                {
                    gcal.setTime(dftBucketStart);
                }
                else
                {
                    gcal.setTime(internalGetPreviousBucketStart(dftBucketStart, s_defaultBucketType));
                }
            }
            else
            {
                int i = index;

                if(i >= m_financialPeriods.size()-1)
                {
                    i = m_financialPeriods.size()-1;
                }

                final FinancialPeriodDates finPeriod = m_financialPeriods.get(i);
                final Date finStart = finPeriod.getStartDate();
                final Date finEnd = finPeriod.getEndDate();

                Date prevStart = null;
                // prevStart is the month bucket leading into this period when the date is inside
                // it, or the month bucket before the date's own month otherwise. It is used only
                // for gap buckets.
                if (date.before(finEnd))
                {
                    prevStart = internalGetBucketStart(finStart, s_defaultBucketType);
                    if (prevStart.before(finStart))
                    {
                        // ok to use the starting default bucket
                    }
                    else
                    {
                        // previous default bucket
                        prevStart = internalGetPreviousBucketStart(finStart, s_defaultBucketType);
                    }
                }
                else
                {
                    prevStart = internalGetPreviousBucketStart(date, s_defaultBucketType);
                }

                // If the bucket start is inside period i, i is at least 1 here, because index 0
                // inside its period took the branch above. The previous bucket is period i-1 when
                // it ends exactly where period i starts; otherwise it is the gap bucket starting
                // no earlier than the end of period i-1.
                if(gcal.getTime().before(finEnd))
                {
                    final FinancialPeriodDates prevPeriod = m_financialPeriods.get(i-1);
                    final Date prevFinEnd = prevPeriod.getEndDate();
                    if(prevFinEnd.equals(finStart))
                    {
                        // use entire previous period
                        gcal.setTime(prevPeriod.getStartDate());
                    }
                    else if(prevStart.before(prevFinEnd))
                    {
                        gcal.setTime(prevFinEnd);
                    }
                    else
                    {
                        gcal.setTime(prevStart);
                    }
                }
                else if(gcal.getTime().equals(finEnd))
                {
                    // use full financial period
                    gcal.setTime(finStart);
                }
                else
                {
                    // If the bucket start lies later in the gap than the period end, the previous
                    // bucket is the prior month bucket, but never earlier than the period end.
                    if(prevStart.before(finEnd))
                    {
                        gcal.setTime(finEnd);
                    }
                    else
                    {
                        gcal.setTime(prevStart);
                    }
                }
            }
          }
          catch(final Exception e)
          {

          }
        }
        else
        {
          // previous default bucket
          final Date prevWeekStart = internalGetPreviousBucketStart(date, s_defaultBucketType);
          gcal.setTime(prevWeekStart);
        }
        break;
      }
      default:
      {
        // previous month
        gcal.add(Calendar.MONTH, -1);
        break;
      }
    }

    return gcal.getTime();
    }
    finally
    {
      calendarPool.push(gcal);
    }
  }

  /**
   * Return the start of the next bucket for a given bucket type. For example, if the
   * requested bucket type is SBT_MONTH, return the first of the next month after the month
   * containing the given date.
   * @param date The date for which to return next bucket start date.
   * @param bucketType The type of bucket for which to return the start date.
   * @return The start date of the bucket.
   */
  public Date getNextBucketStart(
      final Date date,
      final SpreadBucketType bucketType)
  {
    final Date nextBucketStart = internalGetNextBucketStart(date, bucketType);

    if (m_splitWeek &&
        bucketType == SpreadBucketType.SBT_WEEK)
    {
      final Date nextSplitDate = getNextSplitDate(date);
      if (nextSplitDate.before(nextBucketStart))
      {
        return nextSplitDate;
      }
    }
    return nextBucketStart;
  }

  private Date internalGetNextBucketStart(
      final Date date,
      final SpreadBucketType spreadBucketType)
  {
    // The next bucket is reached by stepping forward from this bucket's aligned start.
    final Date bucketStart = internalGetBucketStart(date, spreadBucketType);

    final CalendarPool calendarPool = CalendarPool.getCalendarPool();
    final Calendar gcal = calendarPool.pop();
    gcal.setTime(bucketStart);

    switch (spreadBucketType)
    {
      case SBT_HOUR:
      {
        // add 1
        gcal.add(Calendar.HOUR_OF_DAY, 1);
        break;
      }

      case SBT_DAY:
      {
        // next day
        gcal.add(Calendar.DAY_OF_MONTH, 1);
        break;
      }

      case SBT_WEEK:
      {
        // next week
        gcal.add(Calendar.DAY_OF_MONTH, 7);
        break;
      }

      case SBT_QUARTER:
      {
        gcal.add(Calendar.MONTH, 3);
        break;
      }

      case SBT_YEAR:
      {
        // next year
        gcal.add(Calendar.YEAR, 1);
        break;
      }

      case SBT_FINANCIAL_PERIOD:
      {
        final int index = findLastFinancialPeriodBeforeDate(gcal);

        if((m_financialPeriods != null) && (index >= 0) && (index < m_financialPeriods.size()))
        {
          final FinancialPeriodDates finPeriod = m_financialPeriods.get(index);
          try
          {
            final Date finEnd = finPeriod.getEndDate();
            // If the bucket start is inside the period, the next bucket begins at the period's
            // exclusive end.
            if(gcal.getTime().before(finEnd))
            {
              gcal.setTime(finEnd);
            }
            else
            {
                final Date nextStart = internalGetNextBucketStart(date, s_defaultBucketType);
              // After the last period, the next month start is used unchanged. Otherwise it is
              // clipped to the next period's start, which wins only when strictly earlier.
              if(index >= m_financialPeriods.size()-1)
              {
                gcal.setTime(nextStart);
              }
              else
              {
                final Date nextFinStart = m_financialPeriods.get(index+1).getStartDate();
                if(nextStart.after(nextFinStart))
                {
                  gcal.setTime(nextFinStart);
                }
                else
                {
                  gcal.setTime(nextStart);
                }
              }
            }
          }
          catch(final Exception e)
          {

          }
        }
        else
        {
            // next default bucket, but not past the first financial period start
            Date nextBucketStart = internalGetNextBucketStart(date, s_defaultBucketType);
            // Example: the first period starts on the 15th and the date is in the prior month, so
            // the 15th replaces the next month's 1st.
            if((m_financialPeriods != null) && !m_financialPeriods.isEmpty() && (nextBucketStart.after(m_financialPeriods.get(0).getStartDate())))
            {
              nextBucketStart = m_financialPeriods.get(0).getStartDate();
            }

            gcal.setTime(nextBucketStart);
        }
        break;
      }
      default:
      {
        // next month
        gcal.add(Calendar.MONTH, 1);
        break;
      }
    }

    // The Date is taken before the calendar goes back to the pool.
    final Date next = gcal.getTime();
    calendarPool.push(gcal);
    return next;
  }

  /**
   * For each of month, financial period and week, takes the bucket start if it is strictly before
   * the date, otherwise the previous bucket start, and returns the latest of the three. Called
   * with a bucket start, this gives the nearest boundary behind it.
   */
  private Date getPreviousSplitDate(final Date date)
  {
    Date monthDate = internalGetBucketStart(date, SpreadBucketType.SBT_MONTH);
    if (!monthDate.before(date)) {
        monthDate = internalGetPreviousBucketStart(date, SpreadBucketType.SBT_MONTH);
    }

    Date finDate = internalGetBucketStart(date, SpreadBucketType.SBT_FINANCIAL_PERIOD);
    if (!finDate.before(date))
    {
      finDate =
        internalGetPreviousBucketStart(date, SpreadBucketType.SBT_FINANCIAL_PERIOD);
    }

    Date weekDate = internalGetBucketStart(date, SpreadBucketType.SBT_WEEK);
    if (!weekDate.before(date))
    {
      weekDate = internalGetPreviousBucketStart(date, SpreadBucketType.SBT_WEEK);
    }

    return maxDate(weekDate, monthDate, finDate);
  }

  /**
   * Returns the later of the month start and the financial-period bucket start. The caller
   * compares this with the week start.
   */
  private Date getCurrentSplitDate(final Date date)
  {
    final Date monthDate = internalGetBucketStart(date, SpreadBucketType.SBT_MONTH);

    final Date finDate = internalGetBucketStart(date, SpreadBucketType.SBT_FINANCIAL_PERIOD);

    return maxDate(monthDate, finDate);
  }

  private Date getNextSplitDate(final Date date)
  {
    final Date monthDate = internalGetBucketEnd(date, SpreadBucketType.SBT_MONTH);

    final Date finDate = internalGetBucketEnd(date, SpreadBucketType.SBT_FINANCIAL_PERIOD);

    // Returns the earlier of the month end and the financial-period bucket end; on a tie both are
    // the same date.
    return finDate.after(monthDate) ? monthDate : finDate;
  }

  /**
   * Returns the latest date. On ties the first one is kept, and with no arguments the result is
   * null.
   */
  private Date maxDate(final Date... dates)
  {
    Date max = null;

    for (final Date date : dates) {
      if (max == null || max.before(date))
      {
        max = date;
      }
    }

    return max;
  }
}
