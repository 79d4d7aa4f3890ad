package com.pelsavia.guisupport.pvapplets.projstat;

/**
 * Parameters used to pass information to the Scorecard applet.
 */
public interface ProjstatConstants
{
    
    /**
     * The maximum number of records to load at one time.
     */
    String MAX_ROW_COUNT = "MaxRowCount"; //NOI18N
    
    /**
     * For Project Management, the comma-separated list of columns to display.
     */
    String COLUMN_LIST = "ColumnList"; //NOI18N
    
    /**
     * For Project Management, true if project requests should be included.
     */
    String SHOW_PROJECT_REQUESTS = "ShowProjectRequests"; //NOI18N
    
    /**
     * The columm to group by.
     */
    String GROUP_BY = "ColumnGroupBy"; //NOI18N
    
    /**
     * The column to sort by.
     */
    String SORT_BY = "ColumnSortBy"; //NOI18N
    
    /**
     * The column sort direction, ASCENDING or DESCENDING.
     */
    String SORT_ORDER = "ColumnSortOrder"; //NOI18N
    
    /**
     * The open project view id, if any.
     */
    String VIEW_ID = "ViewId"; //NOI18N
    
    /**
     * Whether waterline is enabled.
     */
    String WATERLINE_ENABLED = "WaterlineEnabled"; //NOI18N
    
    /**
     * Keys under which the waterline filter settings are passed. Each constant is a parameter
     * name, not a value.
     */
    String WATERLINE_FILTER_PARAM = "WaterlineFilterParam"; //NOI18N
    
    String WATERLINE_FILTER_TYPE = "WaterlineFilterType"; //NOI18N
    
    String WATERLINE_FILTER_VALUE = "WaterlineFilterValue"; //NOI18N
    
    /**
     * Two waterline sort levels. Each sort-by key pairs with the sort-order key of the same
     * number.
     */
    String WATERLINE_SORT_BY_1 = "WaterlineSortBy1"; //NOI18N
    
    String WATERLINE_SORT_ORDER_1 = "WaterlineSortOrder1"; //NOI18N
    
    String WATERLINE_SORT_BY_2 = "WaterlineSortBy2"; //NOI18N
    
    String WATERLINE_SORT_ORDER_2 = "WaterlineSortOrder2"; //NOI18N
    
    /**
     * Whether or not the data can be edited in place.
     */
    String IS_EDITABLE = "IsEditable"; //NOI18N
    
    /**
     * For Project Management, the currently selected project's object id or the
     * selected quick filter's FKey.
     */
    String PROJECT_ID = "ProjectId"; //NOI18N
    
    /**
     * For Project Management, the user session id.
     */
    String USESSION_ID = "USessionId"; //NOI18N
    
    /**
     * For Project Management, the module that invoked the applet.
     */
    String CALLING_PAGE = "callingPage"; //NOI18N
    
    /**
     * For Project Management, the Dashboard setting id.
     */
    String DASHBOARD_ID = "DashboardId"; //NOI18N
    
    /**
     * For Project Management, the optional WBS Id to use as the filter instead
     * of the Project.
     */
    String WBS_ID = "WbsId"; //NOI18N
    
    /**
     * For Project Management, the optional EPS id to use as the filter instead
     * of a project or portfolio.
     */
    String EPS_ID = "EpsId"; //NOI18N
    
    /**
     * For Portfolio Management, the Text Value of the Proj Code id to use as a
     * filter.
     */
    String PROJ_CODE_ID = "ProjectCodeId"; //NOI18N
    
    /**
     * For Portfolio Management, the Filter Id to use.
     */
    String PORTFOLIO_ID = "PortfolioId"; //NOI18N
    
    /**
     * For Portfolio Management, the Scenario id to use.
     */
    String SCENARIO_ID = "ScenarioId"; //NOI18N
    
    /**
     * For Portfolio Management, the Epspriv id to use.
     */
    String EPS_PRIVATE_ID = "EpsPrivateId"; //NOI18N
}
