package com.pelsavia.infr.calendar;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.util.CalendarPool;
import com.pelsavia.common.util.CalendarHelper;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.log.LogFactory;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

public class CalendarUtil
{
    /**
     * Time tolerance in milliseconds
     */
    public static final long TIME_TOL = 30000;
    public static final int HOURS_IN_DAY = 24;
    public static final int MONTHS_IN_YEAR = 12;
    public static final int MINUTES_IN_HOUR = 60;
    public static final int SECONDS_IN_MINUTES = 60;
    public static final int MILLISECONDS_IN_MINUTE = SECONDS_IN_MINUTES * 1000;
    public static final int MILLISECONDS_IN_HOUR = MINUTES_IN_HOUR * SECONDS_IN_MINUTES * 1000;
    public static final long MILLISECONDS_IN_DAY = HOURS_IN_DAY * MILLISECONDS_IN_HOUR;

    /**
     * Quantitative constants.
     */
    public static final long ONE_TIMEUNIT = (long) CalendarUtil.MILLISECONDS_IN_MINUTE;  //a minute
    public static final long ONE_HOUR = 3600000;  //an hour in milliseconds
    public static final long ONE_DAY = 24 * 3600000;  //a day in milliseconds
    public static final long ONE_WEEK = 7 * 24 * 3600000;  //a week in milliseconds
    public static final long ONE_YEAR = 365L * 24 * 3600000;  //a year in milliseconds
    public static final long HALF_MINUTE = 30000; //half minutes in milliseconds
    public static final int DEFAULT_WORKDAY_HOURS = 8;
    public static final int DEFAULT_DAY_WORKTIME = DEFAULT_WORKDAY_HOURS *
                                                        CalendarUtil.MILLISECONDS_IN_HOUR; //8 hours
    public static final int CONTINUOUS_DAY_WORKTIME = HOURS_IN_DAY * CalendarUtil.MILLISECONDS_IN_HOUR; // 24 hours

    /**
     * Common strings
     */
    public static final String MINUTE_HOUR_STR = ":00";
    public static final String MINUTE_HALF_STR = ":30";

    /**
     * CalendarPool
     */
    public static final CalendarPool CALENDAR_POOL = CalendarPool.getCalendarPool();

    /**
     * Default work minutes.
     */
    private static WorkTimeMap defaultWorkMap = null;

    public static final Calendar DELPHI_BASE_TIME_CAL = new GregorianCalendar(1899, 11, 30);
    public static final int DELPHI_BASE_TIME_DAY_OF_WEEK =
                                DELPHI_BASE_TIME_CAL.get(Calendar.DAY_OF_WEEK) - 1;
    public static final long s_DelphiBaseTimeForJavaDate = DELPHI_BASE_TIME_CAL.getTime().getTime();

    public static int getDayOfWeek(int dayIndex)
    {
        // Day index 0 is the base date. Adding its weekday and taking mod 7 gives the weekday with
        // 0 as Sunday. Math.abs keeps negative indexes from giving a negative result, but before
        // the base date the weekday comes out mirrored rather than shifted.
        return Math.abs((dayIndex + DELPHI_BASE_TIME_DAY_OF_WEEK) % 7);
    }

    public static Date roundDate(Date inputDate) {
        long dDate = inputDate.getTime();
        // Rounds to the nearest minute. For example, 12:00:29.999 goes down to 12:00 and 12:00:30
        // goes up to 12:01. Integer division truncates toward zero, so this holds only for
        // non-negative times.
        dDate = (dDate + HALF_MINUTE) / ONE_TIMEUNIT;
        dDate = dDate * ONE_TIMEUNIT;
        return new Date(dDate);
    }

    public static long convertDateDoubleToLong(final double dDate) {
        CalendarPool calendarPool = CalendarPool.getCalendarPool();
        Calendar cal = calendarPool.pop();
        try {
            // The double is the number of days since the base date, with the fraction giving the
            // time of day. For example, 1.5 is noon on the next day. The DST offset is taken away
            // to match convertCalendarToDouble, which adds it.
            cal.setTime(new Date(Math.round(dDate * 1000 * 60 * 60 * 24) +
                                CalendarUtil.s_DelphiBaseTimeForJavaDate));
            long dateDouble = cal.getTime().getTime() - cal.get(Calendar.DST_OFFSET);
            return dateDouble;
        }
        finally {
            calendarPool.push(cal);
        }
    }

    public static Date convertDoubleToDate(double dDate) {
        return new Date(convertDateDoubleToLong(dDate));
    }

    public static double convertDateToDouble(final Date date) {
        Calendar cal = CalendarPool.getCalendarPool().pop();
        try {
            cal.setTime(date);
            double value = CalendarUtil.convertCalendarToDouble(cal);
            return value;
        }
        finally {
            CalendarPool.getCalendarPool().push(cal);
        }
    }

    static
    {
        // Initialize default work map and minutes.
        defaultWorkMap = new BSWorkTimeMap();
        defaultWorkMap.setMinutes(480, 959); // Default work hours are 8 - 16
    }

    public static WorkTimeMap getDefaultWorkMap()
    {
        return defaultWorkMap;
    }

    /**
     * Sets the time of the specified Calendar instance to the beginning of the
     * current day.
     */
    public static void rollBackToBeginningOfDay(final Calendar cal)
    {
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        cal.clear(); // clear before setting
        cal.set(year, month, day);
    }

    /**
     * Sets the time of the specified Calendar instance to the end of the
     * current day.
     */
    public static void rollUpToEndOfDay(final Calendar cal)
    {
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        cal.clear(); // clear before setting
        cal.set(year, month, day, 23, 59, 59);
    }

    public static boolean doesWeekEndInSameMonth(final Date p_week)
    {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(p_week);
        return CalendarHelper.doesWeekEndInSameMonth(cal);
    }

    /**
     * Determine if the two calendars are in the same week
     * 
     * @return true if in the same week; otherwise false
     */
    public static boolean isInSameWeek(final Calendar date1, final Calendar date2) {
        boolean bRet = false;
        Calendar c1 = null;
        Calendar c2 = null;
        try {
            // roll both copies back to the start of their week and compare
            c1 = CALENDAR_POOL.pop();
            c1.setTime(date1.getTime());
            CalendarHelper.rollBackToBeginningOfWeek(c1);
            
            c2 = CALENDAR_POOL.pop();
            c2.setTime(date2.getTime());
            CalendarHelper.rollBackToBeginningOfWeek(c2);
            
            // Calendar.equals also compares calendar settings, but both copies come from the same
            // pool.
            if (c1.equals(c2)) {
                bRet = true;
            }
        } finally {
            // The pool may be handed null here if pop threw before the value was set.
            CALENDAR_POOL.push(c1);
            CALENDAR_POOL.push(c2);
        }
        
        return bRet;
    }

