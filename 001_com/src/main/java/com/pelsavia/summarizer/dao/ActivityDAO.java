/*
 * Rolls up activity data for each WBS node of a project and writes the results as summary rows.
 * buildSummarizedFields loads aggregated activity values per WBS id, adds durations computed on a
 * shared calendar, and returns them keyed by MultiIndexKey(wbsId); persistFields reads that same
 * map back, turns each entry into a SummaryTask through the summary commands, and queues or
 * creates it. In the same way, the spread builders load activity spreads for a WBS filter and
 * merge them into one spread per WBS id, which persistLeafSpreads writes as one SummaryTaskSpread
 * row per period. The class holds no instance state, only the static field sets and the
 * hierarchy-filter flag. initialize resets the project's summary flag before any of this runs.
 */
package com.pelsavia.summarizer.dao;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SQLBatchManager;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.SummaryTask;
import com.pelsavia.bo.schema.server.SummaryTaskSpread;
import com.pelsavia.bo.spread.ActivitySpreadDef;
import com.pelsavia.bo.spread.FinancialPeriodTemplateSpreadUtil;
import com.pelsavia.bo.spread.SpreadUtil;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.JVMParam;
import com.pelsavia.common.bo.DBType;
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
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.common.value.spread.SpreadData;
import com.pelsavia.common.value.spread.SpreadException;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.summarizer.SummarizationContext;
import com.pelsavia.summarizer.SummarizerException;
import com.pelsavia.summarizer.dao.mapping.ActivitySummaryCommands;
import com.pelsavia.summarizer.dao.mapping.SummaryCommand;
import com.pelsavia.summarizer.hierarchy.WbsHierarchy;
import com.pelsavia.summarizer.model.bo.SummarizedActivityBO;
import com.pelsavia.summarizer.model.RollupFields;
import com.pelsavia.summarizer.model.SummarizedFields;

import java.sql.PreparedStatement;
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

public class ActivityDAO extends AbstractSummarizationDAO {

	/**
	 * Comma-led list of the rollup column names, built once in the static block and handed as-is
	 * to loadRollup; for names A and B it reads ",A,B".
	 */
	private final static String ROLLUP_FIELDS;
    /**
     * Union of the two sets below. When linear fields are not overwritten, these are the activity
     * spread fields copied into a combined spread.
     */
    private final static Set<String> ALL_SPREAD_FIELDS;
    /**
     * Spread fields that are always copied from the activity spread into a combined spread, even
     * when period performance data replaces the linear values.
     */
    private final static Set<String> NON_OVERWRITABLE_FIELDS;
    /**
     * Spread fields whose values come from period performance data instead of the activity spread
     * when overwritesLinearFields is true. In that case the activity spread values for these
     * fields are not copied.
     */
    private final static Set<String> OVERWRITABLE_FIELDS;
	
    /**
     * Columns selected when loading activities for spread rollup. The two spread columns hold the
     * data. PastPeriodActualCount and FinancialPeriodTmplId are read later by
     * overwritesLinearFields and buildCombinedSpread.
     */
    private static final String[] SPREAD_ACTIVITY_FIELDS = new String[]{ActivityDef.FLD_ActivityId, ActivityDef.FLD_ProjectId, ActivityDef.FLD_WbsId, ActivityDef.FLD_ActivityName,
    	ActivityDef.FLD_ActivitySpread, ActivityDef.FLD_PastPeriodActualCount, ActivityDef.FLD_PeriodPerformanceSpread, ActivityDef.FLD_FinancialPeriodTmplId};
    
