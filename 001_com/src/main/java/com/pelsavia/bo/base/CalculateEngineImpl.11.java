package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.calendar.ServerSideCalendarFacade;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.security.SecurityFilterHelper;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.IdAccumulator;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.bo.HoursPerPeriod;
import com.pelsavia.common.bo.HoursPerPeriodImpl;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

public class CalculateEngineImpl implements CalculateEngine {

    public static final Pattern ACTVCODE_PREFIXES = Pattern.compile(
            "\\b((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))(Id)?[:_][0-9]+");

    public static final Pattern UDF_PREFICES1 = Pattern.compile(
        "\\b((UDF)|(UDFTypeId)|(CODENAME)|(CODEDESC))[:_][0-9]+");

    protected LDBEngine             dbEngine;
    protected BusinessObjectDef        businessObjectDef;

    private final Set<String> addedUdfNames = new HashSet<String>();

    /**
     * UDF formula calculations used by this class.
     */
    protected Map<String, UDFCalculations.UdfTypeInfo> udfCalculations = new HashMap<String, UDFCalculations.UdfTypeInfo>();

    /**
     * PrivilegeHdlr to use.
     */
    protected PrivilegeHdlr privilegeHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();

    /**
     * Map key built from an ordered array of grouping values. The array is stored as given, not
     * copied, so callers must not change it while the key is in a map.
     */
    static class GroupKey {
        private final String[] groupValues;

        public GroupKey(String...groupValues) {
            this.groupValues = groupValues;
        }

        public String[] getGroupValues() {
            return groupValues;
        }

        @Override
        public int hashCode() {
            // Hash uses only the length of the first group value, so keys with equal first-value
            // lengths share a bucket. Any key that is equal under equals() has the same first
            // value and so the same hash, which keeps the hashCode/equals contract.
            if (groupValues.length == 0 || groupValues[0] == null) {
                return 0;
            }
            return groupValues[0].length();
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof GroupKey)) {
                return false;
            }

