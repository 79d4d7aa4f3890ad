/*
 * Defines the keys under which request options are stored, plus two Integer constants kept
 * alongside them. Each constant is only a name; the value stored with it and how that value is
 * read are decided by the code that sets and looks up options. toString is overridden to find the
 * constant's name by reflection, scanning the class's public fields for the one that holds this
 * very instance.
 */
package com.pelsavia.bo.common;

import java.io.Serializable;
import java.lang.reflect.Field;

public enum PRequestOptionItem implements Serializable {
   RESPECT_ACTIVITY_DURATION_TYPE,
   KEEP_ACTIVITY_UNITS_ON_DELETING_LAST_ASSIGNMENT,
   SPREAD_OPTIONS,
   PAGING_PARAM,
   BIND_PARAM,
   DISTINCT,
   ROI_TIMESCALE,
   KEEP_ASSIGNMENT_SUMMARY_SECURITY_CHECK,
   PM_USESSION_ID,
   SCORE_USESELECTED,
   SCORE_CODELIST,
   BYPASS_SECURITY_CHECK_ON_LOAD,
   BYPASS_SECURITY_CHECK_ON_DELETE,
   BYPASS_ISSUE_CODE_SECURITY,
   PROJWBS_DONT_HIDE_REQUESTED_PROJECTS,
   PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS,
   BYPASS_FINANCIAL_COLS_SECURITY_CHECK,
   BYPASS_OBS_SECURITY_CHECK,
   PROJWBS_DONT_HIDE_BASELINE,
   IMPORT_OPTION,
   BATCH_PROCESS_ALL_RECORDS,

   RESOURCE_CURRENT_PROJECTS,
   RESOURCE_CURRENT_PROJECTS_PROJSHAR,

   GROUPING_CONTEXT_ID,
   GROUPING_FILTER_ID,
   GROUPING_FILTER_TYPE,

   BYPASS_RESOURCE_SECURITY_ONLOAD,
   RESOURCE_SECURITY_FILTER_TYPE,

   RESOURCERESOURCECODE_BYPASS_RESOURCE_SECURITY_ONLOAD,

   GROUPING_HIERARCHY_FILTER,

   PRESERVE_RATE_SOURCE_AND_COSTS,
   KEEP_EXISTING_OVERTIME_FACTOR_AND_UNITS_PER_TIME,

   BYPASS_USER_SECURITY_ON_BLOB_UPDATE,

   BYPASS_SECURITY_CHECK_ON_CREATE,
   PROJECT_PORTFOLIO_LOAD_ALL_TYPES,
   PORTFOLIO_CHART_ROLLUP,

   PORLET_REFRESH,
   
   SCORECARD_INCLUDE_REQUESTED_PROJECTS,

   PROCESS_INNER_SQL,
   INNER_SQL_BODEF,

   /* use a longer running transaction */
   USE_LONG_RUNNING_TRANSACTION,

   BYPASS_SECURITY_CHECK_ON_DASHBOARD_REFRESH,

   ALWAYS_SHOW_CALCULATED_UDF_VALUE,

   /** used for code to let servers know the current requests are from API **/
   API,

   IMPORTER_MATCH_MAKING,
   SKIP_UNIQUENESS_CHECKING,
   REPLACE_HOLIDAY_OR_EXCEPTIONS,
   LOAD_FROM_WBS_HIERARCHY_STARTING_WITH_THIS_WBS,
   CHECK_UNIQUE_PROJ_SHORT_NAME,
   DUPLICATING_OBJECT,
   OUTPUT_UDFFIELDDEFS,
   TSDELEGATE_USERID,

   PROJWBS_IS_PROJFLAG_ONLY,
   RETAIN_TEMPORARY_CALCULATION_FIELDS,

    DEFAULT_PROJECT_ID_FOR_LAG,

    EVENTS_DISABLED,
    SYNC_SERVICE,
    SERVICE_UPDATE,
    FILTER_USERS,
    OBS_PUSHDOWN,
    APPLY_ACTUALS,
    SYNC_OTFACTOR,
    RECALC_COST,
    
    ETL_OBJECT_LOAD_TYPE,
    CLIENT_SCHEDULED,
    
