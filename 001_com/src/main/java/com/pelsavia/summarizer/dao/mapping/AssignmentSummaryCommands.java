/*
 * Builds, once when the class loads, the commands and the parallel name and type arrays that move
 * assignment cost, unit and date values into summary assignment data. Six CommandRow tables pair a
 * field name with a numeric id. Through the inherited CommandFactory methods, the static block
 * turns rows into SummaryCommands, which write a business object field from RollupFields, and into
 * SpreadCommands, which are applied from a source spread period to a target one. The primary and
 * secondary tables use the same names, with each secondary id one above its primary id. The
 * getters hand out the prebuilt collections and arrays themselves.
 */
package com.pelsavia.summarizer.dao.mapping;

import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;

import java.util.Collection;
import java.util.HashSet;

public class AssignmentSummaryCommands extends CommandFactory {

    /**
     * Fourteen primary spread commands: twelve from spreadRows and two from remainingLateRows.
     * HashSet iteration order need not follow the tables.
     */
    private static Collection<SpreadCommand> spreadCommands;
    /**
     * Fourteen secondary spread commands, built like the primary set but from secondarySpreadRows
     * and secondaryRemainingLateRows.
     */
    private static Collection<SpreadCommand> secondarySpreadCommands;
    private static Collection<SpreadCommand> periodSpreadCommands;
    /**
     * Twelve primary field commands, one per spreadRows entry; the remaining-late and period rows
     * get none.
     */
    private static Collection<SummaryCommand> fieldCommands;
    /**
     * For a given field name these read the same RollupFields key as the primary commands and
     * differ only in the business object field id they write, for example 13 instead of 12 for
     * ActualCost.
     */
    private static Collection<SummaryCommand> secondaryFieldCommands;
    private static Collection<SummaryCommand> dateFieldCommands;

    private static final String[] spreadFieldNames;
    private static final int[] spreadFieldTypes;
    private static final String[] fieldNames;
    private static final String[] dateFieldNames;

    private static final String[] periodSpreadNames;
    private static final int[] periodSpreadTypes;

    // assignment field name, summary assignment spread field id, command type
    private static final CommandRow[] spreadRows = {
            new CommandRow(AssignmentDef.FLD_ActualCost, 12, CommandRow.CommandRowType.Cost),
            new CommandRow(AssignmentDef.FLD_ActualOvertimeCost, 15, CommandRow.CommandRowType.Cost),
            new CommandRow(AssignmentDef.FLD_ActualRegularCost, 24, CommandRow.CommandRowType.Cost),
            new CommandRow(AssignmentDef.FLD_AtCompletionCost, 52, CommandRow.CommandRowType.Cost),
            new CommandRow(AssignmentDef.FLD_PlannedCost, 46, CommandRow.CommandRowType.Cost),
            new CommandRow(AssignmentDef.FLD_RemainingCost, 32, CommandRow.CommandRowType.Cost),

            new CommandRow(AssignmentDef.FLD_ActualRegularUnits, 27, CommandRow.CommandRowType.Units),
            new CommandRow(AssignmentDef.FLD_ActualOvertimeUnits, 18, CommandRow.CommandRowType.Units),
            new CommandRow(AssignmentDef.FLD_ActualUnits, 21, CommandRow.CommandRowType.Units),
            new CommandRow(AssignmentDef.FLD_AtCompletionUnits, 55, CommandRow.CommandRowType.Units),
            new CommandRow(AssignmentDef.FLD_PlannedUnits, 49, CommandRow.CommandRowType.Units),
            new CommandRow(AssignmentDef.FLD_RemainingUnits, 35, CommandRow.CommandRowType.Units)
    };

    // secondary data

