/*
 * Defines the fixed set of global privileges, each pairing a legacy id (mostly numeric strings, a
 * few words such as "superuser" or "view") with an action name and a description. As each constant
 * is constructed, it registers its legacy id and action in a shared two-way map. The static
 * lookups use that map to translate in either direction, e.g. "44" to "modify_users" and back. The
 * action name is the string used as an OPSS action, and toString returns it instead of the
 * constant name.
 */
package com.pelsavia.bo.security;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.Set;

public enum GlobalPrivilegeMapping implements PrivilegeMapping
{
    /**
     * Lookups match legacy ids as exact strings, so this constant is found only through
     * "superuser", not through any number.
     */
    SUPER_USER("superuser", "super_user", "Admin Super User"),
    ADMIN_PREF("22", "update_application_settings", " Edit Admin Preferences and Categories"),
    RSRC("26", "update_resources", " Edit Resources"),
    TSHT("27", "approve_resource_timesheets", " Approve Resource Timesheets"),
    ACCT("28", "modify_cost_accounts", " Edit Cost Accounts"),
    IMPORT("29", "import_global_data", " Import Global Data for XER, MSP, Excel and P3 change to Import Project Management XER, MPP, MPX, and P3"),
    EDREPORT("31", "modify_global_reports", " Edit Global Reports"),
    EDTRAKVIEWS("32", "update_tracking_layouts", " Edit Global Tracking Layouts"),
    ROLE("36", "modify_roles", " Edit Roles"),
    EDIT_GLOBAL_ACTIVITY_CODES("37", "update_global_activity_codes", " Edit Global Activity Codes"),
    CALENDAR("38", "modify_global_calendars", " Edit Global Calendars"),
    SECURITY_PROFILE("43", "modify_security_profiles", " Edit Security Profiles"),
    USERS("44", "modify_users", " Edit Users"),
    TIMESHEET_DATES("45", "modify_timesheet_dates", " Edit Timesheet Dates"),
    EDACTVVIEWS("49", "modify_activity_assignment_views", " Edit Global Activity Layouts and Filters"),
    OBS("51", "update_obs", " Edit OBS"),
    EDIT_GLOBAL_PROJECT_CODES("52", "update_project_codes", " Edit Project Codes"),
    PORTFOLIOS("53", "modify_project_portfolios", " Edit Global Portfolios"),
    ADMIN_EXT_APP("55", "administer_global_external_applications", " Administer Global External Applications"),
    FUND_SRCS("56", "modify_funding_sources", " Edit Funding Sources"),
    RUN_JOB_SERVICES("58", "administer_scheduled_services", " Administer Job Services"),
    RSRC_COSTS("62", "read_resource_role_costs", " View Resource and Role Costs"),
    EDIT_RSRC_TEAM("68", "modify_resource_role_teams", " Edit Global Resource Teams"),
    READONLY_SDK("69", "read_sdk_data", " View All Global/Project Data via SDK"),
    EDIT_GLOBAL_CHANGE("70", "update_global_change", " Edit Global Change Definitions"),
    EDIT_RSRC_CURVE("71", "modify_resource_curves", " Edit Resource Curves"),
    EDIT_UDF("72", "update_udfs", " Edit UDFs"),
    /**
     * This constant and DELETE_UDF use the same string as both legacy id and action, so a lookup
     * in either direction returns its input unchanged.
     */
    CREATE_UDF("create_udfs", "create_udfs", " Create UDFs"),
    DELETE_UDF("delete_udfs", "delete_udfs", " Delete UDFs"),
    ADD_DEL_SECURE_CODES("103", "create_delete_secure_codes", " Add/Delete Secure Code - project/resource/activity codes"),
    EDIT_SECURE_CODES("104", "update_secure_codes", " Edit Secure Code - project/resource/activity codes"),
    ASSIGN_SECURE_CODES("105", "assign_secure_codes", " Assign Secure Code - project/resource/activity codes"),
    VIEW_SECURE_CODES("106", "read_secure_codes", " View Secure Code - project/resource/activity codes"),
    VIEW_ROLE_PROFICIENCY("108", "read_resource_role_proficiency", " View Resource Role Proficiency"),
    EDIT_PROJ_WBS_LAYOUT("113", "modify_project_views", " Edit Global Project and WBS Layouts and Portfolio Views"),
    EDIT_MSP_TEMPLATES("114", "modify_msp_pv_templates", " Edit Microsoft Project Templates"),
    ADD_ISSUE_CODES("115", "create_issue_codes", " Add Issue Codes"),
    EDIT_ISSUE_CODES("116", "update_issue_codes", " Edit Issue Codes"),
    DELETE_ISSUE_CODES("117", "delete_issue_codes", " Delete Issue Codes"),
    EDIT_ACT_STEP_TEMP("118", "modify_step_templates", " Edit Activity Step Templates"),
    EDIT_FIN_PERIOD_DATES("119", "modify_financial_period_dates", " Edit Financial Period Dates"),
    RESOURCE_CALENDAR("125", "modify_resource_calendar", " Edit Resource calendar, separated out from G_CALENDAR"),
    ADD_RESOURCE("126", "create_resource", " Add Resource privilege, separated out from G_RSRC"),
    DELETE_RESOURCE("127", "delete_resource", " Delete Resource privilege, separated out from G_RSRC"),
    ADD_GLOBAL_ACTIVITY_CODES("129", "create_global_activity_codes", " add global activity codes"),
    DELETE_GLOBAL_ACTIVITY_CODES("130", "delete_global_activity_codes", " delete global activity codes"),
    EDIT_ISSUE_TEMPLATE("131", "modify_issue_forms", " Edit Issue Template applies to dictionary and create/modify template case"),
    ADD_GLOBAL_PROJECT_CODES("134", "create_project_codes", " add global project codes"),
    DELETE_GLOBAL_PROJECT_CODES("135", "delete_project_codes", " delete global project codes"),
    EDIT_GLOBAL_RESOURCE_CODES("136", "update_resource_codes", " edit global resource codes"),
    ADD_GLOBAL_RESOURCE_CODES("137", "create_resource_codes", " add global resource codes"),
    DELETE_GLOBAL_RESOURCE_CODES("138", "delete_resource_codes", " delete global resource codes"),
    EDIT_GLOBAL_SCENARIOS("149", "modify_project_scenarios", "Edit Global Scenarios"),
    EDIT_GLOBAL_DASHBOARDS("150", "modify_global_dashboards", "Edit Global Dashboards"),
    EDIT_NAVIGATION_VIEW("152", "modify_navigation_access", " Edit User Interface Views"),
    IMPORT_XML("153","import_xml", " Import XML"),
    EDIT_PROJECT_FROM_SCORECARD("155", "update_projects_from_scorecards", "Edit Projects from Scorecards"),
    IMPORT_XLS("156","import_xls", " Import XLS"),
    MANAGE_PROJECT_TEMPLATES("158", "modify_project_templates", "Allow editing of project templates"),
    EDIT_CURRENCIES("159", "modify_currencies", "edit currencies"),
    EDIT_RISK_CATEGORIES_SCALES_MATRICES("160", "modify_risk_categories", "Changing risk dictionaries"),
    EDIT_RATE_TYPES_UNITS_MEASURE("162", "update_rate_types", "Add/Edit/Delete Rate Types and Units of Measure"),
    APP_SETTINGS("163", "update_system_settings", "Edit Application Settings - formerly admin preferences"),
    PROVISION_USERS_FROM_LDAP("164", "provision_ldap_users", "Provision Users from LDAP"),
    RUN_GLOBAL_JOB_SERVICES("167", "administer_publication_services", "Allow editing of service setting on the Administer > Global Scheduled Services dialog"),
    EDIT_LOCATIONS("168", "modify_locations", "Allow editing of locations"),
    ADD_EDIT_DELETE_TIMESCALE_LOGIC_DIAGRAMS("169", "modify_viz_global_layouts", "Create/Update/Delete Timescale Logic"),
    ADD_EDIT_DELETE_VISUALIZER_FILTERS("170", "modify_viz_global_filters", "Add/Edit/Delete Global Visualizer Filters"),

