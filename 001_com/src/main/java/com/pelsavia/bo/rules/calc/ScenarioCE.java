/*
 * Fills derived Scenario fields from the scenario link tables. calc_ProjectIds and calc_RoleIds
 * both call syncScenarioObjects, which makes two passes over the row set: the first collects
 * scenario ids, and one query loads their linked objects. The second pass writes a comma-separated
 * list of all linked ids and of the selected ones. calc_Users follows the same collect, query,
 * then write order against scenuser, skipping rows whose user id is 0.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.ScenarioFieldCalc;
import com.pelsavia.bo.schema.def.ScenarioDef;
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

/**
 * Calculate engine for the Scenario business object.
 */
public class ScenarioCE extends CalculateEngineImpl
{
    /**
     * Runs once at class load, handing the Scenario definition to prepareFields before any
     * instance exists.
     */
    static
    {
        prepareFields( ScenarioDef.SCENARIO_DEF );
    }

    
    public ScenarioCE(LDBEngine dbEngine)
    {
        super( dbEngine, ScenarioDef.SCENARIO_DEF );
    }
    
    
    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String,Integer> fieldColMap)
                throws IOException, PhoenixException, SQLException
    {
        ScenarioFieldCalc.applyFieldCalc(this, fieldName, prs, fieldColMap);
    }

    
    /**
     * Refresh ProjectIds and SelectedProjectIds fields.
     */
    public void calc_ProjectIds(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // Projects come from scenproj.proj_id. The result goes into ProjectIds, and the rows
        // flagged selected also go into SelectedProjectIds.
        syncScenarioObjects(prs, fieldColMap,
                            ScenarioDef.FLD_ProjectIds, ScenarioDef.FLD_SelectedProjectIds,
                            "scenproj", "proj_id");
    }

    /**
     * Refresh RoleIds and SelectedRoleIds fields.
     */
    public void calc_RoleIds(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        syncScenarioObjects(prs, fieldColMap,
                ScenarioDef.FLD_RoleIds, ScenarioDef.FLD_SelectedRoleIds,
                "scenrole", "role_id");
    }

    /**
     * The objectTable and objectColumn arguments are joined straight into the SQL text, so callers
     * pass only fixed table and column names. Both passes depend on every scenario id in the row
     * set being a key in scenarioToObjects before the query results are read.
     */
    private void syncScenarioObjects(PrmRowSet prs,
                                 Map<String, Integer> fieldColMap,
                                 String    objectField,
                                 String    selectedObjectField,
                                 String    objectTable,
                                 String    objectColumn
    ) throws PhoenixException, IOException, SQLException
    {
        // Step 1:
        // Prepare a map of scenario ids and the objects associated with them:
        //   Map<ScenarioId, Map<ObjectId, SelectedFlag>>
        // ie: process all objects for all scenarios in one pass.

        int colScenarioId = findColumnIndex(ScenarioDef.FLD_ScenarioId, fieldColMap);
        int colObjectIds = findColumnIndex(objectField, fieldColMap);
        int colSelectedObjectIds = findColumnIndex(selectedObjectField, fieldColMap);

        ResultSet rs = null;
        try
        {
            prs.beforeFirst();
            // Each scenario maps to a TreeMap keyed by object id, so the CSV output lists ids in
            // string order. Several rows with the same scenario id share one map entry.
            Map<Integer, SortedMap<String, Boolean>> scenarioToObjects = new HashMap<Integer, SortedMap<String, Boolean>>();
            while(prs.next())
            {
                scenarioToObjects.put(prs.getInt(colScenarioId), new TreeMap<String, Boolean>());
            }

            final int scenarioCount = scenarioToObjects.size();
            // A single scenario uses a bound "scenario_id = ?" parameter. Otherwise getKeyORClause
            // builds a condition over all the ids, so a row set of any size takes one query.
            if (scenarioCount == 1)
            {
                rs =
                    dbEngine.executeSelect
                    (
                        "select scenario_id, " + objectColumn +", selected_flag from " + objectTable + " where scenario_id = ?",
                        Types.INTEGER,
                        scenarioToObjects.keySet().iterator().next()
                    );
            }
            else
            {
                rs =
                    dbEngine.executeSelect
                    (
                        "select scenario_id, " + objectColumn + ", selected_flag from " + objectTable + " where " +
                        SQLStatementUtil.getKeyORClause("scenario_id", scenarioToObjects.keySet())
                    );
            }

            while(rs.next())
            {
                Integer scenarioId = rs.getInt(1);
                String objectId = rs.getString(2);
                // Only the exact YES string counts as selected; any other flag value, including
                // null, is stored as false.
                Boolean selected = YesNo.YES.toString().equals(rs.getString(3));
                // Every scenario_id returned was one of the queried keys, so the lookup finds the
                // TreeMap built in the first pass.
                Map<String, Boolean> objects = scenarioToObjects.get(scenarioId);
                objects.put(objectId, selected);
            }
            // Closing here and nulling rs keeps the finally block from closing it a second time.
            rs.close();
            rs = null;

            // Second:
            // Update the fields to be returned.
            prs.beforeFirst();
            while( prs.next() )
            {
                Integer scenarioId = prs.getInt(colScenarioId);
                List<String> selectedObjectIds = new ArrayList<String>();
                Map<String, Boolean> objects = scenarioToObjects.get(scenarioId);
                // For example, {10=true, 7=false} gives ObjectIds "10,7" (string order puts "10"
                // before "7") and a selected list holding only 10.
                for(Map.Entry<String, Boolean> entry : objects.entrySet())
                {
                    if(entry.getValue())
                    {
                        selectedObjectIds.add(entry.getKey());
                    }
                }
                prs.updateObject(colObjectIds, StrUtil.collectionToCSV(objects.keySet()));
                prs.updateObject(colSelectedObjectIds, StrUtil.collectionToCSV(selectedObjectIds));
            }
        }
        finally
        {
            // Frees the result set if a step fails before the explicit close above.
            DBCloserUtils.close(rs);
        }
    }

    /**
     * Calculates Users field for read.
     * Rows without a valid UserId (0) are skipped.
     */
    public void calc_Users(PrmRowSet prs, Map<String,Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // Rows whose user id is 0 are left out of both passes. The Users field of those rows is
        // therefore never written.
        PrmRowSet rs = null;
        try
        {
            final int colUserId    = findColumnIndex(ScenarioDef.FLD_UserId, fieldColMap);
            final int colScenarioId = findColumnIndex(ScenarioDef.FLD_ScenarioId, fieldColMap);
            final int colUsers      = findColumnIndex(ScenarioDef.FLD_Users, fieldColMap);
            prs.beforeFirst();
            Map<Integer, List<String>> scenarioToUsers = new HashMap<Integer, List<String>>();
            while(prs.next())
            {
                if(0 == prs.getInt(colUserId))
                {
                    continue;
                }
                // Only scenarios that have at least one row with a non-zero user id are queried.
                scenarioToUsers.put(prs.getInt(colScenarioId), new ArrayList<String>());
            }

            // When every row has user id 0 there are no keys, so the method returns before
            // building a query.
            if(scenarioToUsers.isEmpty())
            {
                return; // Nothing to do.
            }

            // Read all users for all scenarios in one query.
            Set<Integer> scenarioIds = scenarioToUsers.keySet();
            final int size = scenarioIds.size();
            // Several scenarios use an OR clause, and exactly one uses a bound parameter. The
            // empty case has already returned.
            if(size > 1)
            {
                rs =
                    dbEngine.executeSelect
                    (
                        "select scenario_id, user_id from scenuser where " +
                        SQLStatementUtil.getKeyORClause("scenario_id", scenarioIds)
                    );
            }
            else
            {
                rs =
                    dbEngine.executeSelect
                    (
                        "select scenario_id, user_id from scenuser where scenario_id = ?",
                        Types.INTEGER,
                        scenarioIds.iterator().next()
                    );
            }

            while(rs.next())
            {
                Integer scenarioId = rs.getInt(1);
                List<String> userIds = scenarioToUsers.get(scenarioId);
                // User ids are read as integers and stored as their decimal strings, in the order
                // the query returns them.
                userIds.add(String.valueOf(rs.getInt(2)));
            }
            // Nulling rs after the close stops the finally block from closing it again.
            rs.close();
            rs = null;

            // Now update the prs to be returned.
            prs.beforeFirst();
            while( prs.next() == true )
            {
                // The same zero test as the first pass, so each row that reaches the lookup has a
                // list that was created there.
                if(0 == prs.getInt(colUserId))
                {
                    continue;
                }
                int scenarioId = prs.getInt(colScenarioId);
                List<String> userIds = scenarioToUsers.get(scenarioId);
                // Scenarios with no scenuser rows keep the empty list that was made in the first
                // pass.
                prs.updateObject(colUsers, StrUtil.collectionToCSV(userIds));
            }
        }
        finally
        {
            DBCloserUtils.close(rs);
        }
    }


}
