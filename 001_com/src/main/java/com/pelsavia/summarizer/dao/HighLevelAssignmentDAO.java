package com.pelsavia.summarizer.dao;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.bo.schema.server.SummaryAssignmentSpread;
import com.pelsavia.bo.schema.server.WbsResourceQty;
import com.pelsavia.bo.spread.FinancialPeriodTemplateSpreadUtil;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.sortgroup.GroupSortDef;
import com.pelsavia.common.sortgroup.GroupSpec;
import com.pelsavia.common.sortgroup.SimpleGroupSortDef;
import com.pelsavia.common.sortgroup.SortField;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.common.value.spread.SpreadException;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.enm.SpreadPeriodType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.summarizer.SummarizationContext;
import com.pelsavia.summarizer.SummarizerException;
import com.pelsavia.summarizer.dao.mapping.SpreadCommand;
import com.pelsavia.summarizer.dao.mapping.UnitsSummaryCommands;
import com.pelsavia.summarizer.hierarchy.WbsHierarchy;
import com.pelsavia.summarizer.model.RollupFields;
import com.pelsavia.summarizer.model.SummarizedAssignmentFields;
import com.pelsavia.summarizer.model.bo.SummarizedPlannedAssignmentBO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Primary Responsibilities: (1) Rolls up Planned Assignment data and stores the summaries as
 * SummaryAssignmentSpread objects (2) Builds Spreads for Resource & Role assignments at each
 * intermediate level
 * 
 */
public class HighLevelAssignmentDAO extends AssignmentDAO{
  // Spread fields that receive the units of assignment rows that have a resource
  private static final String[] STAFFED_FIELDS =
      new String[] {
          SummaryAssignmentSpreadDef.FLD_StaffedAtCompletionUnits,
          SummaryAssignmentSpreadDef.FLD_StaffedPlannedUnits,
          SummaryAssignmentSpreadDef.FLD_StaffedRemainingUnits };

  // Spread fields that receive the units of assignment rows without a resource
  private static final String[] UNSTAFFED_FIELDS =
      new String[] {
          SummaryAssignmentSpreadDef.FLD_UnstaffedAtCompletionUnits,
          SummaryAssignmentSpreadDef.FLD_UnstaffedPlannedUnits,
          SummaryAssignmentSpreadDef.FLD_UnstaffedRemainingUnits };

  /**
   * Assignment rollups group on this single field, so it is the only value each grouped row
   * carries as a quantity.
   */
  private static final String[] QUANTITY_FIELDS = { WbsResourceQtyDef.FLD_Quantity };
  private static final SortField[] NO_SORT_SPECS = new SortField[] {};

  /**
   * The database type is passed up to the base DAO unchanged; this class reads it again from the
   * transaction when it builds the deep spread filter.
   */
  public HighLevelAssignmentDAO(DBType dbType) {
    super(dbType);
  }

  /**
   * Keys are (WbsId, ResourceId or RoleId, assignment type ordinal). Each WBS contributes its own
   * keys, so putAll across WBS ids never overwrites another WBS's entries.
   */
  @Override
  public Map<MultiIndexKey<Integer>, RollupFields> buildSummarizedFields(
      SummarizationContext context, Set<Integer> wbsIds) throws SummarizerException {
    // map of rolled up assignments keyed by (WbsId, ResourceId/RoleId, assignment type)
    Map<MultiIndexKey<Integer>, RollupFields> rollupFields =
        new HashMap<MultiIndexKey<Integer>, RollupFields>();

    // loop through each WBS providing sub-hierarchy information for each WBS to be included in
    // calculation
    PTransaction transaction = context.getTransaction();
    Integer projectId = context.getProjectId();
    WbsHierarchy wbsHierarchy = context.getHierarchy();
    for (Integer wbsId : wbsIds) {
      StringBuilder filter = new StringBuilder("ProjectId = ").append(projectId);
      // A root WBS (no parent) already covers the whole project, so the ProjectId clause alone
      // selects every row and no descendant clause is needed.
      if (wbsHierarchy.getParent(wbsId) != null) {
        filter.append(buildDescendantFilter(wbsId, wbsHierarchy, getFilterColumns()));
      }

      String filterString = filter.toString();
      // The three rollups use distinct assignment types in their keys, so a resource id and a role
      // id with the same number do not collide.
      rollupFields.putAll(rollupResourceAssignments(transaction, wbsId, filterString));
      rollupFields.putAll(rollupStaffedRoleAssignments(transaction, wbsId, filterString));
      rollupFields.putAll(rollupUnstaffedRoleAssignments(transaction, wbsId, filterString));
    }

    return rollupFields;
  }

