/*
 * Binds BusinessObject to RPSummaryByMonthDef. Both session constructors pass that one definition
 * constant, and they differ only in whether the caller's ObjectId or null goes to the base class.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByMonthDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByMonth extends BusinessObject implements Serializable
{
	/**
	 * Keeping this value fixed lets instances that were serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = -20397878251L;

	public RPSummaryByMonth(PSessionCommands session)
		throws PhoenixException
	{
		super(session,RPSummaryByMonthDef.RPSUMMARYBYMONTH_DEF, null);
	}

	public RPSummaryByMonth()
	{
	}

	public RPSummaryByMonth(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, RPSummaryByMonthDef.RPSUMMARYBYMONTH_DEF, objID);
	}

	public RPSummaryByMonth clone()
	{
		return (RPSummaryByMonth)super.clone();
	}

	/**
	 * Applies this class's definition to the given field names without needing an instance.
	 */
	public static String addIconFieldNames(String fieldNames)
		throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(RPSummaryByMonthDef.RPSUMMARYBYMONTH_DEF, fieldNames);
	}
}
