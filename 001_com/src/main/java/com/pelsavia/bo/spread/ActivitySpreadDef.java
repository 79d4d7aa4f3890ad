/*
 * Builds static lookup tables that map spread field names to SpreadFieldDef descriptors and hands
 * them out through static getters. The first static block fills spreadFieldDefs, which
 * findSpreadFieldDef searches. A second block fills three smaller maps for current-dates and ETC
 * recalculation; their keys repeat names from the main map but carry different targets or second
 * names. A third block copies the main map's keys into spreadFields, and getPureSpreadFields
 * subtracts the periodPerformanceFields names from that array. Static initializers run in textual
 * order, so the block order matters, and no method of this class adds or removes entries after
 * class initialization.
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
 * This class represents units and cost period spread fields. It also has methods to return its members.
 */

public class ActivitySpreadDef
{
    // Public visible Spread field names
    public final static String BASELINE_PLANNED_TOTAL_COST = "BaselinePlannedTotalCost";
    /**
     * Like the constant above it, each public field-name constant in this group holds the exact
     * key string used in spreadFieldDefs, so it can be passed straight to findSpreadFieldDef
     * without translation.
     */
    public final static String REMAINING_TOTAL_COST = "RemainingTotalCost";
    public final static String PLANNED_VALUE_LABOR_UNITS = "PlannedValueLaborUnits";
    public final static String PLANNED_VALUE_COST = "PlannedValueCost";
    public final static String ESTIMATE_TO_COMPLETION_LABOR_UNITS = "EstimateToCompleteLaborUnits";
    public final static String REMAINING_EXPENSE_COST = "RemainingExpenseCost";
    public final static String REMAINING_MATERIAL_COST = "RemainingMaterialCost";
    public final static String REMAINING_NON_LABOR_COST = "RemainingNonLaborCost";
    public final static String REMAINING_LABOR_COST = "RemainingLaborCost";
    /**
     * The constant name says completion, but the value is the key EstimateToCompleteCost, not the
     * second name EstimateToComplete that its SpreadFieldDef carries.
     */
    public final static String ESTIMATE_TO_COMPLETION = "EstimateToCompleteCost";
    public final static String BASELINE_PLANNED_LABOR_UNITS = "BaselinePlannedLaborUnits";

    /**
     * Both names are keys of six-argument entries that share the third name RemainingUnits and
     * differ only in ResourceType.LABOR versus ResourceType.NONLABOR.
     */
    public final static String REMAINING_NON_LABOR_UNITS = "RemainingNonLaborUnits";
    public final static String REMAINING_LABOR_UNITS = "RemainingLaborUnits";
    
    // Period performance spread field names
    public final static String PERIOD_ACTUAL_LABOR_UNITS = "PeriodActualLaborUnits";
    /**
     * These period names serve twice: they fill the periodPerformanceFields array, and each is
     * also put as a key of a three-argument entry at the end of the first static block.
     */
    public final static String PERIOD_ACTUAL_NON_LABOR_UNITS = "PeriodActualNonLaborUnits";
    public final static String PERIOD_ACTUAL_LABOR_COST = "PeriodActualLaborCost";
    public final static String PERIOD_ACTUAL_NON_LABOR_COST = "PeriodActualNonLaborCost";
    public final static String PERIOD_ACTUAL_MATERIAL_COST = "PeriodActualMaterialCost";
    public final static String PERIOD_ACTUAL_EXPENSE_COST = "PeriodActualExpenseCost";
    public final static String PERIOD_ACTUAL_TOTAL_COST = "PeriodActualTotalCost";

    /**
     * The seven at-completion period names mirror the seven actual period names one for one: labor
     * and nonlabor units, then labor, nonlabor, material, expense and total cost.
     */
    public final static String PERIOD_AT_COMPLETION_LABOR_UNITS = "PeriodAtCompletionLaborUnits";
    public final static String PERIOD_AT_COMPLETION_NON_LABOR_UNITS = "PeriodAtCompletionNonLaborUnits";
    public final static String PERIOD_AT_COMPLETION_LABOR_COST = "PeriodAtCompletionLaborCost";
    public final static String PERIOD_AT_COMPLETION_NON_LABOR_COST = "PeriodAtCompletionNonLaborCost";
    public final static String PERIOD_AT_COMPLETION_MATERIAL_COST = "PeriodAtCompletionMaterialCost";
    public final static String PERIOD_AT_COMPLETION_EXPENSE_COST = "PeriodAtCompletionExpenseCost";
    public final static String PERIOD_AT_COMPLETION_TOTAL_COST = "PeriodAtCompletionTotalCost";

    /**
     * Earned value, estimate at completion and planned value each come as a cost and labor-units
     * pair, with no nonlabor, material or expense variants.
     */
    public final static String PERIOD_EARNED_VALUE_COST = "PeriodEarnedValueCost";
    public final static String PERIOD_EARNED_VALUE_LABOR_UNITS = "PeriodEarnedValueLaborUnits";

    public final static String PERIOD_ESTIMATE_AT_COMPLETION_COST = "PeriodEstimateAtCompletionCost";
    public final static String PERIOD_ESTIMATE_AT_COMPLETION_LABOR_UNITS = "PeriodEstimateAtCompletionLaborUnits";

    public final static String PERIOD_PLANNED_VALUE_COST = "PeriodPlannedValueCost";
    public final static String PERIOD_PLANNED_VALUE_LABOR_UNITS = "PeriodPlannedValueLaborUnits";

