package com.pelsavia.bo.rules;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.bo.schema.server.SummaryAssignmentSpread;
import com.pelsavia.bo.spread.SummaryAssignmentSpreadFieldNameInterpreter;
import com.pelsavia.bo.spread.SummaryAssignmentSpreadFieldProvider;
import com.pelsavia.bo.spread.SummarySpreadCalculator;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * ResourceRoleSpreadDAO class to load the resource and role spread data
 */
public class ResourceRoleSpreadDAO extends SummarySpreadCalculator<SummaryAssignmentSpread>
{
  private static final String STR_OR = " OR ";
  private static final String STR_SPREAD_TYPE_IS_NOT_NULL = "SpreadType IS NOT NULL";

  /**
   * Constructor
   * 
   * @param pTran
   *          the session using which the call is executing
   * @param sp
   *          the spread parameter with the spread type that we would like to return
   * @throws PhoenixException
   */
  public ResourceRoleSpreadDAO(PTransaction pTran, SpreadParam sp) throws PhoenixException
  {
    super(SummaryAssignmentSpreadFieldNameInterpreter.getInstance(), pTran, sp);
  }

  @Override
  protected final void configure(SpreadParam sp) throws PhoenixException
  {
    fieldsInfo = new SummaryAssignmentSpreadFieldProvider().createFieldInfo(transaction.getStringLocalizer(), sp.m_fields);
  }

  /**
   * Load spreads for assignments grouped by two criteria. The top level map is grouped by one id, the second one by another.
   * For example, you can group by RoleId on the outside of the map, and inside the map filter id -> Spread. THIS METHOD ONLY SUPPORTS
   * ONE EXTRA GROUPING LEVEL (Map<String, Map<String, Spread>>)
   * 
   * @param groupField
   *          First grouping attribute (for the outer map)
   * @param groupObjectIds
   *          First list of object ids, to be translated
   * @param filterField
   *          Second grouping attribute
   * @param filterObjectIds
   *          Second list of object ids, to be translated
   * @return Map of maps array spreads grouped by objectId.
   * @throws PhoenixException
   */
  public Map<String, Map<String, Spread>> loadGroupedSpreads(String groupField, Set<String> groupObjectIds, String filterField,
      Set<String> filterObjectIds) throws PhoenixException
  {
    // Both grouping fields are always constrained. A null or empty id set becomes an IS NOT NULL
    // test, so rows lacking either key are never loaded.
    StringBuilder filter = new StringBuilder(64);
    appendFilter(filter, groupField, groupObjectIds);
    filter.append(" and ");
    appendFilter(filter, filterField, filterObjectIds);
    // Get summary associated spreads
    SummaryAssignmentSpread[] sumSpreads = loadSummaryAssignmentSpreads(fieldsInfo.spreadFieldNames, filter.toString());
    // Rows are grouped by group id, then by filter id, each leaf ordered by start date.
    Map<String, Map<String, SortedMap<Date, SummaryAssignmentSpread>>> sumMap = mapSummarySpreadsToKeys(groupField, filterField, sumSpreads);
    return convertToSpreads(sumMap);
  }

  /**
   * Null and empty id sets behave the same: they match any non-null value, never no rows.
   */
  private void appendFilter(StringBuilder filter, String field, Set<String> objectIds)
  {
    if (objectIds != null && !objectIds.isEmpty())
    {
      filter.append(SQLStatementUtil.getKeyORClause(field, objectIds));
    }
    else
    {
      filter.append(field).append(" is not null");
    }
    // When grouping by ProjectId, only rows with ProjectType 'PROJECT' are kept. The clause is
    // joined with "and" after the id clause.
    if (SummaryAssignmentSpreadDef.FLD_ProjectId.equals(field))
    {
      filter.append(" and ProjectType = 'PROJECT'");
    }
  }

