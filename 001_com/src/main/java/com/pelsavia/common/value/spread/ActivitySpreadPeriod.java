package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Unit;

/**
 * One period of an activity spread. Each value is the spread field of the same name (the getter
 * name without "get").
 */
public interface ActivitySpreadPeriod extends SpreadPeriod
{
    /**
     * The getters are listed alphabetically by field name. Every one may throw
     * SpreadFieldNotFoundException, so a caller reading several fields must handle it on each
     * call. Costs come as Cost and units as Unit.
     */
    Cost getActualCost() throws SpreadFieldNotFoundException;

    Cost getActualExpenseCost() throws SpreadFieldNotFoundException;

    Cost getActualLaborCost() throws SpreadFieldNotFoundException;

    Unit getActualLaborUnits() throws SpreadFieldNotFoundException;

    Cost getActualMaterialCost() throws SpreadFieldNotFoundException;

    Cost getActualNonLaborCost() throws SpreadFieldNotFoundException;

    Unit getActualNonLaborUnits() throws SpreadFieldNotFoundException;

    Cost getActualTotalCost() throws SpreadFieldNotFoundException;

    /**
     * The at completion fields repeat the actual breakdown: expense, labor, material, nonlabor and
     * total cost, plus labor and nonlabor units.
     */
    Cost getAtCompletionExpenseCost() throws SpreadFieldNotFoundException;

    Cost getAtCompletionLaborCost() throws SpreadFieldNotFoundException;

    Unit getAtCompletionLaborUnits() throws SpreadFieldNotFoundException;

    Cost getAtCompletionMaterialCost() throws SpreadFieldNotFoundException;

    Cost getAtCompletionNonLaborCost() throws SpreadFieldNotFoundException;

    Unit getAtCompletionNonLaborUnits() throws SpreadFieldNotFoundException;

    Cost getAtCompletionTotalCost() throws SpreadFieldNotFoundException;

    /**
     * The Baseline1 fields form their own set, apart from the Baseline fields starting at
     * getBaselineActualExpenseCost. Each set has actual and planned values with the same cost and
     * unit breakdown.
     */
    Cost getBaseline1ActualExpenseCost() throws SpreadFieldNotFoundException;

    Cost getBaseline1ActualLaborCost() throws SpreadFieldNotFoundException;

    Unit getBaseline1ActualLaborUnits() throws SpreadFieldNotFoundException;

    Cost getBaseline1ActualMaterialCost() throws SpreadFieldNotFoundException;

    Cost getBaseline1ActualNonLaborCost() throws SpreadFieldNotFoundException;

    Unit getBaseline1ActualNonLaborUnits() throws SpreadFieldNotFoundException;

    Cost getBaseline1ActualTotalCost() throws SpreadFieldNotFoundException;

    Cost getBaseline1PlannedExpenseCost() throws SpreadFieldNotFoundException;

    Cost getBaseline1PlannedLaborCost() throws SpreadFieldNotFoundException;

    Unit getBaseline1PlannedLaborUnits() throws SpreadFieldNotFoundException;

    Cost getBaseline1PlannedMaterialCost() throws SpreadFieldNotFoundException;

    Cost getBaseline1PlannedNonLaborCost() throws SpreadFieldNotFoundException;

    Unit getBaseline1PlannedNonLaborUnits() throws SpreadFieldNotFoundException;

    Cost getBaseline1PlannedTotalCost() throws SpreadFieldNotFoundException;

    Cost getBaselineActualExpenseCost() throws SpreadFieldNotFoundException;

    Cost getBaselineActualLaborCost() throws SpreadFieldNotFoundException;

    Unit getBaselineActualLaborUnits() throws SpreadFieldNotFoundException;

    Cost getBaselineActualMaterialCost() throws SpreadFieldNotFoundException;

    Cost getBaselineActualNonLaborCost() throws SpreadFieldNotFoundException;

    Unit getBaselineActualNonLaborUnits() throws SpreadFieldNotFoundException;

    Cost getBaselineActualTotalCost() throws SpreadFieldNotFoundException;

    Cost getBaselinePlannedExpenseCost() throws SpreadFieldNotFoundException;

    Cost getBaselinePlannedLaborCost() throws SpreadFieldNotFoundException;

    Unit getBaselinePlannedLaborUnits() throws SpreadFieldNotFoundException;

    Cost getBaselinePlannedMaterialCost() throws SpreadFieldNotFoundException;

    Cost getBaselinePlannedNonLaborCost() throws SpreadFieldNotFoundException;

    Unit getBaselinePlannedNonLaborUnits() throws SpreadFieldNotFoundException;

    Cost getBaselinePlannedTotalCost() throws SpreadFieldNotFoundException;

    /**
     * Earned value, estimate at completion, estimate to complete and planned value each give only
     * a cost and labor units, with no split by cost kind.
     */
    Cost getEarnedValueCost() throws SpreadFieldNotFoundException;

    Unit getEarnedValueLaborUnits() throws SpreadFieldNotFoundException;

    Cost getEstimateAtCompletionCost() throws SpreadFieldNotFoundException;

    Unit getEstimateAtCompletionLaborUnits() throws SpreadFieldNotFoundException;

    Cost getEstimateToCompleteCost() throws SpreadFieldNotFoundException;

    Unit getEstimateToCompleteLaborUnits() throws SpreadFieldNotFoundException;

    Cost getPlannedExpenseCost() throws SpreadFieldNotFoundException;

    Cost getPlannedLaborCost() throws SpreadFieldNotFoundException;

    Unit getPlannedLaborUnits() throws SpreadFieldNotFoundException;

    Cost getPlannedMaterialCost() throws SpreadFieldNotFoundException;

    Cost getPlannedNonLaborCost() throws SpreadFieldNotFoundException;

    Unit getPlannedNonLaborUnits() throws SpreadFieldNotFoundException;

    Cost getPlannedTotalCost() throws SpreadFieldNotFoundException;

    Cost getPlannedValueCost() throws SpreadFieldNotFoundException;

    Unit getPlannedValueLaborUnits() throws SpreadFieldNotFoundException;

    Cost getRemainingExpenseCost() throws SpreadFieldNotFoundException;

    Cost getRemainingLaborCost() throws SpreadFieldNotFoundException;

    Unit getRemainingLaborUnits() throws SpreadFieldNotFoundException;

    /**
     * The RemainingLate fields repeat the Remaining breakdown. Because of the alphabetical order,
     * they sit between getRemainingLaborUnits and getRemainingMaterialCost.
     */
    Cost getRemainingLateExpenseCost() throws SpreadFieldNotFoundException;

    Cost getRemainingLateLaborCost() throws SpreadFieldNotFoundException;

    Unit getRemainingLateLaborUnits() throws SpreadFieldNotFoundException;

    Cost getRemainingLateMaterialCost() throws SpreadFieldNotFoundException;

    Cost getRemainingLateNonLaborCost() throws SpreadFieldNotFoundException;

    Unit getRemainingLateNonLaborUnits() throws SpreadFieldNotFoundException;

    Cost getRemainingLateTotalCost() throws SpreadFieldNotFoundException;

    Cost getRemainingMaterialCost() throws SpreadFieldNotFoundException;

    Cost getRemainingNonLaborCost() throws SpreadFieldNotFoundException;

    Unit getRemainingNonLaborUnits() throws SpreadFieldNotFoundException;

    Cost getRemainingTotalCost() throws SpreadFieldNotFoundException;
}
