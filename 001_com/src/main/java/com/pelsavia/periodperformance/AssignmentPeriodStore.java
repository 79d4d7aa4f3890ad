/*
 * Moves each project's this-period assignment actuals into records for the job's financial period.
 * For each assignment with nonzero this-period units or cost it queues a record zeroing those
 * values, plus an actual that either adds to the stored period row or starts a new one. The
 * records only wait in the shared job data until it is flushed, and control then passes to the
 * successor step.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.LogMessage;

public class AssignmentPeriodStore extends AbstractStoreStep
{

    public AssignmentPeriodStore(StoreStep successor, JobServiceResult result)
    {
        super(successor, result);
    }

    @Override
    public void store(StoreJobData data) throws StoreException, PersistenceStoreException
    {
        int[] projectIds = data.getProjectIds();
        int financialPeriodId = data.getFinancialPeriodId();
        for (int projectId : projectIds)
        {
            PrmRowSet assignments = data.getPersistenceProvider().load(
                  AssignmentDef.ASSIGNMENT_BO_NAME,
                  "AssignmentId,ProjectId,ActivityId,ActualThisPeriodUnits,ActualThisPeriodCost",
                  "ProjectId = ?", new PrmBindParam[] { new PrmBindParam(java.sql.Types.INTEGER, projectId) });
            // Loaded once per project, so the lookups in storeAssignments see only this project's
            // rows for the job's period.
            PrmRowSet periodActuals = data.getPersistenceProvider().load(
                  AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_BO_NAME,
                  "FinancialPeriodId,AssignmentId,ActualUnits,ActualCost",
                  "ProjectId = ? and FinancialPeriodId = ?",
                  new PrmBindParam[] { new PrmBindParam(java.sql.Types.INTEGER, projectId), new PrmBindParam(java.sql.Types.INTEGER, financialPeriodId) });
            storeAssignments(data, assignments, periodActuals);
        }
        // Runs only after every project is handled; a StoreException from storeAssignments skips
        // the successor.
        super.store(data);
    }

    private void storeAssignments(final StoreJobData data, PrmRowSet assignments, PrmRowSet periodActuals) throws StoreException
    {
        try
        {

            // Both cursors are reset first, then the period actuals are indexed by AssignmentId so
            // each assignment finds its stored row without a nested scan.
            assignments.beforeFirst();
            periodActuals.beforeFirst();
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(periodActuals);
            keyColumn.setKeyColumn("AssignmentId");

            while (assignments.next())
            {
                // Stays -1 when the failure comes before the id is read, so the logged message
                // then names -1.
                int assignmentId = -1;

                try
                {
                    // Assignments with zero units and zero cost produce no records at all.
                    if (hasActualThisPeriod(assignments))
                    {
                        assignmentId = assignments.getInt("AssignmentId");
                        // A positive row means a stored actual exists for this assignment in the
                        // period; the cursor is moved there so accumulateActual reads that row's
                        // values.
                        int row = keyColumn.findRowByKey(assignmentId);
                        if (row > 0)
                        {
                            /*
                             * Current assignment has a record in the period actual
                             * store we need to accumulate to that
                             */
                            periodActuals.absolute(row);
                            data.addPersistable(createAssignmentRecord(assignmentId));
                            ResourceFinancial actual = createActualForPeriod(assignmentId, data.getFinancialPeriodId());
                            // The stored amount plus this period's amount becomes the new value,
                            // so earlier postings to the same period are kept.
                            accumulateActual(actual, assignments, periodActuals);
                            data.addPersistable(actual);
                        }
                        else
                        {
                            /*
                             * We need to create a new actual to associate with the assignment
                             */
                            data.addPersistable(createAssignmentRecord(assignmentId));
                            // A new actual also needs the activity and project ids, which the
                            // existing-row case leaves unset.
                            ResourceFinancial actual = createNewActual(assignmentId, assignments.getInt("ActivityId"), assignments.getInt("ProjectId"),
                                  data.getFinancialPeriodId());
                            setActualFromAssignment(actual, assignments);
                            data.addPersistable(actual);
                        }
                    }
                }
                catch (Exception e)
                {
                    // A failure on one assignment is logged and marks the job completed with
                    // errors, and the loop goes on with the next assignment.
                    result.appendError(new LogMessage("logs.store_period_perf.assignment.error", new String[] { String.valueOf(assignmentId) }, e.getMessage()));
                    result.trySetStatus(JobStatus.COMPLETEDWITHERRORS);
                }
            }
        }
        catch (PrmRowSetException ex)
        {
            // Failures while positioning the row sets end this project, the remaining projects and
            // the rest of the chain.
            throw new StoreException(ex.getMessage(), ex);
        }
    }

    private void setActualFromAssignment(ResourceFinancial actual, PrmRowSet assignments) throws PrmRowSetException
    {
        actual.setActQty(assignments.getDouble("ActualThisPeriodUnits"));
        actual.setActCost(assignments.getDouble("ActualThisPeriodCost"));
    }

    private void accumulateActual(ResourceFinancial actual, PrmRowSet assignments, PrmRowSet periodActuals) throws PrmRowSetException
    {
        // Example: stored ActualUnits 5 and ActualThisPeriodUnits 3 give 8; cost is summed the
        // same way.
        actual.setActQty(periodActuals.getDouble("ActualUnits")

        + assignments.getDouble("ActualThisPeriodUnits"));
        actual.setActCost(periodActuals.getDouble("ActualCost")

        + assignments.getDouble("ActualThisPeriodCost"));
    }

    private ResourceFinancial createNewActual(int assignmentId, int activityId, int projectId, int financialPeriodId)
    {
        // Unlike createActualForPeriod, this record is built with the flag set to true and carries
        // activity and project ids besides the assignment and period.
        ResourceFinancial actual = new ResourceFinancial(true);
        actual.setTaskResourceId(assignmentId);
        actual.setTaskId(activityId);
        actual.setProjectId(projectId);
        actual.setFinDatesId(financialPeriodId);
        return actual;
    }

    private ResourceFinancial createActualForPeriod(int assignmentId, int financialPeriodId)
    {
        ResourceFinancial actual = new ResourceFinancial();
        actual.setTaskResourceId(assignmentId);
        actual.setFinDatesId(financialPeriodId);
        return actual;
    }

    private boolean hasActualThisPeriod(PrmRowSet assignments) throws PrmRowSetException
    {
        // Either value alone is enough: units 0 with cost 12.5 returns true, and only both equal
        // to zero under DoubleType.NE returns false.
        if (DoubleType.NE(assignments.getDouble("ActualThisPeriodUnits"), 0.0)
              || DoubleType.NE(assignments.getDouble("ActualThisPeriodCost"), 0.0))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    private ResourceAssignmentActual createAssignmentRecord(int assignmentId)
    {
        ResourceAssignmentActual assignment = new ResourceAssignmentActual();
        assignment.setTaskResourceId(assignmentId);
        // The queued record carries zero for both this-period values, alongside the period actual
        // that now holds them.
        assignment.setThisPeriodQty(0.0);
        assignment.setThisPeriodCost(0.0);
        return assignment;
    }

}
