/*
 * Fills derived display fields on activity-code change rows held in a PrmRowSet, once the
 * dispatcher routes a field name to one of the calc_ methods. The four code-name methods share one
 * pattern. They gather project and code-type ids from every row and run one joined query over
 * chgtaskactv, actvcode and actvtype. They group the results into a per-project map from code id
 * to name, then walk the rows again and write the name that matches each row's pending or override
 * code id. The reviewer method instead builds a comma-separated list per WBS id from a query
 * sorted by WBS id, and writes each list when the id changes. The methods move the row set's
 * cursor themselves and leave it wherever their last step put it.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ActivityCodeUpdateDef;
import com.pelsavia.bo.schema.fieldcalc.ActivityCodeUpdateCalcDispatcher;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityCodeUpdateCE extends AbstractTransactionCE
{
    /**
     * Runs once when the class is loaded, so the field definitions are prepared before any
     * instance is built or any calc_ method is dispatched.
     */
    static 
    {
        CalculateEngineImpl.prepareFields(ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF);   
    }
    
    /**
     * Binds the engine to the activity-code-update definition; the dbEngine used by the queries
     * below is inherited from the base class.
     */
    public ActivityCodeUpdateCE(LDBEngine engine)
    {
        super(engine, ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF);
    }
     
    /**
     * Routes one field name to its calc_ method through the dispatcher in another package, which
     * is why the calc_ methods below are public.
     */
    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException
    {
        ActivityCodeUpdateCalcDispatcher.calcField(this, fieldName, prs, fieldColMap);
    }

    /**
     * Supplies the approval user id field name to the base class through this hook.
     */
    @Override
    protected String buildUserObsFilter()
    {
        return ActivityCodeUpdateDef.FLD_ApprovalUserId;
    }

    /**
     * Supplies the approval user actual-name field to the base class through this hook.
     */
    @Override
    protected String addCalendarHoursFields()
    {
        return ActivityCodeUpdateDef.FLD_ApprovalUserActualName;
    }
    
    /**
     * Sets PendingActivityCodeName on each row whose pending code id is nonzero. Example: a row
     * for project 7 with code type 3 and pending code 40 puts 7 and 3 into the filters; if the
     * query returns code 40 named Phase A under project 7, that row gets Phase A.
     */
    public void calc_PendingActivityCodeName(PrmRowSet prs,Map<String,Integer> fieldColMap) throws SQLException,IOException,PrmRowSetException,PhoenixException
    {      
        int projectIdCol  = prs.findColumn(ActivityCodeUpdateDef.FLD_ProjectId);
        int actCodeTypeIdCol  = prs.findColumn(ActivityCodeUpdateDef.FLD_ActivityCodeTypeId);
        int pendingActCodeIdCol  = prs.findColumn(ActivityCodeUpdateDef.FLD_PendingActivityCodeId);        
       
        // Rewinds so the first pass sees every row; the sets drop repeated ids, so each id appears
        // once in the query filters.
        prs.beforeFirst();
        Set<Integer> actCodeTypeIds = new HashSet<Integer>();
        Set<Integer> projIds = new HashSet<Integer>();       
        // collect the project and code type ids of all rows
        while(prs.next())
        {
            projIds.add(prs.getInt(projectIdCol));
            actCodeTypeIds.add(prs.getInt(actCodeTypeIdCol));
        }   
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT actvcode.actv_code_name PendingActivityCodeName,chgtaskactv.task_id ActivityId,chgtaskactv.actv_code_type_id ActivityCodeTypeId,actvtype.actv_code_type ActivityCodeType,");
        sql.append("chgtaskactv.new_actv_code_id PendingActivityCodeId,chgtaskactv.proj_id ProjectId ");
        sql.append("FROM actvcode,actvtype,chgtaskactv WHERE chgtaskactv.new_actv_code_id=actvcode.actv_code_id AND chgtaskactv.actv_code_type_id=actvtype.actv_code_type_id ");
        // The subquery picks every task that has a change row in one of the collected projects, so
        // the outer query returns all change rows of those tasks, then narrows them to the
        // collected code types.
        sql.append("AND chgtaskactv.task_id IN ( (select task_id from chgtaskactv where " + SQLStatementUtil.getKeyORClause("chgtaskactv.proj_id", projIds) + "  ) )");
        sql.append("AND ((" + SQLStatementUtil.getKeyORClause("chgtaskactv.actv_code_type_id", actCodeTypeIds) + ")) order by chgtaskactv.proj_id");
        
        PrmRowSet resultSet = dbEngine.executeSelect(sql.toString());
        // actCodeIdToName always points at the map of the most recently seen project; because the
        // query orders by proj_id, each project's rows arrive together and land in the map created
        // for that project.
        Map<Integer, Map<Integer, String>> projIdToActCodes = new HashMap<Integer, Map<Integer,String>>();
        Map<Integer, String> actCodeIdToName = new HashMap<Integer,String>();
        
        while(resultSet.next())
        {        
            // Columns are read by position and match the SELECT list: 6 is ProjectId, 1 the code
            // name, 5 PendingActivityCodeId; reordering the SELECT list means changing these
            // indexes.
            int projId = resultSet.getInt(6);
            String pedingActivityCodeName = resultSet.getString(1);
            int actCodeId = resultSet.getInt(5);      
            
            if(projIdToActCodes.containsKey(projId) == false)
            {
                actCodeIdToName = new HashMap<Integer, String>();
                projIdToActCodes.put(projId, actCodeIdToName);                
            }
            // A code id repeated within one project overwrites the earlier name, so the last
            // returned row wins.
            actCodeIdToName.put(actCodeId,pedingActivityCodeName);
        }
        resultSet.close();
                
        // The second pass writes onto whichever row the cursor is on as it advances.
        prs.beforeFirst();
        while (prs.next())
        {
            int projId = prs.getInt(projectIdCol);
            Map<Integer, String> codeIdToName = projIdToActCodes.get(projId);
            int pendingActCodeId = prs.getInt(pendingActCodeIdCol);
            // A zero pending code id, or a project that got no query rows, leaves the field as it
            // was.
            if(codeIdToName == null || pendingActCodeId == 0)
            {
                //does nothing
            }
            else
            {
                // get returns null when the code id was not among the returned rows, and that null
                // is what updateString then receives.
                String pendingCodeName = codeIdToName.get(pendingActCodeId); 
                prs.updateString(ActivityCodeUpdateDef.FLD_PendingActivityCodeName, pendingCodeName);
            }
        }
    }
    /**
     * Sets ReviewerUserId on each row to a comma-separated list of column 2 of the reviewer query
     * (wbsreviewers.status_reviewer), one list per WBS id. Example: query rows (10,5), (10,7),
     * (12,3) give 5,7 for WBS 10 and 3 for WBS 12.
     */
    public void calc_ReviewerUserId(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // An empty row set returns before any query is built.
        if (prs.size() == 0)
        {
            return;
        }

        // Collects the WBS id of every row for the key OR clause; the query sorts by WBS id and
        // then reviewer, and the grouping loop below depends on that order.
        int colWbsId = findColumnIndex(ActivityCodeUpdateDef.FLD_WbsId, fieldColMap);
        List<Object> wbsIds = prs.getColumnValues(colWbsId);

        StringBuilder query = new StringBuilder(
                "SELECT wbsreviewers.wbs_id,wbsreviewers.status_reviewer,users.user_name FROM wbsreviewers,users "
                        + "WHERE wbsreviewers.status_reviewer=users.user_id and  " + SQLStatementUtil.getKeyORClause("wbs_id", wbsIds)
                        + "  ORDER BY wbsreviewers.wbs_id,wbsreviewers.status_reviewer");
        
        ResultSet rsResource = dbEngine.executeSelect(query.toString(), getBindParams(1));
        int colResourceList = findColumnIndex(ActivityCodeUpdateDef.FLD_ReviewerUserId, fieldColMap);

        // Indexes the rows by WBS id so that each finished list can be written to the row carrying
        // that id.
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colWbsId);

        if (rsResource == null)
        {
            return;
        }

        StringBuilder sbReviewerList = new StringBuilder(64);

        // Starting at -1 makes the first result row, with any nonnegative id, take the reset
        // branch and start its own list.
        int wbsId = -1;

        // Each pass compares the new row's WBS id with the previous one; the pass after the last
        // row sets wbsId to -1, so the final group is flushed like any other key change. Trace for
        // (10,5),(10,7),(12,3): pass 1 starts 5, pass 2 makes 5,7, pass 3 writes 5,7 to WBS 10 and
        // starts 3, and pass 4 finds no row and writes 3 to WBS 12.
        for (boolean bHasMoreRows = true; bHasMoreRows;)
        {
            int prevwbsId = wbsId;
            if (!rsResource.next())
            {
                bHasMoreRows = false;
                wbsId = -1;
            }
            else
            {
                wbsId = rsResource.getInt(1);
            }

            // A row with the same WBS id as the previous one extends the current list, with a
            // comma before every entry but the first.
            if (bHasMoreRows && (prevwbsId == wbsId))
            {
                if (sbReviewerList.length() > 0)
                {
                    sbReviewerList.append(",");
                }
                sbReviewerList.append(rsResource.getString(2));
            }
            else 
            {
                // prevwbsId > 0 skips the flush on the first pass, where prevwbsId is -1; as a
                // result, a group whose WBS id is 0 or below is never written.
                if (prevwbsId > 0 && sbReviewerList.length() > 0) // we have reached a wbs key change
                {
                    // let's update the prs with the finished reviewerList
                    int row = keyColumn.findRowByKey(prevwbsId);
                    // Only a positive row number moves the cursor and writes; any other result
                    // leaves the rows untouched.
                    if (row > 0)
                    {
                        prs.absolute(row);
                        if (colResourceList != -1)
                        {
                            prs.updateString(colResourceList, sbReviewerList.toString());
                        }
                    }
                }
                // reset reviewerList and set new values
                if (bHasMoreRows)
                {
                    // Clearing in place reuses the builder, and the current row's reviewer starts
                    // the new group's list.
                    sbReviewerList.delete(0, sbReviewerList.length());
                    sbReviewerList.append(rsResource.getString(2));
                }
            }
        } // bHasMoreRows
        rsResource.close();
    }
    /**
     * Same steps as calc_PendingActivityCodeName, but it writes the code's short_name into
     * PendingActivityCodeShortName and returns early on an empty row set.
     */
    public void calc_PendingActivityCodeShortName(PrmRowSet prs,Map<String,Integer> fieldColMap) throws SQLException,IOException,PrmRowSetException,PhoenixException
    {      
        int projectIdCol  = prs.findColumn(ActivityCodeUpdateDef.FLD_ProjectId);
        int actCodeTypeIdCol  = prs.findColumn(ActivityCodeUpdateDef.FLD_ActivityCodeTypeId);
        int pendingActCodeIdCol  = prs.findColumn(ActivityCodeUpdateDef.FLD_PendingActivityCodeId);        
       
        prs.beforeFirst();
        Set<Integer> actCodeTypeIds = new HashSet<Integer>();
        Set<Integer> projIds = new HashSet<Integer>();       
        // collect the project and code type ids of all rows
        while(prs.next())
        {
            projIds.add(prs.getInt(projectIdCol));
            actCodeTypeIds.add(prs.getInt(actCodeTypeIdCol));
        }   
        // Both sets are filled from the same rows, so a non-empty project set also means a
        // non-empty type set and neither IN list below is empty.
        if (projIds.isEmpty())
        {
            return;
        }
        // The ids become comma lists placed directly inside the IN (...) filters, in place of the
        // key OR clause used by the name method.
        String projIdsCsv = StrUtil.collectionToCSV(projIds);
        String actCodeTypeIdsCsv = StrUtil.collectionToCSV(actCodeTypeIds);
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT actvcode.short_name PendingActivityCodeShortName,chgtaskactv.task_id ActivityId,chgtaskactv.actv_code_type_id ActivityCodeTypeId,actvtype.actv_code_type ActivityCodeType,");
        sql.append("chgtaskactv.new_actv_code_id PendingActivityCodeId,chgtaskactv.proj_id ProjectId ");
        sql.append("FROM actvcode,actvtype,chgtaskactv WHERE chgtaskactv.new_actv_code_id=actvcode.actv_code_id AND chgtaskactv.actv_code_type_id=actvtype.actv_code_type_id ");
        sql.append("AND chgtaskactv.task_id IN ( (select task_id from chgtaskactv where chgtaskactv.proj_id in ("+projIdsCsv+" ) ) )");
        sql.append("AND ((chgtaskactv.actv_code_type_id IN ("+actCodeTypeIdsCsv+"))) order by chgtaskactv.proj_id");
        
		PrmRowSet resultSet = dbEngine.executeSelect(sql.toString());
        Map<Integer, Map<Integer, String>> projIdToActCodes = new HashMap<Integer, Map<Integer,String>>();
        Map<Integer, String> actCodeIdToName = new HashMap<Integer,String>();
        
        while(resultSet.next())
        {        
            // Positions follow the SELECT list: 6 ProjectId, 1 short name, 5
            // PendingActivityCodeId.
            int projId = resultSet.getInt(6);
            String pendingActivityCodeShortName = resultSet.getString(1);
            int actCodeId = resultSet.getInt(5);      
            
            if(projIdToActCodes.containsKey(projId) == false)
            {
                actCodeIdToName = new HashMap<Integer, String>();
                projIdToActCodes.put(projId, actCodeIdToName);                
            }
            actCodeIdToName.put(actCodeId,pendingActivityCodeShortName);
        }
        resultSet.close();
                
        prs.beforeFirst();
        while (prs.next())
        {
            int projId = prs.getInt(projectIdCol);
            Map<Integer, String> codeIdToName = projIdToActCodes.get(projId);
            int pendingActCodeId = prs.getInt(pendingActCodeIdCol);
            if(codeIdToName == null || pendingActCodeId == 0)
            {
                //does nothing
            }
            else
            {
                String pendingCodeName = codeIdToName.get(pendingActCodeId); 
                prs.updateString(ActivityCodeUpdateDef.FLD_PendingActivityCodeShortName, pendingCodeName);
            }
        }
    }
    
    
    /**
     * Override counterpart: it joins on ovr_actv_code_id instead of new_actv_code_id and writes
     * the full code name into OverrideActivityCodeName for rows whose override code id is nonzero.
     */
    public void calc_OverrideActivityCodeName(PrmRowSet prs,Map<String,Integer> fieldColMap) throws SQLException,IOException,PrmRowSetException,PhoenixException
    {      
        int projectIdCol  = prs.findColumn(ActivityCodeUpdateDef.FLD_ProjectId);
        int actCodeTypeIdCol  = prs.findColumn(ActivityCodeUpdateDef.FLD_ActivityCodeTypeId);
        int overrideActCodeIdCol  = prs.findColumn(ActivityCodeUpdateDef.FLD_OverrideActivityCodeId);        
       
        prs.beforeFirst();
        Set<Integer> actCodeTypeIds = new HashSet<Integer>();
        Set<Integer> projIds = new HashSet<Integer>();       
        // collect the project and code type ids of all rows
        while(prs.next())
        {
            projIds.add(prs.getInt(projectIdCol));
            actCodeTypeIds.add(prs.getInt(actCodeTypeIdCol));
        }   
        if (projIds.isEmpty())
        {
            return;
        }
        String projIdsCsv = StrUtil.collectionToCSV(projIds);
        String actCodeTypeIdsCsv = StrUtil.collectionToCSV(actCodeTypeIds);
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT actvcode.actv_code_name OverrideActivityCodeName,chgtaskactv.task_id ActivityId,chgtaskactv.actv_code_type_id ActivityCodeTypeId,actvtype.actv_code_type ActivityCodeType,");
        sql.append("chgtaskactv.ovr_actv_code_id OverrideActivityCodeId,chgtaskactv.proj_id ProjectId ");
        sql.append("FROM actvcode,actvtype,chgtaskactv WHERE chgtaskactv.ovr_actv_code_id=actvcode.actv_code_id AND chgtaskactv.actv_code_type_id=actvtype.actv_code_type_id ");
        sql.append("AND chgtaskactv.task_id IN ( (select task_id from chgtaskactv where chgtaskactv.proj_id in ("+projIdsCsv+" ) ) )");
        sql.append("AND ((chgtaskactv.actv_code_type_id IN ("+actCodeTypeIdsCsv+"))) order by chgtaskactv.proj_id");
        
		PrmRowSet resultSet = dbEngine.executeSelect(sql.toString());
        Map<Integer, Map<Integer, String>> projIdToActCodes = new HashMap<Integer, Map<Integer,String>>();
        Map<Integer, String> actCodeIdToName = new HashMap<Integer,String>();
        
        while(resultSet.next())
        {        
            // Column 5 here is OverrideActivityCodeId, and grouping still relies on the proj_id
            // ordering of the query.
            int projId = resultSet.getInt(6);
            String pendingActivityCodeName = resultSet.getString(1);
            int actCodeId = resultSet.getInt(5);      
            
            if(projIdToActCodes.containsKey(projId) == false)
            {
                actCodeIdToName = new HashMap<Integer, String>();
                projIdToActCodes.put(projId, actCodeIdToName);                
            }
            actCodeIdToName.put(actCodeId,pendingActivityCodeName);
        }
        resultSet.close();
                
        prs.beforeFirst();
        while (prs.next())
        {
            int projId = prs.getInt(projectIdCol);
            Map<Integer, String> codeIdToName = projIdToActCodes.get(projId);
            // Despite its name, pendingActCodeId holds the row's override code id in this method.
            int pendingActCodeId = prs.getInt(overrideActCodeIdCol);
            if(codeIdToName == null || pendingActCodeId == 0)
            {
                //does nothing
            }
            else
            {
                String overrideCodeName = codeIdToName.get(pendingActCodeId); 
                prs.updateString(ActivityCodeUpdateDef.FLD_OverrideActivityCodeName, overrideCodeName);
            }
        }
    } 
    
    /**
     * Short-name version of the override lookup: it reads actvcode.short_name and writes
     * OverrideActivityCodeShortName, with the same grouping, zero-skip and null-lookup behaviour
     * as the other three code-name methods.
     */
    public void calc_OverrideActivityCodeShortName(PrmRowSet prs,Map<String,Integer> fieldColMap) throws SQLException,IOException,PrmRowSetException,PhoenixException
    {      
        int projectIdCol  = prs.findColumn(ActivityCodeUpdateDef.FLD_ProjectId);
        int actCodeTypeIdCol  = prs.findColumn(ActivityCodeUpdateDef.FLD_ActivityCodeTypeId);
        int overrideActCodeIdCol  = prs.findColumn(ActivityCodeUpdateDef.FLD_OverrideActivityCodeId);        
       
        prs.beforeFirst();
        Set<Integer> actCodeTypeIds = new HashSet<Integer>();
        Set<Integer> projIds = new HashSet<Integer>();       
        // collect the project and code type ids of all rows
        while(prs.next())
        {
            projIds.add(prs.getInt(projectIdCol));
            actCodeTypeIds.add(prs.getInt(actCodeTypeIdCol));
        }   
        if (projIds.isEmpty())
        {
            return;
        }
        String projIdsCsv = StrUtil.collectionToCSV(projIds);
        String actCodeTypeIdsCsv = StrUtil.collectionToCSV(actCodeTypeIds);
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT actvcode.short_name OverrideActivityCodeShortName,chgtaskactv.task_id ActivityId,chgtaskactv.actv_code_type_id ActivityCodeTypeId,actvtype.actv_code_type ActivityCodeType,");
        sql.append("chgtaskactv.ovr_actv_code_id OverrideActivityCodeId,chgtaskactv.proj_id ProjectId ");
        sql.append("FROM actvcode,actvtype,chgtaskactv WHERE chgtaskactv.ovr_actv_code_id=actvcode.actv_code_id AND chgtaskactv.actv_code_type_id=actvtype.actv_code_type_id ");
        sql.append("AND chgtaskactv.task_id IN ( (select task_id from chgtaskactv where chgtaskactv.proj_id in ("+projIdsCsv+" ) ) )");
        sql.append("AND ((chgtaskactv.actv_code_type_id IN ("+actCodeTypeIdsCsv+"))) order by chgtaskactv.proj_id");
        
		PrmRowSet resultSet = dbEngine.executeSelect(sql.toString());
        Map<Integer, Map<Integer, String>> projIdToActCodes = new HashMap<Integer, Map<Integer,String>>();
        Map<Integer, String> actCodeIdToName = new HashMap<Integer,String>();
        
        while(resultSet.next())
        {        
            int projId = resultSet.getInt(6);
            String pendingActivityCodeShortName = resultSet.getString(1);
            int actCodeId = resultSet.getInt(5);      
            
            if(projIdToActCodes.containsKey(projId) == false)
            {
                actCodeIdToName = new HashMap<Integer, String>();
                projIdToActCodes.put(projId, actCodeIdToName);                
            }
            actCodeIdToName.put(actCodeId,pendingActivityCodeShortName);
        }
        resultSet.close();
                
        prs.beforeFirst();
        while (prs.next())
        {
            int projId = prs.getInt(projectIdCol);
            Map<Integer, String> codeIdToName = projIdToActCodes.get(projId);
            int pendingActCodeId = prs.getInt(overrideActCodeIdCol);
            if(codeIdToName == null || pendingActCodeId == 0)
            {
                //does nothing
            }
            else
            {
                String overrideCodeName = codeIdToName.get(pendingActCodeId); 
                prs.updateString(ActivityCodeUpdateDef.FLD_OverrideActivityCodeShortName, overrideCodeName);
            }
        }
    }
}