    static{
    	// Runs once per class load, so every field set and the filter flag are fixed for the life
    	// of the JVM.
    	StringBuilder fields = new StringBuilder(256);
        for (String field : ActivitySummaryCommands.getFieldNames()) {
            fields.append(',').append(field);
        }
        ROLLUP_FIELDS = fields.toString();
        
        // Cost, unit, baseline and estimate-to-complete fields named here keep the activity
        // spread's own values in a combined spread.
        Set<String> tempNonOverwritable = new HashSet<String>();
        
        //Costs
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
        
        //Units
        tempNonOverwritable.add(ActivityDef.FLD_PlannedNonLaborUnits);
        tempNonOverwritable.add(ActivityDef.FLD_PlannedLaborUnits);
        tempNonOverwritable.add(ActivityDef.FLD_RemainingNonLaborUnits);
        tempNonOverwritable.add(ActivityDef.FLD_RemainingLaborUnits);
        tempNonOverwritable.add(ActivityDef.FLD_RemainingLateNonLaborUnits);
        tempNonOverwritable.add(ActivityDef.FLD_RemainingLateLaborUnits);
        
        //Baseline Costs
        tempNonOverwritable.add("BaselinePlannedTotalCost");
        tempNonOverwritable.add("BaselinePlannedNonLaborCost");
        tempNonOverwritable.add("BaselinePlannedExpenseCost");
        tempNonOverwritable.add("BaselinePlannedMaterialCost");
        tempNonOverwritable.add("BaselinePlannedLaborCost");
        
        //Baseline Units
        tempNonOverwritable.add("BaselinePlannedLaborUnits");
        tempNonOverwritable.add("BaselinePlannedNonLaborUnits");
        
        //Estimate to complete
        tempNonOverwritable.add("EstimateToCompleteCost");
        tempNonOverwritable.add("EstimateToCompleteLaborUnits");
        
        // Wrapped as unmodifiable because the set is shared static state read by every
        // summarization.
        NON_OVERWRITABLE_FIELDS = Collections.unmodifiableSet(tempNonOverwritable);
        
        // Actual, at-completion, earned value, estimate-at-completion and planned value fields,
        // which period performance data may replace.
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
        
        OVERWRITABLE_FIELDS = Collections.unmodifiableSet(tempOverwritable);
        
        // Built from both sets, so a field name placed in either set above is picked up here
        // without further edits.
        Set<String> tempAll = new HashSet<String>();
       
        tempAll.addAll(NON_OVERWRITABLE_FIELDS);
        tempAll.addAll(OVERWRITABLE_FIELDS);
        ALL_SPREAD_FIELDS = Collections.unmodifiableSet(tempAll);
        
        // Reads the JVM parameter with true as the default. The flag decides whether
        // setActivityDurations may use an Oracle hierarchical subquery.
        optimizeWbsHierFilter = JVMParam.OPTIMIZEWBSHIERFILTER.getBooleanValue(true);
    
    }
        
    /**
     * Each WBS id is handled on its own. Any failure, including one in the duration step, discards
     * the partial map and is rethrown as a SummarizerException naming the project and all
     * requested ids.
     */
    @Override
    public Map<MultiIndexKey<Integer>, RollupFields> buildSummarizedFields(SummarizationContext context, Set<Integer> wbsIds)
    throws SummarizerException {
        final Integer projectId = context.getProjectId();
        final Map<MultiIndexKey<Integer>, RollupFields> rollupFields = new HashMap<MultiIndexKey<Integer>, RollupFields>();
        try {
            final PTransaction transaction = context.getTransaction();
            final ServerDAO<Activity> dao = ServerDAOFactory.getInstance()
                    .getDAO(Activity.class);
            for (Integer wbsId : wbsIds) {
                // Loads one aggregated Activity holding the rollup columns for this WBS id. Its
                // date fields feed the duration calculations below.
                Activity activity = dao.loadRollup(transaction, ROLLUP_FIELDS, ActivityDef.FLD_WbsId, wbsId, null, true);
                // Must run before the Activity is wrapped, because it writes the duration fields
                // onto that same object.
                setActivityDurations(transaction, dao, wbsId, activity, context.getHierarchy());
                SummarizedFields fields = new SummarizedActivityBO(activity);
                rollupFields.put(new MultiIndexKey<Integer>(wbsId), fields);
            }
            return rollupFields;
        } catch (Exception e) {
            throw new SummarizerException("Failed calculating field rollups for project " + projectId + " and wbs ids "
                    + wbsIds, e);
        }
    }

