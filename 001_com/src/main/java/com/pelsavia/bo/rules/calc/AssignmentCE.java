/*
 * Computes derived assignment fields in place on a PrmRowSet: each calc_ method finds its input
 * and output columns through fieldColMap, usually rewinds the cursor, often gathers the distinct
 * ids in the set for one batched query or DAO load, and writes its result back row by row.
 * dispatch forwards a field name, with this engine, to AssignmentFieldCalc. Many calculators read
 * columns that others write, such as durations feeding percent complete and earned value feeding
 * the performance indices and estimates to complete, so those inputs must be filled first.
 * Calculators guarded by buildUserObsFilter return without writing unless the request asks for EVM
 * fields. calc_ResourceAssignmentSpread bulk-loads resources, roles, rates and shift periods into
 * maps, streams timesheet hours from a background ResourceHourLoader through a bounded queue, and
 * builds a time-phased spread for every row.
 */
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
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.common.value.Duration;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import com.pelsavia.bo.base.CalculateEngine;
import com.pelsavia.bo.base.datemgr.ResourceShiftMgr;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.ResourceRate;
import com.pelsavia.bo.schema.server.RoleRate;
import com.pelsavia.bo.schema.server.Roles;
import com.pelsavia.bo.schema.server.ShiftPeriod;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.PrmTimestamp;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.RateType;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.rules.CumCurve;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.schema.def.UserColumnDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.UserColumn;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.enm.EarnedValueCalculation;
import org.apache.commons.lang3.StringUtils;
import com.pelsavia.enm.EarnedValueETCComputeType;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bo.schema.server.ResourceHour;
import com.pelsavia.bo.spread.AssignmentSpreadDef;
import com.pelsavia.bo.spread.FinancialPeriodTemplateSpreadUtil;
import com.pelsavia.bo.spread.LoadSpreadSettings;
import com.pelsavia.bo.spread.SpreadActualDateRangeResolver;
import com.pelsavia.bo.spread.SpreadDateRangeResolver;
import com.pelsavia.bo.spread.SpreadFieldDef;
import com.pelsavia.bo.spread.SpreadPlannedDateRangeResolver;
import com.pelsavia.bo.spread.SpreadRemainingDateRangeResolver;
import com.pelsavia.bo.spread.SpreadRemainingLateDateRangeResolver;
import com.pelsavia.bo.spread.SpreadTarget;
import com.pelsavia.bo.spread.SpreadUtil;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.FinancialPeriodDates;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.CostSpreadType;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.pelsavia.bo.base.util.sql.OverallocationUtil;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.def.ShiftPeriodDef;
import com.pelsavia.bo.spread.AssignmentPeriodPerformanceSpreadDef;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.PrmTimestampWithConstraint;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.DayOfWeekType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ProjectCbsLoader;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import java.util.TreeMap;

/**
 * Holds two pieces of state that outlive a single calculator call: rateTypeTitles, filled lazily
 * by the first rate-type title lookup, and periodPerformanceCalculator, built once when the engine
 * is constructed. Everything else is local to each calc_ method or to the row set it is given.
 */
public class AssignmentCE extends OriCalculateEngine
{
    /**
     * Runs once at class initialisation, before any instance exists, so
     * AssignmentDef.ASSIGNMENT_DEF has already passed through CalculateEngineImpl.prepareFields
     * when the first calculator executes.
     */
    static
    {
        CalculateEngineImpl.prepareFields(AssignmentDef.ASSIGNMENT_DEF);
    }

    /**
     * Ties the engine to the given LDBEngine and to the assignment definition; the dbEngine,
     * dbHelper, calcContext and transactionContext references used by the calculators below are
     * not declared here and come from the parent class.
     */
    public AssignmentCE(LDBEngine e)
    {
        super(e, AssignmentDef.ASSIGNMENT_DEF);
    }

    /**
     * Forwards the field name, the row set and the column map unchanged to
     * AssignmentFieldCalc.calculateField, passing this engine as the first argument.
     */
    @Override
    public void dispatch(String fieldName, PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws IOException, PhoenixException, SQLException
    {
        AssignmentFieldCalc.calculateField(this, fieldName, prs, fieldColMap);
    }

    /**
     * Counts, per task, the discussion rows for which the NOT EXISTS subquery finds nothing, and
     * writes that count into each assignment row. The subquery matches a discussion_read row of
     * the current user for the same discussion, further limited to discussions whose task has a
     * taskrsrc row and also appears in chgtrsrc with a status other than approved. Tasks with no
     * group in the result get 0.
     */
    public void calc_UnreadCommentCount( PrmRowSet prs, Map<String, Integer> fieldColMap )
    throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // Both columns are located through ActivityDef field names rather than AssignmentDef ones,
        // so the assignment row set must expose them under those names in fieldColMap.
        int unreadColId = findColumnIndex( ActivityDef.FLD_UnreadCommentCount, fieldColMap );
        int taskIdCol = findColumnIndex( ActivityDef.FLD_ActivityId, fieldColMap );

        // The rewind happens before the query so the later loop over prs starts at the first row;
        // nothing between here and that loop moves the prs cursor.
        prs.beforeFirst();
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
        // Placeholders bind in order: first the current transaction's user id for
        // discussion_read.user_id, then the APPROVED status string compared with
        // chgtrsrc.status_code.
        params.add( new PrmBindParam( 4,
           dbEngine.getPTransaction().getUserId().toInteger()));
        params.add( new PrmBindParam(12, ApprovalStatus.APPROVED.toString()));

        PrmRowSet results = dbEngine.executeSelect(query.toString(),
           (PrmBindParam[]) params.toArray(new PrmBindParam[params.size()]));

        // Maps task_id to its count from the grouped result. Example: task 17 with three
        // discussion rows, none excluded by the subquery, yields 17 -> 3; a task with no such rows
        // has no entry at all.
        Map<Integer, Integer> idToCount = new HashMap<Integer, Integer>();
        while (results.next()) {
            idToCount.put(results.getInt(1), results.getInt(2));
        }
        while (prs.next()) {
            // A task missing from the map produced no group in the query, so its count becomes 0
            // rather than leaving the column's previous value.
            Integer count = idToCount.get(prs.getInt(taskIdCol));
            if (count == null)
               count = 0;

            prs.updateInt(unreadColId, count.intValue());
        }
    }

    /**
     * Builds the WBS name path from the per-database WBS hierarchy cache, passing the row's
     * project root WBS id, its own WBS id and the project's separator character. ProjectWbsId must
     * already be filled on each row; calc_ProjectWbsId is the calculator that writes it.
     */
    public void calc_WbsNamePath(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        int colWbsId         = findColumnIndex(AssignmentDef.FLD_WbsId,         fieldColMap);
        int colWbsNamePath   = findColumnIndex(AssignmentDef.FLD_WbsNamePath,   fieldColMap);
        int colProjectWbsId  = findColumnIndex(AssignmentDef.FLD_ProjectWbsId,  fieldColMap);
        int colProjectNameSepChar  = findColumnIndex(AssignmentDef.FLD_ProjectNameSepChar,  fieldColMap);

        // The cache is fetched once per call, keyed by the transaction's database id, and reused
        // for every row.
        AbstractWbsHierCache wbsCache = ServerWbsHierCache.getCache(this.dbEngine.getPTransaction().getDBID());

        prs.beforeFirst();
        while (prs.next())  {
            String sep = prs.getString(colProjectNameSepChar);
            prs.updateString(colWbsNamePath, wbsCache.getNamePath(this.dbEngine.getPTransaction().getRequest(),
                    prs.getString(colProjectWbsId), prs.getString(colWbsId), sep));
        }

    }

    /**
     * Fills ProjectWbsId with the WBS id of each project's root node (proj_node_flag = 'Y'). One
     * query covers all distinct project ids in the row set; the result is then indexed by proj_id
     * with PrmRowSetKeyColumn so each assignment row is matched without another query.
     */
    public void calc_ProjectWbsId(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colProjectId = findColumnIndex(AssignmentDef.FLD_ProjectId, fieldColMap);
        int colProjectWbsId = findColumnIndex(AssignmentDef.FLD_ProjectWbsId, fieldColMap);

        // An empty row set returns before any engine is created or query issued, so no OR clause
        // is ever built from an empty id set.
        if (prs.size() == 0)
            return;
        prs.beforeFirst();
        // A separate LDBEngine is created on the same transaction and used for the lookup query.
        LDBEngine engine = BOEngineFactory.createLDBEngine(dbEngine.getPTransaction());
        // A set removes duplicate project ids, so each project appears once in the OR clause
        // even when many assignments share it. The query gives proj_id then wbs_id, the order the
        // lookup below depends on.
        Set<String> projectIds = new HashSet<String>();

        while(prs.next())
            projectIds.add(prs.getString(colProjectId));

        StringBuilder query = new StringBuilder("select projwbs.proj_id, projwbs.wbs_id from projwbs where projwbs.proj_node_flag = 'Y' and ").append(SQLStatementUtil.getKeyORClause("projwbs.proj_id", projectIds));

        PrmRowSet wbsRowSet = engine.executeSelect(query.toString());
        // When no project in the set has a root node row, nothing is written and every
        // ProjectWbsId keeps its earlier value.
        if(wbsRowSet.size() > 0)
        {
            // Key column 1 is proj_id, so findRowByKey turns a project id into the row number that
            // absolute() then uses to read wbs_id from column 2.
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(wbsRowSet);
            keyColumn.setKeyColumn(1);
            prs.beforeFirst();
            while(prs.next())
            {
                int projId = prs.getInt(colProjectId);
                int row = keyColumn.findRowByKey(projId);
                // A result of 0 or less means the project has no root node in the result; that
                // assignment row is left unchanged.
                if(row > 0) {
                  wbsRowSet.absolute(row);
                  prs.updateInt(colProjectWbsId, wbsRowSet.getInt(2));
                }
            }
        }
    }

    /**
     * Sums trsrcfin.act_cost per assignment into TotalPastPeriodCost. With more than one row it
     * issues one grouped query over all assignment ids; otherwise it issues a bound-parameter
     * aggregate for the first row only. In the grouped path a zero sum is stored as the shared
     * ZERO object, and if the grouped query returns nothing every row is set to ZERO.
     */
    public void calc_TotalPastPeriodCost(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws PhoenixException,PrmRowSetException, IOException
    {
        int assignmentColumnId = findColumnIndex(AssignmentDef.FLD_AssignmentId, fieldColMap);
        int totalPastPeriodCostColumnId = findColumnIndex(AssignmentDef.FLD_TotalPastPeriodCost, fieldColMap);

        prs.beforeFirst();
        // Any size of 2 or more takes the grouped path; a row set of one row moves to that row and
        // computes it alone.
        if(prs.size() > 1)
        {
            // Ids are collected in row order and may repeat; they only feed the OR clause of the
            // grouped query.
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
                // The key index is built on prs itself, the reverse of calc_ProjectWbsId: each
                // grouped result row is mapped back to the assignment row with the same id.
                // Assignment rows that have no trsrcfin rows get no group and keep their previous
                // value.
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
                keyColumn.setKeyColumn(assignmentColumnId);
                while (resultSet.next())
                {
                    int assignmentId = resultSet.getInt(2);
                    int row = keyColumn.findRowByKey(assignmentId);
                    if(row > 0) {
                      prs.absolute(row);
                      double value = resultSet.getDouble(1);
                      // A sum that DoubleType does not treat as different from 0.0 is written as
                      // the shared ZERO Double instead of the computed double. Example: sums
                      // 1250.5 and 0.0 write 1250.5 and ZERO respectively.
                      if ( DoubleType.NE(value, 0.0))
                          prs.updateObject(totalPastPeriodCostColumnId, value);
                      else
                          prs.updateObject(totalPastPeriodCostColumnId, ZERO);
                    }
                }
            }
            else
            {
                // No grouped rows came back, so every assignment gets ZERO; the rewind is needed
                // because the id-collecting loop left the cursor after the last row.
                prs.beforeFirst();
                while(prs.next())
                    prs.updateObject(totalPastPeriodCostColumnId, ZERO);
            }
        }
        else
        {
            prs.first();
            Object assignmentId = prs.getObject(assignmentColumnId);
            // In SQL an aggregate with no GROUP BY returns exactly one row even when no trsrcfin
            // row matches, which is why first() is called without checking the result size; SUM
            // over no rows is SQL NULL.
            PrmRowSet resultSet = dbEngine.executeSelect("select sum(act_cost) from trsrcfin where taskrsrc_id = ?",4, assignmentId);
            if (resultSet != null)
            {
                resultSet.first();
                prs.updateObject(totalPastPeriodCostColumnId, resultSet.getDouble(1));
            }
            else
                prs.updateObject(totalPastPeriodCostColumnId, ZERO);
        }

    }

    /**
     * Shared boxed zero written by the past-period and approved-units calculators when there is no
     * value; the same Double instance ends up stored in many rows.
     */
    public static final Double ZERO = new Double(0);

    /**
     * Public comma-separated field-name lists for shift periods and resource rates, in the same
     * form as the field strings the DAO load calls in this class take.
     */
    public static final String SHIFTPERIOD_FIELDS =
    "ShiftId, ShiftPeriodId, ShiftStartTime, ShiftStartHour";
    public static final String RESOURCERATE_FIELDS =
    "ResourceRateId, ResourceId, StartDate, PricePerUnit, PricePerUnit2, PricePerUnit3, PricePerUnit4, PricePerUnit5";

    /**
     * The fixed six planned, actual and remaining units and cost fields that replace the requested
     * spread fields for a baseline row using at-completion values with curve id 9; entries pair by
     * index with costAndUnitFieldTypes.
     */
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
     * Spread field type codes matched by position to costAndUnitFieldNames: the three units fields
     * carry 4003 and the three cost fields 4002, the same two codes calc_ResourceAssignmentSpread
     * tests to route a planned field to the units or the cost definitions.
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

    /**
     * Display titles for rate types COST_PER_QTY through COST_PER_QTY5 in slots 0 to 4. Slot 0
     * being null means the titles are not loaded yet, and addCalendarHoursFields fills them on the
     * first lookup.
     */
    private String[] rateTypeTitles = new String[5];
    /**
     * Built once per engine instance with the assignment delegate; calc_PeriodPerformanceSpread
     * hands all of its work to it.
     */
    private final PeriodPerformanceSpreadCalculator periodPerformanceCalculator = new PeriodPerformanceSpreadCalculator(new AssignmentPeriodPerformanceSpreadDelegate());

