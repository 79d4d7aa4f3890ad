/*
 * Moves each activity's this-period actuals, earned value and planned value into per-activity
 * records for one financial period, across every project of a store job. handleStoreRequest loads,
 * per project, the activities and any stored period-actual rows for that period, and
 * updatePeriodActuals walks the activities, skipping any whose ten checked this-period figures are
 * all zero. When a stored row matches, the new values are the stored ones plus the this-period
 * ones; otherwise a fresh record carries the this-period values alone. Each kept activity queues
 * an activity record and a period-actual record on the job for persistence, and each financial
 * period name is logged once per handler before the job passes to the base handler.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.LogMessage;

import java.sql.Types;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.LoggerFactory;

public class ActivityStoreHandler extends BaseStoreHandler {
   /**
    * The bind parameters must be given in this order, project id first and financial period id
    * second, as handleStoreRequest does.
    */
   private static final String ACTIVITY_PERIOD_ACTUAL_FILTER = "ProjectId = ? and FinancialPeriodId = ?";
   private static final String ACTIVITY_FILTER = "ProjectId = ?";
   // @formatter:off
   private static final String ACTIVITY_PERIOD_ACTUAL_FIELDS = StrUtil.toCSV(
      ActivityPeriodActualDef.FLD_FinancialPeriodId,
      ActivityPeriodActualDef.FLD_ActivityId,
      ActivityPeriodActualDef.FLD_ActualLaborUnits,
      ActivityPeriodActualDef.FLD_ActualNonLaborUnits,
      ActivityPeriodActualDef.FLD_ActualLaborCost,
      ActivityPeriodActualDef.FLD_ActualLaborCostP,
      ActivityPeriodActualDef.FLD_ActualLaborCostD,
      ActivityPeriodActualDef.FLD_ActualNonLaborCost,
      ActivityPeriodActualDef.FLD_ActualNonLaborCostP,
      ActivityPeriodActualDef.FLD_ActualNonLaborCostD,
      ActivityPeriodActualDef.FLD_ActualMaterialCost,
      ActivityPeriodActualDef.FLD_ActualMaterialCostP,
      ActivityPeriodActualDef.FLD_ActualMaterialCostD,
      ActivityPeriodActualDef.FLD_ActualExpenseCost,
      ActivityPeriodActualDef.FLD_ActualExpenseCostP,
      ActivityPeriodActualDef.FLD_ActualExpenseCostD,
      ActivityPeriodActualDef.FLD_EarnedValueCostBCWP,
      ActivityPeriodActualDef.FLD_EarnedValueCostBCWPP,
      ActivityPeriodActualDef.FLD_EarnedValueCostBCWPD,
      ActivityPeriodActualDef.FLD_PlannedValueCost,
      ActivityPeriodActualDef.FLD_PlannedValueCostP,
      ActivityPeriodActualDef.FLD_PlannedValueCostD,
      ActivityPeriodActualDef.FLD_EarnedValueLaborUnits,
      ActivityPeriodActualDef.FLD_PlannedValueLaborUnits,
      ActivityPeriodActualDef.FLD_FinancialPeriodName);
   
   /**
    * Columns read from each activity row; hasThisPeriodValues and both setPeriodActualData
    * overloads read these by name, so a column dropped here makes those reads fail for every
    * activity.
    */
   private static final String ACTIVITY_FIELDS = StrUtil.toCSV(
      ActivityDef.FLD_ActivityName,
      ActivityDef.FLD_ActivityId,
      ActivityDef.FLD_ProjectId,
      ActivityDef.FLD_WbsId,
      ActivityDef.FLD_ActualThisPeriodLaborCost,
      ActivityDef.FLD_ActualThisPeriodLaborCostP,
      ActivityDef.FLD_ActualThisPeriodLaborCostD,
      ActivityDef.FLD_ActualThisPeriodNonLaborCost,
      ActivityDef.FLD_ActualThisPeriodNonLaborCostP,
      ActivityDef.FLD_ActualThisPeriodNonLaborCostD,
      ActivityDef.FLD_ActualThisPeriodMaterialCost,
      ActivityDef.FLD_ActualThisPeriodMaterialCostP,
      ActivityDef.FLD_ActualThisPeriodMaterialCostD,
      ActivityDef.FLD_ActualThisPeriodExpenseCost,
      ActivityDef.FLD_ActualThisPeriodExpenseCostP,
      ActivityDef.FLD_ActualThisPeriodExpenseCostD,
      ActivityDef.FLD_ActualThisPeriodLaborUnits,
      ActivityDef.FLD_ActualThisPeriodNonLaborUnits,
      ActivityDef.FLD_ThisPeriodEarnedValueCost,
      ActivityDef.FLD_ThisPeriodEarnedValueCostP,
      ActivityDef.FLD_ThisPeriodEarnedValueCostD,
      ActivityDef.FLD_ThisPeriodEarnedValueLaborUnits,
      ActivityDef.FLD_ThisPeriodPlannedValueCost,
      ActivityDef.FLD_ThisPeriodPlannedValueCostP,
      ActivityDef.FLD_ThisPeriodPlannedValueCostD,
      ActivityDef.FLD_ThisPeriodPlannedValueLaborUnits,
      ActivityDef.FLD_PeriodBasedThisPeriodValues);
   // @formatter:on
   private final Set<String> m_seenPeriods = new HashSet<>();


   public ActivityStoreHandler(JobServiceResult jobSvcResult) {
      super(jobSvcResult);
   }


   public ActivityStoreHandler(StoreHandler successor, JobServiceResult jobSvcResult) {
      super(successor, jobSvcResult);
   }


   @Override
   public void handleStoreRequest(StoreJobData jobData) throws StoreException, PersistenceStoreException {
      int[] projectIds = jobData.getProjectIds();
      int finPerId = jobData.getFinancialPeriodId();
      m_result.setSectionAttr("logs.sections.project_details", "size", String.valueOf(projectIds.length));
      boolean isFirst = true;
      for (int pid : projectIds) {
         if (!isFirst) {
            m_result.appendLog(new LogMessage.SeparatorLogMessage(), "logs.sections.project_details");
         }
         
         // Loads the project's root WBS row and moves onto it; a cursor failure here is only
         // logged and processing goes on.
         PrmRowSet projects = jobData.getPersistenceProvider().load(ProjwbsDef.PROJWBS_BO_NAME, StrUtil.toCSV(ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_Name, ProjwbsDef.FLD_ProjectId), "ProjectOriginalId is null and WbsId = ?", new PrmBindParam[] { new PrmBindParam(Types.INTEGER, pid) });
         try {
            projects.beforeFirst();
            projects.next();
         } catch (PrmRowSetException e) {
            LoggerFactory.getLogger(ActivityStoreHandler.class).error(e.getMessage(), e);
         }
         PrmRowSet activities = jobData.getPersistenceProvider().load(ActivityDef.ACTIVITY_BO_NAME, ACTIVITY_FIELDS, ACTIVITY_FILTER, new PrmBindParam[] { new PrmBindParam(Types.INTEGER, pid) });
         // Only stored rows for this project and the job's single financial period are loaded, so
         // each activity can match at most the rows of that period.
         PrmRowSet periodActuals = jobData.getPersistenceProvider().load(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_BO_NAME, ACTIVITY_PERIOD_ACTUAL_FIELDS, ACTIVITY_PERIOD_ACTUAL_FILTER, new PrmBindParam[] { new PrmBindParam(Types.INTEGER, pid), new PrmBindParam(Types.INTEGER, finPerId) });
         updatePeriodActuals(jobData, activities, periodActuals);
         isFirst = false;
      }
      // Reached only after every project has been handled; a StoreException from
      // updatePeriodActuals stops the loop before this call.
      super.handleStoreRequest(jobData);
   }


   /**
    * Merges one project's activities with its stored period actuals and queues the results on
    * jobData. An error on a single activity is logged under that activity's name, or its id when
    * the name was not read yet, and marks the job COMPLETEDWITHERRORS while the loop goes on. Only
    * rowset failures outside the per-activity block, such as cursor moves, become a StoreException
    * that ends the whole call.
    */
   private void updatePeriodActuals(StoreJobData jobData, PrmRowSet activities, PrmRowSet periodActuals) throws StoreException {
      try {
         activities.beforeFirst();
         periodActuals.beforeFirst();
         // Indexes the stored period-actual rows by activity id so each activity finds its match
         // without scanning the rows again.
         PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(periodActuals);
         keyColumn.setKeyColumn(ActivityDef.FLD_ActivityId);
         while (activities.next()) {
            // Stays -1 when reading this-period values fails before the id is read, so the error
            // then names the activity as -1.
            int activityId = -1;
            String activityName = null;
            try {
               if (hasThisPeriodValues(activities)) {
                  activityId = activities.getInt(ActivityDef.FLD_ActivityId);
                  activityName = activities.getString(ActivityDef.FLD_ActivityName);
                  int row = keyColumn.findRowByKey(activityId);
                  // The found row is passed to absolute, so a result of zero or less counts as no
                  // stored row and the new-record branch runs.
                  if (row > 0) {
                     periodActuals.absolute(row);
                     logPeriodName(periodActuals.getString(ActivityPeriodActualDef.FLD_FinancialPeriodName));
                     // The cursor must be on the matched row before setPeriodActualData reads the
                     // stored values that it adds to.
                     jobData.collectForPersistence(getActivityData(activityId));
                     ActivityPeriodActualData actual = getPeriodActual(activityId, jobData.getFinancialPeriodId());
                     setPeriodActualData(actual, activities, periodActuals);
                     jobData.collectForPersistence(actual);
                  } else {
                     jobData.collectForPersistence(getActivityData(activityId));
                     // A fresh record gets the project id and a period name looked up by period
                     // id; the stored-row branch sets neither and takes the name from the stored
                     // row instead.
                     ActivityPeriodActualData actual = getPeriodActual(activityId, jobData.getFinancialPeriodId(), activities.getInt(ActivityDef.FLD_ProjectId), jobData);
                     setPeriodActualData(actual, activities);
                     jobData.collectForPersistence(actual);
                     logPeriodName(actual.getPeriodName());
                  }
               }
            } catch (Exception e) {
               m_result.appendError(new LogMessage("logs.store_period_perf.activity.error", new String[] { activityName == null ? String.valueOf(activityId) : activityName }, e.getMessage()));
               m_result.trySetStatus(JobStatus.COMPLETEDWITHERRORS);
            }
         }

      } catch (PrmRowSetException ex) {
         throw new StoreException(ex.getMessage(), ex);
      }
   }


   /**
    * HashSet also accepts a null name, so a period whose name was not found is logged at most once
    * as well.
    */
   private void logPeriodName(String periodName) {
      if (!m_seenPeriods.contains(periodName)) {
         m_result.appendLog(new LogMessage("logs.store_period_perf.fin_per", periodName), "logs.sections.project_details");
         m_seenPeriods.add(periodName);
      }
   }


   /**
    * Builds a period-actual record for an activity that has no stored row for the period, and
    * fills its name from the financial period table. If the lookup throws or finds no row the
    * error is logged and the record is returned without a name, so the activity is still stored.
    */
   private ActivityPeriodActualData getPeriodActual(int activityId, int finPerId, int projectId, StoreJobData jobData) {
      ActivityPeriodActualData actual = new ActivityPeriodActualData(true);
      actual.setActivityId(activityId);
      actual.setFinancialPeriodId(finPerId);
      actual.setProjectId(projectId);
      try {
         PrmRowSet fins = jobData.getPersistenceProvider().load(FinancialPeriodDef.FINANCIALPERIOD_BO_NAME, FinancialPeriodDef.FLD_FinancialPeriodName, FinancialPeriodDef.FLD_FinancialPeriodId + " = ?", new PrmBindParam[] { new PrmBindParam(Types.INTEGER, finPerId) });
         if (fins != null && fins.next()) {
            actual.setPeriodName(fins.getString(FinancialPeriodDef.FLD_FinancialPeriodName));
         }
      } catch (Exception e) {
         LoggerFactory.getLogger(ActivityStoreHandler.class).error(e.getMessage(), e);
         e.printStackTrace();
      }
      return actual;
   }


   /**
    * Sets only the keys for an activity that has a stored row; the caller fills the values from
    * the stored row and the activity.
    */
   private ActivityPeriodActualData getPeriodActual(int activityId, int finPerId) {
      ActivityPeriodActualData actual = new ActivityPeriodActualData();
      actual.setActivityId(activityId);
      actual.setFinancialPeriodId(finPerId);
      return actual;
   }


   /**
    * Copies the activity's this-period figures into a fresh record as they are, with nothing
    * added; each base cost value comes with its P and D variants.
    */
   private void setPeriodActualData(ActivityPeriodActualData actual, PrmRowSet activities) throws PrmRowSetException {
      actual.setActualLaborUnits(activities.getDouble(ActivityDef.FLD_ActualThisPeriodLaborUnits));
      actual.setActualLaborCost(activities.getDouble(ActivityDef.FLD_ActualThisPeriodLaborCost));
      actual.setActualLaborCostP(activities.getDouble(ActivityDef.FLD_ActualThisPeriodLaborCostP));
      actual.setActualLaborCostD(activities.getDouble(ActivityDef.FLD_ActualThisPeriodLaborCostD));

      actual.setActualNonLaborUnits(activities.getDouble(ActivityDef.FLD_ActualThisPeriodNonLaborUnits));
      actual.setActualNonLaborCost(activities.getDouble(ActivityDef.FLD_ActualThisPeriodNonLaborCost));
      actual.setActualNonLaborCostP(activities.getDouble(ActivityDef.FLD_ActualThisPeriodNonLaborCostP));
      actual.setActualNonLaborCostD(activities.getDouble(ActivityDef.FLD_ActualThisPeriodNonLaborCostD));

      actual.setActualExpenseCost(activities.getDouble(ActivityDef.FLD_ActualThisPeriodExpenseCost));
      actual.setActualExpenseCostP(activities.getDouble(ActivityDef.FLD_ActualThisPeriodExpenseCostP));
      actual.setActualExpenseCostD(activities.getDouble(ActivityDef.FLD_ActualThisPeriodExpenseCostD));

      actual.setActualMaterialCost(activities.getDouble(ActivityDef.FLD_ActualThisPeriodMaterialCost));
      actual.setActualMaterialCostP(activities.getDouble(ActivityDef.FLD_ActualThisPeriodMaterialCostP));
      actual.setActualMaterialCostD(activities.getDouble(ActivityDef.FLD_ActualThisPeriodMaterialCostD));

      actual.setEarnedValueCost(activities.getDouble(ActivityDef.FLD_ThisPeriodEarnedValueCost));
      actual.setEarnedValueCostP(activities.getDouble(ActivityDef.FLD_ThisPeriodEarnedValueCostP));
      actual.setEarnedValueCostD(activities.getDouble(ActivityDef.FLD_ThisPeriodEarnedValueCostD));
      actual.setEarnedValueLaborUnits(activities.getDouble(ActivityDef.FLD_ThisPeriodEarnedValueLaborUnits));

      actual.setPlannedValueCost(activities.getDouble(ActivityDef.FLD_ThisPeriodPlannedValueCost));
      actual.setPlannedValueCostP(activities.getDouble(ActivityDef.FLD_ThisPeriodPlannedValueCostP));
      actual.setPlannedValueCostD(activities.getDouble(ActivityDef.FLD_ThisPeriodPlannedValueCostD));
      actual.setPlannedValueLaborUnits(activities.getDouble(ActivityDef.FLD_ThisPeriodPlannedValueLaborUnits));

   }


   /**
    * Adds each this-period figure to the stored value of the same kind, so stored labor units of
    * 8.0 plus 4.0 this period give 12.0. Earned value cost is read from the stored BCWP columns
    * and written back through the earned value setters.
    */
   private void setPeriodActualData(ActivityPeriodActualData actual, PrmRowSet activities, PrmRowSet periodActuals) throws PrmRowSetException {
      actual.setActualLaborUnits(periodActuals.getDouble(ActivityPeriodActualDef.FLD_ActualLaborUnits) + activities.getDouble(ActivityDef.FLD_ActualThisPeriodLaborUnits));
      actual.setActualLaborCost(periodActuals.getDouble(ActivityPeriodActualDef.FLD_ActualLaborCost) + activities.getDouble(ActivityDef.FLD_ActualThisPeriodLaborCost));
      actual.setActualLaborCostP(periodActuals.getDouble(ActivityPeriodActualDef.FLD_ActualLaborCostP) + activities.getDouble(ActivityDef.FLD_ActualThisPeriodLaborCostP));
      actual.setActualLaborCostD(periodActuals.getDouble(ActivityPeriodActualDef.FLD_ActualLaborCostD) + activities.getDouble(ActivityDef.FLD_ActualThisPeriodLaborCostD));

      actual.setActualNonLaborUnits(periodActuals.getDouble(ActivityPeriodActualDef.FLD_ActualNonLaborUnits) + activities.getDouble(ActivityDef.FLD_ActualThisPeriodNonLaborUnits));
      actual.setActualNonLaborCost(periodActuals.getDouble(ActivityPeriodActualDef.FLD_ActualNonLaborCost) + activities.getDouble(ActivityDef.FLD_ActualThisPeriodNonLaborCost));
      actual.setActualNonLaborCostP(periodActuals.getDouble(ActivityPeriodActualDef.FLD_ActualNonLaborCostP) + activities.getDouble(ActivityDef.FLD_ActualThisPeriodNonLaborCostP));
      actual.setActualNonLaborCostD(periodActuals.getDouble(ActivityPeriodActualDef.FLD_ActualNonLaborCostD) + activities.getDouble(ActivityDef.FLD_ActualThisPeriodNonLaborCostD));

      actual.setActualExpenseCost(periodActuals.getDouble(ActivityPeriodActualDef.FLD_ActualExpenseCost) + activities.getDouble(ActivityDef.FLD_ActualThisPeriodExpenseCost));
      actual.setActualExpenseCostP(periodActuals.getDouble(ActivityPeriodActualDef.FLD_ActualExpenseCostP) + activities.getDouble(ActivityDef.FLD_ActualThisPeriodExpenseCostP));
      actual.setActualExpenseCostD(periodActuals.getDouble(ActivityPeriodActualDef.FLD_ActualExpenseCostD) + activities.getDouble(ActivityDef.FLD_ActualThisPeriodExpenseCostD));

      actual.setActualMaterialCost(periodActuals.getDouble(ActivityPeriodActualDef.FLD_ActualMaterialCost) + activities.getDouble(ActivityDef.FLD_ActualThisPeriodMaterialCost));
      actual.setActualMaterialCostP(periodActuals.getDouble(ActivityPeriodActualDef.FLD_ActualMaterialCostP) + activities.getDouble(ActivityDef.FLD_ActualThisPeriodMaterialCostP));
      actual.setActualMaterialCostD(periodActuals.getDouble(ActivityPeriodActualDef.FLD_ActualMaterialCostD) + activities.getDouble(ActivityDef.FLD_ActualThisPeriodMaterialCostD));

      actual.setEarnedValueCost(periodActuals.getDouble(ActivityPeriodActualDef.FLD_EarnedValueCostBCWP) + activities.getDouble(ActivityDef.FLD_ThisPeriodEarnedValueCost));
      actual.setEarnedValueCostP(periodActuals.getDouble(ActivityPeriodActualDef.FLD_EarnedValueCostBCWPP) + activities.getDouble(ActivityDef.FLD_ThisPeriodEarnedValueCostP));
      actual.setEarnedValueCostD(periodActuals.getDouble(ActivityPeriodActualDef.FLD_EarnedValueCostBCWPD) + activities.getDouble(ActivityDef.FLD_ThisPeriodEarnedValueCostD));
      actual.setEarnedValueLaborUnits(periodActuals.getDouble(ActivityPeriodActualDef.FLD_EarnedValueLaborUnits) + activities.getDouble(ActivityDef.FLD_ThisPeriodEarnedValueLaborUnits));

      actual.setPlannedValueCost(periodActuals.getDouble(ActivityPeriodActualDef.FLD_PlannedValueCost) + activities.getDouble(ActivityDef.FLD_ThisPeriodPlannedValueCost));
      actual.setPlannedValueCostP(periodActuals.getDouble(ActivityPeriodActualDef.FLD_PlannedValueCostP) + activities.getDouble(ActivityDef.FLD_ThisPeriodPlannedValueCostP));
      actual.setPlannedValueCostD(periodActuals.getDouble(ActivityPeriodActualDef.FLD_PlannedValueCostD) + activities.getDouble(ActivityDef.FLD_ThisPeriodPlannedValueCostD));
      actual.setPlannedValueLaborUnits(periodActuals.getDouble(ActivityPeriodActualDef.FLD_PlannedValueLaborUnits) + activities.getDouble(ActivityDef.FLD_ThisPeriodPlannedValueLaborUnits));

   }


   /**
    * Returns true at the first of ten figures that differs from zero, in the order below; if all
    * are zero the activity is skipped and nothing is queued for it. The P and D cost variants are
    * not checked, so a row whose only nonzero figures are in those columns counts as having no
    * values.
    */
   private boolean hasThisPeriodValues(PrmRowSet activities) throws PrmRowSetException {
      if (DoubleType.NE(activities.getDouble(ActivityDef.FLD_ActualThisPeriodLaborUnits), 0D)) {
         return true;
      }
      if (DoubleType.NE(activities.getDouble(ActivityDef.FLD_ActualThisPeriodLaborCost), 0D)) {
         return true;
      }
      if (DoubleType.NE(activities.getDouble(ActivityDef.FLD_ActualThisPeriodNonLaborUnits), 0D)) {
         return true;
      }
      if (DoubleType.NE(activities.getDouble(ActivityDef.FLD_ActualThisPeriodNonLaborCost), 0D)) {
         return true;
      }
      if (DoubleType.NE(activities.getDouble(ActivityDef.FLD_ActualThisPeriodExpenseCost), 0D)) {
         return true;
      }
      if (DoubleType.NE(activities.getDouble(ActivityDef.FLD_ActualThisPeriodMaterialCost), 0D)) {
         return true;
      }
      if (DoubleType.NE(activities.getDouble(ActivityDef.FLD_ThisPeriodEarnedValueCost), 0D)) {
         return true;
      }
      if (DoubleType.NE(activities.getDouble(ActivityDef.FLD_ThisPeriodEarnedValueLaborUnits), 0D)) {
         return true;
      }
      if (DoubleType.NE(activities.getDouble(ActivityDef.FLD_ThisPeriodPlannedValueCost), 0D)) {
         return true;
      }
      if (DoubleType.NE(activities.getDouble(ActivityDef.FLD_ThisPeriodPlannedValueLaborUnits), 0D)) {
         return true;
      }

      return false;
   }


   /**
    * The record carries only the activity id; it is queued next to each period-actual record.
    */
   private ActivityData getActivityData(int activityId) {
      ActivityData activity = new ActivityData();
      activity.setActivityId(activityId);
      return activity;
   }
}
