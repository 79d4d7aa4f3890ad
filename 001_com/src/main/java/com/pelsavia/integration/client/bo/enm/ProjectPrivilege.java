/*
 * Defines a fixed set of 61 project privilege constants plus a NULL sentinel. Each constant holds
 * an index from 0 to 60 that selects a short code from values and a readable label from
 * descriptions. Callers get a constant directly, by number through a switch, or by text through
 * valuesByKey, which accepts either the code or the label in any letter case. getValue and
 * getDescription read the two parallel arrays at the stored index, and toString returns the label.
 * The arrays, the constants, the map entries and the switch cases must change together, or a
 * constant gets the wrong text or can't be found by lookup.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Instances are created only through the private constructor, in the static fields below, so the
 * set is closed. Both lookups hand back these same static objects and never new ones, so comparing
 * a lookup result with a constant using == is reliable.
 */
public class ProjectPrivilege extends EnumType {

    /**
     * Short codes indexed by privilege number, so entry i is the code for the constant built with
     * i. This array is declared before the constants so it is already assigned when their
     * constructors test values.length. Declared below them, it would still be null during class
     * initialisation and the first constructor would throw a NullPointerException. getValue
     * returns these strings, and their lowercase forms are keys in valuesByKey.
     */
    private static final String[] values = {
            "P_PROP",  // 0
            "P_ADMIN_EXT_APP", // 1
            "P_SCHED", // 2
            "P_BASE", // 3
            "P_WPS_DOCS", // 4
            "P_COST", // 5
            "P_WBS_NO_FIN", // 6
            "P_TSHT", // 7
            "P_EXPENSE", // 8
            "P_RISK", // 9
            "P_PRED", // 10
            "P_TASKNOPRED", // 11
            "P_WBS_FIN", // 12
            "P_EPS_FIN", // 13
            "P_ACTCODES", // 14
            "P_MONITOR", // 15
            "P_PUBLISH", // 16
            "P_EDREPORT", // 17
            "P_CALENDAR", // 18
            "P_RUN_GLOBALCHANGE", // 19
            "P_CHECKINOUT", // 20
            "P_SUM_PROJ", // 21
            "P_EPS_NO_FIN", // 22
            "P_VIEW_EXPEDITION", // 23
            "P_EDIT_EXPEDITION_PROJLINK",  // 24
            "P_CREATE_PROJ",    // 25
            "P_DELETE_PROJ",  // 26
            "P_DELETE_PROJ_ACTS",  // 27
            "P_DELETE_PROJ_ACTS_TS",  // 28
            "P_RESOURCE_REQUEST",  // 29
            "P_CLOSE_OUT_PERIOD",  // 30
            "P_EDIT_TEMPLATE",  // 31
            "P_CREATE_WORKGROUP",  // 32
            "P_DELETE_WORKGROUP",  // 33
            "P_WORKSPACE",  // 34
            "P_EDIT_PERIOD_PERF",  // 35
            "P_LEVEL_PROJECT",  // 36
            "P_APPLY_ACTUALS",  // 37
            "P_UPDATE_BASELINES",  // 38
            "P_ADD_PROJECT_ACTIVITY_CODES",  // 39
            "P_DELETE_PROJECT_ACTIVITY_CODES", // 40
            "P_EDIT_EPS_ACTIVITY_CODES",  // 41
            "P_ADD_EPS_ACTIVITY_CODES",  // 42
            "P_DELETE_EPS_ACTIVITY_CODES", // 43
            "P_ASSIGN_BASELINES", // 44
            "P_EDIT_ASSIGN_RESOURCE_PLANNING", // 45
            "P_EDIT_ROLE_ASSIGNMENT_FOR_RESOURCE_PLANNING", // 46
            "P_EDIT_COMMITTED_FLAG_FOR_RESOURCE_PLANNING", // 47
            "P_EDIT_ACTIVITY_ID", // 48
            "P_EDIT_FUTURE_PERIODS",
            "P_ADDEDIT_PROJECT_LAYOUT",
            "P_ALLOW_ERP_INTEGRATION", // 51
            "P_EDIT_RISKS",
            "P_EDIT_PUB_PRIORITY",
            "P_ADD_EDIT_DELETE_PROJECT_VISUALIZER_LAYOUTS",
            "P_ALLOW_INTG_WITH_UNIFIER", // 55
            "P_SEND_PROJECT_DATA_TO_UNIFIER",
            "P_EXCHANGE_PROJECT_DATA_WITH_PRIME",
            "P_EXCHANGE_PROJECT_DATA_WITH_ERP", // 58
            "P_RUN_GLOBALREPLACE",
            "P_EXPORT_PROJECT_DATA" // 60
    };

