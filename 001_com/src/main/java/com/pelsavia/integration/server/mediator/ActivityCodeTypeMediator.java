package com.pelsavia.integration.server.mediator;

import com.pelsavia.PhoenixException;
import com.pelsavia.ServerException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.server.ServerBOCreator;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.ActivityCodeType;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.integration.server.ServerSession;

import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Mediates Activity Code Type Business Object Processing
 */
public class ActivityCodeTypeMediator extends BusinessObjectMediator {
    private static final FieldDef codeTypeIdField = ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF.findField(0);
    private static final FieldDef scopeField = ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF.findField(8);
    private static final FieldDef projectIdField = ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF.findField(1);
    private static final FieldDef epsIdField = ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF.findField(2);

    private static final String wbsIdFieldName = ProjwbsDef.PROJWBS_DEF.findField(0).getName();
    private static final String projectIdFieldName = ProjwbsDef.PROJWBS_DEF.findField(5).getName();

    private static final String scopeAndIdFieldNames = scopeField.getName() + ',' + projectIdField.getName() + ',' + epsIdField.getName();

    /**
     * Method "load"
     *
     * @param session the server session
     * @param sBOName business object name to load
     * @param aIntgFieldName array of field names to load
     * @param sWhereClause selection filter
     * @param sOrderBy sort filter
     * @param opts request options
     * @param txId transaction id
     * @return PrmRowSet loaded data rows
     * @throws ServerException
     */
    @Override
    public PrmRowSet load(ServerSession session,
                          String sBOName,
                          String[] aIntgFieldName,
                          String sWhereClause,
                          String sOrderBy,
                          PRequestOptions opts,
                          RemoteTXId txId) throws ServerException {

        // load data using the default mediator behavior
        PrmRowSet retval = super.load(session, sBOName, aIntgFieldName, sWhereClause, sOrderBy, opts, txId);
        try {
            resolveIdColumns(session, retval, txId);
        }
        catch (PrmRowSetException e) {
            throw new MediatorException("error loading data", e);
        }
        return retval;
    }


    /**
     * Resolve "id" columns.  For rows with EPS scope the project column holds
     * a WBS id which is translated back to the EPS id.
     * @param session
     * @param rs
     * @param txId
     * @throws PrmRowSetException
     * @throws ServerException
     */
    private void resolveIdColumns(ServerSession session, PrmRowSet rs, RemoteTXId txId) throws PrmRowSetException, ServerException {
        int size = rs.size();
        if (size == 0) {
            return;
        }
        List<Object> projIdValues = repeatValue(size, null);
        List<Object> epsIdValues  = repeatValue(size, null);
        int index = 0;

        CodeTypeRowData currentData = buildColumnIndexes(rs);

        // loop over records
        rs.beforeFirst();
        while (rs.next()) {
            readRowValues(rs, currentData);

            if (currentData.scopeValue.equals(ActivityCodeTypeScope.EPS.toString())) {
                epsIdValues.set(index, currentData.projectValue);
            }
            else if (currentData.scopeValue.equals(ActivityCodeTypeScope.PROJECT.toString())) {
                projIdValues.set(index, currentData.projectValue);
            }
            index++;
        }

        List<Object> transformed;
        transformed = translateIds(session, rs, projectIdField.getName(), epsIdValues, ProjwbsDef.PROJWBS_BO_NAME, projectIdFieldName, wbsIdFieldName, txId);

        // save the result
        rs.setColumnValues(currentData.projectColumn, projIdValues);
        rs.setColumnValues(currentData.epsColumn, transformed);
    }


    /**
     * Method "update"
     *
     * @param session
     * @param sBOName
     * @param rowSet
     * @param opts
     * @param txId
     * @throws ServerException
     * @throws MediatorException
     */
    @Override
    public void update(ServerSession session,
                       String sBOName,
                       PrmRowSet rowSet,
                       PRequestOptions opts,
                       RemoteTXId txId) throws ServerException, MediatorException {

        CodeTypeRowData currentData = buildColumnIndexes(rowSet);
        currentData.isCreate = false;

        validateScopeChange(session, rowSet, opts, txId, currentData);

        // continue with update using normal process
        super.update(session, sBOName, rowSet, opts, txId);
    }