    /**
     * Computes the summarized durations from the rolled-up dates, using one actual calendar and
     * one baseline calendar picked from every activity in the WBS subtree.
     */
    private void setActivityDurations(PTransaction transaction, ServerDAO<Activity> dao, Integer wbsId,
            Activity summarizedActivity, WbsHierarchy wbsHierarchy) throws PhoenixException {

        String filter;
        
        // The subtree filter is a connect-by subquery only when the flag is on and the
        // transaction's database is Oracle. Otherwise it is an OR of the ids that WbsHierarchy
        // reports for the subtree.
        if (optimizeWbsHierFilter && SystemFacadeFactory.getSystemFacade()
                          .getDBType(transaction.getDBID()) == DBType.Oracle) {
        	
        	filter = "WbsId in (select wbs_id from projwbs start with wbs_id="+wbsId+
        	" connect by prior wbs_id = parent_wbs_id)";
        }else{
        	filter = SQLStatementUtil.getKeyORClause(ActivityDef.FLD_WbsId,
        			wbsHierarchy.getSubTree(wbsId));
        }
        
        // Only the id and calendar columns are loaded, because these rows serve just to choose the
        // calendars.
        Activity[] activities = dao.load(
                transaction,
                "WbsId, ProjectId, CalendarId, ProjectCalendarId, BLCalendarId, ActivityName",
                filter);

        // Both calendar helpers read activities[0], so they are called only when at least one
        // activity was found.
        if ((activities != null) && (activities.length > 0)){
            CalendarFacade calFacade = getActualCalendar(transaction, activities);
            CalendarFacade baselineCalFacade = getBaselineCalendar(transaction, activities);
            Duration actualDuration = calcActualDuration(summarizedActivity, calFacade);
            summarizedActivity.setActualDuration(actualDuration);

            // Duration from the summarized start to the summarized finish, measured on the actual
            // calendar.
            Duration atCompletionDuration = CalendarUtil.getDuration(calFacade,
                    summarizedActivity.getStartDate(), summarizedActivity.getFinishDate());
            summarizedActivity.setAtCompletionDuration(atCompletionDuration);

            // Uses getDurationDelta on the baseline calendar, not getDuration on the actual
            // calendar as the other durations do.
            Duration baselineDuration = CalendarUtil.getDurationDelta(baselineCalFacade,
                    summarizedActivity.getBLStartDate(), summarizedActivity.getBLFinishDate());
            // 297: baseline duration field
            summarizedActivity.setValue(297, baselineDuration); 

            Duration remainingDuration = CalendarUtil.getDuration(calFacade,
                    summarizedActivity.getRemainingStart(), summarizedActivity.getRemainingFinish());
            summarizedActivity.setRemainingDuration(remainingDuration);

            Duration plannedDuration = CalendarUtil.getDuration(calFacade,
                    summarizedActivity.getPlannedStart(), summarizedActivity.getPlannedFinish());
            summarizedActivity.setPlannedDuration(plannedDuration);

            // Total float is the delta from early finish to late finish on the actual calendar.
            Duration totalFloat = CalendarUtil.getDurationDelta(calFacade,
                    summarizedActivity.getEarlyFinish(), summarizedActivity.getLateFinish());
            summarizedActivity.setTotalFloat(totalFloat);
        } else {
            //default values when there are no activities
            summarizedActivity.setActualDuration(Duration.ZERO_DURATION);
            summarizedActivity.setAtCompletionDuration(Duration.ZERO_DURATION);
            summarizedActivity.setValue(297, Duration.ZERO_DURATION); 
            summarizedActivity.setRemainingDuration(Duration.ZERO_DURATION);
            summarizedActivity.setTotalFloat(Duration.ZERO_DURATION);
        }
    }

    /**
     * Returns the shared calendar when every activity has the same CalendarId. Otherwise it falls
     * back to the project calendar of the first activity. For example, calendars 5, 5 and 7 stop
     * the scan at the third activity, and the project calendar is used.
     */
    private CalendarFacade getActualCalendar(PTransaction transaction, Activity[] activities) throws PhoenixException {
        boolean allSameCalendar = true;
        ObjectId calendarId = activities[0].getCalendarId();
        // The loop also compares activities[0] with itself, which is harmless. It stops at the
        // first mismatch.
        for (int i = 0; (i < activities.length) && allSameCalendar; i++) {
            if (!calendarId.equals(activities[i].getCalendarId())) {
                allSameCalendar = false;
            }
        }
        if (!allSameCalendar) {
            calendarId = activities[0].getProjectCalendarId();
        }
        return transaction.getCalendar(calendarId.toInteger());
    }

