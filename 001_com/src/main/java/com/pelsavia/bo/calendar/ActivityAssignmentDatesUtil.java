/*
 * Static helpers that place an activity assignment on a work calendar while allowing for one
 * suspension gap. getStartDate counts a duration back from a finish date and getFinishDate counts
 * it forward from a start date, both through CalendarUtil. When the whole suspend-to-resume gap
 * falls inside the counted span, they add the gap's working time and count again. getDuration
 * measures the working time between two dates, leaving out any part that overlaps the gap. The
 * java.sql.Date overloads only convert around the java.util.Date versions.
 */
package com.pelsavia.bo.calendar;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;

public class ActivityAssignmentDatesUtil
{
// STATIC VARIABLES *************************************************************************************************
	public final static int DEFAULT = 1;
    /**
     * Selectors for fieldType and timeSpan. PLANNED always ignores the suspension, and so does
     * REMAINING in getDuration. DEFAULT shares the value 1 with PLANNED, so it takes the same
     * plain path.
     */
    public final static int PLANNED = 1;
    public final static int REMAINING = 2;
    public final static int ACTUAL = 3;
    public final static int TOTAL = 4;

// ACTIONS, PUBLIC METHODS ******************************************************************************************
	public static java.sql.Date getStartDate(CalendarFacade calendar,
												ActivityStatus status,
												java.sql.Date finish,
												Duration duration,
												java.util.Date suspendDate,
												java.util.Date resumeDate,
												int fieldType)
	throws PhoenixException
	{
		// The cast makes this call resolve to the java.util.Date overload rather than back to this
		// one. A null result passes through; any other result is rewrapped as java.sql.Date.
		java.util.Date newTime = getStartDate(calendar,
											status,
											(java.util.Date)finish,
											duration,
											suspendDate,
											resumeDate,
											fieldType);

		if(newTime == null)
		{
			return null;
		}
		else
		{
			return new java.sql.Date(newTime.getTime());
		}
	}

	public static java.util.Date getStartDate(CalendarFacade calendar,
											ActivityStatus status,
											java.util.Date finish,
											Duration duration,
											java.util.Date suspendDate,
											java.util.Date resumeDate,
											int fieldType)
	throws PhoenixException
	{
		java.util.Date result = null;
		if (finish != null && duration != null)
		{
			// This is a private copy because the suspension branch grows it with setDoubleValue,
			// and the copy leaves the caller's Duration unchanged.
			Duration workingDuration = new Duration(duration.doubleValue());
			// A zero duration returns finish itself, with no calendar lookup.
			if (workingDuration.compareTo(0.0) == 0)
			{
				result = finish;
			}
			else
			{
				if (fieldType == PLANNED
					|| status == ActivityStatus.NOT_STARTED
					|| suspendDate == null
					|| resumeDate == null)
				{
					result = new BeginDate(CalendarUtil.getStartDate(calendar, finish, workingDuration));
				}
				else
				{
					java.util.Date previousFinishDate = finish;
					// When finish lies inside the gap (suspend <= finish <= resume), the backward
					// count starts from resumeDate instead.
					if(finish.compareTo(suspendDate) >= 0
						&& resumeDate.compareTo(finish) >= 0)
					{
						previousFinishDate = resumeDate;
					}

					java.util.Date newFinishDate =
						CalendarUtil.getStartDate(calendar,
														previousFinishDate,
														workingDuration);

					// newFinishDate holds the computed start here. When the whole gap lies inside
					// the counted span, its working time is added and the count is redone. For
					// example, 5 days back with a 2-day gap inside becomes 7 days back.
					if (suspendDate.compareTo(newFinishDate) >= 0
						&& resumeDate.compareTo(previousFinishDate) <= 0)
					{
						Duration duration1 = CalendarUtil.getDuration(calendar,
																		suspendDate,
																		resumeDate);

						workingDuration.setDoubleValue(workingDuration.doubleValue()
																+ duration1.doubleValue());
						newFinishDate =
							CalendarUtil.getStartDate(calendar,
															previousFinishDate,
															workingDuration);
					}

					result = newFinishDate;
				}

			}
		}
		return result;
	}

	public static java.sql.Date getFinishDate(CalendarFacade calendar,
												ActivityStatus status,
												java.sql.Date start,
												Duration duration,
												java.util.Date suspendDate,
												java.util.Date resumeDate,
												int fieldType)
	throws PhoenixException
	{
		java.util.Date newTime = getFinishDate(calendar,
												status,
												(java.util.Date)start,
												duration,
												suspendDate,
												resumeDate,
												fieldType);

		if(newTime == null)
		{
			return null;
		}
		else
		{
			return new java.sql.Date(newTime.getTime());
		}
	}

