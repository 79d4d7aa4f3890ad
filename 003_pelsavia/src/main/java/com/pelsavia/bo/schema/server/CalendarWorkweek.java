package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.CalendarWorkweekDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * The CalendarWorkweek represents the physical table schema of a
 * CalendarWorkweek.
 */
public class CalendarWorkweek extends BusinessObject
{
    /**
     * Constructor.
     */
    public CalendarWorkweek() throws PhoenixException
    {
        // Fields 0 to 8 are writable. The audit fields at 9 to 12 are read-only.
        super(CalendarWorkweekDef.CALENDARWORKWEEK_DEF, null);
    }

    /**
     * Constructor.
     * 
     * @param objID
     *            The row identifier.
     */
    public CalendarWorkweek(ObjectId objID) throws PhoenixException
    {
        // Same definition as the no-argument constructor, bound to the given row identifier.
        super(CalendarWorkweekDef.CALENDARWORKWEEK_DEF, objID);
    }

    /**
     * Set the value of <code>calendarWorkweekId</code>.
     * 
     * @param calendarWorkweekId
     *            The new value for <code>calendarWorkweekId</code>.
     */
    public void setCalendarWorkweekId(ObjectId calendarWorkweekId) throws PhoenixException
    {
        setObjectId(0, calendarWorkweekId);
    }

    /**
     * Set the value of <code>workweekName</code>.
     * 
     * @param workweekName
     *            The new value for <code>workweekName</code>.
     */
    public void setWorkweekName(String workweekName) throws PhoenixException
    {
        setString(1, workweekName);
    }

    /**
     * Set the value of <code>worktimeSunday</code>.
     * 
     * @param worktimeSunday
     *            The new value for <code>worktimeSunday</code>.
     */
    public void setWorktimeSunday(String worktimeSunday) throws PhoenixException
    {
        // The weekday work times take indices 2 to 8 in order from Sunday to Saturday. For
        // example, Wednesday is at 5, and each day's setter and getter must share that index.
        setString(2, worktimeSunday);
    }

    /**
     * Set the value of <code>worktimeMonday</code>.
     * 
     * @param worktimeMonday
     *            The new value for <code>worktimeMonday</code>.
     */
    public void setWorktimeMonday(String worktimeMonday) throws PhoenixException
    {
        // Monday is at 3, one past Sunday. Inserting a field here would shift every later day.
        setString(3, worktimeMonday);
    }

    /**
     * Set the value of <code>worktimeTuesday</code>.
     * 
     * @param worktimeTuesday
     *            The new value for <code>worktimeTuesday</code>.
     */
    public void setWorktimeTuesday(String worktimeTuesday) throws PhoenixException
    {
        setString(4, worktimeTuesday);
    }

    /**
     * Set the value of <code>worktimeWednesday</code>.
     * 
     * @param worktimeWednesday
     *            The new value for <code>worktimeWednesday</code>.
     */
    public void setWorktimeWednesday(String worktimeWednesday) throws PhoenixException
    {
        setString(5, worktimeWednesday);
    }

    /**
     * Set the value of <code>worktimeThursday</code>.
     * 
     * @param worktimeThursday
     *            The new value for <code>worktimeThursday</code>.
     */
    public void setWorktimeThursday(String worktimeThursday) throws PhoenixException
    {
        setString(6, worktimeThursday);
    }

    /**
     * Set the value of <code>worktimeFriday</code>.
     * 
     * @param worktimeFriday
     *            The new value for <code>worktimeFriday</code>.
     */
    public void setWorktimeFriday(String worktimeFriday) throws PhoenixException
    {
        setString(7, worktimeFriday);
    }

    /**
     * Set the value of <code>worktimeSaturday</code>.
     * 
     * @param worktimeSaturday
     *            The new value for <code>worktimeSaturday</code>.
     */
    public void setWorktimeSaturday(String worktimeSaturday) throws PhoenixException
    {
        // Saturday at 8 closes the weekday block. The audit fields start right after it at 9.
        setString(8, worktimeSaturday);
    }

    /**
     * Get the value of <code>calendarWorkweekId</code>.
     * 
     * @return The value of <code>calendarWorkweekId</code>.
     */
    public ObjectId getCalendarWorkweekId() throws PhoenixException
    {
        return getObjectId(0);
    }

    /**
     * Get the value of <code>workweekName</code>.
     * 
     * @return The value of <code>workweekName</code>.
     */
    public String getWorkweekName() throws PhoenixException
    {
        return getString(1);
    }

    /**
     * Get the value of <code>worktimeSunday</code>.
     * 
     * @return The value of <code>worktimeSunday</code>.
     */
    public String getWorktimeSunday() throws PhoenixException
    {
        // The getters mirror the setters, with Sunday at 2 through Saturday at 8.
        return getString(2);
    }

    /**
     * Get the value of <code>worktimeMonday</code>.
     * 
     * @return The value of <code>worktimeMonday</code>.
     */
    public String getWorktimeMonday() throws PhoenixException
    {
        return getString(3);
    }

    /**
     * Get the value of <code>worktimeTuesday</code>.
     * 
     * @return The value of <code>worktimeTuesday</code>.
     */
    public String getWorktimeTuesday() throws PhoenixException
    {
        return getString(4);
    }

    /**
     * Get the value of <code>worktimeWednesday</code>.
     * 
     * @return The value of <code>worktimeWednesday</code>.
     */
    public String getWorktimeWednesday() throws PhoenixException
    {
        return getString(5);
    }

    /**
     * Get the value of <code>worktimeThursday</code>.
     * 
     * @return The value of <code>worktimeThursday</code>.
     */
    public String getWorktimeThursday() throws PhoenixException
    {
        return getString(6);
    }

    /**
     * Get the value of <code>worktimeFriday</code>.
     * 
     * @return The value of <code>worktimeFriday</code>.
     */
    public String getWorktimeFriday() throws PhoenixException
    {
        return getString(7);
    }

    /**
     * Get the value of <code>worktimeSaturday</code>.
     * 
     * @return The value of <code>worktimeSaturday</code>.
     */
    public String getWorktimeSaturday() throws PhoenixException
    {
        return getString(8);
    }

    /**
     * Get the value of <code>createDate</code>.
     * 
     * @return The value of <code>createDate</code>.
     */
    public Date getCreateDate() throws PhoenixException
    {
        // createDate, lastUpdateDate, createUser and lastUpdateUser at 9 to 12 have no setters in
        // this class.
        return getDate(9);
    }

    /**
     * Get the value of <code>lastUpdateDate</code>.
     * 
     * @return The value of <code>lastUpdateDate</code>.
     */
    public Date getLastUpdateDate() throws PhoenixException
    {
        return getDate(10);
    }

    /**
     * Get the value of <code>createUser</code>.
     * 
     * @return The value of <code>createUser</code>.
     */
    public String getCreateUser() throws PhoenixException
    {
        return getString(11);
    }

    /**
     * Get the value of <code>lastUpdateUser</code>.
     * 
     * @return The value of <code>lastUpdateUser</code>.
     */
    public String getLastUpdateUser() throws PhoenixException
    {
        return getString(12);
    }
}
