/*
 * Binds BusinessObject to RPSummaryByProjByQtrDef. Every constructor that takes a session hands
 * the base class this same definition, and the static helper passes it along with the field names.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjByQtrDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByProjByQtr extends BusinessObject implements Serializable
{
	/**
	 * Altering this number makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = -6679506863L;

	public RPSummaryByProjByQtr(PSessionCommands session)
		throws PhoenixException
	{
		super(session,RPSummaryByProjByQtrDef.RPSUMMARYBYPROJBYQTR_DEF, null);
	}

	public RPSummaryByProjByQtr()
	{
	}

	public RPSummaryByProjByQtr(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, RPSummaryByProjByQtrDef.RPSUMMARYBYPROJBYQTR_DEF, objID);
	}

	public RPSummaryByProjByQtr clone()
	{
		return (RPSummaryByProjByQtr)super.clone();
	}

	/**
	 * Static delegate that supplies this class's definition, so callers need only the field-name
	 * string.
	 */
	public static String addIconFieldNames(String fieldNames)
		throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(RPSummaryByProjByQtrDef.RPSUMMARYBYPROJBYQTR_DEF, fieldNames);
	}
}
