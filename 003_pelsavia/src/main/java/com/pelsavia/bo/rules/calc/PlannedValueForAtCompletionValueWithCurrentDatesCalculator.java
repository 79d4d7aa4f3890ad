package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.rules.Curve;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.util.Date;

/**
 * Planned value of an assignment's actual or remaining part up to the data date, when the
 * baseline is valued at completion with current dates: the part is spread over its own dates
 * (less the activity's suspension, for the actual part) and along its curve.
 */
public class PlannedValueForAtCompletionValueWithCurrentDatesCalculator
{
    /**
     * Status, suspend date and resume date go unchanged into every duration call, so one instance
     * only gives correct results for parts that share these values.
     */
    private final ActivityStatus m_activityStatus;
    private final Date m_suspendDate;
    private final Date m_resumeDate;
    /**
     * With no data date every call returns 0.
     */
    private final Date m_dataDate;

    /**
     * The Date arguments are stored as given, not copied, so changing a passed Date afterwards
     * changes later results.
     */
    public PlannedValueForAtCompletionValueWithCurrentDatesCalculator(ActivityStatus activityStatus, Date suspendDate,
                                                                     Date resumeDate, Date dataDate)
    {
        m_activityStatus = activityStatus;
        m_suspendDate = suspendDate;
        m_resumeDate = resumeDate;
        m_dataDate = dataDate;
    }

    /**
     * The share of the value that falls between the start and the data date. The elapsed share is
     * the working time from the start to the data date (or the finish, if earlier) over the working
     * time from the start to the finish; a curve reshapes it through its cumulative percentage.
     * Example: 100 over 10 working days, data date after 4 of them, no curve: 40.
     *
     * @param timeSpan ActivityAssignmentDatesUtil.ACTUAL or REMAINING
     */
    public double getAssignmentPlannedValue(Curve curve, CalendarFacade calendar, Date start, Date finish,
                                            PrmNumber value, int timeSpan) throws PhoenixException
    {
        // Checked before value.doubleValue() so a null value returns 0 instead of throwing; a data
        // date before the start also means nothing is planned yet.
        if (value == null || start == null || m_dataDate == null || m_dataDate.before(start))
        {
            return 0.0;
        }
        double dValue = value.doubleValue();
        // A missing finish, or a data date on or after the finish (equal counts), returns the full
        // value without computing any duration.
        if (finish == null || !m_dataDate.before(finish))
        {
            return dValue;
        }
        // From here the data date lies on or after the start and before the finish.
        double dTotal = ActivityAssignmentDatesUtil.getDuration(calendar, m_activityStatus, start, finish,
                                                                m_suspendDate, m_resumeDate, timeSpan).doubleValue();
        // A total of zero or less would make the ratio below divide by zero; the full value is
        // returned instead.
        if (dTotal <= 0.0)
        {
            return dValue;
        }
        // Measured with the same calendar, status, suspension and time span as the total, so the
        // two durations can be compared.
        double dElapsed = ActivityAssignmentDatesUtil.getDuration(calendar, m_activityStatus, start, m_dataDate,
                                                                  m_suspendDate, m_resumeDate, timeSpan).doubleValue();
        // The share is kept within 0 to 1 whatever the two durations return.
        double dPct = Math.min(1.0, Math.max(0.0, dElapsed / dTotal));
        if (curve != null)
        {
            // The curve gives a cumulative percentage from 0 to 100, so it is divided by 100.
            // Example: a curve giving 25 at 40% turns a value of 100 into 25 rather than 40.
            dPct = curve.getCumBinValueByPctDuration(dPct) / 100.0;
        }
        return dValue * dPct;
    }
}
