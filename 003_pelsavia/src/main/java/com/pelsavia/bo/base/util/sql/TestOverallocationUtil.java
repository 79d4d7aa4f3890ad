/*
 * Unit tests that pin down what OverallocationUtil produces for a configurable first day of the
 * week. One group checks the Oracle week-grouping expression, which carries a day offset and an
 * optional table prefix. The other checks the first and last calendar day of the week that
 * contains a given date. The grouping tests compare literal strings, so any change in spacing or
 * format mask breaks them. The date tests run once per locale through testTimeZone, which sets
 * JVM-wide defaults and then calls testfixStartDate followed by testFixEndDate.
 */
package com.pelsavia.bo.base.util.sql;

import com.pelsavia.enm.DayOfWeekType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class TestOverallocationUtil 
{
    @Test
    public void checkOracleClause()
    {
        // The offset is the number of days from the configured week start to the following Monday,
        // modulo 7, so adding it moves every day of a custom week into a single ISO week, which
        // runs Monday to Sunday. Example with a Tuesday start: Tuesday plus 6 lands on the next
        // Monday, and the week's last day, Monday, plus 6 lands on Sunday, so both fall in the
        // same ISO week.
        assertEquals("to_char(startdate+1,'YYYYIW')", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_SUNDAY, null));
        // Monday already matches the ISO week start, so no "+0" is emitted and the column appears
        // bare.
        assertEquals("to_char(startdate,'YYYYIW')", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_MONDAY, null));
        assertEquals("to_char(startdate+6,'YYYYIW')", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_TUESDAY, null));
        assertEquals("to_char(startdate+5,'YYYYIW')", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_WEDNESDAY, null));
        assertEquals("to_char(startdate+4,'YYYYIW')", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_THURSDAY, null));
        assertEquals("to_char(startdate+3,'YYYYIW')", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_FRIDAY, null));
        assertEquals("to_char(startdate+2,'YYYYIW')", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_SATURDAY, null));
    }
    
    @Test
    public void testPrefix()
    {
        // A non-empty prefix is joined to the column with a dot, and the offset rule is the same
        // as without a prefix.
        assertEquals("to_char(table.startdate+6,'YYYYIW')", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_TUESDAY, "table"));
        assertEquals("to_char(table.startdate+5,'YYYYIW')", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_WEDNESDAY, "table"));
        assertEquals("to_char(table.startdate+1,'YYYYIW')", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_SUNDAY, "table"));
        assertEquals("to_char(table.startdate,'YYYYIW')", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_MONDAY, "table"));

        // when table is empty or null, shouldn't get table appended to column
        assertEquals("to_char(startdate+4,'YYYYIW')", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_THURSDAY, null));
        // Empty string and null are both treated as no prefix; these lines alternate between the
        // two so each case is covered.
        assertEquals("to_char(startdate+6,'YYYYIW')", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_TUESDAY, ""));
        assertEquals("to_char(startdate+3,'YYYYIW')", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_FRIDAY, null));
        assertEquals("to_char(startdate+2,'YYYYIW')", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_SATURDAY, ""));
    }

    /**
     * The assertions in testfixStartDate and testFixEndDate are identical for every locale, so the
     * results must not depend on the JVM default locale or zone. The default locale also sets the
     * first day of week of any Calendar created without an explicit locale.
     */
    @Test
    public void testFixDateMethods()
    {
        // Run tests against several time zones, to simulate systems with different time zone settings.
        testTimeZone(Locale.getDefault());
        testTimeZone(Locale.ITALIAN);
        testTimeZone(Locale.CHINESE);
        testTimeZone(Locale.JAPAN);
        testTimeZone(Locale.FRENCH);
        testTimeZone(Locale.KOREA);
        testTimeZone(Locale.GERMAN);
        testTimeZone(Locale.PRC);
        testTimeZone(Locale.UK);
    }

    protected void testTimeZone(Locale locale) 
    {
        TimeZone.setDefault(Calendar.getInstance(locale).getTimeZone());
        // These defaults are global to the JVM and stay at the last locale set here (UK) after
        // testFixDateMethods returns, so tests run later in the same JVM see them.
        Locale.setDefault(locale);
        try
        {
            // Both helpers create their SimpleDateFormat inside, so they must run after the
            // defaults are set to parse with the new locale and zone.
            testfixStartDate();
            testFixEndDate();
        }
        catch (ParseException pe)
        {
            // A ParseException from the fixed date literals is reported as an assertion failure
            // rather than escaping the test as an error.
            fail("Failed to parse date string");
        }
    }

    /**
     * Expected values are the most recent configured week-start day on or before the input. Dates
     * are compared with equals, which compares milliseconds. fixStartDate must therefore return
     * exactly the midnight that parse produces in the default zone, not just the right calendar
     * day.
     */
    protected void testfixStartDate() throws ParseException
    {
        // test across the February/March month boundary
        SimpleDateFormat df = new SimpleDateFormat("MM-dd-yyyy");
        
        // 02-28-2011 is a Monday, and every day from it through Sunday 03-06 maps back to it,
        // crossing from March into February.
        assertEquals(df.parseObject("02-28-2011"),OverallocationUtil.fixStartDate(df.parse("02-28-2011"),DayOfWeekType.DOW_MONDAY) );
        assertEquals(df.parseObject("02-28-2011"),OverallocationUtil.fixStartDate(df.parse("03-01-2011"),DayOfWeekType.DOW_MONDAY) );
        assertEquals(df.parseObject("02-28-2011"),OverallocationUtil.fixStartDate(df.parse("03-02-2011"),DayOfWeekType.DOW_MONDAY) );
        assertEquals(df.parseObject("02-28-2011"),OverallocationUtil.fixStartDate(df.parse("03-03-2011"),DayOfWeekType.DOW_MONDAY) );
        assertEquals(df.parseObject("02-28-2011"),OverallocationUtil.fixStartDate(df.parse("03-04-2011"),DayOfWeekType.DOW_MONDAY) );
        assertEquals(df.parseObject("02-28-2011"),OverallocationUtil.fixStartDate(df.parse("03-05-2011"),DayOfWeekType.DOW_MONDAY) );
        assertEquals(df.parseObject("02-28-2011"),OverallocationUtil.fixStartDate(df.parse("03-06-2011"),DayOfWeekType.DOW_MONDAY) );

        // when startdate is on the first of the workweek
        assertEquals(df.parseObject("03-06-2011"),OverallocationUtil.fixStartDate(df.parse("03-07-2011"),DayOfWeekType.DOW_SUNDAY) );
        // 03-07-2011 is a Monday; with a Monday start it is returned unchanged. Every other start
        // day gives the latest such weekday before it, e.g. a Tuesday start gives Tuesday 03-01,
        // six days earlier.
        assertEquals(df.parseObject("03-07-2011"),OverallocationUtil.fixStartDate(df.parse("03-07-2011"),DayOfWeekType.DOW_MONDAY) );
        assertEquals(df.parseObject("03-01-2011"),OverallocationUtil.fixStartDate(df.parse("03-07-2011"),DayOfWeekType.DOW_TUESDAY) );
        assertEquals(df.parseObject("03-02-2011"),OverallocationUtil.fixStartDate(df.parse("03-07-2011"),DayOfWeekType.DOW_WEDNESDAY) );
        assertEquals(df.parseObject("03-03-2011"),OverallocationUtil.fixStartDate(df.parse("03-07-2011"),DayOfWeekType.DOW_THURSDAY) );
        assertEquals(df.parseObject("03-04-2011"),OverallocationUtil.fixStartDate(df.parse("03-07-2011"),DayOfWeekType.DOW_FRIDAY) );
        assertEquals(df.parseObject("03-05-2011"),OverallocationUtil.fixStartDate(df.parse("03-07-2011"),DayOfWeekType.DOW_SATURDAY) );

        // test when the week spans 2 years, date start on Saturday
        assertEquals(df.parseObject("12-26-2010"),OverallocationUtil.fixStartDate(df.parse("01-01-2011"),DayOfWeekType.DOW_SUNDAY) );
        // 01-01-2011 is a Saturday, so the start of its week falls in December 2010 for every
        // start day except Saturday, where the input itself is returned.
        assertEquals(df.parseObject("12-27-2010"),OverallocationUtil.fixStartDate(df.parse("01-01-2011"),DayOfWeekType.DOW_MONDAY) );
        assertEquals(df.parseObject("12-28-2010"),OverallocationUtil.fixStartDate(df.parse("01-01-2011"),DayOfWeekType.DOW_TUESDAY) );
        assertEquals(df.parseObject("12-29-2010"),OverallocationUtil.fixStartDate(df.parse("01-01-2011"),DayOfWeekType.DOW_WEDNESDAY) );
        assertEquals(df.parseObject("12-30-2010"),OverallocationUtil.fixStartDate(df.parse("01-01-2011"),DayOfWeekType.DOW_THURSDAY) );
        assertEquals(df.parseObject("12-31-2010"),OverallocationUtil.fixStartDate(df.parse("01-01-2011"),DayOfWeekType.DOW_FRIDAY) );
        assertEquals(df.parseObject("01-01-2011"),OverallocationUtil.fixStartDate(df.parse("01-01-2011"),DayOfWeekType.DOW_SATURDAY) );

        // 03-14-2011 is a Monday; with a Friday start the result is the previous Friday, three
        // days back.
        assertEquals(df.parseObject("03-11-2011"), OverallocationUtil.fixStartDate(df.parse("03-14-2011"), DayOfWeekType.DOW_FRIDAY));

        // assert that any date set to Monday/Sunday is computed correctly
        assertEquals(df.parseObject("01-03-2011"),OverallocationUtil.fixStartDate(df.parse("01-04-2011"),DayOfWeekType.DOW_MONDAY) );
        // 01-02-2011 is a Sunday, the last day of a Monday-based week, so the result goes back six
        // days into the previous year.
        assertEquals(df.parseObject("12-27-2010"),OverallocationUtil.fixStartDate(df.parse("01-02-2011"),DayOfWeekType.DOW_MONDAY) );
    }

    /**
     * fixEndDate is expected to return the day before the next configured week start, that is, the
     * last day of the week containing the input. When the input already is that day, it is
     * returned as is. The same exact-midnight equality applies as for fixStartDate.
     */
    protected void testFixEndDate() throws ParseException
    {
        // test across the February/March month boundary
        SimpleDateFormat df = new SimpleDateFormat("MM-dd-yyyy");
        
        // With a Sunday start the week ends on Saturday; 02-27-2011 is a Sunday, and every day
        // through Saturday 03-05 maps forward to 03-05.
        assertEquals(df.parseObject("03-05-2011"),OverallocationUtil.fixEndDate(df.parse("02-27-2011"),DayOfWeekType.DOW_SUNDAY) );
        assertEquals(df.parseObject("03-05-2011"),OverallocationUtil.fixEndDate(df.parse("02-28-2011"),DayOfWeekType.DOW_SUNDAY) );
        assertEquals(df.parseObject("03-05-2011"),OverallocationUtil.fixEndDate(df.parse("03-01-2011"),DayOfWeekType.DOW_SUNDAY) );
        assertEquals(df.parseObject("03-05-2011"),OverallocationUtil.fixEndDate(df.parse("03-02-2011"),DayOfWeekType.DOW_SUNDAY) );
        assertEquals(df.parseObject("03-05-2011"),OverallocationUtil.fixEndDate(df.parse("03-03-2011"),DayOfWeekType.DOW_SUNDAY) );
        assertEquals(df.parseObject("03-05-2011"),OverallocationUtil.fixEndDate(df.parse("03-04-2011"),DayOfWeekType.DOW_SUNDAY) );
        assertEquals(df.parseObject("03-05-2011"),OverallocationUtil.fixEndDate(df.parse("03-05-2011"),DayOfWeekType.DOW_SUNDAY) );

        // With a Wednesday start the week ends on Tuesday. Tuesday 03-01 is its own end, Wednesday
        // 03-02 through Tuesday 03-08 give 03-08, and Wednesday 03-09 begins the next week, which
        // ends 03-15.
        assertEquals(df.parseObject("03-01-2011"),OverallocationUtil.fixEndDate(df.parse("03-01-2011"),DayOfWeekType.DOW_WEDNESDAY) );
        assertEquals(df.parseObject("03-08-2011"),OverallocationUtil.fixEndDate(df.parse("03-02-2011"),DayOfWeekType.DOW_WEDNESDAY) );
        assertEquals(df.parseObject("03-08-2011"),OverallocationUtil.fixEndDate(df.parse("03-03-2011"),DayOfWeekType.DOW_WEDNESDAY) );
        assertEquals(df.parseObject("03-08-2011"),OverallocationUtil.fixEndDate(df.parse("03-04-2011"),DayOfWeekType.DOW_WEDNESDAY) );
        assertEquals(df.parseObject("03-08-2011"),OverallocationUtil.fixEndDate(df.parse("03-05-2011"),DayOfWeekType.DOW_WEDNESDAY) );
        assertEquals(df.parseObject("03-08-2011"),OverallocationUtil.fixEndDate(df.parse("03-06-2011"),DayOfWeekType.DOW_WEDNESDAY) );
        assertEquals(df.parseObject("03-08-2011"),OverallocationUtil.fixEndDate(df.parse("03-07-2011"),DayOfWeekType.DOW_WEDNESDAY) );
        assertEquals(df.parseObject("03-08-2011"),OverallocationUtil.fixEndDate(df.parse("03-08-2011"),DayOfWeekType.DOW_WEDNESDAY) );
        assertEquals(df.parseObject("03-15-2011"),OverallocationUtil.fixEndDate(df.parse("03-09-2011"),DayOfWeekType.DOW_WEDNESDAY) );
        assertEquals(df.parseObject("03-15-2011"),OverallocationUtil.fixEndDate(df.parse("03-13-2011"),DayOfWeekType.DOW_WEDNESDAY) );

        // when enddate is on the first of the workweek
        assertEquals(df.parseObject("03-12-2011"),OverallocationUtil.fixEndDate(df.parse("03-07-2011"),DayOfWeekType.DOW_SUNDAY) );
        // Monday 03-07 is a week's last day only for a Tuesday start, where the result equals the
        // input. A Monday start gives Sunday 03-13, six days ahead, and each later start day moves
        // the end one day later.
        assertEquals(df.parseObject("03-13-2011"),OverallocationUtil.fixEndDate(df.parse("03-07-2011"),DayOfWeekType.DOW_MONDAY) );
        assertEquals(df.parseObject("03-07-2011"),OverallocationUtil.fixEndDate(df.parse("03-07-2011"),DayOfWeekType.DOW_TUESDAY) );
        assertEquals(df.parseObject("03-08-2011"),OverallocationUtil.fixEndDate(df.parse("03-07-2011"),DayOfWeekType.DOW_WEDNESDAY) );
        assertEquals(df.parseObject("03-09-2011"),OverallocationUtil.fixEndDate(df.parse("03-07-2011"),DayOfWeekType.DOW_THURSDAY) );
        assertEquals(df.parseObject("03-10-2011"),OverallocationUtil.fixEndDate(df.parse("03-07-2011"),DayOfWeekType.DOW_FRIDAY) );
        assertEquals(df.parseObject("03-11-2011"),OverallocationUtil.fixEndDate(df.parse("03-07-2011"),DayOfWeekType.DOW_SATURDAY) );

        // test Dec 31 2010 year crossing
        assertEquals(df.parseObject("01-01-2011"),OverallocationUtil.fixEndDate(df.parse("12-31-2010"), DayOfWeekType.DOW_SUNDAY));
        // 12-31-2010 is a Friday, so the week end rolls into January 2011 for every start day
        // except Saturday, whose weeks end on Friday and return the input.
        assertEquals(df.parseObject("01-02-2011"),OverallocationUtil.fixEndDate(df.parse("12-31-2010"), DayOfWeekType.DOW_MONDAY));
        assertEquals(df.parseObject("01-03-2011"),OverallocationUtil.fixEndDate(df.parse("12-31-2010"), DayOfWeekType.DOW_TUESDAY));
        assertEquals(df.parseObject("01-04-2011"),OverallocationUtil.fixEndDate(df.parse("12-31-2010"), DayOfWeekType.DOW_WEDNESDAY) );
        assertEquals(df.parseObject("01-05-2011"),OverallocationUtil.fixEndDate(df.parse("12-31-2010"), DayOfWeekType.DOW_THURSDAY) );
        assertEquals(df.parseObject("01-06-2011"),OverallocationUtil.fixEndDate(df.parse("12-31-2010"), DayOfWeekType.DOW_FRIDAY) );
        assertEquals(df.parseObject("12-31-2010"),OverallocationUtil.fixEndDate(df.parse("12-31-2010"), DayOfWeekType.DOW_SATURDAY) );

        // assert that any date set to Monday/Sunday is computed correctly
        assertEquals(df.parseObject("12-26-2010"),OverallocationUtil.fixEndDate(df.parse("12-25-2010"),DayOfWeekType.DOW_MONDAY) );
        // Sunday 12-26-2010 ends its Monday-based week and is returned unchanged, as the Saturday
        // before also maps to it. Monday 12-27 through Friday 12-31 all map to Sunday 01-02-2011
        // in the next year.
        assertEquals(df.parseObject("12-26-2010"),OverallocationUtil.fixEndDate(df.parse("12-26-2010"),DayOfWeekType.DOW_MONDAY) );
        assertEquals(df.parseObject("01-02-2011"),OverallocationUtil.fixEndDate(df.parse("12-27-2010"),DayOfWeekType.DOW_MONDAY) );
        assertEquals(df.parseObject("01-02-2011"),OverallocationUtil.fixEndDate(df.parse("12-28-2010"),DayOfWeekType.DOW_MONDAY) );
        assertEquals(df.parseObject("01-02-2011"),OverallocationUtil.fixEndDate(df.parse("12-29-2010"),DayOfWeekType.DOW_MONDAY) );
        assertEquals(df.parseObject("01-02-2011"),OverallocationUtil.fixEndDate(df.parse("12-30-2010"),DayOfWeekType.DOW_MONDAY) );
        assertEquals(df.parseObject("01-02-2011"),OverallocationUtil.fixEndDate(df.parse("12-31-2010"),DayOfWeekType.DOW_MONDAY) );

        // when the week crosses from 2011 into 2012
        assertEquals(df.parseObject("01-03-2012"),OverallocationUtil.fixEndDate(df.parse("12-30-2011"), DayOfWeekType.DOW_WEDNESDAY) );

        // when enddate is set to monday
        assertEquals(df.parseObject("03-13-2011"),OverallocationUtil.fixEndDate(df.parse("03-12-2011"),DayOfWeekType.DOW_MONDAY) );

    }
}
