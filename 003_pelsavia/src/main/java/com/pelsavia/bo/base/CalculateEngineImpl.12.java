package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.util.ColumnFinder;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.support.IdAccumulator;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.HTMLUtils;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.Spread;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.regex.Pattern;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds SQL select text from field specs, keeping the selected fields and their aliases in two
 * parallel lists, and runs per-row calculations over the fetched PrmRowSet.
 */
public class CalculateEngineImpl implements CalculateEngine {
	/**
	 * Used with matches(), so the whole name must fit, e.g. "ActivityCodeTypeId:12" or
	 * "EPSActivityCodeType_3"; an optional "Id", then ':' or '_', then digits.
	 */
	private static final Pattern ACTVCODE_PREFIXES = Pattern.compile("\\b((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))(Id)?[:_][0-9]+");
	public static final Pattern PROJCODE_PREFIXES = Pattern.compile("\\b(ProjectCode)(Id)?[:_][0-9]+");
	public static final Pattern RESOURCECODE_PREFIXES = Pattern.compile("\\b(ResourceCodeType)(Id)?[:_][0-9]+");
	public static final Pattern RISKIMPACT_PREFIXES = Pattern.compile("\\b(RiskScoreType)(Id)?[:_][0-9]+");
	static final Pattern UDF_PREFICES1 = Pattern.compile("\\b((USER_FIELD)|(UDF)|(UDFTypeId)|(CODENAME)|(CODEDESC))[:_][0-9]+");

	protected LDBEngine m_dBEngine;

	private BusinessObjectDef m_boDef;

	/**
	 * Case-insensitive, so "WBS" and "wbs" count as one table in the from clause.
	 */
	private final Set<String> m_fromTableSet = new TreeSet<String>(
			String.CASE_INSENSITIVE_ORDER);

	/**
	 * m_fieldList and m_aliasList are parallel: index i of one always belongs to index i of the
	 * other, and that index becomes result column i + 1.
	 */
	private final List<FieldDef> m_fieldList = new ArrayList<FieldDef>();
	private final List<String> m_aliasList = new ArrayList<String>();

	/**
	 * Aliases selected only because another field depends on them; a later request for the same
	 * alias as a real field removes it.
	 */
	private final Set<String> m_depFieldAliasSet = new HashSet<String>();
	/**
	 * Insertion order is calculation order: a field is added only after its dependencies have been
	 * processed.
	 */
	protected Set<FieldDef> m_calcFieldSequenceList = new LinkedHashSet<FieldDef>();

	private String m_userFilterOnly;

	private String m_physicalFilter;

	private Set<String> m_additionalTables;

	private PrmBindParam[] m_bindParams;

	private String m_queryFields;
	private String m_fromAndWhereClause;
	
	protected Map<String, UDFCalculations.UDFTypeCalcInfo> m_uDFwithCalcOrIndicatorMap = new HashMap<String, UDFCalculations.UDFTypeCalcInfo>();

	/**
	 * Synonym dependencies are processed as dependent fields; sDepFields is processed as real
	 * fields without queuing their calculation. The synonym is queued last so its sources come
	 * first.
	 */
	private void processSynonymField(FieldDef field, String fieldAlias,
			String sDepFields, StringBuilder sSelect, boolean bRollup)
			throws PhoenixException {
		m_depFieldAliasSet.add(fieldAlias);

		StringTokenizer stDep = new StringTokenizer(field.getSynonymDepends(),
				", ");
		while (stDep.hasMoreTokens()) {
			String sDepField = stDep.nextToken();
			String sFields = processField(sDepField, true/* bDependentField */,
					false/* bIgnoreCalcInvocation */, bRollup);
			if (sFields.length() > 0) {
				if (sSelect.length() > 0)
					sSelect.append(',');
				sSelect.append(sFields);
			}
		}

		stDep = new StringTokenizer(sDepFields, ", ");
		while (stDep.hasMoreTokens()) {
			String sDepField = stDep.nextToken();
			String sFields = processField(sDepField,
					false/* bDependentField */, true/* bIgnoreCalcInvocation */,
					bRollup);
			if (sFields.length() > 0) {
				if (sSelect.length() > 0)
					sSelect.append(',');
				sSelect.append(sFields);
			}
		}
		m_calcFieldSequenceList.add(field);
	}