    /**
     * Method "create"
     *
     * @param session
     * @param sBOName
     * @param rowSet
     * @param opts
     * @param txId
     * @return ObjectId[]
     * @throws ServerException
     */
    @Override
    public ObjectId[] create(ServerSession session,
                             String sBOName,
                             PrmRowSet rowSet,
                             PRequestOptions opts,
                             RemoteTXId txId) throws ServerException {

        CodeTypeRowData currentData = buildColumnIndexes(rowSet);
        currentData.isCreate = true;

        ensureScopeColumn(rowSet, currentData);

        validateScopeChange(session, rowSet, opts, txId, currentData);

        // continue with normal create behavior
        return super.create(session, sBOName, rowSet, opts, txId);
    }


    /**
     * When the row set has none of the scope, project or EPS columns, a scope column
     * is appended and every row gets the Global scope.
     * @param rowSet
     * @param currentData
     * @throws ServerException
     */
    private void ensureScopeColumn(PrmRowSet rowSet, CodeTypeRowData currentData) throws ServerException {
        // if there are any columns for determining scope then scope is already accounted for
        if (currentData.scopeColumn > 0 || currentData.epsColumn > 0 || currentData.projectColumn > 0) {
            return;
        }

        // scope data not found; need to set default scope = Global
        // since the field does not exist, it may not be present in the rowset, need to add it
        Object defaultValue = ActivityCodeTypeScope.GLOBAL.toString();
        int type = FieldType.getSQLType(4011);
        try {
            currentData.scopeColumn = rowSet.appendField(scopeField.getName(), type);
        }
        catch (PrmRowSetException e) {
            throw new ServerException("Cannot fix data for server to add scope column", e);
        }

        try {
            int recordCount = rowSet.size();
            List<Object> data = repeatValue(recordCount, defaultValue);
            rowSet.setColumnValues(currentData.scopeColumn, data);
        }
        catch (PrmRowSetException e) {
            throw new ServerException("Cannot change default scope to " + defaultValue, e);
        }
    }


