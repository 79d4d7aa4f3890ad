/*
 * Typed accessor class over a BusinessObject defined by PxEPSDef, covering an EPS node's id links,
 * anticipated dates, names and budget and cost figures. Slots 0 to 20 each have a setter and a
 * getter that forward to the inherited indexed accessors: ObjectIds at 0 to 2, a BeginDate/EndDate
 * pair at 3 and 4, a Unit at 9, Strings at 11 and 16, and Cost values in every other slot from 5
 * to 20. Slots 21 and 22 are create and last-update dates that can only be read here. The fixed
 * indexes must keep matching PxEPSDef's field order.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxEPSDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

import java.sql.Date;

public class PxEPS extends BusinessObject
{
	/**
	 * Passes a null id to the base constructor; the ObjectId constructor passes the caller's id.
	 */
	public PxEPS()
		throws PhoenixException
	{
		super(PxEPSDef.PXEPS_DEF, null);
	}

	public PxEPS(ObjectId objID)
		throws PhoenixException
	{
		super(PxEPSDef.PXEPS_DEF, objID);
	}

	public void setProjectId(ObjectId projectId)
		throws PhoenixException
	{
		setIdField(0, projectId);
	}

	public void setObsId(ObjectId obsId)
		throws PhoenixException
	{
		setIdField(1, obsId);
	}

	public void setParentWbsId(ObjectId parentWbsId)
		throws PhoenixException
	{
		// All three id slots (0 to 2) are plain ObjectIds, so confusing these indexes goes
		// undetected at compile time.
		setIdField(2, parentWbsId);
	}

	public void setAnticipatedStart(BeginDate anticipatedStart)
		throws PhoenixException
	{
		// The anticipated start and finish use BeginDate and EndDate at adjacent slots 3 and 4.
		setBeginDate(3, anticipatedStart);
	}

	public void setAnticipatedFinish(EndDate anticipatedFinish)
		throws PhoenixException
	{
		setEndDate(4, anticipatedFinish);
	}

	public void setCurrentBudget(Cost currentBudget)
		throws PhoenixException
	{
		// The budget Costs are not contiguous: current 5, proposed 6, unallocated 8, original 18
		// and distributed current 19, with the current variance at 15 and the undistributed
		// current variance at 12.
		setCost(5, currentBudget);
	}

	public void setProposedBudget(Cost proposedBudget)
		throws PhoenixException
	{
		setCost(6, proposedBudget);
	}

	public void setTotalBenefitPlanTally(Cost totalBenefitPlanTally)
		throws PhoenixException
	{
		// Each plan and its tally are far apart: benefit plan 20 with tally 7, spending plan 17
		// with tally 13.
		setCost(7, totalBenefitPlanTally);
	}

	public void setUnallocatedBudget(Cost unallocatedBudget)
		throws PhoenixException
	{
		setCost(8, unallocatedBudget);
	}

	public void setIndependentETCLaborUnits(Unit independentETCLaborUnits)
		throws PhoenixException
	{
		// The independent ETC pair splits across types, with labor units as a Unit at 9 and total
		// cost as a Cost at 10.
		setUnit(9, independentETCLaborUnits);
	}

	public void setIndependentETCTotalCost(Cost independentETCTotalCost)
		throws PhoenixException
	{
		setCost(10, independentETCTotalCost);
	}

	public void setObsName(String obsName)
		throws PhoenixException
	{
		// The String slots are 11 (OBS name) and 16 (name), read back by getObsName and getName.
		setStringField(11, obsName);
	}

	public void setUndistributedCurrentVariance(Cost undistributedCurrentVariance)
		throws PhoenixException
	{
		setCost(12, undistributedCurrentVariance);
	}

	public void setTotalSpendingPlanTally(Cost totalSpendingPlanTally)
		throws PhoenixException
	{
		setCost(13, totalSpendingPlanTally);
	}

	public void setTotalFunding(Cost totalFunding)
		throws PhoenixException
	{
		// Total funding sits at 14, between the spending plan tally at 13 and the current variance
		// at 15.
		setCost(14, totalFunding);
	}

	public void setCurrentVariance(Cost currentVariance)
		throws PhoenixException
	{
		setCost(15, currentVariance);
	}

	public void setName(String name)
		throws PhoenixException
	{
		setStringField(16, name);
	}

	public void setTotalSpendingPlan(Cost totalSpendingPlan)
		throws PhoenixException
	{
		setCost(17, totalSpendingPlan);
	}

	public void setOriginalBudget(Cost originalBudget)
		throws PhoenixException
	{
		setCost(18, originalBudget);
	}

	public void setDistributedCurrentBudget(Cost distributedCurrentBudget)
		throws PhoenixException
	{
		setCost(19, distributedCurrentBudget);
	}

	public void setTotalBenefitPlan(Cost totalBenefitPlan)
		throws PhoenixException
	{
		setCost(20, totalBenefitPlan);
	}

	/**
	 * Each getter reads the same index and value type that its matching setter writes.
	 */
	public ObjectId getProjectId()
		throws PhoenixException
	{
		return getIdField(0);
	}

	public ObjectId getObsId()
		throws PhoenixException
	{
		return getIdField(1);
	}

	public ObjectId getParentWbsId()
		throws PhoenixException
	{
		return getIdField(2);
	}

	public BeginDate getAnticipatedStart()
		throws PhoenixException
	{
		return getBeginDate(3);
	}

	public EndDate getAnticipatedFinish()
		throws PhoenixException
	{
		return getEndDate(4);
	}

	public Cost getCurrentBudget()
		throws PhoenixException
	{
		return getCost(5);
	}

	public Cost getProposedBudget()
		throws PhoenixException
	{
		return getCost(6);
	}

	public Cost getTotalBenefitPlanTally()
		throws PhoenixException
	{
		return getCost(7);
	}

	public Cost getUnallocatedBudget()
		throws PhoenixException
	{
		return getCost(8);
	}

	public Unit getIndependentETCLaborUnits()
		throws PhoenixException
	{
		return getUnit(9);
	}

	public Cost getIndependentETCTotalCost()
		throws PhoenixException
	{
		return getCost(10);
	}

	public String getObsName()
		throws PhoenixException
	{
		return getString(11);
	}

	public Cost getUndistributedCurrentVariance()
		throws PhoenixException
	{
		return getCost(12);
	}

	public Cost getTotalSpendingPlanTally()
		throws PhoenixException
	{
		return getCost(13);
	}

	public Cost getTotalFunding()
		throws PhoenixException
	{
		return getCost(14);
	}

	public Cost getCurrentVariance()
		throws PhoenixException
	{
		return getCost(15);
	}

	public String getName()
		throws PhoenixException
	{
		return getString(16);
	}

	public Cost getTotalSpendingPlan()
		throws PhoenixException
	{
		return getCost(17);
	}

	public Cost getOriginalBudget()
		throws PhoenixException
	{
		return getCost(18);
	}

	public Cost getDistributedCurrentBudget()
		throws PhoenixException
	{
		return getCost(19);
	}

	public Cost getTotalBenefitPlan()
		throws PhoenixException
	{
		return getCost(20);
	}

	/**
	 * The create and last-update dates at 21 and 22 have getters only and return java.sql.Date.
	 */
	public Date getCreateDate()
		throws PhoenixException
	{
		return getDate(21);
	}

	public Date getLastUpdateDate()
		throws PhoenixException
	{
		return getDate(22);
	}
}