    private static final CommandRow[] secondarySpreadRows = {
            new CommandRow(AssignmentDef.FLD_ActualCost, 13, CommandRow.CommandRowType.Cost),
            new CommandRow(AssignmentDef.FLD_ActualOvertimeCost, 16, CommandRow.CommandRowType.Cost),
            new CommandRow(AssignmentDef.FLD_ActualRegularCost, 25, CommandRow.CommandRowType.Cost),
            new CommandRow(AssignmentDef.FLD_AtCompletionCost, 53, CommandRow.CommandRowType.Cost),
            new CommandRow(AssignmentDef.FLD_PlannedCost, 47, CommandRow.CommandRowType.Cost),
            new CommandRow(AssignmentDef.FLD_RemainingCost, 33, CommandRow.CommandRowType.Cost),

            new CommandRow(AssignmentDef.FLD_ActualRegularUnits, 28, CommandRow.CommandRowType.Units),
            new CommandRow(AssignmentDef.FLD_ActualOvertimeUnits, 19, CommandRow.CommandRowType.Units),
            new CommandRow(AssignmentDef.FLD_ActualUnits, 22, CommandRow.CommandRowType.Units),
            new CommandRow(AssignmentDef.FLD_AtCompletionUnits, 56, CommandRow.CommandRowType.Units),
            new CommandRow(AssignmentDef.FLD_PlannedUnits, 50, CommandRow.CommandRowType.Units),
            new CommandRow(AssignmentDef.FLD_RemainingUnits, 36, CommandRow.CommandRowType.Units)
    };

    /**
     * These names come from SummaryAssignmentSpreadDef, not AssignmentDef. These rows yield only
     * period spread commands and entries in the spread name and type arrays.
     */
    private static final CommandRow[] periodSpreadRows = {
            new CommandRow(SummaryAssignmentSpreadDef.FLD_PeriodActualCost, 59, CommandRow.CommandRowType.Cost),
            new CommandRow(SummaryAssignmentSpreadDef.FLD_PeriodAtCompletionCost, 61, CommandRow.CommandRowType.Cost),
            new CommandRow(SummaryAssignmentSpreadDef.FLD_PeriodActualUnits, 58, CommandRow.CommandRowType.Units),
            new CommandRow(SummaryAssignmentSpreadDef.FLD_PeriodAtCompletionUnits, 60, CommandRow.CommandRowType.Units)
    };


    /**
     * These literal names are used only for spread commands, so they are never looked up in
     * ASSIGNMENT_DEF.
     */
    private static final CommandRow[] remainingLateRows = {
            new CommandRow("RemainingLateCost", 38, CommandRow.CommandRowType.Cost),
            new CommandRow("RemainingLateUnits", 41, CommandRow.CommandRowType.Units)
    };

    private static final CommandRow[] secondaryRemainingLateRows = {
            new CommandRow("RemainingLateCost", 39, CommandRow.CommandRowType.Cost),
            new CommandRow("RemainingLateUnits", 42, CommandRow.CommandRowType.Units)
    };

    // date fields

    private static final CommandRow[] dateRows = {
            new CommandRow(AssignmentDef.FLD_RemainingStart, 44, CommandRow.CommandRowType.Date),
            new CommandRow(AssignmentDef.FLD_RemainingFinish, 45, CommandRow.CommandRowType.Date),
            new CommandRow(AssignmentDef.FLD_ActualStart, 30, CommandRow.CommandRowType.Date),
            new CommandRow(AssignmentDef.FLD_ActualFinish, 31, CommandRow.CommandRowType.Date),
    };

