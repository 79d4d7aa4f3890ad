package com.pelsavia.common.util;

import java.util.Calendar;
import java.util.GregorianCalendar;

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

    /** Calendar pool to reuse Calendars */
    public static final CalendarPool calendarPool = CalendarPool.getCalendarPool();    
}
