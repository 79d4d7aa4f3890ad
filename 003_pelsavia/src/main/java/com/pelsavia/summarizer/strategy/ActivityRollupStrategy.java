/*
 * Rolls up the activities of each WBS node in one project into summary values and per-period
 * spreads, then stores them as summary rows. buildSummarizedFields loads one rolled-up Activity
 * per WBS id and fills in its durations from the calendars of the activities in that node's
 * subtree; persistFields then writes each result as a new SummaryTask. buildSummarizedSpreads adds
 * the spreads of a node's activities into one spread, first merging in period performance actuals
 * where an activity has them, and persistLeafSpreads writes one SummaryTaskSpread row per period.
 * initialize clears the project's sum_data_flag, and every step uses the transaction held by the
 * SummaryContext. The static field-name sets decide which linear spread fields period performance
 * values may replace.
 */
package com.pelsavia.summarizer.strategy;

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
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.SummaryTask;
import com.pelsavia.bo.schema.server.SummaryTaskSpread;
import com.pelsavia.bo.spread.ActivitySpreadDef;
import com.pelsavia.bo.spread.SpreadUtil;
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
import com.pelsavia.summarizer.SummarizerException;
import com.pelsavia.summarizer.dao.fields.SummaryFieldRegistry;
import com.pelsavia.summarizer.dao.fields.SummaryFieldWriter;
import com.pelsavia.summarizer.hierarchy.WbsHierarchy;
import com.pelsavia.summarizer.model.SummarizedFields;
import com.pelsavia.summarizer.model.SummaryFields;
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
 * Summary strategy for activity data: every result map it builds or reads is keyed by a
 * one-element MultiIndexKey holding the WBS id.
 */
public class ActivityRollupStrategy extends AbstractSummaryStrategy {

    /**
     * Column list handed to loadRollup, built once from the registry; with registry names A and B
     * it reads ",A,B".
     */
    private static final String commaFieldList;

    /**
     * Columns selected when loading activities with their spreads; the two spread columns are the
     * ones the SpreadSettings in loadActivitySpreads are attached to.
     */
    private static final String[] activityQueryFields = new String[]{ ActivityDef.FLD_ActivityId, ActivityDef.FLD_ProjectId,
            ActivityDef.FLD_WbsId, ActivityDef.FLD_ActivityName, ActivityDef.FLD_ActivitySpread, ActivityDef.FLD_PastPeriodActualCount,
            ActivityDef.FLD_PeriodPerformanceSpread };

    /**
     * Union of the two sets below; when linear fields are not overwritten, buildCombinedSpread
     * copies every field in it from the activity spread.
     */
    private static final Set<String> allFieldNames;

    /**
     * Fields always copied from the activity spread into a combined spread, because period
     * performance never supplies a value for them.
     */
    private static final Set<String> nonOverwritableFields;

    /**
     * Fields that mergePeriodPerformance fills from the period performance spread when
     * shouldOverwriteLinearFields is true, so they are left out of the activity-spread copy in
     * that case.
     */
    private static final Set<String> overwritableFields;

