package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ScenarioNoteDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * ScenarioNote is a class that represents a ScenarioNote business object.
 */
public class ScenarioNote extends BusinessObject implements Serializable
{
	/**
	 * Keep this value fixed so ScenarioNote instances serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = 1519078612639L;

	/**
	 * Basic constructor.
	 * @param session PSessionCommands path to the session that is to be used
	 * by a client when connecting to the Phoenix server.
	 * @throws PhoenixException when an error occurs
	 */
	public ScenarioNote(PSessionCommands session) throws PhoenixException
	{
		// A null identifier means no stored note is bound yet.
		super(session, ScenarioNoteDef.SCENARIONOTE_DEF, null);
	}//~ end constructor

	/**
	  * Basic constructor.
	  */
	public ScenarioNote()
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
	public ScenarioNote(PSessionCommands session, ObjectId objID) throws PhoenixException
	{
		super(session, ScenarioNoteDef.SCENARIONOTE_DEF, objID);
	}//~ end constructor

	/**
	 * Adds icon field names to requested field names
	 * @param requestedFields requested field names
	 * @throws PhoenixException when an error occurs
	 */
	public static String addIconFieldNames(String requestedFields) throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(ScenarioNoteDef.SCENARIONOTE_DEF,requestedFields);
	}

	@Deprecated
	public void setNoteId(String value) throws PhoenixException
	{
		// Positions must match the ScenarioNoteDef field order; positions 1 and 2 are skipped and
		// have no setter here.
		setValue(0, value);
	}

	@Deprecated
	public void setScenarioId(String value) throws PhoenixException
	{
		// The scenario id at position 3 ties the note to its Scenario.
		setValue(3, value);
	}

	@Deprecated
	public void setNoteDate(String value) throws PhoenixException
	{
		setValue(4, value);
	}

	@Deprecated
	public void setNoteValue(String value) throws PhoenixException
	{
		setValue(5, value);
	}

	@Deprecated
	public void setUserName(String value) throws PhoenixException
	{
		setValue(6, value);
	}

	@Deprecated
	public String getNoteId() throws PhoenixException
	{
		// Reads through a named ScenarioNoteDef constant, so it does not depend on the positions
		// the setters use.
		return getValue(ScenarioNoteDef.FLD_NoteId);
	}

	@Deprecated
	public String getScenarioId() throws PhoenixException
	{
		return getValue(ScenarioNoteDef.FLD_ScenarioId);
	}

	@Deprecated
	public String getNoteDate() throws PhoenixException
	{
		return getValue(ScenarioNoteDef.FLD_NoteDate);
	}

	@Deprecated
	public String getNoteValue() throws PhoenixException
	{
		return getValue(ScenarioNoteDef.FLD_NoteValue);
	}

	@Deprecated
	public String getUserName() throws PhoenixException
	{
		return getValue(ScenarioNoteDef.FLD_UserName);
	}

	@Deprecated
	public String getCreateUser() throws PhoenixException
	{
		return getValue(ScenarioNoteDef.FLD_CreateUser);
	}

	@Deprecated
	public String getCreateDate() throws PhoenixException
	{
		return getValue(ScenarioNoteDef.FLD_CreateDate);
	}

	@Deprecated
	public String getLastUpdateUser() throws PhoenixException
	{
		return getValue(ScenarioNoteDef.FLD_LastUpdateUser);
	}

	@Deprecated
	public String getLastUpdateDate() throws PhoenixException
	{
		return getValue(ScenarioNoteDef.FLD_LastUpdateDate);
	}

}
