/*
 * Reads resource assignments and activity expenses for CBS processing, with spreads always in
 * daily buckets. getBusinessObjects picks the loaded fields and spread settings from the requested
 * class and the job's CBS schedule type, and stores them on the transaction request before
 * loading. getPagingObjectIds splits the project's rows into pages, one per pair of resource or
 * expense category and CBS, so that each page holds all rows sharing that pair.
 */
package com.pelsavia.px.reader;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.spread.AssignmentSpreadDef;
import com.pelsavia.bo.spread.expenses.ActivityExpenseSpreadDef;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.enm.CBSScheduleType;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.px.common.PxServiceContext;
import com.pelsavia.px.common.PxServiceReader;
import com.pelsavia.px.common.PxServiceTaskContext;
import com.pelsavia.px.filter.PxServiceTaskFilter;
import com.pelsavia.px.writer.PxServiceCBSResourceBoWriter;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

/**
 * Service-specific Business Object Reader for {@link Assignment}s and activity expenses
 * 
 */
public class PxServiceCBSReader extends PxServiceReader
{  

  @Override
  public BusinessObject[] getBusinessObjects(PxServiceTaskContext taskContext,
    PTransaction transaction, Class<? extends BusinessObject> boClass,
    String pxFields,
    String filter,
    List<PrmBindParam> bindParams)
    throws PhoenixException
  {
    SpreadSettings spreadSettings = null;

    // The schedule type comes from the job data and only matters for assignments: a resource
    // schedule loads the unit spread fields, and any other value loads the CBS spread fields.
    CBSScheduleType jobCBSScheduleType = CBSScheduleType.getCBSScheduleType(taskContext.getJobInfo().getJobData());
    
    if (boClass.equals(Assignment.class))
    {
      // The pxFields passed in is discarded, because the field list is fixed for each class.
      pxFields = "ResourceAssignmentSpread,ResourceId,CBSId,ProjectId";
      String[] spreadFields;
      if (CBSScheduleType.RESOURCE == jobCBSScheduleType)
      {
        // The array is sized from the helper's list size, so toArray fills it rather than
        // allocating a new one.
        spreadFields = PxServiceCBSResourceBoWriter.AssignmentSpreadFieldsHelper.getAssignmentSpreadUnitFields().
            toArray(new String[PxServiceCBSResourceBoWriter.AssignmentSpreadFieldsHelper.getAssignmentSpreadUnitFields().size()]);
      }
      else
      {
        spreadFields = AssignmentSpreadDef.getCBSSpreadFields();
      }
      
      // Daily buckets are used whatever the task's bucket type, and baseline spreads are switched
      // off.
      SpreadParam spreadParam = new SpreadParam(spreadFields,
          SpreadBucketType.SBT_DAY, false, null, null);
      spreadParam.setFinPeriodTmplId(taskContext.getProjectFinancialPeriodTmplId());
      spreadParam.m_isBaseline = false;
      spreadSettings = new SpreadSettings(AssignmentDef.FLD_ResourceAssignmentSpread, spreadParam);
    }
    else
    {
      // Any class other than Assignment is treated as an activity expense and loads the expense
      // category spreads.
      pxFields = "ExpenseCategorySpread,ExpenseCategoryId,CBSId,ProjectId";
      String[] spreadFields = ActivityExpenseSpreadDef.getAllSpreadFields();
      SpreadParam spreadParam = new SpreadParam(spreadFields, SpreadBucketType.SBT_DAY, false, null, null);
      spreadParam.setFinPeriodTmplId(taskContext.getProjectFinancialPeriodTmplId());
      spreadParam.m_isBaseline = false;
      spreadSettings = new SpreadSettings(ActivityExpenseDef.FLD_ExpenseCategorySpread, spreadParam);
    }

    taskContext.getTaskLogger().logDebug(getClass(), "(Class: " + boClass.getSimpleName() + ")" +
      " (Filter: " + filter + ")" +
      " (Fields: " + pxFields + ")");

    // The options are created and attached to the request when absent, so the spread settings and
    // the spread-service flag set below travel with the transaction into the DAO load.
    PRequestOptions reqOptions = transaction.getRequest().getRequestOptions();
    if (reqOptions == null)
    {
      reqOptions = new PRequestOptions();
      transaction.getRequest().setRequestOptions(reqOptions);
    }
    reqOptions.setOption(PRequestOptionItem.SPREAD_OPTIONS, spreadSettings);
    reqOptions.setOption(PRequestOptionItem.PX_SPREAD_SERVICE, Boolean.TRUE);

    BusinessObject[] busniessObjects = ServerDAOFactory.getInstance().getDAO(boClass)
        .load(transaction, pxFields, filter, null, spreadSettings);
        
    return busniessObjects;
  }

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

