package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Unit;

import java.util.Date;

/**
 * The spread of an activity's costs and units by period, a view on its {@link SpreadData}.
 */
public class ActivitySpread extends ActivityBaseSpread
{
    private static final long serialVersionUID = 1L;

    public ActivitySpread(SpreadData spreadData)
    {
        super(spreadData);
    }

    /**
     * Both factories create inner-class periods. Each period holds a reference to this spread and
     * reads its values through it.
     */
    @Override
    protected SpreadPeriod createSpreadPeriod(Date bucketStartDate)
    {
        return new ActivitySpreadPeriodImpl(bucketStartDate);
    }

    @Override
    protected SpreadPeriod createSpreadPeriod(int bucketIndex)
    {
        return new ActivitySpreadPeriodImpl(bucketIndex);
    }

    /**
     * Not static: a period cannot exist without its ActivitySpread.
     */
    class ActivitySpreadPeriodImpl extends SpreadPeriodImpl implements ActivitySpreadPeriod
    {
        ActivitySpreadPeriodImpl(Date bucketStartDate)
        {
            super(bucketStartDate);
        }

        ActivitySpreadPeriodImpl(int bucketIndex)
        {
            super(bucketIndex);
        }

        /**
         * Each getter passes one field name literally. It must match the name in the spread data
         * exactly; a field the spread does not hold ends in SpreadFieldNotFoundException.
         */
        public Cost getActualCost() throws SpreadFieldNotFoundException
        {
            return getCost("ActualCost");
        }

        public Cost getActualExpenseCost() throws SpreadFieldNotFoundException
        {
            return getCost("ActualExpenseCost");
        }

        public Cost getActualLaborCost() throws SpreadFieldNotFoundException
        {
            return getCost("ActualLaborCost");
        }

        public Unit getActualLaborUnits() throws SpreadFieldNotFoundException
        {
            return getUnits("ActualLaborUnits");
        }

        public Cost getActualMaterialCost() throws SpreadFieldNotFoundException
        {
            return getCost("ActualMaterialCost");
        }

        public Cost getActualNonLaborCost() throws SpreadFieldNotFoundException
        {
            return getCost("ActualNonLaborCost");
        }

        public Unit getActualNonLaborUnits() throws SpreadFieldNotFoundException
        {
            return getUnits("ActualNonLaborUnits");
        }

        /**
         * Totals are read as stored fields. None is summed here from labor, nonlabor, material and
         * expense values.
         */
        public Cost getActualTotalCost() throws SpreadFieldNotFoundException
        {
            return getCost("ActualTotalCost");
        }

        /**
         * At-completion values are read as stored, not computed from actual and remaining values.
         */
        public Cost getAtCompletionExpenseCost() throws SpreadFieldNotFoundException
        {
            return getCost("AtCompletionExpenseCost");
        }

        public Cost getAtCompletionLaborCost() throws SpreadFieldNotFoundException
        {
            return getCost("AtCompletionLaborCost");
        }

        public Unit getAtCompletionLaborUnits() throws SpreadFieldNotFoundException
        {
            return getUnits("AtCompletionLaborUnits");
        }

        public Cost getAtCompletionMaterialCost() throws SpreadFieldNotFoundException
        {
            return getCost("AtCompletionMaterialCost");
        }

        public Cost getAtCompletionNonLaborCost() throws SpreadFieldNotFoundException
        {
            return getCost("AtCompletionNonLaborCost");
        }

        public Unit getAtCompletionNonLaborUnits() throws SpreadFieldNotFoundException
        {
            return getUnits("AtCompletionNonLaborUnits");
        }

        public Cost getAtCompletionTotalCost() throws SpreadFieldNotFoundException
        {
            return getCost("AtCompletionTotalCost");
        }

        /**
         * Baseline1 fields are separate names from the Baseline fields below. Each needs its own
         * field in the spread data.
         */
        public Cost getBaseline1ActualExpenseCost() throws SpreadFieldNotFoundException
        {
            return getCost("Baseline1ActualExpenseCost");
        }

        public Cost getBaseline1ActualLaborCost() throws SpreadFieldNotFoundException
        {
            return getCost("Baseline1ActualLaborCost");
        }

        public Unit getBaseline1ActualLaborUnits() throws SpreadFieldNotFoundException
        {
            return getUnits("Baseline1ActualLaborUnits");
        }

