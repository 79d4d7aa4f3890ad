package com.pelsavia.bo.schema.server;

import com.pelsavia.infr.calendar.CalendarDelta;
import java.util.Map;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.HolidayDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for Holiday, laid out by HolidayDef.HOLIDAY_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class Holiday extends BusinessObject
{
    public Holiday()
        throws PhoenixException
    {
        super(HolidayDef.HOLIDAY_DEF, null);
    }

    public Holiday(ObjectId objID)
        throws PhoenixException
    {
        super(HolidayDef.HOLIDAY_DEF, objID);
    }

    public ObjectId getHolidayId()
        throws PhoenixException
    {
        return getObjectId(0);
    }

    public void setHolidayName(String holidayName)
        throws PhoenixException
    {
        setString(1, holidayName);
    }


    /**
     * Accessor for EditedCalendarDeltas.
     */
    @SuppressWarnings("unchecked")
    public Map<Object, CalendarDelta> getEditedCalendarDeltas()
        throws PhoenixException
    {
        // The cast checks only that the value is a Map. Key and value types go unchecked under
        // erasure, so a wrong entry type fails later where it is used. A stored null is returned
        // as null.
        return (Map<Object, CalendarDelta>) getObject(HolidayDef.ID_EditedCalendarDeltas);
    }

    /**
     * Accessor for CalendarDeltas.
     */
    @SuppressWarnings("unchecked")
    public Map<Integer, CalendarDelta> getCalendarDeltas()
        throws PhoenixException
    {
        // Keys here are typed Integer, while getEditedCalendarDeltas uses Object keys. Both are
        // unchecked casts over values looked up by named id.
        return (Map<Integer, CalendarDelta>) getObject(HolidayDef.ID_CalendarDeltas);
    }
}
