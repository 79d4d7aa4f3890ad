/*
 * Builds, once at class initialization, a static registry of SpreadFieldDef metadata keyed by the
 * field-name constants, and serves it through static lookups. The static block fills
 * s_spreadFieldMap one field at a time, then copies its keys into s_spreadFields, then fills three
 * smaller maps whose keys repeat names already in the main map but whose definitions carry a
 * different target or second argument. getPureSpreadFields subtracts the period performance names
 * from s_spreadFields on each call. The three map getters and getSpreadFields return the shared
 * static objects themselves, so every caller sees and shares one set of state.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.enm.ResourceType;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the metadata that defines the spread fields of activities and their resource assignments, and the
 * field maps used when spreading values over current dates and recalculating estimate to complete values.
 */
public class ActivitySpreadDef
{
/** @return an unmodifiable list of the period performance spread field names */
    public static final List<String> getPeriodPerformanceSpreadFields()
    {
        // Builds a new wrapper on each call. Arrays.asList gives a fixed-size view backed by
        // PERIOD_PERFORMANCE_SPREAD_FIELDS, and Collections.unmodifiableList makes add, remove and
        // set throw UnsupportedOperationException, so callers cannot change the private array
        // through the list. The 33 names come back in the array's declaration order. The method
        // can reference an array declared further down because the array is set during class
        // initialization, which finishes before any static method runs.
        return Collections.unmodifiableList(Arrays.asList(PERIOD_PERFORMANCE_SPREAD_FIELDS));
    }

/** Remaining Cost */
    public static final String REMAINING_COST                          = "RemainingCost";
/** Remaining Cost P */
    public static final String REMAINING_COST_P                        = "RemainingCostP";
/** Remaining Late Cost */
    public static final String REMAINING_LATE_COST                     = "RemainingLateCost";
/** Remaining Late Cost P */
    public static final String REMAINING_LATE_COST_P                   = "RemainingLateCostP";
/** Planned Cost */
    public static final String PLANNED_COST                            = "PlannedCost";
/** Planned Cost P */
    public static final String PLANNED_COST_P                          = "PlannedCostP";
/** Remaining Units */
    public static final String REMAINING_UNITS                         = "RemainingUnits";
/** Remaining Late Units */
    public static final String REMAINING_LATE_UNITS                    = "RemainingLateUnits";
/** Actual Units */
    public static final String ACTUAL_UNITS                            = "ActualUnits";
/** Planned Units */
    public static final String PLANNED_UNITS                           = "PlannedUnits";
/** Baseline 1 Actual Total Cost */
    public static final String BASELINE1_ACTUAL_TOTAL_COST             = "Baseline1ActualTotalCost";
/** Baseline 1 Actual Total Cost P */
    public static final String BASELINE1_ACTUAL_TOTAL_COST_P           = "Baseline1ActualTotalCostP";
/** Baseline 1 Planned Total Cost */
    public static final String BASELINE1_PLANNED_TOTAL_COST            = "Baseline1PlannedTotalCost";
/** Baseline 1 Planned Total Cost P */
    public static final String BASELINE1_PLANNED_TOTAL_COST_P          = "Baseline1PlannedTotalCostP";
/** Baseline Actual Total Cost */
    public static final String BASELINE_ACTUAL_TOTAL_COST              = "BaselineActualTotalCost";
/** Baseline Actual Total Cost P */
    public static final String BASELINE_ACTUAL_TOTAL_COST_P            = "BaselineActualTotalCostP";
/** Baseline Planned Total Cost */
    public static final String BASELINE_PLANNED_TOTAL_COST             = "BaselinePlannedTotalCost";
/** Baseline Planned Total Cost P */
    public static final String BASELINE_PLANNED_TOTAL_COST_P           = "BaselinePlannedTotalCostP";
/** At Completion Total Cost */
    public static final String AT_COMPLETION_TOTAL_COST                = "AtCompletionTotalCost";
/** At Completion Total Cost P */
    public static final String AT_COMPLETION_TOTAL_COST_P              = "AtCompletionTotalCostP";
/** Remaining Total Cost */
    public static final String REMAINING_TOTAL_COST                    = "RemainingTotalCost";
/** Remaining Total Cost P */
    public static final String REMAINING_TOTAL_COST_P                  = "RemainingTotalCostP";
/** Actual Total Cost */
    public static final String ACTUAL_TOTAL_COST                       = "ActualTotalCost";
/** Actual Total Cost P */
    public static final String ACTUAL_TOTAL_COST_P                     = "ActualTotalCostP";
/** Planned Total Cost */
    public static final String PLANNED_TOTAL_COST                      = "PlannedTotalCost";
/** Planned Total Cost P */
    public static final String PLANNED_TOTAL_COST_P                    = "PlannedTotalCostP";
/** At Completion Expense Cost */
    public static final String AT_COMPLETION_EXPENSE_COST              = "AtCompletionExpenseCost";
/** At Completion Expense Cost P */
    public static final String AT_COMPLETION_EXPENSE_COST_P            = "AtCompletionExpenseCostP";
/** At Completion Material Cost */
    public static final String AT_COMPLETION_MATERIAL_COST             = "AtCompletionMaterialCost";
/** At Completion Material Cost P */
    public static final String AT_COMPLETION_MATERIAL_COST_P           = "AtCompletionMaterialCostP";
/** At Completion Non-Labor Cost */
    public static final String AT_COMPLETION_NON_LABOR_COST            = "AtCompletionNonLaborCost";
/** At Completion Non-Labor Cost P */
    public static final String AT_COMPLETION_NON_LABOR_COST_P          = "AtCompletionNonLaborCostP";
/** At Completion Labor Cost */
    public static final String AT_COMPLETION_LABOR_COST                = "AtCompletionLaborCost";
/** At Completion Labor Cost P */
    public static final String AT_COMPLETION_LABOR_COST_P              = "AtCompletionLaborCostP";
/** Baseline 1 Planned Expense Cost */
    public static final String BASELINE1_PLANNED_EXPENSE_COST          = "Baseline1PlannedExpenseCost";
/** Baseline 1 Planned Expense Cost P */
    public static final String BASELINE1_PLANNED_EXPENSE_COST_P        = "Baseline1PlannedExpenseCostP";
/** Baseline 1 Planned Material Cost */
    public static final String BASELINE1_PLANNED_MATERIAL_COST         = "Baseline1PlannedMaterialCost";
/** Baseline 1 Planned Material Cost P */
    public static final String BASELINE1_PLANNED_MATERIAL_COST_P       = "Baseline1PlannedMaterialCostP";
/** Baseline 1 Planned Non-Labor Cost */
    public static final String BASELINE1_PLANNED_NON_LABOR_COST        = "Baseline1PlannedNonLaborCost";
/** Baseline 1 Planned Non-Labor Cost P */
    public static final String BASELINE1_PLANNED_NON_LABOR_COST_P      = "Baseline1PlannedNonLaborCostP";
/** Baseline 1 Planned Labor Cost */
    public static final String BASELINE1_PLANNED_LABOR_COST            = "Baseline1PlannedLaborCost";
/** Baseline 1 Planned Labor Cost P */
    public static final String BASELINE1_PLANNED_LABOR_COST_P          = "Baseline1PlannedLaborCostP";
/** Baseline Actual Expense Cost */
    public static final String BASELINE_ACTUAL_EXPENSE_COST            = "BaselineActualExpenseCost";
/** Baseline Actual Expense Cost P */
    public static final String BASELINE_ACTUAL_EXPENSE_COST_P          = "BaselineActualExpenseCostP";
/** Baseline Actual Material Cost */
    public static final String BASELINE_ACTUAL_MATERIAL_COST           = "BaselineActualMaterialCost";
/** Baseline Actual Material Cost P */
    public static final String BASELINE_ACTUAL_MATERIAL_COST_P         = "BaselineActualMaterialCostP";
/** Baseline Actual Non-Labor Cost */
    public static final String BASELINE_ACTUAL_NON_LABOR_COST          = "BaselineActualNonLaborCost";
/** Baseline Actual Non-Labor Cost P */
    public static final String BASELINE_ACTUAL_NON_LABOR_COST_P        = "BaselineActualNonLaborCostP";
/** Baseline Actual Labor Cost */
    public static final String BASELINE_ACTUAL_LABOR_COST              = "BaselineActualLaborCost";
/** Baseline Actual Labor Cost P */
    public static final String BASELINE_ACTUAL_LABOR_COST_P            = "BaselineActualLaborCostP";
/** Planned Expense Cost */
    public static final String PLANNED_EXPENSE_COST                    = "PlannedExpenseCost";
/** Planned Expense Cost P */
    public static final String PLANNED_EXPENSE_COST_P                  = "PlannedExpenseCostP";
/** Planned Material Cost */
    public static final String PLANNED_MATERIAL_COST                   = "PlannedMaterialCost";
/** Planned Material Cost P */
    public static final String PLANNED_MATERIAL_COST_P                 = "PlannedMaterialCostP";
/** Planned Non-Labor Cost */
    public static final String PLANNED_NON_LABOR_COST                  = "PlannedNonLaborCost";
/** Planned Non-Labor Cost P */
    public static final String PLANNED_NON_LABOR_COST_P                = "PlannedNonLaborCostP";
/** Planned Labor Cost */
    public static final String PLANNED_LABOR_COST                      = "PlannedLaborCost";
/** Planned Labor Cost P */
    public static final String PLANNED_LABOR_COST_P                    = "PlannedLaborCostP";
/** Baseline 1 Actual Expense Cost */
    public static final String BASELINE1_ACTUAL_EXPENSE_COST           = "Baseline1ActualExpenseCost";
/** Baseline 1 Actual Expense Cost P */
    public static final String BASELINE1_ACTUAL_EXPENSE_COST_P         = "Baseline1ActualExpenseCostP";
/** Baseline 1 Actual Material Cost */
    public static final String BASELINE1_ACTUAL_MATERIAL_COST          = "Baseline1ActualMaterialCost";
/** Baseline 1 Actual Material Cost P */
    public static final String BASELINE1_ACTUAL_MATERIAL_COST_P        = "Baseline1ActualMaterialCostP";
/** Baseline 1 Actual Non-Labor Cost */
    public static final String BASELINE1_ACTUAL_NON_LABOR_COST         = "Baseline1ActualNonLaborCost";
/** Baseline 1 Actual Non-Labor Cost P */
    public static final String BASELINE1_ACTUAL_NON_LABOR_COST_P       = "Baseline1ActualNonLaborCostP";
/** Baseline 1 Actual Labor Cost */
    public static final String BASELINE1_ACTUAL_LABOR_COST             = "Baseline1ActualLaborCost";
/** Baseline 1 Actual Labor Cost P */
    public static final String BASELINE1_ACTUAL_LABOR_COST_P           = "Baseline1ActualLaborCostP";
/** EstimateAtCompletionLaborUnits */
    public static final String ESTIMATE_AT_COMPLETION_LABOR_UNITS      = "EstimateAtCompletionLaborUnits";
/** EstimateAtCompletionCost */
    public static final String ESTIMATE_AT_COMPLETION_COST             = "EstimateAtCompletionCost";
/** EstimateAtCompletionCostP */
    public static final String ESTIMATE_AT_COMPLETION_COST_P           = "EstimateAtCompletionCostP";
/** Actual Expense Cost */
    public static final String ACTUAL_EXPENSE_COST                     = "ActualExpenseCost";
/** Actual Expense Cost P */
    public static final String ACTUAL_EXPENSE_COST_P                   = "ActualExpenseCostP";
/** Actual Material Cost */
    public static final String ACTUAL_MATERIAL_COST                    = "ActualMaterialCost";
/** Actual Material Cost P */
    public static final String ACTUAL_MATERIAL_COST_P                  = "ActualMaterialCostP";
/** Actual Non-Labor Cost */
    public static final String ACTUAL_NON_LABOR_COST                   = "ActualNonLaborCost";
/** Actual Non-Labor Cost P */
    public static final String ACTUAL_NON_LABOR_COST_P                 = "ActualNonLaborCostP";
/** Actual Labor Cost */
    public static final String ACTUAL_LABOR_COST                       = "ActualLaborCost";
/** Actual Labor Cost P */
    public static final String ACTUAL_LABOR_COST_P                     = "ActualLaborCostP";
/** Actual Cost */
    public static final String ACTUAL_COST                             = "ActualCost";
/** Actual Cost P */
    public static final String ACTUAL_COST_P                           = "ActualCostP";
/** PlannedValueLaborUnits */
    public static final String PLANNED_VALUE_LABOR_UNITS               = "PlannedValueLaborUnits";
/** Baseline Planned Expense Cost */
    public static final String BASELINE_PLANNED_EXPENSE_COST           = "BaselinePlannedExpenseCost";
/** Baseline Planned Expense Cost P */
    public static final String BASELINE_PLANNED_EXPENSE_COST_P         = "BaselinePlannedExpenseCostP";
/** Baseline Planned Material Cost */
    public static final String BASELINE_PLANNED_MATERIAL_COST          = "BaselinePlannedMaterialCost";
/** Baseline Planned Material Cost P */
    public static final String BASELINE_PLANNED_MATERIAL_COST_P        = "BaselinePlannedMaterialCostP";
/** Baseline Planned Non-Labor Cost */
    public static final String BASELINE_PLANNED_NON_LABOR_COST         = "BaselinePlannedNonLaborCost";
/** Baseline Planned Non-Labor Cost P */
    public static final String BASELINE_PLANNED_NON_LABOR_COST_P       = "BaselinePlannedNonLaborCostP";
/** Baseline Planned Labor Cost */
    public static final String BASELINE_PLANNED_LABOR_COST             = "BaselinePlannedLaborCost";
/** Baseline Planned Labor Cost P */
    public static final String BASELINE_PLANNED_LABOR_COST_P           = "BaselinePlannedLaborCostP";
/** Planned Value Cost */
    public static final String PLANNED_VALUE_COST                      = "PlannedValueCost";
/** Planned Value Cost P */
    public static final String PLANNED_VALUE_COST_P                    = "PlannedValueCostP";
/** Estimate To Completion Labor Units */
    public static final String ESTIMATE_TO_COMPLETION_LABOR_UNITS      = "EstimateToCompleteLaborUnits";
/** Remaining Expense Cost */
    public static final String REMAINING_EXPENSE_COST                  = "RemainingExpenseCost";
/** Remaining Expense Cost P */
    public static final String REMAINING_EXPENSE_COST_P                = "RemainingExpenseCostP";
/** Remaining Material Cost */
    public static final String REMAINING_MATERIAL_COST                 = "RemainingMaterialCost";
/** Remaining Material Cost P */
    public static final String REMAINING_MATERIAL_COST_P               = "RemainingMaterialCostP";
/** Remaining Non-Labor Cost */
    public static final String REMAINING_NON_LABOR_COST                = "RemainingNonLaborCost";
/** Remaining Non-Labor Cost P */
    public static final String REMAINING_NON_LABOR_COST_P              = "RemainingNonLaborCostP";
/** Remaining Labor Cost */
    public static final String REMAINING_LABOR_COST                    = "RemainingLaborCost";
/** Remaining Labor Cost P */
    public static final String REMAINING_LABOR_COST_P                  = "RemainingLaborCostP";
/** Estimate To Completion Cost, the sum of the remaining costs */
    public static final String ESTIMATE_TO_COMPLETION                  = "EstimateToCompleteCost";
/** Estimate To Completion Cost P, the sum of the remaining costs P */
    public static final String ESTIMATE_TO_COMPLETION_P                = "EstimateToCompleteCostP";
/** Earned Value Labor Units */
    public static final String EARNED_VALUE_LABOR_UNITS                = "EarnedValueLaborUnits";
/** Earned Value Cost */
    public static final String EARNED_VALUE_COST                       = "EarnedValueCost";
/** Earned Value Cost P */
    public static final String EARNED_VALUE_COST_P                     = "EarnedValueCostP";
/** Earned Value Linear Spread Cost */
    public static final String EARNED_VALUE_LINEAR_SPREAD_COST         = "EarnedValueLinearSpreadCost";
/** Earned Value Linear Spread Cost P */
    public static final String EARNED_VALUE_LINEAR_SPREAD_COST_P       = "EarnedValueLinearSpreadCostP";
/** Baseline 1 Actual Non-Labor Units */
    public static final String BASELINE1_ACTUAL_NON_LABOR_UNITS        = "Baseline1ActualNonLaborUnits";
/** Baseline 1 Actual Labor Units */
    public static final String BASELINE1_ACTUAL_LABOR_UNITS            = "Baseline1ActualLaborUnits";
/** Baseline 1 Planned Non-Labor Units */
    public static final String BASELINE1_PLANNED_NON_LABOR_UNITS       = "Baseline1PlannedNonLaborUnits";
/** Baseline 1 Planned Labor Units */
    public static final String BASELINE1_PLANNED_LABOR_UNITS           = "Baseline1PlannedLaborUnits";
/** Baseline Actual Non-Labor Units */
    public static final String BASELINE_ACTUAL_NON_LABOR_UNITS         = "BaselineActualNonLaborUnits";
/** Baseline Actual Labor Units */
    public static final String BASELINE_ACTUAL_LABOR_UNITS             = "BaselineActualLaborUnits";
/** Baseline Planned Non-Labor Units */
    public static final String BASELINE_PLANNED_NON_LABOR_UNITS        = "BaselinePlannedNonLaborUnits";
/** Baseline Planned Labor Units */
    public static final String BASELINE_PLANNED_LABOR_UNITS            = "BaselinePlannedLaborUnits";
/** At completion value of non-labor units assignments */
    public static final String AT_COMPLETION_NON_LABOR_UNITS           = "AtCompletionNonLaborUnits";
/** At completion value of labor units assignments */
    public static final String AT_COMPLETION_LABOR_UNITS               = "AtCompletionLaborUnits";
/** Remaining Non-Labor Units */
    public static final String REMAINING_NON_LABOR_UNITS               = "RemainingNonLaborUnits";
/** Remaining Labor Units */
    public static final String REMAINING_LABOR_UNITS                   = "RemainingLaborUnits";
/** Actual Non-Labor Units */
    public static final String ACTUAL_NON_LABOR_UNITS                  = "ActualNonLaborUnits";
/** Actual Labor Units */
    public static final String ACTUAL_LABOR_UNITS                      = "ActualLaborUnits";
/** Planned Non-Labor Units */
    public static final String PLANNED_NON_LABOR_UNITS                 = "PlannedNonLaborUnits";
/** Planned Labor Units */
    public static final String PLANNED_LABOR_UNITS                     = "PlannedLaborUnits";
/** Remaining Late Non-Labor Units */
    public static final String REMAINING_LATE_NON_LABOR_UNITS          = "RemainingLateNonLaborUnits";
/** Remaining Late Labor Units */
    public static final String REMAINING_LATE_LABOR_UNITS              = "RemainingLateLaborUnits";
/** Remaining Late Expense Cost */
    public static final String REMAINING_LATE_EXPENSE_COST             = "RemainingLateExpenseCost";
/** Remaining Late Expense Cost P */
    public static final String REMAINING_LATE_EXPENSE_COST_P           = "RemainingLateExpenseCostP";
/** Remaining Late Material Cost */
    public static final String REMAINING_LATE_MATERIAL_COST            = "RemainingLateMaterialCost";
/** Remaining Late Material Cost P */
    public static final String REMAINING_LATE_MATERIAL_COST_P          = "RemainingLateMaterialCostP";
/** Remaining Late Non-Labor Cost */
    public static final String REMAINING_LATE_NON_LABOR_COST           = "RemainingLateNonLaborCost";
/** Remaining Late Non-Labor Cost P */
    public static final String REMAINING_LATE_NON_LABOR_COST_P         = "RemainingLateNonLaborCostP";
/** Remaining Late Labor Cost */
    public static final String REMAINING_LATE_LABOR_COST               = "RemainingLateLaborCost";
/** Remaining Late Labor Cost P */
    public static final String REMAINING_LATE_LABOR_COST_P             = "RemainingLateLaborCostP";
/** Remaining Late Total Cost */
    public static final String REMAINING_LATE_TOTAL_COST               = "RemainingLateTotalCost";
/** Remaining Late Total Cost P */
    public static final String REMAINING_LATE_TOTAL_COST_P             = "RemainingLateTotalCostP";

/** Period Actual Labor Units */
    public static final String PERIOD_ACTUAL_LABOR_UNITS               = "PeriodActualLaborUnits";
/** Period Actual Non-Labor Units */
    public static final String PERIOD_ACTUAL_NON_LABOR_UNITS           = "PeriodActualNonLaborUnits";
/** Period Actual Labor Cost */
    public static final String PERIOD_ACTUAL_LABOR_COST                = "PeriodActualLaborCost";
/** Period Actual Labor Cost P */
    public static final String PERIOD_ACTUAL_LABOR_COST_P              = "PeriodActualLaborCostP";
/** Period Actual Non-Labor Cost */
    public static final String PERIOD_ACTUAL_NON_LABOR_COST            = "PeriodActualNonLaborCost";
/** Period Actual Non-Labor Cost P */
    public static final String PERIOD_ACTUAL_NON_LABOR_COST_P          = "PeriodActualNonLaborCostP";
/** Period Actual Material Cost */
    public static final String PERIOD_ACTUAL_MATERIAL_COST             = "PeriodActualMaterialCost";
/** Period Actual Material Cost P */
    public static final String PERIOD_ACTUAL_MATERIAL_COST_P           = "PeriodActualMaterialCostP";
/** Period Actual Expense Cost */
    public static final String PERIOD_ACTUAL_EXPENSE_COST              = "PeriodActualExpenseCost";
/** Period Actual Expense Cost P */
    public static final String PERIOD_ACTUAL_EXPENSE_COST_P            = "PeriodActualExpenseCostP";
/** Period Actual Total Cost */
    public static final String PERIOD_ACTUAL_TOTAL_COST                = "PeriodActualTotalCost";
/** Period Actual Total Cost P */
    public static final String PERIOD_ACTUAL_TOTAL_COST_P              = "PeriodActualTotalCostP";
/** Period At Completion Labor Units */
    public static final String PERIOD_AT_COMPLETION_LABOR_UNITS        = "PeriodAtCompletionLaborUnits";
/** Period At Completion Non-Labor Units */
    public static final String PERIOD_AT_COMPLETION_NON_LABOR_UNITS    = "PeriodAtCompletionNonLaborUnits";
/** Period At Completion Labor Cost */
    public static final String PERIOD_AT_COMPLETION_LABOR_COST         = "PeriodAtCompletionLaborCost";
/** Period At Completion Labor Cost P */
    public static final String PERIOD_AT_COMPLETION_LABOR_COST_P       = "PeriodAtCompletionLaborCostP";
/** Period At Completion Non-Labor Cost */
    public static final String PERIOD_AT_COMPLETION_NON_LABOR_COST     = "PeriodAtCompletionNonLaborCost";
/** Period At Completion Non-Labor Cost P */
    public static final String PERIOD_AT_COMPLETION_NON_LABOR_COST_P   = "PeriodAtCompNonLaborCostP";
/** Period At Completion Material Cost */
    public static final String PERIOD_AT_COMPLETION_MATERIAL_COST      = "PeriodAtCompletionMaterialCost";
/** Period At Completion Material Cost P */
    public static final String PERIOD_AT_COMPLETION_MATERIAL_COST_P    = "PeriodAtCompMaterialCostP";
/** Period At Completion Expense Cost */
    public static final String PERIOD_AT_COMPLETION_EXPENSE_COST       = "PeriodAtCompletionExpenseCost";
/** Period At Completion Expense Cost P */
    public static final String PERIOD_AT_COMPLETION_EXPENSE_COST_P     = "PeriodAtCompletionExpenseCostP";
/** Period At Completion Total Cost */
    public static final String PERIOD_AT_COMPLETION_TOTAL_COST         = "PeriodAtCompletionTotalCost";
/** Period At Completion Total Cost P */
    public static final String PERIOD_AT_COMPLETION_TOTAL_COST_P       = "PeriodAtCompletionTotalCostP";
/** Period Earned Value Cost */
    public static final String PERIOD_EARNED_VALUE_COST                = "PeriodEarnedValueCost";
/** Period Earned Value Cost P */
    public static final String PERIOD_EARNED_VALUE_COST_P              = "PeriodEarnedValueCostP";
/** Period Earned Value Labor Units */
    public static final String PERIOD_EARNED_VALUE_LABOR_UNITS         = "PeriodEarnedValueLaborUnits";
/** Period Estimate At Completion Cost */
    public static final String PERIOD_ESTIMATE_AT_COMPLETION_COST      = "PeriodEstimateAtCompletionCost";
/** Period Estimate At Completion Cost P */
    public static final String PERIOD_ESTIMATE_AT_COMPLETION_COST_P    = "PeriodEstAtCompletionCostP";
/** Period Estimate At Completion Labor Units */
    public static final String PERIOD_ESTIMATE_AT_COMPLETION_LABOR_UNITS
                                                                       = "PeriodEstimateAtCompletionLaborUnits";
/** Period Planned Value Cost */
    public static final String PERIOD_PLANNED_VALUE_COST               = "PeriodPlannedValueCost";
/** Period Planned Value Cost P */
    public static final String PERIOD_PLANNED_VALUE_COST_P             = "PeriodPlannedValueCostP";
/** Period Planned Value Labor Units */
    public static final String PERIOD_PLANNED_VALUE_LABOR_UNITS        = "PeriodPlannedValueLaborUnits";

