package com.pelsavia.px.reader;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.spread.ActivitySpreadDef;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.px.common.PxServiceContext;
import com.pelsavia.px.common.PxServiceReader;
import com.pelsavia.px.common.PxServiceTaskContext;
import com.pelsavia.px.filter.PxServiceTaskFilter;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.sql.DataSource;

/**
 * Service-specific Business Object Reader which is used to retrieve Activity Business Objects
 * from the database with proper field values.
 */
public class PxServiceActivityReader extends PxServiceReader
{

  /**
   * Fields that only carry meaning when spreads are bucketed into periods; they are appended to
   * the load list only for bucket types other than day and none.
   */
  private static final String[] bucketSpreadFields = new String[] {
      ActivityDef.FLD_PastPeriodActualCount,
      ActivityDef.FLD_PeriodPerformanceSpread 
    };
  
  /**
   * Activity fields always appended to the caller's field list, so every load carries ids, names,
   * the spread and the financial period template id whatever the caller asked for.
   */
  private static final String[] activityFields = new String[] {
      ActivityDef.FLD_ActivityId, ActivityDef.FLD_ProjectId, ActivityDef.FLD_WbsId,
      ActivityDef.FLD_ActivityName, ActivityDef.FLD_ActivityCode, ActivityDef.FLD_ActivitySpread,
      ActivityDef.FLD_FinancialPeriodTmplId
    };

  /**
   * Loads the activities with spread settings configured for the task's bucket type.
   */
  @Override
  public BusinessObject[] getBusinessObjects(PxServiceTaskContext taskContext,
      PTransaction transaction,
      Class<? extends BusinessObject> boClass,
      String pxFields,
      String filter,
      List<PrmBindParam> bindParams)
    throws PhoenixException
  {
    taskContext.getTaskLogger().logDebug(getClass(), "(Class: " + boClass.getSimpleName() + ")" +
        " (Filter: " + filter + ")" +
        " (Fields: " + pxFields + ")");

    SpreadSettings spreadSettings = null;
    // Day and none bucket types keep the pure spread fields; any other bucket type replaces them
    // with the full spread field set below.
    String[] spreadFields = ActivitySpreadDef.getPureSpreadFields(); 
    SpreadParam spreadParam = new SpreadParam(spreadFields, taskContext.getBucketType(), false, null, null);
    if (taskContext.getBucketType() != SpreadBucketType.SBT_DAY
        && taskContext.getBucketType() != SpreadBucketType.SBT_NONE)
    {
      spreadFields = ActivitySpreadDef.getSpreadFields();

      spreadParam = new SpreadParam(spreadFields, taskContext.getBucketType(), false, null, null);
    }
    // Set after the bucket choice so the template id lands on whichever SpreadParam ended up in
    // use.
    spreadParam.setFinPeriodTmplId(taskContext.getProjectFinancialPeriodTmplId());
    boolean isBaselineService = taskContext.getJobInfo().getJobType() == JobType.BASELINESERVICE;
    // Baseline jobs flag the spread as baseline; every other job type loads it as a current
    // spread.
    spreadParam.m_isBaseline = isBaselineService;
    spreadSettings = new SpreadSettings(ActivityDef.FLD_ActivitySpread, spreadParam);

    // Uses the same bucket test as the field choice above, so the period performance spread is
    // configured exactly when its field is added to the load list.
    if (taskContext.getBucketType() != SpreadBucketType.SBT_DAY
        && taskContext.getBucketType() != SpreadBucketType.SBT_NONE)
    {
      // period performance spread also uses the bucket granularity
      spreadSettings.setSpreadParams(ActivityDef.FLD_PeriodPerformanceSpread, spreadParam);
    }

    // Request options may be absent on a new request; they are created and attached so the spread
    // settings set below reach the DAO load.
    PRequestOptions reqOptions = transaction.getRequest().getRequestOptions();
    if (reqOptions == null)
    {
      reqOptions = new PRequestOptions();
      transaction.getRequest().setRequestOptions(reqOptions);
    }
    reqOptions.setOption(PRequestOptionItem.SPREAD_OPTIONS, spreadSettings);
    
    reqOptions.setOption(PRequestOptionItem.PX_SPREAD_SERVICE, Boolean.TRUE);

    // Appending can repeat fields the caller already listed; the load below is issued as distinct.
    pxFields += "," + SQLStatementUtil.getCommaSeparatedString(Arrays.asList(activityFields));
    if (taskContext.getBucketType() != SpreadBucketType.SBT_DAY
        && taskContext.getBucketType() != SpreadBucketType.SBT_NONE)
    {
      // bucketed loads also need the past actual count and period performance spread fields
      pxFields += "," + SQLStatementUtil.getCommaSeparatedString(Arrays.asList(bucketSpreadFields));
    }

    // The spread settings go both into the request options and straight to load; both are set on
    // every call.
    BusinessObject[] busniessObjects = ServerDAOFactory.getInstance().getDAO(boClass)
        .load(transaction, "distinct " + pxFields, filter, null, spreadSettings);

    return busniessObjects;
  }
  
