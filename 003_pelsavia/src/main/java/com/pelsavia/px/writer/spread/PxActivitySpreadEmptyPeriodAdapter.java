package com.pelsavia.px.writer.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;

import java.util.Date;

/**
 * This is export format specific wrapper for an empty ActivitySpreadPeriod.
 * <p>
 * At this level, we're simply adapting the ActivitySpreadPeriod
 * and ActivitySpreadPeriod fields to export exchange format field names
 * via the appropriate getters.
 * <p>
 */
public class PxActivitySpreadEmptyPeriodAdapter extends PxActivitySpreadPeriodAdapter
{
    /**
     * Holds the single date of the empty period. Both getStartDate and getEndDate return it,
     * because the parent's date getters read a spread period this class never has. The constructor
     * does not check it, so a null atStartDate makes both dates null.
     */
    private Date startDate;

    /**
     * Customized constructor for an empty activity spread.
     *
     * @param pxActivitySpreadId        the px activity spread id
     * @param activityObjectId          the activity object id
     * @param wbsObjectId               the wbs object id
     * @param projectObjectId           the project object id
     * @param activityCode              the activity Id
     * @param activityName              the activity name
     * @param atStartDate               the empty period's start date
     * @param currentDateTime           the current date time
     */
    public PxActivitySpreadEmptyPeriodAdapter(ObjectId pxActivitySpreadId,
                                              ObjectId activityObjectId,
                                              ObjectId wbsObjectId,
                                              ObjectId projectObjectId,
                                              String activityCode,
                                              String activityName,
                                              Date atStartDate,
                                              Date currentDateTime)
    {
        // The parent gets no activitySpreadPeriod; this class overrides every getter that would read it,
        // so the null is never dereferenced.
        super(pxActivitySpreadId,
              activityObjectId,
              wbsObjectId,
              projectObjectId,
              activityCode,
              activityName,
              null, // Do NOT allow super methods to use any of activityPeriodSpread's logic for the Empty example!!!
              currentDateTime);
        // The date is kept in this class rather than passed up, because the parent reads its dates
        // only from an ActivitySpreadPeriod. Ids, names and currentDateTime still go to the
        // parent, so getUpdateDate and the id getters work exactly as for a non-empty period.
        this.startDate = atStartDate;
    }


    /*****************************************************************************************************************
     * Public methods
     *****************************************************************************************************************
     */


    /**
     * Similar to the parent, however for empty spreads, always the same start date as the end date.
     *
     * @return Date  The start date
     */
    @Override
    public Date getEndDate()
    {
        // Returns the same Date reference as getStartDate, so the period has zero length. For a
        // start at midnight of some day, the end is that same midnight and end minus start is 0
        // ms.
        return startDate;
    }


    /**
     * Start date of the empty period
     * @return Date  The start date
     */
    @Override
    public Date getStartDate()
    {
        // This override is required. The parent version calls getSpreadPeriodStart on its spread
        // period, which is null here and would throw NullPointerException.
        return startDate;
    }


    /**
     * Actual total cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getActualTotalCost() throws SpreadFieldNotFoundException
    {
        // Every metric getter below returns null rather than a zero Cost or Unit, so an empty
        // period reports no value instead of a real zero. Code that sums or formats these values
        // must handle null. None of these overrides ever throws SpreadFieldNotFoundException, but
        // the clause stays in their signatures, so callers holding the parent type still have to
        // catch it.
        return null;
    }


    /**
     * Actual labor cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getActualLaborCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Actual non labor cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getActualNonLaborCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Actual expense cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getActualExpenseCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Actual materials cost for an empty spread period is null
     * @return  Cost Null
     */
    @Override
    public Cost getActualMaterialCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Remaining Hours value for an empty spread period is null
     * @return Unit Null
     */
    @Override
    public Unit getRemainingLaborUnits() throws SpreadFieldNotFoundException
    {
        // Unit getters follow the same rule as the Cost ones: they return null, never a zero Unit.
        return null;
    }