	private void processCalculatedField(FieldDef field, String sDepFields,
			StringBuilder sSelect, boolean bIgnoreCalcInvocation, boolean bRollup)
			throws PhoenixException {
		String sNewDepFields;
		StringTokenizer stDep = new StringTokenizer(sDepFields, ", ");
		while (stDep.hasMoreTokens()) {
			String sDepField = stDep.nextToken();
			sNewDepFields = processField(sDepField, true/* bDependentField */,
					bIgnoreCalcInvocation, bRollup);
			if (sNewDepFields.length() > 0) {
				if (sSelect.length() > 0)
					sSelect.append(',');
				sSelect.append(sNewDepFields);
			}
		}

		// Spreads are never queued, and a field already queued keeps its earlier position.
		if (!field.isSpread() && !m_calcFieldSequenceList.contains(field)
				&& !bIgnoreCalcInvocation)
			m_calcFieldSequenceList.add(field);
	}

	/**
	 * Builds the SQL select clause from a field specification such as
	 * "FieldName Alias". Fields already selected under the same alias are not
	 * added twice. Maintains the list of fields required to calculate
	 * dependent fields and the list of calculated & synonym fields in the
	 * order they must be calculated.
	 */
	protected String processField(String fieldSelect,
			boolean bDependentField, boolean bIgnoreCalcInvocation,
			boolean bRollup) throws PhoenixException {
		String fieldName;
		String fieldAlias;
		fieldSelect = fieldSelect.trim();

		// Splits on the first space only: "WBS.WBSName Name" gives name "WBS.WBSName" and alias
		// "Name"; without a space the alias is the name.
		int spacePos = fieldSelect.indexOf((int) ' ');
		if (spacePos < 0) {
			fieldName = fieldSelect;
			fieldAlias = fieldSelect;
		} else {
			fieldName = fieldSelect.substring(0, spacePos);
			fieldAlias = fieldSelect.substring(spacePos + 1).trim();
		}

		// "*" is returned as is and never enters the field or alias lists.
		if (fieldName.equals("*"))
			return fieldName;
		int i;
		// A qualified alias keeps only its last part, e.g. "WBS.Name" becomes "Name".
		if ((i = fieldAlias.indexOf((int) '.')) >= 0) {
			fieldAlias = fieldAlias.substring(i + 1, fieldAlias.length());
		}
		String nameOnly = fieldName;
		int idx;
		if ((idx = fieldName.indexOf((int) '.')) != -1)
			nameOnly = fieldName.substring(idx + 1);

		FieldDef field = findField(nameOnly);
		// UDF fields may be known only by their alias, so try that when the name is not found.
		if (field == null && fieldAlias.startsWith("UDF_")) //$NON-NLS-1$
			field = findField(fieldAlias);

		// Field already selected: a dependent request adds nothing. A real request with the same
		// alias moves the entry to the end of both lists, keeping them parallel, and adds no
		// select text.
		if (field != null && (idx = m_fieldList.indexOf(field)) != -1) {
			if (bDependentField)
				return "";
			m_depFieldAliasSet.remove(fieldAlias);

			// If alias matches, add once to avoid duplicate
			if (m_aliasList.get(idx).compareToIgnoreCase(fieldAlias) == 0) {
				m_fieldList.remove(idx);
				m_aliasList.remove(idx);
				m_fieldList.add(field);
				m_aliasList.add(fieldAlias);
				return "";
			}
		}

		if (bDependentField)
			m_depFieldAliasSet.add(fieldAlias);
		else if (m_depFieldAliasSet.contains(fieldAlias))
			m_depFieldAliasSet.remove(fieldAlias);

		String sDepFields;
		StringBuilder sSelect = new StringBuilder();

		if (field == null) // field wasn't found, fix-up field and alias names
		{
			// Unknown UDF, code or risk names are still selected, as "NULL <fieldName>", with a
			// placeholder FieldDef of length 4000, so the column exists with no value.
			if (RISKIMPACT_PREFIXES.matcher(nameOnly).matches()
					|| UDF_PREFICES1.matcher(nameOnly).matches()
					|| ACTVCODE_PREFIXES.matcher(nameOnly).matches()
					|| PROJCODE_PREFIXES.matcher(nameOnly).matches()
					|| RESOURCECODE_PREFIXES.matcher(nameOnly).matches()) {
				field = new FieldDef(fieldName, null, 4000);
				sSelect.append("NULL ").append(fieldName);
			} else {
				String fieldNameOnly;
				int iDot;
				if ((iDot = fieldName.indexOf((int) '.')) >= 0) {
					// fieldName is qualified (e.g. WBS.WBSName)
					fieldNameOnly = fieldName.substring(iDot + 1);

					// ... add preceding table name in
					// "from" clause, if any
					int n;
					// Walks back from the dot over identifier characters; for "WBS.WBSName" this
					// stops at -1 and yields table "WBS".
					for (n = iDot - 1; n >= 0; --n)
						if (!Character.isJavaIdentifierStart(fieldName
								.charAt(n)))
							break;
					String tablename = fieldName.substring(n + 1, iDot).trim();
					if (tablename.length() > 0)
						m_fromTableSet.add(tablename);
				} else {
					fieldNameOnly = fieldName;
					// Unqualified names are qualified with this business object's own table.
					sSelect.append(getTableName()).append('.');
				}
				field = new FieldDef(fieldNameOnly, null, 4000);
				sSelect.append(fieldName).append(' ').append(fieldAlias);
			}
		} else {
			UDFCalculations.UDFTypeCalcInfo udfInfo = m_uDFwithCalcOrIndicatorMap.get(nameOnly);
			if (udfInfo != null) {
				// A UDF with a parser adds no select text here; it is only recorded under its
				// alias.
				if (udfInfo.parser != null) {
					m_fieldList.add(field);
					m_aliasList.add(fieldAlias);
					return ""; // 'fields' will be built later
				} else if (bRollup) {
					m_fieldList.add(field);
					m_aliasList.add(fieldAlias);
					return field.getPhysicalName() + " " + fieldAlias;
				}
			}

			// In rollup mode use the rollup dependencies, falling back to the plain dependencies
			// for a calculated field that has none.
			if (bRollup && field.isRollupCalc()) {
				sDepFields = field.getRollupDependentFieldNames();
				if (field.isCalculated()
						&& field.getRollupDependentFieldNames() == null)
					sDepFields = field.getDependentFieldNames();
			} else {
				sDepFields = field.getDependentFieldNames();
			}

			if (field.isSynonym()) {
				processSynonymField(field, fieldAlias, sDepFields, sSelect, bRollup);
			} else if (!bRollup && field.isCalculated()
					|| bRollup && field.isRollupCalc() || field.isSpread() || isBudgetSpreadField(getBODef().getBOName(),field.getName())) {
				processCalculatedField(field, sDepFields, sSelect,
						bIgnoreCalcInvocation, bRollup);
			} else {
				sSelect.append(sDepFields).append(' ').append(fieldAlias);
			}

			// Joined tables are added unless in rollup mode, where only plain rollup fields that
			// are neither rollupCalc nor calculated add them.
			if (!bRollup
					|| (field.isRollup() && !field.isRollupCalc() && !field.isCalculated())) {
				Set<String> joinTables = field.getJoinedTables();
				if (joinTables != null)
					m_fromTableSet.addAll(joinTables);
			}
		}

		// An alias is recorded once; a second field with the same alias adds select text but no
		// new column.
		if (m_aliasList.indexOf(fieldAlias) == -1) {
			m_fieldList.add(field);
			m_aliasList.add(fieldAlias);
		}
		return sSelect.toString();
	}