  /**
   * {@inheritDoc}
   * Tasks of the project (only those already cross-referenced when this is not the first run)
   * are grouped into pages so that each page holds at most pageSize tasks plus their task
   * resources. A task whose own count reaches the page size gets a page of its own.
   */
  @Override
  public List<List<ObjectId>> getPagingObjectIds(PxServiceTaskContext taskContext,
    PTransaction pTransaction,
    Class<? extends BusinessObject> boClass,
    String[] keyFieldsArray,
    int[] keyFieldTypes,
    PxServiceContext serviceContext,
    PxServiceTaskFilter taskFilter,
    String pxServiceTaskLastUpdateTimestamp,
    int pageSize,
    boolean isFirstRun)
    throws PhoenixException
  {
    taskContext.getTaskLogger().logDebug(getClass(), "Get Paging ObjectIds...");

    Connection conn = null;
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    List<List<ObjectId>> listOfListsOfObjIds = new ArrayList<List<ObjectId>>();
    try
    {
      DataSource dataSource = SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(
        taskContext.getRequest().getDBID());
      conn = dataSource.getConnection();

      // The job type key holds the project id; a non-numeric key throws NumberFormatException,
      // which is not caught as SQLException.
      int projId = Integer.parseInt(serviceContext.getJobInfo().getJobTypeKey());
  
      // Later runs restrict paging to tasks that already appear in pkxref for this project, so
      // only tasks cross-referenced by an earlier run are paged.
      if (!isFirstRun)
      {
        // The left outer join keeps tasks without task resources, which get a count of 0; ordering
        // by task_id keeps page membership stable across calls.
        pstmt = conn.prepareStatement("SELECT t.task_id, count(tr.task_id) trcount " +
            "from task t left outer join taskrsrc tr on t.task_id=tr.task_id " +
            "where t.proj_id=? and t.task_id IN (SELECT DISTINCT pk1 FROM pkxref WHERE " +
            "system_id=? AND context_name='PxProjectTask') GROUP BY t.task_id ORDER BY t.task_id");
        pstmt.setInt(1, projId);
        // The same project id binds both proj_id and the pkxref system_id.
        pstmt.setInt(2, projId);
      }
      else
      {
        pstmt = conn.prepareStatement("SELECT t.task_id, count(tr.task_id) trcount " +
            "from task t left outer join taskrsrc tr on t.task_id=tr.task_id " +
            "where t.proj_id=? GROUP BY t.task_id ORDER BY t.task_id");
        pstmt.setInt(1, projId);
      }
      
      rs = pstmt.executeQuery();
  
      if (rs != null)
      {
        // split the pages
        int totalCount = splitTasksIntoPages(rs, listOfListsOfObjIds, pageSize);
        taskContext.getTaskLogger().logDebug(getClass(), "Get Paging ObjectIds Finished, " +
            "Activity count: " + totalCount);
      }
    }
    catch (SQLException e)
    {
      taskContext.getTaskLogger().logError(getClass(), "Get Activity Paging ObjectIds failed.", e);
      throw new PhoenixException(e.getMessage(), e);
    }
    finally
    {
      // Closed in reverse order of opening; each close runs even when an earlier step failed and
      // the variable is still null.
      DBCloserUtils.close(rs);
      DBCloserUtils.close(pstmt);
      DBCloserUtils.close(conn);
    }

    return listOfListsOfObjIds;
  }
  
  /**
   * separate the activities by the pagesize into page groups
   * @param rs  - the result set containing the task ids and taskrsrc counts for each
   * @param listOfListsOfObjIds  - a list to be filled with lists of ObjectIds with taskIds
   * @param pageSize  - the max number of taskrsrcs per page
   * @return - the total number of activities being split across the page groups
   * @throws SQLException
   */
  protected int splitTasksIntoPages(ResultSet rs, List<List<ObjectId>> listOfListsOfObjIds,
      final int pageSize) throws SQLException
  {
    // Counts every task read, whichever page it lands on.
    int totalCount = 0;
    if (rs != null)
    {
      List<ObjectId> currentList = null;
      // Page weight is each task plus its task resources, so a task with 3 resources weighs 4.
      int currentTaskAndTaskrsrcCount = 0;
      while (rs.next())
      {
        totalCount ++;
        int taskId = rs.getInt(1);
        int thisTaskrsrcCount = rs.getInt(2);
        
        // With pageSize 10, a task with 9 or more resources weighs at least 10 and is put alone on
        // a new page; currentList is cleared so the next task cannot join that page.
        if (thisTaskrsrcCount + 1 >= pageSize)
        {
          // big tasks gets their own page
          currentList = new ArrayList<ObjectId>();
          listOfListsOfObjIds.add(currentList);
          currentList.add(new ObjectId(taskId));
          
          currentList = null;
          currentTaskAndTaskrsrcCount = 0;
        }
        // if current total plus this task count overflows to the next page
        else if (currentTaskAndTaskrsrcCount + thisTaskrsrcCount + 1 > pageSize)
        {
          currentList = new ArrayList<ObjectId>();
          listOfListsOfObjIds.add(currentList);
          currentList.add(new ObjectId(taskId));
          
          currentTaskAndTaskrsrcCount = thisTaskrsrcCount + 1;
        }
        else
        {
          // add to current page
          if (currentList == null)
          {
            currentList = new ArrayList<ObjectId>();
            listOfListsOfObjIds.add(currentList);
          }
          currentList.add(new ObjectId(taskId));
          currentTaskAndTaskrsrcCount = currentTaskAndTaskrsrcCount + thisTaskrsrcCount + 1;
        }
      }
    }
    return totalCount;
  }
}
