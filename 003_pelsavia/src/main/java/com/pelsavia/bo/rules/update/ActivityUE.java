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

@Deprecated
public class ActivityUE extends ActivityAssignmentCommonUE {

    private ActivityUncertainty actvUnc = null;

    /**
     * Field indices kept in step with the primary and secondary constraint rules. A change to any
     * of them causes the whole set to be loaded in addRequiredFields.
     */
    static final int[] s_SyncFields = new int[]{
            47, 48, 49, 50, 51, 138, 144, 141, 52, 147, 57, 58, 60, 63, 66, 111, 117, 114,
            69, 132, 276, 277, 94, 95, 98, 102, 104, 168, 174, 171, 106, 177, 0, 23, 218, 24, 14, 4, 222, 16, 26, 225,
            442, 226, 240, 200, 203, 201, 206, 209, 199, 192, 193, 188, 189, 32, 33, 229, 196, 264, 197, 198, 35, 46,
            232
    };

    static BitSet s_bsSyncFields = new BitSet();
    static Set<String> s_SyncFieldSet = new TreeSet<>();

    static DurationType DEFAULT_DURATION_TYPE_FOR_MILESTONE = DurationType.FIXED_DURATION;
    // Allowed second constraint types for each primary constraint type
    static Map<ConstraintType, Set<ConstraintType>> s_ConstraintTypeRules = new EnumMap<>(ConstraintType.class);

    static {
        // The bit set and the name set are built from the same array, so index tests and field
        // loading always agree.
        for (int syncField : s_SyncFields) {
            s_bsSyncFields.set(syncField);
            s_SyncFieldSet.add(ActivityDef.ACTIVITY_DEF.getFieldName(syncField));
        }


        // The secondary constraint must point the other way from the primary. NULL is always
        // allowed, meaning no second constraint.
        Set<ConstraintType> secondConstraintType1 = EnumSet.noneOf(ConstraintType.class);
        secondConstraintType1.add(ConstraintType.NULL);
        secondConstraintType1.add(ConstraintType.START_ON_OR_BEFORE);
        secondConstraintType1.add(ConstraintType.FINISH_ON_OR_BEFORE);

        Set<ConstraintType> secondConstraintType2 = EnumSet.noneOf(ConstraintType.class);
        secondConstraintType2.add(ConstraintType.NULL);
        secondConstraintType2.add(ConstraintType.START_ON_OR_AFTER);
        secondConstraintType2.add(ConstraintType.FINISH_ON_OR_AFTER);

        s_ConstraintTypeRules.put(ConstraintType.START_ON_OR_BEFORE, secondConstraintType2);
        s_ConstraintTypeRules.put(ConstraintType.START_ON_OR_AFTER, secondConstraintType1);
        s_ConstraintTypeRules.put(ConstraintType.FINISH_ON_OR_BEFORE, secondConstraintType2);
        s_ConstraintTypeRules.put(ConstraintType.FINISH_ON_OR_AFTER, secondConstraintType1);
        // Primary types with no entry here get null from this map, not an empty set.
        s_ConstraintTypeRules.put(ConstraintType.AS_LATE_AS_POSSIBLE, secondConstraintType1);

    }

    public ActivityUE(PTransaction ptran) {
        super(ptran);
    }

    public void setActivityDataChanged() {
        m_bsActivityDataChanged.set(1);
        m_bsActivityDataChanged.set(2);
        m_bsActivityDataChanged.set(3);
    }