  /**
   * Take the map of group id -> {modified id -> Summary assign spread sorted map} and return a map of group id -> {modified id ->
   * spread}
   * 
   * @param sumMap
   *          Map from first group id -> second object id -> spread sorted map
   * @return Map of {group id -> modified id -> spread} with the re-spread assignment data
   * @throws PhoenixException
   */
  protected final Map<String, Map<String, Spread>> convertToSpreads(
      Map<String, Map<String, SortedMap<Date, SummaryAssignmentSpread>>> sumMap) throws PhoenixException
  {
    Map<String, Map<String, Spread>> spreadMap = new HashMap<String, Map<String, Spread>>();
    // No loaded rows give an empty map, not null, so callers can always iterate the result.
    if (sumMap == null)
      return spreadMap;
    Map<String, Spread> assocSpreadMap;

    for (Map.Entry<String, Map<String, SortedMap<Date, SummaryAssignmentSpread>>> entry : sumMap.entrySet())
    {
      String byFieldId = entry.getKey();
      assocSpreadMap = spreadMap.get(byFieldId);
      if (assocSpreadMap == null)
      {
        assocSpreadMap = new HashMap<String, Spread>();
        spreadMap.put(byFieldId, assocSpreadMap);
      }
      Map<String, SortedMap<Date, SummaryAssignmentSpread>> assocPRRSummaryMap = entry.getValue();
      // The outer key is kept with an empty inner map even when it has no filter entries.
      if (assocPRRSummaryMap != null && !assocPRRSummaryMap.isEmpty())
      {
        for (Map.Entry<String, SortedMap<Date, SummaryAssignmentSpread>> assocEntry : assocPRRSummaryMap.entrySet())
        {
          String byFilterId = assocEntry.getKey();
          // Each TreeMap passes its summaries in ascending start-date order.
          Spread spread = buildSpread(assocEntry.getValue());
          assocSpreadMap.put(byFilterId, spread);
        }
      }
    }
    return spreadMap;
  }

