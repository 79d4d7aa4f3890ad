package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.calendar.ServerSideCalendarFacade;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;
import java.util.BitSet;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Update engine for activities.
 */
public class ActivityUE extends ActivityAssignmentCommonUE {
    

    // bit set for changed field values
    static BitSet changedFieldBits = new BitSet();

    // field names that do not set changedFieldBits
    static Set<String> deferredFieldNames = new TreeSet<String>();

    // default type for durationType
    static DurationType defaultDurationType = DurationType.FIXED_DURATION;

    // secondary constraint types allowed for each primary constraint type
    static Map<ConstraintType, Set<ConstraintType>> allowedSecondaryConstraints =
        new EnumMap<>(ConstraintType.class);
    
    
    /**
     * Validate suspend and resume dates.
     * 
     * @param activity       The activity to check
     * @param bfe            Any previous exceptions
     * @return               The updated exception
     * @throws PhoenixException if error occurs
     */
    private BOFieldException validateSuspendResume(Activity activity,
                                                   BOFieldException bfe)
            throws PhoenixException {

        final String SUSPEND_FIELD_NAME = "SuspendDate";

        String sError = null;

        /*
         * first check the suspend and resume date fields against the new dates
         */
        java.util.Date suspendDate = activity.getSuspendDate();
        if (suspendDate != null) {

            ActivityType type = activity.getActivityType();

            /*
             * only resource dependent or task dependent activities
             * can have a suspend date
             */
            if ((type != ActivityType.RESOURCE_DEPENDENT) && (type != ActivityType.TASK_DEPENDENT)) {
                sError = getPTransaction().getStringLocalizer().getLocalString(
                        "err.invalid_suspend_context");
                bfe = BOFieldException.addFieldError(
                        bfe, SUSPEND_FIELD_NAME, sError);
            }

            java.util.Date actualStart = activity.getActualStart();
            // The "must be started" rule is skipped only when actuals are being applied and the
            // activity auto-computes its actuals. In that case the engine supplies the actual
            // start itself.
            if (! isApplyActuals() || ! activity.getAutoComputeActualFlag()) {

                /*
                 * a suspended activity must have been started
                 */
                if (actualStart == null &&
                    activity.getActivityStatus() == ActivityStatus.NOT_STARTED) {
                    sError = getPTransaction().getStringLocalizer()
                        .getLocalString(
                            "err.suspend_requires_actual");
                    bfe = BOFieldException.addFieldError(
                        bfe, SUSPEND_FIELD_NAME, sError);
                }
            }

            /*
             * suspend date is before actual start
             */
            if (!isApplyActuals() && actualStart != null && suspendDate.before(actualStart)) {
                sError = getPTransaction().getStringLocalizer().getLocalString(
                        "err.suspend_earlier_than_actual");
                bfe = BOFieldException.addFieldError(
                        bfe, SUSPEND_FIELD_NAME, sError);
            }
        } else if (activity.isFieldChanged(163)) {
            // the suspend date was cleared, so clear the resume date as well
            activity.setResumeDate(null);
        }

        /*
         * now check the resume date fields against the new dates
         */
        java.util.Date resumeDate = activity.getResumeDate();
        java.util.Date actualFinish = activity.getActualFinish();

        // When the suspend date was just cleared, the resume date was cleared above as well, so
        // this block is skipped. A resume date that remains while the suspend date was already
        // empty is reported below.
        if (resumeDate != null) {

            /*
             * Resume date requires a suspend date
             */
            if (suspendDate == null) {
                // The error goes on the suspend field, not the resume field, because the suspend
                // date is the value that is missing.
                sError = getPTransaction().getStringLocalizer().getLocalString(
                        "err.resume_required_suspend");
                bfe = BOFieldException.addFieldError(
                        bfe, SUSPEND_FIELD_NAME, sError);
            }
            /*
             * resume date is prior to suspend date
             */
            else if (resumeDate.before(suspendDate)) {
                sError = getPTransaction().getStringLocalizer().getLocalString(
                        "err.resume_earlier_than_suspend");
                bfe = BOFieldException.addFieldError(
                        bfe, SUSPEND_FIELD_NAME, sError);
            }

            /*
             * resume date is after actual finish
             */
            if (actualFinish != null && resumeDate.after(actualFinish)) {
                // As with the suspend checks, a resume after the actual finish is tolerated while
                // actuals are being applied.
                if (! isApplyActuals()) {
                    sError = getPTransaction().getStringLocalizer()
                        .getLocalString(
                            "err.resume_later_than_actualfinish");
                    bfe = BOFieldException.addFieldError(
                        bfe, "ResumeDate", sError);
                }
            }
        }
        return bfe;
    }

    
    /**
     * Apply all the changes to this activity.
     * 
     * @param activity The activity with changes to apply
     * @throws PhoenixException if an error occurs
     */
    private void applyFieldChanges(Activity activity)
            throws PhoenixException {

        /*
         * If the primary resource is unassigned then clear 'primary resource'.
         */
        if (activity.isFieldChanged(239)) {
            // This runs first, so every later step sees the primary resource already cleared when
            // its assignment is gone.
            clearUnassignedPrimaryResource(activity);
        }

        /*
         * Apply a changed status through the status change logic.
         */
        if (activity.isFieldChanged(174)) {
            revertActivityStatus(activity);
        }

        /*
         * Handle milestone -> nonmilestone or nonmil->mil.
         * If nonmil->mil, update pFinish.
         * If mil->nonmil, reset units, durations and weights.
         */
        if (activity.isFieldChanged(44)) {
            applyMilestoneChange(activity);
        }

        if (activity.isFieldChanged(19)) {
            updateAssignmentDates(activity);
        }

        // Constraint changes run on every call because applyConstraintChanges checks each
        // constraint field's change flag itself. They run after the milestone and assignment date
        // steps and before the percent-complete steps.
        applyConstraintChanges(activity);

        if (activity.isFieldChanged(207)) {
            syncPercentComplete(activity);
        }

        if (activity.isFieldChanged(192)) {
            syncPhysicalPercentComplete(activity);
        }

        if (activity.isFieldChanged(197)) {

            if (!isUpdateActualsFromPercent()) {

                // Without update-actuals-from-percent, a duration percent change only moves the
                // remaining values and leaves the actuals alone.
                updateRemainingFromDurationPercent(activity);
            } else {

                // Change actuals based on percentcomplete change
                setActivityActualsOnPctChange(activity);

                // for each assignment, recalculate actual units due to % Change
                AssignmentUE ue =
                    (AssignmentUE)BOEngineFactory.createUpdateEngine(
                        getPTransaction(), AssignmentDef.ASSIGNMENT_DEF,  false);
                ue.setActivity(activity);
                ue.setActivityAssignments(this.assignments);
                for (Assignment assignment : this.assignments) {
                    ue.recalcAssignmentActualUnits(assignment);
                }

                // mark the activity and its assignments as changed
                activity.setAssignmentChanged(true);
                // Both flags are raised so the recalculated assignment and activity values are
                // treated as changed data.
                setActivityDataChanged();
            }
        }

        if (activity.isFieldChanged(202)) {
            updateRemainingFromUnitsPercent(activity);
        }

        if (activity.isFieldChanged(180)) {
            onDurationTypeChanged(activity);
        }

        if (activity.isFieldChanged(166)) {
            updateRemainingLaborUnits(activity);
        }

        if (activity.isFieldChanged(169)) {
            updateRemainingLaborCost(activity);
        }

        if (activity.isFieldChanged(167)) {
            updateRemainingNonLaborUnits(activity);
        }

        if (activity.isFieldChanged(170)) {
            updateRemainingNonLaborCost(activity);
        }

        // only when no related remaining or actual field already handles it
        if (activity.isFieldChanged(165) && !activity.isFieldChanged(124)
                && (!activity.isFieldChanged(121) || activity.getRemainingFinish() == null)
                && (!activity.isFieldChanged(79) || activity.getActualFinish() == null)) {
            onRemainingDurationChanged(activity);
        }


        if (activity.isFieldChanged(78)) {
            syncActualStart(activity);
        }

        if (activity.isFieldChanged(67) &&
            !activity.isFieldChanged(68)) {
            // The planned finish is derived from a new planned start only when the caller did not
            // also set the planned finish in the same update. An explicitly supplied finish
            // therefore wins over the computed one.
            computePlannedFinish(activity);
        }

        if (activity.isFieldChanged(120) &&
            !activity.isFieldChanged(121)) {
            // Same rule as for planned dates: an explicitly changed remaining finish is kept, not
            // recomputed from the remaining start.
            computeRemainingFinish(activity);
        }

        if (activity.isFieldChanged(69)) {
            calculatePlannedDates(activity);
        }

        if (activity.isFieldChanged(124)) {
            calculateRemainingDates(activity);
        }

        if (activity.isFieldChanged(68)) {
            adjustStatusDependentDates(activity);
        }

        if (activity.isFieldChanged(121)) {
            onStatusChangedActuals(activity);
        }

        if (activity.isFieldChanged(79)) {
            syncActualFinish(activity);
        }

        if (activity.isFieldChanged(81)) {
            calculateActualDates(activity);
        }

        if (activity.isFieldChanged(162)) {
            clearExpectFinishDateIfCompleted(activity);
        }

        if (activity.isFieldChanged(117)) {
            updateActualLaborCost(activity);
        }

        if (activity.isFieldChanged(251)) {
            updateActualLaborUnits(activity);
        }

        if (activity.isFieldChanged(118)) {
            updateActualNonLaborCost(activity);
        }

        if (activity.isFieldChanged(252)) {
            updateActualNonLaborUnits(activity);
        }

        if (activity.isFieldChanged(97)) {
            computeRemainingLaborCost(activity);
        }

        if (activity.isFieldChanged(86)) {
            computeRemainingLaborUnits(activity);
        }

        if (activity.isFieldChanged(102)) {
            computeRemainingNonLaborCost(activity);
        }

        if (activity.isFieldChanged(91)) {
            computeRemainingNonLaborUnits(activity);
        }

        if (activity.isFieldChanged(107)) {
            computeRemainingMaterialCost(activity);
        }
    }

    
    /**
     * Apply all the changes to this activity's constraints.
     * 
     * @param activity The activity with changes to apply
     * @throws PhoenixException if an error occurs
     */
    private void applyConstraintChanges(Activity activity)
            throws PhoenixException {

        if (activity.isFieldChanged(183)) {
            onConstraintTypeChanged(activity);
        }
        
        if (activity.isFieldChanged(368)) {
          onSecondaryConstraintTypeChanged(activity);
        }
        
        if (activity.isFieldChanged(184)) {
          onConstraintDateChanged(activity);
        }
    }


