package com.pelsavia.services.common.activities;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.util.Date;

public class TaskCalendarHelper
{
	/**
	 * Calculate the duration of the time btwn start and end date.
	 * 
	 * Note that the time between the suspendDate and resumeDate is not included
	 * due to the suspend/resume functionality, while the restartDate is NOT used.
	 */
	public static Duration getDuration(CalendarFacade boCal, Date startDate, Date endDate, RecalcTaskLogicImpl task,
			boolean calcActual) throws PhoenixException
	{
		// A missing start or end yields zero duration instead of an error, and the task's dates
		// are not read.
		if (startDate == null || endDate == null)
			return new Duration(0.0);
		
		// The following logic determines if the suspend/resume dates alter the
		// duration of the values.
		Date suspendDate = task.getTaskData().getSuspendDate();
		// Only the suspend and resume dates shape the result; the restart date is never consulted
		// here.
		Date resumeDate = task.getTaskData().getResumeDate();
		//
		// Case #1:  +-------------+
		//           S             E
		if (suspendDate == null)
		{
			return CalendarUtil.getDuration(boCal, startDate, endDate);
		}

		// Case #2:  +-------------+   ?
		//           S             E  RD
		else if (resumeDate == null)
		{
			// Without a resume date, only the actual calculation is cut at the suspend date;
			// otherwise the full range counts.
			if (calcActual)
			{
				// without a resume date the actual duration runs up to the suspend date
				if (suspendDate.before(endDate))  // suspend is before endDate
					return CalendarUtil.getDuration(boCal, startDate, suspendDate);
				else
					return CalendarUtil.getDuration(boCal, startDate, endDate);
			}
			else
			{
				return CalendarUtil.getDuration(boCal, startDate, endDate);
			}				
		}
		//
		// Case #3:  +----+   +---------+
		//           S    E   RD /
		else if (suspendDate.after(startDate) || resumeDate.before(endDate))
		{
			// Case #4:   [SD...RD]   +--------+
			//	     		   S       E
			if (startDate.before(suspendDate))
			{
    			// The suspended gap is skipped by summing both working spans as doubles, e.g. 16h
    			// from start to suspend plus 8h from resume to end gives 24h.
    			if (endDate.after(resumeDate))    // duration up until
    			{                                 // suspend date              
    												// + (resume date to end date)
    				return new Duration(CalendarUtil.getDuration(boCal, startDate, suspendDate)
    						.doubleValue() + CalendarUtil.getDuration(boCal, resumeDate, endDate).doubleValue());
    			}
    			else if (endDate.after(suspendDate))
    			{
    				// End falls inside the suspended window, so only time up to the suspend date
    				// counts.
    				return CalendarUtil.getDuration(boCal, startDate, suspendDate);
    			}
    			else // endDate < suspendDate
    			{
    				// Range ends at or before the suspend date, so the suspension does not touch
    				// it.
    				return CalendarUtil.getDuration(boCal, startDate, endDate);
    			}
			}

			// Case #5:   [SD..RD]     +---------+ (start date only)
			//				 S             E	
			if (startDate.after(resumeDate))  // duration after
			{	                              // start date
				// Start is after the resume date, so the whole range is past the suspension.
				return CalendarUtil.getDuration(boCal, startDate, endDate);
			}

			// Case #6: [SD..RD]   +---------+ (start date only)
			//			 S     	        E
			else
			{
				// Start lies between suspend and resume, so counting begins at the resume date.
				return CalendarUtil.getDuration(boCal, resumeDate, endDate);
			}
		}
		else
		{
			// the suspended period covers the whole range
			return new Duration(0.0);
		}
	}
}
