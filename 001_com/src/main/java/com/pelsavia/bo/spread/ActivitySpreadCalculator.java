/*
 * Builds time-bucketed spreads for every activity row in a loaded row set and writes each result
 * back into that row's spread column. The constructor fixes the bucket calendar, and
 * calculateActivitySpreads does the rest in one call. It sorts the requested fields by spread
 * target and resource type, then loads baseline activities, rollup assignments and activity
 * expenses in bulk. Next it walks the rows once, filling one Spread per activity in a fixed order:
 * baselines, assignment rollups, expenses, planned, actual, earned value, remaining, remaining
 * late, self-baseline copies, sums, and the data-date cap. Nested loads swap the request's spread
 * options and restore them in finally blocks. Several helpers share the row set cursor and
 * reposition it.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.ColumnFinder;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.JVMParam;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CalendarPool;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.ActivitySpread;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.common.value.spread.ResourceAssignmentSpreadWrapper;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.common.value.spread.SpreadCumulativeDataNotLoadedException;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.EarnedValueCalculation;
import com.pelsavia.enm.EarnedValueComputeType;
import com.pelsavia.enm.EarnedValueETCComputeType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance holds state tied to one row set, one transaction and one spread parameter. That
 * state includes the bucket dates, the activity filter built on first use and the cached baseline
 * project map, so an instance serves one calculation over that row set.
 */
public class ActivitySpreadCalculator
{
    // planned value fields that are not spread after the data date
    private static final String [] plannedValueFieldNames = {
        "PlannedValueCost",
        "PlannedValueLaborUnits",
    };

    /**
     * Order matters: index 1 must stay EarnedValueCost, because the main loop reads
     * earnedValueFields[1] to decide whether expense earned value is added. Both entries are also
     * the only fields spreadEarnedValue places as lump sums.
     */
    private static final SpreadFieldDef [] earnedValueFields = 
            { ActivitySpreadDef.findSpreadFieldDef("EarnedValueLaborUnits"), 
              ActivitySpreadDef.findSpreadFieldDef("EarnedValueCost") };

    /**
     * Rows being spread. calculateActivitySpreads, buildActivityFilter and loadBaselineActivityMap
     * all move this shared cursor and reset it with beforeFirst before iterating.
     */
    private final PrmRowSet rowSet;
    /**
     * Maps field names to row set column indexes. Every column lookup in this class goes through
     * ColumnFinder with this map.
     */
    private final Map<String, Integer> fieldColumnMap;
    private final PTransaction transaction;
    private final SpreadParam spreadParam;
    /**
     * Bucket boundaries computed once in the constructor. All start, end, previous and next bucket
     * arithmetic for this request uses them, so spreads of different activities line up on the
     * same buckets.
     */
    private final SpreadBucketDates bucketDates;
    /**
     * Passed unchanged to every DAO load and to the expense loader, so they must match any
     * placeholders in the activity filter.
     */
    private final PrmBindParam [] bindParams;
    /**
     * Not final. It holds either the caller's id list wrapped in an IN clause or, when that was
     * null, a key clause that buildActivityFilter builds from the row set on first use and then
     * reuses.
     */
    private String activityFilter;
    /**
     * Read once from the request options. When true it forces split weeks, lump sums on
     * boundaries, planned values capped at the data date and returning assignment spreads, and it
     * makes untouched buckets NaN instead of 0.0.
     */
    private final boolean useSpreadService;
    /**
     * Loaded from the current user the first time the single-project baseline path needs it, then
     * reused for the rest of this instance's life.
     */
    private Map<String, String> baselineProjectIdMap;    
    
    /**
     * The bucket calendar depends on whether the spread parameter names a financial period
     * template. Both paths take the split-week flag, so useSpreadService must be assigned before
     * bucketDates, which the statement order below ensures.
     */
    public ActivitySpreadCalculator (
        PrmRowSet prs,
        Map<String, Integer> fieldColMap,
        PTransaction pTran,
        SpreadParam sp,
        String activityFilter,
        PrmBindParam [] bindParams)
        throws PhoenixException
    {
        this.rowSet = prs;
        this.fieldColumnMap = fieldColMap;
        this.transaction = pTran;
        if (activityFilter != null)
        {
            // Wraps the caller's comma-separated id list, e.g. "3,7" becomes "ActivityId IN
            // (3,7)". When it is null, buildActivityFilter derives an equivalent clause from the
            // row set later.
            this.activityFilter = "ActivityId IN (" + activityFilter + ")";
        }
        // Boolean.TRUE.equals turns a missing or non-boolean option into false, so the spread
        // service mode is on only when the option is explicitly TRUE.
        this.useSpreadService =
            Boolean.TRUE.equals(transaction.getRequest().getRequestOptions().getOption(PRequestOptionItem.PX_SPREAD_SERVICE));
        this.bindParams = bindParams;
        this.spreadParam = sp;

        // A financial period template gives buckets that follow the template's periods; without
        // one, the standard bucket calendar for the bucket type is used.
        if (null != sp.getFinPeriodTmplId())
        {
            this.bucketDates = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(
                pTran, spreadParam.m_bucketType, isSplitWeekEnabled(), sp.getFinPeriodTmplId());
        }
        else
        {
            this.bucketDates = SpreadUtil.getSpreadBucketDates(
                pTran, spreadParam.m_bucketType, isSplitWeekEnabled());
        }
    }
    
    /**
     * Split weeks are on whenever the spread service is on; otherwise the global load setting
     * decides.
     */
    private boolean isSplitWeekEnabled()
    {
        return useSpreadService
                || LoadSpreadSettings.isSplitWeek();
    }