    /**
     * Validate activity ID.
     * 
     * @param activity The activity to check
     * @param bfe The exception that was passed in
     * @return The exception found
     * @throws PhoenixException if errors occur
     */
    private BOFieldException validateActivityCode(Activity activity,
                                                  BOFieldException bfe)
            throws PhoenixException {

        /*
         * Activity ID must not be empty
         */
        String activityCode = StrUtil.trim(activity.getActivityCode());
        if (StrUtil.isEmpty(activityCode)) {
            String sError = getPTransaction().getStringLocalizer().getLocalString(
                    "err.actcode");
            bfe = BOFieldException.addFieldError(
                    bfe, "ActivityCode", sError);
        }
        /*
         * Activity code must not exceed global max length
         */
        else {
            long lCodeLen = getGlobalPreferences().getMaxActivityIDLength();
            // The length is measured after trimming. For example, with a maximum of 3, "  A1  "
            // passes as "A1", which has length 2.
            if (activityCode.length() > lCodeLen) {
                String sError = getPTransaction().getStringLocalizer().
                        getFormattedLocalString(
                        "err.actcodelong", 
                        Long.toString(lCodeLen), activityCode);
                bfe = BOFieldException.addFieldError(
                        bfe, "ActivityCode", sError);
            }
        }
        return bfe;
    }