    static {

        // Rollup field names, each preceded by a comma
        StringBuilder fields = new StringBuilder(256);
        // Each name gets a leading comma, so an empty registry leaves an empty string.
        for (String field : SummaryFieldRegistry.getFieldNames()) {
            fields.append(',').append(field);
        }

        // Built once at class load and shared by every instance; a change to the registry after
        // loading is not picked up here.
        commaFieldList = fields.toString();

        // Plan/Baseline Values
        Set<String> tempNonOverwritable = new HashSet<String>();
        tempNonOverwritable.add("RemainingTotalCost");
        tempNonOverwritable.add(ActivityDef.FLD_RemainingNonLaborCost);
        tempNonOverwritable.add(ActivityDef.FLD_RemainingExpenseCost);
        tempNonOverwritable.add(ActivityDef.FLD_RemainingMaterialCost);
        tempNonOverwritable.add(ActivityDef.FLD_RemainingLaborCost);
        tempNonOverwritable.add("PlannedTotalCost");
        tempNonOverwritable.add(ActivityDef.FLD_PlannedNonLaborCost);
        tempNonOverwritable.add(ActivityDef.FLD_PlannedExpenseCost);
        tempNonOverwritable.add(ActivityDef.FLD_PlannedMaterialCost);
        tempNonOverwritable.add(ActivityDef.FLD_PlannedLaborCost);
        tempNonOverwritable.add("RemainingLateTotalCost");
        tempNonOverwritable.add(ActivityDef.FLD_RemainingLateNonLaborCost);
        tempNonOverwritable.add(ActivityDef.FLD_RemainingLateExpenseCost);
        tempNonOverwritable.add(ActivityDef.FLD_RemainingLateMaterialCost);
        tempNonOverwritable.add(ActivityDef.FLD_RemainingLateLaborCost);
        tempNonOverwritable.add(ActivityDef.FLD_PlannedNonLaborUnits);
        tempNonOverwritable.add(ActivityDef.FLD_PlannedLaborUnits);
        tempNonOverwritable.add(ActivityDef.FLD_RemainingNonLaborUnits);
        tempNonOverwritable.add(ActivityDef.FLD_RemainingLaborUnits);
        tempNonOverwritable.add(ActivityDef.FLD_RemainingLateNonLaborUnits);
        tempNonOverwritable.add(ActivityDef.FLD_RemainingLateLaborUnits);

        // Baseline Fields
        tempNonOverwritable.add("BaselinePlannedTotalCost");
        tempNonOverwritable.add("BaselinePlannedNonLaborCost");
        tempNonOverwritable.add("BaselinePlannedExpenseCost");
        tempNonOverwritable.add("BaselinePlannedMaterialCost");
        tempNonOverwritable.add("BaselinePlannedLaborCost");
        tempNonOverwritable.add("BaselinePlannedLaborUnits");
        tempNonOverwritable.add("BaselinePlannedNonLaborUnits");

        // ETC
        tempNonOverwritable.add("EstimateToCompleteCost");
        tempNonOverwritable.add("EstimateToCompleteLaborUnits");

        // Summary rollup fields
        nonOverwritableFields = Collections.unmodifiableSet(tempNonOverwritable);

        // Each name here has a matching "Period"-prefixed field in the period performance spread,
        // and mergePeriodPerformance derives it by removing that prefix.
        Set<String> tempOverwritable = new HashSet<String>();
        tempOverwritable.add(ActivityDef.FLD_ActualLaborUnits);
        tempOverwritable.add(ActivityDef.FLD_ActualNonLaborUnits);
        tempOverwritable.add(ActivityDef.FLD_ActualLaborCost);
        tempOverwritable.add(ActivityDef.FLD_ActualNonLaborCost);
        tempOverwritable.add(ActivityDef.FLD_ActualMaterialCost);
        tempOverwritable.add(ActivityDef.FLD_ActualExpenseCost);
        tempOverwritable.add("ActualTotalCost");
        tempOverwritable.add("AtCompletionTotalCost");
        tempOverwritable.add(ActivityDef.FLD_AtCompletionLaborUnits);
        tempOverwritable.add(ActivityDef.FLD_AtCompletionNonLaborUnits);
        tempOverwritable.add(ActivityDef.FLD_AtCompletionLaborCost);
        tempOverwritable.add(ActivityDef.FLD_AtCompletionNonLaborCost);
        tempOverwritable.add(ActivityDef.FLD_AtCompletionMaterialCost);
        tempOverwritable.add(ActivityDef.FLD_AtCompletionExpenseCost);
        tempOverwritable.add(ActivityDef.FLD_EarnedValueCost);
        tempOverwritable.add(ActivityDef.FLD_EarnedValueLaborUnits);
        tempOverwritable.add(ActivityDef.FLD_EstimateAtCompletionCost);
        tempOverwritable.add(ActivityDef.FLD_EstimateAtCompletionLaborUnits);
        tempOverwritable.add(ActivityDef.FLD_PlannedValueCost);
        tempOverwritable.add(ActivityDef.FLD_PlannedValueLaborUnits);

        // Summary rollup fields that can be overwritten by period performance values
        overwritableFields = Collections.unmodifiableSet(tempOverwritable);

        // The two sets are disjoint as written, so allFieldNames holds their combined count of
        // names.
        Set<String> tempAll = new HashSet<String>();
        tempAll.addAll(nonOverwritableFields);
        tempAll.addAll(overwritableFields);
        allFieldNames = Collections.unmodifiableSet(tempAll);
    }

    /**
     * Runs one rollup query and one duration pass per WBS id; any failure, checked or unchecked,
     * is wrapped in a single SummarizerException that names the project and all the requested ids.
     */
    @Override
    public Map<MultiIndexKey<Integer>, SummaryFields> buildSummarizedFields(SummaryContext context, Set<Integer> wbsIds)
            throws SummarizerException {
        Integer projectId = context.getProjectId();
        Map<MultiIndexKey<Integer>, SummaryFields> rollupFields = new HashMap<MultiIndexKey<Integer>, SummaryFields>();

        try {

            PTransaction transaction = context.getTransaction();
            ServerDAO<Activity> dao = ServerDAOFactory.getInstance().getDAO(Activity.class);
            // The ProjectId filter is built by string concatenation, while the WbsId match goes
            // through the DAO's own key argument.
            for (Integer wbsId : wbsIds) {

                // Load the rolled-up activity of this wbs within the project.
                Activity activity = dao.loadRollup(transaction, commaFieldList, ActivityDef.FLD_WbsId, wbsId,
                        "ProjectId = " + projectId, true);

                // non-field duration
                computeDurations(transaction, dao, wbsId, activity, context.getWbsHierarchy());

                // The activity is wrapped only after its durations are set, so the wrapper sees
                // the computed durations.
                SummarizedFields fields = new SummarizedActivityBO(activity);
                // Same key shape that persistFields later uses to look the entry up again.
                rollupFields.put(new MultiIndexKey<Integer>(new Integer[]{wbsId}), fields);
            }

            return rollupFields;

        } catch (Exception e) {
            // The original exception stays attached as the cause.
            throw new SummarizerException("Failed calculating field rollups for project " + projectId + " and wbs ids " + wbsIds, e);
        }
    }

