package com.pelsavia.bo.rules.engines;

import com.google.common.collect.Sets;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.SimpleFormatter;
import com.pelsavia.bo.base.util.GuidHelper;
import com.pelsavia.bo.calendar.ServerSideCalendarFacade;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;
import java.text.MessageFormat;
import java.util.BitSet;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Rules Engine for the BO Activity
 */
public class ActivityRulesEngine extends AbstractRulesEngine<Activity> {
    /**
     * regex pattern for the activity code fields
     */
    private static final String ACTIVITY_CODE_FIELD_PATTERN =
        "((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))Id[:_][0-9]+";

    /**
     * Bitset of the fields to sync
     */
    private static BitSet s_bsSyncFields = new BitSet();
    /** Projwbs fields used by the activity rules */
    private static final String PROJECT_FIELDS =
        StrUtil.toCSV(ProjwbsDef.FLD_ProjectId,
            ProjwbsDef.FLD_ProjectPlannedStart,
            ProjwbsDef.FLD_ProjectLastRecalcDate,
            ProjwbsDef.FLD_ProjectDataDate,
            ProjwbsDef.FLD_ProjectAllowCompleteFlag,
            ProjwbsDef.FLD_ProjectPhysicalPctCptUseSteps,
            ProjwbsDef.FLD_ProjectCostQtyRecalcFlag,
            ProjwbsDef.FLD_RateTypeDefault,
            ProjwbsDef.FLD_ProjectDefaultCostPerQty,
            ProjwbsDef.FLD_ProjectRsrcMultiAssignFlag,
            ProjwbsDef.FLD_ProjectAddActualToRemaining,
            ProjwbsDef.FLD_ProjectActualPercentLinkFlag,
            ProjwbsDef.FLD_ProjectDefaultActivityType,
            ProjwbsDef.FLD_ProjectActualThisPeriod,
            ProjwbsDef.FLD_ProjectLinkRemainingToPlanned,
            ProjwbsDef.FLD_ProjectSetPlannedToRemaining,
            ProjwbsDef.FLD_WbsId,
            ProjwbsDef.FLD_ProjectCurrencyId);

    /** Resource fields used by the activity rules */
    private static final String RESOURCE_FIELDS =
        StrUtil.toCSV(ResourceDef.FLD_ResourceId,
            ResourceDef.FLD_CalendarId,
            ResourceDef.FLD_ResourceType,
            ResourceDef.FLD_OvertimeFactor,
            ResourceDef.FLD_DefaultUnitsPerTime,
            ResourceDef.FLD_ShiftId,
            ResourceDef.FLD_DefCostQtyLinkFlag,
            ResourceDef.FLD_PrimaryRoleId,
            ResourceDef.FLD_TimesheetFlag,
            ResourceDef.FLD_OverTimeAllowedFlag,
            ResourceDef.FLD_UserId,
            ResourceDef.FLD_AutoComputeActualsFlag);

    /** Activity expense fields */
    public static final String EXPENSE_FIELDS =
        StrUtil.toCSV(ActivityExpenseDef.FLD_ActivityExpenseId,
            ActivityExpenseDef.FLD_ActivityId,
            ActivityExpenseDef.FLD_AccrualType,
            ActivityExpenseDef.FLD_CurrencyId,
            ActivityExpenseDef.FLD_PricePerUnit,
            ActivityExpenseDef.FLD_PlannedCost,
            ActivityExpenseDef.FLD_PlannedCostP,
            ActivityExpenseDef.FLD_PlannedCostD,
            ActivityExpenseDef.FLD_PlannedCostA,
            ActivityExpenseDef.FLD_ActualCost,
            ActivityExpenseDef.FLD_ActualCostP,
            ActivityExpenseDef.FLD_ActualCostD,
            ActivityExpenseDef.FLD_ActualCostA,
            ActivityExpenseDef.FLD_RemainingCost,
            ActivityExpenseDef.FLD_RemainingCostP,
            ActivityExpenseDef.FLD_RemainingCostD,
            ActivityExpenseDef.FLD_RemainingCostA,
            ActivityExpenseDef.FLD_AtCompletionCosts,
            ActivityExpenseDef.FLD_AtCompletionCostsP,
            ActivityExpenseDef.FLD_AtCompletionCostsD,
            ActivityExpenseDef.FLD_AtCompletionCostsA,
            ActivityExpenseDef.FLD_RemainingLateCost,
            ActivityExpenseDef.FLD_RemainingLateCostP,
            ActivityExpenseDef.FLD_RemainingLateCostD,
            ActivityExpenseDef.FLD_RemainingLateCostA);

