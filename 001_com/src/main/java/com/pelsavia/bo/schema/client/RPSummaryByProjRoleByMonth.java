package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjRoleByMonthDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Resource planning summary by project by role by month.
 */
public class RPSummaryByProjRoleByMonth extends BusinessObject implements Serializable
{
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -13589174755L;

    /**
     * Creates a new object bound to the given session.
     *
     * @param sess Session the object belongs to.
     */
    public RPSummaryByProjRoleByMonth(PSessionCommands sess) throws PhoenixException
    {
        // A null object id makes this a new object rather than one bound to an existing record.
        super(sess, RPSummaryByProjRoleByMonthDef.RPSUMMARYBYPROJROLEBYMONTH_DEF, null);
    }

    /**
     * Creates an object that is not bound to a session.
     */
    public RPSummaryByProjRoleByMonth()
    {
    }

    /**
     * Binds the object to the existing record identified by objID, using the same definition as
     * the other constructors.
     */
    public RPSummaryByProjRoleByMonth(PSessionCommands sess, ObjectId objID) throws PhoenixException {
        super(sess, RPSummaryByProjRoleByMonthDef.RPSUMMARYBYPROJROLEBYMONTH_DEF, objID);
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
        // RPSummaryByProjRoleByMonth fields only.
        return BusinessObject.addIconFieldNames(RPSummaryByProjRoleByMonthDef.RPSUMMARYBYPROJROLEBYMONTH_DEF, fieldName);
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
        // Setters write by position; positions 0 to 3 must match the field order in
        // RPSummaryByProjRoleByMonthDef.
        setValue(0, value);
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
        setValue(1, value);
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
        setValue(2, value);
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
        setValue(3, value);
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
        return getValue(RPSummaryByProjRoleByMonthDef.FLD_ProjectId);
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
        return getValue(RPSummaryByProjRoleByMonthDef.FLD_RoleId);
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
        return getValue(RPSummaryByProjRoleByMonthDef.FLD_MonthStart);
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
        return getValue(RPSummaryByProjRoleByMonthDef.FLD_Quantity);
    }

}
