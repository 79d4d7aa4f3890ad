package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.groupandsort.GroupedQueryUtil;
import com.pelsavia.bo.base.util.sql.ExprState;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.HQDataDef;
import com.pelsavia.bo.schema.def.HQueryDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskImpactDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.def.RiskMitigationImpactDef;
import com.pelsavia.bo.security.BoSecurityException;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.IdAccumulator;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

public class CalculateEngineImpl implements CalculateEngine {
	/**
	 * These match names such as "ActivityCodeType_12" or "ProjectActivityCodeTypeId:7"; the \b
	 * keeps a longer word ending in the same text from matching.
	 */
	private static final Pattern ACTVCODE_PREFIXES = Pattern.compile("\\b((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))(Id)?[:_][0-9]+");
	public static final Pattern PROJCODE_PREFIXES = Pattern.compile("\\b(ProjectCode)(Id)?[:_][0-9]+");
	public static final Pattern RESOURCECODE_PREFIXES = Pattern.compile("\\b(ResourceCodeType)(Id)?[:_][0-9]+");
	public static final Pattern RISKIMPACT_PREFIXES = Pattern.compile("\\b(RiskScoreType)(Id)?[:_][0-9]+");
	static final Pattern UDF_PREFICES1 = Pattern.compile("\\b((USER_FIELD)|(UDF)|(UDFTypeId)|(CODENAME)|(CODEDESC))[:_][0-9]+");
	
	protected  LDBEngine m_dBEngine;
	/**
	 * Kept across calls on this engine and handed to addUDFsToBODef each time.
	 */
	private final Set<String> m_whereClauseSet = new HashSet<String>(8);
	protected PrivilegeHdlr m_privilegeHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
	
