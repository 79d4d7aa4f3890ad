/*
 * Lists, for each activity tab, the column names that are fixed by default, kept in insertion
 * order. A static map ties ActivityFields tab keys to these sets, and getFixedColumnGroupsOf gives
 * an empty set for tabs that are absent.
 */
package com.pelsavia.admintool.lwfviewmigration.constants;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class DefaultFixedColumnGroups {
    /**
     * Values are the same Set objects as the public fields below, so a change made through either
     * one shows up in both.
     */
    public static Map<String, Set<String>> DEFAULT_FIXED_COLUMN_MAP;


    public static Set<String> ASSIGNMENTS = new LinkedHashSet<String>(){{add("ResourceName");}};
    /**
     * LinkedHashSet keeps insertion order, so ActivityCodeName comes first, then scope, then type.
     */
    public static Set<String> CODES = new LinkedHashSet<String>(){{
        add("ActivityCodeName");
        add("ActivityCodeTypeScope");
        add("ActivityCodeType");
    }};

    public static Set<String> DOCUMENTS = new LinkedHashSet<String>(){{
        add("DocumentTitle");
        add("DocumentCategoryName");
        add("DocumentStatusName");
        add("PublicLocation");
    }};

    public static Set<String> EXPENSES = new LinkedHashSet<String>(){{add("ActivityExpenseName");}};

    public static Set<String> ISSUES = new LinkedHashSet<String>(){{add("IssueName");}};

    public static Set<String> RISKS = new LinkedHashSet<String>(){{add("Name");}};

    public static Set<String> STEPS = new LinkedHashSet<String>(){{add("ActivityStepName");}};

    public static Set<String> MASTER = new LinkedHashSet<String>(){{
        add("ActivityCode");
        add("ActivityName");
    }};

    public static Set<String> WBS_GENERAL = new LinkedHashSet<String>(){{add("ShortName");}};

    static {
        // UPDATE_HISTORY and RELATIONSHIP_TAB have no entry here, so lookups for them fall back to
        // an empty set.
        DEFAULT_FIXED_COLUMN_MAP = new HashMap<String, Set<String>>() {{
            put(ActivityFields.ASSIGNMENTS_TAB, ASSIGNMENTS);
            put(ActivityFields.CODES_TAB, CODES);
            put(ActivityFields.DOCUMENTS_TAB, DOCUMENTS);
            put(ActivityFields.EXPENSES_TAB, EXPENSES);
            put(ActivityFields.ISSUES_TAB, ISSUES);
            put(ActivityFields.RISKS_TAB, RISKS);
            put(ActivityFields.STEPS_TAB, STEPS);
            put(ActivityFields.MASTER, MASTER);
            put(ActivityFields.WBS_GENERAL_TAB, WBS_GENERAL);

        }};
    }

    /**
     * Known keys return the shared set; an unknown or null key returns a new empty set on each
     * call, so changes to that default set are lost.
     */
    public static Set<String> getFixedColumnGroupsOf(String viewName){
        return DEFAULT_FIXED_COLUMN_MAP.getOrDefault(viewName, new LinkedHashSet<>());
    }



}
