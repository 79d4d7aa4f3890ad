/*
 * Holds the calendar, activity status and suspend and resume dates fixed at construction, so
 * callers measuring many ranges for one activity pass only the range and a duration field type;
 * each call forwards all seven values to ActivityAssignmentDatesUtil.getDuration and returns its
 * result unchanged.
 */
package com.pelsavia.bo.spread.expenses;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.common.value.Duration;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.util.Date;

public class DurationCalculator
{

    private CalendarFacade m_calendar;

    private Date m_suspendDate;

    private Date m_resumeDate;

    private ActivityStatus m_activityStatus;

    public DurationCalculator(ActivityStatus activityStatus, CalendarFacade calendar,
        Date suspendDate, Date resumeDate)
    {
        m_activityStatus = activityStatus;
        m_calendar = calendar;
        m_suspendDate = suspendDate;
        m_resumeDate = resumeDate;
    }

    public Duration getDurationInRange(Date start,
        Date finish,
        int durationFieldType)
        throws PhoenixException
    {
        return ActivityAssignmentDatesUtil.getDuration(m_calendar,
            m_activityStatus,
            start,
            finish,
            m_suspendDate,
            m_resumeDate,
            durationFieldType);
    }
}