    /**
     * Holds the 33 period names, and the static block puts each of them into s_spreadFieldMap
     * using the three-argument SpreadFieldDef form. getPureSpreadFields removes exactly these
     * names from s_spreadFields, so a period field added to the map must also be listed here to
     * stay out of the pure list. The array is declared above the static block, so it is already
     * set when that block runs.
     */
    private static final String[] PERIOD_PERFORMANCE_SPREAD_FIELDS =
       { // period fields, left out of the pure spread fields
        PERIOD_ACTUAL_LABOR_UNITS,
        PERIOD_ACTUAL_NON_LABOR_UNITS,
        PERIOD_ACTUAL_LABOR_COST,
        PERIOD_ACTUAL_LABOR_COST_P,
        PERIOD_ACTUAL_NON_LABOR_COST,
        PERIOD_ACTUAL_NON_LABOR_COST_P,
        PERIOD_ACTUAL_MATERIAL_COST,
        PERIOD_ACTUAL_MATERIAL_COST_P,
        PERIOD_ACTUAL_EXPENSE_COST,
        PERIOD_ACTUAL_EXPENSE_COST_P,
        PERIOD_ACTUAL_TOTAL_COST,
        PERIOD_ACTUAL_TOTAL_COST_P,
        PERIOD_AT_COMPLETION_LABOR_UNITS,
        PERIOD_AT_COMPLETION_NON_LABOR_UNITS,
        PERIOD_AT_COMPLETION_LABOR_COST,
        PERIOD_AT_COMPLETION_LABOR_COST_P,
        PERIOD_AT_COMPLETION_NON_LABOR_COST,
        PERIOD_AT_COMPLETION_NON_LABOR_COST_P,
        PERIOD_AT_COMPLETION_MATERIAL_COST,
        PERIOD_AT_COMPLETION_MATERIAL_COST_P,
        PERIOD_AT_COMPLETION_EXPENSE_COST,
        PERIOD_AT_COMPLETION_EXPENSE_COST_P,
        PERIOD_AT_COMPLETION_TOTAL_COST,
        PERIOD_AT_COMPLETION_TOTAL_COST_P,
        PERIOD_EARNED_VALUE_COST,
        PERIOD_EARNED_VALUE_COST_P,
        PERIOD_EARNED_VALUE_LABOR_UNITS,
        PERIOD_ESTIMATE_AT_COMPLETION_COST,
        PERIOD_ESTIMATE_AT_COMPLETION_COST_P,
        PERIOD_ESTIMATE_AT_COMPLETION_LABOR_UNITS,
        PERIOD_PLANNED_VALUE_COST,
        PERIOD_PLANNED_VALUE_COST_P,
        PERIOD_PLANNED_VALUE_LABOR_UNITS
     };

