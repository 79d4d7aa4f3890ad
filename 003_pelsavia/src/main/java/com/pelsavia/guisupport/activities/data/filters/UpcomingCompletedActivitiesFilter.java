/*
 * Builds where-clause text that selects activities whose status is not COMPLETED and whose
 * RemainingFinish is before a cut-off date, which is written inline as a database date literal.
 */
package com.pelsavia.guisupport.activities.data.filters;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.bo.DBDateFormatter;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class UpcomingCompletedActivitiesFilter extends UpcomingActivitiesFilter {

    public UpcomingCompletedActivitiesFilter(final int numberOfDays) {
        super(numberOfDays);
    }

    @Override
    public String createFilter(final PRequestOptions options)
            throws PhoenixException {
        // Counts from the current time at the call, not from getBaseDate. Seven days from a Monday
        // lands on the next Monday, and a negative count moves backward.
        GregorianCalendar gregCal = new GregorianCalendar();
        gregCal.add(Calendar.DATE, getNumberOfDays());
        CalendarUtil.rollBackToBeginningOfDay(gregCal);

        return "ActivityStatus <> '" +
            ActivityStatus.COMPLETED.toString() + "' and " +
            "RemainingFinish < " +
            DBDateFormatter.getDBLiteralDateString(gregCal.getTime());
    }
}