        public Cost getBaseline1ActualMaterialCost() throws SpreadFieldNotFoundException
        {
            return getCost("Baseline1ActualMaterialCost");
        }

        public Cost getBaseline1ActualNonLaborCost() throws SpreadFieldNotFoundException
        {
            return getCost("Baseline1ActualNonLaborCost");
        }

        public Unit getBaseline1ActualNonLaborUnits() throws SpreadFieldNotFoundException
        {
            return getUnits("Baseline1ActualNonLaborUnits");
        }

        public Cost getBaseline1ActualTotalCost() throws SpreadFieldNotFoundException
        {
            return getCost("Baseline1ActualTotalCost");
        }

        public Cost getBaseline1PlannedExpenseCost() throws SpreadFieldNotFoundException
        {
            return getCost("Baseline1PlannedExpenseCost");
        }

        public Cost getBaseline1PlannedLaborCost() throws SpreadFieldNotFoundException
        {
            return getCost("Baseline1PlannedLaborCost");
        }

        public Unit getBaseline1PlannedLaborUnits() throws SpreadFieldNotFoundException
        {
            return getUnits("Baseline1PlannedLaborUnits");
        }

        public Cost getBaseline1PlannedMaterialCost() throws SpreadFieldNotFoundException
        {
            return getCost("Baseline1PlannedMaterialCost");
        }

        public Cost getBaseline1PlannedNonLaborCost() throws SpreadFieldNotFoundException
        {
            return getCost("Baseline1PlannedNonLaborCost");
        }

        public Unit getBaseline1PlannedNonLaborUnits() throws SpreadFieldNotFoundException
        {
            return getUnits("Baseline1PlannedNonLaborUnits");
        }

        public Cost getBaseline1PlannedTotalCost() throws SpreadFieldNotFoundException
        {
            return getCost("Baseline1PlannedTotalCost");
        }

        /**
         * These are the Baseline field names, distinct from the Baseline1 names above.
         */
        public Cost getBaselineActualExpenseCost() throws SpreadFieldNotFoundException
        {
            return getCost("BaselineActualExpenseCost");
        }

        public Cost getBaselineActualLaborCost() throws SpreadFieldNotFoundException
        {
            return getCost("BaselineActualLaborCost");
        }

        public Unit getBaselineActualLaborUnits() throws SpreadFieldNotFoundException
        {
            return getUnits("BaselineActualLaborUnits");
        }

        public Cost getBaselineActualMaterialCost() throws SpreadFieldNotFoundException
        {
            return getCost("BaselineActualMaterialCost");
        }

        public Cost getBaselineActualNonLaborCost() throws SpreadFieldNotFoundException
        {
            return getCost("BaselineActualNonLaborCost");
        }

        public Unit getBaselineActualNonLaborUnits() throws SpreadFieldNotFoundException
        {
            return getUnits("BaselineActualNonLaborUnits");
        }

        public Cost getBaselineActualTotalCost() throws SpreadFieldNotFoundException
        {
            return getCost("BaselineActualTotalCost");
        }

        public Cost getBaselinePlannedExpenseCost() throws SpreadFieldNotFoundException
        {
            return getCost("BaselinePlannedExpenseCost");
        }

        public Cost getBaselinePlannedLaborCost() throws SpreadFieldNotFoundException
        {
            return getCost("BaselinePlannedLaborCost");
        }

        public Unit getBaselinePlannedLaborUnits() throws SpreadFieldNotFoundException
        {
            return getUnits("BaselinePlannedLaborUnits");
        }

        public Cost getBaselinePlannedMaterialCost() throws SpreadFieldNotFoundException
        {
            return getCost("BaselinePlannedMaterialCost");
        }

        public Cost getBaselinePlannedNonLaborCost() throws SpreadFieldNotFoundException
        {
            return getCost("BaselinePlannedNonLaborCost");
        }

        public Unit getBaselinePlannedNonLaborUnits() throws SpreadFieldNotFoundException
        {
            return getUnits("BaselinePlannedNonLaborUnits");
        }

        public Cost getBaselinePlannedTotalCost() throws SpreadFieldNotFoundException
        {
            return getCost("BaselinePlannedTotalCost");
        }

        /**
         * Earned value, estimate, and planned value getters come only as a cost and a labor-units
         * value. There is no material, expense or nonlabor variant.
         */
        public Cost getEarnedValueCost() throws SpreadFieldNotFoundException
        {
            return getCost("EarnedValueCost");
        }

