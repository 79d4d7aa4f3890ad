/*
 * Calculated-field rules for risk records: the activity codes linked to each risk, the risk's
 * start and finish dates, its total cost, and the column positions the RiskMatrixCE superclass
 * needs for scoring. Each calc method takes a loaded PrmRowSet and a map from field names to
 * column numbers. It scans the rows once to collect keys, queries related data (taskrisk/task
 * rows, project rows or mitigation rows), then rewinds and writes the computed values back into
 * the same rows. dispatch hands field-by-field work to RiskCEDispatch. getImpacts loads impact
 * rows once into inherited fields and reuses them on later calls.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.dispatch.RiskCEDispatch;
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

/**
 *  Rules for Risk.
 *
 */
public class RiskCE extends RiskMatrixCE
{
    /**
     * Runs once when the class is loaded, so the Risk definition's fields are set up through
     * CalculateEngineImpl before any RiskCE is built.
     */
    static
    {
        CalculateEngineImpl.initFields(RiskDef.RISK_DEF);
    }

    // Project fields loaded to derive default Risk dates.
    private static final String s_getProjectsDataFields= StrUtil.collectionToCSV(Arrays.asList(
                                                                ProjwbsDef.FLD_ProjectId,
                                                                ProjwbsDef.FLD_StartDate,
                                                                ProjwbsDef.FLD_FinishDate,
                                                                ProjwbsDef.FLD_ProjectScheduledFinish,
                                                                ProjwbsDef.FLD_ProjectMustFinish,
                                                                ProjwbsDef.FLD_ProjwbsType));

    /**
     *  @param  LDBEngine   engine
     */
    public RiskCE(LDBEngine engine)
    {
        // Binds this engine to the Risk definition, so inherited lookups such as findColumn and
        // getBOFilter work against Risk fields.
        super(engine, RiskDef.RISK_DEF);
    }


    /**
     *  RiskCEDispatch's dispatch method.
     */
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws IOException, PhoenixException, SQLException
    {
        // Passes this engine to the dispatcher so it can call back into the calc_ methods here for
        // the named field.
        RiskCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
    }