    /**
     * Fills OwnerName, OwnerId and OwnerPersonalName from taskuser joined to users for each row's
     * activity. Owners whose user id has no usereng row get ' (Inactive)' appended to both names.
     * For each task the first entry of its id-to-name map supplies the name and id, and the
     * personal name is looked up from the id just written.
     */
    public void calc_Owners(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws PrmRowSetException, SQLException, IOException ,PhoenixException
    {
        int colActivityId = findColumnIndex(AssignmentDef.FLD_ActivityId, fieldColMap);
        Map<Integer, Map<String, String>> taskToOwnersMap = new HashMap<Integer, Map<String, String>>();

        prs.beforeFirst();
        // Keys are the distinct activity ids of the row set and every value starts as null; a
        // value stays null for a task with no owner rows, which selects the clearing branch
        // further down.
        while (prs.next())
          taskToOwnersMap.put(prs.getInt(colActivityId), null);

        // The map is empty only for an empty row set, in which case no query runs and nothing is
        // written.
        if (taskToOwnersMap.size() > 0) {
            int colOwnerName = findColumnIndex(AssignmentDef.FLD_OwnerName, fieldColMap);
            int colOwnerId = findColumnIndex(AssignmentDef.FLD_OwnerId, fieldColMap);
            int colOwnerPersonalName = findColumnIndex(AssignmentDef.FLD_OwnerPersonalName, fieldColMap);
            // One query covers all tasks through the OR clause on tu.task_id; results come ordered
            // by task and then by user id.
            ResultSet rs = this.dbEngine.executeSelect( "select tu.task_id, u.user_name, u.user_id, u.actual_name from taskuser tu, users u " +
                                                        "where tu.user_id = u.user_id and " +
                                                        SQLStatementUtil.getKeyORClause("tu.task_id", taskToOwnersMap.keySet()) +
                                                        " order by tu.task_id, tu.user_id" );
            // Distinct user ids that have a usereng row form the active-user list; the list is
            // scanned linearly for every owner row.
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
                // Example: a user_name 'abc' whose user_id has no usereng row becomes 'abc
                // (Inactive)', and the same suffix is added to that user's personal name.
                if (!activeUser.contains(id))
                {
                    name += " (Inactive)";
                    personalName += " (Inactive)";
                }
                // The map value was seeded as null; the first owner row for a task replaces it
                // with a HashMap of user id to display name, and later rows for the task add to
                // it.
                Map<String, String> idsToNames = (Map<String, String>)taskToOwnersMap.get(taskId);
                if (idsToNames == null) {
                  idsToNames = new HashMap<String, String>();
                  taskToOwnersMap.put(taskId, idsToNames);
                }
                idsToNames.put(id, name);
                // Personal names are kept in one map keyed by user id across all tasks, since the
                // same user can own several tasks.
                idToPersonalName.put(id, personalName);
            }

            prs.beforeFirst();
            while (prs.next())
            {
                Integer taskId = prs.getInt(colActivityId);
                Map<String, String> idsToNames = (Map<String, String>)taskToOwnersMap.get(taskId);
                // No owner rows for this task: every owner column whose index is above -1 is set
                // to null, clearing any earlier value.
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
                      prs.updateObject(colOwnerName, idsToNames.values()
                          .iterator().next());
                    }
                    if (colOwnerId > -1) {
                      prs.updateObject(colOwnerId, Integer.valueOf(
                          ((String) idsToNames.keySet().iterator().next())));
                    }
                    if(colOwnerPersonalName > -1) {
                      // The personal name is found through the OwnerId value read by field name
                      // from the current row, so it depends on the OwnerId column having just been
                      // written above.
                      prs.updateObject(colOwnerPersonalName, idToPersonalName.get(prs.getString(AssignmentDef.FLD_OwnerId)));
                    }
                }
            }
        }
    }

    /**
     * Writes approved timesheet hours, regular plus overtime, for each assignment's resource,
     * running one query per row; rows without a resource get ZERO and no query.
     */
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
          if (resourceId == null)
          {
             prs.updateObject(colApprovedUnits, ZERO);
             continue;
          }
          Object assignmentId = prs.getObject(colAssignmentId);
          StringBuilder builder = new StringBuilder();
          // Only rsrchour rows with task_ts_flag 'N' and status 'TS_Approv' count. In SQL, SUM
          // over no rows is NULL and NULL plus anything is NULL, so an assignment with no such
          // hours yields a NULL sum in the single result row.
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

    /**
     * Planned units minus approved units, so ApprovedUnits must be computed first by
     * calc_ApprovedUnits. Example: 40 planned and 32.5 approved give 7.5; more approved than
     * planned gives a negative variance.
     */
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

            Double varianceUnits = plannedUnits - approvedUnits;
            prs.updateObject(colVarianceUnits, varianceUnits);
      }
    }
    /**
     * Same two paths as calc_TotalPastPeriodCost but summing trsrcfin.act_qty into
     * TotalPastPeriodUnits: a grouped query when there is more than one row, a bound single-row
     * aggregate otherwise.
     */
    public void calc_TotalPastPeriodUnits(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws PhoenixException,PrmRowSetException, IOException
    {
        int assignmentColumnId = findColumnIndex(AssignmentDef.FLD_AssignmentId,
                                                 fieldColMap);
        int totalPastPeriodUnitsColumnId = findColumnIndex(AssignmentDef.FLD_TotalPastPeriodUnits,
            fieldColMap);

        prs.beforeFirst();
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

            // Assignment rows with no grouped result row keep their previous value; only when the
            // grouped query returns nothing at all is every row set to ZERO.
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
            // Single-row path: the aggregate always returns one row, so first() is called on the
            // result without a size check.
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
    
    /**
     * Writes each row's calendar name, looked up through the global calendar cache for this
     * database. Each distinct non-null calendar id is resolved once, then rows are filled from the
     * id-to-name map; if the CalendarId column is absent the id set stays empty and nothing is
     * written.
     */
    public void calc_CalendarName(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, IOException, PrmRowSetException,PhoenixException
        {
            int colCalendarId = findColumnIndex(AssignmentDef.FLD_CalendarId, fieldColMap);
            Set<Object> calendarIds = new HashSet<Object>();
            prs.beforeFirst();
            if(prs.columnExists(AssignmentDef.FLD_CalendarId))
            {
            	// getColumnValues returns one value per row, so copying into a HashSet removes
            	// duplicates; null is removed because rows without a calendar cannot be looked up.
            	calendarIds = new HashSet<Object>(prs.getColumnValues(AssignmentDef.FLD_CalendarId)); 
            	calendarIds.remove(null);
            } 
            Map<Integer, String> calendarIdtoNameMap = new HashMap<Integer, String>();
            if(!calendarIds.isEmpty())
            {
                for(Object calendarId : calendarIds)
                {
                    // Ids are parsed from their string form, so any numeric type returned by
                    // getColumnValues works; the facade from the cache is cast to
                    // ServerSideCalendarFacade to reach its BOCalendar and name.
                    int iCalendarId = Integer.parseInt(calendarId.toString());
                    BOCalendar boCalendar = ((ServerSideCalendarFacade)GlobalCacheContainer.getGlobalCache(dbEngine.getDBID()).getCalendar(dbEngine.getPTransaction(), iCalendarId)).getBOCalendar();
                    calendarIdtoNameMap.put(iCalendarId, boCalendar.getCalendarName());
                }
                int colCalendarName = findColumnIndex(AssignmentDef.FLD_CalendarName, fieldColMap);
                prs.beforeFirst();
                while (prs.next())
                {
                    // A row whose calendar id has no name in the map keeps its current
                    // CalendarName.
                    if (calendarIdtoNameMap.get(prs.getInt(colCalendarId))!=null)
                        prs.updateString(colCalendarName,calendarIdtoNameMap.get(prs.getInt(colCalendarId)));
                }
            }

        }
    

    /**
     * Parses search criteria only for rows where SearchCriteria is still null, reading that column
     * by field name; one SearchCriteria parser instance serves every such row.
     */
    public void calc_SearchCriteria(PrmRowSet prs, Map<String,Integer> fieldColMap)
        throws SQLException, PrmRowSetException ,PhoenixException
    {
        prs.beforeFirst();
        SearchCriteria parser = new SearchCriteria();
        while (prs.next())
        {
            if (prs.getObject(AssignmentDef.FLD_SearchCriteria) == null) {
                int searchColumn = findColumnIndex(AssignmentDef.FLD_SearchCriteria, fieldColMap);
                parser.parseSearchCriteria(prs, fieldColMap, searchColumn);
            }
        }
    }
    
    /**
     * Writes 'Y' when the row's resource id equals the activity's primary resource id and both are
     * non-null, otherwise 'N'. Example: ResourceId 12 with ActivityResourceId 12 gives 'Y'; a null
     * ResourceId gives 'N' whatever the other value is.
     */
    public void calc_PrimaryResourceFlag(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        int colResourceId = findColumnIndex(AssignmentDef.FLD_ResourceId, fieldColMap);
        int colActivityResourceId = findColumnIndex(AssignmentDef.FLD_ActivityResourceId, fieldColMap);        
        int colPrimaryResourceFlag = findColumnIndex(AssignmentDef.FLD_PrimaryResourceFlag, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            boolean bFlag = true;
            int resId = prs.getInt(colResourceId);
            // getInt returns a primitive, so wasNull is checked right after each read; without it
            // a null id would take part in the equality test as an ordinary number.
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





	/**
	 * PlannedDuration can be calculated from PlannedUnits and
	 * PlannedUnitsPerTime if they exist.  If they do not exist, then
	 * we look at PlannedStart and PlannedFinish.
	 *
	 * Calls CalendarUtil.getDuration
	 */
	public void calc_PlannedDuration(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, PrmRowSetException, PhoenixException
	{
		// Reads PlannedUnits, PlannedUnitsPerTime, the planned dates and the row's calendar;
		// PlannedDuration is overwritten on every row.
		int colCalendarId = findColumnIndex(AssignmentDef.FLD_CalendarId, fieldColMap);

		int durColumn = findColumnIndex(AssignmentDef.FLD_PlannedDuration, fieldColMap);
		int qtyColumn = findColumnIndex(AssignmentDef.FLD_PlannedUnits, fieldColMap);
		int uptColumn = findColumnIndex(AssignmentDef.FLD_PlannedUnitsPerTime, fieldColMap);
		int startDateColumn = findColumnIndex(AssignmentDef.FLD_PlannedStart, fieldColMap);
		int endDateColumn = findColumnIndex(AssignmentDef.FLD_PlannedFinish, fieldColMap);

		prs.beforeFirst();
		while(prs.next())
		{
			// Any nonzero rate takes the units path, which also keeps the division away from zero.
			// Example: 40 planned units at 8 units per time unit give a duration of 5.
			if(DoubleType.NE(prs.getDouble(uptColumn), 0.0))
			{
				// Use the quantities.
				prs.updateDouble(durColumn, prs.getDouble(qtyColumn) / prs.getDouble(uptColumn));
			}
			else
			{
				// Use the dates and the calendar.
				CalendarFacade calendar = dbEngine.getPTransaction().getCalendar(prs.getInt(colCalendarId));
				// The calendar is fetched per row from the transaction by the row's CalendarId, so
				// rows on different calendars get durations in their own working time.
				prs.updateDouble(durColumn, CalendarUtil.getDuration(calendar, prs.getDate(startDateColumn), prs.getDate(endDateColumn)).doubleValue());
			}
		}
	}

	/**
	 * Compute ProjectRemainingStart for the assignment. Involves the LastRecalcDate
	 * and the ProjectPlannedStart fields. If the LastRecalcDate is null or less than PlannedStart,
	 * then ProjectRemainingStart will default to PlannedStart.
	 * Otherwise ProjectRemainingStart will default to LastRecalcDate.
	 *
	 * @param prs                    Row set of assignments
	 * @param fieldColMap            Column indexes by field name
	 */
	public void calc_ProjectRemainingStart(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, PrmRowSetException
	{
		int colProjLastRecalcDate = findColumnIndex(AssignmentDef.FLD_ProjectLastRecalcDate, fieldColMap);

		int colProjPlannedStart = findColumnIndex(AssignmentDef.FLD_ProjectPlannedStart, fieldColMap);
		int colProjRestartDate = findColumnIndex(AssignmentDef.FLD_ProjectRemainingStart, fieldColMap);

		// The column's SQL type is read once before the loop and decides which update method is
		// used for every row.
		PrmRowSetMetaData rsmd = (PrmRowSetMetaData)prs.getMetaData();
		int remainingStartType = rsmd.getColumnType(colProjRestartDate);

		prs.beforeFirst();
		while (prs.next())
		{
			Date lastRecalcDate = prs.getDate(colProjLastRecalcDate);
			Date plannedStart = prs.getDate(colProjPlannedStart);
			// Example: a last recalc on day 8 with planned start on day 10 gives day 10; a last
			// recalc on day 12 gives day 12; a null planned start leaves the last recalc date,
			// which may itself be null.
			Date remainingStart = lastRecalcDate;

			// If the project lastRecalcDate is less than Planned Start, then
			// use plannedStart instead.
			if (null != plannedStart)
				if ((null == lastRecalcDate) || (lastRecalcDate.compareTo(plannedStart) < 0))
					remainingStart = plannedStart;

			// For TIMESTAMP and TIME a null date leaves the column untouched, while DATE writes
			// the null; a column of any other type is never written.
			switch(remainingStartType)
			{
				case Types.TIMESTAMP:
					if (remainingStart != null)
						prs.updateTimestamp(colProjRestartDate, new Timestamp(remainingStart.getTime()));
					break;

				case Types.TIME:
					if (remainingStart != null)
						prs.updateTime(colProjRestartDate, new Time(remainingStart.getTime()));
					break;

				case Types.DATE:
					prs.updateDate(colProjRestartDate, remainingStart);
					break;
			}
		}
	}

    /**
     * Calculate PercentComplete for assignment
     *       
     * @param prs                    Row set of assignment
     * @param fieldColMap            Column indexes by field name
     */            
	public void calc_AssignmentPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, PrmRowSetException
	{
		// Copies PercentComplete into AssignmentPercentComplete, so calc_PercentComplete must have
		// run first for the copy to carry the current value.
		int colPercentComplete = findColumnIndex(AssignmentDef.FLD_PercentComplete, fieldColMap);
		int colActivityPercentComplete = findColumnIndex(AssignmentDef.FLD_AssignmentPercentComplete, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		    prs.updateDouble(colActivityPercentComplete, prs.getDouble(colPercentComplete));		    
	}

     /**  
     * Calculate Duration PercentComplete for assignment
     *       
     * @param prs                    Row set of assignments
     * @param fieldColMap            Column indexes by field name
     */            
	public void calc_DurationPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, PrmRowSetException
	{
		// Reads the ActualDuration and RemainingDuration columns, which calc_ActualDuration and
		// calc_RemainingDuration write.
		int colActualDuration = findColumnIndex(AssignmentDef.FLD_ActualDuration, fieldColMap);
		int colToRemainingDuration = findColumnIndex(AssignmentDef.FLD_RemainingDuration, fieldColMap);
		int colDurationPercentComplete = findColumnIndex(AssignmentDef.FLD_DurationPercentComplete, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
		    double dPct = 0.0;
			double dActualDuration = prs.getDouble(colActualDuration);
			double dTotalDuration = prs.getDouble(colToRemainingDuration);
			// The "actual" value is ActualDuration and the "total" variable holds
			// RemainingDuration. The guard avoids 0/0 when both are zero or
			// less, giving 0. Example: 6 and 4 give 0.6.
			if (DoubleType.GT(dActualDuration, 0) || DoubleType.GT(dTotalDuration, 0))
				dPct = dActualDuration / (dActualDuration + dTotalDuration);
				
			prs.updateDouble(colDurationPercentComplete, dPct);
		}
	}

     /**  
     * Calculate scope, physical, units or duration PercentComplete for assignment
     *       
     * @param prs                    Row set of assignments
     * @param fieldColMap            Column indexes by field name
     */            
	public void calc_PercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, PrmRowSetException
	{
		// The percent complete is chosen in a fixed order: SCOPE and PHYSICAL copy their own
		// columns whatever the status; then a COMPLETED status gives 1.0, NOT_STARTED gives 0.0,
		// UNITS divides actual by at-completion units, and every remaining case falls back to
		// duration.
		int colPlannedDuration = findColumnIndex(AssignmentDef.FLD_PlannedDuration, fieldColMap);
		int colRemainingDuration = findColumnIndex(AssignmentDef.FLD_RemainingDuration, fieldColMap);

		int colActualUnits = findColumnIndex(AssignmentDef.FLD_ActualUnits, fieldColMap);
		int colAtCompletionUnits = findColumnIndex(AssignmentDef.FLD_AtCompletionUnits, fieldColMap);

		int colPercentCompleteType = findColumnIndex(AssignmentDef.FLD_PercentCompleteType, fieldColMap);

		int colPercentComplete = findColumnIndex(AssignmentDef.FLD_PercentComplete, fieldColMap);

		int colPhysicalPercentComplete = findColumnIndex(AssignmentDef.FLD_PhysicalPercentComplete, fieldColMap);

		int colActivityStatus = findColumnIndex(AssignmentDef.FLD_ActivityStatus, fieldColMap);

		int colScopePercentComplete = findColumnIndex(AssignmentDef.FLD_ScopePercentComplete, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
	    	PercentCompleteType pcType = PercentCompleteType.getPercentCompleteType(prs.getString(colPercentCompleteType));
	    	ActivityStatus status = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
	    	double pct = 0.0;

			if (pcType == PercentCompleteType.SCOPE)
			{
			     pct = prs.getDouble(colScopePercentComplete);
			}
			else if (pcType == PercentCompleteType.PHYSICAL)
			{
			    pct = prs.getDouble(colPhysicalPercentComplete);
			}
			else if (status == ActivityStatus.COMPLETED)
			{
				pct = 1.0;
				// Example: a completed assignment of UNITS type with 0 actual units gets 0.0
				// instead of 1.0; a completed one of any other non-scope, non-physical type always
				// gets 1.0.
				if (pcType == PercentCompleteType.UNITS)
				{
					double actualUnits = prs.getDouble(colActualUnits);

					if (actualUnits == 0.0)
						// Completed with no units - reset percent complete.
						pct = 0.0;
				}
			}
			else if (status == ActivityStatus.NOT_STARTED)
			{
				pct = 0.0;
			}
			else if (pcType == PercentCompleteType.UNITS)
			{
				double atCompleteUnits = prs.getDouble(colAtCompletionUnits);

    	    	// Example: 30 actual of 120 at-completion units give 0.25; zero at-completion
    	    	// units leave the default 0.0.
    	    	if (atCompleteUnits != 0)
    	    		pct = prs.getDouble(colActualUnits) / atCompleteUnits;
			}
			else
			{
				// Default to duration percent complete.

	    		double plannedDuration = prs.getDouble(colPlannedDuration);

				// Example: planned 10 and remaining 4 give 0.6; a zero planned duration leaves
				// 0.0, and negative results are clamped to 0.0.
				if (plannedDuration != 0.0)
				{
		    		pct = (prs.getDouble(colPlannedDuration)
		    			- prs.getDouble(colRemainingDuration)) / plannedDuration;

					if (pct < 0.0)
						pct = 0.0;
				}
			}		
			prs.updateDouble(colPercentComplete, pct);
		}
	}

    /**  
     * Calculate Assignment remaining lag duration
     *       
     * @param prs                    Row set of assignments
     * @param fieldColMap            Column indexes by field name
     */     
    public void calc_RemainingLag(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, PrmRowSetException, PhoenixException
	{
	    // RemainingLag by activity status: NOT_STARTED keeps the stored DB remaining lag,
	    // COMPLETED gives 0, IN_PROGRESS subtracts the lag already elapsed since actual start, and
	    // any other status leaves the reset value of 0.
	    double dRemainLagDuration = 0.0;
	    
		int colActivityStatus = findColumnIndex(AssignmentDef.FLD_ActivityStatus, fieldColMap);
		int colDBRemainingLag = findColumnIndex(AssignmentDef.FLD_DBRemainingLag, fieldColMap);
		
		int colCalendarId = findColumnIndex(AssignmentDef.FLD_CalendarId, fieldColMap);
		int colActivityActualStart = findColumnIndex(AssignmentDef.FLD_ActivityActualStart, fieldColMap);
		int colProjRemainingStartDate = findColumnIndex(AssignmentDef.FLD_ProjectRemainingStart, fieldColMap);
		
	    int colRemainingLag = findColumnIndex(AssignmentDef.FLD_RemainingLag, fieldColMap);
	    
	    int colActivitySuspend = findColumnIndex(AssignmentDef.FLD_SuspendDate, fieldColMap);
	    int colActivityResume = findColumnIndex(AssignmentDef.FLD_ResumeDate, fieldColMap);
		
		int colRemainingStart = findColumnIndex(AssignmentDef.FLD_RemainingStart, fieldColMap);
    				
		prs.beforeFirst();
		while (prs.next())
		{
		    // Reset per row because the variable is declared outside the loop; without it a row
		    // whose status matches no branch would inherit the previous row's lag.
		    dRemainLagDuration = 0.0;
			ActivityStatus activityStatus = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
		    if (activityStatus == ActivityStatus.NOT_STARTED)			
				dRemainLagDuration = prs.getDouble(colDBRemainingLag);
			else if(activityStatus == ActivityStatus.COMPLETED)
		        dRemainLagDuration = 0.0;
			else if(activityStatus == ActivityStatus.IN_PROGRESS)
			{
				CalendarFacade calendar = dbEngine.getPTransaction().getCalendar(prs.getInt(colCalendarId));
				Date activityInProgressDate = null;
				
				Date dataDate = prs.getDate(colProjRemainingStartDate);
				Date actualStart = prs.getDate(colActivityActualStart);
				Date suspendDate = prs.getDate(colActivitySuspend);
				Date resumeDate = prs.getDate(colActivityResume);
				
				Date remStart = prs.getDate(colRemainingStart);
				// The progress date is the remaining start when it is not later than the data
				// date, or when there is no data date; otherwise it is the data date, so the
				// earlier of the two is used when both are set.
				if( remStart != null && ( dataDate == null || !dataDate.before( remStart) ))
					activityInProgressDate = remStart;
				else
					activityInProgressDate = dataDate;
				
				// Elapsed lag is the duration on the row's calendar from actual start to that
				// progress date, with suspend and resume dates passed through to
				// ActivityAssignmentDatesUtil.
				Duration expiredLag = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.IN_PROGRESS, actualStart, 
						activityInProgressDate, suspendDate, resumeDate, 3);
				
				dRemainLagDuration = prs.getDouble(colDBRemainingLag);
				
				// Remaining lag is floored at zero. Example: a stored lag of 5 with 3 elapsed
				// leaves 2; with 7 elapsed it becomes 0.
				if(DoubleType.GE(dRemainLagDuration, expiredLag.doubleValue()))
					dRemainLagDuration -= expiredLag.doubleValue();
				else
					dRemainLagDuration = 0;
			}			
		 
		   prs.updateDouble(colRemainingLag, dRemainLagDuration);
		}
	}

    /**
     * Calculate assignment remaining duration 
     *       
     * @param prs                    Row set of assignments
     * @param fieldColMap            Column indexes by field name
     */            
	public void calc_RemainingDuration(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, PrmRowSetException, PhoenixException
	{
		// Mirrors calc_PlannedDuration for the remaining side: remaining units over remaining
		// units per time when the rate is nonzero, otherwise the calendar duration between
		// remaining start and finish.
		int colCalendarId = findColumnIndex(AssignmentDef.FLD_CalendarId, fieldColMap);
		int colRemainingStart = findColumnIndex(AssignmentDef.FLD_RemainingStart, fieldColMap);
		int colRemainingFinish = findColumnIndex(AssignmentDef.FLD_RemainingFinish, fieldColMap);
		int colRemainingUnits = findColumnIndex(AssignmentDef.FLD_RemainingUnits, fieldColMap);
		int colRemainingUnitsPerTime = findColumnIndex(AssignmentDef.FLD_RemainingUnitsPerTime, fieldColMap);
		int colRemainingDuration = findColumnIndex(AssignmentDef.FLD_RemainingDuration, fieldColMap);

		prs.beforeFirst();
		while(prs.next())
		{
		    double duration = 0.0;
			double dRemainingUnitsPerTime = prs.getDouble(colRemainingUnitsPerTime);
			// Example: 24 remaining units at 6 per time unit give 4; a zero rate switches to the
			// date-based calendar duration.
			if (DoubleType.NE(dRemainingUnitsPerTime, 0.0))
			{
				// Use the quantities
				duration = prs.getDouble(colRemainingUnits) / dRemainingUnitsPerTime;
			}
			else			
			{
				// Use the dates and the calendar.
				CalendarFacade calendar = dbEngine.getPTransaction().getCalendar(prs.getInt(colCalendarId));				
				duration = CalendarUtil.getDuration(calendar, prs.getDate(colRemainingStart), prs.getDate(colRemainingFinish)).doubleValue();
			}
			prs.updateDouble(colRemainingDuration, duration);
		}
	}

    /**
     * Calculate assignment actual duration 
     *       
     * @param prs                    Row set of assignments
     * @param fieldColMap            Column indexes by field name
     */            
	public void calc_ActualDuration(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, PrmRowSetException, PhoenixException
	{
		// ActualDuration by activity status: COMPLETED measures actual start to actual finish;
		// IN_PROGRESS measures to the actual finish if present, else to the project remaining
		// start used as data date; any other status writes 0.
		int colCalendarId = findColumnIndex(AssignmentDef.FLD_CalendarId, fieldColMap);
		int colActualStart = findColumnIndex(AssignmentDef.FLD_ActualStart, fieldColMap);
		int colActualFinish = findColumnIndex(AssignmentDef.FLD_ActualFinish, fieldColMap);
	    int colActualDuration = findColumnIndex(AssignmentDef.FLD_ActualDuration, fieldColMap);
	    int colProjectRemainingStart = findColumnIndex(AssignmentDef.FLD_ProjectRemainingStart, fieldColMap);
	    int colActivityStatus = findColumnIndex(AssignmentDef.FLD_ActivityStatus, fieldColMap);
	    int colSuspendDate = findColumnIndex(AssignmentDef.FLD_SuspendDate, fieldColMap);
	    int colResumeDate = findColumnIndex(AssignmentDef.FLD_ResumeDate, fieldColMap);
	    
		prs.beforeFirst();
		while(prs.next())
		{
			Date suspendDate = prs.getDate(colSuspendDate);
			Date resumeDate = prs.getDate(colResumeDate);
			
		    Duration duration = Duration.ZERO_DURATION;
			ActivityStatus status = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
			// The calendar is fetched for every row, including rows whose status leaves the
			// duration at zero.
			CalendarFacade calendar = dbEngine.getPTransaction().getCalendar(prs.getInt(colCalendarId));
		    if(status == ActivityStatus.COMPLETED)
				duration = ActivityAssignmentDatesUtil.getDuration(calendar, status, prs.getDate(colActualStart), prs.getDate(colActualFinish),
						suspendDate, resumeDate, 3);
			else if(status == ActivityStatus.IN_PROGRESS)
		    {
				Date actualStartDate = prs.getDate(colActualStart);
				Date actualFinishDate = prs.getDate(colActualFinish);

		        // Without an actual finish, progress is measured to the data date only when both
		        // dates exist and the data date is strictly after actual start; otherwise the
		        // duration stays zero.
		        if (actualFinishDate == null)
		        {
		            Date dataDate = prs.getDate(colProjectRemainingStart);
		            if (actualStartDate != null && (dataDate != null && dataDate.after(actualStartDate)))
						duration = ActivityAssignmentDatesUtil.getDuration(calendar, status, actualStartDate, dataDate,
								suspendDate, resumeDate, 3);
		        }
		        else if (actualStartDate != null)
		        {
		            // With an actual finish, a finish that is not strictly after the start leaves
		            // the duration at zero.
		            if (actualFinishDate.after(actualStartDate))
						duration = ActivityAssignmentDatesUtil.getDuration(calendar, status, actualStartDate, actualFinishDate,
								suspendDate, resumeDate, 3);
		        }
		    }
			prs.updateDouble(colActualDuration, duration.doubleValue());
		}
	}

     /**
     * Calculate assignment at completion duration
     * Sum of actual and remaining duration
     *       
     * @param prs                    Row set of assignments
     * @param fieldColMap            Column indexes by field name
     */            
	public void calc_AtCompletionDuration(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, PrmRowSetException
	{
		// At-completion duration is actual plus remaining. Example: 6 actual and 4 remaining give
		// 10. Both inputs are written by the duration calculators, which must run first.
		int colAtCompletionDuration = findColumnIndex(AssignmentDef.FLD_AtCompletionDuration, fieldColMap);
	    int colActualDuration = findColumnIndex(AssignmentDef.FLD_ActualDuration, fieldColMap);
	    int colRemainingDuration = findColumnIndex(AssignmentDef.FLD_RemainingDuration, fieldColMap);

		prs.beforeFirst();
		while(prs.next())
		{
            double dActDur = prs.getDouble(colActualDuration);
            double dRemDur = prs.getDouble(colRemainingDuration);

			prs.updateDouble(colAtCompletionDuration, (dActDur + dRemDur));
		}
	}

    /**  
     * Calculate assignment percent complete for units
     *       
     * @param prs                    Row set of assignments
     * @param fieldColMap            Column indexes by field name
     */     
    public void calc_UnitPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, PrmRowSetException
	{
		// Unit percent complete is actual over at-completion units, 0 when the total is not
		// positive. Example: 30 of 120 give 0.25.
		int colActualUnits = findColumnIndex(AssignmentDef.FLD_ActualUnits, fieldColMap);
	    int colTotalUnits = findColumnIndex(AssignmentDef.FLD_AtCompletionUnits, fieldColMap);
		int colUnitPercentComplete = findColumnIndex(AssignmentDef.FLD_UnitPercentComplete, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
		    double dPct = 0.0;

			double dActualUnits = prs.getDouble(colActualUnits);
			double dTotalUnits = prs.getDouble(colTotalUnits);
			if (DoubleType.GT(dTotalUnits, 0))
			    dPct = dActualUnits / dTotalUnits;
			    
			prs.updateDouble(colUnitPercentComplete, dPct);
		}
	}

    
/**	Calculate if the assignment has actuals
   *  
   * @param prs                    Row set of assignments
   * @param fieldColMap            Column indexes by field name
   */     
  public void calc_AssignmentHasActuals(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, IOException, PrmRowSetException, PhoenixException
	{
    // Flags an assignment as having actuals when ActualUnits is positive, or when its timesheet
    // hours with no nonwork type and task_ts_flag 'N', regular plus overtime, sum above zero.
    // Distinct ids feed one grouped rsrchour query, then two passes over the rows set the flag.
    int colActualUnits = findColumnIndex(AssignmentDef.FLD_ActualUnits, fieldColMap);
		int colAssignmentHasActuals = findColumnIndex(AssignmentDef.FLD_AssignmentHasActuals, fieldColMap);
    int colAssignmentId = findColumnIndex(AssignmentDef.FLD_AssignmentId, fieldColMap);     
		List<String> assignmentIds = new ArrayList<String>();
          
		prs.beforeFirst();
		while (prs.next())
		{
			String assignmentId = prs.getString(colAssignmentId);
            
            // The list holds distinct ids; contains is a linear scan for every row.
            if (!assignmentIds.contains(assignmentId))
                assignmentIds.add(assignmentId);
		}
	     	        
		PrmRowSet prsTimeSheetActuals = null;
        String sAssignmentIdFilter = SQLStatementUtil.getKeyORClause("taskrsrc_id", assignmentIds);
        // The query is skipped when the OR clause comes back null or empty.
        if (sAssignmentIdFilter != null && sAssignmentIdFilter.length() > 0)
        {
            String sQuery = "SELECT taskrsrc_id, SUM(hr_cnt) hr_cnt, SUM(ot_hr_cnt) ot_hr_cnt FROM rsrchour WHERE nonwork_type_id IS NULL AND task_ts_flag='N' AND ((hr_cnt > 0) OR (ot_hr_cnt > 0)) AND "
                    + sAssignmentIdFilter + " GROUP BY taskrsrc_id";
            prsTimeSheetActuals = dbEngine.executeSelect(sQuery);
        }

		prs.beforeFirst();
		while (prs.next())
		{
			// The first pass decides from ActualUnits alone, so every row holds 'Y' or 'N' before
			// the timesheet pass reads the flag back.
			if (prs.getDouble(colActualUnits) > 0)
			{
				prs.updateString(colAssignmentHasActuals, "Y");
			}
			else
			{
				prs.updateString(colAssignmentHasActuals, "N");
			}
		}

		if (prsTimeSheetActuals != null && prsTimeSheetActuals.size() > 0)
        {
            //Mark assignments without actual units that have timesheet hours
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsTimeSheetActuals);
            keyColumn.setKeyColumn(1);  //assignment id in timesheet prs

	        prs.beforeFirst();
			while (prs.next())
			{   
				// Only 'N' rows are checked, so a 'Y' from ActualUnits is never downgraded.
				// Example: ActualUnits 0 with 6 regular and 2 overtime hours becomes 'Y'.
				if (prs.getString(colAssignmentHasActuals).equals("N"))
				{
					int assignmentKey = prs.getInt(colAssignmentId);
					int row = keyColumn.findRowByKey(assignmentKey);
					// The row number is checked against the timesheet row set size as well as
					// being positive before absolute() is called.
					if (row > 0 && row <= prsTimeSheetActuals.size()) 
					{
						prsTimeSheetActuals.absolute(row);
				    	//sum the regular and overtime hours
	                    double dActuals = prsTimeSheetActuals.getDouble(2) + prsTimeSheetActuals.getDouble(3);
	                    if (DoubleType.GT(dActuals, 0.0))
							prs.updateString(colAssignmentHasActuals, "Y");
					}
				}
			}
        }
	}

	/**
	 * Calculation for "HasTimesheets".
	 * Flags assignments that have timesheet hours.
	 **/
	public void calc_AssignmentHasTimesheets(final PrmRowSet prs,
		final Map<String, Integer> fieldColMap)
			throws SQLException, IOException, PrmRowSetException,
			PhoenixException {

		//find out the column in prs for output field
		int colAssignmentHasTimesheets = getFieldColumn(AssignmentDef.FLD_AssignmentHasTimesheets,fieldColMap);

		//find out the column in prs for input
		int colAssignmentId = getFieldColumn(AssignmentDef.FLD_AssignmentId,fieldColMap);

		// Sets 'N' on every row first, then 'Y' on rows whose assignment has any rsrchour row with
		// nonzero pending or posted regular or overtime hours. The distinct ids are gathered in
		// the same pass that writes the default.
		List<String> l = new ArrayList<String>();

		prs.beforeFirst();
		while(prs.next())
		{
			String assignmentId = prs.getString(colAssignmentId);

			//default unless we find a rsrchour record
			prs.updateString(colAssignmentHasTimesheets,"N");

			if (l.contains(assignmentId) == false)
			{
				l.add(assignmentId);
			}
		}

		PrmRowSet prsTimeSheets = null;
		String sAssignmentIdFilter = SQLStatementUtil.getKeyORClause(
			"taskrsrc_id", l);

		if (sAssignmentIdFilter != null && sAssignmentIdFilter.length() > 0)
		{
			String sQuery = "SELECT taskrsrc_id, rsrc_hr_id FROM rsrchour WHERE "
				+ sAssignmentIdFilter
				+ " AND ( (PEND_HR_CNT <> 0) OR (HR_CNT <> 0) OR (PEND_OT_HR_CNT <> 0) OR (OT_HR_CNT <> 0))";

			// One query covers every id; for each assignment only whether a matching row exists
			// matters.
			prsTimeSheets = dbEngine.executeSelect(sQuery);

		}

		if (prsTimeSheets != null && prsTimeSheets.size() > 0)
		{
			PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsTimeSheets);
			keyColumn.setKeyColumn(1);

			//load all timesheets
			prs.beforeFirst();
			while (prs.next())
			{
				int iId = prs.getInt(colAssignmentId);
				// A found row means at least one rsrchour row with nonzero counts exists for this
				// assignment.
				int row = keyColumn.findRowByKey(iId);
				if (row > 0 && row <= prsTimeSheets.size())
				{
					prsTimeSheets.absolute(row);

					//yes, found a rsrchour record
					prs.updateString(colAssignmentHasTimesheets,"Y");
				}
			}
		}
	}


	/**
	 * Reads SyncUnitsFromCost on the current row and compares it, ignoring case, with the string
	 * form of YesNo.YES; the cursor must be on a row and the value non-null, since the comparison
	 * is called on it.
	 */
	private boolean isSyncUnitsFromCost(PrmRowSet prs,
		final Map<String, Integer> fieldColMap)
			throws PrmRowSetException {
		int colSyncUnitsFromCost = getFieldColumn(AssignmentDef.FLD_SyncUnitsFromCost,fieldColMap);
		return (prs.getString(colSyncUnitsFromCost)).equalsIgnoreCase(YesNo.YES.toString());
	}

	/**
	 * Calculation for PricePerTime
	 * Rather than simply copying CostPerQuantity -> PricePerTime,
	 * need to follow these business rules.
	 *
	 * P1. If no rate source is specified or it is specified as override
	 * 		Use the CostQuantityPerTime
	 * P2. If there is no value to use
	 * 		Use project default rate, add a ^ character
	 * P3. If rate source is specified as resource or role
	 * 		Use CostQuantityPerTime if the existing resource/role assigned
	 * 		to the activity can be shown as the rate on the entire activity
	 * 		start date/finish date,account for when rates change during
	 * 		activities duration.  If the rate varies, add a *
	 * 		Otherwise follow P2, using project default rate, add ^
	 *
	 * @param prs
	 * @param fieldColMap
	 */
	public void calc_PricePerTime(PrmRowSet prs,
								final Map<String, Integer> fieldColMap)
								throws PrmRowSetException,
								PhoenixException {
		// Columns are found with getFieldColumn; the row loop reads StartDate and FinishDate for
		// role and resource rows, so calc_StartDate and calc_FinishDate must have filled them.
		int colPrice = getFieldColumn(AssignmentDef.FLD_PricePerTime,fieldColMap);
		int colCostPerQty = getFieldColumn(AssignmentDef.FLD_CostPerQuantity,fieldColMap);
		int colCostQtyType = getFieldColumn(AssignmentDef.FLD_CostQtyType,fieldColMap);
		int colRateType = getFieldColumn(AssignmentDef.FLD_RateType,fieldColMap);
		int colRateSource = getFieldColumn(AssignmentDef.FLD_RateSource,fieldColMap);
		int colDefaultRate = getFieldColumn(AssignmentDef.FLD_ProjectDefaultCostPerQty,fieldColMap);
		int colResourceId = getFieldColumn(AssignmentDef.FLD_ResourceId,fieldColMap);
		int colRoleId = getFieldColumn(AssignmentDef.FLD_RoleId,fieldColMap);
		int colStartDate = getFieldColumn(AssignmentDef.FLD_StartDate,fieldColMap);
		int colFinishDate = getFieldColumn(AssignmentDef.FLD_FinishDate,fieldColMap);
		String sCostQtyType = null;
        String sCostPerQty = null;

        // Ids are collected across all rows, and resources, roles and both rate lists are loaded
        // once before the row loop; each collector rewinds and exhausts the cursor, hence the
        // rewind before the main loop.
        Set<String> rsrcSet = collectResourceIds(prs, colResourceId);
        Set<String> roleSet = collectRoleIds(prs, colRoleId);
		//Collect resource details required to generate shiftMgr
		Map<String, Resource> resMap = loadResourcesById(rsrcSet);
		Map<String, Roles> roleMap = loadRolesById(roleSet);
		Map<String, List<ResourceRate>> resourceRateMap = loadResourceRatesByResourceId(rsrcSet);
		Map<String, List<RoleRate>> roleRateMap = loadRoleRatesByRoleId(roleSet);

		prs.beforeFirst();
		while(prs.next())
		{
			sCostQtyType = prs.getString(colCostQtyType);
			sCostPerQty = prs.getString(colCostPerQty);
			// Missing or unknown rate type and rate source codes are normalised to the NULL
			// constants so the comparisons below never see null.
			RateType rateType = RateType.getRateType(prs.getString(colRateType));
			RateSource rateSource = RateSource.getRateSource(prs.getString(colRateSource));
			String rsrcId = prs.getString(colResourceId);
			String roleId = prs.getString(colRoleId);
			String sPrice = null;
			boolean bUseProjectDefault = false;
			boolean bRateVaries = false;
			if (rateType == null)
				rateType = RateType.NULL;
			if (rateSource == null)
				rateSource = RateSource.NULL;
			Cost assignmentCost = null;

			// Override or no source: the price is the row's own cost per quantity and cost
			// quantity type. Example: '85' with type T gives '85,T'; a null cost per quantity
			// falls through to the project default.
			if (rateSource == RateSource.OVERRIDE || rateSource == RateSource.NULL)
			{
				if (sCostPerQty != null) {
					assignmentCost = new Cost(Double.parseDouble(sCostPerQty));
					sPrice = sCostPerQty + "," + sCostQtyType;
				}
			}
			else if (roleId != null && rateSource == RateSource.ROLE)
			{
				Date startDate = prs.getDate(colStartDate);
				Date finishDate = prs.getDate(colFinishDate);
				Roles role = roleMap.get(roleId);
				List<RoleRate> roleRateList  = roleRateMap.get(roleId);
				// The role manager gets no shift periods. rateChangesBefore reports whether the
				// rate varies between start and finish, which adds the '*' marker, and the price
				// is set only when the manager has a rate at the start date and the row has a cost
				// per quantity.
				ResourceShiftMgr shiftmgr = new ResourceShiftMgr(role,null,roleRateList,rateType.toString());
				bRateVaries = shiftmgr.rateChangesBefore(startDate, finishDate, false);
				if (shiftmgr.isNullAt(startDate) == false && sCostPerQty != null)
				{
					assignmentCost = new Cost(Double.parseDouble(sCostPerQty));
					//The cost Quantity Type is being formed from 'roleRateList' list.
					//In case that list has more than 1 entry, all the entries will correspond to the same role_id.
					sPrice = sCostPerQty + "," + roleRateList.get(0).getCostQtyType();
				}
			}
			else if (rsrcId != null && rateSource == RateSource.RESOURCE)
			{

				// Shift periods are loaded for every resource in resMap each time a
				// resource-sourced row reaches here, before this resource's shift is picked.
				Map<String, ShiftPeriod[]> shiftPeriodsMap = loadShiftPeriodsByShiftId(resMap);
				Date startDate = prs.getDate(colStartDate);

				Date finishDate = prs.getDate(colFinishDate);
				Resource rsrc = resMap.get(rsrcId);
				// A resource with no shift id looks up a null key, which finds no periods because
				// the map holds only shift id strings.
				ShiftPeriod[] shiftPeriods = shiftPeriodsMap.get(rsrc.getShiftId() == null ?
						null: rsrc.getShiftId().toString());
				List<ResourceRate> rsrcRateList  = resourceRateMap.get(rsrcId);
				ResourceShiftMgr shiftmgr = new ResourceShiftMgr(rsrc,shiftPeriods,rsrcRateList,rateType.toString());
				bRateVaries = shiftmgr.rateChangesBefore(startDate, finishDate, false);
				if (shiftmgr.isNullAt(startDate) == false && sCostPerQty != null)
				{
					assignmentCost = new Cost(Double.parseDouble(sCostPerQty));
					//The cost Quantity Type is being formed from 'rsrcRateList' list.
					//In case that list has more than 1 entry, all the entries will correspond to the same resource_id.
					sPrice = sCostPerQty + "," + rsrcRateList.get(0).getCostQtyType();
				}
			}

			// Fallback when no price was set: the project default rate, or '0' when that is null
			// or empty, paired with the row's cost quantity type and marked as a project default.
			if (sPrice == null)
			{
				String sDefaultRate = prs.getString(colDefaultRate);
				if (sDefaultRate == null || sDefaultRate.length() == 0)
					sDefaultRate = "0";

				assignmentCost = new Cost(Double.parseDouble(sDefaultRate));
				sPrice = sDefaultRate + "," + sCostQtyType;
				bUseProjectDefault = true;
			}

			// Marker suffixes: a project default adds ',^' and a varying rate then appends '*';
			// otherwise a varying rate adds ',*'. Example: default '0' with type T and a varying
			// rate gives '0,T,^*'; own cost '85' with a varying rate gives '85,T,*'.
			if (bUseProjectDefault)
			{
				sPrice += ",^";
				if (bRateVaries)
					sPrice += "*";
			}
			else
				if (bRateVaries)
					sPrice += ",*";

			prs.updateString(colPrice,sPrice);

			// The parsed cost is written back into CostPerQuantity as a double, so in the fallback
			// path CostPerQuantity takes the project default rate.
			if (assignmentCost != null)
				prs.updateDouble(colCostPerQty,assignmentCost.doubleValue());
		}
	}

	/**
	 * Returns the distinct non-null resource ids as strings; it rewinds first and leaves the
	 * cursor after the last row, so callers must rewind before iterating again.
	 */
	private Set<String> collectResourceIds(PrmRowSet prs, int colResourceId)
			throws PrmRowSetException {
		prs.beforeFirst();
		Set<String> rsrcSet = new HashSet<String>();
		while (prs.next()) {
			final String rsrcId = prs.getString(colResourceId);
		    if (rsrcId != null) {
		        rsrcSet.add(rsrcId);
		    }
		}
		return rsrcSet;
	}

	/**
	 * Role counterpart of collectResourceIds with the same rewind-and-exhaust cursor behaviour.
	 */
	private Set<String> collectRoleIds(PrmRowSet prs, int colRoleId)
			throws PrmRowSetException {
		prs.beforeFirst();
		Set<String> roleSet = new HashSet<String>();
		while (prs.next()) {
			final String roleId = prs.getString(colRoleId);
		    if (roleId != null) {
		        roleSet.add(roleId);
		    }
		}
		return roleSet;
	}

	/**
	 * Calculation for PricePerUnit
	 * Business Rules:
	 * 	1. When user changes costPerTime to costPerUnit directly
	 * 		make the price equal to the cost on the ui.
	 *  2. if cost per tyime is changed indirectly by a project/wbs rate
	 * 		change make the price equal to the cost.
	 * 	3. If rates are assigned by a Role put the costPerTime
	 * 		into pricePerUnit.
	 *  4. If resource assigned/role there is no costPerTime set pricePerUnit
	 * 		to the default cost per time.
	 *  NOTE: We always set price to the cost.
	 *
	 * @param prs
	 * @param fieldColMap
	 * @throws com.pelsavia.infr.db.PrmRowSetException
	 */
	public void calc_PricePerUnit(PrmRowSet prs,
								final Map<String, Integer> fieldColMap)
								throws PrmRowSetException {
		// Copies cost per quantity into PricePerUnit for rows whose rate source is NULL, OVERRIDE,
		// RESOURCE or ROLE, using the project default rate when the cost is null.
		int colPrice = getFieldColumn(AssignmentDef.FLD_PricePerUnit,fieldColMap);
		int colCostPerQty = getFieldColumn(AssignmentDef.FLD_CostPerQuantity,fieldColMap);
		int colDefaultRate = getFieldColumn(AssignmentDef.FLD_ProjectDefaultCostPerQty,fieldColMap);
		int colRateSource = getFieldColumn(AssignmentDef.FLD_RateSource,fieldColMap);

		prs.beforeFirst();
		while(prs.next()) {
			RateSource rateSource = RateSource.getRateSource(prs.getString(colRateSource));
			if (rateSource == null)
				rateSource = RateSource.NULL;
			// Taken together these conditions skip a row only when its rate source is none of
			// NULL, OVERRIDE, RESOURCE and ROLE: each of those four fails one of the conjuncts,
			// and for any other source every conjunct holds.
			if (rateSource != RateSource.NULL && RateSource.OVERRIDE != rateSource &&
                    RateSource.RESOURCE != rateSource &&
                    (!isApiRequest() || !dbEngine.getPTransaction().doingExport() || (RateSource.ROLE != rateSource && RateSource.RESOURCE != rateSource)) &&
                    RateSource.ROLE != rateSource)
				// don't do anything
				continue;

			double dCostPerQty = prs.getDouble(colCostPerQty);
			// wasNull separates a null cost from a stored 0.0, so an explicit zero cost is copied
			// as 0 instead of taking the default.
			if (prs.wasNull() == false) {
				prs.updateDouble(colPrice, dCostPerQty);
				continue;
			}

			// Example: a null cost with default rate '60' gives 60.0; with a null or empty default
			// the price becomes 0.0.
			String sDefaultRate = prs.getString(colDefaultRate);
			if (sDefaultRate == null || sDefaultRate.length() == 0)
				sDefaultRate = "0";
			double dDefaultRate = Double.parseDouble(sDefaultRate);
			prs.updateDouble(colPrice, dDefaultRate);
		}
	}

	/*
	 * calculation for DefaultCostPerQty
	 */
	public void calc_DefaultCostPerQty(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException {
		// DefaultCostPerQty is the project default cost per quantity joined to the row's cost
		// quantity type with a comma, or null when the project default is null. Example: '60' with
		// type T gives '60,T'.
		int colProjDefaultCostPerQty = getFieldColumn(AssignmentDef.FLD_ProjectDefaultCostPerQty, fieldColMap);
		int colDefaultCostPerQty = getFieldColumn(AssignmentDef.FLD_DefaultCostPerQty, fieldColMap);
		int colCostQtyType = getFieldColumn(AssignmentDef.FLD_CostQtyType, fieldColMap);

        String sCostQtyType = null;
		String sProjDefaultCostPerQty = null;
		String sDefaultCostPerQty = null;

		prs.beforeFirst();
		while(prs.next())
		{
			sCostQtyType = prs.getString(colCostQtyType);
			sProjDefaultCostPerQty = prs.getString(colProjDefaultCostPerQty);
			if (sProjDefaultCostPerQty != null)
				sDefaultCostPerQty = sProjDefaultCostPerQty + "," + sCostQtyType;
			else
				sDefaultCostPerQty = null;

			prs.updateString(colDefaultCostPerQty,sDefaultCostPerQty);
		}
	}

	/**
	 * Calculation for ProjectWbsCode.
	 * Return the Project Root WBS ShortName based on the ProjectId
	 * @param prs
	 * @param fieldColMap
	 * @throws java.sql.SQLException
	 * @throws java.io.IOException
	 * @throws com.pelsavia.infr.db.PrmRowSetException
	 * @throws com.pelsavia.PhoenixException
	 */

	public void calc_ProjectWbsCode(PrmRowSet prs,
									final Map<String, Integer> fieldColMap)
									throws SQLException, IOException,
									PrmRowSetException, PhoenixException
	{
		// Writes each row's ProjectWbsCode as the short name of its project's root WBS, loaded for
		// all distinct project ids through a PROJWBS calculate engine in one call.
		int colProjectId = getFieldColumn(AssignmentDef.FLD_ProjectId,fieldColMap);
		int colProjectWbsCode = getFieldColumn(AssignmentDef.FLD_ProjectWbsCode,fieldColMap);

		Set<String> projectIds = new HashSet<String>();

		prs.beforeFirst();
		while(prs.next())
		{
			String projectId = prs.getString(colProjectId);

			// wasNull after getString skips rows whose project id is null, so they never enter the
			// OR clause.
			if (prs.wasNull() == false)
			{
				if (projectIds.contains(projectId) == false)
					projectIds.add(projectId);
			}
		}

		PrmRowSet prsWbs = null;

		if (projectIds.size() > 0)
		{
			String projectIdFilter = SQLStatementUtil.getKeyORClause(
				ProjwbsDef.FLD_ProjectId, projectIds);

			CalculateEngine calcEngine =
				BOEngineFactory.createCalculateEngine(dbEngine, ProjwbsDef.PROJWBS_BO_NAME);

			// Fields are requested as 'ProjectId, ShortName', so in the result column 1 is the
			// project id used as key and column 2 the short name copied below; ProjectFlag='Y'
			// keeps only root nodes.
			prsWbs = calcEngine.
				getObjects(ProjwbsDef.PROJWBS_BO_NAME,"ProjectId, ShortName", projectIdFilter + " AND ProjectFlag='Y'");
		}

		if (prsWbs != null && prsWbs.size() > 0)
		{
			PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsWbs);
			keyColumn.setKeyColumn(1);

			prs.beforeFirst();
			while (prs.next())
			{
				int row = keyColumn.findRowByKey(prs.getInt(colProjectId));
				// Rows whose project has no root node in the result keep their previous
				// ProjectWbsCode.
				if (row > 0)
				{
					prsWbs.absolute(row);
					//yes, found a ProjwbsDef.PROJWBS_BO_NAME record
					prs.updateObject(colProjectWbsCode,prsWbs.getObject(2));
				}
			}
		}
	}

	/**
	 * Calculation for ProjectShortNamePath
	 * @param prs
	 * @param fieldColMap
	 * @throws java.sql.SQLException
	 * @throws com.pelsavia.infr.db.PrmRowSetException
	 */
	public void calc_ProjectShortNamePath(PrmRowSet prs,
										final Map<String, Integer> fieldColMap) throws
										SQLException, PrmRowSetException
	{
		// For a row on its project's root WBS the path is just ProjectWbsCode; for any other row
		// it comes from the WBS hierarchy cache with the project's separator. ProjectWbsId must be
		// non-null on every row, since equalsIgnoreCase is called on it, and ProjectWbsCode must
		// already be computed.
		int colProjectWbsId = getFieldColumn(AssignmentDef.FLD_ProjectWbsId,fieldColMap);
		int colWbsId = getFieldColumn(AssignmentDef.FLD_WbsId,fieldColMap);
		int colProjectShortNamePath = getFieldColumn(AssignmentDef.FLD_ProjectShortNamePath,fieldColMap);
		int colProjectWbsCode = getFieldColumn(AssignmentDef.FLD_ProjectWbsCode,fieldColMap);
		int colProjectNameSepChar = getFieldColumn(AssignmentDef.FLD_ProjectNameSepChar,fieldColMap);
		String strWbsPath = null;

		prs.beforeFirst();
		while(prs.next())
		{
			if (prs.getString(colProjectWbsId).equalsIgnoreCase(prs.getString(colWbsId)))
			{
				strWbsPath = prs.getString(colProjectWbsCode);
			}
			else
			{
				String sep = prs.getString(colProjectNameSepChar);
				// The cache is fetched for each non-root row by the transaction's database id.
				AbstractWbsHierCache wbsCache =
											ServerWbsHierCache.
											getCache(dbEngine.getPTransaction().
											getDBID());
				strWbsPath = wbsCache.
								getShortNamePath(dbEngine.getPTransaction().getRequest(),
								prs.getString(colProjectWbsId),
								prs.getString(colWbsId), sep);

			}
			prs.updateString(colProjectShortNamePath,strWbsPath);
		}
	}

	/**
	 * calc_StartDate: Calculates the assignment.startDate field. The calculation
	 * is based simply on whether there is an actual start date or a remaining start date
	 * and then putting that value into assignment.startDate.
	 * @param prs PrmRowSet
	 * @param fieldColMap Map
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_StartDate(PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
	{
		// StartDate takes ActualStart when present, else RemainingStart, and becomes null when
		// both are missing.
		int colActualStart = getFieldColumn(AssignmentDef.FLD_ActualStart, fieldColMap);
		int colRemainingStart = getFieldColumn(AssignmentDef.FLD_RemainingStart, fieldColMap);
		int colStartDate = getFieldColumn(AssignmentDef.FLD_StartDate, fieldColMap);

		// store the data type of the StartDate column.
		int colStartDateType = prs.getMetaData().getColumnType(colStartDate);

		prs.beforeFirst();
		while (prs.next())
		{
			boolean bActual = false;

			// we try to get the ActualStart first, and if the value
			// is null then we get the RemainingStart value.
			Date tmpDate = prs.getDate(colActualStart);
			Date startDate;
			if (tmpDate == null)
			{
				startDate = prs.getDate(colRemainingStart);
			}
			else
			{
				bActual = true;
				startDate = prs.getDate(colActualStart);
			}
			if (startDate == null)
			{
				prs.updateObject(colStartDate, null);
			}
			else
			{
				// update the StartDate column according to its data type.
				switch (colStartDateType)
				{
					case Types.DATE:
					{
						prs.updateDate(colStartDate, startDate);
						break;
					}
					case Types.TIME:
					{
						prs.updateTime(colStartDate, new java.sql.Time(startDate.getTime()));
						break;
					}
					case Types.TIMESTAMP:
					{
						// For TIMESTAMP columns the value's class records its source: PrmTimestamp
						// when it came from ActualStart, plain Timestamp when it came from
						// RemainingStart.
						if (bActual)
							prs.updateTimestamp(colStartDate, new PrmTimestamp(startDate.getTime()));
						else
							prs.updateTimestamp(colStartDate, new Timestamp(startDate.getTime()));
						break;
					}
				}
			}
		}
	}

	/**
	 * calc_FinishDate: Calculates the assignment.finishDate field. The calculation
	 * is based simply on whether there is an actual finish date or a remaining finish date
	 * and then putting that value into assignment.finishDate.
	 * @param prs PrmRowSet
	 * @param fieldColMap Map
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_FinishDate(PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
	{
		// Finish counterpart of calc_StartDate: ActualFinish when present, else RemainingFinish,
		// null when both are missing, with the same type handling and PrmTimestamp marking an
		// actual value.
		int colActualFinish = getFieldColumn(AssignmentDef.FLD_ActualFinish, fieldColMap);
		int colRemainingFinish = getFieldColumn(AssignmentDef.FLD_RemainingFinish, fieldColMap);
		int colFinishDate = getFieldColumn(AssignmentDef.FLD_FinishDate, fieldColMap);

		// store the data type of the FinishDate column.
		int colFinishDateType = prs.getMetaData().getColumnType(colFinishDate);

		prs.beforeFirst();
		while (prs.next())
		{
			boolean bActual = false;

			// we try to get the ActualFinish first, and if the value
			// is null then we get the RemainingFinish value.
			Date tmpDate = prs.getDate(colActualFinish);
			Date finishDate;
			if (tmpDate == null)
			{
				finishDate = prs.getDate(colRemainingFinish);
			}
			else
			{
				bActual = true;
				finishDate = prs.getDate(colActualFinish);
			}
			if (finishDate == null)
			{
				prs.updateObject(colFinishDate, null);
			}
			else
			{
				// See comments in calc_StartDate
				switch (colFinishDateType)
				{
					case Types.DATE:
					{
						prs.updateDate(colFinishDate, finishDate);
						break;
					}
					case Types.TIME:
					{
						prs.updateTime(colFinishDate, new java.sql.Time(finishDate.getTime()));
						break;
					}
					case Types.TIMESTAMP:
					{
						if (bActual)
							prs.updateTimestamp(colFinishDate, new PrmTimestamp(finishDate.getTime()));
						else
							prs.updateTimestamp(colFinishDate, new Timestamp(finishDate.getTime()));
						break;
					}
				}
			}
		}
	}

	public void calc_AssignmentProficiency(PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
	{
		// Writes the proficiency as a string taken from the integer column; 0 is replaced by the
		// AssignmentProficiency field's default value from the definition, parsed as an int.
		// Example: 3 writes '3'.
		int colAssignmentProficiency = getFieldColumn(AssignmentDef.FLD_AssignmentProficiency, fieldColMap);
		int colAssignmentProficiencyInt = getFieldColumn(AssignmentDef.FLD_AssignmentProficiencyInt, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
			int iSkillLevel = prs.getInt(colAssignmentProficiencyInt);
			if (iSkillLevel == 0)
			{
				iSkillLevel = Integer.parseInt(AssignmentDef.ASSIGNMENT_DEF.findField(AssignmentDef.FLD_AssignmentProficiency).getDefaultValue());
			}
			prs.updateObject(colAssignmentProficiency, String.valueOf(iSkillLevel));
		}
	}

	public void calc_RateTypeTitle(PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
	{
		// Maps each row's RateType code to its display title through getRateTypeTitle.
		int colRateTypeTitle = getFieldColumn(AssignmentDef.FLD_RateTypeTitle, fieldColMap);
		int colRateType = getFieldColumn(AssignmentDef.FLD_RateType, fieldColMap);
		prs.beforeFirst();
		while (prs.next())
		{
			prs.updateString(colRateTypeTitle, getRateTypeTitle(prs.getString(colRateType)));
		}
	}


    /**
     * Returns the title for COST_PER_QTY through COST_PER_QTY5, matched ignoring case, from
     * rateTypeTitles slots 0 to 4; null or any other code gets the localised 'lbl.RateType.NONE'
     * string. The first call while slot 0 is empty triggers the load.
     */
    public String getRateTypeTitle(String ratetype)
    {
		if ( rateTypeTitles[0] == null )
					addCalendarHoursFields();
		
        if (ratetype ==null)
            return calcContext.getPTransaction().getStringLocalizer().getLocalString("lbl.RateType.NONE");
        else if ("COST_PER_QTY".equalsIgnoreCase(ratetype))
            return rateTypeTitles[0];
        else if ("COST_PER_QTY2".equalsIgnoreCase(ratetype))
            return rateTypeTitles[1];
        else if ("COST_PER_QTY3".equalsIgnoreCase(ratetype))
            return rateTypeTitles[2];
        else if ("COST_PER_QTY4".equalsIgnoreCase(ratetype))
            return rateTypeTitles[3];
        else if ("COST_PER_QTY5".equalsIgnoreCase(ratetype))
            return rateTypeTitles[4];
        else
            return calcContext.getPTransaction().getStringLocalizer().getLocalString("lbl.RateType.NONE");
    }

    /**
     * Loads user column labels whose names contain cost_per_qty, ordered by name, and keeps the
     * first five. Any exception, including fewer than five returned labels, replaces the array
     * with the built-in 'Price/Unit' titles; a null result leaves the slots null, so the next
     * lookup tries again.
     */
    private void addCalendarHoursFields()
    {
		if ( rateTypeTitles[0] == null )
		{
			try
			{
				UserColumn[] usercol = (UserColumn[])ServerDAOFactory.getInstance().getDAO(UserColumn.class).load( calcContext.getPTransaction(),
																UserColumnDef.FLD_UserColumnLabel,
																"UserColumnName like '%cost_per_qty%' order by UserColumnName");
				if ( usercol != null )
				{
					for ( int i=0; i<5; i++ )
						rateTypeTitles[i] = usercol[i].getUserColumnLabel();
				}
			}
			catch ( Exception phe )
			{
				rateTypeTitles = new String[]{ "Price/Unit", "Price/Unit 2", "Price/Unit 3", "Price/Unit 4", "Price/Unit 5" };
			}
		}
    }
    
    public void calc_PeriodPerformanceSpread(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException,PhoenixException
    {
        // Period actuals are loaded unless the request sets
        // NO_ASSIGNMENT_STORED_PERIOD_PERFORMANCE to true. Example: the option absent or false
        // gives true; the option TRUE gives false. The option value must be a Boolean for the
        // cast.
        boolean bLoadPeriodActuals = true;
        
        // check if PRequestOptionItem.NO_ASSIGNMENT_STORED_PERIOD_PERFORMANCE is set and it is true
        PRequestOptions options = calcContext.getPTransaction().getRequest().getRequestOptions();
        if(options != null)
        {
            Object doNotLoadOption = options.getOption(PRequestOptionItem.NO_ASSIGNMENT_STORED_PERIOD_PERFORMANCE);
            bLoadPeriodActuals = (doNotLoadOption == null ? true : !((Boolean)doNotLoadOption).booleanValue());
        }

        // All spreading is delegated to the shared periodPerformanceCalculator with this
        // transaction and calcParams.
        periodPerformanceCalculator.calcPeriodPerformanceSpread(prs, fieldColMap, calcContext.getPTransaction(), calcParams, bLoadPeriodActuals);
    }

    public void calc_BLCommon( PrmRowSet prs, Map<String, Integer> fieldColMap )
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // buildUserObsFilter is true only when the request asks for EVM fields; otherwise the
        // baseline fields are left untouched.
        if (!buildUserObsFilter())
        {
            return;
        }

        GlobalPreferences pref = getGlobalPreferences();
        // The helper is configured from the global earned value setting:
        // AT_COMPLETION_CURRENT_DATES turns on at-completion-as-baseline,
        // PLANNED_VALUES_PLANNED_DATES turns on budgeted values with planned dates, and any other
        // setting leaves both off.
        BaselineAssignmentCalcHelper blAssignCalcHelp = new BaselineAssignmentCalcHelper(calcContext, getBODef(), 
        																		fieldColMap, prs, getBindParams(1));
        EarnedValueCalculation evCalc = pref.getEVCalculation();
        blAssignCalcHelp.setUseAtCompleteAsBaseline(
        		evCalc == EarnedValueCalculation.AT_COMPLETION_CURRENT_DATES);
        blAssignCalcHelp.setUseBudgetedValuesWithPlannedDates(
        		evCalc == EarnedValueCalculation.PLANNED_VALUES_PLANNED_DATES);
        
        // UseProjectBaselineForEV is read once from the row at getStartRow and applied to the
        // whole row set.
        prs.absolute(prs.getStartRow());

        boolean useProjectBaselineForEV = "Y".equalsIgnoreCase(
								    		prs.getString(getColumnIndex(
											AssignmentDef.FLD_UseProjectBaselineForEV, fieldColMap)));
        blAssignCalcHelp.setUseProjectBaselineForEV(useProjectBaselineForEV);
        
        blAssignCalcHelp.calculateBLCommon( );
    }	
    
    public void calc_ActivityCommon( PrmRowSet prs, Map<String, Integer> fieldColMap )
        throws SQLException, PrmRowSetException, PhoenixException
    {
        if (!buildUserObsFilter())
        {
            return;
        }

        // Copies PerformancePercentComplete, SchedulePercentComplete and DataDate from each row's
        // activity, all activities being loaded in one DAO call for the distinct activity ids.
        int colActivityId = getColumnIndex(AssignmentDef.FLD_ActivityId, fieldColMap);
        int colPerformacePercentComplete = getColumnIndex(AssignmentDef.FLD_PerformancePercentComplete, fieldColMap);
        int colSchedulePercentComplete = getColumnIndex(AssignmentDef.FLD_SchedulePercentComplete, fieldColMap);
        int colDataDate = getColumnIndex(AssignmentDef.FLD_DataDate, fieldColMap);

        Activity[] activities = convertJobDataToString(prs);
        Map<ObjectId, Activity> activityRowIndexMap = new HashMap<ObjectId, Activity>();
        // Activities are indexed by ObjectId; the row loop builds an ObjectId from the int
        // activity id, so lookup relies on ObjectId equality between the two.
        for (Activity activity : activities)
        {
            activityRowIndexMap.put(activity.getActivityId(), activity);
        }

        prs.beforeFirst();
        PrmRowSetMetaData rsmd = null;
        while (prs.next())
        {
            Activity activity = activityRowIndexMap.get(new ObjectId(prs.getInt(colActivityId)));

            // Each of the three columns is written only when its index is above 0.
            if (colPerformacePercentComplete > 0)
            {
                prs.updateDouble(colPerformacePercentComplete, activity.getPerformancePercentComplete().doubleValue());
            }

            if (colSchedulePercentComplete > 0)
            {
                prs.updateDouble(colSchedulePercentComplete, activity.getSchedulePercentComplete().doubleValue());
            }

            if (colDataDate > 0)
            {
                BeginDate dataDate = activity.getDataDate();
                if (dataDate == null)
                {
                    prs.updateObject(colDataDate, null);
                }
                else
                {
                    /*
                     * Begin HACK
                     * Retrieve the type of collDataDate every time will cause one unnecessary JDBC call.
                     */
                    if (rsmd == null)
                    {
                        rsmd = (PrmRowSetMetaData) prs.getMetaData();                        
                    }
                    int colDataDateType = rsmd.getColumnType(colDataDate);
                    /*
                     * End HACK.
                     */
                    
                    switch (colDataDateType)
                    {
                        case Types.DATE:
                            prs.updateDate(colDataDate, dataDate);
                            break;
                        case Types.TIME:
                            prs.updateTime(colDataDate, new Time(dataDate.getTime()));
                            break;
                        case Types.TIMESTAMP:
                            prs.updateTimestamp(colDataDate, new Timestamp(dataDate.getTime()));
                            break;
                    }
                }
            }
        }
    }
    
    private Activity[] convertJobDataToString( PrmRowSet prs )
        throws PrmRowSetException, PhoenixException
    {    
        // Despite its name, returns the Activity objects for the distinct ActivityId values of the
        // row set, loaded with only the four fields calc_ActivityCommon copies; the column is read
        // by the ActivityDef field name.
        List<Object> activityIdList = prs.getColumnValues( ActivityDef.FLD_ActivityId );
        Set<Object> actityIdSet = new HashSet<Object>( activityIdList );
        String clause = null;

        clause = SQLStatementUtil.getKeyORClause( ActivityDef.FLD_ActivityId, actityIdSet );
        
        Activity[] activities = (Activity[]) ServerDAOFactory.getInstance().
        										getDAO(Activity.class).load( calcContext.getPTransaction(), 
								        								"ActivityId,PerformancePercentComplete,SchedulePercentComplete,DataDate",
								        								clause );
        return activities;
    }

    public void calc_BudgetAtCompletionUnits( PrmRowSet prs, Map<String, Integer> fieldColMap )
        throws SQLException, PrmRowSetException, PhoenixException
    {
        if (!buildUserObsFilter())
        {
            return;
        }

        // BudgetAtCompletionUnits is BLPlannedUnits when UseProjectBaselineForEV is 'Y', ignoring
        // case, and BL1PlannedUnits for any other value. The flag must be non-null on every row,
        // since equalsIgnoreCase is called on it.
        int colBLPlannedUnits = getColumnIndex(AssignmentDef.FLD_BLPlannedUnits, fieldColMap);
        int colBL1PlannedUnits = getColumnIndex(AssignmentDef.FLD_BL1PlannedUnits, fieldColMap);
        int colUseProjectBaselineForEV = getColumnIndex(AssignmentDef.FLD_UseProjectBaselineForEV, fieldColMap);
        int colBudgetAtCompletionUnits = getColumnIndex(AssignmentDef.FLD_BudgetAtCompletionUnits, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y"))
            {
                prs.updateDouble(colBudgetAtCompletionUnits, prs.getDouble(colBLPlannedUnits));
            }
            else
            {
                prs.updateDouble(colBudgetAtCompletionUnits, prs.getDouble(colBL1PlannedUnits));
            }
        }
    }
    
    public void calc_EarnedValueUnits( PrmRowSet prs, Map<String, Integer> fieldColMap )
        throws SQLException, PrmRowSetException
    {
        // EarnedValueUnits is baseline planned units times PerformancePercentComplete, switching
        // to BL1 only when the flag is 'N'. Example: 200 units at 0.35 give 70.
        // PerformancePercentComplete is one of the columns calc_ActivityCommon writes.
        int colEarnedValueUnits = getColumnIndex(AssignmentDef.FLD_EarnedValueUnits, fieldColMap);
        int colBLPlannedUnits = getColumnIndex(AssignmentDef.FLD_BLPlannedUnits, fieldColMap);
        int colBL1PlannedUnits = getColumnIndex(AssignmentDef.FLD_BL1PlannedUnits, fieldColMap);
        int colUseProjectBaselineForEV = getColumnIndex(AssignmentDef.FLD_UseProjectBaselineForEV, fieldColMap);
        int colPerformancePercentComplete = getColumnIndex(AssignmentDef.FLD_PerformancePercentComplete, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            double baselinePlannedUnits = prs.getDouble(colBLPlannedUnits);
            if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N"))
            {
                baselinePlannedUnits = prs.getDouble(colBL1PlannedUnits);
            }
            prs.updateDouble(colEarnedValueUnits, (baselinePlannedUnits * prs
                .getDouble(colPerformancePercentComplete)));
        }
    }
    
    public void calc_PlannedValueUnits( PrmRowSet prs, Map<String, Integer> fieldColMap )
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        if (!buildUserObsFilter())
        {
            return;
        }

        // PlannedValueUnits: rows with a null baseline activity id are left untouched, an empty id
        // writes 0, and otherwise computePlannedValue runs with bCost false.
        int colPlannedValueUnits = getColumnIndex(AssignmentDef.FLD_PlannedValueUnits, fieldColMap);
        int colBLActivityId = getColumnIndex(AssignmentDef.FLD_BLActivityId, fieldColMap);
        int colBL1ActivityId = getColumnIndex(AssignmentDef.FLD_BL1ActivityId, fieldColMap);
        int colDataDate = getColumnIndex(AssignmentDef.FLD_DataDate, fieldColMap);
        int colUseProjectBaselineForEV = getColumnIndex(AssignmentDef.FLD_UseProjectBaselineForEV, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            boolean useProjectBaselineForEV = prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y");
            double dUnits = 0;
            String blActivityId = useProjectBaselineForEV ? prs.getString(colBLActivityId) :
																prs.getString(colBL1ActivityId);
            // wasNull refers to the getString just evaluated in the conditional, that is,
            // whichever baseline activity column was chosen.
            if ( prs.wasNull() )
            {
                continue;
            }
            Date dataDate = prs.getDate(colDataDate);
            boolean bCost = false;

            if (!StringUtils.isEmpty(blActivityId))
            {
                dUnits = computePlannedValue(prs, fieldColMap, dataDate, bCost, 
                																useProjectBaselineForEV);
            }

            prs.updateDouble(colPlannedValueUnits, dUnits);
        }
    }

    private double computePlannedValue(PrmRowSet prs, Map<String, Integer> fieldColMap, Date dataDate, boolean bCost,
                                       boolean useProjectBaselineForEV) throws PhoenixException, PrmRowSetException
    {
        // Computes the planned value of baseline units or cost up to dataDate. With the
        // at-completion preference and curve id 9 it sums an actual portion and a remaining
        // portion; otherwise it scales the planned value by the fraction of baseline duration
        // elapsed, reshaped by the baseline curve when there is one. Each column below picks the
        // BL field when useProjectBaselineForEV holds, the BL1 field otherwise.
        GlobalPreferences pref = getGlobalPreferences();
        EarnedValueCalculation evCalc = pref.getEVCalculation();
        boolean bUseAtCompleteAsBaseline = 
        		(evCalc == EarnedValueCalculation.AT_COMPLETION_CURRENT_DATES);
        
        double dTotal = 0.0;
        
        // activity status, suspend/resume and data dates
        int colActivityStatus = getColumnIndex(AssignmentDef.FLD_ActivityStatus, fieldColMap);
        int colSuspendDate = getColumnIndex(AssignmentDef.FLD_SuspendDate, fieldColMap);
        int colResumeDate = getColumnIndex(AssignmentDef.FLD_ResumeDate, fieldColMap);
        int colDataDate = getColumnIndex(AssignmentDef.FLD_DataDate, fieldColMap);

        ActivityStatus activityStatus = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
        Date blSuspendDate = prs.getDate(colSuspendDate);
        Date blResumeDate = prs.getDate(colResumeDate);
        Date blDataDate = prs.getDate(colDataDate);
        // This calculator, used only in the curve-9 branch, gets the activity status, suspend and
        // resume dates and the data date passed in by the caller.
        PlannedValueForAtCompletionValueWithCurrentDatesCalculator plCalculator =
            new PlannedValueForAtCompletionValueWithCurrentDatesCalculator(
                activityStatus, blSuspendDate, blResumeDate, dataDate);

        // getting baseline columns
        int blStartDate = useProjectBaselineForEV ? 
        						getColumnIndex(AssignmentDef.FLD_BLStartDate,fieldColMap) :
        						getColumnIndex(AssignmentDef.FLD_BL1StartDate,fieldColMap);
        int blFinishDate = useProjectBaselineForEV ? 
        						getColumnIndex(AssignmentDef.FLD_BLFinishDate,fieldColMap) :
        						getColumnIndex(AssignmentDef.FLD_BL1FinishDate,fieldColMap);
        int blCalendarId = useProjectBaselineForEV ? 
        						getColumnIndex(AssignmentDef.FLD_BLCalendarId,fieldColMap) :
        						getColumnIndex(AssignmentDef.FLD_BL1CalendarId,fieldColMap);
        int blCurveId = useProjectBaselineForEV ?
        						getColumnIndex(AssignmentDef.FLD_BLCurveId,fieldColMap) :
        						getColumnIndex(AssignmentDef.FLD_BL1CurveId,fieldColMap);
        int blPlannedCost = useProjectBaselineForEV ?
        						getColumnIndex(AssignmentDef.FLD_BLPlannedCost,fieldColMap) :
        						getColumnIndex(AssignmentDef.FLD_BL1PlannedCost,fieldColMap);
        int blPlannedUnits = useProjectBaselineForEV ?
        						getColumnIndex(AssignmentDef.FLD_BLPlannedUnits,fieldColMap) :
        						getColumnIndex(AssignmentDef.FLD_BL1PlannedUnits,fieldColMap);
        int blActualStart = useProjectBaselineForEV ?
        						getColumnIndex(AssignmentDef.FLD_BLActualStart,fieldColMap) :
        						getColumnIndex(AssignmentDef.FLD_BL1ActualStart,fieldColMap);
        int blActualFinish = useProjectBaselineForEV ?
        						getColumnIndex(AssignmentDef.FLD_BLActualFinish,fieldColMap) :
        						getColumnIndex(AssignmentDef.FLD_BL1ActualFinish,fieldColMap);
        int blActualCost = useProjectBaselineForEV ?
        						getColumnIndex(AssignmentDef.FLD_BLActualCost,fieldColMap) :
        						getColumnIndex(AssignmentDef.FLD_BL1ActualCost,fieldColMap);
        int blActualUnits = useProjectBaselineForEV ?
        						getColumnIndex(AssignmentDef.FLD_BLActualUnits,fieldColMap) :
        						getColumnIndex(AssignmentDef.FLD_BL1ActualUnits,fieldColMap);
        int blRemainingStart = useProjectBaselineForEV ?
								getColumnIndex(AssignmentDef.FLD_BLRemainingStart,fieldColMap) :
								getColumnIndex(AssignmentDef.FLD_BL1RemainingStart,fieldColMap);
		int blRemainingCost = useProjectBaselineForEV ?
								getColumnIndex(AssignmentDef.FLD_BLRemainingCost,fieldColMap) :
								getColumnIndex(AssignmentDef.FLD_BL1RemainingCost,fieldColMap);
		int blRemainingUnits = useProjectBaselineForEV ?
								getColumnIndex(AssignmentDef.FLD_BLRemainingUnits,fieldColMap) :
								getColumnIndex(AssignmentDef.FLD_BL1RemainingUnits,fieldColMap);
		int blRemainingFinish = useProjectBaselineForEV ?
								getColumnIndex(AssignmentDef.FLD_BLRemainingFinish,fieldColMap) :
								getColumnIndex(AssignmentDef.FLD_BL1RemainingFinish,fieldColMap);
		int blRemainingCurve =  useProjectBaselineForEV ?
								getColumnIndex(AssignmentDef.FLD_BLRemainingCurve,fieldColMap) :
								getColumnIndex(AssignmentDef.FLD_BL1RemainingCurve,fieldColMap);
		int blPlannedCurve =  useProjectBaselineForEV ?
								getColumnIndex(AssignmentDef.FLD_BLPlannedCurve,fieldColMap) :
								getColumnIndex(AssignmentDef.FLD_BL1PlannedCurve,fieldColMap);
		int blActualCurve =  useProjectBaselineForEV ?
								getColumnIndex(AssignmentDef.FLD_BLActualCurve,fieldColMap) :
								getColumnIndex(AssignmentDef.FLD_BL1ActualCurve,fieldColMap);
        
        Date start = prs.getDate(blStartDate);
        Date finish = prs.getDate(blFinishDate);
        String calId = prs.getString(blCalendarId);
        // The baseline calendar id must be present and numeric, since it is parsed with
        // Integer.parseInt.
        CalendarFacade calendar = calcContext.getPTransaction().
                                getCalendar(Integer.parseInt(calId));
        
        CumCurve curve = null;
        String curveId = prs.getString(blCurveId);
        String plannedCurveId = prs.getString(blPlannedCurve);
        // Only a non-null curve id yields a curve; normalizeGroupValue parses the planned curve
        // string for id 9 and loads a global resource curve otherwise.
        if (curveId != null)
        {
                curve = normalizeGroupValue(plannedCurveId, curveId);
        }

        double dValue;  
        // bCost selects planned cost or planned units as the value being spread.
        if (bCost)
        {
	        Double cost = prs.getDouble(blPlannedCost);
	        dValue = cost == null ? 0 : cost.doubleValue();
        }
        else
        {
	        Double unit = prs.getDouble(blPlannedUnits);
	        dValue = unit == null ? 0 : unit.doubleValue();
        }
        
        // Curve-9 branch under the at-completion preference: each portion is added only when
        // dataDate is not before that portion's baseline start.
        if ( bUseAtCompleteAsBaseline && curveId != null && 
        						Integer.valueOf(curveId).intValue() == 9 )
        {
            double plannedValue = 0;
            
            // Actual portion.
            Date blActualStartDate = prs.getDate(blActualStart);
            if (blActualStartDate != null && !dataDate.before(blActualStartDate))
            {
                // An actual finish bounds the actual portion; without one, the row's DataDate
                // column is used as the end.
                Date blProgressDate = prs.getDate(blActualFinish);
                if (blProgressDate == null)
                {
                    blProgressDate = blDataDate;
                }

                PrmNumber blActuals = null;
                Double bValue = null;
                if (bCost)
                {
                    bValue = prs.getDouble(blActualCost);
                }
                else
                {
                    bValue = prs.getDouble(blActualUnits);
                }
                if (bValue != null)
                {
                    blActuals = new Cost(bValue);
                }
                CumCurve actualCurve = isNumeric(prs.getString(blActualCurve));
                plannedValue += plCalculator.getAssignmentPlannedValue(
                        actualCurve, calendar, 
                                    blActualStartDate, blProgressDate, 
                                    blActuals, 3);
            }
            
            // Remaining portion.
            Date blRemainingStartDate = prs.getDate(blRemainingStart);
            // The remaining portion runs from baseline remaining start to remaining finish, using
            // the remaining curve string and remaining cost or units.
            if (blRemainingStartDate != null && !dataDate.before(blRemainingStartDate))
            {
                PrmNumber blRemainings = null;
                Date remainingFinish = prs.getDate(blRemainingFinish);
                Double bValue=null;
                if (bCost)
                {
                    bValue = prs.getDouble(blRemainingCost);
                }
                else
                {
                    bValue = prs.getDouble(blRemainingUnits);
                }
                if (bValue != null)
                {
                    blRemainings = new Cost(bValue);
                }
                CumCurve remCurve = isNumeric(prs.getString(blRemainingCurve));
                plannedValue += plCalculator.getAssignmentPlannedValue(
                                    remCurve, calendar, 
                                    blRemainingStartDate, remainingFinish, 
                                    blRemainings, 2);
            }
            dTotal+= plannedValue;
        }
        else
        {
            // Otherwise value times elapsed fraction. Example: a value of 100 with 40% of baseline
            // duration elapsed gives 40 with no curve; a curve whose cumulative value at that
            // point is 25 turns the fraction into 0.25, giving 25.
            double dPctDur = calcPercentDuration(calendar, start, finish, dataDate);
            if (curve != null)  // null means uniform.
            {
                dPctDur = curve.getCumBinValueByPctDuration(dPctDur) / 100;
            }
            dTotal += (dValue * dPctDur);
        }
            
        return dTotal;
    }
    
    /**
     * Returns the manual curve parsed from the given string by CurveHelper.getManualCurve.
     */
    private CumCurve isNumeric( String curveString )
    {
    	return CurveHelper.getManualCurve( curveString );
    }


    /**
     * Fetches the appropriate curve based on curveId: curve type 9 is
     * parsed from the planned curve string, any other id is looked up
     * as a global resource curve.
     * 
     * @param plannedCurve Current value
     * @param curveId Curve reference id 
     */
    private CumCurve normalizeGroupValue(final String plannedCurve,
                                         final String curveId)
        throws PhoenixException {
        // curveId must be a decimal integer string; Integer.valueOf throws NumberFormatException
        // otherwise.
        CumCurve curve = null;
        if (curveId != null) {
            if (Integer.valueOf(curveId) == 9) {
                curve = parseCurve(plannedCurve);
            }
            else {
                curve = CurveHelper.getGlobalResourceCurve(transactionContext.getPTransaction(),
                        (ObjectId.fromString(curveId)));
            }
        }    
        return curve;
    }
    
    /**
     * Convenience method for computing percent duration complete
     * @param calendar
     * @param startDate
     * @param finishDate
     * @param dataDate
     */
    private double calcPercentDuration(CalendarFacade calendar,
    		      Date startDate, Date finishDate, Date dataDate)
    		          throws PhoenixException {
    	// Rules: any null date gives 0; a start after finish moves finish to start; a data date on
    	// or after finish gives 1; on or before start gives 0; otherwise the duration
    	// start-to-data over start-to-finish. Example: 3 of 8 working units elapsed give 0.375.
    	double dPctDur = 0d;
    	
    	if ((startDate != null) && (finishDate != null) && (dataDate != null)) {
    		if (startDate.after(finishDate)) {
    			finishDate = startDate;
    		}
    		if (dataDate.compareTo(finishDate) >= 0) {
    			dPctDur = 1d;
            }
    		else if (dataDate.compareTo(startDate) <= 0) {
    			dPctDur = 0d;
            }
    		else {
    			/* get total duration */
    			Duration totalDur = ActivityAssignmentDatesUtil.getDuration
                       (calendar, ActivityStatus.NULL, startDate, finishDate, 
                        null, null, 1);
                if (totalDur.compareTo(0d) > 0) {
                	/* get duration completed so far */
                    Duration currDur = ActivityAssignmentDatesUtil.getDuration
                       (calendar, ActivityStatus.NULL, startDate, dataDate, 
                        null, null, 1);
                    dPctDur = currDur.doubleValue() / totalDur.doubleValue();
                }
    		}
    	}
    	
    	return dPctDur;
    }
    
    /**
     * @param prs Data Set
     * @param fieldColMap Map of colIds
     */
    public void calc_SchedulePerfIndexUnits(final PrmRowSet prs,
                                             final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException {

        // Schedule performance index in units: earned over planned value units, 0 when planned
        // value is 0. Example: 70 earned and 80 planned give 0.875.
        int colSchedulePerfIndexUnits = getColumnIndex(AssignmentDef.FLD_SchedulePerfIndexUnits,
                fieldColMap);
        int colEarnedValueUnits = getColumnIndex(AssignmentDef.FLD_EarnedValueUnits,
                fieldColMap);
        int colPlannedValueUnits = getColumnIndex(
                AssignmentDef.FLD_PlannedValueUnits, fieldColMap);
 
        prs.beforeFirst();

        while (prs.next()) {
            double schedulePerfIndex = 0;
            double earnedValueUnits = prs.getDouble(colEarnedValueUnits);
            double plannedValueUnits = prs.getDouble(colPlannedValueUnits);
            if (plannedValueUnits != 0) {
                schedulePerfIndex = earnedValueUnits / plannedValueUnits;
            }
            prs.updateDouble(colSchedulePerfIndexUnits, schedulePerfIndex);
        }
    }    

    /**
     * @param prs Data Set
     * @param fieldColMap Map of colIds
     */
    public void calc_CostPerformanceIndexUnits(final PrmRowSet prs,
            final Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException, PhoenixException {

        // Cost performance index in units: earned value units over actual units, 0 when actual
        // units are 0. Example: 70 over 100 give 0.7.
        int colCostPerformanceIndexUnits = getColumnIndex(
                 AssignmentDef.FLD_CostPerformanceIndexUnits, fieldColMap);
        int colEarnedValueUnits = getColumnIndex(AssignmentDef.FLD_EarnedValueUnits,
                fieldColMap);
        int colActualUnits = getColumnIndex(AssignmentDef.FLD_ActualUnits,
                fieldColMap);

        prs.beforeFirst();

        while (prs.next()) {
            double earnedValueUnits = prs.getDouble(colEarnedValueUnits);
            double actualUnits = prs.getDouble(colActualUnits);
            double costPerformanceIndexUnits = 0;
            if (actualUnits != 0) {
            	costPerformanceIndexUnits = earnedValueUnits / actualUnits;
            }       
            prs.updateDouble(colCostPerformanceIndexUnits, costPerformanceIndexUnits);
        }
    }    

    /**
     * @param prs Data Set
     * @param fieldColMap Map of colIds
     */
    public void calc_EstimateToCompletionUnits(final PrmRowSet prs,
            final Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException, PhoenixException {

        if (!buildUserObsFilter())
            return;

        // Estimate to complete in units: the remaining units for REMAINING_COST_FOR_ACTIVITY,
        // otherwise a performance factor times baseline planned units minus earned value units.
        int colEstimateToCompletionUnits = getColumnIndex(
                AssignmentDef.FLD_EstimateToCompletionUnits, fieldColMap);

        int colRemainingUnits = getColumnIndex(AssignmentDef.FLD_RemainingUnits,
                fieldColMap);

        int colEarnedValueETCComputeType = getColumnIndex(
                AssignmentDef.FLD_EarnedValueETCComputeType, fieldColMap);

        int colEarnedValueETCUserValue = getColumnIndex(
                AssignmentDef.FLD_EarnedValueETCUserValue, fieldColMap);

        int colBLPlannedUnits = getColumnIndex(AssignmentDef.FLD_BLPlannedUnits,
                fieldColMap);

        int colBL1PlannedUnits = getColumnIndex(AssignmentDef.FLD_BL1PlannedUnits,
                fieldColMap);

        int colUseProjectBaselineForEV = getColumnIndex(
                AssignmentDef.FLD_UseProjectBaselineForEV, fieldColMap);

        int colEarnedValueUnits = getColumnIndex(AssignmentDef.FLD_EarnedValueUnits,
                fieldColMap);

        int colCostPerformanceIndexUnits = getColumnIndex(
                AssignmentDef.FLD_CostPerformanceIndexUnits, 
                fieldColMap);
        
        int colSchedulePerformanceIndexUnits = getColumnIndex(
                AssignmentDef.FLD_SchedulePerfIndexUnits, fieldColMap);
        
        prs.beforeFirst();

        while (prs.next()) {
            EarnedValueETCComputeType evEtcCompType = EarnedValueETCComputeType
                    .getEarnedValueETCComputeType(prs
                            .getString(colEarnedValueETCComputeType));
            double estimateToCompletionUnits;
            if (evEtcCompType == EarnedValueETCComputeType.REMAINING_COST_FOR_ACTIVITY) {
                estimateToCompletionUnits = prs.getDouble(colRemainingUnits);
            } else {
            	// The factor stays 0.0 for any compute type not handled below, which makes the
            	// estimate 0.
            	double performaceFactorUnits = 0.0;
              
                if (evEtcCompType == EarnedValueETCComputeType.PF_1) {
                    performaceFactorUnits = 1.0;
                } else if (evEtcCompType == EarnedValueETCComputeType.PF_CUSTOM) {
                    performaceFactorUnits = prs.getDouble(colEarnedValueETCUserValue);
                } else if (evEtcCompType == EarnedValueETCComputeType.PF_CPI) {
                    double costPerformanceIndexUnits = prs.getDouble(colCostPerformanceIndexUnits);
                    // A CPI below 0.001 or above 1000 is replaced by 1.0 before inverting, which
                    // keeps the factor between 0.001 and 1000.
                    if ((costPerformanceIndexUnits < 0.001)
                            || (costPerformanceIndexUnits > 1000.0)) {
                        costPerformanceIndexUnits = 1.0;
                    }
                    performaceFactorUnits = (1.0 / (costPerformanceIndexUnits));
                 } else if (evEtcCompType == EarnedValueETCComputeType.PF_CPI_SPI) {
                   	double costPerformanceIndexUnits = prs.getDouble(colCostPerformanceIndexUnits);
                    double schedulePerformanceIndexUnits = prs.getDouble(colSchedulePerformanceIndexUnits);
                    if ((costPerformanceIndexUnits < 0.001)
                            || (costPerformanceIndexUnits > 1000.0)) {
                        costPerformanceIndexUnits = 1.0;
                    }
                    // A CPI times SPI product below 0.001, zero and negatives included, makes the
                    // factor 1.0 instead of dividing by it.
                    if ((costPerformanceIndexUnits * schedulePerformanceIndexUnits) < 0.001) {
                    	performaceFactorUnits = 1.0;
                    }
                    else {
                    	performaceFactorUnits = (1.0 / 
                    		(costPerformanceIndexUnits * schedulePerformanceIndexUnits));
                    }
                 }

                double baselinePlannedUnits = prs.getDouble(colBLPlannedUnits);

                if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase(
                        "N")) {
                	baselinePlannedUnits =	prs.getDouble(colBL1PlannedUnits);
                }

                // Example: PF_CPI with CPI 0.8, baseline 200 and earned 70 gives 1.25 times 130,
                // that is 162.5.
                estimateToCompletionUnits = performaceFactorUnits
                      * (baselinePlannedUnits - prs.getDouble(colEarnedValueUnits));
            }
            prs.updateDouble(colEstimateToCompletionUnits, estimateToCompletionUnits);
        }
    }

    /**
     * 
     * @param prs Data Set
     * @param fieldColMap Map of colIds
     */
    public void calc_BudgetAtCompletionCosts(final PrmRowSet prs,
            final Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException, PhoenixException {

        // Budget at completion cost: BLPlannedCost when the flag is 'Y', ignoring case,
        // BL1PlannedCost otherwise; runs only when EVM fields are requested.
        if (!buildUserObsFilter())
            return;

        int colBLPlannedCost = getColumnIndex(AssignmentDef.FLD_BLPlannedCost,
                fieldColMap);

        int colBL1PlannedCost = getColumnIndex(
                AssignmentDef.FLD_BL1PlannedCost, fieldColMap);

        int colUseProjectBaselineForEV = getColumnIndex(
                AssignmentDef.FLD_UseProjectBaselineForEV, fieldColMap);

        int colBudgetAtCompletion = getColumnIndex(
                AssignmentDef.FLD_BudgetAtCompletionCosts, fieldColMap);

        prs.beforeFirst();

        while (prs.next()) {
        	
        	double budgetAtCompletionCost;
        	
            if (prs.getString(colUseProjectBaselineForEV)
                    .equalsIgnoreCase("Y")) {
            	budgetAtCompletionCost = prs.getDouble(colBLPlannedCost);

            } else {
            	budgetAtCompletionCost = prs.getDouble(colBL1PlannedCost);
            }
            prs.updateDouble(colBudgetAtCompletion, budgetAtCompletionCost);
        }
    }

    /**
     * @param prs Data Set
     * @param fieldColMap Map of colIds
     */
    public void calc_EarnedValueCosts(final PrmRowSet prs,
            final Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException {

        // Earned value cost is baseline planned cost times PerformancePercentComplete, switching
        // to BL1 only on 'N'. Example: 5000 at 0.4 gives 2000.
        int colEarnedValueCosts = getColumnIndex(AssignmentDef.FLD_EarnedValueCosts,
                fieldColMap);
        
        int colBLPlannedCosts = getColumnIndex(AssignmentDef.FLD_BLPlannedCost,
                fieldColMap);
        
        int colBL1PlannedCosts = getColumnIndex(AssignmentDef.FLD_BL1PlannedCost,
                fieldColMap);
        
        int colUseProjectBaselineForEV = getColumnIndex(
                AssignmentDef.FLD_UseProjectBaselineForEV, fieldColMap);
        
        int colPerformancePercentComplete = getColumnIndex(
                AssignmentDef.FLD_PerformancePercentComplete, fieldColMap);

        prs.beforeFirst();

        while (prs.next()) {
             
        	double baselinePlannedCosts = prs.getDouble(colBLPlannedCosts);

            if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase(
                    "N")) {
            	baselinePlannedCosts = prs.getDouble(colBL1PlannedCosts);
            }

            prs.updateDouble(colEarnedValueCosts,
            		baselinePlannedCosts * prs.getDouble(colPerformancePercentComplete));
        }
    }    

    /**
     * 
     * @param prs Data Set
     * @param fieldColMap Map of colIds 
     */
    public void calc_PlannedValueCosts(final PrmRowSet prs, 
   		              final Map<String, Integer> fieldColMap)
		throws           SQLException, PrmRowSetException, PhoenixException, 
                     IOException {

    	// Cost counterpart of calc_PlannedValueUnits, passing bCost true so computePlannedValue
    	// works on baseline cost.
    	if (! buildUserObsFilter()) return;
        
    	int colBLActivityId = getColumnIndex(AssignmentDef.FLD_BLActivityId, fieldColMap);
        
    	int colBL1ActivityId = getColumnIndex(AssignmentDef.FLD_BL1ActivityId, fieldColMap);
    	
        int colPlannedValueCost = getColumnIndex(AssignmentDef.FLD_PlannedValueCosts, fieldColMap);
        
        int colDataDate = getColumnIndex(AssignmentDef.FLD_DataDate, fieldColMap);
        
        int colUseProjectBaselineForEV = getColumnIndex(
                AssignmentDef.FLD_UseProjectBaselineForEV, fieldColMap);
        
		prs.beforeFirst();
		boolean useProjectBaselineForEV;

		while (prs.next()) {

			useProjectBaselineForEV = prs.getString(
					colUseProjectBaselineForEV).equalsIgnoreCase("Y");

			double dPlannedValueCost = 0;

			String blActivityId = useProjectBaselineForEV ? prs
					.getString(colBLActivityId)
					: prs.getString(colBL1ActivityId);

            // rows without a baseline activity are left unchanged
			if (prs.wasNull()) {
				continue;
			}

            boolean bCost = true;
            Date dataDate = prs.getDate(colDataDate);
            
        	if (!StringUtils.isEmpty(blActivityId)) {
                dPlannedValueCost = computePlannedValue(
                    prs, fieldColMap, dataDate, bCost, useProjectBaselineForEV);
			}

			prs.updateDouble(colPlannedValueCost, dPlannedValueCost);
		}
    }

	/**
     * @param prs Data Set
     * @param fieldColMap Map of colIds
     */
    public void calc_CostPerformanceIndexCosts(final PrmRowSet prs,
            final Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException {

        // Cost performance index: earned value cost over actual cost, 0 when actual cost is 0.
        // Example: 2000 over 2500 give 0.8.
        int colCostPerformanceIndexCosts = getColumnIndex(
                 AssignmentDef.FLD_CostPerformanceIndexCosts, fieldColMap);
        
        int colEarnedValueCosts = getColumnIndex(AssignmentDef.FLD_EarnedValueCosts,
                fieldColMap);
        
        int colActualCost = getColumnIndex(AssignmentDef.FLD_ActualCost,
                fieldColMap);

        prs.beforeFirst();

        while (prs.next()) {
            double earnedValueCosts = prs.getDouble(colEarnedValueCosts);
            double actualCost = prs.getDouble(colActualCost);
            double costPerformanceIndexCosts = 0;
            if (actualCost != 0) {
            	costPerformanceIndexCosts = earnedValueCosts / actualCost;
            }       
            prs.updateDouble(colCostPerformanceIndexCosts, costPerformanceIndexCosts);
        }
    }    


    /**
     * @param prs Data Set
     * @param fieldColMap Map of colIds
     */
    public void calc_SchedulePerfIndexCosts(final PrmRowSet prs,
                                             final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException {

        // Schedule performance index on cost: earned over planned value cost, 0 when planned value
        // is 0. Example: 2000 over 1600 give 1.25.
        int colSchedulePerfIndexCosts = getColumnIndex(AssignmentDef.FLD_SchedulePerfIndexCosts,
                fieldColMap);
        
        int colEarnedValueCosts = getColumnIndex(AssignmentDef.FLD_EarnedValueCosts,
                fieldColMap);
        
        int colPlannedValueCosts = getColumnIndex(
                AssignmentDef.FLD_PlannedValueCosts, fieldColMap);
 
        prs.beforeFirst();

        while (prs.next()) {
            double dSchedulePerfIndexCosts = 0;
            double dPlannedValueCosts = prs.getDouble(colPlannedValueCosts);
            double dEarnedValueCosts = prs.getDouble(colEarnedValueCosts);
            if (dPlannedValueCosts != 0) {
            	dSchedulePerfIndexCosts = dEarnedValueCosts / dPlannedValueCosts;
            }
            prs.updateDouble(colSchedulePerfIndexCosts, dSchedulePerfIndexCosts);
        }
    }    

    /**
     * @param prs Data Set
     * @param fieldColMap Map of colIds
     */
    public void calc_EstimateToCompletionCosts(final PrmRowSet prs,
            final Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException {

        if (!buildUserObsFilter())
            return;

        // Same performance factor rules as calc_EstimateToCompletionUnits applied to cost:
        // remaining cost for REMAINING_COST_FOR_ACTIVITY, otherwise factor times baseline planned
        // cost minus earned value cost, with CPI clamping and a factor of 1.0 when CPI times SPI
        // is below 0.001. Example: PF_1 with 5000 baseline and 2000 earned gives 3000.
        int colEstimateToCompletionCosts = getColumnIndex(
        		AssignmentDef.FLD_EstimateToCompletionCosts, fieldColMap);

        int colRemainingCost = getColumnIndex(AssignmentDef.FLD_RemainingCost,
                fieldColMap);

        int colEarnedValueETCComputeType = getColumnIndex(
                AssignmentDef.FLD_EarnedValueETCComputeType, fieldColMap);

        int colEarnedValueETCUserValue = getColumnIndex(
                AssignmentDef.FLD_EarnedValueETCUserValue, fieldColMap);

        int colUseProjectBaselineForEV = getColumnIndex(
                AssignmentDef.FLD_UseProjectBaselineForEV, fieldColMap);

        int colBLPlannedCosts = getColumnIndex(AssignmentDef.FLD_BLPlannedCost,
                fieldColMap);

        int colBL1PlannedCosts = getColumnIndex(AssignmentDef.FLD_BL1PlannedCost,
                fieldColMap);

        int colEarnedValueCosts = getColumnIndex(AssignmentDef.FLD_EarnedValueCosts,
                fieldColMap);

        int colCostPerformanceIndexCosts = getColumnIndex(
                AssignmentDef.FLD_CostPerformanceIndexCosts, 
                fieldColMap);
        
        int colSchedulePerfIndexCosts = getColumnIndex(
                AssignmentDef.FLD_SchedulePerfIndexCosts, fieldColMap);
        
        prs.beforeFirst();

        while (prs.next()) {
            EarnedValueETCComputeType evEtcCompType = EarnedValueETCComputeType
                    .getEarnedValueETCComputeType(prs
                            .getString(colEarnedValueETCComputeType));
            double dEstimateToCompletionCosts;
            if (evEtcCompType == EarnedValueETCComputeType.REMAINING_COST_FOR_ACTIVITY) {
                dEstimateToCompletionCosts = prs.getDouble(colRemainingCost);
            } else {
            	double dPerformanceFactor = 0.0;
              
                if (evEtcCompType == EarnedValueETCComputeType.PF_1) {
                	dPerformanceFactor = 1.0;
                } else if (evEtcCompType == EarnedValueETCComputeType.PF_CUSTOM) {
                	dPerformanceFactor = prs.getDouble(colEarnedValueETCUserValue);
                } else if (evEtcCompType == EarnedValueETCComputeType.PF_CPI) {
                    double dCostPerfromanceIndexCosts = prs.getDouble(colCostPerformanceIndexCosts);
                    if ((dCostPerfromanceIndexCosts < 0.001)
                            || (dCostPerfromanceIndexCosts > 1000.0)) {
                    	dCostPerfromanceIndexCosts = 1.0;
                    }
                    dPerformanceFactor = (1.0 / (dCostPerfromanceIndexCosts));
                 } else if (evEtcCompType == EarnedValueETCComputeType.PF_CPI_SPI) {
                   	double dCostPerfromanceIndexCosts = prs.getDouble(colCostPerformanceIndexCosts);
                    double dSchedulePerfIndexCosts = prs.getDouble(colSchedulePerfIndexCosts);
                    if ((dCostPerfromanceIndexCosts < 0.001)
                            || (dCostPerfromanceIndexCosts > 1000.0)) {
                    	dCostPerfromanceIndexCosts = 1.0;
                    }
                    if ((dCostPerfromanceIndexCosts * dSchedulePerfIndexCosts) < 0.001) {
                    	dPerformanceFactor = 1.0;
                    }
                    else {
                    	dPerformanceFactor = (1.0 / 
                    		(dCostPerfromanceIndexCosts * dSchedulePerfIndexCosts));
                    }
                 }

                double baselinePlannedCosts = prs.getDouble(colBLPlannedCosts);

                if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase(
                        "N")) {
                	baselinePlannedCosts =	prs.getDouble(colBL1PlannedCosts);
                }

                dEstimateToCompletionCosts = dPerformanceFactor
                      * (baselinePlannedCosts - prs.getDouble(colEarnedValueCosts));
            }
            prs.updateDouble(colEstimateToCompletionCosts, dEstimateToCompletionCosts);
        }
    }


    /**
     * Pairs an assignment id with the timesheet hours the loader found for it; the hours array is
     * null when none were found, and one wrapper is queued for each id in the loader's list.
     */
    private static class ResourceHourWrapper
        {
        private final String assignmentId;
        private final ResourceHour[] resourceHours;

        public ResourceHourWrapper(String assignmentId, ResourceHour[] resourceHours) {
            this.assignmentId = assignmentId;
            this.resourceHours = resourceHours;
        }
        public String getAssignmentId() {
            return assignmentId;
        }
        public ResourceHour[] getResourceHours() {
            return resourceHours;
        }
    }
    /**
     * Builds a time-phased ResourceAssignmentSpread per row. Parameters come from the request's
     * spread options, else the engine's spreadSettings, else a default of planned and remaining
     * units. Fields are expanded with dependencies and grouped by target; ids are gathered; bucket
     * dates and optional resource limits are prepared; timesheet hours stream from a background
     * loader while resources, roles, rates and shifts are bulk-loaded; each row then gets its date
     * range, its spread fields, and the result written back.
     */
    public void calc_ResourceAssignmentSpread(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // -----------------------------------------------------------------
        // See if User has specified SpreadParameters for this field.
        // If not, get the default PeriodPerformanceSpread parameters.
        // If also not found, then use the default settings.
        // -----------------------------------------------------------------

        // If there are user spread parameter settings, use them.
        // Otherwise use default settings.
        PRequestOptions reqOptions = dbEngine.getPTransaction().getRequest().getRequestOptions();

        // so starts as an empty SpreadSettings but is replaced by the request's SPREAD_OPTIONS
        // value, which may be null, whenever request options exist.
        SpreadSettings so = new SpreadSettings();
        SpreadParam sp = null;
        boolean xServices = false;
        if (reqOptions != null)
        {
            so = (SpreadSettings)reqOptions.getOption(PRequestOptionItem.SPREAD_OPTIONS);
            if (so != null)
            {
                sp = so.getSpreadParams(AssignmentDef.FLD_ResourceAssignmentSpread);
            }

            // xServices is true only when PX_SPREAD_SERVICE holds Boolean.TRUE; it later makes
            // empty buckets start at NaN instead of 0.0, passes true as the prefix-fields argument
            // to getSpreadBucketDates and stops ResourceLimit from being loaded.
            xServices = Boolean.TRUE.equals(reqOptions.getOption(PRequestOptionItem.PX_SPREAD_SERVICE));
        }
        if (sp == null && spreadSettings != null)
        {
            // Engine-level spreadSettings are consulted only when the request gave no parameters
            // for this field.
            sp = spreadSettings.getSpreadParams(AssignmentDef.FLD_ResourceAssignmentSpread);
        }

        if (sp == null)
        {
            // ------------------------------------------------------------
            // Default to the planned and remaining units, using the
            // PeriodPerformanceSpread bucket settings if they are given.
            // ------------------------------------------------------------
            SpreadBucketType bucketType = SpreadBucketType.SBT_DAY;
            Date start = null;
            Date end = null;
            boolean cumulative = false;

            if (so != null)
            {
                // The default takes bucket type, dates and cumulative flag from
                // PeriodPerformanceSpread parameters when the request has them; otherwise daily
                // buckets, open dates and non-cumulative.
                sp = so.getSpreadParams(AssignmentDef.FLD_PeriodPerformanceSpread);
                if (sp != null)
                {
                    bucketType = sp.m_bucketType;
                    start = sp.m_startDate;
                    end = sp.m_endDate;
                    cumulative = sp.m_cumulative;
                }
            }

            sp = new SpreadParam(new String[]{AssignmentDef.FLD_PlannedUnits,(AssignmentDef.FLD_RemainingUnits)},
                                 bucketType,
                                 cumulative,
                                 start,
                                 end);
            sp.m_isBaseline = false;
        }
        // From here on sp is never null: it is the requested parameters, the engine's, or the
        // default built above.
        SpreadBucketType bucketType = sp.m_bucketType;
        String[] spreadFields = sp.m_fields;
        boolean bCumulative = sp.m_cumulative;
        boolean isBaseline = sp.m_isBaseline;
        
        // Embellish fields with the remaining cost and units when "PeriodPerformanceSpread" is requested
        if ((findColumnIndex(AssignmentDef.FLD_PeriodPerformanceSpread, fieldColMap)) >= 0)
        {
            // A LinkedHashSet keeps the requested order and drops duplicates. Example:
            // [PlannedUnits, RemainingUnits] becomes [PlannedUnits, RemainingUnits,
            // RemainingCost].
            Set<String> embellishedFields = new LinkedHashSet<>(Arrays.asList(spreadFields));
            embellishedFields.add("RemainingCost");
            embellishedFields.add("RemainingUnits");
            spreadFields = embellishedFields.toArray(new String[embellishedFields.size()]);
        }
        GlobalPreferences globalPref = getGlobalPreferences();
        CostSpreadType spreadCostType = globalPref.getCostSpreadSetting();
        EarnedValueCalculation evCalc = globalPref.getEVCalculation();
        // Two flags from the earned value preference: budgeted values over planned dates, and
        // at-completion values over current dates; both are false for any other setting.
        boolean blUseBudgetOverPlanned  = (evCalc == EarnedValueCalculation.PLANNED_VALUES_PLANNED_DATES);
        boolean blUseAtCompletionValues  = (evCalc == EarnedValueCalculation.AT_COMPLETION_CURRENT_DATES);
        int weekStart = globalPref.getWeekStartDay();

        // Dependencies are expanded first, so the type array computed next lines up by index with
        // the final field list.
        spreadFields = toFieldDefs(spreadFields);
        int[] spreadFieldTypes = containsCalculatedField(spreadFields);

        Set<SpreadFieldDef> plannedSpreadDefs = new LinkedHashSet<SpreadFieldDef>();
        Set<SpreadFieldDef> remainingSpreadDefs = new LinkedHashSet<SpreadFieldDef>();
        Set<SpreadFieldDef> remainingLateSpreadDefs = new LinkedHashSet<SpreadFieldDef>();
        Set<SpreadFieldDef> actualSpreadDefs = new LinkedHashSet<SpreadFieldDef>();
        Set<SpreadFieldDef> summarySpreadDefs = new LinkedHashSet<SpreadFieldDef>();
        /* These are for the case where a baseline is calculated with at-completion values and the 'Manual' curve.
        In this case the planned fields are not spread; the actual and remaining fields are spread instead
        and summed into the at-completion fields.
        */
        Set<SpreadFieldDef> remainingSFDefListBLManualCurve = new LinkedHashSet<SpreadFieldDef>();
        Set<SpreadFieldDef> remainingLateSFDefListBLManualCurve = new LinkedHashSet<SpreadFieldDef>();
        Set<SpreadFieldDef> actualSFDefListBLManualCurve = new LinkedHashSet<SpreadFieldDef>();
        Set<SpreadFieldDef> sumSFDefListBLManualCurve = new LinkedHashSet<SpreadFieldDef>();
        boolean hasLateFields = false;

        boolean loadResourceLimit = false;

        // Each field with an assignment spread definition is sorted into planned, remaining, late,
        // actual or sum definitions by its target, and into a parallel set used by rows on the
        // at-completion manual-curve path; fields without such a definition are skipped here.
        for (String spreadField : spreadFields)
        {
            // ResourceLimit is only spread here when not running for the spread service.
            if ("ResourceLimit".equals(spreadField) && !xServices)
                    loadResourceLimit = true;

            // Get the SpreadFieldDef for each spread field.
            SpreadFieldDef sfDef = AssignmentSpreadDef.findSpreadFieldDef(spreadField);
            if (sfDef != null)
            {
                // Group the fields into planned, actual, etc.
                if (sfDef.getSpreadTarget() == SpreadTarget.PLANNED)
                    {
                    // For a planned field the manual-curve path instead spreads actual and
                    // remaining units (type 4003) or cost (type 4002) and sums them into the
                    // field's at-completion counterpart; a planned field of another type adds
                    // nothing to the manual-curve sets.
                    SpreadFieldDef sfDefManualCurve = (SpreadFieldDef)AssignmentSpreadDef.getAtCompletionValueOverCurrentDatesFieldManualCurveMap().get(spreadField);
                    if(sfDef.getSpreadFieldType() == 4003) {
                        SpreadFieldDef actualUnitsDef = AssignmentSpreadDef.findSpreadFieldDef(AssignmentDef.FLD_ActualUnits);
                        SpreadFieldDef remainingUnitsDef =  AssignmentSpreadDef.findSpreadFieldDef(AssignmentDef.FLD_RemainingUnits);
                        //add actualUnits def as actual and remainingUnits def as remaining to determine at completion over current dates
                        actualSFDefListBLManualCurve.add(actualUnitsDef);
                        remainingSFDefListBLManualCurve.add(remainingUnitsDef); 
                        
                        //add the at completion def as sum
                        sumSFDefListBLManualCurve.add(sfDefManualCurve);
                        
                    } else if(sfDef.getSpreadFieldType() == 4002) {
                        SpreadFieldDef actualCostDef = AssignmentSpreadDef.findSpreadFieldDef(AssignmentDef.FLD_ActualCost);
                        SpreadFieldDef remainingCostDef =  AssignmentSpreadDef.findSpreadFieldDef(AssignmentDef.FLD_RemainingCost);
                        //add actualCost def as actual and remainingCost def as remaining to determine at completion over current dates
                        actualSFDefListBLManualCurve.add(actualCostDef);
                        remainingSFDefListBLManualCurve.add(remainingCostDef);
                        //add the at completion def as sum
                        sumSFDefListBLManualCurve.add(sfDefManualCurve);
                                
                    }
                    plannedSpreadDefs.add(sfDef);
                    }
                else if (sfDef.getSpreadTarget() == SpreadTarget.REMAINING)
                    {
                    remainingSpreadDefs.add(sfDef);
                    remainingSFDefListBLManualCurve.add(sfDef);
                    }
                else if (sfDef.getSpreadTarget() == SpreadTarget.REMAINING_LATE)
                    {
                    remainingLateSpreadDefs.add(sfDef);
                    remainingLateSFDefListBLManualCurve.add(sfDef);
                    // Late start and finish widen the spread range only when at least one late
                    // field was requested.
                    hasLateFields = true;
                    }
                else if (sfDef.getSpreadTarget() == SpreadTarget.ACTUAL)
                    {
                    actualSpreadDefs.add(sfDef);
                    actualSFDefListBLManualCurve.add(sfDef);
                    }
                else if (sfDef.getSpreadTarget() == SpreadTarget.SUM)
                    {
                    summarySpreadDefs.add(sfDef);
                    sumSFDefListBLManualCurve.add(sfDef);
                    }
            }
        }
        // The sets become arrays once, outside the row loop; each row then picks either these or
        // the manual-curve arrays.
        SpreadFieldDef[] plannedSFDef1 = plannedSpreadDefs.toArray(new SpreadFieldDef[plannedSpreadDefs.size()]);
        SpreadFieldDef[] remainingSFDef1 = remainingSpreadDefs.toArray(new SpreadFieldDef[remainingSpreadDefs.size()]);
        SpreadFieldDef[] remainingLateSFDef1 = remainingLateSpreadDefs.toArray(new SpreadFieldDef[remainingLateSpreadDefs.size()]);
        SpreadFieldDef[] actualSFDef1 = actualSpreadDefs.toArray(new SpreadFieldDef[actualSpreadDefs.size()]);
        SpreadFieldDef[] sumSFDef1 = summarySpreadDefs.toArray(new SpreadFieldDef[summarySpreadDefs.size()]);

        SpreadFieldDef[] plannedSFDefManualCurve = null; // the planned fields are not spread in the 'Manual' curve case
        SpreadFieldDef[] remainingSFDefManualCurve = remainingSFDefListBLManualCurve.toArray(new SpreadFieldDef[remainingSFDefListBLManualCurve.size()]);
        SpreadFieldDef[] remainingLateSFDefManualCurve = remainingLateSFDefListBLManualCurve.toArray(new SpreadFieldDef[remainingLateSFDefListBLManualCurve.size()]);
        SpreadFieldDef[] actualSFDefManualCurve = actualSFDefListBLManualCurve.toArray(new SpreadFieldDef[actualSFDefListBLManualCurve.size()]);
        SpreadFieldDef[] sumSFDefManualCurve = sumSFDefListBLManualCurve.toArray(new SpreadFieldDef[sumSFDefListBLManualCurve.size()]);
        // Get the columns index for fields required when spreading.
        // Note, some of the fields may be null.
        int colSpread = findColumnIndex(AssignmentDef.FLD_ResourceAssignmentSpread, fieldColMap);
        int colAssignmentId = findColumnIndex(AssignmentDef.FLD_AssignmentId, fieldColMap);
        int colResourceId = findColumnIndex(AssignmentDef.FLD_ResourceId, fieldColMap);
        int colCurveId = findColumnIndex(AssignmentDef.FLD_CurveId, fieldColMap);
        int colCalendarId = findColumnIndex(AssignmentDef.FLD_CalendarId, fieldColMap);
        int colPlannedStart = findColumnIndex(AssignmentDef.FLD_PlannedStart, fieldColMap);
        int colPlannedDuration = findColumnIndex(AssignmentDef.FLD_PlannedDuration, fieldColMap);
        int colActualStart = findColumnIndex(AssignmentDef.FLD_ActualStart, fieldColMap);
        int colActualFinish = findColumnIndex(AssignmentDef.FLD_ActualFinish, fieldColMap);
        int colRemainingStart = findColumnIndex(AssignmentDef.FLD_RemainingStart, fieldColMap);
        int colRemainingDuration = findColumnIndex(AssignmentDef.FLD_RemainingDuration, fieldColMap);
        int colRemainingLateStart = findColumnIndex(AssignmentDef.FLD_RemainingLateStart, fieldColMap);
        int colRemainingLateFinish = findColumnIndex(AssignmentDef.FLD_RemainingLateFinish, fieldColMap);
        int colProjRemainingStartDate = findColumnIndex(AssignmentDef.FLD_ProjectRemainingStart, fieldColMap);
        int colRateType = findColumnIndex(AssignmentDef.FLD_RateType, fieldColMap);
        int colOtFactor = findColumnIndex(AssignmentDef.FLD_OvertimeFactor, fieldColMap);
        int colPlannedCurve = findColumnIndex(AssignmentDef.FLD_PlannedCurve, fieldColMap);
        int colActualCurve = findColumnIndex(AssignmentDef.FLD_ActualCurve, fieldColMap);
        int colRemainingCurve = findColumnIndex(AssignmentDef.FLD_RemainingCurve, fieldColMap);
        int colRoleId = findColumnIndex(AssignmentDef.FLD_RoleId, fieldColMap);
        int colRateSource = findColumnIndex(AssignmentDef.FLD_RateSource, fieldColMap);
        int colActualRegUnits = findColumnIndex(AssignmentDef.FLD_ActualRegularUnits, fieldColMap);
        int colActualOtUnits = findColumnIndex(AssignmentDef.FLD_ActualOvertimeUnits, fieldColMap);
        int colActualRegCost = findColumnIndex(AssignmentDef.FLD_ActualRegularCost, fieldColMap);
        int colActualOtCost = findColumnIndex(AssignmentDef.FLD_ActualOvertimeCost, fieldColMap);
        int colProjId = findColumnIndex(AssignmentDef.FLD_ProjectId, fieldColMap);
        
        // --------------------------------------------------------------------------------
        // Compile lists: 1) Resource ids, 2) AssignmentIds, 3) Resource ids that need
        // ResourceRates, 4) Role ids, 5) Project ids
        // --------------------------------------------------------------------------------

        // Resource Ids, and the Assignment Ids to load timesheet data for
        Set<String> rsrcIdSet = new HashSet<String>();
        List<String> tsAssignmentIdList = new ArrayList<String>();
        Set<String> rrRsrcIdSet = new HashSet<String>();
        Set<String> roleIdSet = new HashSet<String>();
        Set<String> projIdSet = new HashSet<String>();
        Set<String> asgnIdSet = new HashSet<String>();
        
        // Collection pass over all rows before any loading; it builds the id sets used by the
        // loaders below.
        prs.beforeFirst();
        while(prs.next())
            {
            // Iterate through result set to get assignmentId and check if we need Resource Rates, Roles or RoleRates
            String asgnId = prs.getString(colAssignmentId);
            if (asgnId != null)
            {
                asgnIdSet.add(asgnId);
            }
            
            Date dataDate = prs.getDate(colProjRemainingStartDate);
            // Every row must carry a project remaining start; a null one aborts the whole
            // calculation before anything is loaded.
            if (dataDate == null)
                throw new PhoenixException("Project data date should not be null.");

            String rsrcId = prs.getString(colResourceId);
            if (rsrcId != null)
                {
                rsrcIdSet.add(rsrcId);
                String assignmentId = prs.getString(colAssignmentId);
                // Assignment ids are queued for the timesheet loader only for rows with a
                // resource, in row order; the row loop later matches the loader's output in this
                // same order.
                tsAssignmentIdList.add(assignmentId);
                }
            RateSource rateSource = RateSource.getRateSource(prs.getString(colRateSource));
            String roleId = prs.getString(colRoleId);
            // Role rates are needed only for ROLE-sourced rows and resource rates only for
            // RESOURCE-sourced rows; resources themselves are loaded for every row with a
            // resource.
            if (roleId != null && rateSource == RateSource.ROLE)
                roleIdSet.add(roleId);
            else if(rsrcId != null && rateSource == RateSource.RESOURCE)
                rrRsrcIdSet.add(rsrcId);

            String projId = prs.getString(colProjId);
            if(projId != null)
                projIdSet.add(projId);
            }
            
        // Stays true unless financial-period buckets come from per-project templates that differ,
        // in which case bucket dates are rebuilt for each row.
        boolean isfinTmplSame = true;
        // ---------------------------------------------------------------------
        // Load the resource spread limits (if called for).
        //
        // The limits are loaded into a Map based on resource object id.
        // ---------------------------------------------------------------------
        Date userStart = sp.m_startDate;
        Date userEnd = sp.m_endDate;

        SpreadBucketDates spreadDates = null;
        Map<ObjectId, List<FinancialPeriodDates>> finTmplToFinPeriodDatesMap = new HashMap<>();
        Map<String, String> finPeriodTmplId = new HashMap<>();
        // Financial-period buckets use the parameters' template when given; otherwise each
        // project's template is looked up, filling finTmplToFinPeriodDatesMap, and isFinPeriodSame
        // decides whether they all match.
        if (SpreadBucketType.SBT_FINANCIAL_PERIOD == bucketType) {

            if ((sp.getFinPeriodTmplId() != null)) {
                spreadDates = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(dbEngine.getPTransaction(), bucketType,
                        saveOrRestorePrefixFields(xServices), sp.getFinPeriodTmplId());
            } else {
                finPeriodTmplId = SpecialQueryHelper.getFinancialPeriodTemplateIds(dbEngine.getPTransaction().getRequest(),String.join(",",projIdSet));
 
                spreadDates = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(dbEngine.getPTransaction(), bucketType,
                        saveOrRestorePrefixFields(xServices), finPeriodTmplId, finTmplToFinPeriodDatesMap);

                isfinTmplSame = FinancialPeriodTemplateSpreadUtil.isFinPeriodSame(finPeriodTmplId);
            }
        } else {
            spreadDates = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(dbEngine.getPTransaction(), bucketType,
                    saveOrRestorePrefixFields(xServices), sp.getFinPeriodTmplId());
        }

        // User dates are snapped to bucket boundaries: start to its bucket start, or to the
        // previous bucket start when cumulative, and end to its bucket end.
        if (userStart != null)
            {
            if (bCumulative)
                userStart = spreadDates.getPreviousBucketStart(userStart, bucketType);
            else
                userStart = spreadDates.getBucketStart(userStart, bucketType);
            }
        if (userEnd != null)
            {
            userEnd = spreadDates.getBucketEnd(userEnd, bucketType);
            }

        Map<Integer, Spread> resourceLimitMap = null;
        // Limits are loaded only when ResourceLimit was requested outside the spread service; a
        // null map from a failed load skips the copy later.
        if (loadResourceLimit)
        {
            resourceLimitMap = loadResourceLimitSpreads(rsrcIdSet,
                                                        userStart,
                                                        userEnd,
                                                        bucketType,
                                                        spreadDates);
        }
        
        // Queue capacity equals the timesheet batch size, so the loader blocks on put once that
        // many wrappers wait unconsumed.
        BlockingQueue<ResourceHourWrapper> rsrchourQueue = new ArrayBlockingQueue<>(LoadSpreadSettings.getTimesheetBatchSize());
        ResourceHourLoader resouceHourLoader = new ResourceHourLoader(tsAssignmentIdList, rsrchourQueue);
        ExecutorService loadingResourceHourService = Executors.newSingleThreadExecutor();

        try
        {
            // The loader starts before the remaining maps are loaded, so its queries run alongside
            // them; it consumes tsAssignmentIdList as it goes.
            loadingResourceHourService.execute(resouceHourLoader);
            // ---------------------------------------------------------
            // Load remaining information needed for spreading.
            // This info is maintained in Maps by objectId.
            // ---------------------------------------------------------
            Map<String, Resource> resourceMap = loadResourcesById(rsrcIdSet);
            Map<String, Roles> roleMap = loadRolesById(roleIdSet);

            Map<String,List<ResourceRate>> resourceRateMap = loadResourceRatesByResourceId(rrRsrcIdSet);
            Map<String,List<RoleRate>> roleRateMap = loadRoleRatesByRoleId(roleIdSet);
            
            // Populate shiftPeriodsMap from ShiftPeriod for each resource
            Map<String, ShiftPeriod[]> shiftPeriodsMap = loadShiftPeriodsByShiftId(resourceMap);

            // --------------------------------------------------------
            // Iterate over all result rows, calculating each
            // assignment's spread and writing the new spread
            // back to the result set.
            // --------------------------------------------------------
            prs.beforeFirst();
            while(prs.next())
                {
                ObjectId rsrcId = null;
                ObjectId curveId = null;

                // With differing templates, bucket dates are rebuilt from this row's project
                // template; an unknown project or template gives an empty period list.
                if (!isfinTmplSame) {
                    String finTmplId = finPeriodTmplId.get(prs.getString(colProjId));

                    List<FinancialPeriodDates> periodDates = (finTmplId == null)?new ArrayList<>(): ((finTmplToFinPeriodDatesMap.get(finTmplId) == null) ? new ArrayList<>():finTmplToFinPeriodDatesMap.get(finTmplId));
                    spreadDates = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(dbEngine.getPTransaction(),
                            bucketType, saveOrRestorePrefixFields(xServices), periodDates);
                }
                // start and end are reset from the parameters for every row; null means the row's
                // own dates decide.
                Date start = sp.m_startDate;
                Date end = sp.m_endDate;

                // userStart and userEnd are snapped again against this row's bucket dates. The
                // start is snapped from the requested start date, so the cumulative shift applies
                // only once per row.
                if (userStart != null) {
                    if (bCumulative)
                        userStart = spreadDates.getPreviousBucketStart(sp.m_startDate, bucketType);
                    else
                        userStart = spreadDates.getBucketStart(sp.m_startDate, bucketType);
                }
                // userEnd is re-snapped from its current value each row, unlike userStart, which
                // restarts from the requested start.
                if (userEnd != null) {
                    userEnd = spreadDates.getBucketEnd(userEnd, bucketType);
                }
                // -----------------------------------------------------
                // Get the calendar.
                // -----------------------------------------------------
                CalendarFacade cal = dbEngine.getPTransaction().getCalendar(prs.getInt(colCalendarId));

                // -----------------------------------------------------
                // Get current Resource and curve information.
                // -----------------------------------------------------
                int iRsrcId = prs.getInt(colResourceId);
                // rsrcId stays null when the resource column is null.
                if (!prs.wasNull())
                    rsrcId = new ObjectId(iRsrcId);

                CumCurve rsrcCurve = null;
                int iCurveId = prs.getInt(colCurveId);
                // Curve id 9 never loads a global curve; for it the curve is later parsed from the
                // row's planned, actual or remaining curve string.
                if (!prs.wasNull() && iCurveId != 9)
                {
                    curveId = new ObjectId(iCurveId);
                    rsrcCurve = CurveHelper.getGlobalResourceCurve(dbEngine.getPTransaction(), curveId);
                }
                // Baseline rows under the at-completion preference with curve 9 spread the six
                // fixed cost and unit fields and use the manual-curve definition arrays.
                boolean blAtcompletionValuesWithManualCurve = isBaseline && blUseAtCompletionValues && iCurveId == 9;
                
                String[] spreadFields1 = spreadFields;
                int[] spreadFieldTypes1 = spreadFieldTypes;
                
                if (blAtcompletionValuesWithManualCurve)
                    {
                    spreadFields1 = costAndUnitFieldNames;
                    spreadFieldTypes1 = costAndUnitFieldTypes;
                    }

                // Wait until the loader has the next assignment's hours or is finished
                ResourceHourWrapper resourceHourWrapper = null;
                for (;;) {
                    // Polls the loader: its exception is rethrown, wrapped unless already a
                    // PhoenixException; the wait ends when the loader is finished with an empty
                    // queue, or when a wrapper sits at the head; otherwise it sleeps 1 ms.
                    // Interrupts during the sleep are ignored.
                    Throwable th = resouceHourLoader.getException();
                    if (th != null) {
                        if (th instanceof PhoenixException)
                            throw (PhoenixException)th;
                        throw new PhoenixException(th.getMessage(), th);
                    }

                    if (resouceHourLoader.isFinished() && rsrchourQueue.isEmpty()) 
                        break;
                    resourceHourWrapper = rsrchourQueue.peek();
                    if (resourceHourWrapper != null) {
                        break;
                    }
                    try {
                        Thread.sleep(1);
                    }
                    catch (InterruptedException e) {
                    }
                }
                ResourceHour[] rsrcHours = null;

                // The head is taken only when it belongs to this row's assignment; rows without a
                // resource were never queued, find a different head, and leave it for the next
                // row.
                if (resourceHourWrapper != null) {
                    String assignmentId = prs.getString(colAssignmentId);
                    if (assignmentId.equals(resourceHourWrapper.getAssignmentId())) {
                        rsrcHours = resourceHourWrapper.getResourceHours();
                        rsrchourQueue.remove(resourceHourWrapper);
                    }
                }
                boolean bHasTSData = rsrcHours != null && rsrcHours.length > 0;

                // -----------------------------------------------------
                // Get date information for the assignment.
                // -----------------------------------------------------
                Date plannedStart = prs.getDate(colPlannedStart);

                double plannedDuration = prs.getDouble(colPlannedDuration);
                // Planned and remaining finishes are derived from start plus duration on the row's
                // calendar rather than read from the row.
                Date plannedFinish = CalendarUtil.getFinishDate(cal, plannedStart, new Duration(plannedDuration));

                Date actualStart = prs.getDate(colActualStart);
                Date actualFinish = prs.getDate(colActualFinish);

                Date remainingStart = prs.getDate(colRemainingStart);
                double remainingDuration = prs.getDouble(colRemainingDuration);
                Date remainingFinish = CalendarUtil.getFinishDate(cal, remainingStart, new Duration(remainingDuration));

                Date dataDate = prs.getDate(colProjRemainingStartDate);
                // The actual progress date passed to the actual-field spread is the data date.
                Date actualProgressDate = dataDate;

                Date remainingLateStart = prs.getDate(colRemainingLateStart);
                Date remainingLateFinish = prs.getDate(colRemainingLateFinish);

                double actRegUnits = prs.getDouble(colActualRegUnits);
                double actOtUnits = prs.getDouble(colActualOtUnits);
                double actRegCost = prs.getDouble(colActualRegCost);
                double actOtCost = prs.getDouble(colActualOtCost);

                // Use actual dates if they exist
                // or the remaining dates.
                // or the data date if there are units or costs
                if (start == null)
                    {
                    // Default start is the earliest of planned, remaining and actual start; an
                    // earlier data date counts only when the row has nonzero actual regular or
                    // overtime units or cost; late start counts for non-baseline rows with late
                    // fields. Example: planned day 10, actual day 8 and data date day 5 with
                    // actual cost give day 5.
                    start = plannedStart;
                    if (remainingStart != null && remainingStart.before(start))
                        start = remainingStart;
                    if (actualStart != null && actualStart.before(start))
                        start = actualStart;
                    if (dataDate != null && dataDate.before(start))
                        if (DoubleType.NE(actRegUnits, 0)
                            || DoubleType.NE(actOtUnits, 0)
                            || DoubleType.NE(actRegCost, 0)
                            || DoubleType.NE(actOtCost, 0))
                            start = dataDate;
                    if (!isBaseline && hasLateFields)
                        if (remainingLateStart != null && remainingLateStart.before(start))
                            start = remainingLateStart;
                    }
                // Default end is the latest of planned, remaining and actual finish; a later data
                // date counts only when the row has timesheet hours and nonzero actuals; late
                // finish counts under the same rule as late start.
                if (end == null)
                    {
                    end = plannedFinish;
                    if (remainingFinish != null && remainingFinish.after(end))
                        end = remainingFinish;
                    if (actualFinish != null && actualFinish.after(end))
                        end = actualFinish;
                    if (bHasTSData && dataDate != null && dataDate.after(end))
                        if (DoubleType.NE(actRegUnits, 0)
                            || DoubleType.NE(actOtUnits, 0)
                            || DoubleType.NE(actRegCost, 0)
                            || DoubleType.NE(actOtCost, 0))
                            end = dataDate;
                    if (!isBaseline && hasLateFields)
                        if (remainingLateFinish != null && remainingLateFinish.after(end))
                            end = remainingLateFinish;
                    }

                // The range is snapped to bucket boundaries the same way as the user dates.
                if (start != null)
                    {
                    if (bCumulative)
                        start = spreadDates.getPreviousBucketStart(start, bucketType);
                    else
                        start = spreadDates.getBucketStart(start, bucketType);
                    }
                if (end != null)
                    {
                    end = spreadDates.getBucketEnd(end, bucketType);
                    }

                // -----------------------------------------------------
                // Construct new resource assignment spread.
                // -----------------------------------------------------
                Spread spread = new Spread(start, end, spreadDates, bucketType,
                                           spreadFields1,
                                           spreadFieldTypes1,
                                           bCumulative,
                                           xServices? Double.NaN: 0.0);

                // -----------------------------------------------------
                // Load and copy the ResourceLimit spread values.
                // -----------------------------------------------------
                if (loadResourceLimit && resourceLimitMap != null)
                {
                    // Limits are keyed by the int resource id; a resource with no limit spread
                    // gives null, which copySpreadValues ignores.
                    Spread rsrcLimit = resourceLimitMap.get(iRsrcId);
                    copySpreadValues(spread, rsrcLimit, "ResourceLimit");
                }

                // -----------------------------------------------------
                // Get current Overtime Factor, Rate Type, Resource and Role information.
                // -----------------------------------------------------
                double otFactor = 0;
                otFactor = prs.getDouble(colOtFactor);

                ResourceShiftMgr shiftMgr = null;
                String sRateType = prs.getString(colRateType);
                RateSource rateSource = RateSource.getRateSource(prs.getString(colRateSource));

                // Set shiftMgr to use value from DB RateSource column to determine Resource or Role
                String roleId = prs.getString(colRoleId);
                // The shift manager follows the row's rate source: a role manager for ROLE with a
                // role id, a resource manager with its shift periods for RESOURCE with a resource
                // id, and null otherwise.
                if (roleId != null && rateSource == RateSource.ROLE)
                    {
                    String sRoleId = roleId.toString();
                    Roles role = roleMap.get(sRoleId);
                    List<RoleRate> roleRateList = roleRateMap.get(sRoleId);
                    shiftMgr = new ResourceShiftMgr(role, null, roleRateList, sRateType);
                    }
                else if(rsrcId != null && rateSource == RateSource.RESOURCE)
                    {
                    String sRsrcId = rsrcId.toString();
                    Resource rsrc = resourceMap.get(sRsrcId);
                    ShiftPeriod[] shiftPeriods = shiftPeriodsMap.get(rsrc.getShiftId() == null ? null : rsrc.getShiftId().toString());
                    List<ResourceRate> rsrcRateList = resourceRateMap.get(sRsrcId);
                    shiftMgr = new ResourceShiftMgr(rsrc, shiftPeriods, rsrcRateList, sRateType);
                    }

                // The manual-curve path replaces every target's definitions and has no planned
                // definitions at all.
                SpreadFieldDef[] plannedSFDef = blAtcompletionValuesWithManualCurve? plannedSFDefManualCurve: plannedSFDef1;
                SpreadFieldDef[] remainingSFDef = blAtcompletionValuesWithManualCurve? remainingSFDefManualCurve: remainingSFDef1;
                SpreadFieldDef[] remainingLateSFDef = blAtcompletionValuesWithManualCurve? remainingLateSFDefManualCurve: remainingLateSFDef1;
                SpreadFieldDef[] actualSFDef = blAtcompletionValuesWithManualCurve? actualSFDefManualCurve: actualSFDef1;
                SpreadFieldDef[] sumSFDef = blAtcompletionValuesWithManualCurve? sumSFDefManualCurve: sumSFDef1;

                if (plannedSFDef != null && plannedSFDef.length > 0)
                {
                    Date spreadRangeStart = null;
                    Date spreadRangeEnd = null;
                    // calcLiveCost is called before each spreading step with the global cost
                    // spread setting and this row's SyncUnitsFromCost.
                    SpreadUtil.calcLiveCost(spreadCostType, isSyncUnitsFromCost(prs, fieldColMap)); 
                    CumCurve curve = iCurveId == 9? CurveHelper.getManualCurve(prs.getString(colPlannedCurve)): rsrcCurve;
                    // Baseline rows not using budgeted-over-planned spread value fields over
                    // current dates, from actual or remaining start to actual or remaining finish,
                    // with planned definitions mapped through the at-completion or the budgeted
                    // field map.
                    if ( isBaseline && !blUseBudgetOverPlanned) { // baselined assignment not using budget over planned: spread the value fields over the current dates
                        Date valueStart = actualStart == null? remainingStart: actualStart; // actual start if set, else remaining start
                        Date valueFinish = actualFinish == null? remainingFinish: actualFinish; // actual finish if set, else remaining finish
                        SpreadFieldDef[] fieldDef = null;
                        if(blUseAtCompletionValues)
                            fieldDef = SpreadUtil.getPlannedValueSpreadFields(AssignmentSpreadDef.getAtCompletionValueOverCurrentDatesFieldMap(), plannedSFDef);
                        else
                            fieldDef = SpreadUtil.getPlannedValueSpreadFields(AssignmentSpreadDef.getBudgetedValueOverCurrentDatesFieldMap(), plannedSFDef);
                        // The value start is snapped to its bucket and kept inside the spread:
                        // before start it moves to start, after end to the previous bucket start
                        // of end; the value end is capped at end.
                        if(valueStart != null)
                            {
                            spreadRangeStart = spreadDates.getBucketStart(valueStart, bucketType);
                            if(spreadRangeStart.before(start))
                                {
                                spreadRangeStart = start;
                                }
                            else if(spreadRangeStart.after(end))
                                {
                                spreadRangeStart = spreadDates.getPreviousBucketStart(end, bucketType);
                                }
                            }
                        if(valueFinish != null)
                            {
                            spreadRangeEnd = spreadDates.getBucketEnd(valueFinish, bucketType);
                            if(spreadRangeEnd.after(end))
                                {
                                spreadRangeEnd = end;
                                }
                            }
                        // Cumulative spreads always use the whole range, from the bucket before
                        // the spread start to the spread end; the same override follows each
                        // resolver below.
                        if(bCumulative)
                            {
                            spreadRangeStart = spreadDates.getPreviousBucketStart(spread.getSpreadStart(), bucketType);
                            spreadRangeEnd = spread.getSpreadEnd();
                            }
                        SpreadUtil.spreadPeriodRegularFields(prs,
                                                            spread, fieldDef, SpreadTarget.AT_COMPLETION, cal, curve, shiftMgr,
                                                            valueStart, valueFinish, valueStart, valueFinish,
                                                            spreadRangeStart, spreadRangeEnd, bucketType, dataDate, xServices);
                    }
                    else // else spread the planned fields
                    {
                        // Planned fields are spread only when at least one of them is nonzero on
                        // the row; the resolver combines user, planned, actual and remaining dates
                        // into range and value dates.
                        if (SpreadUtil.hasNonZeroValues(prs, Arrays.asList(plannedSFDef)))
                        {
                            SpreadDateRangeResolver resolver = new SpreadPlannedDateRangeResolver.Builder(spreadDates, bucketType, bCumulative)
                                .setUserDates(userStart, userEnd)
                                .setPlannedDates(plannedStart, plannedFinish)
                                .setActualDates(actualStart, actualFinish)
                                .setRemainingDates(remainingStart, remainingFinish)
                                .build();
                            spreadRangeStart = resolver.getEffectiveSpreadStart();
                            spreadRangeEnd = resolver.getEffectiveSpreadEnd();
                            Date valueStart = resolver.getResolvedValueStart();
                            Date valueEnd = resolver.getResolvedValueEnd();
                                                        
                            if(bCumulative)
                            {
                                spreadRangeStart = spreadDates.getPreviousBucketStart(spread.getSpreadStart(), bucketType);
                                spreadRangeEnd = spread.getSpreadEnd();
                            }
                            SpreadUtil.spreadAssignmentPlannedFields(prs,
                                                                    spread, plannedSFDef, cal, curve, shiftMgr,
                                                                    valueStart, valueEnd,
                                                                    spreadRangeStart, spreadRangeEnd, bucketType, dataDate, xServices);
                        }
                    }
                }

                // Actual fields are spread only when some are nonzero; their resolver takes the
                // data date and whether the row has timesheet hours.
                if (actualSFDef != null && actualSFDef.length > 0 &&
                    SpreadUtil.hasNonZeroValues(prs, Arrays.asList(actualSFDef)))
                    {
                    SpreadUtil.calcLiveCost(spreadCostType, isSyncUnitsFromCost(prs, fieldColMap));
                    // ------------------------------------------------
                    // Create a custom resolver to obtain the spread and value dates for actual fields.
                    // Date resolution needs to consider different use cases depending on whether the assignment has timesheet data or not
                    // ------------------------------------------------
                    SpreadDateRangeResolver resolver = new SpreadActualDateRangeResolver.Builder(spreadDates, bucketType, bCumulative)
                            .setUserDates(userStart, userEnd)
                            .setActualDates(actualStart, actualFinish)
                            .setDataDate(dataDate)
                            .setHasTimesheets(bHasTSData)
                            .build();
                    Date spreadRangeStart = resolver.getEffectiveSpreadStart();
                    Date spreadRangeEnd = resolver.getEffectiveSpreadEnd();
                    Date valueStart = resolver.getResolvedValueStart();
                    Date valueEnd = resolver.getResolvedValueEnd();
                    
                    if (bCumulative)
                        {
                        spreadRangeStart = spreadDates.getPreviousBucketStart(spread.getSpreadStart(), bucketType);
                        spreadRangeEnd = spread.getSpreadEnd();
                        }
                    // Without timesheet hours the actual values follow the curve over the value
                    // dates; with them, the hours, the overtime factor and the week start day
                    // drive the spread.
                    if (!bHasTSData)
                        {
                        CumCurve curve = iCurveId == 9? CurveHelper.getManualCurve(prs.getString(colActualCurve)): rsrcCurve;
                        SpreadUtil.spreadAssignmentActualFields(prs,
                                                                spread, actualSFDef, cal, curve, shiftMgr,
                                                                valueStart, valueEnd,
                                                                remainingStart, remainingFinish,
                                                                spreadRangeStart, spreadRangeEnd, bucketType, dataDate, actualProgressDate, xServices);
                        }
                    else
                        {
                        SpreadUtil.spreadAssignmentActualFieldsWithTS(prs,
                                                                      spread, actualSFDef, cal, shiftMgr, otFactor,
                                                                      valueStart, valueEnd,
                                                                      spreadRangeStart, spreadRangeEnd, bucketType, dataDate,
                                                                      rsrcHours, weekStart, xServices);
                        }
                    }

                // Remaining and late remaining fields share one curve, parsed from the remaining
                // curve string for id 9.
                if ((remainingSFDef != null && remainingSFDef.length > 0) ||
                    (remainingLateSFDef != null && remainingLateSFDef.length > 0))
                    {
                    SpreadUtil.calcLiveCost(spreadCostType, isSyncUnitsFromCost(prs, fieldColMap));
                    
                    CumCurve curve = iCurveId == 9? CurveHelper.getManualCurve(prs.getString(colRemainingCurve)): rsrcCurve;

                    if (remainingSFDef != null && remainingSFDef.length > 0)
                        {
                        if (SpreadUtil.hasNonZeroValues(prs, Arrays.asList(remainingSFDef)))
                        {
                            // -------------------------------------------------
                            // Calculate Assignment Level SpreadFields
                            // -------------------------------------------------
                            SpreadDateRangeResolver resolver = new SpreadRemainingDateRangeResolver.Builder(spreadDates, bucketType, bCumulative)
                                    .setUserDates(userStart, userEnd)
                                    .setPlannedDates(plannedStart, plannedFinish)
                                    .setActualDates(actualStart, actualFinish)
                                    .setRemainingDates(remainingStart, remainingFinish)
                                    .build();
                            Date spreadRangeStart = resolver.getEffectiveSpreadStart();
                            Date spreadRangeEnd = resolver.getEffectiveSpreadEnd();
                            Date valueStart = resolver.getResolvedValueStart();
                            Date valueEnd = resolver.getResolvedValueEnd();

                            if (bCumulative)
                            {
                                spreadRangeStart = spreadDates.getPreviousBucketStart(spread.getSpreadStart(), bucketType);
                                spreadRangeEnd = spread.getSpreadEnd();
                            }
                            SpreadUtil.spreadAssignmentRemainingFields(prs,
                                                                        spread, remainingSFDef, cal, curve, shiftMgr,
                                                                        actualStart, actualFinish, valueStart, valueEnd,
                                                                        spreadRangeStart, spreadRangeEnd, bucketType, dataDate, SpreadTarget.REMAINING, xServices);
                        }
                        }

                    if (remainingLateSFDef != null && remainingLateSFDef.length > 0)
                        {
                        if (SpreadUtil.hasNonZeroValues(prs, Arrays.asList(remainingLateSFDef)))
                        {
                            SpreadDateRangeResolver resolver = new SpreadRemainingLateDateRangeResolver.Builder(spreadDates, bucketType, bCumulative)
                                    .setUserDates(userStart, userEnd)
                                    .setPlannedDates(plannedStart, plannedFinish)
                                    .setActualDates(actualStart, actualFinish)
                                    .setRemainingDates(remainingStart, remainingFinish)
                                    .setRemainingLateDates(remainingLateStart, remainingLateFinish)
                                    .build();
                            Date spreadRangeStart = resolver.getEffectiveSpreadStart();
                            Date spreadRangeEnd = resolver.getEffectiveSpreadEnd();
                            Date valueStart = resolver.getResolvedValueStart();
                            Date valueEnd = resolver.getResolvedValueEnd();

                            if (bCumulative)
                            {
                                spreadRangeStart = spreadDates.getPreviousBucketStart(spread.getSpreadStart(), bucketType);
                                spreadRangeEnd = spread.getSpreadEnd();
                            }
                            SpreadUtil.spreadAssignmentRemainingFields(prs,
                                                                        spread, remainingLateSFDef, cal, curve, shiftMgr,
                                                                        actualStart, actualFinish, valueStart, valueEnd,
                                                                        spreadRangeStart, spreadRangeEnd, bucketType, dataDate, SpreadTarget.REMAINING_LATE, xServices);
                        }
                        
                        }
                    }

                // -----------------------------------------------------
                // Spread the Summary Fields.
                // -----------------------------------------------------
                if (sumSFDef != null && sumSFDef.length > 0)
                {
                    // Sum fields are computed on the Spread after all other targets have been
                    // spread for this row.
                    SpreadUtil.spreadSumFields(spread, sumSFDef);
                }

                // Save the new AssignmentSpread to the resultset
                ResourceAssignmentSpread assignmentSpread = new ResourceAssignmentSpread(spread);
                prs.updateObject(colSpread, assignmentSpread);
                }
            }
        finally
            {
            // shutdownNow interrupts the loader if it is still running, including when a row
            // throws, so a put blocked on a full queue does not keep the worker thread waiting.
            loadingResourceHourService.shutdownNow();
            }

        }

	

	/**
	 * Copies the named field's value for every bucket of src into dest at the same bucket start
	 * date; a null spread on either side leaves dest unchanged.
	 */
	private void copySpreadValues(Spread dest, Spread src, String fieldName)
	{
		if(dest == null || src == null) 
		{
			return;
		}
		int destIdx = dest.findField(fieldName);
		int srcIdx = src.findField(fieldName);
		
		for(int i=0; i<src.getPeriodNum(); i++)
		{
			dest.setValue(src.getBucketStartDate(i), destIdx, src.getValue(i, srcIdx));
		}
	}
	
	private Map<Integer, Spread> loadResourceLimitSpreads(Set<String> rsrcIdSet, java.util.Date startDate, java.util.Date endDate, 
			SpreadBucketType bucketType, SpreadBucketDates bucketDates)
	{
		// Sums resourceusage limits per resource and week between the two bound dates into
		// ResourceLimit spreads keyed by resource id. Weeks are grouped by the week start day read
		// from prefer, Monday when that read fails or finds no row. Any query failure is logged
		// and null returned, which makes the caller skip copying.
		StringBuilder query = 
			new StringBuilder("select rsrc_id, max(enddate),sum(limit) from resourceusage where startdate between ? and ? " 
					+ " and ");
		query.append(SQLStatementUtil.getKeyORClause("rsrc_id", rsrcIdSet));
		
		DayOfWeekType startOfWeek = DayOfWeekType.DOW_MONDAY;
		try
		{
			PrmRowSet startOfWeekRowset = dbHelper.executeSelect("select week_start_day_num from prefer", null);
			startOfWeekRowset.beforeFirst();
			if (startOfWeekRowset.next()) {
				String weekString = startOfWeekRowset.getString(1);
				startOfWeek = DayOfWeekType.getDayOfWeekType(weekString);
			}
		} catch (PrmRowSetException e) {
			LogFactory.getLogger(AssignmentCE.class).error(e.getMessage());
		} catch (PhoenixException e) {
			LogFactory.getLogger(AssignmentCE.class).error(e.getMessage());
		} catch (IOException e) {
			LogFactory.getLogger(AssignmentCE.class).error(e.getMessage());
		}
		
		// The same grouping expression is used in GROUP BY and ORDER BY, so each resource's weeks
		// come back in order.
		String dateString = OverallocationUtil.getGroupByWeekClause(startOfWeek, dbHelper.getDBType(), null);
		query.append(" GROUP BY rsrc_id, ");
		query.append(dateString);
		query.append(" order by rsrc_id, ");
		query.append(dateString);
		
		PrmBindParam[] dateRanges = new PrmBindParam[2];
		dateRanges[0] = new PrmBindParam(Types.TIMESTAMP, startDate);
		dateRanges[1] = new PrmBindParam(Types.TIMESTAMP, endDate);
		
		PrmRowSet rs;
		try {
			rs = dbHelper.executeSelect(query.toString(), dateRanges);
			
			final String[] spreadField =
			{
				"ResourceLimit"
			};
			int[] spreadFieldTypes = containsCalculatedField( spreadField );
			final int[] spreadDataIndexes = {3};

			// createSpreadMap reads the resource id from column 1, the latest end date from column
			// 2 and the summed limit from column 3.
			return SpreadUtil.createSpreadMap(startDate, endDate, bucketType, rs, 1, 2, spreadDataIndexes, 
				spreadField, spreadFieldTypes, bucketDates);
			
		} catch (PrmRowSetException e) {
			LogFactory.getLogger(AssignmentCE.class).error(e.getMessage());
		} catch (PhoenixException e) {
			LogFactory.getLogger(AssignmentCE.class).error(e.getMessage());
		} catch (IOException e) {
			LogFactory.getLogger(AssignmentCE.class).error(e.getMessage());
		}
		
		return null;
	}

	/**
	 * True when running for the spread service or when LoadSpreadSettings reports split weeks; the
	 * result is passed to every getSpreadBucketDates call.
	 */
	private boolean saveOrRestorePrefixFields(boolean plusServices)
	{
		return plusServices || LoadSpreadSettings.isSplitWeek();
	}

	/**
	 * Loads rates for the given resources ordered by resource, shift period and start date,
	 * grouping each resource's consecutive rows into a list keyed by the resource id string. An
	 * empty id set returns an empty map without a query.
	 */
	private Map<String, List<ResourceRate>> loadResourceRatesByResourceId(final Set<String> rrRsrcIdSet)
	throws PhoenixException
	{
		String sFieldsList = null;
		
		sFieldsList = "ResourceId, CostQtyType, ShiftPeriodId, StartDate, MaxUnitsPerTime, "
			+ "CostPerQuantity, CostPerQuantity2, CostPerQuantity3, " + "CostPerQuantity4, CostPerQuantity5";

		Map<String, List<ResourceRate>> map = new HashMap<String, List<ResourceRate>>();
		if ( rrRsrcIdSet.size() > 0 )
		{
			// Build the filter string listing the resources to retrieve resource rates for
			StringBuilder sbFilter = new StringBuilder();
			sbFilter.append( SQLStatementUtil.getKeyORClause( ResourceRateDef.FLD_ResourceId,
				rrRsrcIdSet ) );
			sbFilter.append( " ORDER BY ResourceId, ShiftPeriodId, StartDate" );
			ResourceRate[] rsrcRates = 
				(ResourceRate[]) ServerDAOFactory.getInstance().getDAO(ResourceRate.class).
					load( dbHelper.getPTransaction(), sFieldsList, sbFilter.toString() );

			// Put into the map, grouped by resource
			if ( rsrcRates != null  &&  rsrcRates.length > 0 )
			{
				ObjectId prevId = null;
				List<ResourceRate> rrList = new ArrayList<ResourceRate>();
				for ( ResourceRate rsrcRate : rsrcRates )
				{
					ObjectId aId = rsrcRate.getResourceId();
					
					// Grouping relies on the ORDER BY: a new resource id closes the previous list.
					// Example: rates for resources 5, 5, 7 give {'5': [r1, r2], '7': [r3]}.
					if ( !aId.equals( prevId )  &&  rrList.size() > 0 )
					{
						map.put( prevId.toString(), rrList );
						rrList = new ArrayList<ResourceRate>();
					}
					rrList.add( rsrcRate );
					
					prevId = aId;
				}

				// The last group is stored after the loop, since no later id change closes it.
				if ( rrList.size() > 0 )
				{
					map.put( prevId.toString(), rrList );
				}
			}
		}
		return map;
	}
	
	
	/**
	 * Role counterpart, ordered by role and start date, with the same contiguous grouping and the
	 * same empty-set shortcut.
	 */
	private Map<String, List<RoleRate>> loadRoleRatesByRoleId(final Set<String> roleIdSet)
	throws PhoenixException
	{
		String sFieldsList = null;
		
		sFieldsList = "RoleId, CostQtyType, StartDate, MaxUnitsPerTime, "
			+ "CostPerQuantity, CostPerQuantity2, CostPerQuantity3, " + "CostPerQuantity4, CostPerQuantity5";

		Map<String, List<RoleRate>> map = new HashMap<String, List<RoleRate>>();
		if ( roleIdSet.size() > 0 )
		{
			// Build the filter string listing the roles to retrieve role rates for
			StringBuilder sbFilter = new StringBuilder();
			sbFilter.append( SQLStatementUtil.getKeyORClause( RoleRateDef.FLD_RoleId,
				roleIdSet ) );
			sbFilter.append( " ORDER BY RoleId, StartDate" );
			RoleRate[] roleRates = 
				(RoleRate[]) ServerDAOFactory.getInstance().getDAO(RoleRate.class).
					load( dbHelper.getPTransaction(), sFieldsList, sbFilter.toString() );

			if ( roleRates != null  &&  roleRates.length > 0 )
			{
				ObjectId prevId = null;
				List<RoleRate> rrList = new ArrayList<RoleRate>();
				for ( RoleRate roleRate : roleRates )
				{
					ObjectId aId = roleRate.getRoleId();
					
					if ( !aId.equals( prevId )  &&  rrList.size() > 0 )
					{
						map.put( prevId.toString(), rrList );
						rrList = new ArrayList<RoleRate>();
					}
					rrList.add( roleRate );
					
					prevId = aId;
				}

				if ( rrList.size() > 0 )
				{
					map.put( prevId.toString(), rrList );
				}
			}
		}
		return map;
	}

	/**
	 * Resource objects carrying only id and shift id, keyed by id string; an empty set yields an
	 * empty map without a query.
	 */
	private Map<String, Resource> loadResourcesById(final Set<String> rsrcSet)
	throws PhoenixException
	{
		Map<String, Resource> map = new HashMap<String, Resource>();
		
		if ( rsrcSet.size() > 0 )
		{
			String sFieldsList = "ResourceId, ShiftId";
			String sFilter = SQLStatementUtil.getKeyORClause( ResourceDef.FLD_ResourceId, 
				rsrcSet )  +  " order by ResourceId";
			
			Resource[] rsrcs = 
				(Resource[]) ServerDAOFactory.getInstance().getDAO( Resource.class
					).load(  dbHelper.getPTransaction(), sFieldsList, sFilter );
			
			if ( rsrcs != null  &&  rsrcs.length > 0 )
			{
				for ( Resource rsrc : rsrcs )
				{
					map.put( rsrc.getResourceId().toString(), rsrc );
				}
			}
		}
		return map;
	}
	
	
	/**
	 * Role objects carrying only the role id, keyed by id string; an empty set yields an empty map
	 * without a query.
	 */
	private Map<String, Roles> loadRolesById(final Set<String> roleSet)
	throws PhoenixException
	{
		Map<String, Roles> map = new HashMap<String, Roles>();
		
		if ( roleSet.size() > 0 )
		{
			String sFilter = SQLStatementUtil.getKeyORClause( RolesDef.FLD_RoleId, 
				roleSet )  +  " order by RoleId";
			
			Roles[] roles = 
				(Roles[]) ServerDAOFactory.getInstance().getDAO( Roles.class
					).load(  dbHelper.getPTransaction(), "RoleId", sFilter );
			
			if ( roles != null  &&  roles.length > 0 )
			{
				for ( Roles role : roles )
				{
					map.put( role.getRoleId().toString(), role );
				}
			}
		}
		return map;
	}
	
	/**
	 * Collects the distinct shift ids of the given resources and loads their periods ordered by
	 * shift and start time, grouping each shift's periods into an array keyed by the shift id
	 * string.
	 */
	private Map<String, ShiftPeriod[]> loadShiftPeriodsByShiftId(final Map<String, Resource> resourceMap)
	throws PhoenixException
	{
		Map<String, ShiftPeriod[]> map = new HashMap<String, ShiftPeriod[]>();
		
		Set<ObjectId> shiftSet = new HashSet<ObjectId>();
		for ( Resource rsrc : resourceMap.values() )
		{
			ObjectId shiftId = rsrc.getShiftId();
			if ( shiftId != null )
			{
				shiftSet.add( shiftId );
			}
		}
		
		if ( shiftSet.size() > 0 )
		{
			String sFieldsList = "ShiftId, ShiftPeriodId, ShiftStartTime";
			String sFilter = SQLStatementUtil.getKeyORClause( ShiftPeriodDef.FLD_ShiftId, 
				shiftSet )  +  " ORDER BY ShiftId, ShiftStartTime";
			
			ShiftPeriod[] shiftPeriods = 
				(ShiftPeriod[]) ServerDAOFactory.getInstance().getDAO( ShiftPeriod.class
					).load(  dbHelper.getPTransaction(), sFieldsList, sFilter );
			
			if ( shiftPeriods != null  &&  shiftPeriods.length > 0 )
			{
				ObjectId previousShiftId = null;
				List<ShiftPeriod> spList = new ArrayList<ShiftPeriod>();
				
				for ( ShiftPeriod shiftPeriod : shiftPeriods )
				{
					ObjectId currentShiftId = shiftPeriod.getShiftId();
					
					if ( !currentShiftId.equals( previousShiftId )  &&  spList.size() > 0 )
					{
						// toArray copies into a new array, so clearing spList afterwards does not
						// touch the stored entry.
						map.put( previousShiftId.toString(), 
							spList.toArray( new ShiftPeriod[spList.size()] ) );
						spList.clear();
					}
					spList.add( shiftPeriod );
					
					previousShiftId = currentShiftId;
				}
				
				if ( spList.size() > 0 )
				{
					map.put( previousShiftId.toString(), spList.toArray( new ShiftPeriod[spList.size()] ) );
				}
			}
		}
		return map;
	}

	/**
	 * Expands the requested fields with their dependent fields, depth first and without
	 * duplicates. Example: A depending on B and C, with B depending on C, yields [A, B, C].
	 */
	private String[] toFieldDefs(String[] spreadFields)
	{
		List<String> spreadFieldList = new ArrayList<String>();

		for (String spreadField : spreadFields)
		{
			addSpreadFieldWithDependencies(spreadFieldList, spreadField);
		}

		return spreadFieldList.toArray(new String[spreadFieldList.size()]);
	}

	private void addSpreadFieldWithDependencies(List<String> spreadFieldList, String spreadField)
	{
		if ( !spreadFieldList.contains(spreadField))
		{
			spreadFieldList.add(spreadField);
			// A field is looked up in the assignment spread definitions and then in the period
			// performance ones; every name reaching here must be defined in one of them, since its
			// dependent fields are read without a null check.
			SpreadFieldDef spreadFieldDef = AssignmentSpreadDef.findSpreadFieldDef(spreadField);
			if ( spreadFieldDef == null ) // If it isnt a regular, it may be a pp spread field. 
			   spreadFieldDef = AssignmentPeriodPerformanceSpreadDef.findSpreadFieldDef(spreadField);
			
			String[] depFields = spreadFieldDef.getDependentFields();
			
			if ( depFields != null)
			{
				for (String depField : depFields)
				{
					addSpreadFieldWithDependencies(spreadFieldList, depField);
				}
			}
		}
	}
	
	/**
	 * Returns the spread field type of each name, aligned by index with the array passed in, using
	 * the same two-step definition lookup as addSpreadFieldWithDependencies.
	 */
	private int[] containsCalculatedField( String[] spreadFields )
	{
		int[] types = new int[spreadFields.length];
		
		for ( int i = 0 ; i < spreadFields.length ; i++ )
		{
			SpreadFieldDef sfDef = AssignmentSpreadDef.findSpreadFieldDef( spreadFields[i] );
			if ( sfDef == null ) // If it isnt a regular, it may be a pp spread field. 
			   sfDef = AssignmentPeriodPerformanceSpreadDef.findSpreadFieldDef( spreadFields[i] );
			
			types[i] = sfDef.getSpreadFieldType();
		}
		return types;
	}

	public void calc_UnitAbbrev(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, PrmRowSetException, PhoenixException
	{
		try
		{
			// Fills UnitAbbrev for material resources from one load of all distinct resource ids
			// filtered to ResourceType 'RT_Mat'; non-material rows and rows without a resource get
			// null. When the load returns null the column is left as it was.
			int colRsrcId = getColumnIndex(AssignmentDef.FLD_ResourceId, fieldColMap), 
				colUnitAbbrev = getColumnIndex(AssignmentDef.FLD_UnitAbbrev, fieldColMap);

			Set<Object> ids = new HashSet<Object>(prs.getColumnValues(colRsrcId));
			// Remove null values that show up as a member of the set.
			ids.remove(null);
			if (!ids.isEmpty())
			{
				// The bypass option is set only around this load and removed right after it.
				dbHelper.getPTransaction().getRequest().getRequestOptions().setOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD, BOCalendarDef.BOCALENDAR_BO_NAME);
				Resource[] rsrcs = (Resource[])ServerDAOFactory.getInstance().getDAO(Resource.class).load(dbHelper.getPTransaction(), "ResourceId, UnitAbbrev", "ResourceType = 'RT_Mat' and " + SQLStatementUtil.getKeyORClause(ResourceDef.FLD_ResourceId, ids));
				dbHelper.getPTransaction().getRequest().getRequestOptions().removeOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD);
				
				if (rsrcs != null)
				{
					int colRsrcType = getColumnIndex(AssignmentDef.FLD_ResourceType, fieldColMap);
					Map<Integer, String> idToUnit = new HashMap<Integer, String>();
					for (Resource r : rsrcs)
					{
						// Keys are the primary key objects of the loaded ids; the row loop looks
						// them up with Integer values parsed from the resource id string.
						idToUnit.put(r.getResourceId().getPrimaryKeyObject(), r.getUnitAbbrev());
					}
					
					prs.beforeFirst();
					while (prs.next())
					{
						if (prs.getString(colRsrcId) != null)
						{
							Integer iRsrcId = Integer.valueOf(prs.getString(colRsrcId));
							ResourceType rtRsrcType = ResourceType.getResourceType(prs.getString(colRsrcType));
							
							if (rtRsrcType == ResourceType.MATERIAL)
							{
								prs.updateString(colUnitAbbrev, idToUnit.get(iRsrcId));
							}
							else
							{
								prs.updateNull(colUnitAbbrev);
							}
						}
						else
						{
							prs.updateNull(colUnitAbbrev);
						}
					}	
				}
			}
		}
		catch (MultipartObjectIdException mpoie)
		{
			throw new PhoenixException("Failed loading unit abbreviations for material assignments", mpoie);
		}
	}
	
	public void calc_UnitName(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, PrmRowSetException, PhoenixException
	{
		
		// Like calc_UnitAbbrev but loads each material resource's UnitName with a separate DAO
		// call per row; a material row whose resource is not found keeps its previous value.
		int colRsrcId = getColumnIndex(AssignmentDef.FLD_ResourceId, fieldColMap);
		int colRsrcType = getColumnIndex(AssignmentDef.FLD_ResourceType, fieldColMap);
		int colUnitName = getColumnIndex(AssignmentDef.FLD_UnitName, fieldColMap);
		
		prs.beforeFirst();
		while (prs.next())
		{
			if (prs.getString(colRsrcId) != null)
			{
				int iRsrcId = Integer.parseInt(prs.getString(colRsrcId));
				ResourceType rtRsrcType = ResourceType.getResourceType(prs.getString(colRsrcType));
				
				if (rtRsrcType == ResourceType.MATERIAL)
				{
					Resource temprsrc = (Resource)ServerDAOFactory.getInstance().getDAO(Resource.class).load(dbHelper.getPTransaction(), "UnitName", new ObjectId(iRsrcId));
					if (temprsrc != null)
					{
						prs.updateString(colUnitName, temprsrc.getUnitName());
					}
				}
				else
				{
					prs.updateNull(colUnitName);
				}
			}
			else
			{
				prs.updateNull(colUnitName);
			}
		}	
	}
	

	public void calc_ActivityDates(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, PrmRowSetException, PhoenixException
	{
		try
		{
			// Writes the activity's start and finish onto each assignment row when those columns
			// are present. The value class records its origin: PrmTimestampWithConstraint when the
			// activity has a constraint type, PrmTimestamp when the assignment's own actual date
			// is set, plain Timestamp otherwise.
			int colActivityStartDate = getColumnIndex(AssignmentDef.FLD_ActivityStartDate, fieldColMap);
			int colActivityFinishDate = getColumnIndex(AssignmentDef.FLD_ActivityFinishDate, fieldColMap);
			int colActualStart = getColumnIndex(AssignmentDef.FLD_ActualStart, fieldColMap);
			int colActualFinish = getColumnIndex(AssignmentDef.FLD_ActualFinish, fieldColMap);
			
			prs.beforeFirst();
			while (prs.next())
			{
				if (colActivityStartDate >= 0)
				{
					// The start comes from computeBeginDate, which picks the activity's remaining
					// or actual start by activity status.
					BeginDate bd = computeBeginDate(prs, fieldColMap);
					ConstraintType type = getConstraintType(prs,fieldColMap);
					
			//Tmpdate is a null value if colActualStart was not included in the fieldColMap.
					Date tmpDate = null;
					if(colActualStart >= 0)
					{
						tmpDate = prs.getDate(colActualStart);
					}
					
					if(type != ConstraintType.NULL)
						prs.updateTimestamp(colActivityStartDate, new PrmTimestampWithConstraint(bd.getTime()));
					else if(tmpDate != null)
						prs.updateTimestamp(colActivityStartDate, new PrmTimestamp(bd.getTime()));
					else
						prs.updateTimestamp(colActivityStartDate, new Timestamp(bd.getTime()));
				}
				if (colActivityFinishDate >= 0)
				{
					EndDate ed = getActivityFinishDate(prs, fieldColMap);
					ConstraintType type = getConstraintType(prs,fieldColMap);
					Date tmpDate = null;
					if(colActualFinish >= 0)
					{
						tmpDate = prs.getDate(colActualFinish);
					}
					if(type != ConstraintType.NULL)
						prs.updateTimestamp(colActivityFinishDate, new PrmTimestampWithConstraint(ed.getTime()));
					else if(tmpDate != null)
						prs.updateTimestamp(colActivityFinishDate, new PrmTimestamp(ed.getTime()));
					else
						prs.updateTimestamp(colActivityFinishDate, new Timestamp(ed.getTime()));
				}
			}
		}
		catch (PrmRowSetException mpoie)
		{
			throw new PrmRowSetException("Failed populating activity dates on assignments", mpoie);
		}
	}

	/**
	 * Activity finish: ActActualFinish for a COMPLETED activity, ActRemainingFinish otherwise;
	 * null when the chosen date is null.
	 */
	private EndDate getActivityFinishDate(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws PrmRowSetException 
	{
		
		int colActualFinish = getColumnIndex(AssignmentDef.FLD_ActActualFinish, fieldColMap);
		int colRemainingFinish = getColumnIndex(AssignmentDef.FLD_ActRemainingFinish, fieldColMap);
		int colActivityStatus = getColumnIndex(AssignmentDef.FLD_ActActivityStatus, fieldColMap);

		ActivityStatus activityStatus = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
		Date finishDate;
		if(activityStatus == ActivityStatus.COMPLETED)
		{
			finishDate = prs.getDate(colActualFinish);
		}
		else
		{
			finishDate = prs.getDate(colRemainingFinish);
		}
		
		if(null == finishDate)
			return null;
		
		EndDate finishEndDate = new EndDate(finishDate.getTime());
		
		return finishEndDate;
	}
	
	/**
	 * Maps the row's ActConstraintType code to a ConstraintType.
	 */
	private ConstraintType getConstraintType(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException
	{
		int colConstraintType = getColumnIndex(AssignmentDef.FLD_ActConstraintType, fieldColMap);
		
		ConstraintType constraintType = ConstraintType.getConstraintType(prs.getString(colConstraintType));
		
		return constraintType;
	}

    ///////////////////////////////////////////////////////////////////////////
    // Special field calculators
    ///////////////////////////////////////////////////////////////////////////


    @Override
    protected boolean isTableExcluded(String sTableName)
    {
        // Reports the task and project tables, matched ignoring case, as excluded; every other
        // table name returns false.
        boolean isExcluded = false;
        if ("task".equalsIgnoreCase(sTableName) || "project".equalsIgnoreCase(sTableName))
        {
            isExcluded = true;
        }
        return isExcluded;
    }



    /**
     * Returns the activity start as a BeginDate, or null when the chosen date is null.
     */
    private BeginDate computeBeginDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException
    {
        Date startDate;
        int colActualStart = getColumnIndex(AssignmentDef.FLD_ActActualStart, fieldColMap);
        int colRemainingStart = getColumnIndex(AssignmentDef.FLD_ActRemainingStart, fieldColMap);
        int colActivityStatus = getColumnIndex(AssignmentDef.FLD_ActActivityStatus, fieldColMap);


        // Not started activities use the remaining start, all others the actual start
        ActivityStatus activityStatus = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
        if (activityStatus == ActivityStatus.NOT_STARTED)
            startDate = prs.getDate(colRemainingStart);
        else
            startDate = prs.getDate(colActualStart);

        if (null == startDate)
            return null;

        return new BeginDate(startDate.getTime());
    }



    public void calc_MaxResourceUnitsPerTime(PrmRowSet prs, Map<String, Integer> fieldColMap)
                                                              throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // MaxResourceUnitsPerTime is the resource's max units per hour in effect at the
        // assignment's StartDate, read from rsrcrate for all distinct resource ids in one query;
        // an empty id set returns without querying.
        int colResourceId = getColumnIndex(AssignmentDef.FLD_ResourceId, fieldColMap);
        int colStartDate = getColumnIndex(AssignmentDef.FLD_StartDate, fieldColMap);
        int colResourceMaxUnitsPerTime = getColumnIndex(AssignmentDef.FLD_MaxResourceUnitsPerTime, fieldColMap);

        Set ids = new HashSet(prs.getColumnValues(colResourceId));
        ids.remove(null);
        if (ids.isEmpty()) return;

        PrmRowSet rateRS = dbEngine.executeSelect("select rsrc_id, start_date, max_qty_per_hr from rsrcrate where " +
                                                     SQLStatementUtil.getKeyORClause("rsrc_id", ids));
        Map<Integer, Map<java.sql.Date, Double>> ratesByDateByRsrc = readRateLimits(rateRS);
        applyRateLimits(prs, ratesByDateByRsrc, colResourceId, colStartDate, colResourceMaxUnitsPerTime);
    }



    public void calc_MaxRoleUnitsPerTime(PrmRowSet prs, Map<String, Integer> fieldColMap)
                                                              throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // Role counterpart reading rolelimit rows; it also needs the StartDate column filled to
        // pick the limit in effect.
        int colRoleId = getColumnIndex(AssignmentDef.FLD_RoleId, fieldColMap);

        Set ids = new HashSet(prs.getColumnValues(colRoleId));
        ids.remove(null);
        if (ids.isEmpty()) return;

        int colStartDate = getColumnIndex(AssignmentDef.FLD_StartDate, fieldColMap);
        PrmRowSet rateRS = dbEngine.executeSelect("select role_id, start_date, max_qty_per_hr from rolelimit where " +
                                                         SQLStatementUtil.getKeyORClause("role_id", ids));
        Map<Integer, Map<java.sql.Date, Double>> ratesByDateByRole = readRateLimits(rateRS);
        int colRoleMaxUnitsPerTime = getColumnIndex(AssignmentDef.FLD_MaxRoleUnitsPerTime, fieldColMap);
        applyRateLimits(prs, ratesByDateByRole, colRoleId, colStartDate, colRoleMaxUnitsPerTime);
    }



    private Map<Integer, Map<java.sql.Date, Double>> readRateLimits(PrmRowSet rateRS) throws PrmRowSetException
    {
        // Groups limit rows by owner id into TreeMaps keyed by start date, so each owner's dates
        // iterate in ascending order; a repeated date keeps the last row's value.
        Map<Integer,Map<java.sql.Date,Double>> ratesByDate = new HashMap();

        while (rateRS.next())
        {
            Integer rsrcId = rateRS.getInt(1);
            Date start = rateRS.getDate(2);
            Double qty = rateRS.getDouble(3);

            Map<java.sql.Date,Double> rates = ratesByDate.get(rsrcId);
            if (rates == null)
            {
                rates = new TreeMap<java.sql.Date,Double>();
                ratesByDate.put(rsrcId,rates);
            }
            rates.put(start,qty);
        }

        return ratesByDate;
    }



    private void applyRateLimits(PrmRowSet prs, Map<Integer, Map<java.sql.Date, Double>> ratesByDate,
                                   int colRateOwnerId, int colStartDate, int colMaxUnitsPerTime) throws PrmRowSetException
    {
        // For each row picks the limit of the last entry whose date is not after StartDate, or the
        // earliest entry when StartDate precedes them all. Example: entries day 1 -> 8, day 10 ->
        // 6, day 20 -> 4 give 6 for day 15, 6 for day 10 and 8 for day 0.
        prs.beforeFirst();
        while (prs.next()) {

            int rateOwnerId = prs.getInt(colRateOwnerId);
            // Rows with no owner id, or whose owner has no limit rows, keep their previous value.
            if (prs.wasNull()) continue;

            Map<java.sql.Date,Double> rates = ratesByDate.get(rateOwnerId);
            if (rates == null) continue;

            Double rate = null;
            Date start = prs.getDate(colStartDate);
            for (Map.Entry<java.sql.Date,Double> entry : rates.entrySet())
            {
                if (rate != null && start.before(entry.getKey()))
                    break;

                rate = entry.getValue();
            }

            prs.updateDouble(colMaxUnitsPerTime, rate);
        }
    }

    /**
     * Loads timesheet hours in batches, in the list's order, and puts one wrapper per id on the
     * bounded queue; put blocks while the queue is full. finished and exception are volatile so
     * the polling row loop sees their updates.
     */
    private class ResourceHourLoader implements Runnable
    {
        List<String> assignmentIds;
        BlockingQueue<ResourceHourWrapper> resourceHourQueue;
        final PTransaction transaction;
        volatile boolean finished = false;
        volatile Throwable exception = null;

        public ResourceHourLoader( final List<String> localAssignmentIdList, final BlockingQueue<ResourceHourWrapper> localResourceHourQueue ) throws PhoenixException
        {
            assignmentIds = localAssignmentIdList;
            resourceHourQueue = localResourceHourQueue;
            // A separate PTransaction is created from the same request, keeping the caller's
            // long-running setting, and every load in this loader runs on it.
            transaction = PTransactionFactory.createPTransaction( dbEngine.getPTransaction().getRequest(),
                                                                  dbEngine.getPTransaction().isLongRunning(), false);
        }


        public boolean isFinished()
        {
            return finished;
        }


        public Throwable getException()
        {
            return exception;
        }

        @Override
        public void run()
        {
            if (assignmentIds != null)
            { // if we have something to work on
                try
                {
                    List<String> tmpIdList = new ArrayList<>();
                    Set<String>  idSet  = new HashSet<>();
                    Map<String,ResourceHour[]> tmpResult;
                    int queueSize = LoadSpreadSettings.getTimesheetBatchSize();

                    // The id list is consumed from the front in batches of the timesheet batch
                    // size, which empties the list passed in by calc_ResourceAssignmentSpread.
                    while (!assignmentIds.isEmpty()) {

                        // take at most one batch of assignment ids
                        tmpIdList.clear();
                        for (int i = 0; i < queueSize; i++) {

                            if (!assignmentIds.isEmpty()) {
                                tmpIdList.add(assignmentIds.remove(0));
                            }
                        }

                        idSet.clear();
                        idSet.addAll(tmpIdList);
                        tmpResult = loadResourceHours(idSet);

                        // Wrappers are queued in the original id order, including ids with no
                        // hours, which the row loop relies on when matching the queue head to its
                        // current row.
                        if (tmpResult != null) {
                            for (String assignmentId : tmpIdList)
                            {
                                ResourceHour[] resourceHours = tmpResult.get(assignmentId);
                                resourceHourQueue.put(new ResourceHourWrapper(assignmentId, resourceHours));
                            }
                        }
                    }
                }
                catch (Throwable e)
                {
                    // Any failure is kept for the row loop to rethrow; the finally block marks the
                    // loader finished either way.
                    this.exception = e;
                }
                finally
                {
                    finished = true;
                }
            }
            // Also reached with a null id list, so the row loop never waits on a loader that had
            // no work.
            finished = true;
        }

        /**
         * Loads hours for one batch: rows with TaskTimesheetFlag 'N', resource equal to timesheet
         * resource and no nonwork type, ordered by assignment and work date so each assignment's
         * hours are contiguous and grouped into arrays keyed by the id's string form.
         */
        private Map<String, ResourceHour[]> loadResourceHours(Set<String> tsRsrcSet) throws PhoenixException
        {
            Map<String, ResourceHour[]> map = new HashMap<String, ResourceHour[]>();
            if( tsRsrcSet.size() > 0 )
            {
                String sFieldsList = "AssignmentId,WorkDate,HourCount,OverTimeHourCount,TimesheetDailyFlag,TimesheetStartDate,TimesheetEndDate";
                String sFilter = SQLStatementUtil.getKeyORClause(ResourceHourDef.FLD_AssignmentId, tsRsrcSet) +
                                 " AND TaskTimesheetFlag='N'" +
                                 " AND ResourceId=TimesheetResourceId" +
                                 " AND NonWorkTypeId IS NULL" +
                                 " order by AssignmentId, Work_Date";

                ResourceHour rsrcHours[] = (ResourceHour[]) ServerDAOFactory.getInstance().getDAO(ResourceHour.class).load(transaction, sFieldsList, sFilter);

                if (rsrcHours != null && rsrcHours.length > 0)
                {
                    ObjectId prevId = null;
                    List<ResourceHour> rhList = new ArrayList<ResourceHour>();
                    for (ResourceHour rsrcHour : rsrcHours)
                    {
                        ObjectId aId = rsrcHour.getAssignmentId();
                        if ((false == aId.equals(prevId)) && (rhList.size() > 0))
                        {
                            map.put(prevId.toString(), rhList.toArray(new ResourceHour[rhList.size()]));
                            rhList.clear();
                        }
                        rhList.add(rsrcHour);
                        prevId = aId;
                    }

                    if (rhList.size() > 0)
                        map.put(prevId.toString(), rhList.toArray(new ResourceHour[rhList.size()]));
                }
            }
            return map;
        }
    }

    public void calc_CBSCode(PrmRowSet prs,  Map<String, Integer> fieldColMap) throws PrmRowSetException
    {
        // Delegates to ProjectCbsLoader with the whole row set and the transaction; fieldColMap is
        // not consulted.
        ProjectCbsLoader.refreshCbsCodes(prs, dbEngine.getPTransaction());

    }

    public void calc_ProjectProjectId(PrmRowSet prs,  Map<String, Integer> fieldColMap) {
        return;
    }

    /**
     * Return true if the request options ask for EVM fields to be loaded.
     */
    protected boolean buildUserObsFilter()
    {
        // True only when LOAD_EVM_FIELDS is present and holds Boolean true; a present value must
        // be a Boolean for the cast.
        PRequestOptions pRequestOptions = dbEngine.getPTransaction().getRequest().getRequestOptions();
        if (pRequestOptions != null && pRequestOptions.getOption(PRequestOptionItem.LOAD_EVM_FIELDS) != null && (Boolean)pRequestOptions.getOption(PRequestOptionItem.LOAD_EVM_FIELDS))
        {
            return true;
        }
        return false;
    }

    @Override
    protected void postProcessRowSet(PrmRowSet prs) throws PrmRowSetException
    {
        // Collect the distinct non-null ids of the related objects into the row set's additional info
        try
        {
            prs.beforeFirst();

            // Maps each present id column's field name to its distinct non-null values; a column
            // absent from the row set gets no entry.
            Map<String, Set<Object>> m_additionalInfo = new HashMap<String, Set<Object>>();

            if (prs.columnExists(AssignmentDef.FLD_ResourceId))
            {
                Set<Object> resourceSets = new HashSet<Object>(prs.getColumnValues(AssignmentDef.FLD_ResourceId));
                resourceSets.remove(null);
                m_additionalInfo.put(AssignmentDef.FLD_ResourceId, resourceSets);
            }

            if (prs.columnExists(AssignmentDef.FLD_RoleId))
            {
                Set<Object> roleSets = new HashSet<Object>(prs.getColumnValues(AssignmentDef.FLD_RoleId));
                roleSets.remove(null);
                m_additionalInfo.put(AssignmentDef.FLD_RoleId, roleSets);
            }

            if (prs.columnExists(AssignmentDef.FLD_AccountId))
            {
                Set<Object> accountSets = new HashSet<Object>(prs.getColumnValues(AssignmentDef.FLD_AccountId));
                accountSets.remove(null);
                m_additionalInfo.put(AssignmentDef.FLD_AccountId, accountSets);
            }

            if (prs.columnExists(AssignmentDef.FLD_ActivityId))
            {
                Set<Object> activitySets = new HashSet<Object>(prs.getColumnValues(AssignmentDef.FLD_ActivityId));
                activitySets.remove(null);
                m_additionalInfo.put(AssignmentDef.FLD_ActivityId, activitySets);
            }

            if (prs.columnExists(AssignmentDef.FLD_WbsId))
            {
                Set<Object> wbsSets = new HashSet<Object>(prs.getColumnValues(AssignmentDef.FLD_WbsId));
                wbsSets.remove(null);
                m_additionalInfo.put(AssignmentDef.FLD_WbsId, wbsSets);
            }

            if (prs.columnExists(AssignmentDef.FLD_CalendarId))
            {
                Set<Object> calendarSets = new HashSet<Object>(prs.getColumnValues(AssignmentDef.FLD_CalendarId));
                calendarSets.remove(null);
                m_additionalInfo.put(AssignmentDef.FLD_CalendarId, calendarSets);
            }

            if (prs.columnExists(AssignmentDef.FLD_CalendarId))
            {
                Set<Object> calendarSets = new HashSet<Object>(prs.getColumnValues(AssignmentDef.FLD_CalendarId));
                calendarSets.remove(null);
                m_additionalInfo.put(AssignmentDef.FLD_CalendarId, calendarSets);
            }


            // The finally block rewinds the cursor so the next reader starts at the first row even
            // when collection throws.
            prs.setAdditionalInfo(m_additionalInfo);
        }
        finally
        {
            prs.beforeFirst();
        }
    }

    @Override
    protected void postProcessFieldColumns(PrmRowSet prs, Map<String, Integer> fieldColumnMap) throws PrmRowSetException
    {
        // if 'nullInvalidFieldsOnRowSet' is requested for assignments, the project columns are removed
        try
        {
            prs.beforeFirst();

            PRequestOptions options = dbEngine.getPTransaction().getRequest().getRequestOptions();
            // The option holds a business object name; only a case-insensitive match with the
            // assignment BO name removes the ProjectFlag and ProjectProjectId columns that are
            // present.
            boolean removeInvalidFieldsOnRowSet = options != null && options.getOption(PRequestOptionItem.NULL_INVALID_FIELDS_ON_ROWSET) != null &&
                    AssignmentDef.ASSIGNMENT_BO_NAME.equalsIgnoreCase(options.getOption(PRequestOptionItem.NULL_INVALID_FIELDS_ON_ROWSET).toString());

            if (removeInvalidFieldsOnRowSet)
            {
                if (prs.columnExists(AssignmentDef.FLD_ProjectFlag))
                {
                    prs.removeColumn(AssignmentDef.FLD_ProjectFlag);
                }

                if (prs.columnExists(AssignmentDef.FLD_ProjectProjectId))
                {
                    prs.removeColumn(AssignmentDef.FLD_ProjectProjectId);
                }
            }
        }
        finally
        {
            prs.beforeFirst();
        }
    }
}