    /**
     * Fills the duration fields of the rolled-up activity, since a summed rollup row does not
     * carry them. Dates come from the summary activity, and calendars come from the activities of
     * the whole subtree under wbsId.
     */
    private void computeDurations(PTransaction transaction, ServerDAO<Activity> dao, Integer wbsId, Activity summarizedActivity,
            WbsHierarchy wbsHierarchy) throws PhoenixException {

        // Activities of the wbs and its descendants, used to pick the calendars
        Activity[] activities = dao.load(transaction, "WbsId, ProjectId, CalendarId, ProjectCalendarId, BLCalendarId, ActivityName",
                SQLStatementUtil.getKeyORClause(ActivityDef.FLD_WbsId, wbsHierarchy.getSubtreeWbsIds(wbsId)));

        // The calendar resolvers read activities[0], so they must only run on a non-empty array;
        // an empty subtree takes the zero-duration branch instead.
        if (activities != null && activities.length > 0) {

            // Two separate calendars: the normal one measures the current-schedule durations and
            // the baseline one measures only the baseline span.
            CalendarFacade calFacade = resolveCalendar(transaction, activities);
            CalendarFacade baselineCalFacade = resolveBaselineCalendar(transaction, activities);

            // Zero when the summary has no actual start or no actual progress date.
            Duration actualDuration = computeActualDuration(summarizedActivity, calFacade);
            summarizedActivity.setActualDuration(actualDuration);

            // At-completion duration runs from the summary start to the summary finish, measured
            // on the resolved calendar.
            Duration atCompletionDuration = CalendarUtil.getDuration(calFacade, summarizedActivity.getStartDate(),
                    summarizedActivity.getFinishDate());
            summarizedActivity.setAtCompletionDuration(atCompletionDuration);

            // 220: baseline duration field
            Duration baselineDuration = CalendarUtil.getDurationDelta(baselineCalFacade, summarizedActivity.getBLStartDate(),
                    summarizedActivity.getBLFinishDate());
            summarizedActivity.setValue(220, baselineDuration);

            Duration remainingDuration = CalendarUtil.getDuration(calFacade, summarizedActivity.getRemainingStart(),
                    summarizedActivity.getRemainingFinish());
            summarizedActivity.setRemainingDuration(remainingDuration);

            Duration plannedDuration = CalendarUtil.getDuration(calFacade, summarizedActivity.getPlannedStart(),
                    summarizedActivity.getPlannedFinish());
            summarizedActivity.setPlannedDuration(plannedDuration);

            // Total float is measured with getDurationDelta from early finish to late finish on
            // the normal calendar.
            Duration totalFloat = CalendarUtil.getDurationDelta(calFacade, summarizedActivity.getEarlyFinish(),
                    summarizedActivity.getLateFinish());
            summarizedActivity.setTotalFloat(totalFloat);
        } else {

            // Set a reasonable default of zero durations
            summarizedActivity.setActualDuration(Duration.ZERO_DURATION);
            // Planned duration is not set in this branch, unlike the branch above.
            summarizedActivity.setAtCompletionDuration(Duration.ZERO_DURATION);
            summarizedActivity.setValue(220, Duration.ZERO_DURATION);
            summarizedActivity.setRemainingDuration(Duration.ZERO_DURATION);
            summarizedActivity.setTotalFloat(Duration.ZERO_DURATION);
        }
    }

    // The activities' shared calendar, or the project calendar when they differ.
    private CalendarFacade resolveCalendar(PTransaction transaction, Activity[] activities) throws PhoenixException {

        // Takes the first activity's calendar as the candidate; the loop below checks that every
        // other activity uses the same one.
        ObjectId calendarId = activities[0].getCalendarId();

        boolean allSameCalendar = true;

        // The loop stops at the first mismatch. For example, calendar ids 5, 5, 7 end it at the
        // third activity and switch to the project calendar.
        for (int i = 0; (i < activities.length) && allSameCalendar; i++) {
            if (!calendarId.equals(activities[i].getCalendarId())) {
                allSameCalendar = false;
            }
        }

        // The fallback is the project calendar read from the first activity, which assumes all the
        // loaded activities share one project calendar.
        if (!allSameCalendar) {
            calendarId = activities[0].getProjectCalendarId();
        }

        // Converts the id to an integer and asks the transaction for the calendar object.
        return transaction.getCalendar(calendarId.toInteger());
    }

