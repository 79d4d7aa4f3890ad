package com.pelsavia.common.value;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Date;

import org.junit.Test;

public class ValueTypesTest
{
    /** Values closer than the tolerance compare equal, both through DoubleType and compareTo. */
    @Test
    public void comparesWithTolerance()
    {
        // In double arithmetic this is 0.30000000000000004, so an exact comparison would fail.
        double sum = 0.1 + 0.2;
        assertTrue(DoubleType.EQ(sum, 0.3));
        assertFalse(DoubleType.NE(sum, 0.3));
        // A difference of 0.01 exceeds the tolerance, while 1e-8 on the next line stays within it.
        assertTrue(DoubleType.GT(0.31, 0.3));
        assertTrue(DoubleType.LE(new Duration(8.0), 8.00000001));
        assertEquals(0, new Cost(sum).compareTo(new Cost(0.3)));
        assertTrue(new Unit(2).compareTo(Unit.ZERO_UNIT) > 0);
        assertTrue(new Percent(0.5).compareTo(Percent.HUNDRED_PERCENT) < 0);
        // Values equal within tolerance also hash alike, which hash-based collections need.
        assertEquals(new Cost(sum), new Cost(0.3));
        assertEquals(new Cost(sum).hashCode(), new Cost(0.3).hashCode());
        // Different value classes are never equal, even for the same number.
        assertFalse(new Cost(1.0).equals(new Unit(1.0)));
        assertTrue(Cost.MAX_COST.compareTo(Cost.MIN_COST) > 0);
    }

    @Test
    public void roundsDurationToMinutes()
    {
        // 1.4999 hours is 89.994 minutes, which rounds to 90 minutes, or 1.5 hours.
        assertEquals(1.5, new Duration(1.4999, true).doubleValue(), 1e-9);
        assertEquals(1.4999, new Duration(1.4999, false).doubleValue(), 1e-9);
    }

    @Test
    public void parsesYesNo() throws Exception
    {
        assertSame(YesNo.YES, YesNo.getYesNo("Y"));
        // Input is trimmed and matched without regard to case.
        assertSame(YesNo.NO, YesNo.getYesNo(" n "));
        // The cast picks the String overload, and null input gives null.
        assertNull(YesNo.getYesNo((String) null));
        assertEquals("Y", YesNo.getYesNo(true).toString());
        assertFalse(YesNo.NO.getBoolean());
        try
        {
            YesNo.getYesNo("maybe");
            fail();
        }
        catch (InvalidYesNoException expected)
        {
        }
    }

    @Test
    public void convertsStartAndFinishDates()
    {
        // A start date and the finish made from it keep the same instant in both directions.
        Date d = new Date(1234567890000L);
        EndDate finish = new BeginDate(d).toEndDate();
        assertEquals(d.getTime(), finish.getTime());
        assertEquals(d.getTime(), finish.toBeginDate().getTime());
        assertNull(BeginDate.createBeginDate(null));
    }

    /** The bucket type code is its ordinal; fromInt rejects unknown codes. */
    @Test
    public void mapsBucketTypeCodes()
    {
        // Codes run from 0 to 7, so 8 is the first unknown one.
        assertSame(SpreadBucketType.SBT_DAY, SpreadBucketType.fromInt(2));
        assertSame(SpreadBucketType.SBT_FINANCIAL_PERIOD, SpreadBucketType.fromInt(7));
        assertEquals("WEEK", SpreadBucketType.SBT_WEEK.displayName());
        try
        {
            SpreadBucketType.fromInt(8);
            fail();
        }
        catch (IllegalArgumentException expected)
        {
        }
    }
}
