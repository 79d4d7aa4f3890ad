/*
 * Converts privilege enum constants to numeric privilege codes, held as strings, and converts
 * those codes back to constants. A static initializer fills one forward table per enum from fixed
 * assignments, then builds a reverse table from it, so each pair of maps agrees. Nothing writes to
 * any map after class initialization. The four public lookups are plain map reads and return null
 * for anything not in the tables. Global and project codes live in separate tables, and as
 * assigned here no code string appears in both.
 */
package com.pelsavia.integration.common;

import com.pelsavia.integration.client.bo.enm.GlobalPrivilege;
import com.pelsavia.integration.client.bo.enm.ProjectPrivilege;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds only static state and static methods, so callers use it without creating an instance.
 */
public class PrivilegeHelper
{

    /**
     * Forward table for global privileges, keyed by enum constant; each value is a decimal code
     * string, such as "26" for EDIT_RESOURCES.
     */
    private static Map<GlobalPrivilege, String> s_globalPrivilegeMap;
    /**
     * Reverse of the global table, keyed by code string. It is correct only while each code string
     * belongs to one constant. A second constant with the same code would overwrite the first
     * here, and which one survived would depend on HashMap iteration order.
     */
    private static Map<String, GlobalPrivilege> s_globalPrivnumMap;
    /**
     * Forward table for project privileges, filled like the global one but with its own code
     * assignments.
     */
    private static Map<ProjectPrivilege, String> s_projectPrivilegeMap;
    /**
     * Reverse of the project table, built from its entries once all project puts are done.
     */
    private static Map<String, ProjectPrivilege> s_projectPrivnumMap;
    