    /**
     * Readable labels parallel to values, with the same length of 61 and the same order, so
     * descriptions[i] names the privilege whose code is values[i]. For example, index 2 pairs
     * P_SCHED with Schedule Projects. The comma after the last entry adds no element. This array
     * must also come before the constants, and its lowercased entries are keys in valuesByKey, so
     * renaming a label changes which text the string lookup accepts unless the map is updated too.
     */
    private static final String[] descriptions = {
            "Edit Project Details Except Costs and Financials", // 0
            "Administer Project External Applications",
            "Schedule Projects", // 2
            "Add Edit Delete Project Baselines", // 3
            "Add Edit Delete Work Products and Documents", // 4
            "View Project Costs and Financials", // 5
            "Add Edit Delete WBS Except Costs and Financials", // 6
            "Approve Timesheets as Project Manager",
            "Add Edit Delete Expenses", // 8
            "Add Edit Delete Issues and Issue Thresholds", // 9
            "Add Edit Delete Activity Relationships", // 10
            "Add Edit Activities Except Relationships", // 11
            "Edit WBS Costs and Financials", // 12
            "Edit EPS Costs and Financials", // 13
            "Edit Project Activity Codes", // 14
            "Monitor Project Thresholds", // 15
            "Publish Project Website", // 16
            "Edit Project Reports", // 17
            "Add Edit Delete Project Calendars", // 18
            "Run Global Change", // 19
            "Check In and Check Out Projects", // 20
            "Summarize Projects", // 21
            "Add Edit Delete EPS Except Costs and Financials", // 22
            "Import and View Contract Manager Data", // 23
            "Edit Contract Management Project Link",
            "Add Projects", // 25
            "Delete Projects",
            "Delete Activities",
            "Delete Project Data with Timesheet Actuals", // 28
            "Add Edit Activity Resource Requests", // 29
            "Store Period Performance",
            "Add Edit Delete Template Documents", //31
            "Add Edit Workgroups", // 32
            "Delete Workgroups", // 33
            "Edit Workspace and Workgroup Preferences", // 34
            "Edit Period Performance",
            "Level Resources", // 36
            "Apply Actuals", // 37
            "Run Baseline Update", // 38
            "Add Project Activity Codes", // 39
            "Delete Project Activity Codes", // 40
            "Edit EPS Activity Codes", // 41
            "Add EPS Activity Codes", // 42
            "Delete EPS Activity Codes", // 43
            "Assign Project Baselines", // 44
            "Add Edit Delete Resource Assignments for Resource Planning", // 45
            "Add Edit Delete Role Assignments for Resource Planning", // 46
            "Edit Committed Flag for Resource Planning", // 47
            "Edit Activity ID", // 48
            "Edit Future Periods", // 49
            "Add Edit Project Level Layouts", // 50
            "Allow Integration with ERP System", // 51
            "Add Edit Delete Risks", // 52
            "Edit Publication Priority", // 53
            "Add Edit Delete Project Visualizer Layouts", // 54
            "Allow Integration with Primavera Unifier", // 55
            "Exchange Project Data with Primavera Unifier", // 56
            "Exchange Project Data with Primavera Prime", // 57
            "Exchange Project Data with Gateway", // 58
            "Run GlobalReplace",
            "Export Project Data", // 60
    };

    /**
     * Sentinel that both lookups return when nothing matches, so callers get an object rather than
     * null. Its argument of -1 fails the constructor's range check, so this class never assigns
     * its index, and what getValue and getDescription return for it depends on the index it
     * inherits from EnumType.
     */
    public static final ProjectPrivilege NULL = new ProjectPrivilege(-1);

    /**
     * Each constant's argument is its position in values and descriptions and also the case number
     * that returns it from getProjectPrivilege(int). This one is 0, so its code is P_PROP.
     */
    public static final ProjectPrivilege EDIT_PROJECT_DETAILS_EXCEPT_COSTS_AND_FINANCIALS = new ProjectPrivilege(0);

    public static final ProjectPrivilege ADMINISTER_PROJECT_EXTERNAL_APPLICATIONS = new ProjectPrivilege(1);

    public static final ProjectPrivilege SCHEDULE_PROJECTS = new ProjectPrivilege(2);

    public static final ProjectPrivilege ADD_EDIT_DELETE_PROJECT_BASELINES = new ProjectPrivilege(3);

    public static final ProjectPrivilege ADD_EDIT_DELETE_WORK_PRODUCTS_AND_DOCUMENTS = new ProjectPrivilege(4);

    public static final ProjectPrivilege VIEW_PROJECT_COSTS_AND_FINANCIALS = new ProjectPrivilege(5);

    public static final ProjectPrivilege ADD_EDIT_DELETE_WBS_EXCEPT_COSTS_AND_FINANCIALS = new ProjectPrivilege(6);

    public static final ProjectPrivilege APPROVE_TIMESHEETS_AS_PROJECT_MANAGER = new ProjectPrivilege(7);

    public static final ProjectPrivilege ADD_EDIT_DELETE_EXPENSES = new ProjectPrivilege(8);

    public static final ProjectPrivilege ADD_EDIT_DELETE_ISSUES_AND_ISSUE_THRESHOLDS = new ProjectPrivilege(9);

    public static final ProjectPrivilege ADD_EDIT_DELETE_ACTIVITY_RELATIONSHIPS = new ProjectPrivilege(10);

    public static final ProjectPrivilege ADD_EDIT_ACTIVITIES_EXCEPT_RELATIONSHIPS = new ProjectPrivilege(11);

    public static final ProjectPrivilege EDIT_WBS_COSTS_AND_FINANCIALS = new ProjectPrivilege(12);

