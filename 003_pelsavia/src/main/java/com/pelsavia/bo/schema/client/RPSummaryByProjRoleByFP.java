/*
 * Binds BusinessObject to RPSummaryByProjRoleByFPDef, declaring no instance fields. Each
 * constructor that takes a session forwards this definition, and addIconFieldNames combines the
 * same constant with the caller's field names.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjRoleByFPDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByProjRoleByFP extends BusinessObject implements Serializable
{
	/**
	 * Changing this number stops previously serialized instances from deserializing.
	 */
	private static final long serialVersionUID = -29206738995L;

	public RPSummaryByProjRoleByFP(PSessionCommands session)
		throws PhoenixException
	{
		super(session,RPSummaryByProjRoleByFPDef.RPSUMMARYBYPROJROLEBYFP_DEF, null);
	}

	public RPSummaryByProjRoleByFP()
	{
	}

	public RPSummaryByProjRoleByFP(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, RPSummaryByProjRoleByFPDef.RPSUMMARYBYPROJROLEBYFP_DEF, objID);
	}

	public RPSummaryByProjRoleByFP clone()
	{
		return (RPSummaryByProjRoleByFP)super.clone();
	}

	/**
	 * Static, so it needs no instance; the only class-specific input it adds is this definition
	 * constant.
	 */
	public static String addIconFieldNames(String fieldNames)
		throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(RPSummaryByProjRoleByFPDef.RPSUMMARYBYPROJROLEBYFP_DEF, fieldNames);
	}
}
