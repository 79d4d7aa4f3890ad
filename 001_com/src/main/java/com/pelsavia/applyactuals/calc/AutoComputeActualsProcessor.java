/*
 * Fills in actual and remaining values for activities whose actuals are computed automatically.
 * process decides whether auto compute applies. An activity with assignments takes the setting
 * from its assignments; otherwise it uses its own flag, and its quantities are first derived from
 * the duration percent. When auto compute applies, or the activity is all non-driving timesheet,
 * updateActivityStatus sets status and dates from the target schedule as completed, not started or
 * in progress. It then rescales remaining duration unless an assignment rolls up dates. The ZERO
 * constant is shared by the unit checks.
 */
package com.pelsavia.applyactuals.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.model.ActivityActuals;
import com.pelsavia.applyactuals.model.AssignmentActuals;
import com.pelsavia.applyactuals.model.TargetSchedule;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.services.common.activities.TaskFacade;
import lombok.SneakyThrows;

import java.util.Iterator;

public class AutoComputeActualsProcessor extends AbstractActivityProcessor {

    private static final Double ZERO = Double.valueOf(0);

    @Override
    public ActivityActuals process(ActivityActuals activity) throws Exception {
        boolean autoComputeActualFlag;

        // An activity with assignments takes its auto compute actuals setting from its assignments.
        if (activity.getAssignments() != null && ! activity.getAssignments().isEmpty()) {
            // With assignments, quantities are not derived from duration here, and the activity's
            // own flag does not feed autoComputeActualFlag.
            autoComputeActualFlag = allAssignmentsAutoCompute(activity);
        } else {
            autoComputeActualFlag = activity.isAutoComputeActual();

            if (autoComputeActualFlag) {
                computeActualFromDuration(activity);
            }
        }

        // The activity flag is checked again because the assignment branch ignored it. An all
        // non-driving timesheet activity is updated even when no flag is set.
        if (autoComputeActualFlag || activity.isAutoComputeActual() || activity.isAllNonDrivingTimesheet()) {

            // Activity, or an assignment, was flagged as autoComputeActual
            // update the actuals field

            updateActivityStatus(activity);
        }

        return activity;
    }

    private boolean allAssignmentsAutoCompute(ActivityActuals activity) throws PhoenixException {

        boolean assignmentAutocompute = true;

        // Returns false at the first assignment that is not flagged. An empty list would give
        // true, but process only calls this with at least one assignment.
        for (AssignmentActuals assignment: activity.getAssignments()) {
            assignmentAutocompute = true;
            if (! assignment.isAutoComputeActual()) {
               assignmentAutocompute = false;
               break;
            }
        }

        return assignmentAutocompute;
    }

    private void updateActivityStatus(ActivityActuals activity) throws Exception {
        // The activity's actual and remaining dates are set from the target dates.
        if (isCompleted((TargetSchedule) activity)) {
            // Activity is completed
            getRecalcTaskLogic(activity).setStatusCode(ActivityStatus.COMPLETED.toString());
            // Completed: the actual dates copy the target dates and physical percent complete
            // becomes 100.
            activity.setActStartDate(activity.getTargetStartDate());
            activity.setActEndDate(activity.getTargetEndDate());
            activity.setPhysCompletePct(100.0);
        } else if (isNotStarted((TargetSchedule) activity)) {
            // Without actual quantities the activity is reset to not started
            // and its actual dates are cleared.
            if (! hasActualUnits((TargetSchedule) activity)) {
                // The dates below are reset whenever no actual units are found, even when
                // resetToNotStarted finds positive activity quantities and changes nothing.
                resetToNotStarted(activity);

                activity.setActStartDate(null);
                activity.setActEndDate(null);
                activity.setRestartDate(activity.getTargetStartDate());
                activity.setReendDate(activity.getTargetEndDate());
                activity.setRemainDrtnHrCnt(activity.getTargetDrtnHrCnt());
            }
        } else {
            // Activity is in progress
            markInProgress(activity);

            // In progress: actual start is the target start, and remaining work restarts at the
            // data date.
            activity.setActStartDate(activity.getTargetStartDate());
            activity.setActEndDate(null);
            activity.setRestartDate(dataDate);
            activity.setReendDate(activity.getTargetEndDate());
        }

        // Remaining duration is rescaled by the duration percent only when no assignment rolls its
        // dates up.
        if (! hasRollupDates(activity)) {
            // activity needs recalculation
            setRemainingDuration(activity, getDurationPercent(activity));
        }
    }