  /**
   * Rolls up <b>Resource</b> assignments for a single WBS
   * 
   * @param transaction persistence context in which the database actions will take place
   * @param wbsId specified WBS to rollup
   * @param filter specifies a set of Planned Assignment BOs to be rolled up
   */
  private Map<MultiIndexKey<Integer>, RollupFields> rollupResourceAssignments(
      PTransaction transaction, Integer wbsId, String filter) throws SummarizerException {
    GroupSpec[] groupSpec = new GroupSpec[] { new GroupSpec(WbsResourceQtyDef.FLD_ResourceId) };
    GroupSortDef gsDef =
        new SimpleGroupSortDef(WbsResourceQtyDef.WBSRESOURCEQTY_BO_NAME, NO_SORT_SPECS, groupSpec,
            getQuantityFields());

    // Only committed rows that name a resource are grouped here, one group per resource.
    gsDef.setFilter(filter + " and ResourceId is not null and CommittedFlag = 'Y'");

    return loadRollupAssignments(transaction, wbsId, gsDef, 5,
        SummaryAssignmentType.RESOURCE);
  }

  /**
   * Rolls up <b>staffed Role</b> assignments for a single WBS
   * 
   * @param transaction persistence context in which the database actions will take place
   * @param wbsId specified WBS to rollup
   * @param filter specifies a set of Planned Assignment BOs to be rolled up
   */
  private Map<MultiIndexKey<Integer>, RollupFields> rollupStaffedRoleAssignments(
      PTransaction transaction, Integer wbsId, String filter) throws SummarizerException {
    GroupSpec[] groupSpec = new GroupSpec[] { new GroupSpec(WbsResourceQtyDef.FLD_RoleId) };
    GroupSortDef gsDef =
        new SimpleGroupSortDef(WbsResourceQtyDef.WBSRESOURCEQTY_BO_NAME, NO_SORT_SPECS, groupSpec,
            getQuantityFields());

    // Staffed role rows have both a resource and a role; the same rows are also counted per
    // resource above, but under a different key type.
    gsDef.setFilter(filter + " and ResourceId is not null and RoleId is not null and CommittedFlag = 'Y'");

    return loadRollupAssignments(transaction, wbsId, gsDef, 13,
        SummaryAssignmentType.STAFFED_ROLE);
  }

  /**
   * Rolls up <b>unstaffed Role</b> assignments for a single WBS
   * 
   * @param transaction persistence context in which the database actions will take place
   * @param wbsId specified WBS to rollup
   * @param filter specifies a set of Planned Assignment BOs to be rolled up
   */
  private Map<MultiIndexKey<Integer>, RollupFields> rollupUnstaffedRoleAssignments(
      PTransaction transaction, Integer wbsId, String filter) throws SummarizerException {
    GroupSpec[] groupSpec = new GroupSpec[] { new GroupSpec(WbsResourceQtyDef.FLD_RoleId) };
    GroupSortDef gsDef =
        new SimpleGroupSortDef(WbsResourceQtyDef.WBSRESOURCEQTY_BO_NAME, NO_SORT_SPECS, groupSpec,
            getQuantityFields());

    // This filter is the complement of the staffed filter on ResourceId, so a committed role row
    // falls into exactly one of the two role groups.
    gsDef.setFilter(filter + " and ResourceId is null and RoleId is not null and CommittedFlag = 'Y'");

    return loadRollupAssignments(transaction, wbsId, gsDef, 13,
        SummaryAssignmentType.UNSTAFFED_ROLE);
  }

