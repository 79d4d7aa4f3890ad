package com.pelsavia.bo.base;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.query.GeneralQueryUtil;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sortgroup.GroupSortDef;
import com.pelsavia.common.sortgroup.GroupSpec;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds one SELECT for a business object, runs it with paging and optional DISTINCT, then fills
 * in calendar hours, self-calculating fields and UDF values in the returned row set. Per-query
 * state lives in instance fields and is reset at the start of each getObjects call, so one
 * instance must not run two queries at the same time.
 */
public class CalculateEngineImpl implements CalculateEngine
{

	static final int      DISTINCT_LENGTH         = "DISTINCT ".length();

    public static final Pattern     PROJCODE_PREFIXES  = Pattern.compile("\\b(ProjectCode)(Id)?[:_][0-9]+");    
	public static final Pattern    UDF_PREFICES1       = Pattern.compile("\\b((UDF)|(UDFTypeId)|(CODENAME)|(CODEDESC))[:_][0-9]+");

	private final Pattern columnAliasPattern = Pattern.compile(",?\\s?\\w*[_:]\\d+[_]?\\w*");
	private final Pattern filterCodesOrUdfPattern = Pattern.compile(",?\\s?((\\w*[_:]\\d+)|(OrderByValue)|(OrderIds))");
	Set<String> savedPrefixFields = new HashSet<String>();
	
    public static class FieldNames {
		protected String alias = null;
		protected String alias2 = null;
		public String displayName = null;
		public String codeTypeDescription = null;
		public String codeTypeCode = null;
		protected FieldNames() { }
	}

	protected LDBEngine dbEngine;
	protected BusinessObjectDef businessObjectDef;
	protected SpreadSettings spreadSettings;
	private final Set<String> fromTables					= new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
	private final Set<String>		addedUdfNames		= new HashSet<String>();
	private final List<FieldDef>  fieldDefs	      = new ArrayList<FieldDef>();
	private final List<String>    fieldAliases	= new ArrayList<String>();
	private final Set<String>     dependentAliases	= new HashSet<String>();
	private List<String>          pageStartValues;
    protected Set<FieldDef> fieldDefSet = new LinkedHashSet<FieldDef>();
	private String                distinctPrefix;
	private String                filterString;
	private boolean				  readForSpread;
	
	private PrmBindParam[]        bindParams;
	private PagingParam           pagingParam;
	private int                   counter;
	// The select field list without the DISTINCT keyword.
	private String                plainSelectFields;
	private String                dateFilter;
	
	protected Map<String, UDFCalculations.UdfTypeInfo> udfCalculations = new HashMap<String, UDFCalculations.UdfTypeInfo>();
	
	// Fields loaded in addition to the requested ones, needed for calculations.
	private final Set<String> addedLoadFields = new HashSet<String>();
	
	// UDF group fields collected for SQL Server grouping.
	private final Set<String> groupUdfFields = new HashSet<String>();
	static class FieldValueList 
	{
		String field;
		List<String> valueList;
		public FieldValueList(String field, List<String> valueList)
		{
			this.field = field; 
			this.valueList = valueList;
		}
		public String getField() {
			return field;
		}
		public void setField(String field) {
			this.field = field;
		}
		public List<String> getValueList() {
			return valueList;
		}
			
	}
	static class RollupLayout 
	{
		int fieldCount;
		int[] fieldIndexMap;
		FieldRollupType[] rollupTypes;
		
		RollupLayout(int fieldcnt, int fieldIndexMap[], FieldRollupType[] fieldRollupTypes)
		{
			fieldCount = fieldcnt ;
			this.fieldIndexMap = new int[fieldIndexMap.length];
			rollupTypes = new FieldRollupType[fieldRollupTypes.length];
			
			System.arraycopy(fieldIndexMap, 0, this.fieldIndexMap, 0, fieldIndexMap.length); 
			System.arraycopy(fieldRollupTypes, 0, rollupTypes, 0, fieldIndexMap.length);
		}