    BYPASS_BIZ_RULE_DEFAULT_PRIMARY_ROLE,
    
    STRICT_OBS_FILTERING,

    SECURITY_FILTERING_APPLIED,
    
    DO_NOT_CREATE_DEFAULT_RESOURCE_RATE,
    
    ENSURE_UNIQUE_VALUE,

    MINIMUM_FORCED_UPDATE,

    PX_SPREAD_SERVICE,
    PX_RESOURCE_SERVICE,
    PX_USER_SERVICE,

    OVERALLOC_RANGE_LO,
    OVERALLOC_RANGE_HI,
    
    REVIEWER_PUSHDOWN,
    
    IGNORE_PROJECT_UDFS,
    
    USE_FIRST_ROWS_HINT,
    
    ADD_UNPARSED_SQL_TO_FILTER,
    
    APPLY_USER_FILTER,
    
    NO_ASSIGNMENT_STORED_PERIOD_PERFORMANCE,
    NO_ACTIVITY_STORED_PERIOD_PERFORMANCE,
    USER_FILTERED_MILESTONE_ACTIVITIES,
    
    QUERY_ALREADY_FILTERED,

    IS_FROM_TM,

    IS_UPDATE_BASELINE_PROCESS,
    
    READ_ACTIVITY_OR_ASSIGNMENT_FOR_SPREAD,
    DO_NOT_LOAD_COST_FIELDS,

    JOB_ID,

    NO_OR_EXPANSION,
    
    IS_DEFAULT_SCHEDULE_OPTION,
    
    CURRENCY_CONVERSION_RATIO,

    IS_DEFAULT_LEVELER_OPTION,

    DISPLAY_CODE_VALUE_NAME,
    RISK_LOADER,
    DO_NOT_AUTO_LOAD_CALS,
    EXPORT_OPTION,
    PROJECT_IMPORT_ACTION,
    RESET_USER_DATA,

    USE_PK_TASKACTV_INDEX_HINT,

    ACT_PCT_ALLOWED,
    
    LOAD_EVM_FIELDS,
    CLEAR_ENTERPRISE_DATA_MAP,

    /**
     * Decide whether use query to filter by obs
     */
    USE_OBS_FILTER_QUERY,

    /**
     * allowing UI grids to use connect by queries
     */
    USE_CONNECT_BY,
    START_WITH_CLAUSE,  // START WITH clause...

    NULL_INVALID_FIELDS_ON_ROWSET,
    
    CALC_REMAINING_DURATION,

    LOAD_CALENDARS_BY_PROJECT_ID,

    APA_COST_CHANGED,

    PROJWBS_LOAD_WBS_FLEX_FIELDS,
    ;

    /**
     * Returns the name of the enum value if this object is one of the static keys in this class.
     * Otherwise, returns 'Unknown Option'.
     * 
     * @return The String value of the object or 'Unknown Option' if it cannot be located.
     */
    @Override
    public String toString()
    {
        // getFields returns the public fields, which include every enum constant and the two
        // public Integer constants; the private serialVersionUID is left out.
        final Field[] fields = PRequestOptionItem.class.getFields();

        for (final Field f : fields)
        {
            try
            {
                // Passing null works because all these fields are static; the comparison is by
                // identity, so the two Integer fields can never match and only the field holding
                // this constant returns, e.g. for DISTINCT the loop stops at the field named
                // DISTINCT and yields "DISTINCT".
                if (f.get(null) == this)
                {
                    // A constant's field name equals its declared name, so for each constant the
                    // result is the same as name().
                    return f.getName();
                }
            }
            catch (IllegalAccessException e)
            {
                // Ignore and continue.
            }
        }

        // Returned only when no public field holds this instance; the reflective scan is repeated
        // on every call, so its cost grows with the number of constants.
        return "Unknown Option"; //$NON-NLS-1$
    }

    private static final long serialVersionUID = 0L;
    
    /**
     * These are plain Integer constants, not enum members, so they have no ordinal and are never
     * part of values().
     */
    public static final Integer RSRC_FILTER_PROJECT_RSRC_ONLY                  = Integer.valueOf(8881);

    public static final Integer RSRC_FILTER_PROJECT_RSRC_OR_USER_RSRC          = Integer.valueOf(8882);
}
