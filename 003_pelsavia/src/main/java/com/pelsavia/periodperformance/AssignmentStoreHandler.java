/*
 * Brings the per-period actuals table in line with each assignment's this-period units and costs,
 * for every project in a StoreJobData and its one financial period. For each project it loads the
 * assignments and the stored period actual rows. For each assignment with non-zero this-period
 * units or cost, it queues two persistables on the job data. One is an AssignmentData carrying the
 * assignment id. The other is an AssignmentPeriodActualData that either adds the this-period
 * amounts onto the stored row or creates a new row from them. A failure on one assignment is
 * logged to the job result without stopping the rest, and after all projects the request passes to
 * the next handler.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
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

/**
 * Consumer of StoreJobData. 
 * Reads assignment data declared in given project ids.
 * Assigns data to current AssignmentPeriodActualDef in given financial period.
 * Collects AssignmentData and AssignmentPeriodActualDef data objects
 * for persisting.
 * 
 */
public class AssignmentStoreHandler extends BaseStoreHandler
{
    
    /**
     * Bound to the project id in handleStoreRequest, so only that project's assignments are
     * loaded.
     */
    private final static String ASSIGNMENT_FILTER = "ProjectId = ?";

    /**
     * Column list for the assignment load. It must include every field read in
     * updatePeriodActuals, hasThisPeriodValues and both setPeriodActualData overloads.
     */
    private final static String ASSIGNMENT_FIELDS = StrUtil.toCSV(
            new String[]{AssignmentDef.FLD_AssignmentId,
                         AssignmentDef.FLD_ProjectId,
                         AssignmentDef.FLD_ActivityId,
                         AssignmentDef.FLD_ActualThisPeriodUnits,
                         AssignmentDef.FLD_ActualThisPeriodCost,
                         AssignmentDef.FLD_ActualThisPeriodCostP,
                         AssignmentDef.FLD_ActualThisPeriodCostD,
                         AssignmentDef.FLD_ActualThisPeriodCostA});

    /**
     * Columns of the period actual load. The assignment id is the lookup key, and the five amounts
     * are the stored totals that new values are added to.
     */
    private final static String ASSIGNMENT_PERIOD_ACTUAL_FIELDS = StrUtil.toCSV(
            new String[]{AssignmentPeriodActualDef.FLD_FinancialPeriodId,
                         AssignmentPeriodActualDef.FLD_AssignmentId,
                         AssignmentPeriodActualDef.FLD_ActualUnits,
                         AssignmentPeriodActualDef.FLD_ActualCost,
                         AssignmentPeriodActualDef.FLD_ActualCostP,
                         AssignmentPeriodActualDef.FLD_ActualCostD,
                         AssignmentPeriodActualDef.FLD_ActualCostA});

    /**
     * Bound first to the project id and then to the financial period id, in that order, in
     * handleStoreRequest.
     */
    private final static String ASSIGNMENT_PERIOD_ACTUAL_FILTER =
            "ProjectId = ? and FinancialPeriodId = ?";


    /**
     * @param result
     */
    public AssignmentStoreHandler(JobServiceResult result)
    {
        super(result);
    }

    /**
     * @param successor
     * @param result
     */
    public AssignmentStoreHandler(StoreHandler successor, JobServiceResult result)
    {
        super(successor, result);
    }

    /*
     *  (non-Javadoc)
     * @see com.pelsavia.periodperformance.BaseStoreHandler#handleStoreRequest(
     *      com.pelsavia.periodperformance.StoreJobData)
     */
    public void handleStoreRequest(StoreJobData data) 
            throws StoreException, PersistenceStoreException
    {
        int[] projectIds = data.getProjectIds();
        int financialPeriodId = data.getFinancialPeriodId();
        // Each project costs two loads. An empty id array loads nothing, but the request still
        // reaches the successor.
        for (int projectId : projectIds) {
            //get this-period values of the project's assignments
            PrmRowSet assignments = data.getPersistenceProvider().load(
                    AssignmentDef.ASSIGNMENT_BO_NAME,
                    ASSIGNMENT_FIELDS,
                    ASSIGNMENT_FILTER,
                    new PrmBindParam[]{ new PrmBindParam(Types.INTEGER, projectId) });

            //get data from given period
            PrmRowSet periodActuals = data.getPersistenceProvider().load(
                    AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_BO_NAME,
                    ASSIGNMENT_PERIOD_ACTUAL_FIELDS,
                    ASSIGNMENT_PERIOD_ACTUAL_FILTER,
                    new PrmBindParam[]{
                            new PrmBindParam(Types.INTEGER, projectId),
                            new PrmBindParam(Types.INTEGER, financialPeriodId) });
            updatePeriodActuals(data, assignments, periodActuals);
        }
        // Forwarding happens only after every project is processed, so later handlers see the
        // collected persistables. An exception from a load or from updatePeriodActuals skips
        // forwarding.
        super.handleStoreRequest(data);
    }

