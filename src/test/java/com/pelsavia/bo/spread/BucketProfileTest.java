package com.pelsavia.bo.spread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.base.datemgr.DateMgrFactory;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.FinancialPeriodDates;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.infr.calendar.MockCalendarFacade;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class BucketProfileTest
{
    @Test
    public void buildsUnitsDurationPairsAndJoinsThem()
    {
        // createProfile writes a "units:duration" pair, so 8 units over a duration of 16 gives
        // "8:16".
        String work = BucketProfile.createProfile(new Unit(8), new Duration(16));
        assertEquals("8:16", work);
        // A lag profile has zero units. concatProfiles joins two profiles with ';' and returns the
        // first one unchanged when the second is null.
        assertEquals("8:16;0:4", BucketProfile.concatProfiles(work, BucketProfile.createLagProfile(new Duration(4))));
        assertEquals(work, BucketProfile.concatProfiles(work, null));
    }

    @Test
    public void dropsEmptyPairs()
    {
        // A zero unit count or a zero lag gives null, not an empty "0:8" or "0:0" pair, so
        // concatenation can skip it.
        assertNull(BucketProfile.createProfile(new Unit(0), new Duration(8)));
        assertNull(BucketProfile.createLagProfile(new Duration(0)));

        // a pair without working duration is left out; units are written as magnitudes
        StringBuilder profile = new StringBuilder("1:2");
        BucketProfile.appendToProfile(profile, -3.5, 0);
        assertEquals("1:2", profile.toString());
        BucketProfile.appendToProfile(profile, -3.5, 1.25);
        assertEquals("1:2;3.5:1.25", profile.toString());
    }

    /** 40 units in the week of Monday 15 March 2010; a later profile on Sunday weeks leaves it alone. */
    @Test
    public void eachProfileWalksItsOwnBucketDates() throws Exception
    {
        DateMgr weeks = DateMgrFactory.getDateMgrFactory().createDateMgr(Calendar.MONDAY);
        weeks.addValueToDate(new GregorianCalendar(2010, Calendar.MARCH, 15).getTime(), 40);
        Date start = new GregorianCalendar(2010, Calendar.MARCH, 15, 8, 0).getTime();
        Date finish = new GregorianCalendar(2010, Calendar.MARCH, 19, 17, 0).getTime();
        // The 40 units are stored on the Monday that starts this profile's week bucket. Start to
        // finish covers that one week, giving "40:40".
        BucketProfile mondayWeeks = new BucketProfile(new MockCalendarFacade(), new SpreadBucketDates(Calendar.MONDAY),
            start, start, finish, SpreadBucketType.SBT_WEEK, weeks, null);
        // This profile reads the same DateMgr but with Sunday-based week buckets. It is built only
        // to show that it does not change the Monday profile's string.
        new BucketProfile(new MockCalendarFacade(), new SpreadBucketDates(Calendar.SUNDAY),
            start, start, finish, SpreadBucketType.SBT_WEEK, weeks, null);

        assertEquals("40:40", mondayWeeks.getProfileString());
    }

    /** Before the only financial period the bucket is the date's month; with no periods the next one is the next month. */
    @Test
    public void financialBucketsOutsideThePeriodsAreMonths()
    {
        SpreadBucketDates dates = new SpreadBucketDates(Calendar.MONDAY);
        dates.setFinancialPeriodDates(Collections.singletonList(new FinancialPeriodDates(
            new GregorianCalendar(2026, Calendar.FEBRUARY, 1).getTime(), new GregorianCalendar(2026, Calendar.FEBRUARY, 28).getTime())));
        Date jan15 = new GregorianCalendar(2026, Calendar.JANUARY, 15).getTime();
        // 15 January falls before the only period (1 to 28 February), so the bucket falls back to
        // the calendar month and starts on 1 January.
        assertEquals(new GregorianCalendar(2026, Calendar.JANUARY, 1).getTime(), dates.getBucketStart(jan15, SpreadBucketType.SBT_FINANCIAL_PERIOD));

        // With an empty period list, the next bucket after a date is the first day of the
        // following month.
        dates.setFinancialPeriodDates(new ArrayList<FinancialPeriodDates>());
        assertEquals(new GregorianCalendar(2026, Calendar.FEBRUARY, 1).getTime(), dates.getNextBucketStart(jan15, SpreadBucketType.SBT_FINANCIAL_PERIOD));
    }
}
