/*
 * Binds BusinessObject to RPSummaryByProjRsrcByWeekDef and declares no instance fields.
 * Constructors taking a session forward this definition with either null or the caller's ObjectId
 * as the object id.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjRsrcByWeekDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByProjRsrcByWeek extends BusinessObject implements Serializable
{
	/**
	 * Keeping this number fixed lets earlier serialized instances still deserialize.
	 */
	private static final long serialVersionUID = -9190739355L;

	public RPSummaryByProjRsrcByWeek(PSessionCommands session)
		throws PhoenixException
	{
		super(session,RPSummaryByProjRsrcByWeekDef.RPSUMMARYBYPROJRSRCBYWEEK_DEF, null);
	}

	public RPSummaryByProjRsrcByWeek()
	{
	}

	public RPSummaryByProjRsrcByWeek(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, RPSummaryByProjRsrcByWeekDef.RPSUMMARYBYPROJRSRCBYWEEK_DEF, objID);
	}

	public RPSummaryByProjRsrcByWeek clone()
	{
		return (RPSummaryByProjRsrcByWeek)super.clone();
	}

	/**
	 * Passes this class's definition to the base helper, so callers supply only field names.
	 */
	public static String addIconFieldNames(String fieldNames)
		throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(RPSummaryByProjRsrcByWeekDef.RPSUMMARYBYPROJRSRCBYWEEK_DEF, fieldNames);
	}
}