    /**
     * Fields, dates and flags come from the request's current SPREAD_OPTIONS for the
     * ActivitySpread field, not from the constructor's spreadParam. The constructor's value is
     * only copied into the nested assignment and baseline loads. On success every row's spread
     * column holds a new ActivitySpread; on any failure every row's spread column is set to null.
     */
    public void calculateActivitySpreads()
        throws SQLException, PrmRowSetException, PhoenixException
    {
        PRequestOptions reqOptions = transaction.getRequest().getRequestOptions(); 
        SpreadSettings spreadSettings =
            (SpreadSettings) reqOptions.getOption(PRequestOptionItem.SPREAD_OPTIONS);

        // Get the settings for the spread returned from ActivitySpread.
        SpreadParam sp =
            spreadSettings.getSpreadParams(ActivityDef.FLD_ActivitySpread);
        SpreadBucketType bucketType = sp.m_bucketType;
        String[] spreadFields = sp.m_fields;
        Date spStart = sp.m_startDate;
        Date spEnd = sp.m_endDate;
        boolean bCumulative = sp.m_cumulative;
        boolean bIsBaseline = sp.m_isBaseline;

        // set user start and user end dates if any
        Date userStart = sp.m_startDate;
        // User dates are snapped to bucket edges. For cumulative spreads the start moves back one
        // more bucket, because cumulative spreads carry a leading period that holds the balance
        // before the first requested bucket (see addPeriodValue).
        if (userStart != null)
        {
            if (bCumulative)
            {
                userStart = bucketDates.getPreviousBucketStart(userStart, bucketType);
            }
            else
            {
                userStart = bucketDates.getBucketStart(userStart, bucketType);
            }
        }
        Date userEnd = sp.m_endDate;
        if (userEnd != null)
        {
            // The end is pushed to the end of the bucket containing it, so a partial last bucket
            // is still spread in full.
            userEnd = bucketDates.getBucketEnd(userEnd, bucketType);
        }

        // process the spread fields and organize them according to type.
        List<SpreadFieldDef> sumSFDefList = new ArrayList<SpreadFieldDef>();
        // add in dependent fields for computed fields
        spreadFields = addDependentSpreadFields(spreadFields, sumSFDefList);
        // Types are parallel to spreadFields by index. getSpreadFieldTypes dereferences each
        // definition, so every expanded name must resolve in ActivitySpreadDef.
        int [] spreadFieldTypes = getSpreadFieldTypes(spreadFields);

        // spread field lists to be filled
        List<SpreadFieldDef> rollupSFDefList = new ArrayList<SpreadFieldDef>();
        List<SpreadFieldDef> expenseSFDefList = new ArrayList<SpreadFieldDef>();
        List<SpreadFieldDef> expenseActualSFDefList = new ArrayList<SpreadFieldDef>(); // subset of expenseSFDefList
        List<SpreadFieldDef> plannedSFDefList = new ArrayList<SpreadFieldDef>();
        List<SpreadFieldDef> actualSFDefList = new ArrayList<SpreadFieldDef>();
        List<SpreadFieldDef> remainSFDefList = new ArrayList<SpreadFieldDef>();
        List<SpreadFieldDef> remainLateSFDefList = new ArrayList<SpreadFieldDef>();
        List<SpreadFieldDef> baseSFDefList = new ArrayList<SpreadFieldDef>();
        List<SpreadFieldDef> base1SFDefList = new ArrayList<SpreadFieldDef>();

        // other needed lists and variables 
        List<String> assignmentFieldList = new ArrayList<String>();
        List<ResourceType> rollupResourceTypes = new ArrayList<ResourceType>();
        Map<String, SpreadFieldDef> spreadFieldMap = new HashMap<String, SpreadFieldDef>();

        // Sorts each field into exactly one work list. A resource type other than NULL means the
        // field is rolled up from assignments, and its rollup field name and resource type are
        // collected without duplicates. Resource type NULL sends the field to baseline, baseline1
        // or expense. No resource type sends it by spread target. Targets not matched below, such
        // as at completion, land in no list, and names without a definition are skipped.
        for (String spreadField : spreadFields)
        {
            SpreadFieldDef sfDef = ActivitySpreadDef.findSpreadFieldDef(spreadField);
            if (sfDef != null)
            {
                spreadFieldMap.put(spreadField, sfDef);
                
                ResourceType resourceType = sfDef.getResourceType();
                if (resourceType != null)
                {
                    if (resourceType != ResourceType.NULL)
                    {
                        String rollupField = sfDef.getRollupFieldName();
                        if (!assignmentFieldList.contains(rollupField))
                        {
                            assignmentFieldList.add(rollupField);
                        }
                        if (!rollupResourceTypes.contains(resourceType))
                        {
                            rollupResourceTypes.add(resourceType);
                        }
                        rollupSFDefList.add(sfDef);
                        
                    }
                    else if (sfDef.getSpreadTarget() == SpreadTarget.BASELINE)
                    {
                        baseSFDefList.add(sfDef);
                    }
                    else if (sfDef.getSpreadTarget() == SpreadTarget.BASELINE1)
                    {
                        // store bl1 spread fields
                        base1SFDefList.add(sfDef);
                    }
                    else // expense: cost only
                    {
                        // Expense fields count as actuals only for the check that lets the data
                        // date extend the spread start when non-zero actuals exist.
                        expenseSFDefList.add(sfDef);
                        // cost is also actual field at activity level
                        expenseActualSFDefList.add(sfDef);
                    }
                }
                else 
                {
                    SpreadTarget spreadTarget = sfDef.getSpreadTarget();
                    if (spreadTarget == SpreadTarget.PLANNED)
                    {
                        plannedSFDefList.add(sfDef); 
                    }
                    else if (spreadTarget == SpreadTarget.ACTUAL)
                    {
                        actualSFDefList.add(sfDef);
                    }
                    else if (spreadTarget == SpreadTarget.REMAINING)
                    {
                        remainSFDefList.add(sfDef);
                    }
                    else if (spreadTarget == SpreadTarget.REMAINING_LATE)
                    {
                        remainLateSFDefList.add(sfDef);
                    }
                    else if (spreadTarget == SpreadTarget.BASELINE) // bl spread request for activity/wbs
                    {
                        // Only one of PlannedValueLaborUnits and BL1PlannedValueLaborUnits
                        // survives per activity later, depending on that activity's
                        // UseProjectBaselineForEV flag, so both are requested here.
                        baseSFDefList.add(sfDef);
                        // when PlannedValueLaborUnits is requested, also spread BL1PlannedValueLaborUnits
                        if (sfDef.getSpreadFieldName().equals("PlannedValueLaborUnits"))
                        { 
                            // add BL1PlannedValueLaborUnits with SpreadTarget.BASELINE1;
                            base1SFDefList.add(ActivitySpreadDef.BL1PlannedValueLaborUnits);
                        }
                    }
                    else if (spreadTarget == SpreadTarget.BASELINE1) //bl1spread request for activity/wbs
                    {
                        base1SFDefList.add(sfDef);
                    }
                }
            }
        }

        // EV Calculation type
        GlobalCache globalCache = GlobalCacheContainer.getGlobalCache(transaction.getDBID());
        GlobalPreferences globalPref = globalCache.getGlobalPreferences(transaction);
        EarnedValueCalculation evCalc = globalPref.getEVCalculation();
        boolean blUseBudgetOverPlanned = 
            (evCalc == EarnedValueCalculation.PLANNED_VALUES_PLANNED_DATES);
        boolean blUseAtCompletionValues = 
            (evCalc == EarnedValueCalculation.AT_COMPLETION_CURRENT_DATES);

        // All column indexes are resolved once, before the row loop, rather than per row.
        int colSpread = ColumnFinder.findColumn("ActivitySpread", fieldColumnMap);
        int colActivityId = ColumnFinder.findColumn("ActivityId", fieldColumnMap);
        int colBLActivityId = ColumnFinder.findColumn("BLActivityId", fieldColumnMap);
        int colBL1ActivityId = ColumnFinder.findColumn("BL1ActivityId", fieldColumnMap);
        int colCalendarId = ColumnFinder.findColumn("CalendarId", fieldColumnMap);
        int colPlannedStart = ColumnFinder.findColumn("PlannedStart", fieldColumnMap);
        int colActualStart = ColumnFinder.findColumn("ActualStart", fieldColumnMap);
        int colActualFinish = ColumnFinder.findColumn("ActualFinish", fieldColumnMap);
        int colRemainingStart = ColumnFinder.findColumn("RemainingStart", fieldColumnMap);
        int colRemainingLateStart = ColumnFinder.findColumn("RemainingLateStart", fieldColumnMap);
        int colRemainingLateFinish = ColumnFinder.findColumn("RemainingLateFinish", fieldColumnMap);
        int colDataDate = ColumnFinder.findColumn("DataDate", fieldColumnMap);
        int colActualProgressDate = ColumnFinder.findColumn("ActualProgressDate", fieldColumnMap);
        int colPlannedDuration = ColumnFinder.findColumn("PlannedDuration", fieldColumnMap);
        int colActualDuration = ColumnFinder.findColumn("ActualDuration", fieldColumnMap);
        int colRemainingDuration = ColumnFinder.findColumn("RemainingDuration", fieldColumnMap);
        int colAtCompletionDuration = ColumnFinder.findColumn("AtCompletionDuration", fieldColumnMap);
        int colSuspendDate = ColumnFinder.findColumn("SuspendDate", fieldColumnMap);
        int colResumeDate = ColumnFinder.findColumn("ResumeDate", fieldColumnMap);
        int colActivityStatus = ColumnFinder.findColumn("ActivityStatus", fieldColumnMap);
        int colETCCalcType = ColumnFinder.findColumn("EarnedValueETCComputeType", fieldColumnMap);
        int colUseProjectBaselineForEV = ColumnFinder.findColumn("UseProjectBaselineForEV", fieldColumnMap);
        int colActivityType = ColumnFinder.findColumn("ActivityType", fieldColumnMap);
        int colEarnedValueComputeType = ColumnFinder.findColumn("EarnedValueComputeType", fieldColumnMap);
        int colEarnedValueStartOfActivityExpenseCost = ColumnFinder.findColumn("EarnedValueStartOfActivityExpenseCost", fieldColumnMap);
        int colEarnedValueEndOfActivityExpenseCost = ColumnFinder.findColumn("EarnedValueEndOfActivityExpenseCost", fieldColumnMap);

        // get baseline activities
        List<SpreadFieldDef> includedBLFields = new ArrayList<SpreadFieldDef>();
        List<SpreadFieldDef> excludedBLFields = new ArrayList<SpreadFieldDef>();
        // Fills includedBLFields and excludedBLFields as out-parameters and returns null when no
        // baseline field was requested. spreadFieldMap is needed only by that call, so it is
        // discarded right after.
        Map<ObjectId, Activity> baselineActivities =
            loadBaselineActivityMap(rowSet, baseSFDefList, base1SFDefList, spreadFieldMap, includedBLFields, excludedBLFields,
                    fieldColumnMap, spreadParam);
        spreadFieldMap.clear();
        spreadFieldMap = null;
        
        // if assignment spread needs to return, create new spread settings with assignment spread and add the assignment spreads to the activity spreads
        boolean returnAssignmentSpreadWithActivitySpread = shouldReturnAssignmentSpread(bIsBaseline);

        // load rollup assignments
        Map<ObjectId, List<Assignment>> activityAssignmentMap = null;
        // Assignments are loaded only when some requested field rolls up from assignments. When
        // their spreads are also returned, every assignment spread field is loaded instead of just
        // the rollup fields.
        if (!rollupSFDefList.isEmpty())
        {
            String [] fieldNames;
            if (returnAssignmentSpreadWithActivitySpread)
            {
                // will return the assignment spreads with the activity spreads
                fieldNames = AssignmentSpreadDef.getSpreadFields();
            }
            else
            {
                fieldNames = new String [assignmentFieldList.size()];
                fieldNames = assignmentFieldList.toArray(fieldNames);
            }
            // This local spreadParam shadows the field. It copies bucket type, cumulative flag,
            // dates and financial period template from the constructor's parameter, so assignment
            // buckets match activity buckets.
            SpreadParam spreadParam =
                    new SpreadParam (
                            fieldNames,
                            this.spreadParam.m_bucketType,
                            this.spreadParam.m_cumulative,
                            this.spreadParam.m_startDate,
                            this.spreadParam.m_endDate);
            spreadParam.m_isBaseline = bIsBaseline;
            spreadParam.setFinPeriodTmplId(this.spreadParam.getFinPeriodTmplId());
            SpreadSettings oldSo = (SpreadSettings) reqOptions.getOption(PRequestOptionItem.SPREAD_OPTIONS);

            // The assignment load reads its settings from SPREAD_OPTIONS, so the option is swapped
            // for the load and restored in finally. The request's original settings are back even
            // if loading throws.
            try
            {
                SpreadSettings newSpreadSettings = new SpreadSettings(
                        AssignmentDef.FLD_ResourceAssignmentSpread, spreadParam);
                transaction.getRequest().getRequestOptions().setOption(
                        PRequestOptionItem.SPREAD_OPTIONS, newSpreadSettings);
                activityAssignmentMap = loadRollupAssignments(rollupResourceTypes, newSpreadSettings);
            }
            finally
            {
                transaction.getRequest().getRequestOptions().setOption(
                        PRequestOptionItem.SPREAD_OPTIONS, oldSo);
            }
        }

        // create expense spread calculator
        ActivityExpenseSpreadCalculator expenseSpreadCalculator = null;
        // Expenses for every activity in the filter are loaded in one query before the row loop.
        // calculateActivityExpenseSpreads then works per activity from that loaded data.
        if (!expenseSFDefList.isEmpty())
        {
            expenseSpreadCalculator = new ActivityExpenseSpreadCalculator(expenseSFDefList, bIsBaseline, 
                    blUseBudgetOverPlanned, blUseAtCompletionValues, useSpreadService);
            expenseSpreadCalculator.loadActivityExpenses(
                    transaction, buildActivityFilter(), bindParams);
        }

        // loop through activities, calculating spreads for supplied fields
        List<SpreadFieldDef> plannedSFDefList1 = new ArrayList<SpreadFieldDef>();
        List<SpreadFieldDef> actualSFDefList1 = new ArrayList<SpreadFieldDef>();
        List<SpreadFieldDef> remainSFDefList1 = new ArrayList<SpreadFieldDef>();
        List<SpreadFieldDef> remainLateSFDefList1 = new ArrayList<SpreadFieldDef>();
        List<SpreadFieldDef> sumSFDefList1 = new ArrayList<SpreadFieldDef> ();
        List<ResourceType> thisActivityAssignmentTypes = new ArrayList<ResourceType>();
        SpreadFieldDef plannedValueLaborUnits = ActivitySpreadDef.findSpreadFieldDef("PlannedValueLaborUnits");
        SpreadFieldDef plannedValueCost = ActivitySpreadDef.findSpreadFieldDef("PlannedValueCost");
        // Collects assignment ids across all rows, so an assignment attached under more than one
        // activity is reported when it appears again.
        List<ObjectId> removeMeList = new ArrayList<ObjectId>();
        // Any Throwable in the row loop, including the data-date check, clears the spread column
        // on every row and is rethrown as PhoenixException. The row set is never left with a mix
        // of new and missing spreads.
        try
        {
            rowSet.beforeFirst();
            while (rowSet.next())
            {
                CalendarFacade cal = transaction.getCalendar(rowSet.getInt(colCalendarId));
                Date plannedStart = rowSet.getDate(colPlannedStart);
                double dPlannedDuration = rowSet.getDouble(colPlannedDuration);
                // Planned and remaining finish are derived from start plus duration on the
                // activity's own calendar; the row's finish columns for them are not read.
                Date plannedFinish = CalendarUtil.getFinishDate(cal, plannedStart, new Duration(dPlannedDuration));
                Date actualStart = rowSet.getDate(colActualStart);
                Date actualFinish = rowSet.getDate(colActualFinish);
                Date remainingStart = rowSet.getDate(colRemainingStart);
                double dRemainingDuration = rowSet.getDouble(colRemainingDuration);
                Date remainingFinish =
                    CalendarUtil.getFinishDate(cal, remainingStart, new Duration(dRemainingDuration));
                Date remainingLateStart = rowSet.getDate(colRemainingLateStart);
                Date remainingLateFinish = rowSet.getDate(colRemainingLateFinish);
                Date dataDate = rowSet.getDate(colDataDate);
                Date actualProgressDate = rowSet.getDate(colActualProgressDate);
                Date suspendDate = rowSet.getDate(colSuspendDate);
                Date resumeDate = rowSet.getDate(colResumeDate);

                // A null data date aborts the whole calculation; the catch below then clears every
                // row's spread.
                if (dataDate == null)
                {
                    throw new PhoenixException("Project data date should not be null.");
                }
                // if no ActualProgressDate set, use the earlier of DataDate and RemainingStart
                if (actualProgressDate == null)
                {
                    if (remainingStart != null)
                    {
                        actualProgressDate =
                            dataDate.before(remainingStart) ? dataDate : remainingStart;
                    }
                    else
                    {
                        actualProgressDate = dataDate;
                    }
                }

                double dActualDuration = rowSet.getDouble(colActualDuration);
                
                // at completion duration from the activity start/finish dates, falling back
                // to the loaded value when those dates are unavailable
                Date startDate = (actualStart == null) ? remainingStart : actualStart;
                Date finishDate = (actualFinish == null) ? remainingFinish : actualFinish;
                double dAtCompletionDuration;
                if (startDate != null && finishDate != null)
                {
                    dAtCompletionDuration =
                        (CalendarUtil.getDuration(cal, startDate, finishDate).doubleValue());
                }
                else
                {
                    dAtCompletionDuration = rowSet.getDouble(colAtCompletionDuration);
                }
                
                // 'Y' when the project baseline is used for earned value of this activity
                String useProjectBaselineForEV = rowSet.getString(colUseProjectBaselineForEV);


                ActivityStatus status =
                    ActivityStatus.getActivityStatus(rowSet.getString(colActivityStatus));

                // Computed before the late dates fall back below, so it uses the row's own late
                // dates when both exist and the remaining duration otherwise.
                double dRemainingLateDuration = dRemainingDuration; 
                if(remainingLateStart != null && remainingLateFinish != null)
                {
                    dRemainingLateDuration = (CalendarUtil.getDuration(cal, remainingLateStart, remainingLateFinish).doubleValue());
                }
                // if no remaining late dates, use the remaining dates
                if (remainingLateStart == null && remainingStart != null)
                {
                    // Missing late dates take the remaining dates, so the late spreads and the
                    // expense calculator always get a date range when the remaining range exists.
                    remainingLateStart = remainingStart;
                }
                if (remainingLateFinish == null && remainingFinish != null)
                {
                    remainingLateFinish = remainingFinish;
                }

                // determine which fields are to be updated for this activity
                plannedSFDefList1.clear();
                actualSFDefList1.clear();
                remainSFDefList1.clear();
                remainLateSFDefList1.clear();
                sumSFDefList1.clear();

                plannedSFDefList1.addAll(plannedSFDefList);
                actualSFDefList1.addAll(actualSFDefList);
                remainSFDefList1.addAll(remainSFDefList);
                remainLateSFDefList1.addAll(remainLateSFDefList);
                sumSFDefList1.addAll( sumSFDefList);

                // determine Spread start/end dates, adjusting for user
                // start/end dates, if present
                Date start = spStart;
                if (start == null)
                {
                    Date earliestStart = plannedStart;
                    // earliest of the planned, remaining, actual and remaining late
                    // start, and the data date if any non-zero actuals exist
                    if (earliestStart == null
                        || (remainingStart != null && remainingStart.before(earliestStart)))
                    {
                        earliestStart = remainingStart;
                    }
                    if (earliestStart == null
                        || (actualStart != null && actualStart.before(earliestStart)))
                    {
                        earliestStart = actualStart;
                    }
                    if (!bIsBaseline)
                    {
                        // don't spread remaining-late fields on baseline activity spreads
                        if (remainingLateStart != null && remainingLateStart.before(earliestStart))
                        {
                            earliestStart = remainingLateStart;
                        }
                    }
                    boolean hasNonZeroActuals = SpreadUtil.hasNonZeroValues(
                        rowSet, actualSFDefList) || SpreadUtil.hasNonZeroValues(
                        rowSet, expenseActualSFDefList);
                    if (hasNonZeroActuals && dataDate.before(earliestStart))
                    {
                        earliestStart = dataDate;
                    }
                    start = earliestStart;
                }
                // Without a user end, the spread ends at the latest of planned, remaining, actual
                // and (for non-baseline spreads) remaining late finish. Unlike the start, the data
                // date is never considered.
                Date end = spEnd;
                if (end == null)
                {
                    Date latestEnd = plannedFinish;
                    // latest of the planned, remaining, actual and remaining late finish
                    if (latestEnd == null
                        || (remainingFinish != null && remainingFinish.after(latestEnd)))
                    {
                        latestEnd = remainingFinish;
                    }
                    if (latestEnd == null
                        || (actualFinish != null && actualFinish.after(latestEnd)))
                    {
                        latestEnd = actualFinish;
                    }
                    if (!bIsBaseline)
                    {
                        // don't spread remaining-late fields on baseline activity spreads
                        if (remainingLateFinish != null
                            && remainingLateFinish.after(latestEnd))
                        {
                            latestEnd = remainingLateFinish;
                        }
                    }
                    end = latestEnd;
                }
                // Same snapping as the user dates: cumulative spreads start one bucket earlier to
                // hold their leading balance period.
                if (bCumulative)
                {
                    start = bucketDates.getPreviousBucketStart(start, bucketType);
                }
                else
                {
                    start = bucketDates.getBucketStart(start, bucketType);
                }
                end = bucketDates.getBucketEnd(end, bucketType);

                // The Spread uses the expanded field list and parallel type array. Untouched
                // buckets read NaN under the spread service and 0.0 otherwise, which is why later
                // sums guard against NaN.
                Spread spread = new Spread(
                    start, end, bucketDates, bucketType, spreadFields, spreadFieldTypes,
                    bCumulative, useSpreadService ? Double.NaN : 0.0);
                
                // if 'use project baseline for EV' is not 'Y' for the activity,
                // sum the BL1 planned value cost instead of the planned value cost
                if (!isUseProjectBaselineForEV(useProjectBaselineForEV)
                        && sumSFDefList1.contains(plannedValueCost))
                {
                    // remove planned value cost
                    sumSFDefList1.remove(plannedValueCost);
                    // add BL1 planned value cost
                    sumSFDefList1.add(ActivitySpreadDef.BL1PlannedValueCost);
                }
                
                int activityId = rowSet.getInt(colActivityId);

                // spread baseline activity profiles
                if (!baseSFDefList.isEmpty())
                {
                    int blActivityId = rowSet.getInt(colBLActivityId);
                    // if blActivityId is NULL then skip this activity
                    if (!rowSet.wasNull())
                    {
                        List<SpreadFieldDef> list = new ArrayList<SpreadFieldDef>();
                        if (activityId == blActivityId)
                        {
                            list.addAll(excludedBLFields);
                        }
                        else
                        {
                            list.addAll(baseSFDefList);
                        }
                        // remove BL1PlannedValueLaborUnits
                        if (list.contains(ActivitySpreadDef.BL1PlannedValueLaborUnits))
                        {
                            list.remove(ActivitySpreadDef.BL1PlannedValueLaborUnits);
                        }
                        // if 'use project baseline for EV' is not 'Y' for the activity,
                        // remove planned value labor units from the list
                        if (!isUseProjectBaselineForEV(useProjectBaselineForEV))
                        {
                            if (list.contains(plannedValueLaborUnits))
                            {
                                // remove PlannedValueLaborUnits
                                list.remove(plannedValueLaborUnits);
                            }
                        }
                        if (!list.isEmpty())
                        {
                            // The map may lack this id; spreadBaselineActivity adds nothing for a
                            // null activity.
                            Activity blActivity =
                                baselineActivities.get(new ObjectId(blActivityId));
                            spreadBaselineActivity(spread, blActivity, list, bCumulative);
                        }
                    }
                }
                // spread baseline1 activity profiles 
                if (!base1SFDefList.isEmpty())
                {
                    int bl1ActivityId = rowSet.getInt(colBL1ActivityId);
                    // if bl1ActivityId is NULL then skip this activity
                    if (!rowSet.wasNull())
                    {
                        List<SpreadFieldDef> list = new ArrayList<SpreadFieldDef>();
                        if (activityId == bl1ActivityId)
                        {
                            list.addAll(excludedBLFields);
                        }
                        else
                        {
                            list.addAll(base1SFDefList);
                        }
                        // remove PlannedValueLaborUnits 
                        if (list.contains(plannedValueLaborUnits))
                        {
                            list.remove(plannedValueLaborUnits);
                        }
                        // if 'use project baseline for EV' is 'Y' for the activity,
                        // remove BL1PlannedValueLaborUnits from the list
                        if (isUseProjectBaselineForEV(useProjectBaselineForEV))
                        {
                            if (list.contains(ActivitySpreadDef.BL1PlannedValueLaborUnits))
                            {
                                // remove BL1PlannedValueLaborUnits
                                list.remove(ActivitySpreadDef.BL1PlannedValueLaborUnits);
                            }
                        }
                        if (!list.isEmpty())
                        {
                            Activity bl1Activity =
                                baselineActivities.get(new ObjectId(bl1ActivityId));
                            spreadBaselineActivity(spread, bl1Activity, list, bCumulative);
                        }
                    }
                }
                // spread assignment data
                thisActivityAssignmentTypes.clear();
                thisActivityAssignmentTypes.addAll(rollupResourceTypes);
                // Assignments are grouped by ObjectId built from a Long, so the id is read with
                // getLong to build a matching key.
                List<Assignment> assignments =
                    getAssignmentsForActivity(activityAssignmentMap, rowSet
                        .getLong(colActivityId));
                rollupAssignments(
                    spread, assignments, thisActivityAssignmentTypes, rollupSFDefList, bCumulative);

                // collect activity expense spread fields if necessary
                if (expenseSpreadCalculator != null)
                {
                    Date expPlannedStart = plannedStart;
                    Date expPlannedFinish = plannedFinish;
                    Date expActualStart = actualStart;
                    Date expActualProgressDate = actualProgressDate;
                    Date expRemainingStart = remainingStart;
                    Date expRemainingFinish = remainingFinish;
                    Date expRemainingLateStart = remainingLateStart;
                    Date expRemainingLateFinish = remainingLateFinish;

                    ActivityType activityType =
                        ActivityType.getActivityType(rowSet.getString(colActivityType));
                    
                    // For finish milestones, every expense start and finish pair collapses onto
                    // the adjusted finish, and the actual progress date becomes the adjusted
                    // actual finish. Expense for the milestone therefore lands on a single
                    // instant.
                    if(activityType == ActivityType.FINISH_MILESTONE)
                    {
                    	//If this is a finish milestone, then we adjust the finish for
                    	//expense spreading purposes.  We want to get rid of a finish
                    	//that crosses midnight
                        expPlannedStart = expPlannedFinish = adjustMidnightFinish(plannedFinish);
                        expActualStart = expActualProgressDate = adjustMidnightFinish(actualFinish);
                        expRemainingStart = expRemainingFinish = adjustMidnightFinish(remainingFinish);
                        expRemainingLateStart = expRemainingLateFinish = adjustMidnightFinish(remainingLateFinish);
                    }

                    // The last argument is the unadjusted actual finish, while the actual range
                    // uses the midnight-adjusted value.
                    expenseSpreadCalculator.calculateActivityExpenseSpreads(
                        spread, activityId, cal, status, expPlannedStart,
                        expPlannedFinish, dPlannedDuration, expActualStart,
                        expActualProgressDate, dActualDuration,
                        expRemainingStart, expRemainingFinish, dRemainingDuration,
                        expRemainingLateStart, expRemainingLateFinish, dRemainingLateDuration,
                        dAtCompletionDuration, dataDate,
                        suspendDate, resumeDate, actualFinish);
                }

                // resource types without assignments on this activity are spread
                // from the activity values
                if (!thisActivityAssignmentTypes.isEmpty())
                {
                    for (SpreadFieldDef sfDef : rollupSFDefList)
                    {
                        ResourceType resourceType = sfDef.getResourceType();
                        if (thisActivityAssignmentTypes.contains(resourceType))
                        {
                            SpreadTarget spreadTarget = sfDef.getSpreadTarget();
                            if (spreadTarget == SpreadTarget.PLANNED)
                            {
                                plannedSFDefList1.add(sfDef);
                            }
                            else if (spreadTarget == SpreadTarget.ACTUAL)
                            {
                                actualSFDefList1.add(sfDef);
                            }
                            if (spreadTarget == SpreadTarget.REMAINING)
                            {
                                remainSFDefList1.add(sfDef);
                            }
                            else if (spreadTarget == SpreadTarget.REMAINING_LATE)
                            {
                                remainLateSFDefList1.add(sfDef);
                            }
                        }
                    }
                }

                // first step: process PLANNED* fields
                if (plannedSFDefList1.size() > 0)
                {
                    SpreadFieldDef [] plannedSFDef =
                        plannedSFDefList1.toArray(new SpreadFieldDef [plannedSFDefList1.size()]);
                    Date tmpDataDate = dataDate;
                    Date valueStart = plannedStart;
                    Date valueFinish = plannedFinish;
                    SpreadFieldDef [] fieldDef = plannedSFDef;
                    SpreadTarget spreadTarget = SpreadTarget.PLANNED;
                    Date spreadRangeStart = null;
                    Date spreadRangeEnd = null;

                    // if baseline, unless planned values over planned dates are used, set up
                    // for "at completion" spread.  Also, use union of actual
                    // and remaining dates, if availble, for the at completion value dates.
                    if (bIsBaseline && !blUseBudgetOverPlanned)
                    {
                        valueStart = (actualStart == null) ? remainingStart : actualStart;
                        valueFinish = (remainingFinish == null) ? actualFinish : remainingFinish;
                        tmpDataDate = (Date) valueFinish.clone();
                        spreadTarget = SpreadTarget.AT_COMPLETION;

                        spreadRangeStart = valueStart;
                        spreadRangeEnd = valueFinish;
                        // The range start is clamped into the user window. Example: a user start
                        // of Mar 1 with a value start of Feb 10 gives Mar 1, and a value start
                        // after the user end gives the user end. It is then snapped like the
                        // spread start.
                        if (valueStart != null)
                        {
                            if (spStart != null && valueStart.before(spStart))
                            {
                                spreadRangeStart = spStart;
                            }
                            else if (spEnd != null && valueStart.after(spEnd))
                            {
                                spreadRangeStart = spEnd;
                            }
                        }
                        if (spreadRangeStart != null)
                        {
                            if (bCumulative)
                            {
                                spreadRangeStart =
                                    bucketDates.getPreviousBucketStart(spreadRangeStart, bucketType);
                            }
                            else
                            {
                                spreadRangeStart =
                                    bucketDates.getBucketStart(spreadRangeStart, bucketType);
                            }
                        }
                        if (valueFinish != null && spEnd != null && valueFinish.after(spEnd))
                        {
                            spreadRangeEnd = spEnd;
                        }
                        if (spreadRangeEnd != null)
                        {
                            spreadRangeEnd = bucketDates.getBucketEnd(spreadRangeEnd, bucketType);
                        }
                        // spread at completion values or budgeted values over the current dates
                        if(blUseAtCompletionValues)
                        {
                        	fieldDef = SpreadUtil.getPlannedValueSpreadFields(
                                    ActivitySpreadDef.getAtCompletionValueOverCurrentDatesFieldMap(), fieldDef);                        	
                        }
                        else
                        {
                        	fieldDef = SpreadUtil.getPlannedValueSpreadFields(
                                    ActivitySpreadDef.getBudgetedValueOverCurrentDatesFieldMap(), fieldDef);
                        }
                    }
                    else if (SpreadUtil.hasNonZeroValues(rowSet, plannedSFDefList1))
                    {
                        SpreadDateRangeResolver resolver =
                                new SpreadPlannedDateRangeResolver.Builder(bucketDates, bucketType, bCumulative).setUserDates(
                                        userStart, userEnd).setPlannedDates(plannedStart, plannedFinish).setActualDates(
                                        actualStart, actualFinish).setRemainingDates(remainingStart, remainingFinish).build();

                        spreadRangeStart = resolver.getEffectiveSpreadStart();
                        spreadRangeEnd = resolver.getEffectiveSpreadEnd();

                        valueStart = resolver.getResolvedValueStart();
                        valueFinish = resolver.getResolvedValueEnd();
                    }
                    // In cumulative mode every step ignores the resolved range and covers the
                    // whole spread plus the leading balance bucket, so running totals carry
                    // through to the spread end.
                    if (bCumulative)
                    {
                        spreadRangeStart =
                            bucketDates.getPreviousBucketStart(spread.getSpreadStart(), bucketType);
                        spreadRangeEnd = spread.getSpreadEnd();
                    }
                    SpreadUtil.spreadValueFields(
                        rowSet, spread, fieldDef, spreadTarget, cal, valueStart, valueFinish, spreadRangeStart,
                        spreadRangeEnd, bucketType, tmpDataDate, useSpreadService);
                }

                // second step: process ACTUAL* fields
                boolean spreadEarnedValueCost = actualSFDefList1.contains(earnedValueFields[1]);
                // Actual values are spread only when some actual field is non-zero on this row;
                // the expense earned value block below runs either way.
                if (actualSFDefList1.size() > 0 && SpreadUtil.hasNonZeroValues(rowSet, actualSFDefList1))
                {
                    EarnedValueComputeType evCalcType =
                        EarnedValueComputeType.getEarnedValueComputeType(rowSet.getString(colEarnedValueComputeType));

                    // Under 50/50 and 0/100 the earned value fields are placed as lump sums and
                    // removed from the list, so spreadValueFields does not spread them a second
                    // time. Any other compute type spreads them over dates like the other actuals.
                    if (evCalcType == EarnedValueComputeType.FIFTY_FIFTY
                            || evCalcType == EarnedValueComputeType.ZERO_HUNDRED)
                    {
                        // spread the earned value fields by the compute type
                        for (SpreadFieldDef sdfEarnedValueField : earnedValueFields)
                        {
                            if (actualSFDefList1.contains(sdfEarnedValueField))
                            {
                                spreadEarnedValue(
                                    spread,
                                    status,
                                    (actualStart != null) ? actualStart : actualProgressDate,
                                    (actualFinish != null) ? actualFinish
                                            : actualProgressDate, evCalcType, bucketType,
                                    sdfEarnedValueField);
                                actualSFDefList1.remove(sdfEarnedValueField);
                            }
                        }
                    }

                    // determine the spread range for the actual values
                    SpreadDateRangeResolver resolver =
                            new SpreadActualDateRangeResolver.Builder(bucketDates, bucketType, bCumulative).setUserDates(
                                    userStart, userEnd).setActualDates(actualStart, actualFinish).setActualProgressDate(
                                    actualProgressDate).setDataDate(dataDate).setHasTimesheets(false).build();
                    Date spreadRangeStart = resolver.getEffectiveSpreadStart();
                    Date spreadRangeEnd = resolver.getEffectiveSpreadEnd();

                    if (bCumulative)
                    {
                        spreadRangeStart =
                            bucketDates.getPreviousBucketStart(spread.getSpreadStart(), bucketType);
                        spreadRangeEnd = spread.getSpreadEnd();
                    }
                    
                    SpreadFieldDef [] actualSFDef =
                        actualSFDefList1.toArray(new SpreadFieldDef [actualSFDefList1.size()]);
                    // A missing actual start or finish falls back to the actual progress date, so
                    // an in-progress activity spreads its actuals up to that date.
                    SpreadUtil.spreadValueFields(
                        rowSet, spread, actualSFDef, SpreadTarget.ACTUAL, cal,
                        (actualStart != null) ? actualStart : actualProgressDate,
                        (actualFinish != null) ? actualFinish : actualProgressDate,
                        spreadRangeStart, spreadRangeEnd, bucketType, dataDate, useSpreadService);
                }
                
                // Start-of-activity expense earned value goes in at the actual start, or the
                // remaining start if there is none. End-of-activity expense earned value goes in
                // at the actual or remaining finish. Both go through addValueAcrossBuckets, so
                // cumulative spreads carry them to the spread end.
                if (spreadEarnedValueCost)
                {
                    double evStartOfActivityExpenseCost =
                        rowSet.getDouble(colEarnedValueStartOfActivityExpenseCost);
                    double evEndOfActivityExpenseCost =
                        rowSet.getDouble(colEarnedValueEndOfActivityExpenseCost);

                    if (DoubleType.NE(evStartOfActivityExpenseCost, 0.0)) {
                        addValueAcrossBuckets(
                            spread, (actualStart != null) ? actualStart : remainingStart, spread.getSpreadEnd(), 
                            bucketType, "EarnedValueCost", 
                            evStartOfActivityExpenseCost);
                    }
                    if (DoubleType.NE(evEndOfActivityExpenseCost, 0.0)) {
                        addValueAcrossBuckets(
                            spread, (actualFinish != null) ? actualFinish : remainingFinish, 
                            spread.getSpreadEnd(), 
                            bucketType, "EarnedValueCost", 
                            evEndOfActivityExpenseCost);
                    }
                }
                
                // third step process remaining* and estimate to complete fields
                EarnedValueETCComputeType etcCalcType = 
                    EarnedValueETCComputeType.getEarnedValueETCComputeType(rowSet
                        .getString(colETCCalcType));
                if (etcCalcType == EarnedValueETCComputeType.NULL)
                {
                    etcCalcType = EarnedValueETCComputeType.REMAINING_COST_FOR_ACTIVITY;
                }
                SpreadFieldDef sfdETC;
                SpreadFieldDef sfdETCLaborUnits;
                sfdETC = ActivitySpreadDef.findSpreadFieldDef("EstimateToCompleteCost");
                sfdETCLaborUnits = ActivitySpreadDef.findSpreadFieldDef("EstimateToCompleteLaborUnits");
                
                // For other ETC compute types, ETC cost and labor units leave the sum list. Their
                // recalculated definitions are inserted at the front of the remaining list, so
                // they are spread from row values instead of summed from other spread fields.
                if (etcCalcType != EarnedValueETCComputeType.REMAINING_COST_FOR_ACTIVITY)
                {
                    Map<String, SpreadFieldDef> etcRecalcFieldMap = ActivitySpreadDef.getETCRecalcFieldMap();
                    if (sumSFDefList1.contains(sfdETC))
                    {
                        sumSFDefList1.remove(sfdETC);
                        remainSFDefList1.add(0, etcRecalcFieldMap.get("EstimateToCompleteCost"));
                    }
                    if (sumSFDefList1.contains(sfdETCLaborUnits))
                    {
                        sumSFDefList1.remove(sfdETCLaborUnits);
                        remainSFDefList1.add(0, etcRecalcFieldMap.get("EstimateToCompleteLaborUnits"));
                    }
                }
                
                // Remaining values are spread over the resolved remaining range only when some
                // remaining field is non-zero.
                if (remainSFDefList1.size() > 0 && SpreadUtil.hasNonZeroValues(rowSet, remainSFDefList1))
                {
                    SpreadDateRangeResolver resolver =
                            new SpreadRemainingDateRangeResolver.Builder(bucketDates, bucketType, bCumulative).setUserDates(
                                    userStart, userEnd).setPlannedDates(plannedStart, plannedFinish).setActualDates(
                                    actualStart, actualFinish).setRemainingDates(remainingStart, remainingFinish).build();
                    Date spreadRangeStart = resolver.getEffectiveSpreadStart();
                    Date spreadRangeEnd = resolver.getEffectiveSpreadEnd();
                    if (bCumulative)
                    {
                        spreadRangeStart =
                            bucketDates.getPreviousBucketStart(spread.getSpreadStart(), bucketType);
                        spreadRangeEnd = spread.getSpreadEnd();
                    }
                    Date valueStart = resolver.getResolvedValueStart();
                    Date valueEnd = resolver.getResolvedValueEnd();
                    SpreadFieldDef [] remainSFDef =
                        remainSFDefList1.toArray(new SpreadFieldDef [remainSFDefList1.size()]);
                    SpreadUtil.spreadValueFields(
                        rowSet, spread, remainSFDef, SpreadTarget.REMAINING, cal, valueStart,
                        valueEnd, spreadRangeStart, spreadRangeEnd, bucketType, dataDate, useSpreadService);
                }

                // fourth step: process REMAINING_LATE* fields
                if (remainLateSFDefList1.size() > 0
                    && SpreadUtil.hasNonZeroValues(rowSet, remainLateSFDefList1))
                {
                    SpreadDateRangeResolver resolver =
                            new SpreadRemainingLateDateRangeResolver.Builder(bucketDates, bucketType, bCumulative).setPlannedDates(
                                    plannedStart, plannedFinish).setUserDates(userStart, userEnd).setActualDates(actualStart,
                                    actualFinish).setRemainingDates(remainingStart, remainingFinish).setRemainingLateDates(
                                    remainingLateStart, remainingLateFinish).build();
                    Date spreadRangeStart = resolver.getEffectiveSpreadStart();
                    Date spreadRangeEnd = resolver.getEffectiveSpreadEnd();
                    if (bCumulative)
                    {
                        spreadRangeStart =
                            bucketDates.getPreviousBucketStart(spread.getSpreadStart(), bucketType);
                        spreadRangeEnd = spread.getSpreadEnd();
                    }
                    Date valueStart = resolver.getResolvedValueStart();
                    Date valueEnd = resolver.getResolvedValueEnd();
                    SpreadFieldDef [] remainLateSFDef =
                        remainLateSFDefList1.toArray(new SpreadFieldDef [remainLateSFDefList1
                            .size()]);
                    SpreadUtil.spreadValueFields(
                        rowSet, spread, remainLateSFDef, SpreadTarget.REMAINING_LATE, cal,
                        valueStart, valueEnd, spreadRangeStart, spreadRangeEnd, bucketType,
                        dataDate, useSpreadService);
                }

                // fifth step: when the activity is its own baseline, copy the
                // included baseline value fields into the BL(BL1) spread fields
                List<SpreadFieldDef> blInternalFields = new ArrayList<SpreadFieldDef>();
                blInternalFields.addAll(includedBLFields);
                if (isUseProjectBaselineForEV(useProjectBaselineForEV))
                {
                    // if 'use project baseline for EV' is 'Y' for the activity,
                    // remove BL1PlannedValueLaborUnits from the list
                    if (blInternalFields.contains(ActivitySpreadDef.BL1PlannedValueLaborUnits))
                    {
                        blInternalFields.remove(ActivitySpreadDef.BL1PlannedValueLaborUnits);
                    }
                }
                else
                {
                    // otherwise remove planned value labor units from the list
                    if (blInternalFields.contains(plannedValueLaborUnits))
                    {
                        blInternalFields.remove(plannedValueLaborUnits);
                    }                    
                }
                // baseline spread
                int blActivityId = rowSet.getInt(colBLActivityId);
                // Only an activity that is its own baseline copies its current value buckets into
                // the baseline fields; other activities got theirs from the loaded baseline
                // activity.
                if (!rowSet.wasNull() && activityId == blActivityId)
                {
                    // current activity
                      copyBaselineFields(
                            spread, blInternalFields, SpreadTarget.BASELINE);
                }
                // baseline1 spread
                int bl1ActivityId = rowSet.getInt(colBL1ActivityId);
                if (!rowSet.wasNull() && activityId == bl1ActivityId)
                {
                    // current activity
                    copyBaselineFields(
                        spread, blInternalFields, SpreadTarget.BASELINE1);                    
                }

                // final step: calculate the sum fields and store the
                // spread bucket data in the rowset
                if (sumSFDefList1.size() > 0)
                {
                    SpreadFieldDef [] sumSFDef =
                            sumSFDefList1.toArray(new SpreadFieldDef [sumSFDefList1.size()]);
                    SpreadUtil.spreadSumFields(spread, sumSFDef);
                }
                
                // Planned values after the data date are moved into the data date bucket only for
                // non-baseline spreads; it runs after the sums, so those sums keep their uncapped
                // values.
                if (shouldSpreadPlannedToDataDate() && !bIsBaseline)
                {
                    spreadPlannedUpToDataDate(rowSet, spread, dataDate, bucketType);
                }
                
                ActivitySpread activitySpread = new ActivitySpread(spread);
                // Assignment spreads are attached from the same grouped map used for the rollup,
                // so no second load happens.
                if (returnAssignmentSpreadWithActivitySpread)
                {
                    attachAssignmentSpreads(activitySpread,
                        getAssignmentsForActivity(activityAssignmentMap, rowSet.getLong(colActivityId)), removeMeList);
                }
                rowSet.updateObject(colSpread, activitySpread);
            }

        }

        catch (Throwable th)
        {
            // The cursor is rewound and every row cleared, including rows already finished, before
            // the failure is rethrown.
            rowSet.beforeFirst();
            while (rowSet.next())
            {
                rowSet.updateObject(colSpread, null);
            }
            throw new PhoenixException(th.getMessage(), th);
        }
    }

