/*
 * Holds the SQL text used to read activity view preferences and to create migrated views. Read
 * queries select from viewpref and vwprefdata, and all but the first bind one parameter, a
 * view_pref_id taken from the rows that ACTIVITY_GET_ALL_ACTIVITY_INFO returns. The
 * selected-columns queries for each tab sit in a map keyed by ActivityFields tab names, and
 * getActivityQueryString looks them up there. The create queries write a new view row, its config
 * blob and its owner. Each of those writes binds the view id, so the same id has to go to all of
 * them for the rows to match.
 */
package com.pelsavia.admintool.lwfviewmigration.constants;

import java.util.HashMap;
import java.util.Map;

public final class ActivityQueries {

    /**
     * Takes no parameter and returns the id and name of every VT_ACTIVITY view, which makes it the
     * starting list for the per-view queries below.
     */
    public static String ACTIVITY_GET_ALL_ACTIVITY_INFO = "select view_pref_id, view_pref_name from viewpref where view_pref_type = 'VT_ACTIVITY'";
    /**
     * Like the other single-key reads, this binds one view_pref_id and returns the stored value
     * text for that preference key, or no row if the view never saved it.
     */
    public static String ACTIVITY_WIDTH_INFO = "select view_pref_value from vwprefdata where view_pref_key = 'VT_ACTIVITY.WidthInfo' and view_pref_id = ?";

    /**
     * Rollup, title and hide-if-empty settings are read one key per query, so each needs its own
     * execution per view.
     */
    public static String ACTIVITY_ROLLUP_INFO = "select view_pref_value from vwprefdata where view_pref_key = 'VT_ACTIVITY.ShowRollups' and view_pref_id = ?";
    public static String ACTIVITY_TITLE_INFO = "select view_pref_value from vwprefdata where view_pref_key = 'VT_ACTIVITY.ShowTitle' and view_pref_id = ?";
    public static String ACTIVITY_HIDE_IF_EMPTY = "select view_pref_value from vwprefdata where view_pref_key = 'VT_ACTIVITY.HideBandIfEmpty' and view_pref_id = ?";

    /**
     * Sort and grouping settings come back as raw stored text; none of these queries parses them.
     */
    public static String ACTIVITY_SORT_BY = "select view_pref_value from vwprefdata where view_pref_key = 'VT_ACTIVITY.SortBy' and view_pref_id = ?";
    public static String ACTIVITY_GROUP_BY = "select view_pref_value from vwprefdata where view_pref_key = 'VT_ACTIVITY.Groups' and view_pref_id = ?";
    /**
     * Reads the separate ShowOnBand key rather than the Groups key above, so group definitions and
     * band display are fetched apart.
     */
    public static String ACTIVITY_GROUP_BY_BAND_INFO = "select view_pref_value from vwprefdata where view_pref_key = 'VT_ACTIVITY.ShowOnBand' and view_pref_id = ?";
    /**
     * Reads the owning user of one view, the value UPDATE_VIEWPREF_USER_ID writes back onto a
     * created view.
     */
    public static String ACTIVITY_GET_VIEW_USER_ID = "select user_id from viewpref where view_pref_id = ?";

    public static String ACTIVITY_ACTIVITIES_NOTEBOOKS_SELECTED_COLUMNS = "";
    public static String ACTIVITY_WBS_NOTEBOOKS_SELECTED_COLUMNS = "";

    public static String ACTIVITY_BUDGET_LOG_SELECTED_COLUMNS = "";

    public static String ACTIVITY_WBS_MILESTONE_SELECTED_COLUMNS = "";

    public static String ACTIVITY_CODES_SELECTED_COLUMNS = "";

