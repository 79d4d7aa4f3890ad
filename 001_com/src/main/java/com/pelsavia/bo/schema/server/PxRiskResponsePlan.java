/*
 * Wraps a BusinessObject built from PxRiskResponsePlanDef as a typed record. Each setter writes
 * one numbered field slot through the inherited typed setter, and the getter with the matching
 * name reads that same slot back through the matching typed getter. Slots 0 to 10 can be both
 * written and read here. Slots 11 and 12 hold dates that can only be read. The class declares no
 * fields of its own, so every value passes through the inherited accessors.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxRiskResponsePlanDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

public class PxRiskResponsePlan extends BusinessObject
{
	/**
	 * Creates an instance with no object id. The cast gives null the static type ObjectId, so
	 * overload resolution picks the same superclass constructor that the id-taking constructor
	 * below uses.
	 */
	public PxRiskResponsePlan ()
		throws PhoenixException
	{
		super(PxRiskResponsePlanDef.PXRISKRESPONSEPLAN_DEF, (ObjectId) null);
	}

	/**
	 * Binds the instance to the given id. It uses the same definition constant as the no-id form,
	 * so both constructors address one slot layout.
	 */
	public PxRiskResponsePlan (ObjectId objID)
		throws PhoenixException
	{
		super(PxRiskResponsePlanDef.PXRISKRESPONSEPLAN_DEF, objID);
	}

	/**
	 * The setter and getter for a field share one index, here 0. Renumbering one without the other
	 * would make them read and write different slots.
	 */
	public void setResponseId(ObjectId responseId)
		throws PhoenixException
	{
		setIdField(0, responseId);
	}

	/**
	 * The score is stored as a primitive int, so no null score can be set through this method.
	 * getRollupMitigationScore reads it back from slot 1 with getInt.
	 */
	public void setRollupMitigationScore(int rollupMitigationScore)
		throws PhoenixException
	{
		setInt(1, rollupMitigationScore);
	}

	/**
	 * Finish dates use EndDate and start dates use BeginDate. Slots 2 and 5 are EndDate and slots
	 * 4 and 6 are BeginDate, and each getter reads its slot with the same type.
	 */
	public void setRollupMitigationFinishDate(EndDate rollupMitigationFinishDate)
		throws PhoenixException
	{
		setEndDate(2, rollupMitigationFinishDate);
	}

	public void setRollupMitigationRemainingCost(Cost rollupMitigationRemainingCost)
		throws PhoenixException
	{
		setCost(3, rollupMitigationRemainingCost);
	}

	public void setRollupMitigationStartDate(BeginDate rollupMitigationStartDate)
		throws PhoenixException
	{
		setBeginDate(4, rollupMitigationStartDate);
	}

	public void setRollupMitigationBaseFinishDate(EndDate rollupMitigationBaseFinishDate)
		throws PhoenixException
	{
		setEndDate(5, rollupMitigationBaseFinishDate);
	}

	public void setRollupMitigationBaseStartDate(BeginDate rollupMitigationBaseStartDate)
		throws PhoenixException
	{
		setBeginDate(6, rollupMitigationBaseStartDate);
	}

	public void setRollupMitigationBudgetCost(Cost rollupMitigationBudgetCost)
		throws PhoenixException
	{
		setCost(7, rollupMitigationBudgetCost);
	}

	/**
	 * Color and text are plain strings in slots 8 and 9, separate from the int score in slot 1.
	 * Nothing here derives them from the score or keeps them in step with it.
	 */
	public void setRollupMitigationScoreColor(String rollupMitigationScoreColor)
		throws PhoenixException
	{
		setStringField(8, rollupMitigationScoreColor);
	}

	public void setRollupMitigationScoreText(String rollupMitigationScoreText)
		throws PhoenixException
	{
		setStringField(9, rollupMitigationScoreText);
	}

	public void setRollupMitigationActualCost(Cost rollupMitigationActualCost)
		throws PhoenixException
	{
		setCost(10, rollupMitigationActualCost);
	}

	public ObjectId getResponseId()
		throws PhoenixException
	{
		return getIdField(0);
	}

	public int getRollupMitigationScore()
		throws PhoenixException
	{
		return getInt(1);
	}

	public EndDate getRollupMitigationFinishDate()
		throws PhoenixException
	{
		return getEndDate(2);
	}

	public Cost getRollupMitigationRemainingCost()
		throws PhoenixException
	{
		return getCost(3);
	}

	public BeginDate getRollupMitigationStartDate()
		throws PhoenixException
	{
		return getBeginDate(4);
	}

	public EndDate getRollupMitigationBaseFinishDate()
		throws PhoenixException
	{
		return getEndDate(5);
	}

	public BeginDate getRollupMitigationBaseStartDate()
		throws PhoenixException
	{
		return getBeginDate(6);
	}

	public Cost getRollupMitigationBudgetCost()
		throws PhoenixException
	{
		return getCost(7);
	}

	public String getRollupMitigationScoreColor()
		throws PhoenixException
	{
		return getString(8);
	}

	public String getRollupMitigationScoreText()
		throws PhoenixException
	{
		return getString(9);
	}

	public Cost getRollupMitigationActualCost()
		throws PhoenixException
	{
		return getCost(10);
	}

	/**
	 * Slots 11 and 12 have no setter in this class, so the create and last-update dates are only
	 * read here, as java.sql.Date.
	 */
	public java.sql.Date getCreateDate()
		throws PhoenixException
	{
		return getDate(11);
	}

	public java.sql.Date getLastUpdateDate()
		throws PhoenixException
	{
		return getDate(12);
	}
}
