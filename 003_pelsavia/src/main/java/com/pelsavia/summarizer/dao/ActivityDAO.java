/*
 * Loads, summarizes and stores activity data for the WBS nodes of one project during
 * summarization. Field rollups are built per WBS id by loading one rolled-up activity and
 * recomputing its durations on a calendar chosen from the activities under that node. They are
 * then written as summary task rows through the summary table commands. Spread rollups load
 * activity spreads and period-performance spreads through a filter and merge them into one spread
 * per WBS id. Leaf spreads are then written as one summary-spread row per period. Every map here
 * is keyed by a single-element MultiIndexKey holding the WBS id, and all database work uses the
 * transaction held by the summarization context.
 */
package com.pelsavia.summarizer.dao;

import com.pelsavia.PhoenixException;
import com.pelsavia.PrimaveraException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.SummaryTask;
import com.pelsavia.bo.schema.server.SummaryTaskSpread;
import com.pelsavia.bo.spread.ActivitySpreadDef;
import com.pelsavia.bo.spread.SpreadUtil;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.ActivitySpread;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.PeriodPerformanceSpread;
import com.pelsavia.common.value.spread.SpreadData;
import com.pelsavia.common.value.spread.SpreadException;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.summarizer.SummarizationContext;
import com.pelsavia.summarizer.SummarizerException;
import com.pelsavia.summarizer.dao.command.ActivitySummaryTableCommands;
import com.pelsavia.summarizer.dao.command.SummaryTableCommand;
import com.pelsavia.summarizer.hierarchy.SummarizerWbsHierarchy;
import com.pelsavia.summarizer.model.SummarizedActivityFields;
import com.pelsavia.summarizer.model.SummarizedFields;
import com.pelsavia.summarizer.model.bo.SummarizedActivityBO;

import java.sql.PreparedStatement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Summarization DAO for activities, covering field rollups, spread rollups, leaf spread
 * persistence and the reset of the project's WBS summary flag; it holds no instance state, so each
 * call works only from its arguments and the context's transaction.
 */
public class ActivityDAO extends AbstractSummarizationDAO
{
    // field list for loading activities for rollups
    private final static String ROLLUP_FIELD_LIST;

    /**
     * Builds the select list once per class load from the rollup fields of the summary table
     * commands, so the load in buildSummarizedFields and the columns the commands later copy come
     * from the same source.
     */
    static
    {
        StringBuilder fields = new StringBuilder(256);

        String comma = "";

        // The separator starts empty and becomes a comma after the first field, so fields A, B and
        // C give "A,B,C" with no leading comma; an empty field list gives an empty string.
        for (String field : ActivitySummaryTableCommands.getAllRollupFields())
        {
            fields.append(comma).append(field);
            comma = ",";
        }

        // Immutable after this point; it is shared by all instances and all threads without
        // further copying.
        ROLLUP_FIELD_LIST = fields.toString();
    }

    /**
     * Activity spread fields that we don't overwrite, even with period actuals.
     */
    private final static Set<String> NONOVERWRITABLE_ACTIVITY_SPREAD_FIELDS;

    /**
     * Activity spread fields that we overwrite using period actuals. We only
     * overwrite linear fields when period actuals are present for them.
     */
    private final static Set<String> OVERWRITABLE_ACTIVITY_SPREAD_FIELDS;

    /**
     * Aggregation of all activity spread fields.
     */
    private final static Set<String> ALL_ACTIVITY_SPREAD_FIELDS;