    /**
     * Main registry, keyed by field-name constant, and each key is also the first constructor
     * argument of its SpreadFieldDef. It is private and filled only by the static block, and it is
     * read through findSpreadFieldDef and, by way of s_spreadFields, through getSpreadFields and
     * getPureSpreadFields. A second put under an existing key would replace the earlier definition
     * without error and lower the key count that sizes s_spreadFields.
     */
    private static Map<String, SpreadFieldDef> s_spreadFieldMap                     =
        new HashMap<String, SpreadFieldDef>();
    /**
     * Six entries: the planned labor and non-labor units, plus the planned labor and non-labor
     * costs in plain and P form. Each entry uses SpreadTarget.AT_COMPLETION with SpreadStaff.BOTH,
     * and its second argument equals its key. getBudgetedValueOverCurrentDatesFieldMap returns
     * this map itself, not a copy.
     */
    private static Map<String, SpreadFieldDef> s_budgetedValueOverCurrentDatesFieldMap =
        new HashMap<String, SpreadFieldDef>();
    /**
     * Same six keys as the budgeted map. Here each definition's second argument is the
     * at-completion field of the same category and P form, so key PLANNED_LABOR_COST maps to a
     * definition naming AT_COMPLETION_LABOR_COST. The same key therefore resolves to a definition
     * naming the planned field in one map and the at-completion field in the other.
     */
    private static Map<String, SpreadFieldDef> s_atCompletionValueOverCurrentDatesFieldMap
        = new HashMap<String, SpreadFieldDef>();
    /**
     * Three entries whose keys repeat the estimate-to-complete entries of s_spreadFieldMap. Here
     * they carry SpreadTarget.REMAINING and no component array, where the main map uses
     * SpreadTarget.SUM with a list of remaining fields.
     */
    private static Map<String, SpreadFieldDef> s_etcRecalcFieldMap                  =
        new HashMap<String, SpreadFieldDef>();
    /**
     * Starts as null and is replaced by the static block. This declaration must stay above the
     * static block: Java runs static initializers in textual order, so an initializer placed after
     * the block would reset the array to null. Once built, the array holds every s_spreadFieldMap
     * key once, in HashMap iteration order.
     */
    private static String[]                    s_spreadFields                       = null;

    /**
     * Find the metadata of a spread field
     * @return the metadata for the requested field, or null if not found
     */
    public static SpreadFieldDef findSpreadFieldDef(String spreadFieldName)
    {
        // spreadFieldName must not be null, because calling intern() on null throws
        // NullPointerException. intern() returns a string equal to the argument, and HashMap
        // matches keys by equals, so any name with the same characters as a registered constant
        // finds its definition. An unregistered name returns null. Only s_spreadFieldMap is
        // searched, so definitions that exist only in the three derived maps, or in the BL1
        // fields, are never returned here.
        return s_spreadFieldMap.get(spreadFieldName.intern());
    }

    /**
     * Returns the shared static map itself, not a copy. A put or remove by one caller changes what
     * every later caller of this getter sees, and nothing here rebuilds the original six entries.
     */
    public static Map<String, SpreadFieldDef> getBudgetedValueOverCurrentDatesFieldMap()
    {
        // No lazy initialization is needed. Calling a static method triggers class initialization,
        // so the static block has filled this map before any caller can reach this line.
        return s_budgetedValueOverCurrentDatesFieldMap;
    }

    /**
     * Returns the live map whose keys name planned fields but whose definitions point at the
     * at-completion fields. As with the budgeted map, any change a caller makes is shared with all
     * other callers.
     */
    public static Map<String, SpreadFieldDef> getAtCompletionValueOverCurrentDatesFieldMap()
    {
       // Uses the same key set as the budgeted map, so a lookup of PLANNED_NON_LABOR_UNITS here
       // gets the definition naming AT_COMPLETION_NON_LABOR_UNITS, while the budgeted map's
       // definition names PLANNED_NON_LABOR_UNITS.
       return s_atCompletionValueOverCurrentDatesFieldMap;
    }

    /**
     * Returns the live map of three estimate-to-complete definitions. Its keys also exist in
     * s_spreadFieldMap, so this map and findSpreadFieldDef give two different definitions for the
     * same name.
     */
    public static Map<String, SpreadFieldDef> getETCRecalcFieldMap()
    {
       // For ESTIMATE_TO_COMPLETION this map returns a definition with SpreadTarget.REMAINING and
       // no components. findSpreadFieldDef(ESTIMATE_TO_COMPLETION) instead returns the
       // SpreadTarget.SUM definition that lists four remaining cost fields.
       return s_etcRecalcFieldMap;
    }

    /**
     * Returns the array built by the static block itself, holding 155 names in HashMap iteration
     * order. HashMap defines no iteration order, so this order is unrelated to the order of the
     * puts. Writing into the returned array changes it for every caller, including the input that
     * getPureSpreadFields reads.
     */
    public static String[] getSpreadFields()
    {
        return s_spreadFields;
    }

    /** @return the spread fields without the period performance fields */
    public static String[] getPureSpreadFields()
    {
       // Builds two new sets on every call, so the work grows with the number of spread names.
       // Each call returns a new array that is not shared with the class.
       Set<String> periodSet = new HashSet<String>(Arrays
          .asList(PERIOD_PERFORMANCE_SPREAD_FIELDS));
       // Copying s_spreadFields into a HashSet leaves the shared array intact while period names
       // are removed from the copy.
       Set<String> combineSet = new HashSet<String>(Arrays.asList(s_spreadFields));
       // Removes every period name. Period names that are not keys are ignored, and keys that are
       // not period names are kept. With the 155 keys put by the static block and the 33 period
       // names, all of which are keys, 122 names remain.
       combineSet.removeAll(periodSet);
       // Passing an array sized to the set makes toArray fill and return that same array. The
       // result follows HashSet iteration order, which matches neither s_spreadFields nor the
       // order of the puts.
       return combineSet.toArray(new String[combineSet.size()]);
    }

