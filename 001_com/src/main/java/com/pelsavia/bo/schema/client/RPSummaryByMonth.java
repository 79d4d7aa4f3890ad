package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByMonthDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Resource planning summary by month.
 */
public class RPSummaryByMonth extends BusinessObject implements Serializable
{
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -20397878251L;

    /**
     * Creates a new object bound to the given session.
     *
     * @param sess Session the object belongs to.
     */
    public RPSummaryByMonth(PSessionCommands sess) throws PhoenixException
    {
        // A null object id makes this a new object rather than one bound to an existing record.
        super(sess, RPSummaryByMonthDef.RPSUMMARYBYMONTH_DEF, null);
    }

    /**
     * Creates an object that is not bound to a session.
     */
    public RPSummaryByMonth()
    {
    }

    /**
     * Binds the object to the existing record identified by objID, using the same definition as
     * the other constructors.
     */
    public RPSummaryByMonth(PSessionCommands sess, ObjectId objID) throws PhoenixException {
        super(sess, RPSummaryByMonthDef.RPSUMMARYBYMONTH_DEF, objID);
    }

    /**
     * Returns the given field names together with their associated icon fields.
     *
     * @param fieldName the name of the field
     * @return the field names including the icon fields
     */
    public static String addIconFieldNames(String fieldName) throws PhoenixException
    {
        // Delegates with this class's definition, so icon fields are resolved against the
        // RPSummaryByMonth fields only.
        return BusinessObject.addIconFieldNames(RPSummaryByMonthDef.RPSUMMARYBYMONTH_DEF, fieldName);
    }

    /**
     * Project ID.
     *
     * @param value Value to which the ProjectId field is to be set.
     * @deprecated
     */
    @Deprecated
    public void setProjectId(String value) throws PhoenixException
    {
        // Setters write by field position while getters read by named field; the positions must
        // match the field order in RPSummaryByMonthDef.
        setValue(0, value);
    }

    /**
     * Resource ID.
     *
     * @param value Value to which the ResourceId field is to be set.
     * @deprecated
     */
    @Deprecated
    public void setResourceId(String value) throws PhoenixException
    {
        setValue(1, value);
    }

    /**
     * Role ID.
     *
     * @param value Value to which the RoleId field is to be set.
     * @deprecated
     */
    @Deprecated
    public void setRoleId(String value) throws PhoenixException
    {
        setValue(2, value);
    }

    /**
     * Month Start.
     *
     * @param value Value to which the MonthStart field is to be set.
     * @deprecated
     */
    @Deprecated
    public void setMonthStart(String value) throws PhoenixException
    {
        setValue(3, value);
    }

    /**
     * Quantity.
     *
     * @param value Value to which the Quantity field is to be set.
     * @deprecated
     */
    @Deprecated
    public void setQuantity(String value) throws PhoenixException
    {
        // Quantity follows month start directly at position 4, unlike the financial period
        // variant, which skips a position.
        setValue(4, value);
    }

    /**
     * Project ID.
     *
     * @return The value of the ProjectId field.
     * @deprecated
     */
    @Deprecated
    public String getProjectId() throws PhoenixException
    {
        return getValue(RPSummaryByMonthDef.FLD_ProjectId);
    }

    /**
     * Resource ID.
     *
     * @return The value of the ResourceId field.
     * @deprecated
     */
    @Deprecated
    public String getResourceId() throws PhoenixException
    {
        return getValue(RPSummaryByMonthDef.FLD_ResourceId);
    }

    /**
     * Role ID.
     *
     * @return The value of the RoleId field.
     * @deprecated
     */
    @Deprecated
    public String getRoleId() throws PhoenixException
    {
        return getValue(RPSummaryByMonthDef.FLD_RoleId);
    }

    /**
     * Month Start.
     *
     * @return The value of the MonthStart field.
     * @deprecated
     */
    @Deprecated
    public String getMonthStart() throws PhoenixException
    {
        return getValue(RPSummaryByMonthDef.FLD_MonthStart);
    }

    /**
     * Quantity.
     *
     * @return The value of the Quantity field.
     * @deprecated
     */
    @Deprecated
    public String getQuantity() throws PhoenixException
    {
        return getValue(RPSummaryByMonthDef.FLD_Quantity);
    }

}