    /*
     * Set up the nonoverwritable and overwritable sets.
     */
    static
    {
        // These fields are always copied from the activity spread into a combined spread, whether
        // or not period actuals exist; they hold remaining, planned, remaining-late, baseline and
        // estimate-to-complete values.
        Set<String> tempNonOverwritable = new HashSet<String>(30);

        tempNonOverwritable.add("RemainingTotalCost");
        tempNonOverwritable.add("RemainingTotalCostP");
        tempNonOverwritable.add("RemainingNonLaborCost");
        tempNonOverwritable.add("RemainingNonLaborCostP");
        tempNonOverwritable.add("RemainingExpenseCost");
        tempNonOverwritable.add("RemainingExpenseCostP");
        tempNonOverwritable.add("RemainingMaterialCost");
        tempNonOverwritable.add("RemainingMaterialCostP");
        tempNonOverwritable.add("RemainingLaborCost");
        tempNonOverwritable.add("RemainingLaborCostP");

        tempNonOverwritable.add("PlannedTotalCost");
        tempNonOverwritable.add("PlannedTotalCostP");
        tempNonOverwritable.add("PlannedNonLaborCost");
        tempNonOverwritable.add("PlannedNonLaborCostP");
        tempNonOverwritable.add("PlannedExpenseCost");
        tempNonOverwritable.add("PlannedExpenseCostP");
        tempNonOverwritable.add("PlannedMaterialCost");
        tempNonOverwritable.add("PlannedMaterialCostP");
        tempNonOverwritable.add("PlannedLaborCost");
        tempNonOverwritable.add("PlannedLaborCostP");

        // remaining late values
        tempNonOverwritable.add("RemainingLateTotalCost");
        tempNonOverwritable.add("RemainingLateTotalCostP");
        tempNonOverwritable.add("RemainingLateNonLaborCost");
        tempNonOverwritable.add("RemainingLateNonLaborCostP");
        tempNonOverwritable.add("RemainingLateExpenseCost");
        tempNonOverwritable.add("RemainingLateExpenseCostP");
        tempNonOverwritable.add("RemainingLateMaterialCost");
        tempNonOverwritable.add("RemainingLateMaterialCostP");
        tempNonOverwritable.add("RemainingLateLaborCost");
        tempNonOverwritable.add("RemainingLateLaborCostP");

        tempNonOverwritable.add("PlannedNonLaborUnits");
        tempNonOverwritable.add("PlannedLaborUnits");
        tempNonOverwritable.add("RemainingNonLaborUnits");
        tempNonOverwritable.add("RemainingLaborUnits");
        tempNonOverwritable.add("RemainingLateNonLaborUnits");
        tempNonOverwritable.add("RemainingLateLaborUnits");
        tempNonOverwritable.add("BaselinePlannedTotalCost");
        tempNonOverwritable.add("BaselinePlannedTotalCostP");
        tempNonOverwritable.add("BaselinePlannedNonLaborCost");
        tempNonOverwritable.add("BaselinePlannedNonLaborCostP");
        tempNonOverwritable.add("BaselinePlannedExpenseCost");
        tempNonOverwritable.add("BaselinePlannedExpenseCostP");
        tempNonOverwritable.add("BaselinePlannedMaterialCost");
        tempNonOverwritable.add("BaselinePlannedMaterialCostP");
        tempNonOverwritable.add("BaselinePlannedLaborCost");
        tempNonOverwritable.add("BaselinePlannedLaborCostP");
        tempNonOverwritable.add("BaselinePlannedLaborUnits");
        tempNonOverwritable.add("BaselinePlannedNonLaborUnits");
        tempNonOverwritable.add("EstimateToCompleteCost");
        tempNonOverwritable.add("EstimateToCompleteCostP");
        tempNonOverwritable.add("EstimateToCompleteLaborUnits");

        // Wrapped unmodifiable so the shared static set can't be changed by callers of
        // combineSpreads.
        NONOVERWRITABLE_ACTIVITY_SPREAD_FIELDS = Collections
                .unmodifiableSet(tempNonOverwritable);

        // Actual, at-completion, earned-value, estimate-at-completion and planned-value fields;
        // when overwriteLinearFields is true these are left out of the copy from the activity
        // spread and are filled from period actuals instead.
        Set<String> tempOverwritable = new HashSet<String>(20);

        tempOverwritable.add("ActualLaborUnits");
        tempOverwritable.add("ActualNonLaborUnits");
        tempOverwritable.add("ActualLaborCost");
        tempOverwritable.add("ActualLaborCostP");
        tempOverwritable.add("ActualNonLaborCost");
        tempOverwritable.add("ActualNonLaborCostP");
        tempOverwritable.add("ActualMaterialCost");
        tempOverwritable.add("ActualMaterialCostP");
        tempOverwritable.add("ActualExpenseCost");
        tempOverwritable.add("ActualExpenseCostP");
        tempOverwritable.add("ActualTotalCost");
        tempOverwritable.add("ActualTotalCostP");

        tempOverwritable.add("AtCompletionTotalCost");
        tempOverwritable.add("AtCompletionTotalCostP");
        tempOverwritable.add("AtCompletionLaborUnits");
        tempOverwritable.add("AtCompletionNonLaborUnits");
        tempOverwritable.add("AtCompletionLaborCost");
        tempOverwritable.add("AtCompletionLaborCostP");
        tempOverwritable.add("AtCompletionNonLaborCost");
        tempOverwritable.add("AtCompletionNonLaborCostP");
        tempOverwritable.add("AtCompletionMaterialCost");
        tempOverwritable.add("AtCompletionMaterialCostP");
        tempOverwritable.add("AtCompletionExpenseCost");
        tempOverwritable.add("AtCompletionExpenseCostP");

        tempOverwritable.add("EarnedValueCost");
        tempOverwritable.add("EarnedValueCostP");
        tempOverwritable.add("EarnedValueLaborUnits");
        tempOverwritable.add("EstimateAtCompletionCost");
        tempOverwritable.add("EstimateAtCompletionCostP");
        tempOverwritable.add("EstimateAtCompletionLaborUnits");
        tempOverwritable.add("PlannedValueCost");
        tempOverwritable.add("PlannedValueCostP");
        tempOverwritable.add("PlannedValueLaborUnits");

        // None of the names in this set also appear in the nonoverwritable set, so the two sets
        // split the union built below.
        OVERWRITABLE_ACTIVITY_SPREAD_FIELDS = Collections.unmodifiableSet(tempOverwritable);

        // The union is the field set used when linear fields are not overwritten, so every listed
        // field is copied from the activity spread.
        Set<String> tempAll = new HashSet<String>();
        
        tempAll.addAll(NONOVERWRITABLE_ACTIVITY_SPREAD_FIELDS);
        tempAll.addAll(OVERWRITABLE_ACTIVITY_SPREAD_FIELDS);
        
        ALL_ACTIVITY_SPREAD_FIELDS = Collections.unmodifiableSet(tempAll);        
    }

    /**
     * Activity attributes loaded for spread summarization.
     */
    private final static String[] ACTIVITY_NONSPREAD_FIELDS =
    {
        ActivityDef.FLD_ActivityId,
        ActivityDef.FLD_ProjectId,
        ActivityDef.FLD_WbsId,
        ActivityDef.FLD_ActivityName,
        ActivityDef.FLD_ActivitySpread,
        ActivityDef.FLD_PastPeriodActualCount,
        ActivityDef.FLD_PeriodPerformanceSpread
    };

    /**
     * List of mappings from activity spread period actual fields to linear
     * cost fields: those that aren't formulaic in a predictable way (e.g.,
     * <code>Period...</code> to <code>...</code> or <code>Period...P</code>
     * to <code>...P</code>).
     */
    private final static Map<String,String> SPECIAL_PERIOD_TO_LINEAR_CONVERSIONS;

    /**
     * Only these three period fields need an explicit entry; every other period field maps to its
     * linear name by dropping the "Period" prefix in convertPeriodToLinearName.
     */
    static
    {
        // Example: "PeriodAtCompNonLaborCostP" maps to "AtCompletionNonLaborCostP", which prefix
        // stripping alone would turn into "AtCompNonLaborCostP".
        Map<String,String> perToLin = new HashMap<String,String>();

        perToLin.put("PeriodAtCompNonLaborCostP", "AtCompletionNonLaborCostP");
        perToLin.put("PeriodAtCompMaterialCostP", "AtCompletionMaterialCostP");
        perToLin.put("PeriodEstAtCompletionCostP", "EstimateAtCompletionCostP");

        SPECIAL_PERIOD_TO_LINEAR_CONVERSIONS =
                Collections.unmodifiableMap(perToLin);
    }

