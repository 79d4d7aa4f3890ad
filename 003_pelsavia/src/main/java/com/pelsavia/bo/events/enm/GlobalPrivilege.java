/*
 * Lists the global privileges as constants, each with an int code, a display label and a stored
 * "G_" code. Codes run 0 to 62 in declaration order, with NULL at -1. fromString is the only way
 * back from a stored code: it scans every constant, returns the first whose db value matches
 * exactly, and otherwise returns NULL. Constant names, labels and stored codes often differ in
 * wording, so callers must pass the stored code, never the name or label.
 */
package com.pelsavia.bo.events.enm;

/**
 * Enumeration of global privileges.
 */
public enum GlobalPrivilege {
    /**
     * This constant's stored code "G_ADMIN_PREF" shares no words with its name; lookups must use
     * the stored code.
     */
    ADD_EDIT_DELETE_CATEGORIES_AND_OVERHEAD_CODES(0, "Add Edit Delete Categories and Overhead Codes", "G_ADMIN_PREF"),
    EDIT_RESOURCES(1, "Edit Resources", "G_RSRC"),
    APPROVE_RESOURCE_TIMESHEETS(2, "Approve Resource Timesheets", "G_TSHT"),
    ADD_EDIT_DELETE_COST_ACCOUNTS(3, "Add Edit Delete Cost Accounts", "G_ACCT"),
    /**
     * Importing is split across separate constants with unrelated codes: this one is 4, IMPORT_XML
     * is 52 and IMPORT_XLS is 54.
     */
    IMPORT_XER_MPP_MPX_AND_P3(4, "Import XER MPP MPX and P3", "G_IMPORT"),
    ADD_EDIT_DELETE_GLOBAL_REPORTS(5, "Add Edit Delete Global Reports", "G_EDREPORT"),
    EDIT_GLOBAL_TRACKING_LAYOUTS(6, "Edit Global Tracking Layouts", "G_EDTRAKVIEWS"),
    ADD_EDIT_DELETE_ROLES(7, "Add Edit Delete Roles", "G_ROLE"),
    EDIT_GLOBAL_ACTIVITY_CODES(8, "Edit Global Activity Codes", "G_ACTCODES"),
    ADD_EDIT_DELETE_GLOBAL_CALENDARS(9, "Add Edit Delete Global Calendars", "G_CALENDAR"),
    ADD_EDIT_DELETE_SECURITY_PROFILES(10, "Add Edit Delete Security Profiles", "G_SECURITY_PROFILE"),
    ADD_EDIT_DELETE_USERS(11, "Add Edit Delete Users", "G_USERS"),
    ADD_EDIT_DELETE_TIMESHEET_PERIOD_DATES(12, "Add Edit Delete Timesheet Period Dates", "G_TIMESHEET_DATES"),
    ADD_EDIT_DELETE_GLOBAL_ACTIVITY_AND_ASSIGNMENT_VIEWS_AND_FILTERS(13, "Add Edit Delete Global Activity and Assignment Views and Filters", "G_EDACTVVIEWS"),
    ADD_EDIT_DELETE_OBS(14, "Add Edit Delete OBS", "G_OBS"),
    /**
     * The name says project codes, but the stored code is "G_EDIT_GLOBAL_PROJECT_CODES", so
     * fromString("G_EDIT_PROJECT_CODES") returns NULL.
     */
    EDIT_PROJECT_CODES(15, "Edit Project Codes", "G_EDIT_GLOBAL_PROJECT_CODES"),
    ADD_EDIT_DELETE_GLOBAL_PORTFOLIOS(16, "Add Edit Delete Global Portfolios", "G_PORTFOLIOS"),
    ADMINISTER_GLOBAL_EXTERNAL_APPLICATIONS(17, "Administer Global External Applications", "G_ADMIN_EXT_APP"),
    ADD_EDIT_DELETE_FUNDING_SOURCES(18, "Add Edit Delete Funding Sources", "G_FUND_SRCS"),
    ADMINISTER_PROJECT_SCHEDULED_SERVICES(19, "Administer Project Scheduled Services", "G_RUN_JOB_SERVICES"),
    VIEW_RESOURCE_AND_ROLE_COSTS_AND_FINANCIALS(20, "View Resource and Role Costs and Financials", "G_RSRC_COSTS"),
    ADD_EDIT_DELETE_GLOBAL_RESOURCE_AND_ROLE_TEAMS(21, "Add Edit Delete Global Resource and Role Teams", "G_EDIT_RSRC_TEAM"),
    VIEW_ALL_GLOBAL_AND_PROJECT_DATA_VIA_SDK(22, "View All Global and Project Data via SDK", "G_READONLY_SDK"),
    EDIT_GLOBAL_CHANGE_DEFINITIONS(23, "Edit Global Change Definitions", "G_EDIT_GLOBAL_CHANGE"),
    ADD_EDIT_DELETE_RESOURCE_CURVES(24, "Add Edit Delete Resource Curves", "G_EDIT_RSRC_CURVE"),
    ADD_EDIT_DELETE_USER_DEFINED_FIELDS(25, "Add Edit Delete User Defined Fields", "G_EDIT_UDF"),
    ADD_DELETE_SECURE_CODES(26, "Add Delete Secure Codes", "G_ADD_DEL_SECURE_CODES"),
    EDIT_SECURE_CODES(27, "Edit Secure Codes", "G_EDIT_SECURE_CODES"),
    ASSIGN_SECURE_CODES(28, "Assign Secure Codes", "G_ASSIGN_SECURE_CODES"),
    VIEW_SECURE_CODES(29, "View Secure Codes", "G_VIEW_SECURE_CODES"),
    VIEW_RESOURCE_ROLE_PROFICIENCY(30, "View Resource Role Proficiency", "G_VIEW_ROLE_PROFICIENCY"),
    ADD_EDIT_DELETE_GLOBAL_PROJECT_WBS_PORTFOLIO_VIEWS_AND_FILTERS(31, "Add Edit Delete Global Project WBS Portfolio Views and Filters", "G_EDIT_PROJ_WBS_LAYOUT"),
    ADD_EDIT_DELETE_MSP_TEMPLATES(32, "Add Edit Delete MSP Templates", "G_EDIT_MSP_TEMPLATES"),
    ADD_GLOBAL_ISSUE_CODES(33, "Add Global Issue Codes", "G_ADD_ISSUE_CODES"),
    EDIT_GLOBAL_ISSUE_CODES(34, "Edit Global Issue Codes", "G_EDIT_ISSUE_CODES"),
    DELETE_GLOBAL_ISSUE_CODES(35, "Delete Global Issue Codes", "G_DELETE_ISSUE_CODES"),
    ADD_EDIT_DELETE_ACTIVITY_STEP_TEMPLATES(36, "Add Edit Delete Activity Step Templates", "G_EDIT_ACT_STEP_TEMP"),
    ADD_EDIT_DELETE_FINANCIAL_PERIOD_DATES(37, "Add Edit Delete Financial Period Dates", "G_EDIT_FIN_PERIOD_DATES"),
    ADD_EDIT_DELETE_RESOURCE_CALENDARS(38, "Add Edit Delete Resource Calendars", "G_RESOURCE_CALENDAR"),
    /**
     * Codes follow declaration order, not subject: EDIT_RESOURCES is 1, while ADD_RESOURCES is 39
     * and DELETE_RESOURCES is 40.
     */
    ADD_RESOURCES(39, "Add Resources", "G_ADD_RESOURCE"),
    DELETE_RESOURCES(40, "Delete Resources", "G_DELETE_RESOURCE"),
    ADD_GLOBAL_ACTIVITY_CODES(41, "Add Global Activity Codes", "G_ADD_GLOBAL_ACTIVITY_CODES"),
    DELETE_GLOBAL_ACTIVITY_CODES(42, "Delete Global Activity Codes", "G_DELETE_GLOBAL_ACTIVITY_CODES"),
    ADD_PROJECT_CODES(43, "Add Project Codes", "G_ADD_PROJECT_CODES"),
    DELETE_PROJECT_CODES(44, "Delete Project Codes", "G_DELETE_PROJECT_CODES"),
    EDIT_RESOURCE_CODES(45, "Edit Resource Codes", "G_EDIT_RESOURCE_CODES"),
    ADD_RESOURCE_CODES(46, "Add Resource Codes", "G_ADD_RESOURCE_CODES"),
    DELETE_RESOURCE_CODES(47, "Delete Resource Codes", "G_DELETE_RESOURCE_CODES"),
    ADD_EDIT_DELETE_ISSUE_FORMS(48, "Add Edit Delete Issue Forms", "G_EDIT_ISSUE_FORMS"),
    ADD_EDIT_DELETE_GLOBAL_SCENARIOS(49, "Add Edit Delete Global Scenarios", "G_EDIT_GLOBAL_SCENARIOS"),
    ADD_EDIT_DELETE_GLOBAL_DASHBOARDS(50, "Add Edit Delete Global Dashboards", "G_EDIT_GLOBAL_DASHBOARDS"),
    ADD_EDIT_DELETE_USER_INTERFACE_VIEWS(51, "Add Edit Delete User Interface Views", "G_EDIT_NAVIGATION_VIEW"),
    IMPORT_XML(52, "Import XML", "G_IMPORT_XML"),
    EDIT_PROJECTS_FROM_SCORECARDS(53, "Edit Projects from Scorecards", "G_EDIT_PROJECT_FROM_SCORECARD"),
    IMPORT_XLS(54, "Import XLS", "G_IMPORT_XLS"),
    ADD_EDIT_DELETE_PROJECT_TEMPLATES(55, "Add Edit Delete Project Templates", "G_MANAGE_PROJECT_TEMPLATES"),
    ADD_EDIT_DELETE_CURRENCIES(56, "Add Edit Delete Currencies", "G_EDIT_CURRENCIES"),
    ADD_EDIT_DELETE_RISK_CATEGORIES_MATRICES_AND_THRESHOLDS(57, "Add Edit Delete Risk Categories Matrices and Thresholds", "G_EDIT_RISK_CATEGORIES_SCALES_MATRICES"),
    ADD_EDIT_DELETE_RATE_TYPES_AND_UNITS_OF_MEASURE(58, "Add Edit Delete Rate Types and Units of Measure", "G_EDIT_RATE_TYPES_UNITS_MEASURE"),
    EDIT_APPLICATION_SETTINGS(59, "Edit Application Settings", "G_APP_SETTINGS"),
    PROVISION_USERS_FROM_LDAP(60, "Provision Users from LDAP", "G_PROVISION_USERS_FROM_LDAP"),
    ADMINISTER_GLOBAL_SCHEDULED_SERVICES(61, "Administer Global Scheduled Services", "G_RUN_GLOBAL_JOB_SERVICES"),
    ADD_EDIT_DELETE_LOCATIONS(62, "Add Edit Delete Locations", "G_EDIT_LOCATIONS"),
    /**
     * NULL has value -1 but ordinal 63, so the match between value and ordinal holds for the 63
     * privileges only.
     */
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String m_dbValue;

    GlobalPrivilege(final int value, final String description, final String dbValue) {
        m_value = value;
        m_description = description;
        m_dbValue = dbValue;
    }

    /**
     * Example: IMPORT_XML returns 52, equal to its ordinal; NULL returns -1.
     */
    public int getValue() {
        return m_value;
    }

    /**
     * Every privilege's stored code starts with "G_"; NULL's does not.
     */
    public String getDbValue() {
        return m_dbValue;
    }

    /**
     * Labels are display text; fromString does not match them, so "Import XML" returns NULL.
     */
    public String getDescription() {
        return m_description;
    }

    /**
     * Each call copies the 64-element values() array and scans it linearly. Example:
     * "G_IMPORT_XLS" returns IMPORT_XLS, value 54. "IMPORT_XLS" returns NULL, because constant
     * names are not stored codes. Enum.valueOf would accept that name, but it throws
     * IllegalArgumentException on unknown input instead of returning NULL.
     */
    public static GlobalPrivilege fromString(final String value) {
        GlobalPrivilege[] types = GlobalPrivilege.values();
        for (GlobalPrivilege type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return GlobalPrivilege.NULL;
    }
}
