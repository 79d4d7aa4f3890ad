package com.pelsavia.infr.calendar;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.util.CalendarPool;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.blobutils.BlobNode;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static utilities for work time calculations on calendars
 * (work time lookups, durations, start and finish dates).
 */

public class CalendarUtil
{
    // time tolerance when comparing times
    public static final long TIME_TOL = 30000L; // 30 secs

    public static final int HOURS_IN_DAY = 24;
    public static final int MONTHS_IN_YEAR = 12;
    public static final int MINUTES_IN_HOUR = 60;
    public static final int SECONDS_IN_MINUTES = 60;
    public static final int MILLISECONDS_IN_MINUTE =  SECONDS_IN_MINUTES * 1000;
    public static final int MILLISECONDS_IN_HOUR = MILLISECONDS_IN_MINUTE * MINUTES_IN_HOUR;
    public static final long MILLISECONDS_IN_DAY = MILLISECONDS_IN_HOUR * HOURS_IN_DAY;
    
    /**
     * Work-time rounding uses a one-minute unit.
     */
    public static final long ONE_TIMEUNIT = MILLISECONDS_IN_MINUTE;
    
    public static final long ONE_HOUR = ONE_TIMEUNIT * 60;
    
    public static final long ONE_DAY = ONE_HOUR * 24;
    
    // Week calculated as just a generic "7 days".
    public static final long ONE_WEEK = ONE_DAY * 7; 
    
    // A year is defined as 365 days.
    public static final long ONE_YEAR = ONE_DAY * 365;

    /**
     * This has the same value as TIME_TOL.
     */
    public static final long HALF_MINUTE = 30000L;

    public static final int DEFAULT_WORKDAY_HOURS = 8;

    public static final int DEFAULT_DAY_WORKTIME = DEFAULT_WORKDAY_HOURS*MILLISECONDS_IN_HOUR;

    public static final int CONTINUOUS_DAY_WORKTIME = 24*MILLISECONDS_IN_HOUR;

    public static final String MINUTE_HOUR_STR = ":00";

    public static final String MINUTE_HALF_STR = ":30";
    
    // Calendar pool.
    public static final CalendarPool CALENDAR_POOL
        = CalendarPool.getCalendarPool();

    // Default work map: 08:00-12:00 and 13:00-17:00 (8 hours).
    private static WorkTimeMap DEFAULT_WORK_MAP = null;
    public static final Calendar DELPHI_BASE_TIME_CAL;
    public static final int DELPHI_BASE_TIME_DAY_OF_WEEK;
    public static final long s_DelphiBaseTimeForJavaDate;

        // Pattern constants for parsing "HH:mm AM/PM" strings
        private static final String AM = "AM";
        private static final String PM = "PM";
        private static final String HOUR_MINUTES_AM_PM_REG_EXP = "^(((0?\\d)|(1[0-2])):[0-5]\\d)( )?(AM|PM)$";
        private static final String HOUR_MINUTES_REG_EXP = "^((([0-1]?\\d)|(2[0-3])):[0-5]\\d)$";

    static
    {
        // The Delphi base date is 12-30-1899.
        DELPHI_BASE_TIME_CAL = new GregorianCalendar(1899, Calendar.DECEMBER, 30);
        // DAY_OF_WEEK is 1 for Sunday, so subtracting 1 gives the 0-is-Sunday numbering that
        // getDayOfWeek returns.
        DELPHI_BASE_TIME_DAY_OF_WEEK = DELPHI_BASE_TIME_CAL.get(Calendar.DAY_OF_WEEK) - 1;
        // The base is local midnight in the default time zone.
        s_DelphiBaseTimeForJavaDate = DELPHI_BASE_TIME_CAL.getTime().getTime();

        DEFAULT_WORK_MAP = new BSWorkTimeMap();
        // setMinutes takes the last working minute, so 08:00-12:00 marks minutes 480 through 719.
        // The two periods give 240 + 240 = 480 minutes, the 8 hours of DEFAULT_WORKDAY_HOURS.
        DEFAULT_WORK_MAP.setMinutes(8 * 60, 12 * 60 - 1);
        DEFAULT_WORK_MAP.setMinutes(13 * 60, 17 * 60 - 1);
    }

    // gets the day of week (0 = Sunday) of a Delphi day index
    public static int getDayOfWeek(int dayIndex) {
        // dayIndex must be 0 or more. Java's % keeps the sign, so days before the base give a
        // negative result.
        return (dayIndex + DELPHI_BASE_TIME_DAY_OF_WEEK) % 7;
    }


    // rounds the input date to the nearest minute
    public static Date roundDate(Date inputDate) {
        long dDate = inputDate.getTime();
        // round to the nearest minute
        dDate = ((dDate + HALF_MINUTE)/ONE_TIMEUNIT)*ONE_TIMEUNIT;
        // Half a minute rounds up: 08:00:29.999 stays 08:00, and 08:00:30 becomes 08:01.
        return new Date(dDate);
    }

    // convert Delphi/Phoenix date double to long date in ms
    public static long convertDateDoubleToLong(double dDate)
    {
        CalendarPool calendarPool = CalendarPool.getCalendarPool();
        Calendar cal = calendarPool.pop();
        try {
            // The double counts days since the base date, with the fraction as the time of day. A
            // value of 1.5 is 129,600,000 ms past the base, midday of the following day.
            cal.setTime(new Date(Math.round(dDate*1000.0*60.0*60.0*24.0) + s_DelphiBaseTimeForJavaDate));
            // The DST offset in force at that moment is subtracted here, and
            // convertCalendarToDouble adds it back.
            return cal.getTime().getTime() - cal.get(Calendar.DST_OFFSET);
        } finally {
            calendarPool.push(cal);
        }
    }

    // convert Delphi/Phoenix date double to java.util.Date
    public static Date convertDoubleToDate(double dDate)
    {
        return new Date(convertDateDoubleToLong(dDate));
    }

    // convert java.util.Date to Delphi/Phoenix date double
    public static double convertDateToDouble(Date date)
    {
        Calendar cal = CalendarPool.getCalendarPool().pop();
        try {
            cal.setTime(date);
            return convertCalendarToDouble(cal);
        } finally {
            CalendarPool.getCalendarPool().push(cal);
        }
    }

    // Return the default working map
    public static WorkTimeMap getDefaultWorkMap()
    { 
        return DEFAULT_WORK_MAP; 
    }

    /**
  	* utility method to roll back the date to the very begining of the day.
  	* Hours, minute, second, and milliseconds will be cleared to 0.
  	* @param cal any date 
  	*/
    public static void rollBackToBeginningOfDay(Calendar cal)
    {
        // we use the year, month, and day_of_month to clear up everything else
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        // clear() resets every field, milliseconds included, so set() rebuilds 00:00:00.000 of the
        // same date.
        cal.clear();

        cal.set(year, month, day);
    }

    /**
  	* utility method to advance the date to the end of the the day (23:59:59)
  	* @param cal any date in the day
  	*/
    public static void rollUpToEndOfDay(Calendar cal)
    {
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        cal.clear();

        // Milliseconds stay 0 after clear(), so the time is 23:59:59.000.
        cal.set(year, month, day, 23, 59, 59);
    }