    // Array for periodPerformance spread fields
    private static final String[] periodPerformanceFields =
    {
        PERIOD_ACTUAL_LABOR_UNITS,
        PERIOD_ACTUAL_NON_LABOR_UNITS,
        PERIOD_ACTUAL_LABOR_COST,
        PERIOD_ACTUAL_NON_LABOR_COST,
        PERIOD_ACTUAL_MATERIAL_COST,
        PERIOD_ACTUAL_EXPENSE_COST,
        PERIOD_ACTUAL_TOTAL_COST,
        PERIOD_AT_COMPLETION_LABOR_UNITS,
        PERIOD_AT_COMPLETION_NON_LABOR_UNITS,
        PERIOD_AT_COMPLETION_LABOR_COST,
        PERIOD_AT_COMPLETION_NON_LABOR_COST,
        PERIOD_AT_COMPLETION_MATERIAL_COST,
        PERIOD_AT_COMPLETION_EXPENSE_COST,
        PERIOD_AT_COMPLETION_TOTAL_COST,
        PERIOD_EARNED_VALUE_COST,
        PERIOD_EARNED_VALUE_LABOR_UNITS,
        PERIOD_ESTIMATE_AT_COMPLETION_COST,
        PERIOD_ESTIMATE_AT_COMPLETION_LABOR_UNITS,
        PERIOD_PLANNED_VALUE_COST,
        PERIOD_PLANNED_VALUE_LABOR_UNITS
    };

    // List of the periodPerformance spread fields
    /**
     * Returns unmodifiable list of periodPerformance spread fields.
     */
    public final static List<String> getPeriodPerformanceSpreadFields()
    {
        // Arrays.asList wraps the private array without copying, and the unmodifiable wrapper
        // throws UnsupportedOperationException on add, remove or set. Callers therefore see all 20
        // names in array order and cannot alter the array; a new wrapper object is made on every
        // call.
        return Collections.unmodifiableList(Arrays.asList(periodPerformanceFields));
    }

    /**
     * Main registry keyed by spread field name, where each key equals the first constructor
     * argument of its value. Because it is a HashMap, its iteration order, and so the order of
     * spreadFields, is not the order of the put calls below.
     */
    private static Map<String, SpreadFieldDef> spreadFieldDefs = new HashMap<String, SpreadFieldDef>();