    /**
     * Remaining mat and exp cost for a empty spread period is null
     * @return Cost Null
     */
    @Override
    public Cost getRemainingNonLaborCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Remaining Material cost for an empty spread period is null.
     * @return Cost Null
     */
    @Override
    public Cost getRemainingMaterialCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Remaining non labor units for an empty spread period is null
     * @return Unit Null
     */
    @Override
    public Unit getRemainingNonLaborUnits() throws SpreadFieldNotFoundException
    {
        return null;
    }

    /**
     * Remaining total cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getRemainingTotalCost() throws SpreadFieldNotFoundException
    {
        // Any getter added to the parent that reads the spread period needs a matching override
        // here. Otherwise it is inherited and fails with NullPointerException for an empty period.
        return null;
    }


    /**
     * Remaining labor cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getRemainingLaborCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Remaining expense cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getRemainingExpenseCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * At completion total cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getAtCompletionTotalCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * At completion labor cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getAtCompletionLaborCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * At completion mat and exp cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getAtCompletionNonLaborCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * At completion mat cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getAtCompletionMaterialCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * At completion exp cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getAtCompletionExpenseCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * At completion labor units for an empty spread period is null
     * @return Unit  null
     */
    @Override
    public Unit getAtCompletionLaborUnits() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * At completion non labor units for an empty spread period is null
     * @return Unit  null
     */
    @Override
    public Unit getAtCompletionNonLaborUnits() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Planned total cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getPlannedTotalCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Planned labor cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getPlannedLaborCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Planned mat and exp cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getPlannedNonLaborCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Planned mat cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getPlannedMaterialCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Planned exp cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getPlannedExpenseCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Planned labor units for an empty spread period is null
     * @return Unit  null
     */
    @Override
    public Unit getPlannedLaborUnits() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Planned non labor units for an empty spread period is null
     * @return Unit  null
     */
    @Override
    public Unit getPlannedNonLaborUnits() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Baseline planned total cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getBaselinePlannedTotalCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Baseline planned labor cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getBaselinePlannedLaborCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Baseline planned labor units for an empty spread period is null
     * @return Unit  null
     */
    @Override
    public Unit getBaselinePlannedLaborUnits() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Baseline planned mat and exp cost for an empty spread period is null
     * @return Cost  null
    */
   @Override
   public Cost getBaselinePlannedNonLaborCost() throws SpreadFieldNotFoundException
   {
       return null;
   }


    /**
     * Baseline planned mat cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getBaselinePlannedMaterialCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Baseline planned exp cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getBaselinePlannedExpenseCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Baseline planned non labor units for an empty spread period is null
     * @return Unit  null
     */
    @Override
    public Unit getBaselinePlannedNonLaborUnits() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Baseline actual total cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getBaselineActualTotalCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Baseline actual labor cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getBaselineActualLaborCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Baseline actual labor units for an empty spread period is null
     * @return Unit  null
     */
    @Override
    public Unit getBaselineActualLaborUnits() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Baseline actual mat and exp cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getBaselineActualNonLaborCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Baseline actual mat cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getBaselineActualMaterialCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Baseline actual exp cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getBaselineActualExpenseCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Baseline actual non labor units for an empty spread period is null
     * @return Unit  null
     */
    @Override
    public Unit getBaselineActualNonLaborUnits() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Earned Value labor units for an empty spread period is null
     * @return Unit null
     */
    @Override
    public Unit getEarnedValueLaborUnits() throws SpreadFieldNotFoundException
    {
        // Earned value, planned value and estimate getters are overridden like the rest. The
        // parent delegates them to the spread period as well, so without these overrides they
        // would call into null.
        return null;
    }
    

    /**
     * Planned Value labor units for an empty spread period is null
     * @return Unit null
     */
    @Override
    public Unit getPlannedValueLaborUnits() throws SpreadFieldNotFoundException
    {
        return null;
    }

