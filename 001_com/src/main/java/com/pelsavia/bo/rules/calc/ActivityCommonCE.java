/*
 * Computes derived activity columns directly in a PrmRowSet of activity rows: data date, actual
 * and remaining durations, start and finish dates, labor, nonlabor, material and expense costs,
 * status counts, schedule percent complete and earned-value planned values. Every calc_ method
 * takes the row set and a map from field name to column index, resolves its columns through
 * abstract getters that subclasses implement, walks the rows from beforeFirst and writes its
 * results with update calls. Cost and planned value methods load assignment and expense rows into
 * fields once per engine instance and reuse them across rows and calls. Baseline planned values
 * first build a BaselineProjectInfo that maps each project to its project baseline and primary
 * baseline. Calendar-based durations call cacheCalendarsForRows before the loop, so the per-row
 * calendar lookups are served from the transaction's cache.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CalculateEngine;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerBOCreator;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.rules.CumCurve;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.common.value.PrmTimestamp;
import com.pelsavia.common.value.PrmTimestampWithConstraint;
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
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Encapsulates the code common to calculating activity costs and dates.
 * Subclasses supply the names of the fields involved.
 */
public abstract class ActivityCommonCE extends OriCalculateEngine
{
    /**
     * Set by getAssignmentRowSet when an API request on SQL Server arrives with rows already
     * present. Once set it stays set for this instance, and later loads then collect activity ids
     * from the row set instead of filtering with the primary key query.
     */
    private boolean useExistingRows = false;
    /**
     * Baseline project lookup built lazily by initBaselineProjectInfo. It stays null until a
     * planned value field is queried or a planned value calculation runs. collectBaselineIds,
     * calcExpenseValue and the non-API path of getActivityExpenses read it without a null check,
     * so those paths need it built first.
     */
    protected BaselineProjectInfo baselineInfo;
    /**
     * Becomes true once a planned value field is queried or a row's project has a baseline. While
     * true, getAssignments and getActivityExpenses rebuild their caches until the baseline rows
     * have been loaded.
     */
    protected boolean baselineInUse;
    /**
     * Assignments loaded by getAssignmentRowSet and ordered by ActivityId. Later calls reuse this
     * set and rewind it with beforeFirst instead of querying again.
     */
    private PrmRowSet assignmentRows;
    /**
     * Marks that baseline assignments have been merged into assignmentRows. Together with
     * baselineInUse it decides whether the cached assignments may be reused or must be loaded
     * again.
     */
    protected boolean baselineAssignmentsLoaded;
    /**
     * Cleared when getActivityExpenses is asked for a baseline project key not yet in
     * expenseCache, and set again once that key's expenses are loaded. This limits reloading while
     * baselineInUse is true.
     */
    private boolean expensesLoaded;
    /**
     * Expense lists per activity id, grouped under the baseline project id passed to
     * getActivityExpenses, so each baseline project's expenses are queried once.
     */
    private Map<ObjectId, Map<ObjectId, List<ActivityExpense>>> expenseCache
       = new HashMap();

    /**
     * Assignments grouped by activity id, built from getAssignmentRowSet by getAssignments. A
     * missing key means the activity has no loaded assignment, and the lookup then returns null.
     */
    private Map<ObjectId, List<Assignment>> assignmentCache;

    /**
     * Four reusable three-slot arrays handed out in turn by getFlagBuffer, so the per-row resource
     * type checks allocate no new arrays.
     */
    private List<boolean[]> flagPool;
    /**
     * Index of the pool array that the next getFlagBuffer call returns; it wraps to zero after the
     * last array.
     */
    private int flagPoolIndex;

    /**
     * Set once calcAssignmentValue has cached the calendars of the assignment rows, so later
     * assignment lookups skip that step.
     */
    private boolean calendarsLoaded = false;

    // curve id of a manual curve
    private static final int CURVE_DEF_ID_MANUAL = 9;

    /**
     * Protected constructor. Takes in engine and business object definition and
     * releases this to subclasses.
     *
     * @param engine Engine in which this will execute.
     * @param boDef Definition of the business object being calculated.
     */
    protected ActivityCommonCE(LDBEngine engine, BusinessObjectDef boDef)
    {
        // The subclass supplies its field names later through the abstract getters; this
        // constructor only hands the engine and the definition to the superclass.
        super(engine, boDef);
    }

    /**
     * Each abstract getter names a field of the activity row set. The calc_ methods resolve that
     * name through findColumnIndex and fieldColMap to a column index, which lets one calculation
     * serve every subclass and its own field set.
     */
    protected abstract String getPlannedStartField();

    protected abstract String getPlannedFinishField();

    protected abstract String getPlannedDurationField();

    protected abstract String getTotalFloatFromField();

    protected abstract String getTotalFloatToField();

    protected abstract String getTotalFloatField();

    protected abstract String getRemainingStartField();

    protected abstract String getRemainingFinishField();

    protected abstract String getRemainingDurationField();

    // ****************************************************************************
    // CALCULATE METHODS
    // ****************************************************************************

    protected abstract String getProjPlannedStartField();

    protected abstract String getProjRestartDateField();

    protected abstract String getDataDateField();