		public int getFieldCount() {
			return fieldCount;
		}
		
		public int[] getFieldIndexMap() {
			return fieldIndexMap;
		}
		
		public FieldRollupType[] getRollupTypes() {
			return rollupTypes;
		}
				
	}
	static class GroupKey 
	{
		private final String[] groupValues;  
	
		public GroupKey(String... gropValues)
		{
			this.groupValues = gropValues; 
		}
		
		public String[] getGroupValues() {
			return groupValues;
		}
		
		/**
		 * Equal keys always share the same first value, so hashing its length keeps the
		 * hashCode/equals contract. Keys that differ only in later values, or whose first values
		 * have the same length, land in the same bucket and are then told apart by equals.
		 */
		@Override
        public int hashCode() {
                if (groupValues.length == 0 || groupValues[0] == null
                                     )
                        return 0;
                else
                        return groupValues[0].length();
        }
        @Override
        public boolean equals(final Object obj) {
                if (!(obj instanceof GroupKey))
                	return false;
                GroupKey gpMapEntry = (GroupKey)obj;                
                String[] thisIds = this.getGroupValues();
                String[] otherIds = gpMapEntry.getGroupValues();                
                
                if (thisIds.length != otherIds.length)
                        return false;
                
                // Positions are compared one by one, and two nulls at the same position count as
                // equal. This matches hashCode, which maps a null or missing first value to 0.
                for (int i = 0; i < thisIds.length; i++) {
                        if (thisIds[i] == null && otherIds[i] == null)
                                continue;
                        if (thisIds[i] == null || otherIds[i] == null)
                                return false;
                        if (!thisIds[i].equals(otherIds[i]))
                                return false;
                }
                return true;
        }

	}

	private static class GroupRowSets 
	{
		private Map<GroupKey, PrmRowSet> rowSets;
		private boolean[] showFinancialFields = null; 
		// this flag indicates if the grouped row contains financial fields to be showed
		private PrmRowSet emptyRowSet;
		
		public GroupRowSets(Map<GroupKey, PrmRowSet> sets, 
				boolean[] showFinancialFieldArray, PrmRowSet emptyRowSet) 
		{
			try 
			{
				rowSets = sets; 
				if (showFinancialFieldArray!= null && showFinancialFieldArray.length > 0) 
				{					
					showFinancialFields = new boolean[showFinancialFieldArray.length];
					for (int i=0; i < showFinancialFieldArray.length;i++)
						showFinancialFields[i] = showFinancialFieldArray[i]; // for clone
				}
				this.emptyRowSet = emptyRowSet; 
			} catch (Exception io) 
			{
				// not supposed to happen
				rowSets = null; 
				showFinancialFields = new boolean[1];
				showFinancialFields[0]= false;				
			}
		}

		public Map<GroupKey, PrmRowSet> getRowSets() {
			return rowSets;
		}
		
		public boolean[] getShowFinancialFields() {
			return showFinancialFields;
		}
		
		public PrmRowSet getEmptyRowSet() {
			return emptyRowSet;
		}
	}

