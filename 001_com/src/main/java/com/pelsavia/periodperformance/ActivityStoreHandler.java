/*
 * For each project in a store job, moves the activities' this-period actuals into the
 * period-actual records for the job's financial period. handleStoreRequest loads the project's
 * activities and its period-actual rows for that period, then processRows walks the activities and
 * skips those whose this-period values are all zero. Each remaining activity queues two
 * persistables on the job: a task update that zeroes its this-period quantities, and a period
 * record that either adds the this-period values onto an existing period row or inserts them as a
 * new row. After all projects are processed, the job passes to the next handler in the chain.
 */
package com.pelsavia.periodperformance;

import java.sql.Types;

import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.bo.common.PrmRowSetException;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.services.helper.PersistenceStoreException;

/**
 * Extend the base store handler to transfer Activity-level data to the Actuals table
 *
 */
public class ActivityStoreHandler extends BaseStoreHandler {
    /**
     * Bound with the project id first and the financial period id second, so only the
     * period-actual rows for that pair are loaded.
     */
    private static final String periodFilter = "ProjectId = ? and FinancialPeriodId = ?";
    private static final String projectFilter = "ProjectId = ?";

    /**
     * These columns are read from the existing period-actual rows; accumulateActuals sums each
     * cumulative value with its this-period counterpart.
     */
    private static final String periodActivityColumns = "FinancialPeriodId,ActivityId,ActualWorkUnits,ActualWorkCost," +
            "ActualNonLaborUnits,ActualNonLaborCost,ActualMaterialCost,ActualExpenseCost,EarnedValueCostBCWP,EarnedValueLaborUnits,PlannedValueCost," +
            "PlannedValueLaborUnits";

    /**
     * ActivityId and ProjectId identify the row, and the ten this-period values feed
     * hasThisPeriodActivity, copyThisPeriodValues and accumulateActuals.
     */
    private static final String activityColumns = "ActivityId,ProjectId," +
            "WbsId," +
            "ActualThisPeriodLaborCost," +
            "ActualThisPeriodNonLaborCost," +
            "ActualThisPeriodMaterialCost," +
            "ActualThisPeriodLaborUnits," +
            "ActualThisPeriodNonLaborUnits," +
            "ActualThisPeriodExpenseCost," +
            "ThisPeriodEarnedValueCost," +
            "ThisPeriodEarnedValueLaborUnits," +
            "ThisPeriodPlannedValueCost," +
            "ThisPeriodPlannedValueLaborUnits," +
            "PeriodBasedThisPeriodValues";

    public ActivityStoreHandler() {
        super();
    }

    public ActivityStoreHandler(StoreHandler delegate) {
        super(delegate);
    }

    @Override
    public void handleStoreRequest(StoreJobData job) throws StoreException, PersistenceStoreException {
        //
        // For each project load the activities and period actual data for the specific financial period.
        //

        int[] projectIds = job.getProjectIds();
        // The same period id filters every project, and it is read from the job again when the
        // records are built.
        int financialPeriodId = job.getFinancialPeriodId();

        for (int i = 0; i < projectIds.length; ++i) {
            // Activities are loaded per project, so each project's activities are matched only
            // against that project's period actuals.
            PrmRowSet activities = job.getPersistenceProvider().load("Activity", activityColumns, projectFilter,
                    new PrmBindParam[] {new PrmBindParam(Types.INTEGER, projectIds[i])});

            PrmRowSet actuals = job.getPersistenceProvider().load("ActivityPeriodActual", periodActivityColumns,
                    periodFilter, new PrmBindParam[] {new PrmBindParam(Types.INTEGER, projectIds[i]),
                            new PrmBindParam(Types.INTEGER, financialPeriodId)});

            processRows(job, activities, actuals);
        }

        // The job goes on to the next handler only after every project has queued its records.
        super.handleStoreRequest(job);
    }

