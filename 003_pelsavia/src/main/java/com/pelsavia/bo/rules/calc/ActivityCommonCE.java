/*
 * Computes derived activity fields for a calculate engine by rewriting columns of a PrmRowSet in
 * place: data dates, durations, start and finish dates, cost sums, status counts, schedule percent
 * complete and earned value planned values. Most public calc_ methods resolve their columns from
 * field names given by the abstract getters and fieldColMap, walk the rows from beforeFirst and
 * write results with update calls. Cost and planned value work loads assignments once through
 * getAssignmentPrmRowSet, sorted by ActivityId, and loads activity expenses through the
 * ActivityExpense DAO or by summing projcost with SQL. Shared lazy state holds baseline info,
 * per-activity assignment and expense maps and flags that force one reload once baseline rows are
 * needed. Several calculations read columns that other calculations here fill, so the producing
 * calc must run before the reading one.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CalculateEngine;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.common.util.CostUtil;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.rules.Curve;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.common.value.PrmTimestamp;
import com.pelsavia.common.value.PrmTimestampWithConstraint;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.AccrualType;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.EarnedValueCalculation;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.io.IOException;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Subclasses bind this engine to a concrete business object by implementing the abstract field
 * name and field id getters, so the same calculation code works on any row set that carries those
 * columns. The project id and project summary baseline project id field ids are also subclass
 * supplied and are passed to BaselineProjectInfo.
 */
public abstract class ActivityCommonCE extends OriCalculateEngine
{
    /**
     * Indexes into the three-element arrays handed out by getBooleanArray.
     * doesActivityHaveEachTypeOfResourceAssignments writes slots through ResourceType.rawValue()
     * and reads them back through these constants, so the constants must match the raw values of
     * LABOR, NONLABOR and MATERIAL for the flags to be read from the right slot.
     */
    private static final int RESOURCE_TYPE_LABOR = 0;
    private static final int RESOURCE_TYPE_NONLABOR = 1;
    private static final int RESOURCE_TYPE_MATERIAL = 2;

    /**
     * Built lazily by createBaselineInfo and reused afterwards; it resolves a project id string to
     * its project baseline id and its primary baseline id, and those ids drive the baseline unions
     * in the assignment and expense queries and the at-completion choices for expenses.
     */
    protected BaselineProjectInfo m_baselineProjectInfo;
    /**
     * Becomes true when planned value fields are requested or when a row's project has a baseline;
     * while it is true, the cached assignments and expenses are rebuilt once if they were loaded
     * without baseline rows.
     */
    protected boolean m_bNeedLoadBaseline;
    /**
     * Assignment rows cached by getAssignmentPrmRowSet; later calls rewind and return them unless
     * baseline rows are now needed and were not part of the earlier load.
     */
    private PrmRowSet m_prsAssignments;
    /**
     * Set when the assignment query is built with baseline loading on; together with
     * m_bNeedLoadBaseline it decides whether m_prsAssignments and m_hmActivityAssignments can be
     * reused or must be rebuilt.
     */
    protected boolean m_bIncludeBLAssignments;
    /**
     * Plays the same role as m_bIncludeBLAssignments for the expense cache in getActivityExpenses,
     * where it is set at the start of the reload so later calls reuse the rebuilt map.
     */
    private boolean m_bIncludeBLExpenses;
    /**
     * Activity expenses grouped by activity ObjectId, including expenses of baseline activities
     * when they were loaded through the task_code union; lookups build a new ObjectId from an int
     * id, so they rely on ObjectId equality by value.
     */
    private Map<ObjectId, List<ActivityExpense>> m_hmActivityExpenses;
    /**
     * Assignments grouped by activity ObjectId, built from m_prsAssignments by
     * getActivityAssignments; each Assignment stays bound to its row in that row set.
     */
    private Map<ObjectId, List<Assignment>> m_hmActivityAssignments;
    /**
     * Pool of four boolean[3] arrays handed out in turn by getBooleanArray; m_index holds the slot
     * the next call will return.
     */
    private List<boolean[]> m_list;
    private int m_index;
    /**
     * Makes the caching of assignment calendars in getPlannedValueCostOrUnits happen once per
     * engine instead of once per activity row.
     */
    private boolean m_bAssignmentCalendarsCached = false;

    /**
     * Names of the project fields that depend directly on ProjwbsSettings; loadProjectForDefaults
     * selects them and calc_ProjectDefaults copies their cached values into matching activity
     * columns.
     */
    protected static final Set<String> s_availableProjwbsSettingsFields = new HashSet<String>();
    static
    {
        s_availableProjwbsSettingsFields.addAll(Arrays.asList(ProjwbsDef.PROJWBS_DEF.getDirectDependentFields(ProjwbsDef.FLD_ProjwbsSettings)));
    }

    protected ActivityCommonCE(LDBEngine engine, BusinessObjectDef boDef)
    {
        super(engine, boDef);
    }

    /**
     * These getters name the columns read and written by calc_PlannedDuration, calc_TotalFloat and
     * calc_RemainingDuration, and by the start, finish and progress calculations further down.
     */
    protected abstract String getPlannedStartFieldName();
    protected abstract String getPlannedFinishFieldName();
    protected abstract String getPlannedDurationFieldName();
    protected abstract String getEarlyFinishFieldName();
    protected abstract String getLateFinishFieldName();
    protected abstract String getTotalFloatFieldName();
    protected abstract String getRemainingStartFieldName();
    protected abstract String getRemainingFinishFieldName();
    protected abstract String getRemainingDurationFieldName();

    // DataDate
    protected abstract String getProjectPlannedStartFieldName();
    protected abstract String getProjectRemainingStartFieldName();
    protected abstract String getDataDateFieldName();

