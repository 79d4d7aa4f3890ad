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
	    ResourceType type = (ResourceType)assignment.getResourceType();
	    // Any other resource type yields an empty list, not null.
	    if (ResourceType.LABOR == type || ResourceType.NONLABOR == type) {
	        for (Iterator<ActivityPeriodActual> iter = actPa.iterator(); iter.hasNext(); ) {
	            ActivityPeriodActual element = (ActivityPeriodActual) iter.next();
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

}
