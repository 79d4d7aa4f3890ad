/*
 * Binds BusinessObject to RPSummaryByProjByYearDef. Both session constructors send that definition
 * to the base class and differ only in the object id they pass, either null or the caller's
 * ObjectId.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjByYearDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByProjByYear extends BusinessObject implements Serializable
{
	/**
	 * Keeping this value fixed keeps serialized instances readable across builds.
	 */
	private static final long serialVersionUID = 5669545527L;

	public RPSummaryByProjByYear(PSessionCommands session)
		throws PhoenixException
	{
		super(session,RPSummaryByProjByYearDef.RPSUMMARYBYPROJBYYEAR_DEF, null);
	}

	/**
	 * Calls the base class's no-argument constructor implicitly, leaving session and definition
	 * unset.
	 */
	public RPSummaryByProjByYear()
	{
	}

	public RPSummaryByProjByYear(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, RPSummaryByProjByYearDef.RPSUMMARYBYPROJBYYEAR_DEF, objID);
	}

	public RPSummaryByProjByYear clone()
	{
		return (RPSummaryByProjByYear)super.clone();
	}

	public static String addIconFieldNames(String fieldNames)
		throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(RPSummaryByProjByYearDef.RPSUMMARYBYPROJBYYEAR_DEF, fieldNames);
	}
}
