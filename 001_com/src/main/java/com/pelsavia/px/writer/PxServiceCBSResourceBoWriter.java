/*
 * Turns each Assignment's resource spread periods into CBS spread rows and creates them inside one
 * PTransaction. doWork opens the transaction and passes the objects to writeAssignmentSpreads.
 * That method walks every period of every assignment and drops the periods that isEmptySpread
 * judges empty for the job's CBS schedule type. It wraps the remaining periods in adapters and
 * writes them through the inherited createObjects in buffered batches.
 * AssignmentSpreadFieldsHelper works out once, when the class loads, which CBS spread fields hold
 * units and which hold costs, and isEmptySpread reads those lists. The returned count is the
 * number of non-empty periods queued, reported as inserts with zero updates.
 */
package com.pelsavia.px.writer;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxRsrcAssignmentCBSSpreadDef;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.spread.AssignmentSpreadDef;
import com.pelsavia.bo.spread.SpreadFieldDef;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.common.value.spread.ResourceAssignmentSpreadPeriod;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.enm.CBSScheduleType;
import com.pelsavia.px.common.PxServiceBoWriter;
import com.pelsavia.px.common.PxServiceTaskContext;
import com.pelsavia.px.common.PxServiceTaskResultStatus;
import com.pelsavia.px.common.PxServiceWriterResult;
import com.pelsavia.px.writer.spread.PxRsrcAssignmentCBSSpreadPeriodAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * BO write implementation for PxServiceCBSResourceBoWriter
 */


public class PxServiceCBSResourceBoWriter extends PxServiceBoWriter
{
    /**
     *
     * @param    pxTaskContext PxServiceTaskContext
     * @param    bos BusinessObject[]
     * @returns PxServiceWriterResult
     */
    @Override
    public PxServiceWriterResult doWork(PxServiceTaskContext pxTaskContext, BusinessObject[] bos)
    {
        PxServiceTaskResultStatus workResult = PxServiceTaskResultStatus.FAILURE;
        int cbsRsrcAssignSpreads = 0;
        PTransaction pTransaction = null;

        try
        {
            pTransaction = PTransactionFactory.createPTransaction(pxTaskContext.getRequest(), true, false);

            // Iterate through all the Assignment, create an AssignmentCBSSpread object
            cbsRsrcAssignSpreads = writeAssignmentSpreads(pxTaskContext, pTransaction, bos);
            workResult = PxServiceTaskResultStatus.SUCCESS;
            // The number of queued spread periods is reported as the insert count, and the update
            // count is always 0.
            return new PxServiceWriterResult(workResult, cbsRsrcAssignSpreads, 0);
        }
        catch (PhoenixException pe)
        {
            // Only PhoenixException reaches this point. This includes a failure of the final flush
            // in writeAssignmentSpreads, because per-assignment errors are logged there and never
            // rethrown.
            pxTaskContext.getTaskLogger().logError(getClass(), pe.getMessage(), pe);

            return PxServiceWriterResult.FAILED_WRITER_RESULT;
        }
    }

