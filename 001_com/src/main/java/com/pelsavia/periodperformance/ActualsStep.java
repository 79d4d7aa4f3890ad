/*
 * Builds, for each selected project, the activity actuals for one financial period and queues them
 * on the job data for later writing. store walks the project IDs and loads each project's
 * activities and any stored period actual rows for that project and period. It then hands both row
 * sets to processActivities. For each activity with a non-zero this-period value, it queues a
 * TaskActuals that sets the task's this-period quantities to zero, and a TaskFinancial that either
 * updates the stored row with stored plus this-period values or inserts a new row. The
 * seenPeriodNames set lives for the whole step, so each period name is logged once, and the base
 * class's store runs after all projects.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.LogMessage;

import java.sql.Types;
import java.util.HashSet;
import java.util.Set;

/**
 * ActualsStep is responsible for procuring the data needed to calculate
 * actuals and applying those actuals.
 */
public class ActualsStep extends AbstractStoreStep
{
    /**
     * Columns read from the period actual rows: the ten stored values that addPeriodActuals adds
     * to, the ActivityId column used as the lookup key, and the period name used for logging.
     */
    private static final String ACTUALS_COLUMNS =
        "FinancialPeriodId,ActivityId,ActualLaborUnits,ActualLaborCost,ActualNonLaborUnits,ActualNonLaborCost," +
        "ActualMaterialCost,ActualExpenseCost,EarnedValueCostBCWP,EarnedValueLaborUnits," +
        "PlannedValueCost,PlannedValueLaborUnits," +
        ActivityPeriodActualDef.FLD_FinancialPeriodName;

    /**
     * Period names already written to the project details log section; it is kept for the life of
     * this step instance, so a period reached through several projects or activities is logged
     * once.
     */
    private final Set<String> seenPeriodNames = new HashSet<String>();

    /**
     * successor is handed to the base class, and result collects the logs, errors and status for
     * the whole job.
     */
    public ActualsStep(StoreStep successor, JobServiceResult result)
    {
        super(successor, result);
    }

    @Override
    public void store(StoreJobData data) throws StoreException,
            PersistenceStoreException
    {
        int[] projectIds = data.getProjectIds();
        int financialPeriodId = data.getFinancialPeriodId();

        // Records the project count as the size attribute of the project details section before
        // any project is processed.
        result.setSectionAttr("logs.sections.project_details", "size", String.valueOf(projectIds.length));
        
        boolean firstProject = true;
        
        for (int projectId : projectIds)
        {
            // Separators go only between projects, because the flag turns false after the first
            // iteration; three projects give two separators.
            if ( !firstProject )
            {
                //insert a blank line in between each project's activities to have a cleaner log.
                result.appendLog(new LogMessage.SeparatorLogMessage(), "logs.sections.project_details");
            }

            // Loads the project's row, matching the ID only when it is a top-level project record
            // with both project flags set to Y.
            PrmRowSet projects = data.getPersistenceProvider().load(ProjwbsDef.PROJWBS_BO_NAME,
                "ProjectId,ProjectProjectFlag," + ProjwbsDef.FLD_Name,
                "ProjectOriginalId is null and ProjectFlag = 'Y' and ProjectProjectFlag = 'Y' and ProjectId = ?",
                new PrmBindParam[] { new PrmBindParam(Types.INTEGER, projectId) });

            // A cursor failure here is only logged, and processing goes on to the project's
            // activities.
            try
            {
                projects.beforeFirst();
                projects.next();
            }
            catch (PrmRowSetException e1)
            {
                LogFactory.getLogger(ActualsStep.class).error(e1.getMessage(), e1);
            }
            
            // Loads all activities of the project, with the this-period values that decide whether
            // an actual is written and what it holds.
            PrmRowSet activities = data.getPersistenceProvider().load(ActivityDef.ACTIVITY_BO_NAME,
                    "ActivityName,ActivityId,ProjectId,WbsId," +
                    "ActualThisPeriodLaborCost,ActualThisPeriodNonLaborCost,ActualThisPeriodMaterialCost," +
                    "ActualThisPeriodLaborUnits,ActualThisPeriodNonLaborUnits,PeriodBasedThisPeriodValues",
                    "ProjectId = ?",
                    new PrmBindParam[] { new PrmBindParam(Types.INTEGER, projectId) });

            // Get the period actuals for this project and period.
            PrmRowSet periodActuals = data.getPersistenceProvider().load(
                    ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_BO_NAME, 
                    ActualsStep.ACTUALS_COLUMNS, "ProjectId = ? and FinancialPeriodId = ?", new PrmBindParam[] {
                            new PrmBindParam(Types.INTEGER, projectId), new PrmBindParam(Types.INTEGER, financialPeriodId) });

            // Failures on a single activity are absorbed inside processActivities; only a row-set
            // cursor failure escapes, as StoreException, and it stops the remaining projects.
            processActivities(data, activities, periodActuals);
            
            firstProject = false;
        }
        
        // Runs once, after every project has been queued, and passes the same data to the base
        // class's store.
        super.store(data);
    }

