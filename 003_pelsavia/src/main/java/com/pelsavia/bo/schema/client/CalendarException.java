/*
 * Holds one record as a serializable business object; every session constructor and the static
 * icon-field helper give inherited BusinessObject code the CalendarExceptionDef definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.CalendarExceptionDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * A client side representation of a single record in the calendarException table.
 */
public class CalendarException extends BusinessObject implements Serializable
{
    private static final long serialVersionUID = -91950994779L;

    public CalendarException(PSessionCommands session) throws PhoenixException
    {
        // Passes null in place of an object id, which is the only difference from the two-argument
        // constructor below.
        super(session, CalendarExceptionDef.CALENDAREXCEPTION_DEF, null);
    }

    public CalendarException()
    {
        super();
    }

    public CalendarException(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, CalendarExceptionDef.CALENDAREXCEPTION_DEF, objID);
    }

    public CalendarException clone()
    {
        // Narrows the inherited copy to CalendarException; the cast throws ClassCastException if
        // the inherited clone returns a different class.
        return (CalendarException) super.clone();
    }

    public static String addIconFieldNames (String viewFieldNames) throws PhoenixException {
        return addIconFieldNames(CalendarExceptionDef.CALENDAREXCEPTION_DEF, viewFieldNames);
    }
}