    private void processRows(StoreJobData job, PrmRowSet activities, PrmRowSet actuals) throws StoreException {
        try {
            // Both row sets are rewound before the activities are walked and before the actuals
            // are keyed.
            activities.beforeFirst();
            actuals.beforeFirst();
            //
            // Update the actuals row set so they can be searched by a key. ActivityID
            //
            actuals.setKeyColumn("ActivityId");

            while (activities.next()) {
                if (hasThisPeriodActivity(activities)) {
                    int activityId = activities.getInt("ActivityId");
                    // A positive position points at a matching period-actual row; any other result
                    // sends the activity down the insert path.
                    int updatePosition = actuals.findRowByKey(activityId);

                    if (updatePosition > 0) {
                        // Moves the actuals cursor onto the matched row so that accumulateActuals
                        // reads this activity's existing totals.
                        actuals.absolute(updatePosition);
                        //
                        // Insert or update is based on whether a period actuals row is found,
                        // this way a period actual row can be inserted or updated in the same pass
                        //
                        job.addPersistable(createActivityData(activityId));
                        // Update mode: only the key fields are set here, and accumulateActuals
                        // supplies the totals.
                        ActivityPeriodActualData activityData = createPeriodActualForPeriod(activityId,
                                job.getFinancialPeriodId());
                        accumulateActuals(activityData, activities, actuals);
                        job.addPersistable(activityData);
                    } else {
                        // Both paths queue the task update that zeroes the this-period quantities
                        // ahead of the period record.
                        job.addPersistable(createActivityData(activityId));
                        // Insert mode also needs the project id, which is taken from the activity
                        // row.
                        ActivityPeriodActualData activityPeriodActual = createPeriodActualForProject(activityId, job.getFinancialPeriodId(),
                                activities.getInt("ProjectId"));
                        // Copy the "This Period" values.
                        copyThisPeriodValues(activityPeriodActual, activities);
                        job.addPersistable(activityPeriodActual);
                    }
                } // End of if hasThisPeriodActivity
            }
        } catch (PrmRowSetException prsex) {
            // Row-set errors are rethrown as a StoreException that keeps the original as its
            // cause.
            throw new StoreException(prsex.getMessage(), prsex);
        }
    }

    private ActivityPeriodActualData createPeriodActualForProject(int activityId, int financialPeriodId, int projectId) {
        // Insert mode, because no period row exists yet for this activity and period.
        ActivityPeriodActualData activityData = new ActivityPeriodActualData(true);
        activityData.setTaskId(activityId);
        activityData.setFinDatesId(financialPeriodId);
        activityData.setProjId(projectId);
        return activityData;
    }

    private ActivityPeriodActualData createPeriodActualForPeriod(int activityId, int financialPeriodId)
            throws PrmRowSetException {
        // The no-argument constructor leaves update mode on; projId stays zero because the update
        // statement does not use it.
        ActivityPeriodActualData activityData = new ActivityPeriodActualData();
        activityData.setTaskId(activityId);
        activityData.setFinDatesId(financialPeriodId);
        return activityData;
    }

    private void copyThisPeriodValues(ActivityPeriodActualData thisPeriodActual, PrmRowSet activityData)
            throws PrmRowSetException {
        // Values are copied one to one: labour units and costs become work fields, non-labour ones
        // become equipment fields, and the earned and planned value labour units become the perfm
        // and sched work quantities.
        thisPeriodActual.setActWorkQty(activityData.getDouble("ActualThisPeriodLaborUnits"));
        thisPeriodActual.setActWorkCost(activityData.getDouble("ActualThisPeriodLaborCost"));
        thisPeriodActual.setActEquipQty(activityData.getDouble("ActualThisPeriodNonLaborUnits"));
        thisPeriodActual.setActEquipCost(activityData.getDouble("ActualThisPeriodNonLaborCost"));
        thisPeriodActual.setActExpenseCost(activityData.getDouble("ActualThisPeriodExpenseCost"));
        thisPeriodActual.setActMatCost(activityData.getDouble("ActualThisPeriodMaterialCost"));
        thisPeriodActual.setEarnedValueCost(activityData.getDouble("ThisPeriodEarnedValueCost"));
        thisPeriodActual.setPerfmWorkQty(activityData.getDouble("ThisPeriodEarnedValueLaborUnits"));
        thisPeriodActual.setPlannedValueCost(activityData.getDouble("ThisPeriodPlannedValueCost"));
        thisPeriodActual.setSchedWorkQty(activityData.getDouble("ThisPeriodPlannedValueLaborUnits"));
    }

