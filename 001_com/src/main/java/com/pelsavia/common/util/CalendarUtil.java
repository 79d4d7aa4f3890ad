package com.pelsavia.common.util;

import com.pelsavia.common.value.SpreadBucketType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/*
  Utility class to manipulate Calendars in odd ways
*/

public class CalendarUtil
{      
    /** truncate to start of Sunday week */
    static public void truncateToWeekStart(Calendar cal)
    {
        // Sunday-based weeks.
        alignToWeekStart(cal, Calendar.SUNDAY);
    }
    
    static public void alignToWeekStart(Calendar cal, int firstDayOfWeek)
    {
        // Already on the first day: leave the calendar unchanged.
        if (cal.get(Calendar.DAY_OF_WEEK) == firstDayOfWeek)
            return;
		
        int dow = cal.get(Calendar.DAY_OF_WEEK);
		
        // Backstep by the difference, modulus week.
        int delta = dow - firstDayOfWeek;
        // Wraps a negative difference into 0..6 so the calendar always moves back. Example:
        // Monday(2) with first day Saturday(7) gives -5 + 7 = 6 days back.
        if (delta < 0)
            delta += 7;
		
        cal.add(Calendar.DATE, -delta);
    }
    
    /**
     * Determines if the supplied week will fall within one month.
     * @param week The calendar week to check for month changeover.
     * @return <code>true</code> if the week will be limited to one month.
     * @pre week  != null
     */
    public static boolean isWithinSameMonth(final GregorianCalendar week)
    {
        boolean bRet = false;
        // Works on a copy so the caller's calendar is not moved.
        final GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(week.getTime());
        final int iCurMonth = cal.get(Calendar.MONTH);
        // Inc calendar by 6 days
        cal.add(Calendar.DATE, 6);
        if (iCurMonth == cal.get(Calendar.MONTH))
            bRet = true;
        return bRet;
    }

    public static void clearSecondsAndMillis(final Calendar now)
    {
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
    }

    // ------------------------------------------------------------------------------------------
    // Day, week, month, quarter and year boundaries. The methods change the calendar (or date)
    // passed in and, where they return a Calendar, return that same object. "Start" and
    // "beginning" methods also set the time to midnight; "end" methods that move to the last day
    // of a period keep the time of day, and the end-of-day methods set it to 23:59:59.
    // ------------------------------------------------------------------------------------------

    /**
     * Sets the time of day to midnight.
     */
    public static Calendar clearTime(Calendar cal)
    {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    /**
     * Sets the time of day of the date to midnight.
     */
    public static void clearTime(Date date)
    {
        Calendar cal = calendarPool.pop();
        try
        {
            cal.setTime(date);
            date.setTime(clearTime(cal).getTimeInMillis());
        }
        finally
        {
            calendarPool.push(cal);
        }
    }

    public static void clearSeconds(Calendar cal)
    {
        clearSecondsAndMillis(cal);
    }

    public static Calendar rollToBeginningOfDay(Calendar cal)
    {
        return clearTime(cal);
    }

    /**
     * Sets the time of day to 23:59:59.
     */
    public static Calendar rollToEndOfDay(Calendar cal)
    {
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    public static Calendar toEndOfDay(Calendar cal)
    {
        return rollToEndOfDay(cal);
    }

    public static Calendar normalize(Calendar cal)
    {
        return clearTime(cal);
    }

    public static Calendar normalizeTime(Calendar cal)
    {
        return clearTime(cal);
    }

    public static Calendar normalizeStart(Calendar cal)
    {
        return clearTime(cal);
    }

    public static Calendar normalizeEnd(Calendar cal)
    {
        return rollToEndOfDay(cal);
    }

    /**
     * @return midnight that starts the day after the date
     */
    public static Date rollToBeginningOfNextDay(Date date)
    {
        Calendar cal = calendarPool.pop();
        try
        {
            cal.setTime(date);
            cal.add(Calendar.DATE, 1);
            return clearTime(cal).getTime();
        }
        finally
        {
            calendarPool.push(cal);
        }
    }

    /**
     * @return 23:59:59 of the day before the date
     */
    public static Date rollToEndOfPreviousDay(Date date)
    {
        Calendar cal = calendarPool.pop();
        try
        {
            cal.setTime(date);
            cal.add(Calendar.DATE, -1);
            return rollToEndOfDay(cal).getTime();
        }
        finally
        {
            calendarPool.push(cal);
        }
    }

    /**
     * @return the day of the first date at the time of day of the second one
     */
    public static Date mergeDateTime(Date date, Date time)
    {
        Calendar day = calendarPool.pop();
        Calendar clock = calendarPool.pop();
        try
        {
            day.setTime(date);
            clock.setTime(time);
            day.set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY));
            day.set(Calendar.MINUTE, clock.get(Calendar.MINUTE));
            day.set(Calendar.SECOND, clock.get(Calendar.SECOND));
            day.set(Calendar.MILLISECOND, clock.get(Calendar.MILLISECOND));
            return day.getTime();
        }
        finally
        {
            calendarPool.push(day);
            calendarPool.push(clock);
        }
    }