    /**
     * Validate activity name.
     * 
     * @param activity The activity to check
     * @param bfe The exception that was passed in
     * @return The exception found
     * @throws PhoenixException if errors occur
     */
    private BOFieldException validateActivityName(Activity activity,
                                                  BOFieldException bfe)
            throws PhoenixException {

        String sName = StrUtil.trim(activity.getActivityName());
        if (StrUtil.isEmpty(sName)) {
            String sError = getPTransaction().getStringLocalizer().
                    getLocalString("err.actname");
            bfe = BOFieldException.addFieldError(
                    bfe, "ActivityName", sError);
        }
        return bfe;
    }


    /**
     * Validate primary resource.
     * 
     * @param activity The activity to check
     * @param bfe The exception that was passed in
     * @return The exception found
     * @throws PhoenixException if errors occur
     */
    private BOFieldException validatePrimaryResource(Activity activity,
                                                     BOFieldException bfe)
            throws PhoenixException {

        Resource primRsrc = getResourceById(activity.getPrimaryResourceId());
        if (primRsrc == null) {
            // A missing or unknown primary resource is not an error here; only a resource that is
            // present but not of the labor type is rejected.
            return bfe;
        }

        if (primRsrc.getResourceType() != ResourceType.LABOR) {
            String sError = getPTransaction().getStringLocalizer()
                            .getLocalString("err.nonlaborprimrsrc");
            bfe = BOFieldException.addFieldError(
                    bfe, "PrimaryResourceId", sError);
        }

        return bfe;
    }