	/**
	 * Add custom joins based on grouping field and grouping context.
	 * @param boDef
	 * @param groupField
	 * @param additionalCondition
	 */
	private void addHierarchyJoins(DynamicBusinessObjectDef boDef,
			String groupField, StringBuilder additionalCondition) {		
		HQDataDef dataDef = HQDataDef.HQDATA_DEF;
		HQueryDef queryDef = HQueryDef.HQUERY_DEF;
		ActivityDef taskDef = ActivityDef.ACTIVITY_DEF;
		
		PRequestOptions options = m_dBEngine.getPTransaction().getRequest().getRequestOptions();
		// Session and grouping context values are written into the join condition text as they
		// are.
		String sessionID = (String) options.getOption(PRequestOptionItem.PM_USESSION_ID);
		String groupingContext = (String) options.getOption(PRequestOptionItem.GROUPING_CONTEXT_ID);
		String dataSuffix = "XX";
		String query = queryDef.getTableName();
		String hqData = dataDef.getTableName();
		// The "XX" alias is used only as the join source for non-code grouping; the code grouping
		// branch joins from the plain table name.
		String task = taskDef.getTableName() + dataSuffix;
		String clID = dataDef.getPhysicalFieldName(4);
		String vnSessionID = dataDef.getPhysicalFieldName(1);
		String vnGroupingContext = dataDef.getPhysicalFieldName(2);
		String vnOwnerID = dataDef.getPhysicalFieldName(3);
		String oenSessionID = queryDef.getPhysicalFieldName(0);
		String oenGroupingContext = queryDef.getPhysicalFieldName(1);
		String oenOwnerID = queryDef.getPhysicalFieldName(2);
		
		String orderIdFieldName = HQueryDef.FLD_OrderIds;
				
		// matches() needs the whole grouping field to be a code type name with its numeric suffix,
		// not just to contain one.
		if(ACTVCODE_PREFIXES.matcher(groupField).matches()) {
			StringBuilder taskactCondition = new StringBuilder();
			ActivityActivityCodeDef taskactDef = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF;
			String taskact = taskactDef.getTableName();
			String taskactTaskObjId = taskactDef.getPhysicalFieldName(1);
			String taskactTCodeTypeId = taskactDef.getPhysicalFieldName(7);
			String taskactTCodeId = taskactDef.getPhysicalFieldName(8);
			
			// Takes the text after the first ':', so "ActivityCodeType:42" gives "42". With a '_'
			// separator there is no ':', indexOf returns -1, and the whole name is kept.
			String groupingFieldAlias = groupField.substring(groupField.indexOf(':') + 1);
			StringBuilder sb = new StringBuilder();
			StringBuilder sb1 = new StringBuilder();

			// re-create task -> taskact join
			taskactCondition.append(taskDef.getPhysicalFieldName(0)).append("*=").append(taskactTaskObjId);

			// re-create taskact -> hq_data join
			sb.append(taskactTCodeId).append("*=").append(clID).append(" AND ").
				append(groupingFieldAlias).append("*=").append(taskactTCodeTypeId).append(" AND ").
				append(sessionID).append("*=").append(vnSessionID).append(" AND ").
				append(groupingContext).append("*=").append(vnGroupingContext);
			// The extra condition is appended with no separator, so it must start with its own "
			// AND ".
			if (additionalCondition != null) {
				sb.append(additionalCondition);
			}

			// re-create hq_data -> hquery join
			sb1.append(vnSessionID).append("*=").append(oenSessionID).append(" AND ").
				append(vnGroupingContext).append("*=").append(oenGroupingContext).append(" AND ").
				append(vnOwnerID).append("*=").append(oenOwnerID);

			// add dynamic joins and orderIds field
			boDef.addDynamicJoin(taskDef.getTableName(), taskact, taskactCondition.toString(), taskDef.getBOName(), 0, taskactDef.getBOName(), 1);
			boDef.addDynamicJoin(taskact, hqData, sb.toString(), taskactDef.getBOName(), 8,
					dataDef.getBOName(), 4);
			boDef.addDynamicJoin(hqData, query, sb1.toString(), dataDef.getBOName(),
					1, queryDef.getBOName(), 0);

			// A char plus a String concatenates, giving "=" followed by the column name.
			String newRowId = '=' + queryDef.getPhysicalFieldName(4);
			FieldDef	 orderIdFieldDef = boDef.addDynamicField(orderIdFieldName, newRowId, 4010, query);
			// The field's joined tables list every table in the join chain, so selecting the order
			// ids field pulls in the whole chain.
			Set<String> tables = orderIdFieldDef.getJoinedTables();
			tables.add(hqData);
			tables.add(taskDef.getTableName());
			tables.add(taskact);
		}
		else {
			int ogroupIdFieldId = boDef.getFieldId(groupField);
			String groupIdPhysicalFieldName = boDef.getPhysicalFieldName(ogroupIdFieldId);
			StringBuilder sb1 = new StringBuilder();

			// re-create task -> hq_data join
			StringBuilder condition = new StringBuilder();
			condition.append(groupIdPhysicalFieldName).append("*=").append(clID).append(" AND ").
						append(sessionID).append("*=").append(vnSessionID).append(" AND ").
						append(groupingContext).append("*=").append(vnGroupingContext);
			if (additionalCondition != null) {
				condition.append(additionalCondition);
			}
		    
		    // re-create hq_data -> hquery join
			sb1.append(vnSessionID).append("*=").append(oenSessionID).append(" AND ").
				append(vnGroupingContext).append("*=").append(oenGroupingContext).append(" AND ").
				append(vnOwnerID).append("*=").append(oenOwnerID);

			// add dynamic joins and orderIds field
			boDef.addDynamicJoin(task, hqData, condition.toString(), taskDef.getBOName(),
					1, dataDef.getBOName(), 4);
			boDef.addDynamicJoin(hqData, query, sb1.toString(), dataDef.getBOName(),
					1, dataDef.getBOName(), 0);
			
			String newRowId = '=' + queryDef.getPhysicalFieldName(4);
			FieldDef orderIdFieldDef = boDef.addDynamicField(orderIdFieldName, newRowId, 4010, query);
			Set<String> tables = orderIdFieldDef.getJoinedTables();
			tables.add(hqData);
			tables.add(taskDef.getTableName());
		}
	}

	/**
	 * Keeps the column name at exactly 30 characters by cutting the name and appending the decimal
	 * CRC32 of the full name. For example, a 9-digit checksum keeps the first 21 characters. The
	 * name must be at least that long, or substring throws StringIndexOutOfBoundsException.
	 */
	private String fixColumnNameForSQL(String udfName)
	{
		String strCRC = computeCRC(udfName);
		int withoutCRCLength = 30 - strCRC.length();
		return udfName.substring(0,withoutCRCLength) + strCRC;
	}
	private String computeCRC(String value)
	{
		CRC32 cksum = new CRC32();
		// getBytes uses the platform default charset, so a name with non-ASCII characters gives
		// the same digits only under the same default charset.
		cksum.update(value.getBytes());
		// CRC32.getValue returns the unsigned 32-bit value in a long, so the suffix is never
		// negative and has 1 to 10 digits.
		return String.valueOf(cksum.getValue());
	}

	/**
	 * Find out whether the field is a budget spread field.
	 */
	private boolean isBudgetSpreadField(String objName, String sFieldName) {
		if (! "Projwbs".equals(objName)) {
			return false;
		}
		
		if (! "SpendingPlanPV".equals(sFieldName)
				&& ! "BenefitPlanPV".equals(sFieldName)) {
			return false;
		}
		
		return true;
	}
	