    /**
     * True when the spread service is on or the global setting caps planned values at the data
     * date.
     */
    private boolean shouldSpreadPlannedToDataDate()
    {
        return useSpreadService
                || LoadSpreadSettings.isSpreadPlannedValuesUpToDataDateOnly();
    }

    /**
     * Example with a value of 100: under 50/50, an in-progress activity gets 100 at the actual
     * start, and a completed one gets 50 at the actual start and 50 at the actual finish. Under
     * 0/100, only a completed activity gets 100 at the actual finish. Every other status or
     * compute type adds nothing.
     */
    private void spreadEarnedValue(Spread spread, ActivityStatus status, Date actualStart, Date actualFinish,
        EarnedValueComputeType evCalcType, SpreadBucketType bucketType, SpreadFieldDef earnedValueField)
		throws PrmRowSetException
	{
        if (evCalcType == EarnedValueComputeType.FIFTY_FIFTY)
        {
            if (status == ActivityStatus.IN_PROGRESS)
            {
                spreadEarnedValueField(spread, actualStart, 
                    spread.getSpreadEnd(), bucketType, earnedValueField, 1.0);
            }
            else if (status == ActivityStatus.COMPLETED)
            {
                // The first half is cumulated from the actual start up to the spread end.
                spreadEarnedValueField(spread, actualStart, 
                    spread.getSpreadEnd(), 
                    bucketType, earnedValueField, 0.50);
                spreadEarnedValueField(spread, actualFinish, 
                    spread.getSpreadEnd(), bucketType, earnedValueField, 0.50);
            }
        }
        else if (evCalcType == EarnedValueComputeType.ZERO_HUNDRED)
        {
            if (status == ActivityStatus.COMPLETED)
            {
                spreadEarnedValueField(spread, actualFinish, 
                        spread.getSpreadEnd(), bucketType, earnedValueField, 1.0);                
            }
        }        
    }

