/*
 * Binds BusinessObject to RPSummaryByProjRoleByWeekDef without adding instance fields. The session
 * constructors forward this definition together with either null or the caller's ObjectId.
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
	 * This number must remain unchanged for existing serialized instances to load.
	 */
	private static final long serialVersionUID = 13131564165L;

	public RPSummaryByProjRoleByWeek(PSessionCommands session)
		throws PhoenixException
	{
		super(session,RPSummaryByProjRoleByWeekDef.RPSUMMARYBYPROJROLEBYWEEK_DEF, null);
	}

	public RPSummaryByProjRoleByWeek()
	{
	}

	public RPSummaryByProjRoleByWeek(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, RPSummaryByProjRoleByWeekDef.RPSUMMARYBYPROJROLEBYWEEK_DEF, objID);
	}

	public RPSummaryByProjRoleByWeek clone()
	{
		return (RPSummaryByProjRoleByWeek)super.clone();
	}

	/**
	 * Supplies this class's definition to the base helper, so callers pass only the field-name
	 * string.
	 */
	public static String addIconFieldNames(String fieldNames)
		throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(RPSummaryByProjRoleByWeekDef.RPSUMMARYBYPROJROLEBYWEEK_DEF, fieldNames);
	}
}