    /**
     * Runs once, when the class is first initialized. The JVM's class initialization rules make
     * the finished maps visible to every thread that later calls a lookup. Because nothing writes
     * to them afterwards, concurrent reads need no locking.
     */
    static
    {
        // Putting the same constant twice would silently replace its earlier code, so each
        // constant must appear once in this list.
        s_globalPrivilegeMap = new HashMap<GlobalPrivilege, String>();
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_CATEGORIES_AND_OVERHEAD_CODES,
                "22");
        s_globalPrivilegeMap.put(GlobalPrivilege.EDIT_RESOURCES, "26");
        s_globalPrivilegeMap.put(GlobalPrivilege.APPROVE_RESOURCE_TIMESHEETS, "27");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_COST_ACCOUNTS, "28");
        s_globalPrivilegeMap.put(GlobalPrivilege.IMPORT_XER_MPP_MPX_AND_P3, "29");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_GLOBAL_REPORTS, "31");
        s_globalPrivilegeMap.put(GlobalPrivilege.EDIT_GLOBAL_TRACKING_LAYOUTS, "32");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_ROLES, "36");
        s_globalPrivilegeMap.put(GlobalPrivilege.EDIT_GLOBAL_ACTIVITY_CODES, "37");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_GLOBAL_CALENDARS, "38");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_SECURITY_PROFILES, "43");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_USERS, "44");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_TIMESHEET_PERIOD_DATES, "45");
        s_globalPrivilegeMap.put(
                GlobalPrivilege.ADD_EDIT_DELETE_GLOBAL_ACTIVITY_AND_ASSIGNMENT_VIEWS_AND_FILTERS,
                "49");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_OBS, "51");
        s_globalPrivilegeMap.put(GlobalPrivilege.EDIT_PROJECT_CODES, "52");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_GLOBAL_PORTFOLIOS, "53");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADMINISTER_GLOBAL_EXTERNAL_APPLICATIONS, "55");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_FUNDING_SOURCES, "56");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADMINISTER_PROJECT_SCHEDULED_SERVICES, "60");
        s_globalPrivilegeMap.put(GlobalPrivilege.VIEW_RESOURCE_AND_ROLE_COSTS_AND_FINANCIALS,
                "62");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_GLOBAL_RESOURCE_AND_ROLE_TEAMS,
                "68");
        s_globalPrivilegeMap.put(GlobalPrivilege.VIEW_ALL_GLOBAL_AND_PROJECT_DATA_VIA_SDK, "69");
        s_globalPrivilegeMap.put(GlobalPrivilege.EDIT_GLOBAL_CHANGE_DEFINITIONS, "70");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_RESOURCE_CURVES, "71");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_USER_DEFINED_FIELDS, "72");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_DELETE_SECURE_CODES, "103");
        s_globalPrivilegeMap.put(GlobalPrivilege.EDIT_SECURE_CODES, "104");
        s_globalPrivilegeMap.put(GlobalPrivilege.ASSIGN_SECURE_CODES, "105");
        s_globalPrivilegeMap.put(GlobalPrivilege.VIEW_SECURE_CODES, "106");
        s_globalPrivilegeMap.put(GlobalPrivilege.VIEW_RESOURCE_ROLE_PROFICIENCY, "108");
        s_globalPrivilegeMap.put(
                GlobalPrivilege.ADD_EDIT_DELETE_GLOBAL_PROJECT_WBS_PORTFOLIO_VIEWS_AND_FILTERS,
                "113");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_MSP_TEMPLATES, "114");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_GLOBAL_ISSUE_CODES, "115");
        s_globalPrivilegeMap.put(GlobalPrivilege.EDIT_GLOBAL_ISSUE_CODES, "116");
        s_globalPrivilegeMap.put(GlobalPrivilege.DELETE_GLOBAL_ISSUE_CODES, "117");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_ACTIVITY_STEP_TEMPLATES, "118");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_FINANCIAL_PERIOD_DATES, "119");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_RESOURCE_CALENDARS, "125");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_RESOURCES, "126");
        s_globalPrivilegeMap.put(GlobalPrivilege.DELETE_RESOURCES, "127");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_GLOBAL_ACTIVITY_CODES, "129");
        s_globalPrivilegeMap.put(GlobalPrivilege.DELETE_GLOBAL_ACTIVITY_CODES, "130");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_PROJECT_CODES, "134");
        s_globalPrivilegeMap.put(GlobalPrivilege.DELETE_PROJECT_CODES, "135");
        s_globalPrivilegeMap.put(GlobalPrivilege.EDIT_RESOURCE_CODES, "136");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_RESOURCE_CODES, "137");
        s_globalPrivilegeMap.put(GlobalPrivilege.DELETE_RESOURCE_CODES, "138");
        // "131" comes after "138" here. HashMap ignores insertion order, so a constant's position
        // in this list has no effect on lookups.
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_ISSUE_FORMS, "131");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_GLOBAL_SCENARIOS, "149");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_GLOBAL_DASHBOARDS, "150");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_USER_INTERFACE_VIEWS, "152");
        s_globalPrivilegeMap.put(GlobalPrivilege.IMPORT_XML, "153");
        s_globalPrivilegeMap.put(GlobalPrivilege.EDIT_PROJECTS_FROM_SCORECARDS, "155");
        s_globalPrivilegeMap.put(GlobalPrivilege.IMPORT_XLS, "156");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_PROJECT_TEMPLATES, "158");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_CURRENCIES, "159");
        s_globalPrivilegeMap.put(
                GlobalPrivilege.ADD_EDIT_DELETE_RISK_CATEGORIES_MATRICES_AND_THRESHOLDS, "160");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_RATE_TYPES_AND_UNITS_OF_MEASURE,
                "162");
        s_globalPrivilegeMap.put(GlobalPrivilege.EDIT_APPLICATION_SETTINGS, "163");
        s_globalPrivilegeMap.put(GlobalPrivilege.PROVISION_USERS_FROM_LDAP, "164");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADMINISTER_GLOBAL_SCHEDULED_SERVICES, "167");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_LOCATIONS, "168");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_GLOBAL_VISUALIZER_LAYOUT, "169");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_EDIT_DELETE_GLOBAL_VISUALIZER_FILTERS, "170");        
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_ROLE_CODES, "181");
        s_globalPrivilegeMap.put(GlobalPrivilege.EDIT_ROLE_CODES, "182");
        s_globalPrivilegeMap.put(GlobalPrivilege.DELETE_ROLE_CODES, "183");
        s_globalPrivilegeMap.put(GlobalPrivilege.ALLOW_USER_TO_WORK_OFFLINE, "184");
        s_globalPrivilegeMap.put(GlobalPrivilege.ADD_ASSIGNMENT_CODES, "185");
        // "188" is listed before "186" and "187", which is harmless for the same reason: only the
        // key-value pairs matter.
        s_globalPrivilegeMap.put(GlobalPrivilege.VIEW_PUBLISHED_AUDIT_DATA, "188");
        s_globalPrivilegeMap.put(GlobalPrivilege.EDIT_ASSIGNMENT_CODES, "186");
        s_globalPrivilegeMap.put(GlobalPrivilege.DELETE_ASSIGNMENT_CODES, "187");

        // The reverse map must be built after the last global put. A put added after this loop
        // would reach the forward map but not the reverse one, so looking up its code would return
        // null.
        s_globalPrivnumMap = new HashMap<String, GlobalPrivilege>();

        // Walks the keys and fetches each value again with get. The project table below builds its
        // reverse map from entrySet instead, which avoids the second lookup; both approaches give
        // the same result.
        for(Iterator<GlobalPrivilege> it = s_globalPrivilegeMap.keySet().iterator(); it.hasNext();)
        {
            GlobalPrivilege key = it.next();
            // Swaps key and value, so code "26" maps back to EDIT_RESOURCES.
            s_globalPrivnumMap.put(s_globalPrivilegeMap.get(key), key);
        }

        // Project codes start lower than global ones (the first is "4") and interleave with them;
        // for example, project "23" falls between global "22" and "26". No value here repeats a
        // global code, so looking a code up in the wrong table returns null rather than a wrong
        // constant.
        s_projectPrivilegeMap = new HashMap<ProjectPrivilege, String>();
        s_projectPrivilegeMap.put(
                ProjectPrivilege.EDIT_PROJECT_DETAILS_EXCEPT_COSTS_AND_FINANCIALS, "4");
        s_projectPrivilegeMap.put(ProjectPrivilege.ADMINISTER_PROJECT_EXTERNAL_APPLICATIONS, "5");
        s_projectPrivilegeMap.put(ProjectPrivilege.SCHEDULE_PROJECTS, "6");
        s_projectPrivilegeMap.put(ProjectPrivilege.ADD_EDIT_DELETE_PROJECT_BASELINES, "7");
        s_projectPrivilegeMap.put(ProjectPrivilege.ADD_EDIT_DELETE_WORK_PRODUCTS_AND_DOCUMENTS,
                "8");
        s_projectPrivilegeMap.put(ProjectPrivilege.VIEW_PROJECT_COSTS_AND_FINANCIALS, "12");
        s_projectPrivilegeMap.put(ProjectPrivilege.ADD_EDIT_DELETE_WBS_EXCEPT_COSTS_AND_FINANCIALS,
                "14");
        s_projectPrivilegeMap.put(ProjectPrivilege.APPROVE_TIMESHEETS_AS_PROJECT_MANAGER, "16");
        s_projectPrivilegeMap.put(ProjectPrivilege.ADD_EDIT_DELETE_EXPENSES, "17");
        s_projectPrivilegeMap.put(ProjectPrivilege.ADD_EDIT_DELETE_ISSUES_AND_ISSUE_THRESHOLDS,
                "18");
        s_projectPrivilegeMap.put(ProjectPrivilege.ADD_EDIT_DELETE_ACTIVITY_RELATIONSHIPS, "19");
        s_projectPrivilegeMap.put(ProjectPrivilege.ADD_EDIT_ACTIVITIES_EXCEPT_RELATIONSHIPS, "20");
        s_projectPrivilegeMap.put(ProjectPrivilege.EDIT_WBS_COSTS_AND_FINANCIALS, "21");
        s_projectPrivilegeMap.put(ProjectPrivilege.EDIT_EPS_COSTS_AND_FINANCIALS, "23");
        s_projectPrivilegeMap.put(ProjectPrivilege.EDIT_PROJECT_ACTIVITY_CODES, "39");
        s_projectPrivilegeMap.put(ProjectPrivilege.MONITOR_PROJECT_THRESHOLDS, "40");
        s_projectPrivilegeMap.put(ProjectPrivilege.PUBLISH_PROJECT_WEBSITE, "41");
        s_projectPrivilegeMap.put(ProjectPrivilege.EDIT_PROJECT_REPORTS, "46");
        s_projectPrivilegeMap.put(ProjectPrivilege.ADD_EDIT_DELETE_PROJECT_CALENDARS, "47");
        s_projectPrivilegeMap.put(ProjectPrivilege.RUN_GLOBAL_CHANGE, "48");
        s_projectPrivilegeMap.put(ProjectPrivilege.CHECK_IN_AND_CHECK_OUT_PROJECTS, "50");
        s_projectPrivilegeMap.put(ProjectPrivilege.SUMMARIZE_PROJECTS, "57");
        s_projectPrivilegeMap.put(ProjectPrivilege.ADD_EDIT_DELETE_EPS_EXCEPT_COSTS_AND_FINANCIALS,
                "59");
        s_projectPrivilegeMap.put(ProjectPrivilege.IMPORT_AND_VIEW_CONTRACT_MANAGER_DATA, "63");
        s_projectPrivilegeMap.put(ProjectPrivilege.ADD_PROJECTS, "64");
        s_projectPrivilegeMap.put(ProjectPrivilege.DELETE_PROJECTS, "65");
        s_projectPrivilegeMap.put(ProjectPrivilege.DELETE_ACTIVITIES, "66");
        s_projectPrivilegeMap.put(ProjectPrivilege.DELETE_PROJECT_DATA_WITH_TIMESHEET_ACTUALS,
                "67");
        s_projectPrivilegeMap.put(ProjectPrivilege.ADD_EDIT_ACTIVITY_RESOURCE_REQUESTS, "73");
        s_projectPrivilegeMap.put(ProjectPrivilege.STORE_PERIOD_PERFORMANCE, "107");
        s_projectPrivilegeMap.put(ProjectPrivilege.ADD_EDIT_DELETE_TEMPLATE_DOCUMENTS, "109");
        s_projectPrivilegeMap.put(ProjectPrivilege.ADD_EDIT_WORKGROUPS, "110");
        s_projectPrivilegeMap.put(ProjectPrivilege.DELETE_WORKGROUPS, "111");
        s_projectPrivilegeMap.put(ProjectPrivilege.EDIT_WORKSPACE_AND_WORKGROUP_PREFERENCES,
                "112");
        s_projectPrivilegeMap.put(ProjectPrivilege.EDIT_PERIOD_PERFORMANCE, "120");
        s_projectPrivilegeMap.put(ProjectPrivilege.LEVEL_RESOURCES, "122");
        s_projectPrivilegeMap.put(ProjectPrivilege.APPLY_ACTUALS, "123");
        s_projectPrivilegeMap.put(ProjectPrivilege.RUN_BASELINE_UPDATE, "128");
        s_projectPrivilegeMap.put(ProjectPrivilege.ADD_PROJECT_ACTIVITY_CODES, "132");
        s_projectPrivilegeMap.put(ProjectPrivilege.DELETE_PROJECT_ACTIVITY_CODES, "133");
        s_projectPrivilegeMap.put(ProjectPrivilege.EDIT_EPS_ACTIVITY_CODES, "139");
        s_projectPrivilegeMap.put(ProjectPrivilege.ADD_EPS_ACTIVITY_CODES, "140");
        s_projectPrivilegeMap.put(ProjectPrivilege.DELETE_EPS_ACTIVITY_CODES, "141");
        // "124" is listed after "141", and "142" after "147"; as with the global table, listing
        // order does not affect lookups.
        s_projectPrivilegeMap.put(
                ProjectPrivilege.ADD_EDIT_DELETE_RESOURCE_ASSIGNMENTS_FOR_RESOURCE_PLANNING, "124");
        s_projectPrivilegeMap.put(
                ProjectPrivilege.ADD_EDIT_DELETE_ROLE_ASSIGNMENTS_FOR_RESOURCE_PLANNING, "146");
        s_projectPrivilegeMap.put(ProjectPrivilege.EDIT_COMMITTED_FLAG_FOR_RESOURCE_PLANNING,
                "147");
        s_projectPrivilegeMap.put(ProjectPrivilege.ASSIGN_PROJECT_BASELINES, "142");
        s_projectPrivilegeMap.put(ProjectPrivilege.EDIT_CONTRACT_MANAGEMENT_PROJECT_LINK, "144");
        s_projectPrivilegeMap.put(ProjectPrivilege.EDIT_ACTIVITY_ID, "145");
        s_projectPrivilegeMap.put(ProjectPrivilege.EDIT_FUTURE_PERIODS, "148");
        s_projectPrivilegeMap.put(ProjectPrivilege.ADD_EDIT_PROJECT_LEVEL_LAYOUTS, "154");
        s_projectPrivilegeMap.put(ProjectPrivilege.ALLOW_INTEGRATION_WITH_ERP_SYSTEM, "157");
        s_projectPrivilegeMap.put(ProjectPrivilege.ADD_EDIT_DELETE_RISKS, "161");
        s_projectPrivilegeMap.put(ProjectPrivilege.EDIT_PUBLICATION_PRIORITY, "166");
        s_projectPrivilegeMap.put(ProjectPrivilege.ADD_EDIT_DELETE_PROJECT_VISUALIZER_LAYOUTS, "171");
        s_projectPrivilegeMap.put(ProjectPrivilege.ALLOW_INTG_UNIFIER, "172");
        s_projectPrivilegeMap.put(ProjectPrivilege.EXCHANGE_PROJECT_DATA_UNIFIER, "173");
        s_projectPrivilegeMap.put(ProjectPrivilege.EXCHANGE_PROJECT_DATA_PRIME, "174");
	    s_projectPrivilegeMap.put(ProjectPrivilege.EXCHANGE_PROJECT_DATA_ERP, "175");
	    s_projectPrivilegeMap.put(ProjectPrivilege.RUN_GLOBALREPLACE, "176");
	    // Last project entry. Any new project put must still come before the reverse map is built
	    // below, or its code will not resolve back to a constant.
	    s_projectPrivilegeMap.put(ProjectPrivilege.EXPORT_PROJECTDATA, "178");
	    
        // Built only after every project put, for the same reason as the global reverse map.
        s_projectPrivnumMap = new HashMap<String, ProjectPrivilege>();

        // Copies each entry with key and value swapped, so "6" maps back to SCHEDULE_PROJECTS.
        for(Map.Entry<ProjectPrivilege, String> eProjPriv : s_projectPrivilegeMap.entrySet())
        {
            s_projectPrivnumMap.put(eProjPriv.getValue(), eProjPriv.getKey());
        }
    }

    /**
     * Returns the code string for a global privilege; for example, IMPORT_XML gives "153". A
     * constant with no put above gives null, and so does a null argument, because HashMap accepts
     * a null key in get and finds no mapping for it.
     */
    public static String getGlobalPrivilegePrivnum(GlobalPrivilege gp)
    {
        return s_globalPrivilegeMap.get(gp);
    }
    
    /**
     * Matching uses exact string equality. "69" yields VIEW_ALL_GLOBAL_AND_PROJECT_DATA_VIA_SDK,
     * while "069", " 69" or a project code such as "4" yields null. Callers must check for null
     * before using the result.
     */
    public static GlobalPrivilege getGlobalPrivilegeByPrivnum(String privnum)
    {
    	return s_globalPrivnumMap.get(privnum);
    }

    /**
     * Works like the global lookup but over the project table; for example, LEVEL_RESOURCES gives
     * "122". Unmapped constants and null give null.
     */
    public static String getProjectPrivilegePrivnum(ProjectPrivilege pp)
    {
        return s_projectPrivilegeMap.get(pp);
    }

    /**
     * Reverse project lookup by exact code string; for example, "178" gives EXPORT_PROJECTDATA. A
     * global code such as "22" gives null, because the two tables share no codes.
     */
    public static ProjectPrivilege getProjectPrivilegeByPrivnum(String privnum)
    {
    	return s_projectPrivnumMap.get(privnum);
    }
}
