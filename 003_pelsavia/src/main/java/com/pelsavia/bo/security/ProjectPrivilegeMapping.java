/*
 * Maps each project privilege between its legacy id and an action name, and keeps a description,
 * answering lookups in both directions. Each enum constant's constructor registers its id and
 * action in one static bidirectional map as the constants are created during class initialization.
 * The static lookup methods read that map, so calling any of them first forces every constant to
 * exist. Legacy ids come from PrivilegeConstants, apart from the literal "VIEW".
 */
package com.pelsavia.bo.security;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.Set;

/**
 * Enumeration for mapping from legacy to actionable privileges for Project
 * privileges
 */
public enum ProjectPrivilegeMapping implements PrivilegeMapping
{
    /**
     * This id "VIEW" and SUPER_USER's "superuser" are not numeric and are absent from
     * PrivilegeConstants.P_PRIVILEGES_SET. They are still registered in the map like the others,
     * so getAllLegacyIds contains them.
     */
    VIEW("VIEW", "view", "View Project"),
    SUPER_USER(PrivilegeConstants.SUPERUSER, "super_user",
            "Project Super User"),
    PROP(PrivilegeConstants.P_PROP, "update_project_details", " Edit Project Details Except Financials"),
    ADMIN_EXT_APP(PrivilegeConstants.P_ADMIN_EXT_APP, "administer_project_external_applications", " Administer Project External Applications"),
    SCHED(PrivilegeConstants.P_SCHED, "schedule_project", " Project Schedule"),
    BASE(PrivilegeConstants.P_BASE, "maintain_baselines", " Maintain Project Baselines"),
    WPS_DOCS(PrivilegeConstants.P_WPS_DOCS, "update_wpdocs", " Edit Project Work Products and Documents"),
    COST(PrivilegeConstants.P_COST, "view_project_costs", " View Project Costs/Financials"),
    WBS_NO_FIN(PrivilegeConstants.P_WBS_NO_FIN, "update_project", " Edit Project WBS Except Financials"),
    TSHT(PrivilegeConstants.P_TSHT, "approve_timesheets_project_manager", " Approve Timesheets as Project Manager"),
    EXPENSE(PrivilegeConstants.P_EXPENSE, "update_project_expenses", " Edit Project Expenses"),
    RISK(PrivilegeConstants.P_RISK, "update_project_thresholds", " Edit Project Thresholds, Issues and Risks"),
    PRED(PrivilegeConstants.P_PRED, "update_relationships", " Edit Project Activity Relationships"),
    TASKNOPRED(PrivilegeConstants.P_TASKNOPRED, "update_activities", " Add/Edit Project Activities Except Relationships"),
    WBS_FIN(PrivilegeConstants.P_WBS_FIN, "update_project_costs", " Edit Project WBS Financials"),
    EPS_FIN(PrivilegeConstants.P_EPS_FIN, "update_eps_costs", " Edit EPS Financials"),
    EDIT_PROJECT_ACTIVITY_CODES(PrivilegeConstants.P_EDIT_PROJECT_ACTIVITY_CODES, "update_project_activity_codes", " Edit Project Activity Codes"),
    MONITOR(PrivilegeConstants.P_MONITOR, "monitor_thresholds", " Monitor Project Thresholds"),
    PUBLISH(PrivilegeConstants.P_PUBLISH, "publish_project_website", " Publish Project Website"),
    EDREPORT(PrivilegeConstants.P_EDREPORT, "update_project_reports", " Edit Project Reports"),
    CALENDAR(PrivilegeConstants.P_CALENDAR, "modify_project_calendars", " Edit Project Calendars"),
    RUN_GLOBALCHANGE(PrivilegeConstants.P_RUN_GLOBALCHANGE, "run_global_change", " Run Global Change"),
    CHECKINOUT(PrivilegeConstants.P_CHECKINOUT, "checkin_checkout", " Check In/Check Out Project"),
    SUM_PROJ(PrivilegeConstants.P_SUM_PROJ, "summarize", " Summarize Project"),
    EPS_NO_FIN(PrivilegeConstants.P_EPS_NO_FIN, "update_eps", " Edit EPS Except Financials"),
    VIEW_EXPEDITION(PrivilegeConstants.P_VIEW_EXPEDITION, "view_expedition_links", " P3E ONLY - View Expedition Links"),
    CREATE_PROJ(PrivilegeConstants.P_CREATE_PROJ, "create_projects", " Create Project within EPS"),
    DELETE_PROJ(PrivilegeConstants.P_DELETE_PROJ, "delete_projects", " Delete Project within EPS"),
    DELETE_PROJ_ACTS(PrivilegeConstants.P_DELETE_PROJ_ACTS, "delete_activities", " Delete Project Activities"),
    DELETE_PROJ_ACTS_TS(PrivilegeConstants.P_DELETE_PROJ_ACTS_TS,
            "delete_timesheet_data", " Delete Project Data with Timesheet Actuals"),
    RESOURCE_REQUEST(PrivilegeConstants.P_RESOURCE_REQUEST, "perform_resource_requests", " Perform Activity Resource Requests"),
    CLOSE_OUT_PERIOD(PrivilegeConstants.P_CLOSE_OUT_PERIOD, "store_period_performance", " Store Period Performance (was Close Out Period in 4.1)"),
    EDIT_TEMPLATE(PrivilegeConstants.P_EDIT_TEMPLATE, "update_template_documents", " Add and Edit Project Template Documents"),
    /**
     * No constant is declared for PrivilegeConstants.P_CREATE_WORKGROUP ("110") or
     * P_DELETE_WORKGROUP ("111"). So actionFromLegacyId returns null for those ids, even though
     * both are in P_PRIVILEGES_SET.
     */
    WORKSPACE(PrivilegeConstants.P_WORKSPACE, "update_project_workspace", " Modify Project Workspace and Workgroup Preferences"),
    EDIT_PERIOD_PERF(PrivilegeConstants.P_EDIT_PERIOD_PERF, "update_period_performance", " Edit Period Performance"),
    LEVEL_PROJECT(PrivilegeConstants.P_LEVEL_PROJECT, "level", " Level project option"),
    APPLY_ACTUALS(PrivilegeConstants.P_APPLY_ACTUALS, "apply_actuals", " Apply Actuals, separated out from P_SCHED"),
    UPDATE_BASELINES(PrivilegeConstants.P_UPDATE_BASELINES, "update_baselines", " Update Project Baselines"),
    EDIT_ASSIGN_RESOURCE_PLANNING(PrivilegeConstants.P_EDIT_ASSIGN_RESOURCE_PLANNING, "update_resource_planning", " Edit assignments for resource planning"),
    EDIT_ROLE_ASSIGNMENT_FOR_RESOURCE_PLANNING(PrivilegeConstants.P_EDIT_ROLE_ASSIGNMENT_FOR_RESOURCE_PLANNING, "update_role_planning", "Edit role assignments for resource planning"),
    EDIT_COMMITTED_FLAG_FOR_RESOURCE_PLANNING(PrivilegeConstants.P_EDIT_COMMITTED_FLAG_FOR_RESOURCE_PLANNING, "update_commit_flag", "Edit committed flag for resource planning"),
    ASSIGN_BASELINES(PrivilegeConstants.P_ASSIGN_BASELINES, "assign_baseline", " Assign Project Baseline"),
    ADD_PROJECT_ACTIVITY_CODES(PrivilegeConstants.P_ADD_PROJECT_ACTIVITY_CODES, "create_project_activity_codes", " add project activity codes"),
    DELETE_PROJECT_ACTIVITY_CODES(PrivilegeConstants.P_DELETE_PROJECT_ACTIVITY_CODES, "delete_project_activity_codes", " delete project activity codes"),
    EDIT_EPS_ACTIVITY_CODES(PrivilegeConstants.P_EDIT_EPS_ACTIVITY_CODES, "update_eps_actv_code", " edit EPS activity codes"),
    ADD_EPS_ACTIVITY_CODES(PrivilegeConstants.P_ADD_EPS_ACTIVITY_CODES, "create_eps_actv_code", " add EPS activity codes"),
    DELETE_EPS_ACTIVITY_CODES(PrivilegeConstants.P_DELETE_EPS_ACTIVITY_CODES, "delete_eps_actv_code", " delete EPS activity codes"),
    EDIT_EXPEDITION_PROJLINK(PrivilegeConstants.P_EDIT_EXPEDITION_PROJLINK, "administer_expedition_proj", " Administer expedition projects"),
    EDIT_ACTIVITY_ID(PrivilegeConstants.P_EDIT_ACTIVITY_ID, "update_activity_id", " Edit Activity ID"),
    EDIT_FUTURE_PERIODS(PrivilegeConstants.P_EDIT_FUTURE_PERIODS,"update_future_buckets"," Edit Future Periods"),
    ADDEDIT_PROJECT_LAYOUT(PrivilegeConstants.P_ADDEDIT_PROJECT_LAYOUT,"update_layout","Add/Edit Project Layout"),
    ALLOW_ERP_INTEGRATION(PrivilegeConstants.P_ALLOW_ERP_INTEGRATION,"update_erp","Allow Integration with ERP System"),
    EDIT_RISKS(PrivilegeConstants.P_EDIT_RISKS,"update_risks"," Add/Edit/Delete Risks"), //161
    EDIT_PUB_PRIORITY(PrivilegeConstants.P_EDIT_PUB_PRIORITY,"update_pub_priority","Edit Publication Priority"),
    ADD_EDIT_DELETE_PROJECT_VISUALIZER_LAYOUTS(PrivilegeConstants.P_ADD_EDIT_DELETE_PROJECT_VISUALIZER_LAYOUTS,"modify_viz_project_layouts","Add/Edit/Delete Project Visualizer Layouts"),
    ALLOW_INTG_WITH_UNIFIER(PrivilegeConstants.P_ALLOW_INTG_WITH_UNIFIER,"integration_unifier","Allow Integration with Unifier"),
    SEND_PROJECT_DATA_TO_UNIFIER(PrivilegeConstants.P_SEND_PROJECT_DATA_TO_UNIFIER,"send_project_data_unifier","Send Project Data to Unifier");

