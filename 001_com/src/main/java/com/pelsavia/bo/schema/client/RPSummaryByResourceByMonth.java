/*
 * Holds one record of a business object definition keyed by resource and month start, with a
 * quantity. Constructors bind it to RPSummaryByResourceByMonthDef.RPSUMMARYBYRESOURCEBYMONTH_DEF
 * through BusinessObject, and deprecated string accessors expose the three fields. With no project
 * key, positions start with the resource at 0. Setters use indexes 0 to 2, getters use FLD_
 * constants, and the definition's order has to keep them aligned.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByResourceByMonthDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByResourceByMonth extends BusinessObject implements Serializable
{	
	/**
	 * Changing this value makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1570732429L;

	public RPSummaryByResourceByMonth(PSessionCommands sc) throws PhoenixException
	{
		// Null object id here; use the two-argument constructor to supply an ObjectId.
		super(sc, RPSummaryByResourceByMonthDef.RPSUMMARYBYRESOURCEBYMONTH_DEF, null);
	}
	
	public RPSummaryByResourceByMonth()
	{
		super();
	}
	
	public RPSummaryByResourceByMonth(PSessionCommands sc, ObjectId objID) throws PhoenixException
	{
		super(sc, RPSummaryByResourceByMonthDef.RPSUMMARYBYRESOURCEBYMONTH_DEF, objID);
	}

	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		// Delegates with this class's definition, so the caller provides only field names.
		return BusinessObject.addIconFieldNames(RPSummaryByResourceByMonthDef.RPSUMMARYBYRESOURCEBYMONTH_DEF, fieldNames);
	}

	@Deprecated 
	public void setResourceId(String entityVal)
		throws PhoenixException
	{
		// Resource is at index 0 because this summary has no project field ahead of it.
		setValue(0, entityVal);
	}

	@Deprecated 
	public void setMonthStart(String entityVal)
		throws PhoenixException
	{
		setValue(1, entityVal);
	}

	@Deprecated 
	public void setQuantity(String entityVal)
		throws PhoenixException
	{
		// Quantity sits at position 2, the last of three fields.
		setValue(2, entityVal);
	}

	@Deprecated 
	public String getResourceId() 
		throws PhoenixException
	{
		return getValue(RPSummaryByResourceByMonthDef.FLD_ResourceId);
	}

	@Deprecated 
	public String getMonthStart() 
		throws PhoenixException
	{
		return getValue(RPSummaryByResourceByMonthDef.FLD_MonthStart);
	}

	@Deprecated 
	public String getQuantity() 
		throws PhoenixException
	{
		return getValue(RPSummaryByResourceByMonthDef.FLD_Quantity);
	}

}
