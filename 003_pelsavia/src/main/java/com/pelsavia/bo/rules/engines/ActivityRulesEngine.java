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
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.util.CurrencyConverter;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.server.ActivityActivityCode;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.db.PrmRowSet;
import java.util.Iterator;
import com.pelsavia.bo.rules.update.AssignmentUtil;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CalledViaReflection;
import java.sql.Types;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.ProjectCalendar;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.PercentCompleteType;
import java.util.Collections;
import java.util.LinkedHashSet;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.util.PrmDateUtil;
import org.slf4j.LoggerFactory;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.rules.Curve;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.spread.BucketProfile;
import com.pelsavia.bo.spread.SpreadDateMgrCalculator;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.ReviewStatus;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import java.util.HashMap;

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
        Projwbs parentProjwbs = getDataSource()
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
            parentProject = getDataSource().getCachedBusinessObject(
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

    @Override
    public void prepareForImport(Activity activity) throws PhoenixException
    {
        // A completed activity keeps no remaining work: its remaining dates become null and its
        // remaining duration, costs and units become zero.
        if (activity.fieldExists(ActivityDef.FLD_ActivityStatus) && (activity.getActivityStatus() == ActivityStatus.COMPLETED ))
        {
            activity.setRemainingStart(null);
            activity.setRemainingFinish(null);
            activity.setRemainingDuration(Duration.ZERO_DURATION);
            activity.setRemainingLaborCost(Cost.ZERO_COST);
            activity.setRemainingLaborCostP(Cost.ZERO_COST);
            activity.setRemainingLaborCostD(Cost.ZERO_COST);
            activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
            activity.setRemainingNonLaborCost(Cost.ZERO_COST);
            activity.setRemainingNonLaborCostP(Cost.ZERO_COST);
            activity.setRemainingNonLaborCostD(Cost.ZERO_COST);
            activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
            activity.setRemainingMaterialCost(Cost.ZERO_COST);
            activity.setRemainingMaterialCostP(Cost.ZERO_COST);
            activity.setRemainingMaterialCostD(Cost.ZERO_COST);
            activity.resetField(240);
            activity.resetField(234);
            activity.resetField(237);
            activity.resetField(232);
        }

        // A not started activity has no actual units
        if (activity.isFieldChanged(218) && activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
        {
            activity.setActualLaborUnits(Unit.ZERO_UNIT);
            activity.setActualNonLaborUnits(Unit.ZERO_UNIT);
        }

        //If not completed, need to reset the actual duration
        if (activity.getActivityStatus() != ActivityStatus.COMPLETED)
        {
            activity.resetField(60);

            // A remaining duration changed to null is restored
            if ( activity.isFieldChanged(98)  && activity.getRemainingDuration() == null )
            {
                activity.resetField(98);
            }
        }

        // A finish date may not lie before its start date
        if ((activity.isFieldChanged(57) || activity.fieldExists(ActivityDef.FLD_ActualStart))
                && (activity.isFieldChanged(58) || activity.fieldExists(ActivityDef.FLD_ActualFinish))
                && (activity.getActualStart() != null) && (activity.getActualFinish() != null)
                && (compareTwoDates(activity.getActualFinish(), activity.getActualStart()) < 0))
        {
            activity.setActualFinish(new EndDate(activity.getActualStart()));
        }

        if ((activity.isFieldChanged(47) || activity.fieldExists(ActivityDef.FLD_PlannedStart))
                && (activity.isFieldChanged(48) || activity.fieldExists(ActivityDef.FLD_PlannedFinish))
                && (activity.getPlannedStart() != null) && (activity.getPlannedFinish() != null)
                && (compareTwoDates(activity.getPlannedFinish(), activity.getPlannedStart()) < 0))
        {
            activity.setPlannedFinish(new EndDate(activity.getPlannedStart()));
        }

        if ((activity.isFieldChanged(94) || activity.fieldExists(ActivityDef.FLD_RemainingStart))
                && (activity.isFieldChanged(95) || activity.fieldExists(ActivityDef.FLD_RemainingFinish))
                && (activity.getRemainingStart() != null) && (activity.getRemainingFinish() != null)
                && (compareTwoDates(activity.getRemainingFinish(), activity.getRemainingStart()) < 0))
        {
            activity.setRemainingFinish(new EndDate(activity.getRemainingStart()));
        }

        if ((activity.isFieldChanged(192) || activity.fieldExists(ActivityDef.FLD_StartDate))
                && (activity.isFieldChanged(193) || activity.fieldExists(ActivityDef.FLD_FinishDate))
                && (activity.getStartDate() != null) && (activity.getFinishDate() != null)
                && (compareTwoDates(activity.getFinishDate(), activity.getStartDate()) < 0))
        {
            activity.setFinishDate(new EndDate(activity.getStartDate()));
        }

        // Equal durations are kept. Only a remaining duration strictly greater than the
        // at-completion duration resets the at-completion value. For example, 10 remaining against
        // 8 at completion resets it.
        if ((activity.isFieldChanged(199) || activity.fieldExists(ActivityDef.FLD_AtCompletionDuration))
                && (activity.isFieldChanged(98) || activity.fieldExists(ActivityDef.FLD_RemainingDuration))
                && (activity.getAtCompletionDuration() != null) && (activity.getRemainingDuration() != null)
                && ((activity.getRemainingDuration().doubleValue() > activity.getAtCompletionDuration().doubleValue())))
        {
            activity.resetField(199);
        }

        /**
         * Activity Type is changed, or actual duration is changed.
         */
        if ((activity.isFieldChanged(24) || activity.fieldExists(ActivityDef.FLD_ActivityType)) &&
                (activity.isFieldChanged(60) || activity.fieldExists(ActivityDef.FLD_ActualDuration)))
        {
            // Both checks clear the actual duration, so it survives only for a completed activity
            // that is neither WBS summary nor level of effort.
            ActivityType actType = activity.getActivityType();
            // Resets the actualduration to null
            if(actType == ActivityType.WBS_SUMMARY || actType == ActivityType.LEVEL_OF_EFFORT)
            {
                activity.setActualDuration(null);
            }

            // Resets the actualduration to null
            if(activity.getActivityStatus() != ActivityStatus.COMPLETED)
            {
                activity.setActualDuration(null);
            }
        }

        if (activity.fieldExists(ActivityDef.FLD_ActivityType))
        {
            ActivityType at = activity.getActivityType();

            // if this is an LOE or WBS Summary activity, the constraints are not allowed:
            // (Primary, Secondary) Constraint-Type and Constraint-Date
            if ((at == ActivityType.LEVEL_OF_EFFORT) || (at == ActivityType.WBS_SUMMARY))
            {
                activity.resetField(225);
                activity.resetField(226);
                activity.resetField(442);
                activity.resetField(441);
            }

            // if this is a Finish Milestone, do not allow 'Start-related' constraints
            // if this is a Start Milestone, do not allow 'Finish-related' constraints
            if (activity.isFieldChanged(225))
            {
                ConstraintType ct = activity.getConstraintType();
                // MILESTONE is the start milestone here. Clearing a constraint type also clears
                // its date, so no date is left without a type.
                if (((at == ActivityType.FINISH_MILESTONE) && isStartConstraint(ct))
                        || ((at == ActivityType.MILESTONE) && isFinishConstraint(ct)))
                {
                    activity.resetField(225);
                    activity.resetField(226);
                }
            }
            if (activity.isFieldChanged(442))
            {
                ConstraintType ct = activity.getConstraintType2();
                if (((at == ActivityType.FINISH_MILESTONE) && isStartConstraint(ct))
                        || ((at == ActivityType.MILESTONE) && isFinishConstraint(ct)))
                {
                    activity.resetField(442);
                    activity.resetField(441);
                }
            }

            // if this is a LOE, WBS Summary, Start Milestone, or Finish Milestone, do not allow expect-end-date
            if (activity.isFieldChanged(196))
            {
                if ((at == ActivityType.LEVEL_OF_EFFORT) || (at == ActivityType.WBS_SUMMARY)
                        || (at == ActivityType.FINISH_MILESTONE) || (at == ActivityType.MILESTONE))
                {
                    activity.resetField(196);
                }
            }
        }

        if (activity.isFieldChanged(60) && isMilestone(activity.getActivityType()))
        {
            activity.resetField(60);
        }

        // A milestone whose duration type was changed is forced back to fixed duration.
        if (activity.isFieldChanged(222) && isMilestone(activity.getActivityType())
                && activity.getDurationType() != DurationType.FIXED_DURATION)
        {
            activity.setDurationType(DurationType.FIXED_DURATION);
        }

        // An expected finish date before the base time is not kept
        if (activity.isFieldChanged(196) && activity.getExpectFinishDate() != null
                && compareTwoDates(activity.getExpectFinishDate(), CalendarUtil.DELPHI_BASE_TIME_CAL.getTime()) < 0)
        {
            activity.resetField(196);
        }

        // The secondary constraint type is set to NULL in three cases: the primary type is NULL,
        // the primary equals the secondary, or the primary has no entry in s_ConstraintTypeRules.
        // If the primary was not changed in this import, its stored original value is used.
        if (activity.isFieldChanged(442))
        {   // if Secondary Constraint Type is not valid with Primary Constraint Type,
            // then reset it to ConstraintType.NULL
            ConstraintType ct2 = activity.getConstraintType2();
            if (!isConstraintTypeNull(ct2))
            {
                ConstraintType ct = null;
                if (activity.isFieldChanged(225))
                {
                    ct = activity.getConstraintType();
                }
                else
                {
                    ct = (ConstraintType)activity.getOriginalValue(225);
                }

                if (!isConstraintTypeNull(ct) && ct2 != ct)
                {
                    Set<ConstraintType> allowedTypes = s_ConstraintTypeRules.get(ct);
                    if (allowedTypes == null || !allowedTypes.contains(ct2))
                    {
                        activity.setConstraintType2(ConstraintType.NULL);
                    }
                }
                else
                {
                    activity.setConstraintType2(ConstraintType.NULL);
                }
            }
        }

        // This applies only when the primary constraint date itself was changed in this import.
        if (activity.isFieldChanged(226))
        {   // if Primary Constraint Type is null or ALAP, reset the Primary Constraint Date
            ConstraintType ct = activity.getConstraintType();
            if (isConstraintTypeNull(ct) || ConstraintType.AS_LATE_AS_POSSIBLE == ct)
            {
                activity.resetField(226);
            }
        }

        if (activity.isFieldChanged(441))
        {   // if Secondary Constraint Type is null, MANDATORY_START or MANDATORY_FINISH,
            // reset the secondary constraint date.
            ConstraintType ct2 = activity.getConstraintType2();
            if (isConstraintTypeNull(ct2) || ConstraintType.MANDATORY_START == ct2 || ConstraintType.MANDATORY_FINISH == ct2)
            {
                activity.resetField(441);
            }
        }

        // Only on update. When the project default cost per quantity is null or zero, each labor
        // or non-labor cost group is zeroed in all three variants if the activity has no
        // assignment of that resource type. A group is kept as long as one such assignment exists.
        if (!isCreate())
        {
            Projwbs projwbs = getProjwbs(activity.getWbsId());
            if (projwbs.getProjectDefaultCostPerQty() == null || projwbs.getProjectDefaultCostPerQty().compareTo(Cost.ZERO_COST) == 0)
            {
                // No non-Labor assignments, so must clear the non-Labor cost fields
                if (!activityHasAssignmentsOfType(activity, ResourceType.NONLABOR))
                {
                    activity.setActualNonLaborCost(Cost.ZERO_COST);
                    activity.setActualNonLaborCostP(Cost.ZERO_COST);
                    activity.setActualNonLaborCostD(Cost.ZERO_COST);
                    activity.setActualThisPeriodNonLaborCost(Cost.ZERO_COST);
                    activity.setActualThisPeriodNonLaborCostP(Cost.ZERO_COST);
                    activity.setActualThisPeriodNonLaborCostD(Cost.ZERO_COST);
                    activity.setPlannedNonLaborCost(Cost.ZERO_COST);
                    activity.setPlannedNonLaborCostP(Cost.ZERO_COST);
                    activity.setPlannedNonLaborCostD(Cost.ZERO_COST);
                    activity.setAtCompletionNonLaborCost(Cost.ZERO_COST);
                    activity.setAtCompletionNonLaborCostP(Cost.ZERO_COST);
                    activity.setAtCompletionNonLaborCostD(Cost.ZERO_COST);
                    activity.setRemainingNonLaborCost(Cost.ZERO_COST);
                    activity.setRemainingNonLaborCostP(Cost.ZERO_COST);
                    activity.setRemainingNonLaborCostD(Cost.ZERO_COST);
                }

                // No Labor assignments, so must clear the Labor cost fields
                if (!activityHasAssignmentsOfType(activity, ResourceType.LABOR))
                {
                    activity.setActualLaborCost(Cost.ZERO_COST);
                    activity.setActualLaborCostP(Cost.ZERO_COST);
                    activity.setActualLaborCostD(Cost.ZERO_COST);
                    activity.setActualThisPeriodLaborCost(Cost.ZERO_COST);
                    activity.setActualThisPeriodLaborCostP(Cost.ZERO_COST);
                    activity.setActualThisPeriodLaborCostD(Cost.ZERO_COST);
                    activity.setPlannedLaborCost(Cost.ZERO_COST);
                    activity.setPlannedLaborCostP(Cost.ZERO_COST);
                    activity.setPlannedLaborCostD(Cost.ZERO_COST);
                    activity.setAtCompletionLaborCost(Cost.ZERO_COST);
                    activity.setAtCompletionLaborCostP(Cost.ZERO_COST);
                    activity.setAtCompletionLaborCostD(Cost.ZERO_COST);
                    activity.setRemainingLaborCost(Cost.ZERO_COST);
                    activity.setRemainingLaborCostP(Cost.ZERO_COST);
                    activity.setRemainingLaborCostD(Cost.ZERO_COST);
                }
            }

            // This runs only on update. A change into a milestone type is undone, restoring the
            // original type, when the activity already has actual values or any assignments.
            if (!isMilestone(((ActivityType)activity.getOriginalValue(ActivityDef.FLD_ActivityType))) && isMilestone(activity.getActivityType()))
            {
                Set<Assignment> assignments = getAssignments(activity);

                // An activity with actual values or assignments keeps its original type instead of becoming a milestone
                if (activityHasActualValues(activity, false) || (!CollectionsUtil.isEmpty(assignments)))
                {
                    ActivityType at = ((ActivityType)activity.getOriginalValue(24));
                    activity.setActivityType(at);
                }
            }
        }

        // A duration type change is undone, restoring the original value, when the new type is
        // neither fixed duration nor fixed duration and units and some assignment has a curve.
        if (!isCreate())
        {
            DurationType dt = activity.getDurationType();
            if (activity.isFieldChanged(222)
                    && dt != DurationType.FIXED_DURATION && dt != DurationType.FIXED_DURATION_AND_UNITS
                    && hasAssignmentWithCurve(activity))
            {
                DurationType oldDT = ((DurationType)activity.getOriginalValue(222));
                activity.setDurationType(oldDT);
            }

            // Only on update. A remaining start earlier than the actual start is moved up to the
            // actual start. Field 192 is reset here, and a null remaining duration becomes zero
            // unless the remaining finish was also changed.
            if (activity.fieldExists(ActivityDef.FLD_RemainingStart) && (activity.getRemainingStart() != null))
            {
                BeginDate remainingStart = activity.getRemainingStart();
                BeginDate actualStart = activity.getActualStart();
                if (actualStart != null && remainingStart.before(actualStart))
                {
                    remainingStart = actualStart;
                }
                activity.setValue(94, remainingStart, true);
                activity.resetField(192);
                if (!activity.isFieldChanged(95)
                        && activity.fieldExists(ActivityDef.FLD_RemainingDuration) && activity.getRemainingDuration() == null)
                {
                    activity.setRemainingDuration(Duration.ZERO_DURATION);
                }
            }
        }

        // A remaining finish before the actual start is discarded rather than clamped, unlike the
        // remaining start above.
        if (activity.isFieldChanged(95) && activity.getRemainingFinish() != null)
        {
            EndDate remainingFinish = activity.getRemainingFinish();
            BeginDate actualStart = activity.getActualStart();
            if (actualStart != null && remainingFinish.before(actualStart))
            {
                activity.resetField(95);
            }
        }
    }


    @Override
    public void doPostCommit(Activity bo) throws PhoenixException
    {
        PrmRowSet prs = bo.getUDFPrmRowSet();

        try
        {
            // Without a UDF row set, or with an empty one, no activity codes are touched.
            if (prs == null || prs.size() == 0)
            {
                return;
            }

            // this is a map of all the code types, and their values
            // everything in this method is dealt as a string,
            // until we put it in the ActivityActivityCode, where we convert ids back to integers
            Map<String,String> ids = getCodeIDsByPattern(bo, "((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))Id[:_][0-9]+");

            if (ids.isEmpty())
            {
                return;
            }

            // Field id 0 is read as the activity id. It is spliced into the filter text as is and
            // later parsed as an int.
            int activityIdFieldId = 0;

            String activityId = bo.getString(activityIdFieldId);

            //  dig into the DataSource and see if there's any ActivityActivityCode rows that have this
            // activityId
            StringBuilder filter = new StringBuilder("ActivityId=").append(activityId)
                    .append(" AND ").append(SQLStatementUtil.getKeyORClause(ActivityActivityCodeDef.FLD_ActivityCodeTypeId, ids.keySet()));

            Set<ActivityActivityCode> codes = getDataSource().getBusinessObjects(ActivityActivityCode.class,
                                                                                 StrUtil.toCSV(ActivityActivityCodeDef.FLD_ActivityActivityCodeId, ActivityActivityCodeDef.FLD_ActivityCodeTypeId, ActivityActivityCodeDef.FLD_ActivityId), filter.toString());

            // Each existing row for a listed code type is updated when the map holds a value and
            // deleted when it holds null. Its key is then removed, so the loop below only creates
            // rows for code types the activity does not have yet.
            if (!CollectionsUtil.isEmpty(codes))
            {
                // Update the code values that already exist, or delete codes if the
                //result sets has no value for the code.
                // note that we remove ids and values from "ids" during this loop, so its safe to assume
                // the remaining items in "ids" need to be created via ActivityActivityCode.
                for (ActivityActivityCode code : codes)
                {
                    ObjectId objId = code.getObjectId();

                    // make a new, sparse, ActivityActivityCode
                    ActivityActivityCode newCode = new ActivityActivityCode(objId);

                    // look up the appropriate 'code id' value of the new id
                    String typeId = code.getActivityCodeTypeId().toString();

                    // The map values and the activity id are parsed as decimal ints. A non-numeric
                    // string throws NumberFormatException, which the catch below rewraps.
                    ObjectId codeValueId = ids.get(typeId) != null ? new ObjectId(Integer.parseInt(ids.get(typeId))) : null;

                    if (codeValueId != null)
                    {
                        newCode.setActivityCodeId(codeValueId);

                        getDataSource().updateBusinessObject(newCode);
                    }
                    else
                    {
                        // UDF not in ResultSet anymore, so delete coded value.
                        getDataSource().deleteBusinessObject(ActivityActivityCode.class, objId);
                    }

                    ids.remove(typeId);
                }
            }

            for (Iterator<Map.Entry<String, String>> it = ids.entrySet().iterator(); it.hasNext();)
            {
                Map.Entry<String, String> entry = it.next();
                // for each of the remaining entries, make a new one using id and value
                String value = entry.getValue();

                // A null value with no existing row creates nothing. An entry that exists only to
                // clear a code is a no-op here.
                if(value != null)
                {
                    ActivityActivityCode newCode = new ActivityActivityCode();

                    newCode.setActivityCodeTypeId(new ObjectId(Integer.parseInt(entry.getKey())));
                    newCode.setActivityCodeId(new ObjectId(Integer.parseInt(value)));

                    newCode.setActivityId(new ObjectId(Integer.parseInt(activityId)));

                    getDataSource().createBusinessObject(newCode);
                }
            }

        }
        catch (Exception e)
        {
            // Every failure, including a PhoenixException from the data source, is rethrown as a
            // new PhoenixException carrying the same message and the original as its cause.
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    @Override
    public void validateFields(Activity bo) throws PhoenixException
    {
        // The inherited validation runs first, so its errors take precedence over the
        // activity-specific ones below.
        super.validateFields(bo);

        // Validate the WBS and project ids of the activity
        BOFieldException bfe =
            EngineUtils.validateWbsIdProjId(
                BOEngineFactory.createLDBEngine(getDataSource().getTransaction()),
                getDataSource().getTransaction(),
                bo,
                4,
                1,
                null);
        // The WBS and project check returns its error instead of throwing it, so it is thrown
        // here.
        if (bfe != null)
        {
            throw bfe;
        }

        // All three currency ids are needed to decide whether a base cost change can be
        // redirected. Any null id fails here when intValue is called.
        int baseCurrId = GlobalCacheContainer.getGlobalCache().getCurrencyCache().getBaseCurrency().getCurrencyId().intValue();
        int projCurrId = CurrencyConverter.getProjectCurrencyId(bo, getDataSource().getTransaction()).intValue();
        int actCurrId = bo.getCurrencyId().intValue();

        // Cost fields outside MODIFIABLE_COST_FIELDS may not be changed, except Base costs whose
        // "P" field is modifiable when Activity Curr == Project Curr == Base Curr; those are
        // copied to their "D" or "P" field instead.
        for (String field : ActivityDef.ACTIVITY_DEF.getCostFields())
        {
            if (MODIFIABLE_COST_FIELDS.contains(field))
            {
                // can always be changed, no problem... just keep moving
            }
            else
            {
                FieldDef def = ActivityDef.ACTIVITY_DEF.findField(field);
                if (!bo.isFieldChanged(def.getID()))
                {
                    continue;
                }
                else
                {
                    // Appending the char 'P' or 'D' to the name gives the sibling field, so a base
                    // field X pairs with "XP" and "XD". Only base fields whose "P" sibling is
                    // modifiable get past this point without an error.
                    if ((def.getCostType() == CostType.Base) && (MODIFIABLE_COST_FIELDS.contains(field + 'P')))
                    {
                        // at this point, we know that its a base cost and the corresponding P value is modifiable
                        // if Curr == Proj Curr == BaseCurr, OK
                        if ((baseCurrId == projCurrId) && (baseCurrId == actCurrId))
                        {
                            // The value is moved rather than rejected. It goes to the D field when
                            // the activity has assignments of the field's resource type, and to
                            // the P field otherwise. The base field itself is left as set.
                            if (activityHasAssignmentsOfType(bo, getResourceTypeOfField(field)))
                            {
                                // with assignments of the field's type, update the Detail cost
                                bo.setValue(field + 'D', bo.getValue(field));
                            }
                            else
                            {
                                // without such assignments, update the Primary cost
                                bo.setValue(field + 'P', bo.getValue(field));
                            }

                            continue;// we set the value, no more problems
                        }
                    }

                    // The message depends on the cost type of detail or primary
                    String sError;
                    // Non-detail fields get a fixed message, while detail fields get one naming
                    // the field and the business object.
                    if(def.getCostType() != CostType.Detail)
                    {
                        sError = getLocalizer().getLocalString("err.cannotModifyNonDetail");
                    }
                    else
                    {
                        sError = getLocalizer().getFormattedLocalString("err.cannotModifyCostFields", field, ActivityDef.ACTIVITY_BO_NAME);
                    }
                    throw new BOFieldException(field, sError);
                }
            }
        }

        // This runs only after every changed cost field has passed the check above.
        checkCostsChanged(bo);

        // Currency can't be changed if past period has actual data
        if (!isCreate() && bo.isFieldChanged(53))
        {
            if (bo.getHasPastPeriodActuals())
            {
                String sError = getLocalizer().getLocalString("err.hasPastPeriods");
                throw new BOFieldException(ActivityDef.FLD_CurrencyId, sError);
            }
        }

        // Not allow to add actuals through the API to an activity of a template project
        if (isFromAPI() && bo.isFieldChanged(bo.getBODef().getTemplateProjectActualBitSet()))
        {
            // The WBS is assumed to exist. Only its IsTemplate value is loaded.
            Projwbs wbs = getDataSource().getCachedBusinessObjectWithFields(Projwbs.class, bo.getWbsId(), "IsTemplate");
            if (wbs.getIsTemplate().getBoolean())
            {
                throw new BusinessRuleException("Activity from a template project cannot include actual data.");
            }
        }
    }

    /**
     * "NonLabor" must be tested before "Labor", because every name containing "NonLabor" also
     * contains "Labor". For example, "RemainingNonLaborCost" gives NONLABOR, "RemainingLaborCost"
     * gives LABOR, and any name with neither gives MATERIAL.
     */
    private ResourceType getResourceTypeOfField(String field)
    {
        if (field.contains("NonLabor"))
        {
            return ResourceType.NONLABOR;
        }
        else if (field.contains("Labor"))
        {
            return ResourceType.LABOR;
        }

        // any other field is of material type
        return ResourceType.MATERIAL;
    }

    @Override
    public void performAdditionalRules(Activity activity) throws PhoenixException
    {
        // If the activity is changed to not started, remove its resource financial period records and remove or
        // zero the actuals in its activity financial period records.
        if (activity.isFieldChanged(218)
                && ActivityStatus.NOT_STARTED == activity.getActivityStatus())
        {
            Integer activityId = activity.getActivityId().intValue();
            String sql = "delete from trsrcfin where task_id = ?";
            getDataSource().executeNativeSQL(sql, new PrmBindParam(Types.INTEGER, activityId));
            // The two statements split taskfin rows by the same five columns. Rows where all five
            // are zero are deleted, and the remaining rows for the task have only their actual
            // columns zeroed, so no row keeps its actuals.
            sql = "delete from taskfin where task_id = ? and perfm_work_qty = 0 and bcwp = 0 and sched_work_qty = 0 and bcws = 0 and act_expense_cost = 0";
            getDataSource().executeNativeSQL(sql, new PrmBindParam(Types.INTEGER, activityId));
            sql = "update taskfin set act_work_qty=0, act_work_cost=0, act_equip_qty=0, act_equip_cost=0, act_mat_cost=0 where task_id = ? and (perfm_work_qty <> 0 or bcwp <> 0 or sched_work_qty <> 0 or bcws <> 0 or act_expense_cost <> 0)";
            getDataSource().executeNativeSQL(sql, new PrmBindParam(Types.INTEGER, activityId));

        }

        // If the activity becomes a non-milestone, and if there is a primary resource with no
        // associated assignment, add assignment.
        if ((activity.isFieldChanged(16) && !isMilestone(activity.getActivityType())) || //
                (isMilestone((ActivityType) activity.getOriginalValue(ActivityDef.FLD_ActivityType)) && !isMilestone(activity //
                        .getActivityType())))
        {
            ObjectId primaryResourceId = activity.getPrimaryResourceId();
            // Returning here ends performAdditionalRules, so the owner-list block below is also
            // skipped for this activity when the primary resource is null or already assigned.
            if (primaryResourceId == null)
                return;

            Set<Assignment> assignments = getAssignments(activity);
            if (!CollectionsUtil.isEmpty(assignments))
            {
                for (Assignment assignment : assignments)
                {
                    ObjectId resourceId = assignment.getResourceId();
                    if (resourceId != null)
                    {
                        if (resourceId.equals(primaryResourceId))
                        {
                            return;
                        }
                    }
                }
            }

            // Add assignment.
            Assignment assignment = new Assignment();
            assignment.setActivityId(activity.getActivityId());
            assignment.setResourceId(primaryResourceId);
            getDataSource().createBusinessObject(assignment);

        }
        if (activity.isFieldChanged(570))
        {
            Integer activityId = activity.getActivityId().intValue();
            Integer projId = activity.getProjectId().intValue();

            // Existing owner rows are always deleted first. If the names array is null, nothing is
            // re-inserted and the activity ends up with no taskuser rows.
            String sql = "delete from taskuser where task_id = ?";
            getDataSource().executeNativeSQL(sql, new PrmBindParam(Types.INTEGER, activityId));

            String nameArray[] = (String[]) activity.getObject(ActivityDef.FLD_OwnerNamesArray);

            if (nameArray != null)
            {
                String[] idArray = (String[]) activity.getObject(ActivityDef.FLD_OwnerIDArray);
                // The key comes from taskuser_seq.nextval, so this statement needs that sequence
                // to exist in the database.
                sql = "insert into taskuser (taskuser_id, task_id, user_id, proj_id) " +
                        "values (taskuser_seq.nextval, ?, ?, ?)";

                // Only the ID array is inserted; the names array just decides whether inserts
                // happen. Each ID is a String bound as INTEGER.
                for (String id : idArray)
                {
                    getDataSource().executeNativeSQL(sql, new PrmBindParam(Types.INTEGER, activityId), new PrmBindParam(
                            Types.INTEGER, id), new PrmBindParam(Types.INTEGER, projId));
                }
            }
        }
    }

    @CalledViaReflection
    public void dateUnitCostGroupChanged(Activity bo) throws PhoenixException
    {
        Projwbs project = getProjwbs(bo.getProjectId());
        // The project rate is read once, before any handler runs, and the same value is passed to
        // every cost handler and to recalcActivity.
        double projectRate = project.getProjectDefaultCostPerQty().doubleValue();

        // suspendGroupChanged runs before the individual handlers, including those for 218 and 57,
        // which are also handled again further down.
        if (modified(bo, 197) || modified(bo, 57)
                || modified(bo, 218) || modified(bo, 198))
            suspendGroupChanged(bo);

        if (modified(bo, 264))
            assignmentChanged(bo);

        if (modified(bo, 218))
            activityStatusChanged(bo);

        if (modified(bo, 24))
            activityTypeChanged(bo);

        if (modified(bo, 14))
            calendarIdChanged(bo);

        if (modified(bo, 225))
            constraintTypeChanged(bo);

        if (modified(bo, 442))
            constraintType2Changed(bo);

        if (modified(bo, 226))
            constraintDateChanged(bo);

        if (modified(bo, 441))
            constraintDate2Changed(bo);

        if (modified(bo, 240))
            percentCompleteChanged(bo);

        if (modified(bo, 232))
            physicalPercentCompleteChanged(bo);

        if (modified(bo, 234))
            durationPercentCompleteChanged(bo);

        if (modified(bo, 237))
            unitsPercentCompleteChanged(bo);

        if (modified(bo, 222))
            durationTypeChanged(bo);

        // Each project/D cost pair is an if/else. When both forms changed in one save, only the
        // project-form handler runs.
        if ((modified(bo, 204)))
            atCompletionLaborCostChangedP(bo);
        else if ((modified(bo, 205)))
            atCompletionLaborCostChangedD(bo);
        if ((modified(bo, 200)))
            atCompletionLaborUnitsChanged(bo);
        if ((modified(bo, 207)))
            atCompletionNonLaborCostChangedP(bo);
        else if ((modified(bo, 208)))
            atCompletionNonLaborCostChangedD(bo);
        if ((modified(bo, 201)))
            atCompletionNonLaborUnitsChanged(bo);
        if ((modified(bo, 140)))
            plannedLaborCostChangedP(bo, projectRate);
        else if ((modified(bo, 139)))
            plannedLaborCostChangedD(bo);
        if ((modified(bo, 50)))
            plannedLaborUnitsChanged(bo);
        if ((modified(bo, 145)))
            plannedNonLaborCostChangedP(bo, projectRate);
        else if ((modified(bo, 146)))
            plannedNonLaborCostChangedD(bo);
        if ((modified(bo, 51)))
            plannedNonLaborUnitsChanged(bo);
        if (modified(bo, 199))
            atCompletionDurationChanged(bo);

        if (modified(bo, 192))
            startDateChanged(bo);

        if (modified(bo, 193))
            finishDateChanged(bo);

        if (modified(bo, 57))
            actualStartChanged(bo);

        if (modified(bo, 47))
            plannedStartChanged(bo);

        if (modified(bo, 94))
            remainingStartChanged(bo);

        if (modified(bo, 49))
            plannedDurationChanged(bo);

        if (modified(bo, 98))
            remainingDurationChanged(bo);

        if (modified(bo, 48))
            plannedFinishChanged(bo);

        if (modified(bo, 95))
            remainingFinishChanged(bo);

        if (modified(bo, 58))
            actualFinishChanged(bo);

        if (modified(bo, 60))
            actualDurationChanged(bo);
        if (modified(bo, 196))
            expectedFinishDateChanged(bo);

        if ((modified(bo, 124)))
            actualThisPeriodLaborCostChangedP(bo, projectRate);
        else if ((modified(bo, 125)))
            actualThisPeriodLaborCostChangedD(bo);
        if ((modified(bo, 276)))
            actualThisPeriodLaborUnitsChanged(bo);
        if ((modified(bo, 130)))
            actualThisPeriodNonLaborCostChangedP(bo, projectRate);
        else if ((modified(bo, 131)))
            actualThisPeriodNonLaborCostChangedD(bo);
        if ((modified(bo, 277)))
            actualThisPeriodNonLaborUnitsChanged(bo);

        if ((modified(bo, 112)))
            actualLaborCostChangedP(bo, projectRate);
        else if ((modified(bo, 113)))
            actualLaborCostChangedD(bo);
        if ((modified(bo, 63)))
            actualLaborUnitsChanged(bo);
        if ((modified(bo, 118)))
            actualNonLaborCostChangedP(bo, projectRate);
        else if ((modified(bo, 119)))
            actualNonLaborCostChangedD(bo);
        if ((modified(bo, 66)))
            actualNonLaborUnitsChanged(bo);

        if ((modified(bo, 169)))
            remainingLaborCostChangedP(bo, projectRate);
        else if ((modified(bo, 170)))
            remainingLaborCostChangedD(bo);
        if ((modified(bo, 102)))
            remainingLaborUnitsChanged(bo);
        if ((modified(bo, 175)))
            remainingNonLaborCostChangedP(bo, projectRate);
        else if ((modified(bo, 176)))
            remainingNonLaborCostChangedD(bo);
        if ((modified(bo, 104)))
            remainingNonLaborUnitsChanged(bo);

        // Milestones stop here after syncing. Assignment updates, synchronization, recalculation,
        // expense rollup and adding assignments to the transaction all belong to non-milestones
        // only.
        if (isMilestone(bo.getActivityType()) == true)
        {
            syncActivityMilestoneValues(bo);
            return;
        }

        // The planned and remaining values are merged before the assignments are fetched, so the
        // assignment update sees the merged values.
        if (isActivityLinkRemainingToPlanned(bo))
            AssignmentUtil.mergeChangedPlannedAndRemainingValues(bo, isFromAPI());

        final Set<Assignment> assignments = getAssignments(bo);
        if (!CollectionsUtil.isEmpty(assignments))
        {
            // The duration-type curve rule is checked only when 222 changed and the activity has
            // at least one assignment.
            if (bo.isFieldChanged(222))
                checkDurationTypeCurveRule(bo, assignments);
            updateActivityAssignments(bo, assignments);
        }

        // The project currency ID is read from the current transaction after all handlers have
        // run.
        ObjectId projCurrencyId = CurrencyConverter.getProjectCurrencyId(bo, getDataSource().getTransaction());
        ObjectId currencyId = bo.getCurrencyId();

        // The calendar is looked up after calendarIdChanged has run, so a changed calendar ID
        // takes effect in this recalculation.
        final CalendarFacade adapterCal = GlobalCacheContainer.getGlobalCache().getCalendar(
                bo.getCalendarId().intValue(), getDataSource().getTransaction());
        // Synchronize activity values for each resource type that has no assignments on the activity.
        boolean bAllowResetActivityUnits = bo.isFieldChanged(264)
                && EngineUtils.allowResetActivityUnits(getDataSource().getTransaction());
        if (!activityHasAssignmentsOfType(bo, ResourceType.LABOR))
        {
            // All four labor unit fields are zeroed before synchronizing, so the labor costs
            // derived there come out of zero units. The actual-this-period step is not run on this
            // path.
            if (bAllowResetActivityUnits && m_bLaborAssignmentWasDeleted == true)
            {
                bo.setRemainingLaborUnits(Unit.ZERO_UNIT);
                bo.setPlannedLaborUnits(Unit.ZERO_UNIT);
                bo.setActualLaborUnits(Unit.ZERO_UNIT);
                bo.setActualThisPeriodLaborUnits(Unit.ZERO_UNIT);
                synchronize(bo, ResourceType.LABOR, projectRate, projCurrencyId, adapterCal);
            }
            else
            {
                // Synchronize the activity labor first, then recalculate actuals.
                synchronize(bo, ResourceType.LABOR, projectRate, projCurrencyId, adapterCal);
                calculateActualThisPeriodLaborValues(bo, adapterCal);
            }
        }
        else
            calculateActualThisPeriodLaborValues(bo, adapterCal);

        if (!activityHasAssignmentsOfType(bo, ResourceType.NONLABOR))
        {
            if (bAllowResetActivityUnits && m_bNonLaborAssignmentWasDeleted == true)
            {
                bo.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
                bo.setPlannedNonLaborUnits(Unit.ZERO_UNIT);
                bo.setActualNonLaborUnits(Unit.ZERO_UNIT);
                bo.setActualThisPeriodNonLaborUnits(Unit.ZERO_UNIT);
                synchronize(bo, ResourceType.NONLABOR, projectRate, projCurrencyId, adapterCal);
            }
            else
            {
                // Synchronize the activity non-labor first, then recalculate actuals.
                synchronize(bo, ResourceType.NONLABOR, projectRate, projCurrencyId, adapterCal);
                calculateActualThisPeriodNonLaborValues(bo, adapterCal);
            }
        }
        else
            calculateActualThisPeriodNonLaborValues(bo, adapterCal);
        // The review status rule runs before recalcActivity, on the values set by the handlers and
        // synchronization above.
        performReviewStatusRule(bo);
        recalcActivity(bo, assignments, projectRate, project.getProjectActualThisPeriod(), projCurrencyId, currencyId,
                adapterCal, false);

        // Convert and roll up the activity's expense costs.
        Set<ActivityExpense> expenses = getDataSource().getBusinessObjects(ActivityExpense.class,
                EXPENSE_FIELDS, "ActivityId=?", new PrmBindParam(Types.INTEGER, bo.getActivityId().toInteger()));
        // Expense costs are rolled up only when the conversion reports success. Total costs are
        // rolled up either way, after the expenses, so they include them.
        if (convertExpenseCosts(bo, expenses))
        {
            rollupExpenseCosts(bo, expenses);
        }
        rollupTotalCosts(bo);

        // Add the assignments to the transaction.
        for (Assignment a : assignments)
            addToTransaction(a);
    }

    public void recalcActivity(Activity activity, Set<Assignment> assignments, double projectRate,
            boolean projectActualThisPeriod, ObjectId projCurrencyId, ObjectId currencyId, CalendarFacade cal,
            boolean onlyNoAssignments) throws PhoenixException
    {
        // When onlyNoAssignments is true, the assignment-based recalculation is skipped and only
        // resource types without assignments are recomputed. Under apply-actuals, remaining and
        // planned values are left as they are.
        if (!onlyNoAssignments)
        {
            if (!isApplyActuals())
                recalcActivityRemainingValues(activity, assignments);
            if (!isApplyActuals())
                recalcActivityPlannedValues(activity, assignments);
            recalcActivityActualValues(activity, assignments);
        }

        if (!activityHasAssignmentsOfType(activity, ResourceType.LABOR))
        {
            updatePlannedLaborCost(activity, projectRate, projCurrencyId, currencyId, cal);
            updateActualLaborCost(activity, projectRate, projCurrencyId, currencyId, cal);
            if (!projectActualThisPeriod)
                updateActualThisPeriodLaborCost(activity, projectRate, projCurrencyId, currencyId, cal);
            else
            {
                // Actual this period = actual minus total past period, done separately for each
                // cost form. For example, actual 1,000 minus past 600 gives 400 for this period.
                // Units come from the project-form cost: 400 / rate 50 = 8 units.
                activity.setActualThisPeriodLaborCost(new Cost(activity.getActualLaborCost().doubleValue()
                        - activity.getTotalPastPeriodLaborCost().doubleValue()));
                activity.setActualThisPeriodLaborCostP(new Cost(activity.getActualLaborCostP().doubleValue()
                        - activity.getTotalPastPeriodLaborCostP().doubleValue()));
                activity.setActualThisPeriodLaborCostD(new Cost(activity.getActualLaborCostD().doubleValue()
                        - activity.getTotalPastPeriodLaborCostD().doubleValue()));
                activity.setActualThisPeriodLaborUnits(new Unit(activity.getActualThisPeriodLaborCostP().doubleValue()
                        / projectRate));
            }
            updateRemainingLaborCost(activity, projectRate, projCurrencyId, currencyId, cal);
        }

        if (!activityHasAssignmentsOfType(activity, ResourceType.MATERIAL))
        {
            // With no material assignment, every material cost is set to zero in all three forms.
            // Material units are not touched here.
            activity.setPlannedMaterialCost(Cost.ZERO_COST);
            activity.setPlannedMaterialCostP(Cost.ZERO_COST);
            activity.setPlannedMaterialCostD(Cost.ZERO_COST);
            activity.setActualMaterialCost(Cost.ZERO_COST);
            activity.setActualMaterialCostP(Cost.ZERO_COST);
            activity.setActualMaterialCostD(Cost.ZERO_COST);
            activity.setActualThisPeriodMaterialCost(Cost.ZERO_COST);
            activity.setActualThisPeriodMaterialCostP(Cost.ZERO_COST);
            activity.setActualThisPeriodMaterialCostD(Cost.ZERO_COST);
            activity.setRemainingMaterialCost(Cost.ZERO_COST);
            activity.setRemainingMaterialCostP(Cost.ZERO_COST);
            activity.setRemainingMaterialCostD(Cost.ZERO_COST);
        }

        if (!activityHasAssignmentsOfType(activity, ResourceType.NONLABOR))
        {
            updatePlannedNonLaborCost(activity, projectRate, projCurrencyId, currencyId, cal);
            updateActualNonLaborCost(activity, projectRate, projCurrencyId, currencyId, cal);
            if (!projectActualThisPeriod)
                updateActualThisPeriodNonLaborCost(activity, projectRate, projCurrencyId, currencyId, cal);
            else
            {
                activity.setActualThisPeriodNonLaborCost(new Cost(activity.getActualNonLaborCost().doubleValue()
                        - activity.getTotalPastPeriodNonLaborCost().doubleValue()));
                activity.setActualThisPeriodNonLaborCostP(new Cost(activity.getActualNonLaborCostP().doubleValue()
                        - activity.getTotalPastPeriodNonLaborCostP().doubleValue()));
                activity.setActualThisPeriodNonLaborCostD(new Cost(activity.getActualNonLaborCostD().doubleValue()
                        - activity.getTotalPastPeriodNonLaborCostD().doubleValue()));
                activity
                        .setActualThisPeriodNonLaborUnits(new Unit(
                                activity.getActualThisPeriodNonLaborCostP().doubleValue() / projectRate));
            }

            updateRemainingNonLaborCost(activity, projectRate, projCurrencyId, currencyId, cal);
        }

        // Late remaining costs copy the remaining costs, so these lines must stay after
        // updateRemainingLaborCost and updateRemainingNonLaborCost.
        activity.setRemainingLateLaborCost(activity.getRemainingLaborCost());
        activity.setRemainingLateLaborCostP(activity.getRemainingLaborCostP());
        activity.setRemainingLateLaborCostD(activity.getRemainingLaborCostD());
        activity.setRemainingLateMaterialCost(activity.getRemainingMaterialCost());
        activity.setRemainingLateMaterialCostP(activity.getRemainingMaterialCostP());
        activity.setRemainingLateMaterialCostD(activity.getRemainingMaterialCostD());
        activity.setRemainingLateNonLaborCost(activity.getRemainingNonLaborCost());
        activity.setRemainingLateNonLaborCostP(activity.getRemainingNonLaborCostP());
        activity.setRemainingLateNonLaborCostD(activity.getRemainingNonLaborCostD());
        // Clear the activity data changed bits
        m_bsActivityDataChanged.clear(1);
        m_bsActivityDataChanged.clear(2);
        m_bsActivityDataChanged.clear(3);
    }

    /**
     * Project-form cost = rate × units. For example, rate 75 × 8 units = 600.
     * CurrencyConverter.convert then gets the planned start and finish as its date window.
     */
    private void updatePlannedLaborCost(Activity activity, double rate, ObjectId projCurrencyId, ObjectId currencyId,
            CalendarFacade cal) throws PhoenixException
    {
        Cost projCost = new Cost(rate * activity.getPlannedLaborUnits().doubleValue());
        activity.setPlannedLaborCostP(projCost);
        CurrencyConverter.convert(activity, ActivityDef.FLD_PlannedLaborCost, CostType.Project, CostType.Project,
                projCurrencyId, currencyId, null, activity.getPlannedStart(), activity.getPlannedFinish(), cal);
    }

    private void updatePlannedNonLaborCost(Activity activity, double rate, ObjectId projCurrencyId, ObjectId currencyId,
            CalendarFacade cal) throws PhoenixException
    {
        Cost projCost = new Cost(rate * activity.getPlannedNonLaborUnits().doubleValue());
        activity.setPlannedNonLaborCostP(projCost);
        CurrencyConverter.convert(activity, ActivityDef.FLD_PlannedNonLaborCost, CostType.Project, CostType.Project,
                projCurrencyId, currencyId, null, activity.getPlannedStart(), activity.getPlannedFinish(), cal);
    }

    /**
     * Same rate × units rule on actual units. The date window passed to the converter runs from
     * the actual start to the actual finish.
     */
    private void updateActualLaborCost(Activity activity, double rate, ObjectId projCurrencyId, ObjectId currencyId,
            CalendarFacade cal) throws PhoenixException
    {
        Cost projCost = new Cost(rate * activity.getActualLaborUnits().doubleValue());
        activity.setActualLaborCostP(projCost);
        CurrencyConverter.convert(activity, ActivityDef.FLD_ActualLaborCost, CostType.Project, CostType.Project,
                projCurrencyId, currencyId, null, getActualStartDate(activity), getActualFinishDate(activity), cal);
    }

    private void updateActualNonLaborCost(Activity activity, double rate, ObjectId projCurrencyId, ObjectId currencyId,
            CalendarFacade cal) throws PhoenixException
    {
        Cost projCost = new Cost(rate * activity.getActualNonLaborUnits().doubleValue());
        activity.setActualNonLaborCostP(projCost);
        CurrencyConverter.convert(activity, ActivityDef.FLD_ActualNonLaborCost, CostType.Project, CostType.Project,
                projCurrencyId, currencyId, null, getActualStartDate(activity), getActualFinishDate(activity), cal);
    }

    /**
     * Same rate × units rule on actual-this-period units. The window starts at the remaining start
     * for this period, not the actual start.
     */
    private void updateActualThisPeriodLaborCost(Activity activity, double rate, ObjectId projCurrencyId,
            ObjectId currencyId, CalendarFacade cal) throws PhoenixException
    {
        Cost projCost = new Cost(rate * activity.getActualThisPeriodLaborUnits().doubleValue());
        activity.setActualThisPeriodLaborCostP(projCost);
        CurrencyConverter.convert(activity, ActivityDef.FLD_ActualThisPeriodLaborCost, CostType.Project,
                CostType.Project, projCurrencyId, currencyId, null, getRemainingStartDateForThisPeriod(activity),
                getActualFinishDate(activity), cal);
    }

    private void updateActualThisPeriodNonLaborCost(Activity activity, double rate, ObjectId projCurrencyId,
            ObjectId currencyId, CalendarFacade cal) throws PhoenixException
    {
        Cost projCost = new Cost(rate * activity.getActualThisPeriodNonLaborUnits().doubleValue());
        activity.setActualThisPeriodNonLaborCostP(projCost);
        CurrencyConverter.convert(activity, ActivityDef.FLD_ActualThisPeriodNonLaborCost, CostType.Project,
                CostType.Project, projCurrencyId, currencyId, null, getRemainingStartDateForThisPeriod(activity),
                getActualFinishDate(activity), cal);
    }

  private void updateRemainingLaborCost(
      Activity activity,
      double rate,
      ObjectId projCurrencyId,
      ObjectId currencyId,
      CalendarFacade cal)
      throws PhoenixException
  {
    // The project-currency cost is rate times remaining units. For example, a rate of 50 and 8
    // units gives 400.
    Cost projCost = new Cost(rate * activity.getRemainingLaborUnits().doubleValue());
    activity.setRemainingLaborCostP(projCost);
    // The project value is set first because the conversion is told the project cost is its
    // source. It converts over the remaining window, which has no start date for a completed
    // activity.
    CurrencyConverter.convert(
        activity,
        ActivityDef.FLD_RemainingLaborCost,
        CostType.Project,
        CostType.Project,
        projCurrencyId,
        currencyId,
        null,
        getRemainingStartDate(activity),
        getRemainingFinishDate(activity),
        cal);
  }

  private void updateRemainingNonLaborCost(
      Activity activity,
      double rate,
      ObjectId projCurrencyId,
      ObjectId currencyId,
      CalendarFacade cal)
      throws PhoenixException
  {
    // The same rule applies as for labor: rate times remaining nonlabor units, stored in project
    // currency before conversion.
    Cost projCost = new Cost(rate * activity.getRemainingNonLaborUnits().doubleValue());
    activity.setRemainingNonLaborCostP(projCost);
    CurrencyConverter.convert(
        activity,
        ActivityDef.FLD_RemainingNonLaborCost,
        CostType.Project,
        CostType.Project,
        projCurrencyId,
        currencyId,
        null,
        getRemainingStartDate(activity),
        getRemainingFinishDate(activity),
        cal);
  }

  /**
   * Converts all expense rates to the activity currency.
   * @param expenses The activity expenses
   * @return boolean Whether conversion was required
   */
  public boolean convertExpenseCosts(Activity activity, Set<ActivityExpense> expenses)
      throws PhoenixException
  {
    // Planned expense figures are reconverted only when field 53, 47 or 48 changed in this save.
    // Otherwise the existing planned costs on each expense are left as they are.
    boolean plannedChanged = activity.isFieldChanged(53)
        || activity.isFieldChanged(47)
        || activity.isFieldChanged(48);

    // Field 53 is in both groups, so a change to it reconverts planned, actual and remaining
    // expense costs together.
    boolean actualRemainingChanged = activity.isFieldChanged(53)
        || activity.isFieldChanged(57)
        || activity.isFieldChanged(58)
        || activity.isFieldChanged(94)
        || activity.isFieldChanged(95);

    // The project currency, activity currency and calendar depend only on the activity, so they
    // are looked up once before the loop.
    ObjectId projCurrencyId = CurrencyConverter.getProjectCurrencyId(
        activity,
        getDataSource().getTransaction());

    ObjectId activityCurrencyId = activity.getCurrencyId();
    // The calendar id must be non-null here because intValue() is called on it directly.
    CalendarFacade cal = GlobalCacheContainer.getGlobalCache().getCalendar(
        activity.getCalendarId().intValue(),
        getDataSource().getTransaction());

    // With an empty set nothing is converted or queued, but the return value still reports whether
    // any triggering field changed.
    for (ActivityExpense expense : expenses)
    {
      ObjectId detailCurrencyId = expense.getCurrencyId();

      if (plannedChanged)
      {
        ActivityExpenseRulesEngine.convertPlanned(
            expense, activity,
            projCurrencyId, detailCurrencyId, activityCurrencyId,
            cal);
      }

      if (actualRemainingChanged)
      {
        // Actuals are converted before remaining for each expense, so both use the same currency
        // ids and calendar.
        ActivityExpenseRulesEngine.convertActuals(
            expense, activity,
            projCurrencyId, detailCurrencyId, activityCurrencyId,
            cal);
      }

      if (actualRemainingChanged)
      {
        ActivityExpenseRulesEngine.convertRemaining(
            expense, activity,
            projCurrencyId, detailCurrencyId, activityCurrencyId,
            cal);
      }

      // Only expenses that the conversions actually altered are recalculated and added to the
      // transaction. Untouched expenses add no work to it.
      if (expense.isChanged())
      {
        if (actualRemainingChanged)
        {
          // Derived cost fields are recomputed only after an actual or remaining conversion. A
          // planned-only change queues the expense without this recalculation.
          ActivityExpenseRulesEngine.calculateCostFields(expense, true);
        }
        addToTransaction(expense);
      }
    }

    // This is true whenever a triggering field changed, even if there were no expenses or none of
    // them was altered.
    return plannedChanged || actualRemainingChanged;
  }

  /**
   * Sums the costs of the given expenses onto the activity's expense cost fields.
   */
  public void rollupExpenseCosts(Activity activity, Set<ActivityExpense> expenses)
      throws PhoenixException
  {
    // The A sums feed the D setters on the activity.
    double actual = 0; double actualP = 0; double actualA = 0;
    double atCompletion = 0; double atCompletionP = 0; double atCompletionA = 0;
    double planned = 0; double plannedP = 0; double plannedA = 0;
    double remaining = 0; double remainingP = 0; double remainingA = 0;
    double remainingLate = 0; double remainingLateP = 0; double remainingLateA = 0;

    // An empty set leaves every sum at zero, so all expense cost fields on the activity are set to
    // zero.
    for(ActivityExpense expense: expenses)
    {
      actual += expense.getActualCost().doubleValue();
      actualP += expense.getActualCostP().doubleValue();
      actualA += expense.getActualCostA().doubleValue();
      atCompletion += expense.getAtCompletionCosts().doubleValue();
      atCompletionP += expense.getAtCompletionCostsP().doubleValue();
      atCompletionA += expense.getAtCompletionCostsA().doubleValue();
      planned += expense.getPlannedCost().doubleValue();
      plannedP += expense.getPlannedCostP().doubleValue();
      plannedA += expense.getPlannedCostA().doubleValue();
      remaining += expense.getRemainingCost().doubleValue();
      remainingP += expense.getRemainingCostP().doubleValue();
      remainingA += expense.getRemainingCostA().doubleValue();
    }

    // These setters overwrite the activity values rather than add to them, so the set passed in
    // must hold all of the activity's expenses.
    activity.setActualExpenseCost(new Cost(actual));
    activity.setActualExpenseCostP(new Cost(actualP));
    activity.setActualExpenseCostD(new Cost(actualA));

    // This-period cost is total actual minus total past-period cost. For example, 1000 actual and
    // 700 past gives 300. No lower bound is applied, so the result goes negative when the
    // past-period total exceeds the actual total.
    activity.setActualThisPeriodExpenseCost(
        new Cost(actual - activity.getTotalPastPeriodExpenseCost().doubleValue()));
    activity.setActualThisPeriodExpenseCostP(
        new Cost(actualP - activity.getTotalPastPeriodExpenseCostP().doubleValue()));
    activity.setActualThisPeriodExpenseCostD(
        new Cost(actualA - activity.getTotalPastPeriodExpenseCostD().doubleValue()));

    activity.setAtCompletionExpenseCost(new Cost(atCompletion));
    activity.setAtCompletionExpenseCostP(new Cost(atCompletionP));
    activity.setAtCompletionExpenseCostD(new Cost(atCompletionA));
    activity.setPlannedExpenseCost(new Cost(planned));
    activity.setPlannedExpenseCostP(new Cost(plannedP));
    activity.setPlannedExpenseCostD(new Cost(plannedA));
    activity.setRemainingExpenseCost(new Cost(remaining));
    activity.setRemainingExpenseCostP(new Cost(remainingP));
    activity.setRemainingExpenseCostD(new Cost(remainingA));
    activity.setRemainingLateExpenseCost(new Cost(remainingLate));
    activity.setRemainingLateExpenseCostP(new Cost(remainingLateP));
    activity.setRemainingLateExpenseCostD(new Cost(remainingLateA));

  }

  /**
   * Recomputes the activity's total and at-completion costs from its expense, labor,
   * nonlabor and material costs.
   */
  public void rollupTotalCosts(Activity activity)
      throws PhoenixException
  {
    // Total costs
    activity.setActualCost(new Cost(
        activity.getActualExpenseCost().doubleValue()
        + activity.getActualLaborCost().doubleValue()
        + activity.getActualNonLaborCost().doubleValue()
        + activity.getActualMaterialCost().doubleValue()));

    // Each currency variant is summed only from the same variant of its parts. No conversion
    // happens between the plain, P and D values.
    activity.setActualCostP(new Cost(
        activity.getActualExpenseCostP().doubleValue()
        + activity.getActualLaborCostP().doubleValue()
        + activity.getActualNonLaborCostP().doubleValue()
        + activity.getActualMaterialCostP().doubleValue()));

    activity.setActualCostD(new Cost(
        activity.getActualExpenseCostD().doubleValue()
        + activity.getActualLaborCostD().doubleValue()
        + activity.getActualNonLaborCostD().doubleValue()
        + activity.getActualMaterialCostD().doubleValue()));


    activity.setPlannedCost(new Cost(
        activity.getPlannedExpenseCost().doubleValue()
        + activity.getPlannedLaborCost().doubleValue()
        + activity.getPlannedNonLaborCost().doubleValue()
        + activity.getPlannedMaterialCost().doubleValue()));

    activity.setPlannedCostP(new Cost(
        activity.getPlannedExpenseCostP().doubleValue()
        + activity.getPlannedLaborCostP().doubleValue()
        + activity.getPlannedNonLaborCostP().doubleValue()
        + activity.getPlannedMaterialCostP().doubleValue()));

    activity.setPlannedCostD(new Cost(
        activity.getPlannedExpenseCostD().doubleValue()
        + activity.getPlannedLaborCostD().doubleValue()
        + activity.getPlannedNonLaborCostD().doubleValue()
        + activity.getPlannedMaterialCostD().doubleValue()));


    activity.setRemainingCost(new Cost(
        activity.getRemainingExpenseCost().doubleValue()
        + activity.getRemainingLaborCost().doubleValue()
        + activity.getRemainingNonLaborCost().doubleValue()
        + activity.getRemainingMaterialCost().doubleValue()));

    activity.setRemainingCostP(new Cost(
        activity.getRemainingExpenseCostP().doubleValue()
        + activity.getRemainingLaborCostP().doubleValue()
        + activity.getRemainingNonLaborCostP().doubleValue()
        + activity.getRemainingMaterialCostP().doubleValue()));

    activity.setRemainingCostD(new Cost(
        activity.getRemainingExpenseCostD().doubleValue()
        + activity.getRemainingLaborCostD().doubleValue()
        + activity.getRemainingNonLaborCostD().doubleValue()
        + activity.getRemainingMaterialCostD().doubleValue()));


    activity.setRemainingLateCost(new Cost(
        activity.getRemainingLateExpenseCost().doubleValue()
        + activity.getRemainingLateLaborCost().doubleValue()
        + activity.getRemainingLateNonLaborCost().doubleValue()
        + activity.getRemainingLateMaterialCost().doubleValue()));

    activity.setRemainingLateCostP(new Cost(
        activity.getRemainingLateExpenseCostP().doubleValue()
        + activity.getRemainingLateLaborCostP().doubleValue()
        + activity.getRemainingLateNonLaborCostP().doubleValue()
        + activity.getRemainingLateMaterialCostP().doubleValue()));

    activity.setRemainingLateCostD(new Cost(
        activity.getRemainingLateExpenseCostD().doubleValue()
        + activity.getRemainingLateLaborCostD().doubleValue()
        + activity.getRemainingLateNonLaborCostD().doubleValue()
        + activity.getRemainingLateMaterialCostD().doubleValue()));


    // At-completion is derived from the actual and remaining totals set just above, so it must
    // stay after them. For example, 400 actual plus 600 remaining gives 1000.
    activity.setAtCompletionCost(new Cost(
        activity.getActualCost().doubleValue()
        + activity.getRemainingCost().doubleValue()));

    activity.setAtCompletionCostP(new Cost(
        activity.getActualCostP().doubleValue()
        + activity.getRemainingCostP().doubleValue()));

    activity.setAtCompletionCostD(new Cost(
        activity.getActualCostD().doubleValue()
        + activity.getRemainingCostD().doubleValue()));


    // This overwrites the at-completion expense cost that rollupExpenseCosts summed from expenses,
    // replacing it with actual plus remaining on the activity.
    activity.setAtCompletionExpenseCost(new Cost(
        activity.getActualExpenseCost().doubleValue()
        + activity.getRemainingExpenseCost().doubleValue()));
    activity.setAtCompletionExpenseCostP(new Cost(
        activity.getActualExpenseCostP().doubleValue()
        + activity.getRemainingExpenseCostP().doubleValue()));
    activity.setAtCompletionExpenseCostD(new Cost(
        activity.getActualExpenseCostD().doubleValue()
        + activity.getRemainingExpenseCostD().doubleValue()));

    activity.setAtCompletionLaborCost(new Cost(
        activity.getActualLaborCost().doubleValue()
        + activity.getRemainingLaborCost().doubleValue()));
    activity.setAtCompletionLaborCostP(new Cost(
        activity.getActualLaborCostP().doubleValue()
        + activity.getRemainingLaborCostP().doubleValue()));
    activity.setAtCompletionLaborCostD(new Cost(
        activity.getActualLaborCostD().doubleValue()
        + activity.getRemainingLaborCostD().doubleValue()));

    activity.setAtCompletionMaterialCost(new Cost(
        activity.getActualMaterialCost().doubleValue()
        + activity.getRemainingMaterialCost().doubleValue()));
    activity.setAtCompletionMaterialCostP(new Cost(
        activity.getActualMaterialCostP().doubleValue()
        + activity.getRemainingMaterialCostP().doubleValue()));
    activity.setAtCompletionMaterialCostD(new Cost(
        activity.getActualMaterialCostD().doubleValue()
        + activity.getRemainingMaterialCostD().doubleValue()));

    activity.setAtCompletionNonLaborCost(new Cost(
        activity.getActualNonLaborCost().doubleValue()
        + activity.getRemainingNonLaborCost().doubleValue()));
    activity.setAtCompletionNonLaborCostP(new Cost(
        activity.getActualNonLaborCostP().doubleValue()
        + activity.getRemainingNonLaborCostP().doubleValue()));
    activity.setAtCompletionNonLaborCostD(new Cost(
        activity.getActualNonLaborCostD().doubleValue()
        + activity.getRemainingNonLaborCostD().doubleValue()));
  }

  /**
   * Gets the remaining start date used for this-period values; a completed activity
   * uses its actual finish.
   *
   * @param activity
   *          The activity
   * @return java.util.Date
   */
  public static java.util.Date getRemainingStartDateForThisPeriod(Activity activity)
      throws PhoenixException
  {
    // A completed activity anchors this-period values at its actual finish, because it has no
    // remaining work left.
    if (ActivityStatus.COMPLETED == activity.getActivityStatus())
    {
      return activity.getActualFinish();
    }

    return activity.getRemainingStart();
  }

  /**
   * Actual start, or the remaining start when there is none.
   */
  public static java.util.Date getActualStartDate(Activity activity)
      throws PhoenixException
  {
    java.util.Date date = activity.getActualStart();
    // When both the actual start and the remaining start are null, the result is null.
    if( date == null )
    {
      date = activity.getRemainingStart();
    }
    return date;
  }

  /**
   * Actual finish, or the remaining start when there is none.
   */
  public static java.util.Date getActualFinishDate(Activity activity)
     throws PhoenixException
  {
    java.util.Date date = activity.getActualFinish();
    if( date == null )
    {
      // The fallback is the remaining start, not the remaining finish, so an unfinished activity's
      // actual span ends where remaining work begins.
      date = activity.getRemainingStart();
    }
    return date;
  }

  /**
   * Remaining start, or null for a completed activity.
   */
  public static java.util.Date getRemainingStartDate(Activity activity)
      throws PhoenixException
  {
    // A completed activity has no remaining start. Callers pass this null straight on as the start
    // of the conversion window.
    if ( ActivityStatus.COMPLETED == activity.getActivityStatus() )
    {
      return null;
    }

    return activity.getRemainingStart();
  }

  /**
   * Remaining finish, or the actual finish for a completed activity.
   */
  public static java.util.Date getRemainingFinishDate(Activity activity)
      throws PhoenixException
  {
    // For a completed activity the remaining window closes at the actual finish.
    if (ActivityStatus.COMPLETED == activity.getActivityStatus())
    {
      return activity.getActualFinish();
    }

    return activity.getRemainingFinish();
  }

  /**
   * Prevents cost changes when there are no assignments or if the assignments have different currencies.
   * @param bo
   */
  private void checkCostsChanged(Activity bo)
      throws PhoenixException
  {
    // Each changed P field requires assignments of the matching resource type. Each changed D
    // field requires those assignments to share a currency. The checks are independent, so several
    // can run for one save.
    if (bo.isFieldChanged(140))
    {
      checkHasAssignments(bo, ResourceType.LABOR, ActivityDef.FLD_PlannedLaborCostP);
    }

    if (bo.isFieldChanged(139))
    {
      checkAssignmentCurrencies(bo, ResourceType.LABOR, ActivityDef.FLD_PlannedLaborCostD);
    }

    if (bo.isFieldChanged(142))
    {
      checkHasAssignments(bo, ResourceType.MATERIAL, ActivityDef.FLD_PlannedMaterialCostP);
    }

    if (bo.isFieldChanged(143))
    {
      checkAssignmentCurrencies(bo, ResourceType.MATERIAL, ActivityDef.FLD_PlannedMaterialCostD);
    }

    if (bo.isFieldChanged(145))
    {
      checkHasAssignments(bo, ResourceType.NONLABOR, ActivityDef.FLD_PlannedNonLaborCostP);
    }

    if (bo.isFieldChanged(146))
    {
      checkAssignmentCurrencies(bo, ResourceType.NONLABOR, ActivityDef.FLD_PlannedNonLaborCostD);
    }

    if (bo.isFieldChanged(204))
    {
      checkHasAssignments(bo, ResourceType.LABOR, ActivityDef.FLD_AtCompletionLaborCostP);
    }

    if (bo.isFieldChanged(205))
    {
      checkAssignmentCurrencies(bo, ResourceType.LABOR, ActivityDef.FLD_AtCompletionLaborCostD);
    }

    if (bo.isFieldChanged(207))
    {
      checkHasAssignments(bo, ResourceType.NONLABOR, ActivityDef.FLD_AtCompletionNonLaborCostP);
    }

    if (bo.isFieldChanged(208))
    {
      checkAssignmentCurrencies(bo, ResourceType.NONLABOR, ActivityDef.FLD_AtCompletionNonLaborCostD);
    }

    if (bo.isFieldChanged(112))
    {
      checkHasAssignments(bo, ResourceType.LABOR, ActivityDef.FLD_ActualLaborCostP);
    }

    if (bo.isFieldChanged(113))
    {
      checkAssignmentCurrencies(bo, ResourceType.LABOR, ActivityDef.FLD_ActualLaborCostD);
    }

    if (bo.isFieldChanged(115))
    {
      checkHasAssignments(bo, ResourceType.MATERIAL, ActivityDef.FLD_ActualMaterialCostP);
    }

    if (bo.isFieldChanged(116))
    {
      checkAssignmentCurrencies(bo, ResourceType.MATERIAL, ActivityDef.FLD_ActualMaterialCostD);
    }

    if (bo.isFieldChanged(118))
    {
      checkHasAssignments(bo, ResourceType.NONLABOR, ActivityDef.FLD_ActualNonLaborCostP);
    }

    if (bo.isFieldChanged(119))
    {
      checkAssignmentCurrencies(bo, ResourceType.NONLABOR, ActivityDef.FLD_ActualNonLaborCostD);
    }

    if (bo.isFieldChanged(124))
    {
      checkHasAssignments(bo, ResourceType.LABOR, ActivityDef.FLD_ActualThisPeriodLaborCostP);
    }

    if (bo.isFieldChanged(125))
    {
      checkAssignmentCurrencies(bo, ResourceType.LABOR, ActivityDef.FLD_ActualThisPeriodLaborCostD);
    }

    if (bo.isFieldChanged(130))
    {
      checkHasAssignments(bo, ResourceType.NONLABOR, ActivityDef.FLD_ActualThisPeriodNonLaborCostP);
    }

    if (bo.isFieldChanged(131))
    {
      checkAssignmentCurrencies(bo, ResourceType.NONLABOR, ActivityDef.FLD_ActualThisPeriodNonLaborCostD);
    }

    if (bo.isFieldChanged(169))
    {
      checkHasAssignments(bo, ResourceType.LABOR, ActivityDef.FLD_RemainingLaborCostP);
    }

    if (bo.isFieldChanged(170))
    {
      checkAssignmentCurrencies(bo, ResourceType.LABOR, ActivityDef.FLD_RemainingLaborCostD);
    }

    if (bo.isFieldChanged(172))
    {
      checkHasAssignments(bo, ResourceType.MATERIAL, ActivityDef.FLD_RemainingMaterialCostP);
    }

    if (bo.isFieldChanged(173))
    {
      checkAssignmentCurrencies(bo, ResourceType.MATERIAL, ActivityDef.FLD_RemainingMaterialCostD);
    }

    if (bo.isFieldChanged(175))
    {
      checkHasAssignments(bo, ResourceType.NONLABOR, ActivityDef.FLD_RemainingNonLaborCostP);
    }

    if (bo.isFieldChanged(176))
    {
      checkAssignmentCurrencies(bo, ResourceType.NONLABOR, ActivityDef.FLD_RemainingNonLaborCostD);
    }
  }

  private void plannedLaborCostChangedP(
      Activity bo,
      double projectRate)
      throws PhoenixException
  {
    // Negative values are checked before anything else is derived from the new cost.
    checkActivityAllowNegativeUnitsOrCost(bo, 140);

    // A nonzero cost on a WBS flagged as having no cost is reported as an error.
    if (projwbsHasNoCost(getProjwbs(bo.getWbsId()))
        && !Cost.ZERO_COST.equals(bo.getCost(140)))
    {
      logNoPriceNoCostError(ActivityDef.FLD_PlannedLaborCost);
    }

    // Units are derived from cost only when field 50 was not also changed in this save, so units
    // entered alongside the cost are kept. For example, a cost of 400 at a rate of 50 gives 8
    // units. A zero rate yields infinite or NaN units, because this is double division and throws
    // no exception.
    if (!bo.isFieldChanged(50))
    {
      // Adjust labor units
      bo.setPlannedLaborUnits(new Unit(bo.getPlannedLaborCostP().doubleValue() / projectRate));
    }
  }

  private void plannedLaborCostChangedD(Activity bo)
      throws PhoenixException
  {
    checkActivityAllowNegativeUnitsOrCost(bo, 139);

    DurationType durType = bo.getDurationType();
    // Redistribution is checked only for the two fixed-duration types. Other duration types accept
    // the cost change without it.
    if (durType == DurationType.FIXED_DURATION
        || durType == DurationType.FIXED_DURATION_AND_UNITS)
    {
      checkActivityCanRedistributeUnitsOrCost(
          bo,
          139, 52,
          ResourceType.LABOR);
    }
  }

  private void plannedNonLaborCostChangedP(
      Activity bo,
      double projectRate)
      throws PhoenixException
  {
    checkActivityAllowNegativeUnitsOrCost(bo, 145);

    if (projwbsHasNoCost(getProjwbs(bo.getWbsId()))
        && !Cost.ZERO_COST.equals(bo.getCost(145)))
    {
      logNoPriceNoCostError(ActivityDef.FLD_PlannedNonLaborCost);
    }

    // As for labor, units follow cost only when field 51 was not changed alongside it, and
    // projectRate must be nonzero.
    if (!bo.isFieldChanged(51))
    {
      bo.setPlannedNonLaborUnits(new Unit(bo.getPlannedNonLaborCostP().doubleValue()
          / projectRate));
    }
  }

  private void plannedNonLaborCostChangedD(Activity bo)
      throws PhoenixException
  {
    checkActivityAllowNegativeUnitsOrCost(bo, 146);

    DurationType durType = bo.getDurationType();
    if (durType == DurationType.FIXED_DURATION
        || durType == DurationType.FIXED_DURATION_AND_UNITS)
    {
      checkActivityCanRedistributeUnitsOrCost(
          bo,
          144, 49,
          ResourceType.NONLABOR);
    }
  }

  private void atCompletionLaborCostChangedP(Activity bo)
      throws PhoenixException
  {
    checkActivityAllowNegativeUnitsOrCost(bo, 204);
    // An at-completion value below the actuals is checked here, before any remaining cost is
    // derived from it.
    checkActivityAllowAtCompletionUnitsOrCostLessThanActuals(
        bo, 204, 112);

    if (projwbsHasNoCost(getProjwbs(bo.getWbsId()))
        && !Cost.ZERO_COST.equals(bo.getCost(204)))
    {
      logNoPriceNoCostError(ActivityDef.FLD_AtCompletionLaborCost);
    }


    ActivityStatus status = bo.getActivityStatus();

    // Only not-started and in-progress activities get a derived remaining cost. Any other status
    // keeps its current remaining cost.
    if (status == ActivityStatus.NOT_STARTED
        || status == ActivityStatus.IN_PROGRESS)
    {
      // Remaining is recomputed only when field 169 was not also edited. For example, an
      // at-completion cost of 1000 minus 400 actual gives 600 remaining.
      if (!bo.isFieldChanged(169))
      {
        bo.setRemainingLaborCostP(new Cost(
            bo.getAtCompletionLaborCostP().doubleValue()
            - bo.getActualLaborCostP().doubleValue()));
      }
    }
  }

    ////////////////////////////////////////////////////////////////
    // ---------------- Other rule methods ------------------------
    ////////////////////////////////////////////////////////////////
    /**
     * Validates AtCompletionLaborCostD and, for activities that are not
     * started or in progress and whose remaining labor cost was not changed,
     * sets RemainingLaborCostD to at completion minus actual labor cost.
     *
     *@param b the activity
     *@exception PhoenixException thrown if an error occurs
     */
    private void atCompletionLaborCostChangedD(Activity b) throws PhoenixException
    {
        // The checks come first, so any exception they raise leaves remaining cost untouched.
        checkActivityAllowNegativeUnitsOrCost(b,
            205);
        checkActivityAllowAtCompletionUnitsOrCostLessThanActuals(b,
            205, 113);

        ActivityStatus status = b.getActivityStatus();

        if ((status == ActivityStatus.NOT_STARTED ||
             status == ActivityStatus.IN_PROGRESS) &&
            !b.isFieldChanged(170))
        {
            // Remaining = at completion - actual, e.g. 1000 - 300 = 700. This happens only for
            // not-started or in-progress activities whose remaining cost was not edited in the
            // same change. A completed activity keeps its remaining value.
            b.setRemainingLaborCostD(new Cost(
                b.getAtCompletionLaborCostD().doubleValue() -
                b.getActualLaborCostD().doubleValue()));
        }
    }

    /**
     * Validates AtCompletionNonLaborCostP, logs an error when the project
     * has no cost but the value is not zero, and, for activities that are not
     * started or in progress and whose remaining nonlabor cost was not changed,
     * sets RemainingNonLaborCostP to at completion minus actual nonlabor cost.
     *
     *@param b the activity
     *@exception PhoenixException thrown if an error occurs
     */
    private void atCompletionNonLaborCostChangedP(Activity b) throws PhoenixException
    {
        checkActivityAllowNegativeUnitsOrCost(b,
            207);
        checkActivityAllowAtCompletionUnitsOrCostLessThanActuals(b,
            207, 118);

        if (projwbsHasNoCost(getProjwbs(b.getWbsId())))
        {
            // A zero value passes. Any other value on a project without cost is reported.
            if (!Cost.ZERO_COST.equals(b.getCost(207)))
            {
                logNoPriceNoCostError(ActivityDef.FLD_AtCompletionNonLaborCost);
            }
        }

        ActivityStatus status = b.getActivityStatus();

        if ((status == ActivityStatus.NOT_STARTED ||
             status == ActivityStatus.IN_PROGRESS) &&
            !b.isFieldChanged(175))
        {
            b.setRemainingNonLaborCostP(new Cost(
                b.getAtCompletionNonLaborCostP().doubleValue() -
                b.getActualNonLaborCostP().doubleValue()));
        }

    }

    /**
     * Validates AtCompletionNonLaborCostD and, for activities that are not
     * started or in progress and whose remaining nonlabor cost was not changed,
     * sets RemainingNonLaborCostD to at completion minus actual nonlabor cost.
     *
     *@param b the activity
     *@exception PhoenixException thrown if an error occurs
     */
    private void atCompletionNonLaborCostChangedD(Activity b) throws PhoenixException
    {
        checkActivityAllowNegativeUnitsOrCost(b,
            208);
        checkActivityAllowAtCompletionUnitsOrCostLessThanActuals(b,
            208, 119);

        ActivityStatus status = b.getActivityStatus();

        if ((status == ActivityStatus.NOT_STARTED ||
             status == ActivityStatus.IN_PROGRESS) &&
            !b.isFieldChanged(176))
        {
            b.setRemainingNonLaborCostD(new Cost(
                b.getAtCompletionNonLaborCostD().doubleValue() -
                b.getActualNonLaborCostD().doubleValue()));
        }
    }

    /**
     * This method is called when ActualLaborCostP is changed.
     * ActualLaborUnits = ActualLaborCostP / projectRate
     *
     *@param b the activity
     *@param projectRate the project rate
     *@exception PhoenixException thrown if an error occurs
     */
    private void actualLaborCostChangedP(Activity b, double projectRate)
        throws PhoenixException
    {
        // a project without cost must not carry a nonzero cost
        if (projwbsHasNoCost(getProjwbs(b.getWbsId())))
        {
            if (!Cost.ZERO_COST.equals(b.getCost(112)))
            {
                logNoPriceNoCostError(ActivityDef.FLD_ActualLaborCost);
            }
        }

        // Any nonzero actual counts, negative included; a null or zero actual leaves the status
        // alone. The status is promoted here, before the remaining-cost step below, which runs
        // only for IN_PROGRESS. That way the first nonzero actual on a not-started activity also
        // gets its remaining cost recomputed.
        if (b.getCost(112) != null &&
            b.getCost(112).compareTo(0.0) != 0)
        {
            // Set status to In Progress when value is not zero.
            if (b.getActivityStatus() == ActivityStatus.NOT_STARTED)
            {
                setActivityStatus(b, ActivityStatus.IN_PROGRESS);
            }
        }

        // Units are cost divided by the project rate, e.g. 500 / 25 = 20 units. The remaining-cost
        // step sits inside this branch, so when units were also edited in the same change,
        // remaining cost is left as is.
        if (!b.isFieldChanged(63))
        {
            b.setActualLaborUnits(new Unit(
                b.getActualLaborCostP().doubleValue() / projectRate));

            // Recompute remaining cost when actual cost changes.
            if (!b.isFieldChanged(169) &&
                !isActivityAddActualToRemaining(b) &&
                b.getActivityStatus() == ActivityStatus.IN_PROGRESS)
            {
                // The original actual is passed along with the new one, so the helper can compare
                // the actual before and after this change. The step is skipped when remaining cost
                // was edited directly, when actuals are added to remaining, or when the activity
                // is not in progress.
                Cost remCost = new Cost(getBORemainingValueAfterSubtractRule(b,
                    (Cost)b.getOriginalValue(112),
                    b.getActualLaborCostP(), b.getRemainingLaborCostP(),
                    b.getAtCompletionLaborCostP()));

                b.setRemainingLaborCostP(remCost);
            }
        }
    }

    /**
     *  This method is called when ActualLaborCostD is changed.
     *
     *@param b the activity
     *@exception PhoenixException thrown if an error occurs
     */
    private void actualLaborCostChangedD(Activity b) throws PhoenixException
    {
        // The redistribution check runs ahead of the status promotion and the remaining-cost
        // update.
        checkActivityCanRedistributeUnitsOrCost(b,
            113, 88,
            ResourceType.LABOR);

        if (b.getCost(113) != null &&
            b.getCost(113).compareTo(0.0) != 0)
        {
            if (b.getActivityStatus() == ActivityStatus.NOT_STARTED)
            {
                setActivityStatus(b, ActivityStatus.IN_PROGRESS);
            }
        }

        // Recompute remaining cost when actual cost changes.
        if (!b.isFieldChanged(170) &&
            !isActivityAddActualToRemaining(b) &&
            b.getActivityStatus() == ActivityStatus.IN_PROGRESS)
        {
            // This follows the same rule as the planned-cost handler, but with no units guard
            // around it. Here only a direct edit of remaining cost, add-actual-to-remaining or a
            // status other than IN_PROGRESS skips it.
            Cost remCost = new Cost(getBORemainingValueAfterSubtractRule(b,
                (Cost)b.getOriginalValue(113),
                b.getActualLaborCostD(), b.getRemainingLaborCostD(),
                b.getAtCompletionLaborCostD()));

            b.setRemainingLaborCostD(remCost);
        }
    }

    /**
     * This method is called when ActualNonLaborCostP is changed.
     * ActualNonLaborUnits = ActualNonLaborCostP / projectRate
     *
     *@param b the activity
     *@param projectRate the project rate
     *@exception PhoenixException thrown if an error occurs
     */
    private void actualNonLaborCostChangedP(Activity b, double projectRate)
        throws PhoenixException
    {
        // a project without cost must not carry a nonzero cost
        if (projwbsHasNoCost(getProjwbs(b.getWbsId())))
        {
            if (!Cost.ZERO_COST.equals(b.getCost(118)))
            {
                logNoPriceNoCostError(ActivityDef.FLD_ActualNonLaborCost);
            }
        }

        if (b.getCost(118) != null &&
            b.getCost(118).compareTo(0.0) != 0)
        {
            if (b.getActivityStatus() == ActivityStatus.NOT_STARTED)
            {
                setActivityStatus(b, ActivityStatus.IN_PROGRESS);
            }
        }

        if (!b.isFieldChanged(66))
        {
            b.setActualNonLaborUnits(new Unit(
                b.getActualNonLaborCostP().doubleValue() / projectRate));

            // Recompute remaining cost when actual cost changes.
            if (!b.isFieldChanged(175) &&
                !isActivityAddActualToRemaining(b) &&
                b.getActivityStatus() == ActivityStatus.IN_PROGRESS)
            {
                Cost remCost = new Cost(getBORemainingValueAfterSubtractRule(b,
                    (Cost)b.getOriginalValue(118),
                    b.getActualNonLaborCostP(),b.getRemainingNonLaborCostP(),
                    b.getAtCompletionNonLaborCostP()));

                b.setRemainingNonLaborCostP(remCost);
            }
        }
    }

    /**
     *  This method is called when ActualNonLaborCostD is changed.
     *
     *@param b the activity
     *@exception PhoenixException thrown if an error occurs
     */
    private void actualNonLaborCostChangedD(Activity b) throws PhoenixException
    {
        checkActivityCanRedistributeUnitsOrCost(b,
            119, 88,
            ResourceType.NONLABOR);

        if (b.getCost(119) != null &&
            b.getCost(119).compareTo(0.0) != 0)
        {
            if (b.getActivityStatus() == ActivityStatus.NOT_STARTED)
            {
                setActivityStatus(b, ActivityStatus.IN_PROGRESS);
            }
        }

        // Recompute remaining cost when actual cost changes.
        if (!b.isFieldChanged(176) &&
            !isActivityAddActualToRemaining(b) &&
            b.getActivityStatus() == ActivityStatus.IN_PROGRESS)
        {
            Cost remCost = new Cost(getBORemainingValueAfterSubtractRule(b,
                (Cost)b.getOriginalValue(119),
                b.getActualNonLaborCostD(), b.getRemainingNonLaborCostD(),
                b.getAtCompletionNonLaborCostD()));

            b.setRemainingNonLaborCostD(remCost);
        }
    }

    /**
     * This method is called when ActualThisPeriodLaborCostP is changed.
     * It updates ActualThisPeriodLaborUnits and, when the project uses
     * actual this period, adds the change to ActualLaborCostP.
     *
     *@param b the activity
     *@param projectRate the project rate
     *@exception PhoenixException thrown if an error occurs
     */
    private void actualThisPeriodLaborCostChangedP(Activity b, double projectRate)
        throws PhoenixException
    {
        Projwbs project = getProjwbs(b.getWbsId());

        if (projwbsHasNoCost(project))
        {
            if (!Cost.ZERO_COST.equals(b.getCost(124)))
            {
                logNoPriceNoCostError(ActivityDef.FLD_ActualThisPeriodLaborCost);
            }
        }

        if (!b.isFieldChanged(276))
        {
            b.setActualThisPeriodLaborUnits(new Unit(
                b.getActualThisPeriodLaborCostP().doubleValue() / projectRate));

            if (project.getProjectActualThisPeriod())
            {
                // The delta is skipped when the actual cost was itself edited in the same change,
                // so a directly entered actual is not shifted again.
                if (!b.isFieldChanged(112))
                {
                    Cost actThisPeriodCost = b.getActualThisPeriodLaborCostP();
                    Cost oldActThisPeriodCost = EngineUtils.getSafeCost(
                        b.getOriginalValue(124));
                    Cost actCost = b.getActualLaborCostP();

                    // Only the change in this-period cost is added, so saving the same this-period
                    // value again adds nothing. Example: actual 1000, original this-period 200 and
                    // new this-period 350 give 1000 + 350 - 200 = 1150.
                    b.setActualLaborCostP(new Cost(actCost.doubleValue() +
                        actThisPeriodCost.doubleValue() -
                        oldActThisPeriodCost.doubleValue()));
                }
            }
        }
    }

    /**
     *  This method is called when ActualThisPeriodLaborCostD is changed.
     *  When the project uses actual this period, the change is added to
     *  ActualLaborCostD.
     *
     *@param b the activity
     *@exception PhoenixException thrown if an error occurs
     */
    private void actualThisPeriodLaborCostChangedD(Activity b)
        throws PhoenixException
    {
        Projwbs project = getProjwbs(b.getWbsId());
        if (project.getProjectActualThisPeriod() &&
            !b.isFieldChanged(113))
        {
            Cost actThisPeriodCost = b.getActualThisPeriodLaborCostD();
            Cost oldActThisPeriodCost = EngineUtils.getSafeCost(
                b.getOriginalValue(125));
            Cost actCost = b.getActualLaborCostD();

            // This follows the same delta rule as the planned-cost handler: actual grows by the
            // new this-period cost minus the original one. The D handlers have no units step and
            // no no-cost check.
            b.setActualLaborCostD(new Cost(actCost.doubleValue() +
                actThisPeriodCost.doubleValue() -
                oldActThisPeriodCost.doubleValue()));
        }
    }

    /**
     * This method is called when ActualThisPeriodNonLaborCostP is changed.
     * It updates ActualThisPeriodNonLaborUnits and, when the project uses
     * actual this period, adds the change to ActualNonLaborCostP.
     *
     *@param b the activity
     *@param projectRate the project rate
     *@exception PhoenixException thrown if an error occurs
     */
    private void actualThisPeriodNonLaborCostChangedP(Activity b, double projectRate)
        throws PhoenixException
    {
        Projwbs project = getProjwbs(b.getWbsId());

        if (projwbsHasNoCost(project))
        {
            if (!Cost.ZERO_COST.equals(b.getCost(130)))
            {
                logNoPriceNoCostError(ActivityDef.FLD_ActualThisPeriodNonLaborCost);
            }
        }

        if (!b.isFieldChanged(277))
        {
            b.setActualThisPeriodNonLaborUnits(new Unit(
                b.getActualThisPeriodNonLaborCostP().doubleValue() / projectRate));

            if (project.getProjectActualThisPeriod())
            {
                if (!b.isFieldChanged(118))
                {
                    Cost actThisPeriodCost = b.getActualThisPeriodNonLaborCostP();
                    Cost oldActThisPeriodCost = EngineUtils.getSafeCost(
                        b.getOriginalValue(130));
                    Cost actCost = b.getActualNonLaborCostP();

                    b.setActualNonLaborCostP(new Cost(actCost.doubleValue() +
                        actThisPeriodCost.doubleValue() -
                        oldActThisPeriodCost.doubleValue()));
                }
            }
        }
    }

    /**
     * This method is called when ActualThisPeriodNonLaborCostD is changed.
     * When the project uses actual this period, the change is added to
     * ActualNonLaborCostD.
     *
     *@param b the activity
     *@exception PhoenixException thrown if an error occurs
     */
    private void actualThisPeriodNonLaborCostChangedD(Activity b)
        throws PhoenixException
    {
        Projwbs project = getProjwbs(b.getWbsId());
        if (project.getProjectActualThisPeriod() &&
            !b.isFieldChanged(119))
        {
            Cost actThisPeriodCost = b.getActualThisPeriodNonLaborCostD();
            Cost oldActThisPeriodCost = EngineUtils.getSafeCost(
                b.getOriginalValue(131));
            Cost actCost = b.getActualNonLaborCostD();

            b.setActualNonLaborCostD(new Cost(actCost.doubleValue() +
                actThisPeriodCost.doubleValue() -
                oldActThisPeriodCost.doubleValue()));
        }
    }

    /**
     * This method is called when RemainingLaborCostP is changed.
     * It updates RemainingLaborUnits based on the following equation:
     * RemainingLaborUnits = RemainingLaborCostP / projectRate
     *
     *@param b the activity
     *@param projectRate the project rate
     *@exception PhoenixException thrown if an error occurs
     */
    private void remainingLaborCostChangedP(Activity b,
        double projectRate)
        throws PhoenixException
    {
        checkAllowUpdateRemainingCost(b, 169);
        checkActivityAllowNegativeUnitsOrCost(b, 169);

        if (projwbsHasNoCost(getProjwbs(b.getWbsId())))
        {
            if (!Cost.ZERO_COST.equals(b.getCost(169)))
            {
                logNoPriceNoCostError(ActivityDef.FLD_RemainingLaborCost);
            }
        }

        // Units follow the cost unless units were edited in the same change, e.g. 800 / 40 = 20
        // units.
        if (!b.isFieldChanged(102))
        {
            b.setRemainingLaborUnits(new Unit(
                b.getRemainingLaborCostP().doubleValue() / projectRate));
        }
    }

    /**
     * This method is called when RemainingLaborCostD is changed.
     * 
     * When the duration type is fixed duration or fixed duration and units,
     * checks that the remaining cost can be redistributed to the assignments.
     *
     *@param b the activity
     *@exception PhoenixException thrown if an error occurs
     */
    private void remainingLaborCostChangedD(Activity b)
        throws PhoenixException
    {
        checkAllowUpdateRemainingCost(b, 170);
        checkActivityAllowNegativeUnitsOrCost(b, 170);

        DurationType durType = b.getDurationType();
        // Redistribution is checked only for the two fixed-duration types. Other duration types
        // take the new remaining cost without this check.
        if (durType == DurationType.FIXED_DURATION
            || durType == DurationType.FIXED_DURATION_AND_UNITS)
        {
            checkActivityCanRedistributeUnitsOrCost(b,
                170, 110,
                ResourceType.LABOR);
        }
    }

     /**
     * This method is called when RemainingNonLaborCostP is changed.
     * It updates RemainingNonLaborUnits based on the following equation:
     * RemainingNonLaborUnits = RemainingNonLaborCostP / projectRate
     *
     *@param b the activity
     *@param projectRate the project rate
     *@exception PhoenixException thrown if an error occurs
     */
    private void remainingNonLaborCostChangedP(Activity b,
        double projectRate)
        throws PhoenixException
    {
        checkAllowUpdateRemainingCost(b, 175);
        checkActivityAllowNegativeUnitsOrCost(b, 175);

        if (projwbsHasNoCost(getProjwbs(b.getWbsId())))
        {
            if (!Cost.ZERO_COST.equals(b.getCost(175)))
            {
                logNoPriceNoCostError(ActivityDef.FLD_RemainingNonLaborCost);
            }
        }

        if (!b.isFieldChanged(104))
        {
            b.setRemainingNonLaborUnits(new Unit(
                b.getRemainingNonLaborCostP().doubleValue() / projectRate));
        }
    }

    /**
     * This method is called when RemainingNonLaborCostD is changed.
     * 
     * When the duration type is fixed duration or fixed duration and units,
     * checks that the remaining cost can be redistributed to the assignments.
     *
     *@param b the activity
     *@exception PhoenixException thrown if an error occurs
     */
    private void remainingNonLaborCostChangedD(Activity b)
        throws PhoenixException
    {
        checkAllowUpdateRemainingCost(b, 176);
        checkActivityAllowNegativeUnitsOrCost(b, 176);

        DurationType durType = b.getDurationType();
        if (durType == DurationType.FIXED_DURATION
            || durType == DurationType.FIXED_DURATION_AND_UNITS)
        {
            checkActivityCanRedistributeUnitsOrCost(b,
                176, 110,
                ResourceType.NONLABOR);
        }
    }

    /**
     * Checks that actual start is sane in the following ways:
     * - Finish milestones are ignored
     * - Milestones are completed at the actual start date
     * - Before actual finish (if available)
     * - Move actual finish to actual start if complete and finish is earlier
     * - Move remaining start to actual start if not finished and remaining
     *   start is earlier
     *
     * @param b the activity
     * @exception PhoenixException thrown if the data is not sane
     */
    private void actualStartChanged(Activity b) throws PhoenixException
    {
        // This returns before any field is touched, so setting or clearing the start on a finish
        // milestone changes nothing.
        if (ActivityType.FINISH_MILESTONE == b.getActivityType())
        {
            // no progress allowed on finish milestones
            return;
        }

        Date newActualStart = b.getActualStart();

        // A cleared start sends the activity back to not started. Suspend and resume are dropped
        // too, since the suspend rules below require a started activity.
        if (newActualStart == null)
        {
            setActivityStatus(b, ActivityStatus.NOT_STARTED);
            b.setSuspendDate(null);
            b.setResumeDate(null);
        }
        else
        {
            if (isMilestone(b.getActivityType()))
            {
                // Start and finish get the same date and the activity is completed. Returning here
                // skips the start-after-finish check, which cannot fail when both dates are equal.
                b.setActualStart(new BeginDate(newActualStart));
                b.setActualFinish(new EndDate(newActualStart));

                // milestone complete
                setActivityStatus(b, ActivityStatus.COMPLETED);
                return;
            }

            // The finish is read once here. The not-complete test further down uses this snapshot,
            // not a finish moved later in this method.
            Date actualFinish = b.getActualFinish();
            if (actualFinish != null && !isMilestone(b.getActivityType())
                && compareTwoDates(newActualStart,
                    actualFinish) > 0)
            {
                // actual start later than actual finish
                String sError = getLocalizer().getFormattedLocalString(
                    "err.actstart", b.getActivityId());
                throw new BOFieldException("ActualStart", sError);
            }

            // Actual duration is only recomputed for completed activities
            // when ActualFinish was not changed as well, or for milestones,
            // level of effort and WBS summary activities.
            if (b.getActivityStatus() == ActivityStatus.COMPLETED &&
                actualFinish != null &&
                (!b.isFieldChanged(60) ||
                    (b.isFieldChanged(60) &&
                        isMilestoneLOEOrWbs(b.getActivityType()))))
            {
                if (compareTwoDates(newActualStart,
                        actualFinish) > 0)
                {
                    b.setActualFinish(new EndDate(newActualStart));
                }

                b.setActualDuration(ActivityAssignmentDatesUtil.getDuration(
                    getCalendar(b), b.getActivityStatus(), b.getActualStart(),
                    b.getActualFinish(), b.getSuspendDate(), b.getResumeDate(),
                    3));
            }

            // This reads the current finish rather than the snapshot. A not-started activity with
            // a start and no finish becomes in progress.
            if (b.getActivityStatus() == ActivityStatus.NOT_STARTED &&
                b.getActualFinish() == null)
            {
                // The started activity is now in progress
                setActivityStatus(b, ActivityStatus.IN_PROGRESS);
            }

            if (actualFinish == null)
            {
                // not complete
                BeginDate remainingStart = b.getRemainingStart();

                // Example: an actual start on the 10th with a remaining start on the 8th moves the
                // remaining start to the 10th. A remaining start on or after the actual start is
                // kept.
                if (remainingStart != null
                    && compareTwoDates(newActualStart,
                        remainingStart) > 0)
                {
                    // remaining start earlier than the actual start date
                    b.setRemainingStart(new BeginDate(newActualStart));
                }
            }
        }
    }

    /**
     * @param type the activity type
     * @return true if type is a milestone, LOE or WBSSUMMARY
     */
    private boolean isMilestoneLOEOrWbs(ActivityType type)
    {
        return (isMilestone(type)
            || type == ActivityType.LEVEL_OF_EFFORT
            || type == ActivityType.WBS_SUMMARY);
    }

    /**
     * Applies the new activity status through setActivityStatus, starting
     * from the original status.
     * 
     *@param b the activity
     *@exception PhoenixException thrown if the data is not sane
     */
    private void activityStatusChanged(Activity b)
        throws PhoenixException
    {
        // The new status must be read before the next line overwrites the status with the
        // original. setActivityStatus then sees the full old-to-new transition instead of a status
        // that is already in place.
        ActivityStatus newStatus = b.getActivityStatus();
        ActivityStatus oldStatus = (ActivityStatus)b.getOriginalValue(218);
        b.setActivityStatus(oldStatus);
        // restore the old status so setActivityStatus handles the transition
        this.setActivityStatus(b, newStatus);
    }

    /**
     * Checks that suspend and resume dates are sane.
     *
     * @param b the activity
     * @exception PhoenixException thrown when suspend or resume dates are
     *                             not sane
     */
    private void suspendGroupChanged(Activity b) throws PhoenixException
    {
        String sError = null;

        // verify that:
        // - suspend is only set on task-dependent and resource-dependent
        // activities
        // - activity has an actual start or is started
        // - suspend is not before activity's actual start

        java.util.Date suspendDate = b.getSuspendDate();

        // Suspend is allowed only on resource- or task-dependent activities. A start or started
        // status is required unless actuals are being applied with auto-computed actuals on. The
        // suspend-before-start check is skipped while actuals are applied.
        if (suspendDate != null)
        {
            ActivityType type = b.getActivityType();

            if (type != ActivityType.RESOURCE_DEPENDENT &&
                type != ActivityType.TASK_DEPENDENT)
            {
                sError = getLocalizer().getLocalString(
                    "err.invalid_suspend_context");

                throw new BOFieldException("SuspendDate", sError);
            }

            java.util.Date actualStart = b.getActualStart();

            if ((!this.isApplyActuals() || !b.getAutoComputeActualFlag()) &&
                actualStart == null &&
                b.getActivityStatus() == ActivityStatus.NOT_STARTED)
            {
                sError = getLocalizer().getLocalString(
                    "err.suspend_requires_actual");

                throw new BOFieldException("SuspendDate", sError);
            }

            if (!this.isApplyActuals() &&
                actualStart != null && suspendDate.before(actualStart))
            {
                sError = getLocalizer().getLocalString(
                    "err.suspend_earlier_than_actual");

                throw new BOFieldException("SuspendDate", sError);
            }
        }
        else if (b.isFieldChanged(197))
        {
            // if user removes SuspendDate, then set ResumeDate to null
            b.setResumeDate(null);
        }

        // Resume is read after the possible clear above, so removing the suspend date also removes
        // the resume date instead of failing the resume-without-suspend check.
        java.util.Date resumeDate = b.getResumeDate();
        java.util.Date actualFinish = b.getActualFinish();

        // verify that:
        // - resume is not before suspend
        // - resume is not present without suspend
        // - resume is not after activity's actual finish


        if (resumeDate != null)
        {
            if (suspendDate == null)
            {
                sError = getLocalizer().getLocalString(
                    "err.resume_required_suspend");

                throw new BOFieldException("SuspendDate", sError);
            }

            // before and after are strict, so a resume equal to the suspend date passes, and so
            // does a resume equal to the actual finish.
            if (resumeDate.before(suspendDate))
            {
                sError = getLocalizer().getLocalString(
                    "err.resume_earlier_than_suspend");

                throw new BOFieldException("SuspendDate", sError);
            }

            if ((!this.isApplyActuals()) &&
                actualFinish != null && resumeDate.after(actualFinish))
            {
                sError = getLocalizer().getLocalString(
                    "err.resume_later_than_actualfinish");

                throw new BOFieldException("ResumeDate", sError);
            }
        }
    }

    /**
     * Empty activity codes are not allowed.
     * Also checks for the maximum length of the activity code against
     * the maximum activity code specified in the global preferences.
     *
     * @param b the activity
     * @exception PhoenixException thrown if an error occurs
     */
    @CalledViaReflection
    public void activityCodeChanged(Activity b) throws PhoenixException
    {
        String activityCode = StrUtil.trim(b.getActivityCode());
        // The code is tested after trimming, so a code made only of spaces is rejected as empty.
        if (StrUtil.isEmpty(activityCode))
        {
            String sError = getLocalizer().getLocalString("err.actcode");
            throw new BOFieldException("ActivityCode", sError);
        }

        // make sure that activity code length does not exceed maximum specified in the global preferences.
        long lCodeLen = getGlobalPreferences().getMaxActivityIDLength();
        // The length is measured after trimming, so leading and trailing spaces do not count.
        // Example: a limit of 10 rejects an 11-character code. The limit is read from global
        // preferences on every call.
        if (activityCode.length() > lCodeLen)
        {
            String sError = getLocalizer().getFormattedLocalString("err.actcodelong",
                        Long.toString(lCodeLen),activityCode);
            throw new BOFieldException("ActivityCode", sError);
        }
    }

/**
 * Empty activity names are not allowed.
 *
 *@param b the activity
 *@exception PhoenixException thrown if the data is not sane
 */
    @CalledViaReflection
    public void activityNameChanged(Activity b)
        throws PhoenixException
    {
        String name = StrUtil.trim(b.getActivityName());
        // The name is tested after trimming, so a name made only of spaces is rejected.
        if (StrUtil.isEmpty(name))
        {
            String sError = getLocalizer().getLocalString("err.actname");
            throw new BOFieldException("ActivityName", sError);
        }
    }

    /**
     * The Primary Resource Id must always be referencing one of the resource
     * assignments associated to this activity.
     * This method clears the field when no assignment uses the primary
     * resource.
     *
     *@param b the activity
     *@exception PhoenixException thrown if an error occurs
     */
    private void assignmentChanged(Activity b)
        throws PhoenixException
    {
        ObjectId prmRsrcId = b.getPrimaryResourceId();
        // When no primary resource is set, there is nothing to check.
        if (prmRsrcId != null)
        {
            Set<Assignment> assignments = this.getAssignments(b);
            // A null or empty assignment set goes straight to clearing the primary resource. One
            // matching assignment is enough, and assignments without a resource are skipped.
            if (!CollectionsUtil.isEmpty(assignments))
            {
                for (Assignment assignment: assignments)
                {
                    ObjectId rsrcId = assignment.getResourceId();
                    if (rsrcId != null &&
                        prmRsrcId.equals(rsrcId))
                    {
                        // primary resource has an assignment
                        return;
                    }
                }
            }

            // no assignment uses the primary resource, clear it.
            b.setPrimaryResourceId(null);
        }
    }

    /**
     * Primary resource must be labor resource.
     *
     *@param b the activity
     *@exception PhoenixException thrown if the data is not sane
     */
    @CalledViaReflection
    public void primaryResourceIdChanged(Activity b)
        throws PhoenixException
    {
        Resource primRsrc = getDataSource().
            getCachedBusinessObject(Resource.class, b.getPrimaryResourceId(), RESOURCE_FIELDS);

        // Only a resource that is found and is not labor is rejected. When the lookup returns
        // nothing, the value passes.
        if (primRsrc != null && primRsrc.getResourceType() != ResourceType.LABOR)
        {
            String sError = getLocalizer().getLocalString("err.nonlaborprimrsrc");
            throw new BOFieldException("PrimaryResourceId", sError);
        }
    }


    /** Changing the DurationType from one of the fixed duration options to
     *  one of the fixed units options is rejected if the Activity or any of
     *  its Assignments has negative Units or Cost. */
    private void durationTypeChanged(Activity bo)
      throws PhoenixException
    {
        // This is the value before the current edit, used to detect the direction of the change.
        DurationType oldDT = (DurationType) bo.getOriginalValue(222);
        DurationType newDT = bo.getDurationType();
        if (((newDT == DurationType.FIXED_UNITS) || (newDT == DurationType.FIXED_UNITS_PER_TIME)) &&
            ((oldDT == DurationType.FIXED_DURATION) || (oldDT == DurationType.FIXED_DURATION_AND_UNITS)))
        {
            // All three resource types are checked, so a negative value on any Assignment blocks
            // the change.
            if ((activityHasNegativeUnitsOrCost(bo)) ||
                (activityAssignmentsHaveNegativeUnitsOrCost(bo, ResourceType.LABOR)) ||
                (activityAssignmentsHaveNegativeUnitsOrCost(bo, ResourceType.NONLABOR)) ||
                (activityAssignmentsHaveNegativeUnitsOrCost(bo, ResourceType.MATERIAL)))
            {
                String sError = getLocalizer().getLocalString("err.notallownegative");
                throw new BOFieldException("DurationType", sError);
            }
        }

        // Milestones only allow the "Fixed Duration" DurationType.
        if (isMilestone(bo.getActivityType()) &&
            (bo.getDurationType() != DurationType.FIXED_DURATION))
        {
            String sError = getLocalizer().getFormattedLocalString(
                                                              "err.acttypemilestone",
            getDataSource().getTransaction()
                                               .getFieldTitle(
                                                              ActivityDef.ACTIVITY_BO_NAME,
                                                              "DurationType"),
                      new String[]
                      {
                          getDataSource().getTransaction()
                                         .getFieldTitle(
                                                        ActivityDef.ACTIVITY_BO_NAME,
                                                        "DurationType")
                      });
            throw new BOFieldException("DurationType", sError);
        }

        // When changing from Fixed Units to Fixed Duration on an In Progress
        // Activity that is linked to percent complete, the actual values are
        // recomputed.
        if (((oldDT == DurationType.FIXED_UNITS) || (oldDT == DurationType.FIXED_UNITS_PER_TIME)) &&
            ((newDT == DurationType.FIXED_DURATION) || (newDT == DurationType.FIXED_DURATION_AND_UNITS)))
        {
            // Actuals are recomputed only for In Progress Activities linked to percent complete.
            // Other statuses keep their actual values.
            if ((isActivityLinkPctToActual(bo)) &&
                (bo.getActivityStatus() == ActivityStatus.IN_PROGRESS))
            {
                setActivityActualsOnDurationTypeChange(bo);
            }
        }

        // When changing from a fixed duration option to a fixed units option,
        // the Assignment curves are removed; the manual curve profiles of any
        // curve other than ID 9 are cleaned first.
        newDT = bo.getDurationType(); // the value may have been reset above
        // This repeats the transition test from the negative-value rule at the top, so curves are
        // only dropped after that rule has passed. They are dropped only when moving from a fixed
        // duration option to a fixed units option, never the other way.
        if (((newDT == DurationType.FIXED_UNITS) || (newDT == DurationType.FIXED_UNITS_PER_TIME)) &&
            ((oldDT == DurationType.FIXED_DURATION) || (oldDT == DurationType.FIXED_DURATION_AND_UNITS)))
        {
            Set<Assignment> assignments = getAssignments(bo);
            for (Assignment assignment : assignments)
            {
                ObjectId curveId = assignment.getCurveId();
                if (curveId != null)
                {
                    // Curve ID 9 skips the profile cleaning, but its ID is still cleared below
                    // like any other curve.
                    if (curveId.toInteger().intValue() != 9)
                        cleanManualCurveProfiles(assignment);

                    // The profiles are cleaned while the Assignment still holds its curve ID, and
                    // the ID is cleared only afterwards.
                    assignment.setCurveId(null);
                }
            }
        }
    }


    /** Validates the ActivityType value against other fields of the
     *  Activity. An Activity must have a type; an Activity of type:
     *    Level-of-Effort cannot have a Constraint;
     *    WBS-Summary cannot have a Constraint;
     *    Finish Milestone cannot have a Start Constraint;
     *    Milestone cannot have a Finish Constraint;
     *    Milestone/Finish-Milestone, Level-of-Effort or WBS-Summary
     *      cannot have an ExpectFinishDate;
     *    other than Resource-/Task-Dependent cannot have a SuspendDate. */
    private void activityTypeChanged(Activity bo)
      throws PhoenixException
    {
        ActivityType at = bo.getActivityType();
        ConstraintType ct = bo.getConstraintType();
        // A Java null and ActivityType.NULL are both treated as no type.
        if ((at == null) || (at == ActivityType.NULL))
        {
            String sError = getLocalizer().getLocalString("err.acttypenone");
            throw new BOFieldException(ActivityDef.FLD_ActivityType, sError);
        }
        else if ((at == ActivityType.LEVEL_OF_EFFORT) &&
                 (ct != null) && (ct != ConstraintType.NULL))
        {
            String sError = getLocalizer().getLocalString("err.acttypeloe");
            throw new BOFieldException(ActivityDef.FLD_ActivityType, sError);
        }
        else if ((at == ActivityType.WBS_SUMMARY) &&
                 (ct != null) && (ct != ConstraintType.NULL))
        {
            String sError = getLocalizer().getLocalString("err.acttypewbs");
            throw new BOFieldException(ActivityDef.FLD_ActivityType, sError);
        }
        else if ((at == ActivityType.FINISH_MILESTONE) &&
                 (isStartConstraint(ct)))
        {
            String sError = getLocalizer().getLocalString("err.acttypefinmile");
            throw new BOFieldException(ActivityDef.FLD_ActivityType, sError);
        }
        else if ((at == ActivityType.MILESTONE) &&
                 (isFinishConstraint(ct)))
        {
            String sError = getLocalizer().getLocalString("err.acttypestartmile");
            throw new BOFieldException(ActivityDef.FLD_ActivityType, sError);
        }
        else if (bo.getExpectFinishDate() != null)
        {
            if (isMilestone(at) ||
                bo.getActivityType() == ActivityType.LEVEL_OF_EFFORT ||
                bo.getActivityType() == ActivityType.WBS_SUMMARY)
            {
                String sError = getLocalizer().getFormattedLocalString(
                                                              "err.MilestoneLevelOfEffortWBSSummaryNoExpectFinish",
                getDataSource().getTransaction()
                                                   .getFieldTitle(
                                                                  ActivityDef.ACTIVITY_BO_NAME,
                                                                  "ExpectFinishDate"));
                throw new BOFieldException("ExpectFinishDate", sError);
            }
        }

        // Converting to a Milestone/Finish-Milestone is not allowed if the
        // Activity has Actual values or Assignments.
        ActivityType oldActivityType = (ActivityType) bo.getOriginalValue(24);
        ActivityType newActivityType = bo.getActivityType();
        // Every check that can reject a conversion runs before any field is written, so a rejected
        // change leaves the Activity unmodified.
        if ((!isMilestone(oldActivityType)) && (isMilestone(newActivityType)))
        {
            if (activityHasActualValues(bo, false))
            {
                String sError = getLocalizer().getLocalString("err.acttypemileact");
                throw new BOFieldException(ActivityDef.FLD_ActivityType, sError);
            }

            Set<Assignment> assignments = getAssignments(bo);
            if (!assignments.isEmpty())
            {
                String sError = getLocalizer().getLocalString("err.acttypemileassign");
                throw new BOFieldException(ActivityDef.FLD_ActivityType, sError);
            }
        }

        java.util.Date suspendDate = bo.getSuspendDate();
        if ((suspendDate != null) &&
            (at != ActivityType.RESOURCE_DEPENDENT && at != ActivityType.TASK_DEPENDENT))
        {
            String sError = getLocalizer().getLocalString("err.invalid_suspend_context");
            throw new BOFieldException("SuspendDate", sError);
        }

        // The transition is tested again here, after the suspend date check, because the fields
        // are only written once all checks have passed.
        if ((!isMilestone(oldActivityType)) && (isMilestone(newActivityType)))
        {
            setActivityMilestoneValues(bo);
        }
        else if ((isMilestone(oldActivityType)) && (!isMilestone(newActivityType)))
        {
            // Actual units are zeroed on every conversion away from a milestone, whatever the
            // status.
            bo.setActualLaborUnits(Unit.ZERO_UNIT);
            bo.setActualNonLaborUnits(Unit.ZERO_UNIT);

            ActivityStatus activityStatus = bo.getActivityStatus();
            if ((activityStatus == ActivityStatus.NOT_STARTED) ||
                (activityStatus == ActivityStatus.IN_PROGRESS))
            {
                Unit dPlannedUnits = new Unit(40.0);
                // Each default is applied only to a field the same edit has not set, so values
                // supplied alongside the type change are kept.
                if (!bo.isFieldChanged(50))
                    bo.setPlannedLaborUnits(dPlannedUnits);
                if (!bo.isFieldChanged(102))
                    bo.setRemainingLaborUnits(dPlannedUnits);

                if (!bo.isFieldChanged(51))
                    bo.setPlannedNonLaborUnits(Unit.ZERO_UNIT);
                if (!bo.isFieldChanged(104))
                    bo.setRemainingNonLaborUnits(Unit.ZERO_UNIT);

                // The planned and remaining durations both take the global default activity
                // duration.
                Duration dPlannedDrtn = getGlobalPreferences().getActivityDefaultDuration();
                if (!bo.isFieldChanged(49))
                    bo.setPlannedDuration(dPlannedDrtn);
                if (!bo.isFieldChanged(98))
                    bo.setRemainingDuration(dPlannedDrtn);

                // Actual Finish is cleared when converting from a milestone
                // activity type in this case.
                if (!bo.isFieldChanged(58))
                    bo.setActualFinish(null);
            }
        }
        else
        {
            if (isMilestone(newActivityType) ||
                newActivityType == ActivityType.LEVEL_OF_EFFORT ||
                newActivityType == ActivityType.WBS_SUMMARY)
            {
                bo.setExpectFinishDate(null);
            }

            // Recalculate the Assignment dates for the new Activity type.
            recalcActivityAssignmentDates(bo);
        }
    }


    /** Validates the new CalendarId value and re-aligns the Activity dates,
     *  or the dates of its Assignments, to the new calendar. */
    private void calendarIdChanged(Activity bo)
      throws PhoenixException
    {
        ServerSideCalendarFacade calendar = (ServerSideCalendarFacade) getCalendar(bo);
        Set<ProjectCalendar> cals= getDataSource()
                            .getBusinessObjects(
                                                ProjectCalendar.class,
                                                "CalendarId,ProjectId",
                              "CalendarId = ?",
                                                new PrmBindParam(Types.INTEGER, bo.getCalendarId()));
        CalendarType calType = calendar.getBOCalendar().getCalendarType();
            // Resource calendars are rejected before the project assignment is checked.
            if (CalendarType.RESOURCE == calType)
            {
                String sError = getLocalizer().getLocalString("err.calendarid");
                throw new BOFieldException("CalendarId", sError);
            }

        // A calendar with no project rows passes. A calendar with rows must have one for this
        // Activity's project.
        if (!cals.isEmpty())
        {
            boolean assignedToProject = false;
            for (ProjectCalendar c : cals)
                if (c.getProjectId().equals(bo.getProjectId()))
                    assignedToProject = true;

            if (!assignedToProject)
            {
                String sError = getLocalizer().getLocalString("err.calendarid");
                throw new BOFieldException("CalendarId", sError);
            }
        }

        // Without Assignments the Activity dates are aligned, except for
        // Resource Dependent Activities during import; otherwise the dates
        // of every Assignment are aligned.
        Set<Assignment> assignments = getAssignments(bo);
        if (CollectionsUtil.isEmpty(assignments))
        {
            // Trim dates
            boolean needTrimDates = !isImport() ||
                                    ActivityType.RESOURCE_DEPENDENT != bo.getActivityType();
            if (needTrimDates)
            {
                alignDatesToCalendar(bo,bo,
                    47,
                    49,
                    48);

                alignDatesToCalendar(bo,bo,
                    57,
                    60,
                    58);

                alignDatesToCalendar(bo,bo,
                    94,
                    98,
                    95);
            }
        }
        else
        {
            // When Assignments exist, only their dates are aligned, not the Activity's own dates.
            for (Assignment assignment : assignments)
            {
                alignDatesToCalendar(assignment,bo,
                    42,
                    46,
                    43);

                alignDatesToCalendar(assignment,bo,
                    53,
                    61,
                    73);

                alignDatesToCalendar(assignment,bo,
                    89,
                    111,
                    90);
            }
        }
    }


    /** Validates the primary ConstraintType against the secondary one and
     *  the Activity type; clears or defaults the constraint dates. If the
     *  constraint date is missing, the Activity start or finish date is
     *  used as the default value. */
    private void constraintTypeChanged(Activity bo)
      throws PhoenixException
    {
        ConstraintType ct  = bo.getConstraintType();
        ConstraintType ct2 = bo.getConstraintType2();

        if (isConstraintTypeNull(ct))
        {
            // A Null primary with an unchanged secondary is not rejected; the secondary is cleared
            // further down instead.
            if (bo.isFieldChanged(442)
                && !isConstraintTypeNull(ct2))
            {
               //The Secondary constraint type can't be set while the Primary one is null
               throw new BOFieldException("ConstraintType", "Primary constraint must be set before the Secondary constraint can be used.");
            }
        }
        else
        {
            if (!bo.isFieldChanged(442))
            {
                // If the secondary type was not changed in this edit, its stored original value is
                // compared, not the current one.
                ct2 = (ConstraintType) bo.getOriginalValue(442);
            }

            // A Null secondary never matches here, because the primary is known to be non-null in
            // this branch.
            if (ct == ct2)
            {
                //Primary constraint type can't be identical with secondary constraint type
                throw new BOFieldException("ConstraintType", "Primary and Secondary constraint can not be the same.");
            }

            ActivityType at = bo.getActivityType();
            // Only an 'As Late As Possible' primary with field 226 changed skips the activity type
            // rules below. In every other case, including 'As Late As Possible' with field 226
            // unchanged, those rules apply.
            if (ct == ConstraintType.AS_LATE_AS_POSSIBLE && bo.isFieldChanged(226))
            {
                 java.util.Date ctDate = bo.getConstraintDate();
                 if(ctDate != null)
                 {
                      //When Primary constraint type is AS_LATE_AS_POSSIBLE, no constraint date can be set
                       throw new BOFieldException("ConstraintType",
                       "When Primary constraint is 'As Late As Possible', no primary constraint date can be set.");
                 }
            }
            else
            {
                if (at == ActivityType.LEVEL_OF_EFFORT)
                {
                    String sError = getLocalizer().getLocalString("err.constraintloe");
                    throw new BOFieldException("ConstraintType", sError);
                }
                else if (at == ActivityType.WBS_SUMMARY)
                {
                    String sError = getLocalizer().getLocalString("err.constraintwbs");
                    throw new BOFieldException("ConstraintType", sError);
                }
                else if ((at == ActivityType.FINISH_MILESTONE) &&
                         (isStartConstraint(ct)))
                {
                    String sError = getLocalizer().getLocalString("err.constraintstart");
                    throw new BOFieldException("ConstraintType", sError);
                }
                else if ((at == ActivityType.MILESTONE) &&
                         (isFinishConstraint(ct)))
                {
                    String sError = getLocalizer().getLocalString("err.constraintfinish");
                    throw new BOFieldException("ConstraintType", sError);
                }
            }
        }

        // After validation the dependent fields are normalised. A Null primary clears the
        // secondary type and both dates. 'As Late As Possible' clears only the primary date and
        // returns, leaving the secondary type and its date as they are.
        ConstraintType newType = bo.getConstraintType();
        if (isConstraintTypeNull(newType))
        {
            // If Primary constraint type is NULL, there is no need for the other
            bo.setConstraintType2(ConstraintType.NULL);
            bo.setConstraintDate(null);
            bo.setConstraintDate2(null);
            return;
        }
        else if (newType == ConstraintType.AS_LATE_AS_POSSIBLE)
        {
            // If Primary constraint type is AS_LATE_AS_POSSIBLE, there is no need for Constraint Date Information
            bo.setConstraintDate(null);
            return;
        }


        if (!bo.isFieldChanged(442))
        {
            ct2 = (ConstraintType) bo.getOriginalValue(442);
        }

        // EnumMap.get returns null for a primary type with no entry, which means no secondary type
        // is allowed. Here an invalid secondary is silently reset to Null, whereas
        // constraintType2Changed rejects the same case with an error.
        Set<ConstraintType> allowed2ndTypes = s_ConstraintTypeRules.get(newType);
        if ((allowed2ndTypes == null) ||
            !allowed2ndTypes.contains(ct2))
        {
            bo.setConstraintType2(ConstraintType.NULL);
            bo.setConstraintDate2(null);
        }

        // The date is only defaulted when none is set. A type that is neither a start nor a finish
        // constraint leaves it null.
        if (bo.getConstraintDate() == null)
        {
            if (isStartConstraint(newType))
            {
                bo.setConstraintDate(getActivityStartDate(bo));
            }
            else if (isFinishConstraint(newType))
            {
                bo.setConstraintDate(getActivityFinishDate(bo));
            }
        }
    }


    /** Validates the secondary ConstraintType against the primary one. If
     *  ConstraintDate2 is missing, the Activity start or finish date is
     *  used as the default value. */
    private void constraintType2Changed(Activity bo)
      throws PhoenixException
    {
        ConstraintType ct2 = bo.getConstraintType2();
        if (!isConstraintTypeNull(ct2))
        {
            ConstraintType ct = null;
            if (bo.isFieldChanged(225))
            {
                ct = bo.getConstraintType();
            }
            else
            {
                ct = (ConstraintType) bo.getOriginalValue(225);
            }

            if (isConstraintTypeNull(ct))
            {
                //When primary constraint type is null while the secondary constraint type is not null
                throw new BOFieldException("ConstraintType","Primary constraint must be set before Secondary constraint can be used.");
            }
            else
            {
                // The identity check runs before the rules map lookup, so the same type is never
                // tested against the map.
                if (ct2 == ct)
                {
                    //Primary constraint type can't be identical with secondary constraint type
                    throw new BOFieldException("ConstraintType",
                    "Primary and Secondary constraint can not be the same.");
                }

                StringLocalizer sl = getLocalizer();
                Set<ConstraintType> allowedTypes = s_ConstraintTypeRules.get(ct);
                // A primary with no entry in the rules map allows no secondary type at all.
                if (allowedTypes == null)
                {
                    throw new BOFieldException("ConstraintType",
                    "If the primary constraint is '" + ct.getDescription(sl) + "', " +
                    "the secondary constraint can not be set.");
                }
                else if (!allowedTypes.contains(ct2))
                {
                    throw new BOFieldException("ConstraintType",
                    "The secondary constraint '" + ct2.getDescription(sl) + "' " +
                    "is not allowed to set for the primary constraint '" + ct.getDescription(sl) + "'");
                }
            }
        }

        // A Null secondary type returns here, so the primary constraint is not re-validated in
        // that case.
        ConstraintType newType = bo.getConstraintType2();
        if (isConstraintTypeNull(newType))
        {
            bo.setConstraintDate2(null);
            return;
        }
        else if (bo.getConstraintDate2() == null)
        {
            if (isStartConstraint(newType))
            {
                bo.setConstraintDate2(getActivityStartDate(bo));
            }
            else if (isFinishConstraint(newType))
            {
                bo.setConstraintDate2(getActivityFinishDate(bo));
            }
        }

        // Re-validate the primary constraint as well.
        constraintTypeChanged(bo);
    }


    /** Validates the user-modified ConstraintDate value against the primary
     *  ConstraintType; if the date was cleared, a constraint type that needs
     *  a date is reset to Null. */
    private void constraintDateChanged(Activity bo)
      throws PhoenixException
    {
        java.util.Date ctDate = bo.getConstraintDate();
        if (ctDate != null)
        {
            ConstraintType ct = null;
            // The primary type changed in this edit takes precedence over its stored original
            // value.
            if (bo.isFieldChanged(225))
            {
                ct = bo.getConstraintType();
            }
            else
            {
                ct = (ConstraintType) bo.getOriginalValue(225);
            }

            if (isConstraintTypeNull(ct))
            {
                //When Primary constraint type is null while the constraint date is set
                throw new BOFieldException("ConstraintDate",
                                           "When Primary constraint is not defined, constraint date can not be set.");
            }

            if (ct == ConstraintType.AS_LATE_AS_POSSIBLE)
            {
                 //When Primary constraint type is AS_LATE_AS_POSSIBLE, no constraint date can be set
                throw new BOFieldException("ConstraintDate",
                                           "When Primary constraint is 'As Late As Possible', no primary constraint date can be set.");
            }
        }

        // This runs whether or not the date was just cleared. Only the primary type is reset; the
        // secondary type and ConstraintDate2 are left untouched.
        if (bo.getConstraintDate() == null
            && bo.getConstraintType() != ConstraintType.AS_LATE_AS_POSSIBLE
            && bo.getConstraintType() != ConstraintType.NULL)
        {
            bo.setConstraintType(ConstraintType.NULL);
        }
    }


    /** If the user changed the AtCompletionDuration value, the Activity
     *  finish date is recalculated from the remaining start (not started)
     *  or the actual start, unless the remaining duration or a finish date
     *  was set explicitly. */
    private void atCompletionDurationChanged(Activity bo)
      throws PhoenixException
    {
        // An explicitly edited remaining duration, or a remaining or actual finish edited to a
        // non-null value, takes precedence and blocks the recalculation. Clearing one of those
        // finish dates does not block it.
        if ((!modified(bo, 98)) &&
            (!(modified(bo, 95) && (bo.getRemainingFinish() != null))) &&
            (!(modified(bo, 58) && (bo.getActualFinish() != null))))
        {
            CalendarFacade calendar = getCalendar(bo);
            Date finishDate = null;
            Date start = null;

            // The remaining start is read for every status, because the conflict check below uses
            // it whatever the start source is.
            Date remainingStart = bo.getRemainingStart();

            // Every status other than Not Started, Completed included, calculates from the actual
            // start.
            if (bo.getActivityStatus() == ActivityStatus.NOT_STARTED)
                start = remainingStart;
            else
                start = bo.getActualStart();

            finishDate = ActivityAssignmentDatesUtil.getFinishDate(calendar,
                                                  bo.getActivityStatus(),
                                                  start,
                                                  bo.getAtCompletionDuration(),
                                                  bo.getSuspendDate(),
                                                  bo.getResumeDate(),
                                                  3);

            // Throw exception when remaining start is beyond calculated finish date.
            if ((remainingStart != null) && (finishDate != null) && (remainingStart.compareTo(finishDate) > 0))
            {
                // During import, a changed remaining finish is accepted for
                // Activities that are not completed.
                if (isImport() && bo.isFieldChanged(95) &&
                    ActivityStatus.COMPLETED != bo.getActivityStatus())
                    return;
                    
                String sError = getLocalizer().getLocalString("err.EditAtCompletionDurationRemainFinishBeforeRemainStart");
                throw new BOFieldException("AtCompletionDuration", sError);
            }

            // The import early return above skips this step, so the imported finish date is kept.
            // A null calculated finish leaves the dates unchanged.
            if (finishDate != null)
                setActivityFinishDate(bo, finishDate);
        }
    }


    /** Checks whether the new value may be negative; for the Fixed Duration
     *  duration types, also checks whether the value can be redistributed
     *  across the linked Assignments. */
    private void plannedLaborUnitsChanged(Activity bo)
      throws PhoenixException
    {
        // The sign check runs first, so a rejected negative value never reaches the redistribution
        // check.
        checkActivityAllowNegativeUnitsOrCost(bo, 50);
        DurationType durType = bo.getDurationType();
        if ((durType == DurationType.FIXED_DURATION) ||
            (durType == DurationType.FIXED_DURATION_AND_UNITS))
        {
            // Redistribution is checked only for the fixed duration options. For the fixed units
            // options only the sign check runs.
            checkActivityCanRedistributeUnitsOrCost(bo,
                                        50,
                                        44,
                                        ResourceType.LABOR);
        }
    }


    /** Checks whether the new value may be negative; for the Fixed Duration
     *  duration types, also checks whether the value can be redistributed
     *  across the linked Assignments. */
    private void remainingLaborUnitsChanged(Activity bo)
      throws PhoenixException
    {
        checkActivityAllowNegativeUnitsOrCost(bo, 102);
        DurationType durType = bo.getDurationType();
        if ((durType == DurationType.FIXED_DURATION) ||
            (durType == DurationType.FIXED_DURATION_AND_UNITS))
        {
            checkActivityCanRedistributeUnitsOrCost(bo,
                                        102,
                                        95,
                                        ResourceType.LABOR);
        }
    }


    /** Checks whether the new value may be negative; for the Fixed Duration
     *  duration types, also checks whether the value can be redistributed
     *  across the linked Assignments. */
    @CalledViaReflection
    public void remainingNonLaborUnitsChanged(Activity bo)
      throws PhoenixException
    {
        // According to its annotation this handler is invoked by reflection, so its name and
        // signature must stay as they are.
        checkActivityAllowNegativeUnitsOrCost(bo, 104);
        DurationType durType = bo.getDurationType();
        if ((durType == DurationType.FIXED_DURATION) ||
            (durType == DurationType.FIXED_DURATION_AND_UNITS))
        {
            checkActivityCanRedistributeUnitsOrCost(bo,
                                        104,
                                        95,
                                        ResourceType.NONLABOR);
        }
    }


    /** If only the planned finish date was changed, the planned start date
     *  is computed from it; otherwise the planned finish date is computed
     *  from the planned start date. */
    private void plannedDurationChanged(Activity bo)
      throws PhoenixException
    {
        // The duration is validated before any date is recalculated, so a rejected duration leaves
        // the dates untouched.
        checkActivityPlannedDuration(bo);

        CalendarFacade calendar = getCalendar(bo);
        // The start is calculated backward only when the planned finish alone was edited. If both
        // dates or neither were edited, the finish is recalculated from the start, overwriting any
        // edited finish.
        if ((!bo.isFieldChanged(47)) && (bo.isFieldChanged(48)))
        {
            Date startDate = ActivityAssignmentDatesUtil.getStartDate(calendar,
                                                     ActivityStatus.NULL,
                                                     bo.getPlannedFinish(),
                                                     bo.getPlannedDuration(),
                                                     null, null,
                                                     1);
            bo.setPlannedStart(new BeginDate(startDate));
        }
        else
        {
            Date finishDate = ActivityAssignmentDatesUtil.getFinishDate(calendar,
                                                     ActivityStatus.NULL,
                                                     bo.getPlannedStart(),
                                                     bo.getPlannedDuration(),
                                                     null, null,
                                                     1);
            bo.setPlannedFinish(new EndDate(finishDate));
        }
    }

  private void remainingDurationChanged(Activity bo) throws PhoenixException 
  {
    checkActivityRemainingDuration(bo, true);

    Duration remainingDuration = bo.getRemainingDuration();
    if(remainingDuration != null) 
    {
      ActivityStatus status = bo.getActivityStatus();
      // A positive remaining duration reopens a completed activity. Zero or negative durations
      // leave the status alone.
      if(remainingDuration.compareTo(0.0) > 0
         && status == ActivityStatus.COMPLETED)
      {
        setActivityStatus(bo, ActivityStatus.IN_PROGRESS);
      }

      // If only the remaining finish changed, derive the remaining start
      // from it; otherwise recalculate the remaining finish from the
      // remaining start.
      CalendarFacade calendar = getCalendar(bo);
      if(!bo.isFieldChanged(94)
         && bo.isFieldChanged(95))
      {
        EndDate remainingFinish = bo.getRemainingFinish();
        if(remainingFinish != null) 
        {
          BeginDate remainingStart = bo.getRemainingStart();
          if(remainingStart != null) 
          {
            // First check if the dates are traversed based on the complete
            // duration. This ensures that dates beyond suspend date are
            // accounted for.
            EndDate testRemainingFinish = new EndDate(ActivityAssignmentDatesUtil.getFinishDate(calendar,
              bo.getActivityStatus(), remainingStart, remainingDuration, 
              bo.getSuspendDate(), bo.getResumeDate(), 
              2));

            // Dates are compared to the millisecond. If the finish rebuilt from the remaining
            // start and duration already equals the stored remaining finish, the remaining start
            // is kept as it is.
            if(testRemainingFinish.getTime() != remainingFinish.getTime())
            {
              // Make sure remaining start is not earlier than actual start.
              BeginDate actualStart = bo.getActualStart();
              if(actualStart != null) 
              {
                BeginDate newRemainingStart = new BeginDate(ActivityAssignmentDatesUtil.getStartDate(
                  calendar, bo.getActivityStatus(), remainingFinish, 
                  remainingDuration, bo.getSuspendDate(), bo.getResumeDate(),
                  2));

                // If remaining start would be earlier than actual start
                // throw exception.
                if(compareTwoDates(newRemainingStart, actualStart) < 0) 
                {
                  String sError = getLocalizer().getLocalString(
                    "err.remstartearlyactstart");
                  throw new BusinessRuleException(sError);
                }
                bo.setRemainingStart(newRemainingStart);
              }
            }
          }
          else
          {
            // With no remaining start yet, it is derived from the remaining finish without the
            // actual-start check above.
            bo.setRemainingStart(new BeginDate(ActivityAssignmentDatesUtil.getStartDate(calendar, 
              bo.getActivityStatus(), remainingFinish, remainingDuration, 
              bo.getSuspendDate(), bo.getResumeDate(), 
              2)));
          }
        }
      }
      else
      {
        // This branch runs when field 94 changed, or when neither field 94 nor field 95 changed.
        // The remaining finish is then rebuilt from the remaining start, and only if that start is
        // set.
        Date remainingStart = bo.getRemainingStart();

        if (null != remainingStart)
        {
          Date suspendDate = bo.getSuspendDate();
          Date resumeDate = bo.getResumeDate(); 

          EndDate finishDate = new EndDate(ActivityAssignmentDatesUtil.getFinishDate(calendar, bo.getActivityStatus(), remainingStart,
              remainingDuration, suspendDate, resumeDate, 2));

          bo.setRemainingFinish(finishDate);
        }
      }
    }
  }

  private void actualLaborUnitsChanged(Activity bo) throws PhoenixException 
  {
    checkActivityCanRedistributeUnitsOrCost(bo,
      63, 76,
      ResourceType.LABOR);

    // Any nonzero actual units, negative included, start a not-started activity.
    if(bo.getActualLaborUnits() != null
         && bo.getActualLaborUnits().compareTo(0d) != 0
         && bo.getActivityStatus() == ActivityStatus.NOT_STARTED) 
    {
      setActivityStatus(bo, ActivityStatus.IN_PROGRESS);
    }

    // Don't recalculate the remaining labor units if they
    // are also changed.
    if(!bo.isFieldChanged(102)
       && !isActivityAddActualToRemaining(bo)
       && bo.getActivityStatus() == ActivityStatus.IN_PROGRESS) {

      // The original value of field 63, from before this edit, is passed as the previous actual.
      Unit remUnits = new Unit(getBORemainingValueAfterSubtractRule(
        bo, 
        (Unit)bo.getOriginalValue(63),
        bo.getActualLaborUnits(),
        bo.getRemainingLaborUnits(),
        bo.getAtCompletionLaborUnits()));
      bo.setRemainingLaborUnits(remUnits);
    }
  }

  private void startDateChanged(Activity bo) throws PhoenixException 
  {
    BeginDate startDate = bo.getStartDate();

    // A not-started activity's start date drives both remaining and planned start. A started
    // activity's start date is its actual start, but if field 57 also changed, that field wins and
    // the start date is reset to it.
    if(bo.getActivityStatus() == ActivityStatus.NOT_STARTED) 
    {
      bo.setRemainingStart(startDate);
      bo.setPlannedStart(startDate);
    }
    else if(!bo.isFieldChanged(57))
    {
      bo.setActualStart(startDate);
    }
    else  
    {
      bo.setStartDate(bo.getActualStart());
    }
  }

  private void finishDateChanged(Activity bo) throws PhoenixException 
  {
    setActivityFinishDate(bo, bo.getFinishDate());
  }

  private void actualDurationChanged(Activity bo) throws PhoenixException 
  {
    if(bo.getActualDuration() == null)
    {
      return;
    }

    // Milestone, level-of-effort and WBS summary activities reject this edit unless field 57
    // changed in the same edit.
    if(isMilestoneLOEOrWbs(bo.getActivityType())
       && !bo.isFieldChanged(57))
    {
      String sError = getLocalizer().getLocalString(
        "err.MilestoneLevelOfEffortWBSSummaryEditActualDurationNotAllowed");
      throw new BOFieldException("ActualDuration", sError);
    }

    // An actual duration needs a completed status or an actual finish.
    if(bo.getActivityStatus() != ActivityStatus.COMPLETED
       && bo.getActualFinish() == null)
    {
      String sError = getLocalizer().getLocalString(
        "err.EditActualDurationForNotCompletedActivitynotAllowed");
      throw new BOFieldException("ActualFinish", sError);
    }

    if(bo.getActivityStatus() == ActivityStatus.COMPLETED
       || bo.getActualFinish() != null)
    {
      Duration actualDuration = bo.getActualDuration();
      if(actualDuration != null) 
      {
        // Only field 58 changed: the actual start is derived from the actual finish. Field 58
        // unchanged: the actual finish is derived from the actual start. Both changed: nothing is
        // recalculated.
        if(!bo.isFieldChanged(57)
           && bo.isFieldChanged(58))
        {
          EndDate actualFinish = bo.getActualFinish();
          if(actualFinish != null) 
          {
            CalendarFacade calendar = getCalendar(bo);

            bo.setActualStart(new BeginDate(ActivityAssignmentDatesUtil.getStartDate(calendar,
              bo.getActivityStatus(), actualFinish, actualDuration, 
              bo.getSuspendDate(), bo.getResumeDate(), 
              3)));
          }
        }
        else if(!bo.isFieldChanged(58)) 
        {
          BeginDate actualStart = bo.getActualStart();
          if(actualStart != null) 
          {    
            CalendarFacade calendar = getCalendar(bo);

            bo.setActualFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(calendar,
              bo.getActivityStatus(), actualStart, bo.getActualDuration(), 
              bo.getSuspendDate(), bo.getResumeDate(), 
              3)));
          }

        }
      }
    }
  }

  private void plannedStartChanged(Activity bo) throws PhoenixException 
  {
    // A planned start is mandatory. Clearing it is rejected.
    Date plannedStart = bo.getPlannedStart();
    if(plannedStart == null) 
    {
      String sError = getLocalizer().getLocalString("err.planstartnull");
      throw new BOFieldException("PlannedStart", sError);
    }

    if(shouldTrimDates(bo))
    {
      bo.setPlannedStart(new BeginDate(CalendarUtil.getNextWorkingStartDate(
        getCalendar(bo), bo.getPlannedStart())));
    }

    // If field 48 was modified in this edit, the planned finish is left as given instead of being
    // recomputed.
    if (!modified(bo, 48))
    {
      if(bo.getActivityStatus() == ActivityStatus.NOT_STARTED) 
      {
        bo.setRemainingStart(bo.getPlannedStart());
      }

      // With driving resources this returns before the planned finish is recalculated, but after
      // the remaining start has been copied.
      if(activityHasDrivingResources(bo, false))
      {
        return;
      }

      CalendarFacade calendar = getCalendar(bo);
      // The planned finish is computed with status NULL and no suspend or resume dates, so
      // suspension never shifts it.
      EndDate finishDate = new EndDate(ActivityAssignmentDatesUtil.getFinishDate(calendar, 
        ActivityStatus.NULL, bo.getPlannedStart(), bo.getPlannedDuration(), 
        null, null, 1));
      bo.setPlannedFinish(finishDate);

      if(isActivityLinkRemainingToPlanned(bo) 
         && bo.getActivityStatus() == ActivityStatus.NOT_STARTED)
      {
        bo.setRemainingFinish(finishDate);
      }
    }
  }

  private void expectedFinishDateChanged(Activity bo) throws PhoenixException 
  {
    // Clearing the expected finish is allowed for every activity type.
    if(bo.getExpectFinishDate() == null)
    {
      return;
    }

    if(isMilestone(bo.getActivityType())
       || bo.getActivityType() == ActivityType.LEVEL_OF_EFFORT
       || bo.getActivityType() == ActivityType.WBS_SUMMARY)
    {
      String sError = getLocalizer().getFormattedLocalString(
        "err.MilestoneLevelOfEffortWBSSummaryNoExpectFinish",
        getDataSource().getTransaction().getFieldTitle(ActivityDef.ACTIVITY_BO_NAME,
        "ExpectFinishDate"));
      throw new BOFieldException("ExpectFinishDate", sError);
    }

    // A completed activity drops any expected finish instead of rejecting it.
    if(bo.getExpectFinishDate() != null
       && bo.getActivityStatus() == ActivityStatus.COMPLETED)
    {
        bo.setExpectFinishDate(null);
    }
  }

  private void remainingFinishChanged(Activity bo) throws PhoenixException 
  {
    ActivityStatus activityStatus = bo.getActivityStatus();
    Date remainingFinish = bo.getRemainingFinish();

    // if NOT_STARTED or IN_PROGRESS, we require a non-null remaining finish
    if (activityStatus == ActivityStatus.NOT_STARTED 
        || activityStatus == ActivityStatus.IN_PROGRESS) 
    {
      if(remainingFinish == null)
      {
        String sError = getLocalizer().getLocalString("err.remfinishnull");
        throw new BOFieldException("RemainingFinish", sError);
      }

      // A remaining finish earlier than the remaining start is rejected, unless field 94 changed
      // in the same edit.
      if(!isMilestone(bo.getActivityType())
         && compareTwoDates(remainingFinish, bo.getRemainingStart()) < 0
         && !bo.isFieldChanged(94))
      {
        String sError = getLocalizer().getLocalString(
          "err.remfinishearlystart");
        throw new BOFieldException("RemainingFinish", sError);
      }
    }
    else 
    {
      // Outside NOT_STARTED and IN_PROGRESS, a non-null remaining finish is rejected unless
      // actuals are being applied.
      if(!this.isApplyActuals())
      {
        if(remainingFinish != null)
        {
          String sError = getLocalizer().getLocalString(
            "err.CannotSetRemfinishWhenActivityCompleted");
          throw new BOFieldException("RemainingFinish", sError);
        }
      }
    }

    // If null remaining finish, don't check it against other dates
    if(remainingFinish == null && isImport())
    {
      return;
    }

    // The actual-start check applies to in-progress activities, and to completed ones whose status
    // (field 218) did not change in this edit.
    if (!isMilestone(bo.getActivityType()) &&
        (activityStatus == ActivityStatus.IN_PROGRESS
       || (!bo.isFieldChanged(218)  
           && activityStatus == ActivityStatus.COMPLETED))
      && bo.getActualStart() != null && remainingFinish != null
      && compareTwoDates(remainingFinish, bo.getActualStart()) < 0)
    {
      String sError = getLocalizer().getLocalString("err.remfinishactstart");
      throw new BOFieldException("RemainingFinish", sError);
    }

    // if remaining finish doesn't fall on a working day,
    // trim it to a working day.
    if(shouldTrimDates(bo) && remainingFinish != null)
    {
      trimFinishDate(bo, 94, 95);
    }
    
    //
    // If we start or complete an activity linked to %_complete, 
    // update the dependent actual values. 
    //
    ActivityStatus oldStatus = (ActivityStatus)bo.getOriginalValue(218);
    // This holds when the new status is IN_PROGRESS or COMPLETED and the original status was not
    // COMPLETED.
    if(((bo.getActivityStatus() == ActivityStatus.IN_PROGRESS 
         && oldStatus != ActivityStatus.COMPLETED) ||
       (bo.getActivityStatus() == ActivityStatus.COMPLETED
         && oldStatus != ActivityStatus.COMPLETED)) 
      && isActivityLinkPctToActual(bo))
    {
      setActivityActualsOnPctChange(bo);
    }  
  }

  boolean shouldTrimDates(Activity activity) throws PhoenixException 
  {
    Set<Assignment> assigns = getAssignments(activity);
    // Returns false for resource-dependent activities that have assignments, and for
    // resource-dependent activities during import. Every other case trims.
    boolean isRsrcDep = 
      activity.getActivityType() == ActivityType.RESOURCE_DEPENDENT;

    // If activity (type is RSRC_DEPENDENT and) 
    // has assignments, don't trim date here. 
    // The date will be trimmed when the 
    // assignment is changed.
    if((isRsrcDep && !CollectionsUtil.isEmpty(assigns)))
    {
      return false;
    }
    // Don't trim resource dependent activities during import.
    else if(isImport() && isRsrcDep)
    {
      return false;
    }
    else
    {
      return true;
    }
  }
  
  /**
   * Handles Activity Note changes.
   */
  @CalledViaReflection
  public void notesToResourcesChanged(Activity bo) throws PhoenixException 
  {
    // On create, the note ids are copied from the activity's own ids. Otherwise
    // checkAndInsertNewRow is called with tasknote, task_id and proj_id.
    if(this.isCreate())
    {
      bo.setTaskNotesToResourcesId(bo.getObjectId());
      bo.setTaskNotesToResourcesProjectId(bo.getProjectId());
    }
    else 
    {
      checkAndInsertNewRow("tasknote", 
        "task_id", bo.getObjectId(), "proj_id",
        bo.getProjectId());
    }
  }

  /**
   * Handles Activity Feedback changes.
   */
  @CalledViaReflection
  public void feedbackChanged(Activity bo) throws PhoenixException 
  {
    if(this.isCreate())
    {
      bo.setTaskFeedbackId(bo.getObjectId());
      bo.setTaskFeedbackProjectId(bo.getProjectId());
    }
    else
    {
      checkAndInsertNewRow("taskfdbk",
        "task_id", bo.getObjectId(),
        "proj_id", bo.getProjectId());
    }
  }

  private void remainingStartChanged(Activity bo) throws PhoenixException 
  {
    ActivityStatus activityStatus = bo.getActivityStatus();
    Date remainingStart = bo.getRemainingStart();

    // if NOT_STARTED or IN_PROGRESS, we require a non-null remaining start
    if(activityStatus == ActivityStatus.NOT_STARTED 
       || activityStatus == ActivityStatus.IN_PROGRESS) 
    {
      if(remainingStart == null)
      {
        String sError = getLocalizer().getLocalString("err.remstartnull");
        throw new BOFieldException("RemainingStart", sError);
      }
    } 
    else
    {
      if(!this.isApplyActuals())
      {
        if(remainingStart != null)
        {
          String sError = getLocalizer().getLocalString(
            "err.CannotSetRemstartWhenActivityCompleted");
          throw new BOFieldException("RemainingStart", sError);
        }
      }
    }

    // If null remaining start, don't check it against other dates
    if(remainingStart == null && isImport())
    {
      return;
    }
      
    // This uses the same status rule as the remaining-finish check: in progress, or completed
    // without a status change in this edit.
    if (!isMilestone(bo.getActivityType()) &&
        (activityStatus == ActivityStatus.IN_PROGRESS
        || (!bo.isFieldChanged(218)
            && activityStatus == ActivityStatus.COMPLETED))
      && remainingStart != null
      && compareTwoDates(remainingStart, bo.getActualStart()) < 0)
    {
      // Remaining start is earlier than actual start: clear the
      // remaining units of the assignments and of the activity.
      int temp = 0;
      Set<Assignment> assignlist = getAssignments(bo);
      if(assignlist != null)
      {
        for (Assignment element : assignlist)
        {
          temp = temp + element.getRemainingUnits().intValue();
        }
        // Assignment units are zeroed only when their summed remaining units are positive. The
        // activity's labor and nonlabor remaining units are zeroed in this branch regardless.
        if(temp > 0)
        {
          for (Assignment element : assignlist)
          {
            element.setRemainingUnits(new Unit(0.0));
          }
        }
      }
      bo.setRemainingLaborUnits(new Unit(0.0));
      bo.setRemainingNonLaborUnits(new Unit(0.0));
    }
    
    // if remaining start doesn't fall on a working day,
    // move it forward to the next working day.
    if(shouldTrimDates(bo) && !this.isApplyActuals() &&
       bo.getRemainingStart() != null) 
    {        
      BeginDate startDate = new BeginDate(CalendarUtil.getNextWorkingStartDate(
        getCalendar(bo), bo.getRemainingStart()));
      
      if(!isImport())
      {
        bo.setRemainingStart(startDate);
      }
      else
      {
        // During import the trimmed start goes through setValue on field 94 instead of the setter.
        bo.setValue(94, startDate, true);
      }
    }
    
    // Unless field 95 was modified in this edit, the remaining finish follows the remaining start.
    // A linked, not-started activity also copies it to the planned finish.
    if (!modified(bo, 95))
    {
      if(bo.getActivityStatus() == ActivityStatus.NOT_STARTED) 
      {
        bo.setPlannedStart(bo.getRemainingStart());
      }
      Date startDate = bo.getRemainingStart();
      if (!activityHasDrivingResources(bo, false) && (null != startDate))
      {
        CalendarFacade calendar = getCalendar(bo);
        EndDate finishDate = new EndDate(ActivityAssignmentDatesUtil.getFinishDate(calendar, bo.getActivityStatus(),
            startDate, bo.getRemainingDuration(), bo.getSuspendDate(), bo
                .getResumeDate(), 2));
        bo.setRemainingFinish(finishDate);
        if (isActivityLinkRemainingToPlanned(bo) && bo.getActivityStatus() == ActivityStatus.NOT_STARTED)
          bo.setPlannedFinish(finishDate);
      }
    }
  }

  private void actualFinishChanged(Activity bo) throws PhoenixException 
  {
    String sError = null;
    Date newActualFinish = bo.getActualFinish();

    if(newActualFinish != null) 
    {
      Date curActualStart = bo.getActualStart();
      if(curActualStart != null
      && !isMilestone(bo.getActivityType())  
      && compareTwoDates(newActualFinish, curActualStart) < 0)
      {
        sError = getLocalizer().getFormattedLocalString(
          "err.actfinish", bo.getActivityId());
        throw new BOFieldException("ActualFinish", sError);
      }
      
      java.util.Date suspendDate = bo.getSuspendDate();
      
      // A suspended activity needs a resume date that is not
      // later than the actual finish.
      if (suspendDate != null)
      {
        java.util.Date resumeDate = bo.getResumeDate();
        
        // A suspended activity cannot get an actual finish without a resume date.
        if (resumeDate == null)
        {
          sError = getLocalizer().getLocalString(
              "err.actualfinish_requires_resume");
          throw new BOFieldException("ActualFinish", sError);
        }
        
        // A resume date equal to the actual finish passes, because after() is strict. Applying
        // actuals skips this check.
        if (resumeDate.after(newActualFinish) && !this.isApplyActuals())
        {
          sError = getLocalizer().getLocalString(
              "err.resume_later_than_actualfinish");
          throw new BOFieldException("ActualFinish", sError);
        }
      }

      if(shouldTrimDates(bo))
      {
        Date actStart = bo.getActualStart();

        if(newActualFinish != null
           && actStart != null
           && compareTwoDates(newActualFinish, actStart) < 0
           && bo.getActivityType() != ActivityType.FINISH_MILESTONE)
        {
          // Actual finish can't be earlier than actual start.
          newActualFinish.setTime(actStart.getTime());
        }

        bo.setActualFinish(new EndDate(newActualFinish));
      }
    }

    // Only ActivityType.MILESTONE returns here. Other types that isMilestone accepts still reach
    // the branches below, where start, finish and status are forced together.
    if(ActivityType.MILESTONE == bo.getActivityType())
    {
      return;
    }
    
    newActualFinish = bo.getActualFinish();

    if(newActualFinish == null) 
    {
      // Clearing the finish of a milestone clears its start as well and resets the status to not
      // started.
      if(isMilestone(bo.getActivityType()))
      {
        bo.setActualStart(null);
        bo.setActualFinish(null);
        setActivityStatus(bo, ActivityStatus.NOT_STARTED);
        return;
      }

      // Removing the actual finish reopens a completed activity.
      if(bo.getActivityStatus() == ActivityStatus.COMPLETED)
      {
        // Removing the actual finish reopens a completed activity.
        setActivityStatus(bo, ActivityStatus.IN_PROGRESS);
      }
    }
    else 
    {
      // A milestone's start and finish are the same instant, and setting it completes the
      // milestone.
      if(isMilestone(bo.getActivityType()))
      {
        bo.setActualStart(new BeginDate(newActualFinish));
        bo.setActualFinish(new EndDate(newActualFinish));
        setActivityStatus(bo, ActivityStatus.COMPLETED);
        return;
      }

      if(bo.getActivityStatus() != ActivityStatus.COMPLETED)
      {
        // If the new actual finish jumps a date that 
        // was previously remaining, move it along.
        Date actStart = bo.getActualStart();
        Date remStart = bo.getRemainingStart();

        // With no actual start and a remaining start later than the new actual finish, the finish
        // is copied into the actual start. This keeps the start from ending up after the finish
        // when the activity is completed.
        if(actStart == null 
           && remStart != null 
           && compareTwoDates(remStart, newActualFinish) > 0) {
          bo.setActualStart(new BeginDate(newActualFinish));
        }
        
        setActivityStatus(bo, ActivityStatus.COMPLETED);
      }
    }
  }
  
  private void plannedFinishChanged(Activity bo) throws PhoenixException 
  {
    Date plannedFinish = bo.getPlannedFinish();

    if(plannedFinish == null) 
    {
      String sError = getLocalizer().getLocalString("err.planfinishnull");
      throw new BOFieldException("PlannedFinish", sError);
    }

    // A planned finish earlier than the planned start is rejected, unless field 47 changed in the
    // same edit.
    if(!isMilestone(bo.getActivityType())
       && compareTwoDates(plannedFinish, bo.getPlannedStart()) < 0
       && !bo.isFieldChanged(47))
    {
      String sError = getLocalizer().getLocalString(
        "err.planfinishplannedstart");
      throw new BOFieldException("PlannedFinish", sError);
    }

    if(shouldTrimDates(bo))
    {
      trimFinishDate(bo, 47, 48);
    }

    if(bo.getActivityStatus() == ActivityStatus.IN_PROGRESS)
    {
      if(isActivityLinkPctToActual(bo)) 
      {
        setActivityActualsOnPctChange(bo);
      }
    }
    else if(isMilestone(bo.getActivityType()))
    {
      bo.setPlannedStart(bo.getPlannedFinish().toBeginDate());
    }

  }

  private void actualNonLaborUnitsChanged(Activity bo) throws PhoenixException 
  {
    checkActivityCanRedistributeUnitsOrCost(bo,
      66, 76,
      ResourceType.NONLABOR);

    if(bo.getActualNonLaborUnits() != null
         && bo.getActualNonLaborUnits().compareTo(0d) != 0
         && bo.getActivityStatus() == ActivityStatus.NOT_STARTED) 
    {
      setActivityStatus(bo, ActivityStatus.IN_PROGRESS);
    }

    if(!bo.isFieldChanged(104)
       && !isActivityAddActualToRemaining(bo)
       && bo.getActivityStatus() == ActivityStatus.IN_PROGRESS) 
    {
      Unit remUnits = new Unit(getBORemainingValueAfterSubtractRule(
        bo, 
        (Unit)bo.getOriginalValue(66), 
        bo.getActualNonLaborUnits(),
        bo.getRemainingNonLaborUnits(),
        bo.getAtCompletionNonLaborUnits()));
      bo.setRemainingNonLaborUnits(remUnits);
    }
  }

  private void plannedNonLaborUnitsChanged(Activity bo) throws PhoenixException 
  {
    checkActivityAllowNegativeUnitsOrCost(bo, 51);

    DurationType durType = bo.getDurationType();

    // The redistribution check runs only for the two fixed-duration types.
    if(durType == DurationType.FIXED_DURATION
       || durType == DurationType.FIXED_DURATION_AND_UNITS)
    {
      checkActivityCanRedistributeUnitsOrCost(bo,
        51, 44,
        ResourceType.NONLABOR);
    }
  }

  private void atCompletionLaborUnitsChanged(Activity bo) throws PhoenixException 
  {
    checkActivityAllowNegativeUnitsOrCost(bo, 
      200);
    
    checkActivityAllowAtCompletionUnitsOrCostLessThanActuals(bo, 
        200, 63);
    
    ActivityStatus status = bo.getActivityStatus();

    // If the activity status is NOT_STARTED or IN_PROGRESS 
    // and field "Remaining Labor Units" is not modified, set 
    // "Remaining Labor Units" to At Completion Labor Units - Actual Labor 
    // Units.
    if((status == ActivityStatus.NOT_STARTED 
        || status == ActivityStatus.IN_PROGRESS)
        && !bo.isFieldChanged(102))
    {
      Unit aclu = bo.getAtCompletionLaborUnits();
      Unit alu = bo.getActualLaborUnits();
      // Remaining is at-completion minus actual. For example, 100 at completion with 30 actual
      // gives 70 remaining.
      bo.setRemainingLaborUnits(new Unit(aclu.doubleValue() - alu.doubleValue()));
    }
  }

	
	private void atCompletionNonLaborUnitsChanged(Activity bo)
	throws PhoenixException
	{
		// Both checks run before any value is derived, so a rejected value throws before remaining
		// units change.
		checkActivityAllowNegativeUnitsOrCost(bo, 201);
		checkActivityAllowAtCompletionUnitsOrCostLessThanActuals(
				bo, 
				201,
				66);
		
		ActivityStatus status = bo.getActivityStatus();
		if (status == ActivityStatus.NOT_STARTED ||
			status == ActivityStatus.IN_PROGRESS)
		{
			//
			// When the AtCompletionNonLaborUnits changed and user does not provide a value for
			// remaining units, we calculate remaining units.
			//
			// If remaining units is provided by user, then skip the calculation.
			//
			if (! bo.isFieldChanged(104))
			{
				Unit acnlu = bo.getAtCompletionNonLaborUnits();
				Unit anlu = bo.getActualNonLaborUnits();
				// Remaining is at-completion minus actual. For example, 120 - 45 gives 75. This
				// runs only for activities not yet completed, and only when remaining was not
				// supplied directly.
				bo.setRemainingNonLaborUnits(new Unit(acnlu.doubleValue() - anlu.doubleValue()));
			}
		}
	}
	
	private void constraintDate2Changed(Activity bo)
	throws PhoenixException
	{
        java.util.Date ctDate = bo.getConstraintDate2();
		
		//
		// When secondary constraint date set, 
		//		- Secondary Constraint must be set
		//		- Secondary Constraint is not 'Mandatory Start' or 'Mandatory Finish'
		//
		if (ctDate != null)
		{
			ConstraintType ct = null;
			
			// The type in effect after the update is checked: the new one if it changed in this
			// request, otherwise the stored one.
			if (bo.isFieldChanged(442))
			{
				ct = bo.getConstraintType2();
			}
			else
			{
				ct = (ConstraintType)bo.getOriginalValue(442);
			}
			
			if (isConstraintTypeNull(ct))
			{
				throw new BOFieldException(
						"ConstraintDate2", 
						"When Secondary constraint is not defined, constraint date can not be set.");
			}
			
			if (ct == ConstraintType.MANDATORY_FINISH ||
				ct == ConstraintType.MANDATORY_START)
			{
				throw new BOFieldException(
					"ConstraintDate2", 
					"When Primary constraint is 'Mandatory Start' or 'Mandatory Finish', secondar constraint date can not be set.");
			}
		}
	}
	
	private void durationPercentCompleteChanged(Activity bo)
	throws PhoenixException
	{
		Percent newPercent = bo.getDurationPercentComplete();
		if (null == newPercent)
		{
			newPercent = new Percent(0.0);
		}
		// The null value is written back as 0, so the later getters in this method read 0 instead
		// of null.
		bo.setDurationPercentComplete( newPercent );
		//
		// Check if Percent Complete in valid range
		//
		if (bo.isFieldChanged(234))
		{
			// The range is checked only when this field itself changed in the request.
			checkPercentValueRange(newPercent, "DurationPercentComplete");
		}
		
		//
		// A service update only sets the actual values from the new percent; otherwise
		// status, units, duration and dates are recalculated.
		//
		if (! optionExists(PRequestOptionItem.SERVICE_UPDATE))
		{
			//
			// Get duration percent complete and then use the DurationPercentComplete to 
			// calculate activity status
			//
			double percent = 0.0;
			Percent p = bo.getDurationPercentComplete();
			if (p == null) {
				p = Percent.ZERO_PERCENT;
			}
			percent = p.doubleValue();
			applyActivityPercentCompleteToActivityStatus(bo, percent);
			
			// If the activity is completed skip all following calculations.
			if (bo.getActivityStatus() == ActivityStatus.COMPLETED)
			{
				// A completed activity keeps its duration, dates and assignment actuals as they
				// are.
				return;
			} 

			//
			// Skip the following calculations when the remaining start was changed.
			//
			if (! bo.isFieldChanged(98))
			{							
				// At 100% the remaining units are cleared only for fixed-units duration types.
				// Other types keep their remaining units.
				if (DoubleType.EQ(percent, 1.0))
				{
					DurationType dt = bo.getDurationType();
					if (dt == DurationType.FIXED_UNITS ||
						dt == DurationType.FIXED_DURATION_AND_UNITS)
					{
						// Clear the remaining units
						bo.setRemainingLaborUnits(new Unit(0.0));
						bo.setRemainingNonLaborUnits(new Unit(0.0));
					}
				}
				// Recalculate remaining duration
				Duration dur = bo.getPlannedDuration();
				if (dur != null)
				{
					// Remaining duration is the unfinished share of planned duration. For example,
					// planned 10 at 0.3 gives 7. A null planned duration leaves remaining duration
					// unchanged.
					bo.setRemainingDuration(new Duration(dur.doubleValue() * (1.0 -  percent)));
				}
				
				// Now we have new Remaining Duration value. Based on it and other 
				// information, recalculate the Remaining Finish date
				if (! bo.isFieldChanged(95))
				{
					CalendarFacade calendar = getCalendar(bo);
					Date finishDate = ActivityAssignmentDatesUtil.
						getFinishDate(calendar, 
									  bo.getActivityStatus(),
									  bo.getRemainingStart(),
									  bo.getRemainingDuration(), 
									  bo.getSuspendDate(),
									  bo.getResumeDate(),
									  2
									  );
					if (finishDate != null) {
						bo.setRemainingFinish(new EndDate(finishDate));
					}
					else {
					    // When no finish date can be computed, the remaining finish is cleared
					    // rather than left stale.
					    bo.setRemainingFinish(null);
					}
					
				}
				
				// Recalculate the *Actual* value of each assignment without a curve if "Link % complete to actual" option 
				// is turned on.				
				if (isActivityLinkPctToActual(bo)) {
					Set<Assignment> assignments = getAssignments(bo);
					for (Assignment assignment : assignments) {
						if (assignment.getCurveId() == null) {
		                   // Only assignments without a curve get actual = planned units *
		                   // percent. For example, planned 80 at 0.25 gives actual 20.
		                   assignment.setActualUnits(new Unit(assignment.getPlannedUnits().doubleValue() * percent));
						}
					}
				}
			}
			
		}
		else
		{
			// A service update only sets actuals from the new percent and from each assignment. It
			// then flags the assignments and the activity data as changed.
			setActivityActualsOnPctChange(bo);
			
			// Update assignment's "Actual values".
			Set<Assignment> assignments = getAssignments(bo);
			for (Assignment assignment : assignments) {
				recalcAssignmentActualUnits(assignment, bo);
			}
			
			bo.setAssignmentChanged(true);
			setActivityDataChanged();
		}
		
	}
	
	private void unitsPercentCompleteChanged(Activity bo)
	throws PhoenixException
	{
		Percent newPercent = bo.getUnitsPercentComplete();
		if (null == newPercent)
		{
			newPercent = new Percent(0.0);
		}
		bo.setUnitsPercentComplete(newPercent);
		//
		// Check if Percent Complete in valid range
		//
		if (bo.isFieldChanged(237))
		{
			checkPercentValueRange(newPercent, "UnitsPercentComplete");
		}
		
		double percent = 0.0;
		Percent p = bo.getUnitsPercentComplete();
		if (p == null)
		{
			p = Percent.ZERO_PERCENT;
		}
		percent = p.doubleValue();
		applyActivityPercentCompleteToActivityStatus(bo, percent);
		
		// Zero percent resets both actuals to zero. Remaining units go back to the activity totals
		// unless the caller supplied remaining units.
		if (DoubleType.EQ(percent, 0.0))
		{
			bo.setActualLaborUnits(Unit.ZERO_UNIT);
			if (! bo.isFieldChanged(102))
			{
				Unit dCurTotalQty = getActivityTotalLaborUnits(bo);
				bo.setRemainingLaborUnits(dCurTotalQty);
			}
			
			// Clear Actual Non Labor Units
			bo.setActualNonLaborUnits(Unit.ZERO_UNIT);

			// Set Remaining Non Labor Units to the activity's total Non Labor Units
			if (! bo.isFieldChanged(104))
			{
				Unit dCurTotalNLQty = getActivityTotalNonLaborUnits(bo);
				bo.setRemainingNonLaborUnits(dCurTotalNLQty);
			}
		}
		else if (DoubleType.GT(percent, 0.0))
		{
			if (bo.getActualLaborUnits().compareTo(0.0) == 0)
			{
				Unit dCurRemainQty = bo.getRemainingLaborUnits();
				if (dCurRemainQty.compareTo(0.0) > 0)
				{
					if (! bo.isFieldChanged(63))
						bo.setActualLaborUnits(new Unit(percent * dCurRemainQty.doubleValue()));
					if (! bo.isFieldChanged(102))
						bo.setRemainingLaborUnits(new Unit(dCurRemainQty.doubleValue() * (1.0 - percent)));
				}
			}
			else 
			{
				// Do not change Actual Labor Units
				// Calculate Remaining Labor Units accordingly
				if (! bo.isFieldChanged(102))
					bo.setRemainingLaborUnits(new Unit(bo.getActualLaborUnits().doubleValue() * (1.0 - percent) / percent));
			}
			
			if (bo.getActualNonLaborUnits().compareTo(0.0) == 0)
			{
				Unit dCurRemainNLQty = bo.getRemainingNonLaborUnits();
				if (dCurRemainNLQty.compareTo(0.0) > 0)
				{
					if (! bo.isFieldChanged(66))
						bo.setActualNonLaborUnits(new Unit(percent * dCurRemainNLQty.doubleValue()));			
					if (! bo.isFieldChanged(104))
						bo.setRemainingNonLaborUnits(new Unit(dCurRemainNLQty.doubleValue() * (1.0 - percent)));
				}
			}
			else 
			{
				// Do not change Actual Non Labor Units
				// Calculate Remaining Non Labor Units accordingly
				if (! bo.isFieldChanged(104))
					bo.setRemainingNonLaborUnits(new Unit(bo.getActualNonLaborUnits().doubleValue() * (1.0 - percent) / percent));
			}
		}
		
		
	}
	
	private void physicalPercentCompleteChanged(Activity bo)
	throws PhoenixException
	{
		Percent newPercent = bo.getPhysicalPercentComplete();
		if (null == newPercent)
		{
			newPercent = new Percent(0.0);
		}
		bo.setPhysicalPercentComplete( newPercent );
		//
		// Check if Percent Complete in valid range
		//
		if (bo.isFieldChanged(232))
		{
			checkPercentValueRange(newPercent, "PhysicalPercentComplete");
		}
		
		//
		// If PercentCompleteType is not Physical, skip the rest of calculation.
		//
		PercentCompleteType type = bo.getPercentCompleteType();
		// Only a physical percent complete type goes on to change status and the stored physical
		// value.
		if (type != PercentCompleteType.PHYSICAL)
		{
			return;
		}
		
		Percent p = bo.getPhysicalPercentComplete();
		if (p == null) {
			p = Percent.ZERO_PERCENT;
		}
		Projwbs projwbs = getProjwbs(bo.getWbsId());
		// It should not update Activity.status when using physical% complete driven by steps
		if(!projwbs.getProjectPhysicalPctCptUseSteps()) {
			double percent = p.doubleValue();
			applyActivityPercentCompleteToActivityStatus(bo, percent);
		}
		bo.setDBPhysicalPercentComplete(p);
	}
	
	private void actualThisPeriodNonLaborUnitsChanged(Activity bo)
	throws PhoenixException
	{
		//
		// A nonzero Actual This Period Non Labor Units can be set only when the activity is in either IN_PROGRESS
		// or COMPLETED status.
		//
		Unit actThisPeriodUnits = bo.getActualThisPeriodNonLaborUnits();
		// A null or zero value is allowed in any status. Only a nonzero value requires in-progress
		// or completed.
		if (actThisPeriodUnits != null && actThisPeriodUnits.compareTo(0.0) != 0) {
			ActivityStatus at = bo.getActivityStatus();
			if (at != ActivityStatus.IN_PROGRESS && at != ActivityStatus.COMPLETED) {
				String sError = getLocalizer().getLocalString("err.cannotModifyActThisPeriodNonlaborUnits");
				throw new BOFieldException("ActualThisPeriodNonLaborUnits", sError);
			}
		}
		
		//
		// When the project uses actual this period and the actual units were not changed directly,
		// the actual units are changed by the difference between the new and the original
		// this-period units.
		//
		Projwbs project = getProjwbs(bo.getWbsId());
		if (project.getProjectActualThisPeriod())
		{
			if (! bo.isFieldChanged(66))
			{
				// Use the entered *This Period Units value to modify *Actual value.
				actThisPeriodUnits = bo.getActualThisPeriodNonLaborUnits();
				if (actThisPeriodUnits == null) {
					actThisPeriodUnits = Unit.ZERO_UNIT;
				}
				
				// Get the original *This Period value and then calculate what we need to change for 
				// Actual *Units.
				Unit oldActThisPeriodUnits = (Unit)bo.getOriginalValue(277);	
				if (oldActThisPeriodUnits == null) 
				{
					oldActThisPeriodUnits = Unit.ZERO_UNIT;
				}
				
				// Updated Actual *Units value by modifying its original value by the delta change of 
				// *This Period Units.
				Unit actUnits = bo.getActualNonLaborUnits();
				// Same delta rule as for labor units. For example, actual 40, original 10 and new
				// 15 give 45.
				bo.setActualNonLaborUnits(
					new Unit(actUnits.doubleValue() + actThisPeriodUnits.doubleValue() - oldActThisPeriodUnits.doubleValue()));
			}
		}
	}
	
	private void actualThisPeriodLaborUnitsChanged(Activity bo)
	throws PhoenixException
	{
		//
		// A nonzero Actual This Period Labor Units can be set only when the activity is in either IN_PROGRESS
		// or COMPLETED status.
		//
		Unit actThisPeriodUnits = bo.getActualThisPeriodLaborUnits();
		// Same rule as for non-labor units: only a nonzero value is limited to in-progress or
		// completed activities.
		if (actThisPeriodUnits != null && actThisPeriodUnits.compareTo(0.0) != 0) {
			ActivityStatus at = bo.getActivityStatus();
			if (at != ActivityStatus.IN_PROGRESS && at != ActivityStatus.COMPLETED) {
				String sError = getLocalizer().getLocalString("err.cannotModifyActThisPeriodUnits");
				throw new BOFieldException("ActualThisPeriodLaborUnits", sError);
			}
		}
		
		//
		// When the project uses actual this period and the actual units were not changed directly,
		// the actual units are changed by the difference between the new and the original
		// this-period units.
		//
		Projwbs project = getProjwbs(bo.getWbsId());
		if (project.getProjectActualThisPeriod())
		{
			if (! bo.isFieldChanged(63))
			{
				// Use the entered *This Period Units value to modify *Actual value.
				actThisPeriodUnits = bo.getActualThisPeriodLaborUnits();
				if (actThisPeriodUnits == null) {
					actThisPeriodUnits = Unit.ZERO_UNIT;
				}
				// Get the original *This Period value and then calculate what we need to change for 
				// Actual *Units.
				Unit oldActThisPeriodUnits = (Unit)bo.getOriginalValue(276);	
				if (oldActThisPeriodUnits == null) 
				{
					oldActThisPeriodUnits = Unit.ZERO_UNIT;
				}
			
				// Updated Actual *Units value by modifying its original value by the delta change of 
				// *This Period Units.
				Unit actUnits = bo.getActualLaborUnits();
				// Actual moves by the change in this-period units, not by their full value. For
				// example, actual 40, original this-period 10 and new this-period 15 give actual
				// 45. A null original or new value counts as zero.
				bo.setActualLaborUnits(
					new Unit(actUnits.doubleValue() + actThisPeriodUnits.doubleValue() - oldActThisPeriodUnits.doubleValue()));

			}
		}
	}
	
	private void percentCompleteChanged(Activity bo)
	throws PhoenixException
	{
		Percent newPercent = bo.getPercentComplete();
		if (null == newPercent)
		{
			newPercent = new Percent(0.0);
		}
		bo.setPercentComplete( newPercent );
		//
		// Check if Percent Complete in valid range
		//
		if (bo.isFieldChanged(240))
		{
			// Physical percent complete driven by steps cannot be edited directly
			if(!isCreate() && bo.getProjectPhysicalPctCptUseSteps()
					&& bo.getPercentCompleteType() == PercentCompleteType.PHYSICAL)
				checkActivityPhysicalPercentCompleteUseSteps(bo);
			
			checkPercentValueRange(newPercent, "PercentComplete");
		}
		
		double percent = 0.0;
		Percent p = bo.getPercentComplete();
		if (p == null) {
			p = Percent.ZERO_PERCENT;
		}
		percent = p.doubleValue();
		applyActivityPercentCompleteToActivityStatus(bo, percent);
		
		//
		// Copy the new value into the duration, units or physical percent complete, based on
		// the percent complete type.
		//
		PercentCompleteType type = bo.getPercentCompleteType();
		// The new value is copied into the field that matches the percent complete type. Any type
		// other than duration or units goes to the physical field.
		if (type == PercentCompleteType.DURATION)
		{
			bo.setDurationPercentComplete(p);
		}
		else if (type == PercentCompleteType.UNITS)
		{
			bo.setUnitsPercentComplete(p);
		}
		else
		{
			bo.setDBPhysicalPercentComplete(p);
		}
		
	}
	
	private boolean isConstraintTypeNull(ConstraintType ct)
	{
		// Both a missing type and the NULL constant mean no constraint.
		return ((ct == null) || (ct == ConstraintType.NULL));
	}
	
	private void checkActivityPhysicalPercentCompleteUseSteps(Activity activity) throws PhoenixException 
	{		
		Set<ActivityStep> steps =  getDataSource().getBusinessObjects(
				ActivityStep.class, 
				"ActivityStepId",
				"ActivityId = ?",
				new PrmBindParam(Types.INTEGER, activity.getActivityId()));
		
		if(!CollectionsUtil.isEmpty(steps))
		{
			String sError = getLocalizer().getLocalString("err.cannotModifypercompl");
			throw new BOFieldException("PhysicalPercentComplete", sError);
		}
	}
	
	private boolean activityAssignmentsHaveNegativeUnitsOrCost(
			Activity activity, 
			ResourceType type)
	throws PhoenixException
	{
		boolean bHasNegative = false;
		
		//
		// Get the activity's assignments.
		//
		Set<Assignment> assignments = getAssignments(activity);
		
		if (!CollectionsUtil.isEmpty(assignments))
		{
			//
			// Loop through the assignments of the specified resource type to find one that has
			// negative units or cost.
			//
			for (Assignment assignment: assignments)
			{
				if (assignment.getResourceType() == type)
				{
					// Only assignments of the requested resource type are checked. The loop stops
					// at the first negative one, and no assignments gives false.
					bHasNegative = assignmentHasNegativeUnitsOrCost(assignment);
					
					if (bHasNegative)
					{
						// quit loop whenever one negative value is found
						break;
					}
				}
				
			}
		}
		
		return bHasNegative;
	}
	
	/**
	 * Loads the activity's assignments once and keeps them in m_assignments for every later call
	 * on this engine, whatever activity is passed then. A new activity gets an immutable empty
	 * set. Otherwise each joined row is swapped for the instance returned by
	 * getCachedBusinessObject under the same id, so the setters called on these assignments act on
	 * those instances. Insertion order is kept.
	 */
	private Set<Assignment> getAssignments(Activity activity)
	throws PhoenixException{
		if(m_assignments == null){
			if(isCreate()){
				m_assignments = Collections.emptySet();
			}
			else{
				m_assignments = new LinkedHashSet<Assignment>();
				Set<Assignment> tmp = getDataSource().getJoinedBusinessObjects(
						Assignment.class,
						activity, 
						AssignmentRulesEngine.ASSIGNMENT_FIELDS, 
						AssignmentDef.ASSIGNMENT_BO_NAME);

				for(Assignment as : tmp){
					m_assignments.add(getDataSource().
							getCachedBusinessObject(Assignment.class, as.getAssignmentId(), AssignmentRulesEngine.ASSIGNMENT_FIELDS));
				}
			}
		}
		return m_assignments;
	}
	
	private boolean assignmentHasNegativeUnitsOrCost(Assignment assignment)
	throws PhoenixException
	{
		return 	isBOFieldValueNegative(assignment, 44) ||
				isBOFieldValueNegative(assignment, 49) ||
				isBOFieldValueNegative(assignment, 95) ||
				isBOFieldValueNegative(assignment, 107);
	}
	
	private boolean isBOFieldValueNegative(BusinessObject bo, int fieldId) 
	throws PhoenixException
	{
		boolean bNegative = false;
		PrmNumber value = (PrmNumber) bo.getValue(fieldId);
		if (value != null)
		{
			// A null value counts as not negative. The field must hold a PrmNumber, or the cast
			// fails.
			bNegative = value.compareTo(0.0) < 0;
		}
		
		return bNegative;
	}
	
	
	private boolean activityHasNegativeUnitsOrCost(Activity activity) throws PhoenixException
	{
		return 	isBOFieldValueNegative(activity, 50) ||
				isBOFieldValueNegative(activity, 138) ||
				isBOFieldValueNegative(activity, 51) ||
				isBOFieldValueNegative(activity, 144) ||
				isBOFieldValueNegative(activity, 141) ||
				isBOFieldValueNegative(activity, 102) ||
				isBOFieldValueNegative(activity, 168) ||
				isBOFieldValueNegative(activity, 104) ||
				isBOFieldValueNegative(activity, 174) ||
				isBOFieldValueNegative(activity, 171);
	}
	
	private boolean isMilestone(ActivityType type)
	{
		// A null type makes the switch throw NullPointerException.
		switch (type)
		{
			case MILESTONE:
			case FINISH_MILESTONE:
				return true;
				
			default:
				return false;
		}
	}
	
	private boolean isStartConstraint(ConstraintType ct)
	{
		// A null constraint type throws NullPointerException here. Callers can use
		// isConstraintTypeNull first.
		switch (ct)
		{
			case START_ON:
			case START_ON_OR_AFTER:
			case START_ON_OR_BEFORE:
			case MANDATORY_START:
				return true;
				
			default:
				return false;
		}
	}
	
	private boolean isFinishConstraint(ConstraintType ct)
	{
		switch (ct)
		{
			case FINISH_ON:
			case FINISH_ON_OR_AFTER:
			case FINISH_ON_OR_BEFORE:
			case MANDATORY_FINISH:
				return true;
				
			default:
				return false;
		}
	}

	private boolean activityHasActualValues(Activity activity, boolean bCheckAssignment)
	throws PhoenixException
	{
		Unit alu = activity.getActualLaborUnits();
		Unit anlu = activity.getActualNonLaborUnits();
		
		// Activity-level actuals are checked first. The assignments are loaded only when asked for
		// and when no activity actual is found.
		if ((alu != null && alu.compareTo(0.0) != 0) 
				|| 
			(anlu != null && anlu.compareTo(0.0) != 0))
		{
			return true;
		}
		
		//
		// Loop through each assignment to see if any of the actual values is not zero.
		//
		if (bCheckAssignment)
		{
			Set<Assignment> assignments = getAssignments(activity);
							
			for (Assignment a : assignments)
			{
				if (assignmentHasActualValues(a))
				{
					return true;
				}
			}
		}

		return false;
	}

	private void checkPercentValueRange(Percent newPercent, String sFieldName) 
		throws PhoenixException
	{
		double percent = newPercent.doubleValue();
		// Percent values are fractions, so the valid range is 0.0 to 1.0 inclusive. For example,
		// 0.5 is 50%.
		if (DoubleType.LT(percent, 0.0) || DoubleType.GT(percent, 1.0))
		{
			String sError = getLocalizer().getLocalString("err.percompl");
			throw new BOFieldException(sFieldName, sError);
		}
	}

	private boolean assignmentHasActualValues(Assignment assignment)
	throws PhoenixException
	{
		//
		//	1. Check out if the Assignment's original Actual Units is not zero
		//	2. Otherwise query RSRCHOUR table to check out if any rows with TASK_TS_FLAG='N'
		//	   and no NONWORK_TYPE_ID have a nonzero HR_CNT or OT_HR_CNT value
		//
		Unit origActualUnits = (Unit)assignment.getOriginalValue(76);
		// Original values are used, so actual units edited in this request do not count.
		if (origActualUnits != null && origActualUnits.compareTo(0.0) != 0)
		{
			return true;
		}
		
		ObjectId origAssignmentId = (ObjectId)assignment.getOriginalValue(1);
		
		String sQuery =
			"SELECT rsrc_hr_id " +  
		    "FROM rsrchour " + 
			"WHERE taskrsrc_id = ? " +
			"AND nonwork_type_id IS NULL AND task_ts_flag='N' AND ((hr_cnt <> 0) OR (ot_hr_cnt <> 0))";
		// Any matching hour row for the assignment's original id counts as actual values.
		return getDataSource().databaseRecordExists(sQuery, new PrmBindParam(Types.INTEGER, origAssignmentId.toInteger()));
	}

	private void checkAssignmentCurrencies(Activity activity, ResourceType type, String field) 
	throws PhoenixException
	{
		Set<Assignment> assignments = getAssignments(activity);
		
		// Fails when the activity has no assignment of the given type.
		if (assignments.isEmpty() || activityHasAssignmentsOfType(activity, type) == false)
		{
			String sError = getLocalizer().getLocalString("err.requireAssignments");
			throw new BOFieldException(field, sError);
		}
		
		for(Assignment assignment : assignments)
		{
			// Assignments of the type must use the activity's currency
			if (assignment.getResourceType() == type)
			{
				if (! assignment.getCurrencyId().equals(activity.getCurrencyId()))
				{
					String sError = getLocalizer().getLocalString("err.requireSameCurrency");
					throw new BOFieldException(field, sError);
				}
			}
			// No assignment may sync its units from cost
			if((YesNo.YES).equals(assignment.getSyncUnitsFromCost()))
			{
				String sError = getLocalizer().getLocalString("err.cannotHaveSyncedAssignments");
				throw new BOFieldException(field, sError);
			}
		}
	}

	private void checkHasAssignments(Activity activity, ResourceType type, String field) 
	throws PhoenixException
	{
		// Fails when any assignment of the given type exists, the reverse of
		// checkAssignmentCurrencies.
		if (activityHasAssignmentsOfType(activity, type))
		{
			String sError = getLocalizer().getLocalString("err.hasAssignments");
			throw new BOFieldException(field, sError);
		}
	}

	private void checkActivityAllowNegativeUnitsOrCost(Activity activity, int fieldId) 
	throws PhoenixException
	{
		//
		// For fixed units and fixed units per time activities, negative units or cost is not allowed
		//
		if (isBOFieldValueNegative(activity, fieldId))
		{
			DurationType durType = activity.getDurationType();
			// Negative values are rejected only for fixed units and fixed units per time. Other
			// duration types accept them.
			if (durType == DurationType.FIXED_UNITS ||
				durType == DurationType.FIXED_UNITS_PER_TIME)
			{
				String sError =
					getLocalizer().getFormattedLocalString("err.negativevalue",
					getDataSource().getTransaction().
						getFieldTitle(ActivityDef.ACTIVITY_BO_NAME, ActivityDef.ACTIVITY_DEF.getFieldName(fieldId)));
				throw new BOFieldException(ActivityDef.ACTIVITY_DEF.getFieldName(fieldId), sError);
			}
		}
	}

    /**
     * Throws an exception if the current AtCompleteUnits / AtCompleteCost is
     * less than the corresponding ActualUnits / ActualCost
     *
     * @param activity BO to check
     * @param atCompletionField the AtCompleteUnits or AtCompleteCost BO Field id
     * @param actualField the ActualUnits or ActualCost BO Field id
     * @throws PhoenixException if the above condition is met
     */
    private void checkActivityAllowAtCompletionUnitsOrCostLessThanActuals(Activity activity,
            int atCompletionField, int actualField) throws PhoenixException {

        // Completed activities are not checked
        if (activity.getActivityStatus() != ActivityStatus.COMPLETED) {
            // get duration type of activity
            DurationType durType = activity.getDurationType();
            // only the fixed-units duration types are checked
            if (durType == DurationType.FIXED_UNITS || durType == DurationType.FIXED_UNITS_PER_TIME) {

                // get at complete units or cost
                Number atCompletionValue = (Number) activity.getValue(atCompletionField); // atcomp or cost
                Number actualValue = (Number) activity.getValue(actualField);             // actuals
                // Null at-completion and null actual values count as 0. For example, a null
                // at-completion value with an actual of 5 compares 0 < 5 and throws.
                double dTotal = (atCompletionValue == null) ? 0 : atCompletionValue.doubleValue();
                double dActual = (actualValue == null) ? 0 : actualValue.doubleValue();

                // at complete units/cost less than actuals...throw
                if (DoubleType.LT(dTotal, dActual)) {
                    // At completion units cannot be less than actual units.
                    PTransaction transaction = getDataSource().getTransaction();
                    // Both localized field titles go into the message. The exception is keyed to
                    // the at-completion field, so the error attaches there.
                    String sError = getLocalizer().getFormattedLocalString("err.atcompletionlessthanactual",
                            transaction.getFieldTitle(ActivityDef.ACTIVITY_BO_NAME,
                                    ActivityDef.ACTIVITY_DEF.getFieldName(atCompletionField)),
                            transaction.getFieldTitle(ActivityDef.ACTIVITY_BO_NAME,
                                    ActivityDef.ACTIVITY_DEF.getFieldName(actualField)));
                    throw new BOFieldException(ActivityDef.ACTIVITY_DEF.getFieldName(atCompletionField), sError);
                }
            }
        }
    }

    /**
     * Check if can redistribute resource units or cost if the modified value
     * and the matching assigned value are different.
     *
     * In cases where user has a mixed plan (i.e. +1000/-500) - can't distribute since
     * we don't know what field the user wants to assign the units/cost to...
     *
     * @param activity activity BO
     * @param activityFieldId activity BO field id
     * @param asgnFieldId assignment BO field id
     * @param rsrcType resource type (labor or non labor)
     * @throws PhoenixException if the provided activity field (unadjusted) is not equal to the
     *                          sum of its assignment fields and have different signs
     */
    private void checkActivityCanRedistributeUnitsOrCost(Activity activity, int activityFieldId,
                                                         int asgnFieldId, ResourceType rsrcType) throws PhoenixException {
        double totalValue = 0;
        Set<Assignment> assignments = getAssignments(activity);
        // With no assignments the check is skipped entirely.
        if (!CollectionsUtil.isEmpty(assignments)) {
            boolean hasNegative = false;
            boolean hasPositive = false;
            for (Assignment assignment : assignments) {
                // Only assignments of the requested resource type contribute to the sign flags and
                // the total.
                if (assignment.getResourceType() != rsrcType) {
                    continue;
                }
                PrmNumber value = (PrmNumber) assignment.getValue(asgnFieldId);
                if (value != null) {
                    // Zero values set neither flag, and null values are skipped altogether.
                    if (value.compareTo(0.0) < 0) {
                        hasNegative = true;
                    } else if (value.compareTo(0.0) > 0) {
                        hasPositive = true;
                    }
                    // For example, +1000 and -500 give a total of 500. An activity value of 500
                    // passes; 600 throws because the signs are mixed and the values differ.
                    // All-positive assignments never throw, whatever the total.
                    totalValue += value.doubleValue();
                }
            }
            // the activity value differs from the assignment total and the assignments have mixed signs
            if (((PrmNumber) activity.getValue(activityFieldId)).compareTo(totalValue) != 0 && hasNegative && hasPositive) {
                String sError = getLocalizer().getFormattedLocalString("err.mixedsigns",
                        getDataSource().getTransaction().getFieldTitle(ActivityDef.ACTIVITY_BO_NAME, ActivityDef.ACTIVITY_DEF.getFieldName(activityFieldId)),
                        getDataSource().getTransaction().getFieldTitle(AssignmentDef.ASSIGNMENT_BO_NAME, AssignmentDef.ASSIGNMENT_DEF.getFieldName(asgnFieldId)));
                // The error is attached to the activity field, not to the assignment field.
                throw new BOFieldException(ActivityDef.ACTIVITY_DEF.getFieldName(activityFieldId), sError);
            }
        }
    }

    /**
     * Throws an exception if the activity will be completed and the given
     * remaining cost field holds a nonzero value.
     *
     * @param activity the activity object
     * @param fieldId remaining cost field id
     * @throws PhoenixException
     */
    private void checkAllowUpdateRemainingCost(Activity activity, int fieldId) throws PhoenixException {
        // The projected status is used rather than the stored one, so an update that completes the
        // activity is checked against its new state.
        ActivityStatus activityStatus = this.determineActivityStatus(activity);

        // Completed activities cannot have a nonzero remaining cost
        if (activityStatus == ActivityStatus.COMPLETED) {
            Cost remCost = (Cost)activity.getValue(fieldId);
            // A null remaining cost passes, just like zero.
            if (remCost != null && remCost.compareTo(0.0) != 0) {
                String sError = getLocalizer().getLocalString("err.cannotModifyRemainingCost");
                throw new BOFieldException(ActivityDef.ACTIVITY_DEF.getFieldName(fieldId), sError);
            }
        }
    }

    /**
     * Determines the status the activity will have after its changed fields
     * are applied.
     *
     * @param activity the activity object
     * @return the resulting activity status
     */
    private ActivityStatus determineActivityStatus(Activity activity) throws PhoenixException {
        ActivityStatus activityStatus = activity.getActivityStatus();
        // Only the first changed field in this else-if chain decides the status, so the order of
        // the checks matters. A later changed field is ignored when an earlier one matched. The
        // result starts from the stored status.
        if (activity.isFieldChanged(218)) {
            activityStatus = activity.getActivityStatus();
        } else if (activity.isFieldChanged(359)) {
            PercentCompleteType pctCompType = activity.getPercentCompleteType();
            if (pctCompType == PercentCompleteType.DURATION || pctCompType == PercentCompleteType.UNITS) {
                Percent pct = activity.getActivityPercentComplete();
                // A percent change can only yield IN_PROGRESS. Below 100 reopens a completed
                // activity and above 0 starts a not-started one. It never produces COMPLETED or
                // NOT_STARTED, so 100 on a not-started activity gives IN_PROGRESS.
                if (pct.compareTo(Percent.HUNDRED_PERCENT) < 0 && activityStatus == ActivityStatus.COMPLETED ||
                        pct.compareTo(Percent.ZERO_PERCENT) > 0 && activityStatus == ActivityStatus.NOT_STARTED) {
                    activityStatus = ActivityStatus.IN_PROGRESS;
                }
            }
        } else if (activity.isFieldChanged(240)) {
            PercentCompleteType pctCompType = activity.getPercentCompleteType();
            if (pctCompType == PercentCompleteType.DURATION || pctCompType == PercentCompleteType.UNITS) {
                Percent pct = activity.getPercentComplete();
                if (pct.compareTo(Percent.HUNDRED_PERCENT) < 0 && activityStatus == ActivityStatus.COMPLETED ||
                        pct.compareTo(Percent.ZERO_PERCENT) > 0 && activityStatus == ActivityStatus.NOT_STARTED) {
                    activityStatus = ActivityStatus.IN_PROGRESS;
                }
            }
        } else if (activity.isFieldChanged(234)) {
            Percent pct = activity.getDurationPercentComplete();
            if (pct.compareTo(Percent.HUNDRED_PERCENT) < 0 && activityStatus == ActivityStatus.COMPLETED ||
                    pct.compareTo(Percent.ZERO_PERCENT) > 0 && activityStatus == ActivityStatus.NOT_STARTED) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
        } else if (activity.isFieldChanged(237)) {
            Percent pct = activity.getUnitsPercentComplete();
            if (pct.compareTo(Percent.HUNDRED_PERCENT) < 0 && activityStatus == ActivityStatus.COMPLETED ||
                    pct.compareTo(Percent.ZERO_PERCENT) > 0 && activityStatus == ActivityStatus.NOT_STARTED) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
        } else if (activity.isFieldChanged(94)) {
            Date remainingStart = activity.getRemainingStart();
            // A null remaining start counts as completed. A non-null one only reopens a completed
            // activity and leaves a not-started one as it is.
            if (remainingStart == null) {
                activityStatus = ActivityStatus.COMPLETED;
            } else if (activityStatus == ActivityStatus.COMPLETED) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
        } else if (activity.isFieldChanged(95)) {
            Date remainingFinish = activity.getRemainingFinish();
            if (remainingFinish == null) {
                activityStatus = ActivityStatus.COMPLETED;
            } else if (activityStatus == ActivityStatus.COMPLETED) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
        } else if (activity.isFieldChanged(57)) {
            Date actualStart = activity.getActualStart();
            // Clearing the actual start gives NOT_STARTED whatever the prior status, even
            // COMPLETED.
            if (actualStart == null) {
                activityStatus = ActivityStatus.NOT_STARTED;
            } else if (activityStatus == ActivityStatus.NOT_STARTED) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
        } else if (activity.isFieldChanged(58)) {
            Date actualFinish = activity.getActualFinish();
            // Any non-null actual finish completes the activity, even from NOT_STARTED.
            if (actualFinish != null) {
                activityStatus = ActivityStatus.COMPLETED;
            } else if (activityStatus == ActivityStatus.COMPLETED) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
        } else if (activityStatus == ActivityStatus.NOT_STARTED) {
            // Unit fields are only looked at when none of the date or percent fields above
            // changed. A nonzero value of either sign starts the activity.
            if (activity.isFieldChanged(63)) {
                Unit alu = activity.getActualLaborUnits();
                if (alu.compareTo(0.0) != 0) {
                    activityStatus = ActivityStatus.IN_PROGRESS;
                }
            } else if (activity.isFieldChanged(66)) {
                Unit anlu = activity.getActualNonLaborUnits();
                if (anlu.compareTo(0.0) != 0) {
                    activityStatus = ActivityStatus.IN_PROGRESS;
                }
            }
        } else if (activityStatus == ActivityStatus.COMPLETED) {
            // Nonzero remaining units of either sign reopen a completed activity.
            if (activity.isFieldChanged(102)) {
                Unit rlu = activity.getRemainingLaborUnits();
                if (rlu.compareTo(0.0) != 0) {
                    activityStatus = ActivityStatus.IN_PROGRESS;
                }
            } else if (activity.isFieldChanged(104)) {
                Unit rnlu = activity.getRemainingNonLaborUnits();
                if (rnlu.compareTo(0.0) != 0) {
                    activityStatus = ActivityStatus.IN_PROGRESS;
                }
            }
        }

        return activityStatus;
    }

    /**
     * Determine whether the specified Project's WBS object has a default price of 0.
     *
     * @param projwbs Projwbs object
     * @return boolean
     */
    private boolean projwbsHasNoCost(Projwbs projwbs) throws PhoenixException {
        // A missing default cost per quantity is treated the same as a zero one.
        return projwbs.getProjectDefaultCostPerQty() == null ||
                projwbs.getProjectDefaultCostPerQty().compareTo(Cost.ZERO_COST) == 0;
    }

    /**
     * Get the Projwbs object that has the specified ID. The Projwbs must have
     * the fields listed in PROJECT_FIELDS. This method returns a cached
     * version of the object.
     *
     * @param wbsId ObjectId of the wbs
     * @throws PhoenixException
     */
    private Projwbs getProjwbs(ObjectId wbsId) throws PhoenixException {
        return getDataSource().getCachedBusinessObjectWithFields(Projwbs.class, wbsId, PROJECT_FIELDS);
    }

    /**
     * Reports that neither price nor cost is defined: throws a field error,
     * or during import only logs a warning.
     *
     * @param sFieldName
     * @throws PhoenixException
     */
    private void logNoPriceNoCostError(String sFieldName) throws PhoenixException {
        String sError = getLocalizer().getLocalString("err.NoPriceNoCost");
        // During import, processing continues after a warning. Otherwise the field error aborts
        // the operation.
        if (!isImport()) {
            throw new BOFieldException(sFieldName, sError);
        } else {
            LoggerFactory.getLogger(ActivityRulesEngine.class).warn(sError);
        }
    }

    /**
     * Determine activity has assignments of a given resource type.
     *
     * @param activity the activity
     * @param type resource type
     * @return true if activity has assignments of the specified type, false otherwise
     * @throws PhoenixException
     */
    private boolean activityHasAssignmentsOfType(Activity activity, ResourceType type) throws PhoenixException {
        boolean bHasAssignments = false;
        // True on the first assignment of the given type; an empty set gives false.
        Set<Assignment> assignments = getAssignments(activity);
        if (!CollectionsUtil.isEmpty(assignments)) {
            for (Assignment assignment : assignments) {
                if (assignment.getResourceType() == type) {
                    bHasAssignments = true;
                    break;
                }
            }
        }
        return bHasAssignments;
    }


    /**
     * This method enforces the correct values for planned duration.
     *
     * @param activity activity object
     * @throws PhoenixException
     */
    private void checkActivityPlannedDuration(Activity activity) throws PhoenixException {
        Duration plannedDuration = activity.getPlannedDuration();
        if (plannedDuration == null) {
            // A null planned duration is normalised to 0 instead of being rejected. Only values
            // above MAX_DURATION throw.
            activity.setPlannedDuration(new Duration(0.0));
        } else if (plannedDuration.compareTo(Duration.MAX_DURATION) > 0) {
            Formatter formatter = new SimpleFormatter();
            String strMaxDuration = formatter.durationToString(Duration.MAX_DURATION);
            String strMinDuration = formatter.durationToString(new Duration(0.0));
            String[] args = { strMinDuration, strMaxDuration };
            // The message states the allowed range, from 0 to MAX_DURATION, formatted with
            // SimpleFormatter.
            String message = getLocalizer().getFormattedLocalString("err.orgduration", args[0], args[1]);
            throw new BOFieldException("Original Duration", message);
        }
    }


    /**
     * Validates a remaining duration set by the user: it may be null only for
     * completed activities, may not be 0 for in-progress fixed-units activities
     * that still have remaining units, and may not exceed the at completion duration.
     *
     * @param activity the activity object
     * @param bUserChanged whether the user changed the remaining duration
     */
    private void checkActivityRemainingDuration(Activity activity, boolean bUserChanged) throws PhoenixException {

        // Nothing is validated unless the user changed the remaining duration.
        if(bUserChanged){

            Duration remainingDuration  = activity.getRemainingDuration();

            if(remainingDuration == null){
                // duration is null (can't be completed)
                if(activity.getActivityStatus() != ActivityStatus.COMPLETED){
                    StringLocalizer sl = getLocalizer();
                    String sError = sl.getLocalString("err.remdurationtonull");
                    throw new BOFieldException("RemainingDuration", sError);
                }
            }else if(remainingDuration.compareTo(0.0) == 0 &&
                        activity.getActivityStatus() == ActivityStatus.IN_PROGRESS){
                // remaining duration is 0
                // can't be in progress if duration is 0
                DurationType dt = activity.getDurationType();
                // Only these two duration types reject a zero remaining duration while in
                // progress. Other types accept it.
                if(dt == DurationType.FIXED_UNITS || dt == DurationType.FIXED_DURATION_AND_UNITS){
                    // exception for zero remaining units
                    Unit remUnit = activity.getRemainingUnits();
                    // A zero remaining duration is accepted when the remaining units are also
                    // zero.
                    if (remUnit.compareTo(0.0) == 0 && remainingDuration.compareTo(0.0) == 0) {
                        return;
                    }
                    // The error is skipped while actuals are being applied, or when field 234
                    // changed in the same update.
                    if (!isApplyActuals() && !activity.isFieldChanged(234)) {
                        String sError = getLocalizer().getFormattedLocalString("err.remduration", dt.getDescription(getLocalizer()));
                        throw new BOFieldException("RemainingDuration", sError);
                    }
                }
            }else if(activity.isFieldChanged(199)){
                // remaining duration can't be greater than total duration
                Duration totalDrtn = activity.getAtCompletionDuration();
                // The comparison against the at-completion duration only runs when field 199
                // changed.
                if(remainingDuration.compareTo(totalDrtn) > 0) {
                    String sError = getLocalizer().getLocalString("err.remdurationgreaterthentotalduration");
                    throw new BOFieldException("RemainingDuration", sError);
                }
            }
        }
    }

    /**
     * Update the activity's actual finish date or remaining finish date
     * depending on the activity status.
     *
     * @param activity Activity object
     * @param finishDate the new finish date
     * @throws PhoenixException if an error occurs
     */
    private void setActivityFinishDate(Activity activity, Date finishDate) throws PhoenixException {

        ActivityStatus activityStatus = activity.getActivityStatus();
        // Not-completed activities get a remaining finish. When the project links remaining to
        // planned, a not-started activity also gets the same planned finish.
        if (activityStatus != ActivityStatus.COMPLETED) {
            activity.setRemainingFinish(new EndDate(finishDate));
            if (isActivityLinkRemainingToPlanned(activity)) {
                activity.setPlannedFinish(new EndDate(finishDate));
            }

        } else {
            // Validation runs before the set, so a rejected date leaves the actual finish
            // untouched.
            validateActualFinish(activity, finishDate);
            activity.setActualFinish(new EndDate(finishDate));
        }
    }

    /**
     * If finishDate != null and activity.suspendDate != null, requires:
     * activity.resumeDate != null &&
     * activity.resumeDate <= finishDate (unless actuals are being applied)
     *
     * @param activity the activity object.
     * @param finishDate actual finish date to validate
     * @throws PhoenixException
     */
    private void validateActualFinish(Activity activity, Date finishDate) throws PhoenixException {
        java.util.Date suspendDate = activity.getSuspendDate();
        // A null finish or a missing suspend date passes without any check.
        if (finishDate != null && suspendDate != null) {
            java.util.Date resumeDate = activity.getResumeDate();
            // A suspended activity cannot finish until it has a resume date.
            if (resumeDate == null) {
                String sError = getLocalizer().getLocalString("err.actual_finish_requires_resume");
                throw new BOFieldException("ResumeDate", sError);
            } else {
                // A resume date equal to the finish is allowed. While actuals are being applied, a
                // later resume date is also accepted.
                if (resumeDate.compareTo(finishDate) > 0 && !isApplyActuals()) {
                   String sError = getLocalizer().getLocalString("err.resume_later_than_actualfinish");
                   throw new BOFieldException("ResumeDate", sError);
                }
            }
        }
    }

    /**
     * Convenience method to determine if an activity is "not started" and its
     * project is defined to force its planned finish date to be that
     * of its remaining finish
     * @param activity the activity object
     * @return true if the result is as indicated;
     * 		   false if not
     */
	private boolean isActivityLinkRemainingToPlanned(Activity activity) throws PhoenixException {
		// Only not-started activities can be linked, whatever the project setting.
		if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED) {
			Projwbs projwbs = getProjwbs(activity.getWbsId());
			if (projwbs.getProjectLinkRemainingToPlanned()) return true;
		}
		return false;
	}

    /**
     * Compares two dates using PrmDateUtil.
     *
     * @param date1 first date
     * @param date2 second date
     * @return int result
     * @throws PhoenixException
     */
    private static int compareTwoDates(java.util.Date date1, java.util.Date date2) throws PhoenixException {
        return PrmDateUtil.compareTwoDates(date1, date2);
    }

    /**
     * Adjusts the remaining finish to a work-time edge of the activity calendar,
     * looking in the past (early). The finish is moved back one minute; if that
     * minute is not work time the remaining finish is moved to the next work time.
     *
     * @param activity activity object
     * @param remainingFinish activity remaining finish date
     * @param bIgnoreMilestones if = true return usual finish date
				if false adjust by milestone
     * @return Date modified remaining finish
     * @throws PhoenixException 
     */
    private Date getEdgeAdjustedEarlyReendDate(Activity activity, Date remainingFinish, boolean bIgnoreMilestones) throws PhoenixException {
       // Null in gives null out, and the calendar is never loaded.
       if (remainingFinish == null) {
			return null;
		}
		
		Date endDate = null;
		Date date = null;
        Date milestonedate = null;
		CalendarFacade calendar = getCalendar(activity);
		
		// The milestone candidate is computed only when milestones are not ignored.
		if (!bIgnoreMilestones && isMilestone(activity.getActivityType())){
			milestonedate  = getEdgeAdjustedEarlyRestartDate(activity, remainingFinish, true);
		}
		
		// one minute before the remaining finish
		Date adjustedRemainingFinish = new Date(remainingFinish.getTime() - 60000);
		
		// The minute just before the finish is tested. If it is not work time, the finish is moved
		// forward to the next work time.
		if (!CalendarUtil.isWork(calendar, adjustedRemainingFinish)) {
			remainingFinish = CalendarUtil.getNextWorkTime(calendar, remainingFinish);
		}
		
		endDate = new Date(adjustedRemainingFinish.getTime());			
		
		endDate = CalendarUtil.getPreviousWorkTime(calendar, endDate);
		//check if finish is in the middle of the day (work hours) then = remaining finish
		if (compareTwoDates(endDate, adjustedRemainingFinish) < 0){
			// 60000 ms is one minute.
			date = new Date(remainingFinish.getTime() + 60000);

			if (compareTwoDates(date, remainingFinish) == 0) {
				// adding a minute did not change the compared date;
				// use the start of the following day instead
				Date truncRemainingFinish = new Date((remainingFinish.getTime()/(24*3600*1000))*(24*3600*1000));
				// 24*3600*1000 = 86,400,000 ms, which fits in an int. Truncation is done on epoch
				// milliseconds, so it snaps to a UTC day boundary. For example, 90,000,000
				// truncates to 86,400,000 and then becomes 172,800,000.
				truncRemainingFinish.setTime(truncRemainingFinish.getTime() + 24*3600*1000);
				date = truncRemainingFinish;
			}
		} else{
			// when it is the same means that day is not worked
			date = remainingFinish;
		}

		// The early variant keeps the milestone date when it is earlier than the computed date.
		if(milestonedate != null && compareTwoDates(milestonedate, date) < 0){
				date = milestonedate;
		}

		return date;
   }

    /**
     * @param activity activity object
     * @return Calendar CalendarFacade of the activity
     * @throws PhoenixException
     */
    private CalendarFacade getCalendar(Activity activity) throws PhoenixException{
                    // The calendar is looked up by the int value of the activity's calendar id.
                    return getDataSource().getTransaction().getCalendar(activity.getCalendarId().intValue(),
            getDataSource().getTransaction());
    }

    /**
     * Adjusts the remaining finish to a work-time edge of the activity calendar,
     * looking in the future (late): returns the previous work time of the
     * remaining finish.
     *
     * @param activity activity object
     * @param remainingFinish activity remaining finish date
     * @param bIgnoreMilestones if = true return usual finish date
				if false adjust by milestone
     * @return Date modified remaining finish
     * @throws PhoenixException 
     */
    private Date getEdgeAdjustedLateReendDate(Activity activity, Date remainingFinish, boolean bIgnoreMilestones) throws PhoenixException {
        // Null in gives null out, and the calendar is never loaded.
        if (remainingFinish == null) {
			return null;
		}
		
		Date date = null;
		Date milestonedate = null;
		CalendarFacade calendar = getCalendar(activity);
		
		if (!bIgnoreMilestones && isMilestone(activity.getActivityType())){
			milestonedate  = getEdgeAdjustedLateRestartDate(activity, remainingFinish, true);
		}
		
		date = CalendarUtil.getPreviousWorkTime(calendar, remainingFinish);
		
		// The late variant keeps the milestone date when it is later than the computed date.
		if(milestonedate != null && compareTwoDates(milestonedate, date) > 0){
				date = milestonedate;
		}
		
		return date;
    }


    /**
     * Check if an acitvity has any assignment with curve not null.
     *
     * @param activity activity object
     * @return true if an activity has any assignment with curve not null
     * @throws PhoenixException
     */
    private boolean hasAssignmentWithCurve(Activity activity) throws PhoenixException {

        Set<Assignment> assignments = getAssignments(activity);
        boolean hasCurve = false;
        for(Assignment assign : assignments) {
            // Returns true on the first assignment that has a curve. With no assignments the
            // result is false.
            if(assign.getCurveId() != null) {
                hasCurve = true;
                break;
            }
        }
        return hasCurve;
    }

    /**
     * Trim the finish date by setting it to the last available work time
     * before the finish date. It also makes sure that the remaining/actual
     * start is not greater than the finish date.
     *
     * @param activity activity object
     * @param start remaining or actual start field id
     * @param finish remaining or actual finish field id
     * @throws PhoenixException
     */
    private void trimFinishDate(Activity activity, int start, int finish) throws PhoenixException {
        Date startDate = activity.getDate(start);
        Date finishDate = activity.getDate(finish);
        // Nothing is trimmed, or written back, unless both dates are set.
        if (startDate == null || finishDate == null) return;

        CalendarFacade calendar = getCalendar(activity);
        // The finish is moved back to the previous working finish of the activity calendar.
        finishDate = new EndDate(CalendarUtil.getPrevWorkingFinishDate(calendar, finishDate));
        // A trimmed finish earlier than the start is clamped to the start only when the start
        // changed in this update or the calendar duration between the two is zero. Otherwise the
        // finish stays before the start. The last duration argument depends on whether the start
        // is field 94.
        if (compareTwoDates(finishDate, startDate) < 0 &&
                (activity.isFieldChanged(start) || ActivityAssignmentDatesUtil.getDuration(calendar,
                        activity.getActivityStatus(), finishDate, startDate,
                        activity.getSuspendDate(), activity.getResumeDate(),
                        start == 94 ? 2 : 1)
                        .compareTo(0.0) == 0)) {
            finishDate = new EndDate(startDate);
        }

        // The finish is written back even when trimming did not move it.
        activity.setDate(finish, finishDate);
    }

    /**
     * This method inserts a row into tableToCheck with tableToCheckPKCol = keyColumnVal
     * and projectColumn = projectId, unless a row with that key already exists.
     *
     * @param tableToCheck the table into which to insert the row conditionally
     * @param tableToCheckPKCol the column in the checked table
     * @param keyColumnVal the value of InsertedColumn in the tableToCheck
     * @param projectColumn the column in tableToCheck where to insert projectId
     * @param projectId ParentProjectID
     * @throws PhoenixException
    */
    private void checkAndInsertNewRow(String tableToCheck, String tableToCheckPKCol, ObjectId keyColumnVal,
                                         String projectColumn, ObjectId projectId) throws PhoenixException {

        // check for existing row
        StringBuffer query = new StringBuffer("select count(*) from ").append(tableToCheck).
         append(" where ").append(tableToCheckPKCol).append(" = ?");

        // Existence is checked by key only, so a row with that key under another project also
        // blocks the insert.
        int count = getDataSource().executeNativeSQLSingleResult(query.toString(),new PrmBindParam(Types.INTEGER,keyColumnVal));
        // One or more existing rows means no insert is made.
        if (count == 0){
            // insert a row
            getDataSource().executeNativeSQL("insert into " + tableToCheck +'('+tableToCheckPKCol +','+projectColumn+ ") values(?,?)",new PrmBindParam(Types.INTEGER,keyColumnVal),new PrmBindParam(Types.INTEGER,projectId));
        }
    }

    
    /* ----------------------------------------------------------------------
     * Private rules.
     * --------------------------------------------------------------------*/

    /**
     * Make the various updates required when an Activity Status gets changed.
     * <P>
     * 
     * If the activity status gets changed to Not Started and the activity has
     * actual values, an exception to prevent this change is thrown. If the new
     * status is Not Started, but the old status is completed, the remaining
     * dates are updated. The actual start and actual finish values are then
     * set to null in both the activity and any resource assignment, and the
     * remaining and planned values are aligned according to the project
     * settings.<br>
     * If the new status is In Progress, but the old status is Not Started the
     * actual start is set to the remaining start date. With both In Progress
     * cases, the actual finish date is set to null in the activity and any
     * resource/role assignments. If the old status was completed then the
     * remaining dates are reset. If the new status is Completed and the
     * activity has no actual dates, then the activity actual start and actual
     * finish are set to the current remaining date values, the remaining
     * values are cleared and the expected finish date is set to null.
     * </P>
     * 
     * @param activity
     *            Instance of activity class whose status has just been changed.
     * @param newStatus
     *            New Value for Status attribute of activity class. The
     *            parameter is of type <code>ActivityStatus</code>.
     */
    private void setActivityStatus(Activity activity, ActivityStatus newStatus)
            throws PhoenixException
    {

        // A null status is rejected before any value is read.
        if (newStatus == null)
        {
            String sError = getLocalizer().getLocalString("err.activitynull");
            throw new BOFieldException(ActivityDef.FLD_ActivityStatus, sError);
        }

        ActivityStatus oldActivityStatus = (ActivityStatus) activity
                .getOriginalValue(218);
        // Nothing is changed when the status equals either the original or the current value, and
        // no change flags are set in that case.
        if (newStatus == oldActivityStatus 
                  || newStatus == activity.getActivityStatus())
            return;

        Projwbs projwbs = getProjwbs(activity.getWbsId());

        //
        // the meat of this method - setting up remaining and/or actual values
        //

        if (newStatus == ActivityStatus.NOT_STARTED)
        {
            // If activity actual values exist, no can do.
            if (activityHasActualValues(activity, false))
            {
                StringLocalizer sl = getLocalizer();
                String sError = sl.getFormattedLocalString(
                        "err.acthasactval", newStatus.getDescription(sl));
                throw new BOFieldException(ActivityDef.FLD_ActivityStatus,
                        sError);
            }
            else if (oldActivityStatus == ActivityStatus.COMPLETED)
            {
                //
                // Before we attempt to reset the actuals, determine what the
                // remaining start date for the data date should be. It will be used
                // later to set to the activity remaining date.
                //
                Date prsd = this.getProjectRemainingStartDate(activity);

                //
                // Before we clear the actuals, determine what the remaining start date
                // should be. If we had an actual finish, then use that. Otherwise use
                // the project remaining start date when not applying actuals.
                //
                if (activity.getActualFinish() != null)
                {
                    // Work resumes where it ended. Without an actual finish, the project date is
                    // used only outside apply actuals; otherwise the remaining start is left as it
                    // is.
                    activity.setRemainingStart(activity.getActualFinish()
                            .toBeginDate());
                }
                else
                {
                    if (prsd != null && !isApplyActuals())
                    {
                        activity.setRemainingStart(new BeginDate(prsd));
                    }
                }

                //
                // a milestone has a remaining duration of 0 and its remaining finish is
                // the same as remaining start...
                //
                CalendarFacade calendar = getCalendar(activity);

                if (isMilestone(activity.getActivityType()))
                {
                    activity.setRemainingDuration(Duration.ZERO_DURATION);
                    activity.setRemainingFinish(activity
                            .getRemainingStart().toEndDate());
                }
                else
                {
                    // A non-milestone gets a finish computed with zero duration from the remaining
                    // start. A null result clears the finish rather than keeping a stale one.
                    Date endDate = CalendarUtil.getFinishDate(calendar, activity
                            .getRemainingStart(), Duration.ZERO_DURATION);

                    if (endDate != null)
                    {
                        activity.setRemainingFinish(new EndDate(endDate));
                    }
                    else
                    {
                        activity.setRemainingFinish(null);
                    }
                }
            }

            //
            // in all cases, the actual dates and the review values are reset...
            //
            activity.setActualStart(null);
            // Actual dates and review values are reset for every change to Not Started.
            activity.setActualFinish(null);
            activity.setReviewFinishDate(null);
            activity.setReviewStatus(ReviewStatus.OK);

            Set<Assignment> assignments = this.getAssignments(activity);

            // Physical percent is zeroed only when it is not step-based.
            if (!projwbs.getProjectPhysicalPctCptUseSteps())
            {
                activity.setDBPhysicalPercentComplete(Percent.ZERO_PERCENT);
            }

            // Three cases depend on two project flags. Planned values are copied to remaining, or
            // only the remaining start is taken from planned, or planned start is taken from
            // remaining.
            if (!projwbs.getProjectSetPlannedToRemaining())
            {
                if (projwbs.getProjectLinkRemainingToPlanned())
                {
                    AssignmentUtil.copyPlannedValuesToRemainingValues(activity);
                }
                else
                {
                    activity.setRemainingStart(activity.getPlannedStart());
                }
            }
            else
            {
                activity.setPlannedStart(activity.getRemainingStart());

                // Planned duration and finish are copied only for an activity without assignments.
                if (CollectionsUtil.isEmpty(assignments)
                        && projwbs.getProjectLinkRemainingToPlanned())
                {
                    // If the activity is unassigned and remaining values are
                    // linked to planned, set planned values equal to
                    // remaining values.
                    activity.setPlannedDuration(activity.getRemainingDuration());
                    activity.setPlannedFinish(activity.getRemainingFinish());
                }
            }

            // Each assignment gets the same reset as the activity, under the same project flags.
            if (!CollectionsUtil.isEmpty(assignments))
            {
                for (Assignment assignment : assignments)
                {
                    assignment.setActualStart(null);
                    assignment.setActualFinish(null);
                    assignment.setPendingFinished(false);
                    // Clearing the actual curve drops any curve appended when the activity was
                    // completed.
                    assignment.setActualCurve(null);

                    if (!projwbs.getProjectSetPlannedToRemaining())
                    {
                        if (projwbs.getProjectLinkRemainingToPlanned())
                        {
                            AssignmentUtil
                                    .copyPlannedValuesToRemainingValues(assignment);
                        }
                        else
                        {
                            assignment.setRemainingStart(assignment
                                    .getPlannedStart());
                            assignment.setRemainingLag(assignment
                                    .getPlannedLag());
                        }
                    }
                    else
                    {
                        // Only when leaving Completed does the assignment take the activity
                        // remaining start. Fields already changed in this update are kept. The
                        // remaining finish equals the remaining start, a zero-length span.
                        if (oldActivityStatus == ActivityStatus.COMPLETED)
                        {
                            if (!assignment.isFieldChanged(89))
                                assignment
                                        .setRemainingStart(activity.getRemainingStart());
                            if (!assignment.isFieldChanged(90))
                                assignment
                                        .setRemainingFinish(activity.getRemainingStart().toEndDate());
                        }
                        // Planned start and lag always follow remaining here, whether or not the
                        // remaining values were just reset.
                        assignment.setPlannedStart(assignment.getRemainingStart());
                        assignment.setPlannedLag(assignment.getRemainingLag());
                    }
                } // for each assignment

            }
        }
        else if (newStatus == ActivityStatus.IN_PROGRESS)
        {
            if (oldActivityStatus == ActivityStatus.NOT_STARTED)
            {
                if (isMilestone(activity.getActivityType()))
                {
                    // a milestone cannot be in progress, complete it instead
                    this.setActivityStatus(activity, ActivityStatus.COMPLETED);
                    return;
                }

                // keep an actual start that was set explicitly
                if (!activity.isFieldChanged(57))
                {
                    activity.setActualStart(activity.getRemainingStart());

                    java.util.Date actualStart = activity.getActualStart();
                    java.util.Date suspendDate = activity.getSuspendDate();

                    // A suspend date earlier than the derived actual start is rejected. This check
                    // runs only when the actual start was defaulted here.
                    if (actualStart != null && suspendDate != null)
                    {
                        if (suspendDate.before(actualStart))
                        {
                            String sError = getLocalizer().getLocalString(
                                    "err.suspend_earlier_than_actual");
                            throw new BOFieldException(
                                    ActivityDef.FLD_SuspendDate, sError);
                        }
                    }
                }

                activity.setActualFinish(null);

                Set<Assignment> assignments = this.getAssignments(activity);

                if (!CollectionsUtil.isEmpty(assignments))
                {
                    for (Assignment assignment : assignments)
                    {
                        if (!assignment.isFieldChanged(53))
                        {
                            // The activity actual start is copied only to assignments starting on
                            // or before the activity remaining start, or to those with no
                            // remaining start. Later-starting assignments keep no actual start.
                            if ((assignment.getRemainingStart() == null)
                                    || compareTwoDates(assignment
                                            .getRemainingStart(), activity
                                            .getRemainingStart()) <= 0)
                            {
                                assignment.setActualStart(activity
                                        .getActualStart());
                            }
                        }
                        // An actual finish entered in this update is kept.
                        if (!assignment.isFieldChanged(73))
                        {
                            assignment.setActualFinish(null);
                        }
                    }
                }
            }
            else if (oldActivityStatus == ActivityStatus.COMPLETED)
            {
                if (isMilestone(activity.getActivityType()))
                {
                    // a milestone cannot be in progress, reset it instead
                    this.setActivityStatus(activity,
                            ActivityStatus.NOT_STARTED);
                    return;
                }

                // remStart stays null when there is no actual finish, the remaining start was not
                // changed during import or apply actuals, and no project remaining start exists.
                Date remStart = null;
                //
                // Before we attempt to reset the actuals, determine what the
                // remaining start date for the data date should be. It will be used
                // later to set to the activity remaining date.
                //
                Date prsd = this.getProjectRemainingStartDate(activity);
                //
                // if the activity has an actual finish, set the remaining start date
                // to that date. If the remaining start was changed while importing or
                // applying actuals, keep it. Otherwise use the project remaining
                // start date.
                if (activity.getActualFinish() != null)
                {
                    remStart = activity.getActualFinish().toBeginDate();
                }
                else if ((isImport() || isApplyActuals())
                    && activity.isFieldChanged(94))
                {
                    remStart = activity.getRemainingStart();
                }
                else if(prsd != null)
                {
                    remStart = new BeginDate(prsd);
                }

                // Set the remaining start and finish to the same next working date.
                CalendarFacade cal = getCalendar(activity);

                if (activity.getActivityStatus() != ActivityStatus.COMPLETED) // if it's already complete, keep the remaining fields the same.
                {
                  activity.setRemainingStart(new BeginDate(CalendarUtil.getNextWorkingStartDate(
                          cal, remStart)));
                  // Remaining finish equals remaining start, so no remaining span is left.
                  activity.setRemainingFinish(activity.getRemainingStart().toEndDate());
                }

                activity.setActualFinish(null);

                Set<Assignment> assignments = this.getAssignments(activity);
                if (!CollectionsUtil.isEmpty(assignments))
                {
                    for (Assignment assignment : assignments)
                    {
                        // Assignment fields already changed in this update are kept.
                        if (!assignment.isFieldChanged(89))
                            assignment
                                    .setRemainingStart(activity.getRemainingStart());
                        if (!assignment.isFieldChanged(90))
                            assignment
                                    .setRemainingFinish(activity.getRemainingStart().toEndDate());
                        if (!assignment.isFieldChanged(73))
                            assignment.setActualFinish(null);
                    }
                }
            }

        }
        else if (newStatus == ActivityStatus.COMPLETED)
        {
            // if the project doesn't allow completing an activity under review,
            // apply the review finish date instead
            if(!projwbs.getProjectAllowCompleteFlag() && activity.getReviewStatus() == ReviewStatus.REVIEW && activity.getReviewFinishDate() != null)
            {
            	// Returns before the status assignment and the change flags at the end of this
            	// method.
            	activity.setReviewStatus(ReviewStatus.OK);
            	setActivityFinishDate(activity, activity.getReviewFinishDate());
                return;
            }
            //
            // if the activity has no actuals,
            // set the start and finish to the remaining start and finish
            //

            if (activity.getActualStart() == null)
            {
                // Defaulted only when missing; an entered actual start is kept.
                activity.setActualStart(activity.getRemainingStart());
            }

            if (activity.getActualFinish() == null
                    && activity.getRemainingFinish() != null)
            {
                //
                // If actual start is later than remaining Finish
                // then set actual finish to actual start
                //

                if (activity.getActualStart() != null
                        && compareTwoDates(activity.getRemainingFinish(),
                                activity.getActualStart()) < 0)
                {
                    // The actual finish is never placed before the actual start. When the
                    // remaining finish is earlier, the start itself becomes the finish.
                    activity
                            .setActualFinish(activity.getActualStart()
                                    .toEndDate());
                }

                else
                {
                    activity.setActualFinish(activity.getRemainingFinish());
                }

            }

            // Validation runs after the finish is derived, so a defaulted finish is checked like
            // an entered one.
            validateActualFinish(activity, activity.getActualFinish());

            if (!projwbs.getProjectPhysicalPctCptUseSteps())
            {
                // Percent 1.0 means 100% physical complete. It is written only when physical
                // percent is not step-based.
                activity.setDBPhysicalPercentComplete(new Percent(1.0));
            }
            // A completed activity has no remaining duration, units or costs.
            activity.setRemainingDuration(Duration.ZERO_DURATION);
            activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
            activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
            activity.setRemainingLaborCost(Cost.ZERO_COST);
            activity.setRemainingLaborCostP(Cost.ZERO_COST);
            activity.setRemainingLaborCostD(Cost.ZERO_COST);
            activity.setRemainingNonLaborCost(Cost.ZERO_COST);
            activity.setRemainingNonLaborCostP(Cost.ZERO_COST);
            activity.setRemainingNonLaborCostD(Cost.ZERO_COST);

            // When an activity becomes 100% complete, it has no more remaining
            // values.
            activity.setRemainingStart(null);
            activity.setRemainingFinish(null);
            activity.setExpectFinishDate(null);
            activity.setEarlyStart(null);
            activity.setEarlyFinish(null);
            activity.setLateStart(null);
            activity.setLateFinish(null);
            activity.setReviewStatus(ReviewStatus.OK);
            // Each assignment is completed the same way as the activity, with actual dates
            // defaulted from remaining dates and remaining values zeroed.
            Set<Assignment> assignments = this.getAssignments(activity);
            if (!CollectionsUtil.isEmpty(assignments))
            {
                // Get the Activity Duration type since it
                // may affect the actual units
                DurationType activityDurationType = activity.getDurationType();

                // Set Actual units to Planned units when
                // actual completed and "Duration % equals Units % " flag true
                // only does it if Duration Type of FIXED_DURATION_AND_UNITS or
                // FIXED_DURATION
                boolean isRequireRecalcActuals = projwbs.getProjectActualPercentLinkFlag()
                        && (DurationType.FIXED_DURATION_AND_UNITS == activityDurationType
                                || DurationType.FIXED_DURATION == activityDurationType);

                for (Assignment assignment : assignments)
                {
                    if (isRequireRecalcActuals)
                    {
                        // A null planned unit value leaves the actual units untouched.
                        Unit newActual = assignment.getPlannedUnits();
                        if( newActual != null )
                        {
                            assignment.setActualUnits(newActual);
                        }
                    }

                    // Defaulted only when missing, as on the activity.
                    if (assignment.getActualStart() == null)
                    {
                        assignment.setActualStart(assignment
                                .getRemainingStart());
                    }

                    if (assignment.getActualFinish() == null
                            && assignment.getRemainingFinish() != null
                            && assignment.getActualStart() != null)
                    {
                        // A remaining finish before the actual start collapses the actual finish
                        // to the actual start.
                        if (compareTwoDates(assignment.getRemainingFinish(),
                                assignment.getActualStart()) >= 0)
                        {

                            //
                            // Set the assignments actual finish to the assignment remaining finish unless:
                            //    1. The activity actual finish date exists and its set to an earlier value, and
                            //    2. The assignment drives dates flag is set
                            //
                            EndDate remFinish = assignment.getRemainingFinish();
                            EndDate activityActualFinish = activity.getActualFinish();
                            // The assignment takes its own remaining finish when the activity has
                            // no actual finish, when that finish is not after the activity actual
                            // finish, or when the assignment does not drive activity dates.
                            // Otherwise it is clamped to the activity actual finish. For example,
                            // an assignment that drives dates and would finish two days after the
                            // activity keeps the activity actual finish.
                            if ((activityActualFinish == null && remFinish !=null) || compareTwoDates(remFinish, activityActualFinish) <= 0 || !assignment.getDriveActivityDates())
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
                            assignment.setActualFinish(assignment
                                    .getActualStart().toEndDate());
                        }
                    }

                    // Append the remaining curve to the actual curve.
                    ObjectId curveId = assignment.getCurveId();
                    // This must run after the assignment actual finish is set above, because the
                    // append reads the current actual finish. It must also run before the
                    // remaining curve and dates are cleared below. Only curve id 9 gets its
                    // remaining curve appended.
                    if (curveId != null
                            && curveId.toInteger().intValue() == 9)
                    {
                        appendRemainingCurveToActualCurve(assignment, activity);
                    }

                    // Remaining values are cleared only after the curve append has read the
                    // original values.
                    assignment.setRemainingCurve(null);
                    assignment.setRemainingStart(null);
                    assignment.setRemainingFinish(null);

                    assignment.setRemainingLateStart(null);
                    assignment.setRemainingLateFinish(null);
                    assignment.setRemainingUnits(Unit.ZERO_UNIT);
                    assignment.setRemainingCost(Cost.ZERO_COST);
                    assignment.setRemainingCostP(Cost.ZERO_COST);
                    assignment.setRemainingCostD(Cost.ZERO_COST);

                    assignment.setPendingFinished(false);
                }
            }
        }

        // The status is stored only after all derived values are set, on every path that does not
        // return early.
        activity.setActivityStatus(newStatus);

        //
        // Set all the CPM data bits
        // we could bypass the whole CPM step if no dates,
        // calendar, constraint, etc. etc. are involved,
        // but we don't...
        //
        m_bsActivityDataChanged.set(1);
        // Bits 1 to 3 are set on every status change that reaches this point. Bit 0 is not touched
        // here.
        m_bsActivityDataChanged.set(2);
        m_bsActivityDataChanged.set(3);

    } // setActivityStatus

  
    /**
     * Get the remaining start date for the project. This date is used as the
     * data date when we reset an activity status to Not Started or In Progress
     * from a Complete status. It is the project's last recalc date when that
     * is set and not before the project planned start, otherwise the project
     * planned start.
     */
    private Date getProjectRemainingStartDate(Activity activity)
            throws PhoenixException
    {
        Projwbs wbs = getProjwbs(activity.getWbsId());

        // A missing project is an error, not a null result.
        if (wbs == null)
        {
            String sError = getLocalizer().getLocalString("err.nofindproject");
            throw new BOFieldException(ActivityDef.FLD_ProjectId, sError);
        }

        Date pps = wbs.getProjectPlannedStart();
        // The last recalc date is used when it exists and is not before the planned start. For
        // example, a recalc date after the planned start is returned, and one before it yields the
        // planned start. With no recalc date, the planned start is returned even if null.
        if (wbs.getProjectLastRecalcDate() != null
                && (pps == null || compareTwoDates(wbs
                        .getProjectLastRecalcDate(), pps) >= 0))
            return wbs.getProjectLastRecalcDate();
        else
            return wbs.getProjectPlannedStart();
    }

    /**
     * Append the original remaining curve onto the actual curve of a
     * completed assignment. Nothing is done when the manual curve was changed.
     * 
     * If the original remaining duration, units, start and finish existed and
     * the actual finish is after the original remaining start, the original
     * remaining curve, cut off at the actual finish, is appended. Otherwise the
     * original remaining lag is reduced by the time between the actual finish
     * and the original remaining start (never below 0).
     * 
     * The resulting actual curve is
     *    actualCurve + lagProfile + remainingProfile
     * where the lag profile is only added when a lag remains and there is a
     * remaining profile.
     */
    private void appendRemainingCurveToActualCurve(Assignment assignment,
            Activity activity) throws PhoenixException
    {

        // Nothing to do when the manual curve was changed explicitly.
        if (assignment.isFieldChanged(185))
        {
            // The actual curve is left unchanged when the manual curve was set in this update.
            return;
        }

        // Determine if remaining values existed prior to setting the actual
        // values.
        Duration oldRemainingDrtn = (Duration) assignment
                .getOriginalValue(111);
        Unit oldRemainingUnits = (Unit) assignment
                .getOriginalValue(95);
        Duration oldRemainingLag = (Duration) assignment
                .getOriginalValue(94);
        
        String remProfile = null;

        // Remaining duration must be positive and remaining units nonzero; negative units are
        // accepted.
        if (oldRemainingDrtn != null && oldRemainingDrtn.compareTo(0.0) > 0
                && oldRemainingUnits != null
                && oldRemainingUnits.compareTo(0.0) != 0)
        {
            //
            // The old remaining start and finish dates also cannot be null.
            //

            java.util.Date oldRemStart = (java.util.Date) assignment
                    .getOriginalValue(89);
            java.util.Date oldRemFinish = (java.util.Date) assignment
                    .getOriginalValue(90);
            // Both old remaining dates must exist before any profile is built.
            if (oldRemStart != null && oldRemFinish != null)
            {
                // got remaining
                // Now get the actual finish date for the assignment.
                java.util.Date actualFinish = assignment.getActualFinish();

                CalendarFacade calendar = getCalendar(assignment, activity);

                //
                // Do something only to curve if actual finish is
                // after old remaining start date, else adjust remaining lag. 
                //

                if (compareTwoDates(actualFinish, oldRemStart) > 0)
                {
                    remProfile = (String) assignment.getOriginalValue(186);

                    // Buckets are always daily here. The week start comes from the global
                    // preferences.
                    SpreadBucketType userPrefBucketType = SpreadBucketType.SBT_DAY;
                    SpreadBucketDates spreadBucketDates = new SpreadBucketDates(getGlobalPreferences().getWeekStartDay());

                    Curve curve = CurveHelper.getManualCurve(remProfile);
                    ActivityStatus activityStatus = activity.getActivityStatus();

                    SpreadDateMgrCalculator spreadDateMgrCalculator = new SpreadDateMgrCalculator(calendar, activityStatus,
                            activity.getSuspendDate(), activity.getResumeDate(),
                            spreadBucketDates, userPrefBucketType);
                    // The old remaining units are spread over the old remaining start and finish
                    // using the original manual profile, so the result reflects the values before
                    // this update changed them.
                    DateMgr dateMgr = spreadDateMgrCalculator.calculateDateMgrFromCurveProfile(oldRemStart, oldRemFinish, curve, oldRemainingUnits.doubleValue(), 2);

                    //
                    // note: setting to old remaining start
                    //
                    BucketProfile bucketProfile = new BucketProfile(calendar, 
                            spreadBucketDates, oldRemStart, oldRemStart, 
                            oldRemFinish, userPrefBucketType, dateMgr, getLocalizer());

                    // Units after the actual finish are dropped only when work ended before the
                    // old remaining finish. If the actual finish is on or after that finish, the
                    // whole old remaining profile is kept.
                    if (compareTwoDates(actualFinish, oldRemFinish) < 0)
                    {
                        // only use part of units if actualFinish actually pre-empts their finish.
                        bucketProfile.setBucketNewEndDate(actualFinish);
                    }

                    // The cut profile replaces the original profile string.
                    remProfile = bucketProfile.getProfileString();
                }
                else
                {
                    //
                    // case of actual Finish <= remaining start:
                    // reduce the remaining lag by the time between them...
                    //
                    Duration d = CalendarUtil.getDuration(calendar,
                            actualFinish, oldRemStart);

                    // The lag shrinks by the working time between the actual finish and the old
                    // remaining start and never goes below zero. For example, a lag of 5 with a
                    // gap of 2 leaves 3, and a gap of 7 leaves 0.
                    if (d.compareTo(oldRemainingLag) >= 0)
                    {
                        oldRemainingLag = Duration.ZERO_DURATION;
                    }
                    else
                    {
                        oldRemainingLag = new Duration(oldRemainingLag
                                .doubleValue()
                                - d.doubleValue());
                    }
                }
            } 
        }    

        String actualCurve = assignment.getActualCurve();
        
        //
        // check if there is a lag profile string to be constructed.
        //
        if (oldRemainingLag != null && oldRemainingLag.compareTo(0.0) > 0 && remProfile != null && remProfile.length()>0)
        {
            // there is a lag profile string to be constructed, go build it.
            
            String lagProfile = BucketProfile.createLagProfile(oldRemainingLag);
          
            actualCurve = BucketProfile.concatProfiles(actualCurve, lagProfile);

        }
        
        //
        // append remaining curve.
        //   
        actualCurve= BucketProfile.concatProfiles(actualCurve, remProfile);
 
        assignment.setActualCurve(actualCurve);

    } // appendRemainingCurveToActualCurve()

    /**
     * Utility method to return a calendar object to use for an assignment.
     * For a resource dependent activity: if the Resource Id has been changed
     * the calendar is pulled from the associated resource; otherwise, if the
     * activity calendar has been changed, the assignment's resource calendar
     * is used, falling back to the activity calendar; otherwise the
     * assignment calendar is used. For other activities the activity calendar
     * is used.
     */
    private CalendarFacade getCalendar(Assignment assignment, Activity activity)
            throws PhoenixException
    {
        ObjectId calId = null;

        // Only resource-dependent activities consider the resource or assignment calendar. Other
        // types always use the activity calendar.
        if (activity.getActivityType() == ActivityType.RESOURCE_DEPENDENT)
        {
            if (assignment.isFieldChanged(13)
                    && assignment.getResourceId() != null)
            {
                Resource rsrc = this.getDataSource()
                        .getCachedBusinessObject(Resource.class,
                                assignment.getResourceId(), RESOURCE_FIELDS);

                // A changed resource wins over a changed activity calendar.
                calId = rsrc.getCalendarId();
            }
            else if (activity.isFieldChanged(24))
            {
                // prefer the resource calendar, otherwise the activity calendar
                calId = assignment.getResourceCalendarId();
                // Falls back to the activity calendar when the assignment has no resource
                // calendar.
                if(calId == null)
                  calId = activity.getCalendarId(); 
            }
            else
            {
                calId = assignment.getCalendarId();
            }
        }
        else
        {
            calId = activity.getCalendarId();
        }
        // The calendar is loaded through the current transaction.
        return getDataSource().getTransaction().getCalendar(calId.intValue(),getDataSource().getTransaction());
    }

    /**
     * Set the values of a milestone activity: durations and units become 0
     * and finish dates follow the changed start dates.
     */
    private void setActivityMilestoneValues(Activity activity) throws PhoenixException
    {
        // Set values to 0 if milestone.
        activity.setPlannedLaborUnits(Unit.ZERO_UNIT);
        activity.setPlannedNonLaborUnits(Unit.ZERO_UNIT);
        activity.setPlannedDuration(Duration.ZERO_DURATION);

        activity.setActualLaborUnits(Unit.ZERO_UNIT);
        activity.setActualNonLaborUnits(Unit.ZERO_UNIT);

        activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
        activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
        activity.setRemainingDuration(Duration.ZERO_DURATION);

        activity.setExpectFinishDate(null);

        // Set finish values to start values based on which values have been
        // changed.

        if (activity.isFieldChanged(47))
        {
            BeginDate date = activity.getPlannedStart();
            if (date != null)
            {
                activity.setPlannedFinish(date.toEndDate());
            }
        }

        if (activity.isFieldChanged(190))
        {
            BeginDate date = activity.getEarlyStart();
            if (date != null)
            {
                activity.setEarlyFinish(date.toEndDate());
            }
        }

        if (activity.isFieldChanged(188))
        {
            BeginDate date = activity.getLateStart();
            if (date != null)
            {
                activity.setLateFinish(date.toEndDate());
            }
        }

        if (activity.isFieldChanged(57))
        {
            BeginDate date = activity.getActualStart();
            if (date != null)
            {
                activity.setActualFinish(date.toEndDate());
            }
        }

        if (activity.isFieldChanged(94))
        {
            BeginDate date = activity.getRemainingStart();
            if (date != null)
            {
                activity.setRemainingFinish(date.toEndDate());
            }
        }

        // Complete the activity if necessary.
        if (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
        {
            // The status is set directly, so none of the status-change rules in setActivityStatus
            // run here.
            activity.setActivityStatus(ActivityStatus.COMPLETED);
        }

        // Milestones use a fixed duration type.
        activity.setDurationType(DurationType.FIXED_DURATION);
    }

    /**
     * For each assignment of the activity move the planned and remaining
     * start to the next working start of the activity's dates on the
     * assignment calendar and recalculate the matching finish dates.
     */
    private void recalcActivityAssignmentDates(Activity activity)
            throws PhoenixException
    {
        for (Assignment assignment : getAssignments(activity))
            {
                CalendarFacade cal = getCalendar(assignment, activity);

               Date plannedStart = CalendarUtil.getNextWorkingStartDate(
                        cal, activity.getPlannedStart());
                // A null next working start leaves the planned dates of the assignment untouched.
                if (plannedStart != null)
                {
                    assignment.setPlannedStart(new BeginDate(plannedStart));
                    // Planned finish ignores status and suspend/resume; the remaining finish below
                    // uses both.
                    assignment.setPlannedFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(
                            cal, 
                            ActivityStatus.NULL, 
                            plannedStart, 
                            assignment.getPlannedDuration(), 
                            null, 
                            null, 
                            1)));
                }

                Date remainStart = CalendarUtil.getNextWorkingStartDate(
                        cal, activity.getRemainingStart());

                // A null next working start leaves the remaining dates untouched.
                if (remainStart != null)
                {
                    assignment.setRemainingStart(new BeginDate(remainStart));
                    assignment.setRemainingFinish(
                        new EndDate(ActivityAssignmentDatesUtil.getFinishDate(
                            cal,
                            activity.getActivityStatus(),
                            remainStart,
                            assignment.getRemainingDuration(),
                            activity.getSuspendDate(),
                            activity.getResumeDate(),
                            2)));
                }
            }

    } // recalcActivityAssignmentDates

  /*
   * Aligns the start and finish dates of an activity or assignment to its
   * calendar. For assignments the planned or remaining lag is applied to the
   * activity start first. The duration or the finish date is recalculated to
   * match the aligned dates.
   */
  private void alignDatesToCalendar(
    BusinessObject originalEvent,
    Activity activity,
    int startDateFldID,
    int durationFldID,
    int finishDateFldID) throws PhoenixException
  {
    int pass = 0;
    Duration lagDuration = Duration.ZERO_DURATION;

    CalendarFacade calendarFacade = null;

    // Assignments with field 42 or 89 replace this with the activity's planned or remaining start;
    // for other fields the event's own start is kept.
    BeginDate startDate = (BeginDate) originalEvent.getValue(startDateFldID);

    boolean isActivity = true;

    if (originalEvent instanceof Activity)
    {
      activity = (Activity) originalEvent;

      calendarFacade = getCalendar(activity);

      // For an activity event the passed activity is replaced by the event itself; the parameter
      // is used only when the event is an assignment.
      pass = (startDateFldID == 47) ? 1 : 2;

      isActivity = true;
    }
    else
    {
      final Assignment assignment = (Assignment) originalEvent;
      calendarFacade = getCalendar(assignment, activity);
      pass = (startDateFldID == 42) ? 1 : 2;

      isActivity = false;

      Duration remainingLag = null;

      if (startDateFldID == 42)
      {
        lagDuration = assignment.getPlannedLag();
        startDate = activity.getPlannedStart();
      }
      else if (startDateFldID == 89)
      {
        remainingLag = assignment.getDBRemainingLag();

        // A null, zero or negative remaining lag leaves lagDuration at zero, and the stored
        // remaining lag is not touched.
        if ((remainingLag != null) && (remainingLag.compareTo(0.0) > 0))
        {
          // If the Assignment does not start on the first day of Remaining Work
          // then there will be expired remaining lag.
          final Duration expiredLag = ActivityAssignmentDatesUtil.getDuration(
            calendarFacade,
            activity.getActivityStatus(),
            activity.getActualStart(),
            getActivityActualProgressDate(activity, true),
            activity.getSuspendDate(),
            activity.getResumeDate(),
            3);

          // Only the unexpired part of the lag is kept; for example a remaining lag of 5 with 2
          // expired gives 3. If expired is equal or greater, lagDuration stays zero, so the stored
          // remaining lag becomes zero.
          if (expiredLag.compareTo(remainingLag.doubleValue()) < 0)
          {
            lagDuration = new Duration(remainingLag.doubleValue() - expiredLag.doubleValue());
          }

          assignment.setRemainingLag(new Duration(lagDuration));
        }

        startDate = activity.getRemainingStart();
      }
    }

    if (startDate != null)
    {
      // The lag is counted on the calendar from the start, so the shifted start is the finish date
      // of that lag.
      if (lagDuration.compareTo(0.0) > 0)
      {
        startDate = new BeginDate(
          CalendarUtil.getFinishDate(calendarFacade, startDate, lagDuration));
      }

      BeginDate nextStartDate = startDate;
      // Field 57 for activities and field 53 for assignments keep their start unshifted, but
      // finish and duration below are still based on it.
      if ((isActivity && (startDateFldID != 57)) ||
        (!isActivity && (startDateFldID != 53)))
      {
        nextStartDate = new BeginDate(
          CalendarUtil.getNextWorkingStartDate(calendarFacade, startDate));

        originalEvent.setValue(startDateFldID, nextStartDate);
      }

      EndDate endDate = (EndDate) originalEvent.getValue(finishDateFldID);
      if (endDate != null &&
        !originalEvent.isFieldChanged(durationFldID) &&
        !originalEvent.isFieldChanged(startDateFldID))
      {
        // An edited finish, or field 58 or 73, snaps back to the previous working finish and
        // duration is derived from it; otherwise finish is derived forward from start and the
        // current duration.
        if (originalEvent.isFieldChanged(finishDateFldID) ||
          (isActivity && (finishDateFldID == 58)) ||
          (!isActivity && (finishDateFldID == 73)))
        {
          EndDate nextFinishDate =
            new EndDate(CalendarUtil.getPrevWorkingFinishDate(calendarFacade, endDate));

          // The previous working finish can fall before the aligned start, for example when both
          // lie in one non-working stretch. If the dates were in order before alignment, finish
          // collapses onto the aligned start with zero duration instead of leaving finish before
          // start.
          if (nextFinishDate.before(nextStartDate) && !endDate.before(startDate))
          {
            originalEvent.setValue(finishDateFldID, nextStartDate);
            originalEvent.setValue(durationFldID, new Duration(0.0));
          }
          else
          {
            originalEvent.setValue(finishDateFldID, nextFinishDate);
            originalEvent.setValue(durationFldID,
              ActivityAssignmentDatesUtil.getDuration(
                calendarFacade,
                (ActivityStatus) originalEvent.getValue(ActivityDef.FLD_ActivityStatus),
                nextStartDate,
                nextFinishDate,
                (Date) originalEvent.getValue(ActivityDef.FLD_SuspendDate),
                (Date) originalEvent.getValue(ActivityDef.FLD_ResumeDate),
                pass));
          }
        }
        else
        {
          originalEvent.setValue(finishDateFldID,
            new EndDate(ActivityAssignmentDatesUtil.getFinishDate(
              calendarFacade,
              (ActivityStatus) originalEvent.getValue(ActivityDef.FLD_ActivityStatus),
              nextStartDate,
              (Duration) originalEvent.getValue(durationFldID),
              (Date) originalEvent.getValue(ActivityDef.FLD_SuspendDate),
              (Date) originalEvent.getValue(ActivityDef.FLD_ResumeDate),
              pass)));
        }
      }
    }
  }



  /**
   * Returns the start date of the activity. For activities that have not started,
   * this is the remaining start and for activities that have started, this is the
   * actual start. Forward pass is assumed;
   */
  private Date getActivityStartDate(Activity activity) throws PhoenixException
  {
    return getActivityStartDate(activity, true);
  }



  /**
   * Returns the start date of the activity. For activities that have not started,
   * this is the remaining start and for activities that have started, this is the
   * actual start. Forward or backward pass can be specified;
   */
  private Date getActivityStartDate(
    Activity activity, boolean bForwardPass) throws PhoenixException
  {
    // The pass flag matters only for not started activities; a started one always returns actual
    // start.
    if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
    {
      if (!bForwardPass)
      {
        return activity.getLateStart();
      }

      return activity.getRemainingStart();
    }

    return activity.getActualStart();
  }



  /**
   * Returns the finish date of the activity. For activities that have not completed,
   * this is the remaining finish and for activities that have completed, this is the
   * actual finish. Forward pass is assumed;
   */
  private Date getActivityFinishDate(Activity activity) throws PhoenixException
  {
    return getActivityFinishDate(activity, true);
  }



  /**
   * Returns the finish date of the activity. For activities that have not completed,
   * this is the remaining finish and for activities that have completed, this is the
   * actual finish. Forward or backward pass can be specified;
   */
  private Date getActivityFinishDate(Activity activity, boolean bForwardPass)
    throws PhoenixException
  {
    // A completed activity always returns actual finish, whatever the pass.
    if (activity.getActivityStatus() == ActivityStatus.COMPLETED)
    {
      return activity.getActualFinish();
    }

    if (!bForwardPass)
    {
      return activity.getLateFinish();
    }

    return activity.getRemainingFinish();
  }



  /**
   * Handle changes to percent complete and their impact on activity status.
   */
  private void applyActivityPercentCompleteToActivityStatus(
    Activity activity, double percent) throws PhoenixException
  {
    if (DoubleType.EQ(percent, 0.0))
    {
      // A milestone returns to not started from any status, including completed.
      if (isMilestone(activity.getActivityType()))
      {
        // setting percent complete = 0% sets the milestone to not started.
        setActivityStatus(activity, ActivityStatus.NOT_STARTED);
      }

      // setting percent complete = 0% puts a completed activity back in progress.
      else if (activity.getActivityStatus() == ActivityStatus.COMPLETED)
      {
        setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
      }
    }
    else
    {
      final ActivityStatus status = activity.getActivityStatus();

      // A not started activity, or one that was already completed and is now
      // below 100%, goes to in progress.
      if (status == ActivityStatus.NOT_STARTED ||
          DoubleType.LT(percent, 1.0) &&
          status == ActivityStatus.COMPLETED && (ActivityStatus) activity.
          getOriginalValue(218) == ActivityStatus.
          COMPLETED)
      {
        // If the percent complete is not 0%, then we are in progress
        setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
      }
    }
  }



  private boolean isActivityLinkPctToActual(Activity activity) throws PhoenixException
  {
    if (getProjwbs(activity.getWbsId()).getProjectActualPercentLinkFlag())
    {
      DurationType actType = activity.getDurationType();
      return (actType == DurationType.FIXED_DURATION ||
              actType == DurationType.FIXED_DURATION_AND_UNITS);
    }

    return false;
  }



  private void recalcAssignmentActualUnits(Assignment assignment,
    Activity activity) throws PhoenixException
  {
    // Runs only for in progress activities whose project links percent complete to actuals and
    // whose duration type is fixed duration or fixed duration and units.
    if (isActivityLinkPctToActual(activity) &&
        activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
    {
      // Order matters: the curve is recalculated first, then actual units are split, and remaining
      // units last because they are at completion minus those actuals.
      recalcAssignmentUnitsForCurve(assignment, activity);
      applyAssignmentActualUnits(assignment, activity);

      final boolean syncCostFromUnits = getAssignmentSyncCostFromUnit(assignment);
      if (syncCostFromUnits)
      {
      }

      recalcAssignmentRemainingUnits(assignment, activity);
    }
  }



  /**
   * Returns true if the assignment's SyncUnitsFromCost flag is set.
   */
  private boolean getAssignmentSyncCostFromUnit(Assignment assignment)
    throws PhoenixException
  {
    // True only when SyncUnitsFromCost equals YES.
    return (assignment.getSyncUnitsFromCost().compareTo(YesNo.YES) == 0);
  }



  /**
   * Calculates the assignment remaining units based on the assignment's actual
   * units and its at completion value
   */
  private void recalcAssignmentRemainingUnits(Assignment assignment,
    Activity activity) throws PhoenixException
  {
    if (!isActivityAddActualToRemaining(activity) &&
        activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
    {
      applyAssignmentActualUnitsSubtractRule(assignment, activity);
    }
  }



  /**
   * For an in progress activity, recalculates the assignment remaining units as
   * the at completion units minus the actual units, unless actual is added to
   * remaining, the assignment's actual units were edited, or the activity's
   * actual units match its duration percent complete.
   */
  private void applyAssignmentActualUnitsSubtractRule(
    Assignment assignment, Activity activity) throws PhoenixException
  {
    // Remaining units are not recalculated when actual is added to remaining, when assignment
    // field 95 changed, or when actuals match duration progress.
    if (activity.getActivityStatus() != ActivityStatus.IN_PROGRESS)
      return;

    boolean bPctChanged = false;

    // bPctChanged can become true only when activity field 95 or 48 changed and the resource type
    // is labor or nonlabor; for any other case it stays false.
    if (activity.isFieldChanged(95) ||
      activity.isFieldChanged(48))
    {
      final CalendarFacade calendar = getCalendar(activity);

      final Duration plannedDuration = ActivityAssignmentDatesUtil.getDuration(calendar,
        activity.getActivityStatus(), activity.getPlannedStart(),
        activity.getPlannedFinish(), activity.getSuspendDate(),
        activity.getResumeDate(), 1);

      final Duration remainingDuration = ActivityAssignmentDatesUtil.getDuration(calendar,
        activity.getActivityStatus(), activity.getRemainingStart(),
        activity.getRemainingFinish(), activity.getSuspendDate(),
        activity.getResumeDate(), 2);

      double dDurCompetePct = 0.0;
      // Stays 0 when planned duration is zero or not greater than remaining, so no negative or
      // undefined fraction is used.
      if (plannedDuration.compareTo(0.0) > 0 &&
          plannedDuration.compareTo(remainingDuration) > 0)
      {
        dDurCompetePct = (plannedDuration.doubleValue() -
                          remainingDuration.doubleValue()) /
          plannedDuration.doubleValue();
      }

      if (assignment.getResourceType() == ResourceType.LABOR)
      {
        Unit activityALU = activity.getActualLaborUnits();
        if (activityALU == null)
        {
          activityALU = Unit.ZERO_UNIT;
        }

        Unit activityPLU = activity.getPlannedLaborUnits();
        if (activityPLU == null)
        {
          activityPLU = Unit.ZERO_UNIT;
        }

        // Exact match means the activity actuals follow duration progress, so the assignment's
        // remaining units are left as they are. For example, planned duration 10 and remaining 4
        // give 0.6; with 50 planned labor units this matches only 30 actual units.
        if (activityALU.compareTo(
            activityPLU.doubleValue() * dDurCompetePct) == 0)
        {
          bPctChanged = true;
        }
      }
      else if (assignment.getResourceType() == ResourceType.NONLABOR)
      {
        Unit activityANLU = activity.getActualNonLaborUnits();
        if (activityANLU == null)
        {
          activityANLU = Unit.ZERO_UNIT;
        }

        Unit activityPNLU = activity.getPlannedNonLaborUnits();
        if (activityPNLU == null)
        {
          activityPNLU = Unit.ZERO_UNIT;
        }

        if (activityANLU.compareTo(
            activityPNLU.doubleValue() * dDurCompetePct) == 0)
        {
          bPctChanged = true;
        }
      }
    }

    if (!isActivityAddActualToRemaining(activity) &&
      !assignment.isFieldChanged(95) &&
      !bPctChanged)
    {
      final Unit origActRegUnits =
        (Unit) assignment.getOriginalValue(74);
      final Unit origActOtUnits =
        (Unit) assignment.getOriginalValue(75);
      // Both actual values are sums of the regular and overtime parts rather than the total actual
      // units, so the split set by applyAssignmentActualUnits is what gets subtracted.
      final Unit origActualUnits = new Unit(origActRegUnits.doubleValue() +
        origActOtUnits.doubleValue());
      final double dActUnits = assignment.getActualRegularUnits().doubleValue() +
        assignment.getActualOvertimeUnits().doubleValue();
      final Unit actualUnits = new Unit(dActUnits);

      final Unit remUnits = new Unit(getBORemainingValueAfterSubtractRule(activity,
        origActualUnits, actualUnits, assignment.getRemainingUnits(),
        assignment.getAtCompletionUnits()));

      assignment.setRemainingUnits(remUnits);
    }
  }



  /**
   * This subroutine applies the "subtract percent complete" rule for setting BO
   * remaining values, for either an activity or an assignment. Returns the new
   * remaining value.
   *
   * @param activity     the activity whose duration type decides whether a negative
   *                     remaining value is cleared
   * @param origActValue the original actual value of the BO
   * @param actualValue  the actual value after completion of any post-processing
   * @param origRemValue original remaining value for the BO
   * @param atCompValue  the at completion value for the BO
   * @return the adjusted difference between at completion value and actual value.
   */
  private double getBORemainingValueAfterSubtractRule(Activity activity,
    PrmNumber origActValue,
    PrmNumber actualValue,
    PrmNumber origRemValue,
    PrmNumber atCompValue) throws PhoenixException
  {

    // By default, the remaining value is zero
    double dRemValue = 0.0;
    // A null original remaining or at completion value counts as zero. A null origActValue skips
    // both zero conditions, so remaining is always at completion minus actual. For example, at
    // completion 100 and actual 40 give 60; all values non-negative with at completion 100 and
    // actual 120 stay at 0.
    final PrmNumber origRemValueLocal = (origRemValue == null) ? PrmNumber.ZERO :
      origRemValue;
    final PrmNumber atCompValueLocal = (atCompValue == null) ? PrmNumber.ZERO :
      atCompValue;

    // The remaining value stays 0 if either condition below is satisfied:
    // 1. The original actual value, the original remaining value and the at
    //    completion value are zero or positive, and the at completion value
    //    is less than or equal to the actual value.
    // 2. The original actual value, the original remaining value and the at
    //    completion value are negative or zero, and the at completion value
    //    is more than or equal to the actual value.
    if (!((origActValue != null) &&
          (((origActValue.compareTo(0.0) >= 0) &&
            (origRemValueLocal.compareTo(0.0) >= 0) &&
            (atCompValueLocal.compareTo(0.0) >= 0) &&
            (atCompValueLocal.compareTo(actualValue) <= 0)) ||
           ((origActValue.compareTo(0.0) <= 0) &&
            (origRemValueLocal.compareTo(0.0) <= 0) &&
            (atCompValueLocal.compareTo(0.0) <= 0) &&
            (atCompValueLocal.compareTo(actualValue) >= 0)))))
    {

      // Otherwise the remaining value is the at completion value minus the
      // actual value.
      dRemValue = atCompValueLocal.doubleValue() -
        ((actualValue == null) ? 0.0 : actualValue.doubleValue());
    }

    // A negative remaining value survives for every duration type except fixed units and fixed
    // units per time.
    if (dRemValue < 0.0)
    {
      final DurationType dt = activity.getDurationType();

      // In this case we need to clear the remaining (negative)
      if ((dt == DurationType.FIXED_UNITS) ||
          (dt == DurationType.FIXED_UNITS_PER_TIME))
      {
        dRemValue = 0.0;
      }
    }

    return dRemValue;
  }



  private boolean isActivityAddActualToRemaining(Activity activity)
    throws PhoenixException
  {

    // True for fixed duration activities, or when the project is set to add
    // actual to remaining.
    return ((activity.getDurationType() ==
             DurationType.FIXED_DURATION) ||
            getProjwbs(activity.getWbsId()).getProjectAddActualToRemaining());
  }



  private void applyAssignmentActualUnits(Assignment assignment,
    Activity activity) throws PhoenixException
  {
    // Actual units are left untouched when isApplyActuals() is true.
    if (isApplyActuals())
      return;

    final Unit actualUnits = assignment.getActualUnits();
    // Null or zero actual units clear both parts and the curve and return before the activity
    // status or actual start is touched.
    if ((actualUnits == null) ||
        (actualUnits.compareTo(0.0) == 0))
    {
      assignment.setActualUnits(Unit.ZERO_UNIT);
      assignment.setActualRegularUnits(Unit.ZERO_UNIT);
      assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
      assignment.setActualCurve(null);

      return;
    }

    if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
    {
      setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
    }


    // The assignment actual start is copied from the activity only when it is empty, so an
    // existing value is kept.
    if (assignment.getActualStart() == null)
    {
      assignment.setActualStart(activity.getActualStart());
    }

    Unit origRegUnits =
      (Unit) assignment.getOriginalValue(74);
    if (origRegUnits == null)
    {
      origRegUnits = Unit.ZERO_UNIT;
    }

    Unit origOtUnits =
      (Unit) assignment.getOriginalValue(75);
    if (origOtUnits == null)
    {
      origOtUnits = Unit.ZERO_UNIT;
    }

    // If either of the three previous values are negative, then we need to
    // preserve the negative values in the Actual Reg. Units unless those values
    // were edited by the user.
    if ((origRegUnits.compareTo(0.0) < 0) ||
        (origOtUnits.compareTo(0.0) < 0) ||
        (actualUnits.compareTo(0.0) < 0))
    {
      if (!assignment.isFieldChanged(74))
      {
        Unit otUnits = assignment.getActualOvertimeUnits();
        if (otUnits == null)
        {
          otUnits = Unit.ZERO_UNIT;
        }

        assignment.setActualRegularUnits(new Unit(
          actualUnits.doubleValue() - otUnits.doubleValue()));
      }

      else if (!assignment.isFieldChanged(75))
      {
        Unit regUnits = assignment.getActualRegularUnits();
        if (regUnits == null)
        {
          regUnits = Unit.ZERO_UNIT;
        }

        assignment.setActualOvertimeUnits(new Unit(
          actualUnits.doubleValue() - regUnits.doubleValue()));
      }

      // If both the Actual Reg. Units and the Actual Ovt. Units were edited,
      // then set the Actual Units equal to their sum.
      else
      {
        Unit otUnits = assignment.getActualOvertimeUnits();
        if (otUnits == null)
        {
          otUnits = Unit.ZERO_UNIT;
        }

        Unit regUnits = assignment.getActualRegularUnits();
        if (regUnits == null)
        {
          regUnits = Unit.ZERO_UNIT;
        }

        assignment.setActualUnits(new Unit(
          otUnits.doubleValue() + regUnits.doubleValue()));
      }
    }
    else
    {
      // If neither the Actual Reg. Units nor the Actual Ovt. Units were modified
      // by the user, then we need to calculate those values based on the Actual
      // Units for the BO being saved.
      if (!assignment.isFieldChanged(74) &&
        !assignment.isFieldChanged(75))
      {
        Unit regUnits = assignment.getActualRegularUnits();
        if (regUnits == null)
        {
          regUnits = Unit.ZERO_UNIT;
        }

        Unit otUnits = assignment.getActualOvertimeUnits();
        if (otUnits == null)
        {
          otUnits = Unit.ZERO_UNIT;
        }

        // If the actual units are greater than or equal to the OT units, then the
        // Regular Units are equal to the difference between the two.
        if (actualUnits.compareTo(otUnits) >= 0)
        {
          assignment.setActualRegularUnits(new Unit(
            actualUnits.doubleValue() - otUnits.doubleValue()));
        }

        // If the actual units are less than the OT units, but the OT units are
        // not 0, then the Actual Reg. Units and Actual Ovt. Units are
        // both prorated to maintain their ratio -- for example, 1 actual unit, 15
        // reg. units, 5 ovt. units -- the prorated Actual Reg.
        // Units are 0.75, and the prorated Actual Ovt. Units are .25.
        else if (otUnits.compareTo(0.0) != 0)
        {
          final double dTotal = otUnits.doubleValue() + regUnits.doubleValue();
          assignment.setActualOvertimeUnits(new Unit(otUnits.doubleValue() *
            actualUnits.doubleValue() / dTotal));
          assignment.setActualRegularUnits(new Unit(regUnits.doubleValue() *
            actualUnits.doubleValue() / dTotal));
        }

        // Otherwise the OT units are zero and the Actual Reg. Units are equal
        // to the Actual Units.
        else
        {
          assignment.setActualRegularUnits(new Unit(
            actualUnits.doubleValue() - otUnits.doubleValue()));
        }
      }

      // If the Actual Ovt. Units were edited, make sure that the Reg. Units are set
      // so that the sum = the new Actual Units value.
      else if (!assignment.isFieldChanged(74))
      {
        Unit otUnits = assignment.getActualOvertimeUnits();
        if (otUnits == null)
        {
          otUnits = Unit.ZERO_UNIT;
        }

        // When the total is below the edited overtime, regular is zeroed and the total raised to
        // the overtime, for example total 3 and overtime 5 give regular 0 and total 5.
        if (actualUnits.compareTo(otUnits) < 0)
        {
          assignment.setActualRegularUnits(Unit.ZERO_UNIT);
          assignment.setActualUnits(otUnits);
        }
        else
        {
          assignment.setActualRegularUnits(new Unit(actualUnits.doubleValue() -
            otUnits.doubleValue()));
        }
      }

      // If the Actual Reg. Units were edited, make sure that the Ovt. Units are set
      // so that the sum = the new ActualUnits value.
      else if (!assignment.isFieldChanged(75))
      {
        Unit regUnits = assignment.getActualRegularUnits();
        if (regUnits == null)
        {
          regUnits = Unit.ZERO_UNIT;
        }

        // Same rule with the parts swapped: total 3 and regular 5 give overtime 0 and total 5.
        if (actualUnits.compareTo(regUnits) < 0)
        {
          assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
          assignment.setActualUnits(regUnits);
        }
        else
        {
          assignment.setActualOvertimeUnits(new Unit(actualUnits.doubleValue() -
            regUnits.doubleValue()));
        }
      }

      // If BOTH the Actual Reg. Units and the Actual Ovt. Units were edited, then
      // overwrite whatever value was typed into the Actual Units with the new
      // sum of the two hours fields.
      else
      {
        Unit otUnits = assignment.getActualOvertimeUnits();
        if (otUnits == null)
        {
          otUnits = Unit.ZERO_UNIT;
        }

        Unit regUnits = assignment.getActualRegularUnits();
        if (regUnits == null)
        {
          regUnits = Unit.ZERO_UNIT;
        }
        assignment.setActualUnits(new Unit(otUnits.doubleValue() +
          regUnits.doubleValue()));
      }
    }
  }



  /*
   * Returns the date up to which the activity has progressed: the actual finish
   * for completed activities, and the remaining start or the data date for
   * activities in progress.
   */
  private Date getActivityActualProgressDate(Activity activity,
    boolean bForExpiredLag) throws PhoenixException
  {
    // Not started activities, and any other status, return null.
    Date date = null;
    final ActivityStatus at = activity.getActivityStatus();

    if (at == ActivityStatus.IN_PROGRESS)
    {
      // With bForExpiredLag set, any non-null data date is used, even one earlier than remaining
      // start. Otherwise it replaces remaining start only when actual start is before and
      // remaining start after it; for example actual start day 1, data date day 5 and remaining
      // start day 8 give day 5. A null data date leaves remaining start.
      final Date dtDataDate = getProjectRemainingStartDate(activity);
      final Date dtRemainingStart = activity.getRemainingStart();

      date = dtRemainingStart;
      if (dtDataDate != null)
      {
        //this case is for computation of expired lag
        // in alignDatesToCalender. When computing expired lag we want to
        // get the progress measurement only not remaining start if that date is
        // later than the data date.
        if (bForExpiredLag)
          date = dtDataDate;
        else if ((compareTwoDates(activity.getActualStart(), dtDataDate) < 0) &&
            (compareTwoDates(dtRemainingStart, dtDataDate) > 0))
        {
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
	 * Recomputes the assignment's actual units from its percent of duration, but only when the
	 * activity links percent complete to actuals.
	 */
	private void recalcAssignmentUnitsForCurve(Assignment assignment, Activity activity)
		throws PhoenixException
	{
		// Do nothing if assignment has not changed
		if (!optionExists(PRequestOptionItem.SERVICE_UPDATE) &&
			!assignment.isFieldChanged(46) &&
			!assignment.isFieldChanged(111) &&
			!assignment.isFieldChanged(44))
		{
			return;

		}
		
		ActivityStatus newStatus = activity.getActivityStatus();
		ActivityStatus oldStatus = (ActivityStatus)activity.getOriginalValue(218);
		// && binds tighter than ||, so work continues only if the activity becomes in progress or
		// completed from a non-completed state, or the assignment has a curve. In every case the
		// activity must also link percent to actuals.
		if (!(newStatus == ActivityStatus.IN_PROGRESS && oldStatus != ActivityStatus.COMPLETED ||
			  newStatus == ActivityStatus.COMPLETED && oldStatus != ActivityStatus.COMPLETED ||
			  assignment.getCurveId() != null) ||
			  !isActivityLinkPctToActual(activity))
		{
			return;
		}
		
		DurationType durType = activity.getDurationType();
		// For fixed duration, a changed duration or rate with unchanged units re-derives planned
		// units, e.g. 10 days x 8 per day = 80. This must run before planned units are read below.
		if(durType == DurationType.FIXED_DURATION &&
		   !assignment.isFieldChanged(44) &&
		   (assignment.isFieldChanged(46) ||
			assignment.isFieldChanged(45)))
		{			
			assignment.setPlannedUnits(new Unit(assignment.getPlannedDuration().doubleValue() * 
					assignment.getPlannedUnitsPerTime().doubleValue()));
		}
		Unit planUnit = assignment.getPlannedUnits();
		Percent pctDrtn = getAssignmentPctDuration(assignment, activity);
		double dPlanUnits = 0;
		if (planUnit != null)
		{
			dPlanUnits = planUnit.doubleValue();
		}
		// Each actual is reset to zero only if the caller has not set it in this request, so
		// explicit input wins.
		if (pctDrtn.compareTo(Percent.ZERO_PERCENT) == 0)
		{
			if (!assignment.isFieldChanged(76))
				assignment.setActualUnits(Unit.ZERO_UNIT);
			if (!assignment.isFieldChanged(74))
				assignment.setActualRegularUnits(Unit.ZERO_UNIT);
			if (!assignment.isFieldChanged(75))
				assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
		}
		else if (pctDrtn.doubleValue() == 1.0)
		{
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
				// curve id 9 holds a manual curve profile on the assignment
				if (curveId.toInteger().intValue() != 9)
				{
					resCurve = CurveHelper.getGlobalResourceCurve(getDataSource().getTransaction(), curveId);
				}
				else
				{
					resCurve = CurveHelper.getManualCurve(assignment.getPlannedCurve());
				}
				Resource rsrc = getResource(assignment.getResourceId());
				// The curve shapes actuals only if it resolves and the resource is not a timesheet
				// resource. A resource that is not found counts as non-timesheet. Otherwise
				// actuals are linear in percent duration.
				if (resCurve != null && (rsrc == null || rsrc.getTimesheetFlag() == YesNo.NO))
				{
					// The cumulative bin value is on a 0-100 scale. With 40 at this percent
					// duration and 80 planned units, actual = 80 x 0.40 = 32.
					double usagePct = resCurve.getCumBinValueByPctDuration(pctDrtn.doubleValue()) / 100.00;
					assignment.setActualUnits(new Unit(dPlanUnits * usagePct));
				}
				else
				{
					assignment.setActualUnits(new Unit(dPlanUnits * pctDrtn.doubleValue()));
				}
			}
			else
			{
				assignment.setActualUnits(new Unit(dPlanUnits * pctDrtn.doubleValue()));
			}
		}
	}

	/**
	 * Cached lookup limited to RESOURCE_FIELDS. Callers treat a null result as a resource without
	 * timesheets.
	 */
	private Resource getResource(ObjectId resourceId)
		throws PhoenixException
	{
		return getDataSource().getCachedBusinessObject(Resource.class, resourceId,
			RESOURCE_FIELDS);
	}
	
	
	/**
	 * Zero when the assignment has no actual start. Otherwise measured on the assignment calendar
	 * from actual start to the actual progress date.
	 */
	private Duration getAssignmentActualDuration(Assignment assignment, Activity activity)
		throws PhoenixException
	{
		Duration d = null;
		java.util.Date actStart = assignment.getActualStart();
		if (actStart == null)
		{
			d = Duration.ZERO_DURATION;
		}
		else
		{
			java.util.Date progressDate = getAssignmentActualProgressDate(assignment, activity);
			d = ActivityAssignmentDatesUtil.getDuration(getCalendar(assignment, activity),
				activity.getActivityStatus(), actStart, progressDate,
				activity.getSuspendDate(), activity.getResumeDate(), 3);
		}
		return d;
	}
	
	/**
	 * Returns null when there is no actual start, or when the assignment is started and unfinished
	 * but has no remaining start.
	 */
	private Date getAssignmentActualProgressDate(Assignment assignment, Activity activity)
		throws PhoenixException
	{
		Date date = null;
		Date actStart = assignment.getActualStart();
		Date actFinish = assignment.getActualFinish();
		Date remStart = assignment.getRemainingStart();
		if (actStart != null && actFinish == null && remStart != null)
		{
			// Actual start exists with no actual finish meaning activity is in progress.
			// Date is the data date when it lies after actual start (or actuals are applied)
			// and before remaining start, otherwise remaining start.
			Date dataDate = getProjectRemainingStartDate(activity);
			// The data date is used only if it falls strictly before remaining start, and either
			// after actual start or when actuals are being applied.
			if (dataDate != null &&
				(compareTwoDates(actStart, dataDate) < 0 || isApplyActuals()) &&
				compareTwoDates(remStart, dataDate) > 0)
			{
				date = dataDate;
			}
			else
			{
				date = remStart;
			}
		}
		else if (actStart != null && actFinish != null)
		{
			// Actual start, finish exists. Date is actual finish.
			date = actFinish;
		}
		return date;
	}
	
	
	private Duration getAssignmentRemainingDuration(Assignment assignment, Activity activity)
		throws PhoenixException
	{
		Duration d = null;
		Date remStart = assignment.getRemainingStart();
		Date remFinish = assignment.getRemainingFinish();
		if (remStart != null && remFinish != null)
		{
			d = ActivityAssignmentDatesUtil.getDuration(getCalendar(assignment, activity),
				activity.getActivityStatus(), remStart, remFinish,
				activity.getSuspendDate(), activity.getResumeDate(), 2);
		}
		else
		{
			d = Duration.ZERO_DURATION;
		}
		return d;
	}
	
	
	/**
	 * Percent of duration = (planned - remaining) / planned, clamped to 0..100%. Planned 10 and
	 * remaining 4 gives 60%.
	 */
	private Percent getActivityDurationPctComplete(Activity activity)
		throws PhoenixException
	{
		// When either date field changed in this request, the changed duration is recomputed from
		// dates rather than read from the stored duration.
		if (activity.isFieldChanged(95) ||
			activity.isFieldChanged(48))
		{
			Duration plannedDrtn = null;
			Duration remainingDrtn = null;
			
			if (!activity.isFieldChanged(48))
			{
				plannedDrtn = activity.getPlannedDuration();
			}
			else
			{
				// --------------------------------------------------------------
				// Calculate planned duration
				// --------------------------------------------------------------
				Date plannedStart = activity.getPlannedStart();
				Date plannedFinish = null;
				
				// Resource dependent activities use the latest finish among driving assignments
				// instead of the activity finish.
				if(activity.getActivityType() != ActivityType.RESOURCE_DEPENDENT)
					plannedFinish = activity.getPlannedFinish();
				else
					plannedFinish = getActivityRolledUpPlannedFinishDate(activity);
				
				CalendarFacade calendar = getCalendar(activity);
	
				plannedDrtn = ActivityAssignmentDatesUtil.getDuration(calendar,
					ActivityStatus.NULL, plannedStart, plannedFinish,
					null, null, 1);
			}
			
			
			if (!activity.isFieldChanged(95))
			{
				remainingDrtn = activity.getRemainingDuration();
			}
			else
			{
				// --------------------------------------------------------------
				// Calculate remaining duration
				// --------------------------------------------------------------
				Date remainingStart = activity.getRemainingStart();
				Date remainingFinish = null;
				
				if(activity.getActivityType() != ActivityType.RESOURCE_DEPENDENT)
					remainingFinish = activity.getRemainingFinish();
				else
					remainingFinish = getActivityRolledUpRemainingFinishDate(activity);
				
				CalendarFacade calendar = getCalendar(activity);
				
				remainingDrtn = ActivityAssignmentDatesUtil.getDuration(calendar,
					activity.getActivityStatus(), remainingStart, remainingFinish,
					activity.getSuspendDate(), activity.getResumeDate(), 2);
			}
			
			// Zero unless planned duration is positive and remaining does not exceed it.
			if (plannedDrtn != null &&  plannedDrtn.compareTo(0.0) > 0 &&
				remainingDrtn.compareTo(plannedDrtn) <= 0	)
			{
				Percent pct = null;
				double dPct = (plannedDrtn.doubleValue() - remainingDrtn.doubleValue()) /
						plannedDrtn.doubleValue();
				
				if (DoubleType.LT(dPct, 0.0))
					pct = Percent.ZERO_PERCENT;
				else if (DoubleType.GT(dPct, 1.0))
					pct = Percent.HUNDRED_PERCENT;
				else
					pct = new Percent(dPct);
				return pct;
			}
			else
			{
				return Percent.ZERO_PERCENT;
			}
		}
		else if (activity.isFieldChanged(240) &&
			activity.getPercentCompleteType() == PercentCompleteType.DURATION)
		{
			return activity.getPercentComplete();
		}
		else
		{
			Duration plannedDrtn = activity.getPlannedDuration();
			Duration remainingDrtn = activity.getRemainingDuration();
			
			// A missing remaining duration counts as zero, which gives 100% whenever planned
			// duration is positive.
			if (remainingDrtn == null)
			{
				remainingDrtn = Duration.ZERO_DURATION;
			}
			if (plannedDrtn != null && plannedDrtn.compareTo(0.0) > 0)
			{
				Percent pct = null;
				double dPct = (plannedDrtn.doubleValue() - remainingDrtn.doubleValue()) /
						plannedDrtn.doubleValue();
				
				if (DoubleType.LT(dPct, 0.0))
					pct = Percent.ZERO_PERCENT;
				else if (DoubleType.GT(dPct, 1.0))
					pct = Percent.HUNDRED_PERCENT;
				else
					pct = new Percent(dPct);
				return pct;
			}
			return Percent.ZERO_PERCENT;
		}
	}
	
	// Calculate roll up plan finish date
	private Date getActivityRolledUpPlannedFinishDate(Activity activity)
		throws PhoenixException
	{
		Date finishDate = null;
		
		// The latest previous working finish across driving assignments, each on its own calendar.
		// Falls back to the activity planned finish when no assignment drives dates or the date
		// field did not change.
		if(activity.isFieldChanged(48)		
				&& !getAssignments(activity).isEmpty())
		{
			Date activityFinish = activity.getPlannedFinish();
			 for (Assignment assignment : getAssignments(activity))
			 {
				 if(assignment.getDriveActivityDates())
				 {
					 CalendarFacade calendar = getCalendar(assignment, activity);
					 Date date = CalendarUtil.getPrevWorkingFinishDate(calendar, activityFinish);
					 if(finishDate == null || finishDate.compareTo(date) < 0 )
						 finishDate = date;
				 }
			 }
			 if(finishDate == null)
				 finishDate = activity.getPlannedFinish();
		}
		else
		{
			finishDate = activity.getPlannedFinish();
		}
		
		return finishDate;
	}
	
	// Returns activity percent complete or calculated percent duration
	//			based on calculated assignment actual duration and remaining duration
	private Percent getAssignmentPctDuration(Assignment assignment, Activity activity)
		throws PhoenixException
	{
		Resource rsrc = getResource(assignment.getResourceId());
		// Assignments without a curve, or on timesheet resources, follow the activity-level
		// percent.
		if (assignment.getCurveId() == null ||
			(rsrc != null && rsrc.getTimesheetFlag() == YesNo.YES))
		{
			// No curve or timesheet resource - use activity percent duration
			return getActivityDurationPctComplete(activity);
		}
		
		Duration planDrtn = assignment.getPlannedDuration();
		Duration actDrtn = getAssignmentActualDuration(assignment, activity);
		Duration remDrtn = getAssignmentRemainingDuration(assignment, activity);
		
		// If assignment has planned duration but no remaining duration,
		// then assignment % Dur = 1 (100%)

		if (planDrtn.compareTo(0.0) > 0 && (remDrtn == null || remDrtn.compareTo(0.0) <= 0))
			return new Percent(1.0);
		
		if (actDrtn != null && actDrtn.compareTo(0.0) > 0)
		{
			// Actual / (actual + remaining). Actual 3 and remaining 7 gives 30%.
			double dPct = actDrtn.doubleValue() / (actDrtn.doubleValue() + remDrtn.doubleValue());
			Percent pct = null;

			if(DoubleType.LT(dPct,0.0))
				pct = Percent.ZERO_PERCENT;
			else if (DoubleType.GT(dPct,1.0))
				pct = Percent.HUNDRED_PERCENT;
			else
				pct = new Percent(dPct);

			return pct;
		}
		else
		{
			return new Percent(Percent.ZERO_PERCENT);
		}
	}
	
	//Get Roll up remaining finish date based on the calendars of driving assignments
	private Date getActivityRolledUpRemainingFinishDate(Activity activity)
	throws PhoenixException
	{
		Date finishDate = null;
		Set<Assignment> assignments = getAssignments(activity); 

		if (activity.isFieldChanged(95) && 
			!CollectionsUtil.isEmpty(assignments)) 
		{
			Date activityFinish = activity.getRemainingFinish();
			for (Assignment assignment : assignments) 
			{
				if (assignment.getDriveActivityDates()) 
				{
					CalendarFacade calendar = getCalendar(assignment, activity);
					Date date = CalendarUtil.getPrevWorkingFinishDate(calendar, activityFinish);
					if (finishDate == null || finishDate.compareTo(date) < 0)
					{
						finishDate = date;
					}
				}
			}
			if (finishDate == null) 
			{
				finishDate = activity.getRemainingFinish();
			}
		} 
		else 
		{
			finishDate = activity.getRemainingFinish();
		}
		
		return finishDate;
	}
	
	private void setActivityActualsOnPctChange(Activity activity)
		throws PhoenixException
	{
		if(isActivityLinkPctToActual(activity)){
			
			// On becoming completed, each resource type with no assignments on the activity gets
			// actuals copied from planned. Types that have assignments are left untouched here.
			if(activity.isFieldChanged(218) && 
					activity.getActivityStatus() == ActivityStatus.COMPLETED)
			{
				if(!activityHasAssignmentsOfType(activity, ResourceType.LABOR))
				{
					activity.setActualLaborUnits(activity.getPlannedLaborUnits());
					activity.setActualLaborCost(activity.getPlannedLaborCost());
					activity.setActualLaborCostP(activity.getPlannedLaborCostP());
					activity.setActualLaborCostD(activity.getPlannedLaborCostD());
				}
				if(!activityHasAssignmentsOfType(activity, ResourceType.NONLABOR))
				{
					activity.setActualNonLaborUnits( activity.getPlannedNonLaborUnits());
					activity.setActualNonLaborCost( activity.getPlannedNonLaborCost());
					activity.setActualNonLaborCostP( activity.getPlannedNonLaborCostP());
					activity.setActualNonLaborCostD( activity.getPlannedNonLaborCostD());
				}
				if(!activityHasAssignmentsOfType(activity, ResourceType.MATERIAL))
				{
					activity.setActualMaterialCost( activity.getPlannedMaterialCost());
					activity.setActualMaterialCostP( activity.getPlannedMaterialCostP());
					activity.setActualMaterialCostD( activity.getPlannedMaterialCostD());
				}
			}
			else if(activity.getActivityStatus( ) == ActivityStatus.IN_PROGRESS){
				Percent p = getActivityDurationPctComplete(activity);
				if(p == null)
					p = Percent.ZERO_PERCENT;
				
				// In progress, actual = planned x percent duration per type, e.g. 200 labor units
				// at 25% gives 50. Fields set in this request are kept.
				if(!activityHasAssignmentsOfType(activity, ResourceType.LABOR))
				{
					if(!activity.isFieldChanged(63))
						activity.setActualLaborUnits(new Unit(activity.getPlannedLaborUnits().doubleValue() * p.doubleValue()));
					if(!activity.isFieldChanged(111))
					{
						activity.setActualLaborCost(new Cost(activity.getPlannedLaborCost().doubleValue() * p.doubleValue()));
						activity.setActualLaborCostP(new Cost(activity.getPlannedLaborCostP().doubleValue() * p.doubleValue()));
						activity.setActualLaborCostD(new Cost(activity.getPlannedLaborCostD().doubleValue() * p.doubleValue()));
					}
				}
				
				if(!activityHasAssignmentsOfType(activity, ResourceType.NONLABOR))
				{
					if(!activity.isFieldChanged(66))
						activity.setActualNonLaborUnits(new Unit(activity.getPlannedNonLaborUnits().doubleValue() * p.doubleValue()));
					if(!activity.isFieldChanged(117))
					{

						activity.setActualNonLaborCost(new Cost(activity.getPlannedNonLaborCost().doubleValue() * p.doubleValue()));
						activity.setActualNonLaborCostP(new Cost(activity.getPlannedNonLaborCostP().doubleValue() * p.doubleValue()));
						activity.setActualNonLaborCostD(new Cost(activity.getPlannedNonLaborCostD().doubleValue() * p.doubleValue()));
					}
				}
				
				if(!activityHasAssignmentsOfType(activity, ResourceType.MATERIAL))
				{
					if(!activity.isFieldChanged(114))
					{
						activity.setActualMaterialCost(new Cost(activity.getPlannedMaterialCost().doubleValue() * p.doubleValue()));
						activity.setActualMaterialCostP(new Cost(activity.getPlannedMaterialCostP().doubleValue() * p.doubleValue()));
						activity.setActualMaterialCostD(new Cost(activity.getPlannedMaterialCostD().doubleValue() * p.doubleValue()));
					}
				}
			}
		} 
	}
	
	/**
	 * A null actual or remaining counts as zero.
	 */
	private Unit getActivityTotalNonLaborUnits(Activity activity)
		throws PhoenixException
	{
		Unit anlu = activity.getActualNonLaborUnits();
		Unit rnlu = activity.getRemainingNonLaborUnits();
		
		if(anlu == null)
			anlu = Unit.ZERO_UNIT;
		
		if(rnlu == null)
			rnlu = Unit.ZERO_UNIT;
		
		return new Unit(anlu.doubleValue() + rnlu.doubleValue());
	}
	
	/**
	 * A null actual or remaining counts as zero.
	 */
	private Unit getActivityTotalLaborUnits(Activity activity)
		throws PhoenixException
	{
		Unit alu = activity.getActualLaborUnits();
		Unit rlu = activity.getRemainingLaborUnits();
		
		if(alu == null)
			alu = Unit.ZERO_UNIT;
		
		if(rlu == null)
			rlu = Unit.ZERO_UNIT;
		
		return new Unit(alu.doubleValue() + rlu.doubleValue());
	}

	/**
	 * The activity-level update runs first. Then every assignment's actual units are overwritten
	 * with planned x percent duration, ignoring curves and fields changed in this request.
	 */
	private void setActivityActualsOnDurationTypeChange(Activity activity)
		throws PhoenixException
	{
		setActivityActualsOnPctChange(activity);
		Percent p = getActivityDurationPctComplete(activity);
		if(p == null)
			p = Percent.ZERO_PERCENT;

		Set<Assignment> assignments = getAssignments(activity);
		for (final Assignment assignment : assignments)
		{
			Unit plannedUnits = assignment.getPlannedUnits();
			if (plannedUnits == null)
				plannedUnits = Unit.ZERO_UNIT;
			assignment.setActualUnits(new Unit(plannedUnits.doubleValue() * p.doubleValue()));
		}
	}
	
	/**
	 * Clears all three manual curve profiles together.
	 */
	private void cleanManualCurveProfiles(Assignment assignment)
		throws PhoenixException
	{
		assignment.setPlannedCurve(null);
		assignment.setActualCurve(null);
		assignment.setRemainingCurve(null);
	}
	
	/**
	 * Returns true at the first assignment that drives dates. With resourceOnly, assignments
	 * without a resource do not count. No assignments gives false.
	 */
	private boolean activityHasDrivingResources(Activity activity, boolean resourceOnly)
		throws PhoenixException
	{
		boolean bHasDrivingResources = false;
		Set<Assignment> assignments =  getAssignments(activity);
		if(!CollectionsUtil.isEmpty(assignments))
		{
			for (Assignment assignment : assignments)
			{
				bHasDrivingResources = assignment.getDriveActivityDates();
				if (resourceOnly)
				{
					boolean hasResource = assignment.getResourceId() != null;
					bHasDrivingResources = hasResource && bHasDrivingResources;
				}
				if(bHasDrivingResources)
				{
					return bHasDrivingResources;
				}
			}
		}
		
		return bHasDrivingResources;
	}

  /*****************************************************************************
   * Adjust data for milestones. Field 222 forces a fixed duration type.
   * Depending on which date field changed, the planned, remaining and actual
   * dates are kept in synch, the durations are set to 0 and the activity
   * status is updated.
   *
   * @param activity    INPUT  activity
   ****************************************************************************/
  private void syncActivityMilestoneValues(Activity activity)
      throws PhoenixException
  {
    if (activity.isFieldChanged(222)) {
      activity.setDurationType(DurationType.FIXED_DURATION);
    }


    // Only the first changed field in the order 47, 57, 58, 94, 95 is synchronised. A change to 57
    // on a finish milestone falls through to the check on 58.
    if (activity.isFieldChanged(47)) {
      BeginDate bdStart = activity.getPlannedStart();
      activity.setPlannedFinish(new EndDate(bdStart));
      // Completed activities keep their remaining dates; only the planned dates follow.
      if (activity.getActivityStatus() != ActivityStatus.COMPLETED) {
        activity.setRemainingStart(bdStart);
        activity.setRemainingFinish(new EndDate(bdStart));
      }
      activity.setPlannedDuration(Duration.ZERO_DURATION);
      activity.setRemainingDuration(Duration.ZERO_DURATION);
    }
    else if (activity.isFieldChanged(57) &&
             ActivityType.FINISH_MILESTONE != activity.getActivityType()) {
      
      // For field 57 the actual finish is copied from the actual start, keeping both actual dates
      // equal with zero duration. A null value clears the finish and moves the status back to not
      // started.
      Date dateActFinish = activity.getActualStart();
      if (dateActFinish == null) {
        activity.setActualFinish(null);
        setActivityStatus(activity, ActivityStatus.NOT_STARTED);
      }
      else {
        activity.setActualFinish(new EndDate(dateActFinish));
        setActivityStatus(activity, ActivityStatus.COMPLETED);
      }
      activity.setActualDuration(Duration.ZERO_DURATION);
    }
    else if (activity.isFieldChanged(58)) {
      // The reverse of the previous case: the actual start is taken from the actual finish.
      Date dateActStart = activity.getActualFinish();
      if (dateActStart == null) {
        activity.setActualStart(null);
        setActivityStatus(activity, ActivityStatus.NOT_STARTED);
      }
      else {
        activity.setActualStart(new BeginDate(dateActStart));
        setActivityStatus(activity, ActivityStatus.COMPLETED);
      }
      activity.setActualDuration(Duration.ZERO_DURATION);
    }
    else if (activity.isFieldChanged(94)) {
      Date dateRemStart = activity.getRemainingStart();
      // A remaining start moves the planned dates and the remaining finish onto that day and marks
      // the activity not started. Clearing it clears the remaining finish and marks the activity
      // completed, leaving the planned dates as they are.
      if (dateRemStart != null) {
        activity.setPlannedStart(new BeginDate(dateRemStart));
        activity.setPlannedFinish(new EndDate(dateRemStart));
        activity.setRemainingFinish(new EndDate(dateRemStart));
        setActivityStatus(activity, ActivityStatus.NOT_STARTED);
      }
      else {
        activity.setRemainingFinish(null);
        setActivityStatus(activity, ActivityStatus.COMPLETED);
      }
      activity.setPlannedDuration(Duration.ZERO_DURATION);
      activity.setRemainingDuration(Duration.ZERO_DURATION);
    }
    else if (activity.isFieldChanged(95)) {
      Date dateRemFinish = activity.getRemainingFinish();
      // Same rule as for the remaining start, with the remaining finish as the source.
      if (dateRemFinish != null) {
        activity.setPlannedStart(new BeginDate(dateRemFinish));
        activity.setPlannedFinish(new EndDate(dateRemFinish));
        activity.setRemainingStart(new BeginDate(dateRemFinish));
        setActivityStatus(activity, ActivityStatus.NOT_STARTED);
      }
      else {
        activity.setRemainingStart(null);
        setActivityStatus(activity, ActivityStatus.COMPLETED);
      }
      activity.setPlannedDuration(Duration.ZERO_DURATION);
      activity.setRemainingDuration(Duration.ZERO_DURATION);
    }
  }
  
  /*****************************************************************************
   * Check Duration Type Curve rule. For fixed units per time and fixed units 
   * activities, assignments may not use a curve: depending on the duration
   * type assigned flag, an exception is thrown or the curves are removed.
   * 
   * @param activity    INPUT  Activity
   * @param assignments INPUT  Assignments which belong to the activity.
   *****************************************************************************/
  private void checkDurationTypeCurveRule(Activity activity, 
                                          Set<Assignment> assignments)
      throws PhoenixException
  {
    DurationType dt = activity.getDurationType();
    if (dt == DurationType.FIXED_UNITS_PER_TIME || dt == DurationType.FIXED_UNITS) {
      // With an empty flag, any assignment with a curve raises BOFieldException before any curve
      // is touched. With "A" the curves are cleared, and any other value leaves them. The flag
      // must not be null, since equals is called on it.
      if (activity.getDurationTypeAssigned().equals("")) {
        for (Assignment assignment : assignments) {
          if (assignment.getCurveId() != null) {
            throw new BOFieldException("CurveAssigned", dt.getDescription(getLocalizer()));
          }
        }
      } else if (activity.getDurationTypeAssigned().equals("A")) {
        for (Assignment assignment : assignments) {
          if (assignment.getCurveId() != null) {
            assignment.setCurveId(null);
          }
        }
      }
    }
  }
  
  /*****************************************************************************
   * Push activity units, costs and changed dates down to the assignments and
   * run the assignment rules on the changed ones.
   *
   * @param activity    INPUT  activity
   * @param assignments INPUT  assignments of the activity
   *****************************************************************************/
  private void updateActivityAssignments(Activity activity, 
                                         Set<Assignment> assignments)
      throws PhoenixException
  {
    // Units and costs are distributed before dates and before the changed check below, so
    // assignments touched by distribution also reach the rules engine.
    distrubuteUnitsOrCostToAssignments(activity, assignments);
    
    // Activated the rule engine to carry out assignment transformation and   
    // execution
    AssignmentRulesEngine are = new AssignmentRulesEngine(getDataSource(), false);
    are.setActivity(activity);
    are.setAssignments(assignments);
    are.setIgnoreSiblingChanges(true);
    are.setDoRollup(false);

    for (Assignment assignment : assignments) {
      setChangedDatesToAssignment(activity, assignment);
      
      // When field 53 changed, ask for a cost recalculation
      if (activity.isFieldChanged(53)) 
      {
        // Options are created and attached to the request only if missing, so later loop passes
        // and later code reuse the same object and its recalculation flag.
        PRequestOptions opts = getDataSource().getTransaction().getRequest().getRequestOptions();
        if (opts == null) 
        {
          opts = new PRequestOptions();
          getDataSource().getTransaction().getRequest().setRequestOptions(opts);
        }
        opts.setOption(PRequestOptionItem.RECALC_COST, Boolean.TRUE);
        
        // Mark assignment field 4 as changed
        assignment.setValue(4, 
                            assignment.getCurrencyId(), true);
      }

      // The field 4 write above marks every assignment changed even though the value stays the
      // same, so a change to field 53 sends all of them through the engine.
      if (assignment.isChanged()) {
        are.assignmentsGroupChanged(assignment);
      }
    }
    
    // Set activity data changed flag
    setActivityDataChanged();
  }
  
  /**
   * In each group the cost field is distributed before the matching unit field. A forced pushdown
   * reruns unit distribution for fields 50, 51, 102 and 104 even when they are unchanged. Field 63
   * is skipped while applying actuals; field 66 is not.
   */
  private void distrubuteUnitsOrCostToAssignments(Activity activity, 
                                                  Set<Assignment> assignments)
      throws PhoenixException 
  {
    boolean bPushdownLaborUnits = needPushdownUnits(activity, ResourceType.LABOR);
    boolean bPushdownNonLaborUnits = needPushdownUnits(activity, ResourceType.NONLABOR);
    
    // SERVICE_UPDATE turns off only the forced pushdown; changed fields still distribute.
    if (optionExists(PRequestOptionItem.SERVICE_UPDATE)) {
      bPushdownLaborUnits = false;
      bPushdownNonLaborUnits = false;
    }
    
    // distribute activity values to assignments
     
    if (activity.isFieldChanged(139)) {
      distributeCostToAssignments(
          activity, 139, assignments, 
          51, ResourceType.LABOR
      );
    }

    if (activity.isFieldChanged(50) || bPushdownLaborUnits) {
      distributeUnitsToAssignments(
          activity, 50, assignments, 
          44, ResourceType.LABOR 
      );
    }
    
    if (activity.isFieldChanged(146)) {
      distributeCostToAssignments(
          activity, 146, assignments, 
          51, ResourceType.NONLABOR
      );
    }

    if (activity.isFieldChanged(51) || bPushdownNonLaborUnits) {
      distributeUnitsToAssignments(
          activity, 51, assignments,
          44, ResourceType.NONLABOR 
      );
    }

    if (activity.isFieldChanged(113) )
      {
      distributeCostToAssignments(
          activity, 113, assignments, 
          87, ResourceType.LABOR 
      );
    }
    
    if (activity.isFieldChanged(63) && !isApplyActuals()) {
      distributeUnitsToAssignments(
          activity, 63, assignments, 
          76, ResourceType.LABOR 
      );
    }
    
    if (activity.isFieldChanged(119)) {
      distributeCostToAssignments(
          activity, 119, assignments, 
          87, ResourceType.NONLABOR 
      );
    }

    if (activity.isFieldChanged(66)) {
      distributeUnitsToAssignments(
          activity, 66, assignments, 
          76, ResourceType.NONLABOR 
      );
    }

    if (activity.isFieldChanged(170)) {
      distributeCostToAssignments(
          activity, 170, assignments,
          109, ResourceType.LABOR
      );
    }
    
    if (activity.isFieldChanged(102) || bPushdownLaborUnits) {
      distributeUnitsToAssignments(
          activity, 102, assignments,
          95, ResourceType.LABOR
      );
    }
    
    if (activity.isFieldChanged(176)) {
      distributeCostToAssignments(
          activity, 176, assignments,
          109, ResourceType.NONLABOR
      );
    }
    
    if (activity.isFieldChanged(104) || bPushdownNonLaborUnits) {
      distributeUnitsToAssignments(
          activity, 104, assignments,
          95, ResourceType.NONLABOR
      );
    }
  }
  
  /*****************************************************************************
   * Distribute activity cost to assignments. The tranformation is performed 
   * only if there are some assignments with the specified resource type.
   * 
   * @param activity    INPUT activity
   * @param iActField   INPUT activity field
   * @param assignments INPUT assignments
   * @param iAsgnField  INPUT assignment field
   * @param type        INPUT resource type
   *****************************************************************************/
  private void distributeCostToAssignments(Activity activity, 
                                           int iActField, 
                                           Set<Assignment> assignments, 
                                           int iAsgnField, 
                                           ResourceType type)
      throws PhoenixException
  {
    // The cost split keeps the assignment proportions, so 600 over assignments of 100 and 200
    // gives 200 and 400. Null costs count as assignments but add 0. When the total is 0 the cost
    // is split evenly, so 600 over 3 gives 200 each. With a nonzero total, an assignment with a
    // null cost is set to null.
    double dTotalValue = 0.0;
    int iTotalCount = 0;
    Cost c;
    for (Assignment assignment : assignments) {
      if (assignment.getResourceType() == type) { 
        c = assignment.getCost(iAsgnField);
        if (c != null) 
          dTotalValue += c.doubleValue();
        iTotalCount++;
      }
    }
    
    if (iTotalCount == 0)
      return;
    
    // Get activity value
    c = activity.getCost(iActField);
    // Differences below 0.5 are left alone, so an activity cost of 300.4 against a total of 300
    // changes nothing.
    double dValue = 0.0;
    if (c != null) 
      dValue = c.doubleValue();
    
    // Check if distribution should be performed
    if (Math.abs(dTotalValue - dValue) < 0.5)
      return;
    
    // Distribute activity value to assignments
    for (Assignment assignment : assignments) {
      if (assignment.getResourceType() == type) { 
        Cost newValue = null;
        if (DoubleType.NE(dTotalValue, 0.0)) {
          Cost oldCost = assignment.getCost(iAsgnField);
          if (oldCost != null) {
            // Calculate new value
            newValue = new Cost(dValue * oldCost.doubleValue() / dTotalValue);
          }
        }
        else
          newValue = new Cost(dValue / iTotalCount);
        assignment.setCost(iAsgnField, newValue);
      }
    }
  }
  
  /*****************************************************************************
   * Distribute activity units to the assignments of the specified resource
   * type, in proportion to their current units, or evenly if those sum to 0.
   * The distribution is not performed when
   *   <p><blockquote>
   *   There are no assignments with the specified resource type, or <BR>
   *   The sum of assignment units is 0 although some of them are not 0, or <BR>
   *   The activity units are 0 and are not changed, or <BR>
   *   The activity units and the sum of assignment units differ by less
   *   than 0.5, or <BR>
   *   The activity units are not changed and either the sum of assignment
   *   units is positive and the activity units are less than it or some
   *   assignment has negative units or cost, or the sum of assignment units
   *   is negative and the activity units are greater than it or some
   *   assignment has positive units or cost.
   *   </blockquote>
   *   
   * @param activity    INPUT activity
   * @param iActField   INPUT activity field
   * @param assignments INPUT assignments
   * @param iAsgnField  INPUT assignment field
   * @param type        INPUT resource type
   *****************************************************************************/
  private void distributeUnitsToAssignments(Activity activity, 
                                            int iActField, 
                                            Set<Assignment> assignments, 
                                            int iAsgnField, 
                                            ResourceType type)
      throws PhoenixException
  {
    // Zero and null units add nothing and do not set the nonzero flag, but they still count toward
    // the even split.
    double dTotalValue = 0.0;
    int iTotalCount = 0;
    boolean bHasNonZeroValues = false;
    
    for (Assignment assignment : assignments) {
      if (assignment.getResourceType() == type) { 
        Unit u = assignment.getUnit(iAsgnField);
        if (u != null && u.compareTo(0.0) != 0) {
          bHasNonZeroValues = true;
          dTotalValue += u.doubleValue();
        }
        iTotalCount++;
      }
    }
    
    if (iTotalCount == 0)
      return;
    
    double dValue = 0.0;

    // Activity's value
    if (activity.getUnit(iActField) != null)
      dValue = activity.getUnit(iActField).doubleValue();

    // Values that cancel out, such as 5 and -5, sum to 0 while some are nonzero. A proportional
    // split would divide by 0 and an even split would overwrite the offsetting values, so nothing
    // is changed.
    if ((DoubleType.EQ(dTotalValue, 0.0) && bHasNonZeroValues) ||
        (DoubleType.EQ(dValue, 0.0) && !activity.isFieldChanged(iActField)) ||
        Math.abs(dTotalValue - dValue) < 0.5)
      return;

    
    // An unchanged activity field reaches this point only through a forced pushdown. Units may
    // then only grow away from zero, and only while no assignment has the opposite sign.
    // Assignments with 10 and 20 and activity units of 45 become 15 and 30, while activity units
    // of 25 leave them alone.
    if (!activity.isFieldChanged(iActField)) {
      if ((DoubleType.GT(dTotalValue, 0.0) &&
           (DoubleType.LT(dValue, dTotalValue) || 
               activityAssignmentsHaveNegativeUnitsOrCost(activity, type))) ||
          (DoubleType.LT(dTotalValue, 0.0) &&
           (DoubleType.GT(dValue, dTotalValue) || 
               activityAssignmentsHavePositiveUnitsOrCost(activity, type)))) {
        return;
      }
    }

    // Distribute activity value to assignments
    for (Assignment assignment : assignments) {
      if (assignment.getResourceType() == type) { 
        Unit newValue = null;
        // Proportional split: 45 over 10 and 20 (total 30) gives 45*10/30 = 15 and 45*20/30 = 30,
        // and an assignment with null units gets null written back. When the total is 0 the units
        // are split evenly, so 30 over 3 assignments gives 10 each.
        if (DoubleType.NE(dTotalValue, 0.0)) {
          Unit u = assignment.getUnit(iAsgnField);
          if (u != null) {
            // Calculate new value
            newValue = new Unit(dValue * u.doubleValue() / dTotalValue);
          }
        }
        else
          newValue = new Unit(dValue / iTotalCount);
        
        assignment.setUnit(iAsgnField, newValue);
      }
    }
  }
  

  /*****************************************************************************
   * Does there exist a positive value for the assignments units or cost?
   * 
   * @param activity INPUT  activity
   * @param type     INPUT  resource type
   * @return                true or false
   *****************************************************************************/
  private boolean activityAssignmentsHavePositiveUnitsOrCost(Activity activity, ResourceType type) throws PhoenixException {
    boolean bHasPositive = false;

    // Reads the activity's assignments through getAssignments, not the set being distributed, and
    // returns false when that is empty. Stops at the first positive assignment of the given type.
    Set<Assignment> assignments = getAssignments(activity);
    
    if (CollectionsUtil.isEmpty(assignments)) {
      return bHasPositive;
    }
    
    for (Assignment assignment : assignments) {
      if (assignment.getResourceType() == type) { 
        bHasPositive = assignmentHasPositiveUnitsOrCost(assignment);

        if (bHasPositive) {
          // Stop once we find one, no need to loop anymore
          break;  
        }
      }
    }

    return bHasPositive;
  }


  private boolean assignmentHasPositiveUnitsOrCost(Assignment assignment)  throws PhoenixException {
    // Any one of fields 44, 49, 95 or 107 above zero counts; null fields do not.
    return isBOFieldValuePositive(assignment, 44) ||
           isBOFieldValuePositive(assignment, 49) ||
           isBOFieldValuePositive(assignment, 95)   ||
           isBOFieldValuePositive(assignment, 107);
  }
  
  /*****************************************************************************
   * Determines if a numeric BO field value is positive.
   * 
   * @param bo      input BO
   * @param iBOFieldId       input field ID
   * @return true if the field value is greater than 0, false otherwise
   ****************************************************************************/
  private boolean isBOFieldValuePositive(BusinessObject bo, int iBOFieldId) throws PhoenixException {
    boolean bPositive = false;
    // The field must hold a PrmNumber or null, since any other type fails the cast. Null counts as
    // not positive.
    PrmNumber value = (PrmNumber) bo.getValue(iBOFieldId);
    if (value != null) {
      bPositive = value.compareTo(0.0) > 0;
    }
    return bPositive;
  }

  /*****************************************************************************
   * Returns true unless the RESPECT_ACTIVITY_DURATION_TYPE option is present
   * and disabled. 
   *****************************************************************************/
  private boolean getUserRespectActivityDurationType() {
    return !optionExists(PRequestOptionItem.RESPECT_ACTIVITY_DURATION_TYPE) ||
           optionEnabled(PRequestOptionItem.RESPECT_ACTIVITY_DURATION_TYPE); 
  }
  
  /*****************************************************************************
   * Returns true if the units of a fixed units, fixed units per time or fixed
   * duration and units activity need to be pushed down to its assignments of
   * the given resource type. 
   * 
   *****************************************************************************/
  private boolean needPushdownUnits(Activity activity, ResourceType rsrcType)
      throws PhoenixException 
  {
    DurationType dt = activity.getDurationType();
    
    // Pushdown applies only to the three fixed-units duration types. It also needs field 264
    // changed and the duration type respected. Other resource types never push down.
    if (dt != DurationType.FIXED_UNITS && 
        dt != DurationType.FIXED_UNITS_PER_TIME &&
        dt != DurationType.FIXED_DURATION_AND_UNITS) {
        return false;
    } 
    
    if (!activity.isFieldChanged(264)||
        !getUserRespectActivityDurationType()) {
      return false;
    }
    
    if (rsrcType == ResourceType.LABOR) {
      // Both unit fields of the resource type must pass; one failing blocks the whole pushdown.
      return canPushdownActivityField(activity, rsrcType, 50, 44) &&
             canPushdownActivityField(activity, rsrcType, 102, 95);
    }
    else if (rsrcType == ResourceType.NONLABOR) {
      return canPushdownActivityField(activity, rsrcType, 51, 44) &&
             canPushdownActivityField(activity, rsrcType, 104, 95);
    }
    
    return false;
  }
  
  /*****************************************************************************
   * Can the activity field be pushed down to the assignments of the given
   * resource type?
   * 
   * @param activity    INPUT  activity
   * @param type        INPUT resource type
   * @param iActField   INPUT activity field
   * @param iAsgnField  INPUT assignment field
   * @return true or false
   * 
   *****************************************************************************/
  private boolean canPushdownActivityField(Activity activity, 
                                           ResourceType type, 
                                           int iActField, 
                                           int iAsgnField)
      throws PhoenixException 
  {
    // Applies the same gates as distributeUnitsToAssignments except the zero-activity and 0.5
    // checks, so true here does not guarantee that units move. Returns false when the activity has
    // no assignment of the type.
    Set<Assignment> assignments = getAssignments(activity);
    double dTotalValue = 0.0;
    int iTotalCount = 0;
    boolean bHasNonZeroValues = false;
    
    for (Assignment assignment : assignments) {
      if (assignment.getResourceType() == type) { 
        Unit u = assignment.getUnit(iAsgnField);
        if (u != null && u.compareTo(0.0) != 0) {
          bHasNonZeroValues = true;
          dTotalValue += u.doubleValue();
        }
        iTotalCount++;
      }
    }
    
    if (iTotalCount == 0)
      return false;
    
    double dValue = 0.0;

    // Activity's value
    if (activity.getUnit(iActField) != null)
      dValue = activity.getUnit(iActField).doubleValue();

    if (DoubleType.EQ(dTotalValue, 0.0) && bHasNonZeroValues) {
      return false;
    }

    if (!activity.isFieldChanged(iActField)) {
      if ((DoubleType.GT(dTotalValue, 0.0) &&
           (DoubleType.LT(dValue, dTotalValue) || 
               activityAssignmentsHaveNegativeUnitsOrCost(activity, type))) ||
          (DoubleType.LT(dTotalValue, 0.0) &&
           (DoubleType.GT(dValue, dTotalValue) || 
               activityAssignmentsHavePositiveUnitsOrCost(activity, type)))) {
        return false;
      }
    }

    return true;
  }


  /*****************************************************************************
   * Set changed dates to assignment.
   * 
   * @param activity INPUT  activity
   * @param assignment INPUT assignment
   *****************************************************************************/
  private void setChangedDatesToAssignment(Activity activity, Assignment assignment) throws PhoenixException {
    // For fixed duration and units activities with a changed assignment, planned and remaining
    // start and finish are pushed even when those activity fields did not change.
    boolean bAssignmentChanged = activity.getAssignmentChanged() && (activity.getDurationType() == DurationType.FIXED_DURATION_AND_UNITS);

    // activity planned start -> assignment planned start
    if (activity.isFieldChanged(47) || bAssignmentChanged) {
      setActivityPlannedStartToAssignment(activity, assignment);
    }

    // activity planned finish -> assignment planned finish
    if (activity.isFieldChanged(48) || bAssignmentChanged) {
      setActivityPlannedFinishToAssignment(activity, assignment);
    }
    // activity planned duration -> assignment planned finish
    else if (activity.isFieldChanged(49)) {
      // Reached only when the finish was not pushed, so a changed finish takes precedence over a
      // changed duration.
      setActivityDurationToAssignment(activity, 49, assignment, 46);
    }

    // activity actual start date -> assignment actual start
    if (activity.isFieldChanged(57)) {
      setActivityActualStartAssignment(activity, assignment);
    }
    
    // activity actual finish date -> assignment actual finish
    if (activity.isFieldChanged(58)) {
      setActivityActualFinishToAssignment(activity, assignment);
    }

    // Actual dates above are still pushed when applying actuals; only remaining dates and duration
    // are held back.
    if (isApplyActuals()) {
      // Do not change remaining dates or duration if ApplyActuals is set
      return;
    }

    // activity remaining start date -> assignment remaining start
    if (activity.isFieldChanged(94) || bAssignmentChanged) {
      setActivityRemainingStartToAssignment(activity, assignment);
    }

    // activity remaining finish date -> assignment remaining finish
    if (activity.isFieldChanged(95) || bAssignmentChanged) {
      setActivityRemainingFinishToAssignment(activity, assignment);
    }
    // activity remaining duration -> assignment remaining finish
    else if (activity.isFieldChanged(98)) {
      // As with planned dates, a pushed remaining finish takes precedence over a changed remaining
      // duration.
      setActivityDurationToAssignment(activity, 98, assignment, 111);
    }
  }

  /*****************************************************************************
   * Set activity remaining start to an assignment.
   * 
   * @param activity INPUT  activity
   * @param assignment INPUT assignments
   *****************************************************************************/
  private void setActivityRemainingStartToAssignment(Activity activity, 
                                                     Assignment assignment)
      throws PhoenixException
  {
    setActivityStartToAssignment(activity, 94, 
        assignment, 94, 89
    );
    
    //on import, move the remaining start up to the actual start if it is earlier
    if (isImport() && assignment.isFieldChanged(89)){
        // Only on import, and only when the call above wrote field 89: a remaining start earlier
        // than the assignment's actual start is raised to the actual start.
        BeginDate assignmentRemainingStart = assignment.getRemainingStart();
        BeginDate assignmentActualStart = assignment.getActualStart();
        if (assignmentRemainingStart != null && 
                assignmentActualStart != null && 
                assignmentRemainingStart.before(assignmentActualStart)) {
            
            assignment.setRemainingStart(assignmentActualStart);
        }
    }
  }


  /*****************************************************************************
   * Set activity remaining finish to an assignment.
   * 
   * @param activity INPUT  activity
   * @param assignment INPUT assignments
   *****************************************************************************/
  private void setActivityRemainingFinishToAssignment(Activity activity, 
                                                      Assignment assignment)
      throws PhoenixException
  {
    setActivityFinishToAssignment(activity, 95, 
        assignment, 89, 111, 90
    );
  }


  /*****************************************************************************
   * Set activity actual finish to an assignment.
   * 
   * @param activity INPUT  activity
   * @param assignment INPUT assignments
   *****************************************************************************/
  private void setActivityActualFinishToAssignment(Activity activity,
                                                   Assignment assignment)
      throws PhoenixException
  {
      Date newActualFinish = activity.getActualFinish();
      
      if (newActualFinish != null) {
          Date oldAssignmentActualFinish = (Date) assignment.getOriginalValue(73);
          Date oldActualFinish = (Date) activity.getOriginalValue(58);

          // The assignment follows only when its old actual finish matched the activity's old one,
          // both were null, or it drives the activity dates. Otherwise it keeps its own actual
          // finish. The old values are the ones before this change.
          if ((oldAssignmentActualFinish != null) && (oldActualFinish != null) 
              && (compareTwoDates(oldAssignmentActualFinish, oldActualFinish) == 0)
              || ((oldAssignmentActualFinish == null) && (oldActualFinish == null))
              || assignment.getDriveActivityDates()) {
              
              // For a later finish the assignment moves only if it had no actual finish or was not
              // finishing before the old activity finish. With an old activity finish on the 10th
              // and a new one on the 12th, an assignment finished on the 10th moves to the 12th
              // and one finished on the 8th stays.
              if (oldActualFinish != null && compareTwoDates(newActualFinish, oldActualFinish) > 0) {
                  if ((oldAssignmentActualFinish == null) || 
                      (compareTwoDates(oldAssignmentActualFinish, oldActualFinish) >= 0)) {
                      
                      assignment.setActualFinish(new EndDate(newActualFinish));
                  }
              } else {
                  
                  if ((oldAssignmentActualFinish == null) && (oldActualFinish == null)) {
                      Date oldAssignmentRemainingFinish = (Date) assignment.getOriginalValue(90);
                      Date oldActivityRemainingFinsih = (Date) activity.getOriginalValue(95);

                      if ((oldAssignmentRemainingFinish != null) && (oldActivityRemainingFinsih != null)
                              && (compareTwoDates(oldAssignmentRemainingFinish, oldActivityRemainingFinsih) == 0)) {
                          
                          assignment.setActualFinish(new EndDate(newActualFinish));
                      }
                  }
                  
                  // Either way, the assignment's actual finish ends no later than the activity's.
                  // With a new activity finish on the 7th, an assignment finished on the 10th is
                  // pulled back to the 7th, and a null one is set to it.
                  Date newAssignmentActualFinish = assignment.getActualFinish();
                  if (newAssignmentActualFinish == null || compareTwoDates(newAssignmentActualFinish, newActualFinish) > 0) {
                      
                      assignment.setActualFinish(new EndDate(newActualFinish));
                  }
              }
          }
      } else {
          // Clearing the activity's actual finish always clears the assignment's, regardless of
          // the match rules above.
          assignment.setActualFinish(null);
      }
  }

  /*****************************************************************************
   * Set activity actual start to an assignment.
   * 
   * @param activity INPUT  activity
   * @param assignment INPUT assignments
   *****************************************************************************/
  private void setActivityActualStartAssignment(Activity activity,
                                                Assignment assignment)
      throws PhoenixException
  {
    Date newActualStart = activity.getActualStart();
    if (newActualStart != null) {
      BeginDate assignmentRemainingStart;
      ActivityStatus activityStatus = activity.getActivityStatus();
      Date oldStartDate = (Date) activity.getOriginalValue(57);
      Date assignmentActualStart;

       // Starting a not-started activity starts the assignment only if it has no remaining start
       // or that start lies before the new actual start. A completed activity clears the
       // assignment's remaining start; any other status moves it to the new actual start.
       if (oldStartDate == null) {
         
         // making not started activity as started; actual start needs to be
         // after the assignment remaining start
         
         assignmentRemainingStart = assignment.getRemainingStart();
         if ((assignmentRemainingStart == null) ||
             (compareTwoDates(assignmentRemainingStart, newActualStart) < 0)) {
             
             assignment.setActualStart(new BeginDate(newActualStart));

             if (activityStatus == ActivityStatus.COMPLETED) {
               assignment.setRemainingStart(null);
             }
             else {
               assignment.setRemainingStart(new BeginDate(newActualStart));
             }
           }
       }
       else if (compareTwoDates(newActualStart, oldStartDate) < 0) {
           
           // new actual start date is earlier than the old one

           assignmentActualStart = assignment.getActualStart();
           // An earlier activity start moves only assignments that had started at or before the
           // old activity start. Assignments that started later keep their date.
           if (assignmentActualStart != null &&
               compareTwoDates(assignmentActualStart, oldStartDate) <= 0) {
             
             assignment.setActualStart(new BeginDate(newActualStart));
           }
       }
       else {
         // new actual start date is not earlier than the old one

         // first check the actual start; the actual start date must be a later date
         assignmentActualStart = assignment.getActualStart();
         // A later or equal start moves up assignments that started before it. With an old start
         // on the 5th and a new one on the 9th, an assignment started on the 6th becomes the 9th
         // and one started on the 12th stays.
         if (assignmentActualStart != null &&
             compareTwoDates(assignmentActualStart, newActualStart) < 0) {
           
           assignment.setActualStart(new BeginDate(newActualStart));
         }
         else {
           // check the remaining start date that it is earlier than the actual start date
           Date remainStart = assignment.getRemainingStart();
           // An assignment with no actual start, or one at or after the new date, is started at
           // the new date only if its remaining start lies before it.
           if (remainStart != null &&
               compareTwoDates(newActualStart, remainStart) > 0) {
           
             assignment.setActualStart(new BeginDate(newActualStart));
     
             if (activityStatus == ActivityStatus.COMPLETED) {
               assignment.setRemainingStart(null);
             } 
             else {
               assignment.setRemainingStart(new BeginDate(newActualStart));
             }
           } // end if - compareTwoDates(newActualStart, remainStart) > 0
         }
       } // end if - compareTwoDates(newActualStart, oldStartDate) < 0          
    }
    else {
        // Clearing the activity's actual start clears both the actual start and the actual finish
        // of the assignment.
        assignment.setActualStart(null);
        assignment.setActualFinish(null);
    }            
  }

    /**
     * Sets activity's duration to 'assignment'.
     */
    private void setActivityDurationToAssignment(
        Activity activity, int actDurationFieldId,
        Assignment assignment, int asgDurationFieldId) 
        throws PhoenixException 
    {
        // This reads the value from before the current edit, so the comparisons below measure the
        // direction of the user's change, not its absolute size.
        Duration oldDuration = (Duration)activity.getOriginalValue(
                                                            actDurationFieldId);
        Duration newDuration = activity.getDuration(actDurationFieldId);

        // The activity duration shrank. The assignment is clamped only when it is now longer than
        // the new activity duration. With old 10, new 8: an assignment of 9 becomes 8, and one of
        // 6 stays 6.
        if (oldDuration.compareTo(newDuration)> 0)
        {
            if (newDuration.compareTo(assignment.getDuration(asgDurationFieldId)) < 0)
            {
                assignment.setDuration(asgDurationFieldId, newDuration);
            }
        }
        else if (oldDuration.compareTo(newDuration) < 0)
        {
            if (oldDuration.compareTo(assignment.getDuration(asgDurationFieldId)) <= 0)
            {
                assignment.setDuration(asgDurationFieldId, newDuration);
            }
        }
    }


    /**
     * Sets activity's planned start date to 'assignment'.
     */
    private void setActivityPlannedStartToAssignment(
        Activity activity, Assignment assignment)
            throws PhoenixException
    {
        setActivityStartToAssignment(activity,
                47,
                assignment,
                47,
                42);
    }


    /**
     * Sets activity's start date to 'assignment', shifted by the assignment lag.
     */
    private void setActivityStartToAssignment(Activity activity, 
                                              int actStartFieldId,
                                              Assignment assignment, 
                                              int asgLagFieldId, 
                                              int asgStartFieldId) 
        throws PhoenixException 
    {
        Date newActivityStart = 
                activity.getDate(actStartFieldId);
        
        // A cleared activity start clears the assignment start instead of keeping a stale date.
        if (newActivityStart != null)
        {
            Duration assignmentLag = assignment.getDuration(
                                                                asgLagFieldId);
            // Only a positive lag shifts the start. A null or zero lag copies the activity start
            // unchanged.
            if (assignmentLag != null && assignmentLag.compareTo(0.0) > 0)
            {        
                /* -- Shift the activity start by the lag and start the 
                      assignment at the next working time.
               */
        
                CalendarFacade cal = getCalendar(assignment, activity);
            
                // The lag is laid out on the assignment's calendar from the activity start,
                // honouring the suspend and resume dates. The last argument is 2 only when the
                // target field is 89, otherwise 1. The same rule is used when the assignment
                // duration is recomputed below.
                Date lagFinishDate = 
                    ActivityAssignmentDatesUtil.getFinishDate(
                                                cal, 
                                                activity.getActivityStatus(), 
                                                newActivityStart, 
                                                assignmentLag, 
                                                activity.getSuspendDate(),
                                                activity.getResumeDate(),
                                                asgStartFieldId == 89
                                                    ? 2
                                                    : 1);
    
                // The lag period ends at a finish instant. Moving to the next working start keeps
                // the assignment from beginning at the close of a working period.
                assignment.setDate(asgStartFieldId, 
                                   new BeginDate(
                                    CalendarUtil.getNextWorkingStartDate(
                                                                cal,
                                                                lagFinishDate)));
            }
            else
            {
                assignment.setDate(asgStartFieldId, newActivityStart);
            }
        }
        else
        {
            assignment.setDate(asgStartFieldId, null);
        }
    }


    /**
     * Copies an activity finish date to an assignment and then recomputes the assignment duration
     * from its start and finish. A null activity finish clears the assignment finish and leaves
     * the duration alone.
     */
    private void setActivityFinishToAssignment(Activity activity, 
                                               int actFinishFieldId,
                                               Assignment assignment, 
                                               int asgStartFieldId, 
                                               int asgDurationFieldId, 
                                               int asgFinishFieldId) 
        throws PhoenixException 
    {
        Date newFinishDate = activity.getDate(actFinishFieldId);

        if (newFinishDate != null)
        {
            Date oldActivityFinish = 
                (Date)activity.getOriginalValue(actFinishFieldId);

            // The original values of both finishes are used, so the "finished together" test
            // reflects the state before this edit.
            Date assignmentFinish = 
                (Date)assignment.getOriginalValue(asgFinishFieldId);

            /* Follow the activity finish only if the assignment finished 
               together with the activity before, or if the assignment 
               drives the activity dates.
            */
            if (   (assignmentFinish != null 
                    && oldActivityFinish != null 
                    && compareTwoDates(assignmentFinish, oldActivityFinish) == 0)
                || (assignmentFinish == null && oldActivityFinish == null)
                || (assignment.getDriveActivityDates())
            )
            {
                // get calendar used by the activity or assignment
                CalendarFacade cal = getCalendar(assignment, activity);

                // This counts as an extension only when there was an old finish and the new one is
                // later. A missing old finish, an equal finish or an earlier finish all take the
                // "moved up" branch.
                if (oldActivityFinish != null
                    && compareTwoDates(newFinishDate, oldActivityFinish) > 0)
                {
                    /* Activity finish date has been extended.

                        Extend the assignment finish date ONLY IF the
                        assignment finish date is not before the
                        old activity finish date.
                        
                        If the assignment finish date is less than that, 
                        another assignment is extending the activity 
                        finish date.                            
                    */
                    
                    oldActivityFinish = 
                        CalendarUtil.getPrevWorkingFinishDate(
                                                            cal,
                                                            oldActivityFinish);
                    // The old finish is first rolled back to the previous working finish. An
                    // assignment that ends at that working finish therefore still counts as
                    // reaching the activity finish and is extended. An assignment ending earlier
                    // is left unchanged.
                    if (assignmentFinish == null
                        || compareTwoDates(assignmentFinish, 
                            oldActivityFinish) >= 0)
                    {
                        
                        assignment.setDate(asgFinishFieldId,
                                           newFinishDate);
                    }
                }
                else
                {
                    // Activity finish date has been moved up, update 
                    // the finish date of the assignment if it is later
                    if (assignmentFinish == null
                        || compareTwoDates(assignmentFinish, 
                                                 newFinishDate) > 0)
                    {
                        // When the finish moves up, only assignments finishing after the new date
                        // are pulled in. Earlier ones keep their finish.
                        assignment.setDate(asgFinishFieldId, 
                                           newFinishDate);
                    }
                }
                    
                /* -- Recalculate the assignment duration from its dates. 
                     The new activity duration can be less than the 
                     assignment duration 
                     e.g. Activity: 11 days; Assignment: 20 days
                */
                
                Date assignmentStart = 
                    assignment.getDate(asgStartFieldId);
                    
                Date assignmentFinish2 = 
                    assignment.getDate(asgFinishFieldId);
                
                // The duration is recomputed only when the start is not after the finish.
                // Otherwise the stored duration is left unchanged.
                if (compareTwoDates(assignmentStart, assignmentFinish2) <= 0)
                {
                    Duration assignmentDuration = 
                        ActivityAssignmentDatesUtil.getDuration(
                                                        cal, 
                                                        activity.getActivityStatus(), 
                                                        assignmentStart, 
                                                        assignmentFinish2, 
                                                        activity.getSuspendDate(),
                                                        activity.getResumeDate(),
                                                        asgStartFieldId == 89
                                                            ? 2
                                                            : 1
                                                    );
                    
                    assignment.setDuration(asgDurationFieldId, 
                                           assignmentDuration);
                }                                    
            }            
        }
        else
        {
            assignment.setDate(asgFinishFieldId, null);
        }
    }


    /**
     * Actual values are applied first. The planned and remaining sets are then either computed
     * independently or, when remaining is linked to planned, one set is computed and copied onto
     * the other depending on the project flag.
     */
    private void synchronize(Activity activity, 
                                   ResourceType type, 
                                   double dDefCostPerQty,
                                   ObjectId projCurrencyId,
                                   CalendarFacade cal) 
        throws PhoenixException 
    {
        // First Actual Values
        applyActualValueRules(activity, 
                              type, 
                              dDefCostPerQty, 
                              projCurrencyId, 
                              cal);

        if (!isActivityLinkRemainingToPlanned(activity))
        {
            // Planned Value

            applyPlannedValueRules(
                            activity, 
                            type, 
                            dDefCostPerQty, 
                            projCurrencyId, 
                            cal);

            // Remaining Value

            applyRemainingValueRules(
                            activity, 
                            type, 
                            dDefCostPerQty, 
                            projCurrencyId, 
                            cal);
        }
        else
        {
            // Remaining is linked to planned: one set drives the other.

            if (!getProjwbs(activity.getWbsId())
                    .getProjectSetPlannedToRemaining())
            {
                /*
                   Planned values drive: apply the planned rules and
                   copy the planned values to the remaining values.
               */
                applyPlannedValueRules(
                                activity, 
                                type, 
                                dDefCostPerQty, 
                                projCurrencyId, 
                                cal);

                // Only the units and costs of the resource type being synchronized are copied.
                // Dates and duration are copied for every type, so any other type copies just
                // those.
                if (type == ResourceType.LABOR)
                {
                    // labor
                    activity.setRemainingLaborUnits(
                                             activity.getPlannedLaborUnits());
                    activity.setRemainingLaborCost(
                                             activity.getPlannedLaborCost());
                    activity.setRemainingLaborCostP(
                                             activity.getPlannedLaborCostP());
                    activity.setRemainingLaborCostD(
                                             activity.getPlannedLaborCostD());
                 }
                 else if (type == ResourceType.NONLABOR)
                 {
                     // nonlabor
                     activity.setRemainingNonLaborUnits(
                                             activity.getPlannedNonLaborUnits());
                     activity.setRemainingNonLaborCost(
                                             activity.getPlannedNonLaborCost());
                     activity.setRemainingNonLaborCostP(
                                             activity.getPlannedNonLaborCostP());
                     activity.setRemainingNonLaborCostD(
                                             activity.getPlannedNonLaborCostD());
                   }

                   // date
                   activity.setRemainingStart(
                                               activity.getPlannedStart());
                   activity.setRemainingFinish(
                                               activity.getPlannedFinish());
                   activity.setRemainingDuration(
                                               activity.getPlannedDuration());
            }
            else
            {
                /*
                   Remaining values drive: apply the remaining rules and
                   copy the remaining values back to the planned values.
               */

               applyRemainingValueRules(
                                activity, 
                                type, 
                                dDefCostPerQty, 
                                projCurrencyId, 
                                cal);
                // labor
               if (type == ResourceType.LABOR)
               {
                   // This mirrors the planned-to-remaining copy in the other direction. The same
                   // type rule applies, and dates and duration are always copied.
                   activity.setPlannedLaborUnits(
                                            activity.getRemainingLaborUnits());
                   activity.setPlannedLaborCost(
                                            activity.getRemainingLaborCost());
                   activity.setPlannedLaborCostP(
                                            activity.getRemainingLaborCostP());
                   activity.setPlannedLaborCostD(
                                            activity.getRemainingLaborCostD());
               }
               else if (type == ResourceType.NONLABOR)
               {
                   // nonlabor
                   activity.setPlannedNonLaborUnits(
                                            activity.getRemainingNonLaborUnits());
                   activity.setPlannedNonLaborCost(
                                            activity.getRemainingNonLaborCost());
                   activity.setPlannedNonLaborCostP(
                                            activity.getRemainingNonLaborCostP());
                   activity.setPlannedNonLaborCostD(
                                            activity.getRemainingNonLaborCostD());
                }

               // date
               activity.setPlannedStart(
                                        activity.getRemainingStart());
               activity.setPlannedFinish(
                                        activity.getRemainingFinish());
               activity.setPlannedDuration(
                                        activity.getRemainingDuration());
            }
        }
    }

    /**
     * Date rules for this set run only on completed activities. Units and cost are still
     * synchronized for any status when the price is non-zero.
     */
    private void applyActualValueRules(Activity activity, 
                                       ResourceType type, 
                                       double dDefCostPerQty,
                                       ObjectId projCurrencyId,
                                       CalendarFacade cal) 
        throws PhoenixException 
    {
        if (activity.getActivityStatus() == ActivityStatus.COMPLETED)
        {
            applyDateRules(activity, 
                    57, 
                    58, 
                    60);
        }

        // With a zero default price per unit, cost cannot be converted to units. The method
        // returns before the division, after any date rules have already run.
        if (DoubleType.EQ(dDefCostPerQty, 0.0))
        {
            // no-op, cannot synchronize, default price/unit is zero
            return;
        }


        if (type == ResourceType.LABOR)
        {
            // When both fields changed, the branch checked first wins. The cost-to-units
            // conversion runs only if the first field is unchanged and the cost is not null.
            if (activity.isFieldChanged(63))
            {
                updateActualLaborCost(activity, 
                                      dDefCostPerQty, 
                                      projCurrencyId, 
                                      activity.getCurrencyId(), 
                                      cal);
            }
            else if (activity.isFieldChanged(112)
                && activity.getActualLaborCostP() != null)
            {
                // Units equal cost divided by the default price: a cost of 500 at 25 per unit
                // gives 20 units.
                activity.setActualLaborUnits(
                    new Unit(activity.getActualLaborCostP().doubleValue() 
                             / dDefCostPerQty));
            }
        }
        else if (type == ResourceType.NONLABOR)
        {
            if (activity.isFieldChanged(66))
            {
                updateActualNonLaborCost(
                                        activity, 
                                        dDefCostPerQty, 
                                        projCurrencyId, 
                                        activity.getCurrencyId(), 
                                        cal);
            }
            else if (activity.isFieldChanged(118)
                && activity.getActualNonLaborCostP() != null)
            {
                activity.setActualNonLaborUnits(
                    new Unit(activity.getActualNonLaborCostP().doubleValue() 
                            / dDefCostPerQty));
            }
        }
    }

    private void applyPlannedValueRules(Activity activity, 
                                        ResourceType type, 
                                        double dDefCostPerQty,
                                        ObjectId projCurrencyId,
                                        CalendarFacade cal)
        throws PhoenixException 
    {
        // Date rules run before the price check, so planned dates are kept in sync even when the
        // price is zero.
        applyDateRules(activity,
                47,
                48,
                49);

        if (DoubleType.EQ(dDefCostPerQty, 0.0))
        {
            // no-op, cannot synchronize, default price/unit is zero
            return;
        }

        if (type == ResourceType.LABOR)
        {
            // This has the same precedence as the actual set: the first field wins, and the
            // cost-based units are derived only when it is unchanged.
            if (activity.isFieldChanged(50))
            {
                updatePlannedLaborCost(activity, 
                                       dDefCostPerQty, 
                                       projCurrencyId, 
                                       activity.getCurrencyId(), 
                                       cal);
            }
            else if (activity.isFieldChanged(
                    140)
                    && activity.getPlannedLaborCostP() != null)
            {
                // Units equal cost divided by price; for example 300 / 15 gives 20.
                activity.setPlannedLaborUnits(
                    new Unit(activity.getPlannedLaborCostP().doubleValue() 
                            / dDefCostPerQty));
            }
        }
        else if (type == ResourceType.NONLABOR)
        {
            if (activity.isFieldChanged(51))
            {
                updatePlannedNonLaborCost(
                                       activity, 
                                       dDefCostPerQty, 
                                       projCurrencyId, 
                                       activity.getCurrencyId(), 
                                       cal);
            }
            else if (activity.isFieldChanged(
                    145)
                    && activity.getPlannedNonLaborCostP() != null)
            {
                activity.setPlannedNonLaborUnits(
                    new Unit(activity.getPlannedNonLaborCostP().doubleValue() 
                            / dDefCostPerQty));
            }
        }
    }


    private void applyRemainingValueRules(Activity activity, 
                                          ResourceType type, 
                                          double dDefCostPerQty, 
                                          ObjectId projCurrencyId,
                                          CalendarFacade cal) 
        throws PhoenixException 
    {

        // Date rules run before the price check, as in the planned set.
        applyDateRules(activity, 
                94, 
                95, 
                98);   
        
        // A zero price skips unit and cost synchronization; the division below needs a non-zero
        // price.
        if (DoubleType.EQ(dDefCostPerQty, 0.0))
        {
            return;
        }

        if (type == ResourceType.LABOR)
        {
            if (activity.isFieldChanged(102))
            {
                updateRemainingLaborCost(activity, 
                                         dDefCostPerQty, 
                                         projCurrencyId, 
                                         activity.getCurrencyId(), 
                                         cal);
            }
            else if (activity.isFieldChanged(
                169) 
                && activity.getRemainingLaborCostP() != null)
            {
                // Units equal cost divided by price.
                activity.setRemainingLaborUnits(
                    new Unit(activity.getRemainingLaborCostP().doubleValue() 
                            / dDefCostPerQty));
            }
        }
        else if (type == ResourceType.NONLABOR)
        {
            if (activity.isFieldChanged(
                    104))
            {
                updateRemainingNonLaborCost(
                                activity, 
                                dDefCostPerQty, 
                                projCurrencyId, 
                                activity.getCurrencyId(), 
                                cal);
            }
            else if (activity.isFieldChanged(
                175) 
                && activity.getRemainingNonLaborCostP() != null)
            {
                activity.setRemainingNonLaborUnits(
                    new Unit(activity.getRemainingNonLaborCostP().doubleValue() 
                                    / dDefCostPerQty));
            }
        }
    }


    /**
     * Apply Start, Finish and Duration Rules
     * to either PLANNED, REMAINING or ACTUAL date sets.
     *
     * @param activity the activity that was changed
     * @param startFieldId the start field of the date set
     * @param finishFieldId the finish field of the date set
     * @param durationFieldId the duration field of the date set
     */
    private void applyDateRules(Activity activity,
                                int startFieldId,
                                int finishFieldId,
                                int durationFieldId)
            throws PhoenixException
    {
        // If none of the three fields changed, nothing is recalculated.
        if (activity.isFieldChanged(startFieldId)
            || activity.isFieldChanged(durationFieldId)
            || activity.isFieldChanged(finishFieldId))
        {
            // This reads as (start and duration changed) or (finish not changed). The finish is
            // therefore recomputed whenever it was not edited. If all three fields changed, start
            // plus duration win and the edited finish is overwritten.
            if (activity.isFieldChanged(startFieldId)
                && activity.isFieldChanged(durationFieldId)
                || !activity.isFieldChanged(finishFieldId) )
            {
                // -------- Start and duration give the finish
                // (actual finish is left as is)
                if (finishFieldId != 58)
                {
                    CalendarFacade cal = getCalendar(activity);
                    activity.setDate(
                        finishFieldId,
                        ActivityAssignmentDatesUtil.getFinishDate(
                                                    cal,
                                                    activity.getActivityStatus(),
                                                    activity.getDate(startFieldId),
                                                    activity.getDuration(durationFieldId),
                                                    activity.getSuspendDate(),
                                                    activity.getResumeDate(),
                                                    startFieldId == 94
                                                        ? 2
                                                        : 1
                                                     ));
                }
            }
            else if (activity.isFieldChanged(durationFieldId)
                    && activity.isFieldChanged(finishFieldId))
            {
                // -------- Duration and finish give the start
                // (actual start is left as is)
                if (startFieldId != 57)
                {
                    // Check whether the current start still fits
                    // the changed duration and finish
                    BeginDate oldStart = new BeginDate(activity.getDate(startFieldId));
                    // The finish is recomputed from the current start and the new duration. The
                    // start is moved only if that finish differs from the edited one, so a start
                    // that already fits is not moved.
                    EndDate oldFinish = new EndDate(activity.getDate(finishFieldId));

                    CalendarFacade cal = getCalendar(activity);
                    EndDate newFinish = new EndDate(
                        ActivityAssignmentDatesUtil.getFinishDate(
                                                    cal, 
                                                    activity.getActivityStatus(), 
                                                    oldStart, 
                                                    activity.getDuration(durationFieldId),
                                                    activity.getSuspendDate(),
                                                    activity.getResumeDate(),
                                                    startFieldId == 94
                                                        ? 2
                                                        : 1
                                                    ));

                    // The comparison is on exact millisecond values; any difference moves the
                    // start.
                    if (newFinish.getTime() != oldFinish.getTime())
                    {
                        // Move the start date
                        activity.setDate(startFieldId, 
                            ActivityAssignmentDatesUtil.getStartDate(
                                                    cal, 
                                                    activity.getActivityStatus(), 
                                                    activity.getDate(finishFieldId), 
                                                    activity.getDuration(durationFieldId),
                                                    activity.getSuspendDate(),
                                                    activity.getResumeDate(),
                                                    startFieldId == 94
                                                        ? 2
                                                        : 1
                                                    ));
                    }
                }
            }
            else
            {
                // -------- Start and finish give the duration
                CalendarFacade cal = getCalendar(activity);
                // In this branch the flag is 1 only when startFieldId is 47, so every other date
                // set gets 2.
                activity.setDuration(durationFieldId,
                    ActivityAssignmentDatesUtil.getDuration(
                                                cal,
                                                activity.getActivityStatus(),
                                                activity.getDate(startFieldId), 
                                                activity.getDate(finishFieldId), 
                                                activity.getSuspendDate(),
                                                activity.getResumeDate(),
                                                startFieldId != 47
                                                    ? 2
                                                    : 1
                                            ));
            }
        }
    }

    /**
     * Sets the activity planned finish date to 'assignment' and 
     * recalculates the assignment planned duration.
     */
    private void setActivityPlannedFinishToAssignment(
        Activity activity, 
        Assignment assignment)
            throws PhoenixException
    {
        // The planned finish is copied with the assignment's start, duration and finish fields, so
        // the assignment duration is recomputed from its own dates.
        setActivityFinishToAssignment(activity, 
                       48, 
                       assignment,
                       42, 
                       46, 
                       43);
    }


    /**
     * Calculates or adjusts according to user edits the 
     * activity actual this period nonlabor units (quantity).
     */
    private void calculateActualThisPeriodNonLaborValues(Activity activity, 
                                                         CalendarFacade cal)
        throws PhoenixException
    {

        // The project's "actual this period" setting selects the mode. Either this-period units
        // follow the change in total actuals, or they are edited directly and distributed to the
        // assignments.
        Projwbs project = getProjwbs(activity.getWbsId());
        
        if (project.getProjectActualThisPeriod())
        {
            /*  The actuals this period follow the change of the 
                total actuals.
            */

            Unit actualNonLaborUnits = activity.getActualNonLaborUnits();
            Unit origActualNonLaborUnits = 
                (Unit)activity.getOriginalValue(
                    66);
            Unit origThisPeriodNonLaborUnits = 
                (Unit)activity.getOriginalValue(
                    277);
            
            // Null totals are treated as zero, so a first entry of actuals counts entirely as this
            // period.
            double actualNonLaborUnitsVal = 
                actualNonLaborUnits != null ? actualNonLaborUnits.doubleValue() : 0.0;
            double origActualNonLaborUnitsVal = 
                origActualNonLaborUnits != null ? origActualNonLaborUnits.doubleValue() : 0.0;
            double origThisPeriodNonLaborUnitsVal = 
                origThisPeriodNonLaborUnits != null ? origThisPeriodNonLaborUnits.doubleValue() : 0.0;
            
            // calculate new units for this period
            double dThisNonLaborPeriod = 
                actualNonLaborUnitsVal - origActualNonLaborUnitsVal + origThisPeriodNonLaborUnitsVal;

            // The new this-period value is the old this-period value plus the change in total
            // actuals. For example, actual 30 going to 38 with 5 this period gives 13. When the
            // past-period units also changed, a differing past change is subtracted: total +8 and
            // past +3 give 5 + 8 − 3 = 10. If both changes are equal, this period is not written.
            if (activity.isFieldChanged(
                477))
            {
                // past period units were changed
                double thisPeriodAdjustment = actualNonLaborUnitsVal - origActualNonLaborUnitsVal;

                Unit originalTotalPastPeriodLaborUnits = EngineUtils.getSafeUnit((Unit) activity.getOriginalValue(477));
                Unit currentTotalPastPeriodLaborUnits = EngineUtils.getSafeUnit((Unit) activity.getValue(477));
                double pastPeriodAdjustment = currentTotalPastPeriodLaborUnits.doubleValue() - originalTotalPastPeriodLaborUnits.doubleValue();

                if (DoubleType.NE(thisPeriodAdjustment, pastPeriodAdjustment))
                {
                   activity.setActualThisPeriodNonLaborUnits(new Unit(dThisNonLaborPeriod - pastPeriodAdjustment));
                }
            }
            else if (activity.isFieldChanged(482))
            {
                    // past period cost was changed - convert the change to units with the project price
                    double thisPeriodAdjustment = actualNonLaborUnitsVal - origActualNonLaborUnitsVal;

                    // A change in past-period cost is converted to units with the project default
                    // price. A zero price leaves this period untouched.
                    Cost originalTotalPastPeriodNonLaborCost = EngineUtils.getSafeCost(activity.getOriginalValue(482));
                    Cost currentTotalPastPeriodNonLaborCost = EngineUtils.getSafeCost(activity.getValue(482));
                    double cpq = project.getProjectDefaultCostPerQty().doubleValue();
                    if (DoubleType.NE(cpq, 0.0))
                    {
                        // For example, past cost rising by 60 at a price of 20 per unit is 3
                        // units.
                        double pastPeriodAdjustment = (currentTotalPastPeriodNonLaborCost.doubleValue() - originalTotalPastPeriodNonLaborCost.doubleValue()) / cpq;
                        if (DoubleType.NE(thisPeriodAdjustment, pastPeriodAdjustment))
                        {
                           activity.setActualThisPeriodNonLaborUnits(new Unit(dThisNonLaborPeriod - pastPeriodAdjustment));
                        }
                    }
            }
            else
            {
                // user has not changed the "this period" values, just store new result
                activity.setActualThisPeriodNonLaborUnits(new Unit(dThisNonLaborPeriod));
            }
        }
        else
        {
            // the actual this period values are edited directly:
            // sync units and cost and distribute them to the assignments

            if (activity.isFieldChanged(130) 
                || activity.isFieldChanged(131) 
                || activity.isFieldChanged(277))
            {
                //The project cost per unit being used.
                double cpq = project.getProjectDefaultCostPerQty().doubleValue();

                // A zero price skips the unit and cost sync, but the distribution to assignments
                // below still runs.
                if (DoubleType.NE(cpq, 0.0)) 
                {
                    // If both units and cost changed, the units edit drives and the cost is
                    // derived from it.
                    if (activity.isFieldChanged(277))
                    {
                        //	Units entered directly
                        updateActualThisPeriodNonLaborCost(activity, cpq, project.getProjectCurrencyId(), activity.getCurrencyId(), cal);
                    }
                    else if (activity.isFieldChanged(130) &&
                            activity.getActualThisPeriodNonLaborCostP() != null)
                    {
                        // Units equal cost divided by price: 200 / 40 gives 5.
                        activity.setActualThisPeriodNonLaborUnits(new Unit(activity.getActualThisPeriodNonLaborCostP().doubleValue() / cpq));
                    }
                    
                }
                
                //Check if activity assignment has been changed
                Set<Assignment> assignments = getAssignments(activity);
                // Distribution happens only when the activity has assignments of this type. A cost
                // change is distributed in preference to a units change.
                if (activityHasAssignmentsOfType(activity, ResourceType.NONLABOR))
                {
                    if(activity.isFieldChanged(
                        131))
                    {
                        // cost changed, distribute to assignments
                        distributeCostToAssignments(activity, 
                                                    131, 
                                                    assignments, 
                                                    159, 
                                                    ResourceType.NONLABOR);
                    }
                    else if(activity.isFieldChanged(277))
                    {
                        // units changed, distribute to assignments
                        distributeUnitsToAssignments(activity, 
                                                     277, 
                                                     assignments, 
                                                     156, 
                                                     ResourceType.NONLABOR);
                    }
                }
            }
        }
    }


    /**
     * Calculates or adjusts according to user edits 
     * the activity actual this period labor units (quantity).
     */
    private void calculateActualThisPeriodLaborValues(Activity activity, 
                                                      CalendarFacade cal)
        throws PhoenixException
    {
        // This is the labor counterpart of the nonlabor calculation, with the same two modes and
        // the same precedence.
        Projwbs project = getProjwbs(activity.getWbsId());
        
        if (project.getProjectActualThisPeriod())
        {
            /*  The actuals this period follow the change of the 
                total actuals.
            */

            Unit actualLaborUnits = activity.getActualLaborUnits();
            Unit origActualLaborUnits = 
                (Unit)activity.getOriginalValue(
                    63);
            Unit origThisPeriodLaborUnits = 
                (Unit)activity.getOriginalValue(
                    276);
                       
            // Null totals count as zero, so the first actuals entered count entirely as this
            // period.
            double actualLaborUnitsVal = 
                actualLaborUnits != null ? actualLaborUnits.doubleValue() : 0.0;
            double origActualLaborUnitsVal = 
                origActualLaborUnits != null ? origActualLaborUnits.doubleValue() : 0.0;
            double origThisPeriodLaborUnitsVal = 
                origThisPeriodLaborUnits != null ? origThisPeriodLaborUnits.doubleValue() : 0.0;

            // calculate new units for this period
            double dThisLaborPeriod = 
                actualLaborUnitsVal - origActualLaborUnitsVal + origThisPeriodLaborUnitsVal;
            
            // The this-period value is the old this-period value plus the change in total actuals,
            // minus the past-period change when it differs. For example, total +6 and past +2 with
            // 4 this period gives 4 + 6 − 2 = 8. Equal changes leave this period unwritten.
            if (activity.isFieldChanged(476))
            {
                // past period units were changed
                double thisPeriodAdjustment = actualLaborUnitsVal - origActualLaborUnitsVal;

                Unit originalTotalPastPeriodLaborUnits = EngineUtils.getSafeUnit((Unit) activity.getOriginalValue(476));
                Unit currentTotalPastPeriodLaborUnits = EngineUtils.getSafeUnit((Unit) activity.getValue(476));
                double pastPeriodAdjustment = currentTotalPastPeriodLaborUnits.doubleValue() - originalTotalPastPeriodLaborUnits.doubleValue();

                if (DoubleType.NE(thisPeriodAdjustment, pastPeriodAdjustment))
                {
                   activity.setActualThisPeriodLaborUnits(new Unit(dThisLaborPeriod - pastPeriodAdjustment));
                }
            }
            else if (activity.isFieldChanged(479))
            {
                // past period cost was changed - convert the change to units with the project price
                double thisPeriodAdjustment = actualLaborUnitsVal - origActualLaborUnitsVal;

                Cost originalTotalPastPeriodLaborCost = EngineUtils.getSafeCost(activity.getOriginalValue(479));
                Cost currentTotalPastPeriodLaborCost = activity.getTotalPastPeriodLaborCostP();

                // The past-period cost change is converted to units with the project default
                // price. A zero price leaves this period as stored.
                double cpq = project.getProjectDefaultCostPerQty().doubleValue();

                if (DoubleType.NE(cpq, 0.0))
                {
                    double pastPeriodAdjustment = (currentTotalPastPeriodLaborCost.doubleValue() - originalTotalPastPeriodLaborCost.doubleValue()) / cpq;
                    if (DoubleType.NE(thisPeriodAdjustment, pastPeriodAdjustment))
                    {
                        activity.setActualThisPeriodLaborUnits(new Unit(dThisLaborPeriod - pastPeriodAdjustment));
                    }
                }
            }
            else
            {
                // user has not changed the "this period" values, just store the new result based on the change of totals
                activity.setActualThisPeriodLaborUnits(new Unit(dThisLaborPeriod));
            }
        }
        else
        {
            // the actual this period values are edited directly:
            // sync units and cost and distribute them to the assignments

            if (activity.isFieldChanged(124) 
                || activity.isFieldChanged(125) 
                || activity.isFieldChanged(276))
            {
                //The project cost per unit being used.
                double cpq = project.getProjectDefaultCostPerQty().doubleValue();

                // The distribution below runs even when the price is zero.
                if (DoubleType.NE(cpq, 0.0)) 
                {
                    // The units edit drives when both units and cost changed.
                    if (activity.isFieldChanged(276))
                    {
                        //	Units entered directly
                        updateActualThisPeriodLaborCost(activity, cpq, project.getProjectCurrencyId(), activity.getCurrencyId(), cal);
                    }
                    else if (activity.isFieldChanged(124) &&
                            activity.getActualThisPeriodLaborCostP() != null)
                    {
                        activity.setActualThisPeriodLaborUnits(new Unit(activity.getActualThisPeriodLaborCostP().doubleValue() / cpq));
                    }
                    
                }
                
                //Check if activity assignment has been changed
                Set<Assignment> assignments = getAssignments(activity);
                // This runs only with labor assignments present. A cost change is distributed in
                // preference to a units change.
                if (activityHasAssignmentsOfType(activity, ResourceType.LABOR))
                {
                    if (activity.isFieldChanged(125))
                    {
                        // cost changed, distribute to assignments
                        distributeCostToAssignments(activity, 
                                                    125, 
                                                    assignments, 
                                                    159, 
                                                    ResourceType.LABOR);
                    }
                    else if (activity.isFieldChanged(276))
                    {
                        // units changed, distribute to assignments
                        distributeUnitsToAssignments(activity, 
                                                     276, 
                                                     assignments, 
                                                     156, 
                                                     ResourceType.LABOR);
                    }
                }
            }
        }
    }

	/**
	 * These are bit indexes into m_bsActivityDataChanged and must stay below its initial size of
	 * 4.
	 */
	private static final int DATA_CHANGED_ACTIVITY_PLANNED = 1;
	private static final int DATA_CHANGED_ACTIVITY_REMAINING = 3;

	/////////////////////////// BUSINESS RULES ///////////////////////////////

	/**
	 * Rule:  Review Status calculations.
	 * 
	 * ReviewStatus is set as follows:
	 * <ul>
	 * <li>ReviewStatus = OK and Review Finish Date = NULL when the Actual Start date is removed
	 * <li>ReviewStatus = OK when changing Review Finish Date to NULL
	 * <li>Set Actual Finish = Review Finish Date when ReviewStatus is changed to OK
	 * </ul>
	 * ReviewStatus also throws BR Exceptions if the status cannot be changed.
	 */
	private void performReviewStatusRule(final Activity activity) throws PhoenixException {
		// The rule runs only when all three fields are present on the activity, so partial updates
		// without them skip it entirely.
		if (!activity.fieldExists(ActivityDef.FLD_ReviewStatus) || !activity.fieldExists(ActivityDef.FLD_ReviewFinishDate) || !activity.fieldExists(ActivityDef.FLD_ActualStart)) {
			return;
		}

		// A status counts as changed only when the field is flagged and its value differs from the
		// original, so setting the same status again is no change and cannot trigger the checks
		// below.
		final boolean reviewStatusChanged = activity.isFieldChanged(32)
																			&& activity.getOriginalValue(32) != activity.getReviewStatus();
		final BeginDate startDate = activity.getActualStart();
		final boolean startDateChanged = activity.isFieldChanged(57);

		// Removing Actual Start returns before either exception can be thrown, so the start and
		// review status can be cleared together.
		if (startDateChanged && startDate == null) {
			// Removing Start Date - clear review finish and set review status to OK
			activity.setReviewFinishDate(null);
			activity.setReviewStatus(ReviewStatus.OK);
			return;

		} else {
			final ReviewStatus reviewStatus = activity.getReviewStatus();
			if (startDate == null && reviewStatusChanged && reviewStatus != null) {
				throw new BusinessRuleException(getLocalizer().getLocalString("error.review.status.no.start.date"));
			}

			final EndDate reviewFinishDate = activity.getReviewFinishDate();
			// This return comes before the no-review-finish check, so clearing Review Finish Date
			// never throws, even when the status changed in the same edit.
			if (activity.isFieldChanged(33) && reviewFinishDate == null) {
				// Removing Review Finish Date - set review status to OK
				activity.setReviewStatus(ReviewStatus.OK);
				return;
			}

			if (reviewFinishDate == null && reviewStatusChanged && reviewStatus != null) {
				throw new BusinessRuleException(getLocalizer().getLocalString("error.review.status.no.review.finish.date"));
			}

			// Reaching this with a changed status of OK means the check above passed, so
			// reviewFinishDate is non-null here and Actual Finish is never cleared by this step.
			if (reviewStatusChanged && reviewStatus == ReviewStatus.OK) {
				// Set Actual Finish = Review Finish when Review Status = OK
				activity.setActualFinish(reviewFinishDate);
			}
		}
	}// performReviewStatusRule()

	/**
	 * Calculate this activity's remaining values from its assignments, or from its own dates when it has none.
	 */
	private void recalcActivityRemainingValues(Activity activity, Set<Assignment> assignments) throws PhoenixException {
		// Milestones are handled before any status check. A remaining start makes one not started,
		// and no start makes it completed.
		if (isMilestone(activity.getActivityType())) {
			// Milestones carry no remaining units and finish when they start
			activity.setRemainingStart(new BeginDate(this.getEdgeAdjustedEarlyRestartDate(activity, activity.getRemainingStart(), false)));
			activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
			activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);

			final Date remainStart = activity.getRemainingStart();
			activity.setRemainingFinish(new EndDate(remainStart));
			if (remainStart != null) {
				this.setActivityStatus(activity, ActivityStatus.NOT_STARTED);
			} else {
				this.setActivityStatus(activity, ActivityStatus.COMPLETED);
			}
			activity.setRemainingMaterialCost(Cost.ZERO_COST);
			activity.setRemainingMaterialCostP(Cost.ZERO_COST);
			activity.setRemainingMaterialCostD(Cost.ZERO_COST);
		} else {
			final ActivityStatus activityStatus = activity.getActivityStatus();

			if (activityStatus != ActivityStatus.COMPLETED) {
				final CalendarFacade taskCal = this.getCalendar(activity);

				// With no assignments, dates come from the activity's own remaining start and
				// duration on its calendar.
				if (CollectionsUtil.isEmpty(assignments)) {
					if (activity.getActivityStatus() != ActivityStatus.COMPLETED) {
						final Date startDate = this.getEdgeAdjustedEarlyRestartDate(activity, activity.getRemainingStart(), false);
						// A null start leaves the current remaining start in place.
						if (startDate != null) {
							activity.setRemainingStart(new BeginDate(startDate));
						}
					}

					if (activityStatus == ActivityStatus.NOT_STARTED || activityStatus == ActivityStatus.IN_PROGRESS) {
						final Date endDate =
										ActivityAssignmentDatesUtil.getFinishDate(taskCal, activity.getActivityStatus(), activity.getRemainingStart(),
														activity.getRemainingDuration(), null, null, 2);

						if (endDate != null) {
							activity.setRemainingFinish(new EndDate(endDate));
						} else {
							activity.setRemainingFinish(null);
						}
					}
				} else {
					activity.setRemainingStart(new BeginDate(this.getEdgeAdjustedEarlyRestartDate(activity, activity.getRemainingStart(), false)));
					Date minRestartDate = null;
					Date maxReendDate = null;

					double remainWorkQty = 0.0;
					double remainEquipQty = 0.0;
					double remainWorkCost = 0.0, remainWorkCostP = 0.0, remainWorkCostA = 0.0;
					double remainMatCost = 0.0, remainMatCostP = 0.0, remainMatCostA = 0.0;
					double remainEquipCost = 0.0, remainEquipCostP = 0.0, remainEquipCostA = 0.0;
					boolean bHasLabor = false, bHasMaterial = false, bHasNonLabor = false;
					// Each resource type is summed on its own, with null units or costs counted as
					// zero and other resource types ignored. For example, two labor assignments
					// with 8 and 16 remaining units give 24 remaining labor units.
					for (final Assignment assignment : assignments) {
						// Manual curves are synced first so the remaining values read below
						// reflect them.
						syncAssignmentManualCurves(assignment);

						final Unit ru = assignment.getRemainingUnits();
						final Cost rc = assignment.getRemainingCost();
						final Cost rcP = assignment.getRemainingCostP();
						final Cost rcA = assignment.getRemainingCostA();
						if (assignment.getResourceType() == ResourceType.LABOR) {
							bHasLabor = true;
							remainWorkQty += ru == null ? 0.0 : ru.doubleValue();
							remainWorkCost += rc == null ? 0.0 : rc.doubleValue();
							remainWorkCostP += rcP == null ? 0.0 : rcP.doubleValue();
							remainWorkCostA += rcA == null ? 0.0 : rcA.doubleValue();
						} else if (assignment.getResourceType() == ResourceType.MATERIAL) {
							bHasMaterial = true;
							remainMatCost += rc == null ? 0.0 : rc.doubleValue();
							remainMatCostP += rcP == null ? 0.0 : rcP.doubleValue();
							remainMatCostA += rcA == null ? 0.0 : rcA.doubleValue();
						} else if (assignment.getResourceType() == ResourceType.NONLABOR) {
							bHasNonLabor = true;
							remainEquipQty += ru == null ? 0.0 : ru.doubleValue();
							remainEquipCost += rc == null ? 0.0 : rc.doubleValue();
							remainEquipCostP += rcP == null ? 0.0 : rcP.doubleValue();
							remainEquipCostA += rcA == null ? 0.0 : rcA.doubleValue();
						}

						// assignment start including its remaining lag, on the assignment's calendar
						final Date rsrcStart =
										ActivityAssignmentDatesUtil.getStartDate(this.getCalendar(assignment, activity), activity.getActivityStatus(), assignment
														.getRemainingStart(), assignment.getRemainingLag(), null, null, 2);
						// The null check uses the assignment's own remaining start, but the value
						// kept is the lag-adjusted start. Every assignment with a start counts,
						// not only the driving ones.
						if (assignment.getRemainingStart() != null && (minRestartDate == null || compareTwoDates(rsrcStart, minRestartDate) < 0)) {
							minRestartDate = rsrcStart;
						}
						// latest finish among the assignments that drive the activity dates
						if (assignment.getRemainingFinish() != null && assignment.getDriveActivityDates()) {
							if (maxReendDate == null || this.compareTwoDates(assignment.getRemainingFinish(), maxReendDate) > 0) {
								maxReendDate = assignment.getRemainingFinish();
							}
						}
					}
					// Activity totals of a resource type are overwritten only when at least one
					// assignment of that type exists; otherwise the activity keeps its current
					// values.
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
						// The start is written only when it differs, so an unchanged start is not
						// set again.
						if (minRestartDate != null && (activity.getRemainingStart() == null || compareTwoDates(activity.getRemainingStart(), minRestartDate) != 0)) {
							activity.setRemainingStart(new BeginDate(minRestartDate));
						}
						if (maxReendDate != null && (activity.getRemainingFinish() == null || compareTwoDates(activity.getRemainingFinish(), maxReendDate) != 0)) {
							// The latest driving finish is edge-adjusted on the activity calendar,
							// not the assignment calendar.
							activity.setRemainingFinish(new EndDate(this.getEdgeAdjustedEndDate(taskCal, maxReendDate)));
						} else if (minRestartDate != null && maxReendDate == null) {
							// no driving assignment finish, so calculate it from start and duration.
							activity.setRemainingFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(taskCal, activity.getActivityStatus(),
											activity.getRemainingStart(), activity.getRemainingDuration(), activity.getSuspendDate(), activity.getResumeDate(),
											2)));
						}
						// Duration is recomputed from the final start and finish so all three stay
						// consistent, even when neither date was reset above.
						activity.setRemainingDuration(ActivityAssignmentDatesUtil.getDuration(taskCal, activity.getActivityStatus(), activity.getRemainingStart(),
										activity.getRemainingFinish(), activity.getSuspendDate(), activity.getResumeDate(), 2));
					} else if (activityStatus == ActivityStatus.COMPLETED) {
						activity.setRemainingStart(null);
						activity.setRemainingFinish(null);
						activity.setRemainingDuration(Duration.ZERO_DURATION);
					}
				}
			} else {
				if (activityStatus == ActivityStatus.COMPLETED) {
					activity.setRemainingStart(null);
					activity.setRemainingFinish(null);
					activity.setRemainingDuration(Duration.ZERO_DURATION);
					activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
					activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);

					// A completed activity always gets zero units, but its costs still come from
					// its assignments. Only with no assignments are all nine cost fields zeroed.
					if (!CollectionsUtil.isEmpty(assignments)) {
						double remainWorkCost = 0.0, remainWorkCostP = 0.0, remainWorkCostA = 0.0;
						double remainMatCost = 0.0, remainMatCostP = 0.0, remainMatCostA = 0.0;
						double remainEquipCost = 0.0, remainEquipCostP = 0.0, remainEquipCostA = 0.0;
						boolean bHasLabor = false, bHasMaterial = false, bHasNonLabor = false;
						for (final Assignment assignment : assignments) {
							final Cost rc = assignment.getRemainingCost();
							final Cost rcP = assignment.getRemainingCostP();
							final Cost rcA = assignment.getRemainingCostA();
							if (assignment.getResourceType() == ResourceType.LABOR) {
								bHasLabor = true;
								remainWorkCost += rc == null ? 0.0 : rc.doubleValue();
								remainWorkCostP += rcP == null ? 0.0 : rcP.doubleValue();
								remainWorkCostA += rcA == null ? 0.0 : rcA.doubleValue();
							} else if (assignment.getResourceType() == ResourceType.MATERIAL) {
								bHasMaterial = true;
								remainMatCost += rc == null ? 0.0 : rc.doubleValue();
								remainMatCostP += rcP == null ? 0.0 : rcP.doubleValue();
								remainMatCostA += rcA == null ? 0.0 : rcA.doubleValue();
							} else if (assignment.getResourceType() == ResourceType.NONLABOR) {
								bHasNonLabor = true;
								remainEquipCost += rc == null ? 0.0 : rc.doubleValue();
								remainEquipCostP += rcP == null ? 0.0 : rcP.doubleValue();
								remainEquipCostA += rcA == null ? 0.0 : rcA.doubleValue();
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
						// just set the cost fields to $0. No assignments to adjust these for having $.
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
		// After copying remaining values to planned, both values match, so the planned-changed
		// flag is cleared as well.
		if (this.isActivityLinkRemainingToPlanned(activity)) {
			// Linked, so update planned accordingly
			this.setActivityPlannedValuesFromRemainingValues(activity);
			m_bsActivityDataChanged.clear(DATA_CHANGED_ACTIVITY_PLANNED);
		}
		// The remaining-changed flag is cleared on every path, including milestones.
		this.m_bsActivityDataChanged.clear(DATA_CHANGED_ACTIVITY_REMAINING);
	}// recalcActivityRemainingValues()

	/**
	 * Copies every remaining date, duration, unit and cost field to its planned counterpart, so
	 * the copy is complete only if each new remaining field is added here too.
	 */
	private void setActivityPlannedValuesFromRemainingValues(final Activity activity) throws PhoenixException {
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
	 * A null start gives null. For milestones, the earlier of the next work time and the early
	 * finish is used.
	 */
	private Date getEdgeAdjustedEarlyRestartDate(Activity activity, Date remainingStart, boolean bIgnoreMilestones) throws PhoenixException {
		if (remainingStart == null)
			return null;

		Date milestonedate = null;
		Date date = null;

		CalendarFacade calendar = this.getCalendar(activity);

		if (!bIgnoreMilestones && this.isMilestone(activity.getActivityType())) {
			milestonedate = this.getEdgeAdjustedEarlyReendDate(activity, remainingStart, true);
		}

		date = CalendarUtil.getNextWorkTime(calendar, remainingStart);
		if (milestonedate != null && this.compareTwoDates(milestonedate, date) < 0) {
			date = milestonedate;
		}

		return date;
	}

	/**
	 * A null start gives null. For milestones, the later of the adjusted start and the late finish
	 * is used.
	 */
	private Date getEdgeAdjustedLateRestartDate(Activity activity, Date remainingStart, boolean bIgnoreMilestones) throws PhoenixException {
		if (remainingStart == null)
			return null;

		Date milestonedate = null;
		Date startDate = null;
		Date date = null;

		CalendarFacade calendar = this.getCalendar(activity);

		if (!bIgnoreMilestones && this.isMilestone(activity.getActivityType())) {
			milestonedate = this.getEdgeAdjustedLateReendDate(activity, remainingStart, true);
		}

		// A start in non-work time is first moved back to the previous work time.
		if (!CalendarUtil.isWork(calendar, remainingStart)) {
			remainingStart = CalendarUtil.getPreviousWorkTime(calendar, remainingStart);
		}

		// The probe is one minute (60 * 1000 ms) after the start.
		Date _remainingStart = new Date(remainingStart.getTime() + 60 * 1000);
		startDate = CalendarUtil.getNextWorkTime(calendar, _remainingStart);

		// When the next work time lies beyond the probe, the start sits at the end of a work
		// period and the result is one minute before it.
		if (this.compareTwoDates(startDate, _remainingStart) > 0) {
			// the minute after the start is not work time, so step back one minute.
			date = new Date(remainingStart.getTime() - 60 * 1000);
		} else {
			date = remainingStart;
		}

		if (milestonedate != null && this.compareTwoDates(milestonedate, date) > 0) {
			date = milestonedate;
		}

		return date;
	}

	/**
	 * remainingFinish must be non-null because it is dereferenced without a check. The caller
	 * passes only a non-null latest finish.
	 */
	private Date getEdgeAdjustedEndDate(CalendarFacade cal, Date remainingFinish) throws PhoenixException {
		// if the minute before the finish is not work time, move it to the next work time
		Date adjustedRemainingFinish = new Date(remainingFinish.getTime() - 60 * 1000);
		if (!CalendarUtil.isWork(cal, adjustedRemainingFinish)) {
			return CalendarUtil.getNextWorkTime(cal, adjustedRemainingFinish);
		}
		return remainingFinish;
	}

	/**
	 * Milestones have every actual unit and cost zeroed and their finish tied to their start.
	 * Other activities sum actuals by resource type, then adjust dates by status. A null or empty
	 * assignment set leaves all values and dates untouched.
	 */
	private void recalcActivityActualValues(Activity activity, Set<Assignment> assignments) throws PhoenixException
	{
		if (isMilestone(activity.getActivityType()))
		{
			activity.setActualLaborUnits(Unit.ZERO_UNIT);
			activity.setActualNonLaborUnits(Unit.ZERO_UNIT);
			activity.setActualThisPeriodLaborUnits(Unit.ZERO_UNIT);
			activity.setActualThisPeriodNonLaborUnits(Unit.ZERO_UNIT);

			// a started milestone is complete at its start date
			Date actualStart = activity.getActualStart();
			if (actualStart != null)
			{
				// A started milestone finishes on its actual start date and becomes completed,
				// whatever its status was before.
				activity.setActualFinish(new EndDate(actualStart));
				setActivityStatus(activity, ActivityStatus.COMPLETED);
			}
			else
			{
				// A milestone with no actual start also has no actual finish.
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
			// This return comes before the bit 2 clear at the end of the method, so bit 2 stays
			// set for milestones.
			return;
		}

		if (!CollectionsUtil.isEmpty(assignments))
		{
			boolean bHaveLabor = false, bHaveMaterial = false, bHaveNonLabor = false;
			Date minActStartDate = null, maxActEndDate = null;
			double totActWorkQty = 0, totThisPeriodWorkQty = 0, totActEquipQty = 0, totThisPeriodEquipQty = 0;
			double totActWorkCost = 0, totActWorkCostP = 0, totActWorkCostA = 0;
			double totThisPeriodWorkCost = 0, totThisPeriodWorkCostP = 0, totThisPeriodWorkCostA = 0;
			double totActMatCost = 0, totActMatCostP = 0, totActMatCostA = 0;
			double totThisPeriodMatCost = 0, totThisPeriodMatCostP = 0, totThisPeriodMatCostA = 0;
			double totActEquipCost = 0, totActEquipCostP = 0, totActEquipCostA = 0;
			double totThisPeriodEquipCost = 0, totThisPeriodEquipCostP = 0, totThisPeriodEquipCostA = 0;

			for (Assignment assignment : assignments)
			{
				// This can clear the assignment's curve id as a side effect. The planned
				// recalculation calls it too.
				syncAssignmentManualCurves(assignment);

				Unit aru = assignment.getActualRegularUnits();
				Unit aou = assignment.getActualOvertimeUnits();
				Cost arc = assignment.getActualRegularCost();
				Cost arcP = assignment.getActualRegularCostP();
				Cost arcA = assignment.getActualRegularCostA();
				Cost aoc = assignment.getActualOvertimeCost();
				Cost aocP = assignment.getActualOvertimeCostP();
				Cost aocA = assignment.getActualOvertimeCostA();
				// Only this-period values go through getSafeUnit and getSafeCost. The other values
				// are null-checked inline, and a null counts as 0.
				Unit tpu = EngineUtils.getSafeUnit(assignment.getActualThisPeriodUnits());
				Cost tpc = EngineUtils.getSafeCost(assignment.getActualThisPeriodCost());
				Cost tpcP = EngineUtils.getSafeCost(assignment.getActualThisPeriodCostP());
				Cost tpcA = EngineUtils.getSafeCost(assignment.getActualThisPeriodCostA());

				if (assignment.getResourceType() == ResourceType.LABOR)
				{
					bHaveLabor = true;
					// Units are regular plus overtime. For example, 8 regular and 2 overtime add
					// 10 to the labor units.
					totActWorkQty += (aru == null ? 0.0 : aru.doubleValue()) + (aou == null ? 0.0 : aou.doubleValue());
					totActWorkCost += (arc == null ? 0.0 : arc.doubleValue()) + (aoc == null ? 0.0 : aoc.doubleValue());
					totActWorkCostP += (arcP == null ? 0.0 : arcP.doubleValue()) + (aocP == null ? 0.0 : aocP.doubleValue());
					totActWorkCostA += (arcA == null ? 0.0 : arcA.doubleValue()) + (aocA == null ? 0.0 : aocA.doubleValue());
					totThisPeriodWorkQty += tpu.doubleValue();
					totThisPeriodWorkCost += tpc.doubleValue();
					totThisPeriodWorkCostP += tpcP.doubleValue();
					totThisPeriodWorkCostA += tpcA.doubleValue();
				}
				else if (assignment.getResourceType() == ResourceType.MATERIAL)
				{
					// Material assignments add costs only, so the activity's material units are
					// never set here.
					bHaveMaterial = true;
					totActMatCost += (arc == null ? 0.0 : arc.doubleValue()) + (aoc == null ? 0.0 : aoc.doubleValue());
					totActMatCostP += (arcP == null ? 0.0 : arcP.doubleValue()) + (aocP == null ? 0.0 : aocP.doubleValue());
					totActMatCostA += (arcA == null ? 0.0 : arcA.doubleValue()) + (aocA == null ? 0.0 : aocA.doubleValue());
					totThisPeriodMatCost += tpc.doubleValue();
					totThisPeriodMatCostP += tpcP.doubleValue();
					totThisPeriodMatCostA += tpcA.doubleValue();
				}
				else if (assignment.getResourceType() == ResourceType.NONLABOR)
				{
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

				// Resource types other than these three add no totals but still take part in the
				// date search below.
				if (assignment.getActualStart() != null &&
						(minActStartDate == null || compareTwoDates(assignment.getActualStart(), minActStartDate) < 0))
					minActStartDate = assignment.getActualStart();

				// only driving assignments determine the activity actual finish
				if (assignment.getActualFinish() != null && assignment.getDriveActivityDates() &&
						(maxActEndDate == null || compareTwoDates(assignment.getActualFinish(), maxActEndDate) > 0))
					maxActEndDate = assignment.getActualFinish();
			}

			// Set Activity level totals only if assignment of the resource type exists
			// otherwise leave the activity value as is.
			if (bHaveLabor)
			{
				// The A totals are written to the activity's D setters.
				activity.setActualThisPeriodLaborUnits(new Unit(totThisPeriodWorkQty));
				activity.setActualThisPeriodLaborCost(new Cost(totThisPeriodWorkCost));
				activity.setActualThisPeriodLaborCostP(new Cost(totThisPeriodWorkCostP));
				activity.setActualThisPeriodLaborCostD(new Cost(totThisPeriodWorkCostA));
				activity.setActualLaborUnits(new Unit(totActWorkQty));
				activity.setActualLaborCost(new Cost(totActWorkCost));
				activity.setActualLaborCostP(new Cost(totActWorkCostP));
				activity.setActualLaborCostD(new Cost(totActWorkCostA));
			}
			if (bHaveMaterial)
			{
				activity.setActualThisPeriodMaterialCost(new Cost(totThisPeriodMatCost));
				activity.setActualThisPeriodMaterialCostP(new Cost(totThisPeriodMatCostP));
				activity.setActualThisPeriodMaterialCostD(new Cost(totThisPeriodMatCostA));
				activity.setActualMaterialCost(new Cost(totActMatCost));
				activity.setActualMaterialCostP(new Cost(totActMatCostP));
				activity.setActualMaterialCostD(new Cost(totActMatCostA));
			}
			if (bHaveNonLabor)
			{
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
			// A not-started activity loses its actual dates and units. The actual costs set above
			// stay as summed.
			if (activityStatus == ActivityStatus.NOT_STARTED)
			{
				activity.setActualStart(null);
				activity.setActualFinish(null);
				activity.setActualLaborUnits(Unit.ZERO_UNIT);
				activity.setActualNonLaborUnits(Unit.ZERO_UNIT);
			}
			else if (activityStatus == ActivityStatus.IN_PROGRESS)
			{
				// While in progress, the actual start only moves earlier. For example, if the
				// activity start is the 10th and the earliest assignment start is the 8th, it
				// becomes the 8th. If that assignment start is the 12th, it stays the 10th.
				if (minActStartDate != null &&
						(activity.getActualStart() == null || compareTwoDates(activity.getActualStart(), minActStartDate) > 0))
					activity.setActualStart(new BeginDate(minActStartDate));

				// The remaining start is the fallback when neither the activity nor any assignment
				// has an actual start.
				if (activity.getActualStart() == null)
					activity.setActualStart(activity.getRemainingStart());

				activity.setActualFinish(null);
			}
			else if (activityStatus == ActivityStatus.COMPLETED)
			{
				// For a completed activity, the start is made equal to the earliest assignment
				// start, whether that moves it earlier or later.
				if (minActStartDate != null &&
						(activity.getActualStart() == null || compareTwoDates(activity.getActualStart(), minActStartDate) != 0))
					activity.setActualStart(new BeginDate(minActStartDate));

				if (activity.getActualStart() == null)
					activity.setActualStart(activity.getRemainingStart());

				// The finish is likewise forced to the latest driving assignment finish, and the
				// remaining finish is the fallback.
				if (maxActEndDate != null &&
						(activity.getActualFinish() == null || compareTwoDates(activity.getActualFinish(), maxActEndDate) != 0))
					activity.setActualFinish(new EndDate(maxActEndDate));

				if (activity.getActualFinish() == null)
					activity.setActualFinish(activity.getRemainingFinish());

				// the actual finish may not precede the actual start
				EndDate actualFinishDate = activity.getActualFinish();
				BeginDate actualStartDate = activity.getActualStart();
				// A missing or earlier finish is moved to the start. For example, a start on the
				// 5th and a finish on the 3rd gives a finish on the 5th.
				if (actualFinishDate == null || compareTwoDates(actualFinishDate, actualStartDate) < 0)
					activity.setActualFinish(actualStartDate.toEndDate());
			}
		}

		m_bsActivityDataChanged.clear(2);
	}

	private void syncAssignmentManualCurves(Assignment assignment) throws PhoenixException
	{
		ObjectId curveId = assignment.getCurveId();
		// curve id 9 is the manual curve; drop it when no curve data is left
		if (curveId != null && curveId.toInteger().intValue() == 9)
		{
			// All three curves are compared after trimming, and the id is cleared only when every
			// one is empty.
			String plannedCurve = StrUtil.trim(assignment.getPlannedCurve());
			if (StrUtil.isEmpty(plannedCurve))
			{
				String actualCurve = StrUtil.trim(assignment.getActualCurve());
				if (StrUtil.isEmpty(actualCurve))
				{
					String remainCurve = StrUtil.trim(assignment.getRemainingCurve());
					if (StrUtil.isEmpty(remainCurve))
					{
						assignment.setCurveId(null);
					}
				}
			}
		}
	}

	private void recalcActivityPlannedValues(Activity activity, Set<Assignment> assignments) throws PhoenixException
	{
        // The activity calendar snaps milestone starts and drives the finish and duration math.
        // Lag is applied with each assignment's own calendar.
        CalendarFacade cal = getCalendar(activity);
	    
	    if (isMilestone(activity.getActivityType()))
	    {
			// A milestone's planned start moves to the next working start. Its finish then equals
			// that start and its duration is zero, so the finish must be set after the start.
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
	    else if (!CollectionsUtil.isEmpty(assignments))
	    {
	        Date minPlannedStartDate = null, maxPlannedEndDate = null;
	        double plannedWorkQty=0, plannedEquipQty=0;
	        double plannedWorkCost=0, plannedWorkCostP=0, plannedWorkCostA=0, plannedMatCost=0, plannedMatCostP=0, plannedMatCostA=0, plannedEquipCost=0, plannedEquipCostP=0, plannedEquipCostA=0;
	        // Flags record whether there are labor/material/nonlabor assignments,
	        // since totals are only set for resource types that occur
	        boolean bHasLabor = false, bHasMaterial = false, bHasNonLabor = false;
	
	        for (Assignment assignment : assignments)
			{
				syncAssignmentManualCurves(assignment);
	
	            Unit pu = assignment.getPlannedUnits();
	            Cost pc = assignment.getPlannedCost();
	            Cost pcP = assignment.getPlannedCostP();
	            Cost pcA = assignment.getPlannedCostA();
	            if(assignment.getResourceType() == ResourceType.LABOR)
	            {
	                bHasLabor = true;
	                plannedWorkQty += pu == null ? 0.0 : pu.doubleValue();
	                plannedWorkCost += pc == null ? 0.0 : pc.doubleValue();
	                plannedWorkCostP += pcP == null ? 0.0 : pcP.doubleValue();
	                plannedWorkCostA += pcA == null ? 0.0 : pcA.doubleValue();
	            }
	            else if(assignment.getResourceType() == ResourceType.MATERIAL)
	            {
	                bHasMaterial = true;
	                plannedMatCost += pc == null ? 0.0 : pc.doubleValue();
	                plannedMatCostP += pcP == null ? 0.0 : pcP.doubleValue();
	                plannedMatCostA += pcA == null ? 0.0 : pcA.doubleValue();
	            }
	            else if(assignment.getResourceType() == ResourceType.NONLABOR)
	            {
	                bHasNonLabor = true;
	                plannedEquipQty += pu == null ? 0.0 : pu.doubleValue();
	                plannedEquipCost += pc == null ? 0.0 : pc.doubleValue();
	                plannedEquipCostP += pcP == null ? 0.0 : pcP.doubleValue();
	                plannedEquipCostA += pcA == null ? 0.0 : pcA.doubleValue();
	            }
	
	            // assignment start including its planned lag
	            Date rsrcStart = ActivityAssignmentDatesUtil.getStartDate(getCalendar(assignment, activity), ActivityStatus.NULL,
	            				assignment.getPlannedStart(), assignment.getPlannedLag(), null, null, 1);
	            
	            // The null test is on the raw planned start, but the value compared and kept is
	            // the lag-shifted start.
	            if(assignment.getPlannedStart() != null &&
	        			(minPlannedStartDate == null || compareTwoDates(rsrcStart, minPlannedStartDate) < 0)) 
	                    minPlannedStartDate = rsrcStart;
	            
	            // Planned finishes are taken without lag and only from driving assignments.
	            if(assignment.getPlannedFinish() != null && assignment.getDriveActivityDates() && 
            			(maxPlannedEndDate == null || compareTwoDates(assignment.getPlannedFinish(), maxPlannedEndDate) > 0))
	                    maxPlannedEndDate = assignment.getPlannedFinish();
	        }
	
	        // Set Activity level totals only if assignment of the resource type exists
	        // otherwise leave the activity value as is.
	        if(bHasLabor)
	        {
	            activity.setPlannedLaborUnits(new Unit(plannedWorkQty));
	            activity.setPlannedLaborCost(new Cost(plannedWorkCost));
	            activity.setPlannedLaborCostP(new Cost(plannedWorkCostP));
	            activity.setPlannedLaborCostD(new Cost(plannedWorkCostA));
	        }
	        if (bHasMaterial)
	        {
	            activity.setPlannedMaterialCost(new Cost(plannedMatCost));
	            activity.setPlannedMaterialCostP(new Cost(plannedMatCostP));
	            activity.setPlannedMaterialCostD(new Cost(plannedMatCostA));
	        }
	        if (bHasNonLabor)
	        {
	            activity.setPlannedNonLaborUnits(new Unit(plannedEquipQty));
	            activity.setPlannedNonLaborCost(new Cost(plannedEquipCost));
	            activity.setPlannedNonLaborCostP(new Cost(plannedEquipCostP));
	            activity.setPlannedNonLaborCostD(new Cost(plannedEquipCostA));
	        }
	
	        // The planned start is replaced by the earliest assignment start in either direction.
	        if(minPlannedStartDate != null && compareTwoDates(activity.getPlannedStart(), minPlannedStartDate) != 0)
	            activity.setPlannedStart(new BeginDate(minPlannedStartDate));
	
	        if(maxPlannedEndDate != null && compareTwoDates(activity.getPlannedFinish(), maxPlannedEndDate) != 0)
	            activity.setPlannedFinish(new EndDate(maxPlannedEndDate));
	        else if(minPlannedStartDate != null && maxPlannedEndDate == null)
	        	activity.setPlannedFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(cal, ActivityStatus.NULL, 
	        				activity.getPlannedStart(), activity.getPlannedDuration(), null, null, 1)));
	        	
	        // Planned duration follows from the planned start and finish
	        activity.setPlannedDuration(ActivityAssignmentDatesUtil.getDuration(cal, ActivityStatus.NULL,
					activity.getPlannedStart(), activity.getPlannedFinish(), null, null, 1));
	    }
	    else
	    {
			// With no assignments, only a not-started activity has its start snapped. The finish
			// is always rebuilt from the start and the planned duration.
			if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
			{
				activity.setPlannedStart(new BeginDate(CalendarUtil.getNextWorkingStartDate(cal, activity.getPlannedStart())));
			}
			
			activity.setPlannedFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(cal, ActivityStatus.NULL,
					activity.getPlannedStart(), activity.getPlannedDuration(), null, null, 1)));
		}
		
	    // This runs after all planned values are final, because remaining values are copied from
	    // them, and it clears bit 3.
	    if (isActivityLinkRemainingToPlanned(activity))
	    {
	    	setActivityRemainingValuesFromPlannedValues(activity);
	        m_bsActivityDataChanged.clear(3);
	    }

		m_bsActivityDataChanged.clear(1);
	}
	
	private void setActivityRemainingValuesFromPlannedValues(Activity activity) throws PhoenixException
	{
		// Dates, duration and units are always copied.
		activity.setRemainingStart(activity.getPlannedStart());
		activity.setRemainingFinish(activity.getPlannedFinish());
		activity.setRemainingDuration(activity.getPlannedDuration());
		activity.setRemainingLaborUnits(activity.getPlannedLaborUnits());	
        activity.setRemainingNonLaborUnits(activity.getPlannedNonLaborUnits());
		
		// Remaining costs are copied from planned costs only when there is no actual cost
		Cost actualCost = activity.getActualCost();
		// A null actual cost counts as zero, so the planned costs are copied. Any non-zero actual
		// cost keeps the existing remaining costs.
		if (actualCost == null || actualCost.compareTo(0.0) == 0)
		{
			activity.setRemainingLaborCost(activity.getPlannedLaborCost());	
			activity.setRemainingLaborCostP(activity.getPlannedLaborCostP());	
			activity.setRemainingLaborCostD(activity.getPlannedLaborCostD());	
	        
			activity.setRemainingMaterialCost(activity.getPlannedMaterialCost());
			activity.setRemainingMaterialCostP(activity.getPlannedMaterialCostP());
			activity.setRemainingMaterialCostD(activity.getPlannedMaterialCostD());
	        
			activity.setRemainingNonLaborCost(activity.getPlannedNonLaborCost());
			activity.setRemainingNonLaborCostP(activity.getPlannedNonLaborCostP());
			activity.setRemainingNonLaborCostD(activity.getPlannedNonLaborCostD());
		}
	}

    private Map<String, String> getCodeIDsByPattern(BusinessObject bo, String codePattern) throws PrmRowSetException
    {
        Map<String, String> result = new HashMap<String, String>();

        PrmRowSetMetaData metaData = bo.getUDFPrmRowSet().getMetaData();

        for (int i = 1; i <= metaData.getColumnCount(); i++) {
            String columnName = metaData.getColumnName(i);
            // Columns are numbered from 1. The id is the text after the first underscore, and with
            // no underscore it is the whole column name.
            if (columnName.matches(codePattern)) {
                // Found a match. The part of the column name after the underscore is the id.
                int pos = columnName.indexOf('_');
                String id = columnName.substring(pos + 1);

                // Get the value of this property.
                String value = bo.getUDFPrmRowSet().getString(columnName);

                result.put(id, value);
            }
        }
        return result;
    }

    /**
     * Codes are numbered per project and cached in m_activityCodeNumMap, so only the first call
     * for a project queries the database. For example, with prefix "A", highest stored code
     * "A1020" and step 10, this returns "A1030", and the next call returns "A1040" without a
     * query.
     */
    private String getNextActivityCode(String ProjectId, String prefix, int base, int step)
            throws PhoenixException
    {
        int actCodeNum = -1;

        if (m_activityCodeNumMap != null && m_activityCodeNumMap.containsKey(ProjectId)) {
            actCodeNum = m_activityCodeNumMap.get(ProjectId);
        }

        // A negative or absent cached value means the project has not been loaded yet.
        if (actCodeNum < 0) {
            actCodeNum = loadHighActivityCode(ProjectId, prefix);
        }

        // Minus one means no numeric code with this prefix exists, so numbering starts at base
        // rather than base plus step.
        if (actCodeNum == -1) {
            actCodeNum = base;
        } else {
            actCodeNum += step;
        }

        if (m_activityCodeNumMap == null) {
            m_activityCodeNumMap = new HashMap<String, Integer>();
        }

        m_activityCodeNumMap.put(ProjectId, actCodeNum);

        return prefix + actCodeNum;
    }

    /**
     * For a given project, look in the database for the highest non-negative number following the
     * prefix, or -1 if none is found.
     */
    private int loadHighActivityCode(String ProjectId, String prefix)
            throws PhoenixException
    {
        Set<Activity> activities = getDataSource().getBusinessObjects(Activity.class, StrUtil.toCSV(
                ActivityDef.FLD_ActivityCode, ActivityDef.FLD_ActivityId), "ProjectId=? AND ActivityCode like ?",
                new PrmBindParam(Types.INTEGER, ProjectId), new PrmBindParam(Types.VARCHAR,
                        (prefix + '%')));

        int actCodeNum = -1;

        if (!CollectionsUtil.isEmpty(activities)) {
            for (Activity act : activities) {
                String code = act.getActivityCode();
                // LIKE treats '%' and '_' in the prefix as wildcards, so matches are re-checked
                // literally.
                if (!code.startsWith(prefix)) {
                    continue;
                }

                code = code.substring(prefix.length());

                // Skip codes whose remainder is not a number.
                int testNum = -1;
                try {
                    // Values that overflow int are skipped, and negative values never win because
                    // the search starts at -1.
                    testNum = Integer.parseInt(code);
                } catch (NumberFormatException ex) {
                    continue;
                }

                if (testNum > actCodeNum) {
                    actCodeNum = testNum;
                }
            }
        }

        return actCodeNum;
    }

    private void setActivityDataChanged()
    {
        m_bsActivityDataChanged.set(ActivityDataChangeType.PLAN);
        m_bsActivityDataChanged.set(ActivityDataChangeType.ACTUAL);
        m_bsActivityDataChanged.set(ActivityDataChangeType.REMAIN);
    }

    /**
     * Returns the later of the two dates, or the one that is not null.
     */
    private Date calcEndDate(Date plndate, Date resdate)
    {
        if (plndate != null && resdate != null) {
            // On equal dates the plan date is returned. If both are null, the result is null.
            return (resdate.compareTo(plndate) > 0) ? resdate : plndate;
        }
        return (plndate == null) ? resdate : plndate;
    }

    /**
     * PLAN, ACTUAL and REMAIN are bit indexes into m_bsActivityDataChanged.
     */
    static class ActivityDataChangeType
    {
        /**
         * None of the below is changed.
         */
        public static final int NONE = 0;

        /**
         * Plan data is changed.
         */
        public static final int PLAN = 1;

        /**
         * Actual data is changed.
         */
        public static final int ACTUAL = 2;

        /**
         * Remaining data is changed.
         */
        public static final int REMAIN = 3;
    }
}
