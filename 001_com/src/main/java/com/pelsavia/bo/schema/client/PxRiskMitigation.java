/*
 * Wraps one risk-mitigation record as a BusinessObject tied to PxRiskMitigationDef, and the base
 * class owns the session, the definition and the stored values. A constructor picks the session
 * and optional ObjectId, and the typed accessors then pass single fields through the inherited
 * setValue and getValue. Setters write positions 0 to 10 in the definition's order, and getters
 * read by named constant. Schedule dates, baseline dates and costs are all plain strings here.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxRiskMitigationDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxRiskMitigation extends BusinessObject implements Serializable
{
	/**
	 * Serialization stream id; changing it breaks loading of PxRiskMitigation objects that were
	 * serialized before.
	 */
	private static final long serialVersionUID = 6475706062225L;

	/**
	 * Passes a null ObjectId to the base class; the two-argument constructor below passes the
	 * caller's id instead.
	 */
	public PxRiskMitigation(PSessionCommands session) throws PhoenixException
	{
		super(session, PxRiskMitigationDef.PXRISKMITIGATION_DEF, null);
	}

	/**
	 * Passes no session or definition to the base class, unlike the other two constructors.
	 */
	public PxRiskMitigation()
	{
		super();
	}

	public PxRiskMitigation(PSessionCommands session, ObjectId objID) throws PhoenixException
	{
		super(session, PxRiskMitigationDef.PXRISKMITIGATION_DEF, objID);
	}

	/**
	 * Forwards PXRISKMITIGATION_DEF and the caller's string to the base helper and returns its
	 * result as is, so callers need not name the definition.
	 */
	public static String addIconFieldNames(String s) throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(PxRiskMitigationDef.PXRISKMITIGATION_DEF, s);
	}

	@Deprecated
	public void setMitigationId(String mitigationId) throws PhoenixException
	{
		setValue(0, mitigationId);
	}

	@Deprecated
	public void setScoreColor(String scoreColor) throws PhoenixException
	{
		setValue(1, scoreColor);
	}

	@Deprecated
	public void setScore(String score) throws PhoenixException
	{
		setValue(2, score);
	}

	@Deprecated
	public void setScoreText(String scoreText) throws PhoenixException
	{
		setValue(3, scoreText);
	}

	@Deprecated
	public void setStartDate(String startDate) throws PhoenixException
	{
		setValue(4, startDate);
	}

	@Deprecated
	public void setFinishDate(String finishDate) throws PhoenixException
	{
		setValue(5, finishDate);
	}

	@Deprecated
	public void setBaseStartDate(String baseStartDate) throws PhoenixException
	{
		setValue(6, baseStartDate);
	}

	@Deprecated
	public void setBaseFinishDate(String baseFinishDate) throws PhoenixException
	{
		setValue(7, baseFinishDate);
	}

	@Deprecated
	public void setBudgetCost(String budgetCost) throws PhoenixException
	{
		// Costs go in as strings just as dates do, and this class does no numeric check before the
		// base class receives the value.
		setValue(8, budgetCost);
	}

	@Deprecated
	public void setActualCost(String actualCost) throws PhoenixException
	{
		setValue(9, actualCost);
	}

	@Deprecated
	public void setRemainingCost(String remainingCost) throws PhoenixException
	{
		// Index 10 is the last position these setters write; the create and last update dates
		// below have getters only.
		setValue(10, remainingCost);
	}

	@Deprecated
	public String getMitigationId() throws PhoenixException
	{
		return getValue(PxRiskMitigationDef.FLD_MitigationId);
	}

	@Deprecated
	public String getScoreColor() throws PhoenixException
	{
		return getValue(PxRiskMitigationDef.FLD_ScoreColor);
	}

	@Deprecated
	public String getScore() throws PhoenixException
	{
		return getValue(PxRiskMitigationDef.FLD_Score);
	}

	@Deprecated
	public String getScoreText() throws PhoenixException
	{
		return getValue(PxRiskMitigationDef.FLD_ScoreText);
	}

	@Deprecated
	public String getStartDate() throws PhoenixException
	{
		return getValue(PxRiskMitigationDef.FLD_StartDate);
	}

	@Deprecated
	public String getFinishDate() throws PhoenixException
	{
		return getValue(PxRiskMitigationDef.FLD_FinishDate);
	}

	@Deprecated
	public String getBaseStartDate() throws PhoenixException
	{
		return getValue(PxRiskMitigationDef.FLD_BaseStartDate);
	}

	@Deprecated
	public String getBaseFinishDate() throws PhoenixException
	{
		return getValue(PxRiskMitigationDef.FLD_BaseFinishDate);
	}

	@Deprecated
	public String getBudgetCost() throws PhoenixException
	{
		return getValue(PxRiskMitigationDef.FLD_BudgetCost);
	}

	@Deprecated
	public String getActualCost() throws PhoenixException
	{
		return getValue(PxRiskMitigationDef.FLD_ActualCost);
	}

	@Deprecated
	public String getRemainingCost() throws PhoenixException
	{
		return getValue(PxRiskMitigationDef.FLD_RemainingCost);
	}

	@Deprecated
	public String getCreateDate() throws PhoenixException
	{
		return getValue(PxRiskMitigationDef.FLD_CreateDate);
	}

	@Deprecated
	public String getLastUpdateDate() throws PhoenixException
	{
		return getValue(PxRiskMitigationDef.FLD_LastUpdateDate);
	}
}