    /**
     * Validate against changing duration type from one of the fixed duration
     * ones to one of the fixed units ones in the presence of negative resource
     * assignments or negative activity actuals.
     * 
     * @param activity The activity to check
     * @param bfe The exception that was passed in
     * @return The exception found
     * @throws PhoenixException if errors occur
     */
    private BOFieldException validateNegativeDurationType(Activity activity,
                                                          BOFieldException bfe)
            throws PhoenixException {

        // fetch old and new duration types
        DurationType oldDT = (DurationType)
            activity.getOriginalValue(180);
        DurationType newDT = activity.getDurationType();

        // Check for illegal duration type change.
        if ((newDT == DurationType.FIXED_UNITS ||
             newDT == DurationType.FIXED_UNITS_PER_TIME) &&
            (oldDT == DurationType.FIXED_DURATION ||
             oldDT == DurationType.FIXED_DURATION_AND_UNITS)) {

            // Negative actuals or negative labor, nonlabor or material assignments block only a
            // change from a fixed-duration type to a fixed-units type. Every other duration type
            // change passes this check.
            if (hasNegativeActualUnits(activity) ||
                hasNegativeAssignment(activity, ResourceType.LABOR) ||
                hasNegativeAssignment(activity, ResourceType.NONLABOR) ||
                hasNegativeAssignment(activity, ResourceType.MATERIAL)) {
                // add exception
                String sError = getPTransaction().getStringLocalizer()
                                    .getLocalString("err.notallownegative");
                bfe = BOFieldException.addFieldError(
                        bfe, "DurationType", sError);
            }
        }
        return bfe;
    }


    /**
     * Validate against setting durationType to anything other than the default
     * for milestones.
     * 
     * @param activity The activity to check
     * @param bfe The exception that was passed in
     * @return The exception found
     * @throws PhoenixException if errors occur
     */
    private BOFieldException validateMilestoneDurationType(Activity activity,
                                                           BOFieldException bfe)
            throws PhoenixException {

        // Check for illegal duration type for milestone.
        if (isMilestone(activity) &&
                activity.getDurationType() != defaultDurationType) {
            // there is an error
            String sError = getPTransaction().getStringLocalizer().
                    getFormattedLocalString("err.acttypemilestone", 
                    getPTransaction().getFieldTitle(
                    ActivityDef.ACTIVITY_BO_NAME,
                    "DurationType"), new String[] {
                        getPTransaction().getFieldTitle(
                                ActivityDef.ACTIVITY_BO_NAME,
                                "DurationType") });
            bfe = BOFieldException.addFieldError(
                        bfe, "DurationType", sError);
        }
        return bfe;
    }


