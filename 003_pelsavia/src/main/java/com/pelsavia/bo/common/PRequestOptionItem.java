package com.pelsavia.bo.common;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * Option items take an Object value. There is no registry of what the
 * returned Object for each key should be.
 * 
 */
public enum PRequestOptionItem implements Serializable
{
    /**
     * Duration type handling for activities.
     */
    RESPECT_ACTIVITY_DURATION_TYPE,

    /**
     * Keeps the activity units when the last assignment is deleted.
     */
    KEEP_ACTIVITY_UNITS_ON_DELETING_LAST_ASSIGNMENT,

    /**
     * Spread options
     */
    SPREAD_OPTIONS,

    /**
     * PagingParam and its related Paging object.
     */
    PAGING_PARAM,

    /**
     * List of PrmBindParam objects, see PRequestOptions.addBindParam().
     */
    BIND_PARAM,

    /**
     * Used to specify if query should return distinct values, ie: whether to add "distinct"
     * to query SQL.
     */
    DISTINCT,

    ROI_TIMESCALE,

    /**
     * Controls whether checking security access to the row (modifying assignment could alter summary).
     */
    KEEP_ASSIGNMENT_SUMMARY_SECURITY_CHECK,

    /**
     * Context of object load.
     */
    PM_USESSION_ID,

    /**
     * Used with Standard Score Card feature.
     */
    SCORE_USESELECTED,

    /**
     * Used with Standard Score Card feature.
     */
    SCORE_CODELIST,

    /**
     * Let loader know that security check has been implemented separately instead of in loader.
     */
    BYPASS_SECURITY_CHECK_ON_LOAD,

    /**
     * Let delete know that security check has been implemented separately instead of in delete.
     */
    BYPASS_SECURITY_CHECK_ON_DELETE,

    BYPASS_ISSUE_CODE_SECURITY,

    /**
     * Option to not hide projects that are requested.
     */
    PROJWBS_DONT_HIDE_REQUESTED_PROJECTS,

    /**
     * Option to not hide template projects.
     */
    PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS,

    PROJWBS_LOAD_WBS_FLEX_FIELDS,

    /**
     * Flag for security check on financial columns.
     */
    BYPASS_FINANCIAL_COLS_SECURITY_CHECK,

    /**
     * Flag for security check on OBS level.
     */
    BYPASS_OBS_SECURITY_CHECK,

    /**
     * Option to not hide projects that are baselines.
     */
    PROJWBS_DONT_HIDE_BASELINE,

    IMPORT_OPTION,

    /**
     * Used for batch processing all records.
     */
    BATCH_PROCESS_ALL_RECORDS,

    /**
     * Load resources for the resources current projects.
     */
    RESOURCE_CURRENT_PROJECTS,

    RESOURCE_CURRENT_PROJECTS_PROJSHAR,

    /**
     * Grouping filter context
     */
    GROUPING_CONTEXT_ID,

    /**
     * The grouping filter by which to group contexts.
     */
    GROUPING_FILTER_ID,

    /**
     * The type of the grouping filter.
     */
    GROUPING_FILTER_TYPE,

    /**
     * Option to bypass resource security on load.
     */
    BYPASS_RESOURCE_SECURITY_ONLOAD,

    /**
     * Resource security filter type, e.g. RSRC_FILTER_PROJECT_RSRC_ONLY.
     */
    RESOURCE_SECURITY_FILTER_TYPE,
    
    RESOURCERESOURCECODE_BYPASS_RESOURCE_SECURITY_ONLOAD,

    /**
     * Grouping hierarchy filter to group by
     */
    GROUPING_HIERARCHY_FILTER,

    /**
     * Prevents the rate source and costs from being set to defaults.
     */
    PRESERVE_RATE_SOURCE_AND_COSTS,

    /**
     * Set to TRUE if preserving Overtime Factor and Units Per Time that are loaded from DB is desired.
     */
    KEEP_EXISTING_OVERTIME_FACTOR_AND_UNITS_PER_TIME,

    /**
     * Bypasses user security when updating the user blob.
     */
    BYPASS_USER_SECURITY_ON_BLOB_UPDATE,

    /**
     * Let create know that security check has been implemented separately instead of in create.
     */
    BYPASS_SECURITY_CHECK_ON_CREATE,

    PROJECT_PORTFOLIO_LOAD_ALL_TYPES,

    /**
     * Indicates the portfolio chart rollup operation.
     */
    PORTFOLIO_CHART_ROLLUP,

    /**
     * Whether this is a portlet refresh or initial query.
     */
    PORLET_REFRESH,

    SCORECARD_INCLUDE_REQUESTED_PROJECTS,

    /**
     * Process InnerSQL queries.
     */
    PROCESS_INNER_SQL,

    /**
     * BO definitions for InnerSQL queries.
     */
    INNER_SQL_BODEF,

    /**
     * Option for long running transaction operations.
     */
    USE_LONG_RUNNING_TRANSACTION,

    /**
     * Bypasses the security check on dashboard refresh.
     */
    BYPASS_SECURITY_CHECK_ON_DASHBOARD_REFRESH,