    /**
     * Add or update rows in actual table to correspond to those in assignment 'this period' fields 
     * @param data StoreJobData
     * @param assignments projet assignment rowset
     * @param periodActuals actual period rowset
     * @throws StoreException
     */
    private void updatePeriodActuals(StoreJobData data, PrmRowSet assignments, 
            PrmRowSet periodActuals)
            throws StoreException
    {
        try {
            // Both rowsets are rewound before reading. The key index is then built over
            // periodActuals by assignment id, so each assignment finds its stored row without
            // scanning.
            assignments.beforeFirst();
            periodActuals.beforeFirst();
            PrmRowSetKeyColumn keyColumn =
                    new PrmRowSetKeyColumn(periodActuals);
            keyColumn.setKeyColumn(AssignmentPeriodActualDef.FLD_AssignmentId);
            while (assignments.next()) {
                // Stays -1 in the error log if the failure comes before the id is read, for
                // example inside hasThisPeriodValues.
                int assignmentId = -1;
                try {
                    // whenever any actual units or cost exists, we need to find/create records
                    if (hasThisPeriodValues(assignments)) {
                        assignmentId = assignments.getInt(AssignmentDef.FLD_AssignmentId);
                        // A positive row means a stored actual exists for this assignment and
                        // period. Any other value means none exists, which leads to a create.
                        int row = keyColumn.findRowByKey(assignmentId);
                        if (row > 0) {
                            // Positions periodActuals on the matched row, so setPeriodActualData
                            // reads that row's stored totals.
                            periodActuals.absolute(row);
                            //assignment on period, so add data to total
                            data.collectForPersistence(getAssignmentData(assignmentId));
                            // Update object: only the assignment and period ids are set, which are
                            // the only ids the update statement binds.
                            AssignmentPeriodActualData actual =
                                    getPeriodActual(assignmentId, 
                                            data.getFinancialPeriodId());
                            setPeriodActualData(actual, assignments, periodActuals);
                            data.collectForPersistence(actual);
                        } else {
                            data.collectForPersistence(getAssignmentData(assignmentId));
                            // Create object: the activity and project ids are copied from the
                            // assignment row because the insert statement stores them.
                            AssignmentPeriodActualData actual =
                                    getPeriodActual(assignmentId, 
                                            assignments.getInt(AssignmentDef.FLD_ActivityId),
                                            assignments.getInt(AssignmentDef.FLD_ProjectId),
                                            data.getFinancialPeriodId());
                            setPeriodActualData(actual, assignments);
                            data.collectForPersistence(actual);
                        }
                    }
                } catch (Exception e) {
                    // Any failure for one assignment, including rowset errors inside the try, is
                    // logged with its id and marks the job completed with errors. The loop then
                    // continues with the next assignment.
                    m_result.appendError(
                            new LogMessage("logs.store_period_perf.assignment.error", 
                                    new String[]{String.valueOf(assignmentId)},
                                    e.getMessage()));
                    m_result.trySetStatus(JobStatus.COMPLETEDWITHERRORS);
                }
            }
        } catch (PrmRowSetException ex) {
            // Only rowset errors from rewinding, building the key index or advancing the
            // assignments escape the inner catch. They end the whole pass as a StoreException.
            throw new StoreException(ex.getMessage(), ex);
        }
    }