    private void accumulateActuals(ActivityPeriodActualData periodActual, PrmRowSet activityData,
                                   PrmRowSet periodActualData) throws PrmRowSetException {
        // Each total is the existing period value plus this period's value; for example, 8
        // existing work units and 4 this-period labour units give an actWorkQty of 12.
        periodActual.setActWorkQty(
                periodActualData.getDouble("ActualWorkUnits") + activityData.getDouble("ActualThisPeriodLaborUnits"));
        periodActual.setActWorkCost(
                periodActualData.getDouble("ActualWorkCost") + activityData.getDouble("ActualThisPeriodLaborCost"));
        periodActual.setActEquipQty(
                periodActualData.getDouble("ActualNonLaborUnits") + activityData.getDouble("ActualThisPeriodNonLaborUnits"));
        periodActual.setActEquipCost(
                periodActualData.getDouble("ActualNonLaborCost") + activityData.getDouble("ActualThisPeriodNonLaborCost"));
        periodActual.setActExpenseCost(
                periodActualData.getDouble("ActualExpenseCost") + activityData.getDouble("ActualThisPeriodExpenseCost"));
        periodActual.setActMatCost(
                periodActualData.getDouble("ActualMaterialCost") + activityData.getDouble("ActualThisPeriodMaterialCost"));
        periodActual.setEarnedValueCost(
                periodActualData.getDouble("EarnedValueCostBCWP") + activityData.getDouble("ThisPeriodEarnedValueCost"));
        periodActual.setPerfmWorkQty(
                periodActualData.getDouble("EarnedValueLaborUnits") + activityData.getDouble("ThisPeriodEarnedValueLaborUnits"));
        periodActual.setPlannedValueCost(
                periodActualData.getDouble("PlannedValueCost") + activityData.getDouble("ThisPeriodPlannedValueCost"));
        periodActual.setSchedWorkQty(
                periodActualData.getDouble("PlannedValueLaborUnits") + activityData.getDouble("ThisPeriodPlannedValueLaborUnits"));
    }

    // See if this is a record that should be considered
    private boolean hasThisPeriodActivity(PrmRowSet activity) throws PrmRowSetException {
        //
        // If any of the "This Period" values are non-zero process this record
        //
        if (DoubleType.NE(activity.getDouble("ActualThisPeriodLaborUnits"), 0) ||
                DoubleType.NE(activity.getDouble("ActualThisPeriodLaborCost"), 0) ||
                DoubleType.NE(activity.getDouble("ActualThisPeriodNonLaborUnits"), 0) ||
                DoubleType.NE(activity.getDouble("ActualThisPeriodNonLaborCost"), 0) ||
                DoubleType.NE(activity.getDouble("ActualThisPeriodExpenseCost"), 0) ||
                DoubleType.NE(activity.getDouble("ActualThisPeriodMaterialCost"), 0) ||
                DoubleType.NE(activity.getDouble("ThisPeriodEarnedValueCost"), 0) ||
                DoubleType.NE(activity.getDouble("ThisPeriodEarnedValueLaborUnits"), 0) ||
                DoubleType.NE(activity.getDouble("ThisPeriodPlannedValueCost"), 0) ||
                DoubleType.NE(activity.getDouble("ThisPeriodPlannedValueLaborUnits"), 0)) {
            // A single non-zero value is enough. An activity whose ten values all compare equal to
            // zero through DoubleType.NE produces no records at all.
            return true;
        }
        return false;
    }

    /**
     * Zeroes the task's this-period work and equipment quantities; the update statement touches no
     * other task columns.
     */
    private ActivityData createActivityData(int activityId) {
        ActivityData activityData = new ActivityData();
        activityData.setTaskId(activityId);
        activityData.setActWorkQty(0);
        activityData.setActEquipQty(0);
        return activityData;
    }
}