    // dummy privilege used to determine if a global object has a view only grant
    VIEW("view", "view", "View global objects"),

    OVERHEAD_CODES("174", "modify_overhead_codes", " Update Overhead Codes"),
    NOTEBOOK_TOPICS("175", "modify_notebook_topics", " Update Notebook Topics"),
    EXPENSE_CATEGORIES("176", "update_expense_categories", " Update Expense Categories"),
    BASELINE_TYPES("177", "modify_baseline_types", " Update Baseline Types"),
    DOCUMENT_CATEGORIES("178", "modify_document_categories", " Update Document Categories"),
    DOCUMENT_STATUS("179", "modify_document_statuses", " Update Document Status"),
    ;

    /**
     * Names the OPSS resource type that global grants are attached to. OPSSSecurityManager also
     * uses it as the middle part of per-user policy names, e.g. "user1GlobalObjects_AP".
     */
    public static final String RESOURCE_TYPE = "GlobalObjects";

    /**
     * Created lazily rather than in this declaration. Enum constants are constructed before the
     * class's other static initializers run, so an initializer here would run after every
     * constructor had registered and would replace the filled map with an empty one. Keys are
     * legacy ids and values are actions. A BiMap rejects one action bound to two different keys,
     * so a constant whose action repeats an earlier one makes class initialization fail.
     */
    private static BiMap<String, String> LEGACY_ID_TO_ACTION_MAP;