  /**
   * idField is the WbsResourceQty field id that holds the grouping column (resource or role) and
   * becomes the middle part of the key. Any failure, including a row-set error, is rethrown with
   * the WBS id.
   */
  private Map<MultiIndexKey<Integer>, RollupFields> loadRollupAssignments(
      PTransaction transaction, Integer wbsId, GroupSortDef gsDef, int idField,
      SummaryAssignmentType type) throws SummarizerException {
    try {
      Map<MultiIndexKey<Integer>, RollupFields> assignments =
          new HashMap<MultiIndexKey<Integer>, RollupFields>();
      ServerDAO<WbsResourceQty> dao =
          ServerDAOFactory.getInstance().getDAO(WbsResourceQty.class);
      PrmRowSet prs = dao.loadRollupGroupedObjectsPrmRowSet(transaction, gsDef);
      // iterate through the rolled up assignments
      prs.beforeFirst();
      while (prs.next()) {
        WbsResourceQty assignment = new WbsResourceQty();
        assignment.setBOValue(prs, prs.getRow());

        // Each grouped row has a unique id within a single call, so put does not overwrite entries
        // within one WBS.
        assignments.put(createKey(wbsId, getKeyId(assignment, idField), type),
            new SummarizedPlannedAssignmentBO(assignment));
      }

      return assignments;
    } catch (Exception e) {
      throw new SummarizerException(
          "Error loading non-spread summary assignments for WBS: " + wbsId, e);
    }
  }

  /**
   * Aggregates Resource/Role assignment Spreads for the sub-hierarchy defined by the specified WBS.
   * 
   * @param context summarization context
   * @param wbsId specified sub-hierarchy root
   * @param spreadType type of spread to rollup (weekly/monthly/financial period)
   */
  @Override
  public Map<MultiIndexKey<Integer>, BaseSpread> buildDeepSummarizedSpreads(
      SummarizationContext context, Integer wbsId, SpreadBucketType spreadType)
      throws SummarizerException {
    PTransaction transaction = context.getTransaction();
    // The optimized filter covers the WBS and its whole sub-tree, or the whole project when the
    // WBS is the root.
    return buildSummarySpreads(context, wbsId, SummarizationFilter.createOptimizedRecursiveFilter(
        wbsId, context, SystemFacadeFactory.getSystemFacade()
            .getDBType(transaction.getDBID())), spreadType);
  }

  /**
   * Aggregates Resource/Role assignment Spreads of the specified WBS only.
   * 
   * @param context summarization context
   * @param wbsId specified WBS
   * @param spreadType type of spread to rollup (weekly/monthly/financial period)
   */
  @Override
  public Map<MultiIndexKey<Integer>, BaseSpread> buildShallowSummarizedSpreads(
      SummarizationContext context, Integer wbsId, SpreadBucketType spreadType)
      throws SummarizerException {
    // recurse=false limits the rows to this WBS only, so no descendant data is included.
    return buildSummarySpreads(context, wbsId, SummarizationFilter
        .createFilter(wbsId, context, false), spreadType);

  }

  private Map<MultiIndexKey<Integer>, BaseSpread> buildSummarySpreads(SummarizationContext context,
      Integer wbsId, SummarizationFilter filter, SpreadBucketType spreadType)
      throws SummarizerException {
    try {
      ServerDAO<WbsResourceQty> wbsResourceQtyDAO =
          ServerDAOFactory.getInstance().getDAO(WbsResourceQty.class);

      // load the assignment rows for this wbs
      WbsResourceQty[] rows =
          wbsResourceQtyDAO
              .load(
                  context.getTransaction(),
                  "WbsResourceId, ProjectId, WbsId, ResourceId, RoleId, WeekStartDate, MonthStartDate, FinancialPeriodId1, FinancialPeriodDate1, FinancialPeriodQuantity1, FinancialPeriodId2, FinancialPeriodDate2, FinancialPeriodQuantity2, Quantity, FinancialPeriodTmplId",
                  filter.getFilter() + " and CommittedFlag = 'Y'",
                  filter.getBindParameters());
      Map<MultiIndexKey<Integer>, BaseSpread> summaryResults =
          new HashMap<MultiIndexKey<Integer>, BaseSpread>();

      // When no rows come back, the result is an empty map and no date range is computed, because
      // computeDateRange would otherwise return null dates.
      if (rows == null) {
        return summaryResults;
      }

      // next calculate the date range of spread buckets to use based on all rows specified
      Date[] spreadDates = computeDateRange(rows, spreadType);
      Date spreadStartDate = spreadDates[0];
      Date spreadEndDate = spreadDates[1];

      SpreadBucketDates spreadBucketDates =
          FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(
            context.getTransaction(), spreadType, context.getFinTmplId());
      // Widening the range to whole bucket boundaries makes the period loop in getOrCreateSpread
      // step exactly onto spreadEndDate.
      spreadStartDate = spreadBucketDates.getBucketStart(spreadStartDate, spreadType);
      spreadEndDate = spreadBucketDates.getBucketEnd(spreadEndDate, spreadType);
      
      for (WbsResourceQty row : rows) {

        // A row with both a resource and a role is added to both a RESOURCE spread and a ROLE
        // spread. Both spreads write to the staffed fields, because addRowToSpread chooses fields
        // by ResourceId.
        if (row.getResourceId() != null) {
          MultiIndexKey<Integer> key =
              createKey(wbsId, row.getResourceId().getPrimaryKeyObject(),
                  SummaryAssignmentType.RESOURCE);
          BaseSpread spread =
              getOrCreateSpread(key, summaryResults, spreadStartDate, spreadEndDate, spreadType, spreadBucketDates);
          addRowToSpread(spread, row, spreadBucketDates, spreadType);
        }

        if (row.getRoleId() != null) {
          MultiIndexKey<Integer> key =
              createKey(wbsId, row.getRoleId().getPrimaryKeyObject(), SummaryAssignmentType.ROLE);
          BaseSpread spread =
              getOrCreateSpread(key, summaryResults, spreadStartDate, spreadEndDate, spreadType, spreadBucketDates);
          addRowToSpread(spread, row, spreadBucketDates, spreadType);
        }
      }

      return summaryResults;
    } catch (Exception e) {
      LogFactory.getLogger(HighLevelAssignmentDAO.class).error(
          "Error building summary assignment spreads for WBS", e);
      throw new SummarizerException("Error building summary assignment spreads for WBS: " + wbsId,
          e);
    }
  }

