/*
 * Binds BusinessObject to RPSummaryByProjRsrcByMonthDef. The session-only constructor gives the
 * base class a null object id, and the two-argument constructor gives it the caller's ObjectId
 * alongside this definition constant.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjRsrcByMonthDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByProjRsrcByMonth extends BusinessObject implements Serializable
{
	/**
	 * This value must stay fixed for instances serialized earlier to deserialize.
	 */
	private static final long serialVersionUID = 8665829629L;

	public RPSummaryByProjRsrcByMonth(PSessionCommands session)
		throws PhoenixException
	{
		super(session,RPSummaryByProjRsrcByMonthDef.RPSUMMARYBYPROJRSRCBYMONTH_DEF, null);
	}

	/**
	 * Runs only the implicit base no-argument constructor, so session and definition stay unset.
	 */
	public RPSummaryByProjRsrcByMonth()
	{
	}

	public RPSummaryByProjRsrcByMonth(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, RPSummaryByProjRsrcByMonthDef.RPSUMMARYBYPROJRSRCBYMONTH_DEF, objID);
	}

	public RPSummaryByProjRsrcByMonth clone()
	{
		return (RPSummaryByProjRsrcByMonth)super.clone();
	}

	public static String addIconFieldNames(String fieldNames)
		throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(RPSummaryByProjRsrcByMonthDef.RPSUMMARYBYPROJRSRCBYMONTH_DEF, fieldNames);
	}
}
