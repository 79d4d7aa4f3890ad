package com.pelsavia.bo.base;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Spread;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.regex.Pattern;

public class CalculateEngineImpl implements CalculateEngine
{
    public static final Pattern PROJCODE_PREFIXES =
                                           Pattern.compile("\\b(ProjectCode)(Id)?[:_][0-9]+");
    public static final Pattern UDF_PREFICES1     =
                                           Pattern.compile("\\b((UDF)|(UDFTypeId)|(CODENAME)|(CODEDESC))[:_][0-9]+");

    protected LDBEngine         dbEngine;

    protected BusinessObjectDef businessObjectDef;

    protected SpreadSettings    spreadSettings;

    private final Set<String>   fromTables        =
                                           new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
    private final Set<String>   addedUdfNames     = new HashSet<String>();
    private final List<FieldDef>     fieldDefs        = new ArrayList<FieldDef>();
    private final List<String>  fieldAliases     = new ArrayList<String>();
    private final Set<String>   dependentAliases = new HashSet<String>();
    protected Set<FieldDef>     fieldDefSet                  = new LinkedHashSet<FieldDef>();

    private int                 counter;

    private GroupRowSets        rollupCache   = null;

    protected boolean           inRollup      = false;

    protected PrivilegeHdlr     privilegeHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();