    /**
     * Builds one SummarizedActivityFields per WBS id: a rolled-up activity is loaded for the node,
     * its durations are recomputed, and the result is wrapped in a business object. An empty id
     * set gives an empty map. Any failure, including one for a single node, drops the whole map
     * and is rethrown as a SummarizerException that names the project and all ids.
     */
    @Override
    public Map<MultiIndexKey<Integer>, SummarizedFields> buildSummarizedFields(
            SummarizationContext context,
            Set<Integer> wbsIds)
            throws SummarizerException
    {
        Integer projectId = context.getProjectId();

        Map<MultiIndexKey<Integer>, SummarizedFields> rollupFields =
                new HashMap<MultiIndexKey<Integer>, SummarizedFields>();

        try
        {
            PTransaction transaction = context.getTransaction();

            ServerDAO<Activity> dao = ServerDAOFactory.getInstance().getDAO(
                    Activity.class);

            // Each WBS id costs one rollup load plus one subtree load in calcDuration, so the
            // number of queries grows with the size of the id set.
            for (Integer wbsId : wbsIds)
            {
                // Loads a single activity carrying the rollup columns for rows whose WbsId equals
                // wbsId, restricted to this project by an extra condition built from the project
                // id.
                Activity activity = dao.loadRollup(
                        transaction,
                        ROLLUP_FIELD_LIST,
                        ActivityDef.FLD_WbsId,
                        wbsId,
                        "ProjectId = " + projectId,
                        true);
                
                // Must run before wrapping, because it overwrites the duration fields on the same
                // rolled-up activity that the business object reads.
                calcDuration(transaction, dao, wbsId, activity, context.getHierarchy());

                SummarizedActivityFields fields = new SummarizedActivityBO(activity);

                // The key holds only the WBS id; persistFields looks each node up with an equal
                // key built the same way.
                rollupFields.put(new MultiIndexKey<Integer>(new Integer[]{wbsId}), fields);
            }

            return rollupFields;
        }
        catch (Exception e)
        {
            // The catch covers every Exception, including runtime ones, and keeps the cause
            // chained.
            throw new SummarizerException(
                    "Failed calculating field rollups for project " +
                    projectId +
                    " and wbs ids " + wbsIds, e);
        }
    }

    /**
     * Recomputes the duration and float fields of the rolled-up activity. Each value is measured
     * between the summary's own dates on a calendar chosen from all activities in the WBS subtree
     * of wbsId. When that subtree holds no activities, the fields it sets are zero.
     */
    private void calcDuration(
            PTransaction transaction,
            ServerDAO<Activity> dao,
            Integer wbsId,
            Activity summarizedActivity,
            SummarizerWbsHierarchy wbsHierarchy)
            throws PhoenixException
    {
        // Loads only the ids and calendar columns of every activity whose WbsId is in the subtree
        // of wbsId; these rows are used only to choose the calendars.
        Activity[] activities = dao.load(transaction,
                StrUtil.toCSV(
                        ActivityDef.FLD_WbsId,
                        ActivityDef.FLD_ProjectId,
                        ActivityDef.FLD_CalendarId,
                        ActivityDef.FLD_BLCalendarId,
                        ActivityDef.FLD_ActivityName),
                SQLStatementUtil.getKeyORClause(ActivityDef.FLD_WbsId, wbsHierarchy.getWbsSubTreeIds(wbsId)));
        
        // Both calendar choosers read activities[0], so they are reached only when at least one
        // activity was loaded.
        if (activities != null && activities.length > 0)
        {
            // Choose which Calendar to use
            CalendarFacade calFacade = chooseCalendar(transaction, activities);
            // The baseline calendar is chosen separately from the current calendar, so baseline
            // dates may be measured on a different calendar than the other durations.
            CalendarFacade baselineCalFacade = chooseBaselineCalendar(transaction, activities);
    
            // Calc Actual Duration
            Duration actualDuration = calcActualDuration(summarizedActivity, calFacade);
            summarizedActivity.setActualDuration(actualDuration);
    
            // Calc At-Completion Duration
            Duration atCompletionDuration = CalendarUtil.getDuration(calFacade,
                    summarizedActivity.getStartDate(),
                    summarizedActivity.getFinishDate());
            summarizedActivity.setAtCompletionDuration(atCompletionDuration);
    
            // Calc Baseline Duration
            Duration baselineDuration = CalendarUtil.getDurationDelta(baselineCalFacade,
                    summarizedActivity.getBLStartDate(),
                    summarizedActivity.getBLFinishDate());
            // The field is addressed by a numeric id rather than a named setter; the value is the
            // delta between the baseline start and baseline finish.
            summarizedActivity.setValue(305, baselineDuration);
    
            // Calc Remaining Duration
            Duration remainingDuration = CalendarUtil.getDuration(calFacade,
                    summarizedActivity.getRemainingStart(),
                    summarizedActivity.getRemainingFinish());
            summarizedActivity.setRemainingDuration(remainingDuration);
    
            // Calc Planned Duration
            Duration plannedDuration = CalendarUtil.getDuration(calFacade,
                    summarizedActivity.getPlannedStart(),
                    summarizedActivity.getPlannedFinish());
            summarizedActivity.setPlannedDuration(plannedDuration);
    
            // Calc Total Float
            Duration totalFloat = CalendarUtil.getDurationDelta(calFacade,
                    summarizedActivity.getEarlyFinish(),
                    summarizedActivity.getLateFinish());
            // Total float is the delta from early finish to late finish on the chosen calendar;
            // for example, a late finish two work days after the early finish gives two days of
            // float.
            summarizedActivity.setTotalFloat(totalFloat);
        }
        else
        {
            // With no activities under the node there is no calendar to measure on, so these
            // fields are set to zero instead.
            summarizedActivity.setActualDuration(Duration.ZERO_DURATION);
            summarizedActivity.setAtCompletionDuration(Duration.ZERO_DURATION);
            summarizedActivity.setValue(305, Duration.ZERO_DURATION);
            summarizedActivity.setRemainingDuration(Duration.ZERO_DURATION);
            summarizedActivity.setTotalFloat(Duration.ZERO_DURATION);
        }
    }
    