	/**
	 * Roll up some spreads into one spread.
	 */
	private Spread rollupSpread(List<Spread> childSps, int fieldNumToRollup)
	{
		if(childSps == null || childSps.isEmpty()) return null;
		
		Spread oldSp = childSps.get(0);
		// A count of zero or less, or more than the first spread's field count, means roll up all
		// fields.
		if((fieldNumToRollup <=0) || (fieldNumToRollup > oldSp.getFieldNum()))
			fieldNumToRollup = oldSp.getFieldNum();    // fix-up invalid 'fieldNumToRollup' if necessary
		Spread sp = new Spread(oldSp);
		
		for(Spread childSp: childSps) {
			// For each period from 'childSp',
			for(int j=0; j<childSp.getPeriodNum(); j++) {
				int iPeriod = sp.addPeriod(childSp.getDateInLong(j));
				// For each field (up to 'fieldNumToRollup'),
				for(int k=0; k<fieldNumToRollup; k++) {
					// Add the value from 'childSp'
					sp.addValue(iPeriod, k, childSp.getValue(j, k));
				}
			}
		}
		// Return the rolled-up spread
		return sp; 
	}
		
	protected static final void initField(BusinessObjectDef boDef,
			FieldDef fieldDef) {
		// Extract set of table names from depended field names
		String depFields = fieldDef.getDependentFieldNames();
		// Splits on operators so tokens such as "PROJWBS.wbs_name" in "a.x + PROJWBS.wbs_name"
		// yield table prefixes.
		StringTokenizer st = new StringTokenizer(depFields, "+-()/*, ");
		Set<String> joinedTableSet = new HashSet<String>();
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			int dotPos = token.indexOf('.');
			if (dotPos > 0) {
				String sJoinedTableName = token.substring(0, dotPos);
				if (sJoinedTableName.compareToIgnoreCase(boDef.getTableName()) != 0) // ignore own table
				{
					// getRequiredTables returns a comma list that replaces the prefix; prefixes
					// starting with "internal#alias#" are never added themselves.
					String tables = boDef.getRequiredTables(sJoinedTableName);
					if (tables != null) {
						StringTokenizer stok = new StringTokenizer(tables, ",");
						while (stok.hasMoreTokens()) {
							String tableName = stok.nextToken();
							joinedTableSet.add(tableName);
						}
					} else if (!sJoinedTableName.startsWith("internal#alias#"))
						joinedTableSet.add(sJoinedTableName);

					List<String> clauses = boDef.findJoin(sJoinedTableName);
					if (clauses != null) {
						// Clause 0 is skipped; each later clause adds the table between '=' and
						// the next dot, e.g. "A.X=B.Y" gives "B".
						for (int i = 1; i < clauses.size(); i++) {
							String clause = clauses.get(i);
							int startPos = clause.indexOf('=') + 1;
							dotPos = clause.indexOf('.', startPos + 1);
							if (dotPos > startPos
									&& clause.charAt(startPos + 1) == '*')
								++startPos;
							joinedTableSet.add(clause.substring(startPos,
									dotPos));
						}
					}
				}
			}
		}

