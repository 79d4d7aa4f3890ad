package com.pelsavia.bo.calendar;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.client.Holiday;
import com.pelsavia.bo.schema.def.HolidayDef;
import com.pelsavia.infr.calendar.AbstractCalendarFacade;
import com.pelsavia.infr.calendar.BSWorkTimeMap;
import com.pelsavia.infr.calendar.CalendarDelta;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.calendar.WorkTimeMap;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * An implementation of calendar that represents calendars for holidays.  Its days have no work time.
 */
public class HolidayFacade extends AbstractCalendarFacade
{

    private static final long serialVersionUID = -3019996186078324773L;
    /**
     * Final; every edit this facade makes is written to the holiday object.
     */
    private final Holiday m_holiday;

	/**
	 * Holiday calendar constructor
	 * 
	 * @param holiday
	 */
    public HolidayFacade(Holiday holiday)
    {
    	m_holiday = holiday;
    }
    
    /** {@inheritDoc} */
    @Override
    public int getDailyWorkTime(int dayOfWeek) throws PhoenixException
    {
    	// Every weekday has zero work time here; work on a specific day can come only from the
    	// deltas stored on the holiday.
    	return 0;
    }

  
    /** {@inheritDoc} */
    @Override
    public WorkTimeMap getDailyWorkMap(int dayOfWeek) throws PhoenixException
    {
    	// A new empty map is returned on each call, so callers never share or change one instance.
    	return new BSWorkTimeMap();
    }
    
    /** {@inheritDoc} */
    @Override
    public boolean getContinuousFlag() throws PhoenixException
    {
        // A holiday calendar is never continuous.
        return false;
    }
    
    /** {@inheritDoc} */
    @Override
    public void setDailyWorkTime(int dayOfWeek, int workTime) throws PhoenixException {
    	//Not meaningful on holidays.  Can't assign time to a holiday.
    }

    /** {@inheritDoc} */
    @Override
    public void setDayWorkMap(Calendar c, WorkTimeMap workTimeMap) throws PhoenixException
    {
        // Update Edited Calendar Deltas
        Map<Date, WorkTimeMap> hashmap = getEditedCalendarDelta();
        hashmap.put(c.getTime(), workTimeMap);
        // Both the edited deltas and the day-index delta map are written back, so the holiday
        // keeps them consistent.
        m_holiday.setRawValue(3, hashmap);
        
        // Update calendar deltas
        Map<Integer, CalendarDelta> hashTbl = getCalendarDeltaMap();   
        if (hashTbl == null)
            hashTbl = new HashMap<Integer, CalendarDelta>();
        CalendarDelta delta = new CalendarDelta();
        delta.m_dayWorkMap = workTimeMap;
        // work time in minutes converted to milliseconds
        delta.m_dayWorkTime = workTimeMap.getWorkTime() * 60 * 1000;
        int iDayIndex = CalendarUtil.getDayIndex(c);
        hashTbl.put(iDayIndex, delta);
        m_holiday.setRawValue(2, hashTbl);        
    }
    
    /** 
     * Returns the edited calendar deltas, creating an empty map if there is none.
     * @return the edited calendar deltas
     */
    protected Map getEditedCalendarDelta()
    {
        Map map = (Map)m_holiday.getRawValue(HolidayDef.FLD_EditedCalendarDeltas);        
        // The new empty map is stored at once, so later calls return and fill the same instance.
        if (map == null)
        {
            map = new HashMap();
            m_holiday.setRawValue(3, map);
        }
        return map;
    }
    

    /** {@inheritDoc} */
    @Override
    public void setDailyWorkMap(int iDayOfWeek, WorkTimeMap workTimeMap) throws PhoenixException {
    	//Not meaningful on holidays.  Can't assign work map to a holiday
    }

    /** {@inheritDoc} */
	@Override
	protected Map<Integer, CalendarDelta> getCalendarDeltaMap() throws PhoenixException {
		// Unchecked cast; a stored value that is not a map fails here with ClassCastException, and
		// null is returned as is.
		return (Map<Integer, CalendarDelta>)m_holiday.getRawValue(HolidayDef.FLD_CalendarDeltas);
	}

    /**
     * Holidays do not have any base calendar.
     */
	@Override
	protected Map<Integer, CalendarDelta> getBaseCalendarDeltaMap()
			throws PhoenixException {
		// Immutable; callers that try to put entries get UnsupportedOperationException.
		return Collections.emptyMap();
	}
}
