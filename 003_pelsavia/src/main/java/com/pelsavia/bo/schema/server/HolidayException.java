package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.HolidayExceptionDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for HolidayException, laid out by HolidayExceptionDef.HOLIDAYEXCEPTION_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class HolidayException extends BusinessObject
{
    public HolidayException()
        throws PhoenixException
    {
        super(HolidayExceptionDef.HOLIDAYEXCEPTION_DEF, null);
    }

    public HolidayException(ObjectId objID)
        throws PhoenixException
    {
        super(HolidayExceptionDef.HOLIDAYEXCEPTION_DEF, objID);
    }

    /**
     * getExceptionDate and setExceptionDate both address index 3. Changing one index without the
     * other splits reads from writes.
     */
    public java.sql.Date getExceptionDate()
        throws PhoenixException
    {
        return getDate(3);
    }

    public void setExceptionDate(java.sql.Date exceptionDate)
        throws PhoenixException
    {
        setDate(3, exceptionDate);
    }

    public void setExceptionName(String exceptionName)
        throws PhoenixException
    {
        setString(2, exceptionName);
    }

    /**
     * This links the exception to a Holiday by id at index 1. Only the ObjectId is stored, not a
     * Holiday instance.
     */
    public void setHolidayId(ObjectId holidayId)
        throws PhoenixException
    {
        setObjectId(1, holidayId);
    }

    public void setWorkTime(String workTime)
        throws PhoenixException
    {
        setString(4, workTime);
    }


    /**
     * Accessor for HolidayExceptionId.
     */
    public ObjectId getHolidayExceptionId()
        throws PhoenixException
    {
        // This reads through a named id from HolidayExceptionDef rather than a literal index, so
        // it follows that constant if the definition is renumbered.
        return getObjectId(HolidayExceptionDef.ID_HolidayExceptionId);
    }
}