    /**
     * The value is read from the current row by the field's value column name, so the cursor must
     * still sit on the activity being spread. A null date adds nothing.
     */
    private void spreadEarnedValueField(Spread spread, Date date, Date cumulativeTillDate, SpreadBucketType bucketType,
        SpreadFieldDef earnedValueField, double percent)
        throws PrmRowSetException
    {
        if (date != null)
        {
            String spreadFieldName = earnedValueField.getSpreadFieldName();
            String valueFieldName = earnedValueField.getValueFieldName();
            double value = rowSet.getDouble(valueFieldName);
            addValueAcrossBuckets(spread, date, cumulativeTillDate, bucketType, 
                spreadFieldName, value * percent);
        }
    }

    /**
     * A date in [spread start, spread end) adds the value to its own bucket. Cumulative spreads
     * also add it to each later bucket up to the one holding cumulativeTillDate; for monthly
     * buckets, a February date with an April limit adds to February, March and April. Dates
     * outside go to the first or last bucket only in lump-sum mode, and a date exactly on the
     * spread end adds nothing.
     */
    private void addValueAcrossBuckets(Spread spread, Date date, Date cumulativeTillDate, SpreadBucketType bucketType,
		String fieldName, double value)
    {
        if (date != null)
        {
            if (date.compareTo(spread.getSpreadStart()) >= 0
                    && date.compareTo(spread.getSpreadEnd()) < 0)
            {
                addValueToBucket(spread, bucketDates.getBucketStart(date, bucketType), fieldName, value);
                if (spread.isCumulativeData())
                {
                    Date cumulativeTillBucketStart = bucketDates.getNextBucketStart(cumulativeTillDate, bucketType);
                    for (Date nextBucketDate = bucketDates.getNextBucketStart(date, bucketType);
                        nextBucketDate.before(cumulativeTillBucketStart);
                        nextBucketDate = bucketDates.getNextBucketStart(nextBucketDate, bucketType))
                    {
                        addValueToBucket(spread, nextBucketDate, fieldName, value);
                    }
                }
            }
            else if (shouldSpreadLumpSumOnBoundary(spread))
            {
                if (date.before(spread.getSpreadStart()))
                {
                    addValueToBucket(spread, spread.getSpreadStart(), fieldName, value);
                }
                else if (date.after(spread.getSpreadEnd()))
                {
                    addValueToBucket(
                        spread, bucketDates.getPreviousBucketStart(spread.getSpreadEnd(), bucketType),
                        fieldName, value);
                }
            }
        }
    }


