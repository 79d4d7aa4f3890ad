package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ScenarioUserDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * ScenarioUser is a class that represents a ScenarioUser business object.
 */
public class ScenarioUser extends BusinessObject implements Serializable
{
	/**
	 * Keep this value fixed so ScenarioUser instances serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = -1455437534L;

	/**
	 * Basic constructor.
	 * @param session PSessionCommands path to the session that is to be used
	 * by a client when connecting to the Phoenix server.
	 * @throws PhoenixException when an error occurs
	 */
	public ScenarioUser(PSessionCommands session) throws PhoenixException
	{
		// A null identifier leaves this link unbound to a stored record.
		super(session, ScenarioUserDef.SCENARIOUSER_DEF, null);
	}//~ end constructor

	/**
	  * Basic constructor.
	  */
	public ScenarioUser()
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
	public ScenarioUser(PSessionCommands session, ObjectId objID) throws PhoenixException
	{
		super(session, ScenarioUserDef.SCENARIOUSER_DEF, objID);
	}//~ end constructor

	/**
	 * Adds icon field names to requested field names
	 * @param requestedFields requested field names
	 * @throws PhoenixException when an error occurs
	 */
	public static String addIconFieldNames(String requestedFields) throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(ScenarioUserDef.SCENARIOUSER_DEF,requestedFields);
	}

	@Deprecated
	public void setScenarioId(String value) throws PhoenixException
	{
		// Positions 0 and 1 must match the ScenarioUserDef order of scenario id and then user id.
		setValue(0, value);
	}

	@Deprecated
	public void setUserId(String value) throws PhoenixException
	{
		setValue(1, value);
	}

	@Deprecated
	public String getScenarioId() throws PhoenixException
	{
		// Reads by named constant, so a reorder of ScenarioUserDef breaks only the setters.
		return getValue(ScenarioUserDef.FLD_ScenarioId);
	}

	@Deprecated
	public String getUserId() throws PhoenixException
	{
		return getValue(ScenarioUserDef.FLD_UserId);
	}

}