    /** Ids of the fields to sync */
    private static final int[] s_SyncFields =
        {
            47, 48, 49, 50, 51, 138, 144, 141, 52, 147, 57, 58, 60, 63, 66, 111, 117,
            114, 69, 132, 276, 277, 94, 95, 98, 102, 104, 168, 174, 171, 106, 177, 0, 23, 218, 24, 14, 4, 222, 16, 26,
            225, 442, 226, 240, 200, 203, 201, 206, 209, 199, 192, 193, 188, 189, 32, 33, 229, 196, 264, 197, 198, 35,
            46, 232};

    /** Projwbs fields inherited by a new activity */
    private static final String INHERITED_PROJWBS_DEFAULTS =
        StrUtil.toCSV(ProjwbsDef.FLD_WbsId,
            ProjwbsDef.FLD_ProjectCalendarId,
            ProjwbsDef.FLD_ProjectTaskCodePrefix,
            ProjwbsDef.FLD_ProjectTaskCodeBase,
            ProjwbsDef.FLD_ProjectTaskCodeStep,
            ProjwbsDef.FLD_ProjectPlannedStart,
            ProjwbsDef.FLD_ProjectId,
            ProjwbsDef.FLD_ProjectDefaultDurationType,
            ProjwbsDef.FLD_ProjectDefaultPctCptType,
            ProjwbsDef.FLD_ProjectDefaultActivityType,
            ProjwbsDef.FLD_ProjectLastRecalcDate,
            ProjwbsDef.FLD_ReviewRequiredFlag,
            ProjwbsDef.FLD_ProjwbsType,
            ProjwbsDef.FLD_ProjectCurrencyId);


    // set of all modifiable cost fields
    private static final Set<String> MODIFIABLE_COST_FIELDS;

    static {
        // initialize the set of modifiable cost fields
        Set<String> s = MODIFIABLE_COST_FIELDS = new HashSet<String>();
        // Only the P and D variants of each labor and nonlabor cost are listed as modifiable.
        s.add(ActivityDef.FLD_PlannedLaborCostP);
        s.add(ActivityDef.FLD_PlannedLaborCostD);
        s.add(ActivityDef.FLD_PlannedNonLaborCostP);
        s.add(ActivityDef.FLD_PlannedNonLaborCostD);
        s.add(ActivityDef.FLD_AtCompletionLaborCostP);
        s.add(ActivityDef.FLD_AtCompletionLaborCostD);
        s.add(ActivityDef.FLD_AtCompletionNonLaborCostP);
        s.add(ActivityDef.FLD_AtCompletionNonLaborCostD);
        s.add(ActivityDef.FLD_ActualLaborCostP);
        s.add(ActivityDef.FLD_ActualLaborCostD);
        s.add(ActivityDef.FLD_ActualNonLaborCostP);
        s.add(ActivityDef.FLD_ActualNonLaborCostD);
        s.add(ActivityDef.FLD_ActualThisPeriodLaborCostP);
        s.add(ActivityDef.FLD_ActualThisPeriodLaborCostD);
        s.add(ActivityDef.FLD_ActualThisPeriodNonLaborCostP);
        s.add(ActivityDef.FLD_ActualThisPeriodNonLaborCostD);
        s.add(ActivityDef.FLD_RemainingLaborCostP);
        s.add(ActivityDef.FLD_RemainingLaborCostD);
        s.add(ActivityDef.FLD_RemainingNonLaborCostP);
        s.add(ActivityDef.FLD_RemainingNonLaborCostD);
    }

    /** Names of the fields to sync */
    private static Set<String> s_SyncFieldSet = new TreeSet<String>();

