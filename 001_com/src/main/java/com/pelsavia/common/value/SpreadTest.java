/*
 * Tests Spread period handling on a day-bucket spread with four named, typed fields. JUnit calls
 * setUp before each test, so every test starts with a new spread and a calendar whose milliseconds
 * are zero. The test adds timestamps and checks each returned period index, then deletes periods
 * by Date and checks their state.
 */
package com.pelsavia.common.value;

import java.util.Calendar;
import java.util.GregorianCalendar;

import junit.framework.Assert;
import junit.framework.TestCase;

public class SpreadTest extends TestCase
{
    private static String[] fieldNames = { "A", "B", "C", "D" };
    /**
     * One type code for each entry in fieldNames, matched by position.
     */
    private static int[] fieldTypes = { 4001,
                                        4004,
                                        4010,
                                        4002 };
    private Spread m_daySpread;

    private Calendar m_calendar;

    public void setUp()
    {
        // The spread is built with bucket type 2 (SBT_DAY) and these four fields.
        m_daySpread = new Spread(SpreadBucketType.fromInt(2), SpreadTest.fieldNames,
                                 SpreadTest.fieldTypes);
        m_calendar = new GregorianCalendar();
        // A new GregorianCalendar holds the current time, and the later set(year, ...) calls leave
        // milliseconds unchanged, so clearing them here keeps the timestamps repeatable.
        m_calendar.set(Calendar.MILLISECOND, 0);
    }

    public void testInsertDeleteSpread()
    {
        m_calendar.set(2006, Calendar.AUGUST, 1, 10, 0, 0);
        Assert.assertEquals(
                       0,
                       m_daySpread.addPeriod(m_calendar.getTime().getTime()));
        m_calendar.add(Calendar.DAY_OF_MONTH, 1);
        Assert.assertEquals(
                       1,
                       m_daySpread.addPeriod(m_calendar.getTime().getTime()));
        m_calendar.add(Calendar.HOUR, 5);
        // Aug 2 10:00 plus 5 hours is Aug 2 15:00, and the test expects this to get a new index,
        // 2.
        Assert.assertEquals(
                       2,
                       m_daySpread.addPeriod(m_calendar.getTime().getTime()));

        // Adding the identical timestamp again returns the existing index, 2, so the period count
        // stays at 3.
        Assert.assertEquals(
                       2,
                       m_daySpread.addPeriod(m_calendar.getTime().getTime()));
        Assert.assertEquals(3, m_daySpread.getPeriodNum());
        // deletePeriod takes a Date, while addPeriod takes epoch milliseconds.
        m_daySpread.deletePeriod(m_calendar.getTime());
        Assert.assertEquals(2, m_daySpread
                .getState(2));
        // Moves back to Aug 1 15:00 before deleting again; the test then checks the state of index
        // 1.
        m_calendar.add(Calendar.DATE, -1);
        m_daySpread.deletePeriod(m_calendar.getTime());
        Assert.assertEquals(0, m_daySpread
                .getState(1));
    }

}
