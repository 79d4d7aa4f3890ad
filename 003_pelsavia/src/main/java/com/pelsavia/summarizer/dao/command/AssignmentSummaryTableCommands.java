/*
 * Builds, once when the class loads, the fixed command sets that copy summarized Assignment values
 * into summary-assignment rows, grouped as staffed, unstaffed, period-actual spread and date
 * commands. Each group is declared as an array of CommandRow pairing a business-object field name
 * with a summary table field id and a value type. The static block turns rows into non-spread
 * commands, keyed by the Assignment field id looked up by name, and into spread commands, keyed by
 * the name and the spread table definition. The same arrays also yield the summary spread field
 * names and types and the Assignment field names to read. Callers reach all results through static
 * getters, and no method here changes them after the static block.
 */
package com.pelsavia.summarizer.dao.command;

import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;

import java.util.Collection;
import java.util.HashSet;

/**
 * Creates all of the required update commands to populate the <code>SUMMARYASSIGNMENT_TABLE</code> table's required fields.
 * Any additional or derived fields can be set here.
 *
 */
public class AssignmentSummaryTableCommands extends SummaryTableCommands
{
    /**
     * These counts are only passed as initial capacities to the HashSets below; a HashSet grows
     * past its initial capacity, so they affect sizing, not how many commands a set can hold.
     */
    private static final int NUM_STAFFED_SUMMARIZED_FIELDS = 14;
    private static final int NUM_UNSTAFFED_SUMMARIZED_FIELDS = 14;
    private static final int NUM_SUMMARIZED_DATE_FIELDS = 4;

    /**
     * A spread set receives one command per staffed (or unstaffed) row plus one per spread-only
     * row, so it holds more entries than the matching non-spread set.
     */
    private static Collection<SummaryTableSpreadCommand> staffedSpreadCommands = new HashSet<SummaryTableSpreadCommand>(
        NUM_STAFFED_SUMMARIZED_FIELDS + 2);
    private static Collection<SummaryTableSpreadCommand> unstaffedSpreadCommands = new HashSet<SummaryTableSpreadCommand>(
        NUM_UNSTAFFED_SUMMARIZED_FIELDS + 2);
    /**
     * Period-actual spread commands go into this one set with no staffed/unstaffed split, and
     * these rows get no non-spread command.
     */
    private static Collection<SummaryTableSpreadCommand> periodActualSpreadCommands = new HashSet<SummaryTableSpreadCommand>();

    /**
     * Filled with one command per row of the matching config array, built from the Assignment
     * field id.
     */
    private static Collection<SummaryTableCommand> staffedCommands = new HashSet<SummaryTableCommand>(
        NUM_STAFFED_SUMMARIZED_FIELDS);
    private static Collection<SummaryTableCommand> unstaffedCommands = new HashSet<SummaryTableCommand>(
        NUM_UNSTAFFED_SUMMARIZED_FIELDS);

    /**
     * Filled only from commandConfigsForNonSpreadDataOnly, so the date fields never get a spread
     * command.
     */
    private static Collection<SummaryTableCommand> summarizedDateCommands = new HashSet<SummaryTableCommand>(
        NUM_SUMMARIZED_DATE_FIELDS);

    /**
     * Derived from the config arrays in the static block, which assigns each exactly once as the
     * final modifier requires.
     */
    private static final String[] SUMMARY_SPREAD_FIELD_NAMES;
    private static final int[] SUMMARY_SPREAD_FIELD_TYPES;
    private static final String[] ASSIGNMENT_SPREAD_FIELD_NAMES;
    private static final String[] ASSIGNMENT_NONSPREAD_FIELD_NAMES;

    /**
     * Covers only the period-actual rows, apart from the combined arrays above.
     */
    private static final String[] PERIOD_ACTUAL_SUMMARY_SPREAD_FIELD_NAMES;
    private static final int[] PERIOD_ACTUAL_SUMMARY_SPREAD_FIELD_TYPES;

