/*
 * Reads activities for a PX service task: getBusinessObjects turns on activity spread loading in
 * the transaction's request options, widens the field list and loads through the class's DAO.
 * getPagingObjectIds runs one SQL query that returns each task of a project with the number of its
 * taskrsrc rows, then fillPageList groups the task ids into pages. A task's weight is its taskrsrc
 * count plus one, and pages are packed so that their weights stay within pageSize, except that a
 * task too heavy on its own gets a page to itself. Both read methods change state on the
 * transaction's request that later loads on the same transaction will see.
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
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.spread.ActivitySpreadDef;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.px.common.PxServiceContext;
import com.pelsavia.px.common.PxServiceReader;
import com.pelsavia.px.common.PxServiceTaskContext;
import com.pelsavia.px.filter.PxServiceTaskFilter;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

/**
 * Activity-specific reader that is "aware" of spreads (ex: Activity Spread,etc)
 * and Partitioned Load capability
 */
public class PxServiceActivityReader extends PxServiceReader
{
    /**
     * The left outer join keeps tasks that have no taskrsrc rows, because count(tr.task_id) counts
     * only non-null ids and gives 0 for them, and ordering by task_id makes the page grouping
     * repeatable between runs.
     */
    private static final String TASK_TASKRSRC_COUNT_QUERY_FULL =
        "SELECT t.task_id, count(tr.task_id) trcount" +
        " from task t left outer join taskrsrc tr on t.task_id=tr.task_id" +
        " where t.proj_id=? GROUP BY t.task_id ORDER BY t.task_id";
    /**
     * Same as the full query, but it keeps only the task ids listed in pkxref for the given
     * system_id under the 'PxProjectTask' context.
     */
    private static final String TASK_TASKRSRC_COUNT_QUERY_INCR =
        "SELECT t.task_id, count(tr.task_id) trcount" +
        " from task t left outer join taskrsrc tr on t.task_id=tr.task_id" +
        " where t.proj_id=? and t.task_id" +
        " IN (SELECT DISTINCT pk1 FROM pkxref WHERE system_id=? AND context_name='PxProjectTask')" +
        " GROUP BY t.task_id ORDER BY t.task_id";

    @Override
    public BusinessObject[] getBusinessObjects(PxServiceTaskContext taskContext,
                                               PTransaction transaction,
                                               Class<? extends BusinessObject> boClass,
                                               String pxFields,
                                               String filter,
                                               List<PrmBindParam> bindParams) throws PhoenixException {

        // This is logged before pxFields is extended, so the log shows the caller's field list,
        // not the one actually loaded.
        taskContext.getTaskLogger().logDebug(getClass(),
            "(Class: " + boClass.getSimpleName() +
                ") (Filter: " + filter + ") (Fields: " + pxFields + ")");

        SpreadSettings spreadSettings = null;

// Add Activity Spread
        SpreadParam spreadParam =
            new SpreadParam(ActivitySpreadDef.getPureSpreadFields(), taskContext.getBucketType(),
                            false, taskContext.getPxServiceDateRangeStart(),
                            taskContext.getPxServiceDateRangeEnd());
        // Marks the spread request as not a baseline spread.
        spreadParam.m_isBaseline = false;
        spreadSettings = new SpreadSettings(ActivityDef.FLD_ActivitySpread, spreadParam);
        // Request options are created and attached when absent so the two options set below are
        // stored on the request itself, where the DAO load can read them.
        PRequestOptions reqOptions = transaction.getRequest().getRequestOptions();
        if (reqOptions == null) {
            reqOptions = new PRequestOptions();
            transaction.getRequest().setRequestOptions(reqOptions);
        }
        reqOptions.setOption(PRequestOptionItem.SPREAD_OPTIONS, spreadSettings);
        reqOptions.setOption(PRequestOptionItem.PX_SPREAD_SERVICE, Boolean.TRUE);
        // The id, code, name, WBS, project and spread fields are always appended to whatever the
        // caller asked for.
        pxFields += "," +
            StrUtil.toCSV(ActivityDef.FLD_ActivityId, ActivityDef.FLD_ActivityCode,
                          ActivityDef.FLD_ActivityName, ActivityDef.FLD_WbsId,
                          ActivityDef.FLD_ProjectId, ActivityDef.FLD_ActivitySpread);

        // The same SpreadSettings object is stored in the request options and also passed directly
        // to the load.
        return ServerDAOFactory.getInstance().getDAO(boClass).load(transaction, pxFields, filter,
                                                                   null, spreadSettings);
    }

