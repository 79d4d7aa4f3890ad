package com.pelsavia.common.util;

import java.util.Calendar;

/**
 * Week arithmetic with a configurable first day of the week.
 */
public final class CalendarWeekUtil
{
    private CalendarWeekUtil()
    {
    }

    /**
     * Moves the calendar back to the week's first day (a Calendar.DAY_OF_WEEK value); the time of
     * day is kept.
     */
    public static void moveToWeekStart(Calendar cal, int weekStartDay)
    {
        // All the week arithmetic is done by CalendarUtil.alignToWeekStart; nothing is added or
        // checked here.
        CalendarUtil.alignToWeekStart(cal, weekStartDay);
    }
}
