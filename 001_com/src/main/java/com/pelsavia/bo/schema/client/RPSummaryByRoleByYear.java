/*
 * Wraps one row of the yearly per-role summary as a BusinessObject over RPSummaryByRoleByYearDef,
 * with role id, year start and quantity as String fields. All access is delegated to the base
 * class, using setValue with positions 0 to 2 and getValue with the definition's named constants.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByRoleByYearDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByRoleByYear extends BusinessObject implements Serializable
{
	private static final long serialVersionUID = -8297455453L;

	public RPSummaryByRoleByYear(PSessionCommands session) throws PhoenixException
	{
		super(session, RPSummaryByRoleByYearDef.RPSUMMARYBYROLEBYYEAR_DEF, null);
	}

	public RPSummaryByRoleByYear()
	{
		// Calls the no-argument base constructor, which leaves session and definition unset at
		// this level.
		super();
	}

	public RPSummaryByRoleByYear(PSessionCommands session, ObjectId objID)
	throws PhoenixException
	{
		super(session, RPSummaryByRoleByYearDef.RPSUMMARYBYROLEBYYEAR_DEF, objID);
	}

	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		// Fills in RPSUMMARYBYROLEBYYEAR_DEF so the caller passes only the field-name list.
		return BusinessObject.addIconFieldNames(RPSummaryByRoleByYearDef.RPSUMMARYBYROLEBYYEAR_DEF,fieldNames);
	}

    // Setters address fields by their index in the definition.
	@Deprecated
    public void setRoleId(String roleId) throws PhoenixException
    {
        setValue(0,roleId);
    }

	@Deprecated
    public void setYearStart(String yearStart) throws PhoenixException
    {
        // Position 1 pairs with FLD_YearStart, which getYearStart reads.
        setValue(1,yearStart);
    }

	@Deprecated
    public void setQuantity(String quantity) throws PhoenixException
    {
        setValue(2,quantity);
    }

	@Deprecated
    public String getRoleId() throws PhoenixException
    {
		return getValue(RPSummaryByRoleByYearDef.FLD_RoleId);
    }

	@Deprecated
    public String getYearStart() throws PhoenixException
    {
		return getValue(RPSummaryByRoleByYearDef.FLD_YearStart);
    }

	@Deprecated
    public String getQuantity() throws PhoenixException
    {
		// Returns the quantity as a String, like every field here.
		return getValue(RPSummaryByRoleByYearDef.FLD_Quantity);
    }

}
