/*
 * Maps spread field names to business object field names: the Limit field becomes null and every
 * other name passes through unchanged. One shared instance serves all callers.
 */
package com.pelsavia.bo.spread;

public class SummaryAssignmentSpreadFieldNameInterpreter implements FieldNameInterpreter {

    private final static SummaryAssignmentSpreadFieldNameInterpreter INSTANCE = new SummaryAssignmentSpreadFieldNameInterpreter();

    private SummaryAssignmentSpreadFieldNameInterpreter() {
    }

    public static SummaryAssignmentSpreadFieldNameInterpreter getInstance() {
        return INSTANCE;
    }

    @Override
    public String interpret(String fieldName) {
        if ("Limit".equals(fieldName)) {
            return null;
        }
        else {
            return fieldName;
        }
    }

    /**
     * The output keeps the input's length and order, so Limit entries become null slots rather
     * than being removed.
     */
    @Override
    public String[] interpret(String[] fieldNames) {
        String[] boFieldNames = new String[fieldNames.length];
        for (int i = 0; i < fieldNames.length; i++) {
            boFieldNames[i] = interpret(fieldNames[i]);
        }
        return boFieldNames;
    }
}