    public static final ProjectPrivilege EDIT_EPS_COSTS_AND_FINANCIALS = new ProjectPrivilege(13);

    public static final ProjectPrivilege EDIT_PROJECT_ACTIVITY_CODES = new ProjectPrivilege(14);

    public static final ProjectPrivilege MONITOR_PROJECT_THRESHOLDS = new ProjectPrivilege(15);

    public static final ProjectPrivilege PUBLISH_PROJECT_WEBSITE = new ProjectPrivilege(16);

    public static final ProjectPrivilege EDIT_PROJECT_REPORTS = new ProjectPrivilege(17);

    public static final ProjectPrivilege ADD_EDIT_DELETE_PROJECT_CALENDARS = new ProjectPrivilege(18);

    public static final ProjectPrivilege RUN_GLOBAL_CHANGE = new ProjectPrivilege(19);

    public static final ProjectPrivilege CHECK_IN_AND_CHECK_OUT_PROJECTS = new ProjectPrivilege(20);

    public static final ProjectPrivilege SUMMARIZE_PROJECTS = new ProjectPrivilege(21);

    public static final ProjectPrivilege ADD_EDIT_DELETE_EPS_EXCEPT_COSTS_AND_FINANCIALS = new ProjectPrivilege(22);

    public static final ProjectPrivilege IMPORT_AND_VIEW_CONTRACT_MANAGER_DATA = new ProjectPrivilege(23);

    public static final ProjectPrivilege EDIT_CONTRACT_MANAGEMENT_PROJECT_LINK = new ProjectPrivilege(24);

    public static final ProjectPrivilege ADD_PROJECTS = new ProjectPrivilege(25);

    public static final ProjectPrivilege DELETE_PROJECTS = new ProjectPrivilege(26);

    public static final ProjectPrivilege DELETE_ACTIVITIES = new ProjectPrivilege(27);

    public static final ProjectPrivilege DELETE_PROJECT_DATA_WITH_TIMESHEET_ACTUALS = new ProjectPrivilege(28);

    public static final ProjectPrivilege ADD_EDIT_ACTIVITY_RESOURCE_REQUESTS = new ProjectPrivilege(29);

    public static final ProjectPrivilege STORE_PERIOD_PERFORMANCE = new ProjectPrivilege(30);

    public static final ProjectPrivilege ADD_EDIT_DELETE_TEMPLATE_DOCUMENTS = new ProjectPrivilege(31);

    public static final ProjectPrivilege ADD_EDIT_WORKGROUPS = new ProjectPrivilege(32);

    public static final ProjectPrivilege DELETE_WORKGROUPS = new ProjectPrivilege(33);

    public static final ProjectPrivilege EDIT_WORKSPACE_AND_WORKGROUP_PREFERENCES = new ProjectPrivilege(34);

    public static final ProjectPrivilege EDIT_PERIOD_PERFORMANCE = new ProjectPrivilege(35);

    public static final ProjectPrivilege LEVEL_RESOURCES = new ProjectPrivilege(36);

    public static final ProjectPrivilege APPLY_ACTUALS = new ProjectPrivilege(37);

    public static final ProjectPrivilege RUN_BASELINE_UPDATE = new ProjectPrivilege(38);

    public static final ProjectPrivilege ADD_PROJECT_ACTIVITY_CODES = new ProjectPrivilege(39);

    public static final ProjectPrivilege DELETE_PROJECT_ACTIVITY_CODES = new ProjectPrivilege(40);

    public static final ProjectPrivilege EDIT_EPS_ACTIVITY_CODES = new ProjectPrivilege(41);

    public static final ProjectPrivilege ADD_EPS_ACTIVITY_CODES = new ProjectPrivilege(42);

    public static final ProjectPrivilege DELETE_EPS_ACTIVITY_CODES = new ProjectPrivilege(43);

    public static final ProjectPrivilege ASSIGN_PROJECT_BASELINES = new ProjectPrivilege(44);

    public static final ProjectPrivilege ADD_EDIT_DELETE_RESOURCE_ASSIGNMENTS_FOR_RESOURCE_PLANNING = new ProjectPrivilege(45);

    public static final ProjectPrivilege ADD_EDIT_DELETE_ROLE_ASSIGNMENTS_FOR_RESOURCE_PLANNING = new ProjectPrivilege(46);

    public static final ProjectPrivilege EDIT_COMMITTED_FLAG_FOR_RESOURCE_PLANNING = new ProjectPrivilege(47);

    public static final ProjectPrivilege EDIT_ACTIVITY_ID = new ProjectPrivilege(48);

    public static final ProjectPrivilege EDIT_FUTURE_PERIODS = new ProjectPrivilege(49);

    public static final ProjectPrivilege ADD_EDIT_PROJECT_LEVEL_LAYOUTS = new ProjectPrivilege(50);

    public static final ProjectPrivilege ALLOW_INTEGRATION_WITH_ERP_SYSTEM = new ProjectPrivilege(51);

    public static final ProjectPrivilege ADD_EDIT_DELETE_RISKS = new ProjectPrivilege(52);

    public static final ProjectPrivilege EDIT_PUBLICATION_PRIORITY = new ProjectPrivilege(53);

