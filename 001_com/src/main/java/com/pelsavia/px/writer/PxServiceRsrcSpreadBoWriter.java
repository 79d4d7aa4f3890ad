/*
 * Turns a batch of Assignment business objects into per-period spread rows and writes them in
 * batches through the inherited createObjects. doWork opens one transaction from the task request
 * and passes it to writeResourceSpreads, then reports how many rows were queued. A
 * PhoenixException that reaches doWork is logged and yields the shared failed result.
 * writeResourceSpreads walks each assignment's resource spread in step with a period performance
 * spread built from it. It drops periods that isEmptyPeriod judges empty.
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

public class PxServiceRsrcSpreadBoWriter extends PxServiceBoWriter
{

  @Override
  public PxServiceWriterResult doWork(PxServiceTaskContext taskContext, BusinessObject[] apsBusinessObjectArray)
  {
    PxServiceTaskResultStatus resultStatus = PxServiceTaskResultStatus.FAILURE;
    int cbsRsrcAssignSpreads = 0;
    PTransaction pTransaction = null;
    try
    {
      // Every createObjects call made by this run, in-loop flushes and the final flush alike, uses
      // this one transaction.
      pTransaction = PTransactionFactory.createPTransaction(taskContext.getRequest(), true, false);
      cbsRsrcAssignSpreads = writeResourceSpreads(taskContext, pTransaction, apsBusinessObjectArray);
      resultStatus = PxServiceTaskResultStatus.SUCCESS;
      return new PxServiceWriterResult(resultStatus, cbsRsrcAssignSpreads, 0);
    }
    catch (PhoenixException e)
    {
      taskContext.getTaskLogger().logError(this.getClass(), e.getMessage(), e);
      return PxServiceWriterResult.FAILED_WRITER_RESULT;
    }
  }

  private int writeResourceSpreads(PxServiceTaskContext taskContext, PTransaction pTransaction,
    BusinessObject[] apsBusinessObjectArray) throws PhoenixException
  {
    int totalCount = 0;
    List<PxRsrcRoleAssignmentsSpreadPeriodAdapter> assignmentSpreadList = new ArrayList<PxRsrcRoleAssignmentsSpreadPeriodAdapter>();
    for (BusinessObject bo : apsBusinessObjectArray)
    {
      // The cast sits outside the try, so every element must be an Assignment; any other type
      // escapes the per-assignment catch and is not a PhoenixException either.
      Assignment assignment = (Assignment)bo;
      try
      {
        ResourceAssignmentSpread rsrcSpread = assignment.getResourceAssignmentSpread();
        PeriodPerformanceSpread periodSpread = assignment.getPeriodPerformanceSpread();
        AssignmentDAO assignmentDAO = new AssignmentDAO(taskContext.getDBType());

        if (rsrcSpread != null)
        {
          ObjectId resourceObjectId = assignment.getResourceId();
          ObjectId projectObjectId = assignment.getProjectId();
          ObjectId assignmentObjectId = assignment.getAssignmentId();
          // Actuals are appended before the period performance spread is built from rsrcSpread, so
          // the derived spread is built from the spread with those actuals included.
          assignmentDAO.appendPeriodActualsToSpread(rsrcSpread, bo);
          periodSpread = new PeriodPerformanceSpread(rsrcSpread);

          // The two iterators are paired by position, so both spreads must yield the same number
          // of periods in the same order.
          Iterator<SpreadPeriod> it = rsrcSpread.getSpreadIterator(false);
          Iterator<SpreadPeriod> pit = periodSpread.getSpreadIterator(false);
          while (it.hasNext())
          {
            ResourceAssignmentSpreadPeriod sp = (ResourceAssignmentSpreadPeriod)it.next();
            // The paired period is taken before the emptiness test, so skipping an empty period
            // still keeps both iterators aligned.
            PeriodPerformanceSpreadPeriod spp = (PeriodPerformanceSpreadPeriod)pit.next();
            if (!isEmptyPeriod(sp))
            {
              totalCount++;
              assignmentSpreadList.add(new PxRsrcRoleAssignmentsSpreadPeriodAdapter(assignmentObjectId,
                                                                                    resourceObjectId, null,
                                                                                    projectObjectId, sp,
                                                                                    spp));
              // A flush happens once the list reaches 4097 entries; for 5000 non-empty periods,
              // 4097 are written here and the remaining 903 are written by the final flush.
              if (assignmentSpreadList.size() > 4096)
              {
                createObjects(taskContext, pTransaction, assignmentSpreadList,
                              PxRsrcRoleAssignmentSpreadDef.getInstance());
                assignmentSpreadList.clear();
              }
            }
            
          }
        }
      }
      catch (Throwable e)
      {
        taskContext.getTaskLogger().logError(this.getClass(), e.getMessage(), e);
      }
    }

    // This flush is outside the per-assignment catch, so a PhoenixException here propagates to
    // doWork and turns the whole run into a failure.
    if (assignmentSpreadList.size() > 0)
    {
      createObjects(taskContext, pTransaction, assignmentSpreadList, PxRsrcRoleAssignmentSpreadDef.getInstance());
    }
    return totalCount;
  }
  
  /**
   * The field list is rebuilt on every call. A period counts as non-empty at the first field whose
   * unit is non-null, not NaN and not equal to zero by DoubleType.NE. A missing field throws
   * SpreadFieldNotFoundException, which the caller's catch turns into skipping the rest of that
   * assignment.
   */
  private boolean isEmptyPeriod(ResourceAssignmentSpreadPeriod sp) throws SpreadFieldNotFoundException
  {
    List<String> spreadFields = new ArrayList<String>();
    spreadFields.addAll(Arrays.asList(AssignmentPeriodPerformanceSpreadDef.getSpreadFields()));
    spreadFields.addAll(PxServiceCBSResourceBoWriter.AssignmentSpreadFieldsHelper.getAssignmentSpreadCostFields());
    spreadFields.addAll(PxServiceCBSResourceBoWriter.AssignmentSpreadFieldsHelper.getAssignmentSpreadUnitFields());
    spreadFields.addAll(StrUtil.csvToList("StaffedRemainingUnits,UnstaffedRemainingUnits,StaffedRemainingCost,UnstaffedRemainingCost")); //staffed and unstaffed remaining fields are checked as well
    for (String spreadField : spreadFields)
    {
      Unit unit = sp.getUnits(spreadField);
      // A period whose fields are all null, NaN or zero is empty, so for example a period with
      // every field at 0 except one NaN is skipped.
      if(unit!= null && !Double.isNaN(unit.doubleValue())  &&   DoubleType.NE(unit.doubleValue(), 0))
      {
        return false;            
      }
    }
    return true;
  }
}
