package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectCalendarDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** Retrieves a business object value reference to a ProjectCalendar entry 
 * associated to a Project entry.
 */
public class ProjectCalendar extends BusinessObject
    implements Serializable 
{
    /**
     * Must not change, or ProjectCalendar instances serialized with this value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 107236619989L;

    /**Creates an association to a new ProjectCalendar entry in the remote database.*/
    public ProjectCalendar(PSessionCommands session)
        throws PhoenixException
    {
        // Passing null rather than an ObjectId is the sole difference from the constructor that
        // takes an ID.
        super(session, ProjectCalendarDef.PROJECTCALENDAR_DEF, null);
    }

    /**Creates an instance that is not associated with a session.*/
    public ProjectCalendar()
    {}

    /**
     * Creates an association to a ProjectCalendar entry in the
     * remote database by providing the ID of the object.
     */
    public ProjectCalendar(PSessionCommands session, 
        ObjectId objID)
        throws PhoenixException
    {
        super(session, ProjectCalendarDef.PROJECTCALENDAR_DEF, objID);
    }

    /**
     * Callers receive a ProjectCalendar with no cast; this cast relies on super.clone() keeping
     * the runtime class.
     */
    @Override
    public ProjectCalendar clone()
    {
        return (ProjectCalendar)super.clone();
    }

    /**
     * Adds to a field name string the icon-related field names that this
     * business object requires.
     *
     * @param fieldNames the field names to extend
     *
     * @return the field names combined with the icon-related field names.
     */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // The extra argument selects the inherited overload, so there is no recursion.
        return addIconFieldNames(ProjectCalendarDef.PROJECTCALENDAR_DEF, fieldNames);
    }
}
