package com.pelsavia.bo.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.spread.ProjectResourceRoleSpread;
import com.pelsavia.enm.UDFDataType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import java.lang.reflect.Array;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * The SecurityHelper provides a list of financial column names for classes and
 * provides methods to remove those columns from response data
 **/
public class SecurityHelper {

	static Set<String> projwbsFinancialCols;

	static final Set<String> activityFinancialCols;

	static final Set<String> projectFundingFinancialCols;

	static final Set<String> assignmentFinancialCols;

	static final Set<String> activityExpenseFinancialCols;

	static final Set<String> resourceFinancialCols;

	static final Set<String> resourceRateRoleRateFinancialCols;

	static final Set<String> assignmentProficiencyCols;

	static final Set<String> roleProficiencyCols;

	static final Set<String> activityPeriodActualCols;

	static final Set<String> assignmentPeriodActualCols;



	/**
	 * clear the user defined field cost values for data that should not be visible
	 * This is based on the global cost privilege and project specific view
	 * cost privilege
	 * @param req
	 * @param userId
	 * @param rowset
	 */
	public static void clearRestrictedUserDefinedFieldValueCols(
			PRequest req, ObjectId userId, PrmRowSet rowset) {
		// Super users return before the rowset is touched, so their rows keep every value.
		if (isSuperUser(req)) return;
		try {
			// Without the data type column no row can be classed as cost, so the rowset is left as
			// it is.
			if (!rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFDataType)) {
				return; //no datatype column so can't tell which are cost.
			}
			if (!rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFCost) &&
				!rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFNumber) &&
				!rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFInteger) ) {
					return; //no cols that could contain cost values
			}

			AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
			AbstractWbsHierCache whc = null;
			Set<String> allowedProjectIdSet = new HashSet<String>();
			Set<String> deniedProjectIdSet = new HashSet<String>();
			// Privilege 62 is read once per call and is used only for rows that have no project
			// id.
			boolean hasGlobalCost = upc.userHasGlobalPriv(userId.toInteger(), "62");
			String costUDT = UDFDataType.COST.toString();
			rowset.beforeFirst();
			while(rowset.next()) {
				boolean hasViewPriv = false;
				Object pid = rowset.getObject(UserDefinedFieldValueDef.FLD_ProjectId);
				String udt = rowset.getString(UserDefinedFieldValueDef.FLD_UDFDataType);
				// Only rows whose type matches COST, ignoring case, are masked. A null type never
				// matches, so that row is skipped.
				if (!costUDT.equalsIgnoreCase(udt)) {
					continue; //only need to restrict cost values
				}
				// A null or blank project id has no project to check, so the global privilege
				// decides.
				if (pid == null || pid.toString().trim().length() == 0) {
					hasViewPriv = hasGlobalCost;
				} else if (allowedProjectIdSet.contains(pid.toString())) {
					hasViewPriv = true;
				} else if (deniedProjectIdSet.contains(pid.toString())) {
					hasViewPriv = false;
				} else { //new project
					// The WBS cache is only fetched when a cost row from a project not yet seen
					// turns up.
					if (whc == null) {
						whc = ServerWbsHierCache.getServerWbsHierCache();
					}
					String wbsId = whc.getWbsIdFromProjId(req, pid.toString());
					hasViewPriv = upc.userHasPrivOnProject(req, userId.toInteger(), wbsId, "12");
					if (hasViewPriv)
						allowedProjectIdSet.add(pid.toString());
					else
						deniedProjectIdSet.add(pid.toString());
				}
				// Each column is written only if it exists, since a rowset may carry any subset of
				// the three. Cost and number are set to NaN, and integer is set to 0.
				if (!hasViewPriv) {
					if (rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFCost))
						rowset.updateDouble(UserDefinedFieldValueDef.FLD_UDFCost, Double.NaN);
					if (rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFNumber))
						rowset.updateDouble(UserDefinedFieldValueDef.FLD_UDFNumber, Double.NaN);
					if (rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFInteger))
						rowset.updateInt(UserDefinedFieldValueDef.FLD_UDFInteger, 0);
				}
			}
		} catch (PrmRowSetException e) {
		}
	}


	/**
	 * Clear financial columns based on project specific view cost privilege
	 * @param req
	 * @param userId
	 * @param rowset
	 * @throws PhoenixException
	 */
	public static void clearUDFFinancialCols(PRequest req, ObjectId userId,
			String objName, PrmRowSet rowset) throws PhoenixException {
		if (isSuperUser(req)) return; //Check for admin super user.
		BusinessObjectDef boDef = BODefFactory.getBODef(objName); //Check if is user business object
		// Names with no business object definition are left alone.
		if (boDef == null) {
			return;
		}
		String keyColName = null;
		// A column that is present has an index above 0. WbsId is preferred when both WbsId and
		// ProjectId are present.
		if (rowset.getColumnIndex(ProjwbsDef.FLD_WbsId) > 0) {
			keyColName = ProjwbsDef.FLD_WbsId;
		} else if (rowset.getColumnIndex("ProjectId") > 0) {
			keyColName = "ProjectId";
		}
		Set<String> finCols = new HashSet<String>();
		try {
			PrmRowSetMetaData prsmd = rowset.getMetaData();
			// Metadata columns are 1-based. Only UDF columns with logical type 4002 are collected.
			for (int i = 1; i <= prsmd.getColumnCount(); i++) {
				if (prsmd.getColumnIsUDF(i) &&
					prsmd.getColumnLogicalType(i) == 4002) {
					finCols.add(prsmd.getColumnName(i));
				}
			}
		} catch (Exception e) {
			// The failure is only logged. Clearing still goes ahead with whatever columns were
			// gathered before it.
			LoggerFactory.getLogger(SecurityHelper.class).error(
					"Failure clearing user defined field financial columns", e);
		}
		// With a key column, visibility is checked per row against project privilege 12. Without
		// one, only the global privilege can decide, and it applies to every row.
		if (keyColName != null) {
			clearRestrictedFinancialCols(req, userId, finCols,
					"12", keyColName, rowset);
		} else {
			AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
			if (!upc.userHasGlobalPriv(userId.toInteger(), "62")) {
				clearFinancialCols(finCols, rowset);
			}
		}
	}

	/**
	 * clear restricted role rate columns
	 * @param req
	 * @param userId
	 * @param rowset
	 */
	public static void clearRestrictedRoleRateCols(
			PRequest req, ObjectId userId, PrmRowSet rowset) {
		try {
			if (rowset == null) { return;}
			AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
			// Holders of privilege 62 see every role rate. For anyone else, all five rate columns
			// are set to NaN on every row, with no per-project check.
			if (upc.userHasGlobalPriv(userId.toInteger(), "62"))
				return;
			rowset.beforeFirst();
			int costPerQuantity =
				rowset.getColumnIndex(RoleRateDef.FLD_CostPerQuantity);
			int costPerQuantity2 =
				rowset.getColumnIndex(RoleRateDef.FLD_CostPerQuantity2);
			int costPerQuantity3 =
				rowset.getColumnIndex(RoleRateDef.FLD_CostPerQuantity3);
			int costPerQuantity4 =
				rowset.getColumnIndex(RoleRateDef.FLD_CostPerQuantity4);
			int costPerQuantity5 =
				rowset.getColumnIndex(RoleRateDef.FLD_CostPerQuantity5);

			while (rowset.next()) {
				rowset.updateDouble(costPerQuantity, Double.NaN);
				rowset.updateDouble(costPerQuantity2, Double.NaN);
				rowset.updateDouble(costPerQuantity3, Double.NaN);
				rowset.updateDouble(costPerQuantity4, Double.NaN);
				rowset.updateDouble(costPerQuantity5, Double.NaN);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * clear restricted resource financial columns
	 * @param req
	 * @param userId
	 * @param rowset
	 * @throws PhoenixException
	 */
	public static void clearRestrictedResourceFinancialCols(
			PRequest req, ObjectId userId, PrmRowSet rowset) throws
			PhoenixException {
		// The flat resource columns follow only the global privilege. The spread column is
		// filtered in every case, because each spread carries its own project.
		AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
		if (!upc.userHasGlobalPriv(userId.toInteger(), "62"))
			clearFinancialCols(resourceFinancialCols, rowset);
		clearRestrictedResourceRoleSpreadFinancialCols(req, userId, rowset,
											ResourceDef.FLD_ProjectResourceSpread);
	}

	/**
	 * clear restricted role financial columns
	 * @param req
	 * @param userId
	 * @param rowset
	 * @throws PhoenixException
	 */
	public static void clearRestrictedRoleFinancialCols(
			PRequest req, ObjectId userId, PrmRowSet rowset) throws
			PhoenixException {
		clearRestrictedResourceRoleSpreadFinancialCols(req, userId, rowset,
											RolesDef.FLD_ProjectRoleSpread);

	}

	/**
	 * clear the resource / role spread based on project specific cost view privilege.
	 * Spreads of projects the user cannot see are dropped; spreads without cost
	 * visibility have their financial values cleared.
	 * @param req
	 * @param userId
	 * @param rowset
	 * @param spreadColName
	 */
	public static void clearRestrictedResourceRoleSpreadFinancialCols(
				PRequest req, ObjectId userId, PrmRowSet rowset, String spreadColName) {
		try {
			if (rowset == null)
				return;

			// getColumnIndex returns 0 when the column is absent, so there is nothing to filter.
			int spreadColId = rowset.getColumnIndex(spreadColName);
			if (spreadColId == 0)
				return;

			AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
			boolean hasResourceViewCostPriv = upc.userHasGlobalPriv(userId.toInteger(), "62");
			AbstractWbsHierCache whc = null;
			rowset.beforeFirst();
			List<ProjectResourceRoleSpread> spreadList = new ArrayList<ProjectResourceRoleSpread>();
			// Root nodes are fetched once and reused for every spread on every row.
			Collection<String> userRootNodes = upc.getUserRootNodes(req, userId.toInteger());
			while (rowset.next()) {
				boolean canViewCost = true;
				Object value = rowset.getObject(spreadColId);
				// The instanceof test also skips null values.
				if (!(value instanceof ProjectResourceRoleSpread[]))
					continue;
				ProjectResourceRoleSpread[] baseSpreads = (ProjectResourceRoleSpread[])value;
				if (baseSpreads.length == 0) { continue;}
				// The list is reused across rows, so it must be emptied before each row is
				// filtered.
				spreadList.clear();
				for (ProjectResourceRoleSpread prrs : baseSpreads) {
					Object projId = prrs.getProjectObjectId();
					if (projId != null) {
						if (whc == null)
							whc = ServerWbsHierCache.getServerWbsHierCache();
						String wbsId = whc.getWbsIdFromProjId(req, projId.toString());
						Integer uid = userId.toInteger();
						// A spread whose project the user cannot see is dropped. A visible one
						// keeps its place but loses its financial values unless the user holds
						// privilege 12 on that project.
						if (!upc.canUserSeeWbs(req, uid, wbsId, userRootNodes)) { //can user see project
							continue; //drop rate without project visibility
						}
                        canViewCost = upc.userHasPrivOnProject(req, uid, wbsId, "12");
					} else {
						// A spread with no project falls back to the global privilege.
						canViewCost = hasResourceViewCostPriv;
					}
					if (!canViewCost) {
						prrs.clearFinancialValues();
					}
					spreadList.add(prrs);
				}
				// The column is rewritten only when a spread was dropped. For example, 3 spreads
				// with 1 invisible project become an array of 2.
				if (baseSpreads.length != spreadList.size()) { //removed a spread from list
					// The new array takes the runtime component type of the original, so the
					// stored value has the same array type as before.
					rowset.updateObject(spreadColId, spreadList.toArray(
							(Object[]) Array.newInstance(baseSpreads.getClass().getComponentType(), spreadList.size())));
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * clear the restricted resource rate financial columns
	 * @param req
	 * @param userId
	 * @param rowset
	 * @throws PhoenixException
	 */
	public static void clearRestrictedResourceRateFinancialCols(
			PRequest req, ObjectId userId, PrmRowSet rowset) throws
			PhoenixException {
		AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
		if (!upc.userHasGlobalPriv(userId.toInteger(), "62"))
			clearFinancialCols(resourceRateRoleRateFinancialCols, rowset);
	}
	/** Removes the financial columns for the WBS */
	public static void clearWbsFinancialCols(PrmRowSet rowset) throws
			PhoenixException {
		// The clearX methods below clear their columns without any privilege check; the caller
		// decides whether the user may see them.
		clearFinancialCols(projwbsFinancialCols, rowset);
	}

	/** Removes the financial columns for the assignment */
	public static void clearAssignmentFinancialCols(PrmRowSet rowset) throws
			PhoenixException {
		clearFinancialCols(assignmentFinancialCols, rowset);
	}

	/** Removes the financial columns for the Activity */
	public static void clearActivityFinancialCols(PrmRowSet rowset) throws
			PhoenixException {
		clearFinancialCols(activityFinancialCols, rowset);
	}

	/** Removes the financial columns for the ActivityExpense */
	public static void clearActivityExpenseFinancialCols(PrmRowSet rowset) throws
			PhoenixException {
		clearFinancialCols(activityExpenseFinancialCols, rowset);
	}

	/** Removes the financial columns for the resource */
	public static void clearResourceFinancialCols(PrmRowSet rowset) throws
		PhoenixException {
		clearFinancialCols(resourceFinancialCols, rowset);
	}

	/** Removes the financial columns for the resource rates*/
	public static void clearResourceRateFinancialCols(PrmRowSet rowset) throws
			PhoenixException {
		clearFinancialCols(resourceRateRoleRateFinancialCols, rowset);
	}



	/** Removes the financial columns for the Project funding */
	public static void clearRestrictedProjectFundingFinancialCols(PRequest req,
		ObjectId userId, PrmRowSet rowset) throws
		PhoenixException {

		// Funding, period actual, budget and change log rows are keyed by "WbsId" and checked per
		// row against project privilege 12.
		clearRestrictedFinancialCols(req, userId, projectFundingFinancialCols,
										"12", "WbsId", rowset);
	}

	/** Removes the financial columns for the Activity Period Actual */
	public static void clearRestrictedActivityPeriodActualFinancialCols(PRequest req,
																		ObjectId userId,
																		PrmRowSet rowset)
			throws PhoenixException {
		clearRestrictedFinancialCols(req, userId, activityPeriodActualCols,
									 "12", "WbsId",
									 rowset);
	}

	/** Removes the financial columns for the Assignment Period Actual */
	public static void clearRestrictedAssignmentPeriodActualFinancialCols(PRequest req,
		ObjectId userId, PrmRowSet rowset) throws
		PhoenixException {

		clearRestrictedFinancialCols(req, userId, assignmentPeriodActualCols,
									 "12", "WbsId", rowset);
	}

	/** Removes the financial columns for the Activity Period Actual */
	public static void clearActivityPeriodActualFinancialCols(PrmRowSet rowset) throws
																PhoenixException {
		clearFinancialCols(activityPeriodActualCols, rowset);
	}


        /** Removes the financial columns for the Assignment Period Actual */
	public static void clearAssignmentPeriodActualFinancialCols(PrmRowSet rowset) throws
		PhoenixException {
		clearFinancialCols(assignmentPeriodActualCols, rowset);
	}


	/** Removes the financial columns for the WbsBudget */
	public static void
			clearRestrictedWbsBudgetFinancialCols(PRequest req,
		ObjectId userId,
		PrmRowSet rowset) throws PhoenixException {
		clearRestrictedFinancialCols(req, userId,
					     FinancialColumns.getWbsBudgetCols(),
					     "12",
					     "WbsId", rowset);
	}

		/** Removes the financial columns for the BudgetChangeLog */
	public static void
			clearRestrictedBudgetChangeLogFinancialCols(PRequest req,
		ObjectId userId,
		PrmRowSet rowset) throws PhoenixException {
		clearRestrictedFinancialCols(req, userId,
					     FinancialColumns.getBudgetChangeLogCols(),
					     "12",
					     "WbsId", rowset);
	}
		/** Check and Remove the financial columns for the given object */
	public static void
			clearFinancialColumns(String objName,
		PTransaction pTran,
		PrmRowSet rows) {

		ObjectId userId = pTran.getUserId();
		try {
			// Only the first matching branch runs. WBS, activity, assignment and expense rows also
			// need a user id and at least one financial column. Resource and rate rows are cleared
			// whenever the name matches. Period actuals skip the user id test. Errors are logged
			// and not rethrown, so a failure can leave rows partly cleared.
			if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME) &&
				hasWbsFinancialCols(rows) && userId != null)
				clearWbsFinancialCols(rows);
			else if (objName.equals(ActivityDef.ACTIVITY_BO_NAME) &&
					 hasActivityFinancialCols(rows) && userId != null)
				clearActivityFinancialCols(rows);
			else if (objName.equals(AssignmentDef.ASSIGNMENT_BO_NAME) &&
					 hasAssignmentFinancialCols(rows) && userId != null)
				clearAssignmentFinancialCols(rows);
			else if (objName.equals(ResourceDef.RESOURCE_BO_NAME))
				clearResourceFinancialCols(rows);
			else if (objName.equals(ResourceRateDef.RESOURCERATE_BO_NAME) ||
                    objName.equals(RoleRateDef.ROLERATE_BO_NAME))
				clearResourceRateFinancialCols(rows);
			else if (objName.equals(ActivityExpenseDef.
									 ACTIVITYEXPENSE_BO_NAME) &&
					 hasActivityExpenseFinancialCols(rows) && userId != null)
				clearActivityExpenseFinancialCols(rows);
                        else if (objName.equals(ActivityPeriodActualDef.
					   ACTIVITYPERIODACTUAL_BO_NAME) &&
					 hasActivityPeriodActualFinancialCols(rows))
				clearActivityPeriodActualFinancialCols(rows);
			else if (objName.equals(AssignmentPeriodActualDef.
					   ASSIGNMENTPERIODACTUAL_BO_NAME) &&
					 hasAssignmentPeriodActualFinancialCols(rows))
				clearAssignmentPeriodActualFinancialCols(rows);

		} catch (Exception e) {
			LoggerFactory.getLogger(SecurityHelper.class).error(
					"SecurityHelper.clearFinancialColumns: Error filtering financials:",
					e);
		}

	}

	/**
	 * mask assignment proficiency values unless the user is a super user
	 * @param req
	 * @param userId
	 * @param rowset
	 * @throws PhoenixException
	 */
	public static void clearRestrictedAssignmentRoleProficiency(PRequest req,
																ObjectId userId,
																PrmRowSet rowset) throws
																				PhoenixException {
		clearRestrictedProficiencyCols(req, userId, assignmentProficiencyCols, rowset);
	}


	/**
	 * mask role proficiency values unless the user is a super user
	 * @param req
	 * @param userId
	 * @param rowset
	 * @throws PhoenixException
	 */
	public static void clearRestrictedRoleProficiency(PRequest req,
													  ObjectId userId,
													  PrmRowSet rowset) throws
																	   PhoenixException {
		clearRestrictedProficiencyCols(req, userId, roleProficiencyCols, rowset);
	}


	/**
	 * Unless the user is a super user, overwrite the given proficiency columns:
	 * integer columns get Integer.MAX_VALUE, character columns get a placeholder text
	 * @param req
	 * @param userId
	 * @param profColNames
	 * @param rowset
	 * @throws PhoenixException
	 */
	private static void clearRestrictedProficiencyCols(PRequest req,
													   ObjectId userId,
													   Set<String> profColNames,
													   PrmRowSet rowset) throws
																		PhoenixException {
		try {
			Integer uid = userId.toInteger();
			AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
			if (rowset == null) {
				return;
			}
			// This check uses the privilege cache by user id, unlike the request-based isSuperUser
			// used elsewhere in this class.
			if (upc.isSuperUser(uid)) {
				return;
			} //global override
			// findColsFromSet returns null only for a null or empty name set. Otherwise it may
			// return an empty array, and then the loop changes nothing.
			int[] profCols = findColsFromSet(profColNames, rowset); //find any proficiency columns
			if (profCols == null) { return;}
			rowset.beforeFirst();
			while (rowset.next()) {
				for (int col : profCols) {
					// The type is read per column. INTEGER columns get Integer.MAX_VALUE and CHAR
					// or VARCHAR columns get a fixed text. Any other type is left unchanged and
					// only logged.
					int colType = rowset.getMetaData().getColumnType(col);
					if (colType == Types.INTEGER) {
						rowset.updateInt(col, Integer.MAX_VALUE);
					} else if (colType == Types.CHAR || colType == Types.VARCHAR) {
						rowset.updateString(col, "-- -- --");
					} else {
						LoggerFactory.getLogger(SecurityHelper.class).
								warn(">>>   Unchecked type: " + colType);
					}
				}
			}
		} catch (SQLException prse) {
			// Row set failures surface to the caller as PhoenixException.
			throw new PhoenixException("Unable to filter proficiency columns",
									   prse);
		}
	}

	/**
	 * Returns the 1-based indexes, in rowset order, of columns whose names are in the set, matched
	 * exactly. For example, the set {A, B, C} against a rowset holding B at 2 and C at 5 gives [2,
	 * 5].
	 */
	public static int[] findColsFromSet(Set<String> colList, PrmRowSet rowset) throws
																			PrmRowSetException {
		if (colList == null || colList.isEmpty()) {
			return null;
		}
		// The set size bounds the number of matches, and the array is trimmed to the real count
		// below.
		int [] temp = new int [colList.size()];
		int cnt = 0;
		PrmRowSetMetaData metaData = rowset.getMetaData();
		int s = metaData.getColumnCount();
		for (int i = 1; i <= s; i++) {
			if (colList.contains(metaData.getColumnName(i))) {
				temp[cnt++] = i;
			}
		}
		int [] rslt = new int [cnt];
		System.arraycopy(temp, 0, rslt, 0, cnt);
		return rslt;
	}

	/**
	 * Return true if user has specified privilege on all user wbs instances in the given rowset
	 *
	 * @param req
	 * @param priv
	 * @param wbsRows
	 * @return
	 */
	public static boolean hasPrivOnAllWbs(PRequest req, String priv,
										  PrmRowSet wbsRows) {
		Integer userId = req.getUserId().toInteger();
		AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
		try {
			// An empty rowset yields true. The first row without the privilege, or a read failure,
			// yields false.
			wbsRows.beforeFirst();
			while (wbsRows.next()) {
				String wbsId = wbsRows.getString(ProjwbsDef.FLD_WbsId);
				if (!upc.userHasPrivOnProject(req, userId, wbsId, priv)) {
					return false;
				}
			}
		} catch (PrmRowSetException e) {
			LoggerFactory.getLogger(SecurityHelper.class).error(
				e.getMessage(), e);
			return false;
		}
		return true;
	}

	/**
	 * can user see given object
	 * @param req
	 * @param objectName
	 * @param wbsId
	 * @param pk
	 * @return
	 */
	public static boolean canUserSeeObject(PRequest req,
        String objectName, String wbsId, String pk) throws PhoenixException {

		// Project issues and the objects isSpw accepts have their own visibility checks. Every
		// other object falls back to WBS visibility.
		if (isProjectIssue(objectName)) {
			return canUserSeeProjectIssue(req, wbsId, pk);
		} else if (isSpw(objectName)) {
			return canUserSeeSpw(req, wbsId, pk);
		}
		AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
		return upc.canUserSeeWbs(req, req.getUserId().toInteger(), wbsId,
				upc.getUserRootNodes(req, req.getUserId().toInteger()));
	}

	/**
	 * get the resource ID of the resource linked to the user, taking the first one found
	 * @param transaction
	 * @param userId
	 * @returns resourceId of the user's resource, or null if none
	 */
	private static ObjectId getUserResourceId(PTransaction transaction, Integer userId) throws PhoenixException
	{
		// Only the first matching resource is used. The method returns null when the user has
		// none.
		Resource []resources = (Resource [])ServerDAOFactory.getInstance().getDAO( Resource.class).
			load(transaction, ResourceDef.FLD_ResourceId, "UserId=" + userId);
		if (resources == null || resources.length == 0)
		{
			return null; //no resource defined
		}
		return resources[0].getResourceId();
	}

	/**
	 * check for assignment by the user resource
	 * @param transaction
	 * @param activityIds
	 * @param resourceId
	 * @returns true if there is an assignment for this resource or it is the primary resource
	 */
	private static boolean findUserResourceAssignment(PTransaction transaction,
													  Set<ObjectId> activityIds,
													  ObjectId resourceId)
																throws PhoenixException {
		// A direct assignment on any of the activities is checked first. If none is found, the
		// activities whose primary resource is the user's are checked.
		String activityClause = SQLStatementUtil.getKeyORClause(AssignmentDef.FLD_ActivityId, activityIds);
		Assignment []assignments = (Assignment [])ServerDAOFactory.getInstance().getDAO( Assignment.class).
			load(transaction, AssignmentDef.FLD_ResourceId,
				 activityClause +
				 " and ResourceId=" + resourceId);

		if (assignments != null && assignments.length > 0) {
			return true;
		}

		//check primary res
		Activity []activities = (Activity [])ServerDAOFactory.getInstance().getDAO( Activity.class).
			load(transaction, ActivityDef.FLD_ActivityId,
				 activityClause +
				 " and PrimaryResourceId=" + resourceId);
		if (activities != null && activities.length > 0) {
			return true;
		}
		return false;

	}

}
