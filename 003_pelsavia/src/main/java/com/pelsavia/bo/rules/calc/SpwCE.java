/*
 * Fills calculated fields on rows keyed by workspace. Two of those fields hold the task ids linked
 * to each workspace in the taskwksp table, one as comma-joined text and one as a sorted string
 * array. The third, Settings, is copied from the workspace prefs column. dispatch passes the field
 * id, this engine and the row set to SpwCEDispatch. Each calc method looks up its columns with
 * findColumn and calls beforeFirst before every pass, because the previous pass leaves the cursor
 * past the last row. Both task-id methods read the rows once to collect ids, run one query, then
 * read the rows again to write results.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BlobToFieldTranslator;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.util.Base64URLEncoder;
import com.pelsavia.bo.schema.def.SpwDef;
import com.pelsavia.bo.schema.dispatch.SpwCEDispatch;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Business Object: Spw calculate enginer
 *
 */
public class SpwCE extends CalculateEngineImpl
{
  static {
    // Runs once when the class loads, so initFields has been called with SPW_DEF before any engine
    // of this type is built.
    CalculateEngineImpl.initFields(SpwDef.SPW_DEF);
  }

  public SpwCE(LDBEngine ldbEngine)
  {
    // The same SPW_DEF used by the static setup is handed to the base engine.
    super(ldbEngine, SpwDef.SPW_DEF);
  }

  public void dispatch(String field_id, PrmRowSet prs, Map<String, Integer> fieldNameToColumnMap)
    throws IOException, PhoenixException, SQLException
  {
    // Choosing a calculation by field_id is left to SpwCEDispatch, which gets this engine plus the
    // same row set and column map.
    SpwCEDispatch.dispatch(this, field_id, prs, fieldNameToColumnMap);
  }

/**
   * Method to calculate value of the AssignedActivitiesIdList field.
   *
   * @param prs Row set
   * @param fieldNameToColumnIdx Map of fieldName to column index in the row set.
   */
  public void calc_AssignedActivitiesIdList (PrmRowSet prs,
    Map<String, Integer> fieldNameToColumnIdx)
    throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    // Both column indexes come from the caller's map and are reused in both passes below.
    final int colAssignedActivitiesIdList = findColumn(SpwDef.FLD_AssignedActivitiesIdList, fieldNameToColumnIdx);
    final int colWorkspaceId = findColumn(SpwDef.FLD_WorkspaceId, fieldNameToColumnIdx);

    // A set, so a workspace shared by several rows appears once in the query; rows with a null or
    // empty id add nothing.
    Set<String> workspaceIds = new HashSet<String>();

    prs.beforeFirst();
    
    while (prs.next())
    {
      // Collect workspace IDs.
      String workspaceId = prs.getString(colWorkspaceId);

      if (!StrUtil.isEmpty(workspaceId))
        workspaceIds.add(workspaceId);
    }

    // One query covers all collected workspaces; the select list fixes column 1 as workspace_id
    // and column 2 as task_id for the loop below.
    PrmRowSet rsActivities = m_dBEngine.executeSelect
      (" workspace_id, task_id ", "taskwksp",
       SQLStatementUtil.getKeyORClause("workspace_id", workspaceIds));

    // Groups task ids by workspace in query order; query rows (5,10),(5,11),(7,12) give 5 mapped
    // to [10, 11] and 7 mapped to [12].
    HashMap<String, List<String>> workspaceId_taskIds_map = new HashMap<String, List<String>>();

    // Build map and collections of activity ids.
    rsActivities.beforeFirst();
    
    while (rsActivities.next())
    {
      String workspace_id = rsActivities.getString(1);
      String task_id      = rsActivities.getString(2);

      // The first task of a workspace creates and registers its list, so later tasks of that
      // workspace append to the same list.
      List<String> taskIdList = workspaceId_taskIds_map.get(workspace_id);

      if (taskIdList == null)
      {
        taskIdList = new ArrayList<String>();
        workspaceId_taskIds_map.put(workspace_id, taskIdList);
      }

      taskIdList.add(task_id);
    }

    // The collecting loop left the cursor past the last row, so the writing pass must rewind.
    prs.beforeFirst();