    /**
     * Same choice as getActualCalendar but over BLCalendarId: the shared baseline calendar if all
     * match, otherwise the first activity's project calendar.
     */
    private CalendarFacade getBaselineCalendar(PTransaction transaction, Activity[] activities) throws PhoenixException {
        boolean allSameBaselineCalendar = true;
        ObjectId baselineCalendarId = activities[0].getBLCalendarId();
        for (int i = 0; (i < activities.length) && allSameBaselineCalendar; i++) {
            if (!baselineCalendarId.equals(activities[i].getBLCalendarId())) {
                allSameBaselineCalendar = false;
            }
        }
        if (!allSameBaselineCalendar) {
            baselineCalendarId = activities[0].getProjectCalendarId();
        }
        return transaction.getCalendar(baselineCalendarId.toInteger());
    }

    /**
     * Calculate actual duration.
     *
     * @return  actual duration
     */
    public Duration calcActualDuration(Activity activity, CalendarFacade calFacade) throws PhoenixException {
        // Measured from actual start to the actual progress date on the given calendar. If either
        // date is null, for example an activity that has started but has no progress date, the
        // result is zero duration.
        Date bStart, bEnd;
        bStart = (Date) activity.getValue(ActivityDef.FLD_ActualStart);
        bEnd = (Date) activity.getValue(ActivityDef.FLD_ActualProgressDate);

        if ((bStart != null) && (bEnd != null)) {
            return CalendarUtil.getDuration(calFacade, bStart, bEnd);
        }
        return Duration.ZERO_DURATION;
    }
    
    /**
     * Expects the map produced by buildSummarizedFields, holding SummarizedFields values keyed by
     * MultiIndexKey(wbsId). Any failure, including a failed cast, is rethrown with the project and
     * WBS ids.
     */
    @Override
    public void persistFields(SummarizationContext context, Set<Integer> wbsIds, Map<MultiIndexKey<Integer>, RollupFields> fields) 
    throws SummarizerException {
        try {
            final ServerDAO<SummaryTask> summaryDAO = ServerDAOFactory.getInstance()
                    .getDAO(SummaryTask.class);
            final PTransaction trans = context.getTransaction();
            for (Integer wbsId : wbsIds) {
                SummarizedFields dataFields = (SummarizedFields) fields.get(new MultiIndexKey<Integer>(wbsId));
                // A new SummaryTask is built for each WBS id, with only its WBS and project ids
                // set before the summary commands fill in the rest.
                SummaryTask wbsSummaryData = new SummaryTask();
                wbsSummaryData.setWbsId(new ObjectId(wbsId));
                wbsSummaryData.setProjectId(new ObjectId(context.getProjectId()));
                applySummaryCommands(dataFields, wbsSummaryData);
                // Rows go into the transaction's batch for SummaryTask when one exists. Otherwise
                // each row is created at once through the DAO.
                SQLBatchManager batchManager = trans.getBatchManager(wbsSummaryData.getBODef());
                if (batchManager != null) {
                    batchManager.addToBatch(wbsSummaryData);
                } else {
                    summaryDAO.create(trans, wbsSummaryData);
                }
            }
        } catch (Exception e) {
            throw new SummarizerException("Error while persisting activity summary rollups for project "
                    + context.getProjectId() + " and wbs ids = " + wbsIds, e);
        }
    }

    /**
     * Applies every command from ActivitySummaryCommands in list order, each one moving values
     * from the rolled-up fields into the summary row.
     */
    private void applySummaryCommands(SummarizedFields dataFields, SummaryTask summaryData) throws PhoenixException {

        for (SummaryCommand command : ActivitySummaryCommands.getCommands()) {
            command.apply(summaryData, dataFields);
        }
    }

    /**
     * Loads activities through a recursive filter built with the database type, then merges them
     * all into a single spread keyed by this WBS id.
     */
    @Override
    public Map<MultiIndexKey<Integer>, BaseSpread> buildDeepSummarizedSpreads(SummarizationContext context,
            Integer wbsId, SpreadBucketType spreadType) throws SummarizerException, PrmRowSetException {
    	
    	final PTransaction t = context.getTransaction();
    	
    	return rollupActivitySpreads(t, wbsId, loadSpreadActivities(context,
                SummarizationFilter.createOptimizedRecursiveFilter(wbsId, context,
                SystemFacadeFactory.getSystemFacade()
                	.getDBType(t.getDBID())), spreadType));
    }

