package com.pelsavia.bo.base.util.sql;

import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.enm.DayOfWeekType;

import java.util.Calendar;
import java.util.Date;

/**
 * Builds SQL fragments that group rows by week, and snaps dates to week boundaries.
 * DayOfWeekType.toString() must parse as an int using Calendar numbering, where Sunday is 1 and
 * Saturday is 7; any other text makes parseInt throw.
 */
public class OverallocationUtil
{
    public static final String LOAD_START_OF_WEEK =  "select week_start_day_num from prefer";

    /**
     * Same as the four-argument form, with the column name fixed to "startdate".
     */
    public static String getGroupByWeekClause(DayOfWeekType startOfWeek, DBType type, String fieldPrefix)
    {
        return getGroupByWeekClause(startOfWeek, type, fieldPrefix, "startdate");
    }

    public static String getGroupByWeekClause(DayOfWeekType startOfWeek, DBType type, String fieldPrefix, String fieldName)
    {
        StringBuilder dateGroupBuilder = new StringBuilder();
        String offset = "";
        String prefix = "";
        
        // A null or empty prefix leaves the column unqualified; otherwise it becomes
        // "prefix.column".
        if(!StrUtil.isEmpty(fieldPrefix))
        {
            prefix = fieldPrefix + ".";
        }

        // Day offset added to the date column so that each configured week start shifts onto a
        // Monday. Monday and NULL add nothing and Sunday adds +1. For the rest the offset is 9 -
        // n: Tuesday (3) gives +6 and Saturday (7) gives +2.
        switch(startOfWeek)
        {
            case DOW_SUNDAY:
                offset = "+1";
                break;
            case DOW_MONDAY:
            case NULL:
                break;
            default:
                offset = "+" + (7 - (Integer.parseInt(startOfWeek.toString()) - 2));
                break;
        }

        // Any database type other than Oracle or SqlServer falls to the empty default, so the
        // method returns "".
        switch(type)
        {
            case Oracle:
                dateGroupBuilder.append("to_char(").append(prefix).append(fieldName);
                dateGroupBuilder.append(offset);
                dateGroupBuilder.append(",'YYYY-MM-DD')");
                break;
            case SqlServer:
                dateGroupBuilder.append("Convert(datetime,").append(prefix).append(fieldName);
                dateGroupBuilder.append(offset);
                dateGroupBuilder.append(")");
                break;
            default:
        }

        return dateGroupBuilder.toString();
    }

    /**
     * Rolls date back to the beginning of the week corresponding to the specified start of week.
     * 
     * @param originalDate
     * @param startOfWeek
     * @return a date moved back to the nearest start-of-week day at or before the original date.
     */
    public static Date fixStartDate(Date originalDate, DayOfWeekType startOfWeek)
    {
        // Numbering comes from Calendar.DAY_OF_WEEK, which is locale independent, so the locale's
        // first day of week has no effect on the result. The calendar uses the default time zone.
        Calendar cal = Calendar.getInstance();
        cal.setMinimalDaysInFirstWeek(1);
        cal.setTime(originalDate);
        int originalDayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        int weekStart = Integer.parseInt(startOfWeek.toString());
        // A date already on the week start is returned unchanged, time of day included.
        if(originalDayOfWeek != weekStart)
        {
            int offset;
            if(weekStart < originalDayOfWeek)
            {
                offset = originalDayOfWeek - weekStart;
            }
            else
            {
                // Here the start day falls later in the numbering, so the step wraps to the
                // previous week and the offset is 7 - (weekStart - original). Example: a Sunday
                // (1) with a Monday (2) start moves back 6 days.
                offset = 6 - ((weekStart - originalDayOfWeek) - 1);
            }

            // Move the calendar back by the number of days to the start of week.

            cal.add(Calendar.DAY_OF_MONTH, -offset);
            
                // Only the hour is cleared. Minutes and seconds are left as they are.
                if(cal.get(Calendar.HOUR_OF_DAY) != 0)
                {
                    cal.set(Calendar.HOUR_OF_DAY, 0 );
                }
        }
        return cal.getTime();
    }

    /**
     * Rolls date forward to the end of the week corresponding to the specified start of week.
     * <p>
     * The end day of week is the day before the start of week, or Saturday when the week starts on Sunday.
     * 
     * @param originalDate
     * @param startOfWeek
     * @return a date moved forward to the nearest end-of-week day at or after the original date.
     */
    public static Date fixEndDate(Date originalDate, DayOfWeekType startOfWeek)
    {
        Calendar cal = Calendar.getInstance();
        cal.setMinimalDaysInFirstWeek(1);
        cal.setTime(originalDate);
        // The same parseable day-number contract applies as in fixStartDate.
        int weekStart = Integer.parseInt(startOfWeek.toString());
        int originalDayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        // The end day is the day before the start, wrapping Sunday (1) to Saturday (7).
        int endDayOfWeek = weekStart - 1 > 0 ? weekStart - 1 : 7;

        if(originalDayOfWeek != endDayOfWeek)
        {
            int offset;
            if(endDayOfWeek > originalDayOfWeek)
            {
                offset = endDayOfWeek - originalDayOfWeek;
            }
            else
            {
                // The end day falls earlier in the numbering, so the step wraps forward to 7 -
                // (original - end). Example: a Friday (6) with a Sunday end (1) advances 2 days.
                offset = 6 - ((originalDayOfWeek - endDayOfWeek) - 1);
            }

            // Advance the calendar by the number of days to the end day of week.

            cal.add(Calendar.DAY_OF_MONTH, offset);

                // Only the hour is cleared. Minutes and seconds are left as they are.
                if(cal.get(Calendar.HOUR_OF_DAY) != 0)
                {
                    cal.set(Calendar.HOUR_OF_DAY, 0 );
                }
        }

        return cal.getTime();
    }
}
