/*
 * Holds one record of a business object definition keyed by project, resource and quarter start,
 * with a quantity. Constructors bind it to
 * RPSummaryByProjRsrcByQtrDef.RPSUMMARYBYPROJRSRCBYQTR_DEF through BusinessObject, and deprecated
 * string accessors expose the four fields. Writes go by position 0 to 3 and reads by FLD_
 * constant, so the definition's field order has to match those positions.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjRsrcByQtrDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByProjRsrcByQtr extends BusinessObject implements Serializable
{
	/**
	 * Instances serialized under this value can be read back only while it stays the same.
	 */
	private static final long serialVersionUID = -9751459499L;

	public RPSummaryByProjRsrcByQtr(PSessionCommands sc) throws PhoenixException
	{
		// Null object id, as opposed to the two-argument constructor, which forwards the caller's
		// id.
		super(sc, RPSummaryByProjRsrcByQtrDef.RPSUMMARYBYPROJRSRCBYQTR_DEF, null);
	}
	
	public RPSummaryByProjRsrcByQtr()
	{
		super();
	}
	
	public RPSummaryByProjRsrcByQtr(PSessionCommands sc, ObjectId objID) throws PhoenixException
	{
		super(sc, RPSummaryByProjRsrcByQtrDef.RPSUMMARYBYPROJRSRCBYQTR_DEF, objID);
	}

	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		// Fixes the definition argument to this class's definition, so the caller passes only
		// field names.
		return BusinessObject.addIconFieldNames(RPSummaryByProjRsrcByQtrDef.RPSUMMARYBYPROJRSRCBYQTR_DEF, fieldNames);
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
	public void setQuarterStart(String entityVal)
		throws PhoenixException
	{
		// Position 2 holds the quarter start while FLD_QuarterStart keeps that index in the
		// definition.
		setValue(2, entityVal);
	}

	@Deprecated 
	public void setQuantity(String entityVal)
		throws PhoenixException
	{
		// Quantity is written at position 3, following project, resource and quarter start.
		setValue(3, entityVal);
	}

	@Deprecated 
	public String getProjectId() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRsrcByQtrDef.FLD_ProjectId);
	}

	@Deprecated 
	public String getResourceId() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRsrcByQtrDef.FLD_ResourceId);
	}

	@Deprecated 
	public String getQuarterStart() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRsrcByQtrDef.FLD_QuarterStart);
	}

	@Deprecated 
	public String getQuantity() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRsrcByQtrDef.FLD_Quantity);
	}

}
