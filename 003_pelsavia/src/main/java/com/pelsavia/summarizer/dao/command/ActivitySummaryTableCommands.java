/*
 * Builds, once at class load, a lookup of summary-table commands for activity fields, keyed by
 * field name. Each entry of the static row table pairs an ActivityDef field name with an integer
 * and a CommandRow.CommandType. The static initializer turns each row into a SummaryTableCommand
 * through the inherited buildCommand, also passing the field id that ActivityDef.ACTIVITY_DEF
 * reports for that name. Callers then read the finished map through getAllCommands for the
 * commands and getAllRollupFields for the field names. The class holds no per-instance state, and
 * everything lives in static fields shared by all users.
 */
package com.pelsavia.summarizer.dao.command;

import com.pelsavia.bo.schema.def.ActivityDef;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Extends SummaryTableCommands to get buildCommand. Every member declared here is static, so
 * callers use the class without creating an instance.
 */
public class ActivitySummaryTableCommands extends SummaryTableCommands
{
    /**
     * Used only as the initial capacity of the commands map. HashMap grows past this capacity as
     * entries are added, so the value does not cap how many rows can be registered.
     */
    private static final int NUM_SUMMARIZED_FIELDS = 73;
    /**
     * Keyed by the business-object field name taken from each row. Only the static initializer
     * below writes to it, but the collections returned by the two getters are backed by this same
     * map.
     */
    private static Map<String, SummaryTableCommand> commands = new HashMap<String, SummaryTableCommand>(NUM_SUMMARIZED_FIELDS);
    /**
     * Rows are grouped by CommandType: 64 Cost, 8 Date, 16 Units, 6 Count, 6 Duration and 5 Null.
     * The integer is passed to CommandRow unchanged. It is distinct across the non-Null rows and
     * does not follow table order (PlannedFinish has 8 while PlannedStart has 13), so a new row's
     * value cannot be inferred from where it sits in the list. The five Null rows all use -1,
     * matching their 'No direct mapping' notes.
     */
    private static final CommandRow[] commandConfigs = {
            new CommandRow(ActivityDef.FLD_ActualCost, 32, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_ActualCostP, 33, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_BLPlannedCost, 16, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_BLPlannedCostP, 17, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_BLPlannedLaborCost, 18, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_BLPlannedLaborCostP, 19, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_BLPlannedExpenseCost, 24, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_BLPlannedExpenseCostP, 25, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_BLPlannedMaterialCost, 22, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_BLPlannedMaterialCostP, 23, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_BLPlannedNonLaborCost, 20, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_BLPlannedNonLaborCostP, 21, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_EarnedValueCost, 14, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_EarnedValueCostP, 15, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_ActualThisPeriodLaborCost, 26, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_ActualThisPeriodLaborCostP, 27, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_ActualThisPeriodNonLaborCost, 28, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_ActualThisPeriodNonLaborCostP, 29, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_ActualThisPeriodMaterialCost, 30, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_ActualThisPeriodMaterialCostP, 31, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_ActualNonLaborCost, 34, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_ActualNonLaborCostP, 35, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_ActualExpenseCost, 36, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_ActualExpenseCostP, 37, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_ActualMaterialCost, 38, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_ActualMaterialCostP, 39, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_ActualLaborCost, 40, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_ActualLaborCostP, 41, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_RemainingCost, 42, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_RemainingCostP, 43, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_RemainingNonLaborCost, 44, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_RemainingNonLaborCostP, 45, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_RemainingExpenseCost, 46, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_RemainingExpenseCostP, 47, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_RemainingMaterialCost, 48, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_RemainingMaterialCostP, 49, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_RemainingLaborCost, 50, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_RemainingLaborCostP, 51, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_PlannedCost, 52, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_PlannedCostP, 53, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_PlannedNonLaborCost, 54, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_PlannedNonLaborCostP, 55, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_PlannedExpenseCost, 56, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_PlannedExpenseCostP, 57, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_PlannedMaterialCost, 58, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_PlannedMaterialCostP, 59, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_PlannedLaborCost, 60, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_PlannedLaborCostP, 61, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_AtCompletionCost, 62, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_AtCompletionCostP, 63, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_AtCompletionNonLaborCost, 64, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_AtCompletionNonLaborCostP, 65, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_AtCompletionExpenseCost, 66, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_AtCompletionExpenseCostP, 67, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_AtCompletionMaterialCost, 68, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_AtCompletionMaterialCostP, 69, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_AtCompletionLaborCost, 70, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_AtCompletionLaborCostP, 71, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_PlannedValueCost, 72, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_PlannedValueCostP, 73, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_EstimateAtCompletionCost, 74, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_EstimateAtCompletionCostP, 75, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_EstimateToComplete, 76, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_EstimateToCompleteP, 77, CommandRow.CommandType.Cost),
            new CommandRow(ActivityDef.FLD_ActualStart, 6, CommandRow.CommandType.Date),
            new CommandRow(ActivityDef.FLD_ActualFinish, 7, CommandRow.CommandType.Date),
            new CommandRow(ActivityDef.FLD_RemainingStart, 9, CommandRow.CommandType.Date),
            new CommandRow(ActivityDef.FLD_RemainingFinish, 10, CommandRow.CommandType.Date),
            new CommandRow(ActivityDef.FLD_PlannedStart, 13, CommandRow.CommandType.Date),
            new CommandRow(ActivityDef.FLD_PlannedFinish, 8, CommandRow.CommandType.Date),
            new CommandRow(ActivityDef.FLD_BLFinishDate, 11, CommandRow.CommandType.Date),
            new CommandRow(ActivityDef.FLD_BLStartDate, 12, CommandRow.CommandType.Date),
            new CommandRow(ActivityDef.FLD_RemainingNonLaborUnits, 78, CommandRow.CommandType.Units),
            new CommandRow(ActivityDef.FLD_RemainingLaborUnits, 79, CommandRow.CommandType.Units),
            new CommandRow(ActivityDef.FLD_ActualThisPeriodLaborUnits, 80, CommandRow.CommandType.Units),
            new CommandRow(ActivityDef.FLD_ActualThisPeriodNonLaborUnits, 81, CommandRow.CommandType.Units),
            new CommandRow(ActivityDef.FLD_ActualNonLaborUnits, 82, CommandRow.CommandType.Units),
            new CommandRow(ActivityDef.FLD_ActualLaborUnits, 83, CommandRow.CommandType.Units),
            new CommandRow(ActivityDef.FLD_PlannedNonLaborUnits, 84, CommandRow.CommandType.Units),
            new CommandRow(ActivityDef.FLD_PlannedLaborUnits, 85, CommandRow.CommandType.Units),
            new CommandRow(ActivityDef.FLD_AtCompletionNonLaborUnits, 86, CommandRow.CommandType.Units),
            new CommandRow(ActivityDef.FLD_AtCompletionLaborUnits, 87, CommandRow.CommandType.Units),
            new CommandRow(ActivityDef.FLD_EstimateAtCompletionLaborUnits, 88, CommandRow.CommandType.Units),
            new CommandRow(ActivityDef.FLD_EstimateToCompletionLaborUnits, 89, CommandRow.CommandType.Units),
            new CommandRow(ActivityDef.FLD_EarnedValueLaborUnits, 90, CommandRow.CommandType.Units),
            new CommandRow(ActivityDef.FLD_PlannedValueLaborUnits, 91, CommandRow.CommandType.Units),
            new CommandRow(ActivityDef.FLD_BLPlannedLaborUnits, 92, CommandRow.CommandType.Units),
            new CommandRow(ActivityDef.FLD_BLPlannedNonLaborUnits, 93, CommandRow.CommandType.Units),
            new CommandRow(ActivityDef.FLD_ActivityCompletedCount, 94, CommandRow.CommandType.Count),
            new CommandRow(ActivityDef.FLD_ActivityInProgressCount, 95, CommandRow.CommandType.Count),
            new CommandRow(ActivityDef.FLD_ActivityNotStartedCount, 96, CommandRow.CommandType.Count),
            new CommandRow(ActivityDef.FLD_BLActivityCompletedCount, 99, CommandRow.CommandType.Count),
            new CommandRow(ActivityDef.FLD_BLActivityInProgressCount, 97, CommandRow.CommandType.Count),
            new CommandRow(ActivityDef.FLD_BLActivityNotStartedCount, 98, CommandRow.CommandType.Count),
            new CommandRow(ActivityDef.FLD_ActualDuration, 100, CommandRow.CommandType.Duration),
            new CommandRow(ActivityDef.FLD_AtCompletionDuration, 101, CommandRow.CommandType.Duration),
            new CommandRow(ActivityDef.FLD_BLDuration, 102, CommandRow.CommandType.Duration),
            new CommandRow(ActivityDef.FLD_RemainingDuration, 104, CommandRow.CommandType.Duration),
            new CommandRow(ActivityDef.FLD_PlannedDuration, 103, CommandRow.CommandType.Duration),
            new CommandRow(ActivityDef.FLD_TotalFloat, 105, CommandRow.CommandType.Duration),
            new CommandRow(ActivityDef.FLD_StartDate, -1, CommandRow.CommandType.Null), //No direct mapping
            new CommandRow(ActivityDef.FLD_FinishDate, -1, CommandRow.CommandType.Null), //No direct mapping
            new CommandRow(ActivityDef.FLD_ActualProgressDate, -1, CommandRow.CommandType.Null), //No direct mapping
            new CommandRow(ActivityDef.FLD_EarlyFinish, -1, CommandRow.CommandType.Null), //No direct mapping
            new CommandRow(ActivityDef.FLD_LateFinish, -1, CommandRow.CommandType.Null)}; //No direct mapping


    static {
        // This block must come after the field declarations because static initializers run in
        // textual order. Here both commands and commandConfigs are already assigned; placed above
        // the array, the loop would iterate a null reference and class initialization would fail.
        // Rows are processed in array order, but the HashMap does not keep that order.
        for (CommandRow row : commandConfigs)
        {
            // put replaces any existing entry, so when two rows name the same field, the later
            // row's command is the one kept. The field id is looked up by name for every row,
            // including the Null rows with -1, and is handed to buildCommand together with the
            // row.
            commands.put(row.getBusinessObjectFieldName(),
                buildCommand(row, ActivityDef.ACTIVITY_DEF.getFieldId(row.getBusinessObjectFieldName())));
        }
    }

    /**
     * Returns the map's live values view, not a copy. Iteration follows HashMap order rather than
     * table order, and removing through the view deletes the entry from the shared static map for
     * every caller.
     */
    public static Collection<SummaryTableCommand> getAllCommands()
    {
        return commands.values();
    }

    /**
     * Returns the live key set of the same map, so it names exactly the fields whose commands
     * getAllCommands yields, including the five Null-type fields. Removing a name through this set
     * also drops the matching command.
     */
    public static Set<String> getAllRollupFields()
    {
        return commands.keySet();
    }

}