    /**
     * Validate the activity type against its constraint, expected finish date,
     * actuals, assignments and suspend date.
     * 
     * @param activity The activity to check
     * @param bfe The exception that was passed in
     * @return The exception found
     * @throws PhoenixException if errors occur
     */
    private BOFieldException validateActivityType(Activity activity,
                                                  BOFieldException bfe)
            throws PhoenixException {

        // if the activity type is None or Null, it is not allowed
        ActivityType at = activity.getActivityType();
        ConstraintType ct = activity.getConstraintType();
        // This is an else-if chain, so at most one of these type/constraint errors is added. The
        // expected finish, milestone and suspend checks below run independently and can add
        // further errors.
        if (at == null || at == ActivityType.NULL) {
            String sError = getPTransaction().getStringLocalizer().
                    getLocalString("err.acttypenone");
            bfe = BOFieldException.addFieldError(
                    bfe, ActivityDef.FLD_ActivityType, sError);
        }

        /*
         * Level of Effort
         */
        else if (at == ActivityType.LEVEL_OF_EFFORT &&
                ct != null && ct != ConstraintType.NULL) {
            String sError = getPTransaction().getStringLocalizer().
                    getLocalString("err.acttypeloe");
            bfe = BOFieldException.addFieldError(
                    bfe, ActivityDef.FLD_ActivityType, sError);
        }

        /*
         * WBS Summary
         */
        else if (at == ActivityType.WBS_SUMMARY &&
                    ct != null && ct != ConstraintType.NULL) {
            String sError = getPTransaction().getStringLocalizer().
                    getLocalString("err.acttypewbs");
            bfe = BOFieldException.addFieldError(
                    bfe, ActivityDef.FLD_ActivityType, sError);
        }

        /*
         * Finish Milestone
         */
        else if (at == ActivityType.FINISH_MILESTONE &&
                 isStartConstraint(ct)) {
            String sError = getPTransaction().getStringLocalizer().
                    getLocalString("err.acttypefinmile");
            bfe = BOFieldException.addFieldError(
                    bfe, ActivityDef.FLD_ActivityType, sError);
        }

        /*
         * Start Milestone
         */
        else if (at == ActivityType.MILESTONE &&
                 isFinishConstraint(ct)) {
            String sError = getPTransaction().getStringLocalizer().
                    getLocalString("err.acttypestartmile");
            bfe = BOFieldException.addFieldError(
                    bfe, ActivityDef.FLD_ActivityType, sError);
        }

        // Milestones, LOE and WBS summary activities can not have an expected finish date.
        if (activity.getExpectFinishDate() != null &&
            (isMilestone(activity) ||
             activity.getActivityType() == ActivityType.LEVEL_OF_EFFORT ||
             activity.getActivityType() == ActivityType.WBS_SUMMARY)) {
            // there is an error
            String sError = getPTransaction().getStringLocalizer().
                    getFormattedLocalString("err.MilestoneLevelOfEffortWBSSummaryNoExpectFinish", 
                    getPTransaction().getFieldTitle(
                            ActivityDef.ACTIVITY_BO_NAME,
                            "ExpectFinishDate"));
            bfe = BOFieldException.addFieldError(
                    bfe, "ExpectFinishDate", sError);
        }

        // An activity becoming a milestone must have no actuals and no assignments
        if (!wasMilestone(activity) &&
            isMilestone(activity)) {

            // Disallow setting activity type to milestone when
            // actuals exist.
            if (hasActualUnits(activity, false)) {
                // there is an error
                String sError = getPTransaction().
                        getStringLocalizer().getLocalString("err.acttypemileact");
                bfe = BOFieldException.addFieldError(
                        bfe, ActivityDef.FLD_ActivityType, sError);
            }

            // and if the activity has assignment rows
            Assignment[] assignmentArray = getAssignments(activity);
            // A null or empty assignment array both count as having no assignments.
            if (assignmentArray != null && assignmentArray.length > 0) {
                String sError = getPTransaction().getStringLocalizer().getLocalString(
                        "err.acttypemileassign");
                bfe = BOFieldException.addFieldError(
                        bfe, ActivityDef.FLD_ActivityType, sError);
            }
        }

        java.util.Date suspendDate = activity.getSuspendDate();
        if (suspendDate != null) {

            // make sure activity type is compatible with suspend and resume
            if ((at != ActivityType.RESOURCE_DEPENDENT) && (at != ActivityType.TASK_DEPENDENT)) {
                String sError = getPTransaction().getStringLocalizer().getLocalString(
                        "err.invalid_suspend_context");
                bfe = BOFieldException.addFieldError(
                        bfe, "SuspendDate", sError);
            }
        }

        return bfe;
    }


