package com.pelsavia.bo.rules.engines;

import com.google.common.collect.Sets;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.util.CurrencyConverter;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.AssignmentPeriodActual;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ResourceType;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.pelsavia.BatchException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.util.GuidHelper;
import com.pelsavia.bo.base.util.PrmDateUtil;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.ResourceRole;
import com.pelsavia.bo.schema.server.Roles;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.RateType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import java.sql.Date;
import org.apache.commons.collections.CollectionUtils;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.bo.rules.update.AssignmentUtil;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.bo.common.util.CostUtil;
import com.pelsavia.bo.rules.SearchCriteria;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.schema.server.RoleRate;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Percent;
import com.pelsavia.bo.base.datemgr.ResourceShiftMgr;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.StrCostPerUnit;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.bo.rules.Curve;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.enm.ReviewStatus;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.spread.BucketProfile;
import com.pelsavia.bo.spread.SpreadDateMgrCalculator;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.bo.rules.update.AssignmentActualRuleUtil;
import com.pelsavia.bo.rules.update.AssignmentPlannedRuleUtil;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.bo.base.util.CostStruct;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.bo.base.datemgr.DateMgrFactory;
import com.pelsavia.bo.base.datemgr.SPRateMgr;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.ResourceHour;
import com.pelsavia.enm.ResourceHourStatus;
import com.pelsavia.bo.base.BONotFoundException;

/**
 * Rules engine for assignments. On batch create it seeds assignment period actuals from the
 * activity's period actuals.
 */
public class AssignmentRulesEngine extends AbstractRulesEngine<Assignment> {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(AssignmentRulesEngine.class);

	private static final String PROJECT_FIELDS = StrUtil.toCSV(ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_ProjectPlannedStart, ProjwbsDef.FLD_ProjectLastRecalcDate,
			ProjwbsDef.FLD_ProjectDataDate, ProjwbsDef.FLD_ProjectAllowCompleteFlag, ProjwbsDef.FLD_ProjectPhysicalPctCptUseSteps, ProjwbsDef.FLD_ProjectCostQtyRecalcFlag,
			ProjwbsDef.FLD_RateTypeDefault, ProjwbsDef.FLD_ProjectDefaultCostPerQty, ProjwbsDef.FLD_ProjectRsrcMultiAssignFlag, ProjwbsDef.FLD_ProjectAddActualToRemaining,
			ProjwbsDef.FLD_ProjectActualPercentLinkFlag, ProjwbsDef.FLD_ProjectDefaultActivityType, ProjwbsDef.FLD_ProjectActualThisPeriod,
			ProjwbsDef.FLD_ProjectLinkRemainingToPlanned, ProjwbsDef.FLD_ProjectSetPlannedToRemaining, ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_ProjectCurrencyId);

	public final static String RESOURCE_FIELDS = StrUtil.toCSV(ResourceDef.FLD_ResourceId, ResourceDef.FLD_CalendarId, ResourceDef.FLD_ResourceType, ResourceDef.FLD_OvertimeFactor,
			ResourceDef.FLD_DefaultUnitsPerTime, ResourceDef.FLD_ShiftId, ResourceDef.FLD_DefCostQtyLinkFlag, ResourceDef.FLD_PrimaryRoleId, ResourceDef.FLD_TimesheetFlag,
			ResourceDef.FLD_OverTimeAllowedFlag, ResourceDef.FLD_UserId, ResourceDef.FLD_AutoComputeActualsFlag, ResourceDef.FLD_PricePerUnit, ResourceDef.FLD_CurrencyId);

	public static final String ROLE_FIELDS = StrUtil.toCSV(RolesDef.FLD_RoleId, RolesDef.FLD_CostQuantityLinkFlag);

	public final static String ACTIVITY_FIELDS = StrUtil.toCSV(ActivityDef.FLD_PlannedStart, ActivityDef.FLD_PlannedFinish, ActivityDef.FLD_PlannedDuration,
			ActivityDef.FLD_PlannedLaborUnits, ActivityDef.FLD_PlannedNonLaborUnits, ActivityDef.FLD_PlannedUnits, ActivityDef.FLD_ActualStart, ActivityDef.FLD_ActualFinish,
			ActivityDef.FLD_ActualDuration, ActivityDef.FLD_ActualLaborUnits, ActivityDef.FLD_ActualNonLaborUnits, ActivityDef.FLD_ActualThisPeriodLaborUnits,
			ActivityDef.FLD_ActualThisPeriodNonLaborUnits, ActivityDef.FLD_ActualUnits, ActivityDef.FLD_RemainingStart, ActivityDef.FLD_RemainingFinish, ActivityDef.FLD_RemainingDuration,
			ActivityDef.FLD_RemainingLaborUnits, ActivityDef.FLD_RemainingNonLaborUnits, ActivityDef.FLD_RemainingUnits, ActivityDef.FLD_ActivityId, ActivityDef.FLD_ActivityName,
			ActivityDef.FLD_ActivityStatus, ActivityDef.FLD_ActivityType, ActivityDef.FLD_CalendarId, ActivityDef.FLD_ProjectId, ActivityDef.FLD_DurationType,
			ActivityDef.FLD_PrimaryResourceId, ActivityDef.FLD_ActivityCode, ActivityDef.FLD_ConstraintType, ActivityDef.FLD_ConstraintDate, ActivityDef.FLD_PercentComplete,
			ActivityDef.FLD_AtCompletionLaborUnits, ActivityDef.FLD_AtCompletionNonLaborUnits, ActivityDef.FLD_AtCompletionDuration, ActivityDef.FLD_StartDate, ActivityDef.FLD_FinishDate,
			ActivityDef.FLD_LateStart, ActivityDef.FLD_LateFinish, ActivityDef.FLD_ReviewStatus, ActivityDef.FLD_ReviewFinishDate, ActivityDef.FLD_ExpectFinishDate,
			ActivityDef.FLD_AssignmentChanged, ActivityDef.FLD_SuspendDate, ActivityDef.FLD_ResumeDate, ActivityDef.FLD_AutoComputeActualFlag, ActivityDef.FLD_DefaultPricePerTime,
			ActivityDef.FLD_WbsId, ActivityDef.FLD_CurrencyId, ActivityDef.FLD_ProjectCurrencyId) + "," + StrUtil.collectionToCSV(ActivityDef.ACTIVITY_DEF.getCostFields());

	public static final String APA_FIELDS = StrUtil.toCSV(ActivityPeriodActualDef.FLD_ActivityPeriodActualId, ActivityPeriodActualDef.FLD_FinancialPeriodId,
			ActivityPeriodActualDef.FLD_ActualLaborUnits, ActivityPeriodActualDef.FLD_ActualLaborCost, ActivityPeriodActualDef.FLD_ActualLaborCostP,
			ActivityPeriodActualDef.FLD_ActualLaborCostD, ActivityPeriodActualDef.FLD_ActualNonLaborUnits, ActivityPeriodActualDef.FLD_ActualNonLaborCost,
			ActivityPeriodActualDef.FLD_ActualNonLaborCostP, ActivityPeriodActualDef.FLD_ActualNonLaborCostD, ActivityPeriodActualDef.FLD_FinancialPeriodEndDate);
	public static final String ASSIGNMENT_FIELDS;
	// AssignmentDef field indices whose change requires loading all sync fields
	private static final int[] s_SyncFields = { 47, 42, 43, 46, 44, 51, 45, 53, 73, 76, 87, 156, 94, 93, 89, 90, 111, 95,
			109, 96, 1, 13, 9, 26, 2, 3, 20, 121, 23, 112, 115, 74, 79, 75, 83, 159, 134, 128, 130, 153, 154, 131, 118,
			125, 100, 151, 152, 117, 183, 184, 185, 186, 182, 48, 91, 92, 167, 166, 165, 187, 188, 169, 170, 171, 172 };

	private static BitSet s_bsSyncFields = new BitSet();
	private static Set<String> s_SyncFieldSet = new TreeSet<String>();

	private static final int MAX_SHIFT_TRIES = 1000;
    private static final Set<String> APA_MODIFIED_FIELDS = new HashSet<>();

	private boolean m_bActualUnitsSetByClient = false;

	private boolean m_bNeedRecalcPlannedCost = false;

	private boolean m_bNeedRecalcActualCost = false;

    private boolean m_bNeedRecalcRemainingCost = false;

	private boolean m_bNeedApplyRemainingRule = false; 

	private Set<Assignment> m_assignments;

	private List<Assignment> m_assignmentsInBatch;
    
    private Activity m_activity;

	private BitSet m_bsActivityDataChanged = new BitSet(4);
		
	private boolean m_ignoreSiblingChanges = false;
	
	private boolean m_bDoRollUp = true;

	private boolean m_lastInBatch = false;

	static {

		// Runs once at class load. The bitset gives a cheap mask against modified fields, and the
		// name set lists what to load. The order of entries in s_SyncFields does not matter.
		for (int syncField : s_SyncFields) {
			s_bsSyncFields.set(syncField);
			s_SyncFieldSet.add(AssignmentDef.ASSIGNMENT_DEF.getFieldName(syncField));
		}

		// A set, so a name listed twice appears once in the CSV. Its iteration order, and so the
		// column order of ASSIGNMENT_FIELDS, is not fixed.
		Set<String> assignmentCostFields = new HashSet<String>(Arrays.asList(new String[] { AssignmentDef.FLD_PlannedLag, AssignmentDef.FLD_PlannedStart, AssignmentDef.FLD_PlannedFinish,
				AssignmentDef.FLD_PlannedDuration, AssignmentDef.FLD_PlannedUnits, AssignmentDef.FLD_PlannedUnitsPerTime, AssignmentDef.FLD_ActualStart, AssignmentDef.FLD_ActualFinish,
				AssignmentDef.FLD_ActualUnits, AssignmentDef.FLD_ActualThisPeriodUnits, AssignmentDef.FLD_RemainingLag, AssignmentDef.FLD_DBRemainingLag,
				AssignmentDef.FLD_RemainingStart, AssignmentDef.FLD_RemainingFinish, AssignmentDef.FLD_RemainingDuration, AssignmentDef.FLD_RemainingUnits,
				AssignmentDef.FLD_RemainingUnitsPerTime, AssignmentDef.FLD_AssignmentId, AssignmentDef.FLD_ResourceId, AssignmentDef.FLD_RoleId, AssignmentDef.FLD_ActivityId,
				AssignmentDef.FLD_ProjectId, AssignmentDef.FLD_PrimaryResourceFlag, AssignmentDef.FLD_SyncUnitsFromCost, AssignmentDef.FLD_CalendarId,
				AssignmentDef.FLD_ResourceCalendarId, AssignmentDef.FLD_AtCompletionUnits, AssignmentDef.FLD_ActualRegularUnits, AssignmentDef.FLD_ActualOvertimeUnits, AssignmentDef.FLD_UnitPercentComplete,
				AssignmentDef.FLD_PricePerTime, AssignmentDef.FLD_CostPerQuantity, AssignmentDef.FLD_ResourceType, AssignmentDef.FLD_OvertimeFactor, AssignmentDef.FLD_CurveId,
				AssignmentDef.FLD_RateType, AssignmentDef.FLD_RateSource, AssignmentDef.FLD_ResourceDefaultUnitsPerTime, AssignmentDef.FLD_DriveActivityDates, AssignmentDef.FLD_ActivityStatus,
				AssignmentDef.FLD_SuspendDate, AssignmentDef.FLD_ResumeDate, AssignmentDef.FLD_AssignmentId, AssignmentDef.FLD_PendingFinished, AssignmentDef.FLD_PlannedCurve,
				AssignmentDef.FLD_ActualCurve, AssignmentDef.FLD_RemainingCurve, AssignmentDef.FLD_AutoComputeActualFlag, AssignmentDef.FLD_CurrencyId, AssignmentDef.FLD_ProjectCurrencyId, AssignmentDef.FLD_ResourceCurrencyId,  AssignmentDef.FLD_HasPastPeriodActuals}));
		
		assignmentCostFields.addAll(AssignmentDef.ASSIGNMENT_DEF.getCostFields());

		ASSIGNMENT_FIELDS = StrUtil.toCSV(assignmentCostFields.toArray(new String[assignmentCostFields.size()]));
		
        APA_MODIFIED_FIELDS.add(AssignmentDef.FLD_ActualCost);
        APA_MODIFIED_FIELDS.add(AssignmentDef.FLD_ActualCostP);
        APA_MODIFIED_FIELDS.add(AssignmentDef.FLD_ActualCostD);
        APA_MODIFIED_FIELDS.add(AssignmentDef.FLD_ActualCostA);
        APA_MODIFIED_FIELDS.add(AssignmentDef.FLD_TotalPastPeriodCost);
        APA_MODIFIED_FIELDS.add(AssignmentDef.FLD_TotalPastPeriodCostP);
        APA_MODIFIED_FIELDS.add(AssignmentDef.FLD_TotalPastPeriodCostD);
        APA_MODIFIED_FIELDS.add(AssignmentDef.FLD_TotalPastPeriodCostA);

	}

	public AssignmentRulesEngine(BODataSource cache, boolean isForWriting) {
		super(cache, isForWriting);
	}

	public void setIgnoreSiblingChanges(boolean value) {
		m_ignoreSiblingChanges = value;
	}
	
	@Override
	public Set<String> getRequiredFields(Assignment bo) throws PhoenixException {
		
	    Set<String> fieldSet = Sets.newHashSet();
	    // Clone before and(), since and() changes the bitset in place and would otherwise clear
	    // the object's own record of modified fields.
	    BitSet bs = (BitSet) bo.getModifiedFields().clone();
		bs.and(s_bsSyncFields);
		
	    // ProjectId is always loaded. The currency fields and HasPastPeriodActuals below are too,
	    // whatever changed.
	    fieldSet.add(AssignmentDef.FLD_ProjectId);

	    // Loaded only when actuals are being applied.
	    if (isApplyActuals())
	        fieldSet.add(AssignmentDef.FLD_AutoComputeActualFlag);
	    
	    // length() is nonzero only when some bit survived the mask, so a change to any one sync
	    // field pulls in the whole sync field set, not just the changed fields.
	    if (bs.length() > 0) {
			fieldSet.addAll(s_SyncFieldSet);
		}

	    if (bo.isFieldChanged(123)) {
	        fieldSet.add(AssignmentDef.FLD_AssignmentProficiencyInt);
	    }
	    
	    if (bo.isFieldChanged(169)) {
	        fieldSet.add(AssignmentDef.FLD_TotalPastPeriodCost);
	    }

	    if (bo.isFieldChanged(168)) {
	        fieldSet.add(AssignmentDef.FLD_TotalPastPeriodUnits);
	    }

		// A change to field 2 or 13 needs both ids. Each id is requested only when it is not
		// already present on the object.
		if (bo.isFieldChanged(2) || bo.isFieldChanged(13)) {
			String activityId = AssignmentDef.FLD_ActivityId;
			if (!bo.fieldExists(activityId))
				fieldSet.add(activityId);

			String resourceId = AssignmentDef.FLD_ResourceId;
			if (!bo.fieldExists(resourceId))
				fieldSet.add(resourceId);
		}
		
		// fields of field type 4002 are always required
		for (FieldDef def : bo.getBODef().getFieldDef()) {
			if (bo.getBODef().getFieldType(def.getName()) == 4002) {
				fieldSet.add(def.getName());
			}
		}
		
	    fieldSet.add(AssignmentDef.FLD_CurrencyId);
	    fieldSet.add(AssignmentDef.FLD_ProjectCurrencyId);
	    fieldSet.add(AssignmentDef.FLD_ResourceCurrencyId);
		fieldSet.add(AssignmentDef.FLD_HasPastPeriodActuals);
		
		return fieldSet;
	}

    public void setActivity(Activity activity) {
        m_activity = activity;
    }

    /**
     * Copies into a new HashSet, so later changes to the caller's collection are not seen and
     * equal assignments collapse into one.
     */
    public void setAssignments(Collection<Assignment> assignments) {
        m_assignments = Sets.newHashSet();
        m_assignments.addAll(assignments);
    }
    
	@Override
	public void performAdditionalCreateBatchRules(Collection<Assignment> bos) throws PhoenixException {
        // Within each activity, period actuals are created for at most one labor and one nonlabor
        // assignment: the first of that type in batch order. Activities come out of a HashMap, so
        // the order across activities is not fixed.
        Map<ObjectId, List<Assignment>> activityMap = mapActivitiesToAssignments(bos);
        
        Iterator<Map.Entry<ObjectId, List<Assignment>>> activities = activityMap.entrySet().iterator();
        
        while (activities.hasNext()) {
            Map.Entry<ObjectId, List<Assignment>> entry = activities.next();
            List<Assignment> assignments = entry.getValue();
            
            if (assignments == null || assignments.isEmpty()) {
                continue;
            }
            
            // check assignment and create period actual.
            List<AssignmentPeriodActual> objects = checkAndCreateAssignmentPeriodActualForResourceType(assignments, ResourceType.LABOR);
            // Created rows join the current transaction alongside the batch being created.
            if (objects != null && !objects.isEmpty()) {
                for (AssignmentPeriodActual periodActual : objects) {
                    addToTransaction(periodActual);
                }
            }
            
            // check assignment and create period actual.
            objects = checkAndCreateAssignmentPeriodActualForResourceType(assignments, ResourceType.NONLABOR);
            if (objects != null && !objects.isEmpty()) {
                for (AssignmentPeriodActual periodActual : objects) {
                    addToTransaction(periodActual);

                }
            }
        }
    }

	/**
	 * Uses another method of run checkAndCreateAssignmentPeriodActual based on the ResourceType of the object. 
	 * @param assignments - Assignments to check
	 * @param type - The resource type we're attempting to filter on.
	 * @return - List of AssignmentPeriodActuals, or null if there is no assignment of the type or nothing was created.
	 * @throws PhoenixException
	 */
    private List<AssignmentPeriodActual> checkAndCreateAssignmentPeriodActualForResourceType(List<? extends BusinessObject> assignments, ResourceType type) throws PhoenixException {
    	BusinessObject assignment = getAssignmentOfType(assignments, type);
        if(assignment != null) {
            return checkAndCreateAssignmentPeriodActual(assignment);
        }
        return null;
	}

	/**
	 * @param newBO - Object to create APA for
	 * @return - AssignmentPeriodActual for the given object based on whether ActivityPeriodActual has data (and this bo is of type labor or non labor).
	 * @throws PhoenixException
	 */
	protected List<AssignmentPeriodActual> checkAndCreateAssignmentPeriodActual(BusinessObject newBO) throws PhoenixException {
	    // Any other business object type fails here with a ClassCastException.
	    Assignment assn = (Assignment) newBO;
	    
	    // material assignments have no period actuals
	    ResourceType assnResType = assn.getResourceType();
	    if (ResourceType.MATERIAL != assnResType) {
	        // fetch the activity's assignments of the given resource type
	        Set<Assignment> assignments = getDataSource().getBusinessObjects(Assignment.class, 
	        		StrUtil.toCSV(AssignmentDef.FLD_ResourceId, AssignmentDef.FLD_AssignmentId),
	                "ResourceType = ? AND ActivityId = ?", new PrmBindParam(Types.VARCHAR, assnResType.toString()), 
	                new PrmBindParam(Types.INTEGER, Integer.valueOf(assn.getActivityId().toString())));
	        
	        // if there are no assignments of the given resource type no need to continue
	        if (!CollectionsUtil.isEmpty(assignments)) {
	            Set<ActivityPeriodActual> actPa = getDataSource().getBusinessObjects(
	            		ActivityPeriodActual.class, APA_FIELDS, 
	                    "ActivityId = ?", new PrmBindParam(Types.INTEGER, Integer.valueOf(assn.getActivityId().toString())));
	            
	            // if there is no data in ActivityPeriodActual no need to continue
	            if (!CollectionsUtil.isEmpty(actPa)) {
	                return createAssignmentPeriodActual(assn, actPa);
	            }
	        }
	    }
	    // Null for material assignments, when the activity has no assignments of this type, or
	    // when it has no period actuals. The batch caller treats null and empty alike.
	    return null;
	}
	
	/**
	 * @param assignment - The assignment object to create transient objects for
	 * @param actPa - Activity period actuals to copy from.
	 * @return List of AssignmentPeriodActual for the given object.
	 * @throws PhoenixException
	 */
	private List<AssignmentPeriodActual> createAssignmentPeriodActual(Assignment assignment, Collection<ActivityPeriodActual> actPa) throws PhoenixException {
	    List<AssignmentPeriodActual> actuals = new ArrayList<AssignmentPeriodActual>();
	    ResourceType type = assignment.getResourceType();
	    // Any other resource type yields an empty list, not null.
	    if (ResourceType.LABOR == type || ResourceType.NONLABOR == type) {
	        for (Iterator<ActivityPeriodActual> iter = actPa.iterator(); iter.hasNext(); ) {
	            ActivityPeriodActual element = iter.next();
	            Cost cost;
	            Cost costP;
	            Cost costD;
	            Unit unit;
	            if(ResourceType.LABOR == type) {
	                cost = EngineUtils.getSafeCost(element.getActualLaborCost());
	                costP = EngineUtils.getSafeCost(element.getActualLaborCostP());
	                // The base cost, not costP, is converted into the assignment's currency at the
	                // period's end date, so each period can use a different rate. The nonlabor
	                // branch does the same.
	                costD = CurrencyConverter.convertFromBase(cost, assignment.getCurrencyId(), element.getFinancialPeriodEndDate());
	                unit = EngineUtils.getSafeUnit(element.getActualLaborUnits());
	            } else {
	                cost = EngineUtils.getSafeCost(element.getActualNonLaborCost());
	                costP = EngineUtils.getSafeCost(element.getActualNonLaborCostP());
	                costD = CurrencyConverter.convertFromBase(cost, assignment.getCurrencyId(), element.getFinancialPeriodEndDate());
	                unit = EngineUtils.getSafeUnit(element.getActualNonLaborUnits());
	            }
	            // A period is skipped only when both cost and units are zero. A nonzero costP
	            // alone does not keep it.
	            if(Cost.ZERO_COST.equals(cost) && Unit.ZERO_UNIT.equals(unit)) {
	                continue;
	            } 
	            // Each created row gets a new object id. It takes activity, project and assignment
	            // ids from the assignment, and the financial period from the source row.
	            AssignmentPeriodActual actual = new AssignmentPeriodActual();
	            actual.setAssignmentPeriodActualId(EngineUtils.getNewObjectId(AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF));
	            actual.setFinancialPeriodId(element.getFinancialPeriodId());
	            actual.setActivityId(assignment.getActivityId());
	            actual.setProjectId(assignment.getProjectId());
	            actual.setAssignmentId(assignment.getAssignmentId());
	            actual.setActualUnits(unit);
	            actual.setActualCost(cost);
	            actual.setActualCostP(costP);
	            actual.setActualCostD(costD);
	            actuals.add(actual);
	        }
	    }
	    return actuals;
	}

	/**
	 * @param type - Given resource type
	 * @return Assignment object of given resource type if found. Otherwise returns null.
	 * @throws PhoenixException
	 */
	private BusinessObject getAssignmentOfType(List<? extends BusinessObject> assignments, ResourceType type) throws PhoenixException{
		if (assignments != null) {
            for (BusinessObject bo : assignments) {
                // 118 is the resource type field
                if (type == bo.getValue(118)) {
                    return bo;
                }
            }
        }
		return null;
	}

    /**
     * @param newBOs - BusinessObjects
     * @return A map from ActivityId to a list of assignments that belongs to that activity.
     * @throws PhoenixException
     */
    private Map<ObjectId, List<Assignment>> mapActivitiesToAssignments(Collection<Assignment> newBOs) throws PhoenixException {
        Map<ObjectId, List<Assignment>> activityMap = new HashMap<ObjectId, List<Assignment>>();
        // Batch order is kept within each activity's list. A list is created only when an
        // assignment is added to it, so no list is ever empty.
        for (Assignment newBO : newBOs) {
            ObjectId activityId = newBO.getActivityId();
            List<Assignment> assignments = activityMap.get(activityId);
            if (assignments == null) {
                assignments = new ArrayList<Assignment>();
                activityMap.put(activityId, assignments);
            }
            assignments.add(newBO);
        }
        return activityMap;
    }




	@Override
	public void prepareForCreate(Assignment newAssignment, Assignment defaultAssignment) throws PhoenixException {
		ObjectId  resourceId = null;
		ObjectId  roleId     = null;
		RateSource newRateSource  = null;
		RateSource defaultRateSource = RateSource.RESOURCE;

		// All cost fields start at zero on the default record.
		for (String costField : AssignmentDef.ASSIGNMENT_DEF.getCostFields())  {
             defaultAssignment.setValue(costField,Cost.ZERO_COST);
		}
		// Throw if neither resource, role nor rate source was given.
		if (newAssignment.isFieldChanged(13)) {
			resourceId = newAssignment.getResourceId();
		}
		if (newAssignment.isFieldChanged(154)) {
			newRateSource = newAssignment.getRateSource();
		}
		if (newAssignment.isFieldChanged(26)) {
			roleId = newAssignment.getRoleId();
		}
		// At least one of resource, role or rate source must be set by the client, otherwise
		// creation fails.
		if ( (resourceId == null) && (roleId == null) && (newRateSource == null) )  {
			String msg = getLocalizer().getLocalString("err.resid_or_roleid_mustbeset");
			throw new BusinessRuleException(msg);
		}
		Activity activity = getDataSource().getCachedBusinessObject(Activity.class,
		        newAssignment.getActivityId(),
		        ACTIVITY_FIELDS);
		ActivityType actType = activity.getActivityType();

		// Milestones cannot carry assignments.
		if (actType == ActivityType.MILESTONE || actType == ActivityType.FINISH_MILESTONE)
			throw new PhoenixException("Cannot assign resource/role to milestone activity.");

		Projwbs project = getDataSource().getCachedBusinessObjectWithFields(Projwbs.class,activity.getProjectId(),
           StrUtil.toCSV(ProjwbsDef.FLD_ProjectCostAccountId, ProjwbsDef.FLD_ProjectRsrcMultiAssignFlag,
                ProjwbsDef.FLD_ProjectCalendarId,
                ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_RateTypeDefault,ProjwbsDef.FLD_DriveActivityDatesDefault, ProjwbsDef.FLD_ProjectCurrencyId));

		defaultAssignment.setAccountId(project.getProjectCostAccountId());
		defaultAssignment.setProjectId(project.getProjectId());
		defaultAssignment.setDriveActivityDates(project.getDriveActivityDatesDefault());
        // A missing or NULL project default rate type falls back to COSTPERQTY.
        RateType projDefRateType = RateType.getRateType(project.getRateTypeDefault().toString());
        if ( (projDefRateType == null) ||  (projDefRateType == RateType.NULL))
              projDefRateType = RateType.COSTPERQTY;
		defaultAssignment.setRateType(projDefRateType);

		defaultAssignment.setCurveId(null);
		defaultAssignment.setCostPerQuantity(null);
		defaultAssignment.setValue(125, null);
		defaultAssignment.setGuid(GuidHelper.getEncodedGuid());

		UnitsPerTime upt = null;

		// Handle various combinations of if resource_id of role_id or both or rate_source are passed in.
		if (newRateSource == null) {
			if (resourceId != null) {
				defaultRateSource = RateSource.RESOURCE;
				// With both resource and role passed, the role drives the rate source only when
				// PRESERVE_RATE_SOURCE_AND_COSTS is enabled.
				if (roleId != null && optionEnabled(PRequestOptionItem.PRESERVE_RATE_SOURCE_AND_COSTS)) {
					defaultRateSource = RateSource.ROLE;
				}
			} else if (roleId != null) {
				defaultRateSource = RateSource.ROLE;
			} else {
				defaultRateSource = RateSource.OVERRIDE;
			}
		} else {
			// When the client passes a rate source, the default record gets OVERRIDE, while the
			// branch below is chosen from the client's value.
			defaultAssignment.setRateSource(RateSource.OVERRIDE);
			defaultRateSource = newRateSource;
		}

		// make sure the resource_id is not null and the rate_source is resource
		if (resourceId != null && RateSource.RESOURCE == defaultRateSource) {
			
			Resource lookupResource = getDataSource().getCachedBusinessObjectWithFields(
			        Resource.class,
			        resourceId,
			        RESOURCE_FIELDS);

			defaultAssignment.setResourceType(lookupResource.getResourceType());
			defaultAssignment.setSyncUnitsFromCost(lookupResource.getDefCostQtyLinkFlag());
			// Resource-dependent activities follow the resource calendar; all other activities use
			// the activity calendar.
			if (activity.getActivityType() == ActivityType.RESOURCE_DEPENDENT) {
				defaultAssignment.setCalendarId(lookupResource.getCalendarId());
			} else {
				defaultAssignment.setCalendarId(activity.getCalendarId());
			}


			// If resource not Material, set overtime factor
			if (lookupResource.getResourceType() != ResourceType.MATERIAL) {
				// Do not override explicitly passed in overtime factor
				if (!newAssignment.isFieldChanged(125))
					defaultAssignment.setOvertimeFactor(lookupResource.getOvertimeFactor());
				
				ObjectId primaryRoleId = lookupResource.getPrimaryRoleId();
				if (primaryRoleId != null) {
					// Use the primary role only if the resource actually holds it
					java.util.Set<ResourceRole> resourceRoles = getDataSource().getBusinessObjects(
					        ResourceRole.class,
					        StrUtil.toCSV(
					                ResourceRoleDef.FLD_ResourceRoleId,
					                ResourceRoleDef.FLD_SkillLevel),
					        ResourceRoleDef.FLD_ResourceId + "=? AND "
					                + ResourceRoleDef.FLD_RoleId + "=?",
					        new PrmBindParam(Types.INTEGER, resourceId.toInteger()),
					        new PrmBindParam(Types.INTEGER, primaryRoleId.toInteger()));
					// The primary role is used only if the resource actually holds it. Proficiency
					// is taken from the first matching row.
					if (!CollectionUtils.isEmpty(resourceRoles)) {
						defaultAssignment.setRoleId(primaryRoleId);
						defaultAssignment.setAssignmentProficiencyInt(resourceRoles.iterator().next().getSkillLevel());
					}
				}

			}
			else {
				// Material resources never get a role on the default record.
				defaultAssignment.setRoleId(null);
			}
			
			upt = lookupResource.getDefaultUnitsPerTime();
			if ( newRateSource == null )
			   defaultAssignment.setRateSource(RateSource.RESOURCE);
			if (roleId == null) {
				defaultAssignment.setRoleId(null);
			}
		} 
		else if (roleId != null && RateSource.ROLE == defaultRateSource) {

			// Role assignemtn - Calendar_id is always Activity.calendar_id
			ObjectId calId = activity.getCalendarId();
			defaultAssignment.setCalendarId(calId);

			defaultAssignment.setResourceId(null);
			// For now Role Resource type is Labor. Later, TODO add handling for Material and other non LaboralType roles
			defaultAssignment.setResourceType(ResourceType.LABOR);
			defaultAssignment.setAssignmentProficiencyInt(3);
			// Default UPT for role is 1
			upt = UnitsPerTime.ONE_UNITSPERTIME;

			if ( newRateSource == null )
			    defaultAssignment.setRateSource(RateSource.ROLE);

			Roles lookupRole = getDataSource().getCachedBusinessObjectWithFields(Roles.class,roleId,ROLE_FIELDS);
			defaultAssignment.setSyncUnitsFromCost(lookupRole.getCostQuantityLinkFlag());
		} 
		else { // No resource or role. Override rate source
			defaultAssignment.setCalendarId(activity.getCalendarId());
			if ( newRateSource == null )
			   defaultAssignment.setRateSource(RateSource.OVERRIDE);
			defaultAssignment.setRoleId(null);
			defaultAssignment.setResourceId(null);
		}

		// Units per time passed by the client are not overwritten. In the override branch upt
		// stays null.
		if (!newAssignment.isFieldChanged(45)) 
		          defaultAssignment.setPlannedUnitsPerTime(upt);
		if (!newAssignment.isFieldChanged(96))
			     defaultAssignment.setRemainingUnitsPerTime(upt);

		
		GlobalCache globalCache = getDataSource().getTransaction().getGlobalCache();
        // This needs the calendar id set by whichever branch ran above, because intValue is called
        // on it directly.
        CalendarFacade cal = globalCache.getCalendar(defaultAssignment.getCalendarId().intValue(),getDataSource().getTransaction());

       // Default planned dates come from the activity's planned dates, moved onto working time
       // of the assignment calendar.

		boolean isFromAPIImport = isImport();
	         
	    // During an import a client-given planned start is kept, but the snapped start still
	    // drives the finish and duration computed below.
	    Date startDate = CalendarUtil.getNextWorkingStartDate(cal,activity.getPlannedStart());
		if ((!isFromAPIImport) || (!newAssignment.isFieldChanged(42)))
	           defaultAssignment.setPlannedStart(new BeginDate(startDate));

	      // Planned finish is the previous working finish before the activity's planned finish.

	    Date finishDate =CalendarUtil.getPrevWorkingFinishDate(cal,activity.getPlannedFinish());
	    Duration dur = null;
	    // If snapping leaves the start after the finish, the duration becomes zero and the finish
	    // is moved to the start, so the dates never cross.
	    if ( PrmDateUtil.compareTwoDates(startDate,finishDate) > 0 ) 
	    { 
		   	 dur = Duration.ZERO_DURATION;
	         finishDate = startDate;
	    }
		else
		{
			dur = CalendarUtil.getDuration(cal, startDate,finishDate);
		}
	         if ( (!isFromAPIImport) || (!newAssignment.isFieldChanged(43)))
			    defaultAssignment.setPlannedFinish(new EndDate(finishDate));
			    // Each of these date setters has its own guard, whatever the indentation suggests.
			    // Outside an import the default is always set. During an import it is set only
			    // when the client left that value unset.
			    if ((!isFromAPIImport) || (!newAssignment.isFieldChanged(46)))
		       defaultAssignment.setPlannedDuration(dur);
		
	     	// Remaining dates are defaulted only when the activity has both of them. Otherwise
	     	// they are cleared, even for an import that passed them.
	     	if((activity.getRemainingStart() != null) && (activity.getRemainingFinish() != null))
			{
			     Date remainStart = CalendarUtil.getNextWorkingStartDate(cal, (activity.getRemainingStart()));
				 if ( (!isFromAPIImport)  || (!newAssignment.isFieldChanged(89)))
			         defaultAssignment.setRemainingStart(new BeginDate(remainStart));
                 Date remainFinish = CalendarUtil.getPrevWorkingFinishDate(cal, (activity.getRemainingFinish()));
			    Duration remainDur  = null;
			    if ( PrmDateUtil.compareTwoDates(remainStart,remainFinish) > 0 ) 
			    {
			    	remainDur = Duration.ZERO_DURATION;
			    	remainFinish = remainStart;
			    }
			    else
			      remainDur = CalendarUtil.getDuration(cal, remainStart,remainFinish);
			    if ( (!isFromAPIImport) || (!newAssignment.isFieldChanged(90)))
			        defaultAssignment.setRemainingFinish(new EndDate(remainFinish));
			    if ( (!isFromAPIImport) || (!newAssignment.isFieldChanged(111)))
					defaultAssignment.setRemainingDuration(remainDur);
			}   
			else
			{
				defaultAssignment.setRemainingStart(null);
				defaultAssignment.setRemainingFinish(null);
			}
	
		Date actStart = activity.getActualStart();
		if (actStart != null)
		{
			defaultAssignment.setActualStart(new BeginDate(actStart));
		}
		else
			defaultAssignment.setActualStart(null);
		// An actual finish is copied only together with an actual start, and it is clamped so it
		// never precedes that start.
		if ((actStart != null) && (activity.getActualFinish() != null))
		{
			Date actFinish = activity.getActualFinish();
			if (PrmDateUtil.compareTwoDates(actStart,actFinish) > 0)
			  actFinish = actStart;
			defaultAssignment.setActualFinish(new EndDate(actFinish));
		}
		else
			defaultAssignment.setActualFinish(null);

		ResourceType resourceType = defaultAssignment.getResourceType();
		// Currency is defaulted only when the client left it unset. A rate source passed by the
		// client takes precedence over the default one.
		if (!newAssignment.isFieldChanged(4))
		{
			RateSource rateSource = defaultAssignment.getRateSource();
			if (newAssignment.isFieldChanged(154))
				rateSource = newAssignment.getRateSource();
			newAssignment.setCurrencyId(activity.getCurrencyId());    
			setAssignmentCurrency(newAssignment, rateSource, resourceId, project.getProjectCurrencyId());
		}
		// Past period defaults are applied only when a resource type is known and it is not
		// MATERIAL.
		if ( (resourceType != null) && (ResourceType.MATERIAL != resourceType) )
		{
			setDefaultPastPeriodValues(newAssignment, resourceType);
		}
	       
		return;
	}

	@Override
	public void reset() {
		// Only per-record state is cleared here. The rollup settings from setRollup and
		// setDoRollup survive a reset.
		m_bsActivityDataChanged   = new java.util.BitSet(4);
		m_activity                = null;
		m_assignments             = null;
		m_bNeedRecalcPlannedCost  = false;
		m_bNeedRecalcActualCost   = false;
		m_bNeedRecalcRemainingCost= false;
		m_bNeedApplyRemainingRule = false;
		m_bActualUnitsSetByClient = false;
	}

	/**
	 * Enables rollup and records whether this is the last call in the batch and the
	 * other assignments of the batch.
	 */
	public void setRollup( boolean lastInBatch, java.util.List<Assignment> assignmentsInBatch) {
		// This always re-enables rollup, undoing any earlier setDoRollup(false).
		m_bDoRollUp        = true;
		m_lastInBatch      = lastInBatch;
		m_assignmentsInBatch =  assignmentsInBatch;
	}


	public void setDoRollup(final boolean doRollup) {
		m_bDoRollUp = doRollup;
	}


	@Override
	public void performAdditionalBatchRules(Collection<Assignment> bos) throws PhoenixException
	  {

		// Imports skip the duplicate-resource check entirely.
		if (isImport())
			return;

		// The copy gives index access, so each reported error carries the position of its record.
		List<Assignment> assignments = Lists.newArrayList(bos);

		BatchException batchException = null;
		boolean processAllRecords = optionEnabled(PRequestOptionItem.BATCH_PROCESS_ALL_RECORDS);
	
		for (int i = 0 ; i < assignments.size(); i++)
		{
			Assignment  batchAssignment = assignments.get(i);


			// Only records whose checked fields changed are tested for duplicates.
			if (!(batchAssignment.isFieldChanged(13) || batchAssignment.isFieldChanged(2)))	
				     continue;

			Projwbs projwbs = getProjwbs(batchAssignment.getProjectId());
			boolean multiAssignFlag = projwbs.getProjectRsrcMultiAssignFlag();

			if (!multiAssignFlag)
			{
				for (int j = 0; j < assignments.size(); j++)
				{
					Assignment otherAssignment = assignments.get(j);

					if (i == j)
						continue;

					// A null resource id never counts as a duplicate. Because j covers the whole
					// list, both members of a duplicate pair are reported, each at its own index.
					if (batchAssignment.getResourceId() != null && batchAssignment.getResourceId().equals(otherAssignment.getResourceId()) &&
						batchAssignment.getActivityId().equals(otherAssignment.getActivityId()))
					{
						// Without BATCH_PROCESS_ALL_RECORDS the first duplicate aborts the batch.
						// With it, errors are collected by index and thrown together after the
						// loop.
						if (!processAllRecords)
							throw new BusinessRuleException("This project does not permit the same resource to be assigned to an activity more than once.");

						batchException = BatchException.addBatchException(batchException,
						                                                  new BusinessRuleException("This project does not permit the same resource to be assigned to an activity more than once."),
						                                                  i);
					}

				}
				// The batch is also compared against the assignments recorded by setRollup.
				if(m_assignmentsInBatch != null && m_assignmentsInBatch.size() > 0)
				{
					for (Assignment assign : m_assignmentsInBatch)
					{
						if (batchAssignment.getResourceId() != null && batchAssignment.getResourceId().equals(assign.getResourceId()) &&
						    batchAssignment.getActivityId().equals(assign.getActivityId()))
						{
							if (!processAllRecords)
								throw new BusinessRuleException("This project does not permit the same resource to be assigned to an activity more than once.");

							batchException = BatchException.addBatchException(batchException,
							                                                  new BusinessRuleException("This project does not permit the same resource to be assigned to an activity more than once."),
							                                                  i);
						}
					}
				}
			}
		}

		if (batchException != null)
			throw batchException;

	}

	
	public void primaryResourceFlagChanged(Collection<Assignment> assignments) throws PhoenixException {

		// On create, labor assignments may set the activity's primary resource. On update, only
		// the flag reset below applies.
		if ( isCreate() ) {

			Map<ObjectId, Activity> hmActivity = Maps.newHashMap();

			for (Assignment assignment : assignments) {
			    if ( assignment.getResourceType() == ResourceType.LABOR) {
					
				     boolean primaryRsrcFlag = false;

				    if ( assignment.isFieldChanged(20) ) {
					    primaryRsrcFlag = assignment.getPrimaryResourceFlag();
				      }

				    ObjectId  actId = assignment.getActivityId();
				    ObjectId  rsrcId = assignment.getResourceId();

				    Activity activity;
				    // Activities are cached by id so that later assignments in the same call see
				    // the primary resources set by earlier ones. For example, with two labor
				    // assignments on one activity and no flag passed, the first becomes primary
				    // and the second is skipped because the activity already has one.
				    if ( hmActivity.containsKey(actId) ) {
					     activity = hmActivity.get(actId);
				    }
				    else {
					activity = getActivity(assignment.getActivityId());    
					hmActivity.put(activity.getActivityId(), activity);
				    }

				    if ( rsrcId != null) {
					   // An explicit true always replaces the activity's primary resource. An
					   // explicit false leaves it unchanged. An unset flag only fills an empty
					   // slot.
					   if ( primaryRsrcFlag ) {
							 activity.setPrimaryResourceId(rsrcId);
						}
					    else if ( ! assignment.isFieldChanged(20) ) {
					            if ( activity.getPrimaryResourceId() == null ) {
						       activity.setPrimaryResourceId(rsrcId);
						 }
					   }
				  }
		    }
		    else {
		        // The primary resource flag applies only to labor resources.
			if ( assignment.isFieldChanged(20)) {
				assignment.resetField(20);
			}
		    }
		}
	    }
		else {

		     for (Assignment assignment : assignments) {
		       if ( assignment.getResourceType() != ResourceType.LABOR && assignment.isFieldChanged(20)) 
			        assignment.resetField(20);
		   }
		}

	}	


   /**
    * Adjusts dates, lag, costs, rate source and curves of an imported assignment so they agree
    * with each other and with its activity. The order matters: later checks read values set by
    * earlier ones.
    */
   @Override
   public void prepareForImport(Assignment prefab)
     throws PhoenixException
   {

     CalendarFacade cal = getCalendar(prefab);
      Activity activity = getActivity(prefab.getActivityId());
      ActivityStatus activityStatus = activity.getActivityStatus();
      // A completed activity leaves no remaining work. Remaining dates are cleared and remaining
      // units and duration are set to zero before the date checks below run.
      if(activityStatus == ActivityStatus.COMPLETED)
      {
         // A missing actual start on a completed activity is taken from the activity.
         if((prefab.isFieldChanged(53) ) &&
              (prefab.getActualStart() == null))
         {
            prefab.setActualStart(activity.getActualStart());
         }
          if((prefab.isFieldChanged(73) ) &&
              (prefab.getActualFinish() == null))
         {
            prefab.resetField(73);
         }
         prefab.setRemainingFinish(null);
         prefab.setRemainingStart(null);
         prefab.setRemainingUnits( Unit.ZERO_UNIT );
         prefab.setRemainingDuration( Duration.ZERO_DURATION );
         // Remaining costs are zeroed only when cost follows units. Otherwise the sent costs are
         // left as they are.
         if ( getAssignmentSyncCostFromUnit(prefab) )
         {
            prefab.setRemainingCost( Cost.ZERO_COST );
            prefab.setRemainingCostP( Cost.ZERO_COST );
            prefab.setRemainingCostD( Cost.ZERO_COST );
            prefab.setRemainingCostA( Cost.ZERO_COST );
         }
      }

      // If an actual or remaining date is changed to a value, reset the
      // computed start/finish date.
      if(    ( ( prefab.isFieldChanged(53)
             &&  prefab.getActualStart() != null )
            || ( prefab.isFieldChanged(89)
             &&  prefab.getRemainingStart() != null) ))
      {
        prefab.resetField  ( 54 );
      }
      if(    ( ( prefab.isFieldChanged(73)
             &&  prefab.getActualFinish() != null )
            || (prefab.isFieldChanged(90)
             &&  prefab.getRemainingFinish() != null) ))
      {
        prefab.resetField  ( 55 );
      }

      // When this field changes, remaining lag becomes zero if the activity is completed, if an
      // actual finish was just given, or if it has no value.
      if ( prefab.isFieldChanged( 94 ) )
      {
        if ( activityStatus== ActivityStatus.COMPLETED )
        {
          prefab.setRemainingLag( Duration.ZERO_DURATION );
        }
        else if ( prefab.isFieldChanged(73) &&
            prefab.getActualFinish() != null )
        {
          prefab.setRemainingLag( Duration.ZERO_DURATION );
        }
        else if ( prefab.getRemainingLag() == null )
        {
          prefab.setRemainingLag( Duration.ZERO_DURATION );
        }
      }

      // Make sure actual finish is greater than or equal to actual start
      if ( ( ( prefab.isFieldChanged( 53 ) )
          || ( prefab.isFieldChanged( 73 ) ) )
          && ( prefab.getActualStart() != null )
          && ( prefab.getActualFinish() != null ) )
      {
        if ( compareTwoDates(prefab.getActualFinish(), prefab.getActualStart() ) < 0 )
        {
          prefab.setActualFinish( new EndDate(prefab.getActualStart() ) );
        }
      }

      // Make sure planned finish is greater than or equal to planned start
      if ( ( ( prefab.isFieldChanged( 42 ) )
          || ( prefab.isFieldChanged( 43 ))
      ) && ( prefab.getPlannedStart() != null )
        && ( prefab.getPlannedFinish() != null ) )
      {
        if ( compareTwoDates (prefab.getPlannedFinish() , prefab.getPlannedStart() ) < 0 )
        {
          prefab.setPlannedFinish( new EndDate(prefab.getPlannedStart() ) );
        }
      }

      if ( ( !prefab.isFieldChanged( 42 ) &&
          prefab.isFieldChanged( 46 ) )
          && prefab.isFieldChanged ( 43 ) )
      {
        // When the planned duration and the planned finish changed but the planned start did not,
        // the start is worked back from the finish and duration. If that start would fall before
        // the activity's planned start, the finish is recomputed forward from the activity's
        // planned start, so the duration is kept and the assignment stays inside the activity.
        java.util.Date newPlannedStart = ActivityAssignmentDatesUtil.getStartDate( cal,
          activityStatus, prefab.getPlannedFinish(), prefab.getPlannedDuration(),
            activity.getSuspendDate(), activity.getResumeDate(),
            1 );
        if ( compareTwoDates ( newPlannedStart, activity.getPlannedStart() ) < 0 )
        {
          prefab.setDate(43,
            ActivityAssignmentDatesUtil.getFinishDate(cal, activityStatus, activity.
              getPlannedStart(), prefab.getPlannedDuration(), activity.getSuspendDate(),
               activity.getResumeDate(), 1) );
        }
      }

      // Make sure remaining finish is greater than or equal to remaining start
      if ( (( prefab.isFieldChanged(89) )
          || (prefab.isFieldChanged(90) ))
          && (prefab.getRemainingStart() != null)
          && (prefab.getRemainingFinish() != null) )
      {
        if ( compareTwoDates (prefab.getRemainingFinish() , prefab.getRemainingStart() ) < 0)
        {
          prefab.setRemainingFinish( new EndDate(prefab.getRemainingStart() ) );
        }
      }

      // Make sure remaining start is >= actual start
      if ( (prefab.fieldExists( AssignmentDef.FLD_ActualStart )
          || prefab.fieldExists ( AssignmentDef.FLD_RemainingStart )  ) &&
          (prefab.getActualStart() != null ) && (prefab.getRemainingStart() != null )
          && ( compareTwoDates (prefab.getRemainingStart(), prefab.getActualStart()) < 0) )
      {
        // This runs whenever either field is present, not only when it changed, so a remaining
        // start before the actual start is always raised to it.
        prefab.setRemainingStart( prefab.getActualStart() );
      }

      // A changed curve id is kept only for fixed duration activities.
      if ( prefab.isFieldChanged( 9 ) &&
           prefab.getCurveId() != null)
      {
        // Check the activity's duration type
        DurationType dt = activity.getDurationType();
        // Any duration type other than the two fixed duration types drops the changed curve id.
        if (dt != DurationType.FIXED_DURATION && dt != DurationType.FIXED_DURATION_AND_UNITS)
          prefab.setCurveId( null );
      }

      // Make sure a remaining finish derived from the remaining duration does not
      // start before the activity's remaining start
      if ( ( !prefab.isFieldChanged( 89 ) &&
          prefab.isFieldChanged( 111 ) )
          && prefab.isFieldChanged( 90 ))
      {
        // Same rule as for planned dates, using the remaining finish, remaining duration and the
        // activity's remaining start.
        java.util.Date newRemainingStart = ActivityAssignmentDatesUtil.getStartDate( cal,
          activityStatus, prefab.getRemainingFinish(), prefab.getRemainingDuration(),
            activity.getSuspendDate(), activity.getResumeDate(),
            2 );
        if ( compareTwoDates ( newRemainingStart, activity.getRemainingStart()) < 0 )
        {
          prefab.setDate(90,
            ActivityAssignmentDatesUtil.getFinishDate(cal, activityStatus, activity.
              getRemainingStart(), prefab.getRemainingDuration(), activity.getSuspendDate(),
               activity.getResumeDate(), 2) );
        }
      }

      // Make sure remaining finish is >= actual start
      if (( prefab.isFieldChanged( 53 ) ||
          prefab.isFieldChanged( 90 ))
          && ( prefab.getActualStart() != null ) &&
          ( prefab.getRemainingFinish() != null ) && compareTwoDates (prefab.getRemainingFinish(),
          prefab.getActualStart() ) < 0 )
      {
        // A remaining finish before the actual start is raised to the actual start.
        prefab.setRemainingFinish (new EndDate(prefab.getActualStart()));
      }

      // Check RateSource only when it is modified and present.
      // If RateSource == Resource and the resource id is set or present but null, then set to Role
      // If RateSource == Role and the role id is set or present but null, then set to Resource
      if (    ( prefab.isFieldChanged( 154 )
            ||  prefab.isFieldChanged( 153 ) )
          &&  prefab.fieldExists   ( AssignmentDef.FLD_RateSource )   )
      {
        // A rate source that points at a resource or role that is null is switched to the other
        // source. Only one switch is made, so a null resource with a null role ends as Role.
        if (    prefab.getRateSource() == RateSource.RESOURCE
            && (    prefab.isFieldChanged( 13 )
                 || prefab.fieldExists   ( AssignmentDef.FLD_ResourceId ) )
            &&  prefab.getResourceId()  == null )
        { prefab.setRateSource( RateSource.ROLE );     }
        else if (   prefab.getRateSource() == RateSource.ROLE
                 && (    prefab.isFieldChanged( 26 )
                      || prefab.fieldExists   ( AssignmentDef.FLD_RoleId ))
                 && prefab.getRoleId() == null )
        { prefab.setRateSource( RateSource.RESOURCE ); }
      }

      /* Fixed units activities keep no curves */
      DurationType durationType = activity.getDurationType();
      // These two duration types drop all three curves and, when it changed, the spread.
      if (durationType == DurationType.FIXED_UNITS
          || durationType == DurationType.FIXED_UNITS_PER_TIME)
      {
        prefab.setPlannedCurve(null);

        prefab.setActualCurve(null);

        prefab.setRemainingCurve(null);

        ObjectId curveId = prefab.getCurveId();
        if (curveId != null && curveId.toInteger() == 9)
          prefab.setCurveId(null);

        // If changed, set spread to null
        if (prefab.isFieldChanged(163))
        { prefab.setResourceAssignmentSpread( null ); }
      }

      // On update, align the planned and remaining dates with the activity's dates.
      if ( !isCreate() )
      {
        // PlannedStart and PlannedFinish
        if( prefab.fieldExists( AssignmentDef.FLD_PlannedStart ) )
        {
          BeginDate assignmentPlannedStart = prefab.getPlannedStart();
          if( assignmentPlannedStart != null )
          {
            BeginDate actPlannedStart = activity.getPlannedStart();
            // On update the assignment planned start may not precede the activity's planned start.
            if ( assignmentPlannedStart.before( actPlannedStart ) )
            {
              // Check the date after adjusting it to the calendar edge.
              Date adjustedDate = getEdgeAdjustedBeginDate( getCalendar(prefab),
                  assignmentPlannedStart );
              // Only a start that is still earlier after the calendar edge adjustment is replaced.
              // A start that only looks earlier before the adjustment keeps its own value.
              if ( adjustedDate.before( actPlannedStart ) )
              {
                // Still earlier: use the activity's planned start.
                assignmentPlannedStart = actPlannedStart;
              }
            }

            // If the planned duration changed, reset the planned finish.
            // If the planned finish changed, recompute the planned duration
            // from it and then reset the planned finish.
            if(    prefab.isFieldChanged(
                    46 ) )
            { prefab.resetField(
                    43 ); }
            else if( prefab.isFieldChanged(
                       43 ) )
            {
              java.util.Date plannedFinish = prefab.getPlannedFinish();
              if ( plannedFinish != null )
              {
                // The duration is measured from the possibly moved start, so a start pulled
                // forward to the activity's start gives a shorter duration for the same finish.
                Duration plannedDuration = CalendarUtil.getDuration(
                    getCalendar(prefab), assignmentPlannedStart, plannedFinish );
                prefab.setPlannedDuration( plannedDuration );
              }
              // The planned finish is reset after the duration is taken from it, so the finish as
              // sent is not kept.
              prefab.resetField(
                43 );
            }
            prefab.setValue( 42,
                assignmentPlannedStart, true);
          }
        }

        /* Do the same as start/finish for remaining start/finish */
        boolean cleanStartFinish = false;
        BeginDate assignmentRemainingStart = prefab.getRemainingStart();
        if( prefab.fieldExists( AssignmentDef.FLD_RemainingStart ) && assignmentRemainingStart !=null )
        {
          BeginDate actRemainingStart = activity.getRemainingStart();

          BeginDate actActualStart  = activity.getActualStart();
          // An assignment remaining start before the activity's actual start is first replaced by
          // the activity's remaining start, and is then checked against that date below.
          if (  actActualStart  != null
            &&  assignmentRemainingStart.before( actActualStart ) )
          { assignmentRemainingStart = actRemainingStart; }

          if (  actRemainingStart  != null
              &&  assignmentRemainingStart.before( actRemainingStart ) )
            {
            // Check the date after adjusting it to the calendar edge.
            Date adjustedDate = getEdgeAdjustedBeginDate( getCalendar(prefab),
                assignmentRemainingStart );
            if ( adjustedDate.before( actRemainingStart ) )
            {
              // Still earlier: use the activity's remaining start.
              assignmentRemainingStart = actRemainingStart;
            }
          }

          if(    prefab.isFieldChanged(
                    111 ) )
          { prefab.resetField(
                    90 ); }
          else if( prefab.isFieldChanged(
                       90 ) )
          {
            java.util.Date remainingFinish = prefab.getRemainingFinish();
            if( remainingFinish != null )
            {
              Duration remainingDuration = CalendarUtil.getDuration(
                  getCalendar(prefab), assignmentRemainingStart, remainingFinish );
              prefab.setRemainingDuration( remainingDuration );
            }
            prefab.resetField(
                90);
          }
          prefab.setValue( 89,
              assignmentRemainingStart, true );

          cleanStartFinish = true;
        }
        // A present actual start also clears the computed start/finish dates.
        if( prefab.fieldExists( AssignmentDef.FLD_ActualStart ) &&
            prefab.getActualStart() != null )
        {
          cleanStartFinish = true;
        }

        // Any present remaining start or actual start clears both computed start/finish dates.
        // Otherwise the start date is written back with its own value.
        if( cleanStartFinish)
        {
          prefab.resetField( 54 );
          prefab.resetField( 55 );
        }
        else if( prefab.fieldExists( AssignmentDef.FLD_StartDate) )
        {
          // Set the start date again with its current value
          prefab.setValue( 54,
              prefab.getValue(54), true);
        }

    }
   }
   
   /**
    * Rejects changes to cost fields that may not be edited directly and copies base-currency costs
    * to their detail counterparts.
    */
   @Override
   public void validateFields(Assignment bo) throws PhoenixException
   {
     super.validateFields(bo);

     int baseCurrId = GlobalCacheContainer.getGlobalCache().getCurrencyCache().getBaseCurrency().getCurrencyId().intValue();
     int currId = bo.getCurrencyId().intValue();
     boolean apaCostChanged = isAPACostChanged();
     for ( String field : AssignmentDef.ASSIGNMENT_DEF.getCostFields() )
     {
       if ( apaCostChanged && APA_MODIFIED_FIELDS.contains(field))
         continue;
       
       FieldDef def = AssignmentDef.ASSIGNMENT_DEF.findField(field);
       if (bo.isFieldChanged(def.getID()))
       {
         // While units are synced from cost, only cost per quantity and price per unit may change.
         // This check runs before the cost type check, so its error is the one raised.
         if (YesNo.YES.equals(bo.getSyncUnitsFromCost()))
         {
           if ( !AssignmentDef.FLD_CostPerQuantity.equals(field) &&
                !AssignmentDef.FLD_PricePerUnit.equals(field) )
           {
             String sError = getLocalizer().
                 getLocalString( "err.cannotModifyCostsWhenSynced" );
             throw new BOFieldException( field, sError );
           }
         }
         // Changed cost fields of any type other than Detail and the base case below are rejected.
         if (def.getCostType() != CostType.Detail)
         {
           // A changed base cost is accepted only when the assignment currency is the base
           // currency. The value is then copied to the field named with a "D" suffix, e.g. a
           // change to "X" is also written to "XD".
           if (def.getCostType() == CostType.Base && baseCurrId == currId)
           {
             bo.setValue(field+"D", bo.getValue(field));
           }
           else
           {
             String sError = getLocalizer().
                 getLocalString( "err.cannotModifyNonDetail" );
             throw new BOFieldException( field, sError );
           }
         }
       }
     }
   }
   /**
    * Whether the request options ask to recalculate the cost.
    * 
    * @return true to recalc
    */
   private boolean isRecalcCost()
   {
     PRequestOptions requestOptions = getDataSource().getTransaction().getRequest().getRequestOptions();
     return requestOptions != null && Boolean.TRUE.equals(requestOptions.getOption(PRequestOptionItem.RECALC_COST));
   }
   
   /**
    * Whether the request options flag the cost as changed by APA.
    * 
    * @return true if the APA cost changed option is set
    */
   private boolean isAPACostChanged()
   {
     PRequestOptions requestOptions = getDataSource().getTransaction().getRequest().getRequestOptions();
     return requestOptions != null && Boolean.TRUE.equals(requestOptions.getOption(PRequestOptionItem.APA_COST_CHANGED));
   }

    /**
     * Steps run in a fixed order: rate rules, currency, dates, values, cross-field rules,
     * validation, costs, siblings, rollup, then transaction adds. Later steps read values written
     * by earlier ones, so moving a call can change results.
     */
    @CalledViaReflection
    public void assignmentsGroupChanged(Assignment assignment) throws PhoenixException 
    {
        checkAssignmentActuals(assignment);

        // actual units (quantity) set by client
        if ( assignment.isFieldChanged(76) || 
           (assignment.isFieldChanged(74)) ||
           (assignment.isFieldChanged(75)) )
            m_bActualUnitsSetByClient = true;

        // rate rules
        if (modified(assignment, 123)) assignmentProficiencyChanged(assignment);
        if (modified(assignment, 152)) searchCriteriaChanged(assignment);
        if (modified(assignment, 118)) resourceTypeChanged(assignment);
        if (modified(assignment, 26)) roleIdChanged(assignment);

        if (modified(assignment, 13)) resourceIdChanged(assignment);

        // Runs after the resource and role handlers so a currency change they cause is visible to
        // the past-period check below.
        setAssignmentCurrency( assignment, assignment.getRateSource(), assignment.getResourceId(), 
            CurrencyConverter.getProjectCurrencyId(assignment, getDataSource().getTransaction()) ); 
        
        // if currency changed and has past period actuals, throw exception
        if (!isCreate() && !isRecalcCost() && assignment.getHasPastPeriodActuals() && 
                    assignment.isFieldChanged(4))
        {
            // A currency change is rejected on update when past-period actuals exist, unless costs
            // are being recalculated. The exception is thrown before any date or value rule has
            // run.
            String sError = getLocalizer().getLocalString("err.hasPastPeriods");
            throw new BOFieldException(AssignmentDef.FLD_CurrencyId, sError);
        }

        // date/time rules
        if (modified(assignment, 2)) activityIdChanged(assignment);
        if (modified(assignment, 42)) plannedStartChanged(assignment);
        if (modified(assignment, 43)) plannedFinishChanged(assignment);
        if (modified(assignment, 53)) actualStartChanged(assignment);
        if (modified(assignment, 73)) actualFinishChanged(assignment);
        if (modified(assignment, 89)) remainingStartChanged(assignment);
        if (modified(assignment, 54)) startDateChanged(assignment);
        if (modified(assignment, 55)) finishDateChanged(assignment);
        if (modified(assignment, 90))  remainingFinishChanged(assignment);

        // value rules
        if (modified(assignment, 44)) plannedUnitsChanged(assignment);
        if (modified(assignment, 156)) actualThisPeriodUnitsChanged(assignment);
        if (modified(assignment, 76)) actualUnitsChanged(assignment);
        
        Activity activity = getActivity(assignment.getActivityId());
        
        if (modified(assignment, 153) || 
            modified(assignment, 154)) applyAssignmentRateType(assignment);
        
        CalendarFacade cal = getCalendar(assignment);
        if (modified(assignment, 159)) actualThisPeriodCostChanged(assignment);
        if (modified(assignment, 87)) actualCostChanged(assignment);
        if (modified(assignment, 51)) plannedCostChanged(assignment);
        if (modified(assignment, 45)) plannedUnitsPerTimeChanged(assignment);
        if (modified(assignment, 95)) remainingUnitsChanged(assignment);
        if (modified(assignment, 109)) remainingCostChanged(assignment);
        if (modified(assignment, 96)) remainingUnitsPerTimeChanged(assignment);
        if (modified(assignment, 112)) atCompletionUnitsChanged(assignment);
        if (modified(assignment, 115)) atCompletionCostChanged(assignment);
        if (modified(assignment, 134)) unitPercentCompleteChanged(assignment);
        
        // When actual cost (87) was changed directly, the overtime cost, overtime units and
        // overtime factor handlers are skipped. Price per unit (130) is still handled.
        boolean actualCostModified = modified(assignment, 87);
        if (!actualCostModified && modified(assignment, 83)) actualOvertimeCostChanged(assignment);
        if (!actualCostModified && modified(assignment, 75)) actualOvertimeUnitsChanged(assignment);
        if (!actualCostModified && modified(assignment, 125)) overtimeFactorChanged(assignment);
        if (modified(assignment, 130)) pricePerUnitChanged(assignment);

        if (modified(assignment, 163)) resourceAssignmentSpreadChanged(assignment);
        if (modified(assignment, 184)) plannedCurveChanged(assignment);
        if (modified(assignment, 185)) actualCurveChanged(assignment);
        if (modified(assignment, 186)) remainingCurveChanged(assignment);
        
        if (modified(assignment, 9)) curveIdChanged(assignment);
        if (modified(assignment, 20)) primaryResourceIdChanged(assignment);
        if (modified(assignment, 121)) syncUnitsFromCostChanged(assignment);
        if (modified(assignment, 47)) plannedLagChanged(assignment);
        if (modified(assignment, 94)) remainingLagChanged(assignment);

        // The subtract rules run after all single-field handlers, so they see the final regular
        // and overtime values.
        if (assignment.isFieldChanged(74) ||
            (assignment.isFieldChanged(75)))
        {
            applyAssignmentActualUnitsSubtractRule(assignment);
        }
        
        if (assignment.isFieldChanged(79) ||
            (assignment.isFieldChanged(83)))
        {
            applyAssignmentActualCostSubtractRule(assignment);
        }

        // Status is decided after the subtract rules, so it uses the adjusted actual values.
        handleActivityStatusChanges(assignment);

        if (assignment.isFieldChanged(128)  ||
            assignment.isFieldChanged(130) )
        {
            applyAssignmentPricePerTime(assignment);
        }

        if (modified(assignment, 117))
            driveActivityDatesChanged();
        
        Projwbs projwbs = getProjwbs(activity.getProjectId());

        // With remaining linked to planned, an at-completion change is copied into remaining only
        // when remaining was not changed in the same request. A client-supplied remaining value
        // wins.
        if(isActivityLinkRemainingToPlanned(activity, projwbs))
        {
            if (assignment.isFieldChanged(115) && 
                !assignment.isFieldChanged(109))
            {
                assignment.setRemainingCostD(assignment.getAtCompletionCostD());
            }
            if (assignment.isFieldChanged(112) &&
                !assignment.isFieldChanged(95))
            {
                assignment.setRemainingUnits(assignment.getAtCompletionUnits());
            }
            
            AssignmentUtil.mergeChangedPlannedAndRemainingValues(assignment, isFromAPI(), false);
        }

        // apply actual, planned, remaining value rules
        applyActualPlannedRemainingRules(assignment, activity);

        if (m_bNeedApplyRemainingRule)
        {
            applyRemainingValueRules(assignment, activity);
        }

        ObjectId curveId = assignment.getCurveId();
        
        // curve 9 is the manual curve
        if (curveId != null && curveId.toInteger().intValue() == 9)
        {
            applyFinishDatesRulesForManualCurve(assignment, activity);
        }
        
        if (assignment.isFieldChanged(163))
        {
            applyResourceAssignmentSpread(assignment, activity);
        }

        if (assignment.isFieldChanged(184) ||
            assignment.isFieldChanged(186))
        {
            applyLinkPercentCompleteRuleAfterSpreadChanged(assignment, activity);
        }

        // When activity field 218 changed, the copy direction between planned and remaining comes
        // from the project setting.
        if (isActivityLinkRemainingToPlanned(activity, projwbs) && 
            activity.isFieldChanged(218))
        {
            if (shouldProjectCopyPlannedToRemaining(activity)) 
            {
                AssignmentUtil.copyPlannedValuesToRemainingValues(assignment);
            }
            else
            {
                AssignmentUtil.copyRemainingValuesToPlannedValues(assignment);
            }
        }

        validateFieldsAfterRulesApplied(assignment, activity);

        // The RECALC_COST option turns on cost recalculation only for assignments whose cost is
        // synced from units.
        boolean recalcCosts = optionExists(PRequestOptionItem.RECALC_COST);
        if (recalcCosts && getAssignmentSyncCostFromUnit(assignment))
        {
            setRecalcCosts(true);
        }
        
        // Linked costs are computed before the sibling pass, and unlinked costs after it.
        if (getAssignmentSyncCostFromUnit(assignment))
        {
            // Calculate linked costs
            calculateConvertLinkedCosts(assignment, activity, cal);
        }

        // fire only once as sibling changes should not change other assignments
        if (!m_ignoreSiblingChanges)
        {
            // a change to this assignment can affect all assignments in the
            // same group.
            for (Assignment sibling : getSiblings(assignment))
            {
                // Only siblings that already have changes are re-run. The nested engine ignores
                // siblings, so recursion stops after one level. It also skips activity rollup and
                // sibling transaction adds, which this instance does below.
                if (sibling.isChanged()) 
                {
                    AssignmentRulesEngine re = new AssignmentRulesEngine(getDataSource(), false);
                    re.setIgnoreSiblingChanges(true);
                    re.assignmentsGroupChanged(sibling);
                }
            }
        }

        if (!getAssignmentSyncCostFromUnit(assignment) && !isAPACostChanged())
        {
            // Calculate unlinked costs
            convertUnlinkedCosts(assignment, activity, cal);
        }

        // update thisPeriod values for assignment
        calculateThisPeriodValues(assignment, activity);

        boolean needActivityConvert = false;
        // Rollup happens only in the top-level instance and only when m_bDoRollUp is set. The else
        // branch still computes needActivityConvert so the activity can be recalculated later.
        if (m_bDoRollUp && !m_ignoreSiblingChanges)
        {
            boolean bActualValuesChanged = 
                m_bsActivityDataChanged.get(2);
            if (bActualValuesChanged)
            {
                recalcActivityActualValues(activity, assignment);
            }

            boolean bPlannedValuesChanged = 
                m_bsActivityDataChanged.get(1);
            if (bPlannedValuesChanged)
            {
                recalcActivityPlannedValues(activity, assignment);
            }

            // remaining values are recalculated only when remaining is not linked to planned
            boolean bRemainingValuesChanged = !isActivityLinkRemainingToPlanned(activity, projwbs) && 
                m_bsActivityDataChanged.get(3);
            if (bRemainingValuesChanged)
            {
                recalcActivityRemainingValues(activity, assignment);
            }

            // A change to any of these activity fields triggers the full activity recalculation
            // below. Otherwise, if only rolled-up values changed, rollupTotalCosts alone is
            // enough.
            needActivityConvert = activity.isFieldChanged(47) ||
                activity.isFieldChanged(48) ||
                activity.isFieldChanged(57) ||
                activity.isFieldChanged(58) ||
                activity.isFieldChanged(94) ||
                activity.isFieldChanged(95);
            
            // if activity data changed but isn't affected by rules, we need to
            // recalc activity to rollup total costs. 
            if (!needActivityConvert && (bActualValuesChanged || bPlannedValuesChanged || bRemainingValuesChanged))
            {
                ActivityRulesEngine re = new ActivityRulesEngine(getDataSource(), false);
                re.rollupTotalCosts(activity);
            }
        }
        else
        {
            needActivityConvert = activity.isFieldChanged(47) ||
                activity.isFieldChanged(48) ||
                activity.isFieldChanged(57) ||
                activity.isFieldChanged(58) ||
                activity.isFieldChanged(94) ||
                activity.isFieldChanged(95);
            
        }

        // fire only once as sibling changes should not change other assignments
        if (!m_ignoreSiblingChanges)
        {
            // now add the changed siblings to transaction
            for (Assignment sibling : getSiblings(assignment))
            {
                if (sibling.isChanged()) addToTransaction(sibling);
            }
        }

        // process assignment list here - before update assignment and activity
        if (m_lastInBatch && m_assignmentsInBatch != null)
        {
            // Adds the earlier batch members that come before this assignment. The current
            // assignment and any members after it are not added here. A null list skips this step.
            for (Assignment assign : m_assignmentsInBatch)
            {
                if (assign == assignment) break;
                addToTransaction(assign);
            }
        }

        // now add activity with changes, if any.
        if (activity.isChanged())
        {
            // Full recalculation uses the activity's own calendar, not the assignment calendar
            // fetched earlier.
            if (needActivityConvert)
            {
                ActivityRulesEngine are = new ActivityRulesEngine(getDataSource(), false);
                are.setAssignments(getAssignments(assignment), false, false);
                CalendarFacade activityCal = GlobalCacheContainer.getGlobalCache().getCalendar(
                        activity.getCalendarId().intValue(), getDataSource().getTransaction());
                are.recalcActivity(activity, null,
                        projwbs.getProjectDefaultCostPerQty().doubleValue(),
                        projwbs.getProjectActualThisPeriod(),
                        CurrencyConverter.getProjectCurrencyId(activity, getDataSource().getTransaction()),
                        activity.getCurrencyId(), activityCal, true);

                Set<ActivityExpense> expenses = getDataSource().getBusinessObjects(
                        ActivityExpense.class, ActivityRulesEngine.EXPENSE_FIELDS,
                        "ActivityId=?", new PrmBindParam(java.sql.Types.INTEGER, activity.getActivityId().toInteger()));
                // Expense costs are converted and rolled up before rollupTotalCosts so that the
                // totals include them. Only expenses that actually changed go into the
                // transaction.
                are.convertExpenseCosts(activity, expenses);
                are.rollupExpenseCosts(activity, expenses);
                for (ActivityExpense expense : expenses)
                {
                    if (expense.isChanged()) addToTransaction(expense);
                }

                are.rollupTotalCosts(activity);
            }

            // The activity is added after its assignments and siblings.
            addToTransaction(activity);
        }
    }

    /**
     * Sets the planned, actual and remaining recalculation flags all to the same value.
     */
    public void setRecalcCosts(boolean val)
    {
        m_bNeedRecalcPlannedCost = val;
        m_bNeedRecalcActualCost = val;
        m_bNeedRecalcRemainingCost = val;
    }

    /**
     * Moves the activity status from changes on this assignment. Statuses other than NOT_STARTED,
     * IN_PROGRESS and COMPLETED are left alone.
     */
    private void handleActivityStatusChanges(Assignment assignment) throws PhoenixException
    {
        Activity activity = getActivity(assignment.getActivityId());
        ActivityStatus activStatus = activity.getActivityStatus();

        switch (activStatus)
        {
            // The first nonzero changed value among actual units, actual regular units, actual
            // overtime units and percent complete starts the activity. A negative value also
            // counts.
            case NOT_STARTED :

                // if work was done to the activity then set the status to in-progress
                if(assignment.isFieldChanged(76) && 
                    assignment.getActualUnits().compareTo(0.0) != 0)
                {
                    setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);
                }
                else if(assignment.isFieldChanged(74) && 
                    assignment.getActualRegularUnits().compareTo(0.0) != 0)
                {
                    setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);
                }
                else if(assignment.isFieldChanged(75) &&
                    assignment.getActualOvertimeUnits().compareTo(0.0) != 0)
                {
                    setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);
                }
                else if(assignment.isFieldChanged(134) && 
                    assignment.getUnitPercentComplete().compareTo(0.0) != 0)
                {
                    setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);
                }
            break;

            case IN_PROGRESS :

                // Remaining duration (111) is checked first; remaining units (95) are looked at
                // only when the duration did not change. Only positive values act here.
                if(assignment.isFieldChanged(111))
                {
                    Duration remainingDuration = assignment.getRemainingDuration();
                    if(remainingDuration != null && remainingDuration.compareTo(0.0) > 0)
                    {
                        // if remaining is set, clear the actual end date
                        assignment.setActualFinish(null);
                    }
                }
                else if(assignment.isFieldChanged(95))
                {
                    Unit units = assignment.getRemainingUnits();
                    if(units != null && (units.doubleValue() > 0))
                    {
                        // If there is no Remaining Start Date set:
                        if (assignment.getRemainingStart() == null)
                        {
                            // A missing remaining start becomes the next working start on the
                            // assignment calendar at or after the project remaining start date.
                            java.util.Date dataDate = getProjectRemainingStartDate(activity);
                            assignment.setRemainingStart( 
                                    new BeginDate(CalendarUtil.getNextWorkingStartDate(
                                            getCalendar(assignment), dataDate)));
                        }

                        // if remaining is set, clear the actual end date
                        assignment.setActualFinish(null);
                    }
                }
            break;

            case COMPLETED :

                // Each check runs only if the previous ones did not already decide. Nonzero
                // remaining units, positive remaining duration, or nonzero remaining cost reopen
                // the activity. Remaining cost counts only when units are synced from cost.
                boolean bSetToInProgress = false;
                if (assignment.isFieldChanged(95))
                {
                    Unit remainingUnits = assignment.getRemainingUnits();
                    if (remainingUnits != null && remainingUnits.compareTo(0.0) != 0)
                        bSetToInProgress = true;
                }
                if (!bSetToInProgress && assignment.isFieldChanged(111))
                {
                    Duration remainingDuration = assignment.getRemainingDuration();
                    if(remainingDuration != null && remainingDuration.compareTo(0.0) > 0)
                        bSetToInProgress = true;
                }
                if (!bSetToInProgress && assignment.isFieldChanged(107))
                {
                    Cost remainingCost = assignment.getRemainingCost();
                    if (remainingCost != null && remainingCost.compareTo(0.0) != 0)
                    {
                        if (getAssignmentSyncUnitFromCost(assignment))
                            bSetToInProgress = true;
                    }
                }

                if (bSetToInProgress)
                {
                    setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);
                }
            break;

            default :
            break;
        }
    }

    /**
     * Sets the planned, actual and remaining bits so the rollup recalculates all three. Remaining
     * is still skipped when it is linked to planned.
     */
    private void driveActivityDatesChanged()
    {
        m_bsActivityDataChanged.set(1);
        m_bsActivityDataChanged.set(2);
        m_bsActivityDataChanged.set(3);
    }

	private void actualCostChanged(Assignment assignment) throws PhoenixException
	{
		Cost actualCost = getAssignmentActualCostD(assignment) ;
		Activity activity = getActivity(assignment.getActivityId()) ;

		// A null or zero actual cost clears every actual, regular and overtime cost in all four
		// variants, and the activity status is not touched.
		if (actualCost != null && actualCost.compareTo(0.0) != 0)
		{
			// The status is promoted only when costs drive units.
			if ( ((activity.getActivityStatus() == ActivityStatus.NOT_STARTED) &&
					getAssignmentSyncUnitFromCost(assignment)) )
			{
				//If the sync_units_from_costs is set to False, the status of the Activity will not be changed.
				setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment) ;
			}

			// Handle each cost field suffix.
			for (String suffix : CostUtil.SUFFIXES)
			{
				int actCostId = AssignmentDef.ASSIGNMENT_DEF.getFieldId(
						AssignmentDef.FLD_ActualCost + suffix) ;
				int actRegCostId = AssignmentDef.ASSIGNMENT_DEF.getFieldId(
						AssignmentDef.FLD_ActualRegularCost + suffix) ;
				int actOtCostId = AssignmentDef.ASSIGNMENT_DEF.getFieldId(
						AssignmentDef.FLD_ActualOvertimeCost + suffix) ;

				// 1) ActualCost changes
				if (assignment.isFieldChanged(actCostId))
				{
					Cost origRegCost = EngineUtils.getSafeCost(
							assignment.getOriginalValue(actRegCostId)) ;
					Cost origOtCost = EngineUtils.getSafeCost(
							assignment.getOriginalValue(actOtCostId)) ;

					// a) Negative values involved
					if (origRegCost.compareTo(0.0) < 0 ||
							origOtCost.compareTo(0.0) < 0 ||
							actualCost.compareTo(0.0) < 0)
					{
						if ( !(assignment.isFieldChanged(actRegCostId)) )
						{
							// i) Regular unchanged
							Cost otCost = assignment.getCost(actOtCostId) ;
							assignment.setCost(actRegCostId,
									new Cost(actualCost.doubleValue() - otCost.doubleValue())) ;
						}
						else if ( !(assignment.isFieldChanged(actOtCostId)) )
						{
							// ii) Regular changed, but Overtime unchanged
							Cost regCost = assignment.getCost(actRegCostId) ;
							assignment.setCost(actOtCostId,
									new Cost(actualCost.doubleValue() - regCost.doubleValue())) ;
						}
						else
						{
							// iii) Regular && Overtime both changed
							assignment.setCost(actCostId,
									new Cost(assignment.getCost(actOtCostId).doubleValue() +
											assignment.getCost(actRegCostId).doubleValue())) ;
						}
						// Leaves the whole method, not just this branch. Later cost suffixes and
						// the remaining-cost step below are not processed when negatives are
						// involved.
						return ;
					}

					// b) Changed from >= 0, to >= 0
					else
					{
						if ( !(assignment.isFieldChanged(actRegCostId)) &&
								!(assignment.isFieldChanged(actOtCostId)))
						{
							// i) Regular && Overtime unchanged
							Cost regCost = assignment.getCost(actRegCostId) ;
							Cost otCost = assignment.getCost(actOtCostId) ;
							if (actualCost.compareTo(otCost) >= 0)
							{
								// I) ActualCost >= Overtime
								assignment.setCost(actRegCostId,
										new Cost(actualCost.doubleValue() - otCost.doubleValue())) ;
							}
							else if (otCost.compareTo(0.0) > 0)
							{
								// II) ActualCost < Overtime
								double dTotal = otCost.doubleValue() + regCost.doubleValue() ;
								// Keeps the old overtime-to-regular ratio while making the pair
								// add up to the new actual. For example, overtime 30, regular 10
								// and actual 20 give a total of 40, so overtime becomes 15 and
								// regular becomes 5. This runs only when overtime is above zero.
								assignment.setCost(actOtCostId,
										new Cost(otCost.doubleValue() *
												actualCost.doubleValue() / dTotal)) ;
								assignment.setCost(actRegCostId,
										new Cost(regCost.doubleValue() *
												actualCost.doubleValue() / dTotal)) ;
							}
						}
						else if ( !(assignment.isFieldChanged(actRegCostId)) )
						{
							// ii) Regular unchanged
							Cost otCost = assignment.getCost(actOtCostId) ;
							// Overtime was edited but actual is below it, so actual is raised to
							// the overtime value and regular becomes zero. For example, overtime
							// 40 and actual 25 give actual 40 and regular 0.
							if (actualCost.compareTo(otCost) < 0)
							{
								// I) ActualCost < Overtime
								assignment.setCost(actRegCostId, Cost.ZERO_COST) ;

								// ActualCost cannot be below OvertimeCost, so it is raised to it.
								// No exception thrown on this.
								assignment.setCost(actCostId, otCost) ;
							}
							else
							{
								// II) ActualCost >= Overtime
								assignment.setCost(actRegCostId,
										new Cost(actualCost.doubleValue() - otCost.doubleValue())) ;
							}
						}
						else if ( !(assignment.isFieldChanged(actOtCostId)) )
						{
							// iii) Regular changed, Overtime unchanged
							Cost regCost = assignment.getCost(actRegCostId) ;
							// This mirrors the overtime case. For example, regular 40 and actual
							// 25 give actual 40 and overtime 0.
							if (actualCost.compareTo(regCost) < 0)
							{
								// I) ActualCost < Regular
								assignment.setCost(actOtCostId, Cost.ZERO_COST) ;

								// ActualCost cannot be below RegularCost, so it is raised to it.
								assignment.setCost(actCostId, regCost) ;
							}
							else
							{
								// II) ActualCost >= Regular
								assignment.setCost(actOtCostId,
										new Cost(actualCost.doubleValue() - regCost.doubleValue())) ;
							}
						}
						else
						{
							// iv) Both Overtime && Regular have been changed by the usr
							assignment.setActualCostD(
									new Cost(assignment.getCost(actOtCostId).doubleValue() +
											assignment.getCost(actRegCostId).doubleValue())) ;
						}
					}
				}



				// RemainingCost only changed when it is not setting to add actual to remaining,
				// and the user don't edit RemainingCost directly.
				int remainCostId = AssignmentDef.ASSIGNMENT_DEF.getFieldId(
						AssignmentDef.FLD_RemainingCost + suffix) ;
				// Recomputed per suffix only when remaining cost was not edited in this change,
				// actual is not added to remaining, and the activity is in progress.
				if (!assignment.isFieldChanged(remainCostId)
						&& !this.isActivityAddActualToRemaining(activity)
						&& activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
				{
					Cost atCompCost = assignment.getCost( AssignmentDef.ASSIGNMENT_DEF.getFieldId(
							AssignmentDef.FLD_AtCompletionCost + suffix)) ;
					Cost actCost ;
					if (assignment.isFieldChanged(actCostId))
						actCost = assignment.getActualCostD() ;
					else
						actCost = new Cost(assignment.getCost(actRegCostId).doubleValue() +
								assignment.getCost(actOtCostId).doubleValue()) ;
					Cost remCostD = null ;
					// Remaining is at-completion minus actual, floored at zero, and it is also
					// zero when at-completion is null. For example, 100 and 30 give 70, while 30
					// and 50 give 0.
					if (atCompCost != null && actCost.compareTo(atCompCost) <= 0)
						remCostD = new Cost(atCompCost.doubleValue() - actCost.doubleValue()) ;
					else
						remCostD = Cost.ZERO_COST ;

					assignment.setCost(remainCostId, remCostD) ;
				}
			}
		}
		//c) Reset to an empty value.
		else
		{
			assignment.setActualCost(Cost.ZERO_COST) ;
			assignment.setActualCostP(Cost.ZERO_COST) ;
			assignment.setActualCostD(Cost.ZERO_COST) ;
			assignment.setActualCostA(Cost.ZERO_COST) ;

			assignment.setActualRegularCost(Cost.ZERO_COST) ;
			assignment.setActualRegularCostP(Cost.ZERO_COST) ;
			assignment.setActualRegularCostD(Cost.ZERO_COST) ;
			assignment.setActualRegularCostA(Cost.ZERO_COST) ;

			assignment.setActualOvertimeCost(Cost.ZERO_COST) ;
			assignment.setActualOvertimeCostP(Cost.ZERO_COST) ;
			assignment.setActualOvertimeCostD(Cost.ZERO_COST) ;
			assignment.setActualOvertimeCostA(Cost.ZERO_COST) ;


			// For a not started activity whose remaining values follow planned ones,
			// restore the remaining cost when costs don't drive units.
			if ( activity.getActivityStatus() == ActivityStatus.NOT_STARTED
					&& !getAssignmentSyncUnitFromCost(assignment)
					&& isActivityLinkRemainingToPlanned(activity, getProjwbs(activity.getProjectId())) )
			{
				// Either copies planned cost into remaining cost for all four variants now, or
				// only flags the activity for a remaining-value update.
				if (this.shouldProjectCopyPlannedToRemaining(activity))
				{
					assignment.setRemainingCost(assignment.getPlannedCost()) ;
					assignment.setRemainingCostP(assignment.getPlannedCostP()) ;
					assignment.setRemainingCostD(assignment.getPlannedCostD()) ;
					assignment.setRemainingCostA(assignment.getPlannedCostA()) ;
				}
				else
				{
					// Mark the activity so its remaining values are updated.
					m_bsActivityDataChanged.set(3, true);
				}
			}

		}

	}

	/**
	 * Only flags the costs for recalculation; no value is changed here.
	 */
	private void syncUnitsFromCostChanged(Assignment assignment) throws PhoenixException
	{
		// Costs are derived from units, so flag all costs for recalculation.
		if (getAssignmentSyncCostFromUnit(assignment))
		{
			m_bNeedRecalcPlannedCost = true ;
			m_bNeedRecalcActualCost = true ;
			m_bNeedRecalcRemainingCost = true ;
		}
	}

	private void actualThisPeriodCostChanged(Assignment assignment) throws PhoenixException
	{
		Projwbs project = getProjwbs(assignment.getProjectId()) ;

		// Apply the change in this period's cost to the actual cost, unless the actual cost was edited too.
		if (project.getProjectActualThisPeriod()
				&& !assignment.isFieldChanged(87))
		{
			Cost actThisPeriodCost = assignment.getActualThisPeriodCostD() ;
			Cost oldActThisPeriodCost = EngineUtils.getSafeCost(
					assignment.getOriginalValue(159)) ;
			Cost actCost = getAssignmentActualCostD(assignment) ;

			// Applies only the change in this period's value to the actual cost. For example,
			// actual 500 with this period going from 50 to 80 gives 530.
			assignment.setActualCostD(new Cost(actCost.doubleValue() +
					actThisPeriodCost.doubleValue() -
					oldActThisPeriodCost.doubleValue())) ;
		}
	}

	private void actualUnitsChanged(Assignment assignment) throws PhoenixException
	{
		// Nothing to do while actuals are being applied.
		if (this.isApplyActuals()) return ;


		Unit actualUnits = assignment.getActualUnits() ;
		// A null or zero value clears regular, overtime and the actual curve as well.
		if (actualUnits == null || actualUnits.compareTo(0.0) == 0)
		{
			// Reset the actual units.
			assignment.setActualUnits(Unit.ZERO_UNIT) ;
			assignment.setActualRegularUnits(Unit.ZERO_UNIT) ;
			assignment.setActualOvertimeUnits(Unit.ZERO_UNIT) ;
			assignment.setActualCurve(null) ;
		}
		else
		{
			Activity activity = getActivity(assignment.getActivityId()) ;
			if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
			{
				setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment) ;
			}
			// An existing actual start is kept; the activity's actual start is used only when this
			// one is empty.
			if (assignment.getActualStart() == null)
			{
				assignment.setActualStart(activity.getActualStart()) ;
			}

			// Null original values count as zero when checking for negatives.
			Unit origRegUnits = (Unit)assignment.getOriginalValue(74) ;
			if (origRegUnits == null) origRegUnits = Unit.ZERO_UNIT ;
			Unit origOtUnits = (Unit)assignment.getOriginalValue(75) ;
			if (origOtUnits == null) origOtUnits = Unit.ZERO_UNIT ;

			// In this branch nothing is clamped, and the unedited part absorbs the difference even
			// if it goes negative. For example, actual −5 with overtime 2 gives regular −7.
			if (origRegUnits.compareTo(0.0) < 0 || origOtUnits.compareTo(0.0) < 0 ||
					actualUnits.compareTo(0.0) < 0)
			{
				// 2) Regular unchanged
				if ( !(assignment.isFieldChanged(74)) )
				{
					Unit otUnits = assignment.getActualOvertimeUnits() ;
					if (otUnits == null) otUnits = Unit.ZERO_UNIT ;
					assignment.setActualRegularUnits(new Unit(actualUnits.doubleValue() -
							otUnits.doubleValue())) ;
				}
				// 3) Regular Changed
				else if ( !(assignment.isFieldChanged(75)) )
				{
					Unit regUnits = assignment.getActualRegularUnits() ;
					if (regUnits == null) regUnits = Unit.ZERO_UNIT ;
					assignment.setActualOvertimeUnits(new Unit(actualUnits.doubleValue() -
							regUnits.doubleValue())) ;
				}
				// 4) Regular && Overtime both changed the usr
				else
				{
					Unit otUnits = assignment.getActualOvertimeUnits() ;
					if (otUnits == null) otUnits = Unit.ZERO_UNIT ;
					Unit regUnits = assignment.getActualRegularUnits() ;
					if (regUnits == null) regUnits = Unit.ZERO_UNIT ;
					assignment.setActualUnits(
							new Unit(otUnits.doubleValue() + regUnits.doubleValue())) ;
				}
			}
			else
			{
				// 1) Regular && Overtime unchanged
				if (!assignment.isFieldChanged(74) &&
						!assignment.isFieldChanged(75))
				{
					Unit regUnits = assignment.getActualRegularUnits() ;
					if (regUnits == null) regUnits = Unit.ZERO_UNIT ;
					Unit otUnits = assignment.getActualOvertimeUnits() ;
					if (otUnits == null) otUnits = Unit.ZERO_UNIT ;

					if (actualUnits.compareTo(otUnits) >= 0)
					{
						assignment.setActualRegularUnits(new Unit(actualUnits.doubleValue() -
								otUnits.doubleValue())) ;
					}
					else if (otUnits.compareTo(0.0) != 0)
					{
						double dTotal = otUnits.doubleValue() + regUnits.doubleValue() ;
						// This is the same proportional split as for costs. For example, overtime
						// 6, regular 2 and actual 4 give overtime 3 and regular 1.
						assignment.setActualOvertimeUnits(new Unit(otUnits.doubleValue() *
								actualUnits.doubleValue() / dTotal)) ;
						assignment.setActualRegularUnits(new Unit(regUnits.doubleValue() *
								actualUnits.doubleValue() / dTotal)) ;
					}
					else
					{
						assignment.setActualRegularUnits(
								new Unit(actualUnits.doubleValue() - otUnits.doubleValue())) ;
					}
				}
				// 2) Regular unchanged
				else if (!assignment.isFieldChanged(74))
				{
					Unit otUnits = assignment.getActualOvertimeUnits() ;
					if (otUnits == null) otUnits = Unit.ZERO_UNIT ;

					// Actual units are raised to the overtime units when below them, and regular
					// becomes zero.
					if (actualUnits.compareTo(otUnits) < 0)
					{
						// 1)
						assignment.setActualRegularUnits(Unit.ZERO_UNIT) ;

						// ActualUnits cannot be below the Overtime units.
						assignment.setActualUnits(otUnits) ;
					}
					else
					{
						// 2)
						assignment.setActualRegularUnits(
								new Unit(actualUnits.doubleValue() - otUnits.doubleValue())) ;
					}
				}
				// 3) Regular Changed
				else if (!assignment.isFieldChanged(75))
				{
					Unit regUnits = assignment.getActualRegularUnits() ;
					if (regUnits == null) regUnits = Unit.ZERO_UNIT ;

					if (actualUnits.compareTo(regUnits) < 0)
					{
						// 1)
						assignment.setActualOvertimeUnits(Unit.ZERO_UNIT) ;

						// ActualUnits cannot be below the Regular units.
						assignment.setActualUnits(regUnits) ;
					}
					else
					{
						// 2)
						assignment.setActualOvertimeUnits(
								new Unit(actualUnits.doubleValue() - regUnits.doubleValue())) ;
					}
				}
				// 4) Regular && Overtime both changed the usr
				else
				{
					Unit otUnits = assignment.getActualOvertimeUnits() ;
					if (otUnits == null) otUnits = Unit.ZERO_UNIT ;
					Unit regUnits = assignment.getActualRegularUnits() ;
					if (regUnits == null) regUnits = Unit.ZERO_UNIT ;

					assignment.setActualUnits(
							new Unit(otUnits.doubleValue() + regUnits.doubleValue())) ;
				}
			}
		}
	}

	private void remainingLagChanged(Assignment assignment) throws PhoenixException
	{
		// The remaining lag is stored first so the start date computed below uses it.
		Activity a = getActivity(assignment.getActivityId()) ;
		setAssignmentRemainingLag(assignment, assignment.getRemainingLag(), a) ;

		// The remaining start is recomputed only when the field checked here was not changed in
		// this call.
		if(!assignment.isFieldChanged(89))
		{
			Activity activity = getActivity(assignment.getActivityId()) ;

			/**
			 * Assignment remaining start is based on the activity remaining start
			 * and the remaining lag.
			 */
			Date activityRemainingStart = activity.getRemainingStart() ;
			CalendarFacade calendar = this.getCalendar(assignment) ;
			Date startDate = CalendarUtil.getNextWorkingStartDate(calendar,
					ActivityAssignmentDatesUtil.getFinishDate(calendar,
							activity.getActivityStatus(), activityRemainingStart, this
									.getAssignmentRemainingLag(assignment, a), null, null,
							2)) ;
			// A null computed start leaves the remaining start unchanged.
			if (startDate != null)
			{
				/**
				* On import, a start date before the actual start date
				* resets the field instead of being set.
				*/
				if (this.isImport() && assignment.getActualStart() != null &&
						startDate.before(assignment.getActualStart()))
					assignment.resetField(94) ;
				else
					assignment.setRemainingStart(new BeginDate(startDate)) ;
			}
		}
	}

	private void plannedLagChanged(Assignment assignment) throws PhoenixException
	{
		/*
		 * Assignment planned start is based on the activity planned start
		 * and the planned lag.
		 */
		if (!assignment.isFieldChanged(42))
		{
			Activity activity = getActivity(assignment.getActivityId()) ;
			Date activityPlannedStart = activity.getPlannedStart() ;
			CalendarFacade calendar = this.getCalendar(assignment) ;
			java.util.Date finishDate = ActivityAssignmentDatesUtil.getFinishDate(calendar,
					activity.getActivityStatus(), activityPlannedStart, assignment.getPlannedLag(),
					null, null, 1) ;
			// Moves the lag-offset date to the next working start so the planned start lands on
			// working time.
			finishDate = CalendarUtil.getNextWorkingStartDate(calendar, finishDate) ;
			assignment.setPlannedStart(new BeginDate(finishDate)) ;
		}
	}

	private void primaryResourceIdChanged(Assignment assignment)
		throws PhoenixException
	{
		Activity activity = getActivity(assignment.getActivityId()) ;

		boolean bFlag = assignment.getPrimaryResourceFlag() ;
		ObjectId prmRscId = activity.getPrimaryResourceId() ;
		ObjectId resourceId = assignment.getResourceId() ;

		// The activity's primary resource is cleared only when it is this assignment's resource; a
		// different primary stays.
		if (!bFlag)
		{
			/*
			 * Clear the activity's primary resource if it is
			 * this assignment's resource.
			 */
			if (prmRscId != null  &&
					resourceId != null &&
					prmRscId.equals(resourceId))
			{
				activity.setPrimaryResourceId(null) ;
			}
		}
		else
		{
			// Only labor resources may be primary. The check throws before the activity is
			// touched.
			if(assignment.getResourceType() != ResourceType.LABOR)
			{
				String sError = getLocalizer().getLocalString("err.PrimRsrcLabor") ;
				throw new BOFieldException(
					AssignmentDef.FLD_PrimaryResourceFlag,
					sError) ;
			}

			/*
			 * Make this assignment's resource the activity's primary
			 * resource if none is set or a different one is set.
			 */
			if ((prmRscId == null) ||
					(resourceId != null && !prmRscId.equals(resourceId)))
			{
				activity.setPrimaryResourceId(assignment.getResourceId()) ;
			}
		}

	}

	private void searchCriteriaChanged(Assignment assignment) throws PhoenixException
	{
		// A new parser is created on each call to write the criteria onto the assignment.
		SearchCriteria searchparser = new SearchCriteria() ;
		searchparser.writeSearchCriteria(assignment) ;
	}

	private void activityIdChanged(Assignment assignment) throws PhoenixException
	{
		// The activity can be set only while creating; any later change throws before anything is
		// modified.
		if (!isCreate())
		{
			String error = getLocalizer().getLocalString("err.CannotChangeActivityIdInAssignment");
			throw new BOFieldException(
				AssignmentDef.FLD_ActivityId,
				error);
		}

		Activity activity = getActivity(assignment.getActivityId()) ;
		activity.setAssignmentChanged(true) ;
		// The project is taken from the activity so the assignment always matches it.
		assignment.setProjectId(activity.getProjectId()) ;
		Projwbs projwbs = getProjwbs(activity.getProjectId()) ;

		// 2) Maintain the same data integrity if the Activity Data Link is Remaining Equal Planned.
		if (isActivityLinkRemainingToPlanned(activity, projwbs))
		{
			// Assignment planned and remaining values are synchronized
			AssignmentUtil.mergeChangedPlannedAndRemainingValues(assignment,
					this.isFromAPI(), false) ;
		}

		UnitsPerTime defaultUnitsPerTime = null;
		// The resource default is read only when the field checked here changed and a resource is
		// set.
		if (assignment.isFieldChanged(13) && assignment.getResourceId() != null)
		{
			defaultUnitsPerTime = this.getResource(assignment.getResourceId())
					.getDefaultUnitsPerTime();
		}

		// 3) Sets Planned Duration and units
		// if units per time has been changed and is set, use the new value
		// else use the resource's defaultUnitsPerTime, if any
		UnitsPerTime plannedUnitsPerTime = defaultUnitsPerTime;
		// Precedence is an explicitly changed, non-null planned units per time, then the resource
		// default, then null.
		if (assignment.isFieldChanged(45))
		{
			plannedUnitsPerTime = assignment.getPlannedUnitsPerTime() ;
			if (plannedUnitsPerTime == null)
			{
				plannedUnitsPerTime = defaultUnitsPerTime;
			}
		}

		setDurationUnitsUnitsPerTime(
				assignment,
				46,
				44,
				45,
				activity.getDurationType(),
				activity.getPlannedLaborUnits(),
				activity.getPlannedNonLaborUnits(),
				plannedUnitsPerTime,
				activity) ;

		// 3) Sets Actual Units, Actual Regular Units and Actual Overtime Units and status
		if (activity.getActivityStatus() != ActivityStatus.NOT_STARTED)
		{
			// Activity actuals are pushed only to the first of the sibling assignments, so totals
			// are not counted twice.
			Set<Assignment> siblings = getSiblings(assignment) ;
			// Only modify the first assignment.
			setActualUnitsToFirstAssignment(assignment,
					activity.getActualLaborUnits(),
					activity.getActualNonLaborUnits(),
					siblings) ;

			// ActThisPeriod Data Integrity
			setActualThisPeriodUnitsToFirstAssignment(assignment,
					activity.getActualThisPeriodLaborUnits(),
					activity.getActualThisPeriodNonLaborUnits(),
					siblings,
					projwbs);
		}

		// 4) Sets Remaining Duration and units
		// See above for how to set remaining units per time.
		UnitsPerTime remainingUnitsPerTime = defaultUnitsPerTime;
		// Follows the same precedence as the planned units per time above.
		if (assignment.isFieldChanged(96))
		{
			remainingUnitsPerTime = assignment.getRemainingUnitsPerTime() ;
			if (remainingUnitsPerTime == null)
				remainingUnitsPerTime = defaultUnitsPerTime;
		}
		setDurationUnitsUnitsPerTime(
				assignment,
				111,
				95,
				96,
				activity.getDurationType(),
				activity.getRemainingLaborUnits(),
				activity.getRemainingNonLaborUnits(),
				remainingUnitsPerTime,
				activity) ;

		// Integration 5) Resource curve setting.
		if (isActivityLinkPctToActual(activity, projwbs))
		{
			// When the user respects the duration type, every assignment of the activity with the
			// field checked below changed is recalculated; otherwise only this one is.
			if (this.getUserRespectActivityDurationType())
			{
				// update assignments for the ChangedActivity.
				Set<Assignment> assignments = getAssignments(assignment);

				for (Assignment a: assignments)
				{
					if (a.isFieldChanged(44))
						recalcAssignmentUnitsForCurve(a, activity) ;
				}
			}
			else
				recalcAssignmentUnitsForCurve(assignment, activity) ;
		}

		// 6)
		m_bsActivityDataChanged.set(1, true);
		m_bsActivityDataChanged.set(3, true); //The activity remaining cost is to update.
	}

	private void curveIdChanged(Assignment assignment) throws PhoenixException
	{
		ObjectId curveId = assignment.getCurveId() ;
		if (curveId != null)
		{
			if (curveId.intValue() == 9)
			{
				/*
				* Curve 9 is the bucket curve; it may only be assigned with
				* curve modifications or while duplicating the object.
				*/
				
				if(!optionEnabled(PRequestOptionItem.DUPLICATING_OBJECT) && !hasCurveModifications(assignment))
				{
					String sError = getLocalizer().getLocalString("err.CannotAssignBucketCurveToAssignment");
					throw new BOFieldException("CurveId", sError);
				}
			}

			// Resource curves need a fixed duration activity.
			Activity act = getActivity(assignment.getActivityId());
			DurationType dt = act.getDurationType();

			// This check applies to any non-null curve, including curve 9.
			if (dt != DurationType.FIXED_DURATION && dt != DurationType.FIXED_DURATION_AND_UNITS)
			{
				String sError = getLocalizer().getLocalString("err.CannotAssignResourceCurveToAssignment");
				throw new BOFieldException("CurveId", sError);
			}
		}

		//reset the manual curve array data to null.
		if ( !(curveId != null && curveId.toInteger().intValue() ==9) )
		{
			this.cleanManualCurveProfiles(assignment);
		}

		// recalculate the units for this single assignment.
		this.recalcAssignmentUnitsForCurve(assignment) ;

		// Set flags to recalculate remaining/actual/planned costs if costs are synced from units.
		if ( getAssignmentSyncCostFromUnit(assignment) )
		{
			m_bNeedRecalcPlannedCost = true ;
			m_bNeedRecalcActualCost = true ;
			m_bNeedRecalcRemainingCost = true ;
		}

	}

	/**
	 * Returns true if any of the three curve data fields was modified.
	 */
	private boolean hasCurveModifications( Assignment bo )
	{
		// Checks whether any of the curve data fields was modified.
		return modified(bo, 184) ||
				modified(bo, 186) ||
				modified(bo, 185) ;
	}

    
    /**
     * Ensure: Assignment.getResourceType is consistent with the resource
     * associated with the assignment.
     */
    @CalledViaReflection
    public void resourceTypeChanged(Assignment assignment) throws PhoenixException
    {
        // If user is trying to change the resource type without the resource
        // being changed, all the resource type should match.
        ResourceType newResourceTyp = assignment.getResourceType();
        ObjectId resourceId = assignment.getResourceId();
        // Both Java null and ResourceType.NULL are rejected.
        if ((newResourceTyp == null) || (newResourceTyp == ResourceType.NULL))
        {
            // Assignment.ResourceType cannot be NULL.
            String sError = "Invalid ResourceType for Assignment.";
            throw new BOFieldException(AssignmentDef.FLD_ResourceType, sError);
        } 
        else if (resourceId != null)
        {
            // resourceTyp cannot be changed unless the specified assigned
            // resource is being changed.
            Resource resource = getResource(resourceId);
            // With a resource assigned, the type must equal that resource's type exactly.
            if (newResourceTyp == resource.getResourceType())
                return ; // It is Ok!
            
            // A user cannot arbitrarily change Assignment.ResourceType.
            String sError = "ResourceType for Assignment must be consistent with the assigned Resource.";
            throw new BOFieldException(AssignmentDef.FLD_ResourceType, sError);
        } 
        else if (assignment.getRoleId() != null)
        {
            // Cannot change to Material Resource without a Material Resource
            // being assigned.
            if (ResourceType.MATERIAL == newResourceTyp)
            {
                // A role-only assignment accepts any type except Material. With neither a resource
                // nor a role, any non-NULL type passes.
                String sError = "ResourceType cannot be Material for a Role assignment.";
                throw new BOFieldException(AssignmentDef.FLD_ResourceType, sError);
            }
        }
        return ;
    }
    
    /**
     * Validates a RoleId change and sets up the rate source, rate type and
     * cost per quantity from the new role.
     */
    private void roleIdChanged(Assignment assignment) throws PhoenixException
    {
        // Must have either a role id or a resource id other than Override
        RateSource rateSrc = assignment.getRateSource();
        // A null rate source is treated as OVERRIDE for the checks below only; the field itself is
        // not written here.
        if (rateSrc == null)
            rateSrc = RateSource.OVERRIDE;
        // An assignment with neither a role nor a resource may only use the OVERRIDE rate source.
        if (assignment.getRoleId() == null && assignment.getResourceId() == null)
        {
            if (RateSource.OVERRIDE != rateSrc)
            {
                String sError = getLocalizer().getLocalString("err.assignrsrc_nonoverride");
                throw new BOFieldException(AssignmentDef.FLD_RoleId, sError);
            }
        }

        // can't assign a role to a material resource
        if (assignment.getResourceId() != null)
        {
            Resource newResource = getResource(assignment.getResourceId());
            if (newResource.getResourceType() == ResourceType.MATERIAL && assignment.getRoleId() != null)
            {
                String sError = getLocalizer().getLocalString("err.assignmaterialrole");
                throw new BOFieldException(AssignmentDef.FLD_ResourceId, sError);
            }
        }

        // Cannot change RoleId if assignment has Actual Values (and we're using a Role rate source)
        ObjectId oldRoleId = (ObjectId) assignment.getOriginalValue(26);
        // The actuals lock applies only when a role was already set before this update and the
        // rate source is ROLE. Assigning a first role is always allowed.
        if (oldRoleId != null && assignmentHasActualValues(assignment))
        {
            if (RateSource.ROLE == rateSrc)
            {
                String sError = getLocalizer().getLocalString("err.rolehasactuals");
                throw new BOFieldException(AssignmentDef.FLD_RoleId, sError);
            }
        }

        //
        // Set up the rate source and the cost per unit based on
        // new role values.
        //
        ObjectId newRoleId = assignment.getRoleId();
        // This reads the stored rate source, not rateSrc, so a null rate source with no role is
        // set to RESOURCE here.
        if (newRoleId == null && assignment.getRateSource() != RateSource.OVERRIDE)
        {
            assignment.setRateSource(RateSource.RESOURCE);
        }
        else
        {
            // For simplicity, combine the rules and preferences into a single flag
            if (!assignment.isFieldChanged(154) && assignment.getRateSource() == RateSource.RESOURCE)
            {
                // RESOURCE is switched to ROLE only when field 154 was not changed in this update,
                // and only if there is no resource or the user preference asks for it.
                boolean bUseRoleRateSource = useUserPreferredResoureForRateSource();
                ObjectId newResourceId = assignment.getResourceId();
                if(newResourceId == null || bUseRoleRateSource )
                {
                    assignment.setRateSource(RateSource.ROLE);
                }
            }

            // Cost per quantity is taken from a role rate only when a role is present and the rate
            // source is ROLE. Any other rate type leaves the cost per quantity as it was.
            if (newRoleId != null && assignment.getRateSource() == RateSource.ROLE)
            {
                // If the assignment Rate Type value is null or NULL, then
                // set the assignment RateType to the default RateType of
                // the Project the Assignment is tied to. If the
                // Project does not have a default RateType or if that
                // default RateType is NULL type, then set the assignment
                // RateType to COSTPERQTY type.
                RateType aRateType = assignment.getRateType();
                Projwbs projwbs = getProjwbs(assignment.getProjectId());
                if (aRateType == null || aRateType == RateType.NULL)
                {
                    RateType projDefRateType = RateType.getRateType(projwbs.getRateTypeDefault().toString());
                    if (projDefRateType == null || projDefRateType == RateType.NULL)
                        projDefRateType = RateType.COSTPERQTY;
                    assignment.setRateType(projDefRateType);
                }

                // Query operation to return the rate values from matching
                // RoleRate rows.
                Set<RoleRate> aRoleRate = getDataSource().getBusinessObjects(
                                RoleRate.class,
                                "RoleRateId,CostPerQuantity,CostPerQuantity2,CostPerQuantity3,CostPerQuantity4,CostPerQuantity5",
                                "RoleId = ?",
                                new PrmBindParam(Types.INTEGER, newRoleId.toInteger())
                );
                // When the role has no rate rows, the rate type falls back to the project default,
                // and to COSTPERQTY if that default is null or NULL.
                if (!CollectionsUtil.isEmpty(aRoleRate))
                {
                    RoleRate rr = aRoleRate.iterator().next();
                    if (aRateType == RateType.COSTPERQTY)
                    {
                        assignment.setCostPerQuantity(rr.getCostPerQuantity());
                    }
                    else if (aRateType == RateType.COSTPERQTY2)
                    {
                        assignment.setCostPerQuantity(rr.getCostPerQuantity2());
                    }
                    else if (aRateType == RateType.COSTPERQTY3)
                    {
                        assignment.setCostPerQuantity(rr.getCostPerQuantity3());
                    }
                    else if (aRateType == RateType.COSTPERQTY4)
                    {
                        assignment.setCostPerQuantity(rr.getCostPerQuantity4());
                    }
                    else if (aRateType == RateType.COSTPERQTY5)
                    {
                        assignment.setCostPerQuantity(rr.getCostPerQuantity5());
                    }
                }
                else
                {
                    // If no associated RoleRate, then reset RateType back
                    RateType projDefRateType = RateType.getRateType(projwbs.getRateTypeDefault().toString());
                    if (projDefRateType == null || projDefRateType == RateType.NULL)
                        projDefRateType = RateType.COSTPERQTY;
                    assignment.setRateType(projDefRateType);

                }

            }
        }

        // The recalculation flags are raised after either branch whenever cost is synced from
        // units, so a role change always triggers a full cost recalculation in that mode.
        if (getAssignmentSyncCostFromUnit(assignment))
        {
            // We need to recalc!
            m_bNeedRecalcPlannedCost = true;
            m_bNeedRecalcActualCost = true;
            m_bNeedRecalcRemainingCost = true;
        }
        return ;
    }

    /**
     * If the user enters a Planned Start value that is earlier in time than the
     * Activity's Planned Start date and this is not an import, throw an
     * exception.
     * 
     * If this is an import of an existing assignment and the edge adjusted
     * value is still earlier, then throw the exception.
     */
    private void plannedStartChanged(Assignment assignment) throws PhoenixException
    {
        // Planned Start must have a value.
        Date plannedStart = assignment.getPlannedStart();
        // A null planned start is rejected before the activity is read.
        if (plannedStart == null)
        {
            String sError = getLocalizer().getLocalString("err.planstartnull");
            throw new BOFieldException(AssignmentDef.FLD_PlannedStart, sError);
        }
        
        // If an assignment planned start date earlier than the activities planned start date was
        // specified, and it is not an import, throw an error.
        Activity activity = getActivity(assignment.getActivityId());
        // The earlier-than-activity check is skipped entirely while applying actuals.
        if (!isApplyActuals() && (compareTwoDates(plannedStart, activity.getPlannedStart()) < 0))
        {
            boolean hasError = true;
            // On import, a newly created assignment never fails this check. An existing one fails
            // only if its calendar edge-adjusted start is still before the activity's planned
            // start.
            if (isImport())
            {
                // If import value was adjusted by calendar 
                // To make sure if it is still earlier than activity's planned start
                hasError = isCreate() ? false : (compareTwoDates(getEdgeAdjustedBeginDate(
                        getCalendar(assignment),
                        plannedStart),
                        activity.getPlannedStart()) < 0
                        );
            }
            if (hasError)
            {
                String sError = getLocalizer().getLocalString("err.assignmentplannedstartcantbeearlierthanactivityplannedstart");
                throw new BOFieldException(AssignmentDef.FLD_PlannedStart, sError);
            }
        }

        // Adjust the assignment Planned Start based on it calendar
        // If it is working time, we are the same
        // If it is nonworking time, we set it to the next working time
        if (assignment.getPlannedStart() != null)
        {
            CalendarFacade calendar = getCalendar(assignment);
            // The start moves forward to the next working start. This happens after validation, so
            // the check above compares the unadjusted date.
            assignment.setPlannedStart(new BeginDate(CalendarUtil
                    .getNextWorkingStartDate(calendar, assignment.getPlannedStart())));
        }

        // If the activity is not started, then set the assignment Remaining
        // Start to the assignment planned start
        if (getActivity(assignment.getActivityId()).getActivityStatus() == ActivityStatus.NOT_STARTED)
            assignment.setRemainingStart(assignment.getPlannedStart());
        return ;
    }

    /**
     * An empty proficiency is stored as 0.
     * 
     * @throws PhoenixException
     */
    private void assignmentProficiencyChanged(Assignment assignment) throws PhoenixException
    {
        // Blank or whitespace text is stored as 0. Any other text must parse as an int, or
        // Integer.parseInt throws NumberFormatException.
        String prof = StrUtil.trim(assignment.getValue(123).toString());
        if (StrUtil.isEmpty(prof))
            assignment.setAssignmentProficiencyInt(0);
        else
            assignment.setAssignmentProficiencyInt(Integer.parseInt(prof));
    }

    /**
     * Ensure: 1.Planned Finish >= Planned Start.
     * 
     * Compute: Planned Duration.
     */
    private void plannedFinishChanged(Assignment assignment) throws PhoenixException
    {
        // A null planned finish is rejected before any other check runs.
        Date plannedFinish = assignment.getPlannedFinish();
        if (plannedFinish == null)
        {
            // Must have a value for the Planned Finish.
            String sError = getLocalizer().getLocalString("err.planfinishnull");
            throw new BOFieldException(AssignmentDef.FLD_PlannedFinish, sError);
        }

        // Planned Finish must not be earlier than Planned Start
        if (!isApplyActuals() && !assignment.isFieldChanged(42)
                && (compareTwoDates(plannedFinish, assignment.getPlannedStart()) < 0))
        {
            // This ordering check is skipped while applying actuals, and also when field 42 was
            // changed in the same update.
            String sError = getLocalizer().getLocalString("err.planfinishbeforeplanstart");
            throw new BOFieldException(AssignmentDef.FLD_PlannedFinish, sError);
        }

        // Adjust the assignment Planned Finish based on its calendar
        // If it is working time, we are the same
        // If it is nonworking time, we set it to the prev working time
        CalendarFacade calendar = getCalendar(assignment);

        // The finish is moved back to the previous working finish. This happens after validation,
        // so the check above sees the value as entered.
        assignment.setPlannedFinish(new EndDate(CalendarUtil
                .getPrevWorkingFinishDate(calendar, assignment.getPlannedFinish())));

        // Snapping back to working time can move the finish before the planned start. Clamping it
        // to the start keeps finish >= start after this method, even when the earlier check was
        // skipped.
        if (compareTwoDates(assignment.getPlannedStart(), assignment.getPlannedFinish()) > 0)
        {
            assignment.setPlannedFinish(new EndDate(assignment.getPlannedStart()));
        }

        // Planned duration is derived from the adjusted dates unless field 43 was changed in the
        // same update, so a duration the user entered is not overwritten.
        if (!assignment.isFieldChanged(43))
        {
            // Compute the Planned Duration.
            assignment.setPlannedDuration((ActivityAssignmentDatesUtil.getDuration(calendar,
                    ActivityStatus.NULL,
                    assignment.getPlannedStart(),
                    assignment.getPlannedFinish(),
                    null,
                    null,
                    1)));
        }

        // If the activity is being worked on and is linked to actual
        // percent complete of the assignment, then recalc all actual fields
        Activity activity = getActivity(assignment.getActivityId());
        // Actual units are recalculated only for in-progress activities whose percent complete is
        // linked to actuals.
        if (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
        {
            Projwbs projwbs = getProjwbs(activity.getProjectId());
            if (isActivityLinkPctToActual(activity, projwbs))
            {
                recalcAssignmentActualUnits(assignment, activity, projwbs);
            }
        }
        return ;
    }
    
    private void startDateChanged(Assignment assignment)
        throws PhoenixException
    {
        // The start-date check applies only to not-started activities. StartDate feeds the
        // remaining start for those and the actual start for all others.
        Date assignmentStartDate = assignment.getStartDate();
        Activity activity = getActivity(assignment.getActivityId());

        // check if assignment start date is before activity start date and activity status is not started
        if((ActivityStatus.NOT_STARTED == activity.getActivityStatus()) &&
        		(compareTwoDates(assignmentStartDate, activity.getStartDate()) < 0))
        {         
            String sError = getLocalizer().getLocalString("err.assignmentstartdatecantbeearlierthanactivitystartdate"); 
            throw new BOFieldException(AssignmentDef.FLD_StartDate, sError);
        }
        
    	// (Start date == RemainingStart for non-started activities) and (Start date == ActualStart for others)
    	BeginDate startDate = assignment.getStartDate();
        Activity a = getActivity(assignment.getActivityId());
        if (a.getActivityStatus() == ActivityStatus.NOT_STARTED)
            assignment.setRemainingStart(startDate);
        else
            assignment.setActualStart(startDate);
    }
    
    private void finishDateChanged(Assignment assignment)
        throws PhoenixException
    {
    	// (Finish date == RemaingFinish for uncompleted activities) and (Finish date == ActualFinish for others)
        EndDate endDate = assignment.getFinishDate(); 
        // Any status other than COMPLETED routes FinishDate to the remaining finish.
        Activity a = getActivity(assignment.getActivityId());
        if (a.getActivityStatus() != ActivityStatus.COMPLETED)
            assignment.setRemainingFinish(endDate);
        else
            assignment.setActualFinish(endDate);
    }

    /**
     * Changes to the ActualThisPeriodUnits field are only allowed if the
     * activity for this assignment is in progress or completed.
     */
    private void actualThisPeriodUnitsChanged(Assignment assignment) throws PhoenixException
    {
        // Null or zero this-period units are accepted for any activity status.
        if (!isApplyActuals())
        {
            Unit actThisPeriodUnits = assignment.getActualThisPeriodUnits();
            if (actThisPeriodUnits != null && actThisPeriodUnits.compareTo(0.0) != 0)
            {
                // Get the activity to which this assignment is tied.
                Activity a = getActivity(assignment.getActivityId());
                ActivityStatus at = a.getActivityStatus();
                if (at != ActivityStatus.IN_PROGRESS && at != ActivityStatus.COMPLETED)
                {
                    String sError = getLocalizer().getLocalString("err.cannotModifyAssignmentThisPeriodUnits");
                    // During import, a non-zero value on an activity that is not started is logged
                    // as a warning and kept rather than rejected.
                    if (!getDataSource().getTransaction().doingImport())
                        throw new BOFieldException("ActualThisPeriodUnits", sError);
                    else
                        LOGGER.warn(sError);
                }
            }
        }

        // Adjust the Actual Units with respect to the posting levels
        // The formula is ActualUnits = ActualUnits + ActualThisPeriodUnits - OldActualThisPeriodUnits
        // Except if Actual Units is changed - use the Actual Units directly from the user
        Projwbs project = getProjwbs(assignment.getProjectId());
        // This accumulation runs only when the project uses actual-this-period and field 76 was
        // not changed in this same update; in that case the user's actual units are kept as given.
        if (project.getProjectActualThisPeriod()
                && !assignment.isFieldChanged(76))
        {
            // Compute the ActualUnits
            Unit actThisPeriodUnits = assignment.getActualThisPeriodUnits();
            if (actThisPeriodUnits == null)
                actThisPeriodUnits = Unit.ZERO_UNIT;
            // A missing original this-period value counts as zero, so the first posting adds the
            // whole this-period amount.
            Unit oldActThisPeriodUnits = (Unit) assignment.getOriginalValue(156);
            if (oldActThisPeriodUnits == null)
                oldActThisPeriodUnits = Unit.ZERO_UNIT;
            Unit actUnits = assignment.getActualUnits();
            // The posted actual units take only the change in this-period units. For example,
            // actual 40, new this-period 12 and old this-period 8 give 40 + 12 - 8 = 44. Saving
            // the same this-period value again therefore leaves actual units unchanged.
            assignment.setActualUnits(new Unit(actUnits.doubleValue() + actThisPeriodUnits.doubleValue()
                    - oldActThisPeriodUnits.doubleValue()));
        }
        return ;
    }

    /**
     * Price Per unit can only be directly edited if the rate source is
     * 'override.'
     */
    private void pricePerUnitChanged(Assignment assignment) throws PhoenixException
    {
        // Price Per Unit can only be directly edited if RateSource is 'override.'
        if (assignment.getRateSource() != RateSource.OVERRIDE)
        {
            PTransaction transaction = getDataSource().getTransaction();
            String sError = getLocalizer().getFormattedLocalString(
                    "err.cannotModifyPricePerUnit",
                    transaction.getFieldTitle(AssignmentDef.ASSIGNMENT_BO_NAME, "PricePerUnit"),
                    transaction.getFieldTitle(AssignmentDef.ASSIGNMENT_BO_NAME, "RateSource"));
            // During import, a price edited under a non-override rate source only logs a warning,
            // and the value is kept.
            if (!transaction.doingImport())
                throw new BOFieldException("PricePerUnit", sError);
            else
                LOGGER.warn(sError);
        }
        return ;
    }

    /**
     * If changing profile of resource assignments and spread is not valid for
     * the new profile and spread distribution types, then throw exception
     */
    private void plannedCurveChanged(Assignment assignment) throws PhoenixException
    {
        // If no profile, no need to check anything.
        String curveProfile = assignment.getPlannedCurve();
        if (!StrUtil.isEmpty(curveProfile))
            validateSpread(assignment);
        // The curve is applied even when the profile is empty; only the spread validation is
        // skipped.
        applyAssignmentCurve(assignment, 184);
        return ;
    }

    /**
     * If changing profile of resource assignments and spread is not valid for
     * the new profile and spread distribution types, then throw exception
     */
    private void actualCurveChanged(Assignment assignment) throws PhoenixException
    {
        // If no profile, no need to check anything.
        String curveProfile = assignment.getActualCurve();
        if (!StrUtil.isEmpty(curveProfile))
            validateSpread(assignment);
        applyAssignmentCurve(assignment, 185);
        return ;
    }

    /**
     * If changing profile of resource assignments and spread is not valid for
     * the new profile and spread distribution types, then throw exception
     */
    private void remainingCurveChanged(Assignment assignment) throws PhoenixException
    {
        // If no profile, no need to check anything.
        String curveProfile = assignment.getRemainingCurve();
        if (!StrUtil.isEmpty(curveProfile))
            validateSpread(assignment);
        applyAssignmentCurve(assignment, 186);
        return ;
    }

    /** If spread not valid for profile and spread distribution types, fail. */
    private void resourceAssignmentSpreadChanged(Assignment assignment) throws PhoenixException
    {
        validateSpread(assignment);
    }

    /**
     * One time simple changes for plannedUnits. Ensure planned units is not
     * negative if allowNegativeAssignmentUnits is false.
     * 
     * If it is 0, then the curve is cleared.
	 * 
	 * Update the curve and the profile based on this field change.
     */
    private void plannedUnitsChanged(Assignment assignment) throws PhoenixException
    {
        checkAssignmentAllowNegativeUnitsOrCost(assignment, 44);
        Unit plannedUnits = assignment.getPlannedUnits();
        // Null or zero planned units clear the planned curve before curve units are recalculated.
        if (plannedUnits == null || plannedUnits.compareTo(0.0) == 0)
            assignment.setPlannedCurve(null);
        recalcAssignmentUnitsForCurve(assignment);
    }

    /**
     * One time simple changes for plannedCost. Ensure planned cost is not
     * negative if allowNegativeAssignmentUnits is false.
     */
    private void plannedCostChanged(Assignment assignment) throws PhoenixException
    {
        checkAssignmentAllowNegativeUnitsOrCost(assignment, 51);
        return ;
    }

    /**
     * One time simple changes for plannedUnitsPerTime. Ensure planned units is
     * not negative if allowNegativeAssignmentUnits is false
     */
    private void plannedUnitsPerTimeChanged(Assignment assignment) throws PhoenixException
    {
        checkAssignmentAllowNegativeUnitsOrCost(assignment, 45);
        return ;
    }

    /**
     * One time simple changes for remainingUnits. Ensure remaining units is not
     * negative if allowNegativeAssignmentUnits is false
     */
    private void remainingUnitsChanged(Assignment assignment) throws PhoenixException
    {
        checkAssignmentAllowNegativeUnitsOrCost(assignment, 95);
        return ;
    }

    /**
     * One time simple changes for remainingCost. Ensure remaining cost is not
     * negative if allowNegativeAssignmentUnits is false.
     */
    private void remainingCostChanged(Assignment assignment) throws PhoenixException
    {
        checkAssignmentAllowNegativeUnitsOrCost(assignment, 109);
        return ;
    }

    /**
     * One time simple changes for at completion cost. Ensure at completion Cost
     * is not negative if allowNegativeAssignmentUnits is false.
     */
    private void atCompletionCostChanged(Assignment assignment) throws PhoenixException
    {
        checkAssignmentAllowNegativeUnitsOrCost(assignment, 115);
        return ;
    }

    /**
     * If actual overtime cost is not zero, check the overtime fields.
     */
    private void actualOvertimeCostChanged(Assignment assignment) throws PhoenixException
    {
        if (assignment.getActualOvertimeCostD().doubleValue() != 0)
            checkAssignmentOvertimeFields(assignment);
        return ;
    }

    /**
     * If actual overtime units is not zero, check the overtime fields.
     */
    private void actualOvertimeUnitsChanged(Assignment assignment) throws PhoenixException
    {
        if (assignment.getActualOvertimeUnits().doubleValue() != 0)
            checkAssignmentOvertimeFields(assignment);
        return ;
    }

    /**
     * If the overtime factor is not zero, check the overtime fields. The
     * overtime factor can only be set on an assignment with a resource,
     * unless this is a service update.
     */
    private void overtimeFactorChanged(Assignment assignment) throws PhoenixException
    {
        if (assignment.getOvertimeFactor().doubleValue() != 0)
            checkAssignmentOvertimeFields(assignment);
        ObjectId id = assignment.getResourceId();
        // A non-zero factor is validated against the overtime fields first. The resource
        // requirement is then checked even for a zero factor, unless SERVICE_UPDATE is set.
        if (id == null && !optionExists(PRequestOptionItem.SERVICE_UPDATE))
        {
            String sError = getLocalizer().getLocalString("err.overtimefactor");
            throw new BOFieldException(AssignmentDef.FLD_OvertimeFactor, sError);
        }
        return ;
    }

    /**
     * If unit percent complete has changed, recalculate Remaining Units. If the
     * percent complete value given is 0, then clear the actual units, actual
     * regular units and actual overtime units. Otherwise, if there are no
     * actual units yet, part of the remaining units is moved to the actual
     * regular units by the percent complete; if there are actual units, the
     * remaining units are recalculated so that the actual units are in the
     * correct proportion to the percent complete value specified.
     */
    private void unitPercentCompleteChanged(Assignment assignment) throws PhoenixException
    {
        checkAssignmentAllowNegativeUnitsOrCost(assignment, 134);
        
        Percent p = assignment.getUnitPercentComplete();
        // A missing percent counts as zero. Zero clears the three actual unit fields and leaves
        // remaining units as they are.
        double dPercent = (p == null)? 0.0 : p.doubleValue();
        if (DoubleType.EQ(dPercent, 0.0))
        {
            assignment.setActualUnits(Unit.ZERO_UNIT);
            assignment.setActualRegularUnits(Unit.ZERO_UNIT);
            assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
        }
        else
        {
            // If assignment units percent complete is > 0, then determine whether
            // the remaining units value should be recalculated.
            double dActUnits = 0.0;
            // Actuals come from field 76 when it changed in this update, otherwise from regular
            // plus overtime. When they are non-zero, remaining becomes actual * (1 - p) / p. For
            // example, 30 actual at 0.6 gives 20 remaining, so 30 / (30 + 20) = 0.6. The division
            // cannot be by zero because p is non-zero on this branch.
            if (assignment.isFieldChanged(76))
                dActUnits = assignment.getActualUnits().doubleValue();
            else
                dActUnits = assignment.getActualRegularUnits().doubleValue() + 
                            assignment.getActualOvertimeUnits().doubleValue();

            // No actual units yet: split the positive remaining units between
            // actual regular units and remaining units by the percent complete.
            if (DoubleType.EQ(dActUnits, 0.0)) {
            	Unit ru = assignment.getRemainingUnits();
            	if ((ru != null) && (ru.compareTo(0D) > 0)) {
                    // With no actuals, the positive remaining units are split by the percent. For
                    // example, 10 remaining at 0.25 gives 2.5 actual regular and 7.5 remaining, so
                    // the total of 10 is kept. Zero or negative remaining units are left
                    // untouched.
                    assignment.setActualRegularUnits(new Unit(ru.doubleValue() * dPercent));
            	    assignment.setRemainingUnits(new Unit(ru.doubleValue() * (1.0 - dPercent)));
            	}
            }
            // Otherwise derive the remaining units from the actual units and the percent complete.
            else 
                assignment.setRemainingUnits(new Unit(dActUnits * (1.0 - dPercent) / dPercent));
        }
        return ;
    }

    /**
     * One time simple changes for at completion units. Ensure at completion
     * units is not negative if allowNegativeAssignmentUnits is false.
     */
    private void atCompletionUnitsChanged(Assignment assignment) throws PhoenixException
    {
        checkAssignmentAllowNegativeUnitsOrCost(assignment, 112);
        return ;
    }

    /**
     * One time simple changes for remainingUnitsPerTime. Ensure remaining units
     * per time is not negative if allowNegativeAssignmentUnits is false.
     */
    private void remainingUnitsPerTimeChanged(Assignment assignment) throws PhoenixException
    {
        checkAssignmentAllowNegativeUnitsOrCost(assignment, 96);
        return ;
    }

    /**
     * Ensure the Remaining Finish is not null if the Activity is not started
     * or in progress, and that it is not set when the Activity is completed.
     * <p>
     * If the assignment Actual Start is not later than the project Remaining
     * Start, then the new Remaining Finish must not be earlier than the Actual
     * Start date.
     * <p>
     * The new Remaining Finish must not be earlier than the Remaining Start,
     * unless the Remaining Start was changed in the same update.
     * <p>
     * If remaining finish value is null, then null out remaining start date and
     * the assignment remaining curve as well.
     */
    private void remainingFinishChanged(Assignment assignment) throws PhoenixException
    {
        if (!isApplyActuals())
        {
            Date newRemainingFinish = assignment.getRemainingFinish();
            Activity activity = getActivity(assignment.getActivityId());
            ActivityStatus activityStatus = activity.getActivityStatus();
            // A null remaining finish is rejected for not-started and in-progress activities. It
            // is accepted for completed ones, and in every case while applying actuals.
            if (newRemainingFinish == null)
            {
                if (activityStatus == ActivityStatus.NOT_STARTED || activityStatus == ActivityStatus.IN_PROGRESS)
                {
                    String sError = getLocalizer().getLocalString("err.noremfinish");
                    throw new BOFieldException(AssignmentDef.FLD_RemainingFinish, sError);
                }
            }
            else
            {
                // Remaining finish cannot be set when the activity is completed
                if (!isApplyActuals() && activityStatus == ActivityStatus.COMPLETED)
                {
                    String sError = this.getLocalizer().getLocalString("err.CannotSetRemfinishWhenActivityCompleted");
                    throw new BOFieldException(AssignmentDef.FLD_RemainingFinish, sError);
                }

                // User is trying to set/change a remaining finish value that
                // is earlier in time than the assignment's Actual Start date
                // when that is not later than the project Remaining Start.
                java.util.Date prsd = getProjectRemainingStartDate(activity);
                // The actual-start bound applies only when the project has a remaining start and
                // the assignment's actual start is not later than it.
                if (prsd != null)
                {
                    java.util.Date actualStart = assignment.getActualStart();
                    if (actualStart != null && (compareTwoDates(actualStart, prsd) <= 0))
                    {
                        if (compareTwoDates(newRemainingFinish, actualStart) < 0)
                        {
                            String sError = getLocalizer().getLocalString("err.remfinishearlierActStart");
                            throw new BOFieldException(AssignmentDef.FLD_RemainingFinish, sError);
                        }
                    }
                }

                Date remainingStart = assignment.getRemainingStart();
                if (remainingStart != null && (compareTwoDates(newRemainingFinish, remainingStart) < 0))
                {
                    // A finish earlier than the remaining start is tolerated when field 89 was
                    // modified in the same update, since the start is being moved as well.
                    if (!modified(assignment, 89))
                    {
                        String sError = getLocalizer().getLocalString("err.RemFinishearlyRemStart");
                        throw new BOFieldException(AssignmentDef.FLD_RemainingFinish, sError);
                    }
                }
            }
        }

        // Adjust the assignment Remaining finish date based on its calendar
        // If it is working time, we are the same
        // If it is non working time, we set it to the prev working time
        // But make sure we are not earlier than the remaining start
        // Also adjust based on the edge of calendar
        if (assignment.getRemainingFinish() != null)
        {
            CalendarFacade calendar = getCalendar(assignment);

            Date newEndDate = CalendarUtil.getPrevWorkingFinishDate(calendar, assignment.getRemainingFinish());

            // The snapped finish is clamped up to the remaining start first, and the edge
            // adjustment is applied afterwards to whichever date results.
            if (compareTwoDates(newEndDate, assignment.getRemainingStart()) < 0)
                newEndDate = assignment.getRemainingStart();

            newEndDate = getEdgeAdjustedEndDate(calendar, newEndDate);
            assignment.setRemainingFinish(new EndDate(newEndDate));

            // Remaining duration is recomputed unless field 90 was changed in this update. Unlike
            // planned duration, it takes the activity status and its suspend and resume dates into
            // account.
            if (!assignment.isFieldChanged(90))
            {
                // Update the Remaining Duration
                Activity activity = getActivity(assignment.getActivityId());
                assignment.setRemainingDuration(ActivityAssignmentDatesUtil.getDuration(calendar,
                                                activity.getActivityStatus(),
                                                assignment.getRemainingStart(),
                                                assignment.getRemainingFinish(),
                                                activity.getSuspendDate(),
                                                activity.getResumeDate(),
                                                2));
            }
        }

        // If remaining finish is null, then also reset assignment remaining
        // start date to null, and remove the assignment's remaining curve.
        Date remainingFinish = assignment.getRemainingFinish();
        // Clearing the finish also clears the remaining start and remaining curve, so the three
        // never disagree on whether remaining work exists.
        if (remainingFinish == null)
        {
            assignment.setRemainingStart(null);
            assignment.setRemainingCurve(null);
        }

        // The curve units are recalculated on every path, including after the finish was cleared.
        recalcAssignmentUnitsForCurve(assignment);
        return ;
    }


	/**
	 * Validates a new remaining start, then moves it to working time and keeps the remaining
	 * finish and planned start consistent with it.
	 */
	private void remainingStartChanged(Assignment assignment)
	throws PhoenixException
	{
		// Validation is skipped when actuals are being applied, but the date adjustments below
		// still run.
		if(!isApplyActuals())
		{
		    Date remainingStart = assignment.getRemainingStart();

		    Activity activity = getActivity(assignment.getActivityId());
		    ActivityStatus activityStatus = activity.getActivityStatus();
		    // A remaining start may be cleared only for completed activities, and a completed
		    // activity cannot be given one.
		    if (remainingStart == null)
		    {
		      if ((activityStatus == ActivityStatus.NOT_STARTED) ||
		    		  (activityStatus == ActivityStatus.IN_PROGRESS))
		      {
		        String sError = getLocalizer().getLocalString("err.remstartnull");
		        throw new BOFieldException(AssignmentDef.FLD_RemainingStart,sError);
		      }
		    }
		    else
		    {
		      if (activityStatus==ActivityStatus.COMPLETED)
		      {
		        String sError = getLocalizer().getLocalString("err.CannotSetRemstartWhenActivityCompleted");
		        throw new BOFieldException("RemainingStart",sError);
		      }

		      java.util.Date prsd = getProjectRemainingStartDate(activity);
		      Date activityStart = activity.getRemainingStart();

		      if (!isApplyActuals())
		      {
		        // If Import and Create, then bypass the end dates check.
		        if (
		            (activityStart != null) &&
		            (compareTwoDates(remainingStart, activityStart) < 0)
		           )
		        {
		          boolean hasError = true;
		          if (isImport())
		          {
		            // An import that creates the assignment never fails this check. An import that
		            // updates it fails only if the start, moved to the next work time, is still
		            // before the activity's remaining start.
		            hasError = (!isCreate()&&
		                        ((compareTwoDates(getEdgeAdjustedBeginDate(getCalendar(assignment), remainingStart),
		                                          activityStart) < 0)));
		          }
		          if (hasError)
		          {
		            String sError =
		                getLocalizer().getLocalString("err.assignmentremainstartcantbeearlierthanactivityremainstart");
		            throw new BOFieldException(AssignmentDef.FLD_RemainingStart, sError);

		          }
		        }
		      }

		      if (prsd != null)
		      {
		        // Compare the existing actual dates with the new remaining start.
		        java.util.Date actualStart = assignment.getActualStart();
		        if (actualStart != null)
		        {
		          // The actual-date checks below apply only when the actual start is on or before
		          // the project's remaining start date.
		          if (compareTwoDates(actualStart,prsd) <= 0)
		          {
		            if (compareTwoDates(remainingStart,actualStart) < 0)
		            {
		              String sError = getLocalizer().getLocalString("err.remstartearlyactstart");
		              throw new BOFieldException(AssignmentDef.FLD_RemainingStart,sError);
		            }

		            java.util.Date actualFinish = assignment.getActualFinish();
		            if (actualFinish != null)
		            {

		              // Imports may put the remaining start before the actual finish; other
		              // callers get an error.
		              if ((compareTwoDates(remainingStart,actualFinish) < 0) && !isImport())
		              {
		                String sError = getLocalizer().getLocalString("err.remstartearlyactfinish");
		                throw new BOFieldException(AssignmentDef.FLD_RemainingStart,sError);
		              }
		            }
		          }

		        }
		      }
		    }
		}



	    Date remainingStart = assignment.getRemainingStart();


	    // move the remaining start to the next working start date if it is set
	    if (remainingStart != null)
	    {
	    	CalendarFacade calendar = getCalendar(assignment);
	    	// Remaining start is moved to the next working start on the assignment calendar. The
	    	// local copy keeps the earlier value, but only its nullness is used below.
	    	assignment.setRemainingStart(new BeginDate( 
	        CalendarUtil.getNextWorkingStartDate(calendar,assignment.getRemainingStart())));

	    }


	    // without a remaining start the remaining finish must also be null
	    if(remainingStart == null)
	    {
	    	// A remaining finish cannot outlive the remaining start it depends on.
	    	assignment.setRemainingFinish(null);

	    }
	    else 
	    {
	    	//When the activity is Not Started, any remaining dates changes are also planned date changes
	        if (getActivity(assignment.getActivityId()).getActivityStatus() == ActivityStatus.NOT_STARTED)
	        {
	         // This reads the moved value, so planned start also lands on a working start.
	         assignment.setPlannedStart(assignment.getRemainingStart());

	        }
	    }

		this.recalcAssignmentUnitsForCurve(assignment);

	}


	private void actualFinishChanged(Assignment assignment)
	throws PhoenixException
	{

	    Date newActFinish = assignment.getActualFinish();
	    Date actualStart = assignment.getActualStart();

	    if (  (newActFinish != null ) &&
	    	  (actualStart != null))
	    {

	      if (compareTwoDates(newActFinish,actualStart) < 0)
	        newActFinish.setTime(actualStart.getTime());

	      assignment.setActualFinish( new EndDate(newActFinish) );
	    }



	    Activity activity = getActivity(assignment.getActivityId());

	    Date actualFinish = assignment.getActualFinish();
	    if (actualFinish != null)
	    {

	      if (actualStart != null)
	      {
	        // now check the Actual start-finish date
	        if (compareTwoDates(actualFinish,actualStart) < 0)
	        {
	          String sError = getLocalizer().getLocalString("err.actfinishlessactstart");
	          throw new BOFieldException(AssignmentDef.FLD_ActualFinish, sError);
	        }
	      }
	    

	      if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
	        setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);

	      // If no actStart, set it to remStart, or actFinish if remStart > actFinish.
	      if (actualStart == null)
	      {
	        Date remainingStart = assignment.getRemainingStart();

	        // Actual start falls back to the remaining start, or to the actual finish when the
	        // remaining start is later, so actual start never ends up after actual finish.
	        if (compareTwoDates((java.util.Date) remainingStart,(java.util.Date) actualFinish) > 0)
	          assignment.setActualStart( new BeginDate(actualFinish));
	        else
	          assignment.setActualStart(
	            new BeginDate((java.util.Date) remainingStart));
	      }

	      // If no actual-units set them to remaining units.
	      Unit au = assignment.getActualUnits();
	      // Actual units are copied from remaining units before remaining units are zeroed.
	      // Reversing the order would copy zero.
	      if ((au == null) || au.compareTo(  0.0d) == 0)
	        assignment.setActualRegularUnits(
	          assignment.getRemainingUnits());

	      // set the remaining-units == 0
	      assignment.setRemainingUnits(Unit.ZERO_UNIT);

	      // move the remaining dates up to the actual finish
	      BeginDate assignmentRemainingStart = assignment.getRemainingStart();

	      // Both remaining dates collapse to the first work time at or after the actual finish,
	      // leaving a zero-length remaining window.
	      if ( (assignmentRemainingStart != null) &&
	           (compareTwoDates(actualFinish,assignmentRemainingStart) > 0))
	      {
	        Date newEndDate = this.getEdgeAdjustedBeginDate(getCalendar(assignment), actualFinish);
	        assignment.setRemainingStart(new BeginDate(newEndDate));

	        assignment.setRemainingFinish(new EndDate(newEndDate));

	      }

	      // set the pending finished flag to false
	      assignment.setPendingFinished(false);

	      assignment.setRemainingCurve(null);

	      // check if all assignments are finished.
	      boolean bAllFinished = true;

	      // The activity completes only when every assignment returned here has an actual finish.
	      // The scan stops at the first one without.
	      Iterator<Assignment> it = getAssignments(assignment).iterator();

	      while (it.hasNext())
	      {

	        Assignment m_assignment = it.next();
	        if (m_assignment.getActualFinish() == null)
	        {
	          bAllFinished = false;
	          break;
	        }
	      }

	      if (bAllFinished == true)
	      {

	        setActivityStatus(activity, ActivityStatus.COMPLETED, assignment);
	      }
	      else
	      {

	        // While other assignments are still unfinished, this one keeps a zero remaining
	        // duration.
	        assignment.setRemainingDuration(Duration.ZERO_DURATION);
	      }

	    }

	    else
	    {
	        // Clearing the actual finish reopens a completed activity.
	        if ( activity.getActivityStatus() == ActivityStatus.COMPLETED)
	          setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);

	        assignment.setActualFinish(null);
	    }



	      // now update activity with latest job status
	      m_bsActivityDataChanged.set(2);
		if(getAssignmentSyncCostFromUnit(assignment))
		{
		    // set flag for recalculating the actual cost
		    m_bNeedRecalcActualCost = true;
		}

	}


	private void actualStartChanged(Assignment assignment)
	throws PhoenixException
	{

	    Date actualStart = assignment.getActualStart();

	    // if remove the Actual start, then we may need to reconcile with
	    // the actual units
	    if (actualStart == null)
	    {
	      Unit au = assignment.getActualUnits();

	      // While actual units are non-zero, actual start may be removed only when actuals are
	      // being applied.
	      if (!isApplyActuals() && (au != null) && au.compareTo(  0.0) != 0)
	      {
	        String sError = getLocalizer().getLocalString("err.noremoveActStart");
	        throw new BOFieldException(AssignmentDef.FLD_ActualStart, sError);
	      }
	    }
	    else
	    {
	      // make sure actual start date is not after actual finish date
	      Date actualFinish = assignment.getActualFinish();

	      if (actualFinish != null && compareTwoDates(actualStart,actualFinish) > 0)
	      {
	        String sError = getLocalizer().getLocalString("err.ActStartActFinish");
	        throw new BOFieldException(AssignmentDef.FLD_ActualStart, sError);
	      }
	    }

	    Activity activity = getActivity(assignment.getActivityId());

	    if (actualStart == null)
	    {
	        // Removing the actual start also clears the actual finish and reopens a completed
	        // activity.
	        if ( activity.getActivityStatus() == ActivityStatus.COMPLETED)
	            setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment ) ;
	        assignment.setPendingFinished(false);
	        assignment.setActualStart(null);
	        assignment.setActualFinish(null);

	        m_bsActivityDataChanged.set(2);

	    }
	    else
	    {
	        if ( activity.getActivityStatus() == ActivityStatus.NOT_STARTED )
	            setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment ) ;
	            m_bsActivityDataChanged.set(2);
	            Date remainingStart = assignment.getRemainingStart() ;

	            // Remaining start is pulled up to the actual start only if field 89 was not
	            // changed in this edit, the activity is not completed, and the remaining start is
	            // missing or earlier.
	            if ( (!assignment.isFieldChanged(89)) &&
	                 (activity.getActivityStatus() != ActivityStatus.COMPLETED ) &&
	                 ( (remainingStart == null) || (compareTwoDates((java.util.Date) actualStart,(java.util.Date) remainingStart) > 0) )
	               )
	                assignment.setRemainingStart(new BeginDate(actualStart));

	    }
		
		this.recalcAssignmentUnitsForCurve(assignment);
		if(getAssignmentSyncCostFromUnit(assignment))
		{
		    // set flag for recalculating the actual cost
		    m_bNeedRecalcActualCost = true;
		}



	}


	private void resourceIdChanged(Assignment assignment)
	throws PhoenixException
	{

	    ObjectId newResourceId = assignment.getResourceId();
	    ObjectId oldResourceId = (ObjectId)assignment.getOriginalValue(13);
	    RateSource rateSrc = assignment.getRateSource() ;

	    // assign rateSrc to be OVERRIDE if we don't have it.
	    if (rateSrc == null)
	      rateSrc = RateSource.OVERRIDE;


	    // With neither resource nor role, only the override rate source is allowed. A missing rate
	    // source counts as override here.
	    if ((newResourceId == null) && (assignment.getRoleId() == null) &&
	        (RateSource.OVERRIDE != rateSrc))
	    {
	        String sError = getLocalizer().getLocalString("err.assignrsrc_nonoverride");
	        throw new BOFieldException(AssignmentDef.FLD_ResourceId,sError);
	    }


	    // If a material resource is being assigned, then we should not have
	    // a role at all.
	    if (newResourceId != null)
	    {
	      Resource newResource = getResource(newResourceId);
	      if ((ResourceType.MATERIAL == newResource.getResourceType()) && (assignment.getRoleId() != null))
	      {
	        String sError = getLocalizer().getLocalString("err.assignmaterialrole");
	        throw new BOFieldException(AssignmentDef.FLD_ResourceId, sError);
	      }
	    }

	    // now only do the next checkings if resourceId was changed.
	    if (oldResourceId != null)
	    {

	      // check costs,units and units-time
	        if ( assignmentHasActualValues(assignment) )
	        {
	            String sError = getLocalizer().getLocalString("err.rsrchasactuals");
	            throw new BOFieldException(AssignmentDef.FLD_ResourceId, sError);
	        }

	      // check timesheets
	      if ( assignmentHasTimesheet(assignment) )
	      {
	        String sError = getLocalizer().getLocalString("err.rsrchastimesheet");
	        throw new BOFieldException(AssignmentDef.FLD_ResourceId, sError);
	      }

	      // check financial-period values
	      if (assignmentHasFinancialPeriodValues(assignment))
	      {
	        String sError = getLocalizer().getLocalString("err.rsrchasfinancialperiod");
	        throw new BOFieldException(AssignmentDef.FLD_ResourceId, sError);
	      }
	  }

	    // API callers must have access to the resource within the activity's project.
	    if (this.isFromAPI())
	    {
	        if (assignment.getResourceId() != null)
	            if (!this.userHaveResourceAccess(assignment.getResourceId(), getActivity(assignment.getActivityId()).getProjectId().intValue()))
	                throw new PhoenixException (" You do not have access to the resource." );
	    }
		
		ObjectId oldRoleId = (ObjectId)assignment.getOriginalValue(26);
		ObjectId roleId = assignment.getRoleId();
		// check and setup other fields
		boolean bLaborFlagChanged = false;

	    // The calendar id is refreshed first because the date recalculation below reads it through
	    // getCalendar.
	    ObjectId newCalendarId = getCalendarId(assignment);
	    assignment.setCalendarId(newCalendarId);
	    
	    Activity activity = getActivity (assignment.getActivityId());

	    if ((newResourceId == null) && (assignment.getRateSource() != RateSource.OVERRIDE))
	    {

	        // With no resource, the role supplies the rate. A removed labor resource also stops
	        // being the activity's primary resource.
	        assignment.setRateSource(RateSource.ROLE);
	        if ((assignment.getResourceType() == ResourceType.LABOR)  &&
	            (oldResourceId != null) && (oldResourceId.equals(activity.getPrimaryResourceId())) )
	            activity.setPrimaryResourceId(null);
	    }

	    else
	    {
	      Projwbs projwbs = getProjwbs(assignment.getProjectId());
	      boolean bUseRoleRateSource = useUserPreferredResoureForRateSource();
	      // An explicitly set rate source is left alone. Otherwise ROLE becomes RESOURCE when
	      // there is no role or when the user preference does not favour the role.
	      if (!assignment.isFieldChanged(154))
	      {
	        if (assignment.getRateSource() == RateSource.ROLE &&
	            (roleId == null || !bUseRoleRateSource))
	        {
	          assignment.setRateSource(RateSource.RESOURCE);
	        }
	      }

	      if (newResourceId != null)
	      {
	        Resource newResource = getResource(newResourceId);

	        if (assignment.getResourceType() != newResource.getResourceType())
	        {
	          assignment.setResourceType(newResource.getResourceType());
	          bLaborFlagChanged = true;
	        }

	        // Cost per quantity is re-read from the live rate unless the rate source is override
	        // or the role preference applies.
	        if (!bUseRoleRateSource && (assignment.getRateSource() != RateSource.OVERRIDE))
	        {
	          Double pricePerHour = Double.valueOf(getLiveCostPerQuantity(assignment).getPricePerHour());

	          assignment.setCostPerQuantity(new Cost(pricePerHour.doubleValue()));
	        }

	        // get OT factor and Units_time from the new resource
	        boolean bKeepExistingOTFactorAndUnitsPerTime = getKeepExistingOvertimeFactorAndUnitsPerTime();

	        if (!bKeepExistingOTFactorAndUnitsPerTime)
	        {

	          double otFactor = newResource.getOvertimeFactor().doubleValue();
	          // A zero overtime factor from the resource is stored as exactly 0.0.
	          if (DoubleType.NE(otFactor, 0.0))
	            assignment.setDouble(125, otFactor);
	          else
	            assignment.setDouble(125, 0.0);

	          //  set RemainingUnitsPerTime = default UnitsPerTime = 1 if it is not defined
	          if (!assignment.isFieldChanged(96))
	          {

	            UnitsPerTime upt = newResource.getDefaultUnitsPerTime();
	            // Remaining units per time default to one when the resource has no default.
	            if (upt != null)
	              assignment.setRemainingUnitsPerTime(new UnitsPerTime(upt.doubleValue()));
	            else
	              assignment.setRemainingUnitsPerTime(UnitsPerTime.ONE_UNITSPERTIME);
	          }

	        }

			if (assignment.getResourceType() == ResourceType.LABOR)
			{
				boolean primaryResourceFlag = true;
				// The primary flag is read only on non-import creates. In every other case, and
				// when reading it throws, it stays true.
				if (isCreate() && (!isImport()))
				{
					try
					{
						primaryResourceFlag = assignment.getPrimaryResourceFlag();
					} 
					catch (Exception e)
					{
						// keep the default flag if it cannot be read
					}
				} 
						
				// The new resource becomes primary if the activity has none and the flag allows
				// it, or if it replaces the old primary resource.
				if ((activity.getPrimaryResourceId() == null && primaryResourceFlag) || (oldResourceId != null && oldResourceId.equals(activity.getPrimaryResourceId())))
				{
					activity.setPrimaryResourceId(newResourceId);
				}
			}

	        // set role if rolid not set
	        if (!assignment.isFieldChanged(26) &&
	            (assignment.getRoleId() == null))
	        {

	          ObjectId primRolId = newResource.getPrimaryRoleId();
	          if (primRolId != null)
	          {
	            assignment.setRoleId(primRolId);
	          }
	        }

	        // The project default rate type is applied only when the assignment had neither a
	        // resource nor a role before and field 153 was not set in this edit. A missing or NULL
	        // default becomes COSTPERQTY.
	        if (oldResourceId == null &&
	            oldRoleId == null &&
	            !assignment.isFieldChanged(153))
	        {
	          RateType projDefRateType = RateType.getRateType(projwbs.getRateTypeDefault().toString());
	          if (projDefRateType == null || projDefRateType == RateType.NULL)
	          {
	            projDefRateType = RateType.COSTPERQTY;
	          }
	          assignment.setRateType(projDefRateType);
	        }

	        // Duplicate resources on one activity are rejected unless the project allows them or
	        // the data is imported. The resource id is non-null in this branch.
	        if (
	            (!projwbs.getProjectRsrcMultiAssignFlag()) &&
	            (!this.isImport())
	            )
	         {
	            // the project does not allow the same resource twice on one activity
	            Set<Assignment> siblings = getSiblings(assignment);
	            Iterator<Assignment> siblingsIter = siblings.iterator();
	            while (siblingsIter.hasNext())
	            {
	                Assignment sibling = siblingsIter.next();
	                if ( newResourceId.equals(sibling.getResourceId()) )
	                {
	                    String msg = getLocalizer().getLocalString("err.cantassignsameresource");
	                    BOFieldException bfe = BOFieldException.addFieldError((BOFieldException)null, "ResourceId", msg, 13L);
	                    throw bfe;
	                }
	            }

	       }

	      }
	      else
	      {
	            if ((assignment.getResourceType() == ResourceType.LABOR)  &&
	        		(oldResourceId != null &&  oldResourceId.equals(activity.getPrimaryResourceId())) )
	            {
	                activity.setPrimaryResourceId(null);

	            }
	      }

	    }

	    // A change of resource type marks bits 1 to 3 so the activity is updated afterwards.
	    if (bLaborFlagChanged)
	    {
	      m_bsActivityDataChanged.set(1);
	      m_bsActivityDataChanged.set(2);
	      m_bsActivityDataChanged.set(3);
	    }

	    // recompute the dates that were not set explicitly
	    if (assignment.isFieldChanged(23))
	    {
	      // Each date is recomputed only if it was not set in this edit. Each start is computed
	      // before its finish because the finish is derived from it.
	      if (!assignment.isFieldChanged(42))
	        assignment.setPlannedStart(
	          new BeginDate(
	            ActivityAssignmentDatesUtil.getFinishDate(getCalendar(assignment), activity.getActivityStatus(),
	              activity.getPlannedStart(), assignment.getPlannedLag(),
	              null, null, 1)));

	      if (!assignment.isFieldChanged(43))
	        assignment.setPlannedFinish(
	          new EndDate(
	            ActivityAssignmentDatesUtil.getFinishDate(getCalendar(assignment), activity.getActivityStatus(),
	            assignment.getPlannedStart(), assignment.getPlannedDuration(),
	            null, null, 1)));

	      if (!assignment.isFieldChanged(89))
	      {
	        java.util.Date startDate =
	          ActivityAssignmentDatesUtil.getFinishDate(getCalendar(assignment), activity.getActivityStatus(),
	            activity.getRemainingStart(), assignment.getRemainingLag(),
	            activity.getSuspendDate(), activity.getResumeDate(), 2);
	        // When no remaining start can be derived, it is cleared rather than left stale.
	        if (startDate != null)
	        {
	          assignment.setRemainingStart(new BeginDate(startDate));
	        }
	        else
	        {
	          assignment.setRemainingStart(null);
	        }
	      }

	      if (!assignment.isFieldChanged(90))
	      {
	        java.util.Date endDate =
	          ActivityAssignmentDatesUtil.getFinishDate(getCalendar(assignment), activity.getActivityStatus(),
	            assignment.getRemainingStart(), assignment.getRemainingDuration(),
	            activity.getSuspendDate(), activity.getResumeDate(), 2);
	        if (endDate != null)
	        {
	          assignment.setRemainingFinish(new EndDate(endDate));
	        }
	        else
	        {
	          assignment.setRemainingFinish(null);
	        }
	      }

	    }

	    // recalculate costs when needed
		if(getAssignmentSyncCostFromUnit(assignment))
		{
		    m_bNeedRecalcPlannedCost = true;
		    m_bNeedRecalcActualCost = true;
		    m_bNeedRecalcRemainingCost = true;
		}

	}


	/**
	 * Actual values mean either non-zero original actual units or hour rows with non-zero regular
	 * or overtime hours. Only rows with a task_ts_flag of 'N' and no nonwork type count.
	 */
	private boolean assignmentHasActualValues(Assignment assignment) throws PhoenixException {


	    Unit origActualUnits = (Unit)assignment.getOriginalValue(76);
	    if ((origActualUnits != null) && ((origActualUnits.compareTo(  0.0)) != 0))
	    {
	        return true;
	    }

	    // now check if there are hourly values on the assignment

	    ObjectId origAssignmentId = (ObjectId)assignment.getOriginalValue(1);


	    String sQuery = "SELECT rsrc_hr_id FROM rsrchour WHERE taskrsrc_id = ? AND nonwork_type_id IS NULL AND task_ts_flag='N' AND ((hr_cnt <> 0) OR (ot_hr_cnt <> 0))";
	    boolean bRet = getDataSource().databaseRecordExists(sQuery, 
	    		new PrmBindParam(Types.INTEGER, origAssignmentId.toInteger()));
	    
	    return bRet;
	  }


	/* returns the resource object - uses the cached object */
	private Resource getResource(ObjectId objId) throws PhoenixException 
	{
	    return getDataSource().getCachedBusinessObjectWithFields(
	            Resource.class, objId, RESOURCE_FIELDS); 
	}

	/**
	 * The activity loaded on the first call is kept for the life of the engine. The id is only
	 * read on that first call.
	 */
	private Activity getActivity(ObjectId activityId) throws PhoenixException {
		if (m_activity == null) {
			m_activity = getDataSource().getCachedBusinessObject(Activity.class,
					activityId, ACTIVITY_FIELDS);
		}

		return m_activity;
	}

	private boolean assignmentHasTimesheet(Assignment assignment) throws PhoenixException
	{
	    ObjectId origAssignmentId = (ObjectId)assignment.getOriginalValue(1);

	    StringBuilder queryBuffer = new StringBuilder("SELECT rsrc_hr_id FROM rsrchour WHERE taskrsrc_id=");
	    queryBuffer.append(origAssignmentId);
	    queryBuffer.append(" AND task_ts_flag <> 'Y'");
	    return getDataSource().databaseRecordExists(queryBuffer.toString());
	}

	private boolean assignmentHasFinancialPeriodValues(Assignment assignment) throws PhoenixException {

	    return getDataSource().databaseRecordExists(
	            "select * from trsrcfin where taskrsrc_id = ?", new PrmBindParam(Types.INTEGER, assignment.getAssignmentId()));

	}

    /**
    *  retrieve the effective project's remaining start
    */
    private java.util.Date getProjectRemainingStartDate(Activity activity)
       throws PhoenixException
    {
      // get the project's remaining start
      Projwbs wbs = getProjwbs(activity.getProjectId());
      if (wbs == null)
      {
        String sError = getLocalizer().getLocalString("err.nofindproject");
        throw new BOFieldException(ActivityDef.FLD_ProjectId,sError);
      }


      // the last recalc date wins when it is not before the planned start
      java.util.Date pps = wbs.getProjectPlannedStart();


      // The last recalc date wins only when it is set and not earlier than the planned start, or
      // when there is no planned start. Otherwise the planned start is returned, and that may be
      // null. For example, a recalc date two days after the planned start yields the recalc date.
      if (!(wbs.getProjectLastRecalcDate() == null) &&
    		  ((pps == null) ||
    				  (compareTwoDates(wbs.getProjectLastRecalcDate(),pps) >= 0)))
    	  return wbs.getProjectLastRecalcDate();
      else
    	  return pps ;
    }

    private static int compareTwoDates(java.util.Date date1, java.util.Date date2)
    throws PhoenixException
    {
  	  return PrmDateUtil.compareTwoDates(date1,date2);

    }


	/* returns the cached project for the id */
	private Projwbs getProjwbs(ObjectId wbsId) throws PhoenixException
	{
	    return getDataSource().getCachedBusinessObjectWithFields(
	            Projwbs.class, wbsId, PROJECT_FIELDS);
	}

	// returns the calendar for the activity
	private CalendarFacade getCalendar(Activity activity)
	throws PhoenixException
	{
	    return getDataSource().getTransaction().getCalendar(activity.getCalendarId().intValue(), getDataSource().getTransaction());
	}

	// returns the calendar for the assignment
	private CalendarFacade getCalendar(Assignment assignment)
	throws PhoenixException
	{
		// Resource-dependent activities take their calendar from the resource. That is the new
		// resource's calendar when the resource changed. When activity field 24 changed, it is the
		// assignment's resource calendar, falling back to the activity calendar. Otherwise it is
		// the assignment calendar. Other activity types use the activity calendar.
		Activity activity = getActivity(assignment.getActivityId());
		ObjectId calId = null;
		if(activity.getActivityType() == ActivityType.RESOURCE_DEPENDENT)
		{
			if(assignment.isFieldChanged(13) && assignment.getResourceId()!=null)
			{
				Resource rsrc = getDataSource().getCachedBusinessObject(
					Resource.class,
					assignment.getResourceId(), RESOURCE_FIELDS);
		        calId = rsrc.getCalendarId();
			}
			else if(activity.isFieldChanged(24))
			{
				calId = assignment.getResourceCalendarId(); 
				if(calId == null)
				{
					calId = activity.getCalendarId();
				}
			}
			else
			{
				calId = assignment.getCalendarId(); 
			}
		}else
		{
		    calId = activity.getCalendarId();
		}
	        
	    return getDataSource().getTransaction().getCalendar(calId.intValue(), getDataSource().getTransaction());
	}


	/**
	 * Returns the date unchanged if it is work time, otherwise the next work time on the calendar.
	 */
	private Date getEdgeAdjustedBeginDate(
		      CalendarFacade cal, Date startDate)
		      throws PhoenixException
		  {
	        if (CalendarUtil.isWork(cal, startDate))
	          return startDate;
		    return CalendarUtil.getNextWorkTime(cal, startDate);
		  }

    /**
     * Negative units or cost are not allowed on assignments of fixed units or
     * fixed units per time activities.
     */
    private void checkAssignmentAllowNegativeUnitsOrCost(Assignment assignment, int fieldId) throws PhoenixException
    {
        // A null value counts as not negative, so an unset field never trips this check.
        if (isBOFieldValueNegative(assignment, fieldId))
        {
            DurationType durType = getActivity(assignment.getActivityId()).getDurationType();
            if (durType == DurationType.FIXED_UNITS || durType == DurationType.FIXED_UNITS_PER_TIME)
            {
                String sError = getLocalizer().getLocalString("err.negativevalue2");
                throw new BOFieldException(AssignmentDef.ASSIGNMENT_DEF.getFieldName(fieldId), sError);
            }
        }
    }

    private boolean isBOFieldValueNegative(BusinessObject bo, int fieldId) throws PhoenixException
    {
        boolean bNegative = false;
        PrmNumber value = (PrmNumber) bo.getValue(fieldId);
        if (value != null)
        {
            bNegative = value.compareTo(0.0) < 0;
        }
        return bNegative;
    }

    /**
     * Assignment field for Overtime , such as Overtime Factor, Actual OT
     * cost/units If the assignment used by material resources, forbid edit the
     * assignment field (only a warning is logged during import)
     */
    private void checkAssignmentOvertimeFields(Assignment assignment) throws PhoenixException
    {
        Resource r = null;
        // If field 13 changed, the new resource decides the check. Otherwise the original value is
        // used, so an unchanged material assignment is still caught.
        if (assignment.isFieldChanged(13))
        {
            r = getResource(assignment.getResourceId());
        }
        else
        {
            ObjectId oldResourceId = (ObjectId) assignment.getOriginalValue(13);
            r = getResource(oldResourceId);
        }

        if (r != null && ResourceType.MATERIAL == r.getResourceType())
        {
            String sError = getLocalizer().getLocalString("err.cannotModifyAssignmentOvertimeFields");

            // During import the material-resource rule only logs a warning and the edit goes
            // through.
            if (!getDataSource().getTransaction().doingImport())
            {
                throw new BOFieldException("ActualOvertimeCost,ActualOvertimeUnits,OvertimeFactor", sError);
            }
            LOGGER.warn(sError);
        }
    }

    /**
     * Validate spread changes in fixed duration activities only.
     */
    private void validateSpread(Assignment assignment) throws PhoenixException, BOFieldException
    {
        Activity activity = getActivity(assignment.getActivityId());
        DurationType drtnType = activity.getDurationType();
        // For any duration type other than the two fixed-duration ones, an import clears the
        // spread and resets fields 184 to 186 instead of failing. A cleared spread makes the
        // checks under field 163 below see null.
        if ((drtnType != DurationType.FIXED_DURATION) && (drtnType != DurationType.FIXED_DURATION_AND_UNITS))
        {
            if (!isImport())
            {
                String sError = getLocalizer().getLocalString("err.editbucketrequirefixeddrtn");
                throw new BOFieldException("ResourceAssignmentSpread", sError);
            }

            // reset all spread related fields if importing
            assignment.setResourceAssignmentSpread(null);
            assignment.resetField(184);
            assignment.resetField(185);
            assignment.resetField(186);
        }

        if (assignment.isFieldChanged(163))
        {
            ResourceAssignmentSpread ras = assignment.getResourceAssignmentSpread();
            if ((ras != null) && (ras.getSpreadBucketTypeEnum() == SpreadBucketType.SBT_HOUR))
            {
                if (!isImport())
                {
                    String sError = getLocalizer().getLocalString("err.editbucketonhourlyorshiftnotsupported");
                    throw new BOFieldException("ResourceAssignmentSpread", sError);
                }

                // reset all spread related fields if importing
                assignment.setResourceAssignmentSpread(null);
                assignment.resetField(184);
                assignment.resetField(185);
                assignment.resetField(186);
            }

            // A null remaining start is treated like a completed activity. Import is exempt, and
            // only edits to remaining units are rejected.
            if (((activity.getActivityStatus() == ActivityStatus.COMPLETED) || (assignment.getRemainingStart() == null)) && !isImport() &&
                    (ras != null) && ras.isRemainingUnitsEdited())
            {
                // Error, user can't modify remaining values in completed activities
                String sError = getLocalizer().getLocalString("err.editremainingbucketincompletedactivity");
                throw new BOFieldException("ResourceAssignmentSpread", sError);
            }
        }
    }

    private void checkAssignmentActuals(Assignment assignment) throws PhoenixException
    {
        // Only API callers are checked. Other sources may store actuals on template projects.
        if (!isFromAPI())
        {
            return;
        }

        if ((assignment.isFieldChanged(assignment.getBODef().getTemplateProjectActualBitSet())))
        {
            Projwbs projwbs = getDataSource().getCachedBusinessObjectWithFields(Projwbs.class,
                    assignment.getProjectId(),
                    "IsTemplate");
            // Assumes IsTemplate is always populated on the cached project.
            if (projwbs.getIsTemplate().getBoolean())
            {
                throw new BusinessRuleException(
                        "Resource assignment from a template project cannot include actual data.");
            }
        }

    }

    private Set<Assignment> getAssignments(Assignment assign) throws PhoenixException
    {
        if (m_assignments == null)
        {
            Activity act = getActivity(assign.getActivityId());
            Set<Assignment> fromDB = getDataSource().getJoinedBusinessObjects(Assignment.class, act, ASSIGNMENT_FIELDS,
                    AssignmentDef.ASSIGNMENT_BO_NAME);
            // Linked set keeps the database order and drops duplicates by equals.
            m_assignments = Sets.newLinkedHashSet();
            for (Assignment a : fromDB)
            {
                // replace in memory instance for the instance passed in to the
                // engine.
                // This way we make sure all changes including lack of changes
                // are in accordance to what the caller sees.
                if (a.equals(assign))
                {
                    m_assignments.add(assign);
                }
                else
                {
                    // use the cached instance so that the latest changes are seen
                    a = getDataSource().getCachedBusinessObject(Assignment.class, a.getAssignmentId(), ASSIGNMENT_FIELDS);
                    m_assignments.add(a);
                }
            }
            // add the assignment itself if nothing was found or it is being created
            if (m_assignments.isEmpty() || isCreate())
            {
                m_assignments.add(assign);
            }
        }
        return m_assignments;
    }

    private Set<Assignment> getSiblings(Assignment assignment) throws PhoenixException
    {
        Set<Assignment> assignments = this.getAssignments(assignment);
        Set<Assignment> siblings = Sets.newLinkedHashSet();
        for (Assignment a : assignments)
        {
            if (!a.equals(assignment))
            {
                siblings.add(a);
            }
        }
        return siblings;
    }

    private boolean userHaveResourceAccess(ObjectId rsrcObjectId, int... projIds) throws PhoenixException
    {

        // Direct visibility wins. The project query runs only when that fails and projIds is
        // non-null.
        if (SecurityHelper.canUserSeeResource(getDataSource().getTransaction().getRequest(),
                rsrcObjectId.toString()))
        {
            return true;
        }
        else if (projIds != null)
        {
            // can user see resource via privileged projects?
            String sResourceQuery = SecurityHelper.getProjectResourceQuery(projIds, true);
            Set<Resource> resources = getDataSource().getBusinessObjects(Resource.class,
                    ResourceDef.FLD_ResourceId,
                    sResourceQuery);
            if (!CollectionsUtil.isEmpty(resources))
            {
                for (Resource obj : resources)
                {
                    if (obj.getObjectId().equals(rsrcObjectId))
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean useUserPreferredResoureForRateSource()
    {
        return optionEnabled(PRequestOptionItem.PRESERVE_RATE_SOURCE_AND_COSTS);
    }

    private boolean getKeepExistingOvertimeFactorAndUnitsPerTime()
    {
        return optionEnabled(PRequestOptionItem.KEEP_EXISTING_OVERTIME_FACTOR_AND_UNITS_PER_TIME);
    }

    private boolean getUserRespectActivityDurationType()
    {
        // The option defaults to on when the request does not carry it at all.
        return (!optionExists(PRequestOptionItem.RESPECT_ACTIVITY_DURATION_TYPE)) ||
                optionEnabled(PRequestOptionItem.RESPECT_ACTIVITY_DURATION_TYPE);
    }

    private boolean getAssignmentSyncCostFromUnit(Assignment assignment) throws PhoenixException
    {
        return assignment.getSyncUnitsFromCost().compareTo(YesNo.YES) == 0;
    }

    private ObjectId getCalendarId(Assignment assignment) throws PhoenixException
    {
        ObjectId calId = null;
        Activity activity = getActivity(assignment.getActivityId());

        // Only resource-dependent activities use a per-assignment calendar. A changed resource
        // takes its own calendar, a change to activity field 24 takes the resource calendar and
        // falls back to the activity's, and otherwise the assignment keeps its stored calendar.
        if (activity.getActivityType() == ActivityType.RESOURCE_DEPENDENT)
        {
            if (assignment.isFieldChanged(13) &&
                assignment.getResourceId() != null)
            {
                Resource rsrc = getResource(assignment.getResourceId());
                calId = rsrc.getCalendarId();
            }
            else if (activity.isFieldChanged(24))
            {
                calId = assignment.getResourceCalendarId();
                if (calId == null)
                {
                    calId = activity.getCalendarId();
                }
            }
            else
            {
                calId = assignment.getCalendarId();
            }
        }
        else
        // non resource dependent activity
        {
            calId = activity.getCalendarId();
        }

        return calId;
    }

    /*
     * cost per quantity from the resource's rate, falling back to the
     * project's default cost per quantity
     */
    private StrCostPerUnit getLiveCostPerQuantity(Assignment assignment) throws PhoenixException
    {
        if (assignment == null)
        {
            // With no assignment the rate is zero rather than null, so callers never need a null
            // check.
            return new StrCostPerUnit("0.0");
        }
        Resource resource = getResource(assignment.getResourceId());
        StrCostPerUnit val = getResourceCostPerQty(resource,
                getActivity(assignment.getActivityId()).getStartDate(),
                assignment.getRateType().toString());
        // A missing resource rate falls back to the project default. If that is unset too, the
        // result is zero.
        if (val == null)
        {
            Projwbs projwbs = getProjwbs(assignment.getProjectId());
            if (projwbs.getProjectDefaultCostPerQty() == null)
            {
                return new StrCostPerUnit("0.0");
            }
            return new StrCostPerUnit(projwbs.getProjectDefaultCostPerQty().toString());
        }
        return val;
    }

    /**
     * get the cost/qty by cost table from resource and ratetype
     * 
     * @param resource
     * @param startDate
     * @param sRateType
     * @return the rate, or null if there is none
     * @throws PhoenixException
     */
    private StrCostPerUnit getResourceCostPerQty(Resource resource, Date startDate, String sRateType)
            throws PhoenixException
    {
        ResourceShiftMgr ratemgr = null;
        StrCostPerUnit rsrcPrice = null;
        if (resource != null)
        {
            String sResourceId = resource.getResourceId().toString();
            if (sResourceId != null)
            {
                ratemgr = new ResourceShiftMgr(getDataSource().getTransaction(), resource, sRateType);
                // The NULL rate type, or a date with no rate, yields null so the caller applies
                // the project default.
                if (!sRateType.equalsIgnoreCase(RateType.NULL.toString())
                        && !ratemgr.getIsNullRateForDate(startDate))
                {
                    rsrcPrice = new StrCostPerUnit(Double.toString(ratemgr.getRateForDate(startDate)));
                }
            }
        }

        return rsrcPrice;
    }

    private boolean isActivityLinkRemainingToPlanned(Activity activity, Projwbs projwbs) throws PhoenixException
    {
        return activity.getActivityStatus() == ActivityStatus.NOT_STARTED &&
                projwbs.getProjectLinkRemainingToPlanned();
    }

    private void setDurationUnitsUnitsPerTime(Assignment assignment,
                                              int durationId,
                                              int unitsId,
                                              int unitsPerTimeId,
                                              DurationType activityDurationType,
                                              Unit activityLaborUnits,
                                              Unit activityNonLaborUnits,
                                              UnitsPerTime defaultUnitsPerTime, Activity activity)
            throws PhoenixException
    {
        // Imported values are kept exactly as supplied. None of the defaulting or redistribution
        // below runs.
        if (isImport())
        {
            return;
        }

        if (defaultUnitsPerTime == null)
        {
            defaultUnitsPerTime = UnitsPerTime.ONE_UNITSPERTIME;
        }

        if (activityLaborUnits == null)
        {
            activityLaborUnits = Unit.ZERO_UNIT;
        }

        if (activityNonLaborUnits == null)
        {
            activityNonLaborUnits = Unit.ZERO_UNIT;
        }

        // A duration that cannot be found or derived is treated as zero, which makes the default
        // units zero.
        Duration dur = getAssignmentDuration(assignment, durationId, activity);
        if (dur == null)
        {
            dur = Duration.ZERO_DURATION;
        }

        // Siblings count only when they share this assignment's resource type. Their UPTs are
        // summed as factors of each resource's default UPT.
        int numSimilarSiblings = 0;
        int numBatchSiblings = 0;  // how many assignments of the same type in current batch
        double totalUpt = 0;
        Set<Assignment> siblings = getSiblings(assignment);
        for (Assignment sibling : siblings)
        {
            if (sibling.getResourceType() == assignment.getResourceType())
            {
                numSimilarSiblings++;
                totalUpt += getAssignmentUPT(sibling, unitsPerTimeId);
            }
        }
        if (!CollectionsUtil.isEmpty(m_assignmentsInBatch))
        {
            for (Assignment assign : m_assignmentsInBatch)
            {
                // Compared by reference, so only this exact instance is excluded from the batch
                // count.
                if (assign != assignment && assign.getResourceType() == assignment.getResourceType())
                {
                    numBatchSiblings++;
                    totalUpt += getAssignmentUPT(assign, unitsPerTimeId);
                }
            }
        }

        // First assignment of its resource type on the activity. Its values are defaulted, and no
        // other assignment is adjusted.
        if ((numSimilarSiblings == 0) && (numBatchSiblings == 0))
        {
            // set the default value of units field if it is not already set and
            // duration and units per time are not both set
            //
            if (!assignment.isFieldChanged(unitsId) &&
                (!assignment.isFieldChanged(durationId) ||
                 !assignment.isFieldChanged(unitsPerTimeId)))
            {
                // Units = duration × default UPT, for example 40 × 1 = 40. A labor or non-labor
                // total on the activity may replace this below.
                assignment.setValue(unitsId, new Unit(dur.doubleValue() * defaultUnitsPerTime.doubleValue()));

                // Set units field to labor or non-labor values only if the activity
                // duration type is not fixed duration
                //
                if (activityDurationType != DurationType.FIXED_DURATION)
                {
                    if (assignment.getResourceType() == ResourceType.LABOR)
                    {
                        if (DoubleType.NE(activityLaborUnits.doubleValue(), 0))
                        {
                            assignment.setValue(unitsId, activityLaborUnits);
                        }
                    }
                    else if (assignment.getResourceType() == ResourceType.NONLABOR)
                    {
                        if (DoubleType.NE(activityNonLaborUnits.doubleValue(), 0))
                        {
                            assignment.setValue(unitsId, activityNonLaborUnits);
                        }
                    }
                }
            }

            // set default value of units per time. set only if the value of
            // units per time field is not already set
            //
            if (!assignment.isFieldChanged(unitsPerTimeId))
            {
                // set the default value of units per time. if activity is fixed
                // duration and units then divide value of units field
                // with the value of duration field
                //
                if (activityDurationType != DurationType.FIXED_DURATION_AND_UNITS)
                {
                    assignment.setValue(unitsPerTimeId, defaultUnitsPerTime);
                }
                else
                {
                    // Fixed duration and units: UPT is derived as units ÷ duration, for example 80
                    // ÷ 40 = 2. A zero or null duration leaves UPT unset to avoid dividing by
                    // zero.
                    Duration d = assignment.getDuration(durationId);
                    if ((d != null) && (d.compareTo(0.0) > 0))
                    {
                        Unit units = assignment.getUnit(unitsId);
                        UnitsPerTime newUpt = new UnitsPerTime(units.doubleValue() / d.doubleValue());
                        assignment.setValue(unitsPerTimeId, newUpt);
                    }
                }
            }
        }
        else
        {
            // Redistribution is blocked on fixed duration and units activities whose same-type
            // assignments mix positive and negative units or cost, since those cannot offset each
            // other.
            boolean bCanRedistribute = (activityDurationType != DurationType.FIXED_DURATION_AND_UNITS) ||
                    !activityAssignmentsHaveMixedUnitsOrCost(getAssignments(assignment), assignment.getResourceType());

            if (bCanRedistribute && getUserRespectActivityDurationType()
                    && (activityDurationType == DurationType.FIXED_DURATION_AND_UNITS))
            {
                // The new default UPT is the average sibling factor times the default UPT. For
                // example, factors 2 and 4 give (2 + 4) ÷ 2 = 3, and 3 × 8 = 24.
                defaultUnitsPerTime = new UnitsPerTime((totalUpt / (numSimilarSiblings + numBatchSiblings)) *
                        defaultUnitsPerTime.doubleValue());
            }

            // set the default units value for assignment if the units field is
            // not already set
            //
            // We need do this here as we are modifying the units for other
            // assignment in the activity below based on this assignment's
            // units
            //
            if (!assignment.isFieldChanged(unitsId))
            {
                // Units must be set before the distribution factor below, which reads them back.
                assignment.setValue(unitsId, new Unit(dur.doubleValue() * defaultUnitsPerTime.doubleValue()));
            }
            else
            { // units were set by the caller; do not redistribute
                // Units supplied by the caller are kept as given, and siblings are left untouched.
                bCanRedistribute = false;
            }

            // adjust other assignment in the activity as if the current
            // assignment units will be added to the activity units. do not
            // adjust assignments if activity is fixed duration or the
            // assignment resource type is material
            //
            if (bCanRedistribute && (activityDurationType != DurationType.FIXED_DURATION)
                    && (getUserRespectActivityDurationType()) &&
                    (assignment.getResourceType() != ResourceType.MATERIAL))
            {
                Unit activityUnits = ((assignment.getResourceType() == ResourceType.LABOR)
                        ? activityLaborUnits : activityNonLaborUnits);

                Unit u = (Unit) assignment.getValue(unitsId);
                u = ((u == null) ? Unit.ZERO_UNIT : u);
                // Factor = activity units ÷ (activity units + new units). With 60 and 20 it is 60
                // ÷ 80 = 0.75, so the new assignment becomes 15 and siblings that summed to 60
                // become 45. The activity total stays 60.
                double distributionFactor = activityUnits.doubleValue() + u.doubleValue();
                if (DoubleType.NE(distributionFactor, 0.0))
                {
                    distributionFactor = activityUnits.doubleValue() / distributionFactor;
                }
                else
                {
                    // A zero denominator gives a factor of 0, which zeroes the units of this
                    // assignment and of every same-type sibling.
                    distributionFactor = 0;
                }

                u = (Unit) assignment.getValue(unitsId);
                u = ((u == null) ? Unit.ZERO_UNIT : u);
                assignment.setValue(unitsId, new Unit(u.doubleValue() * distributionFactor));

                for (Assignment sibling : siblings)
                {
                    u = (Unit) sibling.getValue(unitsId);
                    u = ((u == null) ? Unit.ZERO_UNIT : u);
                    if (sibling.getResourceType() == assignment.getResourceType())
                    {
                        sibling.setValue(unitsId, new Unit(u.doubleValue() * distributionFactor));
                        // set units per time for fixed duration and units
                        // activity as well
                        if (activityDurationType == DurationType.FIXED_DURATION_AND_UNITS)
                        {
                            // After scaling, sibling UPT is recomputed from its new units and
                            // duration, keeping units = UPT × duration.
                            setAssignmentUPT(sibling, activityDurationType, defaultUnitsPerTime,
                                             durationId, unitsId, unitsPerTimeId);
                        }
                    }
                }
                // Batch members are scaled by the same factor so the batch as a whole keeps the
                // activity total.
                if (m_assignmentsInBatch != null && m_assignmentsInBatch.size() > 0)
                {
                    for (Assignment assign : m_assignmentsInBatch)
                    {
                        if (assign != assignment && assign.getResourceType() == assignment.getResourceType())
                        {
                            u = (Unit) assign.getValue(unitsId);
                            u = ((u == null) ? Unit.ZERO_UNIT : u);
                            assign.setValue(unitsId, new Unit(u.doubleValue() * distributionFactor));
                            if (activityDurationType == DurationType.FIXED_DURATION_AND_UNITS)
                            {
                                setAssignmentUPT(assign, activityDurationType, defaultUnitsPerTime,
                                                 durationId, unitsId, unitsPerTimeId);
                            }
                        }
                    }
                }
            }

            // Runs whether or not redistribution happened, so this assignment always ends with a
            // UPT consistent with the rules below.
            setAssignmentUPT(assignment, activityDurationType, defaultUnitsPerTime,
                    durationId, unitsId, unitsPerTimeId);
        }
    }

    private Duration getAssignmentDuration(Assignment assignment, int durId, Activity activity) throws PhoenixException
    {
        Date start = null;
        Date finish = null;
        Duration drtn = null;

        // A caller-set duration wins. Otherwise it is derived from dates only for fields 46 and
        // 111. Any other field id that is unchanged returns null.
        if (assignment.isFieldChanged(durId))
        {
            drtn = (Duration) assignment.getValue(durId);
        }
        else if (durId == 46)
        {
            start = assignment.getPlannedStart();
            finish = assignment.getPlannedFinish();
        }
        else if (durId == 111)
        {
            start = assignment.getRemainingStart();
            finish = assignment.getRemainingFinish();
        }

        if ((start != null) && (finish != null))
        {
            CalendarFacade calendar = getCalendar(assignment);
            // last argument: 2 for the remaining duration, 1 otherwise
            drtn = ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), start, finish,
                    activity.getSuspendDate(), activity.getResumeDate(), (durId == 111 ? 2 : 1));
            // The derived duration is written back, so later reads of the field see it as set.
            assignment.setValue(durId, drtn);
        }

        return drtn;
    }

    /**
     * return UPT as a factor of the default (resource's) UPT. If there is no
     * resource or no usable ResourceDefaultUnitsPerTime, a default of 1 is
     * assumed.
     */
    private double getAssignmentUPT(Assignment assign, int unitsPerTimeId) throws PhoenixException
    {
        // The divisor stays 1 when there is no resource or its default UPT is null or zero, which
        // avoids division by zero. For example, a UPT of 16 against a default of 8 gives 2.
        double dDftUpt = 1.0;
        double retUpt = 0.0;
        if (assign.getResourceId() != null && assign.fieldExists("ResourceDefaultUnitsPerTime"))
        {
            UnitsPerTime dftUpt = assign.getResourceDefaultUnitsPerTime();
            if (dftUpt != null && dftUpt.compareTo(0.0) != 0)
            {
                dDftUpt = dftUpt.doubleValue();
            }
        }
        UnitsPerTime upt = assign.getUnitsPerTime(unitsPerTimeId);
        if (upt != null)
        {
            retUpt = upt.doubleValue() / dDftUpt;
        }
        return retUpt;
    }

    // Check that, for a specific assignment resource type, the activity contains a mixed of
    // positive and negative units or cost. Positive and negative values, whether it's units
    // or cost, are different things and cannot be redistributed against each other.
    private boolean activityAssignmentsHaveMixedUnitsOrCost(Set<Assignment> assignments,
                                                            ResourceType type) throws PhoenixException
    {
        // True only when both signs occur among assignments of the given type.
        return activityAssignmentsHaveNegativeUnitsOrCost(assignments, type) &&
               activityAssignmentsHavePositiveUnitsOrCost(assignments, type);
    }

    private boolean activityAssignmentsHavePositiveUnitsOrCost(Set<Assignment> assignments,
                                                               ResourceType type) throws PhoenixException
    {
        boolean bHasPositive = false;
        if (!CollectionsUtil.isEmpty(assignments))
        {
            for (Assignment assignment : assignments)
            {
                if (assignment.getResourceType() == type)
                {
                    // Stops at the first match. Assignments of other resource types are ignored.
                    bHasPositive = assignmentHasPositiveUnitsOrCost(assignment);
                    if (bHasPositive)
                    {
                        break;
                    }
                }
            }
        }
        return bHasPositive;
    }

    private boolean activityAssignmentsHaveNegativeUnitsOrCost(Set<Assignment> assignments,
                                                               ResourceType type) throws PhoenixException
    {
        boolean bHasNegative = false;
        if (!CollectionsUtil.isEmpty(assignments))
        {
            for (Assignment assignment : assignments)
            {
                if (assignment.getResourceType() == type)
                {
                    bHasNegative = assignmentHasNegativeUnitsOrCost(assignment);
                    if (bHasNegative)
                    {
                        break;
                    }
                }
            }
        }
        return bHasNegative;
    }

    private boolean assignmentHasPositiveUnitsOrCost(Assignment assignment) throws PhoenixException
    {
        // Any one of the four fields above zero counts. Null fields count as neither sign.
        return isBOFieldValuePositive(assignment, 44) ||
                isBOFieldValuePositive(assignment, 49) ||
                isBOFieldValuePositive(assignment, 95) ||
                isBOFieldValuePositive(assignment, 107);
    }

    private boolean isBOFieldValuePositive(BusinessObject bo, int fieldId) throws PhoenixException
    {
        boolean bPositive = false;
        PrmNumber value = (PrmNumber) bo.getValue(fieldId);
        if (value != null)
        {
            bPositive = value.compareTo(0.0) > 0;
        }
        return bPositive;
    }

    private boolean assignmentHasNegativeUnitsOrCost(Assignment assignment) throws PhoenixException
    {
        return isBOFieldValueNegative(assignment, 44) ||
                isBOFieldValueNegative(assignment, 49) ||
                isBOFieldValueNegative(assignment, 95) ||
                isBOFieldValueNegative(assignment, 107);
    }

    private void setAssignmentUPT(Assignment assign,
                                  DurationType activityDurationType,
                                  UnitsPerTime defaultUnitsPerTime,
                                  int durationId,
                                  int unitsId,
                                  int unitsPerTimeId) throws PhoenixException
    {
        // With fixed duration and units respected, UPT is always recomputed as units ÷ duration,
        // overwriting a caller's value. A zero or null duration leaves it unchanged.
        if ((activityDurationType == DurationType.FIXED_DURATION_AND_UNITS) &&
            (getUserRespectActivityDurationType()))
        {
            Duration d = assign.getDuration(durationId);
            if ((d != null) && (d.compareTo(0.0) > 0))
            {
                Unit units = assign.getUnit(unitsId);
                UnitsPerTime newUpt = new UnitsPerTime(units.doubleValue() / d.doubleValue());
                assign.setValue(unitsPerTimeId, newUpt);
            }
        }
        else if (!assign.isFieldChanged(unitsPerTimeId))
        {
            // In every other case the default is applied only when the caller did not set UPT.
            assign.setValue(unitsPerTimeId, defaultUnitsPerTime);
        }
    }

    /*
     * A struct to hold the date and if that date has been
     * calculated by the application or sent from the client.
     */
    private static class DateStruct {

        /**
         * The date may be null when no progress date applies.
         */
        private final java.util.Date m_date;
        /**
         * True only when the date came from a field the client sent in this request.
         */
        private final boolean m_changed;

        public DateStruct(final java.util.Date date, final boolean changed) {
            m_date = date;
            m_changed = changed;
        }

        public java.util.Date getDate() {

            return m_date;
        }

        public boolean isChanged() {

            return m_changed;
        }
    }

    /**
     * If no actual units were sent for the new assignment and it is the first
     * assignment of its resource type, give it the actual labor or nonlabor
     * units, unless it already has nonzero actual units.
     * @param newAssignment The Assignment being added.
     * @param actLaborUnits The new Assignment's desired actual labor units.
     * @param actNonLaborUnits The new Assignment's desired actual nonlabor
     *        units.
     * @param siblings A set of other Assignments on this Activity.
     */
    private void setActualUnitsToFirstAssignment(final Assignment newAssignment,
                                                 Unit actLaborUnits,
                                                 Unit actNonLaborUnits,
                                                 final Set<Assignment> siblings)
                                                                                throws PhoenixException {

        // Actual units were sent for this assignment; leave them as they are.
        if (newAssignment.isFieldChanged(76) || newAssignment.isFieldChanged(74) || newAssignment.isFieldChanged(75)) {

            return;
        }

        // Both loops break at the first match, so these counters only ever hold 0 or 1.
        int numSimilarSiblings = 0;
        int numBatchSiblings = 0;

        // Look in the given siblings
        for (final Assignment m_sibling : siblings) {

            // This loop does not skip newAssignment, so siblings must not contain it. Otherwise
            // the assignment counts itself and is never treated as the first of its type.
            if (m_sibling.getResourceType() == newAssignment.getResourceType()) {
                numSimilarSiblings += 1;
                break;
            }
        }

        // Look in batch for siblings
        if (m_assignmentsInBatch != null && m_assignmentsInBatch.size() > 0) {

            Assignment assign;

            for (final Iterator iterator = m_assignmentsInBatch.iterator(); iterator.hasNext();) {
                assign = (Assignment) iterator.next();

                // Identity comparison: a distinct object equal to newAssignment would still count
                // as a sibling.
                if (assign != newAssignment && // don't look at yourself
                (assign.getResourceType() == newAssignment.getResourceType())) {

                    numBatchSiblings += 1;
                    break;
                }
            }
        }

        // If this assignment is the first of its type, null values default
        // to 0 and are placed in this assignment. Do nothing if the
        // assignment already has actual units.
        if (numSimilarSiblings == 0 && numBatchSiblings == 0) {

            // Nulls default to zero only when this is the first assignment of its type; otherwise
            // nothing is written.
            if (actLaborUnits == null) {
                actLaborUnits = Unit.ZERO_UNIT;
            }

            if (actNonLaborUnits == null) {
                actNonLaborUnits = Unit.ZERO_UNIT;
            }

            // Existing nonzero actual units are kept; null or zero values are overwritten.
            if (newAssignment.getActualUnits() != null && (!newAssignment.getActualUnits().equals(Unit.ZERO_UNIT))) {
                return; // Actual value(s) already specified
            }

            // Resource types other than LABOR and NONLABOR receive nothing.
            if (newAssignment.getResourceType() == ResourceType.LABOR) {
                newAssignment.setActualUnits(actLaborUnits);
            }
            else if (newAssignment.getResourceType() == ResourceType.NONLABOR) {
                newAssignment.setActualUnits(actNonLaborUnits);
            }
        }
    }

    /**
     * Gives the first assignment of its resource type the actual this period
     * labor or nonlabor units.
     * @param newAssignment The Assignment being added.
     * @param actThisPeriodLaborUnits The new Assignment's desired actual this
     *        period labor units.
     * @param actThisPeriodNonLaborUnits The new Assignment's desired actual this
     *        period nonlabor units.
     * @param siblings A set of other Assignments on this Activity.
     * @param project - the Project this Assignment will be created in (needed
     *        for Project's ActualThisPeriod).
     */
    protected void setActualThisPeriodUnitsToFirstAssignment(final Assignment newAssignment,
                                                             Unit actThisPeriodLaborUnits,
                                                             Unit actThisPeriodNonLaborUnits,
                                                             final Set<Assignment> siblings,
                                                             Projwbs project) throws PhoenixException {

        // Negated form: return only when some actual-units field was sent and, in addition, the
        // project uses ActualThisPeriod or field 156 was sent. When none of the three fields
        // changed, the project is never read; otherwise project must be non-null.
        if (!(((newAssignment.isFieldChanged(76) == false) && (newAssignment.isFieldChanged(74) == false) &&
        (newAssignment.isFieldChanged(75) == false)) || (project.getProjectActualThisPeriod() == false && (newAssignment.isFieldChanged(156) == false)))) {

            return;
        }

        int numSimilarSiblings = 0;
        int numBatchSiblings = 0;

        // Look in the given siblings
        for (final Assignment m_sibling : siblings) {

            if (m_sibling.getResourceType() == newAssignment.getResourceType()) {
                numSimilarSiblings += 1;
                break;
            }
        }

        // Look in batch for siblings
        if (m_assignmentsInBatch != null && m_assignmentsInBatch.size() > 0) {

            Assignment assign;

            for (final Iterator iterator = m_assignmentsInBatch.iterator(); iterator.hasNext();) {
                assign = (Assignment) iterator.next();

                if (assign != newAssignment && // don't look at yourself
                (assign.getResourceType() == newAssignment.getResourceType())) {

                    numBatchSiblings += 1;
                    break;
                }
            }
        }

        // If this assignment is the first of its type, null values default
        // to 0 and are placed in this assignment. Do nothing if the
        // assignment already has actual this period units.
        if (numSimilarSiblings == 0 && numBatchSiblings == 0) {

            if (actThisPeriodLaborUnits == null) {
                actThisPeriodLaborUnits = Unit.ZERO_UNIT;
            }

            if (actThisPeriodNonLaborUnits == null) {
                actThisPeriodNonLaborUnits = Unit.ZERO_UNIT;
            }

            // Existing nonzero values are kept; null or zero values are overwritten.
            if (newAssignment.getActualThisPeriodUnits() != null && (!newAssignment.getActualThisPeriodUnits().equals(Unit.ZERO_UNIT))) {
                return; // Actual value(s) already specified
            }

            if (newAssignment.getResourceType() == ResourceType.LABOR) {
                newAssignment.setActualThisPeriodUnits(actThisPeriodLaborUnits);
            }
            else if (newAssignment.getResourceType() == ResourceType.NONLABOR) {
                newAssignment.setActualThisPeriodUnits(actThisPeriodNonLaborUnits);
            }
        }
    }

    /*
     * @method isActivityLinkPctToActual
     * Determine if the activity's percent complete is linked to actuals.
     * @param activity the activity bo to test.
     * @param projwbs the Projwbs bo.
     * @return true if the project links percent complete to actuals and the
     *         activity has a fixed duration type, else false.
     */
    private boolean isActivityLinkPctToActual(final Activity activity,
                                              final Projwbs projwbs) throws PhoenixException {

        // The project flag alone is not enough; the activity must also have one of the two
        // fixed-duration types.
        if (projwbs.getProjectActualPercentLinkFlag()) {

            DurationType dt = activity.getDurationType();
            return dt == DurationType.FIXED_DURATION || dt == DurationType.FIXED_DURATION_AND_UNITS;
        }

        return false;
    }

    /**
     * Utility routine to retrieve the percentComplete value
     * associated with the given assignment.
     * @param assignment the assignment
     * @param activity the assignment's activity
     * @return the duration percent complete
     * @throws PhoenixException
     */
    private Percent getAssignmentPctDuration(final Assignment assignment,
                                             final Activity activity) throws PhoenixException {

        final Resource rsrc = getResource(assignment.getResourceId());

        // The curve-based path applies only when a curve is set and the resource is not a
        // timesheet resource; an unstaffed assignment (null resource) counts as non-timesheet.
        // Every other case uses the activity-level duration percent.
        if (assignment.getCurveId() != null && ((rsrc == null || rsrc.getTimesheetFlag() != YesNo.YES))) {

            final Duration planDrtn = assignment.getPlannedDuration();
            final Duration actDrtn = getAssignmentActualDuration(assignment, activity);
            final Duration remDrtn = getAssignmentRemainingDuration(assignment, activity);

            // planDrtn must be non-null here. A positive planned duration with no remaining
            // duration counts as 100%, whatever the actual duration is.
            if (planDrtn.compareTo(0.0) > 0 && (remDrtn == null || remDrtn.compareTo(0.0) <= 0)) {
                return new Percent(1.0);
            }

            if (actDrtn != null && actDrtn.compareTo(0.0) > 0) {

                // The share of elapsed time. For example, actual 3 and remaining 5 give 3 / 8 =
                // 0.375. The clamp below keeps the result within 0–100%.
                final double dPct = actDrtn.doubleValue() / (actDrtn.doubleValue() + remDrtn.doubleValue());

                Percent pct = null;

                if (DoubleType.LT(dPct, 0.0)) {
                    pct = Percent.ZERO_PERCENT;
                }
                else if (DoubleType.GT(dPct, 1.0)) {
                    pct = Percent.HUNDRED_PERCENT;
                }
                else {
                    pct = new Percent(dPct);
                }

                return pct;
            }

            // An assignment with a curve but no actual duration is 0% complete.
            return new Percent(Percent.ZERO_PERCENT);
        }
        else {

            // Without a usable curve, the percent comes from the activity and all its assignments.
            final Set<Assignment> assignments = getAssignments(assignment);
            return getActivityDurationPctComplete(activity, assignments);
        }
    }

    /**
     * Calculate the activity's percent complete using the following formula:
     * PctComplete = ( PlannedDrtn - RemDrtn ) / PlannedDrtn
     * @param activity the activity object
     * @param assignments the activity assignments
     * @return the percent complete
     * @throws PhoenixException
     */
    private Percent getActivityDurationPctComplete(final Activity activity,
                                                   final Set<Assignment> assignments) throws PhoenixException {

        /*
         * If any of these fields change then always calculate the percent
         * complete using duration type.
         */
        if (activity.isFieldChanged(95) || activity.isFieldChanged(48)) {

            Duration plannedDrtn = null;
            Duration remainingDrtn = null;

            // The stored planned duration is reused unless field 48 changed, in which case it is
            // recomputed from the dates.
            if (!activity.isFieldChanged(48)) {
                plannedDrtn = activity.getPlannedDuration();
            }
            else {

                final Date plannedStart = activity.getPlannedStart();
                Date plannedFinish = null;

                // Resource-dependent activities take their finish from the driving assignments'
                // calendars, not from the activity's own finish.
                if (activity.getActivityType() != ActivityType.RESOURCE_DEPENDENT) {
                    plannedFinish = activity.getPlannedFinish();
                }
                else {
                    plannedFinish = getActivityRolledUpPlannedFinishDate(activity, assignments);
                }

                final CalendarFacade calendar = getCalendar(activity);
                plannedDrtn =
                ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.NULL, plannedStart, plannedFinish, null, null,
                1);

            }

            // The stored remaining duration is reused unless field 95 changed.
            if (!activity.isFieldChanged(95)) {
                remainingDrtn = activity.getRemainingDuration();
            }
            else {

                final Date remainingStart = activity.getRemainingStart();
                Date remainingFinish = null;

                if (activity.getActivityType() != ActivityType.RESOURCE_DEPENDENT) {
                    remainingFinish = activity.getRemainingFinish();
                }
                else {
                    remainingFinish = getActivityRolledUpRemainingFinishDate(activity, assignments);
                }

                final CalendarFacade calendar = getCalendar(activity);
                remainingDrtn =
                ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), remainingStart, remainingFinish,
                activity.getSuspendDate(), activity.getResumeDate(), 2);
            }

            // A remaining duration longer than the planned one yields 0% rather than a negative
            // percent. For example, planned 10 and remaining 4 give 0.6.
            if (plannedDrtn != null && plannedDrtn.compareTo(0.0) > 0 && remainingDrtn.compareTo(plannedDrtn) <= 0) {

                Percent pct = null;
                final double dPct = (plannedDrtn.doubleValue() - remainingDrtn.doubleValue()) / plannedDrtn.doubleValue();

                if (DoubleType.LT(dPct, 0.0)) {
                    pct = Percent.ZERO_PERCENT;
                }
                else if (DoubleType.GT(dPct, 1.0)) {
                    pct = Percent.HUNDRED_PERCENT;
                }
                else {
                    pct = new Percent(dPct);
                }

                return pct;
            }

            return Percent.ZERO_PERCENT;
        }

        /*
         * Neither of the fields used to determine a duration percent complete
         * were changed. If the percent complete was sent from the client use it.
         */
        else if (activity.isFieldChanged(240) && activity.getPercentCompleteType() == PercentCompleteType.DURATION) {
            // A percent sent by the client is returned unchanged only when the activity uses
            // duration percent complete.
            return activity.getPercentComplete();
        }

        // Otherwise derive the percent complete from the stored durations.
        final Duration plannedDrtn = activity.getPlannedDuration();
        Duration remainingDrtn = activity.getRemainingDuration();

        // A missing remaining duration counts as zero, so any positive planned duration then gives
        // 100%.
        if (remainingDrtn == null) {
            remainingDrtn = Duration.ZERO_DURATION;
        }

        // A zero or missing planned duration yields 0%, which avoids dividing by zero.
        if (plannedDrtn != null && plannedDrtn.compareTo(0.0) > 0) {

            Percent pct = null;
            final double dPct = (plannedDrtn.doubleValue() - remainingDrtn.doubleValue()) / plannedDrtn.doubleValue();

            if (DoubleType.LT(dPct, 0.0)) {
                pct = Percent.ZERO_PERCENT;
            }
            else if (DoubleType.GT(dPct, 1.0)) {
                pct = Percent.HUNDRED_PERCENT;
            }
            else {
                pct = new Percent(dPct);
            }

            return pct;
        }

        return Percent.ZERO_PERCENT;
    }

    /**
     * If the activity's remaining finish changed, roll up the remaining
     * finish date from the assignments that drive the activity dates.
     * Otherwise use the activity remaining finish date.
     * @param activity the activity object
     * @param assignments the activity assignments.
     * @return the remaining finish date
     */
    private Date getActivityRolledUpRemainingFinishDate(final Activity activity,
                                                        final Set<Assignment> assignments) throws PhoenixException {

        Date finishDate = null;

        if (activity.isFieldChanged(95) && !CollectionsUtil.isEmpty(assignments)) {

            final Date activityFinish = activity.getRemainingFinish();

            for (final Assignment assignment : assignments) {

                if (assignment.getDriveActivityDates()) {

                    final CalendarFacade calendar = getCalendar(assignment);
                    // Each driving assignment is measured on its own calendar, and the latest of
                    // these finishes wins.
                    final Date date = CalendarUtil.getPrevWorkingFinishDate(calendar, activityFinish);

                    if (finishDate == null || finishDate.compareTo(date) < 0) {
                        finishDate = date;
                    }
                }
            }

            // When no assignment drives the activity dates, the activity's own finish is used.
            if (finishDate == null) {
                finishDate = activity.getRemainingFinish();
            }
        }
        else {
            finishDate = activity.getRemainingFinish();
        }
        return finishDate;
    }

    /**
     * If the activity's planned finish changed, roll up the planned finish
     * date from the assignments that drive the activity dates.
     * Otherwise use the activity planned finish date.
     * @param activity the activity object
     * @param assignments the activity assignments.
     * @return the planned finish date
     */
    private Date getActivityRolledUpPlannedFinishDate(final Activity activity,
                                                      final Set<Assignment> assignments) throws PhoenixException {

        Date finishDate = null;

        // Unlike the remaining-finish variant, this calls isEmpty directly, so assignments must be
        // non-null.
        if (activity.isFieldChanged(48) && !assignments.isEmpty()) {

            final Date activityFinish = activity.getPlannedFinish();

            for (final Assignment assignment : assignments) {

                if (assignment.getDriveActivityDates()) {

                    final CalendarFacade calendar = getCalendar(assignment);
                    final Date date = CalendarUtil.getPrevWorkingFinishDate(calendar, activityFinish);

                    if (finishDate == null || finishDate.compareTo(date) < 0) {
                        finishDate = date;
                    }
                }
            }

            if (finishDate == null) {
                finishDate = activity.getPlannedFinish();
            }
        }
        else {
            finishDate = activity.getPlannedFinish();
        }
        return finishDate;
    }

    /**
     * Utility routine to access an assignment's actual duration. If the
     * assignment has no actual start, the routine returns zero.
     * @param assignment the assignment
     * @param activity the assignment's activity
     * @return assignment's actual duration; or zero if it has no actual start.
     */
    private Duration getAssignmentActualDuration(final Assignment assignment,
                                                 final Activity activity) throws PhoenixException {
        Duration d = null;
        final java.util.Date actStart = assignment.getActualStart();

        // An assignment that has not started has no actual duration.
        if (actStart == null) {
            d = Duration.ZERO_DURATION;
        }
        else {

            // The progress date may be null when the assignment has an actual start but neither an
            // actual finish nor a remaining start.
            final java.util.Date progressDate = getAssignmentActualProgressDate(assignment, activity).getDate();

            d =
            ActivityAssignmentDatesUtil.getDuration(getCalendar(assignment), activity.getActivityStatus(), actStart, progressDate,
            activity.getSuspendDate(), activity.getResumeDate(), 3);
        }

        return d;
    }

    /**
     * Utility routine to calculate what to use to determine progress on
     * assignments for calculating the actual duration.
     * @param assignment the assignment
     * @param activity the assignment's activity
     * @return bean storing as getDate a date to use for progress which can be
     *         Actual Finish, Remaining Start, or progress date; and whether
     *         it's been changed or not.
     */
    private DateStruct getAssignmentActualProgressDate(Assignment assignment,
                                                       Activity activity) throws PhoenixException {
        boolean changed = false;
        java.util.Date date = null;

        final java.util.Date actStart = assignment.getActualStart();
        final java.util.Date actFinish = assignment.getActualFinish();
        final java.util.Date remStart = assignment.getRemainingStart();

        // In progress, meaning an actual start, no actual finish and a remaining start. The data
        // date is used only when it lies after the actual start (or actuals are being applied) and
        // before the remaining start. Otherwise the remaining start is used. When this branch is
        // skipped and actFinish is also null, the returned date is null.
        if (actStart != null && actFinish == null && remStart != null) {
            final java.util.Date dataDate = getProjectRemainingStartDate(activity);

            if (dataDate != null &&
            (compareTwoDates(actStart, dataDate) < 0 || isApplyActuals()) && compareTwoDates(remStart, dataDate) > 0) {
                date = dataDate;
            }
            else {
                date = remStart;
                changed = assignment.isFieldChanged(89);
            }
        }
        else if (actStart != null && actFinish != null) {
            date = actFinish;
            changed = assignment.isFieldChanged(73);
        }

        return new DateStruct(date, changed);
    }

    /**
     * Utility routine to access an assignment's remaining duration. If the
     * remaining duration can't be calculated, the routine returns zero.
     * @param assignment the assignment
     * @param activity the assignment's activity
     * @return assignment's remaining duration; or zero if it cannot be
     *         calculated or is not yet assigned a value.
     */
    private Duration getAssignmentRemainingDuration(final Assignment assignment,
                                                    final Activity activity) throws PhoenixException {

        Duration d = null;
        final Date remStart = assignment.getRemainingStart();
        final Date remFinish = assignment.getRemainingFinish();

        // Both remaining dates are needed; if either is missing, the duration is zero.
        if (remStart != null && remFinish != null) {

            d =
            ActivityAssignmentDatesUtil.getDuration(getCalendar(assignment), activity.getActivityStatus(), remStart, remFinish,
            activity.getSuspendDate(), activity.getResumeDate(), 2);
        }
        else {
            d = Duration.ZERO_DURATION;
        }

        return d;
    }

    /**
     * Recalculate units of the assignment that has planned curve, based on
     * percentComplete.
     * @param assignment the assignment
     * @param activity the assignment's activity
     */
    private void recalcAssignmentUnitsForCurve(final Assignment assignment,
                                               final Activity activity) throws PhoenixException {

        // The recalculation is skipped unless this is a service update or field 46, 111 or 44 was
        // sent.
        if (optionExists(PRequestOptionItem.SERVICE_UPDATE) || assignment.isFieldChanged(46) ||
        assignment.isFieldChanged(111) || assignment.isFieldChanged(44)) {

            final ActivityStatus newStatus = activity.getActivityStatus();
            final ActivityStatus oldStatus = (ActivityStatus)activity.getOriginalValue(218);

            // Units are recalculated when the activity has just become in progress (but not by
            // reopening a completed one), has just become completed, or the assignment has any
            // curve.
            if ((newStatus == ActivityStatus.IN_PROGRESS && oldStatus != ActivityStatus.COMPLETED) ||
            (newStatus == ActivityStatus.COMPLETED && oldStatus != ActivityStatus.COMPLETED) ||
            assignment.getCurveId() != null) {

                if (isActivityLinkPctToActual(activity, getProjwbs(activity.getProjectId()))) {

                    final DurationType durType = activity.getDurationType();

                    if (durType == DurationType.FIXED_DURATION) {

                        // With a fixed duration, planned units are rebuilt from duration times
                        // rate unless field 44 was sent. For example, a planned duration of 10 and
                        // 8 units per time give 80 planned units.
                        if (!assignment.isFieldChanged(44) &&
                        (assignment.isFieldChanged(46) || assignment.isFieldChanged(45))) {

                            assignment.setPlannedUnits(new Unit(assignment.getPlannedDuration().doubleValue() *
                            assignment.getPlannedUnitsPerTime().doubleValue()));
                        }
                    }

                    final Unit planUnit = assignment.getPlannedUnits();
                    final Percent pctDrtn = getAssignmentPctDuration(assignment, activity);
                    double dPlanUnits = 0.0;

                    if (planUnit != null) {
                        dPlanUnits = planUnit.doubleValue();
                    }

                    // At 0%, every actual-units field the client did not send is reset to zero.
                    if (pctDrtn.compareTo(Percent.ZERO_PERCENT) == 0) {

                        if (!assignment.isFieldChanged(76)) {
                            assignment.setActualUnits(Unit.ZERO_UNIT);
                        }
                        if (!assignment.isFieldChanged(74)) {
                            assignment.setActualRegularUnits(Unit.ZERO_UNIT);
                        }
                        if (!assignment.isFieldChanged(75)) {
                            assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
                        }
                    }
                    else if (pctDrtn.doubleValue() == 1.0) {

                        if (!assignment.isFieldChanged(76)) {
                            assignment.setActualUnits(new Unit(dPlanUnits));
                        }
                        if (!assignment.isFieldChanged(95)) {
                            assignment.setRemainingUnits(Unit.ZERO_UNIT);
                        }
                    }
                    else {

                        // Actual units sent by the client are never overwritten by the curve or
                        // the linear share.
                        if (!assignment.isFieldChanged(76)) {

                            final ObjectId curveId = assignment.getCurveId();

                            if (curveId != null) {

                                Curve resCurve = null;

                                if (curveId.toInteger().intValue() != 9) {
                                    resCurve = CurveHelper.getGlobalResourceCurve(getDataSource().getTransaction(), curveId);
                                }
                                else {
                                    // Curve id 9 means the manual curve stored in the planned profile
                                    resCurve = CurveHelper.getManualCurve(assignment.getPlannedCurve());
                                }

                                final Resource rsrc = getResource(assignment.getResourceId());

                                // Timesheet resources never use the curve shape; they fall back to
                                // the linear share below.
                                if (resCurve != null && (rsrc == null || rsrc.getTimesheetFlag() == YesNo.NO)) {

                                    // The curve yields a cumulative percentage on a 0–100 scale,
                                    // so it is divided down to a fraction. For example, a
                                    // cumulative 40 at half duration with 80 planned units gives
                                    // 32 actual units.
                                    double usagePct = resCurve.getCumBinValueByPctDuration(pctDrtn.doubleValue());
                                    usagePct = usagePct / 100;

                                    assignment.setActualUnits(new Unit(dPlanUnits * usagePct));
                                }
                                else {
                                    assignment.setActualUnits(new Unit(dPlanUnits * pctDrtn.doubleValue()));
                                }
                            }
                            else {
                                assignment.setActualUnits(new Unit(dPlanUnits * pctDrtn.doubleValue()));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * @param cal
     * @param remainingFinish
     * @return remainingFinish or the next work time if remainingFinish is at the
     *         start of a work day
     */
    private Date getEdgeAdjustedEndDate(final CalendarFacade cal,
                                        Date remainingFinish) throws PhoenixException {
        // Backs off one minute to test whether the finish sits exactly at the start of a work
        // block. For example, if work starts at 08:00 and the finish is 08:00, then 07:59 is
        // non-work, so the finish moves to the next work time instead. remainingFinish must be
        // non-null.
        final Date adjustedRemainingFinish = new Date(remainingFinish.getTime() - 1 * 60 * 1000); // Subtract
        // 1 minute

        if (!CalendarUtil.isWork(cal, adjustedRemainingFinish)) {

            remainingFinish = CalendarUtil.getNextWorkTime(cal, adjustedRemainingFinish);
        }
        return remainingFinish;
    } // getEdgeAdjustedEndDate()

    /**
     * Need to sync the curveID with profiles if there's a profile set
     * @param assignment the assignment
     * @param fieldId Field of the currently modified profile. For example:
     *        If the planned profile is modified, fieldId is the planned
     *        profile's field. If that profile is set, the curve id is set to
     *        the manual curve.
     */
    private void applyAssignmentCurve(final Assignment assignment,
                                      int fieldId) throws PhoenixException {
        final String curveProfile = (String)assignment.getValue(fieldId);

        // Any non-empty profile forces the manual curve id; a null or empty profile leaves the
        // curve id unchanged.
        if (curveProfile != null && curveProfile.length() > 0) {
            assignment.setCurveId(new ObjectId(9));
        }
    }

    /**
     * Set the assignment's rate according to the given rate type and source.
     * @param assignment the assignment BO
     * @throws PhoenixException if the rate source cannot be applied to the
     *         assignment.
     */
    private void applyAssignmentRateType(final Assignment assignment) throws PhoenixException {
        final RateType aRateType = assignment.getRateType();
        final RateSource rateSource = assignment.getRateSource();

        if (rateSource == RateSource.RESOURCE) {
            final ObjectId rsrc = assignment.getResourceId();

            // A resource rate source needs a resource; an unstaffed assignment is rejected.
            if (rsrc == null) {
                final String msg = getLocalizer().getLocalString("err.ratesource_cannot_be_resource_for_unstaffed_assignment");
                throw new BusinessRuleException(msg);
            }

            // Fill in cost per quantity with the rate at the assignment's
            // start date for the rate type
            final String sRateType = aRateType.toString();

            final java.util.Date dtStartDate = getAssignmentStartDate(assignment);
            // Without an actual or remaining start, the cost per quantity is left as it was.
            if (dtStartDate != null) {
                final Resource res = getResource(rsrc);
                final ResourceShiftMgr ratemgr =
                new ResourceShiftMgr(getDataSource().getTransaction(), res, sRateType);
                // A null rate clears the cost per quantity rather than setting it to zero.
                if (ratemgr.getIsNullRateForDate(dtStartDate)) {
                    assignment.setCostPerQuantity(null);
                }
                else {
                    final double thisrate = ratemgr.getRateForDate(dtStartDate);
                    assignment.setCostPerQuantity(new Cost(thisrate));
                }
            }
        }
        else if (rateSource == RateSource.ROLE) {

            final ObjectId roleId = assignment.getRoleId();
            if (roleId == null) {
                final String msg =
                getLocalizer().getLocalString("err.ratesource_cannot_be_role_for_assignment_with_no_role");
                throw new BusinessRuleException(msg);
            }

            // Check the role rates and set new cost per quantity
            final Set<RoleRate> aRoleRate =
            getDataSource().getBusinessObjects(RoleRate.class,
            "RoleRateId,CostPerQuantity,CostPerQuantity2,CostPerQuantity3,CostPerQuantity4,CostPerQuantity5",
            "RoleId = ?", new PrmBindParam(Types.INTEGER,roleId.toInteger()));

            if (!CollectionsUtil.isEmpty(aRoleRate)) {
                // Only the first role rate returned by the iterator is read.
                final RoleRate rr = aRoleRate.iterator().next();

                // A rate type outside these five leaves the cost per quantity unchanged.
                if (aRateType == RateType.COSTPERQTY) {
                    assignment.setCostPerQuantity(rr.getCostPerQuantity());
                }
                else if (aRateType == RateType.COSTPERQTY2) {
                    assignment.setCostPerQuantity(rr.getCostPerQuantity2());
                }
                else if (aRateType == RateType.COSTPERQTY3) {
                    assignment.setCostPerQuantity(rr.getCostPerQuantity3());
                }
                else if (aRateType == RateType.COSTPERQTY4) {
                    assignment.setCostPerQuantity(rr.getCostPerQuantity4());
                }
                else if (aRateType == RateType.COSTPERQTY5) {
                    assignment.setCostPerQuantity(rr.getCostPerQuantity5());
                }
            }
            else {
                // Role rates do not exist.
                assignment.setCostPerQuantity(null);
            }
        }

        // All three costs are flagged for recalculation whenever the assignment syncs cost from
        // units, whichever rate source was applied, including none.
        if (getAssignmentSyncCostFromUnit(assignment)) {
            m_bNeedRecalcPlannedCost = true;
            m_bNeedRecalcActualCost = true;
            m_bNeedRecalcRemainingCost = true;
        }
    }

    /**
     * Utility routine to retrieve the assignment's start date.
     * @param assignment Assignment.
     * @return Actual start date if it is set, else remaining start date if it
     *         is set, else null.
     */
    private Date getAssignmentStartDate(final Assignment assignment) throws PhoenixException {
        Date date = null;

        final Date actStart = assignment.getActualStart();
        // The actual start takes precedence, so a started assignment is always priced at the date
        // it actually began.
        if (actStart != null) {
            date = actStart;
        }
        else {
            date = assignment.getRemainingStart();
        }

        return date;
    }

    /**
     * Clean manual curve profiles from planned, actual and remaining
     * curve profiles.
     * @param assignment Assignment
     */
    private void cleanManualCurveProfiles(final Assignment assignment) throws PhoenixException {

        // All three profiles are cleared together, regardless of the current curve id.
        assignment.setPlannedCurve(null);
        assignment.setActualCurve(null);
        assignment.setRemainingCurve(null);
    }

    /**
     * Recomputes actual units from percent of duration when percent complete is linked to actuals.
     */
    private void recalcAssignmentUnitsForCurve(Assignment assignment)
            throws PhoenixException
    {
        // Recalculate on service updates or when planned units, curve or units per time changed.
        if (optionExists(PRequestOptionItem.SERVICE_UPDATE) ||
            assignment.isFieldChanged(46) ||
            assignment.isFieldChanged(111) ||
            assignment.isFieldChanged(44))
        {
            Activity activity = getActivity(assignment.getActivityId());
            ActivityStatus newStatus = activity.getActivityStatus();
            // The original status is compared with the new one, so the start or completion case
            // fires only on a transition into that status, not on later edits.
            ActivityStatus oldStatus = (ActivityStatus) activity.getOriginalValue(218);

            // Calculate Actual Units only if the activity was just started or completed,
            // or if the assignment has a curve, and percent complete is linked to actuals.
            if (((newStatus == ActivityStatus.IN_PROGRESS &&
                 oldStatus != ActivityStatus.COMPLETED) ||
                 (newStatus == ActivityStatus.COMPLETED &&
                 oldStatus != ActivityStatus.COMPLETED) ||
                 assignment.getCurveId() != null) &&
                 isActivityLinkPctToActual(activity, getProjwbs(activity.getProjectId())))
            {
                DurationType durType = activity.getDurationType();
                if (durType == DurationType.FIXED_DURATION && 
                    !assignment.isFieldChanged(44) &&
                    ( assignment.isFieldChanged(46) ||
                      assignment.isFieldChanged(45)
                    )
                   )
                {
                    // Under fixed duration the planned units follow duration times units per time,
                    // e.g. 40 times 0.5 gives 20. This is skipped when the caller changed field 44
                    // in the same update.
                    assignment.setPlannedUnits(new Unit(
                            (assignment.getPlannedDuration().doubleValue()) *
                            (assignment.getPlannedUnitsPerTime().doubleValue())));
                }

                Unit planUnit = assignment.getPlannedUnits();
                Percent pctDrtn = getAssignmentPctDuration(assignment, activity);
                double dPlanUnits = 0;
                if (planUnit != null)
                    dPlanUnits = planUnit.doubleValue();

                // At zero progress the actuals are zeroed, but any actual value the caller set in
                // this update is kept.
                if (pctDrtn.compareTo(Percent.ZERO_PERCENT) == 0)
                {
                    if (!assignment.isFieldChanged(76))
                        assignment.setActualUnits(Unit.ZERO_UNIT);
                    if (!assignment.isFieldChanged(74))
                        assignment.setActualRegularUnits(Unit.ZERO_UNIT);
                    if (!assignment.isFieldChanged(75))
                        assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
                }
                else if (pctDrtn.doubleValue() == 1)
                {
                    // At full duration all planned units become actual and the remaining units
                    // drop to zero, unless the caller set them.
                    if (!assignment.isFieldChanged(76))
                        assignment.setActualUnits(new Unit(dPlanUnits));
                    if (!assignment.isFieldChanged(95))
                        assignment.setRemainingUnits(Unit.ZERO_UNIT);
                }
                else if (!assignment.isFieldChanged(76))
                {
                    ObjectId curveId = assignment.getCurveId();
                    if (curveId != null)
                    {
                        Curve resCurve = null;
                        // curve id 9 is the manual curve
                        if (curveId.toInteger().intValue() != 9)
                        {
                            resCurve = CurveHelper.getGlobalResourceCurve(
                                getDataSource().getTransaction(), curveId);
                        }
                        else
                        {
                            resCurve = CurveHelper.getManualCurve(
                                    assignment.getPlannedCurve());
                        }

                        Resource rsrc = getResource(assignment.getResourceId());
                        // A missing resource counts as a non-timesheet resource, so the curve
                        // still applies.
                        if (resCurve != null &&
                            (rsrc == null || 
                             rsrc.getTimesheetFlag() != YesNo.YES))
                        {
                            // The curve's cumulative value is a percent, so it is divided by 100.
                            // For example, 80 planned units and a cumulative value of 25 give 20
                            // actual units.
                            double usagePct = resCurve.getCumBinValueByPctDuration(
                                    pctDrtn.doubleValue()) / 100;
                            assignment.setActualUnits(new Unit(dPlanUnits * usagePct));
                        }
                        else
                        {
                            // Used when the curve is missing or the resource is a timesheet
                            // resource, which is linear. For example, 80 planned units at 0.25 of
                            // duration give 20.
                            assignment.setActualUnits(new Unit(dPlanUnits * pctDrtn.doubleValue()));
                        }
                    }
                    else
                    {
                        assignment.setActualUnits(new Unit(dPlanUnits * pctDrtn.doubleValue()));
                    }
                }
            }
        }
    }

    /**
     * A null duration is handled only for completed activities; the other branches dereference it.
     */
    private void setAssignmentRemainingLag(
            Assignment assignment, Duration duration, Activity activity)
            throws PhoenixException
    {
        ActivityStatus activityType = activity.getActivityStatus();

        if (activityType == ActivityStatus.NOT_STARTED)
        {
            // A not-started activity has no expired lag, so the DB and remaining lag are equal.
            setAssignmentDBRemainingLag(assignment, duration, activity);
            assignment.setRemainingLag(new Duration(duration.doubleValue()));
        }
        else if (activityType == ActivityStatus.IN_PROGRESS)
        {
            Duration expiredLag = ActivityAssignmentDatesUtil.getDuration(
                    getCalendar(assignment), activity.getActivityStatus(),
                    activity.getActualStart(), getActivityActualProgressDate(activity, true),
                    activity.getSuspendDate(), activity.getResumeDate(), 3);
            // DB remaining lag holds the expired part plus the remaining part, e.g. 3 expired and
            // 2 remaining store 5. It changes only when the new remaining lag is positive or the
            // stored value still exceeds the expired part; otherwise both fields stay as they are.
            if (duration.compareTo(0.0) > 0 ||
                assignment.getDBRemainingLag().compareTo(expiredLag) > 0)
            {
                setAssignmentDBRemainingLag(assignment, new Duration(
                        expiredLag.doubleValue() + duration.doubleValue()), activity);
                assignment.setRemainingLag(new Duration(duration.doubleValue()));
            }
        }
        else if (activityType == ActivityStatus.COMPLETED)
        {
            // remaining lag should be 0.
            if (duration != null && duration.compareTo(0.0) > 0)
            {
                String sError = getLocalizer().getLocalString("err.noremlag");
                throw new BOFieldException(AssignmentDef.FLD_RemainingLag,
                        sError);
            }
        }
    }

    private void setAssignmentDBRemainingLag(
            Assignment assignment, Duration lag, Activity activity)
            throws PhoenixException
    {
        // A positive lag on a completed activity reopens it as in progress. That call also sets
        // the change bits.
        if (lag.compareTo(0.0) > 0 &&
            activity.getActivityStatus() == ActivityStatus.COMPLETED)
        {
            setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);
        }

        assignment.setDBRemainingLag(lag);
        m_bsActivityDataChanged.set(3);
    }

    /**
     * Returns null for a not-started activity, and for an in-progress one with neither a data date
     * nor a remaining start.
     */
    private java.util.Date getActivityActualProgressDate(Activity activity, boolean bForExpiredLag)
            throws PhoenixException
    {
        java.util.Date date = null;

        ActivityStatus at = activity.getActivityStatus();
        if (at == ActivityStatus.IN_PROGRESS)
        {
            java.util.Date dtDataDate = getProjectRemainingStartDate(activity);
            java.util.Date dtRemainingStart = activity.getRemainingStart();

            date = dtRemainingStart;
            if (dtDataDate != null)
            {
                // Expired lag is always measured up to the data date when there is one. Otherwise
                // the data date replaces the remaining start only when it lies strictly between
                // the actual start and the remaining start.
                if (bForExpiredLag)
                    date = dtDataDate;
                else
                {
                    if (compareTwoDates(activity.getActualStart(), dtDataDate) < 0 &&
                            compareTwoDates(dtRemainingStart, dtDataDate) > 0)
                        date = dtDataDate;
                }
            }
        }
        else if (at == ActivityStatus.COMPLETED)
        {
            date = activity.getActualFinish();
        }

        return date;
    }

    /**
     * Moves the activity and all its assignments into the new status, resetting or deriving dates,
     * actuals and remaining values. A null status is rejected.
     */
    private void setActivityStatus(Activity activity, ActivityStatus newStatus, Assignment currentAssignment)
            throws PhoenixException
    {
        if (newStatus == null)
        {
            String sError = getLocalizer().getLocalString("err.activitynull");
            throw new BOFieldException(ActivityDef.FLD_ActivityStatus, sError);
        }

        ActivityStatus oldActivityStatus = (ActivityStatus)activity.getOriginalValue(218);
        // Returns without writing anything, the status included, when the new status matches
        // either the original value or the current one.
        if (newStatus == oldActivityStatus || newStatus == activity.getActivityStatus())
        {
            return;
        }

        Projwbs projwbs = getProjwbs(activity.getProjectId());
        if (newStatus == ActivityStatus.NOT_STARTED)
        {
            // Going back to not started is refused while actual values exist, apart from those of
            // the current assignment as passed in.
            if (activityHasActualValues(activity, false, currentAssignment))
            {
                StringLocalizer sl = getLocalizer();
                String sError = sl.getFormattedLocalString("err.acthasactval", newStatus.getDescription(sl));
                throw new BOFieldException(ActivityDef.FLD_ActivityStatus, sError);
            }

            if (oldActivityStatus == ActivityStatus.COMPLETED)
            {
                // set remaining start date and finish date after
                // removing actual finish date
                java.util.Date prsd = getProjectRemainingStartDate(activity);

                // Remaining start prefers the old actual finish. The project remaining start is
                // used only when actuals are not being applied; otherwise the old remaining start
                // stays.
                if (activity.getActualFinish() != null)
                    activity.setRemainingStart(activity.getActualFinish().toBeginDate());
                else if (prsd != null && !isApplyActuals())
                    activity.setRemainingStart(new BeginDate(prsd));

                CalendarFacade calendar = getCalendar(activity);
                if (isMilestone(activity.getActivityType()))
                {
                    activity.setRemainingDuration(Duration.ZERO_DURATION);
                    activity.setRemainingFinish(activity.getRemainingStart().toEndDate());
                }
                else
                {
                    // With zero duration the remaining finish collapses onto the remaining start
                    // on the activity calendar.
                    EndDate endDate = new EndDate(CalendarUtil.getFinishDate(calendar,
                            activity.getRemainingStart(), Duration.ZERO_DURATION));
                    activity.setRemainingFinish(endDate);
                }
            }

            // Actual start and finish are cleared only here, after the remaining start above has
            // read the actual finish; clearing them earlier would make the remaining start fall
            // back to the project remaining start.
            activity.setActualStart(null);
            activity.setActualFinish(null);
            activity.setReviewFinishDate(null);
            activity.setReviewStatus(ReviewStatus.OK);

            Set<Assignment> assignments = getAssignments(currentAssignment);

            // set back to baseline
            if (!projwbs.getProjectPhysicalPctCptUseSteps())
            {
                activity.setDBPhysicalPercentComplete(Percent.ZERO_PERCENT);
            }

            // Without planned-to-remaining, the remaining values follow the planned ones. With it,
            // planned follows remaining.
            if (!projwbs.getProjectSetPlannedToRemaining())
            {
                if (projwbs.getProjectLinkRemainingToPlanned())
                    AssignmentUtil.copyPlannedValuesToRemainingValues(activity);
                else
                    activity.setRemainingStart(activity.getPlannedStart());
            }
            else
            {
                activity.setPlannedStart(activity.getRemainingStart());

                // Planned duration and finish are copied only for activities without assignments.
                if (CollectionsUtil.isEmpty(assignments) &&
                    projwbs.getProjectLinkRemainingToPlanned())
                {
                    activity.setPlannedDuration(activity.getRemainingDuration());
                    activity.setPlannedFinish(activity.getRemainingFinish());
                }
            }

            // for each resource. set back the baselines
            if (!CollectionsUtil.isEmpty(assignments))
            {
                for (Assignment assignment : assignments)
                {
                    assignment.setActualStart(null);
                    assignment.setActualFinish(null);
                    assignment.setPendingFinished(false);
                    assignment.setActualCurve(null);

                    if (!projwbs.getProjectSetPlannedToRemaining())
                    {
                        if (projwbs.getProjectLinkRemainingToPlanned())
                        {
                            AssignmentUtil.copyPlannedValuesToRemainingValues(assignment);
                        }
                        else
                        {
                            assignment.setRemainingStart(assignment.getPlannedStart());
                            assignment.setRemainingLag(assignment.getPlannedLag());
                        }
                    }
                    else
                    {
                        // Reset remaining start/finish dates to the activity's remaining start,
                        // then let the planned start and lag follow the remaining values.
                        if (oldActivityStatus == ActivityStatus.COMPLETED)
                        {
                            if (!assignment.isFieldChanged(89))
                                assignment.setRemainingStart(activity.getRemainingStart());

                            if (!assignment.isFieldChanged(90))
                                assignment.setRemainingFinish(activity.getRemainingStart().toEndDate());
                        }

                        assignment.setPlannedStart(assignment.getRemainingStart());
                        assignment.setPlannedLag(assignment.getRemainingLag());
                    }
                }
            }
        }
        else if (newStatus == ActivityStatus.IN_PROGRESS)
        {
            if (oldActivityStatus == ActivityStatus.NOT_STARTED)
            {
                // A milestone goes straight from not started to completed. The recursive call
                // writes the status, so this call returns.
                if (isMilestone(activity.getActivityType()))
                {
                    // skip in-progress state for milestones
                    setActivityStatus(activity, ActivityStatus.COMPLETED, currentAssignment);
                    return;
                }

                if (!activity.isFieldChanged(57))
                {
                    // started now, set actual start to remaining start unless 
                    // the user happen to change actual start
                    activity.setActualStart(activity.getRemainingStart());

                    java.util.Date actualStart = activity.getActualStart();
                    java.util.Date suspendDate = activity.getSuspendDate();
                    // Checked only when the actual start was derived here; an actual start the
                    // user changed is not checked against the suspend date at this point.
                    if ((actualStart != null) && (suspendDate != null) && suspendDate.before(actualStart))
                    {
                        String sError = getLocalizer().getLocalString("err.suspend_earlier_than_actual");
                        throw new BOFieldException(ActivityDef.FLD_SuspendDate, sError);
                    }
                }
                activity.setActualFinish(null);

                Set<Assignment> assignments = getAssignments(currentAssignment);
                if (!CollectionsUtil.isEmpty(assignments))
                {
                    // for each resource. set the actual start to the activity's actual start
                    for (Assignment assignment : assignments)
                    {
                        // keep an actual start that was already changed on the assignment
                        if (!assignment.isFieldChanged(53))
                        {
                            // An assignment gets the activity's actual start only when its own
                            // remaining start is missing or not later than the activity's. A
                            // later-starting assignment keeps no actual start.
                            if (assignment.getRemainingStart() == null ||
                                compareTwoDates(assignment.getRemainingStart(),
                                    activity.getRemainingStart()) <= 0)
                            {
                                assignment.setActualStart(activity.getActualStart());
                            }
                        }

                        if (!assignment.isFieldChanged(73))
                            assignment.setActualFinish(null);
                    }
                }
            }
            else if (oldActivityStatus == ActivityStatus.COMPLETED)
            {
                // A milestone going from completed to in progress is set back to not started
                // instead.
                if (isMilestone(activity.getActivityType()))
                {
                    // skip in-progress state for milestones
                    setActivityStatus(activity, ActivityStatus.NOT_STARTED, currentAssignment);
                    return;
                }

                // set remaining start and finish dates after
                // removing actual finish date
                java.util.Date prsd = getProjectRemainingStartDate(activity);

                java.util.Date remStart = null;
                // Remaining start comes from the actual finish, then from a remaining start
                // changed during import or apply actuals, then from the project remaining start.
                // It is moved to the next working start, and the finish is placed at that same
                // point.
                if (activity.getActualFinish() != null)
                    remStart = activity.getActualFinish().toBeginDate();
                else if ((isImport() || isApplyActuals()) && activity.isFieldChanged(94))
                {
                    remStart = activity.getRemainingStart();
                }
                else if (prsd != null)
                    remStart = new BeginDate(prsd);

                CalendarFacade cal = getCalendar(activity);
                activity.setRemainingStart(new BeginDate(
                        CalendarUtil.getNextWorkingStartDate(cal, remStart)));
                activity.setRemainingFinish(activity.getRemainingStart().toEndDate());

                // Cleared only after the remaining start above has been derived from it.
                activity.setActualFinish(null);

                Set<Assignment> assignments = getAssignments(currentAssignment);
                if (!CollectionsUtil.isEmpty(assignments))
                {
                    // for each resource. set the remaining dates and clear the actual finish
                    for (Assignment assignment : assignments)
                    {
                        if (!assignment.isFieldChanged(89))
                            assignment.setRemainingStart(activity.getRemainingStart());

                        if (!assignment.isFieldChanged(90))
                            assignment.setRemainingFinish(activity.getRemainingStart().toEndDate());

                        if (!assignment.isFieldChanged(73))
                            assignment.setActualFinish(null);
                    }
                }
            }
        }
        else if (newStatus == ActivityStatus.COMPLETED)
        {
            // Under review with a review finish date, completion only applies that date and
            // returns, without writing the status or the bits below.
            if (!projwbs.getProjectAllowCompleteFlag() &&
                activity.getReviewStatus() == ReviewStatus.REVIEW &&
                activity.getReviewFinishDate() != null)
            {
                // Activity has been marked to be reviewed.
                // Set ReviewStatus to OK and ActualFinish to ReviewFinishDate.
                activity.setReviewStatus(ReviewStatus.OK);
                setActivityFinishDate(activity, activity.getReviewFinishDate());
                return;
            }

            // for activity w/o actual start, use remaining start
            if (activity.getActualStart() == null)
            {
                activity.setActualStart(activity.getRemainingStart());
            }

            // set actual finish to remaining finish
            if (activity.getActualFinish() == null &&
                activity.getRemainingFinish() != null)
            {
                // Actual finish never precedes actual start; a remaining finish before it is
                // replaced by the actual start's end date.
                if (activity.getActualStart() != null &&
                    compareTwoDates(
                        activity.getRemainingFinish(), activity.getActualStart()) < 0)
                {
                    activity.setActualFinish(activity.getActualStart().toEndDate());
                }
                else
                {
                    activity.setActualFinish(activity.getRemainingFinish());
                }
            }

            // Sanity check.
            validateActualFinish(activity, activity.getActualFinish());

            // 100% complete
            if (!projwbs.getProjectPhysicalPctCptUseSteps())
            {
                activity.setDBPhysicalPercentComplete(new Percent(1.0));
            }
            activity.setRemainingDuration(Duration.ZERO_DURATION);
            activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
            activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
            activity.setRemainingLaborCost(Cost.ZERO_COST);
            activity.setRemainingLaborCostP(Cost.ZERO_COST);
            activity.setRemainingLaborCostD(Cost.ZERO_COST);
            activity.setRemainingNonLaborCost(Cost.ZERO_COST);
            activity.setRemainingNonLaborCostP(Cost.ZERO_COST);
            activity.setRemainingNonLaborCostD(Cost.ZERO_COST);
            activity.setRemainingStart(null);
            activity.setRemainingFinish(null);
            activity.setExpectFinishDate(null);
            activity.setEarlyStart(null);
            activity.setEarlyFinish(null);
            activity.setLateStart(null);
            activity.setLateFinish(null);
            activity.setReviewStatus(ReviewStatus.OK);

            Set<Assignment> assignments = getAssignments(currentAssignment);
            if (!CollectionsUtil.isEmpty(assignments))
            {
                // for each resource assignment. set the actual dates and clear the remaining values
                DurationType activityDurationType = activity.getDurationType();
                // With the percent link on a fixed-duration type, completion makes actual units
                // equal planned units; null planned units leave the actuals unchanged.
                boolean isRequireRecalcActuals =
                    projwbs.getProjectActualPercentLinkFlag() && (
                    DurationType.FIXED_DURATION_AND_UNITS == activityDurationType ||
                    DurationType.FIXED_DURATION == activityDurationType); 
                for (Assignment assignment : assignments)
                {
                    Unit newActual;
                    if (isRequireRecalcActuals &&
                        ((newActual = assignment.getPlannedUnits()) != null))
                    {
                        assignment.setActualUnits(newActual);
                    }

                    if (assignment.getActualStart() == null)
                    {
                        assignment.setActualStart(
                            assignment.getRemainingStart());
                    }

                    if (assignment.getActualFinish() == null &&
                        assignment.getRemainingFinish() != null &&
                        assignment.getActualStart() != null)
                    {
                        if (compareTwoDates(
                            assignment.getRemainingFinish(),
                            assignment.getActualStart()) >= 0)
                        {
                			EndDate remFinish = assignment.getRemainingFinish();
                			EndDate activityActualFinish = activity.getActualFinish();

                            // Remaining finish is non-null here, so the first test means the
                            // activity has no actual finish. The assignment keeps its own finish
                            // unless it drives activity dates and would end after the activity.
                            if ( (activityActualFinish == null && remFinish != null) ||
                                 compareTwoDates(remFinish, activityActualFinish) <= 0 ||
                                 !assignment.getDriveActivityDates())
                            {
                                assignment.setActualFinish(remFinish);
                            }
                            else
                            {
                                assignment.setActualFinish(activityActualFinish);
                            }
                        }
                        else
                        {
                            // A remaining finish before the actual start is replaced by the actual
                            // start's end date.
                            assignment.setActualFinish(
                                assignment.getActualStart().toEndDate());
                        }
                    }

                    // ACTVTYPE_ManualCurve: append remaining curve to curve.
                    ObjectId curveId = assignment.getCurveId();
                    // Runs before the remaining curve is nulled below, because appending needs the
                    // remaining curve.
                    if (curveId != null && curveId.toInteger().intValue() == 9)
                    {
                        appendRemainingCurveToActualCurve(assignment, activity);
                    }

                    assignment.setRemainingCurve(null);
                    assignment.setRemainingStart(null);
                    assignment.setRemainingFinish(null);
                    assignment.setRemainingLateStart(null);
                    assignment.setRemainingLateFinish(null);
                    assignment.setRemainingUnits(Unit.ZERO_UNIT);
                    assignment.setRemainingCost(Cost.ZERO_COST);
                    assignment.setRemainingCostP(Cost.ZERO_COST);
                    assignment.setRemainingCostD(Cost.ZERO_COST);
                    assignment.setRemainingCostA(Cost.ZERO_COST);
                    assignment.setPendingFinished(false);
                }
            }
        }

        // The status and the change bits are written last, so they are set only after every check
        // above has passed. The early returns skip this: the recursive milestone calls write them
        // themselves, and the review branch writes neither.
        activity.setActivityStatus(newStatus);
        m_bsActivityDataChanged.set(1);
        m_bsActivityDataChanged.set(2);
        m_bsActivityDataChanged.set(3);
    }

    /**
     * Only MILESTONE and FINISH_MILESTONE count. A null type throws from the switch.
     */
    private boolean isMilestone(ActivityType type)
    {
        switch (type)
        {
        case MILESTONE:
        case FINISH_MILESTONE:
            return true;
        }

        return false;
    }

  /**
   * Appends remaining curve profile to the actual curve profile string
   * based on the actual finish date, remaining start, and remaining finish dates.
   *
   * @param assignment the assignment whose actual curve is updated.
   * @param activity the activity of the assignment.
   *
   * @throws PhoenixException for internal errors.
   */
  private void appendRemainingCurveToActualCurve
  (Assignment assignment,
   Activity activity )
    throws PhoenixException
  {
    // When field 185 has already been changed, the actual curve is left exactly as it is.
    if( assignment.isFieldChanged(185) )
      return;

    // Original values are read because the current remaining fields may already hold this edit's
    // values. The appended curve describes the remaining period as it was before.
    Duration oldRemainingDrtn = (Duration) assignment.getOriginalValue(111);
    Unit oldRemainingUnits = (Unit) assignment.getOriginalValue(95);
    Duration oldRemainingLag = (Duration) assignment.getOriginalValue( 94 );

    String remProfile = null;
    // A remaining profile is built only for positive remaining duration and non-zero remaining
    // units. Otherwise remProfile stays null and no lag is appended.
    if( oldRemainingDrtn != null
        && oldRemainingDrtn.compareTo(0.0) > 0
        && oldRemainingUnits != null
        && oldRemainingUnits.compareTo(0.0) != 0 )
    {
      java.util.Date oldRemStart = (java.util.Date) assignment.getOriginalValue(89);
      java.util.Date oldRemFinish = (java.util.Date) assignment.getOriginalValue(90);
      if( oldRemStart != null && oldRemFinish != null )
      {
        java.util.Date actualFinish = assignment.getActualFinish();
        CalendarFacade calendar = getCalendar(assignment);
        // If the actual finish is after the old remaining start, the periods overlap, so the
        // remaining profile is re-spread and cut. Otherwise the gap up to the remaining start is
        // taken from the lag.
        if( compareTwoDates(actualFinish, oldRemStart) > 0 )
        {
          // Take the remaining curve profile and truncate the remaining period right at the end of the actual finish date
          remProfile = (String) assignment.getOriginalValue(186);

          // The bucket type is fixed to days, so the re-spread profile has day granularity.
          final SpreadBucketType userPrefBucketType = SpreadBucketType.SBT_DAY;
          SpreadBucketDates spreadBucketDates = new SpreadBucketDates( getGlobalPreferences().getWeekStartDay() );

          Curve curve = CurveHelper.getManualCurve(remProfile);
          ActivityStatus activityStatus = activity.getActivityStatus();
          SpreadDateMgrCalculator spreadDateMgrCalculator = new SpreadDateMgrCalculator( calendar, activityStatus,
                                                                                         activity.getSuspendDate(), activity.getResumeDate(),
                                                                                         spreadBucketDates, userPrefBucketType );
          DateMgr dateMgr = spreadDateMgrCalculator.calculateDateMgrFromCurveProfile
            (oldRemStart, oldRemFinish, curve, oldRemainingUnits.doubleValue(), 2);

          BucketProfile bucketProfile = new BucketProfile( calendar,spreadBucketDates, oldRemStart, oldRemStart, oldRemFinish,userPrefBucketType,dateMgr,getLocalizer() );

          // The profile is cut only when the actual finish is before the remaining finish.
          // Otherwise the whole remaining profile is kept.
          if( compareTwoDates(actualFinish, oldRemFinish) < 0 )
            bucketProfile.setBucketNewEndDate(actualFinish);

          remProfile = bucketProfile.getProfileString();
        }
        else
        {
          // Since we need to append the remaining curve immediately after the actual curve,
          // we subtract the duration from actual finish to remaining start and add the result as LAG
          Duration d = CalendarUtil.getDuration(calendar, actualFinish, oldRemStart);
          // The lag shrinks by the gap and never goes below zero. For example, a lag of 5 and a
          // gap of 3 give 2, and a gap of 6 gives 0.
          if (d.compareTo(oldRemainingLag) >= 0)
            oldRemainingLag = Duration.ZERO_DURATION;
          else
            // The delta between remaining start date and effective actual finish date is taken off the existing remaining lag
            oldRemainingLag = new Duration(oldRemainingLag.doubleValue() - d.doubleValue());
        }
      }
    }

    String actualCurve = assignment.getActualCurve();

    // The lag profile is inserted only when the lag is positive and a remaining profile follows
    // it.
    if( oldRemainingLag != null && oldRemainingLag.compareTo(0.0) > 0
        && remProfile != null && remProfile.length() > 0 )
    {
      String lagProfile = BucketProfile.createLagProfile(oldRemainingLag);
      actualCurve = BucketProfile.concatProfiles(actualCurve, lagProfile);
    }

    // The remaining profile always goes after the actual curve and any lag.
    actualCurve = BucketProfile.concatProfiles(actualCurve, remProfile);
    assignment.setActualCurve(actualCurve);
  }

  /**
   * Sets the activity's remaining (and, if linked, planned) finish date, or its
   * actual finish date when the activity is completed.
   *
   * @param activity the activity whose dates are being set.
   * @param finishDate the incoming finish date value.
   *
   * @throws PhoenixException for internal errors.
  */
  private void setActivityFinishDate(Activity activity, Date finishDate) throws PhoenixException
  {
    ActivityStatus activityStatus = activity.getActivityStatus();
    // Only a completed activity takes the date as its actual finish. Any other status takes it as
    // the remaining finish.
    if(activityStatus != ActivityStatus.COMPLETED )
    {
      // Not completed
      activity.setRemainingFinish(new EndDate(finishDate));
      // The planned finish follows the remaining finish only when the project links remaining to
      // planned.
      if (isActivityLinkRemainingToPlanned(activity, getProjwbs(activity.getProjectId())))
        activity.setPlannedFinish( new EndDate(finishDate) );
    }
    else
    {
      // Validation runs first, so a rejected date leaves the actual finish unchanged.
      validateActualFinish(activity, finishDate);
      activity.setActualFinish(new EndDate(finishDate));
    }
   }

   /**
    * Check to make sure that valid resume and actual finish date values are set.
    *
    * @throws PhoenixException for internal errors.
    */
   private void validateActualFinish(Activity activity, Date finishDate)
     throws PhoenixException
   {
     //check suspend and resume dates for data integrity
     java.util.Date suspendDate = activity.getSuspendDate();

     // There is nothing to check without a finish date or without a suspend date.
     if ((finishDate == null) || (suspendDate == null))
     {
       return;
     }

     // Activity must have a resume date if suspend date is valid.
     java.util.Date resumeDate = activity.getResumeDate();
     // A suspended activity cannot get an actual finish unless it has a resume date.
     if (resumeDate == null)
     {
       String sError = getLocalizer().getLocalString("err.actual_finish_requires_resume");
       throw new BOFieldException("ResumeDate", sError);
     }

      // A resume date after the finish is rejected, except when applying actuals. Equal dates
      // pass.
      if(resumeDate.compareTo(finishDate) > 0 && !isApplyActuals())
      {
        //tell user that the resume date has to be set before actual finish
        String sError = getLocalizer().getLocalString("err.resume_later_than_actualfinish");
        throw new BOFieldException("ResumeDate", sError);
      }
   }

   /**
    * Non-zero actual labor or nonlabor units on the activity count as actual values, including
    * negative ones, and null counts as none. Assignments are scanned only when bCheckAssignment is
    * set.
    */
   private boolean activityHasActualValues
   (Activity activity,
    boolean bCheckAssignment,
    Assignment currAssignment)
     throws PhoenixException
   {
     // check for actual unit values
     Unit alu = activity.getActualLaborUnits();
     Unit anlu = activity.getActualNonLaborUnits();
     if ((alu != null && alu.compareTo(0.0) != 0)
     || (anlu != null && anlu.compareTo(0.0) != 0))
      return true;
    else if (bCheckAssignment)
    {
      //check for actual values in assignments
      Set<Assignment> assignments = getAssignments(currAssignment);
      for (Assignment a : assignments)
      {
        if (assignmentHasActualValues(a))
          return true;
      }
    }

    return false;
  }

  /**
   * Gets the remaining lag of the assignment according to the activity's status.
   *
   * @param assignment the assignment whose lag is read.
   * @param activity the activity of the assignment.
   * @return the remaining lag
   *
   * @throws PhoenixException for internal errors.
   */
  private Duration getAssignmentRemainingLag(Assignment assignment, Activity activity) throws PhoenixException
  {
    // Not started uses the stored lag, completed uses zero, and in progress uses the current lag
    // or zero. Any other status returns null.
    ActivityStatus activityStatus = activity.getActivityStatus();
    Duration d = null;
    if( activityStatus == ActivityStatus.NOT_STARTED )
    {
      d = assignment.getDBRemainingLag();
    }
    else if( activityStatus == ActivityStatus.COMPLETED )
    {
      d = Duration.ZERO_DURATION;
    }
    else if( activityStatus == ActivityStatus.IN_PROGRESS )
    {
      Duration lag = null;
      d = Duration.ZERO_DURATION;

      lag = assignment.getRemainingLag();
      if( lag != null )
      {
        // A new Duration is built from the lag's value, so the caller does not hold the
        // assignment's own object.
        d = new Duration( lag.doubleValue() );
      }
    }
    return d;
   }

  /**
   * See if actual units need to be recalculated. If so, recalculate.
   *
   * @param assignment the assignment to refresh.
   * @param activity the activity of the assignment.
   * @param projwbs  The project's WBS BO object
   *
   * @throws PhoenixException for internal errors.
   */
  public void recalcAssignmentActualUnits(Assignment assignment, Activity activity, Projwbs projwbs)
    throws PhoenixException
  {
    // Units are recalculated only for in progress activities whose percent complete is linked to
    // actuals.
    if( isActivityLinkPctToActual(activity, projwbs) && activity.getActivityStatus() == ActivityStatus.IN_PROGRESS )
    {
      // The order matters here. Actual regular and overtime units are reconciled before the
      // remaining units rule, because the subtract rule sums those two fields.
      recalcAssignmentUnitsForCurve(assignment);
      applyAssignmentActualUnits(assignment, activity);
      if( getAssignmentSyncCostFromUnit(assignment) )
      {
        // Cost is not recalculated here. The flag only marks that the actual cost must later
        // follow the units.
        m_bNeedRecalcActualCost = true;
      }
      recalcAssignmentRemainingUnits(assignment, activity);
    }
  }

  /**
   * Reconciles the assignment's actual units with its actual regular and
   * overtime units. A not started activity is set in progress when the
   * assignment has actual units.
   *
   * @param assignment the assignment to refresh.
   * @param activity the activity of the assignment.
   *
   * @throws PhoenixException for internal errors.
   */
  private void applyAssignmentActualUnits(Assignment assignment, Activity activity) throws PhoenixException
  {
    // When applying actuals, the incoming actual split is kept as given.
    if( isApplyActuals() )
    {
      // Do not synch actual units if applying actuals from the client.
      return;
    }
    Unit actualUnits = assignment.getActualUnits();
    // Null or zero actual units clear every actual unit field and the actual curve. The method
    // returns before the activity status is touched.
    if( actualUnits == null || actualUnits.compareTo(0.0) == 0 )
    {
      assignment.setActualUnits(Unit.ZERO_UNIT);
      assignment.setActualRegularUnits(Unit.ZERO_UNIT);
      assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
      assignment.setActualCurve(null);
      return;
    }

    // If the activity's status is Not Started, then it will be set to status "In Progress"
    if( activity.getActivityStatus() == ActivityStatus.NOT_STARTED )
    {
      // This runs before the sign check, so negative actual units also set a not started activity
      // in progress.
      setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);
    }

    // The activity's actual start is used only when the assignment has none.
    if( assignment.getActualStart() == null )
      assignment.setActualStart(activity.getActualStart());

    Unit origRegUnits = (Unit) assignment.getOriginalValue(74);
    if( origRegUnits == null )
      origRegUnits = Unit.ZERO_UNIT;
    Unit origOtUnits = (Unit) assignment.getOriginalValue(75);
    if( origOtUnits == null )
      origOtUnits = Unit.ZERO_UNIT;
    // Negative values mean actuals are being reversed. Here the split is derived without the
    // clamping used for positive values. For example, actual -4 with overtime 1 and nothing
    // changed gives regular -5.
    if( origRegUnits.compareTo(0.0) < 0 || origOtUnits.compareTo(0.0) < 0 || actualUnits.compareTo(0.0) < 0 )
    {
      // This case is for reversing actuals.  Handling both negative and zero
      // values is tricky.  Here we determine the old local setting based on fields
      // changed:
      //  1. if reg units are not changed, we estimate
      //     reg_units=actual_units-ot_units.
      //  2. if only reg units changed, we estimate ot_units=actual_units-reg_units
      //  3. if reg units and ot units changed, actual_units=reg_units+ot_units
      //
      if( assignment.isFieldChanged(74) )
      {
        if( assignment.isFieldChanged(75) )
        {
          // case 3
          Unit otUnits = assignment.getActualOvertimeUnits();
          if( otUnits == null )
            otUnits = Unit.ZERO_UNIT;
          Unit regUnits = assignment.getActualRegularUnits();
          if( regUnits == null )
            regUnits = Unit.ZERO_UNIT;
          assignment.setActualUnits( new Unit( otUnits.doubleValue() + regUnits.doubleValue() ) );
        }
        else
        {
          // case 2
          Unit regUnits = assignment.getActualRegularUnits();
          if( regUnits == null )
            regUnits = Unit.ZERO_UNIT;
          assignment.setActualOvertimeUnits(
                  new Unit( actualUnits.doubleValue() - regUnits.doubleValue() ) );
        }
      }
      else
      {
        if( assignment.isFieldChanged(75) )
        {
          // case 1
          Unit otUnits = assignment.getActualOvertimeUnits();
          if( otUnits == null )
            otUnits = Unit.ZERO_UNIT;
          assignment.setActualRegularUnits(
                  new Unit( actualUnits.doubleValue() - otUnits.doubleValue() ) );
        }
        else
        {
          // case 1
          Unit otUnits = assignment.getActualOvertimeUnits();
          if( otUnits == null )
            otUnits = Unit.ZERO_UNIT;
          assignment.setActualRegularUnits(
                  new Unit( actualUnits.doubleValue() - otUnits.doubleValue() ) );
        }
      }
      return;
    }
    // Here all the units are positive or zero.  We handle different case based
    // on changed fields:
    //  1. If neither reg units nor ot units changed
    //      if actualUnits >= ot units:
    //              reg_units=actual-ot;
    //      else if ot != 0:
    //              determine aou/aru by ratio of ot/reg
    //      else: all actuals are reg time
    //  2. if only ot units changed:
    //         if actual_units >= ot_units
    //             reg_units = actual_units-ot_units
    //         else
    //             reg_units = 0; actual_units = ot_units
    //  3. if only reg units changed:
    //         if actual units >= reg_units:
    //             ot_units = actual-reg_units
    //         else
    //             ot_units = 0; actual_units = reg_units
    //  4. if both changed
    //         actual_units=reg_units + ot_units
    if( !assignment.isFieldChanged(74)
     && !assignment.isFieldChanged(75) )
    {
      // case 1
      Unit regUnits = assignment.getActualRegularUnits();
      if( regUnits == null )
        regUnits = Unit.ZERO_UNIT;
      Unit otUnits = assignment.getActualOvertimeUnits();
      if( otUnits == null )
        otUnits = Unit.ZERO_UNIT;
      if( actualUnits.compareTo(otUnits) >= 0 )
      {
        assignment.setActualRegularUnits(
            new Unit( actualUnits.doubleValue() - otUnits.doubleValue() ) );
      }
      else if( otUnits.compareTo(0.0) != 0 )
      {
        // Actual is below overtime, so both parts are scaled to keep their ratio. For example,
        // overtime 2, regular 6 and actual 1 give a total of 8, overtime 0.25 and regular 0.75,
        // which sum to the actual.
        double dTotal = otUnits.doubleValue() + regUnits.doubleValue();
        assignment.setActualOvertimeUnits(new Unit(
                  otUnits.doubleValue() * actualUnits.doubleValue() / dTotal ));
        assignment.setActualRegularUnits(
                  new Unit( regUnits.doubleValue() * actualUnits.doubleValue() / dTotal ));
      }
      else
      {
        // ot unit is zero, all actual units are regular
        assignment.setActualRegularUnits(
                  new Unit( actualUnits.doubleValue() - otUnits.doubleValue() ) );
      }
    }
    else if( !assignment.isFieldChanged(74) )
    {
      // case 2
      Unit otUnits = assignment.getActualOvertimeUnits();
      if( otUnits == null )
        otUnits = Unit.ZERO_UNIT;
      // Actual is never left below overtime. For example, actual 3 and overtime 5 give regular 0
      // and actual 5.
      if( actualUnits.compareTo(otUnits) < 0 )
      {
        assignment.setActualRegularUnits(Unit.ZERO_UNIT);
        assignment.setActualUnits(otUnits);
      }
      else
      {
        assignment.setActualRegularUnits(
                new Unit( actualUnits.doubleValue() - otUnits.doubleValue() ) );
      }
    }
    else if( !assignment.isFieldChanged(75) )
    {
      // case 3
      Unit regUnits = assignment.getActualRegularUnits();
      if( regUnits == null )
        regUnits = Unit.ZERO_UNIT;
      // Actual is never left below regular. For example, actual 3 and regular 5 give overtime 0
      // and actual 5.
      if( actualUnits.compareTo(regUnits) < 0 )
      {
        assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
        assignment.setActualUnits(regUnits);
      }
      else
      {
        assignment.setActualOvertimeUnits(
          new Unit( actualUnits.doubleValue() - regUnits.doubleValue() ) );
      }
    }
    else
    {
      // case 4
      Unit otUnits = assignment.getActualOvertimeUnits();
      if( otUnits == null )
        otUnits = Unit.ZERO_UNIT;
      Unit regUnits = assignment.getActualRegularUnits();
      if( regUnits == null )
        regUnits = Unit.ZERO_UNIT;
      assignment.setActualUnits( new Unit( otUnits.doubleValue() + regUnits.doubleValue() ) );
    }
  }

  /**
   * Applies the subtract rule to the remaining units of an in progress activity's assignment.
   *
   * @param assignment the assignment/spread whose remaining units is recalculated.
   */
  private void recalcAssignmentRemainingUnits(Assignment assignment, Activity activity) throws PhoenixException
  {
    // Nothing is subtracted for fixed duration activities, when the project adds actual to
    // remaining, or when the activity is not in progress. The follow-up flag is set only after the
    // subtract rule has run.
    if( isActivityAddActualToRemaining(activity)
        || activity.getActivityStatus() != ActivityStatus.IN_PROGRESS )
      return;

    applyAssignmentActualUnitsSubtractRule(assignment, activity);
    m_bNeedApplyRemainingRule = true;
  }

  /**
   * Determines if actual units are added to remaining instead of subtracted from it:
   * true for fixed duration activities or when the project adds actual to remaining.
   *
   * @param activity the activity to check.
   */
  private boolean isActivityAddActualToRemaining(Activity activity) throws PhoenixException
  {
    return activity.getDurationType() == DurationType.FIXED_DURATION
      || getProjwbs(activity.getProjectId()).getProjectAddActualToRemaining();
  }

  /**
   * Based on the "Apply Actual Subtracts" rule, recalc remaining units (at completion units)
   * base on remaining duration and a few other factors.
   *
   * @param assignment the assignment/spread whose remaining units is recalculated.
   */
  private void applyAssignmentActualUnitsSubtractRule(Assignment assignment, Activity activity) throws PhoenixException
  {
    //
    // Reduce remaining units by actual units completed, only for in progress activities.
      //
      if( activity.getActivityStatus() != ActivityStatus.IN_PROGRESS )
         return;

      boolean bPctChanged = false;
      // Percent change detection runs only when field 95 or 48 of the activity changed. Otherwise
      // bPctChanged stays false.
      if(activity.isFieldChanged(95)
         || activity.isFieldChanged(48))
      {
     // The remaining units of the assignment have to follow a change of the
        // activity's complete percentage.  Otherwise the remaining units are left
        // unchanged, and that causes mismatch between the activity and the assignment.
        //
     CalendarFacade cal = getCalendar(activity);
        Duration plannedDuration = ActivityAssignmentDatesUtil.getDuration(cal,
                                 activity.getActivityStatus(),
                                 activity.getPlannedStart(),
                                 activity.getPlannedFinish(),
                                 activity.getSuspendDate(),
                                 activity.getResumeDate(),
                                 1);
        Duration remDuration = ActivityAssignmentDatesUtil.getDuration(cal,
                                 activity.getActivityStatus(),
                                 activity.getRemainingStart(),
                                 activity.getRemainingFinish(),
                                 activity.getSuspendDate(),
                                 activity.getResumeDate(),
                                 2);

     // The duration completion is planned minus remaining, over planned. For example, planned 10
     // and remaining 4 give 0.6. It stays 0 when planned is zero or remaining is not shorter than
     // planned, so there is no division by zero.
     double dDurCompetePct = 0.0;
        if (plannedDuration.compareTo(0.0) > 0 &&
       plannedDuration.compareTo(remDuration) > 0)
      dDurCompetePct = (plannedDuration.doubleValue()-remDuration.doubleValue())/plannedDuration.doubleValue();

      // By checking that the activity's actual units are equal to the planned units
      // times the duration complete percentage, we decide that the user is changing
      // the duration or complete percentage.
      //
        if (assignment.getResourceType() == ResourceType.LABOR)
      {
     Unit activityALU = activity.getActualLaborUnits();
     if (activityALU == null) activityALU = Unit.ZERO_UNIT;
     Unit activityPLU = activity.getPlannedLaborUnits();
     if (activityPLU == null) activityPLU = Unit.ZERO_UNIT;
     // The match is exact. With planned labor units 100 and a completion of 0.6, only actual labor
     // units of exactly 60 count as a percent driven change. In that case the subtract rule below
     // is skipped. Resource types other than labor and nonlabor never set bPctChanged.
     if (activityALU.compareTo(activityPLU.doubleValue() * dDurCompetePct) == 0)
       bPctChanged = true;
      }
      else if (assignment.getResourceType() == ResourceType.NONLABOR)
      {
     Unit activityANLU = activity.getActualNonLaborUnits();
     if (activityANLU == null) activityANLU = Unit.ZERO_UNIT;
     Unit activityPNLU = activity.getPlannedNonLaborUnits();
     if (activityPNLU == null) activityPNLU = Unit.ZERO_UNIT;
     if (activityANLU.compareTo(activityPNLU.doubleValue() * dDurCompetePct) == 0)
       bPctChanged = true;
      }
      }

      // Subtracts actual units from remaining units
      //
      if( !isActivityAddActualToRemaining(activity) && !assignment.isFieldChanged(95) && !bPctChanged)
      {
      // Units are not subtracted when actual is added to remaining, when field 95 of the
      // assignment itself was changed, or when the change is taken as a percent or duration
      // change.
      Unit origActRegUnits = (Unit) assignment.getOriginalValue(74);
      Unit origActOtUnits = (Unit) assignment.getOriginalValue(75);
        // Original actual is the original regular plus overtime units. Current actual is read from
        // the regular and overtime fields, so those must already be reconciled by
        // applyAssignmentActualUnits before this runs.
        Unit origActualUnits = new Unit(origActRegUnits.doubleValue() + origActOtUnits.doubleValue());
        double dActUnits =  assignment.getActualRegularUnits().doubleValue()
            + assignment.getActualOvertimeUnits().doubleValue();
        Unit actualUnits = new Unit(dActUnits);
        Unit remUnits = new Unit(
                getBORemainingValueAfterSubtractRule(
                    activity,
                    origActualUnits,
                    actualUnits,
                    assignment.getRemainingUnits(),
                    assignment.getAtCompletionUnits()
                )
        );
        // This overwrites any remaining units set earlier in the same edit.
        assignment.setRemainingUnits(remUnits);
    }
  }

  /**
   * Helper method to determine what BO's Remaining value should be after a change to Actual by the User
   * according to the Subtract Rule.
   *
   * @param activity the activity whose duration type is checked.
   * @param origActValue the activity's/assignment's/spread's original actual value.
   * @param actualValue the activity's/assignment's/spread's changed actual value
   * @param origRemValue the activity's/assignment's/spread's original remaining value
   * @param atCompValue the activity's/assignment's/spread's original at completion value.
   *
   * @return the activity's/assignment's/spread's new remaining value
   */
  private double getBORemainingValueAfterSubtractRule(Activity activity,
     PrmNumber origActValue, PrmNumber actualValue,
     PrmNumber origRemValue, PrmNumber atCompValue)
     throws PhoenixException
  {
    double dRemValue = 0.0;

    PrmNumber origRemValueLocal = (origRemValue == null)? PrmNumber.ZERO: origRemValue;
    PrmNumber atCompValueLocal = (atCompValue == null)? PrmNumber.ZERO: atCompValue;

    // Remaining is normally at completion minus actual. It is forced to zero only when original
    // actual, original remaining and at completion share one sign and actual has reached or passed
    // at completion. For example, at completion 10 and actual 4 give 6, and at completion 10 and
    // actual 12 give 0. On the negative side, at completion -10 and actual -12 give 0. A null
    // original actual always takes the subtraction. The original remaining only decides the sign
    // test and never enters the result.
    if( origActValue == null || !(
        (origActValue.compareTo(0.0) >= 0
          && origRemValueLocal.compareTo(0.0) >= 0
          && atCompValueLocal.compareTo(0.0) >= 0
          && atCompValueLocal.compareTo(actualValue) <= 0)
        ||
        (origActValue.compareTo(0.0) <= 0
          && origRemValueLocal.compareTo(0.0) <= 0
          && atCompValueLocal.compareTo(0.0) <= 0
          && atCompValueLocal.compareTo(actualValue) >= 0)) )
    {
      // Remaining is the at completion value less the actual value
      dRemValue = atCompValueLocal.doubleValue() - (actualValue == null? 0.0: actualValue.doubleValue());
    }
    else
    {
       // Actual has reached at completion, so nothing remains
       dRemValue = 0.0;
    }

    // A negative result can still come out of mixed signs. For example, original actual -1, at
    // completion 10 and actual 12 give -2. Only fixed units and fixed units per time activities
    // clamp it to zero; other duration types keep the negative remaining.
    if( dRemValue < 0.0 )
    {
      DurationType dt = activity.getDurationType();
      if( dt == DurationType.FIXED_UNITS || dt == DurationType.FIXED_UNITS_PER_TIME )
        dRemValue = 0.0; // fixed units types keep no negative remaining
    }

    return dRemValue;
  }

  /**
   * Gets the assignment's actual cost: the changed actual cost if set,
   * otherwise the sum of actual regular and overtime cost.
   *
   * @param assignment the assignment whose cost is read.
  */
  private Cost getAssignmentActualCostD( Assignment assignment ) throws PhoenixException
  {
  // A directly changed field 87 takes precedence over the sum of regular and overtime cost.
  if( assignment.isFieldChanged( 87 ) )
  {
   return assignment.getActualCostD();
  }
  else
  {
   return new Cost( assignment.getActualRegularCostD().doubleValue()
           + assignment.getActualOvertimeCostD().doubleValue() );
  }
  }

  /**
   * Determine if we are synching unit from cost
   *
   * @param assignment the assignment to check.
   *
   * @throws PhoenixException for internal errors.
   */
  private boolean getAssignmentSyncUnitFromCost( Assignment assignment ) throws PhoenixException
  {
  // Units follow cost only when the assignment flag is YES and the project recalc flag is also
  // set.
  return (assignment.getSyncUnitsFromCost().compareTo(YesNo.YES) == 0 &&
          getProjwbs(assignment.getProjectId()).getProjectCostQtyRecalcFlag());
  }

  /**
  * Determines if we should copy plannedvalues to remaining when creating a new spread.
  *
  * @return true if we should copy planned values to remaining values.
  *
  * @throws PhoenixException for internal errors.
  */
  private boolean shouldProjectCopyPlannedToRemaining( Activity activity ) throws PhoenixException
  {
  // This returns the inverse of the project flag: true when the project does not set planned to
  // remaining.
  return !getProjwbs(activity.getProjectId()).getProjectSetPlannedToRemaining();
  }

  /**
   * Based on the "Apply Actual Subtracts" rule, recalc remaining units (at completion units)
   * base on remaining duration and a few other factors.
   *
   * @param assignment the assignment/spread whose remaining units is recalculated.
   */
  private void applyAssignmentActualUnitsSubtractRule(Assignment assignment)
    throws PhoenixException
  {
    // The activity is looked up from the assignment. The rest matches the two-argument overload.
    Activity activity = getActivity(assignment.getActivityId());

    // Reduce remaining units by actual units completed, only for in progress activities.

    if( activity.getActivityStatus() != ActivityStatus.IN_PROGRESS )
      return;

    boolean bPctChanged = false;
    if(activity.isFieldChanged(95)
       || activity.isFieldChanged(48))
    {
      // The remaining units of the assignment have to follow a change of the
      // activity's complete percentage.  Otherwise the remaining units are left
      // unchanged, and that causes mismatch between the activity and the assignment.
      //
      CalendarFacade cal = getCalendar(activity);
      Duration plannedDuration = ActivityAssignmentDatesUtil.getDuration(cal,
                                 activity.getActivityStatus(),
                                 activity.getPlannedStart(),
                                 activity.getPlannedFinish(),
                                 activity.getSuspendDate(),
                                 activity.getResumeDate(),
                                 1);
      Duration remDuration = ActivityAssignmentDatesUtil.getDuration(cal,
                                 activity.getActivityStatus(),
                                 activity.getRemainingStart(),
                                 activity.getRemainingFinish(),
                                 activity.getSuspendDate(),
                                 activity.getResumeDate(),
                                 2);

      // Planned 10 and remaining 4 give 0.6. The result stays 0 when planned is zero or not longer
      // than remaining.
      double dDurCompetePct = 0.0;
      if (plannedDuration.compareTo(0.0) > 0 &&
          plannedDuration.compareTo(remDuration) > 0)
        dDurCompetePct = (plannedDuration.doubleValue()-remDuration.doubleValue())/plannedDuration.doubleValue();

      // By checking that the activity's actual units are equal to the planned units
      // times the duration complete percentage, we decide that the user is changing
      // the duration or complete percentage.
      //
      if (assignment.getResourceType() == ResourceType.LABOR)
      {
        Unit activityALU = activity.getActualLaborUnits();
        if (activityALU == null) activityALU = Unit.ZERO_UNIT;
        Unit activityPLU = activity.getPlannedLaborUnits();
        if (activityPLU == null) activityPLU = Unit.ZERO_UNIT;
        if (activityALU.compareTo(activityPLU.doubleValue() * dDurCompetePct) == 0)
          bPctChanged = true;
      }
      else if (assignment.getResourceType() == ResourceType.NONLABOR)
      {
        Unit activityANLU = activity.getActualNonLaborUnits();
        if (activityANLU == null) activityANLU = Unit.ZERO_UNIT;
        Unit activityPNLU = activity.getPlannedNonLaborUnits();
        if (activityPNLU == null) activityPNLU = Unit.ZERO_UNIT;
        if (activityANLU.compareTo(activityPNLU.doubleValue() * dDurCompetePct) == 0)
          bPctChanged = true;
      }
    }

    // Subtracts actual units from remaining units
    //
    if( !isActivityAddActualToRemaining(activity) && !assignment.isFieldChanged(95) && !bPctChanged)
    {
      // Original actual is the original regular plus overtime units, and current actual is the
      // current regular plus overtime.
      Unit origActRegUnits = (Unit) assignment.getOriginalValue(74);
      Unit origActOtUnits = (Unit) assignment.getOriginalValue(75);
      Unit origActualUnits = new Unit(origActRegUnits.doubleValue() + origActOtUnits.doubleValue());
      double dActUnits =  assignment.getActualRegularUnits().doubleValue()
          + assignment.getActualOvertimeUnits().doubleValue();
          Unit actualUnits = new Unit(dActUnits);
          Unit remUnits = new Unit(
              getBORemainingValueAfterSubtractRule(
                  activity,
                  origActualUnits,
                  actualUnits,
                  assignment.getRemainingUnits(),
                  assignment.getAtCompletionUnits()
              ));
      assignment.setRemainingUnits(remUnits);
    }
  }

    /**
     * Moves a change in actual cost out of remaining cost, for in-progress activities only.
     */
    private void applyAssignmentActualCostSubtractRule(Assignment assignment) throws PhoenixException {

        // Only in progress activities get the "actual to remaining subtraction"
        Activity activity = getActivity(assignment.getActivityId());
        if (activity.getActivityStatus() != ActivityStatus.IN_PROGRESS)
            return;

        // Skipped when the activity adds actuals to remaining, or when field 109 was itself
        // changed.
        if (isActivityAddActualToRemaining(activity) || assignment.isFieldChanged(109))
            return;

        // original actual cost is the sum of the original regular and overtime actual costs
        Cost dOrigActRegCost = (Cost) assignment.getOriginalValue(79);
        Cost dOrigActOtCost = (Cost) assignment.getOriginalValue(83);

        // Original actual cost is the sum of original regular and overtime cost, with null treated
        // as 0.
        Cost objOrigActualCost = new Cost(getDoubleValue(dOrigActRegCost) + getDoubleValue(dOrigActOtCost));
        double dActCost = getDoubleValue(assignment.getActualRegularCostD()) + getDoubleValue(assignment.getActualOvertimeCostD());
        Cost objActualCost = new Cost(dActCost);

        // remaining cost after subtracting the change of the actual cost
        Cost remCost = new Cost(getBORemainingValueAfterSubtractRule(activity, objOrigActualCost, objActualCost, assignment.getRemainingCostD(), assignment.getAtCompletionCostD()));
        assignment.setRemainingCostD(remCost);

    }

    /**
     * A null number counts as 0.0.
     */
    private double getDoubleValue (PrmNumber cost) {
        return cost == null ? 0.0 : cost.doubleValue();
    }

    private void applyAssignmentPricePerTime(Assignment assignment) throws PhoenixException {
        // cost per quantity is the field finally used; price per unit and price per time feed it
        // when cost per quantity itself has not been changed

        if ( (! assignment.isFieldChanged(131)) &&
                                    assignment.isFieldChanged(130) ) {
            assignment.setCostPerQuantity(assignment.getPricePerUnit());
        }

        // Same guard as the price per unit branch but runs after it, so if both prices changed,
        // price per time decides cost per quantity.
        if ( (! assignment.isFieldChanged(131)) &&
                                        assignment.isFieldChanged(128)) {
            StrCostPerUnit cpu = assignment.getPricePerTime();
            // A null or empty price per time clears cost per quantity rather than setting it to
            // zero.
            if (cpu == null || cpu.toString() == null || cpu.toString().length() <= 0) {
                assignment.setCostPerQuantity(null);

            } else {
                String s = cpu.toString();
                // the rate is the part before the comma
                int commaIndex = s.indexOf(',');
                // Takes the text before the first comma, for example "12.5,x" gives 12.5.
                String sRate = s.substring(0, commaIndex);
                double dRate = 0;
                // A rate that does not parse is reported against the price per time field, with
                // the parse error kept as the cause.
                try {
                    dRate = Double.parseDouble(sRate);
                } catch (Exception e) {
                    String sError = getLocalizer()
                        .getFormattedLocalString("err.invalidpriceval", sRate);
                    BOFieldException bofe = new BOFieldException(
                            AssignmentDef.FLD_PricePerTime, sError);
                    bofe.initCause(e);
                    throw bofe;
                }
                // set rate
                assignment.setCostPerQuantity(new Cost(dRate));
            }
        }

        // Update planned, actual, and remaining cost if cost per quantity changed
        if (assignment.isFieldChanged(131) &&
            getAssignmentSyncCostFromUnit(assignment)) {
            // A new rate changes every cost derived from units, so planned, actual and remaining
            // costs are all flagged for recalculation.
            m_bNeedRecalcPlannedCost = true;
            m_bNeedRecalcActualCost = true;
            m_bNeedRecalcRemainingCost = true;
        }
    }


    private void applyActualPlannedRemainingRules(Assignment assignment, Activity activity) throws PhoenixException {

        DurationType durationType = activity.getDurationType();

        // Now do these rules that have to do with cost/unit combinations in a certain sequence
        if (isApplyActuals())
            return;

        int[] bizrule4RecalcPlanned = AssignmentPlannedRuleUtil.getPlannedValuePerformedRules(assignment, durationType);
        int[] bizrule4RecalcActual = AssignmentActualRuleUtil.getActualValuePerformedRules(assignment);
        int[] bizrule4RecalcRemain = AssignmentPlannedRuleUtil.getRemainingValuePerformedRules(assignment, durationType);


        // the order of the rules depends on where a rate is recalculated from cost
        boolean bSyncUnitsFromCost = getAssignmentSyncUnitFromCost(assignment);

        // Indexes 0 to 3 of the actual rules and 0 to 2 of the planned and remaining rules are
        // read directly, the same lengths the apply methods require.
        boolean bRateChangedInActual = bSyncUnitsFromCost &&
                                        ( bizrule4RecalcActual[0] == 33 || bizrule4RecalcActual[0] == 43 ||
                                                bizrule4RecalcActual[1] == 33 || bizrule4RecalcActual[1] == 43 ||
                                                bizrule4RecalcActual[2] == 33 || bizrule4RecalcActual[2] == 43 ||
                                                bizrule4RecalcActual[3] == 33 || bizrule4RecalcActual[3] == 43 );

        boolean bRateChangedInPlanned = bSyncUnitsFromCost &&
                                        ( bizrule4RecalcPlanned[0] == 13 || bizrule4RecalcPlanned[1] == 13 || bizrule4RecalcPlanned[2] == 13);

        boolean bRateChangedInRemaining = bSyncUnitsFromCost &&
                                         ( bizrule4RecalcRemain[0] == 13 || bizrule4RecalcRemain[1] == 13 || bizrule4RecalcRemain[2] == 13);

        // When an actual rule writes the rate (codes 33 or 43, the actual cases that set cost per
        // quantity), or no group writes it, the fixed order is actual, then planned, then
        // remaining.
        if (bRateChangedInActual || (!bRateChangedInPlanned && !bRateChangedInRemaining)) {

            applyActualValueRules(assignment, activity);
            applyPlannedValueRules(assignment, activity);
            applyRemainingValueRules(assignment, activity);

        } else {

            // If the rate changed in planned, do planned first; if only in remaining, do remaining first
            if (bRateChangedInPlanned) {
                applyPlannedValueRules(assignment, activity);

                // When the planned rules ran first, this decides whether actual or remaining rules
                // go next.
                if (assignment.isFieldChanged(134) || assignment.isFieldChanged(115) || assignment.isFieldChanged(112)) {
                    // actual values changed and remaining units not changed: actual rules go before remaining
                    boolean bBackToPlanned = assignment.isFieldChanged(87) || assignment.isFieldChanged(76) || assignment.isFieldChanged(79) || assignment.isFieldChanged(74) || assignment.isFieldChanged(83) || assignment.isFieldChanged(75);

                    // otherwise we let remaining influence actual
                    if (bBackToPlanned && ( ! assignment.isFieldChanged(95))) {
                        applyActualValueRules(assignment, activity);
                        applyRemainingValueRules(assignment, activity);
                    } else {
                        applyRemainingValueRules(assignment, activity);
                        applyActualValueRules(assignment, activity);
                    }
                } else {
                        applyRemainingValueRules(assignment, activity);
                        applyActualValueRules(assignment, activity);
                }

            } else if (bRateChangedInRemaining) {
                applyRemainingValueRules(assignment, activity);
                applyActualValueRules(assignment, activity);
                applyPlannedValueRules(assignment, activity);
            }
        }
    }


    /**
     * Applies one actual-value rule code. Code 0 is skipped by the caller; unknown codes change
     * nothing.
     */
    private void performActualValueRule(
            Assignment assignment,
            int performedRule,
            Activity activity) throws PhoenixException {
        double dRegCost = 0;
        double dOtCost = 0;
        double dRegUnits = 0;
        double dOtUnits = 0;
        double dCost = 0;
        double dUnits = 0;
        Cost regCost = null;
        Cost otCost = null;
        Cost cost = null;
        Unit regUnits = null;
        Unit otUnits = null;
        Unit units = null;

        switch(performedRule) {
            case 11 :
                regCost = assignment.getActualRegularCostD();
                otCost = assignment.getActualOvertimeCostD();
                // The sum is only written when both parts are present; otherwise the total is left
                // as is.
                if (regCost != null && otCost != null) {
                    dRegCost = regCost.doubleValue();
                    dOtCost = otCost.doubleValue();
                    assignment.setActualCostD(new Cost(dRegCost + dOtCost));
                }
                break;

            case 12 :
                cost = getAssignmentActualCostD(assignment);
                otCost = assignment.getActualOvertimeCostD();
                if (cost != null && otCost != null) {
                    dCost = cost.doubleValue();
                    dOtCost = otCost.doubleValue();
                    // Regular cost is total minus overtime, for example 500 - 200 = 300.
                    assignment.setActualRegularCostD(new Cost(dCost - dOtCost));
                }
                break;

            case 13 :
                cost = getAssignmentActualCostD(assignment);
                regCost = assignment.getActualRegularCostD();
                if (cost != null && regCost != null) {
                    dCost = cost.doubleValue();
                    dRegCost = regCost.doubleValue();
                    assignment.setActualOvertimeCostD(new Cost(dCost - dRegCost));
                }
                break;

            case 21 :
                regUnits = assignment.getActualRegularUnits();
                otUnits = assignment.getActualOvertimeUnits();
                if (regUnits != null && otUnits != null) {
                    dRegUnits = regUnits.doubleValue();
                    dOtUnits = otUnits.doubleValue();
                    assignment.setActualUnits(new Unit(dRegUnits + dOtUnits));
                }
                break;

            case 22 :
                units = assignment.getActualUnits();
                otUnits = assignment.getActualOvertimeUnits();
                if (units != null && otUnits != null) {
                    dUnits = units.doubleValue();
                    dOtUnits = otUnits.doubleValue();
                    assignment.setActualRegularUnits(new Unit(dUnits - dOtUnits));
                }
                break;

            case 23 :
                units = assignment.getActualUnits();
                regUnits = assignment.getActualRegularUnits();
                if (units != null && regUnits != null) {
                    dUnits = units.doubleValue();
                    dRegUnits = regUnits.doubleValue();
                    assignment.setActualOvertimeUnits(new Unit(dUnits - dRegUnits));
                }
                break;

            case 31 :
            // These rules only flag the actual cost for later recalculation, and only when cost
            // follows units.
            case 41 :
                if (getAssignmentSyncCostFromUnit(assignment)) {
                    m_bNeedRecalcActualCost = true;
                }
                break;

            case 32 :
                if (getAssignmentSyncUnitFromCost(assignment)) {
                    double dPpt = getAssignmentCostPerQuantity(assignment);
                    double dOtFactor = assignment.getOvertimeFactor().doubleValue();
                    otCost = assignment.getActualOvertimeCostD();
                    if (otCost != null) {
                        dOtCost = otCost.doubleValue();
                        if (DoubleType.GT(dPpt, 0) && DoubleType.GT(dOtFactor, 0)) {
                            // Overtime units = overtime cost / factor / rate, for example 300 /
                            // 1.5 / 100 = 2.
                            assignment.setActualOvertimeUnits(new Unit(dOtCost / dOtFactor / dPpt));

                            // the unit change also updates the remaining units
                            recalcAssignmentRemainingUnits(assignment, activity);
                        }
                    }
                }
                break;

            case 33 :
                if (getAssignmentSyncUnitFromCost(assignment)) {
                    otUnits = assignment.getActualOvertimeUnits();
                    double dOtFactor = assignment.getOvertimeFactor().doubleValue();
                    otCost = assignment.getActualOvertimeCostD();
                    if (otCost != null) {
                        dOtCost = otCost.doubleValue();
                        if ((otUnits.compareTo(0.0) != 0) && DoubleType.GT(dOtFactor, 0)) {
                            // Rate = overtime cost / overtime units / factor, for example 300 / 2
                            // / 1.5 = 100.
                            assignment.setCostPerQuantity(new Cost(dOtCost / otUnits.doubleValue() / dOtFactor));
                        }
                    }
                }
                break;

            case 34 :
                RateType rateType = assignment.getRateType();
                RateSource rateSource = assignment.getRateSource();
                // The overtime factor is derived only when field 75 changed and there is no usable
                // rate type, or the rate source is an override.
                if (assignment.isFieldChanged(75) &&
                            (rateType == null || rateSource == RateSource.OVERRIDE || rateType == RateType.NULL)) {
                    // overtime factor derived from overtime cost, overtime units and rate
                    double dPpt = getAssignmentCostPerQuantity(assignment);
                    otCost = assignment.getActualOvertimeCostD();
                    otUnits = assignment.getActualOvertimeUnits();
                    if (otUnits != null && otCost != null) {
                        dOtUnits = otUnits.doubleValue();
                        dOtCost =  otCost.doubleValue();
                        if (DoubleType.NE(dOtUnits, 0) && DoubleType.GT(dPpt, 0)) {
                            // Factor = overtime cost / overtime units / rate, for example 300 / 2
                            // / 100 = 1.5; a negative result is rejected before it is stored.
                            double otFactor = dOtCost / dOtUnits  / dPpt;
                            if (DoubleType.LT(otFactor, 0)) {
                                String msg = getLocalizer().getLocalString("err.notallownegativeotfactor");
                                throw new BusinessRuleException(msg);
                            }
                            assignment.setDouble(125, otFactor);
                        }
                    }
                }
                break;

            case 42 :
                if (getAssignmentSyncUnitFromCost(assignment)) {
                    double dPpt = getAssignmentCostPerQuantity(assignment);
                    regCost =  assignment.getActualRegularCostD();
                    if (regCost != null) {
                        dRegCost = regCost.doubleValue();
                        if (DoubleType.GT(dPpt, 0)) {
                            // Regular units = regular cost / rate, for example 800 / 80 = 10.
                            assignment.setActualRegularUnits(new Unit(dRegCost / dPpt));

                            // the unit change also updates the remaining units
                            recalcAssignmentRemainingUnits(assignment, activity);
                        }
                    }
                }
                break;

            case 43 :
                if (getAssignmentSyncUnitFromCost(assignment)) {
                    regCost =  assignment.getActualRegularCostD();
                    regUnits = assignment.getActualRegularUnits();
                    if (regCost != null && regUnits != null) {
                        dRegCost = regCost.doubleValue();
                        dRegUnits = regUnits.doubleValue();
                        // Cost and units of opposite sign would give a negative rate, so that case
                        // is rejected.
                        if ((DoubleType.GT(dRegCost, 0) && DoubleType.LT(dRegUnits, 0)) ||
                                (DoubleType.LT(dRegCost, 0) && DoubleType.GT(dRegUnits, 0))) {
                            String msg = getLocalizer().getLocalString("err.notallownegativerate");
                            throw new BusinessRuleException(msg);
                        }
                        // Zero units leave the existing rate unchanged.
                        if (DoubleType.NE(dRegUnits, 0)) {
                            assignment.setCostPerQuantity(new Cost(dRegCost / dRegUnits));
                        }
                    }
                }
                break;

            default :
                break;
        }
    }

    /**
     * Applies the planned-value rules and flags the follow-up cost and curve recalculations.
     */
    private void applyPlannedValueRules(Assignment assignment, Activity activity) throws PhoenixException {

        DurationType durationType = activity.getDurationType();
        int [] performedRules = AssignmentPlannedRuleUtil.getPlannedValuePerformedRules(assignment, durationType);
        // Exactly three rule slots are expected; any other shape is an error.
        if (performedRules == null || performedRules.length != 3)
            throw new PhoenixException("Error in finding planned value business rules.");

        // Loop through the performed rules apply the rules.
        for( int performedRule : performedRules ) {
            if (performedRule == 0)
                continue;
            performPlannedOrRemainingValueRule(assignment, performedRule, 47,
                            42, 43, 46,
                            44, 45, 49,
                            131, 47, activity);
            // Bit 1 records that planned values were changed by a rule.
            m_bsActivityDataChanged.set(1);
        }
        // recalc cost
        if (recalcCost(assignment, 46, 42, 43)) {
            m_bNeedRecalcPlannedCost = true;
        }

        // if the activity links percent complete to actuals, recalculate the units for the curve
        if ((assignment.isFieldChanged(46) || assignment.isFieldChanged(44))
                && (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS) // if not in progress, don't recalc.
                && isActivityLinkPctToActual(activity, getProjwbs(activity.getProjectId()))
                && getAssignmentSyncCostFromUnit(assignment) ) {
            recalcAssignmentUnitsForCurve(assignment);
        }
    }

    /**
     * Falls back to the project default when the assignment rate is zero or negative; the result
     * can still be zero or negative, which is why callers test it against 0 before dividing.
     */
    private double getAssignmentCostPerQuantity(Assignment assignment) throws PhoenixException {
        double rate = 0;
        Cost ct = assignment.getCostPerQuantity();
        if (ct != null)
            rate = ct.doubleValue();

        // If rate is not positive use the project default cost per quantity.
        if (DoubleType.LE(rate, 0)) {
            ct = getProjwbs(assignment.getProjectId()).getProjectDefaultCostPerQty();
            if (ct != null)
                rate = ct.doubleValue();
        }

        return rate;
    }

    /**
     * Applies the actual-value rules in the order returned; exactly four slots are expected.
     */
    private void applyActualValueRules(Assignment assignment, Activity activity) throws PhoenixException {

        int [] actualRules = AssignmentActualRuleUtil.getActualValuePerformedRules(assignment);
        if (actualRules == null || actualRules.length != 4)
            throw new PhoenixException("Error in finding actual value business rules.");

        for (int actualRule : actualRules) {
            if (actualRule == 0)
                continue;
            performActualValueRule(assignment, actualRule, activity);
            // Bit 2 records that actual values were changed by a rule.
            m_bsActivityDataChanged.set( 2 );
        }
    }

    /**
     * Derives remaining values from at-completion and actual values, then applies the
     * remaining-value rules.
     */
    private void applyRemainingValueRules(Assignment assignment, Activity activity) throws PhoenixException {
        if (m_bNeedApplyRemainingRule)
            m_bNeedApplyRemainingRule = false;

        // Completed activities have no remaining values to update.
        if (activity.getActivityStatus() == ActivityStatus.COMPLETED)
            return;

        DurationType durationType = activity.getDurationType();

        // If field 112 changed and field 95 did not, remaining units = at completion - actual, for
        // example 40 - 25 = 15.
        if (assignment.isFieldChanged(112) && !assignment.isFieldChanged(95)) {
            Unit totalUnits = EngineUtils.getSafeUnit(assignment.getAtCompletionUnits()); // new value
            Unit actualUnits = getAssignmentActualUnits(assignment); // new value
            // At completion below actual is allowed only for fixed-duration types, where the
            // remaining value can come out negative.
            if (totalUnits.compareTo(actualUnits) < 0 &&
                                durationType != DurationType.FIXED_DURATION && durationType != DurationType.FIXED_DURATION_AND_UNITS) {
                String sError = getLocalizer().getLocalString("err.acompunitlessact");
                throw new BOFieldException(AssignmentDef.FLD_AtCompletionUnits, sError);
            }
            assignment.setRemainingUnits(new Unit(totalUnits.doubleValue() - actualUnits.doubleValue()));
        } else if (assignment.isFieldChanged(115) && !assignment.isFieldChanged(109)) {
            Cost totalCost = assignment.getAtCompletionCostD();
            Cost actualCost = getAssignmentActualCostD(assignment);
            if (totalCost.compareTo(actualCost) < 0 &&
                                durationType != DurationType.FIXED_DURATION && durationType != DurationType.FIXED_DURATION_AND_UNITS) {
                String sError = getLocalizer().getLocalString("err.acompcostlessact");
                throw new BOFieldException(AssignmentDef.FLD_AtCompletionCost, sError);
            }
            assignment.setRemainingCostD(new Cost(totalCost.doubleValue() - actualCost.doubleValue()));
        }

        // Beware of using full actuals
        if (!isApplyActuals()) {
            int[] bizrules = AssignmentPlannedRuleUtil.getRemainingValuePerformedRules(assignment, durationType);
            // Exactly three remaining rule slots are expected.
            if (bizrules == null || bizrules.length != 3) {
                String sError = getLocalizer().getLocalString("err.findremvalbusrule");
                throw new PhoenixException(sError);
            }
            // apply rules only if modified.
            for (int bizrule : bizrules) {
                if (bizrule == 0)
                    continue;
                performPlannedOrRemainingValueRule(assignment, bizrule, 94, 89, 90,
                        111, 95, 96, 109, 131,
                        94, activity);
                // Bit 3 records that remaining values were changed by a rule.
                m_bsActivityDataChanged.set( 3 );
            }
        }
        // recalc cost
        if (recalcCost(assignment, 111, 89, 90))
            m_bNeedRecalcRemainingCost = true;

    }

    /**
     * If field 76 changed, the entered total is used; otherwise regular plus overtime, with a
     * missing part counted as 0.
     */
    private Unit getAssignmentActualUnits(Assignment assignment) throws PhoenixException {
        if (assignment.isFieldChanged(76)) {
            return assignment.getActualUnits();// new value
        } else {
            Unit regUnits = assignment.getActualRegularUnits();// new value
            Unit otUnits = assignment.getActualOvertimeUnits();// new value
            // Both parts missing gives null rather than zero.
            if (regUnits == null && otUnits == null)
                return null;
            double dRegUnits = 0;
            double dOtUnits = 0;
            if (regUnits != null)
                dRegUnits = regUnits.doubleValue();
            if (otUnits != null)
                dOtUnits = otUnits.doubleValue();
            return new Unit(dRegUnits + dOtUnits);
        }
    }

    /**
     * True only when cost follows units and one of the three given fields changed.
     */
    private boolean recalcCost(Assignment assignment, int duration, int start, int finish) throws PhoenixException {
        boolean bRecalc = getAssignmentSyncCostFromUnit(assignment) && (assignment.isFieldChanged(start) ||
                                        assignment.isFieldChanged(finish) || assignment.isFieldChanged(duration));
        return bRecalc;
    }

    // Applies one planned or remaining value rule to the assignment, using the
    // given field ids for lag, start, finish, duration, units, units per time,
    // cost and rate.
    private void performPlannedOrRemainingValueRule(Assignment assignment,
                                                    int rule,
                                                    int lag,
                                                    int start,
                                                    int finish,
                                                    int duration,
                                                    int unit,
                                                    int upt,
                                                    int cost,
                                                    int rate,
                                                    int activityStartId,
                                                    Activity activity)
        throws PhoenixException
    {
        PTransaction transaction = getDataSource().getTransaction();

        // Get needed information
        CalendarFacade calendar = getCalendar(assignment);
        Date activityStart = activity.getDate(activityStartId);
        double dParam1 = 0.0;
        double dParam2 = 0.0;
        Cost c = null;
        Unit u = null;
        Duration d = null;
        java.util.Date heavyDuty1 = null;
        java.util.Date heavyDuty2 = null;
        Duration duration1 = null;

        Projwbs projwbs = getProjwbs(activity.getProjectId());


        // Perform rule
        switch (rule)
        {
            case 11:
            {
                // We can only sync cost from unit when we are editing the units field
                if (getAssignmentSyncCostFromUnit(assignment) &&
                    assignment.isFieldChanged(unit))
                {
                    // Field 46 is the planned duration id, as in
                    // applyFinishDatesRulesForManualCurve, so this picks the planned or the
                    // remaining cost flag. Nothing here resets the flag once it is set.
                    boolean bRunPlannedRule = (duration == 46);
                    if( bRunPlannedRule )
                        m_bNeedRecalcPlannedCost = true;
                    else
                         m_bNeedRecalcRemainingCost = true;
                }
            }
            break;
            case 12:
            {
                // Units from cost and rate
                if (getAssignmentSyncUnitFromCost(assignment))
                {
                    double dRate = assignment.getDouble(rate);
                    c = assignment.getCost(cost);
                    // A null cost leaves units alone, but for field 44 the actual units are still
                    // recalculated below.
                    if (c != null)
                    {
                        double dCost = c.doubleValue();
                        // A zero or negative rate leaves units unchanged, which also avoids
                        // dividing by zero. For example, cost 500 at rate 25 gives 20 units.
                        if (DoubleType.GT(dRate, 0.0))
                        {
                            assignment.setUnit(unit,
                                new Unit(dCost / dRate));
                        }
                    }
                    // Piggy back on this rule to recalc actual units
                    if( unit == 44 )
                        recalcAssignmentActualUnits(assignment, activity, projwbs);
                }
            }
            break;
            case 13:
            {
                // Rate from cost and units
                if (getAssignmentSyncUnitFromCost(assignment))
                {
                    u = assignment.getUnit(unit);
                    c = assignment.getCost(cost);
                    if ((u != null) && (c != null))
                    {
                        double dUnits = u.doubleValue();
                        double dCost = c.doubleValue();

                        // Cost and units of opposite sign would give a negative rate and are
                        // rejected. Both zero, or either one zero, passes.
                        if ((DoubleType.GT(dCost, 0.0) && DoubleType.LT(dUnits, 0.0)) ||
                            (DoubleType.LT(dCost, 0.0) && DoubleType.GT(dUnits, 0.0)))
                        {
                            String msg = getLocalizer().getLocalString("err.notallownegativerate");
                            throw new BusinessRuleException(msg);
                        }

                        // Recalc only if the divisor is not zero
                        if (DoubleType.NE(dUnits, 0.0))
                        {
                            // For example, cost 300 over 12 units gives rate 25. Zero units leave
                            // the rate as it was.
                            assignment.setDouble(rate,
                                dCost / dUnits);
                        }
                    }
                }
            }
            break;

            case 21:
            {
                // Units from units per time and duration
                d = assignment.getDuration(duration);
                if (d != null)
                {
                    dParam1 = d.doubleValue();
                    // For example, 8 units per time over duration 5 gives 40 units. A null
                    // duration skips both this and the actual units recalculation.
                    assignment.setUnit(unit,
                        new Unit(assignment.getDouble(upt) * dParam1));

                    // Piggy back on this rule to recalc actual units
                    if( unit == 44 )
                        recalcAssignmentActualUnits(assignment, activity, projwbs);
                }

                break;
            }
            case 22:
            {
                // Units / Duration rule
                dParam1 = assignment.getDouble(upt);
                u = assignment.getUnit(unit);
                if (u != null)
                {
                    dParam2 = u.doubleValue();

                    // Units per time and units of opposite sign would give a negative duration and
                    // are rejected.
                    if ((DoubleType.GT(dParam1, 0.0) && DoubleType.LT(dParam2, 0.0)) ||
                        (DoubleType.LT(dParam1, 0.0) && DoubleType.GT(dParam2, 0.0)))
                    {
                        String msg = getLocalizer().getLocalString("err.notallownegativeduration");
                        throw new BusinessRuleException(msg);
                    }

                    // May recalc as long as divisor is not zero
                    if (DoubleType.NE(dParam1, 0.0))
                    {
                        // For example, 40 units at 8 per time gives duration 5. Zero units per
                        // time leave the duration unchanged.
                        assignment.setDuration(duration,
                            new Duration(dParam2 / dParam1));
                    }
                }

                break;
            }

            case 23:
            {
                // Duration / Units per Time rule
                d = assignment.getDuration(duration);
                u = assignment.getUnit(unit);
                if ((u != null) && (d != null))
                {
                    dParam1 = d.doubleValue();
                    dParam2 = u.doubleValue();

                    // Units are zero
                    if (DoubleType.EQ(dParam2, 0.))
                    {
                        // With zero units, a positive duration the user just entered wins and
                        // units per time drops to zero.
                        if (assignment.isFieldChanged(duration) && DoubleType.GT(dParam1 , 0.))
                        {
                            assignment.setDouble(upt, 0.);
                        }
                        else
                        {
                            DurationType dt = activity.getDurationType();
                            // Fixed units types treat units as authoritative, so zero units
                            // collapse the assignment to zero length.
                            if (dt == DurationType.FIXED_UNITS ||
                                dt == DurationType.FIXED_UNITS_PER_TIME)
                            // Activity uses units, so zero out assignment duration and copy start to finish.
                            {
                                assignment.setDuration(duration, Duration.ZERO_DURATION);
                                assignment.setDate(finish, assignment.getDate(start));
                            // Otherwise set upt to zero if the duration is nonzero.
                            } else if (DoubleType.GT(dParam1 , 0.))
                            {
                                assignment.setDouble(upt, 0.);
                            }
                        }

                    }  else if (DoubleType.GT(dParam1, 0.) )
                    {
                        // Positive duration: units per time from units and duration
                        assignment.setDouble(upt, dParam2 / dParam1);
                    } else
                    {
                        // With zero units per time no duration can be derived, so a lone duration
                        // edit is undone below by restoring the original duration.
                        double dUnitsPerTime = assignment.getDouble(upt);
                        if (DoubleType.NE(dUnitsPerTime, 0.) )
                        {
                            // Duration is zero or negative here while units are nonzero. Only a
                            // lone duration edit derives units from it. Any other edit keeps the
                            // units and derives the duration from them instead.
                            if (assignment.isFieldChanged(duration) &&
                                !assignment.isFieldChanged(unit) &&
                                !assignment.isFieldChanged(upt) )
                            {
                                // set units from duration and nonzero units per time
                                assignment.setUnit(unit,
                                    new Unit(dUnitsPerTime * dParam1));
                            } else
                            {
                                u = assignment.getUnit(unit);
                                if (u != null)
                                {
                                    dParam2 = u.doubleValue();
                                }
                                // Duration from the current units and units per time
                                Duration dur = new Duration(dParam2 / dUnitsPerTime);

                                // Checking for Negative Units Per Time
                                if(dur.compareTo(0.0) < 0)
                                {
                                    // Units divided by a negative units per time gave a negative
                                    // duration. Both signs are flipped so the duration stays
                                    // positive and units still equal duration times rate. For
                                    // example, 40 units at -8 per time gives -5, which is stored
                                    // as duration 5 at 8 per time.
                                    dur = new Duration(0.0-dur.doubleValue());
                                    assignment.setUnitsPerTime(upt, new UnitsPerTime(0.0-dUnitsPerTime));
                                }

                                assignment.setDuration(duration, dur);
                                assignment.setDate(finish, ActivityAssignmentDatesUtil.getFinishDate(
                                    calendar, activity.getActivityStatus(), assignment.getDate(start),
                                    dur, activity.getSuspendDate(), activity.getResumeDate(),
                                    ((start == 89) ? 2 : 1)));
                            }
                        } else if (assignment.isFieldChanged(duration) &&
                            !assignment.isFieldChanged(upt))
                        {
                            // Units per time is zero: restore the previous duration
                            assignment.setValue(duration,
                                    assignment.getOriginalValue(duration));
                        }
                    }
                }

                break;
            }


            case 31:
            {
                heavyDuty1 = assignment.getDate(finish);
                duration1 = assignment.getDuration(duration);
                // Start is worked backwards from finish and duration. Every calendar helper call
                // passes 2 when the start field id is 89 and 1 otherwise, so all dates within one
                // rule use the same mode.
                heavyDuty2 = ActivityAssignmentDatesUtil.getStartDate(calendar,
                    activity.getActivityStatus(), heavyDuty1,
                    duration1, activity.getSuspendDate(), activity.getResumeDate(),
                    ((start == 89) ? 2 : 1));


                // Check if the new start is before the activity start
                int compare =  compareTwoDates(heavyDuty2, activityStart);
                if (compare < 0)
                {
                    // When the derived start falls before the activity start, the sync service
                    // option keeps the start and moves the finish instead.
                    if(optionEnabled(PRequestOptionItem.SYNC_SERVICE))
                    {
                        // Set finish based on start/duration
                        heavyDuty1 = ActivityAssignmentDatesUtil.getFinishDate(calendar,
                            activity.getActivityStatus(), assignment.getDate(start),
                            assignment.getDuration(duration), activity.getSuspendDate(),
                            activity.getResumeDate(),
                            ((start == 89) ? 2 : 1));

                        assignment.setDate(finish, heavyDuty1);
                    }
                    else
                    {
                        // Otherwise we can only change start to match activity start
                        if (start == 42)
                        {
                            // Field 42 cannot be pulled to the activity start, so the edit is
                            // rejected. Any other start field is clamped to the activity start.
                            String msg = transaction.getStringLocalizer()
                                            .getLocalString("err.assignmentplannedstartcantbeearlierthanactivityplannedstart");
                            throw new BusinessRuleException(msg);
                        }
                        else
                        {
                            assignment.setDate(start, activityStart);
                        }
                    }
                }
                else
                {
                    assignment.setDate(start, heavyDuty2);
                }

                // Whatever start results, the lag is rebuilt from the activity start so that lag
                // and start agree. Lag field 94 goes through setAssignmentRemainingLag rather than
                // a plain field set.
                if (lag == 94)
                {
                    setAssignmentRemainingLag(assignment,
                        ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(),
                            activityStart, assignment.getDate(start),
                            activity.getSuspendDate(), activity.getResumeDate(),
                            ((start == 89) ? 2 : 1)),
                        activity);
                }
                else
                {
                    assignment.setDuration(lag,
                        ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(),
                            activityStart, assignment.getDate(start),
                            activity.getSuspendDate(), activity.getResumeDate(),
                            ((start == 89) ? 2 : 1)));
                }


                break;
            }

            case 32:
            {
                // Finish follows from start and duration, honouring suspend and resume dates.
                heavyDuty1 = ActivityAssignmentDatesUtil.getFinishDate(calendar,
                    activity.getActivityStatus(), assignment.getDate(start),
                    assignment.getDuration(duration), activity.getSuspendDate(),
                    activity.getResumeDate(),
                    ((start == 89) ? 2 : 1));

                assignment.setDate(finish, heavyDuty1);

                break;
            }

            case 33:
            {

                // with suspend/Resume
                duration1 = ActivityAssignmentDatesUtil.getDuration(calendar,
                    activity.getActivityStatus(), assignment.getDate(start),
                    assignment.getDate(finish),
                    activity.getSuspendDate(), activity.getResumeDate(),
                    ((start == 89) ? 2 : 1));

                // Duration spans start to finish with suspend and resume taken into account.
                assignment.setDuration(duration, duration1);

                break;
            }

            case 34:
            {
                // Lag is set before finish. The finish below is computed with null suspend and
                // resume dates, unlike the lag.
                if (lag == 94)
                {
                    setAssignmentRemainingLag(assignment,
                        ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(),
                            activityStart, assignment.getDate(start),
                            activity.getSuspendDate(), activity.getResumeDate(),
                            ((start == 89) ? 2 : 1)),
                        activity);
                }
                else
                {
                    assignment.setDuration(lag,
                        ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(),
                            activityStart, assignment.getDate(start),
                            activity.getSuspendDate(), activity.getResumeDate(),
                            ((start == 89) ? 2 : 1)));
                }
                // finish without suspend/resume
                heavyDuty1 = ActivityAssignmentDatesUtil.getFinishDate(calendar,
                        activity.getActivityStatus(), assignment.getDate(start),
                        assignment.getDuration((duration)), null, null,
                        ((start == 89) ? 2 : 1));
                assignment.setDate(finish, heavyDuty1);
                break;
            }

            case 35:
            {
                if (lag == 94)
                {
                    setAssignmentRemainingLag(assignment,
                        ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(),
                            activityStart, assignment.getDate(start),
                            activity.getSuspendDate(), activity.getResumeDate(),
                            ((start == 89) ? 2 : 1)),
                        activity);
                }
                else
                {
                    assignment.setDuration(lag,
                        ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(),
                            activityStart, assignment.getDate(start),
                            activity.getSuspendDate(), activity.getResumeDate(),
                            ((start == 89) ? 2 : 1)));
                }
                // Same lag handling as rule 34, but the finish is kept and the duration is derived
                // from it.
                assignment.setDuration(duration,
                    ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(),
                        assignment.getDate(start), assignment.getDate(finish),
                        activity.getSuspendDate(), activity.getResumeDate(),
                        ((start == 89) ? 2 : 1)));
                break;
            }
            case 36:
            {
                // For field 94 the lag is read back through getAssignmentRemainingLag, matching
                // how rules 31, 34 and 35 write it.
                duration1 = lag == 94 ? getAssignmentRemainingLag(assignment, activity)
                                      : assignment.getDuration(lag);

                heavyDuty1 = CalendarUtil.getFinishDate(calendar, activityStart, duration1);
                // The end of the lag is a finish date. The start is taken from the next working
                // start after it, and the finish then follows from the duration.
                heavyDuty2 = CalendarUtil.getNextWorkingStartDate(calendar, heavyDuty1);

                assignment.setDate(start, heavyDuty2);
                assignment.setDate(finish,
                    ActivityAssignmentDatesUtil.getFinishDate(calendar, activity.getActivityStatus(),
                        assignment.getDate(start), assignment.getDuration(duration),
                        activity.getSuspendDate(), activity.getResumeDate(),
                        ((start == 89) ? 2 : 1)));
                break;
            }
            case 37:
            {
                duration1 = lag == 94 ? getAssignmentRemainingLag(assignment, activity)
                                      : assignment.getDuration(lag);

                heavyDuty1 = CalendarUtil.getFinishDate(calendar, activityStart, duration1);
                heavyDuty2 = CalendarUtil.getNextWorkingStartDate(calendar, heavyDuty1);

                // Same start as rule 36, but the existing finish is kept and the duration is
                // derived from it.
                assignment.setDate(start, heavyDuty2);
                assignment.setDuration(duration,
                    ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(),
                        assignment.getDate(start), assignment.getDate(finish),
                        activity.getSuspendDate(), activity.getResumeDate(),
                        ((start == 89) ? 2 : 1)));
                break;
            }
            default :
            {
                // Unrecognized rule, do nothing
                break;
            }
        }
    }



    /**
     * Keeps manual curves in line with planned and remaining dates for fixed duration activities.
     * Does nothing during import.
     */
    private void applyFinishDatesRulesForManualCurve(Assignment assignment, Activity activity)
        throws PhoenixException
    {
        if (isImport())
        {
            return;
        }

        DurationType durationType = activity.getDurationType();
        if (durationType == DurationType.FIXED_DURATION ||
            durationType == DurationType.FIXED_DURATION_AND_UNITS)
        {
            // Remove old curves if duration or units are zero
            if (assignment.getPlannedDuration().compareTo(0.0) == 0 ||
                assignment.getPlannedUnits().compareTo(0.0) == 0)
            {
                assignment.setPlannedCurve(null);
            }

            Duration remainingDrtn = assignment.getRemainingDuration();
            // The remaining curve is kept while actuals are being applied, even if remaining
            // duration or units are zero.
            if (!isApplyActuals() &&
                (remainingDrtn == null ||
                 remainingDrtn.compareTo(0.0) == 0 ||
                 assignment.getRemainingUnits().compareTo(0.0) == 0))
            {
                assignment.setRemainingCurve(null);
            }
        }


        // Curve rebuilding below runs only for FIXED_DURATION, not for FIXED_DURATION_AND_UNITS.
        if (durationType == DurationType.FIXED_DURATION)
        {
            CalendarFacade calendar = getCalendar(assignment);
            // Buckets are always days here, as in getSpreadDateMgrCalculator.
            SpreadBucketType userPrefBucketType = SpreadBucketType.SBT_DAY;

            // Runs only when planned duration changed and field 184 did not.
            if (assignment.isFieldChanged(46) &&
                !assignment.isFieldChanged(184))
            {
                Duration newDrtn = assignment.getPlannedDuration();
                Duration oldDrtn = (Duration) assignment.getOriginalValue(46);
                java.util.Date startDate = assignment.getPlannedStart();
                // The old curve is first laid over the old duration from the current start, and
                // the bucket profile is then stretched or shrunk to the new finish.
                java.util.Date oldFinishWithNewStart = CalendarUtil.getFinishDate(getCalendar(assignment), startDate, oldDrtn);


                Curve curve = CurveHelper.getManualCurve(assignment.getPlannedCurve());
                Unit origPlannedUnits = (Unit )assignment.getOriginalValue(44);
                // The original planned units are spread, not the edited value. The last argument
                // is 1 here and 2 in the remaining branch.
                DateMgr dateMgr = getSpreadDateMgrCalculator(assignment, activity).calculateDateMgrFromCurveProfile(startDate, oldFinishWithNewStart, curve, origPlannedUnits.doubleValue(), 1);
                BucketProfile bucketProfile = new BucketProfile(calendar, getSpreadBucketDates(), activity.getPlannedStart(), startDate, oldFinishWithNewStart, userPrefBucketType, dateMgr, getLocalizer());
                bucketProfile.setBucketNewEndDate(assignment.getPlannedFinish());

                assignment.setPlannedCurve(bucketProfile.getProfileString());

                if (!assignment.isFieldChanged(45))
                {
                    // units become the total of all buckets
                    double newUnits = bucketProfile.getTotalUnits();
                    assignment.setPlannedUnits(new Unit(newUnits));
                }

                // Finish and duration come from the profile's end date, which may differ from the
                // finish that was set.
                java.util.Date newEndDate = bucketProfile.getEndDate();
                assignment.setPlannedFinish(new EndDate(newEndDate));

                Duration newDuration = CalendarUtil.getDuration(calendar, startDate, newEndDate);
                assignment.setPlannedDuration(newDuration);

                // Units per time is recomputed when the units came from the buckets or the
                // resulting duration differs from the edited one. A zero duration skips this and
                // so avoids dividing by zero. For example, 60 units over 12 days gives 5.
                if (newDuration.compareTo(0.0) > 0 &&
                    (!assignment.isFieldChanged(45) || newDuration.compareTo(newDrtn) != 0))
                {
                    // recalculate units per time from the new units and duration
                    assignment.setPlannedUnitsPerTime(new UnitsPerTime(assignment.getPlannedUnits().doubleValue() / newDuration.doubleValue()));
                }
            }

            if (assignment.isFieldChanged(73))
            {
               java.util.Date actualFinish = assignment.getActualFinish();
               if (actualFinish != null)
               {
                    // With field 73 changed and an actual finish present, the remaining curve is
                    // appended to the actual curve and the remaining rebuild below is skipped.
                    appendRemainingCurveToActualCurve(assignment, activity);
                    return;
               }
            }

            // Remaining curve work needs a remaining start.
            if (assignment.getRemainingStart() != null) 
            {
                // Mirrors the planned branch, using fields 111, 95 and 96 and mode 2.
                if (assignment.isFieldChanged(111) &&
                    !assignment.isFieldChanged(186))
                {
                    Duration newDrtn = assignment.getRemainingDuration();
                    Duration oldDrtn = (Duration) assignment.getOriginalValue(111);
                    java.util.Date startDate = assignment.getRemainingStart();
                    java.util.Date oldFinishWithNewStart = CalendarUtil.getFinishDate(getCalendar(assignment), startDate, oldDrtn);


                    Curve curve = CurveHelper.getManualCurve(assignment.getRemainingCurve());
                    Unit origRemUnits = (Unit )assignment.getOriginalValue(95);
                    DateMgr dateMgr = getSpreadDateMgrCalculator(assignment, activity).calculateDateMgrFromCurveProfile(startDate, oldFinishWithNewStart, curve, origRemUnits.doubleValue(), 2);
                    BucketProfile bucketProfile = new BucketProfile(calendar, getSpreadBucketDates(), activity.getRemainingStart(), startDate, oldFinishWithNewStart, userPrefBucketType, dateMgr, getLocalizer());
                    bucketProfile.setBucketNewEndDate(assignment.getRemainingFinish());

                    assignment.setRemainingCurve(bucketProfile.getProfileString());

                    if (!assignment.isFieldChanged(96))
                    {
                        // units become the total of all buckets
                        double newUnits = bucketProfile.getTotalUnits();
                        assignment.setRemainingUnits(new Unit(newUnits));
                    }

                    java.util.Date newEndDate = bucketProfile.getEndDate();
                    assignment.setRemainingFinish(new EndDate(newEndDate));

                    Duration newDuration = CalendarUtil.getDuration(calendar, startDate, newEndDate);
                    assignment.setRemainingDuration(newDuration);

                    if (newDuration.compareTo(0.0) > 0 &&
                       (!assignment.isFieldChanged(96) || newDuration.compareTo(newDrtn) != 0))
                    {
                       // recalculate units per time from the new units and duration
                       assignment.setRemainingUnitsPerTime(new UnitsPerTime(assignment.getRemainingUnits().doubleValue() / newDuration.doubleValue()));
                    }

                }
            }
        }
    }

    /**
     * Builds a calculator over the assignment's calendar and the activity status, always with day
     * buckets.
     */
    private SpreadDateMgrCalculator getSpreadDateMgrCalculator(Assignment assignment, Activity activity) throws PhoenixException
    {
        ActivityStatus activityStatus = activity.getActivityStatus();
        CalendarFacade calendar = getCalendar(assignment);
        SpreadBucketType userPrefBucketType = SpreadBucketType.SBT_DAY;
        return new SpreadDateMgrCalculator(calendar, activityStatus, null, null, getSpreadBucketDates(), userPrefBucketType);
    }

    /**
     * Creates new bucket dates on each call from the global week start day.
     */
    private SpreadBucketDates getSpreadBucketDates() throws PhoenixException
    {
        return new SpreadBucketDates(getGlobalPreferences().getWeekStartDay());
    }

  /**
   * Recalculates spread values caused by an edit to the spread.
   **/
  private void applyResourceAssignmentSpread(Assignment assignment,
    Activity activity)
    throws PhoenixException
  {
    CalendarFacade calendar = getCalendar(assignment);

    // nothing to apply without a spread
    ResourceAssignmentSpread newSpread = assignment.getResourceAssignmentSpread();
    if (newSpread == null)
    {
      return;
    }

    // Profiles are built before the curve id is replaced with 9, so they come from the curve the
    // assignment had before.
    ObjectId curveId = assignment.getCurveId();
    // if the current curve is locally defined then don't mess with it
    if (curveId == null || curveId.toInteger().intValue() != 9)
    {
      // create the assignment level profile when resource assignment spread
      // is edited.
      createAssignmentInitialCurveProfiles(assignment, activity);
      assignment.setCurveId(new ObjectId(9));
    }

    SpreadBucketDates spreadDates = getSpreadBucketDates();

    SpreadBucketType newSpreadBucketType = newSpread.getSpreadBucketTypeEnum();

    boolean isImport = isImport();

    // Financial period dates are loaded only for imports whose spread uses financial-period
    // buckets.
    if (isImport && newSpreadBucketType == SpreadBucketType.SBT_FINANCIAL_PERIOD)
    {
      spreadDates.setFinancialPeriodDates(getFinancialPeriodDates());
    }
    boolean plannedStartChangedByEditingBucket = false;
    java.util.Date newPlannedStart = null;

    if (newSpread.isPlannedUnitsEdited())
    {
      if(isImport)
      {
        // On import, the stored planned curve is dropped, so getManualCurve is passed null and
        // imported buckets do not blend with the old shape.
        assignment.setPlannedCurve(null);
      }
      java.util.Date plannedStart = assignment.getPlannedStart();
      java.util.Date plannedFinish = assignment.getPlannedFinish();
      Unit plannedUnits = assignment.getPlannedUnits();

      com.pelsavia.bo.rules.Curve curve = com.pelsavia.bo.rules.CurveHelper.getManualCurve(assignment.getPlannedCurve());

      DateMgr dateMgr = getSpreadDateMgrCalculator(assignment, activity)
        .calculateDateMgrFromCurveProfile(plannedStart, plannedFinish, curve,
        plannedUnits.doubleValue(), 1);

      // The profile is kept in day buckets, whatever bucket type the spread uses. Values are
      // written per spread period.
      BucketProfile plannedBucketProfile = new BucketProfile(calendar,
        spreadDates,
        activity.getPlannedStart(),
        plannedStart, plannedFinish,
        SpreadBucketType.SBT_DAY,
        dateMgr,
        getLocalizer());

      if (isImport)
      {
        java.util.Date spreadStart = newSpread.getSpreadStart();
        // On import, buckets from the one holding the planned start up to the spread start are
        // zeroed, so values before the imported range do not survive.
        clearSkippedBuckets(plannedBucketProfile,
          spreadDates.getBucketStart(plannedStart, newSpreadBucketType),
          spreadStart,
          spreadDates, newSpreadBucketType);
      }

      int numBucketShifted = 0;
      // Starts as the sign of the total planned units. When the total is zero, the first nonzero
      // bucket sets it.
      int factor = plannedUnits.compareTo(0.0);

      Iterator<SpreadPeriod> it = newSpread.getSpreadIterator(false);
      Unit units;
      java.util.Date lastBucketEnd = null;

      while (it.hasNext())
      {
        SpreadPeriod sp = it.next();
        units = null;
        try
        {
          units = sp.getUnits(AssignmentDef.FLD_PlannedUnits);
        }
        catch (SpreadFieldNotFoundException e)
        {
        }

        // On import, a missing or NaN value becomes zero, so it is written and clears that bucket.
        // Otherwise such periods are skipped and keep their existing profile value.
        if (isImport)
        {
          if (units == null || Double.isNaN(units.doubleValue()))
          {
            units = Unit.ZERO_UNIT;
          }
        }
        if (units == null || Double.isNaN(units.doubleValue()))
        {
          continue;
        }
        int factor2 = units.compareTo(0.0);
        double value = units.doubleValue();

        // Sign check: a bucket whose sign opposes the running sign throws unless importing. With
        // total units +10 and buckets 5, 0, -2, the error comes at -2. A zero bucket never changes
        // the running sign.
        if (factor2 * factor < 0)
        {     // mixed signs are an error unless importing
          if (!isImport)
          {
            String sError = getLocalizer().getLocalString("err.mixedbucketvalues");
            throw new BusinessRuleException(sError);
          }
          value = -value;
          factor2 = factor;
        }
        else if (factor2 != 0)
        {
          factor = factor2;
        }

        java.util.Date tsStart = sp.getSpreadPeriodStart();
        java.util.Date tsEnd = sp.getSpreadPeriodEnd();

        if (isImport)
        {
          // skip empty periods without working time

          Duration periodDrtn = com.pelsavia.infr.calendar.CalendarUtil.getDuration(calendar, tsStart, tsEnd);

          // On import, an empty period with no working time is dropped. It also absorbs one
          // pending shift, so later buckets move back by one.
          if (periodDrtn.compareTo(0.0) <= 0 && units.compareTo(0.0) == 0)
          {

            if (numBucketShifted > 0)
              numBucketShifted--;

            continue;
          }
          else
          {
            int i = 0;

            // Each earlier nonzero bucket that had to move forward pushes every later bucket
            // forward by the same count, so bucket order is kept. Each skipped empty bucket
            // without working time reduces the count by one.
            while(i++ < numBucketShifted)
            {
              tsStart = spreadDates.getNextBucketStart(tsStart, newSpreadBucketType);
              tsEnd = spreadDates.getBucketEnd(tsStart, newSpreadBucketType);
            }

            if (DoubleType.NE(value, 0.0))
            {
              // find bucket that has duration
              int numTries = 0;
              Duration drtn;
              // Moves a nonzero value forward until its bucket has working time and ends after the
              // planned start. The 1000-try cap stops a calendar with no working time from looping
              // forever. Past the cap, the value lands in the last bucket tried.
              do{
                numTries++;
                drtn = com.pelsavia.infr.calendar.CalendarUtil.getDuration(calendar, tsStart, tsEnd);
                // Compares against the planned start read before this loop, not the start of the
                // profile being built.
                if (drtn.compareTo(0.0) <= 0 || !tsEnd.after(plannedStart))
                {
                  tsStart = spreadDates.getNextBucketStart(tsStart, newSpreadBucketType);
                  tsEnd = spreadDates.getBucketEnd(tsStart, newSpreadBucketType);
                  numBucketShifted++;
                }
              } while((drtn.compareTo(0.0) <= 0 || !tsEnd.after(plannedStart)) && numTries < 1000);
            }

            // fill in all skipped periods with zeros
            if (lastBucketEnd != null)
              clearSkippedBuckets(plannedBucketProfile, lastBucketEnd, tsStart, spreadDates, newSpreadBucketType);
          }
        }
        plannedBucketProfile.setTimescaleBucketValue(tsStart, tsEnd, units.doubleValue());

        lastBucketEnd = tsEnd;
      }

      if (isImport)
      {
        // Zeroes the buckets after the last imported period, through the end of the bucket holding
        // the planned finish.
        clearSkippedBuckets(plannedBucketProfile, lastBucketEnd,
          spreadDates.getBucketEnd(plannedFinish, newSpreadBucketType),
          spreadDates, newSpreadBucketType);
      }

      assignment.setPlannedCurve(plannedBucketProfile.getProfileString());

      java.util.Date newStartDate = plannedBucketProfile.getStartDate();
      // Must be read before setPlannedStart below, otherwise the comparison always sees the new
      // start and reports no change.
      java.util.Date plannedStartBeforeEditingBucket = assignment.getPlannedStart();
      plannedStartChangedByEditingBucket =
        compareTwoDates(newStartDate,
          plannedStartBeforeEditingBucket) != 0;
      newPlannedStart = newStartDate;

      assignment.setPlannedStart(new BeginDate(newStartDate));

      java.util.Date newEndDate = plannedBucketProfile.getEndDate();

      assignment.setPlannedFinish(new EndDate(newEndDate));
      double newUnits = plannedBucketProfile.getTotalUnits();

      assignment.setPlannedUnits(new Unit(newUnits));

      Duration newDrtn = com.pelsavia.infr.calendar.CalendarUtil.getDuration(calendar, newStartDate, newEndDate);

      assignment.setPlannedDuration(newDrtn);

      // Example: 40 units over a duration of 5 gives 8 per unit of time. With zero duration and
      // zero units, the existing rate is left unchanged.
      if (newDrtn.compareTo(0.0) > 0)
      {
        assignment.setPlannedUnitsPerTime(
          new UnitsPerTime(newUnits / newDrtn.doubleValue()));
      }
      else if (DoubleType.NE(newUnits, 0.0))
      {
        assignment.setPlannedUnitsPerTime(UnitsPerTime.ZERO_UNITSPERTIME);
      }

      // Lag is the calendar duration from the activity planned start to the new assignment planned
      // start.
      assignment.setPlannedLag(com.pelsavia.infr.calendar.CalendarUtil.getDuration(calendar, activity.getPlannedStart(), newStartDate));

      m_bsActivityDataChanged.set(1);
      m_bNeedRecalcPlannedCost = true;

      // With remaining linked to planned, remaining values are copied from planned. Returning here
      // skips the remaining-spread block even if remaining units were also edited.
      if (isActivityLinkRemainingToPlanned(activity, getProjwbs(activity.getProjectId())))
      {
        AssignmentUtil.copyPlannedValuesToRemainingValues(assignment);
        m_bsActivityDataChanged.set(3);
        m_bNeedRecalcRemainingCost = true;

        return;   // already done with remaining since linked to planned
      }
      else if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED
        && !newSpread.isRemainingUnitsEdited())
      {
        BeginDate remStart = assignment.getRemainingStart();

        // For a not-started activity with no remaining edit, the remaining start follows the new
        // planned start and keeps its remaining duration. Returning skips nothing, because
        // remaining was not edited.
        if (remStart != null && compareTwoDates(remStart, newStartDate) != 0)
        {

          assignment.setRemainingStart(new BeginDate(newStartDate));
          assignment.setRemainingFinish(
            new EndDate(com.pelsavia.infr.calendar.CalendarUtil.getFinishDate(calendar, newStartDate,
            assignment.getRemainingDuration())));

          setAssignmentRemainingLag(assignment,
            com.pelsavia.infr.calendar.CalendarUtil.getDuration(calendar,
            activity.getRemainingStart(),
            newStartDate) ,
            activity);

          m_bsActivityDataChanged.set(3);
          m_bNeedRecalcRemainingCost = true;

          return;
        }
      }
    }

    // new remaining profile
    if (assignment.getActualFinish() == null && newSpread.isRemainingUnitsEdited())
    {
      if (isImport)
      {
        assignment.setRemainingCurve(null);
      }
      Unit remainingUnits = Unit.ZERO_UNIT;
      java.util.Date remStart = assignment.getRemainingStart();
      java.util.Date remFinish = assignment.getRemainingFinish();

      remainingUnits = assignment.getRemainingUnits();

      com.pelsavia.bo.rules.Curve curve = com.pelsavia.bo.rules.CurveHelper.getManualCurve(assignment.getRemainingCurve());

      DateMgr dateMgr = getSpreadDateMgrCalculator(assignment, activity)
        .calculateDateMgrFromCurveProfile(remStart, remFinish, curve,
        remainingUnits.doubleValue(), 2);

      BucketProfile remBucketProfile = new BucketProfile(getCalendar(assignment),
        spreadDates,
        activity.getRemainingStart(),
        remStart, remFinish,
        SpreadBucketType.SBT_DAY,
        dateMgr,
        getLocalizer());


      if (isImport)
      {
        java.util.Date spreadStart = newSpread.getSpreadStart();
        clearSkippedBuckets(remBucketProfile,
          spreadDates.getBucketStart(remStart, newSpreadBucketType),
          spreadStart,
          spreadDates, newSpreadBucketType);
      }

      int numBucketShifted = 0;
      int factor = remainingUnits.compareTo(0.0);

      Iterator<SpreadPeriod> it = newSpread.getSpreadIterator(false);
      Unit units;
      java.util.Date lastBucketEnd = null;

      while (it.hasNext())
      {
        SpreadPeriod sp = it.next();
        units = null;
        try
        {
          units = sp.getUnits(AssignmentDef.FLD_RemainingUnits);
        }
        catch (SpreadFieldNotFoundException e)
        {
        }

        if (isImport)
        {
          if (units == null || Double.isNaN(units.doubleValue()))
          {
            units = Unit.ZERO_UNIT;
          }
        }
        if (units == null || Double.isNaN(units.doubleValue()))
        {
          continue;
        }

        int factor2 = units.compareTo(0.0);
        double value = units.doubleValue();

        if (factor2 * factor < 0)
        {     // mixed signs are an error unless importing
          if (!isImport)
          {
            String sError = getLocalizer().getLocalString("err.mixedbucketvalues");
            throw new BusinessRuleException(sError);
          }
          value = -value;
          factor2 = factor;
        }
        else if (factor2 != 0)
        {
          factor = factor2;
        }

        java.util.Date tsStart = sp.getSpreadPeriodStart();
        java.util.Date tsEnd = sp.getSpreadPeriodEnd();

        if (isImport)
        {
          // skip empty periods without working time

          Duration periodDrtn = com.pelsavia.infr.calendar.CalendarUtil.getDuration(calendar, tsStart, tsEnd);

          if (periodDrtn.compareTo(0.0) <= 0 && units.compareTo(0.0) == 0)
          {

            if (numBucketShifted > 0)
              numBucketShifted--;

            continue;
          }
          else
          {
            int i = 0;

            while(i++ < numBucketShifted)
            {
              tsStart = spreadDates.getNextBucketStart(tsStart, newSpreadBucketType);
              tsEnd = spreadDates.getBucketEnd(tsStart, newSpreadBucketType);
            }

            if (DoubleType.NE(value, 0.0))
            {
              // find bucket that has duration
              int numTries = 0;
              Duration drtn;
              do{
                numTries++;
                drtn = com.pelsavia.infr.calendar.CalendarUtil.getDuration(calendar, tsStart, tsEnd);
                if (drtn.compareTo(0.0) <= 0 || !tsEnd.after(remStart))
                {
                  tsStart = spreadDates.getNextBucketStart(tsStart, newSpreadBucketType);
                  tsEnd = spreadDates.getBucketEnd(tsStart, newSpreadBucketType);
                  numBucketShifted++;
                }
              } while((drtn.compareTo(0.0) <= 0 || !tsEnd.after(remStart)) && numTries < 1000);
            }

            // fill in all skipped periods with zeros
            if (lastBucketEnd != null)
              clearSkippedBuckets(remBucketProfile, lastBucketEnd, tsStart, spreadDates, newSpreadBucketType);
          }
        }
        remBucketProfile.setTimescaleBucketValue(tsStart, tsEnd, units.doubleValue());

        lastBucketEnd = tsEnd;
      }

      if (isImport)
      {
        clearSkippedBuckets(remBucketProfile, lastBucketEnd,
          spreadDates.getBucketEnd(remFinish, newSpreadBucketType),
          spreadDates, newSpreadBucketType);
      }

      java.util.Date newStartDate = remBucketProfile.getStartDate();

      // N/S activity, remaining start must match planned start
      if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED
        && plannedStartChangedByEditingBucket
        && compareTwoDates(newPlannedStart,
        newStartDate) != 0)
      {
        assignment.setRemainingStart(new BeginDate(newPlannedStart));
        assignment.setRemainingFinish(
          new EndDate(com.pelsavia.infr.calendar.CalendarUtil.getFinishDate(calendar, newPlannedStart,
          assignment.getRemainingDuration())));

        m_bsActivityDataChanged.set(3);
        m_bNeedRecalcRemainingCost = true;

        return;
      }

      assignment.setRemainingCurve(remBucketProfile.getProfileString());

      // The remaining start, finish, units, duration and rate are all taken from the rebuilt
      // profile, so they stay consistent with the stored curve.
      assignment.setRemainingStart(new BeginDate(newStartDate));

      java.util.Date newEndDate = remBucketProfile.getEndDate();

      assignment.setRemainingFinish(new EndDate(newEndDate));
      double newUnits = remBucketProfile.getTotalUnits();

      assignment.setRemainingUnits(new Unit(newUnits));

      Duration newDrtn = com.pelsavia.infr.calendar.CalendarUtil.getDuration(calendar, newStartDate, newEndDate);

      assignment.setRemainingDuration(newDrtn);

      if (newDrtn.compareTo(0.0) > 0)
      {
        assignment.setRemainingUnitsPerTime(
          new UnitsPerTime(newUnits / newDrtn.doubleValue()));
      }
      else if (DoubleType.NE(newUnits, 0.0))
      {
        assignment.setRemainingUnitsPerTime(UnitsPerTime.ZERO_UNITSPERTIME);
      }

      // Remaining lag is measured on the assignment calendar from the activity remaining start.
      setAssignmentRemainingLag(assignment,
        com.pelsavia.infr.calendar.CalendarUtil.getDuration(calendar, activity.getRemainingStart(), newStartDate),
        activity);

      m_bsActivityDataChanged.set(3);
      m_bNeedRecalcRemainingCost = true;
      // For a not-started activity, planned is realigned to remaining: by copying when linked,
      // otherwise by moving only the planned start and finish, provided planned units were not
      // edited in this call.
      if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
      {
        // N/S activity, planned start must match remaining start
        // unless planned was modified above

        if (isActivityLinkRemainingToPlanned(activity, getProjwbs(activity.getProjectId())))
        {
          AssignmentUtil.copyRemainingValuesToPlannedValues(assignment);
          m_bsActivityDataChanged.set(1);
          m_bNeedRecalcPlannedCost = true;
        }
        else if (!newSpread.isPlannedUnitsEdited())
        {
          assignment.setPlannedStart(new BeginDate(newStartDate));
          assignment.setPlannedFinish(
            new EndDate(com.pelsavia.infr.calendar.CalendarUtil.getFinishDate(calendar, newStartDate,
            assignment.getPlannedDuration())));

          assignment.setPlannedLag(com.pelsavia.infr.calendar.CalendarUtil.getDuration(calendar, activity.getPlannedStart(),
            newStartDate));

          m_bsActivityDataChanged.set(1);
          m_bNeedRecalcPlannedCost = true;
        }
      }
    }
  }


  /**
   * Builds planned, actual and remaining profiles in day buckets from the original curve. It does
   * nothing if the original curve id is already 9. The actual and remaining profiles are rebuilt
   * only when their start dates exist.
   */
  private void createAssignmentInitialCurveProfiles(Assignment assignment,
    Activity activity)
    throws PhoenixException
  {
    ObjectId curveId = (ObjectId)assignment.getOriginalValue(9);

    // if we already have locally defined we don't have anything do to.
    if (curveId != null && curveId.toInteger().intValue() == 9)
    {
      return;
    }

    // if the originally selected curve is null then the current profiles
    // are blank so we need to initialize.
    if (curveId == null)
    {
      assignment.setPlannedCurve(
        BucketProfile.createProfile(assignment.getPlannedUnits(), assignment.getPlannedDuration()));

      assignment.setActualCurve(
        BucketProfile.createProfile(assignment.getActualUnits(), getAssignmentActualDuration(assignment, activity)));

      assignment.setRemainingCurve(
        BucketProfile.createProfile(assignment.getRemainingUnits(), assignment.getRemainingDuration()));
    }

    SpreadBucketType userPrefBucketType = SpreadBucketType.SBT_DAY;

    CalendarFacade calendar =
      getCalendar(assignment);

    // Progress date is the actual finish, or the project remaining start while the assignment is
    // unfinished.
    java.util.Date actProgressDate = assignment.getActualFinish();
    if (actProgressDate == null)
    {
      java.util.Date dataDate = getProjectRemainingStartDate(activity);
      actProgressDate = dataDate;
    }

    java.util.Date plannedStart = assignment.getPlannedStart();
    java.util.Date plannedFinish = assignment.getPlannedFinish();

    Curve curve = com.pelsavia.bo.rules.CurveHelper.getGlobalResourceCurve(getDataSource().getTransaction(), curveId);

    DateMgr plannedDateMgr = getSpreadDateMgrCalculator(assignment, activity)
      .calculatePlannedDateMgrFromGlobalCurve(plannedStart,
      plannedFinish,
      curve,
      assignment.getPlannedUnits().doubleValue());

    BucketProfile bucketProfile = new BucketProfile(calendar,
      getSpreadBucketDates(),
      activity.getPlannedStart(),
      plannedStart, plannedFinish,
      userPrefBucketType,
      plannedDateMgr,
      getLocalizer());

    assignment.setPlannedCurve(bucketProfile.getProfileString());

    java.util.Date actualStart = assignment.getActualStart();
    java.util.Date remStart = assignment.getRemainingStart();
    java.util.Date remFinish = assignment.getRemainingFinish();

    if (actualStart != null)
    {

      DateMgr actualDateMgr = getSpreadDateMgrCalculator(assignment, activity)
        .calculateActualDateMgrFromGlobalCurve(actualStart,
        actProgressDate, remStart, remFinish,
        curve,
        assignment.getActualUnits().doubleValue());

      bucketProfile = new BucketProfile(calendar,
        getSpreadBucketDates(),
        activity.getActualStart(),
        actualStart, actProgressDate,
        userPrefBucketType,
        actualDateMgr,
        getLocalizer());

      assignment.setActualCurve(bucketProfile.getProfileString());
    }

    if (remStart != null)
    {

      DateMgr remainingDateMgr = getSpreadDateMgrCalculator(assignment, activity)
        .calculateRemainingDateMgrFromGlobalCurve(actualStart,
        actProgressDate, remStart, remFinish,
        curve,
        assignment.getRemainingUnits().doubleValue());

      bucketProfile = new BucketProfile(calendar,
        getSpreadBucketDates(),
        activity.getRemainingStart(),
        remStart, remFinish,
        userPrefBucketType,
        remainingDateMgr,
        getLocalizer());

      assignment.setRemainingCurve(bucketProfile.getProfileString());
    }
  }


  /**
   * Sets zero values for all buckets between specified dates in a Bucket
   * Profile.
   *
   * @param   bucketProfile  Bucket profile to be modified.
   * @param   fromDate        Earliest date from which buckets are to be cleared.
   * @param   toDate          Latest date up to which buckets are to be cleared.
   * @param   spreadDates    Bucket layout for spreads.
   * @param   bucketType      Type of the buckets to step through.
   * @exception PhoenixException If any exception occurs while setting buckets.
   */
  private void clearSkippedBuckets(BucketProfile bucketProfile,
    java.util.Date fromDate,
    java.util.Date toDate,
    SpreadBucketDates spreadDates,
    SpreadBucketType bucketType)
    throws PhoenixException
  {
    // Steps by bucket starts. An unaligned fromDate clears only up to the next boundary. Nothing
    // is cleared when fromDate is not before toDate, and the last cleared bucket may extend past
    // toDate.
    java.util.Date assignmentBucketStart = fromDate;
    java.util.Date assignmentBucketEnd;

    while (assignmentBucketStart.before(toDate))
    {
      assignmentBucketEnd = spreadDates.getNextBucketStart(assignmentBucketStart,
        bucketType);
      bucketProfile.setTimescaleBucketValue(assignmentBucketStart,
        assignmentBucketEnd, 0.0);
      assignmentBucketStart = assignmentBucketEnd;
    }
  }

  /**
   * Returns null, not an empty list, when no financial periods exist.
   */
  private List<com.pelsavia.common.value.spread.FinancialPeriodDates> getFinancialPeriodDates()
    throws PhoenixException
  {
    List<com.pelsavia.common.value.spread.FinancialPeriodDates> finDates = null;

    GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();

    List<FinancialPeriod> finPeriods = globalCache.getFinancialPeriods(getDataSource().getTransaction());
    if (finPeriods != null && finPeriods.size() > 0)
    {
      finDates = new ArrayList<com.pelsavia.common.value.spread.FinancialPeriodDates>();
      for (FinancialPeriod finPeriod : finPeriods)
      {
        finDates.add(new com.pelsavia.common.value.spread.FinancialPeriodDates(finPeriod.getFinancialPeriodStartDate(),
          finPeriod.getFinancialPeriodEndDate()));
      }
    }
    return finDates;
  }

	
	/**
	 * Lets us pass the struct as a parameter to a method.
	 */
	private static class CostConvertStruct
    {
        public final int m_costField;
        public final String m_costFieldName;

        public CostConvertStruct(final int costField, final String costFieldName)
        {
            m_costField = costField;
            m_costFieldName = costFieldName;
        }
    }
	
	/**
	 * When the actual spread changes, the activity links percent complete to actual and it is
	 * in progress (and actuals are not being applied), recalculates the actual units from the
	 * spread curve and splits them into Actual Regular and Actual Overtime Units in the old proportion.
	 * Unless actuals are added to remaining, the remaining units and remaining units/time are
	 * recalculated too, pro-rating the remaining value with the subtract rule.
	 */
	private void applyLinkPercentCompleteRuleAfterSpreadChanged(Assignment assignment, Activity activity) throws PhoenixException
	{
		// Units that the client supplied are never overwritten from the curve. Changes to fields
		// 184 or 186 trigger this rule only when the client has not set the actual units.
		if ((assignment.isFieldChanged(184) || assignment.isFieldChanged(186)) && !m_bActualUnitsSetByClient)
		{
			if (isActivityLinkPctToActual(activity, getProjwbs(activity.getProjectId())))
			{
				if (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS && !isApplyActuals()) {
					
					// 1. Reset the actual units fields
					assignment.resetField(76);
					assignment.resetField(74);				
					assignment.resetField(75);
					
					// 2. Calculate Actual units, and the Remaining fields
					recalcAssignmentUnitsForCurve(assignment);
					
					
					// 3. Calculate Actual Regular and Actual OT Units
					Unit newActualUnits = assignment.getActualUnits();
					
					// A null or zero actual total sets both the regular and overtime parts to
					// zero.
					if (newActualUnits != null && newActualUnits.compareTo(0.0) != 0)
					{
						// Calculate the actual regular and OT units
						double actRegUnits = assignment.getActualRegularUnits().doubleValue();
						double actOtUnits = assignment.getActualOvertimeUnits().doubleValue();
						double actUnits = actRegUnits + actOtUnits;
						
						// When the old regular and overtime total is zero there is no ratio to
						// keep. Regular takes the whole new total less the existing overtime, and
						// overtime is left unchanged.
						if (DoubleType.EQ(actUnits, 0.0)) // don't divide by zero
						{
							// Just set to actual units
							assignment.setActualRegularUnits(new Unit(newActualUnits.doubleValue() - actOtUnits));
						}
						else
						{
							// Splits the new actual total in the old regular/overtime ratio, so
							// the two parts still add up to it. For example, regular 6 and
							// overtime 2 with a new total of 12 gives regular 9 and overtime 3.
							assignment.setActualRegularUnits(new Unit((actRegUnits/actUnits)*newActualUnits.doubleValue()));
							assignment.setActualOvertimeUnits(new Unit((actOtUnits/actUnits)*newActualUnits.doubleValue()));
						}
					}
					else
					{
						// Actual units was set back to 0
						assignment.setActualRegularUnits(Unit.ZERO_UNIT);
						assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
					}
					
					// Remaining units are left alone when actuals are added to remaining, or when
					// field 95 or 186 was changed directly in this update.
					if (!isActivityAddActualToRemaining(activity) && !assignment.isFieldChanged(95) && !assignment.isFieldChanged(186))
					{
						// 4. Calculate the remaining fields
						// We want to use the original actual value not this new one, so lets use the origActUnits.
						Unit origActRegUnits = (Unit)assignment.getOriginalValue(74);
						Unit origActOtUnits = (Unit)assignment.getOriginalValue(75);
						Unit origActualUnits = new Unit(origActRegUnits.doubleValue() + origActOtUnits.doubleValue());
						
						double dActUnits = assignment.getActualRegularUnits().doubleValue() + assignment.getActualOvertimeUnits().doubleValue();
						Unit actualUnits = new Unit(dActUnits);
						Unit remUnits = new Unit(getBORemainingValueAfterSubtractRule(activity, origActualUnits, actualUnits, assignment.getRemainingUnits(), assignment.getAtCompletionUnits()));		
	
						assignment.setRemainingUnits(remUnits);
							
						// Remaining Units/Time = Remaining Units/Remaining Duration (if Remaining Duration > 0 - no divide by zero)
						Duration remDrtn = assignment.getRemainingDuration();
						// Remaining Units/Time is only updated when Remaining Duration is above
						// zero; otherwise it keeps its old value. For example, 40 remaining units
						// over a duration of 8 gives 5.
						if (remDrtn.compareTo(0.0) > 0) 						
						{
							assignment.setRemainingUnitsPerTime(new UnitsPerTime(remUnits.doubleValue()/remDrtn.doubleValue()));
						}

						// These flags are read by calculateConvertLinkedCosts, which clears them
						// once it has finished. The bit numbers match the bits that method sets
						// for each cost group.
						m_bNeedRecalcRemainingCost = true;	
						m_bsActivityDataChanged.set(3);
					}
			
					// Actual cost is always flagged here, even when the remaining fields were
					// skipped.
					m_bNeedRecalcActualCost = true;
					m_bsActivityDataChanged.set(2);								
				}
			}			
		}					
	}
	
	/**
	 * The order matters. The remaining checks can move the activity from COMPLETED to IN_PROGRESS,
	 * and the actual checks read the activity status again, so they see that change.
	 */
	private void validateFieldsAfterRulesApplied(Assignment assignment, Activity activity) throws PhoenixException
	{
		// Validate the Planned, Remaining and Actual start and finish dates
		validatePlannedStartFinishDurationValues(assignment);
		validateRemainingStartFinishDurationValues(assignment, activity);
		validateActualStartFinishDurationValues(assignment, activity);
	}
	
	/**
	 * Make sure the PlannedStart and PlannedFinish are valid
	 */
	private void validatePlannedStartFinishDurationValues(Assignment assignment) throws PhoenixException
	{
		// 1. If user clears the Planned Start, and tries to apply it, we won't allow it - planned start is always required. 
		if (assignment.isFieldChanged(42))
		{
			Date plannedStart = assignment.getPlannedStart();
			
			// Planned Start is checked only when it has changed, so an unchanged assignment is not
			// rejected here.
			if (plannedStart == null)
			{
				String sError = getLocalizer().getLocalString("err.planstartnull"); 
				throw new BOFieldException(AssignmentDef.FLD_PlannedStart, sError); // planstartnull
			}			
		}
		
		// 2. Planned Finish can't be empty
		if (assignment.isFieldChanged(43))
		{
			Date plannedFinish = assignment.getPlannedFinish();
			
			if (plannedFinish == null)
			{
				String sError = getLocalizer().getLocalString("err.planfinishnull"); 
				throw new BOFieldException(AssignmentDef.FLD_PlannedFinish, sError); // planfinishnull
			}
			
			// Planned Finish can't be earlier than Planned Start
			if (compareTwoDates(plannedFinish,assignment.getPlannedStart()) < 0)
			{
				// The comparison uses the current Planned Start, whether or not it changed in this
				// update.
				String sError = getLocalizer().getLocalString("err.planfinishearlyplanstart"); 
				throw new BOFieldException(AssignmentDef.FLD_PlannedFinish, sError); // planfinishearlyplanstart
			}
		}		
	}
	
	/**
	 * Make sure the Remaining Start, Remaining Finish, Remaining Duration Dates are valid. 
	 * Changes the activity status if required. 
	 * 
	 * @param assignment the assignment
	 * @param activity the activity this assignment belongs to. 
	 */
	private void validateRemainingStartFinishDurationValues(Assignment assignment, Activity activity) throws PhoenixException
	{
		// The status is read only once. The Remaining Finish block below still sees COMPLETED even
		// if the Remaining Start block has just set the activity to IN_PROGRESS.
		ActivityStatus activityStatus = activity.getActivityStatus();
		java.util.Date prsd = getProjectRemainingStartDate(activity);

		// ******* Validate Remaining Start Date *******
		if (assignment.isFieldChanged(89) && !isApplyActuals())
		{
			Date remainingStart = assignment.getRemainingStart();
			
			// If user clears the Remaining Start Date	
			if (remainingStart == null)
			{
				// Set Remaining Finish Date to null too.
				assignment.setRemainingFinish(null);
				
				// Clearing Remaining Start is allowed only for activities that are neither
				// NOT_STARTED nor IN_PROGRESS.
				if (activityStatus == ActivityStatus.NOT_STARTED || activityStatus == ActivityStatus.IN_PROGRESS) 
				{
					// Can't clear Remaining Start when Activity is Not Started or In Progress
					String sError = getLocalizer().getLocalString("err.remstartnull");
					
					throw new BOFieldException(AssignmentDef.FLD_RemainingStart, sError);
				}				
			}
			else
			{
				// If actual start <= project remaining start and remaining start < actual start, remaining start is invalid. 
				java.util.Date actualStart = assignment.getActualStart();
				// Remaining start before actual start is rejected only when actual start is on or
				// before the project remaining start date. Without a date on either side, no check
				// is made.
				if (actualStart != null && prsd != null)			{ // we have an actual start and prsd
					if (compareTwoDates(actualStart, prsd) <= 0)   {  				// actual start <= prsd
						if (compareTwoDates(remainingStart, actualStart) < 0) {	// remaining start < actual start
							String sError = getLocalizer().getLocalString("err.remstartearlyactstart");
							throw new BOFieldException(AssignmentDef.FLD_RemainingStart, sError); // remstartearlyactstart
						}
					}					
				}	
				
				if (!isApplyActuals() && assignment.getRemainingFinish() != null)
				{
					// Validate that remaining start <= remaining finish
					if (compareTwoDates(remainingStart,assignment.getRemainingFinish()) > 0)
					{
						String sError = getLocalizer().getLocalString("err.remstartletremfinish"); 
						throw new BOFieldException(AssignmentDef.FLD_RemainingStart, sError); // remstartletremfinish
						
					}				
				}
				
				// The remaining start has been set. If the activity was complete before set the activity to in progress
				if (activityStatus == ActivityStatus.COMPLETED)
					setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);								
			}
		}

		// ******* Validate Remaining Finish Date *******
		if (assignment.isFieldChanged(90) && !isApplyActuals())
		{
			Date remainingFinish = assignment.getRemainingFinish();
			
			// If user clears the Remaining Finish Date	
			if (remainingFinish == null)
			{
				// For other statuses, clearing Remaining Finish also clears Remaining Start, so
				// the two stay paired.
				if (activityStatus == ActivityStatus.NOT_STARTED || activityStatus == ActivityStatus.IN_PROGRESS) 
				{
					// Can't clear Remaining Finish when Activity is Not Started or In Progress
					String sError = getLocalizer().getLocalString("err.remfinnotnullactnotsta");					
					throw new BOFieldException(AssignmentDef.FLD_RemainingFinish, sError); // remfinnotnullactnotsta
				}
				else
				{
					// Clear the Remaining Start too. 
					assignment.setRemainingStart(null);
				}
			}
			else
			{
				// If actual start <= project remaining start and remaining finish < actual start, remaining finish is invalid. 
				Date actualStart = assignment.getActualStart();
				if (actualStart != null && prsd != null)			{ // we have an actual start and prsd
					if (compareTwoDates(actualStart, prsd) <= 0)   {  				// actual start <= prsd
						if (compareTwoDates(remainingFinish, actualStart) < 0) {	// remaining finish < actual start
							String sError = getLocalizer().getLocalString("err.remfinishearlierActStart");
							throw new BOFieldException(AssignmentDef.FLD_RemainingFinish, sError); // remfinishearlierActStart
						}
					}					
				}		

				// Actual Finish must be cleared if Remaining Finish is being set before it. 
				Date actualFinish = assignment.getActualFinish();
				// Actual Finish is cleared rather than reported as an error when the new Remaining
				// Finish is earlier than it.
				if (actualFinish != null && compareTwoDates(remainingFinish,actualFinish) < 0)
				{
					assignment.setActualFinish(null);
				}

				// Remaining Finish can't be earlier than Remaining Start. 
				Date remainingStart = assignment.getRemainingStart();
				if (remainingStart != null) 
				{
					if (compareTwoDates(remainingFinish,remainingStart) < 0)
					{
						String sError = getLocalizer().getLocalString("err.RemFinishearlyRemStart");
						throw new BOFieldException(AssignmentDef.FLD_RemainingFinish, sError); // RemFinishearlyRemStart						
					}
				}
				
				// The remaining Finish was set. If the activity was complete, then set the activity to in progress
				// and set the Remaining Finish again as an end date. 
				if (activityStatus == ActivityStatus.COMPLETED)
				{
					setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);
					// Once the activity has been set back to IN_PROGRESS, Remaining Finish is
					// stored again as an end date.
					assignment.setRemainingFinish(new EndDate(remainingFinish));
				}
			}
		}		
	}
	
	/**
	 * Make sure the ActualStart and ActualFinish dates are valid. 
	 * Changes the activity status if required.
	 * 
	 * @param assignment the assignment
	 * @param activity the activity this assignment belongs to. 
	 */
	private void validateActualStartFinishDurationValues(Assignment assignment, Activity activity) throws PhoenixException
	{
		// ******* Validate Actual Start Date ******** ActualStart

		if (assignment.isFieldChanged(53))
		{
			Date actualStart = assignment.getActualStart();
			if (actualStart == null)
			{
				// you can't remove the actual start date while there are actual units. 
				if (!isApplyActuals() && assignment.getActualUnits().compareTo(0.0) > 0)
				{
					String sError = getLocalizer().getLocalString("err.noremoveActStart"); 
					throw new BOFieldException(AssignmentDef.FLD_ActualStart, sError);
				}
				
				// set the activity status back to in progress from completed
				if (activity.getActivityStatus() == ActivityStatus.COMPLETED)
					setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);				
				
				// Clear the actual start and the actual finish. 
				assignment.setActualStart(null);
				// Clearing Actual Start always clears Actual Finish too.
				assignment.setActualFinish(null);				
			}
			else
			{
				// If the actual start is set, set the status to in progress. 				
				Date actualFinish = assignment.getActualFinish();
				if (actualFinish != null)
				{
					// If the actual Start has been set to after the actual Finish, its invalid. 
					if (compareTwoDates(actualStart,actualFinish) > 0)
					{
						// Actual Start date was set after Actual Finish Date
						String sError = getLocalizer().getLocalString("err.ActStartActFinish");
						throw new BOFieldException(AssignmentDef.FLD_ActualStart, sError);
					}
				}

				
				// Only a NOT_STARTED activity moves to IN_PROGRESS here; a COMPLETED activity
				// keeps its status.
				if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
					setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);				
			}
		}
		
		// ******* Validate Actual Finish Date ******** ActualFinish
		if (assignment.isFieldChanged(73))
		{
			Date actualFinish = assignment.getActualFinish();
			if (actualFinish == null)
			{
				// set the activity status back to in progress from completed
				if (activity.getActivityStatus() == ActivityStatus.COMPLETED) 
					setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);				
			}
			else
			{
				// Without an Actual Start there is nothing to compare Actual Finish against, so
				// any finish date is accepted.
				if (assignment.getActualStart() != null)
				{
					// Actual Start is set - we must verify
					if (compareTwoDates(actualFinish, assignment.getActualStart()) < 0)
					{
						// Actual finish is set before the actual Start. Tell the user.
						String sError = getLocalizer().getLocalString("err.ActFinishActStart");
						throw new BOFieldException(AssignmentDef.FLD_ActualFinish, sError);
					}
				}
			}
		}
	}

	/**
	 * Recalculates the linked planned, remaining, actual and at completion costs
	 * when the recalc flags are set or the cost related fields have changed,
	 * then resets the recalc flags.
	 */
	protected void calculateConvertLinkedCosts(Assignment assignment, Activity activity, CalendarFacade cal) throws PhoenixException
	{
		// The Overtime Factor must be synced before the actual overtime costs below are
		// calculated, because that calculation multiplies by it.
		if (optionExists(PRequestOptionItem.SERVICE_UPDATE) && optionEnabled(PRequestOptionItem.SYNC_OTFACTOR))
		{
			Resource resource = getResource(assignment.getResourceId());
			if (resource != null)
			{
				// Sync the Overtime Factor from the resource
				assignment.setValue(AssignmentDef.FLD_OvertimeFactor, resource.getValue(ResourceDef.FLD_OvertimeFactor));			
			}
		}
		
		// If the actual cost is recalculated and the cost comes from the curve, recalculate the remaining cost too
		if (m_bNeedRecalcActualCost && !m_bNeedRecalcRemainingCost && activity.getActivityStatus() == ActivityStatus.IN_PROGRESS && getUseCurveCalcAssignmentCost(assignment, 95, activity))
			m_bNeedRecalcRemainingCost = true;

		// If the remaining cost is recalculated and the actual cost comes from the curve, recalculate the actual cost too
		if (!m_bNeedRecalcActualCost && m_bNeedRecalcRemainingCost && activity.getActivityStatus() == ActivityStatus.IN_PROGRESS && (getUseCurveCalcAssignmentCost(assignment, 74, activity) || getUseCurveCalcAssignmentCost(assignment, 75, activity)))
			m_bNeedRecalcActualCost = true;
		
		// Any of these conditions forces every cost group to be recalculated, whatever the
		// individual flags say.
		boolean needRecalc = assignment.isFieldChanged(4) || assignment.isFieldChanged(154) || 
				isApplyActuals() || isRecalcCost();  
		
		if (m_bNeedRecalcPlannedCost || needRecalc)
		{
			m_bsActivityDataChanged.set(1);

			calcLinkedCost(assignment, 44, 
					new CostConvertStruct[]{new CostConvertStruct(49, AssignmentDef.FLD_PlannedCost), 
											new CostConvertStruct(50, AssignmentDef.FLD_PlannedCostP),
							                new CostConvertStruct(51, AssignmentDef.FLD_PlannedCostD),
							                new CostConvertStruct(52, AssignmentDef.FLD_PlannedCostA)
	
													 }, 1.0, activity, cal);
		}
		
		if (m_bNeedRecalcRemainingCost || needRecalc)
		{
			m_bsActivityDataChanged.set(3);

			calcLinkedCost(assignment, 95, 
					new CostConvertStruct[]{new CostConvertStruct(107, AssignmentDef.FLD_RemainingCost),
											new CostConvertStruct(108, AssignmentDef.FLD_RemainingCostP),
							                new CostConvertStruct(109, AssignmentDef.FLD_RemainingCostD),
							                new CostConvertStruct(110, AssignmentDef.FLD_RemainingCostA)
													}, 1.0, activity, cal);
		}
		
		// Staffed and unstaffed costs follow the remaining cost, and are also recalculated when
		// field 13 changes.
		if (m_bNeedRecalcRemainingCost || needRecalc || assignment.isFieldChanged(13))
		{
			setStaffedOrUnstaffedCosts(assignment);
		}

		if (m_bNeedRecalcActualCost || needRecalc)
		{
			m_bsActivityDataChanged.set(2);

			// Regular cost uses a factor of 1.0, while overtime cost uses the assignment's
			// Overtime Factor, taken after any sync above.
			calcLinkedCost(assignment, 74, 
					new CostConvertStruct[]{new CostConvertStruct(77, AssignmentDef.FLD_ActualRegularCost), 
											new CostConvertStruct(78, AssignmentDef.FLD_ActualRegularCostP),
							                new CostConvertStruct(79, AssignmentDef.FLD_ActualRegularCostD),
							                new CostConvertStruct(80, AssignmentDef.FLD_ActualRegularCostA)
													}, 1.0, activity, cal);
	
			// Overtime costs use the overtime factor
			calcLinkedCost(assignment, 75, 
					new CostConvertStruct[]{new CostConvertStruct(81, AssignmentDef.FLD_ActualOvertimeCost), 
											new CostConvertStruct(82, AssignmentDef.FLD_ActualOvertimeCostP),
							                new CostConvertStruct(83, AssignmentDef.FLD_ActualOvertimeCostD),
							                new CostConvertStruct(84, AssignmentDef.FLD_ActualOvertimeCostA)
													},assignment.getOvertimeFactor().doubleValue(), activity, cal);	
		}

		// Actual and actual-this-period costs are set only after both actual cost groups have been
		// recalculated.
		boolean needRecalcATP = m_bNeedRecalcActualCost || needRecalc || assignment.isFieldChanged(171);
		
		if (needRecalcATP)
			setActualAndActualThisPeriodCosts(assignment, null, null);
		
		// At completion costs are remaining plus actual. 
		if (needRecalcATP || m_bNeedRecalcRemainingCost)
		{
			// At completion is remaining plus actual for each of the four cost variants. For
			// example, remaining 300 plus actual 200 gives 500. This must come after the remaining
			// and actual recalculations above.
			assignment.setAtCompletionCost(new Cost(assignment.getRemainingCost().doubleValue() + assignment.getActualCost().doubleValue()));
			assignment.setAtCompletionCostP(new Cost(assignment.getRemainingCostP().doubleValue() + assignment.getActualCostP().doubleValue()));
			assignment.setAtCompletionCostD(new Cost(assignment.getRemainingCostD().doubleValue() + assignment.getActualCostD().doubleValue()));
			assignment.setAtCompletionCostA(new Cost(assignment.getRemainingCostA().doubleValue() + assignment.getActualCostA().doubleValue()));
		}
		
		// Reset the recalc flags
		m_bNeedRecalcPlannedCost = false;
		m_bNeedRecalcActualCost = false;
		m_bNeedRecalcRemainingCost = false;
	}

    /**
     * Recomputes planned, actual regular, actual overtime and remaining cost from each group's D
     * value, but only for groups whose driving field or dates changed or when forced. It then
     * rebuilds the actual totals, the staffed/unstaffed split and the at-completion costs.
     */
    private void convertUnlinkedCosts(final Assignment assignment, final Activity activity, final CalendarFacade cal)
    throws PhoenixException
    {
        ObjectId projCurrencyId = activity.getProjectCurrencyId();
        ObjectId activityCurrencyId = activity.getCurrencyId();
        ObjectId currencyId = assignment.getCurrencyId();
        
        // Any of these changes makes every section below recompute, regardless of its own field
        // and date changes.
        boolean forceRecalc = assignment.isFieldChanged(154)
                                || assignment.isFieldChanged(4)
                                || assignment.isFieldChanged(121)
                                || assignment.isFieldChanged(9)
                                || isRecalcCost();

        // Unlike getUseCurveCalcAssignmentCost, this ignores units and the timesheet flag. In the
        // actual sections the timesheet branch is tested first and so takes precedence over the
        // curve.
        boolean useCurve = (assignment.getCurveId() != null)
                            && ((activity.getDurationType() == DurationType.FIXED_DURATION)
                                || (activity.getDurationType() == DurationType.FIXED_DURATION_AND_UNITS));

        DateStruct[] dates;
        CostStruct struct;
        boolean planChanged;

        // The dates are refetched for each cost group, so isChanged() reflects the start/finish
        // pair of that group only.
        dates = getStartFinishDates(assignment, 44, activity);
        planChanged = forceRecalc
                      || assignment.isFieldChanged(51)
                      || dates[0].isChanged()
                      || dates[1].isChanged();
        if(planChanged)
        {
            m_bsActivityDataChanged.set(1);

            if(useCurve)
            {
                // The D value is the input; the curve result fills base, P and A, and D is left as
                // entered.
                struct = calcCurveAssignmentCost(assignment,
                        44,
                        assignment.getPlannedCostD().doubleValue(),
                        activity,
                        cal);
                assignment.setPlannedCost(new Cost(struct.getBaseValue()));
                assignment.setPlannedCostP(new Cost(struct.getProjectCost()));
                assignment.setPlannedCostA(new Cost(struct.getActivityCost()));
            }
            else
            {
                CurrencyConverter.convert(assignment,
                        AssignmentDef.FLD_PlannedCost,
                        CostType.Detail,
                        CostType.Detail,
                        projCurrencyId,
                        currencyId,
                        activityCurrencyId,
                        dates[0].getDate(),
                        dates[1].getDate(),
                        cal);
            }
        }

        // Actual regular and actual overtime share this one start/finish pair.
        dates = getStartFinishDates(assignment, 76, activity);

        boolean hasTimesheet = false;
        // Only resource-rate assignments consult the resource's timesheet flag. Other rate sources
        // always take the curve or conversion path.
        if(assignment.getRateSource() == RateSource.RESOURCE)
        {
            Resource rsrc = getResource(assignment.getResourceId());
            hasTimesheet = rsrc.getTimesheetFlag() == YesNo.YES;
        }

        boolean actualRegularChanged = forceRecalc
                                       || assignment.isFieldChanged(79)
                                       || dates[0].isChanged()
                                       || dates[1].isChanged();

        // When isAPACostChanged() is true this whole block is skipped, even under forceRecalc. Yet
        // actualRegularChanged stays true, so the actual totals and at-completion sums below still
        // recompute from the unconverted values.
        if(actualRegularChanged && !isAPACostChanged())
        {
            if(hasTimesheet)
            {
                // Null actual units count as 0.
                double units = (assignment.getActualRegularUnits() != null)
                                   ? assignment.getActualRegularUnits().doubleValue()
                                   : 0.0;

                struct = getVariableCostForTimeSheetData(assignment,
                        assignment.getActualRegularCostD().doubleValue(),
                        74,
                        dates[0].getDate(),
                        dates[1].getDate(),
                        units,
                        activity);
                assignment.setActualRegularCost(new Cost(struct.getBaseValue()));
                assignment.setActualRegularCostP(new Cost(struct.getProjectCost()));
                assignment.setActualRegularCostA(new Cost(struct.getActivityCost()));
            }
            else
            {
                if(useCurve)
                {
                    struct = calcCurveAssignmentCost(assignment,
                                    74,
                                    assignment.getActualRegularCostD().doubleValue(),
                                    activity,
                                    cal);
                    assignment.setActualRegularCost(new Cost(struct.getBaseValue()));
                    assignment.setActualRegularCostP(new Cost(struct.getProjectCost()));
                    assignment.setActualRegularCostA(new Cost(struct.getActivityCost()));
                }
                else
                {
                    // convert the record
                    CurrencyConverter.convert(assignment,
                            AssignmentDef.FLD_ActualRegularCost,
                            CostType.Detail,
                            CostType.Detail,
                            projCurrencyId,
                            currencyId,
                            activityCurrencyId,
                            dates[0].getDate(),
                            dates[1].getDate(),
                            cal);
                }
            }
        }

        boolean actualOvertimeChanged = forceRecalc
                                       || assignment.isFieldChanged(83)
                                       || dates[0].isChanged()
                                       || dates[1].isChanged();

        if(actualOvertimeChanged && !isAPACostChanged())
        {
            if(hasTimesheet)
            {
                // Null overtime units count as 0.
                double units = (assignment.getActualOvertimeUnits() != null)
                                   ? assignment.getActualOvertimeUnits().doubleValue()
                                   : 0.0;
                struct = getVariableCostForTimeSheetData(assignment,
                        assignment.getActualOvertimeCostD().doubleValue(),
                        75,
                        dates[0].getDate(),
                        dates[1].getDate(),
                        units,
                        activity);

                assignment.setActualOvertimeCost(new Cost(struct.getBaseValue()));
                assignment.setActualOvertimeCostP(new Cost(struct.getProjectCost()));
                assignment.setActualOvertimeCostA(new Cost(struct.getActivityCost()));
            }
            else
            {
                if(useCurve)
                {
                    struct = calcCurveAssignmentCost(assignment,
                                    75,
                                    assignment.getActualOvertimeCostD().doubleValue(),
                                    activity,
                                    cal);
                    assignment.setActualOvertimeCost(new Cost(struct.getBaseValue()));
                    assignment.setActualOvertimeCostP(new Cost(struct.getProjectCost()));
                    assignment.setActualOvertimeCostA(new Cost(struct.getActivityCost()));
                }
                else
                {
                    // convert the record
                    CurrencyConverter.convert(assignment,
                            AssignmentDef.FLD_ActualOvertimeCost,
                            CostType.Detail,
                            CostType.Detail,
                            projCurrencyId,
                            currencyId,
                            activityCurrencyId,
                            dates[0].getDate(),
                            dates[1].getDate(),
                            cal);
                }
            }
        }

        // Must run before the remaining-cost step below, which reads ActualCostD; reordering would
        // subtract a stale actual. It also runs when only field 159 changed, even if no actual
        // cost was recomputed.
        if(actualRegularChanged || actualOvertimeChanged || assignment.isFieldChanged(159))
        {
            m_bsActivityDataChanged.set(2);
            setActualAndActualThisPeriodCosts(assignment,
                    projCurrencyId,
                    activityCurrencyId);
        }

        // recompute remaining unless the user changed the remaining cost directly
        if(assignment.isFieldChanged(115) && !assignment.isFieldChanged(109))
        {
            // Reads the ActualCostD refreshed just above. For example, at-completion 1000 and
            // actual 350 give remaining 650. Nothing bounds the result, so an actual above
            // at-completion yields a negative remaining.
            assignment.setRemainingCostD(
                    new Cost(assignment.getAtCompletionCostD().doubleValue() - assignment.getActualCostD().doubleValue()));
        }

        dates = getStartFinishDates(assignment, 95, activity);
        boolean remainingChanged = forceRecalc
                                   || assignment.isFieldChanged(109)
                                   || dates[0].isChanged()
                                   || dates[1].isChanged();
        if(remainingChanged)
        {
            m_bsActivityDataChanged.set(3);

            if(useCurve)
            {
                struct = calcCurveAssignmentCost(assignment,
                        95,
                        assignment.getRemainingCostD().doubleValue(),
                        activity,
                        cal);
                assignment.setRemainingCost(new Cost(struct.getBaseValue()));
                assignment.setRemainingCostP(new Cost(struct.getProjectCost()));
                assignment.setRemainingCostA(new Cost(struct.getActivityCost()));
            }
            else
            {
                // convert the record
                CurrencyConverter.convert(assignment,
                        AssignmentDef.FLD_RemainingCost,
                        CostType.Detail,
                        CostType.Detail,
                        projCurrencyId,
                        currencyId,
                        activityCurrencyId,
                        dates[0].getDate(),
                        dates[1].getDate(),
                        cal);
            }
        }

        // The staffed/unstaffed split follows remaining cost, so it is redone when remaining
        // changed or when field 13 changed.
        if(remainingChanged || assignment.isFieldChanged(13))
        {
            setStaffedOrUnstaffedCosts(assignment);
        }

        // Must stay after the actual and remaining steps so each sum uses freshly derived values.
        // Each variant is summed on its own, e.g. remaining 650 plus actual 350 gives 1000.
        if(remainingChanged
                || actualRegularChanged
                || actualOvertimeChanged)
        {
            assignment.setAtCompletionCost(new Cost(assignment.getRemainingCost().doubleValue()
                                                    + assignment.getActualCost().doubleValue()));
            assignment.setAtCompletionCostP(new Cost(assignment.getRemainingCostP().doubleValue()
                                                     + assignment.getActualCostP().doubleValue()));
            assignment.setAtCompletionCostD(new Cost(assignment.getRemainingCostD().doubleValue()
                                                     + assignment.getActualCostD().doubleValue()));
            assignment.setAtCompletionCostA(new Cost(assignment.getRemainingCostA().doubleValue()
                                                     + assignment.getActualCostA().doubleValue()));
        }
    }

    /**
     * Exactly one of the staffed and unstaffed sets carries the remaining cost in all four
     * variants; the other is zeroed. A non-null resource id selects staffed.
     */
    protected void setStaffedOrUnstaffedCosts(final Assignment assignment)
    throws PhoenixException
    {
        if(assignment.getResourceId() != null)
        {
            assignment.setValue(AssignmentDef.FLD_StaffedRemainingCost, assignment.getRemainingCost());
            assignment.setValue(AssignmentDef.FLD_StaffedRemainingCostP, assignment.getRemainingCostP());
            assignment.setValue(AssignmentDef.FLD_StaffedRemainingCostD, assignment.getRemainingCostD());
            assignment.setValue(AssignmentDef.FLD_StaffedRemainingCostA, assignment.getRemainingCostA());

            assignment.setValue(AssignmentDef.FLD_UnstaffedRemainingCost, new Cost(0.0));
            assignment.setValue(AssignmentDef.FLD_UnstaffedRemainingCostP, new Cost(0.0));
            assignment.setValue(AssignmentDef.FLD_UnstaffedRemainingCostD, new Cost(0.0));
            assignment.setValue(AssignmentDef.FLD_UnstaffedRemainingCostA, new Cost(0.0));
        }
        else
        {
            assignment.setValue(AssignmentDef.FLD_StaffedRemainingCost, new Cost(0.0));
            assignment.setValue(AssignmentDef.FLD_StaffedRemainingCostP, new Cost(0.0));
            assignment.setValue(AssignmentDef.FLD_StaffedRemainingCostD, new Cost(0.0));
            assignment.setValue(AssignmentDef.FLD_StaffedRemainingCostA, new Cost(0.0));

            assignment.setValue(AssignmentDef.FLD_UnstaffedRemainingCost, assignment.getRemainingCost());
            assignment.setValue(AssignmentDef.FLD_UnstaffedRemainingCostP, assignment.getRemainingCostP());
            assignment.setValue(AssignmentDef.FLD_UnstaffedRemainingCostD, assignment.getRemainingCostD());
            assignment.setValue(AssignmentDef.FLD_UnstaffedRemainingCostA, assignment.getRemainingCostA());
        }
    }

    /**
     * Actual cost is regular plus overtime in each variant, e.g. 200 + 50 = 250. When the project
     * flag is set, this-period cost is actual minus total past period, e.g. 250 - 180 = 70.
     * Otherwise, only an edited D value (field 159) is converted outward.
     */
    protected void setActualAndActualThisPeriodCosts(final Assignment assignment,
            final ObjectId projCurrId,
            final ObjectId actCurrId)
    throws PhoenixException
    {
        // the actual field cost is always the sum of the actual regular cost and actual overtime cost in all the currencies.
        assignment.setActualCost(new Cost(assignment.getActualRegularCost().doubleValue()
                                          + assignment.getActualOvertimeCost().doubleValue()));
        assignment.setActualCostP(new Cost(assignment.getActualRegularCostP().doubleValue()
                                           + assignment.getActualOvertimeCostP().doubleValue()));
        assignment.setActualCostD(new Cost(assignment.getActualRegularCostD().doubleValue()
                                           + assignment.getActualOvertimeCostD().doubleValue()));
        assignment.setActualCostA(new Cost(assignment.getActualRegularCostA().doubleValue()
                                           + assignment.getActualOvertimeCostA().doubleValue()));

        Projwbs projwbs = getProjwbs(assignment.getProjectId());

        // If the projwbs.ProjectActualThisPeriod flag is Y,the server should calculate this field as the difference between actuals to date and
        // total past period actuals.
        if(projwbs.getProjectActualThisPeriod())
        {
            assignment.setActualThisPeriodCost(
                    new Cost(assignment.getActualCost().doubleValue() - assignment.getTotalPastPeriodCost().doubleValue()));

            assignment.setActualThisPeriodCostP(
                    new Cost(assignment.getActualCostP().doubleValue() - assignment.getTotalPastPeriodCostP().doubleValue()));

            assignment.setActualThisPeriodCostD(
                    new Cost(assignment.getActualCostD().doubleValue() - assignment.getTotalPastPeriodCostD().doubleValue()));

            assignment.setActualThisPeriodCostA(
                    new Cost(assignment.getActualCostA().doubleValue() - assignment.getTotalPastPeriodCostA().doubleValue()));
        }
        else if(assignment.isFieldChanged(159))
        {
            // When either currency id is null, nothing is converted and the base, P and A
            // this-period values keep their previous contents.
            if(projCurrId != null && actCurrId != null)
            {
                // The conversion date is the remaining start, falling back to the actual finish.
                java.util.Date convertDate = assignment.getRemainingStart();
                if(convertDate == null)
                {
                    convertDate = assignment.getActualFinish();
                }
                Cost base = CurrencyConverter.convertToBase(assignment.getActualThisPeriodCostD(), assignment.getCurrencyId(), convertDate);

                assignment.setActualThisPeriodCost(base);
                assignment.setActualThisPeriodCostP(CurrencyConverter.convertFromBase(base, projCurrId, convertDate));
                assignment.setActualThisPeriodCostA(CurrencyConverter.convertFromBase(base, actCurrId, convertDate));
            }
        }
    }

    /**
     * OVERRIDE leaves the current currency untouched. A null rateSource throws
     * NullPointerException at the switch.
     */
    protected void setAssignmentCurrency(final Assignment assignment,
                final RateSource rateSource,
                final ObjectId resourceId,
                final ObjectId projectCurrencyId)
    throws PhoenixException
    {
        switch(rateSource)
        {
            case RESOURCE:
                // set the assignments currency to the resources currency
                Resource resource = getResource(resourceId);
                assignment.setCurrencyId(resource.getCurrencyId());
                break;

            case ROLE:
                // There isn't anything in the role that specifies a currency
                // so we'll use the base currency
                assignment.setCurrencyId(GlobalCacheContainer.getGlobalCache()
                        .getCurrencyCache().getBaseCurrency().getCurrencyId());
                break;

            case PROJECTDEFAULT:
                // use the current projects currency
                assignment.setCurrencyId(projectCurrencyId);
                break;

            case OVERRIDE:
                // user provides the currency.
                break;
        }
    }

    /**
     * Computes cost for the fields listed in costs from the given unit field. Null or zero units
     * set every listed field to 0. With nonzero units, costs must hold at least one entry whenever
     * the activity links remaining to planned.
     */
    protected void calcLinkedCost(final Assignment assignment,
            final int unit,
            final CostConvertStruct[] costs,
            final double dOtFactor,
            final Activity activity,
            final CalendarFacade calendar)
    throws PhoenixException
    {
        Unit u = assignment.getUnit(unit);
        if(u != null && u.doubleValue() != 0.0)
        {
            double dUnits = u.doubleValue();
            // Stays all zero when no branch below matches, for example ROLE with a null role id or
            // RESOURCE with a null resource id. In that case every listed field is set to 0.
            CostStruct dCost = new CostStruct(0.0, 0.0, 0.0, 0.0);

            final ObjectId activityCurrencyId = activity.getCurrencyId();
            final ObjectId projectCurrencyId = CurrencyConverter.getProjectCurrencyId(assignment, getDataSource().getTransaction());
            final ObjectId currencyId = assignment.getCurrencyId();
            final ObjectId resourceId = assignment.getResourceId();
            final ObjectId roleId = assignment.getRoleId();
            final RateSource rateSource = assignment.getRateSource();

            Projwbs projwbs = getProjwbs(assignment.getProjectId());

            if(rateSource == RateSource.OVERRIDE)
            {
                // use the cost curve when one applies to this assignment
                if(getUseCurveCalcAssignmentCost(assignment, unit, activity))
                {
                    dCost = calcCurveAssignmentCost(assignment, unit, activity, calendar);
                }
                else
                {
                    final DateStruct[] dates = getStartFinishDates(assignment, unit, activity);

                    if(assignment.getCostPerQuantity() != null)
                    {
                        // if cost per qty is not null convert from detail cost.
                        double dCostDetail = dUnits * assignment.getDouble(131) * dOtFactor;
                        // Detail cost is units × getDouble(131) × dOtFactor, e.g. 8 × 12.5 × 1.5 =
                        // 150.
                        dCost = CurrencyConverter.convertFromRecord(dCostDetail,
                                            CostType.Detail,
                                            currencyId,
                                            activityCurrencyId,
                                            projectCurrencyId,
                                            dates[0].getDate(),
                                            dates[1].getDate(),
                                            calendar);
                    }
                    else
                    {
                        // if cost per qty is null, get default cost per qty value from project and convert from project cost.
                        Cost costPerQty = projwbs.getProjectDefaultCostPerQty();
                        // A null project default gives zero cost.
                        double dCostPerQty = costPerQty != null ? costPerQty.doubleValue() : 0.0;
                        // For example, 8 units × 10 × 1.0 gives 80 in project currency.
                        double dCostProject = dUnits * dCostPerQty * dOtFactor;

                        // The currency arguments come in a different order than in the detail
                        // branch; keep each order paired with its CostType.
                        dCost = CurrencyConverter.convertFromRecord(dCostProject,
                                CostType.Project,
                                projectCurrencyId,
                                activityCurrencyId,
                                currencyId,
                                dates[0].getDate(),
                                dates[1].getDate(),
                                calendar);
                    }
                }
            }
            else if(resourceId != null && rateSource == RateSource.RESOURCE)
            {
                // resource rates: cost from the curve if one applies, otherwise from the variable rates,
                // then scaled by the overtime factor.
                if(getUseCurveCalcAssignmentCost(assignment, unit, activity))
                {
                    dCost = calcCurveAssignmentCost(assignment, unit, activity, calendar);
                }
                else
                {
                    dCost = calcVariableRateAssignmentCost(assignment, unit, activity, calendar);
                }
                // The overtime factor is applied after the curve or variable-rate cost only in
                // this branch. The role and project-default branches never scale by it. In the
                // override branch it enters only the non-curve formulas, not the curve result.
                dCost.multiply(dOtFactor);
            }
            else if((roleId != null && rateSource == RateSource.ROLE)
                    || rateSource == RateSource.PROJECTDEFAULT)
            {
                // role or project default rates: cost from the curve if one applies, otherwise from the variable rates.
                if(getUseCurveCalcAssignmentCost(assignment, unit, activity))
                {
                    dCost = calcCurveAssignmentCost(assignment, unit, activity, calendar);
                }
                else
                {
                    dCost = calcVariableRateAssignmentCost(assignment, unit, activity, calendar);
                }
            }

            // set the values on the assignment
            for(CostConvertStruct cost : costs)
            {
                // Each target field gets the value that the struct returns for its paired name.
                assignment.setCost(cost.m_costField, new Cost(dCost.findCostForField(cost.m_costFieldName)));
            }

            // keep planned and remaining costs in step when the activity links remaining to planned.
            if(isActivityLinkRemainingToPlanned(activity, projwbs))
            {
                // Only the first entry of costs decides the mirroring, so callers must put the
                // planned or remaining field first. This runs after the loop and overwrites the
                // mirrored side with values from the same struct.
                if(costs[0].m_costField == 49)
                {
                    // plan was calculated, we need to set remaining to planned as well.
                    assignment.setCost(107, new Cost(dCost.findCostForField(AssignmentDef.FLD_RemainingCost)));
                    assignment.setCost(108, new Cost(dCost.findCostForField(AssignmentDef.FLD_RemainingCostP)));
                    assignment.setCost(109, new Cost(dCost.findCostForField(AssignmentDef.FLD_RemainingCostD)));
                    assignment.setCost(110, new Cost(dCost.findCostForField(AssignmentDef.FLD_RemainingCostA)));

                }
                else if(costs[0].m_costField == 107)
                {
                    // Remaining was calculated, we need to set planned to remaining as well.
                    assignment.setCost(49, new Cost(dCost.findCostForField(AssignmentDef.FLD_PlannedCost)));
                    assignment.setCost(50, new Cost(dCost.findCostForField(AssignmentDef.FLD_PlannedCostP)));
                    assignment.setCost(51, new Cost(dCost.findCostForField(AssignmentDef.FLD_PlannedCostD)));
                    assignment.setCost(52, new Cost(dCost.findCostForField(AssignmentDef.FLD_PlannedCostA)));
                }
            }
        }
        else
        {
            // With no units there is no planned/remaining mirroring; only the listed fields are
            // zeroed.
            for(CostConvertStruct cost : costs)
            {
                assignment.setCost(cost.m_costField, new Cost(0.0));
            }
        }
    }

    /**
     * True only when a curve is set, the units are nonzero, the activity is fixed duration or
     * fixed duration and units, and, for units 74 and 75, the resource is missing or not on
     * timesheets.
     */
    private boolean getUseCurveCalcAssignmentCost(final Assignment assignment,
                                               final int unit,
                                               final Activity activity)
    throws PhoenixException
    {
        boolean result = false;

        // assignment.curveID is set means there was a curve assigned.
        if(assignment.getCurveId() != null)
        {
            Unit u = assignment.getUnit(unit);
            double dUnits = 0.0;
            if(u != null)
            {
                dUnits = u.doubleValue();
            }

            if(DoubleType.NE(dUnits, 0.0))
            {
                DurationType durType = activity.getDurationType();

                // Only use curves for fixed duration and units or fixed duration
                if(durType == DurationType.FIXED_DURATION_AND_UNITS
                        || durType == DurationType.FIXED_DURATION)
                {
                    // for actual regular or overtime units, skip the curve when the resource uses timesheets.
                    if(unit != 74 && unit != 75)
                    {
                        result = true;
                    }
                    else
                    {
                        // A missing resource counts as not on timesheets, so the curve is used.
                        Resource rsrc = getResource(assignment.getResourceId());
                        if(rsrc == null || rsrc.getTimesheetFlag() != YesNo.YES)
                        {
                            result = true;
                        }
                    }
                }
            }
        }

        return result;
    }

    private CostStruct calcCurveAssignmentCost(final Assignment assignment,
            final int unit,
            final Activity activity,
            final CalendarFacade calendar)
    throws PhoenixException
    {
        // NaN: no starting cost given
        return calcCurveAssignmentCost(assignment,
                unit,
                Double.NaN,
                activity, calendar);
    }

    /**
     * Calculates the cost of an assignment along its resource curve, splitting the cost by
     * shift rates and exchange-rate changes.
     */
    private CostStruct calcCurveAssignmentCost(
            Assignment assignment, int unit, double startingCost,
            Activity activity, CalendarFacade calendar)
        throws PhoenixException
    {
        // Returns totals in the order base, project, assignment currency, activity currency. Every
        // total is 0 when startingCost is 0, when units are used but the range lacks a start or
        // finish, or when the duration is nonzero and there is no curve id.
        ResourceShiftMgr shiftMgr = null;
        java.util.Date dtStartDate = null, dtEndDate = null;
        double dUnits = 0, dRate = 0;

        // The following are estimates of durations, only used for
        // determining the percentage usage
        double dDuration = 0, dActualDuration = 0, dRemainingDuration = 0, dUsedActualDuration = 0;
        String sRateType = null;
        Unit u = null;
        boolean useUnits;

        // just because we have the units doesn't mean we want to use them
        u = assignment.getUnit(unit);
        // When false, startingCost is spread along the curve as given, and rates and units do not
        // affect the amount.
        useUnits = assignment.getSyncUnitsFromCost().getBoolean();

        // Start by getting several values from the Asgn
        // Note that we need to deal with possible null values.  Set
        // them to zero, so that later math will work.
        if (u != null)
            dUnits = u.doubleValue();
        sRateType = assignment.getRateType().toString();

        // Depending on the winning units, get values used for curve calculations
        int calcType = 1;
        // Only 74, 75, 44 and 95 set dates and durations. Any other unit leaves the dates null and
        // dDuration 0. It then takes the zero-duration path, or the all-zero return when units are
        // used.
        switch (unit)
        {
            case 74:
            case 75:
                dtStartDate = assignment.getRemainingStart();
                dtEndDate = assignment.getRemainingFinish();

                // The remaining duration is read first because the dates are replaced by the
                // actual range right after. The loop below then walks only the actual range.
                dRemainingDuration = ActivityAssignmentDatesUtil.getDuration(
                        calendar, activity.getActivityStatus(),
                        dtStartDate, dtEndDate, activity.getSuspendDate(),
                        activity.getResumeDate(), 2).doubleValue();
                dtStartDate = assignment.getActualStart();
                dtEndDate = assignment.getActualFinish();
                if (dtEndDate == null)
                {
                    // With no actual finish, the actual range is closed at the date returned by
                    // getProjectRemainingStartDate.
                    dtEndDate = getProjectRemainingStartDate(activity);
                }

                dDuration = ActivityAssignmentDatesUtil.getDuration(
                        calendar, activity.getActivityStatus(),
                        dtStartDate, dtEndDate, activity.getSuspendDate(),
                        activity.getResumeDate(), 3).doubleValue();
                // Kept separately so the curve split below can weigh the actual part against the
                // remaining part.
                dActualDuration = dDuration;
                calcType = 3;
                break;

            case 44:
                // The planned duration ignores activity status and the suspend and resume dates.
                dtStartDate = assignment.getPlannedStart();
                dtEndDate = assignment.getPlannedFinish();

                // Get the duration
                dDuration = ActivityAssignmentDatesUtil.getDuration(
                        calendar, ActivityStatus.NULL,
                        dtStartDate, dtEndDate, null, null,
                        1).doubleValue();
                calcType = 1;
                break;

            case 95:
                dtStartDate = assignment.getActualStart();
                dtEndDate = assignment.getActualFinish();
                if (dtEndDate == null)
                {
                    dtEndDate = getProjectRemainingStartDate(activity);
                }

                // Get the duration
                dDuration = ActivityAssignmentDatesUtil.getDuration(
                        calendar, activity.getActivityStatus(),
                        dtStartDate, dtEndDate, activity.getSuspendDate(),
                        activity.getResumeDate(), 3).doubleValue();
                dActualDuration = dDuration;
                // The actual duration is kept. The dates then move to the remaining range, which
                // is the range the loop costs. dUsedActualDuration later offsets curve positions
                // by the actual part.
                dtStartDate = assignment.getRemainingStart();
                dtEndDate = assignment.getRemainingFinish();
                dDuration = ActivityAssignmentDatesUtil.getDuration(
                        calendar, activity.getActivityStatus(),
                        dtStartDate, dtEndDate, activity.getSuspendDate(),
                        activity.getResumeDate(), 2).doubleValue();
                dRemainingDuration = dDuration;
                // Without units, the check below does not require dates. So a missing remaining
                // finish falls back to the activity's actual finish, then to the project remaining
                // start date, to give the loop an end.
                if (!useUnits && dtEndDate == null)
                {
                    dtEndDate = activity.getActualFinish();
                    if (dtEndDate == null)
                    {
                        dtEndDate = getProjectRemainingStartDate(activity);
                    }
                }
                calcType = 2;
                break;
        }
        // Check if startcost is zero or if we don't have enough dates.
        if (startingCost == 0 ||
                (useUnits && (dtStartDate == null || dtEndDate == null)))
        {
            // A zero starting cost yields zero in every currency, even when rate times units would
            // not be zero.
            return new CostStruct(0, 0, 0, 0);
        }

        // Declare some local vars that are used within the next section
        double dTotalCost = 0.0;
        double dTotalCostBase = 0.0;
        double dTotalCostProject = 0.0;
        double dTotalCostActivity = 0.0;
        double dCostDetail;
        double dCostProject;
        double dCostBase;
        double dDefCostPerQty = 0.0;

        java.util.Date dtRateStart;
        java.util.Date dtRateEnd;
        java.util.Date dtShiftEnd;
        java.util.Date dtExRateStart;
        java.util.Date dtExRateEnd;
        double dRateDuration;
        double dUsagePct = 0.0;
        double dStartPct;
        double dEndPct;
        Curve resCurve;
        double dRangeUsagePct;
        double curveDrtn;

        ObjectId activityCurrencyId, currencyId, projectCurrencyId;
        activityCurrencyId = activity.getCurrencyId();
        projectCurrencyId = CurrencyConverter.getProjectCurrencyId(
                assignment, getDataSource().getTransaction());
        currencyId = assignment.getCurrencyId();
        double dCumDuration;

        // Figure out the rate source
        RateSource rateSource = assignment.getRateSource();

        // Initially assume that the cost is specified
        // in the assignment's own currency.
        CostType startType = CostType.Detail;
        dDefCostPerQty = 0.0;

        // If we have to, figure out a rate per hr from the rate source
        if (useUnits)
        {
            // Get the rate
            Cost defCostPerQty = getProjwbs(assignment.getProjectId()).getProjectDefaultCostPerQty();
            // A missing project default rate counts as 0.
            dDefCostPerQty = (defCostPerQty != null) ? defCostPerQty.doubleValue() : 0.0;
            // A rate source other than the four below leaves dRate at 0, so unit-based cost is 0.
            if (rateSource == RateSource.RESOURCE)
            {
                // Resource rate source
                Resource res = getResource(assignment.getResourceId());
                // Resource rates vary by date, so dRate is not set here. It is read from shiftMgr
                // for each segment.
                shiftMgr = new ResourceShiftMgr(getDataSource().getTransaction(), res, sRateType);
            }
            else if (rateSource == RateSource.ROLE)
            {
                // Role rate source
                Double roleRate = getRoleRate(assignment.getRateType(), assignment.getRoleId().toInteger());
                if (roleRate == null)
                {
                    dRate = dDefCostPerQty;
                    // Fallback rates come from the project default, so the cost starts in project
                    // currency instead of the assignment's currency.
                    startType = CostType.Project;
                }
                else
                {
                    dRate = roleRate.doubleValue();
                }
            }
            else if (rateSource == RateSource.OVERRIDE)
            {
                Cost overrideRate = assignment.getCostPerQuantity();
                if (overrideRate == null)
                {
                    dRate = dDefCostPerQty;
                    startType = CostType.Project;
                }
                else
                {
                    dRate = overrideRate.doubleValue();
                }
            }
            else if (rateSource == RateSource.PROJECTDEFAULT)
            {
                dRate = dDefCostPerQty;
                startType = CostType.Project;
            }
        }

        // Check to see if there are no duration.  If not, just
        // use the dates passed in
        if (dDuration == 0)
        {
            // Determine the rate to use, if resource rate
            if (rateSource == RateSource.RESOURCE && useUnits)
            {
                // shiftMgr is non-null here because it is created for every resource rate source
                // when units are used. dtStartDate is non-null because the early return covers
                // missing dates in that case. The single rate at the start date covers the whole
                // assignment.
                if (shiftMgr.getIsNullRateForDate(dtStartDate))
                {
                    dRate = dDefCostPerQty;
                    startType = CostType.Project;
                }
                else
                    dRate = shiftMgr.getRateForDate(dtStartDate);
            }

            // Get the correct cost
            if (startType == CostType.Detail)
            {
                if (useUnits)
                {
                    dCostDetail = dRate * dUnits;
                }
                else
                {
                    dCostDetail = startingCost;
                }
                // The detail and project branches pass currencyId and projectCurrencyId in swapped
                // positions, matching the currency the amount was computed in. Keep the two calls
                // in step.
                return CurrencyConverter.convertFromRecord(dCostDetail, startType,
                        currencyId, activityCurrencyId, projectCurrencyId,
                        dtStartDate, dtEndDate, calendar);
            }
            else
            {
                // Cost in project currency
                if (useUnits)
                {
                    dCostProject = dRate * dUnits;
                }
                else
                {
                    dCostProject = startingCost;
                }
                return CurrencyConverter.convertFromRecord(dCostProject, startType,
                        projectCurrencyId, activityCurrencyId, currencyId,
                        dtStartDate, dtEndDate, calendar);
            }
        }
        // If duration exists, process the entire range

        // Intialize some vars
        dtRateStart = null;
        dtRateEnd = null;
        dtShiftEnd = null;
        dtExRateStart = null;
        dtExRateEnd = null;
        dUsagePct = 0.0;

        // Need the curve and status
        ObjectId curveId = assignment.getCurveId();
        ActivityStatus status = activity.getActivityStatus();
        java.util.Date suspendDate = activity.getSuspendDate();
        java.util.Date resumeDate = activity.getResumeDate();
        // This is checked only after the zero-duration path, so a zero-duration assignment is
        // costed even without a curve.
        if (curveId == null)
            return new CostStruct(0, 0, 0, 0);

        // Read the curve
        resCurve = null;
        dRangeUsagePct = 1;
        curveDrtn = 0;
        // Curve id 9 reads a profile stored on the assignment for this unit instead of a global
        // curve.
        if (curveId.toInteger().intValue() == 9)
        {
            // Determine which of the manual curves to use
            String sCurveProfile = null;
            try
            {
                switch (unit)
                {
                    case 44:
                        sCurveProfile = assignment.getPlannedCurve();
                        break;

                    case 95:
                        sCurveProfile = assignment.getRemainingCurve();
                        break;

                    // For 74 and 75, the profile stays null unless the matching actual units are
                    // nonzero.
                    case 74:
                        // Only get the curve profile from the assignment if there is an actual value.
                        // If there isn't, then the curve profile hasn't been specified.
                        if (assignment.getActualRegularUnits() != null
                                && assignment.getActualRegularUnits().doubleValue() != 0)
                        {
                            sCurveProfile = assignment.getActualCurve();
                        }
                        break;

                    case 75:
                        // Only get the curve profile from the assignment if there is an actual value.
                        // If there isn't, then the curve profile hasn't been specified.
                        if (assignment.getActualOvertimeUnits() != null
                                && assignment.getActualOvertimeUnits().doubleValue() != 0)
                        {
                            sCurveProfile = assignment.getActualCurve();
                        }
                        break;
                }
            }
            catch (Exception e)
            {
                // A failure is only logged. The manual curve is then built from whatever profile
                // was set, possibly null.
                LOGGER.error("Could not find the correct curve profile, unit {}", unit, e);
            }

            // Create a manual check curve from this
            resCurve = CurveHelper.getManualCurve(sCurveProfile);

            // Get the drtn for the entire range
            curveDrtn = ActivityAssignmentDatesUtil.getDuration(calendar,
                    status, dtStartDate, dtEndDate, suspendDate, resumeDate,
                    calcType).doubleValue();

            // The manual curve spans just the date range being costed. dUsedActualDuration stays
            // 0, and the range covers the whole curve.
            dRangeUsagePct = 1;
        }
        else
        {
            // Read global resource curve
            resCurve = CurveHelper.getGlobalResourceCurve(
                    getDataSource().getTransaction(), curveId);

            // Remaining calcs map to calc type 3 for the curve
            int curveCalcType = calcType;
            if (curveCalcType == 2)
                curveCalcType = 3;

            // Get the drtn for the entire range
            if (calcType == 1)
            {
                // Planned range: the curve spans the whole duration
                curveDrtn = dDuration;
                dRangeUsagePct = 1;
            }
            else
            {
                // This curve check is involved.  Get the sum of actual
                // and remaining, then get the curve val starting at the point
                // of the actual.  The opposite val is the curve val for the
                // actual.
                curveDrtn = dActualDuration + dRemainingDuration;

                // Get the start pct
                double actualUsage = dActualDuration / curveDrtn;
                // Without a curve the split is linear. Example: actual 4 and remaining 6 give
                // curveDrtn 10 and actualUsage 0.4. The actual range then takes 0.4 of the curve,
                // and the remaining range takes 0.6, starting at 0.4.
                if (resCurve != null)
                    actualUsage = resCurve.getCumBinValueByPctDuration(
                            dActualDuration / curveDrtn) / 100;

                // The start pct and drtn depend on the type of check being done
                if (calcType == 3)
                {
                    // For actual calcs, the range covers the actual part of the curve
                    dRangeUsagePct = actualUsage;
                }
                else
                {
                    // For remaining calcs, we start at the end of the actual
                    dRangeUsagePct = 1 - actualUsage;
                    // Curve positions in the loop start after the actual part, so remaining
                    // percentages run from actualUsage up to 1.
                    dUsedActualDuration = dActualDuration;
                }
            }
        }
        // Initialize variables for the time range processing
        dtRateStart = dtStartDate;
        // dStartPct starts at the curve point where this range begins. Each segment's usage is the
        // difference to its own end point, so the usages add up to the final point minus the start
        // point with no gaps. If dtStartDate is not before dtEndDate, the loop does not run and no
        // segment cost is added.
        dCumDuration = 0;
        // Find starting pct
        dStartPct = calculateCurvePercentUsage(resCurve, dUsedActualDuration, curveDrtn);
        // Loop thru each shift range

        while (dtRateStart.before(dtEndDate))
        {
            // Find the end of the range.  Note that we do this by finding the
            // first shift boundary, and the pick the date that comes first to
            // form the range.
            if (rateSource == RateSource.RESOURCE && useUnits)
            {
                // Segments are cut at three kinds of boundary: shift periods here, rate changes
                // within a shift, and exchange-rate changes within a rate period. Each segment is
                // priced at the rate and exchange rates of its start date.
                dtShiftEnd = shiftMgr.getShiftPeriodFinishDateForDate(dtRateStart);
                if (dtShiftEnd.after(dtEndDate))
                {
                    dtShiftEnd = dtEndDate;
                }
                // If the rate holds past the shift end, the rate-change loop is skipped and the
                // rest of the shift is priced as one rate period.
                dtRateEnd = shiftMgr.getThroughDateForRate(dtRateStart, true);
            }
            else
            {
                // Without resource rates, both ends are the range end, so the rate-change loop
                // never runs. That keeps its unguarded shiftMgr call from running while shiftMgr
                // is null.
                dtShiftEnd = dtEndDate;
                dtRateEnd = dtEndDate;
            }
            // Loop thru each rate change within the shift
            while (dtRateEnd.before(dtShiftEnd))
            {
                // Initialize the exchange dates.
                dtExRateStart = dtRateStart;
                dtExRateEnd = CurrencyConverter.getFirstExchangeRateChange(
                        dtRateStart, dtRateEnd, projectCurrencyId,
                        currencyId, activityCurrencyId);
                // Loop thru each exchange rate exception range
                // Check the lowest exchange rate boundary.
                while (dtExRateEnd.before(dtRateEnd))
                {
                    // Duration of this exchange-rate range
                    dRateDuration = ActivityAssignmentDatesUtil.getDuration(
                            calendar, status, dtExRateStart, dtExRateEnd,
                            suspendDate, resumeDate, calcType).doubleValue();
                    // Find ending pct
                    dEndPct = calculateCurvePercentUsage(resCurve, dUsedActualDuration+ dCumDuration + dRateDuration, curveDrtn);
                    // Get usage pct
                    dUsagePct = dEndPct - dStartPct;
                    // Update starting point
                    dStartPct = dEndPct;
                    // dCumDuration accumulates across all segments, so each curve position is
                    // measured from the range start. The dRangeUsagePct > 0 check below prevents
                    // division by zero. A range with no share of the curve adds no cost, but its
                    // duration still advances.
                    dCumDuration += dRateDuration;
                    // Get cost for this range
                    if (dRangeUsagePct > 0)
                    {
                        // Determine the rate to use, if resource rate
                        if (rateSource == RateSource.RESOURCE && useUnits)
                        {
                            // startType is reset for each segment, so a null resource rate moves
                            // only this segment to the project default in project currency.
                            if (shiftMgr.getIsNullRateForDate(dtExRateStart))
                            {
                                dRate = dDefCostPerQty;
                                startType = CostType.Project;
                            }
                            else
                            {
                                dRate = shiftMgr.getRateForDate(dtExRateStart);
                                startType = CostType.Detail;
                            }
                        }
                        // Scale the cost, which requires a little calculation
                        // The cost is based on the usage pct, the units, and
                        // the range.  It is scaled by the rangeUsagePct.
                        if (startType == CostType.Detail)
                        {
                            if (useUnits)
                            {
                                // Dividing by dRangeUsagePct rescales the range's share of the
                                // curve to 1, so the range's units are spent in full. Example: a
                                // remaining range usage of 0.6 and a segment usage of 0.15 give
                                // 0.25 of the units.
                                dCostDetail = dRate * dUsagePct * dUnits / dRangeUsagePct;
                                // Only unit-based cost is summed in assignment currency. Without
                                // units, the total is replaced by startingCost at the end.
                                dTotalCost += dCostDetail;
                            }
                            else
                                // Use the starting cost directly
                                dCostDetail = startingCost * dUsagePct / dRangeUsagePct;

                            // Convert cost pct to base curr
                            dCostBase = CurrencyConverter.convertToBase(dCostDetail, currencyId, dtExRateStart);

                            // Add it to total
                            dTotalCostBase += dCostBase;
                            // Base currency is the pivot: the segment is converted to base, then
                            // from base to each other currency, all at the segment's start date.
                            dTotalCostProject += CurrencyConverter.convertFromBase(dCostBase, projectCurrencyId, dtExRateStart);

                        }
                        else
                        {
                            // Scale the cost, which requires a little calculation
                            // The cost is based on the usage pct, the units, and
                            // the range.  It is scaled by the rangeUsagePct.
                            dCostProject = dRate * dUsagePct * dUnits / dRangeUsagePct;
                            // startType becomes Project only in code guarded by useUnits, so this
                            // branch always prices by units.
                            dTotalCostProject += dCostProject;
                            // Convert cost pct to base curr
                            dCostBase = CurrencyConverter.convertToBase(dCostProject, projectCurrencyId, dtExRateStart);

                            // Add it to total
                            dTotalCostBase += dCostBase;
                            dTotalCost += CurrencyConverter.convertFromBase(dCostBase, currencyId, dtExRateStart);
                        }
                        // Add the total costs in activity curr
                        dTotalCostActivity += CurrencyConverter.convertFromBase(
                                dCostBase, activityCurrencyId, dtExRateStart);
                    }

                    // Set the rate start to the current rate end
                    dtExRateStart = dtExRateEnd;

                    // Find the next range to process
                    dtExRateEnd = CurrencyConverter.getFirstExchangeRateChange(
                            dtExRateStart, dtRateEnd, projectCurrencyId,
                            currencyId, activityCurrencyId);
                }

                // We get to here when we have one sub range left.  From the
                // exchange rate start to the current end of the sub range.

                // Duration of this exchange-rate range
                dRateDuration = ActivityAssignmentDatesUtil.getDuration(
                        calendar, status, dtExRateStart, dtRateEnd,
                        suspendDate, resumeDate, calcType).doubleValue();
                // Find ending pct
                dEndPct = calculateCurvePercentUsage(resCurve, dUsedActualDuration + dCumDuration + dRateDuration, curveDrtn);
                // Get usage pct
                dUsagePct = dEndPct - dStartPct;
                // Update starting point
                dStartPct = dEndPct;
                // Prices the last exchange-rate piece up to dtRateEnd with the same steps as the
                // loop above. The repeated copies in this method must stay in step.
                dCumDuration += dRateDuration;
                // Get cost for this range
                if (dRangeUsagePct > 0)
                {
                    // Determine the rate to use, if resource rate
                    if (rateSource == RateSource.RESOURCE && useUnits)
                    {
                        if (shiftMgr.getIsNullRateForDate(dtExRateStart))
                        {
                            dRate = dDefCostPerQty;
                            startType = CostType.Project;
                        }
                        else
                        {
                            dRate = shiftMgr.getRateForDate(dtExRateStart);
                            startType = CostType.Detail;
                        }
                    }
                    // Scale the cost, which requires a little calculation
                    // The cost is based on the usage pct, the units, and
                    // the range.  It is scaled by the rangeUsagePct.
                    if (startType == CostType.Detail)
                    {
                        if (useUnits)
                        {
                            dCostDetail = dRate * dUsagePct * dUnits / dRangeUsagePct;
                            dTotalCost += dCostDetail;
                        }
                        else
                            // Use the starting cost directly
                            dCostDetail = startingCost * dUsagePct / dRangeUsagePct;

                        // Convert cost pct to base curr
                        dCostBase = CurrencyConverter.convertToBase(dCostDetail, currencyId, dtExRateStart);

                        // Add it to total
                        dTotalCostBase += dCostBase;
                        dTotalCostProject += CurrencyConverter.convertFromBase(dCostBase, projectCurrencyId, dtExRateStart);

                    }
                    else
                    {
                        // Scale the cost, which requires a little calculation
                        // The cost is based on the usage pct, the units, and
                        // the range.  It is scaled by the rangeUsagePct.
                        dCostProject = dRate * dUsagePct * dUnits / dRangeUsagePct;
                        dTotalCostProject += dCostProject;
                        // Convert cost pct to base curr
                        dCostBase = CurrencyConverter.convertToBase(dCostProject, projectCurrencyId, dtExRateStart);

                        // Add it to total
                        dTotalCostBase += dCostBase;
                        dTotalCost += CurrencyConverter.convertFromBase(dCostBase, currencyId, dtExRateStart);
                    }
                    // Add the total costs in activity curr
                    dTotalCostActivity += CurrencyConverter.convertFromBase(
                            dCostBase, activityCurrencyId, dtExRateStart);
                }
                // Set the rate start to the current rate end
                dtRateStart = dtRateEnd;
                // Find the next rate change
                dtRateEnd = shiftMgr.getThroughDateForRate(dtRateStart, true);
            }

            // We get to here when we have one sub range left.  From the
            // rate start to the current end of the shift.

            // Set the rate start to the current rate end
            dtExRateStart = dtRateStart;

            // Find the next range to process
            dtExRateEnd = CurrencyConverter.getFirstExchangeRateChange(
                    dtRateStart, dtShiftEnd, projectCurrencyId,
                    currencyId, activityCurrencyId);

            // Loop thru each exchange rate exception range
            // Check the lowest exchange rate boundary.
            while (dtExRateEnd.before(dtShiftEnd))
            {
                // Duration of this exchange-rate range
                dRateDuration = ActivityAssignmentDatesUtil.getDuration(
                        calendar, status, dtExRateStart, dtExRateEnd,
                        suspendDate, resumeDate, calcType).doubleValue();
                // Find ending pct
                dEndPct = calculateCurvePercentUsage(resCurve, dUsedActualDuration + dCumDuration + dRateDuration, curveDrtn);
                // Get usage pct
                dUsagePct = dEndPct - dStartPct;
                // Update starting point
                dStartPct = dEndPct;
                dCumDuration += dRateDuration;
                // Get cost for this range
                if (dRangeUsagePct > 0)
                {
                    // Determine the rate to use, if resource rate
                    if (rateSource == RateSource.RESOURCE && useUnits)
                    {
                        if (shiftMgr.getIsNullRateForDate(dtExRateStart))
                        {
                            dRate = dDefCostPerQty;
                            startType = CostType.Project;
                        }
                        else
                        {
                            dRate = shiftMgr.getRateForDate(dtExRateStart);
                            startType = CostType.Detail;
                        }
                    }
                    // Scale the cost, which requires a little calculation
                    // The cost is based on the usage pct, the units, and
                    // the range.  It is scaled by the rangeUsagePct.
                    if (startType == CostType.Detail)
                    {
                        if (useUnits)
                        {
                            dCostDetail = dRate * dUsagePct * dUnits / dRangeUsagePct;
                            dTotalCost += dCostDetail;
                        }
                        else
                            // Use the starting cost directly
                            dCostDetail = startingCost * dUsagePct / dRangeUsagePct;

                        // Convert cost pct to base curr
                        dCostBase = CurrencyConverter.convertToBase(dCostDetail, currencyId, dtExRateStart);

                        // Add it to total
                        dTotalCostBase += dCostBase;
                        dTotalCostProject += CurrencyConverter.convertFromBase(dCostBase, projectCurrencyId, dtExRateStart);

                    }
                    else
                    {
                        // Scale the cost, which requires a little calculation
                        // The cost is based on the usage pct, the units, and
                        // the range.  It is scaled by the rangeUsagePct.
                        dCostProject = dRate * dUsagePct * dUnits / dRangeUsagePct;
                        dTotalCostProject += dCostProject;
                        // Convert cost pct to base curr
                        dCostBase = CurrencyConverter.convertToBase(dCostProject, projectCurrencyId, dtExRateStart);

                        // Add it to total
                        dTotalCostBase += dCostBase;
                        dTotalCost += CurrencyConverter.convertFromBase(dCostBase, currencyId, dtExRateStart);
                    }
                    // Add the total costs in activity curr
                    dTotalCostActivity += CurrencyConverter.convertFromBase(
                            dCostBase, activityCurrencyId, dtExRateStart);
                }
                // Set the rate start to the current rate end
                dtExRateStart = dtExRateEnd;

                // Find the next range to process
                dtExRateEnd = CurrencyConverter.getFirstExchangeRateChange(
                        dtExRateStart, dtShiftEnd, projectCurrencyId,
                        currencyId, activityCurrencyId);
            }

            // We get to here when we have one sub range left.  From the
            // exchange rate start to the current end of the sub range.

            // Duration of this exchange-rate range
            dRateDuration = ActivityAssignmentDatesUtil.getDuration(
                    calendar, status, dtExRateStart, dtShiftEnd,
                    suspendDate, resumeDate, calcType).doubleValue();
            // Find ending pct
            dEndPct = calculateCurvePercentUsage(resCurve, dUsedActualDuration + dCumDuration + dRateDuration, curveDrtn);
            // Get usage pct
            dUsagePct = dEndPct - dStartPct;
            // Update starting point
            dStartPct = dEndPct;
            // Prices the last piece of the shift, up to dtShiftEnd.
            dCumDuration += dRateDuration;
            // Get cost for this range
            if (dRangeUsagePct > 0)
            {
                // Determine the rate to use, if resource rate
                if (rateSource == RateSource.RESOURCE && useUnits)
                {
                    if (shiftMgr.getIsNullRateForDate(dtExRateStart))
                    {
                        dRate = dDefCostPerQty;
                        startType = CostType.Project;
                    }
                    else
                    {
                        dRate = shiftMgr.getRateForDate(dtExRateStart);
                        startType = CostType.Detail;
                    }
                }
                // Scale the cost, which requires a little calculation
                // The cost is based on the usage pct, the units, and
                // the range.  It is scaled by the rangeUsagePct.
                if (startType == CostType.Detail)
                {
                    if (useUnits)
                    {
                        dCostDetail = dRate * dUsagePct * dUnits / dRangeUsagePct;
                        dTotalCost += dCostDetail;
                    }
                    else
                        // Use the starting cost directly
                        dCostDetail = startingCost * dUsagePct / dRangeUsagePct;

                    // Convert cost pct to base curr
                    dCostBase = CurrencyConverter.convertToBase(dCostDetail, currencyId, dtExRateStart);

                    // Add it to total
                    dTotalCostBase += dCostBase;
                    dTotalCostProject += CurrencyConverter.convertFromBase(dCostBase, projectCurrencyId, dtExRateStart);
                }
                else
                {
                    // Scale the cost, which requires a little calculation
                    // The cost is based on the usage pct, the units, and
                    // the range.  It is scaled by the rangeUsagePct.
                    dCostProject = dRate * dUsagePct * dUnits / dRangeUsagePct;
                    dTotalCostProject += dCostProject;
                    // Convert cost pct to base curr
                    dCostBase = CurrencyConverter.convertToBase(dCostProject, projectCurrencyId, dtExRateStart);

                    // Add it to total
                    dTotalCostBase += dCostBase;
                    dTotalCost += CurrencyConverter.convertFromBase(dCostBase, currencyId, dtExRateStart);
                }
                // Add the total costs in activity curr
                dTotalCostActivity += CurrencyConverter.convertFromBase(
                        dCostBase, activityCurrencyId, dtExRateStart);
            }

            // Continue with the next shift
            dtRateStart = dtShiftEnd;
        }

        // Return starting cost for no units calc
        if (!useUnits)
        {
            // Without units, the assignment-currency total is startingCost itself. The base,
            // project and activity totals are sums of converted segments.
            dTotalCost = startingCost;
        }
        // Return the result
        return new CostStruct(dTotalCostBase, dTotalCostProject, dTotalCost,
            dTotalCostActivity);
    }

    /**
     * Returns percentage usage based on the posDrtn passed in and the total duration of the curve. Percentage is returned based on the
     * resCurve if one is chosen, or by the actual duration if no curve is chosen.
     *
     * @param resCurve - Resource Curve, can be null
     * @param posDrtn  - The duration from start up to the point we need usage for
     * @param curveDrtn - Total duration of the curve
     * @return percentage usage value
     */
    private double calculateCurvePercentUsage(Curve resCurve, double posDrtn, double curveDrtn)
    {
        // Returns 1.0 when curveDrtn is not greater than zero. Every segment then has usage 0,
        // because its start and end points are both 1.
        double dPct = 1.0;
        if (DoubleType.GT(curveDrtn, 0.0))
        {
            // Get the pct passed and use the val. at the curve point as
            // the percent of work completed to that point (on some curves).
            dPct = posDrtn / curveDrtn;
            // Curve values are percentages, hence the division by 100. Without a curve the usage
            // is linear: posDrtn 3 of curveDrtn 10 gives 0.3. On that path the result is not
            // clamped, so a posDrtn past curveDrtn gives more than 1.
            if (resCurve != null)
                dPct = resCurve.getCumBinValueByPctDuration(dPct) / 100.0;
        }
        return dPct;
    }

    /**
     * Calculates the cost for an Assignment that uses the Variable Rate Rule.
     *
     * @param assignment the assignment
     * @param unit the qty type for this assignment
     * @param activity the activity header for this assignment
     *
     * @return the cost struct (with values broken down in Project, Detail and Base
     *         Currencies).
     */
    private CostStruct calcVariableRateAssignmentCost(Assignment assignment, int unit, Activity activity, CalendarFacade calendar) throws PhoenixException {
        Resource rsrc = getResource(assignment.getResourceId());
        ResourceShiftMgr shiftMgr = null;
        java.util.Date dtStartDate = null;
        java.util.Date dtEndDate = null;
        double dUnits = 0;
        double dRate = 0;
        double dTotalCost = 0; // in record currency
        double dTotalCostBase = 0; // in base currency
        double dTotalCostActivity = 0; // in activity currency
        double dTotalCostProject = 0; // in project currency
        double dUnitsPerTime = 0;
        double dDuration = 0;

        Unit u = assignment.getUnit(unit);
        // Starts at 1 and becomes 3 only for the actual unit codes while actuals are applied. It
        // is read only when costing per-shift segments.
        int durationType = 1;
        RateSource rateSource = assignment.getRateSource();

        if (u != null)
            dUnits = u.doubleValue();

        // determine the start and finish dates that should be used based on the unit
        // type that we are costing (planned, actual, or remaining)
        switch (unit) {
            // Each branch picks the date range, whole duration and units per time for one unit
            // code. Any other code leaves both dates null, which yields a zero cost below.
            case 44:
                dtStartDate = assignment.getPlannedStart();
                dtEndDate = assignment.getPlannedFinish();
                dDuration = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.NULL,
                        dtStartDate, dtEndDate, null, null,
                        1).doubleValue();
                dUnitsPerTime = assignment.getPlannedUnitsPerTime().doubleValue();
                break;
            case 74:
            case 75:
            case 156:
                dtStartDate = assignment.getActualStart();
                dtEndDate = getAssignmentActualProgressDate(assignment, activity).getDate();

                dDuration = ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(),
                        dtStartDate, dtEndDate, activity.getSuspendDate(),
                        activity.getResumeDate(), 3).doubleValue();

                // Units per time is derived here rather than read. It stays 0 when the actual
                // duration is 0, to avoid dividing by zero; e.g. 24 units over a duration of 8
                // gives 3.
                if (dDuration > 0)
                    dUnitsPerTime = dUnits / dDuration;

                // use the actual duration type when actuals are being applied
                if(isApplyActuals())
                    durationType = 3;
                break;
            case 95:
                dtStartDate = assignment.getRemainingStart();
                dtEndDate = assignment.getRemainingFinish();

                dDuration = ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(),
                        dtStartDate, dtEndDate, activity.getSuspendDate(),
                        activity.getResumeDate(), 2).doubleValue();

                dUnitsPerTime = assignment.getRemainingUnitsPerTime().doubleValue();
                break;
        }

        // Get rate source and related objects
        ObjectId activityCurrencyId = activity.getCurrencyId();
        ObjectId projectCurrencyId = CurrencyConverter.getProjectCurrencyId(
                assignment, getDataSource().getTransaction());
        ObjectId currencyId = assignment.getCurrencyId();

        // Costing needs a full date range; with either end missing, every currency gets 0.
        if ((dtStartDate == null) || (dtEndDate == null))
            return new CostStruct(0.0, 0.0, 0.0, 0.0);

        // get project default cost per qty to init other rates
        Cost defCostPerQty = getProjwbs(assignment.getProjectId()).getProjectDefaultCostPerQty();
        // A missing project default rate counts as 0, so every fallback below still yields a
        // number.
        if (defCostPerQty == null)
            defCostPerQty = new Cost(0.0);

        // The default rate is priced in project currency; e.g. 10 units at 50 give 500 project
        // currency before conversion.
        if (rateSource == RateSource.PROJECTDEFAULT) {
            dTotalCostProject = dUnits * defCostPerQty.doubleValue();
            return CurrencyConverter.convertFromRecord
                    (dTotalCostProject, CostType.Project,
                    projectCurrencyId, activityCurrencyId, currencyId,
                    dtStartDate, dtEndDate, calendar);
        } else if (rateSource == RateSource.ROLE) {
            // get role rate to init other rates
            Double roleRate = getRoleRate(assignment.getRateType(), assignment.getRoleId().toInteger());
            // A missing role rate row, an unmatched rate type or a null rate all fall back to the
            // project default rate.
            if (roleRate == null) // if no role rate then init with project default
            {
                dTotalCostProject = dUnits * defCostPerQty.doubleValue();
                return CurrencyConverter.convertFromRecord
                        (dTotalCostProject, CostType.Project,
                        projectCurrencyId, activityCurrencyId, currencyId,
                        dtStartDate, dtEndDate, calendar);
            }

            // Role rates are taken as base currency, so conversion starts from base; e.g. 8 units
            // at 100 give 800 base.
            dTotalCostBase = dUnits * roleRate;

            return CurrencyConverter.convertFromBase
                    (dTotalCostBase,
                    projectCurrencyId, currencyId, activityCurrencyId,
                    dtStartDate, dtEndDate, calendar);
        } else if (rateSource == RateSource.RESOURCE) {
            // get resource rate
            shiftMgr = new ResourceShiftMgr(getDataSource().getTransaction(), rsrc, assignment.getRateType().toString());

            // if the rate doesn't vary over time, or there is no duration
            // then get the rate at the starting date and calculate the
            // cost based on total units.
            if (dDuration == 0 || !(shiftMgr.doesRateVaryOverTime(dtStartDate, dtEndDate, false))) {
                // Flat path: the rate in force at the start date is applied to all units, e.g.
                // rate 40 and 12 units give 480. A null rate falls back to the project default,
                // priced in project currency rather than record currency.
                if (shiftMgr.getIsNullRateForDate(dtStartDate)) // if detail rate null then use default (start date)
                {
                    dRate = defCostPerQty.doubleValue();
                    dTotalCost = dRate * dUnits;
                    return CurrencyConverter.convertFromRecord
                            (dTotalCost, CostType.Project,
                            projectCurrencyId, activityCurrencyId, currencyId,
                            dtStartDate, dtEndDate, calendar);
                }

                dRate = shiftMgr.getRateForDate(dtStartDate);
                dTotalCost = dRate * dUnits;
                // Argument order differs by cost type: the record currency comes first for Detail,
                // the project currency first for Project.
                return CurrencyConverter.convertFromRecord
                        (dTotalCost, CostType.Detail,
                        currencyId, activityCurrencyId, projectCurrencyId,
                        dtStartDate, dtEndDate, calendar);
            }

            // For a timesheet resource, the actual regular and actual overtime
            // costs are taken from the timesheet data
            if ((unit == 74
                    || unit == 75)
                    && (rsrc != null && rsrc.getTimesheetFlag() == YesNo.YES)) {
                // Only unit codes 74 and 75 of a timesheet resource take timesheet data; 156 is
                // still costed per shift. A null resource skips this branch.
                return getVariableCostForTimeSheetData(assignment, Double.NaN,
                        unit, dtStartDate, dtEndDate, dUnits, activity);
            }

            // else get the rate for each shift period
            java.util.Date dtRateStart = null;
            java.util.Date dtRateEnd = null;
            java.util.Date dtShiftEnd = null;
            double dRateDuration = 0.0;

            // The outer loop walks shift periods, each clipped at the end date, so the last one
            // stops exactly on it and ends the loop.
            for (dtRateStart = dtStartDate; dtRateStart.before(dtEndDate);
                 dtRateStart = dtShiftEnd) {
                dtShiftEnd = shiftMgr.getShiftPeriodFinishDateForDate(dtRateStart);
                //don't go past the end date
                if (dtShiftEnd.after(dtEndDate))
                    dtShiftEnd = dtEndDate;

                //we want to get rate for each shift period
                for (dtRateEnd = shiftMgr.getThroughDateForRate(dtRateStart, true);
                     dtRateEnd.before(dtShiftEnd);
                     dtRateEnd = shiftMgr.getThroughDateForRate(dtRateStart, true)) {
                    // Each pass prices one segment, from dtRateStart to the next rate change
                    // inside the shift. dtRateStart then moves to that point, so the next through
                    // date is looked up from there.
                    dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.NULL,
                            dtRateStart, dtRateEnd, activity.getSuspendDate(),
                            activity.getResumeDate(), durationType).doubleValue();
                    if (shiftMgr.getIsNullRateForDate(dtRateStart)) // if detail rate null then use default (start date)
                    {
                        dRate = defCostPerQty.doubleValue();
                        // Segment cost is rate × segment duration × units per time, e.g. 40 × 8 ×
                        // 0.5 = 160.
                        double dCostProject = dRate * dRateDuration * dUnitsPerTime;
                        CostStruct costs = CurrencyConverter.convertFromRecord
                                (dCostProject, CostType.Project,
                                projectCurrencyId, activityCurrencyId, currencyId,
                                dtRateStart, dtRateEnd, calendar);
                        // Totals add the converted values, not the raw cost, so each currency sums
                        // its own per-segment conversions.
                        dTotalCost = dTotalCost + costs.getDetailCost();
                        dTotalCostBase = dTotalCostBase + costs.getBaseValue();
                        dTotalCostProject = dTotalCostProject + costs.getProjectCost();
                        dTotalCostActivity = dTotalCostActivity + costs.getActivityCost();
                    } else // get rate.
                    {
                        dRate = shiftMgr.getRateForDate(dtRateStart);
                        double dCostDetail = dRate * dRateDuration * dUnitsPerTime;
                        CostStruct costs = CurrencyConverter.convertFromRecord
                                (dCostDetail, CostType.Detail,
                                currencyId, activityCurrencyId, projectCurrencyId,
                                dtRateStart, dtRateEnd, calendar);
                        dTotalCost = dTotalCost + costs.getDetailCost();
                        dTotalCostBase = dTotalCostBase + costs.getBaseValue();
                        dTotalCostProject = dTotalCostProject + costs.getProjectCost();
                        dTotalCostActivity = dTotalCostActivity + costs.getActivityCost();
                    }

                    dtRateStart = dtRateEnd;
                }

                // Prices the rest of the shift after the last rate change, or the whole shift when
                // the rate never changed within it.
                dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.NULL,
                        dtRateStart, dtShiftEnd, activity.getSuspendDate(),
                        activity.getResumeDate(), durationType).doubleValue();
                if (shiftMgr.getIsNullRateForDate(dtRateStart)) // if detail rate null then use default (start date)
                {
                    dRate = defCostPerQty.doubleValue();
                    double dCostProject = dRate * dRateDuration * dUnitsPerTime;
                    CostStruct costs = CurrencyConverter.convertFromRecord
                            (dCostProject, CostType.Project,
                            projectCurrencyId, activityCurrencyId, currencyId,
                            dtRateStart, dtShiftEnd, calendar);
                    dTotalCost = dTotalCost + costs.getDetailCost();
                    dTotalCostBase = dTotalCostBase + costs.getBaseValue();
                    dTotalCostProject = dTotalCostProject + costs.getProjectCost();
                    dTotalCostActivity = dTotalCostActivity + costs.getActivityCost();
                } else // get rate.
                {
                    dRate = shiftMgr.getRateForDate(dtRateStart);
                    double dCostDetail = dRate * dRateDuration * dUnitsPerTime;
                    CostStruct costs = CurrencyConverter.convertFromRecord
                            (dCostDetail, CostType.Detail,
                            currencyId, activityCurrencyId, projectCurrencyId,
                            dtRateStart, dtShiftEnd, calendar);
                    dTotalCost = dTotalCost + costs.getDetailCost();
                    dTotalCostBase = dTotalCostBase + costs.getBaseValue();
                    dTotalCostProject = dTotalCostProject + costs.getProjectCost();
                    dTotalCostActivity = dTotalCostActivity + costs.getActivityCost();
                }
            }
        }

        // Argument order is base, project, record, activity. This is reached by the per-shift
        // path, or with all zeros when the rate source matches none of the three branches.
        return new CostStruct(dTotalCostBase, dTotalCostProject, dTotalCost, dTotalCostActivity);
    }

    /**
     * Returns the role rate for the given role ID
     *
     * @param aRateType the rate type
     * @param roleId    the role ID
     * @return the role rate
     */
    private Double getRoleRate(final RateType aRateType, final Integer roleId) throws PhoenixException {
        // Only the rate columns are loaded, and RoleId is bound as an integer parameter.
        Set<RoleRate> aRoleRate = getDataSource().getBusinessObjects(RoleRate.class,
                StrUtil.toCSV(
                        RoleRateDef.FLD_RoleRateId,
                        RoleRateDef.FLD_CostPerQuantity,
                        RoleRateDef.FLD_CostPerQuantity2,
                        RoleRateDef.FLD_CostPerQuantity3,
                        RoleRateDef.FLD_CostPerQuantity4,
                        RoleRateDef.FLD_CostPerQuantity5),
                "RoleId = ?",
                new PrmBindParam(Types.INTEGER, roleId));
        Double roleRate = null;
        if (!CollectionsUtil.isEmpty(aRoleRate)) {
            // Only the first returned row is read; with several rows, the choice follows the set's
            // iteration order.
            RoleRate rr = aRoleRate.iterator().next();
            Cost roleRateCost = null;
            // A rate type other than the five listed leaves the result null.
            if (aRateType == RateType.COSTPERQTY) {
                roleRateCost = rr.getCostPerQuantity();
            } else if (aRateType == RateType.COSTPERQTY2) {
                roleRateCost = rr.getCostPerQuantity2();
            } else if (aRateType == RateType.COSTPERQTY3) {
                roleRateCost = rr.getCostPerQuantity3();
            } else if (aRateType == RateType.COSTPERQTY4) {
                roleRateCost = rr.getCostPerQuantity4();
            } else if (aRateType == RateType.COSTPERQTY5) {
                roleRateCost = rr.getCostPerQuantity5();
            }
            if (roleRateCost != null) {
                roleRate = roleRateCost.doubleValue();
            }
        }

        return roleRate;
    }

    /**
     * Depending on unit type, returns start and finish date for an Assignment.
     *
     * @param assignment the Assignment with start and finish date values
     * @param unit       unit which determines the start and finish date
     * @param activity   the Activity
     *
     * @return the start and finish date
     */
    private DateStruct[] getStartFinishDates(
            Assignment assignment,
            int unit,
            Activity activity)
            throws PhoenixException {
        // Returns a two-element array, start first and then finish, each flagged with whether it
        // counts as changed. An unmatched unit code gives two null dates, neither marked changed.
        java.util.Date dtStartDate = null;
        java.util.Date dtEndDate = null;
        boolean startChanged = false;
        boolean endChanged = false;
        switch (unit) {
            case 44:
                dtStartDate = assignment.getPlannedStart();
                startChanged = assignment.isFieldChanged(42);
                dtEndDate = assignment.getPlannedFinish();
                endChanged = assignment.isFieldChanged(43);
                break;
            case 95:
                dtStartDate = assignment.getRemainingStart();
                startChanged = assignment.isFieldChanged(89);
                dtEndDate = assignment.getRemainingFinish();

                // Use remaining finish date if present
                // Otherwise, determine remaining finish date based on progress
                if (dtEndDate != null) {
                    endChanged = assignment.isFieldChanged(90);
                } else {
                    DateStruct dateStruct = getAssignmentActualProgressDate(assignment, activity);
                    dtEndDate = dateStruct.getDate();
                    // A finish derived from progress counts as changed if a remaining finish was
                    // stored originally and is now cleared, or if the progress date itself
                    // changed.
                    endChanged = assignment.getOriginalValue(AssignmentDef.FLD_RemainingFinish) != null
                            || dateStruct.isChanged();
                }
                break;
            case 74:
            case 75:
            // This list also accepts 76, which the cost calculation does not handle.
            case 76:
            case 156:
                dtStartDate = assignment.getActualStart();
                startChanged = assignment.isFieldChanged(53);

                // Use the actual progress date if present
                // Otherwise, use the project's remaining start date
                DateStruct dateStruct = getAssignmentActualProgressDate(assignment, activity);
                if (dateStruct.getDate() != null) {
                    dtEndDate = dateStruct.getDate();
                    endChanged = dateStruct.isChanged();
                } else {
                    // The fallback finish is never marked as changed.
                    dtEndDate = getProjectRemainingStartDate(activity);
                }
                break;
        }

        return new DateStruct[] {new DateStruct(dtStartDate, startChanged),
                new DateStruct(dtEndDate, endChanged)};
    }

	/***************************************************************************
	 *
	 *	Calculates the variable cost of an assignment from its approved timesheet
	 * hours, spreading units and cost across rate periods and exchange rate changes.
	 *
	 *@param assignment - The assignment to calculate for.
	 *
	 *@param startingCost - The starting cost. When units are not synced from cost, the cost detail does not exceed it.
	 *
	 *@param spreadDataType - 74 uses the regular hours of the timesheet data, any other value the overtime hours.
	 *
	 *@param dtStartDate - Date to start calculating with.
	 *
	 *@param dtEndDate - Date to stop calculating at.
	 *
	 *@param dTTLUnits - Specified total units to calculate with.
	 *
	 *@param activity - The activity of the assignment.
	 * 
	 **************************************************************************/
	private CostStruct getVariableCostForTimeSheetData(Assignment assignment, double startingCost, int spreadDataType, java.util.Date dtStartDate, java.util.Date dtEndDate, double dTTLUnits, Activity activity) throws PhoenixException
	{
		/* initialize variables */
		Resource resource;
		// Stays null when no timesheet rows match. That null is what skips the timesheet loop and
		// makes the remaining-units spread start at dtStartDate.
		DateMgr dmTmpDM = null;
		java.util.Date dtRateStart, dtRateEnd;
		String sResourceId, sRateType;
		boolean useUnits, useProjectRate, reachedStartingCost;
		ObjectId activityCurrencyId, projectCurrencyId, currencyId;
		double dPartialUnits, dPartialCostPerUnit;
		double dTotalCostDetail, dTotalCostBase, dTotalCostActivity, dTotalCostProject;
		double dUPT, dRate, dAccumUnits = 0, dTTLDuration, dRateDuration, dDefCostPerQty;
		String sFieldsList;
		String sFilter;
		sFieldsList = "AssignmentId,WorkDate,HourCount,OverTimeHourCount,ResourceHourId";
		// Only rows where the hours belong to the assignment's own timesheet resource count. Task
		// timesheets and non-work rows are excluded, and rows must be approved or have no status.
		// Ordering by work date fills the daily date manager in date order.
		sFilter = "AssignmentId=" + assignment.getAssignmentId() + " AND ResourceId=TimesheetResourceId AND TaskTimesheetFlag='N' AND NonWorkTypeId IS NULL AND (ResourceHourStatus IS NULL OR ResourceHourStatus='"+ResourceHourStatus.APPROVED.toString()+"') order by Work_Date";
		
		// A missing project default leaves the rate at 0, so every unit priced through the default
		// path costs nothing.
		Cost defCostPerQty = getProjwbs(assignment.getProjectId()).getProjectDefaultCostPerQty();
		dDefCostPerQty = 0;
		if (defCostPerQty != null) {
			dDefCostPerQty = defCostPerQty.doubleValue();
		}
		
	
		/* Grab timesheet data for assignment then apply it to new date mgr. */
		Set<ResourceHour> rhData = getDataSource().getBusinessObjects(ResourceHour.class, sFieldsList, sFilter);
		if (!CollectionsUtil.isEmpty(rhData))
		{
			GlobalPreferences globalPref = getGlobalPreferences();
			int weekStart = globalPref.getWeekStartDay();
			
			// Create a daily DateMgr for the timesheet hours
			dmTmpDM = DateMgrFactory.getDateMgrFactory().createDateMgr(null, SpreadBucketType.SBT_DAY, weekStart);
	
			// Have the temporary date manager contain the timesheet units
			Iterator<ResourceHour> iter = rhData.iterator();
			while(iter.hasNext())
				{
				ResourceHour element = iter.next();
				double dTSUnits=0;
				if (spreadDataType==74) {
					dTSUnits = element.getHourCount();
					} else {
						dTSUnits = element.getOverTimeHourCount();
					}
				dmTmpDM.addValueToDate(element.getWorkDate(), dTSUnits);
			}
		}
		
		
		/* set the rate start and end date */
		dtRateStart = dtStartDate;
		// The rate end starts at the start date, so the timesheet loop runs only when dtStartDate
		// is before dtEndDate.
		dtRateEnd = dtStartDate;
		
		/* grab the resourceId and rate type */
		sResourceId = assignment.getResourceId().toString();
		sRateType = assignment.getRateType().toString();
		
		/* if the starting cost is 0 or the resourceId or rate type is null, return a cost of 0 */
		if ((startingCost == 0) || (sResourceId == null) || (sRateType == null))
		{
			// A zero starting cost returns all zeros before any timesheet data is used, even when
			// units drive the cost.
			return new CostStruct(0, 0, 0, 0);
		}
		
		/* set the 'useUnits' flag from the sync units from cost flag */
		boolean bSyncUnitsFromCost = assignment.getSyncUnitsFromCost().getBoolean();
		// When units are synced from cost, costs are not capped at the starting cost, and units
		// the timesheets do not cover are spread over the remaining working time.
		useUnits = bSyncUnitsFromCost;
		
		/* set the 'useProjectRate' flag to true if the rate source is the project default, otherwise set it to false */
		useProjectRate = (assignment.getRateSource() == RateSource.PROJECTDEFAULT) ? true : false;
		
		/* set the 'reachedStartingCost' flag to indicate that we haven't reached the starting cost yet */
		reachedStartingCost = false;
		
		/* initialize the total cost fields */
		dTotalCostDetail = 0;
		dTotalCostBase = 0;
		dTotalCostActivity = 0;
		dTotalCostProject = 0;
		
		/* initialize currency-specific variables */
		activityCurrencyId = activity.getCurrencyId();
		// Three currencies are kept side by side: the assignment currency for the cost detail, the
		// project currency and the activity currency, with the base value linking them.
		projectCurrencyId = CurrencyConverter.getProjectCurrencyId(assignment, getDataSource().getTransaction());
		currencyId = assignment.getCurrencyId();
		
		/* get the calendar */
		CalendarFacade calendar = getCalendar(assignment);	
		
		/* initialize the shiftMgr and the tmpSPMgr so that they have matching scopes */
		ResourceShiftMgr shiftMgr = null;
		SPRateMgr tmpSPMgr = null;
		
		/* create the Shift Period Rate Manager for the resource */
		
		resource = getResource(assignment.getResourceId());
		shiftMgr = new ResourceShiftMgr(getDataSource().getTransaction(), resource, sRateType);
		// Only the first shift period rate manager of the resource is used. If it is null, no
		// timesheet hours are costed and any remaining units go to the lump-sum branch.
		tmpSPMgr = shiftMgr.getShiftPeriodRateMgrByIndex(0);
		
		/* if the shift period rate manager is valid and there is timesheet data... */
		if ((tmpSPMgr != null) && (dmTmpDM != null))
		{
			/* initialize the partial units and the partial cost per unit amounts */
			dPartialUnits = 0;
			dPartialCostPerUnit = 0;
			
			/* set the rate start date to the start date */
			dtRateStart = dtStartDate;
			dtRateEnd = dtStartDate;
			
			/* initialize another date and the total units */
			java.util.Date dtOldRateEnd = null;
			// Units already costed from timesheets. This is compared with dTTLUnits later to find
			// what is left to spread.
			dAccumUnits = 0;
			
			/* loop while the rate end date is before the end date */
			while (dtRateEnd.before(dtEndDate))
			{
				/* set the rate end date */
				dtRateEnd = tmpSPMgr.getThroughDateForRate(dtRateStart);
				/* if the rate end date is after the end date... */
				if (dtRateEnd.after(dtEndDate))
				{
					/* set the rate end date to the end date */
					dtRateEnd = dtEndDate;
				}
				
				java.util.Date dtExRateStart = dtRateStart;
				java.util.Date dtExRateEnd = CurrencyConverter.getFirstExchangeRateChange(dtRateStart, dtRateEnd, projectCurrencyId, currencyId, activityCurrencyId);
				// Each rate period is split at exchange-rate changes, and every sub-interval is
				// priced with the rate and exchange rates of its start date. The part after the
				// last change, through dtRateEnd, is handled after this loop. The caps below keep
				// accumulated units within dTTLUnits. Without actuals, total 40, accumulated 32
				// and a range sum of 16 give 8. With actuals the comparison uses absolute values,
				// so negative totals are capped too: total -10, accumulated -6 and range sum -8
				// give -4.
				while (dtExRateEnd.before(dtRateEnd))
				{
					/* get the partial units to be handled */
					dPartialUnits = dmTmpDM.getRangeSum(dtExRateStart, dtExRateEnd);
					
					/* if applying actuals... */
					if (isApplyActuals())
					{
						/* if the aggregated absolute units are greater than the absolute value of the total units... */
						if ((Math.abs(dAccumUnits) + Math.abs(dPartialUnits)) > Math.abs(dTTLUnits))
						{
							/* set the partial units to the difference between the total units and the accumulated units */
							dPartialUnits = dTTLUnits - dAccumUnits;
						}
					}
					else
					{
						/* if the partial units plus accumulated units are greater than the total units... */
						if ((dAccumUnits + dPartialUnits) > dTTLUnits)
						{
							/* set the partial units to the difference between the total units and the accumulated units */
							dPartialUnits = dTTLUnits - dAccumUnits;
						}
					}
					
					/*
					 * if we got a negative units total, and this is
					 * not an actuals calculation we set the units to
					 * zero, so that the cost does not become negative.
					 */
					if ((dPartialUnits < 0) && (!isApplyActuals()))
					{
						dPartialUnits = 0;
					}
					
					
					/* if we need to be calculating using a rate, then get the cost per unit, otherwise use the defaultCostPerUnit */
					if ((!useProjectRate) && (!tmpSPMgr.getRateMgr().getIsNullByDate(dtExRateStart)))
					{
						/* get the cost per unit for the partial units interval */
						dPartialCostPerUnit = tmpSPMgr.getRateMgr().getValueByDate(dtExRateStart);
						
						/* calculate the cost for the partial units */
						double dCostDetail = dPartialUnits * dPartialCostPerUnit;
						// The resource rate is in the assignment currency, so the cost detail is
						// computed first and the base, project and activity costs are derived from
						// it.
						double dCostBase;
	
						/* check to make sure the new total cost does not exceed the starting cost */
						if (!useUnits && (dCostDetail + dTotalCostDetail) > startingCost)
						{
							/* set the new cost detail to the difference between the starting cost and the previous total cost detail */
							dCostDetail = startingCost - dTotalCostDetail;
							
							/* indicate that the starting cost has been reached */
							reachedStartingCost = true;
						}
						
						/* add the cost detail to the total cost detail */
						dTotalCostDetail = dTotalCostDetail + dCostDetail;
						
						/* set the base value according to the cost detail and update the total cost in base terms */
						dCostBase = CurrencyConverter.convertToBase(dCostDetail, currencyId, dtExRateStart);
						dTotalCostBase = dTotalCostBase + dCostBase;
						
						/* update the total project cost */
						dTotalCostProject = dTotalCostProject + CurrencyConverter.convertFromBase(dCostBase, projectCurrencyId, dtExRateStart);
						
						/* update the total activity cost */
						dTotalCostActivity = dTotalCostActivity + CurrencyConverter.convertFromBase(dCostBase, activityCurrencyId, dtExRateStart);
					}
					else
					{
						/* set the rate to be the default cost per unit */
						dPartialCostPerUnit = dDefCostPerQty;
						
						/* calculate the cost for the partial units */
						double dCostProject = dPartialUnits * dPartialCostPerUnit;
						// The default cost per quantity is treated as a project-currency amount.
						// The cost detail is reached through the base value, the reverse of the
						// rate branch.
						double dCostBase;
						double dCostDetail;
						
						/* initialize values for the base value and cost detail based on the project cost */
						dCostBase = CurrencyConverter.convertToBase(dCostProject, projectCurrencyId, dtExRateStart);
						dCostDetail = CurrencyConverter.convertFromBase(dCostBase, currencyId, dtExRateStart);
	
						/* check to make sure the new total cost does not exceed the starting cost */
						if (!useUnits && (dCostDetail + dTotalCostDetail) > startingCost)
						{
							/* set the new cost detail to the difference between the starting cost and the previous total cost detail */
							dCostDetail = startingCost - dTotalCostDetail;
							// After trimming the cost detail to the starting cost, base and
							// project cost are recomputed from it so the four currencies stay
							// consistent. The method then returns without adding these units to
							// dAccumUnits.
							dCostBase = CurrencyConverter.convertToBase(dCostDetail, currencyId, dtExRateStart);
							dCostProject = CurrencyConverter.convertFromBase(dCostBase, projectCurrencyId, dtExRateStart);
							
							/* indicate that the starting cost has been reached */
							reachedStartingCost = true;
						}
						
						/* add the cost detail to the total cost detail */
						dTotalCostDetail = dTotalCostDetail + dCostDetail;
	
						/* update the total cost in base terms */
						dTotalCostBase = dTotalCostBase + dCostBase;
						
						/* update the total project cost */
						dTotalCostProject = dTotalCostProject + dCostProject;
						
						/* update the total activity cost */
						dTotalCostActivity = dTotalCostActivity + CurrencyConverter.convertFromBase(dCostBase, activityCurrencyId, dtExRateStart);						
					}

					/* check to see if the starting cost has been reached... */
					if (reachedStartingCost)
					{
						/* return the totals with the starting cost as the cost detail */
						return new CostStruct(dTotalCostBase, dTotalCostProject,startingCost, dTotalCostActivity);
					}
					else
					{
						/* add the partial units to the accumulated units */
						dAccumUnits = dAccumUnits + dPartialUnits;
					}
					

					// Advance to the next exchange-rate change. The loop ends once the next change
					// is not before dtRateEnd.
					dtExRateStart = dtExRateEnd;
					dtExRateEnd = CurrencyConverter.getFirstExchangeRateChange(dtExRateStart, dtRateEnd, projectCurrencyId, currencyId, activityCurrencyId);
				}
				
				/* get the partial units to be handled */
				dPartialUnits = dmTmpDM.getRangeSum(dtExRateStart, dtRateEnd);
				
				/* if applying actuals... */
				if (isApplyActuals())
				{
					/* if the aggregated absolute units are greater than the absolute value of the total units... */
					if ((Math.abs(dAccumUnits) + Math.abs(dPartialUnits)) > Math.abs(dTTLUnits))
					{
						/* set the partial units to the difference between the total units and the accumulated units */
						dPartialUnits = dTTLUnits - dAccumUnits;
					}
				}
				else
				{
					/* if the partial units plus accumulated units are greater than the total units... */
					if ((dAccumUnits + dPartialUnits) > dTTLUnits)
					{
						/* set the partial units to the difference between the total units and the accumulated units */
						dPartialUnits = dTTLUnits - dAccumUnits;
					}
				}
				
				/*
				 * if we got a negative units total, and this is
				 * not an actuals calculation we set the units to
				 * zero, so that the cost does not become negative.
				 */
				if ((dPartialUnits < 0) && (!isApplyActuals()))
				{
					dPartialUnits = 0;
				}
				
				
				/* if we need to be calculating using a rate, then get the cost per unit, otherwise use the defaultCostPerUnit */
				if ((!useProjectRate) && (!tmpSPMgr.getRateMgr().getIsNullByDate(dtExRateStart)))
				{
					/* get the cost per unit for the partial units interval */
					dPartialCostPerUnit = tmpSPMgr.getRateMgr().getValueByDate(dtExRateStart);
					
					/* calculate the cost for the partial units */
					double dCostDetail = dPartialUnits * dPartialCostPerUnit;
					// This is the tail of the rate period, from the last exchange-rate change
					// through dtRateEnd, priced the same way as the inner loop.
					double dCostBase;

					/* check to make sure the new total cost does not exceed the starting cost */
					if (!useUnits && (dCostDetail + dTotalCostDetail) > startingCost)
					{
						/* set the new cost detail to the difference between the starting cost and the previous total cost detail */
						dCostDetail = startingCost - dTotalCostDetail;
						
						/* indicate that the starting cost has been reached */
						reachedStartingCost = true;
					}
					
					/* add the cost detail to the total cost detail */
					dTotalCostDetail = dTotalCostDetail + dCostDetail;
					
					/* set the base value according to the cost detail and update the total cost in base terms */
					dCostBase = CurrencyConverter.convertToBase(dCostDetail, currencyId, dtExRateStart);
					dTotalCostBase = dTotalCostBase + dCostBase;
					
					/* update the total project cost */
					dTotalCostProject = dTotalCostProject + CurrencyConverter.convertFromBase(dCostBase, projectCurrencyId, dtExRateStart);
					
					/* update the total activity cost */
					dTotalCostActivity = dTotalCostActivity + CurrencyConverter.convertFromBase(dCostBase, activityCurrencyId, dtExRateStart);
				}
				else
				{
					/* set the rate to be the default cost per unit */
					dPartialCostPerUnit = dDefCostPerQty;
					
					/* calculate the cost for the partial units */
					double dCostProject = dPartialUnits * dPartialCostPerUnit;
					double dCostBase;
					double dCostDetail;
					
					/* initialize values for the base value and cost detail based on the project cost */
					dCostBase = CurrencyConverter.convertToBase(dCostProject, projectCurrencyId, dtExRateStart);
					dCostDetail = CurrencyConverter.convertFromBase(dCostBase, currencyId, dtExRateStart);

					/* check to make sure the new total cost does not exceed the starting cost */
					if (!useUnits && (dCostDetail + dTotalCostDetail) > startingCost)
					{
						/* set the new cost detail to the difference between the starting cost and the previous total cost detail */
						dCostDetail = startingCost - dTotalCostDetail;
						dCostBase = CurrencyConverter.convertToBase(dCostDetail, currencyId, dtExRateStart);
						dCostProject = CurrencyConverter.convertFromBase(dCostBase, projectCurrencyId, dtExRateStart);
						
						/* indicate that the starting cost has been reached */
						reachedStartingCost = true;
					}
					
					/* add the cost detail to the total cost detail */
					dTotalCostDetail = dTotalCostDetail + dCostDetail;

					/* update the total cost in base terms */
					dTotalCostBase = dTotalCostBase + dCostBase;
					
					/* update the total project cost */
					dTotalCostProject = dTotalCostProject + dCostProject;
					
					/* update the total activity cost */
					dTotalCostActivity = dTotalCostActivity + CurrencyConverter.convertFromBase(dCostBase, activityCurrencyId, dtExRateStart);						
				}

				/* check to see if the starting cost has been reached... */
				if (reachedStartingCost)
				{
					/* return the totals with the starting cost as the cost detail */
					return new CostStruct(dTotalCostBase, dTotalCostProject,startingCost, dTotalCostActivity);
				}
				else
				{
					/* add the partial units to the accumulated units */
					dAccumUnits = dAccumUnits + dPartialUnits;
				}

				/* stop if the rate end date did not advance since the last pass */
				if(dtRateEnd.equals(dtOldRateEnd))
				{
					// Without this guard, a rate manager that keeps returning the same through
					// date would leave dtRateEnd before dtEndDate and the loop would never end.
					// The break comes before dtRateStart moves, so dtRateStart keeps the start of
					// the last period.
					break;
				}
				dtOldRateEnd = dtRateEnd;

				/* update the rate start date for the next iteration of the loop */
				dtRateStart = dtRateEnd;
			}
		}
		
		/* if units drive the cost and the timesheet data did not cover all units, spread the remaining units */
		if ((useUnits) && (dAccumUnits < dTTLUnits))
		{
			// This branch is reached only when units drive the cost and fewer units were costed
			// than the total.
			dUPT = 0;
			dTTLDuration = 0;
			dPartialUnits = 0;
			dRate = 0;
			dRateDuration = 0;
			
			/* start the day after the last timesheet entry, if there is timesheet data */
			dtRateStart = dtStartDate;
			if (dmTmpDM != null)
			{
				// The spread starts the day after the last timesheet date, so days already covered
				// by timesheet hours are not charged again.
				dtRateStart = dmTmpDM.getMaxDate();
				dtRateStart = com.pelsavia.common.util.CalendarUtil.rollToBeginningOfNextDay(dtRateStart);
			}
			
			/* get the remaining working duration */
			dTTLDuration = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.NULL, dtRateStart, dtEndDate, null, null, 1).doubleValue();
			
			// With no rate manager, or no positive working duration between dtRateStart and
			// dtEndDate, the remaining units cannot be spread. They are priced in one amount
			// instead, which also keeps 456 from dividing by zero.
			if ((tmpSPMgr != null) && !(dTTLDuration <= 0))
			{
				/* units per unit of duration for the remaining units */
				dUPT = (dTTLUnits - dAccumUnits) / dTTLDuration;
				dtRateEnd = dtRateStart;
				
				/* loop over the rate periods until the end date or the total units are reached */
				while (dtRateStart.before(dtEndDate) && (dAccumUnits < dTTLUnits))
				{
					/* set the rate end date */
					dtRateEnd = tmpSPMgr.getThroughDateForRate(dtRateStart);
					/* if the rate end date is after the end date... */
					if (dtRateEnd.after(dtEndDate))
					{
						/* set the rate end date to the end date */
						dtRateEnd = dtEndDate;
					}
					
					java.util.Date dtExRateStart = dtRateStart;
					java.util.Date dtExRateEnd = CurrencyConverter.getFirstExchangeRateChange(dtRateStart, dtRateEnd, projectCurrencyId, currencyId, activityCurrencyId);
					// This loop also stops as soon as the accumulated units reach the total.
					while (dtExRateEnd.before(dtRateEnd) && (dAccumUnits < dTTLUnits))
					{
						/* spread the units over the working duration of the exchange rate interval */
						dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.NULL, dtExRateStart, dtExRateEnd, null, null, 1).doubleValue();
						// Units for this interval. A working duration of 3 at 2 units each gives
						// 6.
						dPartialUnits = dRateDuration * dUPT;
						dAccumUnits = dAccumUnits + dPartialUnits;
						
						double dCostProject;
						double dCostBase;
						double dCostDetail;
						
						/* if we need to be calculating using a rate, then get the cost per unit, otherwise use the defaultCostPerUnit */
						if ((!useProjectRate) && (!tmpSPMgr.getRateMgr().getIsNullByDate(dtExRateStart)))
						{
							// Currency handling matches the timesheet branch, but no starting-cost
							// cap applies here.
							dRate = tmpSPMgr.getRateMgr().getValueByDate(dtExRateStart);
							dCostDetail = dRate * dPartialUnits;
							dCostBase = CurrencyConverter.convertToBase(dCostDetail, currencyId, dtExRateStart);
							dCostProject = CurrencyConverter.convertFromBase(dCostBase, projectCurrencyId, dtExRateStart);
						}
						else
						{
							dRate = dDefCostPerQty;
							dCostProject = dRate * dPartialUnits;
							dCostBase = CurrencyConverter.convertToBase(dCostProject, projectCurrencyId, dtExRateStart);
							dCostDetail = CurrencyConverter.convertFromBase(dCostBase, currencyId, dtExRateStart);
						}
						
						/* update the totals */
						dTotalCostDetail = dTotalCostDetail + dCostDetail;
						dTotalCostBase = dTotalCostBase + dCostBase;
						dTotalCostProject = dTotalCostProject + dCostProject;
						dTotalCostActivity = dTotalCostActivity + CurrencyConverter.convertFromBase(dCostBase, activityCurrencyId, dtExRateStart);
						
						dtExRateStart = dtExRateEnd;
						dtExRateEnd = CurrencyConverter.getFirstExchangeRateChange(dtExRateStart, dtRateEnd, projectCurrencyId, currencyId, activityCurrencyId);
					}
					
					// dtRateStart advances only inside this block. Once the units are reached, the
					// outer loop ends on its unit check instead.
					if (dAccumUnits < dTTLUnits)
					{
						/* spread the units over the rest of the rate period */
						dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.NULL, dtExRateStart, dtRateEnd, null, null, 1).doubleValue();
						dPartialUnits = dRateDuration * dUPT;
						dAccumUnits = dAccumUnits + dPartialUnits;
						
						double dCostProject;
						double dCostBase;
						double dCostDetail;
						
						/* if we need to be calculating using a rate, then get the cost per unit, otherwise use the defaultCostPerUnit */
						if ((!useProjectRate) && (!tmpSPMgr.getRateMgr().getIsNullByDate(dtExRateStart)))
						{
							dRate = tmpSPMgr.getRateMgr().getValueByDate(dtExRateStart);
							dCostDetail = dRate * dPartialUnits;
							dCostBase = CurrencyConverter.convertToBase(dCostDetail, currencyId, dtExRateStart);
							dCostProject = CurrencyConverter.convertFromBase(dCostBase, projectCurrencyId, dtExRateStart);
						}
						else
						{
							dRate = dDefCostPerQty;
							dCostProject = dRate * dPartialUnits;
							dCostBase = CurrencyConverter.convertToBase(dCostProject, projectCurrencyId, dtExRateStart);
							dCostDetail = CurrencyConverter.convertFromBase(dCostBase, currencyId, dtExRateStart);
						}
						
						/* update the totals */
						dTotalCostDetail = dTotalCostDetail + dCostDetail;
						dTotalCostBase = dTotalCostBase + dCostBase;
						dTotalCostProject = dTotalCostProject + dCostProject;
						dTotalCostActivity = dTotalCostActivity + CurrencyConverter.convertFromBase(dCostBase, activityCurrencyId, dtExRateStart);
						
						/* update the rate start date for the next iteration of the loop */
						dtRateStart = dtRateEnd;
					}
				}
			}
			else
			{
				/* the units not covered yet */
				double unitDiff = dTTLUnits - dAccumUnits;
				
				/* calculate the cost for the remaining units */
				double dCostProject;
				// All remaining units are priced at the rate in effect on dtRateStart, as a single
				// amount.
				double dCostBase;
				double dCostDetail;
				
				/* if we need to be calculating using a rate, then get the cost per unit, otherwise use the defaultCostPerUnit */
				if ((!useProjectRate) && (tmpSPMgr != null) && (!tmpSPMgr.getRateMgr().getIsNullByDate(dtRateStart)))
				{
					/* get the cost per unit for the remaining units interval */
					dRate = tmpSPMgr.getRateMgr().getValueByDate(dtRateStart);
					
					/* calculate the cost for the remaining units */
					dCostDetail = unitDiff * dRate;
					
					/* initialize values for the base value and project cost based on the cost detail */
					dCostBase = CurrencyConverter.convertToBase(dCostDetail, currencyId, dtRateStart);
					dCostProject = CurrencyConverter.convertFromBase(dCostBase, projectCurrencyId, dtRateStart);					
				}
				else
				{
					/* set the rate to be the default cost per unit */
					dRate = dDefCostPerQty;
					
					/* calculate the cost for the remaining units */
					dCostProject = unitDiff * dRate;
					
					/* initialize values for the base value and cost detail based on the project cost */
					dCostBase = CurrencyConverter.convertToBase(dCostProject, projectCurrencyId, dtRateStart);
					dCostDetail = CurrencyConverter.convertFromBase(dCostBase, currencyId, dtRateStart);
				}

				/* add the cost detail to the total cost detail */
				dTotalCostDetail = dTotalCostDetail + dCostDetail;
				
				/* update the total cost in base terms */
				dTotalCostBase = dTotalCostBase + dCostBase;
				
				/* update the total project cost */
				dTotalCostProject = dTotalCostProject + dCostProject;
				
				/* update the total activity cost */
				dTotalCostActivity = dTotalCostActivity + CurrencyConverter.convertFromBase(dCostBase, activityCurrencyId, dtRateStart);						
			}
		}
		else if ((!bSyncUnitsFromCost) && (startingCost > dTotalCostDetail))
		{
			/* calculate the differential between the starting cost and the accumulated cost detail */
			double dCostDetail = startingCost - dTotalCostDetail;
			
			/* convert the differential cost detail into the other currencies */
			CostStruct costs = CurrencyConverter.convertFromRecord(dCostDetail, CostType.Detail, currencyId, activityCurrencyId, projectCurrencyId, dtRateStart, dtEndDate, calendar);
			
			/* add the costs from the conversion to the accumulated costs */
			dTotalCostDetail += costs.getDetailCost();
			// Cost-driven case: whatever starting cost the timesheets did not use is converted
			// across dtRateStart to dtEndDate. dtRateStart is where the timesheet loop left it, or
			// the start date if that loop did not run.
			dTotalCostBase += costs.getBaseValue();
			dTotalCostProject += costs.getProjectCost();
			dTotalCostActivity += costs.getActivityCost();
		}
		
		/* return the cost struct */
		return new CostStruct(dTotalCostBase,dTotalCostProject,dTotalCostDetail, dTotalCostActivity);
	}

    /**
     * Function:
     * If the project is Actual This Period, calculate the target
     * "this period"  fields based on the actuals
     *
     * If normal units/costs, calculate the "linked" fields
     *
     */
    private void calculateThisPeriodValues(Assignment assignment,
                                           Activity activity) throws PhoenixException {
        // If ACTUAL THIS PERIOD
        //    Compute Actual This Period
        //  else
        //    recalc linked fields
        //  EndIf
        Projwbs project = getProjwbs(assignment.getProjectId());
        // Which path runs depends on the project's Actual This Period flag, so a missing project
        // is an error rather than a silent default.
        if (project == null) {
            throw new BONotFoundException(ProjwbsDef.PROJWBS_DEF);
        }
       //
       // Handle the Actual This Period updating here
       //
       if (project.getProjectActualThisPeriod()) {
           //
           // Actual units have been modified
           //

           if (assignment.isFieldChanged(74)  ||
               assignment.isFieldChanged(75)) {
               // On update the new this-period value is built from a delta against the original
               // values. On create there are no originals, so the else branch uses absolute
               // actuals.
               if (!isCreate()) {
                   // Get the changed Actuals and
                   // compute the delta.  The delta is the new "Actual This Period"
                   Unit actualRegUnits      = assignment.getActualRegularUnits();
                   Unit actualOtUnits       = assignment.getActualOvertimeUnits();
                   Unit origActualUnits     = (Unit)assignment.getOriginalValue(76);
                   Unit origActualThisPeriodUnits = (Unit)assignment.getOriginalValue(156);

                   // Total actual is regular plus overtime, with a null part counted as zero.
                   double actualUnitsVal =
                           ((actualRegUnits == null) ? 0.0 : actualRegUnits.doubleValue()) +
                           ((actualOtUnits == null)  ? 0.0 : actualOtUnits.doubleValue());

                   double origActualUnitsVal =
                           ((origActualUnits == null) ? 0.0 : origActualUnits.doubleValue());

                   double origActualThisPeriodUnitsVal =
                           ((origActualThisPeriodUnits == null) ? 0.0 : origActualThisPeriodUnits.doubleValue());

                   // The change in actuals is added to the stored this-period value. For example,
                   // actuals 10 -> 13 with an original this-period of 4 gives 13 - 10 + 4 = 7.
                   double dThisPeriodUnits =
                           (actualUnitsVal - origActualUnitsVal) +
                           origActualThisPeriodUnitsVal;

                   // Test to see if the "Total Past Period Units" field has been changed
                   if (assignment.isFieldChanged(168)) {
                       // Apply a delta change to the "Total Past Period..."
                       // New "Actual This Period" = New Actuals - Original Actuals + Original "Actual this period" units

                       // Get the Actuals - Original Actuals values to get the delta on Actual (which will affect This Period)
                       double thisPeriodAdjustment = (actualUnitsVal - origActualUnitsVal);

                       // Get the original and modified Past Period...
                       Unit originalTotalPastPeriodUnits = EngineUtils.getSafeUnit((Unit)assignment.getOriginalValue(168));
                       // If the past-period total moved by the same amount as the actuals (within
                       // DoubleType tolerance), this-period is left as stored. Otherwise the
                       // past-period move is subtracted. For example, actuals 10 -> 13,
                       // this-period 4, past-period 6 -> 7: 1 != 3, so this-period = 7 - 1 = 6.
                       // With past-period 6 -> 9, 3 == 3 and this-period stays 4.
                       Unit currentTotalPastPeriodUnits  = EngineUtils.getSafeUnit((Unit)assignment.getValue(168));

                       // Compute the change to Past Period...
                       double pastPeriodAdjustment = (currentTotalPastPeriodUnits.doubleValue() - originalTotalPastPeriodUnits.doubleValue());

                       // EQ/NE do within delta
                       if (DoubleType.NE(pastPeriodAdjustment, thisPeriodAdjustment)) {
                           // Set This period = This period - Past Period adjustment
                           assignment.setActualThisPeriodUnits( new Unit(dThisPeriodUnits - pastPeriodAdjustment) );
                       }

                   } else {

                      // Left unchanged while actuals are being applied
                      if (!isApplyActuals()) {
                          // While actuals are being applied and the past-period total is
                          // unchanged, the stored this-period units are kept.
                          assignment.setActualThisPeriodUnits( new Unit(dThisPeriodUnits) );
                      }
                   }

               } else {
                  Unit actualRegUnits      = assignment.getActualRegularUnits();
                  Unit actualOtUnits       = assignment.getActualOvertimeUnits();

                  double actualUnitsVal =
                          ((actualRegUnits == null) ? 0.0 : actualRegUnits.doubleValue()) +
                          ((actualOtUnits == null)  ? 0.0 : actualOtUnits.doubleValue());

                  // Test to see if the "Total Past Period Units" field has been changed
                  if (assignment.isFieldChanged(168)) {
                      // Represents "Actuals This Period".
                      // New "Actual This Period" = Actuals - "Total Past Period" units
                      double dThisPeriodUnits = (actualUnitsVal - assignment.getTotalPastPeriodUnits().doubleValue() );
                      // On create, this-period is whatever part of the total actuals is not in
                      // past periods. For example, actuals 13 with past-period 9 gives 4.
                      assignment.setActualThisPeriodUnits( new Unit(dThisPeriodUnits) );
                  } else {
                      // On create, the Actual is going to be the "Actual This Period"
                      assignment.setActualThisPeriodUnits( new Unit(actualUnitsVal) );
                  }

               }
           }


           //
           // Cost Recalc
           //
           if (assignment.isFieldChanged(79) ||
               assignment.isFieldChanged(83)) {

               // Each currency suffix is handled on its own. Field ids are looked up by the base
               // field name plus the suffix, so every suffix needs matching fields in
               // AssignmentDef.
               for (String suffix : CostUtil.SUFFIXES) {
                   int actualThisPeriodCostId  = AssignmentDef.ASSIGNMENT_DEF.getFieldId(AssignmentDef.FLD_ActualThisPeriodCost + suffix);
                   int totalPastPeriodCostId   = AssignmentDef.ASSIGNMENT_DEF.getFieldId(AssignmentDef.FLD_TotalPastPeriodCost + suffix);

                   if (!isCreate()) {

                       Cost actualRegCost      = assignment.getCost( AssignmentDef.ASSIGNMENT_DEF.getFieldId(AssignmentDef.FLD_ActualRegularCost + suffix) );
                       Cost actualOtCost       = assignment.getCost( AssignmentDef.ASSIGNMENT_DEF.getFieldId(AssignmentDef.FLD_ActualOvertimeCost + suffix) );
                       Cost origActualCost     = EngineUtils.getSafeCost(assignment.getOriginalValue( AssignmentDef.ASSIGNMENT_DEF.getFieldId(AssignmentDef.FLD_ActualCost + suffix)) );
                       Cost origActualThisPeriodCost = EngineUtils.getSafeCost(assignment.getOriginalValue(actualThisPeriodCostId));

                       double actualCostVal = ((actualRegCost == null) ? 0.0 : actualRegCost.doubleValue()) +
                                              ((actualOtCost == null)  ? 0.0 : actualOtCost.doubleValue());

                       double origActualCostVal = (origActualCost == null) ? 0.0 : origActualCost.doubleValue();

                       double origActualThisPeriodCostVal =
                               ((origActualThisPeriodCost == null) ? 0.0 : origActualThisPeriodCost.doubleValue());

                       // This is the same delta rule as for units: new actual cost - original
                       // actual cost + original this-period cost.
                       double dThisPeriodCost =
                               (actualCostVal - origActualCostVal) + origActualThisPeriodCostVal;

                       // Test to see if the "Total Past Period Cost" field has been changed
                       if (assignment.isFieldChanged(totalPastPeriodCostId)) {
                           // Apply a delta change to the "Total Past Period..."
                           // New "Actual This Period" = New Actuals - Original Actuals + Original "Actual this period" cost

                           // Get the Actuals - Original Actuals values to get the delta on Actual (which will affect This Period)
                           double thisPeriodAdjustment = (actualCostVal - origActualCostVal);

                           // Get the original and modified Past Period...
                           Cost originalTotalPeriodCost =  EngineUtils.getSafeCost(assignment.getOriginalValue(totalPastPeriodCostId));
                           // This is the same rule as for units. When the past-period cost moved
                           // by exactly the actual-cost delta, the this-period cost is not set.
                           Cost currentTotalPeriodCost  =  EngineUtils.getSafeCost(assignment.getValue(totalPastPeriodCostId));

                           // Compute the change to Past Period...
                           double pastPeriodAdjustment = (currentTotalPeriodCost.doubleValue() - originalTotalPeriodCost.doubleValue());

                           // EQ/NE do within delta
                           if (DoubleType.NE(pastPeriodAdjustment, thisPeriodAdjustment)) {
                               // Set This period = This period - Past Period adjustment
                               assignment.setCost(actualThisPeriodCostId, new Cost(dThisPeriodCost - pastPeriodAdjustment));
                           }

                       } else {
                           // Unlike the units path, this-period cost is rewritten here even while
                           // actuals are being applied.
                           assignment.setCost(actualThisPeriodCostId, new Cost(dThisPeriodCost));
                       }
                   } else {
                      Cost actualRegCost      =assignment.getCost( AssignmentDef.ASSIGNMENT_DEF.getFieldId(AssignmentDef.FLD_ActualRegularCost + suffix) );
                      Cost actualOtCost       =assignment.getCost( AssignmentDef.ASSIGNMENT_DEF.getFieldId(AssignmentDef.FLD_ActualOvertimeCost + suffix) );

                      double actualCostVal = ((actualRegCost == null) ? 0 : actualRegCost.doubleValue()) +
                                             ((actualOtCost == null) ? 0 : actualOtCost.doubleValue());

                      // Test to see if the "Total Past Period Cost" field has been changed
                      if (assignment.isFieldChanged(totalPastPeriodCostId)) {
                          // Represents "Actuals This Period".
                          // New "Actual This Period" = Actuals - "Total Past Period" cost
                          double dThisPeriodCost = (actualCostVal - assignment.getCost(totalPastPeriodCostId).doubleValue() );
                          // On create, this-period cost = actual cost - past-period cost for this
                          // suffix.
                          assignment.setCost(actualThisPeriodCostId, new Cost(dThisPeriodCost));
                      } else {
                          // On create, the Actual is going to be the "Actual This Period"
                          assignment.setCost(actualThisPeriodCostId, new Cost(actualCostVal));
                      }

                   }

               }
           }
       } else { // Main Else.  We are "Non-Actual This Period"

           // If the boolean indicator on the Units, then we need to sync the "costs"
           if ((getAssignmentSyncUnitFromCost(assignment) || isCreate()) &&
               assignment.isFieldChanged(156)) {

               // Linked this-period costs are recalculated from the this-period units using the
               // overtime factor, the activity and the assignment's calendar. This only happens
               // when the units changed and either the sync flag is set or the assignment is being
               // created. The activity rollup must come after it so it sums the new costs.
               calcLinkedCost(assignment, 156,
                              new CostConvertStruct[]
                              {new CostConvertStruct(157, AssignmentDef.FLD_ActualThisPeriodCost),
                               new CostConvertStruct(158, AssignmentDef.FLD_ActualThisPeriodCostP),
                               new CostConvertStruct(159, AssignmentDef.FLD_ActualThisPeriodCostD),
                               new CostConvertStruct(160, AssignmentDef.FLD_ActualThisPeriodCostA)},
                              assignment.getOvertimeFactor().doubleValue(), activity, getCalendar(assignment));
               // Finally, Rollup the Activity
               // Roll up of Cost (Actual This Period) done to the Activity...
               recalculateActivityActualThisPeriodValues(activity, assignment);

           }

       }
    }

    /**
     * Recompute the "Linked This Period" Cost fields within the activity
     */
    private void recalculateActivityActualThisPeriodValues(Activity activity, Assignment currAssign) throws PhoenixException {
        // Look for all the assignments

        // Inspect the "ActualThisPeriod..." fields to compute the following
        // fields on the activity

        //    Actual This Period Labor Units and Costs
        //    Actual This Period Material Costs
        //    Actual This Period Nonlabor Units and Costs


        Set<Assignment> assignments = getAssignments(currAssign);
        // A null or empty set leaves every activity this-period field untouched.
        if (!CollectionsUtil.isEmpty(assignments)) {
            // We need to recompute the "This Period..." Costs
            boolean bHaveLabor    = false;
            // These flags keep a resource category with no assignments from being overwritten with
            // zero. Only categories that actually occur are written back.
            boolean bHaveMaterial = false;
            boolean bHaveNonLabor = false;

            double totThisPeriodWorkQty    = 0.0;
            double totThisPeriodEquipQty   = 0.0;
            double totThisPeriodWorkCost   = 0.0;
            double totThisPeriodWorkCostP  = 0.0;
            double totThisPeriodWorkCostA  = 0.0;
            double totThisPeriodMatCost    = 0.0;
            double totThisPeriodMatCostP   = 0.0;
            double totThisPeriodMatCostA   = 0.0;
            double totThisPeriodEquipCost  = 0.0;
            double totThisPeriodEquipCostP = 0.0;
            double totThisPeriodEquipCostA = 0.0;

            // Totals are summed over every assignment in the set, not just the one being saved, so
            // the activity values always reflect the whole set.
            for (Assignment assignment : assignments) {
                Unit tpu = EngineUtils.getSafeUnit(assignment.getActualThisPeriodUnits());
                Cost tpc = EngineUtils.getSafeCost(assignment.getActualThisPeriodCost());
                Cost tpcP = EngineUtils.getSafeCost(assignment.getActualThisPeriodCostP());
                Cost tpcA = EngineUtils.getSafeCost(assignment.getActualThisPeriodCostA());



                // Only labor, material and nonlabor assignments count. Any other resource type
                // adds nothing. Material contributes costs only, with no units total.
                if (assignment.getResourceType() == ResourceType.LABOR) {
                    // Track labor units and cost
                    bHaveLabor = true;

                    totThisPeriodWorkQty += tpu.doubleValue();

                    totThisPeriodWorkCost   += tpc.doubleValue();
                    totThisPeriodWorkCostP  += tpcP.doubleValue();
                    totThisPeriodWorkCostA  += tpcA.doubleValue();
                 } else if (assignment.getResourceType() == ResourceType.MATERIAL) {
                    // Track material cost
                    bHaveMaterial = true;

                    totThisPeriodMatCost  += tpc.doubleValue();
                    totThisPeriodMatCostP += tpcP.doubleValue();
                    totThisPeriodMatCostA += tpcA.doubleValue();

                } else if (assignment.getResourceType() == ResourceType.NONLABOR) {
                    // Track nonlabor units and cost
                    bHaveNonLabor = true;

                    totThisPeriodEquipQty += tpu.doubleValue();

                    totThisPeriodEquipCost  += tpc.doubleValue();
                    totThisPeriodEquipCostP += tpcP.doubleValue();
                    totThisPeriodEquipCostA += tpcA.doubleValue();
                }
            }

            // Finally set labor, material and nonlabor if any
            if (bHaveLabor) {
               // Labor units and the three labor cost totals are written together, replacing the
               // activity's previous values.
               activity.setActualThisPeriodLaborUnits(new Unit(totThisPeriodWorkQty));
               activity.setActualThisPeriodLaborCost(new Cost(totThisPeriodWorkCost));
               activity.setActualThisPeriodLaborCostP(new Cost(totThisPeriodWorkCostP));
               activity.setActualThisPeriodLaborCostD(new Cost(totThisPeriodWorkCostA));
            }

            // Material has no units field, so only the three cost totals are written.
            if (bHaveMaterial) {
               activity.setActualThisPeriodMaterialCost(new Cost(totThisPeriodMatCost));
               activity.setActualThisPeriodMaterialCostP(new Cost(totThisPeriodMatCostP));
               activity.setActualThisPeriodMaterialCostD(new Cost(totThisPeriodMatCostA));
            }

            // Nonlabor is written the same way as labor: units plus the three cost totals.
            if (bHaveNonLabor) {
                activity.setActualThisPeriodNonLaborUnits(new Unit(totThisPeriodEquipQty));
                activity.setActualThisPeriodNonLaborCost(new Cost(totThisPeriodEquipCost));
                activity.setActualThisPeriodNonLaborCostP(new Cost(totThisPeriodEquipCostP));
                activity.setActualThisPeriodNonLaborCostD(new Cost(totThisPeriodEquipCostA));
            }
        }  // endif
    }


    private void recalcActivityActualValues(Activity activity, Assignment currAssign)
    throws PhoenixException
    {
        // Milestones return early, before any assignment is read. Every actual unit and cost is
        // zeroed, and the bit 2 clear at the end of the method is not reached on this path.
        if (isMilestone(activity.getActivityType()))
        {
            // Milestones don't have actuals, etc.
            activity.setActualLaborUnits(Unit.ZERO_UNIT);
            activity.setActualNonLaborUnits(Unit.ZERO_UNIT);
            activity.setActualThisPeriodLaborUnits(Unit.ZERO_UNIT);
            activity.setActualThisPeriodNonLaborUnits(Unit.ZERO_UNIT);
            Date actualStart = activity.getActualStart();
            // A started milestone is finished at its start instant and marked completed. An
            // unstarted one has no actual finish.
            if (actualStart != null) 
            {
                activity.setActualFinish(new EndDate(actualStart));
                setActivityStatus(activity, ActivityStatus.COMPLETED, currAssign);
            } else 
            {
                activity.setActualFinish(null);
            }

            activity.setActualThisPeriodLaborCost(Cost.ZERO_COST);
            activity.setActualThisPeriodLaborCostP(Cost.ZERO_COST);
            activity.setActualThisPeriodLaborCostD(Cost.ZERO_COST);

            activity.setActualThisPeriodMaterialCost(Cost.ZERO_COST);
            activity.setActualThisPeriodMaterialCostP(Cost.ZERO_COST);
            activity.setActualThisPeriodMaterialCostD(Cost.ZERO_COST);

            activity.setActualThisPeriodNonLaborCost(Cost.ZERO_COST);
            activity.setActualThisPeriodNonLaborCostP(Cost.ZERO_COST);
            activity.setActualThisPeriodNonLaborCostD(Cost.ZERO_COST);

            activity.setActualLaborCost(Cost.ZERO_COST);
            activity.setActualLaborCostP(Cost.ZERO_COST);
            activity.setActualLaborCostD(Cost.ZERO_COST);

            activity.setActualMaterialCost(Cost.ZERO_COST);
            activity.setActualMaterialCostP(Cost.ZERO_COST);
            activity.setActualMaterialCostD(Cost.ZERO_COST);

            activity.setActualNonLaborCost(Cost.ZERO_COST);
            activity.setActualNonLaborCostP(Cost.ZERO_COST);
            activity.setActualNonLaborCostD(Cost.ZERO_COST);
            return;
        }
        Set<Assignment> assignments = getAssignments(currAssign);
        // With no assignments, every actual field is left as it was and only the dirty bit is
        // cleared.
        if (CollectionsUtil.isEmpty(assignments)) {
            m_bsActivityDataChanged.clear(2);
            return;
        }
        boolean bHaveLabor = false;
        boolean bHaveMaterial = false;
        boolean bHaveNonLabor = false;

        // tracks the activity start date. Min of all assignment start dates.
        Date minActStartDate = null;

        // tracks the activity finish date. Max of all assignment finish dates.
        Date maxActEndDate = null;

        double totActWorkQty = 0.0;
        double totThisPeriodWorkQty = 0.0;
        double totActEquipQty = 0.0;
        double totThisPeriodEquipQty = 0.0;

        double totActWorkCost = 0.0;
        double totActWorkCostP = 0.0;
        double totActWorkCostA = 0.0;
        double totThisPeriodWorkCost = 0.0;
        double totThisPeriodWorkCostP = 0.0;
        double totThisPeriodWorkCostA = 0.0;

        double totActMatCost = 0.0;
        double totActMatCostP = 0.0;
        double totActMatCostA = 0.0;
        double totThisPeriodMatCost = 0.0;
        double totThisPeriodMatCostP = 0.0;
        double totThisPeriodMatCostA = 0.0;

        double totActEquipCost = 0.0;
        double totActEquipCostP = 0.0;
        double totActEquipCostA = 0.0;
        double totThisPeriodEquipCost = 0.0;
        double totThisPeriodEquipCostP = 0.0;
        double totThisPeriodEquipCostA = 0.0;

        for (Assignment assignment : assignments) {
            // May clear the assignment's curve id before its values are read. The planned
            // recalculation does the same in its own loop.
            syncAssignmentManualCurves(assignment);
            Unit aru = assignment.getActualRegularUnits();
            Unit aou = assignment.getActualOvertimeUnits();
            Cost arc = assignment.getActualRegularCost();
            Cost arcP = assignment.getActualRegularCostP();
            Cost arcA = assignment.getActualRegularCostA();
            Cost aoc = assignment.getActualOvertimeCost();
            Cost aocP = assignment.getActualOvertimeCostP();
            Cost aocA = assignment.getActualOvertimeCostA();

            // The this-period values are summed below with doubleValue and no null check, so they
            // rely on these getSafe helpers.
            Unit tpu = EngineUtils.getSafeUnit(assignment.getActualThisPeriodUnits());
            Cost tpc = EngineUtils.getSafeCost(assignment.getActualThisPeriodCost());
            Cost tpcP = EngineUtils.getSafeCost(assignment.getActualThisPeriodCostP());
            Cost tpcA = EngineUtils.getSafeCost(assignment.getActualThisPeriodCostA());

            if (assignment.getResourceType() == ResourceType.LABOR) {
                bHaveLabor = true;
                // Actual quantity is regular plus overtime, and a null part counts as zero. For
                // example, 8 regular and 2 overtime units add 10 to the labor total.
                totActWorkQty += (aru == null ? 0.0 : aru.doubleValue()) + (aou == null ? 0.0 : aou.doubleValue());
                totActWorkCost += (arc == null ? 0.0 : arc.doubleValue())
                                    + (aoc == null ? 0.0 : aoc.doubleValue());
                totActWorkCostP += (arcP == null ? 0.0 : arcP.doubleValue())
                                    + (aocP == null ? 0.0 : aocP.doubleValue());
                totActWorkCostA += (arcA == null ? 0.0 : arcA.doubleValue())
                                    + (aocA == null ? 0.0 : aocA.doubleValue());

                totThisPeriodWorkQty += tpu.doubleValue();
                totThisPeriodWorkCost += tpc.doubleValue();
                totThisPeriodWorkCostP += tpcP.doubleValue();
                totThisPeriodWorkCostA += tpcA.doubleValue();

            } else if (assignment.getResourceType() == ResourceType.MATERIAL) {
                bHaveMaterial = true;
                // Material assignments add cost only. No material units are tallied.
                totActMatCost += (arc == null ? 0.0 : arc.doubleValue()) + (aoc == null ? 0.0 : aoc.doubleValue());
                totActMatCostP += (arcP == null ? 0.0 : arcP.doubleValue()) + (aocP == null ? 0.0 : aocP.doubleValue());
                totActMatCostA += (arcA == null ? 0.0 : arcA.doubleValue()) + (aocA == null ? 0.0 : aocA.doubleValue());

                totThisPeriodMatCost += tpc.doubleValue();
                totThisPeriodMatCostP += tpcP.doubleValue();
                totThisPeriodMatCostA += tpcA.doubleValue();

            } else if (assignment.getResourceType() == ResourceType.NONLABOR) {
                bHaveNonLabor = true;
                totActEquipQty += (aru == null ? 0.0 : aru.doubleValue()) + (aou == null ? 0.0 : aou.doubleValue());
                totActEquipCost += (arc == null ? 0.0 : arc.doubleValue()) + (aoc == null ? 0.0 : aoc.doubleValue());
                totActEquipCostP += (arcP == null ? 0.0 : arcP.doubleValue()) + (aocP == null ? 0.0 : aocP.doubleValue());
                totActEquipCostA += (arcA == null ? 0.0 : arcA.doubleValue()) + (aocA == null ? 0.0 : aocA.doubleValue());

                totThisPeriodEquipQty += tpu.doubleValue();
                totThisPeriodEquipCost += tpc.doubleValue();
                totThisPeriodEquipCostP += tpcP.doubleValue();
                totThisPeriodEquipCostA += tpcA.doubleValue();
            }

            if (assignment.getActualStart() != null &&
                    (minActStartDate == null
                    || compareTwoDates(assignment.getActualStart(), minActStartDate) < 0)) {
                minActStartDate = assignment.getActualStart();
            }
            // Only assignments with drive-activity-dates set can push the finish later, while
            // every assignment with an actual start counts toward the earliest start.
            if (assignment.getActualFinish() != null
                    && assignment.getDriveActivityDates()
                    && (maxActEndDate == null
                    || compareTwoDates(assignment.getActualFinish(), maxActEndDate) > 0)) {
                maxActEndDate = assignment.getActualFinish();
            }
        }

        // Each resource group is written only when at least one assignment of that type exists.
        // With no labor assignment, the activity's labor fields keep their earlier values instead
        // of being zeroed.
        if (bHaveLabor) {
            activity.setActualThisPeriodLaborUnits(new Unit(totThisPeriodWorkQty));
            activity.setActualThisPeriodLaborCost(new Cost(totThisPeriodWorkCost));
            activity.setActualThisPeriodLaborCostP(new Cost(totThisPeriodWorkCostP));
            // The totals with the A suffix are stored in the D fields, here and in the blocks
            // below.
            activity.setActualThisPeriodLaborCostD(new Cost(totThisPeriodWorkCostA));

            activity.setActualLaborUnits(new Unit(totActWorkQty));
            activity.setActualLaborCost(new Cost(totActWorkCost));
            activity.setActualLaborCostP(new Cost(totActWorkCostP));
            activity.setActualLaborCostD(new Cost(totActWorkCostA));
        }
        if (bHaveMaterial) {
            activity.setActualThisPeriodMaterialCost(new Cost(totThisPeriodMatCost));
            activity.setActualThisPeriodMaterialCostP(new Cost(totThisPeriodMatCostP));
            activity.setActualThisPeriodMaterialCostD(new Cost(totThisPeriodMatCostA));

            activity.setActualMaterialCost(new Cost(totActMatCost));
            activity.setActualMaterialCostP(new Cost(totActMatCostP));
            activity.setActualMaterialCostD(new Cost(totActMatCostA));
        }
        if (bHaveNonLabor) {
            activity.setActualThisPeriodNonLaborUnits(new Unit(totThisPeriodEquipQty));
            activity.setActualThisPeriodNonLaborCost(new Cost(totThisPeriodEquipCost));
            activity.setActualThisPeriodNonLaborCostP(new Cost(totThisPeriodEquipCostP));
            activity.setActualThisPeriodNonLaborCostD(new Cost(totThisPeriodEquipCostA));

            activity.setActualNonLaborUnits(new Unit(totActEquipQty));
            activity.setActualNonLaborCost(new Cost(totActEquipCost));
            activity.setActualNonLaborCostP(new Cost(totActEquipCostP));
            activity.setActualNonLaborCostD(new Cost(totActEquipCostA));
        }

        ActivityStatus activityStatus = activity.getActivityStatus();

        // Only units and dates are reset for a not-started activity. The cost fields written above
        // keep their summed values.
        if (activityStatus == ActivityStatus.NOT_STARTED) {
            activity.setActualStart(null);
            activity.setActualFinish(null);
            activity.setActualLaborUnits(Unit.ZERO_UNIT);
            activity.setActualNonLaborUnits(Unit.ZERO_UNIT);
        } else if (activityStatus == ActivityStatus.IN_PROGRESS) {
            // set the actual start date as the min of all the assignments start dates
            if (minActStartDate != null
                    && (activity.getActualStart() == null
                    || compareTwoDates(activity.getActualStart(), minActStartDate) > 0)) {
                activity.setActualStart(new BeginDate(minActStartDate));
            }
            // Falls back to the remaining start when no assignment has an actual start.
            if (activity.getActualStart() == null) {
                activity.setActualStart(activity.getRemainingStart());
            }
            activity.setActualFinish(null);

        } else if (activityStatus == ActivityStatus.COMPLETED) {

            // Set the actual start date as the min of all the assignments start dates.
            if (minActStartDate != null
                    && (activity.getActualStart() == null
                    || compareTwoDates(activity.getActualStart(), minActStartDate) != 0)) {
                activity.setActualStart(new BeginDate(minActStartDate));
            }
            if (activity.getActualStart() == null) {
                activity.setActualStart(activity.getRemainingStart());
            }

            // Use the max end of all the assignments.
            if (maxActEndDate != null
                    && (activity.getActualFinish() == null
                    || compareTwoDates(activity.getActualFinish(), maxActEndDate) != 0)) {
                activity.setActualFinish(new EndDate(maxActEndDate));
            }
            // Falls back to the remaining finish when no driving assignment has an actual finish.
            if (activity.getActualFinish() == null) {
                activity.setActualFinish(activity.getRemainingFinish());
            }
            EndDate actualFinishDate = activity.getActualFinish();
            BeginDate actualStartDate = activity.getActualStart();
            // Keeps the actual finish from falling before the actual start: a missing or earlier
            // finish is replaced by the start date as an end date. This check reads the start
            // after the fallback at 249, so it must stay below it.
            if (actualFinishDate == null || compareTwoDates(actualFinishDate, actualStartDate) < 0) {
                activity.setActualFinish(actualStartDate.toEndDate());
            }
        }
        m_bsActivityDataChanged.clear(2);
    }

    /**
     * Clears the curve reference of an assignment whose manual curve has no
     * planned, actual or remaining curve data.
     */
    private void syncAssignmentManualCurves(Assignment assignment)
    throws PhoenixException
    {
        ObjectId curveId = assignment.getCurveId();
        if (curveId != null) {
            // The id is cleared only when the planned, actual and remaining curve strings are all
            // blank after trimming. Any one non-blank curve keeps it.
            if (curveId.toInteger().intValue() == 9) {
                // manual curve
                String plannedCurve = StrUtil.trim(assignment.getPlannedCurve());
                if (StrUtil.isEmpty(plannedCurve)) {
                    String actualCurve = StrUtil.trim(assignment.getActualCurve());
                    if (StrUtil.isEmpty(actualCurve)) {
                        String remainCurve = StrUtil.trim(assignment.getRemainingCurve());
                        if (StrUtil.isEmpty(remainCurve)) {
                            assignment.setCurveId(null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the activity's planned units, costs, dates and duration from its assignments. When
     * the activity is linked remaining-to-planned, the result is also copied into the remaining
     * fields. There is no early return, so bit 1 is cleared on every path that does not throw.
     */
    private void recalcActivityPlannedValues(Activity activity, Assignment currAssign)
    throws PhoenixException
    {
        CalendarFacade cal = getCalendar(activity);

        if (isMilestone(activity.getActivityType()))
        {
            // A milestone start is moved to the next working start on the activity calendar. Line
            // 320 reads that adjusted start to set the finish, so the order matters.
            activity.setPlannedStart(new BeginDate(CalendarUtil.getNextWorkingStartDate(cal, activity.getPlannedStart())));

            activity.setPlannedLaborUnits(Unit.ZERO_UNIT);
            activity.setPlannedNonLaborUnits(Unit.ZERO_UNIT);

            activity.setPlannedLaborCost(Cost.ZERO_COST);
            activity.setPlannedLaborCostP(Cost.ZERO_COST);
            activity.setPlannedLaborCostD(Cost.ZERO_COST);

            activity.setPlannedMaterialCost(Cost.ZERO_COST);
            activity.setPlannedMaterialCostP(Cost.ZERO_COST);
            activity.setPlannedMaterialCostD(Cost.ZERO_COST);

            activity.setPlannedNonLaborCost(Cost.ZERO_COST);
            activity.setPlannedNonLaborCostP(Cost.ZERO_COST);
            activity.setPlannedNonLaborCostD(Cost.ZERO_COST);
            activity.setPlannedDuration(Duration.ZERO_DURATION);
            activity.setPlannedFinish(activity.getPlannedStart().toEndDate());
        }
        else
        {
            Set<Assignment> assignments = getAssignments(currAssign);
            if (!CollectionsUtil.isEmpty(assignments)) {
                // tracks the activity start date. Min of all assignment start dates.
                Date minPlannedStartDate = null;
                // tracks the activity finish date. Max of all assignment finish dates.
                Date maxPlannedEndDate = null;

                double plannedWorkQty = 0.0;
                double plannedEquipQty = 0.0;
                double plannedWorkCost = 0.0;
                double plannedWorkCostP = 0.0;
                double plannedWorkCostA = 0.0;
                double plannedMatCost = 0.0;
                double plannedMatCostP = 0.0;
                double plannedMatCostA = 0.0;
                double plannedEquipCost = 0.0;
                double plannedEquipCostP = 0.0;
                double plannedEquipCostA = 0.0;

                boolean bHasLabor = false;
                boolean bHasMaterial = false;
                boolean bHasNonLabor = false;

                for (Assignment assignment : assignments) {
                    syncAssignmentManualCurves(assignment);
                    Unit pu = assignment.getPlannedUnits();
                    Cost pc = assignment.getPlannedCost();
                    Cost pcP = assignment.getPlannedCostP();
                    Cost pcA = assignment.getPlannedCostA();

                    if (assignment.getResourceType() == ResourceType.LABOR) {
                        bHasLabor = true;
                        plannedWorkQty += pu == null ? 0.0 : pu.doubleValue();
                        plannedWorkCost += pc == null ? 0.0 : pc.doubleValue();
                        plannedWorkCostP += pcP == null ? 0.0 : pcP.doubleValue();
                        plannedWorkCostA += pcA == null ? 0.0 : pcA.doubleValue();

                    } else if (assignment.getResourceType() == ResourceType.MATERIAL) {
                        bHasMaterial = true;
                        plannedMatCost += pc == null ? 0.0 : pc.doubleValue();
                        plannedMatCostP += pcP == null ? 0.0 : pcP.doubleValue();
                        plannedMatCostA += pcA == null ? 0.0 : pcA.doubleValue();

                    } else if (assignment.getResourceType() == ResourceType.NONLABOR) {
                        bHasNonLabor = true;
                        plannedEquipQty += pu == null ? 0.0 : pu.doubleValue();
                        plannedEquipCost += pc == null ? 0.0 : pc.doubleValue();
                        plannedEquipCostP += pcP == null ? 0.0 : pcP.doubleValue();
                        plannedEquipCostA += pcA == null ? 0.0 : pcA.doubleValue();
                    }
                    // assignment start on its own calendar, taking the planned lag into account
                    Date rsrcStart = ActivityAssignmentDatesUtil.getStartDate(getCalendar(assignment),
                            ActivityStatus.NULL, assignment.getPlannedStart(),
                            assignment.getPlannedLag(), null, null, 1);

                    // The earliest start is taken over the lag-shifted start on each assignment's
                    // own calendar, not over the raw planned start. Only the null test uses the
                    // raw value.
                    if (assignment.getPlannedStart() != null
                            && (minPlannedStartDate == null
                            || compareTwoDates(rsrcStart, minPlannedStartDate) < 0)) {
                        minPlannedStartDate = rsrcStart;
                    }
                    if (assignment.getPlannedFinish() != null
                            && assignment.getDriveActivityDates()
                            && (maxPlannedEndDate == null
                            || compareTwoDates(assignment.getPlannedFinish(), maxPlannedEndDate) > 0)) {
                        maxPlannedEndDate = assignment.getPlannedFinish();
                    }
                }
                if (bHasLabor) {
                    activity.setPlannedLaborUnits(new Unit(plannedWorkQty));
                    activity.setPlannedLaborCost(new Cost(plannedWorkCost));
                    activity.setPlannedLaborCostP(new Cost(plannedWorkCostP));
                    activity.setPlannedLaborCostD(new Cost(plannedWorkCostA));
                }
                if (bHasMaterial) {
                    activity.setPlannedMaterialCost(new Cost(plannedMatCost));
                    activity.setPlannedMaterialCostP(new Cost(plannedMatCostP));
                    activity.setPlannedMaterialCostD(new Cost(plannedMatCostA));
                }
                if (bHasNonLabor) {
                    activity.setPlannedNonLaborUnits(new Unit(plannedEquipQty));
                    activity.setPlannedNonLaborCost(new Cost(plannedEquipCost));
                    activity.setPlannedNonLaborCostP(new Cost(plannedEquipCostP));
                    activity.setPlannedNonLaborCostD(new Cost(plannedEquipCostA));
                }

                // The start must be set before the finish branch below, which derives the finish
                // from the activity's current planned start.
                if (minPlannedStartDate != null
                        && compareTwoDates(activity.getPlannedStart(), minPlannedStartDate) != 0) {
                    activity.setPlannedStart(new BeginDate(minPlannedStartDate));
                }
                // When a driving finish exists and already equals the activity finish, neither
                // branch runs and the finish is kept. The finish is derived from start and
                // duration only when no assignment drives it.
                if (maxPlannedEndDate != null
                        && compareTwoDates(activity.getPlannedFinish(), maxPlannedEndDate) != 0) {
                    activity.setPlannedFinish(new EndDate(maxPlannedEndDate));
                } else if (minPlannedStartDate != null && maxPlannedEndDate == null) {
                    // no assignment drives the finish: derive it from start and duration
                    activity.setPlannedFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(cal,
                            ActivityStatus.NULL, activity.getPlannedStart(),
                            activity.getPlannedDuration(), null, null, 1)));
                }

                // Duration is computed last, from the final start and finish on the activity
                // calendar, so any change to either above is reflected here.
                activity.setPlannedDuration(ActivityAssignmentDatesUtil.getDuration(
                                                cal, ActivityStatus.NULL, activity.getPlannedStart(),
                                                activity.getPlannedFinish(), null, null, 1));

            } else {
                // no assignments
                if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED) {
                    // Without assignments, only a not-started activity has its start moved to a
                    // working time. The finish is always recomputed from start and duration.
                    activity.setPlannedStart(new BeginDate(
                            CalendarUtil.getNextWorkingStartDate(cal, activity.getPlannedStart())));
                }
                activity.setPlannedFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(cal,
                                ActivityStatus.NULL, activity.getPlannedStart(),
                                activity.getPlannedDuration(), null, null, 1)));
            }
        }
        // Must run after all planned values are final, because they are copied into the remaining
        // fields. Bit 3 is cleared only when that copy happens.
        if (isActivityLinkRemainingToPlanned(activity, getProjwbs(activity.getProjectId()))) {
            setActivityRemainingValuesFromPlannedValues(activity);
            m_bsActivityDataChanged.clear(3);
        }
        m_bsActivityDataChanged.clear(1);
    }

    /**
     * Sets each remaining date, duration, unit and cost field to the matching planned value.
     * Materials have no units, so none are copied.
     */
    private void setActivityRemainingValuesFromPlannedValues(Activity activity)
    throws PhoenixException
    {
        activity.setRemainingStart(activity.getPlannedStart());
        activity.setRemainingFinish(activity.getPlannedFinish());
        activity.setRemainingDuration(activity.getPlannedDuration());

        activity.setRemainingLaborUnits(activity.getPlannedLaborUnits());
        activity.setRemainingLaborCost(activity.getPlannedLaborCost());
        activity.setRemainingLaborCostP(activity.getPlannedLaborCostP());
        activity.setRemainingLaborCostD(activity.getPlannedLaborCostD());

        activity.setRemainingMaterialCost(activity.getPlannedMaterialCost());
        activity.setRemainingMaterialCostP(activity.getPlannedMaterialCostP());
        activity.setRemainingMaterialCostD(activity.getPlannedMaterialCostD());

        activity.setRemainingNonLaborUnits(activity.getPlannedNonLaborUnits());
        activity.setRemainingNonLaborCost(activity.getPlannedNonLaborCost());
        activity.setRemainingNonLaborCostP(activity.getPlannedNonLaborCostP());
        activity.setRemainingNonLaborCostD(activity.getPlannedNonLaborCostD());
    }

    /**
     * Recalculate remaining values for activity based on assignment changes.
     *
     * @param activity BO
     * @param currAssignment The assignment to modify when updating activity
     * status or null
     * @throws PhoenixException
     */
    private void recalcActivityRemainingValues(Activity activity, Assignment currAssignment) 
        throws PhoenixException {
        // A milestone carries no remaining units or material cost. Its remaining finish equals its
        // remaining start. Labor and nonlabor costs are not touched here.
        if (isMilestone(activity.getActivityType())) {
            activity.setRemainingStart(new BeginDate(getEdgeAdjustedEarlyRestartDate(activity, activity.getRemainingStart(), false)));
            activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
            activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
            // The start is read back after adjustment, so the status below follows the adjusted
            // date. A null start, which the edge adjustment passes through as null, marks the
            // milestone completed.
            Date remainStart = activity.getRemainingStart();
            activity.setRemainingFinish(new EndDate(remainStart));
            if (remainStart != null) {
                setActivityStatus(activity, ActivityStatus.NOT_STARTED, currAssignment);
            } else {
                setActivityStatus(activity, ActivityStatus.COMPLETED, currAssignment);
            }
            activity.setRemainingMaterialCost(Cost.ZERO_COST);
            activity.setRemainingMaterialCostP(Cost.ZERO_COST);
            activity.setRemainingMaterialCostD(Cost.ZERO_COST);
        } else {
            // The status is read once here. Later branches test this local value, even though the
            // calls below read the live status from the activity.
            ActivityStatus activityStatus = activity.getActivityStatus();

            if (activityStatus != ActivityStatus.COMPLETED) {
                CalendarFacade taskCal = getCalendar(activity);
                java.util.Set<com.pelsavia.bo.schema.server.Assignment> assignments = getAssignments(currAssignment);
                if (!CollectionsUtil.isEmpty(assignments)) {
                    activity.setRemainingStart(new BeginDate(getEdgeAdjustedEarlyRestartDate(activity, activity.getRemainingStart(), false)));
                    Date minRestartDate = null;
                    Date maxReendDate = null;
                    double remainWorkQty = 0;
                    double remainEquipQty = 0;
                    double remainWorkCost = 0;
                    double remainWorkCostP = 0;
                    double remainWorkCostA = 0;
                    double remainMatCost = 0;
                    double remainMatCostP = 0;
                    double remainMatCostA = 0;
                    double remainEquipCost = 0;
                    double remainEquipCostP = 0;
                    double remainEquipCostA = 0;
                    boolean bHasLabor = false;
                    boolean bHasMaterial = false;
                    boolean bHasNonLabor = false;

                    for (com.pelsavia.bo.schema.server.Assignment assignment : assignments) {
                        syncAssignmentManualCurves(assignment);

                        // A null remaining value counts as zero. Example: two labor assignments
                        // with 8 and 16 remaining units give 24 remaining labor units.
                        Unit ru = assignment.getRemainingUnits();
                        Cost rc = assignment.getRemainingCost();
                        Cost rcP = assignment.getRemainingCostP();
                        Cost rcA = assignment.getRemainingCostA();

                        // The flags record which resource types were seen. Activity totals are
                        // written only for those types, so the fields of a type with no assignment
                        // keep their old values instead of being zeroed.
                        if (assignment.getResourceType() == ResourceType.LABOR) {
                            bHasLabor = true;
                            remainWorkQty += ru == null ? 0d : ru.doubleValue();
                            remainWorkCost += rc == null ? 0d : rc.doubleValue();
                            remainWorkCostP += rcP == null ? 0d : rcP.doubleValue();
                            remainWorkCostA += rcA == null ? 0d : rcA.doubleValue();
                        } else if (assignment.getResourceType() == ResourceType.MATERIAL) {
                            bHasMaterial = true;
                            remainMatCost += rc == null ? 0d : rc.doubleValue();
                            remainMatCostP += rcP == null ? 0d : rcP.doubleValue();
                            remainMatCostA += rcA == null ? 0d : rcA.doubleValue();
                        } else if (assignment.getResourceType() == ResourceType.NONLABOR) {
                            bHasNonLabor = true;
                            remainEquipQty += ru == null ? 0d : ru.doubleValue();
                            remainEquipCost += rc == null ? 0d : rc.doubleValue();
                            remainEquipCostP += rcP == null ? 0d : rcP.doubleValue();
                            remainEquipCostA += rcA == null ? 0d : rcA.doubleValue();
                        }

                        // The start is taken on the assignment's own calendar and includes its
                        // remaining lag. It counts toward the earliest start only when the
                        // assignment has a remaining start.
                        Date rsrcStart = ActivityAssignmentDatesUtil.getStartDate(getCalendar(assignment), activity.getActivityStatus(), assignment.getRemainingStart(), assignment.getRemainingLag(), null, null, 2);

                        if (assignment.getRemainingStart() != null && (minRestartDate == null || compareTwoDates(rsrcStart, minRestartDate) < 0)) {
                            minRestartDate = rsrcStart;
                        }
                        // Only assignments that drive activity dates can push out the activity's
                        // remaining finish. The latest such finish wins.
                        if (assignment.getRemainingFinish() != null && assignment.getDriveActivityDates()) {
                            if (maxReendDate == null || compareTwoDates(assignment.getRemainingFinish(), maxReendDate) > 0) {
                                maxReendDate = assignment.getRemainingFinish();
                            }
                        }
                    }

                    if (bHasLabor) {
                        activity.setRemainingLaborUnits(new Unit(remainWorkQty));
                        activity.setRemainingLaborCost(new Cost(remainWorkCost));
                        activity.setRemainingLaborCostP(new Cost(remainWorkCostP));
                        activity.setRemainingLaborCostD(new Cost(remainWorkCostA));
                    }
                    if (bHasMaterial) {
                        activity.setRemainingMaterialCost(new Cost(remainMatCost));
                        activity.setRemainingMaterialCostP(new Cost(remainMatCostP));
                        activity.setRemainingMaterialCostD(new Cost(remainMatCostA));
                    }
                    if (bHasNonLabor) {
                        activity.setRemainingNonLaborUnits(new Unit(remainEquipQty));
                        activity.setRemainingNonLaborCost(new Cost(remainEquipCost));
                        activity.setRemainingNonLaborCostP(new Cost(remainEquipCostP));
                        activity.setRemainingNonLaborCostD(new Cost(remainEquipCostA));
                    }
                    if (activityStatus == ActivityStatus.NOT_STARTED || activityStatus == ActivityStatus.IN_PROGRESS) {
                        // The activity start follows the earliest assignment start whenever the
                        // two differ.
                        if (minRestartDate != null && (activity.getRemainingStart() == null || compareTwoDates(activity.getRemainingStart(), minRestartDate) != 0)) {
                            activity.setRemainingStart(new BeginDate(minRestartDate));
                        }
                        // The latest driving finish is edge adjusted on the activity calendar
                        // before it is stored.
                        if (maxReendDate != null && (activity.getRemainingFinish() == null || compareTwoDates(activity.getRemainingFinish(), maxReendDate) != 0)) {
                            activity.setRemainingFinish(new EndDate(getEdgeAdjustedEndDate(taskCal, maxReendDate)));
                        } else if (minRestartDate != null && maxReendDate == null) {
                            activity.setRemainingFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(taskCal, activity.getActivityStatus(), activity.getRemainingStart(), activity.getRemainingDuration(), activity.getSuspendDate(), activity.getResumeDate(), 2)));
                        }
                        // The duration must be recomputed after both dates are final, because it
                        // is derived from them.
                        activity.setRemainingDuration(ActivityAssignmentDatesUtil.getDuration(taskCal, activity.getActivityStatus(), activity.getRemainingStart(), activity.getRemainingFinish(), activity.getSuspendDate(), activity.getResumeDate(), 2));
                    } else if (activityStatus == ActivityStatus.COMPLETED) {
                        activity.setRemainingStart(null);
                        activity.setRemainingFinish(null);
                        activity.setRemainingDuration(Duration.ZERO_DURATION);
                    }
                } else {
                    // With no assignments, only the dates move. The finish comes from start plus
                    // duration without suspend and resume dates, and the units and costs stay as
                    // they are.
                    activity.setRemainingStart(new BeginDate(getEdgeAdjustedEarlyRestartDate(activity, activity.getRemainingStart(), false)));
                    if (activityStatus == ActivityStatus.NOT_STARTED || activityStatus == ActivityStatus.IN_PROGRESS) {
                        activity.setRemainingFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(taskCal, activity.getActivityStatus(), activity.getRemainingStart(), activity.getRemainingDuration(), null, null, 2)));
                    }
                }
            } else {
                // A completed activity has no remaining dates, duration or units. Only the
                // remaining costs are still rolled up from its assignments.
                if (activityStatus == ActivityStatus.COMPLETED) {
                    activity.setRemainingStart(null);
                    activity.setRemainingFinish(null);
                    activity.setRemainingDuration(Duration.ZERO_DURATION);
                    activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
                    activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
                    java.util.Set<com.pelsavia.bo.schema.server.Assignment> assignments = getAssignments(currAssignment);
                    if (!CollectionsUtil.isEmpty(assignments)) {
                        double remainWorkCost = 0;
                        double remainWorkCostP = 0;
                        double remainWorkCostA = 0;
                        double remainMatCost = 0;
                        double remainMatCostP = 0;
                        double remainMatCostA = 0;
                        double remainEquipCost = 0;
                        double remainEquipCostP = 0;
                        double remainEquipCostA = 0;
                        boolean bHasLabor = false;
                        boolean bHasMaterial = false;
                        boolean bHasNonLabor = false;

                        for (com.pelsavia.bo.schema.server.Assignment assignment : assignments) {
                            Cost rc = assignment.getRemainingCost();
                            Cost rcP = assignment.getRemainingCostP();
                            Cost rcA = assignment.getRemainingCostA();

                            if (assignment.getResourceType() == ResourceType.LABOR) {
                                bHasLabor = true;
                                remainWorkCost += rc == null ? 0d : rc.doubleValue();
                                remainWorkCostP += rcP == null ? 0d : rcP.doubleValue();
                                remainWorkCostA += rcA == null ? 0d : rcA.doubleValue();
                            } else if (assignment.getResourceType() == ResourceType.MATERIAL) {
                                bHasMaterial = true;
                                remainMatCost += rc == null ? 0d : rc.doubleValue();
                                remainMatCostP += rcP == null ? 0d : rcP.doubleValue();
                                remainMatCostA += rcA == null ? 0d : rcA.doubleValue();
                            } else if (assignment.getResourceType() == ResourceType.NONLABOR) {
                                bHasNonLabor = true;
                                remainEquipCost += rc == null ? 0d : rc.doubleValue();
                                remainEquipCostP += rcP == null ? 0d : rcP.doubleValue();
                                remainEquipCostA += rcA == null ? 0d : rcA.doubleValue();
                            }
                        }

                        if (bHasLabor) {
                            activity.setRemainingLaborCost(new Cost(remainWorkCost));
                            activity.setRemainingLaborCostP(new Cost(remainWorkCostP));
                            activity.setRemainingLaborCostD(new Cost(remainWorkCostA));
                        }

                        if (bHasMaterial) {
                            activity.setRemainingMaterialCost(new Cost(remainMatCost));
                            activity.setRemainingMaterialCostP(new Cost(remainMatCostP));
                            activity.setRemainingMaterialCostD(new Cost(remainMatCostA));
                        }

                        if (bHasNonLabor) {
                            activity.setRemainingNonLaborCost(new Cost(remainEquipCost));
                            activity.setRemainingNonLaborCostP(new Cost(remainEquipCostP));
                            activity.setRemainingNonLaborCostD(new Cost(remainEquipCostA));
                        }
                    } else {
                        activity.setRemainingLaborCost(Cost.ZERO_COST);
                        activity.setRemainingLaborCostP(Cost.ZERO_COST);
                        activity.setRemainingLaborCostD(Cost.ZERO_COST);

                        activity.setRemainingMaterialCost(Cost.ZERO_COST);
                        activity.setRemainingMaterialCostP(Cost.ZERO_COST);
                        activity.setRemainingMaterialCostD(Cost.ZERO_COST);

                        activity.setRemainingNonLaborCost(Cost.ZERO_COST);
                        activity.setRemainingNonLaborCostP(Cost.ZERO_COST);
                        activity.setRemainingNonLaborCostD(Cost.ZERO_COST);
                    }
                }
            }
        }

        // This must run after the remaining values are final, because the planned fields are
        // overwritten from them. Bit 1 is cleared only when this copy happens; bit 3 is cleared on
        // every call.
        if (isActivityLinkRemainingToPlanned(activity, this.getProjwbs(activity.getProjectId()))) {
            setActivityPlannedValuesFromRemainingValues(activity);
            m_bsActivityDataChanged.clear(1);
        }

        m_bsActivityDataChanged.clear(3);
    }

    /**
     * Force planned fields to be equal to the matching remaining fields
     *
     * @param activity
     * @throws PhoenixException
     */
    private void setActivityPlannedValuesFromRemainingValues(Activity activity) throws PhoenixException {
        // After this call every planned field equals its remaining counterpart. For a completed
        // activity that includes null start and finish dates and a zero duration.
        activity.setPlannedStart(activity.getRemainingStart());
        activity.setPlannedFinish(activity.getRemainingFinish());
        activity.setPlannedDuration(activity.getRemainingDuration());
        activity.setPlannedLaborUnits(activity.getRemainingLaborUnits());
        activity.setPlannedLaborCost(activity.getRemainingLaborCost());
        activity.setPlannedLaborCostP(activity.getRemainingLaborCostP());
        activity.setPlannedLaborCostD(activity.getRemainingLaborCostD());
        activity.setPlannedMaterialCost(activity.getRemainingMaterialCost());
        activity.setPlannedMaterialCostP(activity.getRemainingMaterialCostP());
        activity.setPlannedMaterialCostD(activity.getRemainingMaterialCostD());
        activity.setPlannedNonLaborUnits(activity.getRemainingNonLaborUnits());
        activity.setPlannedNonLaborCost(activity.getRemainingNonLaborCost());
        activity.setPlannedNonLaborCostP(activity.getRemainingNonLaborCostP());
        activity.setPlannedNonLaborCostD(activity.getRemainingNonLaborCostD());
    }

    /**
     * Moves the remaining start to the next work time of the activity's
     * calendar. For milestones the edge adjusted finish date is used when it
     * is earlier.
     *
     * @param activity
     * @param remainingStart
     * @param bIgnoreMilestones
     * @return the adjusted date, or null if remainingStart is null
     * @throws PhoenixException
     */
    private Date getEdgeAdjustedEarlyRestartDate(Activity activity, Date remainingStart, boolean bIgnoreMilestones) throws PhoenixException {
        Date milestonedate = null;
        Date date = null;

        if (remainingStart == null) {
            return null;
        }

        CalendarFacade calendar = getCalendar(activity);

        if (!bIgnoreMilestones && isMilestone(activity.getActivityType())) {
            // Passing true stops the mutual recursion: each edge adjust method calls the other
            // only with milestone handling turned off.
            milestonedate = getEdgeAdjustedEarlyReendDate(activity, remainingStart, true);
        }

        date = CalendarUtil.getNextWorkTime(calendar, remainingStart);
        // For a milestone, the earlier of the next work time and the adjusted finish wins.
        if (milestonedate != null && compareTwoDates(milestonedate, date) < 0) {
            date = milestonedate;
        }

        return date;
    }

    /**
     * Adjusts the remaining finish against the work periods of the activity's
     * calendar. For milestones the edge adjusted start date is used when it
     * is earlier.
     *
     * @param activity
     * @param remainingFinish
     * @param bIgnoreMilestones
     * @return the adjusted date, or null if remainingFinish is null
     * @throws PhoenixException
     */
    private Date getEdgeAdjustedEarlyReendDate(Activity activity, Date remainingFinish, boolean bIgnoreMilestones) throws PhoenixException {
        if (remainingFinish == null) {
            return null;
        }

        Date endDate = null;
        Date date = null;

        Date milestonedate = null;

        CalendarFacade calendar = getCalendar(activity);

        if (!bIgnoreMilestones && isMilestone(activity.getActivityType())) {
            // Passing true here keeps the call from coming back into this method.
            milestonedate = getEdgeAdjustedEarlyRestartDate(activity, remainingFinish, true);
        }

        // Subtracting one minute makes a finish that sits exactly on a period boundary, such as
        // midnight, get checked against the minute before it. Otherwise a finish at the end of a
        // work day would look like non-work time. adjustedRemainingFinish keeps the original value
        // even if remainingFinish is moved forward on the next lines.
        Date adjustedRemainingFinish = new Date(remainingFinish.getTime() - 60000);
        if (!CalendarUtil.isWork(calendar, adjustedRemainingFinish)) {
            remainingFinish = CalendarUtil.getNextWorkTime(calendar, remainingFinish);
        }

        // Minute date is to account for 0 time not looking into previous day 
        endDate = new Date(adjustedRemainingFinish.getTime());
        endDate = CalendarUtil.getPreviousWorkTime(calendar, endDate);

        // The previous work time falls before the shifted finish only when the minute before the
        // finish is not work time. In that case the result is moved one minute past the finish.
        if (compareTwoDates(endDate, adjustedRemainingFinish) < 0)
        {
            date = new Date(remainingFinish.getTime() + 60000);
            if (compareTwoDates(date, remainingFinish) == 0) {
                // Go with truncated date + 1 day
                Date truncRemainingFinish = new Date((remainingFinish.getTime() / (1000 * 60 * 60 * 24)) * (1000 * 60 * 60 * 24));
                truncRemainingFinish.setTime(truncRemainingFinish.getTime() + 86400000L);
                date = truncRemainingFinish;
            }
        } else {
            date = remainingFinish;
        }

        // For a milestone, the adjusted start wins when it is earlier than the adjusted finish.
        if (milestonedate != null && compareTwoDates(milestonedate, date) < 0) {
            date = milestonedate;
        }

        return date;
    }

    /**
     * Sets the default values for the fields[TotalPastPeriodUnits,
     * TotalPastPeriodCost, TotalPastPeriodCostP, TotalPastPeriodCostA,
     * TotalPastPeriodCostD] on assignment when the activity has no
     * assignment of the given resource type yet.
     *
     * @param assignment
     * @param type ResourceType of Assignment.
     * @throws PhoenixException
     */
    private void setDefaultPastPeriodValues(Assignment assignment, ResourceType type)
        throws PhoenixException {
        // Defaults are applied only while the activity has no stored assignment of this type. Once
        // one exists, later assignments of the type keep their own values.
        ObjectId assnId = assignment.getActivityId();
        if (!hasResourceAssignmentOfType(assnId, type)) {
            try {
                // Only the past-period total fields are loaded from the activity.
                Activity activity = getDataSource().getBusinessObject(Activity.class, assnId, StrUtil.toCSV(new String[] { ActivityDef.FLD_TotalPastPeriodLaborUnits, ActivityDef.FLD_TotalPastPeriodLaborCost, ActivityDef.FLD_TotalPastPeriodLaborCostP, ActivityDef.FLD_TotalPastPeriodLaborCostD, ActivityDef.FLD_TotalPastPeriodNonLaborUnits, ActivityDef.FLD_TotalPastPeriodNonLaborCost, ActivityDef.FLD_TotalPastPeriodNonLaborCostP, ActivityDef.FLD_TotalPastPeriodNonLaborCostD }));
                Set<com.pelsavia.bo.schema.server.ActivityPeriodActual> actuals = getDataSource().getBusinessObjects(ActivityPeriodActual.class, APA_FIELDS, "ActivityId=?", new PrmBindParam(Types.INTEGER, assnId.toInteger()));

                // Any type other than LABOR, including MATERIAL, takes the nonlabor totals.
                if (ResourceType.LABOR == type) {
                    assignment.setTotalPastPeriodUnits(activity.getTotalPastPeriodLaborUnits());
                    assignment.setTotalPastPeriodCost(activity.getTotalPastPeriodLaborCost());
                    assignment.setTotalPastPeriodCostP(activity.getTotalPastPeriodLaborCostP());
                    // The assignment's CostA field takes the activity's CostD value.
                    assignment.setTotalPastPeriodCostA(activity.getTotalPastPeriodLaborCostD());

                    // CostD is not copied. It is rebuilt by converting each period's base labor
                    // actual into the assignment's currency, at the rate for that period's end
                    // date, and summing the results. With no period actuals it is zero.
                    double totalPastPeriodD = 0d;
                    for (ActivityPeriodActual actual : actuals) {
                        totalPastPeriodD += CurrencyConverter.convertFromBase(actual.getActualLaborCost(), assignment.getCurrencyId(), actual.getFinancialPeriodEndDate()).doubleValue();
                    }
                    assignment.setTotalPastPeriodCostD(new Cost(totalPastPeriodD));
                } else {
                    assignment.setTotalPastPeriodUnits(activity.getTotalPastPeriodNonLaborUnits());
                    assignment.setTotalPastPeriodCost(activity.getTotalPastPeriodNonLaborCost());
                    assignment.setTotalPastPeriodCostP(activity.getTotalPastPeriodNonLaborCostP());
                    assignment.setTotalPastPeriodCostA(activity.getTotalPastPeriodNonLaborCostD());

                    double totalPastPeriodD = 0d;
                    // Same conversion and sum as for labor, using the nonlabor actual cost of each
                    // period.
                    for (ActivityPeriodActual actual : actuals) {
                        totalPastPeriodD += CurrencyConverter.convertFromBase(actual.getActualNonLaborCost(), assignment.getCurrencyId(), actual.getFinancialPeriodEndDate()).doubleValue();
                    }
                    assignment.setTotalPastPeriodCostD(new Cost(totalPastPeriodD));
                }

                // Past-period totals copied from the activity are not marked as modified.
                assignment.clearModifiedField(169);
                assignment.clearModifiedField(170);
                assignment.clearModifiedField(171);
                assignment.clearModifiedField(172);
            } catch (BONotFoundException e) {
            }
        }
    }

    /**
     * Determine if an activity has any resource assignment of a given type.
     *
     * @param activityId <code>ObjectId</code> of the BO
     * @param type <code>ResourceType</code> of BO
     * @return <code>boolean</code> flag true iff the activity has any resource
     * assignment with the given type.
     * @throws PhoenixException
     */
    private boolean hasResourceAssignmentOfType(ObjectId activityId, ResourceType type)
        throws PhoenixException {
        Set<Assignment> current =
            getDataSource().getBusinessObjects(Assignment.class, StrUtil.toCSV(new String[] { AssignmentDef.FLD_ResourceType, AssignmentDef.FLD_AssignmentId }), "ActivityId = ?", new PrmBindParam(Types.INTEGER, Integer.valueOf(activityId.toString())));
        // A null result is treated the same as no assignments, so the method returns false.
        if (current != null) {
            for (Assignment element : current) {
                // Only the resource type is compared. The first match ends the scan.
                if (type == element.getResourceType()) {
                    return true;
                }
            }
        }

        return false;
    }
}