    /**
    *   Determines if the week ending on the Date passed in ends in the same month
    *   in which it begins. The date is local to the desired view.
    */
    public static boolean doesWeekEndInSameMonth(Date p_week)
    {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(p_week);

        return com.pelsavia.common.util.CalendarUtil.doesWeekEndInSameMonth(cal);
    }

    /**
      Determines if the two dates are in the same month of the year
      (the year itself is not compared).
       
      params: date1, the first date to compare
              date2, the second date to compare
      return: true
                date1 and date2 are in same months
              false
                date1 and date2 are in different months
    */
    public static boolean isInSameMonth(Date date1, Date date2)
    {
        boolean bRet = false;
        Calendar c1 = null;
        Calendar c2 = null;

        // setup local calendars
        try
        {
           c1 = CALENDAR_POOL.pop();
           c1.setTime(date1);
           c2 = CALENDAR_POOL.pop();
           c2.setTime(date2);

            if(c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)
                && c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR))
            {
                bRet = true;
            } 
        }
        finally
        {
            CALENDAR_POOL.push(c1);
            CALENDAR_POOL.push(c2); 
        }
      
        return bRet;
    } 

  /**
    * utility method to roll up the date to "numWeeksToRollUp" weeks later
    */
    public static void rollUpNWeeks(Calendar cal, int numWeeksToRollUp)
    {
        int days = numWeeksToRollUp * 7;
        cal.add(Calendar.DAY_OF_MONTH, days);
    }

  /**
    * utility method to roll up the date to the month "numMonthsToRollUp" 
    * later from now
    */
    public static void rollUpNMonths(Calendar cal, int numMonthsToRollUp)
    {
        cal.add(Calendar.MONTH, numMonthsToRollUp);
    }

  /**
    * utility method to roll back the date to the begining of the decade (every 10 years)
    * of the decade into which the date falls.
    * hours, minute, second, and milliseconds will be cleared to 0.
    * Note: The first decade starts in year 1 and ends in year 10.
    */
    public static void rollBackToBeginningOfDecade(Calendar cal)
    {
        int year = cal.get(Calendar.YEAR);
        // Decades run from a year ending in 1. 2020 gives 2020 - 9 = 2011, and 2011 stays 2011.
        year -= (year - 1) % 10;

        cal.clear();

        //Calendar months are 0 based.
        cal.set(year, 0, 1);
    }

    /**
     * Returns the minute index on the day (HH * 60 + mm) of the 
     * time specified. 
     *
     */
    private static final int getDayMinuteIndex(Calendar cal) {
        return cal.get(Calendar.HOUR_OF_DAY)*60 + cal.get(Calendar.MINUTE);
    }

    /**
     * Returns the minute index on the day (HH * 60 + mm) of the 
     * time specified. 
     *
     */
    private static final int getDayMinuteIndex(Date date) 
    {
        Calendar cal = CALENDAR_POOL.pop();
        try
        {
          cal.setTime(date);
          return getDayMinuteIndex(cal);
        }
        finally
        {
            CALENDAR_POOL.push(cal);
        }
    }

    /**
     * Computes the time from the minute index into day, and sets the
     * Calendar's hours and minutes accordingly.
     *
     */
    private static final void setTimeOfDayFromMinuteIndex(Calendar cal, int iMinuteIndex) {
        cal.set(Calendar.HOUR_OF_DAY, iMinuteIndex / 60);
        cal.set(Calendar.MINUTE,      iMinuteIndex % 60);
    }

    /**
     * Returns the Delphi day index (whole days since the Delphi base date) of the calendar's date.
     */
    public static int getDayIndex(Calendar cal) {
        // The cast drops the fraction, so any time on a day gives that day's index.
        return (int)convertCalendarToDouble(cal);
    }

    public static double convertCalendarToDouble(Calendar cal)
    {
        return (cal.getTimeInMillis()+cal.get(Calendar.DST_OFFSET) - s_DelphiBaseTimeForJavaDate) / 1000.0 / 60.0 / 60.0 / 24.0;
    }

    public static Calendar getCalendarbyDayIndex(int iDayIndex)
    {
        // This calendar does not come from the pool; the caller owns it.
        Calendar thatDay = Calendar.getInstance();
        thatDay.setTime(convertDoubleToDate(iDayIndex));
        return thatDay;
    }

    /**
     * Returns true if the two times t1 and t2 are equal within 30 seconds of each other
     */
    public static boolean isTimeEqual(long t1, long t2)
    {
        // Times exactly 30,000 ms apart still count as equal.
        return Math.abs(t2 - t1) <= HALF_MINUTE;
    }

    /**
     * Converts duration in hours to time in milliseconds.
     * The result is rounded to whole seconds.
     *
     * @param   duration to be converted into time
     * @return  time in milliseconds
     * @see CalendarUtil#roundToMinuteInMilliseconds
     */
    private static long durationToTime(Duration duration)
    {
        // 1.23456 hours is 4,444,416 ms, which rounds to 4,444 s and returns 4,444,000.
        return Math.round((duration.doubleValue() * (double) MILLISECONDS_IN_HOUR) / 1000.0) * 1000;
    }

    /**
     * Rounds the milliseconds to a value in which it's value 
     * is in minutes.
     *
     * @param  t1  time to be rounded, in milliseconds
     */
    private static long roundToMinuteInMilliseconds(long t1)
    {
        // 89,999 ms gives (89,999 + 30,000) / 60,000 = 1, so 60,000. 90,000 ms gives 120,000.
        return ((t1 + HALF_MINUTE) / ONE_TIMEUNIT) * ONE_TIMEUNIT;
    }

    /**
     * Converts time in milliseconds to Duration.
     *
     * @param  lTime number of milliseconds
     * @return Duration equivalent to the time in milliseconds
     */
    private static Duration timeToDuration(long lTime)
    {
        // 5,400,000 ms, 90 minutes, gives 1.5 hours.
        return new Duration((double) lTime / (double) MILLISECONDS_IN_HOUR);
    }

    /**
     * Facade for getDayWorkTime(Calendar cal)
     * 
     */
    public static Duration getDayWorkDuration(CalendarFacade boCal, Date date)  
        throws PhoenixException
    {
        Calendar cal = null;
        try
        {
          cal = CALENDAR_POOL.pop();
          cal.setTime(date);
          return getDayWorkDuration(boCal, cal);
        }
        finally
        {
            CALENDAR_POOL.push(cal);
        }
    }

    /**
     * Returns the number of work-hours (Duration) on the day specified.  
     *
     */
    public static Duration getDayWorkDuration(CalendarFacade boCal, Calendar cal) 
        throws PhoenixException
    {
      return timeToDuration(boCal.getDayWorkTime(cal));
    }

    /**
     * Returns the next time on/after the date specified that work can
     * start, or dateLateLimit if there is no such 
     * time before dateLateLimit.  
     *
     */
    public static Date getNextWorkTime(CalendarFacade boCal,
                                       Date           dateIn,
                                       Date           dateLateLimit,
                                       boolean        includeExceptions)
                                      throws PhoenixException
    {
        // A limit earlier than dateIn returns dateIn unchanged, with no search.
        if (dateLateLimit.before(dateIn) )
        {
            return dateIn;
        }
        // On a continuous calendar every moment is work time.
        if (boCal.getContinuousFlag())
		{
            return dateIn;
		}
        Calendar cal = CALENDAR_POOL.pop();
        try
        {
          cal.setTime(dateIn); 
          // The index must be taken before the rollback erases the time of day. Seconds are
          // dropped, so a result on the start day falls on a whole minute and can be up to 59.999
          // seconds before dateIn.
          int iMinuteIndex = getDayMinuteIndex(cal);

          // roll time back to 00:00:00:000000
          rollBackToBeginningOfDay(cal);

          // cal holds the midnight of the day being searched. Days are walked until that midnight
          // is after dateLateLimit.
          while (!dateLateLimit.before(cal.getTime()))
          {
              // With includeExceptions the day's own map is used, otherwise the weekly map.
              // DAY_OF_WEEK is 1 for Sunday, so the weekly index is 0 for Sunday.
              WorkTimeMap dayWorkMap = includeExceptions ?
                  boCal.getDayWorkMap(cal) : boCal.getDailyWorkMap(cal.get(Calendar.DAY_OF_WEEK) - 1);

              // find next work time on/after given time within the day
              int iWorkStart = dayWorkMap.nextMinuteOn(iMinuteIndex);
              if (iWorkStart >= 0)
              {
                    // iWorkStart minutes past midnight
                  setTimeOfDayFromMinuteIndex(cal, iWorkStart);

                  Date lNextWorkTime = cal.getTime();

                  // A work start at or after the limit is clamped to the limit.
                  if( dateLateLimit.after(lNextWorkTime) ) 
                  {
                      return lNextWorkTime;
                  }
                  else
                  {
                      return dateLateLimit;
                  }
              }
              cal.add(Calendar.DAY_OF_MONTH, 1);
              // Days after the first are searched from midnight.
              iMinuteIndex = 0;
          }
          return dateLateLimit;
        }
        finally
        {
            CALENDAR_POOL.push(cal);
        }
    }

    /**
     * Returns the next time on/after the date specified that work can
     * start.
     *
     */
    public static Date getNextWorkTime(CalendarFacade boCal, Date dateIn, boolean includeExceptions) 
        throws PhoenixException
    {
		if (boCal.getContinuousFlag())
		{
            return dateIn;
		}
        Calendar cal = CALENDAR_POOL.pop();
        try
        {
          cal.setTime(dateIn); 
          int iMinuteIndex = getDayMinuteIndex(cal);

          // There is no limit, so the loop walks day by day until some day has a work minute at or
          // after the index.
          while (true)
          {
            WorkTimeMap dayWorkMap = includeExceptions ?
              boCal.getDayWorkMap(cal) : boCal.getDailyWorkMap(cal.get(Calendar.DAY_OF_WEEK) - 1);

            // find next work time on/after given time within the day
            int iWorkStart = dayWorkMap.nextMinuteOn(iMinuteIndex);
            if (iWorkStart >= 0)
            {
                // iWorkStart minutes past midnight
                setTimeOfDayFromMinuteIndex(cal, iWorkStart);

                return cal.getTime();
            }
            iMinuteIndex = 0;
            cal.add(Calendar.DAY_OF_MONTH, 1);

          }
        }
        finally
        {
          CALENDAR_POOL.push(cal);
        }
    }

    /**
     * Returns the next time on/after the date specified that work can
     * start.
     */
    public static Date getNextWorkTime(CalendarFacade boCal, Date dateIn) throws PhoenixException {
        return getNextWorkTime(boCal, dateIn, true);
    }

    /**
     * java.sql.Date variant of getNextWorkTime.
     */
    public static java.sql.Date getNextWorkTime(CalendarFacade boCal, java.sql.Date inDate) 
                                                throws PhoenixException     {
    
        Date outDate=getNextWorkTime(boCal,(Date) inDate);
        return new java.sql.Date(outDate.getTime());

      }


    /**
     * Returns the next time on/after the date specified that work cannot
     * start, or dateLateLimit if there is no such 
     * time before dateLateLimit.  
     *
     */
    public static Date getNextNonWorkTime(CalendarFacade boCal,
                                       Date           dateIn,
                                       Date           dateLateLimit)
                                      throws PhoenixException
    { 
        if (dateLateLimit.before(dateIn) )
        {
            return dateIn;
        }
        // A continuous calendar has no non-work time, so the search ends at the limit.
        if (boCal.getContinuousFlag())
		{
            return dateLateLimit;
		}

        Calendar cal = CALENDAR_POOL.pop();
        try
        {
          cal.setTime(dateIn); 
          int iMinuteIndex = getDayMinuteIndex(cal);

          // roll time back to 00:00:00:000000
          rollBackToBeginningOfDay(cal);

          while (!dateLateLimit.before(cal.getTime()))
          {
              // The day's own map is always used, exceptions included.
              WorkTimeMap dayWorkMap = boCal.getDayWorkMap(cal);

              // find next non-work time on/after given time within the day
              int iWorkEnd = dayWorkMap.nextMinuteOff(iMinuteIndex);
              if (iWorkEnd >= 0)
              {
                  // iWorkEnd minutes past midnight
                  setTimeOfDayFromMinuteIndex(cal, iWorkEnd);

                  Date lNextWorkTime = cal.getTime();
                  if( dateLateLimit.after(lNextWorkTime) ) 
                  {
                      return lNextWorkTime;
                  }
                  else
                  {
                      return dateLateLimit;
                  }
              }
              iMinuteIndex = 0;
              cal.add(Calendar.DAY_OF_MONTH, 1);
          }
          return dateLateLimit;
        }
        finally
        {
            CALENDAR_POOL.push(cal);
        }
    }

    /**
     * Returns the latest time on/before the date specified at which a work
     * period ends, or dateEarlyLimit if there is no such
     * time on/after dateEarlyLimit.
     *
     */
    public static Date getPreviousWorkTime(CalendarFacade boCal,
                                           Date           dateIn,
                                           Date           dateEarlyLimit,
                                           boolean        includeExceptions)
                                          throws PhoenixException
    {
        if (dateEarlyLimit.after(dateIn) )
        {
            return dateIn;
        }
        if (boCal.getContinuousFlag())
		{
            return dateIn;
		}
        Calendar cal = CALENDAR_POOL.pop();
        try
        {
          cal.setTime(dateIn); 
          // The index goes one minute back so the minute ending at dateIn is checked first. At
          // 12:30 on the default map, index 749 finds work minute 719, and the result is that
          // minute's end, 12:00.
          int iMinuteIndex = getDayMinuteIndex(cal) - 1;

          // roll time to 23:59:59
          rollUpToEndOfDay(cal);

          // cal holds the end of the day being searched, so a day that ends on or after
          // dateEarlyLimit is still searched.
          while (!dateEarlyLimit.after(cal.getTime()))
          {
              WorkTimeMap dayWorkMap = includeExceptions ?
                  boCal.getDayWorkMap(cal) : boCal.getDailyWorkMap(cal.get(Calendar.DAY_OF_WEEK) - 1);

              // find last work minute before given time within the day
              int iWorkStart = dayWorkMap.lastMinuteOn(iMinuteIndex);
              if (iWorkStart >= 0)
              {
                  // iWorkStart minutes past midnight
                  setTimeOfDayFromMinuteIndex(cal, iWorkStart + 1);
                  cal.set(Calendar.SECOND, 0);

                  Date lPrevWorkTime = cal.getTime();

                  // A result at or before the limit is clamped to the limit.
                  if( dateEarlyLimit.before(lPrevWorkTime) )
                  {
                      return lPrevWorkTime;
                  }
                  else
                  {
                      return dateEarlyLimit;
                  }
              }
              // Earlier days are searched from their last minute, 23:59.
              iMinuteIndex = 1439;
              cal.add(Calendar.DAY_OF_MONTH, -1);
          }
          return dateEarlyLimit;
        }
        finally
        {
            CALENDAR_POOL.push(cal);
        }
    }

    /**
     * Returns the latest time on/before the date specified at which a work
     * period ends.
     */
    public static Date getPreviousWorkTime(CalendarFacade boCal, Date dateIn)
        throws PhoenixException
    {
        return getPreviousWorkTime(boCal, dateIn, true);
    }

    /**
     * There is no limit, so the loop walks back day by day until some day has a work minute before
     * the index.
     */
    public static Date getPreviousWorkTime(CalendarFacade boCal, Date dateIn, boolean includeExceptions)
        throws PhoenixException
    {
        if (boCal.getContinuousFlag())
        {
            return dateIn;
        }

        Calendar cal = CALENDAR_POOL.pop();
        try
        {
          cal.setTime(dateIn);
          int iMinuteIndex = getDayMinuteIndex(cal) - 1;
          
          if (!boCal.hasAnyWeeklyWorkTime())
          {
              throw new CalendarUtilException("Calendar Error: Standard work week has no work " +
                                              "time, unable to calculate start or finish date",
                                              "err.calendar_noworktime");
          }

          while (true)
          {
              WorkTimeMap dayWorkMap = includeExceptions ?
                  boCal.getDayWorkMap(cal) : boCal.getDailyWorkMap(cal.get(Calendar.DAY_OF_WEEK) - 1);

              // find last work minute before given time within the day
              int iWorkStart = dayWorkMap.lastMinuteOn(iMinuteIndex);
              if (iWorkStart >= 0)
              {
                  // iWorkStart minutes past midnight
                  setTimeOfDayFromMinuteIndex(cal, iWorkStart + 1);
                  return cal.getTime();
              }
              iMinuteIndex = 1439;
              cal.add(Calendar.DAY_OF_MONTH, -1);
          }
        }
        finally
        {
            CALENDAR_POOL.push(cal);
        }
      }    


    public static java.sql.Date getPreviousWorkTime(CalendarFacade boCal, java.sql.Date inDate) 
                                                                        throws PhoenixException 
                                   {
    
                    Date outDate=getPreviousWorkTime(boCal,(Date) inDate);
                    return new java.sql.Date(outDate.getTime());

    }

    /**
     * Returns the latest time on/before the given time at which a non-work
     * period ends.  If there is none, returns dateEarlyLimit.
     */
    public static Date getPreviousNonWorkTime(  CalendarFacade   boCal,
                                                Date             dateIn, 
                                                Date             dateEarlyLimit)
                                               throws PhoenixException
    { 
        if (dateEarlyLimit.after(dateIn) )
        {
            return dateIn;
        }
		// A continuous calendar has no non-work time, so the search ends at the limit.
		if (boCal.getContinuousFlag())
		{
            return dateEarlyLimit;
		}

        Calendar cal = CALENDAR_POOL.pop();
        try
        {
          cal.setTime(dateIn); 
          int iMinuteIndex = getDayMinuteIndex(cal) - 1;

          // roll time to 23:59:59
          rollUpToEndOfDay(cal);

          int iWorkStart = -1;

          while(iWorkStart < 0)
          {
              if (dateEarlyLimit.after(cal.getTime()))
              {
                  return dateEarlyLimit;
              }

              WorkTimeMap dayWorkMap = boCal.getDayWorkMap(cal);

              iWorkStart = dayWorkMap.lastMinuteOff(iMinuteIndex);

              iMinuteIndex = 1439;
              cal.add(Calendar.DAY_OF_MONTH, -1);
          }
          // return to the day on which the minute was found
          cal.add(Calendar.DAY_OF_MONTH, 1);

          // iWorkStart minutes past midnight
          setTimeOfDayFromMinuteIndex(cal, iWorkStart + 1);
          cal.set(Calendar.SECOND, 0);

          Date lPrevWorkTime = cal.getTime();

          if( dateEarlyLimit.before(lPrevWorkTime) )
          {
              return lPrevWorkTime;
          }
          else
          {
              return dateEarlyLimit;
          }
        }
        finally
        {
            CALENDAR_POOL.push(cal);
        }
    }

    /**
     * Returns the total milliseconds of work between the two date/times.
     *
     * Note: these date/time stamps are NOT necessarily on the day grid.
     * 
     */
    private static long getDailyDurationMS(CalendarFacade boCal,
                                           Date           dateFromTime,
                                           Date           dateToTime)
                                          throws PhoenixException
    { 
        // Both dates must lie within one day, or dateToTime must be the midnight that ends it.
        // Minute indexes come from the time of day alone, so a longer span would wrap.
        long lWorkMS = 0L;
        int iWorkMinutes = 0;

        // ensure that start time is on a working minute
        dateFromTime = getNextWorkTime(boCal, dateFromTime, dateToTime, true);

        // The loop alternates between the start and the end of each work stretch until dateToTime.
        // Seconds are dropped because only minute indexes are subtracted.
        while (dateFromTime.before(dateToTime))
        {
            Date dateTemp = dateFromTime;
            int iStartMinuteIndex = getDayMinuteIndex(dateFromTime);
            dateFromTime = getNextNonWorkTime(boCal, dateFromTime, dateToTime);
            int iEndMinuteIndex = getDayMinuteIndex(dateFromTime);
            // An end index of 0 after a later date means the stretch ran to the next midnight, so
            // it counts as minute 1440. A stretch from 22:00 to midnight gives 1440 - 1320 = 120
            // minutes.
            if (iEndMinuteIndex == 0 && dateTemp.before(dateFromTime))
                iEndMinuteIndex = 60 * 24;
            iWorkMinutes += iEndMinuteIndex - iStartMinuteIndex;

            if (dateFromTime.before(dateToTime))
                dateFromTime = getNextWorkTime(boCal, dateFromTime, dateToTime, true);
       }
       // ONE_TIMEUNIT is a long, so the product is computed in long.
       lWorkMS = iWorkMinutes * ONE_TIMEUNIT;
       return lWorkMS;
    }

    /**
     * Returns the total milliseconds of work between the two date/times.
     * 
     * Note: these date/time stamps are NOT necessarily on the day grid.
     *
     */
    public static long getDurationMS(CalendarFacade boCal, Date dateFromTime, Date dateToTime)
                                    throws PhoenixException
    { 
       // Quick and dirty
       if(!dateFromTime.before(dateToTime))
       {
           return 0;
       }
       // Quicker
       boolean bContinuous = boCal.getContinuousFlag();
       // A continuous calendar gives the plain difference with seconds included. Other calendars
       // count whole work minutes only.
       if (bContinuous)
       {
           return ( dateToTime.getTime() - dateFromTime.getTime() );
       }
       // For all other cases ...
       long lWorkMS = 0L;

       Calendar calFromTime = CALENDAR_POOL.pop();
       Calendar calToTime = CALENDAR_POOL.pop();
       Calendar calEndOfFirstDay = null;
       Calendar calBeginningOfLastDay = null;
       try
       {
         calFromTime.setTime(dateFromTime);
         calToTime.setTime(dateToTime);

        // Take care of situation where dateFromTime and dateToTime is within the same day
        if(calFromTime.get(Calendar.YEAR) == calToTime.get(Calendar.YEAR) &&
            calFromTime.get(Calendar.DAY_OF_YEAR) == calToTime.get(Calendar.DAY_OF_YEAR))
        {
            // Both ends fall on one calendar day, so a single scan of that day is enough.
            lWorkMS = getDailyDurationMS(boCal, calFromTime.getTime(), calToTime.getTime());
            return lWorkMS;
        }

        // calEndOfFirstDay = 00:00:00 after the first day
        calEndOfFirstDay = CALENDAR_POOL.pop();
        // clear() drops the time fields, so calEndOfFirstDay is the midnight that ends the first
        // day. The first-day scan stops there.
        calEndOfFirstDay.clear();
        calEndOfFirstDay.set(
            calFromTime.get(Calendar.YEAR), 
            calFromTime.get(Calendar.MONTH), 
            calFromTime.get(Calendar.DAY_OF_MONTH) + 1);


        // The work time of the whole days in between is taken from the calendar,
        // and the daily work from dateFromTime to end-of-first-day and
        // from begin-of-last-day to dateToTime is added to it.

        // calBeginningOfLastDay = 00:00:00 on last day
        calBeginningOfLastDay = CALENDAR_POOL.pop();
        calBeginningOfLastDay.clear();
        calBeginningOfLastDay.set(
          calToTime.get(Calendar.YEAR), calToTime.get(Calendar.MONTH), calToTime.get(Calendar.DAY_OF_MONTH));

        // This is the first-day part, from dateFromTime to the next midnight. With the default map
        // and a 10:00 start it is 2 + 4 = 6 hours.
        lWorkMS += getDailyDurationMS(boCal, calFromTime.getTime(), calEndOfFirstDay.getTime());

        // now compute work time from end-of-first-day to beginning-of-last-day
        // calFromTime is 00:00:00 on first day
        rollBackToBeginningOfDay(calFromTime);
        // calFromTime is 00:00:00 on second day
        calFromTime.add(Calendar.DAY_OF_MONTH, 1);

        // calFromTime now stands on the second day's midnight, so the first day, counted above, is
        // not counted twice. calBeginningOfLastDay is where the last-day scan takes over.
        lWorkMS += boCal.getDayWorkTime(calFromTime, calBeginningOfLastDay);
        // This is the last-day part, from that day's midnight to dateToTime. With the default map
        // and a 15:00 finish it is 4 + 2 = 6 hours.
        lWorkMS += getDailyDurationMS(boCal, calBeginningOfLastDay.getTime(), calToTime.getTime());
        return lWorkMS;
       }
       finally
       {
         // Return the calendars to the pool
         CALENDAR_POOL.push(calFromTime);
         CALENDAR_POOL.push(calToTime);
         CALENDAR_POOL.push(calEndOfFirstDay);
         CALENDAR_POOL.push(calBeginningOfLastDay);
       } 
    }

    /**
     * Computes the work Duration between the two times
     * specified.  Note that these dates are NOT necessarily on 
     * the day grid.      
     *     
     */
    public static Duration getDuration(CalendarFacade boCal, Date fromDate, Date toDate) throws PhoenixException
    {
      if (fromDate == null || toDate == null)
        return Duration.ZERO_DURATION;

      return timeToDuration(getDurationMS(boCal, fromDate, toDate));
    }

    private static long getDurationDeltaMS(CalendarFacade boCal,
                                           Date fromDate,
                                           Date toDate) 
                                          throws PhoenixException
    {    
        if(fromDate == null || toDate == null)
        {
            return 0L;
        }
        else if(fromDate.after(toDate))
        {
            return -getDurationMS(boCal, toDate, fromDate); 
        }
        else
        {
            return getDurationMS(boCal, fromDate, toDate);
        }
    }

    /**
     * Computes the Duration difference between two dates. As
     * opposed to GetDuration, this method also returns
     * negative values.
     *
     */
    public static Duration getDurationDelta( CalendarFacade boCal,
                                             Date fromDate,
                                             Date toDate)
                                           throws PhoenixException
    {      
        return timeToDuration(getDurationDeltaMS(boCal, fromDate, toDate));
    }

    public static Date getFinishDate(CalendarFacade boCal,
                                     Date           dateStartTime,
                                     long           lDuration,
                                     boolean        allowNegativeDuration) throws PhoenixException
    {
        if (dateStartTime == null) {
            return null;
        }

        if (lDuration < 0)
        {
            if (allowNegativeDuration)
            {
                // A negative duration counts backwards from dateStartTime with the sign flipped.
                // getStartDate sends negatives back here the same way, so each call handles one
                // direction.
                return getStartDate(boCal, dateStartTime, -lDuration);
            }
            else
            {
                // Without allowNegativeDuration a negative duration counts as zero, and the result
                // is the start rounded to the minute.
                lDuration = 0;
            }
        }

        // The limit is MAX_DURATION hours expressed in milliseconds. The message divides the hour
        // count by 8 to report it in 8-hour days.
        if (lDuration > Duration.MAX_DURATION.longValue()*MILLISECONDS_IN_HOUR)
        {
            throw new PhoenixException("Duration (" + lDuration + ") + is too large. Maximum is " + 
                                        Duration.MAX_DURATION.longValue()/8 + " days");
        }

        // Normalize the duration so it always falls on a minute boundary.
        // lDuration is rounded to nearest minute, so the finish date 
        // will always be rounded to the nearest minute.
        lDuration = roundToMinuteInMilliseconds(lDuration);

        // lDuration is now a whole number of minutes, and subtracting whole periods keeps it so.
        // The (lWorkTime + HALF_MINUTE) / ONE_TIMEUNIT steps below therefore divide exactly:
        // 1,800,000 ms gives 30 minutes.
        boolean bContinuous = boCal.getContinuousFlag();

        if (bContinuous)
		{
            // A continuous calendar counts every millisecond, so the duration is added as plain
            // elapsed time.
            return roundDate(new Date(dateStartTime.getTime() + lDuration));
		}
        else if (lDuration == 0)
        {
           return roundDate(dateStartTime);
        }

        Calendar cal = CALENDAR_POOL.pop();
        try
        {
            cal.setTime(dateStartTime);
            long lWorkTime = lDuration;
            int iWorkStart = 0;
            int iWorkEnd = 0;

            // what time will this be on the same day as the start
            WorkTimeMap dayWorkMap = boCal.getDayWorkMap(cal);

            // find next work time on/after given time within the day
            iWorkStart = dayWorkMap.nextMinuteOn(getDayMinuteIndex(cal));

            // Only the periods left on the start day are walked here, counting from the start
            // minute, so a start inside a period counts only the rest of it. From 10:00 on the
            // default map the first period gives 720 - 600 = 120 minutes, 7,200,000 ms.
            while (iWorkStart >= 0)
            {
                // iWorkStart minutes past midnight

                // now find the next end of work period
                iWorkEnd = dayWorkMap.nextMinuteOff(iWorkStart);

                // if no end found, this period extends to end of day
                if (iWorkEnd < 0)
                    iWorkEnd = 60 * 24;

                // subtract this work period from time to count
                long lThisWorkPeriodTime = (long) (iWorkEnd - iWorkStart) * MILLISECONDS_IN_MINUTE;

                if (lThisWorkPeriodTime >= lWorkTime)
                {
                    // enough time in this work period, then find new time

                    // add remaining minutes to start of work period
                    // and round to minutes. For example, if start time is 8:00, and lWorkTime
                    // is 30 minutes, then the final finish time is 8:30
                    setTimeOfDayFromMinuteIndex(cal, iWorkStart +  
                       (int) ((lWorkTime + HALF_MINUTE) / ONE_TIMEUNIT));

                    return roundDate(cal.getTime());
                }

                lWorkTime -= lThisWorkPeriodTime;

                // now go to next work period
                iWorkStart = dayWorkMap.nextMinuteOn(iWorkEnd);
            }

            // The start day's periods ran out, so counting goes on from the next day. cal must
            // move first so calculateFinishDay does not count the start day again.
            cal.add(Calendar.DAY_OF_MONTH, 1);

            lWorkTime = boCal.calculateFinishDay(cal, lWorkTime);

            //At this point, we should have the leftover duration, the
            //cal set to the correct finish day (or the day after
            //it), where the startup part is not included in the 
            //calculated value in the calendar.
            dayWorkMap = boCal.getDayWorkMap(cal);

            // find next work time on/after given time within the day
            iWorkStart = dayWorkMap.nextMinuteOn(0);

            while (iWorkStart >= 0)
            {
                // iWorkStart minutes past midnight

                // now find the next end of work period
                iWorkEnd = dayWorkMap.nextMinuteOff(iWorkStart);

                // if no end found, this period extends to end of day
                if (iWorkEnd < 0)
                    iWorkEnd = 60 * 24;

                // subtract this work period from time to count
                long lThisWorkPeriodTime = (long)(iWorkEnd - iWorkStart) * MILLISECONDS_IN_MINUTE;

                if (lThisWorkPeriodTime >= lWorkTime)
                {
                    // enough time in this work period, then find new time

                    // add remaining minutes to start of work period
                    // and round to minutes. For example, if start time is 8:00, and lWorkTime
                    // is 30 minutes, then the final finish time is 8:30
                    setTimeOfDayFromMinuteIndex(cal, iWorkStart +  
                       (int)((lWorkTime + HALF_MINUTE) / ONE_TIMEUNIT));

                    return roundDate(cal.getTime());
                }
                lWorkTime -= lThisWorkPeriodTime;

                // now go to next work period
                iWorkStart = dayWorkMap.nextMinuteOn(iWorkEnd);
            }

            // Reached only when the day reached by calculateFinishDay holds less work than the
            // leftover, including a day with no work at all.
            String cr = System.getProperty("line.separator");

            StringBuilder error = new StringBuilder();
            error.append("Error calculating Finish Date");
            error.append(cr);
            error.append("Start Date: ");
            error.append(dateStartTime);
            error.append(" Duration: ");
            error.append(lDuration);
            error.append(cr);
            error.append("Remaining Millis: ");
            error.append(lWorkTime);
            error.append(" Last Day: ");
            error.append(cal);
            error.append(" DayWorkMap: ");
            error.append(dayWorkMap);

            throw new PhoenixException(error.toString());
        }
      finally
      {
        CALENDAR_POOL.push(cal);
      }
    }

    /**
     * java.sql.Date variant of getFinishDate.
     */

    public static java.sql.Date getFinishDate(CalendarFacade boCal, java.sql.Date startDate, Duration d)
                                              throws PhoenixException
    {
        if (startDate == null || d == null) return null;

        Date finishDate = getFinishDate(boCal, startDate, durationToTime(d), true);

        return new java.sql.Date(finishDate.getTime());
    }

    public static Date getFinishDate(CalendarFacade boCal, Date startDate, Duration d) throws PhoenixException
    {
        if (startDate == null || d == null) return null;

        return getFinishDate(boCal, startDate, durationToTime(d), true);
    }


    public static Date getStartDate(CalendarFacade boCal, Date dateFinishTime, long lDuration)
                                   throws PhoenixException 
    {                                  
        // A negative duration is counted forwards from dateFinishTime with the sign flipped.
        if (lDuration < 0)
        {
            return getFinishDate(boCal, dateFinishTime, -lDuration, true);
        }

        if( lDuration > Duration.MAX_DURATION.longValue()*MILLISECONDS_IN_HOUR )
        {
            throw new PhoenixException("Duration (" + lDuration + ") is too large. Maximum is " + 
                                       Duration.MAX_DURATION.longValue()/8 + " days");
        }

        // Normalize the duration so it always falls on a minute boundary.
        // lDuration is rounded to nearest minute, so the start date 
        // will always be rounded to the nearest minute.
        lDuration = roundToMinuteInMilliseconds(lDuration);

        boolean bContinuous = boCal.getContinuousFlag();

        if (bContinuous)
        {
            // A continuous calendar subtracts the duration as plain elapsed time.
            return roundDate(new Date(dateFinishTime.getTime() - lDuration));
        }
        else if (lDuration == 0)
        {
            return roundDate(dateFinishTime);
        }

        Calendar cal = CALENDAR_POOL.pop();
        try 
        {
            // The finish time is exclusive, so the search starts at the minute before it. A finish
            // at 17:00 on the default map finds work minute 1019, 16:59.
            cal.setTime(dateFinishTime); 
            long lWorkTime = lDuration;
            int iWorkStart = 0;   
            int iWorkEnd = 0;        

            // what time will this be on the same day as the finish
            WorkTimeMap dayWorkMap = boCal.getDayWorkMap(cal);

            // find previous work time on/before given time within the day
            iWorkEnd = dayWorkMap.lastMinuteOn(getDayMinuteIndex(cal) - 1);

            // The period runs from the minute after iWorkStart through iWorkEnd. A start of -1
            // means it begins at 00:00. For the default afternoon, lastMinuteOff(1019) is 779,
            // which gives 1019 - 779 = 240 minutes.
            while( iWorkEnd >= 0 )
            {
                // iWorkEnd minutes past midnight

                // now find the previous start of work period
                iWorkStart = dayWorkMap.lastMinuteOff(iWorkEnd);

                // if no start found, this period extends to start of day
                if( iWorkStart < 0 )
                    iWorkStart = -1;

                // subtract this work period from time to count
                long lThisWorkPeriodTime = (long)(iWorkEnd - iWorkStart ) * MILLISECONDS_IN_MINUTE;

                // With >=, a remainder that exactly fills the period starts at the period's first
                // minute. Going 240 minutes back from 17:00 gives 1020 - 240 = 780, 13:00, not
                // 12:00.
                if(lThisWorkPeriodTime >= lWorkTime)
                {
                    // enough time in this work period, then find new time

                    // subtract remaining minutes from end of work period
                // and round to minutes. For example, if end time is 17:00, and lWorkTime
                    // is 30 minutes, then the final start time is 16:30
                    setTimeOfDayFromMinuteIndex(cal, iWorkEnd + 1 -  
                        (int) ((lWorkTime + HALF_MINUTE) / ONE_TIMEUNIT));
                                                
                    return roundDate(cal.getTime());
                }
                
                lWorkTime -= lThisWorkPeriodTime;

                // now go to previous work period
                iWorkEnd = dayWorkMap.lastMinuteOn(iWorkStart);
            }
            
            // The finish day's periods ran out, so counting goes on from the previous day. cal
            // moves first so calculateStartDay does not count the finish day again.
            cal.add(Calendar.DAY_OF_MONTH, -1);

            lWorkTime = boCal.calculateStartDay(cal, lWorkTime);

            //At this point, we should have the leftover duration, the
            //cal set to the correct start day (or the day before
            //it), where the ending part is not included in the 
            //calculated value in the calendar.
            dayWorkMap = boCal.getDayWorkMap(cal);

            // last work minute of the day
            iWorkEnd = dayWorkMap.lastMinuteOn(1439);                            

            while( iWorkEnd >= 0 )
            {
                // iWorkEnd minutes past midnight

                // now find the previous start of work period
                iWorkStart = dayWorkMap.lastMinuteOff(iWorkEnd);

                // if no start found, this period extends to start of day
                if( iWorkStart < 0 )
                    iWorkStart = -1;

                // subtract this work period from time to count
                long lThisWorkPeriodTime = (long)(iWorkEnd - iWorkStart) * MILLISECONDS_IN_MINUTE;
                
                if(lThisWorkPeriodTime >= lWorkTime)
                {
                    // enough time in this work period, then find new time (start time)

                    // subtract remaining minutes from end of work period
                    // and round to minutes. For example, if end time is 17:00, and lWorkTime
                    // is 30 minutes, then the final start time is 16:30
                    setTimeOfDayFromMinuteIndex(cal, iWorkEnd + 1 - 
                      (int)((lWorkTime + HALF_MINUTE) / ONE_TIMEUNIT));

                    return roundDate(cal.getTime());
                }
                lWorkTime -= lThisWorkPeriodTime;
                iWorkEnd = dayWorkMap.lastMinuteOn(iWorkStart);

             }
             
             // Reached only when the day reached by calculateStartDay holds less work than the
             // leftover.
             throw new PhoenixException("Error calculating Start Date");
        }
        finally
        {
          CALENDAR_POOL.push(cal);       
        }
    }
    
    public static java.sql.Date getStartDate(CalendarFacade boCal, java.sql.Date finishDate, Duration d)
        throws PhoenixException
    {
        if (finishDate == null) return null;
        // A null or zero duration returns finishDate as given, without the minute rounding the
        // long variant applies.
        if( null == d || d.compareTo ( 0.0 ) == 0 ) return finishDate;

        Date startDate = getStartDate(boCal, finishDate, durationToTime(d));
        return new java.sql.Date(startDate.getTime());
    }

    public static Date getStartDate(CalendarFacade boCal, Date finishDate, Duration d) throws PhoenixException
    {
        if (finishDate == null) return null;
        if (null == d || d.compareTo ( 0.0 ) == 0) return finishDate;

        return getStartDate(boCal, finishDate, durationToTime(d));
    }


    public static Date getNextWorkingStartDate(CalendarFacade boCal, Date dateStartTime) throws PhoenixException
    {
        if (dateStartTime == null) return null;
        Date dateNextStartTime = getNextWorkTime(boCal, dateStartTime);

        // A move of 30 seconds or less counts as no move. dateStartTime is then returned with its
        // own seconds rather than the minute-aligned value.
        if (isTimeEqual(dateNextStartTime.getTime(), dateStartTime.getTime()))
            return dateStartTime;
        else
            return dateNextStartTime;
    }

    public static java.sql.Date getNextWorkingStartDate(CalendarFacade boCal, java.sql.Date startDate)
                                                        throws PhoenixException
    {
        if (startDate == null) return null;
        Date nextStartDate = getNextWorkingStartDate(boCal, (Date) startDate);

        return new java.sql.Date(nextStartDate.getTime());
    }

    public static Date getPrevWorkingFinishDate(CalendarFacade boCal, Date dateFinishTime) throws PhoenixException
    {
        if (dateFinishTime == null) return null;
        return getPreviousWorkTime(boCal, dateFinishTime);
    }
    
    public static java.sql.Date getPrevWorkingFinishDate(CalendarFacade boCal, java.sql.Date finishDate)
                                 throws PhoenixException 
    {
        if (finishDate == null) return null;
        Date prevFinishDate = getPrevWorkingFinishDate(boCal, ( Date ) finishDate);

        return new java.sql.Date(prevFinishDate.getTime());
    }

    public static boolean isWork(CalendarFacade boCal, Date date) throws PhoenixException
    {
    	boolean bContinuous = boCal.getContinuousFlag();

        if (bContinuous)
        {
            return true;
        }
        else
        {
            Calendar cal = null;
            try
            {
                cal = CALENDAR_POOL.pop();
                cal.setTime(date);
                WorkTimeMap dayWorkMap = boCal.getDayWorkMap(cal);
                // Only the minute is checked, so the seconds within a work minute do not matter.
                return dayWorkMap.isMinuteOn(getDayMinuteIndex(cal));
            }
            finally
            {
                CALENDAR_POOL.push(cal); 
            }         
        }
    }

    /**
     * Builds the work map and work time of a day from its work period nodes.
     * Performance Notes: does'nt use CalendarPool
     */
    protected static void parseDayNode(BlobNode dayNode, CalendarDelta calDelta)
    {
        int iMinutes = 0;

        WorkTimeMap workMap = new BSWorkTimeMap();

        calDelta.m_dayWorkTime = 0;
        calDelta.m_dayWorkMap = workMap;

        // A null node leaves an empty map and zero work time, which makes a non-work day.
        if( dayNode == null )
        {
            return;
        }

        // Now loop through the work period children, each with
        // a start ("s") and finish ("f") property.
        List<BlobNode> nodes = dayNode.getChildNodes();

        for( BlobNode node : nodes )
        {
            String s = node.getProperty("s");
            String f = node.getProperty("f");

            int startIndex = getStartIndex(s);
            int finishIndex = getFinishIndex(f);
            
            workMap.setMinutes(startIndex, finishIndex-1); // stored as half open intervals
            // A finish of 00:00 counts as 1440, so a 22:00-00:00 period adds 120 minutes.
            iMinutes += (finishIndex - startIndex);
        }

        // Minutes become milliseconds: 480 minutes gives 28,800,000.
        calDelta.m_dayWorkTime = (iMinutes * MILLISECONDS_IN_MINUTE);
        calDelta.m_dayWorkMap = workMap;
    }

    /**
     * Performance Notes: does'nt use CalendarPool
     */
    static int getStartIndex(String s) 
    {
        CalendarTime hm;
        // A null or empty start means minute 0.
        if (s == null || s.equals("")) {   // open interval
            hm = CalendarTime.START_OF_DAY;
        } else {
            hm = getCalendarTime(s);
        }
        return hm.getHour() * 60 + hm.getMinute();
    }

    /**
     * Performance Notes: does'nt use CalendarPool
     */
    static int getFinishIndex(String f) 
    {
        CalendarTime hm;
        if (f == null || f.equals("")) {   // open interval
            // A null or empty finish means end of day, minute 1440, like a written 00:00.
            hm = CalendarTime.END_OF_DAY;
        } else {
            hm = getCalendarTime(f);
            if (hm.getHour() == 0 && hm.getMinute() == 0) { // midnight as finish means end of day
                hm = CalendarTime.END_OF_DAY;
            }
        }
        return hm.getHour() * 60 + hm.getMinute();
    }

    /**
     * Performance Notes: does'nt use CalendarPool
     */
    static CalendarTime getCalendarTime(String timeStr) {

        String amPmSuffix = null;

        // Null input fails here, so callers must handle null and empty strings first.
        timeStr = timeStr.trim();

        // The time is either "hh:mm AM|PM" (12-hour) or "HH:mm" (24-hour);
        // a 12-hour time is converted to hour of day and minutes:
        // 12:00 AM -> Hour: 0; Minute: 0;
        // 01:00 PM -> Hour: 13; Minute: 0;
        // 11:45 AM -> Hour: 11; Minute: 45;
        // 12:00 PM -> Hour: 12; Minute: 0;
        
        if (timeStr.toUpperCase().matches(HOUR_MINUTES_AM_PM_REG_EXP))
        {
            // The pattern is matched on the upper-cased text, but the suffix is cut from the
            // original. equalsIgnoreCase below therefore accepts "pm" too, and "2:05pm" matches
            // because the space is optional.
            amPmSuffix = timeStr.substring(timeStr.length()-2);
            timeStr = timeStr.substring(0, timeStr.length()-2).trim();
        }
        else if (!timeStr.matches(HOUR_MINUTES_REG_EXP))
        {
            // The 24-hour form allows hours 0 to 23 with an optional leading digit, so 24:00 is
            // rejected.
            throw new IllegalArgumentException("Incorrect time format (expected hh:mm [AM|PM]): " + timeStr);
        }

        int pos = timeStr.indexOf(':');

        int hour = Integer.parseInt(timeStr.substring(0,pos));
        int minute = Integer.parseInt(timeStr.substring(pos+1));
        
        if (amPmSuffix!= null)
        {
            // The pattern caps 12-hour input at 12, so hour >= 12 with AM can only be 12, which
            // becomes 0.
            if (amPmSuffix.equalsIgnoreCase(AM) && hour >=12)
            {
                hour = hour % 12;
            }
            else if (amPmSuffix.equalsIgnoreCase(PM) && hour < 12)
            {
                hour += 12;
            }   
        }
        return new CalendarTime(hour, minute);
    }

    public static Date getNextWorkDay(CalendarFacade boCal, Date dateIn, Date limitDate) throws PhoenixException
    {
        if (limitDate.before(dateIn))
        {
            return dateIn;
        }
        if (boCal.getContinuousFlag())
		{
            // On a continuous calendar every day is a work day.
            return dateIn;
		}
        Calendar cal = CALENDAR_POOL.pop();
        try
        {
          cal.setTime(dateIn); 
          // roll time back to 00:00:00:000000
          rollBackToBeginningOfDay(cal);
          // The search starts the day after dateIn, so dateIn's own day is never returned. The
          // result is the found day's midnight.
          cal.add(Calendar.DAY_OF_MONTH, 1);

          while (true)
          {
              if (limitDate.before(cal.getTime()))
              {
                  return limitDate;
              }
              if (boCal.getDayWorkTime(cal) > 0)
              {
                  return cal.getTime();
              }
              cal.add(Calendar.DAY_OF_MONTH, 1);
          }
        }
        finally
        {
          CALENDAR_POOL.push(cal);          
        }
    }

    public static Date getNextNonWorkDay(CalendarFacade boCal, Date dateIn, Date limitDate) throws PhoenixException
    {
        if(limitDate.before(dateIn))
        {
            return dateIn;
        }
        if (boCal.getContinuousFlag())
		{
            // A continuous calendar has no non-work day, so the search ends at the limit.
            return limitDate;
		}

        Calendar cal = CALENDAR_POOL.pop();
        try
        {
          cal.setTime(dateIn); 
          // roll time back to 00:00:00:000000
          rollBackToBeginningOfDay(cal);
          cal.add(Calendar.DAY_OF_MONTH, 1);

          while (true)
          {
              if (limitDate.before(cal.getTime()))
              {
                  return limitDate;
              }
              if (boCal.getDayWorkTime(cal) == 0)
              {
                  return cal.getTime();
              }
              cal.add(Calendar.DAY_OF_MONTH, 1);
          }
        }
        finally
        {
          CALENDAR_POOL.push(cal);           
        }                    
    }

    /**
  	* Determines if the two dates are in the same day.
      * Returns true if the two Date describe the same day (month, day, and year)
      * Returns false otherwise
      * We assume that the dates are local.
      */
    public static boolean isInSameDay(Date date1, Date date2)
    {
        boolean bRet = false;
        Calendar c1 = null;
        Calendar c2 = null;

        // setup local calendars
        try
        {
           c1 = CALENDAR_POOL.pop();
           c1.setTime(date1);
           // roll time back to 00:00:00:0000 
           rollBackToBeginningOfDay(c1);

           c2 = CALENDAR_POOL.pop();
           c2.setTime(date2);
           // roll time back to 00:00:00:0000 
           rollBackToBeginningOfDay(c2);

            if( c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)
                &&  c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                &&  c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH))
            {
                bRet = true;
            } 
        }
        finally
        {
            CALENDAR_POOL.push(c1);
            CALENDAR_POOL.push(c2);            
        } 

        return bRet;
    } 

    /**
     * The first exception for a calendar creates its inner map. A second entry for the same date
     * replaces the earlier work time.
     */
    public static void addExceptionToMap(Integer calId, String workTime, java.sql.Date exDate, Map<Integer, Map<java.sql.Date, String>> exMap) {
        Map<java.sql.Date, String> exs = exMap.get(calId);
        if (exs == null) {
            exs = new HashMap<java.sql.Date, String>();
            exMap.put(calId, exs);
        }
        exs.put(exDate, workTime);
    }

	static class CalendarTime {
        public static final CalendarTime START_OF_DAY = new CalendarTime(0, 0);
        /**
         * Hour 24 gives index 1440, one past the day's last minute, which is the end of a
         * half-open period.
         */
        public static final CalendarTime END_OF_DAY = new CalendarTime(24, 0);

        private final int hour, minute;
        
        CalendarTime(int h, int m) { hour = h; minute = m; }

        public int getHour() { return hour; }
        public int getMinute() { return minute; }
	}


}