    /**
     * Returns the shared calendar when every activity in the array uses the same calendar id, and
     * otherwise the default calendar of the first activity's project. Example: ids 5, 5, 5 give
     * calendar 5; ids 5, 7 give the project default. The array must be non-empty, and the first
     * calendar id is compared with equals, so it must be non-null.
     */
    private CalendarFacade chooseCalendar(PTransaction transaction, Activity[] activities)
            throws PhoenixException
    {
        ObjectId calendarId = activities[0].getCalendarId();
        boolean allSameCalendar = true;
        // The loop stops at the first mismatch; index 0 compares the first id with itself and
        // always matches.
        for (int i = 0; i < activities.length && allSameCalendar; i++)
        {
            if (!calendarId.equals(activities[i].getCalendarId()))
                allSameCalendar = false;
        }
        if (!allSameCalendar)
            return transaction.getDefaultProjectCalendar(activities[0].getProjectId().intValue(), transaction);
        else
            return transaction.getCalendar(calendarId.toInteger(), transaction);
    }
    
    /**
     * Same rule as chooseCalendar but applied to the baseline calendar ids: one shared baseline
     * calendar is used, and any mix falls back to the default project calendar.
     */
    private CalendarFacade chooseBaselineCalendar(PTransaction transaction, Activity[] activities)
            throws PhoenixException
    {
        ObjectId baselineCalendarId = activities[0].getBLCalendarId();
        boolean allSameBaselineCalendar = true;
        for (int i = 0; i < activities.length && allSameBaselineCalendar; i++)
        {
            if (!baselineCalendarId.equals(activities[i].getBLCalendarId()))
                allSameBaselineCalendar = false;
        }
        if (!allSameBaselineCalendar)
            return transaction.getDefaultProjectCalendar(activities[0].getProjectId().intValue(), transaction);
        else
            return transaction.getCalendar(baselineCalendarId.toInteger(), transaction);
    }

    /**
     * Actual duration runs from the actual start to the actual progress date on the given
     * calendar; if either date is null the result is zero. This method is public and is used here
     * on the rolled-up activity.
     */
    public Duration calcActualDuration(Activity activity, CalendarFacade calFacade)
            throws PhoenixException
    {
        // Both dates are read through the generic getValue and cast, so the stored values must be
        // Date instances.
        Date actualStart = (Date) activity.getValue(ActivityDef.FLD_ActualStart);

        Date actualProgress = (Date) activity.getValue(ActivityDef.FLD_ActualProgressDate);

        if (actualStart != null && actualProgress != null)
            return CalendarUtil.getDuration(calFacade, actualStart, actualProgress);
        else
            return Duration.ZERO_DURATION;
    }
    // ==========================================================================
    // Persistence calls
    // ==========================================================================
    @Override
    public void persistFields(SummarizationContext context,
                              Set<Integer> wbsIds,
                              Map<MultiIndexKey<Integer>, SummarizedFields> fields)
            throws SummarizerException
    {
        // Writes one SummaryTask row per WBS id from the rollups that buildSummarizedFields
        // produced. Any failure is rethrown as a SummarizerException naming the project and the
        // ids.
        try
        {
            ServerDAO<SummaryTask> summaryDAO =
                ServerDAOFactory.getInstance().getDAO(SummaryTask.class);

            PTransaction trans = context.getTransaction();

            for (Integer wbsId : wbsIds)
            {
                // Looks the fields up with a key equal to the one used when the rollups were
                // built; the cast requires the map values to be SummarizedActivityFields.
                SummarizedActivityFields dataFields =
                    (SummarizedActivityFields) fields
                            .get(new MultiIndexKey<Integer>(new Integer[]{wbsId}));

                // A fresh SummaryTask is created for each node and gets its WBS and project ids
                // before the commands copy the rolled-up values into it.
                SummaryTask wbsSummaryData = new SummaryTask();

                wbsSummaryData.setWbsId(new ObjectId(wbsId));
                wbsSummaryData.setProjectId(new ObjectId(context.getProjectId()));

                copySummaryData(dataFields, wbsSummaryData);

                // Each node is created as a new row; nothing here updates or deletes an existing
                // row first.
                summaryDAO.create(trans, wbsSummaryData);
            }
        }
        catch (Exception e)
        {
            throw new SummarizerException(
                    "Error while persisting activity summary rollups for project " +
                            context.getProjectId() + " and wbs ids = " + wbsIds,
                            e);
        }
    }

    /**
     * Each summary table command copies its own values from the rolled-up fields into the summary
     * task, so the columns written are decided entirely by ActivitySummaryTableCommands.
     */
    private void copySummaryData(SummarizedActivityFields dataFields,
                                 SummaryTask summaryData)
    throws PhoenixException
    {
        for (SummaryTableCommand command : ActivitySummaryTableCommands
                .getAllCommands())
        {
            command.setValue(summaryData, dataFields);
        }
    }

    // ==========================================================================
    // Methods used for summarizing spreads
    // ==========================================================================

    @Override
    public Map<MultiIndexKey<Integer>, BaseSpread> buildDeepSummarizedSpreads(
                SummarizationContext context, Integer wbsId, SpreadBucketType spreadType)
            throws SummarizerException
    {
        // Deep and shallow summarization differ only in the boolean passed to
        // SummarizationFilter.createFilter; both load the spreads and merge them the same way.
        PTransaction t = context.getTransaction();

        return buildSpreadMap(
                t,
                wbsId,
                loadActivitySpreads(
                        t,
                        SummarizationFilter.createFilter(wbsId, context, true),
                        spreadType));
    }

