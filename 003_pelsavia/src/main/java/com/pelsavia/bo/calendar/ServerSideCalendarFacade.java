package com.pelsavia.bo.calendar;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.infr.calendar.AbstractCalendarFacade;
import com.pelsavia.infr.calendar.CalendarDelta;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.WorkTimeMap;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A server-side implementation of the CalendarFacade.  This facade
 * caches data from the server-side business object, calendar.  It will
 * change data in the calendar object, and must be refreshed whenever the
 * calendar object changes.
 * 
 *
 */
public class ServerSideCalendarFacade extends AbstractCalendarFacade implements CalendarFacade
{
    private static final long serialVersionUID = 257296849894980882L;
    private BOCalendar m_boCal = null;
    
    /**
     * Snapshot fields filled by init(); they are not refreshed from m_boCal until init() runs
     * again.
     */
    int id;
    Map<Integer, CalendarDelta> calendarDeltaMap = null;
    Map<Integer, CalendarDelta> baseCalendarDeltaMap = null;
    int[] dailyWorkTime = null;
    WorkTimeMap[] dailyWorkMap = null;
    boolean continuousFlag;
    
    ServerSideCalendarFacade(BOCalendar boCal) throws PhoenixException
    {
        m_boCal = boCal;
        // Every value is read eagerly, so a failing read makes construction fail.
        init();
    }

    private void init() throws PhoenixException
    {
        try {
            id = m_boCal.getObjectId().intValue();
            calendarDeltaMap = m_boCal.getCalendarDeltas();
            baseCalendarDeltaMap = m_boCal.getBaseCalendarDeltas(); 
            dailyWorkTime = (int[])m_boCal.getValue(BOCalendarDef.FLD_DailyWorkTime);
            dailyWorkMap = (WorkTimeMap[])m_boCal.getValue(BOCalendarDef.FLD_DailyWorkMap);
            continuousFlag = m_boCal.getContinuousFlag();
        } catch (Throwable e) {
            throw e;
        }
    }
    
    @Override
    public int hashCode() {
        // Based on the object id captured by init().
        return id;
    }
    
    /** {@inheritDoc} */
    @Override
    public Map<Integer, CalendarDelta> getCalendarDeltaMap() throws PhoenixException {
        // Returns the cached map itself, so changes by the caller affect this facade until the
        // next init().
        return calendarDeltaMap; 
    }
    
    /** {@inheritDoc} */
    @Override
    public Map<Integer, CalendarDelta> getBaseCalendarDeltaMap() throws PhoenixException {
        return baseCalendarDeltaMap; 
    }

    /** {@inheritDoc} */
    @Override
    public int getDailyWorkTime(int dayOfWeek)
        throws PhoenixException 
    {
        return dailyWorkTime[dayOfWeek];
    }
    
    /** {@inheritDoc} */
    @Override
    public void setDailyWorkTime(int dayOfWeek, int workTime) throws PhoenixException {
        // Writes a changed copy of the array to the calendar object and re-reads the snapshot.
        int[] workTimes = dailyWorkTime.clone();
        workTimes[dayOfWeek] = workTime;
        m_boCal.setValue(BOCalendarDef.FLD_DailyWorkTime, workTimes);
        init();
    }
    
    /** {@inheritDoc} */
    @Override
    public WorkTimeMap getDailyWorkMap(int dayOfWeek) throws PhoenixException {
        return dailyWorkMap[dayOfWeek];
    }

    /** {@inheritDoc} */
    @Override
    public boolean getContinuousFlag() throws PhoenixException
    {
        return continuousFlag;
    } //getContinuousFlag()
    
    /**
     * Returns the underlying calendar business object.
     * @return the calendar business object
     */
    public BOCalendar getBOCalendar() 
    {
        return m_boCal;
    }
    
    
    /** {@inheritDoc} */
    @Override
    public void setDayWorkMap(Calendar c, WorkTimeMap workTimeMap) throws PhoenixException
    {
        // Update Edited Calendar Deltas
        Map<Date, WorkTimeMap> m = getEditedCalendarDelta();
        m.put(c.getTime(), workTimeMap);
        m_boCal.setValue(22, m);
        // Re-reads the snapshot so the cached values include the edit just written.
        init();
    }
    
    /** {@inheritDoc} */
    @Override
    public void setDailyWorkMap(int iDayOfWeek, WorkTimeMap workTimeMap) throws PhoenixException
    {
        // Update Edited Calendar Deltas
        Map<Integer, WorkTimeMap> m = getEditedCalendarDelta();
        // Only the given day is stored, whereas the client facade writes all seven days.
        m.put(iDayOfWeek, workTimeMap);
        m_boCal.setValue(22, m);
        init();
    }  

    /** 
     * Returns the edited calendar deltas, creating an empty map if there is none.
     * @return the edited calendar deltas
     * @throws PhoenixException
     */
    protected Map getEditedCalendarDelta() throws PhoenixException
    {
        Map<Integer, WorkTimeMap> m = (Map)m_boCal.getValue(22);        
        if (m == null)
        {
            // A new map is stored at once, so the caller's later put reaches the map held by the
            // calendar.
            m = new HashMap<Integer, WorkTimeMap>(4);
            m_boCal.setValue(22, m);
        }
        return m;
    }

    @Override
    public String toString()
    {
        return m_boCal.toString();
    }

}