    /**
     * Data date per row is the project's remaining start, unless it is missing or earlier than the
     * project's planned start, in which case the planned start is used. Example: planned start day
     * 5 and remaining start day 3 give day 5; remaining start day 8 gives day 8; no remaining
     * start gives the planned start, which may itself be null.
     */
    public void calc_DataDate(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException , PrmRowSetException
    {
        int colProjPlannedStart = findColumn(getProjectPlannedStartFieldName(), fieldColMap);
        int colProjRestartDate = findColumn(getProjectRemainingStartFieldName(), fieldColMap);
        int colDataDate = findColumn(getDataDateFieldName(), fieldColMap);
        PrmRowSetMetaData rsmd = prs.getMetaData();
        // The target column's SQL type is read once so the java.sql.Date can be written as DATE,
        // TIME or TIMESTAMP; for a non-null date, a column of any other type is not written.
        int colDataDateType = rsmd.getColumnType(colDataDate);

        prs.beforeFirst();
        while (prs.next())
        {
            Date projPlannedStart = prs.getDate(colProjPlannedStart);
            Date projRestartDate = prs.getDate(colProjRestartDate);
            Date dataDate;
            // A null planned start with a non-null remaining start takes the else branch, so the
            // remaining start is used.
            if ((projRestartDate == null) || ((projPlannedStart != null) && (projRestartDate.before(projPlannedStart))))
            {
                dataDate = projPlannedStart;
            }
            else
            {
                dataDate = projRestartDate;
            }
            if (dataDate == null)
            {
                // Both project dates are missing, so the data date is cleared.
                prs.updateObject(colDataDate, null);
            }
            else
            {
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

    /**
     * Loads project rows whose WbsId is selected by the subclass's default filter text followed by
     * the engine's effective BO filter, reading the settings fields plus WbsId and ProjectId. The
     * first closing parenthesis appended below closes the IN list; the second must match one
     * opened inside getProjectDefaultFilter's text, and getBindParams(1) supplies the parameters
     * for the one embedded copy of the BO filter.
     */
    protected Projwbs[] loadProjectForDefaults() throws PhoenixException
    {
        String origFilter = getEffectiveBOFilter();
        StringBuilder sb = new StringBuilder();
        sb.append("ProjwbsType = 'Project' AND ").append("WbsId IN (").append(getProjectDefaultFilter()); //$NON-NLS-1$//$NON-NLS-2$
        sb.append(origFilter).append("))"); //$NON-NLS-1$
        return ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(
                                                                                    m_dBEngine.getPTransaction(),
                                                                                    StrUtil.collectionToCSV(s_availableProjwbsSettingsFields) + ",WbsId,ProjectId", //$NON-NLS-1$
                                                                                    sb.toString(),
                                                                                    getBindParams(1));

    }

    /*
     * Fills the project default settings from the global cache into each row.
     */
    public void calc_ProjectDefaults(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        prs.beforeFirst();
        while (prs.next())
        {
            // The project id is read by the ActivityDef field name, not through fieldColMap, and
            // rows whose project has no cached settings are left unchanged.
            int pId = prs.getInt(ActivityDef.FLD_ProjectId);
            Map<String, String> settings = GlobalCacheContainer.getGlobalCache().getProjectSettings(pId);
            if (settings != null)
            {
                for (String setting : s_availableProjwbsSettingsFields)
                {
                    String projField = setting;
                    // special case
                    if (ProjwbsDef.FLD_ProjectDefaultCostPerQty.equals(setting))
                    {
                        // ProjectDefaultCostPerQty is written to the subclass's price-per-time
                        // column, and that column name is also the key used to read the cached
                        // settings map, while the field definition is still looked up under the
                        // original project field kept in projField. Reassigning the loop variable
                        // only affects this iteration.
                        setting = getDefaultPricePerTimeFieldName();
                    }
                    // Only settings whose column, renamed or not, is part of this request are
                    // written.
                    if (fieldColMap.containsKey(setting))
                    {
                        FieldDef fDef = ProjwbsDef.PROJWBS_DEF.findField(projField);
                        int type = fDef.getLogicalType();
                        // A value missing from the cache falls back to the field definition's
                        // default; when that is also null the column is left untouched.
                        String val = settings.get(setting);
                        if (val == null)
                        {
                            val = fDef.getDefaultValue();
                        }
                        if (val != null)
                        {
                            // The field definition's logical type code picks the update call, with
                            // codes used exactly as the definition reports them. A value that does
                            // not parse as a number throws NumberFormatException out of the loop,
                            // and a bad yes/no value is rethrown as PhoenixException naming the
                            // setting and the project.
                            switch (type)
                            {
                                case 4002:
                                case 4003:
                                case 4004:
                                case 4020:
                                case 4027:
                                    prs.updateDouble(setting, Double.parseDouble(val));
                                    break;
                                case 4005:
                                    prs.updateObject(setting, Double.valueOf(val));
                                    break;
                                case 4006:
                                    prs.updateInt(setting, Integer.parseInt(val));
                                    break;
                                case 4007:
                                    prs.updateObject(setting, Integer.valueOf(val));
                                    break;
                                case 4009:
                                    try
                                    {
                                        prs.updateObject(setting, YesNo.getYesNo(val));
                                    }
                                    catch (InvalidYesNoException e)
                                    {
                                        throw new PhoenixException("Invalid value stored for setting:" + setting + " on project " + pId, e); //$NON-NLS-1$ //$NON-NLS-2$
                                    }
                                    break;
                                // Any other logical type is stored as the raw string value.
                                default:
                                    prs.updateString(setting, val);
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }

    protected abstract String getProjectDefaultFilter();

    protected abstract String getActualStartFieldName();
    protected abstract String getActualProgressDateFieldName();
    protected abstract String getActualDurationFieldName();
    protected abstract String getActivityStatusFieldName();
    protected abstract String getActualFinishFieldName();
    protected abstract String getCalendarIdFieldName();
    protected abstract String getSuspendDateFieldName();
    protected abstract String getResumeDateFieldName();

    public void calc_ActualDuration(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        // In a rollup the duration runs from actual start to actual progress date on the project's
        // default calendar, both read from the row, and is 0 when either is missing. Outside a
        // rollup it is measured on the activity calendar, depends on status, and passes suspend
        // and resume dates to the duration helper.
        if (inRollup())
        {
            int colActualStart = findColumn(getActualStartFieldName(), fieldColMap);
            int colActualProgressDate = findColumn(getActualProgressDateFieldName(), fieldColMap);
            int colActualDuration = findColumn(getActualDurationFieldName(), fieldColMap);
            int projectIdCol = findColumn(getProjectIdFieldName(), fieldColMap);
            PTransaction transaction = m_dBEngine.getPTransaction();
            GlobalCache cache = transaction.getGlobalCache();
            prs.beforeFirst();
            while (prs.next())
            {
                Date actualStart = prs.getDate(colActualStart);
                Date actualProgressDate = prs.getDate(colActualProgressDate);
                if (actualStart == null || actualProgressDate == null)
                {
                    prs.updateDouble(colActualDuration, 0.0);
                }
                else
                {
                    // The calendar comes from the transaction's global cache keyed by project id;
                    // this path does no calendar pre-caching.
                    CalendarFacade facade = cache.getProjectDefaultCalendar(prs.getInt(projectIdCol), m_dBEngine.getPTransaction());
                    prs.updateDouble(colActualDuration, CalendarUtil.getDuration(facade, actualStart, actualProgressDate)
                                                                    .doubleValue());
                }
            }
        }
        else
        {
            int colActivityStatus = findColumn(getActivityStatusFieldName(), fieldColMap);
            int colRemainingStart = findColumn(getRemainingStartFieldName(), fieldColMap);
            int colActualStart = findColumn(getActualStartFieldName(), fieldColMap);
            int colActualFinish = findColumn(getActualFinishFieldName(), fieldColMap);
            int colDataDate = findColumn(getDataDateFieldName(), fieldColMap);
            int colCalendarId = findColumn(getCalendarIdFieldName(), fieldColMap);
            int colActualDuration = findColumn(getActualDurationFieldName(), fieldColMap);
            int colSuspendDate = findColumn(getSuspendDateFieldName(), fieldColMap);
            int colResumeDate = findColumn(getResumeDateFieldName(), fieldColMap);

            // Calls the inherited cacheCalendars once with the calendar id column, ahead of the
            // per-row getCalendar lookups in the loop.
            cacheCalendars(m_dBEngine.getPTransaction(), prs, colCalendarId);

            prs.beforeFirst();
            while (prs.next())
            {
                // Not started and unrecognized statuses keep this 0.0 duration.
                double duration = 0.0;
                ActivityStatus activityStatus = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
                Date suspendDate = prs.getDate(colSuspendDate);
                Date resumeDate = prs.getDate(colResumeDate);
                if (activityStatus == ActivityStatus.IN_PROGRESS)
                {
                    Date actualStartDate = prs.getDate(colActualStart);
                    Date dataDate = prs.getDate(colDataDate);
                    Date remainingStart = prs.getDate(colRemainingStart);
                    Date actProgressDate;
                    // Progress is measured to the data date only when all three dates exist, the
                    // data date is not before actual start and the remaining start is strictly
                    // after the data date; otherwise the remaining start is used, possibly null.
                    // Example: actual start day 1, data date day 10, remaining start day 12 give
                    // day 10; a remaining start of day 10 gives the remaining start.
                    if ((actualStartDate == null) || (remainingStart == null) || (dataDate == null)
                        || (dataDate.before(actualStartDate)) || (!remainingStart.after(dataDate)))
                    {
                        actProgressDate = remainingStart;
                    }
                    else
                    {
                        actProgressDate = dataDate;
                    }
                    CalendarFacade calendar = m_dBEngine.getPTransaction().getCalendar(prs.getInt(colCalendarId),
                                                                                       m_dBEngine.getPTransaction());
                    // The final argument 3 is passed as given to
                    // ActivityAssignmentDatesUtil.getDuration, and the completed branch passes the
                    // same value, so both statuses are measured the same way.
                    Duration dur = ActivityAssignmentDatesUtil.getDuration(calendar,
                                                                           activityStatus,
                                                                           prs.getDate(colActualStart),
                                                                           actProgressDate,
                                                                           suspendDate,
                                                                           resumeDate,
                                                                           3);
                    duration = dur.doubleValue();
                }
                else if (activityStatus == ActivityStatus.COMPLETED)
                {
                    // Completed activities measure from actual start to actual finish on the
                    // activity calendar.
                    CalendarFacade calendar = m_dBEngine.getPTransaction().getCalendar(prs.getInt(colCalendarId),
                                                                                       m_dBEngine.getPTransaction());
                    Duration dur = ActivityAssignmentDatesUtil.getDuration(calendar,
                                                                           activityStatus,
                                                                           prs.getDate(colActualStart),
                                                                           prs.getDate(colActualFinish),
                                                                           suspendDate,
                                                                           resumeDate,
                                                                           3);
                    duration = dur.doubleValue();
                }
                prs.updateDouble(colActualDuration, duration);
            }
        }
    }

    public void calc_ActualProgressDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
                                                                                        PrmRowSetException
    {
        // Writes the actual progress date as a Timestamp: the derived date for in-progress
        // activities, the actual finish for completed ones and null for every other status.
        int colActivityStatus = findColumn(getActivityStatusFieldName(), fieldColMap);
        int colRemainingStart = findColumn(getRemainingStartFieldName(), fieldColMap);
        int colActualStart = findColumn(getActualStartFieldName(), fieldColMap);
        int colActualFinish = findColumn(getActualFinishFieldName(), fieldColMap);
        int colDataDate = findColumn(getDataDateFieldName(), fieldColMap);
        int colActualProgressDate = findColumn(getActualProgressDateFieldName(), fieldColMap);
        prs.beforeFirst();
        while (prs.next())
        {
            ActivityStatus activityStatus = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
            Date actProgressDate = null;
            if (activityStatus == ActivityStatus.IN_PROGRESS)
            {
                Date actualStartDate = prs.getDate(colActualStart);
                Date dataDate = prs.getDate(colDataDate);
                Date remainingStart = prs.getDate(colRemainingStart);
                // Same rule as in calc_ActualDuration except that the data date must be strictly
                // after the actual start; a data date equal to the actual start falls back to the
                // remaining start here, while calc_ActualDuration accepts equality and uses the
                // data date.
                if ((actualStartDate == null) || (remainingStart == null) || (dataDate == null)
                    || (!actualStartDate.before(dataDate)) || (!remainingStart.after(dataDate)))
                {
                    actProgressDate = remainingStart;
                }
                else
                {
                    actProgressDate = dataDate;
                }
            }
            else if (activityStatus == ActivityStatus.COMPLETED)
            {
                actProgressDate = prs.getDate(colActualFinish);
            }
            if (actProgressDate == null)
            {
                prs.updateObject(colActualProgressDate, null);
            }
            else
            {
                prs.updateTimestamp(colActualProgressDate, new Timestamp(actProgressDate.getTime()));
            }
        }
    }

    public void calc_PlannedDuration(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        // Delegates to the inherited calcDuration with the start, finish and target column names
        // supplied by the subclass.
        calcDuration(prs, fieldColMap,
                getPlannedStartFieldName(), getPlannedFinishFieldName(),
                getPlannedDurationFieldName());
    }

    public void calc_TotalFloat(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        // Total float is the inherited calcDurationDelta between early finish and late finish,
        // with an empty string as its first argument.
        calcDurationDelta(prs, fieldColMap,
                "",getEarlyFinishFieldName(), getLateFinishFieldName(), //$NON-NLS-1$
                getTotalFloatFieldName());
    }

    public void calc_RemainingDuration(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        calcDuration(prs, fieldColMap,
                getRemainingStartFieldName(), getRemainingFinishFieldName(),
                getRemainingDurationFieldName());
    }

    protected abstract String getConstraintTypeFieldName();
    protected abstract String getConstraintType2FieldName();
    protected abstract String getStartDateFieldName();
    protected abstract String getFinishDateFieldName();
    protected abstract String getExternalEarlyStartDateFieldName();
    protected abstract String getExternalLateFinishDateFieldName();

    public void calc_StartDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        int colActualStart = findColumn(getActualStartFieldName(), fieldColMap);
        int colRemainingStart = findColumn(getRemainingStartFieldName(), fieldColMap);
        int colActivityStatus = findColumn(getActivityStatusFieldName(), fieldColMap);
        int colConstraintType = findColumn(getConstraintTypeFieldName(), fieldColMap);
        int colConstraintType2 = findColumn(getConstraintType2FieldName(), fieldColMap);
        int colStartDate = findColumn(getStartDateFieldName(), fieldColMap);
        int colExternalEarlyStartDate = findColumn(getExternalEarlyStartDateFieldName(), fieldColMap);

        PrmRowSetMetaData rsmd = prs.getMetaData();

        int colStartDateType = rsmd.getColumnType(colStartDate);

        prs.beforeFirst();
        while (prs.next())
        {
            // These flags only matter for TIMESTAMP columns, where they pick the timestamp class:
            // an actual date takes precedence over a constraint, and a plain Timestamp is left for
            // unconstrained planned dates.
            boolean bActual = false;
            boolean bHasConstraint = false;

            ActivityStatus activityStatus = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
            ConstraintType constraintType = ConstraintType.getConstraintType(prs.getString(colConstraintType));
            ConstraintType constraintType2 = ConstraintType.getConstraintType(prs.getString(colConstraintType2));
            Date externalEarlyStart = prs.getDate(colExternalEarlyStartDate);

            Date startDate;
            // Only NOT_STARTED activities use the remaining start; every other status, including
            // unrecognized ones, uses the actual start.
            if (activityStatus == ActivityStatus.NOT_STARTED)
            {
                startDate = prs.getDate(colRemainingStart);
            }
            else
            {
                bActual = true;
                startDate = prs.getDate(colActualStart);
            }

            // Any start-type constraint in either constraint field, or an external early start,
            // marks the date as constrained; finish-type constraints are only considered in
            // calc_FinishDate.
            if (
                constraintType == ConstraintType.START_ON ||
                constraintType == ConstraintType.START_ON_OR_AFTER ||
                constraintType == ConstraintType.START_ON_OR_BEFORE ||
                constraintType == ConstraintType.MANDATORY_START ||
                constraintType2 == ConstraintType.START_ON ||
                constraintType2 == ConstraintType.START_ON_OR_AFTER ||
                constraintType2 == ConstraintType.START_ON_OR_BEFORE ||
                constraintType2 == ConstraintType.MANDATORY_START ||
                externalEarlyStart != null
               )
            {
                bHasConstraint = true;
            }

            if (startDate == null)
            {
                prs.updateObject(colStartDate, null);
            }
            else
            {
                switch (colStartDateType)
                {
                    case Types.DATE:
                        prs.updateDate(colStartDate, startDate);
                        break;
                    case Types.TIME:
                        prs.updateTime(colStartDate, new Time(startDate.getTime()));
                        break;
                    case Types.TIMESTAMP:
                        // PrmTimestamp and PrmTimestampWithConstraint are built from the same
                        // millisecond value as a plain Timestamp; only the runtime class differs
                        // between the three branches.
                        if (bActual)
                        {
                            prs.updateTimestamp(colStartDate, new PrmTimestamp(startDate.getTime()));
                        }
                        else if (bHasConstraint)
                        {
                            prs.updateTimestamp(colStartDate, new PrmTimestampWithConstraint(startDate.getTime()));
                        }
                        else
                        {
                            prs.updateTimestamp(colStartDate, new Timestamp(startDate.getTime()));
                        }
                        break;
                }
            }
       }
    }

    public void calc_FinishDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        int colActualFinish = findColumn(getActualFinishFieldName(), fieldColMap);
        int colRemainingFinish = findColumn(getRemainingFinishFieldName(), fieldColMap);
        int colActivityStatus = findColumn(getActivityStatusFieldName(), fieldColMap);
        int colFinishDate = findColumn(getFinishDateFieldName(), fieldColMap);
        int colConstraintType = findColumn(getConstraintTypeFieldName(), fieldColMap);
        int colConstraintType2 = findColumn(getConstraintType2FieldName(), fieldColMap);
        int colExternalLateFinishDate = findColumn(getExternalLateFinishDateFieldName(), fieldColMap);

        PrmRowSetMetaData rsmd = prs.getMetaData();
        int colFinishDateType = rsmd.getColumnType(colFinishDate);

        prs.beforeFirst();
        while (prs.next())
        {
            ActivityStatus activityStatus = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
            ConstraintType constraintType = ConstraintType.getConstraintType(prs.getString(colConstraintType));
            ConstraintType constraintType2 = ConstraintType.getConstraintType(prs.getString(colConstraintType2));
            Date externalLateFinish = prs.getDate(colExternalLateFinishDate);

            boolean bActual = false;
            boolean bHasConstraint = false;

            Date finishDate;
            // Mirror of calc_StartDate: only COMPLETED activities use the actual finish, and every
            // other status, including in progress, uses the remaining finish.
            if (activityStatus == ActivityStatus.COMPLETED)
            {
                bActual = true;
                finishDate = prs.getDate(colActualFinish);
            }
            else
            {
                finishDate = prs.getDate(colRemainingFinish);
            }

            // Any finish-type constraint in either constraint field, or an external late finish,
            // marks the date as constrained.
            if (
                constraintType == ConstraintType.FINISH_ON ||
                constraintType == ConstraintType.FINISH_ON_OR_AFTER ||
                constraintType == ConstraintType.FINISH_ON_OR_BEFORE ||
                constraintType == ConstraintType.MANDATORY_FINISH ||
                constraintType2 == ConstraintType.FINISH_ON ||
                constraintType2 == ConstraintType.FINISH_ON_OR_AFTER ||
                constraintType2 == ConstraintType.FINISH_ON_OR_BEFORE ||
                constraintType2 == ConstraintType.MANDATORY_FINISH ||
                externalLateFinish != null
               )
            {
                bHasConstraint = true;
            }

            if (finishDate == null)
            {
                prs.updateObject(colFinishDate, null);
            }
            else
            {
                switch (colFinishDateType)
                {
                    case Types.DATE:
                        prs.updateDate(colFinishDate, finishDate);
                        break;
                    case Types.TIME:
                        prs.updateTime(colFinishDate, new Time(finishDate.getTime()));
                        break;
                    case Types.TIMESTAMP:
                        if (bActual)
                        {
                            prs.updateTimestamp(colFinishDate, new PrmTimestamp(finishDate.getTime()));
                        }
                        else if (bHasConstraint)
                        {
                            prs.updateTimestamp(colFinishDate, new PrmTimestampWithConstraint(finishDate.getTime()));
                        }
                        else
                        {
                            prs.updateTimestamp(colFinishDate, new Timestamp(finishDate.getTime()));
                        }
                        break;
                }
            }
        }
    }

    protected abstract String getActualLaborCostFieldName();
    protected abstract String getActualNonLaborCostFieldName();
    protected abstract String getActualMaterialCostFieldName();
    protected abstract String getActualCostFieldName();

    public void calc_ActualCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        int colActualLaborCost = findColumn(getActualLaborCostFieldName(), fieldColMap);
        int colActualNonLaborCost = findColumn(getActualNonLaborCostFieldName(), fieldColMap);
        int colActualExpenseCost = findColumn(getActualExpenseCostFieldName(), fieldColMap);
        int colActualMaterialCost = findColumn(getActualMaterialCostFieldName(), fieldColMap);
        int colActualCost = findColumn(getActualCostFieldName(), fieldColMap);

        // Actual cost is the sum of the four component columns already in the row, so calc_Costs
        // and calc_ExpenseCosts must fill them first. Example: labor 100, nonlabor 40, expense 10
        // and material 0 give 150.
        prs.beforeFirst();
        while (prs.next())
        {
            double dALC = prs.getDouble(colActualLaborCost);
            double dANLC = prs.getDouble(colActualNonLaborCost);
            double dAEC = prs.getDouble(colActualExpenseCost);
            double dAMC = prs.getDouble(colActualMaterialCost);
            prs.updateDouble(colActualCost,
                            dALC+ dANLC + dAEC + dAMC);
        }
    }

    protected abstract String getRemainingCostFieldName();
    protected abstract String getAtCompletionCostFieldName();

    public void calc_AtCompletionCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        // At completion cost is actual cost plus remaining cost through the inherited
        // calc_SumDouble; both inputs are the totals written by calc_ActualCost and
        // calc_RemainingCost.
        calc_SumDouble(prs, fieldColMap,
                getActualCostFieldName(), getRemainingCostFieldName(), getAtCompletionCostFieldName());
    }

    protected abstract String getUseProjectBaselineForEVFieldName();

    protected void createBaselineInfo(final Map<String, Integer> fieldColMap, final PrmRowSet prs) throws PhoenixException, PrmRowSetException
    {
        // Built only once; the anonymous subclass points BaselineProjectInfo at this engine's
        // project id and project summary baseline project id field ids, and
        // constructBaselineProjectInfo runs at once so later getProjectBaselineId and
        // getPrimaryBaselineId calls have data. Later calls with another row set reuse the first
        // instance.
        if (m_baselineProjectInfo == null)
        {
            m_baselineProjectInfo = new BaselineProjectInfo(m_dBEngine.getPTransaction(), getBODef(), fieldColMap, prs)
            {
                @Override
                protected int getProjectId()
                {
                    return ActivityCommonCE.this.getProjectIdFieldId();
                }

                @Override
                protected int getProjectSummaryBLProjectId()
                {
                    return ActivityCommonCE.this.getProjectSummaryBLProjectIdFieldId();
                }
            };
            m_baselineProjectInfo.constructBaselineProjectInfo();
        }
    }

    protected abstract int getProjectIdFieldId();
    protected abstract String getProjectIdFieldName();
    protected abstract int getProjectSummaryBLProjectIdFieldId();
    protected abstract String getPlannedValueCostFieldName();
    protected abstract String getPlannedValueLaborUnitsFieldName();


    protected PrmRowSet getAssignmentPrmRowSet(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // Saves the caller's cursor row; the body and the finally block both restore it, because
        // collecting ids walks prs and callers such as calc_Costs continue from their own
        // position.
        int prsCurrRow = prs.getRow();
        try
        {
            int colUseProjectBaselineForEV = findColumn(getUseProjectBaselineForEVFieldName(), fieldColMap);
            String queryFields = getQueryFields();
            // A substring match on the query field text: requesting planned value cost or planned
            // value labor units turns on baseline loading and builds the baseline info before the
            // cache check below.
            if ((queryFields.indexOf(getPlannedValueCostFieldName()) != -1)
                || (queryFields.indexOf(getPlannedValueLaborUnitsFieldName()) != -1))
            {
                m_bNeedLoadBaseline = true;
                createBaselineInfo(fieldColMap, prs);
            }

            // The cached row set is reused only when baseline rows are not needed or were already
            // loaded; a cache built without baseline rows is rebuilt once m_bNeedLoadBaseline
            // becomes true.
            if (m_prsAssignments != null)
            {
                if (!m_bNeedLoadBaseline || m_bIncludeBLAssignments)
                {
                    m_prsAssignments.beforeFirst();
                    return m_prsAssignments;
                }
            }

            Set<Object> projIds = null;
            Set<Object> baseProjIds = null;
            Set<Object> activityIds = null;
            int colProjectId = findColumn(getProjectIdFieldName(), fieldColMap);
            PRequestOptions options = m_dBEngine.getPTransaction().getRequest().getRequestOptions();
            // For API requests the filter lists the ids found in this row set explicitly;
            // otherwise the BO filter is nested as a subquery with its bind parameters. Project
            // ids are collected only when the project column exists, and baseline project ids only
            // when baseline info exists and the EV flag column is present.
            if ((options != null) && (options.getOption(PRequestOptionItem.API) != null))
            {
                activityIds = new HashSet<Object>();
                if (colProjectId > 0)
                {
                    projIds = new HashSet<Object>();
                    if ((m_baselineProjectInfo != null) && (colUseProjectBaselineForEV > 0))
                    {
                        baseProjIds = new HashSet<Object>();
                    }
                 }
                 // Walks prs and moves its cursor, which is why the caller's row is restored right
                 // after.
                 getActivityProjectBaselineIds(prs, fieldColMap, activityIds, projIds, baseProjIds);
            }
            prs.absolute(prsCurrRow);

            StringBuilder filter = new StringBuilder();
            PrmBindParam[] params = null;
            if ((activityIds != null) && (activityIds.size() > 0))
            {
                // With baseline loading, the id clause stays on the task table so a baseline UNION
                // can be appended inside the same IN list; without it, the ids apply directly to
                // taskrsrc columns, opened with two parentheses that the closes appended further
                // down balance.
                if (m_bNeedLoadBaseline && (m_baselineProjectInfo != null) && (colProjectId > 0) && (colUseProjectBaselineForEV > 0))
                {
                    filter.append("(ActivityId IN (SELECT task_id FROM task WHERE "); //$NON-NLS-1$
                    filter.append(getActivityProjectFilter("task", activityIds, projIds)); //$NON-NLS-1$
                }
                else
                {
                    filter.append("((").append(getActivityProjectFilter("taskrsrc", activityIds, projIds)); //$NON-NLS-1$//$NON-NLS-2$
                }
            }
            else
            {
                // A null BO filter is replaced by a subquery over all tasks; getBindParams(1)
                // supplies the parameters for the one embedded copy of the filter.
                String activityFilter = getBOFilter();
                if (activityFilter == null)
                    activityFilter = "SELECT task_id FROM task"; //$NON-NLS-1$
                filter.append("(ActivityId IN ("); //$NON-NLS-1$
                filter.append(activityFilter);
                params = getBindParams(1);
            }
            StringBuilder projectFilter = null;
            if (m_bNeedLoadBaseline)
            {
                // Marks the cache as holding baseline rows before the query is built, so later
                // calls reuse it instead of rebuilding.
                m_bIncludeBLAssignments = true;
                if ((m_baselineProjectInfo != null) && (colProjectId > 0) && (colUseProjectBaselineForEV > 0))
                {
                    if ((activityIds != null) && (activityIds.size() > 0))
                    {
                        if ((baseProjIds != null) && (baseProjIds.size() > 0))
                        {
                            // The self join on task_code selects activities in the baseline
                            // projects whose code matches an activity in this row set, so baseline
                            // assignments are loaded under the baseline activity ids next to the
                            // current ones.
                            filter.append(" UNION SELECT task.task_id FROM task, task alias#task WHERE task.task_code=alias#task.task_code AND (");
                            filter.append(SQLStatementUtil.getKeyORClause("task.proj_id", baseProjIds));
                            filter.append(" AND alias#task.task_id IN (SELECT task_id FROM task WHERE ");
                            filter.append(getActivityProjectFilter("task", activityIds, projIds));
                            filter.append("))");
                        }
                    }
                    else
                    {
                        // Non-API path: baseline project ids are gathered from every row of prs.
                        // Without a user filter the union matches every baseline project activity
                        // whose code matches any task; with one, the BO filter limits the matching
                        // activities.
                        baseProjIds = new HashSet<Object>();
                        projIds = new HashSet<Object>();
                        getActivityProjectBaselineIds(prs, fieldColMap, null, projIds, baseProjIds);
                        if (!baseProjIds.isEmpty())
                        {
                            filter.append(" UNION SELECT task.task_id FROM task, task alias#task WHERE task.task_code=alias#task.task_code AND (");
                            filter.append(SQLStatementUtil.getKeyORClause("task.proj_id", baseProjIds));
                            // With a user filter, restrict the baseline activities to those matching the activity filter
                            String userFilter = getUserFilterOnly();
                            if (userFilter != null && userFilter.length() > 0)
                            {
                                String activityFilter = getBOFilter();
                                if (activityFilter != null)
                                {
                                    filter.append(" AND alias#task.task_id IN (").append(activityFilter).append(')');
                                }
                            }
                            filter.append("))");
                            // The project filter then limits all loaded assignments to the current
                            // and baseline projects, and the parameters are switched to
                            // getBindParams(2).
                            projectFilter = new StringBuilder(50);
                            baseProjIds.addAll(projIds);
                            projectFilter.append(" AND (");
                            projectFilter.append(SQLStatementUtil.getKeyORClause(getProjectIdFieldName(), baseProjIds));
                            params = getBindParams(2);
                        }
                    }
                }
            }
            else if ((colProjectId > 0) && (projIds == null))
            {
                projectFilter = new StringBuilder(50);
                addProjectFilter(prs, prsCurrRow, colProjectId, projectFilter);
            }
            filter.append(')');
            if ((projectFilter != null) && (projectFilter.length() > 0))
            {
                filter.append(projectFilter);
            }
            filter.append(')');
            // Assignments are read through a separate Assignment calculate engine; ORDER BY
            // ActivityId is required because calc_Costs groups consecutive assignment rows by
            // activity id.
            CalculateEngine engine = BOEngineFactory.createCalculateEngine(m_dBEngine, AssignmentDef.ASSIGNMENT_BO_NAME);
            m_prsAssignments = engine.getObjects(AssignmentDef.ASSIGNMENT_BO_NAME,
                "ActivityId,CalendarId,PlannedStart,PlannedFinish,ActualStart,ActualFinish,RemainingStart,RemainingFinish," + //$NON-NLS-1$
                "StartDate,FinishDate,PlannedUnits,ActualUnits,RemainingUnits,PlannedCost,PlannedCostA,PlannedCostD,PlannedCostP,"+ //$NON-NLS-1$
                "ActualCost,ActualCostA,ActualCostD,ActualCostP,RemainingCost,RemainingCostA,RemainingCostD,RemainingCostP," + //$NON-NLS-1$
                "AtCompletionUnits,AtCompletionCost,AtCompletionCostA,AtCompletionCostD,AtCompletionCostP," + //$NON-NLS-1$
                "ActualThisPeriodCost,ActualThisPeriodCostA,ActualThisPeriodCostD,ActualThisPeriodCostP,ResourceType,ResourceTimesheetFlag," +//$NON-NLS-1$
                "CurveId,PlannedCurve,ActualCurve,RemainingCurve", //$NON-NLS-1$
                filter.append(" ORDER BY ActivityId").toString(), params, null , null); //$NON-NLS-1$

            return m_prsAssignments;
         }
         finally
         {
            // Restores the caller's row even when loading throws.
            prs.absolute(prsCurrRow);
        }
    }

    /**
     * Add a project filter to currently active rowset if it only contains 1 project.
     */
    protected void addProjectFilter(PrmRowSet prs, int prsCurrRow, int colProjectId, StringBuilder projectFilter) throws PrmRowSetException
    {
        // The first value is read at the cursor's current row and compared with rows 2 to size; on
        // the first difference nothing is appended. Example: projects 7, 7, 7 append " AND
        // (ProjectId=7)", while 7, 8 append nothing.
        String firstProjId = prs.getString(colProjectId);
        for (int i = 2; i <= prs.size(); i++)
        {
            prs.absolute(i);
            if (!firstProjId.equals(prs.getString(colProjectId)))
            {
                firstProjId = null;
                break;
            }
        }
        if (firstProjId != null)
        {
            projectFilter.append(" AND (ProjectId="); //$NON-NLS-1$
            projectFilter.append(prs.getString(colProjectId));
            projectFilter.append(')');
        }
        // The scan moved the cursor, so the caller's row is restored.
        prs.absolute(prsCurrRow);
    }

    String getActivityProjectFilter(PrmRowSet prs, String tableName, int colActivityId, int colProjId)
        throws PrmRowSetException
    {
        // Returns an empty filter when neither column is present; otherwise collects the distinct
        // non-null ids of the columns that exist and hands them to the set-based overload.
        if ((colActivityId <= 0) && (colProjId <= 0))
        {
            return ""; //$NON-NLS-1$
        }
        Set<Object> projIds = null;
        if (colProjId > 0)
        {
            projIds = new HashSet<Object>();
        }
        Set<Object> activityIds = null;
        if (colActivityId > 0)
        {
            activityIds = new HashSet<Object>();
        }
        getActivityProjectIds(prs, activityIds, colActivityId, projIds, colProjId);

        return getActivityProjectFilter(tableName, activityIds, projIds);
    }

    void getActivityProjectIds(PrmRowSet prs, Set<Object> activityIds, int colActivityId, Set<Object> projIds, int colProjId)
        throws PrmRowSetException
    {
        // Adds every value of each present column and then removes null, so rows with missing ids
        // contribute nothing; a null set or missing column is skipped.
        if ((colActivityId > 0) && (activityIds != null))
        {
            activityIds.addAll(prs.getColumnValues(colActivityId));
            activityIds.remove(null);
        }
        if ((colProjId > 0) && (projIds != null))
        {
            projIds.addAll(prs.getColumnValues(colProjId));
            projIds.remove(null);
        }
    }

    String getActivityProjectFilter(String tableName, Set<Object> activityIds, Set<Object> projIds)
    {
        // Builds key clauses on "table.task_id" and "table.proj_id" through
        // SQLStatementUtil.getKeyORClause and joins them with " and "; a null or empty set
        // contributes nothing, and with both empty the result is an empty string.
        StringBuilder sql = new StringBuilder();
        if ((activityIds != null) && (activityIds.size() > 0))
        {
            sql.append(SQLStatementUtil.getKeyORClause(tableName + ".task_id", activityIds)); //$NON-NLS-1$
        }
        if ((projIds != null) && (projIds.size() > 0))
        {
            if (sql.length() > 0)
            {
                sql.append(" and ");
            }
            sql.append(SQLStatementUtil.getKeyORClause(tableName + ".proj_id", projIds)); //$NON-NLS-1$
        }
        return sql.toString();
    }

    void getActivityProjectBaselineIds(PrmRowSet prs, Map<String, Integer> fieldColMap, Set<Object> activityIds, Set<Object> projIds, Set<Object> baseProjIds)
        throws PrmRowSetException
    {
        int colActivityId = findColumn(getActivityIdFieldName(), fieldColMap);
        int colProjId = findColumn(getProjectIdFieldName(), fieldColMap);
        // Activity ids come straight from the column values, with null removed.
        if ((colActivityId > 0) && (activityIds != null))
        {
            activityIds.addAll(prs.getColumnValues(colActivityId));
            activityIds.remove(null);
        }
        // Project ids are gathered row by row so each new project is resolved to one baseline id
        // once: its project baseline when the row's UseProjectBaselineForEV is "Y", its primary
        // baseline otherwise, skipping ids of zero or less. The flag is taken from the first row
        // seen for each project, and the scan leaves the cursor past the last row.
        if ((colProjId > 0) && (projIds != null))
        {
            prs.beforeFirst();
            while (prs.next())
            {
                Object obj = prs.getObject(colProjId);
                if (!projIds.contains(obj))
                {
                    projIds.add(obj);
                    if (baseProjIds != null)
                    {
                        int colUseProjectBaselineForEV = findColumn(getUseProjectBaselineForEVFieldName(), fieldColMap);
                        if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y"))
                        {
                            int projectBLId = m_baselineProjectInfo.getProjectBaselineId(prs.getString(colProjId));
                            if (projectBLId > 0)
                            {
                                baseProjIds.add(projectBLId);
                            }
                        }
                        else
                        {
                            int primaryBLId = m_baselineProjectInfo.getPrimaryBaselineId(prs.getString(colProjId));
                            if (primaryBLId > 0)
                            {
                                baseProjIds.add(primaryBLId);
                            }
                        }
                    }
                }
            }
            // A null project id may have been added while scanning; it is removed so it never
            // reaches a key clause.
            projIds.remove(null);
        }
     }

    protected abstract String getPlannedLaborCostFieldName();
    protected abstract String getPlannedNonLaborCostFieldName();
    protected abstract String getPlannedMaterialCostFieldName();
    protected abstract String getActualThisPeriodLaborCostFieldName();
    protected abstract String getActualThisPeriodNonLaborCostFieldName();
    protected abstract String getActualThisPeriodMaterialCostFieldName();
    protected abstract String getRemainingLaborCostFieldName();
    protected abstract String getRemainingNonLaborCostFieldName();
    protected abstract String getRemainingMaterialCostFieldName();
    protected abstract String getRemainingLateLaborCostFieldName();
    protected abstract String getRemainingLateNonLaborCostFieldName();
    protected abstract String getRemainingLateMaterialCostFieldName();
    protected abstract String getPlannedLaborUnitsFieldName();
    protected abstract String getPlannedNonLaborUnitsFieldName();
    protected abstract String getActualLaborUnitsFieldName();
    protected abstract String getActualNonLaborUnitsFieldName();
    protected abstract String getActualThisPeriodLaborUnitsFieldName();
    protected abstract String getRemainingNonLaborUnitsFieldName();
    protected abstract String getActualThisPeriodNonLaborUnitsFieldName();
    protected abstract String getRemainingLaborUnitsFieldName();
    protected abstract String getRemainingLateLaborUnitsFieldName();
    protected abstract String getRemainingLateNonLaborUnitsFieldName();
    protected abstract String getDefaultPricePerTimeFieldName();
    protected abstract String getActivityIdFieldName();

    public void calc_Costs(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException,
                                                                           PrmRowSetException,
                                                                           PhoenixException
    {
        // A field not in this request gives a non-positive column index, and every read and write
        // below is guarded by that index, so only requested cost fields are computed.
        int colPlannedLaborCost = findColumn(getPlannedLaborCostFieldName(), fieldColMap);
        int colPlannedNonLaborCost = findColumn(getPlannedNonLaborCostFieldName(), fieldColMap);
        int colPlannedMaterialCost = findColumn(getPlannedMaterialCostFieldName(), fieldColMap);
         int colActualLaborCost = findColumn(getActualLaborCostFieldName(), fieldColMap);
        int colActualNonLaborCost = findColumn(getActualNonLaborCostFieldName(), fieldColMap);
        int colActualMaterialCost = findColumn(getActualMaterialCostFieldName(), fieldColMap);
        int colActualThisPeriodLaborCost = findColumn(getActualThisPeriodLaborCostFieldName(), fieldColMap);
        int colActualThisPeriodNonLaborCost = findColumn(getActualThisPeriodNonLaborCostFieldName(), fieldColMap);
        int colActualThisPeriodMaterialCost = findColumn(getActualThisPeriodMaterialCostFieldName(), fieldColMap);
        int colRemainingLaborCost = findColumn(getRemainingLaborCostFieldName(), fieldColMap);
        int colRemainingNonLaborCost = findColumn(getRemainingNonLaborCostFieldName(), fieldColMap);
        int colRemainingMaterialCost = findColumn(getRemainingMaterialCostFieldName(), fieldColMap);
        int colRemainingLateLaborCost = findColumn(getRemainingLateLaborCostFieldName(), fieldColMap);
        int colRemainingLateNonLaborCost = findColumn(getRemainingLateNonLaborCostFieldName(), fieldColMap);
        int colRemainingLateMaterialCost = findColumn(getRemainingLateMaterialCostFieldName(), fieldColMap);
        int colPlannedLaborUnits = findColumn(getPlannedLaborUnitsFieldName(), fieldColMap);
        int colPlannedNonLaborUnits = findColumn(getPlannedNonLaborUnitsFieldName(), fieldColMap);
        int colActualLaborUnits = findColumn(getActualLaborUnitsFieldName(), fieldColMap);
        int colActualNonLaborUnits = findColumn(getActualNonLaborUnitsFieldName(), fieldColMap);
        int colActualThisPeriodLaborUnits = findColumn(getActualThisPeriodLaborUnitsFieldName(), fieldColMap);
        int colActualThisPeriodNonLaborUnits = findColumn(getActualThisPeriodNonLaborUnitsFieldName(), fieldColMap);
        int colRemainingLaborUnits = findColumn(getRemainingLaborUnitsFieldName(), fieldColMap);
        int colRemainingNonLaborUnits = findColumn(getRemainingNonLaborUnitsFieldName(), fieldColMap);
        int colRemainingLateLaborUnits = findColumn(getRemainingLateLaborUnitsFieldName(), fieldColMap);
        int colRemainingLateNonLaborUnits = findColumn(getRemainingLateNonLaborUnitsFieldName(), fieldColMap);
        int colDefRate = findColumn(getDefaultPricePerTimeFieldName(), fieldColMap);
        int colActivityId = findColumn(getActivityIdFieldName(), fieldColMap);

        // Puts the cursor on the first row before the assignments are loaded, since
        // getAssignmentPrmRowSet saves and restores this row and addProjectFilter reads its first
        // project id from it.
        prs.first();
        PrmRowSet prsAssignments = getAssignmentPrmRowSet(prs, fieldColMap);

        // String forms of activity ids that were written in the assignment pass; the second pass
        // fills every other row from the default rate. Lookups are linear in the list size.
        List<String> alHasSetValues = new ArrayList<String>();
        if (prsAssignments != null && prsAssignments.size() > 0)
        {
            // Indexes prs by activity id so each assignment group can find its activity row; a
            // group whose activity is not in prs is counted as seen but writes nothing.
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
            keyColumn.setKeyColumn(colActivityId);

            int colAssignmentActivityId = prsAssignments.findColumn(AssignmentDef.FLD_ActivityId);
            int colAssignmentPlannedCost = prsAssignments.findColumn(AssignmentDef.FLD_PlannedCost);
           int colAssignmentActualCost = prsAssignments.findColumn(AssignmentDef.FLD_ActualCost);
            int colAssignmentActualThisPeriodCost = prsAssignments.findColumn(AssignmentDef.FLD_ActualThisPeriodCost);
            int colAssignmentRemainingCost = prsAssignments.findColumn(AssignmentDef.FLD_RemainingCost);
            int colAssignmentResourceType = prsAssignments.findColumn(AssignmentDef.FLD_ResourceType);

            double dPlannedLaborCost = 0.0;
            double dActualLaborCost = 0.0;
            double dActualThisPeriodLaborCost = 0.0;
            double dRemainingLaborCost = 0.0;
            double dPlannedNonLaborCost = 0.0;
            double dActualNonLaborCost = 0.0;
            double dActualThisPeriodNonLaborCost = 0.0;
            double dRemainingNonLaborCost = 0.0;
            double dPlannedMaterialCost = 0.0;
            double dActualMaterialCost = 0.0;
            double dActualThisPeriodMaterialCost = 0.0;
            double dRemainingMaterialCost = 0.0;
            double dRemainingLateMaterialCost = 0.0;
            double dRemainingLateLaborCost = 0.0;
            double dRemainingLateNonLaborCost = 0.0;

            // Control-break loop over assignments sorted by ActivityId: nextActivityId is read one
            // row ahead, and when it differs or rows run out the totals are written to the
            // activity row and reset.
            int activityId = -1;
            boolean bHasMoreRows = true;
            boolean bIsFirst = true;
            boolean bHasLaborResource = false;
            boolean bHasNonLaborResource = false;
            boolean bHasMaterialResource = false;

            // The row set holds at least one row here, so the first next() lands on a valid row.
            prsAssignments.next();
            int nextActivityId = prsAssignments.getInt(colAssignmentActivityId);

            while (bHasMoreRows)
            {
                int prevActivityId = activityId;
                activityId = nextActivityId ;
                // bIsFirst is true at the start of each group, so its first assignment is always
                // accumulated, and later rows join while the id repeats.
                if ((prevActivityId == activityId) || (prevActivityId == -1) || bIsFirst)
                {
                    ResourceType assignmentResourceType = ResourceType.getResourceType(
                        prsAssignments.getString(colAssignmentResourceType));

                    // Each assignment adds its planned, actual, this period and remaining cost to
                    // the buckets of its resource type, only for requested columns; its remaining
                    // cost also feeds the remaining late bucket. Other resource types add nothing.
                    if (assignmentResourceType == ResourceType.LABOR)
                    {
                        if (!bHasLaborResource)
                        {
                            bHasLaborResource = true;
                        }
                        if (colPlannedLaborCost > 0)
                            dPlannedLaborCost += prsAssignments.getDouble(colAssignmentPlannedCost);
                        if (colActualLaborCost > 0)
                            dActualLaborCost += prsAssignments.getDouble(colAssignmentActualCost);
                        if (colActualThisPeriodLaborCost > 0)
                            dActualThisPeriodLaborCost += prsAssignments.getDouble(colAssignmentActualThisPeriodCost);
                        if (colRemainingLaborCost > 0)
                            dRemainingLaborCost += prsAssignments.getDouble(colAssignmentRemainingCost);
                        if (colRemainingLateLaborCost > 0)
                            dRemainingLateLaborCost += prsAssignments.getDouble(colAssignmentRemainingCost);

                    }
                    else if (assignmentResourceType == ResourceType.NONLABOR)
                    {
                        if (!bHasNonLaborResource)
                        {
                            bHasNonLaborResource = true;
                        }
                        if (colPlannedNonLaborCost > 0)
                            dPlannedNonLaborCost += prsAssignments.getDouble(colAssignmentPlannedCost);
                        if (colActualNonLaborCost > 0)
                            dActualNonLaborCost += prsAssignments.getDouble(colAssignmentActualCost);
                        if (colActualThisPeriodNonLaborCost > 0)
                            dActualThisPeriodNonLaborCost += prsAssignments.getDouble(colAssignmentActualThisPeriodCost);
                        if (colRemainingNonLaborCost > 0)
                            dRemainingNonLaborCost += prsAssignments.getDouble(colAssignmentRemainingCost);
                        if (colRemainingLateNonLaborCost > 0)
                            dRemainingLateNonLaborCost += prsAssignments.getDouble(colAssignmentRemainingCost);

                    }
                    else if (assignmentResourceType == ResourceType.MATERIAL)
                    {
                        if (!bHasMaterialResource)
                        {
                            bHasMaterialResource = true;
                        }
                        if (colPlannedMaterialCost > 0)
                            dPlannedMaterialCost += prsAssignments.getDouble(colAssignmentPlannedCost);
                        if (colActualMaterialCost > 0)
                            dActualMaterialCost += prsAssignments.getDouble(colAssignmentActualCost);
                        if (colActualThisPeriodMaterialCost > 0)
                            dActualThisPeriodMaterialCost += prsAssignments.getDouble(colAssignmentActualThisPeriodCost);
                        if (colRemainingMaterialCost > 0)
                            dRemainingMaterialCost += prsAssignments.getDouble(colAssignmentRemainingCost);
                        if (colRemainingLateMaterialCost > 0)
                            dRemainingLateMaterialCost += prsAssignments.getDouble(colAssignmentRemainingCost);
                     }
                    bIsFirst = false;
                }
                // The next id is read before deciding the break; after the last row nextActivityId
                // keeps its old value and bHasMoreRows being false forces the final write.
                if (prsAssignments.next())
                {
                    nextActivityId = prsAssignments.getInt(colAssignmentActivityId);
                }
                else
                {
                    bHasMoreRows = false;
                }

                // Break condition: the next row belongs to another activity or there are no more
                // rows. Example: assignments for activities 5, 5, 9 write activity 5 after its
                // second row and activity 9 after the third.
                if ((nextActivityId != activityId) || (!bHasMoreRows))
                {
                    alHasSetValues.add(String.valueOf(activityId));
                    int row = keyColumn.findRowByKey(activityId);
                    if (row > 0)
                    {
                        prs.absolute(row);
                        double rate = prs.getDouble(colDefRate);

                        // An activity without labor assignments gets its labor costs as its
                        // default price per time times the matching labor unit fields, and
                        // nonlabor follows the same rule. Example: rate 50 and planned labor units
                        // 8 give 400. Material costs come only from assignments, so they stay 0
                        // without them.
                        if (!bHasLaborResource)
                        {
                            if (colPlannedLaborCost > 0)
                                dPlannedLaborCost = rate * prs.getDouble(colPlannedLaborUnits);
                            if (colActualLaborCost > 0)
                                dActualLaborCost = rate * prs.getDouble(colActualLaborUnits);
                            if (colActualThisPeriodLaborCost > 0)
                                dActualThisPeriodLaborCost = rate * prs.getDouble(colActualThisPeriodLaborUnits);
                            if (colRemainingLaborCost > 0)
                                dRemainingLaborCost = rate * prs.getDouble(colRemainingLaborUnits);
                            if (colRemainingLateLaborCost > 0)
                                dRemainingLateLaborCost = rate * prs.getDouble(colRemainingLateLaborUnits);
                        }

                        if ( !bHasNonLaborResource)
                        {
                            if (colPlannedNonLaborCost > 0)
                                dPlannedNonLaborCost = rate * prs.getDouble(colPlannedNonLaborUnits);
                            if (colActualNonLaborCost > 0)
                                dActualNonLaborCost = rate * prs.getDouble(colActualNonLaborUnits);
                            if (colActualThisPeriodNonLaborCost > 0)
                                dActualThisPeriodNonLaborCost = rate * prs.getDouble(colActualThisPeriodNonLaborUnits);
                            if (colRemainingNonLaborCost > 0)
                                dRemainingNonLaborCost = rate * prs.getDouble(colRemainingNonLaborUnits);
                            if (colRemainingLateNonLaborCost > 0)
                                dRemainingLateNonLaborCost = rate * prs.getDouble(colRemainingLateNonLaborUnits);
                        }

                        // by default, material costs are always zero.
                        if (colPlannedLaborCost > 0)
                            prs.updateDouble(colPlannedLaborCost, dPlannedLaborCost);
                        if (colPlannedNonLaborCost > 0)
                            prs.updateDouble(colPlannedNonLaborCost, dPlannedNonLaborCost);
                        if (colPlannedMaterialCost > 0)
                            prs.updateDouble(colPlannedMaterialCost,dPlannedMaterialCost);
                        if (colActualLaborCost > 0)
                            prs.updateDouble(colActualLaborCost, dActualLaborCost);
                        if (colActualNonLaborCost > 0)
                            prs.updateDouble(colActualNonLaborCost, dActualNonLaborCost);
                        if (colActualMaterialCost > 0)
                            prs.updateDouble(colActualMaterialCost, dActualMaterialCost);
                        if (colActualThisPeriodLaborCost > 0)
                            prs.updateDouble(colActualThisPeriodLaborCost, dActualThisPeriodLaborCost);
                        if (colActualThisPeriodNonLaborCost > 0)
                           prs.updateDouble(colActualThisPeriodNonLaborCost, dActualThisPeriodNonLaborCost);
                        if (colActualThisPeriodMaterialCost > 0)
                          prs.updateDouble(colActualThisPeriodMaterialCost, dActualThisPeriodMaterialCost);
                        if (colRemainingLaborCost > 0)
                           prs.updateDouble(colRemainingLaborCost, dRemainingLaborCost);
                        if (colRemainingNonLaborCost > 0)
                          prs.updateDouble(colRemainingNonLaborCost, dRemainingNonLaborCost);
                        if (colRemainingMaterialCost > 0)
                          prs.updateDouble(colRemainingMaterialCost, dRemainingMaterialCost);
                        if (colRemainingLateLaborCost > 0)
                          prs.updateDouble(colRemainingLateLaborCost, dRemainingLateLaborCost);
                        if (colRemainingLateNonLaborCost > 0)
                          prs.updateDouble(colRemainingLateNonLaborCost, dRemainingLateNonLaborCost);
                        if (colRemainingLateMaterialCost > 0)
                          prs.updateDouble(colRemainingLateMaterialCost, dRemainingLateMaterialCost);
                     }

                    // At this point we have complete set of assignments for an acitivty and
                    // has set those values to the activities prw set. Now reset all the
                    // booleans and local variables for the next activity.
                    dPlannedLaborCost = 0.0 ;
                    dActualLaborCost = 0.0;
                    dActualThisPeriodLaborCost = 0.0;
                    dRemainingLaborCost = 0.0;
                    dPlannedNonLaborCost = 0.0;
                    dActualNonLaborCost = 0.0;
                    dActualThisPeriodNonLaborCost = 0.0;
                    dRemainingNonLaborCost = 0.0;
                    dPlannedMaterialCost = 0.0;
                    dActualMaterialCost = 0.0;
                    dActualThisPeriodMaterialCost = 0.0;
                    dRemainingMaterialCost = 0.0;
                    dRemainingLateMaterialCost = 0.0;
                    dRemainingLateNonLaborCost = 0.0;
                    dRemainingLateLaborCost = 0.0;
                    // Resetting bIsFirst lets the next group's first assignment pass the
                    // accumulation check.
                    bIsFirst = true;
                    bHasLaborResource = false;
                    bHasNonLaborResource = false;
                    bHasMaterialResource = false;
                }
            }
        }

        // Activities without assignments get their costs from the default rate.

        prs.beforeFirst();
        // Rows seen in the assignment pass keep their values; the rest, which is every row when no
        // assignments were loaded, get rate times units for labor and nonlabor and zero for every
        // material column.
        while (prs.next())
        {
            double rate = prs.getDouble(colDefRate);
            // The row's id is compared as a string with String.valueOf of the int group id, so
            // both must render the same digits.
            if (!alHasSetValues.contains( prs.getString(colActivityId)))
            {
                if (colPlannedLaborCost > 0)
                    prs.updateDouble(colPlannedLaborCost,
                                    (rate * prs.getDouble(colPlannedLaborUnits)));
                if (colPlannedNonLaborCost > 0)
                    prs.updateDouble(colPlannedNonLaborCost,
                                    (rate * prs.getDouble(colPlannedNonLaborUnits)));
            if (colPlannedMaterialCost > 0)
                prs.updateDouble(colPlannedMaterialCost, 0.0);
            if (colActualLaborCost > 0)
                    prs.updateDouble(colActualLaborCost,
                                     (rate * prs.getDouble(colActualLaborUnits)));
            if (colActualNonLaborCost > 0)
                    prs.updateDouble(colActualNonLaborCost, (rate * prs.getDouble(colActualNonLaborUnits)));
            if (colActualMaterialCost > 0)
                    prs.updateDouble(colActualMaterialCost, 0.0);
            if (colActualThisPeriodLaborCost > 0)
                    prs.updateDouble(colActualThisPeriodLaborCost, (rate * prs.getDouble(colActualThisPeriodLaborUnits)));
            if (colActualThisPeriodNonLaborCost > 0)
                prs.updateDouble(colActualThisPeriodNonLaborCost, (rate * prs.getDouble(colActualThisPeriodNonLaborUnits)));
            if (colActualThisPeriodMaterialCost > 0)
                prs.updateDouble(colActualThisPeriodMaterialCost, 0.0);
            if (colRemainingLaborCost > 0)
                    prs.updateDouble(colRemainingLaborCost, (rate * prs.getDouble(colRemainingLaborUnits)));
            if (colRemainingNonLaborCost > 0)
                    prs.updateDouble(colRemainingNonLaborCost, (rate * prs.getDouble(colRemainingNonLaborUnits)));
            if (colRemainingMaterialCost > 0)
                    prs.updateDouble(colRemainingMaterialCost, 0.0);
            if (colRemainingLateLaborCost > 0)
                    prs.updateDouble(colRemainingLateLaborCost, (rate * prs.getDouble(colRemainingLateLaborUnits)));
            if (colRemainingLateNonLaborCost > 0)
                    prs.updateDouble(colRemainingLateNonLaborCost, (rate * prs.getDouble(colRemainingLateNonLaborUnits)));
            if (colRemainingLateMaterialCost > 0)
                    prs.updateDouble(colRemainingLateMaterialCost, 0.0);
            }
        }
    }

    protected abstract String getActivityCompletedCountFieldName();
    protected abstract String getActivityInProgressCountFieldName();
    protected abstract String getActivityNotStartedCountFieldName();

    public void calc_ActivityCompletedCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        calculateActivityStatusCount(prs, fieldColMap, getActivityCompletedCountFieldName(), ActivityStatus.COMPLETED);
    }

    public void calc_ActivityInProgressCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        calculateActivityStatusCount(prs, fieldColMap, getActivityInProgressCountFieldName(), ActivityStatus.IN_PROGRESS);
    }

    public void calc_ActivityNotStartedCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        calculateActivityStatusCount(prs, fieldColMap, getActivityNotStartedCountFieldName(), ActivityStatus.NOT_STARTED);
    }

    /**
     * Calculate the activity count for a particular activity status value.
     */
    private void calculateActivityStatusCount(PrmRowSet prs, Map<String,Integer> fieldColMap, String colCountName, ActivityStatus status) throws SQLException, PrmRowSetException
    {
        // Each row gets 1 when its status matches and 0 otherwise, so summing the column over
        // activities yields the count; in a rollup nothing is written.
        if (inRollup())
        {
            return;
        }
        int colActivityStatus = findColumn(getActivityStatusFieldName(), fieldColMap);
        int colCount = findColumn(colCountName, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            ActivityStatus activityStatus = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
            prs.updateInt(colCount, (activityStatus == status) ? 1 : 0);
        }
    }

    protected abstract String getAtCompletionLaborCostFieldName();
    protected abstract String getAtCompletionNonLaborCostFieldName();
    protected abstract String getAtCompletionMaterialCostFieldName();
    protected abstract String getAtCompletionExpenseCostFieldName();

    public void calc_AtCompletionLaborCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        // Each at-completion component is the actual plus the remaining value of that resource or
        // expense category.
        calc_SumDouble(prs, fieldColMap,
                getActualLaborCostFieldName(), getRemainingLaborCostFieldName(), getAtCompletionLaborCostFieldName());
    }

    public void calc_AtCompletionNonLaborCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        calc_SumDouble(prs, fieldColMap,
                getActualNonLaborCostFieldName(), getRemainingNonLaborCostFieldName(), getAtCompletionNonLaborCostFieldName());
    }

    public void calc_AtCompletionMaterialCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        calc_SumDouble(prs, fieldColMap,
                getActualMaterialCostFieldName(), getRemainingMaterialCostFieldName(), getAtCompletionMaterialCostFieldName());
    }

    public void calc_AtCompletionExpenseCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        calc_SumDouble(prs, fieldColMap,
                getActualExpenseCostFieldName(), getRemainingExpenseCostFieldName(), getAtCompletionExpenseCostFieldName());
    }