        public Unit getEarnedValueLaborUnits() throws SpreadFieldNotFoundException
        {
            return getUnits("EarnedValueLaborUnits");
        }

        public Cost getEstimateAtCompletionCost() throws SpreadFieldNotFoundException
        {
            return getCost("EstimateAtCompletionCost");
        }

        public Unit getEstimateAtCompletionLaborUnits() throws SpreadFieldNotFoundException
        {
            return getUnits("EstimateAtCompletionLaborUnits");
        }

        public Cost getEstimateToCompleteCost() throws SpreadFieldNotFoundException
        {
            return getCost("EstimateToCompleteCost");
        }

        public Unit getEstimateToCompleteLaborUnits() throws SpreadFieldNotFoundException
        {
            return getUnits("EstimateToCompleteLaborUnits");
        }

        /**
         * Planned values are read as stored. The planned total is its own field.
         */
        public Cost getPlannedExpenseCost() throws SpreadFieldNotFoundException
        {
            return getCost("PlannedExpenseCost");
        }

        public Cost getPlannedLaborCost() throws SpreadFieldNotFoundException
        {
            return getCost("PlannedLaborCost");
        }

        public Unit getPlannedLaborUnits() throws SpreadFieldNotFoundException
        {
            return getUnits("PlannedLaborUnits");
        }

        public Cost getPlannedMaterialCost() throws SpreadFieldNotFoundException
        {
            return getCost("PlannedMaterialCost");
        }

        public Cost getPlannedNonLaborCost() throws SpreadFieldNotFoundException
        {
            return getCost("PlannedNonLaborCost");
        }

        public Unit getPlannedNonLaborUnits() throws SpreadFieldNotFoundException
        {
            return getUnits("PlannedNonLaborUnits");
        }

        public Cost getPlannedTotalCost() throws SpreadFieldNotFoundException
        {
            return getCost("PlannedTotalCost");
        }

        public Cost getPlannedValueCost() throws SpreadFieldNotFoundException
        {
            return getCost("PlannedValueCost");
        }

        public Unit getPlannedValueLaborUnits() throws SpreadFieldNotFoundException
        {
            return getUnits("PlannedValueLaborUnits");
        }

        /**
         * Remaining values, including the total, are read as stored.
         */
        public Cost getRemainingExpenseCost() throws SpreadFieldNotFoundException
        {
            return getCost("RemainingExpenseCost");
        }

        public Cost getRemainingLaborCost() throws SpreadFieldNotFoundException
        {
            return getCost("RemainingLaborCost");
        }

        public Unit getRemainingLaborUnits() throws SpreadFieldNotFoundException
        {
            return getUnits("RemainingLaborUnits");
        }

        /**
         * The RemainingLate fields are separate names from the Remaining fields. A spread may hold
         * one group without the other.
         */
        public Cost getRemainingLateExpenseCost() throws SpreadFieldNotFoundException
        {
            return getCost("RemainingLateExpenseCost");
        }

        public Cost getRemainingLateLaborCost() throws SpreadFieldNotFoundException
        {
            return getCost("RemainingLateLaborCost");
        }

        public Unit getRemainingLateLaborUnits() throws SpreadFieldNotFoundException
        {
            return getUnits("RemainingLateLaborUnits");
        }

        public Cost getRemainingLateMaterialCost() throws SpreadFieldNotFoundException
        {
            return getCost("RemainingLateMaterialCost");
        }

        public Cost getRemainingLateNonLaborCost() throws SpreadFieldNotFoundException
        {
            return getCost("RemainingLateNonLaborCost");
        }

        public Unit getRemainingLateNonLaborUnits() throws SpreadFieldNotFoundException
        {
            return getUnits("RemainingLateNonLaborUnits");
        }

        public Cost getRemainingLateTotalCost() throws SpreadFieldNotFoundException
        {
            return getCost("RemainingLateTotalCost");
        }

        public Cost getRemainingMaterialCost() throws SpreadFieldNotFoundException
        {
            return getCost("RemainingMaterialCost");
        }

        public Cost getRemainingNonLaborCost() throws SpreadFieldNotFoundException
        {
            return getCost("RemainingNonLaborCost");
        }

        public Unit getRemainingNonLaborUnits() throws SpreadFieldNotFoundException
        {
            return getUnits("RemainingNonLaborUnits");
        }

        public Cost getRemainingTotalCost() throws SpreadFieldNotFoundException
        {
            return getCost("RemainingTotalCost");
        }
    }
}