    /**
     * Same as the deep variant, but the activities come from SummarizationFilter.createFilter with
     * false instead of the recursive filter.
     */
    @Override
    public Map<MultiIndexKey<Integer>, BaseSpread> buildShallowSummarizedSpreads(SummarizationContext context,
            Integer wbsId, SpreadBucketType spreadType) throws SummarizerException, PrmRowSetException {
    	
    	final PTransaction t = context.getTransaction();
    	
    	return rollupActivitySpreads(t, wbsId, loadSpreadActivities(context,
                SummarizationFilter.createFilter(wbsId, context, false), spreadType));
    }
    
    /**
     * Every activity is keyed to the same wbsId, so the result holds at most one entry; it is
     * empty when no activities are given. The first spread seen is stored as-is, and each later
     * one is passed to rollupSpread together with the stored spread.
     */
    private Map<MultiIndexKey<Integer>, BaseSpread> rollupActivitySpreads(PTransaction t, Integer wbsId,
            Activity[] activities) throws SummarizerException, PrmRowSetException {
        final Map<MultiIndexKey<Integer>, BaseSpread> summarizedSpreads = new HashMap<MultiIndexKey<Integer>, BaseSpread>();
        try {
            if ((activities != null) && (activities.length > 0)) {
                for (Activity activity : activities) {
                    ActivitySpread activitySpread = activity.getActivitySpread();
                    
                    PeriodPerformanceSpread periodPerfSpread = activity.getPeriodPerformanceSpread();
                    
                    // Without period performance data the activity spread is used directly.
                    // Otherwise a combined spread on financial period buckets is built first.
                    if(periodPerfSpread == null){ //immediate rollup
                    	final MultiIndexKey<Integer> wbsKey = new MultiIndexKey<Integer>(wbsId);
                    	final BaseSpread rolledUpSpread = summarizedSpreads.get(wbsKey);
                        if (rolledUpSpread == null) {
                            summarizedSpreads.put(wbsKey, activitySpread);
                        } else {
                            rollupSpread(activitySpread, rolledUpSpread);
                        }
                    }else{
                    	final BaseSpread combinedSpread = buildCombinedSpread(t, activity);
                    	final MultiIndexKey<Integer> wbsKey = new MultiIndexKey<Integer>(wbsId);
                        final BaseSpread rolledUpSpread = summarizedSpreads.get(wbsKey);
                        if (rolledUpSpread == null) {
                            summarizedSpreads.put(wbsKey, combinedSpread);
                        } else {
                            rollupSpread(combinedSpread, rolledUpSpread);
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
     * Builds a new spread on the activity's financial period template, copies the chosen activity
     * spread fields into it, then layers the period performance values on top. The copy step picks
     * its field set through overwritesLinearFields, so the two steps agree on which linear fields
     * the period performance data replaces.
     */
    private BaseSpread buildCombinedSpread(PTransaction trans, Activity activity) throws SpreadException,
            PhoenixException, PrmRowSetException {

        final ActivitySpread activitySpread = activity.getActivitySpread();
        final String finTmplId = activity.getValue(ActivityDef.FLD_FinancialPeriodTmplId).toString();
        final BaseSpread combinedSpread = createCombinedSpread(trans, activitySpread, finTmplId);
        final Set<String> fieldsToPopulate = overwritesLinearFields(combinedSpread, activity) ? NON_OVERWRITABLE_FIELDS : ALL_SPREAD_FIELDS;

        // For each activity period, the combined spread is first extended to cover the period
        // start, then the matching bucket is looked up. A null bucket is skipped.
        final Iterator<SpreadPeriod> it = activitySpread.getSpreadIterator(false);
        while (it.hasNext()) {
            final SpreadPeriod activitySpreadPeriod = it.next();
            combinedSpread.ensureSpreadSpansDate(activitySpreadPeriod.getSpreadPeriodStart());
            final SpreadPeriod combinedSpreadPeriod = combinedSpread.getSpreadPeriod(activitySpreadPeriod
                    .getSpreadPeriodStart(), false);
            //For each field we populate on the combined spread we need to check whether we populate the associated linear field or not.
            if (combinedSpreadPeriod != null) {
                // Fields that appear in neither static set are never copied, whatever the
                // overwrite mode.
                for (String fieldName : activitySpread.getCostFields()) {
                    if(fieldsToPopulate.contains(fieldName)){
                    	combinedSpreadPeriod.setCost(fieldName, activitySpreadPeriod.getCost(fieldName));
                    }
                }
                for (String fieldName : activitySpread.getUnitFields()) {
                	if(fieldsToPopulate.contains(fieldName)){
                		combinedSpreadPeriod.setUnits(fieldName, activitySpreadPeriod.getUnits(fieldName));
                	}
                }
            }
        }
        
        copyPeriodPerformanceSpread(combinedSpread, activity);
        return combinedSpread;
    }

    /**
     * Declares every cost field, then every unit field, with a parallel list of field types. For
     * example, two cost fields and one unit field give names [c1, c2, u1] and types [4002, 4002,
     * 4003]. The bucket dates come from the financial period template for the activity spread's
     * bucket type.
     */
    private BaseSpread createCombinedSpread(PTransaction trans, ActivitySpread activitySpread, String finTmplId)
            throws PhoenixException {
        final List<String> combinedFieldNames = new ArrayList<String>();
        final List<Integer> combinedFieldTypes = new ArrayList<Integer>();
        for (String fieldName : activitySpread.getCostFields()) {
            combinedFieldNames.add(fieldName);
            // 4002: cost spread field type
            combinedFieldTypes.add(Integer.valueOf(4002));
        }
        for (String fieldName : activitySpread.getUnitFields()) {
            combinedFieldNames.add(fieldName);
            // 4003: unit spread field type
            combinedFieldTypes.add(Integer.valueOf(4003));
        }
        // Copies the boxed type list into the int array that the Spread constructor takes, keeping
        // the order of the names.
        int[] combinedFieldTypesAsArray = new int[combinedFieldTypes.size()];
        int index = 0;
        for (Integer fieldType : combinedFieldTypes) {
            combinedFieldTypesAsArray[index] = fieldType.intValue();
            index++;
        }

        final SpreadBucketType sbt = activitySpread.getSpreadBucketTypeEnum();
        final SpreadBucketDates bucketDates = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(trans, sbt,
                finTmplId);
        final SpreadData data = new Spread(null, null, bucketDates, sbt, combinedFieldNames
                .toArray(new String[combinedFieldNames.size()]), combinedFieldTypesAsArray, false);
        return new SimpleSpread(data);
    }

    /**
     * Writes each period performance value under its own field name. When overwritesLinearFields
     * holds, it also writes the value under the linear field name, replacing what
     * buildCombinedSpread left out for the overwritable fields.
     */
    private void copyPeriodPerformanceSpread(BaseSpread combinedSpread, Activity activity) 
    throws SpreadException, PhoenixException {
        final PeriodPerformanceSpread periodPerfSpread = activity.getPeriodPerformanceSpread();
        if (periodPerfSpread != null) {
        	boolean overwriteLinearFields = overwritesLinearFields(combinedSpread, activity);
            final Iterator<SpreadPeriod> periodPerfIter = periodPerfSpread.getSpreadIterator(false);
            while (periodPerfIter.hasNext()) {
                final SpreadPeriod periodPerfSpreadPeriod = periodPerfIter.next();
                combinedSpread.ensureSpreadSpansDate(periodPerfSpreadPeriod.getSpreadPeriodStart());
                final SpreadPeriod combinedSpreadPeriod = combinedSpread.getSpreadPeriod(periodPerfSpreadPeriod
                        .getSpreadPeriodStart(), false);
                //For each field we populate on the combined spread we need to check whether we populate the associated linear field or not.
                List<String> periodPerfSpreadFields = ActivitySpreadDef.getPeriodPerformanceSpreadFields();
                for (String fieldName : periodPerfSpreadFields) {
                	// Drops the first six characters, so a name such as
                	// PeriodAtCompletionNonLaborUnits maps to AtCompletionNonLaborUnits.
                	String linearFieldName = fieldName.substring(6);
                    if (fieldName.endsWith("Cost")) {
                        Cost cost = periodPerfSpreadPeriod.getCost(fieldName);
                        combinedSpreadPeriod.setCost(fieldName, cost);
                        if(overwriteLinearFields){
                        	combinedSpreadPeriod.setCost(linearFieldName, cost);
                        }
                    } else {
                        Unit units = periodPerfSpreadPeriod.getUnits(fieldName);
                        combinedSpreadPeriod.setUnits(fieldName, units);
                        if(overwriteLinearFields){
                        	combinedSpreadPeriod.setUnits(linearFieldName, units);
                        }
                    }
                }
            }
        }
    }
    
    /**
     * True only when the activity has at least one past period actual and the spread uses
     * financial period buckets. Under weekly buckets, or with a count of zero, the linear fields
     * keep the activity spread values.
     */
    private boolean overwritesLinearFields(BaseSpread spread, Activity activity) throws PhoenixException {
    	return (activity.getPastPeriodActualCount() > 0) &&
				(spread.getSpreadBucketTypeEnum() == SpreadBucketType.SBT_FINANCIAL_PERIOD);
    }
    
    private Activity[] loadSpreadActivities(SummarizationContext context, SummarizationFilter filter,
            SpreadBucketType spreadType) throws SummarizerException {

        final PTransaction transaction = context.getTransaction();

        final ServerDAO<Activity> activityDAO = ServerDAOFactory.getInstance().getDAO(
                Activity.class);

        // One SpreadParam, carrying the context's financial period template, is shared by both
        // spread columns, so the activity spread and the period performance spread use the same
        // bucket type and field list.
        final SpreadParam spreadParam = new SpreadParam(spreadType, null, null);
        spreadParam.m_fields = ActivitySpreadDef.getSpreadFields();
        spreadParam.setFinPeriodTmplId(context.getFinTmplId());
        final SpreadSettings spreadSettings = new SpreadSettings();
        spreadSettings.setSpreadParams(ActivityDef.FLD_ActivitySpread, spreadParam);
        spreadSettings.setSpreadParams(ActivityDef.FLD_PeriodPerformanceSpread, spreadParam);
        // The settings are added to the transaction's request as a spread option before the load,
        // and are also passed to the load itself.
        transaction.getRequest().addRequestOptionItem(PRequestOptionItem.SPREAD_OPTIONS, spreadSettings);

        try {
            // Selects distinct rows over SPREAD_ACTIVITY_FIELDS using the filter's SQL and bind
            // parameters.
            return activityDAO.load(transaction, "distinct "
                    + SQLStatementUtil.getCommaSeparatedString(Arrays.asList(SPREAD_ACTIVITY_FIELDS)),
                    filter.getFilter(), filter.getBindParameters(), spreadSettings);
        } catch (PhoenixException e) {
            throw new SummarizerException(e.getMessage(), e);
        }
    }

    /**
     * Writes one SummaryTaskSpread row per spread period, and only for WBS ids in wbsIdsToPersist.
     * Other entries in rollupSpreads are ignored. The baseline check runs once for the whole call.
     */
    @Override
    public void persistLeafSpreads(SummarizationContext context, Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads,
            Set<Integer> wbsIdsToPersist) throws SummarizerException {
        final ServerDAO<SummaryTaskSpread> dao = ServerDAOFactory.getInstance().getDAO(
                SummaryTaskSpread.class);
        final PTransaction transaction = context.getTransaction();
        final Integer projectId = context.getProjectId();
        try {
            final boolean projectHasBaseline = hasBaselineProject(transaction, projectId);

            for (Map.Entry<MultiIndexKey<Integer>, BaseSpread> rollupSpread : rollupSpreads.entrySet()) {
                // Keys are built from a single WBS id, so the first value is that id.
                Integer wbsId = rollupSpread.getKey().getValues()[0];

                if (wbsIdsToPersist.contains(wbsId)) {
                    final BaseSpread activitySpread = rollupSpread.getValue();

                    final String[] costFieldNames = activitySpread.getCostFields();
                    final String[] unitFieldNames = activitySpread.getUnitFields();
                    final Iterator<SpreadPeriod> periods = activitySpread.getSpreadIterator(false);

                    while (periods.hasNext()) {
                        final SpreadPeriod period = periods.next();
                        final SummaryTaskSpread summaryTaskSpread = new SummaryTaskSpread();
                        summaryTaskSpread.setWbsId(new ObjectId(wbsId));
                        summaryTaskSpread.setProjectId(new ObjectId(projectId));
                        summaryTaskSpread.setStartDate(new BeginDate(period.getSpreadPeriodStart()));
                        summaryTaskSpread.setFinishDate(new EndDate(period.getSpreadPeriodEnd()));
                        summaryTaskSpread.setSpreadType(SpreadUtil.convertLegacySpreadType(activitySpread
                                .getSpreadBucketTypeEnum()));
                        // A cost or unit field is copied only when SummaryTaskSpread defines a
                        // field with the same name. Names it lacks are dropped without error.
                        for (String field : costFieldNames) {
                            if (summaryTaskSpread.getBODef().findField(field) != null) {
                                summaryTaskSpread.setValue(field, period.getCost(field));
                            }
                        }
                        for (String field : unitFieldNames) {
                            if (summaryTaskSpread.getBODef().findField(field) != null) {
                                summaryTaskSpread.setValue(field, period.getUnits(field));
                            }
                        }

                        // These two unit fields are stored under shorter column names, so each is
                        // copied explicitly from its longer spread field name.
                        if (summaryTaskSpread.getBODef().findField("PeriodAtComplNonLaborUnits") != null) {
                            summaryTaskSpread.setValue("PeriodAtComplNonLaborUnits", period
                                    .getUnits("PeriodAtCompletionNonLaborUnits"));
                        }

                        if (summaryTaskSpread.getBODef().findField("PeriodEstAtComplLaborUnits") != null) {
                            summaryTaskSpread.setValue("PeriodEstAtComplLaborUnits", period
                                    .getUnits("PeriodEstimateAtCompletionLaborUnits"));
                        }

                        // With a baseline project, baseline values come from the BaselinePlanned
                        // fields. Without one, the planned fields are written into the baseline
                        // columns instead.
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
                        // Same batching rule as persistFields: queue the row when the transaction
                        // has a batch manager for SummaryTaskSpread, otherwise create it at once.
                        SQLBatchManager batchManager = transaction.getBatchManager(summaryTaskSpread.getBODef());
                        if (batchManager != null) {
                            batchManager.addToBatch(summaryTaskSpread);
                        } else {
                            dao.create(transaction, summaryTaskSpread);
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new SummarizerException(e.getMessage(), e);
        }
    }

    /**
     * A project counts as having a baseline when at least one Projwbs row has a ProjectOriginalId
     * equal to this project id.
     */
    private boolean hasBaselineProject(PTransaction transaction, Integer projectId) throws PhoenixException {
        final ServerDAO<Projwbs> projectDAO = ServerDAOFactory.getInstance().getDAO(Projwbs.class);

        final PrmBindParam[] bindParam = { new PrmBindParam(4, projectId) };
        final Projwbs[] baselines = projectDAO.load(transaction, "Name, ProjectId, ProjectOriginalId",
                "ProjectOriginalId = ?", bindParam);

        return baselines != null && baselines.length > 0 ? true : false;
    }

    /**
     * Resets sum_data_flag to 'N' on every projwbs row of the project through a directly leased
     * connection. A failed update is rethrown as a SummarizerException naming the project.
     */
    @Override
    public void initialize(SummarizationContext context) throws SummarizerException {
        final LDBEngine dbe = BOEngineFactory.createLDBEngine(context.getTransaction());
        PreparedStatement ps = null;
        try {
            // The connection is leased before preparing the statement. The finally block closes
            // the statement first and then releases the connection.
            dbe.leaseConnection(true);
            ps = dbe.prepareStatement("update projwbs set sum_data_flag = 'N' where proj_id = ?");
            ps.setInt(1, context.getProjectId());
            ps.executeUpdate();
        } catch (Exception e) {
            throw new SummarizerException("Failed to update sum_data_flag for project: " + context.getProjectId(), e);
        } finally {
            DBCloserUtils.close(ps);
            // A failure while releasing is swallowed, so it cannot replace an exception already
            // thrown from the catch block.
            try {
                if (dbe != null) {
                    dbe.releaseConnection();
                }
            } catch (PhoenixException e) {
                //ignore
            }
        }
    }

    /**
     * Activity spreads need no further work after persisting.
     */
    @Override
    public void postSpreadProcess(SummarizationContext context, Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads,
            SpreadBucketType spreadType) throws SummarizerException {
        //no op
    }

	
	/**
	 * Assigned only in the static initializer above. Because this declaration has no initializer
	 * of its own, that value stays in place after class loading.
	 */
	static boolean optimizeWbsHierFilter;
	
}