    // Enables the Oracle sub-select for hierarchical WbsId filters
    static boolean              optimizeWbsHierFilter;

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
            if (groupValues.length == 0 || groupValues[0] == null)
            {
                return 0;
            }
            return groupValues[0].length();
        }

        @Override
        public boolean equals(Object obj)
        {
            if (!(obj instanceof GroupKey))
            {
                return false;
            }

            GroupKey gpMapEntry = (GroupKey) obj;
            String[] thisIds = getGroupValues2();
            String[] otherIds = gpMapEntry.getGroupValues2();

            if (thisIds.length != otherIds.length)
            {
                return false;
            }
            for (int i = 0; i < thisIds.length; i++)
            {
                if (thisIds[i] == null && otherIds[i] == null)
                {
                    continue;
                }

                if (thisIds[i] == null || otherIds[i] == null)
                {
                    return false;
                }

                if (!thisIds[i].equals(otherIds[i]))
                {
                    return false;
                }
            }
            return true;
        }
    }

    static class FieldValueList
    {
        String        field;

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

        /**
         * @return the valueList
         */
        public List<String> getValueList()
        {
            return valueList;
        }
    }

    static class RollupLayout
    {
        int[]             fieldIndexMap;

        FieldRollupType[] rollupTypes;

        int               fieldCount;

        RollupLayout(int cnt, int[] fieldIndexMap, FieldRollupType[] theRollupTypes)
        {
            this.fieldCount = cnt;
            this.fieldIndexMap = new int[fieldIndexMap.length];
            this.rollupTypes = new FieldRollupType[theRollupTypes.length];
            System.arraycopy(fieldIndexMap, 0, this.fieldIndexMap, 0, fieldIndexMap.length);
            System.arraycopy(theRollupTypes, 0, this.rollupTypes, 0, fieldIndexMap.length);
        }

        public int getFieldCount()
        {
            return this.fieldCount;
        }

        public int[] getFieldIndexMap()
        {
            return this.fieldIndexMap;
        }

        public FieldRollupType[] getRollupTypes()
        {
            return this.rollupTypes;
        }
    }

    private static class GroupRowSets
    {
        private Map<GroupKey, PrmRowSet> rowSets;

        private boolean[]                showFinancialFields = null;

        private PrmRowSet                emptyRowSet;

        public GroupRowSets(Map<GroupKey, PrmRowSet> rowSets, boolean[] showFinancialFieldArray,
                PrmRowSet emptyRowSet)
        {
            try
            {
                this.rowSets = rowSets;
                if (showFinancialFieldArray != null && showFinancialFieldArray.length > 0)
                {
                    this.showFinancialFields = new boolean[showFinancialFieldArray.length];
                    for (int i = 0; i < showFinancialFieldArray.length; i++)
                    {
                        this.showFinancialFields[i] = showFinancialFieldArray[i];
                    }
                }
                this.emptyRowSet = emptyRowSet;
            }
            catch (Exception e)
            {
                this.rowSets = null;
                this.showFinancialFields = new boolean[1];
                this.showFinancialFields[0] = false;
            }
        }

        public Map<GroupKey, PrmRowSet> getRowSets()
        {
            return this.rowSets;
        }

        public boolean[] getShowFinancialFields()
        {
            return this.showFinancialFields;
        }

        public PrmRowSet getEmptyRowSet()
        {
            return this.emptyRowSet;
        }
    }

    private static boolean isWholeNumber(Object value)
    {
        if (value == null)
        {
            return false;
        }
        try
        {
            Long.parseLong(value.toString().trim());
            return true;
        }
        catch (NumberFormatException e)
        {
            return false;
        }
    }

    @Override
    public PrmRowSet getRollup(String objName, String selFields, String sBandByFieldName,
            Object bandByFieldValue, String sFilter, boolean bRecursiveRollup,
            boolean skipDatabaseRollup) throws PhoenixException, SQLException, IOException
    {
        fieldDefs.clear();
        fieldAliases.clear();
        dependentAliases.clear();
        fieldDefSet.clear();
        fromTables.clear();
        addedUdfNames.clear();
        counter = 0;

        // Security
        boolean bHasFinancialFields = SecurityHelper2.isFinancialFieldInObject(objName, selFields);
        boolean bHasUDFFinancialFields = false;
        boolean[] bShowFinancialField = null;
        boolean hasUDFRollupField = false;

        boolean isSuperUser = isSuperUser();

        if (bHasFinancialFields && isSuperUser)
        {
            bShowFinancialField = new boolean[1];
            bShowFinancialField[0] = true;
        }

        boolean leasedConnection = leaseDbConnection();
        try
        {
            inRollup = true;
            boolean retainFields = false;

            PTransaction transaction = dbEngine.getPTransaction();
            PRequestOptions options = (transaction.getRequest()).getRequestOptions();
            if (options != null)
            {
                spreadSettings = (SpreadSettings) options.getOption(PRequestOptionItem.SPREAD_OPTIONS);
                Boolean opt = (Boolean) options.getOption(PRequestOptionItem.RETAIN_TEMPORARY_CALCULATION_FIELDS);
                retainFields = (opt != null) && opt;
            }

            fromTables.add(getTableName2());

            // add UDF field
            if (businessObjectDef.getCanHaveUDF())
            {
                selFields = expandFieldList(selFields, 2);

                if ("Projwbs".equals(objName))
                {
                    addProjectCodeFilter((DynamicBusinessObjectDef) businessObjectDef,
                            accumulateIds(selFields, sFilter, PROJCODE_PREFIXES), 5, 5);
                }

                dbEngine.addUDFsToBODef((DynamicBusinessObjectDef) businessObjectDef,
                        accumulateIds(selFields, sFilter, UDF_PREFICES1), addedUdfNames, 2);

            }

            // serializing the fields
            StringTokenizer st = new StringTokenizer(selFields, ",");
            while (st.hasMoreTokens())
            {
                String fieldSelect = st.nextToken().replace(':', '_');
                resolveSelectField(fieldSelect, false, false, true);
            }

            // create the rowset now
            PrmRowSet prs = new PrmRowSet();

            // add fields to the rowset
            Map<String, Integer> fieldColumnMap = new HashMap<String, Integer>();
            int size = fieldDefs.size();
            PrmRowSetMetaData metaData = (PrmRowSetMetaData) prs.getMetaData();
            for (int i = 0; i < size; i++)
            {
                FieldDef field = fieldDefs.get(i);
                int type = field.getSQLType();
                String fieldName = field.getName();
                String alias = fieldAliases.get(i);
                int iIndex = prs.appendField(alias, type);
                if (fieldName.startsWith("UDF_"))
                {
                    metaData.setColumnIsUDF(iIndex, true);
                    int logicType = field.getLogicalType();
                    metaData.setColumnLogicalType(iIndex, logicType);
                    bHasUDFFinancialFields |= (4002 == logicType);
                }
                fieldColumnMap.put(fieldName, i + 1);
            }

            // make a single row
            prs.insertRow();

            // Now sort the fields into lists:
            // the first list contains fields to be fed to getDbRollup,
            // the second list contains re-rolled up fields (UDFs, calculated
            // fields, or all rollups when the database rollup is skipped),
            // the last two lists contain spread and budget spread fields.
            StringBuilder sbDbRollupFieldList = new StringBuilder();
            StringBuilder sbRollupTypeList = new StringBuilder();
            int flSize = fieldDefs.size();
            int iDbRollupFieldCount = 0;
            StringBuilder sbBreRollupFieldList = new StringBuilder();
            int[] breRollupFieldIndexMap = new int[flSize + 1];
            FieldRollupType[] breRollupTypes = new FieldRollupType[flSize + 1];
            int iBreRollupFieldCount = 0;
            StringBuilder sbSpreadFieldList = new StringBuilder();
            int iSpreadFieldCount = 0;
            StringBuilder sbBudgetSpreadFieldList = new StringBuilder();
            int iBudgetSpreadFieldCount = 0;

            for (int i = 0; i < flSize; i++)
            {
                FieldDef field = fieldDefs.get(i);
                if (isPlanPvField(objName, field.getName()))
                {
                    if (iBudgetSpreadFieldCount > 0)
                    {
                        sbBudgetSpreadFieldList.append(',');
                    }
                    sbBudgetSpreadFieldList.append(field.getName());
                    iBudgetSpreadFieldCount++;
                }
                else if (field.isSpread())
                {
                    if (iSpreadFieldCount > 0)
                    {
                        sbSpreadFieldList.append(',');
                    }
                    sbSpreadFieldList.append(field.getName());
                    iSpreadFieldCount++;
                }
                else if (field.isRollup() && !field.isRollupCalc())
                {
                    boolean isUDF = field.getName().startsWith("UDF_");
                    if (isUDF || getRollupLoadall() || field.isCalculated() || skipDatabaseRollup)
                    {
                        hasUDFRollupField = hasUDFRollupField || isUDF;
                        if (iBreRollupFieldCount > 0)
                        {
                            sbBreRollupFieldList.append(',');
                        }
                        sbBreRollupFieldList.append(field.getName());
                        iBreRollupFieldCount++;
                        breRollupFieldIndexMap[iBreRollupFieldCount] = i + 1;
                        breRollupTypes[iBreRollupFieldCount] = field.getFieldRollupType();
                    }
                    else
                    {
                        // physical fields aggregated in the database
                        if (iDbRollupFieldCount > 0)
                        {
                            sbDbRollupFieldList.append(',');
                            sbRollupTypeList.append(',');
                        }
                        String sPhysicalFieldName = field.getDependentFieldNames();
                        sbDbRollupFieldList.append(sPhysicalFieldName).append(' ')
                                .append(field.getName());
                        sbRollupTypeList.append(field.getFieldRollupTypeString());
                        iDbRollupFieldCount++;
                    }
                }
            }

            boolean bHierarchical = false;
            // for hierarchical fields we need to get the descendant of
            // bandByFieldValue
            if (bRecursiveRollup
                    && ("WbsId".equals(sBandByFieldName)
                            || "ActivityCodeId".equals(sBandByFieldName) || "ProjectCodeId"
                                .equals(sBandByFieldName)))
            {
                bHierarchical = true;
            }
            String sBandByFieldValue = ((bandByFieldValue != null) && !(bandByFieldValue instanceof List)) ? bandByFieldValue
                    .toString() : "";

            boolean bNullResult = false;
            // execute the SQL statement for first set of fields
             if (iDbRollupFieldCount > 0)
             {

                if (bHasFinancialFields && (bShowFinancialField == null))
                {
                    bShowFinancialField = new boolean[1];

                }

                ResultSet rs = getDbRollup(objName, sbDbRollupFieldList.toString(),
                        sbRollupTypeList.toString(), sBandByFieldName, bandByFieldValue, sFilter,
                        bRecursiveRollup, bShowFinancialField);

                if (rs != null)
                {
                    prs.merge(rs);
                }
                else
                {
                    bNullResult = true;
                }
            }

            String sBreRollupFilter = null;
            String[] bandByValueArray = (!(bandByFieldValue instanceof List)) ? sBandByFieldValue
                    .split(",") : ((List<String>) bandByFieldValue).toArray(new String[((List<String>) bandByFieldValue)
                    .size()]);
            String[] bandByFieldArray = sBandByFieldName.split(",");
            // build the filter for the remaining sets of fields
            if ((iBreRollupFieldCount > 0) || (iSpreadFieldCount > 0)
                    || (iBudgetSpreadFieldCount > 0))
            {
                // change the flat field values to descendants if hierarchical
                if (bHierarchical)
                {
                    sBandByFieldValue = this.dbEngine.getDescendantIds(sBandByFieldName,
                            bandByFieldValue);
                }

                // filter the WbsId values through the privilege handler
                if ("WbsId".equals(sBandByFieldName))
                {
                    sBandByFieldValue = privilegeHdlr.filterWbsIdList(transaction.getRequest(),
                            sBandByFieldValue, null);
                }
                if ((sFilter == null) || (sFilter.length() == 0))
                {
                    sBreRollupFilter = "";
                }
                else
                {
                    sBreRollupFilter = sFilter + " and ";
                }

                if (bHierarchical)
                {
                    if (StrUtil.isEmpty(sBandByFieldValue))
                    {
                        return null;
                    }
                    else
                    {
                        if (optimizeWbsHierFilter && dbEngine.getDBType() == DBType.Oracle
                                && ("WbsId".equals(sBandByFieldName)))
                        {
                            sBreRollupFilter += sBandByFieldName
                                    + " in ("
                                    + getDescendantIdsSql(sBandByFieldName, bandByFieldValue
                                            .toString()) + ")";
                        }
                        else if (dbEngine.getDBType() == DBType.SqlServer
                                && ("WbsId".equals(sBandByFieldName))
                                && isWholeNumber(bandByFieldValue))
                        {
                            sBreRollupFilter += sBandByFieldName
                                    + " in (SELECT * FROM GET_HIERARCHY_CHILDREN( 'projwbs',"
                                    + Long.parseLong(bandByFieldValue.toString().trim()) + "))";
                        }
                        else
                        // Apply OR clause for all other cases.
                        {

                            sBreRollupFilter += SQLStatementUtil.getORClause(sBandByFieldName,
                                    sBandByFieldValue.split(","));
                        }
                    }
                }
                else
                {

                    for (int bandIndex = 0; bandIndex < bandByValueArray.length; bandIndex++)
                    {
                        String bandValue = bandByValueArray[bandIndex];
                        int bandbyFieldType = getBODef().getFieldType(bandByFieldArray[bandIndex]);
                        if (!FieldType.isDateType(bandbyFieldType))
                        {
                            // Check for SQL Injection Attacks.
                            bandValue = StrUtil.escapeSql(bandValue);
                        }
                        if (bandIndex > 0)
                        {
                            sBreRollupFilter += " AND ";
                        }
                        // check if value is null
                        if ((bandValue == null) || (bandValue.length() == 0)
                                || ("null".equals(bandValue)))
                        {
                            sBreRollupFilter += "( ";
                            sBreRollupFilter += bandByFieldArray[bandIndex] + " is null";

                            if (!FieldType.isNumeric(bandbyFieldType))
                            {
                                sBreRollupFilter += " or " + bandByFieldArray[bandIndex] + " = ''";
                            }

                            sBreRollupFilter += ") ";
                        }
                        else
                        {
                            if (FieldType.isDateType(bandbyFieldType)
                                    && bandValue.indexOf("00:00:00.0") > -1
                                    || 4006 != bandbyFieldType
                                    && !FieldType.isDateType(bandbyFieldType)
                                    && !FieldType.isNumeric(bandbyFieldType))
                            {
                                bandValue = "'" + bandValue + "'";
                            }
                            if (FieldType.isDateType(bandbyFieldType)
                                    && dbEngine.getDBType() == DBType.Oracle)
                            {
                                // Special handling for Dates with Oracle DB.
                                sBreRollupFilter += "TO_CHAR(" + bandByFieldArray[bandIndex]
                                        + ",'yyyy-mm-dd') = TO_CHAR(";
                                if (bandValue.indexOf("00:00:00.0") > -1)
                                {
                                    sBreRollupFilter += "TO_DATE(";
                                }
                                sBreRollupFilter += bandValue;
                                if (bandValue.indexOf("00:00:00.0") > -1)
                                {
                                    sBreRollupFilter += " ,'yyyy-mm-dd hh24:mi:ss.sssss')";
                                }
                                sBreRollupFilter += "," + "'yyyy-mm-dd')";
                            }
                            else
                            {
                                sBreRollupFilter += bandByFieldArray[bandIndex] + " = "
                                        + bandValue;
                            }
                        }
                    }

                }
            }

            // Secondary rollup through BOEngine
            if (iBreRollupFieldCount > 0)
            {

                PrmRowSet prsRollup;
                CalculateEngine lDbEngineRollup = BOEngineFactory.createCalculateEngine(dbEngine,
                        objName);

                // For the historical financial UDF fields:
                //   ! super-user
                //          => we treat the fields as financial,
                //   ! non-super-user when we don't have the view privilege
                //          => we treat the fields as non-financial
                if ((bHasFinancialFields || bHasUDFFinancialFields) && (bShowFinancialField == null))
                {
                    bShowFinancialField = new boolean[1];
                    if (isSuperUser)
                    {
                        bShowFinancialField[0] = true;
                    }
                }

                boolean isProjwbs = "Projwbs".equals(objName);

                if (hasUDFRollupField && isProjwbs)
                {
                    sbBreRollupFieldList.append(",ProjwbsType");
                }

                // If a band-by field is calculated, the rows are grouped here
                // instead of in the database.
                //

                if (!containsCalculatedField(bandByFieldArray) && !skipDatabaseRollup)
                {
                    prsRollup = lDbEngineRollup.getObjectsWithSecurity(objName, sbBreRollupFieldList
                            .toString(), sBreRollupFilter, bShowFinancialField);

                }
                else
                {
                    FieldDef[] bandByFieldDefArray = toFieldDefs(bandByFieldArray);
                    RollupLayout rollupInfo = buildRollupInfo(sbBreRollupFieldList,
                            bandByFieldDefArray, breRollupFieldIndexMap, breRollupTypes,
                            iBreRollupFieldCount, ((PrmRowSetMetaData) prs.getMetaData())
                                    .getFieldMap());

                    iBreRollupFieldCount = rollupInfo.getFieldCount();
                    breRollupFieldIndexMap = rollupInfo.getFieldIndexMap();
                    breRollupTypes = rollupInfo.getRollupTypes();

                    if (rollupCache == null)
                    {
                        // For calculated fields, we need to fetch ALL data and
                        // only then do the filtering.
                        //
                        // Let us fetch the rows now.
                        //
                        PrmRowSet cacheResultSet = lDbEngineRollup.getObjectsWithSecurity(objName,
                                sbBreRollupFieldList.toString(), sFilter, bShowFinancialField);
                        //
                        // Before we calculate, lets check if we need to insert
                        // the band-by fields.
                        //
                        for (int defIndex = 0; defIndex < bandByFieldDefArray.length; defIndex++)
                        {
                            if (!cacheResultSet.columnExists(bandByFieldArray[defIndex])
                                    && (bandByFieldDefArray[defIndex].calculatesSelf()))
                            {
                                //
                                // we are asking for a band-by field that we dont
                                // have.
                                // Lets add it and calculate it now.
                                cacheResultSet.appendField(bandByFieldArray[defIndex], prs
                                        .getMetaData().getColumnType(
                                                prs.getColumnIndex(bandByFieldArray[defIndex])));

                                dispatchCalculateField(cacheResultSet,
                                        ((PrmRowSetMetaData) cacheResultSet.getMetaData())
                                                .getFieldMap(), bandByFieldDefArray[defIndex]);
                                this.fieldDefSet.remove(bandByFieldDefArray[defIndex]);
                            }
                        }

                        PrmRowSet emptyRow = new PrmRowSet(cacheResultSet, false);

                        //
                        // compute the rowset by key values
                        //
                        Map<GroupKey, PrmRowSet> groupRowSets = groupRowSetsByKey(cacheResultSet,
                                bandByFieldArray);
                        rollupCache = new GroupRowSets(groupRowSets, bShowFinancialField, emptyRow);
                    }
                    else
                    {
                        bShowFinancialField = rollupCache.getShowFinancialFields();
                    }
                    //
                    // get the data only for the bandByrow
                    //
                    for (int i = 0; i < bandByFieldArray.length; i++)
                    {
                        // handle date normalization
                        if (FieldType.isDateType(getBODef().getFieldType(bandByFieldArray[i]))
                                && bandByValueArray[i] != null)
                        {
                            bandByValueArray[i] = normalizeGroupValue(bandByFieldArray[i],
                                    bandByValueArray[i]);
                        }
                    }
                    // and do the filtering here.
                    if (bHierarchical)
                    {
                        prsRollup = mergeRowSetsByIds(sBandByFieldValue, rollupCache.getRowSets(),
                                rollupCache.getEmptyRowSet());
                    }
                    else
                    {
                        prsRollup = rollupCache.getRowSets().get(new GroupKey(bandByValueArray));
                    }
                    if (prsRollup == null)
                    {
                        return rollupCache.getEmptyRowSet();
                    }

                    // we no longer need the band-by fields in the rollup
                    // rowset, remove them.
                    if (containsCalculatedField(bandByFieldArray))
                    {
                        for (String element : bandByFieldArray)
                        {
                            iBreRollupFieldCount = removeRollupFieldName(element,
                                    sbBreRollupFieldList, breRollupFieldIndexMap, breRollupTypes,
                                    iBreRollupFieldCount);
                            prsRollup.removeColumn(element);

                        }
                    }
                }

                if (isProjwbs && !isSuperUser
                        && (bHasFinancialFields || bHasUDFFinancialFields))
                {
                    SecurityHelper2.clearProjwbsFinancialCols(transaction.getRequest(), transaction
                            .getUserId(), prsRollup);
                }

                // rollup results
                RollupEngine.rollup(iBreRollupFieldCount, prsRollup, prs, breRollupFieldIndexMap,
                        breRollupTypes, false); // don't do recursive
                // sum up
            }

            // get spread values Get Spread objects in prsSpread
            if (iSpreadFieldCount > 0)
            {
                
            	CalculateEngine lDbEngineSpread = BOEngineFactory.createCalculateEngine(dbEngine,
                        objName);

                // For the historical financial UDF fields:
                //   ! super-user
                //          => we treat the fields as financial,
                //   ! non-super-user when we don't have the view privilege
                //          => we treat the fields as non-financial
                if (bHasFinancialFields && (bShowFinancialField == null))
                {
                    bShowFinancialField = new boolean[1];
                }

                PrmRowSet prsSpread = lDbEngineSpread.getObjectsWithSecurity(objName,
                        "SpreadCalc," + sbSpreadFieldList, sBreRollupFilter, bShowFinancialField);

                
                
               
                
                // Add spread values only if objects matching filter are found.
                List<Spread> spreadList = new ArrayList<Spread>();
                prsSpread.beforeFirst();
                while (prsSpread.next())
                {
                    Spread childSp = (Spread) prsSpread.getObject(1);
                    if (childSp != null)
                    {
                        spreadList.add(childSp);
                    }
                }
                if (spreadList.size() > 0)
                {
                    // rollup Spread values
                    Spread sp = rollupSpreads(spreadList, 0); // actual Spread
                    if (prs.size() == 0)
                    {
                        prs.insertRow();
                    }
                    prs.first();
                    prs.updateObject("SpreadCalc", sp); // SpreadCalc object to
                    // be kept

                    FieldDef field = findField2("SpreadCalc");
                    this.fieldDefSet.add(field);

                }
            }

            // Get spread values for BudgetDataPV (BAC) field.
            if (iBudgetSpreadFieldCount > 0)
            { // get spread values
                // Get Spread objects in prsSpread
                CalculateEngine lDbEngineBudgetSpread = BOEngineFactory.createCalculateEngine(
                        dbEngine, objName);

                // For the historical financial UDF fields:
                //   ! super-user
                //          => we treat the fields as financial,
                //   ! non-super-user when we don't have the view privilege
                //          => we treat the fields as non-financial
                if (bHasFinancialFields && (bShowFinancialField == null))
                {
                    bShowFinancialField = new boolean[1];
                }

                PrmRowSet prsBudgetSpread = lDbEngineBudgetSpread.getObjectsWithSecurity(objName,
                        "BudgetDataPV," + sbBudgetSpreadFieldList, sBreRollupFilter,
                        bShowFinancialField);
                List<Spread> spreadBudgetList = new ArrayList<Spread>();
                prsBudgetSpread.beforeFirst();
                while (prsBudgetSpread.next())
                {
                    Spread childSp = (Spread) prsBudgetSpread.getObject(1);
                    if (childSp != null)
                    {
                        spreadBudgetList.add(childSp);
                    }
                }

                if (spreadBudgetList.size() > 0)
                {
                    Spread sp = rollupSpreads(spreadBudgetList, 2);
                    if (prs.size() == 0)
                    {
                        prs.insertRow();
                    }
                    prs.first();
                    prs.updateObject("BudgetDataPV", sp);

                    FieldDef field = findField2("BudgetDataPV");
                    this.fieldDefSet.add(field);
                }
            }

            // Finally calculate the required fields for the rollup fields
            // if rollup query was not empty
            if (!bNullResult && prs.size() > 0)
            {
                for (FieldDef calcField : fieldDefSet)
                {
                    dispatchCalculateField(prs, fieldColumnMap, calcField);
                }

                calculateUDFs(prs, true);

                calculateUDFIndicators(prs, true);
            }

            if (!retainFields)
            {
                for (String depAlias : dependentAliases)
                {
                    prs.removeColumn(depAlias);
                }
            }
            prs.beforeFirst();
            PRequestOptions reqOptions = dbEngine.getPTransaction().getRequest()
                    .getRequestOptions();
            boolean isPxResourceService = (reqOptions != null)
                    && Boolean.TRUE.equals(reqOptions.getOption(PRequestOptionItem.PX_RESOURCE_SERVICE));
            if (getBODef().getRequiresCalendar() && !isApiRequest() && !isPxResourceService)
            {
                fillHoursPerPeriod(prs, getDefaultCalendarHours());
            }
            prs.beforeFirst();
            // Populate the FieldDef's for the PrmRowSet
            prs.setUDFFieldDefs(getBODef().exportUDFFieldDefs());
            // Finally clear out the financial fields
            if (!isSuperUser && (bHasFinancialFields || bHasUDFFinancialFields)
                    && bShowFinancialField != null && !bShowFinancialField[0])
            {
                SecurityHelper2.clearFinancialColumns(objName, transaction, prs);
            }
            prs.beforeFirst();
            return prs;
        }
        finally
        {
            inRollup = false;
            if (leasedConnection)
            {
                dbEngine.releaseConnection();
            }
        }
    }

}
