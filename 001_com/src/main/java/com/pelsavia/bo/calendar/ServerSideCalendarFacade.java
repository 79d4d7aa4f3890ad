/*
 * Wraps a server-side BOCalendar and caches its id, delta maps, weekday work times, weekday work
 * maps and continuous flag in fields filled by loadCalendarState. Getters answer from those cached
 * fields. Each setter writes its change to the BOCalendar and then calls loadCalendarState again,
 * so the cache matches the calendar object after every change.
 */
package com.pelsavia.bo.calendar;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.infr.calendar.AbstractCalendarFacade;
import com.pelsavia.infr.calendar.CalendarDelta;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.WorkTimeMap;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class ServerSideCalendarFacade extends AbstractCalendarFacade implements CalendarFacade
{

	private static final long serialVersionUID = 257296849894980882L;
	private BOCalendar boCalendar = null;
	int calendarId;
	Map<Integer, CalendarDelta> calendarDeltas = null;
	Map<Integer, CalendarDelta> baseCalendarDeltas = null;
	int[] dailyWorkTimes = null;
	WorkTimeMap[] dailyWorkMaps = null;
	boolean continuousFlag;

	ServerSideCalendarFacade(BOCalendar boCal) throws PhoenixException
	{
		this.boCalendar = boCal;
		loadCalendarState();
	}

	private void loadCalendarState() throws PhoenixException 
	{
		try
		{
			
			// getPrimaryKeyValue may throw MultipartObjectIdException. It is rethrown as
			// PhoenixException, so the constructor and setters report a single exception type.
			calendarId = boCalendar.getObjectId().getPrimaryKeyValue();
			calendarDeltas = boCalendar.getCalendarDeltas();
			baseCalendarDeltas = boCalendar.getBaseCalendarDeltas();
			dailyWorkTimes = (int[]) boCalendar.getValue(BOCalendarDef.FLD_DailyWorkTime);
			dailyWorkMaps =(WorkTimeMap[]) boCalendar.getValue(BOCalendarDef.FLD_DailyWorkMap);
			continuousFlag = boCalendar.getContinuousFlag();
		}
		catch (MultipartObjectIdException moie)
		{
			throw new PhoenixException("Failed initializing a calendar facade",moie);
		}
	}

	public int hashCode()
	{
		// Facades over the same calendar id hash alike whatever their data, unlike the client-side
		// facade's CRC-based hash.
		return calendarId;
	}

	public Map<Integer, CalendarDelta> getCalendarDeltaMap() throws PhoenixException
	{
		// Returns the cached map itself, not a copy.
		return calendarDeltas;
	}

	public Map<Integer, CalendarDelta> getBaseCalendarDeltaMap() throws PhoenixException
	{
		return  baseCalendarDeltas;
	}
	
	public int getDailyWorkTime(int dayOfWeek) throws PhoenixException
	{
		// dayOfWeek indexes the cached array, so out-of-range values throw
		// ArrayIndexOutOfBoundsException.
		return dailyWorkTimes[dayOfWeek];
	}

	public void setDailyWorkTime(int dayOfWeek, int workTime) throws PhoenixException
	{
		// Writes a changed copy of the array to the calendar object and reloads the cached fields.
		int[] workTimes = dailyWorkTimes.clone();
		workTimes[dayOfWeek] = workTime;
		boCalendar.setValue(BOCalendarDef.FLD_DailyWorkTime, workTimes);
		loadCalendarState();
	}

	public WorkTimeMap getDailyWorkMap(int dayOfWeek) throws PhoenixException
	{
		return dailyWorkMaps[dayOfWeek];
	}

	public boolean getContinuousFlag() throws PhoenixException 
	{
		return continuousFlag;
	}
	
	public BOCalendar getBOCalendar()
	{
		return this.boCalendar;
	}

	public void setDayWorkMap(Calendar cal, WorkTimeMap workTimeMap) throws PhoenixException
	{
		// The exception-day map is keyed by the day's Date here and by the Integer weekday in
		// setDailyWorkMap.
		Map m = collectExceptionDays();
		m.put(cal.getTime(),workTimeMap);
		boCalendar.setValue(24, m);
		loadCalendarState();
	}
	
	public void setDailyWorkMap(int iDayOfWeek, WorkTimeMap workTimeMap) throws PhoenixException
	{
		Map m = collectExceptionDays();
		m.put(iDayOfWeek,workTimeMap);
		boCalendar.setValue(24,m);
		loadCalendarState();
	}

	protected Map collectExceptionDays()	throws PhoenixException
	{
		Map m = (Map) boCalendar.getValue(24);
		// A missing map is replaced by an empty HashMap, which is set on the calendar before it is
		// returned.
		if (m==null)
		{
			m = new HashMap();
			boCalendar.setValue(24, m);
		}
		return m;
	}
}