  /**
   * Method to load table summary assignment spread
   * 
   * @param spreadFields
   *          Spread Fields
   * @param filter
   *          Any additional filter
   * @return SummaryAssignmentSpread[]
   * @throws PhoenixException
   */
  protected final SummaryAssignmentSpread[] loadSummaryAssignmentSpreads(String[] spreadFields, String filter)
      throws PhoenixException
  {
    // Returns null, not an empty array, when no spread fields are requested.
    // mapSummarySpreadsToKeys treats that as no rows.
    if (spreadFields == null || spreadFields.length == 0)
    {
      return null;
    }

    StringBuilder fieldList = new StringBuilder();
    // Fixed key columns come first. The interpreted spread columns are appended after them further
    // down.
    fieldList.append(StrUtil.toCSV(SummaryAssignmentSpreadDef.FLD_SummaryAssignmentSpreadId,
        SummaryAssignmentSpreadDef.FLD_ProjectId, SummaryAssignmentSpreadDef.FLD_WbsId,
        SummaryAssignmentSpreadDef.FLD_ResourceId, SummaryAssignmentSpreadDef.FLD_RoleId,
        SummaryAssignmentSpreadDef.FLD_StartDate));
    String[] boFields = fieldNameInterpreter.interpret(spreadFields);
    SpreadBucketType bucketType = spreadParam.m_bucketType;
    // filtering by BucketType
    StringBuilder sbFilter = new StringBuilder();
    sbFilter.append("SpreadType");
    // The financial-period bucket selects rows of exactly the financial-period spread type. Every
    // other bucket type selects all other non-null spread types.
    sbFilter.append(bucketType == SpreadBucketType.SBT_FINANCIAL_PERIOD ? "=" : "<>");
    sbFilter.append(periodTypeLiteral);
    sbFilter.append(" AND ");
    sbFilter.append(STR_SPREAD_TYPE_IS_NOT_NULL);
    // Unless every bucket is wanted, rows whose requested spread fields are all zero are skipped.
    // For example, fields A and B give "(A <> 0 OR B <> 0)".
    if (!spreadParam.m_createAllBuckets)
    {
      // Adding filtering by the fields
      StringBuilder spreadFieldFilter = new StringBuilder();
      for (String spreadField : boFields)
      {
        if (spreadFieldFilter.length() > 0)
        {
          spreadFieldFilter.append(STR_OR);
        }
        spreadFieldFilter.append(spreadField).append(" ").append("<>").append(" 0 ");
      }
      if (spreadFieldFilter.length() > 0)
      {
        sbFilter.append(" AND ");
        sbFilter.append("(");
        sbFilter.append(spreadFieldFilter);
        sbFilter.append(")");
      }
    }
    // Bind parameters must be added in the same order as their "?" placeholders appear in
    // sbFilter.
    List<PrmBindParam> bindParams = new ArrayList<PrmBindParam>();

    // adding the date range
    if (spreadParam.m_startDate != null)
    {
      // This is an overlap test. A row is kept if it ends after the bucket start of the requested
      // start. The next clause also requires that it starts on or before the bucket end of the
      // requested end.
      sbFilter.append(" and ").append(SummaryAssignmentSpreadDef.FLD_EndDate).append(" > ?");
      bindParams.add(new PrmBindParam(Types.DATE, bucketDates.getBucketStart(spreadParam.m_startDate, bucketType)));
    }

    if (spreadParam.m_endDate != null)
    {
      // we will convert the UI date into the equivalent buckets date
      Date spreadEnd = bucketDates.getBucketEnd(spreadParam.m_endDate, bucketType);
      sbFilter.append(" and ").append(SummaryAssignmentSpreadDef.FLD_StartDate).append(" <= ?");
      bindParams.add(new PrmBindParam(Types.DATE, spreadEnd));
    }
    // The caller's filter is appended as-is after AND, so any OR inside it needs its own
    // parentheses.
    if (filter != null && filter.length() > 0)
    {
      sbFilter.append(" AND ");
      sbFilter.append(filter);
    }
    for (String boField : boFields)
    {
      // Fields the interpreter maps to null are left out of the select list.
      if (boField != null)
      {
        fieldList.append(',').append(boField);
      }
    }
    return ServerDAOFactory.getInstance().getDAO(SummaryAssignmentSpread.class).load(transaction, fieldList.toString(), sbFilter.toString(),
        bindParams.toArray(new PrmBindParam[bindParams.size()]));
  }

  /**
   * This method maps spread data that corresponds to the right key (one of two ObjectIds, or a string if it's one of the special keys)
   * 
   * @param byField
   *          First attribute for grouping
   * @param filterField
   *          Second Object id used for grouping
   * @param resourceRoleSummarySpreads
   *          Summary assignments to organize
   * @return Map of spreads sorted by two ObjectId tags.
   */
  private Map<String, Map<String, SortedMap<Date, SummaryAssignmentSpread>>> mapSummarySpreadsToKeys(String byField,
      String filterField, SummaryAssignmentSpread[] resourceRoleSummarySpreads) throws PhoenixException
  {
    Map<String, Map<String, SortedMap<Date, SummaryAssignmentSpread>>> rrFinPeriodSummaryMap = null;
    if (resourceRoleSummarySpreads != null && resourceRoleSummarySpreads.length > 0)
    {
      rrFinPeriodSummaryMap = new HashMap<String, Map<String, SortedMap<Date, SummaryAssignmentSpread>>>();
      for (SummaryAssignmentSpread resourceRoleSummarySpread : resourceRoleSummarySpreads)
      {
        // Every loaded row has a non-null group field, because the filter demands it.
        String byFieldId = resourceRoleSummarySpread.getObject(byField).toString();
        Map<String, SortedMap<Date, SummaryAssignmentSpread>> byFieldmap = rrFinPeriodSummaryMap.get(byFieldId);
        if (byFieldmap == null)
        {
          byFieldmap = new HashMap<String, SortedMap<Date, SummaryAssignmentSpread>>();
          rrFinPeriodSummaryMap.put(byFieldId, byFieldmap);
        }
        // A missing filter value is kept under a null key in the HashMap rather than dropped.
        Object filterValue = resourceRoleSummarySpread.getObject(filterField);
        String filterFieldId = null;
        if (filterValue != null)
        {
          filterFieldId = filterValue.toString();
        }
        SortedMap<Date, SummaryAssignmentSpread> filterFieldMap = byFieldmap.get(filterFieldId);
        if (filterFieldMap == null)
        {
          filterFieldMap = new TreeMap<Date, SummaryAssignmentSpread>();
          byFieldmap.put(filterFieldId, filterFieldMap);
        }
        // Two rows for the same pair with the same start date collide here; the later one replaces
        // the earlier.
        filterFieldMap.put(resourceRoleSummarySpread.getStartDate(), resourceRoleSummarySpread);
      }
    }
    // Null when no rows were loaded. convertToSpreads maps that to an empty result.
    return rrFinPeriodSummaryMap;
  }

