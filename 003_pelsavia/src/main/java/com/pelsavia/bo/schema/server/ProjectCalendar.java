package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectCalendarDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for ProjectCalendar, laid out by ProjectCalendarDef.PROJECTCALENDAR_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class ProjectCalendar extends BusinessObject
{
    /**
     * Passes a null id. Both constructors share PROJECTCALENDAR_DEF, so positions 0 and 2 name the
     * same fields either way.
     */
    public ProjectCalendar()
        throws PhoenixException
    {
        super(ProjectCalendarDef.PROJECTCALENDAR_DEF, null);
    }

    public ProjectCalendar(ObjectId objID)
        throws PhoenixException
    {
        super(ProjectCalendarDef.PROJECTCALENDAR_DEF, objID);
    }

    public ObjectId getCalendarId()
        throws PhoenixException
    {
        return getObjectId(0);
    }

    public ObjectId getProjectId()
        throws PhoenixException
    {
        return getObjectId(2);
    }

    /**
     * The setters write the same positions the getters read, 0 and 2. Position 1 has no accessor
     * here.
     */
    public void setCalendarId(ObjectId calendarId)
        throws PhoenixException
    {
        setObjectId(0, calendarId);
    }

    public void setProjectId(ObjectId projectId)
        throws PhoenixException
    {
        setObjectId(2, projectId);
    }

}
