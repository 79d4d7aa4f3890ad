/*
 * Holds one record of a business object definition keyed by resource and quarter start, with a
 * quantity. Constructors bind it to RPSummaryByResourceByQtrDef.RPSUMMARYBYRESOURCEBYQTR_DEF
 * through BusinessObject, and deprecated string accessors read and write the three fields. Setters
 * use positions 0 to 2 while getters use FLD_ constants, so the definition's field order must keep
 * each setter and getter on the same field.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByResourceByQtrDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByResourceByQtr extends BusinessObject implements Serializable
{	
	/**
	 * Keep this value fixed so that previously serialized instances still deserialize.
	 */
	private static final long serialVersionUID = -471998427L;

	public RPSummaryByResourceByQtr(PSessionCommands sc) throws PhoenixException
	{
		// Passes null for the object id; the two-argument form forwards the caller's id.
		super(sc, RPSummaryByResourceByQtrDef.RPSUMMARYBYRESOURCEBYQTR_DEF, null);
	}
	
	public RPSummaryByResourceByQtr()
	{
		super();
	}
	
	public RPSummaryByResourceByQtr(PSessionCommands sc, ObjectId objID) throws PhoenixException
	{
		super(sc, RPSummaryByResourceByQtrDef.RPSUMMARYBYRESOURCEBYQTR_DEF, objID);
	}

	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		// Applies this class's definition to the caller's field-name list.
		return BusinessObject.addIconFieldNames(RPSummaryByResourceByQtrDef.RPSUMMARYBYRESOURCEBYQTR_DEF, fieldNames);
	}

	@Deprecated 
	public void setResourceId(String entityVal)
		throws PhoenixException
	{
		setValue(0, entityVal);
	}

	@Deprecated 
	public void setQuarterStart(String entityVal)
		throws PhoenixException
	{
		// Quarter start is at index 1, directly after the resource, since there is no project key.
		setValue(1, entityVal);
	}

	@Deprecated 
	public void setQuantity(String entityVal)
		throws PhoenixException
	{
		// Quantity is written at position 2, the final field.
		setValue(2, entityVal);
	}

	@Deprecated 
	public String getResourceId() 
		throws PhoenixException
	{
		return getValue(RPSummaryByResourceByQtrDef.FLD_ResourceId);
	}

	@Deprecated 
	public String getQuarterStart() 
		throws PhoenixException
	{
		return getValue(RPSummaryByResourceByQtrDef.FLD_QuarterStart);
	}

	@Deprecated 
	public String getQuantity() 
		throws PhoenixException
	{
		return getValue(RPSummaryByResourceByQtrDef.FLD_Quantity);
	}

}