    /**
     * Calculates the data date: the project restart date, or the project planned
     * start when the restart date is missing or earlier than the planned start.
     */
    public void calc_DataDate(PrmRowSet prs, Map<String,Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        // The data date is derived from the two project dates in the same row. The target column's
        // SQL type decides below which update call writes it.
        int colProjPlannedStart = findColumnIndex(getProjPlannedStartField(), fieldColMap);
        int colProjRestartDate = findColumnIndex(getProjRestartDateField(), fieldColMap);
        int colDataDate = findColumnIndex(getDataDateField(), fieldColMap);

        PrmRowSetMetaData rsmd = (PrmRowSetMetaData) prs.getMetaData();
        // Read once before the loop, because every row shares the column's SQL type.
        int colDataDateType = rsmd.getColumnType(colDataDate);

        Date dataDate;

        prs.beforeFirst();
        while (prs.next())
        {
            Date projPlannedStart = prs.getDate(colProjPlannedStart);
            Date projRestartDate = prs.getDate(colProjRestartDate);

            // The restart date wins when it is present and not before the planned start. A restart
            // two days after the planned start gives the restart date, a restart one day before
            // gives the planned start, and a missing planned start lets any restart date through.
            if (projRestartDate!=null && (projPlannedStart==null || !projRestartDate.before(projPlannedStart)))
            {
                dataDate = projRestartDate;
            }
            else
            {
                dataDate = projPlannedStart;
            }

            // With neither date present, the data date is cleared to null instead of keeping its
            // old value.
            if (dataDate==null)
            {
                prs.updateObject(colDataDate, null);
            }
            else
            {
                // Writes the date in the column's own SQL type. A column of any other type is left
                // unchanged, even when a date exists.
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
                    default:
                        break;
                }
            }
        }
    } // calc_DataDate()


    protected abstract String getActualStartField();

    protected abstract String getActualProgressDateField();

    protected abstract String getActualDurationField();

    protected abstract String getProjectCalendarIdField();

    protected abstract String getActivityStatusField();

    protected abstract String getActualFinishField();

    protected abstract String getCalendarIdField();

    protected abstract String getResumeDateField();

    protected abstract String getSuspendDateField();

    /**
     * Calculates the actual duration of each activity.
     */
    public void calc_ActualDuration(PrmRowSet prs, Map<String,Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        // There are two modes. With rollup skipped, the duration is the project calendar's working
        // time between actual start and actual progress date. Otherwise it depends on the activity
        // status and uses the activity calendar together with suspend and resume dates.
        if (isSkipRollup())
        {
            int colActualStart = findColumnIndex(getActualStartField(), fieldColMap);
            int colActualProgressDate = findColumnIndex(getActualProgressDateField(), fieldColMap);
            int colActualDuration = findColumnIndex(getActualDurationField(), fieldColMap);
            int colProjectCalendarId = findColumnIndex(getProjectCalendarIdField(), fieldColMap);

            PTransaction transaction = dbEngine.getPTransaction();
            // Loads the calendars of all rows before the loop, so the per-row getCalendar call
            // finds them in the global cache.
            cacheCalendarsForRows(transaction, prs, colProjectCalendarId);
            GlobalCache cache = transaction.getGlobalCache();

            prs.beforeFirst();
            while (prs.next())
            {
                Date actualStart = prs.getDate(colActualStart);
                Date actualProgressDate = prs.getDate(colActualProgressDate);

                // Without both dates there is no elapsed span to measure, so the duration is
                // written as zero.
                if (actualStart==null || actualProgressDate==null)
                {
                    prs.updateDouble(colActualDuration, 0);
                } // if
                else
                {
                    int calendarId = prs.getInt(colProjectCalendarId);

                    CalendarFacade facade = cache.getCalendar(transaction,
                        calendarId);

                    prs.updateDouble(colActualDuration,
                        CalendarUtil.getDuration(facade,
                            actualStart, actualProgressDate).doubleValue());
                } // else
            } // while
        } // if
        else
        {
            int colActivityStatus = findColumnIndex(getActivityStatusField(), fieldColMap);
            int colRemainingStart = findColumnIndex(getRemainingStartField(), fieldColMap);
            int colActualStart = findColumnIndex(getActualStartField(), fieldColMap);
            int colActualFinish = findColumnIndex(getActualFinishField(), fieldColMap);
            int colDataDate = findColumnIndex(getDataDateField(), fieldColMap);
            int colCalendarId = findColumnIndex(getCalendarIdField(), fieldColMap);
            int colActualDuration = findColumnIndex(getActualDurationField(), fieldColMap);
            int colSuspendDate = findColumnIndex(getSuspendDateField(), fieldColMap);
            int colResumeDate  = findColumnIndex(getResumeDateField(), fieldColMap);

            // Caches the activity calendars up front, so the per-row getCalendar calls in the loop
            // are lookups rather than loads.
            cacheCalendarsForRows(dbEngine.getPTransaction(), prs, colCalendarId);

            prs.beforeFirst();

            while (prs.next())
            {
                // Stays zero for any status other than in progress and completed, so a not-started
                // row gets an actual duration of zero.
                double duration = 0.0;
                ActivityStatus activityStatus = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));

                Date suspendDate = prs.getDate(colSuspendDate);
                Date resumeDate  = prs.getDate(colResumeDate);

                if (activityStatus == ActivityStatus.IN_PROGRESS)
                {
                    Date actProgressDate;
                    Date actualStartDate = prs.getDate(colActualStart);
                    Date dataDate = prs.getDate(colDataDate);
                    Date remainingStart = prs.getDate(colRemainingStart);

                    // Progress is measured up to the data date when the activity started on or
                    // before it and the remaining work starts after it. Otherwise it is measured
                    // up to the remaining start. Example: started day 1, data date day 10 and
                    // remaining start day 12 give day 10, while a remaining start on day 8 gives
                    // day 8.
                    if (actualStartDate != null && remainingStart != null &&
                        dataDate != null && !dataDate.before(actualStartDate)
                        && remainingStart.after(dataDate))
                    {
                        actProgressDate = dataDate;
                    }
                    else
                    {
                        actProgressDate = remainingStart;
                    }

                    CalendarFacade calendar = dbEngine.getPTransaction().getCalendar(
                        prs.getInt(colCalendarId));

                    // The duration runs from actual start to the chosen progress date on the
                    // activity calendar, with the suspend and resume dates passed along.
                    Duration dur = ActivityAssignmentDatesUtil.getDuration(calendar,
                        activityStatus, prs.getDate(colActualStart), actProgressDate,
                        suspendDate, resumeDate, 3);

                    duration = dur.doubleValue();
                }
                else if (activityStatus == ActivityStatus.COMPLETED)
                {
                    // Completed activities measure from actual start to actual finish on the
                    // activity calendar.
                    CalendarFacade calendar = dbEngine.getPTransaction().getCalendar(prs.getInt(colCalendarId));

                    Duration dur = ActivityAssignmentDatesUtil.getDuration(calendar,
                        activityStatus, prs.getDate(colActualStart), prs.getDate(colActualFinish),
                        suspendDate, resumeDate, 3);

                    duration = dur.doubleValue();
                }
                prs.updateDouble(colActualDuration, duration);
            }
        }
    } // calc_ActualDuration()

    /**
     * Calculates the actual progress date of each activity.
     */
    public void calc_ActualProgressDate(PrmRowSet prs, Map<String,Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        int colActivityStatus = findColumnIndex(getActivityStatusField(), fieldColMap);
        int colRemainingStart = findColumnIndex(getRemainingStartField(), fieldColMap);
        int colActualStart = findColumnIndex(getActualStartField(), fieldColMap);
        int colActualFinish = findColumnIndex(getActualFinishField(), fieldColMap);
        int colDataDate = findColumnIndex(getDataDateField(), fieldColMap);
        int colActualProgressDate = findColumnIndex(getActualProgressDateField(), fieldColMap);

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

                // Makes the same choice as calc_ActualDuration, except that here the actual start
                // must be strictly before the data date. An actual start equal to the data date
                // therefore falls back to the remaining start.
                if (actualStartDate != null && remainingStart != null &&
                    dataDate != null && actualStartDate.before(dataDate)
                    && remainingStart.after(dataDate))
                {
                    actProgressDate = dataDate;
                }
                else
                {
                    actProgressDate = remainingStart;
                }
            }
            else if (activityStatus == ActivityStatus.COMPLETED)
            {
                // A completed activity's progress date is its actual finish. Any other status
                // besides in progress leaves the value null.
                actProgressDate = prs.getDate(colActualFinish);
            }

            // Always written as a Timestamp whatever the column type, and cleared to null when no
            // date applies.
            if (actProgressDate==null)
            {
                prs.updateObject(colActualProgressDate, null);
            }
            else
            {
                prs.updateTimestamp(colActualProgressDate,
                    new Timestamp(actProgressDate.getTime()));
            }
        }
    } // calc_ActualProgressDate()

    /**
     * Calculates the planned duration.
     */
    public void calc_PlannedDuration(PrmRowSet prs, Map<String,Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        // Delegates to the superclass duration helper, passing the planned start, finish and
        // duration field names.
        calculateDuration(prs, fieldColMap,
                          getPlannedStartField(),
                          getPlannedFinishField(),
                          getPlannedDurationField());
    } // calc_PlannedDuration()

    /**
     * Calculates the total float.
     */
    public void calc_TotalFloat(PrmRowSet prs, Map<String,Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        // Uses the superclass delta helper between the total float from and to fields, writing
        // into the total float field.
        calculateDurationDelta(prs, fieldColMap,
                    "",
                    getTotalFloatFromField(),
                    getTotalFloatToField(),
                    getTotalFloatField());
    } // calc_TotalFloat()

    /**
     * Calculates the remaining duration.
     */
    public void calc_RemainingDuration(PrmRowSet prs, Map<String,Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        // Same helper as calc_PlannedDuration, applied to the remaining start, finish and duration
        // fields.
        calculateDuration(prs, fieldColMap,
                          getRemainingStartField(),
                          getRemainingFinishField(),
                          getRemainingDurationField());
    } // calc_RemainingDuration()

    protected abstract String getSecondConstraintTypeField();
    protected abstract String getConstraintTypeField();
    protected abstract String getExternalLateFinishField();
    protected abstract String getExternalEarlyStartField();
    protected abstract String getStartDateField();

    /**
     * Calculates the start date: the actual start once the activity has started,
     * the remaining start otherwise.
     */
    public void calc_StartDate(PrmRowSet prs, Map<String,Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        int colActualStart = findColumnIndex(getActualStartField(), fieldColMap);
        int colRemainingStart = findColumnIndex(getRemainingStartField(), fieldColMap);
        int colActivityStatus = findColumnIndex(getActivityStatusField(), fieldColMap);
        int colConstraintType = findColumnIndex(getConstraintTypeField(), fieldColMap);
        int colConstraintType2 = findColumnIndex(getSecondConstraintTypeField(), fieldColMap);
        int colStartDate = findColumnIndex(getStartDateField(), fieldColMap);
        int colExternalEarlyStartDate = findColumnIndex(getExternalEarlyStartField(), fieldColMap);

        PrmRowSetMetaData rsmd = (PrmRowSetMetaData) prs.getMetaData();
        int colStartDateType = rsmd.getColumnType(colStartDate);

        prs.beforeFirst();
        while (prs.next())
        {
            // bActual marks a date taken from actual values. bHasConstraint marks a start-side
            // constraint. Together they let the TIMESTAMP branch choose the timestamp class.
            boolean bActual = false;
            boolean bHasConstraint = false;

            ActivityStatus activityStatus = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
            ConstraintType constraintType = ConstraintType.getConstraintType(prs.getString(colConstraintType));
            ConstraintType constraintType2 = ConstraintType.getConstraintType(prs.getString(colConstraintType2));
            Date externalEarlyStart = prs.getDate(colExternalEarlyStartDate);
            Date startDate;

            // Only not-started activities take the remaining start. In-progress and completed
            // activities, and any other status, take the actual start.
            if (activityStatus == ActivityStatus.NOT_STARTED)
            {
                startDate = prs.getDate(colRemainingStart);
            }
            else
            {
                bActual = true;
                startDate = prs.getDate(colActualStart);
            }

            // A start-type constraint in either constraint slot, or any external early start date,
            // counts as a constraint. Finish-type constraints do not count here.
            if (constraintType == ConstraintType.START_ON ||
                constraintType == ConstraintType.START_ON_OR_AFTER ||
                constraintType == ConstraintType.START_ON_OR_BEFORE ||
                constraintType == ConstraintType.MANDATORY_START ||
                constraintType2 == ConstraintType.START_ON ||
                constraintType2 == ConstraintType.START_ON_OR_AFTER ||
                constraintType2 == ConstraintType.START_ON_OR_BEFORE ||
                constraintType2 == ConstraintType.MANDATORY_START ||
                externalEarlyStart != null)
            {
                bHasConstraint = true;
            }

            if (startDate==null)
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
                        // For timestamp columns the class of the written value records where the
                        // date came from: PrmTimestamp for an actual date,
                        // PrmTimestampWithConstraint for a constrained planned date, and a plain
                        // Timestamp otherwise. Actual takes precedence, so a started activity that
                        // has a constraint is still written as PrmTimestamp.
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
                    default:
                        break;
                }
            }
        }
    } // calc_StartDate()

    /**
     * Calculates the finish date: the actual finish once the activity is
     * completed, the remaining finish otherwise.
     */
    public void calc_FinishDate(PrmRowSet prs, Map<String,Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        int colActualFinish = findColumnIndex(getActualFinishField(), fieldColMap);
        int colRemainingFinish = findColumnIndex(getRemainingFinishField(), fieldColMap);
        int colActivityStatus = findColumnIndex(getActivityStatusField(), fieldColMap);
        int colFinishDate = findColumnIndex(getFinishDateField(), fieldColMap);
        int colConstraintType = findColumnIndex(getConstraintTypeField(), fieldColMap);
        int colConstraintType2 = findColumnIndex(getSecondConstraintTypeField(), fieldColMap);
        int colExternalLateFinishDate = findColumnIndex(getExternalLateFinishField(), fieldColMap);

        PrmRowSetMetaData rsmd = (PrmRowSetMetaData) prs.getMetaData();
        int colFinishDateType = rsmd.getColumnType(colFinishDate);

        prs.beforeFirst();

        while ( prs.next() )
        {
            ActivityStatus activityStatus = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
            ConstraintType cType = ConstraintType.getConstraintType(prs.getString(colConstraintType));
            ConstraintType cType2 = ConstraintType.getConstraintType(prs.getString(colConstraintType2));
            Date externalLateFinish = prs.getDate(colExternalLateFinishDate);
            boolean bActual = false;
            boolean bHasConstraint = false;
            Date finishDate;

            // Only completed activities take the actual finish. Every other status takes the
            // remaining finish.
            if (activityStatus == ActivityStatus.COMPLETED)
            {
                bActual=true;
                finishDate = prs.getDate(colActualFinish);
            }
            else
            {
               finishDate = prs.getDate(colRemainingFinish);
            }

            // Mirrors calc_StartDate using finish-type constraints in either slot and the external
            // late finish date.
            if (cType == ConstraintType.FINISH_ON ||
                cType == ConstraintType.FINISH_ON_OR_AFTER ||
                cType == ConstraintType.FINISH_ON_OR_BEFORE ||
                cType == ConstraintType.MANDATORY_FINISH ||
                cType2 == ConstraintType.FINISH_ON ||
                cType2 == ConstraintType.FINISH_ON_OR_AFTER ||
                cType2 == ConstraintType.FINISH_ON_OR_BEFORE ||
                cType2 == ConstraintType.MANDATORY_FINISH ||
                externalLateFinish != null)
            {
                bHasConstraint = true;
            }

            if (finishDate==null)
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
                        // Same precedence as in calc_StartDate: an actual date first, then a
                        // constrained date, then a plain one.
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
                    default:
                        break;
                }
            }
        }
    } // calc_FinishDate()

    protected abstract String getFinishDateField();
    protected abstract String getActualLaborCostField();
    protected abstract String getActualNonLaborCostField();
    protected abstract String getActualMaterialCostField();
    protected abstract String getActualCostField();
    /**
     * Calculates the actual cost as the sum of the actual labor, nonlabor,
     * expense and material costs.
     */
    public void calc_ActualCost(PrmRowSet prs, Map<String,Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        int colActualLaborCost = findColumnIndex(getActualLaborCostField(), fieldColMap);
        int colActualNonLaborCost = findColumnIndex(getActualNonLaborCostField(), fieldColMap);
        int colActualExpenseCost = findColumnIndex(getActualExpenseCostField(), fieldColMap);
        int colActualMaterialCost = findColumnIndex(getActualMaterialCostField(), fieldColMap);
        int colActualCost  = findColumnIndex(getActualCostField(), fieldColMap);

        prs.beforeFirst();

        while ( prs.next() )
        {
             double dALC = prs.getDouble(colActualLaborCost);
             double dANLC = prs.getDouble(colActualNonLaborCost);
             double dAEC = prs.getDouble(colActualExpenseCost);
             double dAMC = prs.getDouble(colActualMaterialCost);
             // The sum includes the actual expense cost that calc_ExpenseCosts writes and the
             // labor, nonlabor and material costs that calc_Costs writes, so those columns must be
             // filled first. Example: 100 labor, 20 nonlabor, 30 expense and 50 material give 200.
             prs.updateDouble(colActualCost, dALC+dANLC+dAEC+dAMC );
        }
    } // calc_ActualCost()

    protected abstract String getRemainingCostField();
    protected abstract String getAtCompletionCostField();
    /**
     * Calculates the at completion cost as actual cost plus remaining cost.
     */
    public void calc_AtCompletionCost(PrmRowSet prs, Map<String,Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        // At completion cost is actual cost plus remaining cost through addColumns, so
        // calc_ActualCost and calc_RemainingCost must have filled their columns first.
        addColumns(prs, fieldColMap, getActualCostField(), getRemainingCostField(), getAtCompletionCostField());
    } // calc_AtCompletionCost()

    protected abstract String getUseProjectBaselineForEVField();
    protected void initBaselineProjectInfo(Map<String,Integer> fieldColMap, PrmRowSet prs)
        throws PhoenixException, PrmRowSetException
    {
        // Built once per engine instance; later calls reuse the lookup made from the first row set
        // passed in.
        if (baselineInfo == null)
        {
            // The anonymous subclass supplies the project baseline and primary baseline field ids
            // as indices from the subclass getters, in place of field names.
            baselineInfo = new BaselineProjectInfo(
                dbEngine.getPTransaction(), getBODef(), fieldColMap, prs)
                {
                    // Use indices for fields.
                    @Override
                    protected int getProjectIdFieldId()
                    {
                        return getProjectBaselineIndexField();
                    }

                    @Override
                    protected int getProjectBLProjectIdFieldId()
                    {
                        return getPrimaryBaselineIndexField();
                    }
                };

            // Loads the baseline mapping right away, so getProjectBaselineId and
            // getPrimaryBaselineId can answer during the row loops.
            baselineInfo.constructBaselineProjectInfo();
        }
    } // initBaselineProjectInfo()

    /**
     * Index-style field ids handed to BaselineProjectInfo for the project baseline and primary
     * baseline columns.
     */
    protected abstract int getProjectBaselineIndexField();
    protected abstract String getProjectIdField();
    protected abstract int getPrimaryBaselineIndexField();
    protected abstract String getBLProjectIdField();
    protected abstract String getPlannedValueCostField();
    protected abstract String getPlannedValueLaborUnitsField();
    /**
     * Loads the assignments of the activities in the row set, adding the
     * baseline assignments when planned value fields are queried.
     */
    protected PrmRowSet getAssignmentRowSet(PrmRowSet prs, Map<String,Integer> fieldColMap)
       throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // Remembers the caller's row so the finally block can restore it, because collecting ids
        // and checking baselines below move the cursor.
        int prsCurrRow = prs.getRow();
        try
        {
            int colUseProjectBaselineForEV = findColumnIndex(getUseProjectBaselineForEVField(), fieldColMap);
            // The secondary filter is read as a comma-separated field list. If it asks for a
            // planned value field, baseline loading is turned on and the baseline lookup is built
            // before assignments load.
            String queryFields = getSecondaryFilter();
            List<String> queryFieldList = StrUtil.csvToList(queryFields);
            // Init baseline project info when the baseline assignments/expenses are used.
            if (queryFieldList.contains(getPlannedValueCostField()) ||
                queryFieldList.contains(getPlannedValueLaborUnitsField()))
            {
                baselineInUse = true;
                initBaselineProjectInfo(fieldColMap, prs);
            }

            // Reuses the loaded assignments unless baseline rows are needed and not yet merged.
            // The reused set is rewound so callers start a fresh pass.
            if (assignmentRows != null && (!baselineInUse || baselineAssignmentsLoaded))
            {
                assignmentRows.beforeFirst();
            }
            else
            {
                Set<Object> activityIds = null;
                Set<Object> projIds = null;
                Set<Object> baseProjIds = null;
                StringBuilder filter = new StringBuilder();
                PrmBindParam[] params = null;
                // The primary key query selects the activity ids of the current request. It may
                // contain ? markers, whose values come from getBindParams.
                String activityFilter = buildPrimaryKeyQuery();
                PRequestOptions pRequestOptions = dbEngine.getPTransaction().getRequest().getRequestOptions();
                int colProjectId = findColumnIndex(getProjectIdField(), fieldColMap);

                // Applies to API requests on SQL Server whose key query has no bind markers. If
                // rows are present, ids are taken from the row set further down. If there are
                // none, the query is run here and its ids are inlined as a literal list.
                if (isApiRequest()
                    && dbEngine.getDBType() == DBType.SqlServer
                    && activityFilter.indexOf("?") == -1)
                {
                    if (prs != null && prs.size() > 0)
                    {
                        useExistingRows = true;
                    }
                    else
                    {
                        Statement stmt = null;
                        ResultSet rs = null;

                        try
                        {
                            Connection con = dbEngine.getPTransaction().getConnection();
                            stmt = con.createStatement();
                            rs = stmt.executeQuery(activityFilter);

                            StringBuilder sb = new StringBuilder("");
                            int activityCount = 0;

                            // replace the filter query by a list of up to 999 activity ids
                            while (rs.next() && activityCount < 1000)
                            {
                                activityCount++;
                                if (sb.length() != 0)
                                {
                                    sb.append(",");
                                }
                                sb.append(rs.getString(1));
                            }
                            // A list replaces the query only when it is non-empty and shorter than
                            // 1000 ids. With 1000 or more the loop stops at the 1000th and the
                            // original subquery is kept. Example: three ids give the text 11,12,13
                            // in place of the query.
                            if (sb.length() > 0 && activityCount < 1000)
                            {
                                activityFilter = sb.toString();
                            }
                        }
                        catch (Exception ex)
                        {
                            //do not throw exceptions here
                        }
                        finally
                        {
                            // Closes the result set and statement even after a failed query.
                            // Because the exception is swallowed above, a failure only means the
                            // subquery filter stays in place.
                            if (rs != null)
                            {
                                rs.close();
                            }
                            if (stmt != null)
                            {
                                stmt.close();
                            }
                        }
                    }
                }

                // pre-load assignment query
                if (pRequestOptions != null &&
                    pRequestOptions.getOption(PRequestOptionItem.API) != null &&
                    (StrUtil.isEmpty(activityFilter) || useExistingRows))
                {
                    // API requests with no key query, or with rows already present, filter by ids
                    // taken from the row set. The project set is built only when a project column
                    // exists, and the baseline project set also needs baseline info and the
                    // baseline flag column.
                    activityIds = new HashSet<>();
                    if (colProjectId>0)
                    {
                        projIds = new HashSet<>();
                        if (baselineInfo != null &&
                            colUseProjectBaselineForEV > 0)
                        {
                            baseProjIds = new HashSet<>();

                        }
                    }
                    collectBaselineIds(prs, fieldColMap, activityIds, projIds, baseProjIds);
                }
                // Puts the cursor back after collectBaselineIds walked the rows.
                prs.absolute(prsCurrRow);

                if (activityIds != null && activityIds.size() > 0) // API
                {
                    // With baselines in use, the filter goes through the task table so it has the
                    // same subquery form as the baseline filter. Otherwise the taskrsrc key
                    // columns are filtered directly.
                    if (baselineInUse && (baselineInfo != null) && (colProjectId > 0) &&
                        colUseProjectBaselineForEV > 0)
                    {
                        filter.append("(ActivityId IN (SELECT task_id FROM task WHERE ");
                        filter.append(buildKeyFilter("task", activityIds, projIds));
                        filter.append("))");
                    }
                    else
                    {
                        filter.append(buildKeyFilter("taskrsrc", activityIds, projIds));
                    }
                }
                else if (activityFilter != null)
                {
                    // Non-API form: assignments whose ActivityId is returned by the key query,
                    // bound with its parameters.
                    filter.append("(ActivityId IN (");
                    filter.append(activityFilter);
                    filter.append("))");
                    params = getBindParams(1);
                }

                StringBuilder projectFilter = null;
                // When no project set was collected, a ProjectId clause is added if all rows share
                // one project, which narrows the assignment query.
                if (projIds == null && colProjectId>0)
                {
                    projectFilter = new StringBuilder(50);
                    appendSingleProjectFilter(prs, prsCurrRow, colProjectId, projectFilter);
                }


                if (projectFilter!=null && projectFilter.length() > 0)
                {
                    filter.append(projectFilter);
                }

                // Assignments are read through the Assignment calculate engine. The ORDER BY
                // ActivityId is what lets calc_Costs sum each activity's assignments in a single
                // pass.
                CalculateEngine engine = BOEngineFactory.createCalculateEngine(dbEngine, AssignmentDef.ASSIGNMENT_BO_NAME);
                assignmentRows = engine.getObjects(AssignmentDef.ASSIGNMENT_BO_NAME,

                    "ActivityId," +
                    "CalendarId," +
                        "PlannedStart," +
                        "PlannedFinish," +
                        "ActualStart," +
                        "ActualFinish," +
                        "RemainingStart," +
                        "RemainingFinish," +
                        "StartDate," +
                        "FinishDate," +
                        "PlannedUnits," +
                        "ActualUnits," +
                        "RemainingUnits," +
                        "PlannedCost," +
                        "ActualCost," +
                        "RemainingCost," +
                        "AtCompletionUnits," +
                        "AtCompletionCost," +
                        "ActualThisPeriodCost," +
                        "ResourceType," +
                        "ResourceTimesheetFlag," +
                        "CurveId," +
                        "PlannedCurve," +
                        "ActualCurve," +
                        "RemainingCurve",

                    filter.append(" ORDER BY ActivityId").toString(), params, null, null);

                // A second query loads the baseline counterparts: assignments of tasks in the
                // baseline projects whose task code matches a current activity's task code,
                // ignoring case.
                if (baselineInUse && (baselineInfo != null) && (colProjectId > 0) &&
                    colUseProjectBaselineForEV > 0)
                {
                    params = null;
                    filter = new StringBuilder();
                    baselineAssignmentsLoaded = true;
                    // API path: uses the collected baseline project ids and restricts the matched
                    // tasks to those of the collected activity and project ids. With no baseline
                    // projects the filter stays empty and nothing more is loaded.
                    if (activityIds != null && activityIds.size() > 0) // API
                    {
                        if (baseProjIds != null && baseProjIds.size() > 0)
                        {
                            filter.append("(ActivityId IN (SELECT ");
                            // Oracle gets a hash join hint for the self-join of the task table.
                            if (dbEngine.getDBType() == DBType.Oracle)
                            {
                                filter.append("/*+ use_hash(task,alias_task) */ ");
                            }
                            filter.append("task.task_id FROM task, task alias_task WHERE ");
                            filter.append("LOWER(task.task_code)=LOWER(alias_task.task_code) ");
                            filter.append("AND (");
                            filter.append(SQLStatementUtil.getKeyORClause("task.proj_id", baseProjIds));
                            filter.append(" AND alias_task.task_id IN (");
                            filter.append("SELECT task_id FROM task WHERE ");
                            filter.append(buildKeyFilter("task", activityIds, projIds));
                            filter.append("))))");
                        }
                    }
                    else // non-API
                    {
                        // Non-API path: collects the project and baseline project ids from the row
                        // set, without activity ids.
                        baseProjIds = new HashSet<>();
                        projIds = new HashSet<>();
                        collectBaselineIds(prs, fieldColMap, null, projIds, baseProjIds);
                        if (!baseProjIds.isEmpty())
                        {
                            filter.append("(ActivityId IN (SELECT ");
                            if (dbEngine.getDBType() == DBType.Oracle)
                            {
                                filter.append("/*+ use_hash(task,alias_task) */ ");
                            }
                            filter.append("task.task_id FROM task, task alias_task WHERE ");
                            filter.append("LOWER(task.task_code)=LOWER(alias_task.task_code) ");
                            filter.append("AND (");
                            filter.append(SQLStatementUtil.getKeyORClause("task.proj_id", baseProjIds));

                            String userFilter = getUserFilter();

                            // Matched tasks are narrowed to the key query's activities only when a
                            // user filter is set. The result is also limited to assignments whose
                            // ProjectId is one of the baseline projects.
                            if (userFilter != null && userFilter.length() > 0 &&
                                activityFilter != null)
                            {
                                filter.append(" AND alias_task.task_id IN (");
                                filter.append(activityFilter);
                                filter.append(')');
                                params = getBindParams(1);
                            }
                            filter.append("))) AND ");
                            filter.append(SQLStatementUtil.getKeyORClause(getProjectIdField(), baseProjIds));
                        }
                    }

                    // baseline assignments are only added when every row has a baseline project
                    if (filter.length() > 0 && baseProjIds != null && !hasUnlinkedBaselines(prs, fieldColMap))
                    {
                        // Baseline assignments use the same field list as the current ones and are
                        // handed to populate on assignmentRows. That is how getAssignments later
                        // finds them when looking up a baseline activity id.
                        PrmRowSet blAssignments = engine.getObjects(AssignmentDef.ASSIGNMENT_BO_NAME,
                            // assignment fields:
                            "ActivityId," +
                            "CalendarId," +
                                "PlannedStart," +
                                "PlannedFinish," +
                                "ActualStart," +
                                "ActualFinish," +
                                "RemainingStart," +
                                "RemainingFinish," +
                                "StartDate," +
                                "FinishDate," +
                                "PlannedUnits," +
                                "ActualUnits," +
                                "RemainingUnits," +
                                "PlannedCost," +
                                "ActualCost," +
                                "RemainingCost," +
                                "AtCompletionUnits," +
                                "AtCompletionCost," +
                                "ActualThisPeriodCost," +
                                "ResourceType," +
                                "ResourceTimesheetFlag," +
                                "CurveId," +
                                "PlannedCurve," +
                                "ActualCurve," +
                                "RemainingCurve",

                            filter.append(" ORDER BY ActivityId").toString(),
                            params, null, null);

                        assignmentRows.populate(blAssignments);

                    }
                }
            }
        }
        finally
        {
            // put result set back where we found it...
            prs.absolute(prsCurrRow);
        }

        // Returns the cached set, which is the same object on every call until it is reloaded.
        return assignmentRows;
    } // getAssignmentRowSet()

    /**
     * Appends " AND (ProjectId=n)" when every row from 2 on has the project id of the row prs is
     * positioned on; the caller positions that row. The cursor is restored to prsCurrRow at the
     * end. Example: projects 4, 4, 4 add the clause, while 4, 4, 5 add nothing.
     */
    protected void appendSingleProjectFilter(PrmRowSet prs, int prsCurrRow, int colProjectId, StringBuilder projectFilter) throws PrmRowSetException
    {
        // filter out projects, if there is only one project in the result set
        String firstProjId = prs.getString(colProjectId);
        for (int i=2;i<=prs.size();++i)
        {
            prs.absolute(i);
            if (!firstProjId.equals(prs.getString(colProjectId)))
            {
                // clear firstProjId to notify that there is more than one project
                firstProjId = null;
                break;
            }
        }
        if (firstProjId!=null)
        {
            projectFilter.append(" AND (ProjectId=");
            projectFilter.append(prs.getString(colProjectId));
            projectFilter.append(')');
        }
        prs.absolute(prsCurrRow);
    }

    /**
     * Builds a key filter on tableName from the ids in the given columns. A column index of zero
     * or less leaves that side out, and with neither column the result is an empty string.
     */
    String buildTableFilter(PrmRowSet prs, String tableName, int colActivityId, int colProjId) throws PrmRowSetException
    {
        if (colActivityId<=0 && colProjId<=0) return "";
        Set<Object> projIds = null;
        if (colProjId>0) projIds = new HashSet<>();
        Set<Object> activityIds = null;
        if (colActivityId>0) activityIds = new HashSet<>();
        collectIdValues(prs, activityIds, colActivityId, projIds, colProjId);
        return buildKeyFilter(tableName, activityIds, projIds);
    }

    /**
     * Adds every non-null value of the given columns to the sets. A null set or a column index of
     * zero or less is skipped.
     */
    void collectIdValues(PrmRowSet prs, Set<Object> activityIds, int colActivityId,
                                 Set<Object> projIds, int colProjId)
        throws PrmRowSetException
    {
        if (colActivityId>0 && activityIds!=null)
        {
            activityIds.addAll(prs.getColumnValues(colActivityId));
            activityIds.remove(null);
        }
        if (colProjId>0 && projIds!=null)
        {
            projIds.addAll(prs.getColumnValues(colProjId));
            projIds.remove(null);
        }
    }

    /**
     * Joins an OR clause on tableName.task_id and one on tableName.proj_id with " and ". A null or
     * empty set drops its clause, so two empty sets give an empty string. Example: activities
     * {1,2} and project {9} on task give both clauses joined by " and ".
     */
    String buildKeyFilter(String tableName, Set<Object> activityIds, Set<Object> projIds)
    {
        StringBuilder sql = new StringBuilder();
        if (activityIds!=null && activityIds.size()>0)
        {
            sql.append(SQLStatementUtil.getKeyORClause(tableName + ".task_id",
                                                       activityIds));
        }
        if (projIds!=null && projIds.size()>0)
        {
            if (sql.length()>0) sql.append(" and ");
            sql.append(SQLStatementUtil.getKeyORClause(tableName + ".proj_id",
                                                       projIds));
        }
        return sql.toString();
    }

    /**
     * Fills the given sets from the row set: all non-null activity ids, each distinct project id,
     * and for each new project the baseline project it uses. A non-null baseProjIds requires that
     * baselineInfo has been built, since it is read without a check.
     */
    void collectBaselineIds(PrmRowSet prs, Map<String,Integer> fieldColMap,
                        Set<Object> activityIds, Set<Object> projIds, Set<Object> baseProjIds)
        throws PrmRowSetException
    {
        //find columns
        int colActivityId = findColumnIndex(getActivityIdField(), fieldColMap);
        int colProjId = findColumnIndex(getProjectIdField(), fieldColMap);
        if (colActivityId>0 && activityIds!=null)
        {
            activityIds.addAll(prs.getColumnValues(colActivityId));
            activityIds.remove(null);
        }
        // collect the project ids and, when requested, their baseline project ids
        if (colProjId>0 && projIds!=null)
        {
            prs.beforeFirst();
            while (prs.next())
            {
                Object obj = prs.getObject(colProjId);
                // Each project is handled once, so the baseline flag is read from the first row
                // met for that project.
                if (!projIds.contains(obj))
                {
                    projIds.add(obj);
                    if (baseProjIds!=null)
                    {
                            int colUseProjectBaselineForEV = findColumnIndex(getUseProjectBaselineForEVField(), fieldColMap);
                            // Flag Y takes the project baseline, and anything else takes the
                            // primary baseline. Ids of zero or less mean no baseline and are not
                            // added.
                            if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y"))
                            {
                                int projectBLId = baselineInfo.getProjectBaselineId(
                                    prs.getString(colProjId));
                                if (projectBLId > 0)
                                {
                                    baseProjIds.add(projectBLId);
                                }
                            }
                            else
                            {
                                int primaryBLId = baselineInfo.getPrimaryBaselineId(
                                    prs.getString(colProjId));
                                if (primaryBLId > 0)
                                {
                                    baseProjIds.add(primaryBLId);
                                }
                            }
                    }
                }
            }
            // A null project id may have been added during the loop and is dropped here.
            projIds.remove(null);
        }
    }

    /**
     * Returns true when any row lacks a baseline project id. It leaves the cursor past the last
     * row, so callers restore it.
     */
    private boolean hasUnlinkedBaselines(PrmRowSet prs, Map<String,Integer> fieldColMap)
        throws PrmRowSetException
    {
        int colBLProjectId = findColumnIndex(getBLProjectIdField(), fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            Object obj = prs.getObject(colBLProjectId);
            if (obj == null)
            {
                return true;
            }
        }
        return false;
    } // hasUnlinkedBaselines()

    protected abstract String getPlannedLaborCostField();
    protected abstract String getPlannedNonLaborCostField();
    protected abstract String getPlannedMaterialCostField();
    protected abstract String getActualThisPeriodLaborCostField();
    protected abstract String getActualThisPeriodNonLaborCostField();
    protected abstract String getActualThisPeriodMaterialCostField();
    protected abstract String getRemainingLaborCostField();
    protected abstract String getRemainingNonLaborCostField();
    protected abstract String getRemainingMaterialCostField();
    protected abstract String getRemainingLateLaborCostField();
    protected abstract String getRemainingLateNonLaborCostField();
    protected abstract String getRemainingLateMaterialCostField();
    protected abstract String getPlannedLaborUnitsField();
    protected abstract String getPlannedNonLaborUnitsField();
    protected abstract String getActualLaborUnitsField();
    protected abstract String getActualNonLaborUnitsField();
    protected abstract String getActualThisPeriodLaborUnitsField();
    protected abstract String getActualThisPeriodNonLaborUnitsField();
    protected abstract String getRemainingLaborUnitsField();
    protected abstract String getRemainingNonLaborUnitsField();
    protected abstract String getRemainingLateLaborUnitsField();
    protected abstract String getRemainingLateNonLaborUnitsField();
    protected abstract String getDefaultRateField();
    protected abstract String getActivityIdField();
    /**
     * Calculates the planned, actual, actual this period, remaining and
     * remaining late labor, nonlabor and material costs from the assignments
     * of each activity. Labor and nonlabor costs of activities without such
     * assignments come from the default rate times the units.
     */
    public void calc_Costs(PrmRowSet prs, Map<String,Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // Each cost column is optional. A result column is written only when its index is above
        // zero, and the sums for missing columns stay zero.
        int colPlannedLaborCost = findColumnIndex(getPlannedLaborCostField(), fieldColMap);
        int colPlannedNonLaborCost = findColumnIndex(getPlannedNonLaborCostField(), fieldColMap);
        int colPlannedMaterialCost = findColumnIndex(getPlannedMaterialCostField(), fieldColMap);
        int colActualLaborCost = findColumnIndex(getActualLaborCostField(), fieldColMap);
        int colActualNonLaborCost = findColumnIndex(getActualNonLaborCostField(), fieldColMap);
        int colActualMaterialCost = findColumnIndex(getActualMaterialCostField(), fieldColMap);
        int colActualThisPeriodLaborCost = findColumnIndex(getActualThisPeriodLaborCostField(), fieldColMap);
        int colActualThisPeriodNonLaborCost = findColumnIndex(getActualThisPeriodNonLaborCostField(), fieldColMap);
        int colActualThisPeriodMaterialCost = findColumnIndex(getActualThisPeriodMaterialCostField(), fieldColMap);
        int colRemainingLaborCost = findColumnIndex(getRemainingLaborCostField(), fieldColMap);
        int colRemainingNonLaborCost = findColumnIndex(getRemainingNonLaborCostField(), fieldColMap);
        int colRemainingMaterialCost = findColumnIndex(getRemainingMaterialCostField(), fieldColMap);
        int colRemainingLateLaborCost = findColumnIndex(getRemainingLateLaborCostField(), fieldColMap);
        int colRemainingLateNonLaborCost = findColumnIndex(getRemainingLateNonLaborCostField(), fieldColMap);
        int colRemainingLateMaterialCost = findColumnIndex(getRemainingLateMaterialCostField(), fieldColMap);
        int colPlannedLaborUnits = findColumnIndex(getPlannedLaborUnitsField(), fieldColMap);
        int colPlannedNonLaborUnits = findColumnIndex(getPlannedNonLaborUnitsField(), fieldColMap);
        int colActualLaborUnits = findColumnIndex(getActualLaborUnitsField(), fieldColMap);
        int colActualNonLaborUnits = findColumnIndex(getActualNonLaborUnitsField(), fieldColMap);
        int colActualThisPeriodLaborUnits = findColumnIndex(getActualThisPeriodLaborUnitsField(), fieldColMap);
        int colActualThisPeriodNonLaborUnits = findColumnIndex(getActualThisPeriodNonLaborUnitsField(), fieldColMap);
        int colRemainingLaborUnits = findColumnIndex(getRemainingLaborUnitsField(), fieldColMap);
        int colRemainingNonLaborUnits = findColumnIndex(getRemainingNonLaborUnitsField(), fieldColMap);
        int colRemainingLateLaborUnits = findColumnIndex(getRemainingLateLaborUnitsField(), fieldColMap);
        int colRemainingLateNonLaborUnits = findColumnIndex(getRemainingLateNonLaborUnitsField(), fieldColMap);
        int colDefRate = findColumnIndex(getDefaultRateField(), fieldColMap);
        int colActivityId = findColumnIndex(getActivityIdField(), fieldColMap);
        ResourceType assignmentResourceType;
        // Positions prs on the first row, which getAssignmentRowSet treats as the current row for
        // its single-project check.
        prs.first();

        PrmRowSet prsAssignments = getAssignmentRowSet(prs, fieldColMap);

        // Activity ids, as strings, whose costs the assignment pass has handled. The final pass
        // fills all other activities from their units.
        Collection<String> alHasSetValues = new HashSet();

        if (prsAssignments!=null && prsAssignments.size()>0)
        {
            // Indexes prs by activity id, so each assignment group can jump to its activity's row.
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
            int activityId = -1;
            int prevActivityId;
            boolean bHasMoreRows = true;
            boolean bIsFirst = true;
            boolean bHasLaborResource = false;
            boolean bHasNonLaborResource = false;
            boolean bHasMaterialResource = false;

            // Primes the look-ahead. The loop always holds the activity id of the next assignment
            // row so it can tell where a group ends, which depends on the rows being ordered by
            // ActivityId.
            prsAssignments.next();
            int nextActivityId = prsAssignments.getInt(colAssignmentActivityId);

            while (bHasMoreRows)
            {
                prevActivityId = activityId;
                activityId = nextActivityId;

                // Every row is summed, because bIsFirst is reset to true after each flush. Each
                // assignment adds its cost to the sums of its resource type, and its remaining
                // cost also feeds the remaining late sum.
                if (prevActivityId == activityId || prevActivityId == -1 || bIsFirst)
                {
                    assignmentResourceType = ResourceType.getResourceType(prsAssignments.getString(colAssignmentResourceType));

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

                // Advances and peeks at the next activity id. When the set ends, the last group is
                // flushed below.
                if (prsAssignments.next())
                {
                    nextActivityId = prsAssignments.getInt(colAssignmentActivityId);
                }
                else
                {
                    bHasMoreRows = false;
                }

                // At a group boundary the sums are written to the activity's row. Example:
                // activity 5 has labor planned 100 and material planned 20, then activity 7 has
                // nonlabor 30. At the switch, activity 5 gets planned labor 100 and material 20,
                // plus a nonlabor cost of rate times nonlabor units because it has no nonlabor
                // assignment.
                if (nextActivityId != activityId || !bHasMoreRows)
                {
                    alHasSetValues.add(String.valueOf(activityId));
                    // Assignments whose activity is not in prs, such as baseline ones, are summed
                    // but not written; they are still recorded as handled.
                    int row = keyColumn.findRowByKey(activityId);
                    if (row > 0)
                    {
                        prs.absolute(row);
                        double rate = prs.getDouble(colDefRate);

                        // A labor or nonlabor type with no assignments takes the default rate
                        // times the activity's units instead of zero. Material has no such
                        // fallback and keeps its assignment sum.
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

                        if (!bHasNonLaborResource)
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

                        if (colPlannedLaborCost > 0)
                            prs.updateDouble(colPlannedLaborCost, dPlannedLaborCost);

                        if (colPlannedNonLaborCost > 0)
                            prs.updateDouble(colPlannedNonLaborCost, dPlannedNonLaborCost);

                        if (colPlannedMaterialCost > 0)
                            prs.updateDouble(colPlannedMaterialCost, dPlannedMaterialCost);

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

                    // Resets all sums and type flags so the next activity starts from zero.
                    dPlannedLaborCost = 0.0;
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
                    bIsFirst = true;
                    bHasLaborResource = false;
                    bHasNonLaborResource = false;
                    bHasMaterialResource = false;
               }

            } // end while
        }

        // A second pass covers all activities. Those with no assignment at all get labor and
        // nonlabor costs of default rate times units, and zero material costs.
        prs.beforeFirst();

        while ( prs.next() ) //populate all activities
        {
            double rate = prs.getDouble(colDefRate);
            //for activities with no assignments
            if (!alHasSetValues.contains(prs.getString(colActivityId)))
            {
                if (colPlannedLaborCost > 0)
                    prs.updateDouble(colPlannedLaborCost, rate * prs.getDouble(colPlannedLaborUnits));

                if (colPlannedNonLaborCost > 0)
                    prs.updateDouble(colPlannedNonLaborCost, rate * prs.getDouble(colPlannedNonLaborUnits));

                if (colPlannedMaterialCost > 0)
                    prs.updateDouble(colPlannedMaterialCost, 0.0);  //material cost can not come from units

                if (colActualLaborCost > 0)
                    prs.updateDouble(colActualLaborCost, rate * prs.getDouble(colActualLaborUnits));

                if (colActualNonLaborCost > 0)
                    prs.updateDouble(colActualNonLaborCost, rate * prs.getDouble(colActualNonLaborUnits));

                if (colActualMaterialCost > 0)
                    prs.updateDouble(colActualMaterialCost, 0.0);  //material cost can not come from units

                if (colActualThisPeriodLaborCost > 0)
                    prs.updateDouble(colActualThisPeriodLaborCost, rate * prs.getDouble(colActualThisPeriodLaborUnits));

                if (colActualThisPeriodNonLaborCost > 0)
                    prs.updateDouble(colActualThisPeriodNonLaborCost, rate * prs.getDouble(colActualThisPeriodNonLaborUnits));

                if (colActualThisPeriodMaterialCost > 0)
                    prs.updateDouble(colActualThisPeriodMaterialCost, 0.0);  //material cost can not come from units

                if (colRemainingLaborCost > 0)
                    prs.updateDouble(colRemainingLaborCost, rate * prs.getDouble(colRemainingLaborUnits));

                if (colRemainingNonLaborCost > 0)
                    prs.updateDouble(colRemainingNonLaborCost, rate * prs.getDouble(colRemainingNonLaborUnits));

                if (colRemainingMaterialCost > 0)
                    prs.updateDouble(colRemainingMaterialCost, 0.0);  //material cost can not come from units

                if (colRemainingLateLaborCost > 0)
                    prs.updateDouble(colRemainingLateLaborCost, rate * prs.getDouble(colRemainingLateLaborUnits));

                if (colRemainingLateNonLaborCost > 0)
                    prs.updateDouble(colRemainingLateNonLaborCost, rate * prs.getDouble(colRemainingLateNonLaborUnits));

                if (colRemainingLateMaterialCost > 0)
                    prs.updateDouble(colRemainingLateMaterialCost, 0.0);  //material cost can not come from units
            }
        }
    } // calc_Costs()

    protected abstract String getCompletedCountField();
    protected abstract String getInProgressCountField();
    protected abstract String getNotStartedCountField();
    /**
     * Sets the count to 1 for completed activities, 0 otherwise.
     */
    public void calc_ActivityCompletedCount(PrmRowSet prs, Map<String,Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        countActivitiesByStatus(prs, fieldColMap, getCompletedCountField(), ActivityStatus.COMPLETED);
    }
    /**
     * Sets the count to 1 for in-progress activities, 0 otherwise.
     */
    public void calc_ActivityInProgressCount(PrmRowSet prs, Map<String,Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        countActivitiesByStatus(prs, fieldColMap, getInProgressCountField(), ActivityStatus.IN_PROGRESS);
    }
    /**
     * Sets the count to 1 for not started activities, 0 otherwise.
     */
    public void calc_ActivityNotStartedCount(PrmRowSet prs, Map<String,Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        countActivitiesByStatus(prs, fieldColMap, getNotStartedCountField(), ActivityStatus.NOT_STARTED);
    }

    private void countActivitiesByStatus(PrmRowSet prs, Map<String,Integer> fieldColMap,
                                         String colCountName, ActivityStatus status)
        throws SQLException, PrmRowSetException
    {
        // Counts are left untouched when rollup is skipped.
        if (isSkipRollup()) return;
        int colActivityStatus = findColumnIndex(getActivityStatusField(), fieldColMap);
        int colCount = findColumnIndex(colCountName, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            ActivityStatus activityStatus = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
            // Writes 1 or 0 per row, so adding the column over rows counts the activities in that
            // status.
            prs.updateInt(colCount, activityStatus==status ? 1 : 0);
        }
    }

    protected abstract String getAtCompletionLaborCostField();
    protected abstract String getAtCompletionNonLaborCostField();
    protected abstract String getAtCompletionMaterialCostField();
    protected abstract String getAtCompletionExpenseCostField();
    public void calc_AtCompletionLaborCost(PrmRowSet prs, Map<String,Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        // At completion labor cost is actual plus remaining labor cost. The three methods below do
        // the same for nonlabor, material and expense costs.
        addColumns(prs, fieldColMap, getActualLaborCostField(), getRemainingLaborCostField(),
                getAtCompletionLaborCostField());
    }
    public void calc_AtCompletionNonLaborCost(PrmRowSet prs, Map<String,Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        addColumns(prs, fieldColMap, getActualNonLaborCostField(), getRemainingNonLaborCostField(),
                getAtCompletionNonLaborCostField());
    }
    public void calc_AtCompletionMaterialCost(PrmRowSet prs, Map<String,Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        addColumns(prs, fieldColMap, getActualMaterialCostField(), getRemainingMaterialCostField(),
                getAtCompletionMaterialCostField());
    }
    public void calc_AtCompletionExpenseCost(PrmRowSet prs, Map<String,Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        addColumns(prs, fieldColMap, getActualExpenseCostField(), getRemainingExpenseCostField(),
                getAtCompletionExpenseCostField());
    }

    protected abstract String getBL1PlannedLaborUnitsField();
    protected abstract String getBLPlannedLaborUnitsField();
    /**
     * Calculates the planned value labor units from the baseline labor
     * assignments, or from the baseline planned labor units times the schedule
     * percent complete when there are none.
     */
    public void calc_PlannedValueLaborUnits(PrmRowSet prs, Map<String,Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        int colPlannedValueLaborUnits = findColumnIndex(getPlannedValueLaborUnitsField(), fieldColMap);
        int colBLPlannedLaborUnits = findColumnIndex(getBLPlannedLaborUnitsField(), fieldColMap);
        int colBL1PlannedLaborUnits = findColumnIndex(getBL1PlannedLaborUnitsField(), fieldColMap);
        int colSchedulePercentComplete = findColumnIndex(getSchedulePercentCompleteField(), fieldColMap);
        int colActivityId = findColumnIndex(getActivityIdField(), fieldColMap);
        int colBLActivityId = findColumnIndex(getBLActivityIdField(), fieldColMap);
        int colBL1ActivityId = findColumnIndex(getBL1ActivityIdField(), fieldColMap);
        int colDataDate = findColumnIndex(getDataDateField(), fieldColMap);
        int colUseProjectBaselineForEV = findColumnIndex(getUseProjectBaselineForEVField(), fieldColMap);

        // The baseline lookup must be ready before calcAssignmentValue reads project baselines.
        initBaselineProjectInfo(fieldColMap, prs);

        prs.beforeFirst();
        while (prs.next())
        {
            // Y selects the project baseline columns, and anything else selects the BL1 columns.
            boolean useProjectBaselineForEV = prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y");
            int actId  = prs.getInt(colActivityId);
            int blActId = prs.getInt(colBLActivityId);
            if (!useProjectBaselineForEV)
            {
                blActId = prs.getInt(colBL1ActivityId);
            }

            //if the baseline activity does not exist, no need to check assignments.
            if (prs.wasNull())
            {
                continue;
            }
            boolean bCost;
            double dUnits;
            // Slot 0 of the flags is read as labor. The array comes from the shared pool and is
            // used only within this row.
            boolean hasBLAssignments[] = getResourceTypeFlags(prs, fieldColMap, blActId);

            if (hasBLAssignments[0]==true)
            {
                Date dataDate = prs.getDate(colDataDate);
                bCost = false;
                // Computes units, not cost, of the baseline labor assignments spread over time up
                // to the data date.
                dUnits = calcAssignmentValue(prs, fieldColMap, actId, blActId, dataDate, bCost, ResourceType.LABOR);
            }
            else
            {
                double dBLPlannedLaborUnits = prs.getDouble(colBLPlannedLaborUnits);
                if (!useProjectBaselineForEV)
                {
                    dBLPlannedLaborUnits = prs.getDouble(colBL1PlannedLaborUnits);
                }
                double dSchedulePercentComplete = prs.getDouble(colSchedulePercentComplete);

                // Without baseline labor assignments, the planned value is baseline planned labor
                // units times schedule percent complete. Example: 40 units at 0.25 give 10.
                dUnits = dBLPlannedLaborUnits * dSchedulePercentComplete;
            }
           
           prs.updateDouble(colPlannedValueLaborUnits, dUnits);
        } // while prs.next()
    } // calc_PlannedValueLaborUnits

    /**
     * Parses a manual curve from the string stored on an assignment, through CurveHelper.
     */
    private CumCurve getManualCurve(String curveString)
    {
        return (CurveHelper.getManualCurve(curveString));
    }

    /**
     * Sums the planned value, up to dataDate, of the baseline activity's assignments of one
     * resource type: cost when bCost is true, units otherwise. Returns 0 when the activity has no
     * loaded assignments.
     */
    private double calcAssignmentValue(PrmRowSet prs, Map<String,Integer> fieldColMap,
                                       int actId, int blActId, Date dataDate,
                                       boolean bCost, ResourceType rsrcType)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        // the global preferences determine the planned value calculation method
        GlobalPreferences pref = getGlobalPreferences();
        EarnedValueCalculation evCalc = pref.getEVCalculation();
        // There are three earned value modes: at completion with current dates, planned values
        // with planned dates, and, by elimination, planned values with current start and finish
        // dates.
        boolean bUseAtCompleteAsBaseline = evCalc == EarnedValueCalculation.AT_COMPLETION_CURRENT_DATES;
        boolean bUseBudgetedValuesWithPlannedDates = evCalc == EarnedValueCalculation.PLANNED_VALUES_PLANNED_DATES;
        boolean bUseBudgetedValuesWithStartDates = !bUseAtCompleteAsBaseline && !bUseBudgetedValuesWithPlannedDates;

        int colProjectId = findColumnIndex(getProjectIdField(), fieldColMap);

        // A project with either kind of baseline marks baseline use, which makes the assignment
        // cache below load baseline rows.
        if (baselineInfo != null && colProjectId > 0)
        {
            int projectBLId = baselineInfo.getProjectBaselineId(prs.getString(colProjectId));
            int primaryBLId = baselineInfo.getPrimaryBaselineId(prs.getString(colProjectId));
            if (projectBLId > 0 || primaryBLId > 0)
            {
                baselineInUse = true;
            }
        }

        List<Assignment> alAssignments = getAssignments (prs, fieldColMap, blActId);
        if (alAssignments != null && !alAssignments.isEmpty())
        {
            // calendarsCached is cleared on both sides of caching the assignment calendars.
            // calendarsLoaded limits that caching to the first call that finds assignments.
            calendarsCached = false;
            PrmRowSet assnRS = ((Assignment) alAssignments.get(0)).getCurrentPrmRowSet();
            if (!calendarsLoaded)
            {
               int colCalendarId = ((PrmRowSetMetaData) assnRS.getMetaData()).getColumnIndex(AssignmentDef.FLD_CalendarId);
               cacheCalendarsForRows(dbEngine.getPTransaction(), assnRS, colCalendarId);
               calendarsLoaded = true;
            }
            calendarsCached = false;
            double dTotal = 0;

            int colActivityStatus = findColumnIndex(getActivityStatusField(), fieldColMap);
            int colSuspendDate = findColumnIndex(getSuspendDateField(), fieldColMap);
            int colResumeDate  = findColumnIndex(getResumeDateField(), fieldColMap);
            int colDataDate = findColumnIndex(getDataDateField(), fieldColMap);
            ActivityStatus activityStatus = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
            Date blSuspendDate = prs.getDate(colSuspendDate);
            Date blResumeDate  = prs.getDate(colResumeDate);
            Date blDataDate = prs.getDate(colDataDate);

            // One calculator per call, carrying the current row's status, suspend and resume dates
            // and the data date, used only for manual curves.
            PlannedValueForAtCompletionValueWithCurrentDatesCalculator plCalculator =
                new PlannedValueForAtCompletionValueWithCurrentDatesCalculator(activityStatus,
                                                                               blSuspendDate,
                                                                               blResumeDate,
                                                                               dataDate);

            for (Assignment assignment: alAssignments)
            {
                // Only assignments of the requested resource type count toward the total.
                if (assignment.getResourceType() != rsrcType)
                {
                    continue;
                }
                ObjectId calId = assignment.getCalendarId();
                ObjectId curveId = assignment.getCurveId();
                Date start = assignment.getPlannedStart();
                Date finish = assignment.getPlannedFinish();
                // The calendar id is turned into an int through its string form for the calendar
                // lookup.
                CalendarFacade calendar =
                        dbEngine.getPTransaction().getCalendar(Integer.parseInt(calId.toString()));

                CumCurve curve = null;
                if (curveId != null)
                {
                    curve = getAssignmentCurve (assignment, curveId);
                }

                double dValue;
                if (bCost)
                {
                   Cost cost = assignment.getPlannedCost();
                   // When the baseline activity differs from the current one and the mode is at
                   // completion, the at completion cost replaces the planned cost. A null cost
                   // counts as zero.
                   if (actId != blActId)
                   {
                       if (bUseAtCompleteAsBaseline)
                       {
                           cost = assignment.getAtCompletionCost();
                       }
                   }
                   dValue = cost == null ? 0 : cost.doubleValue();
                }
                else
                {
                   // Same choice for units: planned units, or at completion units when the
                   // baseline activity differs and the mode is at completion.
                   dValue = assignment.getPlannedUnits().doubleValue();
                   if (actId != blActId)
                   {
                       if (bUseAtCompleteAsBaseline)
                       {
                           dValue = assignment.getAtCompletionUnits().doubleValue();
                       }
                   }
                }
                //account for manual curve special case
                if (actId != blActId && bUseAtCompleteAsBaseline &&
                    curveId != null &&
                    curveId.toInteger().intValue() == CURVE_DEF_ID_MANUAL)
                {
                    // Manual curve in at completion mode: the planned value is the actual portion
                    // spread along the actual curve, plus the remaining portion spread along the
                    // remaining curve. The actual portion runs from actual start to actual finish,
                    // or to the row's data date if unfinished. Each part counts only once the data
                    // date has reached its start.
                    double plannedValue = 0;
                    Date blActualStart = assignment.getActualStart();
                    if (blActualStart != null && !dataDate.before(blActualStart))
                    {
                        Date blProgressDate = assignment.getActualFinish();
                        if (blProgressDate == null)
                        {
                            blProgressDate = blDataDate;
                        }
                        PrmNumber blActuals = null;
                        if (bCost)
                        {
                            blActuals = assignment.getActualCost();
                        }
                        else
                        {
                            blActuals = assignment.getActualUnits();
                        }

                        CumCurve actualCurve = getManualCurve(assignment.getActualCurve());
                        plannedValue += plCalculator.getAssignmentPlannedValue(actualCurve, calendar, blActualStart,
                                                                               blProgressDate, blActuals,
                                                                               3);
                    }
                    Date blRemainingStart = assignment.getRemainingStart();
                    if (blRemainingStart != null && !dataDate.before(blRemainingStart))
                    {
                        PrmNumber blRemainings = null;
                        if (bCost)
                        {
                            blRemainings = assignment.getRemainingCost();
                        }
                        else
                        {
                            blRemainings = assignment.getRemainingUnits();
                        }

                        CumCurve remCurve = getManualCurve(assignment.getRemainingCurve());

                        plannedValue += plCalculator.getAssignmentPlannedValue(remCurve, calendar,
                                                blRemainingStart, assignment.getRemainingFinish(),
                                                blRemainings, 2);
                    }
                    dTotal += plannedValue;
                }
                else
                {
                    //Go with the non-special case.
                    if (actId != blActId)
                    {
                        // at completion and budgeted values with start dates use the current dates
                        if (bUseAtCompleteAsBaseline || 
                            bUseBudgetedValuesWithStartDates)
                        {
                            // The at completion and current-date modes spread the value between
                            // the baseline assignment's current start and finish dates. The
                            // planned-dates mode, or the same activity, keeps the planned dates.
                            start = assignment.getStartDate();
                            finish = assignment.getFinishDate();
                        }
                    }
                    // The elapsed share of the span is reshaped by the curve when one exists. The
                    // curve gives a cumulative percent, hence the division by 100. Example: value
                    // 200, elapsed 0.5 and a curve reading 60 at 50% give 0.6, adding 120.
                    double dPctDur = calcElapsedPct(calendar, start, finish, dataDate);
                    if (curve != null)
                    {
                        dPctDur = curve.getCumBinValueByPctDuration(dPctDur)/100.0;
                    }
                    dTotal += dValue * dPctDur;
                }
            }
            return dTotal;
        }
        else
        {
           return 0;
        }
    } // calcAssignmentValue

    /**
     * Returns the share of working time from start to finish that lies before dataDate. It gives 1
     * at or after finish, 0 at or before start, and 0 when any date is null or the span has no
     * working time. Example: 8 working days with 2 elapsed give 0.25.
     */
    private double calcElapsedPct(CalendarFacade calendar,
                                  Date startDate, Date finishDate, Date dataDate)
        throws PhoenixException
    {
        double pct = 0;
        if (startDate!=null && finishDate!=null && dataDate!=null)
        {
            // A start after the finish is treated as a zero-length span ending at the start.
            if (startDate.after(finishDate)) finishDate=startDate;
            if (dataDate.compareTo(finishDate)>=0)
            {
                pct=1.0;
            }
            else if (dataDate.compareTo(startDate)<=0)
            {
                pct=0;
            }
            else
            {
                Duration totalDur = ActivityAssignmentDatesUtil.getDuration(
                    calendar, ActivityStatus.NULL, startDate, finishDate, null, null,
                    1);
                if (totalDur.compareTo(0.0)>0)
                {
                    Duration currDur= ActivityAssignmentDatesUtil.getDuration(
                         calendar, ActivityStatus.NULL, startDate, dataDate, null, null,
                         1);
                    pct = currDur.doubleValue()/totalDur.doubleValue();
                }
            }
        }
        return pct;
    }

    /**
     * Manual curves are parsed from the assignment's own planned curve string, and any other curve
     * id is looked up as a global resource curve. A null id gives null.
     */
    private CumCurve getAssignmentCurve (Assignment assignment, ObjectId curveId)
        throws PhoenixException
    {
        CumCurve curve = null;
        if (curveId != null)
        {
            if (curveId.toInteger().intValue() == CURVE_DEF_ID_MANUAL)
            {
                curve = getManualCurve(assignment.getPlannedCurve());
            }
            else
            {
                curve = CurveHelper.getGlobalResourceCurve(
                     dbEngine.getPTransaction(), curveId);
            }
        }
        return curve;
    }

    /**
     * Reports which resource types the activity's assignments use, indexed by ResourceType raw
     * value. Callers read slot 0 as labor, 1 as nonlabor and 2 as material. The scan stops early
     * once all three are found.
     */
    private boolean[] getResourceTypeFlags(PrmRowSet prs, Map<String,Integer> fieldColMap, int actId)
        throws PhoenixException
    {
        boolean hasAssignments[] = getFlagBuffer();

        // The pooled array may still hold a previous activity's flags, so all three slots are
        // cleared first.
        hasAssignments[0]=false;
        hasAssignments[1]=false;
        hasAssignments[2]=false;
        List<Assignment> alAssignments = getAssignments (prs, fieldColMap, actId);
        if (alAssignments!=null)
        {
            for (Assignment assignment : alAssignments)
            {
                ResourceType rt = assignment.getResourceType();
                hasAssignments[rt.rawValue()]=true;
                // stop once all three resource types have been found
                if (hasAssignments[0] &&
                    hasAssignments[1] &&
                    hasAssignments[2])
                {
                    break;
                }
            }
        }
        return hasAssignments;
    }

    // hands out the flag arrays of a small pool in turn
    private boolean[] getFlagBuffer()
    {
        // The pool is created on first use. The same array comes back every fourth call, so a
        // caller must read its flags before three more calls.
        if (flagPool==null)
        {
            flagPool = new ArrayList<>();
            flagPool.add(new boolean[3]);
            flagPool.add(new boolean[3]);
            flagPool.add(new boolean[3]);
            flagPool.add(new boolean[3]);
            flagPoolIndex=0;
        }
        boolean[] result=flagPool.get(flagPoolIndex++);
        if (flagPoolIndex>=flagPool.size())
        {
            flagPoolIndex=0;
        }
        return result;
    }

    /**
     * Groups the assignment row set by activity id into assignmentCache on first use, and rebuilds
     * it while baseline rows are needed but not yet loaded. Returns null when the activity has no
     * assignments.
     */
    protected List<Assignment> getAssignments(PrmRowSet prs, Map<String,Integer> fieldColMap, int actId)
        throws PhoenixException
    {
        if (assignmentCache==null || (baselineInUse && !baselineAssignmentsLoaded))
        {
            assignmentCache = new HashMap();
            try
            {
                PrmRowSet prsAssignments = getAssignmentRowSet(prs, fieldColMap);
                if (prsAssignments!=null)
                {
                    for (int i=0;i<prsAssignments.size();++i)
                    {
                        // Each row becomes an Assignment bound to its 1-based row position in the
                        // set.
                        Assignment assignment = new Assignment(null);
                        assignment.setBOValue(prsAssignments, i+1);
                        ObjectId activityId = assignment.getActivityId();
                        List<Assignment> al = assignmentCache.get(activityId);
                        if (al==null)
                        {
                            al = new ArrayList();
                            assignmentCache.put(activityId, al);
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
                // Other exceptions are wrapped, so callers only ever see PhoenixException.
                throw new PhoenixException(e.getMessage(), e);
            }
        }
        return assignmentCache.get(new ObjectId(actId));
    }

    protected abstract String getPlannedCostField();
    /**
     * Calculates the planned cost as the sum of the planned labor, nonlabor,
     * expense and material costs.
     */
    public void calc_PlannedCost( PrmRowSet prs, Map<String,Integer> fieldColMap ) throws SQLException, PrmRowSetException
    {
        int colPlannedLaborCost = findColumnIndex(getPlannedLaborCostField(), fieldColMap);
        int colPlannedNonLaborCost = findColumnIndex(getPlannedNonLaborCostField(), fieldColMap);
        int colPlannedExpenseCost = findColumnIndex(getPlannedExpenseCostField(), fieldColMap);
        int colPlannedMaterialCost = findColumnIndex(getPlannedMaterialCostField(), fieldColMap);
        int colPlannedCost  = findColumnIndex(getPlannedCostField(), fieldColMap);

        prs.beforeFirst();

        while ( prs.next() )
        {
             double dPLC = prs.getDouble(colPlannedLaborCost);
             double dPNLC = prs.getDouble(colPlannedNonLaborCost);
             double dPEC = prs.getDouble(colPlannedExpenseCost);
             double dPMC = prs.getDouble(colPlannedMaterialCost);
             // Same shape as calc_ActualCost, for planned values. Example: 100 + 20 + 30 + 50
             // gives 200.
             prs.updateDouble( colPlannedCost, dPLC+dPNLC+dPEC+dPMC );
        }
    } // calc_PlannedCost()

    /**
     * calc_BLCommon and calc_BLCNoCosts share calcBaselineCommon, so any difference between them
     * comes from the fields present in fieldColMap.
     */
    public void calc_BLCommon(PrmRowSet prs, Map<String,Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // fields in this common routine are determined in subclass
        calcBaselineCommon(prs, fieldColMap);
    }

    public void calc_BLCNoCosts(PrmRowSet prs, Map<String,Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // fields in this common routine are determined in subclass
        calcBaselineCommon(prs, fieldColMap);
    }

    /**
     * Hands the row set, the key query and its bind parameters to BaselineCommonCalcHelper, and
     * sets its two earned value flags from the global preference. The third mode leaves both flags
     * false.
     */
    private void calcBaselineCommon(PrmRowSet prs, Map<String,Integer> fieldColMap)
        throws PhoenixException, SQLException, IOException, PrmRowSetException
    {
        // fields in this common routine are determined in subclass
        GlobalPreferences pref = getGlobalPreferences();
        BaselineCommonCalcHelper blcommonCalc =
            new BaselineCommonCalcHelper(dbEngine,
                                         getBODef(),
                                         fieldColMap, prs,
                                         buildPrimaryKeyQuery(),
                                         getBindParams(1)
                                         );

        EarnedValueCalculation evCalc = pref.getEVCalculation();
        blcommonCalc.setUseAtCompleteAsBaseline(
            evCalc == EarnedValueCalculation.AT_COMPLETION_CURRENT_DATES);
        blcommonCalc.setUseBudgetedValuesWithPlannedDates(
            evCalc == EarnedValueCalculation.PLANNED_VALUES_PLANNED_DATES);
        blcommonCalc.calculateBLCommon();
    }



    protected abstract String getBLPlannedLaborCostField();
    protected abstract String getBLPlannedNonLaborCostField();
    protected abstract String getBLPlannedMaterialCostField();
    protected abstract String getBL1PlannedLaborCostField();
    protected abstract String getBL1PlannedNonLaborCostField();
    protected abstract String getBL1PlannedMaterialCostField();
    protected abstract String getBLActivityIdField();
    protected abstract String getBL1ActivityIdField();
    /**
     * Calculates the planned value cost from the baseline assignments and
     * expenses; resource types without baseline assignments use the baseline
     * planned cost times the schedule percent complete.
     */
    public void calc_PlannedValueCost(PrmRowSet prs, Map<String,Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException
    {

        int colPlannedValueCost = findColumnIndex(getPlannedValueCostField(), fieldColMap);

        int colBLPlannedLaborCost = findColumnIndex(getBLPlannedLaborCostField(), fieldColMap);
        int colBLPlannedNonLaborCost = findColumnIndex(getBLPlannedNonLaborCostField(), fieldColMap);
        int colBLPlannedMaterialCost = findColumnIndex(getBLPlannedMaterialCostField(), fieldColMap);

        int colBL1PlannedLaborCost = findColumnIndex(getBL1PlannedLaborCostField(), fieldColMap);
        int colBL1PlannedNonLaborCost = findColumnIndex(getBL1PlannedNonLaborCostField(), fieldColMap);
        int colBL1PlannedMaterialCost = findColumnIndex(getBL1PlannedMaterialCostField(), fieldColMap);

        int colSchedulePercentComplete = findColumnIndex(getSchedulePercentCompleteField(), fieldColMap);
        int colActivityId = findColumnIndex(getActivityIdField(), fieldColMap);
        int colBLActivityId = findColumnIndex(getBLActivityIdField(), fieldColMap);
        int colBL1ActivityId = findColumnIndex(getBL1ActivityIdField(), fieldColMap);
        int colDataDate = findColumnIndex(getDataDateField(), fieldColMap);
        int colUseProjectBaselineForEV = findColumnIndex(getUseProjectBaselineForEVField(), fieldColMap);
        int colBLProjectId = findColumnIndex(getBLProjectIdField(), fieldColMap);
        int colProjectId = findColumnIndex(getProjectIdField(), fieldColMap);

        initBaselineProjectInfo(fieldColMap, prs);

        prs.beforeFirst();
        while (prs.next())
        {
            // With Y, the baseline activity and project come from the project baseline columns,
            // falling back to the current project when the baseline project reads 0. Otherwise the
            // BL1 activity is used with the current project.
            boolean useProjectBaselineForEV = prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y");
            int actId  = prs.getInt(colActivityId);
            int blActId;
            int blProjId;
            if (useProjectBaselineForEV)
            {
                blActId = prs.getInt(colBLActivityId);
                blProjId = prs.getInt(colBLProjectId);
                if (blProjId == 0)
                {
                    blProjId = prs.getInt(colProjectId);
                }
            }
            else
            {
                blActId = prs.getInt(colBL1ActivityId);
                blProjId = prs.getInt(colProjectId);
            }

            // wasNull reports on the last getInt above, which is a project id column. A null there
            // skips the row and leaves its planned value unchanged.
            if (prs.wasNull())
            {
                continue;
            }

            double dSchedulePercentComplete = prs.getDouble(colSchedulePercentComplete);
            double dCost;
            // Flag slots 0, 1 and 2 select labor, nonlabor and material. A type without baseline
            // assignments falls back to its baseline planned cost times schedule percent complete.
            boolean hasBLAssignments[] = getResourceTypeFlags(prs, fieldColMap, blActId);
            boolean bCost = true;
            Date dataDate = prs.getDate(colDataDate);

            // Example: labor assignments worth 120 to date, no nonlabor assignments with a
            // baseline nonlabor cost of 80 at 0.5, and zero material give 120 + 40 + 0, before
            // expenses are added.
            if (hasBLAssignments[0])
            {
                dCost = calcAssignmentValue(prs, fieldColMap, actId, blActId, dataDate, bCost, ResourceType.LABOR);
            }
            else if (useProjectBaselineForEV)
            {
                dCost = prs.getDouble(colBLPlannedLaborCost) * dSchedulePercentComplete;
            }
            else
            {
                dCost = prs.getDouble(colBL1PlannedLaborCost) * dSchedulePercentComplete;
            }

            if (hasBLAssignments[1])
            {
                dCost += calcAssignmentValue(prs, fieldColMap, actId, blActId, dataDate, bCost, ResourceType.NONLABOR);
            }
            else if (useProjectBaselineForEV)
            {
                dCost += prs.getDouble(colBLPlannedNonLaborCost) * dSchedulePercentComplete;
            }
            else
            {
                dCost += prs.getDouble(colBL1PlannedNonLaborCost) * dSchedulePercentComplete;
            }

            if (hasBLAssignments[2])
            {
                dCost += calcAssignmentValue(prs, fieldColMap, actId, blActId, dataDate, bCost, ResourceType.MATERIAL);
            }
            else if (useProjectBaselineForEV)
            {
                dCost += prs.getDouble(colBLPlannedMaterialCost) * dSchedulePercentComplete;
            }
            else
            {
                dCost += prs.getDouble(colBL1PlannedMaterialCost) * dSchedulePercentComplete;
            }

            // expenses are treated like resources
            dCost += calcExpenseValue(prs, fieldColMap, blActId, dSchedulePercentComplete, blProjId);

            prs.updateDouble(colPlannedValueCost, dCost);
        } // while
    } // calc_PlannedValueCost()

    /**
     * Sums the baseline expenses of blActId earned at the share dPct. baselineInfo is read without
     * a null check, so initBaselineProjectInfo must have run first, as calc_PlannedValueCost
     * ensures.
     */
    private double calcExpenseValue(PrmRowSet prs, Map<String,Integer> fieldColMap,
                                    int blActId, double dPct, int blProjId)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        double dExpenseCost = 0.0;

        int colProjectId = findColumnIndex(getProjectIdField(), fieldColMap);
        int projectBLId = baselineInfo.getProjectBaselineId(prs.getString(colProjectId));
        int primaryBLId = baselineInfo.getPrimaryBaselineId(prs.getString(colProjectId));

        int colUseProjectBaselineForEV = findColumnIndex(getUseProjectBaselineForEVField(), fieldColMap);

        // Only an explicit N turns the project baseline off; a missing column or any other value
        // keeps it on.
        boolean bUseProjectBaselineForEV = true;
        if (colUseProjectBaselineForEV > 0)
        {
           if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N"))
           {
               bUseProjectBaselineForEV = false;
           }
        }

        // A project with either kind of baseline marks baseline use, which makes
        // getActivityExpenses load baseline expenses.
        if (projectBLId > 0 || primaryBLId > 0)
        {
            baselineInUse = true;
        }

        List<ActivityExpense> alActExpenses = getActivityExpenses(prs, fieldColMap, blActId, blProjId);
        if (alActExpenses!=null)
        {
            // the global preferences determine the planned value calculation method
            GlobalPreferences pref = getGlobalPreferences();
            EarnedValueCalculation evCalc = pref.getEVCalculation();
            boolean bUseAtCompleteAsBaseline = evCalc == EarnedValueCalculation.AT_COMPLETION_CURRENT_DATES;

            for (ActivityExpense actExpense : alActExpenses)
            {
                AccrualType accrualType = actExpense.getAccrualType();
                double dBLCost;
                if (actExpense.getPlannedCost() != null)
                {
                    dBLCost = actExpense.getPlannedCost().doubleValue();
                }
                else
                {
                    dBLCost = 0;
                }

                // In at completion mode an expense contributes its at completion cost instead, but
                // only when the baseline chosen by the flag exists.
                if (bUseAtCompleteAsBaseline)
                {
                    if (bUseProjectBaselineForEV && projectBLId > 0)
                    {
                        dBLCost = actExpense.getAtCompletionCosts().doubleValue();
                    }
                    else if (!bUseProjectBaselineForEV && primaryBLId > 0)
                    {
                        dBLCost = actExpense.getAtCompletionCosts().doubleValue();
                    }
                }

                // The accrual type decides when the cost is earned: in proportion to the share,
                // all at once when the share is above zero, or all at once when it reaches one.
                // Example: at 0.4, a uniform 300 adds 120, a start-accrued 50 adds 50 and an
                // end-accrued 80 adds nothing, for 170.
                if (accrualType == AccrualType.UNIFORM_OVER_ACTIVITY)
                {
                    dExpenseCost += dBLCost * dPct ;
                }
                else if (accrualType == AccrualType.START_OF_ACTIVITY)
                {
                    if (DoubleType.GT(dPct, 0.0))
                        dExpenseCost += dBLCost;
                }
                else if (accrualType == AccrualType.END_OF_ACTIVITY)
                {
                    if (DoubleType.GE(dPct, 1.0))
                        dExpenseCost += dBLCost;
                }
            }
        }
        return dExpenseCost;
    }

    /**
     * Returns the expenses of actId from a cache keyed by blProjectId. A new key loads, in one
     * query, the expenses of the queried activities plus their baseline counterparts. Returns null
     * when the activity has none.
     */
    protected List<ActivityExpense> getActivityExpenses(PrmRowSet prs, Map<String,Integer> fieldColMap,
                                                        int actId, int blProjectId)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        // expenses are cached per baseline project

        ObjectId blPorjObjectId = new ObjectId(blProjectId);


        Map<ObjectId, List<ActivityExpense>> hmActivityExpenses=null;
        // An absent key clears expensesLoaded, so the load below runs for it.
        if (expenseCache.containsKey(blPorjObjectId))
        {
            hmActivityExpenses=expenseCache.get(blPorjObjectId);
        }
        else
        {
            expensesLoaded = false;
        }

        if (hmActivityExpenses==null || (baselineInUse && !expensesLoaded))
        {
            expensesLoaded = true;
            hmActivityExpenses = new HashMap();
            int prsCurrRow = prs.getRow();
            List<ActivityExpense> alActExpenses;
            ObjectId activityId;

            Set<Object> activityIds = null;
            Set<Object> projIds = null;
            Set<Object> baseProjIds = null;
            StringBuilder filter = new StringBuilder();
            PrmBindParam[] params = null;
            String activityFilter = buildPrimaryKeyQuery();
            int colProjectId = findColumnIndex(getProjectIdField(), fieldColMap);
            int colUseProjectBaselineForEV = findColumnIndex(getUseProjectBaselineForEVField(), fieldColMap);
            PRequestOptions pRequestOptions = dbEngine.getPTransaction().getRequest().getRequestOptions();
            // API requests without a key query filter by ids taken from the row set, as
            // getAssignmentRowSet does.
            if (pRequestOptions!=null && pRequestOptions.getOption(PRequestOptionItem.API)!=null
                && StrUtil.isEmpty(activityFilter))
            {
                activityIds = new HashSet();
                if (colProjectId>0)
                {
                    projIds = new HashSet();
                    if (baselineInfo != null && colUseProjectBaselineForEV > 0)
                    {
                        baseProjIds = new HashSet();
                    }
                }
                collectBaselineIds(prs, fieldColMap, activityIds, projIds, baseProjIds);
            }
            prs.absolute(prsCurrRow);
            if (activityIds != null && activityIds.size() > 0) // API
            {
                // API path: an ActivityId filter for the DAO covering the activities plus, through
                // UNION, the tasks in baseline projects whose code matches theirs ignoring case.
                filter.append("(ActivityId IN (SELECT task_id FROM task WHERE ");
                filter.append(buildKeyFilter("task", activityIds, projIds));
                if (baseProjIds != null && baseProjIds.size() > 0)
                {
                    filter.append(" UNION ");
                    filter.append("(SELECT task.task_id FROM task, task alias_task WHERE ");
                    filter.append("LOWER(task.task_code)=LOWER(alias_task.task_code) ");
                    filter.append("AND (");
                    filter.append(SQLStatementUtil.getKeyORClause(
                        "task.proj_id", baseProjIds));
                    filter.append(" AND alias_task.task_id IN (");
                    filter.append("SELECT task_id FROM task WHERE ");
                    filter.append(buildKeyFilter("task", activityIds, projIds));
                    filter.append(")))");
                }
                filter.append("))");
            }
            else
            {
                // Non-API path: builds a full SELECT on projcost. A missing key query means all
                // tasks.
                if (activityFilter==null)
                {
                    activityFilter="SELECT task_id FROM task";
                }
                // The null handling depends on the database: nvl on Oracle and isnull elsewhere.
                // Either way, a null actual or remaining cost counts as zero in AtCompletionCosts.
                if (dbEngine.getDBType() == DBType.Oracle)
                {
                    filter.append("SELECT projcost.task_id ActivityId,projcost.cost_load_type AccrualType,projcost.target_cost PlannedCost,projcost.remain_cost RemainingCost,projcost.act_cost ActualCost, nvl(projcost.act_cost, 0)+nvl(projcost.remain_cost,0) AtCompletionCosts FROM projcost WHERE");
                }
                else
                {
                    filter.append("SELECT projcost.task_id ActivityId,projcost.cost_load_type AccrualType,projcost.target_cost PlannedCost,projcost.remain_cost RemainingCost,projcost.act_cost ActualCost, isnull(projcost.act_cost, 0)+isnull(projcost.remain_cost,0) AtCompletionCosts FROM projcost WHERE");
                }
                filter.append("(projcost.task_id IN (");
                filter.append(activityFilter);
                params = getBindParams(1);

                // The baseline project comes from the row the cursor is on: the project baseline
                // when its flag is Y, the primary baseline otherwise.
                String blProjId = null;
                if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y"))
                {
                    int projectBLId = baselineInfo.getProjectBaselineId(prs.getString(colProjectId));
                    if (projectBLId > 0)
                    {
                        blProjId = String.valueOf(projectBLId);
                    }
                }
                else
                {
                    int primaryBLId = baselineInfo.getPrimaryBaselineId(prs.getString(colProjectId));
                    if (primaryBLId > 0)
                    {
                        blProjId = String.valueOf(primaryBLId);
                    }
                }
                // With a baseline, the first SELECT is closed and a UNION ALL adds the expenses of
                // that baseline project's tasks whose code matches a current task.
                if (blProjId != null)
                {
                    filter.append("))");
                    if (dbEngine.getDBType() == DBType.Oracle)
                    {
                        filter.append(" UNION ALL SELECT projcost.task_id ActivityId,projcost.cost_load_type AccrualType,projcost.target_cost PlannedCost,projcost.remain_cost RemainingCost,projcost.act_cost ActualCost, nvl(projcost.act_cost, 0)+nvl(projcost.remain_cost,0) AtCompletionCosts FROM projcost WHERE  (projcost.task_id IN");
                    }
                    else
                    {
                        filter.append(" UNION ALL SELECT projcost.task_id ActivityId,projcost.cost_load_type AccrualType,projcost.target_cost PlannedCost,projcost.remain_cost RemainingCost,projcost.act_cost ActualCost, isnull(projcost.act_cost, 0)+isnull(projcost.remain_cost,0) AtCompletionCosts FROM projcost WHERE  (projcost.task_id IN");
                    }
                    filter.append(" (SELECT ");
                    if (dbEngine.getDBType() == DBType.Oracle)
                    {
                        filter.append("/*+ use_hash(task,alias_task) */ ");
                    }
                    filter.append("task.task_id FROM task, task alias_task WHERE ");
                    filter.append("LOWER(task.task_code)=LOWER(alias_task.task_code) ");
                    filter.append("AND ");
                    filter.append("(task.proj_id=");
                    filter.append(blProjId);
                    filter.append(" AND alias_task.task_id IN (");
                    filter.append(activityFilter);
                    filter.append("))");

                    // The key query now appears twice in the SQL, so its bind parameters are
                    // requested for two uses.
                    params = getBindParams(2);
                }

                filter.append("))");
                // ORDER BY 1 sorts the expenses by activity id.
                filter.append(" ORDER BY 1");
                // The request's bind parameters are replaced with the ones for this query.
                if (pRequestOptions!=null)
                {
                    pRequestOptions.removeBindParams();
                    pRequestOptions.addBindParam(params);
                }
            }
            ActivityExpense[] actExpenses = null;

            if (activityIds != null && activityIds.size() > 0)
            {
                // The API path loads through the ActivityExpense DAO with the filter. The other
                // path runs the SQL and builds the objects from the returned rows.
                actExpenses = (ActivityExpense[])ServerDAOFactory.getInstance().getDAO(ActivityExpense.class).load(
                       dbEngine.getPTransaction(), "ActivityId,AccrualType,PlannedCost,AtCompletionCosts",
                       filter.toString());
            }
            else
            {
                PrmRowSet rowSet = null;
                try
                {
                    rowSet = dbEngine.executeSelect(filter.toString(), params);
                }
                catch (IOException e)
                {
                    // An IOException is logged rather than thrown, and rowSet stays null when it
                    // reaches createArray.
                    LogFactory.getLogger(ActivityCommonCE.class).error(e.getMessage(), e);
                }
                actExpenses = ServerBOCreator.createArray(ActivityExpense.class, rowSet);
            }

            if (actExpenses != null)
            {
                // Groups the loaded expenses into one list per activity id.
                for (ActivityExpense actExpense:actExpenses)
                {
                    activityId = actExpense.getActivityId();
                    if (hmActivityExpenses.containsKey(activityId))
                    {
                        alActExpenses = hmActivityExpenses.get(activityId);
                    }
                    else
                    {
                        alActExpenses = new ArrayList();
                        hmActivityExpenses.put(activityId, alActExpenses);
                    }
                    alActExpenses.add(actExpense);
                }
            }
            // The whole map is stored under the baseline project id, even when no expense was
            // found, so the key is not queried again.
            expenseCache.put(blPorjObjectId, hmActivityExpenses);
        }
        return hmActivityExpenses.get(new ObjectId(actId));
    } // getActivityExpenses()

    public void calc_RemainingCost( PrmRowSet prs, Map<String,Integer> fieldColMap ) throws SQLException, PrmRowSetException
    {
        int colRemainingLaborCost = findColumnIndex(getRemainingLaborCostField(), fieldColMap);
        int colRemainingNonLaborCost = findColumnIndex(getRemainingNonLaborCostField(), fieldColMap);
        int colRemainingExpenseCost = findColumnIndex(getRemainingExpenseCostField(), fieldColMap);
        int colRemainingMaterialCost = findColumnIndex(getRemainingMaterialCostField(), fieldColMap);
        int colRemainingCost  = findColumnIndex(getRemainingCostField(), fieldColMap);

        prs.beforeFirst();

        while ( prs.next() )
        {
             double dRLC = prs.getDouble(colRemainingLaborCost);
             double dRNLC = prs.getDouble(colRemainingNonLaborCost);
             double dREC = prs.getDouble(colRemainingExpenseCost);
             double dRMC = prs.getDouble(colRemainingMaterialCost);
             // Reads the remaining labor, nonlabor and material costs from calc_Costs and the
             // expense cost from calc_ExpenseCosts. Example: 10 + 20 + 5 + 15 gives 50.
             prs.updateDouble( colRemainingCost, dRLC+dRNLC+dREC+dRMC );
        }
    } // calc_RemainingCost()

    protected abstract String getSchedulePercentCompleteField();
    protected abstract String getBLStartDateField();
    protected abstract String getBLFinishDateField();
    protected abstract String getBL1StartDateField();
    protected abstract String getBL1FinishDateField();
    protected abstract String getBL2StartDateField();
    protected abstract String getBL2FinishDateField();
    protected abstract String getBL3StartDateField();
    protected abstract String getBL3FinishDateField();
    /**
     * Calculates the schedule percent complete from the baseline start and
     * finish dates and the data date.
     */
    public void calc_SchedulePercentComplete(PrmRowSet prs, Map<String,Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        int colUseProjectBaselineForEV = findColumnIndex(getUseProjectBaselineForEVField(), fieldColMap);
        int colSchedulePercentComplete = findColumnIndex(getSchedulePercentCompleteField(), fieldColMap);
        int colDataDate = findColumnIndex(getDataDateField(), fieldColMap);
        int colCalendarId = findColumnIndex(getCalendarIdField(), fieldColMap);
        int colBLStartDate = findColumnIndex(getBLStartDateField(), fieldColMap);
        int colBLFinishDate = findColumnIndex(getBLFinishDateField(), fieldColMap);
        int colBL1StartDate = findColumnIndex(getBL1StartDateField(), fieldColMap);
        int colBL1FinishDate = findColumnIndex(getBL1FinishDateField(), fieldColMap);

        cacheCalendarsForRows(dbEngine.getPTransaction(), prs, colCalendarId);
        prs.beforeFirst();

        int colActivityId = findColumnIndex(getActivityIdField(), fieldColMap);

        // A missing activity id column stops the calculation with an exception before any row is
        // written.
        if (colActivityId==-1)
        {
            throw new PrmRowSetException("Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }

        while (prs.next())
        {
            int colStart = colBLStartDate;
            int colFinish = colBLFinishDate;
            // Flag N reads the BL1 dates, and anything else reads the BL dates.
            if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N"))
            {
                colStart = colBL1StartDate;
                colFinish = colBL1FinishDate;
            }
            Date dataDate = prs.getDate(colDataDate);
            Date start = prs.getDate(colStart);
            Date finish = prs.getDate(colFinish);
            CalendarFacade calendar =
                dbEngine.getPTransaction().getCalendar(prs.getInt(colCalendarId));
            double dPct = calcSchedulePct(prs, fieldColMap, start, finish, dataDate, calendar);
            prs.updateDouble(colSchedulePercentComplete, dPct);
        }
    } // calc_SchedulePercentComplete()

    /**
     * Returns 1 when finish is on or before the data date, 0 when start is on or after it, and
     * otherwise the working-time share from start to the data date. A null date gives 0. Example:
     * a span of 10 working days with 4 before the data date gives 0.4.
     */
    protected double calcSchedulePct(PrmRowSet prs,
                                     Map<String,Integer> fieldColMap,
                                     Date start,
                                     Date finish,
                                     Date dataDate,
                                     CalendarFacade calendar)
        throws PhoenixException
    {
        double dPct = 0;
        if (start!=null && finish!=null && dataDate!=null)
        {
            // A start after the finish collapses the span to a zero-length one at the start.
            if (start.after(finish)) finish=start;

            if (finish.compareTo(dataDate)<=0)
            {
                dPct=1.0;
            }
            else if (start.compareTo(dataDate)>=0)
            {
                dPct=0;
            }
            else if (start.compareTo(finish)!=0)
            {
                Duration totalDur = ActivityAssignmentDatesUtil.getDuration(
                    calendar, ActivityStatus.NULL, start, finish, null, null,
                    1);
                if (totalDur.compareTo(0.0)>0)
                {
                    Duration currDur= ActivityAssignmentDatesUtil.getDuration(
                         calendar, ActivityStatus.NULL, start, dataDate, null, null,
                         1);
                    dPct = currDur.doubleValue()/totalDur.doubleValue();
                }
            }
        }
        return dPct;
    }

    public void calc_AtCompletionDuration(PrmRowSet prs, Map<String,Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
    {
        // Without a calendar column the duration is the superclass delta from start to finish
        // date. With one, the activity calendar, status and suspend and resume dates are used.
        int colCalendarId = findColumnIndex(getCalendarIdField(), fieldColMap);

        if (colCalendarId < 0)
        {
            calculateDurationDelta(prs, fieldColMap, "", getStartDateField(),
                                   getFinishDateField(), getAtCompletionDurationField());
        }
        else
        {
            int colStartDate = findColumnIndex(getStartDateField(), fieldColMap);
            int colFinishDate = findColumnIndex(getFinishDateField(), fieldColMap);
            int colSuspendDate = findColumnIndex(getSuspendDateField(), fieldColMap);
            int colResumeDate  = findColumnIndex(getResumeDateField(), fieldColMap);
            int colActivityStatus = findColumnIndex(getActivityStatusField(), fieldColMap);
            int colAtCompletionDuration = findColumnIndex(
                getAtCompletionDurationField(), fieldColMap);

            // Caches the row calendars before the loop, so each row's getCalendar call is a
            // lookup.
            cacheCalendarsForRows(dbEngine.getPTransaction(), prs, colCalendarId);

            prs.beforeFirst();

            while (prs.next())
            {
                CalendarFacade calendar =
                    dbEngine.getPTransaction().getCalendar(prs.getInt(colCalendarId));

                ActivityStatus activityStatus = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
                Duration duration = ActivityAssignmentDatesUtil.getDuration(
                    calendar, activityStatus,
                    prs.getDate(colStartDate), prs.getDate(colFinishDate),
                    prs.getDate(colSuspendDate), prs.getDate(colResumeDate),
                    4);
                prs.updateDouble(colAtCompletionDuration, duration.doubleValue());
            }
        }
    } // calc_AtCompletionDuration()

    protected abstract String getAtCompletionDurationField();

    // ****************************************************************************
    // CALCULATE METHODS TO SUPPORT EXPENSES
    // ****************************************************************************

    protected abstract String getPlannedExpenseCostField();
    protected abstract String getActualExpenseCostField();
    protected abstract String getRemainingExpenseCostField();
    protected abstract String getRemainingLateExpenseCostField();
    public void calc_RemainingLateNonLaborUnits(PrmRowSet prs, Map<String,Integer> fieldColMap) throws SQLException,
    PrmRowSetException
    {
            // Remaining late nonlabor units are a copy of remaining nonlabor units. A failing row
            // is logged and the loop moves on.
            int colRemainingNonLaborUnitsId = findColumnIndex(getRemainingNonLaborUnitsField(), fieldColMap);
            int colRemainingLateNonLaborUnitsId = findColumnIndex(getRemainingLateNonLaborUnitsField(), fieldColMap);

            prs.beforeFirst();
            while (prs.next())
            {
                try
                {
                    prs.updateDouble(colRemainingLateNonLaborUnitsId, prs.getDouble(colRemainingNonLaborUnitsId));
                }
                catch (Exception exp)
                {
                    LogFactory.getLogger(ActivityCommonCE.class).error(exp.getMessage(), exp);
                }
            }
    } // calc_RemainingLateNonLaborUnits()

    public void calc_RemainingLateLaborUnits(PrmRowSet prs, Map<String,Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        // Same copy for labor units, with per-row errors logged instead of thrown.
        int colRemainingLaborUnitsId = findColumnIndex(getRemainingLaborUnitsField(), fieldColMap);
        int colRemainingLateLaborUnitsId = findColumnIndex(getRemainingLateLaborUnitsField(), fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            try
            {
                prs.updateDouble(colRemainingLateLaborUnitsId, prs.getDouble(colRemainingLaborUnitsId));
            }
            catch (Exception exp)
            {
                LogFactory.getLogger(ActivityCommonCE.class).error(exp.getMessage(), exp);
            }
        }
    } // calc_RemainingLateLaborUnits()

    /**
     * Sums projcost costs per activity in one grouped query and writes them to the expense
     * columns. Returns without change when the activity id column is missing.
     */
    public void calc_ExpenseCosts(PrmRowSet prs, Map<String,Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colActivityId = findColumnIndex(getActivityIdField(), fieldColMap);
        if (colActivityId <= 0)
        {
            return;
        }
        int colPlannedExpenseCost = findColumnIndex(getPlannedExpenseCostField(), fieldColMap);
        int colActualExpenseCost = findColumnIndex(getActualExpenseCostField(), fieldColMap);
        int colRemainingExpenseCost = findColumnIndex(getRemainingExpenseCostField(), fieldColMap);
        int colRemainingLateExpenseCost = findColumnIndex(getRemainingLateExpenseCostField(), fieldColMap);

        StringBuilder sql = new StringBuilder("select projcost.task_id ActivityId");
        // Tracks the position of each optional SUM column in the result. Example: with planned
        // absent and the other two present, actual lands in column 2 and remaining in column 3.
        int curCol = 1;
        int newPlannedCol = 0;
        int newActualCol = 0;
        int newRemainingCol = 0;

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

        // One remaining sum serves both the remaining and the remaining late expense cost.
        if (colRemainingExpenseCost > 0 || colRemainingLateExpenseCost > 0)
        {
            sql.append(", sum(projcost.remain_cost) RemainingExpenseCost");
            curCol++;
            newRemainingCol = curCol;
        }

        sql.append(" from projcost where ");

        PRequestOptions pRequestOptions = dbEngine.getPTransaction().getRequest().getRequestOptions();
        String activityFilter = buildPrimaryKeyQuery();
        PrmRowSet rs;

        // API requests without a key query filter on the row set's ids. Otherwise the key query is
        // used with its bind parameters, or all of projcost when there is no key query.
        if (pRequestOptions!= null &&
            pRequestOptions.getOption(PRequestOptionItem.API) != null &&
            StrUtil.isEmpty(activityFilter))
        {
            int colProjectId = findColumnIndex(getProjectIdField(), fieldColMap);
            sql.append(buildTableFilter(prs, "projcost", colActivityId, colProjectId));
            sql.append(" group by projcost.task_id");
            rs = dbEngine.executeSelect(sql.toString());
        }
        else
        {
            if (activityFilter!=null)
            {
                sql.append("projcost.task_id in (");
                sql.append(activityFilter);
                sql.append(") group by projcost.task_id");
            }
            else
            {
                sql.append("1=1 group by projcost.task_id");
            }

            rs = dbEngine.executeSelect(sql.toString(), getBindParams(1));
        }

        // Indexes the sums by activity id, which is column 1, for the per-row lookup.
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
                // Activities without expense rows get zero in every requested column instead of
                // keeping their old values.
                if (colPlannedExpenseCost > 0)
                {
                    prs.updateDouble(colPlannedExpenseCost, 0);
                }

                if (colActualExpenseCost > 0)
                {
                    prs.updateDouble(colActualExpenseCost, 0);
                }

                if (colRemainingExpenseCost > 0)
                {
                    prs.updateDouble(colRemainingExpenseCost, 0);
                }

                if (colRemainingLateExpenseCost > 0)
                {
                    prs.updateDouble(colRemainingLateExpenseCost, 0);
                }
            }
        }
    }
}
