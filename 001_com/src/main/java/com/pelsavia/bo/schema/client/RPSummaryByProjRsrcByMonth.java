/*
 * Holds one record of a business object definition keyed by project, resource and month start,
 * with a quantity. Constructors bind it to
 * RPSummaryByProjRsrcByMonthDef.RPSUMMARYBYPROJRSRCBYMONTH_DEF through BusinessObject. The
 * deprecated string accessors expose the four fields. Setters use positions 0 to 3 while getters
 * use the definition's FLD_ constants, so both rely on the definition keeping that order.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjRsrcByMonthDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByProjRsrcByMonth extends BusinessObject implements Serializable
{
	/**
	 * Changing this value breaks deserialization of instances written with the old one.
	 */
	private static final long serialVersionUID = 8665829629L;

	public RPSummaryByProjRsrcByMonth(PSessionCommands sc) throws PhoenixException
	{
		// Supplies a null object id; pass an ObjectId through the two-argument constructor to
		// identify a record.
		super(sc, RPSummaryByProjRsrcByMonthDef.RPSUMMARYBYPROJRSRCBYMONTH_DEF, null);
	}
	
	public RPSummaryByProjRsrcByMonth()
	{
		super();
	}
	
	public RPSummaryByProjRsrcByMonth(PSessionCommands sc, ObjectId objID) throws PhoenixException
	{
		super(sc, RPSummaryByProjRsrcByMonthDef.RPSUMMARYBYPROJRSRCBYMONTH_DEF, objID);
	}

	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		// Delegates with this class's definition so only field names are needed from the caller.
		return BusinessObject.addIconFieldNames(RPSummaryByProjRsrcByMonthDef.RPSUMMARYBYPROJRSRCBYMONTH_DEF, fieldNames);
	}

	@Deprecated 
	public void setProjectId(String entityVal)
		throws PhoenixException
	{
		setValue(0, entityVal);
	}

	@Deprecated 
	public void setResourceId(String entityVal)
		throws PhoenixException
	{
		setValue(1, entityVal);
	}

	@Deprecated 
	public void setMonthStart(String entityVal)
		throws PhoenixException
	{
		// Index 2 must stay aligned with FLD_MonthStart, which getMonthStart reads.
		setValue(2, entityVal);
	}

	@Deprecated 
	public void setQuantity(String entityVal)
		throws PhoenixException
	{
		// Quantity is the last of the four positions this class writes.
		setValue(3, entityVal);
	}

	@Deprecated 
	public String getProjectId() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRsrcByMonthDef.FLD_ProjectId);
	}

	@Deprecated 
	public String getResourceId() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRsrcByMonthDef.FLD_ResourceId);
	}

	@Deprecated 
	public String getMonthStart() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRsrcByMonthDef.FLD_MonthStart);
	}

	@Deprecated 
	public String getQuantity() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRsrcByMonthDef.FLD_Quantity);
	}

}