  /**
   * Filled by the constructors, not by an initializer. Enum constants are created before the
   * enum's other static initializers run, and a constructor may not read a non-constant static
   * field directly, so registration goes through addPrivilegeMapping. An "= HashBiMap.create()"
   * initializer here would run after the constants and replace the filled map with an empty one.
   */
  private static BiMap<String, String> LEGACY_ID_TO_ACTION_MAP;   
    public static final String RESOURCE_TYPE = "Project";

    /**
     * Set once per constant and never reassigned; the getters and toString return them directly.
     */
    private final String m_legacyId;
    private final String m_action;
    private final String m_description;

    /**
     * Constructor
     * 
     * @param legacyId
     * @param action
     * @param description
     */
    private ProjectPrivilegeMapping(String legacyId, String action,
            String description)
    {
        this.m_legacyId = legacyId;
        this.m_action = action;
        this.m_description = description;

        // Must come after the three assignments, because addPrivilegeMapping reads getLegacyId and
        // getAction from this instance. Placed above them, it would register null for both.
        addPrivilegeMapping(this);
    }

    private static void addPrivilegeMapping(ProjectPrivilegeMapping mapping)
    {
        // True only for the first constant constructed, VIEW; it creates the map that each later
        // constant adds to.
        if (null == LEGACY_ID_TO_ACTION_MAP)
        {
            LEGACY_ID_TO_ACTION_MAP = HashBiMap.create();
        }

        // HashBiMap keeps values unique. If a constant's action is already bound to a different
        // legacy id, put throws IllegalArgumentException and class initialization fails. A
        // repeated legacy id instead replaces the earlier action, leaving one entry per id.
        LEGACY_ID_TO_ACTION_MAP.put(mapping.getLegacyId(), mapping.getAction());
    }

