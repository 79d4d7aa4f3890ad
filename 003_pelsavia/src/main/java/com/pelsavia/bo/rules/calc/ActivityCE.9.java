package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.spread.ActivityPeriodPerformanceSpreadDelegate;
import com.pelsavia.bo.spread.ActivitySpreadCalculator;
import com.pelsavia.bo.spread.PeriodPerformanceSpreadCalculator;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class ActivityCE extends ActivityCommonCE
{
    private final PeriodPerformanceSpreadCalculator spreadCalculator = new PeriodPerformanceSpreadCalculator(new ActivityPeriodPerformanceSpreadDelegate());

    /**
     * Loops through the rowset and counts the steps associated with each activity
     *
     * @param prs - PrmRowSet to insert step_count into
     * @param fieldColMap - HashMap of field name and column id from prs
     * @param stepField - The field in prs to write the count out
     * @param sqlCriteria - Additional criteria to use on the calc of the step count.
     * @throws SQLException, IOException, PrmRowSetException, PhoenixException
     */
    private void countSteps(PrmRowSet prs, Map<String, Integer> fieldColMap, int stepField, String sqlCriteria) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        if (prs.size() == 0)
            return;
        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        int colStep = getFieldColumnIndex(stepField, fieldColMap);

        StringBuilder query = new StringBuilder("SELECT tsk.task_id, count(tp.proc_id) step_cnt FROM task tsk, taskproc tp WHERE (tp.task_id = tsk.task_id)");
        // The IN subquery is only added when a user filter exists and getActivityIdSql() builds a
        // statement; otherwise every task with steps is counted and unmatched ids are dropped in
        // the loop below.
        String activityIdWhereClause = getUserFilter();
        if (activityIdWhereClause != null && activityIdWhereClause.length() > 0) {
            // we have activity filter
            String activityIdsSQL = getActivityIdSql();
            if (activityIdsSQL != null) {
                query.append(" AND tsk.task_id IN (");
                query.append(activityIdsSQL);
                query.append(')');
            }
        }
        // sqlCriteria is appended as raw SQL inside parentheses, so it may reference the tsk and
        // tp aliases and may contain its own AND/OR without changing how the join condition
        // applies.
        if (sqlCriteria != null) {
            query.append(" and (");
            query.append(sqlCriteria);
            query.append(')');
        }
        // The ORDER BY is not needed for the row lookup, which goes by key, but it keeps the
        // result rows in task id order.
        query.append(" group by tsk.task_id ORDER BY tsk.task_id");
        // Bind parameter numbering starts at 1 and must line up with any placeholders inside the
        // filter subquery; sqlCriteria adds none.
        ResultSet rsStepCount = queryExecutor.executeSelect(query.toString(), getBindParams(1));

        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colActivityId);

        if (rsStepCount != null) {
            boolean bHasMoreRows = true;

            while (bHasMoreRows) {
                int grpId = -1;
                int row = -1;

                if (!rsStepCount.next())
                    bHasMoreRows = false;
                else
                    grpId = rsStepCount.getInt(1);

                // Ids of zero or below are skipped, as is any task the query returns that has no
                // row in prs, so the query may safely cover more tasks than prs holds.
                if (grpId > 0) {
                    row = keyColumn.findRowByKey(grpId);

                    // findRowByKey gives a row number that absolute() takes directly; a result of
                    // zero or below means the key is not in prs.
                    if (row > 0) {
                        prs.absolute(row);
                        int stepInfo = rsStepCount.getInt(2);
                        prs.updateInt(colStep, stepInfo);
                    }
                }
            }

            rsStepCount.close();
        }
    }

    /**
     * rollup the # of assignments for each activity.
     */
    public void calc_AssignmentCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colAssignmentCount = getColumnIndex(ActivityDef.FLD_AssignmentCount, fieldColMap);

        Map<String, Integer> actCounts = new TreeMap<String, Integer>();
        StringBuilder query = new StringBuilder("select task_id, count(*) from taskrsrc");
        String activityIdWhereClause = getUserFilter();
        if (activityIdWhereClause != null && activityIdWhereClause.length() > 0) {
            String activityIdsSQL = getActivityIdSql();
            if (activityIdsSQL != null) {
                query.append(" where task_id IN (");
                // getActivityIdSql() is called a second time here; the text appended is whatever
                // that second call returns.
                query.append(getActivityIdSql());
                query.append(')');
            }
        }

        query.append(" group by task_id");
        PrmRowSet rs = queryExecutor.executeSelect(query.toString(), getBindParams(1));
        // With no assignments anywhere in the filtered set, the method returns early and leaves
        // every activity's count as it was.
        if (rs == null || rs.size() == 0)
            return ;

        for (; rs.next(); ) {
            String id = rs.getString(1);
            actCounts.put(id, rs.getInt(2));
        }

        for (prs.beforeFirst(); prs.next(); ) {
            // The lookup key comes from prs column 1 read as a string, not from the mapped
            // activity id column, so it only matches when column 1 holds the task id in the same
            // text form as the query returns.
            String id = prs.getString(1);
            Integer count = actCounts.get(id);
            if (count != null) {
                prs.updateInt(colAssignmentCount, count);
            }
        }
    }

    /**
     * rollup the # of activitysteps for each activity.
     */
    public void calc_StepCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // The step count, completed, in-progress and not-started variants differ only in the
        // target field id and the complete_pct condition. Activities with no matching steps keep
        // whatever value the row already holds, rather than being set to zero.
        countSteps(prs, fieldColMap, 305, null);
    }

    /**
     * rollup the # of activitysteps with 100 percent complete for each activity.
     */
    public void calc_StepsCompleted(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        countSteps(prs, fieldColMap, 306, "tp.complete_pct = 100.0");
    }

    /**
     * rollup the # of activitysteps in progress for each activity.
     */
    public void calc_StepsInProgress(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // The bounds are exclusive, so a step at exactly 0 or exactly 100 percent counts only as
        // not started or completed, never in progress.
        countSteps(prs, fieldColMap, 307, "(tp.complete_pct > 0.0) and (tp.complete_pct < 100.0)");
    }

    /**
     * rollup the # of activitysteps not started for each activity.
     */
    public void calc_StepsNotStarted(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        countSteps(prs, fieldColMap, 308, "(tp.complete_pct = 0.0)");
    }

    /**
     * populate the names of all owners an activity has.
     */
    public void calc_Owners(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws PrmRowSetException, SQLException, IOException, PhoenixException {
        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        int colOwnerNames = getColumnIndex(ActivityDef.FLD_OwnerNamesArray, fieldColMap);
        int colOwnerIds = getColumnIndex(ActivityDef.FLD_OwnerIDArray, fieldColMap);

        Map<Integer, Map<String, String>> taskToOwnersMap = new HashMap<Integer, Map<String, String>>();

        // Every activity id in prs is seeded with a null entry. These keys feed the OR clause, and
        // a null value afterwards means the activity has no owners.
        for (prs.beforeFirst(); prs.next();) {
          taskToOwnersMap.put(prs.getInt(colActivityId), null);
        }

        // An empty rowset skips the query, which would otherwise carry an empty OR clause.
        if (taskToOwnersMap.size() > 0) {
          ResultSet rs = queryExecutor.executeSelect("select tu.task_id, u.user_name, u.user_id from taskuser tu, users u "
              + "where tu.user_id = u.user_id and "
              + SQLStatementUtil.getKeyORClause("tu.task_id", taskToOwnersMap.keySet())
              + " order by tu.task_id, tu.user_id");

          while (rs.next()) { // group multiple owners with same task id together
            Integer taskId = rs.getInt(1);
            String name = rs.getString(2);
            String id = rs.getString(3);

            // Rows arrive ordered by task and user, but grouping goes through the map, so the
            // ordering is not needed for correctness.
            Map<String, String> idsToNames = taskToOwnersMap.get(taskId);

            if (idsToNames == null) {  // create new key in map if not already present
              idsToNames = new HashMap<String, String> ();
              taskToOwnersMap.put(taskId, idsToNames);
            }

            // Keying by user id means a user listed twice for one task appears only once.
            idsToNames.put(id, name);
           }
           prs.beforeFirst();

           while(prs.next()) { // transfer data from map to data rows
             Integer taskId = prs.getInt(colActivityId);
             Map<String, String> idsToNames = taskToOwnersMap.get(taskId);
             // Activities with no owners get both arrays cleared to null rather than set to empty
             // arrays.
             if(idsToNames == null) { // if no match for activity id in map, set fields to null and continue
                 prs.updateObject(colOwnerNames, null);
                 prs.updateObject(colOwnerIds, null);
                 continue;
             }

             // Both arrays come from one HashMap with no change between the two calls, so names
             // and ids line up by index. Their order follows the map, not the query's user_id
             // order.
             prs.updateObject(colOwnerNames, idsToNames.values().toArray(new String[idsToNames.values().size()] )); // set owner names array
             prs.updateObject(colOwnerIds, idsToNames.keySet().toArray(new String[idsToNames.keySet().size()] ));   // set owner ids array
           }
        }
    }

    /**
     * Sets "IsManualXXXAssignment" set to true when  there is  at least one activity
     * resource assignment that performs the correspondsing kind  of calculation.
     */
    public void calc_HasManualCurveAssignment( PrmRowSet prs, Map<String, Integer> fieldColMap )
        throws PrmRowSetException, IOException, PhoenixException, SQLException {
        int colTaskId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        int colHasManualCurveAssignmentId = getColumnIndex(ActivityDef.FLD_HasManualCurveAssignment, fieldColMap);

        Set<Object> taskIds = new HashSet<Object>();
        // The set removes duplicate activity ids before they are used in the OR clause or the
        // single-id check.
        taskIds.addAll(prs.getColumnValues(colTaskId));

        PrmRowSet rs;
        PRequestOptions options = queryExecutor.getPTransaction().getRequest().getRequestOptions();
        // Without the API request option, the user filter subquery is used when one exists, and an
        // explicit id list is used otherwise. Curve id 9 is written as a literal in both forms.
        if (options == null || options.getOption(PRequestOptionItem.API) == null) {
            StringBuilder query = new StringBuilder("select task_id from taskrsrc ");
            String activityIdWhereClause = getUserFilter();
            String activityIdsSQL = getActivityIdSql();
            if (activityIdWhereClause != null && activityIdWhereClause.length() > 0 && activityIdsSQL != null) {
                query.append("where task_id IN (");
                query.append(activityIdsSQL);
                query.append(") and curv_id=9");
            } else {
                query.append("where curv_id=9 and (");
                query.append(SQLStatementUtil.getKeyORClause("task_id", taskIds));
                query.append(')');
            }
            rs = queryExecutor.executeSelect(query.toString(), getBindParams(1));
        } else {
            // On the API path, a single id is bound as a parameter; with more ids, only the curve
            // id is bound and the ids are inlined through the OR clause.
            if (taskIds.size() == 1 ) {
                rs = queryExecutor.executeSelect("select task_id from taskrsrc "
                    + "where curv_id = ?"
                    + " and task_id = ?",
                    new PrmBindParam[] {
                        new PrmBindParam(Types.INTEGER, Integer.valueOf(9)),
                        new PrmBindParam(Types.INTEGER, taskIds.iterator().next())});
            } else {
                rs = queryExecutor.executeSelect("select task_id from taskrsrc "
                    + "where curv_id = ?"
                    + " and " + SQLStatementUtil.getKeyORClause("task_id", taskIds),
                    new PrmBindParam[] {
                        new PrmBindParam(Types.INTEGER, Integer.valueOf(9))});
            }
        }

        if (rs != null && rs.size() > 0) {
            // taskIds is reused to hold only the tasks that have a matching assignment; repeated
            // task ids collapse here.
            taskIds.clear();
            taskIds.addAll(rs.getColumnValues(1));

            prs.beforeFirst();

            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
            keyColumn.setKeyColumn(colTaskId);
            int row;

            for (Iterator<Object> it = taskIds.iterator(); it.hasNext();) {
               // Query values come back as some Number type, so they are converted with intValue()
               // to match the integer key column.
               row = keyColumn.findRowByKey(((Number)it.next()).intValue());
               if (row > 0) {
                   prs.absolute(row);
                   // Only matching activities are set to YES; rows with no match are not touched
                   // and are never set to NO.
                   prs.updateString(colHasManualCurveAssignmentId, YesNo.YES.toString());
               }
            }
        }
    }

    public void calc_ActivitySpread(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        // retrieve spread settings & criteria
        PRequestOptions reqOptions = queryExecutor.getPTransaction().getRequest().getRequestOptions();
        // This assumes the request carries spread options; with no options or no SPREAD_OPTIONS
        // entry, this fails with a NullPointerException.
        SpreadSettings so = (SpreadSettings) reqOptions.getOption(PRequestOptionItem.SPREAD_OPTIONS);
        SpreadParam sp = so.getSpreadParams(ActivityDef.FLD_ActivitySpread);
        SpreadParam ppSP = so.getSpreadParams(ActivityDef.FLD_PeriodPerformanceSpread);
        // When only period performance spread parameters were requested, a copy of them is stored
        // as the activity spread parameters. The shared settings object is changed for later
        // callers too.
        if (ppSP != null && sp == null) {
            sp = new SpreadParam(so.getSpreadParams(ActivityDef.FLD_PeriodPerformanceSpread));
            // add pp spread params to activity if activityspread param is null
            so.setSpreadParams(ActivityDef.FLD_ActivitySpread, sp);
        }
        ActivitySpreadCalculator activitySpreadCalculator =
            new ActivitySpreadCalculator(prs, fieldColMap,
                                         queryExecutor.getPTransaction(),
                                         sp,
                                         getActivityIdSql(),
                                         getBindParams(1));

        activitySpreadCalculator.calculateActivitySpreads();
    }

    public void calc_PeriodPerformanceSpread(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws PhoenixException, PrmRowSetException {
        spreadCalculator.calcPeriodPerformanceSpread(prs, fieldColMap, queryExecutor.getPTransaction(), calcContext);
    }

    /* Builds the SQL statement that provides the activity ids
     */
    @Override
    protected String getActivityIdSql() {
        Set<String> additionalTables = new HashSet<String>();
        String activityIdFilter = toSql(buildCriteria(additionalTables));
        // The short form is used when no extra table, or only task, is referenced. In that case an
        // empty filter returns null, and callers read null as "no activity restriction".
        if (additionalTables.isEmpty() || (additionalTables.size() == 1 && additionalTables.contains("task"))) {
            // base table criteria only, use short sql
            if (activityIdFilter == null || activityIdFilter.trim().length() == 0) {
                // no filter
                return null;
            }
            StringBuilder filter = new StringBuilder("SELECT ");
            filter.append("task_id");
            filter.append(" FROM ");
            filter.append("task");
            filter.append(" WHERE ");
            filter.append(activityIdFilter);
            activityIdFilter = filter.toString();
        } else {
            // When criteria touch other tables, the joined criteria text is expected to begin with
            // its own FROM clause, because only "SELECT task.task_id " is put in front of it.
            String sql = toSql(buildJoinedCriteria());
            activityIdFilter = new StringBuilder("SELECT ").append("task").append(".")
                    .append("task_id").append(" ").append(sql).toString();
        }
        return activityIdFilter;
    }

    /**
     * Criteria on these three tables force the joined form of the activity id query.
     */
    @Override
    protected boolean isJoinTable(String sTableName) {
        return  sTableName.equalsIgnoreCase("projwbs") ||
                sTableName.equalsIgnoreCase("project") ||
                sTableName.equalsIgnoreCase("calendar");
    }

    // Activity field ids used by the shared derivation logic
    @Override
    protected int fieldId120() {
        return 120;
    }

    @Override
    protected int fieldId118() {
        return 118;
    }

    @Override
    protected int fieldId50() {
        return 50;
    }

    @Override
    protected int fieldId49() {
        return 49;
    }

    @Override
    protected int fieldId48() {
        return 48;
    }

    @Override
    protected int fieldId91() {
        return 91;
    }

    @Override
    protected int fieldId88() {
        return 88;
    }

    @Override
    protected int fieldId87() {
        return 87;
    }
    
    @Override
    protected int fieldId163() {
        return 163;
    }
    
    /**
     * The data date, calendar, BL1 start/finish and activity id field ids are read by the baseline
     * 1 status counts in this class.
     */
    @Override
    protected int dataDateField() {
        return 46;
    }
    
    @Override
    protected int fieldId39() {
        return 39;
    }

    @Override
    protected int fieldId40() {
        return 40;
    }

    @Override
    protected int fieldId137() {
        return 137;
    }

    @Override
    protected int fieldId62() {
        return 62;
    }

    @Override
    protected int fieldId60() {
        return 60;
    }

    @Override
    protected int fieldId61() {
        return 61;
    }

    @Override
    protected int fieldId59() {
        return 59;
    }

    @Override
    protected int calendarIdField() {
        return 15;
    }

    @Override
    protected int fieldId16() {
        return 16;
    }

    @Override
    protected int fieldId127() {
        return 127;
    }

    @Override
    protected int fieldId126() {
        return 126;
    }

    @Override
    protected int fieldId289() {
        return 289;
    }

    @Override
    protected int fieldId144() {
        return 144;
    }

    @Override
    protected int fieldId146() {
        return 146;
    }

    @Override
    protected int fieldId147() {
        return 147;
    }

    @Override
    protected int fieldId122() {
        return 122;
    }

    @Override
    protected int fieldId121() {
        return 121;
    }

    @Override
    protected int activityIdField() {
        // Field id 0 is the activity id; the BL1 count code treats a lookup result of -1 for it as
        // "not available".
        return 0;
    }

    @Override
    protected int fieldId81() {
        return 81;
    }

    @Override
    protected int fieldId72() {
        return 72;
    }

    @Override
    protected int fieldId65() {
        return 65;
    }

    @Override
    protected int fieldId78() {
        return 78;
    }

    @Override
    protected int fieldId75() {
        return 75;
    }

    @Override
    protected int fieldId68() {
        return 68;
    }

    @Override
    protected int fieldId84() {
        return 84;
    }

    @Override
    protected int fieldId195() {
        return 195;
    }

    @Override
    protected int fieldId86() {
        return 86;
    }

    @Override
    protected int fieldId196() {
        return 196;
    }

    @Override
    protected int fieldId135() {
        return 135;
    }

    @Override
    protected int fieldId38() {
        return 38;
    }

    @Override
    protected int fieldId55() {
        return 55;
    }

    @Override
    protected int fieldId51() {
        return 51;
    }

    @Override
    protected int fieldId57() {
        return 57;
    }

    @Override
    protected int fieldId56() {
        return 56;
    }

    @Override
    protected int fieldId52() {
        return 52;
    }

    @Override
    protected int fieldId246() {
        return 246;
    }

    @Override
    protected int fieldId245() {
        return 245;
    }

    @Override
    protected int fieldId4() {
        return 4;
    }

    @Override
    protected String projectIdField() {
        return ActivityDef.FLD_ProjectId;
    }

    @Override
    protected int fieldId106() {
        return 106;
    }

    @Override
    protected int fieldId100() {
        return 100;
    }

    @Override
    protected int fieldId95() {
        return 95;
    }

    @Override
    protected int fieldId101() {
        return 101;
    }

    @Override
    protected int fieldId96() {
        return 96;
    }

    @Override
    protected int fieldId105() {
        return 105;
    }

    @Override
    protected int fieldId103() {
        return 103;
    }

    @Override
    protected int fieldId98() {
        return 98;
    }

    @Override
    protected int fieldId104() {
        return 104;
    }

    @Override
    protected int fieldId102() {
        return 102;
    }

    @Override
    protected int fieldId97() {
        return 97;
    }

    @Override
    protected int fieldId45() {
        return 45;
    }

    @Override
    protected int fieldId110() {
        return 110;
    }

    @Override
    protected int fieldId109() {
        return 109;
    }

    @Override
    protected int fieldId113() {
        return 113;
    }

    @Override
    protected int fieldId114() {
        return 114;
    }

    @Override
    protected int fieldId85() {
        return 85;
    }

    @Override
    protected int fieldId298() {
        return 298;
    }

    @Override
    protected int fieldId299() {
        return 299;
    }

    @Override
    protected int fieldId300() {
        return 300;
    }

    @Override
    protected int fieldId128() {
        return 128;
    }

    @Override
    protected int fieldId136() {
        return 136;
    }

    @Override
    protected int fieldId132() {
        return 132;
    }

    @Override
    protected int fieldId134() {
        return 134;
    }

    @Override
    protected int fieldId133() {
        return 133;
    }

    @Override
    protected int fieldId199() {
        return 199;
    }

    @Override
    protected int bl1FinishDateField() {
        return 334;
    }

    @Override
    protected int fieldId347() {
        return 347;
    }

    @Override
    protected int fieldId351() {
        return 351;
    }

    @Override
    protected int fieldId349() {
        return 349;
    }

    @Override
    protected int fieldId348() {
        return 348;
    }

    @Override
    protected int bl1StartDateField() {
        return 333;
    }

    @Override
    protected int fieldId198() {
        return 198;
    }

    @Override
    protected int fieldId219() {
        return 219;
    }

    @Override
    protected int fieldId223() {
        return 223;
    }

    @Override
    protected int fieldId227() {
        return 227;
    }

    @Override
    protected int fieldId225() {
        return 225;
    }

    @Override
    protected int fieldId224() {
        return 224;
    }

    @Override
    protected int fieldId218() {
        return 218;
    }

    /**
     * Field 278 holds schedule percent complete as a fraction from 0 to 1, which setStatusCount
     * compares against.
     */
    @Override
    protected int schedulePercentCompleteField() {
        return 278;
    }

    @Override
    protected int fieldId58() {
        return 58;
    }

    @Override
    protected int fieldId13() {
        return 13;
    }

    @Override
    protected String plannedValueCostField() {
        return ActivityDef.FLD_PlannedValueCost;
    }

    @Override
    protected String plannedValueLaborUnitsField() {
        return ActivityDef.FLD_PlannedValueLaborUnits;
    }

    /**
     * Counts the activity by status
     */
    public void calc_BLActivityCompletedCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException {
        countActivitiesByStatus(prs, fieldColMap, ActivityDef.FLD_BLActivityCompletedCount, ActivityStatus.COMPLETED);
    }

    /**
     * Counts the activity by status
     */
    public void calc_BLActivityInProgressCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException {
        countActivitiesByStatus(prs, fieldColMap, ActivityDef.FLD_BLActivityInProgressCount, ActivityStatus.IN_PROGRESS);
    }

    /**
     * Counts the activity by status
     */
    public void calc_BLActivityNotStartedCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException {
        countActivitiesByStatus(prs, fieldColMap, ActivityDef.FLD_BLActivityNotStartedCount, ActivityStatus.NOT_STARTED);
    }

    /**
     * Each row gets 1 or 0 for the given status, not a total; summing happens wherever these
     * per-row values are rolled up. When calculation is suppressed, the column is left unchanged.
     */
    private void countActivitiesByStatus(PrmRowSet prs, Map<String, Integer> fieldColMap, String colCountField, ActivityStatus status) throws SQLException, PrmRowSetException {
        if (isCalcSuppressed()) {
            return;
        }
        int colSchedulePercentComplete = getFieldColumnIndex(schedulePercentCompleteField(), fieldColMap);
        int colCount = getColumnIndex(colCountField, fieldColMap);
        prs.beforeFirst();
        while (prs.next()) {
            // The Double is unboxed when passed to setStatusCount, so a null value would throw a
            // NullPointerException there.
            Double dPct = prs.getDouble(colSchedulePercentComplete);
            setStatusCount(prs, status, dPct, colCount);
        }
    }

    /**
     * The checks are exact against the 0..1 range. For example, 0.5 counts as in progress; 1.0
     * counts as completed; 0 counts as not started. A value above 1 or below 0 gives 0 for every
     * status.
     */
    private void setStatusCount(PrmRowSet prs, ActivityStatus status, double schedulePercentComplete, int colCount) throws PrmRowSetException {
        switch (status) {
            case IN_PROGRESS:
                prs.updateInt(colCount, (schedulePercentComplete > 0 && schedulePercentComplete < 1) ? 1 : 0);
                break;

            case COMPLETED:
                prs.updateInt(colCount, schedulePercentComplete == 1 ? 1 : 0);
                break;

            case NOT_STARTED:
                prs.updateInt(colCount, schedulePercentComplete == 0 ? 1 : 0);
                break;
        }
    }

    public void calc_BL1ActivityCompletedCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException {
        countBl1ActivitiesByStatus(prs, fieldColMap, ActivityDef.FLD_BL1ActivityCompletedCount, ActivityStatus.COMPLETED);
    }

    /**
     * Counts the activity by status
     */
    public void calc_BL1ActivityInProgressCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException {
        countBl1ActivitiesByStatus(prs, fieldColMap, ActivityDef.FLD_BL1ActivityInProgressCount, ActivityStatus.IN_PROGRESS);
    }

    /**
     * Counts the activity by status
     */
    public void calc_BL1ActivityNotStartedCount(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException {
        countBl1ActivitiesByStatus(prs, fieldColMap, ActivityDef.FLD_BL1ActivityNotStartedCount, ActivityStatus.NOT_STARTED);
    }
    
    /**
     * Unlike the baseline count, this recomputes schedule percent complete for each row from the
     * BL1 start and finish, the data date and the row's calendar.
     */
    private void countBl1ActivitiesByStatus(PrmRowSet prs, Map<String, Integer> fieldColMap, String colCountField, ActivityStatus status) throws PhoenixException, SQLException {
        int colDataDate = getFieldColumnIndex(dataDateField(), fieldColMap);
        int colCalendarId = getFieldColumnIndex(calendarIdField(), fieldColMap);
        int colBL1StartDate = getFieldColumnIndex(bl1StartDateField(), fieldColMap);
        int colBL1FinishDate = getFieldColumnIndex(bl1FinishDateField(), fieldColMap);

        // Calendars are loaded in bulk first, so that the getCalendar call for each row does not
        // trigger a separate lookup.
        preloadCalendars(queryExecutor.getPTransaction(), prs, colCalendarId);

        prs.beforeFirst();
        int colActivityId = getFieldColumnIndex(activityIdField(), fieldColMap);
        // A missing activity id column stops the rollup with an exception instead of writing
        // partial counts.
        if (colActivityId == -1) {
            throw new PrmRowSetException(
                "Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }
        int colCount = getColumnIndex(colCountField, fieldColMap);
        while (prs.next()) {
            Date dataDate = prs.getDate(colDataDate);
            Date start = prs.getDate(colBL1StartDate);
            Date finish = prs.getDate(colBL1FinishDate);
            CalendarFacade calendar = queryExecutor.getPTransaction().getCalendar(prs.getInt(colCalendarId));
            Double dPct = calcSchedulePercentComplete(prs, fieldColMap, start, finish, dataDate, calendar);
            setStatusCount(prs, status, dPct, colCount);
        }
    }
}
