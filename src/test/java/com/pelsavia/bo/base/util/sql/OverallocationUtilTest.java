package com.pelsavia.bo.base.util.sql;

import static org.junit.Assert.assertEquals;

import com.pelsavia.enm.DayOfWeekType;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.junit.Test;

/**
 * A week end is found by whole calendar days, so a step over the autumn daylight saving change
 * still lands on the week's last day at midnight.
 */
public class OverallocationUtilTest
{
    @Test
    public void fixEndDateAcrossTheAutumnClockChangeKeepsTheWeekEndDay() throws Exception
    {
        TimeZone saved = TimeZone.getDefault();
        // Everything from here on, the date format included, reads the default zone, so it must be
        // set first. The finally block puts it back for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try
        {
            // Friday 10-28-2011 with a Tuesday start ends on Monday 10-31-2011; the clocks go back
            // on Sunday 10-30-2011 in this zone.
            SimpleDateFormat df = new SimpleDateFormat("MM-dd-yyyy");
            // The Sunday of the change lasts 25 hours, so stepping by 24-hour periods from
            // midnight would end at 23:00 of the Sunday instead of Monday midnight.
            assertEquals(df.parse("10-31-2011"),
                OverallocationUtil.fixEndDate(df.parse("10-28-2011"), DayOfWeekType.DOW_TUESDAY));
        }
        finally
        {
            TimeZone.setDefault(saved);
        }
    }
}
