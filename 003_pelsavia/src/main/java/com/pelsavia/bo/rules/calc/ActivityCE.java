package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalcEngineBase;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.RollupDefinition;
import com.pelsavia.bo.base.RollupQueryExecutor;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.AccountDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.spread.ActivityPeriodPerformanceSpreadDelegate;
import com.pelsavia.bo.spread.PeriodPerformanceSpreadCalculator;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.EarnedValueCalculation;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

/**
 * <p>ActivityBO Calculation Engine.</p>
 *
 */
public class ActivityCE extends ActivityCommonCE
{
    private final PeriodPerformanceSpreadCalculator spreadCalculator;

    static
    {
        CalcEngineBase.register(ActivityDef.ACTIVITY_DEF);
    }

    public ActivityCE(final LDBEngine ldbEngine)
    {
        super(ldbEngine, ActivityDef.ACTIVITY_DEF);
        spreadCalculator = new PeriodPerformanceSpreadCalculator(new ActivityPeriodPerformanceSpreadDelegate());
    }

    @Override
    public void dispatch(final String calculatedFieldName, final PrmRowSet prs, final Map<String, Integer> fieldColMap)
        throws IOException, PhoenixException, SQLException
    {
        com.pelsavia.bo.schema.calcfields.CalcFieldDispatcher.dispatch(this, calculatedFieldName, prs, fieldColMap);
    }

    /**
     * Returns the SQL that lists the direct children of a WBS, resource or activity code node, or
     * null when the band field has no hierarchy.
     */
    @Override
    public String getHierarchySQL(final String sBandByFieldName)
    {
        if (ProjwbsDef.FLD_WbsId.equals(sBandByFieldName))
        {
            return "select wbs_id from projwbs where parent_wbs_id = ?";
        }

        if (ResourceDef.FLD_ResourceId.equals(sBandByFieldName))
        {
            return "select rsrc_id from rsrc where parent_rsrc_id = ?";
        }

        if (ActivityCodeDef.FLD_ActivityCodeId.equals(sBandByFieldName))
        {
            return "select actv_code_id from actvcode where parent_actv_code_id = ?";
        }

        return null;
    }

