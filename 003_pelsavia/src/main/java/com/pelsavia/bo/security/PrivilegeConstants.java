/*
 * Defines the legacy privilege ids as strings of decimal digits, split by prefix into a global
 * group (G_) and a project group (P_). It also collects each group into a read-only set, built
 * once when the class is loaded. Callers compare against these constants, or call contains on
 * G_PRIVILEGES_SET or P_PRIVILEGES_SET to tell which group an id belongs to.
 * ProjectPrivilegeMapping uses the P_ values and SUPERUSER as the keys of its legacy-id-to-action
 * map. No value appears in both groups, so a numeric id is in at most one of the two sets.
 */
package com.pelsavia.bo.security;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * This contains a complete list of all legacy privileges that are used in
 * both P6 and P6 Professional.
 */
public class PrivilegeConstants
{
    /**
     * Global ids. Each is a String, not a number, so set lookups match only the exact text: "22"
     * is found, but "022" or " 22" is not, and an int id must first be turned into its decimal
     * string.
     */
    public static final String G_ADMIN_PREF = "22";
    public static final String G_RSRC = "26";
    public static final String G_TSHT = "27";
    public static final String G_ACCT = "28";
    public static final String G_IMPORT = "29";
    /**
     * Several privileges exist in both groups under different ids: G_EDREPORT is "31" while
     * P_EDREPORT is "46", and G_CALENDAR is "38" while P_CALENDAR is "47". Taking the constant
     * from the wrong group tests a different privilege.
     */
    public static final String G_EDREPORT = "31";
    public static final String G_EDTRAKVIEWS = "32";
    public static final String G_ROLE = "36";
    public static final String G_EDIT_GLOBAL_ACTIVITY_CODES = "37";
    public static final String G_CALENDAR = "38";
    public static final String G_SECURITY_PROFILE = "43";
    public static final String G_USERS = "44";
    public static final String G_TIMESHEET_DATES = "45";
    public static final String G_EDACTVVIEWS = "49";
    public static final String G_OBS = "51";
    public static final String G_EDIT_GLOBAL_PROJECT_CODES = "52";
    public static final String G_PORTFOLIOS = "53";
    public static final String G_ADMIN_EXT_APP = "55";
    public static final String G_FUND_SRCS = "56";
    public static final String G_RUN_JOB_SERVICES = "58";
    public static final String G_RSRC_COSTS = "62";
    public static final String G_EDIT_RSRC_TEAM = "68";
    public static final String G_READONLY_SDK = "69";
    public static final String G_EDIT_GLOBAL_CHANGE = "70";
    public static final String G_EDIT_RSRC_CURVE = "71";
    public static final String G_EDIT_UDF = "72";
    public static final String G_ADD_DEL_SECURE_CODES = "103";
    public static final String G_EDIT_SECURE_CODES = "104";
    public static final String G_ASSIGN_SECURE_CODES = "105";
    public static final String G_VIEW_SECURE_CODES = "106";
    public static final String G_VIEW_ROLE_PROFICIENCY = "108";
    public static final String G_EDIT_PROJ_WBS_LAYOUT = "113";
    public static final String G_EDIT_MSP_TEMPLATES = "114";
    public static final String G_ADD_ISSUE_CODES = "115";
    public static final String G_EDIT_ISSUE_CODES = "116";
    public static final String G_DELETE_ISSUE_CODES = "117";
    public static final String G_EDIT_ACT_STEP_TEMP = "118";
    public static final String G_EDIT_FIN_PERIOD_DATES = "119";
    public static final String G_RESOURCE_CALENDAR = "125";
    public static final String G_ADD_RESOURCE = "126";
    public static final String G_DELETE_RESOURCE = "127";
    public static final String G_ADD_GLOBAL_ACTIVITY_CODES = "129";
    public static final String G_DELETE_GLOBAL_ACTIVITY_CODES = "130";
    public static final String G_EDIT_ISSUE_TEMPLATE = "131";
    public static final String G_ADD_GLOBAL_PROJECT_CODES = "134";
    public static final String G_DELETE_GLOBAL_PROJECT_CODES = "135";
    public static final String G_EDIT_GLOBAL_RESOURCE_CODES = "136";
    public static final String G_ADD_GLOBAL_RESOURCE_CODES = "137";
    public static final String G_DELETE_GLOBAL_RESOURCE_CODES = "138";
    public static final String G_EDIT_GLOBAL_SCENARIOS = "149";
    public static final String G_EDIT_GLOBAL_DASHBOARDS = "150";
    public static final String G_EDIT_NAVIGATION_VIEW = "152";
    public static final String G_IMPORT_XML = "153";
    public static final String G_EDIT_PROJECT_FROM_SCORECARD = "155";
    public static final String G_IMPORT_XLS = "156";
    public static final String G_MANAGE_PROJECT_TEMPLATES = "158";
    public static final String G_EDIT_CURRENCIES = "159";
    public static final String G_EDIT_RISK_CATEGORIES_SCALES_MATRICES = "160";
    public static final String G_EDIT_RATE_TYPES_UNITS_MEASURE = "162";
    public static final String G_APP_SETTINGS = "163";
    public static final String G_PROVISION_USERS_FROM_LDAP = "164";
    public static final String G_RUN_GLOBAL_JOB_SERVICES = "167";
    public static final String G_EDIT_LOCATIONS = "168";
    public static final String G_ADD_EDIT_DELETE_TIMESCALE_LOGIC_DIAGRAMS = "169";
    public static final String G_ADD_EDIT_DELETE_VISUALIZER_FILTERS = "170";
    