    /**
     * Runs once at class initialization and before the later static blocks; the block that builds
     * spreadFields depends on this map already being full.
     */
    static
    {
        // Plain units entries use the six-argument form: the key, a second name equal to the key,
        // a third name shared by the labor and nonlabor pair (PlannedUnits here), the number 4003,
        // a SpreadTarget and a ResourceType.
        spreadFieldDefs.put("PlannedLaborUnits",
            new SpreadFieldDef("PlannedLaborUnits", "PlannedLaborUnits", "PlannedUnits", 4003,
                               SpreadTarget.PLANNED, ResourceType.LABOR));
        spreadFieldDefs.put("PlannedNonLaborUnits",
            new SpreadFieldDef("PlannedNonLaborUnits", "PlannedNonLaborUnits", "PlannedUnits", 4003,
                               SpreadTarget.PLANNED, ResourceType.NONLABOR));
        // Actual units rows follow the same pattern with target ACTUAL and the shared third name
        // ActualUnits.
        spreadFieldDefs.put("ActualLaborUnits",
            new SpreadFieldDef("ActualLaborUnits", "ActualLaborUnits", "ActualUnits", 4003,
                               SpreadTarget.ACTUAL, ResourceType.LABOR));
        spreadFieldDefs.put("ActualNonLaborUnits",
            new SpreadFieldDef("ActualNonLaborUnits", "ActualNonLaborUnits", "ActualUnits", 4003,
                               SpreadTarget.ACTUAL, ResourceType.NONLABOR));
        spreadFieldDefs.put("RemainingLaborUnits", new SpreadFieldDef("RemainingLaborUnits",
            "RemainingLaborUnits", "RemainingUnits", 4003,
                               SpreadTarget.REMAINING, ResourceType.LABOR));
        spreadFieldDefs.put("RemainingNonLaborUnits",
            new SpreadFieldDef("RemainingNonLaborUnits", "RemainingNonLaborUnits", "RemainingUnits", 4003,
                               SpreadTarget.REMAINING, ResourceType.NONLABOR));
        // Remaining-late rows get their own target REMAINING_LATE and third name
        // RemainingLateUnits, separate from the remaining rows just above.
        spreadFieldDefs.put("RemainingLateLaborUnits",
            new SpreadFieldDef("RemainingLateLaborUnits", "RemainingLateLaborUnits", "RemainingLateUnits", 4003,
                               SpreadTarget.REMAINING_LATE, ResourceType.LABOR));
        spreadFieldDefs.put("RemainingLateNonLaborUnits",
            new SpreadFieldDef("RemainingLateNonLaborUnits", "RemainingLateNonLaborUnits", "RemainingLateUnits",
                               4003,
                               SpreadTarget.REMAINING_LATE, ResourceType.NONLABOR));

        // At-completion units are SUM entries in the six-argument array form: SpreadStaff.BOTH
        // replaces the ResourceType, there is no third name, and the array names the component
        // keys, here the actual and remaining units of the same resource kind.
        spreadFieldDefs.put("AtCompletionLaborUnits",
            new SpreadFieldDef("AtCompletionLaborUnits", "AtCompletionLaborUnits",
                               4003, SpreadTarget.SUM,
                               SpreadStaff.BOTH, new String[]
                               {
                               "ActualLaborUnits", "RemainingLaborUnits"
                               }));
        spreadFieldDefs.put("AtCompletionNonLaborUnits",
            new SpreadFieldDef("AtCompletionNonLaborUnits", "AtCompletionNonLaborUnits",
                               4003, SpreadTarget.SUM,
                               SpreadStaff.BOTH, new String[]
                               {
                               "ActualNonLaborUnits", "RemainingNonLaborUnits"
                               }));

        // Baseline entries use the five-argument form with no third name; the second name points
        // at the non-baseline field (BaselinePlannedLaborUnits points at PlannedLaborUnits), and
        // the target is BASELINE rather than PLANNED or ACTUAL.
        spreadFieldDefs.put("BaselinePlannedLaborUnits",
            new SpreadFieldDef("BaselinePlannedLaborUnits", "PlannedLaborUnits", 4003,
                               SpreadTarget.BASELINE, SpreadStaff.BOTH));
        spreadFieldDefs.put("BaselinePlannedNonLaborUnits",
            new SpreadFieldDef("BaselinePlannedNonLaborUnits", "PlannedNonLaborUnits", 4003,
                               SpreadTarget.BASELINE, SpreadStaff.BOTH));
        spreadFieldDefs.put("BaselineActualLaborUnits",
            new SpreadFieldDef("BaselineActualLaborUnits", "ActualLaborUnits", 4003,
                               SpreadTarget.BASELINE, SpreadStaff.BOTH));
        spreadFieldDefs.put("BaselineActualNonLaborUnits",
            new SpreadFieldDef("BaselineActualNonLaborUnits", "ActualNonLaborUnits", 4003,
                               SpreadTarget.BASELINE, SpreadStaff.BOTH));

        // Baseline1 entries repeat the baseline ones with identical second names, and only the key
        // and the target BASELINE1 differ, so the two sets stay parallel only if both are edited
        // together.
        spreadFieldDefs.put("Baseline1PlannedLaborUnits",
            new SpreadFieldDef("Baseline1PlannedLaborUnits", "PlannedLaborUnits",
                               4003,
                               SpreadTarget.BASELINE1, SpreadStaff.BOTH));
        spreadFieldDefs.put("Baseline1PlannedNonLaborUnits",
            new SpreadFieldDef("Baseline1PlannedNonLaborUnits", "PlannedNonLaborUnits", 
                               4003,
                               SpreadTarget.BASELINE1, SpreadStaff.BOTH));
        spreadFieldDefs.put("Baseline1ActualLaborUnits",
            new SpreadFieldDef("Baseline1ActualLaborUnits", "ActualLaborUnits", 
                               4003,
                               SpreadTarget.BASELINE1, SpreadStaff.BOTH));
        spreadFieldDefs.put("Baseline1ActualNonLaborUnits",
            new SpreadFieldDef("Baseline1ActualNonLaborUnits",
                               "ActualNonLaborUnits", 4003,
                               SpreadTarget.BASELINE1, SpreadStaff.BOTH));

        // One of the entries whose second name is not the key: EarnedValueCost carries
        // EarnedValueLinearSpreadCost, with target ACTUAL and the cost number 4002.
        spreadFieldDefs.put("EarnedValueCost",
            new SpreadFieldDef("EarnedValueCost", "EarnedValueLinearSpreadCost", 4002,
                               SpreadTarget.ACTUAL, SpreadStaff.BOTH));
        spreadFieldDefs.put("EarnedValueLaborUnits", new SpreadFieldDef("EarnedValueLaborUnits",
            "EarnedValueLaborUnits", 4003,
                               SpreadTarget.ACTUAL, SpreadStaff.BOTH));
        // ETC cost is a SUM over the four remaining cost keys. etcRecalcFieldMap holds a different
        // EstimateToCompleteCost entry with the same second name but target REMAINING and no
        // component list, so the two maps return different definitions for one key.
        spreadFieldDefs.put("EstimateToCompleteCost",
            new SpreadFieldDef("EstimateToCompleteCost", "EstimateToComplete",
                               4002, SpreadTarget.SUM,
                               SpreadStaff.BOTH, new String[]
                               {
                               "RemainingLaborCost", "RemainingNonLaborCost",
                               "RemainingMaterialCost", "RemainingExpenseCost"
                               }));

        // This SUM has a single component, RemainingLaborUnits, and its second name
        // EstimateToCompletionLaborUnits differs from the key EstimateToCompleteLaborUnits.
        spreadFieldDefs.put("EstimateToCompleteLaborUnits",
            new SpreadFieldDef("EstimateToCompleteLaborUnits", "EstimateToCompletionLaborUnits",
                               4003, SpreadTarget.SUM,
                               SpreadStaff.BOTH, new String[]
                               {
                               "RemainingLaborUnits"
                               }));


        
        // Planned value cost sums the four baseline planned cost keys, not the plain planned ones.
        // BL1PlannedValueCost at the end of the class is the same definition over Baseline1 keys,
        // and only this entry is reachable through findSpreadFieldDef.
        spreadFieldDefs.put("PlannedValueCost",
            new SpreadFieldDef("PlannedValueCost", "PlannedValueCost", 4002,
                               SpreadTarget.SUM, SpreadStaff.BOTH, new String[]
                               {
                               "BaselinePlannedLaborCost", "BaselinePlannedNonLaborCost",
                               "BaselinePlannedMaterialCost", "BaselinePlannedExpenseCost"
                               }));

        // Planned value labor units
        spreadFieldDefs.put("PlannedValueLaborUnits", new SpreadFieldDef("PlannedValueLaborUnits", 
            "PlannedLaborUnits", 4003,
            SpreadTarget.BASELINE, SpreadStaff.BOTH));                       
                       
        // ActualCost lists exactly the same four components as ActualTotalCost further down. Both
        // keys exist, and EstimateAtCompletionCost names ActualCost as a component.
        spreadFieldDefs.put("ActualCost", new SpreadFieldDef("ActualCost", "ActualCost",
            4002, SpreadTarget.SUM, SpreadStaff.BOTH,
            new String[] {"ActualLaborCost", "ActualNonLaborCost", "ActualMaterialCost", "ActualExpenseCost"}));

        // Components may themselves be SUM entries. ActualCost lists four actual cost keys and
        // EstimateToCompleteCost lists four remaining cost keys, so tracing this entry down to
        // plain fields reaches eight keys across two levels.
        spreadFieldDefs.put("EstimateAtCompletionCost",
            new SpreadFieldDef("EstimateAtCompletionCost", "EstimateAtCompletionCost",
                               4002, SpreadTarget.SUM,
                               SpreadStaff.BOTH, new String[]
                               {
                               "ActualCost", "EstimateToCompleteCost"
                               }));

        // EstimateToCompleteLaborUnits is itself a SUM over RemainingLaborUnits, so this entry
        // bottoms out in ActualLaborUnits and RemainingLaborUnits.
        spreadFieldDefs.put("EstimateAtCompletionLaborUnits",
            new SpreadFieldDef("EstimateAtCompletionLaborUnits", "EstimateAtCompletionLaborUnits",
                               4003, SpreadTarget.SUM,
                               SpreadStaff.BOTH, new String[]
                               {
                               "ActualLaborUnits", "EstimateToCompleteLaborUnits"
                               }));

                               
        // Cost rows mirror the units block with 4002 in place of 4003 and a third name ending in
        // Cost. They add material rows with ResourceType.MATERIAL and expense rows with
        // ResourceType.NULL.
        spreadFieldDefs.put("PlannedLaborCost", new SpreadFieldDef("PlannedLaborCost", "PlannedLaborCost",
            "PlannedCost", 4002, SpreadTarget.PLANNED, ResourceType.LABOR));
        spreadFieldDefs.put("PlannedNonLaborCost", new SpreadFieldDef("PlannedNonLaborCost",
            "PlannedNonLaborCost", "PlannedCost", 4002,
            SpreadTarget.PLANNED, ResourceType.NONLABOR));
        spreadFieldDefs.put("PlannedMaterialCost", new SpreadFieldDef("PlannedMaterialCost",
            "PlannedMaterialCost", "PlannedCost", 4002,
            SpreadTarget.PLANNED, ResourceType.MATERIAL));
        spreadFieldDefs.put("PlannedExpenseCost", new SpreadFieldDef("PlannedExpenseCost",
            "PlannedExpenseCost", "PlannedCost", 4002,
            SpreadTarget.PLANNED, ResourceType.NULL));
        // Actual cost rows share the third name ActualCost, which is also the key of its own SUM
        // entry above.
        spreadFieldDefs.put("ActualLaborCost", new SpreadFieldDef("ActualLaborCost", "ActualLaborCost",
            "ActualCost", 4002, SpreadTarget.ACTUAL, ResourceType.LABOR));
        spreadFieldDefs.put("ActualNonLaborCost", new SpreadFieldDef("ActualNonLaborCost",
            "ActualNonLaborCost", "ActualCost", 4002,
            SpreadTarget.ACTUAL, ResourceType.NONLABOR));
        spreadFieldDefs.put("ActualMaterialCost", new SpreadFieldDef("ActualMaterialCost",
            "ActualMaterialCost", "ActualCost", 4002,
            SpreadTarget.ACTUAL, ResourceType.MATERIAL));
        spreadFieldDefs.put("ActualExpenseCost", new SpreadFieldDef("ActualExpenseCost",
            "ActualExpenseCost", "ActualCost", 4002,
            SpreadTarget.ACTUAL, ResourceType.NULL));
        // Remaining cost rows under the third name RemainingCost; RemainingTotalCost and
        // EstimateToCompleteCost both list these four keys as components.
        spreadFieldDefs.put("RemainingLaborCost", new SpreadFieldDef("RemainingLaborCost", "RemainingLaborCost",
            "RemainingCost", 4002, SpreadTarget.REMAINING,
            ResourceType.LABOR));
        spreadFieldDefs.put("RemainingNonLaborCost", new SpreadFieldDef("RemainingNonLaborCost",
            "RemainingNonLaborCost", "RemainingCost", 4002,
            SpreadTarget.REMAINING, ResourceType.NONLABOR));
        spreadFieldDefs.put("RemainingMaterialCost", new SpreadFieldDef("RemainingMaterialCost",
            "RemainingMaterialCost", "RemainingCost", 4002,
            SpreadTarget.REMAINING, ResourceType.MATERIAL));
        spreadFieldDefs.put("RemainingExpenseCost", new SpreadFieldDef("RemainingExpenseCost",
            "RemainingExpenseCost", "RemainingCost", 4002,
            SpreadTarget.REMAINING, ResourceType.NULL));
        // Remaining-late cost rows under RemainingLateCost with target REMAINING_LATE; these four
        // keys are the components of RemainingLateTotalCost.
        spreadFieldDefs.put("RemainingLateLaborCost", new SpreadFieldDef("RemainingLateLaborCost",
            "RemainingLateLaborCost", "RemainingLateCost", 4002,
            SpreadTarget.REMAINING_LATE, ResourceType.LABOR));
        spreadFieldDefs.put("RemainingLateNonLaborCost", new SpreadFieldDef("RemainingLateNonLaborCost",
            "RemainingLateNonLaborCost", "RemainingLateCost",
            4002, SpreadTarget.REMAINING_LATE,
            ResourceType.NONLABOR));
        spreadFieldDefs.put("RemainingLateMaterialCost", new SpreadFieldDef("RemainingLateMaterialCost",
            "RemainingLateMaterialCost", "RemainingLateCost",
            4002, SpreadTarget.REMAINING_LATE,
            ResourceType.MATERIAL));
        spreadFieldDefs.put("RemainingLateExpenseCost", new SpreadFieldDef("RemainingLateExpenseCost",
            "RemainingLateExpenseCost", "RemainingLateCost", 4002,
            SpreadTarget.REMAINING_LATE, ResourceType.NULL));
        // Baseline cost rows point their second name at the plain planned or actual cost key and
        // use target BASELINE with SpreadStaff.BOTH.
        spreadFieldDefs.put("BaselinePlannedLaborCost", new SpreadFieldDef("BaselinePlannedLaborCost",
            "PlannedLaborCost", 4002, SpreadTarget.BASELINE,
            SpreadStaff.BOTH));
        spreadFieldDefs.put("BaselinePlannedNonLaborCost", new SpreadFieldDef("BaselinePlannedNonLaborCost",
            "PlannedNonLaborCost", 4002, SpreadTarget.BASELINE,
            SpreadStaff.BOTH));
        spreadFieldDefs.put("BaselinePlannedMaterialCost", new SpreadFieldDef("BaselinePlannedMaterialCost",
            "PlannedMaterialCost", 4002, SpreadTarget.BASELINE,
            SpreadStaff.BOTH));
        // Unlike the other baseline cost rows, the expense rows use the six-argument form with a
        // third name (PlannedCost here, ActualCost for the actual one) and ResourceType.NULL, the
        // same shape as the plain expense rows.
        spreadFieldDefs.put("BaselinePlannedExpenseCost", new SpreadFieldDef("BaselinePlannedExpenseCost",
            "PlannedExpenseCost", "PlannedCost", 4002,
            SpreadTarget.BASELINE, ResourceType.NULL));
        spreadFieldDefs.put("BaselineActualLaborCost", new SpreadFieldDef("BaselineActualLaborCost",
            "ActualLaborCost", 4002, SpreadTarget.BASELINE,
            SpreadStaff.BOTH));
        spreadFieldDefs.put("BaselineActualNonLaborCost", new SpreadFieldDef("BaselineActualNonLaborCost",
            "ActualNonLaborCost", 4002, SpreadTarget.BASELINE,
            SpreadStaff.BOTH));
        spreadFieldDefs.put("BaselineActualMaterialCost", new SpreadFieldDef("BaselineActualMaterialCost",
            "ActualMaterialCost", 4002, SpreadTarget.BASELINE,
            SpreadStaff.BOTH));
        spreadFieldDefs.put("BaselineActualExpenseCost", new SpreadFieldDef("BaselineActualExpenseCost",
            "ActualExpenseCost", "ActualCost", 4002,
            SpreadTarget.BASELINE, ResourceType.NULL));
        // Baseline1 cost rows repeat the baseline ones with target BASELINE1, including the
        // six-argument shape for the two expense rows.
        spreadFieldDefs.put("Baseline1PlannedLaborCost",
            new SpreadFieldDef("Baseline1PlannedLaborCost", "PlannedLaborCost",
                               4002, SpreadTarget.BASELINE1,
                               SpreadStaff.BOTH));
        spreadFieldDefs.put("Baseline1PlannedNonLaborCost",
            new SpreadFieldDef("Baseline1PlannedNonLaborCost", "PlannedNonLaborCost",
                               4002, SpreadTarget.BASELINE1,
                               SpreadStaff.BOTH));
        spreadFieldDefs.put("Baseline1PlannedMaterialCost",
            new SpreadFieldDef("Baseline1PlannedMaterialCost", "PlannedMaterialCost",
                               4002, SpreadTarget.BASELINE1,
                               SpreadStaff.BOTH));
        spreadFieldDefs.put("Baseline1PlannedExpenseCost",
            new SpreadFieldDef("Baseline1PlannedExpenseCost", "PlannedExpenseCost",
                               "PlannedCost", 4002, SpreadTarget.BASELINE1,
                               ResourceType.NULL));
        spreadFieldDefs.put("Baseline1ActualLaborCost",
            new SpreadFieldDef("Baseline1ActualLaborCost", "ActualLaborCost",
                               4002, SpreadTarget.BASELINE1,
                               SpreadStaff.BOTH));
        spreadFieldDefs.put("Baseline1ActualNonLaborCost",
            new SpreadFieldDef("Baseline1ActualNonLaborCost", "ActualNonLaborCost",
                               4002, SpreadTarget.BASELINE1,
                               SpreadStaff.BOTH));
        spreadFieldDefs.put("Baseline1ActualMaterialCost",
            new SpreadFieldDef("Baseline1ActualMaterialCost", "ActualMaterialCost",
                               4002, SpreadTarget.BASELINE1,
                               SpreadStaff.BOTH));
        spreadFieldDefs.put("Baseline1ActualExpenseCost",
            new SpreadFieldDef("Baseline1ActualExpenseCost", "ActualExpenseCost",
                               "ActualCost", 4002,
                               SpreadTarget.BASELINE1,
                               ResourceType.NULL));
        // At-completion cost for each resource kind lists its actual and remaining cost rows, the
        // cost counterpart of the at-completion units entries near the top.
        spreadFieldDefs.put("AtCompletionLaborCost",
            new SpreadFieldDef("AtCompletionLaborCost", "AtCompletionLaborCost",
                               4002, SpreadTarget.SUM, SpreadStaff.BOTH,
                               new String[]
                               {
                               "ActualLaborCost", "RemainingLaborCost"
                               }));
        spreadFieldDefs.put("AtCompletionNonLaborCost",
            new SpreadFieldDef("AtCompletionNonLaborCost", "AtCompletionNonLaborCost",
                               4002, SpreadTarget.SUM, SpreadStaff.BOTH,
                               new String[]
                               {
                               "ActualNonLaborCost", "RemainingNonLaborCost"
                               }));
        spreadFieldDefs.put("AtCompletionMaterialCost",
            new SpreadFieldDef("AtCompletionMaterialCost", "AtCompletionMaterialCost",
                               4002, SpreadTarget.SUM, SpreadStaff.BOTH,
                               new String[]
                               {
                               "ActualMaterialCost", "RemainingMaterialCost"
                               }));
        spreadFieldDefs.put("AtCompletionExpenseCost",
            new SpreadFieldDef("AtCompletionExpenseCost", "AtCompletionExpenseCost",
                               4002, SpreadTarget.SUM, SpreadStaff.BOTH,
                               new String[]
                               {
                               "ActualExpenseCost", "RemainingExpenseCost"
                               }));
        // Each total lists four per-kind keys of one family. Components are stored only as names,
        // so the order of the put calls does not matter for resolving them.
        spreadFieldDefs.put("PlannedTotalCost",
            new SpreadFieldDef("PlannedTotalCost", "PlannedTotalCost",
                               4002, SpreadTarget.SUM, SpreadStaff.BOTH,
                               new String[]
                               {
                               "PlannedLaborCost", "PlannedNonLaborCost",
                               "PlannedMaterialCost", "PlannedExpenseCost"
                               }));
        spreadFieldDefs.put("ActualTotalCost",
            new SpreadFieldDef("ActualTotalCost", "ActualTotalCost",
                               4002, SpreadTarget.SUM, SpreadStaff.BOTH,
                               new String[]
                               {
                               "ActualLaborCost", "ActualNonLaborCost",
                               "ActualMaterialCost", "ActualExpenseCost"
                               }));
        spreadFieldDefs.put("RemainingTotalCost",
            new SpreadFieldDef("RemainingTotalCost", "RemainingTotalCost",
                               4002, SpreadTarget.SUM,
                               SpreadStaff.BOTH, new String[]
                               {
                               "RemainingLaborCost", "RemainingNonLaborCost",
                               "RemainingMaterialCost", "RemainingExpenseCost"
                               }));
        spreadFieldDefs.put("RemainingLateTotalCost",
            new SpreadFieldDef("RemainingLateTotalCost", "RemainingLateTotalCost",
                               4002, SpreadTarget.SUM,
                               SpreadStaff.BOTH, new String[]
                               {
                               "RemainingLateLaborCost", "RemainingLateNonLaborCost",
                               "RemainingLateMaterialCost", "RemainingLateExpenseCost"
                               }));
        // Lists its components in labor, material, nonlabor, expense order, unlike the other
        // totals, and each component is itself an at-completion SUM entry.
        spreadFieldDefs.put("AtCompletionTotalCost",
            new SpreadFieldDef("AtCompletionTotalCost", "AtCompletionTotalCost",
                               4002, SpreadTarget.SUM,
                               SpreadStaff.BOTH, new String[]
                               {
                               "AtCompletionLaborCost", "AtCompletionMaterialCost", "AtCompletionNonLaborCost",
                               "AtCompletionExpenseCost"
                               }));
        // Uses the same four components as PlannedValueCost, but under a different key and second
        // name.
        spreadFieldDefs.put("BaselinePlannedTotalCost",
            new SpreadFieldDef("BaselinePlannedTotalCost", "BaselinePlannedTotalCost",
                               4002, SpreadTarget.SUM,
                               SpreadStaff.BOTH, new String[]
                               {
                               "BaselinePlannedLaborCost", "BaselinePlannedNonLaborCost",
                               "BaselinePlannedMaterialCost", "BaselinePlannedExpenseCost"
                               }));
        spreadFieldDefs.put("BaselineActualTotalCost",
            new SpreadFieldDef("BaselineActualTotalCost", "BaselineActualTotalCost",
                               4002, SpreadTarget.SUM,
                               SpreadStaff.BOTH, new String[]
                               {
                               "BaselineActualLaborCost", "BaselineActualNonLaborCost",
                               "BaselineActualMaterialCost", "BaselineActualExpenseCost"
                               }));
        // Baseline1 totals mirror the two baseline totals above over the Baseline1 keys.
        spreadFieldDefs.put("Baseline1PlannedTotalCost",
            new SpreadFieldDef("Baseline1PlannedTotalCost", "Baseline1PlannedTotalCost",
                               4002, SpreadTarget.SUM,
                               SpreadStaff.BOTH, new String[]
                               {
                               "Baseline1PlannedLaborCost", "Baseline1PlannedNonLaborCost",
                               "Baseline1PlannedMaterialCost", "Baseline1PlannedExpenseCost"
                               }));
        spreadFieldDefs.put("Baseline1ActualTotalCost",
            new SpreadFieldDef("Baseline1ActualTotalCost", "Baseline1ActualTotalCost",
                               4002, SpreadTarget.SUM,
                               SpreadStaff.BOTH, new String[]
                               {
                               "Baseline1ActualLaborCost", "Baseline1ActualNonLaborCost",
                               "Baseline1ActualMaterialCost", "Baseline1ActualExpenseCost"
                               }));

        // Period performance entries use the three-argument form: the key, an identical second
        // name and the number, with no target, resource type or components. Every one of the 20
        // periodPerformanceFields names is put in this group, so getPureSpreadFields removes
        // exactly 20 keys.
        spreadFieldDefs.put(PERIOD_ACTUAL_LABOR_UNITS,                  new SpreadFieldDef(PERIOD_ACTUAL_LABOR_UNITS,                  PERIOD_ACTUAL_LABOR_UNITS,                 4003));
        spreadFieldDefs.put(PERIOD_ACTUAL_NON_LABOR_UNITS,              new SpreadFieldDef(PERIOD_ACTUAL_NON_LABOR_UNITS,              PERIOD_ACTUAL_NON_LABOR_UNITS,             4003));
        spreadFieldDefs.put(PERIOD_ACTUAL_LABOR_COST,                   new SpreadFieldDef(PERIOD_ACTUAL_LABOR_COST,                   PERIOD_ACTUAL_LABOR_COST,                  4002));
        spreadFieldDefs.put(PERIOD_ACTUAL_NON_LABOR_COST,               new SpreadFieldDef(PERIOD_ACTUAL_NON_LABOR_COST,               PERIOD_ACTUAL_NON_LABOR_COST,              4002));
        spreadFieldDefs.put(PERIOD_ACTUAL_MATERIAL_COST,                new SpreadFieldDef(PERIOD_ACTUAL_MATERIAL_COST,                PERIOD_ACTUAL_MATERIAL_COST,               4002));
        spreadFieldDefs.put(PERIOD_ACTUAL_EXPENSE_COST,                 new SpreadFieldDef(PERIOD_ACTUAL_EXPENSE_COST,                 PERIOD_ACTUAL_EXPENSE_COST,                4002));
        spreadFieldDefs.put(PERIOD_ACTUAL_TOTAL_COST,                   new SpreadFieldDef(PERIOD_ACTUAL_TOTAL_COST,                   PERIOD_ACTUAL_TOTAL_COST,                  4002));

        spreadFieldDefs.put(PERIOD_AT_COMPLETION_LABOR_UNITS,           new SpreadFieldDef(PERIOD_AT_COMPLETION_LABOR_UNITS,           PERIOD_AT_COMPLETION_LABOR_UNITS,          4003));
        spreadFieldDefs.put(PERIOD_AT_COMPLETION_NON_LABOR_UNITS,       new SpreadFieldDef(PERIOD_AT_COMPLETION_NON_LABOR_UNITS,       PERIOD_AT_COMPLETION_NON_LABOR_UNITS,      4003));
        spreadFieldDefs.put(PERIOD_AT_COMPLETION_LABOR_COST,            new SpreadFieldDef(PERIOD_AT_COMPLETION_LABOR_COST,            PERIOD_AT_COMPLETION_LABOR_COST,           4002));
        spreadFieldDefs.put(PERIOD_AT_COMPLETION_NON_LABOR_COST,        new SpreadFieldDef(PERIOD_AT_COMPLETION_NON_LABOR_COST,        PERIOD_AT_COMPLETION_NON_LABOR_COST,       4002));
        spreadFieldDefs.put(PERIOD_AT_COMPLETION_MATERIAL_COST,         new SpreadFieldDef(PERIOD_AT_COMPLETION_MATERIAL_COST,         PERIOD_AT_COMPLETION_MATERIAL_COST,        4002));
        spreadFieldDefs.put(PERIOD_AT_COMPLETION_EXPENSE_COST,          new SpreadFieldDef(PERIOD_AT_COMPLETION_EXPENSE_COST,          PERIOD_AT_COMPLETION_EXPENSE_COST,         4002));
        spreadFieldDefs.put(PERIOD_AT_COMPLETION_TOTAL_COST,            new SpreadFieldDef(PERIOD_AT_COMPLETION_TOTAL_COST,            PERIOD_AT_COMPLETION_TOTAL_COST,           4002));


        // The earned value and later period pairs follow the same three-argument shape, with 4002
        // for cost and 4003 for labor units.
        spreadFieldDefs.put(PERIOD_EARNED_VALUE_COST,                   new SpreadFieldDef(PERIOD_EARNED_VALUE_COST,                   PERIOD_EARNED_VALUE_COST,  4002));
        spreadFieldDefs.put(PERIOD_EARNED_VALUE_LABOR_UNITS,            new SpreadFieldDef(PERIOD_EARNED_VALUE_LABOR_UNITS,            PERIOD_EARNED_VALUE_LABOR_UNITS,           4003));

        spreadFieldDefs.put(PERIOD_ESTIMATE_AT_COMPLETION_COST,         new SpreadFieldDef(PERIOD_ESTIMATE_AT_COMPLETION_COST,         PERIOD_ESTIMATE_AT_COMPLETION_COST,        4002));
        spreadFieldDefs.put(PERIOD_ESTIMATE_AT_COMPLETION_LABOR_UNITS,  new SpreadFieldDef(PERIOD_ESTIMATE_AT_COMPLETION_LABOR_UNITS,  PERIOD_ESTIMATE_AT_COMPLETION_LABOR_UNITS, 4003));

        spreadFieldDefs.put(PERIOD_PLANNED_VALUE_COST,                  new SpreadFieldDef(PERIOD_PLANNED_VALUE_COST,                  PERIOD_PLANNED_VALUE_COST,                 4002));
        spreadFieldDefs.put(PERIOD_PLANNED_VALUE_LABOR_UNITS,           new SpreadFieldDef(PERIOD_PLANNED_VALUE_LABOR_UNITS,           PERIOD_PLANNED_VALUE_LABOR_UNITS,      4003));
    }

