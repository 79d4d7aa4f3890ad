package com.pelsavia.bo.calendar;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;

/**
 * <p>
 * Utility class used as a helper class for computing
 * Activity,Assignment dates/durations.
 * </p>
 *
 */
public class ActivityAssignmentDatesUtil
{
    /**
     * DEFAULT and PLANNED have the same value, so passing DEFAULT behaves exactly like PLANNED in
     * every method of this class.
     */
    public static final int DEFAULT   = 1;
    public static final int PLANNED   = 1;
    public static final int REMAINING = 2;
    public static final int ACTUAL    = 3;
    public static final int TOTAL     = 4;

    //
    //Each of the following methods has a java.sql.Date version
    //and an overloaded version that takes java.util.Date
    //

    /**
     * Compute start date from the given finish date and duration.
     * @return The start date, or <tt>null</tt> if finish or duration is <tt>null</tt>
     */
    public static Date getStartDate(
        CalendarFacade calendar,
        ActivityStatus status,
        Date finish,
        Duration duration,
        java.util.Date suspendDate,
        java.util.Date resumeDate,
        int type)
        throws PhoenixException
    {
        // A null result is passed through as null; otherwise it is rewrapped as java.sql.Date with
        // the same millisecond instant.
        java.util.Date result = getStartDate(calendar, status, (java.util.Date)finish, duration, suspendDate, resumeDate, type);
        if (result == null)
        {
            return null;
        }

        return new java.sql.Date(result.getTime());
    }

    /**
     * Compute start date from the given finish date and duration.
     * @return The start date, or <tt>null</tt> if finish or duration is <tt>null</tt>
     */
    public static java.util.Date getStartDate(
        CalendarFacade calendar,
        ActivityStatus status,
        java.util.Date finish,
        Duration duration,
        java.util.Date suspendDate,
        java.util.Date resumeDate,
        int type)
        throws PhoenixException
    {
        if (finish == null || duration == null)
        {
            return null;
        }

        // Works on a new Duration, so adding the suspended span below never reassigns the caller's
        // object.
        Duration local = new Duration(duration.doubleValue());

        //
        // Zero duration: start equals finish
        //
        if (local.compareTo(0.0) == 0)
        {
            return finish;
        }
        else if (type != PLANNED
            && status != ActivityStatus.NOT_STARTED
            && suspendDate != null
            && resumeDate != null)
        {
            // A finish inside the suspension window (suspend <= finish <= resume) is moved to the
            // resume date, so the backward count starts from the first work after resuming.
            if (finish.compareTo(suspendDate) >= 0
                && resumeDate.compareTo(finish) >= 0)
            {
                finish = resumeDate;
            }
            java.util.Date result = CalendarUtil.getStartDate(calendar, finish, local);

            // When the first start reaches back to or before the suspend date and the suspension
            // ends by the finish, the suspended span is added and the start recomputed. For
            // example, a duration of 40 plus a suspended span worth 16 counts 56 back from the
            // same finish.
            if (suspendDate.compareTo(result) >= 0
                && resumeDate.compareTo(finish) <= 0)
            {
                Duration temp = CalendarUtil.getDuration(calendar, suspendDate, resumeDate);
                local = new Duration(local.doubleValue() + temp.doubleValue());
                result = CalendarUtil.getStartDate(calendar, finish, local);
            }
            return result;
        }
        else
        {
            // Used for planned dates, not-started activities and incomplete suspend/resume pairs.
            // Unlike the suspended branch, the result is wrapped as a BeginDate.
            return new BeginDate(CalendarUtil.getStartDate(calendar, finish, local));
        }
    }

    /**
     * Compute finish date from the given start date and duration.
     * @return The finish date, or <tt>null</tt> if start or duration is <tt>null</tt>
     */
    public static Date getFinishDate(
        CalendarFacade calendar,
        ActivityStatus status,
        Date start,
        Duration duration,
        java.util.Date suspendDate,
        java.util.Date resumeDate,
        int type)
        throws PhoenixException
    {
        java.util.Date result = getFinishDate(calendar, status, (java.util.Date)start, duration, suspendDate, resumeDate, type);
        if (result == null)
        {
            return null;
        }

        return new java.sql.Date(result.getTime());
    }

