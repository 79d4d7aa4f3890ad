package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.bo.schema.dispatch.ObsCEDispatch;
import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Provide readonly fields for OBS object.
 *
 */

public class ObsCE extends CalculateEngineImpl
{
    /**
     * Constructor.
     *
     * @param   engine  The Database engine to use.
     */
    public ObsCE(LDBEngine engine)
    {
        super(engine, ObsDef.OBS_DEF);
    }

  /**
   * Get the user names for obs
   * @param prs
   * @param fieldColMap
   * @throws SQLException
   * @throws PrmRowSetException
   * @throws IOException
   * @throws PhoenixException
   */
    public void calc_UserNames(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException,
            PrmRowSetException,
            IOException,
            PhoenixException
    {
        //Get the column indexes
        int colObsId = findColumn(ObsDef.FLD_ObsId, fieldColMap);
        //Create the map of obsId/User Name
        Map<String, Collection<String>> idToUserMap = new HashMap <String, Collection<String>> ();
        //populate obs ids we care about
        populateMap(prs, fieldColMap, idToUserMap);

        //create the where clause to filter out the obs ids we don't care about
        String filter = com.pelsavia.common.util.SQLStatementUtil.getKeyORClause (
            "UserObs.obs_id", idToUserMap.keySet());
        //build the query that will return user names given an obs id
        StringBuilder sql =  new StringBuilder();
        sql.append("SELECT UserObs.obs_id, Users.user_name ");
        sql.append("FROM users Users,userobs UserObs ");
        sql.append("WHERE Users.user_id = UserObs.user_id AND");
        sql.append(filter);
        //execute the query
        PrmRowSet rs = m_dBEngine.executeSelect (sql.toString());
        //Get the user names from the obs ids
        //Populate the map
        while (rs.next())
        {
            // Map values start as null from populateMap, so the first name found for an id creates
            // its list.
            String obsId = rs.getString(1);
            String userName = rs.getString(2);
            Collection<String> userNames = idToUserMap.get(obsId);
            if (userNames == null)
            {
                userNames = new ArrayList<String> ();
                idToUserMap.put(obsId, userNames);
            }
            // Several users on one OBS give several entries. Their order is whatever order the
            // query returns.
            userNames.add(userName);
        }
        //Update the UserNames field, note this calculated field
        //will not do any more database access (it is contained in the map)
        prs.beforeFirst();
        // Second pass over prs after rewinding. An OBS with no users keeps a null map value and
        // gets a null UserNames, not an empty string. Users "a" and "b" give a CSV of both names.
        while (prs.next())
        {
            String obsId = prs.getString(colObsId);
            Collection<String> userNames = idToUserMap.get(obsId);
            prs.updateString(ObsDef.FLD_UserNames,
                                userNames != null ? StrUtil.collectionToCSV(userNames): null);
        }
    }


    /**
     * Get the project WBS names for obs
     * @param prs
     * @param fieldColMap
     * @throws SQLException
     * @throws PrmRowSetException
     * @throws IOException
     * @throws PhoenixException
     */
    public void calc_ProjWbsNames(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException,
            PrmRowSetException,
            IOException,
            PhoenixException
    {
        //Get the column indexes
        int colObsId = findColumn(ObsDef.FLD_ObsId, fieldColMap);
        //Create the map of obsId/Project Name
        Map<String, Collection<String>> idToProjectMap = new HashMap <String, Collection<String>> ();
        //populate obs ids we care about
        populateMap(prs, fieldColMap, idToProjectMap);

        //create the where clause to filter out the obs ids we don't care about
        String filter = com.pelsavia.common.util.SQLStatementUtil.getKeyORClause (
            "co_project_wbs.obs_id", idToProjectMap.keySet());
        //build the query that will return WBS names given an obs id
        StringBuilder sql =  new StringBuilder();
        sql.append("SELECT co_project_wbs.obs_id, co_project_wbs.wbs_name ");
        sql.append("FROM co_project_wbs ");
        sql.append("WHERE ").append(filter);
        //execute the query
        PrmRowSet rs = m_dBEngine.executeSelect (sql.toString());
        //Get the project names from the obs ids
        //Populate the map
        while (rs.next())
        {
            // Same fill pattern as calc_UserNames: column 1 is the obs id and column 2 the WBS
            // name.
            String obsId = rs.getString(1);
            String projectName = rs.getString(2);
            Collection<String> projectNames = idToProjectMap.get(obsId);
            if (projectNames == null)
            {
                projectNames = new ArrayList<String> ();
                idToProjectMap.put(obsId, projectNames);
            }
            projectNames.add(projectName);
        }
        //Update the ProjWbsNames field, note this calculated field
        //will not do any more database access (it is contained in the map)
        prs.beforeFirst();
        // An OBS with no WBS rows gets a null ProjWbsNames rather than an empty string.
        while (prs.next())
        {
            String obsId = prs.getString(colObsId);
            Collection<String> projectNames = idToProjectMap.get(obsId);
            prs.updateString(ObsDef.FLD_ProjWbsNames,
                                projectNames != null ? StrUtil.collectionToCSV(projectNames): null);
        }
    }

    /**
     * Populate the map with the join criteria
     *
     * @param prs
     * @param fieldColMap
     * @param idToNameMap
     * @throws PrmRowSetException
     */
    private void populateMap
    (
        PrmRowSet prs,
        Map<String, Integer> fieldColMap,
        Map<String, Collection<String>> idToNameMap
    ) throws
            PrmRowSetException
    {
        //Get the column indexes
        int colObsId = findColumn(ObsDef.FLD_ObsId, fieldColMap);
        //populate obs ids we care about
        prs.beforeFirst();
        // Rewinding first makes every row count, wherever the cursor was left.
        while (prs.next())
        {
            // Keys only, with null values, so a later null lookup means "no names found".
            // Duplicate ObsIds collapse into one key, so each id appears once in the query filter.
            idToNameMap.put(prs.getString(colObsId), null);
        }
    }

    /**
     * Perform the calculate function.
     *
     * @param   functionName    The name of the calculate function to invoke.
     * @param   prs     The PrmRowSet of the parent aggregate.
     * @param   fieldColMap     The map of string column names to Integer column indexes.
     */
    @Override
    public void dispatch(String functionName, PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws IOException,
               PhoenixException,
               SQLException
    {
        // Routes functionName to the matching calc_ method of this engine.
        ObsCEDispatch.dispatch(this,functionName, prs, fieldColMap);
    }

	static
    {
        // Registers the OBS fields once at class load.
        initFields(ObsDef.OBS_DEF);
    }
}