    public static final ProjectPrivilege ADD_EDIT_DELETE_PROJECT_VISUALIZER_LAYOUTS = new ProjectPrivilege(54);

    /**
     * From here on the field names are shortened, but lookups never use field names, only the
     * strings in the two arrays at the constructor argument, here 55.
     */
    public static final ProjectPrivilege ALLOW_INTG_UNIFIER= new ProjectPrivilege(55);

    public static final ProjectPrivilege EXCHANGE_PROJECT_DATA_UNIFIER = new ProjectPrivilege(56);

    public static final ProjectPrivilege EXCHANGE_PROJECT_DATA_PRIME = new ProjectPrivilege(57);

    public static final ProjectPrivilege EXCHANGE_PROJECT_DATA_ERP = new ProjectPrivilege(58);

    public static final ProjectPrivilege RUN_GLOBALREPLACE = new ProjectPrivilege(59);

    /**
     * The highest index, 60, equals values.length - 1. A new constant would take 61 and needs
     * entries in both arrays first, or the constructor's range check leaves its index unassigned.
     */
    public static final ProjectPrivilege EXPORT_PROJECTDATA = new ProjectPrivilege(60);

    /**
     * Lookup table for getProjectPrivilege(String), keyed by lowercase text. The static block
     * below fills it once and runs after the constants above, so each stored value is an already
     * built constant and not null. The lookup lowercases its input, so a key stored with any
     * capital letter could never match.
     */
    private static Map<String, ProjectPrivilege> valuesByKey = new HashMap<String, ProjectPrivilege>();
    static {
        // Each constant is registered twice: under its lowercased code and under its lowercased
        // label. That gives 122 entries for the 61 constants; for example, both p_prop and edit
        // project details except costs and financials map to index 0. HashMap.put replaces
        // silently, so a repeated key would leave only the later constant reachable by that text.
        valuesByKey.put("p_prop", EDIT_PROJECT_DETAILS_EXCEPT_COSTS_AND_FINANCIALS);
        valuesByKey.put("edit project details except costs and financials", EDIT_PROJECT_DETAILS_EXCEPT_COSTS_AND_FINANCIALS);
        valuesByKey.put("p_admin_ext_app", ADMINISTER_PROJECT_EXTERNAL_APPLICATIONS);
        valuesByKey.put("administer project external applications", ADMINISTER_PROJECT_EXTERNAL_APPLICATIONS);
        valuesByKey.put("p_sched", SCHEDULE_PROJECTS);
        valuesByKey.put("schedule projects", SCHEDULE_PROJECTS);
        valuesByKey.put("p_base", ADD_EDIT_DELETE_PROJECT_BASELINES);
        valuesByKey.put("add edit delete project baselines", ADD_EDIT_DELETE_PROJECT_BASELINES);
        valuesByKey.put("p_wps_docs", ADD_EDIT_DELETE_WORK_PRODUCTS_AND_DOCUMENTS);
        valuesByKey.put("add edit delete work products and documents", ADD_EDIT_DELETE_WORK_PRODUCTS_AND_DOCUMENTS);
        valuesByKey.put("p_cost", VIEW_PROJECT_COSTS_AND_FINANCIALS);
        valuesByKey.put("view project costs and financials", VIEW_PROJECT_COSTS_AND_FINANCIALS);
        valuesByKey.put("p_wbs_no_fin", ADD_EDIT_DELETE_WBS_EXCEPT_COSTS_AND_FINANCIALS);
        valuesByKey.put("add edit delete wbs except costs and financials", ADD_EDIT_DELETE_WBS_EXCEPT_COSTS_AND_FINANCIALS);
        valuesByKey.put("p_tsht", APPROVE_TIMESHEETS_AS_PROJECT_MANAGER);
        valuesByKey.put("approve timesheets as project manager", APPROVE_TIMESHEETS_AS_PROJECT_MANAGER);
        valuesByKey.put("p_expense", ADD_EDIT_DELETE_EXPENSES);
        valuesByKey.put("add edit delete expenses", ADD_EDIT_DELETE_EXPENSES);
        valuesByKey.put("p_risk", ADD_EDIT_DELETE_ISSUES_AND_ISSUE_THRESHOLDS);
        valuesByKey.put("add edit delete issues and issue thresholds", ADD_EDIT_DELETE_ISSUES_AND_ISSUE_THRESHOLDS);
        valuesByKey.put("p_pred", ADD_EDIT_DELETE_ACTIVITY_RELATIONSHIPS);
        valuesByKey.put("add edit delete activity relationships", ADD_EDIT_DELETE_ACTIVITY_RELATIONSHIPS);
        valuesByKey.put("p_tasknopred", ADD_EDIT_ACTIVITIES_EXCEPT_RELATIONSHIPS);
        valuesByKey.put("add edit activities except relationships", ADD_EDIT_ACTIVITIES_EXCEPT_RELATIONSHIPS);
        valuesByKey.put("p_wbs_fin", EDIT_WBS_COSTS_AND_FINANCIALS);
        valuesByKey.put("edit wbs costs and financials", EDIT_WBS_COSTS_AND_FINANCIALS);
        valuesByKey.put("p_eps_fin", EDIT_EPS_COSTS_AND_FINANCIALS);
        valuesByKey.put("edit eps costs and financials", EDIT_EPS_COSTS_AND_FINANCIALS);
        valuesByKey.put("p_actcodes", EDIT_PROJECT_ACTIVITY_CODES);
        valuesByKey.put("edit project activity codes", EDIT_PROJECT_ACTIVITY_CODES);
        valuesByKey.put("p_monitor", MONITOR_PROJECT_THRESHOLDS);
        valuesByKey.put("monitor project thresholds", MONITOR_PROJECT_THRESHOLDS);
        valuesByKey.put("p_publish", PUBLISH_PROJECT_WEBSITE);
        valuesByKey.put("publish project website", PUBLISH_PROJECT_WEBSITE);
        valuesByKey.put("p_edreport", EDIT_PROJECT_REPORTS);
        valuesByKey.put("edit project reports", EDIT_PROJECT_REPORTS);
        valuesByKey.put("p_calendar", ADD_EDIT_DELETE_PROJECT_CALENDARS);
        valuesByKey.put("add edit delete project calendars", ADD_EDIT_DELETE_PROJECT_CALENDARS);
        valuesByKey.put("p_run_globalchange", RUN_GLOBAL_CHANGE);
        valuesByKey.put("run global change", RUN_GLOBAL_CHANGE);
        valuesByKey.put("p_checkinout", CHECK_IN_AND_CHECK_OUT_PROJECTS);
        valuesByKey.put("check in and check out projects", CHECK_IN_AND_CHECK_OUT_PROJECTS);
        valuesByKey.put("p_sum_proj", SUMMARIZE_PROJECTS);
        valuesByKey.put("summarize projects", SUMMARIZE_PROJECTS);
        valuesByKey.put("p_eps_no_fin", ADD_EDIT_DELETE_EPS_EXCEPT_COSTS_AND_FINANCIALS);
        valuesByKey.put("add edit delete eps except costs and financials", ADD_EDIT_DELETE_EPS_EXCEPT_COSTS_AND_FINANCIALS);
        valuesByKey.put("p_view_expedition", IMPORT_AND_VIEW_CONTRACT_MANAGER_DATA);
        valuesByKey.put("import and view contract manager data", IMPORT_AND_VIEW_CONTRACT_MANAGER_DATA);
        valuesByKey.put("p_edit_expedition_projlink", EDIT_CONTRACT_MANAGEMENT_PROJECT_LINK);
        valuesByKey.put("edit contract management project link", EDIT_CONTRACT_MANAGEMENT_PROJECT_LINK);
        valuesByKey.put("p_create_proj", ADD_PROJECTS);
        valuesByKey.put("add projects", ADD_PROJECTS);
        valuesByKey.put("p_delete_proj", DELETE_PROJECTS);
        valuesByKey.put("delete projects", DELETE_PROJECTS);
        valuesByKey.put("p_delete_proj_acts", DELETE_ACTIVITIES);
        valuesByKey.put("delete activities", DELETE_ACTIVITIES);
        valuesByKey.put("p_delete_proj_acts_ts", DELETE_PROJECT_DATA_WITH_TIMESHEET_ACTUALS);
        valuesByKey.put("delete project data with timesheet actuals", DELETE_PROJECT_DATA_WITH_TIMESHEET_ACTUALS);
        valuesByKey.put("p_resource_request", ADD_EDIT_ACTIVITY_RESOURCE_REQUESTS);
        valuesByKey.put("add edit activity resource requests", ADD_EDIT_ACTIVITY_RESOURCE_REQUESTS);
        valuesByKey.put("p_close_out_period", STORE_PERIOD_PERFORMANCE);
        valuesByKey.put("store period performance", STORE_PERIOD_PERFORMANCE);
        valuesByKey.put("p_edit_template", ADD_EDIT_DELETE_TEMPLATE_DOCUMENTS);
        valuesByKey.put("add edit delete template documents", ADD_EDIT_DELETE_TEMPLATE_DOCUMENTS);
        valuesByKey.put("p_create_workgroup", ADD_EDIT_WORKGROUPS);
        valuesByKey.put("add edit workgroups", ADD_EDIT_WORKGROUPS);
        valuesByKey.put("p_delete_workgroup", DELETE_WORKGROUPS);
        valuesByKey.put("delete workgroups", DELETE_WORKGROUPS);
        valuesByKey.put("p_workspace", EDIT_WORKSPACE_AND_WORKGROUP_PREFERENCES);
        valuesByKey.put("edit workspace and workgroup preferences", EDIT_WORKSPACE_AND_WORKGROUP_PREFERENCES);
        valuesByKey.put("p_edit_period_perf", EDIT_PERIOD_PERFORMANCE);
        valuesByKey.put("edit period performance", EDIT_PERIOD_PERFORMANCE);
        valuesByKey.put("p_level_project", LEVEL_RESOURCES);
        valuesByKey.put("level resources", LEVEL_RESOURCES);
        valuesByKey.put("p_apply_actuals", APPLY_ACTUALS);
        valuesByKey.put("apply actuals", APPLY_ACTUALS);
        valuesByKey.put("p_update_baselines", RUN_BASELINE_UPDATE);
        valuesByKey.put("run baseline update", RUN_BASELINE_UPDATE);
        valuesByKey.put("p_add_project_activity_codes", ADD_PROJECT_ACTIVITY_CODES);
        valuesByKey.put("add project activity codes", ADD_PROJECT_ACTIVITY_CODES);
        valuesByKey.put("p_delete_project_activity_codes", DELETE_PROJECT_ACTIVITY_CODES);
        valuesByKey.put("delete project activity codes", DELETE_PROJECT_ACTIVITY_CODES);
        valuesByKey.put("p_edit_eps_activity_codes", EDIT_EPS_ACTIVITY_CODES);
        valuesByKey.put("edit eps activity codes", EDIT_EPS_ACTIVITY_CODES);
        valuesByKey.put("p_add_eps_activity_codes", ADD_EPS_ACTIVITY_CODES);
        valuesByKey.put("add eps activity codes", ADD_EPS_ACTIVITY_CODES);
        valuesByKey.put("p_delete_eps_activity_codes", DELETE_EPS_ACTIVITY_CODES);
        valuesByKey.put("delete eps activity codes", DELETE_EPS_ACTIVITY_CODES);
        valuesByKey.put("p_assign_baselines", ASSIGN_PROJECT_BASELINES);
        valuesByKey.put("assign project baselines", ASSIGN_PROJECT_BASELINES);
        valuesByKey.put("p_edit_assign_resource_planning", ADD_EDIT_DELETE_RESOURCE_ASSIGNMENTS_FOR_RESOURCE_PLANNING);
        valuesByKey.put("add edit delete resource assignments for resource planning", ADD_EDIT_DELETE_RESOURCE_ASSIGNMENTS_FOR_RESOURCE_PLANNING);
        valuesByKey.put("p_edit_role_assignment_for_resource_planning", ADD_EDIT_DELETE_ROLE_ASSIGNMENTS_FOR_RESOURCE_PLANNING);
        valuesByKey.put("add edit delete role assignments for resource planning", ADD_EDIT_DELETE_ROLE_ASSIGNMENTS_FOR_RESOURCE_PLANNING);
        valuesByKey.put("p_edit_committed_flag_for_resource_planning", EDIT_COMMITTED_FLAG_FOR_RESOURCE_PLANNING);
        valuesByKey.put("edit committed flag for resource planning", EDIT_COMMITTED_FLAG_FOR_RESOURCE_PLANNING);
        valuesByKey.put("p_edit_activity_id", EDIT_ACTIVITY_ID);
        valuesByKey.put("edit activity id", EDIT_ACTIVITY_ID);
        valuesByKey.put("p_edit_future_periods", EDIT_FUTURE_PERIODS);
        valuesByKey.put("edit future periods", EDIT_FUTURE_PERIODS);
        valuesByKey.put("p_addedit_project_layout", ADD_EDIT_PROJECT_LEVEL_LAYOUTS);
        valuesByKey.put("add edit project level layouts", ADD_EDIT_PROJECT_LEVEL_LAYOUTS);
        valuesByKey.put("p_allow_erp_integration", ALLOW_INTEGRATION_WITH_ERP_SYSTEM);
        valuesByKey.put("allow integration with erp system", ALLOW_INTEGRATION_WITH_ERP_SYSTEM);
        valuesByKey.put("p_edit_risks", ADD_EDIT_DELETE_RISKS);
        valuesByKey.put("add edit delete risks", ADD_EDIT_DELETE_RISKS);
        valuesByKey.put("p_edit_pub_priority", EDIT_PUBLICATION_PRIORITY);
        valuesByKey.put("edit publication priority", EDIT_PUBLICATION_PRIORITY);
        valuesByKey.put("p_add_edit_delete_project_visualizer_layouts", ADD_EDIT_DELETE_PROJECT_VISUALIZER_LAYOUTS);
        valuesByKey.put("add edit delete project visualizer layouts", ADD_EDIT_DELETE_PROJECT_VISUALIZER_LAYOUTS);
        valuesByKey.put("p_allow_intg_with_unifier", ALLOW_INTG_UNIFIER);
        valuesByKey.put("allow integration with primavera unifier", ALLOW_INTG_UNIFIER);
        valuesByKey.put("p_send_project_data_to_unifier", EXCHANGE_PROJECT_DATA_UNIFIER);
        valuesByKey.put("exchange project data with primavera unifier", EXCHANGE_PROJECT_DATA_UNIFIER);
        valuesByKey.put("p_exchange_project_data_with_prime", EXCHANGE_PROJECT_DATA_PRIME);
        valuesByKey.put("exchange project data with primavera prime", EXCHANGE_PROJECT_DATA_PRIME);
        valuesByKey.put("p_exchange_project_data_with_erp", EXCHANGE_PROJECT_DATA_ERP);
        // Matching is exact apart from case. Extra spaces, underscores in place of spaces, or
        // other wording find no key and end as NULL in the lookup.
        valuesByKey.put("exchange project data with gateway", EXCHANGE_PROJECT_DATA_ERP);
        valuesByKey.put("p_run_globalreplace", RUN_GLOBALREPLACE);
        valuesByKey.put("run globalreplace", RUN_GLOBALREPLACE);
        valuesByKey.put("p_export_project_data", EXPORT_PROJECTDATA);
        valuesByKey.put("export project data", EXPORT_PROJECTDATA);
    }