    /**
     * Same as the deep variant, except that the filter is created with false.
     */
    @Override
    public Map<MultiIndexKey<Integer>, BaseSpread> buildShallowSummarizedSpreads(
                SummarizationContext context, Integer wbsId, SpreadBucketType spreadType)
            throws SummarizerException
    {
        PTransaction t = context.getTransaction();

        return buildSpreadMap(
                t,
                wbsId,
                loadActivitySpreads(
                        t,
                        SummarizationFilter.createFilter(wbsId, context, false),
                        spreadType));
    }

    /**
     * Merges the spreads of all loaded activities into a single spread under the key for wbsId, so
     * the returned map holds at most one entry and is empty when no activities were loaded. An
     * activity without a period-performance spread contributes its activity spread directly.
     * Otherwise a combined spread is built first. Spread and persistence exceptions are rethrown
     * as SummarizerException with the same message.
     */
    private Map<MultiIndexKey<Integer>, BaseSpread> buildSpreadMap(PTransaction t,
                                                                   Integer wbsId,
                                                                   Activity[] activities)
            throws SummarizerException
    {
        Map<MultiIndexKey<Integer>, BaseSpread> summarizedSpreads =
                new HashMap<MultiIndexKey<Integer>, BaseSpread>();

        try
        {
            if (activities != null && activities.length > 0)
            {
                for (Activity activity : activities)
                {
                    // The activity's spread is fetched before the branch but is used only when
                    // there is no period-performance spread; combineSpreads reads it again itself.
                    ActivitySpread activitySpread = activity.getActivitySpread();
                    PeriodPerformanceSpread periodPerfSpread = activity
                            .getPeriodPerformanceSpread();

                    if (periodPerfSpread == null)
                    {
                        MultiIndexKey<Integer> wbsKey = new MultiIndexKey<Integer>(new Integer[]{wbsId});
                        
                        BaseSpread rolledUpSpread = summarizedSpreads.get(wbsKey);

                        // The first spread seen is stored as is and becomes the target that every
                        // later spread is rolled into, so the object returned may be the first
                        // activity's own spread.
                        if (rolledUpSpread == null)
                            summarizedSpreads.put(wbsKey, activitySpread);
                        else
                            rollupSpread(activitySpread, rolledUpSpread);
                    }
                    else
                    {
                        // We have to "combine" the spread and period actual fields into one spread
                        BaseSpread combinedSpread = combineSpreads(t, activity);

                        // Both branches build the same key, so combined and plain spreads
                        // accumulate into the same single entry.
                        MultiIndexKey<Integer> wbsKey = new MultiIndexKey<Integer>(new Integer[]{wbsId});

                        BaseSpread rolledUpSpread = summarizedSpreads.get(wbsKey);

                        if (rolledUpSpread == null)
                            summarizedSpreads.put(wbsKey, combinedSpread);
                        else
                            rollupSpread(combinedSpread, rolledUpSpread);
                    }
                }
            }

            return summarizedSpreads;
        }
        catch (PhoenixException e)
        {
            throw new SummarizerException(e.getMessage(), e);
        }
        catch (SpreadException e)
        {
            throw new SummarizerException(e.getMessage(), e);
        }
    }

    /**
     * Builds a new spread with the activity spread's fields and bucket type. It copies into it the
     * activity spread values allowed by the overwrite rule, then adds the period-performance
     * values on top. The copy must come before appendPeriodActualsToSpread, because that step may
     * overwrite linear fields the copy has set.
     */
    private BaseSpread combineSpreads(PTransaction trans,
                                      Activity activity)
            throws SpreadException, PhoenixException
    {
        ActivitySpread activitySpread = activity.getActivitySpread();

        BaseSpread combinedSpread = buildEmptyCombinedSpread(trans,
                activitySpread);

        // When linear fields are overwritten, only the nonoverwritable fields are copied here and
        // the overwritable ones are left for the period actuals; otherwise every field in the
        // union is copied. Spread fields outside both sets are never copied.
        Set<String> fieldsToPopulate = overwriteLinearFields(combinedSpread,
                activity) ? NONOVERWRITABLE_ACTIVITY_SPREAD_FIELDS
                : ALL_ACTIVITY_SPREAD_FIELDS;

        // New combined spread, copy over appropriate activity spread period
        // values to it
        Iterator<SpreadPeriod> it = activitySpread.getSpreadIterator(false);

        // Only periods the activity spread actually holds are visited, because the iterator is
        // asked for false.
        while (it.hasNext())
        {
            SpreadPeriod activitySpreadPeriod = it.next();

            // spreads summarized via DateUsage aren't necessarily populated
            // start to finish
            combinedSpread.ensureSpreadSpansDate(activitySpreadPeriod
                    .getSpreadPeriodStart());

            // only replace spread values on 'existing' spread periods
            SpreadPeriod combinedSpreadPeriod = combinedSpread
                    .getSpreadPeriod(activitySpreadPeriod.getSpreadPeriodStart(),
                            false);

            // Cost and unit fields are copied through separate accessors, so a name must be in the
            // matching list of the activity spread to be copied at all.
            for (String fieldName : activitySpread.getCostFields())
            {
                if (fieldsToPopulate.contains(fieldName))
                    combinedSpreadPeriod.setCost(fieldName, activitySpreadPeriod
                            .getCost(fieldName));
            }

            for (String fieldName : activitySpread.getUnitFields())
            {
                if (fieldsToPopulate.contains(fieldName))
                    combinedSpreadPeriod.setUnits(fieldName, activitySpreadPeriod
                            .getUnits(fieldName));
            }
        }

        // Period-performance values are applied after the activity values, so for a field present
        // in both, the period value wins.
        appendPeriodActualsToSpread(combinedSpread, activity);

        return combinedSpread;
    }