  /**
   * Process a list of Assignment objects and create a CBSSpread object for each Resource Spread period for that Assignment
   * @param pxTaskContext PxServiceTaskContext
   * @param pTransaction PTransaction
   * @param assignments BusinessObject[]
   * @throws PhoenixException
   */
  private int writeAssignmentSpreads(
          PxServiceTaskContext pxTaskContext, PTransaction pTransaction, BusinessObject[] assignments)
          throws PhoenixException
  {
      int totalCount = 0;

      List<PxRsrcAssignmentCBSSpreadPeriodAdapter> assignmentSpreadList = new ArrayList<>();
      // The schedule type is read once from the job data and applies to every period. It is passed
      // to each adapter and decides whether cost fields count when testing for emptiness.
      CBSScheduleType jobCBSScheduleType = CBSScheduleType.getCBSScheduleType(pxTaskContext.getJobInfo().getJobData());

      for (BusinessObject bo : assignments) {
          Assignment assignment = (Assignment) bo;
          // Any Throwable for one assignment, including a failure of a mid-loop flush, is logged
          // and processing moves on to the next assignment. Periods already counted stay in
          // totalCount.
          try {
              ResourceAssignmentSpread rsrcSpread = assignment.getResourceAssignmentSpread();
              // Assignments without a resource spread add no rows.
              if (rsrcSpread != null) {
                  ObjectId resourceObjectId = assignment.getResourceId();
                  ObjectId cbsObjectId = assignment.getCBSId();
                  ObjectId projectObjectId = assignment.getProjectId();
                  Iterator<SpreadPeriod> it = rsrcSpread.getSpreadIterator(false);
                  while (it.hasNext()) {
                      ResourceAssignmentSpreadPeriod sp = (ResourceAssignmentSpreadPeriod) it.next();
                      if (!isEmptySpread(sp, jobCBSScheduleType)) {
                          // totalCount counts periods queued for writing, not rows confirmed
                          // written.
                          totalCount++;
                          assignmentSpreadList.add(new PxRsrcAssignmentCBSSpreadPeriodAdapter(resourceObjectId, cbsObjectId, projectObjectId, sp, jobCBSScheduleType));
                          // The buffer is flushed once it grows past 4096 entries, that is, at the
                          // 4097th entry. If createObjects throws, the clear below is skipped, so
                          // those entries stay buffered and go out with the next flush.
                          if (assignmentSpreadList.size() > 4096) {
                              createObjects(pxTaskContext, pTransaction, assignmentSpreadList, PxRsrcAssignmentCBSSpreadDef.getInstance());
                              assignmentSpreadList.clear();
                          }
                      }
                  }
              }
          }
          catch (Throwable t) {
              pxTaskContext.getTaskLogger().logError(getClass(), t.getMessage(), t);
          }
      }

      // Flushes the remainder of the buffer. This call sits outside the per-assignment try, so a
      // PhoenixException here propagates to doWork and fails the whole write.
      if (assignmentSpreadList.size() > 0) {
          createObjects(pxTaskContext, pTransaction, assignmentSpreadList, PxRsrcAssignmentCBSSpreadDef.getInstance());
      }

      return totalCount;
  }

    /**
     * Check if at least one of the Units fields are non-empty.  Otherwise, check if we need to skip empty Cost fields if we only care about the Cost field
     */
    private boolean isEmptySpread(ResourceAssignmentSpreadPeriod sp, CBSScheduleType jobCBSScheduleType) throws SpreadFieldNotFoundException {
        // A period is non-empty as soon as any unit field is non-null, not NaN and unequal to 0.0
        // under DoubleType.NE. Cost fields are only examined for COST schedule jobs. For example,
        // a period with all units at 0 and one cost of 150 is empty for other schedule types but
        // kept for COST.
        for (String spreadField : AssignmentSpreadFieldsHelper.getAssignmentSpreadUnitFields()) {
            Unit unit = sp.getUnits(spreadField);

            if (null != unit && !Double.isNaN(unit.doubleValue()) && DoubleType.NE(unit.doubleValue(), 0.0)) {
                return false;
            }
        }

        if (CBSScheduleType.COST == jobCBSScheduleType) {
            for (String spreadField : AssignmentSpreadFieldsHelper.getAssignmentSpreadCostFields()) {
                Cost cost = sp.getCost(spreadField);
                if (null != cost && !Double.isNaN(cost.doubleValue()) && DoubleType.NE(cost.doubleValue(), 0.0)) {
                    return false;
                }
            }
        }

        // Reached when every examined field is null, NaN or zero, including when the field lists
        // are empty.
        return true;
    }

    /**
     * Shared, read-only split of the CBS spread field names by spread field type.
     */
    public static class AssignmentSpreadFieldsHelper {
        private static final List<String> assignmentSpreadUnitFields;
        private static final List<String> assignmentSpreadCostFields;

        static {
            List<String> unitFields = new ArrayList<String>();
            List<String> costFields = new ArrayList<>();

            // Each CBS spread field is classified by its SpreadFieldDef type. Fields of any other
            // type go into neither list and are never checked by isEmptySpread.
            for (String field : AssignmentSpreadDef.getCBSSpreadFields()) {
                SpreadFieldDef spreadFieldDef = AssignmentSpreadDef.findSpreadFieldDef(field);

                // 4003 = unit spread field, 4002 = cost spread field
                if (spreadFieldDef.getSpreadFieldType() == 4003) {
                    unitFields.add(field);
                } else if (spreadFieldDef.getSpreadFieldType() == 4002) {
                    costFields.add(field);
                }
            }

            // The lists are wrapped as unmodifiable because they are static state shared by every
            // writer instance.
            assignmentSpreadUnitFields = Collections.unmodifiableList(unitFields);
            assignmentSpreadCostFields = Collections.unmodifiableList(costFields);
        }

        public static List<String> getAssignmentSpreadUnitFields() {
            return assignmentSpreadUnitFields;
        }

        public static List<String> getAssignmentSpreadCostFields() {
            return assignmentSpreadCostFields;
        }
    }
}