    /**
     * The bucket index comes from addBucket for the bucket start and the field index from the
     * field name, and the value is added to anything already there.
     */
    private void addValueToBucket(Spread spread, Date date, String fieldName, double value)
    {
        int periodIndex = spread.addBucket(date);
        int fieldIndex = spread.findField(fieldName);
        spread.addValue(periodIndex, fieldIndex, value);
    }


    /**
     * On first use this collects every ActivityId in the row set into a key clause and caches it.
     * It leaves the cursor before the first row, so a first call must not happen in the middle of
     * a row loop; here it runs only before the main loop starts.
     */
    private String buildActivityFilter()
        throws PrmRowSetException
    {
        if (activityFilter == null)
        {
            int colActivityId = ColumnFinder.findColumn("ActivityId", fieldColumnMap);

            List<String> activityIdList = new ArrayList<String>();
            rowSet.beforeFirst();
            while (rowSet.next())
            {
                activityIdList.add(rowSet.getString(colActivityId));
            }

            rowSet.beforeFirst();
            activityFilter = SQLStatementUtil.getKeyORClause(
                "ActivityId", activityIdList);
        }
        return activityFilter;
    }


    /**
     * Adjusts the passed in date so that if it is a midnight date, the date is adjusted to be
     * one minute before midnight.
     * Note: we do this so we don't have finish activities crossing days.  If a finish date 
     * crosses midnight, then when we do the expense spreading, the previous day also would
     * get some expenses.  We don't want that.
     * 
     * @param finishDate the date to adjust
     * @return the adjusted date
     */
    private Date adjustMidnightFinish(Date finishDate)
    {
    	Date adjustedDate = finishDate;
    	
    	if(adjustedDate == null)
    	{
    		return null;
    	}
    	
        Calendar cal = null;

        try
        {
            // The Calendar is borrowed from a shared pool and pushed back in finally, even if
            // setTime throws.
            cal = CalendarPool.getCalendarPool().pop();
            cal.setTime(adjustedDate);

            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minutes = cal.get(Calendar.MINUTE);
            int seconds = cal.get(Calendar.SECOND);
            int ms = cal.get(Calendar.MILLISECOND);

            // All four fields are non-negative, so their sum is zero only at exactly 00:00:00.000;
            // that finish becomes 23:59 of the previous day, and any other time is returned
            // unchanged.
            if ((hour + minutes + seconds + ms) == 0)
            {
                //It was midnight precisely, so subtract a minute
                cal.add(Calendar.MINUTE, -1);
                adjustedDate = cal.getTime();
            }
        }
        finally
        {
            CalendarPool.getCalendarPool().push(cal);
        }

        return adjustedDate;
    }


