package com.pelsavia.summarizer.dao.command;

import com.pelsavia.bo.defs.StaticBusinessObjectDef;

/**
 *
 * Accessor class for the Summary Table commands
 */
public class SummaryTableCommands
{
    /**
     * Build a summary table command from a row
     * @param row the command definition row
     * @param fieldId the ID of the field within the business object
     * @return the summary table command instance
     */
    protected static SummaryTableCommand buildCommand(CommandRow row, int fieldId)
    {
        // The row's value type picks the command class. The summary field id always comes from the
        // row, while the business object field id is the fieldId argument, not taken from the row.
        SummaryTableCommand command = null;
        switch (row.getType())
        {
            case Cost:
                command = new SummaryCostCommand(row.getSummaryTableFieldId(), fieldId);
                break;
            case Date:
                command = new SummaryDateCommand(row.getSummaryTableFieldId(), fieldId);
                break;
            case Units:
                command = new SummaryUnitCommand(row.getSummaryTableFieldId(), fieldId);
                break;
            case Count:
                command = new SummaryCountCommand(row.getSummaryTableFieldId(), fieldId);
                break;
            case Duration:
                command = new SummaryDurationCommand(row.getSummaryTableFieldId(), fieldId);
                break;
            case Null:
                command = new SummaryNullCommand(row.getSummaryTableFieldId(), fieldId);
                break;
        }
        // A type with no case leaves command null. The assert stops that only when assertions are
        // enabled; otherwise null is returned.
        assert(command != null);
        return command;
    }

    /**
     * Build a summary table spread data command from a row
     * @param row the command definition row
     * @param spreadFieldName the name of the field within the spread
     * @param summaryDef the summary BO definition
     * @return the summary table spread data command instance
     */
    protected static SummaryTableSpreadCommand buildSpreadCommand(CommandRow row,
    		                                                      String spreadFieldName,
    		                                                      StaticBusinessObjectDef summaryDef)
    {
        // Only Cost, Units and Null rows have spread commands, so Date, Count and Duration rows
        // reach the assert with command still null. The summary field name is resolved from
        // summaryDef here, once per command.
        SummaryTableSpreadCommand command = null;
        switch (row.getType())
        {
            case Cost:
                command = new SummaryTableSpreadCostCommand(summaryDef.getFieldName(row.getSummaryTableFieldId()),
                                                            spreadFieldName);
                break;
            case Units:
                command = new SummaryTableSpreadUnitCommand(summaryDef.getFieldName(row.getSummaryTableFieldId()),
                                                             spreadFieldName);
                break;
            case Null:
                command = new SummaryTableSpreadNullCommand(summaryDef.getFieldName(row.getSummaryTableFieldId()),
                		                                     spreadFieldName);
                break;
        }
        assert(command != null);
        return command;
    }
}
