/*
 * Holds one record of a business object definition keyed by project, role and week start, with a
 * quantity. Each session constructor binds the object to
 * RPSummaryByProjRoleByWeekDef.RPSUMMARYBYPROJROLEBYWEEK_DEF through BusinessObject. The
 * deprecated accessors read and write the four fields as strings. Setters address fields by
 * position 0 to 3, while getters use the definition's FLD_ constants, so both depend on the same
 * field order in that definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjRoleByWeekDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByProjRoleByWeek extends BusinessObject implements Serializable
{	
	/**
	 * Changing this value makes Java reject instances serialized under the old value.
	 */
	private static final long serialVersionUID = 13131564165L;

	public RPSummaryByProjRoleByWeek(PSessionCommands sc) throws PhoenixException
	{
		// Passes null for the object id, where the two-argument constructor passes the caller's
		// id.
		super(sc, RPSummaryByProjRoleByWeekDef.RPSUMMARYBYPROJROLEBYWEEK_DEF, null);
	}
	
	public RPSummaryByProjRoleByWeek()
	{
		// No session or definition is supplied here, unlike the other two constructors.
		super();
	}
	
	public RPSummaryByProjRoleByWeek(PSessionCommands sc, ObjectId objID) throws PhoenixException
	{
		super(sc, RPSummaryByProjRoleByWeekDef.RPSUMMARYBYPROJROLEBYWEEK_DEF, objID);
	}

	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		// Delegates with this class's definition, so callers pass only the field-name string to
		// extend.
		return BusinessObject.addIconFieldNames(RPSummaryByProjRoleByWeekDef.RPSUMMARYBYPROJROLEBYWEEK_DEF, fieldNames);
	}

	@Deprecated 
	public void setProjectId(String entityVal)
		throws PhoenixException
	{
		// Position 0 has to line up with FLD_ProjectId, because getProjectId reads through that
		// constant rather than the index.
		setValue(0, entityVal);
	}

	@Deprecated 
	public void setRoleId(String entityVal)
		throws PhoenixException
	{
		setValue(1, entityVal);
	}

	@Deprecated 
	public void setWeekStart(String entityVal)
		throws PhoenixException
	{
		setValue(2, entityVal);
	}

	@Deprecated 
	public void setQuantity(String entityVal)
		throws PhoenixException
	{
		setValue(3, entityVal);
	}

	@Deprecated 
	public String getProjectId() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRoleByWeekDef.FLD_ProjectId);
	}

	@Deprecated 
	public String getRoleId() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRoleByWeekDef.FLD_RoleId);
	}

	@Deprecated 
	public String getWeekStart() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRoleByWeekDef.FLD_WeekStart);
	}

	@Deprecated 
	public String getQuantity() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRoleByWeekDef.FLD_Quantity);
	}

}
