package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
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
import org.apache.commons.lang.StringEscapeUtils;

public class CalculateEngineImpl implements CalculateEngine {

    public static final Pattern PROJCODE_PREFIXES = Pattern.compile("\\b(ProjectCode)(Id)?[:_][0-9]+");
    static final Pattern UDF_PREFICES1 = Pattern.compile("\\b((USER_FIELD)|(UDF)|(UDFTypeId)|(CODENAME)|(CODEDESC))[:_][0-9]+");

    protected LDBEngine m_dBEngine;
    private BusinessObjectDef m_boDef;
    protected SpreadSettings m_spreadOptions;
    private final Set<String> m_fromTableSet = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);

    /**
     * stores all the where clauses that need to be added to
     * the SQL query
     */
    private final Set<String> m_whereClauseSet = new HashSet<String>(8);

    private final List<FieldDef> m_fieldList = new ArrayList<FieldDef>();

    private final List<String> m_aliasList = new ArrayList<String>();
    private final Set<String> m_depFieldAliasSet = new HashSet<String>();
    protected Set<FieldDef> m_calcFieldSequenceList = new LinkedHashSet<FieldDef>();
    private int m_pCAliasCount;

    private RollupRowSetCache m_rollupSetCache = null;
    protected boolean m_inRollup = false;
    protected PrivilegeHdlr m_privilegeHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
    
    static class RollupFieldsInfo{
        
        int fieldCount;
        int[] fieldIndex;
        FieldRollupType [] fieldRollupType;
        
        RollupFieldsInfo(int fieldcnt, int[] fieldIndexMap, FieldRollupType [] fieldRollupTypes){
            
            fieldCount = fieldcnt;
            fieldIndex = new int [fieldIndexMap.length];
            fieldRollupType = new FieldRollupType [fieldRollupTypes.length];
            System.arraycopy(fieldIndexMap,0,fieldIndex,0,fieldIndexMap.length);
            System.arraycopy(fieldRollupTypes,0,fieldRollupType,0,fieldIndexMap.length);
        }
        
        public int getFieldCount(){
            return fieldCount;
        }
        
        public int [] getFieldIndex(){
            return fieldIndex;
        }
        
        public FieldRollupType [] getFieldRollupType(){
            return fieldRollupType;
        }
    }
    
    @Override
    public PrmRowSet getRollup(String objName,
                               String sFields,
                               String sBandByFieldName,
                               Object bandByFieldValue,
                               String sFilter, boolean bRecursiveRollup, boolean skipDatabaseRollup)
    throws PhoenixException, SQLException, IOException {

        // reset lists.
        m_fieldList.clear();
        m_aliasList.clear();
        m_depFieldAliasSet.clear();
        m_calcFieldSequenceList.clear();
        m_fromTableSet.clear();
        m_whereClauseSet.clear();
        m_pCAliasCount = 0;
        boolean bHasFinancialFields = SecurityHelper.hasFinancialCols(objName, sFields);
        boolean bHasUDFFinancialFields = false;
        boolean bShowFinancialField[] = null;
        boolean hasUDFRollupField = false;
        boolean isSuperUser = isSuperUser();

        if (bHasFinancialFields && isSuperUser) {
            // super users may see financial fields
            bShowFinancialField = new boolean[1];
            bShowFinancialField[0] = true;
        }
        boolean leasedConnection = leaseConnection();

        try {
            m_inRollup = true;

            boolean retainFields = false;
            PTransaction transaction = m_dBEngine.getPTransaction();
            PRequestOptions options = transaction.getRequest().getRequestOptions();
            if (options != null) {
                m_spreadOptions = (SpreadSettings)options.getOption(PRequestOptionItem.SPREAD_OPTIONS);
                Boolean opt = (Boolean)options.getOption(PRequestOptionItem.RETAIN_TEMPORARY_CALCULATION_FIELDS);
                // allow dependent fields to be kept in the final returned rowset
                retainFields = (opt != null && opt);
            }

            // add the main table to the table set, we'll need it for "selects"
            m_fromTableSet.add(getTableName());
            if (m_boDef.getCanHaveUDF()) {
                // adjust selected fields
                sFields = adjustSelectedFieldsBasedOnCalcUDForIndicatorDependency(sFields, 2);

                if ("Projwbs".equals(objName)) {
                    addProjectCodesToBoDef((DynamicBusinessObjectDef)m_boDef,
                                           getIdsFromFieldsAndFilter(sFields, sFilter, PROJCODE_PREFIXES),
                                           4,
                                           4);
                }
                // UDFs found in the fields or filter are added to the BO def
                m_dBEngine.addUDFsToBODef((DynamicBusinessObjectDef)m_boDef,
                                          getIdsFromFieldsAndFilter(sFields, sFilter, UDF_PREFICES1),
                                          m_whereClauseSet, 2);

            }
            // set m_fieldList & m_aliasList
            StringTokenizer st = new StringTokenizer(sFields, ",");

            while (st.hasMoreTokens()) {
                String fieldSelect = st.nextToken().replace(':', '_');

                processField(fieldSelect, false, false, true);
            }

            // make result set
            PrmRowSet prs = new PrmRowSet();
            final int size = m_fieldList.size();
            PrmRowSetMetaData metaData = prs.getMetaData();
            Map<String, Integer> fieldColumnMap = new HashMap<String, Integer>(size);

            for (int i = 0; i < size; i++) {
                FieldDef field = m_fieldList.get(i);
                int type = field.getSQLType();
                String fieldName = field.getName();
                String alias = m_aliasList.get(i);
                int iIndex = prs.appendField(alias, type);

                if (fieldName.startsWith("UDF_")) {
                    metaData.setColumnIsUDF(iIndex, true);
                    int logicType = field.getLogicalType();
                    metaData.setColumnLogicalType(iIndex, logicType);
                    bHasUDFFinancialFields =
                        bHasUDFFinancialFields || (4002 == logicType);
                }
                fieldColumnMap.put(fieldName, i + 1);

            }
            // important! make the only row for the RowSet to use the updateXXX() methods
            prs.insertRow();

            // separate fields into database rollup, BRE rollup and spread fields
            StringBuilder sbDbRollupFieldList = new StringBuilder();
            StringBuilder sbRollupTypeList = new StringBuilder();

            int flSize = m_fieldList.size();
            int[] dbRollupFieldIndexMap = new int[flSize];
            int iDbRollupFieldCount = 0;

            StringBuilder sbBreRollupFieldList = new StringBuilder();
            int[] breRollupFieldIndexMap = new int[flSize + 1];
            FieldRollupType [] breRollupTypes = new FieldRollupType [flSize + 1];
            int iBreRollupFieldCount = 0;

            StringBuilder  sbSpreadFieldList = new StringBuilder();
            int iSpreadFieldCount = 0;

            StringBuilder  sbBudgetSpreadFieldList = new StringBuilder();
            int iBudgetSpreadFieldCount = 0;

            for (int i = 0; i < flSize; i++) {
                FieldDef field = m_fieldList.get(i);
                
                // Project "budget" spread is a special case.
                if (isBudgetSpreadField(objName, field.getName())) {
                    if (iBudgetSpreadFieldCount > 0) {
                        sbBudgetSpreadFieldList.append(',');
                    }
                    sbBudgetSpreadFieldList.append(field.getName());
                    iBudgetSpreadFieldCount ++;
                }
                else if (field.isSpread()) {
                    if (iSpreadFieldCount > 0) {
                        sbSpreadFieldList.append(',');
                    }
                    sbSpreadFieldList.append(field.getName());
                    iSpreadFieldCount ++;
                }
                // rollup fields
                else if (field.isRollup() && !field.isRollupCalc()) {
                    // UDF fields are rolled up by the rollup engine
                    boolean isUDF = field.getName().startsWith("UDF_");
                    if (isUDF || getRollupLoadall() || field.isCalculated() || skipDatabaseRollup) {
                        hasUDFRollupField = hasUDFRollupField || isUDF;
                        if (iBreRollupFieldCount > 0) {
                            sbBreRollupFieldList.append(',');
                        }
                        sbBreRollupFieldList.append(field.getName());
                        iBreRollupFieldCount ++;
                        breRollupFieldIndexMap[iBreRollupFieldCount] = i + 1; // column indexes are 1-based
                        breRollupTypes[iBreRollupFieldCount] = field.getFieldRollupType();

                    }
                    else{                        
                        if (iDbRollupFieldCount > 0) {
                            sbDbRollupFieldList.append(',');
                            sbRollupTypeList.append(',');
                        }
                        String sPhysicalFieldName = field.getDependentFieldNames();                        

                        sbDbRollupFieldList.append(sPhysicalFieldName).append(' ').append(field.getName());
                        sbRollupTypeList.append(field.getFieldRollupTypeString());
                        dbRollupFieldIndexMap[iDbRollupFieldCount] = i + 1; // column indexes are 1-based
                        iDbRollupFieldCount ++;      
                    }
                }
            }
            // get DB rollup data and put into result set if any
            boolean bHierarchical = false;
            if (bRecursiveRollup && ("WbsId".equals(sBandByFieldName) || "ActivityCodeId".equals(sBandByFieldName)
                					|| "ProjectCodeId".equals(sBandByFieldName))) {
                bHierarchical = true;
            }
            String sBandByFieldValue = (bandByFieldValue != null && !(bandByFieldValue instanceof List))? bandByFieldValue.toString() : "";

            // set when getDbRollup returns null
            boolean bNullResult = false;

            if (iDbRollupFieldCount > 0) {
                if (bHasFinancialFields && bShowFinancialField == null) {
                    // this flag is used to control whether the returned rows includes financial
                    // value or not.
                    bShowFinancialField = new boolean[1];
                }

                ResultSet rs = getDbRollup(objName, sbDbRollupFieldList.toString(), sbRollupTypeList.toString(),
                                           sBandByFieldName, bandByFieldValue, sFilter, bRecursiveRollup, bShowFinancialField);

                if (rs != null) {
                    prs.merge(rs);
                } else {
                    bNullResult = true;
                }
            }

            String sBreRollupFilter = null;
            String[] bandByValueArray = (!(bandByFieldValue instanceof List))? sBandByFieldValue.split(",") :
            (String[])((List)bandByFieldValue).toArray(new String[((List)bandByFieldValue).size()]);
            String[] bandByFieldArray = sBandByFieldName.split(",");
            if (iBreRollupFieldCount > 0 || iSpreadFieldCount > 0 || iBudgetSpreadFieldCount > 0) {

                if (bHierarchical) {
                	sBandByFieldValue = m_dBEngine.getDescendantIds(sBandByFieldName,bandByFieldValue);
                }

                if ("WbsId".equals(sBandByFieldName)) {
                    sBandByFieldValue = m_privilegeHandler.filterWbsIdList(transaction.getRequest(), sBandByFieldValue, null);
                }

                if (sFilter != null && sFilter.length() != 0) {
                    sBreRollupFilter = sFilter + " and ";
                } else {
                    sBreRollupFilter = "";
                }

                if (bHierarchical) {
                    if (StrUtil.isEmpty(sBandByFieldValue))
                        return null;

                    sBreRollupFilter += SQLStatementUtil.getORClause(sBandByFieldName, sBandByFieldValue.split(","));
                }
                else {
                    // add a where clause like (m_sBandBy1 = m_bandByFieldValue1 and m_sBandBy2 = m_bandByFieldValue2)
                    // assumes that all the band by fields match
                	for(int bandIndex = 0; bandIndex < bandByValueArray.length; ++bandIndex)
                	{
                        String bandValue = bandByValueArray[bandIndex];
                        int bandbyFieldType = getBODef().getFieldType(bandByFieldArray[bandIndex]);
                        if (!FieldType.isDateType(bandbyFieldType)) {
                			bandValue = StringEscapeUtils.escapeSql(bandValue);
                		}
                        if (bandIndex > 0)
                            sBreRollupFilter += " AND ";

                		if (bandValue == null || bandValue.length() == 0 || "null".equals(bandValue))
                		{
                            sBreRollupFilter += ("( ");
                            sBreRollupFilter += (bandByFieldArray[bandIndex] + " is null");
                            if(!FieldType.isNumeric(bandbyFieldType))
                                sBreRollupFilter += (" or " + bandByFieldArray[bandIndex] + " = ''");
                            sBreRollupFilter += (") ");
                        }
                		else
                		{
                            if (((FieldType.isDateType(bandbyFieldType)) && (bandValue.indexOf("00:00:00.0") > -1))
                                    || ((4006 == bandbyFieldType) || FieldType.isDateType(bandbyFieldType) ||
                                        FieldType.isNumeric(bandbyFieldType)) == false)
                            {
                            	bandValue = '\'' + bandValue + '\'';
                            }
                            if (FieldType.isDateType(bandbyFieldType)) {
                            	sBreRollupFilter += "TO_CHAR(" + bandByFieldArray[bandIndex] + ",'yyyy-mm-dd')";
                                sBreRollupFilter += " = TO_CHAR(";
                                if (bandValue.indexOf("00:00:00.0") > -1) {
                                    sBreRollupFilter += ("TO_DATE(");
                                }
                                sBreRollupFilter += bandValue;
                                if (bandValue.indexOf("00:00:00.0") > -1) {
                                   sBreRollupFilter += " ,'yyyy-mm-dd hh24:mi:ss.sssss')";
                                }
                                sBreRollupFilter += ",'yyyy-mm-dd')";
                            }
                            else {
                                sBreRollupFilter += (bandByFieldArray[bandIndex] + " = " + bandValue);
                            }

                    	}
                	}
                }
            }

            if (iBreRollupFieldCount > 0) {

                CalculateEngine lDbEngineRollup = BOEngineFactory.createCalculateEngine(m_dBEngine, objName);
                PrmRowSet prsRollup = null;

                if ((bHasFinancialFields || bHasUDFFinancialFields) && bShowFinancialField == null) {
                    // this flag is used to control whether the returned rows includes financial
                    // value or not.
                    bShowFinancialField = new boolean[1];

                    if (isSuperUser) {
                        // super users may see financial fields
                        bShowFinancialField[0] = true;
                    }
                }


                /*
                    At this point sbBreRollupFieldList holds the fields to be rolled up by the rollup engine.
                    Their values are loaded into prsRollup.
                */
                boolean isProjwbs = "Projwbs".equals(objName);
                if (hasUDFRollupField && isProjwbs) {
                    // the wbs type is needed for the UDF rollup
                    sbBreRollupFieldList.append(",ProjwbsType");
                }
                //If the group by field is calculated field, we need get all data and then filter each row from the selected
                //rows.
                if (isGroupByCalculatedField(bandByFieldArray) || skipDatabaseRollup){
                    
                    FieldDef[] bandByFieldDefArray = findField(bandByFieldArray); 
                    //Get the dependent fields of the group by fields and put it into the field list.
                    RollupFieldsInfo  rollupInfo = addDependentFieldsForCalculatedGroupBy(sbBreRollupFieldList, bandByFieldDefArray, breRollupFieldIndexMap, breRollupTypes, iBreRollupFieldCount, prs.getMetaData().getFieldMap());
                    iBreRollupFieldCount = rollupInfo.getFieldCount();
                    breRollupFieldIndexMap = rollupInfo.getFieldIndex();
                    breRollupTypes = rollupInfo.getFieldRollupType();
                       
                    if( m_rollupSetCache == null){   //not initialized yet
                        prsRollup = lDbEngineRollup.getObjectsWithSecurity(objName,
                                sbBreRollupFieldList.toString(), sFilter /*It is the real filter string*/,
                                bShowFinancialField);

                        for( int i=0; i<bandByFieldDefArray.length; i++){
                            if( !prsRollup.columnExists(bandByFieldArray[i])  && bandByFieldDefArray[i].calculatesSelf()){  //calculate it
                                prsRollup.appendField(bandByFieldArray[i], prs.getMetaData().getColumnType(prs.getColumnIndex(bandByFieldArray[i])));
                                dispatchCalculateField(prsRollup, prsRollup.getMetaData().getFieldMap(), bandByFieldDefArray[i]);
                                m_calcFieldSequenceList.remove(bandByFieldDefArray[i]);
                            }
                        }

                    String encoding = SystemFacadeFactory.getSystemFacade().getEncoding();
                        PrmRowSet emptyRow = new PrmRowSet(prsRollup, false, encoding);
                        m_rollupSetCache = new RollupRowSetCache(
                                               initializeRollupCache(prsRollup,
                                                   bandByFieldArray), bShowFinancialField, emptyRow);
                    }
                    else{
                        bShowFinancialField = m_rollupSetCache.getShowFinancialFields();
                    }
                    
                    for (int i = 0; i < bandByFieldArray.length; i++) {
                        if (FieldType.isDateType(getBODef().getFieldType(bandByFieldArray[i]))) {
                            if (bandByValueArray[i] != null) {
                                bandByValueArray[i] = formatBandGroupValue(bandByFieldArray[i], bandByValueArray[i]);
                            }
                        }
                    }

                    if( bHierarchical){
                        prsRollup = combineRowSets(sBandByFieldValue, m_rollupSetCache.getRollupRowSet(), m_rollupSetCache.getEmptyRowSet());
                    }
                    else {
                        prsRollup = (PrmRowSet)m_rollupSetCache.getRollupRowSet().get(new GroupProjectMapKey(bandByValueArray));
                    }
                    
                    if (prsRollup == null) {                        
                        return m_rollupSetCache.getEmptyRowSet();                        
                    }
                    if (isGroupByCalculatedField(bandByFieldArray)) {
                      
                        for( String bandByField : bandByFieldArray){
                           iBreRollupFieldCount = removeRollupFieldName(bandByField, sbBreRollupFieldList, breRollupFieldIndexMap, breRollupTypes, iBreRollupFieldCount);
                           prsRollup.removeColumn(bandByField);
                        }
                    }
                }
                else {
                    prsRollup = lDbEngineRollup.getObjectsWithSecurity(objName,
                           sbBreRollupFieldList.toString(), sBreRollupFilter,
                           bShowFinancialField);
                }

                // clear the financial fields for the wbses the user has no privilege to.
                if (isProjwbs && !isSuperUser &&
                    (bHasFinancialFields || bHasUDFFinancialFields)) {
                    SecurityHelper.clearRestrictedWbsFinancialCols(transaction.getRequest(),
                                                                   transaction.getUserId(),
                                                                   prsRollup);
                }

                RollupEngine.doBreRollup(iBreRollupFieldCount, prsRollup, prs, breRollupFieldIndexMap, breRollupTypes, false);
            }

            // roll up spread fields
            if (iSpreadFieldCount > 0) {

                CalculateEngine lDbEngineSpread = BOEngineFactory.createCalculateEngine(m_dBEngine, objName);

                if (bHasFinancialFields && bShowFinancialField == null) {
                    // this flag is used to control whether the returned rows includes financial
                    // value or not.
                    bShowFinancialField = new boolean[1];
                }

                PrmRowSet prsSpread = lDbEngineSpread.getObjectsWithSecurity(objName,
                                                "SpreadCalc," + sbSpreadFieldList.toString(),
                                                sBreRollupFilter, bShowFinancialField);

                List<Spread> spreadList = new ArrayList<Spread>();
                prsSpread.beforeFirst();
                while (prsSpread.next()) {
                    Spread childSp = (Spread)prsSpread.getObject(1);
                    if (childSp != null) {
                        spreadList.add(childSp);
                    }
                }
                if (spreadList.size() > 0) {

                    Spread sp = rollupSpread(spreadList, 0);

                    if (prs.size() == 0) {
                        prs.insertRow();
                    }
                    prs.first();

                    prs.updateObject("SpreadCalc", sp);

                    FieldDef field = findField("SpreadCalc");
                    m_calcFieldSequenceList.add(field);
                }
            }

            // roll up budget spread fields
            if (iBudgetSpreadFieldCount > 0) {

                CalculateEngine lDbEngineBudgetSpread = BOEngineFactory.createCalculateEngine(m_dBEngine, objName);

                if (bHasFinancialFields && bShowFinancialField == null) {
                    // this flag is used to control whether the returned rows includes financial
                    // value or not.
                    bShowFinancialField = new boolean[1];
                }

                PrmRowSet prsBudgetSpread =
                    lDbEngineBudgetSpread.getObjectsWithSecurity(objName,
                                                                 "BudgetDataPV," + sbBudgetSpreadFieldList.toString(),
                                                                 sBreRollupFilter, bShowFinancialField);

                List<Spread> spreadBudgetList = new ArrayList<Spread>();
                prsBudgetSpread.beforeFirst();
                while (prsBudgetSpread.next()) {
                    Spread childSp = (Spread)prsBudgetSpread.getObject(1);
                    if (childSp != null) {
                        spreadBudgetList.add(childSp);
                    }
                }
                if (spreadBudgetList.size() > 0) {

                    Spread sp = rollupSpread(spreadBudgetList, 2);

                    if (prs.size() == 0) {
                        prs.insertRow();
                    }
                    prs.first();

                    prs.updateObject("BudgetDataPV", sp);

                    FieldDef field = findField("BudgetDataPV");
                    m_calcFieldSequenceList.add(field);
                }
            }

            if (!bNullResult && prs.size() > 0) {

                for (FieldDef calcField : m_calcFieldSequenceList) {
                    dispatchCalculateField(prs, fieldColumnMap, calcField);
                }
                calcAllUDFs(prs, true);
                calcAllUDFIndicators(prs, true);
            }

            if (!retainFields) {
                // removed dependent fields from result set unless explicitly told to keep.
                for (String depAlias : m_depFieldAliasSet) {
                    prs.removeColumn(depAlias);
                }
            }
            prs.beforeFirst();
            
            // populate the calendar related columns from the global calendar hours

            PRequestOptions reqOptions = m_dBEngine.getPTransaction().getRequest().getRequestOptions();
            boolean isPxResourceService = (null == reqOptions) ? false :
                                          (Boolean.TRUE.equals(reqOptions.getOption(PRequestOptionItem.PX_RESOURCE_SERVICE)));

            if (getBODef().getRequiresCalendar() && !isFromAPI() && !isPxResourceService)
                populateCalendarFields (prs, getGlobalCalendarHours());
            prs.beforeFirst();

            prs.setUDFFieldDefs(getBODef().exportUDFFieldDefs());

            if (!isSuperUser && (bHasFinancialFields || bHasUDFFinancialFields)
                && bShowFinancialField != null && !bShowFinancialField[0]) {
                SecurityHelper.clearFinancialColumns(objName, transaction, prs);
            }
            prs.beforeFirst();
            return prs;
        } finally {
            m_inRollup = false;
            if (leasedConnection) {
                m_dBEngine.releaseConnection();
            }
        }
    }
}