    /**
     * Builds a new, empty spread that has the same cost and unit field names and the same bucket
     * type as the activity spread. It is not tied to any activity, and its bucket dates come from
     * the transaction.
     */
    private BaseSpread buildEmptyCombinedSpread(PTransaction trans,
                                                ActivitySpread activitySpread)
            throws PhoenixException
    {
        // Create a new summary spread with same fields as activity/period
        // perf. spread
        List<String> combinedFieldNames = new ArrayList<String>();
        // Types are collected in a list parallel to the names, with cost fields first and unit
        // fields after, so index i of each list describes the same field.
        List<Integer> combinedFieldTypes = new ArrayList<Integer>();

        // Every cost field gets the same fixed type code, and every unit field below gets a
        // different one.
        for (String fieldName : activitySpread.getCostFields())
        {
            combinedFieldNames.add(fieldName);
            combinedFieldTypes.add(Integer
                    .valueOf(4002));
        }

        for (String fieldName : activitySpread.getUnitFields())
        {
            combinedFieldNames.add(fieldName);
            combinedFieldTypes.add(Integer
                    .valueOf(4003));
        }

        // The constructor takes a primitive int array, so the boxed type list is unpacked in the
        // same order as the names.
        int[] combinedFieldTypesAsArray = new int[combinedFieldTypes.size()];

        int index = 0;

        for (Integer fieldType : combinedFieldTypes)
        {
            combinedFieldTypesAsArray[index] = fieldType.intValue();

            index++;
        }

        // The bucket type is taken from the activity spread, so the combined spread and its source
        // use the same period boundaries, which getSpreadPeriod later relies on when it matches
        // periods by start date.
        SpreadBucketType sbt = activitySpread.getSpreadBucketTypeEnum();

        SpreadData data = new Spread(
                null, // This spread isn't linked to any activity
                null, // so we pass in null for independent fields
                SpreadUtil.getSpreadBucketDates(trans, sbt),
                sbt,
                combinedFieldNames
                        .toArray(new String[combinedFieldNames.size()]),
                        combinedFieldTypesAsArray, false);

        // The raw spread data is wrapped as a BaseSpread so it can be rolled up like any activity
        // spread.
        BaseSpread combinedSpread = new SimpleSpread(data);

        return combinedSpread;
    }

