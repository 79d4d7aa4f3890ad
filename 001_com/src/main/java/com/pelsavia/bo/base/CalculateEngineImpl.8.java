package com.pelsavia.bo.base;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.query.QueryContext;
import com.pelsavia.bo.base.util.sql.DeterminismStatus;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.HQDataDef;
import com.pelsavia.bo.schema.def.HQueryDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskImpactDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.def.RiskMitigationImpactDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.security.BoSecurityException;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.IdAccumulator;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

public class CalculateEngineImpl implements CalculateEngine {

	public final static Pattern ACTVCODE_PREFIXES = Pattern.compile("\\b((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))(Id)?[:_][0-9]+"); 
	public final static Pattern PROJCODE_PREFIXES = Pattern.compile("\\b(ProjectCode)(Id)?[:_][0-9]+"); 
	public final static Pattern RESOURCECODE_PREFIXES = Pattern.compile("\\b(ResourceCodeType)(Id)?[:_][0-9]+");
	public final static Pattern ROLECODE_PREFIXES = Pattern.compile("\\b(RoleCodeType)(Id)?[:_][0-9]+");
	public final static Pattern ASSIGNMENTCODE_PREFIXES = Pattern.compile("\\b(AssignmentCodeType)(Id)?[:_][0-9]+");
	public final static Pattern FPCOLUMNS_PREFIXES = Pattern.compile("\\b(FPType)[:_][0-9]+[:_][0-9]+[:_][a-zA-Z]+");
	public final static Pattern RISKIMPACT_PREFIXES = Pattern.compile("\\b(RiskScoreType)(Id)?[:_][0-9]+");
	public final static Pattern UDF_PREFICES1 = Pattern.compile("\\b((UDF)|(UDFTypeId)|(CODENAME)|(CODEDESC))[:_][0-9]+"); 

	private final Set<String> addedUdfNames = new HashSet<String>();
	/**
	 * LDBEngine instance used by this layer
	 */
	protected LDBEngine dbEngine;

	protected PrivilegeHdlr privilegeHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();

