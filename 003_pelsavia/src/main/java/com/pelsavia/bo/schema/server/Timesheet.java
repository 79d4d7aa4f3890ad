package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.TimesheetDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.TimesheetStatus;

/**
 * Server-side business object for Timesheet, laid out by TimesheetDef.TIMESHEET_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class Timesheet extends BusinessObject
{
    public Timesheet()
        throws PhoenixException
    {
        super(TimesheetDef.TIMESHEET_DEF, null);
    }

    public Timesheet(ObjectId objID)
        throws PhoenixException
    {
        super(TimesheetDef.TIMESHEET_DEF, objID);
    }

    /**
     * The create and update user names sit at slots 19 and 20, next to the update date at slot 18.
     */
    public String getCreateUser()
        throws PhoenixException
    {
        return getString(19);
    }

    public boolean getDailyFlag()
        throws PhoenixException
    {
        return getBoolean(9);
    }

    public java.sql.Date getEndDate()
        throws PhoenixException
    {
        return getDate(12);
    }

    public java.sql.Date getLastRecvDate()
        throws PhoenixException
    {
        return getDate(8);
    }

    public java.sql.Date getLastUpdateDate()
        throws PhoenixException
    {
        return getDate(18);
    }

    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getString(20);
    }

    public String getPreviousApproverName()
        throws PhoenixException
    {
        return getString(6);
    }

    public ObjectId getResourceId()
        throws PhoenixException
    {
        return getObjectId(1);
    }

    public ObjectId getResourceManagerId()
        throws PhoenixException
    {
        return getObjectId(16);
    }

    public String getResourceName()
        throws PhoenixException
    {
        return getString(2);
    }

    public String getResourceShortName()
        throws PhoenixException
    {
        return getString(3);
    }

    /**
     * The start and end dates come from slots 11 and 12, apart from the receive and update dates
     * at slots 8 and 18.
     */
    public java.sql.Date getStartDate()
        throws PhoenixException
    {
        return getDate(11);
    }

    public String getTSApprovalResourceIds()
        throws PhoenixException
    {
        return getString(14);
    }

    public ObjectId getTimeSheetId()
        throws PhoenixException
    {
        return getObjectId(4);
    }

    public LongString getTimeSheetNotes()
        throws PhoenixException
    {
        return getLongString(13);
    }

    /**
     * Slot 0 is a separate field from getTimeSheetId at slot 4, so the two ObjectIds are not
     * interchangeable.
     */
    public ObjectId getTimesheetPKId()
        throws PhoenixException
    {
        return getObjectId(0);
    }

    public TimesheetStatus getTimesheetStatus()
        throws PhoenixException
    {
        return TimesheetStatus.getTimesheetStatus(getString(7));
    }

    /**
     * Writes slot 9, the same slot getDailyFlag reads.
     */
    public void setDailyFlag(boolean dailyFlag)
        throws PhoenixException
    {
        setBoolean(9, dailyFlag);
    }

    /**
     * Stores the enum's toString() text in slot 7, or null when the status is null.
     * getTimesheetStatus parses that same slot back, so the two conversions must agree.
     */
    public void setTimesheetStatus(TimesheetStatus timesheetStatus)
        throws PhoenixException
    {
        setString(7, timesheetStatus == null ? null : timesheetStatus.toString());
    }

}