    /**
     * Determine if the two dates are in the same month
     */
    public static boolean isInSameMonth(final Date date1, final Date date2) {
        boolean bRet = false;
        Calendar c1 = null;
        Calendar c2 = null;
        try {
            c1 = CALENDAR_POOL.pop();
            c1.setTime(date1);
            
            c2 = CALENDAR_POOL.pop();
            c2.setTime(date2);
            
            // Both the month and the year fields are compared.
            if (c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH) &&
                c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)) {
                bRet = true;
            }
        } finally {
            CALENDAR_POOL.push(c1);
            CALENDAR_POOL.push(c2);
        }
        
        return bRet;
    }

    /**
     * Roll up N weeks from the given Calendar instance.
     */
    static public void rollUpNWeeks(final Calendar cal, final int numWeeksToRollUp)
    {
        int days = numWeeksToRollUp * 7;
        cal.add(Calendar.DAY_OF_MONTH, days);
    }

    /**
     * Roll up N months from the given Calendar instance.
     */
    static public void rollUpNMonths(final Calendar cal, final int numMonthsToRollUp)
    {
        cal.add(Calendar.MONTH, numMonthsToRollUp);
    }

    /**
     * Roll back N weeks from the given GregorianCalendar instance.
     */
    static public void rollBackNWeeks(final GregorianCalendar cal,
                                      final int numWeeksToRollBack)
    {
        int days = numWeeksToRollBack * 7;
        cal.add(Calendar.DAY_OF_MONTH, -days);
    }

    /**
     * Sets the year of the specified Calendar instance to the beginning of the
     * current decade.
     */
    public static void rollBackToBeginningOfDecade(final Calendar cal)
    {
        int year = cal.get(Calendar.YEAR);
        // YYY0-YYY9
        year -= (year % 10);
        cal.clear(); // clear before setting
        cal.set(year, 0, 1);
    }

    /**
     * Returns the minute index in the current day
     */
    private static final int getMinuteOfDay(final Calendar cal)
    {
        return cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
    }

    /**
     * Returns the minute index in the current day
     */
    private static final int getMinuteOfDay(final Date date)
    {
        Calendar cal = CALENDAR_POOL.pop();
        try {
            cal.setTime(date);
            return getMinuteOfDay(cal);
        } finally {
            CALENDAR_POOL.push(cal);
        }
    }

    /**
     * Sets the minute in the day, using the given iMinuteIndex
     */
    private static final void setMinuteOfDay(final Calendar cal, final int iMinuteIndex)
    {
        cal.set(Calendar.HOUR_OF_DAY, iMinuteIndex / CalendarUtil.MINUTES_IN_HOUR);
        cal.set(Calendar.MINUTE, iMinuteIndex % CalendarUtil.MINUTES_IN_HOUR);
    }

    /**
     * Get the current day index in days relative to Dec 30, 1899.
     */
    public static int getDayIndex(final Calendar cal)
    {
        return (int) CalendarUtil.convertCalendarToDouble(cal);
    }

    public static double convertCalendarToDouble(final Calendar cal)
    {
        // The DST offset is added so that whole days land on integers through summer time.
        // getDayIndex truncates this value toward zero.
        return (cal.getTimeInMillis()
                + cal.get(Calendar.DST_OFFSET) - CalendarUtil.s_DelphiBaseTimeForJavaDate) / 1000.0 / 60.0 / 60.0 / 24.0;
    }

    /**
     * Return the Date represented by iDayIndex, midnight of the current day is
     * represented.
     */
    public static Calendar getCalendarbyDayIndex(final int iDayIndex)
    {
        Calendar thatDay = Calendar.getInstance();
        thatDay.setTime(CalendarUtil.convertDoubleToDate(iDayIndex));
        return thatDay;
    }

    /**
     * Return true if the given times (t1, t2) are considered to be equal.
     * 
     * @return true if the absolute value of the difference between the two
     *         (t2-t1) is less than or equal to the time tolerance.
     */
    public static boolean isTimeEqual(final long t1, final long t2)
    {
        return Math.abs(t2 - t1) <= TIME_TOL;
    }

    public static boolean isNextMonth(final Calendar first, final Calendar second)
    {
        boolean bRet = false;
        Calendar cal = null;
        try {
            cal = CALENDAR_POOL.pop();
            cal.setTime(first.getTime());
            cal.add(Calendar.MONTH, 1);
            if (cal.get(Calendar.MONTH) == second.get(Calendar.MONTH) &&
                           cal.get(Calendar.YEAR) == second.get(Calendar.YEAR)) {
                bRet = true;
            }
        }
        finally {
            CALENDAR_POOL.push(cal);
        }
        return bRet;
    }

    private static long durationToMillis(final Duration duration)
    {
        // Hours are turned into milliseconds rounded to whole seconds. For example, 1.00001 h is
        // 3,600,036 ms, which becomes 3,600,000.
        long lWorkTime = Math.round(duration.doubleValue() * CalendarUtil.ONE_HOUR / 1000) * 1000;
        return lWorkTime;
    }

    /**
     * Round a millisecond (long) time the overall time to the nearest minute depending on the
     * remainder from the preceding minute.
     * @param t1 the long time measured in milliseconds
     * @return the rounded time measured in milliseconds
     */
    private static long roundToMinute(final long t1)
    {
        long lTime = (t1 + HALF_MINUTE) / ONE_TIMEUNIT;
        lTime = lTime * ONE_TIMEUNIT;
        return lTime;
    }

    private static Duration millisToDuration(final long lTime)
    {
        return new Duration((double) lTime / MILLISECONDS_IN_HOUR);
    }

    private static Duration millisToDuration(final long lTime, boolean flag)
    {
        return new Duration((double) lTime / MILLISECONDS_IN_HOUR, flag);
    }

    /**
     * Return the daily work time as a duration in hours
     * @return the work time duration
     */
    public static Duration getDayWorkDuration(final CalendarFacade boCal, final Date date)
                                                                        throws PhoenixException
    {
        Calendar cal = null;
        try {
            cal = CALENDAR_POOL.pop();
            cal.setTime(date);
            return getDayWorkDuration(boCal, cal);
        } finally {
            CALENDAR_POOL.push(cal);
        }
    }

    public static Duration getDayWorkDuration(
        final CalendarFacade    boCal,
        final Calendar cal )
                                    throws PhoenixException
    {
        return CalendarUtil.millisToDuration(boCal.getDayWorkTime(cal));
    }

    /**
     * Return the date of the next work time since the given date. (Returns the input date if there
     * is work at that date.)
     * 
     * @param dateIn The date to starting searching for work time after
     * @param dateLateLimit The date beyond which the a work day wouldn't be found (if we are
     *            searching a non allowed negative amount of time).
     */
    public static Date getNextWorkTime(final CalendarFacade boCal, final Date dateIn,
                                        final Date dateLateLimit, final boolean includeExceptions)
                                            throws PhoenixException
    {
        // A limit before the start returns the start unchanged, and the search does not run.
        if (dateLateLimit.before(dateIn)) {
            return dateIn;
        }
        
        if (boCal.getContinuousFlag()) {
            return dateIn;
        }

        Calendar cal = CALENDAR_POOL.pop();
        try {
            cal.setTime(dateIn);
            int iMinuteIndex = getMinuteOfDay(cal);
            rollBackToBeginningOfDay(cal);

            // The search goes one day at a time until the day starts after the limit. A found time
            // is cut back to the limit.
            while (!dateLateLimit.before(cal.getTime())) {
                final WorkTimeMap dayWorkMap;
                if (includeExceptions) {
                    dayWorkMap = boCal.getDayWorkMap(cal);
                } else {
                    dayWorkMap = boCal.getDailyWorkMap(cal.get(Calendar.DAY_OF_WEEK) - 1);
                }
                int iWorkStart = dayWorkMap.nextMinuteOn(iMinuteIndex);
                if (iWorkStart >= 0) {
                    setMinuteOfDay(cal, iWorkStart);
                    Date lNextWorkTime = cal.getTime();
                    if (dateLateLimit.after(lNextWorkTime)) {
                        return lNextWorkTime;
                    } else {
                        return dateLateLimit;
                    }
                }

                cal.add(Calendar.DAY_OF_MONTH, 1);
                iMinuteIndex = 0;
            }

            // we can't go any further.
            return dateLateLimit;
        }
        finally {
            CALENDAR_POOL.push(cal);
        }
    }

    private static void requireWeeklyWorkTime(final CalendarFacade boCal) throws PhoenixException
    {
        if (!boCal.hasAnyWeeklyWorkTime()) {
            throw new CalendarUtilException("Calendar Error: Standard work week has no work " + 
                                            "time, unable to calculate start or finish date",
                                            "err.calendar_noworktime");
        }
    }

    public static Date getNextWorkTime(final CalendarFacade boCal, final Date dateIn,
                                        final boolean includeExceptions) throws PhoenixException
    {
        if (boCal.getContinuousFlag()) {
            return dateIn;
        }
        
        Calendar cal = CALENDAR_POOL.pop();
        try {
            cal.setTime(dateIn);
            int iMinuteIndex = getMinuteOfDay(cal);

            // Without this check a week with no work would make the unbounded loop below run
            // forever.
            requireWeeklyWorkTime(boCal);

            // This ends only because the week has some work time. Exceptions that block out every
            // later day would keep it looping.
            while (true) {
                final WorkTimeMap dayWorkMap;
                if (includeExceptions) {
                    dayWorkMap = boCal.getDayWorkMap(cal);
                } else {
                    dayWorkMap = boCal.getDailyWorkMap(cal.get(Calendar.DAY_OF_WEEK) - 1);
                }
                int iWorkStart = dayWorkMap.nextMinuteOn(iMinuteIndex);
                if (iWorkStart >= 0) {
                    setMinuteOfDay(cal, iWorkStart);
                    return cal.getTime();
                }
                iMinuteIndex = 0;
                cal.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        finally {
            CALENDAR_POOL.push(cal);
        }
    }
    
    public static Date getNextWorkTime(final CalendarFacade boCal, final Date dateIn)
                                            throws PhoenixException
    {
        return getNextWorkTime(boCal, dateIn, true);
    }

    /**
     * Return the date of the next work time since the given date. (Returns the input date if there
     * is work at that date.)
     * 
     * @param boCal The CalendarFacade to use for getting new date for
     * @return the next right work time date for the inDate
     */
    public static java.sql.Date getNextWorkTime(final CalendarFacade boCal, final java.sql.Date inDate)
                                                    throws PhoenixException
    {
        Date outDate = getNextWorkTime(boCal, (Date) inDate);
        return new java.sql.Date(outDate.getTime());
    }

    /**
     * Return the date of the next work time since the given date. (Returns the input date if there
     * is work at that date.)
     * 
     * @param boCal The CalendarFacade to use for getting new date for
     * @return the next right work time date for the inDate
     */
    public static java.sql.Date getNextWorkTime(
            final CalendarFacade boCal,
            final java.sql.Date inDate,
            final java.sql.Date dateLateLimit,
            final boolean includeExceptions)
                                                    throws PhoenixException
    {
        // includeExceptions is not used here. The limited search always takes exceptions into
        // account.
        Date outDate = getNextWorkTime(boCal,
                                        (Date) inDate,
                                        (Date) dateLateLimit,
                                        true);
        return new java.sql.Date(outDate.getTime());
    }


    /**
     * Return the date of the next non work time since the given date. (Returns the input date if it
     * is not a work time.) Used where positive durations are given.
     * 
     * @param boCal The CalendarFacade to get the work time from
     * @param dateIn The date to starting searching for the next non work time after
     * @param dateLateLimit The date beyond which the a non work day wouldn't be found.
     */
    public static Date getNextNonWorkTime(final CalendarFacade boCal, final Date dateIn,
                                            final Date dateLateLimit)
                                                throws PhoenixException
    {
        if (dateLateLimit.before(dateIn)) {
            return dateIn;
        }
        
        // In a continuous calendar every time is work time, so the next non-work time is the
        // limit.
        if (boCal.getContinuousFlag()) {
            return dateLateLimit;
        }

        Calendar cal = CALENDAR_POOL.pop();
        try {
            cal.setTime(dateIn);
            int iMinuteIndex = getMinuteOfDay(cal);
            rollBackToBeginningOfDay(cal);

            while (!dateLateLimit.before(cal.getTime())) {
                final WorkTimeMap dayWorkMap = boCal.getDayWorkMap(cal);
                int iWorkEnd = dayWorkMap.nextMinuteOff(iMinuteIndex);
                // The last minute of the day, 1439, is not treated as a non-work point. A day that
                // works up to midnight keeps looping to the next day, so a work span that crosses
                // midnight is not cut at 23:59.
                if (iWorkEnd >= 0 && iWorkEnd < CalendarUtil.HOURS_IN_DAY * MINUTES_IN_HOUR - 1) {
                    setMinuteOfDay(cal, iWorkEnd);
                    Date lNextWorkTime = cal.getTime();
                    if (dateLateLimit.after(lNextWorkTime)) {
                        return lNextWorkTime;
                    } else {
                        return dateLateLimit;
                    }
                }

                iMinuteIndex = 0;
                cal.add(Calendar.DAY_OF_MONTH, 1);
            }

            // we can't go any further.
            return dateLateLimit;
        }
        finally {
            CALENDAR_POOL.push(cal);
        }
    }

    public static java.sql.Date getNextNonWorkTime(final CalendarFacade boCal,
                                        final java.sql.Date inDate, final java.sql.Date lateLimtDate)
                                            throws PhoenixException
    {
        Date outDate =
                getNextNonWorkTime(boCal, (Date) inDate, (Date) lateLimtDate);
        return new java.sql.Date(outDate.getTime());
    }

    /**
     * Return the date of the previous work time since the given date. (Returns the input date if
     * there is work at that date.)
     * 
     * @param dateIn The date to starting searching for work time after
     * @param dateEarlyLimit The date beyond which the a work day wouldn't be found (if we are
     *            searching a non allowed negative amount of time).
     */
    public static Date getPreviousWorkTime(final CalendarFacade boCal, final Date dateIn,
                                            final Date dateEarlyLimit,
                                            final boolean includeExceptions)
                                                throws PhoenixException
    {
        if (dateEarlyLimit.after(dateIn)) {
            return dateIn;
        }
        
        if (boCal.getContinuousFlag()) {
            return dateIn;
        }

        Calendar cal = CALENDAR_POOL.pop();
        try {
            cal.setTime(dateIn);
            // The minute before dateIn is searched, because the minute that starts at dateIn is
            // after it. Work that ends exactly at dateIn is then found, and minute + 1 gives back
            // dateIn itself.
            int iMinuteIndex = getMinuteOfDay(cal) - 1;
            rollUpToEndOfDay(cal);

            while (!dateEarlyLimit.after(cal.getTime())) {
                final WorkTimeMap dayWorkMap; 
                if (includeExceptions) {
                    dayWorkMap = boCal.getDayWorkMap(cal);
                } else {
                    dayWorkMap = boCal.getDailyWorkMap(cal.get(Calendar.DAY_OF_WEEK) - 1);
                }
                int iWorkStart = dayWorkMap.lastMinuteOn(iMinuteIndex);
                if (iWorkStart >= 0) {
                    // lastMinuteOn gives the last working minute. The time returned is the end of
                    // that minute, which is one minute later.
                    setMinuteOfDay(cal, iWorkStart + 1);
                    Date lPrevWorkTime = cal.getTime();
                    if (dateEarlyLimit.before(lPrevWorkTime)) {
                        return lPrevWorkTime;
                    } else {
                        return dateEarlyLimit;
                    }
                }

                iMinuteIndex = HOURS_IN_DAY * MINUTES_IN_HOUR - 1;
                cal.add(Calendar.DAY_OF_MONTH, -1);
            }

            // we can't go any further.
            return dateEarlyLimit;
        }
        finally {
            CALENDAR_POOL.push(cal);
        }
    }

    public static Date getPreviousWorkTime(final CalendarFacade boCal, final Date dateIn)
                                                throws PhoenixException
    {
        return getPreviousWorkTime(boCal, dateIn, true);
    }

    public static Date getPreviousWorkTime(final CalendarFacade boCal, final Date dateIn, final boolean includeExceptions)
          throws PhoenixException
    {
        if (boCal.getContinuousFlag()) {
            return dateIn;
        }

        Calendar cal = CALENDAR_POOL.pop();
        try {
            cal.setTime(dateIn);
            int iMinuteIndex = getMinuteOfDay(cal) - 1;

            requireWeeklyWorkTime(boCal);

            while (true) {
                final WorkTimeMap dayWorkMap; 
                if (includeExceptions) {
                    dayWorkMap = boCal.getDayWorkMap(cal);
                } else {
                    dayWorkMap = boCal.getDailyWorkMap(cal.get(Calendar.DAY_OF_WEEK) - 1);
                }
                int iWorkStart = dayWorkMap.lastMinuteOn(iMinuteIndex);
                if (iWorkStart >= 0) {
                    setMinuteOfDay(cal, iWorkStart + 1);
                    return cal.getTime();
                }
                iMinuteIndex = HOURS_IN_DAY * MINUTES_IN_HOUR - 1;
                cal.add(Calendar.DAY_OF_MONTH, -1);
            }
        }
        finally {
            CALENDAR_POOL.push(cal);
        }
    }

    public static java.sql.Date getPreviousWorkTime(final CalendarFacade boCal,
                                    final java.sql.Date inDate, final java.sql.Date earlyLimtDate,
                                    final boolean includeExceptions) throws PhoenixException
    {
        // As in the forward overload, includeExceptions is ignored and exceptions are always used.
        Date outDate =
                getPreviousWorkTime(boCal, (Date) inDate,
                                    (Date) earlyLimtDate, true);
        return new java.sql.Date(outDate.getTime());
    }

    public static java.sql.Date getPreviousWorkTime(final CalendarFacade boCal,
                                final java.sql.Date inDate) throws PhoenixException
    {
        Date outDate = getPreviousWorkTime(boCal, (Date) inDate);
        return new java.sql.Date(outDate.getTime());
    }

    /**
     * Return the date of the previous non work time since the given date. (Returns the input date
     * if it is not a working time.) Used where negative durations are given.
     * 
     * @param dateEarlyLimit The date beyond which the a work day wouldn't be found.
     */
    public static Date getPreviousNonWorkTime(final CalendarFacade boCal, final Date dateIn,
                                                final Date dateEarlyLimit)
                                                    throws PhoenixException
    {
        if (dateEarlyLimit.after(dateIn)) {
            return dateIn;
        }
        
        // In a continuous calendar no earlier non-work time exists, so the early limit is
        // returned.
        if (boCal.getContinuousFlag()) {
            return dateEarlyLimit;
        }

        Calendar cal = CALENDAR_POOL.pop();
        try {
            cal.setTime(dateIn);
            int iMinuteIndex = getMinuteOfDay(cal) - 1;
            rollUpToEndOfDay(cal);

            int iWorkStart = -1;
            // This goes back one day at a time until a day has a non-work minute before the search
            // minute. It stops at the early limit.
            while (iWorkStart < 0) {
                if (dateEarlyLimit.after(cal.getTime())) {
                    // break out be we can't go any further.
                    return dateEarlyLimit;
                }

                final WorkTimeMap dayWorkMap = boCal.getDayWorkMap(cal);
                iWorkStart = dayWorkMap.lastMinuteOff(iMinuteIndex);

                if (iWorkStart < 0) {
                    iMinuteIndex = HOURS_IN_DAY * MINUTES_IN_HOUR - 1;
                    cal.add(Calendar.DAY_OF_MONTH, -1);
                }
            }

            setMinuteOfDay(cal, iWorkStart + 1);

            Date lPrevWorkTime = cal.getTime();
            if (dateEarlyLimit.before(lPrevWorkTime)) {
                return lPrevWorkTime;
            } else {
                return dateEarlyLimit;
            }
        }
        finally {
            CALENDAR_POOL.push(cal);
        }
    }

    public static java.sql.Date getPreviousNonWorkTime(final CalendarFacade boCal,
                                        final java.sql.Date inDate, final java.sql.Date earlyLimtDate)
                                            throws PhoenixException
    {
        Date outDate =
                getPreviousNonWorkTime(boCal, (Date) inDate,
                                        (Date) earlyLimtDate);
        return new java.sql.Date(outDate.getTime());
    }

    /**
     * Calculate the number of work milli-seconds between two times, including work
     * periods end times but excluding the work periods start times.
     */
    private static long getWorkDurationMS(final CalendarFacade boCal, Date dateFromTime, final Date dateToTime)
                                            throws PhoenixException
    {
        int iWorkMinutes = 0; // Duration of work
        int iEndMinuteIndex;
        int iStartMinuteIndex;

        // Work time before the first working minute is skipped. The loop then adds up each work
        // span from its start up to the next non-work time.
        dateFromTime = getNextWorkTime(boCal, dateFromTime, dateToTime, true);
        while (dateFromTime.before(dateToTime)) {
            Date dateTemp = dateFromTime;
            iStartMinuteIndex = getMinuteOfDay(dateFromTime);
            
            dateFromTime = getNextNonWorkTime(boCal, dateFromTime, dateToTime);
            iEndMinuteIndex = getMinuteOfDay(dateFromTime);

            // A span that ends at the next midnight reads as minute 0. It is counted as 1440 so
            // the day's last period does not come out negative. The dateTemp check stops this when
            // no time has passed.
            if ((iEndMinuteIndex == 0) && (dateTemp.before(dateFromTime))) {
                iEndMinuteIndex = 24 * 60;
            }
            iWorkMinutes += (iEndMinuteIndex - iStartMinuteIndex);

            if (dateFromTime.before(dateToTime)) {
                dateFromTime = getNextWorkTime(boCal, dateFromTime, dateToTime, true);
            }
        }

        return iWorkMinutes * CalendarUtil.ONE_TIMEUNIT;
    }

    /**
     * Calculate the number of milliseconds (Duration) acording to the work time in the
     * CalendarInterface.
     */
    public static long getDurationMS(final CalendarFacade boCal, final Date dateFromTime,
                                    final Date dateToTime)
                                        throws PhoenixException
    {
        if (!dateFromTime.before(dateToTime)) {
            return 0;
        }
        
        // short cicuit in the case of continuous calendar
        boolean bContinuous = boCal.getContinuousFlag();
        if (bContinuous) {
            return dateToTime.getTime() - dateFromTime.getTime();
        }

        // Calculate work duration
        long lWorkMS = 0;
        Calendar calFromTime = CALENDAR_POOL.pop();
        Calendar calToTime = CALENDAR_POOL.pop();
        Calendar calEndOfFirstDay = null;
        Calendar calBeginningOfLastDay = null;

        try {
            calFromTime.setTime(dateFromTime);
            calToTime.setTime(dateToTime);

            // A range on one day is measured directly. A longer range is split into the rest of
            // the first day, the whole days between, which the facade sums, and the start of the
            // last day to the end time.
            if ((calFromTime.get(Calendar.YEAR) == calToTime.get(Calendar.YEAR)) &&
                (calFromTime.get(Calendar.DAY_OF_YEAR) == calToTime.get(Calendar.DAY_OF_YEAR))) {
                lWorkMS = getWorkDurationMS(boCal,
                                            calFromTime.getTime(),
                                            calToTime.getTime());
            } else {
                // Get work duration for first day;
                calEndOfFirstDay = CALENDAR_POOL.pop();
                calEndOfFirstDay.clear();

                // DATE + 1 may go past the month's last day. A lenient Calendar rolls it over into
                // the next month when it is read.
                calEndOfFirstDay.set(calFromTime.get(Calendar.YEAR),
                                    calFromTime.get(Calendar.MONTH),
                                    calFromTime.get(Calendar.DATE) + 1);

                calBeginningOfLastDay = CALENDAR_POOL.pop();
                calBeginningOfLastDay.clear();

                calBeginningOfLastDay.set(calToTime.get(Calendar.YEAR),
                                        calToTime.get(Calendar.MONTH),
                                        calToTime.get(Calendar.DATE));

                lWorkMS += getWorkDurationMS(boCal, calFromTime.getTime(), calEndOfFirstDay.getTime());

                // Calculate the number of work duration for every day between the two times;
                rollBackToBeginningOfDay(calFromTime);
                calFromTime.add(Calendar.DATE, 1);
                lWorkMS += boCal.getDayWorkTime(calFromTime, calBeginningOfLastDay);

                // And also work duration on last day.
                lWorkMS += getWorkDurationMS(boCal, calBeginningOfLastDay.getTime(), calToTime.getTime());
            }
        }
        finally {
            CALENDAR_POOL.push(calFromTime);
            CALENDAR_POOL.push(calToTime);
            // These stay null on the same-day path and are still pushed.
            CALENDAR_POOL.push(calEndOfFirstDay);
            CALENDAR_POOL.push(calBeginningOfLastDay);
        }
        
        return lWorkMS;
    }

    /**
     * Calculate the number of milliseconds (Duration) acording to the work time in the
     * CalendarInterface.
     */
    public static Duration getDuration(final CalendarFacade boCal, final Date fromDate,
                                       final Date toDate) throws PhoenixException
    {
        if ((fromDate != null) && (toDate != null)) {
            return millisToDuration(getDurationMS(boCal, fromDate, toDate));
        } else {
            return Duration.ZERO_DURATION;
        }
    }

    public static Duration getDuration(final CalendarFacade boCal, final Date fromDate,
                                final Date toDate, boolean flag) throws PhoenixException
    {
        if ((fromDate != null) && (toDate != null)) {
            return millisToDuration(getDurationMS(boCal, fromDate, toDate), flag);
        } else {
            return Duration.ZERO_DURATION;
        }
    }

    /**
     * Calculate the number of milliseconds (Duration) acording to the work time in the
     * CalendarInterface.
     * 
     * @return The duration in milliseconds
     */
    private static long getSignedDurationMS(final CalendarFacade boCal, final Date fromDate,
                                            final Date toDate) throws PhoenixException
    {
        if ((fromDate != null) && (toDate != null)) {
            if (fromDate.after(toDate)) {
                return -(getDurationMS(boCal, toDate, fromDate));
            } else {
                return getDurationMS(boCal, fromDate, toDate);
            }
        } else {
            return 0;
        }
    }

    /**
     * Return the difference between two dates, the toDate is after source fromDate the returned
     * value will be a positive duration.
     * 
     * @return The duration
     */
    public static Duration getDurationDelta(final CalendarFacade boCal, final Date fromDate,
                                            final Date toDate) throws PhoenixException
    {
        return millisToDuration(getSignedDurationMS(boCal, fromDate, toDate));
    }

    /**
     * For a start date, duration & a calendar work out the end date by working out how many work
     * hours & fragments of hours left each day after the startDate.
     * 
     *        calculateFinish()
     *        Finish = StartDay,StartTime,MinutesRequired
     *        Do
     *        Check Day is work Day
     *        if not move to next day & goto Do
     *        Check remaining time is less than this or move to next day - 
     *        (and add required minutes) goto Do
     *        return Finish Date & Time
     * 
     * @param boCal The CalendarInterface calendar encapsulating the work calendar & non work
     *            friendly times
     * @param dateStartTime The Date, will be rolled to next work start time, which the we start
     *            work.
     * @param lDuration The work time required, in milliseconds
     * @return The calculated finish date
     */
    public static  Date getFinishDate(final CalendarFacade boCal, final Date dateStartTime,
                                       final long lDuration, final boolean allowNegativeDuration) throws PhoenixException
    {
        if (dateStartTime == null) {
            return null;
        }
        
        long lDurationIn;
        if (lDuration < 0) {
            if (allowNegativeDuration) {
                // A negative duration with negative durations allowed is the same as counting the
                // duration back from this date. When they are not allowed, the duration is set to
                // zero and the start date is returned rounded.
                return getStartDate(boCal, dateStartTime, -lDuration);
            }
            lDurationIn = 0;
        }
        else {
            lDurationIn = lDuration;
        }
        
        // The limit is MAX_DURATION in hours turned into milliseconds. The message divides
        // MAX_DURATION by 8, the default workday hours, to give it in days.
        if (lDurationIn > Duration.MAX_DURATION.longValue()*MILLISECONDS_IN_HOUR) {
            throw new PhoenixException(
                        "Duration (" + lDurationIn + ") + is too large. "
                        + "Maximum is " + Duration.MAX_DURATION.longValue() / 8 + " days");
        }
        
        // The duration is rounded to whole minutes before the work maps are walked. For example,
        // 89,999 ms becomes 60,000 ms and 90,000 ms becomes 120,000 ms.
        lDurationIn = roundToMinute(lDurationIn);
        
        boolean bContinuous = boCal.getContinuousFlag();
        // short cicuit in the case of continuous calendar
        if (bContinuous) {
            return roundDate(new Date(dateStartTime.getTime() + lDurationIn));
        }
        
        // short cicuit in the case of 0 duration and don't need work
        if (lDurationIn == 0 ) {
            return roundDate(dateStartTime);
        }
        
        Calendar cal = CALENDAR_POOL.pop();

        try {
            cal.setTime(dateStartTime);
            long lWorkTime = lDurationIn;
            WorkTimeMap dayWorkMap =
                    boCal.getDayWorkMap(cal);

            // Calculate finish on the start date.
            // iWorkStart contains the minute in the day where the first work minute occurs.
            int iWorkStart =
                    dayWorkMap.nextMinuteOn(getMinuteOfDay(cal));

            // Loop checking work & non work minutes in day & after that day
            int iWorkEnd;
            long lThisWorkPeriodTime;
            while (iWorkStart >= 0) {
                //work time in this work slot
                iWorkEnd = dayWorkMap.nextMinuteOff(iWorkStart);
                if (iWorkEnd < 0) {
                    // Work all the way to then end of the day.
                    iWorkEnd = CalendarUtil.HOURS_IN_DAY * MINUTES_IN_HOUR;
                }

                // Calc work time in this period..
                lThisWorkPeriodTime =
                        (iWorkEnd - iWorkStart) * CalendarUtil.ONE_TIMEUNIT;

                // How much time after start on this day 
                // (in millis after 0 on the day, based 0)
                // Less than our remaining time
                if (lThisWorkPeriodTime >= lWorkTime) {
                    // Converts the remaining time to whole minutes, rounding at the half minute.
                    // For example, 90,000 ms left from minute 480 sets the clock to minute 482
                    // (480 + 120,000 / 60,000). It only runs once the period covers all of the
                    // remaining time, so the offset never passes the period end.
                    setMinuteOfDay(cal, iWorkStart +
                            (int) ((lWorkTime + HALF_MINUTE) / CalendarUtil.ONE_TIMEUNIT));
                    return roundDate(cal.getTime());
                } else {
                    lWorkTime = lWorkTime - lThisWorkPeriodTime;
                }
                iWorkStart = dayWorkMap.nextMinuteOn(iWorkEnd);
                // cal hasnt moved to next day, so no need to manipulate cal.
            }

            // not finished only cal.YEAR cal.DAY_OF_YEAR are needed
            cal.add(Calendar.DAY_OF_MONTH, 1);

            // let the calendar find the day & remaining work time, at which time we will
            // finish.
            lWorkTime = boCal.calculateFinishDay(cal, lWorkTime);

            dayWorkMap = boCal.getDayWorkMap(cal);
            iWorkStart = dayWorkMap.nextMinuteOn(0);

            // We dont check iWorkStart less than iWorkEnd (i.e. we expect a whole days work
            while (iWorkStart >= 0) {
                iWorkEnd = dayWorkMap.nextMinuteOff(iWorkStart);
                if (iWorkEnd < 0) {
                    // We'll have enough time left so we wont need to carry on wrapping to the next
                    // day start
                    iWorkEnd = CalendarUtil.HOURS_IN_DAY * MINUTES_IN_HOUR;
                }

                // work minutes available in this work period.
                // (WorkMinutes available)
                lThisWorkPeriodTime =
                            (iWorkEnd - iWorkStart) * ONE_TIMEUNIT;

                // Less than our remaining time. 
                // We don't go to the next day to see whats there as we always finish by the end of
                // this day
                if (lThisWorkPeriodTime >= lWorkTime) {
                    setMinuteOfDay(cal, iWorkStart +
                            (int) ((lWorkTime + HALF_MINUTE) / ONE_TIMEUNIT));
                    return roundDate(cal.getTime());
                } else {
                    lWorkTime = lWorkTime - lThisWorkPeriodTime;
                }
                iWorkStart = dayWorkMap.nextMinuteOn(iWorkEnd);
            }

            // This is reached only when the day from calculateFinishDay has less work time than it
            // said was left.
            String cr = System.getProperty("line.separator");
            StringBuilder error = new StringBuilder();
            error.append("Error calculating Finish Date.  Not enough work time in calendar");
            error.append(cr);
            error.append("Start Date: ");
            error.append(dateStartTime);
            error.append(" Duration: ");
            error.append(lDurationIn);
            error.append(cr);
            error.append("Remaining Millis: ");
            error.append(lWorkTime);
            error.append(" Last Day: ");
            error.append(cal.getTime());
            error.append(" DayWorkMap: ");
            error.append(dayWorkMap);
            throw new PhoenixException(error.toString());
        }
        finally {
            CALENDAR_POOL.push(cal);
        }
    }

    public static java.sql.Date getFinishDate(final CalendarFacade boCal,
                        final java.sql.Date startDate, final Duration d) throws PhoenixException
    {
        if ((startDate != null) && (d != null)) {
            Date finishDate = getFinishDate(boCal,
                                                startDate,
                                                durationToMillis(d),
                                                true);
            return new java.sql.Date(finishDate.getTime());
        } else {
            return null;
        }
    }

    public static Date getFinishDate(final CalendarFacade boCal,
                        final Date startDate, final Duration d) throws PhoenixException
    {
        if ((startDate != null) && (d != null)) {
            return getFinishDate(boCal,
                                                startDate,
                                                durationToMillis(d),
                                                true);
        } else {
            return null;
        }
    }

    
    /**
     * @param boCal the CalendarInterface of work time interfaces
     * @param dateFinishTime the finish date, how much time after this we should end work
     * @param lDuration the time in milliseconds
     * @return the calculated start date.
     */
    public static Date getStartDate(final CalendarFacade boCal,
                            final Date dateFinishTime, final long lDuration)
                                throws PhoenixException
    {
        if (lDuration < 0) {
            // A negative duration runs forward from this date, with negative durations allowed.
            return getFinishDate(boCal, dateFinishTime, -lDuration, true);
        }

        if (lDuration > Duration.MAX_DURATION.longValue()*MILLISECONDS_IN_HOUR) {
            throw new PhoenixException(
                    "Duration (" + lDuration + ") is too large. Maximum is "
                        + Duration.MAX_DURATION.longValue() / 8 + " days");
        }
        
        long lDurationIn = roundToMinute(lDuration);
        boolean bContinuous = boCal.getContinuousFlag(); 
        
        // short cicuit in the case of continuous calendar
        if (bContinuous) {
            return roundDate(new Date(dateFinishTime.getTime() - lDurationIn));
        }

        // short cicuit in the case of 0 duration and don't need work
        if (lDurationIn == 0) {
            return roundDate(dateFinishTime);
        }
        
        // Calculate finish on the finish date.
        Calendar cal = CALENDAR_POOL.pop();
        try {
            
            cal.setTime(dateFinishTime);
            long lWorkTime = lDurationIn;
            WorkTimeMap dayWorkMap =
                boCal.getDayWorkMap(cal);


            // iWorkStart contains the minute in the day where the first work minute occurs.
            // iWorkEnd contains the minute in the day where the last work minute occurs.

            int iWorkEnd =
                dayWorkMap.lastMinuteOn(getMinuteOfDay(cal) - 1);

            // Loop checking work & non work minutes in day & after that day
            int iWorkStart;
            long lThisWorkPeriodTime;
            while (iWorkEnd >= 0) {
                //work minutes in this work slot
                iWorkStart = dayWorkMap.lastMinuteOff(iWorkEnd);
                // An iWorkStart of -1 makes the period run from minute 0. The span iWorkEnd - (-1)
                // then counts minute 0 as a work minute.
                if (iWorkStart < 0) {
                    // Work all the way to then start of the day.
                    iWorkStart = -1;
                }

                // Calc work time in this period..
                lThisWorkPeriodTime =
                    (iWorkEnd - iWorkStart) * ONE_TIMEUNIT;

                // How much time after start on this day 
                // (in millis after 0 on the day, based 0)
                // Less than our remaining time
                if (lThisWorkPeriodTime >= lWorkTime) {
                    // This mirrors the forward case, counting back from the minute after the last
                    // work minute. For example, with iWorkEnd 959 and 60,000 ms left, the start is
                    // minute 959 + 1 - 1 = 959, which is 15:59.
                    setMinuteOfDay(cal, iWorkEnd + 1 -
                        (int) ((lWorkTime + HALF_MINUTE) /
                                    ONE_TIMEUNIT));
                    return roundDate(cal.getTime());
                } else {
                    lWorkTime = lWorkTime - lThisWorkPeriodTime;
                }
                iWorkEnd = dayWorkMap.lastMinuteOn(iWorkStart);
            }

            // not finished only cal.YEAR
            // cal.DAY_OF_YEAR is needed
            cal.add(Calendar.DAY_OF_MONTH, -1);

            // let the calendar find the day & remaining work time, at which time we will
            // start.
            lWorkTime = boCal.calculateStartDay(cal, lWorkTime);

            dayWorkMap = boCal.getDayWorkMap(cal);
            iWorkEnd = dayWorkMap.lastMinuteOn(HOURS_IN_DAY * MINUTES_IN_HOUR - 1);
            // We expect a whole days work

            while (iWorkEnd >= 0) {
                iWorkStart = dayWorkMap.lastMinuteOff(iWorkEnd);
                if (iWorkStart < 0) {
                    // We expect a whole days work time, i.e. we don't carry on wrapping to the
                    // previous days work time
                    iWorkStart = -1;
                }

                // work minutes in this work period from the start of the day.
                lThisWorkPeriodTime =
                    (iWorkEnd - iWorkStart) * ONE_TIMEUNIT;

                // Less than our remaining time. 
                // We don't go to the next day to see whats there as we always end by the end of
                //this day
                if (lThisWorkPeriodTime >= lWorkTime) {
                    setMinuteOfDay(cal, iWorkEnd + 1 -
                        (int) ((lWorkTime + HALF_MINUTE) /
                            ONE_TIMEUNIT));
                    return roundDate(cal.getTime());
                } else {
                    lWorkTime = lWorkTime - lThisWorkPeriodTime;
                }
                iWorkEnd = dayWorkMap.lastMinuteOn(iWorkStart);
            }

            // This is reached only when the day from calculateStartDay has less work time than is
            // left.
            throw new PhoenixException("Error calculating Start Date");
        }
        finally {
            CALENDAR_POOL.push(cal);
        }
    }

    public static java.sql.Date getStartDate(final CalendarFacade boCal,
                        final java.sql.Date finishDate, final Duration d) throws PhoenixException
    {
        if (finishDate == null) {
            return null;
        }

        // A zero or null duration returns the finish date as it is, without rounding.
        if ((null == d) || (d.compareTo(0.0) == 0)) {
            return finishDate;
        }

        Date startDate = getStartDate(boCal,
                                          finishDate,
                                          durationToMillis(d));
        return new java.sql.Date(startDate.getTime());
    }

    public static Date getStartDate(final CalendarFacade boCal,
                        final Date finishDate, final Duration d) throws PhoenixException
    {
        if (finishDate == null) {
            return null;
        }

        if ((null == d) || (d.compareTo(0.0) == 0)) {
            return finishDate;
        }

        return getStartDate(boCal, finishDate, durationToMillis(d));
    }

    /**
     * If dateStartTime is (already) within a valid period of work, then
     * dateStartTime is returned, otherwise the next valid work time is returned.
     */
    public static Date getNextWorkingStartDate(final CalendarFacade  boCal,
                                               final Date  dateStartTime) throws PhoenixException
    {
        if (dateStartTime == null)
        {
            return null;
        }

        Date  dateNextStartTime = getNextWorkTime(boCal, dateStartTime);

        // A next work time within 30 s of the input counts as the input itself.
        if (isTimeEqual(dateNextStartTime.getTime(), dateStartTime.getTime()))
        {
            return dateStartTime;
        }

        return dateNextStartTime;
    }

    public static java.sql.Date getNextWorkingStartDate(final CalendarFacade boCal,
                java.sql.Date startDate) throws PhoenixException
    {
        if (startDate == null)
        {
            return null;
        }

        Date nextStartDate = getNextWorkingStartDate(boCal, (Date) startDate);
        return new java.sql.Date(nextStartDate.getTime());
    }

    /**
     * If dateFinishTime is (already) within a valid period of work, then
     * dateFinishTime is returned, otherwise the nearest prior valid work time is
     * returned.
     */
    public static Date getPrevWorkingFinishDate(final CalendarFacade  boCal,
                                               final Date  dateFinishTime)
                                                   throws PhoenixException
    {
        if (dateFinishTime == null)
        {
            return null;
        }

        return getPreviousWorkTime(boCal, dateFinishTime);
    }

    public static java.sql.Date getPrevWorkingFinishDate(final CalendarFacade boCal,
                java.sql.Date finishDate) throws PhoenixException
    {
        if (finishDate == null)
        {
            return null;
        }

        Date prevFinishDate =
                getPrevWorkingFinishDate(boCal, (Date) finishDate);
        return new java.sql.Date(prevFinishDate.getTime());
    }

    public static boolean isWork(final CalendarFacade boCal, final Date date)
                                                            throws PhoenixException
    {
        boolean bContinuous = boCal.getContinuousFlag();
        if (bContinuous) {
            return true;
        }

        Calendar cal = null;
        try {
            cal = CALENDAR_POOL.pop();
            cal.setTime(date);
    
            WorkTimeMap dayWorkMap = boCal.getDayWorkMap(cal);
    
            return dayWorkMap.isMinuteOn(getMinuteOfDay(cal));
        }
        finally {
            CALENDAR_POOL.push(cal);
        }
    }

    public static java.sql.Date convertToDisplayFinishDate(final java.sql.Date finish,
                                                    final boolean bHourlyCalendar) {
        if (bHourlyCalendar) {
            return finish;
        }

        Calendar cal = null;
        try {
            cal = CALENDAR_POOL.pop();
            cal.setTime(finish);
            rollBackToBeginningOfDay(cal);
            // A daily finish that falls exactly at midnight is shown as the day before.
            if (finish.equals(cal.getTime())) {
                cal.add(Calendar.DATE, -1);
            }
    
            return new java.sql.Date(cal.getTime().getTime());
        }
        finally {
            CALENDAR_POOL.push(cal);
        }
    }

    /**
     * Convert daily worktimes into Long w/ bits that represent work
     * times for half hour periods of each day
     * The Long word represents 48 half hour period - 24 hours
     * @return - represent work times for half hour periods
     */
    public static long getLongDayWorkMap(final BlobNode dayNode) {
        long lHourMap = 0;
        List<BlobNode> nodes = dayNode.getChildren();
        // sm and fm are not reset when a node has no s or f, so a value from an earlier node can
        // carry over.
        int sh=0,sm=0,fh=0,fm=0;
        for(BlobNode node: nodes)
        {
            String s = node.getProperty("s");
            if(s == null || s.length() == 0) {
               sh = 0;
            } else {
               int pos = s.indexOf(':');
               sh = Integer.parseInt(s.substring(0, pos));
               sm = Integer.parseInt(s.substring(pos+1));
            }
            String f = node.getProperty("f");
            if(f == null || f.length() == 0) {
               fh = 0;
            } else {
               int pos = f.indexOf(':');
               fh = Integer.parseInt(f.substring(0, pos));
               fm = Integer.parseInt(f.substring(pos+1));
               if(fh == 0 && fm == 0) {
                  fh = 24;
               }
            }

            // Time is turned into half-hour slots, so 08:30 becomes slot 17 and 16:00 becomes slot
            // 32. Minute values other than 30 are dropped. A finish of 00:00 means the end of the
            // day, which is slot 48.
            sh *= 2;
            if(sm == 30) {
               sh ++;
            }

            fh *= 2;
            if(fm == 30) {
               fh++;
            }

            long bitVal = 1;
            bitVal <<= sh;
            // Sets bits sh up to fh - 1. For example, 08:00 to 12:00 sets bits 16 to 23.
            for(long j=sh; j<fh; j++) {
               lHourMap |= bitVal;
               bitVal <<= 1;
            }
        }
        return lHourMap;
    }

    
    /**
     * Convert Long w/ bits that represent work times for half hour periods of each day
     * into daily worktimes
     * @param nodeParent - parent node of child <WorkTime s="08:00" f="12:00"/>
     * @param lWorkTime
     */
    public static void getWorkTimeNodes(BlobNode  nodeParent, long  lWorkTime)
    {
        int      iCount = 0;
        StringBuilder  buf;
        long     lTmp;
        String   strStart = null;
        String   strFinish = null;
        BlobNode nodeWT;
        int      iHour;

        // Only the low 48 bits, the half-hour slots, are read.
        for(int i = 0; i < 48; i++)
        {
            if ((lWorkTime & (lTmp = (1L << i))) != 0)
            {
                if (strStart == null)
                {
                    buf = new StringBuilder(5);
                    iHour = i / 2;
                    // i < 10 is checked rather than the hour. An hour of 5 at slot 10 or 11 is
                    // written as "5:00" with no leading zero.
                    if ( i < 10 )
                    {
                        buf.append( '0' );
                    }
                    
                    buf.append(Integer.toString(iHour));
                    buf.append((i & 1) == 1 ? MINUTE_HALF_STR : MINUTE_HOUR_STR);
                    strStart = buf.toString();
                }
            }
            else
            {
                if (strStart != null)
                {
                    buf = new StringBuilder(5);
                    iHour = i / 2;
                    if ( i < 10 )
                    {
                        buf.append( '0' );
                    }
                    
                    buf.append(Integer.toString(iHour));
                    buf.append((i & 1) == 1 ? MINUTE_HALF_STR : MINUTE_HOUR_STR);
                    strFinish = buf.toString();
                    nodeWT = new BlobNode();
                    nodeWT.setName(Integer.toString(iCount++));
                    nodeWT.setProperty("s", strStart);
                    nodeWT.setProperty("f", strFinish);
                    nodeParent.addChild(nodeWT);
                    strStart = null;
                }
            }
        }

        // A work run still open at slot 48 runs to the end of the day, which is written as
        // "00:00", the same way a finish is read back.
        if (strStart != null)
        {
            nodeWT = new BlobNode();
            nodeWT.setName(Integer.toString(iCount));
            nodeWT.setProperty("s", strStart);
            nodeWT.setProperty("f", "00:00");
            nodeParent.addChild(nodeWT);
        }
    }

    /**
     * Parse using any CalendarData that is present
     * @param workTimes Will be updated to any values found
     */
    public static void parseCalendarData(final String blob, 
            final int[] workTimes, final WorkTimeMap[]  workMaps, 
            final Map<Integer,CalendarDelta>  calDeltas,
            final String calendarId) throws PhoenixException
    {
        BlobDocument  bpl = null;
        BlobNode      weekNode = null;
        if (blob != null && !"".equals(blob))
        {
            try
            {
                bpl = new BlobDocument(blob, false);
            }
            catch (PhoenixException pe)
            {
                // don't fail completely if we can't parse the calendar blob, just use the default
                LogFactory.getLogger(CalendarUtil.class).error(
                        "Failed to parse calendar data for calendar: " + calendarId + ".  Default worktime will be used.", pe);
                // A document that cannot be parsed falls back to an empty one. No DaysOfWeek node
                // is found, so the default week below is used.
                bpl = new BlobDocument();
            }
            // The fixed path is tried first, then a DaysOfWeek node anywhere in the document.
            weekNode = bpl.findNode("/CalendarData/DaysOfWeek");
            if(weekNode == null) {
               weekNode = bpl.findNode("//DaysOfWeek");
            }
        }

        // The default week leaves index 0 and index 6 with no work and gives indexes 1 to 5 the
        // default 8-hour map. The index is DAY_OF_WEEK - 1, so 0 is Sunday.
        if (weekNode == null)
        {
            // No times specified, we'll initialize them with the default ones.
            if (workTimes != null)
            {
                workTimes[0] = 0;
                for (int dayOfWeek = 1; dayOfWeek < 6; dayOfWeek++)
                {
                    workTimes[dayOfWeek] = DEFAULT_DAY_WORKTIME;
                }

                workTimes[6] = 0;
            }

            if (workMaps != null)
            {
                workMaps[0] = new BSWorkTimeMap();
                for (int dayOfWeek = 1; dayOfWeek < 6; dayOfWeek++)
                {
                    // Every weekday shares the one static default map.
                    workMaps[dayOfWeek] = getDefaultWorkMap();
                }

                workMaps[6] = new BSWorkTimeMap();
            }
        }
        else
        {
            CalendarDelta calDelta = new CalendarDelta();

            for (int dayOfWeek = 0; dayOfWeek < 7; dayOfWeek++)
            {
                // Blob day nodes are named from 1 to 7, while the arrays go from 0 to 6.
                BlobNode  dayNode =
                        weekNode.getChild(String.valueOf(dayOfWeek + 1));
                // A missing day node gives zero work time and an empty map.
                loadDay(dayNode, calDelta);

                if (workTimes != null)
                {
                    workTimes[dayOfWeek] = calDelta.m_dayWorkTime;
                }

                if (workMaps != null)
                {
                    workMaps[dayOfWeek] = calDelta.m_dayWorkMap;
                }
            }
        }

        if (calDeltas == null)
        {
            // Not loading exception information
            return ;
        }

        // Process Exceptions information.
        BlobNode  exceptionsNode = null;
        if (bpl != null) {
            exceptionsNode = bpl.findNode("/CalendarData/Exceptions");
            if(exceptionsNode == null) {
                exceptionsNode = bpl.findNode("//Exceptions");
            }
        }

        if (exceptionsNode != null)
        {
            List<BlobNode> exNodes = exceptionsNode.getChildren();
            for (BlobNode exNode : exNodes)
            {
                String s = exNode.getProperty("d");
                // An exception node with a "d" value that is missing or not a number throws
                // NumberFormatException.
                int day = Integer.parseInt(s);
                CalendarDelta calDelta = new CalendarDelta();
                loadDay(exNode, calDelta);
                calDeltas.put(day, calDelta);
            }
        }
    }

    protected static void loadDay(final BlobNode dayNode, final CalendarDelta calDelta) {
        // A day node exists.
        int   iMinutes = 0;
        String    s;
        String    f;
        int       startIndex;
        int       finishIndex;
        WorkTimeMap  workMap = new BSWorkTimeMap();

        calDelta.m_dayWorkTime = 0;
        calDelta.m_dayWorkMap = workMap;

        if (dayNode == null)
        {
            return ;
        }

        List<BlobNode> nodes = dayNode.getChildren();
        for (BlobNode node : nodes)
        {
            s = node.getProperty("s");
            f = node.getProperty("f");
            startIndex = startMinuteOf(s);
            finishIndex = finishMinuteOf(f);
            // The finish index is exclusive. 08:00 to 16:00 marks minutes 480 to 959 and adds 480
            // work minutes.
            workMap.setMinutes(startIndex, finishIndex - 1);
            iMinutes += finishIndex - startIndex;
        }

        calDelta.m_dayWorkTime = iMinutes * CalendarUtil.MILLISECONDS_IN_MINUTE;
        calDelta.m_dayWorkMap = workMap;
    }
    
    static int startMinuteOf(final String s) {
        CalendarTime hm;
        if (s == null || s.equals("")) {
            hm = CalendarTime.START_OF_DAY;
        } else { 
            hm = parseTime(s);
        }
        int finishIndex = hm.getHour() * MINUTES_IN_HOUR + hm.getMinute(); 
        return finishIndex;
    }
    
    /**
     * Convert the finish time into an index (where a start time of 0:00 is 0 & an end time of
     * 00:00 is 1440), this is to allow WorkTimeMaps/HoursMaps to work as follows. The number of
     * work minutes will be: finish - start First minute that work is: start Last minute that work
     * is: finish - 1
     * 
     * @param f The finish time to be converted
     * @return Integer index
     */
    static int finishMinuteOf(final String f) {
        CalendarTime hm;
        if (f == null || f.equals("")) {
            hm = CalendarTime.START_OF_DAY;
        } else { 
            hm = parseTime(f);
            // A finish of 00:00 is read as 24:00, which is minute 1440, so a period can end at
            // midnight.
            if (hm.getHour() == 0 && hm.getMinute() == 0)
            {
                // 00:00 really means 24:00
                hm = CalendarTime.END_OF_DAY;
            }
        }
        int finishIndex = hm.getHour() * MINUTES_IN_HOUR + hm.getMinute(); 
        return finishIndex;
    }

    static CalendarTime parseTime(String timeStr) {
        String amPmSuffix = null;
        timeStr = timeStr.trim();
        // This takes a 12-hour time with AM or PM in any case, with or without a space before it.
        // Any other string must be a 24-hour time from 0:00 to 23:59.
        if (timeStr.toUpperCase().matches("^(((0?\\d)|(1[0-2])):[0-5]\\d)( )?(AM|PM)$"))
        {
            amPmSuffix = timeStr.substring(timeStr.length() - 2);
            timeStr = timeStr.substring(0, timeStr.length() - 2).trim();
        }
        else if (!timeStr.matches("^((([0-1]?\\d)|(2[0-3])):[0-5]\\d)$"))
        {
            throw new IllegalArgumentException(
                    "Incorrect time format (expected hh:mm [AM|PM]): " + timeStr);
        }

        int pos = timeStr.indexOf(':');
        int hour = Integer.parseInt(timeStr.substring(0, pos));
        int minute = Integer.parseInt(timeStr.substring(pos + 1));
        if (amPmSuffix != null)
        {
            // 12 AM becomes hour 0, and 1 PM to 11 PM become 13 to 23. 12 PM stays 12.
            if (amPmSuffix.equalsIgnoreCase("AM") && hour >= 12)
            {
                hour = hour % 12;
            }
            else if (amPmSuffix.equalsIgnoreCase("PM") && hour < 12)
            {
                hour = hour + 12;
            }
        }
        return new CalendarTime(hour, minute);
    }
    
    static class CalendarTime {
        
        public static final CalendarTime START_OF_DAY = new CalendarTime(0, 0);
        /**
         * Hour 24 is only used as a finish index of 1440 minutes and is never set on a Calendar.
         */
        public static final CalendarTime END_OF_DAY = new CalendarTime(24, 0);
        
        private final int hour;
        private final int minute;
        
        CalendarTime(final int hour, final int minute) {
            this.hour = hour;
            this.minute = minute;
        }
        
        public int getHour() {
            return hour;
        }

        public int getMinute() {
            return minute;
        }
    }

    
    
    /**
     * Return the start of the next work day after the given date. (Returns the input date if
     * the limit is before it or the calendar is continuous.)
     * 
     * @param dateIn The date to starting searching for work day after
     * @param limitDate The date beyond which the a work day wouldn't be found.
     */
    public static Date getNextWorkDay(final CalendarFacade boCal, final Date dateIn,
                                            final Date limitDate)
                                                throws PhoenixException
    {
        if (limitDate.before(dateIn)) {
            return dateIn;
        }
        
        if (boCal.getContinuousFlag()) {
            return dateIn;
        }

        Calendar cal = CALENDAR_POOL.pop();
        try {
            cal.setTime(dateIn);
            rollBackToBeginningOfDay(cal);
            cal.add(Calendar.DATE, 1);

            while (!limitDate.before(cal.getTime()))
            {
                // Only days that have work count, looking at whole days and not at time of day.
                if (boCal.getDayWorkTime(cal) > 0) {
                    return cal.getTime();
                } else {
                    cal.add(Calendar.DATE, 1);
                }
            }
            
            return limitDate;
        }
        finally {
            CALENDAR_POOL.push(cal);
        }
    }


    /**
     * Return the start of the next non work day after the given date. (Returns the input date if
     * the limit is before it.)
     * 
     * @param dateIn The date to starting searching for non work day after
     * @param limitDate The date beyond which the a non work day wouldn't be found.
     */
    public static Date getNextNonWorkDay(final CalendarFacade boCal, final Date dateIn,
                                            final Date limitDate)
                                                throws PhoenixException
    {
        if (limitDate.before(dateIn)) {
            return dateIn;
        }
        
        if (boCal.getContinuousFlag()) {
            return limitDate;
        }

        Calendar cal = CALENDAR_POOL.pop();
        try {
            cal.setTime(dateIn);
            rollBackToBeginningOfDay(cal);
            cal.add(Calendar.DATE, 1);

            while (!limitDate.before(cal.getTime())) {
                if (boCal.getDayWorkTime(cal) == 0) {
                    return cal.getTime();
                } else {
                    cal.add(Calendar.DATE, 1);
                }
            }

            return limitDate;
        }
        finally {
            CALENDAR_POOL.push(cal);
        }
    }
    
    /**
     * Return true if the given dates are in the same month, day and year
     * 
     * @return true if they are in same day, month, year, otherwise false
     */
    public static boolean isInSameDay(final Date date1, final Date date2) {
        boolean bRet = false;
        Calendar c1 = null;
        Calendar c2 = null;
        try {
            c1 = CALENDAR_POOL.pop();
            c1.setTime(date1);
            rollBackToBeginningOfDay(c1);

            c2 = CALENDAR_POOL.pop();
            c2.setTime(date2);
            rollBackToBeginningOfDay(c2);

            if ((c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)) &&
                (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)) &&
                (c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH))) {
                bRet = true;
            }
        } finally {
            CALENDAR_POOL.push(c1);
            CALENDAR_POOL.push(c2);
        }
        
        return bRet;
    }
    
    
    public static void safeSetCalendarTime(final Calendar cal, final Date time) {
        if (cal == null || time == null) {
            return;
        }
        cal.setTime(time);
    }
}
