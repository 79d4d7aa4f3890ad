/*
 * Builds, once when the class loads, a map from activity field names to commands that copy
 * rolled-up summary values onto a business object. The fieldRows table pairs each activity field
 * name with a numeric target field id and a value type. The static block turns each row into a
 * SummaryCommand through the inherited CommandFactory.createCommand and keys it by the row's name.
 * Callers then read the finished map through getCommands, which yields the commands to apply, and
 * getFieldNames, which yields every mapped name. Both include the five rows typed Null, whose
 * commands write nothing.
 */
package com.pelsavia.summarizer.dao.mapping;

import com.pelsavia.bo.schema.def.ActivityDef;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * All members are static. The 73 table rows are turned into commands during class initialization,
 * which Java runs before either getter can return.
 */
public class ActivitySummaryCommands extends CommandFactory {

    /**
     * Maps a field name to its command and is filled only by the static block. Row names are the
     * keys, so a repeated name would replace the earlier row's command, and getCommands would then
     * return fewer commands than there are rows. Nothing in this class changes the map after class
     * load.
     */
    private static Map<String, SummaryCommand> commandsByField;

    // activity field name, summary task field id, command type
    private static final CommandRow[] fieldRows = {
            new CommandRow(ActivityDef.FLD_ActualCost, 22, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_BLPlannedCost, 14, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_BLPlannedLaborCost, 15, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_BLPlannedExpenseCost, 18, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_BLPlannedMaterialCost, 17, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_BLPlannedNonLaborCost, 16, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_EarnedValueCost, 13, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_ActualThisPeriodLaborCost, 19, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_ActualThisPeriodNonLaborCost, 20, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_ActualThisPeriodMaterialCost, 21, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_ActualNonLaborCost, 23, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_ActualExpenseCost, 24, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_ActualMaterialCost, 25, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_ActualLaborCost, 26, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_RemainingCost, 27, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_RemainingNonLaborCost, 28, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_RemainingExpenseCost, 29, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_RemainingMaterialCost, 30, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_RemainingLaborCost, 31, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_PlannedCost, 32, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_PlannedNonLaborCost, 33, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_PlannedExpenseCost, 34, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_PlannedMaterialCost, 35, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_PlannedLaborCost, 36, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_AtCompletionCost, 37, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_AtCompletionNonLaborCost, 38, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_AtCompletionExpenseCost, 39, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_AtCompletionMaterialCost, 40, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_AtCompletionLaborCost, 41, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_PlannedValueCost, 42, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_EstimateAtCompletionCost, 43, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_EstimateToComplete, 44, CommandRow.CommandRowType.Cost),
            new CommandRow(ActivityDef.FLD_ActualStart, 5, CommandRow.CommandRowType.Date),
            new CommandRow(ActivityDef.FLD_ActualFinish, 6, CommandRow.CommandRowType.Date),
            new CommandRow(ActivityDef.FLD_RemainingStart, 8, CommandRow.CommandRowType.Date),
            new CommandRow(ActivityDef.FLD_RemainingFinish, 9, CommandRow.CommandRowType.Date),
            new CommandRow(ActivityDef.FLD_PlannedStart, 12, CommandRow.CommandRowType.Date),
            new CommandRow(ActivityDef.FLD_PlannedFinish, 7, CommandRow.CommandRowType.Date),
            new CommandRow(ActivityDef.FLD_BLFinishDate, 10, CommandRow.CommandRowType.Date),
            new CommandRow(ActivityDef.FLD_BLStartDate, 11, CommandRow.CommandRowType.Date),
            new CommandRow(ActivityDef.FLD_RemainingNonLaborUnits, 45, CommandRow.CommandRowType.Units),
            new CommandRow(ActivityDef.FLD_RemainingLaborUnits, 46, CommandRow.CommandRowType.Units),
            new CommandRow(ActivityDef.FLD_ActualThisPeriodLaborUnits, 47, CommandRow.CommandRowType.Units),
            new CommandRow(ActivityDef.FLD_ActualThisPeriodNonLaborUnits, 48, CommandRow.CommandRowType.Units),
            new CommandRow(ActivityDef.FLD_ActualNonLaborUnits, 49, CommandRow.CommandRowType.Units),
            new CommandRow(ActivityDef.FLD_ActualLaborUnits, 50, CommandRow.CommandRowType.Units),
            new CommandRow(ActivityDef.FLD_PlannedNonLaborUnits, 51, CommandRow.CommandRowType.Units),
            new CommandRow(ActivityDef.FLD_PlannedLaborUnits, 52, CommandRow.CommandRowType.Units),
            new CommandRow(ActivityDef.FLD_AtCompletionNonLaborUnits, 53, CommandRow.CommandRowType.Units),
            new CommandRow(ActivityDef.FLD_AtCompletionLaborUnits, 54, CommandRow.CommandRowType.Units),
            new CommandRow(ActivityDef.FLD_EstimateAtCompletionLaborUnits, 55, CommandRow.CommandRowType.Units),
            new CommandRow(ActivityDef.FLD_EstimateToCompletionLaborUnits, 56, CommandRow.CommandRowType.Units),
            new CommandRow(ActivityDef.FLD_EarnedValueLaborUnits, 57, CommandRow.CommandRowType.Units),
            new CommandRow(ActivityDef.FLD_PlannedValueLaborUnits, 58, CommandRow.CommandRowType.Units),
            new CommandRow(ActivityDef.FLD_BLPlannedLaborUnits, 59, CommandRow.CommandRowType.Units),
            new CommandRow(ActivityDef.FLD_BLPlannedNonLaborUnits, 60, CommandRow.CommandRowType.Units),

            new CommandRow(ActivityDef.FLD_ActivityCompletedCount, 61, CommandRow.CommandRowType.Count),
            new CommandRow(ActivityDef.FLD_ActivityInProgressCount, 62, CommandRow.CommandRowType.Count),
            new CommandRow(ActivityDef.FLD_ActivityNotStartedCount, 63, CommandRow.CommandRowType.Count),

            new CommandRow(ActivityDef.FLD_BLActivityCompletedCount, 66, CommandRow.CommandRowType.Count),
            new CommandRow(ActivityDef.FLD_BLActivityInProgressCount, 64, CommandRow.CommandRowType.Count),
            new CommandRow(ActivityDef.FLD_BLActivityNotStartedCount, 65, CommandRow.CommandRowType.Count),

            new CommandRow(ActivityDef.FLD_ActualDuration, 67, CommandRow.CommandRowType.Duration),
            new CommandRow(ActivityDef.FLD_AtCompletionDuration, 68, CommandRow.CommandRowType.Duration),
            new CommandRow(ActivityDef.FLD_BLDuration, 69, CommandRow.CommandRowType.Duration),
            new CommandRow(ActivityDef.FLD_RemainingDuration, 71, CommandRow.CommandRowType.Duration),
            new CommandRow(ActivityDef.FLD_PlannedDuration, 70, CommandRow.CommandRowType.Duration),

            new CommandRow(ActivityDef.FLD_TotalFloat, 72, CommandRow.CommandRowType.Duration),

            // fields that are not rolled up
            new CommandRow(ActivityDef.FLD_StartDate, -1, CommandRow.CommandRowType.Null),
            new CommandRow(ActivityDef.FLD_FinishDate, -1, CommandRow.CommandRowType.Null),
            new CommandRow(ActivityDef.FLD_ActualProgressDate, -1, CommandRow.CommandRowType.Null),
            new CommandRow(ActivityDef.FLD_EarlyFinish, -1, CommandRow.CommandRowType.Null),
            new CommandRow(ActivityDef.FLD_LateFinish, -1, CommandRow.CommandRowType.Null)
    };