  private void addRowToSpread(BaseSpread spread, WbsResourceQty row,
      SpreadBucketDates spreadBucketDates, SpreadBucketType spreadType) throws PhoenixException,
      SpreadException {
    // Rows with a resource feed the Staffed fields and rows without one feed the Unstaffed fields.
    // For example, a role-only row adds to UnstaffedPlannedUnits and leaves the staffed fields
    // untouched.
    String[] fields = row.getResourceId() != null ? STAFFED_FIELDS : UNSTAFFED_FIELDS;
    for (String field : fields) {
      addUnitsToPeriods(row, spread, spreadBucketDates, spreadType, field);
    }
  }

  private BaseSpread getOrCreateSpread(MultiIndexKey<Integer> key,
      Map<MultiIndexKey<Integer>, BaseSpread> summaryResults, Date spreadStartDate,
      Date spreadEndDate, SpreadBucketType spreadType, SpreadBucketDates spreadBucketDates) {
    // All spreads in one call share the same start and end, so later merges line up bucket by
    // bucket.
    if (!summaryResults.containsKey(key)) {
      // initialize new spread
      Spread spreadData =
          new Spread(spreadStartDate, spreadEndDate, spreadBucketDates, spreadType,
              UnitsSummaryCommands.getUnitSpreadNames(), UnitsSummaryCommands.getUnitSpreadTypes(),
              false);

      // create spread periods
      for (Date date = spreadStartDate; !date.equals(spreadEndDate); date =
          spreadData.getNextBucketStart(date, spreadType)) {
        // Periods run from the start up to but not including spreadEndDate. The loop ends only if
        // stepping from the start reaches spreadEndDate exactly.
        spreadData.addNewPeriodFromPrevPeriod(date.getTime());
      }

      // The Spread is wrapped once; later rows for the same key add to this same instance.
      summaryResults.put(key, new AbstractSummarizationDAO.SimpleSpread(spreadData));
    }
    return summaryResults.get(key);
  }

  @Override
  protected BaseSpread toSpread(BusinessObject bo) throws PhoenixException {
    // This DAO builds spreads from rows directly, so it never converts a business object into a
    // spread.
    return null;
  }

  @Override
  protected String[] getQuantityFields() {
    return QUANTITY_FIELDS;
  }

  @Override
  protected String[] getSpreadFieldNames() {
    return UnitsSummaryCommands.getUnitSpreadNames();
  }

  @Override
  protected int[] getSpreadFieldIds() {
    return UnitsSummaryCommands.getUnitSpreadTypes();
  }

  @Override
  protected String[] getSummaryFieldNames() {
    return UnitsSummaryCommands.getUnitSpreadNames();
  }

  @Override
  protected int[] getSummaryFieldIds() {
    return UnitsSummaryCommands.getUnitSpreadTypes();
  }

  @Override
  protected Collection<SpreadCommand> getSpreadDefinitions() {
    return UnitsSummaryCommands.getUnitSpreadCommands();
  }

