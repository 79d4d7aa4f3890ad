/*
 * Turns CommandRow entries into command objects by switching on the row type. The summary-command
 * tables in this package extend this class to reach its protected static methods.
 */
package com.pelsavia.summarizer.dao.mapping;

import com.pelsavia.bo.defs.StaticBusinessObjectDef;

public class CommandFactory {

    /**
     * Passes the row's number as the target field id and fieldId as the rollup key. All six types
     * are covered, so a non-null type always yields a command; a null type throws
     * NullPointerException at the switch.
     */
    protected static SummaryCommand createCommand(final CommandRow row, final int fieldId) {
        SummaryCommand command = null;

        switch (row.getType()) {
            case Cost:
                command = new CostCommand(row.getSummaryTaskFieldId(), fieldId);
                break;

            case Date:
                command = new DateCommand(row.getSummaryTaskFieldId(), fieldId);
                break;

            case Units:
                command = new UnitsBusinessObjectMapping(row.getSummaryTaskFieldId(), fieldId);
                break;

            case Count:
                command = new CountCommand(row.getSummaryTaskFieldId(), fieldId);
                break;

            case Duration:
                command = new DurationCommand(row.getSummaryTaskFieldId(), fieldId);
                break;

            case Null:
                command = new NullCommand(row.getSummaryTaskFieldId(), fieldId);
                break;
        }

        assert command != null;
        return command;
    }

    /**
     * Covers only Cost, Units and Null rows. For Date, Count or Duration rows the assert fails
     * when assertions are enabled; otherwise null is returned.
     */
    protected static SpreadCommand createSpreadCommand(final CommandRow row, final String spreadFieldName,
                                                       final StaticBusinessObjectDef summaryDef) {
        SpreadCommand command = null;

        switch (row.getType()) {
            case Cost:
                command = new SpreadCostCommand(summaryDef.getFieldName(row.getSummaryTaskFieldId()), spreadFieldName);
                break;

            case Units:
                command = new UnitsSpreadMapping(summaryDef.getFieldName(row.getSummaryTaskFieldId()), spreadFieldName);
                break;

            case Null:
                command = new NoOpSpreadMapping(summaryDef.getFieldName(row.getSummaryTaskFieldId()), spreadFieldName);
                break;
        }

        assert command != null;
        return command;
    }
}
