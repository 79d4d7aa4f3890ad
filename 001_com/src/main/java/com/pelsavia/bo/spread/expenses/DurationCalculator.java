package com.pelsavia.bo.spread.expenses;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.common.value.Duration;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.util.Date;

/**
 * Calculates the duration of the activity for a given date range.  DurationCalculator
 * is responsible for maintaining the activity's calendar, suspend/resume dates.
 * 
 * DurationCalculator delegates the computation to ActivityAssignmentDatesUtil.
 * 
 *
 */
public class DurationCalculator {
	
	private CalendarFacade calendar;
	private Date suspendDate;
	private Date resumeDate;
	private ActivityStatus activityStatus;

	/**
	 * All inputs are kept as given, and every range is measured with the same status, calendar and
	 * suspend/resume dates.
	 */
	public DurationCalculator(ActivityStatus activityStatus, CalendarFacade calendar, Date suspendDate, 
			Date resumeDate) {
		
		this.activityStatus = activityStatus;
		this.calendar = calendar;
		this.suspendDate = suspendDate;
		this.resumeDate = resumeDate;
		
	}

    /**
     * Returns the activity duration between the given start and finish dates, using the
     * activity's status, calendar and suspend/resume dates.
     * 
     * @param start
     *            the start date of the date range
     * @param finish
     *            the finish date of the date range
     * @param durationFieldType
     *            the duration field type. 
     * @return the duration between the given start/finish date range for the given 
     * 			duration field type
     */
    public Duration getDurationInRange(Date start, Date finish, int durationFieldType) throws PhoenixException {
    	
        // Suspend and resume dates are passed through so that time inside a suspension can be
        // excluded from the range; which rule applies depends on durationFieldType (1 planned, 2
        // remaining, 3 actual in the mappings).
        return ActivityAssignmentDatesUtil.getDuration(
                calendar,
                activityStatus,
        		start, 
        		finish,
        		suspendDate, 
        		resumeDate, 
        		durationFieldType);
    }

}
