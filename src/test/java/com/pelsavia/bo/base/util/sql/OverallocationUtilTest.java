package com.pelsavia.bo.base.util.sql;

import static org.junit.Assert.assertEquals;

import com.pelsavia.enm.DayOfWeekType;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.junit.Test;

/**
 * A week start or end is found by whole calendar days, so a step over a daylight saving change or
 * from an afternoon hour still lands on the week's first or last day at midnight.
 */
public class OverallocationUtilTest
{
    @Test
    public void fixEndDateAcrossTheAutumnClockChangeKeepsTheWeekEndDay() throws Exception
    {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try
        {
            // Friday 10-28-2011 with a Tuesday start ends on Monday 10-31-2011; the clocks go back
            // on Sunday 10-30-2011 in this zone.
            SimpleDateFormat df = new SimpleDateFormat("MM-dd-yyyy");
            assertEquals(df.parse("10-31-2011"),
                OverallocationUtil.fixEndDate(df.parse("10-28-2011"), DayOfWeekType.DOW_TUESDAY));
        }
        finally
        {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void fixStartDateOfAnAfternoonEastOfGreenwichKeepsTheWeekStartDay() throws Exception
    {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        try
        {
            // Thursday 10-27-2011 at 16:00 with a Monday start begins on Monday 10-24-2011.
            SimpleDateFormat df = new SimpleDateFormat("MM-dd-yyyy HH:mm");
            assertEquals(df.parse("10-24-2011 00:00"),
                OverallocationUtil.fixStartDate(df.parse("10-27-2011 16:00"), DayOfWeekType.DOW_MONDAY));
        }
        finally
        {
            TimeZone.setDefault(saved);
        }
    }
}
