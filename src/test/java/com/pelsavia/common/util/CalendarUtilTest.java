package com.pelsavia.common.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import com.pelsavia.common.value.SpreadBucketType;

import org.junit.Test;

public class CalendarUtilTest
{
    private static Calendar cal(int y, int m, int d, int h)
    {
        // Minutes and seconds are fixed at 30:15 so the results show which operations keep the
        // time of day and which reset it.
        Calendar c = new GregorianCalendar(y, m, d, h, 30, 15);
        // rollBackToBeginningOfWeek follows this setting; without it the week would start on the
        // default day.
        c.setFirstDayOfWeek(Calendar.MONDAY);
        return c;
    }

    private static String day(Calendar c)
    {
        // MONTH is zero-based, hence the + 1.
        return String.format("%04d-%02d-%02d %02d:%02d:%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
            c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
    }

    /** Period starts are at midnight; period ends keep the time of day. */
    @Test
    public void movesToPeriodBoundaries()
    {
        assertEquals("2021-07-01 00:00:00", day(CalendarUtil.startOfQuarter(cal(2021, Calendar.AUGUST, 17, 10))));
        assertEquals("2021-09-30 10:30:15", day(CalendarUtil.endOfQuarter(cal(2021, Calendar.AUGUST, 17, 10))));
        // 2020 is a leap year, so February ends on the 29th.
        assertEquals("2020-02-29 10:30:15", day(CalendarUtil.lastDayOfMonth(cal(2020, Calendar.FEBRUARY, 3, 10))));
        assertEquals("2022-01-01 00:00:00", day(CalendarUtil.rollForwardToBeginningOfNextYear(cal(2021, Calendar.MAY, 5, 1))));
        // On the last day of a quarter, even late in the day, the next quarter begins the
        // following midnight.
        assertEquals("2021-10-01 00:00:00", day(CalendarUtil.rollForwardToBeginningOfNextQuarter(cal(2021, Calendar.SEPTEMBER, 30, 23))));
        // 2021-08-18 is a Wednesday; weeks start on the calendar's first day (Monday)
        assertEquals("2021-08-16 00:00:00", day(CalendarUtil.rollBackToBeginningOfWeek(cal(2021, Calendar.AUGUST, 18, 9))));
        // The week bucket ends on Sunday 2021-08-22 and keeps the time, while rollToSunday goes
        // back to the 15th.
        assertEquals("2021-08-22 09:30:15", day(CalendarUtil.rollForwardToEndOfBucket(cal(2021, Calendar.AUGUST, 18, 9), SpreadBucketType.SBT_WEEK)));
        assertEquals("2021-08-15 09:30:15", day(CalendarUtil.rollToSunday(cal(2021, Calendar.AUGUST, 18, 9))));
        // End of day is 23:59:59, not the next midnight.
        assertEquals("2021-08-18 23:59:59", day(CalendarUtil.rollToEndOfDay(cal(2021, Calendar.AUGUST, 18, 9))));
    }

    @Test
    public void combinesDayAndTime()
    {
        // Different years and hours show that the date comes from dayPart and the time of day from
        // timePart.
        Date dayPart = cal(2021, Calendar.JANUARY, 2, 5).getTime();
        Date timePart = cal(1999, Calendar.MARCH, 9, 17).getTime();
        Calendar merged = new GregorianCalendar();
        merged.setTime(CalendarUtil.mergeDateTime(dayPart, timePart));
        assertEquals("2021-01-02 17:30:15", day(merged));
        merged.setTime(CalendarUtil.rollToEndOfPreviousDay(dayPart));
        assertEquals("2021-01-01 23:59:59", day(merged));
    }
}