    /**
     * Finds a {@link SpreadFieldDef}.
     * 
     * @param spreadFieldName name of a spread field
     * 
     * @return a {@link SpreadFieldDef}
     */
    public static SpreadFieldDef findSpreadFieldDef(String spreadFieldName)
    {
        // This is a plain HashMap lookup. A name that is not a key yields null, and this includes
        // a variant in different case such as plannedlaborunits. A null argument throws
        // NullPointerException from intern. Only spreadFieldDefs is searched, never the three side
        // maps or the BL1 constants.
        return spreadFieldDefs.get(spreadFieldName.intern());
    }

    /**
     * Side map keyed by the four plain planned labor and nonlabor names. It is not part of
     * spreadFields, and findSpreadFieldDef does not consult it.
     */
    private static Map<String, SpreadFieldDef> budgetedValueOverCurrentDatesFieldMap = new HashMap<String, SpreadFieldDef>();
    /**
     * Has the same keys as the budgeted map, but each value's second name is the matching
     * at-completion key, so PlannedLaborUnits maps to AtCompletionLaborUnits.
     */
    private static Map<String, SpreadFieldDef> atCompletionValueOverCurrentDatesFieldMap = new HashMap<String, SpreadFieldDef>();
    /**
     * Holds alternative definitions for the two ETC keys that also exist in spreadFieldDefs as SUM
     * entries.
     */
    private static Map<String, SpreadFieldDef> etcRecalcFieldMap = new HashMap<String, SpreadFieldDef>();

