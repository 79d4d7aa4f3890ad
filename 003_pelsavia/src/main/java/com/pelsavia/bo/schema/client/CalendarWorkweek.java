/*
 * Binds a serializable business object to the CalendarWorkweekDef definition, supplied to the
 * superclass by both session constructors and used by the static icon-field helper.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.CalendarWorkweekDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * A client side representation of a single record in the calendarWorkweek table.
 */
public class CalendarWorkweek extends BusinessObject implements Serializable
{
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 4738374568149L;

    public CalendarWorkweek(PSessionCommands session) throws PhoenixException
    {
        super(session, CalendarWorkweekDef.CALENDARWORKWEEK_DEF, null);
    }

    public CalendarWorkweek()
    {
        super();
    }

    public CalendarWorkweek(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, CalendarWorkweekDef.CALENDARWORKWEEK_DEF, objID);
    }

    public CalendarWorkweek clone()
    {
        return (CalendarWorkweek) super.clone();
    }

    public static String addIconFieldNames (String viewFieldNames) throws PhoenixException {
        // Forwards the view field names with CalendarWorkweekDef fixed, so callers never choose
        // the definition themselves.
        return addIconFieldNames(CalendarWorkweekDef.CALENDARWORKWEEK_DEF, viewFieldNames);
    }
}
