/*
 * Holds one record of a business object definition keyed by project, resource, role and quarter
 * start, with a quantity. Constructors bind it to RPSummaryByQtrDef.RPSUMMARYBYQTR_DEF through
 * BusinessObject. The deprecated string accessors cover five fields, one more key than the
 * project-and-resource summaries. Setters write positions 0 to 4 and getters read by FLD_
 * constant, so every pair depends on the definition keeping this field order.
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
	 * Serialized instances deserialize only while this value stays unchanged.
	 */
	private static final long serialVersionUID = 21448854973L;

	public RPSummaryByQtr(PSessionCommands sc) throws PhoenixException
	{
		// Supplies a null object id, unlike the two-argument constructor, which forwards one.
		super(sc, RPSummaryByQtrDef.RPSUMMARYBYQTR_DEF, null);
	}
	
	public RPSummaryByQtr()
	{
		super();
	}
	
	public RPSummaryByQtr(PSessionCommands sc, ObjectId objID) throws PhoenixException
	{
		super(sc, RPSummaryByQtrDef.RPSUMMARYBYQTR_DEF, objID);
	}

	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		// Uses this class's definition so callers pass only the field names.
		return BusinessObject.addIconFieldNames(RPSummaryByQtrDef.RPSUMMARYBYQTR_DEF, fieldNames);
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
	public void setRoleId(String entityVal)
		throws PhoenixException
	{
		// Role takes position 2 here, which moves quarter start to 3 and quantity to 4 compared
		// with the four-field summaries.
		setValue(2, entityVal);
	}

	@Deprecated 
	public void setQuarterStart(String entityVal)
		throws PhoenixException
	{
		setValue(3, entityVal);
	}

	@Deprecated 
	public void setQuantity(String entityVal)
		throws PhoenixException
	{
		// Quantity is at position 4, the highest index written in this class.
		setValue(4, entityVal);
	}

	@Deprecated 
	public String getProjectId() 
		throws PhoenixException
	{
		return getValue(RPSummaryByQtrDef.FLD_ProjectId);
	}

	@Deprecated 
	public String getResourceId() 
		throws PhoenixException
	{
		return getValue(RPSummaryByQtrDef.FLD_ResourceId);
	}

	@Deprecated 
	public String getRoleId() 
		throws PhoenixException
	{
		return getValue(RPSummaryByQtrDef.FLD_RoleId);
	}

	@Deprecated 
	public String getQuarterStart() 
		throws PhoenixException
	{
		return getValue(RPSummaryByQtrDef.FLD_QuarterStart);
	}

	@Deprecated 
	public String getQuantity() 
		throws PhoenixException
	{
		return getValue(RPSummaryByQtrDef.FLD_Quantity);
	}

}