    /**
     * Matches each activity to its stored period actual row by activity ID and queues the
     * persistables; store supplies both row sets for the same project, and periodActuals only for
     * the job's period.
     */
    private void processActivities(StoreJobData data, PrmRowSet activities, PrmRowSet periodActuals)
            throws StoreException
    {
        try
        {
            activities.beforeFirst();
            periodActuals.beforeFirst();
            // Indexes the period actual rows by their ActivityId column, so each activity is found
            // by key instead of by scanning the rows again.
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(periodActuals);
            keyColumn.setKeyColumn(ActivityDef.FLD_ActivityId);
            while(activities.next())
            {
                // These defaults let the error message identify the activity: a failure before the
                // ID is read reports -1, and a failure after the ID but before the name reports
                // the ID.
                String activityName = null;
                int activityId = -1;
                try
                {
                    // An activity whose ten this-period values are all zero is skipped, and
                    // nothing is queued for it.
                    if (hasPeriodActuals(activities))
                    {
                        activityId = activities.getInt(ActivityDef.FLD_ActivityId);
                        activityName = activities.getString(ActivityDef.FLD_ActivityName);
                        // A result above zero is a match and is passed to absolute to move the
                        // period actual cursor onto that row; otherwise the activity has no stored
                        // row for this period.
                        int row = keyColumn.findRowByKey(activityId);
                        if (row > 0)
                        {   // If there is a period actual row for this activity.
                            periodActuals.absolute(row);
                            this.logFinancialPeriod(periodActuals.getString(ActivityPeriodActualDef.FLD_FinancialPeriodName));
                            // Queues the reset of the activity's this-period labor and nonlabor
                            // quantities alongside its financial row.
                            data.addPersistable(this.newActivity(activityId));
                            // Update path: the non-inserting TaskFinancial rewrites the existing
                            // taskfin row, with each value equal to stored plus this-period. For
                            // example, stored labor units of 8 and this-period units of 4 give 12.
                            TaskFinancial actual = this.createEmptyActual(activityId, data.getFinancialPeriodId());
                            this.addPeriodActuals(actual, activities, periodActuals);
                            data.addPersistable(actual);
                        }
                        else
                        {   // We won't need to add up the ActualThis* values since no previous values
                            data.addPersistable(this.newActivity(activityId));
                            // Insert path: a new row also needs the project ID and the period
                            // name, which the update path never sets.
                            TaskFinancial actual = this.createActualWithFinancialPeriod(
                                    activityId, data.getFinancialPeriodId(),
                                    activities.getInt(ActivityDef.FLD_ProjectId), data);
                            // With no stored row there is nothing to add, so the this-period
                            // values are copied as they are.
                            this.copyActivityValues(actual, activities);
                            data.addPersistable(actual);
                            // The name is logged after the lookup; if the lookup failed the name
                            // is null, and the HashSet accepts null, so it too is logged at most
                            // once.
                            this.logFinancialPeriod(actual.getPeriodName());
                        }
                    }
                }
                catch (Exception e)
                {
                    // Per-activity failure: the error is logged against the activity name, or
                    // against its ID when the name is not yet read; the job status is downgraded
                    // and the loop goes on to the next activity.
                    result.appendError(new LogMessage("logs.store_period_perf.activity.error",
                            new String[] { activityName == null ? String.valueOf(activityId) : activityName }, e.getMessage()));
                    result.trySetStatus(JobStatus.COMPLETEDWITHERRORS);
                }
            }
        }
        catch (PrmRowSetException ex)
        {
            // Cursor failures on either row set abort this step and the remaining projects.
            throw new StoreException(ex.getMessage(), ex);
        }
    }
    
