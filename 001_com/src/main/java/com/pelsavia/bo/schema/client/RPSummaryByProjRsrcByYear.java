/*
 * Holds one record of a business object definition keyed by project, resource and year start, with
 * a quantity. Constructors bind it to RPSummaryByProjRsrcByYearDef.RPSUMMARYBYPROJRSRCBYYEAR_DEF
 * through BusinessObject, and deprecated string accessors read and write the four fields. Setters
 * go by positions 0 to 3 and getters go by FLD_ constants, so the definition's field order ties
 * each pair together.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjRsrcByYearDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByProjRsrcByYear extends BusinessObject implements Serializable
{
	/**
	 * Changing this value stops Java from reading instances serialized with the old one.
	 */
	private static final long serialVersionUID = 11189632819L;

	public RPSummaryByProjRsrcByYear(PSessionCommands sc) throws PhoenixException
	{
		// Null object id here; the two-argument constructor forwards a caller-supplied ObjectId
		// instead.
		super(sc, RPSummaryByProjRsrcByYearDef.RPSUMMARYBYPROJRSRCBYYEAR_DEF, null);
	}
	
	public RPSummaryByProjRsrcByYear()
	{
		super();
	}
	
	public RPSummaryByProjRsrcByYear(PSessionCommands sc, ObjectId objID) throws PhoenixException
	{
		super(sc, RPSummaryByProjRsrcByYearDef.RPSUMMARYBYPROJRSRCBYYEAR_DEF, objID);
	}

	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		// Passes this class's definition along with the caller's field-name string.
		return BusinessObject.addIconFieldNames(RPSummaryByProjRsrcByYearDef.RPSUMMARYBYPROJRSRCBYYEAR_DEF, fieldNames);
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
	public void setYearStart(String entityVal)
		throws PhoenixException
	{
		// Index 2 has to stay aligned with FLD_YearStart, which getYearStart reads.
		setValue(2, entityVal);
	}

	@Deprecated 
	public void setQuantity(String entityVal)
		throws PhoenixException
	{
		// Quantity is written at position 3, after the two ids and the year start.
		setValue(3, entityVal);
	}

	@Deprecated 
	public String getProjectId() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRsrcByYearDef.FLD_ProjectId);
	}

	@Deprecated 
	public String getResourceId() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRsrcByYearDef.FLD_ResourceId);
	}

	@Deprecated 
	public String getYearStart() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRsrcByYearDef.FLD_YearStart);
	}

	@Deprecated 
	public String getQuantity() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRsrcByYearDef.FLD_Quantity);
	}

}
