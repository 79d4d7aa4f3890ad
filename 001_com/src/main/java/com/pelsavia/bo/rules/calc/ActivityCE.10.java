package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.base.UDFCalculations;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.spread.ActivitySpreadCalculator;
import com.pelsavia.bo.spread.PeriodPerformanceSpreadCalculator;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

public class ActivityCE extends ActivityCommonCE
{
    private static Double NULL_DOUBLE;

    private final PeriodPerformanceSpreadCalculator periodPerformanceCalc;

    /**
     * The flag value 2 is Pattern.CASE_INSENSITIVE, so this matches "select" in any case.
     */
    private final Pattern selectPattern2 = Pattern.compile("select", 2);

    /**
     * Names in this set compare without regard to case, so "Task" and "task" count as one entry.
     */
    private final Set<String> caseInsensitiveNames = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

    /**
     * The insertion order of the field definitions is preserved.
     */
    protected Set<FieldDef> fieldDefs2 = new LinkedHashSet<>();

    protected Map<String, UDFCalculations.UdfTypeInfo> udfCalcs = new HashMap<>();
    protected boolean fieldsLoaded = false;
    protected boolean rollupEnabled = false;
    protected PrivilegeHdlr privilegeHdlr2 = PrivilegeHdlrFactory.getPrivilegeHdlr();

    protected boolean changed = false;

    private static Pattern TEXT_PATTERN;

    boolean hasBaselineFilter;