    // mapping Assignment fields to SummaryAssignment fields.  The assignment field can
    // either be external (i.e. come from another business object) or internal.  In
    // the latter case its field id is used.
    //
    // Note that the order here must match the order in which the mapping methods access
    // the underlying data.
    //
    // The summary table fields are added to the Assignment table fields to produce the
    // data for the SUMMARYASSIGNMENT_TABLE table.
    private static final CommandRow[] staffedCommandConfigs = {
        new CommandRow(AssignmentDef.FLD_ActualCost, 12, CommandRow.CommandType.Cost),
        new CommandRow(AssignmentDef.FLD_ActualCostP, 13, CommandRow.CommandType.Cost),
        new CommandRow(AssignmentDef.FLD_ActualOvertimeCost, 18, CommandRow.CommandType.Cost),
        new CommandRow(AssignmentDef.FLD_ActualOvertimeCostP, 19,
            CommandRow.CommandType.Cost),
        new CommandRow(AssignmentDef.FLD_ActualRegularCost, 30, CommandRow.CommandType.Cost),
        new CommandRow(AssignmentDef.FLD_ActualRegularCostP, 31, CommandRow.CommandType.Cost),
        new CommandRow(AssignmentDef.FLD_AtCompletionCost, 70, CommandRow.CommandType.Cost),
        new CommandRow(AssignmentDef.FLD_AtCompletionCostP, 71, CommandRow.CommandType.Cost),
        new CommandRow(AssignmentDef.FLD_PlannedCost, 61, CommandRow.CommandType.Cost),
        new CommandRow(AssignmentDef.FLD_PlannedCostP, 62, CommandRow.CommandType.Cost),
        new CommandRow(AssignmentDef.FLD_RemainingCost, 41, CommandRow.CommandType.Cost),
        new CommandRow(AssignmentDef.FLD_RemainingCostP, 42, CommandRow.CommandType.Cost),
        new CommandRow(AssignmentDef.FLD_ActualRegularUnits, 36, CommandRow.CommandType.Units),
        new CommandRow(AssignmentDef.FLD_ActualOvertimeUnits, 24,
            CommandRow.CommandType.Units),
        new CommandRow(AssignmentDef.FLD_ActualUnits, 27, CommandRow.CommandType.Units),
        new CommandRow(AssignmentDef.FLD_AtCompletionUnits, 76, CommandRow.CommandType.Units),
        new CommandRow(AssignmentDef.FLD_PlannedUnits, 67, CommandRow.CommandType.Units),
        new CommandRow(AssignmentDef.FLD_RemainingUnits, 47, CommandRow.CommandType.Units)};

    /**
     * Names the same Assignment fields in the same order as staffedCommandConfigs and differs only
     * in summary field ids; for example ActualCost goes to field 12 when staffed and 14 when
     * unstaffed.
     */
    private static final CommandRow[] unstaffedCommandConfigs = {
        new CommandRow(AssignmentDef.FLD_ActualCost, 14, CommandRow.CommandType.Cost),
        new CommandRow(AssignmentDef.FLD_ActualCostP, 15, CommandRow.CommandType.Cost),
        new CommandRow(AssignmentDef.FLD_ActualOvertimeCost, 20,
            CommandRow.CommandType.Cost),
        new CommandRow(AssignmentDef.FLD_ActualOvertimeCostP, 21,
            CommandRow.CommandType.Cost),
        new CommandRow(AssignmentDef.FLD_ActualRegularCost, 32,
            CommandRow.CommandType.Cost),
        new CommandRow(AssignmentDef.FLD_ActualRegularCostP, 33,
            CommandRow.CommandType.Cost),
        new CommandRow(AssignmentDef.FLD_AtCompletionCost, 72,
            CommandRow.CommandType.Cost),
        new CommandRow(AssignmentDef.FLD_AtCompletionCostP, 73,
            CommandRow.CommandType.Cost),
        new CommandRow(AssignmentDef.FLD_PlannedCost, 63, CommandRow.CommandType.Cost),
        new CommandRow(AssignmentDef.FLD_PlannedCostP, 64, CommandRow.CommandType.Cost),
        new CommandRow(AssignmentDef.FLD_RemainingCost, 43, CommandRow.CommandType.Cost),
        new CommandRow(AssignmentDef.FLD_RemainingCostP, 44, CommandRow.CommandType.Cost),
        new CommandRow(AssignmentDef.FLD_ActualRegularUnits, 37,
            CommandRow.CommandType.Units),
        new CommandRow(AssignmentDef.FLD_ActualOvertimeUnits, 25,
            CommandRow.CommandType.Units),
        new CommandRow(AssignmentDef.FLD_ActualUnits, 28, CommandRow.CommandType.Units),
        new CommandRow(AssignmentDef.FLD_AtCompletionUnits, 77,
            CommandRow.CommandType.Units),
        new CommandRow(AssignmentDef.FLD_PlannedUnits, 68, CommandRow.CommandType.Units),
        new CommandRow(AssignmentDef.FLD_RemainingUnits, 48, CommandRow.CommandType.Units)};

    /**
     * These names come from the spread definition rather than AssignmentDef, so the rows are
     * handed only to buildSpreadCommand, which takes the name, never to the id lookup.
     */
    private static final CommandRow[] commandConfigsForPeriodActualSpreads = {
        new CommandRow(SummaryAssignmentSpreadDef.FLD_PeriodActualCost, 80,
            CommandRow.CommandType.Cost),
        new CommandRow(SummaryAssignmentSpreadDef.FLD_PeriodActualCostP, 81,
            CommandRow.CommandType.Cost),
        new CommandRow(SummaryAssignmentSpreadDef.FLD_PeriodAtCompletionCost, 83,
            CommandRow.CommandType.Cost),
        new CommandRow(SummaryAssignmentSpreadDef.FLD_PeriodAtCompletionCostP,
            84, CommandRow.CommandType.Cost),
        new CommandRow(SummaryAssignmentSpreadDef.FLD_PeriodActualUnits, 79,
            CommandRow.CommandType.Units),
        new CommandRow(SummaryAssignmentSpreadDef.FLD_PeriodAtCompletionUnits,
            82, CommandRow.CommandType.Units)};

