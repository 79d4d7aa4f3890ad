/*
 * Fills derived list columns of scenario rows already loaded in a PrmRowSet by reading the
 * scenario's child tables through m_dBEngine. dispatch passes each field name to
 * ScenarioCEDispatch, and the calc_ methods are the targets it can reach. calc_ProjectIds and
 * calc_RoleIds share loadScenarioSelectedObjects, which walks the row set twice: first to collect
 * scenario ids, then, after one query, to write the joined ids back into each row. calc_Users
 * follows the same collect, query and write order on scenuser, but skips rows whose user id is
 * zero.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ScenarioDef;
import com.pelsavia.bo.schema.dispatch.ScenarioCEDispatch;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class ScenarioCE
  extends CalculateEngineImpl
{
  /**
   * Passes the scenario definition to the base engine's initFields once, when the class loads and
   * before any instance exists.
   */
  static
  {
    CalculateEngineImpl.initFields(ScenarioDef.SCENARIO_DEF);
  }


  public ScenarioCE(LDBEngine engine)
  {
    super(engine, ScenarioDef.SCENARIO_DEF);
  }


  /**
   * Choosing which calc_ method serves a field is left to ScenarioCEDispatch, which receives this
   * engine, the row set and the column map.
   */
  @Override
  public void dispatch(
    String fieldName,
    PrmRowSet prs,
    Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    ScenarioCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
  }


  /**
   * Uses scenproj to fill the ProjectIds and SelectedProjectIds columns.
   */
  public void calc_ProjectIds(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException, IOException
  {
    loadScenarioSelectedObjects(prs, fieldColMap, ScenarioDef.FLD_ProjectIds,
      ScenarioDef.FLD_SelectedProjectIds, "scenproj", "proj_id");
  }


  /**
   * Uses scenrole to fill the RoleIds and SelectedRoleIds columns.
   */
  public void calc_RoleIds(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException, IOException
  {
    loadScenarioSelectedObjects(prs, fieldColMap, ScenarioDef.FLD_RoleIds,
      ScenarioDef.FLD_SelectedRoleIds, "scenrole", "role_id");
  }


  /**
   * objectField receives every object id linked to the row's scenario, and selectedObjectField
   * receives only those whose selected_flag matches YesNo.YES. objectTable and objectColumn are
   * pasted into the SQL text as they are. Example: rows for scenarios 7 and 9 with table rows
   * (7,b,Y), (7,a,N), (9,c,Y) give row 7 the list a,b with b selected, and give row 9 the list c
   * with c selected.
   */
  private void loadScenarioSelectedObjects(
    PrmRowSet prs,
    Map<String, Integer> fieldColMap,
    String objectField,
    String selectedObjectField,
    String objectTable,
    String objectColumn)
    throws PhoenixException, IOException, SQLException
  {
    ResultSet rs = null;
    try
    {
      int colScenarioId = findColumn(ScenarioDef.FLD_ScenarioId, fieldColMap);
      int colObjectIds = findColumn(objectField, fieldColMap);
      int colSelectedObjectIds = findColumn(selectedObjectField, fieldColMap);

      // Rewinds so that every row is read wherever the cursor stood. Rows that share a scenario id
      // collapse into one map entry.
      prs.beforeFirst();
      Map<Integer, SortedMap<String, Boolean>> scenarioToObjects =
        new HashMap<Integer, SortedMap<String, Boolean>>(); // scenario id to object ids
      while (prs.next())
      {
        // The TreeMap keeps object ids in string order, so "10" sorts before "9". If an object id
        // repeats, only its last selection flag is kept.
        scenarioToObjects.put(prs.getInt(colScenarioId), new TreeMap<String, Boolean>());
      }

      // Query scenario object table and capture scenario object id and selection data.
      if (scenarioToObjects.size() == 1)
      {
        rs = m_dBEngine.executeSelect(
          "select scenario_id, " + objectColumn
            + ", selected_flag from " + objectTable + " where scenario_id = ?",
          Types.INTEGER,
          scenarioToObjects.keySet().iterator().next());
      }
      else
      {
        rs = m_dBEngine.executeSelect(
          "select scenario_id, " +
            objectColumn + ", selected_flag from " + objectTable +
            " where " + SQLStatementUtil.getKeyORClause("scenario_id", scenarioToObjects.keySet()));
      }
      while (rs.next())
      {
        Integer scenarioId = rs.getInt(1);
        String projectId = rs.getString(2);
        // Any other flag text, including null, counts as not selected.
        Boolean selected = YesNo.YES.toString().equals(rs.getString(3));
        Map<String, Boolean> objects = scenarioToObjects.get(scenarioId);
        objects.put(projectId, selected);
      }
      // Setting rs to null means the finally block only meets an open result set when an exception
      // left one behind.
      rs.close();
      rs = null;

      // Update the object list and selected field in the prs.
      prs.beforeFirst();
      while (prs.next())
      {
        Integer scenarioId = prs.getInt(colScenarioId);
        List<String> selectedObjectIds = new ArrayList<String>();
        Map<String, Boolean> objects = scenarioToObjects.get(scenarioId);
        for (Map.Entry<String, Boolean> entry : objects.entrySet())
        {
          if (entry.getValue().booleanValue())
          {
            selectedObjectIds.add(entry.getKey());
          }
        }

        // A scenario with no child rows gets the CSV of an empty collection in both columns.
        prs.updateObject(colObjectIds, StrUtil.collectionToCSV(objects.keySet()));
        prs.updateObject(colSelectedObjectIds, StrUtil.collectionToCSV(selectedObjectIds));
      }
    }
    finally
    {
      DBCloserUtils.close(rs);
    }
  }


  /**
   * Writes each scenario's scenuser ids as CSV, in the order the query returns them. Rows with
   * user id 0 are neither queried nor updated. If every row has 0, no query runs and the method
   * returns early.
   */
  public void calc_Users(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException, IOException
  {
    PrmRowSet rs = null;
    try
    {
      int colUserId = findColumn(ScenarioDef.FLD_UserId, fieldColMap);
      int colScenarioId = findColumn(ScenarioDef.FLD_ScenarioId, fieldColMap);
      int colUsers = findColumn(ScenarioDef.FLD_Users, fieldColMap);

      prs.beforeFirst();
      Map<Integer, List<String>> scenarioToUsers = new HashMap<Integer, List<String>>(); // scenario id to user ids
      while (prs.next())
      {
        if (prs.getInt(colUserId) == 0)
        {
          continue;
        }

        scenarioToUsers.put(prs.getInt(colScenarioId), new ArrayList<String>());
      }

      if (scenarioToUsers.isEmpty())
      {
        return;
      }

      // Query scenario user table and capture scenario user id.
      Set<Integer> scenarioIds = scenarioToUsers.keySet();
      int size = scenarioIds.size();
      // The parameter and OR-clause choice mirrors the one in loadScenarioSelectedObjects, with
      // the branches reversed.
      if (size > 1)
      {
        rs = m_dBEngine.executeSelect(
          "select scenario_id, user_id from scenuser where " +
            SQLStatementUtil.getKeyORClause("scenario_id", scenarioIds));
      }
      else
      {
        rs = m_dBEngine.executeSelect(
          "select scenario_id, user_id from scenuser where scenario_id = ?",
          Types.INTEGER,
          scenarioIds.iterator().next());
      }
      while (rs.next())
      {
        Integer scenarioId = rs.getInt(1);
        List<String> userIds = scenarioToUsers.get(scenarioId);
        // user_id is read as an int and stored as its decimal string. A list keeps any duplicates.
        userIds.add(String.valueOf(rs.getInt(2)));
      }
      rs.close();
      rs = null;

      // Update the user list field in the prs.
      prs.beforeFirst();
      while (prs.next())
      {
        if (prs.getInt(colUserId) == 0)
        {
          continue;
        }

        int scenarioId = prs.getInt(colScenarioId);
        List<String> userIds = scenarioToUsers.get(scenarioId);
        prs.updateObject(colUsers, StrUtil.collectionToCSV(userIds));
      }
    }
    finally
    {
      DBCloserUtils.close(rs);
    }
  }

}
