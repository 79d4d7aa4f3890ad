package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.TimesheetDelegateDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for TimesheetDelegate, laid out by TimesheetDelegateDef.TIMESHEETDELEGATE_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class TimesheetDelegate extends BusinessObject
{
    public TimesheetDelegate()
        throws PhoenixException
    {
        super(TimesheetDelegateDef.TIMESHEETDELEGATE_DEF, null);
    }

    public TimesheetDelegate(ObjectId objID)
        throws PhoenixException
    {
        super(TimesheetDelegateDef.TIMESHEETDELEGATE_DEF, objID);
    }

    /**
     * Slot 10 holds the delegate's email as plain text, and the project id is read from slot 3.
     */
    public String getDelegateUserEmail()
        throws PhoenixException
    {
        return getString(10);
    }

    public ObjectId getProjectId()
        throws PhoenixException
    {
        return getObjectId(3);
    }

    /**
     * Writes boolean slot 4. This class exposes no getter for that slot.
     */
    public void setActiveFlag(boolean activeFlag)
        throws PhoenixException
    {
        setBoolean(4, activeFlag);
    }

}
