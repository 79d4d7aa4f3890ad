package com.pelsavia.infr.calendar;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobPropertyList;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A collection of static utility methods for working with dates.
 *
 * The routines on this class share objects to reduce object
 * allocation overhead. GregorianCalendar objects are used extensively and
 * are taken from a shared pool (see CalendarPool).
 * 
 * <p> Duration == Finish Date - Start Date (regardless of type)
 * <p> Finish Date == getFinishDate(Start Date, Duration)
 * <p> Start Date == getStartDate(Finish Date, Duration)
 * <p> If duration is 0, Start Date == Finish Date.
 */
public class CalendarUtilReference  
{
  // Tolerance in milliseconds when comparing times.
  // Times that differ by no more than this amount are considered the same.
  public static final long TIME_TOL = 30000L;

  public static final int HOURS_IN_DAY = 24;
  public static final int MINUTES_IN_HOUR = 60;
  public static final int SECONDS_IN_MINUTES = 60;
  public static final int MILLISECONDS_IN_MINUTE = 1000 * SECONDS_IN_MINUTES;
  public static final int MILLISECONDS_IN_HOUR = 
                  MILLISECONDS_IN_MINUTE * MINUTES_IN_HOUR;
  public static final long MILLISECONDS_IN_DAY =
                  (long)MILLISECONDS_IN_HOUR * HOURS_IN_DAY;
  /**
   * This is one minute. The work maps have minute resolution, so work time moves in steps of this
   * size.
   */
  public static final long ONE_TIMEUNIT = (long)MILLISECONDS_IN_MINUTE;
  public static final long ONE_HOUR = (long)MILLISECONDS_IN_HOUR;
  public static final long ONE_DAY = MILLISECONDS_IN_DAY;
  public static final long ONE_WEEK = MILLISECONDS_IN_DAY * 7;
  /**
   * This is 365 days and does not count leap days.
   */
  public static final long ONE_YEAR = (long) MILLISECONDS_IN_HOUR * HOURS_IN_DAY * 365;   

  public static final int DEFAULT_WORKDAY_HOURS = 8;
  /**
   * 8 hours, that is 28,800,000 ms.
   */
  public static final int DEFAULT_DAY_WORKTIME = DEFAULT_WORKDAY_HOURS    *
                                                          MINUTES_IN_HOUR   *
                                                          SECONDS_IN_MINUTES*
                                                             1000;
  /**
   * 86,400,000 ms, a full 24-hour day.
   */
  public static final int CONTINUOUS_DAY_WORKTIME = HOURS_IN_DAY                             *
                                                             MINUTES_IN_HOUR                  *
                                                             SECONDS_IN_MINUTES              *
                                                             1000;

  private static WorkTimeMap DEFAULT_WORK_MAP = null;

  public static final String MINUTE_HOUR_STR = ":00";
  public static final String MINUTE_HALF_STR = ":30";



  public static final CalendarPool s_CalendarPool = new CalendarPool();

  /**
   * A day index conversion from Delphi to Java is necessary because of differences
   * between the two calendar systems.  The difference lies in the day they number
   * the day index 0.  Delphi numbers December 30, 1899 to be the 0'th day whereas
   * for Java, the 0'th day is January 1, 1970.  Since dates stored in the database
   * definitely are of the Delphi format, a two step conversion must sometimes
   * be performed when converting between date formats: is is done using this 'index'
   * and when the index is large enough, the millisecond conversion can be done.
   */   
  public static final Calendar s_DelphiBaseTimeCalendar = 
          new GregorianCalendar(1899, Calendar.DECEMBER, 30);

  /**
   * These are the milliseconds of the base date's local midnight, fixed by the default time zone
   * when the class loads. Later changes to the default zone do not update it.
   */
  public static final long s_DelphiBaseTimeForJavaDate = 
          s_DelphiBaseTimeCalendar.getTime().getTime();
  /**
   * DAY_OF_WEEK is 1 for Sunday, so subtracting 1 makes Sunday == 0. The base date is a Saturday,
   * so this is 6.
   */
  public static final int s_DelphiBaseTimeDayOfWeek = 
          s_DelphiBaseTimeCalendar.get(Calendar.DAY_OF_WEEK)-1;

  /**
   * Converts a Delphi day index into a day of week where Sunday == 0.
   */
  public static int getDayOfWeek(int dayIndex)
  {
    // Index 0 is the base Saturday and gives 6; index 1 gives (1+6)%7 = 0, Sunday. Indexes below
    // -6 give a negative result, because Java's % keeps the sign of the dividend.
    return (dayIndex+s_DelphiBaseTimeDayOfWeek) % 7;
  }

  public static long convertDateDoubleToLong(double dDate)
  {
    // Conversions between Delphi Domain and Java Domain
    // dDate is Delphi time
    // lMillis is Java time
    Calendar cal = Calendar.getInstance();
    // Day fractions become milliseconds, rounded to the nearest one. For example, 1.5 becomes
    // 129,600,000 ms, noon on the day after the base. The base sits at local standard time, so for
    // an instant inside daylight saving time the raw sum reads one DST offset late on the wall
    // clock. Subtracting that instant's DST_OFFSET brings a whole-day value back to local
    // midnight.
    cal.setTime(new Date(Math.round(dDate*1000*60*60*24) + 
                s_DelphiBaseTimeForJavaDate));
    // This translation below is to translate between day light saving time.
    return (cal.getTime().getTime() - cal.get(Calendar.DST_OFFSET));
  }


  public static Date convertDoubleToDate(double dDate)
  {
    return new Date(convertDateDoubleToLong(dDate));
  }

  public static double convertDateToDouble(Date date)
  {
    // Conversions between Delphi Domain and Java Domain
    // dDate is Delphi time
    // lMillis is Java time
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    // This adds the DST offset back, the reverse of convertDateDoubleToLong, so local midnight in
    // summer still converts to a whole number of days.
    return ((date.getTime() + cal.get(Calendar.DST_OFFSET) - s_DelphiBaseTimeForJavaDate)/1000.0/60.0/60.0/24.0);
  }


  public static WorkTimeMap getDefaultWorkMap()
  {
    if (DEFAULT_WORK_MAP == null)
    {
      // The map is built on first use and then shared. Every caller gets this same instance,
      // including the weekday entries filled in by parseCalendarData, so changing it changes all
      // of them.
      DEFAULT_WORK_MAP = new BSWorkTimeMap();
      // The ranges are inclusive minute indexes, 480–719 and 780–1019, that is 8:00–12:00 and
      // 13:00–17:00, 240 minutes each. The total of 480 minutes matches DEFAULT_DAY_WORKTIME.
      DEFAULT_WORK_MAP.setMinutes(
        DEFAULT_WORKDAY_HOURS * MINUTES_IN_HOUR, 719);
      DEFAULT_WORK_MAP.setMinutes(
       780, 1019);
    }
    return DEFAULT_WORK_MAP;
  }


  /**
   * Sets the hour, minute, second and millisecond fields of the given
   * Calendar object to zero.  This results in the date specified by the
   * given Calendar representing the first moment in time for the date.
   */
  public static void rollBackToBeginningOfDay(Calendar cal)
  {
    // The fields are read before clear(), which wipes them. set then gives 00:00:00.000 of the
    // same day in the calendar's zone.
    int year = cal.get(Calendar.YEAR);
    int month = cal.get(Calendar.MONTH);
    int day = cal.get(Calendar.DAY_OF_MONTH);

    // Start with a 'clear' calendar.  This zero's all fields.
    cal.clear();
    cal.set(year, month, day);
  }



  /**
   * Sets the hour, minute, second and millisecond fields of the given
   * Calendar object to 23:59:59.  This results in the date specified by 
   * the given Calendar representing the last moment in time for the date.
   */
  public static void rollUpToEndOfDay(Calendar cal)
  {
    int year = cal.get(Calendar.YEAR);
    int month = cal.get(Calendar.MONTH);
    int day = cal.get(Calendar.DAY_OF_MONTH);

    // Start with a 'clear' calendar.  This zero's all fields.
    cal.clear();
    // clear() leaves the milliseconds at zero, so the result is 23:59:59.000.
    cal.set(year, month, day, 23,59,59);
  }


  /**
   * Sets the day, hour, minute, second and millisecond fields of the 
   * given Calendar object to zero and day 1.  This results in the date 
   * specified by the given Calendar representing the first moment in 
   * time for the date.
   */
  public static void rollBackToBeginningOfMonth(Calendar cal)
  {
    int year = cal.get(Calendar.YEAR);
    int month = cal.get(Calendar.MONTH);

    // Start with a 'clear' calendar.  This zero's all fields.
    cal.clear();
    cal.set(year, month, 1);
  }