    // The activities' shared baseline calendar, or the project calendar when they differ.
    private CalendarFacade resolveBaselineCalendar(PTransaction transaction, Activity[] activities) throws PhoenixException {

        // Same rule as resolveCalendar, applied to the baseline calendar ids.
        ObjectId baselineCalendarId = activities[0].getBLCalendarId();

        boolean allSameBaselineCalendar = true;

        for (int i = 0; (i < activities.length) && allSameBaselineCalendar; i++) {

            if (!baselineCalendarId.equals(activities[i].getBLCalendarId())) {
                allSameBaselineCalendar = false;
            }
        }

        // A mix of baseline calendars falls back to the ordinary project calendar, not to a
        // baseline one.
        if (!allSameBaselineCalendar) {
            baselineCalendarId = activities[0].getProjectCalendarId();
        }

        return transaction.getCalendar(baselineCalendarId.toInteger());
    }

    // Duration from actual start to actual progress date, zero when either is missing.
    public Duration computeActualDuration(Activity activity, CalendarFacade calFacade) throws PhoenixException {

        // Read through the generic getValue accessor and cast to Date; a null means the activity
        // has no actual yet.
        Date actualStart = (Date) activity.getValue(ActivityDef.FLD_ActualStart);
        Date actualProgress = (Date) activity.getValue(ActivityDef.FLD_ActualProgressDate);

        // Both dates are needed. An activity with a start date but no progress date yet gets zero
        // rather than an open-ended span.
        if (actualStart != null && actualProgress != null) {
            return CalendarUtil.getDuration(calFacade, actualStart, actualProgress);
        }

        return Duration.ZERO_DURATION;
    }

    /**
     * Inserts a fresh SummaryTask for each requested WBS id, using the fields built earlier; any
     * failure is wrapped with the project and the ids.
     */
    @Override
    public void persistFields(SummaryContext context, Set<Integer> wbsIds, Map<MultiIndexKey<Integer>, SummaryFields> fields)
            throws SummarizerException {

        try {
            ServerDAO<SummaryTask> summaryDAO = ServerDAOFactory.getInstance().getDAO(SummaryTask.class);
            PTransaction trans = context.getTransaction();
            for (Integer wbsId : wbsIds) {

                // The key must match the one buildSummarizedFields stored, and the cast relies on
                // that method having put SummarizedFields values into the map.
                SummarizedFields dataFields = (SummarizedFields) fields.get(new MultiIndexKey<Integer>(new Integer[]{wbsId}));

                // Only the WBS and project ids are set here; every other value comes from the
                // registered field writers.
                SummaryTask wbsSummaryData = new SummaryTask();
                wbsSummaryData.setWbsId(new ObjectId(wbsId));
                wbsSummaryData.setProjectId(new ObjectId(context.getProjectId()));
                populateSummaryTask(dataFields, wbsSummaryData);

                // Each call is a create on the shared transaction, so every WBS id passed in adds
                // one row.
                summaryDAO.create(trans, wbsSummaryData);
            }

        } catch (Exception e) {
            throw new SummarizerException("Error while persisting activity summary rollups for project " + context.getProjectId()
                    + " and wbs ids = " + wbsIds, e);
        }
    }

    // Copies each summarized field onto the summary task through its writer
    private void populateSummaryTask(SummarizedFields dataFields, SummaryTask summaryData) throws PhoenixException {
        // Writers run in the order the registry returns them, each copying its own field from the
        // summarized data.
        for (SummaryFieldWriter command : SummaryFieldRegistry.getFieldWriters()) {
            command.write(summaryData, dataFields);
        }
    }

