package com.pelsavia.px.writer.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.ActivitySpreadPeriod;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;

import java.util.Date;

/**
 * Utility Class to adapt a PxActivityPeriodSpread.
 */
public class PxActivitySpreadPeriodAdapter
{
    /**
     * All fields are final and set once in the constructor, so an adapter cannot change after it
     * is built.
     */
    private final ObjectId m_pxActivitySpreadId;
    private final ObjectId m_projectId;
    private final ObjectId m_wbsId;
    private final ObjectId m_activityId;
    private final String m_activityName;
    private final String m_activityCode;
    /**
     * May be null: the empty-period subclass passes null here. Every metric getter and both date
     * getters in this class use it without a check. A subclass constructed with null must override
     * all of them, or any call fails with NullPointerException.
     */
    private final ActivitySpreadPeriod m_activitySpreadPeriod;
    /**
     * Supplied by the caller rather than read from the spread period. This keeps the update date
     * available even when m_activitySpreadPeriod is null.
     */
    private final Date m_currentDateTime;

    
    /**
     * PxActivitySpreadPeriodAdapter constructor
     *
     * @param pxActivitySpreadId        The PX "fake" ActivitySpreadPeriod's unique id
     * @param activityObjectId          ActivitySpreadPeriod's parent activity object id
     * @param wbsObjectId               ActivitySpreadPeriod's parent activity's wbs object id
     * @param projectObjectId           ActivitySpreadPeriod's parent project object id
     * @param activityId                ActivitySpreadPeriod's activity id
     * @param activityName              ActivitySpreadPeriod's parent activity's name
     * @param activitySpreadPeriod      The activity spread instance specific to this ActivitySpreadPeriod adapter
     * @param currentDateTime           The update date of this spread
     */
    public PxActivitySpreadPeriodAdapter(ObjectId pxActivitySpreadId,
                                         ObjectId activityObjectId,
                                         ObjectId wbsObjectId,
                                         ObjectId projectObjectId,
                                         String activityId,
                                         String activityName,
                                         ActivitySpreadPeriod activitySpreadPeriod,
                                         Date currentDateTime)
    {
        this.m_pxActivitySpreadId = pxActivitySpreadId;
        // The activity object id is stored as m_activityId. This field holds the object id, not
        // the activity's code.
        this.m_activityId = activityObjectId;
        this.m_wbsId = wbsObjectId;
        this.m_projectId = projectObjectId;
        // The string passed as activityId is stored as the activity code and returned by
        // getActivityCode, not by getActivityObjectId.
        this.m_activityCode = activityId;
        this.m_activityName = activityName;
        // Stored as given, with no null check; see the field for what a null here requires of a
        // subclass.
        this.m_activitySpreadPeriod = activitySpreadPeriod;
        this.m_currentDateTime = currentDateTime;
    }



    /**
     * ActivitySpreadPeriod Unique PX Spread Id.
     *
     * @return ObjectId Unique PX Activity Spread Id
     */
    public ObjectId getPxActivitySpreadId()
    {
        // Supplied by the caller and not derived from the spread period, so an empty-period
        // adapter still has its own id.
        return m_pxActivitySpreadId;
    }


    /**
     * ActivitySpreadPeriod Project Object Id getter.
     *
     * @return ActivitySpreadPeriod Project Object Id
     */
    public ObjectId getProjectObjectId()
    {
        // Passed in by the caller and returned unchanged; it does not depend on the spread period.
        return m_projectId;
    }


    /**
     * ActivitySpreadPeriod Wbs Object Id getter.
     *
     * @return ActivitySpreadPeriod Wbs Object Id
     */
    public ObjectId getWbsObjectId()
    {
        return m_wbsId;
    }


    /**
     * ActivitySpreadPeriod Activity Object Id getter.
     *
     * @return ActivitySpreadPeriod Activity Object Id
     */
    public ObjectId getActivityObjectId()
    {
        return m_activityId;
    }


    /**
     * ActivitySpreadPeriod Activity Name getter.
     *
     * @return String ActivitySpreadPeriod Activity Name
     */
    public String getActivityName()
    {
        return m_activityName;
    }


    /**
     * ActivitySpreadPeriod Activity Id getter.
     *
     * @return String ActivitySpreadPeriod Activity Id
     */
    public String getActivityCode()
    {
        return m_activityCode;
    }