  /**
   * Does the list of spread fields loaded for this object include the Limit value
   * 
   * @return T/F
   */
  public final boolean hasLimitField()
  {
    // Case-sensitive match against the literal field name "Limit".
    return Arrays.asList(fieldsInfo.spreadFieldNames).contains("Limit");
  }

  /**
   * Loads a map of summary assignment rows by a combination index ({groupField, filterField}).
   * 
   * @param groupField
   *          First grouping criteria (ObjectFieldId field def)
   * @param groupObjectIds
   *          Object Ids or custom group names
   * @param filterField
   *          Second grouping criteria (ObjectFieldId field def)
   * @param filterObjectIds
   *          Object Ids or custom group names
   * @return Map of summary assignment spreads by tuple of group id and filter id
   * @throws PhoenixException
   */
  @SuppressWarnings("unchecked")
  public Map<MultiIndexKey<ObjectId>, SummaryAssignmentSpread> loadSummaryAssignments(String groupField,
      Set<String> groupObjectIds, String filterField, Set<String> filterObjectIds) throws PhoenixException
  {
    StringBuilder filter = new StringBuilder(64);
    appendFilter(filter, groupField, groupObjectIds);
    filter.append(" and ");
    appendFilter(filter, filterField, filterObjectIds);
    // Only rows with a null SpreadType are loaded here. This is the opposite of
    // loadSummaryAssignmentSpreads, which requires a non-null type.
    filter.append(" and ").append(SummaryAssignmentSpreadDef.FLD_SpreadType).append(" is null");
    String[] fields = new String[]{groupField, filterField, SummaryAssignmentSpreadDef.FLD_ResourceType,
        SummaryAssignmentSpreadDef.FLD_ActualStart, SummaryAssignmentSpreadDef.FLD_ActualFinish,
        SummaryAssignmentSpreadDef.FLD_RemainingStart, SummaryAssignmentSpreadDef.FLD_RemainingFinish};
    ServerDAO<SummaryAssignmentSpread> dao = (ServerDAO<SummaryAssignmentSpread>) ServerDAOFactory.getInstance().getDAO(
        SummaryAssignmentSpread.class);
    SummaryAssignmentSpread[] spreads = dao.load(transaction, StrUtil.toCSV(fields), filter.toString());
    Map<MultiIndexKey<ObjectId>, SummaryAssignmentSpread> map = new HashMap<MultiIndexKey<ObjectId>, SummaryAssignmentSpread>();
    // Field ids are resolved once, outside the loop.
    int groupFieldId = SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF.getFieldId(groupField);
    int filterFieldId = SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF.getFieldId(filterField);
    if (spreads != null)
    {
      for (SummaryAssignmentSpread spread : spreads)
      {
        // If several rows share the same group and filter id pair, the last one loaded wins.
        map.put(new MultiIndexKey<ObjectId>(new ObjectId[] {spread.getId(groupFieldId), spread.getId(filterFieldId)}), spread);
      }
    }
    return map;
  }
}
