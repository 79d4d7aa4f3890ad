/*
 * Builds a query criterion for activities active in the window from the data date (or the current
 * time when none is given) to N days later. N is an Integer parameter bound to the view's
 * FLD_UpcomingActivityInDaysInProgress field, with a default of 10. An activity matches if any of
 * its start or finish dates lies strictly inside the window, if its planned or actual span covers
 * the window, if it was started and then suspended in the window, or if it resumed in the window.
 * Both ends of the window keep their time of day.
 */
package com.pelsavia.guisupport.activities.filters.standard;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.GanttViewBO;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.common.bo.DBDateFormatter;
import com.pelsavia.guisupport.activities.filters.ActivityFilterDelegate;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class UpcomingInProgressActivitiesStandardFilter extends
        StandardActivityFilter
{

    private static final Integer DEFAULT_RANGE = 10;

    /**
     * May be null. The current time is then read each time the criterion is built.
     */
    private final Date m_dataDate;

    public UpcomingInProgressActivitiesStandardFilter(
            ActivityFilterDelegate subtype, GanttViewBO view, Date dataDate)
            throws PhoenixException
    {
        super(subtype, new ActivityViewFilterParams(view,
                ActivityViewDef.FLD_UpcomingActivityInDaysInProgress),
                new Object[]
                { DEFAULT_RANGE });
        m_dataDate = dataDate;
    }

    @Override
    protected int getRequiredParamsLength()
    {
        return 1;
    }

    @Override
    protected Class<?>[] getRequiredParamsTypes()
    {
        return new Class[]
        { Integer.class };
    }

    @Override
    protected String getStandardFilterCriteriaInternal(List<Object> params)
    {
        Date dataDate = m_dataDate == null ? new Date() : m_dataDate;

        // For example, a data date of D 09:00 with days = 10 gives endDate D+10 09:00.
        int days = (Integer) params.get(0);
        GregorianCalendar gregCal = new GregorianCalendar();
        gregCal.setTime(dataDate);
        gregCal.add(Calendar.DATE, days);
        Date endDate = gregCal.getTime();
        StringBuilder filter = new StringBuilder(200);
        // The outer parentheses group six OR alternatives. The first alternative is the inner
        // group of four date-in-window checks.
        filter.append(" (");
        filter.append('(');
        //Any of the dates falls within the range.
        appendDateRangeQuery(filter, "EarlyStart",
                dataDate, endDate);
        filter.append(" OR ");
        appendDateRangeQuery(filter, "EarlyFinish",
                dataDate, endDate);
        filter.append(" OR ");
        appendDateRangeQuery(filter, "ActualStart",
                dataDate, endDate);
        filter.append(" OR ");
        appendDateRangeQuery(filter, "ActualFinish",
                dataDate, endDate);
        filter.append(')');
        //First extra requirement.
        filter.append(" OR ");
        // Matches an activity whose planned span covers the whole window without any date falling
        // inside it.
        filter.append('(');
        filter.append("(EarlyStart < ").append(
                        DBDateFormatter.getDBLiteralDateString(dataDate))
                .append(')');
        filter.append(" AND ");
        filter.append("(EarlyFinish > ").append(
                        DBDateFormatter.getDBLiteralDateString(endDate))
                .append(')');
        filter.append(')');
        //Second extra requirement.
        filter.append(" OR ");
        // Started before the window and suspended inside it.
        filter.append('(');
        filter.append("(ActualStart < ").append(
                        DBDateFormatter.getDBLiteralDateString(dataDate))
                .append(')');
        filter.append(" AND ");
        filter.append("(ActualFinish > ").append(
                        DBDateFormatter.getDBLiteralDateString(endDate))
                .append(')');
        filter.append(')');

        //Third extra requirement.
        filter.append(" OR ");
        filter.append('(');
        filter.append("(ActualStart < ").append(
                        DBDateFormatter.getDBLiteralDateString(dataDate))
                .append(')');
        filter.append(" AND ");
        appendDateRangeQuery(filter, "SuspendDate", dataDate,
                endDate);

        filter.append(')');
        // Forth extra requirement.
        filter.append(" OR ");
        // A resume inside the window is enough on its own, with no start condition.
        appendDateRangeQuery(filter, "ResumeDate", dataDate,
                endDate);

        // Fifth extra requirement.
        filter.append(" OR ");
        // Started before the window and planned to finish after it.
        filter.append('(');
        filter.append("(ActualStart < ").append(
                        DBDateFormatter.getDBLiteralDateString(dataDate))
                .append(')');
        filter.append(" AND ");
        filter.append("(EarlyFinish > ").append(
                        DBDateFormatter.getDBLiteralDateString(endDate))
                .append(')');
        filter.append(')');

        filter.append(") ");

        return filter.toString();
    }

    /**
     * Appends ((field > start) AND (field < end)). Both bounds are exclusive, so a date exactly
     * equal to either end does not match.
     */
    private void appendDateRangeQuery(StringBuilder filter, String field,
            Date startDate, Date endDate)
    {
        filter.append('(');
        filter.append('(').append(field).append(" > ").append(
                DBDateFormatter.getDBLiteralDateString(startDate)).append(')');

        filter.append(" AND ");

        filter.append('(').append(field).append(" < ").append(
                DBDateFormatter.getDBLiteralDateString(endDate)).append(')');
        filter.append(')');
    }

    @Override
    protected Object parseParam(int index, String param)
    {
        // Only index 0 is supported. Any other index throws UnsupportedOperationException with the
        // index and the raw text in the message.
        switch (index)
        {
            case 0:
                return Integer.valueOf(param);
            default:
                throw new UnsupportedOperationException(
                        new StringBuilder("Param [").append(index).append(
                                "] [").append(param).append(
                                "] can't be understood.").toString());
        }
    }

}
