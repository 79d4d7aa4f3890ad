package com.pelsavia.bo.base.datemgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelsavia.common.value.SpreadBucketType;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class DateMgrTest
{
    private static final double EPS = 1e-9;

    // Monday 2024-01-01 plus the given number of days
    private static Date day(int plusDays)
    {
        // GregorianCalendar is lenient, so days past the 31st roll into February.
        return new GregorianCalendar(2024, Calendar.JANUARY, 1 + plusDays).getTime();
    }

    private static DateMgr dailyMgr(double... values)
    {
        DateMgr dm = DateMgrFactory.getDateMgrFactory().createDateMgr(Calendar.MONDAY);
        for (int i = 0; i < values.length; i++)
        {
            dm.addValueToDate(day(i), values[i]);
        }
        return dm;
    }

    @Test
    public void regroupsDailyValuesIntoWeeksStartingOnTheWeekStart()
    {
        // Mon..Sun of the first week, then Mon and Tue of the second
        DateMgr days = dailyMgr(1, 2, 0, 0, 0, 0, 3, 4, 5);

        DateMgr weeks = DateMgrFactory.getDateMgrFactory()
            .getDateMgrForBucketType(days, day(2), day(8), SpreadBucketType.SBT_WEEK);

        assertEquals(2, weeks.getCount());
        assertEquals(day(0), weeks.getDate(0));
        // Every bucket touched by the range gets all source values inside it. Days 0 and 1 still
        // count, though they lie before the range start.
        assertEquals(6.0, weeks.getValue(0), EPS);
        assertEquals(day(7), weeks.getDate(1));
        assertEquals(9.0, weeks.getValue(1), EPS);
        // From Wednesday the 10th, the next week starts on Monday the 15th.
        assertEquals(day(14), weeks.getNextBucketStart(day(9), SpreadBucketType.SBT_WEEK));
        // the source is left as it was
        assertEquals(9, days.getCount());
    }

    @Test
    public void sumsRangesAndTrimsTheEndKeepingTotals()
    {
        DateMgr dm = dailyMgr(1, 2, 3, 4);

        // start inclusive, end exclusive
        assertEquals(5.0, dm.getRangeSum(day(1), day(3)), EPS);
        assertEquals(0.0, dm.getRangeSum(day(4), day(9)), EPS);

        // 5 is taken from the last values first: 4 from day 3, 1 from day 2
        dm.subtractValuesFromEnd(5);
        assertEquals(0.0, dm.getValueByDate(day(3)), EPS);
        assertEquals(2.0, dm.getValueByDate(day(2)), EPS);
        assertEquals(5.0, dm.getSum(), EPS);

        // values after the date move onto the date
        DateMgr packed = dailyMgr(1, 2, 3, 4);
        packed.packValuesToDate(day(1));
        assertEquals(2, packed.getCount());
        // 2 + 3 + 4 = 9 on day 1. Day 0 keeps its 1, and the total stays 10.
        assertEquals(9.0, packed.getValueByDate(day(1)), EPS);
        assertEquals(10.0, packed.getSum(), EPS);
    }

    @Test
    public void addsAndSubtractsByDateAndMergesTheUnit()
    {
        DateMgr a = dailyMgr(1, 2);
        DateMgr b = dailyMgr(0, 5, 7);
        b.setUnitType("3");
        b.setUnitAbbrev("h");

        a.addDateMgr(b);
        assertEquals(7.0, a.getValueByDate(day(1)), EPS);
        assertEquals(7.0, a.getValueByDate(day(2)), EPS);
        // an empty unit takes the other's unit and abbreviation
        assertEquals("3", a.getUnitType());
        assertEquals("h", a.getUnitAbbrev());

        DateMgr c = dailyMgr(1);
        c.setUnitType("4");
        // With true, c's values are subtracted: day 0 becomes 1 − 1 = 0.
        a.addDateMgr(c, true);
        assertEquals(0.0, a.getValueByDate(day(0)), EPS);
        // different units give the mixed unit "2" without abbreviation
        assertEquals("2", a.getUnitType());
        assertNull(a.getUnitAbbrev());
    }
}
