package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.IdAccumulator;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.sortgroup.GroupSortDef;
import com.pelsavia.common.sortgroup.GroupSpec;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.HTMLUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CalculateEngineImpl implements CalculateEngine
{
	static final Pattern USER_VALUE_PATTERN = Pattern.compile("^uv[0-9]+$");
	private static final Pattern HQUERY_PATTERN = Pattern.compile("^hquery[0-9]+(XX)?$");
	private static final Pattern ACTIVITY_CODE_PATTERN = Pattern.compile("^actvcode[0-9]+(XX)?$");
	private static final Pattern TASK_ACTIVITY_PATTERN = Pattern.compile("^taskactv[0-9]+(XX)?$");
	private static final Pattern RESOURCE_RCAT_PATTERN = Pattern.compile("^rsrcrcat[0-9]+(XX)?$");
	private static final Pattern PROJECT_CAT_VAL_PATTERN = Pattern.compile("^pcatval[0-9]+(XX)?$");
	private static final Pattern PROJ_PCAT_PATTERN = Pattern.compile("^projpcat[0-9]+(XX)?$");
	private static final Pattern PROJWBS_PATTERN = Pattern.compile("^projwbs[0-9]+(XX)?$");
	private static final Pattern TASK_PATTERN = Pattern.compile("^task[0-9]+(XX)?$");
	public static final Pattern UDF_PREFICES1 = Pattern.compile("\\b((UDF)|(UDFTypeId)|(CODENAME)|(CODEDESC))[:_][0-9]+");
	protected LDBEngine dbEngine;
	private final List<FieldDef> fieldDefs = new ArrayList<>();
	private final List<String> fieldAliases = new ArrayList<>();
	private String filterString;
	private boolean flagOne;
	private String physicalUserFilter;
	private Set<String> nameSet;
	private PrmBindParam[] bindParams;
	private String fourthText;
	private String dateFilter;
	private final Set<String> addedLoadFields = new HashSet<>(); //fields added by expandFieldList beyond the requested ones

	static class GroupKey
	{
		private final String[] groupValues;

		public GroupKey(String... groupValues)
		{
			this.groupValues = groupValues;
		}

		public String[] getGroupValues2()
		{
			return groupValues;
		}

		@Override
		public int hashCode()
		{
			// Only the length of the first value feeds the hash, so keys whose first values have
			// equal length share a bucket; equals still compares every position, so lookups stay
			// correct.
			return groupValues.length == 0 || groupValues[0] == null ? 0 : groupValues[0].length();
		}

		@Override
		public boolean equals(Object obj)
		{
			if (!(obj instanceof GroupKey))
				return false;
			GroupKey gpMapEntry = (GroupKey) obj;
			String[] thisIds = getGroupValues2();
			String[] otherIds = gpMapEntry.getGroupValues2();
			if (thisIds.length != otherIds.length)
				return false;
			for (int i = 0; i < thisIds.length; i++)
			{
				// Two nulls at the same position count as equal; a null against a non-null never
				// does.
				if (thisIds[i] != null || otherIds[i] != null)
				{
					if (thisIds[i] == null || otherIds[i] == null)
					{
						return false;
					}
					if (!thisIds[i].equals(otherIds[i]))
					{
						return false;
					}
				}
			}
			return true;
		}
	}
	
	static class FieldValueList
	{
		String field;
		List<String> valueList;
		public FieldValueList(String field, List<String> valueList)
		{
			this.field = field;
			this.valueList = valueList;
		}
		public String getField()
		{
			return field;
		}
		public void setField(String field)
		{
			this.field = field;
		}
		public List<String> getValueList()
		{
			return valueList;
		}
	}

	static class RollupFieldInfo
	{
		int fieldCount;
		int[] fieldIndexMap;
		FieldRollupType[] fieldRollupTypes;

		RollupFieldInfo(int fieldcnt, int[] fieldIndexMap, FieldRollupType[] fieldRollupTypes)
		{
			this.fieldCount = fieldcnt;
			this.fieldIndexMap = new int[fieldIndexMap.length];
			this.fieldRollupTypes = new FieldRollupType[fieldRollupTypes.length];
			System.arraycopy(fieldIndexMap, 0, this.fieldIndexMap, 0, fieldIndexMap.length);
			// Copies fieldIndexMap.length entries from fieldRollupTypes, so fieldRollupTypes must
			// be at least as long as fieldIndexMap or arraycopy throws.
			System.arraycopy(fieldRollupTypes, 0, this.fieldRollupTypes, 0, fieldIndexMap.length);
		}

		public int getFieldCount()
		{
			return fieldCount;
		}

		public int[] getFieldIndexMap()
		{
			return fieldIndexMap;
		}

		public FieldRollupType[] getFieldRollupTypes()
		{
			return fieldRollupTypes;
		}
	}

	// fills RawTextNote from Note
	protected void convertNotesToRawText(PrmRowSet prs,
										 Map<String, Integer> fieldColMap)
		throws SQLException, PrmRowSetException
	{
		int colNote = getColumnIndex("Note", fieldColMap);
		final int colRawTextNote = getColumnIndex("RawTextNote", fieldColMap);
		// When neither "Note" nor "Notes" is mapped, colNote stays -1 and the read below uses that
		// index as it stands.
		if (colNote == -1)
		{
			// fall back to the "Notes" column
			final int o_colNote = getColumnIndex("Notes", fieldColMap);
			colNote = o_colNote;
		}
		// Rewinds the row set so every row gets RawTextNote, whatever the cursor position was on
		// entry.
		prs.beforeFirst();
		while (prs.next())
		{
			String rawText = prs.getString(colNote);

			if (!StrUtil.isEmpty(rawText))
			{
				rawText = HTMLUtils.getRawTextFromNotebookHTMLString(rawText);
			}

			// Empty or null notes are written through unchanged, so RawTextNote mirrors Note for
			// those rows.
			prs.updateString(colRawTextNote, rawText);

		}
	}

	/**
	 * Get the ids from the input set of rows.
	 *
	 * @param rs - row set.
	 * @param idColPos - position of the column of interest in the row set.
	 *
	 * @return set of ids read from the corresponding column.
	 *
	 * @throws PrmRowSetException
	 */
	protected Set<String> collectIds(PrmRowSet rs, int idColPos) throws PrmRowSetException
	{
		Set<String> idSet = new HashSet<>();
		rs.beforeFirst();
		while(rs.next())
		{
			String id = rs.getString(idColPos);

			// wasNull and the empty-length check keep SQL NULLs and empty strings out of the set;
			// the set drops duplicates.
			if(!rs.wasNull() && id != null && id.length() != 0)
			{
				idSet.add(id);
			}
		}

		return idSet;
	}

	/**
	 * @param prs -- result set
	 * @param fieldColumnMap -- position in the result set of a field. This is updated by this method.
	 *
	 * @throws PrmRowSetException
	 */
	protected void appendFieldColumns(PrmRowSet prs, Map<String, Integer> fieldColumnMap, Map<String, String> fieldAliasMap)
		throws PrmRowSetException
	{
		final int size = fieldDefs.size();

		for (int i = 0; i < size; i++)
		{
			FieldDef field = fieldDefs.get (i);
			int type = field.getSQLType();
			String fieldName = field.getName();
			String alias = fieldAliases.get(i);
			prs.appendField(alias, type);
			// Column positions are 1-based and follow fieldDefs order, so fieldDefs and
			// fieldAliases must stay the same length and in step.
			fieldColumnMap.put (fieldName, i + 1);
			fieldAliasMap.put (fieldName, alias);
		}
	}

	private static IdAccumulator accumulateIds(String fields, String filter,  Pattern pattern)
	{
		IdAccumulator acc = new IdAccumulator();
		acc.scanForIds(fields, pattern);
		acc.scanForIds(filter, pattern);
		return acc;
	}
	
	private static IdAccumulator accumulateUdfIds(String selFields, GroupInfo[] gInfo, String filter)
	{
		IdAccumulator acc = new IdAccumulator();
		acc.scanForIds(filter, UDF_PREFICES1);
		acc.scanForIds(selFields, UDF_PREFICES1);
		for (int i = 0; i < gInfo.length; i++)
		{
			acc.scanForIds(gInfo[i].getGroupField(), UDF_PREFICES1);
		}
		return acc;
	}
	
	boolean isTableReferenced(String tableName, String filter)
	{
		if (filter == null)
			return false;
		// tableName goes into the regex unquoted, so a name must hold no regex metacharacters. The
		// word boundary stops "task." from matching inside "mytask.".
		Pattern p = Pattern.compile("\\b" + tableName + "\\.", Pattern.CASE_INSENSITIVE);
		Matcher m = p.matcher(filter);
		if (m.find())
			return true;
		
		// Only the known table families are checked further.
		if(USER_VALUE_PATTERN.matcher(tableName).matches())
		{
			// indexOf has no word boundary, so "uc1" is also found inside "uc12".
			return filter.indexOf("uc" + tableName.substring("uc".length())) >= 0;
		}
		// taskactv is checked before task because TASK_PATTERN cannot match "taskactv3" anyway,
		// but the order keeps each family on its own branch. For "taskactv3" either "taskactv3" or
		// "actvcode3" counts.
		if(TASK_ACTIVITY_PATTERN.matcher(tableName).matches())
		{
			return (filter.indexOf("taskactv" + tableName.substring("taskactv".length())) >= 0) || 
					(filter.indexOf("actvcode" + tableName.substring("taskactv".length())) >= 0);
		}
		if (RESOURCE_RCAT_PATTERN.matcher(tableName).matches())
		{
			return (filter.indexOf("rsrcrcat" + tableName.substring("rsrcrcat".length())) >= 0) || 
					(filter.indexOf("rcattype" + tableName.substring("rsrcrcat".length())) >= 0);
		}
		if (HQUERY_PATTERN.matcher(tableName).matches())
		{
			return filter.indexOf("hquery" + tableName.substring("hquery".length())) >= 0;
		}
		// For "task7" the filter is searched for "task7" or "actvcode7".
		if (TASK_PATTERN.matcher(tableName).matches())
		{
			boolean taskFlag = (filter.indexOf("task" + tableName.substring("task".length())) >= 0) || 
					(filter.indexOf("actvcode" + tableName.substring("task".length())) >= 0);
			return taskFlag;
		}
		if(ACTIVITY_CODE_PATTERN.matcher(tableName).matches())
		{
			return filter.indexOf("actvcode" + tableName.substring("actvcode".length())) >= 0;
		}
		if (PROJ_PCAT_PATTERN.matcher(tableName).matches())
		{
			return filter.indexOf("projpcat" + tableName.substring("projpcat".length())) >= 0;
		}
		if(PROJECT_CAT_VAL_PATTERN.matcher(tableName).matches())
		{
			return filter.indexOf("pcatval" + tableName.substring("pcatval".length())) >= 0;
		}
		if(PROJWBS_PATTERN.matcher(tableName).matches())
		{
			return filter.indexOf("projwbs" + tableName.substring("projwbs".length())) >= 0;
		}
				
		return false;
	}
	
	protected String getUserFilter()
	{
		return filterString;
	}
	
	protected boolean hasUserFilter()
	{
		return flagOne;
	}

	// Adjusts a database field expression (date fields are truncated to the day) for the current database type.
	protected String wrapForDbType(FieldDef fdef, String dependantFields) throws PhoenixException
	{
		switch(dbEngine.getDBType())
		{
		case Oracle:
			return wrapForOracle(fdef, dependantFields);
		case SqlServer:
			return wrapForSqlServer(fdef, dependantFields);
		default:
			throw new PhoenixException("Unknown Databast Type: " + dbEngine.getDBType());
		}
	}

	protected String wrapForOracle(FieldDef fdef, String dependantFields)
	{
		int dataType = fdef.getLogicalType();
		switch(dataType)
		{
		case 4001:
		case 4015:
		case 4016:
			return truncateToDayOracle(dependantFields);
		}
		return dependantFields;
	}

	protected String wrapForSqlServer(FieldDef fdef, String dependantFields)
	{
		int dataType = fdef.getLogicalType();

		switch (dataType)
		{
		case 4001:
		case 4015:
		case 4016:
			return truncateToDaySqlServer(dependantFields);
		}
		return dependantFields;
	}

	protected String getDateFilter()
	{
		return dateFilter;
	}

	protected String getPhysicalUserFilter(Set<String> tableSet)
	{
		if (filterString == null)
		{
			return "";
		}
		// The physical filter is built once; later calls only add the remembered table names into
		// the caller's tableSet, so every caller's set ends with the same tables.
		if (physicalUserFilter == null)
		{
			try
			{
				physicalUserFilter = mapLogicalToPhysical(filterString, tableSet);
				physicalUserFilter = dbEngine.fixupSQLForDBType(physicalUserFilter);
				nameSet = new HashSet<>();
				nameSet.addAll(tableSet);
			}
			catch (PhoenixException e)
			{
				// On failure only the log is written; physicalUserFilter may still hold a partial
				// value and nameSet may stay null, in which case the next call fails at addAll.
				LogFactory.getLogger(CalculateEngineImpl.class).error("Failed to get physical user filter", e);
			}
		}
		else
		{
			tableSet.addAll (nameSet);
		}
		return physicalUserFilter;
	}

	public PrmBindParam[] getBindParams (int repeats)
	{
		// With repeats other than 1 the parameters are repeated in order. Two params and repeats 3
		// give six: p0,p1,p0,p1,p0,p1. Repeats 0 gives an empty array.
		if (repeats != 1 && bindParams != null)
		{
			PrmBindParam[] params = new PrmBindParam[bindParams.length * repeats];

			for (int i = 0; i < repeats; i++)
			{
				System.arraycopy (bindParams, 0, params, i * bindParams.length, bindParams.length);
			}
			return params;
		}
		return bindParams;
	}

	protected String getSecondaryFilter()
	{
		return fourthText;
	}
	
	protected String truncateToDaySqlServer (String dateStr)
	{

		// Style 101 turns the value into mm/dd/yyyy text, and converting back gives midnight of
		// that day, which matches Oracle TRUNC.
		String helper = "CONVERT(datetime, CONVERT(varchar(32), ";
		String helper2 = ", 101))";
		return helper + dateStr + helper2;
	}

	protected String truncateToDayOracle (String dateStr)
	{
		String res="TRUNC(" + dateStr +")";
		return res;
	}

	/**
	 * Truncates a date for comparison in SQL where clause
	 * @param date The date
	 * @return Truncated date
	 */
	protected String truncateDateForDb(String date) throws PhoenixException
	{
		switch(dbEngine.getDBType())
		{
		case Oracle:
			return truncateToDayOracle(date);
		case SqlServer:
			return truncateToDaySqlServer(date);

		default:
			throw new PhoenixException("Unknown Databast Type: " + dbEngine.getDBType());
		}
	}

	/**
	 * Normalizes date for comparison in SQL where clause.
	 * Force a date and time in SqlServer to be interepreted the same way as Oracle
	 * 
	 * @param date The date
	 * @return Truncated date
	 */
	protected String normalizeDateForDb(String date) throws PhoenixException
	{
		switch(dbEngine.getDBType())
		{
		case Oracle:
			return date;

		case SqlServer:
			// Style 100 keeps hour and minute but drops seconds, so SQL Server compares at minute
			// precision.
			return "CONVERT(datetime, CONVERT(varchar(32), " + date + ", 100))";

		default:
			throw new PhoenixException("Unknown Database Type: " + dbEngine.getDBType());
		}
	}

	protected String [] truncateDates (String [] dates) throws PhoenixException
	{
		String [] truncatedDates = new String [dates.length];

		switch(dbEngine.getDBType())
		{
		case Oracle:
			for (int i = 0; i< dates.length; i++)
			{
				// Null or empty entries stay null in the result, at the same index.
				if(dates[i] != null && dates[i].length() > 0)
				{
					truncatedDates[i] = truncateToDayOracle(dates[i]);
				}
			}
			break;
		case SqlServer:
			for (int i = 0; i< dates.length; i++)
			{
				if(dates[i] != null && dates[i].length() > 0)
				{
					truncatedDates[i] = truncateToDaySqlServer(dates[i]);
				}
			}
			break;
		default:
			throw new PhoenixException("Unknown Databast Type: " + dbEngine.getDBType());
		}

		return truncatedDates;
	}
	
	private String truncateGroupDates (String sql, BusinessObjectDef boDef, GroupSortDef gsDef)
					throws PhoenixException
	{
		if (gsDef == null)
		{
			return sql;
		}

		String[] dateGroupFields = getDateGroupFields (boDef, gsDef);

		if (dateGroupFields.length == 0)
		{
			return sql;
		}

		// Lowercasing with a fixed English locale makes "ORDER BY" match whatever the default
		// locale.
		int startOfOrderByClause = sql.toLowerCase (Locale.ENGLISH).indexOf ("order by");
		if ( startOfOrderByClause < 0 )
		{
			return sql;
		}
		String newSql = sql;
		for (int i = 0; i < dateGroupFields.length; ++i)
		{
			// Only the first occurrence of each field after the ORDER BY start is wrapped; a field
			// missing there makes fieldStart -1 and substring throws.
			int fieldStart = newSql.indexOf (dateGroupFields[i], startOfOrderByClause);
			int fieldLength = dateGroupFields[i].length();
			String field = newSql.substring (fieldStart, fieldStart + fieldLength);
			// Wrapping lengthens newSql, but startOfOrderByClause stays valid because all edits
			// lie after it.
			newSql = newSql.substring (0, fieldStart)
				+ truncateDateForDb (field)
				+ newSql.substring (fieldStart + fieldLength);
		}
		return newSql;		
	}
	
	/**
	 * Replaces the custom filter section of the SQL with one whose date comparisons are normalized.
	 */
	private String applyCustomFilterDates (String origSql) throws PhoenixException
	{
		int cfStart = origSql.indexOf ("/* CF_BEGIN */");
		if (cfStart < 0)
		{
			return origSql;
		}

		int cfEnd = origSql.indexOf ("/* CF_END */");

		// A missing end marker or an end before the start is treated as malformed SQL and stops
		// the query.
		if ((cfEnd < 0) || (cfEnd < cfStart))
		{
			throw new PhoenixException ("Custom filter has a beginning but not an end, or "
										+ "the beginning follows the end: " + origSql);
		}

		// Strip out the custom filter to substitute the modified date fields
		// for the original ones.

		String customFilter = origSql.substring (cfStart + "/* CF_BEGIN */".length(), cfEnd);
		String newCustomFilter = truncateCustomFilterDates (customFilter);

		return origSql.substring (0, cfStart) + newCustomFilter
			+ origSql.substring (cfEnd + "/* CF_END */".length());
	}

	/**
	 * Normalizes every "{field}=TO_DATE(...)" comparison of a date field in the custom filter.
	 */
	private String truncateCustomFilterDates (String origCustomFilter) throws PhoenixException
	{
		Iterator<FieldDef> it = fieldDefs.iterator();

		while (it.hasNext ())
		{
			FieldDef fDef = it.next();
			if (!FieldType.isDateType (fDef.getLogicalType ()))
			{
				continue;
			}
			String field = fDef.getPhysicalName();

			int index = 0;
			int matchStart = 0;
			// Matches only the exact form field=TO_DATE with no spaces around "=".
			final String matchString = field + "=TO_DATE";

			while ((index = origCustomFilter.indexOf (matchString, matchStart)) >= 0)
			{
				String truncatedField = normalizeDateForDb (field);
				// valueStart points at "TO_DATE" itself, so the replaced value still starts with
				// TO_DATE. The value ends at the first ')', so a nested parenthesis inside TO_DATE
				// would cut it short.
				int valueStart = index + matchString.length() - "TO_DATE".length();
				int valueEnd = origCustomFilter.indexOf (')', valueStart) + ")".length();
				String truncatedValue = normalizeDateForDb (origCustomFilter.substring (valueStart, valueEnd));

				String truncatedExpression = truncatedField + "=" + truncatedValue;
	
				origCustomFilter = origCustomFilter.substring (0, index) + truncatedExpression
								   + origCustomFilter.substring (valueEnd);
				// start search from the end of the just inserted expression
				matchStart = index + truncatedField.length() + 1;
			}
		}

		return origCustomFilter;
	}

	private static String [] getDateGroupFields (BusinessObjectDef boDef, GroupSortDef gsDef) throws PhoenixException
	{
		List<String> fieldList = new ArrayList<> ();
		GroupSpec[] groupFields = gsDef.getGroupFields();

		for (int i = 0; i < groupFields.length; i++)
		{
			// Display fields use ':' as separator while field definitions use '_', so it is
			// swapped before lookup.
			int fieldType = boDef.safeGetFieldType (groupFields[i].getDisplayField().replace (':', '_'));

			// Type 4000 is skipped explicitly; only 4001, 4015 and 4016 are collected as date
			// group fields, the same codes that the wrap methods truncate.
			if ( fieldType == 4000 )
			{
				continue;
			}
			if ( fieldType != 4001 &&
				 fieldType != 4015 &&
				 fieldType != 4016
			   )
			{
				continue;
			}
			fieldList.add (boDef.getPhysicalFieldName (groupFields[i].getDisplayField().replace (':', '_')));
		}
		return fieldList.toArray (new String[fieldList.size ()]);
	}
	
	
	private static String wrapAsNumber(String sqlExpression, DBType dbType)
	{
		if(dbType == DBType.Oracle)
			return "TO_NUMBER(" + sqlExpression + ")";
		else if(dbType == DBType.SqlServer)
			return "CAST(" + sqlExpression + " AS int)";
			
		return sqlExpression;
	}

	
	private static boolean containsDecodeOrCase(String field, DBType dbType)
	{
		if(dbType == DBType.Oracle)
			return field.indexOf("decode") >= 0;
		else
			return field.indexOf("CASE") >= 0; // sql server use case not decode
	}

	private static String joinDecodeArgs(String initialString, StringTokenizer st, DBType dbType)
	{
		if (dbType == DBType.Oracle) // Oracle uses decode
		{
			return readDecodeArgs(initialString, st);
		}
		else
		{// Sql uses case, no need for token handling.
			return initialString;
		}
	}

	private static String readDecodeArgs(String initialString, StringTokenizer st)
	{
		String nextPartOfDecode = st.nextToken().trim();
		// Joins decode arguments split by a comma tokenizer until a token holding ')' closes the
		// call. Running out of tokens first throws NoSuchElementException.
		while (nextPartOfDecode.indexOf(')') < 0)
		{
			initialString += ',' + nextPartOfDecode;
			nextPartOfDecode = st.nextToken().trim();
		}
		initialString += ',' + nextPartOfDecode;
		return initialString;
	}
	
	protected String getUnqualifiedName(String fieldName)
	{
		int idx = fieldName.lastIndexOf('.');
		if (idx > -1)
			return fieldName.substring(idx + 1);
		return fieldName;
	}

	/**
	 * Get the concatenated hierarchy short names of the given id, cached in concatShortNameMap.
	 */
	protected String getConcatenatedShortNames(String sep, String id,
			Map<String, String> concatShortNameMap, boolean isOracle,
			String parentIdField, String idField, String shortNameField,
			String tabelName) throws PhoenixException, IOException
	{
		String concatName = concatShortNameMap.get(id);
		
		if (concatName != null)
		{
			return concatName;
		}
		
		parentIdField = getUnqualifiedName(parentIdField);
		idField = getUnqualifiedName(idField);
		shortNameField = getUnqualifiedName(shortNameField);

		final StringBuilder sql = new StringBuilder(256);
		
		// hierachy query
		if (isOracle)
		{
			sql.append("select ");
			sql.append(parentIdField).append(",").append(shortNameField);
			sql.append(" from ").append(tabelName).append(" start with ");
			sql.append(idField).append(" = ")
					.append("? connect by prior ")
					.append(parentIdField).append(" = ")
					.append(idField);
		}
		else
		{
			sql.append(" WITH TEMPTABLE(")
					.append(parentIdField).append(", ")
					.append(shortNameField).append(") AS ");

			sql.append(" (");

			sql.append("  SELECT ")
					.append(parentIdField).append(", ")
					.append(shortNameField)
					.append(" FROM ").append(tabelName).append("  WHERE ");
			sql.append(idField).append(" =  ? ");
			sql.append("  UNION ALL ");
			sql.append("  SELECT O.")
					.append(parentIdField).append(", O.")
					.append(shortNameField)
					.append("  FROM ").append(tabelName).append(" O");
			sql.append("  JOIN TEMPTABLE OL  ");
			sql.append("  ON O.").append(idField).append(" = OL.")
					.append(parentIdField);
			sql.append(" )");

			sql.append(" SELECT ")
					.append(parentIdField).append(", ")
					.append(shortNameField)
					.append("  FROM TEMPTABLE");
		}

		// The id must parse as an int; a non-numeric id throws NumberFormatException before any
		// query runs.
		PrmBindParam[] bindParam = new PrmBindParam[] { new PrmBindParam(4, Integer.valueOf(id)) };
		PrmRowSet rs = dbEngine.executeSelect(sql.toString(),bindParam);
		
		try
		{
			if (rs == null)
			{
				// A null row set returns null and nothing is cached, so the next call queries
				// again.
				return concatName;
			}
			
			StringBuilder sb = new StringBuilder(100);
			rs.beforeFirst();
			String tmpSep = "";
			
			while (rs.next())
			{
				// Rows come from the start node up to the root, so each name is put in front. Rows
				// A(child), B, C(root) give "C" + sep + "B" + sep + "A".
				sb.insert(0, rs.getString(2) + tmpSep);
				tmpSep = sep;
			}
			
			final String catName = sb.toString();
			concatShortNameMap.put(id, catName);
			return catName;
		}
		catch (PrmRowSetException e)
		{
			LogFactory.getLogger(getClass()).error("iterate prmRowSet error", e);
		}
		// After an iteration error null is returned and the id is not cached.
		return concatName;		
	}

	/**
	 * Get the hierarchy names from the root down to the row matching the condition, joined by the separator.
	 */
	protected String getHierarchyString(String tabelName, String nameField,
			String conditionField, String condition, String parentIdField,
			String connectByField, boolean isOracle, String separator)
			throws PhoenixException, IOException
	{
		String parentHierachy = "";
		parentIdField = getUnqualifiedName(parentIdField);
		conditionField = getUnqualifiedName(conditionField);
		nameField = getUnqualifiedName(nameField);

		final StringBuilder sql = new StringBuilder(256);
		
		// hierachy query
		if (isOracle)
		{
			sql.append("select ");
			sql.append(parentIdField).append(",").append(nameField);
			sql.append(" from ").append(tabelName).append(" start with ");
			sql.append(conditionField).append(" = ?")
					.append(" connect by prior ").append(parentIdField)
					.append(" = ").append(connectByField);
		}
		else
		{
			sql.append(" WITH TEMPTABLE(").append(parentIdField)
								.append(", ").append(nameField).append(") AS ");
			sql.append(" (");

			sql.append("  SELECT ").append(parentIdField).append(", ").append(nameField)
									.append(" FROM ").append(tabelName).append("  WHERE ");
			sql.append(conditionField).append(" = ? ");
			sql.append("  UNION ALL ");
			sql.append("  SELECT O.").append(parentIdField).append(", O.").append(nameField)
									.append("  FROM ").append(tabelName).append(" O");
			sql.append("  JOIN TEMPTABLE OL  ");
			sql.append("  ON O.").append(connectByField).append(" = OL.").append(parentIdField);
			sql.append(" )");

			sql.append(" SELECT ").append(parentIdField).append(", ").append(nameField)
									.append("  FROM TEMPTABLE");
		}

		PrmBindParam[] bindParam = new PrmBindParam[] { new PrmBindParam(12, condition) };
		PrmRowSet rs = dbEngine.executeSelect(sql.toString(), bindParam);
		
		try
		{
			if (rs != null)
			{
				StringBuilder sb = new StringBuilder(100);
				rs.beforeFirst();
				String tmpSep = "";
				
				while (rs.next())
				{
					// As above, building by prefixing orders names from root down to the matched
					// row.
					sb.insert(0, rs.getString(2) + tmpSep);
					tmpSep = separator;
				}
				
				parentHierachy = sb.toString();
			}
		}
		catch (PrmRowSetException e)
		{
			LogFactory.getLogger(getClass()).error("iterate prmRowSet error", e);
		}
		
		return parentHierachy;
	}
	
	protected String expandFieldList(String sFieldList, int loadType) throws PhoenixException, PrmRowSetException
	{
		//reset status of cached field list for additionally-added fields
		addedLoadFields.clear();

		if (sFieldList != null && sFieldList.length() > 0)
		{
			//turn field list into array
			String[] sAllFields = sFieldList.split(",");

			//add all designated loading fields
			List<String> newLoadFieldList = new ArrayList<>(sAllFields.length);
			Set<String> oldLoadFieldSet = new HashSet<>();
			for(String fieldName: sAllFields)
			{
				if(fieldName.length() > 0)
				{
					// The trim comes after the empty check, so a blank entry such as " " still
					// joins the list as an empty name.
					fieldName = fieldName.replace(':', '_').trim();
					newLoadFieldList.add(fieldName);
					oldLoadFieldSet.add(fieldName);
				}
			}

			//find all udf fields requiring value retrieval
			boolean bAddedNew = loadUdfFields(newLoadFieldList, oldLoadFieldSet, false, loadType);
			if(bAddedNew)
			{
				//add all new fields to the original field list
				StringBuilder sb = new StringBuilder(sFieldList);
				// New fields are appended to the caller's original text, so requested fields keep
				// their spelling and position.
				for(String fieldName: newLoadFieldList)
				{
					if(!oldLoadFieldSet.contains(fieldName))
						sb.append(',').append(fieldName);
				}

				//add new fields to the additional field cache
				newLoadFieldList.removeAll(oldLoadFieldSet);
				addedLoadFields.addAll(newLoadFieldList);
				return sb.toString();
			}
			return (sFieldList);
		}

		return "";
	}

}
