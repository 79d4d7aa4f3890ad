package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.TimesheetViewUsersDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Links a timesheet view to a user by storing two keys. Index 0 is the view and index 1 is the
 * user, in the order declared in TimesheetViewUsersDef.
 */
public class TimesheetViewUsers
    extends BusinessObject
{
    /**
     * Constructs a new TimesheetViewUsers business object.
     *
     * @throws  PhoenixException
     */
    public TimesheetViewUsers() throws PhoenixException
    {
        // A null key leaves the object without a primary key at construction.
        super(TimesheetViewUsersDef.TIMESHEETVIEWUSERS_DEF, null);
    }

    /**
     * Constructs a new TimesheetViewUsers business object.
     *
     * @param   objID
     *            Primary key to use in this new object
     *
     * @throws  PhoenixException
     */
    public TimesheetViewUsers(ObjectId objID) throws PhoenixException
    {
        super(TimesheetViewUsersDef.TIMESHEETVIEWUSERS_DEF, objID);
    }

    /**
     * Sets TimesheetViewId property on this business object.
     *
     * @param   timesheetViewId
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setTimesheetViewId(ObjectId timesheetViewId) throws PhoenixException
    {
        setObjectId(0, timesheetViewId);
    }

    /**
     * Sets UserId property on this business object.
     *
     * @param   userId
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setUserId(ObjectId userId) throws PhoenixException
    {
        // UserId sits at index 1 here, whereas TimesheetLWFView keeps UserId at index 3; indexes
        // are per definition and cannot be shared across classes.
        setObjectId(1, userId);
    }

    /**
     * Returns a TimesheetViewId property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public ObjectId getTimesheetViewId() throws PhoenixException
    {
        return getObjectId(0);
    }

    /**
     * Returns a UserId property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public ObjectId getUserId() throws PhoenixException
    {
        return getObjectId(1);
    }

}