            GroupKey gpMapEntry = (GroupKey) obj;
            String[] thisIds = this.getGroupValues();
            String[] otherIds = gpMapEntry.getGroupValues();
            // Keys of different arity are never equal, even if one is a prefix of the other.
            if (thisIds.length != otherIds.length) {
                return false;
            }
            for (int i = 0; i < thisIds.length; i++) {
                // Two nulls in the same position count as equal. A null paired with a non-null
                // value makes the keys differ.
                if (thisIds[i] != null || otherIds[i] != null) {
                    if (thisIds[i] == null || otherIds[i] == null) {
                        return false;
                    }
                    if (!thisIds[i].equals(otherIds[i])) {
                        return false;
                    }
                }
            }
            return true;
        }
    }

    /**
     * A utiltiy class to store the fieldId and its value list
     */
    static class FieldValueList {
        String field;
        List<String> valueList;

        public FieldValueList(String field, List<String> valueList) {
            this.field = field;
            this.valueList = valueList;
        }

        public String getField() {
            return field;
        }

        /**
         * @param field The field to set.
         */
        public void setField(String field){
            this.field = field;
        }

        /**
         * @return Returns the valueList.
         */
        public List<String> getValueList(){
            return valueList;
        }
    }

    static class RollupLayout {
        int fieldCount;
        int[] fieldIndexMap;
        FieldRollupType[] rollupTypes;

        RollupLayout(int fieldcnt, int[] fieldIndexMap, FieldRollupType[] fieldRollupTypes) {
            this.fieldCount = fieldcnt;
            // Both arrays are copied, so later changes to the caller's arrays do not alter this
            // layout.
            this.fieldIndexMap = new int[fieldIndexMap.length];
            this.rollupTypes = new FieldRollupType[fieldRollupTypes.length];
            System.arraycopy(fieldIndexMap,      0, this.fieldIndexMap, 0, fieldIndexMap.length);
            // Copies fieldIndexMap.length entries, so fieldRollupTypes must be at least as long as
            // fieldIndexMap.
            System.arraycopy(fieldRollupTypes, 0, this.rollupTypes, 0, fieldIndexMap.length);
        }

        public int getFieldCount() {
            return this.fieldCount;
        }

        public int[] getFieldIndexMap() {
            return this.fieldIndexMap;
        }

        public FieldRollupType[] getRollupTypes() {
            return this.rollupTypes;
        }
    }

    private static class GroupRowSets {
        private Map<GroupKey, PrmRowSet> rowSets;
        private boolean[] showFinancialFields = null;
        private PrmRowSet emptyRowSet;

        public GroupRowSets(Map<GroupKey, PrmRowSet> sets,
                            boolean[] showFinancialFieldArray, PrmRowSet emptyRowSet)
        {
            try {
                this.rowSets = sets;

                // A null or empty flag array leaves showFinancialFields null rather than an empty
                // array.
                if (showFinancialFieldArray != null && showFinancialFieldArray.length > 0) {
                    this.showFinancialFields = new boolean[showFinancialFieldArray.length];
                    for (int i = 0; i < showFinancialFieldArray.length; i++) {
                        this.showFinancialFields[i] = showFinancialFieldArray[i];
                    }
                }

                this.emptyRowSet = emptyRowSet;
            } catch (Exception io) {
                this.rowSets = null;
                // Fallback state if setup throws: no row sets, and a single flag that hides
                // financial fields.
                showFinancialFields = new boolean[1]; // default to not showing financial fields
                showFinancialFields[0] = false;
            }
        }

        public Map<GroupKey, PrmRowSet> getRowSets() {
            return this.rowSets;
        }

        public boolean[] getShowFinancialFields(){
            return this.showFinancialFields;
        }

        public PrmRowSet getEmptyRowSet() {
            return this.emptyRowSet;
        }
    }

    /**
     * @see CalculateEngine#generateSQL(String)
     */
    @Override
    public String generateSQL(String logicalQuery) throws PhoenixException
    {
        StringBuilder fromAndWhereClause = new StringBuilder();
        String[] selFields = getBODef().getKeyFieldNames();

        // Only dynamic definitions can have UDFs and code fields added at runtime. For other
        // definitions the query is used unchanged.
        if (businessObjectDef instanceof DynamicBusinessObjectDef) {
            // Ids are gathered from the query text before it is rewritten. After replaceFieldNames
            // the prefixed tokens no longer match UDF_PREFICES1.
            dbEngine.addUDFsToBODef((DynamicBusinessObjectDef) businessObjectDef,
                    accumulateIds(selFields[0], logicalQuery, UDF_PREFICES1),
                    addedUdfNames, 3);

            logicalQuery = IdAccumulator.replaceFieldNames(logicalQuery, UDF_PREFICES1);

            // Activity code columns are resolved only for the Activity business object.
            if (businessObjectDef.getBOName().equals(ActivityDef.ACTIVITY_BO_NAME)) {
                processActivityCodeFields((DynamicBusinessObjectDef)businessObjectDef, accumulateIds(selFields[0], logicalQuery, ACTVCODE_PREFIXES), 3);
                logicalQuery = IdAccumulator.replaceFieldNames(logicalQuery, ACTVCODE_PREFIXES);
            }
        }

        // Dates are truncated for grouping first, and custom filter dates are applied afterwards,
        // each on the SQL from the previous step.
        String sSQL = buildSelectSql(selFields, logicalQuery, null, fromAndWhereClause, null, null);
        sSQL = truncateGroupDates(sSQL, businessObjectDef, null);
        sSQL = applyCustomFilterDates(sSQL);

        return sSQL;
    }

    protected void applySecurityFilter(String objName, PrmRowSet prs) {

        if (!isSuperUser()) {
            PRequest request = dbEngine.getPTransaction().getRequest();
            PRequestOptions options = request.getRequestOptions();

            // Filtering runs only when the request option names this exact object. A missing
            // options object means no filtering.
            boolean performFiltering = options != null ? objName.equals(options.getOption(PRequestOptionItem.SECURITY_FILTERING_APPLIED)) : false;
            if (performFiltering && SecurityFilterHelper.isSharedBo(objName)) {
                if (!isSecurityBypassed(options, objName)) {
                    SecurityFilterHelper.filterRowsByWbsAccess(prs, request, objName);
                } else {
                    // When security is bypassed, the option is cleared so later loads in the same
                    // request are not filtered.
                    if (options != null) {
                        options.removeOption(PRequestOptionItem.SECURITY_FILTERING_APPLIED);
                    }
                }
            }
        }
    }

    /**
     * Returns true if the bypass option names this object (case-insensitive), or if the importer
     * option is present with any non-null value.
     */
    private static boolean isSecurityBypassed(PRequestOptions options, String objName) {
        String overrideObjName = "";
        Object bypassOption;
        boolean bypassSecurity = false;
        if (options != null) {
            bypassOption = options.getOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD);
            // A non-String bypass value is ignored, which leaves the name empty so it cannot
            // match.
            if (bypassOption instanceof String) {
                overrideObjName = (String)bypassOption;
            }
            bypassOption = options.getOption(PRequestOptionItem.IMPORTER_MATCH_MAKING);
            if (bypassOption != null) {
                bypassSecurity = true;
            }
        }
        return objName.equalsIgnoreCase(overrideObjName) || bypassSecurity;
    }

    /**
     * Leases a db connection
     */
    private boolean leaseDbConnection() throws PhoenixException {

        return dbEngine.leaseConnection(true);
    }

    /**
     * @throws PhoenixException
     * @throws PrmRowSetException
     */
    private void fillCalendarHours(PrmRowSet prs, Map<String, Integer> fieldColumnMap, String calendarIdFieldName)
        throws PhoenixException, PrmRowSetException
    {
        // The four hours fields must be added to the definition before its UDF field defs are
        // exported to the rowset just below.
        addCalendarHoursFields();

        //Note that the data type is the same for all fields (HoursPerDay, HoursPerWeek, HoursPerMonth, HoursPerYear)
        int calColId = findColumnIndex(calendarIdFieldName, fieldColumnMap);
        // A negative index means the calendar id column is not in the row set. In that case
        // nothing is appended or filled.
        if (calColId >= 0) {
            //Need the def's udf field defs after adding the 4 fields from the super (BOCalendarDef)
            prs.setUDFFieldDefs(getBODef().exportUDFFieldDefs());

            int fieldSqlType = getBODef().getFieldSQLType(BOCalendarDef.FLD_HoursPerDay);  //use day as example
            prs.appendField(BOCalendarDef.FLD_HoursPerDay, fieldSqlType);
            prs.appendField(BOCalendarDef.FLD_HoursPerWeek, fieldSqlType);
            prs.appendField(BOCalendarDef.FLD_HoursPerMonth, fieldSqlType);
            prs.appendField(BOCalendarDef.FLD_HoursPerYear, fieldSqlType);

            // The TreeSet removes duplicate calendar ids, so each calendar is cached once no
            // matter how many rows use it.
            Set<Integer> calIds = new TreeSet<Integer>();
            prs.beforeFirst();
            while (prs.next()) {
                calIds.add(prs.getInt(calColId));
            }
            // The row set has no rows. The four columns have already been appended and stay
            // unfilled.
            if (calIds.isEmpty())
                return;

            GlobalCache cache = GlobalCacheContainer.getGlobalCache(dbEngine.getDBID());
            // All needed calendars are loaded into the cache in one call before the per-row
            // lookups.
            cache.cacheCalendars(dbEngine.getPTransaction(), calIds);

            // The cursor is rewound because the id-collection loop above left it after the last
            // row.
            prs.beforeFirst();

            int dayColId  = prs.findColumn(BOCalendarDef.FLD_HoursPerDay);
            int wkColId   = prs.findColumn(BOCalendarDef.FLD_HoursPerWeek);
            int monthColId= prs.findColumn(BOCalendarDef.FLD_HoursPerMonth);
            int yrColId   = prs.findColumn(BOCalendarDef.FLD_HoursPerYear);

            PTransaction transaction = dbEngine.getPTransaction();

            // A row whose calendar cannot be found is logged, and its hours columns are left as
            // appended.
            while (prs.next()) {
                //Rows referencing a missing calendar are logged and skipped.
                int currCalId = prs.getInt(calColId);
                try {
                    ServerSideCalendarFacade facade = (ServerSideCalendarFacade)cache.getCalendar(transaction, currCalId);

                    if (facade == null) {
                        logMissingCalendar(prs, String.valueOf(currCalId));
                    } else {
                        BOCalendar calendar = facade.getBOCalendar();

                        prs.updateDouble(dayColId, calendar.getHoursPerDay().doubleValue());
                        prs.updateDouble(wkColId, calendar.getHoursPerWeek().doubleValue());
                        prs.updateDouble(monthColId, calendar.getHoursPerMonth().doubleValue());
                        prs.updateDouble(yrColId, calendar.getHoursPerYear().doubleValue());
                    }
                } catch (BONotFoundException boNfe) {
                    logMissingCalendar(prs, String.valueOf(currCalId));
                }
            }
        }
    }

    private void logMissingCalendar(PrmRowSet prs, String currCalId) throws PrmRowSetException {
        String[] keyFields = getBODef().getKeyFieldNames();
        StringBuilder pkIds = new StringBuilder();

        for(String s : keyFields){
            // Every key field of the row must be non-null here. The logged id list ends with a
            // trailing comma.
            pkIds.append(prs.getObject(s).toString()).append(',');
        }

        LogFactory.getLogger(CalculateEngineImpl.class)
            .error("" +
                    getDisplayBOName() + " with id [" + pkIds + "] is referencing a calendar with id [" + currCalId + "] that does not exist");
    }

    /**
     * Fills the rowset with calendar information on hours
     */
    private void fillHoursPerPeriod(PrmRowSet prs, HoursPerPeriod calendarHrs) throws PrmRowSetException {

        // Same column setup as fillCalendarHours, but every row gets the same HoursPerPeriod
        // values.
        addCalendarHoursFields();

        //Need the def's udf field defs after adding the 4 fields from the super (BOCalendarDef)
        prs.setUDFFieldDefs(getBODef().exportUDFFieldDefs());

        int fieldSqlType = getBODef().getFieldSQLType(BOCalendarDef.FLD_HoursPerDay);  //use day as example
        prs.appendField(BOCalendarDef.FLD_HoursPerDay, fieldSqlType);
        prs.appendField(BOCalendarDef.FLD_HoursPerWeek, fieldSqlType);
        prs.appendField(BOCalendarDef.FLD_HoursPerMonth, fieldSqlType);
        prs.appendField(BOCalendarDef.FLD_HoursPerYear, fieldSqlType);

        int dayColId  = prs.findColumn(BOCalendarDef.FLD_HoursPerDay);
        int wkColId   = prs.findColumn(BOCalendarDef.FLD_HoursPerWeek);
        int monthColId= prs.findColumn(BOCalendarDef.FLD_HoursPerMonth);
        int yrColId   = prs.findColumn(BOCalendarDef.FLD_HoursPerYear);

        // Iterates from the current cursor position without rewinding, so callers must position
        // the row set before the first row.
        while (prs.next()) {
            prs.updateDouble(dayColId, calendarHrs.getHoursPerDay());
            prs.updateDouble(wkColId, calendarHrs.getHoursPerWeek());
            prs.updateDouble(monthColId, calendarHrs.getHoursPerMonth());
            prs.updateDouble(yrColId, calendarHrs.getHoursPerYear());
        }
    }

    /**
     * Retrieves the default calendar hours.
     * @throws PhoenixException
     */
    private HoursPerPeriod getDefaultCalendarHours() throws PhoenixException {
        GlobalCache cache = GlobalCacheContainer.getGlobalCache(dbEngine.getDBID());
        ServerSideCalendarFacade facade = (ServerSideCalendarFacade)cache.getDefaultCalendar(dbEngine.getPTransaction());
        BOCalendar cal = facade.getBOCalendar();
        return new HoursPerPeriodImpl(cal.getHoursPerDay().doubleValue(), cal.getHoursPerWeek().doubleValue(),
            cal.getHoursPerMonth().doubleValue(), cal.getHoursPerYear().doubleValue());
    }

    /**
     * Retrieves current global preferences for hours
     * @throws PhoenixException
     */
    protected HoursPerPeriod getHoursPerPeriod() throws PhoenixException {
        GlobalPreferences gp = getGlobalPreferences();

        // When the calendar-periods flag is set, hours come from the default calendar rather than
        // from the preference values.
        if (gp.getUseCalendarTimePeriodsFlag()) {
            return getDefaultCalendarHours();
        }
        return new HoursPerPeriodImpl(gp.getHoursPerDay().doubleValue(), gp.getHoursPerWeek().doubleValue(),
                gp.getHoursPerMonth().doubleValue(), gp.getHoursPerYear().doubleValue());
    }

    /**
     * Count the number of singleQuote characters up to and including endPossition
     */
    protected int countQuotes(String orderByString, char singleQuote, int endPossition)
    {
        int count = 0;

        for (int i = 0; i <= endPossition; i++) {
             if (orderByString.charAt(i) ==  singleQuote) {
                 count++;
             }
        }

        return count;
    }

    /**
     * Strip the last <code>ORDER BY</code> from the sql string, unless it lies inside
     * a quoted string or the parentheses after it are not balanced.
     */
    protected String stripOrderBy(String source) {
        if (StrUtil.isEmpty(source)) {
            return source;
        }

        String tmp = source.toLowerCase();
        int iLastOrderBy = tmp.lastIndexOf("order by");

        if (iLastOrderBy >= 0) {
            int occurrence = countQuotes(tmp, '\'', iLastOrderBy);

            // An odd number of quotes before the match means "order by" lies inside a string
            // literal. For example, "a = 'x order by" has one quote, so it is kept.
            if (tmp.indexOf("'", iLastOrderBy) >= 0 && occurrence %2 == 1) {
                return source;
            }

            // Unbalanced parentheses after the match mean it belongs to a subquery. For example,
            // "... (select ... order by x)" ends at level -1, so the SQL is returned unchanged.
            if (!isBalancedParens(tmp, iLastOrderBy)) {
                return source;
            }

            // Everything from the "order by" onward is dropped. Any whitespace before it is kept.
            return source.substring(0, iLastOrderBy);
        }

        return source;
    }

    /**
     * Returns false as soon as a ')' appears without a matching earlier '(' after iStart. It also
     * returns false when parentheses are still open at the end.
     */
    private static boolean isBalancedParens(String str, int iStart) {
        int iLevel = 0;

        for (int i = iStart; i < str.length(); i++) {
            if (str.charAt(i) == '(') {
                iLevel++;
            } else if (str.charAt(i) == ')') {
                iLevel--;
            }

            if (iLevel < 0) {
                return false;
            }
        }

        return iLevel == 0;
    }

    /**
     * Returns set of column indexes in the rowset prs that match the field type as specified by type
     *
     * @param prs rowset
     * @param type field type
     * @return Integer[]
     * @throws SQLException
     */
    protected Integer[] findColumnsOfType(PrmRowSet prs, int type) throws SQLException {
        List<Integer> indices = new ArrayList<Integer>();
        ResultSetMetaData rsmd = prs.getMetaData();
        int columnCount = rsmd.getColumnCount();

        // JDBC metadata columns are 1-based. The indices returned are used directly with prs
        // getters.
        for (int i = 1; i <= columnCount; i++) {
            String colName = rsmd.getColumnName(i);

            // Columns unknown to the definition are matched through safeGetFieldType, so an
            // unknown name does not stop the scan.
            if (getBODef().safeGetFieldType(colName) == type) {
                indices.add(i);
            }
        }

        return indices.toArray(new Integer[0]);
    }

    /**
     * Converts a percent value from the database (0-100) to the corresponding value in the
     * screen, that is 0.0 - 1.0
     *
     * @param prs PrmRowSet
     * @throws SQLException
     */
    protected void convertPercentColumns(PrmRowSet prs) throws SQLException
    {
        Integer[] indices = findColumnsOfType(prs, 4012);
        if (indices.length > 0) {
            // Reads from the current cursor position and then rewinds, so the row set is left
            // before the first row for the next pass.
            while (prs.next()) {
                for (int field : indices) {
                    Number n = (Number)prs.getObject(field);
                    if (n != null) {
                        prs.updateDouble(field, n.doubleValue() / 100.0);
                    }
                }
            }
            prs.beforeFirst();
        }
    }

    /**
     * Calculate UDFs for the rows in prs.
     * @param prs
     * @throws PhoenixException
     * @param isRollup true if processing a rollup (UDFs are up/down-cast for this).
     */
    protected void calculateUDFs(PrmRowSet prs, boolean isRollup) throws PhoenixException, PrmRowSetException, IOException {
        if (udfCalculations.isEmpty()) return;

        RowSetDataProvider dp = new RowSetDataProvider(prs, businessObjectDef, getHoursPerPeriod());
        //Tell the dataProvider, up front, which UDFs are needed
        Set<String> udfKeySet = new HashSet<String>();
        // The key set is copied so the loop below works on a snapshot of the map's keys.
        udfKeySet.addAll(udfCalculations.keySet());

        // Every formula must get the data provider before any row is calculated. A failure on one
        // UDF is logged and does not stop the rest.
        for (String udfTypeId : udfKeySet) {
            try {
                UDFCalculations.UdfTypeInfo udfTypeInfo = udfCalculations.get(udfTypeId);
                if (udfTypeInfo != null && udfTypeInfo.formula != null) {
                    udfTypeInfo.formula.setDataProvider(dp);
                }
            } catch (Exception e) {
                LogFactory.getLogger(CalculateEngineImpl.class).info("Failed calculating UDFs", e);
            }
        }

        boolean bFromAPI = isApiRequest();

        // The cursor is rewound because the data provider setup above may have moved it.
        prs.beforeFirst();
        while (prs.next()) {
            UDFCalculations.calcAllUDFsInOneRow(prs, udfKeySet, udfCalculations, isRollup, bFromAPI);
        }
    }

    /**
     * Calculate UDF indicators for the rows in prs.
     * @param prs
     * @param isRollup true if processing a rollup (UDFs are up/down-cast for this).
     */
    protected void calculateUDFIndicators(PrmRowSet prs, boolean isRollup) {
        try {
            List<FieldDef> udfs = businessObjectDef.getDynamicFieldList();
            if(udfs == null || udfs.isEmpty()) {
                return;
            }

            List<FieldDef> udfList = new ArrayList<FieldDef>();
            // Only fields flagged to show an indicator are evaluated.
            for(FieldDef def : udfs) {
                if(def.getDisplayIndicatorFlag())
                    udfList.add(def);
            }

            if(udfList.isEmpty()) {
                return;
            }

            prs.beforeFirst();

            RowSetDataProvider dp = new RowSetDataProvider(prs, businessObjectDef, getHoursPerPeriod());
            while(prs.next()) {
                for(FieldDef def : udfList) {
                    try {
                        UDFCalculations.updateOneUDFIndicatorExpression(def, prs, dp, isRollup);
                    } catch(Exception e1) {
                        //ignore failures for a single indicator
                    }
                }
            }

        } catch(Exception e1) {
            //indicator failures are ignored
        }
    }


    /**
     * Uses srcFieldId as the self-join source field as well.
     */
    private void processActivityCodeFields(
        DynamicBusinessObjectDef boDef,
        IdAccumulator idsFromFieldsAndFilter,
        int srcFieldId
    ) throws PhoenixException {
        processActivityCodeFields(boDef, idsFromFieldsAndFilter, srcFieldId, srcFieldId);
    }

    private void processActivityCodeFields(
        DynamicBusinessObjectDef boDef,
        IdAccumulator idsFromFieldsAndFilter,
        int srcFieldId,
        int selfJoinSourceFieldId
    ) throws PhoenixException {
        String[] ids = idsFromFieldsAndFilter.ids();
        if (ids != null && ids.length > 0) {
            List<String> tempList = Arrays.asList(ids);
            List<String> idList = new ArrayList<String>();

            PTransaction trans = dbEngine.getPTransaction();
            PRequest req = trans.getRequest();
            // Users without this global privilege do not get code types flagged as secure.
            boolean hasViewSecureCodeRights =  privilegeHdlr.userHasGlobalPriv(req, "106");
            if ( !hasViewSecureCodeRights ){
                // remove any secure codes from the list if we don't have the rights to view them
                StringBuilder sql = new StringBuilder()
                    .append("SELECT super_flag, actv_code_type_id FROM actvtype WHERE ")
                    .append(SQLStatementUtil.getKeyORClause("actv_code_type_id", tempList));

                try {
                    PrmRowSet prs = dbEngine.executeSelect(sql.toString());
                    while (prs.next()) {
                        String secureFlag = prs.getString(1);
                        String typeId = prs.getString(2);
                        // Only types whose flag equals NO are kept. A null flag would throw here
                        // and be rethrown as a PhoenixException.
                        if ( secureFlag.equals(YesNo.NO.toString()) )
                            idList.add(typeId);
                    }

                } catch (Exception e) {
                    throw new PhoenixException("Exception loading Activity Codes: " + sql, e);
                }
            } else {
                // if we have view secure code rights add them all
                idList.addAll(tempList);
            }

            // There are no visible code types, so no code fields are added to the definition.
            if ( idList.isEmpty() )
                return;

            ActivityActivityCodeDef taskActvDef = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF;
            ActivityCodeDef codeDef = ActivityCodeDef.ACTIVITYCODE_DEF;
            Set<String> activityCodeSet = new HashSet<String>();
            activityCodeSet.add(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME);
            String boName = codeDef.getBOName();
            DBType dbType = dbEngine.getDBType();
            String taskActvBOName = taskActvDef.getBOName();

            Boolean isDisplayCodeValueName = (Boolean)req.getRequestOptions().getOption(PRequestOptionItem.DISPLAY_CODE_VALUE_NAME);
            // A missing option means false.
            isDisplayCodeValueName = isDisplayCodeValueName == null ? false : isDisplayCodeValueName;

            // For each visible code type, field info is processed twice: first for the type
            // itself, then for the fields that referenced this id in the query.
            for(String codeId : idList) {
                int projCode = isDisplayCodeValueName ? 8 : 7;

                boDef.processCodeFieldInfo(
                    codeId,
                    activityCodeSet,
                    boName,
                    taskActvBOName,
                    srcFieldId,
                    0,
                    projCode,
                    7,
                    6,
                    addedUdfNames,
                    dbType,
                    null,
                    null,
                    selfJoinSourceFieldId);

                    boDef.processCodeFieldInfo(
                            codeId,
                            idsFromFieldsAndFilter.fieldsForId(codeId),
                            boName,
                            taskActvBOName,
                            srcFieldId,
                            0,
                            0,
                            7,
                            6,
                            addedUdfNames,
                            dbType,
                            null,
                            null,
                            selfJoinSourceFieldId);
            }
       }
    }

    /**
     * Keeps only the ids that have no "ProjectCodeId_" field in the definition yet, so existing
     * fields are not added again.
     */
    private static String[] removeProjectCodeIds(DynamicBusinessObjectDef boDef, String[] ids) {
        List<String> trimmedIds = new ArrayList<String>();
        for (String id : ids) {
            if (boDef.findField("ProjectCodeId_" + id) == null) {
                trimmedIds.add(id);
            }
        }
        return trimmedIds.toArray(new String[trimmedIds.size()]);
    }
}