    /**
     * Builds the spread field definitions, the list of spread field names and the maps used over current dates
     * and for estimate to complete recalculation.
     */
    static
    {
        // targets
        s_spreadFieldMap.put(PLANNED_LABOR_UNITS, new SpreadFieldDef(PLANNED_LABOR_UNITS,
           PLANNED_LABOR_UNITS, PLANNED_UNITS, 4003, SpreadTarget.PLANNED,
           ResourceType.LABOR));
        // Non-labor twin of the PLANNED_LABOR_UNITS entry just before it: same third argument
        // PLANNED_UNITS and SpreadTarget.PLANNED, with ResourceType.NONLABOR in place of LABOR.
        // Throughout this block and the derived maps, every units entry passes 4003 and every cost
        // entry passes 4002.
        s_spreadFieldMap.put(PLANNED_NON_LABOR_UNITS, new SpreadFieldDef(PLANNED_NON_LABOR_UNITS,
           PLANNED_NON_LABOR_UNITS, PLANNED_UNITS, 4003, SpreadTarget.PLANNED,
           ResourceType.NONLABOR));
        // Actual units entries pair the resource-specific key with ACTUAL_UNITS as third argument
        // and SpreadTarget.ACTUAL. ACTUAL_UNITS itself is never a key of this map, and neither are
        // PLANNED_UNITS, REMAINING_UNITS or REMAINING_LATE_UNITS, so findSpreadFieldDef returns
        // null for all four.
        s_spreadFieldMap.put(ACTUAL_LABOR_UNITS, new SpreadFieldDef(ACTUAL_LABOR_UNITS,
           ACTUAL_LABOR_UNITS, ACTUAL_UNITS, 4003, SpreadTarget.ACTUAL,
           ResourceType.LABOR));
        // Differs from the previous entry only in its name and in ResourceType.NONLABOR.
        s_spreadFieldMap.put(ACTUAL_NON_LABOR_UNITS, new SpreadFieldDef(ACTUAL_NON_LABOR_UNITS,
           ACTUAL_NON_LABOR_UNITS, ACTUAL_UNITS, 4003, SpreadTarget.ACTUAL,
           ResourceType.NONLABOR));
        // Remaining units use SpreadTarget.REMAINING, and both resource types share
        // REMAINING_UNITS as the third argument.
        s_spreadFieldMap.put(REMAINING_LABOR_UNITS, new SpreadFieldDef(REMAINING_LABOR_UNITS,
           REMAINING_LABOR_UNITS, REMAINING_UNITS, 4003, SpreadTarget.REMAINING,
           ResourceType.LABOR));
        // The non-labor remaining units entry keeps the same third argument and target as the
        // labor entry above it.
        s_spreadFieldMap.put(REMAINING_NON_LABOR_UNITS, new SpreadFieldDef(REMAINING_NON_LABOR_UNITS,
           REMAINING_NON_LABOR_UNITS, REMAINING_UNITS, 4003, SpreadTarget.REMAINING,
           ResourceType.NONLABOR));
        // Remaining late units get their own target, SpreadTarget.REMAINING_LATE, and their own
        // third argument, REMAINING_LATE_UNITS, parallel to the remaining entries above.
        s_spreadFieldMap.put(REMAINING_LATE_LABOR_UNITS, new SpreadFieldDef(REMAINING_LATE_LABOR_UNITS,
           REMAINING_LATE_LABOR_UNITS, REMAINING_LATE_UNITS, 4003, SpreadTarget.REMAINING_LATE,
           ResourceType.LABOR));
        // Closes the eight resource-typed units entries: planned, actual, remaining and remaining
        // late, each in a labor and a non-labor form.
        s_spreadFieldMap.put(REMAINING_LATE_NON_LABOR_UNITS, new SpreadFieldDef(REMAINING_LATE_NON_LABOR_UNITS,
           REMAINING_LATE_NON_LABOR_UNITS, REMAINING_LATE_UNITS, 4003, SpreadTarget.REMAINING_LATE,
           ResourceType.NONLABOR));
        // At-completion units use the SpreadTarget.SUM form: no ResourceType, SpreadStaff.BOTH,
        // and an array of component names, here the actual and remaining labor units put above.
        // Those components are keys of this same map, so changing the value of either constant
        // changes what this entry refers to.
        s_spreadFieldMap.put(AT_COMPLETION_LABOR_UNITS, new SpreadFieldDef(AT_COMPLETION_LABOR_UNITS,
           AT_COMPLETION_LABOR_UNITS, 4003, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{ACTUAL_LABOR_UNITS, REMAINING_LABOR_UNITS}));
        // Same shape for non-labor units, with ACTUAL_NON_LABOR_UNITS and
        // REMAINING_NON_LABOR_UNITS as components.
        s_spreadFieldMap.put(AT_COMPLETION_NON_LABOR_UNITS, new SpreadFieldDef(AT_COMPLETION_NON_LABOR_UNITS,
           AT_COMPLETION_NON_LABOR_UNITS, 4003, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{ACTUAL_NON_LABOR_UNITS, REMAINING_NON_LABOR_UNITS}));
        // Baseline entries use the five-argument form. The second argument names the non-baseline
        // field, PLANNED_LABOR_UNITS here, rather than the key, and the target is
        // SpreadTarget.BASELINE with SpreadStaff.BOTH in place of a ResourceType.
        s_spreadFieldMap.put(BASELINE_PLANNED_LABOR_UNITS, new SpreadFieldDef(BASELINE_PLANNED_LABOR_UNITS,
           PLANNED_LABOR_UNITS, 4003, SpreadTarget.BASELINE, SpreadStaff.BOTH));
        // Same form as the previous entry, naming PLANNED_NON_LABOR_UNITS as the second argument.
        s_spreadFieldMap.put(BASELINE_PLANNED_NON_LABOR_UNITS, new SpreadFieldDef(BASELINE_PLANNED_NON_LABOR_UNITS,
           PLANNED_NON_LABOR_UNITS, 4003, SpreadTarget.BASELINE, SpreadStaff.BOTH));
        // The baseline actual units entries name the actual units fields as second argument, with
        // the same BASELINE target.
        s_spreadFieldMap.put(BASELINE_ACTUAL_LABOR_UNITS, new SpreadFieldDef(BASELINE_ACTUAL_LABOR_UNITS,
           ACTUAL_LABOR_UNITS, 4003, SpreadTarget.BASELINE, SpreadStaff.BOTH));
        // Completes the four baseline units entries. Their second arguments are all keys put
        // earlier in this block.
        s_spreadFieldMap.put(BASELINE_ACTUAL_NON_LABOR_UNITS, new SpreadFieldDef(BASELINE_ACTUAL_NON_LABOR_UNITS,
           ACTUAL_NON_LABOR_UNITS, 4003, SpreadTarget.BASELINE, SpreadStaff.BOTH));
        // The four BASELINE1 units entries repeat the baseline ones argument for argument, except
        // for the key and SpreadTarget.BASELINE1. Both baselines therefore name the same second
        // arguments.
        s_spreadFieldMap.put(BASELINE1_PLANNED_LABOR_UNITS, new SpreadFieldDef(BASELINE1_PLANNED_LABOR_UNITS,
           PLANNED_LABOR_UNITS, 4003, SpreadTarget.BASELINE1, SpreadStaff.BOTH));
        // Same pattern for planned non-labor units under BASELINE1.
        s_spreadFieldMap.put(BASELINE1_PLANNED_NON_LABOR_UNITS, new SpreadFieldDef(BASELINE1_PLANNED_NON_LABOR_UNITS,
           PLANNED_NON_LABOR_UNITS, 4003, SpreadTarget.BASELINE1, SpreadStaff.BOTH));
        // BASELINE1 actual labor units name ACTUAL_LABOR_UNITS, like BASELINE_ACTUAL_LABOR_UNITS
        // does.
        s_spreadFieldMap.put(BASELINE1_ACTUAL_LABOR_UNITS, new SpreadFieldDef(BASELINE1_ACTUAL_LABOR_UNITS,
           ACTUAL_LABOR_UNITS, 4003, SpreadTarget.BASELINE1, SpreadStaff.BOTH));
        // Last of the units entries. 18 keys have been put at this point.
        s_spreadFieldMap.put(BASELINE1_ACTUAL_NON_LABOR_UNITS, new SpreadFieldDef(BASELINE1_ACTUAL_NON_LABOR_UNITS,
           ACTUAL_NON_LABOR_UNITS, 4003, SpreadTarget.BASELINE1, SpreadStaff.BOTH));

            // earned value costs and usage
        s_spreadFieldMap.put(EARNED_VALUE_COST,
            new SpreadFieldDef(EARNED_VALUE_COST, EARNED_VALUE_LINEAR_SPREAD_COST,  4002,
            SpreadTarget.ACTUAL, SpreadStaff.BOTH));
        // EARNED_VALUE_COST and its P form name EARNED_VALUE_LINEAR_SPREAD_COST and its P form as
        // second argument. Those two constants are never keys here, so findSpreadFieldDef returns
        // null for them.
        s_spreadFieldMap.put(EARNED_VALUE_COST_P,
            new SpreadFieldDef(EARNED_VALUE_COST_P, EARNED_VALUE_LINEAR_SPREAD_COST_P,  4002,
            SpreadTarget.ACTUAL, SpreadStaff.BOTH));
        // Earned value labor units keep the key as second argument. Like the earned value costs,
        // they use SpreadTarget.ACTUAL with SpreadStaff.BOTH rather than a ResourceType.
        s_spreadFieldMap.put(EARNED_VALUE_LABOR_UNITS, new SpreadFieldDef(EARNED_VALUE_LABOR_UNITS,
           EARNED_VALUE_LABOR_UNITS, 4003, SpreadTarget.ACTUAL, SpreadStaff.BOTH));
        // The second argument is the literal EstimateToComplete, which matches no constant in this
        // class. The four components are the same names, in the same order, as those listed by
        // REMAINING_TOTAL_COST further down.
        s_spreadFieldMap.put(ESTIMATE_TO_COMPLETION, new SpreadFieldDef(ESTIMATE_TO_COMPLETION,
           "EstimateToComplete", 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{REMAINING_LABOR_COST, REMAINING_NON_LABOR_COST, REMAINING_MATERIAL_COST,
                        REMAINING_EXPENSE_COST}));
        // P form of the previous entry, with the literal EstimateToCompleteP and the four
        // remaining P cost components. The ETC recalc map at the end of the block repeats both
        // literals for the same keys.
        s_spreadFieldMap.put(ESTIMATE_TO_COMPLETION_P, new SpreadFieldDef(ESTIMATE_TO_COMPLETION_P,
           "EstimateToCompleteP", 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{REMAINING_LABOR_COST_P, REMAINING_NON_LABOR_COST_P, REMAINING_MATERIAL_COST_P,
                        REMAINING_EXPENSE_COST_P}));
        // A SUM with a single component, REMAINING_LABOR_UNITS. Its literal second argument
        // matches no constant in this class, and the ETC recalc map reuses the same literal.
        s_spreadFieldMap.put(ESTIMATE_TO_COMPLETION_LABOR_UNITS, new SpreadFieldDef(ESTIMATE_TO_COMPLETION_LABOR_UNITS,
           "EstimateToCompletionLaborUnits", 4003, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{REMAINING_LABOR_UNITS}));
        // Planned value cost lists the four baseline planned cost components, the same list
        // BASELINE_PLANNED_TOTAL_COST uses. BL1PlannedValueCost, at the end of the class, builds
        // the same shape from the BASELINE1 components.
        s_spreadFieldMap.put(PLANNED_VALUE_COST, new SpreadFieldDef(PLANNED_VALUE_COST,
           PLANNED_VALUE_COST, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{BASELINE_PLANNED_LABOR_COST, BASELINE_PLANNED_NON_LABOR_COST, BASELINE_PLANNED_MATERIAL_COST,
                        BASELINE_PLANNED_EXPENSE_COST}));
        // P form, listing the four baseline planned P components.
        s_spreadFieldMap.put(PLANNED_VALUE_COST_P, new SpreadFieldDef(PLANNED_VALUE_COST_P,
           PLANNED_VALUE_COST_P, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{BASELINE_PLANNED_LABOR_COST_P, BASELINE_PLANNED_NON_LABOR_COST_P,
                        BASELINE_PLANNED_MATERIAL_COST_P, BASELINE_PLANNED_EXPENSE_COST_P}));
        // Built with the same arguments as the BASELINE_PLANNED_LABOR_UNITS entry apart from the
        // key, so both definitions name PLANNED_LABOR_UNITS with SpreadTarget.BASELINE.
        // BL1PlannedValueLaborUnits is the BASELINE1 variant.
        s_spreadFieldMap.put(PLANNED_VALUE_LABOR_UNITS, new SpreadFieldDef(PLANNED_VALUE_LABOR_UNITS,
           PLANNED_LABOR_UNITS, 4003, SpreadTarget.BASELINE, SpreadStaff.BOTH));
        // ACTUAL_COST lists the same four actual cost components as ACTUAL_TOTAL_COST. It is also
        // the third argument of every non-P actual cost component entry below, including the
        // baseline actual expense ones.
        s_spreadFieldMap.put(ACTUAL_COST, new SpreadFieldDef(ACTUAL_COST, ACTUAL_COST,  4002,
           SpreadTarget.SUM, SpreadStaff.BOTH, new String[]{ACTUAL_LABOR_COST, ACTUAL_NON_LABOR_COST,
                     ACTUAL_MATERIAL_COST, ACTUAL_EXPENSE_COST}));
        // P form, listing the four actual P cost components. The P component entries pass
        // ACTUAL_COST_P as their third argument.
        s_spreadFieldMap.put(ACTUAL_COST_P, new SpreadFieldDef(ACTUAL_COST_P, ACTUAL_COST_P,
           4002, SpreadTarget.SUM, SpreadStaff.BOTH, new String[]{ACTUAL_LABOR_COST_P,
                     ACTUAL_NON_LABOR_COST_P, ACTUAL_MATERIAL_COST_P, ACTUAL_EXPENSE_COST_P}));
        // Both components are themselves SUM entries registered above. Expanding ACTUAL_COST and
        // ESTIMATE_TO_COMPLETION through their arrays gives four actual and four remaining cost
        // fields, eight leaf names in all.
        s_spreadFieldMap.put(ESTIMATE_AT_COMPLETION_COST, new SpreadFieldDef(ESTIMATE_AT_COMPLETION_COST,
           ESTIMATE_AT_COMPLETION_COST,  4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{ACTUAL_COST, ESTIMATE_TO_COMPLETION}));
        // P form, nesting ACTUAL_COST_P and ESTIMATE_TO_COMPLETION_P in the same way, which again
        // expands to eight leaf P cost names.
        s_spreadFieldMap.put(ESTIMATE_AT_COMPLETION_COST_P, new SpreadFieldDef(ESTIMATE_AT_COMPLETION_COST_P,
           ESTIMATE_AT_COMPLETION_COST_P,  4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{ACTUAL_COST_P, ESTIMATE_TO_COMPLETION_P}));
        // Expanding the components gives ACTUAL_LABOR_UNITS plus
        // ESTIMATE_TO_COMPLETION_LABOR_UNITS, and the latter lists only REMAINING_LABOR_UNITS, so
        // two leaf unit fields underlie this entry.
        s_spreadFieldMap.put(ESTIMATE_AT_COMPLETION_LABOR_UNITS, new SpreadFieldDef(ESTIMATE_AT_COMPLETION_LABOR_UNITS,
           ESTIMATE_AT_COMPLETION_LABOR_UNITS, 4003, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{ACTUAL_LABOR_UNITS, ESTIMATE_TO_COMPLETION_LABOR_UNITS}));

        // targets' components
        s_spreadFieldMap.put(PLANNED_LABOR_COST, new SpreadFieldDef(PLANNED_LABOR_COST, PLANNED_LABOR_COST,
           PLANNED_COST, 4002, SpreadTarget.PLANNED, ResourceType.LABOR));
        // Each planned cost component passes PLANNED_COST or PLANNED_COST_P as third argument,
        // according to whether the key is a P field. Neither of those two names is a key of this
        // map.
        s_spreadFieldMap.put(PLANNED_LABOR_COST_P, new SpreadFieldDef(PLANNED_LABOR_COST_P, PLANNED_LABOR_COST_P,
           PLANNED_COST_P, 4002, SpreadTarget.PLANNED, ResourceType.LABOR));
        // Non-labor planned cost, typed ResourceType.NONLABOR.
        s_spreadFieldMap.put(PLANNED_NON_LABOR_COST, new SpreadFieldDef(PLANNED_NON_LABOR_COST,
           PLANNED_NON_LABOR_COST, PLANNED_COST, 4002, SpreadTarget.PLANNED,
           ResourceType.NONLABOR));
        // P counterpart, with PLANNED_COST_P as third argument.
        s_spreadFieldMap.put(PLANNED_NON_LABOR_COST_P, new SpreadFieldDef(PLANNED_NON_LABOR_COST_P,
           PLANNED_NON_LABOR_COST_P, PLANNED_COST_P, 4002, SpreadTarget.PLANNED,
           ResourceType.NONLABOR));
        // Material components carry ResourceType.MATERIAL.
        s_spreadFieldMap.put(PLANNED_MATERIAL_COST, new SpreadFieldDef(PLANNED_MATERIAL_COST,
           PLANNED_MATERIAL_COST, PLANNED_COST, 4002, SpreadTarget.PLANNED,
           ResourceType.MATERIAL));
        // P form of the material entry.
        s_spreadFieldMap.put(PLANNED_MATERIAL_COST_P, new SpreadFieldDef(PLANNED_MATERIAL_COST_P,
           PLANNED_MATERIAL_COST_P, PLANNED_COST_P, 4002, SpreadTarget.PLANNED,
           ResourceType.MATERIAL));
        // Expense entries take ResourceType.NULL. Every expense component in this block does the
        // same, including the remaining late and both baseline ones.
        s_spreadFieldMap.put(PLANNED_EXPENSE_COST, new SpreadFieldDef(PLANNED_EXPENSE_COST,
           PLANNED_EXPENSE_COST, PLANNED_COST, 4002, SpreadTarget.PLANNED,
           ResourceType.NULL));
        // P form of the expense entry. This completes the eight planned cost components that
        // PLANNED_TOTAL_COST and its P form list.
        s_spreadFieldMap.put(PLANNED_EXPENSE_COST_P, new SpreadFieldDef(PLANNED_EXPENSE_COST_P,
           PLANNED_EXPENSE_COST_P, PLANNED_COST_P, 4002, SpreadTarget.PLANNED,
           ResourceType.NULL));

        // Actual cost components repeat the planned layout with SpreadTarget.ACTUAL, and pass
        // ACTUAL_COST or ACTUAL_COST_P as third argument.
        s_spreadFieldMap.put(ACTUAL_LABOR_COST, new SpreadFieldDef(ACTUAL_LABOR_COST, ACTUAL_LABOR_COST,
           ACTUAL_COST, 4002, SpreadTarget.ACTUAL, ResourceType.LABOR));
        // P entries pair with ACTUAL_COST_P.
        s_spreadFieldMap.put(ACTUAL_LABOR_COST_P, new SpreadFieldDef(ACTUAL_LABOR_COST_P, ACTUAL_LABOR_COST_P,
           ACTUAL_COST_P, 4002, SpreadTarget.ACTUAL, ResourceType.LABOR));
        // Non-labor actual cost.
        s_spreadFieldMap.put(ACTUAL_NON_LABOR_COST, new SpreadFieldDef(ACTUAL_NON_LABOR_COST, ACTUAL_NON_LABOR_COST,
           ACTUAL_COST, 4002, SpreadTarget.ACTUAL, ResourceType.NONLABOR));
        // P form of non-labor actual cost.
        s_spreadFieldMap.put(ACTUAL_NON_LABOR_COST_P, new SpreadFieldDef(ACTUAL_NON_LABOR_COST_P,
           ACTUAL_NON_LABOR_COST_P, ACTUAL_COST_P, 4002, SpreadTarget.ACTUAL,
           ResourceType.NONLABOR));
        // Material actual cost.
        s_spreadFieldMap.put(ACTUAL_MATERIAL_COST, new SpreadFieldDef(ACTUAL_MATERIAL_COST, ACTUAL_MATERIAL_COST,
           ACTUAL_COST, 4002, SpreadTarget.ACTUAL,ResourceType.MATERIAL));
        // P form of material actual cost.
        s_spreadFieldMap.put(ACTUAL_MATERIAL_COST_P, new SpreadFieldDef(ACTUAL_MATERIAL_COST_P,
           ACTUAL_MATERIAL_COST_P, ACTUAL_COST_P, 4002, SpreadTarget.ACTUAL,
           ResourceType.MATERIAL));
        // Expense actual cost, ResourceType.NULL.
        s_spreadFieldMap.put(ACTUAL_EXPENSE_COST, new SpreadFieldDef(ACTUAL_EXPENSE_COST,
           ACTUAL_EXPENSE_COST, ACTUAL_COST, 4002, SpreadTarget.ACTUAL, ResourceType.NULL));
        // Last actual component. ACTUAL_COST_P lists all four P components from this group.
        s_spreadFieldMap.put(ACTUAL_EXPENSE_COST_P, new SpreadFieldDef(ACTUAL_EXPENSE_COST_P,
           ACTUAL_EXPENSE_COST_P, ACTUAL_COST_P, 4002, SpreadTarget.ACTUAL,
           ResourceType.NULL));

        // Remaining cost components use SpreadTarget.REMAINING with REMAINING_COST or
        // REMAINING_COST_P as third argument. Neither of those names is a key here, while
        // REMAINING_TOTAL_COST is.
        s_spreadFieldMap.put(REMAINING_LABOR_COST, new SpreadFieldDef(REMAINING_LABOR_COST, REMAINING_LABOR_COST,
           REMAINING_COST, 4002, SpreadTarget.REMAINING, ResourceType.LABOR));
        // P form, paired with REMAINING_COST_P.
        s_spreadFieldMap.put(REMAINING_LABOR_COST_P, new SpreadFieldDef(REMAINING_LABOR_COST_P, REMAINING_LABOR_COST_P,
           REMAINING_COST_P, 4002, SpreadTarget.REMAINING, ResourceType.LABOR));
        // Non-labor remaining cost.
        s_spreadFieldMap.put(REMAINING_NON_LABOR_COST, new SpreadFieldDef(REMAINING_NON_LABOR_COST,
           REMAINING_NON_LABOR_COST, REMAINING_COST, 4002, SpreadTarget.REMAINING,
           ResourceType.NONLABOR));
        // P form of non-labor remaining cost.
        s_spreadFieldMap.put(REMAINING_NON_LABOR_COST_P, new SpreadFieldDef(REMAINING_NON_LABOR_COST_P,
           REMAINING_NON_LABOR_COST_P, REMAINING_COST_P, 4002, SpreadTarget.REMAINING,
           ResourceType.NONLABOR));
        // Material remaining cost.
        s_spreadFieldMap.put(REMAINING_MATERIAL_COST, new SpreadFieldDef(REMAINING_MATERIAL_COST,
           REMAINING_MATERIAL_COST, REMAINING_COST, 4002, SpreadTarget.REMAINING,
           ResourceType.MATERIAL));
        // P form of material remaining cost.
        s_spreadFieldMap.put(REMAINING_MATERIAL_COST_P, new SpreadFieldDef(REMAINING_MATERIAL_COST_P,
           REMAINING_MATERIAL_COST_P, REMAINING_COST_P, 4002, SpreadTarget.REMAINING,
           ResourceType.MATERIAL));
        // Expense remaining cost, ResourceType.NULL.
        s_spreadFieldMap.put(REMAINING_EXPENSE_COST, new SpreadFieldDef(REMAINING_EXPENSE_COST,
           REMAINING_EXPENSE_COST, REMAINING_COST, 4002, SpreadTarget.REMAINING,
           ResourceType.NULL));
        // These eight remaining components are the ones ESTIMATE_TO_COMPLETION,
        // REMAINING_TOTAL_COST and the at-completion cost sums list.
        s_spreadFieldMap.put(REMAINING_EXPENSE_COST_P, new SpreadFieldDef(REMAINING_EXPENSE_COST_P,
           REMAINING_EXPENSE_COST_P, REMAINING_COST_P, 4002, SpreadTarget.REMAINING,
           ResourceType.NULL));

        // Remaining late cost components use SpreadTarget.REMAINING_LATE with REMAINING_LATE_COST
        // or its P form as third argument.
        s_spreadFieldMap.put(REMAINING_LATE_LABOR_COST, new SpreadFieldDef(REMAINING_LATE_LABOR_COST,
           REMAINING_LATE_LABOR_COST, REMAINING_LATE_COST, 4002, SpreadTarget.REMAINING_LATE,
           ResourceType.LABOR));
        // P form of late labor cost.
        s_spreadFieldMap.put(REMAINING_LATE_LABOR_COST_P, new SpreadFieldDef(REMAINING_LATE_LABOR_COST_P,
           REMAINING_LATE_LABOR_COST_P, REMAINING_LATE_COST_P, 4002, SpreadTarget.REMAINING_LATE,
           ResourceType.LABOR));
        // Late non-labor cost.
        s_spreadFieldMap.put(REMAINING_LATE_NON_LABOR_COST, new SpreadFieldDef(REMAINING_LATE_NON_LABOR_COST,
           REMAINING_LATE_NON_LABOR_COST, REMAINING_LATE_COST, 4002, SpreadTarget.REMAINING_LATE,
           ResourceType.NONLABOR));
        // P form of late non-labor cost.
        s_spreadFieldMap.put(REMAINING_LATE_NON_LABOR_COST_P, new SpreadFieldDef(REMAINING_LATE_NON_LABOR_COST_P,
           REMAINING_LATE_NON_LABOR_COST_P, REMAINING_LATE_COST_P, 4002, SpreadTarget.REMAINING_LATE,
           ResourceType.NONLABOR));
        // Late material cost.
        s_spreadFieldMap.put(REMAINING_LATE_MATERIAL_COST, new SpreadFieldDef(REMAINING_LATE_MATERIAL_COST,
           REMAINING_LATE_MATERIAL_COST, REMAINING_LATE_COST, 4002, SpreadTarget.REMAINING_LATE,
           ResourceType.MATERIAL));
        // P form of late material cost.
        s_spreadFieldMap.put(REMAINING_LATE_MATERIAL_COST_P, new SpreadFieldDef(REMAINING_LATE_MATERIAL_COST_P,
           REMAINING_LATE_MATERIAL_COST_P, REMAINING_LATE_COST_P, 4002, SpreadTarget.REMAINING_LATE,
           ResourceType.MATERIAL));
        // Late expense cost, ResourceType.NULL.
        s_spreadFieldMap.put(REMAINING_LATE_EXPENSE_COST, new SpreadFieldDef(REMAINING_LATE_EXPENSE_COST,
           REMAINING_LATE_EXPENSE_COST, REMAINING_LATE_COST, 4002, SpreadTarget.REMAINING_LATE,
           ResourceType.NULL));
        // Last late component. REMAINING_LATE_TOTAL_COST and its P form list this group.
        s_spreadFieldMap.put(REMAINING_LATE_EXPENSE_COST_P, new SpreadFieldDef(REMAINING_LATE_EXPENSE_COST_P,
           REMAINING_LATE_EXPENSE_COST_P, REMAINING_LATE_COST_P, 4002, SpreadTarget.REMAINING_LATE,
           ResourceType.NULL));

        // Baseline planned labor, non-labor and material costs use the five-argument
        // SpreadStaff.BOTH form, with the planned component as second argument.
        s_spreadFieldMap.put(BASELINE_PLANNED_LABOR_COST, new SpreadFieldDef(BASELINE_PLANNED_LABOR_COST,
           PLANNED_LABOR_COST, 4002, SpreadTarget.BASELINE, SpreadStaff.BOTH));
        // P form, naming PLANNED_LABOR_COST_P.
        s_spreadFieldMap.put(BASELINE_PLANNED_LABOR_COST_P, new SpreadFieldDef(BASELINE_PLANNED_LABOR_COST_P,
           PLANNED_LABOR_COST_P, 4002, SpreadTarget.BASELINE, SpreadStaff.BOTH));
        // Baseline planned non-labor cost names PLANNED_NON_LABOR_COST.
        s_spreadFieldMap.put(BASELINE_PLANNED_NON_LABOR_COST, new SpreadFieldDef(BASELINE_PLANNED_NON_LABOR_COST,
           PLANNED_NON_LABOR_COST, 4002, SpreadTarget.BASELINE, SpreadStaff.BOTH));
        // P form, naming PLANNED_NON_LABOR_COST_P.
        s_spreadFieldMap.put(BASELINE_PLANNED_NON_LABOR_COST_P, new SpreadFieldDef(BASELINE_PLANNED_NON_LABOR_COST_P,
           PLANNED_NON_LABOR_COST_P, 4002, SpreadTarget.BASELINE, SpreadStaff.BOTH));
        // Baseline planned material cost names PLANNED_MATERIAL_COST.
        s_spreadFieldMap.put(BASELINE_PLANNED_MATERIAL_COST, new SpreadFieldDef(BASELINE_PLANNED_MATERIAL_COST,
           PLANNED_MATERIAL_COST, 4002, SpreadTarget.BASELINE, SpreadStaff.BOTH));
        // P form, naming PLANNED_MATERIAL_COST_P.
        s_spreadFieldMap.put(BASELINE_PLANNED_MATERIAL_COST_P, new SpreadFieldDef(BASELINE_PLANNED_MATERIAL_COST_P,
           PLANNED_MATERIAL_COST_P, 4002, SpreadTarget.BASELINE, SpreadStaff.BOTH));
        // The baseline expense entries use the six-argument ResourceType form instead of
        // SpreadStaff.BOTH. They pass PLANNED_COST and ResourceType.NULL, the same arguments as
        // the PLANNED_EXPENSE_COST entry apart from the key and SpreadTarget.BASELINE.
        s_spreadFieldMap.put(BASELINE_PLANNED_EXPENSE_COST, new SpreadFieldDef(BASELINE_PLANNED_EXPENSE_COST,
           PLANNED_EXPENSE_COST, PLANNED_COST, 4002, SpreadTarget.BASELINE, ResourceType.NULL));
        // P form, passing PLANNED_COST_P.
        s_spreadFieldMap.put(BASELINE_PLANNED_EXPENSE_COST_P, new SpreadFieldDef(BASELINE_PLANNED_EXPENSE_COST_P,
           PLANNED_EXPENSE_COST_P, PLANNED_COST_P, 4002, SpreadTarget.BASELINE, ResourceType.NULL));

        // Baseline actual cost components name the actual components as second argument, with the
        // same SpreadStaff.BOTH form.
        s_spreadFieldMap.put(BASELINE_ACTUAL_LABOR_COST, new SpreadFieldDef(BASELINE_ACTUAL_LABOR_COST,
           ACTUAL_LABOR_COST, 4002, SpreadTarget.BASELINE, SpreadStaff.BOTH));
        // P form, naming ACTUAL_LABOR_COST_P.
        s_spreadFieldMap.put(BASELINE_ACTUAL_LABOR_COST_P, new SpreadFieldDef(BASELINE_ACTUAL_LABOR_COST_P,
           ACTUAL_LABOR_COST_P, 4002, SpreadTarget.BASELINE, SpreadStaff.BOTH));
        // Baseline actual non-labor cost.
        s_spreadFieldMap.put(BASELINE_ACTUAL_NON_LABOR_COST, new SpreadFieldDef(BASELINE_ACTUAL_NON_LABOR_COST,
           ACTUAL_NON_LABOR_COST, 4002, SpreadTarget.BASELINE, SpreadStaff.BOTH));
        // P form of baseline actual non-labor cost.
        s_spreadFieldMap.put(BASELINE_ACTUAL_NON_LABOR_COST_P, new SpreadFieldDef(BASELINE_ACTUAL_NON_LABOR_COST_P,
           ACTUAL_NON_LABOR_COST_P, 4002, SpreadTarget.BASELINE, SpreadStaff.BOTH));
        // Baseline actual material cost.
        s_spreadFieldMap.put(BASELINE_ACTUAL_MATERIAL_COST, new SpreadFieldDef(BASELINE_ACTUAL_MATERIAL_COST,
           ACTUAL_MATERIAL_COST, 4002, SpreadTarget.BASELINE, SpreadStaff.BOTH));
        // P form of baseline actual material cost.
        s_spreadFieldMap.put(BASELINE_ACTUAL_MATERIAL_COST_P, new SpreadFieldDef(BASELINE_ACTUAL_MATERIAL_COST_P,
           ACTUAL_MATERIAL_COST_P, 4002, SpreadTarget.BASELINE, SpreadStaff.BOTH));
        // As with the baseline planned expense entry, baseline actual expense uses the
        // ResourceType form, here with ACTUAL_COST as third argument.
        s_spreadFieldMap.put(BASELINE_ACTUAL_EXPENSE_COST, new SpreadFieldDef(BASELINE_ACTUAL_EXPENSE_COST,
           ACTUAL_EXPENSE_COST, ACTUAL_COST, 4002, SpreadTarget.BASELINE, ResourceType.NULL));
        // P form, passing ACTUAL_COST_P.
        s_spreadFieldMap.put(BASELINE_ACTUAL_EXPENSE_COST_P, new SpreadFieldDef(BASELINE_ACTUAL_EXPENSE_COST_P,
           ACTUAL_EXPENSE_COST_P, ACTUAL_COST_P, 4002, SpreadTarget.BASELINE, ResourceType.NULL));

        // The BASELINE1 planned components repeat the baseline planned ones, with
        // SpreadTarget.BASELINE1 and their own keys.
        s_spreadFieldMap.put(BASELINE1_PLANNED_LABOR_COST, new SpreadFieldDef(BASELINE1_PLANNED_LABOR_COST,
           PLANNED_LABOR_COST, 4002, SpreadTarget.BASELINE1, SpreadStaff.BOTH));
        // P form under BASELINE1.
        s_spreadFieldMap.put(BASELINE1_PLANNED_LABOR_COST_P, new SpreadFieldDef(BASELINE1_PLANNED_LABOR_COST_P,
           PLANNED_LABOR_COST_P, 4002, SpreadTarget.BASELINE1, SpreadStaff.BOTH));
        // BASELINE1 planned non-labor cost.
        s_spreadFieldMap.put(BASELINE1_PLANNED_NON_LABOR_COST, new SpreadFieldDef(BASELINE1_PLANNED_NON_LABOR_COST,
           PLANNED_NON_LABOR_COST, 4002, SpreadTarget.BASELINE1, SpreadStaff.BOTH));
        // P form of BASELINE1 planned non-labor cost.
        s_spreadFieldMap.put(BASELINE1_PLANNED_NON_LABOR_COST_P, new SpreadFieldDef(BASELINE1_PLANNED_NON_LABOR_COST_P,
           PLANNED_NON_LABOR_COST_P, 4002, SpreadTarget.BASELINE1, SpreadStaff.BOTH));
        // BASELINE1 planned material cost.
        s_spreadFieldMap.put(BASELINE1_PLANNED_MATERIAL_COST, new SpreadFieldDef(BASELINE1_PLANNED_MATERIAL_COST,
           PLANNED_MATERIAL_COST, 4002, SpreadTarget.BASELINE1, SpreadStaff.BOTH));
        // P form of BASELINE1 planned material cost.
        s_spreadFieldMap.put(BASELINE1_PLANNED_MATERIAL_COST_P, new SpreadFieldDef(BASELINE1_PLANNED_MATERIAL_COST_P,
           PLANNED_MATERIAL_COST_P, 4002, SpreadTarget.BASELINE1, SpreadStaff.BOTH));
        // BASELINE1 planned expense also uses the ResourceType form with PLANNED_COST and
        // ResourceType.NULL.
        s_spreadFieldMap.put(BASELINE1_PLANNED_EXPENSE_COST, new SpreadFieldDef(BASELINE1_PLANNED_EXPENSE_COST,
           PLANNED_EXPENSE_COST, PLANNED_COST, 4002, SpreadTarget.BASELINE1, ResourceType.NULL));
        // P form. BL1PlannedValueCostP and BASELINE1_PLANNED_TOTAL_COST_P both list this key.
        s_spreadFieldMap.put(BASELINE1_PLANNED_EXPENSE_COST_P, new SpreadFieldDef(BASELINE1_PLANNED_EXPENSE_COST_P,
           PLANNED_EXPENSE_COST_P, PLANNED_COST_P, 4002, SpreadTarget.BASELINE1, ResourceType.NULL));

        // The BASELINE1 actual components mirror the baseline actual group under
        // SpreadTarget.BASELINE1.
        s_spreadFieldMap.put(BASELINE1_ACTUAL_LABOR_COST, new SpreadFieldDef(BASELINE1_ACTUAL_LABOR_COST,
           ACTUAL_LABOR_COST, 4002, SpreadTarget.BASELINE1, SpreadStaff.BOTH));
        // P form of BASELINE1 actual labor cost.
        s_spreadFieldMap.put(BASELINE1_ACTUAL_LABOR_COST_P, new SpreadFieldDef(BASELINE1_ACTUAL_LABOR_COST_P,
           ACTUAL_LABOR_COST_P, 4002, SpreadTarget.BASELINE1, SpreadStaff.BOTH));
        // BASELINE1 actual non-labor cost.
        s_spreadFieldMap.put(BASELINE1_ACTUAL_NON_LABOR_COST, new SpreadFieldDef(BASELINE1_ACTUAL_NON_LABOR_COST,
           ACTUAL_NON_LABOR_COST, 4002, SpreadTarget.BASELINE1, SpreadStaff.BOTH));
        // P form of BASELINE1 actual non-labor cost.
        s_spreadFieldMap.put(BASELINE1_ACTUAL_NON_LABOR_COST_P, new SpreadFieldDef(BASELINE1_ACTUAL_NON_LABOR_COST_P,
           ACTUAL_NON_LABOR_COST_P, 4002, SpreadTarget.BASELINE1, SpreadStaff.BOTH));
        // BASELINE1 actual material cost.
        s_spreadFieldMap.put(BASELINE1_ACTUAL_MATERIAL_COST, new SpreadFieldDef(BASELINE1_ACTUAL_MATERIAL_COST,
           ACTUAL_MATERIAL_COST, 4002, SpreadTarget.BASELINE1, SpreadStaff.BOTH));
        // P form of BASELINE1 actual material cost.
        s_spreadFieldMap.put(BASELINE1_ACTUAL_MATERIAL_COST_P, new SpreadFieldDef(BASELINE1_ACTUAL_MATERIAL_COST_P,
           ACTUAL_MATERIAL_COST_P, 4002, SpreadTarget.BASELINE1, SpreadStaff.BOTH));
        // BASELINE1 actual expense uses the ResourceType form with ACTUAL_COST.
        s_spreadFieldMap.put(BASELINE1_ACTUAL_EXPENSE_COST, new SpreadFieldDef(BASELINE1_ACTUAL_EXPENSE_COST,
           ACTUAL_EXPENSE_COST, ACTUAL_COST, 4002, SpreadTarget.BASELINE1, ResourceType.NULL));
        // Last component entry. 96 keys have been put at this point.
        s_spreadFieldMap.put(BASELINE1_ACTUAL_EXPENSE_COST_P, new SpreadFieldDef(BASELINE1_ACTUAL_EXPENSE_COST_P,
           ACTUAL_EXPENSE_COST_P, ACTUAL_COST_P, 4002, SpreadTarget.BASELINE1, ResourceType.NULL));

        // at completion costs
        s_spreadFieldMap.put(AT_COMPLETION_LABOR_COST, new SpreadFieldDef(AT_COMPLETION_LABOR_COST,
           AT_COMPLETION_LABOR_COST, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{ACTUAL_LABOR_COST, REMAINING_LABOR_COST}));
        // Each at-completion cost pairs the actual and the remaining component of the same
        // category and P form.
        s_spreadFieldMap.put(AT_COMPLETION_LABOR_COST_P, new SpreadFieldDef(AT_COMPLETION_LABOR_COST_P,
           AT_COMPLETION_LABOR_COST_P, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{ACTUAL_LABOR_COST_P, REMAINING_LABOR_COST_P}));
        // For example, AT_COMPLETION_NON_LABOR_COST lists ACTUAL_NON_LABOR_COST and
        // REMAINING_NON_LABOR_COST.
        s_spreadFieldMap.put(AT_COMPLETION_NON_LABOR_COST, new SpreadFieldDef(AT_COMPLETION_NON_LABOR_COST,
           AT_COMPLETION_NON_LABOR_COST, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{ACTUAL_NON_LABOR_COST, REMAINING_NON_LABOR_COST}));
        // P form, listing the two non-labor P components.
        s_spreadFieldMap.put(AT_COMPLETION_NON_LABOR_COST_P, new SpreadFieldDef(AT_COMPLETION_NON_LABOR_COST_P,
           AT_COMPLETION_NON_LABOR_COST_P, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{ACTUAL_NON_LABOR_COST_P, REMAINING_NON_LABOR_COST_P}));
        // Material at completion lists the actual and remaining material cost.
        s_spreadFieldMap.put(AT_COMPLETION_MATERIAL_COST, new SpreadFieldDef(AT_COMPLETION_MATERIAL_COST,
           AT_COMPLETION_MATERIAL_COST, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{ACTUAL_MATERIAL_COST, REMAINING_MATERIAL_COST}));
        // P form, listing the two material P components.
        s_spreadFieldMap.put(AT_COMPLETION_MATERIAL_COST_P, new SpreadFieldDef(AT_COMPLETION_MATERIAL_COST_P,
           AT_COMPLETION_MATERIAL_COST_P, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{ACTUAL_MATERIAL_COST_P, REMAINING_MATERIAL_COST_P}));
        // Expense at completion lists the actual and remaining expense cost.
        s_spreadFieldMap.put(AT_COMPLETION_EXPENSE_COST, new SpreadFieldDef(AT_COMPLETION_EXPENSE_COST,
           AT_COMPLETION_EXPENSE_COST, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{ACTUAL_EXPENSE_COST, REMAINING_EXPENSE_COST}));
        // P form, listing the two expense P components.
        s_spreadFieldMap.put(AT_COMPLETION_EXPENSE_COST_P, new SpreadFieldDef(AT_COMPLETION_EXPENSE_COST_P,
           AT_COMPLETION_EXPENSE_COST_P, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{ACTUAL_EXPENSE_COST_P, REMAINING_EXPENSE_COST_P}));

        // The totals list the four category components of one kind, labor, non-labor, material and
        // expense, for planned, actual, remaining, late, at completion and both baselines.
        s_spreadFieldMap.put(PLANNED_TOTAL_COST, new SpreadFieldDef(PLANNED_TOTAL_COST,
           PLANNED_TOTAL_COST, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{PLANNED_LABOR_COST, PLANNED_NON_LABOR_COST, PLANNED_MATERIAL_COST, PLANNED_EXPENSE_COST}));
        // P form of the planned total.
        s_spreadFieldMap.put(PLANNED_TOTAL_COST_P, new SpreadFieldDef(PLANNED_TOTAL_COST_P,
           PLANNED_TOTAL_COST_P, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{PLANNED_LABOR_COST_P, PLANNED_NON_LABOR_COST_P, PLANNED_MATERIAL_COST_P,
                        PLANNED_EXPENSE_COST_P}));
        // Uses the same component list as ACTUAL_COST.
        s_spreadFieldMap.put(ACTUAL_TOTAL_COST, new SpreadFieldDef(ACTUAL_TOTAL_COST,
           ACTUAL_TOTAL_COST, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{ACTUAL_LABOR_COST, ACTUAL_NON_LABOR_COST, ACTUAL_MATERIAL_COST, ACTUAL_EXPENSE_COST}));
        // P form, matching ACTUAL_COST_P's list.
        s_spreadFieldMap.put(ACTUAL_TOTAL_COST_P, new SpreadFieldDef(ACTUAL_TOTAL_COST_P,
           ACTUAL_TOTAL_COST_P, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{ACTUAL_LABOR_COST_P, ACTUAL_NON_LABOR_COST_P, ACTUAL_MATERIAL_COST_P,
                        ACTUAL_EXPENSE_COST_P}));
        // Uses the same component list as ESTIMATE_TO_COMPLETION.
        s_spreadFieldMap.put(REMAINING_TOTAL_COST, new SpreadFieldDef(REMAINING_TOTAL_COST,
           REMAINING_TOTAL_COST, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{REMAINING_LABOR_COST, REMAINING_NON_LABOR_COST, REMAINING_MATERIAL_COST, REMAINING_EXPENSE_COST}));
        // P form, matching ESTIMATE_TO_COMPLETION_P's list.
        s_spreadFieldMap.put(REMAINING_TOTAL_COST_P, new SpreadFieldDef(REMAINING_TOTAL_COST_P,
           REMAINING_TOTAL_COST_P, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{REMAINING_LABOR_COST_P, REMAINING_NON_LABOR_COST_P, REMAINING_MATERIAL_COST_P,
                        REMAINING_EXPENSE_COST_P}));
        // Lists the four late components. REMAINING_LATE_COST, their shared third argument, is a
        // separate name and is not registered as a key.
        s_spreadFieldMap.put(REMAINING_LATE_TOTAL_COST, new SpreadFieldDef(REMAINING_LATE_TOTAL_COST,
           REMAINING_LATE_TOTAL_COST, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{REMAINING_LATE_LABOR_COST, REMAINING_LATE_NON_LABOR_COST, REMAINING_LATE_MATERIAL_COST,
                        REMAINING_LATE_EXPENSE_COST}));
        // P form of the late total.
        s_spreadFieldMap.put(REMAINING_LATE_TOTAL_COST_P, new SpreadFieldDef(REMAINING_LATE_TOTAL_COST_P,
           REMAINING_LATE_TOTAL_COST_P, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{REMAINING_LATE_LABOR_COST_P, REMAINING_LATE_NON_LABOR_COST_P, REMAINING_LATE_MATERIAL_COST_P,
                        REMAINING_LATE_EXPENSE_COST_P}));
        // The components are the four at-completion cost SUM entries, so expanding them reaches
        // eight names: the actual and the remaining cost of each category.
        s_spreadFieldMap.put(AT_COMPLETION_TOTAL_COST, new SpreadFieldDef(AT_COMPLETION_TOTAL_COST,
           AT_COMPLETION_TOTAL_COST, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{AT_COMPLETION_LABOR_COST, AT_COMPLETION_MATERIAL_COST, AT_COMPLETION_NON_LABOR_COST, AT_COMPLETION_EXPENSE_COST}));
        // P form, which expands the same way to eight P leaf names.
        s_spreadFieldMap.put(AT_COMPLETION_TOTAL_COST_P, new SpreadFieldDef(AT_COMPLETION_TOTAL_COST_P,
           AT_COMPLETION_TOTAL_COST_P, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{AT_COMPLETION_LABOR_COST_P, AT_COMPLETION_MATERIAL_COST_P, AT_COMPLETION_NON_LABOR_COST_P, AT_COMPLETION_EXPENSE_COST_P}));
        // Same components as PLANNED_VALUE_COST.
        s_spreadFieldMap.put(BASELINE_PLANNED_TOTAL_COST, new SpreadFieldDef(BASELINE_PLANNED_TOTAL_COST,
           BASELINE_PLANNED_TOTAL_COST, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{BASELINE_PLANNED_LABOR_COST, BASELINE_PLANNED_NON_LABOR_COST, BASELINE_PLANNED_MATERIAL_COST,
           BASELINE_PLANNED_EXPENSE_COST}));
        // Same components as PLANNED_VALUE_COST_P.
        s_spreadFieldMap.put(BASELINE_PLANNED_TOTAL_COST_P, new SpreadFieldDef(BASELINE_PLANNED_TOTAL_COST_P,
           BASELINE_PLANNED_TOTAL_COST_P, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{BASELINE_PLANNED_LABOR_COST_P, BASELINE_PLANNED_NON_LABOR_COST_P,
                        BASELINE_PLANNED_MATERIAL_COST_P, BASELINE_PLANNED_EXPENSE_COST_P}));
        // Lists the four baseline actual cost entries, including the expense entry built with the
        // ResourceType form.
        s_spreadFieldMap.put(BASELINE_ACTUAL_TOTAL_COST, new SpreadFieldDef(BASELINE_ACTUAL_TOTAL_COST,
           BASELINE_ACTUAL_TOTAL_COST, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{BASELINE_ACTUAL_LABOR_COST, BASELINE_ACTUAL_NON_LABOR_COST, BASELINE_ACTUAL_MATERIAL_COST,
           BASELINE_ACTUAL_EXPENSE_COST}));
        // P form of the baseline actual total.
        s_spreadFieldMap.put(BASELINE_ACTUAL_TOTAL_COST_P, new SpreadFieldDef(BASELINE_ACTUAL_TOTAL_COST_P,
           BASELINE_ACTUAL_TOTAL_COST_P, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{BASELINE_ACTUAL_LABOR_COST_P, BASELINE_ACTUAL_NON_LABOR_COST_P,
                        BASELINE_ACTUAL_MATERIAL_COST_P, BASELINE_ACTUAL_EXPENSE_COST_P}));
        // Same components as BL1PlannedValueCost.
        s_spreadFieldMap.put(BASELINE1_PLANNED_TOTAL_COST, new SpreadFieldDef(BASELINE1_PLANNED_TOTAL_COST,
           BASELINE1_PLANNED_TOTAL_COST, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{BASELINE1_PLANNED_LABOR_COST, BASELINE1_PLANNED_NON_LABOR_COST,
           BASELINE1_PLANNED_MATERIAL_COST, BASELINE1_PLANNED_EXPENSE_COST}));
        // Same components as BL1PlannedValueCostP.
        s_spreadFieldMap.put(BASELINE1_PLANNED_TOTAL_COST_P, new SpreadFieldDef(BASELINE1_PLANNED_TOTAL_COST_P,
           BASELINE1_PLANNED_TOTAL_COST_P, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{BASELINE1_PLANNED_LABOR_COST_P, BASELINE1_PLANNED_NON_LABOR_COST_P,
           BASELINE1_PLANNED_MATERIAL_COST_P, BASELINE1_PLANNED_EXPENSE_COST_P}));
        // Lists the four BASELINE1 actual cost entries.
        s_spreadFieldMap.put(BASELINE1_ACTUAL_TOTAL_COST, new SpreadFieldDef(BASELINE1_ACTUAL_TOTAL_COST,
           BASELINE1_ACTUAL_TOTAL_COST, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{BASELINE1_ACTUAL_LABOR_COST, BASELINE1_ACTUAL_NON_LABOR_COST,
           BASELINE1_ACTUAL_MATERIAL_COST, BASELINE1_ACTUAL_EXPENSE_COST}));
        // Last total. 122 keys have been put at this point, the count getPureSpreadFields returns.
        s_spreadFieldMap.put(BASELINE1_ACTUAL_TOTAL_COST_P, new SpreadFieldDef(BASELINE1_ACTUAL_TOTAL_COST_P,
           BASELINE1_ACTUAL_TOTAL_COST_P, 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
           new String[]{BASELINE1_ACTUAL_LABOR_COST_P, BASELINE1_ACTUAL_NON_LABOR_COST_P,
                        BASELINE1_ACTUAL_MATERIAL_COST_P, BASELINE1_ACTUAL_EXPENSE_COST_P}));

        // period actuals
        s_spreadFieldMap.put(PERIOD_ACTUAL_LABOR_UNITS, new SpreadFieldDef(PERIOD_ACTUAL_LABOR_UNITS,
           PERIOD_ACTUAL_LABOR_UNITS, 4003));
        // Period entries use the three-argument form: name, second argument and the 4003 or 4002
        // value, with no target, staff or resource type. All 33 are listed in
        // PERIOD_PERFORMANCE_SPREAD_FIELDS.
        s_spreadFieldMap.put(PERIOD_ACTUAL_NON_LABOR_UNITS, new SpreadFieldDef(PERIOD_ACTUAL_NON_LABOR_UNITS,
           PERIOD_ACTUAL_NON_LABOR_UNITS, 4003));
        // Period actual labor cost.
        s_spreadFieldMap.put(PERIOD_ACTUAL_LABOR_COST, new SpreadFieldDef(PERIOD_ACTUAL_LABOR_COST,
           PERIOD_ACTUAL_LABOR_COST, 4002));
        // P form of period actual labor cost.
        s_spreadFieldMap.put(PERIOD_ACTUAL_LABOR_COST_P, new SpreadFieldDef(PERIOD_ACTUAL_LABOR_COST_P,
           PERIOD_ACTUAL_LABOR_COST_P, 4002));
        // Period actual non-labor cost.
        s_spreadFieldMap.put(PERIOD_ACTUAL_NON_LABOR_COST, new SpreadFieldDef(PERIOD_ACTUAL_NON_LABOR_COST,
           PERIOD_ACTUAL_NON_LABOR_COST, 4002));
        // P form of period actual non-labor cost.
        s_spreadFieldMap.put(PERIOD_ACTUAL_NON_LABOR_COST_P, new SpreadFieldDef(PERIOD_ACTUAL_NON_LABOR_COST_P,
           PERIOD_ACTUAL_NON_LABOR_COST_P, 4002));
        // Period actual material cost.
        s_spreadFieldMap.put(PERIOD_ACTUAL_MATERIAL_COST, new SpreadFieldDef(PERIOD_ACTUAL_MATERIAL_COST,
           PERIOD_ACTUAL_MATERIAL_COST, 4002));
        // P form of period actual material cost.
        s_spreadFieldMap.put(PERIOD_ACTUAL_MATERIAL_COST_P, new SpreadFieldDef(PERIOD_ACTUAL_MATERIAL_COST_P,
           PERIOD_ACTUAL_MATERIAL_COST_P, 4002));
        // Period actual expense cost.
        s_spreadFieldMap.put(PERIOD_ACTUAL_EXPENSE_COST, new SpreadFieldDef(PERIOD_ACTUAL_EXPENSE_COST,
           PERIOD_ACTUAL_EXPENSE_COST, 4002));
        // P form of period actual expense cost.
        s_spreadFieldMap.put(PERIOD_ACTUAL_EXPENSE_COST_P, new SpreadFieldDef(PERIOD_ACTUAL_EXPENSE_COST_P,
           PERIOD_ACTUAL_EXPENSE_COST_P, 4002));
        // Period actual total cost, registered as a single field with no component array.
        s_spreadFieldMap.put(PERIOD_ACTUAL_TOTAL_COST, new SpreadFieldDef(PERIOD_ACTUAL_TOTAL_COST,
           PERIOD_ACTUAL_TOTAL_COST, 4002));
        // P form. This ends the twelve period actual entries.
        s_spreadFieldMap.put(PERIOD_ACTUAL_TOTAL_COST_P, new SpreadFieldDef(PERIOD_ACTUAL_TOTAL_COST_P,
           PERIOD_ACTUAL_TOTAL_COST_P, 4002));

        // period at completion
        s_spreadFieldMap.put(PERIOD_AT_COMPLETION_LABOR_UNITS, new SpreadFieldDef(PERIOD_AT_COMPLETION_LABOR_UNITS,
           PERIOD_AT_COMPLETION_LABOR_UNITS, 4003));
        // Non-labor units counterpart of the period at-completion labor units entry.
        s_spreadFieldMap.put(PERIOD_AT_COMPLETION_NON_LABOR_UNITS, new SpreadFieldDef(PERIOD_AT_COMPLETION_NON_LABOR_UNITS,
           PERIOD_AT_COMPLETION_NON_LABOR_UNITS, 4003));
        // Period at-completion labor cost.
        s_spreadFieldMap.put(PERIOD_AT_COMPLETION_LABOR_COST, new SpreadFieldDef(PERIOD_AT_COMPLETION_LABOR_COST,
           PERIOD_AT_COMPLETION_LABOR_COST, 4002));
        // P form of period at-completion labor cost.
        s_spreadFieldMap.put(PERIOD_AT_COMPLETION_LABOR_COST_P, new SpreadFieldDef(PERIOD_AT_COMPLETION_LABOR_COST_P,
           PERIOD_AT_COMPLETION_LABOR_COST_P, 4002));
        // Period at-completion non-labor cost.
        s_spreadFieldMap.put(PERIOD_AT_COMPLETION_NON_LABOR_COST, new SpreadFieldDef(PERIOD_AT_COMPLETION_NON_LABOR_COST,
           PERIOD_AT_COMPLETION_NON_LABOR_COST, 4002));
        // The values of PERIOD_AT_COMPLETION_NON_LABOR_COST_P and
        // PERIOD_AT_COMPLETION_MATERIAL_COST_P are shortened to PeriodAtCompNonLaborCostP and
        // PeriodAtCompMaterialCostP, so lookups must use the constants rather than names spelled
        // out in full.
        s_spreadFieldMap.put(PERIOD_AT_COMPLETION_NON_LABOR_COST_P, new SpreadFieldDef(PERIOD_AT_COMPLETION_NON_LABOR_COST_P,
           PERIOD_AT_COMPLETION_NON_LABOR_COST_P, 4002));
        // Period at-completion material cost.
        s_spreadFieldMap.put(PERIOD_AT_COMPLETION_MATERIAL_COST, new SpreadFieldDef(PERIOD_AT_COMPLETION_MATERIAL_COST,
           PERIOD_AT_COMPLETION_MATERIAL_COST, 4002));
        // P form, whose key value is the shortened one noted above.
        s_spreadFieldMap.put(PERIOD_AT_COMPLETION_MATERIAL_COST_P, new SpreadFieldDef(PERIOD_AT_COMPLETION_MATERIAL_COST_P,
           PERIOD_AT_COMPLETION_MATERIAL_COST_P, 4002));
        // Period at-completion expense cost.
        s_spreadFieldMap.put(PERIOD_AT_COMPLETION_EXPENSE_COST, new SpreadFieldDef(PERIOD_AT_COMPLETION_EXPENSE_COST,
           PERIOD_AT_COMPLETION_EXPENSE_COST, 4002));
        // P form of period at-completion expense cost.
        s_spreadFieldMap.put(PERIOD_AT_COMPLETION_EXPENSE_COST_P, new SpreadFieldDef(PERIOD_AT_COMPLETION_EXPENSE_COST_P,
           PERIOD_AT_COMPLETION_EXPENSE_COST_P, 4002));
        // Period at-completion total, registered without components, unlike
        // AT_COMPLETION_TOTAL_COST.
        s_spreadFieldMap.put(PERIOD_AT_COMPLETION_TOTAL_COST, new SpreadFieldDef(PERIOD_AT_COMPLETION_TOTAL_COST,
           PERIOD_AT_COMPLETION_TOTAL_COST, 4002));
        // P form. This ends the twelve period at-completion entries.
        s_spreadFieldMap.put(PERIOD_AT_COMPLETION_TOTAL_COST_P, new SpreadFieldDef(PERIOD_AT_COMPLETION_TOTAL_COST_P,
           PERIOD_AT_COMPLETION_TOTAL_COST_P, 4002));

        // period earned value
        s_spreadFieldMap.put(PERIOD_EARNED_VALUE_COST, new SpreadFieldDef(PERIOD_EARNED_VALUE_COST,
           PERIOD_EARNED_VALUE_COST, 4002));
        // P form of period earned value cost.
        s_spreadFieldMap.put(PERIOD_EARNED_VALUE_COST_P, new SpreadFieldDef(PERIOD_EARNED_VALUE_COST_P,
           PERIOD_EARNED_VALUE_COST_P, 4002));
        // Period earned value labor units pass 4003 like the other units entries.
        s_spreadFieldMap.put(PERIOD_EARNED_VALUE_LABOR_UNITS, new SpreadFieldDef(PERIOD_EARNED_VALUE_LABOR_UNITS,
           PERIOD_EARNED_VALUE_LABOR_UNITS, 4003));

        // period estimate at completion
        s_spreadFieldMap.put(PERIOD_ESTIMATE_AT_COMPLETION_COST, new SpreadFieldDef(PERIOD_ESTIMATE_AT_COMPLETION_COST,
           PERIOD_ESTIMATE_AT_COMPLETION_COST, 4002));
        // The value of PERIOD_ESTIMATE_AT_COMPLETION_COST_P is the shortened
        // PeriodEstAtCompletionCostP, so it must be looked up through the constant.
        s_spreadFieldMap.put(PERIOD_ESTIMATE_AT_COMPLETION_COST_P, new SpreadFieldDef(PERIOD_ESTIMATE_AT_COMPLETION_COST_P,
           PERIOD_ESTIMATE_AT_COMPLETION_COST_P, 4002));
        // Period estimate at completion labor units.
        s_spreadFieldMap.put(PERIOD_ESTIMATE_AT_COMPLETION_LABOR_UNITS, new SpreadFieldDef(PERIOD_ESTIMATE_AT_COMPLETION_LABOR_UNITS,
           PERIOD_ESTIMATE_AT_COMPLETION_LABOR_UNITS, 4003));

        // period planned value
        s_spreadFieldMap.put(PERIOD_PLANNED_VALUE_COST, new SpreadFieldDef(PERIOD_PLANNED_VALUE_COST,
           PERIOD_PLANNED_VALUE_COST, 4002));
        // P form of period planned value cost.
        s_spreadFieldMap.put(PERIOD_PLANNED_VALUE_COST_P, new SpreadFieldDef(PERIOD_PLANNED_VALUE_COST_P,
           PERIOD_PLANNED_VALUE_COST_P, 4002));
        // Last put into s_spreadFieldMap, bringing the map to 155 keys.
        s_spreadFieldMap.put(PERIOD_PLANNED_VALUE_LABOR_UNITS, new SpreadFieldDef(PERIOD_PLANNED_VALUE_LABOR_UNITS,
           PERIOD_PLANNED_VALUE_LABOR_UNITS, 4003));

        // Runs after the last put, so the array length equals the final key count, 155. A put
        // added below this point would be missing from s_spreadFields and from
        // getPureSpreadFields.
        s_spreadFields = new String[s_spreadFieldMap.size()];
        // Iterating keySet yields HashMap order, so the array order is unrelated to the order of
        // the puts above.
        Iterator<String> it = s_spreadFieldMap.keySet().iterator();
        int index=0;
        while (it.hasNext())
        {
            String sFieldName = it.next();
            // index ends at s_spreadFields.length, because keySet yields exactly size() distinct
            // keys, so the array has no null slots.
            s_spreadFields[index++] = sFieldName;
        }

        // The derived maps are filled after s_spreadFields is built and are never copied into it.
        // Their keys are all keys of s_spreadFieldMap already, so the array needs no change.
        s_budgetedValueOverCurrentDatesFieldMap.put(PLANNED_LABOR_UNITS, new SpreadFieldDef(PLANNED_LABOR_UNITS,
           PLANNED_LABOR_UNITS, 4003, SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));
        // Budgeted entries use SpreadTarget.AT_COMPLETION, which no entry of s_spreadFieldMap
        // uses.
        s_budgetedValueOverCurrentDatesFieldMap.put(PLANNED_NON_LABOR_UNITS, new SpreadFieldDef(PLANNED_NON_LABOR_UNITS,
           PLANNED_NON_LABOR_UNITS, 4003, SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));
        // Planned labor cost, with the key as second argument.
        s_budgetedValueOverCurrentDatesFieldMap.put(PLANNED_LABOR_COST, new SpreadFieldDef(PLANNED_LABOR_COST,
           PLANNED_LABOR_COST, 4002, SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));
        // P form of planned labor cost.
        s_budgetedValueOverCurrentDatesFieldMap.put(PLANNED_LABOR_COST_P, new SpreadFieldDef(PLANNED_LABOR_COST_P,
           PLANNED_LABOR_COST_P, 4002, SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));
        // Planned non-labor cost.
        s_budgetedValueOverCurrentDatesFieldMap.put(PLANNED_NON_LABOR_COST, new SpreadFieldDef(PLANNED_NON_LABOR_COST,
           PLANNED_NON_LABOR_COST, 4002, SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));
        // P form. Material and expense keys are not registered in this map, so lookups for them
        // return null.
        s_budgetedValueOverCurrentDatesFieldMap.put(PLANNED_NON_LABOR_COST_P, new SpreadFieldDef(PLANNED_NON_LABOR_COST_P,
           PLANNED_NON_LABOR_COST_P, 4002, SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));

        // Same keys and target as the budgeted entries just above, with each second argument
        // swapped to the at-completion field of the same category and P form.
        s_atCompletionValueOverCurrentDatesFieldMap.put(PLANNED_LABOR_UNITS, new SpreadFieldDef(PLANNED_LABOR_UNITS,
           AT_COMPLETION_LABOR_UNITS, 4003, SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));
        // PLANNED_NON_LABOR_UNITS maps to a definition naming AT_COMPLETION_NON_LABOR_UNITS.
        s_atCompletionValueOverCurrentDatesFieldMap.put(PLANNED_NON_LABOR_UNITS, new SpreadFieldDef(PLANNED_NON_LABOR_UNITS,
           AT_COMPLETION_NON_LABOR_UNITS, 4003, SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));
        // PLANNED_LABOR_COST maps to a definition naming AT_COMPLETION_LABOR_COST.
        s_atCompletionValueOverCurrentDatesFieldMap.put(PLANNED_LABOR_COST, new SpreadFieldDef(PLANNED_LABOR_COST,
           AT_COMPLETION_LABOR_COST, 4002, SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));
        // P key maps to AT_COMPLETION_LABOR_COST_P.
        s_atCompletionValueOverCurrentDatesFieldMap.put(PLANNED_LABOR_COST_P, new SpreadFieldDef(PLANNED_LABOR_COST_P,
           AT_COMPLETION_LABOR_COST_P, 4002, SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));
        // PLANNED_NON_LABOR_COST maps to a definition naming AT_COMPLETION_NON_LABOR_COST.
        s_atCompletionValueOverCurrentDatesFieldMap.put(PLANNED_NON_LABOR_COST, new SpreadFieldDef(PLANNED_NON_LABOR_COST,
           AT_COMPLETION_NON_LABOR_COST, 4002, SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));
        // Sixth and last entry. This map has no material or expense keys either.
        s_atCompletionValueOverCurrentDatesFieldMap.put(PLANNED_NON_LABOR_COST_P, new SpreadFieldDef(PLANNED_NON_LABOR_COST_P,
           AT_COMPLETION_NON_LABOR_COST_P, 4002, SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));

        // Same key and literal second argument as the ESTIMATE_TO_COMPLETION entry of
        // s_spreadFieldMap, but with SpreadTarget.REMAINING and no component array, so this
        // definition carries no list of remaining cost fields.
        s_etcRecalcFieldMap.put(ESTIMATE_TO_COMPLETION, new SpreadFieldDef(ESTIMATE_TO_COMPLETION,
            "EstimateToComplete", 4002, SpreadTarget.REMAINING, SpreadStaff.BOTH));
        // P form, with the same literal as the main map's P entry.
        s_etcRecalcFieldMap.put(ESTIMATE_TO_COMPLETION_P, new SpreadFieldDef(ESTIMATE_TO_COMPLETION_P,
            "EstimateToCompleteP", 4002, SpreadTarget.REMAINING, SpreadStaff.BOTH));
        // Labor units form, again with SpreadTarget.REMAINING and no components.
        s_etcRecalcFieldMap.put(ESTIMATE_TO_COMPLETION_LABOR_UNITS, new SpreadFieldDef(ESTIMATE_TO_COMPLETION_LABOR_UNITS,
            "EstimateToCompletionLaborUnits", 4003, SpreadTarget.REMAINING, SpreadStaff.BOTH));
    }

