/*
 * Holds string keys, mostly tab identifiers, for activity views, and reads every declared constant
 * back by reflection into one set, so a new field added here also appears in that set with no
 * other change.
 */
package com.pelsavia.admintool.lwfviewmigration.constants;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * The fields are static but not final, so getAllFields returns whatever values they hold when it
 * is called.
 */
public class ActivityFields {

    // ****************************************************************************************
    // Activity Field Names
    // ****************************************************************************************
    public static String MASTER = "master";
    public static String STATUS_TAB = "status-tab";
    public static String ASSIGNMENTS_TAB = "assignments-tab";
    public static String RELATIONSHIP_TAB = "relationship-tab";
    public static String WBS_GENERAL_TAB = "wbsGeneral-tab";
    public static String EXPENSES_TAB = "expenses-tab";
    public static String RISKS_TAB = "risks-tab";
    public static String CODES_TAB = "codes-tab";
    public static String DOCUMENTS_TAB = "documents-tab";
    public static String STEPS_TAB = "steps-tab";
    public static String ACTIVITIES_NOTEBOOKS_TAB = "activities-notebooks-tab";    
    public static String WBS_NOTEBOOKS_TAB = "wbs-notebooks-tab";
    public static String BUDGET_LOG = "budget-log";
    public static String UPDATE_HISTORY = "update-history";
    public static String WBS_MILESTONE = "wbs-milestone";
    public static String ISSUES_TAB = "issues-tab";
    
    // Collects the values of all declared field-name constants via reflection
    public static Set<String> getAllFields() throws IllegalArgumentException, IllegalAccessException {
        // A HashSet drops duplicate values and keeps no declaration order.
        Set<String> fields = new HashSet<String>();
        for (Field field : ActivityFields.class.getDeclaredFields()) {
            // Each declared field is a static String, so the object argument is ignored and the
            // cast holds; a declared field of another type would throw ClassCastException here.
            fields.add((String) field.get(ActivityFields.class));
        }
        return fields;
    }

}