    /**
     * @return Legacy Id that is used in P6 and P6P.
     */

    public String getLegacyId()
    {
        return this.m_legacyId;
    }

    /**
     * @return The action part of actionable privilege. This is also internally
     *         used by Program and Workspace privileges
     */
    public String getAction()
    {
        return this.m_action;
    }

    /**
     * @return The best guess description for the privilege, from which it is
     *         derived from.
     */
    public String getDescription()
    {
        return this.m_description;
    }

    /**
     * Returns the action registered for a legacy id, or null if there is none. For example,
     * PrivilegeConstants.P_SCHED, which is "6", gives "schedule_project".
     */
    public static String actionFromLegacyId(String legacyId)
    {
        return LEGACY_ID_TO_ACTION_MAP.get(legacyId);
    }

    /**
     * Returns the inverse's keys, a view backed by the map rather than a copy. It has the same
     * size as getAllLegacyIds and no defined order.
     */
    public static Set<String> getAllActions()
    {
        return LEGACY_ID_TO_ACTION_MAP.inverse().keySet();
    }

    /**
     * Keys of the map: every registered legacy id, including "VIEW" and "superuser".
     */
    public static Set<String> getAllLegacyIds()
    {
        return LEGACY_ID_TO_ACTION_MAP.keySet();
    }

    /**
     * Reverse lookup through the inverse view, which HashBiMap keeps in step with the forward map.
     * For example, "schedule_project" returns "6"; an unknown action returns null.
     */
    public static String legacyIdFromAction(String action)
    {
        return LEGACY_ID_TO_ACTION_MAP.inverse().get(action);
    }

    /**
     * Returns the action rather than the constant name, so concatenation and logging show, for
     * example, "schedule_project". valueOf still needs the constant name "SCHED", and name() still
     * returns it.
     */
    public String toString()
    {
        return this.m_action;
    }
}