    protected abstract String getBL1PlannedLaborUnitsFieldName();
    protected abstract String getBLPlannedLaborUnitsFieldName();

    public void calc_PlannedValueLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        int colPlannedValueLaborUnits = findColumn(getPlannedValueLaborUnitsFieldName(), fieldColMap);
        int colBLPlannedLaborUnits = findColumn(getBLPlannedLaborUnitsFieldName(), fieldColMap);
        int colBL1PlannedLaborUnits = findColumn(getBL1PlannedLaborUnitsFieldName(), fieldColMap);
        int colSchedulePercentComplete = findColumn(getSchedulePercentCompleteFieldName(), fieldColMap);
        int colActivityId = findColumn(getActivityIdFieldName(), fieldColMap);
        int colBLActivityId = findColumn(getBLActivityIdFieldName(), fieldColMap);
        int colBL1ActivityId = findColumn(getBL1ActivityIdFieldName(), fieldColMap);
        int colDataDate = findColumn(getDataDateFieldName(), fieldColMap);
        int colUseProjectBaselineForEV = findColumn(getUseProjectBaselineForEVFieldName(), fieldColMap);

        // Baseline info must exist before the loop, since the assignment loading and
        // getPlannedValueCostOrUnits look up baseline projects through it.
        createBaselineInfo(fieldColMap, prs);

