package com.pelsavia.summarizer.dao.command;

import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;

import java.util.Collection;
import java.util.HashSet;

/**
 * Creates all of the required update commands to populate the <code>SUMMARYASSIGNMENT_TABLE</code> table's required fields. Any
 * additional or derived fields can be set here.
 */
public class HighLevelAssignmentSummaryTableCommands extends SummaryTableCommands
{
    /**
     * Initial HashSet capacity only. Three rows are added per set, and the set simply grows.
     */
    private static final int NUM_STAFFED_SUMMARIZED_FIELDS = 2;
    private static final int NUM_UNSTAFFED_SUMMARIZED_FIELDS = 2;

    private static Collection<SummaryTableSpreadCommand> staffedSpreadCommands = new HashSet<SummaryTableSpreadCommand>(
        NUM_STAFFED_SUMMARIZED_FIELDS);
    private static Collection<SummaryTableSpreadCommand> unstaffedSpreadCommands = new HashSet<SummaryTableSpreadCommand>(
        NUM_UNSTAFFED_SUMMARIZED_FIELDS);

    private static Collection<SummaryTableCommand> staffedCommands = new HashSet<SummaryTableCommand>(
        NUM_STAFFED_SUMMARIZED_FIELDS);
    private static Collection<SummaryTableCommand> unstaffedCommands = new HashSet<SummaryTableCommand>(
        NUM_UNSTAFFED_SUMMARIZED_FIELDS);

    private static final String[] SUMMARY_SPREAD_FIELD_NAMES;
    private static final int[] SUMMARY_SPREAD_FIELD_TYPES;
    private static final String[] ASSIGNMENT_FIELD_NAMES;
    private static final int[] ASSIGNMENT_FIELD_TYPES;

    // mapping Assignment fields to SummaryAssignment fields. The assignment field can either be external (i.e. come from another
    // business object) or internal. In the latter case its field id is used.
    //
    // Note that the order here must match the order in which the mapping methods access the underlying data.
    //
    // The summary table fields are added to the Assignment table fields to produce the data for the SUMMARYASSIGNMENT_TABLE table.
    private static final CommandRow[] staffedCommandConfigs = {
        new CommandRow(AssignmentDef.FLD_AtCompletionUnits, 76, CommandRow.CommandType.Units),
        new CommandRow(AssignmentDef.FLD_PlannedUnits, 67, CommandRow.CommandType.Units),
        new CommandRow(AssignmentDef.FLD_RemainingUnits, 47, CommandRow.CommandType.Units)};

    /**
     * Same Assignment fields and order as the staffed list, targeting the unstaffed summary ids:
     * 77, 68 and 48 instead of 76, 67 and 47. ASSIGNMENT_FIELD_NAMES is read from the staffed list
     * only, so both lists must name the same fields.
     */
    private static final CommandRow[] unstaffedCommandConfigs = {
        new CommandRow(AssignmentDef.FLD_AtCompletionUnits, 77, CommandRow.CommandType.Units),
        new CommandRow(AssignmentDef.FLD_PlannedUnits, 68, CommandRow.CommandType.Units),
        new CommandRow(AssignmentDef.FLD_RemainingUnits, 48, CommandRow.CommandType.Units)};

    /**
     * Relies on the CommandRow arrays above being initialized first, since static initialization
     * follows source order.
     */
    static
    {
        // don't forget to increment the NUM_XXX_SUMMARIZED_FIELDS constants if you add more commands
        for (CommandRow configRow : staffedCommandConfigs)
        {
            staffedCommands.add(buildCommand(configRow,
                AssignmentDef.ASSIGNMENT_DEF.getFieldId(configRow.getBusinessObjectFieldName())));
            staffedSpreadCommands
                .add(buildSpreadCommand(configRow, configRow.getBusinessObjectFieldName(), SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF));
        }

        for (CommandRow configRow : unstaffedCommandConfigs)
        {
            unstaffedCommands.add(buildCommand(configRow,
                AssignmentDef.ASSIGNMENT_DEF.getFieldId(configRow.getBusinessObjectFieldName())));
            unstaffedSpreadCommands
                .add(buildSpreadCommand(configRow, configRow.getBusinessObjectFieldName(), SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF));
        }

        // Staffed names come first, then unstaffed, and the types call uses the same order so
        // index i in both arrays refers to the same field.
        SUMMARY_SPREAD_FIELD_NAMES = SummaryTableCommandImpl.getSummaryFieldNames(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF,
            staffedCommandConfigs, unstaffedCommandConfigs);
        SUMMARY_SPREAD_FIELD_TYPES = SummaryTableCommandImpl.getSummaryFieldTypes(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF,
            staffedCommandConfigs, unstaffedCommandConfigs);

        // Built from the staffed rows alone, giving 3 names. The unstaffed rows read the same
        // Assignment fields.
        ASSIGNMENT_FIELD_NAMES = SummaryTableCommandImpl.getBusinessObjectFieldNames(new CommandRow[][] {staffedCommandConfigs});
        // Parallel to ASSIGNMENT_FIELD_NAMES: entry i holds the AssignmentDef type of name i.
        ASSIGNMENT_FIELD_TYPES = new int[ASSIGNMENT_FIELD_NAMES.length];
        for (int i = 0; i < ASSIGNMENT_FIELD_TYPES.length; i++)
            ASSIGNMENT_FIELD_TYPES[i] = AssignmentDef.ASSIGNMENT_DEF.getFieldType(ASSIGNMENT_FIELD_NAMES[i]);
    }

    public static Collection<SummaryTableSpreadCommand> getStaffedSpreadCommands()
    {
        return staffedSpreadCommands;
    }

    public static Collection<SummaryTableSpreadCommand> getUnstaffedSpreadCommands()
    {
        return unstaffedSpreadCommands;
    }

    public static Collection<SummaryTableCommand> getStaffedCommands()
    {
        return staffedCommands;
    }

    public static Collection<SummaryTableCommand> getUnstaffedCommands()
    {
        return unstaffedCommands;
    }

    public static String[] getSummarySpreadFieldNames()
    {
        return SUMMARY_SPREAD_FIELD_NAMES;
    }

    public static int[] getSummarySpreadFieldTypes()
    {
        return SUMMARY_SPREAD_FIELD_TYPES;
    }

    /**
     * Returns the shared static array, so changes made by callers affect all users.
     */
    public static String[] getAssignmentFieldNames()
    {
        return ASSIGNMENT_FIELD_NAMES;
    }

    public static int[] getAssignmentFieldTypes()
    {
        return ASSIGNMENT_FIELD_TYPES;
    }
}