	//----------------------------------------------------------------------
	/**
	 * 
	 * @param objName 
	 * @param sFieldList
	 * @param sWhereClause
	 * @param bShowFinantialField
	 *            used to check whether the user can get finantial fields or
	 *            not; it is expected to be an array of one element
	 * @return PrmRowSet 
	 * @throws PhoenixException
	 * @throws SQLException
	 * @throws IOException
	 */
	@Override
	public PrmRowSet getObjectsWithSecurity(String objName, String sFieldList,
			String sWhereClause,
			boolean[] bShowFinantialField)
		throws PhoenixException, SQLException, IOException {
		// A read without a user id is rejected before any query runs.
		ObjectId user = m_dBEngine.getPTransaction().getUserId();
		if (user == null) {
			throw new BoSecurityException(
				"CalculateEngine.getObjectsWithSecurity: Called getObjects with a null user ID for " + objName);
		}

		if (ProjwbsDef.PROJWBS_BO_NAME.equals(objName)) {
			ExprState state = new ExprState();
			sWhereClause = SecurityHelper.filterProjwbsFilterForUser(m_dBEngine.getPTransaction().getRequest(), sWhereClause, state);
			// A state of 2 from the WBS filter step stops the read with a localized error naming
			// the user.
			if (state.getState() == 2) {
				String msg = m_dBEngine.getPTransaction().getStringLocalizer().getFormattedLocalString(
						"err.security.cantviewwbs", user.toString());
				throw new BoSecurityException(msg);
			} else {
				// WbsId is appended every time, even if the caller already listed it, so the row
				// set can be filtered by WBS security below.
				sFieldList += ",WbsId"; 
				// get the result objects
				PrmRowSet rs = getObjects(objName, sFieldList,
					 sWhereClause);

				if ( "Projwbs".equals(objName)
						|| ActivityDef.ACTIVITY_BO_NAME.equals(objName) ||
						AssignmentDef.ASSIGNMENT_BO_NAME.equals(objName)
				) {
					SecurityHelper.filterProjwbsRowset(rs, m_dBEngine.getPTransaction().getRequest(), objName);
				}

				// handle bShowFinantialField
				if (bShowFinantialField != null) {
					if (("Projwbs".equals(objName) ||
						ActivityDef.ACTIVITY_BO_NAME.equals(objName) ||

						AssignmentDef.ASSIGNMENT_BO_NAME.equals(objName) ||
						"ActivityPeriodActual".equals(objName) ||
						"AssignmentPeriodActual".equals(objName))) {
						// The second privilege check runs only when the first is false.
						bShowFinantialField[0] = SecurityHelper.hasPrivOnAllWbs(m_dBEngine.getPTransaction().getRequest(), "12", rs) ||
								SecurityHelper.hasPrivOnAllWbs(m_dBEngine.getPTransaction().getRequest(), "21", rs);

					}
					else if ("Resource".equals(objName) ||
								"ResourceRate".equals(objName)) {
						bShowFinantialField[0] = m_privilegeHandler.userHasGlobalPriv(
																	m_dBEngine.getPTransaction().getRequest(), "62");
					}
				}
				return rs;
			}
		} else {
				
			// the WBS id is needed to filter the rows by WBS security
			if (ActivityDef.ACTIVITY_BO_NAME.equals(objName) ||
											AssignmentDef.ASSIGNMENT_BO_NAME.equals(objName)) {
				sFieldList = sFieldList + ",WbsId"; 
			}
			PrmRowSet rs = getObjects(objName, sFieldList,
				 sWhereClause);
			if ( "Projwbs".equals(objName)
					|| ActivityDef.ACTIVITY_BO_NAME.equals(objName) ||
					AssignmentDef.ASSIGNMENT_BO_NAME.equals(objName)) {
				SecurityHelper.filterProjwbsRowset(rs, m_dBEngine.getPTransaction().getRequest(), objName);
			}

						
			// handle bShowFinantialField
			if (bShowFinantialField != null) {
				if (("Projwbs".equals(objName) ||
					ActivityDef.ACTIVITY_BO_NAME.equals(objName) ||

					AssignmentDef.ASSIGNMENT_BO_NAME.equals(objName) ||
					"ActivityPeriodActual".equals(objName) ||
					"AssignmentPeriodActual".equals(objName))) {
					bShowFinantialField[0] = SecurityHelper.hasPrivOnAllWbs(m_dBEngine.getPTransaction().getRequest(), "12", rs) ||
							SecurityHelper.hasPrivOnAllWbs(m_dBEngine.getPTransaction().getRequest(), "21", rs);

				}
				else if ("Resource".equals(objName) ||
							"ResourceRate".equals(objName)) {
					bShowFinantialField[0] = m_privilegeHandler.userHasGlobalPriv(
																m_dBEngine.getPTransaction().getRequest(), "62");
				}
			}
			return rs;
		}
	}
	
