package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.InitiationDef;
import com.pelsavia.bo.schema.fieldcalc.InitiationCalcDispatcher;
import com.pelsavia.common.util.SQLStatementUtil;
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

/**
 * Calculate engine for Initiation; calculated fields are routed by name through the initiation
 * calc dispatcher.
 */
@SuppressWarnings("serial")
public class InitiationCE extends CalculateEngineImpl
{
  /**
   * Field metadata is prepared once per class load, before any instance exists.
   */
  static
  {
    prepareFields(InitiationDef.INITIATION_DEF);
  }

  /**
   * Constructor
   * @param engine
   *          Data base engine
   */

  public InitiationCE(LDBEngine engine)
  {
    super(engine, InitiationDef.INITIATION_DEF);
  }

  @Override
  public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException
  {
    InitiationCalcDispatcher.dispatchCalc(this, fieldName, prs, fieldColMap);
  }

  /**
   * Fills RequestorName and, when the column is present, RequestorActualName from the users table
   * in one query for all distinct user ids in the row set.
   */
  public void calc_RequestorName(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    // get the column indexes
    int colUserId = findColumnIndex("UserId", fieldColMap);
    int colRequestorName = findColumnIndex("RequestorName", fieldColMap);
    // May be -1 when the caller did not request the actual name; the updates below check for that.
    int colRequestorActualName = findColumnIndex("RequestorActualName", fieldColMap);
    
    // goto the first row
    prs.beforeFirst();

    // Distinct non-empty user ids; contains() keeps duplicates out so each id is queried once.
    List<String> l = new ArrayList<String>();
    
    // loop through each row get the user_id
    while (prs.next())
    {
      // get the user id
      String userId = prs.getString(colUserId);

      if (userId != null && userId.length() > 0 && !l.contains(userId))
      {
        l.add(userId);
      }
    }
    
    // if we have some user get the user name.
    if (l.size() > 0)
    {
      ResultSet rsUsers;

      // maps user_id to name
      Map<String, String> userNameMap = new HashMap<String, String>();
      
      Map<String, String> actualNameMap = new HashMap<String, String>();
      
      // A single id uses a bound parameter; several ids use an OR clause built from the list.
      if (l.size() == 1)
      {
        String sql = "SELECT user_name, actual_name, user_id FROM users WHERE user_id=?";

        // The id is bound as an Integer although the type given is VARCHAR, so a non-numeric user
        // id throws NumberFormatException here.
        rsUsers = dbEngine.executeSelect(sql, Types.VARCHAR, Integer.valueOf(l.get(0)));
      }
      else
      {
        String sql = "SELECT user_name, actual_name, user_id FROM users WHERE " + SQLStatementUtil.getKeyORClause("user_id", l);

        rsUsers = dbEngine.executeSelect(sql);
      }

      // now get the first row
      rsUsers.beforeFirst();
      
      // lets go through each row and populate the map
      while (rsUsers.next())
      {
        String userName = rsUsers.getString(1);
        
        String actualName = rsUsers.getString(2);
        
        // Keyed by the id as text so lookups match the strings read from the row set.
        String userId = rsUsers.getString(3);

        userNameMap.put(userId, userName);
        
        actualNameMap.put(userId, actualName);
      }
      
      // close the result set
      rsUsers.close();

      // goto the first row
      prs.beforeFirst();
      
      // update each row
      while (prs.next())
      {
        String userId = prs.getString(colUserId);

        if (userId != null && userId.length() > 0)
        {
          // An id with no matching user row gets null, since the map has no entry for it.
          prs.updateString(colRequestorName, userNameMap.get(userId));
          
          if (colRequestorActualName != -1)
          {
            prs.updateString(colRequestorActualName, actualNameMap.get(userId));
          }          
        }
        else
        {
          // Rows without a user id get an empty name rather than null.
          prs.updateString(colRequestorName, "");
          
          if (colRequestorActualName != -1)
          {
            prs.updateString(colRequestorActualName, "");
          }
        }
      }
    }
  }
  
  /**
   * Fills WorkspaceName from the workspace table in one query for all distinct workspace ids; when
   * no row has an id, no row is updated.
   */
  public void calc_WorkspaceName(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    // get the column indexes
    int colWorkspaceId = findColumnIndex("WorkspaceId", fieldColMap);

    int colWorkspaceName = findColumnIndex("WorkspaceName", fieldColMap);

    // goto the first row
    prs.beforeFirst();

    List<String> l = new ArrayList<String>();
    
    // loop through each row get the workspace_id
    while (prs.next())
    {
      // get the workspace id
      String workspaceId = prs.getString(colWorkspaceId);

      if (workspaceId != null && workspaceId.length() > 0 && !l.contains(workspaceId))
      {
        l.add(workspaceId);
      }
    }

    // if we have some workspace get the workspace name.
    if (l.size() > 0)
    {
      ResultSet rsWorkspaces;

      // maps workspace_id to name
      Map<String, String> workspaceNameMap = new HashMap<String, String>();

      if (l.size() == 1)
      {
        String sql = "SELECT workspace_name, workspace_id FROM workspace WHERE workspace_id=?";

        // As with users, the single id is bound as an Integer, so it must be numeric.
        rsWorkspaces = dbEngine.executeSelect(sql, Types.VARCHAR, Integer.valueOf(l.get(0)));
      }
      else
      {
        String sql = "SELECT workspace_name, workspace_id FROM workspace WHERE " + SQLStatementUtil.getKeyORClause("workspace_id", l);

        rsWorkspaces = dbEngine.executeSelect(sql);
      }

      // now get the first row
      rsWorkspaces.beforeFirst();

      // lets go through each row and populate the map
      while (rsWorkspaces.next())
      {
        String workspaceName = rsWorkspaces.getString(1);
        
        String workspaceId = rsWorkspaces.getString(2);

        workspaceNameMap.put(workspaceId, workspaceName);
      }

      // close the result set
      rsWorkspaces.close();

      // goto the first row
      prs.beforeFirst();
      
      // update each row
      while (prs.next())
      {
        String workspaceId = prs.getString(colWorkspaceId);

        if (workspaceId != null && workspaceId.length() > 0)
        {
          // Unknown workspace ids yield null; rows with no id get an empty string below.
          prs.updateString(colWorkspaceName, workspaceNameMap.get(workspaceId));
        }
        else
        {
          prs.updateString(colWorkspaceName, "");
        }
      }
    }
  }
}