	/**
	 * Adds the joins and fields required to support order id grouping to the
	 * BO Definition.
	 * 
	 * @param boDef
	 *            BODefinition
	 * @param groupField
	 *            String
	 * @param whereClause
	 *            StringBuilder
	 * @param additionalCondition
	 *            extra condition appended to the data table join, may be null
	 */
	private void addGroupJoins(DynamicBusinessObjectDef boDef,
			String groupField, StringBuilder whereClause,
			StringBuilder additionalCondition) {
		// Obtain all data definition used by this query
		HQDataDef dataDef = HQDataDef.HQDATA_DEF;
		HQueryDef queryDef = HQueryDef.HQUERY_DEF;
		ActivityDef activityDef = ActivityDef.ACTIVITY_DEF;
		PRequestOptions options = dbEngine.getPTransaction().getRequest()
				.getRequestOptions();
		String sessionId = (String) options
				.getOption(PRequestOptionItem.PM_USESSION_ID);
		String contextId = (String) options
				.getOption(PRequestOptionItem.GROUPING_CONTEXT_ID);
		// This alias suffix must match the one used for the task id and key columns below.
		// Otherwise the SQL Server join and the where clause refer to different tables.
		String suffix = "XX"; // alias suffix for the activity table
		String queryTable = queryDef.getTableName();
		String dataTable = dataDef.getTableName();
		String taskTable = activityDef.getTableName() + suffix;
		String taskId = taskTable + '.'
				+ stripTablePrefix(activityDef.getPhysicalFieldName(3));
		String valueField = dataDef.getPhysicalFieldName(3);
		String dataSessionId = dataDef.getPhysicalFieldName(0);
		String dataContextId = dataDef.getPhysicalFieldName(1);
		String dataFKId = dataDef.getPhysicalFieldName(2);
		String querySessionId = queryDef.getPhysicalFieldName(0);
		String queryContextId = queryDef.getPhysicalFieldName(1);
		String queryFKId = queryDef.getPhysicalFieldName(2);
		String orderIdField = HQueryDef.FLD_OrderIds;
		StringBuilder joinClause;
		String codeTable = null;
		DBType dbType = dbEngine.getDBType();
		// determine if the grouping is on activity codes and add code table to
		// joins if so
		if (ACTVCODE_PREFIXES.matcher(groupField).matches()) {
			joinClause = new StringBuilder();
			ActivityActivityCodeDef codeDef = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF;
			codeTable = codeDef.getTableName();
			String codeTaskId = codeDef.getPhysicalFieldName(0);
			String codeTypeId = codeDef.getPhysicalFieldName(6);
			String codeId = codeDef.getPhysicalFieldName(7);
			// The text after the first ':' is the numeric code type id. It goes into the join as a
			// literal, so the group field must pass ACTVCODE_PREFIXES, which allows only digits
			// there. A name with '_' instead of ':' matches too, but then indexOf returns -1 and
			// the whole name is kept.
			String id = groupField.substring(groupField.indexOf(':') + 1);

			// Use Oracle outer join syntax
			if (dbType == DBType.Oracle) {
				StringBuilder codeJoinClause = new StringBuilder();
				StringBuilder hqueryJoinClause = new StringBuilder();
				// In the Oracle branch the joins use the "*=" outer join form and are registered
				// one table pair at a time. The tables taking part are added to the order id
				// field's joined tables at the end of the method.
				joinClause.append(activityDef.getPhysicalFieldName(3))
						.append("*=").append(codeTaskId);

				codeJoinClause.append(codeId).append("*=").append(valueField)
						.append(" AND ").append(id).append("*=")
						.append(codeTypeId);

				codeJoinClause.append(" AND ").append(sessionId).append("*=")
						.append(dataSessionId).append(" AND ")
						.append(contextId).append("*=").append(dataContextId);
				if (additionalCondition != null)
					codeJoinClause.append(additionalCondition);

				hqueryJoinClause.append(dataSessionId).append("*=")
						.append(querySessionId).append(" AND ")
						.append(dataContextId).append("*=")
						.append(queryContextId).append(" AND ")
						.append(dataFKId).append("*=").append(queryFKId);

				// use DynamicBODef methods for adding the joins
				boDef.addDynamicJoin(activityDef.getTableName(), codeTable,
						joinClause.toString(), activityDef.getBOName(),
						new int[] { 3 }, codeDef.getBOName(), new int[] { 0 });

				boDef.addDynamicJoin(codeTable, dataTable,
						codeJoinClause.toString(), codeDef.getBOName(),
						new int[] { 7 }, dataDef.getBOName(), new int[] { 3 });

				boDef.addDynamicJoin(dataTable, queryTable,
						hqueryJoinClause.toString(), dataDef.getBOName(),
						new int[] { 0 }, queryDef.getBOName(), new int[] { 0 });
			} else {
				if (dbType == DBType.SqlServer) {
					// SQL Server gets one ANSI join chain, from the activity alias through the
					// code and data tables to the query table, registered as a single join. The
					// activity table is aliased with the "XX" suffix, so the where clause must tie
					// the alias back to the base table's key.
					joinClause.append(activityDef.getTableName()).append(' ')
							.append(taskTable)
							.append(" LEFT OUTER JOIN ")
							.append(codeTable)
							.append(" ON ")
							.append(taskId)
							.append('=')
							.append(codeTaskId)
							.append(" AND ")
							.append(codeTypeId)
							.append('=')
							.append(id)
							.append(" LEFT OUTER JOIN ")
							.append(dataDef.getTableName())
							.append(' ')
							.append(dataTable)
							.append(" ON ")
							.append(codeId)
							.append('=')
							.append(valueField)
							.append(" AND ")
							.append(dataSessionId)
							.append('=')
							.append(sessionId)
							.append(" AND ")
							.append(dataContextId)
							.append('=')
							.append(contextId);
					// The extra condition is appended straight after the data table's ON clause.
					// It must therefore begin with its own " AND ".
					if (additionalCondition != null)
						joinClause.append(additionalCondition);
					joinClause.append(" LEFT OUTER JOIN ")
							.append(queryDef.getTableName()).append(' ')
							.append(queryTable)
							.append(" ON ")
							.append(dataSessionId)
							.append('=')
							.append(querySessionId)
							.append(" AND ")
							.append(dataContextId)
							.append('=')
							.append(queryContextId)
							.append(" AND ")
							.append(dataFKId)
							.append('=')
							.append(queryFKId);
					// use DynamicBODef methods for adding the joins
					boDef.addDynamicJoin(taskTable, queryTable, joinClause
							.toString(), activityDef.getBOName(),
							new int[] { 4 }, queryDef.getBOName(),
							new int[] { 4 });
					// add the condition for checking the key field
					whereClause.append(" AND ").append(taskId).append('=')
							.append(activityDef.getPhysicalFieldName(3));
				}
			}
		} else { // grouping on fields on the activity table
			joinClause = new StringBuilder();
			// For a non-code group the group field must be a field of this BO definition. Its
			// physical column is compared with the data value column.
			int keyFieldId = boDef.getFieldId(groupField);

			if (dbType == DBType.Oracle) {
				String keyField = boDef.getPhysicalFieldName(keyFieldId);
				StringBuilder hqueryJoinClause = new StringBuilder();
				joinClause.append(keyField).append("*=").append(valueField)
						.append(" AND ").append(sessionId).append("*=")
						.append(dataSessionId).append(" AND ")
						.append(contextId).append("*=").append(dataContextId);

				if (additionalCondition != null)
					joinClause.append(additionalCondition);

				hqueryJoinClause.append(dataSessionId).append("*=")
						.append(querySessionId).append(" AND ")
						.append(dataContextId).append("*=")
						.append(queryContextId).append(" AND ")
						.append(dataFKId).append("*=").append(queryFKId);
				boDef.addDynamicJoin(taskTable, dataTable,
						joinClause.toString(), activityDef.getBOName(),
						new int[] { 4 }, dataDef.getBOName(), new int[] { 3 });

				boDef.addDynamicJoin(dataTable, queryTable,
						hqueryJoinClause.toString(), dataDef.getBOName(),
						new int[] { 0 }, dataDef.getBOName(), new int[] { 0 });
			} else if (dbType == DBType.SqlServer) {
				String keyField = taskTable
						+ '.'
						+ stripTablePrefix(boDef
								.getPhysicalFieldName(keyFieldId));
				joinClause.append(activityDef.getTableName()).append(' ')
						.append(taskTable).append(" LEFT OUTER JOIN ")
						.append(dataDef.getTableName()).append(' ')
						.append(dataTable).append(" ON ").append(keyField)
						.append('=').append(valueField).append(" AND ")
						.append(dataSessionId).append('=').append(sessionId)
						.append(" AND ").append(dataContextId).append('=')
						.append(contextId);
				if (additionalCondition != null)
					joinClause.append(additionalCondition);
				joinClause.append(" LEFT OUTER JOIN ")
						.append(queryDef.getTableName()).append(' ')
						.append(queryTable).append(" ON ")
						.append(dataSessionId).append('=')
						.append(querySessionId).append(" AND ")
						.append(dataContextId).append('=')
						.append(queryContextId).append(" AND ")
						.append(dataFKId).append('=').append(queryFKId);

				// use DynamicBODef methods for adding the joins
				boDef.addDynamicJoin(taskTable, queryTable,
						joinClause.toString(), activityDef.getBOName(),
						new int[] { 4 }, queryDef.getBOName(),
						new int[] { 4 });

				// add the condition for checking the key field
				whereClause.append(" AND ").append(taskId).append('=')
						.append(activityDef.getPhysicalFieldName(3));
			}
		}
		// define the order id field so value will be returned in result set
		String mapTo = '=' + queryDef.getPhysicalFieldName(4);
		FieldDef fieldDef = boDef.addDynamicField(orderIdField, mapTo, 4010,
				queryTable);

		// register the tables taking part in the Oracle outer joins
		if (dbType == DBType.Oracle) {
			// This adds to the field's own joined table set, so later queries on this field
			// include the outer-joined tables. The code table appears only when grouping is on
			// activity codes.
			Set<String> set = fieldDef.getJoinedTables();
			set.add(dataTable);
			set.add(activityDef.getTableName());
			if (codeTable != null)
				set.add(codeTable);
		}
	}

