/*
 * Fills display names for initiation rows by resolving their user and workspace ids against the
 * users and workspace tables. Both calc methods follow the same two-pass pattern. The first pass
 * scans the rowset and collects distinct non-empty ids, after which the matching names are fetched
 * in one query. A second pass then writes each row's name. dispatch is the entry point: it routes
 * a field name to InitiationCEDispatch together with this engine. The static block passes the
 * Initiation definition to initFields once at class load.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.InitiationDef;
import com.pelsavia.bo.schema.dispatch.InitiationCEDispatch;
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

public class InitiationCE extends CalculateEngineImpl
{
    static
    {
        initFields(InitiationDef.INITIATION_DEF);
    }

    public InitiationCE(LDBEngine engine)
    {
        super(engine, InitiationDef.INITIATION_DEF);
    }

    public void dispatch(String fieldName, PrmRowSet rs, Map<String,Integer> fields)
    throws IOException, PhoenixException, SQLException
    {
        InitiationCEDispatch.dispatch(this, fieldName, rs, fields);
    }

    public void calc_RequestorName(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // Column positions come from fieldColMap via findColumn; RequestorActualName is optional,
        // and its index is checked against -1 before each write.
        int colUserId = findColumn("UserId", fieldColMap);
        int colRequestorName = findColumn("RequestorName", fieldColMap);
        int colRequestorActualName = findColumn("RequestorActualName", fieldColMap);
        prs.beforeFirst();
        // Holds the distinct ids in first-seen order, leaving out null or empty ones, so ids "7",
        // "7", "" and "9" give ["7", "9"].
        List<String> l = new ArrayList<String>();

        while (prs.next())
        {
            String userId = prs.getString(colUserId);
            if (userId != null && userId.length() > 0)
            {
                if (!l.contains(userId))
                    l.add(userId);
            }
        }

        // With no ids the method returns without touching any row, so requestor names are not
        // blanked in that case.
        if (l.size() > 0)
        {
            Map<String, String> userNameMap = new HashMap<String, String>();
            Map<String, String> actualNameMap = new HashMap<String, String>();

            ResultSet rsUsers;
            // A single id uses a bound parameter and must parse as an integer, because
            // Integer.valueOf is applied to it; several ids are joined into an OR clause by
            // SQLStatementUtil.getKeyORClause.
            if (l.size() == 1)
            {
                String sql = "SELECT user_name, actual_name, user_id FROM users WHERE user_id=?";
                rsUsers = m_dBEngine.executeSelect(sql, Types.VARCHAR, Integer.valueOf(l.get(0)));
            }
            else
            {
                String sql = "SELECT user_name, actual_name, user_id FROM users WHERE " + SQLStatementUtil.getKeyORClause("user_id", l);
                rsUsers = m_dBEngine.executeSelect(sql);
            }

            rsUsers.beforeFirst();
            while (rsUsers.next())
            {
                String userName = rsUsers.getString(1);
                String actualName = rsUsers.getString(2);
                String userId = rsUsers.getString(3);
                // Keyed by the id as text, so a lookup below matches only when getString yields
                // the same string from both sources.
                userNameMap.put(userId, userName);
                actualNameMap.put(userId, actualName);
            }
            rsUsers.close();

            prs.beforeFirst();
            while (prs.next())
            {
                String userId = prs.getString(colUserId);
                if (userId != null && userId.length() > 0)
                {
                    // An id with no matching users row gets null from the map, so null is written.
                    prs.updateString(colRequestorName, userNameMap.get(userId));
                    if(colRequestorActualName != -1)
                    {
                        prs.updateString(colRequestorActualName, actualNameMap.get(userId));
                    }
                }
                else
                {
                    // Rows without an id are set to empty strings rather than left unchanged.
                    prs.updateString(colRequestorName, "");
                    if(colRequestorActualName != -1)
                    {
                        prs.updateString(colRequestorActualName, "");
                    }
                }
            }
        }
    }

    /**
     * Same two-pass lookup as calc_RequestorName, using workspace_id and workspace_name; when no
     * row has an id, nothing is changed.
     */
    public void calc_WorkspaceName(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colWorkspaceId = findColumn("WorkspaceId", fieldColMap);
        int colWorkspaceName = findColumn("WorkspaceName", fieldColMap);
        prs.beforeFirst();
        List<String> l = new ArrayList<String>();

        while (prs.next())
        {
            String workspaceId = prs.getString(colWorkspaceId);
            if (workspaceId != null && workspaceId.length() > 0)
            {
                if (!l.contains(workspaceId))
                    l.add(workspaceId);
            }
        }

        if (l.size() > 0)
        {
            Map<String, String> workspaceNameMap = new HashMap<String, String>();

            ResultSet rsWorkspaces;
            if (l.size() == 1)
            {
                String sql = "SELECT workspace_name, workspace_id FROM workspace WHERE workspace_id=?";
                // The single id must parse as an integer for Integer.valueOf; later, unmatched ids
                // write null and empty ids write "".
                rsWorkspaces = m_dBEngine.executeSelect(sql, Types.VARCHAR, Integer.valueOf(l.get(0)));
            }
            else
            {
                String sql = "SELECT workspace_name, workspace_id FROM workspace WHERE " + SQLStatementUtil.getKeyORClause("workspace_id", l);
                rsWorkspaces = m_dBEngine.executeSelect(sql);
            }

            rsWorkspaces.beforeFirst();
            while (rsWorkspaces.next())
            {
                String workspaceName = rsWorkspaces.getString(1);
                String workspaceId = rsWorkspaces.getString(2);
                workspaceNameMap.put(workspaceId, workspaceName);
            }
            rsWorkspaces.close();

            prs.beforeFirst();
            while (prs.next())
            {
                String workspaceId = prs.getString(colWorkspaceId);
                if (workspaceId != null && workspaceId.length() > 0)
                {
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