  /**
   * Sets the day, hour, minute, second and millisecond fields of the 
   * given Calendar object to zero and day 1 for the first month of the quarter.
   * This results in the date specified by the given Calendar being the
   * first moment in time for the quarter.
   */
  public static void rollBackToBeginningOfQuarter(Calendar cal)
  {
    int year = cal.get(Calendar.YEAR);
    int month = cal.get(Calendar.MONTH);

    // Months are zero-based. For example, May (4) becomes April (3), and December (11) becomes
    // October (9).
    if (month <= 2)
      month = 0;
    else if (month <= 5)                          
      month = 3;                                  
    else if (month <= 8)
      month = 6;
    else                                          
      month = 9;                                  

    // Start with a 'clear' calendar.  This zero's all fields.
    cal.clear();
    cal.set(year, month, 1);
  }


  /**
   * Sets the month, day, hour, minute, second and millisecond fields of
   * the given Calendar object to zero and day 1.  This results in the 
   * date specified by the given Calendar representing the first moment 
   * in time for the date.
   */
  public static void rollBackToBeginningOfYear(Calendar cal)
  {
    int year = cal.get(Calendar.YEAR);

    // Start with a 'clear' calendar.  This zero's all fields.
    cal.clear();
    cal.set(year, 0, 1);
  }


  /**
   * Sets the month, day, hour, minute, second and millisecond fields of
   * the given Calendar object to zero and day 1.  This results in the 
   * date specified by the given Calendar representing the first moment 
   * in time for the started decade.
   */
  public static void rollBackToBeginningOfDecade(Calendar cal)
  {
    int year = cal.get(Calendar.YEAR);
    // Decades start at years ending in 1. For example, 2004 and 2010 become 2001, while 2011 stays
    // 2011.
    year -= ((year - 1) % 10);

    // Start with a 'clear' calendar.  This zero's all fields.
    cal.clear();
    cal.set(year, 0, 1);
  }


  /**
   * Returns the index of the amount of time which has passed during
   * the current day till the given Calendar date and time.  
   * The value returned is an int containing the number of minutes
   * since 12:00AM (midnight).  
   * (see BSWorkTimeMap for how this value is used)
   */
  private static final int getDayMinuteIndex(Calendar cal)
  {
    // The range is 0–1439; seconds and milliseconds are ignored.
    return (cal.get(Calendar.HOUR_OF_DAY)*60) + cal.get(Calendar.MINUTE);
  }



  /**
   * Takes a java.util.Date value and returns the index of the amount of 
   * time which has passed during the current day till this
   * date and time.  The value returned is an int containing the number 
   * of minutes since 12:00AM (midnight).
   * (see BSWorkTimeMap for how this value is used)
   */
  private static final int getDayMinuteIndex(Date date)
  {
    // The pooled calendar is pushed back right after use and must not be touched after the push.
    Calendar cal = s_CalendarPool.pop();
    cal.setTime(date);
    int index = getDayMinuteIndex(cal);
    s_CalendarPool.push(cal);
    return index;
  }






  /**
   * Takes a value which represents a minute index or amount of time which 
   * has passed during a day ('Minute Index') and whose value is an integer
   * containing 
   * the number of minutes since 12:00AM (midnight) in order to set the 
   * time of day to that corrisponding minute index.
   * (see BSWorkTimeMap for how this minute index value is generated)
   */
  private static final void  setTimeOfDayFromMinuteIndex(Calendar cal, int iMinuteIndex)
  {
    // An index of 1440 gives hour 24, which the lenient calendar carries to midnight of the next
    // day. Seconds and milliseconds keep whatever values they had.
    cal.set(Calendar.HOUR_OF_DAY, iMinuteIndex/60);
    cal.set(Calendar.MINUTE, iMinuteIndex%60);
  }


  /**
   * Takes a java.util.Calendar value and returns the index of this date
   * which corrisponds to the Delphi day index days since Dec 30, 1899.
   */
  public static int getDayIndex(Calendar cal)
  {
    // The cast truncates toward zero and drops the time of day. For dates before the base,
    // truncation moves toward the base rather than to the earlier day.
    return (int)convertDateToDouble(cal.getTime());
  }

  public static Calendar getCalendarbyDayIndex(int iDayIndex)  {
    // This is a new Calendar, not one taken from the pool, and the caller owns it.
    Calendar thatDay = Calendar.getInstance();
    thatDay.setTime(convertDoubleToDate(iDayIndex));
    return thatDay;
  }

  /**
   * Compares two times (long) with the grace tolerance 
   */
  public static boolean isTimeEqual(long t1, long t2)
  {
    // Allow a tolerance of TIME_TOL milliseconds
    return Math.abs(t2-t1)<=TIME_TOL;
  }

  /**
   * Compares two java dates with the grace tolerance 
   */
  public static boolean isTimeEqual(Date date1, Date date2)
  {
    return isTimeEqual(date1.getTime(),date2.getTime());
  }

  /**
   * durationToTime converts a Duration to milliseconds, rounded to the nearest second.
   * <p>
   * For example, if Duration = 4.5 hours, then durationToTime() returns 16,200,000 ms.
   */
  private static long durationToTime(Duration duration)
  {
    // The value is rounded to whole seconds before scaling to milliseconds. For example, 1.0001
    // hours is 3,600.36 s, which gives 3,600,000 ms.
    return Math.round( duration.doubleValue() * 
                      MILLISECONDS_IN_HOUR / 1000.0 ) *
                      (long)1000;
  }


  /**
   * timeToDuration converts a millisecond value to a Duration.
   */
  private static Duration timeToDuration(long lTime)
  {
    return new Duration((double)lTime / MILLISECONDS_IN_HOUR);
  }




  /**
   * Returns the amount of time available to work on the day represented
   * by a given java.util.Date.  The return type, Duration, represents
   * a value containing the work day duration in hours.  
   *
   * @param    boCal the calendar to use
   * @param    date a <CODE>java.util.Date</CODE> which contains the day to 
   * be queried.
   * 
   * @returns  A <CODE>Duration</CODE> object whose value represents the
   * amount of work time which is available during a 24 hour day based on
   * the given calendar.
   *
   */
  public static Duration getDayWorkDuration(CalendarFacade boCal, Date date)
      throws PhoenixException
  {
    GregorianCalendar cal = null;

    try
    {
      // The pop sits inside the try, so the push in finally returns the calendar even when the
      // lookup throws.
      cal = s_CalendarPool.pop();
      cal.setTime(date);
      return getDayWorkDuration(boCal, cal);
    }
    finally
    {
      s_CalendarPool.push(cal);
    }
  }



  /**
   * Returns the amount of time available to work on the day represented
   * by a given java.util.Calendar.  The return type, Duration, represents
   * a value containing the work day duration in hours.  
   *
   * @param    boCal the calendar to use
   * @param    cal a <CODE>java.util.Calendar</CODE> which contains the day to 
   * be queried.
   * 
   * @returns  A <CODE>Duration</CODE> object whose value represents the
   * amount of work time which is available during a 24 hour day based on
   * the given calendar.
   *
   */
  public static Duration getDayWorkDuration(CalendarFacade boCal, Calendar cal)
      throws PhoenixException
  {
    return timeToDuration(boCal.getDayWorkTime(cal));
  }



  /**
   * Returns the next date/time at which work time is available based on the
   * given java.util.Date date/time value representing some instant in time.
   *
   * @param    boCal the calendar to use
   * @param    dateIn a java.util.Date containing some date/time.
   * @param    dateLateLimit a java.util.Date containing a late date/time
   *           beyond which there is no way dateOut will exceed.
   * @returns  a java.util.Date object whose value represents a date/time
   * which is not before the given date/time and not after dateLateLimit.
   */
  public static Date getNextWorkTime(CalendarFacade boCal, Date dateIn, Date dateLateLimit)
      throws PhoenixException
  {
    // A limit before the input gives back the input unchanged, not the limit.
    if (dateLateLimit.before(dateIn))
    {
      return dateIn;
    }

    // On a continuous calendar every instant is work time.
    boolean bContinuous = boCal.getContinuousFlag();
    if (bContinuous)
    {
      return dateIn;
    }

    GregorianCalendar cal = null;
    try
    {
      cal = s_CalendarPool.pop();
      cal.setTime(dateIn);
      // The minute index is read before the roll back below clears the time fields.
      int iMinuteIndex = getDayMinuteIndex(cal);
      // Rolling back zeroes seconds and milliseconds, so results fall on whole minutes. It also
      // lets the limit test compare each day from its midnight.
      rollBackToBeginningOfDay(cal);
      while (true)
      {
        // This check ends the search on calendars with no work time before the limit.
        if (dateLateLimit.before(cal.getTime()))
          return dateLateLimit;
        WorkTimeMap dayWorkMap = boCal
                .getDayWorkMap(cal);
        // A negative result means there is no work minute at or after iMinuteIndex on this day.
        int iWorkStart = dayWorkMap.nextMinuteOn(iMinuteIndex);
        if (iWorkStart >= 0)
        {
          // There is some work time in this day.
          // Return the next work time ahead.
          setTimeOfDayFromMinuteIndex(cal, iWorkStart);
          Date lNextWorkTime = cal.getTime();
          if (dateLateLimit.after(lNextWorkTime))
          {
            return lNextWorkTime;
          }
          else
          {
            return dateLateLimit;
          }
        }
        else // There is no work time in this day so go on to the next day.
        {
          cal.add(Calendar.DAY_OF_MONTH, 1);
          // Later days are searched from midnight.
          iMinuteIndex = 0;
        }
      }
    }
    finally
    {
      s_CalendarPool.push(cal);
    }

  }

