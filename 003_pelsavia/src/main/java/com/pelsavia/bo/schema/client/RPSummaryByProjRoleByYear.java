/*
 * Binds BusinessObject to RPSummaryByProjRoleByYearDef. The one-argument constructor passes null
 * for the object id, while the two-argument one forwards the caller's ObjectId, both using this
 * definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjRoleByYearDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByProjRoleByYear extends BusinessObject implements Serializable
{
	/**
	 * Keeping this value fixed keeps previously serialized instances readable.
	 */
	private static final long serialVersionUID = -15964075565L;

	public RPSummaryByProjRoleByYear(PSessionCommands session)
		throws PhoenixException
	{
		super(session,RPSummaryByProjRoleByYearDef.RPSUMMARYBYPROJROLEBYYEAR_DEF, null);
	}

	public RPSummaryByProjRoleByYear()
	{
	}

	public RPSummaryByProjRoleByYear(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, RPSummaryByProjRoleByYearDef.RPSUMMARYBYPROJROLEBYYEAR_DEF, objID);
	}

	/**
	 * Casts the base clone's result so callers receive this type directly.
	 */
	public RPSummaryByProjRoleByYear clone()
	{
		return (RPSummaryByProjRoleByYear)super.clone();
	}

	public static String addIconFieldNames(String fieldNames)
		throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(RPSummaryByProjRoleByYearDef.RPSUMMARYBYPROJROLEBYYEAR_DEF, fieldNames);
	}
}
