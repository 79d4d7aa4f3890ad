/*
 * Binds BusinessObject to RPSummaryByProjByMonthDef. The one-argument constructor sends null as
 * the object id, while the two-argument form passes the caller's ObjectId through unchanged.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjByMonthDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByProjByMonth extends BusinessObject implements Serializable
{
	/**
	 * Keeping this value fixed lets previously serialized instances still load.
	 */
	private static final long serialVersionUID = 7778093561L;

	public RPSummaryByProjByMonth(PSessionCommands session)
		throws PhoenixException
	{
		super(session,RPSummaryByProjByMonthDef.RPSUMMARYBYPROJBYMONTH_DEF, null);
	}

	/**
	 * Runs only the base class's no-argument constructor, so no session or definition is set here.
	 */
	public RPSummaryByProjByMonth()
	{
	}

	public RPSummaryByProjByMonth(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, RPSummaryByProjByMonthDef.RPSUMMARYBYPROJBYMONTH_DEF, objID);
	}

	public RPSummaryByProjByMonth clone()
	{
		return (RPSummaryByProjByMonth)super.clone();
	}

	public static String addIconFieldNames(String fieldNames)
		throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(RPSummaryByProjByMonthDef.RPSUMMARYBYPROJBYMONTH_DEF, fieldNames);
	}
}
