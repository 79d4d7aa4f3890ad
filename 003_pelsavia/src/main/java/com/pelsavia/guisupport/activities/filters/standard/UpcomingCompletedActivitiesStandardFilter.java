/*
 * Builds a query criterion that keeps activities that are not completed and whose RemainingFinish
 * is before the start of the day N days after the current clock time. N is the single Integer
 * parameter. The parameter is bound to the view's FLD_UpcomingActivityInDaysCompleted field, and
 * 10 is passed to the base class as the default.
 */
package com.pelsavia.guisupport.activities.filters.standard;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.GanttViewBO;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.common.bo.DBDateFormatter;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.guisupport.activities.filters.ActivityFilterDelegate;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Filter to only show activities expecting to finish in given days.
 */
public class UpcomingCompletedActivitiesStandardFilter extends
        StandardActivityFilter
{

    /**
     * Passed to the base class as the sole default parameter.
     */
    private static final Integer DEFAULT_RANGE = 10;

    public UpcomingCompletedActivitiesStandardFilter(
            ActivityFilterDelegate subtype, GanttViewBO view)
            throws PhoenixException
    {
        super(subtype, new ActivityViewFilterParams(view,
                ActivityViewDef.FLD_UpcomingActivityInDaysCompleted),
                new Object[]
                { DEFAULT_RANGE });
    }

    /**
     * The base class expects exactly one parameter, of type Integer.
     */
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
        // Starts from the current clock time, not from a data date.
        GregorianCalendar gregCal = new GregorianCalendar();
        // For example, at day D 15:30 with N = 10 this becomes D+10 00:00 after the roll-back.
        // RemainingFinish on D+10 itself is then excluded, and overdue activities match because
        // there is no lower bound.
        gregCal.add(Calendar.DATE, (Integer) params.get(0));

        // Roll back to the beginning of that day.
        CalendarUtil.rollBackToBeginningOfDay(gregCal);

        return "("
                + "ActivityStatus"
                + " "
                + "<>"
                + " '"
                + ActivityStatus.COMPLETED.toString()
                + "'"
                + " and "
                + "RemainingFinish"
                + " "
                + "<"
                + " "
                + DBDateFormatter.getDBLiteralDateString(gregCal.getTime())
                + ")";
    }

    @Override
    protected Object parseParam(int index, String param)
    {
        // Ignores the index. Text that is not a number throws NumberFormatException.
        return Integer.valueOf(param);
    }

}