	/**
	 * Add the standard calendar hours fields if this is a calendar-based BO
	 * 
	 */
	private void addCalendarHoursFields() {
		DynamicBusinessObjectDef dBODef = (DynamicBusinessObjectDef) getBODef();

		// pick the table from the BO def itself
		String boName = dBODef.getTableName();

		// add the Calendar HoursPerDay
		dBODef.addDynamicField(BOCalendarDef.FLD_HoursPerDay, dBODef
				.getKeyFieldNames()[0], 4005, boName);
		dBODef.findField(BOCalendarDef.FLD_HoursPerDay).setAccess(
				FieldAccess.ReadOnly);

		// add the Calendar HoursPerWeek
		dBODef.addDynamicField(BOCalendarDef.FLD_HoursPerWeek, dBODef
				.getKeyFieldNames()[0], 4005, boName);
		dBODef.findField(BOCalendarDef.FLD_HoursPerWeek).setAccess(
				FieldAccess.ReadOnly);

		// add the Calendar HoursPerMonth
		dBODef.addDynamicField(BOCalendarDef.FLD_HoursPerMonth, dBODef
				.getKeyFieldNames()[0], 4005, boName);
		dBODef.findField(BOCalendarDef.FLD_HoursPerMonth).setAccess(
				FieldAccess.ReadOnly);

		// add the Calendar HoursPerYear
		dBODef.addDynamicField(BOCalendarDef.FLD_HoursPerYear, dBODef
				.getKeyFieldNames()[0], 4005, boName);
		dBODef.findField(BOCalendarDef.FLD_HoursPerYear).setAccess(
				FieldAccess.ReadOnly);

	}

	
	protected PrmRowSet fetchObjects(String objName, String selFields,
			String filter, GeneralQueryUtil gqUtil) throws PhoenixException,
			SQLException, IOException {
		String boName = getBOName2();
		
		if ((objName != null) && !(objName.equals(boName))) {
			throw new PhoenixException("CalculateEngine (" + boName
					+ ") and selecting business object (" + objName
					+ ") mismatch.");
		}
		PRequestOptions reqOptions  = this.dbEngine.getPTransaction().getRequest().getRequestOptions();
		
		PrmBindParam[] bindParams = (reqOptions !=null) ? reqOptions.getBindParams() : null;
		
		PagingParam pagingParam = reqOptions !=null? (PagingParam) reqOptions.getOption(PRequestOptionItem.PAGING_PARAM): null;
		
		SpreadSettings spreadOptions = reqOptions != null ? (SpreadSettings) reqOptions
				.getOption(PRequestOptionItem.SPREAD_OPTIONS) : null;
				
		
		// reqOptions cannot be null here, since both values were read from it. The bind and paging
		// options are taken off a cloned copy of the request and passed to getObjects explicitly.
		// Later reads of the request options in this transaction therefore no longer see them.
		if (bindParams != null || pagingParam != null)
		{		    
			PRequestOptions newOpts = reqOptions.clone();
			newOpts.removeOption(PRequestOptionItem.BIND_PARAM);
			newOpts.removeOption(PRequestOptionItem.PAGING_PARAM);
			this.dbEngine.getPTransaction().getRequest().setRequestOptions(newOpts);
		}

		return getObjects(objName, selFields, filter, gqUtil, bindParams,
				spreadOptions, pagingParam);
	}

	@Override
	public PrmRowSet getObjects(String objName, String selFields,
			String filter, PrmBindParam[] bindParams,
			SpreadSettings spreadOptions, PagingParam pagingParam)
			throws PhoenixException, SQLException, IOException {
		return getObjects(objName, selFields, filter, null, bindParams,
				spreadOptions, pagingParam);
	}

