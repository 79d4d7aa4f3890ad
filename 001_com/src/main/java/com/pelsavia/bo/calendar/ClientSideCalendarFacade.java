/*
 * Serves a client-side calendar's working-time settings by reading and writing raw fields of the
 * wrapped BOCalendar on each call, keeping only a lazily computed CRC32. The CRC covers the base
 * calendar id and the calendar data string, and it drives both equals and hashCode. Custom
 * serialization writes only the BOCalendar and resets the CRC when reading.
 */
package com.pelsavia.bo.calendar;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.client.BOCalendar;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.infr.calendar.AbstractCalendarFacade;
import com.pelsavia.infr.calendar.CalendarDelta;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.calendar.WorkTimeMap;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;

public class ClientSideCalendarFacade extends AbstractCalendarFacade
{

	private static final long serialVersionUID = -2206656944586836603L;
	/**
	 * Marks the CRC as not yet computed. CRC32.getValue lies in 0..2^32-1, so it is never -1.
	 */
	private static long unsetCrc = -1;
	private BOCalendar calendar = null;
	private long crc = unsetCrc;

	ClientSideCalendarFacade(BOCalendar boCal)
	{
		this.calendar = boCal;
	}

	public long getCRC32()
	{
		if (crc == unsetCrc)
			crc = computeCrc();
		return crc;
	}

	public Map<Integer, CalendarDelta> getCalendarDeltaMap() throws PhoenixException
	{
		return (Map<Integer, CalendarDelta>) calendar.getRawValue(BOCalendarDef.FLD_CalendarDeltas);
	}
	public Map<Integer, CalendarDelta> getBaseCalendarDeltaMap() throws PhoenixException
	{
		return (Map<Integer, CalendarDelta>) calendar.getRawValue(BOCalendarDef.FLD_BaseCalendarDeltas);
	}

	public int getDailyWorkTime(int dayOfWeek) throws PhoenixException
	{
		int[] workTime = (int[]) calendar.getRawValue(BOCalendarDef.FLD_DailyWorkTime);
		// dayOfWeek indexes the stored array directly, so a value out of bounds throws
		// ArrayIndexOutOfBoundsException.
		return workTime[dayOfWeek];
	}

	public void setDailyWorkTime(int dayOfWeek, int workTime) throws PhoenixException
	{
		int[] dailyWorkTime = (int[]) calendar.getRawValue(BOCalendarDef.FLD_DailyWorkTime);
		// The stored array is changed in place and then set back on the calendar.
		dailyWorkTime[dayOfWeek] = workTime;
		calendar.setRawValue(BOCalendarDef.FLD_DailyWorkTime, dailyWorkTime);
	}

	public WorkTimeMap getDailyWorkMap(int dayOfWeek) throws PhoenixException
	{
		WorkTimeMap[]  wtm = (WorkTimeMap[])calendar.getRawValue(BOCalendarDef.FLD_DailyWorkMap);
		return wtm[dayOfWeek];
	}

	public boolean getContinuousFlag() throws PhoenixException
	{
		String continuousFlag = calendar.getValue(BOCalendarDef.FLD_ContinuousFlag);
		// Any value other than a case-insensitive "true", null included, reads as false.
		return "true".equalsIgnoreCase(continuousFlag);
	}

	public void setDayWorkMap(Calendar cal, WorkTimeMap workTimeMap) throws PhoenixException
	{
		// Records the date's work map among the exception days. It then stores a CalendarDelta for
		// that day, keyed by CalendarUtil's day index, and creates the delta map when the calendar
		// has none.
		Map<Date, WorkTimeMap> hashmap = collectExceptionDays();
		hashmap.put(cal.getTime(),workTimeMap);
		calendar.setRawValue(24,hashmap);
		Map<Integer, CalendarDelta> hashTbl = getCalendarDeltaMap();
		if(hashTbl == null)
		{
			hashTbl = new HashMap<Integer, CalendarDelta>();
		}
		CalendarDelta delta = new CalendarDelta();
		delta.m_dayWorkMap  = workTimeMap;
		// Work time is multiplied by 60 * 1000; for example, 480 becomes 28,800,000.
		delta.m_dayWorkTime = workTimeMap.getWorkTime()*60*1000;

		int iDayIndex = CalendarUtil.getDayIndex(cal);
		hashTbl.put(iDayIndex,delta);
		calendar.setRawValue(18,hashTbl);
	}
	