    // Gantt Queries
    public static String ACTIVITY_GANTT_SHOW_RELATIONSHIPS = "select view_pref_value from vwprefdata where view_pref_key like 'VT_ACTIVITY.ShowRelationships' and view_pref_id = ?";
    /**
     * Uses LIKE with no percent sign, so each Gantt key is matched on its full name, not a prefix.
     */
    public static String ACTIVITY_GANTT_SHOW_DRIVING_ONLY = "select view_pref_value from vwprefdata where view_pref_key like 'VT_ACTIVITY.ShowDrivingOnly' and view_pref_id = ?";
    public static String ACTIVITY_GANTT_SHOW_CRITICAL = "select view_pref_value from vwprefdata where view_pref_key like 'VT_ACTIVITY.ShowCritical' and view_pref_id = ?";
    /**
     * Unlike the queries above, this and the next two return the key as well as the value.
     */
    public static String ACTIVITY_GANTT_SHOW_PROGRESS_BAR = "select view_pref_key, view_pref_value from vwprefdata where view_pref_key like 'VT_ACTIVITY.ShowProgressBar' and view_pref_id = ?";
    public static String ACTIVITY_GANTT_SHOW_DATE_RANGE = "select view_pref_key, view_pref_value from vwprefdata where view_pref_key like 'VT_ACTIVITY.ShowEntireDateRange' and view_pref_id = ?";
    public static String ACTIVITY_GANTT_TIMESCALE = "select view_pref_key, view_pref_value from vwprefdata where view_pref_key like 'VT_ACTIVITY.TimeScale' and view_pref_id = ?";

    // Mapping queries
    public static Map<String, String> ACTIVITY_TAB_TO_QUERY_MAP;

    static {
        // Each selected-columns query filters twice, by the VT_ACTIVITY subquery and by
        // view_pref_id, so an id from another view type returns no row.
        final String ACTIVITY_MASTER_SELECTED_COLUMNS = "select view_pref_value from vwprefdata where view_pref_id in (select view_pref_id from viewpref where view_pref_type = 'VT_ACTIVITY') and view_pref_key = 'VT_ACTIVITY.SelectedColumns' and view_pref_id = ?";
        final String ACTIVITY_ASSIGNMENTS_SELECTED_COLUMNS = "select view_pref_value from vwprefdata where view_pref_id in (select view_pref_id from viewpref where view_pref_type = 'VT_ACTIVITY') and view_pref_key = 'VT_ACTIVITY.SelectedAssignmentColumns' and view_pref_id = ?";
        final String ACTIVITY_WBS_GENERAL_SELECTED_COLUMNS = "select view_pref_value from vwprefdata where view_pref_id in (select view_pref_id from viewpref where view_pref_type = 'VT_ACTIVITY') and view_pref_key = 'VT_ACTIVITY.SelectedWbsColumns' and view_pref_id = ?";
        final String ACTIVITY_EXPENSES_SELECTED_COLUMNS = "select view_pref_value from vwprefdata where view_pref_id in (select view_pref_id from viewpref where view_pref_type = 'VT_ACTIVITY') and view_pref_key = 'VT_ACTIVITY.SelectedExpenseColumns' and view_pref_id = ?";
        final String ACTIVITY_RISKS_SELECTED_COLUMNS = "select view_pref_value from vwprefdata where view_pref_id in (select view_pref_id from viewpref where view_pref_type = 'VT_ACTIVITY') and view_pref_key = 'VT_ACTIVITY.SelectedRiskColumns' and view_pref_id = ?";
        final String ACTIVITY_ISSUES_SELECTED_COLUMNS = "select view_pref_value from vwprefdata where view_pref_id in (select view_pref_id from viewpref where view_pref_type = 'VT_ACTIVITY') and view_pref_key = 'VT_ACTIVITY.SelectedIssuesColumns' and view_pref_id = ?";
        final String ACTIVITY_DOCUMENTS_SELECTED_COLUMNS = "select view_pref_value from vwprefdata where view_pref_id in (select view_pref_id from viewpref where view_pref_type = 'VT_ACTIVITY') and view_pref_key = 'VT_ACTIVITY.SelectedDocumentsColumns' and view_pref_id = ?";
        // matches every VT_ACTIVITY.Selected...UpdateHistoryColumns key
        final String ACTIVITY_UPDATE_HISTORY_SELECTED_COLUMNS = "select view_pref_value from vwprefdata where view_pref_id in (select view_pref_id from viewpref where view_pref_type = 'VT_ACTIVITY') and view_pref_key like 'VT_ACTIVITY.Selected%UpdateHistoryColumns' and view_pref_id = ?";
        final String ACTIVITY_STEPS_SELECTED_COLUMNS = "select view_pref_value from vwprefdata where view_pref_id in (select view_pref_id from viewpref where view_pref_type = 'VT_ACTIVITY') and view_pref_key = 'VT_ACTIVITY.SelectedStepsColumns' and view_pref_id = ?";
        final String ACTIVITY_RELATIONSHIP_SELECTED_COLUMNS = "select view_pref_value from vwprefdata where view_pref_id in (select view_pref_id from viewpref where view_pref_type = 'VT_ACTIVITY') and view_pref_key = 'VT_ACTIVITY.SelectedRelationshipColumns' and view_pref_id = ?";

        // Tabs with no entry here, such as CODES_TAB, have no selected-columns query.
        ACTIVITY_TAB_TO_QUERY_MAP = new HashMap<String, String>() {{
            put(ActivityFields.MASTER, ACTIVITY_MASTER_SELECTED_COLUMNS);
            put(ActivityFields.ASSIGNMENTS_TAB, ACTIVITY_ASSIGNMENTS_SELECTED_COLUMNS);
            put(ActivityFields.WBS_GENERAL_TAB, ACTIVITY_WBS_GENERAL_SELECTED_COLUMNS);
            put(ActivityFields.EXPENSES_TAB, ACTIVITY_EXPENSES_SELECTED_COLUMNS);
            put(ActivityFields.RISKS_TAB, ACTIVITY_RISKS_SELECTED_COLUMNS);
            put(ActivityFields.ISSUES_TAB, ACTIVITY_ISSUES_SELECTED_COLUMNS);
            put(ActivityFields.DOCUMENTS_TAB, ACTIVITY_DOCUMENTS_SELECTED_COLUMNS);
            put(ActivityFields.UPDATE_HISTORY, ACTIVITY_UPDATE_HISTORY_SELECTED_COLUMNS);
            put(ActivityFields.STEPS_TAB, ACTIVITY_STEPS_SELECTED_COLUMNS);
            put(ActivityFields.RELATIONSHIP_TAB, ACTIVITY_RELATIONSHIP_SELECTED_COLUMNS);
        }};
    }