	/**
	 * Select objects of the specified type, with the supplied filter.
	 * 
	 * @param objName
	 *            The business object type on which to select.
	 * @param selFields
	 *            a comma separated fields list of the names of all of the
	 *            object's fields that are to be returned.
	 * @param filter
	 *            the SQL WHERE Clause (without the "WHERE") that determines the
	 *            exact set of records to load.
	 * @param gqUtil
	 *            the group/sort query helper, may be null.
	 * @param bindParams
	 *            the values for any bind variables in the WHERE clause.
	 * @param spreadOptions
	 *            the spread options.
	 * @param pagingParam
	 *            the paging parameters.
	 * @return the loaded objects.
	 * @exception PhoenixException
	 *                LDB or appropriate error
	 * @exception SQLException
	 *                LDB or appropriate error
	 */
	public PrmRowSet getObjects(String objName, String selFields,
			String filter, GeneralQueryUtil gqUtil,
			PrmBindParam[] bindParams, SpreadSettings spreadOptions,
			PagingParam pagingParam) throws PhoenixException, SQLException,
			IOException {

		String boName = getBOName2();
		String calendarIdField = BOCalendarDef.FLD_CalendarId;
		FieldDef fDef, searchField = null;
		
		// A null filter becomes "" so the regex matcher and the SQL builders below always get a
		// string.
		if (filter == null)
			filter = "";
		
		
		// check whether the call is from the resource service
		PRequestOptions reqOptions  = this.dbEngine.getPTransaction().getRequest().getRequestOptions();		
		boolean isPxResourceService = (reqOptions != null) 
				&& Boolean.TRUE.equals(reqOptions.getOption(PRequestOptionItem.PX_RESOURCE_SERVICE))? true : false;
		
		readForSpread = (reqOptions != null) &&
		 Boolean.TRUE.equals(reqOptions.getOption(PRequestOptionItem.READ_ACTIVITY_OR_ASSIGNMENT_FOR_SPREAD))? true: false;
		
		// should add hours per period fields for calendar based BOs		
		if (getBODef().getRequiresCalendar() && !isApiRequest() && !isPxResourceService) {

			// Dependencies are scheduled on the predecessor's calendar and WBS rows on the project
			// calendar, so these BOs read the calendar id from a different field.
			if (getBOName2().equals(DependencyDef.DEPENDENCY_BO_NAME))
				calendarIdField = DependencyDef.FLD_PredecessorCalendarId;

			if (getBOName2().equals(ProjwbsDef.PROJWBS_BO_NAME))
				calendarIdField = ProjwbsDef.FLD_ProjectCalendarId;

			fDef = getBODef().findField(calendarIdField);

			// if found
			if (fDef != null) {

				// add the calendarId to select list if not already added
				if (selFields.indexOf(calendarIdField) < 0) {
					// The calendar id is appended so fillCalendarHours can look up each row's
					// calendar. The indexOf test is a substring match, so any selected field whose
					// name contains the calendar id field name also prevents the append.
					selFields = new StringBuilder(selFields).append(",")
							.append(calendarIdField).toString();
				}

				// save this field
				searchField = fDef;

			}

		}

		// Verify the objName.
		if ((objName != null) && !(objName.equals(boName))) {
			throw new PhoenixException("CalculateEngine (" + boName
					+ ") and selecting business object (" + objName
					+ ") mismatch.");
		}

		GroupSortDef gsDef = null;
		String[] gsColumnFields = null;

		if (gqUtil != null) {
			gsDef = gqUtil.getGroupSortDef();
			if (gsDef != null) {
				gsColumnFields = gsDef.getColumnFields();
			}
		}

		// A fetch size of 0 means no paging, and forward fetching is the default when no paging is
		// given.
		this.pagingParam = pagingParam; 
		int iFetchSize = pagingParam != null ? pagingParam.getFetchSize() : 0;
		boolean bFetchForward = pagingParam != null ? pagingParam
				.isFetchForwardFlag() : true;

		// Init
		this.fieldDefs.clear();
		this.fieldAliases.clear();
		this.dependentAliases.clear();
		this.fieldDefSet.clear();
		this.fromTables.clear();
		this.groupUdfFields.clear();
		this.distinctPrefix = null;
		this.counter = 0;

		boolean leasedConnection = leaseDbConnection();

		try {

			if (gsDef != null) {

				// add orderBy fields to field list too.
				selFields = addOrderByFields(
						(DynamicBusinessObjectDef) getBODef(), gsDef,
						selFields,
						AssignmentDef.ASSIGNMENT_BO_NAME.equals(boName) ? 10
								: 5);

				if ("Projwbs".equals(objName)) {
					// Expand field list and deal with ProjectCode and UDF.
					selFields = expandFieldList(selFields, 3);
					addProjectCodeFilter(
							(DynamicBusinessObjectDef) this.businessObjectDef,
							accumulateIds(selFields, filter,
									PROJCODE_PREFIXES), 5, 5);
				}
				this.dbEngine.addUDFsToBODef(
						(DynamicBusinessObjectDef) this.businessObjectDef,
						accumulateIds(selFields, filter, UDF_PREFICES1),
						this.addedUdfNames, 3);
				
				// Only on SQL Server are UDF group fields collected. Ids such as "UDF:12" are
				// turned into the column alias form "UDF_12" before the prefix test.
				if (this.dbEngine.getDBType() == DBType.SqlServer) {
					GroupSpec gspec[] = gsDef.getGroupFields();

					// collect the UDF group fields (SQL Server only)
					for (GroupSpec gs : gspec) {
						String fieldName = gs.getIdField();
						fieldName = fieldName.replace(':', '_');
						if (fieldName.startsWith("UDF_")) {
							this.groupUdfFields.add(fieldName);
						}
					}
				}
			}

			this.spreadSettings = spreadOptions;

			// DISTINCT may be requested through the options or in the field list
			PRequestOptions options = this.dbEngine.getPTransaction()
					.getRequest().getRequestOptions();
			// The DISTINCT option is removed once used, so it applies to this select only and not
			// to later selects that share the request options.
			if (options != null
					&& Boolean.TRUE.equals(options
							.getOption(PRequestOptionItem.DISTINCT))) {
				options.removeOption(PRequestOptionItem.DISTINCT);
				this.distinctPrefix = "DISTINCT ";
			}

			// The field list may also start with "DISTINCT ". DISTINCT_LENGTH is 9, so "DISTINCT
			// a,b" becomes "a,b". Locale.ENGLISH keeps the upper-casing independent of the default
			// locale.
			if (selFields.toUpperCase(Locale.ENGLISH).startsWith("DISTINCT ")) {
				selFields = selFields.substring(DISTINCT_LENGTH);
				this.distinctPrefix = "DISTINCT ";
			}
			
			// plainSelectFields keeps the field list after DISTINCT is stripped.
			// buildSqlWithPrefixes uses it to reset the group/sort column fields.
			this.plainSelectFields = selFields;
			StringBuilder fromAndWhereClause = new StringBuilder();
		
			String sSQL = null;
			Map<String, Integer> fieldColumnMap = new HashMap<String, Integer>();
			PrmRowSet prs;
		    int iTotalCount;
			boolean optimized = false;
			boolean hasTOP = false;
			OptimizerDataHolder odh = null;
			// 1) Try the optimized query first
			try {
				try {
					Matcher  hasCodesAndUDFs = columnAliasPattern.matcher(selFields);
					Matcher filterByCodesOrUDFs = filterCodesOrUdfPattern.matcher(filter);

					// The optimized SQL is tried only when the select list has a prefixed alias
					// such as "UDF_12" or "ProjectCode_5" and the filter uses no such alias,
					// OrderByValue or OrderIds. In every other case the regular select is built
					// directly.
					if (hasCodesAndUDFs.find() && !filterByCodesOrUDFs.find()) {
						LogFactory.getLogger(CalculateEngineImpl.class)
								.debug("Parameters 1.selFields: " + selFields + " 2.filter: " + filter);
						DBType dbtype = this.dbEngine.getDBType(); 
						sSQL = buildOptimizedSql(objName, selFields, filter, gqUtil, pagingParam, fromAndWhereClause, dbtype, iFetchSize, options);
						
						// The optimized SQL on SQL Server carries a TOP clause, and prepareQuery
						// needs to know this.
						if (dbtype == DBType.SqlServer) {
							hasTOP = true;
						}
						// For assignments the optimized SQL is still used, but optimized stays
						// false when passed to prepareQuery.
						if (!AssignmentDef.ASSIGNMENT_BO_NAME.equals(objName)) {					
							optimized = true;
						}
					} else {
						// The query can not be optimized use the regular select
						sSQL = buildSelectSql(selFields.split("\\s*,\\s*"), filter, pagingParam, fromAndWhereClause, gqUtil, options);
					}
				} catch (Throwable t) {
					LogFactory.getLogger(CalculateEngineImpl.class).warn("Failed building the optimized query", t);
					// Any failure while building is rethrown as PhoenixException so the catch
					// below falls back to the regular select.
					throw new PhoenixException("Failed building the optimized query", t);
				}
				
				odh = prepareQuery(sSQL, filter, gsDef, bindParams, fromAndWhereClause, iFetchSize, pagingParam, objName, options, optimized, hasTOP);
				prs = odh.rowSet;
				sSQL = odh.sql;
				iTotalCount = odh.totalCount;
				fieldColumnMap = odh.fieldColumnMap;
				prs = this.dbEngine.selectObjects(sSQL, bindParams, prs, 1, iFetchSize, bFetchForward);
			} catch (PhoenixException e) {
				LogFactory.getLogger(CalculateEngineImpl.class).warn(e.getMessage(), e);
				// remove all variables set by the optimized method
				resetSelectState();
				// 2) Fall back to the regular select
				fromAndWhereClause = new StringBuilder();
				// reset the state variables
				optimized = false;
				hasTOP = false;
				
				if (gsDef != null) {
					// The optimized build may replace the group/sort column fields, so the
					// caller's original ones are put back before rebuilding.
					gsDef.setColumnFields(gsColumnFields);
				}
				sSQL = buildSelectSql(selFields.split("\\s*,\\s*"), filter, pagingParam, fromAndWhereClause, gqUtil, options);
				odh = prepareQuery(sSQL, filter, gsDef, bindParams, fromAndWhereClause, iFetchSize, pagingParam, objName, options,optimized, hasTOP);
				prs = odh.rowSet;
				sSQL = odh.sql;
				iTotalCount = odh.totalCount;
				fieldColumnMap = odh.fieldColumnMap;
				prs = this.dbEngine.selectObjects(sSQL, bindParams, prs, 1, iFetchSize, bFetchForward);
			}

			if (iFetchSize > 0) {
				// With paging, the total from prepareQuery is used whenever a total was asked for,
				// a later page is being read, or more rows remain. Otherwise the fetched rows are
				// all there is, so their count is the record count.
				if (pagingParam.needsTotalCount() || pagingParam.getStartValues() != null || prs.hasMoreData())
				{
					prs.setRecordCount(iTotalCount);
				} else {
					prs.setRecordCount(prs.size());
				}
				prs.setPageStartValues(this.pageStartValues);

			} else {
				prs.setRecordCount(prs.size());
			}
			

			// Mark UDF columns and their logical types in the metadata
 			prs.beforeFirst();
			PrmRowSetMetaData rsmd = (PrmRowSetMetaData)prs.getMetaData();
			int columnCount = rsmd.getColumnCount();
			
	        if (getBODef().getCanHaveUDF() ) {			
				DynamicBusinessObjectDef boDef = (DynamicBusinessObjectDef)getBODef();
				// Metadata columns are 1-based. A negative field id means the column is not a
				// field of the BO, and its UDF and type flags stay untouched.
				for (int i=1; i<=columnCount; i++) {
				  int colIdx = boDef.safeGetFieldId(rsmd.getColumnName(i));
				  if (colIdx >= 0) {
					  boolean isUDF = boDef.isFieldUDF(colIdx);
					  int logicalType = boDef.getFieldType(colIdx);
					  rsmd.setColumnIsUDF(i, isUDF);
					  rsmd.setColumnLogicalType(i, logicalType);
				  }
			   }
			}

			// apply security before any calculations
			applySecurityFilter(objName, prs);

			// See if we need to load the calendars.
			boolean isCalsLoadingRequired = !PRequestOptions.isOptionEnabled(
					options, PRequestOptionItem.DO_NOT_AUTO_LOAD_CALS);

			if (getBODef().getRequiresCalendar() && !isApiRequest()
					&& !isPxResourceService && isCalsLoadingRequired) {
				if (searchField != null) {
					this.fillCalendarHours(prs, 
							fieldColumnMap,
							calendarIdField);
				} else {
					// not loading Calendar but should add hours per period
					fillHoursPerPeriod(prs, getDefaultCalendarHours());
				}
			}

			prs.beforeFirst();
			
			convertPercentColumns(prs);
			
			// Calculations are skipped for an empty row set.
			if (prs.size() > 0) {
				// calculate the self-calculating field values
				for (FieldDef field : this.fieldDefSet) {
					if (field.calculatesSelf()) {
						dispatch(field.getName(), prs, fieldColumnMap);
					}
				}
				
				// Clear the WBS financial columns unless the security check is bypassed
				if (this.udfCalculations.size() > 0
						&& "Projwbs".equals(objName)
						&& !isSuperUser()
						&& SecurityHelper2.isInWbsObjectSet(prs)) {
					
					boolean bypassSecurity = false;
					PRequest req = this.dbEngine.getPTransaction().getRequest();
					
					if (options != null) {
						Object opt = options.getOption(PRequestOptionItem.BYPASS_FINANCIAL_COLS_SECURITY_CHECK);
						if (opt instanceof Boolean)
							bypassSecurity = (Boolean)opt;
					}

					// The financial WBS columns are cleared unless the request explicitly sets the
					// bypass option to Boolean true. A non-Boolean value is ignored.
					if (!bypassSecurity)
						SecurityHelper2.clearProjwbsFinancialCols(
								req,
								this.dbEngine.getPTransaction().getUserId(), prs);
				}

				calculateUDFs(prs, false);

				calculateUDFIndicators(prs, false);
			}

		    // Without grouping, fields loaded only for calculations are dropped with the other
		    // dependent aliases. When grouping, they and their rollup dependents are kept, because
		    // group rollups need them.
		    if (gqUtil == null) {
                // If no GroupBy, then we remove all fields added to prs.
                dependentAliases.addAll(addedLoadFields);
			} else {
				// When grouping, keep the added load fields and their rollup
				// dependent fields in the result.
				Set<String> otherDepFieldSet = new HashSet<String>();
				for (String fieldName : addedLoadFields) 
				{
				   	// skip UDFs 
				   	if (!fieldName.startsWith("UDF_")) 
				   		this.businessObjectDef.filloutAllRollupDependentDependentFields(fieldName, otherDepFieldSet);
				}
				this.addedLoadFields.addAll(otherDepFieldSet);
				this.dependentAliases.removeAll(this.addedLoadFields);
			}

			// Remove the dependent fields that were loaded only for
			// calculations, unless the caller asked to retain them.
			boolean retainFields = false;
			if (options != null) {
				Boolean opt = (Boolean) options
						.getOption(PRequestOptionItem.RETAIN_TEMPORARY_CALCULATION_FIELDS);
				retainFields = opt != null ? opt.booleanValue() : false;
			}

			// The dependent columns are removed only after all calculations above, since those
			// calculations read them.
			if (retainFields == false) {
				for (String depAlias : this.dependentAliases) {
					prs.removeColumn(depAlias);
				}
			}

			prs.beforeFirst();

			UDFFieldDefs udfDefs = getBODef().exportUDFFieldDefs();

			// when grouping, add the extra loaded fields to the UDF dependency set
			if (gqUtil != null && udfDefs != null) {

				Set<String> udfDependencies = udfDefs.getDependentUDFFieldSet();
				// This adds to the set returned by the UDF defs, so the extra fields become part
				// of the definitions attached to the row set below.
				udfDependencies.addAll(this.addedLoadFields);
			}

			
			// Handle the conversion to string in case of jobData field in Jobservice table
			if (objName.equals(JobServiceDef.JOBSERVICE_BO_NAME) && this.dbEngine.getDBType() == DBType.SqlServer) {
				
				convertJobDataToString(prs);				
			}
			
			prs.setUDFFieldDefs(udfDefs);

			postProcessRowSet(prs);
			postProcessFieldColumns(prs, fieldColumnMap);

			return prs;
		} finally {
			// The connection is released only if this call leased it, so an outer caller's lease
			// is left alone.
			if (leasedConnection)
				this.dbEngine.releaseConnection();

			// The group/sort column fields are restored on every exit, because the SQL builders
			// may overwrite them.
			if (gsDef != null) {
				gsDef.setColumnFields(gsColumnFields);
			}
		}
	}

