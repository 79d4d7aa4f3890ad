package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.AssignmentSummaryDef;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.spread.AssignmentSummarySpreadFieldCalculator;
import com.pelsavia.bo.spread.FinancialPeriodTemplateSpreadUtil;
import com.pelsavia.bo.spread.ProjwbsSpreadFieldCalculator;
import com.pelsavia.bo.spread.SpreadFieldDef;
import com.pelsavia.bo.spread.SummaryAssignmentSpreadFieldProvider;
import com.pelsavia.bo.spread.WBSSpreadDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Custom calculate engine that calculates spread fields for WBS and
 * assignment summary business objects.
 * 
 */
public class OriCalculateEngine extends CalculateEngineImpl
{
  private static final Map<String, SpreadFieldDef> wbsSpreadFieldDefs = new HashMap<String, SpreadFieldDef>();
  private static final Map<String, SpreadFieldDef> assignmentSpreadFieldDefs = new HashMap<String, SpreadFieldDef>();

  /**
   * Constructor.
   *
   * @param engine     owning engine object.
   * @param boDef      business object definition.
   */
  protected OriCalculateEngine(LDBEngine engine, BusinessObjectDef boDef)
  {
    super(engine, boDef);
  }

  /**
   * Walks the prm rowset and builds a list of the spread fields it contains.
   *
   * @param prs         prm rowset to look through.
   * @param fieldColMap mapping between field name and column number for each field name in the row set.
   * @return            list of spread field definitions found in the row set.
   * @throws com.pelsavia.infr.db.PrmRowSetException
   */
  protected List<FieldDef> collectSpreadFieldDefs(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException
  {
    List<FieldDef> fieldDefList = new ArrayList<FieldDef>(40);
    PrmRowSetMetaData prsMeta = (PrmRowSetMetaData) prs.getMetaData();
    int i, colCount = prsMeta.getColumnCount();
    for (i = 1; i <= colCount; i++)
    {
      String sField = prsMeta.getColumnName(i);
      FieldDef fldDef = findField(sField);

      // Every column must resolve to a field definition, because the result is used without a null
      // check.
      if (fldDef.isSpread())
        fieldDefList.add(fldDef);
    }
    return fieldDefList;
  }
  
  /**
   * Returns the spread parameters requested for the given spread when they contain fields
   * and the matching summarize-by global preference is enabled: summarize by financial periods
   * for SBT_FINANCIAL_PERIOD buckets, summarize by calendar for all other bucket types.
   *
   * @param spread      name of the spread to look up in the request's spread options.
   * @return            the spread parameters, or null if they are not to be used.
   * @throws PhoenixException
   */
  protected SpreadParam stripTablePrefix(String spread) throws PhoenixException
  {
    // Spread parameters come from the spread options of the current request
    PRequestOptions reqOptions = dbEngine.getPTransaction().getRequest().getRequestOptions();
    SpreadSettings so = (SpreadSettings) reqOptions.getOption(PRequestOptionItem.SPREAD_OPTIONS);
    SpreadParam sp = so.getSpreadParams(spread);
    // No requested fields means no spread is used.
    if (sp.m_fields == null || sp.m_fields.length == 0)
      return null;
    // The bucket type must match an enabled summarize-by option in the global preferences
    GlobalPreferences gp = getGlobalPreferences();
    // Financial period buckets require the summarize-by-financial-periods preference. Every other
    // bucket type requires the summarize-by-calendar preference. When the preference is off, null
    // is returned.
    if (sp.m_bucketType == SpreadBucketType.SBT_FINANCIAL_PERIOD && gp.getSummarizeByFinancialPeriods())
      return sp;
    else if (sp.m_bucketType != SpreadBucketType.SBT_FINANCIAL_PERIOD && gp.getSummarizeByCalendar())
      return sp;
    return null;
  }
  
  
  /**
   * Retrieves map of start dates and financial period object ids for the financial period
   * template of the spread parameters, when the bucket type is SBT_FINANCIAL_PERIOD.
   * @param spreadParam     spread parameters containing bucket info.
   * @param trans           current ptransaction object.
   * @return                map of dates and associated financial period object ids.
   * @throws PhoenixException
   */
  protected final Map<Date, ObjectId> getFinancialPeriodMap(SpreadParam spreadParam, PTransaction trans)
    throws PhoenixException
  {
    Map<Date, ObjectId> periodMap = new HashMap<Date, ObjectId>();
    String finTmplId = spreadParam.getFinPeriodTmplId();
    // The map stays empty unless a template id is set and the buckets are financial periods.
    if (finTmplId != null && spreadParam.m_bucketType == SpreadBucketType.SBT_FINANCIAL_PERIOD)
    {
      // The query filters on the template id appended directly to the filter text.
      FinancialPeriod[] periods = (FinancialPeriod[]) trans.getCachedBusinessObjects(
        FinancialPeriodDef.FINANCIALPERIOD_BO_NAME, "FinancialPeriodId, FinancialPeriodName, " +
                "FinancialPeriodStartDate, FinancialPeriodEndDate, FinancialPeriodTmplId",
        "FinancialPeriodTmplId=" + finTmplId.toString());
      if (periods != null)
      {
        // Periods are keyed by start date. Two periods with the same start date keep only the
        // later one read.
        for (FinancialPeriod period: periods)
          periodMap.put(period.getFinancialPeriodStartDate(), period.getObjectId());
      }
    }
    return periodMap;
  }
  
  

  
  
  /**
   * These maps are built once per class load and shared by every engine instance. They are keyed
   * by value field name and contain only definitions that were found.
   */
  static 
  {
    for (String wbsSpreadField : WBSSpreadDef.getSpreadFields())
    {
      SpreadFieldDef sfd = WBSSpreadDef.findSpreadFieldDef(wbsSpreadField);
      if (sfd != null)
        wbsSpreadFieldDefs.put(sfd.getValueFieldName(), sfd);
    }
    
    SummaryAssignmentSpreadFieldProvider spreadFieldProvider = new SummaryAssignmentSpreadFieldProvider();
    
    for (String rsrcSpreadField : spreadFieldProvider.getSpreadFields())
    {
      SpreadFieldDef sfd = spreadFieldProvider.findSpreadFieldDef(rsrcSpreadField);
      if (sfd != null)
        assignmentSpreadFieldDefs.put(sfd.getValueFieldName(), sfd);
    }
  }

  /**
   * Calculates the spread fields of the row set for WBS and assignment
   * summary business objects.
   * 
   * 
   * @param prs          the result set
   * @param fieldColMap  mapping between column name and index in result set
   */
  public void calc_SpreadCalc(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException, IOException
  {
    List<FieldDef> fieldDefList = collectSpreadFieldDefs(prs, fieldColMap);
    if (fieldDefList.isEmpty())
      return;
    
    PrmRowSetMetaData prsMeta = (PrmRowSetMetaData) prs.getMetaData();
    int i, fdSize = fieldDefList.size();
    String[] sWbsSpreadFieldNames = new String[fdSize];
    Map<String, String> spreadFieldMap = new HashMap<String, String>();
    String boName = getBOName();
    Map<String, SpreadFieldDef> spreadPhysicalFieldMap;
    
    // Only WBS and assignment summary rows are calculated. Any other business object returns
    // without changing the row set.
    if (ProjwbsDef.PROJWBS_BO_NAME.equals(boName))
      spreadPhysicalFieldMap = wbsSpreadFieldDefs;
    else if (AssignmentSummaryDef.ASSIGNMENTSUMMARY_BO_NAME.equals(boName))
      spreadPhysicalFieldMap = assignmentSpreadFieldDefs;
    else
      return;

    for (i = 0; i < fdSize; i++)
    {
      FieldDef fldDef = fieldDefList.get(i);

      // The lookup key is the field's physical name, which matches how the static maps are keyed
      // by value field name. The result is dereferenced without a null check, so every spread
      // field in the row set must have an entry for this business object.
      SpreadFieldDef sfd = spreadPhysicalFieldMap.get(fldDef.getPhysicalName());
      
      sWbsSpreadFieldNames[i] = sfd.getSpreadFieldName();
      // This maps the calculator's spread field name to the field name used in this row set. The
      // calculator uses it to know which column to fill.
      spreadFieldMap.put(sfd.getSpreadFieldName(), fldDef.getName());
    }
    // Spread parameters for the calculation come from the engine's spread settings
    SpreadParam param = spreadSettings != null ? spreadSettings.getSpreadParams("SpreadCalc") : null;
    if (param == null)
      return;
    String finTmplId = FinancialPeriodTemplateSpreadUtil.getFinTmplId(prs, fieldColMap, dbEngine);
    // The spread is limited to the fields present in the row set, while the bucket type,
    // cumulative flag and date range come from the request. The financial period template is read
    // from the row set.
    SpreadParam delegateParam = new SpreadParam(sWbsSpreadFieldNames, param.m_bucketType, 
      param.m_cumulative, param.m_startDate, param.m_endDate, null, finTmplId);
    delegateParam.createAllBuckets(param.m_createAllBuckets);
    if (ProjwbsDef.PROJWBS_BO_NAME.equals(boName))
    {
      // Calculates the spread buckets based on the SpreadParams bucket type
      ProjwbsSpreadFieldCalculator fpSpreadCalc = new ProjwbsSpreadFieldCalculator(prs,
        fieldColMap, dbEngine.getPTransaction(), delegateParam);
      fpSpreadCalc.calculateProjwbsSpreadFields(spreadFieldMap);
    }
    else if (AssignmentSummaryDef.ASSIGNMENTSUMMARY_BO_NAME.equals(boName))
    {
      AssignmentSummarySpreadFieldCalculator spreadFieldCalc = new AssignmentSummarySpreadFieldCalculator(prs,
        fieldColMap, dbEngine.getPTransaction(), delegateParam);
      // The assignment calculator is restricted to the primary keys of this business object.
      spreadFieldCalc.setBOFilter(buildPrimaryKeyQuery());
      spreadFieldCalc.calculateAssignmentSummarySpreadFields(spreadFieldMap);
    }
  }
  

  /**
   * For the specified array of fields, this will determine if they have a dependency
   * on something in a specified properties page.  For each field that has a dependency,
   * we will open the specified blob, set the value of the field to the property found
   * or null, if not found.
   *
   * @param prs prm rowset to walk through.
   * @param fieldColMap  mapping between column name and index in result set
   * @param sPropertiesDataName name of field in row set that contains the blob data with properties pages.
   * @param sPropertiesCalcName prefix name of the properties page.  So for example,
   * if looking for the "Classifications", you would specific Classifications here and all properties
   * with that name in it would have their values parsed from this blob and set into the current row set
   * columns.
   *
   * @throws java.sql.SQLException
   * @throws PrmRowSetException
   * @throws PhoenixException
   */
  public void calcProperties(PrmRowSet prs, Map<String, Integer> fieldColMap,
    String sPropertiesDataName, String sPropertiesCalcName)
    throws SQLException, PrmRowSetException, PhoenixException
  {
    calcProperties(prs, fieldColMap, sPropertiesDataName, sPropertiesCalcName, false);
  }

  /**
   * For the specified array of fields, this will determine if they have a dependency
   * on something in a specified properties page.  For each field that has a dependency,
   * we will open the specified blob, set the value of the field to the property found
   * or null, if not found.
   *
   * @param prs prm rowset to walk through.
   * @param fieldColMap  mapping between column name and index in result set
   * @param sPropertiesDataName name of field in row set that contains the blob data with properties pages.
   * @param sPropertiesCalcName prefix name of the properties page.  So for example,
   * if looking for the "Classifications", you would specific Classifications here and all properties
   * with that name in it would have their values parsed from this blob and set into the current row set
   * columns.
   * @param dataEncrypted indicates if that properties data is encrypted.
   * @throws java.sql.SQLException
   * @throws PrmRowSetException
   * @throws PhoenixException
   */
  public void calcProperties(PrmRowSet prs, Map<String, Integer> fieldColMap, String sPropertiesDataName,
    String sPropertiesCalcName, boolean dataEncrypted)
    throws SQLException, PrmRowSetException, PhoenixException
  {
    List<FieldDef> fieldDefList = new ArrayList<FieldDef>(40);
    PrmRowSetMetaData prsMeta = (PrmRowSetMetaData) prs.getMetaData();
    int i, colCount = prsMeta.getColumnCount();
    for (i = 1; i <= colCount; i++)
    {
      String sField = prsMeta.getColumnName(i);
      
      FieldDef fldDef = findField(sField);

      String mapTo = fldDef.getDependentFieldNames();
      // A field is selected when its dependent field names start with the page prefix, so
      // "Classifications" also matches any longer name beginning with it.
      if (mapTo.startsWith(sPropertiesCalcName))
        fieldDefList.add(fldDef);
    }
    
    if (fieldDefList.isEmpty())
      return;

    int fdSize = fieldDefList.size();
    
    String[] sPropertyPath = new String[fdSize];
    // Column indexes are looked up once by field name and reused for every row.
    int[] fieldIds = new int[fdSize];
    
    for (i = 0; i < fdSize; i++)
    {
      FieldDef fldDef = fieldDefList.get(i);
      
      sPropertyPath[i] = fldDef.getPropertyPath();
      
      fieldIds[i] = prsMeta.getColumnIndex(fldDef.getName());
    }
    
    int colPropertiesData = findColumnIndex(sPropertiesDataName, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      String propList = prs.getString(colPropertiesData);
      if (propList == null || propList.length() == 0)
        continue;
      
      BlobDocument bpl = new BlobDocument(propList, dataEncrypted);
      for (i = 0; i < fdSize; i++)
      {
        String sValue = null;
        // Fields with no property path are never written.
        if (sPropertyPath[i] == null)
          continue;
        
        try
        {
          // An empty property path is treated as the root path. The array entry itself is
          // rewritten, so later rows see the root path directly.
          if (sPropertyPath[i].length() == 0)
            sPropertyPath[i] = BlobDocument.ROOT_PATH;

          // A path ending in the root path selects a whole properties section rather than one
          // value. That section is stored in java.util.Properties text format, including the
          // timestamp comment line that Properties.store always writes.
          if (sPropertyPath[i].endsWith(BlobDocument.ROOT_PATH))
          {
            Properties props;
            if (sPropertyPath[i].equals(BlobDocument.ROOT_PATH))
            {
              props = bpl.getProperties();
            }
            else
            {
              BlobNode node = bpl.findNode(sPropertyPath[i]);
              props = node.toProperties(sPropertyPath[i]);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            props.store(out, null);
            sValue = out.toString();
          }
          else
          {
            // A single property value is written as returned. When the property is absent, the
            // column receives that returned value.
            sValue = bpl.getPropertyValue(sPropertyPath[i]);
          }
          prs.updateObject(fieldIds[i], sValue);
        }
        catch (Exception e)
        {
          continue;
        }
      }
    }
  }

}