    while (prs.next())
    {
      String workspaceId = prs.getString(colWorkspaceId);
      List<String> taskIdList = workspaceId_taskIds_map.get(workspaceId);

      // Rows whose workspace had no task rows get no update and keep the column's current value;
      // with the map above, a row for workspace 5 gets "10,11".
      if ((taskIdList != null) && !taskIdList.isEmpty())
      {
        String taskIdListString = StrUtil.collectionToString(taskIdList, ",");
        prs.updateObject(colAssignedActivitiesIdList, taskIdListString);
      }
    }
  }


  /**
   * Method to calculate value of the AssignedActivitiesIdArray field.
   *
   * @param prs Row set
   * @param fieldNameToColumnIdx Map of fieldName to column index in the row set.
   */
  public void calc_AssignedActivitiesIdArray (PrmRowSet prs,
    Map<String, Integer> fieldNameToColumnIdx)
    throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    // Declared outside the try so the finally block can close it if any step throws before the
    // explicit close.
    ResultSet rs = null;
    try
    {

      final int colAssignedActivitiesIdArray = findColumn(SpwDef.FLD_AssignedActivitiesIdArray, fieldNameToColumnIdx);
      final int colWorkspaceId = findColumn(SpwDef.FLD_WorkspaceId, fieldNameToColumnIdx);
   
      prs.beforeFirst();
  
      // Keys are workspace ids read as int, each with an empty TreeSet, so every row's workspace
      // has an entry; ids sort as strings, so "10" comes before "9".
      Map<Integer, SortedSet<String>> workspaceToActivities = new HashMap<Integer, SortedSet<String>>();
  
      // A workspace repeated on later rows is put again with a fresh empty set, which loses
      // nothing because no tasks are added until after this loop.
      while (prs.next())
        workspaceToActivities.put(prs.getInt(colWorkspaceId), new TreeSet<String>());
  
      // With exactly one workspace its id is bound as an INTEGER parameter; with more, the ids go
      // into an OR clause from getKeyORClause.
      if (workspaceToActivities.size() == 1)
      {
        rs = m_dBEngine.executeSelect("select workspace_id, task_id from taskwksp where workspace_id = ?",
          Types.INTEGER, workspaceToActivities.keySet().iterator().next());
      }
      else
      {
        rs = m_dBEngine.executeSelect("select workspace_id, task_id from taskwksp where "
          + SQLStatementUtil.getKeyORClause("workspace_id", workspaceToActivities.keySet()));
      }
  
      while (rs.next())
      {
        Integer workspaceId = rs.getInt(1);
  
        // Task ids are read as int and stored as decimal text such as "12".
        String task_id = String.valueOf(rs.getInt(2));

        // The query only matches workspaces already in the map, so this lookup finds a set created
        // in the first pass.
        SortedSet<String> activities = workspaceToActivities.get(workspaceId);
        activities.add(task_id);
      }
  
      // Closed as soon as reading ends; setting it to null means the finally block gets null
      // rather than the set already closed.
      rs.close();
      rs = null;
      
      // Rewind for the writing pass, since the first pass ended past the last row.
      prs.beforeFirst();
  
      while (prs.next())
      {
        Integer workspaceId = prs.getInt(colWorkspaceId);
        SortedSet<String> activities = workspaceToActivities.get(workspaceId);
  
        // Only workspaces with at least one task get the column set; tasks 12 and 9 on workspace 5
        // give the array {"12", "9"} in string order.
        if (activities.size() > 0)
          prs.updateObject(colAssignedActivitiesIdArray, activities.toArray(new String[activities.size()]));
      }
    }
    finally
    {
      // Runs on both success and failure; on the normal path rs is already null here.
      DBCloserUtils.close(rs);
    }
  }

  // Calculate Settings
  public void calc_Settings (PrmRowSet prs, Map<String, Integer> fieldNameToColumnIdx)
          throws SQLException, PrmRowSetException, PhoenixException
  {
    final int colSettings         =
            findColumn(SpwDef.FLD_Settings, fieldNameToColumnIdx);
    final int colWorkspacePrefs =
            findColumn(SpwDef.FLD_WorkspacePrefs, fieldNameToColumnIdx);
    // The test against -1 below lets this column be absent while Settings and WorkspacePrefs are
    // required.
    final int colLastModifiedBy =
            findColumn(SpwDef.FLD_LastModifiedBy, fieldNameToColumnIdx);

    prs.beforeFirst();
    while (prs.next())
    {
      // construct the settings value directly from the prefs blob
      String sBlob = prs.getString(colWorkspacePrefs);
      // Settings starts as an exact copy of the prefs text, and the translator then derives the
      // dependent fields of the current row from that value.
      prs.updateString(colSettings, sBlob);

      // reverse engineer child fields from our abstract parent
      BlobToFieldTranslator.calculateFieldValues(prs, SpwDef.FLD_Settings, SpwDef.SPW_DEF);

      // also need to decode the lastmodifiedby
      if (colLastModifiedBy != -1)
        prs.updateString(colLastModifiedBy, Base64URLEncoder.decode(prs.getString(colLastModifiedBy)));

    }

  }
}