    /**
     * Runs after the first static block. It needs only the three maps declared just above, whose
     * initializers run before it in textual order.
     */
    static
    {
        // All eight current-dates entries use target AT_COMPLETION and SpreadStaff.BOTH; the
        // budgeted ones keep the planned name as their second name.
        budgetedValueOverCurrentDatesFieldMap.put("PlannedLaborUnits",
            new SpreadFieldDef("PlannedLaborUnits", "PlannedLaborUnits",
                               4003, SpreadTarget.AT_COMPLETION,
                               SpreadStaff.BOTH));
        budgetedValueOverCurrentDatesFieldMap.put("PlannedNonLaborUnits",
            new SpreadFieldDef("PlannedNonLaborUnits", "PlannedNonLaborUnits", 
                               4003,
                               SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));
        budgetedValueOverCurrentDatesFieldMap.put("PlannedLaborCost",
            new SpreadFieldDef("PlannedLaborCost", "PlannedLaborCost", 4002,
                               SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));
        budgetedValueOverCurrentDatesFieldMap.put("PlannedNonLaborCost",
            new SpreadFieldDef("PlannedNonLaborCost", "PlannedNonLaborCost", 
                               4002,
                               SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));

        // Here the key stays the planned name while the second name switches to the at-completion
        // counterpart.
        atCompletionValueOverCurrentDatesFieldMap.put("PlannedLaborUnits",
            new SpreadFieldDef("PlannedLaborUnits", "AtCompletionLaborUnits", 
                               4003,
                               SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));
        atCompletionValueOverCurrentDatesFieldMap.put("PlannedNonLaborUnits",
            new SpreadFieldDef("PlannedNonLaborUnits", "AtCompletionNonLaborUnits", 
                               4003,
                               SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));
        atCompletionValueOverCurrentDatesFieldMap.put("PlannedLaborCost",
            new SpreadFieldDef("PlannedLaborCost", "AtCompletionLaborCost", 
                               4002,
                               SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));
        atCompletionValueOverCurrentDatesFieldMap.put("PlannedNonLaborCost",
            new SpreadFieldDef("PlannedNonLaborCost", "AtCompletionNonLaborCost", 
                               4002,
                               SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));
        // Both ETC entries keep the second names of their main-map counterparts but use target
        // REMAINING and carry no component array.
        etcRecalcFieldMap.put("EstimateToCompleteCost",
            new SpreadFieldDef("EstimateToCompleteCost", "EstimateToComplete", 
                               4002,
                               SpreadTarget.REMAINING, SpreadStaff.BOTH));
        etcRecalcFieldMap.put("EstimateToCompleteLaborUnits",
            new SpreadFieldDef("EstimateToCompleteLaborUnits", "EstimateToCompletionLaborUnits", 
                               4003,
                               SpreadTarget.REMAINING, SpreadStaff.BOTH));
    }