    /**
     * Update dates and actual fields after a milestone change.
     * 
     * @param activity The activity with changes to apply
     * @throws PhoenixException if an error occurs
     */
    private void applyMilestoneChange(Activity activity)
            throws PhoenixException {

        // The first branch handles becoming a milestone, and the second handles leaving milestone
        // status. The final branch covers a type change in which milestone status stays the same.
        if (!wasMilestone(activity) && isMilestone(activity)) {
            getPlannedFinishFromAssignments(activity);
        } else if (wasMilestone(activity) && !isMilestone(activity)) {

            // Reset activity fields to 'Nonmilestone' defaults
            activity.setEstimatedWeight(1.0d);
            activity.setActualLaborUnits(Unit.ZERO_UNIT);
            activity.setActualNonLaborUnits(Unit.ZERO_UNIT);

            // Reset remaining labor and nonlabor units.
            ActivityStatus activityStatus = activity.getActivityStatus();
            // Only not-started and in-progress activities get their units and durations reset;
            // completed activities keep their values.
            if (activityStatus == ActivityStatus.NOT_STARTED ||
                activityStatus == ActivityStatus.IN_PROGRESS) {

                Unit dPlannedUnits = new Unit(0d);

                // Each reset is skipped for a field the caller changed in this same update, so
                // explicit values are kept.
                if (!activity.isFieldChanged(
                        70)) {
                    activity.setPlannedLaborUnits(dPlannedUnits);
                }

                if (!activity.isFieldChanged(
                        130)) {
                    activity.setRemainingLaborUnits(dPlannedUnits);
                }

                if (!activity.isFieldChanged(
                        71)) {
                    activity.setPlannedNonLaborUnits(Unit.ZERO_UNIT);
                }

                if (!activity.isFieldChanged(
                        132)) {
                    activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
                }

                // The planned and remaining durations both restart from the global default
                // activity duration.
                Duration dPlannedDrtn =
                    getGlobalPreferences().getActivityDefaultDuration();

                if (!activity.isFieldChanged(
                        69)) {
                    activity.setPlannedDuration(dPlannedDrtn);
                }

                if (!activity.isFieldChanged(
                        124)) {
                    activity.setRemainingDuration(dPlannedDrtn);
                }

                if (!activity.isFieldChanged(
                        79)) {
                    // A non-milestone that is not yet completed must not keep an actual finish
                    // carried over from its milestone state.
                    activity.setActualFinish(null);
                }
            }
        } else {

            // no expected finish date on a wbs summary, loe, or milestone
            if (isMilestone(activity) ||
                activity.getActivityType() == ActivityType.LEVEL_OF_EFFORT ||
                activity.getActivityType() == ActivityType.WBS_SUMMARY) {
                // An expected finish date is not kept on these activity types;
                // validateActivityType rejects one as an error.
                activity.setExpectFinishDate(null);
            }

            recalcAssignmentDates(activity);
        }
    }


    /**
     * Recalculate the planned and remaining dates of the assignments from
     * the activity's start dates.
     * 
     * @param activity The activity with changes to apply
     * @throws PhoenixException if an error occurs
     */
    private void recalcAssignmentDates(Activity activity)
            throws PhoenixException {

        // Every assignment is re-anchored to the activity's start dates on its own calendar.
        for (Assignment assignment : this.assignments) {

            CalendarFacade cal = getAssignmentCalendar(assignment);

            // Recalculate planned.
            Date plannedStart =
                CalendarUtil.getNextWorkingStartDate(cal, activity.getPlannedStart());
            // A null start leaves that assignment's planned dates unchanged. The finish is
            // recomputed from the assignment's own duration, not the activity's.
            if (plannedStart != null) {
                assignment.setPlannedStart(new BeginDate(plannedStart));
                assignment.setPlannedFinish(new EndDate(
                        ActivityAssignmentDatesUtil.getFinishDate(cal,
                            ActivityStatus.NULL,
                            plannedStart,
                            assignment.getPlannedDuration(), null, null, 1)));
            }

            // Recalculate remaining.
            Date remainStart = CalendarUtil.getNextWorkingStartDate(cal, activity.getRemainingStart());
            // The remaining finish takes the activity status and its suspend/resume dates into
            // account, while the planned finish above ignores them.
            if (remainStart != null) {
                assignment.setRemainingStart(new BeginDate(remainStart));
                assignment.setRemainingFinish(new EndDate(
                        ActivityAssignmentDatesUtil.getFinishDate(cal,
                            activity.getActivityStatus(),
                            remainStart,
                            assignment.getRemainingDuration(),
                            activity.getSuspendDate(),
                            activity.getResumeDate(), 2)));
            }
        }
    }


    /**
     * If the activity does not have an assignment for its primary resource
     * (for example if we're currently unassigning that rsrc), then clear
     * 'primary resource'.
     * 
     * @param activity The activity to check
     * @throws PhoenixException if error occurs
     */
    private void clearUnassignedPrimaryResource(Activity activity)
            throws PhoenixException {

        ObjectId prmRsrcId = activity.getPrimaryResourceId();
        if (prmRsrcId != null) {

            // if this activity has assignments for the prim rsrc, exit
            Assignment[] assignmentArray = getAssignments(activity);
            if (assignmentArray != null && assignmentArray.length > 0) {
                for (Assignment assignment : assignmentArray) {
                    ObjectId rsrcId = assignment.getResourceId();
                    // The match is on resource id only; assignments without a resource are
                    // skipped. One matching assignment is enough to keep the primary resource.
                    if (rsrcId != null && prmRsrcId.equals(rsrcId)) {
                        return;
                    }
                }
            }

            // since the prim rsrc was removed, clear it
            activity.setPrimaryResourceId(null);
        }
    }