    /*
    Planned values are not spread after the data date: buckets after the data date
    bucket are set to zero, and the data date bucket receives the rest of the total.
    */
    private void spreadPlannedUpToDataDate(PrmRowSet m_prs, Spread spread, Date dataDate, 
                                            SpreadBucketType bucketType)
       throws PrmRowSetException
    {
        // Example with monthly buckets Jan to Jun, a data date in March, PlannedValueCost total
        // 600 and 100 per month: Jan and Feb sum to 200, March is set to 600 minus 200, which is
        // 400, and April to June are set to 0. Fields absent from the spread (index below 0) are
        // skipped, and NaN buckets count as zero.
        if (dataDate == null || spread == null || spread.getSpreadEnd() == null)
        {
            return;
        }
        
        // indexes of the planned value fields in the spread, and their
        // running totals up to the data date
        int [] plannedValueFieldsIndex = new int[plannedValueFieldNames.length];
        double [] plannedValueUpToDataDate = new double[plannedValueFieldNames.length];
        for(int i =0; i < plannedValueFieldNames.length; i++) 
        {
            plannedValueFieldsIndex[i] = spread.findField(plannedValueFieldNames[i]);
            plannedValueUpToDataDate[i] = 0.0;
        }
        
        //disable split week for a single financial period
        SpreadBucketDates sbucketDates = spread.getSpreadBucketDates(); 
        
        if(sbucketDates != null 
           && sbucketDates.getFinancialPeriodSize() == 1)
            sbucketDates.setSplitWeek(false);
        
        
        if(dataDate.before(spread.getSpreadEnd()))  
        {
            Date ddPeriodStart = spread.getBucketStart(dataDate, bucketType);
            for(Date spreadStart = spread.getSpreadStart(); 
                spreadStart.before(spread.getSpreadEnd()); 
                spreadStart = spread.getNextBucketStart(spreadStart, bucketType))
            {
                if(spread.periodAvailable(spreadStart))
                {
                    for(int i =0; i < plannedValueFieldNames.length; i++)
                    {
                        int fieldIndex = plannedValueFieldsIndex[i];                
                        if(fieldIndex < 0)
                        {
                            continue;
                        }
                        if(spreadStart.after(ddPeriodStart)) 
                        {
                            spread.setValue(spreadStart, fieldIndex, 0.0);
                        }
                        else if(spreadStart.before(ddPeriodStart))
                        {
                            double v = spread.getValue(spreadStart, fieldIndex);
                            plannedValueUpToDataDate[i] += Double.isNaN(v)? 0.0:v;
                        }
                        else
                        {
                            // treat floating point noise in the difference as zero
                            double diff = m_prs.getDouble(plannedValueFieldNames[i]) - plannedValueUpToDataDate[i];
                            if(DoubleType.EQ(diff , 0.0))
                            {
                                diff = 0.0;
                            }
                            spread.setValue(spreadStart, fieldIndex, diff);
                        }                    
                    }
                }
   
            }
            
            // data date before the spread start: put the totals into the first bucket
            if(shouldSpreadLumpSumOnBoundary(spread)
                && dataDate.before(spread.getSpreadStart()))
            {
                for(int i =0; i < plannedValueFieldNames.length; i++)
                {                    
                    int fieldIndex = plannedValueFieldsIndex[i];                
                    if(fieldIndex < 0)
                    {
                        continue;
                    }
                    spread.setValue(spread.getSpreadStart(), fieldIndex, 
                        m_prs.getDouble(plannedValueFieldNames[i]));
                }   
            }
        }
        else  if (shouldSpreadLumpSumOnBoundary(spread))
        {
            Date spreadEnd = spread.getSpreadEnd();
            Date nextBucketStart;
            for(Date spreadStart = spread.getSpreadStart(); 
                spreadStart.before(spread.getSpreadEnd());
                spreadStart = nextBucketStart)
            {
                nextBucketStart = spread.getNextBucketStart(spreadStart, bucketType);
                if(spread.periodAvailable(spreadStart))
                {
                    for(int i =0; i < plannedValueFieldNames.length; i++)
                    {
                        int fieldIndex = plannedValueFieldsIndex[i];                
                        if(fieldIndex < 0)
                        {
                            continue;
                        }
                        if(nextBucketStart.equals(spreadEnd)) 
                        {
                            // treat floating point noise in the difference as zero
                            double diff = m_prs.getDouble(plannedValueFieldNames[i]) - plannedValueUpToDataDate[i];
                            if(DoubleType.EQ(diff , 0.0))
                            {
                                diff = 0.0;
                            }
                            
                            spread.setValue(spreadStart, fieldIndex, diff);
                        }
                        else
                        {
                            double v = spread.getValue(spreadStart, fieldIndex);
                            plannedValueUpToDataDate[i] += Double.isNaN(v)? 0.0:v;
                        }
                    }
                }
       
            }
        }       
        
        
    }

	// if assignment spread needs to return, create new spread settings with assignment spread, and add the assignment spreads to the activity spreads
    private boolean shouldReturnAssignmentSpread(boolean isBaseline)
    {
    	// Baseline spreads never carry assignment spreads.
    	return !isBaseline 
    			&& (useSpreadService
    				|| LoadSpreadSettings.isLoadResourceAssignmentSpreadWithActivitySpread());
    }
    
    /**
     * Wraps each assignment's spread with its activity, resource, role, WBS, project and account
     * ids. The list is set only when at least one assignment has a spread, so activities without
     * any keep the ActivitySpread's default.
     */
    private void attachAssignmentSpreads(ActivitySpread activitySpread, List<Assignment> activityAssignmentList, List<ObjectId> removeMeList)
    throws PhoenixException
    {
    	if (activityAssignmentList == null || activityAssignmentList.size() == 0)
    	{
    		return;
    	}
    	
    	List<ResourceAssignmentSpreadWrapper> resourceAssignmentSpreadList = new ArrayList<ResourceAssignmentSpreadWrapper>();
    	for (Assignment assignment : activityAssignmentList)
    	{
            ResourceAssignmentSpread raSpread = assignment.getResourceAssignmentSpread();
            ObjectId assignmentId = assignment.getAssignmentId();
            // An assignment id already seen on an earlier row is reported on standard output, and
            // its spread is still attached again.
            if (removeMeList.contains(assignmentId))
            {
            	System.out.println(">>>>>>>  Duplicated assignment spread row found!" + assignmentId.toString());        	
            }
            else
            {
            	removeMeList.add(assignmentId);
            }
            
            if (raSpread != null)
            {
            	ResourceAssignmentSpreadWrapper raSpreadWrapper = new ResourceAssignmentSpreadWrapperBuilder()
            														 .setResourceAssignmentId(assignment.getObjectId())
            														 .setActivityObjectId(assignment.getActivityId())
            														 .setResourceObjectId(assignment.getResourceId())
            														 .setRoleObjectId(assignment.getRoleId())
            														 .setWbsObjectId(assignment.getWbsId())
            														 .setProjectObjectId(assignment.getProjectId())
            														 .setCostAccountObjectId(assignment.getAccountId())
            														 .setResourceAssignmentSpread(raSpread)
            														 .build();
            	resourceAssignmentSpreadList.add(raSpreadWrapper);
            	
            }
    	}
    	
    	if (resourceAssignmentSpreadList.size() > 0) 
    	{
	    	activitySpread.setResourceAssignmentSpreadList(resourceAssignmentSpreadList);
    	}
    }
    
    private boolean isUseProjectBaselineForEV(String useProjectBaselineForEV)
    {
    	// Only an exact "Y" counts; null, "N" and lowercase "y" all give false.
    	return useProjectBaselineForEV != null && "Y".equals(useProjectBaselineForEV);
    }
	/**
     * Adds the values of each baseline value field to its spread field, for the fields
     * with the given spread target.
     */
    private void copyBaselineFields(Spread spread, List<SpreadFieldDef> includedBLFields, 
        SpreadTarget spreadTarget)
    {
        // Each BL or BL1 field of the matching target gets, per period, the value of its own value
        // field in the same spread. Both fields must therefore be present, which
        // classifyBaselineFields ensures by including only fields whose value field was requested.
        for(int periodIndex = 0; periodIndex < spread.getPeriodNum(); periodIndex++)
        {
            for(SpreadFieldDef sfDef : includedBLFields)
            {
                if(sfDef.getSpreadTarget() == spreadTarget)
                {                    
                    int fieldIndex = spread.findField(sfDef.getSpreadFieldName());
                    int blFieldIndex = spread.findField(sfDef.getValueFieldName());
                    
                    double value = spread.getValue( periodIndex, blFieldIndex);
                    spread.addValue(periodIndex, fieldIndex, value);
                }
            }
        }

    }

