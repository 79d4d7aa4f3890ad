package com.pelsavia.bo.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.ProjectResourceRoleSpread;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.UDFDataType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import com.pelsavia.infr.log.LogFactory;
import java.lang.reflect.Array;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public class SecurityHelper2 {
    static Set<String> identifierSet;

    static final Set<String> activityBoNames;

    static final Set<String> activityBoNames2;

    static final Set<String> assignmentFinancialCols;

    static final Set<String> activityExpenseFinancialCols;

    static final Set<String> activityBoNames3;

    static final Set<String> activityStepBoNames;

    static final Set<String> activityWbsBoNames;

    static final Set<String> activityPeriodBoNames;

    static final Set<String> wbsResourceBoNames;

    static final Set<String> clauseSet;

    static final Set<String> assignmentPairBoNames;

    static final Set<String> aliasSet;

    static final Set<String> activityDocumentBoNames;

    static final Set<String> activityDetailBoNames;

    static final Set<String> activityGroupBoNames;

    static final Set<String> dependencyBoNames;

    static final Set<String> activityCodeBoNames;

    /*********************** APIs for checking cost values ********************/
    /**
     * Return true if a column from "activityPeriodBoNames" is found in the
     * specified rowset
     */
    public static boolean hasMaterialCols(PrmRowSet rowset) {
        return containsFinancialColumn(activityPeriodBoNames, rowset);
    }

    /**
     * Return true if a column from "wbsResourceBoNames" is found in the
     * specified rowset
     */
    public static boolean hasAliasCols(PrmRowSet rowset) {
        return containsFinancialColumn(wbsResourceBoNames, rowset);
    }

    /**
     * Return true if a column from "clauseSet" is found in the specified
     * rowset
     */
    public static boolean hasActivityCodeCols(PrmRowSet rowset) {
        return containsFinancialColumn(clauseSet, rowset);
    }

    /**
     * Return true if a column from "activityBoNames" is found in the specified
     * rowset
     */
    public static boolean hasDProjwbsCols(PrmRowSet rowset) {
        return containsFinancialColumn(activityBoNames, rowset);
    }

    /**
     * Return true if a column from "activityExpenseFinancialCols" is found in
     * the specified rowset
     */
    public static boolean hasActivityExpenseCols(PrmRowSet rowset) {
        return containsFinancialColumn(activityExpenseFinancialCols, rowset);
    }

    /**
     * Return true if a column from "activityDocumentBoNames" is found in the
     * specified rowset
     */
    public static boolean hasActivityDocumentCols(PrmRowSet rowset) {
        return containsFinancialColumn(activityDocumentBoNames, rowset);
    }

    /**
     * Return true if a column from "activityDetailBoNames" is found in the
     * specified rowset
     */
    public static boolean hasActivityDetailCols(PrmRowSet rowset) {
        return containsFinancialColumn(activityDetailBoNames, rowset);
    }

    /**
     * Return true if the rowset holds one of the given financial columns, a
     * "FPType" column or a financial UDF column
     */
    private static boolean containsFinancialColumn(Set<String> financialCols,
            PrmRowSet rowset) {
        try {
            PrmRowSetMetaData metaData = (PrmRowSetMetaData) rowset.getMetaData();
            int columnCount = metaData.getColumnCount();
            for (int i = 0; i < columnCount; i++) {
                if (financialCols.contains(metaData.getColumnName(i + 1))
                        || metaData.getColumnName(i + 1).contains("FPType")) {
                    return true;
                }
                // logical type 4002 marks a financial UDF column
                if (metaData.getColumnIsUDF(i + 1)
                        && metaData.getColumnLogicalType(i + 1) == 4002) {
                    return true;
                }
            }
            return false;
        } catch (PrmRowSetException prms) {
            // columns can't be read, so treat them as financial
            return true;
        }
    }

    /**
     * Return true if the rowset holds a column that is neither a financial
     * column nor a key column
     */
    private static boolean hasNonFinancialColumns(Set<String> financialCols,
            Set<String> keyCols, PrmRowSet rowset) {
        try {
            PrmRowSetMetaData metaData = (PrmRowSetMetaData) rowset.getMetaData();
            int columnCount = metaData.getColumnCount();
            for (int i = 0; i < columnCount; i++) {
                String sColName = metaData.getColumnName(i + 1);
                if (!financialCols.contains(sColName) && !keyCols.contains(sColName)) {
                    return true;
                }
            }
            return false;
        } catch (PrmRowSetException prms) {
            return true;
        }
    }

    /*************************************************************************
     * Additional Methods for checking explicit field
     ***********************************************************************************/

    /**
     * Returns true if the comma separated field list names one of the given
     * financial columns; a qualifier before the last space of a field is
     * ignored
     */
    private static boolean hasFinancialFieldInList(Set<String> financialCols,
            String sFieldNameList) {
        StringTokenizer stk = new StringTokenizer(sFieldNameList, ",");
        while (stk.hasMoreTokens()) {
            String sFieldName = stk.nextToken().trim();
            int iIndex = sFieldName.lastIndexOf(' ');
            if (iIndex >= 0) {
                sFieldName = sFieldName.substring(iIndex + 1);
            }
            if (financialCols.contains(sFieldName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if the given object has financial field in its list
     * 
     * @param sObjName
     *            Name of the object
     * @param sFieldNameList
     *            Comma separated list of fields
     */
    public static boolean isFinancialFieldInObject(String sObjName,
            String sFieldNameList) {
        if (sObjName.equals(ProjwbsDef.PROJWBS_BO_NAME)) {
            return hasFinancialFieldInList(identifierSet, sFieldNameList);
        }
        if (sObjName.equals(ActivityDef.ACTIVITY_BO_NAME)) {
            return hasFinancialFieldInList(activityBoNames, sFieldNameList);
        }
        if (sObjName.equals(AssignmentDef.ASSIGNMENT_BO_NAME)) {
            return hasFinancialFieldInList(assignmentFinancialCols, sFieldNameList);
        }
        if (sObjName.equals(ResourceDef.RESOURCE_BO_NAME)) {
            return hasFinancialFieldInList(activityBoNames3, sFieldNameList);
        }
        if (sObjName.equals(ResourceRateDef.RESOURCERATE_BO_NAME)
                || (sObjName.equals(RoleRateDef.ROLERATE_BO_NAME))) {
            return hasFinancialFieldInList(activityStepBoNames, sFieldNameList);
        }
        if (sObjName.equals(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME)) {
            return hasFinancialFieldInList(activityExpenseFinancialCols, sFieldNameList);
        }

        return (false);
    }

    /**
     * Does the actual work of clearing out all columns in the financial columns
     * of the given rowset
     */
    private static void clearFinancialColumns(Set<String> finColNames,
            PrmRowSet rowset) throws PhoenixException {
        try {
            if (rowset == null) {
                return;
            }

            int[] finCols = getColumnIndexes(finColNames, rowset);

            rowset.beforeFirst();

            // nullify (aka null) out the data in each of the financial columns
            while (rowset.next()) {
                if (finCols != null) {
                    for (int finCol : finCols) {
                        int colType = rowset.getMetaData().getColumnType(
                                finCol);
                        if (colType == Types.DOUBLE) {
                            rowset.updateDouble(finCol, Double.NaN);
                        } else if (colType == Types.INTEGER) {
                            rowset
                                    .updateInt(finCol, Integer.MIN_VALUE);
                        } else if (colType == Types.CHAR
                                || colType == Types.VARCHAR) {
                            rowset.updateString(finCol, "-- -- --");
                        } else if (colType == Types.OTHER) {
                            Object value = rowset.getObject(finCol);
                            if (value instanceof Spread) {
                                ((Spread) rowset.getObject(finCol))
                                        .restrictAllValues();
                            } else if (value instanceof BaseSpread) {
                                ((BaseSpread) value)
                                        .clearFinancialValues();
                            }
                        } else {
                            LogFactory.getLogger(SecurityHelper2.class).warn(
                                    ">>>   Unchecked type: " + colType);
                        }
                    }
                }

                // now check UDFs
                PrmRowSetMetaData rsmd = (PrmRowSetMetaData) rowset
                        .getMetaData();
                for (int col = 1; col <= rsmd.getColumnCount(); col++) {
                    if (rsmd.getColumnIsUDF(col)
                            && rsmd.getColumnLogicalType(col) == 4002)
                        rowset.updateDouble(col, Double.NaN);
                }
            } // end while
        }
        // Database error
        catch (SQLException prse) {
            throw new PhoenixException("Unable to filter financial columns", prse);
        }

    }

    /**
     * For the specified rowset, restrict the columns from being viewed by the
     * current user based on the provided userid, financial privilege id and the
     * project privilege id
     * 
     * @param userId
     *            ObjectId of the user to check
     * @param privId
     *            Privilegeid
     * @param rowset
     *            Rowset to check and filter
     */
    private static void clearRestrictedFinancialCols(PRequest req,
            ObjectId userId, Set<String> finColNames, String privId,
            String pkColName, PrmRowSet rowset) throws PhoenixException {
        if (isCurrentUserSuperUser(req)) {
            return;
        }

        String originalPrivId = privId;
        try {
            Integer uid = userId.toInteger();

            String dbid = getDbId(req);
            AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(dbid);
            ServerWbsHierCache whc = ServerWbsHierCache.getCache(
                    dbid);

            if (rowset == null) {
                return;
            }

            /*
             * get the columnIndex of the key column so we can get the
             * values from each row
             */
            int wbsCol = rowset.getColumnIndex(pkColName);
            if (wbsCol == 0) {
                throw new PhoenixException(
                        "clearRestrictedFinancialCols:Unable to locate "
                                + pkColName);
            }

            /*
             * in order to restrict based on privid ,have all the financial
             * columns ready to clean accordingly
             */
            int[] finCols = getColumnIndexes(finColNames, rowset);

            int iColProjwbsType = rowset
                    .getColumnIndex("ProjwbsType");

            rowset.beforeFirst();

            while (rowset.next()) {
                String sFinancialPriv = "21";
                String wbsId = rowset.getString(wbsCol);

                boolean isEPS = false;
                // If we have the projwbstype use that.
                if (iColProjwbsType > 0) {
                    if (ProjwbsType.EPS == ProjwbsType
                            .getProjwbsType(rowset
                                    .getString(iColProjwbsType))) {
                        isEPS = true;
                    }
                } else if (!StrUtil.isEmpty(wbsId)) {
                    isEPS = (whc.isEpsNode(wbsId));
                }

                if (isEPS) {
                    boolean userHasEditEPSCostFinPrivOnWbs = upc
                            .userHasPrivOnWbs(req, uid, wbsId,
                                    "23");
                    if (userHasEditEPSCostFinPrivOnWbs) {
                        sFinancialPriv = "23";
                        privId = "23";
                    } else {
                        sFinancialPriv = "12";
                        privId = "12";
                    }
                } else {
                    privId = originalPrivId;
                }
                if (finCols != null) {
                    boolean userHasProjPriv = upc
                            .userHasPrivOnProject(req, uid, wbsId,
                                    privId);
                    boolean userHasWbsPriv = upc.userHasPrivOnWbs(req,
                            uid, wbsId, sFinancialPriv);

                    // now clean up the rows that apply, if the user has
                    // privileges, then no need to nullify
                    if (wbsId == null || (!userHasProjPriv && !userHasWbsPriv)) {
                        // the row has no project key or the user lacks the
                        // privileges, so clear the financial columns
                        for (int finCol : finCols) {
                            int colType = rowset.getMetaData()
                                    .getColumnType(finCol);
                            if (colType == Types.DOUBLE) {
                                rowset.updateDouble(finCol,
                                        Double.NaN);
                            } else if (colType == Types.INTEGER) {
                                rowset.updateInt(finCol,
                                        Integer.MIN_VALUE);
                            } else if (colType == Types.CHAR
                                    || colType == Types.VARCHAR) {
                                rowset.updateString(finCol, "-- -- --");
                            } else if (colType == Types.OTHER) {
                                Object value = rowset.getObject(finCol);
                                if (value instanceof Spread) {
                                    ((Spread) value).restrictAllValues();
                                } else if (value instanceof BaseSpread) {
                                    ((BaseSpread) value)
                                            .clearFinancialValues();
                                } else if (value instanceof BaseSpread[]) {
                                    for (BaseSpread bs : (BaseSpread[]) value) {
                                        bs.clearFinancialValues();
                                    }
                                }
                            } else {
                                LogFactory.getLogger(SecurityHelper2.class).warn(
                                        ">>>   Unchecked type: " + colType);
                            }

                        }
                        PrmRowSetMetaData rsmd = (PrmRowSetMetaData) rowset
                                .getMetaData();
                        for (int col = 1; col <= rsmd.getColumnCount(); col++) {
                            if ((rsmd.getColumnIsUDF(col) && rsmd
                                    .getColumnLogicalType(col) == 4002)
                                    || rsmd.getColumnName(col).contains(
                                            "FPType")) {
                                rowset.updateDouble(col, Double.NaN);
                            }
                        }
                    }
                }
            }// end while
        }// end try
        catch (SQLException prse) {
            throw new PhoenixException("Unable to filter financial columns", prse);
        }
    }

    /********************** APIs for clearing cost values *********************/

    /**
     * Clear the Projwbs financial columns of the rows whose project the user
     * has no privileges on
     */
    public static void clearProjwbsFinancialCols(PRequest req,
            ObjectId userId, PrmRowSet rowset) throws PhoenixException {
        clearRestrictedFinancialCols(req, userId, identifierSet, "12",
                ProjwbsDef.FLD_WbsId, rowset);
    }

    /**
     * Clear the Assignment financial columns of the rows whose project the
     * user has no privileges on
     */
    public static void clearAssignmentFinancialCols(PRequest req,
            ObjectId userId, PrmRowSet rowset) throws PhoenixException {
        clearRestrictedFinancialCols(req, userId, assignmentFinancialCols,
                "12", "WbsId", rowset);
    }

    /**
     * Clear the financial columns keyed by the project wbs of the rows whose
     * project the user has no privileges on
     */
    public static void clearProjectWbsFinancialCols(PRequest req,
            ObjectId userId, PrmRowSet rowset) throws PhoenixException {
        clearRestrictedFinancialCols(req, userId, activityWbsBoNames, "12",
                "ProjectWbsId", rowset);
    }

    /**
     * Clear the Projwbs cost columns of the rows whose project the user has no
     * privileges on
     */
    public static void clearProjwbsCostCols(PRequest req, ObjectId userId,
            PrmRowSet rowset) throws PhoenixException {
        clearRestrictedFinancialCols(req, userId, activityPeriodBoNames,
                "12", ProjwbsDef.FLD_WbsId, rowset);
    }

    public static void clearKeyFinancialCols(PRequest req, ObjectId userId,
            PrmRowSet rowset) throws PhoenixException {
        clearRestrictedFinancialCols(req, userId, wbsResourceBoNames, "12",
                ProjwbsDef.FLD_WbsId, rowset);
    }

    public static void clearRateFinancialCols(PRequest req, ObjectId userId,
            PrmRowSet rowset) throws PhoenixException {
        clearRestrictedFinancialCols(req, userId, clauseSet, "12",
                ProjwbsDef.FLD_WbsId, rowset);
    }

    /**
     * Clear the Activity financial columns of the rows whose project the user
     * has no privileges on
     */
    public static void clearActivityFinancialCols(PRequest req,
            ObjectId userId, PrmRowSet rowset) throws PhoenixException {
        clearRestrictedFinancialCols(req, userId, activityBoNames, "12",
                ProjwbsDef.FLD_WbsId, rowset);
    }

    /**
     * Clear the ActivityExpense financial columns of the rows whose project
     * the user has no privileges on
     */
    public static void clearActivityExpenseFinancialCols(PRequest req,
            ObjectId userId, PrmRowSet rowset) throws PhoenixException {
        clearRestrictedFinancialCols(req, userId, activityExpenseFinancialCols,
                "12", ActivityExpenseDef.FLD_WbsId, rowset);
    }
    
    /**
     * Clear cost values in row sets with financial privilege check
     * @param rowset
     */
    public static void clearUdfCostValues(PRequest req,
            ObjectId userId, PrmRowSet rowset) {
        if (isCurrentUserSuperUser(req))
            return;
        try {
            if (!rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFDataType)) {
                return;
            }
            if (!rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFCost)
                    && !rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFNumber)
                    && !rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFInteger)) {
                return;
            }
            AbstractUserPrivsCache upc = ServerUserPrivsCache
                    .getServerUserPrivsCache(getDbId(req));
            AbstractWbsHierCache whc = null;
            Set<String> allowedProjectIdSet = new HashSet<String>();
            Set<String> deniedProjectIdSet = new HashSet<String>();
            boolean hasGlobalCost = upc.userHasGlobalPriv(req, userId
                    .toInteger(), "62");
            String costUDT = UDFDataType.COST.toString();
            rowset.beforeFirst();
            while (rowset.next()) {
                boolean hasViewPriv = false;
                Object pid = rowset.getObject(UserDefinedFieldValueDef.FLD_ProjectId);
                String udt = rowset.getString(UserDefinedFieldValueDef.FLD_UDFDataType);
                if (!costUDT.equalsIgnoreCase(udt)) {
                    continue;
                }
                if (pid == null || pid.toString().trim().length() == 0) {
                    hasViewPriv = hasGlobalCost;
                } else {
                    if (allowedProjectIdSet.contains(pid.toString())) {
                        hasViewPriv = true;
                    } else if (deniedProjectIdSet.contains(pid.toString())) {
                        hasViewPriv = false;
                    } else {
                        if (whc == null) {
                            whc = ServerWbsHierCache.getCache(getDbId(req));
                        }
                        String wbsId = whc.findProjectOrEpsId(req, pid
                                .toString());
                        hasViewPriv = upc.userHasPrivOnProject(req, userId
                                .toInteger(), wbsId, "12");
                        if (hasViewPriv) {
                            allowedProjectIdSet.add(pid.toString());
                        } else {
                            deniedProjectIdSet.add(pid.toString());
                        }
                    }
                }
                if (!hasViewPriv) {
                    if (rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFCost)) {
                        rowset.updateDouble(
                                UserDefinedFieldValueDef.FLD_UDFCost,
                                Double.NaN);
                    }
                    if (rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFNumber)) {
                        rowset.updateDouble(
                                UserDefinedFieldValueDef.FLD_UDFNumber, 
                                Double.NaN);
                    }
                    if (rowset.columnExists(UserDefinedFieldValueDef.FLD_UDFInteger)) {
                        rowset.updateInt(
                                UserDefinedFieldValueDef.FLD_UDFInteger, 
                                0);
                    }

                }
            }

        } catch (PrmRowSetException e) {
            return;
        }

    }

    /**
	 * Check the given row set that contains UDF object names and see if the
	 * financial columns created on UDF objects needs to be cleaned up based on
	 * the Project privilege of the given user
	 */
    public static void clearUdfFinancialCols(PRequest req, ObjectId userId,
            String objName, PrmRowSet rowset) throws PhoenixException {
        // If superuser then short circuit
        if (isCurrentUserSuperUser(req)) {
            return;
        }

        BusinessObjectDef boDef = BODefFactory.getBODef(objName);

        if (boDef == null) {
            return;
        }

        /*
         * get Wbs key to verify the project privileges in case the row points
         * to something on a project
         */
        String keyColName = null;
        if (rowset.getColumnIndex(ProjwbsDef.FLD_WbsId) > 0) {
            keyColName = ProjwbsDef.FLD_WbsId;
        } else if (rowset.getColumnIndex("ProjectWbsId") > 0) {
            keyColName = "ProjectWbsId";
        }

        // find which columns are financial UDF columns
        Set<String> finCols = new HashSet<String>();
        try {
            PrmRowSetMetaData prsmd = (PrmRowSetMetaData) rowset.getMetaData();
            for (int i = 1; i <= prsmd.getColumnCount(); i++) {
                if (prsmd.getColumnIsUDF(i)
                        && prsmd.getColumnLogicalType(i) == 4002) {
                    finCols.add(prsmd.getColumnName(i));
                }
            }
        } catch (Exception e) {
            LogFactory.getLogger(SecurityHelper2.class).error(
                    "Failure clearing user defined field financial columns", e);
        }

        if (keyColName != null) {
            clearRestrictedFinancialCols(req, userId, finCols, "12",
                    keyColName, rowset);
        }
        // without a wbs key, null them out if the user doesn't have the
        // global view of financials
        else {
            AbstractUserPrivsCache upc = ServerUserPrivsCache
                    .getServerUserPrivsCache(getDbId(req));
            boolean bHasGlobalView = upc.userHasGlobalPriv(req, userId
                    .toInteger(), "62");
            if (!bHasGlobalView) {
                clearFinancialColumns(finCols, rowset);
            }
        }

    }

    /**
     * Clear all financial columns in the RoleRate rowset if the specified user
     * doesn't have the required privileges
     * 
     * @param userId
     *            Id of user to be checked
     * @param rowset
     *            Rowset to be filtered
     */
    public static void clearRoleRateCosts(PRequest req, ObjectId userId,
            PrmRowSet rowset) {
        try {
            if (rowset == null) {
                return;
            }

            AbstractUserPrivsCache upc = ServerUserPrivsCache
                    .getServerUserPrivsCache(getDbId(req));
            boolean bHasGlobalView = upc.userHasGlobalPriv(req, userId
                    .toInteger(), "62");
            if (bHasGlobalView) {
                return;
            }

            // get columns for which costs will be cleared
            rowset.beforeFirst();
            int costPerQuantity = rowset
                    .getColumnIndex(RoleRateDef.FLD_CostPerQuantity);
            int costPerQuantity2 = rowset
                    .getColumnIndex(RoleRateDef.FLD_CostPerQuantity2);
            int costPerQuantity3 = rowset
                    .getColumnIndex(RoleRateDef.FLD_CostPerQuantity3);
            int costPerQuantity4 = rowset
                    .getColumnIndex(RoleRateDef.FLD_CostPerQuantity4);
            int costPerQuantity5 = rowset
                    .getColumnIndex(RoleRateDef.FLD_CostPerQuantity5);

            while (rowset.next()) {
                rowset.updateDouble(costPerQuantity, Double.NaN);
                rowset.updateDouble(costPerQuantity2, Double.NaN);
                rowset.updateDouble(costPerQuantity3, Double.NaN);
                rowset.updateDouble(costPerQuantity4, Double.NaN);
                rowset.updateDouble(costPerQuantity5, Double.NaN);
            }
        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * clear resource cost fields if the current user doesn't have the global
     * view of financials, then clear the project resource spread costs
     * 
     * @param userId
     *            User Id
     * @param rowset
     *            Rowset to be cleaned
     */
    public static void clearResourceSpreadCosts(PRequest req,
            ObjectId userId, PrmRowSet rowset) throws PhoenixException {
        // first check the costs of enterprise Resource
        AbstractUserPrivsCache upc = ServerUserPrivsCache
                .getServerUserPrivsCache(getDbId(req));
        boolean bHasGlobalView = upc.userHasGlobalPriv(req, userId
                .toInteger(), "62");
        if (!bHasGlobalView)
            clearFinancialColumns(activityBoNames3, rowset);

        // now check the project resource cost
        clearProjectSpreadCosts(req, userId, rowset,
                ResourceDef.FLD_ProjectResourceSpread);
    }

    /**
     * clear roles spread cost fields if the current user doesn't have
     * privileges to the Role's project
     * 
     * @param userId
     *            User Id
     * @param rowset
     *            Rowset to be cleaned
     */
    public static void clearRoleSpreadCosts(PRequest req, ObjectId userId,
            PrmRowSet rowset) throws PhoenixException {
        clearProjectSpreadCosts(req, userId, rowset,
                RolesDef.FLD_ProjectRoleSpread);
    }

    /**
     * clear spread cost fields if the current user doesn't have privileges to
     * the spread's project; spreads of projects the user can't see are
     * removed
     * 
     * @param userId
     *            User Id
     * @param rowset
     *            Rowset to be cleaned
     */
    public static void clearProjectSpreadCosts(PRequest req, ObjectId userId,
            PrmRowSet rowset, String spreadColName) {
        try {
            if (rowset == null) {
                return;
            }
            int spreadColId = rowset.getColumnIndex(spreadColName);
            if (spreadColId == 0) {
                return;
            }
            AbstractUserPrivsCache upc = ServerUserPrivsCache
                    .getServerUserPrivsCache(getDbId(req));
            boolean hasResourceViewCostPriv = upc.userHasGlobalPriv(req, userId
                    .toInteger(), "62");

            AbstractWbsHierCache whc = null;

            rowset.beforeFirst();
            List<ProjectResourceRoleSpread> spreadList = new ArrayList<ProjectResourceRoleSpread>();
            Collection<String> userRootNodes = upc.getUserRootNodes(req, userId
                    .toInteger());
            while (rowset.next()) {
                boolean canViewCost = true;
                Object value = rowset.getObject(spreadColId);
                if (value instanceof ProjectResourceRoleSpread[]) {
                    ProjectResourceRoleSpread[] baseSpreads = (ProjectResourceRoleSpread[]) value;
                    if (baseSpreads.length == 0)
                        continue;
                    spreadList.clear();
                    for (ProjectResourceRoleSpread prrs : baseSpreads) {
                        Object projId = prrs.getProjectObjectId();

                        if (projId != null) {
                            if (whc == null) {
                                whc = ServerWbsHierCache.getCache(
                                        getDbId(req));
                            }
                            String wbsId = whc.findProjectOrEpsId(req,
                                    projId.toString());
                            Integer uid = userId.toInteger();
                            if (!upc.canUserSeeWbs(req, uid, wbsId,
                                    userRootNodes))
                                continue;
                            canViewCost = upc.userHasPrivOnProject(req,
                                    uid, wbsId, "12");
                        } else
                            // enterprise object
                            canViewCost = hasResourceViewCostPriv;
                        if (!canViewCost)
                            prrs.clearFinancialValues();
                        spreadList.add(prrs);
                    }
                    if (baseSpreads.length != spreadList.size())
                        rowset.updateObject(spreadColId, spreadList
                                .toArray((ProjectResourceRoleSpread[]) Array
                                        .newInstance(baseSpreads.getClass()
                                                .getComponentType(),
                                                spreadList.size())));
                }
            }
        } catch (Exception e) {
            // privileges could not be resolved, so clear the costs of every
            // spread in the rowset
            LogFactory.getLogger(SecurityHelper2.class).error(
                    "Failure filtering project spread costs", e);
            clearAllSpreadCosts(rowset, spreadColName);
        }
    }

    /**
     * Clear the financial values of every spread in the given spread column
     */
    private static void clearAllSpreadCosts(PrmRowSet rowset,
            String spreadColName) {
        try {
            int spreadColId = rowset.getColumnIndex(spreadColName);
            if (spreadColId == 0) {
                return;
            }
            rowset.beforeFirst();
            while (rowset.next()) {
                Object value = rowset.getObject(spreadColId);
                if (value instanceof ProjectResourceRoleSpread[]) {
                    for (ProjectResourceRoleSpread prrs : (ProjectResourceRoleSpread[]) value) {
                        if (prrs != null) {
                            prrs.clearFinancialValues();
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(
                    "Unable to filter financial columns", e);
        }
    }

    /**
     * In the Project Rate Page we need to remove money, and leave everything
     * else
     */
    public static void clearResourceRateFinancialCols(PRequest req,
            ObjectId userId, PrmRowSet rowset) throws PhoenixException {
        AbstractUserPrivsCache upc = ServerUserPrivsCache
                .getServerUserPrivsCache(getDbId(req));
        boolean bHasGlobalView = upc.userHasGlobalPriv(req, userId
                .toInteger(), "62");
        if (!bHasGlobalView) {
            // only users with global priv 62 can view financial columns
            clearFinancialColumns(activityStepBoNames, rowset);
        }
    }

    /**
     * Clear the Projwbs financial columns without a privilege check
     */
    public static void clearProjwbsFinancialValues(PrmRowSet rowset)
            throws PhoenixException {
        clearFinancialColumns(identifierSet, rowset);
    }

    /**
     * Clear the Assignment financial columns without a privilege check
     */
    public static void clearAssignmentFinancialValues(PrmRowSet rowset)
            throws PhoenixException {
        clearFinancialColumns(assignmentFinancialCols, rowset);
    }

    /**
     * Clear the Activity financial columns without a privilege check
     */
    public static void clearActivityFinancialValues(PrmRowSet rowset)
            throws PhoenixException {
        clearFinancialColumns(activityBoNames, rowset);
    }

    /**
     * Clear the ActivityExpense financial columns without a privilege check
     */
    public static void clearActivityExpenseFinancialValues(PrmRowSet rowset)
            throws PhoenixException {
        clearFinancialColumns(activityExpenseFinancialCols, rowset);
    }

    /**
     * Clear the Resource financial columns without a privilege check
     */
    public static void clearResourceFinancialValues(PrmRowSet rowset) throws PhoenixException {
        clearFinancialColumns(activityBoNames3, rowset);
    }

    /**
     * Clear the rate financial columns without a privilege check
     */
    public static void clearResourceRateFinancialValues(PrmRowSet rowset)
            throws PhoenixException {
        clearFinancialColumns(activityStepBoNames, rowset);
    }

    public static void clearDProjwbsFinancialCols(PRequest req,
            ObjectId userId, PrmRowSet rowset) throws PhoenixException {
        clearRestrictedFinancialCols(req, userId, activityBoNames2, "12",
                "WbsId", rowset);
    }

    public static void clearActivityDocumentFinancialCols(PRequest req, ObjectId userId,
            PrmRowSet rowset) throws PhoenixException {
        clearRestrictedFinancialCols(req, userId, activityDocumentBoNames,
                "12", "WbsId", rowset);
    }

    public static void clearActivityDetailFinancialCols(PRequest req, ObjectId userId,
            PrmRowSet rowset) throws PhoenixException {
        clearRestrictedFinancialCols(req, userId, activityDetailBoNames, "12",
                "WbsId", rowset);
    }

    public static void clearActivityDocumentFinancialValues(PrmRowSet rowset)
            throws PhoenixException {
        clearFinancialColumns(activityDocumentBoNames, rowset);
    }

    public static void clearActivityDetailFinancialValues(PrmRowSet rowset)
            throws PhoenixException {
        clearFinancialColumns(activityDetailBoNames, rowset);
    }
}