    /**
     * Builds at most one spread, for the single wbsId given, by combining the spreads of that
     * node's own activities; an empty or null load returns an empty map.
     */
    @Override
    public Map<MultiIndexKey<Integer>, BaseSpread> buildSummarizedSpreads(SummaryContext context, Integer wbsId,
            SpreadBucketType spreadType) throws SummarizerException {

        HashMap<MultiIndexKey<Integer>, BaseSpread> summarizedSpreads = new HashMap<MultiIndexKey<Integer>, BaseSpread>();

        PTransaction transaction = context.getTransaction();

        Activity[] activities = loadActivitySpreads(transaction, context.getProjectId(), wbsId, spreadType);

        try {
            // Activities are loaded before the try block, so a load failure surfaces directly as
            // the SummarizerException that loadActivitySpreads throws.
            if (activities != null && activities.length > 0) {

                for (Activity activity : activities) {

                    // Both spreads were loaded in one query, using the SpreadSettings set up in
                    // loadActivitySpreads.
                    ActivitySpread activitySpread = activity.getActivitySpread();
                    PeriodPerformanceSpread periodPerfSpread = activity.getPeriodPerformanceSpread();

                    if (periodPerfSpread == null) {
                        // Activity does not have any period performance actuals, so just rollup
                        MultiIndexKey<Integer> wbsKey = new MultiIndexKey<Integer>(new Integer[]{wbsId});
                        // All activities share this one key, so the map never holds more than one
                        // entry.
                        BaseSpread rolledUpSpread = summarizedSpreads.get(wbsKey);
                        if (rolledUpSpread == null) {
                            summarizedSpreads.put(wbsKey, activitySpread);
                        } else {
                            // The first spread is stored as the entry itself; later spreads go to
                            // the inherited addSpread together with that entry, and nothing is
                            // stored back from the call.
                            addSpread(activitySpread, rolledUpSpread);
                        }
                    } else {
                        // Activity contains some period performance actuals, so incorporate them into the activity spread
                        BaseSpread combinedSpread = buildCombinedSpread(context.getTransaction(), activity);
                        // Same key handling as the branch above, except that the merged copy is
                        // used in place of the activity's own spread.
                        MultiIndexKey<Integer> wbsKey = new MultiIndexKey<Integer>(new Integer[]{wbsId});
                        BaseSpread rolledUpSpread = summarizedSpreads.get(wbsKey);
                        if (rolledUpSpread == null) {
                            summarizedSpreads.put(wbsKey, combinedSpread);
                        } else {
                            addSpread(combinedSpread, rolledUpSpread);
                        }
                    }
                }
            }
            return summarizedSpreads;
        } catch (PhoenixException e) {
            throw new SummarizerException(e.getMessage(), e);
        } catch (SpreadException e) {
            throw new SummarizerException(e.getMessage(), e);
        }
    }

    /**
     * Merge the non-period performance activity spread with the period performance activity spread.
     * 
     * @param activity Activity to merge the fields of
     * @return Combined spread
     * @throws SpreadException Error working with the spread
     */
    private BaseSpread buildCombinedSpread(PTransaction trans, Activity activity) throws SpreadException, PhoenixException {
        // The activity spread supplies the field names and the bucket type for the new spread, and
        // its linear values feed the copy loop below.
        ActivitySpread activitySpread = activity.getActivitySpread();

        // The combined spread starts empty; the loops below fill it period by period.
        BaseSpread combinedSpread = createCombinedSpread(trans, activitySpread);

        // With past-period actuals in a financial-period spread, only the non-overwritable fields
        // are copied here, and mergePeriodPerformance supplies the rest. Otherwise every field in
        // allFieldNames is copied.
        Set<String> fieldsToPopulate = shouldOverwriteLinearFields(combinedSpread, activity) ? nonOverwritableFields : allFieldNames;

        // Populate the combined spread with linear fields from the activity spread
        for (Iterator<SpreadPeriod> it = activitySpread.getSpreadIterator(false); it.hasNext();) {
            SpreadPeriod activitySpreadPeriod = it.next();
            // The combined spread is widened before each lookup, so getSpreadPeriod finds a period
            // for every activity period date.
            combinedSpread.ensureSpreadSpansDate(activitySpreadPeriod.getSpreadPeriodStart());
            SpreadPeriod combinedSpreadPeriod = combinedSpread.getSpreadPeriod(activitySpreadPeriod.getSpreadPeriodStart(), false);

            // Fields of the activity spread that appear in neither set are never copied into the
            // combined spread.
            for (String fieldName : activitySpread.getCostFields()) {
                if (fieldsToPopulate.contains(fieldName)) {
                    combinedSpreadPeriod.setCost(fieldName, activitySpreadPeriod.getCost(fieldName));
                }
            }
            for (String fieldName : activitySpread.getUnitFields()) {
                if (fieldsToPopulate.contains(fieldName)) {
                    combinedSpreadPeriod.setUnits(fieldName, activitySpreadPeriod.getUnits(fieldName));
                }
            }
        }

        // Must run after the linear copy, because when overwriting applies it writes the
        // actual-type fields that the copy left out.
        mergePeriodPerformance(combinedSpread, activity);

        return combinedSpread;
    }