    /**
     * Rolls up activity fields for every activity under the band value (project, WBS, primary
     * resource, activity code type or code), and returns null when nothing is left to roll up.
     */
    @Override
    public ResultSet getDbRollup(final String objectName, final String rollupFieldList, final String sRollupTypeList, final String sBandByFieldName, final Object bandByFieldValue, String filter, final boolean onlyData, final boolean[] bBandFieldsBelow) throws PhoenixException, SQLException, IOException
    {
        String sWbsIdList = null;
        // Each token holds the activity id, one space, then the wbs id; the parsing below depends
        // on that single space.
        String sIdsList = null;  // elements separated by ',' like "acId1 wbsId1,actId2 wbsId2, ..."

        // Project and WBS banding only produce a WBS list and roll up with "task.wbs_id in (?)";
        // the other bandings produce activity/WBS pairs and roll up by task id.
        if (ActivityDef.FLD_ProjectId.equals(sBandByFieldName))
        {
            String sIdSql = "select projwbs.wbs_id WbsId from projwbs where projwbs.proj_id = ?";
            PrmBindParam[] pbp = new PrmBindParam[]{new PrmBindParam(Types.INTEGER, Integer.valueOf(bandByFieldValue.toString()))};

            sWbsIdList = queryIdList(sIdSql, pbp, false);
        }
        else if (ActivityDef.FLD_WbsId.equals(sBandByFieldName))
        {
            sWbsIdList = calcEngine.getDescendantIds(sBandByFieldName, bandByFieldValue);
        }
        else if (ActivityDef.FLD_PrimaryResourceId.equals(sBandByFieldName))
        {
            String sIdSql = "select task.task_id ActivityId, task.wbs_id WbsId from task where task.rsrc_id = ?";
            PrmBindParam[] pbp = new PrmBindParam[]{new PrmBindParam(Types.INTEGER, Integer.valueOf(bandByFieldValue.toString()))};

            sIdsList = queryIdList(sIdSql, pbp, true);
        }
        else if (ActivityDef.FLD_ActivityCodeTypeId.equals(sBandByFieldName))
        {
            String sIdSql = "select task.task_id ActivityId, task.wbs_id WbsId from task,taskactv where task.task_id = taskactv.task_id and taskactv.actv_code_type_id = ?";
            PrmBindParam[] pbp = new PrmBindParam[]{new PrmBindParam(Types.INTEGER, Integer.valueOf(bandByFieldValue.toString()))};

            sIdsList = queryIdList(sIdSql, pbp, true);
        }
        else if (ActivityDef.FLD_ActivityCodeId.equals(sBandByFieldName))
        {
            String sCodeIdsOrSql = buildActivityCodeIdSql(ActivityDef.FLD_ActivityCodeId, bandByFieldValue.toString());
            String sPrimaryIdSql = buildPrimaryIdSql("task.task_id,task.wbs_id", filter, ActivityDef.FLD_ActivityCodeId, sCodeIdsOrSql);

            sIdsList = queryIdList(sPrimaryIdSql, null, true);
        }
        else
        {
            // Any band field other than those handled above is rejected.
            throw new PhoenixException("ActivityCE.getDbRollup: rollup Activity not supported for banding by " + sBandByFieldName);
        }

        //In case rollup type is project or wbs then sIdsList is null. Use 'sWbsIdList' and skip to the
        //sub query with 'wbs_id in (?)'
        if (!ActivityDef.FLD_ProjectId.equals(sBandByFieldName) && !ActivityDef.FLD_WbsId.equals(sBandByFieldName))
        {
            // No activities matched the band value, so there is nothing to roll up and the caller
            // gets null instead of a result set.
            if (sIdsList == null || sIdsList.length() == 0)
            {
                return null;
            }//if

            //populate sWbsIdList
            sWbsIdList = ",";//NOTE the ','
            StringTokenizer stk = new StringTokenizer(sIdsList, ",");
            while (stk.hasMoreTokens())
            {
                String sId = stk.nextToken();

                //the wbs id follows the first space
                int iIndex = sId.indexOf(' ');
                sId = sId.substring(iIndex + 1);

                // Adds each wbs id once; duplicates from several activities in the same WBS are
                // dropped.
                if (sWbsIdList.indexOf(',' + sId + ',') < 0)//condition true if not found
                {
                    sWbsIdList = sWbsIdList + sId + ',';
                }//if
            }//while

            //chop the enclosing ',' of 'sWbsIdList'
            sWbsIdList = sWbsIdList.substring(1, sWbsIdList.length() - 1);
        }//if

        sWbsIdList = applyFinancialFilter(sWbsIdList, bBandFieldsBelow);
        // The financial filter may remove every WBS; then there is nothing to roll up and null is
        // returned.
        if (sWbsIdList == null || sWbsIdList.length() == 0)
        {
            return null;
        }//if

        RollupDefinition rd = buildRollupDefinition(rollupFieldList, sRollupTypeList);
        String sFieldList = rd.getFieldList();
        FieldRollupType[] rollupTypes = rd.getRollupTypes();
        String[] maxNullFields = rd.getMaxNullFields();
        Set<String> fromTableSet = rd.getFromTables();

        PrmRowSet rs;

        //retrieve the rollup with the appropriate db query
        if (ActivityDef.FLD_ProjectId.equals(sBandByFieldName) || ActivityDef.FLD_WbsId.equals(sBandByFieldName))
        {
            // Adds the WBS restriction to a caller filter with "and", so both conditions apply.
            if (filter != null && filter.length() != 0)
            {
                filter = filter + " and task.wbs_id in (?)";
            }
            else
            {
                filter = "task.wbs_id in (?)";
            }

            String sRollupSql = buildRollupSql(sFieldList, filter, fromTableSet);
            rs = RollupQueryExecutor.execute(calcEngine.getPTransaction().getConnection(),
                                             sRollupSql,
                                             rollupTypes,
                                             sWbsIdList);
        }
        else
        {
            //finish preparation of GSQL string to execute
            sWbsIdList = ',' + sWbsIdList + ',';//NOTE the ','

            StringBuilder sbActivityIds = new StringBuilder(256);

            boolean bFirst = true;
            StringTokenizer stk = new StringTokenizer(sIdsList, ",");
            while (stk.hasMoreTokens())
            {
                String sId = stk.nextToken();
                //the activity id precedes the first space, the wbs id follows it
                int iIndex = sId.indexOf(' ');

                String sWbsId = sId.substring(iIndex + 1);

                // Keeps only activities whose WBS survived the financial filter; the rest are left
                // out of the rollup.
                if (sWbsIdList.indexOf(',' + sWbsId + ',') >= 0)//condition true if found
                {
                    if (bFirst)
                    {
                        bFirst = false;
                    }
                    else
                    {
                        sbActivityIds.append(',');
                    }//if

                    // The activity id is the text before the first space in each "actId wbsId"
                    // token.
                    sbActivityIds.append(sId.substring(0, iIndex));
                }//if
            }//while

            String sRollupFilter = "task.task_id in (?)";
            String sRollupSql = buildRollupSql(sFieldList, sRollupFilter, fromTableSet);
            rs = RollupQueryExecutor.execute(calcEngine.getPTransaction().getConnection(),
                                             sRollupSql,
                                             rollupTypes,
                                             sbActivityIds.toString());
        }

        //certain fields should have Max() rather than Sum() or null
        applyMaxNullFields(rs, maxNullFields);


        return rs;
    }


