/*
 * Wraps a shift-period record as typed accessors over numbered slots of the base class, keyed by
 * ShiftPeriodDef.SHIFTPERIOD_DEF. Slot 1 stores a shift id as a plain ObjectId, and slots 4 to 7
 * are create and update stamps with getters only.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ShiftPeriodDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

public class ShiftPeriod extends BusinessObject
{

    /**
     * Creates a ShiftPeriod instance.
     * <p>
     * @throws PhoenixException
     */
    public ShiftPeriod() throws PhoenixException
    {
        // A null id means create; passing an ObjectId to the other constructor loads an existing
        // record.
        super(ShiftPeriodDef.SHIFTPERIOD_DEF, null);
    }

    /**
     * Loads a ShiftPeriod instance.
     * <p>
     * @param  objID  unique identifier
     * @throws PhoenixException
     */
    public ShiftPeriod(ObjectId objID) throws PhoenixException
    {
        super(ShiftPeriodDef.SHIFTPERIOD_DEF, objID);
    }

    public void setShiftPeriodId(ObjectId shiftPeriodId) throws PhoenixException
    {
        setObjectId(0, shiftPeriodId);
    }

    public void setShiftId(ObjectId shiftId) throws PhoenixException
    {
        setObjectId(1, shiftId);
    }

    public void setShiftStartTime(double shiftStartTime) throws PhoenixException
    {
        // Start time (a double in slot 2) and start hour (an int in slot 3) are separate fields;
        // setting one does not update the other, so callers that need them to agree must set both.
        setDouble(2, shiftStartTime);
    }

    public void setShiftStartHour(int shiftStartHour) throws PhoenixException
    {
        setInt(3, shiftStartHour);
    }

    public ObjectId getShiftPeriodId() throws PhoenixException
    {
        return getObjectId(0);
    }

    public ObjectId getShiftId() throws PhoenixException
    {
        return getObjectId(1);
    }

    public double getShiftStartTime() throws PhoenixException
    {
        return getDouble(2);
    }

    public int getShiftStartHour() throws PhoenixException
    {
        return getInt(3);
    }

    public Date getCreateDate() throws PhoenixException
    {
        return getDate(4);
    }

    public Date getLastUpdateDate() throws PhoenixException
    {
        return getDate(5);
    }

    public String getCreateUser() throws PhoenixException
    {
        return getString(6);
    }

    public String getLastUpdateUser() throws PhoenixException
    {
        return getString(7);
    }

}