    @Override
    public List<List<ObjectId>> getPagingObjectIds(PxServiceTaskContext taskContext,
                                                   PTransaction pTransaction,
                                                   Class <? extends BusinessObject> boClass,
                                                   String keyField, int keyFieldType,
                                                   PxServiceContext serviceContext,
                                                   PxServiceTaskFilter taskFilter,
                                                   Timestamp pxServiceTaskLastUpdateTimestamp,
                                                   int pageSize) throws PhoenixException {

        taskContext.getTaskLogger().logDebug(getClass(), "Get Paging ObjectIds...");

        // Declared outside the try so the finally block can close whatever was opened, even when a
        // later step fails.
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        List<List<ObjectId>> listOfListsOfObjIds = new ArrayList<List<ObjectId>>();
        try {
            DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource();
            conn = dataSource.getConnection();

            // The project id comes from the job type key, and a non-numeric key throws
            // NumberFormatException, which the SQLException handler does not catch, though the
            // finally block still closes the connection.
            int projId = Integer.parseInt(serviceContext.getJobInfo().getJobTypeKey());

            // A null timestamp, or one at or before the epoch (getTime() <= 0), selects the full
            // query, and any later timestamp selects the incremental query.
            if ((pxServiceTaskLastUpdateTimestamp != null)
                && (pxServiceTaskLastUpdateTimestamp.getTime() > 0) ) {
                pstmt = conn.prepareStatement(TASK_TASKRSRC_COUNT_QUERY_INCR);
                pstmt.setInt(1, projId);
                // The second placeholder is the pkxref system_id, and it receives the same project
                // id.
                pstmt.setInt(2, projId);
            } else {
                pstmt = conn.prepareStatement(TASK_TASKRSRC_COUNT_QUERY_FULL);
                pstmt.setInt(1, projId);
            }

            rs = pstmt.executeQuery();
            if (rs != null) {
                int totalCount = fillPageList(rs, listOfListsOfObjIds, pageSize);
                taskContext.getTaskLogger().logDebug(getClass(),
                        "Get Paging ObjectIds Finished, Activity count: " + totalCount);
            }
        } catch (SQLException e) {
            taskContext.getTaskLogger().logError(getClass(),
                                                 "Get Activity Paging ObjectIds failed.", e);
            // The SQLException is logged here and then rethrown wrapped, so callers get a
            // PhoenixException instead.
            throw new PhoenixException(e.getMessage(), e);
        } finally {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(pstmt);
            DBCloserUtils.close(conn);
        }

        return listOfListsOfObjIds;
    }


    /**
     * Walks the rows in query order and packs task ids into pages by weight. Example with pageSize
     * 5 and taskrsrc counts A=1, B=2, C=1, D=4: A goes to a new page (weight 2), B joins it (2+3=5
     * is not over 5), C starts a new page because 5+2>5, and D (weight 5 >= 5) gets its own page,
     * giving [[A,B],[C],[D]].
     */
    protected int fillPageList(ResultSet rs, List<List<ObjectId>> listOfListsOfObjIds,
                               int pageSize) throws SQLException
    {
        int totalCount = 0;
        if (rs != null) {
            List<ObjectId> currentList = null;
            int currentTaskAndTaskrsrcCount = 0;
            while (rs.next() ) {
                totalCount++;
                int taskId = rs.getInt(1);
                int thisTaskrsrcCount = rs.getInt(2);

                // The >= sends a task whose weight exactly equals pageSize to a page of its own.
                if ((thisTaskrsrcCount + 1) >= pageSize) {
                    // Edge Case 1: This task (plus its taskrscs) in and of itself
                    // reaches the page limit.
                    //   - We need to add this one by itself to its own separate collection
                    //   - Clear currentList so that if we get add another task
                    //     we make a brand new list at this point.

                    currentList = new ArrayList<ObjectId>();
                    listOfListsOfObjIds.add(currentList);
                    currentList.add(new ObjectId(taskId));

                    // With currentList cleared, the next light task opens a fresh page instead of
                    // joining the page that was open before this heavy task, so that earlier page
                    // receives no more tasks.
                    currentList = null;
                    currentTaskAndTaskrsrcCount = 0;
                } else if ((currentTaskAndTaskrsrcCount + thisTaskrsrcCount + 1) > pageSize) {
                    // Edge Case 2: If adding this task plus its taskrsrcs causes the
                    // page limit to be exceeded we need re-use the algorithm in Edge Case 1

                    currentList = new ArrayList<ObjectId>();
                    listOfListsOfObjIds.add(currentList);
                    currentList.add(new ObjectId(taskId));

                    // Note that this code is not shared with Edge Case 1 because
                    // we do not want to reset currentList to null at this point since
                    // there is still capacity in our current list for other tasks
                    // and their associated taskrsrcs.
                    currentTaskAndTaskrsrcCount = thisTaskrsrcCount + 1;
                } else {
                    // A page is created lazily, either on the first row or on the first row after
                    // a heavy task.
                    if (currentList == null) {
                        currentList = new ArrayList<ObjectId>();
                        listOfListsOfObjIds.add(currentList);
                    }
                    // No Edge Cases, just add task to currentList
                    currentList.add(new ObjectId(taskId));
                    // The running weight counts the task itself plus its taskrsrc rows.
                    currentTaskAndTaskrsrcCount += (thisTaskrsrcCount + 1);
                }
            }
        }

        // The total counts tasks (result rows) only, not taskrsrc rows.
        return totalCount;
    }
}
