/*
 * Binds BusinessObject to RPSummaryByProjRoleByQtrDef. Both session constructors and the static
 * icon-field helper pass this one definition, and the constructors differ only by a null or a
 * caller-supplied ObjectId.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjRoleByQtrDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByProjRoleByQtr extends BusinessObject implements Serializable
{
	/**
	 * Altering this number breaks deserialization of instances written with the old one.
	 */
	private static final long serialVersionUID = 14634401717L;

	public RPSummaryByProjRoleByQtr(PSessionCommands session)
		throws PhoenixException
	{
		super(session,RPSummaryByProjRoleByQtrDef.RPSUMMARYBYPROJROLEBYQTR_DEF, null);
	}

	/**
	 * Performs no setup of its own; only the base class's no-argument constructor runs.
	 */
	public RPSummaryByProjRoleByQtr()
	{
	}

	public RPSummaryByProjRoleByQtr(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, RPSummaryByProjRoleByQtrDef.RPSUMMARYBYPROJROLEBYQTR_DEF, objID);
	}

	public RPSummaryByProjRoleByQtr clone()
	{
		return (RPSummaryByProjRoleByQtr)super.clone();
	}

	public static String addIconFieldNames(String fieldNames)
		throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(RPSummaryByProjRoleByQtrDef.RPSUMMARYBYPROJROLEBYQTR_DEF, fieldNames);
	}
}
