/*
 * Holds one row of the weekly per-role summary as a BusinessObject driven by
 * RPSummaryByRoleByWeekDef, with role id, week start and quantity stored as Strings. Setters
 * target positions 0 to 2 while getters use the definition's FLD_ constants, so reordering the
 * definition's fields needs matching changes to the setter indices.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByRoleByWeekDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByRoleByWeek extends BusinessObject implements Serializable
{
	/**
	 * A fixed serial version keeps stored or transmitted instances compatible across builds.
	 */
	private static final long serialVersionUID = 5765770741L;

	public RPSummaryByRoleByWeek(PSessionCommands session) throws PhoenixException
	{
		super(session, RPSummaryByRoleByWeekDef.RPSUMMARYBYROLEBYWEEK_DEF, null);
	}

	public RPSummaryByRoleByWeek()
	{
		super();
	}

	/**
	 * Loads against the given objID; passing the definition here ties the instance to this
	 * summary's field layout.
	 */
	public RPSummaryByRoleByWeek(PSessionCommands session, ObjectId objID)
	throws PhoenixException
	{
		super(session, RPSummaryByRoleByWeekDef.RPSUMMARYBYROLEBYWEEK_DEF, objID);
	}

	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(RPSummaryByRoleByWeekDef.RPSUMMARYBYROLEBYWEEK_DEF,fieldNames);
	}

    // Setters address fields by their index in the definition.
	@Deprecated
    public void setRoleId(String roleId) throws PhoenixException
    {
        setValue(0,roleId);
    }

	@Deprecated
    public void setWeekStart(String weekStart) throws PhoenixException
    {
        // Takes the week start as a String and does no date parsing here.
        setValue(1,weekStart);
    }

	@Deprecated
    public void setQuantity(String quantity) throws PhoenixException
    {
        setValue(2,quantity);
    }

	@Deprecated
    public String getRoleId() throws PhoenixException
    {
		return getValue(RPSummaryByRoleByWeekDef.FLD_RoleId);
    }

	@Deprecated
    public String getWeekStart() throws PhoenixException
    {
		return getValue(RPSummaryByRoleByWeekDef.FLD_WeekStart);
    }

	@Deprecated
    public String getQuantity() throws PhoenixException
    {
		return getValue(RPSummaryByRoleByWeekDef.FLD_Quantity);
    }

}