    /** Constraint rules data */
    private static Map<ConstraintType, Set<ConstraintType>> s_ConstraintTypeRules =
        new EnumMap<ConstraintType, Set<ConstraintType>>(ConstraintType.class);

    /** List of assignments for the activity */
    private Set<Assignment> m_assignments;

    /** Data changed on this activity */
    BitSet m_bsActivityDataChanged = new BitSet(4);

    static {
        // populate the set
        for (int syncField : s_SyncFields) {
            // The bitset and the name set are filled from the same ids, so adding an id to
            // s_SyncFields affects both the change test and the fields that get loaded.
            s_bsSyncFields.set(syncField);
            s_SyncFieldSet.add(ActivityDef.ACTIVITY_DEF
                .getFieldName(syncField));
            // The constraint rules map a first constraint type to the constraint types that may be
            // paired with it. Both "on or before" types allow NULL or an "on or after" type, while
            // both "on or after" types and AS_LATE_AS_POSSIBLE allow NULL or an "on or before"
            // type. Any other key has no entry, so a lookup for it returns null.
            Set<ConstraintType> secondConstraintType1 = EnumSet
					.noneOf(ConstraintType.class);
			secondConstraintType1.add(ConstraintType.NULL);
			secondConstraintType1.add(ConstraintType.START_ON_OR_BEFORE);
			secondConstraintType1.add(ConstraintType.FINISH_ON_OR_BEFORE);
			Set<ConstraintType> secondConstraintType2 = EnumSet
					.noneOf(ConstraintType.class);
			secondConstraintType2.add(ConstraintType.NULL);
			secondConstraintType2.add(ConstraintType.START_ON_OR_AFTER);
			secondConstraintType2.add(ConstraintType.FINISH_ON_OR_AFTER);
			s_ConstraintTypeRules.put(ConstraintType.START_ON_OR_BEFORE,
					secondConstraintType2);
			s_ConstraintTypeRules.put(ConstraintType.START_ON_OR_AFTER,
					secondConstraintType1);
			s_ConstraintTypeRules.put(ConstraintType.FINISH_ON_OR_BEFORE,
					secondConstraintType2);
			s_ConstraintTypeRules.put(ConstraintType.FINISH_ON_OR_AFTER,
					secondConstraintType1);
			s_ConstraintTypeRules.put(ConstraintType.AS_LATE_AS_POSSIBLE,
					secondConstraintType1);
        }
    }

    /**
     * Flag to indicate a non-labor assignment for an activity has been removed.
     */
    boolean m_bNonLaborAssignmentWasDeleted = false;

    /**
     * Flag to indicate a labor assignment for an activity has been removed.
     */
    boolean m_bLaborAssignmentWasDeleted = false;

    /**
     * Activity code numbers, keyed by name.
     */
    private Map<String, Integer> m_activityCodeNumMap;

    /**
     * Constructor
     * @param dataSource Data source info
     * @param isCreate flag indicating whether or not this is being called
     *                 during a create
     */
    public ActivityRulesEngine(BODataSource dataSource,
                               boolean isCreate) {
        super(dataSource, isCreate);
    }

