/*
 * Exposes a BusinessObject built from PxRsrcAssignmentCBSSpreadDef as a typed record of 22 slots.
 * Slots 0 to 2 hold ids and slots 3 to 9 hold dates. Slots 10 to 15 hold Unit values and slots 16
 * to 21 hold Cost values. Each setter writes through the inherited typed setter and its getter
 * reads the same index with the same type. No value is computed from another inside the class;
 * callers supply every figure.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxRsrcAssignmentCBSSpreadDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

public class PxRsrcAssignmentCBSSpread extends BusinessObject
{
	/**
	 * Casting null to ObjectId makes overload resolution choose the same superclass constructor as
	 * the id-taking form.
	 */
	public PxRsrcAssignmentCBSSpread ()
		throws PhoenixException
	{
		super(PxRsrcAssignmentCBSSpreadDef.PXRSRCASSIGNMENTCBSSPREAD_DEF, (ObjectId) null);
	}

	public PxRsrcAssignmentCBSSpread (ObjectId objID)
		throws PhoenixException
	{
		super(PxRsrcAssignmentCBSSpreadDef.PXRSRCASSIGNMENTCBSSPREAD_DEF, objID);
	}

	/**
	 * The project, resource and CBS ids occupy slots 0 to 2 and are set separately. Nothing here
	 * checks that any of them is non-null.
	 */
	public void setProjectId(ObjectId projectId)
		throws PhoenixException
	{
		setIdField(0, projectId);
	}

	public void setResourceId(ObjectId resourceId)
		throws PhoenixException
	{
		setIdField(1, resourceId);
	}

	public void setCBSId(ObjectId cBSId)
		throws PhoenixException
	{
		setIdField(2, cBSId);
	}

	/**
	 * The spread date is stored as a BeginDate in slot 3, the same type used for the start dates
	 * that follow.
	 */
	public void setSpreadDate(BeginDate spreadDate)
		throws PhoenixException
	{
		setBeginDate(3, spreadDate);
	}

	/**
	 * Each start uses BeginDate and each finish uses EndDate. The pairs are planned (4, 5), actual
	 * (6, 7) and remaining (8, 9), and each getter reads its slot with the matching type.
	 */
	public void setPlannedStart(BeginDate plannedStart)
		throws PhoenixException
	{
		setBeginDate(4, plannedStart);
	}

	public void setPlannedFinish(EndDate plannedFinish)
		throws PhoenixException
	{
		setEndDate(5, plannedFinish);
	}

	public void setActualStart(BeginDate actualStart)
		throws PhoenixException
	{
		setBeginDate(6, actualStart);
	}

	public void setActualFinish(EndDate actualFinish)
		throws PhoenixException
	{
		setEndDate(7, actualFinish);
	}

	public void setRemainingStart(BeginDate remainingStart)
		throws PhoenixException
	{
		setBeginDate(8, remainingStart);
	}

	public void setRemainingFinish(EndDate remainingFinish)
		throws PhoenixException
	{
		setEndDate(9, remainingFinish);
	}

	/**
	 * Units run in the order planned, actual, actual period, remaining, at completion and at
	 * completion period, in slots 10 to 15.
	 */
	public void setPlannedUnits(Unit plannedUnits)
		throws PhoenixException
	{
		setUnit(10, plannedUnits);
	}

	public void setActualUnits(Unit actualUnits)
		throws PhoenixException
	{
		setUnit(11, actualUnits);
	}

	/**
	 * Period values are set on their own slots and not derived from the totals. For example,
	 * actual period units in slot 12 are not computed from actual units in slot 11.
	 */
	public void setActualPeriodUnits(Unit actualPeriodUnits)
		throws PhoenixException
	{
		setUnit(12, actualPeriodUnits);
	}

	public void setRemainingUnits(Unit remainingUnits)
		throws PhoenixException
	{
		setUnit(13, remainingUnits);
	}

	public void setAtCompletionUnits(Unit atCompletionUnits)
		throws PhoenixException
	{
		setUnit(14, atCompletionUnits);
	}

	public void setAtCompletionPeriodUnits(Unit atCompletionPeriodUnits)
		throws PhoenixException
	{
		setUnit(15, atCompletionPeriodUnits);
	}

	/**
	 * Costs in slots 16 to 21 follow the same order as units in 10 to 15, each six slots after its
	 * matching unit. For example, actual units sit at 11 and actual cost at 17.
	 */
	public void setPlannedCost(Cost plannedCost)
		throws PhoenixException
	{
		setCost(16, plannedCost);
	}

	public void setActualCost(Cost actualCost)
		throws PhoenixException
	{
		setCost(17, actualCost);
	}

	public void setActualPeriodCost(Cost actualPeriodCost)
		throws PhoenixException
	{
		setCost(18, actualPeriodCost);
	}

	public void setRemainingCost(Cost remainingCost)
		throws PhoenixException
	{
		setCost(19, remainingCost);
	}

	public void setAtCompletionCost(Cost atCompletionCost)
		throws PhoenixException
	{
		setCost(20, atCompletionCost);
	}

	public void setAtCompletionPeriodCost(Cost atCompletionPeriodCost)
		throws PhoenixException
	{
		setCost(21, atCompletionPeriodCost);
	}

	/**
	 * The getters mirror the setters above index for index with the same value types. This record
	 * has no create or last-update date getters.
	 */
	public ObjectId getProjectId()
		throws PhoenixException
	{
		return getIdField(0);
	}

	public ObjectId getResourceId()
		throws PhoenixException
	{
		return getIdField(1);
	}

	public ObjectId getCBSId()
		throws PhoenixException
	{
		return getIdField(2);
	}

	public BeginDate getSpreadDate()
		throws PhoenixException
	{
		return getBeginDate(3);
	}

	public BeginDate getPlannedStart()
		throws PhoenixException
	{
		return getBeginDate(4);
	}

	public EndDate getPlannedFinish()
		throws PhoenixException
	{
		return getEndDate(5);
	}

	public BeginDate getActualStart()
		throws PhoenixException
	{
		return getBeginDate(6);
	}

	public EndDate getActualFinish()
		throws PhoenixException
	{
		return getEndDate(7);
	}

	public BeginDate getRemainingStart()
		throws PhoenixException
	{
		return getBeginDate(8);
	}

	public EndDate getRemainingFinish()
		throws PhoenixException
	{
		return getEndDate(9);
	}

	/**
	 * Unit getters read slots 10 to 15 with getUnit, matching the setUnit calls that write them.
	 */
	public Unit getPlannedUnits()
		throws PhoenixException
	{
		return getUnit(10);
	}

	public Unit getActualUnits()
		throws PhoenixException
	{
		return getUnit(11);
	}

	public Unit getActualPeriodUnits()
		throws PhoenixException
	{
		return getUnit(12);
	}

	public Unit getRemainingUnits()
		throws PhoenixException
	{
		return getUnit(13);
	}

	public Unit getAtCompletionUnits()
		throws PhoenixException
	{
		return getUnit(14);
	}

	public Unit getAtCompletionPeriodUnits()
		throws PhoenixException
	{
		return getUnit(15);
	}

	/**
	 * Cost getters read slots 16 to 21 with getCost, each six slots after the unit of the same
	 * kind.
	 */
	public Cost getPlannedCost()
		throws PhoenixException
	{
		return getCost(16);
	}

	public Cost getActualCost()
		throws PhoenixException
	{
		return getCost(17);
	}

	public Cost getActualPeriodCost()
		throws PhoenixException
	{
		return getCost(18);
	}

	public Cost getRemainingCost()
		throws PhoenixException
	{
		return getCost(19);
	}

	public Cost getAtCompletionCost()
		throws PhoenixException
	{
		return getCost(20);
	}

	public Cost getAtCompletionPeriodCost()
		throws PhoenixException
	{
		return getCost(21);
	}
}