	public void setDailyWorkMap(int iDayOfWeek, WorkTimeMap workTimeMap) throws PhoenixException
	{
		WorkTimeMap[]  wtm = (WorkTimeMap[])calendar.getRawValue(BOCalendarDef.FLD_DailyWorkMap);
		wtm[iDayOfWeek]    = workTimeMap;
		// All seven weekday maps are copied into the exception-day map under Integer keys 0 to 6,
		// next to any Date keys from setDayWorkMap. The array must hold at least seven entries.
		Map m              = collectExceptionDays();
		for(int i=0;i<7;i++)
		{
			m.put(i,wtm[i]);
		}
		calendar.setRawValue(24,m);
	}

	protected Map collectExceptionDays()	throws PhoenixException
	{
		Map map = (Map) calendar.getRawValue(BOCalendarDef.FLD_EditedCalendarDelta);
		if (map == null)
		{
			map = new HashMap();
			calendar.setRawValue(24, map);
		}
		return map;
	}

	/**
	 * Checks whether the calendar is the same i.e. whether the data in the calendars is the same.
	 *
	 * @param other in to be checked against
	 * @return true if equal else false
	 */
	public boolean equals(Object other)
	{
		boolean result = false;
		if(other instanceof ClientSideCalendarFacade)
		{
			ClientSideCalendarFacade otherCalendar = (ClientSideCalendarFacade)other;
			// Only the CRCs are compared. Facades with different calendar ids but the same base id
			// and data are therefore equal.
			result = (otherCalendar.getCRC32() == this.getCRC32());
		}
		return result;
	}

	public int getCalendarId()
	{
		return calendar.getRawInt(BOCalendarDef.FLD_CalendarId);
	}

	/**
	 * Same hash code iff same crc32
	 */
	public int hashCode()
	{
		// Narrowing the CRC to int keeps this consistent with equals, since equal CRCs give equal
		// hash codes.
		return (int) getCRC32();
	}

	private long computeCrc()
	{
		// When reading the fields fails, the error is logged and 0 is returned, and getCRC32 then
		// caches that 0.
		long result = 0;
		try
		{
			Number temp = (Number) calendar.getRawValue(BOCalendarDef.FLD_BaseCalendarId);
			// A missing base id or missing data is hashed as an empty string.
			String myParentId = temp != null ? temp.toString() : "";
			String myCalendarData = calendar.getRawString(BOCalendarDef.FLD_CalendarData);
			if (myCalendarData == null)
			    myCalendarData = "";

			java.util.zip.CRC32 crc = new java.util.zip.CRC32();
			crc.update(myParentId.getBytes());
			crc.update(myCalendarData.getBytes());
			result = crc.getValue();
		}
		catch (Exception e)
		{
			LogFactory.getLogger(ClientSideCalendarFacade.class).error("Failure computing crc for calendar data where calendar id: " + ((Number) calendar.getRawValue(BOCalendarDef.FLD_BaseCalendarId)).toString() + " and calendar name :" + ((String) calendar.getRawValue(BOCalendarDef.FLD_BaseCalendarName)).toString(), e);
		}
		return result;
	}

    private void writeObject (ObjectOutputStream out) throws IOException
    {
        out.writeObject(calendar);
    }

    private void readObject (ObjectInputStream in) throws IOException, ClassNotFoundException
    {
    	// Field initializers do not run during deserialization. Without this reset, crc would be 0
    	// and would be taken as an already computed CRC.
    	crc = unsetCrc;
        this.calendar = (BOCalendar)in.readObject();
    }
}
