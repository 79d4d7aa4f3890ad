/*
 * Holds string constants only: request parameter names, action names, keys, and small codes for
 * grouping, label mode, search scope and node types. The class has no behaviour; callers compare
 * incoming strings against these values.
 */
package com.pelsavia.guisupport.util;

public class OpenProjectConstants {
    // Parameters
    public static final String PARAM_ACTION = "ActionParam";
    public static final String PARAM_GROUP = "Group";
    public static final String PARAM_PARENT_ID = "ParentId";
    public static final String PARAM_SEARCH_FIELDS = "SearchFields";
    public static final String PARAM_SEARCH_TEXT = "SearchText";
    public static final String PARAM_LABEL_MODE = "LabelMode";
    public static final String PARAM_PROJECT_CODE_ID = "ProjectCodeId";
    public static final String PARAM_SELECTED_IDS = "SelectedIds";
    
    // Actions
    public static final String ACTION_LOAD_INITIAL = "LoadInitial";
    public static final String ACTION_LOAD_VIEWS = "LoadActivityViews";
    public static final String ACTION_LOAD_SETTINGS = "LoadSettings";
    public static final String ACTION_SWITCH_GROUP = "SwitchGroup";
    public static final String ACTION_LOAD_CHILDREN = "LoadChildren";
    public static final String ACTION_SEARCH = "Search";
    public static final String ACTION_SAVE_SETTINGS = "SaveSettings";
    public static final String ACTION_OPEN_PROJECTS = "OpenProjects";
    public static final String ACTION_REFRESH_PORTFOLIOS = "RefreshPortfolios";
    public static final String ACTION_LOAD_SELECTED = "LoadSelected";
    
    // BO keys
    public static final String KEY_ACTIVITY_VIEWS = "ActivityViews";
    public static final String LOCKED_PROJECT_USER_INFO = "LockedUserInfo";
    public static final String KEY_SETTINGS = "Settings";
    public static final String KEY_AVAILABLE_LIST = "AvailableLst";
    public static final String KEY_SELECTED_LIST = "SelectedList";
    
    // Group by
    public static final String GROUP_EPS = "0";
    /**
     * The group, label-mode and search codes all reuse the digit strings 0 to 2, so the same
     * string means different things depending on which parameter carries it.
     */
    public static final String GROUP_PORTFOLIO = "1";
    public static final String GROUP_PROJECT_CODE = "2";
    
    // Label mode
    public static final String SHOW_ID = "0";
    public static final String SHOW_NAME = "1";
    public static final String SHOW_ID_NAME = "2";
    
    // Search field
    public static final String SEARCH_PROJECT = "0";
    public static final String SEARCH_GROUP = "1";
    public static final String SEARCH_ALL = "2";
    
    /**
     * Some type values overlap. TYPE_PORTFOLIO_USER and TYPE_ACTIVITY_VIEW_USER are both user, and
     * TYPE_PORTFOLIO_GLOBAL and TYPE_ACTIVITY_VIEW_GLOBAL are both global, so a type string alone
     * does not tell a portfolio from an activity view.
     */
    public static final String TYPE_EPS = "EPS";
    public static final String TYPE_PROJECT = "project";
    public static final String TYPE_PORTFOLIO = "portfolio";
    public static final String TYPE_PORTFOLIO_GLOBAL_FILTERED = "global_filtered";
    public static final String TYPE_PORTFOLIO_GLOBAL = "global";
    public static final String TYPE_PORTFOLIO_USER = "user";
    public static final String TYPE_PORTFOLIO_FILTERED = "user_filtered";
    public static final String TYPE_PROJECT_CODE_TYPE = "ProjectCodeType";
    public static final String TYPE_PROJECT_CODE = "ProjectCode";
    public static final String TYPE_ACTIVITY_VIEW_USER = "user";
    public static final String TYPE_ACTIVITY_VIEW_GLOBAL = "global";
    public static final String TYPE_ACTIVITY_VIEW_USERLIST = "userlist";
    public static final String TYPE_EPS_PRIVATE = "EPSPrivate";
    
    public static final String LOAD_TEMPLATES = "loadtemplates";
    public static final String ACCESS_LEVEL = "accessLevel";
}
