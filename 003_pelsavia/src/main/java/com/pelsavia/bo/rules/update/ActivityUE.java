/*
 * Runs the update rules for one activity record inside a scheduling transaction.
 * performFieldValidationRow gathers field errors into a BOFieldException chain. performBizRule
 * trims dates, applies per-field mutations, then either syncs a milestone's zero-duration values
 * or pushes units, costs and dates down to the assignments, reconciles labor and nonlabor totals
 * and rebuilds the activity's costs. performUpdatesWithinTransaction then queues SQL and DAO
 * writes, including the uncertainty row that performBizRule leaves in the shared actvUnc field, so
 * it must run after performBizRule for the same activity. Most rules are keyed on numeric field
 * ids and compare isFieldChanged and getOriginalValue with current values to find what the caller
 * edited.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerBOCreator;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityUncertainty;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.value.Cost;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DistributionShape;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import java.sql.Date;
import org.slf4j.LoggerFactory;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.common.StrUtil;
import com.pelsavia.bo.calendar.ServerSideCalendarFacade;
import com.pelsavia.bo.schema.server.ProjectCalendar;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.common.value.Percent;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.bo.base.SimpleFormatter;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.enm.ReviewStatus;
import java.util.Iterator;

@Deprecated
public class ActivityUE extends ActivityAssignmentCommonUE {

    /**
     * Uncertainty row prepared by performBizRule when field 500, 501 or 502 changed, and written
     * by performUpdatesWithinTransaction. Null means there is nothing to write. performBizRule
     * resets it to null for every activity, so a row built for one activity is never written for
     * the next.
     */
    private ActivityUncertainty actvUnc = null;

    /**
     * Field ids watched by addRequiredFields. If the caller modified any one of them, every field
     * in this table is loaded so the synchronizing rules have all the values they read. The static
     * block turns this table into both a BitSet and a set of field names, so the two lookups
     * always name the same fields.
     */
    static final int[] s_SyncFields = new int[]{
            47, 48, 49, 50, 51, 138, 144, 141, 52, 147, 57, 58, 60, 63, 66, 111, 117, 114,
            69, 132, 276, 277, 94, 95, 98, 102, 104, 168, 174, 171, 106, 177, 0, 23, 218, 24, 14, 4, 222, 16, 26, 225,
            442, 226, 240, 200, 203, 201, 206, 209, 199, 192, 193, 188, 189, 32, 33, 229, 196, 264, 197, 198, 35, 46,
            232
    };

    /**
     * One bit per field id in s_SyncFields. addRequiredFields intersects it with a copy of the
     * object's modified-field bits to test quickly whether any sync field changed.
     */
    static BitSet s_bsSyncFields = new BitSet();
    /**
     * Names of the s_SyncFields fields, kept sorted by the TreeSet, which addRequiredFields adds
     * in one call when any sync field changed.
     */
    static Set<String> s_SyncFieldSet = new TreeSet<>();

    /**
     * Duration type that every milestone is forced to. checkDurationType reports any other value,
     * while syncActivityMilestoneValues, setActivityMilestoneValues and performImportCleaning
     * write it directly.
     */
    static DurationType DEFAULT_DURATION_TYPE_FOR_MILESTONE = DurationType.FIXED_DURATION;
    // Allowed second constraint types for each primary constraint type
    static Map<ConstraintType, Set<ConstraintType>> s_ConstraintTypeRules = new EnumMap<>(ConstraintType.class);

    static {
        // Fills both sync lookups from the same id table, mapping each id to its field name
        // through the activity definition.
        for (int syncField : s_SyncFields) {
            s_bsSyncFields.set(syncField);
            s_SyncFieldSet.add(ActivityDef.ACTIVITY_DEF.getFieldName(syncField));
        }


        // Allowed secondary constraints for primaries that are lower bounds (START_ON_OR_AFTER,
        // FINISH_ON_OR_AFTER) and for AS_LATE_AS_POSSIBLE: no constraint, or an upper bound on
        // start or on finish.
        Set<ConstraintType> secondConstraintType1 = EnumSet.noneOf(ConstraintType.class);
        secondConstraintType1.add(ConstraintType.NULL);
        secondConstraintType1.add(ConstraintType.START_ON_OR_BEFORE);
        secondConstraintType1.add(ConstraintType.FINISH_ON_OR_BEFORE);

        // Mirror set for primaries that are upper bounds: no constraint, or a lower bound on start
        // or on finish.
        Set<ConstraintType> secondConstraintType2 = EnumSet.noneOf(ConstraintType.class);
        secondConstraintType2.add(ConstraintType.NULL);
        secondConstraintType2.add(ConstraintType.START_ON_OR_AFTER);
        secondConstraintType2.add(ConstraintType.FINISH_ON_OR_AFTER);

        // Primary types not put into this map, such as START_ON or MANDATORY_START, make get()
        // return null, and every caller treats null as "no secondary constraint allowed". For
        // example a START_ON_OR_BEFORE primary accepts a START_ON_OR_AFTER secondary but rejects
        // START_ON_OR_BEFORE or FINISH_ON_OR_BEFORE.
        s_ConstraintTypeRules.put(ConstraintType.START_ON_OR_BEFORE, secondConstraintType2);
        s_ConstraintTypeRules.put(ConstraintType.START_ON_OR_AFTER, secondConstraintType1);
        s_ConstraintTypeRules.put(ConstraintType.FINISH_ON_OR_BEFORE, secondConstraintType2);
        s_ConstraintTypeRules.put(ConstraintType.FINISH_ON_OR_AFTER, secondConstraintType1);
        s_ConstraintTypeRules.put(ConstraintType.AS_LATE_AS_POSSIBLE, secondConstraintType1);

    }

    /**
     * Binds the engine to the transaction whose localizer, request and DAO access every rule below
     * uses.
     */
    public ActivityUE(PTransaction ptran) {
        super(ptran);
    }

    /**
     * Marks bits 1, 2 and 3 of the activity-data-changed set together. updateActivityAssignments
     * and the service-request branch of performFieldMutation call it after they have changed
     * assignment values.
     */
    public void setActivityDataChanged() {
        m_bsActivityDataChanged.set(1);
        m_bsActivityDataChanged.set(2);
        m_bsActivityDataChanged.set(3);
    }

    /**
     * Adds the fields the rules of this engine need loaded for the update. The project id and the
     * default price per time are always added; a change to any sync field pulls in the whole sync
     * set; and a few specific changed fields pull in the companions their rules read, such as the
     * suspend and resume dates whenever field 98, 218, 197, 198 or 57 changes.
     */
    @Override
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) {
        // Works on a clone so the AND below does not overwrite the business object's own record of
        // modified fields.
        BitSet bs = (BitSet) bo.getModifiedFields().clone();
        bs.and(s_bsSyncFields);
        fieldSet.add(ActivityDef.FLD_ProjectId);
        // length() is above zero only if at least one sync bit survived the intersection, i.e. the
        // caller modified a sync field.
        if (bs.length() > 0) {
            fieldSet.addAll(s_SyncFieldSet);
        }
        // Past-period unit fields are loaded only when edited, since only the this-period
        // calculations read them.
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
        // A change to field 442 or 226 makes the constraint rules read the primary type and the
        // secondary date.
        if (bo.isFieldChanged(442) || bo.isFieldChanged(226)) {
            fieldSet.add(ActivityDef.FLD_ConstraintType);
            fieldSet.add(ActivityDef.FLD_ConstraintDate2);
        }
        if (bo.isFieldChanged(98)) {
            fieldSet.add(ActivityDef.FLD_SuspendDate);
            fieldSet.add(ActivityDef.FLD_ResumeDate);
        }
        if (bo.isFieldChanged(218)) {
            fieldSet.add(ActivityDef.FLD_SuspendDate);
            fieldSet.add(ActivityDef.FLD_ResumeDate);
        }
        // Fields 197, 198 and 57 affect suspend/resume checks, which read the activity type,
        // actual dates and both suspend dates.
        if (bo.isFieldChanged(197) || bo.isFieldChanged(198) || bo.isFieldChanged(57)) {
            fieldSet.add(ActivityDef.FLD_ActivityType);
            fieldSet.add(ActivityDef.FLD_ActualStart);
            fieldSet.add(ActivityDef.FLD_ActualFinish);
            fieldSet.add(ActivityDef.FLD_SuspendDate);
            fieldSet.add(ActivityDef.FLD_ResumeDate);
        }
        // The review status rule reads the review status, review finish and actual start, so those
        // three are loaded together.
        if (bo.isFieldChanged(32) || bo.isFieldChanged(33) || bo.isFieldChanged(57)) {
            fieldSet.add(ActivityDef.FLD_ReviewStatus);
            fieldSet.add(ActivityDef.FLD_ReviewFinishDate);
            fieldSet.add(ActivityDef.FLD_ActualStart);
        }
        // Apply-actuals runs also need the auto-compute flag, which checkSuspendResume consults.
        if (isApplyActuals()) {
            fieldSet.add(ActivityDef.FLD_AutoComputeActualFlag);
        }
        // Always loaded because updateCosts multiplies units by this rate for a resource type that
        // has no assignment.
        fieldSet.add(ActivityDef.FLD_DefaultPricePerTime);
    }

    /**
     * Main mutation pass for one activity. Order matters: assignments are cached and dates trimmed
     * before field mutations so the mutations see working-time dates; milestones return early
     * after syncing their zero-duration values; otherwise values go down to the assignments, labor
     * and nonlabor totals are synchronized, the review rule and recalculation run, and costs are
     * rebuilt last from the final units. Returns the cached assignments so the caller can save
     * them, an empty list when there are none, or null on the milestone path.
     */
    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException {
        Activity activity = (Activity) bo;
        // Stores the activity and caches its assignments in m_assignments, which trimAllDates,
        // performFieldMutation and many apply rules read.
        setActivity(activity);
        getActivityAssignments(activity);
        // Dates are aligned to working time before performFieldMutation so date-driven rules start
        // from working dates.
        trimAllDates(activity);
        performFieldMutation(activity);

        // Field 443 changed: a newly created activity simply takes its own id and project as the
        // link ids, while an existing one gets a tasknote row inserted if none exists yet.
        if (bo.isFieldChanged(443)) {
            if (m_bCalledByCreateEngine) {
                activity.setTaskNotesToResourcesId(activity.getObjectId());
                activity.setTaskNotesToResourcesProjectId(activity.getProjectId());
            } else {
                checkAndInsertNewRow("tasknote", "task_id", activity.getObjectId(), activity.getProjectId());
            }
        }

        // Cleared for every activity so that an uncertainty row built during an earlier call is
        // never written for this one.
        actvUnc = null;
        boolean actvUncMaxDrtnChanged = bo.isFieldChanged(502);
        boolean actvUncMinDrtnChanged = bo.isFieldChanged(500);
        boolean actvUncMostDrtnChanged = bo.isFieldChanged(501);
        // Only the uncertainty durations whose activity field changed are copied, so unchanged
        // values on an existing row stay as stored.
        if (actvUncMaxDrtnChanged || actvUncMinDrtnChanged || actvUncMostDrtnChanged) {
            if (m_bCalledByCreateEngine) {
                createActivityUncertainty(activity, actvUncMaxDrtnChanged, actvUncMinDrtnChanged,
                        actvUncMostDrtnChanged);
            } else {
                // Reuse the existing uncertainty row of the activity if there is one
                PrmBindParam[] params = new PrmBindParam[1];
                // The activity's object id is bound as an INTEGER and matched against ActivityId.
                params[0] = new PrmBindParam(Types.INTEGER, activity.getObjectId().toInteger());
                ActivityUncertainty[] rows = ServerDAOFactory.getInstance()
                        .getDAO(ActivityUncertainty.class)
                        .load(m_pTransaction, "ActivityId,ActivityUncertaintyId,ProjectId", "ActivityId = ? ", params);
                // Only the first matching row is used. It is rebuilt as a business object carrying
                // that row's id, and performUpdatesWithinTransaction later chooses between create
                // and update for it.
                if (rows != null && rows.length > 0) {
                    actvUnc = ServerBOCreator.createBusinessObject(ActivityUncertainty.class,
                            rows[0].getActivityUncertaintyId());
                    setActvUncertaintyDurations(activity, actvUncMaxDrtnChanged, actvUncMinDrtnChanged,
                            actvUncMostDrtnChanged);
                } else {
                    // No uncertainty row yet for this activity: a new one is built with a uniform
                    // distribution.
                    createActivityUncertainty(activity, actvUncMaxDrtnChanged, actvUncMinDrtnChanged,
                            actvUncMostDrtnChanged);
                }
            }
        }

        // Same pattern as field 443, for the taskfdbk table and the feedback link ids.
        if (bo.isFieldChanged(446)) {
            if (m_bCalledByCreateEngine) {
                activity.setTaskFeedbackId(activity.getObjectId());
                activity.setTaskFeedbackProjectId(activity.getProjectId());
            } else {
                checkAndInsertNewRow("taskfdbk", "task_id", activity.getObjectId(), activity.getProjectId());
            }
        }

        // Milestones skip all unit, cost and assignment work: their dates and durations are synced
        // and null is returned, so no assignments are handed back to the caller.
        if (isMilestone(activity)) {
            syncActivityMilestoneValues(activity);
            return null;
        }

        // When remaining is linked to planned, changed planned and remaining values are merged
        // first so the pushdown below starts from one consistent set of figures.
        if (isActivityLinkRemainingToPlanned(activity)) {
            AssignmentUtil.mergeChangedPlannedAndRemainingValues(activity, isFromAPI());
        }

        // Assignments are fetched again after the field mutations above.
        Assignment[] assignments = getActivityAssignments(activity);
        if (assignments != null && assignments.length > 0) {
            // The curve rule runs only when field 222 changed and there are assignments whose
            // curves it could affect.
            if (activity.isFieldChanged(222)) {
                checkDurationTypeCurveRule(activity, assignments);
            }
            // Pushes changed units, costs and dates into the assignments and synchronizes each
            // changed one.
            updateActivityAssignments(activity, assignments);
        }

        // Units may be reset only when field 264 changed and the engine settings allow resetting
        // activity units.
        boolean bAllowResetActivityUnits = activity.isFieldChanged(264)
                && EngineUtils.allowResetActivityUnits(getPTransaction());

        // No labor assignment left: if the last labor assignment was deleted and resets are
        // allowed, all four labor unit fields are zeroed before synchronize so costs follow the
        // zeros; otherwise synchronize runs on the current values and the this-period units are
        // then recalculated.
        if (!activityHasAssignments(activity, ResourceType.LABOR)) {
            if (bAllowResetActivityUnits && m_bLaborAssignmentWasDeleted) {
                activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
                activity.setPlannedLaborUnits(Unit.ZERO_UNIT);
                activity.setActualLaborUnits(Unit.ZERO_UNIT);
                activity.setActualThisPeriodLaborUnits(Unit.ZERO_UNIT);
                synchronize(activity, ResourceType.LABOR);
            } else {
                synchronize(activity, ResourceType.LABOR);
                calculateActualThisPeriodLaborValues(activity);
            }
        } else {
            // With labor assignments the assignment values drive the totals, so only the
            // this-period labor values are recalculated here.
            calculateActualThisPeriodLaborValues(activity);
        }

        // Same handling for nonlabor values, driven by the nonlabor deletion flag.
        if (!activityHasAssignments(activity, ResourceType.NONLABOR)) {
            if (bAllowResetActivityUnits && m_bNonLaborAssignmentWasDeleted) {
                activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
                activity.setPlannedNonLaborUnits(Unit.ZERO_UNIT);
                activity.setActualNonLaborUnits(Unit.ZERO_UNIT);
                activity.setActualThisPeriodNonLaborUnits(Unit.ZERO_UNIT);
                synchronize(activity, ResourceType.NONLABOR);
            } else {
                synchronize(activity, ResourceType.NONLABOR);
                calculateActualThisPeriodNonLaborValues(activity);
            }
        } else {
            calculateActualThisPeriodNonLaborValues(activity);
        }

        // Runs after unit sync; a review status changed to OK can still set the actual finish
        // before recalculation.
        performReviewStatusRule(activity);
        // recalcActivity runs before updateCosts so costs are rebuilt from the units and
        // assignments as they stand after recalculation.
        recalcActivity(activity);
        updateCosts(activity);
        // Returns the cached assignments so the caller saves the values pushed into them; an empty
        // list when none are cached.
        return m_assignments != null ? Arrays.asList(m_assignments) : new ArrayList<>();
    }

    /**
     * Queues an insert of a keyed row into tableName when a count query finds no row with
     * keyValue, so the row exists once per key. The insert is added to the transaction's DML list
     * rather than executed here. Table and column names are concatenated into the SQL text; the
     * shown caller passes literal names.
     */
    protected void checkAndInsertNewCost(String tableName, String keyField, ObjectId keyValue, ObjectId projectId) throws PhoenixException {
        StringBuffer query = new StringBuffer("select count(*) from ");
        query.append(tableName).append(" where ").append(keyField).
                append(" = ?");

        try {
            // The key is bound as one INTEGER parameter in place of the question mark.
            PrmRowSet rs = executeSelect(query.toString(), Types.INTEGER, keyValue);
            // A count query returns a single row, so first() positions on the only result.
            rs.first();   // only one row will be there
            int count = rs.getInt(1);
            // Zero means no row yet; the new row receives the key and the project id in
            // co_project_id.
            if (count == 0) {
                addDMLSQLToTransaction(new StringBuffer("insert into ").append(tableName).append('(').append(keyField).
                                append(",co_project_id) values(?,?)").toString(),
                        new int[]{Types.INTEGER, Types.INTEGER},
                        new Object[]{keyValue, projectId});

            }
        } catch (SQLException e) {
            // SQL and IO failures are both wrapped in PhoenixException with the original exception
            // kept as the cause.
            throw new PhoenixException("error in check&InsertNewRow:" + e.getMessage(), e);
        } catch (IOException ioe) {
            throw new PhoenixException("error in check&InsertNewRow:" + ioe.getMessage(), ioe);
        }
    }

    /**
     * Utility class for keeping track of costs
     */
    private static class Costs {
        /**
         * Running totals for one cost field and its two companions, named with a 'P' and a 'D'
         * suffix on the base field name. For example increment with base name X adds the values of
         * X, XP and XD.
         */
        private double m_base = 0;
        private double m_project = 0;
        private double m_detail = 0;

        /**
         * Adds the assignment's three values to the three totals; a missing value adds zero
         * through getSafeDouble.
         */
        public void increment(BusinessObject bo, String field) throws PhoenixException {
            m_base += getSafeDouble(bo, field);
            m_project += getSafeDouble(bo, field+'P');
            m_detail += getSafeDouble(bo, field+'D');
        }

        /**
         * Reads the field as a Cost; null gives 0 so a partly filled assignment still sums without
         * error.
         */
        private double getSafeDouble(BusinessObject bo, String field) throws PhoenixException  {
            Cost cost = (Cost)bo.getValue(field);
            if (cost != null)
                return cost.doubleValue();
            else
                return 0;
        }

        /**
         * Overwrites only the 'P' total. updateCosts uses it when no assignment of a resource type
         * exists and the value comes from units times a rate.
         */
        public void setByProjectCost(double cost) throws PhoenixException {
            m_project = cost;
        }

        /**
         * Writes all three totals as new Cost values onto the same three field names of the target
         * object.
         */
        public void setOnObject(BusinessObject bo, String field) throws PhoenixException {
            bo.setValue(field, new Cost(m_base));
            bo.setValue(field+'P', new Cost(m_project));
            bo.setValue(field+'D', new Cost(m_detail));
        }
    }

    /**
     * Update activity costs based on activity assignments, if any.
     */
    private void updateCosts(Activity activity) throws PhoenixException {

        // Loads the project default cost per quantity for the activity's project; element 0
        // supplies the fallback rate used after the loop when the activity received no
        // assignment-based costs.
        Projwbs[] project = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(
            m_pTransaction,
            ProjwbsDef.FLD_ProjectDefaultCostPerQty,
            "ProjectFlag = 'Y' AND ProjectProjectFlag = 'Y' and ProjectId = ?", new PrmBindParam(Types.INTEGER,activity.getProjectId().toInteger()));

        //Get all the assignments of the activity.
        Assignment[] prsAssignments = getActivityAssignments(activity);

        // keep track of the activities whose costs were set from their assignments
        List<String> alHasSetValues = new ArrayList<String>();

        // A newly created activity links its cost id to its own id; an existing one gets a
        // task_cost row ensured through checkAndInsertNewCost.
        if (m_bCalledByCreateEngine == true)
            activity.setActivityCostId(activity.getObjectId());
        else
            checkAndInsertNewCost("task_cost", "pe_activity_id", activity.getObjectId(), activity.getProjectId());

        // Only if we have assignments - update the cost accordingly
        if ((prsAssignments != null) && (prsAssignments.length > 0))
        {
            // One accumulator per cost category and resource type, each holding base, 'P' and 'D'
            // totals for a run of assignments.
            Costs dPlannedLaborCost = new Costs();
            Costs dActualLaborCost = new Costs();
            Costs dActualThisPeriodLaborCost = new Costs();
            Costs dRemainingLaborCost = new Costs();
            Costs dPlannedNonLaborCost = new Costs();
            Costs dActualNonLaborCost = new Costs();
            Costs dActualThisPeriodNonLaborCost = new Costs();
            Costs dRemainingNonLaborCost = new Costs();
            Costs dPlannedMaterialCost = new Costs();
            Costs dActualMaterialCost = new Costs();
            Costs dActualThisPeriodMaterialCost = new Costs();
            Costs dRemainingMaterialCost = new Costs();
            Costs dRemainingLateMaterialCost = new Costs();
            Costs dRemainingLateLaborCost = new Costs();
            Costs dRemainingLateNonLaborCost = new Costs();


            // -1 means no activity id seen yet; bIsFirst and the resource flags are reset after
            // each completed run.
            int activityId = -1;
            boolean bHasMoreRows = true;
            boolean bIsFirst = true;
            boolean bHasLaborResource = false;
            boolean bHasNonLaborResource = false;
            boolean bHasMaterialResource = false;

            // Note: This algorithm relies on the assignments being sorted on activityId.
            int i = 0;

            // Walks the assignments as runs of equal activity id, totalling each run and writing
            // the totals onto the activity when the run ends. For example ids [7, 7] form one run:
            // both assignments are summed, then written when i reaches the end of the array.
            Assignment prsAssignment = prsAssignments[i];
            int nextActivityId = prsAssignment.getActivityId().intValue();
            while (bHasMoreRows)
            {
                // prevActivityId equal to activityId continues the current run; -1 or bIsFirst
                // accepts the first assignment of a new run.
                int prevActivityId = activityId; //store prev activity id
                activityId = nextActivityId; //current activity id

                //if any of following conditions is true then consider assignment
                if ( prevActivityId == activityId  || prevActivityId == -1 || bIsFirst )
                {
                    // Each resource type adds its planned, actual, this-period and remaining
                    // costs; remaining cost feeds both the remaining and the remaining-late
                    // accumulators. Types other than these three are skipped.
                    ResourceType assignmentResourceType = prsAssignment.getResourceType();
                    if (assignmentResourceType == ResourceType.LABOR)
                    {
                        // Records that this type has real assignment costs in the run, so the rate
                        // fallback below is skipped for it.
                        if (!bHasLaborResource)
                            bHasLaborResource = true;

                        dPlannedLaborCost.increment(prsAssignment, AssignmentDef.FLD_PlannedCost);
                        dActualLaborCost.increment(prsAssignment, AssignmentDef.FLD_ActualCost);
                        dActualThisPeriodLaborCost.increment(prsAssignment, AssignmentDef.FLD_ActualThisPeriodCost);
                        dRemainingLaborCost.increment(prsAssignment, AssignmentDef.FLD_RemainingCost);
                        dRemainingLateLaborCost.increment(prsAssignment, AssignmentDef.FLD_RemainingCost);
                    }
                    else if (assignmentResourceType == ResourceType.NONLABOR)
                    {
                        if (!bHasNonLaborResource)
                            bHasNonLaborResource = true;

                        dPlannedNonLaborCost.increment(prsAssignment, AssignmentDef.FLD_PlannedCost);
                        dActualNonLaborCost.increment(prsAssignment, AssignmentDef.FLD_ActualCost);
                        dActualThisPeriodNonLaborCost.increment(prsAssignment, AssignmentDef.FLD_ActualThisPeriodCost);
                        dRemainingNonLaborCost.increment(prsAssignment, AssignmentDef.FLD_RemainingCost);
                        dRemainingLateNonLaborCost.increment(prsAssignment, AssignmentDef.FLD_RemainingCost);
                    }
                    else if (assignmentResourceType == ResourceType.MATERIAL)
                    {
                        if (!bHasMaterialResource)
                            bHasMaterialResource = true;

                        dPlannedMaterialCost.increment(prsAssignment, AssignmentDef.FLD_PlannedCost);
                        dActualMaterialCost.increment(prsAssignment, AssignmentDef.FLD_ActualCost);
                        dActualThisPeriodMaterialCost.increment(prsAssignment, AssignmentDef.FLD_ActualThisPeriodCost);
                        dRemainingMaterialCost.increment(prsAssignment, AssignmentDef.FLD_RemainingCost);
                        dRemainingLateMaterialCost.increment(prsAssignment, AssignmentDef.FLD_RemainingCost);
                    }
                    // Once an assignment has been accepted, later ones join only if their activity
                    // id matches.
                    bIsFirst = false;
                }
                // Advances and peeks at the next assignment's activity id so the end of the run
                // can be detected.
                ++i; //move to next assignment

                //Move to next assignment till exhaust all assignments.
                if (i < prsAssignments.length)
                {
                    prsAssignment = prsAssignments[i];
                    nextActivityId = prsAssignment.getActivityId().intValue();
                }
                else
                    bHasMoreRows = false;

                // End of a run: the next assignment belongs to another activity or the array is
                // exhausted.
                if( ( nextActivityId != activityId || !bHasMoreRows ) )
                {
                    // Records the run's activity id so the fallback after the loop can tell
                    // whether this activity received assignment-based costs.
                    alHasSetValues.add(String.valueOf(activityId)); //set entry for current activity id with assignment.

                    // Rate comes from the activity's default price per time, which
                    // addRequiredFields always loads.
                    double rate = activity.getDefaultPricePerTime();

                    // No labor assignment in the run: only the 'P' total is set, to rate times the
                    // activity's labor units, e.g. rate 50 and 8 planned units give 400, while
                    // base and 'D' stay at zero.
                    if (!bHasLaborResource)
                    {
                        dPlannedLaborCost.setByProjectCost(rate * activity.getPlannedLaborUnits().doubleValue());
                        dActualLaborCost.setByProjectCost(rate * activity.getActualLaborUnits().doubleValue());
                        dActualThisPeriodLaborCost.setByProjectCost(rate * activity.getActualThisPeriodLaborUnits().doubleValue());
                        dRemainingLaborCost.setByProjectCost(rate * activity.getRemainingLaborUnits().doubleValue());
                        // Late units are read only where that field is loaded on the activity.
                        if (activity.fieldExists(ActivityDef.FLD_RemainingLateLaborUnits))
                        {
                          dRemainingLateLaborCost.setByProjectCost(rate * activity.getRemainingLateLaborUnits().doubleValue());
                        }
                    }
                    // Same fallback for nonlabor. Material has no fallback, so material totals
                    // come only from assignments.
                    if (!bHasNonLaborResource)
                    {
                        dPlannedNonLaborCost.setByProjectCost(rate * activity.getPlannedNonLaborUnits().doubleValue());
                        dActualNonLaborCost.setByProjectCost(rate * activity.getActualNonLaborUnits().doubleValue());
                        dActualThisPeriodNonLaborCost.setByProjectCost(rate * activity.getActualThisPeriodNonLaborUnits().doubleValue());
                        dRemainingNonLaborCost.setByProjectCost(rate * activity.getRemainingNonLaborUnits().doubleValue());
                        if (activity.fieldExists(ActivityDef.FLD_RemainingLateNonLaborUnits))
                        {
                          dRemainingLateNonLaborCost.setByProjectCost(rate * activity.getRemainingLateNonLaborUnits().doubleValue());
                        }
                    }

                    // Writes every accumulator onto its activity cost fields, three fields per
                    // accumulator.
                    dPlannedLaborCost.setOnObject(activity, ActivityDef.FLD_PlannedLaborCost);
                    dPlannedNonLaborCost.setOnObject(activity, ActivityDef.FLD_PlannedNonLaborCost);
                    dPlannedMaterialCost.setOnObject(activity, ActivityDef.FLD_PlannedMaterialCost);

                    dActualLaborCost.setOnObject(activity, ActivityDef.FLD_ActualLaborCost);
                    dActualNonLaborCost.setOnObject(activity, ActivityDef.FLD_ActualNonLaborCost);
                    dActualMaterialCost.setOnObject(activity, ActivityDef.FLD_ActualMaterialCost);

                    dActualThisPeriodLaborCost.setOnObject(activity, ActivityDef.FLD_ActualThisPeriodLaborCost);
                    dActualThisPeriodNonLaborCost.setOnObject(activity, ActivityDef.FLD_ActualThisPeriodNonLaborCost);
                    dActualThisPeriodMaterialCost.setOnObject(activity, ActivityDef.FLD_ActualThisPeriodMaterialCost);

                    dRemainingLaborCost.setOnObject(activity, ActivityDef.FLD_RemainingLaborCost);
                    dRemainingNonLaborCost.setOnObject(activity, ActivityDef.FLD_RemainingNonLaborCost);
                    dRemainingMaterialCost.setOnObject(activity, ActivityDef.FLD_RemainingMaterialCost);
                    dRemainingLateLaborCost.setOnObject(activity, ActivityDef.FLD_RemainingLateLaborCost);
                    dRemainingLateNonLaborCost.setOnObject(activity, ActivityDef.FLD_RemainingLateNonLaborCost);
                    dRemainingLateMaterialCost.setOnObject(activity, ActivityDef.FLD_RemainingLateMaterialCost);

                    // Fresh accumulators and flags so the next run starts from zero.
                    dPlannedLaborCost = new Costs();
                    dActualLaborCost = new Costs();
                    dActualThisPeriodLaborCost = new Costs();
                    dRemainingLaborCost = new Costs();
                    dPlannedNonLaborCost = new Costs();
                    dActualNonLaborCost = new Costs();
                    dActualThisPeriodNonLaborCost = new Costs();
                    dRemainingNonLaborCost = new Costs();
                    dPlannedMaterialCost = new Costs();
                    dActualMaterialCost = new Costs();
                    dActualThisPeriodMaterialCost = new Costs();
                    dRemainingMaterialCost = new Costs();
                    dRemainingLateMaterialCost = new Costs();
                    dRemainingLateNonLaborCost = new Costs();
                    dRemainingLateLaborCost = new Costs();
                    bIsFirst = true;
                    bHasLaborResource = false;
                    bHasNonLaborResource = false;
                    bHasMaterialResource = false;
                }
            }
        }

        // If no assignments for this activity, use the project default cost per quantity.
        double rate = project[0].getProjectDefaultCostPerQty().doubleValue();
        // Fallback for an activity whose id was not recorded in the loop, for example one with no
        // assignments: labor and nonlabor costs become project rate times units, e.g. rate 20 and
        // 10 planned labor units give 200, and all material costs become zero.
        if (!alHasSetValues.contains(String.valueOf(activity.getActivityId().intValue()))) //nothing for this activity
        {
            activity.setPlannedLaborCost(new Cost(rate * activity.getPlannedLaborUnits().doubleValue()));
            activity.setPlannedNonLaborCost(new Cost(rate * activity.getPlannedNonLaborUnits().doubleValue()));
            activity.setPlannedMaterialCost(new Cost(0.0));

            activity.setActualLaborCost(new Cost(rate * activity.getActualLaborUnits().doubleValue()));
            activity.setActualNonLaborCost(new Cost(rate * activity.getActualNonLaborUnits().doubleValue()));
            activity.setActualMaterialCost(new Cost(0.0));

            activity.setActualThisPeriodLaborCost(new Cost(rate * activity.getActualThisPeriodLaborUnits().doubleValue()));
            activity.setActualThisPeriodNonLaborCost(new Cost(rate * activity.getActualThisPeriodNonLaborUnits().doubleValue()));
            activity.setActualThisPeriodMaterialCost(new Cost(0.0));

            activity.setRemainingLaborCost(new Cost(rate * activity.getRemainingLaborUnits().doubleValue()));
            activity.setRemainingNonLaborCost(new Cost(rate * activity.getRemainingNonLaborUnits().doubleValue()));
            activity.setRemainingMaterialCost(new Cost(0.0));

            // Late units are read only where the field exists; the late material cost is zeroed
            // regardless.
            if (activity.fieldExists(ActivityDef.FLD_RemainingLateLaborUnits))
            {
              activity.setRemainingLateLaborCost(new Cost(rate * activity.getRemainingLateLaborUnits().doubleValue()));
            }
            if (activity.fieldExists(ActivityDef.FLD_RemainingLateNonLaborUnits))
            {
              activity.setRemainingLateNonLaborCost(new Cost(rate * activity.getRemainingLateNonLaborUnits().doubleValue()));
            }
            activity.setRemainingLateMaterialCost(new Cost(0.0));
        }
    }


    /**
     * Creates the uncertainty record of the activity with a uniform distribution.
     */
    private void createActivityUncertainty(Activity activity, boolean actvUncMaxDrtnChanged, boolean actvUncMinDrtnChanged, boolean actvUncMostDrtnChanged) throws PhoenixException
    {

        // Passing null as the id makes a new business object with no stored row behind it yet.
        actvUnc = ServerBOCreator.createBusinessObject(ActivityUncertainty.class, null);
        actvUnc.setActivityId(activity.getActivityId());
        actvUnc.setProjectId(activity.getProjectId());
        // New uncertainty rows always start with a uniform distribution shape.
        actvUnc.setDistributionShape(DistributionShape.UNIFORM);

        // The changed durations are then copied exactly as for an existing row.
        setActvUncertaintyDurations(activity,actvUncMaxDrtnChanged,actvUncMinDrtnChanged,actvUncMostDrtnChanged);
    }

    /**
     * Copies the changed uncertainty durations from the activity.
     */
    private void setActvUncertaintyDurations(Activity activity, boolean actvUncMaxDrtnChanged, boolean actvUncMinDrtnChanged, boolean actvUncMostDrtnChanged) throws PhoenixException
    {
        // Each duration is copied only if its activity field changed, so values already on an
        // existing row are left alone.
        if (actvUncMaxDrtnChanged)
            actvUnc.setMaximumDuration(activity.getActvUncMaxDrtn());
        if (actvUncMinDrtnChanged)
            actvUnc.setMinimumDuration(activity.getActvUncMinDrtn());
        if (actvUncMostDrtnChanged)
            actvUnc.setMostLikelyDuration(activity.getActvUncMostDrtn());
    }

    /**
     * Queues the writes that follow from the final field values: cleanup of performance data when
     * the status goes back to not started, the uncertainty row, a primary resource assignment, and
     * owner rows. It reads actvUnc, so performBizRule must have run for the same activity first.
     */
    @Override
    public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException
    {
        Activity activity = (Activity)bo;

        // Field 218 changed to NOT_STARTED: trsrcfin rows of the activity are deleted; taskfin
        // rows whose five listed columns are all zero are deleted; rows where any of them is
        // non-zero are kept but have their act_ columns set to zero.
        if (activity.isFieldChanged(218) &&
            ActivityStatus.NOT_STARTED == activity.getActivityStatus()) {//status went to 'not started', delete the performance
            // data for this activity

            int activityId = activity.getActivityId().intValue();

            // One INTEGER bind, the activity id, shared by the three statements.
            int[] bindParamTypes = new int[] { Types.INTEGER };
            Object[] bindParams = new Object[] { activityId };

            String sql = "delete from trsrcfin where task_id = ?";
            addDMLSQLToTransaction(sql, bindParamTypes, bindParams);

            // The delete and the update use opposite conditions on the same five columns, so no
            // taskfin row is matched by both statements.
            sql = "delete from taskfin where task_id = ? " +
                  "and perfm_work_qty = 0 and bcwp = 0 " +
                  "and sched_work_qty = 0 and bcws = 0 and act_expense_cost = 0";
            addDMLSQLToTransaction(sql, bindParamTypes, bindParams);

            sql = "update taskfin set act_work_qty=0, act_work_cost=0, " +
                  "act_equip_qty=0, act_equip_cost=0, act_mat_cost=0 " +
                  "where task_id = ? and " +
                  "(perfm_work_qty <> 0 or bcwp <> 0 " +
                  "or sched_work_qty <> 0 or bcws <> 0 or act_expense_cost <> 0)";
            addDMLSQLToTransaction(sql, bindParamTypes, bindParams);
        }

       // Written only when performBizRule prepared a row for this activity.
       if (actvUnc != null)
       {
           ServerDAO<ActivityUncertainty> dao = ServerDAOFactory.getInstance().getDAO(ActivityUncertainty.class);
           getPTransaction().getRequest().getRequestOptions();

           // create the record when called by the create engine or when its id changed, otherwise update it
           if (m_bCalledByCreateEngine || actvUnc.isFieldChanged(1))
           {
               // A created activity, or a row whose field 1 changed, is inserted; any other row is
               // updated.
               dao.create(m_pTransaction, actvUnc);
           }
           else
           {
               dao.update(m_pTransaction, actvUnc);
           }
        }

        // Create a primary resource assignment if necessary
        if ((activity.isFieldChanged(16) &&
             isMilestone(activity) == false)    ||
            (wasMilestone(activity) && isMilestone(activity) == false) ) {
            // Reached when field 16 changed on a non-milestone, or when a milestone has just
            // become a non-milestone.
            ObjectId primaryResourceId = activity.getPrimaryResourceId();
            // If there is no primary resource, there is nothing to assign; the owners below are
            // still written.
            boolean assign = (primaryResourceId != null);

            // Get all assignments for this task
            Assignment[] assignments = assign ? getActivityAssignments(activity) : null;

            // An existing assignment of the primary resource cancels the new one, so this rule
            // never assigns the resource twice.
            if (assignments != null && assignments.length > 0) {
               //Stop if the primary resource is already assigned
              for (Assignment assignment : assignments) {
                ObjectId resourceId = assignment.getResourceId();
                if (resourceId != null && resourceId.equals(primaryResourceId))
                  assign = false;
              }
            }

            if (assign) {
              // The new assignment carries only the activity and resource ids and is created
              // through the Assignment DAO in the current transaction.
              Assignment assignment = new Assignment();
              assignment.setActivityId(activity.getActivityId());
              assignment.setResourceId(primaryResourceId);
              ServerDAOFactory.getInstance().getDAO(Assignment.class).create(m_pTransaction, assignment);
            }
        }

       // Field 570 changed: all taskuser rows of the activity are deleted first, then one row is
       // inserted per entry of the owner id array, so the stored owners match the array exactly.
       if (activity.isFieldChanged(570))
       {
           int activityId = activity.getActivityId().intValue();
           int projId = activity.getProjectId().intValue();

           int[] bindParamTypes = new int[] { Types.INTEGER };
           Object[] bindParams = new Object[] { activityId };

           String sql = "delete from taskuser where task_id = ?";
           addDMLSQLToTransaction(sql, bindParamTypes, bindParams);

           // The name array only decides whether inserts happen; rows are built from the id array,
           // each id parsed with Integer.valueOf, which throws NumberFormatException on a
           // non-numeric entry.
           String[] nameArray = (String [])activity.getObject(ActivityDef.FLD_OwnerNamesArray);
           if (nameArray != null)
           {
               String[] idArray = (String [])activity.getObject(ActivityDef.FLD_OwnerIDArray);

               bindParamTypes = new int[] { Types.INTEGER, Types.INTEGER, Types.INTEGER };

               // Row ids come from the taskuser_seq sequence inside the SQL itself.
               sql = "insert into taskuser (taskuser_id, task_id, user_id, proj_id) " +
                      "values (taskuser_seq.nextval, ?, ?, ?)";

               for (String id : idArray)
               {
                   bindParams = new Object[] { activityId, Integer.valueOf(id), projId };
                   addDMLSQLToTransaction(sql, bindParamTypes, bindParams);
               }
           }
       }
    }

    /**
     * Synchronize the planned/remaining/actual values of the given resource type.
     */
    public void synchronize(BusinessObject bo, ResourceType type) throws PhoenixException
    {
        // Reconciles planned and remaining values of one resource type. Actual rules always run
        // first. When remaining is not linked to planned, both are made consistent independently;
        // when linked, planned drives remaining if shouldProjectCopyPlannedToRemaining says so,
        // otherwise remaining drives planned.
        Activity activity = (Activity)bo;

        applyActualValueRules(activity, type);

        // Not linked: planned and remaining are each made self-consistent on their own.
        if (isActivityLinkRemainingToPlanned(activity) == false) {
            applyPlannedValueRules(activity, type);
            applyRemainingValueRules(activity, type);
        }
        else if (shouldProjectCopyPlannedToRemaining(activity)) {
            // Planned is recomputed first, then its units, cost, dates and duration are copied
            // onto remaining.
            applyPlannedValueRules(activity, type);

            if (type == ResourceType.LABOR) {
              activity.setRemainingLaborUnits(activity.getPlannedLaborUnits());
              activity.setRemainingLaborCost(activity.getPlannedLaborCost());
            }
            else if (type == ResourceType.NONLABOR) {
              activity.setRemainingNonLaborUnits(activity.getPlannedNonLaborUnits());
              activity.setRemainingNonLaborCost(activity.getPlannedNonLaborCost());
            }

            // Dates and duration are copied whatever the resource type; units and costs move only
            // for LABOR or NONLABOR.
            activity.setRemainingStart(activity.getPlannedStart());
            activity.setRemainingFinish(activity.getPlannedFinish());
            activity.setRemainingDuration(activity.getPlannedDuration());
        }
        else {
            // Copy remaining to planned
            applyRemainingValueRules(activity, type);

            // Units are always copied, costs only when the remaining cost field is loaded on the
            // activity.
            if (type == ResourceType.LABOR) {
              activity.setPlannedLaborUnits(activity.getRemainingLaborUnits());
              if (activity.fieldExists(ActivityDef.FLD_RemainingLaborCost))
              {
                activity.setPlannedLaborCost(activity.getRemainingLaborCost());
              }
            }
            else if (type == ResourceType.NONLABOR) {
              activity.setPlannedNonLaborUnits(activity.getRemainingNonLaborUnits());
              if (activity.fieldExists(ActivityDef.FLD_RemainingNonLaborCost))
              {
                activity.setPlannedNonLaborCost(activity.getRemainingNonLaborCost());
              }
            }

            activity.setPlannedStart(activity.getRemainingStart());
            activity.setPlannedFinish(activity.getRemainingFinish());
            activity.setPlannedDuration(activity.getRemainingDuration());
        }
    }

    /**
     * Check business Rule about duration types and curve assignments
     */
    private void checkDurationTypeCurveRule(Activity activity, Assignment[] assignments) throws PhoenixException
    {
        // For the two fixed-units duration types: an empty auto-compute setting rejects any
        // assignment with a curve, naming the duration type in the error; the value "A" strips
        // every curve instead. Other settings and other duration types leave curves untouched.
        DurationType dt = activity.getDurationType();
        if (dt == DurationType.FIXED_UNITS_PER_TIME || dt == DurationType.FIXED_UNITS)
        {
            // When the Durationtype is "Auto compute on Assignment" == ""
            if (activity.getDurationTypeAssigned().equals(""))
            {
                for (Assignment assignment : assignments)
                {
                    if (assignment.getCurveId() != null)
                    {
                        // Throws at the first curved assignment rather than collecting errors.
                        throw new BOFieldException("CurveAssigned", dt.getDescription(getPTransaction().getStringLocalizer()));
                    }
                }
            }
            else
            {
                // When the Duration type is User Entered "A",
                // any assignment quantity changes should be allowed, and hence remove the curve
                if (activity.getDurationTypeAssigned().equals("A"))
                {
                    for (Assignment assignment : assignments)
                    {
                        if (assignment.getCurveId() != null)
                            assignment.setCurveId(null);
                    }
                }
            }
        }
    }

	/**
	 * Calculate this period costs and units based on 
	 * activity values
	 */
	private void calculateActualThisPeriodNonLaborValues(Activity activity)
			throws PhoenixException {

		// Keeps nonlabor this-period units in step with actual units. When the project tracks
		// actual this period, this period becomes (new actual − original actual) + original this
		// period, e.g. actual 30 → 34 with original this period 5 gives 9, unless the user also
		// changed past-period units or cost. Otherwise an edit to field 129 or 277 is converted
		// with the project rate and spread over the nonlabor assignments.
		Projwbs project = getProjwbs(activity);

		if (project.getProjectActualThisPeriod()) {
			Unit dActNonLaborUnits = activity.getActualNonLaborUnits();
			Unit dOrigActNonLaborUnits = (Unit) activity
					.getOriginalValue(66);

			Unit dOrigThisPeriodNonLaborUnits = (Unit) activity
					.getOriginalValue(277);

			// Missing values count as zero so the difference formula still works for a first
			// entry.
			double dActNonLUnits = dActNonLaborUnits != null ? dActNonLaborUnits
					.doubleValue()
					: 0.0;

			double dOActNonLUnits = dOrigActNonLaborUnits != null ? dOrigActNonLaborUnits
					.doubleValue()
					: 0.0;

			double dOThisPeriodNonLUnits = dOrigThisPeriodNonLaborUnits != null ? dOrigThisPeriodNonLaborUnits
					.doubleValue()
					: 0.0;

			double dThisNonLaborPeriod = dActNonLUnits - dOActNonLUnits
					+ dOThisPeriodNonLUnits;

			// Field 477 changed: the part of the actual change explained by the past-period change
			// bb is taken out of this period. For example actuals up 10 and past units up 4 give
			// the original this period plus 6; when the two changes are equal this period is left
			// unchanged.
			if (activity
					.isFieldChanged(477)) {
				// user changed last period actuals
				double aa = dActNonLUnits - dOActNonLUnits;

				Unit oPastNonLaborUnits = EngineUtils.getSafeUnit((Unit) activity
						.getOriginalValue(477));

				Unit nPastNonLaborUnits = EngineUtils.getSafeUnit((Unit) activity
						.getValue(477));

				double bb = nPastNonLaborUnits.doubleValue()
						- oPastNonLaborUnits.doubleValue();

				if (DoubleType.NE(aa, bb)) {
					activity.setActualThisPeriodNonLaborUnits(new Unit(
							dThisNonLaborPeriod - bb));
				}
			} else if (activity
					.isFieldChanged(481)) {
				// user changed last period actual cost
				double aa = dActNonLUnits - dOActNonLUnits;

				// Field 481 changed: the past-period cost change is turned into units with the
				// project rate before the same subtraction.
				Cost oNonLaborCost = EngineUtils
						.getSafeCost(activity
								.getOriginalValue(481));
				Cost nNonLaborCost = EngineUtils.getSafeCost(activity
						.getValue(481));

				Cost cpq = getProjwbs(activity).getProjectDefaultCostPerQty();

				// convert the cost change to units with the project default cost per quantity
				if (cpq != null && DoubleType.NE(cpq.doubleValue(), 0.0)) {
					// For example a cost rise of 100 at a rate of 25 counts as 4 units.
					double bb = (nNonLaborCost.doubleValue() - oNonLaborCost
							.doubleValue())
							/ cpq.doubleValue();

					if (DoubleType.NE(aa, bb)) {
						activity.setActualThisPeriodNonLaborUnits(new Unit(
								dThisNonLaborPeriod - bb));
					}
				}
			} else {
				// no past period units or cost changed
				activity
						.setActualThisPeriodNonLaborUnits(new Unit(
								dThisNonLaborPeriod));
			}
		} else if (activity.isFieldChanged(129)
				|| activity
						.isFieldChanged(277)) {
			// Project does not track this period: the edited cost or units field is converted to
			// its partner with the project rate.
			applyCostAndUnitsRules(activity,
					129,
					277);

			// With assignments, the edit is also spread over the nonlabor assignments: cost into
			// assignment field 157, units into field 156.
			Assignment[] assignments = getActivityAssignments(activity);

			if (assignments != null && assignments.length > 0) {
				// distribute cost/units changed to assignments
				if (activity.isFieldChanged(129)) {
					distributeCostToAssignments(activity,
							129, assignments,
							157, ResourceType.NONLABOR);
				} else {
					// distribute units to assignments
					distributeUnitsToAssignments(activity,
							277,
							m_assignments,
							156,
							ResourceType.NONLABOR);
				}
			}
		}
	}

	/**
	 * Calculate this period costs and units based on activity values
	 */
	private void calculateActualThisPeriodLaborValues(Activity activity)
			throws PhoenixException {

		// Labor counterpart of the nonlabor method, using fields 63, 276, 476, 478 and 123 and the
		// same arithmetic.
		Projwbs project = getProjwbs(activity);

		if (project.getProjectActualThisPeriod()) {
			Unit dActLaborUnits = activity.getActualLaborUnits();
			Unit dOrigActLaborUnits = (Unit) activity
					.getOriginalValue(63);

			Unit dOrigThisPeriodLaborUnits = (Unit) activity
					.getOriginalValue(276);

			double dActLUnits = dActLaborUnits != null ? dActLaborUnits
					.doubleValue() : 0.0;

			double dOActLUnits = dOrigActLaborUnits != null ? dOrigActLaborUnits
					.doubleValue()
					: 0.0;

			double dOThisPeriodLUnits = dOrigThisPeriodLaborUnits != null ? dOrigThisPeriodLaborUnits
					.doubleValue()
					: 0.0;

			// For example original actual 20, new actual 26 and original this period 3 give 9
			// this-period units.
			double dThisLaborPeriod = dActLUnits - dOActLUnits
					+ dOThisPeriodLUnits;

			// Field 476 changed: the past-period unit change bb is subtracted from this period
			// unless it equals the whole actual change.
			if (activity
					.isFieldChanged(476)) {
				// user changed last period actuals
				double aa = dActLUnits - dOActLUnits;

				Unit oPastLaborUnits = EngineUtils.getSafeUnit((Unit) activity
						.getOriginalValue(476));

				Unit nPastLaborUnits = EngineUtils.getSafeUnit((Unit) activity
						.getValue(476));

				double bb = nPastLaborUnits.doubleValue()
						- oPastLaborUnits.doubleValue();

				if (DoubleType.NE(aa, bb)) {
					activity.setActualThisPeriodLaborUnits(new Unit(
							dThisLaborPeriod - bb));
				}
			} else if (activity
					.isFieldChanged(478)) {
				// user changed last period actual cost
				double aa = dActLUnits - dOActLUnits;
				// Field 478 changed: cost difference divided by the project rate gives units; a
				// null or zero rate leaves this period as it is.
				Cost oLaborCost = EngineUtils.getSafeCost(activity
						.getOriginalValue(478));
				Cost nLaborCost = EngineUtils.getSafeCost(activity
						.getValue(478));

				Cost cpq = getProjwbs(activity).getProjectDefaultCostPerQty();

				// convert the cost change to units with the project default cost per quantity
				if (cpq != null && DoubleType.NE(cpq.doubleValue(), 0.0)) {
					double bb = (nLaborCost.doubleValue() - oLaborCost
							.doubleValue())
							/ cpq.doubleValue();

					if (DoubleType.NE(aa, bb)) {
						activity.setActualThisPeriodLaborUnits(new Unit(
								dThisLaborPeriod - bb));
					}
				}
			} else {
				// No past-period edit: this period absorbs the full change of actual units.
				activity.setActualThisPeriodLaborUnits(new Unit(dThisLaborPeriod));
			}

		} else if (activity.isFieldChanged(123)
				|| activity
						.isFieldChanged(276)) {
			// Converts between the edited field and its partner before distributing to labor
			// assignments.
			applyCostAndUnitsRules(activity, 123,
					276);

			Assignment[] assignments = getActivityAssignments(activity);

			if (assignments != null && assignments.length > 0) {
				// distribute cost/units changed to assignments
				if (activity.isFieldChanged(123)) {
					distributeCostToAssignments(activity,
							123, assignments,
							157, ResourceType.LABOR);
				} else {
					// distribute units to assignments
					distributeUnitsToAssignments(activity,
							276,
							m_assignments,
							156,
							ResourceType.LABOR);
				}
			}
		}
	}

	/**
	 * Applies activity values rules
	 */
	private void applyActualValueRules(Activity activity, ResourceType res_type)
			throws PhoenixException {

		// Actual dates are reconciled only for completed activities; the actual cost and units
		// pair of the given type is converted in either direction whenever one side changed.
		if (activity.getActivityStatus() == ActivityStatus.COMPLETED) {
			// Fields 57, 58 and 60 are passed as the start, finish and duration ids.
			applyDateRules(activity, 57,
					58,
					60);
		}

		// Application of units to cost rules for activity actuals
		if (res_type == ResourceType.LABOR) {
			applyCostAndUnitsRules(activity, 111,
					63);
		} else if (res_type == ResourceType.NONLABOR) {
			applyCostAndUnitsRules(activity,
					117,
					66);
		}
	}

	/**
	 * Applies activity planned values rules
	 */
	private void applyPlannedValueRules(Activity activity, ResourceType res_type)
			throws PhoenixException {

		// Planned dates are reconciled for every type, then the planned cost/units pair of the
		// given type.
		applyDateRules(activity, 47,
				48,
				49);

		// Application of units to cost rules for activity planned values
		if (res_type == ResourceType.LABOR) {
			applyCostAndUnitsRules(activity, 138,
					50);
		} else if (res_type == ResourceType.NONLABOR) {
			applyCostAndUnitsRules(activity,
					144,
					51);
		}

		// DO NOT update remaining values in here. 
	}

	/**
	 * Applies activity remaining values rules
	 */
	private void applyRemainingValueRules(Activity activity,
			ResourceType res_type) throws PhoenixException {

		// date rules
		applyDateRules(activity, 94,
				95,
				98);

		// Application of units to cost rules for activity remaining values
		if (res_type == ResourceType.LABOR) {
			// Remaining cost/units pair for the type, after the remaining date rule above.
			applyCostAndUnitsRules(activity, 168,
					102);
		} else if (res_type == ResourceType.NONLABOR) {
			applyCostAndUnitsRules(activity,
					174,
					104);
		}
	}

	/**
	 * Applies cost and units rules to specified cost/units fields
	 */
	private void applyCostAndUnitsRules(Activity activity, int cost, int units)
			throws PhoenixException {

		// Converts whichever of the two fields changed into the other with the project default
		// cost per quantity. If units changed, cost = units × rate, e.g. 8 units at 50 give 400;
		// if only cost changed, units = cost ÷ rate, e.g. 400 at 50 give 8.
		double dDefCostPerQty = 0.0;

		// conversion factor between units and cost
		if (activity.isFieldChanged(units) || activity.isFieldChanged(cost)) {
			Cost cpq = getProjwbs(activity).getProjectDefaultCostPerQty();

			// A null or zero rate returns before any conversion, which also keeps the division
			// below from using a zero divisor.
			if (cpq == null) {
				return;
			}

			dDefCostPerQty = cpq.doubleValue();
			if (DoubleType.EQ(dDefCostPerQty, 0.0)) {
				return;
			}
		}

		// Units win when both changed, so the cost is overwritten from them.
		if (activity.isFieldChanged(units)) {
			if (activity.getUnit(units) != null) {
				activity.setCost(cost, new Cost(activity.getUnit(units)
						.doubleValue()
						* dDefCostPerQty));
			}
		} else if (activity.isFieldChanged(cost)) {
			if (activity.getCost(cost) != null) {
				activity.setUnit(units, new Unit(activity.getCost(cost)
						.doubleValue()
						/ dDefCostPerQty));
			}
		}
	}

	/**
	 * Applies date driven rules to the specified fields
	 */
	private void applyDateRules(Activity activity, int start, int finish,
			int duration) throws PhoenixException {

		// step 1 - only when start, duration or finish changed
		if ((activity.isFieldChanged(start))
				|| (activity.isFieldChanged(duration))
				|| (activity.isFieldChanged(finish))) {
			// step 2 - calculate finish
			if (((activity.isFieldChanged(start)) && (activity
					.isFieldChanged(duration)))
					|| !(activity.isFieldChanged(finish))) {
				// Finish is derived when start and duration both changed, or when finish did not
				// change. Finish field 58 is never recomputed here and keeps the value given. The
				// trailing mode argument is 2 for start field 94, else 1.
				if (finish != 58) {
					CalendarFacade calendar = getCalendar(activity);

					activity.setDate(finish, ActivityAssignmentDatesUtil
							.getFinishDate(calendar, activity.getActivityStatus(),
									activity.getDate(start), activity
											.getDuration(duration), activity
											.getSuspendDate(), activity
											.getResumeDate(),
											(start == 94) ? 2 : 1));
				}
			} else if ((activity.isFieldChanged(duration))
					&& (activity.isFieldChanged(finish))) {
				// Only duration and finish changed. Start field 57 is never moved. The finish
				// implied by start and duration is computed first, and start is back-computed from
				// the finish only when they disagree, so a consistent edit leaves start alone.
				if (start != 57) {
					BeginDate startDate = new BeginDate(activity.getDate(start));
					EndDate endDate = new EndDate(activity.getDate(finish));
					CalendarFacade calendar = getCalendar(activity);
					EndDate testEnd = new EndDate(ActivityAssignmentDatesUtil
							.getFinishDate(calendar, activity.getActivityStatus(),
								startDate,
								activity.getDuration(duration),
								activity.getSuspendDate(),
								activity.getResumeDate(),
								(start == 94) ? 2 : 1));
					// Compares exact milliseconds, so any time-of-day difference counts as a
					// mismatch.
					if (testEnd.getTime() != endDate.getTime()) {
						// step 4 - calculate start
						activity.setDate(start, ActivityAssignmentDatesUtil
								.getStartDate(calendar, activity.getActivityStatus(),
									activity.getDate(finish),
									activity.getDuration(duration),
									activity.getSuspendDate(),
									activity.getResumeDate(),
									(start == 94) ? 2 : 1));
					}
				}
			} else {
				// Remaining case: finish changed and duration did not, so duration is derived from
				// start and finish. Here any start other than field 47 uses mode 2, unlike the
				// branches above, which use 2 only for field 94.
				CalendarFacade calendar = getCalendar(activity);

				// Step 3 - calculate duration
				activity.setDuration(duration,
						ActivityAssignmentDatesUtil.getDuration(calendar,
								activity.getActivityStatus(),
								activity.getDate(start),
								activity.getDate(finish),
								activity.getSuspendDate(),
								activity.getResumeDate(),
								(start != 47) ? 2 : 1));
			}
		}
	}

	/**
	 * Keeps a milestone's zero-duration values consistent. Field 222 is handled first; then only
	 * the first changed field in the order 47, 57, 58, 94, 95 is handled, and each branch sets the
	 * status implied by its date being present or null.
	 */
	private void syncActivityMilestoneValues(Activity activity)
            throws PhoenixException {
        // Any change to field 222 on a milestone is replaced by the fixed milestone duration type.
        if (activity.isFieldChanged(222)) {
            // set default duration type for the milestone
            activity.setDurationType(DEFAULT_DURATION_TYPE_FOR_MILESTONE);
        }

        // sync milestone values.
        if (activity.isFieldChanged(47)) {
            // Planned Start date changed
            BeginDate date = activity.getPlannedStart();

            // Planned finish equals planned start; remaining dates follow too unless the milestone
            // is completed. Both durations become zero.
            activity.setPlannedFinish(new EndDate(date));
            if (activity.getActivityStatus() != ActivityStatus.COMPLETED) {
                activity.setRemainingStart(date);
                activity.setRemainingFinish(new EndDate(date));
            }
            activity.setPlannedDuration(Duration.ZERO_DURATION);
            activity.setRemainingDuration(Duration.ZERO_DURATION);
        } else if (activity
                .isFieldChanged(57)
                && activity.getActivityType() != ActivityType.FINISH_MILESTONE) {
            // actual finish follows actual start, a milestone has zero duration
            Date date = activity.getActualStart();

            // Field 57 changed and the activity is not a finish milestone: clearing the actual
            // start clears the finish and makes it not started; setting it copies it to the actual
            // finish and completes it.
            if (date == null) {
                activity.setActualFinish(null);
                setActivityStatus(activity, ActivityStatus.NOT_STARTED);
            } else {
                activity.setActualFinish(new EndDate(date));
                setActivityStatus(activity, ActivityStatus.COMPLETED);
            }
            activity.setActualDuration(Duration.ZERO_DURATION);
        } else if (activity.isFieldChanged(58)) {
            // Field 58 mirrors the branch above in the other direction and applies to both
            // milestone types.
            Date date = activity.getActualFinish();

            if (date == null) {
                activity.setActualStart(null);
                setActivityStatus(activity, ActivityStatus.NOT_STARTED);
            } else {
                activity.setActualStart(new BeginDate(date));
                setActivityStatus(activity, ActivityStatus.COMPLETED);
            }
            activity.setActualDuration(Duration.ZERO_DURATION);
        } else if (activity
                .isFieldChanged(94)) {
            // A remaining start pulls the planned and remaining dates onto that day and marks the
            // milestone not started; a null remaining start means it is completed.
            Date date = activity.getRemainingStart();

            if (date != null) {
                activity.setPlannedStart(new BeginDate(date));
                activity.setPlannedFinish(new EndDate(date));
                activity.setRemainingFinish(new EndDate(date));
                setActivityStatus(activity, ActivityStatus.NOT_STARTED);
            } else {
                activity.setRemainingFinish(null);
                setActivityStatus(activity, ActivityStatus.COMPLETED);
            }
            activity.setPlannedDuration(Duration.ZERO_DURATION);
            activity.setRemainingDuration(Duration.ZERO_DURATION);
        } else if (activity
                .isFieldChanged(95)) {
            // Remaining finish, handled the same way as field 94.
            Date date = activity.getRemainingFinish();

            if (date != null) {
                activity.setPlannedStart(new BeginDate(date));
                activity.setPlannedFinish(new EndDate(date));
                activity.setRemainingStart(new BeginDate(date));
                setActivityStatus(activity, ActivityStatus.NOT_STARTED);
            } else {
                activity.setRemainingStart(null);
                setActivityStatus(activity, ActivityStatus.COMPLETED);
            }
            activity.setPlannedDuration(Duration.ZERO_DURATION);
            activity.setRemainingDuration(Duration.ZERO_DURATION);
        }        
    }

	/**
	 * Moves a finish back to the previous working finish of the activity calendar, but never
	 * leaves it before the start when the start itself changed or the two dates span zero working
	 * time; in those cases the finish becomes the start. Returns without change if either date is
	 * null.
	 */
	private void trimFinishDate(Activity activity, int start, int finish)
			throws PhoenixException {

		Date startDate = activity.getDate(start);
		Date finishDate = activity.getDate(finish);

		if (startDate == null || finishDate == null) {
			return;
		}

		CalendarFacade calendar = getCalendar(activity);

		// move the finish date back to the previous working finish
		finishDate = new EndDate(CalendarUtil.getPrevWorkingFinishDate(
				calendar, finishDate));
		/*
		 * if finish date is less than start date, set the finish date to the
		 * start date when 1/ start date is changed 2/ finish date and start
		 * date are non-working (duration==0)
		 */
		if (compareTwoDates(finishDate, startDate) < 0
				&& (activity.isFieldChanged(start)
						|| ActivityAssignmentDatesUtil.getDuration(calendar,
								activity.getActivityStatus(), finishDate, startDate, activity
								.getSuspendDate(), activity.getResumeDate(),
								(start == 94) ? 2 : 1).compareTo(0.0) == 0)) {
			// For example a finish on a non-working day that falls back before a changed start
			// becomes equal to that start.
			finishDate = new EndDate(startDate);
		}

        // The trimmed or clamped value is written back even when it did not move.
        activity.setDate(finish, finishDate);
	}

	/**
	 * Trims the changed activity dates to working time.
	 */
	private void trimAllDates(Activity activity) throws PhoenixException {

		// Aligns changed dates to working time before field mutations: planned start moves forward
		// to the next working start, finishes move back through trimFinishDate, actual finish is
		// kept no earlier than actual start, and remaining start moves forward unless actuals are
		// being applied.
		CalendarFacade calendar = getCalendar(activity);
		
		// A resource-dependent activity with cached assignments keeps its dates as given.
		if ( ActivityType.RESOURCE_DEPENDENT == activity.getActivityType() && m_assignments != null && m_assignments.length > 0 ) {
			// no trimming for a resource dependent activity with assignments
			return; 
		}		
		// A resource-dependent activity coming from API import keeps its dates as well.
		boolean needTrimDates = !(isFromAPIImport() && ActivityType.RESOURCE_DEPENDENT == activity.getActivityType()); 
		if (!needTrimDates) {
			return;
		}
		
		if (activity.isFieldChanged(47)
				&& activity.getPlannedStart() != null) {
			activity.setPlannedStart(new BeginDate(CalendarUtil
					.getNextWorkingStartDate(calendar, activity
							.getPlannedStart())));
		}

		if (activity.isFieldChanged(48)
				&& activity.getPlannedFinish() != null) {
			trimFinishDate(activity, 47, 48);
		} 

		// Actual finish is clamped to actual start, except for a finish milestone, whose finish
		// may stand on its own.
		if ((activity.isFieldChanged(58))
				&& activity.getActualFinish() != null) {

			Date newActFinish = activity.getActualFinish();

			Date actStart = activity.getActualStart();

			// actual finish may not precede actual start, except for a finish milestone
			if (newActFinish != null && actStart != null
					&& compareTwoDates(newActFinish, actStart) < 0 && activity.getActivityType() != ActivityType.FINISH_MILESTONE) {
				newActFinish.setTime(actStart.getTime());
			}
			
			activity.setActualFinish(new EndDate(newActFinish));
		}

		if (activity.isFieldChanged(94) && activity.getRemainingStart() != null && !isApplyActuals()) {
			BeginDate startDate = new BeginDate(CalendarUtil.getNextWorkingStartDate(calendar, activity.getRemainingStart()));
			// API import sets the value through setValue with the extra true flag instead of the
			// normal setter.
			if (!isFromAPIImport()) {
				activity.setRemainingStart(startDate);
			} else {
				activity.setValue(94, startDate, true);
			}
		}

		// Remaining finish is trimmed against the remaining start, field 94.
		if (activity.isFieldChanged(95) && activity.getRemainingFinish() != null) {
			trimFinishDate(activity, 94, 95);
		}
	}

    /**
     * Adds the missing price/cost error to the field, or logs it during import.
     */
    private BOFieldException logNoPriceNoCostError(String sFieldName,
            BOFieldException bfe) {
        // In normal runs adds the localized no-price error to the field; during import only logs
        // it as a warning and returns the chain unchanged, so imported costs are not rejected.
        String sError = getPTransaction().getStringLocalizer().getLocalString(
                "err.NoPriceNoCost");
        if (!getPTransaction().doingImport()) {
            bfe = BOFieldException.addFieldError(bfe, sFieldName, sError);
        } else {
			LoggerFactory.getLogger(ActivityUE.class).warn(sError);
        }

        return bfe;
    }

    /**
     * Validates the fields of the specified business object instance.
     * 
     * @see BOFieldException
     */
    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe) throws PhoenixException
    {
		// Runs the base validations, the API template check, then one check per changed field,
		// collecting errors into bfe rather than stopping at the first. A few checks throw, such
		// as the planned duration limit. Fields 192 and 193 are applied rather than checked. The
		// WBS and project id check must stay last.
		bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
		// Throws for API updates that put actual data on a template project.
		checkActivityActuals(bo);
		Activity activity = (Activity) bo;
		if (activity.isFieldChanged(26))
			bfe = checkActivityActivityCode(activity, bfe);
		if (activity.isFieldChanged(23))
			bfe = checkActivityName(activity, bfe);
		if (activity.isFieldChanged(16))
			bfe = checkActivityPrimaryResourceId(activity, bfe);
		// Field 222 is checked twice: for negative values when switching duration type, then for
		// the milestone duration type.
		if (activity.isFieldChanged(222))
			bfe = checkActivityDurationType(activity, bfe);
		if (activity.isFieldChanged(24))
			bfe = checkActivityType(activity, bfe);
		if (activity.isFieldChanged(222))
			bfe = checkDurationType(activity, bfe);
		if (activity.isFieldChanged(14))
			bfe = checkActivityCalendarId(activity, bfe);
		if (activity.isFieldChanged(225))
			bfe = checkActivityConstraintType(activity, bfe);
		if (activity.isFieldChanged(442))
			bfe = checkActivityConstraintType2(activity, bfe);
		if (activity.isFieldChanged(226))
			bfe = checkActivityConstraintDate(activity, bfe);
		if (activity.isFieldChanged(441))
			bfe = checkActivityConstraintDate2(activity, bfe);
		if (activity.isFieldChanged(240))
			bfe = checkActivityPercentComplete(activity, bfe);
		if (activity.isFieldChanged(234))
			bfe = checkActivityDurationPercentComplete(activity, bfe);
		if (activity.isFieldChanged(237))
			bfe = checkActivityUnitsPercentComplete(activity, bfe);
		if (activity.isFieldChanged(232))
			bfe = checkActivityPhysicalPercentComplete(activity, bfe);
		if (activity.isFieldChanged(276))
			bfe = checkActivityActualThisPeriodLaborUnits(activity, bfe);
		if (activity.isFieldChanged(277))
			bfe = checkActivityActualThisPeriodNonLaborUnits(activity, bfe);
		if (activity.isFieldChanged(200))
			bfe = checkActivityAtCompletionLaborUnits(activity, bfe);
		if (activity.isFieldChanged(203))
			bfe = checkActivityAtCompletionLaborCost(activity, bfe);
		if (activity.isFieldChanged(201))
			bfe = checkActivityAtCompletionNonLaborUnits(activity, bfe);
		if (activity.isFieldChanged(206))
			bfe = checkActivityAtCompletionNonLaborCost(activity, bfe);
		if (activity.isFieldChanged(50))
			bfe = checkActivityPlannedLaborUnits(activity, bfe);
		if (activity.isFieldChanged(138))
			bfe = checkActivityPlannedLaborCost(activity, bfe);
		if (activity.isFieldChanged(51))
			bfe = checkActivityPlannedNonLaborUnits(activity, bfe);
		if (activity.isFieldChanged(144))
			bfe = checkActivityPlannedNonLaborCost(activity, bfe);
		if (activity.isFieldChanged(141))
			bfe = checkActivityPlannedMaterialCost(activity, bfe);
		if (activity.isFieldChanged(102))
			bfe = checkActivityRemainingLaborUnits(activity, bfe);
		if (activity.isFieldChanged(168))
			bfe = checkActivityRemainingLaborCost(activity, bfe);
		if (activity.isFieldChanged(104))
			bfe = checkActivityRemainingNonLaborUnits(activity, bfe);
		if (activity.isFieldChanged(174))
			bfe = checkActivityRemainingNonLaborCost(activity, bfe);
		if (activity.isFieldChanged(171))
			bfe = checkActivityRemainingMaterialCost(activity, bfe);
		if (activity.isFieldChanged(63))
			bfe = checkActivityActualLaborUnits(activity, bfe);
		if (activity.isFieldChanged(111))
			bfe = checkActivityActualLaborCost(activity, bfe);
		if (activity.isFieldChanged(66))
			bfe = checkActivityActualNonLaborUnits(activity, bfe);
		if (activity.isFieldChanged(117))
			bfe = checkActivityActualNonLaborCost(activity, bfe);
		if (activity.isFieldChanged(114))
			bfe = checkActivityActualMaterialCost(activity, bfe);
		// Any of these four changes can break the suspend/resume rules.
		if (activity.isFieldChanged(197) ||
			activity.isFieldChanged(198) ||
			activity.isFieldChanged(57) ||
			activity.isFieldChanged(218))
			bfe = checkSuspendResume(activity, bfe);

		// Without a project default price per unit, costs need an assignment of the
		// matching resource type.
		Projwbs projwbs = getProjwbs(activity);

		// With no usable project rate a cost can only come from assignments, so a non-zero cost
		// edit on a resource type with no assignment goes through logNoPriceNoCostError.
		if (projwbs.getProjectDefaultCostPerQty() == null
				|| (projwbs.getProjectDefaultCostPerQty().compareTo(Cost.ZERO_COST) == 0))
		{
			if (!activityHasAssignments(activity, ResourceType.LABOR))
			{
				if (activity.isFieldChanged(138)
						&& (activity.getPlannedLaborCost().compareTo(Cost.ZERO_COST) != 0))
				{
					bfe = logNoPriceNoCostError(ActivityDef.FLD_PlannedLaborCost, bfe);
				}
				if (activity.isFieldChanged(111)
						&& (activity.getActualLaborCost().compareTo(Cost.ZERO_COST) != 0))
				{
					bfe = logNoPriceNoCostError(ActivityDef.FLD_ActualLaborCost, bfe);
				}
				if (activity.isFieldChanged(123)
						&& (activity.getActualThisPeriodLaborCost().compareTo(Cost.ZERO_COST) != 0))
				{
					bfe = logNoPriceNoCostError(ActivityDef.FLD_ActualThisPeriodLaborCost, bfe);
				}
				if (activity.isFieldChanged(203)
						&& (activity.getAtCompletionLaborCost().compareTo(Cost.ZERO_COST) != 0))
				{
					bfe = logNoPriceNoCostError(ActivityDef.FLD_AtCompletionLaborCost, bfe);
				}
				if (activity.isFieldChanged(168)
						&& (activity.getRemainingLaborCost().compareTo(Cost.ZERO_COST) != 0))
				{
					bfe = logNoPriceNoCostError(ActivityDef.FLD_RemainingLaborCost, bfe);
				}
			}
			if (!activityHasAssignments(activity, ResourceType.NONLABOR))
			{
				if (activity.isFieldChanged(144)
						&& (activity.getPlannedNonLaborCost().compareTo(Cost.ZERO_COST) != 0))
				{
					bfe = logNoPriceNoCostError(ActivityDef.FLD_PlannedNonLaborCost, bfe);
				}
				if (activity.isFieldChanged(117)
						&& (activity.getActualNonLaborCost().compareTo(Cost.ZERO_COST) != 0))
				{
					bfe = logNoPriceNoCostError(ActivityDef.FLD_ActualNonLaborCost, bfe);
				}
				if (activity.isFieldChanged(129)
						&& (activity.getActualThisPeriodNonLaborCost().compareTo(Cost.ZERO_COST) != 0))
				{
					bfe = logNoPriceNoCostError(ActivityDef.FLD_ActualThisPeriodNonLaborCost, bfe);
				}
				if (activity.isFieldChanged(206)
						&& (activity.getAtCompletionNonLaborCost().compareTo(Cost.ZERO_COST) != 0))
				{
					bfe = logNoPriceNoCostError(ActivityDef.FLD_AtCompletionNonLaborCost, bfe);
				}
				if (activity.isFieldChanged(174)
						&& (activity.getRemainingNonLaborCost().compareTo(Cost.ZERO_COST) != 0))
				{
					bfe = logNoPriceNoCostError(ActivityDef.FLD_RemainingNonLaborCost, bfe);
				}
			}
			// Material cost checks also run in this branch when those fields changed.
			if (activity.isFieldChanged(141))
			{
				bfe = checkActivityPlannedMaterialCost(activity, bfe);
			}
			if (activity.isFieldChanged(171))
			{
				bfe = checkActivityRemainingMaterialCost(activity, bfe);
			}
			if (activity.isFieldChanged(114))
			{
				bfe = checkActivityActualMaterialCost(activity, bfe);
			}
		}
			
		if (activity.isFieldChanged(49))
			bfe = checkActivityPlannedDuration(activity, bfe);
		if (activity.isFieldChanged(98))
			bfe = checkActivityRemainingDuration(activity, bUserChanged, bfe);
		// Fields 192 and 193 are applied during validation, moving the date into status-dependent
		// fields.
		if (activity.isFieldChanged(192))
			applyActivityStartDate(activity);
		if (activity.isFieldChanged(193))
			applyActivityFinishDate(activity);
		if (activity.isFieldChanged(47))
			bfe = checkActivityPlannedStartDate(activity, bfe);
		if (activity.isFieldChanged(48))
			bfe = checkActivityPlannedFinishDate(activity, bfe);
		if (activity.isFieldChanged(58))
			bfe = checkActivityActualFinishDate(activity, bfe);
		if (activity.isFieldChanged(94))
			bfe = checkActivityRemainingStartDate(activity, bfe);
		if (activity.isFieldChanged(95))
			bfe = checkActivityRemainingFinishDate(activity, bfe);
		if (activity.isFieldChanged(196))
			bfe = checkExpectFinishDate(activity, bfe);
		if (activity.isFieldChanged(60))
			bfe = checkActivityActualDuration(activity, bfe);

		/*
		 * IMPORTANT: Place all validation code before wbsid and projid validation.
		 */
		return EngineUtils.validateWbsIdProjId(this, getPTransaction(), bo, 4,
				1, bfe);
	}

	/**
	 * Suspend needs a resource or task dependent activity, a start unless actuals are
	 * auto-applied, and must not precede actual start. Resume needs a suspend date not after it
	 * and must not follow actual finish. Clearing the suspend date through field 197 also clears
	 * the resume date.
	 */
	private BOFieldException checkSuspendResume(Activity activity, BOFieldException bfe) throws PhoenixException
	{
		// SuspendDate-related constraints:
		String sError = null;
		java.util.Date suspendDate = activity.getSuspendDate();
		if (suspendDate != null)
		{
			// suspendDate must only be valid for RT_DEPEND and TT_DEPEND activities
			ActivityType type = activity.getActivityType();
			if (type != ActivityType.RESOURCE_DEPENDENT && type != ActivityType.TASK_DEPENDENT)
			{
				sError = getPTransaction().getStringLocalizer().getLocalString("err.invalid_suspend_context");
				bfe = BOFieldException.addFieldError(bfe, "SuspendDate", sError);
			}

			// suspendDate requires the activity to be started
			java.util.Date actualStart = activity.getActualStart();
			// The start requirement is waived only when actuals are applied with the auto-compute
			// flag set.
			if (((isApplyActuals() == false) || (activity.getAutoComputeActualFlag() == false)) 
				&& actualStart == null && activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
			{
				sError = getPTransaction().getStringLocalizer().getLocalString("err.suspend_requires_actual");
				bfe = BOFieldException.addFieldError(bfe, "SuspendDate", sError);
			}
			// suspendDate cannot be earlier than its actualStart date
			if (isApplyActuals() == false && actualStart != null && suspendDate.before(actualStart))
			{
				sError = getPTransaction().getStringLocalizer().getLocalString("err.suspend_earlier_than_actual");
				bfe = BOFieldException.addFieldError(bfe, "SuspendDate", sError);
			}
		}
		else
		{
			// Null-out resumeDate anytime suspendDate is being nulled-out
			if (activity.isFieldChanged(197))
				activity.setResumeDate(null);
		}

		// ResumeDate-related constraints:
		java.util.Date resumeDate = activity.getResumeDate();
		// Resume is read after the possible clearing above, so a cleared pair raises no resume
		// error.
		java.util.Date actualFinish = activity.getActualFinish();
		if (resumeDate != null)
		{
			// resumeDate requires a suspendDate and cannot be earlier than it
			if (suspendDate == null)
			{
				sError = getPTransaction().getStringLocalizer().getLocalString("err.resume_required_suspend");
				bfe = BOFieldException.addFieldError(bfe, "SuspendDate", sError);
			}
			else if (resumeDate.before(suspendDate))
			{
				sError = getPTransaction().getStringLocalizer().getLocalString("err.resume_earlier_than_suspend");
				bfe = BOFieldException.addFieldError(bfe, "SuspendDate", sError);
			}

			// resumeDate cannot be later than its actual finish date
			if (actualFinish != null && resumeDate.after(actualFinish) && isApplyActuals() == false)
			{
				sError = getPTransaction().getStringLocalizer().getLocalString("err.resume_later_than_actualfinish");
				bfe = BOFieldException.addFieldError(bfe, "ResumeDate", sError);
			}
		}
		return bfe;
	}

	/**
	 * Applies the field mutations for the fields changed on the activity.
	 */
	private void performFieldMutation(Activity activity) throws PhoenixException
	{
		// Applies per-field rules in a fixed order: assignment, status, type and calendar first,
		// then constraints, percents, duration type, at-completion values, dates, and finally
		// actual costs and units. Later rules read values the earlier ones may have set, so
		// reordering changes results.
		if (activity.isFieldChanged(264))
			applyActivityAssignmentChanged(activity);
		if (activity.isFieldChanged(218))
			applyActivityStatus(activity);
		if (activity.isFieldChanged(24))
			applyActivityType(activity);
		if (activity.isFieldChanged(14))
			applyActivityCalendarId(activity);

		// Process constraints, if any changed
		applyChangedConstraints(activity);

		if (activity.isFieldChanged(240))
			applyActivityPercentComplete(activity);
		if (activity.isFieldChanged(232))
			applyActivityPhysicalPercentComplete(activity);

		// Field 234: normal runs use the duration percent rule; service requests instead set
		// activity actuals and recompute each cached assignment's actual units through an
		// assignment engine.
		if (activity.isFieldChanged(234))
		{
			// For a service request the actual units of each assignment are derived
			// from the new percent complete; otherwise the normal mechanism is used.
			if (!isServiceRequest())
			{
				applyActivityDurationPercentComplete(activity);
			}
			else
			{
				setActivityActualsOnPctChange(activity);

				// Recalculate the actual units of each assignment from the new percent
				AssignmentUE ue = (AssignmentUE) BOEngineFactory.createUpdateEngine(getPTransaction(),
						AssignmentDef.ASSIGNMENT_DEF, false);
				ue.setActivity(activity);
				ue.setActivityAssignments(m_assignments);
				for (Assignment assignment : m_assignments)
				{
					ue.recalcAssignmentActualUnits(assignment);
				}
				activity.setAssignmentChanged(true);
				setActivityDataChanged();
			}
		}
		if (activity.isFieldChanged(237))
			applyActivityUnitsPercentComplete(activity);

		if (activity.isFieldChanged(222))
			applyActivityDurationType(activity);

		if (activity.isFieldChanged(200))
			applyActivityAtCompletionLaborUnits(activity);
		if (activity.isFieldChanged(203))
			applyActivityAtCompletionLaborCost(activity);
		if (activity.isFieldChanged(201))
			applyActivityAtCompletionNonLaborUnits(activity);
		if (activity.isFieldChanged(206))
			applyActivityAtCompletionNonLaborCost(activity);

		// At-completion duration is applied only when no remaining duration edit, and no non-null
		// remaining or actual finish edit, would conflict with it.
		if (activity.isFieldChanged(199) && !activity.isFieldChanged(98)
				&& (!activity.isFieldChanged(95) || activity.getRemainingFinish() == null)
				&& (!activity.isFieldChanged(58) || activity.getActualFinish() == null))
			applyActivityAtCompletionDuration(activity);

		if (activity.isFieldChanged(57))
			applyActivityActualStartDate(activity);
		// Planned start alone moves the finish; when both changed, the finish has its own rule
		// below.
		if (activity.isFieldChanged(47) && !activity.isFieldChanged(48))
			applyActivityPlannedStartDate(activity);
		if (activity.isFieldChanged(94) && !activity.isFieldChanged(95))
			applyActivityRemainingStartDate(activity);
		if (activity.isFieldChanged(49))
			applyActivityPlannedDuration(activity);
		if (activity.isFieldChanged(98))
			applyActivityRemainingDuration(activity);
		if (activity.isFieldChanged(48))
			applyActivityPlannedFinish(activity);
		if (activity.isFieldChanged(95))
			applyActivityRemainingFinish(activity);
		if (activity.isFieldChanged(58))
			applyActivityActualFinishDate(activity);
		if (activity.isFieldChanged(60))
			applyActivityActualDuration(activity);
		if (activity.isFieldChanged(196))
			applyActivityExpectFinishDate(activity);

		if (activity.isFieldChanged(123))
			applyActivityActualThisPeriodLaborCost(activity);
		if (activity.isFieldChanged(276))
			applyActivityActualThisPeriodLaborUnits(activity);
		if (activity.isFieldChanged(129))
			applyActivityActualThisPeriodNonLaborCost(activity);
		if (activity.isFieldChanged(277))
			applyActivityActualThisPeriodNonLaborUnits(activity);
		if (activity.isFieldChanged(111))
			applyActivityActualLaborCost(activity);
		if (activity.isFieldChanged(63))
			applyActivityActualLaborUnits(activity);
		if (activity.isFieldChanged(117))
			applyActivityActualNonLaborCost(activity);
		if (activity.isFieldChanged(66))
			applyActivityActualNonLaborUnits(activity);
		if (activity.isFieldChanged(114))
			applyActivityActualMaterialCost(activity);
	}

	/**
	 * If updated, then applies activity constraint.
	 * 
	 */
	private void applyChangedConstraints(Activity activity) throws PhoenixException
	{
		// Primary type, then secondary type, then date; each may throw when the result breaks the
		// project-date checks.
		if (activity.isFieldChanged(225))
			applyActivityConstraintType(activity);
		if (activity.isFieldChanged(442))
			applyActivityConstraintType2(activity);
		if (activity.isFieldChanged(226))
			applyActivityConstraintDate(activity);
	}

	/**
	 * Check Activity ID.
	 * 
	 */
	private BOFieldException checkActivityActivityCode(Activity activity, BOFieldException bfe) throws PhoenixException
	{
		// The code is trimmed before both checks, so surrounding spaces neither satisfy the
		// required rule nor count toward the length limit.
		String activityCode = StrUtil.trim(activity.getActivityCode());

		// - Activity Code is required:
		if (StrUtil.isEmpty(activityCode))
		{
			String sError = getPTransaction().getStringLocalizer().getLocalString("err.actcode");
			bfe = BOFieldException.addFieldError(bfe, "ActivityCode", sError);
		}
		else
		{
			// - Activity Code must be within the System Preferences-defined max length
			long lCodeLen = getGlobalPreferences().getMaxActivityIDLength();
			// For example with a limit of 10 an 11-character code is reported, with the limit and
			// the code in the message.
			if (activityCode.length() > lCodeLen)
			{
				String sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.actcodelong",
						Long.toString(lCodeLen), activityCode);
				bfe = BOFieldException.addFieldError(bfe, "ActivityCode", sError);
			}
		}
		return bfe;
	}

	/**
	 * Check Activity Name
	 * 
	 */
	private BOFieldException checkActivityName(Activity activity, BOFieldException bfe) throws PhoenixException
	{
		// Trimmed first, so a name of spaces only is treated as empty.
		String sName = StrUtil.trim(activity.getActivityName());

		// - Activity Name is required:
		if (StrUtil.isEmpty(sName))
		{
			String sError = getPTransaction().getStringLocalizer().getLocalString("err.actname");
			bfe = BOFieldException.addFieldError(bfe, "ActivityName", sError);
		}

		return bfe;
	}

	/**
	 * Validates the activity's primary resource.
	 * 
	 */
	private BOFieldException checkActivityPrimaryResourceId(Activity activity, BOFieldException bfe)
			throws PhoenixException
	{
		// An unknown or null resource id finds no resource and gives no error; only a found
		// non-labor resource is reported.
		Resource primRsrc = getResource(activity.getPrimaryResourceId());
		// No resource found: nothing to check
		if (primRsrc == null)
			return bfe;

		if (primRsrc.getResourceType() != ResourceType.LABOR)
		{
			// The primary resource, if assigned, must be a 'Labor'-type resource.
			String sError = getPTransaction().getStringLocalizer().getLocalString("err.nonlaborprimrsrc");
			bfe = BOFieldException.addFieldError(bfe, "PrimaryResourceId", sError);
		}
		return bfe;
	}

	/**
	 * Rejects a change from a fixed-duration to a fixed-units duration type while
	 * the activity or its assignments have negative units or costs.
	 */
	private BOFieldException checkActivityDurationType(Activity activity, BOFieldException bfe) throws PhoenixException
	{
		// Only a switch from a fixed-duration type to a fixed-units type is checked; negative
		// values on the activity or any of its assignments of each resource type block it.
		DurationType oldDT = (DurationType) activity.getOriginalValue(222);
		DurationType newDT = activity.getDurationType();
		if ((newDT == DurationType.FIXED_UNITS || newDT == DurationType.FIXED_UNITS_PER_TIME)
				&& (oldDT == DurationType.FIXED_DURATION || oldDT == DurationType.FIXED_DURATION_AND_UNITS))
		{

			if (activityHasNegativeUnitsOrCost(activity)
					|| activityAssignmentsHaveNegativeUnitsOrCost(activity, ResourceType.LABOR)
					|| activityAssignmentsHaveNegativeUnitsOrCost(activity, ResourceType.NONLABOR)
					|| activityAssignmentsHaveNegativeUnitsOrCost(activity, ResourceType.MATERIAL))
			{
				String sError = getPTransaction().getStringLocalizer().getLocalString("err.notallownegative"); 
				bfe = BOFieldException.addFieldError(bfe, "DurationType", sError);
			}
		}
		return bfe;
	}

	/**
	 * Milestones must use the default milestone duration type.
	 * 
	 */
	private BOFieldException checkDurationType(Activity activity, BOFieldException bfe) throws PhoenixException
	{

		// The message uses the duration type field title for both of its placeholders.
		if (isMilestone(activity) && (activity.getDurationType() != DEFAULT_DURATION_TYPE_FOR_MILESTONE))
		{
			final String activityHeader = getPTransaction().getStringLocalizer()
					.getFormattedLocalString("err.acttypemilestone",
							getPTransaction().getFieldTitle(ActivityDef.ACTIVITY_BO_NAME,
									"DurationType"),
							new String[]
							{ getPTransaction().getFieldTitle(ActivityDef.ACTIVITY_BO_NAME,
									"DurationType") });
			bfe = BOFieldException.addFieldError(bfe, "DurationType", activityHeader);
		}

		return bfe;
	}

    /**
     * Check the activity type fields. Checks:
     * <p>
     * <ul>
     * <li>Level of effort with constraint
     * <li>WBS Summary with constraint
     * <li>Finish milestone with a start constraint
     * <li>Milestone with a finish constraint
     * <li>Assigments when activity type is a milestone
     * <li>Actuals when activity type is a milestone </ul>
     * 
     * @param psdo
     *            Activity to check.
     * @exception com.pelsavia.PhoenixException
     */
    private BOFieldException checkActivityType(Activity psdo, BOFieldException bfe) throws PhoenixException
    {
        // The type/constraint conflicts form an else-if chain, so only the first one is reported;
        // the expected finish, milestone conversion and suspend checks after it are independent
        // and can add more errors.
        ActivityType at = psdo.getActivityType();
        ConstraintType ct = psdo.getConstraintType();

        // activity type is required field
        if (at == null || at == ActivityType.NULL)
        {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.acttypenone");
            bfe = BOFieldException.addFieldError(bfe, ActivityDef.FLD_ActivityType, sError);
        }
        // constraint types are not allowed with a LOE
        else if (at == ActivityType.LEVEL_OF_EFFORT && ct != null && ct != ConstraintType.NULL)
        {
            // invalid combination of activity type
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.acttypeloe");
            bfe = BOFieldException.addFieldError(bfe, ActivityDef.FLD_ActivityType, sError);
        }
        // constraint types are not allowed with a WBS Summary
        else if (at == ActivityType.WBS_SUMMARY && ct != null && ct != ConstraintType.NULL)
        {
            // invalid combination of activity type
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.acttypewbs");
            bfe = BOFieldException.addFieldError(bfe, ActivityDef.FLD_ActivityType, sError);
        }
        // start constraint types are not allowed with a Finish Milestone
        else if (at == ActivityType.FINISH_MILESTONE && isStartConstraint(ct))
        {
            // invalid combination of activity type
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.acttypefinmile");
            bfe = BOFieldException.addFieldError(bfe, ActivityDef.FLD_ActivityType, sError);
        }
        // finish constraint types are not allowed with a Start Milestone
        else if (at == ActivityType.MILESTONE && isFinishConstraint(ct))
        {
            // invalid combination of activity type
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.acttypestartmile");
            bfe = BOFieldException.addFieldError(bfe, ActivityDef.FLD_ActivityType, sError);
        }

        if (psdo.getExpectFinishDate() != null && (isMilestone(psdo) || (psdo.getActivityType() == ActivityType.LEVEL_OF_EFFORT) || (psdo.getActivityType() == ActivityType.WBS_SUMMARY)))
        {
            // invalid combination of activity type
            String sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.MilestoneLevelOfEffortWBSSummaryNoExpectFinish", getPTransaction().getFieldTitle(ActivityDef.ACTIVITY_BO_NAME, "ExpectFinishDate"));
            bfe = BOFieldException.addFieldError(bfe, "ExpectFinishDate", sError);
        }

        // Only a conversion into a milestone is checked for existing actuals and assignments.
        if (!wasMilestone(psdo) && isMilestone(psdo))
        {
            // no actuals are allowed with a milestone
            if (activityHasActualValues(psdo, false))
            {
                // invalid combination of activity type
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.acttypemileact");
                bfe = BOFieldException.addFieldError(bfe, ActivityDef.FLD_ActivityType, sError);
            }

            // no assignments are allowed with a milestone
            Assignment[] aCurrentAssignments = getActivityAssignments(psdo);
            if (aCurrentAssignments != null && aCurrentAssignments.length > 0)
            {
                // invalid combination of activity type
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.acttypemileassign");
                bfe = BOFieldException.addFieldError(bfe, ActivityDef.FLD_ActivityType, sError);
            }
        }

        // Repeats the suspend context check of checkSuspendResume, here for a change of field 24.
        java.util.Date suspendDate = psdo.getSuspendDate();
        // Activity.SuspendDate can be set only when activity type is Resource Dependent or Task Dependent
        if (suspendDate != null && at != ActivityType.RESOURCE_DEPENDENT && at != ActivityType.TASK_DEPENDENT)
        {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.invalid_suspend_context");
            bfe = BOFieldException.addFieldError(bfe, "SuspendDate", sError);
        }

        return bfe;
    }

    /**
     * Apply business rules based on the activity type.
     * <p>
     * <ul>
     * <li>If the activity type became a milestone, the milestone values are set.
     * <li>If the activity type is no longer a milestone, actual units are
     * cleared and, for not started or in progress activities, planned/remaining
     * values not changed by the caller are reset to their defaults.
     * <li>Otherwise, the expected finish date is cleared for milestones, LOE and
     * WBS summaries, and assignment dates are recalculated. </ul>
     * 
     * @param psdo
     *            Activity to modify.
     * @exception com.pelsavia.PhoenixException
     */
    private void applyActivityType(Activity psdo) throws PhoenixException
    {

        // Three cases by milestone transition: becoming a milestone zeroes its values; leaving one
        // zeroes actuals and, for not-started or in-progress activities, resets untouched planned
        // and remaining values; any other type change recomputes assignment dates.
        if (!wasMilestone(psdo) && isMilestone(psdo))
        {
            setActivityMilestoneValues(psdo);
        }
        else if (wasMilestone(psdo) && !isMilestone(psdo))
        {
            // clear actuals and reset the values not changed by the caller to their defaults
            psdo.setActualLaborUnits(Unit.ZERO_UNIT);
            psdo.setActualNonLaborUnits(Unit.ZERO_UNIT);

            ActivityStatus activityStatus = psdo.getActivityStatus();
            if (activityStatus == ActivityStatus.NOT_STARTED || activityStatus == ActivityStatus.IN_PROGRESS)
            {
                // Labor units reset to a fixed 40 and nonlabor to zero; durations take the global
                // default, each only where the caller did not set it in this update.
                Unit dPlannedUnits = new Unit(40.0);

                if (!psdo.isFieldChanged(50))
                {
                    psdo.setPlannedLaborUnits(dPlannedUnits);
                }
                if (!psdo.isFieldChanged(102))
                {
                    psdo.setRemainingLaborUnits(dPlannedUnits);
                }

                if (!psdo.isFieldChanged(51))
                {
                    psdo.setPlannedNonLaborUnits(Unit.ZERO_UNIT);
                }
                if (!psdo.isFieldChanged(104))
                {
                    psdo.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
                }

                Duration dPlannedDrtn = getGlobalPreferences().getActivityDefaultDuration();
                if (!psdo.isFieldChanged(49))
                {
                    psdo.setPlannedDuration(dPlannedDrtn);
                }
                if (!psdo.isFieldChanged(98))
                {
                    psdo.setRemainingDuration(dPlannedDrtn);
                }

                if (!psdo.isFieldChanged(58))
                {
                    psdo.setActualFinish(null);
                }
            }
        }
        else
        {
            // Milestones, Level Of Effort and WBS Summary activities have no expected finish date.
            if (isMilestone(psdo) || (psdo.getActivityType() == ActivityType.LEVEL_OF_EFFORT) || (psdo.getActivityType() == ActivityType.WBS_SUMMARY))
            {
                psdo.setExpectFinishDate(null);
            }
            // Type changes without a milestone transition realign the cached assignments to the
            // activity's start dates.
            recalcActivityAssignmentDates(psdo);
        }
    }

    /*
     * Recalculates the planned and remaining dates of all assignments
     * from the activity's planned and remaining start dates.
     */
    private void recalcActivityAssignmentDates(Activity psdo) throws PhoenixException
    {
        // Each assignment takes the next working start on its own calendar from the activity's
        // planned and remaining starts and keeps its own duration; planned finish ignores status
        // and suspension, remaining finish honors them. A null working start leaves that pair
        // unchanged.
        for (Assignment assignment : m_assignments)
        {
            CalendarFacade cal = getCalendar(assignment);

            Date plannedStart = CalendarUtil.getNextWorkingStartDate(cal, psdo.getPlannedStart());
            if (plannedStart != null)
            {
                assignment.setPlannedStart(new BeginDate(plannedStart));
                assignment.setPlannedFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(cal, ActivityStatus.NULL, plannedStart, assignment.getPlannedDuration(), null, null,
                        1)));
            }

            Date remainStart = CalendarUtil.getNextWorkingStartDate(cal, psdo.getRemainingStart());
            if (remainStart != null)
            {
                assignment.setRemainingStart(new BeginDate(remainStart));
                assignment.setRemainingFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(cal, psdo.getActivityStatus(), remainStart, assignment.getRemainingDuration(),
                        psdo.getSuspendDate(), psdo.getResumeDate(), 2)));
            }
        }
    }

    /**
     * Apply business rules based on when any of the activity's assignments or
     * resource becomes (un)changed.
     * <p>
     * <ul>
     * <li>If the primary resource is no longer assigned, clears the activity's
     * primary resource id. </ul>
     * 
     * @param psdo
     *            Activity to modify.
     * @exception com.pelsavia.PhoenixException
     */
    private void applyActivityAssignmentChanged(Activity psdo) throws PhoenixException
    {
        // Clears the primary resource id when none of the current assignments uses that resource;
        // with no primary resource there is nothing to check.
        ObjectId prmRsrcId = psdo.getPrimaryResourceId();
        if (prmRsrcId == null)
            return;

        Assignment[] aCurrentAssignments = getActivityAssignments(psdo);
        if (aCurrentAssignments != null && aCurrentAssignments.length > 0)
        {
            for (Assignment assignment : aCurrentAssignments)
            {

                ObjectId rsrcId = assignment.getResourceId();
                if (rsrcId != null)
                {
                    if (prmRsrcId.equals(rsrcId))
                    {
                        return;
                    }
                }
            }
        }

        //
        // the primary resource is no longer a current resource.
        //
        psdo.setPrimaryResourceId(null);
    }

    /**
     * Apply business rules based on activity status (un)changed.
     * 
     * @param psdo
     *            Activity to modify.
     * @exception com.pelsavia.PhoenixException
     */
    private void applyActivityStatus(Activity psdo) throws PhoenixException
    {

        // Puts back the original status and then sets the new one through setActivityStatus, so
        // the transition rules run from the real old status.
        ActivityStatus newStatus = psdo.getActivityStatus();
        ActivityStatus oldStatus = (ActivityStatus) psdo.getOriginalValue(218);

        psdo.setActivityStatus(oldStatus);
        setActivityStatus(psdo, newStatus);
    }

    /**
     * Check that the calendar is not a resource calendar and, for a project
     * calendar, that it is assigned to the activity's project.
     * 
     * @param psdo
     *            Activity to check.
     * @exception com.pelsavia.PhoenixException
     */
    private BOFieldException checkActivityCalendarId(Activity psdo, BOFieldException bfe) throws PhoenixException
    {
        // Rejects resource calendars; for other calendars, rejects one whose project links do not
        // include the activity's project. A null link result skips the project check.
        ServerSideCalendarFacade calendar = (ServerSideCalendarFacade) getCalendar(psdo.getCalendarId());
        ProjectCalendar[] cals = ServerDAOFactory.getInstance().getDAO(ProjectCalendar.class).load(getPTransaction(), "CalendarId,ProjectId", "CalendarId = ?", new PrmBindParam(Types.INTEGER, psdo
                .getCalendarId()));
        // Check the calendar type
        CalendarType calType = calendar.getBOCalendar().getCalendarType();
        if (CalendarType.RESOURCE == calType)
        {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.calendarid"); //$NON-NLS-1$
            bfe = BOFieldException.addFieldError(bfe, "CalendarId", sError);
        }
        else
        {
            // Check that the calendar is assigned to the project.
            if (cals != null)
            {
                boolean assignedToProject = false;
                for (ProjectCalendar c : cals)
                {
                    // Scans every link; one matching project is enough.
                    if (c.getProjectId().equals(psdo.getProjectId()))
                    {
                        assignedToProject = true;
                    }
                }
                if (!assignedToProject)
                {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.calendarid"); //$NON-NLS-1$
                    bfe = BOFieldException.addFieldError(bfe, "CalendarId", sError);
                }
            }
        }

        return bfe;
    }

    /**
     * Both null and the NULL constant mean no constraint.
     */
    private boolean isConstraintTypeNull(ConstraintType ct)
    {
        return ct == null || ct == ConstraintType.NULL;
    }

    private BOFieldException checkActivityConstraintType2(Activity psdo, BOFieldException bfe) throws PhoenixException
    {
        // A set secondary needs a set primary, must differ from it, and must be in the primary's
        // allowed set; the primary is the new value if field 225 changed in this update, else the
        // original. A primary absent from the rules map accepts no secondary.
        ConstraintType ct2 = psdo.getConstraintType2();
        // if the secondary constraint is not defined, no checking is needed.
        if (!isConstraintTypeNull(ct2))
        {
            ConstraintType ct = null;
            if (psdo.isFieldChanged(225))
                ct = psdo.getConstraintType();
            else
                ct = (ConstraintType) psdo.getOriginalValue(225);

            if (isConstraintTypeNull(ct))
            {
                bfe = BOFieldException.addFieldError(bfe, "ConstraintType", "Primary constraint must be set before Secondary constraint can be used.");
            }
            else if (ct2 == ct)
            {
                bfe = BOFieldException.addFieldError(bfe, "ConstraintType", "Primary and Secondary constraint can not be the same.");
            }
            else
            {
                StringLocalizer sl = getPTransaction().getStringLocalizer();
                Set<ConstraintType> allowedTypes = s_ConstraintTypeRules.get(ct);
                if (allowedTypes == null)
                {
                    bfe = BOFieldException.addFieldError(bfe, "ConstraintType", new StringBuilder().append("If the primary constraint is '").append(ct.getDescription(sl)).append(
                            "', ").append("the secondary constraint can not be set.").toString());

                }
                else if (!allowedTypes.contains(ct2))
                {
                    bfe = BOFieldException.addFieldError(bfe, "ConstraintType", "The secondary constraint '" + ct2.getDescription(sl) + "' is not allowed to set for the primary constraint '"
                            + ct.getDescription(sl) + "'");
                }
            }

        }
        return bfe;
    }

    private BOFieldException checkActivityConstraintDate(Activity psdo, BOFieldException bfe) throws PhoenixException
    {
        // A primary date needs a primary type, and an AS_LATE_AS_POSSIBLE primary takes no date.
        java.util.Date ctDate = psdo.getConstraintDate();
        if (ctDate != null)
        {
            ConstraintType ct = null;
            if (psdo.isFieldChanged(225))
                ct = psdo.getConstraintType();
            else
                ct = (ConstraintType) psdo.getOriginalValue(225);

            if (isConstraintTypeNull(ct))
            {
                bfe = BOFieldException.addFieldError(bfe, "ConstraintDate", "When Primary constraint is not defined, constraint date can not be set.");
            }
            else if (ct == ConstraintType.AS_LATE_AS_POSSIBLE)
            {
                bfe = BOFieldException.addFieldError(bfe, "ConstraintDate", "When Primary constraint is 'As Late As Possible', no primary constraint date can be set.");
            }
        }

        return bfe;
    }

    private BOFieldException checkActivityConstraintDate2(Activity psdo, BOFieldException bfe) throws PhoenixException
    {
        // A secondary date needs a secondary type other than the two mandatory types.
        java.util.Date ctDate = psdo.getConstraintDate2();
        if (ctDate != null)
        {
            ConstraintType ct = null;
            if (psdo.isFieldChanged(442))
                ct = psdo.getConstraintType2();
            else
                ct = (ConstraintType) psdo.getOriginalValue(442);

            if (isConstraintTypeNull(ct))
            {
                bfe = BOFieldException.addFieldError(bfe, "ConstraintDate2", "When Secondary constraint is not defined, constraint date can not be set.");
            }
            else if (ct == ConstraintType.MANDATORY_FINISH || ct == ConstraintType.MANDATORY_START)
            {
                bfe = BOFieldException.addFieldError(bfe, "ConstraintDate2", "When Primary constraint is 'Mandatory Start' or 'Mandatory Finish', secondar constraint date can not be set.");
            }
        }
        return bfe;

    }

    /**
     * Check the constraint fields on an activity. Checks: <p>
     * 
     * <ul>
     * <li>If Level of Effort or WBS Summary, constraints are not allowed
     * <li>If Finish Milestone, start constraints are not allowed
     * <li>If Milestone, finish constraints are not allowed
     * <li>If 'As Late As Possible', constraint dates are not allowed </ul>
     * 
     * @param psdo
     *            Activity to check.
     * @exception com.pelsavia.PhoenixException
     */
    private BOFieldException checkActivityConstraintType(Activity psdo, BOFieldException bfe) throws PhoenixException
    {
        // Without a primary, a newly set secondary is an error. With one, the primary must differ
        // from the secondary in effect and must fit the activity type, checked as an else-if chain
        // after the AS_LATE_AS_POSSIBLE date case.
        ConstraintType ct = psdo.getConstraintType();
        ConstraintType ct2 = psdo.getConstraintType2();
        if (isConstraintTypeNull(ct))
        {
            if (psdo.isFieldChanged(442))
            {
                if (!isConstraintTypeNull(ct2))
                {
                    // primary constraint is not defined, secondary constraint can not be defined.
                    bfe = BOFieldException.addFieldError(bfe, "ConstraintType", "Primary constraint must be set before the Secondary constraint can be used.");
                }
            }
        }
        else
        {
            // make sure the primary and secondary is not the same;
            if (!psdo.isFieldChanged(442))
            {
                // The secondary in effect is the original one unless field 442 changed in this
                // update.
                ct2 = (ConstraintType) psdo.getOriginalValue(442);
            }

            if (ct == ct2)
            {
                bfe = BOFieldException.addFieldError(bfe, "ConstraintType", "Primary and Secondary constraint can not be the same.");
            }

            ActivityType at = psdo.getActivityType();
            if (ct == ConstraintType.AS_LATE_AS_POSSIBLE && psdo.isFieldChanged(226))
            {
                // constraint dates not allowed with As Late As Possible
                java.util.Date ctDate = psdo.getConstraintDate();
                if (ctDate != null)
                {
                    bfe = BOFieldException.addFieldError(bfe, "ConstraintType", "When Primary constraint is 'As Late As Possible', no primary constraint date can be set.");
                }
            }
            else if (at == ActivityType.LEVEL_OF_EFFORT)
            {
                // invalid combination of activity type
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.constraintloe"); //$NON-NLS-1$
                bfe = BOFieldException.addFieldError(bfe, "ConstraintType", sError);
            }
            else if (at == ActivityType.WBS_SUMMARY)
            {
                // invalid combination of activity type
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.constraintwbs"); //$NON-NLS-1$
                bfe = BOFieldException.addFieldError(bfe, "ConstraintType", sError);
            }
            else if (at == ActivityType.FINISH_MILESTONE && isStartConstraint(ct))
            {
                // invalid combination of activity type
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.constraintstart"); //$NON-NLS-1$
                bfe = BOFieldException.addFieldError(bfe, "ConstraintType", sError);
            }
            else if (at == ActivityType.MILESTONE && isFinishConstraint(ct))
            {
                // invalid combination of activity type
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.constraintfinish"); //$NON-NLS-1$
                bfe = BOFieldException.addFieldError(bfe, "ConstraintType", sError);
            }
        }

        return bfe;
    }

    /**
     * Replicate business rules on calendar change to assignments. Refresh
     * assignment date calculations.
     * 
     * @param activity
     *            the activity to check
     * @exception com.pelsavia.PhoenixException
     */
    private void applyActivityCalendarId(Activity activity) throws PhoenixException
    {

        // get current assignments from the resource assignment table, do not
        // read this field because client may just want to set it for all
        // assignments.
        Assignment[] assignments = getActivityAssignments(activity);
        // Without assignments the activity's own three date triples are realigned to its calendar,
        // except for resource-dependent activities from API import; with assignments, each
        // assignment's triples are realigned instead and the activity's dates are left alone.
        if (assignments == null || assignments.length == 0)
        {
            //
            // align all dates to the activity's calendar.
            //
            // Dates of resource dependent activities coming from an API import are kept as given.
            boolean needTrimDates = !isFromAPIImport() || ActivityType.RESOURCE_DEPENDENT != activity.getActivityType();
            if (needTrimDates)
            {
                // Each call passes the start, duration and finish ids in that order.
                alignDatesToCalendar(activity, 47, 49, 48);
                alignDatesToCalendar(activity, 57, 60, 58);
                alignDatesToCalendar(activity, 94, 98, 95);
            }
        }
        else
        {
            //
            // align all assignment's dates to the activity's calendar.
            //
            for (Assignment assignment : assignments)
            {
                alignDatesToCalendar(assignment, 42, 46, 43);
                alignDatesToCalendar(assignment, 53, 61, 73);
                alignDatesToCalendar(assignment, 89, 111, 90);
            }
        }
    }

    /**
     * Moves the start dates to the next working day and calculate the finish
     * date for a Business Object (Assignment or Activity) based on the
     * start date and the duration of the Business Object.
     * 
     * @param psdo
     *            Business Object
     * @param idStart
     *            field id of the start date field
     * @param idDuration
     *            field id of the duration field
     * @param idFinish
     *            field id of the finish date field
     * @exception PhoenixException
     */
    private void alignDatesToCalendar(BusinessObject psdo, int idStart, int idDuration, int idFinish) throws PhoenixException
    {

        // type is the trailing mode argument for the calendar helpers: 1 for the first triple, 2
        // otherwise.
        int type = 0;
        Duration lagDrtn = Duration.ZERO_DURATION;
        Activity activity = null;
        CalendarFacade calendar = null;
        BeginDate requestedStartDate = (BeginDate) psdo.getValue(idStart);
        boolean isActivity;

        // Activities use their own calendar; assignments use theirs and take the requested start
        // from the activity.
        if (psdo instanceof Activity)
        {
            activity = (Activity) psdo;
            calendar = getCalendar(activity);
            type = (idStart == 47) ? 1 : 2;
            isActivity = true;
        }
        else
        {
            Assignment assignment = (Assignment) psdo;
            activity = getActivity(assignment);
            calendar = getCalendar(assignment);
            type = (idStart == 42) ? 1 : 2;

            isActivity = false;
            Duration dbLag = null;
            // For field 42 the planned lag pushes the start. For field 89 the lag is what remains
            // of the stored lag after the working time elapsed since the actual start: a stored
            // lag of 5 with 2 elapsed leaves 3; with 5 or more elapsed it stays zero, and that
            // value is written back.
            if (idStart == 42)
            {
                lagDrtn = assignment.getPlannedLag();
                requestedStartDate = activity.getPlannedStart();
            }
            else if (idStart == 89)
            {
                dbLag = assignment.getDBRemainingLag();

                if (dbLag != null && dbLag.compareTo(0.0) > 0)
                {
                    Duration expiredLag = ActivityAssignmentDatesUtil.getDuration(getCalendar(assignment), activity.getActivityStatus(), activity.getActualStart(), getActivityActualProgressDate(
                            activity, true), activity.getSuspendDate(), activity.getResumeDate(), 3);
                    if (expiredLag.compareTo(dbLag.doubleValue()) < 0)
                    {
                        lagDrtn = new Duration(dbLag.doubleValue() - expiredLag.doubleValue());
                    }
                    assignment.setRemainingLag(new Duration(lagDrtn));
                }
                requestedStartDate = activity.getRemainingStart();
            }
        }

        if (requestedStartDate != null)
        {
            // A positive lag moves the requested start to the lag's finish on the calendar.
            if (lagDrtn.compareTo(0.0) > 0)
                // With a valid lag with the assignment, should calculate
                // new ready-to-start date based on planned/remain start date and
                // planned/remain lag.
                requestedStartDate = new BeginDate(CalendarUtil.getFinishDate(calendar, requestedStartDate, lagDrtn));

            BeginDate startDate = requestedStartDate;
            // Actual start fields (57 on activities, 53 on assignments) are not moved to working
            // time.
            if ((isActivity && idStart != 57) || (!isActivity && idStart != 53))
            {
                // Move the start date to the next working start
                startDate = new BeginDate(CalendarUtil.getNextWorkingStartDate(calendar, requestedStartDate));
                psdo.setValue(idStart, startDate);
            }

            EndDate requestedFinishDate = (EndDate) psdo.getValue(idFinish);

            //
            // Only worry about dates that haven't been set by the user.
            //
            if (requestedFinishDate != null && !psdo.isFieldChanged(idDuration) && !psdo.isFieldChanged(idStart))
            {
                // Finish is recomputed from start and duration unless the finish was edited or is
                // an actual finish (58 or 73); otherwise the finish is kept, trimmed back to
                // working time, and the duration recomputed from it.
                if (!psdo.isFieldChanged(idFinish) && (!isActivity || idFinish != 58) && (isActivity || idFinish != 73))
                {

                    //
                    // redo the finish date
                    //
                    psdo.setValue(idFinish, new EndDate(ActivityAssignmentDatesUtil.getFinishDate(calendar, (ActivityStatus) psdo.getValue(ActivityDef.FLD_ActivityStatus), startDate, (Duration) psdo
                            .getValue(idDuration), (Date) psdo.getValue(ActivityDef.FLD_SuspendDate), (Date) psdo.getValue(ActivityDef.FLD_ResumeDate), type)));
                }
                else
                {
                    //
                    // keep the finish date, moved back to the previous working finish date,
                    // and derive the duration from it
                    //
                    EndDate finishDate = new EndDate(CalendarUtil.getPrevWorkingFinishDate(calendar, requestedFinishDate));

                    // finish date can not be before start date, but
                    // we need to make a special case to handle the case when the
                    // user tries to set finish date == start date.
                    if (finishDate.before(startDate) && !requestedFinishDate.before(requestedStartDate))
                    {
                        // Trimming put the finish before the start although the requested finish
                        // was not before the requested start, so both collapse onto the start with
                        // zero duration.
                        psdo.setValue(idFinish, startDate);
                        psdo.setValue(idDuration, new Duration(0.));
                    }
                    else
                    {
                        // calculate it from finish - start
                        // this can be different from user's original value
                        // but ok, at least it provide consistency for future modifications.
                        psdo.setValue(idFinish, finishDate);

                        psdo.setValue(idDuration, ActivityAssignmentDatesUtil.getDuration(calendar, (ActivityStatus) psdo.getValue(ActivityDef.FLD_ActivityStatus), startDate, finishDate, (Date) psdo
                                .getValue(ActivityDef.FLD_SuspendDate), (Date) psdo.getValue(ActivityDef.FLD_ResumeDate), type));
                    }
                }
            }
        }
    }


  /**
   * Clearing the primary clears the secondary and both dates; AS_LATE_AS_POSSIBLE clears only the
   * primary date. Otherwise an incompatible secondary is cleared, a missing primary date defaults
   * to the activity's current start or finish, and the result is checked against project dates,
   * throwing on failure.
   */
  private void applyActivityConstraintType(Activity activity)
    throws PhoenixException
  {
    ConstraintType newType = activity.getConstraintType();
    if (isConstraintTypeNull(newType))
    {
      activity.setConstraintType2(ConstraintType.NULL);
      activity.setConstraintDate(null);
      activity.setConstraintDate2(null);
      return;
    }

    if (newType == ConstraintType.AS_LATE_AS_POSSIBLE)
    {
      activity.setConstraintDate(null);
      return;
    }

    // The secondary in effect is the new one only if field 442 changed in this update.
    ConstraintType ct2 = activity.getConstraintType2();
    if (!activity.isFieldChanged(442))
    {
      ct2 = (ConstraintType)activity.getOriginalValue(442);
    }

    Set<ConstraintType> allowed2ndTypes
    = s_ConstraintTypeRules.get(newType);
    if (allowed2ndTypes == null || !allowed2ndTypes.contains(ct2))
    {
      activity.setConstraintType2(ConstraintType.NULL);
      activity.setConstraintDate2(null);
    }

    // For example a START_ON_OR_AFTER primary with no date takes the remaining start of a
    // not-started activity or the actual start otherwise.
    if (activity.getConstraintDate() == null)
    {
      if (isStartConstraint(newType))
      {
        activity.setConstraintDate(getActivityStartDate(activity));
      }
      else if (isFinishConstraint(newType))
      {
        activity.setConstraintDate(getActivityFinishDate(activity));
      }
    }

    if (!isActivityConstraintValid(activity))
    {
      String sError = getPTransaction().getStringLocalizer()
        .getLocalString("err.constrainttype");

      throw new BOFieldException("ConstraintType", sError);
    }
  }

  private void applyActivityConstraintType2(Activity activity)
    throws PhoenixException
  {
    // Defaults the secondary date the same way, then reruns the primary rule, which may clear this
    // secondary again if the primary does not allow it.
    ConstraintType newType = activity.getConstraintType2();
    if (isConstraintTypeNull(newType))
    {
      activity.setConstraintDate2(null);
      return;
    }

    if (activity.getConstraintDate2() == null)
    {
      if (isStartConstraint(newType))
      {
        activity.setConstraintDate2(getActivityStartDate(activity));
      }
      else if (isFinishConstraint(newType))
      {
        activity.setConstraintDate2(getActivityFinishDate(activity));
      }
    }

    applyActivityConstraintType(activity);

    if (!isActivityConstraintValid(activity))
    {
      String sError = getPTransaction().getStringLocalizer()
        .getLocalString("err.constrainttype");

      throw new BOFieldException("ConstraintType", sError);
    }
  }

  private void applyActivityConstraintDate(Activity activity)
    throws PhoenixException
  {
    // Clearing the date of a dated primary constraint removes the constraint itself; otherwise the
    // date is checked against project dates.
    if ((activity.getConstraintDate() == null) &&
        ((activity.getConstraintType() != ConstraintType.AS_LATE_AS_POSSIBLE) &&
         (activity.getConstraintType() != ConstraintType.NULL)))
    {
      activity.setConstraintType(ConstraintType.NULL);
      return;
    }

    if (!isActivityConstraintValid(activity))
    {
      String sError = getPTransaction().getStringLocalizer()
        .getLocalString("err.constraintdate");

      throw new BOFieldException("ConstraintDate", sError);
    }
  }

  private BOFieldException checkPercentValueRange(
    Percent newPercent,
    BOFieldException bfe,
    String sFieldName)
  {
    // Percents are compared as fractions, so the valid range is 0 to 1 inclusive; 1.2 is reported.
    double percent = newPercent.doubleValue();
    if (DoubleType.LT(percent, 0.0) || DoubleType.GT(percent, 1.0))
    {
      String sError = getPTransaction().getStringLocalizer()
        .getLocalString("err.percompl");

      // Problem %' is out of range 0 .. 100.
      bfe = BOFieldException.addFieldError(bfe, sFieldName, sError);
    }

    return bfe;
  }

  private BOFieldException checkActivityPhysicalPercentCompleteUseSteps(
    Activity activity,
    BOFieldException bfe) throws PhoenixException
  {
    // Loads the activity's steps; any step at all makes the physical percent read-only.
    ActivityStep[] steps =
      ServerDAOFactory.getInstance().getDAO(
        ActivityStep.class).loadJoinedObjects(
        activity,
        m_pTransaction,
        "ActivityStep",
        "ActivityStepId");
    if (steps != null && steps.length > 0)
    {
      // Activity Physical Percent Complete cannot be modified because
      // activity has steps and its Project employs percent complete
      // steps.
      String sError = getPTransaction().getStringLocalizer().getLocalString(
        "err.cannotModifypercompl");
      bfe = BOFieldException.addFieldError(bfe,
        "PhysicalPercentComplete", sError);
    }

    return bfe;
  }

  private BOFieldException checkActivityPercentComplete(
    Activity activity, BOFieldException bfe) throws PhoenixException
  {
    // A null percent is replaced by zero and written back before any check, so later rules never
    // see null; range and steps checks run only when field 240 changed.
    Percent newPercent = activity.getPercentComplete();
    if (newPercent == null)
    {
      newPercent = new Percent(0.0);
    }

    activity.setPercentComplete(newPercent);
    if (!activity.isFieldChanged(240))
    {
      return bfe;
    }

    // Skip the steps check when called by the create engine.
    if (!m_bCalledByCreateEngine && activity.getProjectPhysicalPctCptUseSteps()
        && activity.getPercentCompleteType() == PercentCompleteType.PHYSICAL)
    {
      // Steps check applies only to physical percent in projects that use steps, and not for
      // created activities.
      bfe = checkActivityPhysicalPercentCompleteUseSteps(activity, bfe);
    }

    return checkPercentValueRange(newPercent, bfe, "PercentComplete");
  }

  private BOFieldException checkActivityDurationPercentComplete(
    Activity activity, BOFieldException bfe) throws PhoenixException
  {
    // Same null-to-zero normalization for the duration percent.
    Percent newPercent = activity.getDurationPercentComplete();
    if (newPercent == null)
    {
      newPercent = new Percent(0.0);
    }

    activity.setDurationPercentComplete(newPercent);
    if (!activity.isFieldChanged(234))
    {
      // no need to validate if percentage hasn't changed.
      return bfe;
    }

    return checkPercentValueRange(newPercent, bfe, "DurationPercentComplete");
  }

  private BOFieldException checkActivityUnitsPercentComplete(
    Activity activity, BOFieldException bfe) throws PhoenixException
  {
    // Same null-to-zero normalization for the units percent.
    Percent newPercent = activity.getUnitsPercentComplete();
    if (newPercent == null)
    {
      newPercent = new Percent(0.0);
    }

    activity.setUnitsPercentComplete(newPercent);
    if (!activity.isFieldChanged(237))
    {
      return bfe;
    }

    return checkPercentValueRange(newPercent, bfe, "UnitsPercentComplete");
  }

  private BOFieldException checkActivityPhysicalPercentComplete(
    Activity activity, BOFieldException bfe) throws PhoenixException
  {
    // Same null-to-zero normalization for the physical percent.
    Percent newPercent = activity.getPhysicalPercentComplete();
    if (newPercent == null)
    {
      newPercent = new Percent(0.0);
    }

    activity.setPhysicalPercentComplete(newPercent);
    if (!activity.isFieldChanged(232))
    {
      return bfe;
    }

    return checkPercentValueRange(newPercent, bfe, "PhysicalPercentComplete");
  }

  private void applyActivityPercentCompleteToActivityStatus(
    Activity activity, double percent) throws PhoenixException
  {
    // Zero puts a milestone back to not started and reopens a completed activity. A positive
    // percent starts a not-started activity, and a percent below 1 reopens one that was completed
    // before this update.
    if (DoubleType.EQ(percent, 0.0))
    {
      if (isMilestone(activity))
      {
        setActivityStatus(activity, ActivityStatus.NOT_STARTED);
      }
      else if (activity.getActivityStatus() == ActivityStatus.COMPLETED)
      {
        setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
      }
    }
    else
    {
      ActivityStatus status = activity.getActivityStatus();
      if ((status == ActivityStatus.NOT_STARTED) ||
          (
            (DoubleType.LT(percent, 1.0)) &&
            (status == ActivityStatus.COMPLETED) &&
            ((ActivityStatus)activity.getOriginalValue(218) == ActivityStatus.COMPLETED)
           ))
      {
        setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
      }
    }
  }

  private void applyActivityPercentComplete(Activity activity)
    throws PhoenixException
  {
    // Applies the overall percent to the status, then copies it into the percent field that
    // matches the percent complete type; physical is used for any other type.
    double percent = 0.0;

    Percent p = activity.getPercentComplete();
    if (p == null)
    {
      p = Percent.ZERO_PERCENT;
    }

    percent = p.doubleValue();
    applyActivityPercentCompleteToActivityStatus(activity, percent);

    PercentCompleteType type = activity.getPercentCompleteType();
    if (type == PercentCompleteType.DURATION)
    {
      activity.setDurationPercentComplete(p);
    }
    else if (type == PercentCompleteType.UNITS)
    {
      activity.setUnitsPercentComplete(p);
    }
    else
    {
      activity.setDBPhysicalPercentComplete(p);
    }
  }

  private void applyActivityPhysicalPercentComplete(Activity activity)
    throws PhoenixException
  {
    // Only for physical percent; the status follows it only in projects that do not use steps, but
    // the stored physical percent is always updated.
    PercentCompleteType type = activity.getPercentCompleteType();
    if (type != PercentCompleteType.PHYSICAL)
    {
      return;
    }

    double percent = 0.0;

    Percent p = activity.getPhysicalPercentComplete();
    if (p == null)
    {
      p = Percent.ZERO_PERCENT;
    }

    Projwbs projwbs = getProjwbs(activity);
    // The status follows the percent only when the project does not use steps.
    if (!projwbs.getProjectPhysicalPctCptUseSteps())
    {
      percent = p.doubleValue();
      applyActivityPercentCompleteToActivityStatus(activity, percent);
    }
    activity.setDBPhysicalPercentComplete(p);
  }

  private void applyActivityDurationPercentComplete(Activity activity)
    throws PhoenixException
  {
    // For an activity not completed and without a remaining duration edit, remaining duration
    // becomes planned × (1 − percent), e.g. 10 days at 0.3 leaves 7; remaining finish is
    // recomputed unless edited; at 100% fixed-units types also zero remaining units. If percent is
    // linked to actuals, curve-free assignments get actual = planned × percent.
    double percent = 0.0;

    Percent p = activity.getDurationPercentComplete();
    if (p == null)
    {
      p = Percent.ZERO_PERCENT;
    }

    percent = p.doubleValue();
    applyActivityPercentCompleteToActivityStatus(activity, percent);

    if ((activity.getActivityStatus() != ActivityStatus.COMPLETED) &&
        !activity.isFieldChanged(98))
    {
      if (DoubleType.EQ(percent, 1.0))
      {
        DurationType dt = activity.getDurationType();
        if ((dt == DurationType.FIXED_UNITS) ||
            (dt == DurationType.FIXED_DURATION_AND_UNITS))
        {
          activity.setRemainingLaborUnits(new Unit(0.0));
          activity.setRemainingNonLaborUnits(new Unit(0.0));
        }
      }

      Duration dur = activity.getPlannedDuration();
      if (dur != null)
      {
        activity.setRemainingDuration(new Duration(
          dur.doubleValue() * (1 - percent)));
      }

      if (!activity.isFieldChanged(95))
      {
        CalendarFacade calendar = getCalendar(activity);
        activity.setRemainingFinish(new EndDate(
          ActivityAssignmentDatesUtil.getFinishDate(
            calendar,
            activity.getActivityStatus(),
            activity.getRemainingStart(),
            activity.getRemainingDuration(),
            activity.getSuspendDate(),
            activity.getResumeDate(),
            2)));
      }

      if (isActivityLinkPctToActual(activity))
      {
        for (Assignment assignment : m_assignments)
        {
          if (assignment.getCurveId() == null)
          {
            assignment.setActualUnits(new Unit(
              assignment.getPlannedUnits().doubleValue() * percent));
          }
        }
      }
    }
  }

  private void applyActivityUnitsPercentComplete(Activity activity)
    throws PhoenixException
  {
    // Zero percent clears actual units and resets remaining units. A positive percent either
    // splits current remaining into actual and remaining, e.g. 0.25 of 40 gives 10 actual and 30
    // remaining, or, when actuals exist, derives remaining from them, e.g. 10 actual at 0.25 gives
    // 30 remaining. Fields edited in this update are not overwritten.
    double percent = 0.0;

    Percent p = activity.getUnitsPercentComplete();
    if (p == null)
    {
      p = Percent.ZERO_PERCENT;
    }

    percent = p.doubleValue();
    applyActivityPercentCompleteToActivityStatus(activity, percent);

    if (DoubleType.EQ(percent, 0.0))
    {
      activity.setActualLaborUnits(Unit.ZERO_UNIT);

      if (!activity.isFieldChanged(102))
      {
        Unit dCurTotalQty = getActivityTotalLaborUnits(activity);
        activity.setRemainingLaborUnits(dCurTotalQty);
      }

      activity.setActualNonLaborUnits(Unit.ZERO_UNIT);

      if (!activity.isFieldChanged(104))
      {
        Unit dCurTotalNLQty = getActivityTotalNonLaborUnits(activity);
        activity.setRemainingNonLaborUnits(dCurTotalNLQty);
      }
    }
    else if (DoubleType.GT(percent, 0.0))
    {
      if (activity.getActualLaborUnits().compareTo(0.0) == 0)
      {
        Unit dCurRemainQty = activity.getRemainingLaborUnits();
        if (dCurRemainQty.compareTo(0.0) > 0)
        {
          // assign actual qty only if this value was not modified by current
          // transaction.
          //
          if (!activity.isFieldChanged(63))
          {
            activity.setActualLaborUnits(new Unit(percent *
              dCurRemainQty.doubleValue()));
          }

          if (!activity.isFieldChanged(102))
          {
            activity.setRemainingLaborUnits(new Unit(
              dCurRemainQty.doubleValue() * (1 - percent)));
          }
        }
      }
      else
      {
        // percent is above zero in this branch, so the division has a non-zero divisor.
        if (!activity.isFieldChanged(102))
        {
          activity.setRemainingLaborUnits(new Unit(
            activity.getActualLaborUnits().doubleValue() *
              (1 - percent) / percent));
        }
      }

      if (activity.getActualNonLaborUnits().compareTo(0.0) == 0)
      {
        Unit dCurRemainNLQty = activity.getRemainingNonLaborUnits();
        if (dCurRemainNLQty.compareTo(0.0) > 0)
        {
          // assign actual qty only if this value was not modified by current
          // transaction.
          //
          if (!activity.isFieldChanged(66))
          {
            activity.setActualNonLaborUnits(new Unit(percent *
              dCurRemainNLQty.doubleValue()));
          }

          if (!activity.isFieldChanged(104))
          {
            activity.setRemainingNonLaborUnits(new Unit(
              dCurRemainNLQty.doubleValue() * (1 - percent)));
          }
        }
      }
      else
      {
        if (!activity.isFieldChanged(104))
        {
          activity.setRemainingNonLaborUnits(new Unit(
            activity.getActualNonLaborUnits().doubleValue() *
              (1 - percent) / percent));
        }
      }
    }
  }

  private void applyActivityDurationType(Activity activity)
    throws PhoenixException
  {
    // Leaving a fixed-units type for a fixed-duration type on an in-progress activity that links
    // percent to actuals recomputes actuals. Moving from fixed duration to fixed units removes
    // every assignment curve, also cleaning manual curve profiles for curves other than id 9.
    DurationType oldDT = (DurationType)activity.getOriginalValue(222);

    if ((oldDT == DurationType.FIXED_UNITS) ||
        (oldDT == DurationType.FIXED_UNITS_PER_TIME))
    {
      DurationType newDT = activity.getDurationType();
      if (((newDT == DurationType.FIXED_DURATION) ||
           (newDT == DurationType.FIXED_DURATION_AND_UNITS)) &&
          isActivityLinkPctToActual(activity) &&
           (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS))
      {
        setActivityActualsOnDurationTypeChange(activity);
      }
    }

    DurationType newDT = activity.getDurationType();
    if (((newDT == DurationType.FIXED_UNITS) ||
         (newDT == DurationType.FIXED_UNITS_PER_TIME)) &&
        ((oldDT == DurationType.FIXED_DURATION) ||
         (oldDT == DurationType.FIXED_DURATION_AND_UNITS)))
    {
      Assignment[] assignments = getActivityAssignments(activity);
      for (Assignment assignment : assignments)
      {
        ObjectId curveId = assignment.getCurveId();
        if (curveId != null)
        {
          if (curveId.toInteger().intValue() != 9)
          {
            cleanManualCurveProfiles(assignment);
          }

          assignment.setCurveId(null);
        }
      }
    }
  }

  private BOFieldException checkActivityActualThisPeriodLaborUnits(
    Activity activity, BOFieldException bfe) throws PhoenixException
  {
    // A non-zero this-period value is accepted only for in-progress or completed activities; zero
    // or null always passes.
    Unit actThisPeriodUnits = activity.getActualThisPeriodLaborUnits();
    if (actThisPeriodUnits != null &&
        actThisPeriodUnits.compareTo(0.0) != 0 )
    {
      ActivityStatus at = activity.getActivityStatus();
      if (at != ActivityStatus.IN_PROGRESS &&
          at != ActivityStatus.COMPLETED)
      {
        String sError = getPTransaction().getStringLocalizer().getLocalString(
          "err.cannotModifyActThisPeriodUnits");

        // Actual This Period Units cannot be modified because activity is
        // neither in progress nor completed.
        bfe = BOFieldException.addFieldError(bfe,
          "ActualThisPeriodLaborUnits", sError);
      }
    }

    return bfe;
  }

  private BOFieldException checkActivityActualThisPeriodNonLaborUnits(
    Activity activity, BOFieldException bfe) throws PhoenixException
  {
    // Nonlabor version of the same status check.
    Unit actThisPeriodUnits = activity.getActualThisPeriodNonLaborUnits();
    if (actThisPeriodUnits != null &&
        actThisPeriodUnits.compareTo(0.0) != 0 ) {
      ActivityStatus at = activity.getActivityStatus();
      if (at != ActivityStatus.IN_PROGRESS &&
          at != ActivityStatus.COMPLETED)
      {
        String sError = getPTransaction().getStringLocalizer().getLocalString(
          "err.cannotModifyActThisPeriodNonlaborUnits");

        // Actual This Period Nonlabor Units cannot be modified because
        // activity is neither in progress nor completed.
        bfe = BOFieldException.addFieldError(bfe,
          "ActualThisPeriodNonLaborUnits", sError);
      }
    }
    return bfe;
  }

  private void applyActivityActualThisPeriodLaborCost(Activity activity)
    throws PhoenixException
  {
    // Adds the this-period change to actual cost: actual + new this period − old this period, e.g.
    // 500 + 120 − 100 = 520. Skipped when the project does not track this period or actual cost
    // itself was edited.
    Projwbs project = getProjwbs(activity);
    if (project.getProjectActualThisPeriod())
    {
      if (!activity.isFieldChanged(111))
      {
        Cost actThisPeriodCost = activity.getActualThisPeriodLaborCost();
        if (actThisPeriodCost == null)
        {
          actThisPeriodCost = Cost.ZERO_COST;
        }

        Cost oldActThisPeriodCost = (Cost)activity.getOriginalValue(123);
        if (oldActThisPeriodCost == null)
        {
          oldActThisPeriodCost = Cost.ZERO_COST;
        }

        Cost actCost = activity.getActualLaborCost();
        activity.setActualLaborCost(new Cost(actCost.doubleValue() +
          actThisPeriodCost.doubleValue() - oldActThisPeriodCost.doubleValue()));
      }
    }
  }

  private void applyActivityActualThisPeriodLaborUnits(Activity activity)
    throws PhoenixException
  {
    // Same arithmetic for labor units, skipped when field 63 was edited.
    Projwbs project = getProjwbs(activity);
    if (project.getProjectActualThisPeriod())
    {
      if (!activity.isFieldChanged(63))
      {
        Unit actThisPeriodUnits = activity.getActualThisPeriodLaborUnits();
        if (actThisPeriodUnits == null)
        {
          actThisPeriodUnits = Unit.ZERO_UNIT;
        }

        Unit oldActThisPeriodUnits = (Unit)activity.getOriginalValue(276);
        if (oldActThisPeriodUnits == null)
        {
          oldActThisPeriodUnits = Unit.ZERO_UNIT;
        }

        Unit actUnits = activity.getActualLaborUnits();
        activity.setActualLaborUnits(new Unit(actUnits.doubleValue() +
          actThisPeriodUnits.doubleValue() - oldActThisPeriodUnits.doubleValue()));
      }
    }
  }

  private void applyActivityActualThisPeriodNonLaborCost(Activity activity)
    throws PhoenixException
  {
    // Same arithmetic for nonlabor cost, skipped when field 117 was edited.
    Projwbs project = getProjwbs(activity);
    if (project.getProjectActualThisPeriod())
    {
      // set actual non-labor cost
      if (!activity.isFieldChanged(117))
      {
        Cost actThisPeriodCost = activity.getActualThisPeriodNonLaborCost();
        if (actThisPeriodCost == null)
        {
          actThisPeriodCost = Cost.ZERO_COST;
        }

        Cost oldActThisPeriodCost = (Cost)activity.getOriginalValue(129);
        if (oldActThisPeriodCost == null)
        {
          oldActThisPeriodCost = Cost.ZERO_COST;
        }

        Cost actCost = activity.getActualNonLaborCost();
        activity.setActualNonLaborCost(new Cost(actCost.doubleValue() +
          actThisPeriodCost.doubleValue() - oldActThisPeriodCost.doubleValue()));
      }
    }
  }

  private void applyActivityActualThisPeriodNonLaborUnits(Activity activity)
    throws PhoenixException
  {
    // Same arithmetic for nonlabor units, skipped when field 66 was edited.
    Projwbs project = getProjwbs(activity);
    if (project.getProjectActualThisPeriod())
    {
      // set actual non-labor units
      if (!activity.isFieldChanged(66))
      {
        Unit actThisPeriodUnits =
          activity.getActualThisPeriodNonLaborUnits();
        if (actThisPeriodUnits == null)
        {
          actThisPeriodUnits = Unit.ZERO_UNIT;
        }

        Unit oldActThisPeriodUnits = (Unit)activity.getOriginalValue(277);
        if (oldActThisPeriodUnits == null)
        {
          oldActThisPeriodUnits = Unit.ZERO_UNIT;
        }

        Unit actUnits = activity.getActualNonLaborUnits();
        activity.setActualNonLaborUnits(new Unit(actUnits.doubleValue() +
          actThisPeriodUnits.doubleValue() -
          oldActThisPeriodUnits.doubleValue()));
      }
    }
  }

  private BOFieldException checkActivityAtCompletionLaborUnits(
    Activity activity, BOFieldException bfe) throws PhoenixException
  {
    // At-completion labor units may not be negative or below actual labor units, both enforced
    // only for fixed-units types.
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 200, bfe);
    return checkActivityAllowAtCompletionUnitsOrCostLessThanActuals(activity,
      200,
      63, bfe);
  }

  private void applyActivityAtCompletionLaborUnits(Activity activity)
    throws PhoenixException
  {
    // If the associated Activity Status is not_started or in_progress, then
    // Remaining Labor units will be set to
    // At Completion Labor Units - actual labor units.

    ActivityStatus status = activity.getActivityStatus();

    // For example at completion 50 with 20 actual gives 30 remaining; completed activities and
    // explicit remaining edits are left alone.
    if (status == ActivityStatus.NOT_STARTED ||
        status == ActivityStatus.IN_PROGRESS)
    {
      if (!activity.isFieldChanged(102))
      {
        Unit aclu = activity.getAtCompletionLaborUnits();
        Unit alu = activity.getActualLaborUnits();
        activity.setRemainingLaborUnits(
          new Unit(aclu.doubleValue() - alu.doubleValue()));
      }
    }
  }

  // Code related to at completion labor cost.
  // ======
  private BOFieldException
  checkActivityAtCompletionLaborCost(final Activity activity,
                                     BOFieldException bfe)
    throws PhoenixException
  {
    // Record an error if value is negative...
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 203, bfe);

    return (checkActivityAllowAtCompletionUnitsOrCostLessThanActuals(activity,
                                                                     203,
                                                                     111, bfe));
  }

  private void
  applyActivityAtCompletionLaborCost(final Activity activity)
    throws PhoenixException
  {
    // By default, the remaining labor cost should now equal to (at completion
    // labor cost minus actual labor cost)...
    ActivityStatus status = activity.getActivityStatus();
    // Remaining labor cost = at completion − actual, only for not-started or in-progress
    // activities without a remaining cost edit.
    if ((status == ActivityStatus.NOT_STARTED ||
         status == ActivityStatus.IN_PROGRESS) &&
         !activity.isFieldChanged(168))
    {
      // Get AtCompletionLaborCost.
      Cost aclc = activity.getAtCompletionLaborCost();

      // Get ActualLaborCost.
      Cost alc = activity.getActualLaborCost();

      activity.setRemainingLaborCost(
        new Cost(aclc.doubleValue() - alc.doubleValue()));
    }
  }
  // ======


  // Code related to at completion nonlabor units and cost.
  // ======
  private BOFieldException
  checkActivityAtCompletionNonLaborUnits(final Activity activity,
                                         BOFieldException bfe)
    throws PhoenixException
  {
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 201, bfe);

    return (checkActivityAllowAtCompletionUnitsOrCostLessThanActuals(activity,
                                                                     201,
                                                                     66, bfe));
  }

  private void
  applyActivityAtCompletionNonLaborUnits(final Activity activity)
    throws PhoenixException
  {
    // By default, the remaining nonlabor units should now equal to (at
    // completion nonlabor units minus actual nonlabor units)...
    ActivityStatus status = activity.getActivityStatus();
    // Remaining nonlabor units = at completion − actual, under the same conditions.
    if ((status == ActivityStatus.NOT_STARTED ||
         status == ActivityStatus.IN_PROGRESS) &&
         !activity.isFieldChanged(104))
    {
      // Get AtCompletionNonLaborUnits.
      Unit acnlu = activity.getAtCompletionNonLaborUnits();

      // Get ActualNonLaborUnits.
      Unit anlu = activity.getActualNonLaborUnits();

      activity.setRemainingNonLaborUnits(
        new Unit(acnlu.doubleValue() - anlu.doubleValue()));
    }
  }

  private BOFieldException
  checkActivityAtCompletionNonLaborCost(final Activity activity,
                                        BOFieldException bfe)
    throws PhoenixException
  {
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 206, bfe);

    return (checkActivityAllowAtCompletionUnitsOrCostLessThanActuals(activity,
                                                                     206,
                                                                     117, bfe));
  }

  private void
  applyActivityAtCompletionNonLaborCost(final Activity activity)
    throws PhoenixException
  {
    // By default, the remaining nonlabor cost should now equal to (at
    // completion nonlabor cost minus actual nonlabor cost)...
    ActivityStatus status = activity.getActivityStatus();
    // Remaining nonlabor cost = at completion − actual, under the same conditions.
    if ((status == ActivityStatus.NOT_STARTED ||
         status == ActivityStatus.IN_PROGRESS) &&
         !activity.isFieldChanged(174))
    {
      // Get AtCompletionNonLaborCost.
      Cost acnlc = activity.getAtCompletionNonLaborCost();

      // Get ActualNonLaborCost.
      Cost anlc = activity.getActualNonLaborCost();

      activity.setRemainingNonLaborCost(
        new Cost(acnlc.doubleValue() - anlc.doubleValue()));
    }
  }
  // ======


  // Code related to remaining cost.
  // ======
  private BOFieldException
  checkAllowUpdateRemainingCost(final Activity activity, final int fieldId,
                                BOFieldException bfe)
    throws PhoenixException
  {
    // Determine ActivityStatus...
    ActivityStatus activityStatus = determineActivityStatus(activity);

    // Uses the status this update is heading to, so a change that also completes the activity
    // forbids a non-zero remaining cost.
    if (activityStatus == ActivityStatus.COMPLETED)
    {
      Cost remCost = (Cost)activity.getValue(fieldId);
      if (remCost != null && remCost.compareTo(0.0) != 0)
      {
        String sError =
          getPTransaction().getStringLocalizer().getLocalString(
            "err.cannotModifyRemainingCost");

        bfe =
          BOFieldException.addFieldError
            (bfe,
             ActivityDef.ACTIVITY_DEF.getFieldName(fieldId),
             sError);
      }
    }
    return bfe;
  }

  // Returns possible ActivityStatus for the given Activity.
  private ActivityStatus
  determineActivityStatus(final Activity activity)
    throws PhoenixException
  {
    // The default return value is the same as the current status.
    ActivityStatus activityStatus = activity.getActivityStatus();

    // Predicts the status from the first changed field in a fixed priority: explicit status,
    // percent fields, remaining dates, actual dates, and last actual or remaining units; later
    // fields are not examined.
    if (activity.isFieldChanged(218))
    {
      activityStatus = activity.getActivityStatus();
    }
    else if (activity.isFieldChanged(359))
    {
      // Get PercentCompleteType.
      PercentCompleteType pctCompType = activity.getPercentCompleteType();

      if (pctCompType == PercentCompleteType.DURATION ||
          pctCompType == PercentCompleteType.UNITS)
      {
        // Get Percent.
        Percent pct = activity.getActivityPercentComplete();

        // && binds tighter than ||: below 100% reopens a completed activity, above 0% starts a
        // not-started one.
        if (pct.compareTo(Percent.HUNDRED_PERCENT) < 0 &&
            activityStatus == ActivityStatus.COMPLETED ||
            pct.compareTo(Percent.ZERO_PERCENT) > 0 &&
            activityStatus == ActivityStatus.NOT_STARTED)
        {
          activityStatus = ActivityStatus.IN_PROGRESS;
        }
      }
    }
    else if (activity.isFieldChanged(240))
    {
      // Get PercentCompleteType.
      PercentCompleteType pctCompType = activity.getPercentCompleteType();

      if (pctCompType == PercentCompleteType.DURATION ||
          pctCompType == PercentCompleteType.UNITS)
      {
        // Get Percent.
        Percent pct = activity.getPercentComplete();

        if (pct.compareTo(Percent.HUNDRED_PERCENT) < 0 &&
            activityStatus == ActivityStatus.COMPLETED ||
            pct.compareTo(Percent.ZERO_PERCENT) > 0 &&
            activityStatus == ActivityStatus.NOT_STARTED)
        {
          activityStatus = ActivityStatus.IN_PROGRESS;
        }
      }
    }
    else if (activity.isFieldChanged(234))
    {
      Percent pct = activity.getDurationPercentComplete();

      if (pct.compareTo(Percent.HUNDRED_PERCENT) < 0 &&
          activityStatus == ActivityStatus.COMPLETED ||
          pct.compareTo(Percent.ZERO_PERCENT) > 0 &&
          activityStatus == ActivityStatus.NOT_STARTED)
      {
        activityStatus = ActivityStatus.IN_PROGRESS;
      }
    }
    else if (activity.isFieldChanged(237))
    {
      Percent pct = activity.getUnitsPercentComplete();

      if (pct.compareTo(Percent.HUNDRED_PERCENT) < 0 &&
          activityStatus == ActivityStatus.COMPLETED ||
          pct.compareTo(Percent.ZERO_PERCENT) > 0 &&
          activityStatus == ActivityStatus.NOT_STARTED)
      {
        activityStatus = ActivityStatus.IN_PROGRESS;
      }
    }
    else if (activity.isFieldChanged(94))
    {
      // A cleared remaining start means completed; a set one reopens a completed activity.
      Date remainingStart = activity.getRemainingStart();
      if (remainingStart == null)
      {
        activityStatus = ActivityStatus.COMPLETED;
      }
      else
      {
        if (activityStatus == ActivityStatus.COMPLETED)
        {
          activityStatus = ActivityStatus.IN_PROGRESS;
        }
      }
    }
    else if (activity.isFieldChanged(95))
    {
      Date remainingFinish = activity.getRemainingFinish();
      if (remainingFinish == null)
      {
        activityStatus = ActivityStatus.COMPLETED;
      }
      else
      {
        if (activityStatus == ActivityStatus.COMPLETED)
        {
          activityStatus = ActivityStatus.IN_PROGRESS;
        }
      }
    }
    else if (activity.isFieldChanged(57))
    {
      // A cleared actual start means not started; a set one starts a not-started activity.
      Date actualStart = activity.getActualStart();
      if (actualStart == null)
      {
        activityStatus = ActivityStatus.NOT_STARTED;
      }
      else
      {
        if (activityStatus == ActivityStatus.NOT_STARTED)
        {
          activityStatus = ActivityStatus.IN_PROGRESS;
        }
      }
    }
    else if (activity.isFieldChanged(58))
    {
      Date actualFinish = activity.getActualFinish();
      if (actualFinish != null)
      {
        activityStatus = ActivityStatus.COMPLETED;
      }
      else
      {
        if (activityStatus == ActivityStatus.COMPLETED)
        {
          activityStatus = ActivityStatus.IN_PROGRESS;
        }
      }
    }
    else if (activityStatus == ActivityStatus.NOT_STARTED)
    {
      // For a not-started activity, non-zero actual units imply it has started.
      if (activity.isFieldChanged(63))
      {
        Unit alu = activity.getActualLaborUnits();
        if (alu.compareTo(0.0) != 0)
        {
          activityStatus = ActivityStatus.IN_PROGRESS;
        }
      }
      else if (activity.isFieldChanged(66))
      {
        Unit anlu = activity.getActualNonLaborUnits();
        if (anlu.compareTo(0.0) != 0)
        {
          activityStatus = ActivityStatus.IN_PROGRESS;
        }
      }
    }
    else if (activityStatus == ActivityStatus.COMPLETED)
    {
      // For a completed activity, non-zero remaining units imply it is back in progress.
      if (activity.isFieldChanged(102))
      {
        Unit rlu = activity.getRemainingLaborUnits();
        if (rlu.compareTo(0.0) != 0)
        {
          activityStatus = ActivityStatus.IN_PROGRESS;
        }
      }
      else if (activity.isFieldChanged(104))
      {
        Unit rnlu = activity.getRemainingNonLaborUnits();
        if (rnlu.compareTo(0.0) != 0)
        {
          activityStatus = ActivityStatus.IN_PROGRESS;
        }
      }
    }

    return activityStatus;
  }
  // ======


  // Logic related to DurationType.
  // ======
  // For "fixed units" and "fixed units/time" activities, the given units or
  // cost field cannot be negative.
  private BOFieldException
  checkActivityAllowNegativeUnitsOrCost(final Activity activity,
                                        final int fieldId,
                                        BOFieldException bfe)
    throws PhoenixException
  {
    // If the BO field value is negative, and the activity has a durType
    // of "Fixed Units" or "Fixed Units Per Time", then we will need to
    // record an error...
    if (isBOFieldValueNegative(activity, fieldId))
    {
      // Negative values are reported only for fixed-units types; other duration types accept them.
      DurationType durType = activity.getDurationType();

      if (durType == DurationType.FIXED_UNITS ||
          durType == DurationType.FIXED_UNITS_PER_TIME)
      {
        String sError =
          getPTransaction().getStringLocalizer().getFormattedLocalString
            ("err.negativevalue",
             getPTransaction().getFieldTitle
               (ActivityDef.ACTIVITY_BO_NAME,
                ActivityDef.ACTIVITY_DEF.getFieldName(fieldId)));

        bfe =
          BOFieldException.addFieldError
            (bfe,
             ActivityDef.ACTIVITY_DEF.getFieldName(fieldId),
             sError);
      }
    }

    return bfe;
  }

  // For "fixed units" and "fixed units/time" activities, the AtCompletion
  // value cannot be less than the Actual value unless the activity is
  // completed.
  private BOFieldException
  checkActivityAllowAtCompletionUnitsOrCostLessThanActuals
    (final Activity activity, final int atCompletionField,
     final int actualField, BOFieldException bfe)
    throws PhoenixException
  {
    // If the activity is completed then exit.
    if (activity.getActivityStatus() == ActivityStatus.COMPLETED)
    {
      return bfe;
    }

    // If the activity is not "Fixed Units" or "Fixed Units/Time" then exit.
    DurationType durType = activity.getDurationType();
    if (durType != DurationType.FIXED_UNITS &&
        durType != DurationType.FIXED_UNITS_PER_TIME)
    {
      return bfe;
    }

    // Get the atCompletion and actual values...
    Number atCompletionValue =
      (Number)activity.getValue(atCompletionField);

    Number actualValue = (Number)activity.getValue(actualField);

    // Null values count as zero, so a missing at-completion value with positive actuals is
    // reported.
    double dTotal =
      atCompletionValue == null?0.0:atCompletionValue.doubleValue();

    double dActual =
      actualValue == null?0.0:actualValue.doubleValue();

    // For example at completion 8 with actual 10 is rejected unless the activity is completed.
    if (DoubleType.LT(dTotal, dActual))
    {
      String sError =
        getPTransaction().getStringLocalizer().getFormattedLocalString
          ("err.atcompletionlessthanactual",
           getPTransaction().getFieldTitle
             (ActivityDef.ACTIVITY_BO_NAME,
              ActivityDef.ACTIVITY_DEF.getFieldName(atCompletionField)),
           getPTransaction().getFieldTitle
             (ActivityDef.ACTIVITY_BO_NAME,
              ActivityDef.ACTIVITY_DEF.getFieldName(actualField)));

      bfe =
        BOFieldException.addFieldError
          (bfe,
           ActivityDef.ACTIVITY_DEF.getFieldName(atCompletionField),
           sError);
    }
    return bfe;
  }
  // ======


  // Logic related to PlannedUnits and PlannedCost fields.
  // ======
  private BOFieldException
  checkActivityPlannedLaborUnits(final Activity activity,
                                 BOFieldException bfe)
    throws PhoenixException
  {
    // Record an error if value is negative...
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 50, bfe);

    // For fixed-duration types the new value must also be spreadable over the labor assignments'
    // field 44 values.
    DurationType durType = activity.getDurationType();

    if (durType == DurationType.FIXED_DURATION ||
        durType == DurationType.FIXED_DURATION_AND_UNITS)
    {
      // Record an error if not possible to redistribute units or cost...
      bfe =
        checkActivityCanRedistributeUnitsOrCost(activity, 50, 44,
                                                ResourceType.LABOR, bfe);
    }
    return bfe;
  }

  private BOFieldException
  checkActivityPlannedLaborCost(final Activity activity,
                                BOFieldException bfe)
    throws PhoenixException
  {
    // Record an error if value is negative...
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 138, bfe);

    DurationType durType = activity.getDurationType();

    if (durType == DurationType.FIXED_DURATION ||
        durType == DurationType.FIXED_DURATION_AND_UNITS)
    {
      // Record an error if not possible to redistribute units or cost...
      bfe =
        checkActivityCanRedistributeUnitsOrCost(activity, 138, 49,
                                                ResourceType.LABOR, bfe);
    }
    return bfe;
  }

  private BOFieldException
  checkActivityPlannedNonLaborUnits(final Activity activity,
                                    BOFieldException bfe)
    throws PhoenixException
  {
    // Record an error if value is negative...
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 51, bfe);

    DurationType durType = activity.getDurationType();

    if (durType == DurationType.FIXED_DURATION ||
        durType == DurationType.FIXED_DURATION_AND_UNITS)
    {
      // Record an error if not possible to redistribute units or cost...
      bfe =
        checkActivityCanRedistributeUnitsOrCost(activity, 51, 44,
                                                ResourceType.NONLABOR, bfe);
    }
    return bfe;
  }

  private BOFieldException
  checkActivityPlannedNonLaborCost(final Activity activity,
                                   BOFieldException bfe)
    throws PhoenixException
  {
    // Record an error if value is negative...
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 144, bfe);

    DurationType durType = activity.getDurationType();

    if (durType == DurationType.FIXED_DURATION ||
        durType == DurationType.FIXED_DURATION_AND_UNITS)
    {
      // Record an error if not possible to redistribute units or cost...
      bfe =
        checkActivityCanRedistributeUnitsOrCost(activity, 144, 49,
                                                ResourceType.NONLABOR, bfe);
    }
    return bfe;
  }

  private BOFieldException
  checkActivityPlannedMaterialCost(final Activity activity,
                                   BOFieldException bfe)
    throws PhoenixException
  {
    // Record an error if value is negative...
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 141, bfe);

    DurationType durType = activity.getDurationType();

    if (durType == DurationType.FIXED_DURATION ||
        durType == DurationType.FIXED_DURATION_AND_UNITS)
    {
      // Record an error if not possible to redistribute units or cost...
      bfe =
        checkActivityCanRedistributeUnitsOrCost(activity, 141, 49,
                                                ResourceType.MATERIAL, bfe);
    }
    return bfe;
  }
  // ======


  // Logic related to RemainingUnits and RemainingCost fields.
  // ======
  private BOFieldException
  checkActivityRemainingLaborUnits(final Activity activity,
                                   BOFieldException bfe)
    throws PhoenixException
  {
    // Record an error if value is negative...
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 102, bfe);

    DurationType durType = activity.getDurationType();

    if (durType == DurationType.FIXED_DURATION ||
        durType == DurationType.FIXED_DURATION_AND_UNITS)
    {
      // Record an error if not possible to redistribute units or cost...
      bfe =
        checkActivityCanRedistributeUnitsOrCost(activity, 102, 95,
                                                ResourceType.LABOR, bfe);
    }
    return bfe;
  }

  private BOFieldException
  checkActivityRemainingLaborCost(final Activity activity,
                                  BOFieldException bfe)
    throws PhoenixException
  {
    // First, a check to ensure that remaining cost is not set to a nonzero
    // value when the activity is completed...
    bfe = checkAllowUpdateRemainingCost(activity, 168, bfe);

    // Record an error if value is negative...
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 168, bfe);

    DurationType durType = activity.getDurationType();

    if (durType == DurationType.FIXED_DURATION ||
        durType == DurationType.FIXED_DURATION_AND_UNITS)
    {
      // Record an error if not possible to redistribute units or cost...
      bfe =
        checkActivityCanRedistributeUnitsOrCost(activity, 168, 107,
                                                ResourceType.LABOR, bfe);
    }
    return bfe;
  }

  private BOFieldException
  checkActivityRemainingNonLaborUnits(final Activity activity,
                                      BOFieldException bfe)
    throws PhoenixException
  {
    // Record an error if value is negative...
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 104, bfe);

    DurationType durType = activity.getDurationType();

    if (durType == DurationType.FIXED_DURATION ||
        durType == DurationType.FIXED_DURATION_AND_UNITS)
    {
      // Record an error if not possible to redistribute units or cost...
      bfe =
        checkActivityCanRedistributeUnitsOrCost(activity, 104, 95,
                                                ResourceType.NONLABOR, bfe);
    }
    return bfe;
  }

  private BOFieldException
  checkActivityRemainingNonLaborCost(final Activity activity,
                                     BOFieldException bfe)
    throws PhoenixException
  {
    // First, a check to ensure that remaining cost is not set to a nonzero
    // value when the activity is completed...
    bfe = checkAllowUpdateRemainingCost(activity, 174, bfe);

    // Record an error if value is negative...
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 174, bfe);

    DurationType durType = activity.getDurationType();

    if (durType == DurationType.FIXED_DURATION ||
        durType == DurationType.FIXED_DURATION_AND_UNITS)
    {
      // Record an error if not possible to redistribute units or cost...
      bfe =
        checkActivityCanRedistributeUnitsOrCost(activity, 174, 107,
                                                ResourceType.NONLABOR, bfe);
    }
    return bfe;
  }

  private BOFieldException
  checkActivityRemainingMaterialCost(final Activity activity,
                                     BOFieldException bfe)
    throws PhoenixException
  {
    // First, a check to ensure that remaining cost is not set to a nonzero
    // value when the activity is completed...
    bfe = checkAllowUpdateRemainingCost(activity, 171, bfe);

    // Record an error if value is negative...
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 171, bfe);

    DurationType durType = activity.getDurationType();

    if (durType == DurationType.FIXED_DURATION ||
        durType == DurationType.FIXED_DURATION_AND_UNITS)
    {
      // Record an error if not possible to redistribute units or cost...
      bfe =
        checkActivityCanRedistributeUnitsOrCost(activity, 171, 107,
                                                ResourceType.MATERIAL, bfe);
    }
    return bfe;
  }
  // ======


  // Logic related to checking if distribution of units or cost is possible
  // ===========
  private BOFieldException
  checkActivityCanRedistributeUnitsOrCost(final Activity activity,
                                          final int activityFieldId,
                                          final int asgnFieldId,
                                          final ResourceType rsrcType,
                                          BOFieldException bfe)
    throws PhoenixException
  {
    // Get Assignments; if there are none then we are finished checking.
    Assignment assignments[] = getActivityAssignments(activity);

    if ((assignments != null) && (assignments.length > 0))
    {
      double totalValue = 0;
      boolean hasNegative = false;
      boolean hasPositive = false;

      // Sum the values of the assignments of the given resource type and
      // note whether any of them are negative or positive.
      for (Assignment assignment : assignments)
      {
        // Sums non-null values of the given type and notes whether any are negative or positive;
        // zeros affect neither flag.
        if (assignment.getResourceType() == rsrcType)
        {
          PrmNumber value = (PrmNumber)assignment.getValue(asgnFieldId);
          if (value != null)
          {
            // Asgn negative?
            if (value.compareTo(0.0) < 0)
            {
              hasNegative = true;
            }
            else // Asgn is positive or zero...
            {
              if (value.compareTo(0.0) > 0)
              {
                hasPositive = true;
              }
            }

            totalValue += value.doubleValue();
          }
        }
      }

      PrmNumber activityField = (PrmNumber)activity.getValue(activityFieldId);
      // Only a value that differs from the assignment total needs redistribution; an equal total
      // passes even with mixed signs.
      if (activityField.compareTo(totalValue) != 0)
      {
        // The activity value differs from the total of the assignments.
        // If the assignments have mixed signs, the new value cannot be
        // redistributed over them, so record an error.
        if (hasNegative && hasPositive)
        {
          String sError =
            getPTransaction().getStringLocalizer().getFormattedLocalString
            ("err.mixedsigns",
             getPTransaction().getFieldTitle(ActivityDef.ACTIVITY_BO_NAME,
              ActivityDef.ACTIVITY_DEF.getFieldName(activityFieldId)),
             getPTransaction().getFieldTitle(AssignmentDef.ASSIGNMENT_BO_NAME,
              AssignmentDef.ASSIGNMENT_DEF.getFieldName(asgnFieldId)));

          bfe = BOFieldException.addFieldError
            (bfe,
             ActivityDef.ACTIVITY_DEF.getFieldName(activityFieldId),
             sError);
        }
      }
    }

    return bfe;
  }
  // ======


  // Logic related to ActualUnits and ActualCost fields.
  // ======
  private BOFieldException
  checkActivityActualLaborUnits(final Activity activity,
                                     BOFieldException bfe)
    throws PhoenixException
  {
    // Actual units are compared with assignment field 76, actual costs with field 85.
    return(checkActivityCanRedistributeUnitsOrCost(activity, 63, 76,
                                                   ResourceType.LABOR, bfe));
  }

  private BOFieldException
  checkActivityActualLaborCost(final Activity activity,
                               BOFieldException bfe)
    throws PhoenixException
  {
    return(checkActivityCanRedistributeUnitsOrCost(activity, 111, 85,
                                                   ResourceType.LABOR, bfe));
  }

  private BOFieldException
  checkActivityActualNonLaborUnits(final Activity activity,
                                     BOFieldException bfe)
    throws PhoenixException
  {
    return(checkActivityCanRedistributeUnitsOrCost(activity, 66, 76,
                                                   ResourceType.NONLABOR, bfe));
  }

  private BOFieldException
  checkActivityActualNonLaborCost(final Activity activity,
                                  BOFieldException bfe)
    throws PhoenixException
  {
    return(checkActivityCanRedistributeUnitsOrCost(activity, 117, 85,
                                                   ResourceType.NONLABOR, bfe));
  }

  private BOFieldException
  checkActivityActualMaterialCost(final Activity activity,
                                  BOFieldException bfe)
    throws PhoenixException
  {
    return(checkActivityCanRedistributeUnitsOrCost(activity, 114, 85,
                                                   ResourceType.MATERIAL, bfe));
  }
  // ======


  // Code related to Start/Finish dates.
  // =========
  private void
  applyActivityStartDate(final Activity activity)
    throws PhoenixException
  {
    // Get start date.
    BeginDate startDate = activity.getStartDate();

    // A not-started activity takes the date as remaining and planned start; otherwise it becomes
    // the actual start.
    if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
    {
      // Set remaining and planned start...
      activity.setRemainingStart(startDate);
      activity.setPlannedStart(startDate);
    }
    else // in progress or completed...
    {
      // Set actual start date...
      activity.setActualStart(startDate);
    }
  }

  private void
  applyActivityFinishDate(final Activity activity)
    throws PhoenixException
  {
    // Passes the changed finish date to setActivityFinishDate.
    setActivityFinishDate(activity, activity.getFinishDate());
  }

    // recompute planned finish from planned start when no driving resources
    private void applyActivityPlannedStartDate(Activity activity) throws PhoenixException
    {
    	// A not-started activity's remaining start follows the planned start. Without driving
    	// resources the planned finish is recomputed from start and planned duration, ignoring
    	// status and suspension, and the remaining finish follows when remaining is linked to
    	// planned.
    	if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
    	{
    		activity.setRemainingStart(activity.getPlannedStart());
		}
    	
    	if (!activityHasDrivingResources(activity, false))
    	{
    		CalendarFacade calendar = getCalendar(activity);
    		EndDate finishDate = new EndDate(
                                ActivityAssignmentDatesUtil.getFinishDate(
                                                calendar, ActivityStatus.NULL,
                                                activity.getPlannedStart(),
                                                activity.getPlannedDuration(),
												null, null, 1)
			);
    			
    		activity.setPlannedFinish(finishDate);
    		
    		if (isActivityLinkRemainingToPlanned(activity) && activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
    		{
    			activity.setRemainingFinish(finishDate);
    		}
    	}
    }

    // recompute remaining finish from remaining start when no driving resources
    private void applyActivityRemainingStartDate(Activity activity) throws PhoenixException
    {
    	// Mirror of the planned start rule: planned start follows for a not-started activity, and
    	// the remaining finish is recomputed honoring suspension.
    	if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
    	{
    		activity.setPlannedStart(activity.getRemainingStart());
		}
    	
    	Date startDate = activity.getRemainingStart();
    	if (!activityHasDrivingResources(activity, false) && startDate != null)
    	{	
    		CalendarFacade calendar = getCalendar(activity);
    		EndDate finishDate = new EndDate(
                                ActivityAssignmentDatesUtil.getFinishDate(
                                                calendar, activity.getActivityStatus(),
                                                startDate,
                                                activity.getRemainingDuration(),
                                                activity.getSuspendDate(),
                                                activity.getResumeDate(),
												2)
			);
			
			activity.setRemainingFinish(finishDate);
    		
    		if (isActivityLinkRemainingToPlanned(activity) && activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
    		{
    			activity.setPlannedFinish(finishDate);
    		}
    	}
    }

    // if an activity has some actuals,
    // set activity status to in progress
    private void applyActivityActualLaborCost(Activity activity) throws PhoenixException
    {
        // set activity status to in progress if activity has actuals
        if (activity.getActualLaborCost() != null &&
            activity.getActualLaborCost().compareTo(0.0) != 0)
        {
            // Non-zero actual cost starts a not-started activity. When actuals are not added to
            // remaining and remaining cost was not edited, an in-progress activity's remaining
            // cost is recomputed from the old actual, new actual, current remaining and
            // at-completion values.
            if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
            {
                setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
            }
        }

        // recalculate remaining cost when addActualToRemaining is off
    	if (!activity.isFieldChanged(168) &&
            !isActivityAddActualToRemaining(activity))
    	{
    		// if addActualToRemaining is False and status is inProgress,
            // recalculate remaining value after subtracting actuals from
            // original
    		if (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
    		{
    			Cost remCost = new Cost(
    							getBORemainingValueAfterSubtractRule(
    											activity,
                                                (Cost) activity.getOriginalValue(111),
                                                activity.getActualLaborCost(),
                                                activity.getRemainingLaborCost(),
                                                activity.getAtCompletionLaborCost())
                );

    			activity.setRemainingLaborCost(remCost);
            }
        }
    }

    // if an activity has some actuals,
    // set activity status to in progress
    private void applyActivityActualLaborUnits(Activity activity) throws PhoenixException
    {
        // set activity status to in progress if activity has actuals
        if (activity.getActualLaborUnits() != null &&
            activity.getActualLaborUnits().compareTo(0.0) != 0)
        {
            // Labor units version of the same rule, guarded by field 102.
            if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
            {
                setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
            }
        }
        // recalculate remaining units when addActualToRemaining is off
    	if (!activity.isFieldChanged(102) &&
            !isActivityAddActualToRemaining(activity))
    	{
    		if (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
    		{
    			Unit remUnits = new Unit(
    							getBORemainingValueAfterSubtractRule(
    											activity,
                                                (Unit) activity.getOriginalValue(63),
                                                activity.getActualLaborUnits(),
                                                activity.getRemainingLaborUnits(),
                                                activity.getAtCompletionLaborUnits())
                );

			    activity.setRemainingLaborUnits(remUnits);
            }
        }
    }

    // if an activity has some actuals,
    // set activity status to in progress
    private void applyActivityActualNonLaborCost(Activity activity) throws PhoenixException
    {
        // set activity status to in progress if activity has actuals
        if ( (activity.getActualNonLaborCost() != null) &&
             (activity.getActualNonLaborCost().compareTo(0.0) != 0) )
        {
            // Nonlabor cost version, guarded by field 174.
            if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
            {
                setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
            }
        }

        // recalculate remaining cost when addActualToRemaining is off
    	if (!activity.isFieldChanged(174) &&
        !isActivityAddActualToRemaining(activity))
    	{
    		if (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
    		{
    			Cost remCost = new Cost(getBORemainingValueAfterSubtractRule(
                                        activity,
    									(Cost) activity.getOriginalValue(117),
                                        activity.getActualNonLaborCost(),
                                        activity.getRemainingNonLaborCost(),
                                        activity.getAtCompletionNonLaborCost())
                );
				activity.setRemainingNonLaborCost(remCost);
            }
        }
    }

    // if an activity has some actuals,
    // set activity status to in progress
    private void applyActivityActualNonLaborUnits(Activity activity) throws PhoenixException
    {
        // set activity status to in progress if activity has actuals
        if (activity.getActualNonLaborUnits() != null &&
            activity.getActualNonLaborUnits().compareTo(0.0) != 0)
        {
            // Nonlabor units version, guarded by field 104.
            if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
            {
                setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
            }
        }

        // recalculate remaining units when addActualToRemaining is off
    	if (!activity.isFieldChanged(104) &&
            !isActivityAddActualToRemaining(activity))
    	{
    		if (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
    		{
    			Unit remUnits = new Unit(getBORemainingValueAfterSubtractRule(
                                        activity,
    									(Unit) activity.getOriginalValue(66),
                                        activity.getActualNonLaborUnits(),
                                        activity.getRemainingNonLaborUnits(),
                                        activity.getAtCompletionNonLaborUnits())
                );
			activity.setRemainingNonLaborUnits(remUnits);
            }
        }
    }

    // if an activity has some actuals,
    // set activity status to in progress
    private void applyActivityActualMaterialCost(Activity activity) throws PhoenixException
    {
        // set activity status to in progress if activity has actuals
        if ( (activity.getActualMaterialCost() != null) &&
             (activity.getActualMaterialCost().compareTo(0.0) != 0) )
        {
            // Material cost version, guarded by field 171.
            if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
            {
                setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
            }
        }

        // recalculate remaining cost when addActualToRemaining is off
    	if (!activity.isFieldChanged(171) &&
            !isActivityAddActualToRemaining(activity))
    	{
    		if (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
    		{
    			Cost remCost = new Cost(getBORemainingValueAfterSubtractRule(
                                        activity,
    									(Cost) activity.getOriginalValue(114),
                                        activity.getActualMaterialCost(),
                                        activity.getRemainingMaterialCost(),
                                        activity.getAtCompletionMaterialCost())
                );
			activity.setRemainingMaterialCost(remCost);
            }
        }
    }

    private Unit getActivityTotalLaborUnits(Activity activity) throws PhoenixException
    {
        // Actual plus remaining labor units with nulls as zero, e.g. 12 + 28 = 40.
        Unit alu = activity.getActualLaborUnits();
        Unit rlu = activity.getRemainingLaborUnits();

        if (alu == null)
        {
            alu = Unit.ZERO_UNIT;
        }

        if (rlu == null)
        {
            rlu = Unit.ZERO_UNIT;
        }

        return new Unit (alu.doubleValue() + rlu.doubleValue());
    }

    private Unit getActivityTotalNonLaborUnits(Activity activity) throws PhoenixException
    {
        // Actual plus remaining nonlabor units with nulls as zero.
        Unit anlu = activity.getActualNonLaborUnits();
        Unit rnlu = activity.getRemainingNonLaborUnits();

        if (anlu == null)
        {
            anlu = Unit.ZERO_UNIT;
        }

        if (rnlu == null)
        {
            rnlu = Unit.ZERO_UNIT;
        }

        return new Unit (anlu.doubleValue() + rnlu.doubleValue());
    }


    private BOFieldException checkActivityPlannedStartDate(
									Activity activity,
                                    BOFieldException bfe)
                                    throws PhoenixException
    {
        // A null planned start is an error; when project dates are respected it must not precede
        // the project's planned start.
        Date plannedStart = activity.getPlannedStart();

        if (plannedStart == null)
        {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.planstartnull");
            bfe = BOFieldException.addFieldError(bfe, "PlannedStart", sError);
        }

        if (m_bRespectProjectDate)
        {
            if (compareTwoDates(plannedStart, getProjwbs(activity).getProjectPlannedStart()) < 0)
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.planstartproj");
                bfe = BOFieldException.addFieldError(bfe, "PlannedStart", sError);
            }
        }

        return bfe;
    }

	private BOFieldException checkActivityPlannedDuration(
									Activity activity,
                                    BOFieldException bfe)
                                    throws PhoenixException
	{
		// A null planned duration becomes zero; one above MAX_DURATION adds an error with the
		// 0-to-max range and throws it, ending validation.
		Duration plannedDuration = activity.getPlannedDuration();

		if (plannedDuration == null)
		{
			activity.setPlannedDuration(new Duration(0.0));
		}
		else
		{
			if (plannedDuration.compareTo(Duration.MAX_DURATION) > 0)
			{
				Formatter formatter = new SimpleFormatter();
				String strMaxDuration = formatter.durationToString(Duration.MAX_DURATION);
				String strMinDuration = formatter.durationToString(new Duration(0.0));
				String[] args = {strMinDuration, strMaxDuration};
				String message = getPTransaction().getStringLocalizer().getFormattedLocalString("err.orgduration", args[0], args[1]);
				bfe = BOFieldException.addFieldError(bfe, "Original Duration", message);
				throw bfe;
			}
		}
		return bfe;
	}

    private BOFieldException checkActivityRemainingDuration(
									Activity activity,
                                    boolean bUserChanged,
                                    BOFieldException bfe)
                                    throws PhoenixException
    {
        Duration remainingDuration = activity.getRemainingDuration();

        // Only user-made changes are checked.
        if (!bUserChanged)
        {
            return bfe;
        }
        // check for null
        if (remainingDuration == null)
        {
            if (activity.getActivityStatus() != ActivityStatus.COMPLETED)
            {
                StringLocalizer sl = getPTransaction().getStringLocalizer();
                String sError = sl.getLocalString("err.remdurationtonull");
                bfe = BOFieldException.addFieldError(bfe, "RemainingDuration", sError);
            }
        }
        else // check if duration is zero when activity is in progress
        {
            // Zero remaining duration while in progress is an error for these fixed-units types
            // unless remaining units are also zero or actuals are being applied.
            if ((remainingDuration.compareTo(0.0) == 0)  &&
                (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS))
            {
                DurationType dt = activity.getDurationType();

                if (dt == DurationType.FIXED_UNITS ||
                    dt == DurationType.FIXED_DURATION_AND_UNITS)
                {
                    Unit remUnit = activity.getRemainingUnits();

                    if ((remUnit.compareTo(0.0) == 0) &&
                        (remainingDuration.compareTo(0.0) == 0) )
                    {
                        // zero remaining units and duration:
                        // do not raise error
                        return bfe;
                    }

                    if (!isApplyActuals())
                    {
                        StringLocalizer sl = getPTransaction().getStringLocalizer();
                        String sError = sl.getFormattedLocalString("err.remduration", dt.getDescription(sl));
                        bfe = BOFieldException.addFieldError(bfe, "RemainingDuration", sError);
                    }
                }
            }
            else
            if (activity.isFieldChanged(199))
            {
                // Otherwise, with field 199 changed, remaining may not exceed at-completion
                // duration.
                Duration totalDrtn = activity.getAtCompletionDuration();
                if (remainingDuration.compareTo(totalDrtn) > 0)
                {
                    StringLocalizer sl = getPTransaction().getStringLocalizer();
                    String sError = sl.getLocalString("err.remdurationgreaterthentotalduration");
                    bfe = BOFieldException.addFieldError(bfe, "RemainingDuration", sError);
                }
            }
        }

        return bfe;
    }

    private BOFieldException checkActivityPlannedFinishDate(
									Activity activity,
                                    BOFieldException bfe)
                                    throws PhoenixException
    {
        // Planned finish must be set, not before the project's planned start when project dates
        // are respected, and not before planned start unless a milestone.
        Date plannedFinish = activity.getPlannedFinish();

        if (plannedFinish == null)
        {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.planfinishnull");
            bfe = BOFieldException.addFieldError(bfe, "PlannedFinish", sError);
        }

        if (m_bRespectProjectDate)
        {
            if (compareTwoDates(plannedFinish, getProjwbs(activity).getProjectPlannedStart()) < 0)
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.planfinishproj");
                bfe = BOFieldException.addFieldError(bfe, "PlannedFinish", sError);
            }
        }

        // planned finish should be >= planned start
        // for non milestones
        if (!isMilestone(activity))
        {
            Date plannedStart = activity.getPlannedStart();

            if (compareTwoDates(plannedFinish, plannedStart) < 0)
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.planfinishplannedstart");
                bfe = BOFieldException.addFieldError(bfe, "PlannedFinish", sError);
            }
        }

        return bfe;
    }

    // applies a changed actual start
    private void applyActivityActualStartDate(Activity activity) throws PhoenixException
    {
        // Finish milestones ignore this rule. Clearing the actual start makes the activity not
        // started and clears suspension; a milestone with a start is completed with an equal
        // finish; others are checked against actual finish, have their actual duration refreshed
        // when completed, start if not started, and push the remaining start up to the new actual
        // start.
        if (ActivityType.FINISH_MILESTONE == activity.getActivityType())
        {
            return;   
        }
        
    	Date newActualStart = activity.getActualStart();

        if (newActualStart == null)
        {
            setActivityStatus(activity, ActivityStatus.NOT_STARTED);
            activity.setSuspendDate(null);
            activity.setResumeDate(null);
        }
        else
        {
            if (isMilestone(activity))
            {
                activity.setActualStart(new BeginDate(newActualStart));
                activity.setActualFinish(new EndDate(newActualStart));
                setActivityStatus(activity, ActivityStatus.COMPLETED);
                return;
            }

            // actual start should be <= actual finish if not null
            Date actualFinish = activity.getActualFinish();
            if (actualFinish != null)
            {
                if (!isMilestone(activity))
                {
                    if (compareTwoDates(newActualStart, actualFinish) > 0)
                    {
                        String sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.actstart", activity.getActivityId());
                        // Throws rather than collecting, ending the mutation pass.
                        throw new BOFieldException("ActualStart", sError);
                    }
                }
            }

    		// For completed activity whose actual finish is unchanged,
    		// make sure that actual finish >= new actual start
    		// and recalculate the actual duration
            if (activity.getActivityStatus() == ActivityStatus.COMPLETED &&
                actualFinish != null &&
                !activity.isFieldChanged(60))
            {
    			if (compareTwoDates(newActualStart, actualFinish) > 0)
    			{
    				activity.setActualFinish(new EndDate(newActualStart));
    			}

    				// Duration is recomputed from start and finish with mode 3, unless field 60
    				// was edited.
    				activity.setActualDuration(ActivityAssignmentDatesUtil.getDuration(
    													getCalendar(activity),
    													activity.getActivityStatus(),
    													activity.getActualStart(),
    													activity.getActualFinish(),
														activity.getSuspendDate(),
														activity.getResumeDate(),
														3));
            }

            if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED &&
                activity.getActualFinish() == null)
            {
                setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
            }

            // if actualfinish is null,
    		// we need to change remaining start if it is < actualstart
    		if (actualFinish == null)
    		{
    			BeginDate remainingStart = activity.getRemainingStart();
                // only change remstart if new actualstart > remstart
    			if (remainingStart != null && compareTwoDates(newActualStart, remainingStart) > 0)
                {
                    activity.setRemainingStart(new BeginDate(newActualStart));
                }
    		}

        }
    }

    private BOFieldException checkActivityActualFinishDate(
									Activity activity,
                                    BOFieldException bfe)
                                    throws PhoenixException
    {
        String sError = null;
        // A set actual finish must not precede actual start for non-milestones; a suspended
        // activity also needs a resume date, not after the finish unless actuals are being
        // applied.
        Date newActualFinish = activity.getActualFinish();

        if (newActualFinish != null)
        {
            Date curActualStart = activity.getActualStart();
            if (curActualStart != null)
            {
                if (!isMilestone(activity))
                {
                    if (compareTwoDates(newActualFinish, curActualStart) < 0)
                    {
                        sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.actfinish", activity.getActivityId());
                        bfe = BOFieldException.addFieldError(bfe, "ActualFinish", sError);
                    }
                }
            }
            java.util.Date suspendDate = activity.getSuspendDate();
            if (suspendDate != null)
            {
                java.util.Date resumeDate = activity.getResumeDate();
                if (resumeDate == null)
                {
                    sError = getPTransaction().getStringLocalizer().getLocalString("err.actualfinish_requires_resume");
                    bfe = BOFieldException.addFieldError(bfe, "ActualFinish", sError);
                }
                else
                {
                    if (resumeDate.after(newActualFinish))
                    {
                        if (!isApplyActuals())
                        {
                            sError = getPTransaction().getStringLocalizer().getLocalString("err.resume_later_than_actualfinish");
                            bfe = BOFieldException.addFieldError(bfe, "ActualFinish", sError);
                        }
                    }
                }
            }
        }
        return bfe;
    }

    private void applyActivityActualFinishDate(Activity activity) throws PhoenixException
    {
        // Start milestones ignore this rule. A null finish clears both dates of a finish milestone
        // or reopens a completed activity. A set finish completes the activity; without an actual
        // start, the start is set to the finish only when the remaining start lies after it.
        if (ActivityType.MILESTONE == activity.getActivityType())
        {
            return;
        }

        Date newActualFinish = activity.getActualFinish();

        if (newActualFinish == null)
        {
            if (isMilestone(activity))
            {
                activity.setActualStart(null);
                activity.setActualFinish(null);
                setActivityStatus(activity, ActivityStatus.NOT_STARTED);

                return;
            }

            if (activity.getActivityStatus() == ActivityStatus.COMPLETED)
            {
                setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
            }
        }
        else
        {
            if (isMilestone(activity))
            {
                activity.setActualStart(new BeginDate(newActualFinish));
                activity.setActualFinish(new EndDate(newActualFinish));
                setActivityStatus(activity, ActivityStatus.COMPLETED);
                return;
            }

            if (activity.getActivityStatus() != ActivityStatus.COMPLETED)
            {
                Date actStart = activity.getActualStart();
                Date remStart = activity.getRemainingStart();

                if (actStart == null)
                {
                    if (remStart != null && compareTwoDates(remStart, newActualFinish) > 0)
                    {
                        activity.setActualStart(new BeginDate(newActualFinish));
                    }
                }
                setActivityStatus(activity, ActivityStatus.COMPLETED);
            }
        }
    }

    private BOFieldException checkActivityRemainingStartDate(
									Activity activity,
                                    BOFieldException bfe)
                                    throws PhoenixException
    {
        // Remaining start is required while not started or in progress and forbidden once
        // completed unless applying actuals. For non-milestones in progress, or completed without
        // a status change, a remaining start before actual start zeroes remaining units; then
        // project and constraint windows are checked.
        ActivityStatus activityStatus = activity.getActivityStatus();
        Date remainingStart = activity.getRemainingStart();

        if (activityStatus == ActivityStatus.NOT_STARTED ||
            activityStatus == ActivityStatus.IN_PROGRESS)
        {
            // log error if remstart is null
            if (remainingStart == null)
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.remstartnull");
                bfe = BOFieldException.addFieldError(bfe, "RemainingStart", sError);
            }
        }
        else
        {
            if (!isApplyActuals())
            {
                // log error: remaining start cannot be set when activity is
                // completed
                if (remainingStart != null)
                {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.CannotSetRemstartWhenActivityCompleted");
                    bfe = BOFieldException.addFieldError(bfe, "RemainingStart", sError);
                }
            }
        }
        // API imports may clear the remaining start without the checks below.
        if (remainingStart == null)
        {
            if (isFromAPIImport())
            {
                return bfe;
            }
        }

        // for non-milestones that are in progress or completed,
        // a remaining start before the actual start zeroes the remaining units

        if (isMilestone(activity))
        {
            // do nothing
        }
        else
        {
            if (activityStatus == ActivityStatus.IN_PROGRESS ||
                (!activity.isFieldChanged(218) && activityStatus == ActivityStatus.COMPLETED))
            {
                if (remainingStart != null)
                {
                    if (compareTwoDates(remainingStart, activity.getActualStart()) < 0)
                    {
                        // set all remaining units to 0
                        int temp = 0;

                        // load remaining units of the activity's assignments
                        Assignment[] assignlist = ServerDAOFactory.getInstance().getDAO(
                                        Assignment.class).load(getPTransaction(),
                                                               "RemainingUnits",
                                                               "ActivityId=" + activity.getActivityId());

                        // Only remaining units are loaded; their integer parts are summed and, if
                        // positive, every assignment's remaining units are set to zero.
                        if (assignlist != null)
                        {
                            for (Assignment element : assignlist)
                            {
                                temp += element.getRemainingUnits().intValue();
                            }
                            if (temp > 0)
                            {
                                for (Assignment element : assignlist)
                                {
                                    element.setRemainingUnits(new Unit(0.0));
                                }
                            }
                        }
                        activity.setRemainingLaborUnits(new Unit(0.0));
                        activity.setRemainingNonLaborUnits(new Unit(0.0));
                    }
                }
            }
        }

        // remaining start >= project remaining start when project dates are respected
        Date prsd = getProjectRemainingStartDate(activity);
        // The project remaining start is a lower bound only when project dates are respected.
        if (m_bRespectProjectDate)
        {
            if (prsd != null && remainingStart != null)
            {
                if (compareTwoDates(remainingStart, prsd) < 0)
                {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.remstartproj");
                    bfe = BOFieldException.addFieldError(bfe, "RemainingStart", sError);
                }
            }
        }

        // when activity constraints are respected,
        // remaining start should be >= early remaining start & <= late remaining start
        if (!m_bRespectActivityConstraint)
        {
            return bfe;
        }

        // Both window edges come from the activity's constraints and are checked only when
        // present.
        Date dtEarlyDate = getActivityConstraintEarlyRemainingStartDate(activity);
        Date dtLateDate = getActivityConstraintLateRemainingStartDate(activity);

        if (dtEarlyDate != null)
        {
            if (remainingStart != null)
            {
                if (compareTwoDates(remainingStart, dtEarlyDate) < 0)
                {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.remstartearlyrem");
                    bfe = BOFieldException.addFieldError(bfe, "RemainingStart", sError);
                }
            }
        }

        if (dtLateDate != null)
        {
            if (remainingStart != null)
            {
                if (compareTwoDates(remainingStart, dtLateDate) > 0)
                {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.remstartlaterem");
                    bfe = BOFieldException.addFieldError(bfe, "RemainingStart", sError);
                }
            }
        }
        return bfe;
    }


    /**
    * This method checks that the remaining finish date is valid for the given activity.
    */
    private BOFieldException checkActivityRemainingFinishDate(Activity activity, BOFieldException bfe)
    throws PhoenixException {
        // Same status pattern as the remaining start check, plus constraint rules: FINISH_ON,
        // START_ON and MANDATORY_FINISH need an exact match, FINISH_ON_OR_BEFORE forbids later
        // dates, and the two "on or after" types forbid earlier ones.
        ActivityStatus activityStatus = activity.getActivityStatus();
        ConstraintType constraintType = activity.getConstraintType();
        Date remainingFinish = activity.getRemainingFinish();

        // Check consistency of the remaining finish with the status
        if (activityStatus == ActivityStatus.NOT_STARTED || activityStatus == ActivityStatus.IN_PROGRESS) {
            if (remainingFinish == null) {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishnull");
                bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
            }
            else if(!isMilestone(activity) && compareTwoDates(remainingFinish, activity.getRemainingStart()) < 0) {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishearlystart");
                bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
            }
        }
        else { // completed
            if(!isApplyActuals() && remainingFinish != null) {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.CannotSetRemfinishWhenActivityCompleted");
                bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
            }
        }

        if (remainingFinish == null && isFromAPIImport()) {
            return bfe;
        }

        // Checks rule: remaining finish >= actual start
        if(!isMilestone(activity) &&
            (activityStatus == ActivityStatus.IN_PROGRESS || (!activity.isFieldChanged(218) && activityStatus == ActivityStatus.COMPLETED))) {
            if ((activity.getActualStart() != null)) {
                if(remainingFinish != null && compareTwoDates(remainingFinish, activity.getActualStart()) < 0) {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishactstart");
                    bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
                }
            }
        }

        Date prsd = getProjectRemainingStartDate(activity);

        // remaining finish >= project remaining start date
        if (m_bRespectProjectDate && prsd != null) {
            if(remainingFinish != null && compareTwoDates(remainingFinish, prsd) < 0) {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishprojplanstart");
                bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
            }
        }

        if(!m_bRespectActivityConstraint)
            return bfe;

        // Check activity constraints
        if (constraintType != ConstraintType.NULL && constraintType != ConstraintType.AS_LATE_AS_POSSIBLE &&
                  (activityStatus == ActivityStatus.NOT_STARTED || activityStatus == ActivityStatus.IN_PROGRESS)) {
            if(constraintType == ConstraintType.FINISH_ON) {
                // The constraint date is copied into java.sql.Date twice; both copies hold the
                // same instant.
                Date constraintStartDate = new java.sql.Date(activity.getConstraintDate().getTime());
                Date constraintFinishDate = new java.sql.Date(constraintStartDate.getTime());
                if(remainingFinish != null && compareTwoDates(remainingFinish, constraintFinishDate) != 0) {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishmustend");
                    bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
                }
            }
            else if(constraintType == ConstraintType.FINISH_ON_OR_BEFORE) {
                Date constraintStartDate = new java.sql.Date(activity.getConstraintDate().getTime());
                Date constraintFinishDate = new java.sql.Date(constraintStartDate.getTime());
                if(remainingFinish != null && compareTwoDates(remainingFinish, constraintFinishDate) > 0) {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishmustendbefore");
                    bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
                }
            }
            else if(constraintType == ConstraintType.FINISH_ON_OR_AFTER) {
                Date constraintStartDate = new java.sql.Date(activity.getConstraintDate().getTime());
                Date constraintFinishDate = new java.sql.Date(constraintStartDate.getTime());
                if(remainingFinish != null && compareTwoDates(remainingFinish, constraintFinishDate) < 0) {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishmustendafter");
                    bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
                }
            }
            else if(constraintType == ConstraintType.START_ON) {
                if(remainingFinish != null && compareTwoDates(remainingFinish, activity.getConstraintDate()) != 0) {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishmuststart");
                    bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
                }
            }
            else if(constraintType == ConstraintType.START_ON_OR_AFTER) {
                if(remainingFinish != null && compareTwoDates(remainingFinish, activity.getConstraintDate()) < 0) {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishmuststartbefore");
                    bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
                }
            }
            else if(constraintType == ConstraintType.MANDATORY_FINISH) {
                if(remainingFinish != null && compareTwoDates(remainingFinish, activity.getConstraintDate()) != 0) {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishmandatory");
                    bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
                }
            }
        }

        return bfe;
    }

    /**
    * This method checks that the expected finish date is valid for the given activity.
    */
    private BOFieldException checkExpectFinishDate(Activity activity, BOFieldException bfe)
    throws PhoenixException {
        // No expected finish means nothing to check.
        if(activity.getExpectFinishDate() == null)
            return bfe;

        if(isMilestone(activity) || (activity.getActivityType() == ActivityType.LEVEL_OF_EFFORT) || (activity.getActivityType() == ActivityType.WBS_SUMMARY)) {
            String sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.MilestoneLevelOfEffortWBSSummaryNoExpectFinish",
                            getPTransaction().getFieldTitle(ActivityDef.ACTIVITY_BO_NAME, "ExpectFinishDate"));
            bfe = BOFieldException.addFieldError(bfe, "ExpectFinishDate", sError);
        }

        return bfe;
    }

    /**
    * This method checks that the actual duration is valid for the given activity.
    */
    private BOFieldException checkActivityActualDuration(Activity activity, BOFieldException bfe)
    throws PhoenixException {
        if(activity.getActualDuration() == null)
            return bfe;

        // Milestones, level of effort and WBS summary activities take no actual duration.
        if(isMilestone(activity) || (activity.getActivityType() == ActivityType.LEVEL_OF_EFFORT) || (activity.getActivityType() == ActivityType.WBS_SUMMARY)) {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.MilestoneLevelOfEffortWBSSummaryEditActualDurationNotAllowed");
            bfe = BOFieldException.addFieldError(bfe, "ActualDuration", sError);
        }

        // An actual duration also needs a completed status or an actual finish; the error is
        // attached to ActualFinish.
        if(activity.getActivityStatus() != ActivityStatus.COMPLETED && activity.getActualFinish() == null) {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.EditActualDurationForNotCompletedActivitynotAllowed");
            bfe = BOFieldException.addFieldError(bfe, "ActualFinish", sError);
        }

        return bfe;
    }

    /**
    * This method clears the expected finish date of a completed activity.
    */
    private void applyActivityExpectFinishDate(Activity activity)
    throws PhoenixException {
        // A completed activity keeps no expected finish.
        if(activity.getExpectFinishDate() != null && activity.getActivityStatus() == ActivityStatus.COMPLETED)
            activity.setExpectFinishDate(null);
    }

    /**
     *  Set all units and durations to zero, clear the expected finish date, set each finish
     *  to its start where the start is changed, complete an in-progress milestone and
     *  reset the duration type.
     */
    protected void setActivityMilestoneValues(Activity act)
    throws PhoenixException {
        act.setPlannedLaborUnits(Unit.ZERO_UNIT);
        act.setPlannedNonLaborUnits(Unit.ZERO_UNIT);
        act.setPlannedDuration(Duration.ZERO_DURATION);

        act.setActualLaborUnits(Unit.ZERO_UNIT);
        act.setActualNonLaborUnits(Unit.ZERO_UNIT);

        act.setRemainingLaborUnits(Unit.ZERO_UNIT);
        act.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
        act.setRemainingDuration(Duration.ZERO_DURATION);

        act.setExpectFinishDate(null);

        // Finishes follow only the starts changed in this update, so untouched pairs keep their
        // stored finishes.
        if (act.isFieldChanged(47))
        {
            BeginDate date = act.getPlannedStart();
            if (date != null)
                act.setPlannedFinish(date.toEndDate());
        }

        if (act.isFieldChanged(190))
        {
            BeginDate date = act.getEarlyStart();
            if (date != null)
                act.setEarlyFinish(date.toEndDate());
        }

        if (act.isFieldChanged(188))
        {
            BeginDate date = act.getLateStart();
            if (date != null)
                act.setLateFinish(date.toEndDate());
        }

        if (act.isFieldChanged(57))
        {
            BeginDate date = act.getActualStart();
            if (date != null)
                act.setActualFinish(date.toEndDate());
        }

        if (act.isFieldChanged(94))
        {
            BeginDate date = act.getRemainingStart();
            if (date != null)
                act.setRemainingFinish(date.toEndDate());
        }

        // Completion here uses the plain setter rather than setActivityStatus.
        if (act.getActivityStatus() == ActivityStatus.IN_PROGRESS) {
            act.setActivityStatus(ActivityStatus.COMPLETED);
        }
        act.setDurationType(DEFAULT_DURATION_TYPE_FOR_MILESTONE);
    }

    /**
    * Push units, costs and changed dates from the activity down to its assignments
    * and synchronize the changed assignments.
    */
    private void updateActivityAssignments(Activity activity, Assignment[] assignArray)
    throws PhoenixException {
        // Units and costs are pushed first so the date rules and the assignment engine's
        // synchronize see the new values; only changed assignments are synchronized.
        distrubuteUnitsOrCostToAssignments(activity, assignArray);
        // The assignment engine is given this activity and this array, so its changes land on the
        // same assignment objects.
        AssignmentUE assignmentUE = (AssignmentUE)BOEngineFactory.createUpdateEngine(getPTransaction(), AssignmentDef.ASSIGNMENT_DEF, false);
        assignmentUE.setActivity(activity);
        assignmentUE.setActivityAssignments(assignArray);
        for (Assignment assignment : assignArray)
        {
            setChangedDatesToAssignment(activity, assignment);
            if (assignment.isChanged())
            {
                assignmentUE.synchronize(assignment, false);
            }
        }
        setActivityDataChanged();

    }
    /*
     * Get new activity finish date, based on the activity at completion duration
     */
    protected void applyActivityAtCompletionDuration(Activity activity)
    throws PhoenixException {
        // Finish = start + at-completion duration, where start is remaining start when not started
        // and actual start otherwise; a finish before the remaining start throws, except for the
        // API-import case, and a valid one goes to setActivityFinishDate.
        CalendarFacade calendar = getCalendar(activity);
        Date startDate = null;
        Date remainingStart = activity.getRemainingStart();
        if(activity.getActivityStatus() == ActivityStatus.NOT_STARTED) {
            startDate = remainingStart;
        } else {
            startDate = activity.getActualStart();
        }
        Date finishDate = ActivityAssignmentDatesUtil.getFinishDate(calendar,
                          activity.getActivityStatus(),
                          startDate,
                          activity.getAtCompletionDuration(),
                          activity.getSuspendDate(),
                          activity.getResumeDate(), 3);

        if(remainingStart != null && finishDate != null) {
            if(remainingStart.compareTo(finishDate) > 0) {
                // API import of an activity that is not completed, with field 95 changed, skips this check
                if (isFromAPIImport() &&
                    activity.isFieldChanged(95) &&
                    (ActivityStatus.COMPLETED != activity.getActivityStatus())) {
                    return;
                }
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.EditAtCompletionDurationRemainFinishBeforeRemainStart");
                throw new BOFieldException("AtCompletionDuration", sError);
            }
        }

        if(finishDate != null) {
            setActivityFinishDate(activity, finishDate);
        }
    }

    /**
     *  Recalculate planned finish or planned start if planned duration is changed.
     */
    protected void applyActivityPlannedDuration(Activity activity)
    throws PhoenixException {
        CalendarFacade calendar = getCalendar(activity);
        // Only a planned finish edit back-computes the start; otherwise the finish is computed
        // from start. Status and suspension are ignored for planned dates.
        if (!activity.isFieldChanged(47) && activity.isFieldChanged(48))
        {
            activity.setPlannedStart(new BeginDate(ActivityAssignmentDatesUtil.getStartDate(
                calendar, ActivityStatus.NULL, activity.getPlannedFinish(), activity.getPlannedDuration(), null, null, 1)));
        }
        else
        {
            activity.setPlannedFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(
                calendar, ActivityStatus.NULL, activity.getPlannedStart(), activity.getPlannedDuration(), null, null, 1)));
        }
    }

    /**
     *  Recalculate actual finish or actual start if actual duration is changed.
     */
    protected void applyActivityActualDuration(Activity activity)
    throws PhoenixException {
        // Applies only when completed or an actual finish exists: a finish-only edit back-computes
        // actual start, any case without a finish edit recomputes the finish, and when both dates
        // changed neither moves.
        if (activity.getActivityStatus() == ActivityStatus.COMPLETED || activity.getActualFinish() != null)
        {
            Duration actualDuration = activity.getActualDuration();
            if (actualDuration != null)
            {
                if (!activity.isFieldChanged(57) && activity.isFieldChanged(58)) {
                    EndDate finishDate = activity.getActualFinish();
                    if(finishDate != null) {
                        CalendarFacade calendar = getCalendar(activity);
                        activity.setActualStart(new BeginDate(ActivityAssignmentDatesUtil.getStartDate(calendar,
                                                    activity.getActivityStatus(),
                                                    finishDate,
                                                    actualDuration,
                                                    activity.getSuspendDate(),
                                                    activity.getResumeDate(), 3)));
                    }
                }
                else if (!activity.isFieldChanged(58)) {
                    BeginDate startDate = activity.getActualStart();
                    if(startDate != null) {
                        CalendarFacade calendar = getCalendar(activity);
                        activity.setActualFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(calendar,
                                                    activity.getActivityStatus(),
                                                    startDate,
                                                    activity.getActualDuration(),
                                                    activity.getSuspendDate(),
                                                    activity.getResumeDate(), 3)));
                    }
                }
            }
        }
    }

    /**
    *  Recalculate remaining finish if remaining duration is changed.
    */
    protected void applyActivityRemainingDuration(Activity activity)
    throws PhoenixException {
        // A positive remaining duration reopens a completed activity. If only the remaining finish
        // changed, start is derived from it when the pair disagrees; otherwise the finish is
        // derived from start and duration.
        Duration remainingDuration = activity.getRemainingDuration();
        if(remainingDuration != null) {
            CalendarFacade calendar = getCalendar(activity);

            ActivityStatus status = activity.getActivityStatus();
            if(remainingDuration.compareTo(0.0) > 0 && status == ActivityStatus.COMPLETED) {
                setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
            }

            if(!activity.isFieldChanged(94) && activity.isFieldChanged(95)) {
                // Remaining finish modified and remaining start not
                EndDate remainingFinish = activity.getRemainingFinish();
                if(remainingFinish != null) {
                    BeginDate remainingStart = activity.getRemainingStart();
                    if(remainingStart != null) {
                        EndDate testRemainingFinish = new EndDate(
                                               ActivityAssignmentDatesUtil.getFinishDate(calendar,
                                                                    activity.getActivityStatus(),
                                                                    remainingStart,
                                                                    remainingDuration,
                                                                    activity.getSuspendDate(),
                                                                    activity.getResumeDate(), 2) );

                        // Mismatch: the finish wins, and a new start before actual start throws;
                        // the new start is written only when an actual start exists.
                        if(testRemainingFinish.getTime() != remainingFinish.getTime()) {
                            BeginDate newRemainingStart = new BeginDate(ActivityAssignmentDatesUtil.getStartDate(calendar,
                                                                                         activity.getActivityStatus(),
                                                                                         remainingFinish,
                                                                                         remainingDuration,
                                                                                         activity.getSuspendDate(),
                                                                                         activity.getResumeDate(), 2));
                            // Check remaining start date
                            BeginDate actualStart = activity.getActualStart();
                            if(actualStart != null) {
                                if(ActivityAssignmentCommonUE.compareTwoDates(newRemainingStart, actualStart) < 0) {
                                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.remstartearlyactstart");
                                    throw new BusinessRuleException(sError);
                                }

                                // Set remaining start date based on same remaining duration and remaining finish date
                                activity.setRemainingStart(newRemainingStart);
                            }
                        }
                    }
                    else {
                        activity.setRemainingStart(new BeginDate(
                             ActivityAssignmentDatesUtil.getStartDate(calendar,
                                                                activity.getActivityStatus(),
                                                                remainingFinish,
                                                                remainingDuration,
                                                                activity.getSuspendDate(),
                                                                activity.getResumeDate(), 2)));
                    }
                }
            }
            else { // Modify only remaining duration or both remaining duration and remaining start
                Date remainingStart = activity.getRemainingStart();
                if(remainingStart != null) {
                    Date suspendDate = activity.getSuspendDate();
                    Date resumeDate = activity.getResumeDate();
                    EndDate remainingFinish = new EndDate(
                           ActivityAssignmentDatesUtil.getFinishDate(calendar,
                                                    activity.getActivityStatus(),
                                                    remainingStart,
                                                    remainingDuration,
                                                    suspendDate,
                                                    resumeDate, 2));
                    activity.setRemainingFinish(remainingFinish);
                }
            }
        }
    }

    /**
     *  Update the actuals from percent complete for an in-progress activity that links
     *  percent complete to actuals, or set planned start to planned finish if this
     *  activity is a milestone.
     */
    protected void applyActivityPlannedFinish(Activity activity)
    throws PhoenixException {
        // In progress with percent linked to actuals: actuals follow; a milestone instead takes
        // its planned start from the planned finish.
        if(activity.getActivityStatus() == ActivityStatus.IN_PROGRESS) {
            if(isActivityLinkPctToActual(activity)) {
                setActivityActualsOnPctChange(activity);
            }
        }
        else if (isMilestone(activity)) {
            activity.setPlannedStart(activity.getPlannedFinish().toBeginDate());
        }
    }

    /**
     *  Update the actuals from percent complete if the activity is in progress or completed
     *  and was not completed before, and it links percent complete to actuals.
     */
    protected void applyActivityRemainingFinish(Activity activity)
    throws PhoenixException {
        // Actuals follow percent when the activity is in progress or completed and was not
        // completed before this update.
        ActivityStatus oldStatus = (ActivityStatus)activity.getOriginalValue(218);
        // Activity is in progress or completed and was not completed before
        if ((activity.getActivityStatus() == ActivityStatus.IN_PROGRESS && oldStatus != ActivityStatus.COMPLETED) ||
            (activity.getActivityStatus() == ActivityStatus.COMPLETED && oldStatus != ActivityStatus.COMPLETED)) {
            if(isActivityLinkPctToActual(activity)) {
                setActivityActualsOnPctChange(activity);
            }
        }
    }
    /**
    *  Call assignment ue to distribute units or cost to assignment
    */
    private void distrubuteUnitsOrCostToAssignments(Activity activity, Assignment[] assignArray)
    throws PhoenixException {
        // Each changed activity cost or units field is spread over assignments of the same type:
        // planned to 49 and 44, actual to 85 and 76, remaining to 107 and 95. needPushdownUnits
        // can force unit spreading without an edit, except for service requests.
        boolean bPushdownLaborUnits = needPushdownUnits(activity, ResourceType.LABOR);
        boolean bPushdownNonLaborUnits = needPushdownUnits(activity, ResourceType.NONLABOR);

        // Service requests do not push units down
        if (isServiceRequest()) {
            bPushdownLaborUnits = false;
            bPushdownNonLaborUnits = false;
        }

        if(activity.isFieldChanged(138)) {
            distributeCostToAssignments(activity, 138, assignArray, 49, ResourceType.LABOR);
        }

        if(activity.isFieldChanged(50) || bPushdownLaborUnits) {
            distributeUnitsToAssignments(activity, 50, assignArray, 44, ResourceType.LABOR);
        }

        if(activity.isFieldChanged(144)) {
            distributeCostToAssignments(activity, 144, assignArray, 49, ResourceType.NONLABOR);
        }

        if(activity.isFieldChanged(51)  || bPushdownNonLaborUnits) {
            distributeUnitsToAssignments(activity, 51, assignArray, 44, ResourceType.NONLABOR);
        }

        if(activity.isFieldChanged(111)) {
            distributeCostToAssignments(activity, 111, assignArray, 85, ResourceType.LABOR);
        }

        // Actual labor units are not pushed when applying actuals.
        if (activity.isFieldChanged(63) && !isApplyActuals()) {
            distributeUnitsToAssignments(activity, 63, assignArray, 76, ResourceType.LABOR);
       }

        if(activity.isFieldChanged(117)) {
            distributeCostToAssignments(activity, 117, assignArray, 85, ResourceType.NONLABOR);
        }

        if (activity.isFieldChanged(66)) {
            distributeUnitsToAssignments(activity, 66, assignArray, 76, ResourceType.NONLABOR);
        }

        if (activity.isFieldChanged(168)) {
            distributeCostToAssignments(activity, 168, assignArray, 107, ResourceType.LABOR);
        }

        if(activity.isFieldChanged(102)  || bPushdownLaborUnits) {
            distributeUnitsToAssignments(activity, 102, assignArray, 95, ResourceType.LABOR);
        }

        if (activity.isFieldChanged(174)) {
            distributeCostToAssignments(activity, 174, assignArray, 107, ResourceType.NONLABOR);
        }

        if(activity.isFieldChanged(104)  || bPushdownNonLaborUnits) {
            distributeUnitsToAssignments(activity, 104, assignArray, 95, ResourceType.NONLABOR);
        }
    }

    /**
     * Spreads an activity cost over assignments of one type when it differs from their total by
     * 0.5 or more. Each share is activity × assignment value ÷ total, e.g. 900 over 200 and 100
     * gives 600 and 300; a zero total splits evenly, e.g. 900 over three gives 300 each.
     */
    private void distributeCostToAssignments(
        Activity activity, 
        int actField,
        Assignment[] assignments, 
        int asgnField, 
        ResourceType type)
    throws PhoenixException
    {
        double dTotalValue = 0.0;
        int iTotalCount = 0;
        for (Assignment assignment : assignments)
        {
            if (assignment.getResourceType() == type)
            {
                Cost c = assignment.getCost(asgnField);
                if(c != null)
                {
                    dTotalValue += c.doubleValue();
                }
                iTotalCount++;
            }
        }
        
        // No assignment of this type: nothing to spread to.
        if (iTotalCount == 0)
        {
            // no assignment found
            return;
        }
        
        // A null activity value counts as zero.
        Cost c = activity.getCost(actField);
        double dValue = 0.0;
        if(c != null)
        {                
            dValue = c.doubleValue();
        }
        // if there is no change, don't do any distribution
        if (Math.abs(dTotalValue - dValue) < 0.5)
        {
            return;
        }
        
        // distribute  
        for (Assignment assignment : assignments)
        {
            // Only care about those with same resource type
            if (assignment.getResourceType() == type)
            {
                // With a non-zero total, an assignment whose value is null gets null.
                Cost newValue = null;
                if (DoubleType.NE(dTotalValue, 0.0)) 
                {
                    Unit u = assignment.getUnit(asgnField);
                    if (u != null)
                    {
                        newValue = new Cost(dValue * u.doubleValue() / dTotalValue);
                    }
                } 
                else 
                {
                    newValue = new Cost(dValue / iTotalCount);
                }
                assignment.setCost(asgnField, newValue);
            }
        }
    }

    
    /**
     * Like the cost version, but zeros and nulls stay out of the total, and spreading is skipped
     * when the non-zero values cancel to zero, when the activity value is zero and unedited, or
     * when the difference is under 0.5.
     */
    private void distributeUnitsToAssignments(
        Activity activity, 
        int actField,
        Assignment[] assignments, 
        int asgnField, 
        ResourceType type)
    throws PhoenixException
    {
        double dTotalValue = 0.0;
        int iTotalCount = 0;
        boolean bHasNonZeroValues = false;
        for (Assignment assignment : assignments)
        {
            if (assignment.getResourceType() == type)
            {
                Unit u = assignment.getUnit(asgnField);                
                if (u != null && u.compareTo(0.0) != 0)
                {
                    bHasNonZeroValues = true;
                    dTotalValue += u.doubleValue();
                }
                iTotalCount++;
            }
        }
        
        if (iTotalCount == 0)
        {
            // no assignment found
            return;
        }
        
        double dValue = 0.0;
        if (activity.getUnit(actField) != null)
        {
            dValue = activity.getUnit(actField).doubleValue();
        }        
        // if there is no change, don't do any distribution
        if ((DoubleType.EQ(dTotalValue, 0.0) && bHasNonZeroValues)             
            || (DoubleType.EQ(dValue, 0.0) && !activity.isFieldChanged(actField))
            || Math.abs(dTotalValue - dValue) < 0.5)        
        {
            return;
        }
        
        // Unedited values, such as forced pushdowns, are spread only when they grow the total in
        // its own direction and every assignment shares its sign; total 10 with activity 12
        // spreads, activity 8 does not.
        if (!activity.isFieldChanged(actField))
        {
            // Unless the activity value itself changed, only distribute when it goes beyond the
            // assignment total and all assignments share the total's sign
            if ((DoubleType.GT(dTotalValue, 0.0) && (DoubleType.LT(dValue, dTotalValue) 
            || activityAssignmentsHaveNegativeUnitsOrCost(activity, type))) 
            || (DoubleType.LT(dTotalValue, 0.0) && (DoubleType.GT(dValue, dTotalValue) 
            || activityAssignmentsHavePositiveUnitsOrCost(activity, type))))
            {
                return;
            }
        }

        // distribute  
        for (Assignment assignment : assignments)
        {
            // Only care about those with same resource type
            if (assignment.getResourceType() == type)
            {
                Unit newValue = null;
                if (DoubleType.NE(dTotalValue, 0.0))
                {
                    Unit oldValue = assignment.getUnit(asgnField);
                    if (oldValue != null)
                    {
                        // Proportional share, e.g. activity 60 over assignments 10 and 20 gives 20
                        // and 40.
                        newValue = new Unit(dValue * oldValue.doubleValue() / dTotalValue);
                    }
                }
                else
                {
                    newValue = new Unit(dValue / iTotalCount);
                }
                assignment.setUnit(asgnField, newValue);
            }
        }
    }


    /**
     * Set changed data to activity assignment.  
     *  
     * @param activity the activity   
     * @param assignment the activity assignment.
     * @throws PhoenixException
     */
    private void setChangedDatesToAssignment(Activity activity, Assignment assignment) 
    throws PhoenixException 
    {
        // With fixed duration and units, changed assignments take all activity dates.
        boolean bAssignmentChanged = activity.getAssignmentChanged() 
            && activity.getDurationType() == DurationType.FIXED_DURATION_AND_UNITS;

        // Changed activity dates go to the assignment; with fixed duration and units and a changed
        // assignment set, all planned and remaining dates go. A duration change is copied only
        // when its finish was not.
        if (activity.isFieldChanged(47)
            || bAssignmentChanged)
        {
            setActivityPlannedStartToAssignment(activity, assignment);
        }
            
        if (activity.isFieldChanged(48)
            || bAssignmentChanged)
        {
            setActivityPlannedFinishToAssignment(activity, assignment);
        }
        else if (activity.isFieldChanged(49))
        {
            setActivityDurationToAssignment(
                activity, 49, assignment, 46);
        }
            
        if (activity.isFieldChanged(57))
        {
            setActivityActualStartAssignment(activity, assignment);
        }
        
        if (activity.isFieldChanged(58))
        {        
            setActivityActualFinishToAssignment(activity, assignment);
        }
            
        // Remaining dates are left alone while applying actuals.
        if (!isApplyActuals() 
            && (activity.isFieldChanged(94)
                || bAssignmentChanged))
        {
            setActivityRemainingStartToAssignment(activity, assignment);
        }
        
        if (!isApplyActuals())
        {
            if (activity.isFieldChanged(95)
                || bAssignmentChanged)
            {
                setActivityRemainingFinishToAssignment(activity, assignment);
            }
            else if (activity.isFieldChanged(98))
            {
                setActivityDurationToAssignment(
                    activity, 98, assignment, 111);
            }
        }
    }
    
    
    /**
     * Set activity duration to assignment duration. This applies when an activity's duration has
     * been changed.
     *   
     * @param activity the activity
     * @param actId the activity field id
     * @param assignment the activity assignment
     * @param asgnId the assignment field id
     * @throws PhoenixException
     */
    private void setActivityDurationToAssignment(
        Activity activity, int actId, Assignment assignment, int asgnId)
    throws PhoenixException
    {
        // Shrinking cuts only longer assignments; growing extends only those that reached the old
        // duration. For example 10 → 8 cuts a 9-day assignment to 8 and leaves a 5-day one; 10 →
        // 12 extends a 10-day one and leaves a 6-day one.
        Duration oldDuration = (Duration)activity.getOriginalValue(actId);
        Duration newDuration = activity.getDuration(actId);
                
        // Shrinking duration: cut assignment durations longer than the new one.
        if (oldDuration.compareTo(newDuration) > 0)
        {
            if (newDuration.compareTo(assignment.getDuration(asgnId)) < 0)
            {                        
                assignment.setDuration(asgnId, newDuration);
            }
        } 
        // Growing duration: extend assignments that reached the old duration.
        else if (oldDuration.compareTo(newDuration) < 0)
        {
            if (oldDuration.compareTo(assignment.getDuration(asgnId)) <= 0)
            {                       
                assignment.setDuration(asgnId, newDuration);
            }
        } 
    }


    /**
     * Set activity's planned start date to assignment's planned start date. 
     * 
     * @param activity the activity
     * @param assignment the assignment
     * @throws PhoenixException
     */
    private void setActivityPlannedStartToAssignment(Activity activity, Assignment assignment) 
    throws PhoenixException 
    {
        // Passes field 47 as the assignment lag field and 42 as the target start field.
        setActivityStartToAssignment(
            activity, 47, assignment, 47, 42);
    }

    /**
     * Set activity's remaining start date to assignment's remaining start date. 
     * 
     * @param activity the activity
     * @param assignment the assignment
     * @throws PhoenixException
     */
    private void setActivityRemainingStartToAssignment(Activity activity, Assignment assignment) 
    throws PhoenixException 
    {
        setActivityStartToAssignment(
            activity, 94, assignment, 94, 89);
         
        // For API imports the copied remaining start is clamped to the assignment's actual start.
        if (isFromAPIImport() && assignment.isFieldChanged(89))
        {
            BeginDate assignmentRemainingStart = assignment.getRemainingStart();           
            BeginDate assignmentActualStart = assignment.getActualStart();                  
                    
            if (assignmentRemainingStart != null
                && assignmentActualStart != null
                && assignmentRemainingStart.before(assignmentActualStart))
            {                
                // Remaining start must not be before actual start
                assignment.setRemainingStart(assignmentActualStart);
            }           
        }
    }

    private void setActivityStartToAssignment(
        Activity activity, 
        int actFieldId,
        Assignment assignment,
        int lag,
        int asgnFieldId)        
    throws PhoenixException 
    {
        // A null activity date clears the assignment date. A positive lag shifts the start to
        // start + lag on the assignment calendar, then to the next working start, with mode 2 for
        // field 89.
        Date startDate = activity.getDate(actFieldId);
        
        if (startDate != null)
        {
            Duration lagDur = assignment.getDuration(lag);
            if (lagDur != null && lagDur.compareTo(0.0) > 0)
            {
                // Apply lag.
                CalendarFacade c = getCalendar(assignment);
                   
                // Finish justification differs when the target field is the remaining start.
                int iFinJustification = (asgnFieldId == 89) ? 2 : 1;
                
                Date lagFinish = ActivityAssignmentDatesUtil.getFinishDate(
                    c, 
                    activity.getActivityStatus(), 
                    startDate, 
                    lagDur, 
                    activity.getSuspendDate(), 
                    activity.getResumeDate(), 
                    iFinJustification);
                                                            
                assignment.setDate(
                    asgnFieldId, 
                    new BeginDate(CalendarUtil.getNextWorkingStartDate(c, lagFinish)));
            }
            else
            {
                assignment.setDate(asgnFieldId, startDate);
            }
        }
        else
        {
            assignment.setDate(asgnFieldId, null);
        }
    }

    
    /**
     * Set activity's planned finish date to assignment's planned finish date.
     * 
     * @param activity the activity
     * @param assignment the assignment
     * @throws PhoenixException
     */
    private void setActivityPlannedFinishToAssignment(
        Activity activity, Assignment assignment) 
    throws PhoenixException 
    {            
        setActivityFinishToAssignment(
            activity,
            48,
            assignment,
            42, 
            46,
            43);
    }

    /**
     * Set activity's remaining finish date to assignment's remaining finish date.
     * 
     * @param activity the activity
     * @param assignment the assignment
     * @throws PhoenixException
     */
    private void setActivityRemainingFinishToAssignment(
        Activity activity, Assignment assignment) 
    throws PhoenixException 
    {            
        setActivityFinishToAssignment(
            activity,
            95,
            assignment,
            89,
            111,
            90);
    }


    private void setActivityFinishToAssignment(
        Activity activity,
        int actFieldId,
        Assignment assignment, 
        int asgnBeginFieldId, 
        int asgnDurFieldId, 
        int asgnEndFieldId)
    throws PhoenixException
    {
        Date finishDate = activity.getDate(actFieldId);
            
        // A null activity finish clears the assignment's finish unconditionally.
        if (finishDate == null)
        {
            assignment.setDate(asgnEndFieldId, null);
            return;
        }
        else
        {          
            // Only assignments whose original finish matched the old activity finish, that both
            // lacked one, or that drive activity dates follow the new finish.
            Date oldFinishDate = (Date)activity.getOriginalValue(actFieldId);            
            Date endDate = (Date)assignment.getOriginalValue(asgnEndFieldId);
            
            /*
             * If the assignment finish date is the same as the activity finish date, drive assignment 
             * finish with activity finish.
             */                    
            if (endDate != null && oldFinishDate != null
                && compareTwoDates(endDate, oldFinishDate) == 0
                || endDate == null && oldFinishDate == null
                || assignment.getDriveActivityDates())
            {                    
                CalendarFacade c = getCalendar(assignment);
                
                // An extended finish is copied if the assignment reached the old finish trimmed to
                // working time; a shortened finish is copied if the assignment ends later.
                if (oldFinishDate != null && compareTwoDates(finishDate, oldFinishDate) > 0)
                {                    
                    oldFinishDate = CalendarUtil.getPrevWorkingFinishDate(c, oldFinishDate);
   
                    if (endDate == null
                        || compareTwoDates(endDate, oldFinishDate) >= 0)
                    {
                        assignment.setDate(asgnEndFieldId, finishDate);
                    }
                }
                else
                {
                    if (endDate == null || compareTwoDates(endDate, finishDate) > 0)
                    {
                        assignment.setDate(asgnEndFieldId, finishDate);
                    }
                }   
                
                // Adjust duration accordingly
                Date startDate = assignment.getDate(asgnBeginFieldId);
                Date endDate2 = assignment.getDate(asgnEndFieldId);
                // The assignment duration is recomputed only when its start is not after its
                // finish.
                if (compareTwoDates(startDate, endDate2) <= 0)
                {
                    assignment.setDuration(
                        asgnDurFieldId,
                        ActivityAssignmentDatesUtil.getDuration(
                            c,
                            activity.getActivityStatus(),
                            startDate, 
                            endDate2, 
                            activity.getSuspendDate(),
                            activity.getResumeDate(),
                            (asgnBeginFieldId == 89) ? 2 : 1));
                }
            }
        }
    }
    
    /**
     * Set activity's actual start date to assignment's actual start date. 
     * 
     * @param activity the activity
     * @param assignment the assignment
     * @throws PhoenixException
     */
    private void setActivityActualStartAssignment(Activity activity, Assignment assignment) 
    throws PhoenixException
    {        
        Date newActualStart = activity.getActualStart();
        if (newActualStart != null)
        {
            ActivityStatus activityStatus = activity.getActivityStatus();
            Date oldStartDate = (Date)activity.getOriginalValue(57);            
            // First actual start: copied when the assignment has no remaining start or an earlier
            // one, with remaining start cleared for completed activities and set to the actual
            // start otherwise. Earlier starts move assignments that started on or before the old
            // one; later starts move earlier-started ones or unstarted ones whose remaining start
            // precedes it.
            if (oldStartDate == null)
            {
                // The actual start of activity is not set before, drive asgn actual start
                Date asgnRemainingStart = assignment.getRemainingStart();
                if (asgnRemainingStart == null
                    || compareTwoDates(asgnRemainingStart, newActualStart) < 0) 
                {
                    // No remaining start yet, or it is before the new actual start.
                    assignment.setActualStart(new BeginDate(newActualStart));
                    if (activityStatus == ActivityStatus.COMPLETED)
                    {
                        assignment.setRemainingStart(null);
                    }
                    else
                    {
                        assignment.setRemainingStart(new BeginDate(newActualStart));
                    }
                }
            }
            else if (compareTwoDates(newActualStart, oldStartDate) < 0) 
            {
                /*
                 * The new start date for activity is earlier than old start date, if the assignment 
                 * is progressed and the actual start is earlier than or equal to the oldStartDate, 
                 * move it to the new activity start date
                 */                
                Date assignmentActualStart = assignment.getActualStart();
                if (assignmentActualStart != null 
                    && compareTwoDates(assignmentActualStart, oldStartDate) <= 0)
                {                    
                    assignment.setActualStart(new BeginDate(newActualStart));
                }
            }
            else
            {
                /*
                 * New start date is not earlier than old start date, if the assignment has been progressed and
                 * actual start is earlier than new start, set assignment's actual start date to the new one.  
                 */                
                Date assignmentActualStart = assignment.getActualStart();
                if (assignmentActualStart != null
                    && compareTwoDates(assignmentActualStart, newActualStart) < 0)
                {                    
                    assignment.setActualStart(new BeginDate(newActualStart));
                }
                else
                {
                    /*
                     * Or else if remaining start has been assigned already and 
                     * actual start is later than remaining start.
                     */                    
                    Date remainStart = assignment.getRemainingStart();
                    if (remainStart != null 
                        && compareTwoDates(newActualStart, remainStart) > 0)
                    {                        
                        assignment.setActualStart(new BeginDate(newActualStart));
                        if (activityStatus == ActivityStatus.COMPLETED)
                        {
                            assignment.setRemainingStart(null);
                        }
                        else
                        {
                            assignment.setRemainingStart(new BeginDate(newActualStart));
                        }
                    }
                }
            }
        }
        else
        {
            // Clearing the activity's actual start clears the assignment's actual start and
            // finish.
            assignment.setActualStart(null);
            assignment.setActualFinish(null);
        }
    }

    /**
     * Set activity's actual finish date to assignment's actual finish date.
     *
     * @param activity the activity
     * @param assignment the assignment
     * @throws PhoenixException
     */
    private void setActivityActualFinishToAssignment(Activity activity, Assignment assignment) 
    throws PhoenixException
    {        
        Date newActualFinish = activity.getActualFinish();
        if (newActualFinish != null)
        {
            // Assignments that matched the old actual finish, both had none, or drive activity
            // dates follow. A later finish is copied if the assignment reached the old one;
            // otherwise a first finish is copied when the original remaining finishes matched, and
            // any assignment finish still null or later is set to the new finish.
            Date oldAssignmentActualFinish = 
                (Date)assignment.getOriginalValue(73);
            Date oldActualFinish = (Date)activity.getOriginalValue(58); 
                    
            /*
             * If the assignment's actual finish date is the same
             * as the activity actual finish date, drive assignment
             * actual finish with activity's actual finish also.
             */                    
            if (oldAssignmentActualFinish != null && oldActualFinish != null
                && compareTwoDates(oldAssignmentActualFinish, oldActualFinish) == 0
                || oldAssignmentActualFinish == null && oldActualFinish == null 
                || assignment.getDriveActivityDates())
            {                   
                if (oldActualFinish != null
                    && compareTwoDates(newActualFinish, oldActualFinish) > 0)
                {
                    if (oldAssignmentActualFinish == null
                        || compareTwoDates(
                            oldAssignmentActualFinish, oldActualFinish) >= 0)
                    {
                        assignment.setActualFinish(new EndDate(newActualFinish));
                    }
                }
                else
                {                
                    // No previous actual finish: follow the activity when the remaining finishes matched.
                    if (oldAssignmentActualFinish == null && oldActualFinish == null)                        
                    {
                        Date oldAssignmentRemainingFinish = 
                            (Date)assignment.getOriginalValue(90);
                        Date oldActivityRemainingFinsih = 
                            (Date)activity.getOriginalValue(95);

                        if (oldAssignmentRemainingFinish != null 
                            && oldActivityRemainingFinsih != null 
                            && compareTwoDates(
                                oldAssignmentRemainingFinish, 
                                oldActivityRemainingFinsih) == 0)
                        {                        
                            assignment.setActualFinish(new EndDate(newActualFinish));
                        }
                    }                                          
                    Date newAssignmentActualFinish = assignment.getActualFinish();
                    if (newAssignmentActualFinish == null
                        || compareTwoDates(
                            newAssignmentActualFinish, newActualFinish) > 0)
                    {
                        assignment.setActualFinish(new EndDate(newActualFinish));
                    }
                }                                                                     
            }
        }
        else
        {
            assignment.setActualFinish(null);
        }
    }

    private Date getActivityStartDate(Activity activity) 
    throws PhoenixException
    {
        // Forward pass by default.
        return getActivityStartDate(activity, true);
    }
    
    private Date getActivityStartDate(Activity activity, boolean bForwardPass)
    throws PhoenixException
    {
        // Not started: late start on a backward pass, remaining start on a forward pass; started:
        // actual start.
        if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
        {                                    
            if (!bForwardPass)
            {
                return activity.getLateStart();
            }
            return activity.getRemainingStart();
        }
        else
        {   
            return activity.getActualStart();
        }               
    }

    private Date getActivityFinishDate(Activity activity) 
    throws PhoenixException
    {
        return getActivityFinishDate(activity, true);
    }
    
    private Date getActivityFinishDate(Activity activity, boolean bForwardPass)
    throws PhoenixException
    {
        // Completed: actual finish; otherwise late or remaining finish by pass direction.
        if (activity.getActivityStatus() == ActivityStatus.COMPLETED)
        {
            return activity.getActualFinish();
        }
        else
        {                    
            if (!bForwardPass)
            {
                return activity.getLateFinish();
            }
            return activity.getRemainingFinish();
        }             
    }
    
     
    private boolean isActivityConstraintValid(Activity activity)        
    throws PhoenixException
    {   
        // Returns true or throws. Checks only run when project dates are respected and a dated
        // constraint is set: not-started activities check the "on", "on or before" and mandatory
        // types against the project remaining start; in-progress ones check only finish types;
        // completed ones pass.
        if (!m_bRespectProjectDate)
        {
            return true;
        }
         
        ConstraintType constraintType = activity.getConstraintType();
        
        // Do not need to check the constraint if there is no constraint set or it is AS_LATE_AS_POSSIBLE
        if (constraintType == ConstraintType.NULL || constraintType == ConstraintType.AS_LATE_AS_POSSIBLE)
        { 
            return true;
        }
        
        Date dtProjRestart = getProjectRemainingStartDate(activity);
        Date dtCstrDate = activity.getConstraintDate();
        
        // Copy of the constraint date, used for the finish constraints.
        Date dtAdjustedCstrDate = new Date(dtCstrDate.getTime());
        
        ActivityStatus at = activity.getActivityStatus();
        if (at == ActivityStatus.NOT_STARTED)
        {
            if (constraintType == ConstraintType.START_ON)
            { 
                if (dtProjRestart != null && compareTwoDates(dtCstrDate, dtProjRestart) < 0)                    
                {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemuststart");
                    
                    throw new BOFieldException("ConstraintType", sError); 
                }                            
            }
            else if (constraintType == ConstraintType.START_ON_OR_BEFORE)
            {                
                if (dtProjRestart != null && compareTwoDates(dtCstrDate, dtProjRestart) < 0)
                {                     
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemuststartbefore");                                

                    throw new BOFieldException("ConstraintType", sError);
                }                                                  
            }                    
            else if (constraintType == ConstraintType.FINISH_ON)
            {
                if (dtProjRestart != null && compareTwoDates(dtAdjustedCstrDate, dtProjRestart) < 0)
                {                    
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemustend");
                        
                    throw new BOFieldException("ConstraintType", sError);
                }                   
            }
            else if (constraintType == ConstraintType.FINISH_ON_OR_BEFORE)
            {
                if (dtProjRestart != null && compareTwoDates(dtAdjustedCstrDate, dtProjRestart) < 0)
                {                        
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemustendbefore");
                                   
                    throw new BOFieldException("ConstraintType", sError);
                }                           
            }
            else if (constraintType == ConstraintType.MANDATORY_START)
            {
                if (dtProjRestart != null && compareTwoDates(dtCstrDate, dtProjRestart) < 0)                    
                {                        
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemandatory");
                                    
                    throw new BOFieldException("ConstraintType", sError);                       
                }     
            }
            else if (constraintType == ConstraintType.MANDATORY_FINISH)
            {
                if (dtProjRestart != null)
                {
                    if (compareTwoDates(dtAdjustedCstrDate, dtProjRestart) < 0)
                    {                                 
                        String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemandatoryearly");
                                   
                        throw new BOFieldException("ConstraintType", sError);                               
                    }
                }
            }
        }            
        else if (at == ActivityStatus.IN_PROGRESS)
        {
            // In progress: only finish constraints are checked.
            if (constraintType == ConstraintType.FINISH_ON)
            {
                if (dtProjRestart != null && compareTwoDates(dtAdjustedCstrDate, dtProjRestart) < 0)
                {                    
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypeendearly");
                                    
                    throw new BOFieldException("ConstraintType", sError);
                }     
            }
            else if (constraintType == ConstraintType.FINISH_ON_OR_BEFORE)
            {
                if (dtProjRestart != null && compareTwoDates(dtAdjustedCstrDate, dtProjRestart) < 0)
                {                        
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemustendbefore");
                                    
                    throw new BOFieldException("ConstraintType", sError);
                }                           
            }
            else if (constraintType == ConstraintType.MANDATORY_FINISH)
            {
                if (dtProjRestart != null)
                {
                    if (compareTwoDates(dtAdjustedCstrDate, dtProjRestart) < 0)
                    {                                        
                        String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemandatoryearly");
                                    
                        throw new BOFieldException("ConstraintType", sError);  
                    }
                }
            }
        }
         
        return true;
    }

    /**
     * Sets the activity actuals from the planned values when percent complete is
     * linked to actuals, for each resource type that has no assignment.
     *
     * @param activity
     * @throws PhoenixException
     */
    public void setActivityActualsOnPctChange( Activity activity ) throws PhoenixException {
        // Applies only when percent is linked to actuals. A status change to completed copies
        // planned units and costs into actuals for each type without assignments; an in-progress
        // activity sets unedited actuals to planned × duration percent, e.g. 40 planned units at
        // 0.25 gives 10.
        if( isActivityLinkPctToActual( activity ) ) {
            if( activity.isFieldChanged( 218 ) &&
                activity.getActivityStatus() == ActivityStatus.COMPLETED ) {

                if( !activityHasResourceAssigned( ResourceType.LABOR ) ) {
                    activity.setActualLaborUnits( activity.getPlannedLaborUnits() );
                    activity.setActualLaborCost( activity.getPlannedLaborCost() );
                }
                if( !activityHasResourceAssigned( ResourceType.NONLABOR ) ) {
                    activity.setActualNonLaborUnits( activity.getPlannedNonLaborUnits() );
                    activity.setActualNonLaborCost( activity.getPlannedNonLaborCost() );
                }
                if( !activityHasResourceAssigned( ResourceType.MATERIAL ) ) {
                    activity.setActualMaterialCost( activity.getPlannedMaterialCost() );
                }
            } else {
                if( activity.getActivityStatus() == ActivityStatus.IN_PROGRESS ) {
                    // Compute percent complete. Use percentCompleteType code
                    Percent p = this.getActivityDurationPctComplete( activity );
                    if( p == null ) {
                        p = Percent.ZERO_PERCENT;
                    }

                    if( !activityHasResourceAssigned( ResourceType.LABOR ) ) {
                        if( !activity.isFieldChanged( 63 ) )
                            activity.setActualLaborUnits( new Unit(
                                ( activity.getPlannedLaborUnits().doubleValue() * p.doubleValue() ) ) );
                        if( !activity.isFieldChanged( 111 ) )
                            activity.setActualLaborCost( new Cost(
                                ( activity.getPlannedLaborCost().doubleValue() * p.doubleValue() ) ) );
                    }
                    if( !activityHasResourceAssigned( ResourceType.NONLABOR ) ) {
                        if( !activity.isFieldChanged( 66 ) )
                            activity.setActualNonLaborUnits( new Unit(
                                ( activity.getPlannedNonLaborUnits().doubleValue() * p.doubleValue() ) ) );
                        if( !activity.isFieldChanged( 117 ) )
                            activity.setActualNonLaborCost( new Cost(
                                ( activity.getPlannedNonLaborCost().doubleValue() * p.doubleValue() ) ) );
                    }

                    if( !activityHasResourceAssigned( ResourceType.NONLABOR ) ) {
                        if( !activity.isFieldChanged( 114 ) )
                            activity.setActualMaterialCost( new Cost(
                                ( activity.getPlannedMaterialCost().doubleValue() * p.doubleValue() ) ) );
                    }
                }
            }
        }
    }

    /**
     * Sets the activity actuals and the assignment actual units from the
     * duration percent complete.
     * 
     * @param activity
     * @throws PhoenixException
     */
    private void setActivityActualsOnDurationTypeChange( Activity activity ) throws PhoenixException {
        setActivityActualsOnPctChange( activity );

        // Now, re-compute any assignment actuals based on the percent complete
        Percent p = this.getActivityDurationPctComplete( activity );
        if( p == null ) {
            p = Percent.ZERO_PERCENT;
        }

        // Every cached assignment gets actual = planned × duration percent, with null planned as
        // zero and no curve check.
        Iterator<Assignment> iter = Arrays.asList(m_assignments).iterator();
        while( iter.hasNext() ) {
            Assignment assignment = iter.next();

            Unit plannedUnits = assignment.getPlannedUnits();
            if( plannedUnits == null ) {
                plannedUnits = Unit.ZERO_UNIT;
            }
            assignment.setActualUnits( new Unit( plannedUnits.doubleValue() * p.doubleValue() ) );
        }
    }

    /**
     * Does activity have any labor or nonlabor assignments
     * 
     * @param type
     * @return true if activity has any labor/nonlabor assignments
     * @throws PhoenixException
     */
    private boolean activityHasResourceAssigned(ResourceType type) throws PhoenixException {
        // Scans the cached assignments; LABOR looks for labor ones and any other type looks for
        // nonlabor ones.
        Iterator<Assignment> iter = Arrays.asList(m_assignments).iterator();
        while( iter.hasNext() ) {
            Assignment assignment = iter.next();
            if( type == ResourceType.LABOR ) {
                if( assignment.getResourceType() == ResourceType.LABOR )
                    return true;
            } else {
                if( assignment.getResourceType() == ResourceType.NONLABOR )
                    return true;
            }
        }
        return false;
    }

    /**
     * NULL and AS_LATE_AS_POSSIBLE belong to neither start nor finish kinds.
     */
    private static boolean isStartConstraint(ConstraintType ct) {
        return ct == ConstraintType.START_ON ||
            ct == ConstraintType.START_ON_OR_AFTER ||
            ct == ConstraintType.START_ON_OR_BEFORE ||
            ct == ConstraintType.MANDATORY_START;
    }

    private static boolean isFinishConstraint(ConstraintType ct) {
        return ct == ConstraintType.FINISH_ON ||
            ct == ConstraintType.FINISH_ON_OR_AFTER ||
            ct == ConstraintType.FINISH_ON_OR_BEFORE ||
            ct == ConstraintType.MANDATORY_FINISH;
    }

    @Override
    protected void performImportCleaning(BusinessObject bo) throws PhoenixException {
        // Normalizes imported values: completed activities lose remaining values and percents,
        // reversed date pairs are repaired by moving the finish, fields that do not fit the type
        // or constraints are reset, and for existing activities costs, milestone conversions,
        // duration type and remaining start are adjusted.
        Activity activity = (Activity)bo;

        // We must make sure "Remaining" fields are cleared when an activity is Completed
        if( activity.fieldExists( ActivityDef.FLD_ActivityStatus) && (activity.getActivityStatus() ==  ActivityStatus.COMPLETED) )  {
            activity.setRemainingStart( null );
            activity.setRemainingFinish( null );
            activity.setRemainingDuration( Duration.ZERO_DURATION );

            activity.setRemainingLaborCost( Cost.ZERO_COST );
            activity.setRemainingLaborUnits( Unit.ZERO_UNIT );
            activity.setRemainingNonLaborCost( Cost.ZERO_COST );
            activity.setRemainingNonLaborUnits( Unit.ZERO_UNIT );

            activity.setRemainingMaterialCost( Cost.ZERO_COST );
            
            activity.resetField(240);
            activity.resetField(234);
            activity.resetField(237);
            activity.resetField(232);
    }        
           
        // If status transits to Not Started, clear the actual units as well.
        if( activity.isFieldChanged( 218 ) && activity.getActivityStatus() == ActivityStatus.NOT_STARTED ) {
            activity.setActualLaborUnits( Unit.ZERO_UNIT );
            activity.setActualNonLaborUnits( Unit.ZERO_UNIT );
        }

        // An activity that is not completed keeps no actual duration
        if( activity.getActivityStatus() != ActivityStatus.COMPLETED ) {
            // Actual duration is reset, and a null remaining duration edit is discarded, for
            // activities not completed.
            activity.resetField( 60 );
            if( activity.isFieldChanged( 98 ) &&
                activity.getRemainingDuration() == null ) {
                activity.resetField( 98 );
            }
        }

        // Actual finish must not be before actual start
        if( (activity.isFieldChanged( 57 ) ||
            activity.fieldExists( ActivityDef.FLD_ActualStart )) &&
            (activity.isFieldChanged( 58 ) ||
            activity.fieldExists( ActivityDef.FLD_ActualFinish )) ) {

            // Each reversed date pair is repaired by moving the finish up to the start, e.g. start
            // on the 10th and finish on the 8th gives a finish on the 10th.
            if( activity.getActualStart() != null && activity.getActualFinish() != null ) {
                if( compareTwoDates( activity.getActualFinish(), activity.getActualStart() ) < 0 ) {
                    activity.setActualFinish( new EndDate( activity.getActualStart() ) );
                }
            }
        }

        if( (activity.isFieldChanged( 47 ) ||
            activity.fieldExists( ActivityDef.FLD_PlannedStart )) &&
            (activity.isFieldChanged( 48 ) ||
            activity.fieldExists( ActivityDef.FLD_PlannedFinish )) ) {

            if( activity.getPlannedStart() != null && activity.getPlannedFinish() != null ) {
                if( compareTwoDates( activity.getPlannedFinish(), activity.getPlannedStart() ) < 0 ) {
                    activity.setPlannedFinish( new EndDate( activity.getPlannedStart() ) );
                }
            }
        }

        // Remaining finish must not be before remaining start
        if( (activity.isFieldChanged( 94 ) ||
            activity.fieldExists( ActivityDef.FLD_RemainingStart )) &&
            (activity.isFieldChanged( 95 ) ||
            activity.fieldExists( ActivityDef.FLD_RemainingFinish )) ) {

            if( activity.getRemainingStart() != null && activity.getRemainingFinish() != null ) {
                if( compareTwoDates( activity.getRemainingFinish(), activity.getRemainingStart() ) < 0 ) {
                    activity.setRemainingFinish( new EndDate( activity.getRemainingStart() ) );
                }
            }
        }

        // Early finish must not be before early start
        if( (activity.isFieldChanged( 192 ) ||
            activity.fieldExists( ActivityDef.FLD_StartDate )) &&
            (activity.isFieldChanged( 193 ) ||
            activity.fieldExists( ActivityDef.FLD_FinishDate )) ) {

            if( activity.getStartDate() != null && activity.getFinishDate() != null ) {
                if( compareTwoDates( activity.getFinishDate(), activity.getStartDate() ) < 0 ) {
                    activity.setFinishDate( new EndDate( activity.getStartDate() ) );
                }
            }
        }

        // If "At Completion Duration" is now less than "Remaining Duration",
        // the at completion duration is reset
        if( (activity.isFieldChanged( 199 ) ||
            activity.fieldExists( ActivityDef.FLD_AtCompletionDuration )) &&
            (activity.isFieldChanged( 98 ) ||
            activity.fieldExists( ActivityDef.FLD_RemainingDuration )) ) {

            // At-completion duration is reset when smaller than remaining, e.g. 5 against 8.
            if( activity.getAtCompletionDuration() != null && activity.getRemainingDuration() != null &&
                ( activity.getRemainingDuration().doubleValue() > activity.getAtCompletionDuration().doubleValue() ) ) {

                activity.resetField( 199 );
            }
        }

        // We should have no actual duration for WBS summary and Level of Effort activities
        if( activity.isFieldChanged( 24 ) || activity.fieldExists( ActivityDef.FLD_ActivityType ) ) {
            if( activity.isFieldChanged( 60 ) || activity.fieldExists( ActivityDef.FLD_ActualDuration ) ) {
                ActivityType actType = activity.getActivityType();
                // If activity type was changed to WBS_Summary, we must get rid of ActualDuration
                if( actType == ActivityType.WBS_SUMMARY || actType == ActivityType.LEVEL_OF_EFFORT ) {
                    activity.setActualDuration( null );
                }

                if( activity.getActivityStatus() != ActivityStatus.COMPLETED )
                    activity.setActualDuration( null );
            }
        }

        if( activity.fieldExists( ActivityDef.FLD_ActivityType ) ) {
            ActivityType at = activity.getActivityType();
            // Level of effort and WBS summary activities keep no constraint fields.
            if( at == ActivityType.LEVEL_OF_EFFORT || at == ActivityType.WBS_SUMMARY ) {
                activity.resetField( 225 );
                activity.resetField( 226 );
                activity.resetField( 442 );
                activity.resetField( 441 );
            }

            // A milestone cannot keep a constraint that does not fit its kind
            if( activity.isFieldChanged( 225 ) ) {
                ConstraintType ct = activity.getConstraintType();
                if( ( at == ActivityType.FINISH_MILESTONE && isStartConstraint(ct) ) ||
                    ( at == ActivityType.MILESTONE && isFinishConstraint(ct) ) ) {

                    activity.resetField( 225 );
                    activity.resetField( 226 );
                }
            }

            if( activity.isFieldChanged( 442 ) ) {
                ConstraintType ct = activity.getConstraintType2();
                if( ( at == ActivityType.FINISH_MILESTONE && isStartConstraint(ct) ) ||
                    ( at == ActivityType.MILESTONE && isFinishConstraint(ct) ) ) {

                    activity.resetField( 442 );
                    activity.resetField( 441 );
                }
            }

            if( activity.isFieldChanged( 196 ) ) {
                if( at == ActivityType.LEVEL_OF_EFFORT || at == ActivityType.WBS_SUMMARY
                    || at == ActivityType.FINISH_MILESTONE || at == ActivityType.MILESTONE )
                    activity.resetField( 196 );
            }
        }

        // Milestone activity type cannot have any duration
        if( activity.isFieldChanged( 60 ) && isMilestone(activity) ) {
            activity.resetField( 60 );
        }
        if( activity.isFieldChanged( 222 ) &&
            isMilestone(activity) &&
            activity.getDurationType() != DEFAULT_DURATION_TYPE_FOR_MILESTONE ) {

            activity.setDurationType( DEFAULT_DURATION_TYPE_FOR_MILESTONE );

        }
        
        // An expected finish before the base time is treated as no value
        if (activity.isFieldChanged( 196 ) &&
        	activity.getExpectFinishDate() != null &&
        	compareTwoDates( activity.getExpectFinishDate(), CalendarUtil.DELPHI_BASE_TIME_CAL.getTime()) < 0 		) {
        	
        	activity.resetField( 196 );
        }        

        // If "SECONDARY_CONSTRAINT" is set, then "CONSTRAINT" must also be set
        if( activity.isFieldChanged( 442 ) ) {
            ConstraintType ct2 = activity.getConstraintType2();
            if( !isConstraintTypeNull(ct2) ) {
                // If 'old' primary constraint is null, then all constraints must be removed
                ConstraintType ct = null;
                if( activity.isFieldChanged( 225 ) ) {
                    ct = activity.getConstraintType();
                } else {
                    ct = (ConstraintType)activity.getOriginalValue( 225 );
                }

                // Null cannot be mapped in the s_ConstraintTypeRules EnumMap, so we must
                // handle the 'NULL' case separately.
                if( !isConstraintTypeNull(ct) && (ct2 != ct) ) {
                    // Same compatibility test as checkActivityConstraintType2, but an invalid
                    // secondary is cleared instead of reported.
                    Set<ConstraintType> allowedTypes = s_ConstraintTypeRules.get( ct );
                    if( allowedTypes == null || !allowedTypes.contains( ct2 ) )
                        activity.setConstraintType2( ConstraintType.NULL );
                } else {
                    activity.setConstraintType2( ConstraintType.NULL );
                }
            }
        }

        if( activity.isFieldChanged( 226 ) ) {
            ConstraintType ct = activity.getConstraintType();
            if( isConstraintTypeNull(ct) || ConstraintType.AS_LATE_AS_POSSIBLE==ct ) {
                activity.resetField( 226 );
            }
        }

        if( activity.isFieldChanged( 441 ) ) {
            ConstraintType ct = activity.getConstraintType2();
            if( isConstraintTypeNull(ct) || ConstraintType.MANDATORY_START==ct || ConstraintType.MANDATORY_FINISH==ct ) {
                activity.resetField( 441 );
            }
        }
	
        if( !m_bCalledByCreateEngine ) {
            Projwbs projwbs = this.getProjwbs(activity);
            // With no project rate and no assignments of a type, all that type's costs are zeroed.
            if( projwbs.getProjectDefaultCostPerQty() == null || projwbs.getProjectDefaultCostPerQty().compareTo(Cost.ZERO_COST)==0 ) {
                // The only case where activity cost will be non-zero is if activity has labor or nonlabor
                // assignments. We check this and if 'no', then cost is zero
                if( !this.activityHasAssignments( activity, ResourceType.NONLABOR ) ) {
                    activity.setActualNonLaborCost( Cost.ZERO_COST );
                    activity.setActualThisPeriodNonLaborCost( Cost.ZERO_COST );
                    activity.setPlannedNonLaborCost( Cost.ZERO_COST );
                    activity.setAtCompletionNonLaborCost( Cost.ZERO_COST );
                    activity.setRemainingNonLaborCost( Cost.ZERO_COST );
                }
                if( !this.activityHasAssignments( activity, ResourceType.LABOR ) ) {
                    activity.setActualLaborCost( Cost.ZERO_COST );
                    activity.setActualThisPeriodLaborCost( Cost.ZERO_COST );
                    activity.setPlannedLaborCost( Cost.ZERO_COST );
                    activity.setAtCompletionLaborCost( Cost.ZERO_COST );
                    activity.setRemainingLaborCost( Cost.ZERO_COST );
                }
            }

            // An activity with actuals or assignments cannot become a milestone
             if( !wasMilestone( activity ) && isMilestone( activity )) {
                // Now, we should also look if the activity had assignments.
                Assignment[] assignments = getActivityAssignments( activity );
                // A conversion into a milestone is undone when actuals or assignments exist.
                if( activityHasActualValues( activity, false ) || (assignments != null && assignments.length > 0) ) {
                    ActivityType at = (ActivityType)activity.getOriginalValue( 24 );
                    activity.setActivityType( at );
                }
            }
        }
        
        if( !m_bCalledByCreateEngine ) {
            //
            // Disallow change of duration type when assignment curves are
            // involved.
            //
            DurationType dt = activity.getDurationType();
            // Switching to a non-fixed-duration type is undone when any assignment has a curve.
            if( activity.isFieldChanged( 222 ) ) {        
                if( dt != DurationType.FIXED_DURATION && dt != DurationType.FIXED_DURATION_AND_UNITS ) {
                    //
                    // If we change the duration type, check the assignments
                    // to see if a curve exists
                    // 
                    if( hasAssignmentWithCurve(activity) ) {
                        DurationType oldDT = (DurationType) activity.getOriginalValue( 222 );
                        activity.setDurationType( oldDT );
                    }
                }
            } 
        
            // Remaining start is clamped to actual start and written with setValue's extra flag;
            // field 192 is reset, and a null remaining duration becomes zero unless the remaining
            // finish was edited.
            if( activity.fieldExists( ActivityDef.FLD_RemainingStart ) && activity.getRemainingStart() != null ) {
                BeginDate remainingStart = activity.getRemainingStart();

                BeginDate actualStart = activity.getActualStart();
                if( actualStart != null ) {
                    if( remainingStart.before(actualStart) ) {
                        remainingStart = actualStart;
                    }
                }
                
                activity.setValue( 94, remainingStart, true );
                
                activity.resetField( 192 );

                if( !activity.isFieldChanged( 95 ) ) {
                    if( activity.fieldExists(ActivityDef.FLD_RemainingDuration) && activity.getRemainingDuration() == null ) {
                        //Set the remaining duration to 0.
                        activity.setRemainingDuration( Duration.ZERO_DURATION );
                    }
                }
            }            
        }        

        // A remaining finish before the actual start is discarded.
        if( activity.isFieldChanged( 95 ) && activity.getRemainingFinish() != null ) {
            EndDate remainingFinish = activity.getRemainingFinish();

            BeginDate actualStart = activity.getActualStart();
            if( actualStart != null ) {
                if( remainingFinish.before(actualStart) ) {
                    //  When the new value is not valid, discard the new value.
                    activity.resetField( 95 );
                }
            }
        }
    }

    private boolean hasAssignmentWithCurve(Activity activity)
        throws PhoenixException {
        // Stops at the first assignment with a curve.
        boolean hasCurve = false;
        Assignment[] assignments = this.getActivityAssignments( activity );
        for (int i = 0; i < assignments.length; i++) {
            Assignment assign = assignments[i];
            if( assign.getCurveId()!=null ) {
                hasCurve = true;
                break;
            }
        }
        return hasCurve;
    }
	
    @Override
    public void doPostCommit(BusinessObject bo) throws PhoenixException {
        // After commit the activity's code fields are updated through CodesUE, before the base
        // post-commit work.
        CodesUE cue = new CodesUE(getPTransaction());
        cue.updateActivityCodeFields(bo);
        super.doPostCommit(bo);
    }

    private void checkActivityActuals(BusinessObject bo) throws PhoenixException {
        //Checks only if the given business object is being modified 
        // from an external process outside the client application
        if( !isFromAPI() ) {
            return;
        }

        Activity activity = (Activity)bo;

        // Any changed field in the template-project actual bit set is refused when the activity's
        // project is a template.
        if( activity.isFieldChanged(activity.getBODef().getTemplateProjectActualBitSet()) ) {
            Projwbs wbs = getProjwbsWithAdditionalFields(activity, "IsTemplate");
            if( wbs.getIsTemplate().getBoolean() ) {
                throw new BusinessRuleException( "Activity from a template project cannot include actual data.");
            }
        }
    }
    
    private void performReviewStatusRule(Activity activity) throws PhoenixException {

        // Runs only when review status, review finish and actual start are loaded. Clearing actual
        // start resets review to OK with no date; clearing the review finish resets status to OK;
        // a status change without start or review finish throws; a status changed to OK copies the
        // review finish into actual finish.
        if (activity.fieldExists(ActivityDef.FLD_ReviewStatus) && activity.fieldExists(ActivityDef.FLD_ReviewFinishDate)
            && activity.fieldExists(ActivityDef.FLD_ActualStart)) {

            // Counts as changed only if the flag is set and the value differs from the original;
            // enum constants compare correctly by reference.
            boolean reviewStatusChanged = activity.isFieldChanged(32)
                && activity.getOriginalValue(32) != activity.getReviewStatus();

            BeginDate startDate = activity.getActualStart();
            boolean startDateChanged = activity.isFieldChanged(57);
            if (startDateChanged && startDate == null) {
                activity.setReviewFinishDate(null);
                activity.setReviewStatus(ReviewStatus.OK);
                return;
            }
            ReviewStatus reviewStatus = activity.getReviewStatus();
            if (startDate == null && reviewStatusChanged && reviewStatus != null) {
                throw new BusinessRuleException(getPTransaction().getStringLocalizer().getLocalString(
                    "error.review.status.no.start.date"));
            }

            EndDate reviewFinishDate = activity.getReviewFinishDate();
            if (activity.isFieldChanged(33) && reviewFinishDate == null) {
                activity.setReviewStatus(ReviewStatus.OK);
                return;
            }
            if (reviewFinishDate == null && reviewStatusChanged && reviewStatus != null) {
                throw new BusinessRuleException(getPTransaction().getStringLocalizer().getLocalString(
                    "error.review.status.no.review.finish.date"));
            }

            if (reviewStatusChanged && reviewStatus == ReviewStatus.OK) {
                activity.setActualFinish(reviewFinishDate);
            }

            return;
        }
    }
}