    /**
     * Called only by the static field initialisers above, because it is private. The range check
     * uses the length of values; descriptions holds the same 61 entries, so for 0 to 60 both
     * arrays can be read at the stored index.
     */
    private ProjectPrivilege(int type) {
        // Out-of-range types (such as NULL's -1) leave the index unset
        if (type >= 0 && type < values.length)
            this.index = type;
    }

    /**
     * Converts this object to String
     * @return String
     */
    @Override
    public String toString() {
        // Returning the label means concatenation and logging show readable text, such as Schedule
        // Projects for SCHEDULE_PROJECTS. Passing that text back to getProjectPrivilege(String)
        // yields the same constant, since labels are map keys.
        return getDescription();
    }

    @Override
    public String getValue() {
        // Only a non-negative index is used to read the array; for SCHEDULE_PROJECTS, index 2
        // gives P_SCHED. A negative index returns null instead of reading the array, where -1
        // would throw ArrayIndexOutOfBoundsException.
        if (index >= 0) {
            return values[index];
        } else {
            return null;
        }
    }

    /**
     * Returns the descriptive description (useful for UI)
     * @return the long description of the enum
     */
    @Override
    public String getDescription() {
        // Same guard as getValue, but the negative case gives an empty string rather than null.
        // Because descriptions holds no nulls, toString never returns null for any constant.
        if (index >= 0) {
            return descriptions[index];
        } else {
            return "";
        }
    }