    /**
     * @return Fields required to update an activity
     */
    @Override
    public Set<String> getRequiredFields(Activity bo)
        throws PhoenixException {

        Set<String> fieldSet = Sets.newHashSet();
        // The modified-field bitset is cloned so the and() below cannot clear bits in the business
        // object's own change tracking.
        BitSet bs = (BitSet)bo.getModifiedFields().clone();
        bs.and(s_bsSyncFields);

        // ProjectId is always required, whether or not anything changed.
        fieldSet.add(ActivityDef.FLD_ProjectId);
        // A change to any one sync field makes every sync field name required, not only the one
        // that changed.
        if (bs.length() > 0) {
            fieldSet.addAll(s_SyncFieldSet);
        }

        //When any of these are modified, set them in bo
        if (bo.isFieldChanged(476)) {
            fieldSet.add(ActivityDef.FLD_TotalPastPeriodLaborUnits);
        }

        if (bo.isFieldChanged(477)) {
            fieldSet.add(ActivityDef.FLD_TotalPastPeriodNonLaborUnits);
        }

        if (bo.isFieldChanged(222)) {
            fieldSet.add(ActivityDef.FLD_DurationTypeAssigned);
        }

        if (bo.isFieldChanged(225)) {
            fieldSet.add(ActivityDef.FLD_ConstraintType2);
        }

        if (bo.isFieldChanged(442) ||
        		bo.isFieldChanged(226)) {
            fieldSet.add(ActivityDef.FLD_ConstraintType);
            fieldSet.add(ActivityDef.FLD_ConstraintDate2);
        }

        if (bo.isFieldChanged(32) ||
            bo.isFieldChanged(33) ||
            bo.isFieldChanged(57)) {
            fieldSet.add(ActivityDef.FLD_ReviewStatus);
            fieldSet.add(ActivityDef.FLD_ReviewFinishDate);
            fieldSet.add(ActivityDef.FLD_ActualStart);
        }

        if (isApplyActuals()) {
            fieldSet.add(ActivityDef.FLD_AutoComputeActualFlag);
        }

        fieldSet.add(ActivityDef.FLD_ActivityType);
        fieldSet.add(ActivityDef.FLD_DurationType);
        fieldSet.add(ActivityDef.FLD_AssignmentChanged);

        // These fields are required on every update, whatever was modified.
        fieldSet.add(ActivityDef.FLD_RemainingDuration);
        fieldSet.add(ActivityDef.FLD_SuspendDate);
        fieldSet.add(ActivityDef.FLD_ResumeDate);
        fieldSet.add(ActivityDef.FLD_ActivityStatus);
        fieldSet.add(ActivityDef.FLD_ProjectCurrencyId);
        fieldSet.add(ActivityDef.FLD_CurrencyId);

        fieldSet.add(ActivityDef.FLD_CalendarId);
        if (bo.isFieldChanged(53)) {

            fieldSet.add(ActivityDef.FLD_HasPastPeriodActuals);
        }
        fieldSet.add(ActivityDef.FLD_PlannedStart);
        fieldSet.add(ActivityDef.FLD_PlannedFinish);
        fieldSet.add(ActivityDef.FLD_ActualStart);
        fieldSet.add(ActivityDef.FLD_ActualFinish);
        fieldSet.add(ActivityDef.FLD_RemainingStart);
        fieldSet.add(ActivityDef.FLD_RemainingFinish);
        fieldSet.add(ActivityDef.FLD_RemainingLateStart);
        fieldSet.add(ActivityDef.FLD_RemainingLateFinish);

        // All cost fields, plus every field whose type code is 4003, are required on every update.
        fieldSet.addAll(ActivityDef.ACTIVITY_DEF.getCostFields());
        // Add the fields of field type 4003
        for (FieldDef def : bo.getBODef().getFieldDef()) {
            int type = bo.getBODef().getFieldType(def.getName());
            if (type == 4003) {
                fieldSet.add(def.getName());
            }
        }
        return fieldSet;
    }

    @Override
    public void reset() {
        // This clears per-activity state so the engine can be reused. m_assignments stays null
        // until setAssignments is called again.
        m_bsActivityDataChanged = new BitSet(4);
        m_assignments = null;
    }

    /**
     * Sets the list of assignments for the activity
     * @param assignments the collection of assignments
     * @param hasLabor whether a labor assignment was deleted
     * @param hasNonLabor whether a nonlabor assignment was deleted
     */
    public void setAssignments(Collection<Assignment> assignments,
                               boolean hasLabor, boolean hasNonLabor) {
        // The assignments are copied into a new set, so later changes to the caller's collection
        // do not affect this engine. Duplicate assignments collapse, and a null collection fails
        // at addAll.
        m_assignments = (Sets.newHashSet());
        m_assignments.addAll(assignments);
        m_bLaborAssignmentWasDeleted = hasLabor;
        m_bNonLaborAssignmentWasDeleted = hasNonLabor;
    }


