/*
 * Wraps a shift record as typed accessors over the base class's numbered field store, keyed by
 * ShiftDef.SHIFT_DEF. Setters cover slots 0 to 2 (id, name, period count), and slots 3 to 6 hold
 * create and update stamps that can only be read here.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ShiftDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

public class Shift extends BusinessObject
{
    /**
     * Creates a Shift instance.
     * <p>
     * @throws PhoenixException
     */
    public Shift() throws PhoenixException
    {
        // A null id selects the create path; the other constructor passes an existing id to load a
        // record.
        super(ShiftDef.SHIFT_DEF, null);
    }

    /**
     * Loads a Shift instance.
     * <p>
     * @param  objID  unique identifier
     * @throws PhoenixException
     */
    public Shift(ObjectId objID) throws PhoenixException
    {
        super(ShiftDef.SHIFT_DEF, objID);
    }

    public void setShiftId(ObjectId shiftId) throws PhoenixException
    {
        setObjectId(0, shiftId);
    }

    public void setShiftName(String shiftName) throws PhoenixException
    {
        setString(1, shiftName);
    }

    public void setShiftPeriods(int shiftPeriods) throws PhoenixException
    {
        // Stored as given with no range check, and nothing shown ties this count to the number of
        // ShiftPeriod records.
        setInt(2, shiftPeriods);
    }

    public ObjectId getShiftId() throws PhoenixException
    {
        return getObjectId(0);
    }

    public String getShiftName() throws PhoenixException
    {
        return getString(1);
    }

    public int getShiftPeriods() throws PhoenixException
    {
        return getInt(2);
    }

    public Date getCreateDate() throws PhoenixException
    {
        // Slots 3 to 6 are getter-only; no setter in this class writes them.
        return getDate(3);
    }

    public Date getLastUpdateDate() throws PhoenixException
    {
        return getDate(4);
    }

    public String getCreateUser() throws PhoenixException
    {
        return getString(5);
    }

    public String getLastUpdateUser() throws PhoenixException
    {
        return getString(6);
    }

}