    /**
     * Compute finish date from the given start date and duration.
     * @return The finish date, or <tt>null</tt> if start or duration is <tt>null</tt>
     */
    public static java.util.Date getFinishDate(
        CalendarFacade calendar,
        ActivityStatus status,
        java.util.Date start,
        Duration duration,
        java.util.Date suspendDate,
        java.util.Date resumeDate,
        int type)
        throws PhoenixException
    {

        if (start == null || duration == null)
        {
            return null;
        }

        Duration local = new Duration(duration.doubleValue());

        // Same suspension rule as getStartDate, counting forward. There is no zero-duration
        // shortcut here, and a start inside the window is not moved.
        if (type != PLANNED
            && status != ActivityStatus.NOT_STARTED
            && suspendDate != null
            && resumeDate != null)
        {
            java.util.Date result = CalendarUtil.getFinishDate(calendar, start, local);
            // The span is added only when the suspension begins at or after the start and resumes
            // by the first computed finish.
            if (suspendDate.compareTo(start) >= 0
                && resumeDate.compareTo(result) <= 0)
            {
                Duration temp = CalendarUtil.getDuration(calendar, suspendDate, resumeDate);
                local = new Duration(local.doubleValue() + temp.doubleValue());
                result = CalendarUtil.getFinishDate(calendar, start, local);
            }
            return result;
        }
        else
        {
            // Wrapped as an EndDate, while the suspended branch returns the raw calendar result.
            return new EndDate(CalendarUtil.getFinishDate(calendar, start, local));
        }
    }

    /**
    * Convenience method to compute the duration between
    * the specified Start and finish date/times, leaving out the
    * suspended period where it applies.
    *
    * @param  start  The beginning date/time of the period to search
    * @param  finish  The end date/time of the period to search (inclusive)
    *
    * @return The duration between the start and finish date/times, or a zero
    *    duration if either of them is <tt>null</tt>
    */
    public static Duration getDuration(CalendarFacade calendar,
            ActivityStatus status,
            java.util.Date start,
            java.util.Date finish,
            java.util.Date suspendDate,
            java.util.Date resumeDate,
            int type)
            throws PhoenixException
    {
        // Unlike the date methods, missing ends give a zero duration rather than null.
        if (start == null || finish == null)
        {
            return Duration.ZERO_DURATION;
        }
        // Planned and remaining durations, not-started activities, and activities with no
        // suspension count the whole span.
        if(type == PLANNED
            || type == REMAINING
            || status == ActivityStatus.NOT_STARTED
            || suspendDate == null)
        {
            return CalendarUtil.getDuration(calendar, start, finish);
        }
        else if(resumeDate == null)
        {
            // Suspended with no resume: ACTUAL stops at the suspend date when it falls before
            // finish; TOTAL still counts the whole span.
            if(type == ACTUAL)
            {
                if(suspendDate.before(finish))
                {
                    return CalendarUtil.getDuration(calendar, start, suspendDate);
                }
                else
                {
                    return CalendarUtil.getDuration(calendar, start, finish);
                }
            }
            else //type TOTAL
            {
                return CalendarUtil.getDuration(calendar, start, finish);
            }
        }
        else
        {
            // A range lying entirely within the suspension counts as zero.
            if(start.compareTo(suspendDate) >= 0
                && finish.compareTo(resumeDate) <= 0)
            {
                return Duration.ZERO_DURATION;
            }
            else
            {
                if(start.before(suspendDate))
                {
                    if(finish.after(resumeDate))
                    {
                        // A range spanning the whole suspension sums the working parts on either
                        // side, e.g. 3 before plus 2 after gives 5.
                        return new Duration(CalendarUtil.getDuration(calendar, start, suspendDate).doubleValue()
                            + CalendarUtil.getDuration(calendar, resumeDate, finish).doubleValue());
                    }
                    else
                    {
                        // A finish inside the window counts only up to the suspend date.
                        if(finish.after(suspendDate))
                        {
                            return CalendarUtil.getDuration(calendar, start, suspendDate);
                        }
                        return CalendarUtil.getDuration(calendar, start, finish);
                    }
                }
                else
                {
                    // Here start is at or after the suspend date; if it is also past resume there
                    // is no overlap, otherwise counting begins at resume.
                    if(start.after(resumeDate))
                    {
                        return CalendarUtil.getDuration(calendar, start, finish);
                    }
                    return CalendarUtil.getDuration(calendar, resumeDate, finish);
                }
            }
        }
    }
}
