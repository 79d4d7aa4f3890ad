package com.pelsavia.guisupport.reporting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ReportDataTest
{
    /**
     * Months of a cron expression may be given by name or by number; unknown names are skipped.
     * The schedule is written back with month numbers.
     */
    @Test
    public void cronMonthsByNameOrNumber()
    {
        // Index 0 is January and index 11 is December.
        boolean[] janAndDec = {true, false, false, false, false, false, false, false, false, false, false, true};

        ReportData byName = new ReportData();
        // The unknown name XYZ is dropped silently. Output always uses numbers, so JAN,DEC comes
        // back as 1,12.
        byName.parseCronExpression("0 30 8 15 JAN,XYZ,DEC ?");
        assertArrayEquals(janAndDec, byName.getMonths());
        assertEquals("0 30 8 15 1,12 ?", byName.toCronExpression());

        ReportData byNumber = new ReportData();
        byNumber.parseCronExpression("0 30 8 15 1,12 ?");
        assertArrayEquals(janAndDec, byNumber.getMonths());
    }

    /**
     * A monthly schedule with a day of month but no month selected is written with every month.
     */
    @Test
    public void cronWithNoMonthSelected()
    {
        ReportData data = new ReportData();
        // With all twelve months false, the month field is written as "*" rather than left empty.
        data.setMonths(new boolean[12]);
        data.setDayOfMonth("15");
        data.setHour(8);
        data.setMinute(30);
        assertEquals("0 30 8 15 * ?", data.toCronExpression());
    }
}
