/*
 * Client-side wrapper that binds a BusinessObject to ShiftPeriodDef. The constructors pass the
 * session and definition to the base class, and each accessor forwards to setValue or getValue.
 * Four fields are writable at positions 0 to 3, and the audit fields are read-only. Times and
 * hours travel as plain Strings, so any parsing or checking is left to the base class.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ShiftPeriodDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class ShiftPeriod extends BusinessObject implements Serializable
{
    /**
     * Serialization version; changing it prevents previously serialized periods from being read
     * back.
     */
    private static final long serialVersionUID = -122567450363L;

    public ShiftPeriod(PSessionCommands cmds) throws PhoenixException
    {
        // Null id: the base class receives no existing record.
        super(cmds, ShiftPeriodDef.SHIFTPERIOD_DEF, null);
    }

    public ShiftPeriod()
    {
    }

    public ShiftPeriod(PSessionCommands cmds, ObjectId objID) throws PhoenixException
    {
       // Binds to the existing record identified by objID under ShiftPeriodDef.
       super(cmds, ShiftPeriodDef.SHIFTPERIOD_DEF, objID);
    }

    public static String addIconFieldNames(String fieldNameList) throws PhoenixException {
       return BusinessObject.addIconFieldNames(ShiftPeriodDef.SHIFTPERIOD_DEF, fieldNameList);
    }

    @Deprecated
    public void setShiftPeriodId(String inValue) throws PhoenixException
    {
        setValue(0, inValue);
    }

    @Deprecated
    public void setShiftId(String inValue) throws PhoenixException
    {
        // Writes position 1 of ShiftPeriodDef, not the ShiftId field of ShiftDef; the two wrappers
        // index separate definitions, so the same name sits at different positions.
        setValue(1, inValue);
    }

    @Deprecated
    public void setShiftStartTime(String inValue) throws PhoenixException
    {
        // Start time and start hour occupy separate positions 2 and 3; setting one does nothing
        // here to the other.
        setValue(2, inValue);
    }

    @Deprecated
    public void setShiftStartHour(String inValue) throws PhoenixException
    {
        setValue(3, inValue);
    }

    @Deprecated
    public String getShiftPeriodId() throws PhoenixException
    {
        return getValue(ShiftPeriodDef.FLD_ShiftPeriodId);
    }

    @Deprecated
    public String getShiftId() throws PhoenixException
    {
        return getValue(ShiftPeriodDef.FLD_ShiftId);
    }

    @Deprecated
    public String getShiftStartTime() throws PhoenixException
    {
        return getValue(ShiftPeriodDef.FLD_ShiftStartTime);
    }

    @Deprecated
    public String getShiftStartHour() throws PhoenixException
    {
        return getValue(ShiftPeriodDef.FLD_ShiftStartHour);
    }

    @Deprecated
    public String getCreateDate() throws PhoenixException
    {
        return getValue(ShiftPeriodDef.FLD_CreateDate);
    }

    @Deprecated
    public String getLastUpdateDate() throws PhoenixException
    {
        return getValue(ShiftPeriodDef.FLD_LastUpdateDate);
    }

    @Deprecated
    public String getCreateUser() throws PhoenixException
    {
        return getValue(ShiftPeriodDef.FLD_CreateUser);
    }

    @Deprecated
    public String getLastUpdateUser() throws PhoenixException
    {
        return getValue(ShiftPeriodDef.FLD_LastUpdateUser);
    }
}