	/**
	 * Shortens the (potentially too long) column name to 30 characters,
	 * ending with its CRC32 hash.
	 * 
	 * @param columnName
	 *            Column name.
	 * @return The column name.
	 */
	private static String shortenColumnName(String columnName) {
		// CRC32 gives an unsigned value from 0 to 4294967295, so the suffix has 1 to 10 digits.
		// For example, a 9-digit hash keeps the first 21 characters of the name, for 30 characters
		// in all.
		String crc = computeCrc(columnName);
		int columnNameLength = 30 - crc.length();
		// The name must be at least 30 minus the hash length characters long, or substring throws.
		// Equal prefixes still give different results when their full names hash differently.
		return columnName.substring(0, columnNameLength) + crc;
	}

	/**
	 * Computes CRC32 hash.
	 * 
	 * @param source
	 *            Source string to hash.
	 * @return The hash as a string.
	 */
	private static String computeCrc(String source) {
		CRC32 crc = new CRC32();
		// getBytes uses the platform default charset, so names with non-ASCII characters can hash
		// differently on other platforms.
		crc.update(source.getBytes());
		return String.valueOf(crc.getValue());
	}

	private static boolean isPlanPvField(String objName, String sFieldName) {
		if (!"Projwbs".equals(objName)) {
			return false;
		}

		if (!"SpendingPlanPV".equals(sFieldName)
				&& !"BenefitPlanPV".equals(sFieldName)) {
			return false;
		}
		return true;
	}

