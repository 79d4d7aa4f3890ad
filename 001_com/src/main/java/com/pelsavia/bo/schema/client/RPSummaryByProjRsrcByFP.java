/*
 * Holds one record of a business object definition keyed by project, resource and financial
 * period, with a quantity and a period start date. Constructors bind it to
 * RPSummaryByProjRsrcByFPDef.RPSUMMARYBYPROJRSRCBYFP_DEF through BusinessObject. The deprecated
 * accessors work on string values: setters write by position and getters read by FLD_ constant.
 * Five fields can be read but only four can be written, so the setters do not cover every
 * position.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.RPSummaryByProjRsrcByFPDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class RPSummaryByProjRsrcByFP extends BusinessObject implements Serializable
{
	/**
	 * Keep this value fixed, or Java will fail to deserialize instances written earlier.
	 */
	private static final long serialVersionUID = 19698805261L;

	public RPSummaryByProjRsrcByFP(PSessionCommands sc) throws PhoenixException
	{
		// Null id here, unlike the two-argument constructor below, which forwards an explicit
		// ObjectId.
		super(sc, RPSummaryByProjRsrcByFPDef.RPSUMMARYBYPROJRSRCBYFP_DEF, null);
	}
	
	public RPSummaryByProjRsrcByFP()
	{
		super();
	}
	
	public RPSummaryByProjRsrcByFP(PSessionCommands sc, ObjectId objID) throws PhoenixException
	{
		super(sc, RPSummaryByProjRsrcByFPDef.RPSUMMARYBYPROJRSRCBYFP_DEF, objID);
	}

	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		// Uses this class's definition when adding icon field names to the caller's list.
		return BusinessObject.addIconFieldNames(RPSummaryByProjRsrcByFPDef.RPSUMMARYBYPROJRSRCBYFP_DEF, fieldNames);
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
	public void setFinancialPeriodId(String entityVal)
		throws PhoenixException
	{
		setValue(2, entityVal);
	}

	@Deprecated 
	public void setQuantity(String entityVal)
		throws PhoenixException
	{
		// Position 3 is skipped. Setters here write positions 0, 1, 2 and 4 only, so quantity sits
		// one place later than in the four-field summaries.
		setValue(4, entityVal);
	}

	@Deprecated 
	public String getProjectId() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRsrcByFPDef.FLD_ProjectId);
	}

	@Deprecated 
	public String getResourceId() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRsrcByFPDef.FLD_ResourceId);
	}

	@Deprecated 
	public String getFinancialPeriodId() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRsrcByFPDef.FLD_FinancialPeriodId);
	}

	@Deprecated 
	public String getFinancialPeriodStartDate() 
		throws PhoenixException
	{
		// No setter in this class writes this field; it can only be read here.
		return getValue(RPSummaryByProjRsrcByFPDef.FLD_FinancialPeriodStartDate);
	}

	@Deprecated 
	public String getQuantity() 
		throws PhoenixException
	{
		return getValue(RPSummaryByProjRsrcByFPDef.FLD_Quantity);
	}

}