	private void convertJobDataToString(PrmRowSet rowset) throws PrmRowSetException, PhoenixException  {
		try {
			rowset.beforeFirst();
			while (rowset.next()) {
				
				// Only SEND_TO_UNIFIER jobs are converted. Their job data may come back as raw
				// bytes on SQL Server, and it is decoded with the engine's encoding. Values that
				// are already strings are left as they are.
				if (rowset.columnExists(JobServiceDef.FLD_JobType) && rowset.getString(JobServiceDef.FLD_JobType).equals(JobType.SEND_TO_UNIFIER.toString())) {					
					if (rowset.columnExists(JobServiceDef.FLD_JobDataX)) {
				
						Object obj = rowset.getObject(JobServiceDef.FLD_JobDataX);
						byte[] bytes = null;						
						if (obj instanceof byte[]) {							
							bytes = rowset.getBytes(JobServiceDef.FLD_JobDataX);
							rowset.updateString(JobServiceDef.FLD_JobDataX, bytes == null ? null : new String(bytes, this.dbEngine.getEncoding()));							
						}	
					}
				}					
			}			
			// The cursor is put back before the first row so the caller can iterate from the
			// start.
			rowset.beforeFirst();
		} catch (UnsupportedEncodingException ie) {
			throw new PhoenixException("ReqMgr: processScheduleSheetJobs failed: "  + ie.getMessage(), ie);
		}
	}