    /**
     * Project ids. Their numbers interleave with the global ones without sharing any value; for
     * example P_EPS_FIN "23" falls between global "22" and "26". This keeps the group of any
     * numeric id unambiguous.
     */
    public static final String P_PROP = "4";
    /**
     * Separate from G_ADMIN_EXT_APP ("55"). The project and global forms of this privilege are
     * different ids and sit in different sets.
     */
    public static final String P_ADMIN_EXT_APP = "5";
    public static final String P_SCHED = "6";
    public static final String P_BASE = "7";
    public static final String P_WPS_DOCS = "8";
    public static final String P_COST = "12";
    public static final String P_WBS_NO_FIN = "14";
    public static final String P_TSHT = "16";
    public static final String P_EXPENSE = "17";
    public static final String P_RISK = "18";
    public static final String P_PRED = "19";
    public static final String P_TASKNOPRED = "20";
    public static final String P_WBS_FIN = "21";
    public static final String P_EPS_FIN = "23";
    public static final String P_EDIT_PROJECT_ACTIVITY_CODES = "39";
    public static final String P_MONITOR = "40";
    public static final String P_PUBLISH = "41";
    public static final String P_EDREPORT = "46";
    public static final String P_CALENDAR = "47";
    public static final String P_RUN_GLOBALCHANGE = "48";
    public static final String P_CHECKINOUT = "50";
    public static final String P_SUM_PROJ = "57";
    public static final String P_EPS_NO_FIN = "59";
    public static final String P_VIEW_EXPEDITION = "63";
    public static final String P_CREATE_PROJ = "64";
    public static final String P_DELETE_PROJ = "65";
    public static final String P_DELETE_PROJ_ACTS = "66";
    public static final String P_DELETE_PROJ_ACTS_TS = "67";
    public static final String P_RESOURCE_REQUEST = "73";
    public static final String P_CLOSE_OUT_PERIOD = "107";
    public static final String P_EDIT_TEMPLATE = "109";
    public static final String P_CREATE_WORKGROUP = "110";
    public static final String P_DELETE_WORKGROUP = "111";
    public static final String P_WORKSPACE = "112";
    public static final String P_EDIT_PERIOD_PERF = "120";
    public static final String P_LEVEL_PROJECT = "122";
    public static final String P_APPLY_ACTUALS = "123";
    /**
     * Declared out of numeric order, before "124" and "142". Neither declaration order nor the
     * order of the add calls matters, because a HashSet keeps no insertion order.
     */
    public static final String P_UPDATE_BASELINES = "128"; //Update Project Baselines
    public static final String P_EDIT_ASSIGN_RESOURCE_PLANNING = "124";
    public static final String P_EDIT_ROLE_ASSIGNMENT_FOR_RESOURCE_PLANNING = "146";
    public static final String P_EDIT_COMMITTED_FLAG_FOR_RESOURCE_PLANNING = "147";
    public static final String P_ASSIGN_BASELINES = "142"; //Assign Project Baseline
    public static final String P_ADD_PROJECT_ACTIVITY_CODES = "132"; //add project activity codes
    public static final String P_DELETE_PROJECT_ACTIVITY_CODES = "133"; //delete project activity codes
    public static final String P_EDIT_EPS_ACTIVITY_CODES = "139"; //edit EPS activity codes
    public static final String P_ADD_EPS_ACTIVITY_CODES = "140"; //add EPS activity codes
    public static final String P_DELETE_EPS_ACTIVITY_CODES = "141";   //delete EPS activity codes
    public static final String P_EDIT_EXPEDITION_PROJLINK = "144"; //Edit expedition project
    public static final String P_EDIT_ACTIVITY_ID = "145";
    public static final String P_EDIT_FUTURE_PERIODS = "148";
    public static final String P_ADDEDIT_PROJECT_LAYOUT = "154";
    public static final String P_ALLOW_ERP_INTEGRATION = "157";
    public static final String P_EDIT_RISKS = "161";
    public static final String P_EDIT_PUB_PRIORITY = "166";
    public static final String P_ADD_EDIT_DELETE_PROJECT_VISUALIZER_LAYOUTS = "171";
    public static final String P_ALLOW_INTG_WITH_UNIFIER = "172";
    public static final String P_SEND_PROJECT_DATA_TO_UNIFIER = "173";
    /**
     * Although declared after the project block, these six G_ ids, "174" to "179", belong to the
     * global group. They are added to G_PRIVILEGES_SET, not P_PRIVILEGES_SET.
     */
    public static final String G_EDIT_OVERHEAD_CODES = "174";
    public static final String G_EDIT_NOTEBOOK_TOPICS = "175";
    public static final String G_EDIT_EXPENSE_CATEGORIES = "176";
    public static final String G_EDIT_BASELINE_TYPES = "177";
    public static final String G_EDIT_DOCUMENT_CATEGORIES = "178";
    public static final String G_EDIT_DOCUMENT_STATUS = "179";
    /**
     * Not a numeric id and in neither set, so contains is false for it on both.
     * ProjectPrivilegeMapping uses it as the legacy id of SUPER_USER.
     */
    public static final String SUPERUSER = "superuser";
    /**
     * Also in neither set. ProjectPrivilegeMapping.VIEW passes the literal "VIEW" rather than this
     * constant, so the two agree only because their text is equal.
     */
    public static final String VIEW_NODE = "VIEW";

