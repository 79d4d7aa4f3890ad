/*
 * Binds BusinessObject to the RPSummaryByProjByFPDef definition, adding no instance state of its
 * own. The session constructors forward either null or the caller's ObjectId, and the static
 * helper reuses the same constant.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjByFPDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByProjByFP extends BusinessObject implements Serializable
{
	/**
	 * Changing this number breaks deserialization of instances written under the old value.
	 */
	private static final long serialVersionUID = 12886431749L;

	public RPSummaryByProjByFP(PSessionCommands session)
		throws PhoenixException
	{
		super(session,RPSummaryByProjByFPDef.RPSUMMARYBYPROJBYFP_DEF, null);
	}

	public RPSummaryByProjByFP()
	{
	}

	public RPSummaryByProjByFP(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, RPSummaryByProjByFPDef.RPSUMMARYBYPROJBYFP_DEF, objID);
	}

	/**
	 * Narrows the base clone's return type so callers get this type without casting.
	 */
	public RPSummaryByProjByFP clone()
	{
		return (RPSummaryByProjByFP)super.clone();
	}

	public static String addIconFieldNames(String fieldNames)
		throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(RPSummaryByProjByFPDef.RPSUMMARYBYPROJBYFP_DEF, fieldNames);
	}
}
