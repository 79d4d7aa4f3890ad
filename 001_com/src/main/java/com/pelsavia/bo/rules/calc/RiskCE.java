/*
 * Computes derived risk fields in a row set of risk rows. calc_ActivityDependentFields reads the
 * activities linked to each risk and writes the activity codes and the risk's start and finish
 * dates. The start and finish dates come from an activity calculator; when a risk has no activity
 * dates, it falls back to the dates of its project. calc_CalcTotalCost sets each risk's total cost
 * to the sum of actual and remaining cost of its mitigations, taken from used response plans whose
 * status is not rejected. The remaining overrides tell the RiskMatrixCE superclass which risk
 * fields hold its ids, score types, thresholds and scores, and how to load the riskimpact rows it
 * scores against.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.fieldcalc.RiskCalcDispatch;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.RiskMitigation;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.RiskMitigationStatus;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RiskCE extends RiskMatrixCE
{

  static
  {
    // Runs once when the class is loaded, so the risk definition's fields are prepared before any
    // RiskCE is constructed.
    CalculateEngineImpl.prepareFields(RiskDef.RISK_DEF);
  }

  /**
   * Comma-separated project WBS fields loaded when a risk has no activity dates; it is built once
   * in the static block below.
   */
  private static final String projwbsLoadFields;

  static
  {
    final List<String> fields = Arrays.asList(ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_StartDate,
        ProjwbsDef.FLD_FinishDate, ProjwbsDef.FLD_ProjectScheduledFinish, ProjwbsDef.FLD_ProjectMustFinish,
        ProjwbsDef.FLD_ProjectFlag);

    // The list holds the project id, the three finish-date candidates used by resolveFinishDate,
    // the start date, and the project flag used in the load filter.
    projwbsLoadFields = StrUtil.collectionToCSV(fields);
  }

  /**
   * The superclass is bound to the risk definition, so field lookups resolve against risk fields.
   */
  public RiskCE(LDBEngine dbEngine)
  {
    super(dbEngine, RiskDef.RISK_DEF);
  }

  @Override
  public void dispatch(String fielName, PrmRowSet prm, Map<String, Integer> colNames) throws IOException,
      PhoenixException, SQLException
  {
    // Hands the field name, this engine, the row set and its column map to RiskCalcDispatch, which
    // picks the calc routine.
    RiskCalcDispatch.dispatchCalc(this, fielName, prm, colNames);
  }

  /**
   * Makes three passes. The first pass goes over the risk rows to create empty per-risk lists and
   * collect project ids. One query then reads the activities linked to the risks. The second pass
   * goes over the risk rows and writes the values. Each output column is filled only when it is
   * present in fieldColMap; a column that is absent holds -1 and its work is skipped.
   */
  public void calc_ActivityDependentFields(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
      IOException, PrmRowSetException, PhoenixException
  {
    // get the startdate column,finishdate column and activities column
    int colRiskId = findColumnIndex(RiskDef.FLD_RiskId, fieldColMap);
    // The project id is needed both for the project-date fallback and for the set of projects to
    // load.
    int colProjectId = findColumnIndex(RiskDef.FLD_ProjectId, fieldColMap);
    int colActivities = findColumnIndex(RiskDef.FLD_Activities, fieldColMap);
    int colStartDate = findColumnIndex(RiskDef.FLD_StartDate, fieldColMap);
    int colFinishDate = findColumnIndex(RiskDef.FLD_FinishDate, fieldColMap);

    // lets keep track of risk to activity relationships
    Map<Integer, List<String>> mapRiskIdActivityList = new HashMap<Integer, List<String>>();
    // These lists hold the computed activity start and finish values per risk, so the earliest and
    // latest can be taken in the final pass.
    Map<Integer, List<Object>> mapRiskIdActivityEarlyStartList = new HashMap<Integer, List<Object>>();
    Map<Integer, List<Object>> mapRiskIdActivityLateFinishList = new HashMap<Integer, List<Object>>();

    // the project ids of the risks
    Set<Integer> setProjectIds = new HashSet<Integer>();

    // prepare the activity lists of every risk
    for (prs.beforeFirst(); prs.next();)
    {
      Integer riskId = prs.getInt(colRiskId);
      // If a risk id appears on two rows, the later put replaces the lists, and both rows then
      // read the same lists in the final pass.
      mapRiskIdActivityList.put(riskId, new ArrayList<String>());
      mapRiskIdActivityEarlyStartList.put(riskId, new ArrayList<Object>());
      mapRiskIdActivityLateFinishList.put(riskId, new ArrayList<Object>());

      // Every risk's project is collected up front, so a single projwbs load can cover all risks
      // that need the fallback.
      setProjectIds.add(prs.getInt(colProjectId));
    }

    // we are going to query for the activity data here
    // and have the activity calc routines do the calculation of field values
    // for each activity.
    int colNumber = 1; // ordinal position in result set.
    // These ordinals must follow the order of the select list below: risk_id is 1, task_code is 2,
    // and so on up to external_late_end_date at 11.
    int colTaskRiskId = colNumber++;
    int colTaskName = colNumber++;
    int colActualStart = colNumber++;
    int colRemainingStart = colNumber++;
    int colActivityStatus = colNumber++;
    int colConstraintType = colNumber++;
    int colConstraintType2 = colNumber++;
    int colExternalEarlyStartDate = colNumber++;
    int colActualFinish = colNumber++;
    int colRemainingFinish = colNumber++;
    int colExternalLateFinishDate = colNumber++;
    // Appended columns take the next ordinals, in the order they are appended further down. With
    // both date columns requested, start is 12 and finish is 13; with only finish requested,
    // finish is 12 and start stays -1.
    int colActivityStartDate = (colStartDate == -1) ? -1 : colNumber++;
    int colActivityFinishDate = (colFinishDate == -1) ? -1 : colNumber++;

    // prepare field-colomn map for the activity oriented calc functions here.
    Map<String, Integer> activitiesFieldColMap = new HashMap<String, Integer>();
    activitiesFieldColMap.put(ActivityDef.FLD_ActualStart, colActualStart);
    activitiesFieldColMap.put(ActivityDef.FLD_RemainingStart, colRemainingStart);
    activitiesFieldColMap.put(ActivityDef.FLD_ActivityStatus, colActivityStatus);
    activitiesFieldColMap.put(ActivityDef.FLD_ConstraintType, colConstraintType);
    activitiesFieldColMap.put(ActivityDef.FLD_ConstraintType2, colConstraintType2);
    activitiesFieldColMap.put(ActivityDef.FLD_ExternalEarlyStartDate, colExternalEarlyStartDate);
    activitiesFieldColMap.put(ActivityDef.FLD_ActualFinish, colActualFinish);
    activitiesFieldColMap.put(ActivityDef.FLD_RemainingFinish, colRemainingFinish);
    activitiesFieldColMap.put(ActivityDef.FLD_ExternalLateFinishDate, colExternalLateFinishDate);
    activitiesFieldColMap.put(ActivityDef.FLD_StartDate, colActivityStartDate);
    activitiesFieldColMap.put(ActivityDef.FLD_FinishDate, colActivityFinishDate);

    // find all the activity names that are related to the risks.
    StringBuilder sqlBuilder = new StringBuilder(
        "select taskrisk.risk_id, task.task_code, task.act_start_date,task.restart_date,task.status_code,"
            + "task.cstr_type,task.cstr_type2,task.external_early_start_date,task.act_end_date,task.reend_date,"
            + "task.external_late_end_date from task, taskrisk, risk where risk.risk_id=taskrisk.risk_id and taskrisk.task_id=task.task_id");
    final String userFilter = getUserFilter();
    // With no user filter the query returns activity links for every risk, and rows for risks
    // outside this row set are skipped when the per-risk maps built in the first pass are filled.
    if (userFilter != null && userFilter.length() > 0)
    {
      // Risk ids are limited through a subquery from buildPrimaryKeyQuery; when it returns null,
      // the query stays unrestricted.
      final String primaryKeyFilter = buildPrimaryKeyQuery();
      if (primaryKeyFilter != null)
      {
        sqlBuilder.append(" AND risk.risk_id IN (").append(primaryKeyFilter).append(')');
      }
    }
    // Rows arrive sorted by task code, so each risk's activity list, and the CSV written from it,
    // is in task-code order.
    sqlBuilder.append(" ORDER BY task.task_code");

    PrmRowSet prsActivities = this.dbEngine.executeSelect(sqlBuilder.toString(), getBindParams(1));

    // When no activity rows come back, every list stays empty, and each risk with a date column
    // takes its dates from its project.
    if (prsActivities.size() > 0)
    {
      // The calculator only knows the eleven activity fields that this query supplies; see the
      // nested class below.
      final ActivityCommonCE activityCommonCE = new DefaultActivityCommonCE(this.dbEngine, ActivityDef.ACTIVITY_DEF);
      if (colStartDate != -1)
      {
        // calc start dates into an appended column
        prsActivities.appendField(ActivityDef.FLD_StartDate,
            ActivityDef.ACTIVITY_DEF.getFieldSQLType(ActivityDef.FLD_StartDate));
        // The column has to be appended before the calc runs, because calc_StartDate writes into
        // the ordinal that was reserved in colActivityStartDate.
        activityCommonCE.calc_StartDate(prsActivities, activitiesFieldColMap);
      }
      if (colFinishDate != -1)
      {
        // calc finish dates into an appended column
        prsActivities.appendField(ActivityDef.FLD_FinishDate,
            ActivityDef.ACTIVITY_DEF.getFieldSQLType(ActivityDef.FLD_FinishDate));
        // Appended after the start column, which is why the finish ordinal was reserved after the
        // start ordinal.
        activityCommonCE.calc_FinishDate(prsActivities, activitiesFieldColMap);
      }

      // parse through the activity rows
      for (prsActivities.beforeFirst(); prsActivities.next();)
      {
        Integer riskId = prsActivities.getInt(colTaskRiskId);
        if (!mapRiskIdActivityList.containsKey(riskId))
        {
          // Links to risks outside this row set, possible when the query is unrestricted, are
          // dropped here.
          continue;
        }
        if (colActivities != -1)
        {
          List<String> activityCodes = mapRiskIdActivityList.get(riskId);
          activityCodes.add(prsActivities.getString(colTaskName));
        }
        if (colStartDate != -1)
        {
          List<Object> startDates = mapRiskIdActivityEarlyStartList.get(riskId);
          Object startDate = prsActivities.getObject(colActivityStartDate);
          // Null computed dates are never added, so the min and max scans below only see non-null
          // values.
          if (startDate != null)
          {
            startDates.add(startDate);
          }
        }
        if (colFinishDate != -1)
        {
          List<Object> finishDates = mapRiskIdActivityLateFinishList.get(riskId);
          Object finishDate = prsActivities.getObject(colActivityFinishDate);
          if (finishDate != null)
          {
            finishDates.add(finishDate);
          }
        }
      }
    }

    // lets set up a start and finish date based on the project
    // in case the risk has no activities.
    Map<Integer, Object> mapProjectIdProjectStartDate = new HashMap<Integer, Object>();
    Map<Integer, Object> mapProjectIdProjectFinishDate = new HashMap<Integer, Object>();

    // now iterate over the risk rows to fill in the values we gathered
    // in the prerequisite steps above.
    for (prs.beforeFirst(); prs.next();)
    {
      Integer riskId = prs.getInt(colRiskId);

      if (colActivities != -1)
      {
        List<String> activityNames = mapRiskIdActivityList.get(riskId);
        // With no activities, the column keeps whatever value it already had rather than being
        // cleared.
        if (!activityNames.isEmpty())
        {
          prs.updateString(colActivities, StrUtil.collectionToCSV(activityNames));
        }
      }

      if (colStartDate != -1 || colFinishDate != -1)
      {
        // follow here for filling in the start and finish dates per risk
        List<Object> startDates = mapRiskIdActivityEarlyStartList.get(riskId);
        List<Object> finishDates = mapRiskIdActivityLateFinishList.get(riskId);

        // The fallback is used only when both lists are empty. If start dates exist but no finish
        // date was computed, findLatestDate returns null and the finish column is set to null.
        if (startDates.isEmpty() && finishDates.isEmpty())
        {
          // fill in the start date and finish date using the project data
          Integer projectId = prs.getInt(colProjectId);

          // The projwbs load runs here only while a map is still empty, so in normal use it runs
          // once per call.
          if (mapProjectIdProjectStartDate.isEmpty() || mapProjectIdProjectFinishDate.isEmpty())
          {
            // load up project data and pick the start and finish dates
            // from the project.
            Projwbs[] wbss = ((Projwbs[]) ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(
                this.dbEngine.getPTransaction(), projwbsLoadFields,
                SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId, setProjectIds) + " and "
                    + ProjwbsDef.FLD_ProjectFlag + "='Y'"));
            for (Projwbs wbs : wbss)
            {
              Integer projId = wbs.getProjectId().toInteger();
              Object startDate = wbs.getObject(ProjwbsDef.FLD_StartDate);
              mapProjectIdProjectStartDate.put(projId, startDate);
              // The start date is passed in so that a project with no finish-type date gets its
              // start as its finish.
              mapProjectIdProjectFinishDate.put(projId, resolveFinishDate(wbs, startDate));
            }
          }
          if (colStartDate != -1)
          {
            // A project that had no matching projwbs row yields null from the map, so the risk's
            // date is set to null.
            prs.updateObject(colStartDate, mapProjectIdProjectStartDate.get(projectId));
          }
          if (colFinishDate != -1)
          {
            prs.updateObject(colFinishDate, mapProjectIdProjectFinishDate.get(projectId));
          }
        }
        else
        {
          if (colStartDate != -1)
          {
            // The risk spans its activities: it gets the earliest activity start and the latest
            // activity finish.
            prs.updateObject(colStartDate, findEarliestDate(startDates));
          }
          if (colFinishDate != -1)
          {
            prs.updateObject(colFinishDate, findLatestDate(finishDates));
          }
        }
      }
    }
  }

  /**
   * Tries the finish date first, then the scheduled finish, then the must-finish date, and returns
   * the first one that is non-null. For example, with the finish date null and the scheduled
   * finish set, it returns the scheduled finish. If all three are null, it returns
   * projectStartDate, which may itself be null.
   */
  private Object resolveFinishDate(Projwbs wbs, Object projectStartDate) throws PhoenixException
  {
    Object date = null;
    if ((date = wbs.getObject(ProjwbsDef.FLD_FinishDate)) != null)
    {
      return date;
    }
    if ((date = wbs.getObject(ProjwbsDef.FLD_ProjectScheduledFinish)) != null)
    {
      return date;
    }
    if ((date = wbs.getObject(ProjwbsDef.FLD_ProjectMustFinish)) != null)
    {
      return date;
    }
    return projectStartDate;
  }

  /**
   * Linear scan that returns null for an empty list. Each element is cast to java.util.Date. Ties
   * keep the first element, because before() is strict. For d1 < d2 < d3, the list [d2, d1, d3]
   * gives d1.
   */
  private Object findEarliestDate(List<Object> dates)
  {
    Date earliestDate = null;
    for (int index = 0; index < dates.size(); index++ )
    {
      Date date = (Date) dates.get(index);
      if (earliestDate == null)
      {
        earliestDate = date;
      }
      else
      {
        if (date.before(earliestDate))
        {
          earliestDate = date;
        }
      }
    }
    return earliestDate;
  }

  /**
   * Mirror of findEarliestDate that uses after(). It returns null when the list is empty and keeps
   * the first of equal latest dates. For d1 < d2 < d3, the list [d2, d3, d1] gives d3.
   */
  private Object findLatestDate(List<Object> dates)
  {
    Date latestDate = null;
    for (int index = 0; index < dates.size(); index++ )
    {
      Date date = (Date) dates.get(index);
      if (latestDate == null)
      {
        latestDate = date;
      }
      else
      {
        if (date.after(latestDate))
        {
          latestDate = date;
        }
      }
    }
    return latestDate;
  }

  /**
   * The first pass seeds CalcTotalCost from TotalCost and remembers each risk's row position. It
   * then loads the qualifying mitigations and groups them by risk. Only risks that have
   * mitigations are rewritten, by seeking back to their recorded row. All other risks keep the
   * seeded values.
   */
  public void calc_CalcTotalCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
      PrmRowSetException, PhoenixException
  {
    // check columns
    int colRiskId = findColumnIndex(RiskDef.FLD_RiskId, fieldColMap);
    int colTotalCost = findColumnIndex(RiskDef.FLD_TotalCost, fieldColMap);
    int colCalcTotalCost = findColumnIndex(RiskDef.FLD_CalcTotalCost, fieldColMap);

    // map each risk id to its row in the row set;
    // this will be the group which will be included in the calculations
    Map<Integer, Integer> riskIds = new HashMap<Integer, Integer>();

    for (prs.beforeFirst(); prs.next();)
    {
      Integer riskId = prs.getInt(colRiskId);
      // The row position is later used with absolute() to jump back to this risk. If a risk id
      // repeats, the last row's position is the one kept.
      riskIds.put(riskId, prs.getRow());
      // initialize to TotalCost so that in the absence of a risk response plan
      // we can just use the TotalCost as CalcTotalCost
      prs.updateDouble(colCalcTotalCost, prs.getDouble(colTotalCost));
    }

    // handle the case that there are no risks (don't perform calculations)
    if (riskIds.keySet().isEmpty())
    {
      // With no rows there are no ids to put into the filter, so the mitigation load is skipped.
      return;
    }


    Map<Integer, Set<RiskMitigation>> mapRiskIdMitigationRowSet = new HashMap<Integer, Set<RiskMitigation>>();

    // these are the fields to be loaded. The content is self-explanatory
    List<String> mitigationLoadFields = new ArrayList<String>();
    mitigationLoadFields.addAll(Arrays.asList(RiskMitigationDef.FLD_MitigationId, RiskMitigationDef.FLD_RiskId,
        RiskMitigationDef.FLD_ResponseId, RiskMitigationDef.FLD_RemainingCost, RiskMitigationDef.FLD_ActualCost,
        RiskMitigationDef.FLD_BudgetCost));

    String riskMitigationFields = StrUtil.collectionToCSV(mitigationLoadFields);

    // These bind values fill the two '?' placeholders of the filter in order: riskrsppln.used must
    // equal 'Y', and riskmit.status must differ from REJECTED.
    PrmBindParam[] bindParams = new PrmBindParam[2];
    bindParams[0] = new PrmBindParam(Types.VARCHAR, 'Y');
    bindParams[1] = new PrmBindParam(Types.VARCHAR, RiskMitigationStatus.REJECTED.toString());

    // lets build the filter
    String filter = "";
    
    // When the request carries the RISK_LOADER option, risks are selected through the subquery.
    // Otherwise the explicit risk ids are listed in an OR clause, and NO_OR_EXPANSION is set on
    // the request options.
    PRequestOptions options = this.dbEngine.getPTransaction().getRequest().getRequestOptions();
    if (options != null && options.getOption(PRequestOptionItem.RISK_LOADER) != null)
    {
      filter = "risk.risk_id IN (" + buildPrimaryKeyQuery() + ") and riskrsppln.used=? and riskmit.status<>?";
    }
    else
    {
      filter = SQLStatementUtil.getKeyORClause(RiskMitigationDef.FLD_RiskId, riskIds.keySet()) +
               " and riskrsppln.used=? and riskmit.status<>?";
      if (options != null)
      {
        options.setOption(PRequestOptionItem.NO_OR_EXPANSION, Boolean.TRUE);
      }
    }

    RiskMitigation[] riskMitigations = (RiskMitigation[]) ServerDAOFactory.getInstance().getDAO(RiskMitigation.class)
        .load(this.dbEngine.getPTransaction(), riskMitigationFields, filter, bindParams);

    // if there are no mitigations then return early
    if (riskMitigations == null)
    {
      // Handles a null load result. Risks flagged as having a response plan get both costs set to
      // 0, and all other risks keep their seeded TotalCost. An empty array does not enter this
      // branch; it leaves every row with its seeded value.
      int colHasResponsePlan = findColumnIndex(RiskDef.FLD_HasResponsePlan, fieldColMap);
      for (prs.beforeFirst(); prs.next();)
      {
        String hasResponsePlan = prs.getString(colHasResponsePlan);
        try
        {
          if (YesNo.YES.equals(YesNo.getYesNo(hasResponsePlan)))
          {
            prs.updateDouble(colTotalCost, 0);
            prs.updateDouble(colCalcTotalCost, 0);
          }
        }
        catch (InvalidYesNoException e)
        {
          // A response-plan flag that is not a valid yes/no value ends the calculation with a
          // PhoenixException that names this method.
          throw new PhoenixException("RiskCE.calc_CalcTotalCost:  " + e.getMessage(), e);
        }
      }
      return;
    }

    // Groups the mitigations by risk id. A set is created the first time a risk is seen and reused
    // after that.
    for (int index = 0; index < riskMitigations.length; index++ )
    {
      RiskMitigation riskMitigation = riskMitigations[index];
      Integer riskId = riskMitigation.getRiskId().toInteger();
      Set<RiskMitigation> activityRowSet = null;
      if (!mapRiskIdMitigationRowSet.containsKey(riskId))
      {
        activityRowSet = new HashSet<RiskMitigation>();
      }
      else
      {
        activityRowSet = mapRiskIdMitigationRowSet.get(riskId);
      }
      activityRowSet.add(riskMitigation);
      mapRiskIdMitigationRowSet.put(riskId, activityRowSet);
    } // for each mitigation

    for (Map.Entry<Integer, Set<RiskMitigation>> entry : mapRiskIdMitigationRowSet.entrySet())
    {
      int riskRow;
      
      Integer riskId = entry.getKey();
      Set<RiskMitigation> mitigationRows = entry.getValue();
      // Looks up the row position that the first pass recorded for this risk.
      riskRow = riskIds.get(riskId).intValue();
      
      double remainingCost = 0;
      double actualCost = 0;

      for (RiskMitigation mitigationRow : mitigationRows)
      {
        // Sums over the risk's mitigations. For example, mitigations with actual 100 and remaining
        // 50, and actual 20 and remaining 30, give a total of 200. That total is written to both
        // TotalCost and CalcTotalCost.
        remainingCost += mitigationRow.getRemainingCost().doubleValue();
        actualCost += mitigationRow.getActualCost().doubleValue();
      }

      double totalCost = actualCost + remainingCost;
      // The cursor was left past the last row by the first loop, so it must be placed back on this
      // risk's row before updating.
      prs.absolute(riskRow);
      prs.updateDouble(colTotalCost, totalCost);
      prs.updateDouble(colCalcTotalCost, totalCost);
    }
  }

  /**
   * Loads the riskimpact rows once per engine, guarded by the initialized flag. It then locates
   * the risk_id and scoretype_id columns by name and returns the result of loadImpactRows.
   */
  @Override
  protected boolean buildUserObsFilter() throws PhoenixException, IOException, PrmRowSetException
  {
    // load the risk impact rows only once
    if (!this.initialized)
    {
      this.initialized = true;
      // The rows are kept in thresholdRows, so later calls reuse them without querying again.
      this.thresholdRows = addCalendarHoursFields();
    }

    int colRiskImpactRiskId = this.thresholdRows.findColumn("risk_id");
    int colRiskImpactScoreTypeId = this.thresholdRows.findColumn("scoretype_id");

    return loadImpactRows(colRiskImpactRiskId, colRiskImpactScoreTypeId);
  }

  @Override
  protected PrmRowSet addCalendarHoursFields() throws PhoenixException, IOException
  {
    // Selects risk_id, scoretype_id, proj_id and threshold_id from riskimpact for the ids that are
    // keys of idRowMap. buildUserObsFilter looks up the first two of these columns by name.
    return this.dbEngine.executeSelect("SELECT riskimpact.risk_id,riskimpact.scoretype_id,riskimpact.proj_id,riskimpact.threshold_id FROM riskimpact WHERE "
        + SQLStatementUtil.getKeyORClause("risk_id", this.idRowMap.keySet()));
  }

  @Override
  protected int getCostScoreTypeColumn(Map<String, Integer> fieldColMap)
  {
    // Each of these overrides maps a column role that the superclass asks for to the matching risk
    // field, resolved through findColumnIndex against the caller's map.
    return findColumnIndex(RiskDef.FLD_CostScoreTypeId, fieldColMap);
  }

  @Override
  protected int getCostThresholdColumn(Map<String, Integer> fieldColMap)
  {
    return findColumnIndex(RiskDef.FLD_CostThresholdId, fieldColMap);
  }

  @Override
  protected int getIdColumn(Map<String, Integer> fieldColMap)
  {
    return findColumnIndex(RiskDef.FLD_RiskId, fieldColMap);
  }

  @Override
  protected int getProbScoreTypeColumn(Map<String, Integer> fieldColMap)
  {
    return findColumnIndex(RiskDef.FLD_ProbabilityScoreTypeId, fieldColMap);
  }

  @Override
  protected int getProbThresholdColumn(Map<String, Integer> fieldColMap)
  {
    return findColumnIndex(RiskDef.FLD_ProbabilityThresholdId, fieldColMap);
  }

  @Override
  protected int getProjectIdColumn(Map<String, Integer> fieldColMap)
  {
    return findColumnIndex(RiskDef.FLD_ProjectId, fieldColMap);
  }

  @Override
  protected int getScheduleScoreTypeColumn(Map<String, Integer> fieldColMap)
  {
    return findColumnIndex(RiskDef.FLD_ScheduleScoreTypeId, fieldColMap);
  }

  @Override
  protected int getScheduleThresholdColumn(Map<String, Integer> fieldColMap)
  {
    return findColumnIndex(RiskDef.FLD_ScheduleThresholdId, fieldColMap);
  }

  @Override
  protected int getScoreColorColumn(Map<String, Integer> fieldColMap)
  {
    return findColumnIndex(RiskDef.FLD_ScoreColor, fieldColMap);
  }

  @Override
  protected int getToleranceScoreTypeColumn(Map<String, Integer> fieldColMap)
  {
    return findColumnIndex(RiskDef.FLD_TolerenceScoreTypeId, fieldColMap);
  }

  @Override
  protected int getScoreColumn(Map<String, Integer> fieldColMap)
  {
    return findColumnIndex(RiskDef.FLD_Score, fieldColMap);
  }

  @Override
  protected int getScoreTextColumn(Map<String, Integer> fieldColMap)
  {
    return findColumnIndex(RiskDef.FLD_ScoreText, fieldColMap);
  }

  @Override
  protected int getProbMidpointColumn(Map<String, Integer> fieldColMap)
  {
    return findColumnIndex(RiskDef.FLD_ProbabilityMidpoint, fieldColMap);
  }

  @Override
  protected int getCostMidpointColumn(Map<String, Integer> fieldColMap)
  {
    return findColumnIndex(RiskDef.FLD_CostMidpoint, fieldColMap);
  }

  @Override
  protected int getRiskExposureColumn(Map<String, Integer> fieldColMap)
  {
    return findColumnIndex(RiskDef.FLD_RiskExposure, fieldColMap);
  }

  @Override
  protected int getImpactLastModifiedDateColumn(Map<String, Integer> fieldColMap)
  {
     // The impact last-modified columns map to the risk's own last-update date and user fields.
     return findColumnIndex(RiskDef.FLD_LastUpdateDate, fieldColMap);
  }

  @Override
  protected int getImpactLastModifiedUserColumn(Map<String, Integer> fieldColMap)
  {
     return findColumnIndex(RiskDef.FLD_LastUpdateUser, fieldColMap);
  }

  /**
   * Activity calculator that only maps the fields needed to compute the
   * start and finish dates of risk activities.
   */
  private static class DefaultActivityCommonCE extends ActivityCommonCE
  {
      /**
       * Only passes the engine and definition to ActivityCommonCE; this class keeps no state of
       * its own.
       */
      protected DefaultActivityCommonCE(LDBEngine dbEngine, BusinessObjectDef boDef)
      {
        super(dbEngine, boDef);
      }

      /**
       * Getters that return a field name cover exactly the eleven fields in activitiesFieldColMap.
       * Every other field getter returns null, because the risk-activity query does not select
       * that field.
       */
      @Override
      protected String getResumeDateField()  {return null;}
      @Override
      protected String getActualProgressDateField()  {return null;}
      @Override
      protected String getActualDurationField()  {return null;}
      @Override
      protected String getCalendarIdField()  {return null;}
      @Override
      protected String getTotalFloatField()  {return null;}
      @Override
      protected String getAtCompletionCostField()  {return null;}
      /**
       * Remaining start and finish come from restart_date and reend_date in the risk-activity
       * query.
       */
      @Override
      protected String getRemainingStartField()  {return ActivityDef.FLD_RemainingStart;}
      @Override
      protected String getRemainingFinishField()  {return ActivityDef.FLD_RemainingFinish;}
      @Override
      protected String getBLPlannedLaborCostField() {return null;}
      @Override
      protected String getBLPlannedNonLaborCostField() {return null;}
      @Override
      protected String getBLPlannedMaterialCostField() {return null;}
      @Override
      protected String getBL1PlannedMaterialCostField()  {return null;}
      @Override
      protected String getActualStartField()  {return ActivityDef.FLD_ActualStart;}
      @Override
      protected String getBL1PlannedLaborCostField()  {return null;}
      @Override
      protected String getBL1PlannedNonLaborCostField()  {return null;}
      @Override
      protected String getActualLaborCostField()  {return null;}
      @Override
      protected String getActivityStatusField()  {return ActivityDef.FLD_ActivityStatus;}
      @Override
      protected String getActualFinishField()  {return ActivityDef.FLD_ActualFinish;}
      @Override
      protected String getActualNonLaborCostField()  {return null;}
      @Override
      protected String getActualMaterialCostField()  {return null;}
      @Override
      protected String getActualCostField()  {return null;}
      @Override
      protected String getConstraintTypeField()  {return ActivityDef.FLD_ConstraintType;}
      @Override
      protected String getSecondConstraintTypeField()  {return ActivityDef.FLD_ConstraintType2;}
      @Override
      protected String getStartDateField()  {return ActivityDef.FLD_StartDate;}
      @Override
      protected String getFinishDateField()  {return ActivityDef.FLD_FinishDate;}
      @Override
      protected String getExternalEarlyStartField()  {return ActivityDef.FLD_ExternalEarlyStartDate;}
      @Override
      protected String getExternalLateFinishField()  {return ActivityDef.FLD_ExternalLateFinishDate;}
      @Override
      protected String getPlannedValueCostField()  {return null;}
      @Override
      protected String getActualThisPeriodLaborCostField()  {return null;}
      @Override
      protected String getActualThisPeriodNonLaborCostField()  {return null;}
      @Override
      protected String getActualThisPeriodMaterialCostField()  {return null;}
      @Override
      protected String getRemainingCostField()  {return null;}
      @Override
      protected String getRemainingNonLaborCostField()  {return null;}
      @Override
      protected String getRemainingMaterialCostField()  {return null;}
      /**
       * Both baseline index getters return 0 instead of a field name.
       */
      @Override
      protected int    getProjectBaselineIndexField()  {return 0;}
      @Override
      protected String getRemainingLaborCostField()  {return null;}
      @Override
      protected int    getPrimaryBaselineIndexField()  {return 0;}
      @Override
      protected String getRemainingLateLaborCostField()  {return null;}
      @Override
      protected String getRemainingLateNonLaborCostField()  {return null;}
      @Override
      protected String getRemainingLateMaterialCostField()  {return null;}
      @Override
      protected String getPlannedValueLaborUnitsField()  {return null;}
      @Override
      protected String getRemainingLaborUnitsField()  {return null;}
      @Override
      protected String getRemainingNonLaborUnitsField()  {return null;}
      @Override
      protected String getPlannedCostField()  {return null;}
      @Override
      protected String getPlannedMaterialCostField()  {return null;}
      @Override
      protected String getPlannedLaborUnitsField()  {return null;}
      @Override
      protected String getPlannedLaborCostField()  {return null;}
      @Override
      protected String getPlannedNonLaborUnitsField()  {return null;}
      @Override
      protected String getPlannedNonLaborCostField()  {return null;}
      @Override
      protected String getAtCompletionLaborCostField()  {return null;}
      @Override
      protected String getAtCompletionNonLaborCostField()  {return null;}
      @Override
      protected String getAtCompletionMaterialCostField()  {return null;}
      @Override
      protected String getAtCompletionExpenseCostField()  {return null;}
      @Override
      protected String getAtCompletionDurationField()  {return null;}
      @Override
      protected String getBLActivityIdField()  {return null;}
      @Override
      protected String getBL1ActivityIdField()  {return null;}
      @Override
      protected String getBLStartDateField()  {return null;}
      @Override
      protected String getBL1StartDateField()  {return null;}
      @Override
      protected String getBL1FinishDateField() { return null; }
      @Override
      protected String getBLFinishDateField() { return null; }
      @Override
      protected String getProjectIdField()  {return null;}
      @Override
      protected String getUseProjectBaselineForEVField()  {return null;}
      @Override
      protected String getBL1PlannedLaborUnitsField() {return null;}
      @Override
      protected String getBLPlannedLaborUnitsField()  {return null;}
      @Override
      protected String getDefaultRateField()  {return null;}
      @Override
      protected String getActualLaborUnitsField()  {return null;}
      @Override
      protected String getActualNonLaborUnitsField()  {return null;}
      @Override
      protected String getActualThisPeriodLaborUnitsField()  {return null;}
      @Override
      protected String getActualThisPeriodNonLaborUnitsField()  {return null;}
      @Override
      protected String getRemainingLateLaborUnitsField()  {return null;}
      @Override
      protected String getRemainingLateNonLaborUnitsField()  {return null;}
      @Override
      protected String getSchedulePercentCompleteField()  {return null;}
      @Override
      protected String getActivityIdField()  {return null;}
      @Override
      protected String getCompletedCountField()  {return null;}
      @Override
      protected String getInProgressCountField()  {return null;}
      @Override
      protected String getNotStartedCountField()  {return null;}
      /**
       * Expense cost fields follow the same rule as the other cost fields and are not mapped.
       */
      @Override
      protected String getPlannedExpenseCostField() {
        return null;
      }

      @Override
      protected String getActualExpenseCostField() {
        return null;
      }

      @Override
      protected String getRemainingExpenseCostField() {
        return null;
      }

      @Override
      protected String getRemainingLateExpenseCostField() {
        return null;
      }

      @Override
      protected String getBL1ActualCostField() {
        return null;
      }

      @Override
      protected String getBLActualCostField() {
        return null;
      }

      @Override
      protected String getBLRemainingUnitsField() {
        return null;
      }

      @Override
      protected String getBL1RemainingUnitsField() {
        return null;
      }

      /**
       * The project-level date fields also return null; the risk-activity query selects no project
       * columns.
       */
      @Override
      protected String getProjPlannedStartField() {
        return null;
      }

      @Override
      protected String getProjRestartDateField() {
        return null;
      }

      @Override
      protected String getDefaultCalendarHours() {
        return null;
      }

      @Override
      protected String getDataDateField() {
        return null;
      }

      @Override
      protected String getProjectCalendarIdField() {
        return null;
      }

      @Override
      protected String getSuspendDateField() {
        return null;
      }

      @Override
      protected String getExpectedFinishDateField() {
        return null;
      }

      @Override
      protected String getLateStartDateField() {
        return null;
      }

      @Override
      protected String getEarlyFinishDateField() {
        return null;
      }

      @Override
      protected String getPrimaryConstraintDateField() {
        return null;
      }

      @Override
      protected String getSecondaryConstraintDateField() {
        return null;
      }

      /**
       * The last getter returns null as well; only the constraint types, and not their dates, are
       * in the query.
       */
      @Override
      protected String getDurationTypeField() {
        return null;
      }
   }

}