    /**
     * Writes each period-performance value into the combined spread under its own period field
     * name. When overwriteLinearFields holds, the same value is also written to the matching
     * linear field. Example: with past actuals on a financial-period spread,
     * "PeriodActualLaborCost" also sets "ActualLaborCost" for that period. Nothing happens when
     * the activity has no period-performance spread.
     */
    private void appendPeriodActualsToSpread(BaseSpread combinedSpread,
                                             Activity activity)
            throws SpreadException, PhoenixException
    {
        PeriodPerformanceSpread periodPerfSpread = activity
                .getPeriodPerformanceSpread();

        if (periodPerfSpread != null)
        {
            // Evaluated once per activity, because the answer depends only on the activity and the
            // spread's bucket type.
            boolean overwriteLinearFields = overwriteLinearFields(
                    combinedSpread, activity);

            Iterator<SpreadPeriod> periodPerfIter = periodPerfSpread
                    .getSpreadIterator(false);

            // Each period is first added to the combined spread's range if needed, then filled, so
            // the combined spread's periods can extend beyond those of the activity spread.
            while (periodPerfIter.hasNext())
            {
                SpreadPeriod periodPerfSpreadPeriod = periodPerfIter.next();

                // spreads summarized via DateUsage aren't necessarily populated
                // start to finish
                combinedSpread
                        .ensureSpreadSpansDate(periodPerfSpreadPeriod
                                .getSpreadPeriodStart());

                // only replace spread values on 'existing' spread periods
                SpreadPeriod combinedSpreadPeriod = combinedSpread
                        .getSpreadPeriod(periodPerfSpreadPeriod
                                .getSpreadPeriodStart(), false);

                // set each period perf spread value to combined spread
                List<String> periodPerfSpreadFields = ActivitySpreadDef
                        .getPeriodPerformanceSpreadFields();

                // The field list comes from ActivitySpreadDef, not from the period spread itself,
                // so every listed field is read and written for every period.
                for (String fieldName : periodPerfSpreadFields)
                {
                    // The linear name is computed even when it won't be used, which happens when
                    // overwriteLinearFields is false.
                    String linearFieldName = convertPeriodToLinearName(fieldName);

                    // Names ending in "Cost" or "CostP" are handled as cost values; every other
                    // name is handled as units, so a new period field that fits neither suffix
                    // will be read with getUnits.
                    if (fieldName.endsWith("Cost") || fieldName.endsWith("CostP"))
                    {
                        Cost cost = periodPerfSpreadPeriod.getCost(fieldName);

                        combinedSpreadPeriod.setCost(fieldName, cost);

                        if (overwriteLinearFields)
                        {
                            combinedSpreadPeriod.setCost(linearFieldName, cost);
                        }
                    }
                    else
                    {
                        Unit units = periodPerfSpreadPeriod.getUnits(fieldName);

                        combinedSpreadPeriod.setUnits(fieldName, units);

                        if (overwriteLinearFields)
                        {
                            combinedSpreadPeriod.setUnits(linearFieldName, units);
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a period field name to its linear counterpart. The special table is checked first;
     * otherwise the first six characters are dropped, so "PeriodActualTotalCostP" becomes
     * "ActualTotalCostP". The name is assumed to begin with "Period".
     */
    private String convertPeriodToLinearName(String periodName)
    {
        String linearName = SPECIAL_PERIOD_TO_LINEAR_CONVERSIONS.get(periodName);

        if (linearName != null)
        {
            return linearName;
        }
        else
        {
            return periodName.substring("Period".length());
        }
    }

    /**
     * True only when the activity has at least one past period actual and the spread is bucketed
     * by financial period. Example: a count of 3 on a financial-period spread gives true, while a
     * count of 0 or any other bucket type gives false.
     */
    private boolean overwriteLinearFields(BaseSpread spread,
                                          Activity activity)
            throws PhoenixException
    {
        return
                activity.getPastPeriodActualCount() > 0 &&
                spread.getSpreadBucketTypeEnum() ==
                SpreadBucketType.SBT_FINANCIAL_PERIOD;
    }

    /**
     * Loads activities matching the filter together with their activity spread and
     * period-performance spread, both bucketed by spreadType and limited to the activity spread
     * field list. A PhoenixException from the load is rethrown as a SummarizerException with the
     * same message.
     */
    private Activity[] loadActivitySpreads(PTransaction transaction,
                                           SummarizationFilter filter,
                                           SpreadBucketType spreadType)
            throws SummarizerException
    {
        ServerDAO<Activity> activityDAO =
            ServerDAOFactory.getInstance().getDAO(Activity.class);

        //
        // set up spread settings
        //
        SpreadParam spreadParam = new SpreadParam(spreadType, null, null);

        // The same SpreadParam object, and so the same field list, is registered for both spread
        // fields below.
        spreadParam.m_fields = ActivitySpreadDef.getSpreadFields();

        SpreadSettings spreadSettings = new SpreadSettings();

        // Registers the settings for the activity spread field and the period-performance spread
        // field, which buildSpreadMap reads from every loaded activity.
        spreadSettings.setSpreadParams(ActivityDef.FLD_ActivitySpread,
                spreadParam);
        spreadSettings.setSpreadParams(ActivityDef.FLD_PeriodPerformanceSpread,
                spreadParam);

        // Tell P6EE Layer what spreads we want.
        transaction.getRequest().setRequestOptions(
                new PRequestOptions(
                        PRequestOptionItem.SPREAD_OPTIONS,
                        spreadSettings));

        // The request options are set on the transaction's request before the load, and the
        // settings are also passed to the load call itself.
        try
        {
            // The select list is the fixed nonspread field list prefixed with "distinct", while
            // the filter supplies both the where clause and its bind values.
            return activityDAO.load(
                    transaction,
                    "distinct " + SQLStatementUtil
                            .getCommaSeparatedString(Arrays
                                    .asList(ACTIVITY_NONSPREAD_FIELDS)),
                    filter.getFilter(),
                    filter.getBindParameters(),
                    spreadSettings);
        }
        catch (PhoenixException e)
        {
            throw new SummarizerException(e.getMessage(), e);
        }
    }

    // ==========================================================================
    // Leaf activity spread persistence
    // ==========================================================================

    @Override
    public void persistLeafSpreads(SummarizationContext context,
                                   Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads,
                                   Set<Integer> wbsIdsToPersist)
        throws SummarizerException
    {
        // Writes the given rollup spreads as summary spread rows: one row per spread period for
        // each entry whose WBS id is in wbsIdsToPersist. Other entries are skipped. Any
        // PrimaveraException is rethrown as a SummarizerException with the same message.
        ServerDAO<SummaryTaskSpread> dao =
            ServerDAOFactory.getInstance().getDAO(SummaryTaskSpread.class);

        PTransaction transaction = context.getTransaction();

        Integer projectId = context.getProjectId();

        try
        {
            // Checked once per call, since the answer applies to every WBS node of the project.
            boolean projectHasBaseline = doesProjectHaveBaseline(transaction, projectId);

            for (Map.Entry<MultiIndexKey<Integer>, BaseSpread> rollupSpread :
                    rollupSpreads.entrySet())
            {
                // Only the first key value is read, matching the single-element WBS keys built by
                // the spread methods.
                Integer wbsId = rollupSpread.getKey().getValues()[0];

                if (wbsIdsToPersist.contains(wbsId))
                {
                    BaseSpread activitySpread = rollupSpread.getValue();

                    // Field names are read once per spread and reused for each period.
                    String[] costFieldNames = activitySpread.getCostFields();
                    String[] unitFieldNames = activitySpread.getUnitFields();

                    Iterator<SpreadPeriod> periods = activitySpread
                            .getSpreadIterator(false);

                    // Only periods the spread holds are visited, and each visited period becomes
                    // its own row with the period's start and finish dates.
                    while (periods.hasNext())
                    {
                        SpreadPeriod period = periods.next();

                        SummaryTaskSpread summaryTaskSpread = new SummaryTaskSpread();

                        summaryTaskSpread.setWbsId(new ObjectId(wbsId));
                        summaryTaskSpread.setProjectId(new ObjectId(projectId));

                        summaryTaskSpread.setStartDate(new BeginDate(period
                                .getSpreadPeriodStart()));
                        summaryTaskSpread.setFinishDate(new EndDate(period
                                .getSpreadPeriodEnd()));

                        // The spread's bucket type is converted through SpreadUtil before it is
                        // stored as the row's spread type.
                        summaryTaskSpread.setSpreadType(SpreadUtil
                                .convertLegacySpreadType(activitySpread
                                        .getSpreadBucketTypeEnum()));

                        // A spread field is copied only if the summary spread definition has a
                        // field with the same name; unmatched names are skipped without error.
                        for (String field : costFieldNames)
                        {
                            if (summaryTaskSpread.getBODef().findField(field) != null)
                            {
                                summaryTaskSpread.setValue(field, period
                                        .getCost(field));
                            }
                        }

                        for (String field : unitFieldNames)
                        {
                            if (summaryTaskSpread.getBODef().findField(field) != null)
                            {
                                summaryTaskSpread.setValue(field, period
                                        .getUnits(field));
                            }
                        }

                        // summary spread names these fields differently from
                        // activity spread fields
                        if (summaryTaskSpread.getBODef().findField(
                                "PeriodAtComplNonLaborUnits") != null)
                        {
                            // Copied by hand because the summary row uses a shorter name than the
                            // activity spread field it is read from.
                            summaryTaskSpread.setValue(
                                    "PeriodAtComplNonLaborUnits", period
                                            .getUnits("PeriodAtCompletionNonLaborUnits"));
                        }

                        // Same renaming for the estimate-at-completion labor units field.
                        if (summaryTaskSpread.getBODef().findField(
                                "PeriodEstAtComplLaborUnits") != null)
                        {
                            summaryTaskSpread.setValue(
                                    "PeriodEstAtComplLaborUnits",
                                    period
                                            .getUnits("PeriodEstimateAtCompletionLaborUnits"));
                        }

                        //
                        // set baseline values
                        //
                        if (projectHasBaseline)
                        {
                            // With a baseline present, the row's baseline columns are filled from
                            // the spread's baseline planned fields.
                            summaryTaskSpread.setBaselineCost(period.getCost("BaselinePlannedTotalCost"));
                            summaryTaskSpread.setBaselineCostP(period.getCost("BaselinePlannedTotalCostP"));
                            summaryTaskSpread.setBaselineLaborCost(period.getCost("BaselinePlannedLaborCost"));
                            summaryTaskSpread.setBaselineLaborCostP(period.getCost("BaselinePlannedLaborCostP"));
                            summaryTaskSpread.setBaselineNonLaborCost(period.getCost("BaselinePlannedNonLaborCost"));
                            summaryTaskSpread.setBaselineNonLaborCostP(period.getCost("BaselinePlannedNonLaborCostP"));
                            summaryTaskSpread.setBaselineExpenseCost(period.getCost("BaselinePlannedExpenseCost"));
                            summaryTaskSpread.setBaselineExpenseCostP(period.getCost("BaselinePlannedExpenseCostP"));
                            summaryTaskSpread.setBaselineMaterialCost(period.getCost("BaselinePlannedMaterialCost"));
                            summaryTaskSpread.setBaselineMaterialCostP(period.getCost("BaselinePlannedMaterialCostP"));
                            summaryTaskSpread.setBaselineNonLaborUnits(period.getUnits("BaselinePlannedNonLaborUnits"));
                            summaryTaskSpread.setBaselineLaborUnits(period.getUnits("BaselinePlannedLaborUnits"));
                        }
                        else
                        {
                            // Without a baseline, the same columns are filled from the planned
                            // fields, so the baseline values fall back to the current plan.
                            summaryTaskSpread.setBaselineCost(period.getCost("PlannedTotalCost"));
                            summaryTaskSpread.setBaselineCostP(period.getCost("PlannedTotalCostP"));
                            summaryTaskSpread.setBaselineLaborCost(period.getCost("PlannedLaborCost"));
                            summaryTaskSpread.setBaselineLaborCostP(period.getCost("PlannedLaborCostP"));
                            summaryTaskSpread.setBaselineNonLaborCost(period.getCost("PlannedNonLaborCost"));
                            summaryTaskSpread.setBaselineNonLaborCostP(period.getCost("PlannedNonLaborCostP"));
                            summaryTaskSpread.setBaselineExpenseCost(period.getCost("PlannedExpenseCost"));
                            summaryTaskSpread.setBaselineExpenseCostP(period.getCost("PlannedExpenseCostP"));
                            summaryTaskSpread.setBaselineMaterialCost(period.getCost("PlannedMaterialCost"));
                            summaryTaskSpread.setBaselineMaterialCostP(period.getCost("PlannedMaterialCostP"));
                            summaryTaskSpread.setBaselineNonLaborUnits(period.getUnits("PlannedNonLaborUnits"));
                            summaryTaskSpread.setBaselineLaborUnits(period.getUnits("PlannedLaborUnits"));
                        }

                        // Each period is inserted as a new row; no existing rows for the node are
                        // removed here.
                        dao.create(transaction, summaryTaskSpread);
                    }
                }
            }
        }
        catch (PrimaveraException e)
        {
            throw new SummarizerException(e.getMessage(), e);
        }
    }

    /**
     * A project counts as having a baseline when at least one Projwbs row names it as the original
     * project; a null or empty result gives false.
     */
    private boolean doesProjectHaveBaseline(PTransaction transaction, Integer projectId)
            throws PhoenixException
    {
        ServerDAO<Projwbs> projectDAO = ServerDAOFactory.getInstance().getDAO(Projwbs.class);

        // The project id is bound as an INTEGER parameter, and only the name and the two project
        // id columns are loaded, since only the row count is used.
        Projwbs[] baselines = projectDAO.load(
                transaction,
                StrUtil.toCSV(
                        ProjwbsDef.FLD_Name,
                        ProjwbsDef.FLD_ProjectId,
                        ProjwbsDef.FLD_ProjectOriginalId),
                "ProjectOriginalId = ?",
                new PrmBindParam(Types.INTEGER, projectId));

        return (baselines != null && baselines.length > 0);
    }

    /**
     * Sets sum_data_flag to 'N' on every co_project_wbs row of the project with one prepared
     * update on a leased connection. Any failure is rethrown with the project id, and the
     * statement and connection are released in either case.
     */
    @Override
    public void initialize(SummarizationContext context)
            throws SummarizerException
    {
        LDBEngine dbe = BOEngineFactory.createLDBEngine(context.getTransaction());

        PreparedStatement ps = null;

        try
        {
            // The connection is leased before the statement is prepared, since prepareStatement
            // runs on the engine's leased connection.
            dbe.leaseConnection(true);

            // The project id is bound as a parameter, so one statement covers all WBS rows of the
            // project.
            ps = dbe.prepareStatement("update co_project_wbs set sum_data_flag = 'N' where proj_id = ?");

            ps.setInt(1, context.getProjectId());

            ps.executeUpdate();
        }
        catch (Exception e)
        {
            throw new SummarizerException(
                    "Failed to update sum_data_flag for project: "
                            + context.getProjectId(), e);
        }
        finally
        {
            // The statement is closed before the connection is released; a PhoenixException from
            // the release is caught and dropped, so only an exception from the update reaches the
            // caller.
            DBCloserUtils.close(ps);
            
            try
            {
                if (dbe != null)
                    dbe.releaseConnection();
            }            
            catch (PhoenixException e) { }
        }
    }

    /**
     * The rollup spreads and bucket type are accepted but not used, so the spreads returned by the
     * build methods pass through unchanged.
     */
    @Override
    public void postSpreadProcess(SummarizationContext context,
            Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads,
            SpreadBucketType spreadType)
            throws SummarizerException
    {
        // No-op.
    }
}
