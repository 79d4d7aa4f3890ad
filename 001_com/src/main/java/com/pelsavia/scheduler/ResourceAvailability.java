/*
 * Keeps a resource's availability as rate arrays: default rates, and in per-calendar mode one
 * array per calendar id, plus base rates for over-allocation. applyAssignment subtracts an
 * assignment's remaining hourly quantity over its restart-to-reend span. getAdjustedRates returns
 * a cached copy of a calendar's rates, possibly raised by over-allocation.
 */
package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.scheduler.inf.CalendarFacade2;
import com.pelsavia.scheduler.inf.ResourceDefinition;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ResourceAvailability
{
	public ResourceAvailability(boolean resourceUsesMoreThanOnecalendar)
	{
		baseRates = new RateArray();
		usage = new RateArray();
		defaultRates = new RateArray();
		lastTaskId = -1;
		perCalendar = resourceUsesMoreThanOnecalendar;
		if (perCalendar)
		{
			ratesByCalendar = new HashMap<Integer, RateArray>();
		}
	}

	public RateArray getBaseRates()
	{
		return baseRates;
	}

	public RateArray getUsage()
	{
		return usage;
	}

	/**
	 * A calendar id seen for the first time gets a deep copy of defaultRates as they stand, so
	 * usage already subtracted from defaultRates carries over.
	 */
	public RateArray getRatesForCalendar(Integer calendarId)
	{
		if (perCalendar)
		{
			if (ratesByCalendar.containsKey(calendarId))
			{
				return ratesByCalendar.get(calendarId);
			}
			else
			{
				RateArray array = defaultRates.deepCopy();
				ratesByCalendar.put(calendarId, array);
				return array;
			}
		}
		else
		{
			return defaultRates;
		}
	}

	/**
	 * The cache is rebuilt only when the task id or over-allocation value changes; a new calendar
	 * alone returns the old instance, not a copy.
	 */
	public RateArray getAdjustedRates(CalendarFacade2 cal, int taskID, double overAllocPercentage, Date restartDate) throws RateArrayException
	{
		if (taskID != lastTaskId || overAllocPercentage != lastOverAllocPercent)
		{
			lastTaskId = taskID;
			lastOverAllocPercent = overAllocPercentage;
			cachedRates = getRatesForCalendar(cal.getCalendarId()).deepCopy();
			if (overAllocPercentage != 0)
			{
				RateArray overAlloc = baseRates.deepCopy();
				// Scales base rates by the value, e.g. base 8 and 0.5 gives 4, which is then added
				// to the copy.
				overAlloc.insert(new Date(0L), new Date(8796093022207L), overAllocPercentage, RateArray.Operation.RA_MULT);
				cachedRates.insertRates(overAlloc, new Date(0L), new Date(8796093022207L), RateArray.Operation.RA_ADD);
			}
			// lastCalendarId changes only in applyAssignment.
			if (perCalendar && cal.getCalendarId() != lastCalendarId)
			{
				cachedRates.deGap(cal, restartDate, new Date(8796093022207L));
			}
		}
		return cachedRates;
	}

	public void setDefaultRates(RateArray defaultRates)
	{
		this.defaultRates = defaultRates;
	}

	public void applyAssignment(TaskRsrcScheduleLogic resAss, CalendarFacade2 cal) throws PhoenixException
	{
		RateArray usageByResAss = new RateArray();
		ResourceDefinition trd = resAss.getTaskRsrc();
		// Zero everywhere except restart to reend, which holds the remaining quantity per hour.
		usageByResAss.insert(trd.getRestartDate(), trd.getReendDate(), trd.getRemainQtyPerHr().doubleValue(), RateArray.Operation.RA_SET);
		RateArray currentAvailability = getRatesForCalendar(cal.getCalendarId());
		currentAvailability.insertRates(usageByResAss, trd.getRestartDate(), trd.getReendDate(), RateArray.Operation.RA_SUB);
		currentAvailability.deGap(cal, new Date(0), trd.getReendDate());
		
		if (perCalendar)
		{
			// Zeroing this calendar's non-work time means other calendars lose availability only
			// while this one works.
			usageByResAss.zeroNonWorkTime(cal, trd.getRestartDate(), trd.getReendDate());

			// getRatesForCalendar above always adds this calendar's id, so a size above one means
			// other calendars exist.
			if (ratesByCalendar.size() > 1)
			{
				for (Map.Entry<Integer, RateArray> entry : ratesByCalendar.entrySet())
				{
					if (!entry.getKey().equals(cal.getCalendarId()))
					{
						entry.getValue().insertRates(usageByResAss, trd.getRestartDate(), trd.getReendDate(), RateArray.Operation.RA_SUB);
					}
				}
			}
			// Calendars first seen later copy defaultRates, so they start with this usage already
			// deducted.
			defaultRates.insertRates(usageByResAss, trd.getRestartDate(), trd.getReendDate(), RateArray.Operation.RA_SUB);
			lastCalendarId = cal.getCalendarId().intValue();
		}
	}

	private final RateArray baseRates;
	private final RateArray usage;
	private RateArray defaultRates;
	/**
	 * Null unless per-calendar mode.
	 */
	private Map<Integer, RateArray> ratesByCalendar;
	private RateArray cachedRates;
	private int lastTaskId;
	private int lastCalendarId = -1;
	private double lastOverAllocPercent;
	private final boolean perCalendar;
}
