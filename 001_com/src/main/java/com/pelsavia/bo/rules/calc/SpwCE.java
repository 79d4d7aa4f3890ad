/*
 * Computes derived fields for workspace rows. Two of them list the task ids linked to each
 * workspace through the taskwksp table, one as a comma-separated string and one as a sorted string
 * array. The third copies the workspace preferences blob into the settings field and expands it.
 * Each task method makes one pass over the rows to collect keys, runs a single query for all of
 * them, then makes a second pass to write results. dispatch passes field requests to
 * SpwFieldCalc.calcField.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.XmlBlobFieldUtil;
import com.pelsavia.bo.base.util.Base64URLEncoder;
import com.pelsavia.bo.schema.fieldcalc.SpwFieldCalc;
import com.pelsavia.bo.schema.def.SpwDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public class SpwCE extends CalculateEngineImpl
{
	static
	{
		prepareFields(SpwDef.SPW_DEF);
	}
	
	public SpwCE(LDBEngine dbEngine)
	{
		super(dbEngine, SpwDef.SPW_DEF);
	}
	
	@Override
	public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldIdxMap)
			throws IOException, PhoenixException, SQLException 
	{
		SpwFieldCalc.calcField(this, fieldName, prs, fieldIdxMap);
	}
	
	public void calc_AssignedActivitiesIdList(PrmRowSet prs, Map<String, Integer> fieldColMap)
	        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        final int colAssignedActivitiesIdList = findColumnIndex(SpwDef.FLD_AssignedActivitiesIdList, fieldColMap);
        final int colWorkspaceId = findColumnIndex(SpwDef.FLD_WorkspaceId, fieldColMap);
        
        // Empty workspace ids are skipped so they never reach the OR clause. The set keeps each id
        // only once.
        Set<String> workspaceIds = new HashSet<String>();
        
        prs.beforeFirst();
        while (prs.next())
        {
            String workspaceId = prs.getString(colWorkspaceId);
            if (!StrUtil.isEmpty(workspaceId))
                workspaceIds.add(workspaceId);
        }
        
        // This form of executeSelect takes the column list, the table and the where clause as
        // separate arguments.
        PrmRowSet rsActivities = dbEngine.executeSelect(" workspace_id, task_id ", "taskwksp",
                SQLStatementUtil.getKeyORClause("workspace_id", workspaceIds));
                
        // Collects task ids per workspace, as strings, in the order the query returns them. A task
        // linked twice would be listed twice.
        HashMap<String, List<String>> workspaceId_taskIds_map = new HashMap<String, List<String>>();
        
        rsActivities.beforeFirst();
        while (rsActivities.next())
        {
            String workspace_id = rsActivities.getString(1);
            String task_id = rsActivities.getString(2);
            
            List<String> taskIdList = workspaceId_taskIds_map.get(workspace_id);
            if (taskIdList == null)
            {
                taskIdList = new ArrayList<String>();
                workspaceId_taskIds_map.put(workspace_id, taskIdList);
            }
            
            taskIdList.add(task_id);
        }
        
        prs.beforeFirst();
        while (prs.next())
        {
            String workspaceId = prs.getString(colWorkspaceId);
            List<String> taskIdList = workspaceId_taskIds_map.get(workspaceId);
            // A workspace with no tasks is skipped, so its field keeps whatever value it already
            // had.
            if (taskIdList == null || taskIdList.isEmpty())
                continue;
            
            // For example, tasks 11 and 12 become "11,12".
            String taskIdListString = StrUtil.collectionToString(taskIdList, ","); // $NON-NLS-1$
            prs.updateObject(colAssignedActivitiesIdList, taskIdListString);
        }
    }
	
	public void calc_AssignedActivitiesIdArray(PrmRowSet prs, Map<String, Integer> fieldColMap)
			throws SQLException, IOException,
			PrmRowSetException, PhoenixException 
	{
		// Declared outside the try block so the finally block can close it if any step fails.
		ResultSet rs = null;
		try
		{
			final int colAssignedActivitiesIdArray = findColumnIndex(SpwDef.FLD_AssignedActivitiesIdArray, fieldColMap);
			final int colWorkspaceId = findColumnIndex(SpwDef.FLD_WorkspaceId, fieldColMap);

			prs.beforeFirst();
			
			// Each workspace maps to a TreeSet, so its task ids come out deduplicated and in
			// string order, where "10" sorts before "9".
			Map<Integer, SortedSet<String>> workspaceToActivities = new HashMap<Integer, SortedSet<String>>();
			while (prs.next())
			{
				// Rows sharing a workspace id share one entry. The set is created here so every
				// workspace has one, even if it has no tasks.
				workspaceToActivities.put(prs.getInt(colWorkspaceId), new TreeSet<String>());
			}
			
			// A single workspace uses a bound INTEGER parameter; several workspaces use an OR
			// clause.
			if (workspaceToActivities.size() == 1)
			{
			    rs = dbEngine.executeSelect(
	                    "select workspace_id, task_id from taskwksp where workspace_id = ?", //$NON-NLS-1$
	                    java.sql.Types.INTEGER, workspaceToActivities.keySet().iterator().next());
			}
			else
			{
    			rs = dbEngine.executeSelect(
    					"select workspace_id, task_id from taskwksp where " + //$NON-NLS-1$
    					SQLStatementUtil.getKeyORClause("workspace_id", workspaceToActivities.keySet())); //$NON-NLS-1$
			}

			while (rs.next())
			{
				Integer workspaceId = rs.getInt(1);
				// the task id is kept as a string
				String task_id = String.valueOf(rs.getInt(2));
				// Every returned workspace_id was one of the queried keys, so this lookup finds
				// the set created in the first pass.
				SortedSet<String> activities = workspaceToActivities.get(workspaceId);
				activities.add(task_id);
			}
			
			// The result set is closed before the second pass. Setting it to null records that the
			// finally block has nothing more to close.
			rs.close();
			rs = null;
			
			prs.beforeFirst();
			while (prs.next())
			{
				Integer workspaceId = prs.getInt(colWorkspaceId);
				SortedSet<String> activities = workspaceToActivities.get(workspaceId);
				// An empty set leaves the array field unchanged for that row.
				if (activities.size() > 0)
					prs.updateObject(colAssignedActivitiesIdArray, activities.toArray(new String[activities.size()]));
			}		
		}
		finally
		{
			DBCloserUtils.close(rs);
		}
	}
	
	public void calc_Settings(PrmRowSet prs, Map<String, Integer> fieldColMap)
	        throws SQLException, PrmRowSetException, PhoenixException
	{
	    // First thing, copy the workspace Preferences into the Settings field.
	    final int colSettings       = findColumnIndex(SpwDef.FLD_Settings, fieldColMap);
	    final int colWorkspacePrefs = findColumnIndex(SpwDef.FLD_WorkspacePrefs, fieldColMap);
	    // A value of -1 means the column is not in the map, and the decoding below is then
	    // skipped.
	    final int colLastModifiedBy = findColumnIndex(SpwDef.FLD_LastModifiedBy, fieldColMap);
	    
	    prs.beforeFirst();
	    while (prs.next())
	    {
	        String sBlob = prs.getString(colWorkspacePrefs);
	        // The blob must be in the Settings column first, because the next call reads fields
	        // from FLD_Settings.
	        prs.updateString(colSettings, sBlob);
	        
	        // Runs once per row, inside the loop, after the current row's Settings value has been
	        // set.
	        XmlBlobFieldUtil.readFieldsFromBlob(prs, SpwDef.FLD_Settings, SpwDef.SPW_DEF);

	        // the last-modified-by value is stored Base64URL-encoded
	        if (colLastModifiedBy != -1)
	            prs.updateString(colLastModifiedBy, Base64URLEncoder.decode(prs.getString(colLastModifiedBy)));
	    }
	}

}
