package com.pelsavia.guisupport.activities.data.filters;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.bo.DBDateFormatter;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * An Activity Filter that gets activities meeting one of the following criteria,
 * where the range runs from the data date to the data date plus the number of days:
 *
 * 1) Early Start, Early Finish, Actual Start or Actual Finish falls within the range.
 *
 * 2) - Early Start precedes the data date and Early Finish falls after the range end
 *    - Actual Start precedes the data date and Actual Finish falls after the range end
 *    - Actual Start precedes the data date and Suspend Date falls within the range
 *    - Resume Date falls within the range
 *    - Actual Start precedes the data date and Early Finish falls after the range end
 */
public class UpcomingInProgressActivitiesFilter extends UpcomingActivitiesFilter {

    /**
     * The data date becomes the base date and must not be null; GregorianCalendar.setTime
     * dereferences it.
     */
    public UpcomingInProgressActivitiesFilter(final int numberOfDays,
            final Date dataDate) {
        super(numberOfDays, dataDate);
    }

    @Override
    public String createFilter(final PRequestOptions options)
            throws PhoenixException {

        Date dataDate = getBaseDate();

        // The end keeps the data date's time of day. A data date at 10:00 on day 1 with 14 days
        // gives 10:00 on day 15.
        GregorianCalendar gregCal = new GregorianCalendar();
        gregCal.setTime(dataDate);
        gregCal.add(Calendar.DATE, getNumberOfDays());
        Date endDate = gregCal.getTime();

        StringBuilder filter = new StringBuilder();
        ///////////////////////////////////////////////////////////////////
        // Rule 1
        ///////////////////////////////////////////////////////////////////
        filter.append(" ((");
        // Rule 1: each range test is strict at both ends. A date exactly equal to the data date or
        // to the end date does not match here.
        appendDateRangeQuery(filter, "EarlyStart", dataDate, endDate);
        filter.append(" OR ");
        appendDateRangeQuery(filter, "EarlyFinish", dataDate, endDate);
        filter.append(" OR ");
        appendDateRangeQuery(filter, "ActualStart", dataDate, endDate);
        filter.append(" OR ");
        appendDateRangeQuery(filter, "ActualFinish", dataDate, endDate);
        filter.append(')');

        ///////////////////////////////////////////////////////////////////
        // Rule 2
        ///////////////////////////////////////////////////////////////////
        filter.append(" OR ");
        // The Rule 2 clauses are ORed with Rule 1 inside the outer group opened with " ((".
        filter.append('('); //Rule 2.1 - start Date precedes data date, but finish is after enddate
        filter.append("(").append("EarlyStart").append(" < ")
            .append(DBDateFormatter.getDBLiteralDateString(dataDate))
            .append(')');

        filter.append(" AND ");

        filter.append("(").append("EarlyFinish").append(" > ")
            .append(DBDateFormatter.getDBLiteralDateString(endDate))
            .append(')');
        filter.append(')');

        filter.append(" OR ");
        filter.append('('); // Rule 2.2 Started before data date, but finished after enddate
        filter.append("(").append("ActualStart").append(" < ")
            .append(DBDateFormatter.getDBLiteralDateString(dataDate))
            .append(')');

        filter.append(" AND ");

        filter.append("(").append("ActualFinish").append(" > ")
            .append(DBDateFormatter.getDBLiteralDateString(endDate))
            .append(')');
        filter.append(')');

        filter.append(" OR ");
        filter.append('('); //Rule 2.3 -- Started before data date, suspended within the range
        filter.append("(").append("ActualStart").append(" < ")
            .append(DBDateFormatter.getDBLiteralDateString(dataDate))
            .append(')');
        filter.append(" AND ");
        // The suspend test reuses the strict range check, so a suspension exactly on either
        // boundary is not matched.
        appendDateRangeQuery(filter, "SuspendDate", dataDate, endDate);
        filter.append(')');
        filter.append(" OR ");
        // The resume test has no start condition; any resume inside the range qualifies.
        appendDateRangeQuery(filter, "ResumeDate", dataDate, endDate);

        filter.append(" OR ");
        // An actual start before the data date combined with an early finish after the range end.
        filter.append('(');
        filter.append("(").append("ActualStart").append(" < ")
            .append(DBDateFormatter.getDBLiteralDateString(dataDate))
            .append(')');
        filter.append(" AND ");
        filter.append("(").append("EarlyFinish").append(" > ")
            .append(DBDateFormatter.getDBLiteralDateString(endDate))
            .append(')');
        // Closes the last clause and the outer group opened with " ((".
        filter.append(")) ");
        return filter.toString();
    }

    /**
     * Emits ((field > start) AND (field < end)). The dates are inlined as DB literals rather than
     * bound, so createFilter adds nothing to options.
     */
    private void appendDateRangeQuery(final StringBuilder filter,
            final String field, final Date startDate, final Date endDate) {
        filter.append("((").append(field).append(" > ");
        filter.append(DBDateFormatter.getDBLiteralDateString(startDate));
        filter.append(") AND (").append(field).append(" < ");
        filter.append(DBDateFormatter.getDBLiteralDateString(endDate));
        filter.append("))");
    }

}
