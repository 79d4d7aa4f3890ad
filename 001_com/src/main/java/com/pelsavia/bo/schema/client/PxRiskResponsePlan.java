/*
 * Wraps one risk response plan record as a BusinessObject tied to PxRiskResponsePlanDef, and the
 * base class keeps the session, definition and values. Typed String accessors pass single fields
 * through the inherited setValue and getValue. Apart from the id, the fields carry Rollup names
 * for mitigation score, dates and costs. The setter indices follow the definition's order, not any
 * grouping by meaning: score is at 1, finish date at 2 and remaining cost at 3. Getters instead
 * reach fields through the definition's named constants.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxRiskResponsePlanDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxRiskResponsePlan extends BusinessObject implements Serializable
{
	/**
	 * Serialization stream id; altering it stops previously serialized PxRiskResponsePlan
	 * instances from deserializing.
	 */
	private static final long serialVersionUID = 7962456293741L;

	/**
	 * Creates the object against the plan definition with a null ObjectId, whereas the
	 * three-argument form binds the given id.
	 */
	public PxRiskResponsePlan(PSessionCommands session) throws PhoenixException
	{
		super(session, PxRiskResponsePlanDef.PXRISKRESPONSEPLAN_DEF, null);
	}

	/**
	 * Leaves the session and definition out of the base call, unlike the other two constructors.
	 */
	public PxRiskResponsePlan()
	{
		super();
	}

	public PxRiskResponsePlan(PSessionCommands session, ObjectId objID) throws PhoenixException
	{
		super(session, PxRiskResponsePlanDef.PXRISKRESPONSEPLAN_DEF, objID);
	}

	/**
	 * Static convenience that supplies PXRISKRESPONSEPLAN_DEF to the base helper with the caller's
	 * string and returns whatever the base returns.
	 */
	public static String addIconFieldNames(String s) throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(PxRiskResponsePlanDef.PXRISKRESPONSEPLAN_DEF, s);
	}

	@Deprecated
	public void setResponseId(String responseId) throws PhoenixException
	{
		setValue(0, responseId);
	}

	@Deprecated
	public void setRollupMitigationScore(String rollupMitigationScore) throws PhoenixException
	{
		// Despite the Rollup name, this only stores the given string at position 1; nothing in
		// this class computes it from mitigation records.
		setValue(1, rollupMitigationScore);
	}

	@Deprecated
	public void setRollupMitigationFinishDate(String rollupMitigationFinishDate) throws PhoenixException
	{
		setValue(2, rollupMitigationFinishDate);
	}

	@Deprecated
	public void setRollupMitigationRemainingCost(String rollupMitigationRemainingCost) throws PhoenixException
	{
		setValue(3, rollupMitigationRemainingCost);
	}

	@Deprecated
	public void setRollupMitigationStartDate(String rollupMitigationStartDate) throws PhoenixException
	{
		setValue(4, rollupMitigationStartDate);
	}

	@Deprecated
	public void setRollupMitigationBaseFinishDate(String rollupMitigationBaseFinishDate) throws PhoenixException
	{
		setValue(5, rollupMitigationBaseFinishDate);
	}

	@Deprecated
	public void setRollupMitigationBaseStartDate(String rollupMitigationBaseStartDate) throws PhoenixException
	{
		setValue(6, rollupMitigationBaseStartDate);
	}

	@Deprecated
	public void setRollupMitigationBudgetCost(String rollupMitigationBudgetCost) throws PhoenixException
	{
		// Budget cost sits at 7 while remaining cost is at 3 and actual cost at 10, so tie these
		// numbers to the definition and not to the field names.
		setValue(7, rollupMitigationBudgetCost);
	}

	@Deprecated
	public void setRollupMitigationScoreColor(String rollupMitigationScoreColor) throws PhoenixException
	{
		setValue(8, rollupMitigationScoreColor);
	}

	@Deprecated
	public void setRollupMitigationScoreText(String rollupMitigationScoreText) throws PhoenixException
	{
		setValue(9, rollupMitigationScoreText);
	}

	@Deprecated
	public void setRollupMitigationActualCost(String rollupMitigationActualCost) throws PhoenixException
	{
		// Index 10 is the highest position written in this class.
		setValue(10, rollupMitigationActualCost);
	}

	@Deprecated
	public String getResponseId() throws PhoenixException
	{
		return getValue(PxRiskResponsePlanDef.FLD_ResponseId);
	}

	@Deprecated
	public String getRollupMitigationScore() throws PhoenixException
	{
		return getValue(PxRiskResponsePlanDef.FLD_RollupMitigationScore);
	}

	@Deprecated
	public String getRollupMitigationFinishDate() throws PhoenixException
	{
		return getValue(PxRiskResponsePlanDef.FLD_RollupMitigationFinishDate);
	}

	@Deprecated
	public String getRollupMitigationRemainingCost() throws PhoenixException
	{
		return getValue(PxRiskResponsePlanDef.FLD_RollupMitigationRemainingCost);
	}

	@Deprecated
	public String getRollupMitigationStartDate() throws PhoenixException
	{
		return getValue(PxRiskResponsePlanDef.FLD_RollupMitigationStartDate);
	}

	@Deprecated
	public String getRollupMitigationBaseFinishDate() throws PhoenixException
	{
		return getValue(PxRiskResponsePlanDef.FLD_RollupMitigationBaseFinishDate);
	}

	@Deprecated
	public String getRollupMitigationBaseStartDate() throws PhoenixException
	{
		return getValue(PxRiskResponsePlanDef.FLD_RollupMitigationBaseStartDate);
	}

	@Deprecated
	public String getRollupMitigationBudgetCost() throws PhoenixException
	{
		return getValue(PxRiskResponsePlanDef.FLD_RollupMitigationBudgetCost);
	}

	@Deprecated
	public String getRollupMitigationScoreColor() throws PhoenixException
	{
		return getValue(PxRiskResponsePlanDef.FLD_RollupMitigationScoreColor);
	}

	@Deprecated
	public String getRollupMitigationScoreText() throws PhoenixException
	{
		return getValue(PxRiskResponsePlanDef.FLD_RollupMitigationScoreText);
	}

	@Deprecated
	public String getRollupMitigationActualCost() throws PhoenixException
	{
		return getValue(PxRiskResponsePlanDef.FLD_RollupMitigationActualCost);
	}

	/**
	 * No setter exists for this field or the last update date, so they are only read in this
	 * class.
	 */
	@Deprecated
	public String getCreateDate() throws PhoenixException
	{
		return getValue(PxRiskResponsePlanDef.FLD_CreateDate);
	}

	@Deprecated
	public String getLastUpdateDate() throws PhoenixException
	{
		return getValue(PxRiskResponsePlanDef.FLD_LastUpdateDate);
	}
}