        prs.beforeFirst();

         while (prs.next())
        {
            // The row's UseProjectBaselineForEV flag picks the project baseline (BL) columns for
            // "Y" and the primary baseline (BL1) columns for anything else.
            boolean useProjectBaselineForEV = prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y");
            int actId = prs.getInt(colActivityId);
            int blActId = prs.getInt(colBLActivityId);
            if (!useProjectBaselineForEV)
            {
            blActId = prs.getInt(colBL1ActivityId);
            }
            // wasNull refers to the last getInt, which is the baseline activity id actually
            // chosen; rows without a baseline activity are skipped and keep their current value.
            if (prs.wasNull())
            {
                continue;
            }
            // With labor assignments on the baseline activity, units are spread over each
            // assignment's dates and curve; otherwise the baseline planned labor units are scaled
            // by schedule percent complete. Example: 80 baseline units at 0.25 give 20.
            boolean[] hasBLAssignments = doesActivityHaveEachTypeOfResourceAssignments(prs, fieldColMap, blActId);

            double dUnits;
            if (hasBLAssignments[RESOURCE_TYPE_LABOR])
            {
                Date dataDate = prs.getDate(colDataDate);
                boolean bCost = false;
                dUnits = getPlannedValueCostOrUnits(prs, fieldColMap, actId, blActId, dataDate, bCost, ResourceType.LABOR);
            }
            else
            {
                double dBLPlannedLaborUnits = prs.getDouble(colBLPlannedLaborUnits);
                if (!useProjectBaselineForEV)
                {
                dBLPlannedLaborUnits = prs.getDouble(colBL1PlannedLaborUnits);
                }
                double dSchedulePercentComplete = prs.getDouble(colSchedulePercentComplete);
                dUnits = dBLPlannedLaborUnits * dSchedulePercentComplete;
            }
            prs.updateDouble(colPlannedValueLaborUnits, dUnits);
        }
    }

    private Curve getResourceManualCurve(final String curveString)
    {
        return CurveHelper.getManualCurve(curveString);
    }

    private double getPlannedValueCostOrUnits(PrmRowSet prs, Map<String, Integer> fieldColMap,
                                            int actId, int blActId, Date dataDate, boolean bCost, ResourceType rsrcType)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        // Units and base-cost callers use CostType.Base.
        return getPlannedValueCostOrUnits( prs,  fieldColMap,
                                             actId,  blActId,  dataDate,  bCost,  rsrcType, CostType.Base);
    }

    private double getPlannedValueCostOrUnits(PrmRowSet prs, Map<String, Integer> fieldColMap,
            int actId, int blActId, Date dataDate, boolean bCost, ResourceType rsrcType, CostType costType)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        double dTotal = 0.0;
        // The global earned value setting chooses one of three modes: at-completion values with
        // current dates, planned values with planned dates, or, for any other setting, planned
        // values with the assignment's current start and finish.
        GlobalPreferences pref = getGlobalPreferences();
        EarnedValueCalculation evCalc = pref.getEVCalculation();
        boolean bUseAtCompleteAsBaseline = evCalc == EarnedValueCalculation.AT_COMPLETION_CURRENT_DATES;
        boolean bUseBudgetedValuesWithPlannedDates = evCalc == EarnedValueCalculation.PLANNED_VALUES_PLANNED_DATES;
        boolean bUseBudgetedValuesWithStartDates = !bUseAtCompleteAsBaseline && !bUseBudgetedValuesWithPlannedDates ;

        int colProjectId = findColumn(getProjectIdFieldName(), fieldColMap);
        // A baseline for the row's project turns on baseline loading, so getActivityAssignments
        // below rebuilds its cache with baseline assignments if it was loaded without them.
        if ((m_baselineProjectInfo != null) && (colProjectId > 0))
        {
            int projectBLId = m_baselineProjectInfo.getProjectBaselineId(prs.getString(colProjectId));
            int primaryBLId = m_baselineProjectInfo.getPrimaryBaselineId(prs.getString(colProjectId));
            if ((projectBLId > 0) || (primaryBLId > 0))
            {
                m_bNeedLoadBaseline = true;
            }
        }
        List<Assignment> alAssignments = getActivityAssignments(prs,fieldColMap, blActId);
        if ((alAssignments != null) && (!alAssignments.isEmpty()))
        {
            // The inherited m_calendarsCached flag is cleared on both sides of the one-time
            // assignment calendar caching, which m_bAssignmentCalendarsCached limits to a single
            // run per engine.
            m_calendarsCached = false;
            // Calendars are cached from the row set behind the first assignment, using that row
            // set's calendar id column.
            PrmRowSet assnRS = alAssignments.get(0).getCurrentPrmRowSet();
            if (!m_bAssignmentCalendarsCached)
            {
                int colCalendarId = assnRS.getMetaData().getColumnIndex(AssignmentDef.FLD_CalendarId);
                cacheCalendars(m_dBEngine.getPTransaction(), assnRS, colCalendarId);
                m_bAssignmentCalendarsCached = true;
            }
            m_calendarsCached = false;

            int colActivityStatus = findColumn(getActivityStatusFieldName(), fieldColMap);
            int colSuspendDate = findColumn(getSuspendDateFieldName(), fieldColMap);
            int colResumeDate = findColumn(getResumeDateFieldName(), fieldColMap);
            int colDataDate = findColumn(getDataDateFieldName(), fieldColMap);

            // Status, suspend, resume and data date are read from the current activity row, not
            // the baseline activity, and configure the calculator used on the stored-curve path.
            ActivityStatus activityStatus = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
            Date blSuspendDate = prs.getDate(colSuspendDate);
            Date blResumeDate = prs.getDate(colResumeDate);
            Date blDataDate = prs.getDate(colDataDate);

            PlannedValueForAtCompletionValueWithCurrentDatesCalculator plCalculator =
                new PlannedValueForAtCompletionValueWithCurrentDatesCalculator(activityStatus, blSuspendDate, blResumeDate, dataDate);

            // Only assignments of the requested resource type contribute; each assignment's
            // calendar is fetched by its calendar id parsed from the id's string form.
            for (Assignment assignment : alAssignments)
            {
                if (assignment.getResourceType() != rsrcType)
                {
                    continue;
                }

                ObjectId calId = assignment.getCalendarId();
                ObjectId curveId = assignment.getCurveId();
                Date start = assignment.getPlannedStart();
                Date finish = assignment.getPlannedFinish();
                CalendarFacade calendar = m_dBEngine.getPTransaction().getCalendar(Integer.parseInt(calId.toString()),
                                                                                   m_dBEngine.getPTransaction());
                Curve curve = null;
                if (curveId != null)
                {
                    curve = getResourcePlannedCurve(assignment, curveId);
                }
                double dValue ;
                // The value to spread is planned cost or planned units; for a separate baseline
                // activity in at-completion mode it is at-completion cost or units instead. A null
                // cost counts as 0.
                if (bCost)
                {
                    Cost cost = getPlannedCost(assignment, costType);
                    if ((actId != blActId) && bUseAtCompleteAsBaseline)
                    {
                        cost = getAtCompletionCost(assignment, costType);
                    }
                    dValue = ((cost == null) ? 0.0 : cost.doubleValue());
                }
                else
                {
                    dValue = assignment.getPlannedUnits().doubleValue();
                    if ((actId != blActId) && bUseAtCompleteAsBaseline)
                    {
                        dValue = assignment.getAtCompletionUnits().doubleValue();
                    }
                }
                // In at-completion mode on a separate baseline activity with curve id 9, the id
                // for which getResourcePlannedCurve also reads the assignment's own curve string,
                // planned value is built from the stored actual and remaining curves instead of
                // one elapsed fraction.
                if ((actId != blActId) && bUseAtCompleteAsBaseline &&
                         (curveId != null) && (curveId.toInteger().intValue() == 9))
                {
                    double plannedValue = 0.0;
                    Date blActualStart = assignment.getActualStart();
                    // Actual part counts once the data date is on or after the baseline actual
                    // start, spread from actual start to actual finish, or to the row's data date
                    // while the assignment has no actual finish.
                    if (blActualStart != null && !dataDate.before(blActualStart)) // Data date on or after actual start
                    {
                        Date blProgressDate = assignment.getActualFinish();
                        if (blProgressDate == null)
                        {
                            blProgressDate = blDataDate;
                        }
                        PrmNumber blActuals = null;
                        if (bCost)
                        {
                            blActuals = getActualCost(assignment, costType);
                        }
                        else
                        {
                            blActuals = assignment.getActualUnits();
                        }

                        Curve actualCurve = getResourceManualCurve(assignment.getActualCurve());
                        plannedValue += plCalculator.getAssignmentPlannedValue(actualCurve, calendar, blActualStart,
                                                        blProgressDate,
                                                        blActuals,
                                                        3);
                    }
                    // Remaining part counts once the data date reaches the remaining start and
                    // spreads over remaining start to remaining finish; the trailing 3 above and 2
                    // here are passed to the calculator as given.
                    Date blRemainingStart = assignment.getRemainingStart();
                    if (blRemainingStart != null && !dataDate.before(blRemainingStart))
                    {
                        PrmNumber blRemainings = null;
                        if (bCost)
                        {
                            blRemainings = getRemainingCost(assignment, costType);
                        }
                        else
                        {
                            blRemainings = assignment.getRemainingUnits();
                        }

                        Curve remCurve = getResourceManualCurve(assignment.getRemainingCurve());
                        plannedValue += plCalculator.getAssignmentPlannedValue(remCurve, calendar, blRemainingStart,
                                                            assignment.getRemainingFinish(),
                                                        blRemainings,
                                                            2);
                    }
                    dTotal += plannedValue;
                }
                else
                {
                    // For a separate baseline activity in at-completion or current-dates mode, the
                    // assignment's current start and finish replace its planned dates;
                    // planned-dates mode keeps the planned ones.
                    if ((actId != blActId) && (bUseAtCompleteAsBaseline || bUseBudgetedValuesWithStartDates))
                    {
                        start = assignment.getStartDate();
                        finish = assignment.getFinishDate();
                    }
                    // The elapsed fraction at the data date is reshaped by the curve when there is
                    // one, whose cumulative value is a percentage and is divided by 100. Example:
                    // planned cost 1000, 40% elapsed, curve value 30 at that point, so 300 is
                    // added.
                    double dPctDur = getSchedulePercentComplete(calendar, start, finish, dataDate);
                    if (curve != null)
                    {
                        dPctDur = curve.getCumBinValueByPctDuration(dPctDur)/100.0;
                    }
                    dTotal += (dValue * dPctDur);
                }
            }
        }

        return dTotal;
    }

    private Cost getRemainingCost(final Assignment assignment, final CostType costType)
        throws PhoenixException
    {
        Cost cost = null;
        final CostType cType = costType;
        // The cost type selects the D, P or A variant of the field and every other type the
        // unsuffixed field; the same mapping repeats in the cost getters below.
        switch (cType)
        {
            case Detail:
                cost = assignment.getRemainingCostD();
                break;
            case Project:
                cost = assignment.getRemainingCostP();
                break;
            case Activity:
                cost = assignment.getRemainingCostA();
                break;
            default:
                cost = assignment.getRemainingCost();
                break;
        }
        return cost;
    }

    private double getActivityExpensePlannedCost(final ActivityExpense actExpense,
                                                                         final CostType costType)
        throws PhoenixException
    {
        // Unlike the assignment getters, the two expense getters return a primitive double taken
        // from the selected Cost.
        Cost cost = null;
        final CostType cType = costType;
        switch (cType)
        {
            case Detail:
                cost = actExpense.getPlannedCostD();
                break;
            case Project:
                cost = actExpense.getPlannedCostP();
                break;
            case Activity:
                cost = actExpense.getPlannedCostA();
                break;
            default:
                cost = actExpense.getPlannedCost();
                break;
        }
        return cost.doubleValue();
    }

    private double getActivityExpenseAtCompletionCost(final ActivityExpense actExpense,
                                                                         final CostType costType)
        throws PhoenixException
    {
        Cost cost = null;
        final CostType cType = costType;
        switch (cType)
        {
            case Detail:
                cost = actExpense.getAtCompletionCostsD();
                break;
            case Project:
                cost = actExpense.getAtCompletionCostsP();
                break;
            case Activity:
                cost = actExpense.getAtCompletionCostsA();
                break;
            default:
                cost = actExpense.getAtCompletionCosts();
                break;
        }
        return cost.doubleValue();
    }

    private Cost getActualCost(final Assignment assignment, final CostType costType)
         throws PhoenixException
    {
        Cost cost = null;
        final CostType cType = costType;
        switch (cType)
        {
            case Detail:
                cost = assignment.getActualCostD();
                break;
            case Project:
                cost = assignment.getActualCostP();
                break;
            case Activity:
                cost = assignment.getActualCostA();
                break;
            default:
                cost = assignment.getActualCost();
                break;
        }
        return cost;
    }

    private Cost getAtCompletionCost(final Assignment assignment, final CostType costType)
         throws PhoenixException
    {
        Cost cost = null;
        final CostType cType = costType;
        switch (cType)
        {
            case Detail:
                cost = assignment.getAtCompletionCostD();
                break;
            case Project:
                cost = assignment.getAtCompletionCostP();
                break;
            case Activity:
                cost = assignment.getAtCompletionCostA();
                break;
            default:
                cost = assignment.getAtCompletionCost();
                break;
        }
        return cost;
    }

    private Cost getPlannedCost(final Assignment assignment, final CostType costType)
         throws PhoenixException
    {
        Cost plannedCost = null;
        final CostType cType = costType;
        switch (cType)
        {
            case Detail:
                plannedCost = assignment.getPlannedCostD();
                break;
            case Project:
                plannedCost = assignment.getPlannedCostP();
                break;
            case Activity:
                plannedCost = assignment.getPlannedCostA();
                break;
            default:
                plannedCost = assignment.getPlannedCost();
                break;
        }
        return plannedCost;
    }

     private double getSchedulePercentComplete(CalendarFacade calendar, Date startDate, Date finishDate, Date dataDate)
        throws PhoenixException
    {
        double pct = 0.0;
        // Returns 0 when any date is missing; a start after finish collapses the span to the
        // start. A data date on or after finish gives 1, on or before start gives 0, otherwise
        // elapsed calendar duration over total duration, left at 0 when the total is zero.
        // Example: a 10-day span with the data date 4 working days in gives 0.4.
        if ((startDate != null) && (finishDate != null) && (dataDate != null))
        {
            if (startDate.after(finishDate))
                finishDate = startDate;

            if (dataDate.compareTo(finishDate) >= 0)
                pct = 1.0;
            else if (dataDate.compareTo(startDate) <= 0)
                pct = 0.0;
            else
            {
                Duration totalDur = ActivityAssignmentDatesUtil.getDuration(calendar,
                                                            ActivityStatus.NULL,
                                                            startDate,
                                                            finishDate,
                                                            null,
                                                            null,
                                                            1);
                if (totalDur.compareTo(0.0) > 0)
                {
                 Duration currDur = ActivityAssignmentDatesUtil.getDuration(calendar,
                                                            ActivityStatus.NULL,
                                                            startDate,
                                                            dataDate,
                                                            null,
                                                            null,
                                                            1);
                    pct = currDur.doubleValue()/totalDur.doubleValue();
                }
            }
        }
        return pct;
    }

    private Curve getResourcePlannedCurve(final Assignment assignment, final ObjectId curveId)
        throws PhoenixException
    {
        Curve curve = null;
        // Curve id 9 reads the curve from the assignment's own planned curve string; any other id
        // is looked up as a global resource curve through the transaction.
        if (curveId != null)
        {
            if (curveId.toInteger().intValue() == 9)
            {
                curve = getResourceManualCurve(assignment.getPlannedCurve());
            }
            else
            {
                curve = CurveHelper.getGlobalResourceCurve(m_dBEngine.getPTransaction(), curveId);
            }
        }

        return curve;
    }

    private boolean[] doesActivityHaveEachTypeOfResourceAssignments(PrmRowSet prs, Map<String, Integer> fieldColMap, int actId)
        throws PhoenixException
    {
        // The array comes from the shared pool, so all three slots are cleared first; callers must
        // use it before four more calls, because the fifth call returns the same array again.
        boolean[]  hasAssignments = getBooleanArray();
        hasAssignments[RESOURCE_TYPE_LABOR] = false;
        hasAssignments[RESOURCE_TYPE_NONLABOR] = false;
        hasAssignments[RESOURCE_TYPE_MATERIAL] = false;

        List<Assignment> alAssignments = getActivityAssignments(prs, fieldColMap, actId);
        if (alAssignments != null)
        {
            for (Assignment assignment : alAssignments)
            {
                ResourceType rt = assignment.getResourceType();
                // The resource type's raw value is the index; the loop stops early once all three
                // types have been seen.
                hasAssignments[rt.rawValue()] = true;
                if (hasAssignments[RESOURCE_TYPE_LABOR] && hasAssignments[RESOURCE_TYPE_NONLABOR] && hasAssignments[RESOURCE_TYPE_MATERIAL])
                {
                    break;
                }
            }
        }
        return hasAssignments;
    }

    /**
     * Returns a boolean array from a small pool that is reused in turn,
     * instead of allocating a new array for every row.
     */
    private boolean[] getBooleanArray()
    {
        boolean[] booleanArray = null;
        if (m_list == null)
        {
            m_list = new ArrayList<boolean[]>();
            m_list.add(new boolean[3]);
            m_list.add(new boolean[3]);
            m_list.add(new boolean[3]);
            m_list.add(new boolean[3]);
            m_index = 0;
        }
        // Round robin: m_index wraps to 0 after the fourth array, so arrays come out in the order
        // 0, 1, 2, 3, 0 and so on.
        booleanArray = m_list.get(m_index++);
        if (m_index >= m_list.size())
        {
            m_index = 0;
        }

        return booleanArray;
    }

    protected List<Assignment> getActivityAssignments(PrmRowSet prs, Map<String, Integer> fieldColMap, int actId)
        throws PhoenixException
    {
            // The map is rebuilt when it does not exist yet, or when baseline rows are needed and
            // the loaded ones lack them; getAssignmentPrmRowSet sets m_bIncludeBLAssignments
            // during that reload, so later calls reuse the new map.
            if ((m_hmActivityAssignments == null) || (m_bNeedLoadBaseline && !m_bIncludeBLAssignments))
            {
                m_hmActivityAssignments = new HashMap<ObjectId, List<Assignment>>();
                try
                {
                    PrmRowSet prsAssignments = getAssignmentPrmRowSet(prs, fieldColMap);

                    if (prsAssignments != null)
                    {
                        for (int i = 0; i < prsAssignments.size(); i++)
                        {
                        // Each row becomes an Assignment bound to its 1-based row number in the
                        // assignment row set and is grouped under its activity id.
                        Assignment assignment = new Assignment(null);
                        assignment.setBOValue(prsAssignments, i+1);
                            ObjectId activityId = assignment.getActivityId();
                            List<Assignment> al = m_hmActivityAssignments.get(activityId);
                            if (al == null)
                            {
                                al = new ArrayList<Assignment>();
                            m_hmActivityAssignments.put(activityId, al);
                        }
                        al.add(assignment);
                    }
                }
        }
        catch (PhoenixException pe)
        {
            throw pe;
        }
        catch (Exception e)
        {
            // Row set, SQL and IO failures are wrapped in PhoenixException, while a
            // PhoenixException is rethrown unchanged.
            throw new PhoenixException(e.getMessage(), e);
        }
            }
        // Returns null when the activity has no assignments.
        return m_hmActivityAssignments.get(new ObjectId(actId));
    }

    protected abstract String getPlannedCostFieldName();

    public void calc_PlannedCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        int colPlannedLaborCost = findColumn(getPlannedLaborCostFieldName(), fieldColMap);
        int colPlannedNonLaborCost = findColumn(getPlannedNonLaborCostFieldName(), fieldColMap);
        int colPlannedExpenseCost = findColumn(getPlannedExpenseCostFieldName(), fieldColMap);
        int colPlannedMaterialCost = findColumn(getPlannedMaterialCostFieldName(), fieldColMap);
        int colPlannedCost = findColumn(getPlannedCostFieldName(), fieldColMap);

        // Planned cost sums the four planned component columns already in the row, the same
        // pattern as calc_ActualCost and calc_RemainingCost.
        prs.beforeFirst();
        while (prs.next())
        {
            double dPLC = prs.getDouble(colPlannedLaborCost);
            double dPNLC = prs.getDouble(colPlannedNonLaborCost);
            double dPEC = prs.getDouble(colPlannedExpenseCost);
            double dPMC = prs.getDouble(colPlannedMaterialCost);
            prs.updateDouble(colPlannedCost,
                dPLC + dPNLC + dPEC + dPMC);
        }
    }


     public void calc_BLCommon(PrmRowSet prs, Map<String, Integer> fieldColMap)
         throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // Baseline common fields are delegated to BaselineCommonCalcHelper with the engine, BO
        // definition, columns, rows and the BO filter with its bind parameters; its two flags
        // mirror the earned value modes of getPlannedValueCostOrUnits, with the third mode implied
        // when both are false.
        GlobalPreferences pref = getGlobalPreferences();
        BaselineCommonCalcHelper blcommonCalc = new BaselineCommonCalcHelper(
                                                   m_dBEngine,
                                                   getBODef(),
                                                   fieldColMap,
                                                   prs,
                                                   getBOFilter(),
                                                   getBindParams(1));
        EarnedValueCalculation evCalc = pref.getEVCalculation();
        blcommonCalc.setUseAtCompleteAsBaseline(evCalc == EarnedValueCalculation.AT_COMPLETION_CURRENT_DATES);
        blcommonCalc.setUseBudgetedValuesWithPlannedDates(evCalc == EarnedValueCalculation.PLANNED_VALUES_PLANNED_DATES);
        blcommonCalc.calculateBLCommon();
    }

    protected abstract String getBLPlannedLaborCostFieldName();
    protected abstract String getBLPlannedNonLaborCostFieldName();
    protected abstract String getBLPlannedMaterialCostFieldName();
    protected abstract String getBL1PlannedMaterialCostFieldName();
    protected abstract String getBL1PlannedLaborCostFieldName();
    protected abstract String getBL1PlannedNonLaborCostFieldName();
    protected abstract String getBLActivityIdFieldName();
    protected abstract String getBL1ActivityIdFieldName();

    public void calc_PlannedValueCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        // Base, detail and project variants share calcPlannedValueCost; the cost type selects both
        // the costified column names and the cost variant read from assignments and expenses.
        calcPlannedValueCost(prs, fieldColMap, CostType.Base);
    }

    public void calc_PlannedValueCostD(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        calcPlannedValueCost(prs, fieldColMap, CostType.Detail);
    }

    public void calc_PlannedValueCostP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        calcPlannedValueCost(prs, fieldColMap, CostType.Project);
    }

    private void calcPlannedValueCost(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        // Every cost column name goes through CostUtil.getCostifiedFieldName for the requested
        // cost type, while schedule percent, ids, dates and the EV flag use plain names.
        int colPlannedValueCost = findColumn(CostUtil.getCostifiedFieldName(getPlannedValueCostFieldName(), costType), fieldColMap);
        int colBLPlannedLaborCost = findColumn(CostUtil.getCostifiedFieldName(getBLPlannedLaborCostFieldName(), costType), fieldColMap);
        int colBLPlannedNonLaborCost = findColumn(CostUtil.getCostifiedFieldName(getBLPlannedNonLaborCostFieldName(), costType), fieldColMap);
        int colBLPlannedMaterialCost = findColumn(CostUtil.getCostifiedFieldName(getBLPlannedMaterialCostFieldName(), costType), fieldColMap);
        int colBL1PlannedLaborCost = findColumn(CostUtil.getCostifiedFieldName(getBL1PlannedLaborCostFieldName(), costType), fieldColMap);
        int colBL1PlannedNonLaborCost = findColumn(CostUtil.getCostifiedFieldName(getBL1PlannedNonLaborCostFieldName(), costType), fieldColMap);
        int colBL1PlannedMaterialCost = findColumn(CostUtil.getCostifiedFieldName(getBL1PlannedMaterialCostFieldName(), costType), fieldColMap);

        int colSchedulePercentComplete = findColumn(getSchedulePercentCompleteFieldName(), fieldColMap);
        int colActivityId = findColumn(getActivityIdFieldName(), fieldColMap);
        int colBLActivityId = findColumn(getBLActivityIdFieldName(), fieldColMap);
        int colBL1ActivityId = findColumn(getBL1ActivityIdFieldName(), fieldColMap);
        int colDataDate = findColumn(getDataDateFieldName(), fieldColMap);
        int colUseProjectBaselineForEV = findColumn(getUseProjectBaselineForEVFieldName(), fieldColMap);

        createBaselineInfo(fieldColMap, prs);
        prs.beforeFirst();

        while (prs.next())
        {
            boolean useProjectBaselineForEV = prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y");
            int actId = prs.getInt(colActivityId);
            int blActId;
            if (useProjectBaselineForEV)
            {
            blActId = prs.getInt(colBLActivityId);
            }
            else
            {
            blActId = prs.getInt(colBL1ActivityId);
            }
            // wasNull refers to the baseline activity id just read; rows without one are skipped
            // and keep their value.
            if (prs.wasNull())
            {
                continue;
            }
            double dSchedulePercentComplete = prs.getDouble(colSchedulePercentComplete);
            // Each resource type is handled separately: spread from baseline assignments when the
            // baseline activity has that type, otherwise that type's BL or BL1 planned cost times
            // schedule percent complete. Example: labor from assignments 300, no nonlabor
            // assignments with 200 at 0.5 adding 100, and material 0 give 400 before expenses.
            boolean[] hasBLAssignments = doesActivityHaveEachTypeOfResourceAssignments(prs, fieldColMap, blActId);
            boolean bCost = true;
            double dCost;
            Date dataDate = prs.getDate(colDataDate);
            if (hasBLAssignments[RESOURCE_TYPE_LABOR])
            {
                dCost = getPlannedValueCostOrUnits(prs, fieldColMap, actId, blActId, dataDate, bCost, ResourceType.LABOR, costType);
            }
             else
            {
                if (useProjectBaselineForEV)
                {
                     dCost = prs.getDouble(colBLPlannedLaborCost) * dSchedulePercentComplete;
                }
                else
                {
                    dCost = prs.getDouble(colBL1PlannedLaborCost) * dSchedulePercentComplete;
                }
            }
            if (hasBLAssignments[RESOURCE_TYPE_NONLABOR])
            {
                dCost += getPlannedValueCostOrUnits(prs, fieldColMap, actId, blActId, dataDate, bCost, ResourceType.NONLABOR, costType);
            }
            else
            {
                if (useProjectBaselineForEV)
                {
                    dCost += prs.getDouble(colBLPlannedNonLaborCost) * dSchedulePercentComplete;
                }
                else
                {
                    dCost += prs.getDouble(colBL1PlannedNonLaborCost) * dSchedulePercentComplete;
                }
            }
            if (hasBLAssignments[RESOURCE_TYPE_MATERIAL])
            {
                dCost += getPlannedValueCostOrUnits(prs, fieldColMap, actId, blActId, dataDate, bCost, ResourceType.MATERIAL, costType);
            }
            else
            {
                if (useProjectBaselineForEV)
                {
                    dCost += prs.getDouble(colBLPlannedMaterialCost) * dSchedulePercentComplete;
                }
                else
                {
                    dCost += prs.getDouble(colBL1PlannedMaterialCost) * dSchedulePercentComplete;
                }
             }

            // Baseline activity expenses are added last using the same schedule percent complete.
            dCost += getActivityExpenseBCWSOrBCWP(prs, fieldColMap, blActId, dSchedulePercentComplete, costType);
            prs.updateDouble(colPlannedValueCost, dCost);
        }
    }

    private double getActivityExpenseBCWSOrBCWP(PrmRowSet prs, Map<String, Integer> fieldColMap, int blActId, double dPct, CostType costType)
         throws SQLException, PrmRowSetException, PhoenixException
    {
        double dExpenseCost = 0.0;
        int colProjectId = findColumn(getProjectIdFieldName(), fieldColMap);
        // Relies on m_baselineProjectInfo having been built, as calcPlannedValueCost does before
        // its loop.
        int projectBLId = m_baselineProjectInfo.getProjectBaselineId(prs.getString(colProjectId));
        int primaryBLId = m_baselineProjectInfo.getPrimaryBaselineId(prs.getString(colProjectId));

        int colUseProjectBaselineForEV = findColumn(getUseProjectBaselineForEVFieldName(), fieldColMap);
        // The flag defaults to the project baseline; only an explicit "N" in a present column
        // switches to the primary baseline.
        boolean bUseProjectBaselineForEV = true;
        if ((colUseProjectBaselineForEV > 0) && prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N"))
        {
            bUseProjectBaselineForEV = false;
        }
        if ((projectBLId > 0) || (primaryBLId > 0))
        {
            m_bNeedLoadBaseline = true;
        }
        List<ActivityExpense> alActExpenses = getActivityExpenses(prs, fieldColMap, blActId);
        if (alActExpenses != null)
        {
            GlobalPreferences pref = getGlobalPreferences();
            EarnedValueCalculation evCalc = pref.getEVCalculation();
            boolean bUseAtCompleteAsBaseline = evCalc == EarnedValueCalculation.AT_COMPLETION_CURRENT_DATES;
            for (ActivityExpense actExpense : alActExpenses)
            {
                AccrualType accrualType = actExpense.getAccrualType();
                double dBLCost = getActivityExpensePlannedCost(actExpense, costType);
                // In at-completion mode the expense's at-completion cost replaces its planned
                // cost, but only when the chosen baseline exists for the row's project.
                if (bUseAtCompleteAsBaseline)
                {
                    if (bUseProjectBaselineForEV  && (projectBLId > 0))
                    {
                        dBLCost = getActivityExpenseAtCompletionCost(actExpense, costType);
                    }
                    else if ((!bUseProjectBaselineForEV) && (primaryBLId > 0))
                    {
                        dBLCost = getActivityExpenseAtCompletionCost(actExpense, costType);
                    }
                }
                // Accrual type decides how much counts: uniform scales by the percent, start of
                // activity counts fully once the percent is above 0, end of activity counts fully
                // once it reaches 1. Example: a 200 expense at 0.5 adds 100, 200 or 0
                // respectively; other accrual types add nothing.
                if (accrualType == AccrualType.UNIFORM_OVER_ACTIVITY)
                {
                    dExpenseCost += dBLCost * dPct;
                }
                else if ((accrualType == AccrualType.START_OF_ACTIVITY) && DoubleType.GT(dPct, 0.0))
                {
                    dExpenseCost += dBLCost;
                }
                else if ((accrualType == AccrualType.END_OF_ACTIVITY) && DoubleType.GE(dPct, 1.0))
                {
                    dExpenseCost += dBLCost;
                }
            }
        }
        return dExpenseCost;
    }

    protected List<ActivityExpense> getActivityExpenses(final PrmRowSet prs, final Map<String, Integer> fieldColMap,
                                                                                   final int actId)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        // Loads the relevant expenses once into m_hmActivityExpenses, and reloads once when
        // baseline data becomes needed after a load without it.
        if ((m_hmActivityExpenses == null) || (m_bNeedLoadBaseline && !m_bIncludeBLExpenses))
        {
            m_bIncludeBLExpenses = true;
            m_hmActivityExpenses = new HashMap<ObjectId, List<ActivityExpense>>();
            // Saved because collecting ids walks prs; the row is restored right after.
            int prsCurrRow = prs.getRow();
            Set<Object> projIds = null;
            Set<Object> baseProjIds = null;
            Set<Object> activityIds = null;
            int colProjectId = findColumn(getProjectIdFieldName(), fieldColMap);
            int colUseProjectBaselineForEV = findColumn(getUseProjectBaselineForEVFieldName(), fieldColMap);
            PRequestOptions options = m_dBEngine.getPTransaction().getRequest().getRequestOptions();
            if ((options != null) && (options.getOption(PRequestOptionItem.API) != null))
            {
                activityIds = new HashSet<Object>();
                if (colProjectId > 0)
                {
                    projIds = new HashSet<Object>();
                    if ((m_baselineProjectInfo != null) && (colUseProjectBaselineForEV > 0))
                    {
                        baseProjIds = new HashSet<Object>();
                    }
                }
                getActivityProjectBaselineIds(prs, fieldColMap, activityIds, projIds, baseProjIds);
            }

            prs.absolute(prsCurrRow);

            StringBuilder filter = new StringBuilder();
            // API requests list ids explicitly and add baseline activities through a task_code
            // self join limited to the baseline projects; the closing text must balance the
            // opening "(ActivityId IN (" and the union's own parentheses.
            if ((activityIds != null) && (activityIds.size() > 0))
            {
                filter.append("(ActivityId IN (SELECT task_id FROM task WHERE ");
                filter.append(getActivityProjectFilter("task", activityIds, projIds)); //$NON-NLS-1$
                if ((baseProjIds != null) && (baseProjIds.size() > 0))
                {
                    filter.append(" UNION (SELECT task.task_id FROM task, task alias#task WHERE task.task_code=alias#task.task_code AND (");
                    filter.append(SQLStatementUtil.getKeyORClause("task.proj_id", baseProjIds));
                    filter.append( " AND alias#task.task_id IN (");
                    filter.append("SELECT task_id FROM task WHERE ");
                    filter.append(getActivityProjectFilter("task", activityIds, projIds));
                    filter.append(")))");
                }

                filter.append("))"); //$NON-NLS-1$
            }
            else
            {
                String activityFilter = getBOFilter();
                if (activityFilter == null)
                    activityFilter = "SELECT task_id FROM task";

                filter.append("(ActivityId IN (");
                filter.append(activityFilter);

                PrmBindParam[] params = getBindParams(1);

                // Non-API path: the baseline project comes from the current row only, project
                // baseline for "Y" and primary otherwise, so a row set with several projects adds
                // the baseline activities of the current row's project.
                String blProjId = null;
                if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y"))
                {
                    int projectBLId = m_baselineProjectInfo.getProjectBaselineId(prs.getString(colProjectId));
                    if (projectBLId > 0)
                    {
                        blProjId = String.valueOf(projectBLId);
                    }
                }
                else
                {
                    int primaryBLId = m_baselineProjectInfo.getPrimaryBaselineId(prs.getString(colProjectId));
                    if (primaryBLId > 0)
                    {
                        blProjId = String.valueOf(primaryBLId);
                    }
                }
                if (blProjId != null)
                {
                    filter.append(" UNION (SELECT task.task_id FROM task, task alias#task WHERE task.task_code=alias#task.task_code AND ");
                    filter.append( "(task.proj_id="); //$NON-NLS-1$
                    filter.append(blProjId);
                    filter.append( " AND alias#task.task_id IN (");
                    filter.append(activityFilter);
                    filter.append(')');
                    filter.append("))");
                    // A baseline union embeds a second copy of the BO filter, so getBindParams(2)
                    // replaces the single set of parameters.
                    params = getBindParams(2);
                 }

                filter.append("))");

                // The parameters are added to the request options rather than passed to load;
                // options are created and set on the request when missing.
                if (options != null)
                {
                    options.addBindParam(params);
                }
                else
                {

                    options = new PRequestOptions();
                    options.addBindParam(params);
                    m_dBEngine.getPTransaction().getRequest().setRequestOptions(options);
                 }
           }

            // Only the listed expense fields are loaded; results are grouped by activity id, so
            // baseline activities' expenses sit under their own ids.
            ActivityExpense[] actExpenses = ServerDAOFactory.getInstance().getDAO(
                                                                                                     ActivityExpense.class).load(
                                                                                                                                 m_dBEngine.getPTransaction(),
                                                                                                                                 StrUtil.toCSV(
                                                                                                                                               ActivityExpenseDef.FLD_ActivityId,
                                                                                                                                               ActivityExpenseDef.FLD_AccrualType,
                                                                                                                                               ActivityExpenseDef.FLD_PlannedCost,
                                                                                                                                               ActivityExpenseDef.FLD_PlannedCostP,
                                                                                                                                               ActivityExpenseDef.FLD_PlannedCostD,
                                                                                                                                               ActivityExpenseDef.FLD_PlannedCostA,
                                                                                                                                               ActivityExpenseDef.FLD_AtCompletionCosts,
                                                                                                                                               ActivityExpenseDef.FLD_AtCompletionCostsP,
                                                                                                                                               ActivityExpenseDef.FLD_AtCompletionCostsD,
                                                                                                                                               ActivityExpenseDef.FLD_AtCompletionCostsA,
                                                                                                                                               ActivityExpenseDef.FLD_ActualCost,
                                                                                                                                               ActivityExpenseDef.FLD_ActualCostP,
                                                                                                                                               ActivityExpenseDef.FLD_ActualCostD,
                                                                                                                                               ActivityExpenseDef.FLD_ActualCostA),
                                                                                                                                 filter.toString());
            if (actExpenses != null)
            {
                for (ActivityExpense actExpense : actExpenses)
                {
                    ObjectId activityId = actExpense.getActivityId();
                    List<ActivityExpense> alActExpenses;
                    if (m_hmActivityExpenses.containsKey(activityId))
                    {
                        alActExpenses = m_hmActivityExpenses.get(activityId);
                    }
                    else
                    {
                        alActExpenses = new ArrayList<ActivityExpense>();
                        m_hmActivityExpenses.put(activityId, alActExpenses);
                    }
                    alActExpenses.add(actExpense);
                }
            }
        }
        // Returns null for an activity without expenses, which getActivityExpenseBCWSOrBCWP treats
        // as no expense cost.
        return m_hmActivityExpenses.get(new ObjectId(actId));
    }

    public void calc_RemainingCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        int colRemainingLaborCost = findColumn(getRemainingLaborCostFieldName(), fieldColMap);
        int colRemainingNonLaborCost = findColumn(getRemainingNonLaborCostFieldName(), fieldColMap);
        int colRemainingExpenseCost = findColumn(getRemainingExpenseCostFieldName(), fieldColMap);
        int colRemainingMaterialCost = findColumn(getRemainingMaterialCostFieldName(), fieldColMap);
        int colRemainingCost = findColumn(getRemainingCostFieldName(), fieldColMap);

        // Remaining cost sums the four remaining component columns already in the row, so
        // calc_Costs and calc_ExpenseCosts must fill them first.
        prs.beforeFirst();
        while (prs.next())
        {
            double dRLC = prs.getDouble(colRemainingLaborCost);
            double dRNLC = prs.getDouble(colRemainingNonLaborCost);
            double dREC = prs.getDouble(colRemainingExpenseCost);
            double dRMC = prs.getDouble(colRemainingMaterialCost);
            prs.updateDouble(colRemainingCost,
                dRLC + dRNLC + dREC + dRMC);
        }
    }

    protected abstract String getSchedulePercentCompleteFieldName();
    protected abstract String getBLStartDateFieldName();
    protected abstract String getBLFinishDateFieldName();
    protected abstract String getBL1StartDateFieldName();
    protected abstract String getBL1FinishDateFieldName();

    public void calc_SchedulePercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        int colUseProjectBaselineForEV = findColumn(getUseProjectBaselineForEVFieldName(), fieldColMap);

        int colSchedulePercentComplete = findColumn(getSchedulePercentCompleteFieldName(), fieldColMap);
        int colDataDate = findColumn(getDataDateFieldName(), fieldColMap);
        int colCalendarId = findColumn(getCalendarIdFieldName(), fieldColMap);
        int colBLStartDate = findColumn(getBLStartDateFieldName(), fieldColMap);
        int colBLFinishDate = findColumn(getBLFinishDateFieldName(), fieldColMap);
        int colBL1StartDate = findColumn(getBL1StartDateFieldName(), fieldColMap);
        int colBL1FinishDate = findColumn(getBL1FinishDateFieldName(), fieldColMap);

        // Calls the inherited cacheCalendars once, ahead of the per-row calendar lookups.
        cacheCalendars(m_dBEngine.getPTransaction(), prs, colCalendarId);
        prs.beforeFirst();
        int colActivityId = findColumn(getActivityIdFieldName(), fieldColMap);
        // A row set without the activity id column, such as a rollup, is rejected with an
        // exception instead of computed.
        if (colActivityId == -1)
        {
            throw new PrmRowSetException("Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }

        while (prs.next())
        {
            int colStartDate = colBLStartDate;
            int colFinishDate = colBLFinishDate;
            // "N" selects the BL1 start and finish columns; any other value keeps the BL ones.
            if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N"))
            {
                colStartDate = colBL1StartDate;
                colFinishDate = colBL1FinishDate;
            }

            Date dataDate = prs.getDate(colDataDate);
            Date start = prs.getDate(colStartDate);
            Date finish = prs.getDate(colFinishDate);

            CalendarFacade calendar = m_dBEngine.getPTransaction().getCalendar(prs.getInt(colCalendarId),
                                                                               m_dBEngine.getPTransaction());

            // Overridable hook for calculating the percentage.
            double dPct = calculateSchedPercentComplete(prs, fieldColMap, start, finish, dataDate, calendar);

            prs.updateDouble(colSchedulePercentComplete, dPct);
        }

     }

    protected double calculateSchedPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap, Date start,
                                                 Date finish, Date dataDate, CalendarFacade calendar) throws PhoenixException
    {
        double dPct = 0.0;
        // Same shape as getSchedulePercentComplete, plus an explicit 0 when start equals finish
        // and the data date has not reached it. Example: a 10-working-day span with the data date
        // 5 working days in gives 0.5, and a data date at or past finish gives 1 even for a zero
        // span.
        if ((start != null) && (finish != null) && (dataDate != null))
        {
            if (start.after(finish))
                finish = start;

            if (finish.compareTo(dataDate) <= 0)
                dPct = 1.0;
            else
            {
                if (start.compareTo(dataDate) >= 0)
                    dPct = 0.0;
            else if (start.compareTo(finish) == 0)
            	dPct = 0.0;
                else
                {
                    Duration totalDur = ActivityAssignmentDatesUtil.getDuration(calendar,
                                                                ActivityStatus.NULL,
                                                                start,
                                                                finish,
                                                                null,
                                                                null,
                                                                1);
                    if (totalDur.compareTo(0.0) > 0)
                    {
                        Duration currDur = ActivityAssignmentDatesUtil.getDuration(calendar,
                                                                    ActivityStatus.NULL,
                                                                    start,
                                                                    dataDate,
                                                                    null,
                                                                    null,
                                                                    1);
                        dPct = currDur.doubleValue()/totalDur.doubleValue();
                    }
                }
            }
        }
         return dPct;
    }

    public void calc_AtCompletionDuration(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        int colCalendarId = findColumn(getCalendarIdFieldName(), fieldColMap);
        // Without a calendar column, fall back to the plain date difference
        if (colCalendarId < 0)
        {
            // Without a calendar column the duration is the inherited calcDurationDelta from start
            // date to finish date, with an empty first argument.
            calcDurationDelta(prs, fieldColMap,
                    "",
                    getStartDateFieldName(), getFinishDateFieldName(),
                    getAtCompletionDurationFieldName());
            return;
        }
        int colStartDate = findColumn(getStartDateFieldName(), fieldColMap);
        int colFinishDate = findColumn(getFinishDateFieldName(), fieldColMap);
        int colSuspendDate = findColumn(getSuspendDateFieldName(), fieldColMap);
        int colResumeDate = findColumn(getResumeDateFieldName(), fieldColMap);
        int colActivityStatus = findColumn(getActivityStatusFieldName(), fieldColMap);

         int colAtCompletionDuration = findColumn(getAtCompletionDurationFieldName(), fieldColMap);

        cacheCalendars(m_dBEngine.getPTransaction(), prs, colCalendarId);

        prs.beforeFirst();
        while (prs.next())
        {
            CalendarFacade calendar = m_dBEngine.getPTransaction().getCalendar(prs.getInt(colCalendarId),
                                                                               m_dBEngine.getPTransaction());
            ActivityStatus activityStatus = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
            // Measures from the row's start date to its finish date on the activity calendar,
            // passing status and suspend and resume dates, with the trailing 4 passed as given;
            // start and finish come from calc_StartDate and calc_FinishDate, so those must run
            // first.
            Duration duration = ActivityAssignmentDatesUtil.getDuration(calendar,
                                                        activityStatus,
                                                        prs.getDate(colStartDate),
                                                        prs.getDate(colFinishDate),
                                                        prs.getDate(colSuspendDate),
                                                        prs.getDate(colResumeDate),
                                                        4);

            prs.updateDouble(colAtCompletionDuration, duration.doubleValue());
        }
    }

    protected abstract String getAtCompletionDurationFieldName();
    protected abstract String getPlannedExpenseCostFieldName();
    protected abstract String getActualExpenseCostFieldName();
    protected abstract String getRemainingExpenseCostFieldName();
    protected abstract String getRemainingLateExpenseCostFieldName();

    public void  calc_RemainingLateNonLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        int colRemainingNonLaborUnitsId = findColumn(getRemainingNonLaborUnitsFieldName(), fieldColMap);
        int colRemainingLateNonLaborUnitsId = findColumn(getRemainingLateNonLaborUnitsFieldName(), fieldColMap);

        prs.beforeFirst();
        while(prs.next())
        {
            try
            {
            // Remaining late units copy the remaining units per row; a failure on one row is
            // logged and the loop continues with the next.
            prs.updateDouble(colRemainingLateNonLaborUnitsId, prs.getDouble(colRemainingNonLaborUnitsId));
            }
        	catch (Exception exp)
        	{
                LoggerFactory.getLogger(ActivityCommonCE.class).error("Failed calculating remaining late non labor units", exp); //$NON-NLS-1$
        	}
        }
    }
    public void calc_RemainingLateLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {

        int colRemainingLaborUnitsId = findColumn(getRemainingLaborUnitsFieldName(), fieldColMap);
        int colRemainingLateLaborUnitsId = findColumn(getRemainingLateLaborUnitsFieldName(), fieldColMap);

        prs.beforeFirst();
        while(prs.next())
        {
            try
            {
            // Same copy for labor units, with the same log-and-continue handling per row.
            prs.updateDouble(colRemainingLateLaborUnitsId, prs.getDouble(colRemainingLaborUnitsId));
            }
            catch (Exception exp)
            {
                LoggerFactory.getLogger(ActivityCommonCE.class).error("Failed calculating remaining labor units", exp); //$NON-NLS-1$
            }
        }


    }

    public void calc_ExpenseCosts(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // Only supported when the activity id column is present
        int colActivityId = findColumn(getActivityIdFieldName(), fieldColMap);
        if (colActivityId <= 0)
        {
            return;
        }
        int colPlannedExpenseCost = findColumn(getPlannedExpenseCostFieldName(), fieldColMap);
        int colActualExpenseCost = findColumn(getActualExpenseCostFieldName(), fieldColMap);
        int colRemainingExpenseCost = findColumn(getRemainingExpenseCostFieldName(), fieldColMap);
        int colRemainingLateExpenseCost = findColumn(getRemainingLateExpenseCostFieldName(), fieldColMap);

        // Builds a grouped projcost query; the result column of each sum depends on which sums are
        // requested, tracked by curCol. Example: planned and remaining requested without actual
        // put ActivityId at 1, PlannedExpenseCost at 2 and RemainingExpenseCost at 3.
        StringBuilder sql = new StringBuilder("select projcost.task_id ActivityId");
        int newPlannedCol = 0;
        int newActualCol = 0;
        int newRemainingCol = 0;
        int curCol = 1;
        if (colPlannedExpenseCost > 0)
        {
            sql.append(", sum(projcost.target_cost) PlannedExpenseCost");
            curCol++;
            newPlannedCol = curCol;
        }
        if (colActualExpenseCost > 0)
        {
            sql.append(", sum(projcost.act_cost) ActualExpenseCost");
            curCol++;
            newActualCol = curCol;
        }
        // Remaining and remaining late expense cost share one sum of remain_cost.
        if ((colRemainingExpenseCost > 0) || (colRemainingLateExpenseCost > 0))
        {
            sql.append(", sum(projcost.remain_cost) RemainingExpenseCost");
            curCol++;
            newRemainingCol = curCol;
        }

        sql.append(" from projcost where ");
        String activityFilter;
        PRequestOptions options = m_dBEngine.getPTransaction().getRequest().getRequestOptions();
        PrmRowSet rs;
        if ((options != null) && (options.getOption(PRequestOptionItem.API) != null))
        {
            // API requests filter projcost by the activity and project ids present in prs and run
            // without bind parameters.
            sql.append(getActivityProjectFilter(prs, "projcost", colActivityId, findColumn(getProjectIdFieldName(), fieldColMap))); //$NON-NLS-1$
            sql.append(" group by projcost.task_id");
            rs = m_dBEngine.executeSelect(sql.toString());
        }
        else
        {
            activityFilter = getBOFilter();
            if (activityFilter != null)
            {
                sql.append("projcost.task_id in (");
                sql.append(activityFilter);
                sql.append(") group by projcost.task_id");
            }
            else
            {
                // Without a BO filter every projcost row is grouped.
                sql.append("1=1 group by projcost.task_id");
            }
            rs = m_dBEngine.executeSelect(sql.toString(), getBindParams(1));
        }

        // Result rows are indexed by the ActivityId in column 1; activities without projcost rows
        // get 0 in every requested expense column.
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
        keyColumn.setKeyColumn(1);
        prs.beforeFirst();
        while (prs.next())
        {
            int iActivityId = prs.getInt(colActivityId);
            int iRow = keyColumn.findRowByKey(iActivityId);
            if (iRow > 0)
            {
                rs.absolute(iRow);
                if (colPlannedExpenseCost > 0)
                {
                    prs.updateDouble(colPlannedExpenseCost, rs.getDouble(newPlannedCol));
                }
                if (colActualExpenseCost > 0)
                {
                    prs.updateDouble(colActualExpenseCost, rs.getDouble(newActualCol));
                }
                if (colRemainingExpenseCost > 0)
                {
                    prs.updateDouble(colRemainingExpenseCost, rs.getDouble(newRemainingCol));
                }
                if (colRemainingLateExpenseCost > 0)
                {
                    prs.updateDouble(colRemainingLateExpenseCost, rs.getDouble(newRemainingCol));
                }
            }
            else
            {
                if (colPlannedExpenseCost > 0)
                {
                    prs.updateDouble(colPlannedExpenseCost, 0.0);
                }
                if (colActualExpenseCost > 0)
                {
                    prs.updateDouble(colActualExpenseCost, 0.0);
                }
                if (colRemainingExpenseCost > 0)
                {
                    prs.updateDouble(colRemainingExpenseCost, 0.0);
                }
                if (colRemainingLateExpenseCost > 0)
                {
                    prs.updateDouble(colRemainingLateExpenseCost, 0.0);
                }
            }
        }
    }
}