    /**
     *  @param  PrmRowSet           prs             loaded records
     *  @param  Map                 fieldColMap     maps field id's to column numbers
     *  @exception  SQLException                   SQL exception
     *  @exception  IOException                     IO exception
     *  @exception  PrmRowSetException              recordset exception
     *  @exception  PhoenixException                phoenix exception
     */
    public void calc_ActivityDependentFields(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // The code treats a result of -1 as "field not loaded". For Activities, StartDate and
        // FinishDate, -1 switches off the matching part of the calculation below, and StartDate
        // and FinishDate also decide which derived columns get numbers.
        int colRiskId = findColumn(RiskDef.FLD_RiskId, fieldColMap);
        int colProjectId= findColumn(RiskDef.FLD_ProjectId, fieldColMap);
        int colActivities = findColumn(RiskDef.FLD_Activities, fieldColMap);
        int colStartDate = findColumn(RiskDef.FLD_StartDate, fieldColMap);
        int colFinishDate = findColumn(RiskDef.FLD_FinishDate, fieldColMap);

        // Three per-risk collectors: activity codes, derived activity start dates and derived
        // activity finish dates. Every risk in prs gets empty lists first, so later get calls find
        // an entry even when a risk has no linked activity.
        Map<Integer, List<String>> mapRiskIdActivityList = new HashMap<Integer, List<String>>();
        Map<Integer, List<Object>> mapRiskIdActivityEarlyStartList = new HashMap<Integer, List<Object>>();
        Map<Integer, List<Object>> mapRiskIdActivityLateFinishList = new HashMap<Integer, List<Object>>();

        // A set of Risk.ProjectIds. Project ProjwbsIds.
        Set<Integer> setProjectIds= new HashSet<Integer>();

        // First pass over the risk rows only seeds the collectors and gathers project ids; nothing
        // is written yet.
        prs.beforeFirst();
        while (prs.next())
        {
            Integer riskId = prs.getInt(colRiskId);
            // A risk id that appears twice replaces its lists with fresh empty ones, so each id
            // ends up with exactly one entry.
            mapRiskIdActivityList.put(riskId, new ArrayList<String>());
            mapRiskIdActivityEarlyStartList.put(riskId, new ArrayList<Object>());
            mapRiskIdActivityLateFinishList.put(riskId, new ArrayList<Object>());
            // These project ids bound the single project load that supplies fallback dates later.
            setProjectIds.add(prs.getInt(colProjectId));
        }

        // Column numbers are 1-based and follow the select list below in order: risk_id is 1,
        // task_code 2, act_start_date 3, restart_date 4, status_code 5, cstr_type 6, cstr_type2 7,
        // external_early_start_date 8, act_end_date 9, reend_date 10 and external_late_end_date
        // 11.
        int colNumber = 1;

        int colTaskRiskId = colNumber++;
        int colTaskName = colNumber++;
        int colActualStart = colNumber++;

        int colRemainingStart= colNumber++;

        int colActivityStatus = colNumber++;
        int colConstraintType = colNumber++;
        int colConstraintType2 = colNumber++;
        int colExternalEarlyStartDate = colNumber++;
        int colActualFinish = colNumber++;

        int colRemainingFinish= colNumber++;

        int colExternalLateFinishDate = colNumber++;

        // The derived date columns are numbered only when requested, in the same order appendField
        // adds them. If both are requested, start is 12 and finish is 13. If only finish is
        // requested, finish is 12 and start is -1.
        int colActivityStartDate = (colStartDate == -1) ? -1 : colNumber++;
        int colActivityFinishDate = (colFinishDate == -1) ? -1 : colNumber++;

        // Lets ActivityCommonCE find the task columns by ActivityDef field name, matching the
        // names returned by the anonymous subclass's hooks below.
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

        // These two entries hold -1 when the risk row set did not load the matching date field.
        activitiesFieldColMap.put(ActivityDef.FLD_StartDate, colActivityStartDate);
        activitiesFieldColMap.put(ActivityDef.FLD_FinishDate, colActivityFinishDate);

        // The select list order must stay in step with the colNumber sequence above. Adding or
        // moving a column here shifts every activity column position.
        StringBuilder  query = new StringBuilder("select taskrisk.risk_id, task.task_code, task.act_start_date,"
                                            + "task.restart_date,"
                                            + "task.status_code,task.cstr_type,task.cstr_type2,"
                                            + "task.external_early_start_date,task.act_end_date,"
                                            + "task.reend_date,"
                                            + "task.external_late_end_date from task, taskrisk, risk where risk.risk_id=taskrisk.risk_id and taskrisk.task_id=task.task_id");

        // The query is narrowed to the current risks only when a user filter exists and a BO
        // filter is available. Otherwise all taskrisk links are loaded, and rows for risks not in
        // prs are dropped by the containsKey check in the loop.
        String userFilter= getUserFilterOnly();
        if (  userFilter != null
           && userFilter.length() > 0)
        {
            String riskFilter= getBOFilter();
            if (  riskFilter != null)
            {
                query.append(" AND risk.risk_id IN (");
                query.append(riskFilter);
                query.append(')');
            }
        }
        // Ordering by task code means each risk's activity list, and so the joined Activities
        // text, comes out in task-code order.
        query.append(" ORDER BY task.task_code");


        // The select's bind values come from getBindParams(1).
        PrmRowSet prsActivities = m_dBEngine.executeSelect(query.toString(), getBindParams(1));
        // With no linked activity rows, the helper is never built and every risk keeps empty
        // lists, which sends date fields to the project fallback.
        if (prsActivities.size() > 0)
        {
            // An anonymous ActivityCommonCE configured for this row set. Only the remaining,
            // actual, status, constraint, start/finish and external date hooks return field names.
            // Every other name hook returns null, and the two id hooks return 0, so only the
            // columns in activitiesFieldColMap are named.
            ActivityCommonCE activityCommonCE= new ActivityCommonCE(m_dBEngine, ActivityDef.ACTIVITY_DEF)
            {
                @Override
                protected String getPlannedStartFieldName()
                {
                    return null;
                }

                @Override
                protected String getPlannedFinishFieldName()
                {
                    return null;
                }

                @Override
                protected String getPlannedDurationFieldName()
                {
                    return null;
                }

                @Override
                protected String getProjectDefaultFilter()
                {
                    return null;
                }

                @Override
                protected String getEarlyFinishFieldName()
                {
                    return null;
                }

                @Override
                protected String getLateFinishFieldName()
                {
                    return null;
                }

                @Override
                protected String getTotalFloatFieldName()
                {
                    return null;
                }

                // Each hook that returns a name here returns an ActivityDef field that is also a
                // key in activitiesFieldColMap.
                @Override
                protected String getRemainingStartFieldName()
                {
                    return ActivityDef.FLD_RemainingStart;
                }

                @Override
                protected String getRemainingFinishFieldName()
                {
                    return ActivityDef.FLD_RemainingFinish;
                }

                @Override
                protected String getRemainingDurationFieldName()
                {
                    return null;
                }

                @Override
                protected String getProjectPlannedStartFieldName()
                {
                    return null;
                }

                @Override
                protected String getProjectRemainingStartFieldName()
                {
                    return null;
                }

                @Override
                protected String getDataDateFieldName()
                {
                    return null;
                }

                @Override
                protected String getActualStartFieldName()
                {
                    return ActivityDef.FLD_ActualStart;
                }

                @Override
                protected String getActualProgressDateFieldName()
                {
                    return null;
                }

                @Override
                protected String getActualDurationFieldName()
                {
                    return null;
                }

                @Override
                protected String getActivityStatusFieldName()
                {
                    return ActivityDef.FLD_ActivityStatus;
                }

                @Override
                protected String getActualFinishFieldName()
                {
                    return ActivityDef.FLD_ActualFinish;
                }

                @Override
                protected String getCalendarIdFieldName()
                {
                    return null;
                }

                @Override
                protected String getSuspendDateFieldName()
                {
                    return null;
                }

                @Override
                protected String getResumeDateFieldName()
                {
                    return null;
                }

                @Override
                protected String getConstraintTypeFieldName()
                {
                    return ActivityDef.FLD_ConstraintType;
                }

                @Override
                protected String getConstraintType2FieldName()
                {
                    return ActivityDef.FLD_ConstraintType2;
                }

                @Override
                protected String getStartDateFieldName()
                {
                    return ActivityDef.FLD_StartDate;
                }

                @Override
                protected String getFinishDateFieldName()
                {
                    return ActivityDef.FLD_FinishDate;
                }

                @Override
                protected String getExternalEarlyStartDateFieldName()
                {
                    return ActivityDef.FLD_ExternalEarlyStartDate;
                }

                @Override
                protected String getExternalLateFinishDateFieldName()
                {
                    return ActivityDef.FLD_ExternalLateFinishDate;
                }

                @Override
                protected String getActualLaborCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getActualNonLaborCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getActualMaterialCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getActualCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getRemainingCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getAtCompletionCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getUseProjectBaselineForEVFieldName()
                {
                    return null;
                }

                // Both int id hooks in this subclass return 0.
                @Override
                protected int getProjectIdFieldId()
                {
                    return 0;
                }

                @Override
                protected String getProjectIdFieldName()
                {
                    return null;
                }

                @Override
                protected int getProjectSummaryBLProjectIdFieldId()
                {
                    return 0;
                }

                @Override
                protected String getPlannedValueCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getPlannedValueLaborUnitsFieldName()
                {
                    return null;
                }

                @Override
                protected String getPlannedLaborCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getPlannedNonLaborCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getPlannedMaterialCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getActualThisPeriodLaborCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getActualThisPeriodNonLaborCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getActualThisPeriodMaterialCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getRemainingLaborCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getRemainingNonLaborCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getRemainingMaterialCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getRemainingLateLaborCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getRemainingLateNonLaborCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getRemainingLateMaterialCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getPlannedLaborUnitsFieldName()
                {
                    return null;
                }

                @Override
                protected String getPlannedNonLaborUnitsFieldName()
                {
                    return null;
                }

                @Override
                protected String getActualLaborUnitsFieldName()
                {
                    return null;
                }

                @Override
                protected String getActualNonLaborUnitsFieldName()
                {
                    return null;
                }

                @Override
                protected String getActualThisPeriodLaborUnitsFieldName()
                {
                    return null;
                }

                @Override
                protected String getRemainingNonLaborUnitsFieldName()
                {
                    return null;
                }

                @Override
                protected String getActualThisPeriodNonLaborUnitsFieldName()
                {
                    return null;
                }

                @Override
                protected String getRemainingLaborUnitsFieldName()
                {
                    return null;
                }

                @Override
                protected String getRemainingLateLaborUnitsFieldName()
                {
                    return null;
                }

                @Override
                protected String getRemainingLateNonLaborUnitsFieldName()
                {
                    return null;
                }

                @Override
                protected String getDefaultPricePerTimeFieldName()
                {
                    return null;
                }

                @Override
                protected String getActivityIdFieldName()
                {
                    return null;
                }

                @Override
                protected String getActivityCompletedCountFieldName()
                {
                    return null;
                }

                @Override
                protected String getActivityInProgressCountFieldName()
                {
                    return null;
                }

                @Override
                protected String getActivityNotStartedCountFieldName()
                {
                    return null;
                }

                @Override
                protected String getAtCompletionLaborCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getAtCompletionNonLaborCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getAtCompletionMaterialCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getAtCompletionExpenseCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getBL1PlannedLaborUnitsFieldName()
                {
                    return null;
                }

                @Override
                protected String getBLPlannedLaborUnitsFieldName()
                {
                    return null;
                }

                @Override
                protected String getPlannedCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getBLPlannedLaborCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getBLPlannedNonLaborCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getBLPlannedMaterialCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getBL1PlannedMaterialCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getBL1PlannedLaborCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getBL1PlannedNonLaborCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getBLActivityIdFieldName()
                {
                    return null;
                }

                @Override
                protected String getBL1ActivityIdFieldName()
                {
                    return null;
                }

                @Override
                protected String getSchedulePercentCompleteFieldName()
                {
                    return null;
                }

                @Override
                protected String getBLStartDateFieldName()
                {
                    return null;
                }

                @Override
                protected String getBLFinishDateFieldName()
                {
                    return null;
                }

                @Override
                protected String getBL1StartDateFieldName()
                {
                    return null;
                }

                @Override
                protected String getBL1FinishDateFieldName()
                {
                    return null;
                }

                @Override
                protected String getAtCompletionDurationFieldName()
                {
                    return null;
                }

                @Override
                protected String getPlannedExpenseCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getActualExpenseCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getRemainingExpenseCostFieldName()
                {
                    return null;
                }

                @Override
                protected String getRemainingLateExpenseCostFieldName()
                {
                    return null;
                }
            };

            // appendField adds the start column at the end of prsActivities before the finish
            // column, matching colActivityStartDate's number. calc_StartDate then fills it from
            // the actual, remaining, status, constraint and external date columns.
            if (colStartDate != -1)
            {
                prsActivities.appendField(ActivityDef.FLD_StartDate, ActivityDef.ACTIVITY_DEF.getFieldSQLType(ActivityDef.FLD_StartDate));
                activityCommonCE.calc_StartDate(prsActivities, activitiesFieldColMap);
            }

            if (colFinishDate != -1)
            {
                // Appended after the start column, if any, so its position matches
                // colActivityFinishDate.
                prsActivities.appendField(ActivityDef.FLD_FinishDate, ActivityDef.ACTIVITY_DEF.getFieldSQLType(ActivityDef.FLD_FinishDate));
                activityCommonCE.calc_FinishDate(prsActivities, activitiesFieldColMap);
            }

            // Second pass over activity rows distributes codes and derived dates to the owning
            // risk's lists.
            prsActivities.beforeFirst();
            while (prsActivities.next())
            {
                Integer riskId = prsActivities.getInt(colTaskRiskId);
                // Skips links for risks that are not in the loaded row set; these appear when the
                // risk filter was not applied.
                if (!mapRiskIdActivityList.containsKey(riskId))
                {
                    continue;
                }
                // Codes are gathered only when the Activities field is part of prs.
                if (colActivities != -1)
                {
                    List<String> activityCodes = mapRiskIdActivityList.get(riskId);
                    activityCodes.add(prsActivities.getString(colTaskName));
                }

                if (colStartDate != -1)
                {
                    List<Object> startDates = mapRiskIdActivityEarlyStartList.get(riskId);
                    Object startDate= prsActivities.getObject(colActivityStartDate);
                    // Null derived dates are dropped, so the min and max below see only real
                    // dates, and a risk whose activities all lack dates counts as having none.
                    if (startDate != null)
                        startDates.add(startDate);
                }

                if (colFinishDate != -1)
                {
                    List<Object> finishDates = mapRiskIdActivityLateFinishList.get(riskId);
                    Object finishDate= prsActivities.getObject(colActivityFinishDate);
                    if (finishDate != null)
                        finishDates.add(finishDate);
                }
            }
        }


        // Fetch default dates for Risk, as we may need them, but only once.

        Map<Integer, Object> mapProjectIdProjectStartDate= new HashMap<Integer, Object>();
        Map<Integer, Object> mapProjectIdProjectFinishDate= new HashMap<Integer, Object>();

        // Final pass writes the results into each risk row.
        prs.beforeFirst();
        while (prs.next())
        {
            Integer riskId = prs.getInt(colRiskId);
            if (colActivities != -1)
            {
                List<String> activityNames = mapRiskIdActivityList.get(riskId);
                // An empty list leaves the Activities column as loaded. Otherwise the codes are
                // joined as CSV text, in the task-code order of the query.
                if (!activityNames.isEmpty())
                    prs.updateString(colActivities, StrUtil.collectionToCSV(activityNames));
            }

            if (  colStartDate != -1
               || colFinishDate != -1)
            {
                List<Object> startDates = mapRiskIdActivityEarlyStartList.get(riskId);
                List<Object> finishDates = mapRiskIdActivityLateFinishList.get(riskId);

                // Project dates are used only when a risk has neither a start nor a finish date
                // from its activities. If just one list has dates, the other column gets null from
                // the min or max helper, which returns null for an empty list.
                if (  startDates.isEmpty()
                   && finishDates.isEmpty())
                {
                    Integer projectId= prs.getInt(colProjectId);

                    // Fetch dates for Project only when needed.
                    if (  mapProjectIdProjectStartDate.isEmpty()
                       || mapProjectIdProjectFinishDate.isEmpty())
                    {
                        // Loads every collected project id with a Project type filter in one call,
                        // then fills both maps together. Once rows come back, later fallback risks
                        // reuse the maps; if no rows come back, the maps stay empty and the load
                        // runs again for the next fallback risk.
                        Projwbs[] wbss= ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(m_dBEngine.getPTransaction(),
                                                                                                         s_getProjectsDataFields,
                                                                                                         SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId, setProjectIds)
                                                                                                             + " and " + ProjwbsDef.FLD_ProjwbsType + "='Project'");

                        for (Projwbs wbs : wbss)
                        {
                            // Keyed by project id to match the risk's ProjectId column read above.
                            Integer projId= wbs.getProjectId().toInteger();
                            Object startDate= wbs.getObject(ProjwbsDef.FLD_StartDate);
                            mapProjectIdProjectStartDate.put(projId, startDate);
                            // The finish fallback needs the start date as its last resort, so the
                            // start is read first and passed in.
                            mapProjectIdProjectFinishDate.put(projId, getProjectFinishDate(wbs, startDate));
                        }
                    }

                    // A risk whose project was not among the loaded rows receives null here,
                    // because map.get returns null for a missing key.
                    if (colStartDate != -1)
                        prs.updateObject(colStartDate, mapProjectIdProjectStartDate.get(projectId));

                    if (colFinishDate != -1)
                        prs.updateObject(colFinishDate, mapProjectIdProjectFinishDate.get(projectId));
                }
                else
                {
                    // Earliest start and latest finish across the risk's activities. For example,
                    // starts on day 5 and day 2 give day 2, and finishes on day 9 and day 14 give
                    // day 14.
                    if (colStartDate != -1)
                        prs.updateObject(colStartDate, getEarliestStartDate(startDates));

                    if (colFinishDate != -1)
                        prs.updateObject(colFinishDate, getLatestFinishDate(finishDates));
                }
            }
        }
    }


    /**
     *  @param  Projwbs         wbs
     *  @param  Object          projectStartDate
     */
    private Object getProjectFinishDate(Projwbs wbs, Object projectStartDate)
            throws PhoenixException
    {
        // Prefer the project finish date.
        Object date = wbs.getObject(ProjwbsDef.FLD_FinishDate);
        if (date != null)
            return date;

        // Try alternatives.
        date = wbs.getObject(ProjwbsDef.FLD_ProjectScheduledFinish);
        if (date != null)
            return date;
        // After FinishDate the order is scheduled finish, then must-finish, then the start date. A
        // project with only a must-finish date returns that date, and one with none of the three
        // returns its start date, which may itself be null.
        date = wbs.getObject(ProjwbsDef.FLD_ProjectMustFinish);
        if (date != null)
            return date;

        // Default to Project start date.
        return projectStartDate;
    }


    /**
     *  @param  List<Object>          dates
     */
    private Object getEarliestStartDate(List<Object> dates)
    {
        // Each element is cast to java.util.Date, so the list must hold Date values. An empty list
        // returns null.
        Date earliestDate= null; 
        for (int index = 0; index < dates.size(); index++)
        {
            Date date= (Date)dates.get(index);
            // The first element seeds the result, and the strict before test keeps the earlier
            // entry when two dates are equal.
            if (earliestDate == null)
                earliestDate= date;
            else if (date.before(earliestDate))
                earliestDate= date;
        }
        return earliestDate;
    }


    /**
     *  @param  List<Object>          dates
     */
    private Object getLatestFinishDate(List<Object> dates)
    {
        // Mirror of getEarliestStartDate. An empty list gives null, and the strict after test
        // keeps the first of equal dates.
        Date latestDate= null; 
        for (int index = 0; index < dates.size(); index++)
        {
            Date date= (Date)dates.get(index);
            if (latestDate == null)
                latestDate= date;
            else if (date.after(latestDate))
                latestDate= date;
        }
        return latestDate;
    }


    /**
     *  @param  PrmRowSet           prs             loaded records
     *  @param  Map                 fieldColMap     maps field id's to column numbers
     *  @exception  SQLException            SQL ex
     *  @exception  PrmRowSetException      prs ex
     *  @exception  PhoenixException        phoenix ex
     */
    public void calc_CalcTotalCost(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException
    {
        // First pass copies TotalCost into CalcTotalCost on every row, so risks without qualifying
        // mitigations keep their stored total.
        int colRiskId = findColumn(RiskDef.FLD_RiskId, fieldColMap);
        int colTotalCost = findColumn(RiskDef.FLD_TotalCost, fieldColMap);
        int colCalcTotalCost = findColumn(RiskDef.FLD_CalcTotalCost, fieldColMap);

        Map<Integer, Integer> riskIds = new HashMap<Integer, Integer>();
        prs.beforeFirst();
        while (prs.next())
        {
            Integer riskId = prs.getInt(colRiskId);
            // Records the cursor row for each risk id so the mitigation totals can be written back
            // with absolute. A repeated id keeps its last row.
            riskIds.put(riskId, prs.getRow());
            prs.updateDouble(colCalcTotalCost, prs.getDouble(colTotalCost));
        }

        // With no risk rows there is nothing to load or update.
        if (riskIds.keySet().isEmpty())
            return;

        // Groups the loaded mitigations by risk id before summing.
        Map<Integer, Set<RiskMitigation>> mapRiskIdMitigationRowSet = new HashMap<Integer, Set<RiskMitigation>>();

        List<String> mitigationLoadFields = new ArrayList<String>();
        mitigationLoadFields.addAll(Arrays.asList(RiskMitigationDef.FLD_MitigationId,
                                                      RiskMitigationDef.FLD_RiskId,
                                                      RiskMitigationDef.FLD_ResponseId,
                                                      RiskMitigationDef.FLD_RemainingCost,
                                                      RiskMitigationDef.FLD_ActualCost,
                                                      RiskMitigationDef.FLD_BudgetCost));

        String riskMitigationFields= StrUtil.collectionToCSV(mitigationLoadFields);
        // Bind values in placeholder order: 'Y' for the used flag on the response plan, then the
        // REJECTED status text to exclude.
        PrmBindParam[] bindParams = new PrmBindParam[]
                                    {new PrmBindParam(Types.VARCHAR, 'Y'), new PrmBindParam(Types.VARCHAR, RiskMitigationStatus.REJECTED.toString())};
        // Limits mitigations to the loaded risks, to response plans marked used, and to
        // mitigations whose status is not rejected. The two ? markers take the bind values above
        // in this order.
        String filter= SQLStatementUtil.getKeyORClause(RiskMitigationDef.FLD_RiskId, riskIds.keySet()) + " and riskrsppln.used=? and riskmit.status<>?";

        RiskMitigation[] riskMitigations = ServerDAOFactory.getInstance().getDAO(RiskMitigation.class).load(  m_dBEngine.getPTransaction(),
                                                                                                                   riskMitigationFields,
                                                                                                                   filter,
                                                                                                                   bindParams);
        // When the load yields null, every risk whose HasResponsePlan reads as YES gets TotalCost
        // and CalcTotalCost set to 0.0. Other rows keep the copied total.
        if (riskMitigations == null)
        {
            int colHasResponsePlan = findColumn(RiskDef.FLD_HasResponsePlan, fieldColMap);
            prs.beforeFirst();
            while (prs.next())
            {
                String hasResponsePlan = prs.getString(colHasResponsePlan);
                try
                {
                    if (YesNo.YES.equals(YesNo.getYesNo(hasResponsePlan)))
                    {
                        prs.updateDouble(colTotalCost, 0.0);
                        prs.updateDouble(colCalcTotalCost, 0.0);
                    }
                }
                catch (InvalidYesNoException e)
                {
                    // A HasResponsePlan value that YesNo cannot parse stops the calculation, with
                    // the parse error wrapped in a PhoenixException.
                    throw new PhoenixException("RiskCE.calc_CalcTotalCost:  " + e.getMessage(), e);
                }
            }
            return;
        }

        for (RiskMitigation riskMitigation : riskMitigations)
        {
            Integer riskId = riskMitigation.getRiskId().toInteger();
            Set<RiskMitigation> mitigationRows = null;

            // Creates the set for the first mitigation of a risk and reuses it afterwards. The put
            // after add is repeated for every mitigation but always stores the same set.
            if (!mapRiskIdMitigationRowSet.containsKey(riskId))
            {
                mitigationRows = new HashSet<RiskMitigation>();
            }
            else
            {
                mitigationRows = mapRiskIdMitigationRowSet.get(riskId);
            }
            mitigationRows.add(riskMitigation);
            mapRiskIdMitigationRowSet.put(riskId, mitigationRows);
        }

        for (Map.Entry<Integer, Set<RiskMitigation>> entry : mapRiskIdMitigationRowSet.entrySet())
        {
            Integer riskId = entry.getKey();
            Set<RiskMitigation> mitigationRows = entry.getValue();

            // Uses the row recorded in the first pass. Mitigations are loaded only for those risk
            // ids, so each grouped id has a row.
            int riskRow = riskIds.get(riskId).intValue();

            double remainingCost = 0.0;
            double actualCost = 0.0;
            for (RiskMitigation mitigationRow : mitigationRows)
            {
                remainingCost += mitigationRow.getRemainingCost().doubleValue();
                actualCost += mitigationRow.getActualCost().doubleValue();
            }
            // The total is actual plus remaining cost summed over the risk's mitigations. For
            // example, mitigations with 100 actual and 50 remaining, and 20 actual and 30
            // remaining, give 200. BudgetCost is loaded but not summed.
            double totalCost = actualCost + remainingCost;
            // Row updates act on the current cursor row, so the cursor must be moved to the risk's
            // row before writing both cost columns.
            prs.absolute(riskRow);
            prs.updateDouble(colTotalCost, totalCost);
            prs.updateDouble(colCalcTotalCost, totalCost);
        }
    }

    /**
     * Loads impact rows on the first call only, guarded by the inherited flag, and reuses them
     * afterwards. It then finds the risk and score-type columns and lets the inherited
     * populateImpactMap build the impact lookup.
     */
    protected boolean getImpacts() throws PhoenixException, IOException, PrmRowSetException
    {
        if (!m_haveCalledImpactRowBefore)
        {
            m_haveCalledImpactRowBefore = true;
            m_impactRowSet = getImpactData();
        }

        // These column names must match the aliases selected in getImpactData.
        int colRiskImpactRiskId = m_impactRowSet.findColumn("risk_id");
        int colRiskImpactScoreTypeId = m_impactRowSet.findColumn("scoretype_id");

        return populateImpactMap(colRiskImpactRiskId, colRiskImpactScoreTypeId);
    }


    /**
     *  @return PrmRowSet
     *  @exception  PhoenixException    phoenix ex
     *  @exception  IOException     io ex
     */
    protected PrmRowSet getImpactData()
            throws PhoenixException, IOException
    {
        // Selects impact rows for the risk ids held as keys of the inherited m_idToProjectIdMap,
        // so that map must be filled before the first getImpacts call. Later changes to the map
        // are not reloaded, because of the one-time guard.
        return (m_dBEngine.executeSelect("SELECT riskimpact.risk_id,riskimpact.scoretype_id,riskimpact.proj_id,riskimpact.threshold_id FROM riskimpact WHERE "
                + SQLStatementUtil.getKeyORClause("risk_id", m_idToProjectIdMap.keySet())));
    }


    /**
     * This getter and those that follow give RiskMatrixCE the column position of each Risk field
     * it scores, each resolved through findColumn on the caller's field map.
     */
    protected int getCostScoreTypeIdColumn(Map<String, Integer> fieldColMap)
    {
        return findColumn(RiskDef.FLD_CostScoreTypeId, fieldColMap);
    }

    protected int getCostThresholdIdColumn(Map<String, Integer> fieldColMap)
    {
        return findColumn(RiskDef.FLD_CostThresholdId, fieldColMap);
    }

    /**
     * The risk id column is the key the superclass scoring uses to identify each row.
     */
    protected int getIdColumn(Map<String, Integer> fieldColMap)
    {
        return findColumn(RiskDef.FLD_RiskId, fieldColMap);
    }

    protected int getProbabilityScoreTypeIdColumn(Map<String, Integer> fieldColMap)
    {
        return findColumn(RiskDef.FLD_ProbabilityScoreTypeId, fieldColMap);
    }

    protected int getProbabilityThresholdIdColumn(Map<String, Integer> fieldColMap)
    {
        return findColumn(RiskDef.FLD_ProbabilityThresholdId, fieldColMap);
    }

    protected int getProjectIdColumn(Map<String, Integer> fieldColMap)
    {
        return findColumn(RiskDef.FLD_ProjectId, fieldColMap);
    }

    protected int getScheduleScoreTypeIdColumn(Map<String,Integer> fieldColMap)
    {
        return findColumn(RiskDef.FLD_ScheduleScoreTypeId, fieldColMap);
    }

    protected int getScheduleThresholdIdColumn(Map<String,Integer> fieldColMap)
    {
        return findColumn(RiskDef.FLD_ScheduleThresholdId, fieldColMap);
    }

    protected int getScoreColorColumn(Map<String, Integer> fieldColMap)
    {
        return findColumn(RiskDef.FLD_ScoreColor, fieldColMap);
    }

    protected int getToleranceScoreTypeIdColumn(Map<String, Integer> fieldColMap)
    {
        // Returns the column for the Risk field named FLD_TolerenceScoreTypeId, spelled as
        // declared in RiskDef.
        return findColumn(RiskDef.FLD_TolerenceScoreTypeId, fieldColMap);
    }

    protected int getScoreColumn(Map<String, Integer> fieldColMap)
    {
        return findColumn(RiskDef.FLD_Score, fieldColMap);
    }

    protected int getScoreTextColumn(Map<String, Integer> fieldColMap)
    {
        return findColumn(RiskDef.FLD_ScoreText, fieldColMap);
    }

    /**
     * The probability and cost midpoint columns and the exposure column below are looked up the
     * same way, so a field absent from the map yields whatever findColumn returns for a missing
     * field.
     */
    protected int getProbabilityMidpointColumn(Map<String, Integer> fieldColMap)
    {
        return findColumn(RiskDef.FLD_ProbabilityMidpoint, fieldColMap);
    }

    protected int getCostMidpointColumn(Map<String, Integer> fieldColMap)
    {
        return findColumn(RiskDef.FLD_CostMidpoint, fieldColMap);
    }

    protected int getRiskExposureColumn(Map<String, Integer> fieldColMap)
    {
        return findColumn(RiskDef.FLD_RiskExposure, fieldColMap);
    }
}