    /*
     * Copy the activity spread into the given spread
     */
    private void spreadBaselineActivity(Spread spread, Activity blActivity, 
        List<SpreadFieldDef> baseSFDefList, boolean bCumulative)
        throws PhoenixException
    {
        // Nothing happens for a missing baseline activity or an empty list. Values are taken per
        // baseline period from the field's value column and added into the matching period of this
        // spread.
        if (blActivity != null && baseSFDefList.size() > 0)
        {
            // copy the activity spread into the given spread

            ActivitySpread activitySpread = blActivity.getActivitySpread();
            
            // In cumulative mode a leading period is added before the earlier of the two spread
            // starts, so a baseline that starts first still has a balance period ahead of its
            // data.
            if (bCumulative)
            {
                Date blSpreadStart = activitySpread.getSpreadStart();
                Date spreadStart = spread.getSpreadStart();
                if(blSpreadStart.before(spreadStart))
                {
                    spreadStart = blSpreadStart;
                }
                Date prevStart = bucketDates.getPreviousBucketStart(spreadStart, spread.getBucketType());
                spread.addPeriod(prevStart.getTime());
            } 
            

            for (SpreadFieldDef sfDef : baseSFDefList)
            {
                int fieldIndex = spread.findField(sfDef.getSpreadFieldName());
                int fieldType = sfDef.getSpreadFieldType();
                String blFieldName = sfDef.getValueFieldName();
                
                for (Iterator<SpreadPeriod> it = activitySpread.getSpreadIterator(false);
                    it.hasNext(); )
                {
                    SpreadPeriod period = it.next();
                    addPeriodValue(spread, period, blFieldName, fieldIndex, fieldType, bCumulative);
                }
            }
        }
    }


    /**
     * Adds each assignment's period values into the spread fields that share its resource type,
     * and removes every found type from thisActivityAssignmentTypes so the caller can spread the
     * remaining types from activity values. A null list adds nothing.
     */
    private void rollupAssignments(
        Spread spread, List<Assignment> assignments,
        List<ResourceType> thisActivityAssignmentTypes,
        List<SpreadFieldDef> rollupSFDefList,
        boolean bCumulative)
    throws PhoenixException
    {
        if (assignments != null)
        {
            // Cumulative spreads get the leading balance period before the spread start, which
            // addPeriodValue uses as period 0.
            if (bCumulative)
            {
                Date spreadStart = spread.getSpreadStart();
                Date prevStart = bucketDates.getPreviousBucketStart(spreadStart, spread.getBucketType());
                spread.addPeriod(prevStart.getTime());
            }

            for (Assignment assignment : assignments)
            {
                ResourceType resourceType = assignment.getResourceType();
                if (thisActivityAssignmentTypes.contains(resourceType) ) 
                {
                	thisActivityAssignmentTypes.remove(resourceType);
                }
                
                ResourceAssignmentSpread assignmentSpread = assignment.getResourceAssignmentSpread();

                for (SpreadFieldDef sfd : rollupSFDefList)
                {
                    if (sfd.getResourceType() == resourceType)
                    {
                        int fieldIndex = spread.findField(sfd.getSpreadFieldName());
                        int fieldType = sfd.getSpreadFieldType();
                        String assignmentFieldName = sfd.getRollupFieldName();

                        for (Iterator<SpreadPeriod> it = assignmentSpread.getSpreadIterator(false);
                            it.hasNext(); )
                        {
                            SpreadPeriod period = it.next();
                            addPeriodValue(
                                spread, period, assignmentFieldName, fieldIndex, fieldType, bCumulative);
                        }
                    }
                }
            }
        }
    }


    /**
     * Adds one source period's value into the target field, creating or finding the period by its
     * start time. Cumulative mode reads the running total. Field types other than the two handled
     * give no value, and missing fields or unloaded cumulative data are skipped silently.
     */
    private void addPeriodValue(
        Spread spread, SpreadPeriod period, String srcFieldName, int targetFieldIndex,
        int fieldType, boolean isCumulative)
    {
        Date periodStart = period.getSpreadPeriodStart();
        int periodIndex = spread.addPeriod(periodStart.getTime());

        PrmNumber value = null;
        try
        {
            // 4003: units field, 4002: cost field
            if (fieldType == 4003)
            {
                if (isCumulative)
                {
                    value = period.getCumulativeUnits(srcFieldName);
                }
                else
                {
                    value = period.getUnits(srcFieldName);
                }
            }
            else if (fieldType == 4002)
            {
                if (isCumulative)
                {
                    value = period.getCumulativeCost(srcFieldName);
                }
                else
                {
                    value = period.getCost(srcFieldName);
                }
            }
            
            if (value != null)
            {
                spread.addValue(periodIndex, targetFieldIndex, value.doubleValue());
                
                // first period, handle the value differently for cumulative data
                if (isCumulative && periodStart.equals(spread.getSpreadStart()))
                {
                    // ensure this starting value goes into the original
                    PrmNumber periodValue = null;
                    if (fieldType == 4003)
                    {
                        periodValue = period.getUnits(srcFieldName);
                    }
                    else if (fieldType == 4002)
                    {
                        periodValue = period.getCost(srcFieldName);
                    }

                    if (periodValue != null
                        && !Double.isNaN(periodValue.doubleValue()))
                    {
                        // add the period value to the first period and remove the same amount
                        // from the "beginning" zero period
                        double startingValue = value.doubleValue();
                        spread.addValue(0, targetFieldIndex, startingValue);
                        spread.addValue(0, targetFieldIndex, -periodValue.doubleValue());
                    }
                }
            }
        }
        catch (SpreadFieldNotFoundException sfex)
        {
            // ignored
        }
        catch (SpreadCumulativeDataNotLoadedException cdex)
        {
            // ignored
        }
    }



    /**
     * JVM switch, true by default. It gates the project-based baseline filters used when all rows
     * belong to one project on an Oracle database.
     */
    static boolean optimizeWbsHierFilter = JVMParam.OPTIMIZEWBSHIERFILTER.getBooleanValue(true);
    
    /*
    Loads the baseline activities whose spreads are copied into the BL/BL1 spread fields.
    Activities that are their own baseline only need the baseline fields that are not
    already part of the requested spread; the rest are copied from the spread itself.
    */
    private Map<ObjectId, Activity> loadBaselineActivityMap(
        PrmRowSet m_prs,
        List<SpreadFieldDef> baseSFDefList,
        List<SpreadFieldDef> base1SFDefList,
        Map<String, SpreadFieldDef> spreadFieldMap,
        List<SpreadFieldDef> includedBLFields,
        List<SpreadFieldDef> excludedBLFields,
        Map<String, Integer> m_fieldColMap,
        SpreadParam spreadParam)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        // Null is returned only when no baseline field was requested; the caller then never looks
        // up baseline activities.
        if (baseSFDefList.size() <= 0 && base1SFDefList.size() <= 0)
        {
            return null;
        }
        
        int colActivityId = ColumnFinder.findColumn("ActivityId", m_fieldColMap);
        int colBLActivityId = ColumnFinder.findColumn("BLActivityId", m_fieldColMap);
        int colBL1ActivityId =  ColumnFinder.findColumn("BL1ActivityId", m_fieldColMap);
        int colSummaryBLProjId = ColumnFinder.findColumn("ProjectSummaryBLProjectId", m_fieldColMap);
        int colProjId =  ColumnFinder.findColumn("ProjectId", m_fieldColMap);

        // Ids are kept as strings in sets, so each baseline activity is loaded once however many
        // rows reference it.
        Set<String> nonSelfBaselineActivities = new HashSet<String>();        
        Set<String> selfBaselineActivities = new HashSet<String>();
        // -1 means no project seen yet. The first row's project and summary baseline project are
        // remembered. A second distinct project sets both to 0 and disables the check, so
        // curProjId above 0 later means every row shared one project. Example: projects 5, 5, 7
        // end with 0.
        int curProjId = -1;
        int curBLProjId = -1;
        m_prs.beforeFirst();
        
        while (m_prs.next())
        {            
            int activityId = m_prs.getInt(colActivityId);
            if (baseSFDefList.size() > 0)
            {
                int blActivityId = m_prs.getInt(colBLActivityId);
                if (!m_prs.wasNull())
                {
                    if (activityId != blActivityId)
                    {
                        nonSelfBaselineActivities.add(String.valueOf(blActivityId));
                    }
                    else
                    {
                        selfBaselineActivities.add(String.valueOf(blActivityId));
                    }
                }
            }
            
            if (base1SFDefList.size() > 0)
            {
                int bl1ActivityId = m_prs.getInt(colBL1ActivityId);
                if (!m_prs.wasNull())
                {
                    if (activityId != bl1ActivityId)
                    {
                        nonSelfBaselineActivities.add(String.valueOf(bl1ActivityId));
                    }
                    else
                    {
                        selfBaselineActivities.add(String.valueOf(bl1ActivityId));
                    }
                }
            }
            // track whether all activities belong to a single project
            if (colProjId >= 0 && colSummaryBLProjId >= 0) {
                int projId = m_prs.getInt(colProjId);
                if (projId != curProjId)
                {
                    if (curProjId == -1) {
                        curProjId = projId;
                        curBLProjId = m_prs.getInt(colSummaryBLProjId);
                    } else {
                        // multiple projects, turn off the single project filter
                        curProjId = 0;
                        curBLProjId = 0;
                        colProjId = -1;
                    }
                }
            }
        }     

        
        // split the baseline fields into copied and loaded fields
        if (selfBaselineActivities.size() > 0)
        {
            classifyBaselineFields(spreadFieldMap, baseSFDefList, includedBLFields, 
                excludedBLFields);
            classifyBaselineFields(spreadFieldMap, base1SFDefList, includedBLFields, 
                excludedBLFields);
        }

