/*
 * Represents one row of the monthly per-role summary as a BusinessObject built on
 * RPSummaryByRoleByMonthDef, with role id, month start and quantity as its String fields. Writes
 * go through setValue with positions 0, 1 and 2, and reads go through getValue with the
 * definition's named field constants. Both must refer to the same fields in the same order.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByRoleByMonthDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByRoleByMonth extends BusinessObject implements Serializable
{
	private static final long serialVersionUID = -6188904595L;

	public RPSummaryByRoleByMonth(PSessionCommands session) throws PhoenixException
	{
		super(session, RPSummaryByRoleByMonthDef.RPSUMMARYBYROLEBYMONTH_DEF, null);
	}

	public RPSummaryByRoleByMonth()
	{
		// Calls the no-argument base constructor, so no session or definition is given here.
		super();
	}

	public RPSummaryByRoleByMonth(PSessionCommands session, ObjectId objID)
	throws PhoenixException
	{
		super(session, RPSummaryByRoleByMonthDef.RPSUMMARYBYROLEBYMONTH_DEF, objID);
	}

	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		// Delegates to the base static helper with this class's definition filled in.
		return BusinessObject.addIconFieldNames(RPSummaryByRoleByMonthDef.RPSUMMARYBYROLEBYMONTH_DEF,fieldNames);
	}

    // Setters address fields by their index in the definition.
	@Deprecated
    public void setRoleId(String roleId) throws PhoenixException
    {
        setValue(0,roleId);
    }

	@Deprecated
    public void setMonthStart(String monthStart) throws PhoenixException
    {
        setValue(1,monthStart);
    }

	@Deprecated
    public void setQuantity(String quantity) throws PhoenixException
    {
        // getQuantity reads position 2 back through FLD_Quantity.
        setValue(2,quantity);
    }

	@Deprecated
    public String getRoleId() throws PhoenixException
    {
		return getValue(RPSummaryByRoleByMonthDef.FLD_RoleId);
    }

	@Deprecated
    public String getMonthStart() throws PhoenixException
    {
		return getValue(RPSummaryByRoleByMonthDef.FLD_MonthStart);
    }

	@Deprecated
    public String getQuantity() throws PhoenixException
    {
		return getValue(RPSummaryByRoleByMonthDef.FLD_Quantity);
    }

}
