/*
 * Provides a serializable calendar object that extends CalendarBase rather than BusinessObject
 * directly, bound to the BOCalendarDef definition through its session constructors and static
 * icon-field helper.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.CalendarBase;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * A client side representation of a single record in the calendar table.
 */
public class BOCalendar extends CalendarBase implements Serializable
{
    private static final long serialVersionUID = 6659084258833438933L;

    public BOCalendar(PSessionCommands session) throws PhoenixException
    {
        super(session, BOCalendarDef.BOCALENDAR_DEF, null);
    }

    public BOCalendar()
    {
        super();
    }

    public BOCalendar(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, BOCalendarDef.BOCALENDAR_DEF, objID);
    }

    public BOCalendar clone()
    {
        return (BOCalendar) super.clone();
    }

    public static String addIconFieldNames (String viewFieldNames) throws PhoenixException {
        // Qualifies the call with BusinessObject so that class's two-argument static is chosen
        // even if CalendarBase declares a static with the same signature, which would otherwise
        // hide it.
        return BusinessObject.addIconFieldNames(BOCalendarDef.BOCALENDAR_DEF, viewFieldNames);
    }
}