    /**
     * Always show calculated UDF values.
     */
    ALWAYS_SHOW_CALCULATED_UDF_VALUE,

    /**
     * Option to denote this is coming from the API server
     */
    API,

    /**
     * Option for the importer to denote match making.
     */
    IMPORTER_MATCH_MAKING,
    /**
     * Option to skip the uniqueness checking.
     */
    SKIP_UNIQUENESS_CHECKING,

    /**
     * Option defines if all other holidays should be removed and replaced with the passed in holidays or if the
     * passed in holidays should simply be added to the others.
     */
    REPLACE_HOLIDAY_OR_EXCEPTIONS,

    /**
     * Load the WBS hierarchy starting with the given WBS.
     */
    LOAD_FROM_WBS_HIERARCHY_STARTING_WITH_THIS_WBS,

    /**
     * Check duplicate project short name
     */
    CHECK_UNIQUE_PROJ_SHORT_NAME,

    /**
     * This property is used during the duplication process.
     */
    DUPLICATING_OBJECT,


    /**
     * Load only those UDF fields required.
     */
    OUTPUT_UDFFIELDDEFS,

    /**
     * User is acting on behalf of another user.
     */
    TSDELEGATE_USERID,

    /**
     * Load only rows which have proj_flag set.
     */
    PROJWBS_IS_PROJFLAG_ONLY,

    /**
     * Retain temporary calculation fields.
     */
    RETAIN_TEMPORARY_CALCULATION_FIELDS,

    /**
     * Overrides the project id used when adding a lag.
     */
    DEFAULT_PROJECT_ID_FOR_LAG,

    /**
     * This property can be used on objects that send out emails so that
     * when set to true the email WILL NOT be sent.
     */
    EVENTS_DISABLED,

    SYNC_SERVICE,

    SERVICE_UPDATE,

    /**
     * Filter users against OBS.
     */
    FILTER_USERS,

    /**
     * Push the OBS filter down into the generated SQL query.
     */
    OBS_PUSHDOWN,

    /**
     * Used when applying actuals.
     */
    APPLY_ACTUALS,

    /**
     * Whether the overtime factor should be recalculated.
     */
    SYNC_OTFACTOR,

    /**
     * Recalculate costs.
     */
    RECALC_COST,

    RECALC_SCHEDULED_MC_COST,

    ETL_OBJECT_LOAD_TYPE,

    CLIENT_SCHEDULED,

    /**
     * Bypass the business rule for the default primary role.
     */
    BYPASS_BIZ_RULE_DEFAULT_PRIMARY_ROLE,

    /**
     * Specifies if strict OBS filtering should be done.
     */
    STRICT_OBS_FILTERING,

    SECURITY_FILTERING_APPLIED,

    /**
     * Do not create a default resource rate.
     */
    DO_NOT_CREATE_DEFAULT_RESOURCE_RATE,

    /**
     * Used as a client option to specify a unique value must be entered for a specific field.
     */
    ENSURE_UNIQUE_VALUE,

    MINIMUM_FORCED_UPDATE,

    PX_SPREAD_SERVICE,

    PX_RESOURCE_SERVICE,

    PX_USER_SERVICE,

    /**
     * Low end of the range over which overallocation rules are applied.
     */
    OVERALLOC_RANGE_LO,

    /**
     * High end, paired with OVERALLOC_RANGE_LO.
     */
    OVERALLOC_RANGE_HI,

    REVIEWER_PUSHDOWN,

    /**
     * tells projwbs to not return any udf info
     */
    IGNORE_PROJECT_UDFS,

    USE_FIRST_ROWS_HINT,

    /**
     * Append filter elements that are not on the main table being queried.
     */
    ADD_UNPARSED_SQL_TO_FILTER,

    /**
     * Apply the user filter when loading users.
     */
    APPLY_USER_FILTER,

    LOAD_CALENDARS_BY_PROJECT_ID,

    /**
     * Java serialization writes enum constants by name, so renaming one breaks reading options
     * written under the old name.
     */
    APA_COST_CHANGED;

    private static final long serialVersionUID = 0L;

    /**
     * Values for RESOURCE_SECURITY_FILTER_TYPE. They lie outside the Integer.valueOf cache, so
     * compare them with equals, not ==.
     */
    public static final Integer RSRC_FILTER_PROJECT_RSRC_ONLY = Integer.valueOf(8881); // Project Resources only
    public static final Integer RSRC_FILTER_PROJECT_RSRC_OR_USER_RSRC = Integer.valueOf(8882); // Project OR User Resources

    /**
     * Returns the name of the public field holding this instance, found by
     * reflection.
     *
     */
    @Override
    public String toString()
    {
        // Scans every public field by reflection on each call, including the two Integer
        // constants, which never match. Enum constants are public static fields, so a declared
        // constant is always found under its own name.
        Field[] fields = PRequestOptionItem.class.getFields();
        for (final Field f : fields)
        {
            try
            {
                // get(null) works only because every public field here is static; a public
                // instance field would throw NullPointerException, which is not caught.
                if (f.get(null) == this)
                {
                    return f.getName();
                }
            }
            catch (final IllegalAccessException iae)
            { // ignore
            }
        }
        return "Unknown Option";
    }
}