  /**
   * Returns the next date/time at which work time is available based on the
   * given java.util.Date date/time value representing some instant in time.
   *
   * @param    boCal the calendar to use
   * @param    dateIn a java.util.Date containing some date/time.
   * @returns  a java.util.Date object whose value represents a date/time
   * which is not before the given date/time.
   */
  public static Date getNextWorkTime(CalendarFacade boCal, Date dateIn)
      throws PhoenixException
  {
  
    // With no limit, the loop ends only when some day at or after dateIn has work time. cal is not
    // rolled back, so the seconds and milliseconds of dateIn carry into the result.
    boolean bContinuous = boCal.getContinuousFlag();
    if (bContinuous)
    {
      return dateIn;
    }

    GregorianCalendar cal = null;
    try
    {
      cal = s_CalendarPool.pop();
      cal.setTime(dateIn);
      int iMinuteIndex = getDayMinuteIndex(cal);
      while (true)
      {
        WorkTimeMap dayWorkMap = boCal
                .getDayWorkMap(cal);
        int iWorkStart = dayWorkMap.nextMinuteOn(iMinuteIndex);
        if (iWorkStart >= 0)
        {
          // There is some work time in this day.
          // Return the next work time ahead.
          setTimeOfDayFromMinuteIndex(cal, iWorkStart);
          return cal.getTime();
        }
        else // There is no work time in this day so go on to the next day.
        {
          iMinuteIndex = 0;
          cal.add(Calendar.DAY_OF_MONTH, 1);
        }
      }
    }
    finally
    {
      s_CalendarPool.push(cal);
    }
  }



  /**
   * Returns the next date/time at which work time is available based on the
   * given java.sql.Date date/time value representing some instant in time.
   *
   * @param    boCal the calendar to use
   * @param    inDate a java.sql.Date containing some date/time.
   * @param    dateLateLimit a java.sql.Date containing a late date/time
   *           beyond which there is no way dateOut will exceed.
   * @returns  a java.sql.Date object whose value represents a date/time
   * which is not before the given date/time and not after dateLateLimit.
   */
  public static java.sql.Date getNextWorkTime(CalendarFacade boCal, java.sql.Date inDate, java.sql.Date dateLateLimit)
      throws PhoenixException
  {
    Date outDate = getNextWorkTime( boCal, (Date)inDate, (Date)dateLateLimit);
    return new java.sql.Date(outDate.getTime());
  }


  /**
   * Returns the next date/time at which work time is available based on the
   * given java.sql.Date date/time value representing some instant in time.
   *
   * @param    boCal the calendar to use
   * @param    inDate a java.sql.Date containing some date/time.
   * @returns  a java.sql.Date object whose value represents a date/time
   * which is not before the given date/time.
   */
  public static java.sql.Date getNextWorkTime(CalendarFacade boCal, java.sql.Date inDate)
      throws PhoenixException
  {
    Date outDate = getNextWorkTime( boCal, (Date)inDate);
    return new java.sql.Date(outDate.getTime());
  }








  /**
   * Returns the next date/time at which no work time is available based on
   * the given java.util.Date date/time value representing some instant in time.
   *
   * @param    boCal the calendar to use
   * @param    dateIn a java.util.Date containing some date/time.
   * @param    dateLateLimit a java.util.Date containing a late date/time
   *           beyond which there is no way dateOut will exceed.
   * @returns  a java.util.Date object whose value represents a date/time
   * which is not before the given date/time and not after dateLateLimit.
   *
   */
  public static Date getNextNonWorkTime(CalendarFacade boCal, Date dateIn, Date dateLateLimit)
      throws PhoenixException
  {
    if (dateLateLimit.before(dateIn))
    {
      return dateIn;
    }
    boolean bContinuous = boCal.getContinuousFlag();
    if (bContinuous)
    {
      // A continuous calendar has no non-work time, so the answer is the limit itself.
      return dateLateLimit;
    }

    GregorianCalendar cal = null;
    try
    {
      cal = s_CalendarPool.pop();
      cal.setTime(dateIn);
      int iMinuteIndex = getDayMinuteIndex(cal);
      rollBackToBeginningOfDay(cal);
      while (true)
      {
        if (dateLateLimit.before(cal.getTime()))
          return dateLateLimit;
        WorkTimeMap dayWorkMap = boCal
                .getDayWorkMap(cal);
        // A negative result means the rest of this day is all work, so the search moves to the
        // next day.
        int iWorkEnd = dayWorkMap.nextMinuteOff(iMinuteIndex);
        if (iWorkEnd >= 0)
        {
          // There is some non-work time left in this day.
          // Return the next non-work time ahead.
          setTimeOfDayFromMinuteIndex(cal, iWorkEnd);
          Date lNextWorkTime = cal.getTime();
          if (dateLateLimit.after(lNextWorkTime))
          {
            return lNextWorkTime;
          }
          else
          {
            return dateLateLimit;
          }
        }
        else // There is no non-work time left in this day so go on to the next day.
        {
          iMinuteIndex = 0;
          cal.add(Calendar.DAY_OF_MONTH, 1);
        }
      }
    }
    finally
    {
      s_CalendarPool.push(cal);
    }
  }


  /**
   * Returns the next date/time at which no work time is available based on
   * the given java.sql.Date date/time value representing some instant in time.
   *
   * @param    boCal the calendar to use
   * @param    inDate a java.sql.Date containing some date/time.
   * @param    lateLimtDate a java.sql.Date containing a late date/time
   *           beyond which there is no way dateOut will exceed.
   * @returns  a java.sql.Date object whose value represents a date/time
   * which is not before the given date/time and not after lateLimtDate.
   *
   */
  public static java.sql.Date getNextNonWorkTime(CalendarFacade boCal, java.sql.Date inDate, java.sql.Date lateLimtDate)
        throws PhoenixException
  {
    Date outDate = getNextNonWorkTime( boCal, (Date)inDate, (Date)lateLimtDate);
    return new java.sql.Date(outDate.getTime());
  }























