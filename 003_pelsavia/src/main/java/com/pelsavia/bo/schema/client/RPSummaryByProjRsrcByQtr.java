/*
 * Binds BusinessObject to RPSummaryByProjRsrcByQtrDef. Both session constructors forward that
 * definition and differ only in sending null or the caller's ObjectId, and the static icon-field
 * helper reuses the same constant.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjRsrcByQtrDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByProjRsrcByQtr extends BusinessObject implements Serializable
{
	/**
	 * Altering this number stops previously serialized instances from loading.
	 */
	private static final long serialVersionUID = -9751459499L;

	public RPSummaryByProjRsrcByQtr(PSessionCommands session)
		throws PhoenixException
	{
		super(session,RPSummaryByProjRsrcByQtrDef.RPSUMMARYBYPROJRSRCBYQTR_DEF, null);
	}

	public RPSummaryByProjRsrcByQtr()
	{
	}

	public RPSummaryByProjRsrcByQtr(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, RPSummaryByProjRsrcByQtrDef.RPSUMMARYBYPROJRSRCBYQTR_DEF, objID);
	}

	/**
	 * Narrows the base clone's return type by casting, so callers need no cast.
	 */
	public RPSummaryByProjRsrcByQtr clone()
	{
		return (RPSummaryByProjRsrcByQtr)super.clone();
	}

	public static String addIconFieldNames(String fieldNames)
		throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(RPSummaryByProjRsrcByQtrDef.RPSUMMARYBYPROJRSRCBYQTR_DEF, fieldNames);
	}
}