    /**
     * Rows named by plain strings; they only produce spread commands, so no Assignment field id is
     * looked up for them.
     */
    private static final CommandRow[] staffedCommandConfigsForSpreadDataOnly = {
        new CommandRow("RemainingLateCost", 50, CommandRow.CommandType.Cost),
        new CommandRow("RemainingLateCostP", 51, CommandRow.CommandType.Cost),
        new CommandRow("RemainingLateUnits", 56, CommandRow.CommandType.Units)};

    /**
     * Same names as the staffed spread-only rows, sent to summary fields 52, 53 and 57 instead of
     * 50, 51 and 56.
     */
    private static final CommandRow[] unstaffedCommandConfigsForSpreadDataOnly = {
        new CommandRow("RemainingLateCost", 52, CommandRow.CommandType.Cost),
        new CommandRow("RemainingLateCostP", 53, CommandRow.CommandType.Cost),
        new CommandRow("RemainingLateUnits", 57, CommandRow.CommandType.Units)};

    /**
     * These Date rows feed only summarizedDateCommands and the non-spread Assignment field names.
     */
    private static final CommandRow[] commandConfigsForNonSpreadDataOnly = {
        new CommandRow(AssignmentDef.FLD_RemainingStart, 59, CommandRow.CommandType.Date),
        new CommandRow(AssignmentDef.FLD_RemainingFinish, 60, CommandRow.CommandType.Date),
        new CommandRow(AssignmentDef.FLD_ActualStart, 39, CommandRow.CommandType.Date),
        new CommandRow(AssignmentDef.FLD_ActualFinish, 40, CommandRow.CommandType.Date)};

    /**
     * Java runs static initializers in textual order, so this block must stay below the config
     * arrays and collections it reads; placed above them it would see nulls and fail at class
     * load.
     */
    static
    {
        // don't forget to increment the NUM_XXX_SUMMARIZED_FIELDS constants if you add more commands
        for (CommandRow configRow : staffedCommandConfigs)
        {
            // The non-spread command needs the Assignment field id, resolved here by name, while
            // the spread command below takes the name itself plus the spread table definition.
            staffedCommands.add(buildCommand(configRow,
                AssignmentDef.ASSIGNMENT_DEF.getFieldId(configRow.getBusinessObjectFieldName())));
            staffedSpreadCommands
                .add(buildSpreadCommand(configRow, configRow.getBusinessObjectFieldName(), SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF));
        }

        // Spread-only rows go into the same set as the staffed rows above and produce no
        // non-spread command.
        for (CommandRow configRow : staffedCommandConfigsForSpreadDataOnly)
        {
            staffedSpreadCommands
                .add(buildSpreadCommand(configRow, configRow.getBusinessObjectFieldName(), SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF));
        }

        // One shared pass for period-actual rows, since they have no unstaffed counterpart.
        for (CommandRow configRow : commandConfigsForPeriodActualSpreads)
        {
            periodActualSpreadCommands
                .add(buildSpreadCommand(configRow, configRow.getBusinessObjectFieldName(), SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF));
        }

        // Repeats the staffed steps for the unstaffed rows, filling the unstaffed sets.
        for (CommandRow configRow : unstaffedCommandConfigs)
        {
            unstaffedCommands.add(buildCommand(configRow,
                AssignmentDef.ASSIGNMENT_DEF.getFieldId(configRow.getBusinessObjectFieldName())));
            unstaffedSpreadCommands
                .add(buildSpreadCommand(configRow, configRow.getBusinessObjectFieldName(), SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF));
        }

        for (CommandRow configRow : unstaffedCommandConfigsForSpreadDataOnly)
        {
            unstaffedSpreadCommands
                .add(buildSpreadCommand(configRow, configRow.getBusinessObjectFieldName(), SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF));
        }

        // Date rows yield only non-spread commands, kept apart from the staffed and unstaffed
        // sets.
        for (CommandRow configRow : commandConfigsForNonSpreadDataOnly)
        {
            summarizedDateCommands.add(buildCommand(configRow,
                AssignmentDef.ASSIGNMENT_DEF.getFieldId(configRow.getBusinessObjectFieldName())));
        }

        // Names and types are requested from the same five arrays in the same order; a change to
        // one argument list must be copied to the other, or the two results are built from
        // different rows.
        SUMMARY_SPREAD_FIELD_NAMES = SummaryTableCommandImpl.getSummaryFieldNames(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF,
            staffedCommandConfigs, unstaffedCommandConfigs, staffedCommandConfigsForSpreadDataOnly,
            unstaffedCommandConfigsForSpreadDataOnly, commandConfigsForPeriodActualSpreads);
        SUMMARY_SPREAD_FIELD_TYPES = SummaryTableCommandImpl.getSummaryFieldTypes(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF,
            staffedCommandConfigs, unstaffedCommandConfigs, staffedCommandConfigsForSpreadDataOnly,
            unstaffedCommandConfigsForSpreadDataOnly, commandConfigsForPeriodActualSpreads);

        // The explicit two-dimensional array passes the single period-actual array to the same
        // variable-length parameter used above.
        PERIOD_ACTUAL_SUMMARY_SPREAD_FIELD_NAMES = SummaryTableCommandImpl.getSummaryFieldNames(
            SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF, new CommandRow[][] {commandConfigsForPeriodActualSpreads});
        PERIOD_ACTUAL_SUMMARY_SPREAD_FIELD_TYPES = SummaryTableCommandImpl.getSummaryFieldTypes(
            SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF, new CommandRow[][] {commandConfigsForPeriodActualSpreads});

        // Assignment fields read for the spread data
        ASSIGNMENT_SPREAD_FIELD_NAMES = SummaryTableCommandImpl.getBusinessObjectFieldNames(staffedCommandConfigs,
            staffedCommandConfigsForSpreadDataOnly, commandConfigsForPeriodActualSpreads);

        // Assignment fields read for the non-spread data, including the summarized dates
        ASSIGNMENT_NONSPREAD_FIELD_NAMES = SummaryTableCommandImpl.getBusinessObjectFieldNames(staffedCommandConfigs,
            commandConfigsForNonSpreadDataOnly);
    }

