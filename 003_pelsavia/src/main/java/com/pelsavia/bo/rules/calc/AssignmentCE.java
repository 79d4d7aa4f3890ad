/*
 * Computes derived fields for resource assignment rows held in a PrmRowSet. Each calc_ method
 * finds its input and output columns through the field-to-column map and writes results into the
 * same row set. Most methods make two passes: the first collects keys such as resource, role,
 * calendar, WBS or assignment ids, and after one bulk query or DAO load keyed by those ids, the
 * second looks up each row's value through a PrmRowSetKeyColumn or a map. The largest path,
 * calc_ResourceAssignmentSpread, resolves spread parameters, groups spread fields by target, loads
 * rates, shifts and resource limits, and streams timesheet hours from a background loader through
 * a bounded queue. From these it builds one time-bucketed spread per row. Several methods read
 * columns that other calc_ methods here fill, such as durations, remaining start or start and
 * finish dates.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CalculateEngine;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.base.datemgr.ResourceShiftMgr;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.CurrencyConverter;
import com.pelsavia.bo.base.util.sql.OverallocationUtil;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.events.enm.ApprovalStatus;
import com.pelsavia.bo.rules.Curve;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.rules.SearchCriteria;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.bo.schema.def.ShiftPeriodDef;
import com.pelsavia.bo.schema.def.UserColumnDef;
import com.pelsavia.bo.schema.dispatch.AssignmentCEDispatch;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.ResourceHour;
import com.pelsavia.bo.schema.server.ResourceRate;
import com.pelsavia.bo.schema.server.RoleRate;
import com.pelsavia.bo.schema.server.ShiftPeriod;
import com.pelsavia.bo.schema.server.UserColumn;
import com.pelsavia.bo.spread.AssignmentPeriodPerformanceSpreadDelegate;
import com.pelsavia.bo.spread.AssignmentSpreadDef;
import com.pelsavia.bo.spread.LoadSpreadSettings;
import com.pelsavia.bo.spread.PeriodPerformanceSpreadCalculator;
import com.pelsavia.bo.spread.SpreadActualDateRangeResolver;
import com.pelsavia.bo.spread.SpreadDateRangeResolver;
import com.pelsavia.bo.spread.SpreadFieldDef;
import com.pelsavia.bo.spread.SpreadPlannedDateRangeResolver;
import com.pelsavia.bo.spread.SpreadRemainingDateRangeResolver;
import com.pelsavia.bo.spread.SpreadRemainingLateDateRangeResolver;
import com.pelsavia.bo.spread.SpreadTarget;
import com.pelsavia.bo.spread.SpreadUtil;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmTimestamp;
import com.pelsavia.common.value.PrmTimestampWithConstraint;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.DayOfWeekType;
import com.pelsavia.enm.EarnedValueCalculation;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.RateType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.io.IOException;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Calculation engine bound to the assignment business object definition. The dispatcher calls its
 * public calc_ methods, and each one fills one derived field, or a few, for every row of the row
 * set it is given.
 */
public class AssignmentCE extends OriCalculateEngine {

  private static final Logger LOGGER = LoggerFactory.getLogger(AssignmentCE.class);

  /**
   * Shared boxed zero written into total columns when a sum is missing or is within DoubleType's
   * tolerance of zero, so callers see an exact 0 rather than a tiny residue.
   */
  public static final Double ZERO = Double.valueOf(0);
  /**
   * Comma-separated shift period field names built once with StrUtil.toCSV.
   */
  public static final String SHIFTPERIOD_FIELDS = StrUtil.toCSV(ShiftPeriodDef.FLD_ShiftId,
  ShiftPeriodDef.FLD_ShiftPeriodId, ShiftPeriodDef.FLD_ShiftStartTime,
  ShiftPeriodDef.FLD_ShiftStartHour);
  /**
   * Comma-separated resource rate field names built once with StrUtil.toCSV.
   */
  public static final String RESOURCERATE_FIELDS = StrUtil.toCSV(
      ResourceRateDef.FLD_ResourceRateId,
      ResourceRateDef.FLD_ResourceId,
      ResourceRateDef.FLD_StartDate,
      ResourceRateDef.FLD_PricePerUnit,
      ResourceRateDef.FLD_PricePerUnit2,
      ResourceRateDef.FLD_PricePerUnit3,
      ResourceRateDef.FLD_PricePerUnit4,
      ResourceRateDef.FLD_PricePerUnit5);

  /**
   * Fixed set of spread fields used instead of the requested ones for a row when a baseline spread
   * is requested, the earned value setting is at-completion values over current dates, and the
   * row's curve id is 9.
   */
  private static final String[] s_baselineAtCompletionManualCurveSpreadFields = {
    AssignmentDef.FLD_PlannedUnits,
    AssignmentDef.FLD_ActualUnits,
    AssignmentDef.FLD_RemainingUnits,
    AssignmentDef.FLD_PlannedCost,
    AssignmentDef.FLD_ActualCost,
    AssignmentDef.FLD_RemainingCost
  };

  /**
   * Spread field type codes paired position by position with
   * s_baselineAtCompletionManualCurveSpreadFields; Spread receives both arrays together, so they
   * must keep the same length and order.
   */
  private static final int[] s_baselineAtCompletionManualCurveSpreadFieldTypes = {
    4003,
    4003,
    4003,
    4002,
    4002,
    4002,
  };

  /**
   * Projwbs fields that depend directly on the ProjwbsSettings field, filled once in the static
   * block; calc_ProjectDefaults loads these from the project and copies them onto assignment rows.
   */
  private final static Set<String> s_availableProjwbsSettingsFields = new HashSet<String>();
  /**
   * Per-instance cache of rate type labels, filled lazily by buildRateTypeTitle; a missing
   * COSTPERQTY entry is the sign that the cache has not been built yet.
   */
  private final Map<RateType, String> m_rateLabels = new EnumMap<RateType, String>(RateType.class);

  static {
    // Runs once when the class loads: it prepares the assignment field definitions and then
    // gathers the project settings fields that calc_ProjectDefaults copies.
    CalculateEngineImpl.initFields(AssignmentDef.ASSIGNMENT_DEF);

    // Each field name appears once in the set, even if the dependency list repeats it.
    for (String field : ProjwbsDef.PROJWBS_DEF.getDirectDependentFields(ProjwbsDef.FLD_ProjwbsSettings)) {
      s_availableProjwbsSettingsFields.add(field);
    }
  }

  /**
   * Delegate-based calculator that does all the work of calc_PeriodPerformanceSpread; created once
   * per engine instance.
   */
  private final PeriodPerformanceSpreadCalculator m_periodPerfSpreadCalculator;

  /**
   * Binds the engine to the given database engine and the assignment definition, and creates the
   * period performance spread calculator with an assignment-specific delegate.
   */
  public AssignmentCE(LDBEngine dBEngine) {
    super(dBEngine, AssignmentDef.ASSIGNMENT_DEF);
    m_periodPerfSpreadCalculator =
        new PeriodPerformanceSpreadCalculator(new AssignmentPeriodPerformanceSpreadDelegate());
  }