	/**
	 * Adds the user defined fields and code fields referenced in the field list
	 * and the filter to the business object definition, then loads the objects.
	 */
	@Override
	public PrmRowSet getObjects(String objName, String sFieldList, String sWhereClause) throws PhoenixException, SQLException, IOException
	{
		// Objects that cannot have user defined fields go straight to the query with the field
		// list and filter unchanged.
		if(getBODef().getCanHaveUDF()) {
			DynamicBusinessObjectDef dbod = (DynamicBusinessObjectDef)getBODef();
			if ("Projwbs".equals(objName)) {
				// The Projwbs field list is widened first so that fields it depends on also have
				// their user defined fields added.
				sFieldList = adjustSelectedFieldsBasedOnCalcUDForIndicatorDependency(sFieldList, 1);
			}
			// Ids are collected from the where clause before its field names are rewritten on the
			// next line. Each later code kind below reads the already rewritten clause, so each
			// collect step must stay ahead of its own replace step.
			m_dBEngine.addUDFsToBODef(dbod, getIdsFromFieldsAndFilter(sFieldList, sWhereClause, UDF_PREFICES1), m_whereClauseSet, 3);
			sWhereClause = IdAccumulator.replaceFieldNames(sWhereClause, UDF_PREFICES1);

			// The table decides which code kinds are resolved. Assignments resolve activity,
			// resource and project codes in turn.
			String tableName = getTableName();
			if (tableName.equals(ActivityDef.ACTIVITY_DEF.getTableName())) {
				addActivityCodesToBoDef(dbod, getIdsFromFieldsAndFilter(sFieldList, sWhereClause, ACTVCODE_PREFIXES), 0);
				sWhereClause = IdAccumulator.replaceFieldNames(sWhereClause, ACTVCODE_PREFIXES);
			} else if (tableName.equals(ProjwbsDef.PROJWBS_DEF.getTableName()))	{
				addProjectCodesToBoDef(dbod, getIdsFromFieldsAndFilter(sFieldList, sWhereClause, PROJCODE_PREFIXES), 4, 4);
				sWhereClause = IdAccumulator.replaceFieldNames(sWhereClause, PROJCODE_PREFIXES);
			} else if (tableName.equals(ResourceDef.RESOURCE_DEF.getTableName())) {
				addResourceCodesToBoDef(dbod, getIdsFromFieldsAndFilter(sFieldList, sWhereClause, RESOURCECODE_PREFIXES), 0, 0);
				sWhereClause = IdAccumulator.replaceFieldNames(sWhereClause, RESOURCECODE_PREFIXES);
			} else if (tableName.equals(AssignmentDef.ASSIGNMENT_DEF.getTableName())) {
				addActivityCodesToBoDef(dbod, getIdsFromFieldsAndFilter(sFieldList, sWhereClause, ACTVCODE_PREFIXES), 2, 1);
				sWhereClause = IdAccumulator.replaceFieldNames(sWhereClause, ACTVCODE_PREFIXES);

				addResourceCodesToBoDef(dbod, getIdsFromFieldsAndFilter(sFieldList, sWhereClause, RESOURCECODE_PREFIXES), 13, 1);
				sWhereClause = IdAccumulator.replaceFieldNames(sWhereClause, RESOURCECODE_PREFIXES);

				addProjectCodesToBoDef(dbod, getIdsFromFieldsAndFilter(sFieldList, sWhereClause, PROJCODE_PREFIXES), 3, 1);
				sWhereClause = IdAccumulator.replaceFieldNames(sWhereClause, PROJCODE_PREFIXES);
			} else if (tableName.equals(RiskDef.RISK_DEF.getTableName())) {
				addRiskImpactToBoDef(dbod, getIdsFromFieldsAndFilter(sFieldList, sWhereClause, RISKIMPACT_PREFIXES), 0, 
						RiskImpactDef.RISKIMPACT_DEF.getBOName(), 10, 8);
				sWhereClause = IdAccumulator.replaceFieldNames(sWhereClause, RISKIMPACT_PREFIXES);
			}
			else if (tableName.equals(RiskMitigationDef.RISKMITIGATION_DEF.getTableName())) {
				addRiskImpactToBoDef(dbod, getIdsFromFieldsAndFilter(sFieldList, sWhereClause, RISKIMPACT_PREFIXES), 2, 
						RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF.getBOName(), 10, 8);
				sWhereClause = IdAccumulator.replaceFieldNames(sWhereClause, RISKIMPACT_PREFIXES);
			}
		}
		// Passes no grouping helper.
		return getObjects(objName, sFieldList, sWhereClause, (GroupedQueryUtil)null);
	}
	
	
	/**
	 * Add a number of read-only calendar fields.
	 */
	private void addCalendarFieldsToBODef() {
		DynamicBusinessObjectDef dDef = (DynamicBusinessObjectDef) getBODef();
		String table = dDef.getTableName();

		// Each calendar field uses the key field as its expression and is made read-only right
		// after it is added.
		dDef.addDynamicField(BOCalendarDef.FLD_HoursPerDay, dDef.getKeyFieldName(),
				4005, table);
		dDef.findField(BOCalendarDef.FLD_HoursPerDay).setAccess(FieldAccess.ReadOnly);

		dDef.addDynamicField(BOCalendarDef.FLD_HoursPerWeek, dDef.getKeyFieldName(),
				4005, table);
		dDef.findField(BOCalendarDef.FLD_HoursPerWeek).setAccess(FieldAccess.ReadOnly);

		dDef.addDynamicField(BOCalendarDef.FLD_HoursPerMonth, dDef.getKeyFieldName(),
				4005, table);
		dDef.findField(BOCalendarDef.FLD_HoursPerMonth).setAccess(FieldAccess.ReadOnly);

		dDef.addDynamicField(BOCalendarDef.FLD_HoursPerYear, dDef.getKeyFieldName(),
				4005, table);
		dDef.findField(BOCalendarDef.FLD_HoursPerYear).setAccess(FieldAccess.ReadOnly);
	}
	