    /**
     * Builds an empty spread with the same cost and unit field names and the same bucket type as
     * the given activity spread.
     */
    private BaseSpread createCombinedSpread(PTransaction trans, ActivitySpread activitySpread) throws PhoenixException {
        List<String> combinedFieldNames = new ArrayList<String>();
        List<Integer> combinedFieldTypes = new ArrayList<Integer>();

        // 4002: cost field type
        for (String fieldName : activitySpread.getCostFields()) {
            combinedFieldNames.add(fieldName);
            combinedFieldTypes.add(Integer.valueOf(4002));
        }

        // 4003: unit field type
        for (String fieldName : activitySpread.getUnitFields()) {
            combinedFieldNames.add(fieldName);
            combinedFieldTypes.add(Integer.valueOf(4003));
        }

        // Unboxes the type list into the int array that the Spread constructor takes; the names
        // and types lists stay in the same order. For example, two cost fields and one unit field
        // give names [c1, c2, u1] and types [4002, 4002, 4003].
        int[] combinedFieldTypesAsArray = new int[combinedFieldTypes.size()];
        int index = 0;
        for (Integer fieldType : combinedFieldTypes) {
            combinedFieldTypesAsArray[index] = fieldType;

            index++;
        }

        // The bucket dates for this bucket type are fetched through the transaction, so the new
        // spread's periods line up with the activity spread's periods.
        SpreadBucketType sbt = activitySpread.getSpreadBucketTypeEnum();

        // Both leading constructor arguments are passed as null.
        SpreadData data = new Spread(null, null, SpreadUtil.getSpreadBucketDates(trans, sbt), sbt, combinedFieldNames
                .toArray(new String[combinedFieldNames.size()]), combinedFieldTypesAsArray, false);
        return new SimpleSpread(data);
    }

    /**
     * Writes each period performance value into the combined spread under its own "Period" name,
     * and also under the matching linear name when overwriting applies.
     */
    private void mergePeriodPerformance(BaseSpread combinedSpread, Activity activity) throws SpreadException, PhoenixException {
        PeriodPerformanceSpread periodPerfSpread = activity.getPeriodPerformanceSpread();

        if (periodPerfSpread != null) {
            // Computed once per activity, since neither the activity nor the combined spread's
            // bucket type changes inside the loop.
            boolean overwriteLinearFields = shouldOverwriteLinearFields(combinedSpread, activity);

            for (Iterator<SpreadPeriod> periodPerfIter = periodPerfSpread.getSpreadIterator(false); periodPerfIter.hasNext();) {
                SpreadPeriod periodPerfSpreadPeriod = periodPerfIter.next();
                // The period performance spread may reach dates the activity spread did not, so
                // the combined spread is widened here as well.
                combinedSpread.ensureSpreadSpansDate(periodPerfSpreadPeriod.getSpreadPeriodStart());

                SpreadPeriod combinedSpreadPeriod = combinedSpread.getSpreadPeriod(periodPerfSpreadPeriod.getSpreadPeriodStart(),
                        false);

                // The same field list is used for every period.
                List<String> periodPerfSpreadFields = ActivitySpreadDef.getPeriodPerformanceSpreadFields();
                for (String fieldName : periodPerfSpreadFields) {

                    // The linear field is the period performance field name without its "Period" prefix
                    String linearFieldName = fieldName.substring("Period".length());
                    // The name suffix decides the value type: "PeriodActualLaborCost" is read as a
                    // Cost, and any name not ending in "Cost" is read as Units.
                    if (fieldName.endsWith("Cost")) {

                        Cost cost = periodPerfSpreadPeriod.getCost(fieldName);
                        combinedSpreadPeriod.setCost(fieldName, cost);

                        if (overwriteLinearFields) {
                            combinedSpreadPeriod.setCost(linearFieldName, cost);
                        }
                    } else {

                        Unit units = periodPerfSpreadPeriod.getUnits(fieldName);
                        combinedSpreadPeriod.setUnits(fieldName, units);

                        if (overwriteLinearFields) {
                            combinedSpreadPeriod.setUnits(linearFieldName, units);
                        }
                    }
                }
            }
        }
    }

    /**
     * True only when the activity has at least one past-period actual and the spread is bucketed
     * by financial period. For example, a count of 3 on a weekly spread gives false.
     */
    private boolean shouldOverwriteLinearFields(BaseSpread spread, Activity activity) throws PhoenixException {

        return ((activity.getPastPeriodActualCount() > 0) && (spread.getSpreadBucketTypeEnum() == SpreadBucketType.SBT_FINANCIAL_PERIOD))
                ? true : false;
    }