 /**
  * Returns the previous date/time at which work time was available based on
  * the given java.util.Date date/time value representing some instant in 
  * time.
  *
  * @param    boCal the calendar to use
  * @param    dateIn a java.util.Date containing some date/time.
  * @param    dateEarlyLimit a java.util.Date containing an early date/time
  *           beyond which there is no way dateOut will be of earlier 
  *           date/time.
  * @returns  a java.util.Date object whose value represents a date/time
  * which is not after the given date/time and not before dateEarlyLimit.
  *
  */
  public static Date getPreviousWorkTime(CalendarFacade boCal, Date dateIn, Date dateEarlyLimit)
      throws PhoenixException
  {
        
    if (dateEarlyLimit.after(dateIn))
    {
      return dateIn;
    }


    boolean bContinuous = boCal.getContinuousFlag();
    if( bContinuous )
    {
      return dateIn;
    }
    GregorianCalendar cal = null;
    try
    {
      cal = s_CalendarPool.pop();

      cal.setTime(dateIn);
      // The minute before dateIn is the last one that ends at or before it.
      int iMinuteIndex = getDayMinuteIndex(cal)-1;
      // Rolling up to 23:59:59 means the early-limit test passes any day that ends after the
      // limit.
      rollUpToEndOfDay(cal);
      while(true)
      {
        if (dateEarlyLimit.after(cal.getTime()))
          return dateEarlyLimit;
        WorkTimeMap dayWorkMap = boCal
                .getDayWorkMap(cal);

        // For example, with the default map and dateIn at 12:30, the index is 749. The last work
        // minute at or before it is 719, so the time is set to minute 720, 12:00, the end of that
        // minute.
        int iWorkStart = dayWorkMap.lastMinuteOn(iMinuteIndex);
        if(iWorkStart >= 0)
        {
          // There is some work time in this day.
          // Return the previous work time so that the timestamp is greater
          // than the return value of this function.
          // Stated another way, the time period length is one minute starting
          // with time and ending with the time value returned.
          cal.set(Calendar.SECOND, 0);
          setTimeOfDayFromMinuteIndex(cal, iWorkStart+1);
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
        else // There is no work time in this day so go on to the previous day.
        {
          // 23*60+59 = 1439, the last minute of a day.
          iMinuteIndex = 23*60+59;
          cal.add(Calendar.DAY_OF_MONTH, -1);
        }
      }
    }
    finally
    {
      s_CalendarPool.push(cal);
    }
  }

  /**
   * Returns the previous date/time at which work time was available based on
   * the given java.util.Date date/time value representing some instant in 
   * time.
   *
   * @param    boCal the calendar to use
   * @param    dateIn a java.util.Date containing some date/time.
   * @returns  a java.util.Date object whose value represents a date/time
   * which is not after the given date/time.
   *
   */
  public static Date getPreviousWorkTime(CalendarFacade boCal, Date dateIn)
      throws PhoenixException
  {
    boolean bContinuous = boCal.getContinuousFlag();
    if( bContinuous )
    {
      return dateIn;
    }
    GregorianCalendar cal = null;
    try
    {
      cal = s_CalendarPool.pop();
      cal.setTime(dateIn);
      // cal is not rolled up, so the seconds and milliseconds of dateIn carry into the result. The
      // loop ends only if some earlier day has work time.
      int iMinuteIndex = getDayMinuteIndex(cal)-1;
      while (true) {
        WorkTimeMap dayWorkMap = boCal.getDayWorkMap(cal);

        int iWorkStart = dayWorkMap.lastMinuteOn(iMinuteIndex);
        if(iWorkStart>=0) {
          // There is some work time in this day.
          // Return the previous work time so that the timestamp is greater
          // than the return value of this function.
          // Stated another way, the time period length is one minute starting
          // with time and ending with the time value returned.
          setTimeOfDayFromMinuteIndex(cal, iWorkStart+1);
          return cal.getTime();
        }
        else {
          // There is no work time in this day so go on to the previous day.
          iMinuteIndex = 23*60+59;
          cal.add(Calendar.DAY_OF_MONTH, -1);
        }
      }
    } finally {
      s_CalendarPool.push(cal);
    }
  }



  /**
   * Returns the previous date/time at which work time was available based on
   * the given java.sql.Date date/time value representing some instant in 
   * time.
   *
   * @param    boCal the calendar to use
   * @param    inDate a java.sql.Date containing some date/time.
   * @param    earlyLimtDate a java.sql.Date containing an early date/time
   *           beyond which there is no way dateOut will be of earlier 
   *           date/time.
   * @returns  a java.sql.Date object whose value represents a date/time
   * which is not after the given date/time and not before earlyLimtDate.
   *
   */
  public static java.sql.Date getPreviousWorkTime(CalendarFacade boCal, java.sql.Date inDate, java.sql.Date earlyLimtDate)
        throws PhoenixException
  {
    Date outDate = getPreviousWorkTime( boCal, (Date)inDate, (Date)earlyLimtDate);
    return new java.sql.Date(outDate.getTime());
  }


  /**
   * Returns the previous date/time at which work time was available based on
   * the given java.sql.Date date/time value representing some instant in 
   * time.
   *
   * @param    boCal the calendar to use
   * @param    inDate a java.sql.Date containing some date/time.
   * @returns  a java.sql.Date object whose value represents a date/time
   * which is not after the given date/time.
   *
   */
  public static java.sql.Date getPreviousWorkTime(CalendarFacade boCal, java.sql.Date inDate)
        throws PhoenixException {
    Date outDate = getPreviousWorkTime( boCal, (Date)inDate);
    return new java.sql.Date(outDate.getTime());
  }










 /**
  * Returns the previous date/time at which no work time was available based on
  * the given java.util.Date date/time value representing some instant in 
  * time.
  *
  * @param    boCal the calendar to use
  * @param    dateIn a java.util.Date containing some date/time.
  * @param    dateEarlyLimit a java.util.Date containing an early date/time
  *           beyond which there is no way dateOut will be of earlier 
  *           date/time.
  * @returns  a java.util.Date object whose value represents a date/time
  * which is not after the given date/time and not before dateEarlyLimit.
  *
  */
  public static Date getPreviousNonWorkTime(CalendarFacade boCal, Date dateIn, Date dateEarlyLimit)
      throws PhoenixException
  {
        
    if (dateEarlyLimit.after(dateIn))
    {
      return dateIn;
    }

    boolean bContinuous = boCal.getContinuousFlag();
    if( bContinuous )
    {
      // A continuous calendar has no non-work time, so the early limit is returned.
      return dateEarlyLimit;
    }
    GregorianCalendar cal = null;
    try
    {
      cal = s_CalendarPool.pop();
      cal.setTime(dateIn);

      int iMinuteIndex = getDayMinuteIndex(cal)-1;
      rollUpToEndOfDay(cal);
      int iWorkStart = -1;
      // The loop runs until it finds a day with non-work time at or before the index, or until the
      // early limit is passed.
      while(iWorkStart < 0)
      {
        if (dateEarlyLimit.after(cal.getTime()))
          return dateEarlyLimit;
        WorkTimeMap dayWorkMap = boCal
                .getDayWorkMap(cal);

        iWorkStart = dayWorkMap.lastMinuteOff(iMinuteIndex);
        if (iWorkStart < 0)
        {
          // There is no non-work time in this day so go on to the previous day.
          iMinuteIndex = 23*60+59;
          cal.add(Calendar.DAY_OF_MONTH, -1);
        }
      }
      // exited because we found some non-work time in a day.
      // Return the previous non-work time so that the timestamp is greater
      // than the return value of this function.
      // Stated another way, the time period length is one minute starting
      // with time and ending with the time value returned.
      cal.set(Calendar.SECOND, 0);
      setTimeOfDayFromMinuteIndex(cal, iWorkStart+1);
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
      s_CalendarPool.push(cal);
    }
  }


  /**
   * Returns the previous date/time at which no work time was available based on
   * the given java.sql.Date date/time value representing some instant in 
   * time.
   *
   * @param    boCal the calendar to use
   * @param    inDate a java.sql.Date containing some date/time.
   * @param    earlyLimtDate a java.sql.Date containing an early date/time
   *           beyond which there is no way dateOut will be of earlier 
   *           date/time.
   * @returns  a java.sql.Date object whose value represents a date/time
   * which is not after the given date/time and not before earlyLimtDate.
   *
   */
  public static java.sql.Date getPreviousNonWorkTime(CalendarFacade boCal, java.sql.Date inDate, java.sql.Date earlyLimtDate)
        throws PhoenixException
  {
    Date outDate = getPreviousNonWorkTime( boCal, (Date)inDate, (Date)earlyLimtDate);
    return new java.sql.Date(outDate.getTime());
  }





























  /**
   * Sums the work minutes between two times on one day, or up to the following midnight. It
   * alternates between the next work time and the next non-work time, both bounded by dateToTime.
   * Seconds in the inputs are lost, because only minute indexes are subtracted.
   */
  private static long getDailyDurationMS(CalendarFacade boCal, Date dateFromTime, Date dateToTime) throws PhoenixException
  {
      int iWorkMinutes = 0;

      dateFromTime = getNextWorkTime(boCal,  dateFromTime, dateToTime);
      while (dateFromTime.before(dateToTime))
      {
      	Date dateTemp = dateFromTime;
        int iStartMinuteIndex = getDayMinuteIndex(dateFromTime);
        dateFromTime = getNextNonWorkTime(boCal,  dateFromTime, dateToTime);
        int iEndMinuteIndex = getDayMinuteIndex(dateFromTime);

        // detects if next non worktime is in next day and set endMinuteIndex to end of the day.
        if (iEndMinuteIndex == 0 && dateTemp.before(dateFromTime))
            	iEndMinuteIndex = HOURS_IN_DAY*MINUTES_IN_HOUR;
            	
        // For work from 22:00 to midnight, the end index reads 0 on the next day and is raised to
        // 1440, giving 1440-1320 = 120 minutes.
        iWorkMinutes += (iEndMinuteIndex - iStartMinuteIndex);
        if (dateFromTime.before(dateToTime))
            dateFromTime = getNextWorkTime(boCal,  dateFromTime, dateToTime);
      }
      return (long)iWorkMinutes * MILLISECONDS_IN_MINUTE;
  }

  /**
   * Returns the amount of work time specified by the dates dateFromTime and
   * dateToTime.  The return value is a long containing the number of 
   * milliseconds of work time available between the two given values.
   *
   * @param    boCal the calendar to use
   * @param    dateFromTime a java.util.Date containing a date/time.
   * @param    dateToTime a java.util.Date containing a date/time.
   * @returns  a long value containing the number of milliseconds of work time 
   * available between dateFromTime and dateToTime.
   *
   */
  public static long getDurationMS(CalendarFacade boCal, Date dateFromTime, Date dateToTime) throws PhoenixException
  {
    long lWorkMS = 0;

    // Equal or reversed dates give zero. getDurationDeltaMS supplies the sign when the dates are
    // reversed.
    if (!dateFromTime.before(dateToTime))
      return(0);
    else
    {
        boolean bContinuous = boCal.getContinuousFlag();
        // A continuous calendar counts elapsed milliseconds exactly. Other calendars count whole
        // minutes only.
        if (bContinuous)
            return (dateToTime.getTime() - dateFromTime.getTime());

        GregorianCalendar calFromTime = null;
        GregorianCalendar calToTime = null;
        GregorianCalendar calEndOfFirstDay = null;
        GregorianCalendar calBeginningOfLastDay = null;

        try
        {
          calFromTime = s_CalendarPool.pop();
          calFromTime.setTime(dateFromTime);
          calToTime = s_CalendarPool.pop();
          calToTime.setTime(dateToTime);

          // Check if the two days are sames ? If so then no point going through more.
          if ( calFromTime.get(Calendar.YEAR) == calToTime.get(Calendar.YEAR) &&
          	   calFromTime.get(Calendar.DAY_OF_YEAR) == calToTime.get(Calendar.DAY_OF_YEAR))
          {
             // When both dates fall on the same calendar day, only the work between the two times
             // counts.
             lWorkMS = getDailyDurationMS(boCal, calFromTime.getTime(), calToTime.getTime());
             return (lWorkMS);
          }

          calEndOfFirstDay = s_CalendarPool.pop();
          calEndOfFirstDay.clear();
          // This is midnight after the first day. The lenient calendar turns a day past the end of
          // the month into the first of the next month. calBeginningOfLastDay below is the
          // midnight that starts the last day.
          calEndOfFirstDay.set(calFromTime.get(Calendar.YEAR), calFromTime.get(Calendar.MONTH), calFromTime.get(Calendar.DAY_OF_MONTH)+1);
          calBeginningOfLastDay = s_CalendarPool.pop();
          calBeginningOfLastDay.clear();
          calBeginningOfLastDay.set(calToTime.get(Calendar.YEAR), calToTime.get(Calendar.MONTH), calToTime.get(Calendar.DAY_OF_MONTH));

          // The total is split into three parts: the partial first day, the whole days in between,
          // and the partial last day from its midnight to dateToTime.
          lWorkMS += getDailyDurationMS(boCal, calFromTime.getTime(), calEndOfFirstDay.getTime());
          rollBackToBeginningOfDay(calFromTime);
          // From here calFromTime walks whole days, starting at the midnight after the first day.
          calFromTime.add(Calendar.DAY_OF_MONTH, 1);

          // Add whole weeks using the week work time.
          if (boCal.getDailyWorkMap(1) instanceof OOWorkTimeMap)
          {
              int dayOfWeek = calFromTime.get(Calendar.DAY_OF_WEEK);
              if (dayOfWeek != Calendar.SUNDAY)
              {
		      while ((calBeginningOfLastDay.after(calFromTime)) && (dayOfWeek != Calendar.SUNDAY+1))
		      {
		        lWorkMS += boCal.getDayWorkTime(calFromTime);
		        calFromTime.add(Calendar.DAY_OF_MONTH, 1);
		        dayOfWeek++;
		      }
              }

	      if (calBeginningOfLastDay.after(calFromTime))
	      {
              	// weekEnd is kept seven days ahead of calFromTime, so a week is added only when it
              	// ends before the last day starts. Leftover days fall through to the daily loop
              	// below. weekEnd is returned to the pool after the loop.
              	GregorianCalendar weekEnd = s_CalendarPool.pop();
                weekEnd.clear();
                weekEnd.set(calFromTime.get(Calendar.YEAR), calFromTime.get(Calendar.MONTH), calFromTime.get(Calendar.DAY_OF_MONTH));
                weekEnd.add(Calendar.DAY_OF_MONTH, 7);
	        while (calBeginningOfLastDay.after(weekEnd))
		    {
		         // getWeekWorkTime counts the seven days that start at calFromTime.
		         lWorkMS += boCal.getWeekWorkTime( calFromTime );
                         calFromTime.add(Calendar.DAY_OF_MONTH, 7);
                         weekEnd.add(Calendar.DAY_OF_MONTH, 7);
		    }
                s_CalendarPool.push(weekEnd);
	      }
          }

          // After week iterations, add the remaining days.
          // If weeks were not used above then do it on daily basis.
          while (calBeginningOfLastDay.after(calFromTime))
          {
            lWorkMS += boCal.getDayWorkTime(calFromTime);
            calFromTime.add(Calendar.DAY_OF_MONTH, 1);
          }
              
          // This adds the last day's work before dateToTime, counted from that day's midnight.
          lWorkMS += getDailyDurationMS(boCal, calBeginningOfLastDay.getTime(), calToTime.getTime());
          return (lWorkMS);
        }
        finally
        {
          // Four calendars are involved. push ignores null, so calendars never popped, because of
          // the same-day return or an exception, are skipped here.
          s_CalendarPool.push(calFromTime);
          s_CalendarPool.push(calToTime);
          s_CalendarPool.push(calEndOfFirstDay);
          s_CalendarPool.push(calBeginningOfLastDay);
        }
    }
  }


  /**
   * This method returns the work duration between the two given dates.
   * The duration is zero if either date is null or fromDate is not before toDate.
   *
   * @param    boCal the calendar to use
   * @param    fromDate java.util.Date object containing a dates for
   *           calculating a duration
   * @param    toDate java.util.Date object containing a later dates for
   *           calculating a duration.
   * @returns  a Duration containing the work time between the two dates.
   *
   */
  public static Duration getDuration(CalendarFacade boCal, Date fromDate, Date toDate) 
      throws PhoenixException
  {
    if( (fromDate != null) && (toDate != null))
      return timeToDuration( getDurationMS(boCal, fromDate, toDate) );
    else
      return Duration.ZERO_DURATION;
  }




  private static long getDurationDeltaMS(CalendarFacade boCal, Date fromDate, Date toDate) 
      throws PhoenixException
  {
    if( (fromDate != null) && (toDate != null))
    {
      if (fromDate.after(toDate))
        return -getDurationMS(boCal, toDate, fromDate);
      else
        return getDurationMS(boCal, fromDate, toDate);
    }
    else
      return 0;
  }

  /**
   * Returns the positive (fromDate <= toDate) or negative (fromDate > toDate)
   * work duration between the two given dates.
   */
  public static Duration getDurationDelta(CalendarFacade boCal, Date fromDate, Date toDate) 
      throws PhoenixException
  {
    return timeToDuration( getDurationDeltaMS(boCal, fromDate, toDate) );
  }





  /**
   * Returns the finish date/time which is lDuration milliseconds of work time
   * after the given dateStartTime date/time value, using the given calendar's
   * work time calendar data.  A negative duration is calculated backwards
   * from dateStartTime.
   *
   * @param    boCal the calendar to use
   * @param    dateStartTime java.util.Date object containing a date/time.
   * @param    lDuration the work time in milliseconds.
   * @returns  a java.util.Date object containing the finish date/time, or
   * null if dateStartTime is null.
   *
   */

  public static Date getFinishDate(CalendarFacade boCal, 
						  Date dateStartTime,
                          long lDuration) throws PhoenixException
  {
    if (dateStartTime == null)
    	return null;

    // A negative duration goes to getStartDate before the size check, and getStartDate applies the
    // check to the absolute value.
    if( lDuration < 0 )
    {
      return getStartDate( boCal, dateStartTime, -lDuration);
    }

    // Check Max Duration
    if( lDuration > ((long) 3600000 * Duration.MAX_DURATION.longValue()) )
    {
      // MAX_DURATION is in hours, so the limit in milliseconds is 3,600,000 times it. The message
      // divides by 8 to state it in 8-hour days.
      throw new PhoenixException( "Duration is too large. Maximum is " + Duration.MAX_DURATION.longValue() / 8 + " days" );
    }
    
    boolean bContinuous = boCal.getContinuousFlag();
    if( bContinuous )     
    {
      // A continuous calendar counts every millisecond as work, so the finish is plain addition
      // with no rounding to minutes.
      return new Date(dateStartTime.getTime() + lDuration);
    }
    // This test comes after the continuous one. On other calendars a zero duration returns the
    // start unchanged, even when the start lies in non-work time.
    if( lDuration == 0 )
    {
      return dateStartTime;
    }

    GregorianCalendar cal = null;
    try
    {
      cal = s_CalendarPool.pop();
      cal.setTime(dateStartTime);
      long lWorkTime = lDuration;
      WorkTimeMap dayWorkMap = boCal
                .getDayWorkMap(cal);

      // Deal with remaining minuteIndex for the starting day. 
      int iWorkStart = dayWorkMap.nextMinuteOn(getDayMinuteIndex(cal));
      while( iWorkStart >= 0 )
      {
        int iWorkEnd = dayWorkMap.nextMinuteOff(iWorkStart);
        // A negative nextMinuteOff means the work runs to the end of the day, so the period is
        // closed at minute 1440.
        if (iWorkEnd<0) iWorkEnd = HOURS_IN_DAY*MINUTES_IN_HOUR;

        // Each period runs from minute iWorkStart up to, but not including, iWorkEnd. Take the
        // default map, a start at 10:00 and 6 hours of work. The first period is 600–720, which is
        // 120 minutes and leaves 4 hours. The next period is 780–1020, which is 240 minutes and
        // covers the rest, so the finish is minute 780+240 = 1020, that is 17:00.
        long lThisWorkPeriodTime = (iWorkEnd-iWorkStart)*ONE_TIMEUNIT;
        // The test is >=, so a duration that ends exactly at the end of a period finishes there,
        // not at the start of the next period.
        if(lThisWorkPeriodTime>=lWorkTime)
        {
          // The remainder is cut to whole minutes, and any fraction of a minute left in lWorkTime
          // is dropped. A result of 1440 makes the lenient calendar roll over to midnight of the
          // next day.
          setTimeOfDayFromMinuteIndex(cal, iWorkStart+(int)(lWorkTime/ONE_TIMEUNIT));
          return cal.getTime();
        }
        lWorkTime -= lThisWorkPeriodTime;
        iWorkStart = dayWorkMap.nextMinuteOn(iWorkEnd);
      }

      cal.add(Calendar.DAY_OF_MONTH, 1);

      // Whole days are skipped by their total work time, without walking their maps. Days with no
      // work time are always skipped, because the remainder is positive here. The test is a strict
      // <, so a day whose work time equals the remainder is kept, and the finish lands at the end
      // of its last work period.
      int iDayWorkTime = boCal.getDayWorkTime(cal);
      while (iDayWorkTime < lWorkTime)
      {
          lWorkTime -= iDayWorkTime;
          cal.add(Calendar.DAY_OF_MONTH, 1);
          iDayWorkTime = boCal.getDayWorkTime(cal);
      }

      // Now use the Full date starting MinuteIndex
      dayWorkMap = boCal
                .getDayWorkMap(cal);
      // The final day is walked from minute 0, the same way as the first day.
      iWorkStart = dayWorkMap.nextMinuteOn(0);
      while(iWorkStart>=0)
      {
        int iWorkEnd = dayWorkMap.nextMinuteOff(iWorkStart);
        if (iWorkEnd<0) iWorkEnd = HOURS_IN_DAY*MINUTES_IN_HOUR;

        long lThisWorkPeriodTime = (iWorkEnd-iWorkStart)*ONE_TIMEUNIT;
        if(lThisWorkPeriodTime>=lWorkTime)
        {
          setTimeOfDayFromMinuteIndex(cal, iWorkStart+(int)(lWorkTime/ONE_TIMEUNIT));
          return cal.getTime();
        }
        lWorkTime -= lThisWorkPeriodTime;
        iWorkStart = dayWorkMap.nextMinuteOn(iWorkEnd);
      }
      // This is reached only when the chosen day's work map holds less time than getDayWorkTime
      // reported for that day.
      throw new PhoenixException("Error calculating Finish Date");
    }
    finally
    {
      s_CalendarPool.push(cal);
    }

  }



  public static java.sql.Date getFinishDate(CalendarFacade boCal,
                                   java.sql.Date startDate,
                                   Duration d) throws PhoenixException
  {
    if (startDate != null && d != null)
    {
        Date finishDate = getFinishDate( boCal, startDate, durationToTime(d) );
        return new java.sql.Date(finishDate.getTime());
    }
    else
    {
        return null;
    }
  }


  /**
   * Returns the finish date/time which is the duration d of work time after
   * startDate, or null if startDate or d is null.
   */
  public static Date getFinishDate(CalendarFacade boCal, Date startDate, Duration d) throws PhoenixException
  {
    if (startDate != null && d != null) 
    {
      return getFinishDate(boCal, startDate, durationToTime(d) );
    }
    else
    {
        return null;
    }
  }






  /**
   * Returns the start date/time which is lDuration milliseconds of work time
   * before the given dateFinishTime date/time value, using the given calendar's
   * work time calendar data.  A negative duration is calculated forwards
   * from dateFinishTime.
   *
   * @param    boCal the calendar to use
   * @param    dateFinishTime java.util.Date object containing a date/time.
   * @param    lDuration the work time in milliseconds.
   * @returns  a java.util.Date object containing the start date/time.
   *
   */

  private static Date getStartDate(CalendarFacade boCal,
						  Date dateFinishTime,
						  long lDuration) 
      throws PhoenixException
  {
    if( lDuration < 0 )
    {
      return getFinishDate( boCal, dateFinishTime, -lDuration);
    }

    // Check Max Duration
    if( lDuration > ((long) 3600000 * Duration.MAX_DURATION.longValue()) )
    {
      throw new PhoenixException( "Duration is too large. Maximum is " + Duration.MAX_DURATION.longValue() / 8 + " days" );
    }
    boolean bContinuous = boCal.getContinuousFlag();
    if( bContinuous )     
    {
      return new Date(dateFinishTime.getTime() - lDuration);
    }

        
    if( lDuration == 0 )
    {
      return dateFinishTime;
    }
    
    GregorianCalendar cal = null;
    try
    {
      cal = s_CalendarPool.pop();
      cal.setTime(dateFinishTime);
      long lWorkTime = lDuration;
      
      WorkTimeMap dayWorkMap = boCal
                .getDayWorkMap(cal);
      // Deal with remaining minuteIndex for the ending day. 
      int iWorkEnd = dayWorkMap.lastMinuteOn(getDayMinuteIndex(cal)-1);
      // The search starts at the minute before the finish, because the finish minute itself is not
      // worked. Each period covers minutes iWorkStart+1 through iWorkEnd. Take the default map, a
      // finish at 17:00 and 6 hours. The first period is 780–1019, which is 240 minutes and leaves
      // 2 hours. The next is 480–719, so the start is 719+1-120 = 600, that is 10:00.
      while( iWorkEnd >= 0 )
      {
        int iWorkStart = dayWorkMap.lastMinuteOff(iWorkEnd);
        // A negative lastMinuteOff means the work runs from the start of the day, so -1 makes the
        // period begin at minute 0.
        if (iWorkStart<0) iWorkStart = -1;

        long lThisWorkPeriodTime = (iWorkEnd-iWorkStart)*ONE_TIMEUNIT;
        if(lThisWorkPeriodTime>=lWorkTime)
        {
          // Only whole minutes are used, and a fraction of a minute in lWorkTime is dropped.
          setTimeOfDayFromMinuteIndex(cal, iWorkEnd+1-(int)(lWorkTime/ONE_TIMEUNIT));
          return cal.getTime();
        }
        lWorkTime -= lThisWorkPeriodTime;
        iWorkEnd = dayWorkMap.lastMinuteOn(iWorkStart); // just find another nontrivial worktime interval.
      }
      // The start date is not on the ending day, look on previous days.
      cal.add(Calendar.DAY_OF_MONTH, -1);

      // Earlier days are skipped by their total work time. The strict < keeps a day whose work
      // time equals the remainder, so the start lands at the beginning of that day's first work
      // period.
      int iDayWorkTime = boCal.getDayWorkTime(cal);
      while ( iDayWorkTime < lWorkTime )
      {
        lWorkTime -= iDayWorkTime;
        cal.add(Calendar.DAY_OF_MONTH, -1);
        iDayWorkTime = boCal.getDayWorkTime(cal);
      }

      dayWorkMap = boCal
                .getDayWorkMap(cal);
      // The final day is searched back from its last minute, 1439, that is 23:59.
      iWorkEnd = dayWorkMap.lastMinuteOn(23*60+59);

      while(iWorkEnd>=0)
      {
        int iWorkStart = dayWorkMap.lastMinuteOff(iWorkEnd);
        if (iWorkStart<0) iWorkStart = -1;

        long lThisWorkPeriodTime = (iWorkEnd-iWorkStart)*ONE_TIMEUNIT;
        if(lThisWorkPeriodTime>=lWorkTime)
        {
          setTimeOfDayFromMinuteIndex(cal, iWorkEnd+1-(int)(lWorkTime/ONE_TIMEUNIT));
          return cal.getTime();
        }
        lWorkTime -= lThisWorkPeriodTime;
        iWorkEnd = dayWorkMap.lastMinuteOn(iWorkStart); // just find another nontrivial worktime interval.
      }
      // This is reached only when the chosen day's work map holds less time than getDayWorkTime
      // reported.
      throw new PhoenixException("Error calculating Start Date");
    }
    finally
    {
      s_CalendarPool.push(cal);
    }

  }


  public static java.sql.Date getStartDate(CalendarFacade boCal,
                                  java.sql.Date finishDate,
                                  Duration d) throws PhoenixException
  {
    if (finishDate == null) {
    	return null;
    }
    // A null or zero duration returns the same finishDate object, with no conversion.
    if (null == d || 0 == d.compareTo(0.0)) {
    	return finishDate;
    }
    else
    {
        Date startDate = getStartDate( boCal, finishDate, durationToTime(d) );
        return new java.sql.Date(startDate.getTime());
    }
  }


  /**
   * Returns the start date/time which is the duration d of work time before
   * finishDate.  Returns finishDate if d is null or zero, and null if
   * finishDate is null.
   */
  public static Date getStartDate(CalendarFacade boCal, Date finishDate, Duration d) 
        throws PhoenixException
  {
    if (finishDate == null) {
    	return null;
    }
    if (null == d || 0 == d.compareTo(0.0)) {
    	return finishDate;
    }
    else
    {
      return getStartDate(boCal, finishDate, durationToTime(d) );
    }
  }


  /**
   * Returns the next work time at or after the given start time.  If it is
   * equal to the given start time within the tolerance TIME_TOL, the given
   * start time is returned unchanged.
   */
  public static Date getNextWorkingStartDate(CalendarFacade boCal, Date dateStartTime)
        throws PhoenixException
  {
    if(dateStartTime == null) return null;
  
    Date dateNextStartTime = getNextWorkTime(boCal, dateStartTime);
    // Within TIME_TOL the caller's original value is returned unchanged.
    if(isTimeEqual(dateNextStartTime, dateStartTime))
      return dateStartTime;
    else
      return dateNextStartTime;
  }














  public static java.sql.Date getNextWorkingStartDate(CalendarFacade boCal, java.sql.Date startDate)
        throws PhoenixException
  {
    if(startDate == null) return null;
    Date nextStartDate = getNextWorkingStartDate(boCal, (Date)startDate);
    return new java.sql.Date(nextStartDate.getTime());
  }










  /**
   * Returns the end of the previous work time at or before the given
   * finish timestamp.
   */
  public static Date getPrevWorkingFinishDate(CalendarFacade boCal, Date dateFinishTime)
        throws PhoenixException
  {
    if(dateFinishTime == null) return null;
    return getPreviousWorkTime(boCal, dateFinishTime);
  }

  public static java.sql.Date getPrevWorkingFinishDate(CalendarFacade boCal, java.sql.Date finishDate)
        throws PhoenixException
  {
    if(finishDate == null) return null;
    Date prevFinishDate = getPrevWorkingFinishDate(boCal, (Date)finishDate);
    return new java.sql.Date(prevFinishDate.getTime());
  }

























  public static boolean isWork(CalendarFacade boCal, Date date)
      throws PhoenixException
  {
    boolean bContinuous = boCal.getContinuousFlag();
    if( bContinuous )
    {
      return true;
    }
    GregorianCalendar cal = null;
    try
    {
      cal = s_CalendarPool.pop();
      cal.setTime(date);
      WorkTimeMap dayWorkMap = boCal
                .getDayWorkMap(cal);
      // This checks the minute that contains date.
      return dayWorkMap.isMinuteOn(getDayMinuteIndex(cal));
    }
    finally
    {
      s_CalendarPool.push(cal);
    }
  }




  public static java.sql.Date convertToDisplayFinishDate(java.sql.Date finish, boolean bHourlyCalendar)
  {
    if (bHourlyCalendar)
    {
      return finish;
    }

    GregorianCalendar cal = null;
    try
    {
      cal = s_CalendarPool.pop();
      cal.setTime(finish);
      // For a daily calendar the result always falls at the start of a day. An hourly calendar's
      // value is passed through as it is.
      rollBackToBeginningOfDay(cal);
      // a finish exactly at midnight is displayed as the previous day
      if (finish.equals(cal.getTime()))
        cal.add(Calendar.DAY_OF_MONTH, -1);
      return new java.sql.Date(cal.getTime().getTime());
    }
    finally
    {
      s_CalendarPool.push(cal);
    }
  }


  /**
   * Builds a bit set in which bit i stands for half hour i, from 0 to 47. For example, s=8:00 and
   * f=12:30 give a start index of 16 and an end of 25, so bits 16–24 are set. A finish of 0:00
   * means midnight at the end of the day, index 48. Only :30 adds a half hour; any other minute
   * value falls back to the whole hour.
   */
  public static long getLongDayWorkMap(BlobNode dayNode)
  {
    long lHourMap = 0;
    List<BlobNode> nodes = dayNode.getChildNodes();
    int sh = 0, sm = 0, fh = 0, fm = 0;
    for (Iterator<BlobNode> it = nodes.iterator(); it.hasNext();) {
      BlobNode node = it.next();
      String s = node.getProperty("s"); // start
      if (s != null && s.length() != 0)
      {
        int pos = s.indexOf(':');
        sh = Integer.parseInt(s.substring(0, pos));
        sm = Integer.parseInt(s.substring(pos+1));
      }
      else
      {
        sh = 0;
      }

      String f = node.getProperty("f"); // finish
      if (f != null && f.length() != 0)
      {
        int pos = f.indexOf(':');
        fh = Integer.parseInt(f.substring(0, pos));
        fm = Integer.parseInt(f.substring(pos+1));
        if( fh == 0 && fm == 0 )
        {
          fh =24;
        }
      }
      else
      {
        fh = 0;
      }
      // convert to half hour indexes
      sh <<= 1;
      if(sm == 30) sh++;
      fh <<= 1;
      if(fm == 30) fh++;

      long j = sh;
      // Bits are set from sh up to fh-1, so a finish that is not after the start sets nothing.
      long mask = (long) 0x1<<sh;
      for(;j<fh;j++)
      {
        lHourMap |= mask;
        mask <<= 1;
      }
    }
    return lHourMap;
   }

/**
 * Given a blob encoded calendar widget, convert from a long containing daily
 * work time bits (HalfHours) into a series of blob nodes
 * showing start/finish.
 */
  public static void getWorkTimeNodes(BlobNode nodeParent, long lWorkTime)
  {
    int   iCount = 0;
    String strStart = null;
    String strFinish = null;

    // A run of set bits starts at its first set bit. Its finish is the first clear bit after it.
    // Bits above 47 are ignored.
    for(int i=0;i<48;i++)
    {
      long lTmp = (long)0x1 << i;

      if((lWorkTime & lTmp) != 0)
      {
        if(null == strStart)
        {
          StringBuilder sb = new StringBuilder(5);
          int iHour = i/2;

          if(iHour < 10)
          {
            sb.append('0');
          }
          sb.append(Integer.toString(iHour));

          // An odd index means the half hour, :30.
          sb.append((i%2==1)? MINUTE_HALF_STR : MINUTE_HOUR_STR);

          strStart = sb.toString();
        }
      }
      else
      {
        if(null != strStart)
        {
          StringBuilder sb = new StringBuilder(5);
          int iHour = i/2;

          if(iHour < 10)
          {
            sb.append('0');
          }
          sb.append(Integer.toString(iHour));

          sb.append((i%2==1)? MINUTE_HALF_STR : MINUTE_HOUR_STR);

          strFinish = sb.toString();

          BlobNode nodeWT = new BlobNode();
         // Nodes are named 0, 1, 2 and so on, in time order.
         nodeWT.setName(Integer.toString(iCount++)) ;
          nodeWT.setProperty("s", strStart) ;
          nodeWT.setProperty("f", strFinish);

          nodeParent.addNode(nodeWT) ;

          strStart = null;
        }
      }
    }

    // A run that reaches bit 47 is closed with a finish of 00:00, midnight at the end of the day,
    // which getLongDayWorkMap reads back as index 48.
    if(null != strStart)
    {
      BlobNode nodeWT = new BlobNode();
      nodeWT.setName(Integer.toString(iCount)) ;
      nodeWT.setProperty("s", strStart) ;
      nodeWT.setProperty("f", "00:00");

      nodeParent.addNode(nodeWT) ;
    }
  }

/**
 * Parses a blob string containing calendar data (blob format) and returns
 * working time data for the underlying calendar resource/entity.
 * <p>
 * The blob format is pretty straightforward.  It takes a form similar to:
 * <pre>
 *      <CalendarData>
 *          <DaysOfWeek>
 *              <2>          //  Monday is day 2
 *                  <0>       //  first work time block of the day
 *                      s=8:00
 *                      f=12:00
 *                  </0>
 *                  <1>
 *                      s=13:00
 *                      f=17:00
 *                  </1>
 *              </2>
 *          </DaysOfWeek>
 *          <Exceptions>
 *              <Item0>
 *                  d=2450274
 *                  <0>
 *                      s=8:00
 *                      f=17:00
 *                  </0>
 *              </Item0>
 *          </Exceptions>
 *      </CalendarData>
 * </pre>
 * <p>
 * @param blob The blob formatted data as a string
 * @param workTimes The int[] object to be populated
 * @param workMaps The WorkTimeMap[] object to be populated
 * @param calDeltas Reference to a Map object to be populated
 * @exception PhoenixException Thrown if the blob cannot be parsed
 */
  public static void parseCalendarData(String blob, int[] workTimes,
                                       WorkTimeMap[] workMaps,
                                       Map<Integer, CalendarDelta> calDeltas) throws PhoenixException
  {
      BlobPropertyList bpl = null;
      BlobNode weekNode = null;

      // A null or empty blob, or one without DaysOfWeek, gives the defaults. Exceptions are still
      // read whenever the blob was parsed.
      if(null != blob && !"".equals(blob))
      {
          bpl = new BlobPropertyList(blob, false);
          weekNode = bpl.findNode("/CalendarData/DaysOfWeek");
      }
      
      if(null == weekNode)
      {
          // Fill in the defaults

          if (workTimes != null)
          {
              // The arrays are indexed from Sunday == 0 to Saturday == 6 and need at least seven
              // entries.
              workTimes[0] = 0;                           // No work day work on Sundays
              for(int i=1; i< 6; i++)
              {
                  workTimes[i] = DEFAULT_DAY_WORKTIME;    // Work day (8hrs) for the weekdays
              }
              workTimes[6] = 0;                           // No work on Saturdays either
          }

          if (workMaps != null)
          {
              workMaps[0] = new BSWorkTimeMap();                          // Empty day map
              for( int i=1; i<6; i++ )                                    // Standard business for weekdays
              {
                  // All five weekdays share the one default map instance.
                  workMaps[i] = CalendarUtilReference.getDefaultWorkMap();
              }
              workMaps[6] = new BSWorkTimeMap();                          // Empty day map
          }
      }
      else
      {
          // One CalendarDelta is reused for every day. parseDayNode installs a fresh map on each
          // call, and the work time is copied out, so the array entries share nothing.
          CalendarDelta calDelta = new CalendarDelta();
          
          // We actually got day information.
          for (int i = 0; i < 7; i = i+1)
          {
              // Blob day i+1 goes to index i. A missing day node gives a day with no work.
              BlobNode dayNode = weekNode.getNode(String.valueOf(i+1)); // DaysOfWeek are labeled 1-7
            
              parseDayNode(dayNode, calDelta );
              if (workTimes != null)
              {
                  workTimes[i] = calDelta.m_dayWorkTime;
              }
              if (workMaps != null)
              {
                  workMaps[i] = calDelta.m_dayWorkMap;
              }
          }
      }

      // workTimes and workMaps may be null. A null calDeltas skips the exceptions.
      if(null == calDeltas) return;

      BlobNode exceptionsNode = null;
      if(null != bpl) exceptionsNode = bpl.findNode("/CalendarData/Exceptions");
      
      if(null != exceptionsNode)
      {
          List<BlobNode> exNodes = exceptionsNode.getChildNodes();

          for(Iterator<BlobNode> it = exNodes.iterator(); it.hasNext();)
          {
              BlobNode exNode = it.next();
            
              String s = exNode.getProperty("d"); // day 
              // d must be a decimal integer, and a missing value makes parseInt throw
              // NumberFormatException. A repeated day replaces the earlier entry.
              int day = Integer.parseInt(s);
              CalendarDelta calDelta = new CalendarDelta();

              parseDayNode(exNode, calDelta);
              calDeltas.put(day, calDelta);
          }
      }
  }
  
  /**
   * Reuses GregorianCalendar objects. pop hands out a pooled calendar, or a new one when the pool
   * is empty. push keeps up to MAX_POOL_SIZE calendars and drops the rest. A calendar keeps
   * whatever state its last user left, so callers must set the time before use and must not touch
   * it after the push.
   */
  public static class CalendarPool
  {

    public static final int INIT_POOL_SIZE = 10;
    public static final int MAX_POOL_SIZE = 50;

    private static Calendar[] m_pool
                = new Calendar[MAX_POOL_SIZE];

    private int tos;

    public CalendarPool()
    {
      for (int i = 0; i < INIT_POOL_SIZE; i++)
        m_pool[i] = new GregorianCalendar();
      tos = INIT_POOL_SIZE;
    }


    public GregorianCalendar pop()
    {
      // tos is read and written only while holding the lock on the array.
      synchronized(m_pool)
      {
        if (tos != 0)
        {
          tos--;
          return (GregorianCalendar)m_pool[tos];
        }
      }
      return   new GregorianCalendar();
    }


    public void push(Calendar gc)
    {
      // This lets finally blocks push variables that were never popped.
      if (gc == null) return;
      synchronized(m_pool)
      {
        if (tos == MAX_POOL_SIZE) return;
        m_pool[tos++] = gc;
      }
    }
  }


/**
 * Takes a single node representing a day's worth of work time data and
 * populate the next calDelta with work time data.
 * @param dayNode The node to parse.
 * @param calDelta is the work time information.
 */
  protected static void parseDayNode(BlobNode dayNode, CalendarDelta calDelta)
  {
      int          iMinutes = 0;
      WorkTimeMap  workMap = new BSWorkTimeMap();;

      // These are set before the null check, so a null node still leaves nothing over from a
      // previous day.
      calDelta.m_dayWorkTime = 0;
      calDelta.m_dayWorkMap = workMap;

      // A null node means a day with no work and an empty map.
      if (dayNode == null)
      {
          return;
      }

      // These are children nodes of {DaysOfWeek.#} or {Exceptions.Item#}
      // Each node contains a timespan for one of the day's work time blocks
      // On an exception day, some positive number of work time blocks defines
      // the duration over of the day.
    
      List<BlobNode> nodes = dayNode.getChildNodes();
      for (Iterator<BlobNode> it = nodes.iterator(); it.hasNext();) {
          BlobNode node = it.next();

          String s = node.getProperty("s"); // start
          String f = node.getProperty("f"); // finish

          int sh, sm;
          if (s != null && !"".equals(s))
          {
              int pos = s.indexOf(':');
              sh = Integer.parseInt(s.substring(0, pos));
              sm = Integer.parseInt(s.substring(pos+1));
          }
          else
          {
              sh = 0;
              sm = 0;
          }

          int fh, fm;
          if (f != null && !"".equals(f))
          {
              int pos = f.indexOf(':');
              fh = Integer.parseInt(f.substring(0, pos));
              fm = Integer.parseInt(f.substring(pos+1));
              // Hour 0 as a finish means midnight at the end of the day, so "0:00" becomes 1440.
              if (fh == 0)
                  fh = 24;
          }
          else
          {
              fh = 0;
              fm = 0;
          }
          // For example, 8:00–12:00 gives 480 and 720: minutes 480–719 are set and 240 minutes are
          // counted.
          int startIndex = (sh*60) + sm; // index of first minute bit on
          int finishIndex = (fh*60) + fm; // index of first minute bit off (one past last)

          workMap.setMinutes(startIndex, finishIndex-1); // this is inclusive inverval really
          iMinutes += finishIndex - startIndex;
      }

      // Set workday completion      
      calDelta.m_dayWorkTime = iMinutes*MILLISECONDS_IN_MINUTE;
      calDelta.m_dayWorkMap = workMap;
  }


  //-----------------------------------------------------------------------------------------------
  // Test
  //-----------------------------------------------------------------------------------------------
  public static void main(String args[])
  {
    System.out.println(String.valueOf(convertDateToDouble(new Date())));
    System.out.println("time="+(new Date()).toString());

    Calendar cal = Calendar.getInstance();
    cal.set(2004, 00, 01);
    rollBackToBeginningOfDay(cal);
    System.out.println("cal="+(cal.getTime())
               .toString());

    double d1=convertDateToDouble(cal.getTime());
    System.out.println(String.valueOf(convertDateToDouble(cal.getTime())));
    System.out.println("d1="+(convertDoubleToDate(d1))
               .toString());

  }

//end of class
}
