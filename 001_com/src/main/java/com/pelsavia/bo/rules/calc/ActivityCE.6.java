package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

/**
 * Fills computed activity columns in a PrmRowSet, with one or two queries per field. Most of them
 * collapse the child rows of an activity into a ", " separated string.
 */
public class ActivityCE extends ActivityCommonCE
{
    // Mark activity rows having non-zero actual hours in timesheets
    public void calc_HasTimesheetActuals(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
       // first() also tells an empty set from a non-empty one. The cursor is then moved back
       // before the first row.
       if (prs == null || !prs.first())
       {
          // nothing to process
          return;
       }

       // The column indexes come from fieldColMap through findColumnIndex.
       int colActivityId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
       int colHasTSActuals = findColumnIndex(ActivityDef.FLD_HasTimesheetActuals, fieldColMap);

       // Initialize column data
       prs.beforeFirst();

       while (prs.next())
       {
          // Every row is reset to "N" first, so rows keep "N" when the query returns nothing and
          // the block below is skipped.
          prs.updateString(colHasTSActuals, "N");
       }

       // Dynamic SQL
       StringBuilder query =
          new StringBuilder(
             "SELECT taskrsrc.task_id FROM taskrsrc, rsrchour WHERE taskrsrc.taskrsrc_id=rsrchour.taskrsrc_id AND " +
                "rsrchour.nonwork_type_id IS NULL AND rsrchour.task_ts_flag='N' AND " +
                "((rsrchour.hr_cnt <> 0) OR (rsrchour.ot_hr_cnt <> 0) OR (rsrchour.pend_hr_cnt <> 0) OR (rsrchour.pend_ot_hr_cnt <> 0))");

       // A non-empty filter is wrapped as an IN list on the task id. An empty filter leaves every
       // matching activity in the query.
       String activityFilter = getActivityFilter();

       if (!StrUtil.isEmpty(activityFilter))
       {
          query.append(" AND taskrsrc.task_id IN (");
          query.append(activityFilter);
          query.append(')');
       }

       // GROUP BY returns each activity id once, however many hour rows match it.
       query.append(" GROUP BY taskrsrc.task_id");

       // Execute SQL and extract data
       PrmRowSet prsActuals = dbEngine.executeSelect(query.toString(), getBindParams(1));

       // With no actuals, the flags stay at the "N" set above.
       if (prsActuals != null && prsActuals.size() > 0)
       {
          PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsActuals);
          // The key is column 1 of the query, task_id, so activity ids can be looked up in the
          // actuals.
          keyColumn.setKeyColumn(1);

          prs.beforeFirst();

          while (prs.next())
          {
             int activityId = prs.getInt(colActivityId);

             int row = keyColumn.findRowByKey(activityId);

             // findRowByKey gives a row within prsActuals, so only a 1-based position inside that
             // set counts as a match. Any other result leaves the flag at "N".
             if (row > 0 && row <= prsActuals.size())
             {
                prs.updateString(colHasTSActuals, "Y");
             }
             else
             {
                prs.updateString(colHasTSActuals, "N");
             }
          }
       }
    }

    // Concatenate steps in a comma separated column
    public void calc_StepList(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
       // Returns before any query when prs is empty. This method assumes prs is not null.
       if (prs.size() == 0)
       {
          // nothing to process
          return;
       }

       int colActivityId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
       int colStepList = findColumnIndex(ActivityDef.FLD_StepList, fieldColMap);

       // Dynamic SQL
       StringBuilder query =
          new StringBuilder(
             "SELECT task.task_id, taskproc.proc_name,taskproc.seq_num FROM task,taskproc WHERE task.task_id=taskproc.task_id");

       String activityFilter = getActivityFilter();

       if (!StrUtil.isEmpty(activityFilter))
       {
          query.append(" AND task.task_id IN (");
          query.append(activityFilter);
          query.append(')');
       }

       // Ordering by task id first keeps each activity's steps together. seq_num then gives the
       // step order inside the list.
       query.append(" ORDER BY task.task_id, taskproc.seq_num, taskproc.proc_name");

       // Execute SQL and extract data
       ResultSet rsStep = dbEngine.executeSelect(query.toString(), getBindParams(1));

       fillListColumn(prs, colActivityId, colStepList, rsStep);
    }

    /**
     * Builds the ", " separated list of column 2 for each run of equal keys in column 1 of rsList,
     * and writes it to colList of the matching prs row. rsList must be ordered by key. rsList is
     * closed only when it is not null and no exception is thrown.
     */
    private void fillListColumn(PrmRowSet prs, int colActivityId, int colList,
       ResultSet rsList)
          throws PrmRowSetException, SQLException
    {
       // The key index is built before the null check, so prs is indexed even when there are no
       // list rows.
       PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
       keyColumn.setKeyColumn(colActivityId);

       if (rsList == null)
       {
          return;
       }

       // Iterate over the rows, detecting key changes
       // and concatenate the list into column
       StringBuilder list = new StringBuilder(64);

       // -1 means no key has been read yet. The first row therefore always starts a new group
       // instead of being appended.
       int activityId = -1;

       for (boolean bHasMoreRows = true; bHasMoreRows;)
       {
          int prevActivityId = activityId;

          if (rsList.next() == false)
          {
             // We reached the end of the list of rows,
             // exit the loop
             bHasMoreRows = false;
             // Forcing -1 at the end makes the final group go through the store branch below.
             activityId = -1;
          }
          else
          {
             // Otherwise, get the current key
             activityId = rsList.getInt(1);
          }

          // On the last pass bHasMoreRows is false, so even a matching key falls through to
          // storing the group.
          if (bHasMoreRows && prevActivityId == activityId)
          {
             // The current key is the same,
             // we continue to concatenate in the string

             if (list.length() > 0)
             {
                list.append(", ");
             }

             list.append(rsList.getString(2));
          }
          else
          {
             // Key changed or no more rows
             // Store results in input set, before processing current row

             if (prevActivityId > 0 && list.length() > 0)
             {
                int row = keyColumn.findRowByKey(prevActivityId);

                // Activities that come back from the query but are missing from prs are skipped.
                if (row > 0)
                {
                   prs.absolute(row);

                   // A list column of -1 is allowed: the group is read but not written.
                   if (colList != -1)
                   {
                      prs.updateString(colList, list.toString());
                   }
                }
             }

             if (bHasMoreRows)
             {
                // Otherwise, initialize the string with current row
                list.delete(0, list.length());
                // A new group starts with the current row's value. This happens after the previous
                // group is stored, so the two are never mixed.
                list.append(rsList.getString(2));
             }
          }
       }

       // Closed only on the normal path. An exception in the loop leaves it open.
       rsList.close();
    }

    // Concatenate notebook topics in a single column
    public void calc_NotebookList(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
       if (prs.size() == 0)
       {
          // nothing to process
          return;
       }

       int colActivityId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
       int colNotebookList = findColumnIndex(ActivityDef.FLD_NotebookList, fieldColMap);

       // Dynamic SQL
       StringBuilder query =
          new StringBuilder(
             "SELECT task.task_id, memotype.memo_type FROM task,taskmemo,memotype WHERE task.task_id=taskmemo.task_id AND taskmemo.memo_type_id=memotype.memo_type_id");

       String activityFilter = getActivityFilter();

       if (!StrUtil.isEmpty(activityFilter))
       {
          query.append(" AND task.task_id IN (");
          query.append(activityFilter);
          query.append(')');
       }

       // Memo id order sets the order of the topics inside each activity's list.
       query.append(" ORDER BY task.task_id, taskmemo.memo_id");

       // Execute SQL and extract data
       ResultSet rsNotebook = dbEngine.executeSelect(query.toString(), getBindParams(1));

       fillListColumn(prs, colActivityId, colNotebookList, rsNotebook);
    }

    // Concatenate expenses in a single column
    public void calc_ExpenseList(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
       if (prs.size() == 0)
       {
          // nothing to process
          return;
       }

       int colActivityId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
       int colExpenseList = findColumnIndex(ActivityDef.FLD_ExpenseList, fieldColMap);

       // Dynamic SQL
       StringBuilder query =
          new StringBuilder(
             "SELECT task.task_id, projcost.cost_name FROM task,projcost WHERE task.task_id=projcost.task_id");

       String activityFilter = getActivityFilter();

       if (!StrUtil.isEmpty(activityFilter))
       {
          query.append(" AND task.task_id IN (");
          query.append(activityFilter);
          query.append(')');
       }

       query.append(" ORDER BY task.task_id, projcost.cost_name");

       // Execute SQL and extract data
       ResultSet rsExpense = dbEngine.executeSelect(query.toString(), getBindParams(1));

       fillListColumn(prs, colActivityId, colExpenseList, rsExpense);
    }

    // Concatenate resources in a single column
    public void calc_ResourceList(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
       if (prs.size() == 0)
       {
          // nothing to process
          return;
       }

       String activityFilter = getActivityFilter();

       // Dynamic SQL
       StringBuilder query =
          new StringBuilder(
             "SELECT task.task_id, rsrc.rsrc_name, rsrc.rsrc_short_name FROM task, rsrc, taskrsrc WHERE rsrc.rsrc_id=taskrsrc.rsrc_id and taskrsrc.task_id=task.task_id");

       if (!StrUtil.isEmpty(activityFilter))
       {
          query.append(" AND task.task_id IN (");
          query.append(activityFilter);
          query.append(')');
       }

       // Resource name order sets the order of both the name and the short name lists.
       query.append(" ORDER BY task.task_id, rsrc.rsrc_name");

       // Execute SQL and extract data
       ResultSet rsResource = dbEngine.executeSelect(query.toString(), getBindParams(1));

      // Column indexes are looked up after the query runs. If they are unresolved (-1), the
      // matching list is built but not written.
      int colActivityId =  findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
      int colResourceList =  findColumnIndex(ActivityDef.FLD_ResourceList, fieldColMap);
      int colResourceIDList = findColumnIndex(ActivityDef.FLD_ResourceIDList, fieldColMap);

       PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
       keyColumn.setKeyColumn(colActivityId);

       if (rsResource == null)
       {
          return;
       }

       // Iterate over the rows, detecting key changes
       // and concatenate the list into column
       StringBuilder sbResourceList = new StringBuilder(64);
       StringBuilder sbResourceIDList = new StringBuilder(64);

       int activityId = -1;

       for (boolean bHasMoreRows = true; bHasMoreRows;)
       {
          int prevActivityId = activityId;

          if (rsResource.next() == false)
          {
             // We reached the end of the list of rows,
             // exit the loop
             bHasMoreRows = false;
             activityId = -1;
          }
          else
          {
             // Otherwise, get the current key
             activityId = rsResource.getInt(1);
          }

          if (bHasMoreRows && prevActivityId == activityId)
          {
             // The current key is the same,
             // we continue to concatenate in the string

             if (sbResourceList.length() > 0)
             {
                sbResourceList.append(", ");
             }

             sbResourceList.append(rsResource.getString(2));

            if(sbResourceIDList.length() > 0)
            {
               sbResourceIDList.append(", ");
            }

            // The ID list is column 3, the short name, and it grows in step with the name list, so
            // the two stay parallel.
            sbResourceIDList.append(rsResource.getString(3));
          }
          else
          {
             // Key changed or no more rows
             // Store results in input set, before processing current row

             if (prevActivityId > 0 && sbResourceList.length() > 0)
             {
                int row = keyColumn.findRowByKey(prevActivityId);

                if (row > 0)
                {
                   prs.absolute(row);

                    if(colResourceList != -1)
                    {
                       prs.updateString(
                          colResourceList, sbResourceList.toString());
                    }

                    if(colResourceIDList != -1)
                    {
                       prs.updateString(colResourceIDList, sbResourceIDList.toString());
                    }
                }
             }

             if (bHasMoreRows)
             {
                // Otherwise, initialize the string with current row
                sbResourceList.delete(0, sbResourceList.length());
                sbResourceList.append(rsResource.getString(2));

               sbResourceIDList.delete(0, sbResourceIDList.length());
               sbResourceIDList.append(rsResource.getString(3));
             }
          }
       }

       rsResource.close();
    }


    // The role ID list is filled together with the role list
    public void calc_RoleIDList(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, IOException, PrmRowSetException,
            PhoenixException {
        // One pass fills both the role and role ID columns, so asking for either field gives the
        // same work.
        calc_RoleList(prs, fieldColMap);
    }


    // Concatenate role names and role IDs in their columns
    public void calc_RoleList(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
       if (prs.size() == 0)
       {
          // nothing to process
          return;
       }

       int colActivityId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);

      int colRoleIDList = findColumnIndex(ActivityDef.FLD_RoleIDList, fieldColMap);

       int colRoleList = findColumnIndex(ActivityDef.FLD_RoleList, fieldColMap);

       // Make sure we start at the beginning
       prs.beforeFirst();

       // Dynamic SQL
       StringBuilder query =
          new StringBuilder(
             "SELECT task.task_id, roles.role_name, roles.role_short_name FROM task, roles, taskrsrc WHERE roles.role_id=taskrsrc.role_id and taskrsrc.task_id=task.task_id");

       String activityFilter = getActivityFilter();

       if (!StrUtil.isEmpty(activityFilter))
       {
          query.append(" AND task.task_id IN (");
          query.append(activityFilter);
          query.append(')');
       }

       // Role name order sets the order of both the role and role ID lists.
       query.append(" ORDER BY task.task_id, roles.role_name");

       // Execute SQL and extract data
       ResultSet rsRole = dbEngine.executeSelect(query.toString(), getBindParams(1));

       PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
       keyColumn.setKeyColumn(colActivityId);

       if (rsRole == null)
       {
          return;
       }

       // Iterate over the rows, detecting key changes
       // and concatenate the list into column
       StringBuilder sbRoleList = new StringBuilder(64);
       StringBuilder sbRoleIDList = new StringBuilder(64);

       int activityId = -1;

       for (boolean bHasMoreRows = true; bHasMoreRows;)
       {
          int prevActivityId = activityId;

          if (rsRole.next() == false)
          {
             // We reached the end of the list of rows,
             // exit the loop
             bHasMoreRows = false;
             activityId = -1;
          }
          else
          {
             // Otherwise, get the current key
             activityId = rsRole.getInt(1);
          }

          if (bHasMoreRows && prevActivityId == activityId)
          {
             // The current key is the same,
             // we continue to concatenate in the string

             if (sbRoleList.length() > 0)
             {
                sbRoleList.append(", ");
             }

             sbRoleList.append(rsRole.getString(2));

            if(sbRoleIDList.length() > 0)
            {
               sbRoleIDList.append(", ");
            }

            sbRoleIDList.append(rsRole.getString(3));
          }
          else
          {
             // Key changed or no more rows
             // Store results in input set, before processing current row

             if (colRoleList != -1 && prevActivityId > 0 && sbRoleList.length() > 0)
             {
                int row = keyColumn.findRowByKey(prevActivityId);

                if (row > 0)
                {
                   prs.absolute(row);
                   prs.updateString(colRoleList, sbRoleList.toString());
                }
             }

             // A second lookup is done so the ID column can be written even when the name column
             // is -1.
             if(colRoleIDList != -1 && prevActivityId > 0 && sbRoleIDList.length() > 0)
             {
               int row = keyColumn.findRowByKey(prevActivityId);

                if (row > 0)
                {
                   prs.absolute(row);
                   prs.updateString(colRoleIDList, sbRoleIDList.toString());
                }
            }

             if (bHasMoreRows)
             {
                // Otherwise, initialize the string with current row
                sbRoleList.delete(0, sbRoleList.length());
                sbRoleIDList.delete(0, sbRoleIDList.length());

                sbRoleList.append(rsRole.getString(2));
                sbRoleIDList.append(rsRole.getString(3));
             }
          }
       }

       rsRole.close();
    }

    // Concatenate short names of predecessor activities in a single column
    public void calc_PredecessorActivityShortNames(PrmRowSet prs,
       Map<String, Integer> fieldColMap)
          throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
       if (prs.size() == 0)
       {
          // nothing to process
          return;
       }

       int colActivityId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
       int colPredecessorActivityShortNames = findColumnIndex(
          ActivityDef.FLD_PredecessorActivityShortNames, fieldColMap);

         // DISTINCT with the link id keeps each predecessor link as a separate row. Only links
         // whose predecessor project has no orig_proj_id are counted.
         StringBuilder query = new StringBuilder("SELECT DISTINCT task.task_id, task2.task_code, task2.task_id, taskpred.task_pred_id" +
                                                 " FROM task, task task2 , taskpred, project p" +
                                                 " WHERE p.proj_id = taskpred.pred_proj_id" +
                                                 " AND p.orig_proj_id is null" +
                                                 " AND task2.task_id=taskpred.pred_task_id and taskpred.task_id=task.task_id");

       String activityFilter = getActivityFilter();

       if (!StrUtil.isEmpty(activityFilter))
       {
          query.append(" AND task.task_id IN (");
          query.append(activityFilter);
          query.append(')');
       }

       // Rows come back ordered by link id. The loop below writes a group to the activity row each
       // time the key changes, so the grouping follows this order.
       query.append(" ORDER BY taskpred.task_pred_id");

       // Execute SQL and extract data
       ResultSet rsResource = dbEngine.executeSelect(query.toString(), getBindParams(1));

       PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
       keyColumn.setKeyColumn(colActivityId);

       if (rsResource == null)
       {
          return;
       }

       // Iterate over the rows, detecting key changes
       // and concatenate the list into column
       StringBuilder activityNames = new StringBuilder(64);

       int activityId = -1;

       for (boolean bHasMoreRows = true; bHasMoreRows;)
       {
          int prevActivityId = activityId;

          if (rsResource.next() == false)
          {
             // We reached the end of the list of rows,
             // exit the loop
             bHasMoreRows = false;
             activityId = -1;
          }
          else
          {
             // Otherwise, get the current key
             activityId = rsResource.getInt(1);
          }

          if (bHasMoreRows && prevActivityId == activityId)
          {
             // The current key is the same,
             // we continue to concatenate in the string

             if (activityNames.length() > 0)
             {
                activityNames.append(", ");
             }

             activityNames.append(rsResource.getString(2));
          }
          else
          {
             // Key changed or no more rows
             // Store results in input set, before processing current row

             if (prevActivityId > 0 && activityNames.length() > 0)
             {
                int row = keyColumn.findRowByKey(prevActivityId);

                if (row > 0)
                {
                   prs.absolute(row);

                   prs.updateString(colPredecessorActivityShortNames,
                      activityNames.toString());
                }
             }

             if (bHasMoreRows)
             {
                // Otherwise, initialize the string with current row
                activityNames.delete(0, activityNames.length());

                activityNames.append(rsResource.getString(2));
             }
          }
       }

       rsResource.close();
    }

    /**************************************************************************
     * Return all the Predecessor activity short names concate(separated by comma)one column
     * @param prs the Result set
     * @param fieldColMap the Map of Field index to Column index
     * @throws SQLException
     * @throws IOException
     * @throws PrmRowSetException
     * @throws PhoenixException
     **************************************************************************/
    public void calc_PreviousActivities(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
       if (prs.size() == 0)
       {
          // nothing to process
          return;
       }

       int colActivityId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
       int colPreviousActivities = findColumnIndex(ActivityDef.FLD_PreviousActivities, fieldColMap);


       // The scalar subqueries fetch the predecessor's code and id. The derived table p keeps only
       // projects whose orig_proj_id is null.
       StringBuilder query = new StringBuilder("SELECT DISTINCT task.task_id, (select task2.task_code from task task2 where task2.task_id = taskpred.pred_task_id) task_code," +
                                               " (select task2.task_id from task task2 where task2.task_id = taskpred.pred_task_id) task_id_1" +
                                               " FROM (select proj_id from project where orig_proj_id is null) p, task, taskpred WHERE p.proj_id = taskpred.pred_proj_id AND taskpred.task_id=task.task_id");

       String activityFilter = getActivityFilter();

       // On Oracle with a project filter set, only the text between the first "(" and the last ")"
       // of the activity filter is kept. For example, "IN (SELECT x)" becomes "SELECT x". This
       // needs both parentheses to be present, or substring throws.
       if(dbEngine.getDBType() == DBType.Oracle && getProjectFilter() != null){
           activityFilter = activityFilter.substring(activityFilter.indexOf("(") + 1, activityFilter.lastIndexOf(")"));
       }

       // The filter is passed through isNumeric before it is used in an EXISTS clause. An empty
       // result leaves the query without any activity restriction.
       activityFilter = isNumeric(activityFilter);

       if (!StrUtil.isEmpty(activityFilter))
       {
          query.append(" AND EXISTS (");
          query.append(activityFilter);
          query.append(')');
       }

       // Ordering by column 1 keeps each activity's rows adjacent, which the key-change loop
       // relies on. Ordering by column 2 sorts the codes within each activity.
       query.append(" ORDER BY 1,2");

       // Execute SQL and extract data
       ResultSet rsResource = dbEngine.executeSelect(query.toString(), getBindParams(1));

       PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
       keyColumn.setKeyColumn(colActivityId);

       if (rsResource == null)
       {
          return;
       }

       // Iterate over the rows, detecting key changes
       // and concatenate the list into column
       StringBuilder activityNames = new StringBuilder(64);

       int activityId = -1;

       for (boolean bHasMoreRows = true; bHasMoreRows;)
       {
          int prevActivityId = activityId;

          if (rsResource.next() == false)
          {
             // We reached the end of the list of rows,
             // exit the loop
             bHasMoreRows = false;
             activityId = -1;
          }
          else
          {
             // Otherwise, get the current key
             activityId = rsResource.getInt(1);
          }

          if (bHasMoreRows && prevActivityId == activityId)
          {
             // The current key is the same,
             // we continue to concatenate in the string

             if (activityNames.length() > 0)
             {
                activityNames.append(", ");
             }

             activityNames.append(rsResource.getString(2));
          }
          else
          {
             // Key changed or no more rows
             // Store results in input set, before processing current row

             if (prevActivityId > 0 && activityNames.length() > 0)
             {
                int row = keyColumn.findRowByKey(prevActivityId);

                if (row > 0)
                {
                   prs.absolute(row);

                   prs.updateString(colPreviousActivities,
                                    activityNames.toString());
                }
             }

             if (bHasMoreRows)
             {
                // Otherwise, initialize the string with current row
                activityNames.delete(0, activityNames.length());

                activityNames.append(rsResource.getString(2));
             }
          }
       }

       rsResource.close();
    }

    /**************************************************************************
     * Return all the PreviousActivities (Detailed) separated by comma into one column
     * @param prs the Result set
     * @param fieldColMap the Map of Field index to Column index
     * @throws SQLException
     * @throws IOException
     * @throws PrmRowSetException
     * @throws PhoenixException
     **************************************************************************/
    public void calc_PreviousActivitiesDetails(PrmRowSet prs, Map<String, Integer> fieldColMap)
          throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
       if (prs.size() == 0)
       {
          // nothing to process
          return;
       }
       int colActivityId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
       int colPreviousActivitiesDetails = findColumnIndex(ActivityDef.FLD_PreviousActivitiesDetails, fieldColMap);


       StringBuilder query = new StringBuilder("SELECT DISTINCT task.task_id, (select task2.task_code from task task2 where task2.task_id = taskpred.pred_task_id) task_code," +
               " (select task2.task_id from task task2 where task2.task_id = taskpred.pred_task_id) task_id_1, lag_hr_cnt, pred_type" +
               " FROM task, taskpred, (select proj_id from project where orig_proj_id is null) p WHERE p.proj_id = taskpred.pred_proj_id AND taskpred.task_id=task.task_id");

       String activityFilter = getActivityFilter();

       // On Oracle with a project filter set, only the text between the first "(" and the last ")"
       // of the activity filter is kept. It needs both parentheses to be present, or substring
       // throws.
       if(dbEngine.getDBType() == DBType.Oracle && getProjectFilter() != null){
           activityFilter = activityFilter.substring(activityFilter.indexOf("(") + 1, activityFilter.lastIndexOf(")"));
       }

       // The filter is passed through isNumeric before it is used in an EXISTS clause. An empty
       // result leaves the query without any activity restriction.
       activityFilter = isNumeric(activityFilter);

       if (!StrUtil.isEmpty(activityFilter))
       {
          query.append(" AND EXISTS (");
          query.append(activityFilter);
          query.append(')');
       }

       // Ordering by column 1 keeps each activity's rows adjacent, which the key-change loop
       // relies on. Ordering by column 2 sorts the codes within each activity.
       query.append(" ORDER BY 1,2");

       // Execute SQL and extract data
       ResultSet rsResource = dbEngine.executeSelect(query.toString(), getBindParams(1));


       PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
       keyColumn.setKeyColumn(colActivityId);

       if (rsResource == null)
       {
          return;
       }

       // Iterate over the rows, detecting key changes
       // and concatenate the list into column
       StringBuilder activityNames = new StringBuilder(64);

       int activityId = -1;

       for (boolean bHasMoreRows = true; bHasMoreRows;)
       {
           int prevActivityId = activityId;

           if (rsResource.next() == false)
           {
              // We reached the end of the list of rows,
              // exit the loop
              bHasMoreRows = false;
              activityId = -1;
           }
           else
           {
              // Otherwise, get the current key
              activityId = rsResource.getInt(1);
           }

           if (bHasMoreRows && prevActivityId == activityId)
           {
              // The current key is the same,
              // we continue to concatenate in the string

              if (activityNames.length() > 0)
              {
                 activityNames.append(", ");
              }

              activityNames.append(rsResource.getString("TASK_CODE"));
              activityNames.append(": ");
              activityNames.append(rsResource.getString("PRED_TYPE"));
              // Each entry reads "code: type lag", with the lag printed as a double. For example,
              // "A100: PR_FS 8.0".
              activityNames.append(" ").append(rsResource.getDouble("LAG_HR_CNT"));
           }
           else
           {
              // Key changed or no more rows
              // Store results in input set, before processing current row

              if (prevActivityId > 0 && activityNames.length() > 0)
              {
                 int row = keyColumn.findRowByKey(prevActivityId);

                 if (row > 0)
                 {
                    prs.absolute(row);

                   prs.updateString(colPreviousActivitiesDetails,
                                    activityNames.toString());
                 }
              }

              if (bHasMoreRows)
              {
                 // Otherwise, initialize the string with current row
                 activityNames.delete(0, activityNames.length());

                 activityNames.append(rsResource.getString("TASK_CODE"));
                 activityNames.append(": ");
                 activityNames.append(rsResource.getString("PRED_TYPE"));
                 // The first entry of a new group uses the same "code: type lag" format as the
                 // entries appended later.
                 activityNames.append(" ").append(rsResource.getDouble("LAG_HR_CNT"));
              }
           }
       }

       rsResource.close();
    }

    // Concatenate short names of successor activities in a single column
    public void calc_SuccessorActivityShortNames(PrmRowSet prs,
       Map<String, Integer> fieldColMap)
          throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
       if (prs.size() == 0)
       {
          // nothing to process
          return;
       }

       int colActivityId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
       int colSuccessorActivityShortNames = findColumnIndex(
          ActivityDef.FLD_SuccessorActivityShortNames, fieldColMap);

       // Dynamic SQL
       StringBuilder query = new StringBuilder("SELECT DISTINCT task.task_id, task2.task_code, task2.task_id, taskpred.task_pred_id" +
                                               " FROM task, task task2, taskpred, project p" +
                                               " WHERE p.proj_id = taskpred.proj_id" +
                                               " AND p.orig_proj_id is null" +
                                               " AND task2.task_id=taskpred.task_id and taskpred.pred_task_id=task.task_id");

       String activityFilter = getActivityFilter();

       if (!StrUtil.isEmpty(activityFilter))
       {
          query.append(" AND task.task_id IN (");
          query.append(activityFilter);
          query.append(')');
       }

       // Rows come back ordered by link id. The loop below writes a group to the activity row each
       // time the key changes, so the grouping follows this order.
       query.append(" ORDER BY taskpred.task_pred_id");

       // Execute SQL and extract data
       ResultSet rsResource = dbEngine.executeSelect(query.toString(), getBindParams(1));


       PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
       keyColumn.setKeyColumn(colActivityId);

       if (rsResource == null)
       {
          return;
       }

       // Iterate over the rows, detecting key changes
       // and concatenate the list into column
       StringBuilder activityNames = new StringBuilder(64);

       int activityId = -1;

       for (boolean bHasMoreRows = true; bHasMoreRows;)
       {
          // Holds the key of the row read in the previous pass, like prevActivityId in the other
          // list methods, even though it is named next.
          int nextActivityId = activityId;

          if (rsResource.next() == false)
          {
             // We reached the end of the list of rows,
             // exit the loop
             bHasMoreRows = false;
             activityId = -1;
          }
          else
          {
             // Otherwise, get the current key
             activityId = rsResource.getInt(1);
          }

          if (bHasMoreRows && nextActivityId == activityId)
          {
             // The current key is the same,
             // we continue to concatenate in the string

             if (activityNames.length() > 0)
             {
                activityNames.append(", ");
             }

             activityNames.append(rsResource.getString(2));
          }
          else
          {
             // Key changed or no more rows
             // Store results in input set, before processing current row

             if (nextActivityId > 0 && activityNames.length() > 0)
             {
                int row = keyColumn.findRowByKey(nextActivityId);

                if (row > 0)
                {
                   prs.absolute(row);

                  prs.updateString(colSuccessorActivityShortNames,
                      activityNames.toString());
                }
             }

             if (bHasMoreRows)
             {
                // Otherwise, initialize the string with current row
                activityNames.delete(0, activityNames.length());

                activityNames.append(rsResource.getString(2));
             }
          }
       }

       rsResource.close();
    }
}
