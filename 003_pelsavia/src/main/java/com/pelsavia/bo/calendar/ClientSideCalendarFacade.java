package com.pelsavia.bo.calendar;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.client.BOCalendar;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.infr.calendar.AbstractCalendarFacade;
import com.pelsavia.infr.calendar.CalendarDelta;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.calendar.WorkTimeMap;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A client-side implementation of the CalendarFacade.  This facade
 * reads and writes cached data in the client-side caches.
 * 
 *
 */
public class ClientSideCalendarFacade extends AbstractCalendarFacade
{    
    private static final long serialVersionUID = -2206656944586836603L;
    /**
     * Nothing is cached in this facade; every read goes to the business object, so its changes are
     * seen immediately.
     */
    private BOCalendar m_boCal = null;
        
    
    ClientSideCalendarFacade(BOCalendar boCal)
    {
        m_boCal = boCal;
    }
    
    /** {@inheritDoc} */
    @Override
    @SuppressWarnings("unchecked")
    public Map<Integer, CalendarDelta> getCalendarDeltaMap() throws PhoenixException {
        return (Map<Integer, CalendarDelta>)m_boCal.getRawValue(BOCalendarDef.FLD_CalendarDeltas); 
    }

    /** {@inheritDoc} */
    @Override
    @SuppressWarnings("unchecked")
    public Map<Integer, CalendarDelta> getBaseCalendarDeltaMap() throws PhoenixException {
        return (Map<Integer, CalendarDelta>)m_boCal.getRawValue(BOCalendarDef.FLD_BaseCalendarDeltas);
    }
    
    /** {@inheritDoc} */
    @Override
    public int getDailyWorkTime(int dayOfWeek)
        throws PhoenixException 
    {
        // Note that getting this value loads all of the daily work times.
        int[] workTime = (int[])m_boCal.getRawValue(BOCalendarDef.FLD_DailyWorkTime);
        
        // dayOfWeek indexes the array directly; a value outside its bounds throws
        // ArrayIndexOutOfBoundsException.
        return (workTime[dayOfWeek]);
    }
    
    /** {@inheritDoc} */
    @Override
    public void setDailyWorkTime(int dayOfWeek, int workTime) throws PhoenixException {
        // Note that getting this value loads all of the daily work times.
        int[] dailyWorkTime = (int[])m_boCal.getRawValue(BOCalendarDef.FLD_DailyWorkTime);
        dailyWorkTime[dayOfWeek] = workTime;
        // The changed array is set back on the business object so that it records the edit.
        m_boCal.setRawValue(BOCalendarDef.FLD_DailyWorkTime, dailyWorkTime);
    }
    
	/** {@inheritDoc} */
    @Override
    public WorkTimeMap getDailyWorkMap(int dayOfWeek) throws PhoenixException {
        // Note that this method loads all of the daily work time maps.
        WorkTimeMap wtm[] = (WorkTimeMap[])m_boCal.getRawValue(BOCalendarDef.FLD_DailyWorkMap);
        
        return (wtm[dayOfWeek]);
    }

    /** {@inheritDoc} */
    @Override
    public boolean getContinuousFlag() throws PhoenixException
    {
        return "true".equalsIgnoreCase(m_boCal.getValue(BOCalendarDef.FLD_ContinuousFlag));
    } //getContinuousFlag()
    
   
    /** {@inheritDoc} */
    @Override
    public void setDayWorkMap(Calendar c, WorkTimeMap workTimeMap) throws PhoenixException
    {
        // Update Edited Calendar Deltas
        Map<Date, WorkTimeMap> hashmap = getEditedCalendarDelta();
        // Keys in this map are the Calendar's Date here, while setDailyWorkMap puts Integer
        // weekday keys into the same map.
        hashmap.put(c.getTime(), workTimeMap);
        m_boCal.setRawValue(22, hashmap);
        
        // Update calendar deltas
        Map<Integer, CalendarDelta> hashTbl = getCalendarDeltaMap();   

        // A missing delta map is replaced by a new one, which is stored below together with the
        // new entry.
        if (hashTbl == null)
            hashTbl = new HashMap<Integer, CalendarDelta>();

        // The delta holds milliseconds, e.g. 480 minutes of work gives 28,800,000.
        CalendarDelta delta = new CalendarDelta();
        delta.m_dayWorkMap = workTimeMap;
        // work time in minutes converted to milliseconds
        delta.m_dayWorkTime = workTimeMap.getWorkTime() * 60 * 1000;
        
        // Keyed by day index, so a later edit to the same day replaces the earlier delta.
        int iDayIndex = CalendarUtil.getDayIndex(c);
        
        // Set the day work map
        hashTbl.put(iDayIndex, delta);
        m_boCal.setRawValue(16, hashTbl);        
    }
    
    /** {@inheritDoc} */
    @Override
    public void setDailyWorkMap(int iDayOfWeek, 
                                WorkTimeMap workTimeMap) 
      throws PhoenixException 
    {
        // Update daily workmap
        WorkTimeMap wtm[] = (WorkTimeMap[])m_boCal.getRawValue(BOCalendarDef.FLD_DailyWorkMap);
        wtm[iDayOfWeek] = workTimeMap;
        
        // Update Edited Calendar Deltas
        Map<Integer, WorkTimeMap> m = getEditedCalendarDelta();
        // All seven days are copied, so the edited map always carries the full week after this
        // call.
        for (int i = 0; i < 7; i++) // change all the days of week, not only the specified one
        {
            m.put(i, wtm[i]);
        }
        m_boCal.setRawValue(22, m);
    }  

    /** 
     * Returns the edited calendar deltas, creating an empty map if there is none.
     * @return the edited calendar deltas
     * @throws PhoenixException
     */
    protected Map getEditedCalendarDelta() throws PhoenixException
    {
        Map map = (Map)m_boCal.getRawValue(BOCalendarDef.FLD_EditedCalendarDelta);        
        // The new empty map is stored at once, so later calls get and fill the same instance.
        if (map == null)
        {
            map = new HashMap();
            m_boCal.setRawValue(22, map);
        }
        return map;
    }
    
    /**
     * Two calendar facades are equal when their calendar IDs are equal.
     */
    @Override
    public boolean equals(Object other)
    {
        // Equality compares the calendar id as a string; hashCode uses the int form of the same
        // field, so equal facades hash alike.
        if (!(other instanceof ClientSideCalendarFacade))
	        return false;
    	
        ClientSideCalendarFacade otherCalendar = (ClientSideCalendarFacade) other;

        // Calendar ID's must be equal
        return
        (
            (
                m_boCal.getRawString(BOCalendarDef.FLD_CalendarId).equals(
                    otherCalendar.m_boCal.getRawString(BOCalendarDef.FLD_CalendarId))
            )
        );
    }
    
    public int getCalendarId() {
    	return m_boCal.getRawInt(BOCalendarDef.FLD_CalendarId);
    }
    
    /**
     * The hash code is based upon the calendar ID to match equals
     */
    @Override
    public int hashCode()
    {
    	return getCalendarId();
    }
    
    /**
     * Only the business object is serialized; readObject must read the same objects in the same
     * order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(m_boCal);
    }
    
    
    private void readObject(ObjectInputStream in) throws IOException,
            ClassNotFoundException {
        m_boCal = (BOCalendar) in.readObject();
    }


}