    /**
     * Writes the period name to the project details section only the first time this step instance
     * sees it.
     */
    private void logFinancialPeriod(String periodName)
    {
        if ( !this.seenPeriodNames.contains(periodName) )
        {
            result.appendLog(new LogMessage("logs.store_period_perf.fin_per", periodName), "logs.sections.project_details");
            this.seenPeriodNames.add(periodName);
        }
    }

    /**
     * Builds an inserting TaskFinancial and looks up the period's name by its ID; if the lookup
     * throws, the name stays null and the actual is still returned.
     */
    private TaskFinancial createActualWithFinancialPeriod(int activityId, 
            int financialPeriodId, int projectId, StoreJobData data)
    {   // We won't need to add up the ActualThis* values since no previous values
        TaskFinancial actual = new TaskFinancial(true);
        actual.setTaskId(activityId);
        actual.setFinDatesId(financialPeriodId);
        actual.setProjectId(projectId);
        try
        {
            PrmRowSet fins = data.getPersistenceProvider().load(FinancialPeriodDef.FINANCIALPERIOD_BO_NAME, 
                    FinancialPeriodDef.FLD_FinancialPeriodName, 
                    FinancialPeriodDef.FLD_FinancialPeriodId + " = ?", 
                    new PrmBindParam[] {
                            new PrmBindParam(Types.INTEGER, financialPeriodId)});
            // A null row set, or one with no row, leaves the period name null.
            if ((fins != null) && fins.next())
                actual.setPeriodName(fins.getString(FinancialPeriodDef.FLD_FinancialPeriodName));
        }
        catch (Exception e)
        {
            LogFactory.getLogger(ActualsStep.class).error(e.getMessage(), e);
            e.printStackTrace();
        }
        return actual;
    }

    /**
     * Non-inserting actual keyed only by activity and period, the two values the update's where
     * clause uses.
     */
    private TaskFinancial createEmptyActual(int activityId, int financialPeriodId)
    {
        TaskFinancial actual = new TaskFinancial();
        actual.setTaskId(activityId);
        actual.setFinDatesId(financialPeriodId);
        return actual;
    }

    /**
     * Copies the ten this-period values one to one, in the same field pairing that
     * addPeriodActuals uses for its sums.
     */
    private void copyActivityValues(TaskFinancial actual, PrmRowSet activities) throws PrmRowSetException
    {
        actual.setActWorkQty(activities.getDouble(ActivityDef.FLD_ActualThisPeriodLaborUnits));
        actual.setActWorkCost(activities.getDouble(ActivityDef.FLD_ActualThisPeriodLaborCost));
        actual.setActEquipQty(activities.getDouble(ActivityDef.FLD_ActualThisPeriodNonLaborUnits));
        actual.setActEquipCost(activities.getDouble(ActivityDef.FLD_ActualThisPeriodNonLaborCost));
        actual.setActExpenseCost(activities.getDouble(ActivityDef.FLD_ActualThisPeriodExpenseCost));
        actual.setActMatCost(activities.getDouble(ActivityDef.FLD_ActualThisPeriodMaterialCost));
        actual.setBcwp(activities.getDouble(ActivityDef.FLD_ThisPeriodEarnedValueCost));
        actual.setPerfmWorkQty(activities.getDouble(ActivityDef.FLD_ThisPeriodEarnedValueLaborUnits));
        actual.setBcws(activities.getDouble(ActivityDef.FLD_ThisPeriodPlannedValueCost));
        actual.setSchedWorkQty(activities.getDouble(ActivityDef.FLD_ThisPeriodPlannedValueLaborUnits));
    }

