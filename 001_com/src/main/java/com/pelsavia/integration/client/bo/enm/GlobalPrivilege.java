/*
 * Defines a closed set of 73 global privilege values, plus a NULL placeholder, on top of EnumType.
 * Each value is an index into two parallel arrays: one holds upper-case codes and the other holds
 * human-readable descriptions. A static map resolves either form, case-insensitively, back to the
 * shared instance. A separate switch resolves the bare index. Both lookups fall back to NULL
 * instead of returning null, and callers can read copies of the two arrays to list every code or
 * description in index order.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum-style class with a private constructor. The only instances are the static constants below,
 * so any result of the lookup methods can be compared with those constants by identity. The index
 * field comes from EnumType. Adding a privilege means touching five places that must agree: both
 * arrays, a new constant with the next index, two map entries and a switch case.
 */
public class GlobalPrivilege
  extends EnumType
{
  /**
   * Upper-case codes indexed by privilege number, so valueNames[i] belongs to the constant built
   * with new GlobalPrivilege(i). It holds 73 entries, indexes 0 to 72. It must stay declared above
   * the constants, because static fields initialise in text order and the constructor reads
   * valueNames.length. If the constants came first, that read would hit a null array during class
   * initialisation.
   */
  private static final String[] valueNames = {
    "G_ADMIN_PREF", "G_RSRC", "G_TSHT", "G_ACCT",
    "G_IMPORT", "G_EDREPORT", "G_EDTRAKVIEWS",
    "G_ROLE", "G_ACTCODES", "G_CALENDAR",
    "G_SECURITY_PROFILE", "G_USERS", "G_TIMESHEET_DATES",
    "G_EDACTVVIEWS", "G_OBS", "G_EDIT_GLOBAL_PROJECT_CODES",
    "G_PORTFOLIOS", "G_ADMIN_EXT_APP", "G_FUND_SRCS",
    "G_RUN_JOB_SERVICES", "G_RSRC_COSTS", "G_EDIT_RSRC_TEAM",
    "G_READONLY_SDK", "G_EDIT_GLOBAL_CHANGE", "G_EDIT_RSRC_CURVE",
    "G_EDIT_UDF", "G_ADD_DEL_SECURE_CODES", "G_EDIT_SECURE_CODES",
    "G_ASSIGN_SECURE_CODES", "G_VIEW_SECURE_CODES", "G_VIEW_ROLE_PROFICIENCY",
    "G_EDIT_PROJ_WBS_LAYOUT", "G_EDIT_MSP_TEMPLATES", "G_ADD_ISSUE_CODES",
    "G_EDIT_ISSUE_CODES", "G_DELETE_ISSUE_CODES", "G_EDIT_ACT_STEP_TEMP",
    "G_EDIT_FIN_PERIOD_DATES", "G_RESOURCE_CALENDAR", "G_ADD_RESOURCE",
    "G_DELETE_RESOURCE", "G_ADD_GLOBAL_ACTIVITY_CODES", "G_DELETE_GLOBAL_ACTIVITY_CODES",
    "G_ADD_PROJECT_CODES", "G_DELETE_PROJECT_CODES", "G_EDIT_RESOURCE_CODES",
    "G_ADD_RESOURCE_CODES", "G_DELETE_RESOURCE_CODES", "G_EDIT_ISSUE_FORMS",
    "G_EDIT_GLOBAL_SCENARIOS", "G_EDIT_GLOBAL_DASHBOARDS", "G_EDIT_NAVIGATION_VIEW",
    "G_IMPORT_XML", "G_EDIT_PROJECT_FROM_SCORECARD", "G_IMPORT_XLS",
    "G_MANAGE_PROJECT_TEMPLATES", "G_EDIT_CURRENCIES",
    "G_EDIT_RISK_CATEGORIES_SCALES_MATRICES", "G_EDIT_RATE_TYPES_UNITS_MEASURE",
    "G_APP_SETTINGS", "G_PROVISION_USERS_FROM_LDAP", "G_RUN_GLOBAL_JOB_SERVICES",
    "G_EDIT_LOCATIONS", "G_ADD_EDIT_DELETE_TIMESCALE_LOGIC_DIAGRAMS",
    "G_ADD_EDIT_DELETE_VISUALIZER_FILTERS", "G_ADD_ROLE_CODES", "G_EDIT_ROLE_CODES",
    "G_DELETE_ROLE_CODES", "G_ALLOW_USER_TO_WORK_OFFLINE", "G_ADD_ASSIGNMENT_CODES",
    "G_EDIT_ASSIGNMENT_CODES", "G_DELETE_ASSIGNMENT_CODES", "G_VIEW_PUBLISHED_AUDIT_DATA"
  };
  
  /**
   * Descriptions parallel to valueNames, entry for entry, so index 3 is "G_ACCT" in one and "Add
   * Edit Delete Cost Accounts" in the other. It also has 73 entries. getDescription, toString and
   * the description half of the lookup map all rely on both arrays keeping the same order and
   * length.
   */
  private static final String[] descriptions = {
    "Add Edit Delete Categories and Overhead Codes", "Edit Resources", "Approve Resource Timesheets",
    "Add Edit Delete Cost Accounts", "Import XER MPP MPX and P3", "Add Edit Delete Global Reports",
    "Edit Global Tracking Layouts", "Add Edit Delete Roles", "Edit Global Activity Codes",
    "Add Edit Delete Global Calendars", "Add Edit Delete Security Profiles", "Add Edit Delete Users",
    "Add Edit Delete Timesheet Period Dates", "Add Edit Delete Global Activity and Assignment Views and Filters",
    "Add Edit Delete OBS", "Edit Project Codes", "Add Edit Delete Global Portfolios",
    "Administer Global External Applications", "Add Edit Delete Funding Sources", "Administer Project Scheduled Services",
    "View Resource and Role Costs and Financials", "Add Edit Delete Global Resource and Role Teams",
    "View All Global and Project Data via SDK", "Edit Global Change Definitions", "Add Edit Delete Resource Curves",
    "Add Edit Delete User Defined Fields", "Add Delete Secure Codes", "Edit Secure Codes",
    "Assign Secure Codes", "View Secure Codes", "View Resource Role Proficiency",
    "Add Edit Delete Global Project WBS Portfolio Views and Filters", "Add Edit Delete MSP Templates",
    "Add Global Issue Codes", "Edit Global Issue Codes", "Delete Global Issue Codes",
    "Add Edit Delete Activity Step Templates", "Add Edit Delete Financial Period Dates",
    "Add Edit Delete Resource Calendars", "Add Resources", "Delete Resources",
    "Add Global Activity Codes", "Delete Global Activity Codes", "Add Project Codes",
    "Delete Project Codes", "Edit Resource Codes", "Add Resource Codes", "Delete Resource Codes",
    "Add Edit Delete Issue Forms", "Add Edit Delete Global Scenarios", "Add Edit Delete Global Dashboards",
    "Add Edit Delete User Interface Views", "Import XML", "Edit Projects from Scorecards",
    "Import XLS", "Add Edit Delete Project Templates", "Add Edit Delete Currencies",
    "Add Edit Delete Risk Categories Matrices and Thresholds", "Add Edit Delete Rate Types and Units of Measure",
    "Edit Application Settings", "Provision Users from LDAP", "Administer Global Scheduled Services",
    "Add Edit Delete Locations", "Add Edit Delete Global Visualizer Layouts", 
    "Add Edit Delete Global Visualizer Filters", "Add Role Codes", "Edit Role Codes",
    "Delete Role Codes", "Allow User to Work Offline", "Add Assignment Codes", "Edit Assignment Codes",
    "Delete Assignment Codes", "View Published Audit Data"
  };
  
  /**
   * Placeholder returned when a lookup finds nothing. The constructor skips assignment for -1, so
   * index stays as EnumType sets it. getValue and getDescription give null and "" only while that
   * index is negative.
   */
  public static final GlobalPrivilege NULL = new GlobalPrivilege(-1);
  
  /**
   * Each constant's constructor argument is its position in valueNames and descriptions, and the
   * int lookup switch repeats the same numbers. Renumbering one constant without the arrays and
   * the switch would make the code, the description and the int lookup disagree.
   */
  public static final GlobalPrivilege ADD_EDIT_DELETE_CATEGORIES_AND_OVERHEAD_CODES = new GlobalPrivilege(0);
  public static final GlobalPrivilege EDIT_RESOURCES = new GlobalPrivilege(1);
  public static final GlobalPrivilege APPROVE_RESOURCE_TIMESHEETS = new GlobalPrivilege(2);
  public static final GlobalPrivilege ADD_EDIT_DELETE_COST_ACCOUNTS = new GlobalPrivilege(3);
  public static final GlobalPrivilege IMPORT_XER_MPP_MPX_AND_P3 = new GlobalPrivilege(4);
  public static final GlobalPrivilege ADD_EDIT_DELETE_GLOBAL_REPORTS = new GlobalPrivilege(5);
  public static final GlobalPrivilege EDIT_GLOBAL_TRACKING_LAYOUTS = new GlobalPrivilege(6);
  public static final GlobalPrivilege ADD_EDIT_DELETE_ROLES = new GlobalPrivilege(7);
  public static final GlobalPrivilege EDIT_GLOBAL_ACTIVITY_CODES = new GlobalPrivilege(8);
  public static final GlobalPrivilege ADD_EDIT_DELETE_GLOBAL_CALENDARS = new GlobalPrivilege(9);
  public static final GlobalPrivilege ADD_EDIT_DELETE_SECURITY_PROFILES = new GlobalPrivilege(10);
  public static final GlobalPrivilege ADD_EDIT_DELETE_USERS = new GlobalPrivilege(11);
  public static final GlobalPrivilege ADD_EDIT_DELETE_TIMESHEET_PERIOD_DATES = new GlobalPrivilege(12);
  public static final GlobalPrivilege ADD_EDIT_DELETE_GLOBAL_ACTIVITY_AND_ASSIGNMENT_VIEWS_AND_FILTERS = new GlobalPrivilege(13);
  public static final GlobalPrivilege ADD_EDIT_DELETE_OBS = new GlobalPrivilege(14);
  /**
   * The code at index 15 is G_EDIT_GLOBAL_PROJECT_CODES even though the constant name has no
   * GLOBAL. String lookup therefore works with "g_edit_global_project_codes" or "edit project
   * codes", but not with the constant's own name.
   */
  public static final GlobalPrivilege EDIT_PROJECT_CODES = new GlobalPrivilege(15);
  public static final GlobalPrivilege ADD_EDIT_DELETE_GLOBAL_PORTFOLIOS = new GlobalPrivilege(16);
  public static final GlobalPrivilege ADMINISTER_GLOBAL_EXTERNAL_APPLICATIONS = new GlobalPrivilege(17);
  public static final GlobalPrivilege ADD_EDIT_DELETE_FUNDING_SOURCES = new GlobalPrivilege(18);
  /**
   * Index 19 holds the code G_RUN_JOB_SERVICES, which the map binds to this project-level
   * constant. Index 61, ADMINISTER_GLOBAL_SCHEDULED_SERVICES, holds G_RUN_GLOBAL_JOB_SERVICES. The
   * two codes differ only by the word GLOBAL.
   */
  public static final GlobalPrivilege ADMINISTER_PROJECT_SCHEDULED_SERVICES = new GlobalPrivilege(19);
  public static final GlobalPrivilege VIEW_RESOURCE_AND_ROLE_COSTS_AND_FINANCIALS = new GlobalPrivilege(20);
  public static final GlobalPrivilege ADD_EDIT_DELETE_GLOBAL_RESOURCE_AND_ROLE_TEAMS = new GlobalPrivilege(21);
  public static final GlobalPrivilege VIEW_ALL_GLOBAL_AND_PROJECT_DATA_VIA_SDK = new GlobalPrivilege(22);
  public static final GlobalPrivilege EDIT_GLOBAL_CHANGE_DEFINITIONS = new GlobalPrivilege(23);
  public static final GlobalPrivilege ADD_EDIT_DELETE_RESOURCE_CURVES = new GlobalPrivilege(24);
  public static final GlobalPrivilege ADD_EDIT_DELETE_USER_DEFINED_FIELDS = new GlobalPrivilege(25);
  public static final GlobalPrivilege ADD_DELETE_SECURE_CODES = new GlobalPrivilege(26);
  public static final GlobalPrivilege EDIT_SECURE_CODES = new GlobalPrivilege(27);
  public static final GlobalPrivilege ASSIGN_SECURE_CODES = new GlobalPrivilege(28);
  public static final GlobalPrivilege VIEW_SECURE_CODES = new GlobalPrivilege(29);
  public static final GlobalPrivilege VIEW_RESOURCE_ROLE_PROFICIENCY = new GlobalPrivilege(30);
  public static final GlobalPrivilege ADD_EDIT_DELETE_GLOBAL_PROJECT_WBS_PORTFOLIO_VIEWS_AND_FILTERS = new GlobalPrivilege(31);
  public static final GlobalPrivilege ADD_EDIT_DELETE_MSP_TEMPLATES = new GlobalPrivilege(32);
  public static final GlobalPrivilege ADD_GLOBAL_ISSUE_CODES = new GlobalPrivilege(33);
  public static final GlobalPrivilege EDIT_GLOBAL_ISSUE_CODES = new GlobalPrivilege(34);
  public static final GlobalPrivilege DELETE_GLOBAL_ISSUE_CODES = new GlobalPrivilege(35);
  public static final GlobalPrivilege ADD_EDIT_DELETE_ACTIVITY_STEP_TEMPLATES = new GlobalPrivilege(36);
  public static final GlobalPrivilege ADD_EDIT_DELETE_FINANCIAL_PERIOD_DATES = new GlobalPrivilege(37);
  public static final GlobalPrivilege ADD_EDIT_DELETE_RESOURCE_CALENDARS = new GlobalPrivilege(38);
  public static final GlobalPrivilege ADD_RESOURCES = new GlobalPrivilege(39);
  public static final GlobalPrivilege DELETE_RESOURCES = new GlobalPrivilege(40);
  public static final GlobalPrivilege ADD_GLOBAL_ACTIVITY_CODES = new GlobalPrivilege(41);
  public static final GlobalPrivilege DELETE_GLOBAL_ACTIVITY_CODES = new GlobalPrivilege(42);
  public static final GlobalPrivilege ADD_PROJECT_CODES = new GlobalPrivilege(43);
  public static final GlobalPrivilege DELETE_PROJECT_CODES = new GlobalPrivilege(44);
  public static final GlobalPrivilege EDIT_RESOURCE_CODES = new GlobalPrivilege(45);
  public static final GlobalPrivilege ADD_RESOURCE_CODES = new GlobalPrivilege(46);
  public static final GlobalPrivilege DELETE_RESOURCE_CODES = new GlobalPrivilege(47);
  public static final GlobalPrivilege ADD_EDIT_DELETE_ISSUE_FORMS = new GlobalPrivilege(48);
  public static final GlobalPrivilege ADD_EDIT_DELETE_GLOBAL_SCENARIOS = new GlobalPrivilege(49);
  public static final GlobalPrivilege ADD_EDIT_DELETE_GLOBAL_DASHBOARDS = new GlobalPrivilege(50);
  public static final GlobalPrivilege ADD_EDIT_DELETE_USER_INTERFACE_VIEWS = new GlobalPrivilege(51);
  public static final GlobalPrivilege IMPORT_XML = new GlobalPrivilege(52);
  public static final GlobalPrivilege EDIT_PROJECTS_FROM_SCORECARDS = new GlobalPrivilege(53);
  public static final GlobalPrivilege IMPORT_XLS = new GlobalPrivilege(54);
  public static final GlobalPrivilege ADD_EDIT_DELETE_PROJECT_TEMPLATES = new GlobalPrivilege(55);
  public static final GlobalPrivilege ADD_EDIT_DELETE_CURRENCIES = new GlobalPrivilege(56);
  public static final GlobalPrivilege ADD_EDIT_DELETE_RISK_CATEGORIES_MATRICES_AND_THRESHOLDS = new GlobalPrivilege(57);
  public static final GlobalPrivilege ADD_EDIT_DELETE_RATE_TYPES_AND_UNITS_OF_MEASURE = new GlobalPrivilege(58);
  public static final GlobalPrivilege EDIT_APPLICATION_SETTINGS = new GlobalPrivilege(59);
  public static final GlobalPrivilege PROVISION_USERS_FROM_LDAP = new GlobalPrivilege(60);
  public static final GlobalPrivilege ADMINISTER_GLOBAL_SCHEDULED_SERVICES = new GlobalPrivilege(61);
  public static final GlobalPrivilege ADD_EDIT_DELETE_LOCATIONS = new GlobalPrivilege(62);
  /**
   * The code for index 63 is G_ADD_EDIT_DELETE_TIMESCALE_LOGIC_DIAGRAMS. Its description says
   * "Layouts" (plural) while the constant name ends in LAYOUT. The map entries use the array
   * strings, so the constant name itself is not a lookup key.
   */
  public static final GlobalPrivilege ADD_EDIT_DELETE_GLOBAL_VISUALIZER_LAYOUT = new GlobalPrivilege(63);
  public static final GlobalPrivilege ADD_EDIT_DELETE_GLOBAL_VISUALIZER_FILTERS = new GlobalPrivilege(64);
  public static final GlobalPrivilege ADD_ROLE_CODES = new GlobalPrivilege(65);
  public static final GlobalPrivilege EDIT_ROLE_CODES = new GlobalPrivilege(66);
  public static final GlobalPrivilege DELETE_ROLE_CODES = new GlobalPrivilege(67);
  public static final GlobalPrivilege ALLOW_USER_TO_WORK_OFFLINE = new GlobalPrivilege(68);
  public static final GlobalPrivilege ADD_ASSIGNMENT_CODES = new GlobalPrivilege(69);
  public static final GlobalPrivilege EDIT_ASSIGNMENT_CODES = new GlobalPrivilege(70);
  public static final GlobalPrivilege DELETE_ASSIGNMENT_CODES = new GlobalPrivilege(71);
  /**
   * Highest index, equal to valueNames.length - 1. Any index past this would fail the
   * constructor's range check, and getValue or getDescription would then use whatever index
   * EnumType left.
   */
  public static final GlobalPrivilege VIEW_PUBLISHED_AUDIT_DATA = new GlobalPrivilege(72);

  /**
   * Lookup table from lower-cased code or lower-cased description to the shared instance. Each of
   * the 73 privileges gets exactly two keys, so the map holds 146 entries. It is filled once in
   * the static block below and not changed by any shown method.
   */
  private static Map<String, GlobalPrivilege> privilegesByKey = new HashMap<String, GlobalPrivilege>();
  
  /**
   * Runs after the constants and the map field are initialised, because it comes later in the
   * text. Every value put here is therefore a non-null constant, and the map exists. Keys are
   * written already lower-cased because getGlobalPrivilege(String) lower-cases its argument before
   * the get.
   */
  static
  {
    // Pattern repeated for every privilege: first the code from valueNames in lower case, then the
    // matching descriptions entry in lower case. Here "G_ADMIN_PREF" becomes "g_admin_pref", and
    // "Add Edit Delete Categories and Overhead Codes" becomes the second key.
    privilegesByKey.put("g_admin_pref", ADD_EDIT_DELETE_CATEGORIES_AND_OVERHEAD_CODES);
    privilegesByKey.put("add edit delete categories and overhead codes", ADD_EDIT_DELETE_CATEGORIES_AND_OVERHEAD_CODES);
    privilegesByKey.put("g_rsrc", EDIT_RESOURCES);
    privilegesByKey.put("edit resources", EDIT_RESOURCES);
    privilegesByKey.put("g_tsht", APPROVE_RESOURCE_TIMESHEETS);
    privilegesByKey.put("approve resource timesheets", APPROVE_RESOURCE_TIMESHEETS);
    privilegesByKey.put("g_acct", ADD_EDIT_DELETE_COST_ACCOUNTS);
    privilegesByKey.put("add edit delete cost accounts", ADD_EDIT_DELETE_COST_ACCOUNTS);
    privilegesByKey.put("g_import", IMPORT_XER_MPP_MPX_AND_P3);
    privilegesByKey.put("import xer mpp mpx and p3", IMPORT_XER_MPP_MPX_AND_P3);
    privilegesByKey.put("g_edreport", ADD_EDIT_DELETE_GLOBAL_REPORTS);
    privilegesByKey.put("add edit delete global reports", ADD_EDIT_DELETE_GLOBAL_REPORTS);
    privilegesByKey.put("g_edtrakviews", EDIT_GLOBAL_TRACKING_LAYOUTS);
    privilegesByKey.put("edit global tracking layouts", EDIT_GLOBAL_TRACKING_LAYOUTS);
    privilegesByKey.put("g_role", ADD_EDIT_DELETE_ROLES);
    privilegesByKey.put("add edit delete roles", ADD_EDIT_DELETE_ROLES);
    privilegesByKey.put("g_actcodes", EDIT_GLOBAL_ACTIVITY_CODES);
    privilegesByKey.put("edit global activity codes", EDIT_GLOBAL_ACTIVITY_CODES);
    privilegesByKey.put("g_calendar", ADD_EDIT_DELETE_GLOBAL_CALENDARS);
    privilegesByKey.put("add edit delete global calendars", ADD_EDIT_DELETE_GLOBAL_CALENDARS);
    privilegesByKey.put("g_security_profile", ADD_EDIT_DELETE_SECURITY_PROFILES);
    privilegesByKey.put("add edit delete security profiles", ADD_EDIT_DELETE_SECURITY_PROFILES);
    privilegesByKey.put("g_users", ADD_EDIT_DELETE_USERS);
    privilegesByKey.put("add edit delete users", ADD_EDIT_DELETE_USERS);
    privilegesByKey.put("g_timesheet_dates", ADD_EDIT_DELETE_TIMESHEET_PERIOD_DATES);
    privilegesByKey.put("add edit delete timesheet period dates", ADD_EDIT_DELETE_TIMESHEET_PERIOD_DATES);
    privilegesByKey.put("g_edactvviews", ADD_EDIT_DELETE_GLOBAL_ACTIVITY_AND_ASSIGNMENT_VIEWS_AND_FILTERS);
    privilegesByKey.put("add edit delete global activity and assignment views and filters", ADD_EDIT_DELETE_GLOBAL_ACTIVITY_AND_ASSIGNMENT_VIEWS_AND_FILTERS);
    privilegesByKey.put("g_obs", ADD_EDIT_DELETE_OBS);
    privilegesByKey.put("add edit delete obs", ADD_EDIT_DELETE_OBS);
    privilegesByKey.put("g_edit_global_project_codes", EDIT_PROJECT_CODES);
    privilegesByKey.put("edit project codes", EDIT_PROJECT_CODES);
    privilegesByKey.put("g_portfolios", ADD_EDIT_DELETE_GLOBAL_PORTFOLIOS);
    privilegesByKey.put("add edit delete global portfolios", ADD_EDIT_DELETE_GLOBAL_PORTFOLIOS);
    privilegesByKey.put("g_admin_ext_app", ADMINISTER_GLOBAL_EXTERNAL_APPLICATIONS);
    privilegesByKey.put("administer global external applications", ADMINISTER_GLOBAL_EXTERNAL_APPLICATIONS);
    privilegesByKey.put("g_fund_srcs", ADD_EDIT_DELETE_FUNDING_SOURCES);
    privilegesByKey.put("add edit delete funding sources", ADD_EDIT_DELETE_FUNDING_SOURCES);
    // This project-level code and "g_run_global_job_services" further down resolve to different
    // constants, indexes 19 and 61. A typo between them would silently select the other privilege
    // instead of falling back to NULL.
    privilegesByKey.put("g_run_job_services", ADMINISTER_PROJECT_SCHEDULED_SERVICES);
    privilegesByKey.put("administer project scheduled services", ADMINISTER_PROJECT_SCHEDULED_SERVICES);
    privilegesByKey.put("g_rsrc_costs", VIEW_RESOURCE_AND_ROLE_COSTS_AND_FINANCIALS);
    privilegesByKey.put("view resource and role costs and financials", VIEW_RESOURCE_AND_ROLE_COSTS_AND_FINANCIALS);
    privilegesByKey.put("g_edit_rsrc_team", ADD_EDIT_DELETE_GLOBAL_RESOURCE_AND_ROLE_TEAMS);
    privilegesByKey.put("add edit delete global resource and role teams", ADD_EDIT_DELETE_GLOBAL_RESOURCE_AND_ROLE_TEAMS);
    privilegesByKey.put("g_readonly_sdk", VIEW_ALL_GLOBAL_AND_PROJECT_DATA_VIA_SDK);
    privilegesByKey.put("view all global and project data via sdk", VIEW_ALL_GLOBAL_AND_PROJECT_DATA_VIA_SDK);
    privilegesByKey.put("g_edit_global_change", EDIT_GLOBAL_CHANGE_DEFINITIONS);
    privilegesByKey.put("edit global change definitions", EDIT_GLOBAL_CHANGE_DEFINITIONS);
    privilegesByKey.put("g_edit_rsrc_curve", ADD_EDIT_DELETE_RESOURCE_CURVES);
    privilegesByKey.put("add edit delete resource curves", ADD_EDIT_DELETE_RESOURCE_CURVES);
    privilegesByKey.put("g_edit_udf", ADD_EDIT_DELETE_USER_DEFINED_FIELDS);
    privilegesByKey.put("add edit delete user defined fields", ADD_EDIT_DELETE_USER_DEFINED_FIELDS);
    privilegesByKey.put("g_add_del_secure_codes", ADD_DELETE_SECURE_CODES);
    privilegesByKey.put("add delete secure codes", ADD_DELETE_SECURE_CODES);
    privilegesByKey.put("g_edit_secure_codes", EDIT_SECURE_CODES);
    privilegesByKey.put("edit secure codes", EDIT_SECURE_CODES);
    privilegesByKey.put("g_assign_secure_codes", ASSIGN_SECURE_CODES);
    privilegesByKey.put("assign secure codes", ASSIGN_SECURE_CODES);
    privilegesByKey.put("g_view_secure_codes", VIEW_SECURE_CODES);
    privilegesByKey.put("view secure codes", VIEW_SECURE_CODES);
    privilegesByKey.put("g_view_role_proficiency", VIEW_RESOURCE_ROLE_PROFICIENCY);
    privilegesByKey.put("view resource role proficiency", VIEW_RESOURCE_ROLE_PROFICIENCY);
    privilegesByKey.put("g_edit_proj_wbs_layout", ADD_EDIT_DELETE_GLOBAL_PROJECT_WBS_PORTFOLIO_VIEWS_AND_FILTERS);
    privilegesByKey.put("add edit delete global project wbs portfolio views and filters", ADD_EDIT_DELETE_GLOBAL_PROJECT_WBS_PORTFOLIO_VIEWS_AND_FILTERS);
    privilegesByKey.put("g_edit_msp_templates", ADD_EDIT_DELETE_MSP_TEMPLATES);
    privilegesByKey.put("add edit delete msp templates", ADD_EDIT_DELETE_MSP_TEMPLATES);
    privilegesByKey.put("g_add_issue_codes", ADD_GLOBAL_ISSUE_CODES);
    privilegesByKey.put("add global issue codes", ADD_GLOBAL_ISSUE_CODES);
    privilegesByKey.put("g_edit_issue_codes", EDIT_GLOBAL_ISSUE_CODES);
    privilegesByKey.put("edit global issue codes", EDIT_GLOBAL_ISSUE_CODES);
    privilegesByKey.put("g_delete_issue_codes", DELETE_GLOBAL_ISSUE_CODES);
    privilegesByKey.put("delete global issue codes", DELETE_GLOBAL_ISSUE_CODES);
    privilegesByKey.put("g_edit_act_step_temp", ADD_EDIT_DELETE_ACTIVITY_STEP_TEMPLATES);
    privilegesByKey.put("add edit delete activity step templates", ADD_EDIT_DELETE_ACTIVITY_STEP_TEMPLATES);
    privilegesByKey.put("g_edit_fin_period_dates", ADD_EDIT_DELETE_FINANCIAL_PERIOD_DATES);
    privilegesByKey.put("add edit delete financial period dates", ADD_EDIT_DELETE_FINANCIAL_PERIOD_DATES);
    privilegesByKey.put("g_resource_calendar", ADD_EDIT_DELETE_RESOURCE_CALENDARS);
    privilegesByKey.put("add edit delete resource calendars", ADD_EDIT_DELETE_RESOURCE_CALENDARS);
    privilegesByKey.put("g_add_resource", ADD_RESOURCES);
    privilegesByKey.put("add resources", ADD_RESOURCES);
    privilegesByKey.put("g_delete_resource", DELETE_RESOURCES);
    privilegesByKey.put("delete resources", DELETE_RESOURCES);
    privilegesByKey.put("g_add_global_activity_codes", ADD_GLOBAL_ACTIVITY_CODES);
    privilegesByKey.put("add global activity codes", ADD_GLOBAL_ACTIVITY_CODES);
    privilegesByKey.put("g_delete_global_activity_codes", DELETE_GLOBAL_ACTIVITY_CODES);
    privilegesByKey.put("delete global activity codes", DELETE_GLOBAL_ACTIVITY_CODES);
    privilegesByKey.put("g_add_project_codes", ADD_PROJECT_CODES);
    privilegesByKey.put("add project codes", ADD_PROJECT_CODES);
    privilegesByKey.put("g_delete_project_codes", DELETE_PROJECT_CODES);
    privilegesByKey.put("delete project codes", DELETE_PROJECT_CODES);
    privilegesByKey.put("g_edit_resource_codes", EDIT_RESOURCE_CODES);
    privilegesByKey.put("edit resource codes", EDIT_RESOURCE_CODES);
    privilegesByKey.put("g_add_resource_codes", ADD_RESOURCE_CODES);
    privilegesByKey.put("add resource codes", ADD_RESOURCE_CODES);
    privilegesByKey.put("g_delete_resource_codes", DELETE_RESOURCE_CODES);
    privilegesByKey.put("delete resource codes", DELETE_RESOURCE_CODES);
    privilegesByKey.put("g_edit_issue_forms", ADD_EDIT_DELETE_ISSUE_FORMS);
    privilegesByKey.put("add edit delete issue forms", ADD_EDIT_DELETE_ISSUE_FORMS);
    privilegesByKey.put("g_edit_global_scenarios", ADD_EDIT_DELETE_GLOBAL_SCENARIOS);
    privilegesByKey.put("add edit delete global scenarios", ADD_EDIT_DELETE_GLOBAL_SCENARIOS);
    privilegesByKey.put("g_edit_global_dashboards", ADD_EDIT_DELETE_GLOBAL_DASHBOARDS);
    privilegesByKey.put("add edit delete global dashboards", ADD_EDIT_DELETE_GLOBAL_DASHBOARDS);
    privilegesByKey.put("g_edit_navigation_view", ADD_EDIT_DELETE_USER_INTERFACE_VIEWS);
    privilegesByKey.put("add edit delete user interface views", ADD_EDIT_DELETE_USER_INTERFACE_VIEWS);
    privilegesByKey.put("g_import_xml", IMPORT_XML);
    privilegesByKey.put("import xml", IMPORT_XML);
    privilegesByKey.put("g_edit_project_from_scorecard", EDIT_PROJECTS_FROM_SCORECARDS);
    privilegesByKey.put("edit projects from scorecards", EDIT_PROJECTS_FROM_SCORECARDS);
    privilegesByKey.put("g_import_xls", IMPORT_XLS);
    privilegesByKey.put("import xls", IMPORT_XLS);
    privilegesByKey.put("g_manage_project_templates", ADD_EDIT_DELETE_PROJECT_TEMPLATES);
    privilegesByKey.put("add edit delete project templates", ADD_EDIT_DELETE_PROJECT_TEMPLATES);
    privilegesByKey.put("g_edit_currencies", ADD_EDIT_DELETE_CURRENCIES);
    privilegesByKey.put("add edit delete currencies", ADD_EDIT_DELETE_CURRENCIES);
    privilegesByKey.put("g_edit_risk_categories_scales_matrices", ADD_EDIT_DELETE_RISK_CATEGORIES_MATRICES_AND_THRESHOLDS);
    privilegesByKey.put("add edit delete risk categories matrices and thresholds", ADD_EDIT_DELETE_RISK_CATEGORIES_MATRICES_AND_THRESHOLDS);
    privilegesByKey.put("g_edit_rate_types_units_measure", ADD_EDIT_DELETE_RATE_TYPES_AND_UNITS_OF_MEASURE);
    privilegesByKey.put("add edit delete rate types and units of measure", ADD_EDIT_DELETE_RATE_TYPES_AND_UNITS_OF_MEASURE);
    privilegesByKey.put("g_app_settings", EDIT_APPLICATION_SETTINGS);
    privilegesByKey.put("edit application settings", EDIT_APPLICATION_SETTINGS);
    privilegesByKey.put("g_provision_users_from_ldap", PROVISION_USERS_FROM_LDAP);
    privilegesByKey.put("provision users from ldap", PROVISION_USERS_FROM_LDAP);
    privilegesByKey.put("g_run_global_job_services", ADMINISTER_GLOBAL_SCHEDULED_SERVICES);
    privilegesByKey.put("administer global scheduled services", ADMINISTER_GLOBAL_SCHEDULED_SERVICES);
    privilegesByKey.put("g_edit_locations", ADD_EDIT_DELETE_LOCATIONS);
    privilegesByKey.put("add edit delete locations", ADD_EDIT_DELETE_LOCATIONS);
    // The key is the lower-cased timescale code and the description form says "layouts". Both
    // resolve to index 63.
    privilegesByKey.put("g_add_edit_delete_timescale_logic_diagrams", ADD_EDIT_DELETE_GLOBAL_VISUALIZER_LAYOUT);
    privilegesByKey.put("add edit delete global visualizer layouts", ADD_EDIT_DELETE_GLOBAL_VISUALIZER_LAYOUT);
    privilegesByKey.put("g_add_edit_delete_visualizer_filters", ADD_EDIT_DELETE_GLOBAL_VISUALIZER_FILTERS);
    privilegesByKey.put("add edit delete global visualizer filters", ADD_EDIT_DELETE_GLOBAL_VISUALIZER_FILTERS);
    privilegesByKey.put("g_add_role_codes", ADD_ROLE_CODES);
    privilegesByKey.put("add role codes", ADD_ROLE_CODES);
    privilegesByKey.put("g_edit_role_codes", EDIT_ROLE_CODES);
    privilegesByKey.put("edit role codes", EDIT_ROLE_CODES);
    privilegesByKey.put("g_delete_role_codes", DELETE_ROLE_CODES);
    privilegesByKey.put("delete role codes", DELETE_ROLE_CODES);
    privilegesByKey.put("g_allow_user_to_work_offline", ALLOW_USER_TO_WORK_OFFLINE);
    privilegesByKey.put("allow user to work offline", ALLOW_USER_TO_WORK_OFFLINE);
    privilegesByKey.put("g_add_assignment_codes", ADD_ASSIGNMENT_CODES);
    privilegesByKey.put("add assignment codes", ADD_ASSIGNMENT_CODES);
    privilegesByKey.put("g_edit_assignment_codes", EDIT_ASSIGNMENT_CODES);
    privilegesByKey.put("edit assignment codes", EDIT_ASSIGNMENT_CODES);
    privilegesByKey.put("g_delete_assignment_codes", DELETE_ASSIGNMENT_CODES);
    privilegesByKey.put("delete assignment codes", DELETE_ASSIGNMENT_CODES);
    privilegesByKey.put("g_view_published_audit_data", VIEW_PUBLISHED_AUDIT_DATA);
    // Last pair, for index 72. A new privilege needs both of its keys added here, or string
    // lookups for it return NULL even though the int lookup and the arrays know it.
    privilegesByKey.put("view published audit data", VIEW_PUBLISHED_AUDIT_DATA);
  }
  
  /**
   * Accepts any int but records it only when it is a valid array index. With 5 the index becomes
   * 5. With -1, or with 73 or more, the assignment is skipped and the inherited index is left as
   * EnumType initialised it.
   */
  private GlobalPrivilege(int type)
  {
    // Checking against valueNames.length rather than a fixed number keeps the bound in step with
    // the array. This is the reason the array must already exist when the constants are created.
    if ((type >= 0) && (type < valueNames.length)) {
      this.index = type;
    }
  }
  
  /**
   * Yields the description rather than the code, so string concatenation and logging show "Edit
   * Resources" and not "G_RSRC". NULL prints as the empty string when its index is negative.
   */
  @Override
  public String toString()
  {
    return getDescription();
  }
  
  /**
   * Returns the upper-case code for this instance by indexing valueNames. Index 2 gives "G_TSHT".
   * A negative index gives null rather than throwing.
   */
  @Override
  public String getValue()
  {
    if (this.index >= 0) {
      return valueNames[this.index];
    }
    return null;
  }
  
  /**
   * Same indexing as getValue, but on descriptions. A negative index gives "" instead of null, so
   * toString never returns null for a negative index.
   */
  @Override
  public String getDescription()
  {
    if (this.index >= 0) {
      return descriptions[this.index];
    }
    return "";
  }
  
  /**
   * Resolves a code or a description, in any letter case, to its constant. "G_RSRC", "g_rsrc" and
   * "EDIT RESOURCES" all give EDIT_RESOURCES. The match must be exact apart from case: "edit
   * resources " with a trailing space or "Edit_Resources" is not a key and yields NULL.
   */
  public static GlobalPrivilege getGlobalPrivilege(String sGlobalPrivilege)
  {
    GlobalPrivilege type = null;
    // A null argument skips the map entirely and drops through to the NULL fallback below.
    if (sGlobalPrivilege != null) {
      // Lower-casing the input is what makes the lookup case-insensitive, since every stored key
      // is already lower case. HashMap.get returns null for an unknown key.
      type = privilegesByKey.get(sGlobalPrivilege.toLowerCase());
    }
    // Turns both the null-argument case and the unknown-key case into NULL, so callers never
    // receive null from this method.
    if (type == null) {
      type = NULL;
    }
    return type;
  }
  
  /**
   * Maps a privilege number straight to its constant without going through the arrays. 0 gives
   * ADD_EDIT_DELETE_CATEGORIES_AND_OVERHEAD_CODES and 72 gives VIEW_PUBLISHED_AUDIT_DATA. Any
   * other int, including -1 and 73, returns NULL.
   */
  public static GlobalPrivilege getGlobalPrivilege(int iGlobalPrivilege)
  {
    GlobalPrivilege type = null;
    // Every case number equals the argument its constant was constructed with. For any index n,
    // getGlobalPrivilege(n).getValue() is therefore valueNames[n]. Example: 60 gives
    // PROVISION_USERS_FROM_LDAP, whose code is "G_PROVISION_USERS_FROM_LDAP".
    switch (iGlobalPrivilege)
    {
    // Each case assigns and breaks. A missing break would fall into the next case and return the
    // neighbouring privilege.
    case 0: 
      type = ADD_EDIT_DELETE_CATEGORIES_AND_OVERHEAD_CODES;
      break;
    case 1: 
      type = EDIT_RESOURCES;
      break;
    case 2: 
      type = APPROVE_RESOURCE_TIMESHEETS;
      break;
    case 3: 
      type = ADD_EDIT_DELETE_COST_ACCOUNTS;
      break;
    case 4: 
      type = IMPORT_XER_MPP_MPX_AND_P3;
      break;
    case 5: 
      type = ADD_EDIT_DELETE_GLOBAL_REPORTS;
      break;
    case 6: 
      type = EDIT_GLOBAL_TRACKING_LAYOUTS;
      break;
    case 7: 
      type = ADD_EDIT_DELETE_ROLES;
      break;
    case 8: 
      type = EDIT_GLOBAL_ACTIVITY_CODES;
      break;
    case 9: 
      type = ADD_EDIT_DELETE_GLOBAL_CALENDARS;
      break;
    case 10: 
      type = ADD_EDIT_DELETE_SECURITY_PROFILES;
      break;
    case 11: 
      type = ADD_EDIT_DELETE_USERS;
      break;
    case 12: 
      type = ADD_EDIT_DELETE_TIMESHEET_PERIOD_DATES;
      break;
    case 13: 
      type = ADD_EDIT_DELETE_GLOBAL_ACTIVITY_AND_ASSIGNMENT_VIEWS_AND_FILTERS;
      break;
    case 14: 
      type = ADD_EDIT_DELETE_OBS;
      break;
    case 15: 
      type = EDIT_PROJECT_CODES;
      break;
    case 16: 
      type = ADD_EDIT_DELETE_GLOBAL_PORTFOLIOS;
      break;
    case 17: 
      type = ADMINISTER_GLOBAL_EXTERNAL_APPLICATIONS;
      break;
    case 18: 
      type = ADD_EDIT_DELETE_FUNDING_SOURCES;
      break;
    case 19: 
      type = ADMINISTER_PROJECT_SCHEDULED_SERVICES;
      break;
    case 20: 
      type = VIEW_RESOURCE_AND_ROLE_COSTS_AND_FINANCIALS;
      break;
    case 21: 
      type = ADD_EDIT_DELETE_GLOBAL_RESOURCE_AND_ROLE_TEAMS;
      break;
    case 22: 
      type = VIEW_ALL_GLOBAL_AND_PROJECT_DATA_VIA_SDK;
      break;
    case 23: 
      type = EDIT_GLOBAL_CHANGE_DEFINITIONS;
      break;
    case 24: 
      type = ADD_EDIT_DELETE_RESOURCE_CURVES;
      break;
    case 25: 
      type = ADD_EDIT_DELETE_USER_DEFINED_FIELDS;
      break;
    case 26: 
      type = ADD_DELETE_SECURE_CODES;
      break;
    case 27: 
      type = EDIT_SECURE_CODES;
      break;
    case 28: 
      type = ASSIGN_SECURE_CODES;
      break;
    case 29: 
      type = VIEW_SECURE_CODES;
      break;
    case 30: 
      type = VIEW_RESOURCE_ROLE_PROFICIENCY;
      break;
    case 31: 
      type = ADD_EDIT_DELETE_GLOBAL_PROJECT_WBS_PORTFOLIO_VIEWS_AND_FILTERS;
      break;
    case 32: 
      type = ADD_EDIT_DELETE_MSP_TEMPLATES;
      break;
    case 33: 
      type = ADD_GLOBAL_ISSUE_CODES;
      break;
    case 34: 
      type = EDIT_GLOBAL_ISSUE_CODES;
      break;
    case 35: 
      type = DELETE_GLOBAL_ISSUE_CODES;
      break;
    case 36: 
      type = ADD_EDIT_DELETE_ACTIVITY_STEP_TEMPLATES;
      break;
    case 37: 
      type = ADD_EDIT_DELETE_FINANCIAL_PERIOD_DATES;
      break;
    case 38: 
      type = ADD_EDIT_DELETE_RESOURCE_CALENDARS;
      break;
    case 39: 
      type = ADD_RESOURCES;
      break;
    case 40: 
      type = DELETE_RESOURCES;
      break;
    case 41: 
      type = ADD_GLOBAL_ACTIVITY_CODES;
      break;
    case 42: 
      type = DELETE_GLOBAL_ACTIVITY_CODES;
      break;
    case 43: 
      type = ADD_PROJECT_CODES;
      break;
    case 44: 
      type = DELETE_PROJECT_CODES;
      break;
    case 45: 
      type = EDIT_RESOURCE_CODES;
      break;
    case 46: 
      type = ADD_RESOURCE_CODES;
      break;
    case 47: 
      type = DELETE_RESOURCE_CODES;
      break;
    case 48: 
      type = ADD_EDIT_DELETE_ISSUE_FORMS;
      break;
    case 49: 
      type = ADD_EDIT_DELETE_GLOBAL_SCENARIOS;
      break;
    case 50: 
      type = ADD_EDIT_DELETE_GLOBAL_DASHBOARDS;
      break;
    case 51: 
      type = ADD_EDIT_DELETE_USER_INTERFACE_VIEWS;
      break;
    case 52: 
      type = IMPORT_XML;
      break;
    case 53: 
      type = EDIT_PROJECTS_FROM_SCORECARDS;
      break;
    case 54: 
      type = IMPORT_XLS;
      break;
    case 55: 
      type = ADD_EDIT_DELETE_PROJECT_TEMPLATES;
      break;
    case 56: 
      type = ADD_EDIT_DELETE_CURRENCIES;
      break;
    case 57: 
      type = ADD_EDIT_DELETE_RISK_CATEGORIES_MATRICES_AND_THRESHOLDS;
      break;
    case 58: 
      type = ADD_EDIT_DELETE_RATE_TYPES_AND_UNITS_OF_MEASURE;
      break;
    case 59: 
      type = EDIT_APPLICATION_SETTINGS;
      break;
    case 60: 
      type = PROVISION_USERS_FROM_LDAP;
      break;
    case 61: 
      type = ADMINISTER_GLOBAL_SCHEDULED_SERVICES;
      break;
    case 62: 
      type = ADD_EDIT_DELETE_LOCATIONS;
      break;
    // The case label and its assignment sit on one line here, and the indentation changes from
    // this point on. The behaviour is the same: assign, then break.
    case 63:  type = ADD_EDIT_DELETE_GLOBAL_VISUALIZER_LAYOUT;
    break;
    case 64:
      type = ADD_EDIT_DELETE_GLOBAL_VISUALIZER_FILTERS;
      break;
      case 65: 
      type = ADD_ROLE_CODES;
      break;
      case 66: 
      type = EDIT_ROLE_CODES;
      break;
      case 67: 
      type = DELETE_ROLE_CODES;
      break;
      case 68: 
      type = ALLOW_USER_TO_WORK_OFFLINE;
      break;
      case 69: 
      type = ADD_ASSIGNMENT_CODES;
      break;
      case 70: 
      type = EDIT_ASSIGNMENT_CODES;
      break;
      case 71: 
      type = DELETE_ASSIGNMENT_CODES;
      break;
      // Last case, with no break. None is needed because the switch ends right after it. A case
      // added below this one would need a break placed here first.
      case 72: 
      type = VIEW_PUBLISHED_AUDIT_DATA;
    }
    // Numbers with no case leave type null. This replaces it with NULL, matching the string
    // lookup's contract.
    if (type == null) {
      type = NULL;
    }
    return type;
  }
  
  /**
   * Gives callers the codes in index order, so element i is getGlobalPrivilege(i).getValue(). A
   * fresh array is built on each call.
   */
  public static String[] getEnumValues()
  {
    String[] fields = new String[valueNames.length];
    // Copying into a new array means a caller that overwrites an element changes only its own
    // copy, never the private valueNames that getValue reads. The String elements themselves are
    // shared but immutable.
    System.arraycopy(valueNames, 0, fields, 0, valueNames.length);
    return fields;
  }
  
  /**
   * Same as getEnumValues but for the descriptions. Element i equals
   * getGlobalPrivilege(i).getDescription() and toString() for indexes 0 to 72.
   */
  public static String[] getEnumDescriptions()
  {
    String[] fields = new String[descriptions.length];
    // The copy keeps callers from altering the private descriptions array that getDescription,
    // toString and the map entries were built from.
    System.arraycopy(descriptions, 0, fields, 0, descriptions.length);
    return fields;
  }
}
