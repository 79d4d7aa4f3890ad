/*
 * Represents one row of the weekly summary keyed by project, resource and role, as a
 * BusinessObject on RPSummaryByWeekDef. It has five String fields: project id, resource id, role
 * id, week start and quantity. Constructors pass the definition and an optional ObjectId to the
 * base class, setters write positions 0 to 4 and getters read the matching FLD_ constants. Unlike
 * the per-resource and per-role weekly classes, week start sits at position 3 and quantity at 4,
 * not at 1 and 2.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByWeekDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByWeek extends BusinessObject implements Serializable
{
	private static final long serialVersionUID = 19738883725L;

	/**
	 * Passes null as the object id, whereas the constructor taking objID passes that id.
	 */
	public RPSummaryByWeek(PSessionCommands session) throws PhoenixException
	{
		super(session, RPSummaryByWeekDef.RPSUMMARYBYWEEK_DEF, null);
	}

	public RPSummaryByWeek()
	{
		super();
	}

	public RPSummaryByWeek(PSessionCommands session, ObjectId objID)
	throws PhoenixException
	{
		super(session, RPSummaryByWeekDef.RPSUMMARYBYWEEK_DEF, objID);
	}

	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(RPSummaryByWeekDef.RPSUMMARYBYWEEK_DEF,fieldNames);
	}

    // Setters address fields by their index in the definition.
	@Deprecated
    public void setProjectId(String projectId) throws PhoenixException
    {
        // getProjectId reads position 0 back through FLD_ProjectId.
        setValue(0,projectId);
    }

	@Deprecated
    public void setResourceId(String resourceId) throws PhoenixException
    {
        setValue(1,resourceId);
    }

	@Deprecated
    public void setRoleId(String roleId) throws PhoenixException
    {
        setValue(2,roleId);
    }

	@Deprecated
    public void setWeekStart(String weekStart) throws PhoenixException
    {
        setValue(3,weekStart);
    }

	@Deprecated
    public void setQuantity(String quantity) throws PhoenixException
    {
        // Quantity is the last of the five positions here.
        setValue(4,quantity);
    }

	@Deprecated
    public String getProjectId() throws PhoenixException
    {
		return getValue(RPSummaryByWeekDef.FLD_ProjectId);
    }

	@Deprecated
    public String getResourceId() throws PhoenixException
    {
		return getValue(RPSummaryByWeekDef.FLD_ResourceId);
    }

	@Deprecated
    public String getRoleId() throws PhoenixException
    {
		// Reads the role id through the definition's constant rather than by position.
		return getValue(RPSummaryByWeekDef.FLD_RoleId);
    }

	@Deprecated
    public String getWeekStart() throws PhoenixException
    {
		return getValue(RPSummaryByWeekDef.FLD_WeekStart);
    }

	@Deprecated
    public String getQuantity() throws PhoenixException
    {
		return getValue(RPSummaryByWeekDef.FLD_Quantity);
    }

}
