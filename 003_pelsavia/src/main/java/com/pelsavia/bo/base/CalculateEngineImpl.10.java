package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.groupandsort.GroupedQueryUtil;
import com.pelsavia.bo.calendar.ServerSideCalendarFacade;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.bo.schema.def.RiskScoreThresholdDef;
import com.pelsavia.bo.schema.def.RiskScoreTypeDef;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.ProjectCodeType;
import com.pelsavia.bo.support.IdAccumulator;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.HoursPerPeriod;
import com.pelsavia.common.bo.HoursPerPeriodImpl;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.collections.primitives.ArrayIntList;
import org.apache.commons.collections.primitives.IntList;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalculateEngineImpl implements CalculateEngine
{
  // =========================================================================
  // CONSTANTS
  // =========================================================================

  /** Log facility to use. */
  private static final Logger LOG = LoggerFactory.getLogger(CalculateEngineImpl.class);

  // =========================================================================
  // INSTANCE FIELDS
  // =========================================================================
  /**A reference to the data base engine which executed the query. */
  protected LDBEngine m_dBEngine;

  /** The business object definition. */
  private BusinessObjectDef m_boDef;

  /** Set of tables that appear in the FROM clause. */
  private final Set<String> m_fromTableSet = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
  /** Set of elements that appear in the WHERE clause. */
  private final Set<String> m_whereClauseSet = new HashSet<>(8);

  /** List of fields that are selected. */
  private final List<FieldDef> m_fieldList = new ArrayList<>();
  /** StringBuilder that contains SELECT logic (possibly empty). */
  private StringBuilder m_sbPagingLogicSelect;
  /**
   * String prefix to use when it is determined that it is
   * necessary to return Distinct rows.
   */
  private String m_sDistinctPrefix;

  /** UDF calculation information keyed by UDF type id. */
  protected Map<String, UDFCalculations.UDFTypeCalcInfo> m_uDFwithCalcOrIndicatorMap = new HashMap<>();

  protected PrivilegeHdlr m_privilegeHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();

  /** FROM and WHERE clause built from the filter only. */
  private String m_fromAndWhereClauseFromFilterOnly;

  /**
   * Hours per day, week, month and year from the default calendar of the global cache, read within
   * the current transaction.
   */
  private HoursPerPeriod getGlobalCalendarHours() throws PhoenixException
  {
    // Get hours per period from global calendar
    GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();
    ServerSideCalendarFacade globalCalendar =
        (ServerSideCalendarFacade)globalCache.getDefaultCalendar(m_dBEngine.getPTransaction());
    BOCalendar gCal = globalCalendar.getBOCalendar();
    return new HoursPerPeriodImpl(gCal.getHoursPerDay().doubleValue(),
                                  gCal.getHoursPerWeek().doubleValue(),
                                  gCal.getHoursPerMonth().doubleValue(),
                                  gCal.getHoursPerYear().doubleValue());
  }

  protected HoursPerPeriod getHoursPerPeriodBasedOnPref() throws PhoenixException
  {
    // The flag selects between the global calendar's hours and the hours stored in the
    // preferences.
    GlobalPreferences gp = getGlobalPreferences();
    if (gp.getUseCalendarTimePeriodsFlag())
    {
      return getGlobalCalendarHours();
    }

    return new HoursPerPeriodImpl(gp.getHoursPerDay().doubleValue(),
                                  gp.getHoursPerWeek().doubleValue(),
                                  gp.getHoursPerMonth().doubleValue(),
                                  gp.getHoursPerYear().doubleValue());
  }

  /**
   * Counts the char at positions 0 through endPossition, both included. endPossition must be less
   * than the string length.
   */
  protected int countOccurrences(String orderByString, char singleQuote, int endPossition)
  {
    int i, count = 0;
    for (i = 0; i <= endPossition; i++)
    {
      if (orderByString.charAt(i) == singleQuote)
      {
        count++;
      }
    }

    return count;
  }

  /**
   * Strips a trailing ORDER BY from a filter, matching without regard to case. Null or empty input
   * is returned as is, and so is a filter whose last "order by" is quoted or inside parentheses.
   */
  protected String removeOrderByFromFilter(String source)
  {
    if (StrUtil.isEmpty(source))
      return source;

    String tmp = source.toLowerCase();
    int iLastOrderBy = tmp.lastIndexOf("order by");
    if (iLastOrderBy >= 0)
    {
      // An odd number of quotes before the match, together with a quote after it (next line),
      // means "order by" is inside a string literal. For example, "name = 'x order by y'" has one
      // quote before it, so nothing is removed.
      int occurrence = countOccurrences(tmp, '\'', (iLastOrderBy));
      if ((tmp.indexOf('\'', iLastOrderBy) >= 0) && (occurrence % 2 == 1))
        return source; // order by in quote, do not remove

      // An unbalanced close paren after the match means the "order by" sits inside a subquery, so
      // the filter is kept whole. For example, in "id in (select x from t order by x)" the level
      // drops to -1 at the final ")".
      if (!hasBalancedParens(tmp, iLastOrderBy))
        return source;

      // Returns the text before the last "order by", keeping trailing spaces. For example, "a = 1
      // order by b" becomes "a = 1 ".
      return source.substring(0, iLastOrderBy);
    }

    return source;
  }

  /**
   * returns true if string has balanced number of parens from the
   * given index to the end of the string, false otherwise, i.e.
   * "f( xx()yy" returns false,
   * "f( xx()()yy" returns true,
   * ")yy(" returns false.
   */
  private boolean hasBalancedParens(String str, int iStart)
  {
    int iLevel = 0;
    for (int i = iStart; i < str.length(); i++)
    {
      if (str.charAt(i) == '(')
      {
        iLevel++;
      }
      else if (str.charAt(i) == ')')
      {
        iLevel--;
      }

      // A close paren with no matching open paren after iStart ends the scan at once. Later opens
      // cannot balance it.
      if (iLevel < 0)
      {
        return false;
      }
    }

    return iLevel == 0;
  }

  /**
   * Returns the 1-based indices of the columns whose BO field type equals type, looked up by
   * column name. Returns an empty array when none match.
   */
  protected int[] findTypedColumns(PrmRowSet prs, int type)
    throws SQLException
  {
    IntList indices = new ArrayIntList();

    ResultSetMetaData rsmd = prs.getMetaData();

    int columnCount = rsmd.getColumnCount();
    for (int i = 1; i <= columnCount; i++)
    {
      String colName = rsmd.getColumnName(i);  // 1 indexed

      if (getBODef().safeGetFieldType(colName) == type)
      {
        indices.add(i);  // 1 indexed
      }
    }

    return indices.toArray();
  }

  /**
   * Divides every non-null percent column by 100; for example 25 becomes 0.25. Only rows after the
   * current cursor are changed, so the cursor should be before the first row. Calling this twice
   * divides twice.
   */
  protected void fixUpPercentFields(PrmRowSet prs) throws SQLException
  {
    // 4012 is the percent field type
    int[] indices = findTypedColumns(prs, 4012);
    if (indices.length > 0)
    {
      while (prs.next())
      {
        for (int indice : indices)
        {
          int field = indice;  // 1 indexed
          Number n = (Number)prs.getObject(field);
          if (n != null)
          {
            prs.updateDouble(field, n.doubleValue() / 100);
          }
        }
      }

      // Rewinds so callers read from the first row. When no percent column exists, the cursor is
      // not moved.
      prs.beforeFirst();
    }
  }

  /**
   * Evaluates the UDFs with calculation expressions or indicators
   * for every row of the row set.
   */
  protected void calcAllUDFs(PrmRowSet prs, boolean isRollup)
    throws PhoenixException, PrmRowSetException, IOException
  {
    // If no UDF, no data provider.
    //
    if (m_uDFwithCalcOrIndicatorMap.isEmpty())
    {
      return;
    }

    // Initialize the calculation engine: only create once and
    // share everywhere at the statement level.
    //
    DataProvider dp = new DataProvider(prs, m_boDef, getHoursPerPeriodBasedOnPref());

    // Make a copy of the key set for usability.
    Set<String> udfKeySet = new HashSet<>(m_uDFwithCalcOrIndicatorMap.keySet());

    // Get the parsers for handling the expression evaluation.
    //
    for (String udfTypeId : udfKeySet)
    {
      // A failure while wiring one parser is logged, and the other UDFs still get the provider.
      try
      {
        UDFCalculations.UDFTypeCalcInfo udfTypeInfo = m_uDFwithCalcOrIndicatorMap.get(udfTypeId);
        if (udfTypeInfo != null)
        {
          if (udfTypeInfo.parser != null)
          {
            // All parsers share one provider bound to this row set.
            udfTypeInfo.parser.setDataProvider(dp);
          }
        }
      }
      catch (Exception e)
      {
        LOG.info("Failed calculating UDFs", e);
      }
    }

    // Calculate the values for all the UDFs with calculation expressions by each row.
    //
    boolean bFromAPI = isFromAPI();
    // Rewinds so every row is calculated wherever the cursor was left.
    prs.beforeFirst();
    while (prs.next())
    {
      UDFCalculations.calcAllUDFsInOneRow(prs, udfKeySet, m_uDFwithCalcOrIndicatorMap, isRollup, bFromAPI);
    }
  }

  /**
   * Refreshes indicator values for dynamic fields that display an indicator. Exceptions never
   * propagate. A failing field is skipped for that row, and any other failure silently ends the
   * pass.
   */
  protected void calcAllUDFIndicators(PrmRowSet prs, boolean isRollup)
  {
    try
    {
      // Check if this BO contains UDFs
      List<FieldDef> udfs = m_boDef.getDynamicFieldList();
      // With no dynamic fields, the cursor is left untouched.
      if (udfs == null || udfs.isEmpty())
        return;

      // Check if any UDF to calculate indicator
      List<FieldDef> udfList = new ArrayList<>();
      for (FieldDef def : udfs)
      {
        // Only calculate those who have indicators
        if (def.getDisplayIndicatorFlag())
        {
          udfList.add(def);
        }
      }

      if (udfList.isEmpty())
      {
        return;
      }

      // Calculate indicators for qualified UDFs
      prs.beforeFirst();

      // The provider is built after the rewind, over the same row set the loop walks.
      DataProvider dp = new DataProvider(prs, m_boDef, getHoursPerPeriodBasedOnPref());
      while (prs.next())
      {
        for (FieldDef def : udfList)
        {
          try
          {
            // Don't change the prs position/cursor
            UDFCalculations.updateOneUDFIndicatorExpression(def, prs, dp, isRollup);
          }
          catch (Exception e)
          {
            // Skip if exception occurs
          }
        }
      }
    }
    catch (Exception ee)
    {
      // Don't throw if exception or error occurs
    }
  }

  /**
   * Determine if user has required permission to read Activity Code
   * values.  If so, process each Activity Code Type and add field
   * information to BO definition.
   * <p>
   * @param boDef The field list to add activity code information to
   * @param idsFromFieldsAndFilter The ids for the activity codes to add.  There is a mapping
   *                               of each ID to the activity code definition field names.
   * @param srcFieldId The source field Id, also used as the self join source field Id
   */
  private void addActivityCodesToBoDef(DynamicBusinessObjectDef boDef,
                               IdAccumulator idsFromFieldsAndFilter,
                               int srcFieldId
  )
    throws PhoenixException
  {
    // Uses srcFieldId as the self-join source as well.
    addActivityCodesToBoDef(boDef,
                      idsFromFieldsAndFilter, srcFieldId,
                      srcFieldId);
  }

  /**
   * Determine if user has required permission to read Activity Code
   * values.  If so, process each Activity Code Type and add field
   * information to BO definition.
   * <p>
   * @param boDef The field list to add activity code information to
   * @param idsFromFieldsAndFilter The ids for the activity codes to add.  There is a mapping
   *                               of each ID to the activity code definition field names.
   * @param srcFieldId The source field Id
   * @param selfJoinSourceFieldId The source field Id for the self join
   */
  private void addActivityCodesToBoDef(DynamicBusinessObjectDef boDef,
                               IdAccumulator idsFromFieldsAndFilter,
                               int srcFieldId,
                               int selfJoinSourceFieldId
  )
    throws PhoenixException
  {
    String[] ids = idsFromFieldsAndFilter.ids();
    if (ids == null || ids.length <= 0)
    {
      return;
    }

    List<String> tempList = Arrays.asList(ids);
    List<String> idList = new ArrayList<>();

    // See if user can read secure activity codes.  If not, remove
    // secure activity code ids from ids
    //
    PTransaction trans = m_dBEngine.getPTransaction();
    PRequest req = trans.getRequest();
    boolean hasViewSecureCodeRights = m_privilegeHandler.userHasGlobalPriv(
      req, "106");

    // Without the privilege, only types whose super_flag is NO are kept. Ids not found in actvtype
    // are dropped as well.
    if (!hasViewSecureCodeRights)
    {

      StringBuilder sql = new StringBuilder("SELECT super_flag, actv_code_type_id FROM actvtype WHERE ")
        .append(SQLStatementUtil.getKeyORClause("actv_code_type_id", tempList));
      try
      {
        PrmRowSet prs = m_dBEngine.executeSelect(sql.toString());
        while (prs.next())
        {
          String secureFlag = prs.getString(1);
          String typeId = prs.getString(2);
          if (secureFlag.equals(YesNo.NO.toString()))
          {
            idList.add(typeId);
          }
        }
      }
      catch (Exception e)
      {
        throw new PhoenixException(
          "Exception loading Activity Codes: " + sql, e);
      }
    }
    else
    {
      // With the privilege, every requested id is used without checking that it exists.
      idList.addAll(tempList);
    }


    // If every requested type is secure, nothing is added.
    if (idList.isEmpty())
    {
      return;
    }

    // Loop through each activity code in idList and add fields for 1 BO.
    // Prev. defs needed to get the BO and field names
    //
    ActivityActivityCodeDef taskActvDef =
        ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF;
    ActivityCodeDef codeDef = ActivityCodeDef.ACTIVITYCODE_DEF;
    Set<String> activityCodeSet = new HashSet<>();
    activityCodeSet.add(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME);

    String boName = codeDef.getBOName();
    String taskActvBOName = taskActvDef.getBOName();
    for (String codeId : idList)
    {
      // The first call adds the code type fields. The second adds the fields the user referenced
      // for this id.
      boDef.processCodeFieldInfo(codeId, activityCodeSet, boName,
          taskActvBOName, srcFieldId,
          0, 7,
          8,
          7,
          null, null,
          selfJoinSourceFieldId);

      // now process user referenced activity code values
      boDef.processCodeFieldInfo(codeId, idsFromFieldsAndFilter.fieldsForId(codeId),
          boName, taskActvBOName, srcFieldId,
          0, 0,
          8,
          7,
          null, null,
          selfJoinSourceFieldId);
    }
  } //addActivityCodesToBoDef


  /**
   * Drops ids whose "ProjectCodeId_" field already exists, so repeated calls add no duplicates.
   * For example, with ProjectCodeId_12 present, {"12","15"} becomes {"15"}.
   */
  private String[] removeKnownProjectCodes(DynamicBusinessObjectDef boDef, String[] ids)
  {
    List<String> trimmedIds = new ArrayList<>();
    for (String id : ids)
    {
      if (boDef.findField("ProjectCodeId_" + id) == null)
      {
        trimmedIds.add(id);
      }
    }

    return trimmedIds.toArray(new String[trimmedIds.size()]);
  }

  /**
   * Determine if user has required permission to read Project code values
   * If so. process each Project Code Type and add field information to the
   * BO Def.
   * <p>
   * @param boDef The field list to add project code information to
   * @param idsFromFieldsAndFilter The ids for the project codes to add.  There is a mapping
   *                               of each ID to the project code definition field names.
   * @param projectFieldId The field Id for the project field
   * @param selfJoinFieldId The field Id for the Id field on the joined object
   */
  private void addProjectCodesToBoDef(DynamicBusinessObjectDef boDef,
                              IdAccumulator idsFromFieldsAndFilter,
                              int projectFieldId,
                              int selfJoinFieldId)
    throws PhoenixException
  {
    String[] ids = idsFromFieldsAndFilter.ids();
    if (ids == null || ids.length <= 0)
    {
      return;
    }

    // Trim out any project code types already present in the definition.
    //
    ids = removeKnownProjectCodes(boDef, ids);
    // Nothing to do when every type is already defined.
    if (ids.length <= 0)
    {
      return;
    }

    // See if user can read secure project codes.  If not, remove
    // secure project code ids from ids
    List<String> idList = new ArrayList<>();

    PTransaction transaction = m_dBEngine.getPTransaction();
    PRequest req = transaction.getRequest();
    boolean hasViewSecureCodeRights = m_privilegeHandler.userHasGlobalPriv(
      req, "106");

    try
    {
      GlobalCache cache = transaction.getGlobalCache();
      for (String pctId : ids)
      {
        // A non-numeric id throws here. The catch below logs it, and ids collected before it are
        // still processed.
        ProjectCodeType type = cache.getProjectCodeType(Integer.parseInt(pctId));
        // Ids unknown to the global cache are dropped. The secure flag comes from the cache rather
        // than from a query.
        if (type != null)
        {
          // Only add codes to the select statement if
          // 1. The user has privilege to view secure codes
          // 2. The code is not secure
          if (YesNo.NO.equals(type.getValue(ProjectCodeTypeDef.FLD_SecureCodeFlag)) || hasViewSecureCodeRights)
          {
            idList.add(pctId);
          }
        }
      }
    }
    catch (Exception e)
    {
      LOG.error("Failed to add project code definitions", e);
    }

    // Now add the fields for each remaining project code type.
    //
    ProjectProjectCodeDef projProjCodeDef =
        ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF;
    ProjectCodeDef codeDef = ProjectCodeDef.PROJECTCODE_DEF;
    // One processCodeFieldInfo call is made per referenced field, each with its own field id.
    for (String codeId : idList)
    {
      Set<String> codeList = idsFromFieldsAndFilter.fieldsForId(codeId);
      for (String codeField : codeList)
      {
        // A request naming the project code BO itself uses field 5;
        // other names are looked up on the project code definition.
        //
        int fieldId = ProjectCodeDef.PROJECTCODE_BO_NAME.equals(codeField)
          ? 5
          : ProjectCodeDef.PROJECTCODE_DEF.getFieldId(codeField);

        Set<String> projectCodeSet = new HashSet<>(1);
        projectCodeSet.add(codeField);

        boDef.processCodeFieldInfo(codeId, projectCodeSet,
            codeDef.getBOName(), projProjCodeDef.getBOName(), projectFieldId,
            0, fieldId,
            3,
            2,
            null, null, selfJoinFieldId);
      }
    }
  } //addProjectCodesToBoDef


  /**
   * Determine if user has required permission to read Resource Code
   * values.  If so, process each Resource Code Type and add field
   * information to BO definition.
   * <p>
   * @param boDef The field list to add resource code information to
   * @param idsFromFieldsAndFilter The ids for the resource codes to add.  There is a mapping
   *                               of each ID to the resource code definition field names.
   * @param srcFieldId The source field Id
   * @param selfJoinFieldId The source field Id for the self join
   */
  private void addResourceCodesToBoDef(DynamicBusinessObjectDef boDef,
                               IdAccumulator idsFromFieldsAndFilter,
                               int srcFieldId,
                               int selfJoinFieldId
  )
    throws PhoenixException
  {
    String[] ids = idsFromFieldsAndFilter.ids();
    if (ids == null || ids.length <= 0)
    {
      return;
    }

    List<String> tempList = Arrays.asList(ids);
    List<String> idList = new ArrayList<>();

    // See if user can read secure resource codes.  If not, remove
    // secure resource code ids from ids
    //
    PTransaction trans = m_dBEngine.getPTransaction();
    PRequest req = trans.getRequest();
    boolean hasViewSecureCodeRights = m_privilegeHandler.userHasGlobalPriv(
      req, "106");

    // Same rule as for activity codes: without the privilege, only rcattype rows with super_flag
    // NO survive.
    if (!hasViewSecureCodeRights)
    {
      StringBuilder sql = new StringBuilder("SELECT super_flag, rsrc_catg_type_id FROM rcattype WHERE ")
        .append(SQLStatementUtil.getKeyORClause("rsrc_catg_type_id", tempList));

      try
      {
        PrmRowSet prs = m_dBEngine.executeSelect(sql.toString());
        while (prs.next())
        {
          String secureFlag = prs.getString(1);
          String typeId = prs.getString(2);
          if (secureFlag.equals(YesNo.NO.toString()))
          {
            idList.add(typeId);
          }
        }
      }
      catch (Exception e)
      {
        throw new PhoenixException(
          "Exception loading Resource Codes: " + sql, e);
      }
    }
    else
    {
      idList.addAll(tempList);
    }

    if (idList.isEmpty())
    {
      return;
    }

    // Loop through each resource code in idList and add fields for 1 BO.
    // Prev. defs needed to get the BO and field names
    //
    ResourceResourceCodeDef taskResourceDef =
        ResourceResourceCodeDef.RESOURCERESOURCECODE_DEF;
    ResourceCodeDef codeDef = ResourceCodeDef.RESOURCECODE_DEF;
    Set<String> resourceCodeSet = new HashSet<>();
    resourceCodeSet.add(ResourceCodeTypeDef.RESOURCECODETYPE_BO_NAME);

    String boName = codeDef.getBOName();
    String taskResourceBOName = taskResourceDef.getBOName();
    for (String codeId : idList)
    {
      // Adds the code type fields first, then the fields the user referenced.
      boDef.processCodeFieldInfo(codeId, resourceCodeSet, boName,
          taskResourceBOName, srcFieldId,
          2,
          6,
          3,
          2,
          null, null, selfJoinFieldId);

      // now process user referenced resource code values
      boDef.processCodeFieldInfo(codeId, idsFromFieldsAndFilter.fieldsForId(codeId),
          boName, taskResourceBOName, srcFieldId,
          2,
          2,
          3,
          2,
          null, null, selfJoinFieldId);
    }
  } //addResourceCodesToBoDef

  /**
   * Load the Risk Score Types for the given ids and add their field
   * information to BO definition.
   * <p>
   * @param boDef The field list to add risk impact information to
   * @param idsFromFieldsAndFilter The ids for the risk impact types to add.  There is a mapping
   *                               of each ID to the risk impact definition field names.
   * @param srcFieldId The source field Id
   * @param impactBoName The BO name of the risk impact BO
   * @param thresholdIdField The field Id for the returned Threshold ID
   * @param scoreTypeIdField The field Id for the Risk Score Type ID
   */
  private void addRiskImpactToBoDef(DynamicBusinessObjectDef boDef,
                               IdAccumulator idsFromFieldsAndFilter,
                               int srcFieldId,
                               String impactBoName,
                               int thresholdIdField,
                               int scoreTypeIdField)
    throws PhoenixException
  {
    String[] ids = idsFromFieldsAndFilter.ids();
    if (ids == null || ids.length <= 0)
    {
      return;
    }

    // Get the existing risk score type ids
    List<String> tempList = Arrays.asList(ids);
    // Ids with no row in riskscrtyp are dropped. No secure-code check applies to risk score types.
    StringBuilder sql = new StringBuilder("SELECT scoretype_id FROM riskscrtyp WHERE ")
      .append(SQLStatementUtil.getKeyORClause("scoretype_id", tempList));
    try
    {
      PrmRowSet prs = m_dBEngine.executeSelect(sql.toString());
      prs.beforeFirst();
      List<String> idList = new ArrayList<>(prs.size());
      while (prs.next())
      {
        idList.add(prs.getString(1));
      }

      // Loop through idList and add fields for 1 BO.
      //
      RiskScoreThresholdDef riskScoreThresholdDef =
          RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF;

      Set<String> riskImpactSet = new HashSet<>();
      riskImpactSet.add(RiskScoreTypeDef.RISKSCORETYPE_BO_NAME);
      String boName = riskScoreThresholdDef.getBOName();

      String riskImpactBoName = impactBoName;
      for (String codeId : idList)
      {
        // This overload takes no self-join field.
        boDef.processCodeFieldInfo(codeId, riskImpactSet,
            boName, riskImpactBoName, srcFieldId,
            0, 0,
            thresholdIdField,
            scoreTypeIdField,
            null, null);

        // now process user referenced risk impact values
        boDef.processCodeFieldInfo(codeId, idsFromFieldsAndFilter.fieldsForId(codeId),
            boName, riskImpactBoName, srcFieldId,
            0, 0,
            thresholdIdField,
            scoreTypeIdField,
            null, null);
      }
    }
    catch (Exception e)
    {
      // Any failure, including while adding fields, is wrapped with the SQL text.
      throw new PhoenixException(
        "Exception loading risk impacts: " + sql, e);
    }
  } //addRiskImpactToBoDef



  /**
   * Builds the full SELECT statement and returns it. If result is not null, the FROM/WHERE part is
   * also appended to it. selFields must hold at least one entry. A single "count(*) thecount", in
   * any case, selects only the count, and the filter is then not trimmed. Paging applies only when
   * the fetch size is above zero. The FROM table set, WHERE set and field list are instance state
   * shared with later calls.
   */
  private String parseParams(String[] selFields, String filter, PagingParam pagingParam,
    StringBuilder result, GroupedQueryUtil gqUtil)
    throws PhoenixException
  {
    int iFetchSize = (pagingParam != null) ? pagingParam.getFetchSize() : 0;

    // main select clause; built apart so the distinct prefix can be
    // inserted in front of the field list later.
    StringBuilder sbSelect = new StringBuilder(40);
    Map<String, FieldDef> decodeValues = new HashMap<>();

    if (selFields == null || selFields.length == 0)
    {
      throw new PhoenixException(
          "LDBEngine.parseParams selFields must be specified.");
    }

    // Add in the base BO table (unless already added).
    //
    m_fromTableSet.add(getTableName());
    boolean bOnlySelectingCount = false;
    if (selFields.length == 1 && "count(*) thecount".equalsIgnoreCase(selFields[0]))
    {
      sbSelect.append("count(*) thecount");
      bOnlySelectingCount = true;
    }
    else
    {
      if (filter != null)
      {
        filter = filter.trim();
      }

      for (String fieldSelect : selFields)
      {
        // A ':' in a field name becomes '_'; for example "a:b" becomes "a_b". Blank entries are
        // skipped.
        fieldSelect = fieldSelect.trim().replace(':', '_');
        if (fieldSelect.length() != 0)
        {
          // process field
          String sSelectedField = processField(fieldSelect, false, false, false);

          // 2 is the row level privilege check; 4002 is the cost field type
          if (gqUtil != null &&
              gqUtil.getGroupSortDef().getPrivilegeCheckLevel() == 2)
          {
            // Only a plain "expression alias" pair is rewritten. A selected field with any other
            // spacing is left as processField returned it.
            String[] fieldNamePair = sSelectedField.split(" ");
            if (fieldNamePair.length == 2 && getBODef().getFieldType(fieldNamePair[1]) == 4002)
            {
              fieldNamePair[0] = gqUtil.createDecodedCostPrivField(fieldNamePair[0]);
              sSelectedField = castSqlToNumber(fieldNamePair[0]) + " " + fieldNamePair[1];
              // Replace the last item in the list with the new field def.
              //
              int lastItemInFieldList = m_fieldList.size() - 1;

              FieldDef newFDef = new FieldDef(fieldNamePair[1], fieldNamePair[0], 4002);
              m_fieldList.set(lastItemInFieldList, newFDef);

              // record the decoded expressions for the paging logic
              decodeValues.put(fieldNamePair[0].trim(), newFDef);
              // Both the decoded expression and the decoded alias map to the new def, so paging
              // logic can resolve either form.
              decodeValues.put(gqUtil.createDecodedCostPrivField(fieldNamePair[1]).trim(), newFDef);
            }
          }

          sSelectedField = StrUtil.trim(sSelectedField);
          if (!StrUtil.isEmpty(sSelectedField))
          {
            // Select only fields not already contained in the select list.
            //
            if (sbSelect.indexOf(sSelectedField) == -1)
            {
              if (sbSelect.length() > 0)
              {
                sbSelect.append(',');
              }
              sbSelect.append(sSelectedField);
            }
          }
        }
      }

      // The prefix goes in before "SELECT " is added below, so the statement reads "SELECT " +
      // prefix + fields. The count-only path never gets the prefix.
      if (m_sDistinctPrefix != null)
      {
        sbSelect.insert(0, m_sDistinctPrefix);
      }
    }

    sbSelect.insert(0, "SELECT ");

    if (iFetchSize > 0)
    {
      // Rebuild the filter string to add in paging logic.
      //
      filter = buildPagingLogic(filter, pagingParam, decodeValues);
      if (m_sbPagingLogicSelect.length() > 0)
      {
        sbSelect.append(',');
        sbSelect.append(m_sbPagingLogicSelect);
      }
    }

    // Build the FROM and WHERE clause.
    //
    String boName = getBODef().getBOName();
    // Only the Activity and WBS business objects get a separate filter-only clause, built with the
    // count flag set. Otherwise the stored clause keeps whatever value it already had.
    if ((ActivityDef.ACTIVITY_BO_NAME.equals(boName) ||
          ProjwbsDef.PROJWBS_BO_NAME.equals(boName)) &&
        !bOnlySelectingCount)
    {
      m_fromAndWhereClauseFromFilterOnly = buildFromAndWhereClause(filter, true);
    }

    String fromAndWhereClause = buildFromAndWhereClause(filter, bOnlySelectingCount);

    if (result != null)
    {
      result.append(fromAndWhereClause);
    }

    sbSelect.append(fromAndWhereClause);

    return sbSelect.toString();
  }

  /**
   * Null until parseParams has run for an Activity or WBS query that selects more than a count.
   */
  protected String getFromAndWhereClauseFromFilterOnly()
  {
    return m_fromAndWhereClauseFromFilterOnly;
  }

  /**
   * Uses the instance FROM and WHERE sets, so tables and conditions collected so far are included.
   */
  private String buildFromAndWhereClause(String filter, boolean bOnlySelectingCount)
    throws PhoenixException
  {
    return buildFromAndWhereClause(filter, m_fromTableSet, m_whereClauseSet, bOnlySelectingCount);
  }
}