    /**
     * Returns null for a key that is absent from the map, including a null key, so callers get no
     * query for unmapped tabs.
     */
    public static String getActivityQueryString(String viewKey) {
        return ACTIVITY_TAB_TO_QUERY_MAP.get(viewKey);
    }

    // Create queries
    public static String GET_CURRENT_KEY = "select key_seq_num from nextkey where key_name = 'viewpref_view_pref_id'";

    /**
     * Binds the new sequence value and targets the same key_name row that GET_CURRENT_KEY reads.
     */
    public static String SET_NEXT_KEY = "update nextkey set key_seq_num = ? where key_name = 'viewpref_view_pref_id'";

    /**
     * The view type is fixed in the text as VT_ACTIVITY_LWF_VIEW, so only the id and name are
     * bound.
     */
    public static String INSERT_TO_VIEWPREF = "insert into viewpref(view_pref_id, view_pref_name, view_pref_type) values(?,?,'VT_ACTIVITY_LWF_VIEW')";
    /**
     * The key is fixed to ViewConfig and the second parameter goes into the blob column, not the
     * plain value column.
     */
    public static String INSERT_TO_VWPREFDATA = "insert into vwprefdata(view_pref_id, view_pref_key, view_pref_value_blob) values(?,'VT_ACTIVITY_LWF_VIEW.ViewConfig',?)";
    /**
     * Parameter order is user_id, then create_user, then view_pref_id, so the new view's id is
     * bound last.
     */
    public static String UPDATE_VIEWPREF_USER_ID = "update viewpref set user_id = ?, create_user = ? where view_pref_id = ?";

}
