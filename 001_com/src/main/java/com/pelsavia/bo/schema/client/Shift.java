/*
 * Client-side wrapper that binds a BusinessObject to ShiftDef. The constructors pass the session
 * and definition up, and the accessors forward to the base class's setValue and getValue. Id, name
 * and periods are writable at positions 0 to 2; the create and update fields can only be read.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ShiftDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class Shift extends BusinessObject implements Serializable
{
    /**
     * Version stamp for the serialized form; altering it breaks deserialization of shifts
     * serialized under the previous value.
     */
    private static final long serialVersionUID = -39367549883L;

    public Shift(PSessionCommands cmds) throws PhoenixException
    {
        // A null id gives the base class no existing record to bind to; the two-argument
        // constructor supplies one.
        super(cmds, ShiftDef.SHIFT_DEF, null);
    }

    public Shift()
    {
    }

    public Shift(PSessionCommands cmds, ObjectId objID) throws PhoenixException
    {
       super(cmds, ShiftDef.SHIFT_DEF, objID);
    }

    public static String addIconFieldNames(String fieldNameList) throws PhoenixException {
       return BusinessObject.addIconFieldNames(ShiftDef.SHIFT_DEF, fieldNameList);
    }

    @Deprecated
    public void setShiftId(String inValue) throws PhoenixException
    {
        // The literal positions 0, 1 and 2 must stay aligned with the field order in ShiftDef,
        // because the matching getters find the same fields by named constant instead of by
        // position.
        setValue(0, inValue);
    }

    @Deprecated
    public void setShiftName(String inValue) throws PhoenixException
    {
        setValue(1, inValue);
    }

    @Deprecated
    public void setShiftPeriods(String inValue) throws PhoenixException
    {
        setValue(2, inValue);
    }

    @Deprecated
    public String getShiftId() throws PhoenixException
    {
        return getValue(ShiftDef.FLD_ShiftId);
    }

    @Deprecated
    public String getShiftName() throws PhoenixException
    {
        return getValue(ShiftDef.FLD_ShiftName);
    }

    @Deprecated
    public String getShiftPeriods() throws PhoenixException
    {
        return getValue(ShiftDef.FLD_ShiftPeriods);
    }

    @Deprecated
    public String getCreateDate() throws PhoenixException
    {
        return getValue(ShiftDef.FLD_CreateDate);
    }

    @Deprecated
    public String getLastUpdateDate() throws PhoenixException
    {
        return getValue(ShiftDef.FLD_LastUpdateDate);
    }

    @Deprecated
    public String getCreateUser() throws PhoenixException
    {
        return getValue(ShiftDef.FLD_CreateUser);
    }

    @Deprecated
    public String getLastUpdateUser() throws PhoenixException
    {
        return getValue(ShiftDef.FLD_LastUpdateUser);
    }
}