    /**
     * Restore the original status and then change it to the new status
     * through the status change logic.
     * 
     * @param activity The activity to check
     */
    private void revertActivityStatus(Activity activity)
            throws PhoenixException {

        /*
         * initialize the local variables
         */
        ActivityStatus newStatus = activity.getActivityStatus();
        // The stored status is put back first so that changeActivityStatus sees the real
        // transition from the original status to the requested one. Without this, the activity
        // would already hold the new status and the change logic would see no transition at all.
        ActivityStatus oldStatus = (ActivityStatus) activity
                .getOriginalValue(174);

        // The requested status was captured in newStatus above, so overwriting the field here
        // loses nothing.
        activity.setActivityStatus(oldStatus);
        changeActivityStatus(activity, newStatus);
    }


    /*
     * Validate the calendar with respect to the project and calendar type.
     * 
     * @param activity The activity to check
     * @param bfe The exception that was passed in
     * @return The exception found
     * @throws PhoenixException if errors occur
     */
    private BOFieldException validateCalendar(Activity activity,
                                              BOFieldException bfe)
            throws PhoenixException {

        // fetch the current calendar that this activity refers
        ServerSideCalendarFacade calendar =
            (ServerSideCalendarFacade) this.getCalendarById(activity.getCalendarId());
        ObjectId calendarProjectId = calendar.getBOCalendar().getProjectId();
        CalendarType calType = calendar.getBOCalendar().getCalendarType();

        // if the current calendar is not allowed for the activity, add an error.
        // Conditions under which this is triggered
        // 1. Calendar belongs to a different project, but is project specific
        // 2. Calendar's type is set to "Resource" 
        if ((calendarProjectId != null &&
             calendarProjectId.toInteger().intValue() != 0 &&
             !calendarProjectId.equals(activity.getProjectId())) ||
            (CalendarType.RESOURCE == calType)) {

            // add a suitable field exception to the queue
            String sError = getPTransaction().getStringLocalizer().
                    getLocalString("err.calendarid");
            bfe = BOFieldException.addFieldError(
                    bfe, "CalendarId", sError);
        }

        return bfe;
    }


    /**
     * check if a constraint type is "None"
     * 
     * @param ct the constraint type
     * @return true if ct is null or "NULL"
     */

    private boolean isConstraintNone(ConstraintType ct) {
        // A null constraint and the NULL constant both mean no constraint.
        return (ct == null || ct == ConstraintType.NULL);
    }


    /**
     * Validate secondary constraint against primary constraint to ensure the
     * combination is valid.
     * 
     * @param activity The activity to check
     * @param bfe      The exception that was passed in
     * @return         The exception found
     * @throws PhoenixException if errors occur
     */
    private BOFieldException validateSecondaryConstraint(Activity activity,
                                                         BOFieldException bfe)
            throws PhoenixException {

        ConstraintType ct2 = activity.getConstraintType2();

        // check if secondary constraint is set. If not set, nothing
        // further to be done
        if (isConstraintNone(ct2)) {
          return bfe;
        }

        // primary constraint is to be set before secondary constraint to be
        // set get primary constraint value
        ConstraintType ct = null;
        final String invalidPrimaryConstraint = "ConstraintType";
        final String invalidSecondaryConstraint = "ConstraintType";

        // The new primary constraint is used if it changed in this update; otherwise the stored
        // original value applies. The secondary constraint is therefore judged against the primary
        // constraint that will be in effect.
        if (activity.isFieldChanged(183)) {
          ct = activity.getConstraintType();
        } else {
          ct =
              (ConstraintType) activity.getOriginalValue(183);
        }

        if (isConstraintNone(ct)) {
            bfe = BOFieldException.addFieldError(bfe, invalidPrimaryConstraint,
              "Primary constraint must be set before Secondary constraint can be used.");
          return bfe;
        }

        // Enum constants are compared by identity, so an equal primary and secondary constraint is
        // rejected.
        if (ct2 == ct) {
          bfe = BOFieldException.addFieldError(bfe, invalidSecondaryConstraint,
              "Primary and Secondary constraint can not be the same.");
          return bfe;
        }

        StringLocalizer sl = getPTransaction().getStringLocalizer();
        Set<ConstraintType> allowedTypes = allowedSecondaryConstraints.get(ct);

        // A primary constraint type with no entry in allowedSecondaryConstraints allows no
        // secondary constraint at all.
        if (allowedTypes == null) {
            bfe = BOFieldException.addFieldError(bfe, invalidSecondaryConstraint,
              "If the primary constraint is '" + ct.getDescription(sl) +
                          "', the secondary constraint can not be set.");
          return bfe;
        }

        // When the primary type has an entry, only the secondary types listed in its set are
        // accepted.
        if (!allowedTypes.contains(ct2)) {
          bfe = BOFieldException.addFieldError(bfe, invalidSecondaryConstraint,
              "The secondary constraint '" + ct2.getDescription(sl) +
                          "' is not allowed to set for the primary constraint '" +
                          ct.getDescription(sl) + "'");
        }

        return bfe;
    }