    /**
     * Ensure that scope changes result in row data yields correct scope primavera server expects
     * based on state changes
     * @param session
     * @param rowSet
     * @param opts
     * @param txId
     * @param currentData
     * @throws ServerException
     */
    private void validateScopeChange(ServerSession session, PrmRowSet rowSet, PRequestOptions opts, RemoteTXId txId, CodeTypeRowData currentData) throws ServerException {

        // if there are no columns representing scope data, there is nothing to post-process
        if ( !(currentData.scopeColumn > 0 || currentData.epsColumn > 0 || currentData.projectColumn > 0) ) {
            return;
        }

        try {
            addMissingColumns(rowSet, currentData);

            Map<String, String> lookupData = lookupIdMap(session, rowSet, epsIdField.getName(),
                        ProjwbsDef.PROJWBS_BO_NAME, wbsIdFieldName, projectIdFieldName, txId);
            rowSet.beforeFirst();
            while (rowSet.next()) {
                resolveOriginalScope(rowSet, session, opts, txId, lookupData, currentData);

                // scope is accounted for so no need to further adjust data
                if (currentData.scopeValue == null && currentData.projectValue == null && currentData.epsValue == null) {
                    continue;
                }

                if (currentData.scopeValue == PrmNull.NULL) { // disallow null scope to be defensive
                    throw new ServerException("Scope cannot be null.");
                }

                if (currentData.scopeValue == null) {
                    applyEpsOrProjectScope(rowSet, lookupData, currentData);
                }
                else { // when scope is provided, check eps and project against it
                    applyScopeChange(session, txId, rowSet, lookupData, currentData);
                }
            } //  end row loop
            if (currentData.epsColumn > 0) {
                // need to drop eps column since it doesn't actually belong to the BO
                rowSet.removeColumn(currentData.epsColumn);
            }
        }
        catch (PrmRowSetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the project column when only the EPS column is present, and the scope
     * column when it is missing but EPS or project data is present.
     * @param rowSet
     * @param currentData
     * @throws ServerException
     */
    private void addMissingColumns(PrmRowSet rowSet, CodeTypeRowData currentData) throws ServerException {
        if (currentData.epsColumn > 0 && currentData.projectColumn <= 0) {
            try {
                // create project column and add it to the row (may result in a nulls)
                int type = rowSet.getMetaData().getColumnType(currentData.epsColumn);
                currentData.projectColumn = rowSet.appendField(projectIdField.getName(), type);
            }
            catch (SQLException e) {
                throw new ServerException("Cannot fix data for server by adding " + projectIdField.getName() + " column", e);
            }
        }

        if (currentData.scopeColumn <= 0 && (currentData.epsColumn > 0 || currentData.projectColumn > 0)) {
            // since the field does not exist, it may not be present in the rowset, need to add it
            int type = FieldType.getSQLType(4011);
            try {
                currentData.scopeColumn = rowSet.appendField(scopeField.getName(), type);
            }
            catch (PrmRowSetException e) {
                throw new ServerException("Cannot fix data for server to add scope column", e);
            }
        }
    }

    private void applyScopeChange(ServerSession session, RemoteTXId txId, PrmRowSet rowSet, Map<String, String> lookupData, CodeTypeRowData currentData) throws ServerException {
        try {
            // allow changes if scope change was detected
            if (currentData.scopeValue.toString().equals(ActivityCodeTypeScope.GLOBAL.toString())) {
                applyGlobalScope(rowSet, currentData);
            }
            else if (currentData.scopeValue.toString().equals(ActivityCodeTypeScope.EPS.toString())) {
                applyEpsScope(rowSet, lookupData, currentData);
            }
            else if (currentData.scopeValue.toString().equals(ActivityCodeTypeScope.PROJECT.toString())) {
                validateProjectScope(currentData, session, txId);
            }
            else {
                throw new BusinessRuleException("Cannot change the scope to " + scopeDescription(currentData.scopeValue));
            }
        }
        catch (SQLException e) {
            throw new ServerException(e.getMessage(), e);
        }
    }


    /**
     * Test for scope if Project:
     * Scope change was detected - if project id cannot be used to
     * look up a Project object then an exception is raised
     *
     * @param currentData
     * @param session
     * @param txId
     * @throws ServerException
     */
    private void validateProjectScope(CodeTypeRowData currentData, ServerSession session, RemoteTXId txId) throws ServerException {
        // if Project
        if (isNullValue(currentData.projectValue)) {
            throw new BusinessRuleException("The " + projectIdField.getName() +  " is required when changing the scope to " + scopeDescription(currentData.scopeValue) + ".");
        }
        if (!isNullValue(currentData.epsValue)) {
            throw new BusinessRuleException("The " + epsIdField.getName() +  " cannot be set when changing the scope to " + scopeDescription(currentData.scopeValue) + ".");
        }
        PRequestOptions opts = new PRequestOptions();
        opts.addBindParam(Types.INTEGER, currentData.projectValue);
        PrmRowSet rs = ReqMgrFactory.getReqMgr().getObjects(session.getPRequest(opts, txId), ProjwbsDef.PROJWBS_BO_NAME,
                projectIdFieldName, projectIdFieldName + "= ?");

        // see if any rows are returned and if not, it is an error to access a project
        // that is outside the user's visibilities
        boolean found = false;
        try {
            rs.beforeFirst();
            found = rs.next();
        }
        catch (Exception e) {
            found = false;
        }

        if (!found) {
            String err = "Failed to find the associated Project " + currentData.projectValue + ".  You may not have access to the Project.";
            throw new ServerException(err);
        }
    }


    private static StringLocalizer stringLocalizer = null;


    private String scopeDescription(Object input) {
        ActivityCodeTypeScope realScope = ActivityCodeTypeScope.getActivityCodeTypeScope(input.toString());

        if (stringLocalizer == null) {
            stringLocalizer = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());
        }

        return realScope.getDescription(stringLocalizer);
    }

    /**
     * Apply EPS Scope
     * Lookup project id using eps id value
     * @param rowSet
     * @param lookupData
     * @param currentData
     * @throws ServerException
     * @throws PrmRowSetException
     */
    private void applyEpsScope(PrmRowSet rowSet, Map<String, String> lookupData, CodeTypeRowData currentData ) throws ServerException, PrmRowSetException {
        if (currentData.epsValue != null && currentData.epsValue != PrmNull.NULL) {
            if (!isNullValue(currentData.projectValue)) {  // if eps mode on, project cannot be set
                throw new BusinessRuleException("The " + projectIdField.getName() +  " cannot be set when changing scope to " + scopeDescription(currentData.scopeValue));
            }
            Object convertedEPS = lookupData.get(currentData.epsValue.toString()); // the value from the param
            if (convertedEPS == null) {
                String err = "Failed to find the associated EPS " + currentData.epsValue + ".  You may not have access to this EPS.";
                throw new ServerException(err);
            }
            rowSet.updateObject(currentData.projectColumn, convertToType(convertedEPS, currentData.epsValue));

            if (currentData.projectColumn > 0) {
                rowSet.updateObject(currentData.projectColumn, convertToType(convertedEPS, currentData.epsValue));
            }
        }
        else {
            throw new BusinessRuleException("The " + epsIdField.getName() +  " is required when changing the scope to " + scopeDescription(currentData.scopeValue) + '.');
        }
    }


    /**
     * Apply Global Scope
     * @param rowSet
     * @param currentData
     * @throws PrmRowSetException
     * @throws BusinessRuleException
     */
    private void applyGlobalScope(PrmRowSet rowSet, CodeTypeRowData currentData) throws PrmRowSetException, BusinessRuleException {

        // protect against other values being set when Global scope is activated
        if (isNullValue(currentData.epsValue) && isNullValue(currentData.projectValue)) {
            if (currentData.projectValue != PrmNull.NULL) { // missing columns should be created as nulls
                // since the field does not exist, it may not be present in the rowset, need to add it
                if (currentData.projectColumn <= 0) {
                    currentData.projectColumn = rowSet.appendField(projectIdField.getName(), FieldType.getSQLType(4006));
                }
                rowSet.updateObject(currentData.projectColumn, PrmNull.NULL);
            }
        }
        else {
            throw new BusinessRuleException("The " + projectIdField.getName() + " and " + epsIdField.getName() + " cannot be set when changing scope to " + scopeDescription(currentData.scopeValue));
        }
    }


    /**
     * Apply EPS scope for eps or project updates
     * @param rs
     * @param lookupData
     */
    private void applyEpsOrProjectScope(PrmRowSet rs, Map<String, String> lookupData, CodeTypeRowData currentData) throws ServerException {
        try {
            // if neither are being modified then they both should be ignored and scope should be defined as Global
            if (isNullValue(currentData.projectValue) && isNullValue(currentData.epsValue)) { // see if all of these are not set
                // for global these values need to be set to null
                rs.updateObject(currentData.scopeColumn, ActivityCodeTypeScope.GLOBAL);
                rs.updateObject(currentData.projectColumn, PrmNull.NULL);
                return;
            }
            if (!isNullValue(currentData.projectValue) && !isNullValue(currentData.epsValue)) {
                // can't have both eps and project object ids set
                throw new BusinessRuleException("Cannot change both the " + projectIdField.getName() + " and the " + epsIdField.getName() + " to non-null values.");
            }

            if (isNullValue(currentData.epsValue) && !isNullValue(currentData.projectValue)) {  // when eps is empty and project is present
                rs.updateObject(currentData.scopeColumn, ActivityCodeTypeScope.PROJECT);
            }

            if (!isNullValue(currentData.epsValue)) { // handle EPS scope change
                Object transformed = null;
                transformed = lookupData.get(currentData.epsValue.toString()); // the value from the param
                if (isNullValue(transformed)) {
                    String err = "Failed to find the EPS " + epsIdField.getName() + " with id = " + currentData.epsValue + ".  You may not have access to the EPS.";
                    throw new ServerException(err);
                }
                transformed = convertToType(transformed, currentData.epsValue);
                rs.updateObject(currentData.projectColumn, transformed);
                rs.updateObject(currentData.scopeColumn, ActivityCodeTypeScope.EPS);
            }
        }
        catch (PrmRowSetException e) {
            throw new ServerException(e.getMessage());
        }
    }


    private boolean isNullValue(Object input) {
        return input == null || input == PrmNull.NULL;
    }


    private static boolean isIdValue(Object value) {
        if (value instanceof Long || value instanceof Integer || value instanceof Short) {
            return true;
        }
        String text = value.toString();
        int start = text.startsWith("-") ? 1 : 0;
        if (text.length() <= start) {
            return false;
        }
        for (int i = start; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i)) || text.charAt(i) > '9') {
                return false;
            }
        }
        return true;
    }


    private CodeTypeRowData buildColumnIndexes(PrmRowSet rowSet) {
        CodeTypeRowData indexes = new CodeTypeRowData();
        indexes.idColumn = rowSet.getColumnIndex(codeTypeIdField.getName());
        indexes.scopeColumn = rowSet.getColumnIndex(scopeField.getName());
        indexes.projectColumn = rowSet.getColumnIndex(projectIdField.getName());
        indexes.epsColumn = rowSet.getColumnIndex(epsIdField.getName());

        return indexes;
    }


    private void readRowValues(PrmRowSet rowSet, CodeTypeRowData currentData) throws PrmRowSetException {
        // reset items
        currentData.scopeValue = null;
        currentData.projectValue = null;
        currentData.epsValue = null;
        currentData.originalType = null;

        // read values
        if (currentData.scopeColumn > 0) {
            currentData.scopeValue = rowSet.getObject(currentData.scopeColumn);
        }
        if (currentData.projectColumn > 0) {
            currentData.projectValue = rowSet.getObject(currentData.projectColumn);
        }
        if (currentData.epsColumn > 0) {
            currentData.epsValue = rowSet.getObject(currentData.epsColumn);
        }
    }


    /**
     * If the row being processed is an update, load the row in the DB and compare to its current value
     * so that we reset as many update column values to null as possible.
     * @param rowSet
     * @param session
     * @param opts
     * @param txId
     * @param lookupData
     * @throws PrmRowSetException
     * @throws ServerException
     */
    private void resolveOriginalScope(PrmRowSet rowSet, ServerSession session, PRequestOptions opts, RemoteTXId txId,
                                      Map<String, String> lookupData, CodeTypeRowData currentData) throws PrmRowSetException, ServerException {
        readRowValues(rowSet, currentData);
        ActivityCodeType orig_type = null;

        if (currentData.idColumn > 0) {
            Object id = rowSet.getObject(currentData.idColumn);
            try {
                if (opts == null) {
                    opts = new PRequestOptions();
                }
                opts.addBindParam(Types.INTEGER, id);

                // retrieve the existing row
                PrmRowSet orig = ReqMgrFactory.getReqMgr().getObjects(session.getPRequest(opts, txId), ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME,
                                                    scopeAndIdFieldNames, codeTypeIdField.getName() + "=?");
                opts.removeOption(PRequestOptionItem.BIND_PARAM);

                orig_type = ServerBOCreator.createBusinessObject(ActivityCodeType.class, orig, 1);
                if (orig_type != null) {
                    currentData.originalType = orig_type;

                    // -- drop values that match the db value on this row
                    if (currentData.scopeValue != null && orig_type.getActivityCodeTypeScope().toString().equals(currentData.scopeValue)) {
                        currentData.scopeValue = null;
                    }

                    ObjectId projectId = orig_type.getProjectId();
                    if (currentData.projectValue != null && projectId != null && projectId.toString().equals(currentData.projectValue)) {
                        currentData.projectValue = null;
                    }

                    if (currentData.epsValue != null) {
                        Object transformedEPSId = lookupData.get(currentData.epsValue.toString()); // the value from the param
                        ObjectId origEPSId = orig_type.getEPSId();

                        if (origEPSId != null && transformedEPSId != null &&  origEPSId.toString().equals(transformedEPSId.toString())) {
                            currentData.epsValue = null;

                            if (ActivityCodeTypeScope.EPS == orig_type.getActivityCodeTypeScope()) {
                                if (currentData.projectValue == PrmNull.NULL) {
                                    currentData.projectValue = null;
                                }
                            }
                        }
                    }

                    // without a scope, a null project or eps id is ignored unless the stored scope depends on it
                    if (isNullValue(currentData.projectValue) && isNullValue(currentData.scopeValue)) {
                        if (ActivityCodeTypeScope.PROJECT != orig_type.getActivityCodeTypeScope()) {
                            currentData.projectValue = null;
                        }
                    }
                    if (isNullValue(currentData.epsValue) && isNullValue(currentData.scopeValue)) {
                        if (ActivityCodeTypeScope.EPS != orig_type.getActivityCodeTypeScope()) {
                            currentData.epsValue = null;
                        }
                    }
                }
            }
            catch (PhoenixException e) {
                System.out.println("cannot load original value: " + e.getMessage());
                e.printStackTrace();
            }
        }
    }


    private static class CodeTypeRowData {
        int scopeColumn = -1;
        int projectColumn = -1;
        int epsColumn = -1;
        int idColumn = -1;

        Object scopeValue = null;
        Object projectValue = null;
        Object epsValue = null;

        boolean isCreate = false;
        ActivityCodeType originalType = null;
     }


    /**
     * Translates the values of haveField into the matching values of wantField.
     * @param session
     * @param rs
     * @param sourceHaveField
     * @param haveValues
     * @param boSource
     * @param haveField
     * @param wantField
     * @return
     * @throws ServerException
     * @throws MediatorException
     * @throws PrmRowSetException
     */
    private List<Object> translateIds(ServerSession session, PrmRowSet rs, String sourceHaveField, List<Object> haveValues, String boSource,
                                      String haveField, String wantField, RemoteTXId txId)
                                              throws ServerException, MediatorException, PrmRowSetException {
        List<Object> ret = new ArrayList<Object>();
        Set<Object> unique = new HashSet<Object>(haveValues);
        unique.remove(PrmNull.NULL);
        unique.remove(null);

        if (unique.isEmpty()) { //nothing to translate...
            return haveValues;
        }

        Map<String, String> lookup = lookupIdMap(session, rs, sourceHaveField, boSource, haveField, wantField, txId);

        for (Iterator<?> it = haveValues.iterator(); it.hasNext(); ) {
            Object currentHaveValue = it.next();
            if (currentHaveValue == null || currentHaveValue == PrmNull.NULL) {
                ret.add(currentHaveValue);
            }
            else {  // translate
                Object wantValue = lookup.get(currentHaveValue.toString());
                if (wantValue == null) {
                    throw new MediatorException("Coding error:  could not find value.");
                }
                Object toAdd = convertToType(wantValue, currentHaveValue);
                ret.add(toAdd);
            }
        }

        if (ret.size() != haveValues.size()) {
            throw new MediatorException("Coding error:  didn't find a value for each item.");
        }
        return ret;
    }


    private Map<String, String> lookupIdMap(ServerSession session, PrmRowSet dataSource, String dataSourceHaveField, String boTarget, String targetHaveField, String targetWantField,
                                            RemoteTXId txId) throws ServerException, PrmRowSetException {

        int col = dataSource.getColumnIndex(dataSourceHaveField);
        if ( col <= 0) {
            return new HashMap<String, String>();
        }
        Set<Object> haveValueSet = new HashSet<Object>(dataSource.getColumnValues(col));
        haveValueSet.remove(null);
        haveValueSet.remove(PrmNull.NULL);

        if (haveValueSet.isEmpty()) { // nothing to lookup
            return new HashMap<String, String>();
        }

        for (Object value : haveValueSet) {
            if (!isIdValue(value)) {
                throw new MediatorException("Invalid " + dataSourceHaveField + " value: " + value);
            }
        }

        String[] ids = splitIntoInClauses(haveValueSet, targetHaveField);
        String filter = null;
        String columns = (targetHaveField + ',' + targetWantField);
        PrmRowSet transformed = null;

        if (ids.length > 1) {
            // several id clauses are combined by the helper query
            filter = "ProjectFlag = ''Y'' and ProjectProjectFlag = ''N''";
            filter = filter + " and " + targetHaveField + "";
            transformed = getObjectsForIds(session.getPRequest(null, txId), boTarget, columns, filter, ids);
        }
        else {
            filter = "ProjectFlag = 'Y' and ProjectProjectFlag = 'N'";
            if (haveValueSet.size() == 1)  { // a single value is compared directly
                filter = filter + " and " + targetHaveField + " = " + ids[0];
            }
            else { // multiple values
                filter = filter + " and " + targetHaveField + "" + ids[0] + ")";
            }

            PRequest pRequest = session.getPRequest(null, txId);
            PRequestOptions options = new PRequestOptions(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD, "Projwbs");
            pRequest.setRequestOptions(options);
            transformed = ReqMgrFactory.getReqMgr().getObjects(pRequest, ProjwbsDef.PROJWBS_BO_NAME, columns, filter);
        }

        List<?> have = transformed.getColumnValues(targetHaveField);
        List<?> want = transformed.getColumnValues(targetWantField);
        Map<String, String> lookup = new HashMap<String, String>(have.size());

        // make a map for finding the item
        for (int i = 0; i < have.size(); i++) {
            Object old = lookup.put(have.get(i).toString(), want.get(i).toString());
            if (old != null && !old.equals(want.get(i).toString())) {
                throw new MediatorException("Coding error:  found duplicate value for " + have.get(i).toString()
                                            + " first value = " + old + " second value = " + want.get(i));
            }
        }

        return lookup;
    }


    /**
     * Convert the data to the class of the target so that column set will accept data as valid
     * data
     * @param data
     * @param targetExample
     * @return
     * @throws MediatorException
     */
    private Object convertToType(Object data, Object targetExample) throws MediatorException {
        if (data == null) {
            return null;
        }

        if (data.getClass().equals(targetExample.getClass())) {
            return data;
        }

        if (data == PrmNull.NULL) { // assume null is valid for all types
            return data;
        }

        if (targetExample instanceof Long) {
            return new Long(data.toString());
        }
        if (targetExample instanceof Integer) {
            return new Integer(data.toString());
        }
        throw new MediatorException("Coding error:  unrecognized type when converting:  " + targetExample.getClass().getName());
    }
}