        Map<ObjectId, Activity> blActivityMap = new HashMap<ObjectId, Activity>();
        // Self-baseline activities load only the value fields of excluded baseline fields, as
        // non-baseline activities, because those values are not in the requested spread.
        if (excludedBLFields.size() > 0)
        {
            List<String> blFields = new ArrayList<String>();
            for (SpreadFieldDef spDef : excludedBLFields)
            {
                blFields.add(spDef.getValueFieldName());
            }
            if (optimizeWbsHierFilter && curProjId > 0 && curBLProjId > 0 && SystemFacadeFactory.getSystemFacade().getDBType(this.transaction.getDBID()) == DBType.Oracle) {
                // single project on Oracle: filter by project instead of listing activity ids
                String filter = "ProjectId="+curProjId + " and " + buildActivityFilter() 
                    + "AND NOT EXISTS (select 1 from task bltask where LOWER(bltask.task_code)=LOWER(task.task_code) "
                    + "and bltask.proj_id="+ curBLProjId + ")";
                loadBaselineActivities(blActivityMap, filter, null, blFields, spreadParam, false);
            } else{
                loadBaselineActivities(blActivityMap, null,  selfBaselineActivities, blFields, spreadParam, false);
            }
        }
 
        
        // Non-self baselines load the value fields of every BL and BL1 field requested, flagged as
        // baseline activities, into the same map.
        if(nonSelfBaselineActivities.size() > 0)
        {
            List<String> blFields = new ArrayList<String>();
            if (baseSFDefList.size() > 0)
            {
                for (SpreadFieldDef spDef : baseSFDefList)
                {
                    blFields.add(spDef.getValueFieldName());
                }
            }
            if (base1SFDefList.size() > 0)
            {
                for (SpreadFieldDef spDef : base1SFDefList)
                {
                    blFields.add(spDef.getValueFieldName());
                }                
            }
            if (optimizeWbsHierFilter && curProjId > 0 && curBLProjId > 0 && SystemFacadeFactory.getSystemFacade().getDBType(this.transaction.getDBID()) == DBType.Oracle) {
                // single project on Oracle: select the baseline activities by activity code
                String userBaselineProjId = "''";
                ObjectId userId = transaction.getUserId();
                // The user's baseline project map is loaded at most once per instance, and only
                // for a positive user id.
                if ((baselineProjectIdMap == null || baselineProjectIdMap.isEmpty())
                    && userId != null && userId.toInteger().intValue() > 0)
                 {
                    User user = (User) ServerDAOFactory.getInstance().getDAO(User.class)
                                  .load(transaction, UserDef.FLD_UserId + ","
                                                    + UserDef.FLD_BaselineProjectIdMap, userId);
                                                   this.baselineProjectIdMap = user.getBaselineProjectIdMap();
                 }
                if(baselineProjectIdMap != null && !baselineProjectIdMap.isEmpty()){
                    // The user's mapped baseline project for the current project joins the summary
                    // baseline project in the IN list; the default "''" adds an empty-string
                    // entry.
                    userBaselineProjId = baselineProjectIdMap.get(String.valueOf(curProjId));
                }
                // The cached filter names ActivityId, so the column is rewritten to task.task_id
                // for use inside the raw subquery.
                String activityFilter=buildActivityFilter().replaceAll("ActivityId", "task.task_id");
                // Picks baseline tasks whose case-insensitive code matches a task of the current
                // project within the filter, from either baseline project.
                String filter = "ActivityId in (select /*+use_hash(task,bltask) */ bltask.task_id" 
                    + " from task, task bltask where LOWER(bltask.task_code)=LOWER(task.task_code) and task.proj_id=" + curProjId 
                    + " and bltask.proj_id in (" + curBLProjId + "," +userBaselineProjId + ") and "+ activityFilter +")";
                loadBaselineActivities(blActivityMap, filter, null, blFields, spreadParam, true);
             }                
            else
            {
                loadBaselineActivities(blActivityMap, null, nonSelfBaselineActivities, blFields, spreadParam, true);
            }
        }

        return blActivityMap;
    }

    
    /**
     * Baseline fields whose value field is a planned, BL or BL1 activity field go to included when
     * that value field was requested, since it is then already spread, and to excluded otherwise.
     * Each list stays free of duplicates, and other baseline fields join neither list.
     */
    private void classifyBaselineFields(
        Map<String, SpreadFieldDef> spreadFieldMap,
        List<SpreadFieldDef> baseSFDefList,
        List<SpreadFieldDef> includedBLFields,
        List<SpreadFieldDef> excludedBLFields)
    {
        for (SpreadFieldDef baseSfd : baseSFDefList)
        {
            String baseFieldName = baseSfd.getValueFieldName();
            SpreadFieldDef sfd =
                ActivitySpreadDef.findSpreadFieldDef(baseFieldName);
            
            if (sfd != null &&
                (sfd.getSpreadTarget() == SpreadTarget.PLANNED
                 || sfd.getSpreadTarget() == SpreadTarget.BASELINE
                 || sfd.getSpreadTarget() == SpreadTarget.BASELINE1))
            {
                if (spreadFieldMap.containsKey(baseFieldName))
                {
                    if (!includedBLFields.contains(baseSfd))
                    {
                        includedBLFields.add(baseSfd);
                    }
                }
                else
                {
                    if (!excludedBLFields.contains(baseSfd))
                    {
                        excludedBLFields.add(baseSfd);
                    }
                }
            }
        }
    }


    private void loadBaselineActivities(
        Map<ObjectId, Activity> blActivityMap, String filter, Set<String> activityIds, List<String> blFields, SpreadParam spreadParam, boolean isBaseline)
        throws PhoenixException
    {
        // The nested SpreadParam copies bucket type, cumulative flag and dates from the caller, so
        // baseline buckets line up with the activity spread.
        String[] fields = blFields.toArray(new String[blFields.size()]);
        SpreadParam sp = new SpreadParam(fields,
													spreadParam.m_bucketType, 
													spreadParam.m_cumulative,
													spreadParam.m_startDate, 
													spreadParam.m_endDate);
        sp.m_isBaseline = isBaseline;
        SpreadSettings so = new SpreadSettings();
        so.setSpreadParams(ActivityDef.FLD_ActivitySpread, sp);

        PRequestOptions reqOptions = transaction.getRequest().getRequestOptions(); 
        SpreadSettings oldSO =
            (SpreadSettings) reqOptions.getOption(PRequestOptionItem.SPREAD_OPTIONS);

        Activity [] blActivities = null;
        try 
        {
            // The DAO reads SPREAD_OPTIONS, so the temporary settings are installed only around
            // the load and the original settings are restored in finally.
            reqOptions.setOption(PRequestOptionItem.SPREAD_OPTIONS, so);
            if(filter == null){
                // With no prebuilt filter, the id set becomes a key clause on task.task_id.
                filter = SQLStatementUtil.getKeyORClause(
                    "task.task_id", activityIds);
            }
    
            blActivities =
                (Activity [])(ServerDAOFactory.getInstance()).getDAO(
                    Activity.class).load(
                        transaction, "ActivityId,ActivitySpread,FinancialPeriodTmplId", filter, 
                        bindParams, so);
        }
        finally 
        {
            reqOptions.setOption(PRequestOptionItem.SPREAD_OPTIONS, oldSO);
        }

        if (blActivities != null)
        {
            for (Activity blActivityItem : blActivities)
            {
                // Keyed by the loaded activity's id; the self and non-self loads share this map,
                // so a later load of the same id replaces the earlier entry.
                blActivityMap.put(blActivityItem.getActivityId(), blActivityItem);
            }
        }
    }


    /**
     * Returns null for a null array; otherwise assignments are grouped per activity id, keeping
     * their load order.
     */
    private Map<ObjectId, List<Assignment>> groupAssignmentsByActivity(
        Assignment[] rollupAssignments)
        throws PhoenixException
    {
        if (rollupAssignments != null)
        {
            Map<ObjectId, List<Assignment>> map = new HashMap<ObjectId, List<Assignment>>();
            
            for (Assignment assignment : rollupAssignments)
            {
                ObjectId activityId = assignment.getActivityId();
                
                List<Assignment> la = map.get(activityId);
                if (la == null)
                {
                    la = new ArrayList<Assignment>();
                    map.put(activityId, la);
                }

                la.add(assignment);
            }

            return map;
        }

        return null;
    }


    /**
     * Returns null when no assignments were loaded or the activity has none; both
     * rollupAssignments and attachAssignmentSpreads treat null as nothing to do.
     */
    private List<Assignment> getAssignmentsForActivity(Map<ObjectId, List<Assignment>> map, long actId)
    {
        if (map != null)
        {
            ObjectId activityId = new ObjectId(Long.valueOf(actId));
            return map.get(activityId);
        }

        return null;
    }


    private Map<ObjectId, List<Assignment>> loadRollupAssignments(
        List<ResourceType> resourceTypes,
        SpreadSettings spreadOption)
        throws PhoenixException, PrmRowSetException
    {
        StringBuilder filter = new StringBuilder();
        
        // With fewer than three resource types, an OR clause limits the rows; two types give
        // "((taskrsrc.rsrc_type='A') or (taskrsrc.rsrc_type='B'))". Three or more load every type,
        // and rollupAssignments then ignores assignments whose type matches no rollup field.
        if (resourceTypes.size() < 3)
        {
            filter.append('(');
            for (int i = 0; i < resourceTypes.size(); i++)
            {
                if (i > 0)
                {
                    filter.append(" or ");
                }
                
                filter.append("(taskrsrc.rsrc_type='");
                filter.append(resourceTypes.get(i).toString());
                filter.append("')");
            }
            filter.append(')');
        }
        
        String activityFilter = buildActivityFilter();
        if(activityFilter != null)
        {
            if(filter.length() > 0)
            {
                filter.append(" and ");
            }
            filter.append(activityFilter);
        }
        // The ordering is appended to the filter text itself, so the DAO gets assignments grouped
        // by activity.
        filter.append(" ORDER BY task.task_id");

		Assignment[] assignments = (Assignment [])(ServerDAOFactory.getInstance()).getDAO(
                Assignment.class).load(
                    transaction,  "AssignmentId,ActivityId,ResourceId,RoleId,WbsId,ProjectId,AccountId,ResourceType,ResourceAssignmentSpread,FinancialPeriodTmplId", 
                    filter.toString(), bindParams, spreadOption);
		return groupAssignmentsByActivity(assignments);
    }


    private int [] getSpreadFieldTypes(String [] spreadFields)
    {
        // types[i] is the spread field type of spreadFields[i]; a name with no definition throws
        // here.
        int [] types = new int[spreadFields.length];
        for (int i=0; i < spreadFields.length; i++)
        {
            SpreadFieldDef sfDef = ActivitySpreadDef.findSpreadFieldDef(spreadFields[i]);
            types[i] = sfDef.getSpreadFieldType(); 
        }
        return types;
    }


    /**
     * Example: a request for [A] where A depends on B and C returns [A, B, C] and adds A to
     * sumSFDefList. Only fields with dependencies are treated as sums.
     */
    public static String [] addDependentSpreadFields(String [] spreadFields, List<SpreadFieldDef> sumSFDefList)
    {
        List<String> spreadFieldList = new ArrayList<String>();
        for (String spreadField : spreadFields)
        {
            addSpreadFieldWithDependencies(spreadFieldList, spreadField, sumSFDefList);
        }
        return spreadFieldList.toArray(new String[spreadFieldList.size()]);
    }


    private static void addSpreadFieldWithDependencies(
        List<String> spreadFieldList, String spreadField, List<SpreadFieldDef> sumSFDefList)
    {
        // Names already present are skipped, which drops duplicate requests and stops recursion on
        // repeated dependencies.
        if (!spreadFieldList.contains(spreadField))
        {
            spreadFieldList.add(spreadField);

            SpreadFieldDef spreadFieldDef = ActivitySpreadDef.findSpreadFieldDef(spreadField);
            String [] depFields = spreadFieldDef.getDependentFields();
            if (depFields != null)
            {
                for (String depField : depFields)
                {
                    addSpreadFieldWithDependencies(spreadFieldList, depField, sumSFDefList);
                }
                if (!sumSFDefList.contains(spreadFieldDef))
                {
                    sumSFDefList.add(spreadFieldDef);
                }
            }
            // when 'PlannedValueCost' is requested, also add the dependent fields
            // of BL1PlannedValueCost
            if("PlannedValueCost".equalsIgnoreCase(spreadField)) {
                String [] bl1DepFields = ActivitySpreadDef.BL1PlannedValueCost.getDependentFields();
                if (bl1DepFields != null)
                {
                    for (String depField : bl1DepFields)
                    {
                    	addSpreadFieldWithDependencies(spreadFieldList, depField, sumSFDefList);
                    }
                }
            }
            

        }
    }
    
    private boolean shouldSpreadLumpSumOnBoundary(Spread spread)
    {
    	// Cumulative spreads never take lump sums on boundaries; otherwise the spread service or
    	// the global setting turns it on.
    	return (useSpreadService
    			|| LoadSpreadSettings.isLumpSumOnBoundary())
    		   && !spread.isCumulativeData();
    }
}
