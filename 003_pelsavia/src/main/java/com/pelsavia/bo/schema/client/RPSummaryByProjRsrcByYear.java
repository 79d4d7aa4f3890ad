/*
 * Binds BusinessObject to RPSummaryByProjRsrcByYearDef. The one-argument constructor sends null as
 * the object id, while the two-argument form passes the caller's ObjectId, both with this same
 * definition constant.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjRsrcByYearDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByProjRsrcByYear extends BusinessObject implements Serializable
{
	/**
	 * Changing this value breaks deserialization of instances written under the old one.
	 */
	private static final long serialVersionUID = 11189632819L;

	public RPSummaryByProjRsrcByYear(PSessionCommands session)
		throws PhoenixException
	{
		super(session,RPSummaryByProjRsrcByYearDef.RPSUMMARYBYPROJRSRCBYYEAR_DEF, null);
	}

	public RPSummaryByProjRsrcByYear()
	{
	}

	public RPSummaryByProjRsrcByYear(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, RPSummaryByProjRsrcByYearDef.RPSUMMARYBYPROJRSRCBYYEAR_DEF, objID);
	}

	/**
	 * Returns the base clone cast to this class, so callers get this type directly.
	 */
	public RPSummaryByProjRsrcByYear clone()
	{
		return (RPSummaryByProjRsrcByYear)super.clone();
	}

	public static String addIconFieldNames(String fieldNames)
		throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(RPSummaryByProjRsrcByYearDef.RPSUMMARYBYPROJRSRCBYYEAR_DEF, fieldNames);
	}
}
