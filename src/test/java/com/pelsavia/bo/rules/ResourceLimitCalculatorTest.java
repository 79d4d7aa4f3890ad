package com.pelsavia.bo.rules;

import static org.junit.Assert.assertEquals;

import com.pelsavia.infr.calendar.MockCalendarFacade;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.SortedMap;
import java.util.TreeMap;

import org.junit.Test;

/**
 * Limits of a resource whose rate is spread over hourly shift slots, summed over the working time
 * of a period.
 */
public class ResourceLimitCalculatorTest
{
    /** Monday 10:00 to Wednesday 09:00 at one unit an hour: 6 + 8 + 1 working hours. */
    @Test
    public void shiftLimitCountsTheLastDayWhenThePeriodEndsEarlierInTheDay() throws Exception
    {
        ResourceLimitCalculator calculator = new ResourceLimitCalculator(null);
        // One slot per hour of the day, each one unit an hour.
        double[] shiftUPT = new double[24];
        Arrays.fill(shiftUPT, 1.0);
        SortedMap<Date, double[]> rates = new TreeMap<Date, double[]>();
        // Rates are keyed by the date they take effect. 2023-01-01 comes before the period, so
        // this rate holds throughout.
        rates.put(new GregorianCalendar(2023, Calendar.JANUARY, 1).getTime(), shiftUPT);
        // The map is keyed by the resource id as a string; the same "1" is passed to
        // calcLimitWithShift.
        calculator.m_resourceShiftMaxUPTMap.put("1", rates);

        // 2024-01-01 is a Monday
        Calendar start = new GregorianCalendar(2024, Calendar.JANUARY, 1, 10, 0);
        Calendar end = new GregorianCalendar(2024, Calendar.JANUARY, 3, 9, 0);

        // 6 working hours Monday after 10:00, 8 on Tuesday and 1 on Wednesday before 09:00 give
        // 15.
        assertEquals(15.0, calculator.calcLimitWithShift("1", start, end, new MockCalendarFacade()), 1e-9);
    }
}