    // Loads the activities of one wbs together with their activity and period performance spreads.
    private Activity[] loadActivitySpreads(PTransaction transaction, Integer projectId, Integer wbsId, SpreadBucketType spreadType)
            throws SummarizerException {

        // Loads all activities of one WBS node, with no subtree expansion, and attaches the
        // activity and period performance spreads in the requested bucket type.
        ServerDAO<Activity> activityDAO = ServerDAOFactory.getInstance().getDAO(Activity.class);

        // Bound in the same order as the two placeholders in activityFilter: project first, then
        // WBS.
        PrmBindParam[] activityBindParams = { new PrmBindParam(Types.INTEGER, projectId), new PrmBindParam(Types.INTEGER, wbsId) };

        // One SpreadParam, limited to the spread fields, is used for both spread columns, so both
        // spreads come back with the same buckets and fields.
        SpreadParam spreadParam = new SpreadParam(spreadType, null, null);
        spreadParam.m_fields = ActivitySpreadDef.getSpreadFields();
        SpreadSettings spreadSettings = new SpreadSettings();
        spreadSettings.setSpreadParams(ActivityDef.FLD_ActivitySpread, spreadParam);
        spreadSettings.setSpreadParams(ActivityDef.FLD_PeriodPerformanceSpread, spreadParam);
        // The spread options are also stored as request options on the transaction's request, in
        // addition to being passed to the load below.
        transaction.getRequest().setRequestOptions(new PRequestOptions(PRequestOptionItem.SPREAD_OPTIONS, spreadSettings));

        try {
            // The filter uses bind placeholders, unlike the concatenated filter in
            // buildSummarizedFields.
            String activityFilter = ActivityDef.FLD_ProjectId + " = ? and " + ActivityDef.FLD_WbsId + " = ?";

            // "distinct" is prepended to the joined column list.
            return activityDAO.load(transaction,
                    "distinct " + SQLStatementUtil.getCommaSeparatedString(Arrays.asList(activityQueryFields)), activityFilter,
                    activityBindParams, spreadSettings);

        } catch (PhoenixException e) {
            throw new SummarizerException(e.getMessage(), e);
        }
    }

    /**
     * Writes one SummaryTaskSpread row per spread period, for each rollup entry whose WBS id is in
     * wbsIdsToPersist; other entries are skipped.
     */
    @Override
    public void persistLeafSpreads(SummaryContext context, Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads,
            Set<Integer> wbsIdsToPersist) throws SummarizerException {

        ServerDAO<SummaryTaskSpread> dao = ServerDAOFactory.getInstance().getDAO(SummaryTaskSpread.class);
        PTransaction transaction = context.getTransaction();
        Integer projectId = context.getProjectId();

        try {
            // Baselines are projects whose original project is this one
            boolean projectHasBaseline = hasBaseline(transaction, projectId);

            // The baseline check runs once per call and applies to every row written below.
            for (Map.Entry<MultiIndexKey<Integer>, BaseSpread> rollupSpread : rollupSpreads.entrySet()) {
                // Only the first key value is read, which matches the one-element keys built in
                // buildSummarizedSpreads.
                Integer wbsId = rollupSpread.getKey().getValues()[0];

                if (wbsIdsToPersist.contains(wbsId)) {

                    BaseSpread activitySpread = rollupSpread.getValue();
                    String[] costFieldNames = activitySpread.getCostFields();
                    String[] unitFieldNames = activitySpread.getUnitFields();

                    // Every period is written, including periods whose values are all empty.
                    for (Iterator<SpreadPeriod> periods = activitySpread.getSpreadIterator(false); periods.hasNext();) {
                        SpreadPeriod period = periods.next();

                        // Each period gets a fresh object, so no values carry over from the
                        // previous period.
                        SummaryTaskSpread summaryTaskSpread = new SummaryTaskSpread();

                        summaryTaskSpread.setWbsId(new ObjectId(wbsId));
                        summaryTaskSpread.setProjectId(new ObjectId(projectId));

                        summaryTaskSpread.setStartDate(new BeginDate(period.getSpreadPeriodStart()));
                        summaryTaskSpread.setFinishDate(new EndDate(period.getSpreadPeriodEnd()));
                        // The bucket type is converted to the legacy spread type code stored on
                        // the row.
                        summaryTaskSpread.setSpreadType(SpreadUtil.convertLegacySpreadType(activitySpread.getSpreadBucketTypeEnum()));

                        for (String field : costFieldNames) {
                            // Only fields defined on SummaryTaskSpread are set
                            if (summaryTaskSpread.getBODef().findField(field) != null) {
                                summaryTaskSpread.setValue(field, period.getCost(field));
                            }
                        }

                        for (String field : unitFieldNames) {

                            if (summaryTaskSpread.getBODef().findField(field) != null) {
                                summaryTaskSpread.setValue(field, period.getUnits(field));
                            }
                        }

                        // The column name is shorter than the spread field name, so the loops
                        // above, which look up exact names, cannot copy this value; it is mapped
                        // by hand here.
                        if (summaryTaskSpread.getBODef().findField("PeriodAtComplNonLaborUnits") != null) {
                            summaryTaskSpread.setValue("PeriodAtComplNonLaborUnits", period.getUnits("PeriodAtCompletionNonLaborUnits"));
                        }

                        // Same hand mapping for the estimate-at-completion labor units, whose
                        // column name is also shorter than the spread field name.
                        if (summaryTaskSpread.getBODef().findField("PeriodEstAtComplLaborUnits") != null) {
                            summaryTaskSpread.setValue("PeriodEstAtComplLaborUnits", period
                                    .getUnits("PeriodEstimateAtCompletionLaborUnits"));
                        }

                        // Without a baseline, the planned values stand in for the baseline values
                        if (projectHasBaseline) {
                            summaryTaskSpread.setBaselineCost(period.getCost("BaselinePlannedTotalCost"));
                            summaryTaskSpread.setBaselineLaborCost(period.getCost("BaselinePlannedLaborCost"));
                            summaryTaskSpread.setBaselineNonLaborCost(period.getCost("BaselinePlannedNonLaborCost"));
                            summaryTaskSpread.setBaselineExpenseCost(period.getCost("BaselinePlannedExpenseCost"));
                            summaryTaskSpread.setBaselineMaterialCost(period.getCost("BaselinePlannedMaterialCost"));
                            summaryTaskSpread.setBaselineNonLaborUnits(period.getUnits("BaselinePlannedNonLaborUnits"));
                            summaryTaskSpread.setBaselineLaborUnits(period.getUnits("BaselinePlannedLaborUnits"));
                        } else {
                            summaryTaskSpread.setBaselineCost(period.getCost("PlannedTotalCost"));
                            summaryTaskSpread.setBaselineLaborCost(period.getCost("PlannedLaborCost"));
                            summaryTaskSpread.setBaselineNonLaborCost(period.getCost("PlannedNonLaborCost"));
                            summaryTaskSpread.setBaselineExpenseCost(period.getCost("PlannedExpenseCost"));
                            summaryTaskSpread.setBaselineMaterialCost(period.getCost("PlannedMaterialCost"));
                            summaryTaskSpread.setBaselineNonLaborUnits(period.getUnits("PlannedNonLaborUnits"));
                            summaryTaskSpread.setBaselineLaborUnits(period.getUnits("PlannedLaborUnits"));
                        }

                        // Rows are created on the shared transaction; a failure ends the whole
                        // method with the rows already created left in that transaction.
                        dao.create(transaction, summaryTaskSpread);
                    }
                }
            }
        } catch (PrimaveraException e) {
            throw new SummarizerException(e.getMessage(), e);
        }
    }