    /**
     * @return a new Gregorian calendar set to the date
     */
    public static Calendar getCalendar(Date date)
    {
        return DateCalendarUtil.toCalendar(date);
    }

    /**
     * Formats a date in the default time zone with the pattern, followed by the time zone name
     * when the pattern shows none.
     *
     * @return the formatted date, or "" for a null date
     */
    public static String formatTimeZoneDate(Date date, String pattern, Locale locale)
    {
        if (date == null)
        {
            return "";
        }
        String fullPattern = (pattern.indexOf('z') < 0 && pattern.indexOf('Z') < 0) ? pattern + " z" : pattern;
        SimpleDateFormat format = new SimpleDateFormat(fullPattern, locale);
        format.setTimeZone(TimeZone.getDefault());
        return format.format(date);
    }

    /**
     * Moves back to the calendar's first day of the week, at midnight.
     */
    public static Calendar rollBackToBeginningOfWeek(Calendar cal)
    {
        alignToWeekStart(cal, cal.getFirstDayOfWeek());
        return clearTime(cal);
    }

    public static Calendar toWeekStart(Calendar cal)
    {
        return rollBackToBeginningOfWeek(cal);
    }

    public static Calendar rollForwardToBeginningOfNextWeek(Calendar cal)
    {
        rollBackToBeginningOfWeek(cal);
        cal.add(Calendar.DATE, 7);
        return cal;
    }

    /**
     * Moves to the last day of the calendar's week.
     */
    public static Calendar toWeekEnd(Calendar cal)
    {
        alignToWeekStart(cal, cal.getFirstDayOfWeek());
        cal.add(Calendar.DATE, 6);
        return cal;
    }

    /**
     * Moves back to the Sunday of the week.
     */
    public static Calendar rollToSunday(Calendar cal)
    {
        truncateToWeekStart(cal);
        return cal;
    }

    /**
     * @return true when the 7 days from the calendar's date lie in one month
     */
    public static boolean doesWeekEndInSameMonth(GregorianCalendar week)
    {
        return isWithinSameMonth(week);
    }

    public static Calendar startOfMonth(Calendar cal)
    {
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return clearTime(cal);
    }

    public static Calendar calcMonthStartDate(Calendar cal)
    {
        return startOfMonth(cal);
    }

    public static Calendar rollBackToBeginningOfMonth(Calendar cal)
    {
        return startOfMonth(cal);
    }

    public static Calendar rollBackToBeginningOfPrevMonth(Calendar cal)
    {
        startOfMonth(cal);
        cal.add(Calendar.MONTH, -1);
        return cal;
    }

    public static Calendar rollToFirstOfNextMonth(Calendar cal)
    {
        startOfMonth(cal);
        cal.add(Calendar.MONTH, 1);
        return cal;
    }

    public static Calendar nextMonth(Calendar cal)
    {
        return rollToFirstOfNextMonth(cal);
    }