    /**
     * Sets HasManualCurveAssignment to YES on every row whose activity has a taskrsrc row with
     * curv_id 9. Rows without such a match are never written, so they keep whatever value the
     * column already held.
     */
    public void calc_HasManualCurveAssignment(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException, IOException, PhoenixException, SQLException
    {
        int colTaskId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        int colHasManualCurveAssignmentId = findColumnIndex(ActivityDef.FLD_HasManualCurveAssignment, fieldColMap);

        Set<Object> taskIds = new HashSet<>();
        taskIds.addAll(prs.getColumnValues(colTaskId));

        PrmRowSet rs = null;
        PRequestOptions options = this.dbEngine.getPTransaction().getRequest().getRequestOptions();
        // API requests query only the activity ids loaded in this rowset. One id uses a bound
        // parameter. Several ids are inlined through an OR clause built from the id set.
        if ((options != null) && (options.getOption(PRequestOptionItem.API) != null))
            if (taskIds.size() == 1)
            {
                // Bind type 4 is java.sql.Types.INTEGER, used for both the curve id and the
                // activity id.
                rs = this.dbEngine.executeSelect("select task_id from taskrsrc where curv_id = ? and task_id = ?", new PrmBindParam[] { new PrmBindParam(4, Integer.valueOf(9)), new PrmBindParam(4, taskIds.iterator().next()) });
            }
            else
            {
                rs = this.dbEngine.executeSelect("select task_id from taskrsrc where curv_id = ? and " + SQLStatementUtil.getKeyORClause("task_id", taskIds), new PrmBindParam[] { new PrmBindParam(4, Integer.valueOf(9)) });
            }
        else
        {
            StringBuilder query = new StringBuilder("select task_id from taskrsrc ");
            String userFilter = getUserFilter();
            String activityFilter = buildPrimaryKeyQuery();
            // For non-API requests with a user filter, the activity selection query is reused as a
            // subquery. Its bind parameters come from getBindParams(1), so the placeholders in
            // activityFilter must match that list.
            if ((userFilter != null) && (userFilter.length() > 0) && (activityFilter != null))
            {
                query.append("where task_id IN (");
                query.append(activityFilter);
                query.append(") and curv_id=9");
            }
            else
            {
                query.append(SQLStatementUtil.getKeyORClause("task_id", taskIds));
            }
            rs = this.dbEngine.executeSelect(query.toString(), getBindParams(1));
        }

        // A null or empty result leaves every row untouched.
        if ((rs != null) && (rs.size() > 0))
        {
            // The id set is reused to hold only the matching task ids. Duplicate rows from
            // taskrsrc collapse into one entry, so each activity row is updated at most once.
            taskIds.clear();
            taskIds.addAll(rs.getColumnValues(1));

            // The cursor is reset before the key column index is built over the rowset.
            prs.beforeFirst();
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
            keyColumn.setKeyColumn(colTaskId);

            for (Iterator<Object> it = taskIds.iterator(); it.hasNext(); )
            {
                // A result of zero or less means the task id is not in this rowset, and that id is
                // skipped. A positive result is the row number passed to absolute().
                int row = keyColumn.findRowByKey(((Number)it.next()).intValue());
                if (row > 0)
                {
                    prs.absolute(row);
                    prs.updateString(colHasManualCurveAssignmentId, YesNo.YES.toString());
                }
            }
        }
    }

    /**
     * The activity spread parameters must exist for this request. The SPREAD_OPTIONS option is
     * cast and dereferenced with no null check, so a request without spread options fails here.
     */
    public void calc_ActivitySpread(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        PRequestOptions reqOptions = this.dbEngine.getPTransaction().getRequest().getRequestOptions();
        SpreadSettings so = (SpreadSettings)reqOptions.getOption(PRequestOptionItem.SPREAD_OPTIONS);
        SpreadParam sp = so.getSpreadParams(ActivityDef.FLD_ActivitySpread);

        SpreadParam ppSP = so.getSpreadParams(ActivityDef.FLD_PeriodPerformanceSpread);

        // The financial period template is filled in only when the caller left it unset. It is
        // taken from the first row alone. An empty rowset, or a null in the first row, leaves it
        // unset even if later rows carry a value.
        if ((sp != null) && (null == sp.getFinPeriodTmplId()))
        {
            if (prs.columnExists(ActivityDef.FLD_FinancialPeriodTmplId))
            {
                List<Object> finTmplIds = prs.getColumnValues(ActivityDef.FLD_FinancialPeriodTmplId);
                if ((finTmplIds.size() > 0) && (null != finTmplIds.get(0)))
                {
                    sp.setFinPeriodTmplId(finTmplIds.get(0).toString());
                }
            }
        }

        // Only the period performance spread was requested. Its parameters are copied into a new
        // SpreadParam and registered as the activity spread, so the calculator below and any later
        // lookup of FLD_ActivitySpread see the same settings. The copy keeps the later setter
        // calls from changing the period performance entry.
        if ((ppSP != null) && (sp == null))
        {
            sp = new SpreadParam(so.getSpreadParams(ActivityDef.FLD_PeriodPerformanceSpread));
            so.setSpreadParams(ActivityDef.FLD_ActivitySpread, sp);
        }

        ActivitySpreadCalculator activitySpreadCalculator = new ActivitySpreadCalculator(prs, fieldColMap, this.dbEngine.getPTransaction(), sp, buildPrimaryKeyQuery(), getBindParams(1));

        activitySpreadCalculator.calculateActivitySpreads();
    }

    public void calc_PeriodPerformanceSpread(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws PhoenixException, PrmRowSetException
    {
        // Stored period actuals are loaded unless the request option says otherwise.
        boolean bLoadPeriodActuals = true;

        PRequestOptions options = this.dbEngine.getPTransaction().getRequest().getRequestOptions();

        if (options != null) {
            Object doNotLoadOption = options.getOption(PRequestOptionItem.NO_ACTIVITY_STORED_PERIOD_PERFORMANCE);
            // If the option is absent, actuals are loaded. If it is present it must be a Boolean,
            // and true means the stored period performance is not loaded.
            bLoadPeriodActuals = doNotLoadOption == null ? true : !((Boolean)doNotLoadOption).booleanValue();
        }
        this.periodPerformanceCalc.calcPeriodPerformanceSpread(prs, fieldColMap, this.dbEngine.getPTransaction(), this.spreadSettings, bLoadPeriodActuals);
    }

    /**
     * These tables are excluded for activity calculations: the WBS, project and calendar tables.
     */
    @Override
    protected boolean isTableExcluded(String sTableName)
    {
        return ("projwbs".equalsIgnoreCase(sTableName)) || ("project".equalsIgnoreCase(sTableName)) || ("calendar".equalsIgnoreCase(sTableName));
    }

    @Override
    protected String buildUserObsFilter()
    {
        return ActivityDef.FLD_EarlyFinish;
    }

    @Override
    protected String addCalendarHoursFields()
    {
        return ActivityDef.FLD_LateFinish;
    }

    @Override
    protected String resetSelectState()
    {
        return ActivityDef.FLD_PlannedDuration;
    }

    @Override
    protected String leaseDbConnection()
    {
        return ActivityDef.FLD_PlannedFinish;
    }

    @Override
    protected String getDefaultCalendarHours()
    {
        return ActivityDef.FLD_PlannedStart;
    }

    @Override
    protected String trimWhereClause()
    {
        return ActivityDef.FLD_RemainingDuration;
    }

    @Override
    protected String getRemainingFinishField()
    {
        return ActivityDef.FLD_RemainingFinish;
    }

    @Override
    protected String getRemainingStartField()
    {
        return ActivityDef.FLD_RemainingStart;
    }

    @Override
    protected String getTotalFloatField()
    {
        return ActivityDef.FLD_TotalFloat;
    }

    @Override
    protected String getDataDateField() {
        return ActivityDef.FLD_DataDate;
    }

    @Override
    protected String getProjPlannedStartField() {
        return ActivityDef.FLD_ProjectPlannedStart;
    }

    @Override
    protected String getProjRestartDateField() {
        return ActivityDef.FLD_ProjectRemainingStart;
    }

    @Override
    protected String getActivityStatusField() {
        return ActivityDef.FLD_ActivityStatus;
    }

    @Override
    protected String getActualDurationField() {
        return ActivityDef.FLD_ActualDuration;
    }

    @Override
    protected String getActualFinishField() {
        return ActivityDef.FLD_ActualFinish;
    }

    @Override
    protected String getActualProgressDateField() {
        return ActivityDef.FLD_ActualProgressDate;
    }

    @Override
    protected String getActualStartField() {
        return ActivityDef.FLD_ActualStart;
    }

    @Override
    protected String getCalendarIdField() {
        return ActivityDef.FLD_CalendarId;
    }

    @Override
    protected String getProjectCalendarIdField() {
        return ActivityDef.FLD_ProjectCalendarId;
    }

    @Override
    protected String getResumeDateField() {
        return ActivityDef.FLD_ResumeDate;
    }

    @Override
    protected String getSuspendDateField() {
        return ActivityDef.FLD_SuspendDate;
    }

    @Override
    protected String getSecondConstraintTypeField() {
        return ActivityDef.FLD_ConstraintType2;
    }

    @Override
    protected String getConstraintTypeField() {
        return ActivityDef.FLD_ConstraintType;
    }

    @Override
    protected String getExternalEarlyStartField() {
        return ActivityDef.FLD_ExternalEarlyStartDate;
    }

    @Override
    protected String getExternalLateFinishField() {
        return ActivityDef.FLD_ExternalLateFinishDate;
    }

    @Override
    protected String getFinishDateField() {
        return ActivityDef.FLD_FinishDate;
    }

    @Override
    protected String getStartDateField() {
        return ActivityDef.FLD_StartDate;
    }

    @Override
    protected String getActivityIdField() {
        return ActivityDef.FLD_ActivityId;
    }

    @Override
    protected String getActualCostField() {
        return ActivityDef.FLD_ActualCost;
    }

    @Override
    protected String getActualLaborCostField() {
        return ActivityDef.FLD_ActualLaborCost;
    }

    @Override
    protected String getActualLaborUnitsField() {
        return ActivityDef.FLD_ActualLaborUnits;
    }

    @Override
    protected String getActualMaterialCostField() {
        return ActivityDef.FLD_ActualMaterialCost;
    }

    @Override
    protected String getActualNonLaborCostField() {
        return ActivityDef.FLD_ActualNonLaborCost;
    }

    @Override
    protected String getActualNonLaborUnitsField() {
        return ActivityDef.FLD_ActualNonLaborUnits;
    }

    @Override
    protected String getActualThisPeriodLaborCostField() {
        return ActivityDef.FLD_ActualThisPeriodLaborCost;
    }

    @Override
    protected String getActualThisPeriodLaborUnitsField() {
        return ActivityDef.FLD_ActualThisPeriodLaborUnits;
    }

    @Override
    protected String getActualThisPeriodMaterialCostField() {
        return ActivityDef.FLD_ActualThisPeriodMaterialCost;
    }

    @Override
    protected String getActualThisPeriodNonLaborUnitsField() {
        return ActivityDef.FLD_ActualThisPeriodNonLaborUnits;
    }

    @Override
    protected String getAtCompletionCostField() {
        return ActivityDef.FLD_AtCompletionCost;
    }

    @Override
    protected String getDefaultRateField() {
        return ActivityDef.FLD_DefaultPricePerTime;
    }

    @Override
    protected String getPlannedLaborCostField() {
        return ActivityDef.FLD_PlannedLaborCost;
    }

    @Override
    protected String getPlannedLaborUnitsField() {
        return ActivityDef.FLD_PlannedLaborUnits;
    }

    @Override
    protected String getPlannedMaterialCostField() {
        return ActivityDef.FLD_PlannedMaterialCost;
    }

    @Override
    protected String getPlannedNonLaborCostField() {
        return ActivityDef.FLD_PlannedNonLaborCost;
    }

    @Override
    protected String getPlannedNonLaborUnitsField() {
        return ActivityDef.FLD_PlannedNonLaborUnits;
    }

    @Override
    protected int getProjectBaselineIndexField() {
        return 8;
    }

    @Override
    protected String getProjectIdField() {
        return ActivityDef.FLD_ProjectId;
    }

    @Override
    protected String getRemainingCostField() {
        return ActivityDef.FLD_RemainingCost;
    }

    @Override
    protected String getRemainingLaborCostField() {
        return ActivityDef.FLD_RemainingLaborCost;
    }

    @Override
    protected String getRemainingLaborUnitsField() {
        return ActivityDef.FLD_RemainingLaborUnits;
    }

    @Override
    protected String getRemainingLateLaborCostField() {
        return ActivityDef.FLD_RemainingLateLaborCost;
    }

    @Override
    protected String getRemainingLateLaborUnitsField() {
        return ActivityDef.FLD_RemainingLateLaborUnits;
    }

    @Override
    protected String getRemainingLateMaterialCostField() {
        return ActivityDef.FLD_RemainingLateMaterialCost;
    }

    @Override
    protected String getRemainingLateNonLaborCostField() {
        return ActivityDef.FLD_RemainingLateNonLaborCost;
    }

    @Override
    protected String getRemainingLateNonLaborUnitsField() {
        return ActivityDef.FLD_RemainingLateNonLaborUnits;
    }

    @Override
    protected String getRemainingMaterialCostField() {
        return ActivityDef.FLD_RemainingMaterialCost;
    }

    @Override
    protected String getRemainingNonLaborCostField() {
        return ActivityDef.FLD_RemainingNonLaborCost;
    }

    @Override
    protected String getRemainingNonLaborUnitsField() {
        return ActivityDef.FLD_RemainingNonLaborUnits;
    }

    @Override
    protected String getUseProjectBaselineForEVField() {
        return ActivityDef.FLD_UseProjectBaselineForEV;
    }

    @Override
    protected String getActualExpenseCostField()
    {
        return ActivityDef.FLD_ActualExpenseCost;
    }

    @Override
    protected String getPlannedExpenseCostField()
    {
        return ActivityDef.FLD_PlannedExpenseCost;
    }

    @Override
    protected String getRemainingExpenseCostField() {
        return ActivityDef.FLD_RemainingExpenseCost;
    }

    @Override
    protected String getRemainingLateExpenseCostField()
    {
        return ActivityDef.FLD_RemainingLateExpenseCost;
    }

    @Override
    protected String getActualThisPeriodNonLaborCostField()
    {
        return ActivityDef.FLD_ActualThisPeriodNonLaborCost;
    }

    @Override
    protected String getCompletedCountField() {
        return ActivityDef.FLD_ActivityCompletedCount;
    }

    @Override
    protected String getInProgressCountField() {
        return ActivityDef.FLD_ActivityInProgressCount;
    }

    @Override
    protected String getNotStartedCountField() {
        return ActivityDef.FLD_ActivityNotStartedCount;
    }

    @Override
    protected String getAtCompletionDurationField() {
        return ActivityDef.FLD_AtCompletionDuration;
    }

    @Override
    protected String getAtCompletionExpenseCostField() {
        return ActivityDef.FLD_AtCompletionExpenseCost;
    }

    @Override
    protected String getAtCompletionLaborCostField() {
        return ActivityDef.FLD_AtCompletionLaborCost;
    }

    @Override
    protected String getAtCompletionMaterialCostField() {
        return ActivityDef.FLD_AtCompletionMaterialCost;
    }

    @Override
    protected String getAtCompletionNonLaborCostField() {
        return ActivityDef.FLD_AtCompletionNonLaborCost;
    }

    @Override
    protected String getBL1ActivityIdField() {
        return ActivityDef.FLD_BL1ActivityId;
    }

    @Override
    protected String getBL1FinishDateField() {
        return ActivityDef.FLD_BL1FinishDate;
    }

    @Override
    protected String getBL1ActualCostField() {
        return ActivityDef.FLD_BL2FinishDate;
    }

    @Override
    protected String getBL1RemainingUnitsField() {
        return ActivityDef.FLD_BL3FinishDate;
    }

    @Override
    protected String getBL1PlannedLaborCostField() {
        return ActivityDef.FLD_BL1PlannedLaborCost;
    }

    @Override
    protected String getBL1PlannedLaborUnitsField() {
        return ActivityDef.FLD_BL1PlannedLaborUnits;
    }

    @Override
    protected String getBL1PlannedMaterialCostField() {
        return ActivityDef.FLD_BL1PlannedMaterialCost;
    }

    @Override
    protected String getBL1PlannedNonLaborCostField() {
        return ActivityDef.FLD_BL1PlannedNonLaborCost;
    }

    @Override
    protected String getBL1StartDateField() {
        return ActivityDef.FLD_BL1StartDate;
    }

    @Override
    protected String getBLActualCostField() {
        return ActivityDef.FLD_BL2StartDate;
    }

    @Override
    protected String getBLRemainingUnitsField() {
        return ActivityDef.FLD_BL3StartDate;
    }

    @Override
    protected String getBLActivityIdField() {
        return ActivityDef.FLD_BLActivityId;
    }

    @Override
    protected String getBLFinishDateField() {
        return ActivityDef.FLD_BLFinishDate;
    }

    @Override
    protected String getBLPlannedLaborCostField() {
        return ActivityDef.FLD_BLPlannedLaborCost;
    }

    @Override
    protected String getBLPlannedLaborUnitsField() {
        return ActivityDef.FLD_BLPlannedLaborUnits;
    }

    @Override
    protected String getBLPlannedMaterialCostField() {
        return ActivityDef.FLD_BLPlannedMaterialCost;
    }

    @Override
    protected String getBLPlannedNonLaborCostField() {
        return ActivityDef.FLD_BLPlannedNonLaborCost;
    }

    @Override
    protected String getBLStartDateField() {
        return ActivityDef.FLD_BLStartDate;
    }

    @Override
    protected String getSchedulePercentCompleteField() {
        return ActivityDef.FLD_SchedulePercentComplete;
    }

    @Override
    protected String getPlannedCostField() {
        return ActivityDef.FLD_PlannedCost;
    }

    @Override
    protected int getPrimaryBaselineIndexField() {
        return 17;
    }

    @Override
    protected String getBLProjectIdField() {
        return ActivityDef.FLD_ProjectSummaryBLProjectId;
    }

    @Override
    protected String getPlannedValueCostField() {
        return ActivityDef.FLD_PlannedValueCost;
    }

    @Override
    protected String getPlannedValueLaborUnitsField() {
        return ActivityDef.FLD_PlannedValueLaborUnits;
    }

    /**
     * Baseline counts use the same percent complete rule as the other status counts. Each row
     * contributes 1 to at most one status.
     */
    public void calc_BLActivityCompletedCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        countActivitiesByStatus(prs, fieldColMap, ActivityDef.FLD_BLActivityCompletedCount, ActivityStatus.COMPLETED);
    }

    public void calc_BLActivityInProgressCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        countActivitiesByStatus(prs, fieldColMap, ActivityDef.FLD_BLActivityInProgressCount, ActivityStatus.IN_PROGRESS);
    }