    /**
     * Returns the Project Privilege enum for the given string key, matched case-insensitively.
     * @param sProjectPrivilege key to valuesByKey map
     * @return ProjectPrivilege enum
     */
    public static ProjectPrivilege getProjectPrivilege(String sProjectPrivilege) {
        // Starting from null lets the single check below cover both a null argument and a key that
        // is not in the map.
        ProjectPrivilege p = null;
        // Testing for null first avoids calling toLowerCase on a null reference, which would throw
        // a NullPointerException.
        if (sProjectPrivilege != null) {
            // Lowercasing makes the match case-insensitive, so P_SCHED, p_sched and SCHEDULE
            // PROJECTS all find SCHEDULE_PROJECTS. HashMap.get returns null for an unknown key,
            // which is then handled below.
            p = valuesByKey.get(sProjectPrivilege.toLowerCase());
        }
        // Callers never receive null from this method. An unmatched string such as
        // Schedule_Projects lowercases to schedule_projects, which is not a key, so it comes back
        // as NULL; callers must compare with NULL to detect it.
        if( p == null ) p = NULL;
        return p;
    }

    /**
     * Returns the Project Privilege enum for the given integer value
     * @return ProjectPrivilege enum
     */
    public static ProjectPrivilege getProjectPrivilege(int iProjectPrivilege) {
        // Maps a number to its constant. The case numbers match the constructor arguments above,
        // so for any i from 0 to 60 the result's getValue() equals values[i]; for example, 5 gives
        // VIEW_PROJECT_COSTS_AND_FINANCIALS with code P_COST.
        ProjectPrivilege p = null;
        // Numbers with no case, including any negative value and anything from 61 up, leave p null
        // and fall through to the sentinel check after the switch.
        switch (iProjectPrivilege) {
            case 0:
                p = EDIT_PROJECT_DETAILS_EXCEPT_COSTS_AND_FINANCIALS;
                break;
            case 1:
                p = ADMINISTER_PROJECT_EXTERNAL_APPLICATIONS;
                break;
            case 2:
                p = SCHEDULE_PROJECTS;
                break;
            case 3:
                p = ADD_EDIT_DELETE_PROJECT_BASELINES;
                break;
            case 4:
                p = ADD_EDIT_DELETE_WORK_PRODUCTS_AND_DOCUMENTS;
                break;
            case 5:
                p = VIEW_PROJECT_COSTS_AND_FINANCIALS;
                break;
            case 6:
                p = ADD_EDIT_DELETE_WBS_EXCEPT_COSTS_AND_FINANCIALS;
                break;
            case 7:
                p = APPROVE_TIMESHEETS_AS_PROJECT_MANAGER;
                break;
            case 8:
                p = ADD_EDIT_DELETE_EXPENSES;
                break;
            case 9:
                p = ADD_EDIT_DELETE_ISSUES_AND_ISSUE_THRESHOLDS;
                break;
            case 10:
                p = ADD_EDIT_DELETE_ACTIVITY_RELATIONSHIPS;
                break;
            case 11:
                p = ADD_EDIT_ACTIVITIES_EXCEPT_RELATIONSHIPS;
                break;
            case 12:
                p = EDIT_WBS_COSTS_AND_FINANCIALS;
                break;
            case 13:
                p = EDIT_EPS_COSTS_AND_FINANCIALS;
                break;
            case 14:
                p = EDIT_PROJECT_ACTIVITY_CODES;
                break;
            case 15:
                p = MONITOR_PROJECT_THRESHOLDS;
                break;
            case 16:
                p = PUBLISH_PROJECT_WEBSITE;
                break;
            case 17:
                p = EDIT_PROJECT_REPORTS;
                break;
            case 18:
                p = ADD_EDIT_DELETE_PROJECT_CALENDARS;
                break;
            case 19:
                p = RUN_GLOBAL_CHANGE;
                break;
            case 20:
                p = CHECK_IN_AND_CHECK_OUT_PROJECTS;
                break;
            case 21:
                p = SUMMARIZE_PROJECTS;
                break;
            case 22:
                p = ADD_EDIT_DELETE_EPS_EXCEPT_COSTS_AND_FINANCIALS;
                break;
            case 23:
                p = IMPORT_AND_VIEW_CONTRACT_MANAGER_DATA;
                break;
            case 24:
                p = EDIT_CONTRACT_MANAGEMENT_PROJECT_LINK;
                break;
            case 25:
                p = ADD_PROJECTS;
                break;
            case 26:
                p = DELETE_PROJECTS;
                break;
            case 27:
                p = DELETE_ACTIVITIES;
                break;
            case 28:
                p = DELETE_PROJECT_DATA_WITH_TIMESHEET_ACTUALS;
                break;
            case 29:
                p = ADD_EDIT_ACTIVITY_RESOURCE_REQUESTS;
                break;
            case 30:
                p = STORE_PERIOD_PERFORMANCE;
                break;
            case 31:
                p = ADD_EDIT_DELETE_TEMPLATE_DOCUMENTS;
                break;
            case 32:
                p = ADD_EDIT_WORKGROUPS;
                break;
            case 33:
                p = DELETE_WORKGROUPS;
                break;
            case 34:
                p = EDIT_WORKSPACE_AND_WORKGROUP_PREFERENCES;
                break;
            case 35:
                p = EDIT_PERIOD_PERFORMANCE;
                break;
            case 36:
                p = LEVEL_RESOURCES;
                break;
            case 37:
                p = APPLY_ACTUALS;
                break;
            case 38:
                p = RUN_BASELINE_UPDATE;
                break;
            case 39:
                p = ADD_PROJECT_ACTIVITY_CODES;
                break;
            case 40:
                p = DELETE_PROJECT_ACTIVITY_CODES;
                break;
            case 41:
                p = EDIT_EPS_ACTIVITY_CODES;
                break;
            case 42:
                p = ADD_EPS_ACTIVITY_CODES;
                break;
            case 43:
                p = DELETE_EPS_ACTIVITY_CODES;
                break;
            case 44:
                p = ASSIGN_PROJECT_BASELINES;
                break;
            case 45:
                p = ADD_EDIT_DELETE_RESOURCE_ASSIGNMENTS_FOR_RESOURCE_PLANNING;
                break;
            case 46:
                p = ADD_EDIT_DELETE_ROLE_ASSIGNMENTS_FOR_RESOURCE_PLANNING;
                break;
            case 47:
                p = EDIT_COMMITTED_FLAG_FOR_RESOURCE_PLANNING;
                break;
            case 48:
                p = EDIT_ACTIVITY_ID;
                break;
            case 49:
                p = EDIT_FUTURE_PERIODS;
                break;
            case 50:
                p = ADD_EDIT_PROJECT_LEVEL_LAYOUTS;
                break;
            case 51:
                p = ALLOW_INTEGRATION_WITH_ERP_SYSTEM;
                break;
            case 52:
                p = ADD_EDIT_DELETE_RISKS;
                break;
            case 53:
                p = EDIT_PUBLICATION_PRIORITY;
                break;
            case 54:
                p = ADD_EDIT_DELETE_PROJECT_VISUALIZER_LAYOUTS;
                break;
            case 55:
                p = ALLOW_INTG_UNIFIER;
                break;
            case 56:
                p = EXCHANGE_PROJECT_DATA_UNIFIER;
                break;
            case 57:
                p = EXCHANGE_PROJECT_DATA_PRIME;
                break;
            case 58:
                p = EXCHANGE_PROJECT_DATA_ERP;
                break;
            case 59:
                p = RUN_GLOBALREPLACE;
                break;
            // Last case. A new constant needs a case here as well, or this lookup returns NULL for
            // its index even though the string lookup finds it.
            case 60:
                p = EXPORT_PROJECTDATA;
                break;
        }
        // Turns the unmatched case into the NULL sentinel, so both lookup methods report failure
        // the same way.
        if( p == null ) p = NULL;
        return p;
    }

    /**
     * Returns an array filled with the different enums as strings supported
     *
     * @return Array of enum values
     */
    public static String[] getEnumValues() {
        // Returns a fresh array so callers that change it can't alter the shared static codes that
        // getValue reads. Its order follows the indexes, so fields[i] is the code of
        // getProjectPrivilege(i).
        String[] fields = new String[values.length];
        System.arraycopy(values, 0, fields, 0, values.length);
        return fields;
    }

    /**
     * Returns an array of enums as "descriptions"
     *
     * @return Array of enums as user friendly strings
     */
    public static String[] getEnumDescriptions() {
        // Same copy as getEnumValues, but for the labels. The two returned arrays line up index
        // for index, so element 5 of each gives P_COST and View Project Costs and Financials.
        String[] fields = new String[descriptions.length];
        System.arraycopy(descriptions, 0, fields, 0, descriptions.length);
        return fields;
    }
}
