/*
 * Holds one record of a business object definition keyed by project, resource and week start, with
 * a quantity. Constructors bind it to RPSummaryByProjRsrcByWeekDef.RPSUMMARYBYPROJRSRCBYWEEK_DEF
 * through BusinessObject, and deprecated accessors move the four fields as strings. Setters write
 * positions 0 to 3 while getters read by FLD_ constants, so reordering fields in the definition
 * would split a setter from its getter.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjRsrcByWeekDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByProjRsrcByWeek extends BusinessObject implements Serializable
{
	/**
	 * Keeping this value fixed keeps previously serialized instances readable.
	 */
	private static final long serialVersionUID = -9190739355L;

	public RPSummaryByProjRsrcByWeek(PSessionCommands sc) throws PhoenixException
	{
		// Passes null for the object id; the two-argument constructor is the one that names a
		// specific record.
		super(sc, RPSummaryByProjRsrcByWeekDef.RPSUMMARYBYPROJRSRCBYWEEK_DEF, null);
	}
	
	public RPSummaryByProjRsrcByWeek()
	{
		super();
	}
	
	public RPSummaryByProjRsrcByWeek(PSessionCommands sc, ObjectId objID) throws PhoenixException
	{
		super(sc, RPSummaryByProjRsrcByWeekDef.RPSUMMARYBYPROJRSRCBYWEEK_DEF, objID);
	}

	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		// Applies this class's definition, so callers supply only the field names to extend.
		return BusinessObject.addIconFieldNames(RPSummaryByProjRsrcByWeekDef.RPSUMMARYBYPROJRSRCBYWEEK_DEF, fieldNames);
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
	public void setWeekStart(String entityVal)
		throws PhoenixException
	{
		// Week start sits at position 2, matching FLD_WeekStart only while the definition keeps
		// that order.
		setValue(2, entityVal);
	}

	@Deprecated 
	public void setQuantity(String entityVal)
		throws PhoenixException
	{
		// Quantity goes to position 3, the last field this class writes.
		setValue(3, entityVal);
	}

	@Deprecated 
	public String getProjectId() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRsrcByWeekDef.FLD_ProjectId);
	}

	@Deprecated 
	public String getResourceId() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRsrcByWeekDef.FLD_ResourceId);
	}

	@Deprecated 
	public String getWeekStart() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRsrcByWeekDef.FLD_WeekStart);
	}

	@Deprecated 
	public String getQuantity() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRsrcByWeekDef.FLD_Quantity);
	}

}
