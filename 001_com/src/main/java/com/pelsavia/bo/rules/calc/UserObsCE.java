/*
 * Fills three array fields on each OBS row: the ids, short names and names of the projects linked
 * to that row's OBS id. dispatch passes each requested field to UserObsCalcDispatcher.
 * calc_ObsProjects first gathers the distinct OBS ids from the rows and runs one query that joins
 * obsproj, projwbs and project. It groups the results into three parallel lists per OBS id. It
 * then rewinds the row set and writes each list as a String array through writeObsProjectArray.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.UserObsCalcDispatcher;
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserObsCE extends CalculateEngineImpl
{
    static
    {
        CalculateEngineImpl.prepareFields(UserObsDef.USEROBS_DEF);
	}

    public UserObsCE(LDBEngine engine)
	{
        super(engine, UserObsDef.USEROBS_DEF);
	}

    /** Dispatches the calculation of the given field to its calc method.
     */
    @Override
    public void dispatch(String fieldName,
                         PrmRowSet prs,
                         Map<String, Integer> fieldColMap)
            throws IOException, PhoenixException, SQLException
    {
        UserObsCalcDispatcher.calculateField(this, fieldName, prs, fieldColMap);
    }

    public void calc_ObsProjects(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // Column positions in the query result: 1 is obs_id, 2 is proj_id, 3 is wbs_short_name and
        // 4 is wbs_name.
        final int PROJ_ID_INDEX = 2;
        final int PROJ_SHORTNAME_INDEX = 3;
        final int PROJ_NAME_INDEX = 4;
        int colObsId = findColumnIndex(UserObsDef.FLD_ObsId, fieldColMap);
        int colObsProjectIds = findColumnIndex(UserObsDef.FLD_ObsProjectIds, fieldColMap);
        int colObsProjectShortNames = findColumnIndex(UserObsDef.FLD_ObsProjectShortNames, fieldColMap);
        int colObsProjectNames = findColumnIndex(UserObsDef.FLD_ObsProjectNames, fieldColMap);


        // A set, so each OBS id appears once in the OR clause even when several rows share it.
        Set<String> obsIds = new HashSet<String>();
        prs.beforeFirst();
        while(prs.next()){
            obsIds.add(prs.getString(colObsId));
        }

        //find project ids, short names and names and associate them with obs ids
        StringBuilder query = new StringBuilder("select obsproj.obs_id, projwbs.proj_id, projwbs.wbs_short_name, projwbs.wbs_name " +
            "from obsproj, projwbs, project where ");

        query.append(SQLStatementUtil.getKeyORClause("obsproj.obs_id", (String [])obsIds.toArray(new String[obsIds.size()]) ));
        // Only project nodes of rows flagged as projects are kept. The order by obs_id is required
        // because the grouping loop below adds to an existing list only when a row's id equals the
        // previous row's id.
        query.append(" and projwbs.proj_id = obsproj.proj_id and project.proj_id = projwbs.proj_id and projwbs.proj_node_flag='Y' and project.project_flag = 'Y' order by obs_id");


        PrmRowSet rs = dbEngine.executeSelect(query.toString());

        // No matching projects, so every row keeps its current field values.
        if(rs == null || rs.size() == 0) return;

        Map<String, List<String>> obsToProjId = new HashMap<String, List<String>>();
        Map<String, List<String>> obsToProjShortName = new HashMap<String, List<String>>();
        Map<String, List<String>> obsToProjName = new HashMap<String, List<String>>();


        // Holds the OBS id of the previous result row, so that consecutive rows with the same id
        // join one group.
        String initObsId = "";
        rs.beforeFirst();
        while(rs.next()){
            String freshObsId = rs.getString(1);

            // Example: result rows (10,p1), (10,p2), (11,p3) give 10 -> [p1,p2] and 11 -> [p3]. If
            // the rows were not sorted, a repeated id arriving later would start a new list, and
            // put would replace the earlier one.
            if(freshObsId.equals(initObsId)){

                obsToProjId.get(freshObsId).add(rs.getString(PROJ_ID_INDEX));

                obsToProjShortName.get(freshObsId).add(rs.getString(PROJ_SHORTNAME_INDEX));

                obsToProjName.get(freshObsId).add(rs.getString(PROJ_NAME_INDEX));

            }
            else{
                List<String> projIdList = new ArrayList<String>();
                List<String> projShortNameList = new ArrayList<String>();
                List<String> projNameList = new ArrayList<String>();

                projIdList.add(rs.getString(PROJ_ID_INDEX));
                projShortNameList.add(rs.getString(PROJ_SHORTNAME_INDEX));
                projNameList.add(rs.getString(PROJ_NAME_INDEX));

                obsToProjId.put(freshObsId, projIdList);
                obsToProjShortName.put(freshObsId, projShortNameList);
                obsToProjName.put(freshObsId, projNameList);

                initObsId = freshObsId;
            }
        }
        // Second pass over the input rows. Each call looks up the same row's OBS id, so the three
        // arrays on one row stay aligned index by index.
        prs.beforeFirst();
        while(prs.next()){
            writeObsProjectArray(prs, colObsId, colObsProjectIds, obsToProjId);
            writeObsProjectArray(prs, colObsId, colObsProjectShortNames, obsToProjShortName);
            writeObsProjectArray(prs, colObsId, colObsProjectNames, obsToProjName);
        }

    }

    /**
     * Looks up the OBS id by the column found for ObsId.
     */
    private void writeObsProjectArray(PrmRowSet prs, int colObsId, int colObsProjectIds, Map<String, List<String>> obsToProjId) throws PrmRowSetException
    {
        List<String> temp = obsToProjId.get(prs.getString(colObsId));
        // OBS without any projects: leave the field untouched
        if(temp == null) return;
        // The list becomes a String[] in query order. colObsProjectIds is whichever target column
        // the caller passes, not only the id column.
        String[] projids = new String[temp.size()];
        projids = temp.toArray(projids);
        prs.updateObject(colObsProjectIds, projids);


    }

}
