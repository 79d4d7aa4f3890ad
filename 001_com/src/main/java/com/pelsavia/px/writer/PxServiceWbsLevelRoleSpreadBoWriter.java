/*
 * Turns each WbsResourceQty into one spread row that carries wbs resource, resource, role and
 * project ids, the quantity and a week-aligned start date, and writes the rows in batches through
 * createObjects. doWork creates a single transaction, runs writeWbsRoleSpreads with it and reports
 * the number of rows queued. A PhoenixException that reaches doWork is logged and yields the
 * shared failed result. computeWeekStartDate reads the week start day from global preferences and
 * moves each record's date with CalendarWeekUtil.moveToWeekStart.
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

public class PxServiceWbsLevelRoleSpreadBoWriter extends PxServiceBoWriter
{

  @Override
  public PxServiceWriterResult doWork(PxServiceTaskContext taskContext, BusinessObject[] apsBusinessObjectArray)
  {
    PxServiceTaskResultStatus resultStatus = PxServiceTaskResultStatus.FAILURE;
    int cbsRsrcAssignSpreads = 0;
    PTransaction pTransaction = null;
    try
    {
      // The same transaction serves the preference loads and every createObjects call in this run.
      pTransaction = PTransactionFactory.createPTransaction(taskContext.getRequest(), true, false);
      cbsRsrcAssignSpreads = writeWbsRoleSpreads(taskContext, pTransaction, apsBusinessObjectArray);
      resultStatus = PxServiceTaskResultStatus.SUCCESS;
      return new PxServiceWriterResult(resultStatus, cbsRsrcAssignSpreads, 0);
    }
    catch (PhoenixException e)
    {
      taskContext.getTaskLogger().logError(this.getClass(), e.getMessage(), e);
      return PxServiceWriterResult.FAILED_WRITER_RESULT;
    }
  }

  private int writeWbsRoleSpreads(PxServiceTaskContext taskContext, PTransaction pTransaction,
    BusinessObject[] apsBusinessObjectArray) throws PhoenixException
  {
    int totalCount = 0;
    List<PxRsrcRoleAssignmentsSpreadPeriodAdapter> assignmentSpreadList = new ArrayList<PxRsrcRoleAssignmentsSpreadPeriodAdapter>();
    for (BusinessObject bo : apsBusinessObjectArray)
    {
      // The cast is outside the try, so each element must be a WbsResourceQty; any other type is
      // neither caught per record nor a PhoenixException.
      WbsResourceQty wbsRsrcQty = (WbsResourceQty)bo;
      try
      {
        ObjectId resourceObjectId = wbsRsrcQty.getResourceId();
        ObjectId projectObjectId = wbsRsrcQty.getProjectId();
        ObjectId roleObjectId = wbsRsrcQty.getRoleId();
        ObjectId wbsResourceObjectId = wbsRsrcQty.getWbsResourceId();
        Unit quantity = wbsRsrcQty.getQuantity();
        // Global preferences are loaded again for every record, once per call.
        Date weekStartDate = computeWeekStartDate(pTransaction, wbsRsrcQty);
        assignmentSpreadList.add(new PxRsrcRoleAssignmentsSpreadPeriodAdapter(wbsResourceObjectId, resourceObjectId,
                                                                              roleObjectId, projectObjectId, quantity,
                                                                              weekStartDate));
        // Only records that got as far as the add are counted, so a record whose date computation
        // failed adds nothing to the total.
        totalCount++;
        // Flushes at 4097 queued rows and clears the list, so the next batch starts empty.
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

    // The leftover rows are written here, outside the per-record catch, so a PhoenixException from
    // this flush makes doWork return the failed result.
    if (assignmentSpreadList.size() > 0)
    {
      createObjects(taskContext, pTransaction, assignmentSpreadList, PxRsrcRoleAssignmentSpreadDef.getInstance());
    }
    return totalCount;
  }
  
  /**
   * Calendar.getInstance uses the default time zone and locale. The result is a java.util.Date
   * taken from the adjusted calendar.
   */
  private Date computeWeekStartDate(PTransaction pTransaction, WbsResourceQty wbsRsrcQty) throws PhoenixException
  {
    Date weekStartDate;
    java.sql.Date startDate = wbsRsrcQty.getWeekStartDate();
    Calendar c = Calendar.getInstance();
    c.setTime(startDate);
    GlobalPreferences[] preferences = ServerDAOFactory.getInstance()
      .getDAO(GlobalPreferences.class)
      .load(pTransaction, GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getQueryFields(), "");
    // Uses the first preferences row, so an empty result throws an index exception that the
    // caller's catch logs, dropping that record.
    int weekStartDay = preferences[0].getWeekStartDay();
    CalendarWeekUtil.moveToWeekStart(c, weekStartDay);
    weekStartDate = c.getTime();
    return weekStartDate;
  }
}
