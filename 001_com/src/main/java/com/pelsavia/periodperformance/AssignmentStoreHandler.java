/*
 * For each project in a store job, moves the assignments' this-period units and cost into the
 * assignment period actuals for the job's financial period. It follows the same flow as the
 * activity handler, but with two values instead of ten. Assignments with both this-period values
 * at zero are skipped. Every other assignment queues a zeroing update for the assignment row, plus
 * a period record that either adds onto an existing period row or inserts a new one with the
 * assignment's activity and project ids. The job passes to the next handler only after all
 * projects are processed.
 */
package com.pelsavia.periodperformance;

import java.sql.Types;

import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.bo.common.PrmRowSetException;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.services.helper.PersistenceStoreException;

/**
 * Extend the base store handler to transfer Assignment-level data to the Actuals table
 *
 */
public class AssignmentStoreHandler extends BaseStoreHandler {
    private static final String projectFilter = "ProjectId = ?";

    /**
     * AssignmentId, ActivityId and ProjectId are needed for the insert path, while the two
     * this-period values drive both filtering and totals.
     */
    private static final String assignmentColumns = "AssignmentId,ProjectId,ActivityId,ActualThisPeriodUnits,ActualThisPeriodCost";
    private static final String periodAssignmentColumns = "FinancialPeriodId,AssignmentId,ActualUnits,ActualCost";
    /**
     * Bound with the project id first and the financial period id second.
     */
    private static final String periodFilter = "ProjectId = ? and FinancialPeriodId = ?";

    public AssignmentStoreHandler() {
    }

    public AssignmentStoreHandler(StoreHandler delegate) {
        super(delegate);
    }

    @Override
    public void handleStoreRequest(StoreJobData job) throws StoreException, PersistenceStoreException {
        //
        // For each project load the assignments and period actual data for the specific financial period.
        //

        int[] projectIds = job.getProjectIds();
        int financialPeriodId = job.getFinancialPeriodId();

        for (int i = 0; i < projectIds.length; ++i) {
            // Assignments are loaded per project, so matching by AssignmentId only sees this
            // project's period rows for the period.
            PrmRowSet assignments = job.getPersistenceProvider().load("Assignment", assignmentColumns, projectFilter,
                    new PrmBindParam[] {new PrmBindParam(Types.INTEGER, projectIds[i])});

            PrmRowSet actuals = job.getPersistenceProvider().load("AssignmentPeriodActual", periodAssignmentColumns,
                    periodFilter, new PrmBindParam[] {new PrmBindParam(Types.INTEGER, projectIds[i]),
                            new PrmBindParam(Types.INTEGER, financialPeriodId)});

            processRows(job, assignments, actuals);
        }

        // The chain continues only after all projects are handled.
        super.handleStoreRequest(job);
    }

    private void processRows(StoreJobData job, PrmRowSet assignments, PrmRowSet actuals) throws StoreException {
        try {
            // Both row sets are rewound before walking and keying.
            assignments.beforeFirst();
            actuals.beforeFirst();
            //
            // Update the actuals row set so they can be searched by a key. AssignmentId
            //
            actuals.setKeyColumn("AssignmentId");

            while (assignments.next()) {
                if (hasThisPeriodActivity(assignments)) {
                    int assignmentId = assignments.getInt("AssignmentId");
                    // A positive position means a period row exists and the assignment takes the
                    // update path; otherwise a new row is inserted.
                    int updatePosition = actuals.findRowByKey(assignmentId);

                    if (updatePosition > 0) {
                        // Positions the actuals cursor so that accumulateActuals reads this row's
                        // existing units and cost.
                        actuals.absolute(updatePosition);
                        //
                        // Insert or update is based on whether a period actuals row is found,
                        // this way a period actual row can be inserted or updated in the same pass
                        //
                        job.addPersistable(createAssignmentData(assignmentId));
                        AssignmentPeriodActualData assignmentPeriodActual = createPeriodActualForPeriod(assignmentId,
                                job.getFinancialPeriodId());
                        accumulateActuals(assignmentPeriodActual, assignments, actuals);
                        job.addPersistable(assignmentPeriodActual);
                    } else {
                        job.addPersistable(createAssignmentData(assignmentId));
                        // The argument order is assignment, activity, project, then period,
                        // matching the parameters of createPeriodActualForProject.
                        AssignmentPeriodActualData assignmentPeriodActual = createPeriodActualForProject(assignmentId,
                                assignments.getInt("ActivityId"), assignments.getInt("ProjectId"), job.getFinancialPeriodId());
                        // Copy the "This Period" values.
                        copyThisPeriodValues(assignmentPeriodActual, assignments);
                        job.addPersistable(assignmentPeriodActual);
                    }
                } // End of if hasThisPeriodActivity
            }
        } catch (PrmRowSetException prsex) {
            // Row-set errors surface as a StoreException that keeps the original as its cause.
            throw new StoreException(prsex.getMessage(), prsex);
        }
    }