    static {
        // 73 matches the row count of fieldRows. HashMap rounds it up to a 128-slot table with a
        // resize threshold of 96, so filling the map never triggers a resize.
        commandsByField = new HashMap<String, SummaryCommand>(73);

        // This block must stay below the fieldRows declaration. Static initializers run in source
        // order, so if it came first it would iterate a still-null array and throw during class
        // initialization.
        for (CommandRow row : fieldRows) {
            // The row's number becomes the field id written on the business object, while
            // ACTIVITY_DEF turns the row's name into the id used to read RollupFields. Example:
            // the ActualCost row yields a CostCommand that reads getDouble at the ACTIVITY_DEF id
            // of FLD_ActualCost and calls setCost on field 22. Null rows keep -1 as their target,
            // but NullCommand.apply never uses it.
            commandsByField.put(row.getBoFieldName(), createCommand(row, ActivityDef.ACTIVITY_DEF.getFieldId(row.getBoFieldName())));
        }
    }

    /**
     * Returns the commands that copy summary data onto activity fields.
     *
     * @return the commands that copy summary data onto activity fields.
     */

    public static Collection<SummaryCommand> getCommands() {
        // Returns the map's live values view rather than a copy. Its iteration order follows the
        // hash layout, not the table order, and a removal through it would remove the entry from
        // the shared map.
        return commandsByField.values();
    }

    /**
     * Returns the key view of the same map, so it matches getCommands one for one. It includes
     * FLD_StartDate, FLD_FinishDate, FLD_ActualProgressDate, FLD_EarlyFinish and FLD_LateFinish,
     * although their commands write nothing.
     */
    public static Set<String> getFieldNames() {
        return commandsByField.keySet();
    }
}