    /**
     * ActivitySpreadPeriod Actual Cost fully denormalized getter
     *
     * @return Cost  Activity Actual Cost
     */
    public Cost getActualCost() throws SpreadFieldNotFoundException
    {
        // Every metric getter from here down is a plain pass-through, with no null check, no
        // default and no conversion. Whatever the spread period returns, including null, reaches
        // the caller unchanged. A SpreadFieldNotFoundException it throws is not caught here and
        // propagates to the caller.
        return m_activitySpreadPeriod.getActualCost();
    }

    /**
     * ActivitySpreadPeriod Actual Expense Cost fully denormalized getter
     *
     * @return Cost  ActivityPeriodSpread Actual  Expense Cost
     */
    public Cost getActualExpenseCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getActualExpenseCost();
    }


    /**
     * ActivitySpreadPeriod Actual Labor Cost fully denormalized getter
     *
     * @return Cost  Activity Actual Labor Cost
     */
    public Cost getActualLaborCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getActualLaborCost();
    }


    /**
     * ActivitySpreadPeriod Actual Labor Units fully denormalized getter
     *
     * @return Unit  Activity Actual Labor Units
     */
    public Unit getActualLaborUnits() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getActualLaborUnits();
    }


    /**
     * ActivitySpreadPeriod Actual Material Cost fully denormalized getter
     *
     * @return Cost  Activity Actual Material Cost
     */
    public Cost getActualMaterialCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getActualMaterialCost();
    }


    /**
     * ActivitySpreadPeriod Actual NonLaborCost fully denormalized getter
     *
     * @return Cost  Activity Actual  NonLabor Cost
     */
    public Cost getActualNonLaborCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getActualNonLaborCost();
    }


    /**
     * ActivitySpreadPeriod Actual NonLabor Units fully denormalized getter
     *
     * @return Unit  ActivityPeriodSpread Actual NonLabor Units
     */
    public Unit getActualNonLaborUnits() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getActualNonLaborUnits();
    }


    /**
     * ActivitySpreadPeriod Actual Total Cost fully denormalized getter
     *
     * @return Cost  ActivityPeriodSpread Actual Total Cost
     */
    public Cost getActualTotalCost() throws SpreadFieldNotFoundException
    {
        // Separate from getActualCost: each reads its own field of the spread period, and this
        // class never computes one from the other.
        return m_activitySpreadPeriod.getActualTotalCost();
    }


    /**
     * ActivitySpreadPeriod At Completion Expense Cost fully denormalized getter
     *
     * @return Cost  At Completion Expense Cost
     */
    public Cost getAtCompletionExpenseCost() throws SpreadFieldNotFoundException
    {
        // At-completion values are read straight from the period. This class does not add actual
        // and remaining figures to form them.
        return m_activitySpreadPeriod.getAtCompletionExpenseCost();
    }


    /**
     * ActivitySpreadPeriod At Completion Labor Cost fully denormalized getter
     *
     * @return Cost  At Completion Labor Cost
     */
    public Cost getAtCompletionLaborCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getAtCompletionLaborCost();
    }


    /**
     * ActivitySpreadPeriod At Completion Labor Units fully denormalized getter
     *
     * @return Unit  At Completion Labor Units
     */
    public Unit getAtCompletionLaborUnits() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getAtCompletionLaborUnits();
    }


    /**
     * ActivitySpreadPeriod At Completion Material Cost fully denormalized getter
     *
     * @return Cost  At Completion Material Cost
     */
    public Cost getAtCompletionMaterialCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getAtCompletionMaterialCost();
    }


    /**
     * ActivitySpreadPeriod At Completion NonLabor Cost fully denormalized getter
     *
     * @return Cost  At Completion NonLabor Cost
     */
    public Cost getAtCompletionNonLaborCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getAtCompletionNonLaborCost();
    }


    /**
     * ActivitySpreadPeriod At Completion NonLabor Units fully denormalized getter
     *
     * @return Unit  At Completion NonLabor Units
     */
    public Unit getAtCompletionNonLaborUnits() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getAtCompletionNonLaborUnits();
    }


    /**
     * ActivitySpreadPeriod At Completion Total Cost fully denormalized getter
     *
     * @return Cost  At Completion Total Cost
     */
    public Cost getAtCompletionTotalCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getAtCompletionTotalCost();
    }


    /**
     * ActivitySpreadPeriod Actual Expense Cost at Baseline 1 fully denormalized getter
     *
     * @return Cost  Baseline1 Actual Expense Cost
     */
    public Cost getBaseline1ActualExpenseCost() throws SpreadFieldNotFoundException
    {
        // Baseline 1 getters read the period's Baseline1 fields. These are distinct from the
        // fields read by the getBaseline getters further down, so calling one group in place of
        // the other exports the wrong baseline.
        return m_activitySpreadPeriod.getBaseline1ActualExpenseCost();
    }


    /**
     * ActivitySpreadPeriod Actual Labor Cost at Baseline 1 fully denormalized getter
     *
     * @return Cost  Baseline1 Actual Labor Cost
     */
    public Cost getBaseline1ActualLaborCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getBaseline1ActualLaborCost();
    }


    /**
     * ActivitySpreadPeriod Actual Labor Units at Baseline 1 fully denormalized getter
     *
     * @return Unit  Baseline 1 Actual Labor Units
     */
    public Unit getBaseline1ActualLaborUnits()throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getBaseline1ActualLaborUnits();
    }


    /**
     * ActivitySpreadPeriod Actual Material Cost at Baseline 1 fully denormalized getter
     *
     * @return Cost  Baseline 1 Actual Material Cost
     */
    public Cost getBaseline1ActualMaterialCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getBaseline1ActualMaterialCost();
    }


    /**
     * ActivitySpreadPeriod Actual NonLabor Cost at Baseline 1 fully denormalized getter
     *
     * @return Cost  Baseline1 Actual NonLabor Cost
     */
    public Cost getBaseline1ActualNonLaborCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getBaseline1ActualNonLaborCost();
    }


    /**
     * ActivitySpreadPeriod Actual NonLabor Units at Baseline 1 fully denormalized getter
     *
     * @return Unit  Baseline 1 Actual NonLabor Units
     */
    public Unit getBaseline1ActualNonLaborUnits() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getBaseline1ActualNonLaborUnits();
    }


    /**
     * ActivitySpreadPeriod Actual Total Cost at Baseline 1 fully denormalized getter
     *
     * @return Cost  Baseline1 Actual Total Cost
     */
    public Cost getBaseline1ActualTotalCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getBaseline1ActualTotalCost();
    }


    /**
     * ActivitySpreadPeriod Planned Expense Cost at Baseline 1 fully denormalized getter
     *
     * @return Cost  Baseline1 Planned Expense Cost
     */
    public Cost getBaseline1PlannedExpenseCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getBaseline1PlannedExpenseCost();
    }


    /**
     * ActivitySpreadPeriod Planned Labor Cost at Baseline 1 fully denormalized getter
     *
     * @return Cost  Baseline1 Planned Labor Cost
     */
    public Cost getBaseline1PlannedLaborCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getBaseline1PlannedLaborCost();
    }


    /**
     * ActivitySpreadPeriod Planned Labor Units at Baseline 1 fully denormalized getter
     *
     * @return Unit  Baseline 1 Planned Labor Units
     */
    public Unit getBaseline1PlannedLaborUnits() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getBaseline1PlannedLaborUnits();
    }


    /**
     * ActivitySpreadPeriod Planned Material Cost at Baseline 1 fully denormalized getter
     *
     * @return Cost  Baseline 1 Planned Material Cost
     */
    public Cost getBaseline1PlannedMaterialCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getBaseline1PlannedMaterialCost();
    }


    /**
     * ActivitySpreadPeriod Planned NonLabor Cost at Baseline 1 fully denormalized getter
     *
     * @return Cost  Baseline1 Planned NonLabor Cost
     */
    public Cost getBaseline1PlannedNonLaborCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getBaseline1PlannedNonLaborCost();
    }


    /**
     * ActivitySpreadPeriod Planned NonLabor Units at Baseline 1 fully denormalized getter
     *
     * @return Unit  Baseline 1 Planned NonLabor Units
     */
    public Unit getBaseline1PlannedNonLaborUnits() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getBaseline1PlannedNonLaborUnits();
    }


    /**
     * ActivitySpreadPeriod Planned Total Cost at Baseline 1 fully denormalized getter
     *
     * @return Cost  Baseline1 Planned Total Cost
     */
    public Cost getBaseline1PlannedTotalCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getBaseline1PlannedTotalCost();
    }


    /**
     * ActivitySpreadPeriod Actual Expense Cost at Baseline fully denormalized getter
     *
     * @return Cost  Baseline Actual Expense Cost
     */
    public Cost getBaselineActualExpenseCost() throws SpreadFieldNotFoundException
    {
        // These read the period's Baseline fields, not its Baseline1 fields; see the Baseline 1
        // group above.
        return m_activitySpreadPeriod.getBaselineActualExpenseCost();
    }


    /**
     * ActivitySpreadPeriod Actual Labor Cost at Baseline fully denormalized getter
     *
     * @return Cost  Baseline Actual Labor Cost
     */
    public Cost getBaselineActualLaborCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getBaselineActualLaborCost();
    }


    /**
     * ActivitySpreadPeriod Actual Labor Units at Baseline fully denormalized getter
     *
     * @return Unit  Baseline Actual Labor Units
     */
    public Unit getBaselineActualLaborUnits() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getBaselineActualLaborUnits();
    }


    /**
     * ActivitySpreadPeriod Actual Material Cost at Baseline fully denormalized getter
     *
     * @return Cost  Baseline Actual Material Cost
     */
    public Cost getBaselineActualMaterialCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getBaselineActualMaterialCost();
    }


    /**
     * ActivitySpreadPeriod Actual NonLabor Cost at Baseline fully denormalized getter
     *
     * @return Cost  Baseline Actual NonLabor Cost
     */
    public Cost getBaselineActualNonLaborCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getBaselineActualNonLaborCost();
    }


    /**
     * ActivitySpreadPeriod Actual NonLabor Units at Baseline fully denormalized getter
     *
     * @return Unit  Baseline Actual NonLabor Units
     */
    public Unit getBaselineActualNonLaborUnits() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getBaselineActualNonLaborUnits();
    }


    /**
     * ActivitySpreadPeriod Actual Total Cost at Baseline fully denormalized getter
     *
     * @return Cost  Baseline Actual Total Cost
     */
    public Cost getBaselineActualTotalCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getBaselineActualTotalCost();
    }


    /**
     * ActivitySpreadPeriod Planned Expense Cost at Baseline fully denormalized getter
     *
     * @return Cost  Baseline Planned Expense Cost
     */
    public Cost getBaselinePlannedExpenseCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getBaselinePlannedExpenseCost();
    }


    /**
     * ActivitySpreadPeriod Planned Labor Cost at Baseline fully denormalized getter
     *
     * @return Cost  Baseline Planned Labor Cost
     */
    public Cost getBaselinePlannedLaborCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getBaselinePlannedLaborCost();
    }


    /**
     * ActivitySpreadPeriod Planned Labor Units at Baseline fully denormalized getter
     *
     * @return Unit  Baseline Planned Labor Units
     */
    public Unit getBaselinePlannedLaborUnits() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getBaselinePlannedLaborUnits();
    }


    /**
     * ActivitySpreadPeriod Planned Material Cost at Baseline fully denormalized getter
     *
     * @return Cost  Baseline Planned Material Cost
     */
    public Cost getBaselinePlannedMaterialCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getBaselinePlannedMaterialCost();
    }


    /**
     * ActivitySpreadPeriod Planned NonLabor Cost at Baseline fully denormalized getter
     *
     * @return Cost  Baseline Planned NonLabor Cost
     */
    public Cost getBaselinePlannedNonLaborCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getBaselinePlannedNonLaborCost();
    }


    /**
     * ActivitySpreadPeriod Planned NonLabor Units at Baseline fully denormalized getter
     *
     * @return Unit  Baseline Planned NonLabor Units
     */
    public Unit getBaselinePlannedNonLaborUnits() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getBaselinePlannedNonLaborUnits();
    }


    /**
     * ActivitySpreadPeriod Planned Total Cost at Baseline fully denormalized getter
     *
     * @return Cost  Baseline Planned Total Cost
     */
    public Cost getBaselinePlannedTotalCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getBaselinePlannedTotalCost();
    }


    /**
     * ActivitySpreadPeriod Earned Value Cost fully denormalized getter
     *
     * @return Cost  Earned Value Cost
     */
    public Cost getEarnedValueCost() throws SpreadFieldNotFoundException
    {
        // Earned value, planned value and estimate figures come from the period already computed.
        // Nothing here derives them from the planned, actual or remaining getters, so changing how
        // those are exported does not change these.
        return m_activitySpreadPeriod.getEarnedValueCost();
    }


    /**
     * ActivitySpreadPeriod Earned Value Labor Units fully denormalized getter
     *
     * @return Unit  Earned Value Labor Units
     */
    public Unit getEarnedValueLaborUnits() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getEarnedValueLaborUnits();
    }


    /**
     * ActivitySpreadPeriod Estimate At Completion fully denormalized getter
     *
     * @return Cost  At Estimate At Completion Cost
     */
    public Cost getEstimateAtCompletionCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getEstimateAtCompletionCost();
    }


    /**
     * ActivitySpreadPeriod Estimate At Completion Labor Units fully denormalized getter
     *
     * @return Unit  At Estimate At Completion Labor Units
     */
    public Unit getEstimateAtCompletionLaborUnits() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getEstimateAtCompletionLaborUnits();
    }


    /**
     * ActivitySpreadPeriod Estimate To Complete Cost fully denormalized getter
     *
     * @return Cost  Estimate To Complete Cost
     */
    public Cost getEstimateToCompleteCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getEstimateToCompleteCost();
    }


    /**
     * ActivitySpreadPeriod Estimate To Complete Labor Units fully denormalized getter
     *
     * @return Unit  Estimate To Complete Units
     */
    public Unit getEstimateToCompleteLaborUnits() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getEstimateToCompleteLaborUnits();
    }


    /**
     * ActivitySpreadPeriod Planned Expense Cost fully denormalized getter
     *
     * @return Cost  Activity Planned  Expense Cost
     */
    public Cost getPlannedExpenseCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getPlannedExpenseCost();
    }


    /**
     * ActivitySpreadPeriod Planned Labor Cost fully denormalized getter
     *
     * @return Cost  Activity Planned  Labor Cost
     */
    public Cost getPlannedLaborCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getPlannedLaborCost();
    }


    /**
     * ActivitySpreadPeriod Planned Labor Units fully denormalized getter
     *
     * @return Unit  Activity Planned Labor Units
     */
    public Unit getPlannedLaborUnits() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getPlannedLaborUnits();
    }


    /**
     * ActivitySpreadPeriod Planned Material Cost fully denormalized getter
     *
     * @return Cost  Activity Planned Material Cost
     */
    public Cost getPlannedMaterialCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getPlannedMaterialCost();
    }


    /**
     * ActivitySpreadPeriod Planned Material and Expense Cost fully denormalized getter
     *
     * @return Cost  Activity Planned Mat and Exp Cost
     */
    public Cost getPlannedNonLaborCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getPlannedNonLaborCost();
    }


    /**
     * ActivitySpreadPeriod Planned NonLabor Units fully denormalized getter
     *
     * @return Unit Planned NonLabor Units
     */
    public Unit getPlannedNonLaborUnits() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getPlannedNonLaborUnits();
    }


    /**
     * ActivitySpreadPeriod Planned Total Cost fully denormalized getter
     *
     * @return Cost  Activity Planned Total Cost
     */
    public Cost getPlannedTotalCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getPlannedTotalCost();
    }


    /**
     * ActivitySpreadPeriod Planned Value Cost fully denormalized getter
     *
     * @return Cost  Planned Value Cost
     */
    public Cost getPlannedValueCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getPlannedValueCost();
    }


    /**
     * ActivitySpreadPeriod Planned Value Labor Units fully denormalized getter
     *
     * @return Unit  Planned Value Labor Units
     */
    public Unit getPlannedValueLaborUnits() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getPlannedValueLaborUnits();
    }

    /**
     * ActivitySpreadPeriod Remaining Expense Cost fully denormalized getter
     *
     * @return Cost  Activity Remaining Expense Cost
     */
    public Cost getRemainingExpenseCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getRemainingExpenseCost();
    }


    /**
     * ActivitySpreadPeriod Remaining Labor Cost fully denormalized getter
     *
     * @return Cost  Activity Remaining Labor Cost
     */
    public Cost getRemainingLaborCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getRemainingLaborCost();
    }


    /**
     * ActivitySpreadPeriod Remaining Labor Units fully denormalized getter
     *
     * @return Unit  Activity Remaining Labor Units
     */
    public Unit getRemainingLaborUnits() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getRemainingLaborUnits();
    }


    /**
     * ActivitySpreadPeriod Remaining Material Cost fully denormalized getter
     *
     * @return Cost  Activity Remaining Material Cost
     */
    public Cost getRemainingMaterialCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getRemainingMaterialCost();
    }


    /**
     * ActivitySpreadPeriod Remaining NonLabor Cost fully denormalized getter
     *
     * @return Cost  Activity Remaining NonLabor Cost
     */
    public Cost getRemainingNonLaborCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getRemainingNonLaborCost();
    }


    /**
     * ActivitySpreadPeriod Remaining NonLabor Units fully denormalized getter
     *
     * @return Unit  Remaining NonLabor Units
     */
    public Unit getRemainingNonLaborUnits() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getRemainingNonLaborUnits();
    }


    /**
     * ActivitySpreadPeriod Remaining Total Cost fully denormalized getter
     *
     * @return Cost  Activity Remaining Total Cost
     */
    public Cost getRemainingTotalCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getRemainingTotalCost();
    }


    /**
     * ActivitySpreadPeriod Remaining Late Expense Cost fully denormalized getter
     *
     * @return Cost  Activity Remaining Late Expense Cost
     */
    public Cost getRemainingLateExpenseCost() throws SpreadFieldNotFoundException
    {
        // Remaining late figures are separate period fields from the plain remaining ones above,
        // and each group is read on its own.
        return m_activitySpreadPeriod.getRemainingLateExpenseCost();
    }


    /**
     * ActivitySpreadPeriod Remaining Late Labor Cost fully denormalized getter
     *
     * @return Cost  Activity Remaining Late Labor Cost
     */
    public Cost getRemainingLateLaborCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getRemainingLateLaborCost();
    }


    /**
     * ActivitySpreadPeriod Remaining Late Labor Units fully denormalized getter
     *
     * @return Unit  Activity Remaining Late Labor Units
     */
    public Unit getRemainingLateLaborUnits() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getRemainingLateLaborUnits();
    }


    /**
     * ActivitySpreadPeriod Remaining Late Material Cost fully denormalized getter
     *
     * @return Cost  Activity Remaining Late Material Cost
     */
    public Cost getRemainingLateMaterialCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getRemainingLateMaterialCost();
    }


    /**
     * ActivitySpreadPeriod Remaining Late NonLabor Cost fully denormalized getter
     *
     * @return Cost  Activity Remaining Late Mat and Exp Cost
     */
    public Cost getRemainingLateNonLaborCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getRemainingLateNonLaborCost();
    }


    /**
     * ActivitySpreadPeriod Remaining Late NonLabor Units fully denormalized getter
     *
     * @return Unit  Activity Remaining Late NonLabor  Units
     */
    public Unit getRemainingLateNonLaborUnits() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getRemainingLateNonLaborUnits();
    }


    /**
     * ActivitySpreadPeriod Remaining Late Total Cost fully denormalized getter
     *
     * @return Cost  Activity Remaining Late Total Cost
     */
    public Cost getRemainingLateTotalCost() throws SpreadFieldNotFoundException
    {
        return m_activitySpreadPeriod.getRemainingLateTotalCost();
    }


    /**
     * ActivitySpreadPeriod spread period start date fully denormalized getter
     *
     * @return Date  Activity Spread Period Start Date of this Spread
     */
    public Date getStartDate()
    {
        // Calls the spread period directly, so this fails with NullPointerException when the
        // period is null. The empty-period subclass overrides it and keeps its own date instead.
        return this.m_activitySpreadPeriod.getSpreadPeriodStart();
    }


    /**
     * ActivitySpreadPeriod spread period end date fully denormalized getter
     *
     * @return Date  Activity Spread Period End Date of this Spread
     */
    public Date getEndDate()
    {
        // The end date is returned as the period gives it. This class does not check that it falls
        // on or after the start date.
        return this.m_activitySpreadPeriod.getSpreadPeriodEnd();
    }


    /**
     * ActivitySpreadPeriod spread update date getter
     *
     * @return Date  Activity Spread Update Date of this Spread
     */
    public Date getUpdateDate()
    {
        // This is the only date getter that does not touch the spread period. Subclasses built
        // with a null period can therefore inherit it unchanged.
        return this.m_currentDateTime;
    }
}