    /**
     * Finds baselines by looking for any project row whose ProjectOriginalId points at this
     * project.
     */
    private boolean hasBaseline(PTransaction transaction, Integer projectId) throws PhoenixException {
        ServerDAO<Projwbs> projectDAO = ServerDAOFactory.getInstance().getDAO(Projwbs.class);

        PrmBindParam[] bindParam = new PrmBindParam[] { new PrmBindParam(Types.INTEGER, projectId) };
        Projwbs[] baselines = projectDAO.load(transaction, "Name, ProjectId, ProjectOriginalId",
                "ProjectOriginalId = ?", bindParam);

        // A null result or an empty result both mean the project has no baseline.
        return baselines != null && baselines.length > 0;
    }

    /**
     * Resets the sum_data_flag to 'N' on every projwbs row of the project before summarizing,
     * using a JDBC statement outside the DAO layer.
     */
    @Override
    public void initialize(SummaryContext context) throws SummarizerException {
        LDBEngine dbe = BOEngineFactory.createLDBEngine(context.getTransaction());

        PreparedStatement ps = null;

        try {
            // The connection is leased before the statement is prepared, and the finally block
            // always releases it.
            dbe.leaseConnection(true);
            ps = dbe.prepareStatement("update projwbs set sum_data_flag = 'N' where proj_id = ?");
            ps.setInt(1, context.getProjectId());

            ps.executeUpdate();
        } catch (Exception e) {
            throw new SummarizerException("Failed to update sum_data_flag for project: " + context.getProjectId(), e);

        } finally {

            // The statement is closed before the connection is released. An exception from
            // releasing the connection is caught and dropped, so it cannot replace the exception
            // from the try block.
            DBCloserUtils.close(ps);
            try {
                if (dbe != null) {
                    dbe.releaseConnection();
                }
            } catch (PhoenixException e) {
                // failures to release the connection are ignored
            }
        }
    }

    /**
     * Part of the strategy contract; this strategy does no further work once the spreads are
     * built.
     */
    @Override
    public void postSpreadProcess(SummaryContext context, Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads,
            SpreadBucketType spreadType) throws SummarizerException {
        // NOOP. Nothing to do after the spreads are built.
    }
}
