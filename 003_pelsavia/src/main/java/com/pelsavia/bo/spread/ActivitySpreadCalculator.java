/*
 * Computes a time-phased spread for each activity row in a row set and writes it into that row's
 * spread column. calculateActivitySpreads reads the requested fields from the request's spread
 * options and sorts their definitions into groups by spread target and resource type. It then
 * loads baseline activity spreads, assignment spreads and activity expenses in bulk. After that it
 * walks the rows once, building each Spread from baseline copies, assignment rollups, expenses,
 * planned, actual, remaining and late values, and then sum fields. The row set cursor is shared:
 * the bulk loaders rewind it, so they run before the main loop, which rewinds it again. Nested
 * loads swap the request's SPREAD_OPTIONS and restore them in finally blocks.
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
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.common.StrUtil;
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

public class ActivitySpreadCalculator {
	/**
	 * These names serve twice: as spread field names looked up with findField, and as row set
	 * column names whose value is the activity's total for that field.
	 * removePlannedValuesAfterDataDate relies on both meanings to rebalance buckets around the
	 * data date.
	 */
	private static final String[] PLANNED_VALUE_SPREAD_FIELDS = { "PlannedValueCost", "PlannedValueCostP", "PlannedValueLaborUnits" };
	
	/**
	 * The order is relied on. Index 1 must be EarnedValueCost and index 2 EarnedValueCostP,
	 * because calculateActivitySpreads reads those two slots by position when deciding whether to
	 * add the expense-cost earned value lump sums.
	 */
	private static final SpreadFieldDef[] EARNED_VALUE_SPREAD_FIELDS = {
			ActivitySpreadDef.findSpreadFieldDef("EarnedValueLaborUnits"), ActivitySpreadDef.findSpreadFieldDef("EarnedValueCost"),
			ActivitySpreadDef.findSpreadFieldDef("EarnedValueCostP") };
	
	/**
	 * Row set whose rows are read and updated. Its cursor is moved by getActivityFilter,
	 * loadBaselineActivitySpreads and the main loop, each of which calls beforeFirst before
	 * iterating.
	 */
	private final PrmRowSet m_prs;
	/**
	 * Maps field names to row set column indexes. Every column index in this class is resolved
	 * through ColumnFinder against this map.
	 */
	private final Map<String, Integer> m_fieldColMap;
    private final PTransaction m_pTran;
	private final SpreadParam m_spreadParam;
	/**
	 * Bucket boundary calculator used to align every start and end date to bucket edges. It is
	 * built once in the constructor from the bucket type and the split-week setting.
	 */
	private final SpreadBucketDates m_spreadDates;
	private final PrmBindParam[] m_bindParams;
	/**
	 * SQL condition limiting related loads to this row set's activities. It is set in the
	 * constructor from the caller's id list, or else built lazily by getActivityFilter from the
	 * rows. Once set, it is reused.
	 */
	private String m_activityFilter;
	
	/**
	 * True if the request has the PX spread service option set
	 */
	private final boolean m_xServices;
	
	/**
	 * The bucket type of the spread parameter passed in fixes the bucket layout of m_spreadDates.
	 * Its dates and cumulative flag are reused for the nested assignment and baseline loads.
	 */
	public ActivitySpreadCalculator(PrmRowSet prs, Map<String, Integer> fieldColMap, PTransaction pTran, SpreadParam sp, String activityFilter,
			PrmBindParam[] bindParams) throws PhoenixException {
		this.m_prs = prs;
		this.m_fieldColMap = fieldColMap;
		
		this.m_pTran = pTran;
		
		// A caller-supplied list is wrapped into an IN clause here. A null list leaves the field
		// null so that getActivityFilter later builds an OR clause from the row set's own activity
		// ids.
		if (activityFilter != null) {
			this.m_activityFilter = "ActivityId IN (" + activityFilter + ")";
		}
		this.m_bindParams = bindParams;
		
		this.m_spreadParam = sp;
		
		// Boolean.TRUE.equals turns a missing or non-Boolean option value into false rather than
		// failing.
		m_xServices = Boolean.TRUE.equals(m_pTran.getRequest().getRequestOptions().getOption(PRequestOptionItem.PX_SPREAD_SERVICE));
		// This must follow the m_xServices assignment, because getSplitWeek reads that flag. With
		// the PX service option on, weeks are always split, whatever the loaded setting says.
		this.m_spreadDates = SpreadUtil.getSpreadBucketDates(pTran, m_spreadParam.m_bucketType, getSplitWeek());
	}
	
	/**
	 * Returns true whenever the PX service option is set, and otherwise defers to the loaded
	 * spread setting.
	 */
	private boolean getSplitWeek() {
		return m_xServices || LoadSpreadSettings.isSplitWeek();
	}
	
	/**
	 * Calculate the activity spread of every row in the row set and store it in the spread column.
	 * 
	 * @throws SQLException
	 * @throws PrmRowSetException
	 * @throws PhoenixException
	 */
	public void calculateActivitySpreads() throws SQLException, PrmRowSetException, PhoenixException {
		// get the PRequestOptions
		PRequestOptions reqOptions = m_pTran.getRequest().getRequestOptions();
		// The requested fields, range and flags for this pass come from the request's settings for
		// the activity spread field. The constructor's parameter is used only for bucket layout
		// and nested loads.
		SpreadSettings so = (SpreadSettings) reqOptions.getOption(PRequestOptionItem.SPREAD_OPTIONS);
		
		SpreadParam sp = so.getSpreadParams(ActivityDef.FLD_ActivitySpread);
		
		
		SpreadBucketType bucketType = sp.m_bucketType;
		String[] spreadFields = sp.m_fields;
		Date spStart = sp.m_startDate;
		Date spEnd = sp.m_endDate;
		boolean bCumulative = sp.m_cumulative;
		boolean bIsBaseline = sp.m_isBaseline;
		
		// The user range is aligned to bucket edges before it is handed to the date range
		// resolvers. A cumulative start moves to the bucket before the one holding the date, the
		// same shift each row's own start gets further down, so that the earlier period can hold
		// the carried-in total.
		Date userStart = sp.m_startDate;
		if (userStart != null) {
			if (bCumulative) {
				userStart = m_spreadDates.getPreviousBucketStart(userStart, bucketType);
			} else {
				userStart = m_spreadDates.getBucketStart(userStart, bucketType);
			}
		}
		
		// The user end is widened to the end of its bucket so that a range ending mid-bucket still
		// covers the whole final bucket.
		Date userEnd = sp.m_endDate;
		if (userEnd != null) {
			userEnd = m_spreadDates.getBucketEnd(userEnd, bucketType);
		}
		
		
		// addDependentSpreadFields fills this list with every requested field that is computed
		// from other fields. Those fields are totalled at the end of each row by spreadSumFields
		// instead of being spread from row values.
		List<SpreadFieldDef> sumSFDefList = new ArrayList<SpreadFieldDef>();
		List<SpreadFieldDef> rollupSFDefList;
		List<SpreadFieldDef> expenseSFDefList;
		List<SpreadFieldDef> expenseActualSFDefList;
		List<SpreadFieldDef> plannedSFDefList;
		List<SpreadFieldDef> actualSFDefList;
		List<SpreadFieldDef> remainSFDefList;
		List<SpreadFieldDef> remainLateSFDefList;
		List<SpreadFieldDef> baseSFDefList;
		List<SpreadFieldDef> base1SFDefList;
		List<ResourceType> rollupResourceTypes;
		List<String> assignmentFieldList;
		SpreadFieldDef sfDef;
		Map<String, SpreadFieldDef> spreadFieldMap;
		Map<ObjectId, List<Assignment>> activityAssignmentMap;
		Map<ObjectId, Activity> baselineActivities;
		String rollupField;
		GlobalCache gc;
		GlobalPreferences globalPref;
		EarnedValueCalculation evCalc;
		boolean blUseBudgetOverPlanned;
		boolean blUseAtCompletionValues;
		List<SpreadFieldDef> includedBLFields;
		List<SpreadFieldDef> excludedBLFields;
		// add fields that have dependency on the spread fields
		spreadFields = addDependentSpreadFields(spreadFields, sumSFDefList);
		
		// This array runs parallel to spreadFields and feeds the Spread constructor.
		// getSpreadFieldTypes dereferences each definition, so every name here must be known to
		// ActivitySpreadDef.
		int[] spreadFieldTypes = getSpreadFieldTypes(spreadFields);
		
		rollupSFDefList = new ArrayList<SpreadFieldDef>();
		expenseSFDefList = new ArrayList<SpreadFieldDef>();
		expenseActualSFDefList = new ArrayList<SpreadFieldDef>();
		plannedSFDefList = new ArrayList<SpreadFieldDef>();
		actualSFDefList = new ArrayList<SpreadFieldDef>();
		remainSFDefList = new ArrayList<SpreadFieldDef>();
		remainLateSFDefList = new ArrayList<SpreadFieldDef>();
		baseSFDefList = new ArrayList<SpreadFieldDef>();
		base1SFDefList = new ArrayList<SpreadFieldDef>();
		assignmentFieldList = new ArrayList<String>();
		rollupResourceTypes = new ArrayList<ResourceType>();
		spreadFieldMap = new HashMap<String, SpreadFieldDef>();
		
		// Go through the spread fields and determine the fields that need to be rolled up and required resource assignment spreads
		for (String spreadField : spreadFields) {
			sfDef = ActivitySpreadDef.findSpreadFieldDef(spreadField);
			if (sfDef != null) {
				spreadFieldMap.put(spreadField, sfDef);
				// A resource type other than NULL means the field is rolled up from assignment
				// spreads of that type. Its assignment field name and resource type are each
				// recorded once. A NULL resource type marks baseline or expense fields. A null
				// type means the field is spread from the activity row itself according to its
				// target.
				ResourceType resourceType = sfDef.getResourceType();
				if (resourceType != null) {
					if (resourceType != ResourceType.NULL) {
						rollupField = sfDef.getRollupFieldName();
						if (!assignmentFieldList.contains(rollupField)) {
							assignmentFieldList.add(rollupField);
						}
						if (!rollupResourceTypes.contains(resourceType)) {
							rollupResourceTypes.add(resourceType);
						}
						rollupSFDefList.add(sfDef);
					} else if (sfDef.getSpreadTarget() == SpreadTarget.BASELINE) {
						baseSFDefList.add(sfDef);
					} else if (sfDef.getSpreadTarget() == SpreadTarget.BASELINE1) {
						base1SFDefList.add(sfDef);
					} else {
						expenseSFDefList.add(sfDef);
						// Expense fields go into both lists. The second list is only consulted
						// when deciding whether nonzero actuals should pull an activity's spread
						// start back to the data date.
						expenseActualSFDefList.add(sfDef);
					}
				} else {
					SpreadTarget spreadTarget = sfDef.getSpreadTarget();
					if (spreadTarget == SpreadTarget.PLANNED) {
						plannedSFDefList.add(sfDef);
					} else if (spreadTarget == SpreadTarget.ACTUAL) {
						actualSFDefList.add(sfDef);
					} else if (spreadTarget == SpreadTarget.REMAINING) {
						remainSFDefList.add(sfDef);
					} else if (spreadTarget == SpreadTarget.REMAINING_LATE) {
						remainLateSFDefList.add(sfDef);
					} else if (spreadTarget == SpreadTarget.BASELINE) {
						baseSFDefList.add(sfDef);
						// Planned value labor units asked for on the project baseline also gets
						// its BL1 counterpart. Each row then takes it from exactly one baseline,
						// chosen by the row's use-project-baseline flag in the two baseline blocks
						// and again when building the internal baseline field list.
						if (sfDef.getSpreadFieldName().equals("PlannedValueLaborUnits")) {
							base1SFDefList.add(ActivitySpreadDef.BL1PlannedValueLaborUnits);
						}
					} else if (spreadTarget == SpreadTarget.BASELINE1) {
						base1SFDefList.add(sfDef);
					}
				}
			}
		}
		
		// The global earned value setting selects how baseline planned values are spread. Budget
		// over planned dates keeps the normal planned path. Otherwise baseline runs spread
		// at-completion or budgeted values over current dates.
		gc = GlobalCacheContainer.getGlobalCache();
		globalPref = gc.getGlobalPreferences(m_pTran);
		evCalc = globalPref.getEVCalculation();
		blUseBudgetOverPlanned = (evCalc == EarnedValueCalculation.PLANNED_VALUES_PLANNED_DATES);
		blUseAtCompletionValues = (evCalc == EarnedValueCalculation.AT_COMPLETION_CURRENT_DATES);
		
		// All column indexes are resolved once, before the row loop, so the loop only reads by
		// index.
		int colSpread = ColumnFinder.findColumn(ActivityDef.FLD_ActivitySpread, m_fieldColMap);
		int colActivityId = ColumnFinder.findColumn(ActivityDef.FLD_ActivityId, m_fieldColMap);
		int colBLActivityId = ColumnFinder.findColumn(ActivityDef.FLD_BLActivityId, m_fieldColMap);
		int colBL1ActivityId = ColumnFinder.findColumn(ActivityDef.FLD_BL1ActivityId, m_fieldColMap);
		int colCalendarId = ColumnFinder.findColumn(ActivityDef.FLD_CalendarId, m_fieldColMap);
		int colPlannedStart = ColumnFinder.findColumn(ActivityDef.FLD_PlannedStart, m_fieldColMap);
		int colActualStart = ColumnFinder.findColumn(ActivityDef.FLD_ActualStart, m_fieldColMap);
		int colActualFinish = ColumnFinder.findColumn(ActivityDef.FLD_ActualFinish, m_fieldColMap);
		int colRemainingStart = ColumnFinder.findColumn(ActivityDef.FLD_RemainingStart, m_fieldColMap);
		int colRemainingLateStart = ColumnFinder.findColumn(ActivityDef.FLD_RemainingLateStart,
				m_fieldColMap);
		int colRemainingLateFinish = ColumnFinder.findColumn(ActivityDef.FLD_RemainingLateFinish,
				m_fieldColMap);
		int colDataDate = ColumnFinder.findColumn(ActivityDef.FLD_DataDate, m_fieldColMap);
		int colActualProgressDate = ColumnFinder.findColumn(ActivityDef.FLD_ActualProgressDate,
				m_fieldColMap);
		int colPlannedDuration = ColumnFinder.findColumn(ActivityDef.FLD_PlannedDuration, m_fieldColMap);
		int colActualDuration = ColumnFinder.findColumn(ActivityDef.FLD_ActualDuration, m_fieldColMap);
		int colRemainingDuration = ColumnFinder.findColumn(ActivityDef.FLD_RemainingDuration,
				m_fieldColMap);
		int colAtCompletionDuration = ColumnFinder.findColumn(ActivityDef.FLD_AtCompletionDuration,
				m_fieldColMap);
		int colSuspendDate = ColumnFinder.findColumn(ActivityDef.FLD_SuspendDate, m_fieldColMap);
		int colResumeDate = ColumnFinder.findColumn(ActivityDef.FLD_ResumeDate, m_fieldColMap);
		int colActivityStatus = ColumnFinder.findColumn(ActivityDef.FLD_ActivityStatus, m_fieldColMap);
		int colETCCalcType = ColumnFinder.findColumn(ActivityDef.FLD_EarnedValueETCComputeType,
				m_fieldColMap);
		int colUseProjectBaselineForEV = ColumnFinder.findColumn(
				ActivityDef.FLD_UseProjectBaselineForEV, m_fieldColMap);
		
		int colActivityType = ColumnFinder.findColumn(ActivityDef.FLD_ActivityType, m_fieldColMap);
		int colEarnedValueComputeType = ColumnFinder.findColumn(
				ActivityDef.FLD_EarnedValueComputeType, m_fieldColMap);
		int colEarnedValueStartOfActivityExpenseCost = ColumnFinder.findColumn(
				ActivityDef.FLD_EarnedValueStartOfActivityExpenseCost, m_fieldColMap);
		int colEarnedValueStartOfActivityExpenseCostP = ColumnFinder.findColumn(
				ActivityDef.FLD_EarnedValueStartOfActivityExpenseCostP, m_fieldColMap);
		int colEarnedValueEndOfActivityExpenseCost = ColumnFinder.findColumn(
				ActivityDef.FLD_EarnedValueEndOfActivityExpenseCost, m_fieldColMap);
		int colEarnedValueEndOfActivityExpenseCostP = ColumnFinder.findColumn(
				ActivityDef.FLD_EarnedValueEndOfActivityExpenseCostP, m_fieldColMap);
		
		includedBLFields = new ArrayList<SpreadFieldDef>();
		excludedBLFields = new ArrayList<SpreadFieldDef>();
		
		// This scans every row, fills the included and excluded baseline lists, and returns null
		// when neither baseline list has fields. The main loop reads the map only inside blocks
		// guarded by those same lists being non-empty.
		baselineActivities = loadBaselineActivitySpreads(m_prs, baseSFDefList, base1SFDefList, spreadFieldMap, includedBLFields, excludedBLFields, m_fieldColMap,
				m_spreadParam);
		// The field map was needed only to sort baseline fields into included and excluded, so it
		// is dropped here.
		spreadFieldMap.clear();
		spreadFieldMap = null;
		
		// Assignment spreads are attached to activity spreads only for non-baseline requests, and
		// then only when the PX service option or the matching load setting is on.
		boolean returnAssignmentSpreadWithActivitySpread = returnAssignmentSpreadWithActivitySpread(bIsBaseline);
		activityAssignmentMap = null;
		// Assignments are fetched only when some field rolls up from them. When they are also
		// being returned with the activity, every assignment spread field is loaded. Otherwise
		// only the rollup source fields are loaded.
		if (!rollupSFDefList.isEmpty()) {			
			String[] fieldNames;
			if (returnAssignmentSpreadWithActivitySpread) {
				// get all the assignment spread fields
				fieldNames = AssignmentSpreadDef.getSpreadFields();
			} else {
				fieldNames = new String[assignmentFieldList.size()];
				fieldNames = assignmentFieldList.toArray(fieldNames);
			}
			
			SpreadParam spreadParam = new SpreadParam(fieldNames, m_spreadParam.m_bucketType, m_spreadParam.m_cumulative, m_spreadParam.m_startDate,	m_spreadParam.m_endDate);
			spreadParam.m_isBaseline = bIsBaseline;
			// The request's spread options are swapped for assignment-spread settings during the
			// load, because the assignment loader reads them from the request. The finally block
			// restores the caller's settings even if the load throws.
			SpreadSettings oldSo = (SpreadSettings) reqOptions.getOption(PRequestOptionItem.SPREAD_OPTIONS);
			try {
				SpreadSettings newSpreadSettings = new SpreadSettings(AssignmentDef.FLD_ResourceAssignmentSpread, spreadParam);
				reqOptions.setOption(PRequestOptionItem.SPREAD_OPTIONS, newSpreadSettings);
				activityAssignmentMap = loadAssignmentSpreads(rollupResourceTypes, newSpreadSettings);
			} finally {
				reqOptions.setOption(PRequestOptionItem.SPREAD_OPTIONS, oldSo);
			}								
		}
		
		ActivityExpenseSpreadCalculator expenseSpreadCalculator = null;
		// Expenses are fetched once for all activities in the row set, using the same activity
		// filter and bind parameters. After that, the calculator is called once per row.
		if (!expenseSFDefList.isEmpty()) {
			expenseSpreadCalculator = new ActivityExpenseSpreadCalculator(expenseSFDefList,
					bIsBaseline, blUseBudgetOverPlanned, blUseAtCompletionValues, m_xServices);
			expenseSpreadCalculator.loadActivityExpenses(m_pTran, getActivityFilter(),
					m_bindParams);
		}
		
		
		List<SpreadFieldDef> plannedSFDefList1;
		List<SpreadFieldDef> actualSFDefList1;
		List<SpreadFieldDef> remainSFDefList1;
		List<SpreadFieldDef> remainLateSFDefList1;
		List<SpreadFieldDef> sumSFDefList1;
		List<ResourceType> thisActivityAssignmentTypes;
		SpreadFieldDef plannedValueLaborUnits;
		SpreadFieldDef plannedValueCost;
		SpreadFieldDef plannedValueCostP;
		
		// These working lists are cleared and refilled from the master lists for every row,
		// because each row edits them: rollup fields are added, earned value fields are removed,
		// and ETC fields are moved. Without the refill, one row's edits would leak into the next
		// row.
		plannedSFDefList1 = new ArrayList<SpreadFieldDef>();
		actualSFDefList1 = new ArrayList<SpreadFieldDef>();
		remainSFDefList1 = new ArrayList<SpreadFieldDef>();
		remainLateSFDefList1 = new ArrayList<SpreadFieldDef>();
		sumSFDefList1 = new ArrayList<SpreadFieldDef>();
		thisActivityAssignmentTypes = new ArrayList<ResourceType>();
		
		// These definitions are compared against the working lists to apply the per-row baseline
		// swaps.
		plannedValueLaborUnits = ActivitySpreadDef.findSpreadFieldDef("PlannedValueLaborUnits");
        plannedValueCost = ActivitySpreadDef.findSpreadFieldDef("PlannedValueCost");
        plannedValueCostP = ActivitySpreadDef.findSpreadFieldDef("PlannedValueCostP");
        
        // This list collects assignment ids across all rows of the row set and is handed to
        // setResourceAssignmentSpreadToActivity for each row.
        List<ObjectId> removeMeList = new ArrayList<ObjectId>();
		try {
			// Earlier scans leave the cursor past the last row, so the loop must rewind it first.
			m_prs.beforeFirst();
			
			
			while (m_prs.next()) {
				// Each row uses its own calendar. Planned and remaining finish dates are not read
				// from the row but derived by adding the planned or remaining duration to the
				// matching start date on that calendar.
				CalendarFacade cal = m_pTran.getCalendar(m_prs.getInt(colCalendarId), m_pTran);
				Date plannedStart = m_prs.getDate(colPlannedStart);
				double dPlannedDuration = m_prs.getDouble(colPlannedDuration);
				Date plannedFinish = CalendarUtil.getFinishDate(cal, plannedStart, new Duration(dPlannedDuration));
				Date actualStart = m_prs.getDate(colActualStart);
				Date actualFinish = m_prs.getDate(colActualFinish);
				Date remainingStart = m_prs.getDate(colRemainingStart);
	            double dRemainingDuration = m_prs.getDouble(colRemainingDuration);
	            Date remainingFinish = CalendarUtil.getFinishDate(cal, remainingStart, new Duration(dRemainingDuration));
				Date remainingLateStart = m_prs.getDate(colRemainingLateStart);
				Date remainingLateFinish = m_prs.getDate(colRemainingLateFinish);
				
				Date dataDate = m_prs.getDate(colDataDate);
				Date actualProgressDate = m_prs.getDate(colActualProgressDate);
				Date suspendDate = m_prs.getDate(colSuspendDate);
				Date resumeDate = m_prs.getDate(colResumeDate);
				
				// Every date rule below compares against the data date, so a null one stops the
				// run. The catch block then clears the spread column of every row.
				if (dataDate == null) {
                    throw new PhoenixException("Project data date should not be null.");
				}
				
				// A missing actual progress date defaults to the earlier of the data date and the
				// remaining start. For example, with a data date of the 10th, a remaining start of
				// the 5th gives the 5th, while a remaining start of the 20th gives the 10th.
				if (actualProgressDate == null) {
					if (remainingStart != null) {
						actualProgressDate = dataDate.before(remainingStart) ? dataDate : remainingStart;
					} else {
						actualProgressDate = dataDate;
					}
				}
				
				double dActualDuration = m_prs.getDouble(colActualDuration);
				double dAtCompletionDuration;
				
				// Actual dates win over remaining dates at each end. When both ends are known, the
				// at-completion duration is measured on the activity calendar. Otherwise the
				// stored column is used.
				Date startDate = actualStart == null ? remainingStart : actualStart;
                Date finishDate = actualFinish == null ? remainingFinish : actualFinish;
                if (startDate != null && finishDate != null) {
                    dAtCompletionDuration = CalendarUtil.getDuration(cal, startDate, finishDate).doubleValue();
                } else {
				    dAtCompletionDuration = m_prs.getDouble(colAtCompletionDuration);
				}
				
				String useProjectBaselineForEV = m_prs.getString(colUseProjectBaselineForEV);				
				
				ActivityStatus status = ActivityStatus.getActivityStatus(m_prs
						.getString(colActivityStatus));
				
				// The late duration defaults to the remaining duration and is measured only when
				// both late dates exist. The fallback of missing late dates to the remaining dates
				// happens afterwards, so it never changes the duration.
				double dRemainingLateDuration = dRemainingDuration;
				if (remainingLateStart != null && remainingLateFinish != null) {
                    dRemainingLateDuration = CalendarUtil.getDuration(cal, remainingLateStart, remainingLateFinish).doubleValue();
				}
                if (remainingLateStart == null && remainingStart != null) {
                    remainingLateStart = remainingStart;
                }
                if (remainingLateFinish == null && remainingFinish != null) {
                    remainingLateFinish = remainingFinish;
                }

                // reset the temp lists for the current activity
				plannedSFDefList1.clear();
				actualSFDefList1.clear();
				remainSFDefList1.clear();
				remainLateSFDefList1.clear();
				sumSFDefList1.clear();
				
				plannedSFDefList1.addAll(plannedSFDefList);
				actualSFDefList1.addAll(actualSFDefList);
				remainSFDefList1.addAll(remainSFDefList);
				remainLateSFDefList1.addAll(remainLateSFDefList);
				sumSFDefList1.addAll(sumSFDefList);
				
				// With no user start, the spread starts at the earliest of the planned, remaining
				// and actual starts. The remaining late start counts only for non-baseline runs
				// that ask for late fields. The data date counts only when the row has nonzero
				// actual or expense actual values.
				Date start = spStart;
				if (start == null) {
					Date earliestStart = plannedStart;
					if (earliestStart == null || (remainingStart != null && remainingStart.before(earliestStart))) {
						earliestStart = remainingStart;
					}
					if (earliestStart == null || (actualStart != null && actualStart.before(earliestStart))) {
						earliestStart = actualStart;
					}
					
					if (!bIsBaseline && !remainLateSFDefList.isEmpty() && remainingLateStart != null && remainingLateStart.before(earliestStart)) {
						earliestStart = remainingLateStart;
					}
					
					boolean hasNonZeroActuals = SpreadUtil.hasNonZeroValues(m_prs, actualSFDefList) ||
							SpreadUtil.hasNonZeroValues(m_prs, expenseActualSFDefList);
					if (hasNonZeroActuals && dataDate.before(earliestStart)) {
						earliestStart = dataDate;
					}
					start = earliestStart;
				}
				
				// The end mirrors the start: the latest of planned, remaining and actual finish,
				// extended to the remaining late finish under the same conditions.
				Date end = spEnd;
				if (end == null) {
					Date latestEnd = plannedFinish;
					if (latestEnd == null || (remainingFinish != null && remainingFinish.after(latestEnd))) {
						latestEnd = remainingFinish;
					}
					if (latestEnd == null || (actualFinish != null && actualFinish.after(latestEnd))) {
						latestEnd = actualFinish;
					}
					
					if (!bIsBaseline && !remainLateSFDefList.isEmpty() && remainingLateFinish != null && remainingLateFinish.after(latestEnd)) {
						latestEnd = remainingLateFinish;
					}
					end = latestEnd;
				}
				
				// The same bucket alignment as the user range is applied here, so per-row spreads
				// and user bounds share bucket edges.
				if (bCumulative) {
					start = m_spreadDates.getPreviousBucketStart(start, bucketType);
				} else {
					start = m_spreadDates.getBucketStart(start, bucketType);
				}
				// Always set end boundary to the bucket end.
				end = m_spreadDates.getBucketEnd(end, bucketType);
				// Empty cells default to NaN for PX service requests and to zero otherwise. This
				// default is what distinguishes "no value" from a zero value for those callers.
				Spread spread = new Spread(start, end, m_spreadDates, bucketType, spreadFields, spreadFieldTypes,
						bCumulative, m_xServices ? Double.NaN : 0.0);
				
				
				// When the activity baseline is used, sum the BL1 planned value cost fields instead
				if (!isUseProjectBaseline(useProjectBaselineForEV)) {
					if (sumSFDefList1.contains(plannedValueCost)) {
						sumSFDefList1.remove(plannedValueCost);
						sumSFDefList1.add(ActivitySpreadDef.BL1PlannedValueCost);
					}
					if (sumSFDefList1.contains(plannedValueCostP)) {
						sumSFDefList1.remove(plannedValueCostP);
						sumSFDefList1.add(ActivitySpreadDef.BL1PlannedValueCostP);
					}
				}
				
				// if the baseline activity id is the same as the activity id
				// use the original activity value for baseline value
				// otherwise lookup the base line activity spread
				int activityId = m_prs.getInt(colActivityId);				
				// A row that is its own baseline takes from the loaded baseline activity only the
				// excluded fields of the block's own baseline list. Its included fields are built
				// from its own spread later. A row with another baseline takes every baseline field
				// from that activity. A null baseline id skips this step.
				if (!baseSFDefList.isEmpty()) {
					// wasNull separates a null baseline id from a real id of zero. A null id skips
					// the copy for this row.
					int blActivityId = m_prs.getInt(colBLActivityId);
					if (!m_prs.wasNull()) {
						List<SpreadFieldDef> list = new ArrayList<SpreadFieldDef>();
						if (activityId == blActivityId) {
							list.addAll(excludedBLFields);
							list.retainAll(baseSFDefList);
						} else {
							list.addAll(baseSFDefList);
						}
						
						// BL1 planned value labor units belongs to the BL1 block, so it is never
						// copied from the project baseline activity.
						if (list.contains(ActivitySpreadDef.BL1PlannedValueLaborUnits)) {
							list.remove(ActivitySpreadDef.BL1PlannedValueLaborUnits);
						}
						
						// If Use Project Baseline is not checked and Planned Value ( Labor Units ) is included in the spread tab, remove the necessary field from the list.
						if(!isUseProjectBaseline(useProjectBaselineForEV) && list.contains(plannedValueLaborUnits)) {
							list.remove(plannedValueLaborUnits);
						}
						
						if (!list.isEmpty()) {
							// If the baseline activity was not returned by the bulk load,
							// copyValueFromExternalBaselineSpreads receives null and adds nothing.
							Activity blActivity = baselineActivities.get(new ObjectId(blActivityId));
														
							copyValueFromExternalBaselineSpreads(spread, blActivity, list, bCumulative);
						}
					}				
				}
				
				// This mirrors the project baseline block with the labor-units rule reversed.
				// Planned value labor units is never copied here, and the BL1 version is dropped
				// when the row uses the project baseline, so exactly one baseline supplies the
				// labor units.
				if (!base1SFDefList.isEmpty()) {
					int bl1ActivityId = m_prs.getInt(colBL1ActivityId);
					if (!m_prs.wasNull()) {
						List<SpreadFieldDef> list = new ArrayList<SpreadFieldDef>();
						if (activityId == bl1ActivityId) {
							list.addAll(excludedBLFields);
							list.retainAll(base1SFDefList);
						} else {
							list.addAll(base1SFDefList);
						}
						
						if (list.contains(plannedValueLaborUnits)) {
							list.remove(plannedValueLaborUnits);
						}
						
						// If Use Project Baseline is checked ...
						if (isUseProjectBaseline(useProjectBaselineForEV) && list.contains(ActivitySpreadDef.BL1PlannedValueLaborUnits)) {
							list.remove(ActivitySpreadDef.BL1PlannedValueLaborUnits);
						}						
						
						if (!list.isEmpty()) {
							Activity bl1Activity = baselineActivities.get(new ObjectId(bl1ActivityId));
							copyValueFromExternalBaselineSpreads(spread, bl1Activity, list, bCumulative);
						}
					}				
				}
				
				// The list starts with every rollup resource type. Rolling up removes each type
				// this activity has an assignment of, so the types left over are those with no
				// assignment on this activity.
				thisActivityAssignmentTypes.clear();
				thisActivityAssignmentTypes.addAll(rollupResourceTypes);
				
				// With no rollup fields the map is null, the list is null, and the rollup returns
				// at once without adding a cumulative placeholder period.
				List<Assignment> assignments = getActivityAssignmentList(activityAssignmentMap, m_prs.getLong(colActivityId));
				rollupValueFromAssignmentSpreads(spread, assignments, thisActivityAssignmentTypes,
						rollupSFDefList, bCumulative);
				
				if (expenseSpreadCalculator != null) {
					Date expPlannedStart = plannedStart;
					Date expPlannedFinish = plannedFinish;
					Date expActualStart = actualStart;
					Date expActualProgressDate = actualProgressDate;
					Date expRemainingStart = remainingStart;
					Date expRemainingFinish = remainingFinish;
					Date expRemainingLateStart = remainingLateStart;
					Date expRemainingLateFinish = remainingLateFinish;
					
					ActivityType activityType = ActivityType.getActivityType(m_prs
							.getString(colActivityType));
					
					// For finish milestones every date pair collapses onto its finish date. A
					// finish at exactly midnight moves back one minute, so the expense lands in
					// the day that is ending rather than the next one.
					if (activityType == ActivityType.FINISH_MILESTONE) {
						expPlannedStart = expPlannedFinish = adjustFinishMilestoneFinishDate(plannedFinish);
						expActualStart = expActualProgressDate = adjustFinishMilestoneFinishDate(actualFinish);
						expRemainingStart = expRemainingFinish = adjustFinishMilestoneFinishDate(remainingFinish);
						expRemainingLateStart = expRemainingLateFinish = adjustFinishMilestoneFinishDate(remainingLateFinish);
					}
									
					expenseSpreadCalculator.calculateActivityExpenseSpreads(spread,
							activityId, cal, status, expPlannedStart, expPlannedFinish,
							dPlannedDuration, expActualStart, expActualProgressDate,
							dActualDuration, expRemainingStart,	expRemainingFinish,
							dRemainingDuration,	expRemainingLateStart, expRemainingLateFinish,
                            dRemainingLateDuration,
							dAtCompletionDuration, dataDate, suspendDate, resumeDate);
				}
	            // Rollup fields whose resource type has no assignment on this activity are spread
	            // from the activity row's own values instead. They join the planned, actual,
	            // remaining or late group that matches their target.
	            if (!thisActivityAssignmentTypes.isEmpty()) {
					for (SpreadFieldDef sfd : rollupSFDefList) {
						ResourceType resourceType = sfd.getResourceType();
						if (thisActivityAssignmentTypes.contains(resourceType)) {
							SpreadTarget spreadTarget = sfd.getSpreadTarget();
							if (spreadTarget == SpreadTarget.PLANNED) {
								plannedSFDefList1.add(sfd);
							} else if (spreadTarget == SpreadTarget.ACTUAL) {
								actualSFDefList1.add(sfd);
							}
							if (spreadTarget == SpreadTarget.REMAINING) {
								remainSFDefList1.add(sfd);
							} else if (spreadTarget == SpreadTarget.REMAINING_LATE) {
								remainLateSFDefList1.add(sfd);
							}
						}
					}
				}
				
				if (plannedSFDefList1.size() > 0) {
					SpreadFieldDef[] plannedSFDef = plannedSFDefList1.toArray(new SpreadFieldDef[plannedSFDefList1.size()]);
					Date tmpDataDate = dataDate;
					Date valueStart = plannedStart;
					Date valueFinish = plannedFinish;
					SpreadFieldDef[] fieldDefs = plannedSFDef;
					SpreadTarget spreadTarget = SpreadTarget.PLANNED;
					Date spreadRangeStart = null;
					Date spreadRangeEnd = null;
				
					// In baseline runs without budget-over-planned, values are spread over the
					// current dates as at-completion values. The data date passed on becomes the
					// value finish, and the fields are replaced by their at-completion or budgeted
					// counterparts, chosen by the earned value setting.
					if (bIsBaseline && !blUseBudgetOverPlanned) {
                        valueStart = actualStart == null ? remainingStart : actualStart;
                        valueFinish = remainingFinish == null ? actualFinish : remainingFinish;
						tmpDataDate= (Date)valueFinish.clone();
						spreadTarget = SpreadTarget.AT_COMPLETION;
						spreadRangeStart = valueStart;
						spreadRangeEnd = valueFinish;
						if (valueStart != null) {
							// The range start is clamped into the user range. A value start before
							// the user start uses the user start, and one after the user end uses
							// the user end. It is then aligned like the spread start.
							if (spStart != null && valueStart.before(spStart)) {
								spreadRangeStart = spStart;
							} else if (spEnd != null && valueStart.after(spEnd)) {
								spreadRangeStart = spEnd;
							}
						}
						if (spreadRangeStart != null) {
							if (bCumulative) {
								spreadRangeStart = m_spreadDates.getPreviousBucketStart(spreadRangeStart, bucketType);
							} else {
								spreadRangeStart = m_spreadDates.getBucketStart(spreadRangeStart, bucketType);
							}
						}
						if (valueFinish != null) {							
							if (spEnd != null && valueFinish.after(spEnd)) {
								spreadRangeEnd = spEnd;
							}
						}
						// The range end is clamped to the user end only when the value finish runs
						// past it, and is then widened to its bucket end.
						if (spreadRangeEnd != null) {
							spreadRangeEnd = m_spreadDates.getBucketEnd(spreadRangeEnd, bucketType);
						}

						if (blUseAtCompletionValues) {
							fieldDefs = SpreadUtil.getPlannedValueSpreadFields(ActivitySpreadDef.getAtCompletionValueOverCurrentDatesFieldMap(),
									fieldDefs);
						} else {
							fieldDefs = SpreadUtil.getPlannedValueSpreadFields(ActivitySpreadDef.getBudgetedValueOverCurrentDatesFieldMap(),
									fieldDefs);
						}
					} else if (SpreadUtil.hasNonZeroValues(m_prs, plannedSFDefList1)) {						
						// Align spread dates with activity planned dates
						
						SpreadDateRangeResolver resolver = new SpreadPlannedDateRangeResolver.Builder(m_spreadDates, bucketType, bCumulative)
							.setUserDates(userStart, userEnd)
							.setPlannedDates(plannedStart, plannedFinish)
							.setActualDates(actualStart, actualFinish)
							.setRemainingDates(remainingStart, remainingFinish)
							.build();
						
						spreadRangeStart = resolver.getEffectiveSpreadStart();
						spreadRangeEnd = resolver.getEffectiveSpreadEnd();
						
						valueStart = resolver.getResolvedValueStart();
						valueFinish = resolver.getResolvedValueEnd();
					}
					
					// Cumulative spreads ignore the resolved range and cover the whole spread,
					// starting one bucket early, so that every bucket carries the running total.
					if (bCumulative) {
						// Cumulative spreads cover the whole spread range
						spreadRangeStart = m_spreadDates.getPreviousBucketStart(spread.getSpreadStart(), bucketType);
						spreadRangeEnd = spread.getSpreadEnd();
					}
					SpreadUtil.spreadValueFields(m_prs, spread, fieldDefs, spreadTarget, cal, valueStart, valueFinish,
							spreadRangeStart, spreadRangeEnd, bucketType, tmpDataDate, m_xServices);
				}
				// These flags are read before the 50/50 and 0/100 branch removes the earned value
				// fields from the list. This keeps the expense-cost earned value additions below
				// running for those compute types too.
				boolean spreadEarnedValueCost = actualSFDefList1.contains(EARNED_VALUE_SPREAD_FIELDS[1]);
				boolean spreadEarnedValueCostP = actualSFDefList1.contains(EARNED_VALUE_SPREAD_FIELDS[2]);
				if (actualSFDefList1.size() > 0 && SpreadUtil.hasNonZeroValues(m_prs, actualSFDefList1)) {
					EarnedValueComputeType evCalcType = EarnedValueComputeType
							.getEarnedValueComputeType(m_prs.getString(colEarnedValueComputeType));
					// Under 50/50 and 0/100, earned value is placed as lump sums at the start and
					// finish instead of being spread. Removing the fields from the list stops
					// spreadValueFields from spreading them a second time.
					if (evCalcType == EarnedValueComputeType.FIFTY_FIFTY
							|| evCalcType == EarnedValueComputeType.ZERO_HUNDRED) {
						for (SpreadFieldDef sdfEarnedValueField : EARNED_VALUE_SPREAD_FIELDS) {
							if (actualSFDefList1.contains(sdfEarnedValueField)) {
								spreadEarnedValueFieldForSpecialCase(spread, status,
										(actualStart != null) ? actualStart : actualProgressDate,
										(actualFinish != null) ? actualFinish : actualProgressDate,
										evCalcType, bucketType, sdfEarnedValueField);
								actualSFDefList1.remove(sdfEarnedValueField);
							}
						}
					}

					// Align spread dates with activity progressed dates					
					
					SpreadDateRangeResolver resolver = new SpreadActualDateRangeResolver.Builder(m_spreadDates, bucketType, bCumulative)
						.setUserDates(userStart, userEnd)
						.setActualDates(actualStart, actualFinish)
						.setActualProgressDate(actualProgressDate)
						.setDataDate(dataDate)
						.setHasTimesheets(false)
						.build();
					
					Date spreadRangeStart = resolver.getEffectiveSpreadStart();
					Date spreadRangeEnd = resolver.getEffectiveSpreadEnd();

					if (bCumulative) {
						spreadRangeStart = m_spreadDates.getPreviousBucketStart(spread.getSpreadStart(), bucketType);
						spreadRangeEnd = spread.getSpreadEnd();
					}
					
					SpreadFieldDef[] actualSFDef = actualSFDefList1
							.toArray(new SpreadFieldDef[actualSFDefList1.size()]);
					// Actual values run from the actual start to the actual finish. Either missing
					// end falls back to the actual progress date, so a started but unfinished
					// activity ends at its progress date.
					SpreadUtil.spreadValueFields(m_prs, spread, actualSFDef, SpreadTarget.ACTUAL, cal,
							(actualStart != null) ? actualStart : actualProgressDate,
							(actualFinish != null) ? actualFinish : actualProgressDate,
							spreadRangeStart, spreadRangeEnd, bucketType, dataDate, m_xServices);
				}
				// Start-of-activity and end-of-activity expense earned value are added as lump
				// sums at the actual start and finish, falling back to the remaining dates. Each
				// carries forward to the spread end when the spread is cumulative. Zero amounts
				// are skipped.
				if (spreadEarnedValueCost) {
					// apply Earned Value of Activity Expense Cost/CostP
					double evStartOfActivityExpenseCost = m_prs
							.getDouble(colEarnedValueStartOfActivityExpenseCost);
					double evEndOfActivityExpenseCost = m_prs
							.getDouble(colEarnedValueEndOfActivityExpenseCost);
					if (DoubleType.NE(evStartOfActivityExpenseCost, 0.0)) {
						addValueToSpread(spread, actualStart != null ? actualStart : remainingStart,
								spread.getSpreadEnd(), bucketType, "EarnedValueCost",
								evStartOfActivityExpenseCost);
					}
					if (DoubleType.NE(evEndOfActivityExpenseCost, 0.0)) {
						addValueToSpread(spread, actualFinish != null ? actualFinish : remainingFinish,
								spread.getSpreadEnd(), bucketType, "EarnedValueCost",
								evEndOfActivityExpenseCost);
					}
				}
				if (spreadEarnedValueCostP) {
					double evStartOfActivityExpenseCostP = m_prs
							.getDouble(colEarnedValueStartOfActivityExpenseCostP);
					double evEndOfActivityExpenseCostP = m_prs
							.getDouble(colEarnedValueEndOfActivityExpenseCostP);
					if (DoubleType.NE(evStartOfActivityExpenseCostP, 0.0)) {
						addValueToSpread(spread, actualStart != null ? actualStart : remainingStart,
								spread.getSpreadEnd(), bucketType, "EarnedValueCostP",
								evStartOfActivityExpenseCostP);
					}
					if (DoubleType.NE(evEndOfActivityExpenseCostP, 0.0)) {
						addValueToSpread(spread, actualFinish != null ? actualFinish : remainingFinish,
								spread.getSpreadEnd(), bucketType, "EarnedValueCostP",
								evEndOfActivityExpenseCostP);
					}
				}
				SpreadFieldDef sfdETC;
				SpreadFieldDef sfdETCP;
				SpreadFieldDef sfdETCLaborUnits;
				// An ETC compute type of NULL is handled like remaining cost for the activity,
				// which keeps the ETC fields in the sum group.
				EarnedValueETCComputeType etcCalcType = EarnedValueETCComputeType
						.getEarnedValueETCComputeType(m_prs.getString(colETCCalcType));
				if (etcCalcType == EarnedValueETCComputeType.NULL) {
					// if calcType is NULL treat it as Remaining is for the activity
					etcCalcType = EarnedValueETCComputeType.REMAINING_COST_FOR_ACTIVITY;
				}
				sfdETC = ActivitySpreadDef.findSpreadFieldDef("EstimateToCompleteCost");
				sfdETCP = ActivitySpreadDef.findSpreadFieldDef("EstimateToCompleteCostP");
				sfdETCLaborUnits = ActivitySpreadDef.findSpreadFieldDef("EstimateToCompleteLaborUnits");
				// unless the calc type is "remaining is for the activity", the ETC fields
				// are not summed but spread with the remaining fields using the ETC recalc fields
				if (etcCalcType != EarnedValueETCComputeType.REMAINING_COST_FOR_ACTIVITY) {
					Map<String, SpreadFieldDef> etcRecalcFieldMap = ActivitySpreadDef
							.getETCRecalcFieldMap();
					
					if (sumSFDefList1.contains(sfdETC)) {
						sumSFDefList1.remove(sfdETC);						
						// Inserting at index 0 puts the recalculated ETC fields ahead of the other
						// remaining fields in the array handed to spreadValueFields.
						remainSFDefList1.add(0, etcRecalcFieldMap.get("EstimateToCompleteCost"));
					}
					if (sumSFDefList1.contains(sfdETCP)) {
						sumSFDefList1.remove(sfdETCP);
						remainSFDefList1.add(0, etcRecalcFieldMap.get("EstimateToCompleteCostP"));
					}
					if (sumSFDefList1.contains(sfdETCLaborUnits)) {
						sumSFDefList1.remove(sfdETCLaborUnits);
						remainSFDefList1.add(0, etcRecalcFieldMap.get("EstimateToCompleteLaborUnits"));
					}
				}

				// The remaining values are placed only when at least one of them is nonzero in the
				// row. The resolver aligns them with the remaining dates inside the user range.
				if (remainSFDefList1.size() > 0 && SpreadUtil.hasNonZeroValues(m_prs, remainSFDefList1)) {
					// Align spread dates with activity remaining dates
					SpreadDateRangeResolver resolver = new SpreadRemainingDateRangeResolver.Builder(m_spreadDates, bucketType, bCumulative)
						.setUserDates(userStart, userEnd)
						.setPlannedDates(plannedStart, plannedFinish)
						.setActualDates(actualStart, actualFinish)
						.setRemainingDates(remainingStart, remainingFinish)
						.build();
					
					Date spreadRangeStart = resolver.getEffectiveSpreadStart();
					Date spreadRangeEnd = resolver.getEffectiveSpreadEnd();
					
					if (bCumulative) {
						spreadRangeStart = m_spreadDates.getPreviousBucketStart(spread.getSpreadStart(), bucketType);
						spreadRangeEnd = spread.getSpreadEnd();
					}
					
					Date valueStart = resolver.getResolvedValueStart();
					Date valueEnd = resolver.getResolvedValueEnd();

					SpreadFieldDef[] remainSFDef = remainSFDefList1.toArray(new SpreadFieldDef[remainSFDefList1.size()]);
					SpreadUtil.spreadValueFields(m_prs, spread, remainSFDef, SpreadTarget.REMAINING, cal, valueStart, valueEnd, spreadRangeStart, spreadRangeEnd, bucketType, dataDate, m_xServices);
				}
				
				// The late group also gets the late dates, so the resolver can place remaining
				// values along the remaining late start and finish.
				if (remainLateSFDefList1.size() > 0 && SpreadUtil.hasNonZeroValues(m_prs, remainLateSFDefList1)) {
					SpreadDateRangeResolver resolver = new SpreadRemainingLateDateRangeResolver.Builder(m_spreadDates, bucketType, bCumulative)
						.setPlannedDates(plannedStart, plannedFinish)
						.setUserDates(userStart, userEnd)
						.setActualDates(actualStart, actualFinish)
						.setRemainingDates(remainingStart, remainingFinish)
						.setRemainingLateDates(remainingLateStart, remainingLateFinish)
						.build();
					
					Date spreadRangeStart = resolver.getEffectiveSpreadStart();
					Date spreadRangeEnd = resolver.getEffectiveSpreadEnd();
					
					if (bCumulative) {
						spreadRangeStart = m_spreadDates.getPreviousBucketStart(spread.getSpreadStart(), bucketType);
						spreadRangeEnd = spread.getSpreadEnd();
					}
					
					Date valueStart = resolver.getResolvedValueStart();
					Date valueEnd = resolver.getResolvedValueEnd();
					SpreadFieldDef[] remainLateSFDef = remainLateSFDefList1.toArray(new SpreadFieldDef[remainLateSFDefList1.size()]);
					SpreadUtil.spreadValueFields(m_prs, spread, remainLateSFDef, SpreadTarget.REMAINING_LATE, cal, valueStart, valueEnd, spreadRangeStart, spreadRangeEnd, bucketType, dataDate, m_xServices);
				}
				
				// The internal baseline field list applies the same labor-units split as the
				// external copies. A row using the project baseline drops the BL1 version, and any
				// other row drops the planned version.
				List<SpreadFieldDef> blInternalFields = new ArrayList<SpreadFieldDef>();
				blInternalFields.addAll(includedBLFields);
				if (isUseProjectBaseline(useProjectBaselineForEV)) {
					
					if (blInternalFields.contains(ActivitySpreadDef.BL1PlannedValueLaborUnits)) {
						blInternalFields.remove(ActivitySpreadDef.BL1PlannedValueLaborUnits);
					}
				} else {
					if (blInternalFields.contains(plannedValueLaborUnits)) {
						blInternalFields.remove(plannedValueLaborUnits);
					}
				}
			
				// If baseline is itself, then copy from the internal spread
				int blActivityId = m_prs.getInt(colBLActivityId);
				if (!m_prs.wasNull() && activityId == blActivityId) {
					copyIncludedFieldsFromInternalBaselineSpreads(spread, blInternalFields, SpreadTarget.BASELINE);
				}
				
				int bl1ActivityId = m_prs.getInt(colBL1ActivityId);
				if (!m_prs.wasNull() && activityId == bl1ActivityId) {
					copyIncludedFieldsFromInternalBaselineSpreads(spread, blInternalFields, SpreadTarget.BASELINE1);
				}
				
				// Sum fields are totalled only after every component field has been filled for
				// this row.
				if (sumSFDefList1.size() > 0) {
					SpreadFieldDef[] sumSFDef = sumSFDefList1.toArray(new SpreadFieldDef[sumSFDefList1
							.size()]);
					SpreadUtil.spreadSumFields(spread, sumSFDef);
				}
				
				// Non-baseline runs move planned value after the data date back to the data date
				// bucket when the PX service option or the matching setting asks for it.
				if (getSpreadPlannedValuesUpToDataDate() && !bIsBaseline) {
					removePlannedValuesAfterDataDate(m_prs, spread, dataDate, bucketType);
				}
				ActivitySpread activitySpread = new ActivitySpread(spread);
				
				if (returnAssignmentSpreadWithActivitySpread) {
					setResourceAssignmentSpreadToActivity(  activitySpread, 
	                                                        activityAssignmentMap, 
	                                                        getActivityAssignmentList(  activityAssignmentMap, 
	                                                                                    m_prs.getLong(colActivityId)),
	                                                        removeMeList);
				}
				
				// Writes into the row set's spread column. This happens once per row, after all of
				// the row's values are complete.
				m_prs.updateObject(colSpread, activitySpread);
			}		
		} catch (Throwable th) {
			m_prs.beforeFirst();
			while (m_prs.next()) {
				m_prs.updateObject(colSpread, null);
			}
			throw new PhoenixException(th.getMessage(), th);
		}				
	}
	
	/**
	 * Whether planned values are restricted from spreading beyond the data date.
	 */
	private boolean getSpreadPlannedValuesUpToDataDate() {
		// Returns true whenever the PX service option is set, and otherwise defers to the loaded
		// spread setting.
		return m_xServices || LoadSpreadSettings.isSpreadPlannedValuesUpToDataDateOnly();
	}
	
	/**
	 * The value placed is the row's earned value. For 50/50, an in-progress activity gets all of
	 * it at the start, and a completed one gets half at the start and half at the finish. For
	 * example, 1000 completed gives 500 in the start bucket and 500 in the finish bucket. For
	 * 0/100, only a completed activity gets 1000 at the finish. Any other status adds nothing.
	 */
	private void spreadEarnedValueFieldForSpecialCase(Spread spread, ActivityStatus status, Date actualStart,
			Date actualFinish, EarnedValueComputeType evCalcType, SpreadBucketType bucketType,
			SpreadFieldDef earnedValueField) throws PrmRowSetException {
		if (evCalcType == EarnedValueComputeType.FIFTY_FIFTY) {
			if (status == ActivityStatus.IN_PROGRESS) {
				addEarnedValueToSpread(spread, actualStart, spread.getSpreadEnd(), bucketType,
						earnedValueField, 1.0);
			} else if (status == ActivityStatus.COMPLETED) {
				addEarnedValueToSpread(spread, actualStart,
						spread.getSpreadEnd(), bucketType, earnedValueField, 0.5);
				addEarnedValueToSpread(spread, actualFinish, spread.getSpreadEnd(), bucketType,
						earnedValueField, 0.5);
			}
		} else if (evCalcType == EarnedValueComputeType.ZERO_HUNDRED) {
			if (status == ActivityStatus.COMPLETED) {
				addEarnedValueToSpread(spread, actualFinish, spread.getSpreadEnd(), bucketType,
						earnedValueField, 1.0);
			}
		}
	}
	
	/**
	 * Reads the field's total from the row by value column name and scales it by the given share.
	 * A null date adds nothing.
	 */
	private void addEarnedValueToSpread(Spread spread, Date date, Date cumulativeTillDate,
			SpreadBucketType bucketType, SpreadFieldDef earnedValueField, double percent)
			throws PrmRowSetException {
		if (date != null) {
			String spreadFieldName = earnedValueField.getSpreadFieldName();
			String valueFieldName = earnedValueField.getValueFieldName();
			double value = m_prs.getDouble(valueFieldName);
			addValueToSpread(spread, date, cumulativeTillDate, bucketType, spreadFieldName, value
					* percent);
		}
	}
	
	/**
	 * A date inside the spread, from its start up to but not including its end, adds the value to
	 * its bucket. In a cumulative spread it also adds the value to every later bucket up to the
	 * one holding cumulativeTillDate. In lump-sum boundary mode, which excludes cumulative
	 * spreads, dates outside the spread go to the first or last bucket. A date equal to the spread
	 * end matches neither branch.
	 */
	private void addValueToSpread(Spread spread, Date date, Date cumulativeTillDate,
			SpreadBucketType bucketType, String fieldName, double value) {
		if (date != null) {
			if (date.compareTo(spread.getSpreadStart()) >= 0
					&& date.compareTo(spread.getSpreadEnd()) < 0) {
				addSpreadValueToDate(spread, m_spreadDates.getBucketStart(date, bucketType), fieldName, value);
				if (spread.isCumulativeData()) {
					// Example: a date in bucket 2 with a till date in bucket 4. The loop stops
					// before the start of bucket 5, so it adds to buckets 3 and 4 after bucket 2
					// already received the value.
					Date cumulativeTillBucketStart = m_spreadDates.getNextBucketStart(cumulativeTillDate,
							bucketType);
					Date nextBucketDate = m_spreadDates.getNextBucketStart(date, bucketType);
					while (nextBucketDate.before(cumulativeTillBucketStart)) {
						addSpreadValueToDate(spread, nextBucketDate, fieldName, value);
						nextBucketDate = m_spreadDates.getNextBucketStart(nextBucketDate, bucketType);
					}
				}
			} else if (isLumpSumOnBoundary(spread)) {
				if (date.before(spread.getSpreadStart())) {
					addSpreadValueToDate(spread, spread.getSpreadStart(), fieldName, value);
				} else if (date.after(spread.getSpreadEnd())) {
					addSpreadValueToDate(spread, m_spreadDates.getPreviousBucketStart(spread.getSpreadEnd(), bucketType),
							fieldName, value);
				}
			}
		}
	}
	
	/**
	 * The period index comes from spread.addBucket for the given bucket start. The field index
	 * comes from the field's name, and the value is added to any amount already in that cell.
	 */
	private void addSpreadValueToDate(Spread spread, Date date, String fieldName, double value) {
		int periodIndex = spread.addBucket(date);
		
		int fieldIndex = spread.findField(fieldName);
		
		spread.addValue(periodIndex, fieldIndex, value);
	}
	
	/**
	 * Get the activity filter string that is used to load activity data
	 * 
	 * @return return the activity filtering string
	 * @throws PrmRowSetException
	 */
	private String getActivityFilter() throws PrmRowSetException {
		// Built from every row's activity id on first use and cached after that. The cursor is
		// rewound before the scan and again after it, so a caller can start iterating from the
		// first row.
		if (m_activityFilter == null) {
			int colActivityId = ColumnFinder.findColumn(ActivityDef.FLD_ActivityId, m_fieldColMap);
			
			List<String> activityIdList = new ArrayList<String>();
			
			m_prs.beforeFirst();
			while (m_prs.next()) {
				activityIdList.add(m_prs.getString(colActivityId));
			}
			m_prs.beforeFirst();
			
			m_activityFilter = SQLStatementUtil
					.getKeyORClause(ActivityDef.FLD_ActivityId, activityIdList);
		}
		return m_activityFilter;
	}
	
	/**
	 * Borrows a pooled Calendar and returns it in the finally block. The four time fields are
	 * never negative, so their sum is zero only at exactly midnight, which then moves back one
	 * minute. For example, 00:00:00.000 becomes 23:59 on the previous day, and 08:00 is left
	 * unchanged.
	 */
	private Date adjustFinishMilestoneFinishDate(Date finishDate) {
		Date adjustedDate = finishDate;
		if (adjustedDate != null) {
			Calendar cal = null;
			try {
				cal = CalendarPool.getCalendarPool().pop();
				cal.setTime(adjustedDate);
				int hour = cal.get(Calendar.HOUR_OF_DAY);
				int minutes = cal.get(Calendar.MINUTE);
				int seconds = cal.get(Calendar.SECOND);
				int ms = cal.get(Calendar.MILLISECOND);
				
				if ((hour + minutes + seconds + ms) == 0) {
					cal.add(Calendar.MINUTE, -1);
					adjustedDate = cal.getTime();
				}
				
			} finally {
				CalendarPool.getCalendarPool().push(cal);
			}
		}
		
		return adjustedDate;
	}
	
	/**
	 * Remove all planned value related data after the data date.
	 */
	private void removePlannedValuesAfterDataDate(PrmRowSet m_prs, Spread spread, Date dataDate,
			SpreadBucketType bucketType) throws PrmRowSetException {
		
		// Without a data date or spread bounds there is nothing to rebalance.
		if (dataDate == null || spread == null || spread.getSpreadEnd() == null) {
			return;
		}
		
		// Indexes are resolved once. A negative index means that planned value field is not part
		// of this spread and is skipped in every loop below.
		int[] plannedValueFieldsIndex = new int [PLANNED_VALUE_SPREAD_FIELDS.length];
		double[] plannedValueUpToDataDate = new double [PLANNED_VALUE_SPREAD_FIELDS.length];
		for (int i = 0; i < PLANNED_VALUE_SPREAD_FIELDS.length; i++) {
			plannedValueFieldsIndex[i] = spread.findField(PLANNED_VALUE_SPREAD_FIELDS[i]);
			plannedValueUpToDataDate[i] = 0.0;
		}
		// For a non-cumulative spread, buckets after the data date bucket are zeroed. Buckets
		// before it are summed, and the data date bucket receives the total minus that sum. For
		// example, a total of 100 spread as 30, 30, 40 with the data date in the second bucket
		// becomes 30, 70, 0. In a cumulative spread, each bucket from the data date bucket onward
		// is set to the total.
		if (dataDate.before(spread.getSpreadEnd())) {
			Date ddPeriodStart = spread.getBucketStart(dataDate, bucketType);
			for (Date spreadStart = spread.getSpreadStart(); spreadStart.before(spread.getSpreadEnd()); spreadStart = spread.getNextBucketStart(spreadStart, bucketType)) {
				// Periods the spread does not hold are skipped, so they neither receive values nor
				// count toward the running sum.
				if (!spread.periodAvailable(spreadStart)) {
					continue;
				}
				for (int i = 0; i < PLANNED_VALUE_SPREAD_FIELDS.length; i++) {
					int fieldIndex = plannedValueFieldsIndex[i];
					if (fieldIndex >= 0) {
						if (spread.isCumulativeData()) {
							if (!spreadStart.before(ddPeriodStart)) {
								spread.setValue(spreadStart, fieldIndex, m_prs.getDouble(PLANNED_VALUE_SPREAD_FIELDS[i]));
							}
						} else if (spreadStart.after(ddPeriodStart)) {
							spread.setValue(spreadStart, fieldIndex, 0.0);
						} else if (spreadStart.before(ddPeriodStart)) {
							plannedValueUpToDataDate[i] += spread.getValue(spreadStart, fieldIndex);
						} else { // Adjust the data date period value
							double diff = m_prs.getDouble(PLANNED_VALUE_SPREAD_FIELDS[i]) - plannedValueUpToDataDate[i];
							// Tiny rounding leftovers within DoubleType's tolerance are stored as
							// an exact zero.
							if (DoubleType.EQ(diff, 0.0)) {
								diff = 0.0;
							}
							spread.setValue(spreadStart, fieldIndex, diff);
						}
					}
				}
			}
			// When the data date falls before the spread start, every bucket was zeroed above. In
			// lump-sum boundary mode the whole total is then put in the first bucket.
			if (isLumpSumOnBoundary(spread) && dataDate.before(spread.getSpreadStart())) {
				for (int i = 0; i < PLANNED_VALUE_SPREAD_FIELDS.length; i++) {
					int fieldIndex = plannedValueFieldsIndex[i];
					if (fieldIndex >= 0) {
						spread.setValue(spread.getSpreadStart(), fieldIndex, m_prs.getDouble(PLANNED_VALUE_SPREAD_FIELDS[i]));
					}
				}
			}
		} else {
			// When the data date is at or after the spread end, only lump-sum boundary mode acts.
			// The last bucket becomes the total minus the earlier buckets, so planned value beyond
			// the spread lands on its final bucket.
			if (isLumpSumOnBoundary(spread)) {
				Date spreadStart = spread.getSpreadStart();
				Date spreadEnd = spread.getSpreadEnd();
				
				for (; spreadStart.before(spread.getSpreadEnd()); spreadStart = spread.getNextBucketStart(spreadStart, bucketType)) {
					Date nextBucketStart = spread.getNextBucketStart(spreadStart, bucketType);					
					if (!spread.periodAvailable(spreadStart)) {
						continue;
					}
					for (int i = 0; i < PLANNED_VALUE_SPREAD_FIELDS.length; i++) {
						int fieldIndex = plannedValueFieldsIndex[i];
						if (fieldIndex >= 0) {
							if (nextBucketStart.equals(spreadEnd)) {
								double diff = m_prs.getDouble(PLANNED_VALUE_SPREAD_FIELDS[i]) - plannedValueUpToDataDate[i];
								if (DoubleType.EQ(diff, 0.0)) {
									diff = 0.0;
								}							
								spread.setValue(spreadStart, fieldIndex, diff);
							} else {
								plannedValueUpToDataDate[i] += spread.getValue(spreadStart, fieldIndex);
							}
						}
					}
				}
			}			
		}
	}
	
	/**
	 * Baseline requests never return assignment spreads. Other requests return them when the PX
	 * service option or the load setting is on.
	 */
	private boolean returnAssignmentSpreadWithActivitySpread(boolean isBaseline) {
		return !isBaseline && 
			   (m_xServices || 
			    LoadSpreadSettings.isLoadResourceAssignmentSpreadWithActivitySpread());
	}
	
	/**
	 * Wraps each assignment's spread together with its activity, resource, role, WBS, project and
	 * cost account ids. Assignments without a spread are left out, and an empty result leaves the
	 * activity spread's list untouched.
	 */
	private void setResourceAssignmentSpreadToActivity( ActivitySpread activitySpread,
                                                        Map<ObjectId, List<Assignment>> activityAssignmentMap, 
                                                        List<Assignment> activityAssignmentList,
                                                        List<ObjectId> removeMeList) throws PhoenixException    {
		if (activityAssignmentList == null || activityAssignmentList.size() == 0) {
			return;
		}
        
		List<ResourceAssignmentSpreadWrapper> resourceAssignmentSpreadList = new ArrayList<ResourceAssignmentSpreadWrapper>();
        
        for (Assignment assignment : activityAssignmentList) {
            ResourceAssignmentSpread raSpread = assignment.getResourceAssignmentSpread();
            ObjectId assignmentId  = assignment.getAssignmentId();
            // removeMeList spans the whole row set, so an id already present from an earlier row
            // is reported on standard output. Its spread is still wrapped below.
            if (removeMeList.contains(assignmentId)) {
                System.out.println ( ">>>>>>>  Duplicated assignment spread row found!" + assignmentId.toString());
            } else {
                removeMeList.add(assignmentId);
            }
            
			if (raSpread != null) {
                ResourceAssignmentSpreadWrapper    raSpreadWrapper  = new ResourceAssignmentSpreadWrapperBuilder()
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

		// No need to resets the resourceAssignmentSpreadList when the size of the list is 0
		if (resourceAssignmentSpreadList.size() > 0) {			
            activitySpread.setResourceAssignmentSpreadList(resourceAssignmentSpreadList);
		}
	}

	/**
	 * Check whether the activity uses the project baseline for earned value
	 */
	private boolean isUseProjectBaseline(String useProjectBaselineForEV) {
 		// Only the exact, case-sensitive value "Y" counts as using the project baseline. Null or
 		// any other value means the activity baseline is used.
 		return (useProjectBaselineForEV!=null && "Y".equals(useProjectBaselineForEV));

 	}
	
	/**
     * Add the values of the included baseline fields of the given target from the spread's own value fields.
     */
    private void copyIncludedFieldsFromInternalBaselineSpreads(Spread spread, List<SpreadFieldDef> includedBLFields,
                                                               SpreadTarget spreadTarget) {
        // For each period, every included field with the given target receives the value of its
        // value field from the same period of this spread. The value is added, not set, so it
        // stacks on anything already in that cell.
        for (int periodIndex = 0; periodIndex < spread.getPeriodNum(); periodIndex++) {
            for (SpreadFieldDef sfDef : includedBLFields) {
                if (sfDef.getSpreadTarget() == spreadTarget) {
                    int fieldIndex = spread.findField(sfDef.getSpreadFieldName());
                    int blFieldIndex = spread.findField(sfDef.getValueFieldName());
                    double value = spread.getValue(periodIndex, blFieldIndex);
                    spread.addValue(periodIndex, fieldIndex, value);
                }
            }
        }
    }
    
    /**
     * Returns without change when the baseline activity was not loaded or no fields remain. In
     * cumulative mode a placeholder period goes one bucket before the earlier of the two spread
     * starts, so the baseline's earlier periods still have a place to land.
     */
    private void copyValueFromExternalBaselineSpreads( Spread spread,
			Activity blActivity, List<SpreadFieldDef> baseSFDefList, boolean bCumulative) throws PhoenixException {
    	if (blActivity == null || baseSFDefList.size() <= 0) {
    		return;
    	}
    	
    	ActivitySpread activitySpread = blActivity.getActivitySpread();
    	if (bCumulative) {
			Date blSpreadStart = activitySpread.getSpreadStart();
			Date spreadStart = spread.getSpreadStart();
			if (blSpreadStart.before(spreadStart)) {
				spreadStart = blSpreadStart;
			}
			Date prevStart = m_spreadDates.getPreviousBucketStart(spreadStart, spread.getBucketType());
			// add a placeholder period before the spread start
			spread.addPeriod(prevStart.getTime());			
		}
    	
    	// Each baseline period is added into this spread, creating periods as needed. The source
    	// is the field's value column and the target is the field's spread column.
    	for (SpreadFieldDef sfDef : baseSFDefList) {
			int fieldIndex = spread.findField(sfDef.getSpreadFieldName());
			int fieldType = sfDef.getSpreadFieldType();
			String blFieldName = sfDef.getValueFieldName();

			Iterator<SpreadPeriod> it = activitySpread.getSpreadIterator(false);
			while (it.hasNext()) {
				SpreadPeriod period = it.next();
				addPeriodValueToSpread(spread, period, blFieldName, fieldIndex, fieldType, bCumulative);
			}
		}
	}
    
    /**
     * A null assignment list returns before any placeholder period is added. Otherwise each
     * assignment removes its resource type from thisActivityAssignmentTypes, which tells the
     * caller which types still need spreading from the row itself.
     */
    private void rollupValueFromAssignmentSpreads(  Spread spread,
                                                    List<Assignment> assignments,
                                                    List<ResourceType> thisActivityAssignmentTypes,
                                                    List<SpreadFieldDef> rollupSFDefList, 
                                                    boolean bCumulative) throws PhoenixException {
    	if (assignments == null) {
            return;
        }
    	
		if (bCumulative) {
			Date spreadStart = spread.getSpreadStart();
			Date prevStart = m_spreadDates.getPreviousBucketStart(spreadStart, spread.getBucketType());
			// add a placeholder period before the spread start
			spread.addPeriod(prevStart.getTime());
		}
		
        for (Assignment assignment : assignments) {
			ResourceType resourceType = assignment.getResourceType();
			
			if (thisActivityAssignmentTypes.contains(resourceType)) {
				thisActivityAssignmentTypes.remove(resourceType);
			}
			
			ResourceAssignmentSpread assignmentSpread = assignment.getResourceAssignmentSpread();
			// Only fields of the assignment's resource type are rolled up. Periods from several
			// assignments of the same type add into the same cells.
			for (SpreadFieldDef sfd : rollupSFDefList) {
				if (sfd.getResourceType() == resourceType) {
					int fieldIndex = spread.findField(sfd.getSpreadFieldName());
					int fieldType = sfd.getSpreadFieldType();
					String assignmentFieldName = sfd.getRollupFieldName();
					
					Iterator<SpreadPeriod> it = assignmentSpread.getSpreadIterator(false);
					while (it.hasNext()) {
						SpreadPeriod period = it.next();
						addPeriodValueToSpread(spread, period, assignmentFieldName, fieldIndex, fieldType, bCumulative);
					}
				}
			}	
		}
	}
    
    /**
     * Units or cost is read per field type, as a running total when cumulative and as a per-period
     * value otherwise. Any other field type leaves the value null and adds nothing. A missing
     * field or unloaded cumulative data contributes nothing either.
     */
    private void addPeriodValueToSpread(Spread spread, SpreadPeriod period, String srcFieldName,
			int targetFieldIndex, int fieldType, boolean isCumulative) {
		Date periodStart = period.getSpreadPeriodStart();
		int periodIndex = spread.addPeriod(periodStart.getTime());
		PrmNumber value = null;
		try {
			// 4003: units field, 4002: cost field
			if (fieldType == 4003) {
				if (isCumulative) {
					value = period.getCumulativeUnits(srcFieldName);
				} else {
					value = period.getUnits(srcFieldName);
				}
			} else if (fieldType == 4002) {
				if (isCumulative) {
					value = period.getCumulativeCost(srcFieldName);
				} else {
					value = period.getCost(srcFieldName);
				}
			}
			if (value != null) {
				spread.addValue(periodIndex, targetFieldIndex, value.doubleValue());
				// At the spread start period, period index 0 receives the cumulative value minus
				// that period's own value, which is the total carried in from before the range.
				// For example, a cumulative value of 250 with a period value of 50 adds 200 there.
				if (isCumulative && periodStart.equals(spread.getSpreadStart())) {
					// Take out the cumulative values that is beyond the spread field lower bound.
					PrmNumber periodValue = null;
					if (fieldType == 4003) {
						periodValue = period.getUnits(srcFieldName);
					} else if (fieldType == 4002) {
						periodValue = period.getCost(srcFieldName);
					}
					
					if (periodValue != null && !Double.isNaN(periodValue.doubleValue())) {
						double startingValue = value.doubleValue();
						spread.addValue(0, targetFieldIndex, startingValue);
						spread.addValue(0, targetFieldIndex, -periodValue.doubleValue());
					}
					
				}
			}
		} catch (SpreadFieldNotFoundException e) {
		} catch (SpreadCumulativeDataNotLoadedException e) {
		}
	}
    
    /**
	 * Load the spreads of the baseline activities referenced by the rows of the row set and
	 * sort the self baseline fields into included and excluded fields.
	 * 
	 * @return the baseline activities by activity id, or null if no baseline fields are requested
	 * @throws SQLException
	 * @throws PrmRowSetException
	 * @throws PhoenixException
	 */
    private Map<ObjectId, Activity> loadBaselineActivitySpreads(    PrmRowSet m_prs, 
                                                                    List<SpreadFieldDef> baseSFDefList, 
                                                                    List<SpreadFieldDef> base1SFDefList,
                                                                    Map<String, SpreadFieldDef> spreadFieldMap, 
                                                                    List<SpreadFieldDef> includedBLFields,
                                                                    List<SpreadFieldDef> excludedBLFields, 
                                                                    Map<String, Integer> fieldColMap, 
                                                                    SpreadParam spreadParam)
                                                                    throws SQLException, PrmRowSetException, PhoenixException {
        // Returns null only when neither baseline list has fields. Otherwise it returns a map,
        // which may be empty.
        if (baseSFDefList.size() <= 0 && base1SFDefList.size() <= 0) {
            return null;
        }

        int colActivityId = ColumnFinder.findColumn(ActivityDef.FLD_ActivityId, fieldColMap);
        int colBLActivityId = ColumnFinder.findColumn(ActivityDef.FLD_BLActivityId, fieldColMap);
        int colBL1ActivityId = ColumnFinder.findColumn(ActivityDef.FLD_BL1ActivityId, fieldColMap);
        // Ids are kept as strings for the SQL key clause. They are split by whether a row names
        // itself or another activity as its baseline, and a set removes repeated ids.
        Set<String> nonSelfBaselineActivities = new HashSet<String>();
        Set<String> selfBaselineActivities = new HashSet<String>();

        m_prs.beforeFirst();
        while (m_prs.next()) {
            int activityId = m_prs.getInt(colActivityId);
            if (baseSFDefList.size() > 0) {
                int blActivityId = m_prs.getInt(colBLActivityId);
                if (!m_prs.wasNull()) {
                    if (activityId != blActivityId) {
                        nonSelfBaselineActivities.add(String.valueOf(blActivityId));
                    } else {
                        selfBaselineActivities.add(String.valueOf(blActivityId));
                    }
                }
            }

            if (base1SFDefList.size() > 0) {
                int bl1ActivityId = m_prs.getInt(colBL1ActivityId);
                if (!m_prs.wasNull()) {
                    if (activityId != bl1ActivityId) {
                        nonSelfBaselineActivities.add(String.valueOf(bl1ActivityId));
                    } else {
                        selfBaselineActivities.add(String.valueOf(bl1ActivityId));
                    }
                }
            }
        }

        // Included and excluded fields matter only when some row is its own baseline. When no row
        // is, both lists stay empty.
        if (selfBaselineActivities.size() > 0) {
            categoryBaselineFields(spreadFieldMap, baseSFDefList, includedBLFields, excludedBLFields);
            categoryBaselineFields(spreadFieldMap, base1SFDefList, includedBLFields, excludedBLFields);
        }

        List<String> blFields;
        Map<ObjectId, Activity> blActivityMap = new HashMap<ObjectId, Activity>();
        // Self-baseline activities are reloaded without the baseline flag, and only for value
        // fields this request does not already spread. The included ones are copied later from
        // each row's own spread.
        if (excludedBLFields.size() > 0) {
            // build baseline field list
            blFields = new ArrayList<String>();
            for (SpreadFieldDef spDef : excludedBLFields) {
                blFields.add(spDef.getValueFieldName());
            }
            // retrieve the activities
            loadBaselineActivities(blActivityMap, selfBaselineActivities, blFields, spreadParam, false);
        }

        // Activities used as baselines by other rows are loaded with the baseline flag and with
        // the value fields of both baseline lists. Both loads fill one map, so an id in both sets
        // keeps the second load's entry.
        if (nonSelfBaselineActivities.size() > 0) {
            // build baseline field list
            blFields = new ArrayList<String>();
            if (baseSFDefList.size() > 0) {
                for (SpreadFieldDef spDef : baseSFDefList) {
                    blFields.add(spDef.getValueFieldName());
                }
            }
            if (base1SFDefList.size() > 0) {
                for (SpreadFieldDef spDef : base1SFDefList) {
                    blFields.add(spDef.getValueFieldName());
                }
            }

            loadBaselineActivities(blActivityMap, nonSelfBaselineActivities, blFields, spreadParam, true);
        }

        return blActivityMap;
    }
	
	/**
	 * Sort the baseline fields whose value field is a planned or baseline field into the fields
	 * that are requested in the spread (included) and those that are not (excluded).
	 */
	private void categoryBaselineFields(Map<String, SpreadFieldDef> spreadFieldMap, List<SpreadFieldDef> baseSFDefList,
			List<SpreadFieldDef> includedBLFields, List<SpreadFieldDef> excludedBLFields) {

		// Only baseline fields whose value field is itself a planned, baseline or BL1 spread field
		// are sorted. They count as included when that value field is part of this request and
		// excluded otherwise, and each is listed at most once.
		for (SpreadFieldDef baseSfd : baseSFDefList) {
			String baseFieldName = baseSfd.getValueFieldName();
			SpreadFieldDef sfd = ActivitySpreadDef.findSpreadFieldDef(baseFieldName);
			if (sfd!=null && (  sfd.getSpreadTarget() == SpreadTarget.PLANNED ||
								sfd.getSpreadTarget() == SpreadTarget.BASELINE ||
								sfd.getSpreadTarget() == SpreadTarget.BASELINE1 )){
				if (spreadFieldMap.containsKey(baseFieldName)) {
					if (!includedBLFields.contains(baseSfd)) {
						includedBLFields.add(baseSfd);
					}
				} else {
					if (!excludedBLFields.contains(baseSfd)) {
						excludedBLFields.add(baseSfd);
					}
				}
			}	
		}
	}		
	
	/**
	 * Loads only the id and activity spread of the given activities, using spread settings made
	 * for these value fields. The request's spread options are swapped during the load and
	 * restored in the finally block even if it throws.
	 */
	private void loadBaselineActivities(Map<ObjectId, Activity> blActivityMap, Set<String> activityIds,
			List<String> blFields, SpreadParam spreadParam, boolean isBaseline) throws PhoenixException {
		String[] fields = blFields.toArray(new String[blFields.size()]);
		
		SpreadParam sp = new SpreadParam(fields, spreadParam.m_bucketType, spreadParam.m_cumulative,
				spreadParam.m_startDate, spreadParam.m_endDate);
		sp.m_isBaseline = isBaseline;

		SpreadSettings so = new SpreadSettings();
		so.setSpreadParams(ActivityDef.FLD_ActivitySpread, sp);

		PRequestOptions reqOptions = m_pTran.getRequest().getRequestOptions();
		SpreadSettings oldSO = (SpreadSettings) reqOptions.getOption(PRequestOptionItem.SPREAD_OPTIONS);

		Activity[] blActivities = null;
		try {
			reqOptions.setOption(PRequestOptionItem.SPREAD_OPTIONS, so);           
			String filter = SQLStatementUtil.getKeyORClause("task.task_id", activityIds);
			blActivities = ServerDAOFactory.getInstance().getDAO(Activity.class).load(m_pTran,
					StrUtil.toCSV(ActivityDef.FLD_ActivityId, ActivityDef.FLD_ActivitySpread), filter, null, so);
		} finally {
			reqOptions.setOption(PRequestOptionItem.SPREAD_OPTIONS, oldSO);
		}

		if (blActivities != null) {
			// Results are keyed by activity id, which is how the main loop looks up a row's
			// baseline activity.
			for (Activity blActivitie : blActivities) {
				blActivityMap.put(blActivitie.getActivityId(), blActivitie);
			}
		}
	}
	
	/**
	 * Build a map of the assignments for each activity id.
	 * 
	 * @param rollupAssignments
	 *            the assignments spreads
	 * @return the assignment map
	 * @throws PhoenixException 
	 */
	private Map<ObjectId, List<Assignment>> buildActivityAssignmentMap(Assignment[] rollupAssignments) 
	    throws PhoenixException {
		
		// Groups assignments by activity id, keeping the load order within each list. A null array
		// yields a null map, and the main loop then treats every activity as having no
		// assignments.
		if (rollupAssignments != null) {
	        ObjectId activityId;

			Map<ObjectId, List<Assignment>> map = new HashMap<ObjectId, List<Assignment>>();
			List<Assignment> assignmentList;

			for (Assignment rollupAssignment : rollupAssignments) {
	            activityId = rollupAssignment.getActivityId();
				assignmentList = map.get(activityId);
				if (assignmentList == null) {
					assignmentList = new ArrayList<Assignment>();
					map.put(activityId, assignmentList);
				}
				assignmentList.add(rollupAssignment);
			}

			return map;
		}

		return null;
	}

	/**
	 * A null map or an activity with no assignments gives null, which the rollup and attach steps
	 * both treat as nothing to do.
	 */
	private List<Assignment> getActivityAssignmentList(Map<ObjectId, List<Assignment>> map, long actId) {
	    if (map != null) {
            ObjectId activityId = new ObjectId(Long.valueOf(actId));
            return map.get(activityId);
        }
        
		return null;
	}
    /**
     * Load the assignment spreads of the activities in the row set.
     *
     * @param resourceTypes
     * @param spreadOption
     * @return the assignments by activity id
     * @throws PhoenixException
     * @throws PrmRowSetException
     */
    private Map<ObjectId, List<Assignment>> loadAssignmentSpreads(List<ResourceType> resourceTypes,
            SpreadSettings spreadOption) throws PhoenixException, PrmRowSetException  {
        // A resource type condition is added only when fewer than three types are needed; with
        // three or more, no type condition is added. Two types give "((taskrsrc.rsrc_type='A') or
        // (taskrsrc.rsrc_type='B'))", where A and B are each type's string form, followed by " and
        // " and the activity filter.
        StringBuilder filter = new StringBuilder();
        if (resourceTypes.size() < 3) {
            filter.append('(');
            for (int i = 0; i < resourceTypes.size(); i++) {
                if (i > 0) {
                    filter.append(" or ");
                }
                filter.append("(taskrsrc.rsrc_type='");
                filter.append(resourceTypes.get(i));
                filter.append("')");
            }

            filter.append(')');
        }
        String activityFilter = getActivityFilter();
        if (activityFilter != null) {
            if (filter.length() > 0) {
                filter.append(" and ");
            }
            filter.append(activityFilter);
        }
        
        // The ordering clause is always appended, so assignments arrive sorted by activity id and
        // each activity's list in the map keeps that order.
        filter.append(" ORDER BY task.task_id");
        // The bind parameters passed in with the caller's activity filter go along with the query,
        // because that filter can be part of this condition.
        Assignment[] assignments = ServerDAOFactory.getInstance().getDAO(Assignment.class).load(    m_pTran,
                StrUtil.toCSV(  AssignmentDef.FLD_AssignmentId, 
                                AssignmentDef.FLD_ActivityId, 
                                AssignmentDef.FLD_ResourceId,
                                AssignmentDef.FLD_RoleId, 
                                AssignmentDef.FLD_WbsId, 
                                AssignmentDef.FLD_ProjectId,
                                AssignmentDef.FLD_AccountId, 
                                AssignmentDef.FLD_ResourceType, 
                                AssignmentDef.FLD_ResourceAssignmentSpread), filter.toString(), m_bindParams,
                              spreadOption);
        
        return buildActivityAssignmentMap(assignments);
    }
	
	/**
	 * Look up the field type of each spread field.
	 */
	private int[] getSpreadFieldTypes(String[] spreadFields) {
		// A name without a definition fails here. The types run parallel to the names, in the
		// order that the Spread constructor expects.
		int[] types = new int[spreadFields.length];
		for (int i = 0; i < spreadFields.length; i++) {
			SpreadFieldDef sfDef = ActivitySpreadDef.findSpreadFieldDef(spreadFields[i]);
			types[i] = sfDef.getSpreadFieldType();
		}

		return types;
	}
	
	
	
	/**
	 * Add the fields the given spread fields depend on and collect the fields that are sums of others.
	 */
	public static String[] addDependentSpreadFields(String[] spreadFields,
			List<SpreadFieldDef> sumSFDefList) {
		// The expansion is depth first and keeps the order in which names are first seen. Every
		// field that has dependent fields is recorded as a sum field.
		List<String> spreadFieldList = new ArrayList<String>();
		for (String spreadField : spreadFields) {
			addSpreadFieldToList(spreadFieldList, spreadField, sumSFDefList);
		}

		return spreadFieldList.toArray(new String[spreadFieldList.size()]);
	}
	
	private static void addSpreadFieldToList(List<String> spreadFieldList, String spreadField,
			List<SpreadFieldDef> sumSFDefList) {
		// The contains check keeps duplicates out and stops a field that is reached again through
		// another dependency from being expanded twice.
		if (!spreadFieldList.contains(spreadField)) {
			spreadFieldList.add(spreadField);
			SpreadFieldDef spreadFieldDef = ActivitySpreadDef.findSpreadFieldDef(spreadField);
			String[] depFields = spreadFieldDef.getDependentFields();
			if (depFields != null) {
				for (String depField : depFields) {
					addSpreadFieldToList(spreadFieldList, depField, sumSFDefList);
				}
				if (!sumSFDefList.contains(spreadFieldDef)) {
					sumSFDefList.add(spreadFieldDef);
				}
			}
			
            // The BL1 planned value cost components are added as well, so that when a row swaps to
            // the BL1 sum they are already present in the spread. The BL1 cost field itself is
            // added only through that swap.
            if ("PlannedValueCost".equalsIgnoreCase(spreadField)) {
                // also add the dependent fields of the BL1 planned value cost
                String[] bl1DepFields = ActivitySpreadDef.BL1PlannedValueCost.getDependentFields();
                if (bl1DepFields != null) {
                    for (String depField : bl1DepFields) {
                        addSpreadFieldToList(spreadFieldList, depField, sumSFDefList);
                    }
                }
            }
		}
	}
	
	/**
	 * Determine if the lump sum should be occurred at the boundary
	 * of the spread bounds.
	 * 
	 * @param spread
	 *            Spread to check the variable against to determine if the boundary should be visible or not
	 * @return true if the lump sum is on the boundary of the spread period
	 */
	private boolean isLumpSumOnBoundary(Spread spread) {
		// Returns true when the PX service option or the lump-sum setting is on, but never for a
		// cumulative spread.
		return (m_xServices || LoadSpreadSettings.isLumpSumOnBoundary()) && !spread.isCumulativeData();
	}
}
