/*
 * Builds, once at class load, spread commands and summary spread name and type arrays for just
 * three assignment unit fields: at-completion, planned and remaining units. The primary and
 * secondary tables carry the same names and ids as the matching unit rows in
 * AssignmentSummaryCommands, with each secondary id one above its primary id. The static block
 * turns each row into commands through the inherited CommandFactory methods. The getters hand out
 * the prebuilt collections and arrays themselves.
 */
package com.pelsavia.summarizer.dao.mapping;

import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;

import java.util.Collection;
import java.util.HashSet;

public class UnitsSummaryCommands extends CommandFactory {

    private static Collection<SpreadCommand> unitSpreadCommands;
    private static Collection<SpreadCommand> secondaryUnitSpreadCommands;
    private static Collection<SummaryCommand> unitFieldCommands;
    private static Collection<SummaryCommand> secondaryUnitFieldCommands;

    private static final String[] unitSpreadNames;
    private static final int[] unitSpreadTypes;
    private static final String[] unitFieldNames;
    private static final int[] unitFieldTypes;

    // assignment field name, summary assignment spread field id, command type
    private static final CommandRow[] primaryUnitRows = {
            new CommandRow(AssignmentDef.FLD_AtCompletionUnits, 55, CommandRow.CommandRowType.Units),
            new CommandRow(AssignmentDef.FLD_PlannedUnits, 49, CommandRow.CommandRowType.Units),
            new CommandRow(AssignmentDef.FLD_RemainingUnits, 35, CommandRow.CommandRowType.Units)
    };

    private static final CommandRow[] secondaryUnitRows = {
            new CommandRow(AssignmentDef.FLD_AtCompletionUnits, 56, CommandRow.CommandRowType.Units),
            new CommandRow(AssignmentDef.FLD_PlannedUnits, 50, CommandRow.CommandRowType.Units),
            new CommandRow(AssignmentDef.FLD_RemainingUnits, 36, CommandRow.CommandRowType.Units)
    };

    static {
        unitSpreadCommands = new HashSet<>(2);
        secondaryUnitSpreadCommands = new HashSet<>(2);
        unitFieldCommands = new HashSet<>(2);
        secondaryUnitFieldCommands = new HashSet<>(2);

        // Each row's spread command is built with the name that SUMMARYASSIGNMENTSPREAD_DEF gives
        // the row's id and with the assignment field name as its spread field. For example, the
        // PlannedUnits row pairs the def's name for 49 with FLD_PlannedUnits.
        for (CommandRow row : primaryUnitRows) {
            unitFieldCommands.add(createCommand(row, AssignmentDef.ASSIGNMENT_DEF.getFieldId(row.getBoFieldName())));
            unitSpreadCommands.add(createSpreadCommand(row, row.getBoFieldName(), SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF));
        }

        for (CommandRow row : secondaryUnitRows) {
            secondaryUnitFieldCommands.add(createCommand(row, AssignmentDef.ASSIGNMENT_DEF.getFieldId(row.getBoFieldName())));
            secondaryUnitSpreadCommands.add(createSpreadCommand(row, row.getBoFieldName(), SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF));
        }
        
        // Primary rows come first, so indexes 0 to 2 name summary ids 55, 49 and 35, and indexes 3
        // to 5 name ids 56, 50 and 36. The types call below must keep the same argument order to
        // stay aligned.
        unitSpreadNames = BaseCommand.summaryFieldNames(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF, primaryUnitRows, secondaryUnitRows);
        unitSpreadTypes = BaseCommand.summaryFieldTypes(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF, primaryUnitRows, secondaryUnitRows);
        
        unitFieldNames = BaseCommand.fieldNames(primaryUnitRows);
        unitFieldTypes = new int[unitFieldNames.length];
        
        for (int i = 0 ; i < unitFieldTypes.length; i++) {
            unitFieldTypes[i] = AssignmentDef.ASSIGNMENT_DEF.getFieldType(unitFieldNames[i]);
        }
    }

    /**
     * Returns the {@code SpreadCommand}s that can be used to populate summary assignment rows.
     *
     * @return the {@code SpreadCommand}s that can be used to populate summary assignment rows.
     */
    public static Collection<SpreadCommand> getUnitSpreadCommands() {
        // Returns the class's own set rather than a copy; its iteration order need not match the
        // table.
        return unitSpreadCommands;
    }

    /**
     * Returns the secondary {@code SpreadCommand}s that can be used to populate summary assignment rows.
     *
     * @return the secondary {@code SpreadCommand}s that can be used to populate summary assignment rows.
     */
    public static Collection<SpreadCommand> getSecondaryUnitSpreadCommands() {
        return secondaryUnitSpreadCommands;
    }

    /**
     * The same six-entry array on every call; pair it with getUnitSpreadTypes by index.
     */
    public static String[] getUnitSpreadNames() {
        return unitSpreadNames;
    }

    public static int[] getUnitSpreadTypes() {
        return unitSpreadTypes;
    }
}