    /**
     * Estimate At Completion quantity for an empty spread period is null
     * @return Unit null
     */
    @Override
    public Unit getEstimateAtCompletionLaborUnits() throws SpreadFieldNotFoundException
    {
        return null;
    }

    /**
     * Estimate To Complete quantity for an empty spread period is null
     * @return Unit null
     */
    @Override
    public Unit getEstimateToCompleteLaborUnits() throws SpreadFieldNotFoundException
    {
        return null;
    }
    
    /**
     * Planned at Baseline 1 total cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getBaseline1PlannedTotalCost() throws SpreadFieldNotFoundException
    {
        // Baseline 1 values are null here too, so an empty period never carries baseline figures,
        // whatever baseline data the activity has.
        return null;
    }


    /**
     * Planned at Baseline 1 labor cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getBaseline1PlannedLaborCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Planned at Baseline 1 labor units for an empty spread period is null
     * @return Unit  null
     */
    @Override
    public Unit getBaseline1PlannedLaborUnits() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Planned at Baseline 1 mat and exp cost for an empty spread period is null
     * @return Cost  null
    */
   @Override
   public Cost getBaseline1PlannedNonLaborCost() throws SpreadFieldNotFoundException
   {
       return null;
   }


    /**
     * Planned at Baseline 1 mat cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getBaseline1PlannedMaterialCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Planned at Baseline 1 exp cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getBaseline1PlannedExpenseCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Planned at Baseline 1 non labor units for an empty spread period is null
     * @return Unit  null
     */
    @Override
    public Unit getBaseline1PlannedNonLaborUnits() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Actual at Baseline 1 total cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getBaseline1ActualTotalCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Actual at Baseline 1 labor cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getBaseline1ActualLaborCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Actual at Baseline 1 labor units for an empty spread period is null
     * @return Unit  null
     */
    @Override
    public Unit getBaseline1ActualLaborUnits() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Actual at Baseline 1 mat and exp cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getBaseline1ActualNonLaborCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Actual at Baseline 1 mat cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getBaseline1ActualMaterialCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Actual labor units for an empty spread period is null
     * @return Unit  null
     */
    @Override
    public Unit getActualLaborUnits() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Actual non labor units for an empty spread period is null
     * @return Unit  null
     */
    @Override
    public Unit getActualNonLaborUnits() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Actual cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getActualCost() throws SpreadFieldNotFoundException
    {
        // getActualCost is a separate parent getter from getActualTotalCost and needs its own
        // override; overriding one does not cover the other.
        return null;
    }


    /**
     * Actual at Baseline 1 exp cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getBaseline1ActualExpenseCost() throws SpreadFieldNotFoundException

    {
        return null;
    }


    /**
     * Actual at Baseline 1 non labor units for an empty spread period is null
     * @return Unit  null
     */
    @Override
    public Unit getBaseline1ActualNonLaborUnits() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Remaining late total cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getRemainingLateTotalCost() throws SpreadFieldNotFoundException
    {
        // Remaining late values are null as well, matching the plain remaining getters above, so
        // both groups report no value for an empty period.
        return null;
    }


    /**
     * Remaining late labor cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getRemainingLateLaborCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Remaining late mat and exp cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getRemainingLateNonLaborCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Remaining late mat cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getRemainingLateMaterialCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Remaining late exp cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getRemainingLateExpenseCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Remaining late labor units for an empty spread period is null
     * @return Unit  null
     */
    @Override
    public Unit getRemainingLateLaborUnits() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Remaining late non labor units for an empty spread period is null
     * @return Unit  null
     */
    @Override
    public Unit getRemainingLateNonLaborUnits() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Earned value cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getEarnedValueCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * Planned value cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getPlannedValueCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * ETC cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getEstimateToCompleteCost() throws SpreadFieldNotFoundException
    {
        return null;
    }


    /**
     * EAC cost for an empty spread period is null
     * @return Cost  null
     */
    @Override
    public Cost getEstimateAtCompletionCost() throws SpreadFieldNotFoundException
    {
        return null;
    }
}
