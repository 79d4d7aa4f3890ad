package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ScenarioRoleDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * ScenarioRole is a class that represents a ScenarioRole business object.
 */
public class ScenarioRole extends BusinessObject implements Serializable
{
	/**
	 * Keep this value fixed so ScenarioRole instances serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = 4244896771L;

	/**
	 * Basic constructor.
	 * @param session PSessionCommands path to the session that is to be used
	 * by a client when connecting to the Phoenix server.
	 * @throws PhoenixException when an error occurs
	 */
	public ScenarioRole(PSessionCommands session) throws PhoenixException
	{
		// A null identifier leaves this link unbound to a stored record.
		super(session, ScenarioRoleDef.SCENARIOROLE_DEF, null);
	}//~ end constructor

	/**
	  * Basic constructor.
	  */
	public ScenarioRole()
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
	public ScenarioRole(PSessionCommands session, ObjectId objID) throws PhoenixException
	{
		super(session, ScenarioRoleDef.SCENARIOROLE_DEF, objID);
	}//~ end constructor

	/**
	 * Adds icon field names to requested field names
	 * @param requestedFields requested field names
	 * @throws PhoenixException when an error occurs
	 */
	public static String addIconFieldNames(String requestedFields) throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(ScenarioRoleDef.SCENARIOROLE_DEF,requestedFields);
	}

	@Deprecated
	public void setScenarioId(String value) throws PhoenixException
	{
		// Positions 0 to 2 must follow the ScenarioRoleDef order: scenario id, role id, then
		// selected flag.
		setValue(0, value);
	}

	@Deprecated
	public void setRoleId(String value) throws PhoenixException
	{
		setValue(1, value);
	}

	@Deprecated
	public void setSelectedFlag(String value) throws PhoenixException
	{
		// The flag is passed and stored as a String, with no conversion to a boolean here.
		setValue(2, value);
	}

	@Deprecated
	public String getScenarioId() throws PhoenixException
	{
		return getValue(ScenarioRoleDef.FLD_ScenarioId);
	}

	@Deprecated
	public String getRoleId() throws PhoenixException
	{
		return getValue(ScenarioRoleDef.FLD_RoleId);
	}

	@Deprecated
	public String getSelectedFlag() throws PhoenixException
	{
		return getValue(ScenarioRoleDef.FLD_SelectedFlag);
	}

}
