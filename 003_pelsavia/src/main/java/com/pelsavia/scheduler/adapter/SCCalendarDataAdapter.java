/*
 * Holds a scheduler calendar as plain fields: a work-time map and a total work time in
 * milliseconds for each of the seven days, plus continuous and hourly flags. The inherited
 * calendar facade reads the project and base exception maps through the two overridden delta-map
 * getters. A new instance describes a continuous calendar that works 24 hours a day, every day.
 * Day work maps cannot be replaced through this class, so subclasses fill the protected fields
 * directly.
 */
package com.pelsavia.scheduler.adapter;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.calendar.AbstractCalendarFacade;
import com.pelsavia.infr.calendar.CalendarDelta;
import com.pelsavia.infr.calendar.OOWorkTimeMap;
import com.pelsavia.infr.calendar.WorkTimeMap;
import com.pelsavia.scheduler.inf.SCCalendarData;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class SCCalendarDataAdapter extends AbstractCalendarFacade implements SCCalendarData {

	private static final long serialVersionUID =  -3829881632767057377L;
	
	protected static final int s_MAX_CALENDARS = 2000;

	protected static final WorkTimeMap s_EmptyMap = new OOWorkTimeMap();

	protected Integer m_clndrID;

	/**
	 * calendar delta map for project calendar.
	 */
	protected Map<Integer, CalendarDelta> m_exceptions = new HashMap<Integer, CalendarDelta>();

	/**
	 * calendar delta map for base calendar.
	 */
	protected Map<Integer, CalendarDelta> m_baseExceptions = new HashMap<Integer, CalendarDelta>();

	/**
	 * Indexed by day of week from 0 to 6, parallel to m_totalDayTime.
	 */
	protected WorkTimeMap[] m_daySchedule = new WorkTimeMap[7];
	/**
	 * Work time per day in milliseconds; a full day is 24 * 3600000 = 86,400,000.
	 */
	protected int[] m_totalDayTime = new int[7];
	protected boolean m_isContinuous;
	protected boolean m_isHourly;
	protected int m_totalWeekTime;

	/**
	 * Constructor. configures a continuous 24 hour calendar by default.
	 */
	public SCCalendarDataAdapter() {
		super();
		m_clndrID = 0;

		m_isHourly = true;
		m_isContinuous = true;

		// 7 * 86,400,000 = 604,800,000 ms, which still fits in an int.
		m_totalWeekTime = 7 * 3600000 * 24;

		for (int i = 0; i < 7; i++) {
			m_totalDayTime[i] = 24 * 3600000;
			m_daySchedule[i] = new OOWorkTimeMap();
			// Marks minute 0 through minute 1439 (23:59) of each day as work time.
			m_daySchedule[i].setMinutes(0, 23 * 60 + 59);
		}
	}

	@Override
	protected Map<Integer, CalendarDelta> getCalendarDeltaMap() {
		return m_exceptions;
	}

	@Override
	protected Map<Integer, CalendarDelta> getBaseCalendarDeltaMap() {
		return m_baseExceptions;
	}

	@Override
	public Integer getClndrID() {
		return m_clndrID;
	}

	@Override
	public boolean getContinuousFlag() {
		return m_isContinuous;
	}

	/**
	 * Has no range check, unlike getDailyWorkTime, so a day outside 0..6 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public WorkTimeMap getDailyWorkMap(int dayOfWeek) {
		return m_daySchedule[dayOfWeek];
	}

	@Override
	public int getDailyWorkTime(int dayOfWeek) {
		// A day outside 0..6 yields zero work time instead of an exception.
		if (dayOfWeek < 0 || dayOfWeek >= 7)
			return 0;

		return m_totalDayTime[dayOfWeek];
	}

	@Override
	public void setDailyWorkTime(int dayOfWeek, int workTime)
			throws PhoenixException {
		// Writes only the day's total; m_totalWeekTime and the day's work map are left as they
		// were.
		m_totalDayTime[dayOfWeek] = workTime;
	}

	public boolean isHourlyCalendar() {
		return m_isHourly;
	}

	/**
	 * Converts a time string ("hours" or "hours:minutes") to millis.
	 */
	protected static long timeString2Millis(String timeIn) {
		// Hours and minutes are both parsed as whole numbers; text that is not numeric makes
		// Long.parseLong throw NumberFormatException.
		String time = timeIn.trim();

		int colonPos = time.indexOf(':');
		long millis;

		if (colonPos < 0) {
			millis = Long.parseLong(time) * 3600000;
		} else {
			millis = Long.parseLong(time.substring(0, colonPos)) * 3600000;
			long frac = Long.parseLong(time.substring(colonPos + 1));
			// Multiplying before dividing keeps whole minutes exact: "7:30" gives 7 * 3600000 + 30
			// * 3600000 / 60 = 27,000,000 ms.
			millis += frac * 3600000 / 60;
		}

		return millis;
	}

	public void setHourlyCalendar(boolean bHourly) {
		m_isHourly = bHourly;
	}

	public void setDayWorkMap(Calendar cal, WorkTimeMap workTimeMap)
			throws PhoenixException {
		// Both work-map setters always throw, so callers cannot change a day's map through this
		// class.
		throw new PhoenixException("Not Supported in scheduling");
	}

	public void setDailyWorkMap(int iDayOfWeek, WorkTimeMap workTimeMap)
			throws PhoenixException {
		throw new PhoenixException("Not Supported in scheduling");
	}

}