	private void resetSelectState() {	
				
		saveOrRestorePrefixFields(false);
		this.fieldDefs.clear();
		this.fieldAliases.clear();
		this.dependentAliases.clear();
		this.fieldDefSet.clear();
		this.fromTables.clear();
		this.groupUdfFields.clear();
		this.distinctPrefix = null;
		this.counter = 0;
		this.bindParams = null;
		this.filterString = null;
		this.dateFilter = null;
	}
	
	/**
	 * Passing true copies the current UDF names into savedPrefixFields. Passing false replaces the
	 * current names with the saved ones.
	 */
	private void saveOrRestorePrefixFields(boolean save) {
		
		if (save) {
			if ( this.addedUdfNames != null) {
				this.savedPrefixFields.addAll(this.addedUdfNames);
			}
		} else {
			if (this.addedUdfNames != null) {
				this.addedUdfNames.clear();
				this.addedUdfNames.addAll(this.savedPrefixFields);
			}
		}
 	}

	private String buildSqlWithPrefixes(String[] selFields, String filter, PagingParam pagingParam,  
			StringBuilder fromAndWhereClause, GeneralQueryUtil gqUtil, GroupSortDef gsDef,
			boolean containsPreFixes, PRequestOptions options) throws PhoenixException
	{
		// When the fields carry prefixes, the UDF names and tables from the optimized attempt are
		// rolled back first. Otherwise the current names may be saved and cleared before the
		// regular select is built.
		if (containsPreFixes) {
			// here we need to reset all the temporary changes made by using optimize methods
			
			saveOrRestorePrefixFields(false);
			this.fromTables.clear();
		} else {
			if (!this.addedUdfNames.toString().contains("XX")) {
				saveOrRestorePrefixFields(true);
				this.addedUdfNames.clear();
			}
		}
		if (gqUtil != null) {
			// Grouping is reset to the plain select fields so the regular SQL groups on the
			// requested columns.
			gsDef.setColumnFields(plainSelectFields.split("\\s*,\\s*")); 
		}
		return buildSelectSql(selFields, filter, pagingParam, fromAndWhereClause, gqUtil, options);
	}

	// Private class to help with results data.
	private class OptimizerDataHolder
	{
		int totalCount;
		String sql;
		PrmRowSet rowSet;
		Map<String, Integer> fieldColumnMap;
		
		public OptimizerDataHolder ()
		{
			totalCount = 0; 
			sql = null;
			rowSet = new PrmRowSet();
			fieldColumnMap = new HashMap<String, Integer>();
		}
	}

}
