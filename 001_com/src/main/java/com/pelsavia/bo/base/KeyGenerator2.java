package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.ActivityStepTemplateItemDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.EPSDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.UserDefinedCode;
import com.pelsavia.bo.schema.server.UserDefinedFieldType;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBDateFormatter;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.ValueListMap;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class KeyGenerator2 {

    private static final ValueListMap udfTypeMap = new ValueListMap();
    private final LDBEngine engine;

    static {
        udfTypeMap.put(ActivityDef.ACTIVITY_BO_NAME, UDFBusinessObjectType.ACTIVITY);
        udfTypeMap.put(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME, UDFBusinessObjectType.ACTIVITY_EXPENSE);
        udfTypeMap.put(ActivityStepDef.ACTIVITYSTEP_BO_NAME, UDFBusinessObjectType.ACTIVITY_STEP);
        udfTypeMap.put(ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_BO_NAME, UDFBusinessObjectType.ACTIVITY_STEP_TEMPLATE_ITEM);
        udfTypeMap.put(AssignmentDef.ASSIGNMENT_BO_NAME, UDFBusinessObjectType.ASSIGNMENT);
        // ValueListMap keeps several values under one key, as contains(sBOName, boType) shows. So
        // a second put adds another allowed type. Assignment allows both ASSIGNMENT and RESOURCE,
        // and "Project" allows PROJECT and WBS.
        udfTypeMap.put(AssignmentDef.ASSIGNMENT_BO_NAME, UDFBusinessObjectType.RESOURCE);
        udfTypeMap.put(EPSDef.EPS_BO_NAME, UDFBusinessObjectType.PROJECT);
        udfTypeMap.put("Project", UDFBusinessObjectType.PROJECT);
        udfTypeMap.put("Project", UDFBusinessObjectType.WBS);
        udfTypeMap.put(ProjectIssueDef.PROJECTISSUE_BO_NAME, UDFBusinessObjectType.PROJECT_ISSUE);
        udfTypeMap.put(ResourceDef.RESOURCE_BO_NAME, UDFBusinessObjectType.RESOURCE);
        udfTypeMap.put("WBS", UDFBusinessObjectType.WBS);
        udfTypeMap.put(WPDocumentDef.WPDOCUMENT_BO_NAME, UDFBusinessObjectType.WORK_PRODUCTS_AND_DOCUMENTS);
        udfTypeMap.put(RiskDef.RISK_BO_NAME, UDFBusinessObjectType.PROJECT_RISK);
        udfTypeMap.put(ActivityDocumentDef.ACTIVITYDOCUMENT_BO_NAME, UDFBusinessObjectType.WORK_PRODUCTS_AND_DOCUMENTS);
    }

    /**
     * Creates and instance of the KeyGenerator2
     */
    public KeyGenerator2(final LDBEngine engine) {
        this.engine = engine;
    }

    /**
     * Build the ObjectId list for splicing in a SQL statement
     */
    public String buildObjectIdList(final BusinessObject[] BOs) throws PhoenixException {
        if (BOs == null || BOs.length == 0)
            return null;

        ObjectId[] objIds = new ObjectId[BOs.length];
        for (int i = 0; i < BOs.length; i++) {
            objIds[i] = BOs[i].getObjectId();
        }
        // All the ids are rendered through the first object's definition, so the array should hold
        // a single business object type. Null or empty input returns null, not an empty list.
        return BOs[0].getBODef().objectIdsToString(objIds);
    }

    /**
     * Build the where clause for splicing in a SQL statement
     */
    public String buildWhereClause(final BusinessObject[] BOs, final List<PrmBindParam> bindParams) throws PhoenixException {
        if (BOs == null || BOs.length == 0)
            return null;

        ObjectId[] objIds = new ObjectId[BOs.length];
        StringBuilder sb = new StringBuilder();
        String or = "";
        // Every id is rendered through the definition of BOs[0], so all the objects are expected
        // to share one definition. bindParams receives whatever parameters objectIdToString adds,
        // in order.
        for (int i = 0; i < BOs.length; i++) {
            sb.append(or);
            objIds[i] = BOs[i].getObjectId();
            String tmpStr = BOs[0].getBODef().objectIdToString(objIds[i], bindParams);
            sb.append('(');
            sb.append(tmpStr);
            sb.append(')');
            or = " OR ";
        }

        // Only a multi-row OR list is wrapped in outer parentheses, so the result can be combined
        // with AND. For example, two objects give "((a) OR (b))".
        if (BOs.length > 1) {
            return '(' + sb.toString() + ')';
        }
        else {
            return sb.toString();
        }
    }

    /**
     * Validate whether the UDF business object type is allowed for the given
     * business object name.
     */
    public void validateUdfBoType(final String sBOName, final UDFBusinessObjectType boType)
            throws PhoenixException {
        // Throws unless this exact name and type pair was registered in the static map.
        if (!udfTypeMap.contains(sBOName, boType)) {
            throw new BusinessRuleException("Mismatched UDF business object type "
                                            + boType + " for bo: " + sBOName);
        }
    }

    /**
     * Validate whether the UDF column type matches the expected column type.
     */
    public void validateUdfDataType(final int iColumnType, final int iExpectedColumnType)
            throws PhoenixException {
        if (iColumnType != iExpectedColumnType) {
            throw new BusinessRuleException("Mismatched UDF data type. ColumnType: "
                                            + iColumnType + " ExpectedType: " + iExpectedColumnType);
        }
    }

    /**
     * If a BO field value is empty or whitespace, add the field into the BOFieldException error list.
     *
     */
    public BOFieldException requireNonEmptyField(
            final BusinessObject bo,
            final int iFieldIndex,
            final String sFieldName,
            BOFieldException bfe) throws PhoenixException {

        String sValue = bo.getString(iFieldIndex);
        if (sValue == null || sValue.trim().length() <= 0) {
            String sError = "The field " + sFieldName + " should have a non-empty value.";
            bfe = BOFieldException.addFieldError(bfe, sFieldName, sError);
        }
        return bfe;
    }

    /**
     * UDFCodeId should refer to a UDFCode that belongs to the UserDefinedFieldType with an ObjectId 
     * specified by oUDFTypeId.
     */
    public void validateUdfCodeBelongsToType(
            final PTransaction pTran,
            final ObjectId oUDFTypeId,
            final ObjectId oUDFCodeId) throws PhoenixException {
        String errormsg = null;

        try {
            UserDefinedCode udfCode = (UserDefinedCode) ServerDAOFactory.getInstance().getDAO(UserDefinedCode.class)
                .load(pTran, "ShortName,UDFTypeId", oUDFCodeId); 
            // A code that belongs to the expected type returns at once. Every other path ends in
            // an exception.
            if (oUDFTypeId.equals(udfCode.getUDFTypeId())) return;
            UserDefinedFieldType udfType = (UserDefinedFieldType) ServerDAOFactory.getInstance().getDAO(UserDefinedFieldType.class)
                .load(pTran, UserDefinedFieldTypeDef.FLD_UDFTypeLabel, oUDFTypeId);
            errormsg = "The UDFCode " + udfCode.getShortName() + " [" + oUDFCodeId + "] does not belong to UDFType " + udfType.getUDFTypeLabel() + " [" + oUDFTypeId + "]."; 
        } catch (Exception e) {
        	 UserDefinedFieldType udfType = (UserDefinedFieldType) ServerDAOFactory.getInstance().getDAO(UserDefinedFieldType.class)
                .load(pTran, UserDefinedFieldTypeDef.FLD_UDFTypeLabel, oUDFTypeId);
            throw new BusinessRuleException("The value provided for [" + udfType.getUDFTypeLabel() + "] is no longer valid.", e);
        }
        throw new BusinessRuleException(errormsg);
    }

    /**
     * Strips the "UDF_" or "UDF:" prefix from the UDF field name.
     *
     * @param udfFieldName The UDF physical field name,
     *
     * @return the rest of the field name after the prefix,
     *         or null, if fieldName does not have the prefix
     */
    public String getUdfIdFromFieldName(final String udfFieldName) {
        if (udfFieldName != null &&
                (udfFieldName.startsWith("UDF_") || udfFieldName.startsWith("UDF:"))) {
            // Both prefixes are four characters long, so "UDF_120" gives "120".
            return udfFieldName.substring(4);
        }
        else {
            return null;
        }
    }

    /**
     * Gets a comma-separated list of the numeric UDF ids found in the column
     * names of the row set, for example "50,100,200".
     *
     * @param prsUDF PrmRowSet whose column names are checked for UDF ids
     */
    public String getUdfIdList(final PrmRowSet prsUDF) throws PhoenixException {
        StringBuilder sb = new StringBuilder();
        try {
            ResultSetMetaData prsmd = prsUDF.getMetaData();

            for (int column = 1; column <= prsmd.getColumnCount(); column++) {
                String sColumnName = prsmd.getColumnName(column);
                String id = getUdfIdFromFieldName(sColumnName);

                if (id != null) {
                    try {
                        // Columns whose suffix is not an integer are skipped silently. Any
                        // metadata failure is rethrown as PhoenixException. If no UDF columns are
                        // found, the result is an empty string.
                        int n = Integer.parseInt(id);
                        if (sb.length() > 0) {
                            sb.append(',');
                        }
                        sb.append(n);
                    }
                    catch (Exception e) {}
                }
            }
        }
        catch (Exception e) {
            throw new PhoenixException(e.getMessage(), e);
        }
        return sb.toString();
    }

    /**
     * Returns the unique constraints defined for the BO.
     */
    public UniqueConstraintDef[] getUniqueConstraints2(final BusinessObject bo) {
        return bo.getBODef().getUniqueConstraints();
    }

    /**
     * Get the localized field name for the given business object and field ID
     */
    public String getLocalizedFieldName(
            final PTransaction pTran,
            final BusinessObjectDef boDef,
            final int fieldId) {

        String sFieldName = boDef.getFieldName(fieldId);
        String sKey = "fld." + boDef.getBOName() + "." + sFieldName;
        return pTran.getStringLocalizer().getLocalString(sKey);
    }

    /**
     * Get the localized business object field name for the given business object and field ID
     */
    public String getLocalizedBoFieldName(final PTransaction pTran,
                                             final BusinessObject bo,
                                             final int fieldId) {
        try {
            String boName = bo.getBODef().getBOName();
            if (boName.equals(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_BO_NAME)) {
                return getLocalizedUdfFieldName(pTran, bo.getBODef(), ((UserDefinedFieldType) bo).getUDFBusinessObjectType().toString(), fieldId);
            }
            else if (boName.equals(ProjwbsDef.PROJWBS_BO_NAME) && fieldId == 53) {
                return getLocalizedProjwbsFieldName(pTran, bo.getBODef(), ((Projwbs) bo).getProjwbsType().toString(), fieldId);
            }
            else {
                return getLocalizedFieldName(pTran, bo.getBODef(), fieldId);
            }
        }
        catch (PhoenixException e) {
            return getLocalizedFieldName(pTran, bo.getBODef(), fieldId);
        }
    }

    /**
     * Get the localized Projwbs field name for the given business object, projwbs type and field id
     */

    public String getLocalizedProjwbsFieldName(
            final PTransaction pTran,
            final BusinessObjectDef boDef,
            final String projwbsBOType,
            final int fieldId) {

        String sFieldName = boDef.getFieldName(fieldId);
        // The key has the form "fld.<BO>.<type>.<field>".
        String sKey = "fld." + boDef.getBOName() + "." + projwbsBOType + "." + sFieldName;
        return pTran.getStringLocalizer().getLocalString(sKey);
    }

    /**
     * Get the localized field name for the given business object, UDF business object type and field ID
     */

    public String getLocalizedUdfFieldName(
            final PTransaction pTran,
            final BusinessObjectDef boDef,
            final String udfBOType,
            final int fieldId) {

        String sFieldName = boDef.getFieldName(fieldId);
        String sKey = "fld." + boDef.getBOName() + "." + udfBOType + "." + sFieldName;
        return pTran.getStringLocalizer().getLocalString(sKey);
    }

    /**
     * Gets the localized field names in the unique constraint as a
     * comma-separated string.
     */
    public String getLocalizedUniqueConstraintFields(final PTransaction pTran, final UniqueConstraintDef uc) {
        StringBuilder sb = new StringBuilder();
        int[] fieldIds = uc.getFieldIds();
        for (int i = 0; i < fieldIds.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(getLocalizedFieldName(pTran, uc.getBODef(), fieldIds[i]));
        }
        return sb.toString();
    }

    /**
     * Returns true if a sequence number fields changed.
     * The logic currently is to check each field in the sequence number
     * definition to see if it is changed. If one field is changed, it simply
     * returns true.
     *
     */
    public boolean isSequenceFieldChanged(final SequenceNumberDef snDef, final BusinessObject bo) {
        int[] fieldIds = snDef.getFieldIds();
        for (int fieldId : fieldIds) {
            if (bo.isFieldChanged(fieldId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a SQL query that selects existing values of the unique field which
     * match the values of the given business objects.
     *
     * @param uc  The unique constraint of the source business object.
     *
     * @param uc2 The unique constraint of the target business object, the table of
     *            which is selected from.
     *
     * @param bos An array of business objects to check unique constraints for.
     *
     * @param iStartIndex Start index of the bos array to build the SQL statement.
     *
     * @param iEndIndex   End index (exclusive) of the bos array to build the SQL statement.
     *
     * @param dbType The type of DB currently used.
     *
     * @return the SQL statement.
     */
    public String buildUniqueCheckSql(
            final UniqueConstraintDef uc,
            final UniqueConstraintDef uc2,
            final BusinessObject[] bos,
            final int iStartIndex,
            final int iEndIndex,
            final DBType dbType) throws PhoenixException {
        StringBuilder sb = new StringBuilder();

        BusinessObjectDef boDef2 = uc2.getBODef();
        String sTargetFieldname = boDef2.getPhysicalFieldName(uc2.getUniqueFieldId());
        BusinessObjectDef boDef = uc.getBODef();

        int iUniqueFieldType = boDef.getFieldType(uc.getUniqueFieldId());
        int[] scopeFieldIds = uc.getScopeFieldIds();
        String ucFilter = uc.getWhereClause();

        // Projwbs queries get the NO_EXPAND optimizer hint. Every other object gets a plain SELECT
        // DISTINCT.
        if (ProjwbsDef.PROJWBS_BO_NAME.equals(boDef.getBOName())) {
            sb.append("SELECT /*+ NO_EXPAND */ DISTINCT ");
        } else {
            sb.append("SELECT DISTINCT ");
        }
        sb.append(sTargetFieldname);

        // With a constraint filter, the FROM and WHERE text comes from CalculateEngineImpl, built
        // over the source table. Otherwise the target table is queried directly. Either way, " AND
        // (" or " WHERE (" opens the group that the final ')' closes.
        if (ucFilter != null) {
            Set<String> fromTableSet = new HashSet<String>(2);
            fromTableSet.add(boDef.getTableName());
            final CalculateEngineImpl calcEngine = new CalculateEngineImpl(this.engine, boDef);
            String ucFilterSQL = calcEngine.buildFromAndWhereClause(ucFilter, fromTableSet, new HashSet<String>(), false);
            sb.append(ucFilterSQL);
            sb.append(" AND (");
        } else {
            sb.append(" FROM ");
            sb.append(boDef2.getTableName());
            sb.append(" WHERE (");
        }

        // Batch mode is used only when the source and target constraints are the same object, more
        // than one row is being checked, and every key field of the target has type 4006. If any
        // key field has another type, the self-exclusion clause is not built.
        boolean bIsInBatchMode = uc == uc2 && (iEndIndex - iStartIndex) > 1;
        int[] iKeyIds2 = null;
        if (bIsInBatchMode) {
            iKeyIds2 = boDef2.getKeyFieldIds();
            for (int element : iKeyIds2) {
                int iFieldType = boDef2.getFieldType(element);
                if (4006 != iFieldType) {
                    bIsInBatchMode = false;
                    break;
                }
            }
        }

        // The key exclusion clauses are gathered apart from the main OR list and appended after
        // its closing parenthesis. The result looks like "(...) OR (...)) AND NOT (k = 1) AND NOT
        // (k = 2)", so every row in the batch is kept out of its own duplicate search.
        StringBuilder sbKey = new StringBuilder(" ");
        for (int i = iStartIndex; i < iEndIndex; i++) {
            if (i > iStartIndex)
                sb.append(" OR ");

            if (bIsInBatchMode) {
                // exclude the rows being checked themselves
                sbKey.append(" AND NOT (");
                for (int j = 0; j < iKeyIds2.length; j++) {
                    if (j > 0)
                        sbKey.append(" AND ");

                    // Key values are read by field name from the source object, while the physical
                    // column names come from the target definition. In batch mode the two
                    // definitions are the same.
                    Object kv = bos[i].getObject(boDef2.getFieldName(iKeyIds2[j]));
                    sbKey.append(boDef2.getPhysicalFieldName(iKeyIds2[j]));
                    if (kv == null) {
                        sbKey.append(" IS NULL");
                    } else {
                        sbKey.append(" = ");
                        // Key values are spliced in with toString and are not quoted. That fits
                        // only because batch mode requires every key field to be type 4006.
                        sbKey.append(kv.toString());
                    }
                }
                sbKey.append(')');
            }

            sb.append('(');
            
            Object v = bos[i].getObject(uc.getUniqueFieldId());
            
            // A null unique value becomes "IS NULL", because "= NULL" never matches in SQL.
            if(v == null)
            {
                //When we have a null value for unique field append "IS NULL"
                sb.append(sTargetFieldname);
                sb.append(" IS NULL");
            }
            else if (iUniqueFieldType == 4010 ||
                    iUniqueFieldType == 4011) {
                // Ensure case insensitivity on unique checks on text fields.
                sb.append("LOWER(");
                sb.append(sTargetFieldname);
                sb.append(") = '");
                sb.append(StrUtil.escapeSqlString
                          (bos[i].getString(uc.getUniqueFieldId()).toLowerCase()));
                sb.append('\'');
            } else if (iUniqueFieldType == 4001 ||
                       iUniqueFieldType == 4015 ||
                       iUniqueFieldType == 4016) {
                // we need to convert the java date to a db date with a different format
                Date tempDate = bos[i].getDate(uc.getUniqueFieldId());
                String sDate = DBDateFormatter.getDBLiteralDateString(tempDate, dbType);
                sb.append(sTargetFieldname);
                sb.append(" = ");
                sb.append(sDate);
            } else {
                sb.append(sTargetFieldname);
                sb.append(" = ");
                sb.append(bos[i].getString(uc.getUniqueFieldId()));
            }
            // Scope fields narrow the match to rows sharing the same scope values. Only type 4001
            // is treated as a date here, unlike the unique field, which also treats 4015 and 4016
            // as dates.
            if (scopeFieldIds != null) {
                for (int scopeFieldId : scopeFieldIds) {
                    int iScopeFieldType = boDef.getFieldType(scopeFieldId);
                    sb.append(" AND ");
                    sb.append(boDef.getPhysicalFieldName(scopeFieldId));
                    // v is reused here, so the unique field value is no longer available after the
                    // first scope field.
                    v = bos[i].getObject(scopeFieldId);
                    if (v == null ) {
                        sb.append(" IS NULL");
                    }
                    else if (iScopeFieldType == 4010 ||
                             iScopeFieldType == 4011) {
                        sb.append(" = '").append(
                            StrUtil.escapeSqlString(v.toString())
                        ).append('\'');
                    } else if (iScopeFieldType == 4001 ) {
                        sb.append(" = ").append(
                            DBDateFormatter.getDBLiteralDateString((java.util.Date) v, dbType)
                        );
                    } else {
                        sb.append(" = ").append(v.toString());
                    }
                }
            }
            sb.append(')');  // the unique field clause
        }
        sb.append(')');

        if (bIsInBatchMode) {
            sb.append(sbKey.toString());
        }

        return sb.toString();
    }

    /**
     * Is the unique field value changed by the user?
     */
    public boolean isUniqueValueChanged(
            final UniqueConstraintDef uc,
            final BusinessObject bo1,
            final BusinessObject bo2)
            throws PhoenixException {

        int[] fieldIds = uc.getFieldIds();
        BusinessObjectDef boDef = uc.getBODef();
        for (int fieldId : fieldIds) {
            Object v1 = bo1.getObject(fieldId);
            Object v2 = bo2.getObject(fieldId);
            if (v1 == null) {
                if (v2 == null) {
                    continue;
                } else {
                    return true;
                }
            }

            // A null v1 with a null v2 counts as unchanged, and a null v1 with a non-null v2
            // counts as changed. When v1 is non-null, text types compare case-insensitively,
            // matching the LOWER() used in buildUniqueCheckSql. Other types use equals.
            int iUniqueFieldType = boDef.getFieldType(fieldId);
            if (iUniqueFieldType == 4010 ||
                    iUniqueFieldType == 4011) {
                if (v2 == null)
                    return true;

                if (!v1.toString().equalsIgnoreCase(v2.toString()))
                    return true;

            } else {
                if (!v1.equals(v2)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Given the key of the business object, get the id of its
     * owning project
     *
     * @param objId the key of the business object
     * @param sTableName name of the database table
     * @param sIdFieldName name of database column that has the keys
     */

    public ObjectId getProjectIdForKey(
            final Object objId,
            final String sTableName,
            final String sIdFieldName) throws PhoenixException {
	
        // objId is concatenated straight into the SQL, so callers pass a numeric key. Only the
        // first row's proj_id is used. No row found raises PhoenixException.
        String sQuery = "select proj_id from "+sTableName+" where "+sIdFieldName+" = "+objId;

        try{
            ResultSet rs = engine.executeSelect(sQuery);
            if (rs.next()) {
                ObjectId projId = new ObjectId(rs.getInt(1));
                rs.close();
                return projId;
            }
            else {
                rs.close();
                throw new PhoenixException("Project ObjectId cannot be gotten with the given ObjectId for table " + sTableName);
            }
        } catch (SQLException ex) {
            throw new PhoenixException("Project ObjectId cannot be gotten with the given ObjectId for table " + sTableName, ex);
        } catch (IOException ioe) {
            throw new PhoenixException("Project ObjectId cannot be gotten with the given ObjectId for table " + sTableName, ioe);
        }

    }

    /**
     * Given the wbs id of a project, get the id of the project.
     *
     */
    public ObjectId getProjectIdForWbs(final Object wbsId) throws PhoenixException {
		try {
			return getProjectIdForKey(wbsId, "projwbs","wbs_id");
		} catch (Exception ex) {
			BOFieldException boe = new BOFieldException("ProjectId,WbsId", "Can not get the ProjectId with the given WbsId: "+ wbsId);
			boe.initCause(ex);
			throw boe;
		}
    }

    /**
     * Given a project ObjectId, return the matching WBS BusinessObject
     *
     */
    public Projwbs getProjectWbs(final PTransaction pTran, final ObjectId projId)
            throws PhoenixException {
        BusinessObject[] wbs = null;

        // A null projId skips the lookup and throws BOFieldException. A projId with no matching
        // project row throws UnknownObjectIdException. This method never returns null.
        if (projId != null) {
            wbs = pTran.getCachedBusinessObjects(ProjwbsDef.PROJWBS_BO_NAME,
                                                 "WbsId,ProjwbsType,ProjectId,IsTemplate",
                                                 "ProjectFlag='Y' AND ProjectId=" + projId);
        }

        if (wbs != null && wbs.length > 0) {
            return (Projwbs) wbs[0];
        }
        else {
            String sError;
            if (projId != null) {
                sError = pTran.getStringLocalizer().getFormattedLocalString("err.ProjIdDoesNotExist", projId.toString());
                throw new UnknownObjectIdException(ProjwbsDef.FLD_ProjectId, sError);
            } else {
                sError = pTran.getStringLocalizer().getLocalString("err.ProjIdShouldNotBeNull");
                throw new BOFieldException(ProjwbsDef.FLD_ProjectId, sError);
            }
        }
    }

    /**
     * Return whether projectProjectId is a direct or indirect child 
     * of the EPS with epsProjectId.
     *
     * @param pTran PTransaction
     * @param epsProjectId ObjectId of the EPS.
     * @param projectProjectId ObjectId of the project.
     * @return boolean True if the project is in the hierarchy, otherwise false.
     */
    public boolean isProjectInEps(
        final PTransaction pTran,
        final ObjectId epsProjectId,
        final ObjectId projectProjectId)
        throws PhoenixException {

        Projwbs	project = getProjectWbs(pTran, projectProjectId);
        Projwbs eps = getProjectWbs(pTran, epsProjectId);
     
        ServerWbsHierCache wbsCache = ServerWbsHierCache.getCache(pTran.getDBID());

        ObjectId epsWbsId = eps.getWbsId();
        // The walk starts at the project's parent, so a project never counts as its own EPS. It
        // stops when getParentWbsId returns null, which happens at the root or on a load failure.
        ObjectId searchTarget = getParentWbsId(pTran, project.getWbsId(), wbsCache);
        boolean isInHiearchy = false;

        while (searchTarget != null) {
           if (epsWbsId.equals(searchTarget)) {
               isInHiearchy = true;
               break;
           } 
	   searchTarget = getParentWbsId(pTran, searchTarget, wbsCache);
        }
        return isInHiearchy;
    }

    /**
     * Returns the parent WBS id of the given WBS, loading the WBS into the
     * hierarchy cache when it is not cached yet. Returns null if it cannot be found.
     */
    public ObjectId getParentWbsId(
        final PTransaction pTran,
        final ObjectId childId,
        final ServerWbsHierCache wbsCache) {
        if (childId == null) {
            return null;
        }
        // On a cache miss, the WBS is loaded and written into the cache so the next lookup is a
        // hit. A root WBS keeps returning null and is loaded again on every call.
        ObjectId parentId = wbsCache.getParentObjectId(pTran.getRequest(), childId);
        if (parentId == null) {
            Projwbs child = null;
            try {
                child = (Projwbs) ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(
                    pTran,
                    "WbsId,ObsId,ParentWbsId,ShortName,ProjectId,ProjwbsType",
                    childId);
                if (child != null) {
                    parentId = child.getParentWbsId();
                    ProjwbsType type = child.getProjwbsType();
		    
		    wbsCache.updateWbsData(pTran.getRequest(), child.getWbsId().toString(),
				    parentId == null ? null : parentId.toString(), child.getShortName(), 
				    child.getProjectId().toString(), child.getObsId().toString(),
				    ProjwbsType.PROJECT == type || ProjwbsType.EPS == type,
				    ProjwbsType.EPS == type);
                }
            } catch (PhoenixException e) {
		parentId = null;
	    }
        }
        return parentId;
    }
    
    /**
     * Given a project ObjectId, return the ObjectId of its project WBS
     */
    public ObjectId getProjectWbsId(final PTransaction pTran, final ObjectId projId) throws PhoenixException {
        Projwbs wbs = getProjectWbs(pTran, projId);
        if (wbs != null) {
            return wbs.getObjectId();
        }
        else {
            return null;
        }
    }

    /**
     * Sync ProjectId, WbsId, and ActivityId values, if any one field is changed
     * Verify value of BOFieldException and return
     */
    public BOFieldException syncProjectWbsAndActivity(final PTransaction pTran, final BusinessObject bo,
            final int projIdIndex, final int wbsIdIndex, final int actIndex, BOFieldException bfe) throws PhoenixException {
        try {
            ObjectId projId;
            // The precedence is ActivityId, then WbsId, then ProjectId. The first changed,
            // non-null field decides the others. A negative index means that field does not exist
            // on this object.
            if (actIndex >= 0 && bo.isFieldChanged(actIndex) && bo.getValue(actIndex) != null) {
                ObjectId activityId = (ObjectId) bo.getValue(actIndex);
                Activity act = getActivityOrFail(pTran, activityId);
                if (wbsIdIndex >= 0)
                    bo.setValue(wbsIdIndex, act.getWbsId());
                projId = act.getProjectId();
                bo.setValue(projIdIndex, projId);
            }
            else if (wbsIdIndex >= 0 && bo.isFieldChanged(wbsIdIndex) && bo.getValue(wbsIdIndex) != null) {
                projId = getProjectIdForWbs(bo.getValue(wbsIdIndex));
                bo.setValue(projIdIndex, projId);
                if (actIndex >= 0)
                    bo.setValue(actIndex, null);
            }
            else if (bo.isFieldChanged(projIdIndex) && bo.getValue(projIdIndex) != null) {
                if (wbsIdIndex >= 0) {
                    projId = (ObjectId) bo.getValue(projIdIndex);
                    bo.setValue(wbsIdIndex, getProjectWbsId(pTran, projId));
                }
                if (actIndex >= 0)
                    bo.setValue(actIndex, null);
            }

            // WbsId
            if (wbsIdIndex >= 0 && bo.isFieldChanged(wbsIdIndex) && !bo.isFieldChanged(projIdIndex) && bo.getValue(wbsIdIndex) == null) {
                // WbsId was set to null while ProjectId is unchanged:
                // use the project WbsId instead
                projId = (ObjectId) bo.getOriginalValue(projIdIndex);
                bo.setValue(wbsIdIndex, getProjectWbsId(pTran, projId));
                if (actIndex >= 0)
                    bo.setValue(actIndex, null);    // ActivityId is null too
            }

            // Manual project fields check at the end, after all fields are
            // synched in. These fields can not be set manually.
            bfe = validateProjectFieldUnchanged(pTran, bo, projIdIndex, bfe);
        }
        catch (BOFieldException ex) {
            bfe = ex;
        }

        return bfe;
    }

    public BOFieldException syncProjectAndActivityFields(final PTransaction pTran, final BusinessObject bo,
            final int projIdIndex, final int actIdIndex, BOFieldException bfe) throws PhoenixException {
        return syncProjectWbsAndActivity(pTran, bo, projIdIndex, -1, actIdIndex, bfe);
    }

    /**
     * Manual project fields check at the end, after all fields are synched in. 
     * These fields can not be set manually.
     */
    public BOFieldException validateProjectFieldUnchanged(
        final PTransaction pTran, 
        final BusinessObject bo, 
        final int projIdIndex,
        BOFieldException bfe) throws PhoenixException {

        if (bo.isFieldChanged(projIdIndex)) {
            // Only CreateEngine may set ProjectId. Any other caller gets an error, reported on
            // WbsId when the target is an EPS and on ProjectId otherwise.
            if (!engine.getCalledByCreateEngine()){
                // this is not called by createEngine, then it is not allowed
                // to change the ProjectId or wbsId directly.
                // But CreateEngine can set the projectId directly
                String sMsg = "err.ProjwbsProjectCannotChange";
                // This throws if the new ProjectId is null or unknown.
                Projwbs projeps = getProjectWbs(pTran, (ObjectId) bo.getValue(projIdIndex));
                if (ProjwbsType.EPS == projeps.getProjwbsType()){
                    sMsg = "err.ProjwbsEPSCannotChange";
                }
                String sError = pTran.getStringLocalizer().getLocalString(sMsg);
                if (ProjwbsType.EPS == projeps.getProjwbsType()){
                    bfe = BOFieldException.addFieldError(bfe, ProjwbsDef.FLD_WbsId, sError);
                }else{
                    bfe = BOFieldException.addFieldError(bfe, ProjwbsDef.FLD_ProjectId, sError);
                    
                }
            }
            else if (bo.getValue(projIdIndex) == null){
                // projectId can not be null
                String sError = pTran.getStringLocalizer().getLocalString("err.ProjwbsProjectIdIsNull");
                bfe = BOFieldException.addFieldError(bfe, ProjwbsDef.FLD_ProjectId, sError);
            }
        }

        return bfe;
    }

    public BOFieldException syncProjectAndWbsFields(final PTransaction pTran, final BusinessObject bo,
            final int projIdIndex, final int wbsIdIndex, BOFieldException bfe) throws PhoenixException {
        return syncProjectWbsAndActivity(pTran, bo, projIdIndex, wbsIdIndex, -1, bfe);
    }

    /**
     * Given a EPS Wbs Id, get a collection of all children (direct and
     * indirect) Wbs Id. The children should be EPS objects.
     *
     * @param values The collection to contain the resulting WBS Ids. 
     */
    public void collectEpsDescendantWbsIds(final PTransaction pTran, final int epsWBSId, Collection<Number> values) {
        if (values == null)  {
            return;
        }
        // Negative ids are ignored. The recursion visits each EPS child depth-first and adds every
        // WbsId to values. Failures are logged rather than thrown, so the result may be partial.
        if (epsWBSId < 0) {
            return; 
        }
        String filter = "ParentWbsId=" + epsWBSId + " and ProjectFlag= 'Y' and ProjectProjectFlag = 'N'";
        try {
            PrmRowSet rs =  ServerDAOFactory.getInstance().getDAO(Projwbs.class).loadPrmRowSet(
                pTran,
                "WbsId,ObsId,ParentWbsId,ShortName,ProjectId,ProjwbsType",
                filter);
            while (rs.next()) {
                Number wbsid = null;
                try {
                    wbsid = (Number)rs.getObject(ProjwbsDef.FLD_WbsId);
                } catch (PrmRowSetException e) {
                    LogFactory.getLogger(KeyGenerator2.class).error("Failure getting all eps children of eps " + epsWBSId, e);
		}

                if (wbsid != null) {
                    values.add(wbsid);
                    collectEpsDescendantWbsIds(pTran, wbsid.intValue(), values);
                }
            }
        } catch (PhoenixException e) {
            LogFactory.getLogger(KeyGenerator2.class).error("Failure getting all eps children of eps " + epsWBSId, e);
        } catch (PrmRowSetException e) {
            LogFactory.getLogger(KeyGenerator2.class).error("Failure getting all eps children of eps " + epsWBSId, e);
        }
    }

    /**
     * Return the GlobalPreferences business object.
     */
    public GlobalPreferences getGlobalPreferences(final PTransaction pTran) throws PhoenixException {
        final GlobalCache cache = GlobalCacheContainer.getGlobalCache(pTran.getDBID());
        return cache.getGlobalPreferences(pTran);
    }

    public Activity getActivityOrFail(final PTransaction pTran, final ObjectId oid) throws PhoenixException {
        final Activity act = (Activity)pTran.getCachedBusinessObject(ActivityDef.ACTIVITY_BO_NAME,
                                 "ActivityId,WbsId,ProjectId,ObsId,IsTemplate", oid);
        if (act == null) {
            String sError = pTran.getStringLocalizer().getFormattedLocalString("err.ActivityDoesNotExist", oid.toString());
            throw new UnknownObjectIdException(ActivityDef.FLD_ActivityId, sError);
        }
        return act;
    }

    public Projwbs getWbsOrFail(final PTransaction pTran, final ObjectId wbsId) throws PhoenixException {
        final Projwbs wbs = (Projwbs)pTran.getCachedBusinessObject(ProjwbsDef.PROJWBS_BO_NAME,
                                 "WbsId,ProjectId,ObsId,IsTemplate", wbsId);
        if (wbs == null) {
            String sError = pTran.getStringLocalizer().getFormattedLocalString("err.ProjwbsDoesNotExist", wbsId.toString());
            throw new UnknownObjectIdException(ProjwbsDef.FLD_WbsId, sError);
        }
        return wbs;
    }

    /**
     * Initialize the New Id.
     *
     * Assumes that the primary key consists of a single field.
     *
     * @param  boDef  the business object definition for which the primary key is generated.
     */
    public ObjectId getNextObjectId(final BusinessObjectDef boDef) throws PhoenixException {
        String[] primaryKeyNames = boDef.getKeyPhysicalFieldNames();

        // Composite keys are rejected. A table prefix such as "task.task_id" is cut down to
        // "task_id".
        if (primaryKeyNames.length != 1)
            throw new PhoenixException("New ObjectId only supported for single part keys. BODef: " + boDef.getBOName());

        String primaryKeyName = primaryKeyNames[0];
        int i = primaryKeyName.indexOf('.');
        if (i >= 0)
            primaryKeyName = primaryKeyName.substring(i+1);

        // The table name is upper-cased here and lower-cased again in nextKeyFor, so the key name
        // comes out as, for example, "task_task_id".
        return nextKeyFor(engine.getDBID(), boDef.getTableName().toUpperCase(), primaryKeyName);
    }

    /**
     * Method for returning the next available number for a given table and column.
     *
     * @param dbID - ID of database
     * @param tableName - the table in which the key is being added
     * @param primaryKeyName - the physical field name of the field being generated
     * @return       the newly selected Object Id
     */
    public ObjectId nextKeyFor(final String dbID, final String tableName, final String primaryKeyName)
            throws PhoenixException {
        return new ObjectId(
            SubSystemFacadeFactory.getSubSystemFacade(dbID).getNextKey(tableName.toLowerCase() + "_" + primaryKeyName));
    }

    /* a static list of fields that used when checking if an actual period is empty or not. */
    private static final int[] actualFieldIds = { 13, 12, 11, 10, 9, 8, 14, 15, 16, 17 };

    /**
     * Returns the index of the first field that is not zero, or -1 if all of the fields are zero.
     */
    public int indexOfFirstNonZeroField(final BusinessObject bo, final int[] fields)
            throws PhoenixException {
        for (int i = 0; i < fields.length; i++) {
            Object value = bo.getValue(fields[i]);
            if (value != null) {
                // Only PrmNumber values are tested. Nulls and non-numeric values count as zero.
                // DoubleType.EQ is used for the comparison, not exact equality.
                if (PrmNumber.class.isAssignableFrom(value.getClass())) {
                    if (!DoubleType.EQ((double) 0.0, ((PrmNumber)value).doubleValue())) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Returns the index of the first field that is changed, or -1 if none of the
     * fields are changed.
     */
    public int indexOfFirstChangedField(final BusinessObject bo, final int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            if (bo.isFieldChanged(fields[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns true if all of the actual values of the period's actual fields, plus the total
     * resource unit and cost values (if specified) are zero.
     */
    public boolean isActualPeriodEmpty(
            final ActivityPeriodActual bo,
            final boolean checkResourceAssignments)
            throws PhoenixException {
        try {
            if (indexOfFirstNonZeroField(bo, KeyGenerator2.actualFieldIds) != -1) {
                return false;
            }

            if (!checkResourceAssignments) {
                return true;
            }

            // Field 1 binds task_id and field 0 binds fin_dates_id. Material resources count only
            // when act_cost > 0.
            PrmRowSet rowSet = engine.executeSelect("select count(*) total from trsrcfin, taskrsrc, rsrc where trsrcfin.task_id = ? and trsrcfin.fin_dates_id = ? and trsrcfin.taskrsrc_id = taskrsrc.taskrsrc_id and taskrsrc.rsrc_id = rsrc.rsrc_id and (rsrc.rsrc_type <> 'RT_Material' or trsrcfin.act_cost > 0)",
                                                  new PrmBindParam[] {
                                                  new PrmBindParam(4, bo.getValue(1)),
                                                  new PrmBindParam(4, bo.getValue(0)) });

            rowSet.first();
            if (rowSet.getInt("total") != 0) {
                return false;
            }
            else {
                return true;
            }
        }
        catch (IOException ex) {
            throw new PhoenixException(ex.getMessage(), ex);
        }
        catch (PrmRowSetException ex) {
            throw new PhoenixException(ex.getMessage(), ex);
        }
    }

    /**
     * If the specified cost is null, returns a zero cost.
     * Otherwise just returns the specified cost value.
     */
    public Cost nullToZeroCost(final Cost cost) {
        return (cost == null) ? Cost.ZERO_COST : cost;
    }

    /**
     * If the specified unit is null, returns a zero unit.
     * Otherwise just returns the specified unit value.
     */
    public Unit nullToZeroUnit(final Unit unit) {
        return (unit == null) ? Unit.ZERO_UNIT : unit;
    }

    /**
     * Returns the value of the KeepActivityUnitsOnDeletingLastAssignment option.
     * Returns false if not set.
     */
    public boolean isKeepUnitsOnLastAssignmentDelete(final PTransaction pTran) {
        PRequestOptions options = pTran.getRequest().getRequestOptions();
        String sOptionValue = null;

        if (options != null) {
            sOptionValue = (String)options.getOption(PRequestOptionItem.KEEP_ACTIVITY_UNITS_ON_DELETING_LAST_ASSIGNMENT);
        }
        // This is false unless the option is the string "true", compared without case.
        return sOptionValue != null && "true".equalsIgnoreCase(sOptionValue);
    }

    /**
     * Returns the value of the RespectActivityDurationType option.
     * Returns true if not set.
     */
    public boolean isRespectDurationType(final PTransaction pTran) {
        PRequestOptions options = pTran.getRequest().getRequestOptions();
        String sOptionValue = null;

        if (options != null) {
            sOptionValue = (String) options.getOption(PRequestOptionItem.RESPECT_ACTIVITY_DURATION_TYPE);
        }
        // Unlike the keep-units option, this one defaults to true when unset. Any value other than
        // "true" turns it off.
        return sOptionValue == null || "true".equalsIgnoreCase(sOptionValue);
    }

    /**
     * Returns true if the DurationType should be honored.
     *
     * DurationType is NOT honored if:
     *     RespectActivityDurationType is set to false.
     * OR
     *     KeepActivityUnitsOnDeletingLastAssignment is set to true.
     */
    public boolean shouldRespectDurationType(final PTransaction pTran) {
        return isRespectDurationType(pTran) && !isKeepUnitsOnLastAssignmentDelete(pTran);
    }
    /**
     * Returns true if the project is a template project.
     */
    public boolean isTemplateProject(final PTransaction pTran, final ObjectId projId)
            throws PhoenixException {
        if (projId == null) {
            return false;
        }
        else {
            Projwbs projwbs = getProjectWbs(pTran, projId);
            return projwbs.getIsTemplate().getBoolean();
        }
    }

}