    private boolean hasActualUnits(TargetSchedule activity) {
        // Only an all non-driving timesheet activity can report actual units here. Any other
        // activity gets false, so the not started branch always resets it.
        boolean isAllNonDrivingTimesheet = ((TaskFacade) activity).isAllNonDrivingTimesheet();

        boolean isInProgress = false;

        if (isAllNonDrivingTimesheet) {
            Double actualLaborUnits = ((TaskFacade) activity).getActWorkQty();
            Double actualNonlaborUnits = ((TaskFacade) activity).getActEquipQty();
            // Any nonzero value counts as actual work, negative included, and null counts as none.
            // The assignments' regular and overtime units are scanned only when both activity
            // totals show none.
            isInProgress = (actualLaborUnits != null && actualLaborUnits.compareTo(ZERO) != 0) || (actualNonlaborUnits != null && actualNonlaborUnits.compareTo(ZERO) != 0);
            if (!isInProgress) {
                for (Iterator iterator = ((ActivityActuals) activity).getAssignments().iterator(); iterator.hasNext(); ) {
                    AssignmentActuals assignment = (AssignmentActuals) iterator.next();
                    Double actualRegUnits = assignment.getActRegQty();
                    Double actualOtUnits = assignment.getActOtQty();
                    if (actualRegUnits != null && actualRegUnits.compareTo(ZERO) != 0) {
                        isInProgress = true;
                        break;
                    }
                    if (actualOtUnits != null && actualOtUnits.compareTo(ZERO) != 0) {
                        isInProgress = true;
                        break;
                    }
                }
            }
        }
        return isInProgress;
    }

    private void resetToNotStarted(ActivityActuals activity) throws Exception {
        // Nothing is reset while either activity quantity is positive.
        if ((activity.getActWorkQty() == null || activity.getActWorkQty() <= 0)
                && (activity.getActEquipQty() == null || activity.getActEquipQty() <= 0))
        {
            clearActuals(activity);


            // The status is read before it is set, so the check below sees the prior status.
            // Recalculation or update runs only when the status actually changed.
            String origStatusCode = activity.getStatusCode();
            getRecalcTaskLogic(activity).setStatusCode(ActivityStatus.NOT_STARTED.toString());
            if (!ActivityStatus.NOT_STARTED.toString().equals(origStatusCode)) {
                if (activity.getProject().isRecalcEnabled()) {
                    recalcActivity(activity);

                } else {
                    updateActivity(activity);
                }
            }
        }
    }

    private boolean hasRollupDates(ActivityActuals activity) throws InvalidYesNoException {

        if (activity.getAssignments() != null) {

            for (AssignmentActuals assignment: activity.getAssignments()) {
                // Returns at the first assignment whose flag reads as yes. A flag that YesNo
                // cannot parse throws InvalidYesNoException, and a null assignment list gives
                // false.
                if (YesNo.getYesNo(assignment.getRollupDatesFlag()).getBoolean()) {

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Sets the actual and remaining quantities from the elapsed duration percent.
     *
     * @param activity The activity to be adjusted.
     * @throws PhoenixException
     */
    private void computeActualFromDuration(ActivityActuals activity) throws PhoenixException {

        double durationPercent = getDurationPercent(activity);

        // Actual quantity is target quantity times duration percent: 80 target units at 0.25 gives
        // 20.
        double actualLaborUnits = activity.getTargetWorkQty() * durationPercent;
        double actualNonlaborUnits = activity.getTargetEquipQty() * durationPercent;

        activity.setActWorkQty(actualLaborUnits);
        activity.setActEquipQty(actualNonlaborUnits);

        // Remaining works out to target times one minus percent: 20 * 0.75 / 0.25 = 60. At a
        // percent of zero the division is skipped, and the remaining quantities keep their earlier
        // values.
        if (durationPercent > 0) {
            activity.setRemainWorkQty(actualLaborUnits * (1 - durationPercent) / durationPercent);
            activity.setRemainEquipQty(actualNonlaborUnits * (1 - durationPercent) / durationPercent);
        }

        setRemainingDuration(activity, durationPercent);
    }

    /**
     * SneakyThrows lets checked exceptions from the getters propagate undeclared. With 40 target
     * hours and a percent of 0.25, the remaining duration is 30 hours.
     */
    @SneakyThrows
    private void setRemainingDuration(ActivityActuals activity, double durationPercent) {

        // Remaining duration is the part of the target duration not yet elapsed.
        double remainingDuration = activity.getTargetDrtnHrCnt() * (1 - durationPercent);
        activity.setRemainDrtnHrCnt(remainingDuration);
    }
}
