package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ScenarioProjectDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * ScenarioProject is a class that represents a ScenarioProject business object.
 */
public class ScenarioProject extends BusinessObject implements Serializable
{
	/**
	 * Keep this value fixed so ScenarioProject instances serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = -2730246327L;

	/**
	 * Basic constructor.
	 * @param session PSessionCommands path to the session that is to be used
	 * by a client when connecting to the Phoenix server.
	 * @throws PhoenixException when an error occurs
	 */
	public ScenarioProject(PSessionCommands session) throws PhoenixException
	{
		// A null identifier leaves this link unbound to a stored record.
		super(session, ScenarioProjectDef.SCENARIOPROJECT_DEF, null);
	}//~ end constructor

	/**
	  * Basic constructor.
	  */
	public ScenarioProject()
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
	public ScenarioProject(PSessionCommands session, ObjectId objID) throws PhoenixException
	{
		super(session, ScenarioProjectDef.SCENARIOPROJECT_DEF, objID);
	}//~ end constructor

	/**
	 * Adds icon field names to requested field names
	 * @param requestedFields requested field names
	 * @throws PhoenixException when an error occurs
	 */
	public static String addIconFieldNames(String requestedFields) throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(ScenarioProjectDef.SCENARIOPROJECT_DEF,requestedFields);
	}

	@Deprecated
	public void setScenarioId(String value) throws PhoenixException
	{
		// Positions 0 to 2 must follow the ScenarioProjectDef field order: scenario id, project
		// id, then selected flag.
		setValue(0, value);
	}

	@Deprecated
	public void setProjectId(String value) throws PhoenixException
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
		return getValue(ScenarioProjectDef.FLD_ScenarioId);
	}

	@Deprecated
	public String getProjectId() throws PhoenixException
	{
		return getValue(ScenarioProjectDef.FLD_ProjectId);
	}

	@Deprecated
	public String getSelectedFlag() throws PhoenixException
	{
		return getValue(ScenarioProjectDef.FLD_SelectedFlag);
	}

}
