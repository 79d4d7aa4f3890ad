/*
 * Supplies one shared interpreter that maps spread field names to themselves, singly or as a whole
 * array.
 */
package com.pelsavia.bo.spread;

/**
 * Simple interpreter for resource/role assignment spread field names; the
 * names are returned unchanged.
 *
 */

public class ResourceRoleAssignmentSpreadFieldNameInterpreter implements FieldNameInterpreter {
    private static final ResourceRoleAssignmentSpreadFieldNameInterpreter instance = new ResourceRoleAssignmentSpreadFieldNameInterpreter();

    /**
     * The private constructor leaves the static instance as the only one.
     */
    private ResourceRoleAssignmentSpreadFieldNameInterpreter() {
    }

    public static ResourceRoleAssignmentSpreadFieldNameInterpreter getInstance() {
        return instance;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String interpret(final String fieldName) {
        return fieldName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String[] interpret(final String[] fieldNames) {
        // Fills and returns a new array of equal length, leaving the caller's array untouched; a
        // null array throws NullPointerException, while null elements pass through as null.
        String[] boFieldNames = new String[fieldNames.length];

        for (int i = 0; i < fieldNames.length; i++) {
            boFieldNames[i] = this.interpret(fieldNames[i]);
        }

        return boFieldNames;
    }
}