    /**
     * Global set. Collections.unmodifiableSet wraps the filled HashSet, so add, remove or clear on
     * it throws UnsupportedOperationException, and the contents can change only by editing the
     * initializer below. It is built during class initialization, so it is complete before any
     * caller can read it.
     */
    public static final Set<String> G_PRIVILEGES_SET = Collections
            .unmodifiableSet(new HashSet<String>()
            {
                // The anonymous subclass of HashSet inherits Serializable, so it declares its own
                // serialVersionUID. Changing the value makes earlier serialized instances of this
                // subclass fail to deserialize.
                private static final long serialVersionUID = -2541966617593774157L;

                {
                    // Instance initializer of the anonymous subclass. It runs while the set is
                    // being constructed, so every add finishes before unmodifiableSet wraps the
                    // result. Being in a static context, the subclass holds no reference to an
                    // enclosing instance.
                    add(G_ADMIN_PREF);
                    // The six ids "174" to "179" are added first here although declared last;
                    // order is irrelevant to a HashSet. An id added twice would simply be stored
                    // once.
                    add(G_EDIT_OVERHEAD_CODES);
                    add(G_EDIT_NOTEBOOK_TOPICS);
                    add(G_EDIT_EXPENSE_CATEGORIES);
                    add(G_EDIT_BASELINE_TYPES);
                    add(G_EDIT_DOCUMENT_CATEGORIES);
                    add(G_EDIT_DOCUMENT_STATUS);
                    
                    add(G_RSRC);
                    add(G_TSHT);
                    add(G_ACCT);
                    add(G_IMPORT);

                    add(G_EDREPORT);
                    add(G_EDTRAKVIEWS);
                    add(G_ROLE);
                    add(G_EDIT_GLOBAL_ACTIVITY_CODES);
                    add(G_CALENDAR);
                    add(G_SECURITY_PROFILE);
                    add(G_USERS);
                    add(G_TIMESHEET_DATES);
                    add(G_EDACTVVIEWS);
                    add(G_OBS);
                    add(G_EDIT_GLOBAL_PROJECT_CODES);
                    add(G_PORTFOLIOS);
                    add(G_ADMIN_EXT_APP);
                    add(G_FUND_SRCS);
                    add(G_RUN_JOB_SERVICES);
                    add(G_RSRC_COSTS);
                    add(G_EDIT_RSRC_TEAM);
                    add(G_READONLY_SDK);
                    add(G_EDIT_GLOBAL_CHANGE);
                    add(G_EDIT_RSRC_CURVE);
                    add(G_EDIT_UDF);
                    add(G_ADD_DEL_SECURE_CODES);
                    add(G_EDIT_SECURE_CODES);
                    add(G_ASSIGN_SECURE_CODES);
                    add(G_VIEW_SECURE_CODES);
                    add(G_VIEW_ROLE_PROFICIENCY);
                    add(G_EDIT_PROJ_WBS_LAYOUT);
                    add(G_EDIT_MSP_TEMPLATES);
                    add(G_ADD_ISSUE_CODES);
                    add(G_EDIT_ISSUE_CODES);
                    add(G_DELETE_ISSUE_CODES);
                    add(G_EDIT_ACT_STEP_TEMP);
                    add(G_EDIT_FIN_PERIOD_DATES);
                    add(G_RESOURCE_CALENDAR);
                    add(G_ADD_RESOURCE);
                    add(G_DELETE_RESOURCE);
                    add(G_ADD_GLOBAL_ACTIVITY_CODES);
                    add(G_DELETE_GLOBAL_ACTIVITY_CODES);
                    add(G_EDIT_ISSUE_TEMPLATE);
                    add(G_ADD_GLOBAL_PROJECT_CODES);
                    add(G_DELETE_GLOBAL_PROJECT_CODES);
                    add(G_EDIT_GLOBAL_RESOURCE_CODES);
                    add(G_ADD_GLOBAL_RESOURCE_CODES);
                    add(G_DELETE_GLOBAL_RESOURCE_CODES);
                    add(G_EDIT_GLOBAL_SCENARIOS);
                    add(G_EDIT_GLOBAL_DASHBOARDS);
                    add(G_EDIT_NAVIGATION_VIEW);
                    add(G_IMPORT_XML);
                    add(G_EDIT_PROJECT_FROM_SCORECARD);
                    add(G_IMPORT_XLS);
                    // The add calls are not sorted: G_EDIT_CURRENCIES "159" is followed by
                    // G_EDIT_LOCATIONS "168", and then by lower ids again. They do not need to be
                    // sorted.
                    add(G_EDIT_CURRENCIES);
                    add(G_EDIT_LOCATIONS);
                    add(G_EDIT_RISK_CATEGORIES_SCALES_MATRICES);
                    add(G_EDIT_RATE_TYPES_UNITS_MEASURE);
                    add(G_APP_SETTINGS);
                    add(G_MANAGE_PROJECT_TEMPLATES);
                    add(G_PROVISION_USERS_FROM_LDAP);
                    add(G_RUN_GLOBAL_JOB_SERVICES);
                    add(G_ADD_EDIT_DELETE_TIMESCALE_LOGIC_DIAGRAMS);
                    // There are 71 global constants and 71 add calls here, one for each. A new
                    // global id needs both a constant and an add call, or
                    // G_PRIVILEGES_SET.contains will report false for it.
                    add(G_ADD_EDIT_DELETE_VISUALIZER_FILTERS);
                }
            });