    @Override
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) {
        // Cloned because and() changes the set in place. Without the copy, the business object's
        // own modified-field record would lose its bits.
        BitSet bs = (BitSet) bo.getModifiedFields().clone();
        bs.and(s_bsSyncFields);
        fieldSet.add(ActivityDef.FLD_ProjectId);
        // A length above zero means at least one sync field was modified, so every sync field is
        // loaded together.
        if (bs.length() > 0) {
            fieldSet.addAll(s_SyncFieldSet);
        }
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
        // A change to either field also needs the primary type and the second date, so the pair
        // can be checked against each other.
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
        // Field 57 appears in this group and in the next one, so a change to it loads both groups
        // of fields.
        if (bo.isFieldChanged(197) || bo.isFieldChanged(198) || bo.isFieldChanged(57)) {
            fieldSet.add(ActivityDef.FLD_ActivityType);
            fieldSet.add(ActivityDef.FLD_ActualStart);
            fieldSet.add(ActivityDef.FLD_ActualFinish);
            fieldSet.add(ActivityDef.FLD_SuspendDate);
            fieldSet.add(ActivityDef.FLD_ResumeDate);
        }
        if (bo.isFieldChanged(32) || bo.isFieldChanged(33) || bo.isFieldChanged(57)) {
            fieldSet.add(ActivityDef.FLD_ReviewStatus);
            fieldSet.add(ActivityDef.FLD_ReviewFinishDate);
            fieldSet.add(ActivityDef.FLD_ActualStart);
        }
        if (isApplyActuals()) {
            fieldSet.add(ActivityDef.FLD_AutoComputeActualFlag);
        }
        fieldSet.add(ActivityDef.FLD_DefaultPricePerTime);
    }

    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException {
        Activity activity = (Activity) bo;
        setActivity(activity);
        getActivityAssignments(activity);
        trimAllDates(activity);
        performFieldMutation(activity);

        if (bo.isFieldChanged(443)) {
            // Under the create engine the ids are set on the activity directly and no lookup query
            // is run.
            if (m_bCalledByCreateEngine) {
                activity.setTaskNotesToResourcesId(activity.getObjectId());
                activity.setTaskNotesToResourcesProjectId(activity.getProjectId());
            } else {
                checkAndInsertNewRow("tasknote", "task_id", activity.getObjectId(), activity.getProjectId());
            }
        }

        // Reset on every call so an uncertainty row from an earlier activity is never reused.
        actvUnc = null;
        boolean actvUncMaxDrtnChanged = bo.isFieldChanged(502);
        boolean actvUncMinDrtnChanged = bo.isFieldChanged(500);
        boolean actvUncMostDrtnChanged = bo.isFieldChanged(501);
        if (actvUncMaxDrtnChanged || actvUncMinDrtnChanged || actvUncMostDrtnChanged) {
            if (m_bCalledByCreateEngine) {
                createActivityUncertainty(activity, actvUncMaxDrtnChanged, actvUncMinDrtnChanged,
                        actvUncMostDrtnChanged);
            } else {
                // Reuse the existing uncertainty row of the activity if there is one
                PrmBindParam[] params = new PrmBindParam[1];
                params[0] = new PrmBindParam(Types.INTEGER, activity.getObjectId().toInteger());
                ActivityUncertainty[] rows = (ActivityUncertainty[]) ServerDAOFactory.getInstance()
                        .getDAO(ActivityUncertainty.class)
                        .load(m_pTransaction, "ActivityId,ActivityUncertaintyId,ProjectId", "ActivityId = ? ", params);
                // Only the first row is used if more than one comes back. With no row, a new
                // uncertainty is created instead.
                if (rows != null && rows.length > 0) {
                    actvUnc = ServerBOCreator.createBusinessObject(ActivityUncertainty.class,
                            rows[0].getActivityUncertaintyId());
                    setActvUncertaintyDurations(activity, actvUncMaxDrtnChanged, actvUncMinDrtnChanged,
                            actvUncMostDrtnChanged);
                } else {
                    createActivityUncertainty(activity, actvUncMaxDrtnChanged, actvUncMinDrtnChanged,
                            actvUncMostDrtnChanged);
                }
            }
        }

        if (bo.isFieldChanged(446)) {
            if (m_bCalledByCreateEngine) {
                activity.setTaskFeedbackId(activity.getObjectId());
                activity.setTaskFeedbackProjectId(activity.getProjectId());
            } else {
                checkAndInsertNewRow("taskfdbk", "task_id", activity.getObjectId(), activity.getProjectId());
            }
        }

        // Milestones stop here and return null rather than a list. Assignment updates, unit sync,
        // review status and cost recalculation are all skipped.
        if (isMilestone(activity)) {
            syncActivityMilestoneValues(activity);
            return null;
        }

        if (isActivityLinkRemainingToPlanned(activity)) {
            AssignmentUtil.mergeChangedPlannedAndRemainingValues(activity, isFromAPI());
        }

        Assignment[] assignments = getActivityAssignments(activity);
        if (assignments != null && assignments.length > 0) {
            // The curve rule is checked only when field 222 changed, and before the assignments
            // are updated.
            if (activity.isFieldChanged(222)) {
                checkDurationTypeCurveRule(activity, assignments);
            }
            updateActivityAssignments(activity, assignments);
        }

        // Units are reset only when field 264 changed and the transaction allows it.
        boolean bAllowResetActivityUnits = activity.isFieldChanged(264)
                && EngineUtils.allowResetActivityUnits(getPTransaction());

        // With no labor assignments left, the units are zeroed before synchronize runs, so the
        // sync starts from zero. Otherwise sync runs first and the this-period values are computed
        // afterwards.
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
            calculateActualThisPeriodLaborValues(activity);
        }

        // Same rule as the labor branch above, applied to nonlabor units.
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

        performReviewStatusRule(activity);
        recalcActivity(activity);
        updateCosts(activity);
        // For non-milestones this never returns null; with no assignments the list is empty.
        return m_assignments != null ? Arrays.asList(m_assignments) : new ArrayList<>();
    }

    protected void checkAndInsertNewCost(String tableName, String keyField, ObjectId keyValue, ObjectId projectId) throws PhoenixException {
        StringBuffer query = new StringBuffer("select count(*) from ");
        query.append(tableName).append(" where ").append(keyField).
                append(" = ?");

        try {
            PrmRowSet rs = executeSelect(query.toString(), Types.INTEGER, keyValue);
            // A count(*) query always returns exactly one row, so first() lands on the count.
            rs.first();   // only one row will be there
            int count = rs.getInt(1);
            // The insert runs only when no row exists for the key, which avoids a duplicate. The
            // insert is queued on the transaction, not executed here.
            if (count == 0) {
                addDMLSQLToTransaction(new StringBuffer("insert into ").append(tableName).append('(').append(keyField).
                                append(",co_project_id) values(?,?)").toString(),
                        new int[]{Types.INTEGER, Types.INTEGER},
                        new Object[]{keyValue, projectId});

            }
        } catch (SQLException e) {
            throw new PhoenixException("error in check&InsertNewRow:" + e.getMessage(), e);
        } catch (IOException ioe) {
            throw new PhoenixException("error in check&InsertNewRow:" + ioe.getMessage(), ioe);
        }
    }
}