  @Override
  protected Collection<SpreadCommand> getRollupDefinitions() {
    return UnitsSummaryCommands.getSecondaryUnitSpreadCommands();
  }

  /**
   * Saves the summarized assignment fields as SummaryAssignmentSpread objects
   * 
   * @param context summarization context providing the transaction and project
   * @param wbsIds WBS IDs that are being summarized.
   * @param fields summarized assignment fields keyed off (WbsId, ResourceId/RoleId, assignment type)
   */
  @Override
  public void persistFields(SummarizationContext context, Set<Integer> wbsIds,
      Map<MultiIndexKey<Integer>, RollupFields> fields) throws SummarizerException {
    ServerDAO<SummaryAssignmentSpread> dao =
        (ServerDAOFactory.getInstance().getDAO(SummaryAssignmentSpread.class));
    PTransaction transaction = context.getTransaction();
    // A ROLE key is stored once for both its staffed and unstaffed parts, so this set records
    // (WbsId, RoleId) pairs that are already saved.
    Set<MultiIndexKey<Integer>> processedRoles = new HashSet<MultiIndexKey<Integer>>();

    for (Map.Entry<MultiIndexKey<Integer>, RollupFields> field : fields.entrySet()) {
      Integer[] keys = field.getKey().getValues();
      SummarizedAssignmentFields summarizedFields = (SummarizedAssignmentFields) field.getValue();
      // keys[2] is the ordinal of SummaryAssignmentType, so changing the order of the enum
      // constants would change how stored keys are read.
      SummaryAssignmentType type = SummaryAssignmentType.values()[keys[2]];

      try {
        // copy the values to a new BO
        SummaryAssignmentSpread summary = new SummaryAssignmentSpread();
        summary.setProjectId(new ObjectId(context.getProjectId()));
        summary.setWbsId(new ObjectId(keys[0]));
        // Rollup summaries here are period-less totals, marked with the NULL spread type.
        summary.setSpreadType(SpreadPeriodType.NULL);

        if (type == SummaryAssignmentType.RESOURCE) {
          summary.setResourceId(new ObjectId(keys[1]));
          copyFieldValues(summarizedFields, summary, "Staffed");
        } else {
          MultiIndexKey<Integer> wbsRoleId =
              new MultiIndexKey<Integer>(new Integer[] { keys[0], keys[1] });
          // The STAFFED_ROLE and UNSTAFFED_ROLE entries for the same role reach this point
          // separately; only the first one seen creates the row.
          if (processedRoles.contains(wbsRoleId)) {
            continue;
          }

          SummarizedAssignmentFields staffed = (SummarizedAssignmentFields)
              fields.get(createKey(keys[0], keys[1], SummaryAssignmentType.STAFFED_ROLE));
          SummarizedAssignmentFields unstaffed = (SummarizedAssignmentFields)
              fields.get(createKey(keys[0], keys[1], SummaryAssignmentType.UNSTAFFED_ROLE));

          // Either lookup may be null when a role has only one kind of assignment; copyFieldValues
          // then skips it, leaving those fields unset.
          copyFieldValues(staffed, summary, "Staffed");
          copyFieldValues(unstaffed, summary, "Unstaffed");
          summary.setRoleId(new ObjectId(keys[1]));
          processedRoles.add(wbsRoleId);
        }

        // Any failure stops the whole save at the first key that fails, and rows created before it
        // are left in the transaction.
        dao.create(transaction, summary);
      } catch (Exception e) {
        throw new SummarizerException(
            "Failed saving non-spread assignment summary data for: " + field.getKey(), e);
      }
    }
  }

  private void copyFieldValues(SummarizedAssignmentFields summarizedFields,
      SummaryAssignmentSpread summaryBO, String fieldPrefix) throws PhoenixException,
      IllegalAccessException, InvocationTargetException {
    if (summarizedFields == null) {
      return;
    }

    // Each no-argument getter declared on SummarizedAssignmentFields maps to a BO field named
    // prefix plus the getter suffix. For example, getPlannedUnits with prefix "Staffed" sets
    // StaffedPlannedUnits. Inherited getters are not included.
    Method[] methods = SummarizedAssignmentFields.class.getDeclaredMethods();

    for (Method method : methods) {
      if (method.getName().startsWith("get") && method.getParameterTypes().length == 0) {
        setFieldValue(summaryBO, fieldPrefix + method.getName().substring(3),
            method.invoke(summarizedFields));
      }
    }
  }