	public static java.util.Date getFinishDate(CalendarFacade calendar,
											ActivityStatus status,
											java.util.Date start,
											Duration duration,
											java.util.Date suspendDate,
											java.util.Date resumeDate,
											int fieldType)
	throws PhoenixException
	{
		java.util.Date result = null;
		if (start != null && duration != null)
		{
		    Duration workingDuration = new Duration(duration.doubleValue());
		    // This is the same rule as getStartDate, but a zero duration is not special-cased and
		    // goes through CalendarUtil.
		    if (fieldType == PLANNED
				|| status == ActivityStatus.NOT_STARTED
				|| suspendDate == null
				|| resumeDate == null)
		    {
		    	result = new EndDate(CalendarUtil.getFinishDate(calendar, start, workingDuration));
		    }
		    else
		    {
				java.util.Date newFinishDate = CalendarUtil.getFinishDate(calendar,
																start,
																workingDuration);
				// When the gap begins at or after start and ends by the first computed finish, its
				// working time is added and the finish is counted again from start. For example,
				// 10 days with a 3-day gap inside becomes 13. A gap that only partly overlaps the
				// span leaves the first finish unchanged.
				if(suspendDate.compareTo(start) >= 0
					&& resumeDate.compareTo(newFinishDate) <= 0)
				{
					Duration duration2 = CalendarUtil.getDuration(calendar,
																	suspendDate,
																	resumeDate);

					workingDuration.setDoubleValue(workingDuration.doubleValue()
															+ duration2.doubleValue());

					newFinishDate =
							CalendarUtil.getFinishDate(calendar,
														start,
														workingDuration);
				}

				result = newFinishDate;
		    }
		}
		return result;
	}

    public static Duration getDuration(CalendarFacade calendar,
			    						ActivityStatus status,
			    						java.util.Date startDate,
			    						java.util.Date finishDate,
										java.util.Date suspendDate,
										java.util.Date resumeDate,
										int timeSpan)
    throws PhoenixException
    {
        // Passes q_addCalendarDelta as true; it goes unchanged to CalendarUtil.getDuration.
        return getDuration(calendar, status, startDate, finishDate, suspendDate, resumeDate, timeSpan, true);
    }

    public static Duration getDuration(CalendarFacade calendar,
			    						ActivityStatus status,
			    						java.util.Date startDate,
			    						java.util.Date finishDate,
										java.util.Date suspendDate,
										java.util.Date resumeDate,
										int timeSpan,
										boolean q_addCalendarDelta)
    throws PhoenixException
    {
		if(startDate == null || finishDate == null)
		{
			return Duration.ZERO_DURATION;
		}

		// Planned and remaining spans, not-started activities and activities never suspended are
		// measured on the calendar alone.
		if(timeSpan == PLANNED || timeSpan == REMAINING
			|| status == ActivityStatus.NOT_STARTED
			|| suspendDate == null)
		{
			return CalendarUtil.getDuration(calendar, startDate, finishDate, q_addCalendarDelta);
		}
		else if(resumeDate == null)
		{
			// The activity is suspended but not resumed. An ACTUAL span is zero if it starts at or
			// after suspendDate; otherwise it ends at the earlier of suspendDate and finishDate.
			// Other selectors measure the whole span.
			if(timeSpan == ACTUAL)
			{
				if(startDate.compareTo(suspendDate) >= 0)
				{
					return Duration.ZERO_DURATION;
				}
				else
				{
					if(suspendDate.before(finishDate))
					{
						return CalendarUtil.getDuration(calendar, startDate, suspendDate, q_addCalendarDelta);
					}
					else
					{
						return CalendarUtil.getDuration(calendar, startDate, finishDate, q_addCalendarDelta);
					}
				}
			}
			else
			{
				return CalendarUtil.getDuration(calendar, startDate, finishDate, q_addCalendarDelta);
			}
		}

		// From here both ends of the gap are known. A span lying wholly inside the gap has no
		// working time.
		if(startDate.compareTo(suspendDate) >= 0
			&& finishDate.compareTo(resumeDate) <= 0)
		{
			return Duration.ZERO_DURATION;
		}
		else if(startDate.before(suspendDate))
		{
			// The span starts before the gap. If it ends after resumeDate, the pieces on either
			// side of the gap are summed. If it ends inside the gap, it is cut at suspendDate. If
			// it ends before the gap, it is measured whole.
			if(finishDate.after(resumeDate))
			{
				return new Duration(
							(CalendarUtil.getDuration(calendar, startDate, suspendDate, q_addCalendarDelta).
								doubleValue() +
							CalendarUtil.getDuration(calendar, resumeDate, finishDate, q_addCalendarDelta).
								doubleValue()));
			}
			else if(finishDate.after(suspendDate))
			{
				return CalendarUtil.getDuration(calendar, startDate, suspendDate, q_addCalendarDelta);
			}
			else
			{
				return CalendarUtil.getDuration(calendar, startDate, finishDate, q_addCalendarDelta);
			}
		}
		else
		{
			// The span starts at or after suspendDate and ends after resumeDate. It is measured
			// from resumeDate unless it starts after the gap.
			if(startDate.after(resumeDate))
				return CalendarUtil.getDuration(calendar, startDate, finishDate, q_addCalendarDelta);
			else
				return CalendarUtil.getDuration(calendar, resumeDate, finishDate, q_addCalendarDelta);
		}
	}
}