    /**
     * Validate primary constraint date to ensure the combination is valid.
     *
     * @param activity The activity to check
     * @param bfe The exception that was passed in
     * @return The exception found
     * @throws PhoenixException if errors occur
     */
    private BOFieldException validatePrimaryConstraintDate(Activity activity,
                                                           BOFieldException bfe)
            throws PhoenixException {

        java.util.Date ctDate = activity.getConstraintDate();

        // if constraint Date1 is not set, nothing further to be done
        if (ctDate == null ||
            ctDate.toString().contains("4019")) // a date whose text contains "4019" counts as not set
        {
          return bfe;
        }

        // primary constraint is to be set before primary constraint date to be
        // set get primary constraint value
        ConstraintType ct = null;
        final String invalidPrimaryConstraint = "ConstraintDate";

        // As in the secondary check, the primary constraint is taken from the pending change if
        // there is one, else from the original value.
        if (activity.isFieldChanged(183)) {
          ct = activity.getConstraintType();
        } else {
          ct =
              (ConstraintType) activity.getOriginalValue(183);
        }

        if (isConstraintNone(ct)) {
            bfe = BOFieldException.addFieldError(bfe, invalidPrimaryConstraint,
              "When Primary constraint is not defined, constraint date can not be set.");
          return bfe;
        }

        // "As Late As Possible" does not allow a primary constraint date to be set.
        if (ct == ConstraintType.AS_LATE_AS_POSSIBLE) {
            bfe = BOFieldException.addFieldError(bfe, invalidPrimaryConstraint,
              "When Primary constraint is 'As Late As Possible', no primary constraint date can be set.");
        }

        return bfe;
    }


    /**
     * Validate secondary constraint date to ensure the combination is valid.
     * 
     * @param activity The activity to check
     * @param bfe The exception that was passed in
     * @return The exception found
     * @throws PhoenixException if errors occur
     */

    private BOFieldException validateSecondaryConstraintDate(Activity activity,
                                                             BOFieldException bfe)
            throws PhoenixException {

        java.util.Date ctDate = activity.getConstraintDate2();

        // If constraint Date2 is not set, nothing further to be done
        if (ctDate == null) {
          return bfe;
        }

        // secondary constraint is to be set before secondary constraint date to be
        // set get secondary constraint value
        ConstraintType ct = null;
        final String invalidSecondaryConstraint = "ConstraintDate2";

        // The secondary constraint date is validated against the pending secondary type if it
        // changed, otherwise against the stored one.
        if (activity.isFieldChanged(368)) {
          ct = activity.getConstraintType2();
        } else {
          ct =
              (ConstraintType) activity.getOriginalValue(368);
        }

        if (isConstraintNone(ct)) {
            bfe = BOFieldException.addFieldError(bfe, invalidSecondaryConstraint,
              "When Secondary constraint is not defined, constraint date can not be set.");
          return bfe;
        }

        // Secondary constraint date can not be set in the case of 'Mandatory Start' or 'Mandatory Finish'
        if (ct == ConstraintType.MANDATORY_FINISH || ct == ConstraintType.MANDATORY_START) {
            bfe = BOFieldException.addFieldError(bfe, invalidSecondaryConstraint,
              "When Primary constraint is 'Mandatory Start' or 'Mandatory Finish', secondar constraint date can not be set.");
        }

        return bfe;
    }
}
