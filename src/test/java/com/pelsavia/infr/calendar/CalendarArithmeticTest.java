package com.pelsavia.infr.calendar;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

/**
 * Work-time arithmetic on the default calendar (Monday to Friday, 8:00-12:00 and 13:00-17:00).
 */
public class CalendarArithmeticTest
{
    private static final long HOUR = 60L * 60 * 1000;

    /**
     * The month is the zero-based Calendar constant. Minutes and seconds are zero, in the default
     * time zone.
     */
    private static Date at(int year, int month, int day, int hour)
    {
        return new GregorianCalendar(year, month, day, hour, 0).getTime();
    }

    @Test
    public void finishAndStartDateSkipLunchAndWeekend() throws Exception
    {
        CalendarFacade cal = new MockCalendarFacade();
        // Friday 2 January 2004, 10:00 + 8 work hours: 2 h before lunch, 4 h in the afternoon, then
        // Monday 5 January 8:00-10:00.
        Date start = at(2004, Calendar.JANUARY, 2, 10);
        Date finish = CalendarUtil.getFinishDate(cal, start, 8 * HOUR, false);
        assertEquals(at(2004, Calendar.JANUARY, 5, 10), finish);
        // Walking back 8 work hours from Monday 10:00 must land on the same Friday 10:00.
        assertEquals(start, CalendarUtil.getStartDate(cal, finish, 8 * HOUR));
        assertEquals(8 * HOUR, CalendarUtil.getDurationMS(cal, start, finish));
    }

    @Test
    public void referenceImplementationAgreesAndConvertsDates() throws Exception
    {
        CalendarFacade cal = new MockCalendarFacade();
        Date start = at(2004, Calendar.JANUARY, 2, 10);
        assertEquals(at(2004, Calendar.JANUARY, 5, 10), CalendarUtilReference.getFinishDate(cal, start, 8 * HOUR));
        // Day numbers count from 30 December 1899: 1 January 2004 is day 37987, noon is .5.
        assertEquals(37987.5, CalendarUtilReference.convertDateToDouble(at(2004, Calendar.JANUARY, 1, 12)), 1e-9);
        // This is the inverse of the line above: day 37987.5 is again 1 January 2004, 12:00.
        assertEquals(at(2004, Calendar.JANUARY, 1, 12), CalendarUtilReference.convertDoubleToDate(37987.5));
    }

    @Test
    public void limitedPreviousWorkTimeIsOnTheMinute() throws Exception
    {
        CalendarFacade cal = new MockCalendarFacade();
        // Friday 2 January 2004, 12:30 is in the lunch break; the morning work ends at 12:00:00.
        assertEquals(new GregorianCalendar(2004, Calendar.JANUARY, 2, 12, 0).getTime(),
            CalendarUtil.getPreviousWorkTime(cal, new GregorianCalendar(2004, Calendar.JANUARY, 2, 12, 30).getTime(),
                at(2004, Calendar.JANUARY, 1, 0), true));
    }

    @Test
    public void previousNonWorkTimeEndsOnTheDayItIsFound() throws Exception
    {
        CalendarFacade cal = new MockCalendarFacade();
        // Friday 2 January 2004, 10:00: the last non-work minute before it ends at 8:00 that day.
        assertEquals(at(2004, Calendar.JANUARY, 2, 8),
            CalendarUtil.getPreviousNonWorkTime(cal, at(2004, Calendar.JANUARY, 2, 10), at(2004, Calendar.JANUARY, 1, 0)));
    }

    /**
     * The timeout stops a search that never finds work from hanging the build.
     */
    @Test(timeout = 10000, expected = CalendarUtilException.class)
    public void previousWorkTimeOfAWeekWithoutWorkFails() throws Exception
    {
        MockCalendarFacade cal = new MockCalendarFacade();
        // Days 1 to 5 get empty work maps, and the search over them must end in
        // CalendarUtilException.
        for (int i = 1; i < 6; i++)
        {
            cal.setDailyWorkMap(i, new BSWorkTimeMap());
        }
        CalendarUtil.getPreviousWorkTime(cal, at(2004, Calendar.JANUARY, 2, 10));
    }

    @Test
    public void workToTheEndOfTheDayHasNoNextMinuteOff()
    {
        // On from 22:00 to midnight: no off minute follows 23:00 within the day.
        OOWorkTimeMap map = new OOWorkTimeMap();
        // Minutes count from midnight: 22 * 60 = 1320 to 24 * 60 - 1 = 1439, the last minute of
        // the day.
        map.setMinutes(22 * 60, 24 * 60 - 1);
        assertEquals(-1, map.nextMinuteOff(23 * 60));
    }
}