    /**
     * Returns a Map for BudgetedValueOverCurrentDates spread fields. The map
     * field names are used as keys.
     */

    public static Map<String, SpreadFieldDef> getBudgetedValueOverCurrentDatesFieldMap()
    {
        // Returns the live HashMap, not a copy or an unmodifiable view, so a put or remove by any
        // caller changes what every later caller sees.
        return budgetedValueOverCurrentDatesFieldMap;
    }

    /**
     * Returns a Map for AtCompletionValueOverCurrentDates spread fields. The
     * map field names are used as keys.
     */
    public static Map<String, SpreadFieldDef> getAtCompletionValueOverCurrentDatesFieldMap()
    {
        // Like the budgeted getter, this hands out the live shared map.
        return atCompletionValueOverCurrentDatesFieldMap;
    }

    /**
     * Returns a Map for fields being recalculated for ETC. The map field names
     * are used as keys.
     */
    public static Map<String, SpreadFieldDef> getETCRecalcFieldMap()
    {
        // Also the live map, so changes by a caller affect every later ETC recalculation lookup.
        return etcRecalcFieldMap;
    }

    /**
     * Stays null until the next static block fills it, so only static code placed above that block
     * could observe null.
     */
    private static String[] spreadFields = null;

    /**
     * This block must stay after the first static block. Java runs static initializers top to
     * bottom, and if this one ran first the array would have length 0.
     */
    static
    {
        // The length equals the number of keys, so the loop below fills every slot exactly once.
        spreadFields = new String[spreadFieldDefs.size()];

        // Populate the array.
        Iterator<String> itr = spreadFieldDefs.keySet().iterator();
        // Next free slot; after the loop it equals spreadFields.length, so for example three keys
        // leave index at 3.
        int index = 0;

        while (itr.hasNext())
        {
            String sFieldName = itr.next();
            // Order follows HashMap iteration, which depends on hashing and capacity, so callers
            // cannot rely on any particular order of names.
            spreadFields[index++] = sFieldName;
        }
    }