    private final String m_legacyId;
    private final String m_action;
    private final String m_description;

    /**
     * Stores the three strings, then registers the pair. Java does not let an enum constructor
     * read a non-constant static field directly, so the registration goes through a static method.
     */
    private GlobalPrivilegeMapping(String legacyId, String action, String description)
    {
        m_legacyId = legacyId;
        m_action = action;
        m_description = description;

        addPrivilegeMapping(this);
    }
    
    private static void addPrivilegeMapping(GlobalPrivilegeMapping mapping)
    {
        if (LEGACY_ID_TO_ACTION_MAP == null)
        {
            LEGACY_ID_TO_ACTION_MAP = HashBiMap.create();
        }

        // If a legacy id repeats, put replaces its earlier action. The later constant then wins
        // for actionFromLegacyId, while each constant still returns its own value from
        // getLegacyId.
        LEGACY_ID_TO_ACTION_MAP.put(mapping.getLegacyId(), mapping.getAction());
    }

    @Override
    public String getLegacyId()
    {
        return m_legacyId;
    }

    @Override
    public String getAction()
    {
        return m_action;
    }

    @Override
    public String getDescription()
    {
        return m_description;
    }

    /**
     * Exact, case-sensitive lookup that returns null for an id no constant declares, e.g. "999".
     * The assign methods in OPSSSecurityManager treat null as "skip this id".
     */
    public static String actionFromLegacyId(String legacyId)
    {
        return LEGACY_ID_TO_ACTION_MAP.get(legacyId);
    }
    
    /**
     * Reverse lookup through the inverse view, e.g. "update_udfs" gives "72"; an unknown action
     * gives null.
     */
    public static String legacyIdFromAction(String action)
    {
        return LEGACY_ID_TO_ACTION_MAP.inverse().get(action);
    }
    
    /**
     * The inverse view's key set is the set of action names. As a Guava view, it reflects the
     * backing map rather than being a snapshot.
     */
    public static Set<String> getAllActions()
    {
        return LEGACY_ID_TO_ACTION_MAP.inverse().keySet();
    }
    
    /**
     * Key set of the map, i.e. every registered legacy id.
     */
    public static Set<String> getAllLegacyIds()
    {
        return LEGACY_ID_TO_ACTION_MAP.keySet();
    }
    
    /**
     * Logging or concatenating a constant prints its action, e.g. "modify_users" rather than
     * "USERS". Use name() for the identifier; valueOf still expects the constant name.
     */
    @Override
    public String toString()
    {
        return m_action;
    }
}
