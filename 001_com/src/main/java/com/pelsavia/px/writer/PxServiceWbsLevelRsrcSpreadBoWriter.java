/*
 * Writes one spread row per WbsResourceQty, with wbs resource, resource and project ids, the
 * quantity and a week-aligned start date, and leaves the role id null. doWork creates one
 * transaction and passes it to writeWbsRsrcSpreads, then reports the count of rows queued as
 * success. A PhoenixException that reaches doWork is logged and yields the shared failed result.
 * Rows are buffered and flushed through createObjects in batches. computeWeekStartDate aligns each
 * record's date to the week start day read from global preferences.
 */
package com.pelsavia.px.writer;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.PxRsrcRoleAssignmentSpreadDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.WbsResourceQty;
import com.pelsavia.common.util.CalendarWeekUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.px.common.PxServiceBoWriter;
import com.pelsavia.px.common.PxServiceTaskContext;
import com.pelsavia.px.common.PxServiceTaskResultStatus;
import com.pelsavia.px.common.PxServiceWriterResult;
import com.pelsavia.px.writer.spread.PxRsrcRoleAssignmentsSpreadPeriodAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PxServiceWbsLevelRsrcSpreadBoWriter extends PxServiceBoWriter
{

  @Override
  public PxServiceWriterResult doWork(PxServiceTaskContext taskContext, BusinessObject[] apsBusinessObjectArray)
  {
    PxServiceTaskResultStatus resultStatus = PxServiceTaskResultStatus.FAILURE;
    int cbsRsrcAssignSpreads = 0;
    PTransaction pTransaction = null;
    try
    {
      // All preference loads and createObjects calls in this run share this transaction.
      pTransaction = PTransactionFactory.createPTransaction(taskContext.getRequest(), true, false);
      cbsRsrcAssignSpreads = writeWbsRsrcSpreads(taskContext, pTransaction, apsBusinessObjectArray);
      resultStatus = PxServiceTaskResultStatus.SUCCESS;
      return new PxServiceWriterResult(resultStatus, cbsRsrcAssignSpreads, 0);
    }
    catch (PhoenixException e)
    {
      taskContext.getTaskLogger().logError(this.getClass(), e.getMessage(), e);
      return PxServiceWriterResult.FAILED_WRITER_RESULT;
    }
  }

  private int writeWbsRsrcSpreads(PxServiceTaskContext taskContext, PTransaction pTransaction,
    BusinessObject[] apsBusinessObjectArray) throws PhoenixException
  {
    int totalCount = 0;
    List<PxRsrcRoleAssignmentsSpreadPeriodAdapter> assignmentSpreadList = new ArrayList<PxRsrcRoleAssignmentsSpreadPeriodAdapter>();
    for (BusinessObject bo : apsBusinessObjectArray)
    {
      // The cast precedes the try, so a non-WbsResourceQty element escapes the per-record catch
      // and doWork's PhoenixException handler alike.
      WbsResourceQty wbsRsrcQty = (WbsResourceQty)bo;
      try
      {
        ObjectId resourceObjectId = wbsRsrcQty.getResourceId();
        ObjectId projectObjectId = wbsRsrcQty.getProjectId();
        ObjectId wbsResourceObjectId = wbsRsrcQty.getWbsResourceId();
        Unit quantity = wbsRsrcQty.getQuantity();
        // Each record triggers its own global preferences load inside computeWeekStartDate.
        Date weekStartDate = computeWeekStartDate(pTransaction, wbsRsrcQty);
        // The role slot is passed as null because these rows are resource-level, not role-level.
        assignmentSpreadList.add(new PxRsrcRoleAssignmentsSpreadPeriodAdapter(wbsResourceObjectId, resourceObjectId, null, 
                projectObjectId, quantity, weekStartDate));
        totalCount++;
        // Once the list holds 4097 rows it is written and cleared, so later records start a fresh
        // batch.
        if (assignmentSpreadList.size() > 4096)
        {
          createObjects(taskContext, pTransaction, assignmentSpreadList, PxRsrcRoleAssignmentSpreadDef.getInstance());
          assignmentSpreadList.clear();

        }
      }
      catch (Throwable e)
      {
        taskContext.getTaskLogger().logError(this.getClass(), e.getMessage(), e);
      }
    }

    // Remaining rows are written outside the per-record catch, so a PhoenixException here fails
    // the whole run.
    if (assignmentSpreadList.size() > 0)
    {
      createObjects(taskContext, pTransaction, assignmentSpreadList, PxRsrcRoleAssignmentSpreadDef.getInstance());
    }
    return totalCount;
  }
  
  private Date computeWeekStartDate(PTransaction pTransaction, WbsResourceQty wbsRsrcQty) throws PhoenixException
  {
    Date weekStartDate;
    java.sql.Date startDate = wbsRsrcQty.getWeekStartDate();
    Calendar c = Calendar.getInstance();
    c.setTime(startDate);
    GlobalPreferences[] preferences = ServerDAOFactory.getInstance()
      .getDAO(GlobalPreferences.class)
      .load(pTransaction, GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getQueryFields(), "");
    // Reads only the first preferences row, so an empty load throws an index exception that the
    // caller's catch logs, dropping the record.
    int weekStartDay = preferences[0].getWeekStartDay();
    CalendarWeekUtil.moveToWeekStart(c, weekStartDay);
    weekStartDate = c.getTime();
    return weekStartDate;
  }
}
