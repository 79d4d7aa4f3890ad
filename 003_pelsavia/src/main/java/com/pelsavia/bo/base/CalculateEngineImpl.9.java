package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.groupandsort.GroupedQueryUtil;
import com.pelsavia.bo.calendar.ServerSideCalendarFacade;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.bo.support.IdAccumulator;
import com.pelsavia.common.bo.HoursPerPeriod;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalculateEngineImpl implements CalculateEngine {

    private static final Logger LOG = LoggerFactory.getLogger(CalculateEngineImpl.class);

    /**
     * One less than the length of "SELECT ", so 6. Callers add 1 back to skip the keyword and its
     * trailing space.
     */
    static final int STR_SELECT_LEN = "SELECT ".length() - 1;
    static final int DISTINCT_PREFIX_LEN = "DISTINCT ".length();
    /**
     * Matches a code type name, optionally followed by "Id", then ':' or '_' and digits, e.g.
     * "ActivityCodeTypeId:12" or "EPSActivityCodeType_7". The \b stops a match inside a longer
     * word.
     */
    private static final Pattern ACTVCODE_PREFIXES = Pattern.compile("\\b((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))(Id)?[:_][0-9]+");
    public static final Pattern PROJCODE_PREFIXES = Pattern.compile("\\b(ProjectCode)(Id)?[:_][0-9]+");
    /**
     * Same shape for UDF references such as "UDF_42" or "USER_FIELD:3".
     */
    static final Pattern UDF_PREFICES1 = Pattern.compile("\\b((USER_FIELD)|(UDF)|(UDFTypeId)|(CODENAME)|(CODEDESC))[:_][0-9]+");

    // pointers to LDBEngine
    protected LDBEngine m_dBEngine;
    private BusinessObjectDef m_boDef;
    protected SpreadSettings m_spreadOptions;

    // sql to generate
    private final Set<String> m_fromTableSet = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
    private final Set<String> m_whereClauseSet = new HashSet<String>(8);
    private final List<FieldDef> m_fieldList = new ArrayList<FieldDef>();
    private final List<String> m_aliasList = new ArrayList<String>();
    private final Set<String> m_depFieldAliasSet = new HashSet<String>();
    protected Set<FieldDef> m_calcFieldSequenceList = new LinkedHashSet<FieldDef>();
    private List<String> m_orderByAliasList;
    private String m_sDistinctPrefix;
    private String m_userFilterOnly;
    private PrmBindParam[] m_bindParams;
    private PagingParam m_pagingParam;
    private int m_pCAliasCount;

    private String m_queryFields;
    private String m_fromAndWhereClause;

    protected Map<String, UDFCalculations.UDFTypeCalcInfo> m_uDFwithCalcOrIndicatorMap = new HashMap<String, UDFCalculations.UDFTypeCalcInfo>();
    private final Set<String> m_depFieldsForCalcUDFsAliasSet = new HashSet<String>();

    /**
     * Retrieve the business objects matching the given fields and filter
     *
     * @param objName value for objName passed in
     * @param selFields The list of fields that make up the select statement
     * @param filter The filter to apply to the query
     * @param gqUtil Group Sort definition
     * @param bindParams array of indexed values to substitute for bind parameters
     * @param spreadOptions spread settings for the query
     * @param pagingParam paging settings, or null when not paging
     * @return PrmRowSet rowset holding the loaded objects
     * @exception PhoenixException if any errors occur
     */
    public PrmRowSet getObjects(
            String objName,
            String selFields,
            String filter,
            GroupedQueryUtil gqUtil,
            PrmBindParam[] bindParams,
            SpreadSettings spreadOptions,
            PagingParam pagingParam)
            throws PhoenixException, SQLException, IOException
    {
        final String boName = getBOName();
        String calendarIdField = BOCalendarDef.FLD_CalendarId;
        FieldDef searchField = null;

        PRequestOptions reqOptions = m_dBEngine.getPTransaction().getRequest().getRequestOptions();
        boolean isPxResourceService = (reqOptions != null && Boolean.TRUE.equals(reqOptions.getOption(PRequestOptionItem.PX_RESOURCE_SERVICE)));

        if ( getBODef().getRequiresCalendar() && !isFromAPI() && !isPxResourceService)
        {
            // Dependencies take hours from the predecessor calendar and WBS rows from the project
            // calendar. Every other BO uses the plain calendar id field.
            if ( getBOName().equals(DependencyDef.DEPENDENCY_BO_NAME))
            {
                calendarIdField = DependencyDef.FLD_PredecessorCalendarId;
            }

            if ( getBOName().equals(ProjwbsDef.PROJWBS_BO_NAME) )
            {
                calendarIdField = ProjwbsDef.FLD_ProjectCalendarId;
            }

            searchField = getBODef().findField(calendarIdField);

            if ( searchField != null )
            {
                // Appended so the per-row calendar lookup can read the calendar id even when the
                // caller did not select it.
                if ( selFields.indexOf(calendarIdField) < 0 )
                    selFields = selFields + "," + calendarIdField;
            }
        }

        // objName may be null. A non-null name must match the BO this engine serves.
        if ((objName != null) && (!objName.equals(boName)))
            throw new PhoenixException("CalculateEngine (" + boName + ") and selecting business object (" + objName + ") mismatch.");

        GroupSortDef gsDef = null;
        if (gqUtil != null)
            gsDef = gqUtil.getGroupSortDef();
        m_pagingParam = pagingParam;

        // decide fetch behavior
        int iFetchSize = pagingParam != null ? pagingParam.getFetchSize() : 0;
        boolean bFetchForward = pagingParam != null ? pagingParam.isFetchForwardFlag() : true;

        // Per-query state lives in fields, so it is reset before each load. Without this, columns,
        // aliases and tables from an earlier call would leak into this SQL.
        m_fieldList.clear();
        m_aliasList.clear();
        m_depFieldAliasSet.clear();
        m_calcFieldSequenceList.clear();
        m_fromTableSet.clear();

        m_sDistinctPrefix = null;
        m_pCAliasCount = 0;

        // Only a connection leased by this call is released in the finally block. A connection the
        // caller already holds stays open.
        final boolean leasedConnection = leaseConnection();
        try {

            // if grouping / sorting is requested, add the grouping info to the BO definition
            if (gsDef != null) {
                selFields = addGroupingInfoToBODef((DynamicBusinessObjectDef) getBODef(), gsDef, selFields,
                                       AssignmentDef.ASSIGNMENT_BO_NAME.equals(boName) ? 3 : 4);

                // additional handling for Projwbs
                if ("Projwbs".equals(objName)) {
                  selFields = adjustSelectedFieldsBasedOnCalcUDForIndicatorDependency(selFields, 3);
                  addProjectCodesToBoDef((DynamicBusinessObjectDef) m_boDef, getIdsFromFieldsAndFilter(selFields, filter, PROJCODE_PREFIXES), 4, 4);
                }

            }

            if (m_boDef instanceof DynamicBusinessObjectDef) {
              m_dBEngine.addUDFsToBODef((DynamicBusinessObjectDef) m_boDef,
                        getIdsFromFieldsAndFilter(selFields, filter, UDF_PREFICES1),
                        m_whereClauseSet,
                        3);
            }

            m_spreadOptions = spreadOptions;

            // Check if user requested distinct.
            final PRequestOptions options =
                m_dBEngine.getPTransaction().getRequest().getRequestOptions();
            if (options != null && Boolean.TRUE.equals(options.getOption(PRequestOptionItem.DISTINCT))) {
                // The option is consumed here, so it affects only this query. Later queries in the
                // same request are not made distinct by it.
                options.removeOption(PRequestOptionItem.DISTINCT);

                m_sDistinctPrefix = "DISTINCT ";
            }

            // Uppercasing with Locale.ENGLISH keeps the match independent of the default locale,
            // where case mapping of "i" can differ. The 9-character prefix is cut so the rest
            // parses as plain field names.
            if (selFields.toUpperCase(Locale.ENGLISH).startsWith("DISTINCT ")) {
                selFields = selFields.substring(DISTINCT_PREFIX_LEN);

                m_sDistinctPrefix = "DISTINCT ";
            }

            m_queryFields = selFields; // set up the original query fields

            final StringBuilder fromAndWhereClause = new StringBuilder();
            // Fields are split on commas, with any surrounding whitespace removed.
            final String sSQL =  parseParams(selFields.split("\\s*,\\s*"), filter, pagingParam, fromAndWhereClause, gqUtil);
            int iTotalCount = 0;

            m_userFilterOnly = removeOrderByFromFilter(filter);
            if ( m_userFilterOnly == null )
                m_userFilterOnly = "";

            String modifiedSSQL = sSQL;
            modifiedSSQL = modifySqlWithGroupingDays(modifiedSSQL, m_boDef, gsDef);
            modifiedSSQL = modifySqlWithCustomFilterDays(modifiedSSQL);

            String finalSQL = modifiedSSQL; // may have additional changes
            m_bindParams = bindParams;

            m_fromAndWhereClause = fromAndWhereClause.toString();
            m_fromAndWhereClause = removeOrderByFromFilter(m_fromAndWhereClause);

            if (iFetchSize > 0) {
                // Build count fetch obj
                if (pagingParam.needsTotalCount()) {
                    // The count runs over the user filter with ORDER BY already removed and with
                    // no paging, so it counts all matching rows.
                    String countFilter = modifySqlWithCustomFilterDays(m_userFilterOnly);
                    final String sCountSQL = parseParams(new String[] { "count(*) thecount" }, countFilter, null, null, null);

                    final PrmRowSet prsCount =
                            m_dBEngine.selectObjects(
                                    sCountSQL,
                                    bindParams,
                                    null,
                                    1,
                                    0,
                                    true);

                    if (prsCount.next())
                        iTotalCount = prsCount.getInt(1);
                }

            // A nohint system property containing "projwbs" turns off the FIRST_ROWS hint for WBS
            // queries filtering by wbs_id or proj_id lists.
            final String strHint = System.getProperty("nohint");
            if ( "projwbs".equalsIgnoreCase(objName)
                  && (finalSQL.indexOf("co_project_wbs.wbs_id IN") > -1 ||
                      finalSQL.indexOf("co_project_wbs.proj_id IN") > -1)
                  && (strHint == null || strHint.indexOf("projwbs") == -1)
                  )
            {
               m_dBEngine.TRACEMSG("/*+ FIRST ROWS */ HINT IS BEING EMPLOYED on projwbs");
               // Allows one row beyond the page. With a fetch size of 50 the outer query keeps
               // rownum <= 51, so the rowset can tell whether more data follows.
               finalSQL = "SELECT /*+ FIRST_ROWS */ * FROM (" + finalSQL + ") WHERE rownum <=" + (iFetchSize + 1);
            }
            else
            {
               finalSQL = "SELECT * FROM (" + finalSQL + ") WHERE rownum <=" + (iFetchSize + 1);
            }
        }
        else { // not paging
            iTotalCount = -1;
        }

            PrmRowSet prs = new PrmRowSet();

            Map<String, Integer> fieldColumnMap = new HashMap<>();
            Map<String, String> fieldAliasMap = new HashMap<>();

            populateFieldColumnAndAliasMaps(prs, fieldColumnMap, fieldAliasMap);

            if (ProjectIssueDef.PROJECTISSUE_BO_NAME.equalsIgnoreCase(objName) && fieldAliasMap.containsKey("ResolveDate"))
            {
               m_dBEngine.TRACEMSG("/*+ FIRST ROWS */ HINT IS BEING EMPLOYED on ProjectIssue");
               // Cuts the first STR_SELECT_LEN+1 = 7 characters, which is "SELECT ", and puts the
               // hinted keyword in front. This relies on finalSQL starting with exactly "SELECT "
               // at this point.
               finalSQL = "SELECT /*+ FIRST_ROWS */ " + finalSQL.substring(STR_SELECT_LEN+1,finalSQL.length());
            }

            // See if a hint for the SQL needs to be used.  The option
            // will specify the object name (by BO name).
            if (objName != null
                    && options != null
                    && objName.equals(
                            options.getOption(PRequestOptionItem.USE_FIRST_ROWS_HINT)))
                finalSQL = "SELECT /*+ FIRST_ROWS */ " + finalSQL.substring(STR_SELECT_LEN+1,finalSQL.length());

            prs =
                m_dBEngine.selectObjects(
                    finalSQL,
                    bindParams,
                    prs,
                    1,
                    iFetchSize,
                    bFetchForward);

            // we should get recordCount and set pagingStartValues here
            if (iFetchSize > 0) {
                // The rowset size serves as the record count only when no total was asked for,
                // this is the first page (no start values) and no further data exists. Otherwise
                // iTotalCount is used, which stays 0 when no total was requested.
                if (!pagingParam.needsTotalCount() && (pagingParam.getStartValues() == null) && (!prs.hasMoreData()))
                    prs.setRecordCount(prs.size());
                else
                    prs.setRecordCount(iTotalCount);

                prs.setPageStartValues(m_orderByAliasList);
            }
            else {
                prs.setRecordCount(prs.size());
            }

            prs.beforeFirst();
            final PrmRowSetMetaData rsmd = prs.getMetaData();
            final int columnCount = rsmd.getColumnCount();

            if (getBODef().getCanHaveUDF()) {
                final DynamicBusinessObjectDef boDef = (DynamicBusinessObjectDef) getBODef();

                // Column indexes are 1-based. Columns the BO def does not know give a negative id
                // and keep their default metadata.
                for (int i = 1; i <= columnCount; i++) {
                    final int colIdx = boDef.safeGetFieldId(rsmd.getColumnName(i));

                    if (colIdx >= 0) {
                        boolean isUDF = boDef.isFieldUDF(colIdx);
                        int logicalType = boDef.getFieldType(colIdx);
                        rsmd.setColumnIsUDF(i, isUDF);
                        rsmd.setColumnLogicalType(i, logicalType);
                    }
                }
            }

            performOBSPrefiltering(objName, prs);

            prs.beforeFirst();
            fixUpPercentFields(prs);

            if (prs.size() > 0) {
                // The insertion order of the LinkedHashSet is the dispatch order, so a calculated
                // field must be added after the fields it reads.
                for (final FieldDef field : m_calcFieldSequenceList) {
                    if (field.calculatesSelf())
                        dispatch(field.getName(), prs, fieldColumnMap);
                }

                PRequest req;
                // Must match the condition at the top of the method, which decided whether the
                // calendar id column was added to the selection.
                if (getBODef().getRequiresCalendar() && !isFromAPI() && !isPxResourceService) {
                    if ( searchField != null )
                    {
                        populateCalendarFields(prs, fieldColumnMap, calendarIdField);
                    } else
                        populateCalendarFields(prs, getGlobalCalendarHours());
                }

                if (m_uDFwithCalcOrIndicatorMap.size() > 0) {
                    // only clear restricted financial columns if not the Super User and such columns exist
                    if ("Projwbs".equals(objName) && !isSuperUser() && SecurityHelper.hasWbsFinancialCols(prs)) {
                        boolean bypassSecurity = false;
                        req = m_dBEngine.getPTransaction().getRequest();
                        if (options != null) {
                          Object opt = options.getOption(PRequestOptionItem.BYPASS_FINANCIAL_COLS_SECURITY_CHECK);
                          if (opt instanceof Boolean)
                             bypassSecurity = ((Boolean)opt).booleanValue();
                        }

                        if (!bypassSecurity) {
                            // done after performOBSPrefiltering()
                            SecurityHelper.clearRestrictedWbsFinancialCols(req, m_dBEngine.getPTransaction().getUserId(), prs);
                        }

                    }
                }

                calcAllUDFs(prs, false);
                calcAllUDFIndicators(prs, false);
            }

        // Without grouping, fields pulled in only for calculated UDFs are dropped along with the
        // other helper columns. With grouping, they and the rollup fields depending on them are
        // kept. Names starting with "UDF_" are not expanded into rollup dependents.
        if ( gqUtil == null )
        {
            m_depFieldAliasSet.addAll(m_depFieldsForCalcUDFsAliasSet);
        }
        else
        {
            Set<String> otherDepFieldSet = new HashSet<String>();
            for ( String fieldName : m_depFieldsForCalcUDFsAliasSet )
            {
                if ( !fieldName.startsWith("UDF_") )
                    m_boDef.filloutAllRollupDependentDependentFields(fieldName, otherDepFieldSet);
            }

            m_depFieldsForCalcUDFsAliasSet.addAll(otherDepFieldSet);

            m_depFieldAliasSet.removeAll(m_depFieldsForCalcUDFsAliasSet);
        }

            // remove the auxiliary processing columns
            boolean retainFields = false;
            if (options != null) {
               // The option must be a Boolean or absent, since any other type fails the cast.
               Boolean opt = (Boolean) options.getOption( PRequestOptionItem.RETAIN_TEMPORARY_CALCULATION_FIELDS );
               retainFields = (opt != null && opt.booleanValue() );
            }

            if ( !retainFields )
            {
               for (final String depAlias : m_depFieldAliasSet ) {
                   prs.removeColumn(depAlias);
               }
            }

            prs.beforeFirst();
            // set UDF field defs for the BO Def
            final UDFFieldDefs udfDefs = getBODef().exportUDFFieldDefs();
            // When grouping, the dependent fields kept for calculated UDFs are also recorded in
            // the exported UDF defs.
            if (gqUtil != null && udfDefs != null) {
               Set<String> udfDepList = udfDefs.getDependentUDFFieldSet();
               udfDepList.addAll(m_depFieldsForCalcUDFsAliasSet);
            }
            prs.setUDFFieldDefs(udfDefs);

            // check if invalid is set for any fields
            nullInvalidFieldsOnRowSet(prs, fieldColumnMap);

            return prs;
        } finally {
            if (leasedConnection) {
                m_dBEngine.releaseConnection();
            }
        }
    }

    /**
     *@param logicalQuery logical expression used in the predicate of the routine
     */
    @Override
    public String generateSQL(final String logicalQuery)
        throws PhoenixException
    {
        // Builds SQL that selects only the key field for logicalQuery, with no paging or grouping.
        final StringBuilder fromAndWhereClause = new StringBuilder();

        String selField = getBODef().getKeyFieldName();

        String sql = logicalQuery;

        if (m_boDef instanceof DynamicBusinessObjectDef) {
            m_dBEngine.addUDFsToBODef(
                    (DynamicBusinessObjectDef) m_boDef,
                    getIdsFromFieldsAndFilter(selField, logicalQuery, UDF_PREFICES1),
                    m_whereClauseSet,
                    3);

            // UDF ids are collected from the original query before the names are rewritten, so the
            // BO def already holds the fields the rewritten names refer to.
            sql = IdAccumulator.replaceFieldNames(sql, UDF_PREFICES1);

            // Activity codes are handled only for the Activity BO and are read from the query
            // after the UDF rewrite.
            if (m_boDef.getBOName().equals(ActivityDef.ACTIVITY_BO_NAME)) {
                addActivityCodesToBoDef(
                        (DynamicBusinessObjectDef) m_boDef,
                        getIdsFromFieldsAndFilter(selField, sql, ACTVCODE_PREFIXES),
                        0);
                sql = IdAccumulator.replaceFieldNames(sql, ACTVCODE_PREFIXES);
            }
        }
        final String sSQL = parseParams(new String[] { selField }, sql, null, fromAndWhereClause, null);

        String finalSQL = sSQL;
        finalSQL = modifySqlWithGroupingDays(finalSQL, m_boDef, null);
        finalSQL = modifySqlWithCustomFilterDays(finalSQL);

        return finalSQL;
    }

    /**
     * Helper method to conditionally perform prefiltering of selected rowsets based on the request options
     */
    private void performOBSPrefiltering(String objName, PrmRowSet prs) {
        // Perform initial filtering if:
        // - not superuser
        // - an option for filtering is specified
        // - selected object is project-related
        if (!isSuperUser()) {
            PRequest request = m_dBEngine.getPTransaction().getRequest();
            PRequestOptions options = request.getRequestOptions();
            // objName must be non-null here whenever request options exist. Filtering applies only
            // when the option names exactly this BO.
            boolean performFiltering = (options != null) ? objName.equals(options.getOption(PRequestOptionItem.SECURITY_FILTERING_APPLIED)) : false;

            if (performFiltering && SecurityHelper.isProjectRelated(objName)) {

                // When the check is bypassed, the filtering option is removed so the request no
                // longer marks this BO as filtered.
                if (!bypassSecurity(options, objName)) {
                    SecurityHelper.filterProjwbsRowset(prs, request, objName);
                } else if (options != null){
                    // security is bypassed, so clear the filtering option
                   options.removeOption(PRequestOptionItem.SECURITY_FILTERING_APPLIED);
                }

            }
        }
    }

    /**
     * A String option bypasses the check only for the BO it names, compared case-insensitively.
     * Any non-null IMPORTER_MATCH_MAKING value bypasses it for every BO.
     */
    private boolean bypassSecurity(PRequestOptions options, String objName)
    {
        String overrideObjName = "";
        boolean bypassSecurity = false;
        
        if (options != null) {
            Object bypassOption = options.getOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD);
            if ( bypassOption instanceof String )
            {
               // bypass checking for the named business object
               overrideObjName = (String)bypassOption;
            }

            // any value of IMPORTER_MATCH_MAKING bypasses the check
            bypassOption = options.getOption(PRequestOptionItem.IMPORTER_MATCH_MAKING);
            if (bypassOption != null) {
               bypassSecurity = true;
            }
        }
        
        return objName.equalsIgnoreCase(overrideObjName) || bypassSecurity;
    }

    private boolean leaseConnection() throws PhoenixException {
        return m_dBEngine.leaseConnection(true);
    }

    private void populateCalendarFields(final PrmRowSet prs, final Map<String, Integer> fieldColumnMap, String calendarIdFieldName)
            throws PhoenixException, PrmRowSetException
    {
        addCalendarFieldsToBODef();

            final int calColId = findColumn(calendarIdFieldName, fieldColumnMap);

            // The four hours columns are appended only when the calendar id column is present.
            // Otherwise the rowset is left unchanged.
            if (calColId >= 0) {
                prs.setUDFFieldDefs(getBODef().exportUDFFieldDefs());

            final int fieldSqlType = getBODef().getFieldSQLType(BOCalendarDef.FLD_HoursPerDay);

            prs.appendField(BOCalendarDef.FLD_HoursPerDay, fieldSqlType);
            prs.appendField(BOCalendarDef.FLD_HoursPerWeek, fieldSqlType);
            prs.appendField(BOCalendarDef.FLD_HoursPerMonth, fieldSqlType);
            prs.appendField(BOCalendarDef.FLD_HoursPerYear, fieldSqlType);

                final Set<Integer> calIds = new HashSet<Integer>(prs.size());

                prs.beforeFirst();
                while (prs.next()) {
                    calIds.add(prs.getInt(calColId));
                }
                // With no rows the appended columns stay empty and the cache is not touched.
                if(calIds.isEmpty())
                    return;

                final GlobalCache cache = GlobalCacheContainer.getGlobalCache();
                // All distinct calendar ids are cached in one call before the per-row lookups
                // below.
                cache.cacheCalendars(calIds);

                prs.beforeFirst();
                final int dayColId = prs.findColumn(BOCalendarDef.FLD_HoursPerDay);
                final int wkColId = prs.findColumn(BOCalendarDef.FLD_HoursPerWeek);
                final int monthColId = prs.findColumn(BOCalendarDef.FLD_HoursPerMonth);
                final int yrColId = prs.findColumn(BOCalendarDef.FLD_HoursPerYear);

                int currCalId;
                while (prs.next()) {

                    currCalId = prs.getInt(calColId);
                    try {
                        final ServerSideCalendarFacade facade;

                        // A calendar id of 0 or less falls back to the default calendar.
                        if (currCalId > 0) {
                            facade = (ServerSideCalendarFacade) cache.getCalendar(currCalId, m_dBEngine.getPTransaction());
                            if (facade == null) {
                                // A missing calendar is logged and the row keeps empty hours
                                // columns, and the load continues with the next row.
                                handleMissingCalendarError(prs, String.valueOf(currCalId));
                                continue;
                            }
                        } else {
                            facade = (ServerSideCalendarFacade) cache.getDefaultCalendar(m_dBEngine.getPTransaction());
                        }

                        final BOCalendar calendar = facade.getBOCalendar();

                        prs.updateDouble(dayColId, calendar.getHoursPerDay().doubleValue());
                        prs.updateDouble(wkColId, calendar.getHoursPerWeek().doubleValue());
                        prs.updateDouble(monthColId, calendar.getHoursPerMonth().doubleValue());
                        prs.updateDouble(yrColId, calendar.getHoursPerYear().doubleValue());
                    }
                    catch (BONotFoundException boNfe)
                    {
                        handleMissingCalendarError(prs, String.valueOf(currCalId));
                    }
                }
            }
    }

    /**
     * Only logs and never throws, so one bad calendar reference does not fail the whole query.
     */
    private void handleMissingCalendarError(final PrmRowSet prs, final String currCalId) throws PrmRowSetException {
        final String keyField = getBODef().getKeyFieldName();

        StringBuilder pkIds = new StringBuilder();
        pkIds.append(prs.getObject(keyField));

        LOG.error(getBOName() + " with id [" + pkIds + "] is referencing a calendar with id [" + currCalId + "] that does not exist");
    }

    private void populateCalendarFields(final PrmRowSet prs, final HoursPerPeriod calendarHrs) throws PrmRowSetException {
        addCalendarFieldsToBODef();

        prs.setUDFFieldDefs(getBODef().exportUDFFieldDefs());

        final int fieldSqlType = getBODef().getFieldSQLType(BOCalendarDef.FLD_HoursPerDay);

        prs.appendField(BOCalendarDef.FLD_HoursPerDay, fieldSqlType);
        prs.appendField(BOCalendarDef.FLD_HoursPerWeek, fieldSqlType);
        prs.appendField(BOCalendarDef.FLD_HoursPerMonth, fieldSqlType);
        prs.appendField(BOCalendarDef.FLD_HoursPerYear, fieldSqlType);

        final int dayColId = prs.findColumn(BOCalendarDef.FLD_HoursPerDay);
        final int wkColId = prs.findColumn(BOCalendarDef.FLD_HoursPerWeek);
        final int monthColId = prs.findColumn(BOCalendarDef.FLD_HoursPerMonth);
        final int yrColId = prs.findColumn(BOCalendarDef.FLD_HoursPerYear);

        // Updates rows from the current cursor position onward without rewinding. Every row gets
        // the same hours from calendarHrs.
        while (prs.next()) {
            prs.updateDouble(dayColId, calendarHrs.getHoursPerDay());
            prs.updateDouble(wkColId, calendarHrs.getHoursPerWeek());
            prs.updateDouble(monthColId, calendarHrs.getHoursPerMonth());
            prs.updateDouble(yrColId, calendarHrs.getHoursPerYear());
        }
    }

}
