package com.pelsavia.bo.base;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.util.sql.SqlFieldTokenizer;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class CalculateEngineImpl implements CalculateEngine
{

    protected LDBEngine dbEngine;

    private final List<FieldDef> fieldDefs = new ArrayList<FieldDef>();
    protected PrivilegeHdlr privilegeHdlr =
        PrivilegeHdlrFactory.getPrivilegeHdlr();
    static class GroupKey {

        private final String[] groupValues;

        public GroupKey(String... groupValues) {
            this.groupValues = groupValues;
        }

        public String[] getGroupValues() {
            return this.groupValues;
        }

        @Override
        public int hashCode() {

            if (this.groupValues.length == 0 ||
                this.groupValues[0] == null)
                return 0;

            return this.groupValues[0].length();
        }

        @Override
        public boolean equals(Object obj) {

            if (!(obj instanceof GroupKey))
                return false;

            GroupKey gpMapEntry = (GroupKey)obj;
            String[] thisIds = this.getGroupValues();
            String[] otherIds = gpMapEntry.getGroupValues();

            if (thisIds.length != otherIds.length)
                return false;

            for (int i=0; i < thisIds.length; i++)
                if (!(thisIds[i] == null && otherIds[i] == null))
                    if (thisIds[i] == null || otherIds[i] == null)
                        return false;
                    else if (!thisIds[i].equals(otherIds[i]))
                        return false;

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

    static class RollupLayout {

        int fieldCount;
        int[] fieldIndexMap;
        FieldRollupType[] rollupTypes;

        RollupLayout(int fieldcnt, int[] fieldIndexMap,
                     FieldRollupType[] fieldRollupTypes) {
            this.fieldCount = fieldcnt;
            this.fieldIndexMap = new int[fieldIndexMap.length];
            this.rollupTypes = new FieldRollupType[fieldRollupTypes.length];
            System.arraycopy(fieldIndexMap, 0, this.fieldIndexMap, 0,
                             fieldIndexMap.length);
            System.arraycopy(fieldRollupTypes, 0, this.rollupTypes, 0,
                             fieldIndexMap.length);
        }

        public int getFieldCount() {
            return this.fieldCount;
        }

        public int[] getFieldIndexMap() {
            return this.fieldIndexMap;
        }

        public FieldRollupType[] getRollupTypes() {
            return this.rollupTypes;
        }

    }

    private static class GroupRowSets {

        private Map<GroupKey, PrmRowSet> rowSets;
        private boolean[] showFinancialFields = null;
        private PrmRowSet emptyRowSet;

        public GroupRowSets(Map<GroupKey, PrmRowSet> sets,
                            boolean[] showFinancialFieldArray,
                            PrmRowSet emptyRowSet) {

            try {
                this.rowSets = sets;

                if (showFinancialFieldArray != null &&
                    showFinancialFieldArray.length > 0) {
                    this.showFinancialFields =
                            new boolean[showFinancialFieldArray.length];

                    for (int i = 0; i < showFinancialFieldArray.length; i++)
                        this.showFinancialFields[i] =
                                showFinancialFieldArray[i];
                }

                this.emptyRowSet = emptyRowSet;
            } catch (Exception io) {
                this.rowSets = null;
                this.showFinancialFields = new boolean[1];
                this.showFinancialFields[0] = false;
            }
        }

        public Map<GroupKey, PrmRowSet> getRowSets() {
            return this.rowSets;
        }

        public boolean[] getShowFinancialFields() {
            return this.showFinancialFields;
        }

        public PrmRowSet getEmptyRowSet() {
            return this.emptyRowSet;

        }
    }
    protected PrmRowSet mergeRowSetsByIds(String idString,
                                          Map<GroupKey, PrmRowSet> rowSets,
                                          PrmRowSet emptyRowSet) throws
        PrmRowSetException {

        if (idString != null && idString.trim().length() > 0) {
            String[] ids = idString.split(",");
            emptyRowSet.beforeFirst();

            for (String id : ids) {
                PrmRowSet rs = rowSets.get(new GroupKey(id));
                if (rs != null) {
                    rs.beforeFirst();
                    while (rs.next())
                        emptyRowSet.addNew(rs.getRowValues(rs.getRow()));
                    rs.beforeFirst();
                }
            }
        }

        return emptyRowSet.getTotalRecordCount() > 0 ? emptyRowSet : null;
    }

    private FieldDef[] toFieldDefs(String[] bandByFieldArray) {

        FieldDef[] array = new FieldDef[bandByFieldArray.length];
        for (int i = 0; i < bandByFieldArray.length; i++)
            array[i] = findField(bandByFieldArray[i]);
        return array;
    }
    /**
     * Determine if a field list contains any calculated fields.
     * @param bandByFieldArray String[]
     * @return boolean
     */
    private boolean containsCalculatedField(String[] bandByFieldArray) {

        BusinessObjectDef boDef = getBODef();

        for (String element : bandByFieldArray) {
            if (boDef.isCalculatedField(element))
                return true;
        }
        return false;
    }

    /**
     * Adds the band-by fields that are not yet in the rollup field list,
     * growing the rollup index and type arrays accordingly. For fields that
     * calculate themselves, their dependent fields are added recursively.
     * @return the resulting field count, index map and rollup types
     */
    private RollupLayout addBandByRollupFields(StringBuilder sbBreRollupFieldList,
                                               FieldDef[] bandByFieldDef,
                                               int[] rollupIndex,
                                               FieldRollupType[] rollupType,
                                               int fieldCount,
                                               Map<String, Integer> prmRowSetFieldMap) {

        RollupLayout rollupFieldInformation =
                new RollupLayout(fieldCount, rollupIndex, rollupType);
        for (FieldDef element : bandByFieldDef) {
            if (sbBreRollupFieldList.indexOf(element.getName()) == -1) {
                sbBreRollupFieldList.append(',').append(element.getName());
                int[] tempIndex = new int[fieldCount + 2];
                FieldRollupType[] tempType = new FieldRollupType[fieldCount + 2];
                System.arraycopy(rollupIndex, 0, tempIndex, 0, fieldCount + 1);
                rollupIndex = tempIndex;
                System.arraycopy(rollupType, 0, tempType, 0, fieldCount + 1);
                rollupType = tempType;
                fieldCount++;
                rollupIndex[fieldCount] = fieldDefs.indexOf(element) + 1;
                rollupType[fieldCount] = element.getFieldRollupType();
                rollupFieldInformation =
                        new RollupLayout(fieldCount, rollupIndex, rollupType);
            }
            if (element.calculatesSelf()) {
                String dependantFields = element.getDependentFieldNames();
                String[] dependantFieldsArray = dependantFields.split(",");
                for (String element2 : dependantFieldsArray) {
                    element2 = element2.trim();
                    FieldDef depField = findField(element2);
                    if (depField != null) {
                        FieldDef[] depFieldDef = {depField};
                        if (sbBreRollupFieldList.indexOf(element2) == -1) {
                            sbBreRollupFieldList.append(',').append(element2);
                            int[] tempIndex = new int[fieldCount + 2];
                            FieldRollupType[] tempType =
                                    new FieldRollupType[fieldCount + 2];
                            System.arraycopy(rollupIndex, 0, tempIndex, 0,
                                             fieldCount + 1);
                            rollupIndex = tempIndex;
                            System.arraycopy(rollupType, 0, tempType, 0,
                                             fieldCount + 1);
                            rollupType = tempType;
                            fieldCount++;
                            if (prmRowSetFieldMap.get(element2) != null) {
                                rollupIndex[fieldCount] =
                                        prmRowSetFieldMap.get(element2).intValue();
                                rollupType[fieldCount] =
                                        depFieldDef[0].getFieldRollupType();
                            } else {
                                // dependent field not in the rowset
                                rollupIndex[fieldCount] = 1;
                                rollupType[fieldCount] = FieldRollupType.NONE;
                            }
                        }
                        rollupFieldInformation = addBandByRollupFields(
                                sbBreRollupFieldList, depFieldDef, rollupIndex,
                                rollupType, fieldCount, prmRowSetFieldMap);
                    }
                }
            }
        }
        return rollupFieldInformation;
    }

    public void dispatchCalculateField(PrmRowSet prs,
                                       Map<String, Integer> fieldColumnMap,
                                       FieldDef calcField)
        throws IOException, PhoenixException, SQLException {
        if (calcField.calculatesSelf())
            dispatch(calcField.getName(), prs, fieldColumnMap);
    }

    /**
     * Removes a field from the comma separated rollup field list and shifts
     * the rollup index and type arrays down by one.
     * @return the new field count
     */
    public int removeRollupFieldName(String fieldName, StringBuilder fieldList,
                                     int[] rollupIndex,
                                     FieldRollupType[] rollupType,
                                     int fieldCount) {
        String[] fieldArray = fieldList.toString().split(",");
        int numOfFields = fieldArray.length;
        for (int i = 0; i < numOfFields; i++) {
            String fName = fieldArray[i].trim();
            if (fieldName.equals(fName)) {
                int groupFieldIndex = fieldList.indexOf(fieldName);
                fieldList.delete(groupFieldIndex,
                                 groupFieldIndex + fieldName.length());
                int nextCommaIndex =
                        fieldList.toString().lastIndexOf(',', groupFieldIndex);
                if (nextCommaIndex > -1)
                    fieldList.deleteCharAt(nextCommaIndex);
                for (int j = i + 1; j < fieldCount; j++) {
                    rollupIndex[j] = rollupIndex[j + 1];
                    rollupType[j] = rollupType[j + 1];
                }
                rollupIndex[fieldCount] = 0;
                rollupType[fieldCount] = FieldRollupType.NONE;
                return fieldCount - 1;
            }
        }
        return fieldCount;
    }

    /**
    * Splits the rows of a rollup rowset into one rowset per distinct
    * combination of band-by field values. Date values are keyed in
    * yyyy-MM-dd form.
    *
    * @param prsRollup PrmRowSet
    * @param bandByFieldName String[]
    * @return (Map<GroupKey, PrmRowSet>), cached rowsets
    * @throws SQLException
    * @throws IOException
    * @throws PrmRowSetException
    */
    private Map<GroupKey, PrmRowSet> groupRowSetsByKey(PrmRowSet prsRollup,
                                                       String[] bandByFieldName) throws
        SQLException, IOException, PrmRowSetException {

        String[] key;
        Map<GroupKey, PrmRowSet> rollupCache = new HashMap<GroupKey, PrmRowSet>();

        prsRollup.beforeFirst();

        while (prsRollup.next()) {
            key = new String[bandByFieldName.length];
            for (int i = 0; i < bandByFieldName.length; i++) {
                if (FieldType.isDateType(getBODef().getFieldType(bandByFieldName[
                        i]))) {
                    Date dateValue = prsRollup.getDate(bandByFieldName[i]);
                    if (dateValue != null) {
                        SimpleDateFormat dbFormat = new SimpleDateFormat(
                                "yyyy-MM-dd");
                        key[i] = dbFormat.format(dateValue);
                    }
                } else {
                    Object fieldValue = prsRollup.getObject(bandByFieldName[i]);
                    if (fieldValue != null)
                        key[i] =
                                fieldValue.
                                toString();

                }
            }

            GroupKey mapKey = new GroupKey(key);
            if (rollupCache.containsKey(mapKey)) {
                PrmRowSet filteredRowSet = rollupCache.get(mapKey);
                filteredRowSet.addNew(prsRollup.getRowValues(prsRollup.getRow()));
            } else {
                PrmRowSet filteredRowSet = new PrmRowSet(prsRollup, false);
                filteredRowSet.addNew(prsRollup.getRowValues(prsRollup.getRow()));
                rollupCache.put(mapKey, filteredRowSet);
            }
        }

        return rollupCache;
    }

    // security
    protected boolean isSuperUser()
    {
        return privilegeHdlr.isUserSuperUser(dbEngine.getPTransaction().getRequest());
    }

    protected String filterWbsIds( String sWbsIdList, boolean[] bShowFinantial )
    {
        // filter out wbs that user does not have access to
        if ( sWbsIdList == null || sWbsIdList.length() == 0 ) {
            if ( bShowFinantial != null )
                bShowFinantial[0] = true;
            return sWbsIdList;
        }

        if ( isSuperUser() ) {
            if ( bShowFinantial != null )
                bShowFinantial[0] = true;
            return sWbsIdList;
        }

        return privilegeHdlr.filterWbsIdList( dbEngine.getPTransaction().getRequest(),
                                              sWbsIdList,
                                              bShowFinantial );
    }

    protected String stripOuterJoinMarkers( String sSql )
    {
        if ( sSql == null )
            return sSql;
        int index = sSql.indexOf( "(+)" );
        while ( index >= 0 ) {
            sSql = sSql.substring( 0, index ) + sSql.substring( index + 3 );
            index = sSql.indexOf( "(+)" );
        }
        return sSql;
    }

    private static boolean isNumeric( String str )
    {
        if ( str == null )
            return false;
        int iLength = str.length();
        if ( iLength == 0 )
            return false;
        for ( int i = 0; i < iLength; i++ ) {
            char c = str.charAt(i);
            if ( c < '0' || c > '9' )
                return false;
        }
        return true;
    }

    private static String extractTableName( String sPhysicalName )
    {
        final String separators = " {}()+-*/";
        final char dot = '.';
        StringTokenizer tkFields = new StringTokenizer(sPhysicalName, separators);
        // return the table of the first qualified field
        while ( tkFields.hasMoreTokens() ) {
            String sField = tkFields.nextToken();
            if ( sField == null || sField.length() == 0 )
                continue;
            int iIndex = sField.indexOf( dot );
            if ( iIndex < 0 ) // no table qualifier
                continue;
            String sTableName = sField.substring( 0, iIndex );
            if ( isNumeric( sTableName ) ) // a number such as 3.14
                continue;
            return sTableName;
        }
        return null;
    }

    private static boolean isTableIncluded( String sPhysicalTableName,
                                            String sTableNames, boolean bInclude )
    {
        // sTableNames contains "," at the beginning and at the end.
        if (sTableNames.indexOf(',' + sPhysicalTableName + ',') >= 0)
            return bInclude;
        return !bInclude;
    }

    protected RollupSelectInfo parseRollupSpec(String sRollupFieldList,
                                       String sRollupTypeList) {

        return parseRollupSpecFiltered(sRollupFieldList, sRollupTypeList, null,
                                       true,
                                       false);
    }

    protected RollupSelectInfo parseRollupSpecFiltered(String sRollupFieldList,
                                               String sRollupTypeList,
                                               String sTableNames,
                                               boolean bInclude,
                                               boolean bMaxNullCountNonNull) {

        int iMaxNullNum = RollupEngine.countMaxNull(sRollupTypeList);
        SqlFieldTokenizer tkFields =
                new SqlFieldTokenizer(sRollupFieldList);
        StringTokenizer tkTypes = new StringTokenizer(sRollupTypeList, ",");
        int iFieldNum = tkFields.countFields() + iMaxNullNum;
        String[] fieldNames = new String[iFieldNum + iFieldNum + 1];
        FieldRollupType[] fieldRollupTypes =
                new FieldRollupType[iFieldNum + iFieldNum + 1];
        String[] maxFieldNames = null;
        if (iMaxNullNum > 0)
            maxFieldNames = new String[iMaxNullNum];
        Set<String> fromTableSet = new HashSet<String>();
        fromTableSet.add(getTableName());
        if (sTableNames != null && !sTableNames.startsWith(","))
            sTableNames = "," + sTableNames + ",";
        int iCount = 1;
        int iMaxNullCount = 0;
        StringBuilder sb = new StringBuilder(256);

        while (tkFields.hasMoreFields() && tkTypes.hasMoreTokens()) {
            String sRollupType = tkTypes.nextToken();
            String sColumn = tkFields.nextField();
            int iIndex = sColumn.lastIndexOf(' ');
            String sPhysicalName = sColumn.substring(0, iIndex);

            String sPhysicalTableName = extractTableName(sPhysicalName);
            if (sTableNames != null &&
                !isTableIncluded(sPhysicalTableName, sTableNames, bInclude))
                continue;
            if (sPhysicalTableName != null)
                fromTableSet.add(sPhysicalTableName);

            String sLogicalName = sColumn.substring( iIndex + 1 );
            if ( sb.length() > 0 )
                sb.append(',');

            FieldRollupType iRollupType =
                    FieldRollupType.getFieldRollupType(sRollupType);

            fieldNames[iCount] = sLogicalName;

            if (iRollupType == FieldRollupType.COUNT) {
                sb.append("count(")
                        .append(sPhysicalName)
                        .append(") ")
                        .append(sLogicalName);
                fieldRollupTypes[iCount] = FieldRollupType.SUM;
            } else {
                sb.append(iRollupType.getSQLOperator()).
                        append('(').
                        append(sPhysicalName).
                        append(") ").
                        append(sLogicalName);
                if (iRollupType == FieldRollupType.MAXNULL)
                    fieldRollupTypes[iCount] = FieldRollupType.MAX;
                else
                    fieldRollupTypes[iCount] = iRollupType;
            }

            iCount++;

            if (iRollupType == FieldRollupType.MAXNULL) {
                // field__ is used to count either null or non-null, based on
                // bMaxNullCountNonNull
                fieldNames[iCount] = sLogicalName + "__";
                maxFieldNames[iMaxNullCount] = fieldNames[iCount];
                fieldRollupTypes[iCount] = FieldRollupType.MAXNULL;
                sb.append(',');
                if (bMaxNullCountNonNull) {
                    sb.append("sum(decode(").
                            append(sPhysicalName).
                            append(",null,0,1)) ").
                            append(fieldNames[iCount]);
                } else {
                    sb.append("sum(decode(").
                            append(sPhysicalName).
                            append(",null,1,0)) ").
                            append(fieldNames[iCount]);
                }
                iCount++;
                iMaxNullCount++;
            }
        } // while (tkFields.hasMoreFields() && tkTypes.hasMoreTokens()) {

        RollupSelectInfo rd = new RollupSelectInfo();
        rd.setSelectClause(sb.toString());
        if (iCount != 0) {
            FieldRollupType[] newRollupTypes = new FieldRollupType[iCount];
            System.arraycopy(fieldRollupTypes, 1, newRollupTypes, 1, iCount - 1);
            rd.setRollupTypes(newRollupTypes);
        }
        if (iMaxNullCount == iMaxNullNum)
            rd.setMaxNullFieldNames(maxFieldNames);
        else if (iMaxNullCount != 0) {
            String[] newMaxFieldNames = new String[iMaxNullCount];
            System.arraycopy(maxFieldNames, 0, newMaxFieldNames, 0,
                             iMaxNullCount);
            rd.setMaxNullFieldNames(newMaxFieldNames);
        }
        rd.setFromTableSet(fromTableSet);

        return rd;
    }

    protected void applyMaxNullFields( PrmRowSet rs, String[] maxNullFields )
        throws PrmRowSetException
    {
        applyMaxNullFieldsWithRow(rs, maxNullFields, false, 0);
    }

    protected void applyMaxNullFieldsWithRow(PrmRowSet rs, String[] maxNullFields,
                                             boolean bMaxNullCountNonNull,
                                             int iRowNum) throws
            PrmRowSetException {
        if (maxNullFields == null || maxNullFields.length == 0)
            return;
        if (!rs.first())
            return;
        for (String maxNullField : maxNullFields) {
            int iColumnIndex = rs.findColumn(maxNullField);
            int numNull = rs.getInt(iColumnIndex);
            if ((!bMaxNullCountNonNull && numNull > 0) ||
                (bMaxNullCountNonNull && numNull < iRowNum))
                rs.updateNull(iColumnIndex - 1);
        }
        for (String maxNullField : maxNullFields)
            rs.removeColumn(maxNullField);
        rs.beforeFirst();
    }

    protected String buildSelectSql( String sFieldList, String sFilter,
                                            Set<String> fromTableSet )
        throws PhoenixException
    {
        Set<String> whereClauseSet = new HashSet<String>();
        String sRollupFilter = buildFromAndWhereClause( sFilter,
            fromTableSet, whereClauseSet, false );
        String sSql =  "select " + sFieldList + " " + sRollupFilter;
        return dbEngine.fixupSQLForDBType( sSql );
    }

    protected String selectIdList( String sSql, PrmBindParam[] pbp,
                                          boolean bTwoKeys )
        throws PhoenixException, SQLException, IOException
    {
        PrmRowSet prs;
        if ( pbp != null )
            prs = dbEngine.executeSelect( sSql, pbp );
        else
            prs = dbEngine.executeSelect( sSql );
        StringBuilder sb = new StringBuilder(256);
        boolean bFirst = true;
        prs.beforeFirst();
        while ( prs.next() ) {
            String sId = prs.getString(1);
            if ( bTwoKeys )
                sId += ' ' + prs.getString(2);
            if ( bFirst ) {
                bFirst = false;
            } else {
                sb.append(',');
            }
            sb.append(sId);
        }
        return sb.toString();
    }

    protected String buildSelectSqlForIds(String sFieldList, String sFilter,
                                                 String sBandByFieldName,
                                                 String sBandIds)
        throws PhoenixException {
        String sRollupFilter;
        if (sFilter == null || sFilter.length() == 0)
            sRollupFilter = sBandByFieldName + " in (" + sBandIds + ")";
        else
            sRollupFilter =
                    sFilter + " and " + sBandByFieldName + " in (" + sBandIds +
                    ")";
        Set<String> fromTableSet = new HashSet<String>();
        fromTableSet.add(getTableName());
        Set<String> whereClauseSet = new HashSet<String>();
        sRollupFilter = buildFromAndWhereClause(sRollupFilter, fromTableSet,
                                                whereClauseSet, false);
        String sSql = "select " + sFieldList + " " + sRollupFilter;
        return dbEngine.fixupSQLForDBType(sSql);
    }

    protected String getDescendantIdsSql( String sBandByFieldName, String sRootIds )
        throws SQLException, PhoenixException {
        if ( dbEngine.getDBType() == DBType.Oracle ) {
            String sSql = null;
            if ( "WbsId".equals( sBandByFieldName ) )
                sSql = "select wbs_id from projwbs start with wbs_id in ("
                    + sRootIds + ") connect by prior wbs_id = parent_wbs_id";
            else if ( "ProjectCodeId".equals( sBandByFieldName ) )
                sSql = "select proj_catg_id from pcatval start with proj_catg_id in (" +
                    sRootIds + ") connect by prior proj_catg_id = parent_proj_catg_id";
            else if ( "ActivityCodeId".equals( sBandByFieldName ) )
                sSql = "select actv_code_id from actvcode start with actv_code_id in (" +
                    sRootIds + ") connect by prior actv_code_id = parent_actv_code_id";
            return sSql;
        }
        String sIds = null;
        if ( "WbsId".equals( sBandByFieldName ) )
            sIds = dbEngine.getDescendantIds( "projwbs", "wbs_id",
                                              "parent_wbs_id", sRootIds );
        else if ( "ProjectCodeId".equals( sBandByFieldName ) )
            sIds = dbEngine.getDescendantIds( "pcatval", "proj_catg_id",
                                              "parent_proj_catg_id", sRootIds );
        else if ( "ActivityCodeId".equals( sBandByFieldName ) )
            sIds = dbEngine.getDescendantIds( "actvcode", "actv_code_id",
                                              "parent_actv_code_id", sRootIds );
        return sIds;
    }

    protected ResultSet getDbRollup( String objName, String sRollupFieldList,
        String sRollupTypeList, String sBandByFieldName, Object bandByFieldValue,
        String sFilter, boolean bRecurveRollup, boolean[] bShowFinantialField )
        throws PhoenixException, SQLException, IOException
    {
        throw new PhoenixException( "CalculateEngine.getDbRollup: rollup not supported for " + objName );
    }

}
