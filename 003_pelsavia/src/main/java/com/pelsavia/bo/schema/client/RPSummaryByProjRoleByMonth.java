/*
 * Binds BusinessObject to RPSummaryByProjRoleByMonthDef. The session-only constructor passes null
 * as the object id, and the two-argument constructor passes the caller's ObjectId, both with this
 * definition constant.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjRoleByMonthDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByProjRoleByMonth extends BusinessObject implements Serializable
{
	/**
	 * Keeping this value fixed lets instances serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = -13589174755L;

	public RPSummaryByProjRoleByMonth(PSessionCommands session)
		throws PhoenixException
	{
		super(session,RPSummaryByProjRoleByMonthDef.RPSUMMARYBYPROJROLEBYMONTH_DEF, null);
	}

	public RPSummaryByProjRoleByMonth()
	{
	}

	public RPSummaryByProjRoleByMonth(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, RPSummaryByProjRoleByMonthDef.RPSUMMARYBYPROJROLEBYMONTH_DEF, objID);
	}

	/**
	 * Narrows the base clone's return type to this class by casting its result.
	 */
	public RPSummaryByProjRoleByMonth clone()
	{
		return (RPSummaryByProjRoleByMonth)super.clone();
	}

	public static String addIconFieldNames(String fieldNames)
		throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(RPSummaryByProjRoleByMonthDef.RPSUMMARYBYPROJROLEBYMONTH_DEF, fieldNames);
	}
}