    /**
     * Returns the shared set itself rather than a copy, so a change made by one caller is seen by
     * every later caller.
     */
    public static Collection<SummaryTableSpreadCommand> getStaffedSpreadCommands()
    {
        return staffedSpreadCommands;
    }

    /**
     * Shared set, as with the staffed spread commands.
     */
    public static Collection<SummaryTableSpreadCommand> getUnstaffedSpreadCommands()
    {
        return unstaffedSpreadCommands;
    }

    /**
     * Shared set holding the period-actual spread commands, with no staffing split.
     */
    public static Collection<SummaryTableSpreadCommand> getPeriodActualSpreadCommands()
    {
        return periodActualSpreadCommands;
    }

    /**
     * Shared set of non-spread staffed commands; dates are kept separately in
     * getSummarizedDateCommands.
     */
    public static Collection<SummaryTableCommand> getStaffedCommands()
    {
        return staffedCommands;
    }

    /**
     * Shared set of non-spread unstaffed commands.
     */
    public static Collection<SummaryTableCommand> getUnstaffedCommands()
    {
        return unstaffedCommands;
    }

    /**
     * Holds the date commands built from the non-spread-only rows.
     */
    public static Collection<SummaryTableCommand> getSummarizedDateCommands()
    {
        return summarizedDateCommands;
    }

    /**
     * Built from staffed rows only; the unstaffed rows name the same Assignment fields, so this
     * one list covers both groups, and it also includes the spread-only and period-actual names.
     */
    public static String[] getAssignmentSpreadFieldNames()
    {
        return ASSIGNMENT_SPREAD_FIELD_NAMES;
    }

    /**
     * Staffed fields plus the date fields, matching what the staffed or unstaffed non-spread
     * commands and the date commands read.
     */
    public static String[] getAssignmentNonSpreadFieldNames()
    {
        return ASSIGNMENT_NONSPREAD_FIELD_NAMES;
    }

    /**
     * The returned array is the shared instance, so writing into it changes the result for every
     * caller.
     */
    public static String[] getSummarySpreadFieldNames()
    {
        return SUMMARY_SPREAD_FIELD_NAMES;
    }

    /**
     * Built from the same rows in the same order as the names returned by
     * getSummarySpreadFieldNames.
     */
    public static int[] getSummarySpreadFieldTypes()
    {
        return SUMMARY_SPREAD_FIELD_TYPES;
    }

    /**
     * Limited to the period-actual rows, for callers that handle only those spreads.
     */
    public static String[] getPeriodActualSummarySpreadFieldNames()
    {
        return PERIOD_ACTUAL_SUMMARY_SPREAD_FIELD_NAMES;
    }

    /**
     * Built from the same period-actual rows as getPeriodActualSummarySpreadFieldNames.
     */
    public static int[] getPeriodActualSummarySpreadFieldTypes()
    {
        return PERIOD_ACTUAL_SUMMARY_SPREAD_FIELD_TYPES;
    }

}
