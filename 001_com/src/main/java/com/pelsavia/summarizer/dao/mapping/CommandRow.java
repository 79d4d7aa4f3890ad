/*
 * One entry of a mapping table: a business object field name, a numeric id that the factories use
 * as the target field, and the type that selects the command class. Rows typed Null use -1 as
 * their id.
 */
package com.pelsavia.summarizer.dao.mapping;

class CommandRow {

    private String boFieldName;
    private int summaryTaskFieldId;
    private String spreadFieldName;
    private CommandRowType type;

    enum CommandRowType {
        Cost, Date, Units, Count, Duration, Null;

        public static CommandRowType[] copyValues() {
            return values().clone();
        }
    }

    CommandRow(String boFieldName, int summaryTaskFieldId, CommandRowType type) {
        this.boFieldName = boFieldName;
        this.summaryTaskFieldId = summaryTaskFieldId;
        this.spreadFieldName = null;
        this.type = type;
    }

    String getBoFieldName() {
        return boFieldName;
    }

    int getSummaryTaskFieldId() {
        return summaryTaskFieldId;
    }

    CommandRowType getType() {
        return type;
    }
}