	public static class FieldNames {
		protected FieldNames() {
		}

		protected String alias = null;

		protected String alias2 = null;

		public String displayName = null;

		public String codeTypeDescription = null;

		public String codeTypeCode = null;
	}

	@Override
	public PrmRowSet getObjectsWithSecurity(String objName, String strSelect,
			String strFilter, boolean[] bShowFinantialField)
			throws PhoenixException, SQLException, IOException {
		ObjectId userId = dbEngine.getPTransaction().getUserId();

		// A null user id is refused outright, so no unsecured fetch can happen.
		if (userId != null) {
			// Added to the select list for post-fetch processing.
			if (ProjwbsDef.PROJWBS_BO_NAME.equals(objName)) {
				DeterminismStatus state = new DeterminismStatus();

				strFilter = SecurityHelper2.applySecurityToFilter(dbEngine
						.getPTransaction().getRequest(), strFilter, state);
				// Status 2 means the user can see no WBS at all. Rather than return an empty set,
				// the call fails with a localized message.
				if (state.getStatus() == 2) {
					String msg = this.dbEngine.getPTransaction()
							.getStringLocalizer().getFormattedLocalString(
							"err.security.cantviewwbs", userId.toString());

					throw new BoSecurityException(msg);
				}
				// WbsId is appended to the select list so the post-fetch filters and the privilege
				// checks below can read each row's WBS. Callers therefore get one more column than
				// they asked for.
				strSelect = strSelect + ",WbsId";
			} else if (ActivityDef.ACTIVITY_BO_NAME.equals(objName)
					|| AssignmentDef.ASSIGNMENT_BO_NAME.equals(objName)) {
				strSelect = strSelect + ",WbsId";
			}

			PrmRowSet rs = getObjects(objName, strSelect, strFilter);

			// Now that the rows have been fetched, post-filter them for
			// security.
			if ("Projwbs".equals(objName)
					|| ActivityDef.ACTIVITY_BO_NAME.equals(objName)
					|| AssignmentDef.ASSIGNMENT_BO_NAME.equals(objName))
				SecurityHelper2.filterProjectListColumn(rs, dbEngine
						.getPTransaction().getRequest(), objName);

			// The flag is written only into element 0 and only for the listed objects. For any
			// other object the caller's value is left as it was.
			if (bShowFinantialField != null) {
				if ("Projwbs".equals(objName)
						|| ActivityDef.ACTIVITY_BO_NAME.equals(objName)
						|| AssignmentDef.ASSIGNMENT_BO_NAME.equals(objName)
						|| "ActivityPeriodActual".equals(objName)
						|| "AssignmentPeriodActual".equals(objName)) {
					// Financial fields are shown if the user holds either privilege "12" or
					// privilege "21" on every WBS in the fetched rows.
					bShowFinantialField[0] = 
									SecurityHelper2.hasPrivOnAllWbs(dbEngine
											.getPTransaction().getRequest(),
											"12", rs)
											||
									SecurityHelper2.hasPrivOnAllWbs(dbEngine
											.getPTransaction().getRequest(),
											"21", rs);
			
				} else if ("Resource".equals(objName)
						|| "ResourceRate".equals(objName)) {
					bShowFinantialField[0] = privilegeHdlr.userHasGlobalPriv(
							dbEngine.getPTransaction().getRequest(), "62");

				}
			}
			return rs;
		} else {
			// This must NOT happen.
			//
			throw new BoSecurityException(
					"CalculateEngine.getObjectsWithSecurity: "
							+ "Called getObjects with a null user ID for "
							+ objName);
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

		int[] fieldIndexMap;

		FieldRollupType[] rollupTypes;

		RollupLayout(int fieldCount, int[] fieldIndexMap,
				FieldRollupType[] fieldRollupTypes) {
			this.fieldCount = fieldCount;
			// The arrays passed in are copied, so the caller may reuse its own arrays afterwards.
			this.fieldIndexMap = new int[fieldIndexMap.length];
			this.rollupTypes = new FieldRollupType[fieldRollupTypes.length];

			System.arraycopy(fieldIndexMap, 0, this.fieldIndexMap, 0,
					fieldIndexMap.length);
			System.arraycopy(fieldRollupTypes, 0, this.rollupTypes, 0,
					fieldIndexMap.length);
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

	private static class GroupRowSets {
		private Map<GroupKey, PrmRowSet> rowSets;

		private boolean[] showFinancialFields = null;

		private PrmRowSet emptyRowSet;

		public GroupRowSets(Map<GroupKey, PrmRowSet> sets,
				boolean[] showFinancialFieldArray, PrmRowSet emptyRowSet) {
			// If copying fails, the object falls back to no row sets and a single hidden financial
			// flag. The constructor never throws.
			try {
				rowSets = sets;
				if (showFinancialFieldArray != null
						&& showFinancialFieldArray.length > 0) {
					// The flags are copied, so later changes by the caller do not affect this
					// object. A null or empty array leaves the flags null.
					showFinancialFields = new boolean[showFinancialFieldArray.length];
					for (int i = 0; i < showFinancialFieldArray.length; i++)
						showFinancialFields[i] = showFinancialFieldArray[i];
				}
				this.emptyRowSet = emptyRowSet;
			} catch (Exception ex) {
				rowSets = null;
				showFinancialFields = new boolean[1];
				showFinancialFields[0] = false;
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
	 * Fetches objects of the given business object. When the BO definition
	 * can have UDFs, the UDF, code, FP and risk score fields referenced in the
	 * field list or filter are added to the BO definition first and their
	 * names are replaced in the filter.
	 *
	 * @param objName
	 *            business object name
	 * @param fields
	 *            comma separated list of fields to select
	 * @param filter
	 *            filter of the query
	 * @return the fetched rows
	 */
	@Override
	public PrmRowSet getObjects(String objName, String fields, String filter)
			throws PhoenixException, SQLException, IOException {
		// Only BO definitions that can have UDFs are extended. Otherwise the fields and filter go
		// to fetchObjects unchanged.
		if (getBODef().getCanHaveUDF()) {
			DynamicBusinessObjectDef boDef = (DynamicBusinessObjectDef) getBODef();

			if ("Projwbs".equals(objName))
				fields = expandFieldList(fields, 1);

			// Add UDFs used in this query to the BO definition.
			IdAccumulator udfFieldIds = accumulateIds(fields, filter,
					UDF_PREFICES1);

			// addedUdfNames belongs to this engine, so UDFs added on earlier calls are remembered
			// across queries.
			dbEngine.addUDFsToBODef(boDef, udfFieldIds, addedUdfNames, 3);

			// Each replaceFieldNames call must come after its field ids are collected from the
			// filter. Once a name is replaced it no longer matches its pattern.
			filter = IdAccumulator.replaceFieldNames(filter,
					UDF_PREFICES1);

			// Check if this query involves the Activity table and, if so, add
			// activity code fields and joins
			String tableName = getTableName2();

			// add join information to BO Definition for resolving activity
			// codes
			if (tableName.equals(ActivityDef.ACTIVITY_DEF.getTableName())) {
				processActivityCodeFields(boDef, accumulateIds(fields, filter,
						ACTVCODE_PREFIXES), 3);

				filter = IdAccumulator.replaceFieldNames(filter,
						ACTVCODE_PREFIXES);

				IdAccumulator projectCodeFieldIds = accumulateIds(fields,
						filter, PROJCODE_PREFIXES);
				addProjectCodeFilter(boDef, projectCodeFieldIds, 8, 3);

				filter = IdAccumulator
						.replaceFieldNames(filter, PROJCODE_PREFIXES);

				IdAccumulator resCodeFieldIds = accumulateIds(fields, filter,
						RESOURCECODE_PREFIXES);
				addResourceCodeFilter(boDef, resCodeFieldIds, 24, 3);

				filter = IdAccumulator.replaceFieldNames(filter,
						RESOURCECODE_PREFIXES);

				IdAccumulator roleCodeFieldIds = accumulateIds(fields, filter,
						ROLECODE_PREFIXES);
				addRoleCodeFilter(boDef, roleCodeFieldIds, 25, 3);

				filter = IdAccumulator.replaceFieldNames(filter,
						ROLECODE_PREFIXES);

				IdAccumulator assignCodeFieldIds = accumulateIds(fields,
						filter, ASSIGNMENTCODE_PREFIXES);

				addAssignmentCodeFilter(boDef, assignCodeFieldIds, 3, 3);

				filter = IdAccumulator.replaceFieldNames(filter,
						ASSIGNMENTCODE_PREFIXES);

				// /////////////////////////////////
				// Filtering by FPCols
				// /////////////////////////////////
				IdAccumulator fpColsIds = accumulateIds(fields, filter,
						FPCOLUMNS_PREFIXES);
				addActivityFpFilter(boDef, fpColsIds, 3, 3);
				filter = IdAccumulator.replaceFieldNames(filter,
						FPCOLUMNS_PREFIXES);
			} else if (tableName.equals(ProjwbsDef.PROJWBS_DEF.getTableName())) {
				IdAccumulator projectCodeFieldIds = accumulateIds(fields,
						filter, PROJCODE_PREFIXES);
				addProjectCodeFilter(boDef, projectCodeFieldIds, 5, 5);

				filter = IdAccumulator.replaceFieldNames(filter,
						PROJCODE_PREFIXES);
			} else if (tableName.equals(ResourceDef.RESOURCE_DEF
					.getTableName())) {
				IdAccumulator resCodeFieldIds = accumulateIds(fields, filter,
						RESOURCECODE_PREFIXES);

				addResourceCodeFilter(boDef, resCodeFieldIds, 0, 0);
				filter = IdAccumulator.replaceFieldNames(filter,
						RESOURCECODE_PREFIXES);
			} else if (tableName.equals(RolesDef.ROLES_DEF.getTableName())) {
				IdAccumulator roleCodeFieldIds = accumulateIds(fields, filter,
						ROLECODE_PREFIXES);

				addRoleCodeFilter(boDef, roleCodeFieldIds, 1, 1);
				filter = IdAccumulator.replaceFieldNames(filter,
						ROLECODE_PREFIXES);
			} else if (tableName.equals(AssignmentDef.ASSIGNMENT_DEF
					.getTableName())) {
				addActivityCodeFilter(boDef, accumulateIds(fields, filter,
						ACTVCODE_PREFIXES), 9, 2);
				filter = IdAccumulator.replaceFieldNames(filter,
						ACTVCODE_PREFIXES);

				IdAccumulator resCodeFieldIds = accumulateIds(fields, filter,
						RESOURCECODE_PREFIXES);

				addResourceCodeFilter(boDef, resCodeFieldIds, 18, 2);

				filter = IdAccumulator.replaceFieldNames(filter,
						RESOURCECODE_PREFIXES);

				IdAccumulator roleCodeFieldIds = accumulateIds(fields, filter,
						ROLECODE_PREFIXES);

				addRoleCodeFilter(boDef, roleCodeFieldIds, 37, 2);

				filter = IdAccumulator.replaceFieldNames(filter,
						ROLECODE_PREFIXES);

				IdAccumulator projectCodeFieldIds = accumulateIds(fields,
						filter, PROJCODE_PREFIXES);

				addProjectCodeFilter(boDef, projectCodeFieldIds, 10, 2);
				filter = IdAccumulator.replaceFieldNames(filter,
						PROJCODE_PREFIXES);

				IdAccumulator assignCodeFieldIds = accumulateIds(fields,
						filter, ASSIGNMENTCODE_PREFIXES);

				addAssignmentCodeFilter(boDef, assignCodeFieldIds, 2, 2);

				filter = IdAccumulator.replaceFieldNames(filter,
						ASSIGNMENTCODE_PREFIXES);

				// /////////////////////////////////////////
				// Filtering by FpCols
				// /////////////////////////////////////////
				IdAccumulator fpColsIds = accumulateIds(fields, filter,
						FPCOLUMNS_PREFIXES);
				addAssignmentFpFilter(boDef, fpColsIds, 2, 2);

				filter = IdAccumulator.replaceFieldNames(filter,
						FPCOLUMNS_PREFIXES);

			} else if (tableName.equals(RiskDef.RISK_DEF.getTableName())) {
				IdAccumulator riskScoreFieldIds = accumulateIds(fields, filter,
						RISKIMPACT_PREFIXES);

				addRiskScoreFilter(boDef, riskScoreFieldIds, 0, RiskImpactDef.RISKIMPACT_DEF.getBOName(), 9, 7);
				filter = IdAccumulator.replaceFieldNames(filter,
						RISKIMPACT_PREFIXES);
			} else if (tableName.equals(RiskMitigationDef.RISKMITIGATION_DEF
					.getTableName())) {
				IdAccumulator riskScoreFieldIds = accumulateIds(fields, filter,
						RISKIMPACT_PREFIXES);

				addRiskScoreFilter(boDef, riskScoreFieldIds, 3,
						RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF.getBOName(),
						11, 9);
				filter = IdAccumulator.replaceFieldNames(filter,
						RISKIMPACT_PREFIXES);
			}
		}

		// The query context is passed as null, so the fetch uses no grouping context.
		PrmRowSet fetchedObjects = fetchObjects(objName, fields, filter, (QueryContext) null);
		return fetchedObjects;
	}

	/**
	 * Key of a group of rows, made of its group values.
	 */
	static class GroupKey {

		private final String groupValues[];

		public GroupKey(String... groupValues) {
			this.groupValues = groupValues;
		} 

		public String[] getGroupValues2() {
			return groupValues;
		}

		@Override
		public int hashCode() {
			// Keys with no values, or with a null first value, all hash to 0. Keys that are equal
			// always have an equal first value, and so an equal length, which keeps hashCode
			// consistent with equals.
			if (groupValues.length == 0 || groupValues[0] == null){
				return 0;
			}
			
			// hash on the length of the first group value
			return groupValues[0].length();
		}

		@Override
		public boolean equals(Object obj) {
			if (!(obj instanceof GroupKey)){
				return false;
			}
			
			GroupKey gpMapEntry = (GroupKey) obj;
			String[] thisIds = this.getGroupValues2();
			String[] otherIds = gpMapEntry.getGroupValues2();
			
			// Keys with a different number of group values are never equal, even if the shared
			// positions match.
			if (thisIds.length != otherIds.length){
				return false;
			}
			for (int i = 0; i < thisIds.length; i++){
				// Two nulls at the same position count as a match. A null on only one side never
				// matches, so a missing group value forms its own group instead of merging with an
				// empty string.
				if (thisIds[i] == null && otherIds[i] == null){
					continue;
				}
				if (thisIds[i] == null || otherIds[i] == null){
					return false;
				}
				
				if (!thisIds[i].equals(otherIds[i])){
					return false;
				}
			}
			return true;
		}
	}
}
