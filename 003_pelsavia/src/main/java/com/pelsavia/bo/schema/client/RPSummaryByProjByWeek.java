/*
 * Binds BusinessObject to RPSummaryByProjByWeekDef. The session-only constructor passes null for
 * the object id, while the other constructor forwards the caller's ObjectId with the same
 * definition constant.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjByWeekDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByProjByWeek extends BusinessObject implements Serializable
{
	/**
	 * This number must stay the same for previously serialized instances to deserialize.
	 */
	private static final long serialVersionUID = -8201295007L;

	public RPSummaryByProjByWeek(PSessionCommands session)
		throws PhoenixException
	{
		super(session,RPSummaryByProjByWeekDef.RPSUMMARYBYPROJBYWEEK_DEF, null);
	}

	public RPSummaryByProjByWeek()
	{
	}

	public RPSummaryByProjByWeek(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, RPSummaryByProjByWeekDef.RPSUMMARYBYPROJBYWEEK_DEF, objID);
	}

	/**
	 * Returns the base clone cast to this type, so callers avoid a cast of their own.
	 */
	public RPSummaryByProjByWeek clone()
	{
		return (RPSummaryByProjByWeek)super.clone();
	}

	public static String addIconFieldNames(String fieldNames)
		throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(RPSummaryByProjByWeekDef.RPSUMMARYBYPROJBYWEEK_DEF, fieldNames);
	}
}