    /**
     * @param newActivity Activity being created
     * @param defaultActivity Base Activity with all default values
     */
    @Override
    public void prepareForCreate(Activity newActivity, Activity defaultActivity)
        throws PhoenixException {
        // get the parent projwbs
        Projwbs parentProjwbs = (Projwbs)getDataSource()
            .getCachedBusinessObject(Projwbs.class,
                newActivity.getWbsId(), INHERITED_PROJWBS_DEFAULTS);

        // Checked before any defaults are written, so a missing parent leaves defaultActivity
        // unchanged.
        if (parentProjwbs == null) {
            throw new BOFieldException(ProjwbsDef.FLD_WbsId,
                "Cannot create an activity without a parent WBS.");
        }

        // Initialize all cost fields.
        for (String costField : ActivityDef.ACTIVITY_DEF.getCostFields()) {
            defaultActivity.setValue(costField, Cost.ZERO_COST);
        }

        // The project currency is the default only when field 53 was not set on the new activity.
        if (!newActivity.isFieldChanged(53)) {
            defaultActivity.setCurrencyId(parentProjwbs.getProjectCurrencyId());
        }

        // get the parent Project
        Projwbs parentProject = null;
        // A WBS node is not itself a project, so its project is fetched by ProjectId. Any other
        // node type is used directly as the project.
        if (parentProjwbs.getProjwbsType() == ProjwbsType.WBS) {
            parentProject = (Projwbs)getDataSource().getCachedBusinessObject(
                Projwbs.class, parentProjwbs.getProjectId(), INHERITED_PROJWBS_DEFAULTS);
        }
        else {
            parentProject = parentProjwbs;
        }

        //Set ProjectId Attribute
        defaultActivity.setProjectId(parentProject.getProjectId());
        defaultActivity.setDurationType(parentProject
            .getProjectDefaultDurationType());
        defaultActivity.setPercentCompleteType(parentProject
            .getProjectDefaultPctCptType());
        defaultActivity.setActivityType(parentProject
            .getProjectDefaultActivityType());
        defaultActivity.setDurationTypeAssigned("");

        boolean reviewRequired = false;
        reviewRequired = parentProject.getReviewRequiredFlag();
        defaultActivity.setReviewRequired(reviewRequired);

        // When field 24 is set without field 16, the default primary resource is cleared.
        if (newActivity.isFieldChanged(24)
            && !newActivity.isFieldChanged(16)) {
            defaultActivity.setPrimaryResourceId(null);
        }


        // get the default calendar if one is not set in the parameters
        ObjectId calId = parentProject.getProjectCalendarId();
        // The calendar is chosen in this order: the one set on the new activity, then the project
        // calendar, then the transaction's default calendar.
        if (!newActivity.isFieldChanged(14)) {
            if (calId == null) {
                ServerSideCalendarFacade calFac =
                    (ServerSideCalendarFacade)getDataSource().getTransaction()
                    .getDefaultCalendar();
                calId = calFac.getBOCalendar().getCalendarId();
            }
            defaultActivity.setCalendarId(calId);
        }
        else {
            calId = newActivity.getCalendarId();
        }

        String value;
        // The code is generated when field 26 was not set, or was set to null or to whitespace
        // only. The assignment inside the condition runs only after the first test fails.
        if (!newActivity.isFieldChanged(26) ||
            ((value = newActivity.getString(26)) == null ||
            value.trim().length() == 0)) {
            newActivity.setActivityCode(
                getNextActivityCode(parentProject.getProjectId().toString(),
                    parentProject.getProjectTaskCodePrefix(),
                    parentProject.getProjectTaskCodeBase(),
                    parentProject.getProjectTaskCodeStep()));
        }

        // calendar is needed for derived values on the activity
        // get the calendar global cache
        GlobalCache globalCache = getDataSource().getTransaction().getGlobalCache();
        // populate the cached calendar
        CalendarFacade cal;
        // calId is null here only when the caller explicitly set field 14 to null, so the global
        // default calendar is used instead.
        if (calId != null) {
            cal = globalCache.getCalendar(calId.intValue(), getDataSource().getTransaction());
        }
        else {
            cal = globalCache.getDefaultCalendar(getDataSource().getTransaction());
        }

        Date plannedStart = null;
        // When no planned start was given, it is moved to the next working start on the chosen
        // calendar, so the default never falls on non-work time.
        if (!newActivity.isFieldChanged(47)) {
            plannedStart = CalendarUtil.getNextWorkingStartDate(cal,
                calcEndDate(parentProject.getProjectPlannedStart(),
                    parentProject.getProjectLastRecalcDate()));

            defaultActivity.setPlannedStart(new BeginDate(plannedStart));
        }
        else {
            plannedStart = newActivity.getPlannedStart();
        }

        // There are three ways to set the planned dates. If neither 48 nor 49 was set, the global
        // default duration is used and the finish is computed from it. If only 49 was set, that
        // duration is checked and the finish is computed from it. If 48 was set, the duration is
        // derived from start and finish, and any value given for 49 is ignored.
        if (!newActivity.isFieldChanged(48) &&
            !newActivity.isFieldChanged(49)) {
            // Take from global prefs
            GlobalPreferences globalPreferences =
                globalCache.getGlobalPreferences(getDataSource()
                    .getTransaction());
            Duration defDuration = globalPreferences.getActivityDefaultDuration();
            Date finishDate;
            finishDate = CalendarUtil.getFinishDate(cal, plannedStart,
                defDuration);
            defaultActivity.setPlannedFinish(new EndDate(finishDate));
            defaultActivity.setPlannedDuration(defDuration);
        }
        else if (!newActivity.isFieldChanged(48) &&
                newActivity.isFieldChanged(49)) {
                Duration plannedDuration = newActivity.getPlannedDuration();
                // check for the Maximum duration allowed
                if (plannedDuration.compareTo(Duration.MAX_DURATION) > 0) {
                	Formatter formatter = new SimpleFormatter();
                	final String strMaxDuration = formatter.durationToString(Duration.MAX_DURATION);
                	final String strMinDuration = formatter.durationToString(new Duration(0d));
    				final String[] args = { strMinDuration, strMaxDuration };
    				final String message = MessageFormat.format(" must be between {0} and {1}.",
    						(Object[]) args);
                	throw new BOFieldException("Original Duration", message);

                }
                Date finishDate;
                finishDate = CalendarUtil.getFinishDate(cal,
                        plannedStart,
                        plannedDuration);
                defaultActivity.setPlannedFinish(new EndDate(finishDate));
            }
        else {
            // planned finish was set
            Duration duration = CalendarUtil.getDuration(cal,
                plannedStart, newActivity.getPlannedFinish());
            defaultActivity.setPlannedDuration(duration);
        }

        // By default the remaining start equals the planned start, which was either computed or
        // taken from the caller above.
        if (!newActivity.isFieldChanged(94)) {
            defaultActivity.setRemainingStart(new BeginDate(plannedStart));
        }
        if (!newActivity.isFieldChanged(95)) {
            // The remaining finish follows the caller's planned finish when one was given, and
            // otherwise the finish computed above.
            if (newActivity.isFieldChanged(48)) {
                defaultActivity.setRemainingFinish(newActivity.getPlannedFinish());
            }
            else {
                defaultActivity.setRemainingFinish(defaultActivity.getPlannedFinish());
            }
        }

        if (!newActivity.isFieldChanged(98)) {
            if (newActivity.isFieldChanged(49)) {
                defaultActivity.setRemainingDuration(newActivity.getPlannedDuration());
            }
            else {
                defaultActivity.setRemainingDuration(defaultActivity.getPlannedDuration());
            }
        }
        else {
            defaultActivity.setRemainingDuration(Duration.MAX_DURATION);
        }

        // The cost id is tied to the default activity's own object id.
        defaultActivity.setActivityCostId(defaultActivity.getObjectId());
        defaultActivity.setConstraintType(ConstraintType.NULL);
        defaultActivity.setConstraintType2(ConstraintType.NULL);

        defaultActivity.setConstraintDate(null);
        defaultActivity.setActualStart(null);
        defaultActivity.setActualFinish(null);
        defaultActivity.setStartDate(null);
        defaultActivity.setFinishDate(null);
        defaultActivity.setExpectFinishDate(null);

        defaultActivity.setSuspendDate(null);
        defaultActivity.setResumeDate(null);
        defaultActivity.setRemainingLateStart(null);
        defaultActivity.setRemainingLateFinish(null);
        // A fresh encoded GUID is generated for every activity created.
        defaultActivity.setGuid(GuidHelper.getEncodedGuid());
    }
}