  // get range of dates to be used for spread periods. the start date is the earliest row start
  // date. the end date is the latest row start date, or a later second financial period date.
  private Date[] computeDateRange(WbsResourceQty[] wbsResourceQtys, SpreadBucketType spreadType)
      throws PhoenixException {
    Date[] results = new Date[2];
    Date startDate = null;
    Date endDate = null;

    for (WbsResourceQty row : wbsResourceQtys) {
      Date rowStartDate = getRowStartDate(row, spreadType);
      if (startDate == null || rowStartDate.before(startDate)) {
        startDate = rowStartDate;
      }

      if (endDate == null || rowStartDate.after(endDate)) {
        endDate = rowStartDate;
      }

      // A second financial-period slot can fall after the row's own start date, so the range is
      // stretched to cover it. The first slot date is not checked.
      if ((row.getFinancialPeriodDate2() != null)
          && (row.getFinancialPeriodDate2().after(endDate))) {
        endDate = row.getFinancialPeriodDate2();
      }
    }

    results[0] = startDate;
    results[1] = endDate;
    return results;
  }

  private Date getRowStartDate(WbsResourceQty row, SpreadBucketType spreadType)
      throws PhoenixException {
    Date rowStartDate;
    switch (spreadType) {
      case SBT_WEEK:
        rowStartDate = row.getWeekStartDate();
        break;
      case SBT_MONTH:
        rowStartDate = row.getMonthStartDate();
        break;
      case SBT_FINANCIAL_PERIOD:

        // For financial periods the later of the month start and the week start is taken; both
        // must be non-null, or a NullPointerException is thrown.
        if (row.getMonthStartDate().after(row.getWeekStartDate())) {
          rowStartDate = row.getMonthStartDate();
        } else {
          rowStartDate = row.getWeekStartDate();
        }
        break;
      default:
        throw new PhoenixException("Unexpected spread bucket type");
    }
    return rowStartDate;
  }

  // add quantities from the financial period slots or the quantity of the row's bucket to the
  // spread period. If a financial period slot is set, only the slots are added. If none is set,
  // the quantity is added to the bucket of the row's start date.
  private void addUnitsToPeriods(WbsResourceQty row, BaseSpread spread, SpreadBucketDates sbd,
      SpreadBucketType spreadType, String destFieldName) throws SpreadException, PhoenixException {
    switch (spreadType) {
      case SBT_WEEK:
      case SBT_MONTH:
        SpreadPeriod sp =
            spread.getSpreadPeriod(sbd.getBucketStart(getRowStartDate(row, spreadType), spreadType),
                false);
        // Field id 3 is the row quantity, added to the bucket that contains the row start.
        addUnits(row, destFieldName, 3, sp);
        break;
      case SBT_FINANCIAL_PERIOD:
        // If either financial-period slot is set, only the slot quantities are added and the row
        // quantity is ignored. This keeps the same units from being counted twice.
        if (row.getFinancialPeriodId1() == null && row.getFinancialPeriodId2() == null) {
          sp =
              spread.getSpreadPeriod(sbd.getBucketStart(getRowStartDate(row, spreadType),
                  spreadType), false);
          addUnits(row, destFieldName, 3, sp);
        } else {
          if (row.getFinancialPeriodId1() != null) {
            sp = spread.getSpreadPeriod(row.getFinancialPeriodDate1(), false);
            // Slot quantities (field ids 11 and 12) go to the period that contains each slot's
            // date.
            addUnits(row, destFieldName, 11, sp);
          }

          if (row.getFinancialPeriodId2() != null) {
            sp = spread.getSpreadPeriod(row.getFinancialPeriodDate2(), false);
            addUnits(row, destFieldName, 12, sp);
          }
        }

        break;
      default:
        break;
    }
  }

  private void addUnits(WbsResourceQty row, String destFieldName, int sourceFieldId,
      SpreadPeriod sp) throws SpreadException, PhoenixException {
    // The first write to a period field sets it; later writes add to it. For example, rows of 4
    // and 6 give 10.
    if (sp.getUnits(destFieldName) != null) {
      double previous = sp.getUnits(destFieldName).doubleValue();
      sp.setUnits(destFieldName, new Unit(previous + row.getDouble(sourceFieldId)));
    } else {
      sp.setUnits(destFieldName, new Unit(row.getDouble(sourceFieldId)));
    }
  }
}
