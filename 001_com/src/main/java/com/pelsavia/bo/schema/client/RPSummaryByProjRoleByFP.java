package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjRoleByFPDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Resource planning summary by project by role by financial period.
 */
public class RPSummaryByProjRoleByFP extends BusinessObject implements Serializable
{
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -29206738995L;

    /**
     * Creates a new object bound to the given session.
     *
     * @param sess Session the object belongs to.
     */
    public RPSummaryByProjRoleByFP(PSessionCommands sess) throws PhoenixException
    {
        // A null object id makes this a new object rather than one bound to an existing record.
        super(sess, RPSummaryByProjRoleByFPDef.RPSUMMARYBYPROJROLEBYFP_DEF, null);
    }

    /**
     * Creates an object that is not bound to a session.
     */
    public RPSummaryByProjRoleByFP()
    {
    }

    /**
     * Binds the object to the existing record identified by objID, using the same definition as
     * the other constructors.
     */
    public RPSummaryByProjRoleByFP(PSessionCommands sess, ObjectId objID) throws PhoenixException {
        super(sess, RPSummaryByProjRoleByFPDef.RPSUMMARYBYPROJROLEBYFP_DEF, objID);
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
        // RPSummaryByProjRoleByFP fields only.
        return BusinessObject.addIconFieldNames(RPSummaryByProjRoleByFPDef.RPSUMMARYBYPROJROLEBYFP_DEF, fieldName);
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
        // Setters write by position; these positions must match the field order in
        // RPSummaryByProjRoleByFPDef.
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
     * Financial Period ID.
     *
     * @param value Value to which the FinancialPeriodId field is to be set.
     * @deprecated
     */
    @Deprecated
    public void setFinancialPeriodId(String value) throws PhoenixException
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
        // Position 4, not 3; position 3 is left to the financial period start date, which is only
        // read.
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
        return getValue(RPSummaryByProjRoleByFPDef.FLD_ProjectId);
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
        return getValue(RPSummaryByProjRoleByFPDef.FLD_RoleId);
    }

    /**
     * Financial Period ID.
     *
     * @return The value of the FinancialPeriodId field.
     * @deprecated
     */
    @Deprecated
    public String getFinancialPeriodId() throws PhoenixException
    {
        return getValue(RPSummaryByProjRoleByFPDef.FLD_FinancialPeriodId);
    }

    /**
     * Financial period start date.
     *
     * @return The value of the FinancialPeriodStartDate field.
     * @deprecated
     */
    @Deprecated
    public String getFinancialPeriodStartDate() throws PhoenixException
    {
        // Read-only field: no setter in this class writes it.
        return getValue(RPSummaryByProjRoleByFPDef.FLD_FinancialPeriodStartDate);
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
        return getValue(RPSummaryByProjRoleByFPDef.FLD_Quantity);
    }

}