    /**
     * Returns all defined spread fields.
     * 
     * @return all defined spread fields
     */
    public static String[] getSpreadFields()
    {
        // Hands out the shared array itself. Writing into it would change the result of this
        // method and of getPureSpreadFields for every later caller.
        return spreadFields;
    }

    /**
     * Returns all defined spread fields, without PeriodPerformance spread fields.
     *
     * @return all defined spread fields except the PeriodPerformance ones
     */
    public static String[] getPureSpreadFields()
    {
        // Both sets are rebuilt on every call, so the returned array is fresh and the caller may
        // modify it.
        Set<String> periodSet = new HashSet<String>(Arrays.asList(periodPerformanceFields));
        Set<String> combineSet = new HashSet<String>(Arrays.asList(spreadFields));
        // Removes every period performance name. Because all 20 are keys, the result has
        // spreadFields.length minus 20 entries; for instance, 100 keys would give 80.
        combineSet.removeAll(periodSet);
        // HashSet order is unspecified, so this array's order need not match getSpreadFields.
        return combineSet.toArray(new String[combineSet.size()]);
    }

    /**
     * Spread baseline fields.
     */
    public static final SpreadFieldDef BL1PlannedValueLaborUnits =
                new SpreadFieldDef(PLANNED_VALUE_LABOR_UNITS,
                                    "PlannedLaborUnits",
                                    4003,
                                    SpreadTarget.BASELINE1,
                                    SpreadStaff.BOTH);

    /**
     * Kept outside the map: this constant and BL1PlannedValueLaborUnits reuse the keys
     * PlannedValueCost and PlannedValueLaborUnits but are built over Baseline1 fields, so callers
     * must reference these fields directly to get the Baseline1 variants. The names they use are
     * compile-time string constants, so initializing them last does not depend on block order.
     */
    public static final SpreadFieldDef BL1PlannedValueCost =
            new SpreadFieldDef(PLANNED_VALUE_COST, "PlannedValueCost",
            4002,
                               SpreadTarget.SUM, SpreadStaff.BOTH, new String[]
                               {
                               "Baseline1PlannedLaborCost", "Baseline1PlannedNonLaborCost",
                               "Baseline1PlannedMaterialCost", "Baseline1PlannedExpenseCost"
                               });

}