    /**
     * Declared after the static block, so it is created once that block has finished. It is not
     * put into any map, so findSpreadFieldDef never returns it. Its arguments match the
     * PLANNED_VALUE_LABOR_UNITS entry except for SpreadTarget.BASELINE1 in place of BASELINE.
     */
    public static final SpreadFieldDef BL1PlannedValueLaborUnits  = new SpreadFieldDef(
       PLANNED_VALUE_LABOR_UNITS, PLANNED_LABOR_UNITS, 4003, SpreadTarget.BASELINE1, SpreadStaff.BOTH);

    /**
     * BASELINE1 counterpart of the PLANNED_VALUE_COST entry: same key and second argument, with
     * the four BASELINE1 planned cost components, the same list BASELINE1_PLANNED_TOTAL_COST uses.
     */
    public static final SpreadFieldDef  BL1PlannedValueCost = new SpreadFieldDef(
        PLANNED_VALUE_COST, PLANNED_VALUE_COST, 4002,
        SpreadTarget.SUM, SpreadStaff.BOTH, new String[]{BASELINE1_PLANNED_LABOR_COST,
                                                         BASELINE1_PLANNED_NON_LABOR_COST,
                                                         BASELINE1_PLANNED_MATERIAL_COST,
                                                         BASELINE1_PLANNED_EXPENSE_COST});

    /**
     * P form, listing the four BASELINE1 planned P components. Like the two fields above, it is
     * reachable only by direct reference.
     */
    public static final SpreadFieldDef  BL1PlannedValueCostP = new SpreadFieldDef(
        PLANNED_VALUE_COST_P, PLANNED_VALUE_COST_P, 4002,
        SpreadTarget.SUM, SpreadStaff.BOTH, new String[]{BASELINE1_PLANNED_LABOR_COST_P,
        BASELINE1_PLANNED_NON_LABOR_COST_P, BASELINE1_PLANNED_MATERIAL_COST_P,
        BASELINE1_PLANNED_EXPENSE_COST_P});

}
