package com.pelsavia.bo.calendar;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.calendar.CalendarFacade;

/**
 * Loads the calendar facade of a calendar id for CalendarFacadeFactory.
 */
public interface CalendarFacadeLoader
{
    /**
     * @return the client-side calendar facade of the calendar, or null when no calendar has the id
     */
    public CalendarFacade loadClientSideCalendarFacade(PSessionCommands session, ObjectId calId) throws PhoenixException;
}
