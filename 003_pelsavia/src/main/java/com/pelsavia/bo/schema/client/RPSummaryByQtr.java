/*
 * Binds BusinessObject to RPSummaryByQtrDef. Both session constructors pass that definition and
 * differ only in forwarding null or a caller's ObjectId, and the static helper uses the same
 * constant.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByQtrDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByQtr extends BusinessObject implements Serializable
{
	/**
	 * Keeping this value fixed lets previously serialized instances deserialize.
	 */
	private static final long serialVersionUID = 21448854973L;

	public RPSummaryByQtr(PSessionCommands session)
		throws PhoenixException
	{
		super(session,RPSummaryByQtrDef.RPSUMMARYBYQTR_DEF, null);
	}

	public RPSummaryByQtr()
	{
	}

	public RPSummaryByQtr(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, RPSummaryByQtrDef.RPSUMMARYBYQTR_DEF, objID);
	}

	public RPSummaryByQtr clone()
	{
		return (RPSummaryByQtr)super.clone();
	}

	/**
	 * Static, so no instance is needed; it adds only this class's definition to the call.
	 */
	public static String addIconFieldNames(String fieldNames)
		throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(RPSummaryByQtrDef.RPSUMMARYBYQTR_DEF, fieldNames);
	}
}