    private void copyThisPeriodValues(final AssignmentPeriodActualData assignmentPeriodActual,
                                      final PrmRowSet assignment) throws PrmRowSetException {
        assignmentPeriodActual.setActQty(assignment.getDouble("ActualThisPeriodUnits"));
        assignmentPeriodActual.setActCost(assignment.getDouble("ActualThisPeriodCost"));
    }

    private void accumulateActuals(final AssignmentPeriodActualData assignmentPeriodActual,
                                   final PrmRowSet assignment, PrmRowSet periodAssignment) throws PrmRowSetException {
        // Each total is the existing period value plus this period's value; for example, 10 units
        // on the period row and 2.5 this period give an actQty of 12.5.
        assignmentPeriodActual.setActQty(
                periodAssignment.getDouble("ActualUnits") + assignment.getDouble("ActualThisPeriodUnits"));
        assignmentPeriodActual.setActCost(
                periodAssignment.getDouble("ActualCost") + assignment.getDouble("ActualThisPeriodCost"));
    }

    private AssignmentPeriodActualData createPeriodActualForProject(int assignmentId, int activityId, int projectId,
                                                                    int financialPeriodId) throws PrmRowSetException {
        // Insert mode, with the task and project ids set because the insert statement writes both.
        AssignmentPeriodActualData assignmentData = new AssignmentPeriodActualData(true);
        assignmentData.setAssignmentId(assignmentId);
        assignmentData.setTaskId(activityId);
        assignmentData.setProjId(projectId);
        assignmentData.setFinDatesId(financialPeriodId);
        return assignmentData;
    }

    private AssignmentPeriodActualData createPeriodActualForPeriod(int assignmentId, int financialPeriodId) {
        // Update mode by default; the task and project ids stay zero because the update statement
        // does not use them.
        AssignmentPeriodActualData assignmentData = new AssignmentPeriodActualData();
        assignmentData.setAssignmentId(assignmentId);
        assignmentData.setFinDatesId(financialPeriodId);
        return assignmentData;
    }

    // See if this is a record that should be considered
    private boolean hasThisPeriodActivity(PrmRowSet assignment) throws PrmRowSetException {
        //
        // If any of the "This Period" values are non-zero process this record
        //
        if (DoubleType.NE(assignment.getDouble("ActualThisPeriodUnits"), 0) || DoubleType.NE(
                assignment.getDouble("ActualThisPeriodCost"), 0)
           ) {
            // Either value being non-zero by DoubleType.NE is enough to process the assignment.
            return true;
        }

        return false;
    }

    private AssignmentData createAssignmentData(int assignmentId) {
        AssignmentData assignmentData = new AssignmentData();
        assignmentData.setAssignmentId(assignmentId);
        // Zeroes the assignment's this-period quantity and cost, which have been carried into the
        // period record.
        assignmentData.setActualQty(0);
        assignmentData.setActualCost(0);
        return assignmentData;
    }
}