    /**
     * Each target is the stored period value plus the activity's this-period value, so the period
     * row ends up holding the running total for that period.
     */
    private void addPeriodActuals(TaskFinancial actual, PrmRowSet activities, PrmRowSet periodActuals) throws PrmRowSetException
    {   // We must add the ActualThis* values, since previous values exist.
        actual.setActWorkQty(periodActuals.getDouble(ActivityPeriodActualDef.FLD_ActualLaborUnits) 
                + activities.getDouble(ActivityDef.FLD_ActualThisPeriodLaborUnits));
        actual.setActWorkCost(periodActuals.getDouble(ActivityPeriodActualDef.FLD_ActualLaborCost) 
                + activities.getDouble(ActivityDef.FLD_ActualThisPeriodLaborCost));
        actual.setActEquipQty(periodActuals.getDouble(ActivityPeriodActualDef.FLD_ActualNonLaborUnits) 
                + activities.getDouble(ActivityDef.FLD_ActualThisPeriodNonLaborUnits));
        actual.setActEquipCost(periodActuals.getDouble(ActivityPeriodActualDef.FLD_ActualNonLaborCost) 
                + activities.getDouble(ActivityDef.FLD_ActualThisPeriodNonLaborCost));
        actual.setActExpenseCost(periodActuals.getDouble(ActivityPeriodActualDef.FLD_ActualExpenseCost) 
                + activities.getDouble(ActivityDef.FLD_ActualThisPeriodExpenseCost));
        actual.setActMatCost(periodActuals.getDouble(ActivityPeriodActualDef.FLD_ActualMaterialCost) 
                + activities.getDouble(ActivityDef.FLD_ActualThisPeriodMaterialCost));
        actual.setBcwp(periodActuals.getDouble(ActivityPeriodActualDef.FLD_EarnedValueCostBCWP) 
                + activities.getDouble(ActivityDef.FLD_ThisPeriodEarnedValueCost));
        actual.setPerfmWorkQty(periodActuals.getDouble(ActivityPeriodActualDef.FLD_EarnedValueLaborUnits) 
                + activities.getDouble(ActivityDef.FLD_ThisPeriodEarnedValueLaborUnits));
        actual.setBcws(periodActuals.getDouble(ActivityPeriodActualDef.FLD_PlannedValueCost) 
                + activities.getDouble(ActivityDef.FLD_ThisPeriodPlannedValueCost));
        actual.setSchedWorkQty(periodActuals.getDouble(ActivityPeriodActualDef.FLD_PlannedValueLaborUnits) 
                + activities.getDouble(ActivityDef.FLD_ThisPeriodPlannedValueLaborUnits));
    }

    /**
     * Returns true as soon as any of the ten this-period values is not equal to zero under
     * DoubleType.NE; the checks short-circuit from left to right.
     */
    private boolean hasPeriodActuals(PrmRowSet activities) throws PrmRowSetException 
    {   // If any of the period actuals are non-zero.
        if (DoubleType.NE(activities.getDouble(ActivityDef.FLD_ActualThisPeriodLaborUnits), 0.0)
            || DoubleType.NE(activities.getDouble(ActivityDef.FLD_ActualThisPeriodLaborCost), 0.0)
            || DoubleType.NE(activities.getDouble(ActivityDef.FLD_ActualThisPeriodNonLaborUnits), 0.0)
            || DoubleType.NE(activities.getDouble(ActivityDef.FLD_ActualThisPeriodNonLaborCost), 0.0)
            || DoubleType.NE(activities.getDouble(ActivityDef.FLD_ActualThisPeriodExpenseCost), 0.0)
            || DoubleType.NE(activities.getDouble(ActivityDef.FLD_ActualThisPeriodMaterialCost), 0.0)
            || DoubleType.NE(activities.getDouble(ActivityDef.FLD_ThisPeriodEarnedValueCost), 0.0)
            || DoubleType.NE(activities.getDouble(ActivityDef.FLD_ThisPeriodEarnedValueLaborUnits), 0.0)
            || DoubleType.NE(activities.getDouble(ActivityDef.FLD_ThisPeriodPlannedValueCost), 0.0)
            || DoubleType.NE(activities.getDouble(ActivityDef.FLD_ThisPeriodPlannedValueLaborUnits), 0.0))
            return true;
        else
            return false;
    }
    
    /**
     * When persisted, this sets the task's this-period work and equipment quantities to 0.0; one
     * is queued for each activity that gets a financial row.
     */
    private TaskActuals newActivity(int activityId)
    {
        TaskActuals activity = new TaskActuals();
        activity.setTaskId(activityId);
        activity.setWorkQty(0.0);
        activity.setEquipQty(0.0);
        return activity;
    }
}
