/*
 * Fills the pending and override activity code name fields of activity code update rows by looking
 * the names up in the database. Both calc methods take the same three steps. First they scan the
 * rows to collect the distinct project ids and code type ids. Next they run one joined select over
 * actvcode, actvtype and chgtaskactv, limited to those ids. Last they scan the rows again and
 * write the name that matches each row's code id. The dispatch method passes each field request,
 * with this engine, to ActivityCodeUpdateCEDispatch.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ActivityCodeUpdateDef;
import com.pelsavia.bo.schema.dispatch.ActivityCodeUpdateCEDispatch;
import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ActivityCodeUpdateCE extends AbstractTransactionCE
{
	/**
	 * Runs initFields on the definition once, when the class is loaded, before any constructor can
	 * run.
	 */
	static
	{
		CalculateEngineImpl.initFields(ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF);
	}

    public ActivityCodeUpdateCE(LDBEngine dbEngine)
    {
        super(dbEngine, ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF);
    }

    public void dispatch(java.lang.String fieldName, com.pelsavia.infr.db.PrmRowSet prs, java.util.Map<java.lang.String,java.lang.Integer> fieldColMap)
            throws java.io.IOException, PhoenixException, java.sql.SQLException
    {
        ActivityCodeUpdateCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
    }

    protected String getApprovalUserIdField() {return ActivityCodeUpdateDef.FLD_ApprovalUserId; }

    protected String getApprovalUserActualNameField() {return ActivityCodeUpdateDef.FLD_ApprovalUserActualName; }
    
  /**
   * Reads the database once for the whole row set, not once per row, and then fills the pending
   * name for every row it can match.
   */
  public void calc_PendingActivityCodeName(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
      // Column indexes are resolved by name once and reused in both passes over the rows.
      int projectIdCol = prs.findColumn(ActivityCodeUpdateDef.FLD_ProjectId);
      int actCodeTypeIdCol = prs.findColumn(ActivityCodeUpdateDef.FLD_ActivityCodeTypeId);
      int pendingActCodeIdCol = prs.findColumn(ActivityCodeUpdateDef.FLD_PendingActivityCodeId);

      prs.beforeFirst();
      // Duplicates collapse in the sets, so three rows in project 7 put the single id 7 into the
      // IN list.
      Set<Integer> actCodeTypeIds = new HashSet<Integer>(prs.size());
      Set<Integer> projIds = new HashSet<Integer>(prs.size());
      while(prs.next())
      {
        projIds.add(prs.getInt(projectIdCol));
        actCodeTypeIds.add(prs.getInt(actCodeTypeIdCol));
      }
      // Every row adds a project id, so an empty set means there are no rows; the method returns
      // before it can build an empty IN () list.
      if (projIds.isEmpty())
      {
        return;
      }
      // Joins the distinct ids into comma-separated lists, which go inside the two IN clauses.
      String projIdsCsv = StrUtil.collectionToCSV(projIds);
      String actCodeTypeIdsCsv = StrUtil.collectionToCSV(actCodeTypeIds);

      StringBuilder sql = new StringBuilder();
      sql.append("SELECT actvcode.actv_code_name PendingActivityCodeName,");
      sql.append("chgtaskactv.task_id ActivityId,");
      sql.append("chgtaskactv.actv_code_type_id ActivityCodeTypeId,");
      sql.append("actvtype.actv_code_type ActivityCodeType,");
      sql.append("chgtaskactv.new_actv_code_id PendingActivityCodeId,");
      sql.append("chgtaskactv.proj_id ProjectId ");
      sql.append("FROM actvcode,actvtype,chgtaskactv ");
      sql.append("WHERE chgtaskactv.new_actv_code_id=actvcode.actv_code_id ");
      sql.append("AND chgtaskactv.actv_code_type_id=actvtype.actv_code_type_id ");
      // The subquery takes the task ids of every change row in the collected projects, and the
      // outer filter keeps only the collected code types.
      sql.append("AND chgtaskactv.task_id IN ((select task_id from chgtaskactv where chgtaskactv.proj_id in (");
      sql.append(projIdsCsv).append("))) ");
      sql.append("AND ((chgtaskactv.actv_code_type_id IN (");
      sql.append(actCodeTypeIdsCsv).append("))) ");

      // Result columns are read by position below (1 is the name, 5 the pending code id, 6 the
      // project id), so reordering the select list would break those reads.
      PrmRowSet resultSet = m_dBEngine.executeSelect(sql.toString());

      //Maps projectId to Maps of ActivityCodeId - ActivityCodeName
      Map<Integer, Map<Integer, String>> projIdToActCodes = new HashMap<Integer, Map<Integer,String>>();
      Map<Integer, String> actCodeIdToName = new HashMap<Integer, String>(resultSet.size());

      // Each project id that is seen becomes a key of projIdToActCodes pointing at
      // actCodeIdToName, the one map created above, and every code id and name pair is put into
      // that map.
      while(resultSet.next())
      {
         int projId = resultSet.getInt(6);
         String pendingActivityCodeName = resultSet.getString(1);
         int actCodeId = resultSet.getInt(5);

         if(!projIdToActCodes.containsKey(projId))
         {
           projIdToActCodes.put(projId, actCodeIdToName);
         }
         actCodeIdToName.put(actCodeId, pendingActivityCodeName);
      }
      resultSet.close();

      prs.beforeFirst();
      while(prs.next())
      {
        int projId = prs.getInt(projectIdCol);
        Map<Integer,String> codeIdToName = projIdToActCodes.get(projId);
        // The id is read as a string so a null id can be skipped, and Integer.valueOf parses it; a
        // non-numeric value throws NumberFormatException.
        String pendingActCodeId = prs.getString(pendingActCodeIdCol);
        // A row keeps its current name when its project has no result rows or it has no pending
        // id. If the project is found and the id is "12" but 12 is not in the map, get returns
        // null and null is written.
        if(codeIdToName != null && pendingActCodeId != null)
        {
          String pendingCodeName = codeIdToName.get(Integer.valueOf(pendingActCodeId));
          prs.updateString(ActivityCodeUpdateDef.FLD_PendingActivityCodeName, pendingCodeName);
        }
      }
   }

  /**
   * Takes the same steps as calc_PendingActivityCodeName, but joins and looks up on
   * ovr_actv_code_id and writes the override name field.
   */
  public void calc_OverrideActivityCodeName(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
      int projectIdCol = prs.findColumn(ActivityCodeUpdateDef.FLD_ProjectId);
      int actCodeTypeIdCol = prs.findColumn(ActivityCodeUpdateDef.FLD_ActivityCodeTypeId);
      int overrideActCodeIdCol = prs.findColumn(ActivityCodeUpdateDef.FLD_OverrideActivityCodeId);

      prs.beforeFirst();
      Set<Integer> actCodeTypeIds = new HashSet<Integer>(prs.size());
      Set<Integer> projIds = new HashSet<Integer>(prs.size());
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
      sql.append("SELECT actvcode.actv_code_name OverrideActivityCodeName,");
      sql.append("chgtaskactv.task_id ActivityId,");
      sql.append("chgtaskactv.actv_code_type_id ActivityCodeTypeId,");
      sql.append("actvtype.actv_code_type ActivityCodeType,");
      sql.append("chgtaskactv.ovr_actv_code_id OverrideActivityCodeId,");
      sql.append("chgtaskactv.proj_id ProjectId ");
      sql.append("FROM actvcode,actvtype,chgtaskactv ");
      // Joining on the override id, not the new id, is the only difference from the pending query.
      sql.append("WHERE chgtaskactv.ovr_actv_code_id=actvcode.actv_code_id ");
      sql.append("AND chgtaskactv.actv_code_type_id=actvtype.actv_code_type_id ");
      sql.append("AND chgtaskactv.task_id IN ((select task_id from chgtaskactv where chgtaskactv.proj_id in (");
      sql.append(projIdsCsv).append("))) ");
      sql.append("AND ((chgtaskactv.actv_code_type_id IN (");
      sql.append(actCodeTypeIdsCsv).append("))) ");

      PrmRowSet resultSet = m_dBEngine.executeSelect(sql.toString());

      //Maps projectId to Maps of ActivityCodeId - ActivityCodeName
      Map<Integer, Map<Integer, String>> projIdToActCodes = new HashMap<Integer, Map<Integer,String>>();
      Map<Integer, String> actCodeIdToName = new HashMap<Integer, String>(resultSet.size());

      while(resultSet.next())
      {
          int projId = resultSet.getInt(6);
          String pedingActivityCodeName = resultSet.getString(1);
          int actCodeId = resultSet.getInt(5);

          if(!projIdToActCodes.containsKey(projId))
          {
            // As in the pending variant, every project key shares the single actCodeIdToName map.
            projIdToActCodes.put(projId, actCodeIdToName);
          }
          actCodeIdToName.put(actCodeId, pedingActivityCodeName);
      }
      resultSet.close();

      prs.beforeFirst();
      while(prs.next())
      {
        int projId = prs.getInt(projectIdCol);
        Map<Integer,String> codeIdToName = projIdToActCodes.get(projId);
        // The override id is read as a string, so a null skips the row and a non-numeric value
        // makes Integer.valueOf throw.
        String pendingActCodeId = prs.getString(overrideActCodeIdCol);
        if(codeIdToName != null && pendingActCodeId != null)
        {
          String overrideCodeName = codeIdToName.get(Integer.valueOf(pendingActCodeId));
          prs.updateString(ActivityCodeUpdateDef.FLD_OverrideActivityCodeName, overrideCodeName);
        }
      }
   }
}