    /**
     * Writes a duration for each row from its start and finish on the row's calendar. When the row
     * has a baseline activity id that differs from its activity id, the suspend and resume dates
     * are passed to the duration calculation as well. Rows missing a start or finish are left as
     * they are.
     */
    protected void calcDurationsWithSuspension(final PrmRowSet prs, final Map<String, Integer> fieldColMap, //
                     final int iStartFieldId, final int iFinishFieldId, final int iDurationFieldId, final int calendarId, final int iActivityIdField, final int iBLActivityIdField, final int iSuspendDateField, final int iResumeDateField) throws SQLException, PrmRowSetException, PhoenixException
    {
        int colActivityId = getColumnId(iActivityIdField, fieldColMap);
        int colBLActivityId = getColumnId(iBLActivityIdField, fieldColMap);
        int colSuspendDate = getColumnId(iSuspendDateField, fieldColMap);
        int colResumeDate = getColumnId(iResumeDateField, fieldColMap);

        int startId = getColumnId(iStartFieldId, fieldColMap);
        int finishId = getColumnId(iFinishFieldId, fieldColMap);
        int durationId = getColumnId(iDurationFieldId, fieldColMap);
        // A negative calendar field means the default calendar is used for every row.
        int calId = calendarId < 0 ? -1 : getColumnId(calendarId, fieldColMap);

        CalendarFacade calendar = null;

        PTransaction trans = calcEngine.getPTransaction();

        // Loads the calendars used by the rows in advance so the per-row getCalendar lookups below
        // can find them.
        if (calId > 0)
        {
            loadCalendars(trans, prs, calId);
        }

        prs.beforeFirst();
        while (prs.next())
        {
            // Get calendar
            if (calId == -1)
            {
                calendar = trans.getDefaultCalendar();
            }
            else
            {
                calendar = trans.getCalendar(prs.getInt(calId));
                // Falls back to the default calendar when the row's calendar cannot be found.
                if (calendar == null)
                {
                    calendar = trans.getDefaultCalendar();
                }
            }

            // Rows are skipped when even the default calendar is missing.
            if (calendar == null)
            {
                continue;
            }

            Date start = (Date) prs.getObject(startId);
            Date finish = (Date) prs.getObject(finishId);

            if (start != null && finish != null)
            {
                Duration dur;

                Object actId = null;
                Object blActId = null;

                // With no activity id column, blActId stays null and the plain calendar duration
                // is used.
                if (colActivityId > -1)
                {
                    actId = prs.getObject(colActivityId);
                    blActId = prs.getObject(colBLActivityId);
                }

                // actId is only read when colActivityId is found, and blActId can only be non-null
                // in that case too, so actId is set whenever this test reads it.
                if (blActId != null && (!actId.equals(blActId)))
                {
                    Date suspendDate = (Date) prs.getObject(colSuspendDate);
                    Date resumeDate = (Date) prs.getObject(colResumeDate);

                    dur = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.IN_PROGRESS, start, finish, //
                                                                  suspendDate, resumeDate,
                                                                  3);

                }
                else
                {
                    dur = CalendarUtil.getDuration(calendar, start, finish);
                }

                prs.updateDouble(durationId, dur.doubleValue());
            }
        }
    }

    /**
     * The global earned value setting selects the method: planned values with planned dates takes
     * the plain planned-dates path, and any other setting takes the suspension-aware path.
     */
    private void calcDurationsByEvCalc(final PrmRowSet prs, final Map<String, Integer> fieldColMap, final int iStartFieldId, final int iFinishFieldId, final int iDurationFieldId, final int iBLCalendarId, final int iActivityId, final int iBLActivityId, final int iSuspendDate, final int iResumeDate) throws SQLException, PrmRowSetException, PhoenixException
    {
        GlobalPreferences pref = getGlobalPreferences();
        EarnedValueCalculation evCalc = pref.getEVCalculation();

        boolean usePlannedDates = evCalc == EarnedValueCalculation.PLANNED_VALUES_PLANNED_DATES;
        if (usePlannedDates)
        {
            calcDurationsPlannedDates(prs, fieldColMap, iStartFieldId, iFinishFieldId, iDurationFieldId, iBLCalendarId);
        }
        else
        {
            calcDurationsWithSuspension(prs, fieldColMap, iStartFieldId, iFinishFieldId, iDurationFieldId, iBLCalendarId, iActivityId, iBLActivityId, iSuspendDate, iResumeDate);
        }
    }

    public void calc_BLDuration(final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        // The numbers are field ids of this definition; the comments give what each one is.
        calcDurationsByEvCalc(prs, fieldColMap, 218,// -> BL Start
                              219,// -> BL Finish
                              220,// -> BL Duration
                              200,// -> BL Calendar
                              0,// -> Activity Id
                              198,// -> BL Activity Id
                              202,// -> Suspend Date
                              203);//-> Resume Date
    }

    public void calc_BL1Duration(final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        calcDurationsByEvCalc(prs, fieldColMap, 333,// -> BL01 Start
                              334,// -> BL01 Finish
                              335,// -> BL01 Duration
                              201,// -> BL01 Calendar
                              0,// -> Activity Id
                              199,// -> BL01 Activity Id
                              204,// -> Suspend Date
                              205);//-> Resume Date
    }

    public void calc_RemainingLateDuration(final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        calcBaselineVariance(prs, fieldColMap, 89, 90, 94);
    }

    public void calc_DurationTypeAssigned(final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        int colDurationTypeAssigned = getColumnId(ActivityDef.FLD_DurationTypeAssigned, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            try
            {
                // Always writes an empty string; a failure on one row is logged and the loop moves
                // on to the next row.
                prs.updateString(colDurationTypeAssigned, "");
            }
            catch (Exception exp)
            {
                LogFactory.getLogger(ActivityCE.class).error(exp.getMessage(), exp);
            }
        }
    }


    /**
     * Counts, per activity, the discussion rows the current user has not read, and writes 0 for
     * activities that have none.
     */
    public void calc_UnreadCommentCount(final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int unreadColId = getColumnId(ActivityDef.FLD_UnreadCommentCount, fieldColMap);
        int taskIdCol = getColumnId(ActivityDef.FLD_ActivityId, fieldColMap);

        // The cursor is reset here and is not moved again until the loop below, which then starts
        // at the first row.
        prs.beforeFirst();

        StringBuilder query = new StringBuilder("select task_id, count(*) Unread from discussion ");
        query.append("where not exists ");
        query.append("(select * from discussion_read where discussion.discussion_id = discussion_read.discussion_id and discussion_read.user_id = ? ");
        query.append("and discussion.task_id in (");
        query.append(getTaskIdList()).append("))").append(" group by task_id");

        List<PrmBindParam> params = new ArrayList<>();
        // The user id binds to the first "?" in the query; the task id binds follow it in order.
        params.add(new PrmBindParam(Types.INTEGER, calcEngine.getPTransaction().getUserId().toInteger()));
        PrmBindParam[] bindParams = getBindParams(1);
        if (bindParams != null)
        {
            params.addAll(Arrays.asList(bindParams));
        }

        PrmRowSet results = calcEngine.executeSelect(query.toString(), params.toArray(new PrmBindParam[params.size()]));
        Map<Integer, Integer> idToCount = new HashMap<>();
        while (results.next())
        {
            idToCount.put(results.getInt(1), results.getInt(2));
        }

        while (prs.next())
        {
            Integer count = idToCount.get(prs.getInt(taskIdCol));
            if (count == null)
            {
                count = 0;
            }
            prs.updateInt(unreadColId, count);
        }
    }

    /**
     * @param taskAccountArrayField Field receiving the comma separated account list.
     * @param accountField Account field whose values are listed.
     */
    private void calcAccountList(final PrmRowSet prs, final Map<String, Integer> fieldColMap, final int taskAccountArrayField, final int accountField) throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int colActivityId = getColumnId(ActivityDef.FLD_ActivityId, fieldColMap);
        int colAccountArray = getColumnId(taskAccountArrayField, fieldColMap);

        BusinessObjectDef aDef = BODefFactory.getBODef(AccountDef.ACCOUNT_BO_NAME);

        final String filter = getActivityIdFilter();
        
        // Set up the data structures for storing the result.
        Map<String, Set<String>> taskToAccts = new HashMap<>();

        //issue SQL query for the combination of accounts and tasks that correspond to the
        //set of current tasks and those of their corresponding resource assignments.
        String rawAcctName = aDef.getPhysicalFieldName(accountField);
        // Swaps the table prefix of the physical name for the alias "a" used in the queries below,
        // so "account.acct_name" becomes "a.acct_name".
        rawAcctName = 'a' + rawAcctName.substring(rawAcctName.indexOf('.'));

        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("select t.task_id, ").append(rawAcctName).append(" from task t, taskrsrc tr, account a ").append("where (t.task_id = tr.task_id) and (tr.acct_id = a.acct_id)");

        // The first query applies the activity id filter only when one exists.
        if (filter != null)
        {
            queryBuilder.append(" AND t.task_id IN (").append(filter).append(')');
        }
        String query = queryBuilder.toString();

        PrmRowSet rs = calcEngine.executeSelect(query, getBindParams(1));

        if (rs != null)
        {
            rs.beforeFirst();
            String taskId;

            //Build up our tree
            while (rs.next())
            {
                taskId = rs.getString(1);

                //From this table we select all of the accounts in the current taskRsrc assignment.
                //Put in the <taskId, account> list.
                Set<String> accts = (taskToAccts).get(taskId);
                if (accts == null)
                {
                    accts = new TreeSet<String>();
                    (taskToAccts).put(taskId, accts);
                }
                accts.add(rs.getString(2));
            }
            rs.close();
        }

        //issue SQL query in order to complete the set of accounts with
        //those that correspond to the set of current tasks and their corresponding cost assignments.
        String query1 = new StringBuilder("select t.task_id, ")
            .append(rawAcctName)
            .append(" from task t, projcost p, account a ")
            .append("where (t.task_id = p.task_id) and (p.acct_id = a.acct_id) and t.task_id IN (")
            .append(filter)
            .append(')')
            .toString();

        PrmRowSet rs1 = calcEngine.executeSelect(query1, getBindParams(1));

        if (rs1 != null)
        {
            rs1.beforeFirst();
            String taskId;

            //Build up our tree
            while (rs1.next())
            {
                taskId = rs1.getString(1);

                //From this table we select all of the accounts in the current cost assignment.
                //Put in the <taskId, account> list.
                Set<String> accts = (taskToAccts).get(taskId);
                if (accts == null)
                {
                    accts = new TreeSet<String>();
                    (taskToAccts).put(taskId, accts);
                }
                accts.add(rs1.getString(2));
            }
            rs1.close();
        }

        //Fill in the Account list for each of the current Activities.
        Set<String> accts;
        String taskId;

        prs.beforeFirst();

        while (prs.next())
        {
            //see if the current task has any costs or resource assignments.
            taskId = prs.getString(colActivityId);
            accts = taskToAccts.get(taskId);
            // Activities with no resource or cost accounts keep their current value; nothing is
            // written for them.
            if (accts != null)
            {
                // Avoid using string concatenation too much.
                StringBuilder list = new StringBuilder(64);
                String comma = "";

                //Iterate over the entries and build the list in 'list'
                for (String acct : accts)
                {
                    list.append(comma);
                    list.append(acct);
                    comma = ", ";
                }
                prs.updateString(colAccountArray, list.toString());
            }
        }
    }

    public void calc_CostAccountIDNamesList(final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // The numbers are field ids: the target list field and the account field whose values are
        // listed.
        calcAccountList(prs, fieldColMap, 9, 2);
    }

    public void calc_CostAccountNamesList(final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        calcAccountList(prs, fieldColMap, 10, 3);
    }

    public void calc_TotalPastPeriodLaborUnits(final PrmRowSet prs, final Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException
    {
        int activityColumnId = getColumnId(ActivityDef.FLD_ActivityId, fieldColMap);
        int totalPastPeriodLaborUnitsColumnId = getColumnId(ActivityDef.FLD_TotalPastPeriodLaborUnits, fieldColMap);

        prs.beforeFirst();
        // For more than one row, one grouped query covers all activities; the branch below handles
        // one row with a single bound query.
        if (prs.size() > 1)
        {
            List<Object> activityIds = new ArrayList<>();

            while (prs.next())
            {
                activityIds.add(prs.getObject(activityColumnId));
            }

            StringBuilder builder = new StringBuilder();

            builder.append("select sum(act_work_qty), task_id from taskfin where "); //$NON-NLS-1$
            builder.append(SQLStatementUtil.getKeyORClause("task_id", activityIds)); //$NON-NLS-1$

            builder.append(" group by task_id");

            PrmRowSet resultSet = calcEngine.executeSelect(builder.toString());

            if (resultSet != null && resultSet.size() > 0)
            {
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
                keyColumn.setKeyColumn(activityColumnId);

                while (resultSet.next())
                {
                    int taskId = resultSet.getInt(2);
                    int row = keyColumn.findRowByKey(taskId);

                    // Only rows that were found are updated. Activities with no taskfin rows are
                    // not written in this branch.
                    if (row > 0)
                    {
                        prs.absolute(row);
                        double value = resultSet.getDouble(1);

                        // A sum equal to zero within DoubleType's tolerance is stored as the
                        // shared zero unit.
                        if (DoubleType.NE(value, 0.0D))
                        {
                            prs.updateObject(totalPastPeriodLaborUnitsColumnId, new Unit(value));
                        }
                        else
                        {
                            prs.updateObject(totalPastPeriodLaborUnitsColumnId, Unit.ZERO_UNIT);
                        }
                    }
                }
            }
            else
            {
                prs.beforeFirst();

                while (prs.next())
                {
                    prs.updateObject(totalPastPeriodLaborUnitsColumnId, Unit.ZERO_UNIT);
                }
            }
        }
        else
        {
            // Here prs.size() is at most 1; if the set were empty, the getObject call below would
            // have no current row.
            prs.first(); //there is at most one row
            Object activityId = prs.getObject(activityColumnId);

            String query = "select sum(act_work_qty) from taskfin where task_id = ?";
            PrmRowSet resultSet = calcEngine.executeSelect(query, Types.INTEGER, activityId); //$NON-NLS-1$

            if (resultSet != null)
            {
                resultSet.first();
                // sum() returns one row even when no taskfin rows match; its null sum is read as
                // whatever getDouble returns for null.
                prs.updateObject(totalPastPeriodLaborUnitsColumnId, new Unit(resultSet.getDouble(1)));
            }
            else
            {
                prs.updateObject(totalPastPeriodLaborUnitsColumnId, Unit.ZERO_UNIT);
            }
        }
    }

}
