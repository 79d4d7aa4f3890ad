/*
 * Defines the fixed catalogue of global and project privileges, each carrying a numeric value, a
 * message-key description and a menu group string. Constants that need it override
 * getAddDependencies and getRemoveDependencies to name the other privileges that should be granted
 * or revoked along with them. Each list holds only direct links, so a caller wanting the full set
 * must follow them itself. The static helpers scan values() to filter by group, collect the
 * distinct groups, or turn a set of numeric-value strings into descriptions.
 */
package com.pelsavia.bo.security;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public enum Privilege {
    // =================
    // Global Admin menu
    // -----------------
    G_OBS(51, "enm.GlobalPrivilege.G_OBS", "Global_Administration"),
    G_SECURITY_PROFILE(43, "enm.GlobalPrivilege.G_SECURITY_PROFILE", "Global_Administration"),
    G_USERS(44, "enm.GlobalPrivilege.G_USERS", "Global_Administration"),
    G_EDIT_NAVIGATION_VIEW(152, "enm.GlobalPrivilege.G_EDIT_NAVIGATION_VIEW", "Global_Administration"),
    G_APP_SETTINGS(163, "enm.GlobalPrivilege.G_APP_SETTINGS", "Global_Administration"),
    /**
     * Granting LDAP provisioning also lists G_USERS; G_USERS overrides neither method, so revoking
     * it lists nothing back.
     */
    G_PROVISION_USERS_FROM_LDAP(164, "enm.GlobalPrivilege.G_PROVISION_USERS_FROM_LDAP", "Global_Administration") { public Privilege[] getAddDependencies() { return new Privilege[] {G_USERS}; } },


    // ==========
    // Global Codes menu
    // ----------------------------------------------------------
    G_ADD_GLOBAL_ACTIVITY_CODES(129, "enm.GlobalPrivilege.G_ADD_GLOBAL_ACTIVITY_CODES", "Global_Codes") {
        // Granting add also needs edit. This body can name G_EDIT_GLOBAL_ACTIVITY_CODES although
        // that constant is declared later, because the array is built when the method is called,
        // after every constant exists.
        public Privilege[] getAddDependencies() {
            return new Privilege[] {G_EDIT_GLOBAL_ACTIVITY_CODES};
        }
        // Revoking add pulls delete with it, since delete's own add list requires add; this
        // mirrors the grant rule in reverse.
        public Privilege[] getRemoveDependencies() {
            return new Privilege[] {G_DELETE_GLOBAL_ACTIVITY_CODES};
        }
    },
    G_EDIT_GLOBAL_ACTIVITY_CODES(37, "enm.GlobalPrivilege.G_EDIT_GLOBAL_ACTIVITY_CODES", "Global_Codes") {
        // Revoking edit lists only add; delete is reached only if the caller also expands add's
        // remove list, which names delete.
        public Privilege[] getRemoveDependencies() {
            return new Privilege[] {G_ADD_GLOBAL_ACTIVITY_CODES};
        }
    },
    G_DELETE_GLOBAL_ACTIVITY_CODES(130, "enm.GlobalPrivilege.G_DELETE_GLOBAL_ACTIVITY_CODES", "Global_Codes") {
        // Granting delete lists both add and edit directly, so no further expansion is needed. If
        // a caller does expand add's list as well, edit shows up twice, and the caller must
        // tolerate the duplicate.
        public Privilege[] getAddDependencies() {
            return new Privilege[] {G_ADD_GLOBAL_ACTIVITY_CODES, G_EDIT_GLOBAL_ACTIVITY_CODES};
        }
    },
    G_ADD_ISSUE_CODES(115, "enm.GlobalPrivilege.G_ADD_ISSUE_CODES", "Global_Codes") {
        // Issue codes use the same add/edit/delete pattern as global activity codes: add grants
        // edit, and delete grants add and edit.
        public Privilege[] getAddDependencies() {
            return new Privilege[] {G_EDIT_ISSUE_CODES};
        }
        public Privilege[] getRemoveDependencies() {
            return new Privilege[] {G_DELETE_ISSUE_CODES};
        }
    },
    G_EDIT_ISSUE_CODES(116, "enm.GlobalPrivilege.G_EDIT_ISSUE_CODES", "Global_Codes") {
        public Privilege[] getRemoveDependencies() {
            return new Privilege[] {G_ADD_ISSUE_CODES};
        }
    },
    G_DELETE_ISSUE_CODES(117, "enm.GlobalPrivilege.G_DELETE_ISSUE_CODES", "Global_Codes") {
        public Privilege[] getAddDependencies() {
            return new Privilege[] {G_ADD_ISSUE_CODES, G_EDIT_ISSUE_CODES};
        }
    },
    G_ADD_GLOBAL_PROJECT_CODES(134, "enm.GlobalPrivilege.G_ADD_GLOBAL_PROJECT_CODES", "Global_Codes") {
        // Project codes follow the same triad. For example, granting G_DELETE_GLOBAL_PROJECT_CODES
        // yields {G_ADD_GLOBAL_PROJECT_CODES, G_EDIT_GLOBAL_PROJECT_CODES}.
        public Privilege[] getAddDependencies() {
            return new Privilege[] {G_EDIT_GLOBAL_PROJECT_CODES};
        }
        public Privilege[] getRemoveDependencies() {
            return new Privilege[] {G_DELETE_GLOBAL_PROJECT_CODES};
        }
    },
    G_EDIT_GLOBAL_PROJECT_CODES(52, "enm.GlobalPrivilege.G_EDIT_GLOBAL_PROJECT_CODES", "Global_Codes") {
        public Privilege[] getRemoveDependencies() {
            return new Privilege[] {G_ADD_GLOBAL_PROJECT_CODES};
        }
    },
    G_DELETE_GLOBAL_PROJECT_CODES(135, "enm.GlobalPrivilege.G_DELETE_GLOBAL_PROJECT_CODES", "Global_Codes") {
        public Privilege[] getAddDependencies() {
            return new Privilege[] {G_ADD_GLOBAL_PROJECT_CODES, G_EDIT_GLOBAL_PROJECT_CODES};
        }
    },
    G_ADD_GLOBAL_RESOURCE_CODES(137, "enm.GlobalPrivilege.G_ADD_GLOBAL_RESOURCE_CODES", "Global_Codes") {
        // Resource codes repeat the triad. Note that edit's value, 136, is lower than add's value,
        // 137.
        public Privilege[] getAddDependencies() {
            return new Privilege[] {G_EDIT_GLOBAL_RESOURCE_CODES};
        }
        public Privilege[] getRemoveDependencies() {
            return new Privilege[] {G_DELETE_GLOBAL_RESOURCE_CODES};
        }
    },
    G_EDIT_GLOBAL_RESOURCE_CODES(136, "enm.GlobalPrivilege.G_EDIT_GLOBAL_RESOURCE_CODES", "Global_Codes") {
        public Privilege[] getRemoveDependencies() {
            return new Privilege[] {G_ADD_GLOBAL_RESOURCE_CODES};
        }
    },
    G_DELETE_GLOBAL_RESOURCE_CODES(138, "enm.GlobalPrivilege.G_DELETE_GLOBAL_RESOURCE_CODES", "Global_Codes") {
        public Privilege[] getAddDependencies() {
            return new Privilege[] {G_ADD_GLOBAL_RESOURCE_CODES, G_EDIT_GLOBAL_RESOURCE_CODES};
        }
    },
    G_ADD_DEL_SECURE_CODES(103, "enm.GlobalPrivilege.G_ADD_DEL_SECURE_CODES", "Global_Codes") {
        // Secure codes form a four-step ladder: add/delete, edit, assign, view. Each grant list
        // already names every lower step, so granting add/delete yields all three below it in one
        // call.
        public Privilege[] getAddDependencies() {
            return new Privilege[] {G_EDIT_SECURE_CODES, G_ASSIGN_SECURE_CODES, G_VIEW_SECURE_CODES};
        }
    },
    G_EDIT_SECURE_CODES(104, "enm.GlobalPrivilege.G_EDIT_SECURE_CODES", "Global_Codes") {
        // Edit requires the two lower steps, assign and view.
        public Privilege[] getAddDependencies() {
            return new Privilege[] {G_ASSIGN_SECURE_CODES, G_VIEW_SECURE_CODES};
        }
        public Privilege[] getRemoveDependencies() {
            return new Privilege[] {G_ADD_DEL_SECURE_CODES};
        }
    },
    G_ASSIGN_SECURE_CODES(105, "enm.GlobalPrivilege.G_ASSIGN_SECURE_CODES", "Global_Codes") {
        // Assign requires only view, the bottom of the ladder.
        public Privilege[] getAddDependencies() {
            return new Privilege[] {G_VIEW_SECURE_CODES};
        }
        public Privilege[] getRemoveDependencies() {
            // Revoking assign drops both higher steps that depend on it.
            return new Privilege[] {G_ADD_DEL_SECURE_CODES, G_EDIT_SECURE_CODES};
        }
    },
    G_VIEW_SECURE_CODES(106, "enm.GlobalPrivilege.G_VIEW_SECURE_CODES", "Global_Codes") {
        // View is the base step, so revoking it lists all three steps above it. The remove lists
        // mirror the grant lists exactly.
        public Privilege[] getRemoveDependencies() {
            return new Privilege[] {G_ADD_DEL_SECURE_CODES, G_EDIT_SECURE_CODES, G_ASSIGN_SECURE_CODES};
        }
    },


    // ============
    // Global Data menu
    // -------------------------------------------------------------
    G_ADMIN_PREF(22, "enm.GlobalPrivilege.G_ADMIN_PREF", "Global_Data"),
    /**
     * The constants in this menu override neither method, so both dependency calls return empty
     * arrays.
     */
    G_ACCT(28, "enm.GlobalPrivilege.G_ACCT", "Global_Data"),
    G_EDIT_CURRENCIES(159, "enm.GlobalPrivilege.G_EDIT_CURRENCIES", "Global_Data"),
    G_EDIT_LOCATIONS(168, "enm.GlobalPrivilege.G_EDIT_LOCATIONS", "Global_Data"),
    G_EDIT_FIN_PERIOD_DATES(119, "enm.GlobalPrivilege.G_EDIT_FIN_PERIOD_DATES", "Global_Data"),
    G_FUND_SRCS(56, "enm.GlobalPrivilege.G_FUND_SRCS", "Global_Data"),
    G_CALENDAR(38, "enm.GlobalPrivilege.G_CALENDAR", "Global_Data"),
    G_PORTFOLIOS(53, "enm.GlobalPrivilege.G_PORTFOLIOS", "Global_Data"),
    G_EDIT_GLOBAL_SCENARIOS(149, "enm.GlobalPrivilege.G_EDIT_GLOBAL_SCENARIOS", "Global_Data"),
    G_EDIT_RISK_CATEGORIES_SCALES_MATRICES(160, "enm.GlobalPrivilege.G_EDIT_RISK_CATEGORIES_SCALES_MATRICES", "Global_Data"),
    G_TIMESHEET_DATES(45, "enm.GlobalPrivilege.G_TIMESHEET_DATES", "Global_Data"),
    G_EDIT_UDF(72, "enm.GlobalPrivilege.G_EDIT_UDF", "Global_Data"),
    G_EDIT_OVERHEAD_CODES(174, "enm.GlobalPrivilege.G_EDIT_OVERHEAD_CODES", "Global_Data"),
    G_EDIT_NOTEBOOK_TOPICS(175, "enm.GlobalPrivilege.G_EDIT_NOTEBOOK_TOPICS", "Global_Data"),
    G_EDIT_EXPENSE_CATEGORIES(176, "enm.GlobalPrivilege.G_EDIT_EXPENSE_CATEGORIES", "Global_Data"),
    G_EDIT_BASELINE_TYPES(177, "enm.GlobalPrivilege.G_EDIT_BASELINE_TYPES", "Global_Data"),
    G_EDIT_DOCUMENT_CATEGORIES(178, "enm.GlobalPrivilege.G_EDIT_DOCUMENT_CATEGORIES", "Global_Data"),
    G_EDIT_DOCUMENT_STATUS(179, "enm.GlobalPrivilege.G_EDIT_DOCUMENT_STATUS", "Global_Data"),


    // =================
    // Global Resources menu
    // ---------------------------------------------------------------
    G_ADD_RESOURCE(126, "enm.GlobalPrivilege.G_ADD_RESOURCE", "Global_Resources") {
        public Privilege[] getAddDependencies() {
            // Adding resources requires the general resource privilege G_RSRC; revoking add pulls
            // delete.
            return new Privilege[] {G_RSRC};
        }
        public Privilege[] getRemoveDependencies() {
            return new Privilege[] {G_DELETE_RESOURCE};
        }
    },
    G_RSRC(26, "enm.GlobalPrivilege.G_RSRC", "Global_Resources") {
        // Revoking G_RSRC lists only G_ADD_RESOURCE; G_DELETE_RESOURCE follows only by expanding
        // add's remove list.
        public Privilege[] getRemoveDependencies() {
            return new Privilege[] {G_ADD_RESOURCE};
        }
    },
    G_DELETE_RESOURCE(127, "enm.GlobalPrivilege.G_DELETE_RESOURCE", "Global_Resources") {
        // Delete lists both G_RSRC and G_ADD_RESOURCE, matching the code-triad shape.
        public Privilege[] getAddDependencies() {
            return new Privilege[] {G_RSRC, G_ADD_RESOURCE};
        }
    },
    G_RESOURCE_CALENDAR(125, "enm.GlobalPrivilege.G_RESOURCE_CALENDAR", "Global_Resources"),
    G_EDIT_RSRC_CURVE(71, "enm.GlobalPrivilege.G_EDIT_RSRC_CURVE", "Global_Resources"),
    G_ROLE(36, "enm.GlobalPrivilege.G_ROLE", "Global_Resources"),
    G_EDIT_RSRC_TEAM(68, "enm.GlobalPrivilege.G_EDIT_RSRC_TEAM", "Global_Resources"),
    G_EDIT_RATE_TYPES_UNITS_MEASURE(162, "enm.GlobalPrivilege.G_EDIT_RATE_TYPES_UNITS_MEASURE", "Global_Resources"),
    G_RSRC_COSTS(62, "enm.GlobalPrivilege.G_RSRC_COSTS", "Global_Resources"),
    G_VIEW_ROLE_PROFICIENCY(108, "enm.GlobalPrivilege.G_VIEW_ROLE_PROFICIENCY", "Global_Resources"),
    G_TSHT(27, "enm.GlobalPrivilege.G_TSHT", "Global_Resources"),


    // ==============
    // Global Templates menu
    // -----------------------------------------------------------------------------------------------------
    G_EDIT_ACT_STEP_TEMP(118, "enm.GlobalPrivilege.G_EDIT_ACT_STEP_TEMP", "Global_Templates"),
    G_EDIT_ISSUE_TEMPLATE(131, "enm.GlobalPrivilege.G_EDIT_ISSUE_TEMPLATE", "Global_Templates"),
    G_EDIT_MSP_TEMPLATES(114, "enm.GlobalPrivilege.G_EDIT_MSP_TEMPLATES", "Global_Templates"),
    G_MANAGE_PROJECT_TEMPLATES(158, "enm.GlobalPrivilege.G_MANAGE_PROJECT_TEMPLATES", "Global_Templates"),


    // ===============
    // Global Tools menu
    // --------------------------------------------------------------------
    G_ADMIN_EXT_APP(55, "enm.GlobalPrivilege.G_ADMIN_EXT_APP", "Global_Tools"),
    G_RUN_GLOBAL_JOB_SERVICES(167, "enm.GlobalPrivilege.G_RUN_GLOBAL_JOB_SERVICES", "Global_Tools"),
    G_RUN_JOB_SERVICES(58, "enm.GlobalPrivilege.G_RUN_JOB_SERVICES", "Global_Tools"),
    G_EDIT_GLOBAL_CHANGE(70, "enm.GlobalPrivilege.G_EDIT_GLOBAL_CHANGE", "Global_Tools"),
    G_IMPORT(29, "enm.GlobalPrivilege.G_IMPORT", "Global_Tools"),
    G_IMPORT_XLS(156, "enm.GlobalPrivilege.G_IMPORT_XLS", "Global_Tools"),
    G_IMPORT_XML(153, "enm.GlobalPrivilege.G_IMPORT_XML", "Global_Tools"),
    G_READONLY_SDK(69, "enm.GlobalPrivilege.G_READONLY_SDK", "Global_Tools"),


    // ===============
    // Global Reports menu
    // --------------------------------------------------------------------------------------
    G_EDACTVVIEWS(49, "enm.GlobalPrivilege.G_EDACTVVIEWS", "Global_Reports"),
    G_EDIT_GLOBAL_DASHBOARDS(150, "enm.GlobalPrivilege.G_EDIT_GLOBAL_DASHBOARDS", "Global_Reports"),
    G_EDIT_PROJ_WBS_LAYOUT(113, "enm.GlobalPrivilege.G_EDIT_PROJ_WBS_LAYOUT", "Global_Reports"),
    G_EDREPORT(31, "enm.GlobalPrivilege.G_EDREPORT", "Global_Reports"),
    G_EDTRAKVIEWS(32, "enm.GlobalPrivilege.G_EDTRAKVIEWS", "Global_Reports"),
    G_EDIT_PROJECT_FROM_SCORECARD(155, "enm.GlobalPrivilege.G_EDIT_PROJECT_FROM_SCORECARD", "Global_Reports"),
    G_ADD_EDIT_DELETE_TIMESCALE_LOGIC_DIAGRAMS(169, "enm.GlobalPrivilege.G_ADD_EDIT_DELETE_TIMESCALE_LOGIC_DIAGRAMS", "Global_Reports"),
    G_ADD_EDIT_DELETE_VISUALIZER_FILTERS(170, "enm.GlobalPrivilege.G_ADD_EDIT_DELETE_VISUALIZER_FILTERS", "Global_Reports"),



    // ======================
    // Project privileges
    // ==========================================================
    // Activities - Project_Activity
    P_TASKNOPRED(20, "enm.ProjectPrivilege.P_TASKNOPRED", "Project_Activity"),
    P_DELETE_PROJ_ACTS(66, "enm.ProjectPrivilege.P_DELETE_PROJ_ACTS", "Project_Activity"),
    P_PRED(19, "enm.ProjectPrivilege.P_PRED", "Project_Activity"),
    P_EDIT_ACTIVITY_ID(145, "enm.ProjectPrivilege.P_EDIT_ACTIVITY_ID", "Project_Activity"),
    P_EXPENSE(17, "enm.ProjectPrivilege.P_EXPENSE", "Project_Activity"),

    // Activity Codes - Project_Codes
    P_ADD_PROJECT_ACTIVITY_CODES(132, "enm.ProjectPrivilege.P_ADD_PROJECT_ACTIVITY_CODES", "Project_Codes") {
        public Privilege[] getAddDependencies() {
            return new Privilege[] {P_EDIT_PROJECT_ACTIVITY_CODES};
        }
        public Privilege[] getRemoveDependencies() {
            return new Privilege[] {P_DELETE_PROJECT_ACTIVITY_CODES};
        }
    },
    P_EDIT_PROJECT_ACTIVITY_CODES(39, "enm.ProjectPrivilege.P_EDIT_PROJECT_ACTIVITY_CODES", "Project_Codes") {
        public Privilege[] getRemoveDependencies() {
            return new Privilege[] {P_ADD_PROJECT_ACTIVITY_CODES};
        }
    },
    P_DELETE_PROJECT_ACTIVITY_CODES(133, "enm.ProjectPrivilege.P_DELETE_PROJECT_ACTIVITY_CODES", "Project_Codes") {
        public Privilege[] getAddDependencies() {
            return new Privilege[] {P_ADD_PROJECT_ACTIVITY_CODES, P_EDIT_PROJECT_ACTIVITY_CODES};
        }
    },
    P_ADD_EPS_ACTIVITY_CODES(140, "enm.ProjectPrivilege.P_ADD_EPS_ACTIVITY_CODES", "Project_Codes") {
        public Privilege[] getAddDependencies() {
            return new Privilege[] {P_EDIT_EPS_ACTIVITY_CODES};
        }
        public Privilege[] getRemoveDependencies() {
            return new Privilege[] {P_DELETE_EPS_ACTIVITY_CODES};
        }
    },
    P_EDIT_EPS_ACTIVITY_CODES(139, "enm.ProjectPrivilege.P_EDIT_EPS_ACTIVITY_CODES", "Project_Codes") {
        public Privilege[] getRemoveDependencies() {
            return new Privilege[] {P_ADD_EPS_ACTIVITY_CODES};
        }
    },
    P_DELETE_EPS_ACTIVITY_CODES(141, "enm.ProjectPrivilege.P_DELETE_EPS_ACTIVITY_CODES", "Project_Codes") {
        public Privilege[] getAddDependencies() {
            return new Privilege[] {P_ADD_EPS_ACTIVITY_CODES, P_EDIT_EPS_ACTIVITY_CODES};
        }
    },


    // =====================
    // Project EPS privileges
    // ============================================================
    P_EPS_NO_FIN(59, "enm.ProjectPrivilege.P_EPS_NO_FIN", "Project_EPS"),
    P_EPS_FIN(23, "enm.ProjectPrivilege.P_EPS_FIN", "Project_EPS"),
    P_CREATE_PROJ(64, "enm.ProjectPrivilege.P_CREATE_PROJ", "Project_EPS"),
    P_DELETE_PROJ(65, "enm.ProjectPrivilege.P_DELETE_PROJ", "Project_EPS"),
    P_PROP(4, "enm.ProjectPrivilege.P_PROP", "Project_EPS"),
    P_WBS_NO_FIN(14, "enm.ProjectPrivilege.P_WBS_NO_FIN", "Project_EPS"),
    P_WBS_FIN(21, "enm.ProjectPrivilege.P_WBS_FIN", "Project_EPS") {
        // Granting financial WBS access also grants P_COST; the reverse link sits on P_COST.
        public Privilege[] getAddDependencies() {
            return new Privilege[] {P_COST};
        }
    },
    P_COST(12, "enm.ProjectPrivilege.P_COST", "Project_EPS") {
        // Revoking P_COST removes P_WBS_FIN, because that privilege's grant depends on it.
        public Privilege[] getRemoveDependencies() {
            return new Privilege[] {P_WBS_FIN};
        }
    },
    P_DELETE_PROJ_ACTS_TS(67, "enm.ProjectPrivilege.P_DELETE_PROJ_ACTS_TS", "Project_EPS"),


    // ==========================
    // Project Data privileges
    // ===========================================================
    P_RISK(18, "enm.ProjectPrivilege.P_RISK", "Project_Data"),
    P_BASE(7, "enm.ProjectPrivilege.P_BASE", "Project_Data"),
    P_CALENDAR(47, "enm.ProjectPrivilege.P_CALENDAR", "Project_Data"),
    P_EDIT_RISKS(161, "enm.ProjectPrivilege.P_EDIT_RISK", "Project_Data"),
    P_EDIT_TEMPLATE(109, "enm.ProjectPrivilege.P_EDIT_TEMPLATE", "Project_Data") {
        // Editing templates requires P_WPS_DOCS, and revoking P_WPS_DOCS removes P_EDIT_TEMPLATE.
        public Privilege[] getAddDependencies() {
            return new Privilege[] {P_WPS_DOCS};
        }
    },
    P_WPS_DOCS(8, "enm.ProjectPrivilege.P_WPS_DOCS", "Project_Data") {
        public Privilege[] getRemoveDependencies() {
            return new Privilege[] {P_EDIT_TEMPLATE};
        }
    },
    P_CREATE_WORKGROUP(110, "enm.ProjectPrivilege.P_CREATE_WORKGROUP", "Project_Data"),
    P_DELETE_WORKGROUP(111, "enm.ProjectPrivilege.P_DELETE_WORKGROUP", "Project_Data"),
    P_WORKSPACE(112, "enm.ProjectPrivilege.P_WORKSPACE", "Project_Data"),
    P_ASSIGN_BASELINES(142, "enm.ProjectPrivilege.P_ASSIGN_BASELINES", "Project_Data"),


    // =====================
    // Project Related privileges
    // ===========================================================
    P_VIEW_EXPEDITION(63, "enm.ProjectPrivilege.P_VIEW_EXPEDITION", "Project_Related"),
    P_ADMIN_EXT_APP(5, "enm.ProjectPrivilege.P_ADMIN_EXT_APP", "Project_Related"),


    // ======================
    // Project Resource privileges
    // =================================================================
    P_RESOURCE_REQUEST(73, "enm.ProjectPrivilege.P_RESOURCE_REQUEST", "Project_Resource"),
    P_EDIT_ASSIGN_RESOURCE_PLANNING(124, "enm.ProjectPrivilege.P_EDIT_ASSIGN_RESOURCE_PLANNING", "Project_Resource"),
    P_EDIT_ROLE_ASSIGNMENT_FOR_RESOURCE_PLANNING(146, "enm.ProjectPrivilege.P_EDIT_ROLE_ASSIGNMENT_FOR_RESOURCE_PLANNING", "Project_Resource"),
    P_EDIT_COMMITTED_FLAG_FOR_RESOURCE_PLANNING(147, "enm.ProjectPrivilege.P_EDIT_COMMITTED_FLAG_FOR_RESOURCE_PLANNING", "Project_Resource"),
    P_EDIT_FUTURE_PERIODS(148, "enm.ProjectPrivilege.P_EDIT_FUTURE_PERIODS", "Project_Resource"),
    P_EDIT_PERIOD_PERF(120, "enm.ProjectPrivilege.P_EDIT_PERIOD_PERF", "Project_Resource"),


    // =======================
    // Project Timesheets privileges
    // ==========================================================
    P_TSHT(16, "enm.ProjectPrivilege.P_TSHT", "Project_Timesheet"),


    // ======================
    // Project Tools privileges
    // ==========================================================
    P_ALLOW_ERP_INTEGRATION(157, "enm.ProjectPrivilege.P_ALLOW_ERP_INTEGRATION", "Project_Tools"),
    P_APPLY_ACTUALS(123, "enm.ProjectPrivilege.P_APPLY_ACTUALS", "Project_Tools"),
    P_CHECKINOUT(50, "enm.ProjectPrivilege.P_CHECKINOUT", "Project_Tools"),
    P_EDIT_EXPEDITION_PROJLINK(144, "enm.ProjectPrivilege.P_EDIT_EXPEDITION_PROJLINK", "Project_Tools"),
    P_LEVEL_PROJECT(122, "enm.ProjectPrivilege.P_LEVEL_PROJECT", "Project_Tools") {
        public Privilege[] getAddDependencies() {
            // Levelling requires P_SCHED; P_SCHED has no remove list, so revoking it names
            // nothing.
            return new Privilege[] {P_SCHED};
        }
    },
    P_SCHED(6, "enm.ProjectPrivilege.P_SCHED", "Project_Tools"),
    P_MONITOR(40, "enm.ProjectPrivilege.P_MONITOR", "Project_Tools"),
    P_CLOSE_OUT_PERIOD(107, "enm.ProjectPrivilege.P_CLOSE_OUT_PERIOD", "Project_Tools"),
    P_SUM_PROJ(57, "enm.ProjectPrivilege.P_SUM_PROJ", "Project_Tools"),
    P_EDIT_PUB_PRIORITY(166, "enm.ProjectPrivilege.P_EDIT_PUB_PRIORITY", "Project_Tools"),
    P_UPDATE_BASELINES(128, "enm.ProjectPrivilege.P_UPDATE_BASELINES", "Project_Tools"),
    P_RUN_GLOBALCHANGE(48, "enm.ProjectPrivilege.P_RUN_GLOBALCHANGE", "Project_Tools"),


    // ========================
    // Project Reports privileges
    // ==========================================================
    P_ADDEDIT_PROJECT_LAYOUT(154, "enm.ProjectPrivilege.P_ADDEDIT_PROJECT_LAYOUT", "Project_Reports"),
    P_EDREPORT(46, "enm.ProjectPrivilege.P_EDREPORT", "Project_Reports"),
    P_PUBLISH(41, "enm.ProjectPrivilege.P_PUBLISH", "Project_Reports"),
    P_ADD_EDIT_DELETE_PROJECT_VISUALIZER_LAYOUTS(171, "enm.ProjectPrivilege.P_ADD_EDIT_DELETE_PROJECT_VISUALIZER_LAYOUTS", "Project_Reports"),


    // ========================
    // Unifier integration privileges
    // ======================================================================
    P_ALLOW_INTG_WITH_UNIFIER(172, "enm.ProjectPrivilege.P_ALLOW_INTG_WITH_UNIFIER", "Project_Tools"),
    /**
     * The two integration constants under their own banner carry the group "Project_Tools".
     * Membership goes by this string, so getPrivilegesByType("Project_Tools") returns 14
     * constants, these two included.
     */
    P_SEND_PROJECT_DATA_TO_UNIFIER(173, "enm.ProjectPrivilege.P_SEND_PROJECT_DATA_TO_UNIFIER", "Project_Tools");


    /**
     * Numeric identifier, independent of ordinal(): values are non-consecutive and not in
     * declaration order, e.g. G_OBS is 51 but comes first. getPrivilegesById matches against this
     * value.
     */
    private final int    m_value;
    /**
     * A message key, not display text; each constant passes a literal string here.
     */
    private final String m_description;
    /**
     * Menu group name; getPrivilegesByType and getGroups compare and collect exactly this string.
     */
    private final String m_group;

    /**
     * The third argument is stored as the group; every constant passes a literal, so the three
     * fields are never null.
     */
    Privilege(int value, String description, String parentMenu)
    {
        m_value = value;
        m_description = description;
        m_group = parentMenu;
    }

    public int getValue()
    {
        return m_value;
    }

    public String getDescription()
    {
        return m_description;
    }
    public String getGroup()
    {
        return m_group;
    }

    /*
        Privileges that go along with this one when it is granted.
    */
    public Privilege[] getAddDependencies() {
        // Used by constants without an override. A new empty array is built on each call, and
        // overriding bodies likewise build fresh arrays, so callers may modify the result without
        // affecting later calls.
        return new Privilege[0];
    }

    /*
        Privileges that go along with this one when it is revoked.
    */
    public Privilege[] getRemoveDependencies() {
        // Same default as the grant side: a fresh empty array for constants that name no revoke
        // dependencies.
        return new Privilege[0];
    }

    /**
     * Get list of Privilege enums belonging to the given group
     * @param group group name
     */
    public static List<Privilege> getPrivilegesByType(String group) {
        // values() returns constants in declaration order, so the list keeps that order within the
        // group.
        Privilege[] privs = Privilege.values();
        List<Privilege> p = new ArrayList<Privilege>();

        for (Privilege priv : privs) {
            // The match is exact and case-sensitive. An unknown group, or null, matches nothing
            // and yields an empty list rather than an exception, because equals(null) returns
            // false.
            if (priv.getGroup().equals(group))
                p.add(priv);
        }
        // For example, "Global_Tools" returns the 8 constants from G_ADMIN_EXT_APP through
        // G_READONLY_SDK.
        return p;
    }


    public static Set<String> getGroups() {
        // A HashSet removes repeats, so each group appears once however many constants share it.
        // Iteration order is unspecified.
        Set<String> hs = new HashSet<String>();
        Privilege[] privs = Privilege.values();

        for (Privilege priv : privs) {
            // The constants shown carry 16 distinct group strings, so the set ends with 16
            // entries.
            hs.add(priv.getGroup());
        }
        return hs;
    }

    /**
     * Get the descriptions of the privileges whose numeric values are in the given set
     * @param ids privilege values as strings
     * @return Set of Privilege description strings
     */
    public static Set<String> getPrivilegesById(HashSet<String> ids) {
        // Returns descriptions, not constants, so two privileges with the same description would
        // collapse into one entry.
        Set<String> hs = new HashSet<String>();
        Privilege[] privs = Privilege.values();

        for (Privilege priv : privs) {
            // Each value is turned into its plain decimal form before lookup, so only exact
            // strings match: "44" finds G_USERS, but "044" or " 44" do not. Ids that match no
            // constant are ignored, and a null ids argument throws NullPointerException here.
            if (ids.contains(Integer.toString(priv.getValue())))
                hs.add(priv.getDescription());
        }
        // For example, {"44", "26", "999"} yields {"enm.GlobalPrivilege.G_USERS",
        // "enm.GlobalPrivilege.G_RSRC"}; "999" is dropped.
        return hs;
    }



}
