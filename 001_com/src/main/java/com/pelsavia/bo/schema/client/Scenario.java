package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ScenarioDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Scenario is a class that represents a Scenario business object.
 */
public class Scenario extends BusinessObject implements Serializable
{
	/**
	 * Keep this value fixed so Scenario instances serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = -99254592224796L;

	/**
	 * Basic constructor.
	 * @param session PSessionCommands path to the session that is to be used
	 * by a client when connecting to the Phoenix server.
	 * @throws PhoenixException when an error occurs
	 */
	public Scenario(PSessionCommands session) throws PhoenixException
	{
		// A null identifier leaves this Scenario unbound to any stored record.
		super(session, ScenarioDef.SCENARIO_DEF, null);
	}//~ end constructor

	/**
	  * Basic constructor.
	  */
	public Scenario()
	{
		super();
	}//~ end constructor

	/**
	 * Basic constructor.
	 * @param session PSessionCommands path to the session that is to be used
	 * by a client when connecting to the Phoenix server.
	 * @param objID object identifier of bo
	 * @throws PhoenixException when an error occurs
	 */
	public Scenario(PSessionCommands session, ObjectId objID) throws PhoenixException
	{
		// Binds to the stored Scenario named by objID.
		super(session, ScenarioDef.SCENARIO_DEF, objID);
	}//~ end constructor

	/**
	 * Adds icon field names to requested field names
	 * @param requestedFields requested field names
	 * @throws PhoenixException when an error occurs
	 */
	public static String addIconFieldNames(String requestedFields) throws PhoenixException
	{
		// Adds the icon fields of ScenarioDef, not those of any other definition.
		return BusinessObject.addIconFieldNames(ScenarioDef.SCENARIO_DEF,requestedFields);
	}

	@Deprecated
	public void setScenarioId(String value) throws PhoenixException
	{
		// Setter positions must equal the slots of the matching fields in ScenarioDef; the getters
		// use named constants and are not affected by reordering.
		setValue(0, value);
	}

	@Deprecated
	public void setScenarioName(String value) throws PhoenixException
	{
		setValue(1, value);
	}

	@Deprecated
	public void setFilterTableName(String value) throws PhoenixException
	{
		setValue(2, value);
	}

	@Deprecated
	public void setFilterTableId(String value) throws PhoenixException
	{
		setValue(3, value);
	}

	@Deprecated
	public void setScenarioType(String value) throws PhoenixException
	{
		setValue(4, value);
	}

	@Deprecated
	public void setViewType(String value) throws PhoenixException
	{
		setValue(5, value);
	}

	@Deprecated
	public void setViewId(String value) throws PhoenixException
	{
		setValue(6, value);
	}

	@Deprecated
	public void setUserId(String value) throws PhoenixException
	{
		setValue(7, value);
	}

	@Deprecated
	public void setUsers(String value) throws PhoenixException
	{
		// Positions 8 to 11 have no setter, which covers the create and update audit fields that
		// can only be read.
		setValue(12, value);
	}

	@Deprecated
	public void setProjectIds(String value) throws PhoenixException
	{
		setValue(13, value);
	}

	@Deprecated
	public void setSelectedProjectIds(String value) throws PhoenixException
	{
		setValue(14, value);
	}

	@Deprecated
	public void setOriginalScenarioId(String value) throws PhoenixException
	{
		// Position 15 holds the original scenario id, separate from this scenario's own id at
		// position 0.
		setValue(15, value);
	}

	@Deprecated
	public void setRoleIds(String value) throws PhoenixException
	{
		setValue(16, value);
	}

	@Deprecated
	public void setSelectedRoleIds(String value) throws PhoenixException
	{
		setValue(17, value);
	}

	@Deprecated
	public String getScenarioId() throws PhoenixException
	{
		return getValue(ScenarioDef.FLD_ScenarioId);
	}

	@Deprecated
	public String getScenarioName() throws PhoenixException
	{
		return getValue(ScenarioDef.FLD_ScenarioName);
	}

	@Deprecated
	public String getFilterTableName() throws PhoenixException
	{
		return getValue(ScenarioDef.FLD_FilterTableName);
	}

	@Deprecated
	public String getFilterTableId() throws PhoenixException
	{
		return getValue(ScenarioDef.FLD_FilterTableId);
	}

	@Deprecated
	public String getScenarioType() throws PhoenixException
	{
		return getValue(ScenarioDef.FLD_ScenarioType);
	}

	@Deprecated
	public String getViewType() throws PhoenixException
	{
		return getValue(ScenarioDef.FLD_ViewType);
	}

	@Deprecated
	public String getViewId() throws PhoenixException
	{
		return getValue(ScenarioDef.FLD_ViewId);
	}

	@Deprecated
	public String getUserId() throws PhoenixException
	{
		return getValue(ScenarioDef.FLD_UserId);
	}

	@Deprecated
	public String getCreateDate() throws PhoenixException
	{
		return getValue(ScenarioDef.FLD_CreateDate);
	}

	@Deprecated
	public String getLastUpdateDate() throws PhoenixException
	{
		return getValue(ScenarioDef.FLD_LastUpdateDate);
	}

	@Deprecated
	public String getCreateUser() throws PhoenixException
	{
		return getValue(ScenarioDef.FLD_CreateUser);
	}

	@Deprecated
	public String getLastUpdateUser() throws PhoenixException
	{
		return getValue(ScenarioDef.FLD_LastUpdateUser);
	}

	@Deprecated
	public String getUsers() throws PhoenixException
	{
		return getValue(ScenarioDef.FLD_Users);
	}

	@Deprecated
	public String getProjectIds() throws PhoenixException
	{
		return getValue(ScenarioDef.FLD_ProjectIds);
	}

	@Deprecated
	public String getSelectedProjectIds() throws PhoenixException
	{
		return getValue(ScenarioDef.FLD_SelectedProjectIds);
	}

	@Deprecated
	public String getOriginalScenarioId() throws PhoenixException
	{
		return getValue(ScenarioDef.FLD_OriginalScenarioId);
	}

	@Deprecated
	public String getRoleIds() throws PhoenixException
	{
		return getValue(ScenarioDef.FLD_RoleIds);
	}

	@Deprecated
	public String getSelectedRoleIds() throws PhoenixException
	{
		return getValue(ScenarioDef.FLD_SelectedRoleIds);
	}


}