    /**
     * Project set, built and wrapped the same way as G_PRIVILEGES_SET and equally read-only. It
     * holds only the numeric P_ ids. SUPERUSER and VIEW_NODE are absent, so
     * ProjectPrivilegeMapping registers two ids that this set does not contain.
     */
    public static final Set<String> P_PRIVILEGES_SET = Collections
            .unmodifiableSet(new HashSet<String>()
            {
                // Separate serialVersionUID, because this is a second anonymous HashSet subclass
                // with its own serialized form.
                private static final long serialVersionUID = -5074138110097915581L;

                {
                    add(P_PROP);
                    add(P_ADMIN_EXT_APP);
                    add(P_SCHED);
                    add(P_BASE);
                    add(P_WPS_DOCS);

                    add(P_COST);
                    add(P_WBS_NO_FIN);
                    add(P_TSHT);
                    add(P_EXPENSE);
                    add(P_RISK);
                    add(P_PRED);
                    add(P_TASKNOPRED);
                    add(P_WBS_FIN);
                    add(P_EPS_FIN);
                    add(P_EDIT_PROJECT_ACTIVITY_CODES);
                    add(P_MONITOR);
                    add(P_PUBLISH);
                    add(P_EDREPORT);
                    add(P_CALENDAR);
                    add(P_RUN_GLOBALCHANGE);
                    add(P_CHECKINOUT);
                    add(P_SUM_PROJ);
                    add(P_EPS_NO_FIN);
                    add(P_VIEW_EXPEDITION);
                    add(P_CREATE_PROJ);
                    add(P_DELETE_PROJ);
                    add(P_DELETE_PROJ_ACTS);
                    add(P_DELETE_PROJ_ACTS_TS);
                    add(P_RESOURCE_REQUEST);
                    add(P_CLOSE_OUT_PERIOD);
                    add(P_EDIT_TEMPLATE);
                    add(P_CREATE_WORKGROUP);
                    add(P_DELETE_WORKGROUP);
                    add(P_WORKSPACE);
                    add(P_EDIT_PERIOD_PERF);
                    add(P_LEVEL_PROJECT);
                    add(P_APPLY_ACTUALS);
                    add(P_UPDATE_BASELINES);

                    add(P_EDIT_ASSIGN_RESOURCE_PLANNING);
                    add(P_EDIT_ROLE_ASSIGNMENT_FOR_RESOURCE_PLANNING);
                    add(P_EDIT_COMMITTED_FLAG_FOR_RESOURCE_PLANNING);
                    add(P_ASSIGN_BASELINES);
                    add(P_ADD_PROJECT_ACTIVITY_CODES);
                    add(P_DELETE_PROJECT_ACTIVITY_CODES);
                    add(P_EDIT_EPS_ACTIVITY_CODES);
                    add(P_ADD_EPS_ACTIVITY_CODES);
                    add(P_DELETE_EPS_ACTIVITY_CODES);
                    add(P_EDIT_EXPEDITION_PROJLINK);
                    add(P_EDIT_ACTIVITY_ID);
                    add(P_EDIT_FUTURE_PERIODS);        
                    add(P_ADDEDIT_PROJECT_LAYOUT); //154
                    add(P_ALLOW_ERP_INTEGRATION); //157
                    add(P_EDIT_RISKS); //161
                    add(P_EDIT_PUB_PRIORITY);
                    add(P_ADD_EDIT_DELETE_PROJECT_VISUALIZER_LAYOUTS);
                    add(P_ALLOW_INTG_WITH_UNIFIER);
                    // Each of the 57 P_ constants declared above has exactly one add call in this
                    // initializer. A new project id needs both, plus a ProjectPrivilegeMapping
                    // constant if it should have an action name.
                    add(P_SEND_PROJECT_DATA_TO_UNIFIER);
                }
            });
}