  /**
   * Hands the requested field, row set and column map to AssignmentCEDispatch together with this
   * engine.
   */
  @Override
  public void dispatch(String field, PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws IOException, PhoenixException, SQLException {
    AssignmentCEDispatch.dispatch(this, field, prs, fieldColMap);
  }

  /**
   * Copies project-level settings onto each assignment row. It loads every project node whose
   * WbsId is the proj_id of an assignment matching this engine's effective filter, then matches
   * rows by the assignment's project id.
   */
  public void calc_ProjectDefaults(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws java.sql.SQLException, PrmRowSetException, PhoenixException {
    String origFilter = getEffectiveBOFilter();
    StringBuilder sb = new StringBuilder();

    // The assignment filter is embedded as a subquery, so getBindParams(1) must supply the
    // parameters that the filter expression expects.
    sb.append("ProjwbsType = 'Project' AND WbsId IN (select taskrsrc.proj_id from taskrsrc ");
    sb.append("where taskrsrc.taskrsrc_id IN(").append(origFilter).append("))");

    // Loads only the settings fields plus the two ids needed to key the projects; the settings
    // field list comes from the static set.
    Projwbs[] projects = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(m_dBEngine.getPTransaction(),
        StrUtil.collectionToCSV(s_availableProjwbsSettingsFields) + ",ProjectId,WbsId",
        sb.toString(),
        getBindParams(1));

    if (projects != null) {
      //build a map for efficient look up
      //Key = WbsId of the project, Value = Project
      Map<Integer, Projwbs> projIdMap = new HashMap<Integer, Projwbs>(projects.length);
      // Keys projects by WbsId because the query matches project WbsId against the assignment's
      // proj_id, so the same number is read from the assignment row as ProjectId.
      for (Projwbs p : projects) {
        projIdMap.put(p.getWbsId().toInteger(), p);
      }

      prs.beforeFirst();
      // Rows whose project was not loaded are left unchanged.
      while (prs.next()) {
        int pId = prs.getInt(AssignmentDef.FLD_ProjectId);
        Projwbs p = projIdMap.get(pId);
        if (p != null) {
          for (String setting : s_availableProjwbsSettingsFields) {
            // Writes only settings fields that the row set carries; a setting not in fieldColMap
            // is skipped rather than added.
            if (fieldColMap.containsKey(setting)) {
              prs.updateObject(setting, p.getValue(setting));
            }
          }
        }
      }
    }
    else {
      // A null load result leaves every row untouched and only logs the row set.
      LOGGER.error("No projects found for assignments when getting project defaults {}",prs);

    }
  }

  /**
   * Writes into each row the unread discussion count that one grouped query returns for the row's
   * activity id. Activities the query does not return get 0.
   */
  public void calc_UnreadCommentCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws SQLException, PrmRowSetException, PhoenixException, IOException {
    int unreadColId = findColumn(ActivityDef.FLD_UnreadCommentCount, fieldColMap);
    int taskIdCol = findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
    prs.beforeFirst();

    StringBuilder query = new StringBuilder(
        "select task_id, count(*) Unread from discussion where not exists ");
    query.append("(select * from discussion_read where discussion.discussion_id = discussion_read.discussion_id");
    query.append(" and discussion_read.user_id = ? ");
    query.append("and discussion.task_id in ");
    query.append("(SELECT taskrsrc.task_id FROM taskrsrc WHERE taskrsrc.task_id IN ");
    query.append(
        "(SELECT chgtrsrc.task_id FROM chgtrsrc WHERE chgtrsrc.proj_id in (select proj_id from projshar where session_id = ? ) ");
    query.append(" AND chgtrsrc.status_code <> ? ");
    query.append("))) group by task_id");
    // Bind values must follow the placeholder order of the query: the current user id first, then
    // any values from getBindParams(1), then the session id and the approval status string when
    // the list is still short of them.
    List<PrmBindParam> params = new ArrayList<PrmBindParam>();
    params.add(new PrmBindParam(Types.INTEGER, m_dBEngine.getPTransaction().getUserId().toInteger()));
    PrmBindParam[] bindParams = getBindParams(1);
    if (bindParams != null) {
      params.addAll(Arrays.asList(bindParams));
    }

    // When only the user id is present, the session id is appended as the second value.
    if (params != null && params.size() < 2) {
      if (params != null && params.size() >= 2 && params.get(1) == null) {
        params.set(1,
          new PrmBindParam(Types.INTEGER,
              m_dBEngine.getPTransaction().getRequest().getUSessionId()
                  .toInteger()));
      } else {
        params.add(
            new PrmBindParam(Types.INTEGER,
                m_dBEngine.getPTransaction().getRequest()
                    .getUSessionId().toInteger()));
      }
    }
    // When fewer than three values are present, the approved status string is placed in the third
    // slot.
    if (params != null && params.size() < 3) {
      if (params != null && params.size() >= 2 && params.get(1) == null) {
        params.set(2,
            new PrmBindParam(Types.VARCHAR, ApprovalStatus.APPROVED.toString()));
      } else {
        params.add(2,
            new PrmBindParam(Types.VARCHAR, ApprovalStatus.APPROVED.toString()));

      }
    }

    PrmRowSet results = m_dBEngine.executeSelect(query.toString(),
        params.toArray(new PrmBindParam[params.size()]));
    // Maps task id to unread count; a task id with no unread discussions does not appear and falls
    // back to 0 below.
    Map<Integer, Integer> idToCount = new HashMap<Integer, Integer>();

    while (results.next()) {
      idToCount.put(results.getInt(1), results.getInt(2));
    }
    // The cursor was reset before the query was built, so this loop visits every row.
    while (prs.next()) {
      Integer count = idToCount.get(prs.getInt(taskIdCol));
      if (count == null) {
        count = 0;
      }
      prs.updateInt(unreadColId, count);
    }
  }

  /**
   * Base-currency variant; see calcTotalPastPeriodCost.
   */
  public void calc_TotalPastPeriodCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException {
    calcTotalPastPeriodCost(prs, fieldColMap, CostType.Base);
  }

  /**
   * Project-cost variant summing the ActualCostP column of past period actuals.
   */
  public void calc_TotalPastPeriodCostP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException {
    calcTotalPastPeriodCost(prs, fieldColMap, CostType.Project);
  }

  /**
   * Detail-cost variant summing the ActualCostD column of past period actuals.
   */
  public void calc_TotalPastPeriodCostD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException {
    calcTotalPastPeriodCost(prs, fieldColMap, CostType.Detail);
  }

  /**
   * Activity variant; it sums the same ActualCost column as the base variant but writes into
   * TotalPastPeriodCostA.
   */
  public void calc_TotalPastPeriodCostA(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException {
    calcTotalPastPeriodCost(prs, fieldColMap, CostType.Activity);
  }

  /**
   * Sums the past period actual cost per assignment from trsrcfin and writes it into the total
   * column chosen by costType. The switch picks both the output column and the physical source
   * column; Base falls into the default branch.
   */
  public void calcTotalPastPeriodCost(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType)
    throws PhoenixException, PrmRowSetException, IOException {
    int assignmentColumnId = findColumn(AssignmentDef.FLD_AssignmentId, fieldColMap);
    int totalPastPeriodCostColumnId;
    String field;
    switch (costType) {
    case Project:
      totalPastPeriodCostColumnId = findColumn(AssignmentDef.FLD_TotalPastPeriodCostP, fieldColMap);
      field = AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.getPhysicalFieldName(AssignmentPeriodActualDef.FLD_ActualCostP);
      break;
    case Detail:
      totalPastPeriodCostColumnId = findColumn(AssignmentDef.FLD_TotalPastPeriodCostD, fieldColMap);
      field = AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.getPhysicalFieldName(AssignmentPeriodActualDef.FLD_ActualCostD);
      break;
    case Activity:
      totalPastPeriodCostColumnId = findColumn(AssignmentDef.FLD_TotalPastPeriodCostA, fieldColMap);
      field = AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.getPhysicalFieldName(AssignmentPeriodActualDef.FLD_ActualCost);
      break;
    default:
      totalPastPeriodCostColumnId = findColumn(AssignmentDef.FLD_TotalPastPeriodCost, fieldColMap);
      field = AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.getPhysicalFieldName(AssignmentPeriodActualDef.FLD_ActualCost);
      break;
    }

    prs.beforeFirst();
    // With more than one row, all assignment ids go into a single grouped query rather than one
    // query per row.
    if (prs.size() > 1) {
      List<Object> assignmentIds = new ArrayList<Object>();
      while(prs.next()) {
        assignmentIds.add(prs.getObject(assignmentColumnId));
      }

      StringBuilder builder = new StringBuilder();
      builder.append("select sum(").append(field).append("),taskrsrc_id from trsrcfin where ");
      // Builds an OR clause over the collected ids; duplicate ids are passed through as collected.
      builder.append(SQLStatementUtil.getKeyORClause("taskrsrc_id", assignmentIds));
      builder.append(" group by taskrsrc_id");
      PrmRowSet resultSet = m_dBEngine.executeSelect(builder.toString());
      // With a non-empty result, only rows that have trsrcfin rows are updated, and rows with none
      // keep whatever value they already held.
      if (resultSet != null && resultSet.size() > 0) {
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(assignmentColumnId);
        while (resultSet.next()) {
          int assignmentId = resultSet.getInt(2);
          // findRowByKey returns a 1-based row number, or a value of 0 or less when the key is
          // absent, hence the row > 0 test.
          int row = keyColumn.findRowByKey(assignmentId);
          if (row > 0) {
            prs.absolute(row);
            double value = resultSet.getDouble(1);
            // Normalizes sums within DoubleType tolerance to the shared ZERO. For example, a sum
            // of 1e-12 is written as 0 and a sum of 250.5 as 250.5.
            if (DoubleType.NE(value, 0)) {
              prs.updateObject(totalPastPeriodCostColumnId, value);
            }
            else {
              prs.updateObject(totalPastPeriodCostColumnId, ZERO);
            }
          }
        }
      }
      else {
        // An empty or null result means no assignment has past period actuals, so every row gets
        // 0.
        prs.beforeFirst();
        while (prs.next()) {
          prs.updateObject(totalPastPeriodCostColumnId, ZERO);
        }
      }
    } else {
      // Single-row path: it uses a bind parameter instead of an OR clause and reads the one
      // aggregate row directly.
      prs.first();
      Object assignmentId = prs.getObject(assignmentColumnId);
      PrmRowSet resultSet = m_dBEngine.executeSelect("select sum(" + field + ") from trsrcfin where taskrsrc_id = ?", Types.INTEGER, assignmentId);
      // A SUM over no matching rows yields one row, so this path writes the getDouble value of
      // that row.
      if (resultSet != null) {
        resultSet.first();
        prs.updateObject(totalPastPeriodCostColumnId, resultSet.getDouble(1));
      } else {
        prs.updateObject(totalPastPeriodCostColumnId, ZERO);
      }
    }
  }

  /**
   * Same two-path scheme as calcTotalPastPeriodCost but sums act_qty. For example, two trsrcfin
   * rows of 3.5 and 4.5 for one assignment give 8.0, and sums within tolerance of zero become
   * ZERO.
   */
  public void calc_TotalPastPeriodUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException {
    int assignmentColumnId = findColumn(AssignmentDef.FLD_AssignmentId, fieldColMap);
    int totalPastPeriodUnitsColumnId = findColumn(AssignmentDef.FLD_TotalPastPeriodUnits, fieldColMap);
    prs.beforeFirst();
    if (prs.size() > 1) {
      List<Object> assignmentIds = new ArrayList<Object>();
      while(prs.next()) {
        assignmentIds.add(prs.getObject(assignmentColumnId));
      }

      StringBuilder builder = new StringBuilder();
      builder.append("select sum(act_qty), taskrsrc_id from trsrcfin where ");
      builder.append(SQLStatementUtil.getKeyORClause("taskrsrc_id", assignmentIds));
      builder.append(" group by taskrsrc_id");
      PrmRowSet resultSet = m_dBEngine.executeSelect(builder.toString());
      if (resultSet != null && resultSet.size() > 0) {
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(assignmentColumnId);
        while (resultSet.next()) {
          int assignmentId = resultSet.getInt(2);
          int row = keyColumn.findRowByKey(assignmentId);
          if (row > 0) {
            prs.absolute(row);
            double value = resultSet.getDouble(1);
            if (DoubleType.NE(value, 0)) {
              prs.updateObject(totalPastPeriodUnitsColumnId, value);
            }
            else {
              prs.updateObject(totalPastPeriodUnitsColumnId, ZERO);
            }
          }
        }
      }
      else {
        prs.beforeFirst();
        while (prs.next()) {
          prs.updateObject(totalPastPeriodUnitsColumnId, ZERO);
        }
      }
    } else {
      prs.first();
      Object assignmentId = prs.getObject(assignmentColumnId);
      PrmRowSet resultSet = m_dBEngine.executeSelect("select sum(act_qty) from trsrcfin where taskrsrc_id = ?", Types.INTEGER, assignmentId);
      if (resultSet != null) {
        resultSet.first();
        prs.updateObject(totalPastPeriodUnitsColumnId, resultSet.getDouble(1));
      } else {
        prs.updateObject(totalPastPeriodUnitsColumnId, ZERO);
      }
    }
  }

  /**
   * Fills the calendar name from co_calendar for each row with a calendar id; rows with a null id
   * or an id missing from co_calendar keep their current name.
   */
  public void calc_CalendarName(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws java.sql.SQLException, IOException, PrmRowSetException, PhoenixException {
    int colCalendarId = findColumn(AssignmentDef.FLD_CalendarId, fieldColMap);
    Set<Object> calendarIds = new HashSet<Object>();

    //collect calendar ids in assignment data set
    prs.beforeFirst();
    // A set removes repeats, so each calendar is fetched once however many assignments share it.
    while (prs.next()) {
      Object key = prs.getObject(colCalendarId);
      if (key != null) {
        calendarIds.add(key);
      }
    }

    if (!calendarIds.isEmpty()) {
      int colCalendarName = findColumn(AssignmentDef.FLD_CalendarName, fieldColMap);

      PrmRowSet prsCalendars;
      // One distinct id uses a bound equality query; several use a generated OR clause.
      if (calendarIds.size() == 1) {
        prsCalendars = m_dBEngine.executeSelect("select co_calendar_id, clndr_name from co_calendar where co_calendar_id = ?",
            Types.INTEGER,
            calendarIds.iterator().next());
      }
      else {
        //build up query to retrieve calendar names for all related assignments
        StringBuilder sQuery = new StringBuilder("select co_calendar_id, clndr_name from co_calendar where ");
        sQuery.append(SQLStatementUtil.getKeyORClause("co_calendar_id", calendarIds));
        prsCalendars = m_dBEngine.executeSelect(sQuery.toString());
      }

      //create a key-column to quickly access the calendar information
      PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsCalendars);
      // Key column 1 is co_calendar_id, and the name is read from column 2 once the matching row
      // is positioned.
      keyColumn.setKeyColumn(1);

      //assign calendar names to the assignments
      prs.beforeFirst();
      while (prs.next()) {
        int row = keyColumn.findRowByKey(prs.getInt(colCalendarId));
        if (row > 0) {
          prsCalendars.absolute(row);
          prs.updateString(colCalendarName, prsCalendars.getString(2));
        }
      }
    }
  }

  /**
   * Parses search criteria only for rows whose SearchCriteria value is still null, so rows that
   * already hold criteria are not recomputed.
   */
  public void calc_SearchCriteria(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws java.sql.SQLException, PrmRowSetException, PhoenixException {
    prs.beforeFirst();
    SearchCriteria parser = new SearchCriteria();
    while (prs.next()) {
      if (prs.getObject(AssignmentDef.FLD_SearchCriteria) == null) {
        // The column index is looked up inside the loop but depends only on fieldColMap, so each
        // row gets the same index.
        int searchColumn = findColumn(AssignmentDef.FLD_SearchCriteria, fieldColMap);
        parser.parseSearchCriteria(prs, fieldColMap, searchColumn);
      }
    }
  }//END calculateSearchCriteria

  /**
   * Sets the flag to "Y" when the assignment's resource is the activity's primary resource,
   * meaning both ids are present and equal, and to "N" otherwise.
   */
  public void calc_PrimaryResourceFlag(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws java.sql.SQLException, PrmRowSetException {
    int colResourceId = findColumn(AssignmentDef.FLD_ResourceId, fieldColMap);
    int colActivityResourceId = findColumn(AssignmentDef.FLD_ActivityResourceId, fieldColMap);
    int colPrimaryResourceFlag = findColumn(AssignmentDef.FLD_PrimaryResourceFlag, fieldColMap);

    prs.beforeFirst();
    while (prs.next()) {
      boolean bFlag = true;

      // getInt returns 0 for a null, so wasNull is what keeps two null ids from comparing equal as
      // 0 == 0.
      int resId = prs.getInt(colResourceId);
      if (prs.wasNull())
        bFlag = false;

      int actResId = prs.getInt(colActivityResourceId);
      if (prs.wasNull())
        bFlag = false;

      String value = null;
      if (bFlag && resId == actResId)
        value = "Y";
      else
        value = "N";

      prs.updateString(colPrimaryResourceFlag, value);
    }
  }//END calculatePrimaryResourceFlag

  /**
   * Planned duration is planned units divided by units per time when the rate is non-zero.
   * Otherwise it is the working time the row's calendar gives between planned start and planned
   * finish.
   */
  public void calc_PlannedDuration(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws java.sql.SQLException, PrmRowSetException, PhoenixException {
    int colCalendarId = findColumn(AssignmentDef.FLD_CalendarId, fieldColMap);
    int durColumn = findColumn(AssignmentDef.FLD_PlannedDuration, fieldColMap);
    int qtyColumn = findColumn(AssignmentDef.FLD_PlannedUnits, fieldColMap);
    int uptColumn = findColumn(AssignmentDef.FLD_PlannedUnitsPerTime, fieldColMap);
    int startDateColumn = findColumn(AssignmentDef.FLD_PlannedStart, fieldColMap);
    int endDateColumn = findColumn(AssignmentDef.FLD_PlannedFinish, fieldColMap);

    prs.beforeFirst();
    while (prs.next()) {
      // For example, 40 planned units at 8 units per time give 5; a rate of 0 falls back to the
      // calendar so no division by zero happens.
      if (DoubleType.NE(prs.getDouble(uptColumn), 0))
        prs.updateDouble(durColumn, prs.getDouble(qtyColumn) / prs.getDouble(uptColumn));
      else {
        CalendarFacade calendar = m_dBEngine.getPTransaction().getCalendar(
            prs.getInt(colCalendarId), m_dBEngine.getPTransaction());
        prs.updateDouble(durColumn, CalendarUtil.getDuration(calendar,
            prs.getDate(startDateColumn), prs.getDate(endDateColumn)).doubleValue());
      }
    }
  }//END calculatePlannedDuration

  /**
   * The project remaining start is the later of the last recalculation date and the planned start,
   * and a null date never wins over a set one.
   */
  public void calc_ProjectRemainingStart(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws java.sql.SQLException, PrmRowSetException {
    int colProjLastRecalcDate = findColumn(AssignmentDef.FLD_ProjectLastRecalcDate, fieldColMap);
    int colProjPlannedStart = findColumn(AssignmentDef.FLD_ProjectPlannedStart, fieldColMap);
    int colProjRestartDate = findColumn(AssignmentDef.FLD_ProjectRemainingStart, fieldColMap);

    PrmRowSetMetaData rsmd = prs.getMetaData();
    int remainingStartType = rsmd.getColumnType(colProjRestartDate);

    prs.beforeFirst();
    while (prs.next()) {
      Date lastRecalcDate = prs.getDate(colProjLastRecalcDate);
      Date plannedStart = prs.getDate(colProjPlannedStart);

      // For example, last recalc on day 10 and planned start on day 15 gives day 15. Last recalc
      // day 20 and planned start day 15 gives day 20, and a null last recalc gives the planned
      // start.
      Date remainingStart = lastRecalcDate;
      if (plannedStart != null && (lastRecalcDate == null || lastRecalcDate.compareTo(plannedStart) < 0)) {
        remainingStart = plannedStart;
      }

      // The write follows the SQL type of the target column. DATE columns also take nulls, TIME
      // and TIMESTAMP columns skip null values, and other types are not written.
      switch (remainingStartType) {
      case Types.DATE:
        prs.updateDate(colProjRestartDate, remainingStart);
        break;

      case Types.TIME:
        if (remainingStart != null) {
          prs.updateTime(colProjRestartDate, new java.sql.Time(remainingStart.getTime()));
        }
        break;

      case Types.TIMESTAMP:
        if (remainingStart != null) {
          prs.updateTimestamp(colProjRestartDate, new java.sql.Timestamp(remainingStart.getTime()));
        }
        break;
      }
    }
  }//END calculateProjectRemainingStart

  /**
   * Remaining lag per activity status: not started keeps the stored lag, completed gives 0, and in
   * progress subtracts the lag already elapsed, stopping at 0. Any other status writes 0.
   */
  public void calc_RemainingLag(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws java.sql.SQLException, PrmRowSetException, PhoenixException {
    int colActivityStatus = findColumn(AssignmentDef.FLD_ActivityStatus, fieldColMap);
    int colDBRemainingLag = findColumn(AssignmentDef.FLD_DBRemainingLag, fieldColMap);
    int colCalendarId = findColumn(AssignmentDef.FLD_CalendarId, fieldColMap);
    int colActivityActualStart = findColumn(AssignmentDef.FLD_ActivityActualStart, fieldColMap);
    int colProjRemainingStartDate = findColumn(AssignmentDef.FLD_ProjectRemainingStart, fieldColMap);
    int colRemainingLag = findColumn(AssignmentDef.FLD_RemainingLag, fieldColMap);
    int colActivitySuspend = findColumn(AssignmentDef.FLD_SuspendDate, fieldColMap);
    int colActivityResume = findColumn(AssignmentDef.FLD_ResumeDate, fieldColMap);
    int colRemainingStart = findColumn(AssignmentDef.FLD_RemainingStart, fieldColMap);

    prs.beforeFirst();
    while (prs.next()) {
      // if activity not started then RemainingLag = Lag
      // if activity completed then RemainingLag = 0
      // if activity inprogress RemainingLag = Lag - expired lag, but not below 0
      double dRemainLagDuration = 0;
      ActivityStatus activityStatus = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
      if (activityStatus == ActivityStatus.NOT_STARTED) {
        dRemainLagDuration = prs.getDouble(colDBRemainingLag);
      }
      else if (activityStatus == ActivityStatus.COMPLETED) {
        dRemainLagDuration = 0;
      }
      else if (activityStatus == ActivityStatus.IN_PROGRESS) {

        // The row's calendar measures elapsed lag in working time, and suspend and resume dates
        // are passed so the suspended span is handled by ActivityAssignmentDatesUtil.
        CalendarFacade calendar = m_dBEngine.getPTransaction().getCalendar(
            prs.getInt(colCalendarId), m_dBEngine.getPTransaction());

        Date activityInProgressDate = null;
        Date dataDate  = prs.getDate(colProjRemainingStartDate);
        Date actualStart  = prs.getDate(colActivityActualStart);
        Date suspendDate  = prs.getDate(colActivitySuspend);
        Date resumeDate  = prs.getDate(colActivityResume);
        Date remStart = prs.getDate(colRemainingStart);

        // The elapsed span ends at the remaining start when it is on or before the data date, and
        // at the data date otherwise. A null data date makes the remaining start the end.
        if (remStart != null && (dataDate == null || !dataDate.before(remStart))) {
          activityInProgressDate = remStart;
        }
        else {
          activityInProgressDate = dataDate;
        }
        Duration expiredLag = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.IN_PROGRESS,
            actualStart, activityInProgressDate, suspendDate, resumeDate, 3);

        dRemainLagDuration = prs.getDouble(colDBRemainingLag);

        // For example, a stored lag of 5 with 3 elapsed gives 2, and 5 with 7 elapsed gives 0
        // instead of -2.
        if (DoubleType.GE(dRemainLagDuration, expiredLag.doubleValue())) {
          dRemainLagDuration -= expiredLag.doubleValue();
        }
        else {
          dRemainLagDuration = 0;
        }
      }
      prs.updateDouble(colRemainingLag, dRemainLagDuration);
    }
  }

  /**
   * Same scheme as calc_PlannedDuration on the remaining fields: remaining units divided by
   * remaining units per time, or calendar working time between remaining start and finish when the
   * rate is zero.
   */
  public void calc_RemainingDuration(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws java.sql.SQLException, PrmRowSetException, PhoenixException  {
    int colCalendarId = findColumn(AssignmentDef.FLD_CalendarId, fieldColMap);
    int colRemainingStart = findColumn(AssignmentDef.FLD_RemainingStart, fieldColMap);
    int colRemainingFinish = findColumn(AssignmentDef.FLD_RemainingFinish, fieldColMap);
    int colRemainingUnits = findColumn(AssignmentDef.FLD_RemainingUnits, fieldColMap);
    int colRemainingUnitsPerTime = findColumn(AssignmentDef.FLD_RemainingUnitsPerTime, fieldColMap);
    int colRemainingDuration = findColumn(AssignmentDef.FLD_RemainingDuration, fieldColMap);

    prs.beforeFirst();
    while (prs.next()) {
      double d = 0.0;
      double dRemainingUnitsPerTime = prs.getDouble(colRemainingUnitsPerTime);
      if (DoubleType.NE(dRemainingUnitsPerTime, 0)) {
        // For example, 12 remaining units at 4 per time give 3.
        d = prs.getDouble(colRemainingUnits) / dRemainingUnitsPerTime;
      }
      else {
        CalendarFacade calendar = m_dBEngine.getPTransaction().getCalendar(
            prs.getInt(colCalendarId), m_dBEngine.getPTransaction());

        d = CalendarUtil.getDuration(calendar,
            prs.getDate(colRemainingStart),
            prs.getDate(colRemainingFinish)).doubleValue();
      }
      prs.updateDouble(colRemainingDuration, d);
    }
  }//END calculateRemainingDuration

  /**
   * Actual duration is the working time on the row's calendar between actual start and actual
   * finish for completed rows. In-progress rows count up to the actual finish or the project data
   * date. Not-started rows stay at zero.
   */
  public void calc_ActualDuration(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws java.sql.SQLException, PrmRowSetException, PhoenixException {
    int colCalendarId = findColumn(AssignmentDef.FLD_CalendarId, fieldColMap);
    int colActualStart = findColumn(AssignmentDef.FLD_ActualStart, fieldColMap);
    int colActualFinish = findColumn(AssignmentDef.FLD_ActualFinish, fieldColMap);
    int colActualDuration = findColumn(AssignmentDef.FLD_ActualDuration, fieldColMap);
    int colProjectRemainingStart = findColumn(AssignmentDef.FLD_ProjectRemainingStart, fieldColMap);
    int colActivityStatus = findColumn(AssignmentDef.FLD_ActivityStatus, fieldColMap);
    int colSuspendDate = findColumn(AssignmentDef.FLD_SuspendDate, fieldColMap);
    int colResumeDate = findColumn(AssignmentDef.FLD_ResumeDate, fieldColMap);

    prs.beforeFirst();
    ActivityStatus at;
    while (prs.next()) {
      Date suspendDate = prs.getDate(colSuspendDate);
      Date resumeDate = prs.getDate(colResumeDate);
      Duration d = Duration.ZERO_DURATION;
      at = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
      // The calendar is fetched for every row, whatever its status, before the status branches
      // run.
      CalendarFacade calendar = m_dBEngine.getPTransaction().getCalendar(
          prs.getInt(colCalendarId), m_dBEngine.getPTransaction());

      if (at == ActivityStatus.COMPLETED) {
        d = ActivityAssignmentDatesUtil.getDuration(calendar, at,
            prs.getDate(colActualStart), prs.getDate(colActualFinish),
            suspendDate, resumeDate, 3);
      }
      else if (at == ActivityStatus.IN_PROGRESS) {
        Date actualStartDate = prs.getDate(colActualStart);
        Date actualFinishDate = prs.getDate(colActualFinish);
        // With no actual finish, duration runs from actual start to the data date, and only when
        // the data date is strictly after the start; otherwise it stays zero.
        if (actualFinishDate == null) {
          Date dataDate = prs.getDate(colProjectRemainingStart);
          if (actualStartDate != null && dataDate != null && dataDate.after(actualStartDate)) {
            d = ActivityAssignmentDatesUtil.getDuration(calendar, at, actualStartDate, dataDate,
                suspendDate, resumeDate, 3);
          }
        }
        else if (actualStartDate != null && actualFinishDate.after(actualStartDate)) {
          d = ActivityAssignmentDatesUtil.getDuration(calendar, at,
              actualStartDate, actualFinishDate,
              suspendDate, resumeDate, 3);
        }
      }

      prs.updateDouble(colActualDuration, d.doubleValue());
    }
  }

  /**
   * At-completion duration is actual plus remaining duration, for example 6 + 4 = 10; both inputs
   * must already be filled by their own calc_ methods.
   */
  public void calc_AtCompletionDuration(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    int colAtCompletionDuration = findColumn(AssignmentDef.FLD_AtCompletionDuration, fieldColMap);
    int colActualDuration =  findColumn(AssignmentDef.FLD_ActualDuration, fieldColMap);
    int colRemainingDuration =  findColumn(AssignmentDef.FLD_RemainingDuration, fieldColMap);

    prs.beforeFirst();
    while (prs.next()) {
      double dActDur = prs.getDouble(colActualDuration);
      double dRemDur = prs.getDouble(colRemainingDuration);
      prs.updateDouble(colAtCompletionDuration, dActDur + dRemDur);
    }
  }

  /**
   * Stores the fraction of at-completion units already done, not a value times 100. For example,
   * 30 actual of 120 total gives 0.25, and a total of 0 or less gives 0 to avoid dividing by zero.
   */
  public void calc_UnitPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    int colActualUnits = findColumn(AssignmentDef.FLD_ActualUnits, fieldColMap);
    int colTotalUnits = findColumn(AssignmentDef.FLD_AtCompletionUnits, fieldColMap);
    int colUnitPercentComplete = findColumn(AssignmentDef.FLD_UnitPercentComplete, fieldColMap);

    prs.beforeFirst();
    while (prs.next()) {
      double dPct = 0.0;
      double dActualUnits = prs.getDouble(colActualUnits);
      double dTotalUnits = prs.getDouble(colTotalUnits);

      if (DoubleType.GT(dTotalUnits, 0)) {
        dPct = dActualUnits / dTotalUnits;
      }

      prs.updateDouble(colUnitPercentComplete, dPct);
    }
  }

  /**
   * Marks a row "Y" when it has positive actual units, or when timesheet hours (regular plus
   * overtime) booked against the assignment add up to more than zero; otherwise "N".
   */
  public void calc_AssignmentHasActuals(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws java.sql.SQLException, IOException, PrmRowSetException, PhoenixException  {
    int colActualUnits = findColumn(AssignmentDef.FLD_ActualUnits, fieldColMap);
    int colAssignmentHasActuals = findColumn(AssignmentDef.FLD_AssignmentHasActuals, fieldColMap);
    int colAssignmentId = findColumn(AssignmentDef.FLD_AssignmentId, fieldColMap);

    List <String> l = new ArrayList<String>();
    prs.beforeFirst();
    while (prs.next()) {
      String assignmentId = prs.getString(colAssignmentId);
      // Collects distinct assignment ids with a linear contains check, so repeated rows add one
      // id.
      if (!l.contains(assignmentId))
        l.add(assignmentId);
    }
    PrmRowSet prsTimeSheetActuals = null;

    String sAssignmentIdFilter = SQLStatementUtil.getKeyORClause("taskrsrc_id", l);
    if (sAssignmentIdFilter != null && sAssignmentIdFilter.length() > 0) {
      // The query counts only work hours: rows with a non-work type or the task timesheet flag set
      // are excluded, as are rows with no positive hours.
      String sQuery = "SELECT taskrsrc_id, SUM(hr_cnt) hr_cnt, SUM(ot_hr_cnt) ot_hr_cnt FROM rsrchour " +
        "WHERE nonwork_type_id IS NULL AND task_ts_flag='N' AND ((hr_cnt > 0) OR (ot_hr_cnt > 0)) AND " +
          sAssignmentIdFilter +
        " GROUP BY taskrsrc_id";
      prsTimeSheetActuals = m_dBEngine.executeSelect(sQuery);
    }

    // The first pass sets every row from actual units alone, and the timesheet pass below can only
    // raise "N" to "Y".
    prs.beforeFirst();
    while (prs.next()) {
      if (prs.getDouble(colActualUnits)> 0) {
        prs.updateString(colAssignmentHasActuals, "Y");
      }
      else {
        prs.updateString(colAssignmentHasActuals, "N");
      }
    }

    // now check for timesheet actuals
    if (prsTimeSheetActuals != null && prsTimeSheetActuals.size() > 0) {
      PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsTimeSheetActuals);
      keyColumn.setKeyColumn(1);

      prs.beforeFirst();
      int iId, row;
      double dActuals;
      while (prs.next()) {
        if (prs.getString(colAssignmentHasActuals).equals("N")) {
          iId = prs.getInt(colAssignmentId);
          row = keyColumn.findRowByKey(iId);
          // Row must be a valid 1-based position within the timesheet result before it is
          // positioned.
          if (row > 0 && row <= prsTimeSheetActuals.size()) {
            prsTimeSheetActuals.absolute(row);
            dActuals = prsTimeSheetActuals.getDouble(2) + prsTimeSheetActuals.getDouble(3);
            if (DoubleType.GT(dActuals, 0))
              prs.updateString(colAssignmentHasActuals, "Y");
          }
        }
      }

    }
  }//END calculateAssignmentHasActuals

  /**
   * Marks a row "Y" when any rsrchour row for the assignment has a non-zero pending or approved
   * regular or overtime hour count, and "N" otherwise.
   */
  public void calc_AssignmentHasTimesheets(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws java.sql.SQLException, IOException, PrmRowSetException, PhoenixException  {
    int colAssignmentHasTimesheets = findColumn(AssignmentDef.FLD_AssignmentHasTimesheets, fieldColMap);
    int colAssignmentId = findColumn(AssignmentDef.FLD_AssignmentId, fieldColMap);

    List <String> l = new ArrayList<String>();
    prs.beforeFirst();
    while (prs.next()) {
      String assignmentId = prs.getString(colAssignmentId);
      // Every row is reset to "N" first, so a row keeps "N" when the query finds nothing for it or
      // the query is skipped.
      prs.updateString(colAssignmentHasTimesheets, "N");
      if (!l.contains(assignmentId))
        l.add(assignmentId);
    }
    PrmRowSet prsTimeSheets = null;

    String sAssignmentIdFilter = SQLStatementUtil.getKeyORClause("taskrsrc_id", l);
    if (sAssignmentIdFilter != null && sAssignmentIdFilter.length() > 0) {
      String sQuery = "SELECT taskrsrc_id, rsrc_hr_id FROM rsrchour WHERE " +
          sAssignmentIdFilter + " AND ( (PEND_HR_CNT <> 0) OR (HR_CNT <> 0) "
          + "OR (PEND_OT_HR_CNT <> 0) OR (OT_HR_CNT <> 0))";
      prsTimeSheets = m_dBEngine.executeSelect(sQuery);
    }

    // A match in the key column alone is enough for "Y"; the matching row's values are not read.
    if (prsTimeSheets != null && prsTimeSheets.size() > 0) {
      PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsTimeSheets);
      keyColumn.setKeyColumn(1);

      prs.beforeFirst();
      int iId, row;
      while (prs.next()) {
        iId = prs.getInt(colAssignmentId);
        row = keyColumn.findRowByKey(iId);
        if (row > 0 && row <= prsTimeSheets.size()) {
          prsTimeSheets.absolute(row);
          prs.updateString(colAssignmentHasTimesheets, "Y");
        }
      }
    }
  }

  /**
   * Builds the display string for an assignment's price per time and sets the cost per quantity
   * column and the detail flag. The format is "price,costQtyType", optionally followed by ",^"
   * when a fallback to the project default replaced a non-default rate source, and "*" when the
   * resource rate varies across the assignment's dates.
   */
  public void calc_PricePerTime(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws PrmRowSetException, PhoenixException {

    int colPrice = findColumn(AssignmentDef.FLD_PricePerTime, fieldColMap);
    int colCostPerQty = findColumn(AssignmentDef.FLD_CostPerQuantity, fieldColMap);
    int colCostQtyType = findColumn(AssignmentDef.FLD_CostQtyType, fieldColMap);
    int colRateType = findColumn(AssignmentDef.FLD_RateType, fieldColMap);
    int colRateSource = findColumn(AssignmentDef.FLD_RateSource, fieldColMap);
    int colDefaultRate = findColumn(AssignmentDef.FLD_ProjectDefaultCostPerQty, fieldColMap);
    int colResourceId = findColumn(AssignmentDef.FLD_ResourceId, fieldColMap);
    int colRoleId = findColumn(AssignmentDef.FLD_RoleId, fieldColMap);
    int colStartDate = findColumn(AssignmentDef.FLD_StartDate, fieldColMap);
    int colFinishDate = findColumn(AssignmentDef.FLD_FinishDate, fieldColMap);
    int colIsPPTDetail = findColumn(AssignmentDef.FLD_IsPricePerTimeDetail, fieldColMap);
    int colCurrencyId = findColumn(AssignmentDef.FLD_CurrencyId, fieldColMap);

    String sCostQtyType = null;
    String sCostPerQty = null;

    // current shift's data
    ShiftPeriod[] shiftPeriods;

    // collect resource ids
    Set<String> rsrcSet = getResourceIdSet(prs, colResourceId);

    // Resources, their rates and their shift periods are loaded once for all rows, and the row
    // loop reads them from the maps.
    Map<String, Resource> resMap = getResourceMap(rsrcSet);

    Map<String, List<ResourceRate>> resourceRateMap = getResourceRateMap(rsrcSet);

    Map<String, ShiftPeriod[]> shiftPeriodsMap = getShiftPeriodMap(resMap);

    prs.beforeFirst();
    while (prs.next()) {
      sCostQtyType = prs.getString(colCostQtyType);
      sCostPerQty = prs.getString(colCostPerQty);
      RateType rateType = RateType.getRateType(prs.getString(colRateType));
      RateSource rateSource = RateSource.getRateSource(prs.getString(colRateSource));
      String rsrcId = prs.getString(colResourceId);
      String roleId = prs.getString(colRoleId);
      String sPrice = null;
      boolean bUseProjectDefault = false;
      boolean bRateVaries = false;

      // Unknown or missing codes map to the NULL enum constants so the comparisons below never see
      // null.
      if (rateType == null) {
        rateType = RateType.NULL;
      }
      if (rateSource == null) {
        rateSource = RateSource.NULL;
      }
      Cost assignmentCost = null;
      // Override and unset sources use the row's own cost per quantity; if that is null, the price
      // is left unset and falls back to the project default below.
      if (rateSource == RateSource.OVERRIDE ||
          rateSource == RateSource.NULL) {
        if (sCostPerQty != null) {
          assignmentCost = new Cost(Double.parseDouble(sCostPerQty));
          sPrice = sCostPerQty + "," + sCostQtyType;
        }
      }
      else if (roleId != null && rateSource == RateSource.ROLE) {
        // Role rates are loaded for each row, and only the first returned role rate is used.
        RoleRate[] aRoleRate = ServerDAOFactory.getInstance().getDAO(RoleRate.class).load(
            this.m_dBEngine.getPTransaction()
            , StrUtil.toCSV(RoleRateDef.FLD_RoleRateId, RoleRateDef.FLD_CostQtyType , RoleRateDef.FLD_CostPerQuantity, RoleRateDef.FLD_CostPerQuantity2, RoleRateDef.FLD_CostPerQuantity3, RoleRateDef.FLD_CostPerQuantity4, RoleRateDef.FLD_CostPerQuantity5)
            , " RoleId= '" + roleId + "'"
        );
        if (aRoleRate != null && aRoleRate.length > 0) {
          // Picks the cost column matching the rate type; a rate type outside the five cost
          // columns leaves the cost null, so the project default applies below.
          switch(rateType) {
            case COSTPERQTY:  assignmentCost = aRoleRate[0].getCostPerQuantity(); break;
            case COSTPERQTY2: assignmentCost = aRoleRate[0].getCostPerQuantity2(); break;
            case COSTPERQTY3: assignmentCost = aRoleRate[0].getCostPerQuantity3(); break;
            case COSTPERQTY4: assignmentCost = aRoleRate[0].getCostPerQuantity4(); break;
            case COSTPERQTY5: assignmentCost = aRoleRate[0].getCostPerQuantity5(); break;
            default: break;
          }
          if (assignmentCost != null) {
            sPrice = Double.toString(assignmentCost.doubleValue()) + "," + aRoleRate[0].getCostQtyType();
          }
        }
        else {
          // No role rate at all forces the project default.
          bUseProjectDefault = true;
        }
      }
      else if (rsrcId != null && rateSource == RateSource.RESOURCE) {
        // The resource branch reads the rate in force at the assignment start date from the
        // resource's shift-aware rate manager, and also checks whether the rate changes between
        // start and finish.
        Date startDate = prs.getDate(colStartDate);
        Date finishDate = prs.getDate(colFinishDate);

        Resource rsrc = resMap.get(rsrcId);

        // Resources without a shift look up the null key and get whatever the map holds for it.
        shiftPeriods = shiftPeriodsMap.get(rsrc.getShiftId() == null ? null :
                                           rsrc.getShiftId().toString());

        List<ResourceRate> rsrcRateList = resourceRateMap.get(rsrcId);

        ResourceShiftMgr shiftmgr = new ResourceShiftMgr(rsrc,
                shiftPeriods,
                rsrcRateList, rateType.toString());

        // check if rate varies
        bRateVaries = shiftmgr.doesRateVaryOverTime(startDate, finishDate, false);

        // Skips the resource rate when none is set for the start date, which leaves the price
        // unset so the project default is used.
        if (!shiftmgr.getIsNullRateForDate(startDate)) {
          assignmentCost = new Cost(shiftmgr.getRateForDate(startDate));
          double price = assignmentCost.doubleValue();
          // Converts the resource's rate into the assignment's currency when the two currency ids
          // differ. The exchange date used is the effective date of the rate in force at the start
          // date.
          if (rsrc.getCurrencyId().intValue() != prs.getInt(colCurrencyId)) {
            price = CurrencyConverter.convert(price,
                              rsrc.getCurrencyId(),
                              new ObjectId(prs.getInt(
                                          colCurrencyId)),
                              shiftmgr.getShiftPeriodRateMgrForDate(startDate).
                              getRateMgr().getEffectiveDateByDate(
                                      startDate.getTime()));
          }
          sPrice = Double.toString(price);
          sPrice = sPrice + "," + sCostQtyType;
        }
      }

      // Fallback when no branch produced a price: the project default rate, or "0" when it is null
      // or empty. For example, a default of "40" with cost quantity type T gives "40,T".
      if (sPrice == null ) {
        String sDefaultRate = prs.getString(colDefaultRate);
        if (sDefaultRate == null || sDefaultRate.length() == 0) {
          sDefaultRate = "0";
        }
        assignmentCost = new Cost(Double.parseDouble(sDefaultRate));
        sPrice = sDefaultRate + "," + sCostQtyType;
        bUseProjectDefault = true;
      }

      // Suffix examples with cost quantity type T: a role source falling back to a default of 40
      // gives "40,T,^", and a resource rate of 55.0 that varies gives "55.0,T,*".
      if (bUseProjectDefault) {
        if (rateSource != RateSource.PROJECTDEFAULT)
          sPrice = sPrice + ",^";
        if (bRateVaries)
          sPrice = sPrice + "*";
      }
      else if (bRateVaries){
        sPrice = sPrice + ",*";
      }

      prs.updateString(colPrice, sPrice);
      // The detail flag is written only when the column is present; it is false whenever the
      // project default was used.
      if (colIsPPTDetail != -1) {
        prs.updateObject(colIsPPTDetail, Boolean.valueOf(!bUseProjectDefault));
      }
      // Writes the numeric rate back into cost per quantity so the string and the number agree.
      if (assignmentCost != null) {
        prs.updateDouble(colCostPerQty, assignmentCost.doubleValue());
      }
    }
  }//END calculatePricePerTime

  /**
   * Returns the distinct non-null resource ids of the row set as strings; an empty set makes the
   * loaders skip their queries.
   */
  private Set<String> getResourceIdSet(PrmRowSet prs, int colResourceId)
      throws PrmRowSetException {
    prs.beforeFirst();
    Set<String> rsrcSet = new HashSet<String>();
    while (prs.next()) {
      String rsrcId = prs.getString(colResourceId);
      if (rsrcId != null) {
        rsrcSet.add(rsrcId);
      }
    }
    return rsrcSet;
  }

  /**
   * For rows with an override or unset rate source, copies the cost per quantity into price per
   * unit. A null cost falls back to the project default rate, and a missing default falls back to
   * 0. Rows with any other rate source are not touched.
   */
  public void calc_PricePerUnit(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws PrmRowSetException {
    int colPrice = findColumn(AssignmentDef.FLD_PricePerUnit, fieldColMap);
    int colCostPerQty = findColumn(AssignmentDef.FLD_CostPerQuantity, fieldColMap);
    int colDefaultRate = findColumn(AssignmentDef.FLD_ProjectDefaultCostPerQty, fieldColMap);
    int colRateSource = findColumn(AssignmentDef.FLD_RateSource, fieldColMap);

    prs.beforeFirst();
    while (prs.next()) {
      RateSource rateSource = RateSource.getRateSource(prs.getString(colRateSource));
      if (rateSource == null) {
        rateSource = RateSource.NULL;
      }

      if (rateSource == RateSource.NULL || RateSource.OVERRIDE == rateSource) {
        double dCostPerQty = prs.getDouble(colCostPerQty);
        // fall back to the project default rate when no cost per quantity is set
        if (!prs.wasNull()) {
          prs.updateDouble(colPrice, dCostPerQty);
        }
        else {
          String sDefaultRate = prs.getString(colDefaultRate);
          if (sDefaultRate == null || sDefaultRate.length() == 0) {
            sDefaultRate = "0";
          }
          double dDefaultRate = Double.parseDouble(sDefaultRate);
          prs.updateDouble(colPrice, dDefaultRate);
        }
      }
    }
  }//END calculatePricePerUnit

  /**
   * Formats the project default cost as "rate,costQtyType", or null when the project has no
   * default.
   */
  public void calc_DefaultCostPerQty(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws PrmRowSetException {
    int colProjDefaultCostPerQty = findColumn(AssignmentDef.FLD_ProjectDefaultCostPerQty, fieldColMap);
    int colDefaultCostPerQty = findColumn(AssignmentDef.FLD_DefaultCostPerQty, fieldColMap);
    int colCostQtyType = findColumn(AssignmentDef.FLD_CostQtyType, fieldColMap);

    String sCostQtyType = null, sProjDefaultCostPerQty = null, sDefaultCostPerQty = null;

    prs.beforeFirst();
    while (prs.next()) {
      sCostQtyType = prs.getString(colCostQtyType);
      sProjDefaultCostPerQty = prs.getString(colProjDefaultCostPerQty);

      // For example, default 40 and type T give "40,T"; a null default gives null even when the
      // type is set.
      if (sProjDefaultCostPerQty != null)
        sDefaultCostPerQty = sProjDefaultCostPerQty + "," + sCostQtyType;
      else
        sDefaultCostPerQty = null;

      prs.updateString(colDefaultCostPerQty, sDefaultCostPerQty);
    }
  }//END calculateDefaultCostPerQty

  /**
   * Fills the project code by loading, through a Projwbs calculation engine, the project nodes of
   * all project ids in the row set, then copying each node's short name onto the matching rows.
   */
  public void calc_ProjectWbsCode(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws java.sql.SQLException, IOException, PrmRowSetException, PhoenixException  {
    int colProjectId = findColumn(AssignmentDef.FLD_ProjectId, fieldColMap);
    int colProjectWbsCode = findColumn(AssignmentDef.FLD_ProjectWbsCode, fieldColMap);

    Set<String> projectIds = new HashSet<String>();

    prs.beforeFirst();
    while (prs.next()) {
      String projectId = prs.getString(colProjectId);
      // wasNull is checked after getString, so rows with a null project id are left out of the
      // filter.
      if (!prs.wasNull() && !projectIds.contains(projectId)) {
        projectIds.add(projectId);
      }
    }

    PrmRowSet prsWbs = null;
    if (projectIds.size() > 0) {
      String projectIdFilter = SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId, projectIds);
      // Loads through a calculation engine rather than a raw query, and restricts the result to
      // nodes of type Project so only the project node per project id is returned.
      CalculateEngine calcEngine = BOEngineFactory.createCalculateEngine(m_dBEngine, ProjwbsDef.PROJWBS_BO_NAME);
      prsWbs = calcEngine.getObjects(ProjwbsDef.PROJWBS_BO_NAME,
                                     StrUtil.toCSV(ProjwbsDef.FLD_ProjectId,
                                                   ProjwbsDef.FLD_ShortName,
                                                   ProjwbsDef.FLD_ProjwbsType),
                                     projectIdFilter + " AND  ProjwbsType='Project'");
    }

    if (prsWbs != null && prsWbs.size() > 0) {
      PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsWbs);
      keyColumn.setKeyColumn(1);

      prs.beforeFirst();
      while (prs.next()) {
        // Key column 1 is ProjectId, and column 2 of the matched row is the short name written to
        // the row.
        int row = keyColumn.findRowByKey(prs.getInt(colProjectId));
        if (row > 0) {
          prsWbs.absolute(row);
          prs.updateObject(colProjectWbsCode, prsWbs.getObject(2));
        }
      }
    }
  }//END calculateProjectWbsCode

  /**
   * Fills WBS name and code from co_project_wbs for all distinct WBS ids in the row set, using one
   * OR-clause query.
   */
  public void calc_WbsNames(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws java.sql.SQLException, IOException, PrmRowSetException, PhoenixException  {

    int colWbsId = findColumn(AssignmentDef.FLD_WbsId, fieldColMap);
    int colWbsShortName = findColumn(AssignmentDef.FLD_WbsShortName, fieldColMap);
    int colWbsName = findColumn(AssignmentDef.FLD_WbsName, fieldColMap);

    List <String> wbsIdArray = new ArrayList<String>();

    prs.beforeFirst();
    while (prs.next()) {
      String wbsId = prs.getString(colWbsId);
      if (!prs.wasNull() && !wbsIdArray.contains(wbsId)) {
        wbsIdArray.add(wbsId);
      }
    }

    PrmRowSet prsWbs = null;
    if (wbsIdArray.size() > 0) {
      String wbsIdFilter = SQLStatementUtil.getKeyORClause("wbs_id", wbsIdArray);
      prsWbs = m_dBEngine.executeSelect("select wbs_id, wbs_name, wbs_code from co_project_wbs where " + wbsIdFilter);
    }

    if (prsWbs != null && prsWbs.size() > 0) {
      PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsWbs);
      keyColumn.setKeyColumn(1);

      prs.beforeFirst();
      while (prs.next()) {
        int row = keyColumn.findRowByKey(prs.getInt(colWbsId));
        if (row > 0) {
          prsWbs.absolute(row);
          // A negative column index means the field is not in this row set, so each output column
          // is written only when present. Column 2 is wbs_name and column 3 is wbs_code, which
          // goes into WbsShortName.
          if (colWbsName >= 0)
            prs.updateObject(colWbsName, prsWbs.getObject(2));
          if (colWbsShortName >= 0)
            prs.updateObject(colWbsShortName, prsWbs.getObject(3));
        }
      }
    }
  }//END calculateWbsNames

  /**
   * Builds the WBS short name path for each row. When the WBS id equals the project id the row
   * sits on the project node, and the path is just the project code; otherwise the server WBS
   * hierarchy cache composes the path with the project's separator character.
   */
  public void calc_ProjectShortNamePath(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws java.sql.SQLException, PrmRowSetException {
    int colProjectWbsId = findColumn(AssignmentDef.FLD_ProjectId, fieldColMap);
    int colWbsId = findColumn(AssignmentDef.FLD_WbsId, fieldColMap);
    int colProjectShortNamePath = findColumn(AssignmentDef.FLD_ProjectShortNamePath, fieldColMap);
    int colProjectWbsCode = findColumn(AssignmentDef.FLD_ProjectWbsCode, fieldColMap);
    int colProjectNameSepChar = findColumn(AssignmentDef.FLD_ProjectNameSepChar, fieldColMap);

    prs.beforeFirst();
    while (prs.next()) {
      String strWbsPath;
      // Both ids are read as strings and compared ignoring case.
      if(prs.getString(colProjectWbsId).equalsIgnoreCase(prs.getString(colWbsId))) {
        strWbsPath = prs.getString(colProjectWbsCode);
      }
      else {
        String sep = prs.getString(colProjectNameSepChar);
        AbstractWbsHierCache wbsCache = ServerWbsHierCache.getServerWbsHierCache();
        strWbsPath = wbsCache.getWbsShortNamePath(m_dBEngine.getPTransaction().getRequest(), prs.getString(colProjectWbsId),
            prs.getString(colWbsId), sep);
      }
      prs.updateString(colProjectShortNamePath, strWbsPath);
    }
  }//END calculateProjectShortNamePath

  /**
   * Start date is the actual start when present, otherwise the remaining start. Null clears the
   * column, and the value is written according to the column's SQL type.
   */
  public void calc_StartDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
    int colActualStart = findColumn(AssignmentDef.FLD_ActualStart, fieldColMap);
    int colRemainingStart = findColumn(AssignmentDef.FLD_RemainingStart, fieldColMap);
    int colStartDate = findColumn(AssignmentDef.FLD_StartDate, fieldColMap);
    int colStartDateType = prs.getMetaData().getColumnType(colStartDate);

    prs.beforeFirst();
    while (prs.next()) {
      Date startDate;
      boolean bActual = false;
      Date tmpDate = prs.getDate(colActualStart);
      if (tmpDate == null) {
        startDate = prs.getDate(colRemainingStart);
      }
      else {
        bActual = true;
        // The actual start is read a second time; it is the same value as tmpDate.
        startDate = prs.getDate(colActualStart);
      }

      if (startDate == null) {
        prs.updateObject(colStartDate, null);
        continue;
      }

      switch (colStartDateType) {
      case Types.DATE:
        prs.updateDate(colStartDate, startDate);
        break;

      case Types.TIME:
        prs.updateTime(colStartDate, new java.sql.Time(startDate.getTime()));
        break;

      case Types.TIMESTAMP:
        // For timestamp columns the value's class records where the date came from: a PrmTimestamp
        // for an actual start, a plain Timestamp for a remaining start.
        if (bActual) {
          prs.updateTimestamp(colStartDate, new PrmTimestamp(startDate.getTime()));
        }
        else {
          prs.updateTimestamp(colStartDate, new java.sql.Timestamp(startDate.getTime()));
        }
        break;
      }
    }
  }//END calculateStartDate

  /**
   * Mirror of calc_StartDate for the finish: the actual finish is preferred over the remaining
   * finish, and actual finishes are written as PrmTimestamp in timestamp columns.
   */
  public void calc_FinishDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
    int colActualFinish = findColumn(AssignmentDef.FLD_ActualFinish, fieldColMap);
    int colRemainingFinish = findColumn(AssignmentDef.FLD_RemainingFinish, fieldColMap);
    int colFinishDate = findColumn(AssignmentDef.FLD_FinishDate, fieldColMap);
    int colFinishDateType = prs.getMetaData().getColumnType(colFinishDate);

    prs.beforeFirst();
    while (prs.next()) {
      Date finishDate;
      boolean bActual = false;
      Date tmpDate = prs.getDate(colActualFinish);
      if (tmpDate == null) {
        finishDate = prs.getDate(colRemainingFinish);
      }
      else {
        bActual = true;
        finishDate = prs.getDate(colActualFinish);
      }

      if (finishDate == null) {
        prs.updateObject(colFinishDate, null);
        continue;
      }

      switch (colFinishDateType) {
      case Types.DATE:
        prs.updateDate(colFinishDate, finishDate);
        break;

      case Types.TIME:
        prs.updateTime(colFinishDate, new java.sql.Time(finishDate.getTime()));
        break;

      case Types.TIMESTAMP:
        if (bActual) {
          prs.updateTimestamp(colFinishDate, new PrmTimestamp(finishDate.getTime()));
        }
        else {
          prs.updateTimestamp(colFinishDate, new java.sql.Timestamp(finishDate.getTime()));
        }
        break;
      }
    }
  }//END calculateFinishDate

  /**
   * Copies the integer proficiency into the string proficiency field, replacing 0 with the field's
   * declared default value.
   */
  public void calc_AssignmentProficiency(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws java.sql.SQLException, PrmRowSetException {
    int colAssignmentProficiency = findColumn(AssignmentDef.FLD_AssignmentProficiency, fieldColMap);
    int colAssignmentProficiencyInt = findColumn(AssignmentDef.FLD_AssignmentProficiencyInt, fieldColMap);

    prs.beforeFirst();
    while (prs.next()) {
      int iSkillLevel = prs.getInt(colAssignmentProficiencyInt);
      // getInt returns 0 for both a null and a stored 0, so both take the default; the default
      // text must parse as an int or parseInt throws.
      if (iSkillLevel == 0) {
        iSkillLevel = Integer.parseInt(AssignmentDef.ASSIGNMENT_DEF.
                                       findField(AssignmentDef.
                                                 FLD_AssignmentProficiency).
                                       getDefaultValue());
      }
      prs.updateObject(colAssignmentProficiency, String.valueOf(iSkillLevel));
    }
  }

  /**
   * Writes the display title of each row's rate type, using getRateTypeTitle.
   */
  public void calc_RateTypeTitle(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException {
    int colRateTypeTitle = findColumn(AssignmentDef.FLD_RateTypeTitle, fieldColMap);
    int colRateType = findColumn(AssignmentDef.FLD_RateType, fieldColMap);

    prs.beforeFirst();
    while (prs.next()) {
      prs.updateString(colRateTypeTitle, getRateTypeTitle(prs.getString(colRateType)));
    }
  }//END calculateRateTypeTitle

  /**
   * Returns the localized "none" label for a missing or NULL rate type; otherwise builds the label
   * cache on first use and returns the cached label.
   */
  public String getRateTypeTitle(String ratetype) {
    RateType rt = RateType.getRateType(ratetype);
    if (rt == null || rt == RateType.NULL) {
      return this.m_dBEngine.getPTransaction().getStringLocalizer().getLocalString("lbl.RateType.NONE");
    }
    else {
      if (m_rateLabels.get(RateType.COSTPERQTY) == null) {
        buildRateTypeTitle();
      }

      return m_rateLabels.get(rt);
    }
  }

  /**
   * Fills m_rateLabels from user column labels whose names contain cost_per_qty, sorted by column
   * name. The first five RateType constants, in declaration order, take the first five labels.
   */
  private void buildRateTypeTitle() {
    if (m_rateLabels.get(RateType.COSTPERQTY) == null) {
      try {
        String sField = UserColumnDef.FLD_UserColumnLabel;
        String sWhere = "UserColumnName like '%cost_per_qty%' order by UserColumnName";

        UserColumn[] usercol = ServerDAOFactory.getInstance()
            .getDAO(UserColumn.class).load(this.m_dBEngine.getPTransaction(),
                                           sField, sWhere);
        if (usercol != null) {
          for (int i = 0; i < 5; i++) {
            m_rateLabels.put(RateType.values()[i], usercol[i].getUserColumnLabel());
          }
        }
      }
      catch (Exception phe) {
        // Any exception during the load, including fewer than five labels being returned, replaces
        // the labels with fixed English defaults.
        m_rateLabels.put(RateType.COSTPERQTY, "Price/Unit");
        m_rateLabels.put(RateType.COSTPERQTY2, "Price/Unit 2");
        m_rateLabels.put(RateType.COSTPERQTY3, "Price/Unit 3");
        m_rateLabels.put(RateType.COSTPERQTY4, "Price/Unit 4");
        m_rateLabels.put(RateType.COSTPERQTY5, "Price/Unit 5");
      }
    }
  }

  /**
   * Delegates entirely to the period performance calculator, passing the current transaction and
   * the inherited spread options.
   */
  public void calc_PeriodPerformanceSpread(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException, PhoenixException {
    m_periodPerfSpreadCalculator.calcPeriodPerformanceSpread(prs, fieldColMap, m_dBEngine.getPTransaction(), m_spreadOptions);
  }

  /**
   * Builds a time-bucketed ResourceAssignmentSpread for each row. It resolves the spread
   * parameters, expands and groups the fields by spread target, snaps dates to buckets and loads
   * rates, resources, shifts and optional resource limits in bulk. It then spreads planned,
   * actual, remaining, remaining-late and sum fields in that order, and writes the resulting
   * spread into the row.
   */
  public void calc_ResourceAssignmentSpread(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException, PhoenixException {
    PRequestOptions reqOptions = this.m_dBEngine.getPTransaction().getRequest().getRequestOptions();

    SpreadSettings so = new SpreadSettings();
    SpreadParam sp = null;
    boolean xServices = false;

    // Parameters are looked up in order: request options, then the engine's own spread options,
    // then a built default. xServices is true only when the request asks for the spread service.
    if (reqOptions != null) {
      so = (SpreadSettings) reqOptions.getOption(PRequestOptionItem.SPREAD_OPTIONS);
      if (so != null) {
        sp = so.getSpreadParams(AssignmentDef.FLD_ResourceAssignmentSpread);
      }

      xServices =
          Boolean.TRUE.equals(reqOptions.getOption(PRequestOptionItem.PX_SPREAD_SERVICE));
    }

    if (sp == null) {
      if (m_spreadOptions != null) {
        sp = m_spreadOptions.getSpreadParams(AssignmentDef.FLD_ResourceAssignmentSpread);
      }
    }

    // The default spreads planned and remaining units over day buckets, taking bucket type, dates
    // and the cumulative flag from the period performance parameters when they exist. It is never
    // a baseline spread.
    if (sp == null) {
      SpreadBucketType bucketType = SpreadBucketType.SBT_DAY;
      java.util.Date start = null;
      java.util.Date end = null;
      boolean cumulative = false;

      if (so != null) {
        sp = so.getSpreadParams(AssignmentDef.FLD_PeriodPerformanceSpread);
        if (sp != null) {
          bucketType = sp.m_bucketType;
          start = sp.m_startDate;
          end = sp.m_endDate;
          cumulative = sp.m_cumulative;
        }
      }
      sp = new SpreadParam(new String[] {
                           AssignmentDef.FLD_PlannedUnits, AssignmentDef.
                           FLD_RemainingUnits},
                           bucketType, cumulative, start, end);
      sp.m_isBaseline = false;
    }

    SpreadBucketType bucketType = sp.m_bucketType;
    String[] spreadFields = sp.m_fields;
    boolean bCumulative = sp.m_cumulative;
    boolean isBaseline = sp.m_isBaseline;

    // period performance spread also needs the remaining cost and units
    if (findColumn(AssignmentDef.FLD_PeriodPerformanceSpread, fieldColMap) >= 0) {
      // A LinkedHashSet keeps the requested order and drops the two extra fields if they were
      // already requested.
      Set<String> embellishedFields = new LinkedHashSet<String>(Arrays.asList(spreadFields));
      embellishedFields.add("RemainingCost");
      embellishedFields.add("RemainingUnits");
      spreadFields = embellishedFields.toArray(new String[embellishedFields.size()]);
    }

    GlobalPreferences globalPref = getGlobalPreferences();
    EarnedValueCalculation evCalc = globalPref.getEVCalculation();

    //determine evcalc setting
    boolean blUseBudgetOverPlanned = evCalc == EarnedValueCalculation.PLANNED_VALUES_PLANNED_DATES;
    // The earned value preference decides which field maps the baseline planned spread uses below
    // and whether the manual-curve baseline path can apply.
    boolean blUseAtCompletionValues = evCalc == EarnedValueCalculation.AT_COMPLETION_CURRENT_DATES;

    // The week start day is passed only to the timesheet-based actual spread.
    int weekStart = globalPref.getWeekStartDay();

    // Bucket boundaries come from the transaction's settings; weeks are split when the spread
    // service is used or LoadSpreadSettings says so.
    SpreadBucketDates spreadDates = SpreadUtil.getSpreadBucketDates(
        this.m_dBEngine.getPTransaction(), bucketType, getSplitWeek(xServices));

    java.util.Date userStart = sp.m_startDate;
    java.util.Date userEnd = sp.m_endDate;

    // User dates are snapped to whole buckets: a cumulative spread starts one bucket earlier via
    // getPreviousBucketStart, and the end moves to its bucket's end.
    if (userStart != null) {
      if (bCumulative) {
        userStart = spreadDates.getPreviousBucketStart(userStart, bucketType);
      }
      else {
        userStart = spreadDates.getBucketStart(userStart, bucketType);
      }
    }

    if (userEnd != null)
      userEnd = spreadDates.getBucketEnd(userEnd, bucketType);

    // Expansion throws for an unknown field, so every name reaching the grouping loop below has a
    // definition.
    spreadFields = addDependentSpreadFields(spreadFields);
    int[] spreadFieldTypes = getSpreadFieldTypes(spreadFields);

    // this ordering is very important since it determines how the actual spreads are
    // updated later on
    Set<SpreadFieldDef> plannedSFDefList = new LinkedHashSet<SpreadFieldDef>();
    Set<SpreadFieldDef> remainingSFDefList = new LinkedHashSet<SpreadFieldDef>();
    Set<SpreadFieldDef> remainingLateSFDefList = new LinkedHashSet<SpreadFieldDef>();
    Set<SpreadFieldDef> actualSFDefList = new LinkedHashSet<SpreadFieldDef>();
    Set<SpreadFieldDef> sumSFDefList = new LinkedHashSet<SpreadFieldDef>();

    // Needed when baseline is based on using AtCompletionValues over Current Dates option and a baseline manual curve is selected
    Set<SpreadFieldDef> remainingSFDefListBLManualCurve = new LinkedHashSet<SpreadFieldDef>();
    Set<SpreadFieldDef> remainingLateSFDefListBLManualCurve = new LinkedHashSet<SpreadFieldDef>();
    Set<SpreadFieldDef> actualSFDefListBLManualCurve = new LinkedHashSet<SpreadFieldDef>();
    Set<SpreadFieldDef> sumSFDefListBLManualCurve = new LinkedHashSet<SpreadFieldDef>();

    boolean hasLateFields = false;
    boolean loadResourceLimit = false;

    // Sorts each field into the list for its spread target, and also builds the alternative lists
    // used by the manual-curve baseline path.
    for (String spreadField : spreadFields) {
      // Resource limits are loaded only outside the spread service.
      if ("ResourceLimit".equals(spreadField) && !xServices) {
        loadResourceLimit = true;
      }
      SpreadFieldDef sfDef = AssignmentSpreadDef.findSpreadFieldDef(spreadField);
      if (sfDef.getSpreadTarget() == SpreadTarget.PLANNED) {
        SpreadFieldDef sfDefManualCurve = AssignmentSpreadDef.
            getAtCompletionValueOverCurrentDatesFieldManualCurveMap().get(spreadField);
        // In the alternative lists a planned field of type 4003 is replaced by actual and
        // remaining units, and one of type 4002 by actual and remaining cost. Its paired
        // at-completion manual curve field goes into the sum list.
        if (sfDef.getSpreadFieldType() == 4003) {
          SpreadFieldDef actualUnitsDef = AssignmentSpreadDef.findSpreadFieldDef(AssignmentDef.FLD_ActualUnits);
          SpreadFieldDef remainingUnitsDef = AssignmentSpreadDef.findSpreadFieldDef(AssignmentDef.FLD_RemainingUnits);
          actualSFDefListBLManualCurve.add(actualUnitsDef);
          remainingSFDefListBLManualCurve.add(remainingUnitsDef);
          sumSFDefListBLManualCurve.add(sfDefManualCurve);
        }
        else if (sfDef.getSpreadFieldType() == 4002) {
          SpreadFieldDef actualCostDef = AssignmentSpreadDef.findSpreadFieldDef(AssignmentDef.FLD_ActualCost);
          SpreadFieldDef remainingCostDef = AssignmentSpreadDef.findSpreadFieldDef(AssignmentDef.FLD_RemainingCost);
          actualSFDefListBLManualCurve.add(actualCostDef);
          remainingSFDefListBLManualCurve.add(remainingCostDef);
          sumSFDefListBLManualCurve.add(sfDefManualCurve);
        }
        plannedSFDefList.add(sfDef);
      }
      else if (sfDef.getSpreadTarget() == SpreadTarget.REMAINING) {
        // Remaining, remaining-late, actual and sum fields go into both the default and the
        // alternative lists, so only planned fields differ between the two.
        remainingSFDefList.add(sfDef);
        remainingSFDefListBLManualCurve.add(sfDef);
      }
      else if (sfDef.getSpreadTarget() == SpreadTarget.REMAINING_LATE) {
        remainingLateSFDefList.add(sfDef);
        remainingLateSFDefListBLManualCurve.add(sfDef);
        // Late fields widen the row's spread range only when this is not a baseline spread.
        hasLateFields = true;
      }
      else if (sfDef.getSpreadTarget() == SpreadTarget.ACTUAL) {
        actualSFDefList.add(sfDef);
        actualSFDefListBLManualCurve.add(sfDef);
      }
      else if (sfDef.getSpreadTarget() == SpreadTarget.SUM) {
        sumSFDefList.add(sfDef);
        sumSFDefListBLManualCurve.add(sfDef);
      }
    }

    // Default order of fields to be spread
    SpreadFieldDef[] plannedSFDef1 = plannedSFDefList.toArray(new SpreadFieldDef[
        plannedSFDefList.size()]);
    SpreadFieldDef[] remainingSFDef1 = remainingSFDefList.toArray(new
        SpreadFieldDef[remainingSFDefList.size()]);
    SpreadFieldDef[] remainingLateSFDef1 = remainingLateSFDefList.toArray(new
        SpreadFieldDef[remainingLateSFDefList.size()]);
    SpreadFieldDef[] actualSFDef1 = actualSFDefList.toArray(new SpreadFieldDef[
        actualSFDefList.size()]);
    SpreadFieldDef[] sumSFDef1 = sumSFDefList.toArray(new SpreadFieldDef[
        sumSFDefList.size()]);

    // Alternative order of fields to be spread when Baseline Validation Setting is set to 'At Completion Value Over Current Date' and baseline manual curve is selected
    SpreadFieldDef[] plannedSFDefManualCurve = null;
    // The alternative planned array stays null, so in the manual-curve baseline case the planned
    // block is skipped and those values are produced through the actual, remaining and sum arrays.
    SpreadFieldDef[] remainingSFDefManualCurve = remainingSFDefListBLManualCurve.toArray(
        new SpreadFieldDef[remainingSFDefListBLManualCurve.size()]);
    SpreadFieldDef[] remainingLateSFDefManualCurve = remainingLateSFDefListBLManualCurve.toArray(
        new SpreadFieldDef[remainingLateSFDefListBLManualCurve.size()]);
    SpreadFieldDef[] actualSFDefManualCurve = actualSFDefListBLManualCurve.toArray(
        new SpreadFieldDef[actualSFDefListBLManualCurve.size()]);
    SpreadFieldDef[] sumSFDefManualCurve = sumSFDefListBLManualCurve.toArray(
        new SpreadFieldDef[sumSFDefListBLManualCurve.size()]);

    // Get report field indexes
    int colSpread = findColumn(AssignmentDef.FLD_ResourceAssignmentSpread, fieldColMap);
    // All column indexes are resolved once before the row loops.
    int colAssignmentId = findColumn(AssignmentDef.FLD_AssignmentId, fieldColMap);
    int colResourceId = findColumn(AssignmentDef.FLD_ResourceId, fieldColMap);
    int colCurveId = findColumn(AssignmentDef.FLD_CurveId, fieldColMap);
    int colCalendarId = findColumn(AssignmentDef.FLD_CalendarId, fieldColMap);
    int colPlannedStart = findColumn(AssignmentDef.FLD_PlannedStart, fieldColMap);
    int colPlannedDuration = findColumn(AssignmentDef.FLD_PlannedDuration,
                                        fieldColMap);
    int colActualStart = findColumn(AssignmentDef.FLD_ActualStart, fieldColMap);
    int colActualFinish = findColumn(AssignmentDef.FLD_ActualFinish, fieldColMap);
    int colRemainingStart = findColumn(AssignmentDef.FLD_RemainingStart, fieldColMap);
    int colRemainingDuration = findColumn(AssignmentDef.FLD_RemainingDuration,
                                          fieldColMap);
    int colRemainingLateStart = findColumn(AssignmentDef.FLD_RemainingLateStart,
                                           fieldColMap);
    int colRemainingLateFinish = findColumn(AssignmentDef.FLD_RemainingLateFinish,
                                            fieldColMap);
    int colProjRemainingStartDate = findColumn(AssignmentDef.
                                               FLD_ProjectRemainingStart,
                                               fieldColMap);
    int colRsrcTimesheetFlag = findColumn(AssignmentDef.FLD_ResourceTimesheetFlag,
                                          fieldColMap);
    int colRateType = findColumn(AssignmentDef.FLD_RateType, fieldColMap);
    int colOtFactor = findColumn(AssignmentDef.FLD_OvertimeFactor, fieldColMap);
    int colPlannedCurve = findColumn(AssignmentDef.FLD_PlannedCurve, fieldColMap);
    int colActualCurve = findColumn(AssignmentDef.FLD_ActualCurve, fieldColMap);
    int colRemainingCurve = findColumn(AssignmentDef.FLD_RemainingCurve, fieldColMap);
    int colRoleId = findColumn(AssignmentDef.FLD_RoleId, fieldColMap);
    int colRateSource = findColumn(AssignmentDef.FLD_RateSource, fieldColMap);
    int colCostPerQty = findColumn(AssignmentDef.FLD_CostPerQuantity, fieldColMap);
    int colActualRegUnits =
        findColumn(AssignmentDef.FLD_ActualRegularUnits,
                   fieldColMap);
    int colActualOtUnits =
        findColumn(AssignmentDef.FLD_ActualOvertimeUnits,
                   fieldColMap);
    int colActualRegCost =
        findColumn(AssignmentDef.FLD_ActualRegularCost,
                   fieldColMap);
    int colActualOtCost =
        findColumn(AssignmentDef.FLD_ActualOvertimeCost,
                   fieldColMap);

    // collect details to bulk load spreads
    Set<String> rsrcIdSet = new HashSet<String>();
    List<String> tsAssignmentIdList = new ArrayList<String>();
    Set<String> rrRsrcIdSet = new HashSet<String>();
    Set<String> roleIdSet = new HashSet<String>();

    // First pass: it checks that each row has a data date and collects the keys for the bulk
    // loads, so the per-row pass never queries rates or resources itself.
    prs.beforeFirst();
    while (prs.next()) {
      java.util.Date dataDate = prs.getDate(colProjRemainingStartDate);
      // Every row must carry a project data date; one null aborts the whole calculation.
      if (dataDate == null) {
        throw new PhoenixException("Project data date should not be null.");
      }

      String rsrcId = prs.getString(colResourceId);
      if (rsrcId != null) {
        rsrcIdSet.add(rsrcId);
        // Only rows with a resource whose timesheet flag is YES enter the timesheet list, in
        // row-set order; the per-row pass relies on that order.
        if(YesNo.YES.toString().equals(prs.getString(colRsrcTimesheetFlag))){
          String assignmentId = prs.getString(colAssignmentId);
          tsAssignmentIdList.add(assignmentId);
        }
      }

      RateSource rateSource = RateSource.getRateSource(prs.getString(
          colRateSource));
      String roleId = prs.getString(colRoleId);

      // Role rates are needed only for role-sourced rows and resource rates only for
      // resource-sourced rows; the resource set itself covers every row with a resource.
      if (roleId != null && rateSource == RateSource.ROLE) {
        roleIdSet.add(roleId);
      }
      else if (rsrcId != null && rateSource == RateSource.RESOURCE) {
        rrRsrcIdSet.add(rsrcId);
      }
    }

    Map<Integer, Spread> resourceLimitMap = null;
    if (loadResourceLimit) {
      resourceLimitMap = loadResourceLimit(rsrcIdSet, userStart,userEnd,
          bucketType);
    }

    // The queue capacity equals the loader's batch size, so the loader blocks on put once the main
    // thread falls that far behind.
    BlockingQueue<ResourceHourWrapper> rsrchourQueue =
        new ArrayBlockingQueue<ResourceHourWrapper>(LoadSpreadSettings.getTimesheetBatchSize());
    ResourceHourLoader resouceHourLoader = new ResourceHourLoader(tsAssignmentIdList, rsrchourQueue);

    //Load all related resourcehours in a separate thread if needed
    ExecutorService loadingResourceHourService = Executors.newSingleThreadExecutor();

    try {
      // The loader starts before the other bulk loads so that timesheet hours load while roles,
      // resources, rates and shifts are fetched on this thread.
      loadingResourceHourService.execute(resouceHourLoader);

      Map<String, RoleRate[]> roleRatesMap = getRoleRateMap(roleIdSet);

      Map<String, Resource> resourceMap = getResourceMap(rsrcIdSet);

      Map<String, List<ResourceRate>> resourceRateMap = getResourceRateMap(
          rrRsrcIdSet);

      Map<String, ShiftPeriod[]> shiftPeriodsMap = getShiftPeriodMap(resourceMap);

      prs.beforeFirst();
      // Second pass: one spread per row, visiting rows in the same order as the first pass so the
      // queue head lines up with the next timesheet row.
      while (prs.next()) {
        ObjectId rsrcId = null;
        ObjectId curveId = null;
        java.util.Date start = sp.m_startDate;
        java.util.Date end = sp.m_endDate;
        CalendarFacade cal = this.m_dBEngine.getPTransaction().getCalendar(prs.
            getInt(colCalendarId),
            this.m_dBEngine.getPTransaction());

        int iRsrcId = prs.getInt(colResourceId);
        if (!prs.wasNull())
          rsrcId = new ObjectId(iRsrcId);

        Curve rsrcCurve = null;
        int iCurveId = prs.getInt(colCurveId);
        if (!prs.wasNull()) {
          // Curve id 9 takes its curve later from the row's planned, actual or remaining curve
          // text via getManualCurve; any other non-null id loads a global resource curve here.
          if (iCurveId != 9) {
            curveId = new ObjectId(iCurveId);
            rsrcCurve = CurveHelper.getGlobalResourceCurve(this.m_dBEngine.
                getPTransaction(), curveId);
          }
        }

        // baseline is set & based on using AtCompletion values over current dates & baseline manual curve is selected for this assignment
        boolean blAtcompletionValuesWithManualCurve = (isBaseline &&
            blUseAtCompletionValues &&
            iCurveId == 9);

        String[] spreadFields1 = spreadFields;
        int[] spreadFieldTypes1 = spreadFieldTypes;
        // Rows on the manual-curve baseline path swap in the fixed six-field set and its type
        // codes for this spread only.
        if (blAtcompletionValuesWithManualCurve) {
          spreadFields1 = s_baselineAtCompletionManualCurveSpreadFields;
          spreadFieldTypes1 = s_baselineAtCompletionManualCurveSpreadFieldTypes;
        }

        ResourceHourWrapper resourceHourWrapper = null;
        //Loaders thread is still running, we should wait
        while (true) {
          // The wait loop checks for a loader failure first and rethrows it, wrapping anything
          // that is not a PhoenixException.
          Throwable th = resouceHourLoader.getException();
          if (th != null) {
            if (th instanceof PhoenixException) {
              throw (PhoenixException) th;
            }
            else {
              throw new PhoenixException(th.getMessage(), th);
            }
          }

          // The loader is done and nothing is queued, so no more hours will arrive and this row
          // has none.
          if (resouceHourLoader.isFinished() && rsrchourQueue.isEmpty()) {
            //Loader is finished
            break;
          }
          //Check the queue if the assignment is enlisted there yet
          resourceHourWrapper = rsrchourQueue.peek();
          // Peek without removing: the head may belong to a later timesheet row, so it must stay
          // queued until that row comes up.
          if (resourceHourWrapper != null) {
            //Found the assignment
            break;
          }
          else {
            // Polls every millisecond while the loader is still working and the queue is empty; an
            // interrupt just starts the next check.
            try {
              //Give a very small delay between the loops while waiting
              Thread.sleep(1);
            }
            catch (InterruptedException ex) {
            }
          }
        }

        ResourceHour[] rsrcHours = null;
        if (resourceHourWrapper != null) {
          String assignmentId = prs.getString(colAssignmentId);
          // The hours are taken only when the head belongs to this row, and they are removed so
          // the next timesheet row sees its own entry.
          if (assignmentId.equals(resourceHourWrapper.getAssignmentId())) {
            rsrcHours = resourceHourWrapper.getResourceHours();
            rsrchourQueue.remove(resourceHourWrapper);
          }
        }
        // A timesheet row whose assignment had no loaded hours gets a null array and counts as
        // having no timesheet data.
        boolean bHasTSData = (rsrcHours != null && rsrcHours.length > 0);

        // Planned and remaining finishes are derived from start plus duration on the row's
        // calendar rather than read from columns.
        java.util.Date plannedStart = prs.getDate(colPlannedStart);
        double plannedDuration = prs.getDouble(colPlannedDuration);
        java.util.Date plannedFinish = CalendarUtil.getFinishDate(cal,
            plannedStart, new Duration(plannedDuration));

        java.util.Date actualStart = prs.getDate(colActualStart);
        java.util.Date actualFinish = prs.getDate(colActualFinish);

        java.util.Date remainingStart = prs.getDate(colRemainingStart);
        double remainingDuration = prs.getDouble(colRemainingDuration);
        java.util.Date remainingFinish = CalendarUtil.getFinishDate(cal,
            remainingStart, new Duration(remainingDuration));
        java.util.Date dataDate = prs.getDate(colProjRemainingStartDate);
        java.util.Date actualProgressDate = dataDate;

        java.util.Date remainingLateStart = prs.getDate(colRemainingLateStart);
        java.util.Date remainingLateFinish = prs.getDate(
            colRemainingLateFinish);
        double actRegUnits = prs.getDouble(colActualRegUnits);
        double actOtUnits = prs.getDouble(colActualOtUnits);
        double actRegCost = prs.getDouble(colActualRegCost);
        double actOtCost = prs.getDouble(colActualOtCost);

        // Without a user start the spread starts at the earliest relevant date. For example,
        // planned day 10, remaining day 14 and actual day 7 give day 7, and a data date of day 5
        // would win only if some actual units or cost are non-zero.
        if (start == null) {
          start = plannedStart;

          if (remainingStart != null && remainingStart.before(start)) {
            start = remainingStart;
          }

          if (actualStart != null && actualStart.before(start)) {
            start = actualStart;
          }

          if (dataDate != null && dataDate.before(start) &&
              (DoubleType.NE(actRegUnits, 0) || DoubleType.NE(actOtUnits, 0) ||
               DoubleType.NE(actRegCost, 0) || DoubleType.NE(actOtCost, 0))) {
            start = dataDate;
          }

          // include late fields in spread range unless we are using Baseline
          if (!isBaseline && hasLateFields && remainingLateStart != null &&
              remainingLateStart.before(start)) {
            start = remainingLateStart;
          }

        }

        // The end is the latest of planned, remaining and actual finish. For example, planned
        // finish day 20 and remaining finish day 25 give day 25; the data date counts only with
        // timesheet data and non-zero actuals.
        if (end == null) {
          end = plannedFinish;

          if (remainingFinish != null && remainingFinish.after(end)) {
            end = remainingFinish;
          }

          if (actualFinish != null && actualFinish.after(end)) {
            end = actualFinish;
          }

          if (bHasTSData && dataDate != null && dataDate.after(end) &&
              (DoubleType.NE(actRegUnits, 0) || DoubleType.NE(actOtUnits, 0) ||
               DoubleType.NE(actRegCost, 0) || DoubleType.NE(actOtCost, 0))) {
            end = dataDate;
          }

          // include late fields in spread range unless we are using Baseline
          if (!isBaseline && hasLateFields && remainingLateFinish != null &&
              remainingLateFinish.after(end)) {
            end = remainingLateFinish;
          }
        }

        // Row dates are snapped to buckets the same way as the user dates above.
        if (start != null) {
          if (bCumulative) {
            start = spreadDates.getPreviousBucketStart(start, bucketType);
          }
          else {
            start = spreadDates.getBucketStart(start, bucketType);
          }
        }
        if (end != null) {
          end = spreadDates.getBucketEnd(end, bucketType);
        }

        // The spread field initial value is NaN for the spread service, 0 otherwise
        Spread spread = new Spread(start, end, spreadDates, bucketType,
                                   spreadFields1,
                                   spreadFieldTypes1,
                                   bCumulative, xServices ? Double.NaN : 0);

        // Resource limit values are copied into the row's spread by bucket start date, when the
        // limit map loaded and has an entry for the row's resource.
        if(loadResourceLimit && resourceLimitMap!=null){
          Spread rsrcLimit = resourceLimitMap.get(iRsrcId);
          populateSpreadField(spread, rsrcLimit, "ResourceLimit");
        }

        double otFactor = 0;
        otFactor = prs.getDouble(colOtFactor);

        // The shift manager stays null for role-sourced and other non-resource rows, and the
        // spread utilities receive it as given.
        ResourceShiftMgr shiftMgr = null;
        String sRateType = prs.getString(colRateType);
        RateType rateType = RateType.getRateType(sRateType);
        RateSource rateSource = RateSource.getRateSource(prs.getString(
            colRateSource));

        String roleId = prs.getString(colRoleId);

        // A role-sourced row's cost per quantity is overwritten in the row set with the first role
        // rate for its rate type, or set to null when there is none, before any field is spread.
        if (roleId != null && rateSource == RateSource.ROLE) {
          Cost roleRate = null;
          RoleRate[] aRoleRate = roleRatesMap.get(roleId);
          if (aRoleRate != null && aRoleRate.length > 0) {
            if (rateType == RateType.COSTPERQTY) {
              roleRate = aRoleRate[0].getCostPerQuantity();
            }
            else if (rateType == RateType.COSTPERQTY2) {
              roleRate = aRoleRate[0].getCostPerQuantity2();
            }
            else if (rateType == RateType.COSTPERQTY3) {
              roleRate = aRoleRate[0].getCostPerQuantity3();
            }
            else if (rateType == RateType.COSTPERQTY4) {
              roleRate = aRoleRate[0].getCostPerQuantity4();
            }
            else if (rateType == RateType.COSTPERQTY5) {
              roleRate = aRoleRate[0].getCostPerQuantity5();
            }
          }
          if (roleRate != null) {
            prs.updateDouble(colCostPerQty, roleRate.doubleValue());
          }
          else {
            prs.updateNull(colCostPerQty);
          }
        }
        else if (rsrcId != null && rateSource == RateSource.RESOURCE) {
          // Resource-sourced rows get a shift-aware rate manager built from the preloaded
          // resource, its shift periods and its rates.
          String sRsrcId = rsrcId.toString();
          Resource rsrc = resourceMap.get(sRsrcId);

          // A resource without a shift looks up the null key in the shift map.
          ShiftPeriod[] shiftPeriods = shiftPeriodsMap.get(rsrc.getShiftId() == null ? null :
              rsrc.getShiftId().toString());

          List<ResourceRate> rsrcRateList = resourceRateMap.get(sRsrcId);

          shiftMgr = new ResourceShiftMgr(rsrc, shiftPeriods, rsrcRateList,
                                          sRateType);
        }

        SpreadFieldDef[] plannedSFDef;
        SpreadFieldDef[] remainingSFDef;
        SpreadFieldDef[] remainingLateSFDef;
        SpreadFieldDef[] actualSFDef;
        SpreadFieldDef[] sumSFDef;

        // Picks the default field groups or the manual-curve baseline groups for this row.
        if (blAtcompletionValuesWithManualCurve) {
          plannedSFDef = plannedSFDefManualCurve;
          remainingSFDef = remainingSFDefManualCurve;
          remainingLateSFDef = remainingLateSFDefManualCurve;
          actualSFDef = actualSFDefManualCurve;
          sumSFDef = sumSFDefManualCurve;
        }
        else {
          plannedSFDef = plannedSFDef1;
          remainingSFDef = remainingSFDef1;
          remainingLateSFDef = remainingLateSFDef1;
          actualSFDef = actualSFDef1;
          sumSFDef = sumSFDef1;
        }

        // update planned spread fields
        if (plannedSFDef != null && plannedSFDef.length > 0) {
          // Planned fields are spread in one of two ways: as a baseline spread against current
          // dates, or, when any planned value is non-zero, as a planned spread whose dates come
          // from SpreadPlannedDateRangeResolver.
          java.util.Date spreadRangeStart = null;
          java.util.Date spreadRangeEnd = null;

          // manual curve will take precedence over resource curve/global resource curve
          Curve curve = (iCurveId == 9) ?
              CurveHelper.getManualCurve(prs.getString(colPlannedCurve)) :
              rsrcCurve;

          // baseline spread unless planned values over planned dates are used
          if (isBaseline && !blUseBudgetOverPlanned) {
            // The baseline values are spread from the actual dates when present and from the
            // remaining dates otherwise.
            java.util.Date valueStart = (actualStart == null) ? remainingStart :
                actualStart;
            java.util.Date valueFinish = (actualFinish == null) ? remainingFinish :
                actualFinish;
            SpreadFieldDef[] fieldDef = null;

            // if baseline option set & evcalc then use at completion value over current dates
            if (blUseAtCompletionValues) {
              // The earned value setting picks the map of at-completion fields or budgeted fields
              // that stand in for the planned fields.
              fieldDef = SpreadUtil.getPlannedValueSpreadFields(
                  AssignmentSpreadDef.
                  getAtCompletionValueOverCurrentDatesFieldMap(), plannedSFDef);
            }
            else {
              fieldDef = SpreadUtil.getPlannedValueSpreadFields(
                  AssignmentSpreadDef.
                  getBudgetedValueOverCurrentDatesFieldMap(), plannedSFDef);
            }

            // restrict values to the spread range
            if (valueStart != null) {
              // The value start is snapped to its bucket and clamped into the row's range, moving
              // to the range start or to the bucket before the range end.
              spreadRangeStart = spreadDates.getBucketStart(valueStart,
                  bucketType);
              if (spreadRangeStart.before(start)) {
                spreadRangeStart = start;
              }
              else if (spreadRangeStart.after(end)) {
                spreadRangeStart = spreadDates.getPreviousBucketStart(end,
                    bucketType);
              }
            }

            // The value finish is snapped to its bucket end and capped at the range end.
            if (valueFinish != null) {
              spreadRangeEnd = spreadDates.getBucketEnd(valueFinish,
                  bucketType);
              if (spreadRangeEnd.after(end)) {
                spreadRangeEnd = end;
              }
            }

            // A cumulative spread always covers the whole row range from one bucket before its
            // start.
            if (bCumulative) {
              spreadRangeStart = spreadDates.getPreviousBucketStart(spread.
                  getSpreadStart(), bucketType);
              spreadRangeEnd = spread.getSpreadEnd();
            }

            // Values are written with target AT_COMPLETION, using the same value dates for both
            // date pairs.
            SpreadUtil.spreadPeriodRegularFields(prs,
                                                 spread,
                                                 fieldDef,
                                                 SpreadTarget.AT_COMPLETION,
                                                 cal,
                                                 curve,
                                                 shiftMgr,
                                                 valueStart,
                                                 valueFinish,
                                                 valueStart,
                                                 valueFinish,
                                                 spreadRangeStart,
                                                 spreadRangeEnd,
                                                 bucketType,
                                                 dataDate,
                                                 xServices);
          }
          else if (SpreadUtil.hasNonZeroValues(prs, Arrays.asList(plannedSFDef))) {
            // The resolver combines user, planned, actual and remaining dates into the effective
            // range and the value dates for this row.
            SpreadDateRangeResolver resolver = new SpreadPlannedDateRangeResolver.Builder(
                spreadDates,
                bucketType,
                bCumulative)
                .setUserDates(userStart, userEnd)
                .setPlannedDates(plannedStart, plannedFinish)
                .setActualDates(actualStart, actualFinish)
                .setRemainingDates(remainingStart, remainingFinish)
                .build();

            spreadRangeStart = resolver.getEffectiveSpreadStart();
            spreadRangeEnd =resolver.getEffectiveSpreadEnd();
            java.util.Date valueStart = resolver.getResolvedValueStart();
            java.util.Date valueEnd = resolver.getResolvedValueEnd();

            if (bCumulative) {
              spreadRangeStart = spreadDates.getPreviousBucketStart(spread.
                  getSpreadStart(), bucketType);
              spreadRangeEnd = spread.getSpreadEnd();
            }

            SpreadUtil.spreadAssignmentPlannedFields(prs,
                spread,
                plannedSFDef,
                cal,
                curve,
                shiftMgr,
                valueStart,
                valueEnd,
                spreadRangeStart,
                spreadRangeEnd,
                bucketType,
                dataDate,
                xServices);
          }
        }

        // spread actuals
        if (actualSFDef != null && actualSFDef.length > 0 && SpreadUtil.hasNonZeroValues(prs, Arrays.asList(actualSFDef))) {
          // Actuals are spread only when some actual value is non-zero. Their range comes from the
          // actual dates, the data date and whether timesheet hours exist.
          SpreadDateRangeResolver resolver = new SpreadActualDateRangeResolver.Builder(
              spreadDates,
              bucketType,
              bCumulative)
          .setUserDates(userStart, userEnd)
          .setActualDates(actualStart, actualFinish)
          .setDataDate(dataDate)
          .setHasTimesheets(bHasTSData)
          .build();

          java.util.Date spreadRangeStart = resolver.getEffectiveSpreadStart();
          java.util.Date spreadRangeEnd = resolver.getEffectiveSpreadEnd();
          java.util.Date valueStart = resolver.getResolvedValueStart();
          java.util.Date valueEnd = resolver.getResolvedValueEnd();

          if (bCumulative) {
            spreadRangeStart = spreadDates.getPreviousBucketStart(spread.getSpreadStart(), bucketType);
            spreadRangeEnd = spread.getSpreadEnd();
          }

          // Without timesheets the actuals follow the curve, and a curve id of 9 takes the row's
          // actual curve text.
          if (!bHasTSData) {
            // manual curve will take precedence over resource curve/global resource curve
            Curve curve = (iCurveId == 9) ?
                CurveHelper.getManualCurve(prs.getString(colActualCurve)) :
                rsrcCurve;

            SpreadUtil.spreadAssignmentActualFields(prs,
                spread,
                actualSFDef,
                cal,
                curve,
                shiftMgr,
                otFactor,
                valueStart,
                valueEnd,
                remainingStart,
                remainingFinish,
                spreadRangeStart,
                spreadRangeEnd,
                bucketType,
                dataDate,
                actualProgressDate,
                xServices);
          }
          else {
            // With timesheets the hours drive the spread, and the resource curve is passed even
            // when the curve id is 9.
            SpreadUtil.spreadAssignmentActualFieldsWithTS(prs,
                spread,
                actualSFDef,
                cal,
                rsrcCurve,
                shiftMgr,
                otFactor,
                valueStart,
                valueEnd,
                remainingStart,
                remainingFinish,
                spreadRangeStart,
                spreadRangeEnd,
                bucketType,
                dataDate,
                actualProgressDate,
                rsrcHours,
                weekStart,
                xServices);
          }
        }

        // update remaining spread fields
        if ((remainingSFDef != null && remainingSFDef.length > 0) ||
            (remainingLateSFDef != null && remainingLateSFDef.length > 0)) {
          // Remaining and remaining-late spreads share one curve choice, taken from the row's
          // remaining curve text when the curve id is 9.
          Curve curve = (iCurveId == 9) ?
              CurveHelper.getManualCurve(prs.getString(colRemainingCurve)) : rsrcCurve;

          // Remaining values run from remaining start to remaining finish within the range the
          // resolver gives; actual dates are passed as well.
          if (remainingSFDef != null && remainingSFDef.length > 0 && SpreadUtil.hasNonZeroValues(prs, Arrays.asList(remainingSFDef)) ) {
            SpreadDateRangeResolver resolver = new SpreadRemainingDateRangeResolver.Builder(
                spreadDates,
                bucketType,
                bCumulative)
            .setUserDates(userStart, userEnd)
            .setPlannedDates(plannedStart, plannedFinish)
            .setActualDates(actualStart, actualFinish)
            .setRemainingDates(remainingStart, remainingFinish)
            .build();

            java.util.Date spreadRangeStart = resolver.getEffectiveSpreadStart();
            java.util.Date spreadRangeEnd = resolver.getEffectiveSpreadEnd();
            java.util.Date valueStart = resolver.getResolvedValueStart();
            java.util.Date valueEnd = resolver.getResolvedValueEnd();

            if (bCumulative) {
              spreadRangeStart = spreadDates.getPreviousBucketStart(spread.getSpreadStart(), bucketType);
              spreadRangeEnd = spread.getSpreadEnd();
            }

            SpreadUtil.spreadAssignmentRemainingFields(prs,
                spread,
                remainingSFDef,
                cal,
                curve,
                shiftMgr,
                actualStart,
                actualFinish,
                valueStart,
                valueEnd,
                spreadRangeStart,
                spreadRangeEnd,
                bucketType,
                dataDate,
                SpreadTarget.REMAINING,
                xServices);
          }

          // Remaining-late values use the late dates supplied to their own resolver, which also
          // receives the earlier date pairs.
          if (remainingLateSFDef != null && remainingLateSFDef.length > 0 && SpreadUtil.hasNonZeroValues(prs, Arrays.asList(remainingLateSFDef)) ) {
            SpreadDateRangeResolver resolver = new SpreadRemainingLateDateRangeResolver.Builder(
                spreadDates,
                bucketType,
                bCumulative)
            .setUserDates(userStart, userEnd)
            .setPlannedDates(plannedStart, plannedFinish)
            .setActualDates(actualStart, actualFinish)
            .setRemainingDates(remainingStart, remainingFinish)
            .setRemainingLateDates(remainingLateStart, remainingLateFinish)
            .build();

            java.util.Date spreadRangeStart = resolver.getEffectiveSpreadStart();
            java.util.Date spreadRangeEnd = resolver.getEffectiveSpreadEnd();
            java.util.Date valueStart = resolver.getResolvedValueStart();
            java.util.Date valueEnd = resolver.getResolvedValueEnd();

            if (bCumulative) {
              spreadRangeStart = spreadDates.getPreviousBucketStart(spread.getSpreadStart(), bucketType);
              spreadRangeEnd = spread.getSpreadEnd();
            }

            SpreadUtil.spreadAssignmentRemainingFields(prs,
                spread,
                remainingLateSFDef,
                cal,
                curve,
                shiftMgr,
                actualStart,
                actualFinish,
                valueStart,
                valueEnd,
                spreadRangeStart,
                spreadRangeEnd,
                bucketType,
                dataDate,
                SpreadTarget.REMAINING_LATE,
                xServices);
          }

        }

        // update sum spread fields
        if (sumSFDef != null && sumSFDef.length > 0) {
          // Sum fields are filled last because they combine the values the earlier steps wrote
          // into the same spread.
          SpreadUtil.spreadSumFields(spread, sumSFDef);
        }

        // The spread is wrapped and written into the row, replacing any earlier value.
        ResourceAssignmentSpread assignmentSpread = new
            ResourceAssignmentSpread(spread);
        prs.updateObject(colSpread, assignmentSpread);
      }
    } finally {
      // shutdownNow interrupts the loader, which may be blocked on a full queue, so the thread
      // ends even when this method exits early with an exception.
      loadingResourceHourService.shutdownNow();
    }
  }
  
  /**
   * Copies one field from a source spread into a destination spread period by period, matching
   * periods by bucket start date. Nothing is copied when either spread is null.
   */
  private void populateSpreadField(Spread destinationSpread, Spread sourceSpread, String spreadField ){
    if(destinationSpread!=null && sourceSpread!=null){
      int destinationFieldIndex = destinationSpread.findField(spreadField);
      int sourceFieldIndex = sourceSpread.findField(spreadField);
      for(int periodIdx = 0; periodIdx<sourceSpread.getPeriodNum(); periodIdx++){
        destinationSpread.setValue(sourceSpread.getBucketStartDate(periodIdx), 
            destinationFieldIndex, sourceSpread.getValue(periodIdx, sourceFieldIndex));
      }
    }
  }

  /**
   * Loads resource usage limits grouped by resource and week between the two dates, and returns
   * one spread per resource id with a single ResourceLimit field. Any failure is logged and
   * returns null.
   */
  private Map<Integer, Spread> loadResourceLimit(Set<String> rsrcIdSet,
    java.util.Date startDate, java.util.Date endDate, SpreadBucketType bucketType) {
    StringBuilder query = new StringBuilder("select rsrc_id, max(enddate),sum(limit) from resourceusage where startdate between ? and ? "
        + " and ");
    // build where clause
    query.append(SQLStatementUtil.getKeyORClause("rsrc_id", rsrcIdSet));
    // Monday is used when the preference row is missing or cannot be read.
    DayOfWeekType startOfWeek = DayOfWeekType.DOW_MONDAY; // default
    try {
      PrmRowSet startOfWeekRowset = m_dBEngine.executeSelect("select week_start_day_num from prefer", null);
      startOfWeekRowset.beforeFirst();
      if (startOfWeekRowset.next()){
        String weekString = startOfWeekRowset.getString(1);
        startOfWeek = DayOfWeekType.getDayOfWeekType(weekString);
      }
    }catch(PrmRowSetException|PhoenixException|IOException e){
      LOGGER.error(e.getMessage());
    }

    // The week grouping expression depends on the week start day and the database type, and is
    // used for both GROUP BY and ORDER BY.
    String dateString = OverallocationUtil.getGroupByWeekClause(startOfWeek, m_dBEngine.getDBType(), null);
    query.append(" GROUP BY rsrc_id, " + dateString);
    query.append(" order by rsrc_id, " + dateString);

    PrmBindParam[] dateRanges = new PrmBindParam[2];
    dateRanges[0] = new PrmBindParam(Types.TIMESTAMP, startDate);
    dateRanges[1] = new PrmBindParam(Types.TIMESTAMP, endDate);
    try {
      PrmRowSet rs = m_dBEngine.executeSelect(query.toString(), dateRanges);
      SpreadBucketDates dates =
          SpreadUtil.getSpreadBucketDates(m_dBEngine.getPTransaction(), bucketType,false);
      String[] spreadField = new String[] {"ResourceLimit"};
      int[] limitFieldType = getSpreadFieldTypes(spreadField);
      int[] spreadDataIndexes = new int[]{3};
      // createSpreadMap reads the resource id from column 1, the date from column 2 (the max end
      // date) and the limit from column 3.
      return SpreadUtil.createSpreadMap(startDate, endDate, bucketType, rs, 1, 2,
          spreadDataIndexes, spreadField, limitFieldType, dates);
    }catch(PrmRowSetException|PhoenixException|IOException e){
      LOGGER.error(e.getMessage());
    }
    return null;

  }

  /**
   * Weeks are split for the spread service regardless of the configured setting.
   */
  private boolean getSplitWeek(boolean plusServices) {
    return plusServices || LoadSpreadSettings.isSplitWeek();
  }

  /**
   * Returns each resource's rates keyed by resource id string, in shift period and start date
   * order. An empty id set returns an empty map with no query.
   */
  private Map<String, List<ResourceRate>> getResourceRateMap(Set<String> rrRsrcIdSet) throws PhoenixException {
    String sFieldsList = null;
    sFieldsList = StrUtil.toCSV(
      ResourceRateDef.FLD_ResourceId
      , ResourceRateDef.FLD_ShiftPeriodId
      , ResourceRateDef.FLD_StartDate
      , ResourceRateDef.FLD_MaxUnitsPerTime
      , ResourceRateDef.FLD_CostPerQuantity
      , ResourceRateDef.FLD_CostPerQuantity2
      , ResourceRateDef.FLD_CostPerQuantity3
      , ResourceRateDef.FLD_CostPerQuantity4
      , ResourceRateDef.FLD_CostPerQuantity5
    );

    Map<String, List<ResourceRate>> map = new HashMap<String, List<ResourceRate>>();

    if (rrRsrcIdSet.size() > 0) {
      StringBuilder sbFilter = new StringBuilder();

      sbFilter.append(SQLStatementUtil.getKeyORClause(ResourceRateDef.FLD_ResourceId, rrRsrcIdSet));

      // The ORDER BY keeps each resource's rates together, which the grouping loop below relies
      // on.
      sbFilter.append(" ORDER BY ").append(StrUtil.toCSV(
              ResourceRateDef.FLD_ResourceId,
              ResourceRateDef.FLD_ShiftPeriodId,
              ResourceRateDef.FLD_StartDate));

      ResourceRate[] rsrcRates = ServerDAOFactory.getInstance()
              .getDAO(ResourceRate.class).load(m_dBEngine.getPTransaction(),
                                               sFieldsList, sbFilter.toString());

      if (rsrcRates != null && rsrcRates.length > 0) {
        ObjectId prevId = null;
        List<ResourceRate> rrList = new ArrayList<ResourceRate>();

        for (ResourceRate rsrcRate : rsrcRates) {
          ObjectId aId = rsrcRate.getResourceId();
          // Starts a new group whenever the resource id changes. For example, ids A, A, B give A
          // with two rates and B with one; a fresh list is created because the stored list becomes
          // the map value.
          if (!aId.equals(prevId) && rrList.size() > 0) {
            map.put(prevId.toString(), rrList);
            rrList = new ArrayList<ResourceRate>();
          }

          rrList.add(rsrcRate);
          prevId = aId;
        }
        // Stores the last group, which no id change follows.
        if (rrList.size() > 0) {
          map.put(prevId.toString(), rrList);
        }
      }
    }
    return map;
  }

  /**
   * Returns resources keyed by id string, loading only the id, shift and currency fields that the
   * rate logic reads.
   */
  private Map<String, Resource> getResourceMap(Set<String> rsrcSet) throws PhoenixException {
    Map<String, Resource> map = new HashMap<String, Resource>();
    if (rsrcSet.size() > 0) {
      String sFilter = SQLStatementUtil.getKeyORClause(ResourceDef.
          FLD_ResourceId, rsrcSet) + " order by ResourceId";
      Resource[] rsrcs = ServerDAOFactory.getInstance()
          .getDAO(Resource.class).
          load(this.m_dBEngine.getPTransaction(),
               StrUtil.toCSV(ResourceDef.FLD_ResourceId,
                             ResourceDef.FLD_ShiftId,
                             ResourceDef.FLD_CurrencyId), sFilter);

      if (rsrcs != null && rsrcs.length > 0) {
        for (Resource rsrc : rsrcs) {
          map.put(rsrc.getResourceId().toString(), rsrc);
        }
      }
    }
    return map;
  }

  /**
   * Returns each role's rates as an array keyed by role id string; the run-grouping loop depends
   * on the ORDER BY RoleId.
   */
  private Map<String, RoleRate[]> getRoleRateMap(Set<String> roleSet) throws PhoenixException {
    Map<String, RoleRate[]> map = new HashMap<String, RoleRate[]>();
    if (roleSet.size() > 0) {
      String sFieldsList = "RoleId,RoleRateId,CostQtyType,CostPerQuantity,CostPerQuantity2,CostPerQuantity3,CostPerQuantity4,CostPerQuantity5";
      String sFilter = SQLStatementUtil.getKeyORClause(RoleRateDef.
          FLD_RoleId, roleSet) + " order by RoleId";

      RoleRate[] roleRates = ServerDAOFactory.getInstance()
          .getDAO(RoleRate.class).
          load(this.m_dBEngine.getPTransaction(), sFieldsList, sFilter);

      if (roleRates != null && roleRates.length > 0) {
        ObjectId prevId = null;
        List<RoleRate> rrList = new ArrayList<RoleRate>();

        for (RoleRate roleRate : roleRates) {
          ObjectId aId = roleRate.getRoleId();
          if (!aId.equals(prevId) && rrList.size() > 0) {
            // toArray copies the group, so the list can be cleared and reused for the next role.
            map.put(prevId.toString(), rrList.toArray(new RoleRate[rrList.size()]));
            rrList.clear();
          }

          rrList.add(roleRate);
          prevId = aId;
        }
        if (rrList.size() > 0) {
          map.put(prevId.toString(), rrList.toArray(new RoleRate[rrList.size()]));
        }
      }
    }
    return map;
  }

  /**
   * Returns shift periods grouped by shift id string for the shifts of the given resources,
   * ordered by shift start time within each shift.
   */
  private Map<String, ShiftPeriod[]> getShiftPeriodMap(Map<String, Resource> resourceMap)
    throws PhoenixException {
    Map<String, ShiftPeriod[]> map = new HashMap<String, ShiftPeriod[]>();
    Set<ObjectId> shiftSet = new HashSet<ObjectId>();

    // collect shift ids
    for (Resource rsrc : resourceMap.values()) {
      ObjectId shiftId = rsrc.getShiftId();
      if (shiftId != null)
        shiftSet.add(shiftId);
    }

    // Resources with no shift add nothing, and with no shifts at all no query runs.
    if (shiftSet.size() > 0) {
      String sFieldsList = "ShiftId, ShiftPeriodId, ShiftStartTime";
      String sFilter = SQLStatementUtil.getKeyORClause(ShiftPeriodDef.
          FLD_ShiftId, shiftSet) + " ORDER BY ShiftId, ShiftStartTime";

      ShiftPeriod[] shiftPeriods = ServerDAOFactory.getInstance()
          .getDAO(ShiftPeriod.class).load(this.m_dBEngine.getPTransaction(),
                                          sFieldsList, sFilter);

      if (shiftPeriods != null && shiftPeriods.length > 0) {
        ObjectId previousShiftId = null;
        List<ShiftPeriod> spList = new ArrayList<ShiftPeriod>();

        for (ShiftPeriod shiftPeriod : shiftPeriods) {
          ObjectId currentShiftId = shiftPeriod.getShiftId();
          // Same run grouping as the role rates, relying on ORDER BY ShiftId.
          if (!currentShiftId.equals(previousShiftId) && spList.size() > 0) {
            map.put(previousShiftId.toString(),
                    spList.toArray(new ShiftPeriod[spList.size()]));
            spList.clear();
          }

          spList.add(shiftPeriod);
          previousShiftId = currentShiftId;
        }
        if (spList.size() > 0) {
          map.put(previousShiftId.toString(),
                  spList.toArray(new ShiftPeriod[spList.size()]));
        }
      }
    }
    return map;
  }

  /**
   * Expands the requested spread fields with their dependent fields, depth first. Each name
   * appears once, in the order it is first reached.
   */
  private String[] addDependentSpreadFields(String[] spreadFields) throws PhoenixException {
    List<String> spreadFieldList = new java.util.ArrayList<String>();
    for (String spreadField : spreadFields) {
      addSpreadFieldToList(spreadFieldList, spreadField);
    }
    return spreadFieldList.toArray( new String[spreadFieldList.size()] );
  }

  /**
   * For example, if X depends on Y and Z, and Y depends on Z, requesting X gives X, Y, Z.
   */
  private void addSpreadFieldToList(List<String> spreadFieldList,
                                    String spreadField) throws PhoenixException {
    // The contains check drops repeats and also stops recursion on circular dependencies.
    if (!spreadFieldList.contains(spreadField)) {
      spreadFieldList.add(spreadField);
      SpreadFieldDef spreadFieldDef = AssignmentSpreadDef.
          findSpreadFieldDef(spreadField);
      if (spreadFieldDef == null) {
        throw new PhoenixException("Unable to find Field [" + spreadField +
                                   "] in Assignment Spread");
      }

      // Dependencies are added after the field itself, so a field always comes before the fields
      // it depends on.
      String[] depFields = spreadFieldDef.getDependentFields();
      if (depFields != null) {
        for (String depField : depFields) {
          addSpreadFieldToList(spreadFieldList, depField);
        }
      }
    }
  }

  /**
   * Returns the spread type code of each field, in the same order as the names.
   */
  private int[] getSpreadFieldTypes(String[] spreadFields) {
    int[] types = new int[spreadFields.length];
    for (int i = 0; i < spreadFields.length; ++i) {
      SpreadFieldDef sfDef = AssignmentSpreadDef.findSpreadFieldDef(spreadFields[
          i]);
      types[i] = sfDef.getSpreadFieldType();
    }
    return types;
  }

  /**
   * Sets the unit abbreviation for material resources and null for other rows. One query loads
   * only material resources among the row set's resource ids.
   */
  public void calc_UnitAbbrev(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws java.sql.SQLException, PrmRowSetException, PhoenixException {
    int colRsrcId = findColumn(AssignmentDef.FLD_ResourceId, fieldColMap);

    // A set removes repeated ids and the null of rows without a resource.
    Set<Object> ids = new HashSet<Object>(prs.getColumnValues(colRsrcId));
    ids.remove(null);

    if (!ids.isEmpty()) {
      Resource[] rsrcs = ServerDAOFactory.getInstance().getDAO(
          Resource.class).load(this.m_dBEngine.getPTransaction(),
                               StrUtil.toCSV(ResourceDef.FLD_ResourceId,
                                             ResourceDef.FLD_UnitAbbrev),
                               "ResourceType = 'RT_Mat' and " +
                               SQLStatementUtil.getKeyORClause(ResourceDef.
          FLD_ResourceId, ids));
      // A null load result leaves every row as it was.
      if (rsrcs != null) {
        int colUnitAbbrev = findColumn(AssignmentDef.FLD_UnitAbbrev, fieldColMap);
        int colRsrcType = findColumn(AssignmentDef.FLD_ResourceType, fieldColMap);
        Map<Integer, String> idToUnit = new HashMap<Integer, String>();
        for (Resource r : rsrcs) {
          idToUnit.put(r.getResourceId().toInteger(), r.getUnitAbbrev());
        }

        prs.beforeFirst();
        while (prs.next()) {
          // Since the source are in string, they need to cast to integer
          // before getting the unitabbrev value
          if (prs.getString(colRsrcId) != null) {
            Integer iRsrcId = Integer.valueOf(prs.getString(colRsrcId));
            ResourceType rtRsrcType = ResourceType.getResourceType(prs.
                getString(colRsrcType));
            // The resource type is read from the assignment row; a material row whose resource was
            // not loaded gets a null abbreviation from the map.
            if (rtRsrcType == ResourceType.MATERIAL) {
              prs.updateString(colUnitAbbrev, idToUnit.get(iRsrcId));
            }
            else {
              prs.updateNull(colUnitAbbrev);
            }
          }
          else {
            prs.updateNull(colUnitAbbrev);
          }

        }
      }
    }
  }//END calculateUnitAbbrev

  /**
   * Sets the unit name for material resources and null for all other rows.
   */
  public void calc_UnitName(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws java.sql.SQLException, PrmRowSetException, PhoenixException {
    int colRsrcId = findColumn(AssignmentDef.FLD_ResourceId, fieldColMap);
    int colRsrcType = findColumn(AssignmentDef.FLD_ResourceType, fieldColMap);
    int colUnitName = findColumn(AssignmentDef.FLD_UnitName, fieldColMap);

    prs.beforeFirst();
    while (prs.next()) {
      // Since the source are in string, they need to cast to integer
      // before getting the unitname value
      if (prs.getString(colRsrcId) != null) {
        int iRsrcId = Integer.parseInt(prs.getString(colRsrcId));
        ResourceType rtRsrcType = ResourceType.getResourceType(prs.getString(
            colRsrcType));
        if (rtRsrcType == ResourceType.MATERIAL) {
          // Loads the resource once per material row, so repeated resources are fetched again.
          Resource temprsrc = ServerDAOFactory.getInstance().getDAO(
              Resource.class).load(this.m_dBEngine.getPTransaction(),
                                   "UnitName", new ObjectId(iRsrcId));
          if (temprsrc != null) {
            prs.updateString(colUnitName, temprsrc.getUnitName());
          }
        }
        else {
          prs.updateNull(colUnitName);
        }
      }
      else {
        prs.updateNull(colUnitName);
      }
    }
  }//END calculateUnitName

  /**
   * Copies each activity's start and finish into the row as timestamps. The value's class records
   * whether the activity has a constraint, whether the row has an actual date, or neither.
   */
  public void calc_ActivityDates(PrmRowSet prs, Map<String, Integer> fieldColMap)
  throws java.sql.SQLException, PrmRowSetException, PhoenixException{
    int colActivityId = findColumn(AssignmentDef.FLD_ActivityId, fieldColMap);
    int colActivityStartDate = findColumn(AssignmentDef.FLD_ActivityStartDate, fieldColMap);
    int colActivityFinishDate = findColumn(AssignmentDef.FLD_ActivityFinishDate, fieldColMap);

    int colActualStart = findColumn(AssignmentDef.FLD_ActualStart,
        fieldColMap);
    int colActualFinish = findColumn(AssignmentDef.FLD_ActualFinish,
        fieldColMap);

    // Activity ids are passed as collected, including repeats, to the OR clause.
    List<Object> ids = prs.getColumnValues(colActivityId);

    Activity[] activities = ServerDAOFactory.getInstance().getDAO(
        Activity.class).load(this.m_dBEngine.getPTransaction(),
                             "ActivityId, StartDate, FinishDate, ConstraintType",
                             SQLStatementUtil.getKeyORClause(ActivityDef.
        FLD_ActivityId, ids));

    // Maps activity id to array index so each row finds its activity in constant time.
    Map<Integer, Integer> idToIndex = new HashMap<Integer, Integer>();
    for (int i = 0; i < activities.length; i++) {
      idToIndex.put(activities[i].getObjectId().toInteger(), i);
    }

    prs.beforeFirst();
    while (prs.next()) {
      Integer activityId = prs.getInt(colActivityId);
      Integer index = idToIndex.get(activityId);
      if (index != null) {
        Activity act = activities[index.intValue()];
        if (colActivityStartDate >= 0) {
          BeginDate bd = act.getStartDate();
          ConstraintType type = act.getConstraintType();
          Date tmpDate = null;
          if (colActualStart >= 0) {
            tmpDate = prs.getDate(colActualStart);
          }

          // A constraint takes precedence over an actual start when picking the timestamp class.
          if (type != ConstraintType.NULL) {
            prs.updateTimestamp(colActivityStartDate,
                                new PrmTimestampWithConstraint(bd.getTime()));
          }
          else if (tmpDate != null) {
            prs.updateTimestamp(colActivityStartDate, new PrmTimestamp(bd.getTime()));
          }
          else {
            prs.updateTimestamp(colActivityStartDate,
                new Timestamp(bd.getTime()));
          }
        }
        // The finish follows the same precedence, checked against the row's actual finish.
        if (colActivityFinishDate >= 0) {
            EndDate ed = act.getFinishDate();
            ConstraintType type = act.getConstraintType();

            Date tmpDate = null;
            if(colActualFinish >= 0){
              tmpDate = prs.getDate(colActualFinish);
            }

            if(type != ConstraintType.NULL){
              prs.updateTimestamp(colActivityFinishDate, new PrmTimestampWithConstraint(ed.getTime()));
            }else if(tmpDate != null){
              prs.updateTimestamp(colActivityFinishDate, new PrmTimestamp(ed.getTime()));
            } else{
              prs.updateTimestamp(colActivityFinishDate, new Timestamp(ed.getTime()));
            }
         }
      }
    }
  }

  /**
   * Sets the maximum units per time from the resource rate in force at each row's start date. Rows
   * with no resource or no rates are left unchanged.
   */
  public void calc_MaxResourceUnitsPerTime(PrmRowSet prs,
                                           Map<String, Integer> fieldColMap) throws
      java.sql.SQLException, IOException, PrmRowSetException,
      PhoenixException {

    int colResourceId = findColumn(AssignmentDef.FLD_ResourceId, fieldColMap);
    int colStartDate = findColumn(AssignmentDef.FLD_StartDate, fieldColMap);
    int colResourceMaxUnitsPerTime = findColumn(AssignmentDef.FLD_MaxResourceUnitsPerTime,
            fieldColMap);

    Set<Object> ids = new HashSet<Object>(prs.getColumnValues(colResourceId));
    ids.remove(null);
    if (ids.isEmpty()) {
      return;
    }

    // One query loads every rate row for the distinct resource ids; calcRatesByDate then sorts
    // each resource's rates by start date.
    PrmRowSet rateRS = m_dBEngine.executeSelect("select rsrc_id, start_date, max_qty_per_hr from rsrcrate where " +
        SQLStatementUtil.getKeyORClause("rsrc_id", ids));
    Map<Integer, Map<Date, Double>> ratesByDateByRsrc = calcRatesByDate(rateRS);
    applyRateByDate(prs, ratesByDateByRsrc, colResourceId, colStartDate,
        colResourceMaxUnitsPerTime);
  }

  /**
   * Role version of calc_MaxResourceUnitsPerTime, reading rolelimit rows and writing
   * MaxRoleUnitsPerTime.
   */
  public void calc_MaxRoleUnitsPerTime(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, IOException,
      PrmRowSetException, PhoenixException {

    int colRoleId = findColumn(AssignmentDef.FLD_RoleId, fieldColMap);

    Set<Object> ids = new HashSet<Object>(prs.getColumnValues(colRoleId));
    ids.remove(null);

    if (!ids.isEmpty()) {
      int colStartDate = findColumn(AssignmentDef.FLD_StartDate, fieldColMap);

      PrmRowSet rateRS = m_dBEngine.executeSelect("select role_id, start_date, max_qty_per_hr from rolelimit where " + SQLStatementUtil.getKeyORClause("role_id", ids));
      Map<Integer, Map<Date, Double>> ratesByDateByRole = calcRatesByDate(rateRS);

      int colRoleMaxUnitsPerTime = findColumn(AssignmentDef.FLD_MaxRoleUnitsPerTime, fieldColMap);
      applyRateByDate(prs, ratesByDateByRole, colRoleId, colStartDate, colRoleMaxUnitsPerTime);
    }
  }//END calculateMaxRoleUnitsPerTime

  /**
   * Groups rate rows by owner id into date-sorted maps, with owner id in column 1, start date in
   * column 2 and quantity in column 3. A repeated date for one owner keeps the last row read.
   */
  private Map<Integer, Map<Date, Double>> calcRatesByDate(PrmRowSet rateRS) throws PrmRowSetException {
    Map<Integer, Map<Date, Double>> ratesByDate = new HashMap<Integer, Map<Date, Double>>();
    while (rateRS.next()) {
      Integer rsrcId = rateRS.getInt(1);
      Date start = rateRS.getDate(2);
      Double qty = rateRS.getDouble(3);

      Map<Date, Double> rates = ratesByDate.get(rsrcId);
      if (rates == null) {
        // TreeMap keeps start dates ascending, which the lookup in applyRateByDate relies on.
        rates = new TreeMap<Date, Double>();
        ratesByDate.put(rsrcId, rates);
      }

      rates.put(start, qty);
    }
    return ratesByDate;
  }

  /**
   * For each row with an owner id, finds the rate in force at the row's start date and writes it
   * into the target column.
   */
  private void applyRateByDate(PrmRowSet prs, Map<Integer, Map<Date, Double>> ratesByDate,
      int colRateOwnerId, int colStartDate, int colMaxUnitsPerTime) throws PrmRowSetException {
    prs.beforeFirst();
    while (prs.next()) {
      int rateOwnerId = prs.getInt(colRateOwnerId);
      if (!prs.wasNull()) {
        Map<Date, Double> rates = ratesByDate.get(rateOwnerId);
        if (rates != null) {
          Double rate = null;
          Date start = prs.getDate(colStartDate);
          // Takes the last rate whose date is not after the start; the first entry is always
          // taken, so a start before every date gets the earliest rate. For example, rates 8, 6
          // and 4 from days 1, 10 and 20 give 6 for a start on day 15.
          for (Map.Entry<Date, Double> entry : rates.entrySet()) {
            if (rate != null && start.before(entry.getKey())) {
              break;
            }

            rate = entry.getValue();
          }

          // Maps built by calcRatesByDate are never empty, so rate is set here; intValue
          // truncates, so 7.5 is written as 7.0.
          prs.updateDouble(colMaxUnitsPerTime, rate.intValue());
        }
      }
    }
  }

  /**
   * Pairs an assignment id with its timesheet hours as the loader queues them; the hours array is
   * null when none were found.
   */
  private static class ResourceHourWrapper {
    private final String m_assignmentId;
    private final ResourceHour[] m_resourceHours;

    public ResourceHourWrapper(String localAssignmentId, ResourceHour[] localResourceHours) {
      m_assignmentId = localAssignmentId;
      m_resourceHours = localResourceHours;
    }

    public String getAssignmentId() {
      return m_assignmentId;
    }

    public ResourceHour[] getResourceHours() {
      return m_resourceHours;
    }
  }

  /**
   * Loads timesheet hours for the queued assignment ids on a separate thread. It works in batches
   * of the timesheet batch size and pushes one wrapper per id, in list order, onto the shared
   * queue.
   */
  private class ResourceHourLoader implements Runnable {

    List<String> assignmentIdList;
    BlockingQueue<ResourceHourWrapper> resourceHourQueue;
    /**
     * Used only by this loader's queries, so the loader does not share the caller's transaction.
     */
    final PTransaction pTran;
    /**
     * Both flags are volatile so the consuming thread sees completion and failure without locking.
     */
    volatile boolean allLoaded = false;
    volatile Throwable th = null;

    public ResourceHourLoader(List<String> localAssignmentIdList,
                   BlockingQueue<ResourceHourWrapper> localResourceHourQueue) throws PhoenixException{
      this.assignmentIdList = localAssignmentIdList;
      this.resourceHourQueue = localResourceHourQueue;

      //because we operate on a separate thread we need our own transaction
      pTran = PTransactionFactory.createPTransaction(m_dBEngine.getPTransaction().getRequest(), false);
    }

    public boolean isFinished() {
      return allLoaded;
    }

    public Throwable getException() {
      return th;
    }

    @Override
    public void run() {
      if (assignmentIdList != null) {
        try{
          List<String> tmpIdList = new ArrayList<String>();
          Map<String, ResourceHour[]> tmpResult;
          Set<String> idSet = new HashSet<String>();
          ResourceHour[] resourceHours;
          int queueSize = LoadSpreadSettings.getTimesheetBatchSize();
          // Consumes the shared id list from the front, so each id is loaded once and the queue
          // order matches the list order.
          while (!assignmentIdList.isEmpty()) {
            tmpIdList.clear();
            for (int i = 0; i < queueSize; i++) {
              if (!assignmentIdList.isEmpty()) {
                tmpIdList.add(assignmentIdList.remove(0));
              }
            }
            idSet.clear();
            idSet.addAll(tmpIdList);

            // The set removes repeats for the query, while tmpIdList keeps them so that each
            // occurrence gets its own wrapper.
            tmpResult = getResourceHoursMap(idSet);

            if (tmpResult != null) {
              // put blocks while the queue is full, which keeps the loader no more than one
              // queue's worth ahead of the consumer.
              for (String assignmentId : tmpIdList) {
                resourceHours = tmpResult.get(assignmentId);
                //wait here while the Queue is full
                resourceHourQueue.put(new ResourceHourWrapper(assignmentId, resourceHours));
              }
            }
          }
        } catch(Throwable e) {
          // Any failure, including an interrupt during put, is stored for the consumer to rethrow
          // instead of being lost on this thread.
          this.th = e;
        } finally{
          // Completion is flagged even on failure, and again below for a null id list, so the
          // consumer's wait loop can always end.
          allLoaded = true;
        }
      }
      allLoaded = true;
    }

    /**
     * Returns timesheet hours keyed by assignment id string, counting only work hours booked by
     * the assigned resource itself, ordered by work date within each assignment.
     */
    private Map<String, ResourceHour[]> getResourceHoursMap(Set<String> tsRsrcSet) throws PhoenixException {

      Map<String, ResourceHour[]> map = new HashMap<String, ResourceHour []>();

      if (tsRsrcSet.size() > 0) {
        String sFieldsList = "AssignmentId,WorkDate,HourCount,OverTimeHourCount,TimesheetDailyFlag,TimesheetStartDate,TimesheetEndDate";

        String sFilter = SQLStatementUtil.getKeyORClause(ResourceHourDef.FLD_AssignmentId, tsRsrcSet)
            + " AND TaskTimesheetFlag='N' AND ResourceId=TimesheetResourceId AND NonWorkTypeId IS NULL"
            + " order by AssignmentId, Work_Date";

        ResourceHour[] rsrcHours = ServerDAOFactory.getInstance()
            .getDAO(ResourceHour.class).load(pTran, sFieldsList, sFilter);

        if (rsrcHours != null && rsrcHours.length > 0) {
          ObjectId prevId = null;
          List<ResourceHour> rhList = new ArrayList<ResourceHour>();

          // Run grouping over rows sorted by assignment id, as in the other map builders.
          for (ResourceHour rsrcHour : rsrcHours) {
            ObjectId aId = rsrcHour.getAssignmentId();
            if (!aId.equals(prevId) && rhList.size() > 0) {
              map.put(prevId.toString(), rhList.toArray(new ResourceHour[rhList.size()]));
              rhList.clear();
            }

            rhList.add(rsrcHour);
            prevId = aId;
          }
          if (rhList.size() > 0) {
            map.put(prevId.toString(), rhList.toArray(new ResourceHour[rhList.size()]));
          }
        }
      }

      return map;
    }
  }

  /**
   * Flags each row that has at least one past period actual record. Counts are queried in groups
   * of 500 assignment ids to keep each OR clause bounded.
   */
  public void calc_HasPastPeriodActuals(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException, PhoenixException, IOException {
    String assignId = AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.findField(AssignmentPeriodActualDef.FLD_AssignmentId).getPhysicalName();
    int colAssignmentId = findColumn(AssignmentDef.FLD_AssignmentId, fieldColMap);
    int colHasPastPeriodActuals = findColumn(AssignmentDef.FLD_HasPastPeriodActuals, fieldColMap);

    Map<Integer, Boolean> apaMap = new HashMap<Integer, Boolean>();
    List<Object> ids = prs.getColumnValues(colAssignmentId);
    int index = 0;
    while(ids.size()>index){
      // For example, 1200 ids are queried as 0 to 500, 500 to 1000 and 1000 to 1200.
      int end = ((index+500)>ids.size()) ? ids.size() : (index+500);
      List<Object> temp = ids.subList(index, end);
      index += 500;
      PrmRowSet countPrs = m_dBEngine.executeSelect(
          "SELECT " + assignId + ", COUNT(*) FROM " + AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.getTableName() + 
          " WHERE " +SQLStatementUtil.getKeyORClause(assignId, temp) + 
          " GROUP BY " + assignId);
      if(countPrs!=null){
        countPrs.beforeFirst();    
        while(countPrs.next()){
          // Grouped counts are never zero for an id that appears, so any returned id maps to true.
          apaMap.put(countPrs.getInt(1), countPrs.getInt(2)!=0);
        }
      }
    }

    prs.beforeFirst();

    while (prs.next()) {
      Boolean hasPastPeriodActuals = apaMap.get((prs.getInt(colAssignmentId)));

      // Assignments absent from every count result get false rather than null.
      if (hasPastPeriodActuals == null) {
        hasPastPeriodActuals = Boolean.FALSE;
      }
      prs.updateObject(colHasPastPeriodActuals, hasPastPeriodActuals);
    }

  }
}
