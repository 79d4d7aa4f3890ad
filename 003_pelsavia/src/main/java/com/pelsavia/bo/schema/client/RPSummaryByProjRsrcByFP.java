/*
 * Binds BusinessObject to RPSummaryByProjRsrcByFPDef, adding no instance state. Each constructor
 * that takes a session hands the base class this definition, and the static helper pairs it with
 * caller-supplied field names.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjRsrcByFPDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByProjRsrcByFP extends BusinessObject implements Serializable
{
	/**
	 * Changing this number makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 19698805261L;

	public RPSummaryByProjRsrcByFP(PSessionCommands session)
		throws PhoenixException
	{
		super(session,RPSummaryByProjRsrcByFPDef.RPSUMMARYBYPROJRSRCBYFP_DEF, null);
	}

	public RPSummaryByProjRsrcByFP()
	{
	}

	public RPSummaryByProjRsrcByFP(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, RPSummaryByProjRsrcByFPDef.RPSUMMARYBYPROJRSRCBYFP_DEF, objID);
	}

	public RPSummaryByProjRsrcByFP clone()
	{
		return (RPSummaryByProjRsrcByFP)super.clone();
	}

	/**
	 * Static delegate that needs no instance and adds only this class's definition constant.
	 */
	public static String addIconFieldNames(String fieldNames)
		throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(RPSummaryByProjRsrcByFPDef.RPSUMMARYBYPROJRSRCBYFP_DEF, fieldNames);
	}
}
