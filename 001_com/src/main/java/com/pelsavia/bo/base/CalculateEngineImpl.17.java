package com.pelsavia.bo.base;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.BaseDataProvider;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.bo.HoursPerPeriod;
import com.pelsavia.common.formulaparser.Formula;
import com.pelsavia.common.formulaparser.GetVarValueException;
import com.pelsavia.common.formulaparser.ParseException;
import com.pelsavia.common.indicators.IndicatorExpressionParser;
import com.pelsavia.common.indicators.UDFIndicatorExpression;
import com.pelsavia.common.sortgroup.GroupSortDef;
import com.pelsavia.common.sortgroup.GroupSpec;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CalculateEngineImpl implements CalculateEngine{
	/**
	 * One less than the keyword length, so the insertion point falls on the space after SELECT.
	 * The inserted text then starts with its own space, as in "SELECT TOP 11 col".
	 */
	static final int SELECT_LENGTH = "SELECT ".length() - 1;
	static final int SELECT_DISTINCT_LENGTH = "SELECT DISTINCT ".length() - 1;
	protected LDBEngine dbEngine;

    private final Set<String> fromTables = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
    private PagingParam pagingParam;
    protected Map<String, UDFCalculations.UdfTypeInfo> udfCalculations = new HashMap<String, UDFCalculations.UdfTypeInfo>();
    protected boolean baselineEngine = false;


    protected boolean loadUdfFields(List<String> newLoadFieldList,
            Set<String> toAddLoadFieldSet, boolean calcDenpendent,
            int loadType) throws PhoenixException,PrmRowSetException{
    	boolean bAddedNew = false;
    	Set<String> udfSet = new HashSet<String>();
    	List<String>udfIdList = new ArrayList<String>();

		for (String fieldName:toAddLoadFieldSet)
		{
			// Only dependency passes add the requested fields to the load list. On the first pass
			// the caller's list is left as given.
			if (calcDenpendent && !newLoadFieldList.contains(fieldName)){
				newLoadFieldList.add(fieldName);
				bAddedNew = true;
			}
			String trimmedFieldName = fieldName.trim();
			if (trimmedFieldName.startsWith("UDF_")) {
				udfSet.add(trimmedFieldName);
				udfIdList.add(trimmedFieldName.substring("UDF_".length()));
			}
		}

		if (udfSet.isEmpty())
			return bAddedNew;

		// remove those already processed
		udfSet.removeAll(udfCalculations.keySet());
		if (udfSet.isEmpty())
			return bAddedNew;

		// The key clause is built from every UDF id in the input, including the ones just removed
		// as already processed.
		String sInClause = SQLStatementUtil.getKeyORClause("udf_type_id", udfIdList);

		StringBuilder sbQueryString = new StringBuilder();
		sbQueryString.append("SELECT udf_type_id, logical_data_type, table_name,formula, DISP_INDICATOR_FLAG ");
		// loadType is a bit mask. Bit 1 requests normal indicator columns and bit 2 requests
		// summary columns. Both can be set at once.
		boolean hasNormalLoad = ((loadType & 1) !=0);
		boolean hasSummaryLoad = ((loadType & 2) !=0);
		if (hasSummaryLoad) {
			sbQueryString.append(",summary_indicator_expression,summary_method ");
		}

		if (hasNormalLoad) {
			sbQueryString.append(",indicator_expression ");
		}

		sbQueryString.append(" FROM udftype WHERE ");
		sbQueryString.append(sInClause);
		// The first pass is limited to UDF types stored against this business object's tables.
		// Dependency passes look up any table.
		if (!calcDenpendent) {
			String[] saTables = BusinessObjectDef.getUDFTableNames(getBODef());
			// Without UDF tables there is nothing to load, and only fields added to the list so
			// far are reported.
			if (saTables.length == 0)
				return bAddedNew;
			sbQueryString.append(" AND table_name IN (");
			sbQueryString.append('\'').append(saTables[0]).append('\'');
			for ( int i = 1; i < saTables.length; i ++ ) {
				sbQueryString.append(",'").append(saTables[i]).append('\'');
			}
			sbQueryString.append(')');
		}


		PrmRowSet udfRowSet;
		try {
			udfRowSet = dbEngine.executeSelect(sbQueryString.toString());
		} catch (IOException io_e) {
			throw new PhoenixException("Failed loading query for udf dependencies: " +sbQueryString, io_e);
		}

		if (udfRowSet.size() <= 0)
			return bAddedNew;

		Set<String> newDepFieldSet = new HashSet<String>();
		udfRowSet.beforeFirst();

        while (udfRowSet.next()) {
            String udfFormula = udfRowSet.getString("formula");
            // Column 1 is udf_type_id, the first column of the SELECT. The prefix rebuilds the
            // same field name that was stripped above.
            String udfName = "UDF_"+udfRowSet.getString(1);

            boolean dispIndicator = "Y".equals(udfRowSet.getString("disp_indicator_flag"));
			// Indicator bounds given as fields, not fixed numbers, become dependencies. This
			// happens only for requested fields, never on dependency passes.
			if (!calcDenpendent && dispIndicator) {
				if (hasSummaryLoad) {
					String theSummaryIndicatorExpression = StrUtil.trim(udfRowSet
							.getString("summary_indicator_expression"));
					if (!StrUtil.isEmpty(theSummaryIndicatorExpression))
						addIndicatorFields(newDepFieldSet, theSummaryIndicatorExpression);
				}

				if (hasNormalLoad) {
					String theIndicatorExpression = StrUtil.trim(udfRowSet.getString("indicator_expression"));
					if (!StrUtil.isEmpty(theIndicatorExpression))
						addIndicatorFields(newDepFieldSet, theIndicatorExpression);
				}
			}

            FieldRollupType rollUpType = FieldRollupType.NONE;
			String udfDataType = udfRowSet.getString(2);
        	int logicDataType = BaseDataProvider.convertUDFDateTypeStringToFieldType(udfDataType);
        	// An explicit summary method wins. Without one, only the listed logical types default
        	// to SUM, and all others stay NONE.
        	if (hasSummaryLoad) {
	            String summaryMethod = udfRowSet.getString("summary_method");
	            if ( (summaryMethod != null) && (summaryMethod.trim().length() > 0) )
	                rollUpType = FieldRollupType.getFieldRollupType(summaryMethod);
	        	else {
		        	// if no rollup is specified, then the following data types will have default rollup
		        	if ( logicDataType == 4007 || logicDataType == 4002 ||
		        		logicDataType == 4005)
		        		rollUpType = FieldRollupType.SUM;
        		}
			}

            if((udfFormula != null) && (udfFormula.trim().length() > 0)) {

                UDFCalculations.UdfTypeInfo udfTypeInfo = new UDFCalculations.UdfTypeInfo();
                udfTypeInfo.logicType = logicDataType;
                udfTypeInfo.formula = new Formula(udfFormula);
                udfTypeInfo.rollupType = rollUpType;

                try {
                    // The entry is stored before getVarList is called. A formula that fails to
                    // parse stays registered, but adds no dependencies.
                    udfCalculations.put(udfName, udfTypeInfo);
                    newDepFieldSet.addAll(udfTypeInfo.formula.getVarList());
                } catch (ParseException e1) {
                	// a formula that fails to parse adds no dependencies
                }
            }
            else
            {
            	// UDFs without a formula are loaded as plain columns. They get a type entry only
            	// when summaries are needed for rollup.
            	if (hasSummaryLoad) {
		            UDFCalculations.UdfTypeInfo udfTypeInfo = new UDFCalculations.UdfTypeInfo();
		            udfTypeInfo.logicType = logicDataType;
		            udfTypeInfo.rollupType = rollUpType;
		            udfCalculations.put(udfName, udfTypeInfo);
            	}
				if (!newLoadFieldList.contains(udfName))
	                newLoadFieldList.add(udfName);
	        }
        }

        //if we have new dependents and we should add them to the list
        if (newDepFieldSet.size() > 0)
        	bAddedNew = loadUdfFields(newLoadFieldList,newDepFieldSet, true, loadType) || bAddedNew;

        return bAddedNew;
    }

	protected void addIndicatorFields(Set<String> newDepFieldSet, String theIndicatorExpression) {
		IndicatorExpressionParser theIndicatorParser = new IndicatorExpressionParser();

		if ( "".equals(theIndicatorExpression) || (theIndicatorExpression == null) )
			return;

		// parse indicator field and extract the dependent fields
        Collection<UDFIndicatorExpression> theListOfIndicatorExpressions =
        	theIndicatorParser.parsefromString(theIndicatorExpression);
        for (UDFIndicatorExpression expression : theListOfIndicatorExpressions) {
        	Double tmp = expression.getIndicatorMinValue();
        	// A fixed numeric bound needs no field. Only a null value with a named field adds a
        	// dependency.
        	if (tmp == null) {
        		String minField = expression.getIndicatorMinField();

        		if (minField != null)
        			newDepFieldSet.add(minField);
        	}

        	tmp = expression.getIndicatorMaxValue();
        	if (tmp == null) {
        		String maxField = expression.getIndicatorMaxField();

        		if (maxField != null)
        			newDepFieldSet.add(maxField);
        	}
		}
	}

	/**
     * check if given table is followed by an outer join or an "ON" in the join clause.
     * @param sTableAlias
     * @param sbOuterJoin
     * @return true if the table is followed by "LEFT OUTER JOIN" or "ON"
     */
    protected boolean isTableInOuterJoin(String sTableAlias, String sbOuterJoin)
    {
    	//first find the index of the table we want to find in the string.
    	//First find it by using a pattern like: "<white space | = | ,>sTableAlias<white space | . | ,>
        Pattern pattern = Pattern.compile("[\\s,=]"+sTableAlias+"[\\.\\s,]+", Pattern.CASE_INSENSITIVE);

    	int index = sbOuterJoin.indexOf(sTableAlias);
    	boolean joinNotStartingwithTable = false;
    	// An index of 0 means the clause starts with the alias, and the plain indexOf position is
    	// kept. Any later match is re-found with the regex, so that only a whole alias counts and
    	// a longer name that merely contains it does not.
    	if(index >0){
    		joinNotStartingwithTable = true;
    		index = -1;
    		Matcher matcher = pattern.matcher(sbOuterJoin);
    		if(matcher.find()) {
                // The regex match starts at the delimiter before the alias, so one is added to
                // point at the alias itself.
                index = matcher.start()+1;
            }
    	}

    	//can't find the table
        int marker = index + sTableAlias.length();
        // When the alias starts the clause, the character after it must be '.', a space or ','.
        // Otherwise the hit is a longer name. charAt throws when the alias ends the string.
        if((index == -1) || ((!joinNotStartingwithTable) && (sbOuterJoin.charAt(marker) != '.') && (sbOuterJoin.charAt(marker) != ' ') && (sbOuterJoin.charAt(marker) != ',') )){
        	return false;
        }

        //now check if the text after the table is either "LEFT OUTER JOIN" or "ON"
        if( sbOuterJoin.substring(marker+1,marker+1+"LEFT OUTER JOIN".length()).equals("LEFT OUTER JOIN") ||
        		sbOuterJoin.substring(marker+1,marker+1+"ON".length()).equals("ON") )
        {
        	return true;
        }
        return false;
    }

/**
 * Gets the global preferences from the global cache of the current database.
 * @return The global preferences.
 * @throws PhoenixException Any errors that occur
 */
protected GlobalPreferences getGlobalPreferences() throws PhoenixException {
	GlobalCache globalCache = GlobalCacheContainer.getGlobalCache(dbEngine.getPTransaction().getDBID());
	return globalCache.getGlobalPreferences(dbEngine.getPTransaction());
}

/**
 * Tells you whether a specific table should be excluded or not. This implementation always includes the table.
 * @param sTableName
 * @return false
 *
 */
protected boolean isTableExcluded(String sTableName)
{
    return false;
}

protected boolean isApiRequest(){
	PRequestOptions options = dbEngine.getPTransaction().getRequest().getRequestOptions();
	return options != null && options.getOption(PRequestOptionItem.API) != null;
}


    /**
     * Method to roll up the object values for the fields in grouping field definitions into a row set.
     * The grouping field definitions contain the list of columns, grouping columns and filter.
     * @param gsDef Group spec definition
     * @return PrmRowSet containing rolled up values for each distinct group
     * @throws PhoenixException
     */
    @Override
	public PrmRowSet getRolledUpGroupedObjects(GroupSortDef gsDef) throws PhoenixException
    {
    	// The connection is released in finally only when this call leased it, so an outer
    	// caller's lease is left in place.
    	boolean leasedConnection = leaseDbConnection();
    	// get unique group by columns
        Set<String> fields = new HashSet<String>(Arrays.asList(gsDef.getColumnFields()));
        GroupSpec[] groupFields = gsDef.getGroupFields();
        for ( GroupSpec groupField : groupFields )
            fields.add(groupField.getIdField());

        //Convert names into physical columns
        Set<String> selectFields = new HashSet<String>();
        List<String> rollupFields = new ArrayList<String>();
        List<String> rollupTypes = new ArrayList<String>();
        for ( String fieldName : fields ) {
            FieldDef field = lookupFieldDef(fieldName.trim());
            // Calculated fields have no physical column to select or group on.
            if (field.isCalculated())
                throw new PhoenixException("Calculated fields currently not supported");

			String  selectField = resolveSelectField(field.getName(), false, false, true);
            // An empty resolved column is skipped and never reaches the SELECT list.
            if ( selectField.length() > 0 ) {
            	if ( field.isRollup() ) {
            		rollupFields.add(selectField);
                	rollupTypes.add(field.getFieldRollupTypeString());
            	}
            	else
                	selectFields.add(selectField);
            }
        }

        StringBuilder selectClause = new StringBuilder("select ");
        selectClause.append(StrUtil.collectionToCSV(selectFields));
        // parse the rollup types, as we need the parse info for nullifying rolled up columns
        RollupSelect rd = parseRollupSpec(StrUtil.collectionToCSV(rollupFields), StrUtil.collectionToCSV(rollupTypes));
        // The comma goes in only between plain columns and rollup columns, so an empty plain list
        // gives no leading comma.
        if ( !selectFields.isEmpty() )
        	selectClause.append(',');
        selectClause.append(rd.getSelectList());

		// add the tables needed by the rollup fields
		fromTables.addAll(rd.getJoinTables());

        selectClause.append(' ').append(buildFromAndWhereClause(buildGroupByClause(gsDef), fromTables,  new HashSet<String>(), false));

        try {
        	PrmRowSet rowSet = dbEngine.executeSelect(selectClause.toString());
        	nullifyMaxFields(rowSet, rd.getCountFields());
            return rowSet;
        } catch (Exception e) {
        	LogFactory.getLogger(getClass()).error("Failed to load grouped objects",e);
        	throw new PhoenixException("Failed to load grouped objects", e);
        }
        finally
        {
        	if (leasedConnection)
        		dbEngine.releaseConnection();
        }
    }

    // For each given count column, a positive count sets the column just before it to null;
    // the count columns are then removed from the row set.
	private static void nullifyMaxFields(PrmRowSet rowSet, String[] maxNullFields)
		throws PrmRowSetException
	{
		if ( maxNullFields != null && maxNullFields.length > 0 ) {
			rowSet.beforeFirst();
			while ( rowSet.next() )
				for ( String maxField : maxNullFields ) {
					int columnIndex = rowSet.findColumn(maxField);
					// Each count column sits right after the value column it guards. A positive
					// count nulls the value at columnIndex-1.
					int nullCount = rowSet.getInt(columnIndex);
					if ( nullCount > 0 )
						rowSet.updateNull(columnIndex-1);
				}
			// now get rid of the count columns from the row set
			rowSet.beforeFirst();
			for ( String maxField : maxNullFields )
				rowSet.removeColumn(maxField);
		}
	}

    /**
     * build group by clause
     */
    protected String buildGroupByClause(GroupSortDef gsDef)
    {
		StringBuilder sb = new StringBuilder(32);
		if ( gsDef.getFilter() != null )
		    sb.append(gsDef.getFilter());
		GroupSpec[] groups = gsDef.getGroupFields();
		sb.append(" group by ");
		// The filter text is placed ahead of " group by", so it must already hold the FROM and
		// WHERE parts that buildFromAndWhereClause expects.
		for ( GroupSpec group : groups )
			sb.append(group.getIdField()).append(',');
	    // Drops the trailing comma after the last group field. With no group fields this drops the
	    // last character of " group by " instead, leaving " group by".
	    return sb.substring(0, sb.length()-1);
	}

	protected String buildPrimaryKeyQuery(){
		BusinessObjectDef boDef = getBODef();
		String tableName = boDef.getTableName();
		String primaryKey_name = boDef.getKeyPhysicalFieldNames()[0];

		return buildIdQuery(tableName, primaryKey_name);
	}

	/**
	 * This query is used to get ids of BO rows.
	 * @param tableName tablename of BO
	 * @param idFieldName ID_FIELD_NAME of BO
	 * @return SQL query to retrieve BO IDs, or null when there is no filter
	 */
	protected String buildIdQuery(String tableName, String idFieldName) {
		// A non-null alias result is treated as a full FROM/WHERE clause. Only the task and
		// projwbs tables take the shortcut. Other tables fall through to the user filter.
		String fromAndWhereClauseFromFilterOnly = getPrimaryTableAlias();

		if (fromAndWhereClauseFromFilterOnly!=null) {
			if(ActivityDef.ACTIVITY_DEF.getTableName().equalsIgnoreCase(tableName)) {
				//hash join hint for Oracle when the task table is aliased in the clause
				if (fromAndWhereClauseFromFilterOnly.toLowerCase().contains("from task alias_task") && (dbEngine.getDBType() == DBType.Oracle))
					return "SELECT /*+ use_hash(alias_task,task) */ task.task_id " + stripOrderBy(fromAndWhereClauseFromFilterOnly);
				else
					return "SELECT task.task_id " + stripOrderBy(fromAndWhereClauseFromFilterOnly);
			} else if(ProjwbsDef.PROJWBS_DEF.getTableName().equalsIgnoreCase(tableName)) {
				return "SELECT projwbs.wbs_id " + stripOrderBy(fromAndWhereClauseFromFilterOnly);
			}
		}

		String boIdFilter;
		Set<String> additionalTables = new HashSet<String>();
		boIdFilter = stripOrderBy(getPhysicalUserFilter(additionalTables));

		// When the filter touches any table other than the BO table, the id query is built from
		// the date filter's FROM/WHERE instead.
		if (!additionalTables.isEmpty() && (additionalTables.size() != 1 || !additionalTables.contains(tableName))) {
			//user filter includes tables other than the BO table
			String sql = stripOrderBy(getDateFilter());
			boIdFilter = new StringBuilder("SELECT ").append(idFieldName).append(" ").append(sql).toString();
		} else {
			// A blank filter means every row qualifies, so null is returned and no id query runs.
			if (boIdFilter == null || boIdFilter.trim().length() == 0) {
				//boIdFilter is empty - then we don't need to retrieve IDs at all
				return null;
			} else {
				StringBuilder filter = new StringBuilder("SELECT ");
				filter.append(idFieldName)
						.append(" FROM ").append(tableName);

				filter.append(" WHERE ");
				filter.append(boIdFilter);
				boIdFilter = filter.toString();
			}
		}

		return boIdFilter;
	}

	/**
	 * Build a query which has paging applied.
	 * @return sql for this query, with applied paging options
	 * @throws PhoenixException
	 */
	protected String buildPagedQuery() throws PhoenixException{
		String filter = buildPrimaryKeyQuery();

		PagingParam pagingParam = getPagingParam();
		if (pagingParam!=null) {
			int iFetchSize = pagingParam.getFetchSize();
			// With paging set, the primary key query is assumed non-null here, before the physical
			// mapping and the row limit.
			filter = applyPaging(filter, pagingParam, Collections.<String,String>emptyMap());
			filter = mapLogicalToPhysical(filter, null);

			if(dbEngine.getDBType() == DBType.Oracle) {
				// The limit is one more than the fetch size. With a fetch size of 10, up to 11
				// rows come back, and the extra row shows that another page exists.
				filter = "SELECT * FROM (" + filter + ") WHERE rownum <=" + (iFetchSize + 1);
			} else if (dbEngine.getDBType() == DBType.SqlServer) {
				//insert a TOP clause right after the first SELECT key word
				String limitClause = " TOP " + (iFetchSize + 1);

				String uppercaseFilter = filter.toUpperCase();

				int iSelect;
				if ((iSelect=uppercaseFilter.indexOf("SELECT DISTINCT "))>=0) {
					// A DISTINCT query gets TOP after DISTINCT. Only the first SELECT found is
					// changed, so an inner subquery is never limited.
					filter = filter.substring(0, iSelect + SELECT_DISTINCT_LENGTH) + limitClause + filter.substring(iSelect + SELECT_DISTINCT_LENGTH);
				} else if ((iSelect = uppercaseFilter.indexOf("SELECT ")) >= 0) {
					filter = filter.substring(0, iSelect + SELECT_LENGTH) + limitClause + filter.substring(iSelect + SELECT_LENGTH);
				}
			}

		}

		return filter;
	}

	protected PagingParam getPagingParam(){
		return pagingParam;
	}

    /**
     * Populates the row set from the given column values, or with field defaults for not-null fields
     *
     * @param prs
     *            Throws PhoenixException
     */
    public void populateRowSetFromKeyValues(PrmRowSet prs, Set<String> fields, Map<String, String> columnValueMap) throws PrmRowSetException, PhoenixException, SQLException
	{
		if (prs != null)
		{
         ResultSetMetaData metaData = prs.getMetaData();

          BusinessObjectDef boDef = getBODef();
          for (String field : fields)
         {
                String value =  null;
                if(columnValueMap != null)
					value = columnValueMap.get(field);
                if(value != null)
                {
                    // The column type decides the conversion. A value that is not a number throws
                    // NumberFormatException for INTEGER columns.
                    int type = metaData.getColumnType(prs.findColumn(field));
                    if(type==Types.BOOLEAN){
                        prs.updateBoolean(field, Boolean.parseBoolean(value));
                    }else if(type==Types.VARCHAR){
                        prs.updateString(prs.getColumnIndex(field),value);
                    }else if(type == Types.INTEGER){
                        prs.updateObject(prs.getColumnIndex(field), Integer.valueOf(value));
                    }else{
                        prs.updateString(field,value);
                    }

                }
				else if(boDef.findField(field).isNotNull())
				{
					String defaultValue = (String) FieldDefaults.getDefaultValue(boDef, dbEngine.getPTransaction().getBrand(), field);
					prs.updateString(field, defaultValue);
				}
		}
	}
    }

    public class RowSetDataProvider extends BaseDataProvider{
		private static final long serialVersionUID = 6621144819945555022L;
		PrmRowSet rowSet;
        BusinessObjectDef boDef;
        public RowSetDataProvider(PrmRowSet rowset, BusinessObjectDef boDef,HoursPerPeriod calendarHrs)
        {
            this.boDef = boDef;
            this.rowSet = rowset;
        	setHours(calendarHrs.getHoursPerYear(), calendarHrs.getHoursPerMonth(), calendarHrs.getHoursPerWeek(), calendarHrs.getHoursPerDay());


        }

        @Override
		public Object getObjectValue(String fieldName) throws ParseException
        {
            try
            {
                // A missing row set is reported as a GetVarValueException. Row set errors are
                // wrapped as ParseException with the cause kept.
                if(rowSet == null)
                    throw new GetVarValueException("Cannot get the value of "+fieldName+"!");
                return rowSet.getObject(fieldName);
            }catch(PrmRowSetException e)
            {
                ParseException pe = new ParseException(e.getMessage());
                pe.initCause(e);
                throw pe;
            }
        }

        @Override
		public int getObjectType(String fieldName)
        {
            try
            {
                // UDF types from udfCalculations take precedence over BO field types. Any lookup
                // failure yields -1.
                UDFCalculations.UdfTypeInfo udfTypeInfo = udfCalculations.get(fieldName);
                if(udfTypeInfo != null)
                    return udfTypeInfo.logicType;
                return boDef.getFieldType(fieldName);
            }catch(Exception e)
            {
            }
            return -1;
        }
    }

	public static class FieldNames
	{
		protected FieldNames()
		{
		}
		protected String alias=null;
		protected String alias2 =null;
		public String displayName =null;
		public String codeTypeDescription=null;
		public String codeTypeCode =null;

	}
	/**
	 * A key object for group by column values. This class simply wraps the array of values and
	 * implements the equals and hashCode methods.
	 */
	static class GroupKey {

		private final String[] groupValues;

		public GroupKey(String... groupValues) {
			this.groupValues = groupValues;
		}

		public String[] getGroupValues() {
			return groupValues;
		}

		@Override
		public int hashCode() {
			if (groupValues.length == 0 || groupValues[0] == null)
				return 0;

			// Hash is only the length of the first group value, or 0 when there are no values or
			// the first is null. Equal keys still hash alike, since equals compares every element,
			// but keys sharing a first-value length land in the same bucket.
			return groupValues[0].length();
		}

		@Override
		public boolean equals(Object obj) {

			if(!(obj instanceof GroupKey))
				return false;

			GroupKey gpMapEntry= (GroupKey) obj;
			String[] thisIds = this.getGroupValues();
			String[] otherIds = gpMapEntry.getGroupValues();

			if (thisIds.length != otherIds.length)
				return false;

			for (int i=0; i < thisIds.length; ++i) {
				// Two nulls at the same position count as equal. A null against a non-null is
				// unequal, and so is any differing non-null pair.
				if (thisIds[i] != null || otherIds[i] != null) {
					if (thisIds[i] == null || otherIds[i] == null)
						return false;

					if (!thisIds[i].equals(otherIds[i]))
						return false;
				}
			}

			return true;
		}
	}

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
		public void setField(String field) {
			this.field = field;
		}
		public List<String> getValueList() {
			return valueList;
		}

	}

	static class RollupLayout {

		int fieldCount;

		// copies of the given arrays; as many rollup types are copied as there are index entries
		RollupLayout(int fieldcnt, int[] fieldIndexMap, FieldRollupType[] fieldRollupTypes) {

			fieldCount = fieldcnt;
			this.fieldIndexMap = new int[fieldIndexMap.length];
			this.rollupTypes = new FieldRollupType[fieldRollupTypes.length];
			System.arraycopy(fieldIndexMap, 0, this.fieldIndexMap, 0, fieldIndexMap.length);
			// Copies fieldIndexMap.length rollup types. The rollup type array must be at least
			// that long, or arraycopy throws. Any extra types are left null in the copy.
			System.arraycopy(fieldRollupTypes, 0, this.rollupTypes, 0, fieldIndexMap.length);
		}


		int fieldIndexMap[];
		FieldRollupType rollupTypes[];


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

    /**
	 * represents the rollup of a row set to be used in grouping.
	*/
	private static class GroupRowSets {

		private Map<GroupKey, PrmRowSet> rowSets;
		private boolean[] showFinancialFields = null;
		private PrmRowSet emptyRowSet;

		public GroupRowSets(Map<GroupKey, PrmRowSet> sets,boolean[] showFinancialFieldArray, PrmRowSet emptyRowSet) {

			try {
			rowSets = sets;
    		// The flags are copied, so later changes to the caller's array do not show here. A
    		// null or empty array leaves the field null.
    		if(showFinancialFieldArray != null && showFinancialFieldArray.length > 0)
    		{
    			showFinancialFields = new boolean[showFinancialFieldArray.length];
    			for(int i =0; i < showFinancialFieldArray.length; i++)
    			{
    				showFinancialFields[i] = showFinancialFieldArray[i];
    			}
    		}
    		this.emptyRowSet = emptyRowSet;
			} catch (Exception io) {
				rowSets = null;
				showFinancialFields = new boolean[1];
				showFinancialFields[0] = false;
			}
		}

		public Map<GroupKey, PrmRowSet> getRowSets() {
			return rowSets;
		}

		public boolean[] getShowFinancialFields()
		{
			return showFinancialFields;
		}

		public PrmRowSet getEmptyRowSet() {
			return emptyRowSet;
		}
	}

	@Override
	public void setBaselineEngine(boolean isBaselineEngine) {
		baselineEngine = isBaselineEngine;
	}

	protected Map<String, String> getEnterpriseDataMap() {
		PRequestOptions options = dbEngine.getPTransaction().getRequest().getRequestOptions();
		Map<String, String> enterpriseOptions = options != null ? (Map<String, String>) options.getOption(PRequestOptionItem.CLEAR_ENTERPRISE_DATA_MAP) : null;
		return enterpriseOptions;
	}
}
