package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.common.value.Duration;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.EarnedValueComputeType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculates derived activity fields in place on a row set. Each calc_ method reads its input
 * columns through fieldColMap and writes its result column on every row it can compute.
 */
public class ActivityCE
  extends ActivityCommonCE
{
  /**
   * Fills the comma separated role name and role short name lists of each activity.
   * 
   * @param prs The prs to be modified.
   * @param fieldColMap The Map of field name to corresponding column number for the prs.
   */
  public void calc_RoleList(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    if(prs.size() == 0 )
        return;
      
      int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
      int colRoleIDList = getColumnIndex(ActivityDef.FLD_RoleIDList, fieldColMap);
      int colRoleList = getColumnIndex(ActivityDef.FLD_RoleList, fieldColMap);

      prs.beforeFirst();

      // Select Role for all activities. The list is sorted by (Activity Id, Role Name)
      StringBuilder query = new StringBuilder("SELECT " + "task.task_id, " + "roles.role_name, " + "roles.role_short_name FROM task, roles, taskrsrc "
        + "WHERE roles.role_id=taskrsrc.role_id and taskrsrc.task_id=task.task_id");

      String userFilter = getUserFilter();
      // The IN filter is applied only when a user filter is set and an activity filter exists.
      // Otherwise roles for all activities are fetched and unmatched ones are dropped by
      // findRowByKey.
      if(userFilter != null && userFilter.length() > 0)
      {
        String activityFilter = getActivityFilter();
        if(activityFilter != null)
        {
          query.append(" AND task.task_id IN (");
          query.append(activityFilter);
          query.append(')');
        }
      }

      // Role names within an activity come out in alphabetical order because of this second sort
      // key.
      query.append(" ORDER BY task.task_id, roles.role_name");

      ResultSet rsRole = dataAccess.executeSelect(query.toString(), getBindParams(1));
      PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
      keyColumn.setKeyColumn(colActivityId);

      // A null result set leaves every row set value unchanged.
      if(rsRole == null)
      {
          return;
      }

      StringBuilder sbRoleList = new StringBuilder(64);
      StringBuilder sbRoleIDList = new StringBuilder(64);

      int nCurActivityId;
      // Starts at -1 so the first fetched row never matches and opens a new group. The commit
      // guard nCurActivityId > 0 then skips writing for this starting value.
      int activityId = -1; // should be a invalid id to start with
      boolean bHasMoreRows = true;

      // Control-break loop over rows grouped by task_id. A group's list is written only when the
      // next row has a different id, or when the result set ends. The ORDER BY on task.task_id
      // keeps each activity's rows together; without it an activity would be written several times
      // and keep only its last run.
      while(bHasMoreRows)
      {
          nCurActivityId = activityId;
          if(!rsRole.next())
          {
              bHasMoreRows = false;
              // Setting the id back to -1 at the end makes the last activity differ from the
              // current id, so the final group still reaches the commit branch below.
              activityId = -1;
          }
          else
          {
              activityId = rsRole.getInt(1);
          }

          if(bHasMoreRows && (nCurActivityId == activityId))
          { // Process Current Activity
              // Create a comma separated list of roles
              if(sbRoleList.length() > 0)
              {
                  sbRoleList.append(", ");
              }
              sbRoleList.append(rsRole.getString(2));

              // Create a comma separated list of role short names (ids)
              if(sbRoleIDList.length() > 0)
              {
                  sbRoleIDList.append(", ");
              }
              // The role short names go into the RoleIDList column, so that column holds short
              // names rather than numeric ids.
              sbRoleIDList.append(rsRole.getString(3));
          }
          else
          { // Commit for previous Activity if there is any.
              // A column index of -1 means the field is not in the row set, so nothing is written
              // to it. An activity whose list is empty keeps its existing value.
              if(colRoleList != -1 && nCurActivityId > 0 && sbRoleList.length() > 0)
              {
                  int row = keyColumn.findRowByKey(nCurActivityId);
                  // Row numbers are 1-based for absolute(), so only a positive result names a row.
                  // Activities returned by the query but not present in prs are skipped.
                  if(row > 0)
                  {
                      prs.absolute(row);
                      prs.updateString(colRoleList, sbRoleList.toString());
                  }
              }

              if(colRoleIDList != -1 && nCurActivityId > 0 && sbRoleIDList.length() > 0)
              {
                  int row = keyColumn.findRowByKey(nCurActivityId);
                  if(row > 0)
                  {
                      prs.absolute(row);
                      prs.updateString(colRoleIDList, sbRoleIDList.toString());
                  }
              }

              // Once the result set is exhausted there is no current row to read, so the lists are
              // reset and seeded only while rows remain.
              if(bHasMoreRows)
              {
                  // Clear the lists for the next activity.
                  sbRoleList.delete(0, sbRoleList.length());
                  sbRoleIDList.delete(0, sbRoleIDList.length());

                  // Begin First Activity work
                  sbRoleList.append(rsRole.getString(2));
                  // Seeds the new group with its first row, so the next same-id row is prefixed
                  // with ", ". For example roles B, A on activity 7 give "A, B" because of the
                  // role_name sort.
                  sbRoleIDList.append(rsRole.getString(3));
              }
          }// Next Role
      } // Next Activity

      rsRole.close();
  }

  /**
   * Fills the comma separated list of predecessor activity codes of each activity.
   * 
   * @param prs The prs to be modified.
   * @param fieldColMap The Map of field name to corresponding column number for the prs.
   */
  public void calc_PredecessorActivityShortNames(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    // As with the role list, an empty row set skips the query entirely.
    if(prs.size() == 0 )
        return;
      
      int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
      int colPredecessorActivityShortNames = getColumnIndex(ActivityDef.FLD_PredecessorActivityShortNames, fieldColMap);

      // Select predecessors for all activities. The list is sorted by (Activity Id, relationship Id)
      StringBuilder query = new StringBuilder("SELECT DISTINCT " + "task.task_id, "
        + "task2.task_code, " + "task2.task_id, " + "taskpred.task_pred_id "
        + "FROM task, task task2 , " + "taskpred, project p "
        + "WHERE p.proj_id = taskpred.pred_proj_id "
        + "AND p.orig_proj_id is null "
        + "AND task2.task_id=taskpred.pred_task_id " + "and taskpred.task_id=task.task_id");
      String userFilter = getUserFilter();
      if(userFilter != null && userFilter.length() > 0)
      {
        query.append(" AND task.task_id IN (");
        query.append(getActivityFilter());
        query.append(')');
      }
      query.append(" ORDER BY task.task_id, taskpred.task_pred_id");

      ResultSet rsResource = dataAccess.executeSelect(query.toString(), getBindParams(1));
      PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
      keyColumn.setKeyColumn(colActivityId);

      if(rsResource == null)
      {
          return;
      }

      StringBuilder activityNames = new StringBuilder(64);

      int nCurActivityId;
      // -1 plays the same sentinel role as in calc_RoleList: it forces the first row to open a
      // group and the end of rows to flush the last one.
      int activityId = -1;
      boolean bHasMoreRows = true;

      while(bHasMoreRows)
      {
          nCurActivityId = activityId;
          if(!rsResource.next())
          {
              bHasMoreRows = false;
              activityId = -1;
          }
          else
          {
              activityId = rsResource.getInt(1);
          }

          if(bHasMoreRows && (nCurActivityId == activityId))
          { // Process Current Activity
              // Create a comma separated list of predecessor codes
              if(activityNames.length() > 0)
              {
                  activityNames.append(", ");
              }
              activityNames.append(rsResource.getString(2));
          }
          else
          {
              // Commit for previous Activity if there is any.
              if(nCurActivityId > 0 && activityNames.length() > 0)
              {
                  int row = keyColumn.findRowByKey(nCurActivityId);
                  if(row > 0)
                  {

                      prs.absolute(row);
                      prs.updateString(colPredecessorActivityShortNames, activityNames
                        .toString());

                  }
              }

              if(bHasMoreRows)
              {
                  // Clear the list for the next activity.
                  activityNames.delete(0, activityNames.length());

                  // Begin First Activity work
                  activityNames.append(rsResource.getString(2));
              }
          }// Next Predecessor
      } // Next Activity
      rsResource.close();
  }

    /**
     * Fills the comma separated list of predecessor activity names of each activity.
     * 
     * @param prs The prs to be modified.
     * @param fieldColMap The Map of field name to corresponding column number for the prs.
     */
  public void calc_PreviousActivities(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
      if(prs.size() == 0 )
          return;
    
    int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
    int colPreviousActivities = getColumnIndex(ActivityDef.FLD_PreviousActivities, fieldColMap);

    // Select predecessors for all activities. The list is sorted by (Activity Id, Predecessor Name)
    StringBuilder query = new StringBuilder("SELECT DISTINCT " + "task.task_id, "
      + "task2.task_name, " + "task2.task_id "
      + "FROM task, task task2 , " + "taskpred, project p "
      + "WHERE p.proj_id = taskpred.pred_proj_id "
      + "AND p.orig_proj_id is null "
      + "AND task2.task_id=taskpred.pred_task_id "
      + "and taskpred.task_id=task.task_id");

    String userFilter = getUserFilter();
    if(userFilter != null && userFilter.length() > 0)
    {
      String activityFilter = getActivityFilter();
      if(activityFilter != null)
      {
        query.append(" AND task.task_id IN (");
        query.append(activityFilter);
        query.append(')');
      }
    }

    query.append(" ORDER BY task.task_id, task2.task_name");

    ResultSet rsResource = dataAccess.executeSelect(query.toString(), getBindParams(1));
    PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
    keyColumn.setKeyColumn(colActivityId);

    if(rsResource == null)
    {
      return;
    }

    StringBuilder activityNames = new StringBuilder(64);

    int nCurActivityId;
    int activityId = -1;
    boolean bHasMoreRows = true;

    while(bHasMoreRows)
    {
      nCurActivityId = activityId;
      if(!rsResource.next())
      {
        bHasMoreRows = false;
        activityId = -1;
      }
      else
      {
        activityId = rsResource.getInt(1);
      }

      if(bHasMoreRows && (nCurActivityId == activityId))
      { // Process Current Activity
        // Create a comma separated list of predecessor names
        if(activityNames.length() > 0)
        {
          activityNames.append(", ");
        }
        activityNames.append(rsResource.getString(2));
      }
      else
      {
        // Commit for previous Activity if there is any.
        if(nCurActivityId > 0 && activityNames.length() > 0)
        {
          int row = keyColumn.findRowByKey(nCurActivityId);
          if(row > 0)
          {

            prs.absolute(row);
            prs.updateString(colPreviousActivities, activityNames.toString());
          }
        }

        if(bHasMoreRows)
        {
          // Clear the list for the next activity.
          activityNames.delete(0, activityNames.length());

          // Begin First Activity work
          activityNames.append(rsResource.getString(2));
        }
      }// Next Predecessor
    } // Next Activity
    rsResource.close();
  }

  /**
   * Fills the comma separated list of successor activity codes of each activity.
   * 
   * @param prs The prs to be modified.
   * @param fieldColMap The Map of field name to corresponding column number for the prs.
   */
  public void calc_SuccessorActivityShortNames(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
      if(prs.size() == 0 )
          return;
    
    int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
    int colSuccessorActivityShortNames = getColumnIndex(ActivityDef.FLD_SuccessorActivityShortNames, fieldColMap);

    // Select successors for all activities. The list is sorted by (Activity Id, relationship Id)
    StringBuilder query = new StringBuilder("SELECT DISTINCT " + "task.task_id, "
      + "task2.task_code, " + "task2.task_id, " + "taskpred.task_pred_id "
      + "FROM task, task task2, " + "taskpred, project p "
      + "WHERE p.proj_id = taskpred.proj_id "
      + "AND p.orig_proj_id is null "
      + "AND task2.task_id=taskpred.task_id " + "and taskpred.pred_task_id=task.task_id");

    String userFilter = getUserFilter();
    if(userFilter != null && userFilter.length() > 0)
    {
      query.append(" AND task.task_id IN (");
      query.append(getActivityFilter());
      query.append(')');
    }

    query.append(" ORDER BY task.task_id, taskpred.task_pred_id");

    ResultSet rsResource = dataAccess.executeSelect(query.toString(), getBindParams(1));
    PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
    keyColumn.setKeyColumn(colActivityId);

    if(rsResource == null)
    {
      return;
    }

    StringBuilder activityNames = new StringBuilder(64);

    int nCurActivityId;
    int activityId = -1;
    boolean bHasMoreRows = true;

    while(bHasMoreRows)
    {
      nCurActivityId = activityId;
      if(!rsResource.next())
      {
        bHasMoreRows = false;
        activityId = -1;
      }
      else
      {
        activityId = rsResource.getInt(1);
      }

      if(bHasMoreRows && (nCurActivityId == activityId))
      { // Process Current Activity
        // Create a comma separated list of successor codes
        if(activityNames.length() > 0)
        {
          activityNames.append(", ");
        }
        activityNames.append(rsResource.getString(2));
      }
      else
      {
        // Commit for previous Activity if there is any.
        if(nCurActivityId > 0 && activityNames.length() > 0)
        {
          int row = keyColumn.findRowByKey(nCurActivityId);
          if(row > 0)
          {

            prs.absolute(row);
            prs.updateString(colSuccessorActivityShortNames, activityNames.toString());
          }
        }

        if(bHasMoreRows)
        {
          // Clear the list for the next activity.
          activityNames.delete(0, activityNames.length());

          // Begin First Activity work
          activityNames.append(rsResource.getString(2));
        }
      }// Next Successor
    } // Next Activity
    rsResource.close();
  }

    /**
     * Fills the comma separated list of successor activity names of each activity.
     * 
     * @param prs The prs to be modified.
     * @param fieldColMap The Map of field name to corresponding column number for the prs.
     */
  public void calc_NextActivities(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    if(prs.size() == 0 )
        return;
    
    int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
    int colNextActivities = getColumnIndex(ActivityDef.FLD_NextActivities, fieldColMap);

    // Select successors for all activities. The list is sorted by (Activity Id, Successor Name)
    StringBuilder query = new StringBuilder("SELECT DISTINCT " + "task.task_id, "
      + "task2.task_name, " + "task2.task_id "
      + "FROM task, task task2, " + "taskpred, project p "
      + "WHERE p.proj_id = taskpred.proj_id "
      + "AND p.orig_proj_id is null "
      + "AND task2.task_id=taskpred.task_id "
      + "and taskpred.pred_task_id=task.task_id");

    String userFilter = getUserFilter();
    if(userFilter != null && userFilter.length() > 0)
    {
      String activityFilter = getActivityFilter();
      if(activityFilter != null)
      {
        query.append(" AND task.task_id IN (");
        query.append(activityFilter);
        query.append(')');
      }
    }

    query.append(" ORDER BY task.task_id, task2.task_name");

    ResultSet rsResource = dataAccess.executeSelect(query.toString(), getBindParams(1));
    PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
    keyColumn.setKeyColumn(colActivityId);

    if(rsResource == null)
    {
      return;
    }

    StringBuilder activityNames = new StringBuilder(64);

    int nCurActivityId;
    int activityId = -1;
    boolean bHasMoreRows = true;

    while(bHasMoreRows)
    {
      nCurActivityId = activityId;
      if(!rsResource.next())
      {
        bHasMoreRows = false;
        activityId = -1;
      }
      else
      {
        activityId = rsResource.getInt(1);
      }

      if(bHasMoreRows && (nCurActivityId == activityId))
      { // Process Current Activity
        // Create a comma separated list of successor names
        if(activityNames.length() > 0)
        {
          activityNames.append(", ");
        }
        activityNames.append(rsResource.getString(2));
      }
      else
      {
        // Commit for previous Activity if there is any.
        if(nCurActivityId > 0 && activityNames.length() > 0)
        {
          int row = keyColumn.findRowByKey(nCurActivityId);
          if(row > 0)
          {

            prs.absolute(row);
            prs.updateString(colNextActivities, activityNames.toString());
          }
        }

        if(bHasMoreRows)
        {
          // Clear the list for the next activity.
          activityNames.delete(0, activityNames.length());

          // Begin First Activity work
          activityNames.append(rsResource.getString(2));
        }
      }// Next Successor
    } // Next Activity
    rsResource.close();
  }

  /**
   * Marks every activity as unchanged ("N").
   * 
   * @param prs The prs to be modified.
   * @param fieldColMap The Map of field name to corresponding column number for the prs.
   * @throws SQLException
   */
  public void calc_AssignmentChanged(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException 
  {
    // An empty row set returns before any column lookup or cursor movement.
    if(prs.size() == 0 )
        return;
    
    int colAssignmentChanged = getColumnIndex(ActivityDef.FLD_AssignmentChanged, fieldColMap);

    prs.beforeFirst();
    while(prs.next())
    {
      // Every row gets "N" unconditionally; no assignment data is consulted.
      prs.updateString(colAssignmentChanged, "N");
    }
  }

    /**
     * This method is to calculated Activity RemainingFloat
     * 
     * @param prs The prs to be modified.
     * @param fieldColMap The Map of field name to corresponding column number for the prs.
     */
  public void calc_RemainingFloat(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException
  {
    int colCalendarId = getColumnIndex(ActivityDef.FLD_CalendarId, fieldColMap);
    int colRemFinish = getColumnIndex(ActivityDef.FLD_RemainingFinish, fieldColMap);
    int colRemLateFinish = getColumnIndex(ActivityDef.FLD_RemainingLateFinish, fieldColMap);
    int colRemFloat = getColumnIndex(ActivityDef.FLD_RemainingFloat, fieldColMap);
    int colSuspendDate = getColumnIndex(ActivityDef.FLD_SuspendDate, fieldColMap);
    int colResumeDate = getColumnIndex(ActivityDef.FLD_ResumeDate, fieldColMap);
    int colActivityStatus = getColumnIndex(ActivityDef.FLD_ActivityStatus, fieldColMap);
    
    // preload calendars used by the activities
    loadCalendars(dataAccess.getPTransaction(), prs, colCalendarId);

    prs.beforeFirst();
    while(prs.next())
    {
      java.sql.Date remainingFinish = prs.getDate(colRemFinish);
      java.sql.Date remainingLateFinish = prs.getDate(colRemLateFinish);

      // Rows missing either date keep whatever RemainingFloat value they already had.
      if(remainingFinish == null || remainingLateFinish == null)
      {
        continue;
      }

      ActivityStatus status = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
      CalendarFacade calendar = dataAccess.getPTransaction().getCalendar(prs.getInt(colCalendarId));
      Duration duration;
      boolean flipSign;

      // remaining finish can fall after the remaining late finish (negative float)
      if(remainingFinish.after(remainingLateFinish))
      {
        // switch the dates and use this to flip the sign
        flipSign = true;
        java.sql.Date temp = remainingFinish;
        remainingFinish = remainingLateFinish;
        remainingLateFinish = temp;
      }
      else
      {
        flipSign = false;
      }

      // The suspend and resume dates and the status are passed along with the calendar, so the
      // span is measured in working time on the activity's calendar.
      duration = ActivityAssignmentDatesUtil.getDuration(calendar, status, remainingFinish, remainingLateFinish,
        prs.getDate(colSuspendDate), prs.getDate(colResumeDate),
        2);

      if(flipSign)
      {
        duration = new Duration(-duration.doubleValue());
      }

      prs.updateDouble(colRemFloat, duration.doubleValue());
    }
  }

  /**
   * This method is to calculated Activity PerformancePercentComplete
   * 
   * @param prs The prs to be modified.
   * @param fieldColMap The Map of field name to corresponding column number for the prs.
   */
  public void calc_PerformancePercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    int colEarnedValueComputeType = getColumnIndex(ActivityDef.FLD_EarnedValueComputeType, fieldColMap);
    int colPerformancePercentComplete = getColumnIndex(ActivityDef.FLD_PerformancePercentComplete, fieldColMap);
    int colPercentComplete = getColumnIndex(ActivityDef.FLD_PercentComplete, fieldColMap);
    int colEarnedValueUserPercent = getColumnIndex(ActivityDef.FLD_EarnedValueUserPercent, fieldColMap);
    int colUnitsPercentComplete = getColumnIndex(ActivityDef.FLD_UnitsPercentComplete, fieldColMap);
    int colActivityStatus = getColumnIndex(ActivityDef.FLD_ActivityStatus, fieldColMap);
    int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
    int colWbsId = getColumnIndex(ActivityDef.FLD_WbsId, fieldColMap);

    // ActivityId is required because the resource curve branch looks up assignments by activity
    // id.
    if(colActivityId == -1)
    {
      throw new PrmRowSetException(
        "Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
    }

    // WBS percent values are computed once up front and then looked up per row by WBS id.
    Map<Object, Double> wbsPCMap = getWbsPercentComplete(prs, fieldColMap);

    Double dblVal;
    double dPct;
    prs.beforeFirst();
    while(prs.next())
    {
      // Results are fractions from 0.0 to 1.0. Any compute type not handled below, or a null type,
      // yields 0.0.
      dPct = 0.0;
      EarnedValueComputeType evCalcType = EarnedValueComputeType.getEarnedValueComputeType(prs
        .getString(colEarnedValueComputeType));

      // Use Percent complete (Physical Percent complete)
      if(evCalcType == EarnedValueComputeType.ACTIVITY_PERCENT_COMPLETE)
      {
        dPct = prs.getDouble(colPercentComplete);
      }
      // Use Units Percent complete (resource curve based) if resource Assignments
      // Otherwise use Physical Percent complete.
      else if(evCalcType == EarnedValueComputeType.ACTIVITY_PERCENT_COMPLETE_USING_RESOURCE_CURVE)
      {
        int actId = prs.getInt(colActivityId);
        // Units percent complete is used only when the activity has a curve assignment. Otherwise
        // it falls back to physical percent complete.
        if(hasCurveAssignment(prs, fieldColMap, actId))
        {
          dPct = prs.getDouble(colUnitsPercentComplete);
        }
        else
        {
          dPct = prs.getDouble(colPercentComplete);
        }
      }
      // 0% until completed then 100%
      else if(evCalcType == EarnedValueComputeType.ZERO_HUNDRED)
      {
        ActivityStatus activityStatus = ActivityStatus.getActivityStatus(prs
          .getString(colActivityStatus));
        if(activityStatus == ActivityStatus.COMPLETED)
        {
          dPct = 1.0;
        }
        else
        {
          dPct = 0.0;
        }
      }
      // 50% until completed then 100% (not started => 0%)
      else if(evCalcType == EarnedValueComputeType.FIFTY_FIFTY)
      {
        ActivityStatus activityStatus = ActivityStatus.getActivityStatus(prs
          .getString(colActivityStatus));
        if(activityStatus == ActivityStatus.COMPLETED)
        {
          dPct = 1.0;
        }
        else if(activityStatus == ActivityStatus.IN_PROGRESS)
        {
          dPct = 0.50;
        }
        else if(activityStatus == ActivityStatus.NOT_STARTED)
        {
          dPct = 0.0;
        }
      }
      else if(evCalcType == EarnedValueComputeType.CUSTOM_PERCENT_COMPLETE)
      {
        // For a custom percent, only in-progress activities use the user-entered value. Completed
        // activities are 1.0 and every other status is 0.0.
        switch(ActivityStatus.getActivityStatus(prs.getString(colActivityStatus)))
        {
          case IN_PROGRESS:
            dPct = prs.getDouble(colEarnedValueUserPercent);
            break;
          case COMPLETED:
            dPct = 1.0;
            break;
          default:
            dPct = 0.0;
        }
      }
      else if(evCalcType == EarnedValueComputeType.WBS_MILESTONES_PERCENT_COMPLETE)
      {
        if(wbsPCMap != null)
        {
          // A WBS missing from the map, or a null map, leaves the activity at 0.0.
          dblVal = wbsPCMap.get(prs.getObject(colWbsId));
          if(dblVal != null)
          {
            dPct = dblVal;
          }
        }
      }

      prs.updateDouble(colPerformancePercentComplete, dPct);
    }
  }

  /**
   * This method is to calculated Activity AccountingVariance
   * 
   * @param prs The prs to be modified.
   * @param fieldColMap The Map of field name to corresponding column number for the prs.
   */
  public void calc_AccountingVariance(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException 
  {
    int colAccountingVariance = getColumnIndex(ActivityDef.FLD_AccountingVariance, fieldColMap);
    int colPlannedValueCost = getColumnIndex(ActivityDef.FLD_PlannedValueCost, fieldColMap);
    int colActualCost = getColumnIndex(ActivityDef.FLD_ActualCost, fieldColMap);

    prs.beforeFirst();
    while(prs.next())
    {
      // Planned value minus actual cost. For example, 1000 planned and 1200 actual gives -200, a
      // negative variance meaning overspend.
      prs.updateDouble(colAccountingVariance, prs.getDouble(colPlannedValueCost)
        - prs.getDouble(colActualCost));
    }
  }

  /**
   * This method is to calculated Activity AccountingVarianceLaborUnits
   * 
   * @param prs The prs to be modified.
   * @param fieldColMap The Map of field name to corresponding column number for the prs.
   */
  public void calc_AccountingVarianceLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException 
  {
    int colAccountingVarianceLU = getColumnIndex(ActivityDef.FLD_AccountingVarianceLaborUnits, fieldColMap);
    int colPlannedValueLU = getColumnIndex(ActivityDef.FLD_PlannedValueLaborUnits, fieldColMap);
    int colActualLU = getColumnIndex(ActivityDef.FLD_ActualLaborUnits, fieldColMap);

    prs.beforeFirst();
    while(prs.next())
    {
      // Planned value labor units minus actual labor units. For example, 80 minus 95 gives -15.
      prs.updateDouble(colAccountingVarianceLU, prs.getDouble(colPlannedValueLU)
        - prs.getDouble(colActualLU));
    }
  }

/**
   * This method is to calculated Activity PercentComplete
   * 
   * @param prs The prs to be modified.
   * @param fieldColMap The Map of field name to corresponding column number for the prs.
   */
  public void calc_ActivityPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException 
  {
    int colPercentComplete = getColumnIndex(ActivityDef.FLD_PercentComplete, fieldColMap);
    int colActivityPercentComplete = getColumnIndex(ActivityDef.FLD_ActivityPercentComplete, fieldColMap);

    prs.beforeFirst();
    while(prs.next())
    {
      // Copies percent complete across unchanged, so both fields always hold the same value after
      // this runs.
      prs.updateDouble(colActivityPercentComplete, prs.getDouble(colPercentComplete));
    }
  }

  /**
   * This method is to compute Activity BudgetAtCompletion
   * 
   * @param prs The prs to be modified.
   * @param fieldColMap The Map of field name to corresponding column number for the prs.
   */
  public void calc_BudgetAtCompletion(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException 
  {
    int colBLPlannedCost = getColumnIndex(ActivityDef.FLD_BLPlannedCost, fieldColMap);
    int colBL1PlannedCost = getColumnIndex(ActivityDef.FLD_BL1PlannedCost, fieldColMap);
    int colUseProjectBaselineForEV = getColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
    int colBudgetAtCompletion = getColumnIndex(ActivityDef.FLD_BudgetAtCompletion, fieldColMap);

    prs.beforeFirst();
    while(prs.next())
    {
      double dValue;
      // The "Y" comparison ignores case. The flag chooses between the two baseline planned cost
      // columns: a match uses BLPlannedCost, and any other value uses BL1PlannedCost.
      if(prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y"))
      {
        dValue = prs.getDouble(colBLPlannedCost);
      }
      else
      {
        dValue = prs.getDouble(colBL1PlannedCost);
      }
      prs.updateDouble(colBudgetAtCompletion, dValue);
    }
  }
}
