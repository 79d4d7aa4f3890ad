/*
 * JUnit tests pin down the week arithmetic of OverallocationUtil. Two tests check the SQL grouping
 * expression expected for each start-of-week day on Oracle and SQL Server. A third checks how a
 * table prefix is applied, and a fourth runs the start-date and end-date rounding checks under
 * several default locales. The date checks parse fixed month-day-year strings and compare whole
 * Date values, so expected and actual must agree to the millisecond.
 */
package com.pelsavia.bo.base.util.sql;

import com.pelsavia.common.bo.DBType;
import com.pelsavia.enm.DayOfWeekType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Assert;
import org.junit.Test;

public class TestOverallocationUtil
{
    /**
     * Each start day maps to a fixed day offset added to startdate: +1 for Sunday and none for
     * Monday. Tuesday through Saturday get an offset that falls by one per day, from +6 down to
     * +2. With a null prefix the column name appears bare.
     */
    @Test
    public void checkOracleClause()
    {
        Assert.assertEquals("to_char(startdate+1,'YYYYIW')", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_SUNDAY, DBType.Oracle, null));
        Assert.assertEquals("to_char(startdate,'YYYYIW')", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_MONDAY, DBType.Oracle, null));
        Assert.assertEquals("to_char(startdate+6,'YYYYIW')", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_TUESDAY, DBType.Oracle, null));
        Assert.assertEquals("to_char(startdate+5,'YYYYIW')", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_WEDNESDAY, DBType.Oracle, null));
        Assert.assertEquals("to_char(startdate+4,'YYYYIW')", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_THURSDAY, DBType.Oracle, null));
        Assert.assertEquals("to_char(startdate+3,'YYYYIW')", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_FRIDAY, DBType.Oracle, null));
        Assert.assertEquals("to_char(startdate+2,'YYYYIW')", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_SATURDAY, DBType.Oracle, null));
    }

    /**
     * The offsets are the same as in the Oracle case, asserted against the SQL Server form of the
     * expression, so any change to the offset rules has to hold for both dialects.
     */
    @Test
    public void checkSqlServerClause()
    {
        Assert.assertEquals("datepart(WW,startdate+1)", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_SUNDAY, DBType.SqlServer, null));
        Assert.assertEquals("datepart(WW,startdate)", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_MONDAY, DBType.SqlServer, null));
        Assert.assertEquals("datepart(WW,startdate+6)", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_TUESDAY, DBType.SqlServer, null));
        Assert.assertEquals("datepart(WW,startdate+5)", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_WEDNESDAY, DBType.SqlServer, null));
        Assert.assertEquals("datepart(WW,startdate+4)", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_THURSDAY, DBType.SqlServer, null));
        Assert.assertEquals("datepart(WW,startdate+3)", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_FRIDAY, DBType.SqlServer, null));
        Assert.assertEquals("datepart(WW,startdate+2)", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_SATURDAY, DBType.SqlServer, null));
    }

    /**
     * Prefix "table" must come out as "table.startdate" in both dialects. The last four assertions
     * pass null and "" and expect no prefix and no leading dot either way.
     */
    @Test
    public void testPrefix()
    {
        Assert.assertEquals("datepart(WW,table.startdate+1)", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_SUNDAY, DBType.SqlServer, "table"));
        Assert.assertEquals("datepart(WW,table.startdate)", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_MONDAY, DBType.SqlServer, "table"));
        Assert.assertEquals("to_char(table.startdate+1,'YYYYIW')", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_SUNDAY, DBType.Oracle, "table"));
        Assert.assertEquals("to_char(table.startdate,'YYYYIW')", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_MONDAY, DBType.Oracle, "table"));

        Assert.assertEquals("datepart(WW,startdate+3)", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_FRIDAY, DBType.SqlServer, null));
        Assert.assertEquals("datepart(WW,startdate+2)", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_SATURDAY, DBType.SqlServer, ""));
        Assert.assertEquals("to_char(startdate+3,'YYYYIW')", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_FRIDAY, DBType.Oracle, null));
        Assert.assertEquals("to_char(startdate+2,'YYYYIW')", OverallocationUtil.getGroupByWeekClause(DayOfWeekType.DOW_SATURDAY, DBType.Oracle, ""));
    }

    /**
     * Runs the same date assertions once per locale, the first time under whatever default the JVM
     * started with. The previous defaults are not restored, so the JVM is left with the UK locale
     * for any later test in the same run.
     */
    @Test
    public void testFixDateMethods()
    {
        checkLocale(Locale.getDefault());
        checkLocale(Locale.ITALIAN);
        checkLocale(Locale.CHINESE);
        checkLocale(Locale.JAPAN);
        checkLocale(Locale.FRENCH);
        checkLocale(Locale.KOREA);
        checkLocale(Locale.GERMAN);
        checkLocale(Locale.PRC);
        checkLocale(Locale.UK);
    }

    /**
     * Switches JVM-wide defaults before running both checks, so the Calendar and SimpleDateFormat
     * instances created inside them pick up this locale, including its first day of week. The
     * expected dates do not change with the locale.
     */
    protected void checkLocale(Locale locale)
    {
        TimeZone.setDefault(Calendar.getInstance(locale).getTimeZone());
        Locale.setDefault(locale);
        try
        {
            checkFixStartDate();
            checkFixEndDate();
        }
        catch(ParseException pe)
        {
            // A ParseException would mean one of the literal date strings is malformed. Turning it
            // into Assert.fail reports it as a test failure with a message, not as an error from
            // an uncaught exception.
            Assert.fail("Failed to parse date string");
        }
    }

    /**
     * Expects each date to roll back to the most recent start-of-week day, or stay put when it
     * already falls on that day. Monday 2011-02-28 through Sunday 03-06 all map to 02-28, so with
     * a Monday start a Sunday belongs to the week that began six days earlier.
     */
    protected void checkFixStartDate() throws ParseException
    {
        SimpleDateFormat df = new SimpleDateFormat("MM-dd-yyyy");
        Assert.assertEquals(df.parseObject("02-28-2011"), OverallocationUtil.fixStartDate(df.parse("02-28-2011"), DayOfWeekType.DOW_MONDAY));
        Assert.assertEquals(df.parseObject("02-28-2011"), OverallocationUtil.fixStartDate(df.parse("03-01-2011"), DayOfWeekType.DOW_MONDAY));
        Assert.assertEquals(df.parseObject("02-28-2011"), OverallocationUtil.fixStartDate(df.parse("03-02-2011"), DayOfWeekType.DOW_MONDAY));
        Assert.assertEquals(df.parseObject("02-28-2011"), OverallocationUtil.fixStartDate(df.parse("03-03-2011"), DayOfWeekType.DOW_MONDAY));
        Assert.assertEquals(df.parseObject("02-28-2011"), OverallocationUtil.fixStartDate(df.parse("03-04-2011"), DayOfWeekType.DOW_MONDAY));
        Assert.assertEquals(df.parseObject("02-28-2011"), OverallocationUtil.fixStartDate(df.parse("03-05-2011"), DayOfWeekType.DOW_MONDAY));
        Assert.assertEquals(df.parseObject("02-28-2011"), OverallocationUtil.fixStartDate(df.parse("03-06-2011"), DayOfWeekType.DOW_MONDAY));
        // Monday 2011-03-07 is taken back to each start day in turn: one day for Sunday, none for
        // Monday, and six for Tuesday down to two for Saturday. For example, a Tuesday start gives
        // 03-01.
        Assert.assertEquals(df.parseObject("03-06-2011"), OverallocationUtil.fixStartDate(df.parse("03-07-2011"), DayOfWeekType.DOW_SUNDAY));
        Assert.assertEquals(df.parseObject("03-07-2011"), OverallocationUtil.fixStartDate(df.parse("03-07-2011"), DayOfWeekType.DOW_MONDAY));
        Assert.assertEquals(df.parseObject("03-01-2011"), OverallocationUtil.fixStartDate(df.parse("03-07-2011"), DayOfWeekType.DOW_TUESDAY));
        Assert.assertEquals(df.parseObject("03-02-2011"), OverallocationUtil.fixStartDate(df.parse("03-07-2011"), DayOfWeekType.DOW_WEDNESDAY));
        Assert.assertEquals(df.parseObject("03-03-2011"), OverallocationUtil.fixStartDate(df.parse("03-07-2011"), DayOfWeekType.DOW_THURSDAY));
        Assert.assertEquals(df.parseObject("03-04-2011"), OverallocationUtil.fixStartDate(df.parse("03-07-2011"), DayOfWeekType.DOW_FRIDAY));
        Assert.assertEquals(df.parseObject("03-05-2011"), OverallocationUtil.fixStartDate(df.parse("03-07-2011"), DayOfWeekType.DOW_SATURDAY));
        // Saturday 2011-01-01 crosses into 2010 for every start day except Saturday itself. A
        // Sunday start yields 12-26, a Friday start yields 12-31, and a Saturday start leaves the
        // date unchanged.
        Assert.assertEquals(df.parseObject("12-26-2010"), OverallocationUtil.fixStartDate(df.parse("01-01-2011"), DayOfWeekType.DOW_SUNDAY));
        Assert.assertEquals(df.parseObject("12-27-2010"), OverallocationUtil.fixStartDate(df.parse("01-01-2011"), DayOfWeekType.DOW_MONDAY));
        Assert.assertEquals(df.parseObject("12-28-2010"), OverallocationUtil.fixStartDate(df.parse("01-01-2011"), DayOfWeekType.DOW_TUESDAY));
        Assert.assertEquals(df.parseObject("12-29-2010"), OverallocationUtil.fixStartDate(df.parse("01-01-2011"), DayOfWeekType.DOW_WEDNESDAY));
        Assert.assertEquals(df.parseObject("12-30-2010"), OverallocationUtil.fixStartDate(df.parse("01-01-2011"), DayOfWeekType.DOW_THURSDAY));
        Assert.assertEquals(df.parseObject("12-31-2010"), OverallocationUtil.fixStartDate(df.parse("01-01-2011"), DayOfWeekType.DOW_FRIDAY));
        Assert.assertEquals(df.parseObject("01-01-2011"), OverallocationUtil.fixStartDate(df.parse("01-01-2011"), DayOfWeekType.DOW_SATURDAY));
        // Monday 2011-03-14 with a Friday start goes back three days to 03-11.
        Assert.assertEquals(df.parseObject("03-11-2011"), OverallocationUtil.fixStartDate(df.parse("03-14-2011"), DayOfWeekType.DOW_FRIDAY));
        Assert.assertEquals(df.parseObject("01-03-2011"), OverallocationUtil.fixStartDate(df.parse("01-04-2011"), DayOfWeekType.DOW_MONDAY));
        // Sunday 2011-01-02 with a Monday start goes back six days, the largest step, into the
        // previous year: 2010-12-27.
        Assert.assertEquals(df.parseObject("12-27-2010"), OverallocationUtil.fixStartDate(df.parse("01-02-2011"), DayOfWeekType.DOW_MONDAY));
    }

    /**
     * Expects each date to roll forward to the day before the start of week, staying put when it
     * is already that day. With a Sunday start the end day is Saturday, so Sunday 2011-02-27
     * through Saturday 03-05 all map to 03-05.
     */
    protected void checkFixEndDate() throws ParseException
    {
        SimpleDateFormat df = new SimpleDateFormat("MM-dd-yyyy");

        Assert.assertEquals(df.parseObject("03-05-2011"), OverallocationUtil.fixEndDate(df.parse("02-27-2011"), DayOfWeekType.DOW_SUNDAY));
        Assert.assertEquals(df.parseObject("03-05-2011"), OverallocationUtil.fixEndDate(df.parse("02-28-2011"), DayOfWeekType.DOW_SUNDAY));
        Assert.assertEquals(df.parseObject("03-05-2011"), OverallocationUtil.fixEndDate(df.parse("03-01-2011"), DayOfWeekType.DOW_SUNDAY));
        Assert.assertEquals(df.parseObject("03-05-2011"), OverallocationUtil.fixEndDate(df.parse("03-02-2011"), DayOfWeekType.DOW_SUNDAY));
        Assert.assertEquals(df.parseObject("03-05-2011"), OverallocationUtil.fixEndDate(df.parse("03-03-2011"), DayOfWeekType.DOW_SUNDAY));
        Assert.assertEquals(df.parseObject("03-05-2011"), OverallocationUtil.fixEndDate(df.parse("03-04-2011"), DayOfWeekType.DOW_SUNDAY));
        Assert.assertEquals(df.parseObject("03-05-2011"), OverallocationUtil.fixEndDate(df.parse("03-05-2011"), DayOfWeekType.DOW_SUNDAY));
        // With a Wednesday start the end day is Tuesday. Tuesday 2011-03-01 is unchanged,
        // Wednesday 03-02 advances six days to 03-08, and 03-09 opens the next week, which ends
        // 03-15.
        Assert.assertEquals(df.parseObject("03-01-2011"), OverallocationUtil.fixEndDate(df.parse("03-01-2011"), DayOfWeekType.DOW_WEDNESDAY));
        Assert.assertEquals(df.parseObject("03-08-2011"), OverallocationUtil.fixEndDate(df.parse("03-02-2011"), DayOfWeekType.DOW_WEDNESDAY));
        Assert.assertEquals(df.parseObject("03-08-2011"), OverallocationUtil.fixEndDate(df.parse("03-03-2011"), DayOfWeekType.DOW_WEDNESDAY));
        Assert.assertEquals(df.parseObject("03-08-2011"), OverallocationUtil.fixEndDate(df.parse("03-04-2011"), DayOfWeekType.DOW_WEDNESDAY));
        Assert.assertEquals(df.parseObject("03-08-2011"), OverallocationUtil.fixEndDate(df.parse("03-05-2011"), DayOfWeekType.DOW_WEDNESDAY));
        Assert.assertEquals(df.parseObject("03-08-2011"), OverallocationUtil.fixEndDate(df.parse("03-06-2011"), DayOfWeekType.DOW_WEDNESDAY));
        Assert.assertEquals(df.parseObject("03-08-2011"), OverallocationUtil.fixEndDate(df.parse("03-07-2011"), DayOfWeekType.DOW_WEDNESDAY));
        Assert.assertEquals(df.parseObject("03-08-2011"), OverallocationUtil.fixEndDate(df.parse("03-08-2011"), DayOfWeekType.DOW_WEDNESDAY));
        Assert.assertEquals(df.parseObject("03-15-2011"), OverallocationUtil.fixEndDate(df.parse("03-09-2011"), DayOfWeekType.DOW_WEDNESDAY));
        Assert.assertEquals(df.parseObject("03-15-2011"), OverallocationUtil.fixEndDate(df.parse("03-13-2011"), DayOfWeekType.DOW_WEDNESDAY));

        // Monday 2011-03-07 moves to the end day for each start day. A Sunday start gives Saturday
        // 03-12 and a Monday start gives Sunday 03-13. A Tuesday start leaves it unchanged because
        // Monday is already the end day.
        Assert.assertEquals(df.parseObject("03-12-2011"), OverallocationUtil.fixEndDate(df.parse("03-07-2011"), DayOfWeekType.DOW_SUNDAY));
        Assert.assertEquals(df.parseObject("03-13-2011"), OverallocationUtil.fixEndDate(df.parse("03-07-2011"), DayOfWeekType.DOW_MONDAY));
        Assert.assertEquals(df.parseObject("03-07-2011"), OverallocationUtil.fixEndDate(df.parse("03-07-2011"), DayOfWeekType.DOW_TUESDAY));
        Assert.assertEquals(df.parseObject("03-08-2011"), OverallocationUtil.fixEndDate(df.parse("03-07-2011"), DayOfWeekType.DOW_WEDNESDAY));
        Assert.assertEquals(df.parseObject("03-09-2011"), OverallocationUtil.fixEndDate(df.parse("03-07-2011"), DayOfWeekType.DOW_THURSDAY));
        Assert.assertEquals(df.parseObject("03-10-2011"), OverallocationUtil.fixEndDate(df.parse("03-07-2011"), DayOfWeekType.DOW_FRIDAY));
        Assert.assertEquals(df.parseObject("03-11-2011"), OverallocationUtil.fixEndDate(df.parse("03-07-2011"), DayOfWeekType.DOW_SATURDAY));
        // Friday 2010-12-31 crosses into 2011 for every start day except Saturday, whose end day
        // is Friday. A Friday start gives the Thursday six days later, 2011-01-06.
        Assert.assertEquals(df.parseObject("01-01-2011"), OverallocationUtil.fixEndDate(df.parse("12-31-2010"), DayOfWeekType.DOW_SUNDAY));
        Assert.assertEquals(df.parseObject("01-02-2011"), OverallocationUtil.fixEndDate(df.parse("12-31-2010"), DayOfWeekType.DOW_MONDAY));
        Assert.assertEquals(df.parseObject("01-03-2011"), OverallocationUtil.fixEndDate(df.parse("12-31-2010"), DayOfWeekType.DOW_TUESDAY));
        Assert.assertEquals(df.parseObject("01-04-2011"), OverallocationUtil.fixEndDate(df.parse("12-31-2010"), DayOfWeekType.DOW_WEDNESDAY));
        Assert.assertEquals(df.parseObject("01-05-2011"), OverallocationUtil.fixEndDate(df.parse("12-31-2010"), DayOfWeekType.DOW_THURSDAY));
        Assert.assertEquals(df.parseObject("01-06-2011"), OverallocationUtil.fixEndDate(df.parse("12-31-2010"), DayOfWeekType.DOW_FRIDAY));
        Assert.assertEquals(df.parseObject("12-31-2010"), OverallocationUtil.fixEndDate(df.parse("12-31-2010"), DayOfWeekType.DOW_SATURDAY));
        // With a Monday start, Saturday 2010-12-25 moves one day to Sunday 12-26, which itself
        // stays put. The following Monday through Friday all move to Sunday 2011-01-02.
        Assert.assertEquals(df.parseObject("12-26-2010"), OverallocationUtil.fixEndDate(df.parse("12-25-2010"), DayOfWeekType.DOW_MONDAY));
        Assert.assertEquals(df.parseObject("12-26-2010"), OverallocationUtil.fixEndDate(df.parse("12-26-2010"), DayOfWeekType.DOW_MONDAY));
        Assert.assertEquals(df.parseObject("01-02-2011"), OverallocationUtil.fixEndDate(df.parse("12-27-2010"), DayOfWeekType.DOW_MONDAY));
        Assert.assertEquals(df.parseObject("01-02-2011"), OverallocationUtil.fixEndDate(df.parse("12-28-2010"), DayOfWeekType.DOW_MONDAY));
        Assert.assertEquals(df.parseObject("01-02-2011"), OverallocationUtil.fixEndDate(df.parse("12-29-2010"), DayOfWeekType.DOW_MONDAY));
        Assert.assertEquals(df.parseObject("01-02-2011"), OverallocationUtil.fixEndDate(df.parse("12-30-2010"), DayOfWeekType.DOW_MONDAY));
        Assert.assertEquals(df.parseObject("01-02-2011"), OverallocationUtil.fixEndDate(df.parse("12-31-2010"), DayOfWeekType.DOW_MONDAY));
        // Friday 2011-12-30 with a Wednesday start advances four days across the year boundary to
        // Tuesday 2012-01-03.
        Assert.assertEquals(df.parseObject("01-03-2012"), OverallocationUtil.fixEndDate(df.parse("12-30-2011"), DayOfWeekType.DOW_WEDNESDAY));
        // Saturday 2011-03-12 with a Monday start moves a single day to Sunday 03-13.
        Assert.assertEquals(df.parseObject("03-13-2011"), OverallocationUtil.fixEndDate(df.parse("03-12-2011"), DayOfWeekType.DOW_MONDAY));
    }
}
