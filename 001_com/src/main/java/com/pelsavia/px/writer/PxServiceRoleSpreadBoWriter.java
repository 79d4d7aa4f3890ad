/*
 * Writes per-period rows for resource assignments. Each row joins one period of the assignment's
 * resource spread with the matching period of a performance spread built from it. doWork opens a
 * transaction from the task request and passes all objects to writeRoleSpreads. writeRoleSpreads
 * buffers PxRsrcRoleAssignmentsSpreadPeriodAdapter rows and inserts them in chunks through the
 * inherited createObjects. Periods that isZeroSpread finds empty or zero in every checked field
 * are left out, and errors on a single assignment are logged and skipped, while a failed insert
 * aborts the whole call.
 */
package com.pelsavia.px.writer;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxRsrcRoleAssignmentSpreadDef;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.spread.AssignmentPeriodPerformanceSpreadDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.PeriodPerformanceSpread;
import com.pelsavia.common.value.spread.PeriodPerformanceSpreadPeriod;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.common.value.spread.ResourceAssignmentSpreadPeriod;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.px.common.PxServiceBoWriter;
import com.pelsavia.px.common.PxServiceTaskContext;
import com.pelsavia.px.common.PxServiceTaskResultStatus;
import com.pelsavia.px.common.PxServiceWriterResult;
import com.pelsavia.px.writer.spread.PxRsrcRoleAssignmentsSpreadPeriodAdapter;
import com.pelsavia.summarizer.dao.AssignmentDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class PxServiceRoleSpreadBoWriter extends PxServiceBoWriter {

    @Override
    public PxServiceWriterResult doWork(PxServiceTaskContext taskContext,
            BusinessObject[] objects) {
        PxServiceTaskResultStatus workResult = PxServiceTaskResultStatus.FAILURE;
        int cbsRsrcAssignSpreads = 0;
        PTransaction pTransaction = null;

        try {
            pTransaction = PTransactionFactory.createPTransaction(
                taskContext.getRequest(), true, false);
            
            // The count is the number of non-zero periods buffered for insert, and it is reported
            // as the insert count.
            cbsRsrcAssignSpreads = writeRoleSpreads(taskContext, pTransaction, objects);

            workResult = PxServiceTaskResultStatus.SUCCESS;
        }
        catch (PhoenixException e) {
            // Only PhoenixException is caught here, which covers insert failures rethrown by
            // writeRoleSpreads. Errors inside a single assignment are logged there and never reach
            // this catch.
            taskContext.getTaskLogger().logError(getClass(), e.getMessage(), e);
            return PxServiceWriterResult.FAILED_WRITER_RESULT;
        }

        return new PxServiceWriterResult(
            workResult,
            cbsRsrcAssignSpreads,
            0);
    }

    
    
    /**
     * flushError carries an insert failure past the per-assignment catch-all. The inner catch
     * records it and breaks out of the period loop, and the check after the outer catch rethrows
     * it. A failed chunk therefore stops all later assignments instead of being logged and skipped
     * like other errors.
     */
    private int writeRoleSpreads(PxServiceTaskContext taskContext,
            PTransaction pTransaction, BusinessObject[] objects)
            throws PhoenixException {
        int totalCount = 0;
        List<PxRsrcRoleAssignmentsSpreadPeriodAdapter> assignmentSpreadList = new ArrayList<PxRsrcRoleAssignmentsSpreadPeriodAdapter>();
        PhoenixException flushError = null;

        for (BusinessObject bo : objects) {
            Assignment assignment = (Assignment) bo;
            
            try {
                ResourceAssignmentSpread rsrcSpread = assignment.getResourceAssignmentSpread();
                // This performance spread is replaced below by one rebuilt from the resource
                // spread once actuals have been appended.
                PeriodPerformanceSpread periodSpread = assignment.getPeriodPerformanceSpread();
                AssignmentDAO assignmentDAO = new AssignmentDAO(taskContext.getDBType());
                // Assignments with no resource spread contribute no rows.
                if (rsrcSpread != null) {
                    ObjectId projectObjectId = assignment.getProjectId();
                    ObjectId roleObjectId = assignment.getRoleId();
                    ObjectId assignmentObjectId = assignment.getAssignmentId();
                    ObjectId resourceId = assignment.getResourceId();

                    //get the actuals data into the spread
                    assignmentDAO.appendPeriodActualsToSpread(rsrcSpread, bo);
                    //create performance spread from updated spread
                    periodSpread = new PeriodPerformanceSpread(rsrcSpread);
                    
                    //walk the resource assignment spread and the period performance spread together
                    Iterator<SpreadPeriod> it = rsrcSpread.getSpreadIterator(false);
                    // The two iterators advance together, one period each, so the rebuilt
                    // performance spread must yield its periods in the same order and number as
                    // the resource spread.
                    Iterator<SpreadPeriod> pit = periodSpread.getSpreadIterator(false);
                    while (it.hasNext()) {
                        ResourceAssignmentSpreadPeriod sp = (ResourceAssignmentSpreadPeriod) it
                            .next();
                        PeriodPerformanceSpreadPeriod spp = 
                            (PeriodPerformanceSpreadPeriod)pit.next();
                        // Only periods holding some non-zero value become rows. totalCount counts
                        // them when they are buffered, before they are inserted.
                        if (!isZeroSpread(sp)) {
                            totalCount++;
                            assignmentSpreadList
                                .add(new PxRsrcRoleAssignmentsSpreadPeriodAdapter(
                                	assignmentObjectId,
                                    resourceId,
                                    roleObjectId,
                                    projectObjectId,
                                    sp,
                                    spp
                                ));
                            
                            // The buffer is flushed once it passes 4096 rows and is cleared only
                            // after a successful insert, so the same rows are never sent twice.
                            if (assignmentSpreadList.size() > 4096) {
                                try {
                                    createObjects(taskContext, pTransaction,
                                        assignmentSpreadList,
                                        PxRsrcRoleAssignmentSpreadDef.getInstance());
                                }
                                catch (PhoenixException fe) {
                                    flushError = fe;
                                    break;
                                }
                                assignmentSpreadList.clear();
                            }
                        }
                    }
                }
            }
            catch (Throwable e) {
                // Because Throwable is caught, any other failure, such as a failed period cast
                // above, only skips the rest of this assignment. Rows it already buffered are kept
                // and still inserted.
                taskContext.getTaskLogger().logError(getClass(), e.getMessage(),
                    e);
            }
            if (flushError != null) {
                throw flushError;
            }
        }

        // Inserts the last partial chunk. A failure here propagates to doWork.
        if (assignmentSpreadList.size() > 0) {
            createObjects(taskContext, pTransaction,
                assignmentSpreadList,
                PxRsrcRoleAssignmentSpreadDef.getInstance());
        }

        return totalCount;
    }
    
    /**
     * Returns true when no listed field holds a real non-zero value; a field counts as empty if
     * getUnits returns null or NaN, or if DoubleType.NE finds it equal to 0.0. A period whose only
     * value is StaffedRemainingUnits=2 returns false, and one with every field 0 or NaN returns
     * true. The field list is rebuilt on each call from the helper lists, four fixed
     * remaining-value fields and the performance spread fields, and a repeated name is simply
     * checked twice.
     */
    @SuppressWarnings("unchecked")
    private boolean isZeroSpread(ResourceAssignmentSpreadPeriod sp)
            throws SpreadFieldNotFoundException {
        List<String> spreadFields = new ArrayList<String>();
        spreadFields
            .addAll(PxServiceCBSResourceBoWriter.AssignmentSpreadFieldsHelper
                .getAssignmentSpreadUnitFields());
        spreadFields
            .addAll(PxServiceCBSResourceBoWriter.AssignmentSpreadFieldsHelper
                .getAssignmentSpreadCostFields());
        spreadFields
            .addAll(StrUtil
                .csvToList("StaffedRemainingUnits,UnstaffedRemainingUnits,StaffedRemainingCost,UnstaffedRemainingCost"));
        spreadFields.addAll(Arrays
            .asList(AssignmentPeriodPerformanceSpreadDef.getSpreadFields()));

        for (String spreadField : spreadFields) {
            Unit unit = sp.getUnits(spreadField);
            if (unit != null && !Double.isNaN(unit.doubleValue())
                    && DoubleType.NE(unit.doubleValue(), 0.0)) {
                return false;
            }
        }

        return true;
    }

}