		// Add in any additional tables
		String auxTables = fieldDef.getAuxTables();
		if (!StrUtil.isEmpty(auxTables)) {
			st = new StringTokenizer(auxTables, ",");
			while (st.hasMoreTokens()) {
				String table = st.nextToken();
				joinedTableSet.add(table);
			}
		}

		fieldDef.setJoinedTables(joinedTableSet);
	}
	
	// to convert property name with ":" to "_" for those fields are BO fields
	protected FieldDef findField(String name) {
		// Property names may use ':' where the field name uses '_', e.g. "UDF:12" looks up
		// "UDF_12".
		return getBODef().findField(name.replace(':', '_'));
	}
	
	public BusinessObjectDef getBODef() {
		return m_boDef;
	}

	protected List<String> findJoin(String foreignTable) {
		return getBODef().findJoin(foreignTable);
	}
	
	protected String getTableName() {
		return getBODef().getTableName();
	}
	
	protected String getBOName() {
		return getBODef().getBOName();
	}
	
	protected String getPrimaryKey() {
		return getBODef().getKeyFieldName();
	}	

	protected int findColumn(String fieldName, Map<String, Integer> fieldColumnMap) {
		return ColumnFinder.findColumn(fieldName, fieldColumnMap);
	}

	/**
	 * Calculate the duration between two dates (start and finish) using the
	 * default calendar. Rows where the start or finish is NULL are skipped.
	 * 
	 * @param prs
	 *            is the PrmRowSet containing the column to use in the
	 *            calculation.
	 * @param iStartFieldName
	 *            is the field name for the start date.
	 * @param iFinishFieldName
	 *            is the field name for the finish date.
	 * @param iDurationFieldName
	 *            is the duration field name.
	 */
	protected void calcDuration(PrmRowSet prs, Map<String, Integer> fieldColMap,
			String iStartFieldName, String iFinishFieldName,
			String iDurationFieldName) throws SQLException,
			PrmRowSetException, PhoenixException {
		calcDuration(prs, fieldColMap, iStartFieldName, iFinishFieldName,
				iDurationFieldName, "");
	}

	protected void calcDuration(PrmRowSet prs, Map<String, Integer> fieldColMap,
			String iStartFieldName, String iFinishFieldName,
			String iDurationFieldName, String colCalendarFieldName)
			throws SQLException, PrmRowSetException, PhoenixException {
		int startId = findColumn(iStartFieldName, fieldColMap);
		int finishId = findColumn(iFinishFieldName, fieldColMap);
		int durationId = findColumn(iDurationFieldName, fieldColMap);
		int calId = StrUtil.isEmpty(colCalendarFieldName) ? -1 : findColumn(
				colCalendarFieldName, fieldColMap);

		CalendarFacade calendar = null;

		PTransaction transaction = m_dBEngine.getPTransaction();
		prs.beforeFirst();
		while (prs.next()) {
			// Determine the calendar to use
			if (calId == -1) {
				calendar = transaction.getDefaultCalendar();
			} else {
				// A row whose calendar id is not found uses the default calendar; if there is
				// none, the row is skipped.
				calendar = transaction.getCalendar(prs.getInt(calId),
						m_dBEngine.getPTransaction());

				// If the row's calendar is not found, use the default calendar.
				if (calendar == null)
					calendar = transaction.getDefaultCalendar();
			}
			// Without any calendar, the duration is not calculated
			if (calendar == null)
				continue;
			Date start = (Date) prs.getObject(startId);
			Date finish = (Date) prs.getObject(finishId);
			// Rows with a null start or finish keep the duration they were fetched with.
			if (start != null && finish != null) {
				Duration dur = CalendarUtil.getDuration(calendar, start, finish);
				prs.updateDouble(durationId, dur.doubleValue());
			}
		}
	}

	protected void calcDurationDelta(PrmRowSet prs,
			Map<String, Integer> fieldColMap, String iCalendarFieldName,
			String iStartFieldName, String iFinishFieldName,
			String iDurationFieldName) throws SQLException,
			PrmRowSetException, PhoenixException {
		int startId = findColumn(iStartFieldName, fieldColMap);
		int finishId = findColumn(iFinishFieldName, fieldColMap);
		int durationId = findColumn(iDurationFieldName, fieldColMap);
		int calendarColId = StrUtil.isEmpty(iCalendarFieldName) ? -1
				: findColumn(iCalendarFieldName, fieldColMap);
		CalendarFacade calendar = null;
		// Without a calendar column the default calendar is fetched once for all rows.
		if (calendarColId < 0) {
			calendar = m_dBEngine.getPTransaction().getDefaultCalendar();
		}
		prs.beforeFirst();
		while (prs.next()) {
			// Calendar ids of zero or less mean the default calendar.
			if (calendarColId >= 0) {
				// Determine the calendar to use
				int iCalendarId = prs.getInt(calendarColId);
				// ...get the calendar for this task
				if (iCalendarId > 0)
					calendar = m_dBEngine.getPTransaction().getCalendar(
							iCalendarId, m_dBEngine.getPTransaction());
				else
					calendar = m_dBEngine.getPTransaction()
							.getDefaultCalendar();
				// If there is no calendar, then don't calculate duration
				if (calendar == null)
					continue;
			}
			Date start = (Date) prs.getObject(startId);
			Date finish = (Date) prs.getObject(finishId);
			if (start == null || finish == null)
				continue;

			Duration d = CalendarUtil
					.getDurationDelta(calendar, start, finish);
			prs.updateDouble(durationId, d.doubleValue());
		}
	}

	/**
	 * Will compute double fields. Will not set the final field value if any of
	 * the dependent field has a null value.
	 * 
	 * @param prs
	 *            is the PrmRowSet to use.
	 * @param iColAName
	 *            is first field name.
	 * @param iColBName
	 *            is second field name.
	 * @param iColAMinusBName
	 *            is the field name of the result.
	 */
	protected final void calc_DifferenceDouble(PrmRowSet prs, Map<String, Integer> fieldColMap,
			String iColAName, String iColBName, String iColAMinusBName)
			throws SQLException, PrmRowSetException {
		int colA = findColumn(iColAName, fieldColMap);
		int colB = findColumn(iColBName, fieldColMap);
		int colAMinusB = findColumn(iColAMinusBName, fieldColMap);

		prs.beforeFirst();
		while (prs.next()) {
			double va = prs.getDouble(colA);
			// wasNull must be checked right after each get; on any null the result column is left
			// unchanged.
			if (prs.wasNull())
				continue;

			double vb = prs.getDouble(colB);
			if (prs.wasNull())
				continue;

			prs.updateDouble(colAMinusB, va - vb);
		}
	}

	protected final void calc_SumDouble(PrmRowSet prs, Map<String, Integer> fieldColMap,
			String iColAName, String iColBName, String iColAPlusBName)
			throws SQLException, PrmRowSetException {
		int colA = findColumn(iColAName, fieldColMap);
		int colB = findColumn(iColBName, fieldColMap);
		int colAPlusB = findColumn(iColAPlusBName, fieldColMap);

		prs.beforeFirst();
		while (prs.next()) {
			// Unlike calc_DifferenceDouble there is no null check, so every row's result is
			// overwritten.
			prs.updateDouble(colAPlusB, prs.getDouble(colA) + prs
					.getDouble(colB));
		}
	}


	protected void calcRawTextNote(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException {
		int colNote = findColumn("Note", fieldColMap); //$NON-NLS-1$
		int colRawTextNote = findColumn("RawTextNote", fieldColMap); //$NON-NLS-1$

		// Business objects use either "Note" or "Notes"; fall back when "Note" is absent.
		if (colNote == -1) {
			colNote = findColumn("Notes", fieldColMap); //$NON-NLS-1$
		}

		prs.beforeFirst();
		while (prs.next()) {
			prs.updateString(colRawTextNote, HTMLUtils
					.getRawTextFromHTMLString(prs.getString(colNote)));
		}
	}

	protected Set<String> getIdsFromRowSet(PrmRowSet rs, int idColPos)
			throws PrmRowSetException {
		Set<String> idSet = new HashSet<String>(rs.size());
		rs.beforeFirst();
		while (rs.next()) {
			String id = rs.getString(idColPos);
			// Null and empty ids are left out.
			if (!rs.wasNull() && id != null && id.length() != 0) {
				idSet.add(id.toString());
			}
		}
		return idSet;
	}

	protected void populateFieldColumnAndAliasMaps(PrmRowSet prs,
			Map<String, Integer> fieldColumnMap, Map<String, String> fieldAliasMap) throws PrmRowSetException {
		// Column names: field alias, not original field name
		int size = m_fieldList.size();
		for (int i = 0; i < size; ++i) {
			FieldDef field = m_fieldList.get(i);
			// Append column to PrmRowSet
			int type = field.getSQLType();
			String fieldName = field.getName();
			String alias = m_aliasList.get(i);
			prs.appendField(alias, type);
			// Columns are 1-based and keyed by field name, so two entries with the same name keep
			// the later column.
			fieldColumnMap.put(fieldName, i + 1);
			fieldAliasMap.put(fieldName, alias);
		}
	}
	
	private IdAccumulator getIdsFromFieldsAndFilter(String fields, String filter, Pattern pattern) {
		IdAccumulator acc = new IdAccumulator();
		String[] fieldSplit = fields.split(","); //$NON-NLS-1$
		StringBuilder aliasesOnly  = new StringBuilder();
		for (String field : fieldSplit){
			// The last whitespace token is the alias, e.g. "WBS.Name UDF_5" gives "UDF_5"; only
			// aliases and the filter are scanned.
			String[] values = field.trim().split("\\s+"); //$NON-NLS-1$
			aliasesOnly.append(", "); //$NON-NLS-1$
			aliasesOnly.append(values[values.length -1]);
		}
		
		acc.scanForIds(aliasesOnly.toString(), pattern);
		acc.scanForIds(filter, pattern);	
		return acc;
	}
	
	/*
	 * Scans the filter, the select fields and the group fields. Extracts UDF ids from these fields.
	 */
	private IdAccumulator getUDFIdsFromGroupInfosAndFilter(String selFields, GroupInfo[] gInfo, String filter) {
		IdAccumulator acc = new IdAccumulator();
		acc.scanForIds(filter, UDF_PREFICES1);
		acc.scanForIds(selFields, UDF_PREFICES1);
		// gInfo must not be null.
		for (GroupInfo element : gInfo) {
			acc.scanForIds(element.getGroupField(), UDF_PREFICES1);
		}		
		return acc;
	}
	
	protected String getUserFilterOnly() {
		return m_userFilterOnly;
	}
	
	protected String prepareGroupAndSortFieldForOracle(FieldDef fdef, String dependantFields) {
		switch(fdef.getLogicalType()) {
		// For these logical types, group on the truncated value
        case 4001:
        case 4015:
        case 4016: {
            return truncateDateStringForOracle(dependantFields);
        }
        default:
        	break; 
		}
		// For other types return the dependent field names as they are.
		return dependantFields;
	}
	
	protected String getFromAndWhereClause() {
		return this.m_fromAndWhereClause;
	}

  protected String getPhysicalUserFilter(Set<String> tableSet) {
    if (m_userFilterOnly == null)
      return ""; //$NON-NLS-1$

    // Mapped once and cached with the tables it needs; later calls add those tables to the
    // caller's set. If mapLogicalToPhysical fails, the error is only logged and null is returned.
    if (m_physicalFilter == null) {
      // Map to physical fields once
      try {
        m_physicalFilter = mapLogicalToPhysical(m_userFilterOnly, tableSet);
        m_physicalFilter = m_dBEngine.fixupSQLForDBType(m_physicalFilter);
        // also cache the table set needed by the filter
        m_additionalTables = new HashSet<String>(8);
        m_additionalTables.addAll(tableSet);
      } catch (PhoenixException e) {
        LOG.error("Failed to get physical user filter", e); //$NON-NLS-1$
      }
    } else {
      tableSet.addAll(m_additionalTables);
    }
    return m_physicalFilter;
  }

	public PrmBindParam[] getBindParams(int repeats) {
		// With repeats of 1, or no params, the same array is returned; otherwise the params are
		// repeated in order, e.g. 2 params with repeats 3 give p0,p1,p0,p1,p0,p1. Zero repeats
		// give an empty array.
		if(repeats==1 || m_bindParams==null){
			return m_bindParams;
		}
			
		PrmBindParam[] params = new PrmBindParam[m_bindParams.length * repeats];
		for (int i = 0; i < repeats; i++) {
			System.arraycopy(m_bindParams, 0, params,
					i * m_bindParams.length, m_bindParams.length);
		}
		
		return params;
	}

	protected String getQueryFields() {
		return this.m_queryFields;
	}
	
	protected String truncateDateStringForOracle(String dateStr) {
    return "TRUNC(" + dateStr + ")";
  }
	
  protected String truncateDateString(String date) {
    return truncateDateStringForOracle(date);
  }

  protected String[] truncateDateStringArray(String[] dates) {
    String[] truncatedDates = new String[dates.length];
    for (int i = 0; i < dates.length; i++) {
      // Null or empty dates stay null in the result.
      if (dates[i] != null && dates[i].length() > 0)
        truncatedDates[i] = truncateDateStringForOracle(dates[i]);
    }
    return truncatedDates;
  }

  private static final Logger LOG = LoggerFactory.getLogger(CalculateEngineImpl.class);
}