	/**
	 * Get the list of objects of the passed in business object that 
	 * match the filter and contain the fields passed in.
	 * 
	 * @param objName The business object name; it must match the business
	 *        object of this engine.
	 * @param sFieldList A comma separated list of field names.
	 * @param sWhereClause The filter for the objects.
	 * @param gqUtil an instance of GroupedQueryUtil
	 * @return A list of objects with the fields contained in sFieldList.
	 * @throws PhoenixException
	 * @throws SQLException
	 * @throws IOException
	 */
	protected PrmRowSet getObjects(String objName, String sFieldList, String sWhereClause, GroupedQueryUtil gqUtil) throws PhoenixException, SQLException, IOException
	{
		String sBOName = getBOName();
		
		// The engine serves one business object; asking it for another throws.
		if (! sBOName.equals(objName)) {
			throw new PhoenixException("CalculateEngine (" + sBOName + ") and selecting business object (" + objName + ") mismatch.");
		}

		PRequestOptions requestOptions = m_dBEngine.getPTransaction().getRequest().getRequestOptions();
		// Without request options, bind, paging and spread values are all null and the options are
		// left alone.
		PrmBindParam[] bindParams = requestOptions != null ? requestOptions.getBindParams() : null;
        PagingParam pagingParam = requestOptions != null ? (PagingParam)requestOptions.getOption(PRequestOptionItem.PAGING_PARAM) : null;
        SpreadSettings spreadingOptions = requestOptions != null ? (SpreadSettings)requestOptions.getOption(PRequestOptionItem.SPREAD_OPTIONS) : null;
        
        // bind and paging parameters are passed on directly and removed from the request options
        if ((bindParams != null) || (pagingParam != null)) {
            // The trimmed copy replaces the request's options, while bind and paging values travel
            // as arguments below. Spread settings stay in the options.
            requestOptions = requestOptions.clone();
            requestOptions.removeOption(PRequestOptionItem.BIND_PARAM);
            requestOptions.removeOption(PRequestOptionItem.PAGING_PARAM);
            m_dBEngine.getPTransaction().getRequest().setRequestOptions(requestOptions);
        }
        
        return getObjects(objName, sFieldList, sWhereClause, gqUtil, bindParams, spreadingOptions, pagingParam);
         
	}
	
	@Override
	public PrmRowSet getObjects(String objName, String sFieldList, String sWhereClause, PrmBindParam[] bindParams, SpreadSettings spreadingOptions, PagingParam pagingParams) throws PhoenixException, SQLException, IOException {
		// Passes no grouping helper and uses the given bind, spread and paging values directly.
		return getObjects(objName, sFieldList, sWhereClause, null, bindParams, spreadingOptions, pagingParams);
	}

}