    /**
     * Moves to the last day of the month.
     */
    public static Calendar lastDayOfMonth(Calendar cal)
    {
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return cal;
    }

    public static Calendar toMonthEnd(Calendar cal)
    {
        return lastDayOfMonth(cal);
    }

    /**
     * Moves the date to the last day of its month.
     */
    public static void rollToEndOfMonth(Date date)
    {
        Calendar cal = calendarPool.pop();
        try
        {
            cal.setTime(date);
            date.setTime(lastDayOfMonth(cal).getTimeInMillis());
        }
        finally
        {
            calendarPool.push(cal);
        }
    }

    /**
     * Moves the calendar by the number of months (back for a negative number).
     */
    public static Calendar setMonthOffset(Calendar cal, int months)
    {
        cal.add(Calendar.MONTH, months);
        return cal;
    }

    public static Calendar startOfQuarter(Calendar cal)
    {
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) / 3 * 3);
        return clearTime(cal);
    }

    public static Calendar rollBackToBeginningOfQuarter(Calendar cal)
    {
        return startOfQuarter(cal);
    }

    public static Calendar toQuarterStart(Calendar cal)
    {
        return startOfQuarter(cal);
    }

    public static Calendar rollForwardToBeginningOfNextQuarter(Calendar cal)
    {
        startOfQuarter(cal);
        cal.add(Calendar.MONTH, 3);
        return cal;
    }

    public static Calendar nextQuarter(Calendar cal)
    {
        return rollForwardToBeginningOfNextQuarter(cal);
    }

    /**
     * Moves to the last day of the quarter.
     */
    public static Calendar endOfQuarter(Calendar cal)
    {
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) / 3 * 3 + 2);
        return lastDayOfMonth(cal);
    }

    public static Calendar rollForwardToEndOfQuarter(Calendar cal)
    {
        return endOfQuarter(cal);
    }

    public static Calendar toQuarterEnd(Calendar cal)
    {
        return endOfQuarter(cal);
    }

    public static Calendar startOfYear(Calendar cal)
    {
        cal.set(Calendar.DAY_OF_YEAR, 1);
        return clearTime(cal);
    }

    public static Calendar rollBackToBeginningOfYear(Calendar cal)
    {
        return startOfYear(cal);
    }

    public static Calendar toYearStart(Calendar cal)
    {
        return startOfYear(cal);
    }

    public static Calendar rollForwardToBeginningOfNextYear(Calendar cal)
    {
        startOfYear(cal);
        cal.add(Calendar.YEAR, 1);
        return cal;
    }

    public static Calendar nextYear(Calendar cal)
    {
        return rollForwardToBeginningOfNextYear(cal);
    }

    /**
     * Moves to December 31.
     */
    public static Calendar toYearEnd(Calendar cal)
    {
        cal.set(Calendar.MONTH, Calendar.DECEMBER);
        cal.set(Calendar.DAY_OF_MONTH, 31);
        return cal;
    }

    /**
     * Moves to the last day (for hour buckets the last second) of the bucket holding the
     * calendar's date; financial period and unknown bucket types leave it unchanged.
     */
    public static Calendar rollForwardToEndOfBucket(Calendar cal, SpreadBucketType bucketType)
    {
        switch (bucketType)
        {
            case SBT_HOUR:
                cal.set(Calendar.MINUTE, 59);
                cal.set(Calendar.SECOND, 59);
                cal.set(Calendar.MILLISECOND, 0);
                break;
            case SBT_WEEK:
                toWeekEnd(cal);
                break;
            case SBT_MONTH:
                lastDayOfMonth(cal);
                break;
            case SBT_QUARTER:
                endOfQuarter(cal);
                break;
            case SBT_YEAR:
                toYearEnd(cal);
                break;
            default:
                break;
        }
        return cal;
    }

    /** Calendar pool to reuse Calendars */
    public static final CalendarPool calendarPool = CalendarPool.getCalendarPool();    
}
