package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.CalendarExceptionDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * The CalendarException represents the physical table schema of a
 * CalendarException.
 */
public class CalendarException extends BusinessObject
{
    /**
     * Constructor.
     */
    public CalendarException() throws PhoenixException
    {
        // Fields 0 to 4 are writable, and the audit fields at 5 to 8 are read-only.
        super(CalendarExceptionDef.CALENDAREXCEPTION_DEF, null);
    }

    /**
     * Constructor.
     * 
     * @param objID
     *            The row identifier.
     */
    public CalendarException(ObjectId objID) throws PhoenixException
    {
        // Same definition as the no-argument constructor, bound to the given row identifier.
        super(CalendarExceptionDef.CALENDAREXCEPTION_DEF, objID);
    }

    /**
     * Set the value of <code>calendarExceptionId</code>.
     * 
     * @param calendarExceptionId
     *            The new value for <code>calendarExceptionId</code>.
     */
    public void setCalendarExceptionId(ObjectId calendarExceptionId) throws PhoenixException
    {
        setObjectId(0, calendarExceptionId);
    }

    /**
     * Set the value of <code>calendarId</code>.
     * 
     * @param calendarId
     *            The new value for <code>calendarId</code>.
     */
    public void setCalendarId(ObjectId calendarId) throws PhoenixException
    {
        // calendarId at 1 is a separate ObjectId from this row's own calendarExceptionId at 0.
        setObjectId(1, calendarId);
    }

    /**
     * Set the value of <code>exceptionName</code>.
     * 
     * @param exceptionName
     *            The new value for <code>exceptionName</code>.
     */
    public void setExceptionName(String exceptionName) throws PhoenixException
    {
        setString(2, exceptionName);
    }

    /**
     * Set the value of <code>exceptionDate</code>.
     * 
     * @param exceptionDate
     *            The new value for <code>exceptionDate</code>.
     */
    public void setExceptionDate(Date exceptionDate) throws PhoenixException
    {
        // exceptionDate is a java.sql.Date held at index 3. It is apart from the audit dates at 5
        // and 6.
        setDate(3, exceptionDate);
    }

    /**
     * Set the value of <code>workTime</code>.
     * 
     * @param workTime
     *            The new value for <code>workTime</code>.
     */
    public void setWorkTime(String workTime) throws PhoenixException
    {
        // workTime is stored as a plain string. No format is checked here.
        setString(4, workTime);
    }

    /**
     * Get the value of <code>calendarExceptionId</code>.
     * 
     * @return The value of <code>calendarExceptionId</code>.
     */
    public ObjectId getCalendarExceptionId() throws PhoenixException
    {
        return getObjectId(0);
    }

    /**
     * Get the value of <code>calendarId</code>.
     * 
     * @return The value of <code>calendarId</code>.
     */
    public ObjectId getCalendarId() throws PhoenixException
    {
        return getObjectId(1);
    }

    /**
     * Get the value of <code>exceptionName</code>.
     * 
     * @return The value of <code>exceptionName</code>.
     */
    public String getExceptionName() throws PhoenixException
    {
        return getString(2);
    }

    /**
     * Get the value of <code>exceptionDate</code>.
     * 
     * @return The value of <code>exceptionDate</code>.
     */
    public Date getExceptionDate() throws PhoenixException
    {
        return getDate(3);
    }

    /**
     * Get the value of <code>workTime</code>.
     * 
     * @return The value of <code>workTime</code>.
     */
    public String getWorkTime() throws PhoenixException
    {
        return getString(4);
    }

    /**
     * Get the value of <code>createDate</code>.
     * 
     * @return The value of <code>createDate</code>.
     */
    public Date getCreateDate() throws PhoenixException
    {
        // The audit fields at 5 to 8 are readable only, never set through this class.
        return getDate(5);
    }

    /**
     * Get the value of <code>lastUpdateDate</code>.
     * 
     * @return The value of <code>lastUpdateDate</code>.
     */
    public Date getLastUpdateDate() throws PhoenixException
    {
        return getDate(6);
    }

    /**
     * Get the value of <code>createUser</code>.
     * 
     * @return The value of <code>createUser</code>.
     */
    public String getCreateUser() throws PhoenixException
    {
        return getString(7);
    }

    /**
     * Get the value of <code>lastUpdateUser</code>.
     * 
     * @return The value of <code>lastUpdateUser</code>.
     */
    public String getLastUpdateUser() throws PhoenixException
    {
        return getString(8);
    }
}