    static {
        spreadCommands = new HashSet<>(16);
        secondarySpreadCommands = new HashSet<>(16);
        periodSpreadCommands = new HashSet<>();
        fieldCommands = new HashSet<>(14);
        secondaryFieldCommands = new HashSet<>(14);
        dateFieldCommands = new HashSet<>(4);

        // Each spreadRows entry yields two commands: a field command whose rollup key is the
        // ASSIGNMENT_DEF id of the row's name, and a spread command that uses that same name as
        // its spread field. Example: the ActualCost row gives a CostCommand that writes business
        // object field 12. It also gives a SpreadCostCommand that copies the source cost under
        // FLD_ActualCost into the summary field that SUMMARYASSIGNMENTSPREAD_DEF names for id 12.
        for (CommandRow row : spreadRows) {
            fieldCommands.add(createCommand(row, AssignmentDef.ASSIGNMENT_DEF.getFieldId(row.getBoFieldName())));
            spreadCommands.add(createSpreadCommand(row, row.getBoFieldName(), SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF));
        }

        for (CommandRow row : remainingLateRows) {
            spreadCommands.add(createSpreadCommand(row, row.getBoFieldName(), SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF));
        }

        for (CommandRow row : periodSpreadRows) {
            periodSpreadCommands.add(createSpreadCommand(row, row.getBoFieldName(), SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF));
        }

        // Mirrors the spreadRows loop but fills the secondary sets.
        for (CommandRow row : secondarySpreadRows) {
            secondaryFieldCommands.add(createCommand(row, AssignmentDef.ASSIGNMENT_DEF.getFieldId(row.getBoFieldName())));
            secondarySpreadCommands.add(createSpreadCommand(row, row.getBoFieldName(), SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF));
        }

        for (CommandRow row : secondaryRemainingLateRows) {
            secondarySpreadCommands.add(createSpreadCommand(row, row.getBoFieldName(), SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF));
        }

        for (CommandRow row : dateRows) {
            dateFieldCommands.add(createCommand(row, AssignmentDef.ASSIGNMENT_DEF.getFieldId(row.getBoFieldName())));
        }

        // The argument order fixes the layout of the 32 entries. Indexes 0 to 11 come from
        // spreadRows, 12 to 23 from secondarySpreadRows, 24 and 25 from remainingLateRows, 26 and
        // 27 from secondaryRemainingLateRows, and 28 to 31 from periodSpreadRows. Example: index
        // 12 names summary id 13, and index 28 names id 59.
        spreadFieldNames = BaseCommand.summaryFieldNames(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF, spreadRows, secondarySpreadRows, remainingLateRows, secondaryRemainingLateRows, periodSpreadRows);
        // Takes the tables in the same order as the call above, so each type sits at the same
        // index as its name.
        spreadFieldTypes = BaseCommand.summaryFieldTypes(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF, spreadRows, secondarySpreadRows, remainingLateRows, secondaryRemainingLateRows, periodSpreadRows);

        periodSpreadNames = BaseCommand.summaryFieldNames(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF, periodSpreadRows);
        periodSpreadTypes = BaseCommand.summaryFieldTypes(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF, periodSpreadRows);
        
        fieldNames = BaseCommand.fieldNames(spreadRows, remainingLateRows, periodSpreadRows);
        // The twelve spreadRows names sit at indexes 0 to 11, followed by the four date names at
        // 12 to 15.
        dateFieldNames = BaseCommand.fieldNames(spreadRows, dateRows);
    }

    /**
     * Returns the {@code SpreadCommand}s that can be used to populate summary assignment rows.
     *
     * @return the {@code SpreadCommand}s that can be used to populate summary assignment rows.
     */
    public static Collection<SpreadCommand> getPrimarySpreadCommands() {
        // Returns the class's own set rather than a copy, as do the other getters here, so a
        // change made by one caller is seen by every later caller.
        return spreadCommands;
    }

    /**
     * Returns the secondary {@code SpreadCommand}s that can be used to populate summary assignment rows.
     *
     * @return the secondary {@code SpreadCommand}s that can be used to populate summary assignment rows.
     */
    public static Collection<SpreadCommand> getSecondarySpreadCommands() {
        return secondarySpreadCommands;
    }

    /**
     * Holds only the four period commands, which are in neither the primary nor the secondary set.
     */
    public static Collection<SpreadCommand> getPeriodSpreadCommands() {
        return periodSpreadCommands;
    }


    /**
     * Returns the commands that should be used to copy field data for the primary rows.
     *
     * @return the commands that should be used to copy field data for the primary rows.
     */
    public static Collection<SummaryCommand> getFieldCommands() {
        return fieldCommands;
    }

    /**
     * Returns the commands that should be used to copy field data for the secondary rows.
     *
     * @return the commands that should be used to copy field data for the secondary rows.
     */
    public static Collection<SummaryCommand> getSecondaryFieldCommands() {
        return secondaryFieldCommands;
    }

    public static String[] getDateFieldNames() {
        return dateFieldNames;
    }

    /**
     * Pair this with getSpreadFieldTypes by index; both arrays keep the 32-entry layout set in the
     * static block.
     */
    public static String[] getSpreadFieldNames() {
        return spreadFieldNames;
    }

    public static int[] getSpreadFieldTypes() {
        return spreadFieldTypes;
    }
}
