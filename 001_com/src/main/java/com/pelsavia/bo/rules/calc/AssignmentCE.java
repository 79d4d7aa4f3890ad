package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.calendar.ServerSideCalendarFacade;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.events.enm.ApprovalStatus;
import com.pelsavia.bo.rules.SearchCriteria;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.fieldcalc.AssignmentFieldCalc;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.spread.AssignmentPeriodPerformanceSpreadDelegate;
import com.pelsavia.bo.spread.PeriodPerformanceSpreadCalculator;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Calculated-field engine for assignment rows. Each calc_ method reads the columns named through
 * fieldColMap, fills one derived column in place and leaves the row set's cursor moved.
 */
public class AssignmentCE extends OriCalculateEngine
{
    /**
     * The assignment field definitions are prepared once, when the class loads, before any
     * instance can dispatch a calculation.
     */
    static
    {
        CalculateEngineImpl.prepareFields(AssignmentDef.ASSIGNMENT_DEF);
    }

    public AssignmentCE(LDBEngine e)
    {
        super(e, AssignmentDef.ASSIGNMENT_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws IOException, PhoenixException, SQLException
    {
        // Field-to-method routing lives in AssignmentFieldCalc. A calc_ method added here runs
        // only once that class routes a field name to it.
        AssignmentFieldCalc.calculateField(this, fieldName, prs, fieldColMap);
    }

    public void calc_UnreadCommentCount( PrmRowSet prs, Map<String, Integer> fieldColMap )
    throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // Column indexes are looked up with the ActivityDef field names, not the AssignmentDef
        // ones. The row set must hold columns under those names.
        int unreadColId = findColumnIndex( ActivityDef.FLD_UnreadCommentCount, fieldColMap );
        int taskIdCol = findColumnIndex( ActivityDef.FLD_ActivityId, fieldColMap );

        prs.beforeFirst();
        // Counts, per task, the discussions that have no discussion_read row matching the
        // conditions in the subquery. Tasks with no unread discussion return no row and later get
        // 0.
        StringBuilder query = new StringBuilder(
            "select task_id, count(*) Unread from discussion where not exists ");
        query.append(
           "(select * from discussion_read where "
           + "discussion.discussion_id = discussion_read.discussion_id "
           + "and discussion_read.user_id = ? "
           + "and discussion.task_id in (SELECT taskrsrc.task_id FROM taskrsrc "
           + "WHERE taskrsrc.task_id IN (SELECT chgtrsrc.task_id FROM chgtrsrc WHERE "
           + "chgtrsrc.status_code <> ? ))" );
        query.append( ") group by task_id" );

        List<PrmBindParam> params = new ArrayList<PrmBindParam>();
        // The bind order must match the placeholders: first the current user's id (type 4), then
        // the approval status text (type 12).
        params.add( new PrmBindParam( 4,
           dbEngine.getPTransaction().getUserId().toInteger()));
        params.add( new PrmBindParam(12, ApprovalStatus.APPROVED.toString()));

        PrmRowSet results = dbEngine.executeSelect(query.toString(),
           (PrmBindParam[]) params.toArray(new PrmBindParam[params.size()]));

        Map<Integer, Integer> idToCount = new HashMap<Integer, Integer>();
        while (results.next()) {
            idToCount.put(results.getInt(1), results.getInt(2));
        }
        while (prs.next()) {
            // A task id missing from the query result means nothing unread, so the count falls
            // back to 0 instead of leaving the column unset.
            Integer count = idToCount.get(prs.getInt(taskIdCol));
            if (count == null)
               count = 0;

            prs.updateInt(unreadColId, count.intValue());
        }
    }

    public void calc_WbsNamePath(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        int colWbsId         = findColumnIndex(AssignmentDef.FLD_WbsId,         fieldColMap);
        int colWbsNamePath   = findColumnIndex(AssignmentDef.FLD_WbsNamePath,   fieldColMap);
        int colProjectWbsId  = findColumnIndex(AssignmentDef.FLD_ProjectWbsId,  fieldColMap);
        int colProjectNameSepChar  = findColumnIndex(AssignmentDef.FLD_ProjectNameSepChar,  fieldColMap);

        // The hierarchy cache is keyed by database id, so every row resolves its path against the
        // same cache for this transaction.
        AbstractWbsHierCache wbsCache = ServerWbsHierCache.getCache(this.dbEngine.getPTransaction().getDBID());

        prs.beforeFirst();
        while (prs.next())  {
            // The separator is read per row because each project can define its own name
            // separator.
            String sep = prs.getString(colProjectNameSepChar);
            prs.updateString(colWbsNamePath, wbsCache.getNamePath(this.dbEngine.getPTransaction().getRequest(),
                    prs.getString(colProjectWbsId), prs.getString(colWbsId), sep));
        }

    }

    public void calc_ProjectWbsId(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colProjectId = findColumnIndex(AssignmentDef.FLD_ProjectId, fieldColMap);
        int colProjectWbsId = findColumnIndex(AssignmentDef.FLD_ProjectWbsId, fieldColMap);

        prs.beforeFirst();
        LDBEngine engine = BOEngineFactory.createLDBEngine(dbEngine.getPTransaction());
        PrmRowSet wbsRowSet = null;
        // This branch runs when prs.size() is 0, yet it still reads the project id from the
        // current row to bind the single-project query. Keep both branches giving the same two
        // columns, proj_id then wbs_id, because the lookup below depends on that order.
        if(prs.size() == 0)
        {
            String query = "select projwbs.proj_id, projwbs.wbs_id from projwbs where projwbs.proj_node_flag = 'Y' and projwbs.proj_id = ?";
            wbsRowSet = engine.executeSelect(query, 4, prs.getObject(colProjectId));
        }
        else
        {
            // A set removes duplicate project ids, so each project appears once in the OR clause
            // even when many assignments share it.
            Set<String> projectIds = new HashSet<String>();

            while(prs.next())
                projectIds.add(prs.getString(colProjectId));

            StringBuilder query = new StringBuilder("select projwbs.proj_id, projwbs.wbs_id from projwbs where projwbs.proj_node_flag = 'Y' and ").append(SQLStatementUtil.getKeyORClause("projwbs.proj_id", projectIds));

            wbsRowSet = engine.executeSelect(query.toString());
        }
        // Only the project-node WBS row (proj_node_flag = 'Y') is matched. Rows whose project has
        // no such node keep their current ProjectWbsId.
        if(wbsRowSet.size() > 0)
        {
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(wbsRowSet);
            keyColumn.setKeyColumn(1);
            prs.beforeFirst();
            while(prs.next())
            {
                int projId = prs.getInt(colProjectId);
                int row = keyColumn.findRowByKey(projId);
                // findRowByKey returns a 1-based row, and a value of 0 or less means not found, so
                // absolute(row) is reached only on a hit.
                if(row > 0) {
                  wbsRowSet.absolute(row);
                  prs.updateInt(colProjectWbsId, wbsRowSet.getInt(2));
                }
            }
        }
    }

    public void calc_TotalPastPeriodCost(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws PhoenixException,PrmRowSetException, IOException
    {
        int assignmentColumnId = findColumnIndex(AssignmentDef.FLD_AssignmentId, fieldColMap);
        int totalPastPeriodCostColumnId = findColumnIndex(AssignmentDef.FLD_TotalPastPeriodCost, fieldColMap);

        prs.beforeFirst();
        // With more than one row, all sums come from one grouped query. With one row (or none), a
        // single bound query is run against the first row.
        if(prs.size() > 1)
        {
            List<Object> assignmentIds = new ArrayList<Object>();
            while(prs.next())
            {
                assignmentIds.add(prs.getObject(assignmentColumnId));
            }

            StringBuilder builder = new StringBuilder();
            builder.append("select sum(act_cost),taskrsrc_id from trsrcfin where ");
            builder.append(SQLStatementUtil.getKeyORClause("taskrsrc_id", assignmentIds));
            builder.append(" group by taskrsrc_id");

            PrmRowSet resultSet = dbEngine.executeSelect(builder.toString());
            if (resultSet != null && resultSet.size() > 0)
            {
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
                keyColumn.setKeyColumn(assignmentColumnId);
                while (resultSet.next())
                {
                    int assignmentId = resultSet.getInt(2);
                    int row = keyColumn.findRowByKey(assignmentId);
                    if(row > 0) {
                      prs.absolute(row);
                      double value = resultSet.getDouble(1);
                      // Sums that compare equal to zero under DoubleType.NE's test are written as
                      // the shared ZERO constant, not as the raw double.
                      if ( DoubleType.NE(value, 0.0))
                          prs.updateObject(totalPastPeriodCostColumnId, value);
                      else
                          prs.updateObject(totalPastPeriodCostColumnId, ZERO);
                    }
                }
            }
            else
            {
                prs.beforeFirst();
                while(prs.next())
                    prs.updateObject(totalPastPeriodCostColumnId, ZERO);
            }
        }
        else
        {
            prs.first();
            Object assignmentId = prs.getObject(assignmentColumnId);
            PrmRowSet resultSet = dbEngine.executeSelect("select sum(act_cost) from trsrcfin where taskrsrc_id = ?",4, assignmentId);
            if (resultSet != null)
            {
                resultSet.first();
                // An aggregate with no matching rows still returns one row, holding null. What
                // getDouble yields then, and so what gets written, depends on PrmRowSet.
                prs.updateObject(totalPastPeriodCostColumnId, resultSet.getDouble(1));
            }
            else
                prs.updateObject(totalPastPeriodCostColumnId, ZERO);
        }

    }

    public static final Double ZERO = new Double(0);

    public static final String SHIFTPERIOD_FIELDS =
    "ShiftId, ShiftPeriodId, ShiftStartTime, ShiftStartHour";
    public static final String RESOURCERATE_FIELDS =
    "ResourceRateId, ResourceId, StartDate, PricePerUnit, PricePerUnit2, PricePerUnit3, PricePerUnit4, PricePerUnit5";

    private static final String[] costAndUnitFieldNames =
    {
        AssignmentDef.FLD_PlannedUnits,
        AssignmentDef.FLD_ActualUnits,
        AssignmentDef.FLD_RemainingUnits,
        AssignmentDef.FLD_PlannedCost,
        AssignmentDef.FLD_ActualCost,
        AssignmentDef.FLD_RemainingCost
    };
    /**
     * Type codes run in parallel with costAndUnitFieldNames. Index i here belongs to name i, so
     * both arrays must keep the same order and length.
     */
    private static final int[] costAndUnitFieldTypes =
    {
        4003,
        4003,
        4003,
        4002,
        4002,
        4002
    };

    private String[] rateTypeTitles = new String[5];
    private final PeriodPerformanceSpreadCalculator periodPerformanceCalculator = new PeriodPerformanceSpreadCalculator(new AssignmentPeriodPerformanceSpreadDelegate());

    public void calc_Owners(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws PrmRowSetException, SQLException, IOException ,PhoenixException
    {
        int colActivityId = findColumnIndex(AssignmentDef.FLD_ActivityId, fieldColMap);
        Map<Integer, Map<String, String>> taskToOwnersMap = new HashMap<Integer, Map<String, String>>();

        prs.beforeFirst();
        // Seeding the keys with null values collects the distinct activity ids for the IN clause.
        // A null value later marks an activity that has no owner.
        while (prs.next())
          taskToOwnersMap.put(prs.getInt(colActivityId), null);

        if (taskToOwnersMap.size() > 0) {
            int colOwnerName = findColumnIndex(AssignmentDef.FLD_OwnerName, fieldColMap);
            int colOwnerId = findColumnIndex(AssignmentDef.FLD_OwnerId, fieldColMap);
            int colOwnerPersonalName = findColumnIndex(AssignmentDef.FLD_OwnerPersonalName, fieldColMap);
            ResultSet rs = this.dbEngine.executeSelect( "select tu.task_id, u.user_name, u.user_id, u.actual_name from taskuser tu, users u " +
                                                        "where tu.user_id = u.user_id and " +
                                                        SQLStatementUtil.getKeyORClause("tu.task_id", taskToOwnersMap.keySet()) +
                                                        " order by tu.task_id, tu.user_id" );
            // Any user with at least one usereng row counts as active. Owners not found there get
            // " (Inactive)" added to both name forms.
            PrmRowSet rsForUserLicense = this.dbEngine.executeSelect("select user_id from usereng group by user_id");
            List<String> activeUser = new ArrayList<String>();
            if(rsForUserLicense != null && rsForUserLicense.size() > 0)
            {
                while( rsForUserLicense.next() )
                {
                    activeUser.add(rsForUserLicense.getString(1));
                }
            }
            Map<String, String> idToPersonalName = new HashMap<String, String>();
            while (rs.next()) {
                Integer taskId = rs.getInt(1);
                String name = rs.getString(2);
                String id = rs.getString(3);
                String personalName = rs.getString(4);
                // activeUser is a list, so each contains() call scans it in full, once per owner
                // row.
                if (!activeUser.contains(id))
                {
                    name += " (Inactive)";
                    personalName += " (Inactive)";
                }
                Map<String, String> idsToNames = (Map<String, String>)taskToOwnersMap.get(taskId);
                if (idsToNames == null) {
                  idsToNames = new HashMap<String, String>();
                  taskToOwnersMap.put(taskId, idsToNames);
                }
                // Several owners per task are kept in a HashMap. The owner shown later is
                // whichever entry its iterator yields first, not the lowest user_id the query
                // ordered by.
                idsToNames.put(id, name);
                idToPersonalName.put(id, personalName);
            }

            prs.beforeFirst();
            while (prs.next())
            {
                Integer taskId = prs.getInt(colActivityId);
                Map<String, String> idsToNames = (Map<String, String>)taskToOwnersMap.get(taskId);
                if (idsToNames == null)
                {
                    if (colOwnerName > -1) {
                      prs.updateObject(colOwnerName, null);
                    }
                    if (colOwnerId > -1) {
                      prs.updateObject(colOwnerId, null);
                    }
                    if(colOwnerPersonalName > -1) {
                      prs.updateObject(colOwnerPersonalName, null);
                    }
                }
                else
                {
                    if (colOwnerName > -1) {
                      // Name and id are each read from a separate first-entry iterator of the same
                      // map. With several owners, nothing here ties the chosen name to the chosen
                      // id.
                      prs.updateObject(colOwnerName, idsToNames.values()
                          .iterator().next());
                    }
                    if (colOwnerId > -1) {
                      prs.updateObject(colOwnerId, Integer.valueOf(
                          ((String) idsToNames.keySet().iterator().next())));
                    }
                    if(colOwnerPersonalName > -1) {
                      // The personal name is looked up by the OwnerId just written above. If the
                      // OwnerId column is absent (colOwnerId is -1), that write is skipped and the
                      // lookup reads whatever the column holds.
                      prs.updateObject(colOwnerPersonalName, idToPersonalName.get(prs.getString(AssignmentDef.FLD_OwnerId)));
                    }
                }
            }
        }
    }

    public void calc_ApprovedUnits(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws PrmRowSetException, SQLException, IOException, PhoenixException
    {
        int colResourceId = findColumnIndex(AssignmentDef.FLD_ResourceId, fieldColMap);
        int colAssignmentId = findColumnIndex(AssignmentDef.FLD_AssignmentId, fieldColMap);
        int colApprovedUnits = findColumnIndex(AssignmentDef.FLD_ApprovedUnits, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
          Object resourceId = prs.getObject(colResourceId);
          Object assignmentId = prs.getObject(colAssignmentId);
          StringBuilder builder = new StringBuilder();
          // Approved units are regular plus overtime hours from approved timesheet rows
          // (task_ts_flag 'N'). One query runs per row, with the ids inserted straight into the
          // SQL text.
          builder.append("select (SUM(hr_cnt) + sum(ot_hr_cnt)) from rsrchour where task_ts_flag = 'N' and status_code = 'TS_Approv' ");
          builder.append("and rsrc_id = " + resourceId.toString());
          builder.append(" and taskrsrc_id = " + assignmentId.toString());
          PrmRowSet resultSet = dbEngine.executeSelect(builder.toString());
          if (resultSet != null)
          {
            resultSet.first();
            prs.updateObject(colApprovedUnits, resultSet.getDouble(1));
          }
          else
             prs.updateObject(colApprovedUnits, ZERO);
        }
    }

    public void calc_VarianceUnits(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws PrmRowSetException, SQLException, IOException, PhoenixException
    {
      int colPlannedUnits = findColumnIndex(AssignmentDef.FLD_PlannedUnits, fieldColMap);
      int colApprovedUnits = findColumnIndex(AssignmentDef.FLD_ApprovedUnits, fieldColMap);
      int colVarianceUnits = findColumnIndex(AssignmentDef.FLD_VarianceUnits, fieldColMap);

      prs.beforeFirst();
      while (prs.next())
      {
            Double plannedUnits = prs.getDouble(colPlannedUnits);
            Double approvedUnits = prs.getDouble(colApprovedUnits);

            // Variance is planned minus approved, for example 40 planned and 32.5 approved gives
            // 7.5. It relies on ApprovedUnits already being filled in the same row set.
            Double varianceUnits = plannedUnits - approvedUnits;
            prs.updateObject(colVarianceUnits, varianceUnits);
      }
    }
    public void calc_TotalPastPeriodUnits(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws PhoenixException,PrmRowSetException, IOException
    {
        int assignmentColumnId = findColumnIndex(AssignmentDef.FLD_AssignmentId,
                                                 fieldColMap);
        int totalPastPeriodUnitsColumnId = findColumnIndex(AssignmentDef.FLD_TotalPastPeriodUnits,
            fieldColMap);

        prs.beforeFirst();
        // Same single-query versus batched split as calc_TotalPastPeriodCost, but this one sums
        // act_qty instead of act_cost.
        if (prs.size() > 1) {
            List<Object> assignmentIds = new ArrayList<Object> ();

            while (prs.next()) {
                assignmentIds.add(prs.getObject(assignmentColumnId));
            }
            StringBuilder builder = new StringBuilder();
            builder.append("select sum(act_qty), taskrsrc_id from trsrcfin where ");
            builder.append(SQLStatementUtil.getKeyORClause("taskrsrc_id",
                assignmentIds));
            builder.append(" group by taskrsrc_id");

            PrmRowSet resultSet = dbEngine.executeSelect(builder.toString());

            if (resultSet != null && resultSet.size() > 0)
            {
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
                keyColumn.setKeyColumn(assignmentColumnId);
                while (resultSet.next()) {
                    int assignmentId = resultSet.getInt(2);
                    int row = keyColumn.findRowByKey(assignmentId);
                    if(row > 0) {
                        prs.absolute(row);
                        double value = resultSet.getDouble(1);
                      if ( DoubleType.NE(value, 0.0)) {
                        prs.updateObject(totalPastPeriodUnitsColumnId, value);
                      }
                      else {
                        prs.updateObject(totalPastPeriodUnitsColumnId, ZERO);
                      }
                    }
                }
            }
            else {
                prs.beforeFirst();
                while (prs.next()) {
                    prs.updateObject(totalPastPeriodUnitsColumnId, ZERO);
                }
            }

        }
        else {
            prs.first();
            Object assignmentId = prs.getObject(assignmentColumnId);
            PrmRowSet resultSet = dbEngine.executeSelect(
                "select sum(act_qty) from trsrcfin where taskrsrc_id = ?", 4,
                assignmentId);
            if (resultSet != null) {
                resultSet.first();
                prs.updateObject(totalPastPeriodUnitsColumnId,
                                 resultSet.getDouble(1));
            }
            else {
                prs.updateObject(totalPastPeriodUnitsColumnId, ZERO);
            }
        }
    }
    
    public void calc_CalendarName(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, IOException, PrmRowSetException,PhoenixException
        {
            int colCalendarId = findColumnIndex(AssignmentDef.FLD_CalendarId, fieldColMap);
            Set<Object> calendarIds = new HashSet<Object>();
            prs.beforeFirst();
            if(prs.columnExists(AssignmentDef.FLD_CalendarId))
            {
            	calendarIds = new HashSet<Object>(prs.getColumnValues(AssignmentDef.FLD_CalendarId)); 
            	// Null calendar ids are dropped so that parseInt below never sees a null entry.
            	calendarIds.remove(null);
            } 
            Map<Integer, String> calendarIdtoNameMap = new HashMap<Integer, String>();
            if(!calendarIds.isEmpty())
            {
                for(Object calendarId : calendarIds)
                {
                    int iCalendarId = Integer.parseInt(calendarId.toString());
                    // Each distinct calendar is fetched once from the global cache for this
                    // database, not once per row.
                    BOCalendar boCalendar = ((ServerSideCalendarFacade)GlobalCacheContainer.getGlobalCache(dbEngine.getDBID()).getCalendar(dbEngine.getPTransaction(), iCalendarId)).getBOCalendar();
                    calendarIdtoNameMap.put(iCalendarId, boCalendar.getCalendarName());
                }
                int colCalendarName = findColumnIndex(AssignmentDef.FLD_CalendarName, fieldColMap);
                prs.beforeFirst();
                while (prs.next())
                {
                    // Rows whose calendar id has no name in the map keep their current
                    // CalendarName value.
                    if (calendarIdtoNameMap.get(prs.getInt(colCalendarId))!=null)
                        prs.updateString(colCalendarName,calendarIdtoNameMap.get(prs.getInt(colCalendarId)));
                }
            }

        }
    

    public void calc_SearchCriteria(PrmRowSet prs, Map<String,Integer> fieldColMap)
        throws SQLException, PrmRowSetException ,PhoenixException
    {
        prs.beforeFirst();
        SearchCriteria parser = new SearchCriteria();
        while (prs.next())
        {
            // Criteria are parsed only for rows where the field is still null. Rows that already
            // hold a value are left unchanged.
            if (prs.getObject(AssignmentDef.FLD_SearchCriteria) == null) {
                int searchColumn = findColumnIndex(AssignmentDef.FLD_SearchCriteria, fieldColMap);
                parser.parseSearchCriteria(prs, fieldColMap, searchColumn);
            }
        }
    }
    
    public void calc_PrimaryResourceFlag(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        int colResourceId = findColumnIndex(AssignmentDef.FLD_ResourceId, fieldColMap);
        int colActivityResourceId = findColumnIndex(AssignmentDef.FLD_ActivityResourceId, fieldColMap);        
        int colPrimaryResourceFlag = findColumnIndex(AssignmentDef.FLD_PrimaryResourceFlag, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // The flag is "Y" only when both ids are non-null and equal. A null in either one
            // gives "N", even if the other is null too, so two nulls never count as a match.
            boolean bFlag = true;
            int resId = prs.getInt(colResourceId);
            if(prs.wasNull()) 
            {
                bFlag = false;
            }
            int actResId = prs.getInt(colActivityResourceId);
            if(prs.wasNull()) 
            {
                bFlag = false;
            }
            String value = null;
            if(bFlag && resId == actResId) 
            {
                value = "Y";
            } 
            else 
            {
                value = "N";
            }
            prs.updateString(colPrimaryResourceFlag, value);
        }
    }



}