    /**
     * @param actual Actual data to populate
     * @param assignments
     * @throws PrmRowSetException
     */
    private void setPeriodActualData(AssignmentPeriodActualData actual,
            PrmRowSet assignments)
        throws PrmRowSetException
    {
        // Create case: the new row takes the this-period amounts as they are, so units 3 and cost
        // 150 are stored as 3 and 150.
        actual.setActualUnits(assignments.getDouble(
                AssignmentDef.FLD_ActualThisPeriodUnits));
        actual.setActualCost(assignments.getDouble(
                AssignmentDef.FLD_ActualThisPeriodCost));
        actual.setActualCostP(assignments.getDouble(
                AssignmentDef.FLD_ActualThisPeriodCostP));
        actual.setActualCostD(assignments.getDouble(
                AssignmentDef.FLD_ActualThisPeriodCostD));
        actual.setActualCostA(assignments.getDouble(
                AssignmentDef.FLD_ActualThisPeriodCostA));
    }

    /**
     * @param actual Actual data to populate
     * @param assignments row data source
     * @param periodActuals period actual total to add
     * @throws PrmRowSetException
     */
    private void setPeriodActualData(AssignmentPeriodActualData actual,
            PrmRowSet assignments, PrmRowSet periodActuals)
        throws PrmRowSetException
    {
        // Update case: each value is the stored total plus the matching this-period amount. Stored
        // units 5 and this-period units 3 give 8, and the same sum is made for cost and the P, D
        // and A costs.
        actual.setActualUnits(periodActuals.getDouble(
                AssignmentPeriodActualDef.FLD_ActualUnits) + 
                assignments.getDouble(AssignmentDef.FLD_ActualThisPeriodUnits));

        actual.setActualCost(periodActuals.getDouble(
                AssignmentPeriodActualDef.FLD_ActualCost) + 
                assignments.getDouble(AssignmentDef.FLD_ActualThisPeriodCost));

        actual.setActualCostP(periodActuals.getDouble(
                AssignmentPeriodActualDef.FLD_ActualCostP) + 
                assignments.getDouble(AssignmentDef.FLD_ActualThisPeriodCostP));

        actual.setActualCostD(periodActuals.getDouble(
                AssignmentPeriodActualDef.FLD_ActualCostD) + 
                assignments.getDouble(AssignmentDef.FLD_ActualThisPeriodCostD));

        actual.setActualCostA(periodActuals.getDouble(
                AssignmentPeriodActualDef.FLD_ActualCostA) + 
                assignments.getDouble(AssignmentDef.FLD_ActualThisPeriodCostA));
    }

    /**
     * @param assignmentId
     * @param activityId
     * @param projectId
     * @param financialPeriodId
     * @return new Actual for persisting, creating record
     */
    private AssignmentPeriodActualData getPeriodActual(int assignmentId,
            int activityId, int projectId, int financialPeriodId)
    {
        // The true flag makes persist emit the insert.
        AssignmentPeriodActualData actual = new AssignmentPeriodActualData(true);
        actual.setAssignmentId(assignmentId);
        actual.setActivityId(activityId);
        actual.setProjectId(projectId);
        actual.setFinancialPeriodId(financialPeriodId);
        return actual;
    }

    /**
     * @param assignmentId
     * @param financialPeriodId
     * @return new Actual for persisting to be updated
     */
    private AssignmentPeriodActualData getPeriodActual(int assignmentId,
            int financialPeriodId)
    {
        // The no-argument constructor leaves the create flag false, so persist emits the update.
        AssignmentPeriodActualData actual = new AssignmentPeriodActualData();
        actual.setAssignmentId(assignmentId);
        actual.setFinancialPeriodId(financialPeriodId);
        return actual;
    }

    /**
     * @param assignments
     * @return true if this-period units or cost are non-zero
     * @throws PrmRowSetException
     */
    private boolean hasThisPeriodValues(PrmRowSet assignments)
        throws PrmRowSetException
    {
        // Only units and cost are tested. An assignment whose only non-zero this-period amounts
        // are the P, D or A costs is skipped and gets no period actual.
        if (DoubleType.NE(
                assignments.getDouble(AssignmentDef.FLD_ActualThisPeriodUnits), 0)
                || DoubleType.NE(
                        assignments.getDouble(AssignmentDef.FLD_ActualThisPeriodCost), 0)) {
            return true;
        }
        return false;
    }

    private AssignmentData getAssignmentData(int assignmentId)
    {
        // Only the assignment id is set on the AssignmentData queued beside each actual.
        AssignmentData assignment = new AssignmentData();
        assignment.setAssignmentId(assignmentId);
        return assignment;
    }
}
