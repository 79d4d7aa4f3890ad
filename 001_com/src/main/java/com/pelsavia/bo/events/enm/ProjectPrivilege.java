/*
 * Lists project-level privileges, each with an int value, a readable label and the short code
 * under which it is stored; fromString is the only way here from a stored code to a constant and
 * returns NULL for any code it does not hold. The int values run 0 to 60 in declaration order, so
 * for every constant but NULL the value equals ordinal().
 */
package com.pelsavia.bo.events.enm;

public enum ProjectPrivilege {
    /**
     * The stored code does not always follow the constant name; this one is P_PROP, so match codes
     * against the strings written here and never build them from constant names.
     */
    EDIT_PROJECT_DETAILS_EXCEPT_COSTS_AND_FINANCIALS(0, "Edit Project Details Except Costs and Financials", "P_PROP"),
    ADMINISTER_PROJECT_EXTERNAL_APPLICATIONS(1, "Administer Project External Applications", "P_ADMIN_EXT_APP"),
    SCHEDULE_PROJECTS(2, "Schedule Projects", "P_SCHED"),
    ADD_EDIT_DELETE_PROJECT_BASELINES(3, "Add Edit Delete Project Baselines", "P_BASE"),
    ADD_EDIT_DELETE_WORK_PRODUCTS_AND_DOCUMENTS(4, "Add Edit Delete Work Products and Documents", "P_WPS_DOCS"),
    VIEW_PROJECT_COSTS_AND_FINANCIALS(5, "View Project Costs and Financials", "P_COST"),
    ADD_EDIT_DELETE_WBS_EXCEPT_COSTS_AND_FINANCIALS(6, "Add Edit Delete WBS Except Costs and Financials", "P_WBS_NO_FIN"),
    APPROVE_TIMESHEETS_AS_PROJECT_MANAGER(7, "Approve Timesheets as Project Manager", "P_TSHT"),
    ADD_EDIT_DELETE_EXPENSES(8, "Add Edit Delete Expenses", "P_EXPENSE"),
    /**
     * Issues and issue thresholds are stored under P_RISK, while risks use P_EDIT_RISKS, so a
     * lookup of P_RISK yields this constant and never ADD_EDIT_DELETE_RISKS.
     */
    ADD_EDIT_DELETE_ISSUES_AND_ISSUE_THRESHOLDS(9, "Add Edit Delete Issues and Issue Thresholds", "P_RISK"),
    ADD_EDIT_DELETE_ACTIVITY_RELATIONSHIPS(10, "Add Edit Delete Activity Relationships", "P_PRED"),
    ADD_EDIT_ACTIVITIES_EXCEPT_RELATIONSHIPS(11, "Add Edit Activities Except Relationships", "P_TASKNOPRED"),
    EDIT_WBS_COSTS_AND_FINANCIALS(12, "Edit WBS Costs and Financials", "P_WBS_FIN"),
    EDIT_EPS_COSTS_AND_FINANCIALS(13, "Edit EPS Costs and Financials", "P_EPS_FIN"),
    EDIT_PROJECT_ACTIVITY_CODES(14, "Edit Project Activity Codes", "P_ACTCODES"),
    MONITOR_PROJECT_THRESHOLDS(15, "Monitor Project Thresholds", "P_MONITOR"),
    PUBLISH_PROJECT_WEBSITE(16, "Publish Project Website", "P_PUBLISH"),
    EDIT_PROJECT_REPORTS(17, "Edit Project Reports", "P_EDREPORT"),
    ADD_EDIT_DELETE_PROJECT_CALENDARS(18, "Add Edit Delete Project Calendars", "P_CALENDAR"),
    RUN_GLOBAL_CHANGE(19, "Run Global Change", "P_RUN_GLOBALCHANGE"),
    CHECK_IN_AND_CHECK_OUT_PROJECTS(20, "Check In and Check Out Projects", "P_CHECKINOUT"),
    SUMMARIZE_PROJECTS(21, "Summarize Projects", "P_SUM_PROJ"),
    ADD_EDIT_DELETE_EPS_EXCEPT_COSTS_AND_FINANCIALS(22, "Add Edit Delete EPS Except Costs and Financials", "P_EPS_NO_FIN"),
    /**
     * The code speaks of an expedition view while the label speaks of contract manager data;
     * stored rows carry P_VIEW_EXPEDITION, so lookups must use that exact string.
     */
    IMPORT_AND_VIEW_CONTRACT_MANAGER_DATA(23, "Import and View Contract Manager Data", "P_VIEW_EXPEDITION"),
    EDIT_CONTRACT_MANAGEMENT_PROJECT_LINK(24, "Edit Contract Management Project Link", "P_EDIT_EXPEDITION_PROJLINK"),
    ADD_PROJECTS(25, "Add Projects", "P_CREATE_PROJ"),
    DELETE_PROJECTS(26, "Delete Projects", "P_DELETE_PROJ"),
    DELETE_ACTIVITIES(27, "Delete Activities", "P_DELETE_PROJ_ACTS"),
    DELETE_PROJECT_DATA_WITH_TIMESHEET_ACTUALS(28, "Delete Project Data with Timesheet Actuals", "P_DELETE_PROJ_ACTS_TS"),
    ADD_EDIT_ACTIVITY_RESOURCE_REQUESTS(29, "Add Edit Activity Resource Requests", "P_RESOURCE_REQUEST"),
    STORE_PERIOD_PERFORMANCE(30, "Store Period Performance", "P_CLOSE_OUT_PERIOD"),
    ADD_EDIT_DELETE_TEMPLATE_DOCUMENTS(31, "Add Edit Delete Template Documents", "P_EDIT_TEMPLATE"),
    ADD_EDIT_WORKGROUPS(32, "Add Edit Workgroups", "P_CREATE_WORKGROUP"),
    DELETE_WORKGROUPS(33, "Delete Workgroups", "P_DELETE_WORKGROUP"),
    EDIT_WORKSPACE_AND_WORKGROUP_PREFERENCES(34, "Edit Workspace and Workgroup Preferences", "P_WORKSPACE"),
    EDIT_PERIOD_PERFORMANCE(35, "Edit Period Performance", "P_EDIT_PERIOD_PERF"),
    LEVEL_RESOURCES(36, "Level Resources", "P_LEVEL_PROJECT"),
    APPLY_ACTUALS(37, "Apply Actuals", "P_APPLY_ACTUALS"),
    RUN_BASELINE_UPDATE(38, "Run Baseline Update", "P_UPDATE_BASELINES"),
    ADD_PROJECT_ACTIVITY_CODES(39, "Add Project Activity Codes", "P_ADD_PROJECT_ACTIVITY_CODES"),
    DELETE_PROJECT_ACTIVITY_CODES(40, "Delete Project Activity Codes", "P_DELETE_PROJECT_ACTIVITY_CODES"),
    EDIT_EPS_ACTIVITY_CODES(41, "Edit EPS Activity Codes", "P_EDIT_EPS_ACTIVITY_CODES"),
    ADD_EPS_ACTIVITY_CODES(42, "Add EPS Activity Codes", "P_ADD_EPS_ACTIVITY_CODES"),
    DELETE_EPS_ACTIVITY_CODES(43, "Delete EPS Activity Codes", "P_DELETE_EPS_ACTIVITY_CODES"),
    ASSIGN_PROJECT_BASELINES(44, "Assign Project Baselines", "P_ASSIGN_BASELINES"),
    ADD_EDIT_DELETE_RESOURCE_ASSIGNMENTS_FOR_RESOURCE_PLANNING(45, "Add Edit Delete Resource Assignments for Resource Planning", "P_EDIT_ASSIGN_RESOURCE_PLANNING"),
    ADD_EDIT_DELETE_ROLE_ASSIGNMENTS_FOR_RESOURCE_PLANNING(46, "Add Edit Delete Role Assignments for Resource Planning", "P_EDIT_ROLE_ASSIGNMENT_FOR_RESOURCE_PLANNING"),
    EDIT_COMMITTED_FLAG_FOR_RESOURCE_PLANNING(47, "Edit Committed Flag for Resource Planning", "P_EDIT_COMMITTED_FLAG_FOR_RESOURCE_PLANNING"),
    EDIT_ACTIVITY_ID(48, "Edit Activity ID", "P_EDIT_ACTIVITY_ID"),
    EDIT_FUTURE_PERIODS(49, "Edit Future Periods", "P_EDIT_FUTURE_PERIODS"),
    ADD_EDIT_PROJECT_LEVEL_LAYOUTS(50, "Add Edit Project Level Layouts", "P_ADDEDIT_PROJECT_LAYOUT"),
    ALLOW_INTEGRATION_WITH_ERP_SYSTEM(51, "Allow Integration with ERP System", "P_ALLOW_ERP_INTEGRATION"),
    ADD_EDIT_DELETE_RISKS(52, "Add Edit Delete Risks", "P_EDIT_RISKS"),
    EDIT_PUBLICATION_PRIORITY(53, "Edit Publication Priority", "P_EDIT_PUB_PRIORITY"),
    ADD_EDIT_DELETE_PROJECT_VISUALIZER_LAYOUTS(54, "Add Edit Delete Project Visualizer Layouts", "P_ADD_EDIT_DELETE_PROJECT_VISUALIZER_LAYOUTS"),
    /**
     * The constant name is shortened while the code is spelled out; fromString reads only the
     * code, never the constant name or the label.
     */
    ALLOW_INTG_UNIFIER(55, "Allow Integration with Primavera Unifier", "P_ALLOW_INTG_WITH_UNIFIER"),
    EXCHANGE_PROJECT_DATA_UNIFIER(56, "Exchange Project Data with Primavera Unifier", "P_SEND_PROJECT_DATA_TO_UNIFIER"),
    EXCHANGE_PROJECT_DATA_PRIME(57, "Exchange Project Data with Primavera Prime", "P_EXCHANGE_PROJECT_DATA_WITH_PRIME"),
    /**
     * Label and code differ here: the code ends in WITH_ERP while the label does not mention ERP,
     * so search by code, not by label.
     */
    EXCHANGE_PROJECT_DATA_ERP(58, "Exchange Project Data with Gateway", "P_EXCHANGE_PROJECT_DATA_WITH_ERP"),
    RUN_GLOBALREPLACE(59, "Run GlobalReplace", "P_RUN_GLOBALREPLACE"),
    EXPORT_PROJECTDATA(60, "Export Project Data", "P_EXPORT_PROJECT_DATA"),
    /**
     * Sentinel returned by fromString on a miss; its -1 value and empty strings keep it apart from
     * every real privilege, whose values are 0 or more and whose codes are non-empty.
     */
    NULL(-1, "", "");
    /**
     * Fixed per constant at construction: value is a numeric index, description a label, dbValue
     * the stored code.
     */
    private final int value;
    private final String description;
    private final String dbValue;

    ProjectPrivilege(int value, String description ,String dbValue){
        this.value=value;
        this.description=description;
        this.dbValue=dbValue;

    }
    /**
     * Returns the numeric index; for constants 0 through 60 this matches ordinal(), while NULL
     * returns -1 although its ordinal is 61.
     */
    public int getValue() {
        return value;
    }

    public String getDbValue() {
        return dbValue;
    }

    public String getDescription() {
        return description;
    }
    /**
     * Scans values() in declaration order with exact, case-sensitive equals on dbValue and returns
     * the first hit. A null argument matches nothing and yields NULL; an empty string matches only
     * NULL's own code, so it yields NULL too. Each call copies the 62-element array and compares
     * up to 62 codes; for example, P_EXPORT_PROJECT_DATA is found only at the 61st comparison.
     */
    public static ProjectPrivilege fromString(String value) {
        ProjectPrivilege[] types = ProjectPrivilege.values();
        for(ProjectPrivilege type : types){
            // getDbValue() is non-null for every constant, so calling equals on it cannot throw
            // even when value is null.
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return ProjectPrivilege.NULL;
    }

}