    int objectIdsCounter = 0;
    
    Connection conn = null;
    PreparedStatement pstmt = null; 
    ResultSet rs = null;
    List<List<ObjectId>> listOfListsOfObjIds = new ArrayList<List<ObjectId>>();

    // The project id is parsed from the job type key outside the try block, so a non-numeric key
    // surfaces as an unchecked NumberFormatException rather than a PhoenixException.
    int projId = Integer.parseInt(serviceContext.getJobInfo().getJobTypeKey());
    
    try
    {
      DataSource dataSource = SystemFacadeFactory.getSystemFacade()
          .getLongRunningDataSource(taskContext.getRequest().getDBID());
      conn = dataSource.getConnection();

      // Assignments are paged by taskrsrc rows and expenses by projcost rows. Rows that are
      // missing a CBS or the grouping id are left out.
      if (boClass.equals(Assignment.class))
      {
        pstmt = conn.prepareStatement("select rsrc_id,cbs_id,taskrsrc_id from taskrsrc where cbs_id is not null and " +
            "rsrc_id is not null and proj_id = ? " +
            "order by rsrc_id,cbs_id ");
      }
      else
      {
        pstmt = conn.prepareStatement("select cost_type_id, cbs_id, cost_item_id from projcost where cbs_id is not null and " +
          "cost_type_id is not null and proj_id = ? " +
          "order by cost_type_id, cbs_id");
      }
      pstmt.setInt(1,projId);
      rs = pstmt.executeQuery();
      if (rs != null)
      {
        // group object ids by "<id>-<cbs id>" key
        Map<String, List<ObjectId>> expenseCBSMap = new HashMap<String, List<ObjectId>>();
        while (rs.next())
        {
          // The key joins the first two columns; for example, resource 12 on CBS 5 gives "12-5".
          // The third column's id is then added to that key's list.
          String key = rs.getString(1) + "-" + rs.getString(2);
          List<ObjectId> costItems = expenseCBSMap.get(key);
          if (costItems == null)
          {
            costItems = new ArrayList<ObjectId>();
            expenseCBSMap.put(key, costItems);
          }
          costItems.add(new ObjectId(rs.getInt(3)));
          objectIdsCounter ++;
        }
        // Pages come out in HashMap order, not the query's sort order. pageSize is not applied, so
        // a large group stays one page, and neither isFirstRun nor the task filter changes the
        // query.
        Collection<List<ObjectId>> costItemsList = expenseCBSMap.values();
        
        // each group forms one page
        for (List<ObjectId> costItems : costItemsList)
        {
          listOfListsOfObjIds.add(costItems);
        }
      }
    }
    catch (SQLException e)
    {
      // SQL failures are logged, then rethrown as a PhoenixException wrapping the cause. The
      // finally block still closes the result set, the statement and the connection.
      taskContext.getTaskLogger().logError(getClass(), "Get Paging ObjectIds failed.", e);
      throw new PhoenixException(e.getMessage(), e);
    }
    finally
    {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(pstmt);
      DBCloserUtils.close(conn);
    }
    // This counts the rows read across all groups, not the number of pages. It is logged only
    // after resources are closed and only on success.
    taskContext.getTaskLogger().logDebug(getClass(), "Get Paging ObjectIds Finished, " +
        "count: " + objectIdsCounter);
    return listOfListsOfObjIds;
  }
}
