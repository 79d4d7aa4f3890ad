/*
 * Adapts one calendar business object to the scheduler's calendar interface for preview
 * scheduling. The calendar constructor builds a client-side calendar facade from the calendar and
 * copies the calendar's continuous flag into the inherited m_isContinuous field. After that, every
 * work-time query and update goes straight to the facade. The queries can reach a facade only on
 * instances made with the calendar constructor. The two day-of-week lookups turn facade errors
 * into sentinel values, and the rest pass PhoenixException on to the caller.
 */
package com.pelsavia.scheduler.preview;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.calendar.CalendarFacadeFactory;
import com.pelsavia.bo.calendar.ClientSideCalendarFacade;
import com.pelsavia.bo.schema.client.BOCalendar;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.infr.calendar.WorkTimeMap;
import com.pelsavia.scheduler.adapter.SCCalendarDataAdapter;
import com.pelsavia.scheduler.inf.SCCalendarData;

import java.util.Calendar;

public class PreviewSCCalendarData extends SCCalendarDataAdapter {

    private static final long serialVersionUID = -1843054178665994213L;

    public PreviewSCCalendarData() {
        super();
    }

    // Constructor
    public PreviewSCCalendarData(BOCalendar cal) {
        m_bOCalendar = cal;
        // The factory result is cast to the client-side facade type, so a facade of any other type
        // fails here with ClassCastException.
        m_calendarFacade = (ClientSideCalendarFacade) CalendarFacadeFactory.createCalendarFacade(m_bOCalendar);
        // Sets the inherited flag from the calendar's raw boolean continuous field. It is read
        // once here and not re-read, so later edits to the calendar do not reach this flag.
        m_isContinuous = m_bOCalendar.getRawBoolean(BOCalendarDef.FLD_ContinuousFlag);
    }

    // Variables
    protected static final SCCalendarData s_ContinuousCalendar = new PreviewSCCalendarData();

    /**
     * Field initializers run before the constructor body. The calendar constructor therefore
     * overwrites this null default, and only the no-argument constructor keeps it, including for
     * the shared continuous instance.
     */
    private BOCalendar m_bOCalendar = null;

    private ClientSideCalendarFacade m_calendarFacade = null;

    /**
     * Reads the calendar ID field on each call rather than caching it.
     */
    public Integer getClndrID() {
        return m_bOCalendar.getRawInt(BOCalendarDef.FLD_CalendarId);
    }

    @Override
    public long calculateFinishDay(Calendar fromTime, long workTime) throws PhoenixException {
        return m_calendarFacade.calculateFinishDay(fromTime, workTime);
    }

    @Override
    public long calculateStartDay(Calendar endTime, long workTime) throws PhoenixException {
        return m_calendarFacade.calculateStartDay(endTime, workTime);
    }

    @Override
    public WorkTimeMap getDailyWorkMap(int dayOfWeek) {
        // A facade failure yields null instead of an exception, so callers must check for null
        // before using the map.
        try {
            return m_calendarFacade.getDailyWorkMap(dayOfWeek);
        } catch (PhoenixException e) {
            return null;
        }
    }

    @Override
    public int getDailyWorkTime(int dayOfWeek) {
        // Returns -1 when the facade fails, so callers must treat -1 as "no value" rather than as
        // a duration.
        try {
            return m_calendarFacade.getDailyWorkTime(dayOfWeek);
        } catch (PhoenixException e) {
            return -1;
        }
    }

    @Override
    public WorkTimeMap getDayWorkMap(Calendar cal) throws PhoenixException {
        return m_calendarFacade.getDayWorkMap(cal);
    }

    @Override
    public int getDayWorkTime(Calendar cal) throws PhoenixException {
        return m_calendarFacade.getDayWorkTime(cal);
    }

    @Override
    public long getDayWorkTime(Calendar fromTime, Calendar toTime) throws PhoenixException {
        return m_calendarFacade.getDayWorkTime(fromTime, toTime);
    }
    
    @Override
    public int getWeekWorkTime(Calendar cal) throws PhoenixException {
        return m_calendarFacade.getWeekWorkTime(cal);
    }

    @Override
    public int getWeeklyWorkTime() throws PhoenixException {
        return m_calendarFacade.getWeeklyWorkTime();
    }

    @Override
    public void setDailyWorkMap(int dayOfWeek, WorkTimeMap workTimeMap) throws PhoenixException {
        m_calendarFacade.setDailyWorkMap(dayOfWeek, workTimeMap);
    }

    @Override
    public void setDayWorkMap(Calendar cal, WorkTimeMap workTimeMap) throws PhoenixException {
        m_calendarFacade.setDayWorkMap(cal, workTimeMap);
    }

    @Override
    public boolean dayHasException(Calendar cal) throws PhoenixException {
        return m_calendarFacade.dayHasException(cal);
    }
}
