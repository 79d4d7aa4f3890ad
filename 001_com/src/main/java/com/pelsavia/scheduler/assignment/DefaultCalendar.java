/*
 * Provides a calendar for the facade base class in which, as constructed, every day of the week is
 * working around the clock. Per-day work maps and work times sit in two arrays indexed 0 to 6, and
 * the two delta maps reach AbstractCalendarFacade through its accessor methods. Replacing a daily
 * or single-day work map is refused with an exception, while daily work times can still be
 * overwritten.
 */
package com.pelsavia.scheduler.assignment;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.calendar.AbstractCalendarFacade;
import com.pelsavia.infr.calendar.CalendarDelta;
import com.pelsavia.infr.calendar.OOWorkTimeMap;
import com.pelsavia.infr.calendar.WorkTimeMap;
import com.pelsavia.scheduler.inf.CalendarFacade2;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class DefaultCalendar extends AbstractCalendarFacade implements CalendarFacade2 {

	protected Map<Integer,CalendarDelta> calendarDeltas = new HashMap<Integer,CalendarDelta>();

	protected Map<Integer,CalendarDelta> baseCalendarDeltas = new HashMap<Integer,CalendarDelta>();

	protected static final WorkTimeMap sharedWorkMap = new OOWorkTimeMap();

	protected WorkTimeMap dailyWorkMaps[];
	protected int dailyWorkTimes[];

	protected Integer calendarId = 0;

	protected boolean continuousFlag;
	protected boolean defaultWorking;
	protected int weekLength;  // Milliseconds in default week

	/**
	 * Default Constructor
	 */
	public DefaultCalendar()
	{
		// Each day gets 86,400,000 ms of work time and a work map covering minutes 0 through 1439,
		// i.e. all 1440 minutes; weekLength is seven times that, 604,800,000, which still fits in
		// an int.
		this.dailyWorkMaps = new WorkTimeMap[7];
		this.dailyWorkTimes = new int[7];
		this.defaultWorking = true;
		this.continuousFlag = true;
		this.weekLength = (24 * 60 * 60 * 1000) * 7 ;

		for ( int i=0; i<7; i++ )
		{
			this.dailyWorkTimes[i] = 24 * 60 * 60 * 1000;
			this.dailyWorkMaps[i] = new OOWorkTimeMap();
			this.dailyWorkMaps[i].setMinutes(0, 1439);
		}
	}

	@Override
	protected Map<Integer, CalendarDelta> getCalendarDeltaMap() {
		return this.calendarDeltas;
	}

	@Override
	protected Map<Integer, CalendarDelta> getBaseCalendarDeltaMap() {
		return this.baseCalendarDeltas;
	}

	@Override
	public Integer collectExceptionDays()
	{
		// Returns calendarId, which is 0 unless changed.
		return this.calendarId;
	}

	@Override
	public boolean getContinuousFlag()
	{
		return this.continuousFlag;
	}

	@Override
	public WorkTimeMap getDailyWorkMap(int dayOfWeek) {
		return this.dailyWorkMaps[dayOfWeek];
	}
	@Override
	public int getDailyWorkTime( int DOW )
	{
		// Any index outside 0 to 6 yields 0 instead of throwing; setDailyWorkTime and
		// getDailyWorkMap have no such check and throw ArrayIndexOutOfBoundsException.
		if ((DOW < 0) || (DOW > 6)) {
			return 0;
		}
		return this.dailyWorkTimes[DOW];
	}
	@Override
	public void setDailyWorkTime(int DOW, int currentTime)
			throws PhoenixException
	{
		this.dailyWorkTimes[DOW] = currentTime;
	}

	/**
	 * Converts "H" or "H:M" to milliseconds after trimming. Example: "7:30" gives 7 × 3,600,000 +
	 * 30 × 3,600,000 / 60 = 27,000,000. Non-numeric parts throw NumberFormatException, and minutes
	 * are not range-checked.
	 */
	protected static long parseHours( String timeIn )
	{
		long millis;
		String time = timeIn.trim();

		int colonPos = time.indexOf( ':' );

		if ( colonPos < 0 ) {
			// no colon divider: simple hours
			millis = Long.parseLong(time) * ( 60 * 60 * 1000 );
		}
		else {
			// hours - minutes
			millis = Long.parseLong(time.substring(0, colonPos)) * ( 60 * 60 * 1000 );
			long frac = Long.parseLong(time.substring(colonPos + 1));
			millis += frac * ( 60 * 60 * 1000 ) / 60;
		}

		return millis;
	}

	@Override
	public void setDayWorkMap(Calendar cal, WorkTimeMap workTimeMap)
			throws PhoenixException {
		throw new PhoenixException ("Not Supported in scheduling");

	}

	@Override
	public void setDailyWorkMap(int iDayOfWeek, WorkTimeMap workTimeMap)
			throws PhoenixException {
		throw new PhoenixException ("Not Supported in scheduling");
		
	}

	private static final long serialVersionUID = -3829881632767057377L;

}
