package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import java.sql.Date;

@Deprecated
public class ActivityUE extends ActivityAssignmentCommonUE {

    static DurationType DEFAULT_DURATION_TYPE_FOR_MILESTONE = DurationType.FIXED_DURATION;


    /**
    * This method checks that the remaining finish date is valid for the given activity.
    */
    private BOFieldException checkActivityRemainingFinishDate(Activity activity, BOFieldException bfe)
    throws PhoenixException {
        // Every failed rule adds a field error and checking continues rather than throwing. Each
        // addFieldError result replaces bfe, so callers must use the returned value.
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

        // All later checks require a non-null remaining finish, so for API imports this return
        // only skips the project remaining start lookup. Errors found above are kept.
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
            // FINISH_ON requires the remaining finish to equal the constraint date as
            // compareTwoDates sees it.
            if(constraintType == ConstraintType.FINISH_ON) {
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
        if(activity.getExpectFinishDate() == null)
            return bfe;

        // Expected finish is not allowed for milestones, level of effort or WBS summary
        // activities. A null expected finish is never checked.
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

        if(isMilestone(activity) || (activity.getActivityType() == ActivityType.LEVEL_OF_EFFORT) || (activity.getActivityType() == ActivityType.WBS_SUMMARY)) {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.MilestoneLevelOfEffortWBSSummaryEditActualDurationNotAllowed");
            bfe = BOFieldException.addFieldError(bfe, "ActualDuration", sError);
        }

        // This error is filed under ActualFinish, not ActualDuration. It is independent of the
        // type check above, so one call can add both errors.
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
        // Completed activities drop their expected finish; other statuses keep it.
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

        // Only starts changed in this update are copied to their finish, turned into an end date
        // since a milestone has zero duration. A start that is unchanged or null leaves its finish
        // as it was.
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

        // An in-progress milestone becomes completed; a not-started one keeps its status.
        if (act.getActivityStatus() == ActivityStatus.IN_PROGRESS) {
            act.setActivityStatus(ActivityStatus.COMPLETED);
        }
        // Every milestone leaves with DEFAULT_DURATION_TYPE_FOR_MILESTONE, FIXED_DURATION unless
        // that non-final static field is reassigned.
        act.setDurationType(DEFAULT_DURATION_TYPE_FOR_MILESTONE);
    }

    /**
    * Push units, costs and changed dates from the activity down to its assignments
    * and synchronize the changed assignments.
    */
    private void updateActivityAssignments(Activity activity, Assignment[] assignArray)
    throws PhoenixException {
        // Units and costs are distributed first, so synchronize sees the distributed values. One
        // AssignmentUE serves all assignments and gets the activity and the full array before the
        // loop.
        distrubuteUnitsOrCostToAssignments(activity, assignArray);
        AssignmentUE assignmentUE = (AssignmentUE)BOEngineFactory.createUpdateEngine(getPTransaction(), AssignmentDef.ASSIGNMENT_DEF, false);
        assignmentUE.setActivity(activity);
        assignmentUE.setActivityAssignments(assignArray);
        for (Assignment assignment : assignArray)
        {
            setChangedDatesToAssignment(activity, assignment);
            // Only assignments marked changed are synchronized. The activity is flagged as changed
            // even when the array is empty or nothing changed.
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
        CalendarFacade calendar = getCalendar(activity);
        Date startDate = null;
        Date remainingStart = activity.getRemainingStart();
        // A not-started activity measures the at-completion duration from its remaining start; any
        // other status measures it from its actual start.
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

        // A computed finish before the remaining start is rejected on AtCompletionDuration. The
        // exception is an API import that also changed field 95 on an activity that is not
        // completed, which returns without setting any finish. A null start or finish skips this
        // check.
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

        // A null computed finish leaves the activity's dates unchanged.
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
        // The start is derived from the finish only when field 48 changed and field 47 did not. If
        // both changed, the start is kept and the finish is recomputed. Planned dates ignore
        // status, suspend and resume.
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
        // Actual dates are recalculated only for an activity that is completed or has an actual
        // finish, and only when it has a non-null actual duration.
        if (activity.getActivityStatus() == ActivityStatus.COMPLETED || activity.getActualFinish() != null)
        {
            Duration actualDuration = activity.getActualDuration();
            if (actualDuration != null)
            {
                // The start is back-computed when only field 58 changed, and the finish is
                // computed forward when field 58 did not change. When both 57 and 58 changed,
                // neither date is touched.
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
        Duration remainingDuration = activity.getRemainingDuration();
        if(remainingDuration != null) {
            CalendarFacade calendar = getCalendar(activity);

            ActivityStatus status = activity.getActivityStatus();
            // A positive remaining duration reopens a completed activity before any date is
            // computed. The calls below read the status again, so they use IN_PROGRESS. A zero
            // duration leaves the status as it is.
            if(remainingDuration.compareTo(0.0) > 0 && status == ActivityStatus.COMPLETED) {
                setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
            }

            // The start is fitted to the finish only when field 95 changed and field 94 did not.
            // In every other case the finish is recomputed from the start, so a start change wins
            // over a finish change.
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

                        // Any difference in milliseconds counts. A finish that already matches the
                        // start plus the duration keeps the current remaining start.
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
                                // The back-computed start must not fall before the actual start.
                                // This fails the whole update with a BusinessRuleException rather
                                // than adding a field error.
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
                        // A missing remaining start is derived from the remaining finish, with no
                        // actual-start check.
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
                // Without a remaining start, the remaining finish stays as it is.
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
        if(activity.getActivityStatus() == ActivityStatus.IN_PROGRESS) {
            // Actuals follow percent complete only when the activity links the two; otherwise an
            // in-progress activity is left as it is.
            if(isActivityLinkPctToActual(activity)) {
                setActivityActualsOnPctChange(activity);
            }
        }
        else if (isMilestone(activity)) {
            // A not-in-progress milestone takes its planned start from its planned finish. A null
            // planned finish throws NullPointerException here.
            activity.setPlannedStart(activity.getPlannedFinish().toBeginDate());
        }
    }

    /**
     *  Update the actuals from percent complete if the activity is in progress or completed
     *  and was not completed before, and it links percent complete to actuals.
     */
    protected void applyActivityRemainingFinish(Activity activity)
    throws PhoenixException {
        // Recalculation happens only when the current status is IN_PROGRESS or COMPLETED and the
        // original value of field 218 is not COMPLETED. For example, NOT_STARTED to COMPLETED
        // recalculates actuals, while COMPLETED to COMPLETED does not.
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
        // The pushdown flags force distribution for fields 50, 51, 102 and 104 even when those
        // fields did not change. Service requests turn the flags off, but an explicit change to
        // those fields still distributes.
        boolean bPushdownLaborUnits = needPushdownUnits(activity, ResourceType.LABOR);
        boolean bPushdownNonLaborUnits = needPushdownUnits(activity, ResourceType.NONLABOR);

        // Service requests do not push units down
        if (isServiceRequest()) {
            bPushdownLaborUnits = false;
            bPushdownNonLaborUnits = false;
        }

        // In each group, the cost field is distributed before its units field, and assignments
        // receive values in the order of the calls below.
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

        // Unlike the other fields, field 63 is not distributed while actuals are being applied.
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


}