    public void calc_BLActivityNotStartedCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        countActivitiesByStatus(prs, fieldColMap, ActivityDef.FLD_BLActivityNotStartedCount, ActivityStatus.NOT_STARTED);
    }

    /**
     * Writes a 0/1 flag per row into colCount, based only on schedule percent complete. When
     * rollup is skipped, the method returns before touching the rowset and the count column keeps
     * its prior values.
     */
    private void countActivitiesByStatus(PrmRowSet prs, Map<String, Integer> fieldColMap, String colCountField, ActivityStatus status) throws SQLException, PrmRowSetException
    {
        if (isSkipRollup()) {
            return;
        }
        int colSchedulePercentComplete = findColumnIndex(getSchedulePercentCompleteField(), fieldColMap);
        int colCount = findColumnIndex(colCountField, fieldColMap);
        // The cursor is reset so that every row is visited, whatever position an earlier
        // calculation left it in.
        prs.beforeFirst();
        while (prs.next())
        {
            double dPct = prs.getDouble(colSchedulePercentComplete);

            setStatusCountValue(prs, status, dPct, colCount);
        }
    }

    /**
     * Percent complete is a fraction, not a percentage. For example, 0.0 is counted as not
     * started, 0.4 as in progress and 1.0 as completed. A value below 0 or above 1 gets 0 for
     * every status.
     */
    private void setStatusCountValue(PrmRowSet prs, ActivityStatus status, double schedulePercentComplete, int colCount)
            throws PrmRowSetException
    {
        switch (status)
        {
            case IN_PROGRESS:
                prs.updateInt(colCount, (schedulePercentComplete > 0.0D) && (schedulePercentComplete < 1.0D) ? 1 : 0);

                break;
            case COMPLETED:
                // An exact comparison: a value such as 0.9999999 counts as in progress, not
                // completed.
                prs.updateInt(colCount, schedulePercentComplete == 1.0D ? 1 : 0);

                break;
            case NOT_STARTED:
                prs.updateInt(colCount, schedulePercentComplete == 0.0D ? 1 : 0);
                break;
            // Any other status writes nothing, so the count column keeps its current value.
            default:
                break;
        }
    }

    /**
     * The BL1, BL2 and BL3 counts delegate to the per-baseline rollup helpers with the matching
     * status.
     */
    public void calc_BL1ActivityCompletedCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        rollupBl1ByStatus(prs, fieldColMap, ActivityDef.FLD_BL1ActivityCompletedCount, ActivityStatus.COMPLETED);
    }

    public void calc_BL1ActivityInProgressCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        rollupBl1ByStatus(prs, fieldColMap, ActivityDef.FLD_BL1ActivityInProgressCount, ActivityStatus.IN_PROGRESS);
    }

    public void calc_BL1ActivityNotStartedCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        rollupBl1ByStatus(prs, fieldColMap, ActivityDef.FLD_BL1ActivityNotStartedCount, ActivityStatus.NOT_STARTED);
    }

    public void calc_BL2ActivityCompletedCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        rollupBl2ByStatus(prs, fieldColMap, ActivityDef.FLD_BL2ActivityCompletedCount, ActivityStatus.COMPLETED);
    }

    public void calc_BL2ActivityInProgressCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        rollupBl2ByStatus(prs, fieldColMap, ActivityDef.FLD_BL2ActivityInProgressCount, ActivityStatus.IN_PROGRESS);
    }

    public void calc_BL2ActivityNotStartedCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        rollupBl2ByStatus(prs, fieldColMap, ActivityDef.FLD_BL2ActivityNotStartedCount, ActivityStatus.NOT_STARTED);
    }

    public void calc_BL3ActivityCompletedCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        rollupBl3ByStatus(prs, fieldColMap, ActivityDef.FLD_BL3ActivityCompletedCount, ActivityStatus.COMPLETED);
    }

    public void calc_BL3ActivityInProgressCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        rollupBl3ByStatus(prs, fieldColMap, ActivityDef.FLD_BL3ActivityInProgressCount, ActivityStatus.IN_PROGRESS);
    }

    public void calc_BL3ActivityNotStartedCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        rollupBl3ByStatus(prs, fieldColMap, ActivityDef.FLD_BL3ActivityNotStartedCount, ActivityStatus.NOT_STARTED);
    }

    /**
     * Fills the WBS short-name path for every row, and the full name path only when that column
     * was requested. The WBS path column itself is assumed present.
     */
    public void calc_WbsPath(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colWbsId = findColumnIndex(ActivityDef.FLD_WbsId, fieldColMap);
        int colWbsNamePath = findColumnIndex(ActivityDef.FLD_WbsNamePath, fieldColMap);
        int colWbsPath = findColumnIndex(ActivityDef.FLD_WbsPath, fieldColMap);
        int colProjectWbsId = findColumnIndex(ActivityDef.FLD_ProjectWbsId, fieldColMap);
        int colProjectNameSepChar = findColumnIndex(ActivityDef.FLD_ProjectNameSepChar, fieldColMap);

        // The hierarchy cache is shared per database id and used for all rows in the set.
        AbstractWbsHierCache wbsCache = ServerWbsHierCache.getCache(this.dbEngine.getPTransaction().getDBID());

        prs.beforeFirst();
        while (prs.next())
        {
            // The separator is read per row, because rows can belong to projects with different
            // name separator characters.
            String sep = prs.getString(colProjectNameSepChar);
            prs.updateString(colWbsPath, wbsCache.getShortNamePath(this.dbEngine.getPTransaction().getRequest(), prs.getString(colProjectWbsId), prs.getString(colWbsId), sep));
            if (colWbsNamePath > -1) {
                prs.updateString(colWbsNamePath, wbsCache.getNamePath(this.dbEngine.getPTransaction().getRequest(), prs.getString(colProjectWbsId), prs.getString(colWbsId), sep));
            }
        }
    }
}
