/*
 * Fills in actual and remaining values for an activity whose actuals are to be computed
 * automatically. process first decides whether auto-computing applies: with assignments it applies
 * only if every assignment allows it; without assignments the activity flag decides and triggers a
 * units and percent-complete pass. Dates and status are then set by autocomputeDates, which picks
 * the completed, not-started or in-progress branch using the inherited status checks. Remaining
 * duration is then prorated from the expected percent complete unless an assignment drives the
 * dates.
 */
package com.pelsavia.applyactuals.processing;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.to.ApplyActualsActivity;
import com.pelsavia.applyactuals.to.ApplyActualsAssignment;
import com.pelsavia.applyactuals.to.ApplyActualsPlannedDatesProvider;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.services.common.activities.TaskFacade;

public class AutocomputeApplyActualsActivityProcessor extends AbstractApplyActualsProcessor
{

    /**
     * Boxed zero used with compareTo, so any nonzero quantity, negative ones included, counts as
     * an actual.
     */
    private static final Double ZERO = 0.00;

    @Override
    public ApplyActualsActivity process(ApplyActualsActivity activity)
            throws Exception
    {
        boolean autoComputeActualFlag = activity.getAutoComputeActualFlag();

        // When assignments exist, their flags replace the activity flag for this decision, and the
        // units pass is skipped.
        if (activity.getAssignments() != null
                && !activity.getAssignments().isEmpty())
        {
            autoComputeActualFlag = canAutocomputeAssignment(activity);
        }
        else if (autoComputeActualFlag)
        {
            autocomputePercentComplete(activity);
        }

        // The original activity flag is checked again here, so dates are still computed when the
        // activity allows it even if one assignment does not. An all-non-driving timesheet also
        // forces the date pass.
        if (autoComputeActualFlag || activity.getAutoComputeActualFlag()
                || activity.isAllNonDrivingTimesheet())
        {
            autocomputeDates(activity);
        }

        return activity;
    }

    /**
     * Returns false as soon as one assignment has auto-compute switched off, and returns true when
     * all of them have it on.
     */
    private boolean canAutocomputeAssignment(ApplyActualsActivity activity)
            throws PhoenixException
    {

        boolean assignmentAutocompute = true;

        for (ApplyActualsAssignment assignment : activity.getAssignments())
        {
            assignmentAutocompute = true;
            if (!assignment.getAutoComputeActualFlag())
            {
                assignmentAutocompute = false;
                break;
            }
        }

        return assignmentAutocompute;
    }

    /**
     * Auto-compute actual dates
     * 
     * @param activity activity
     * @throws Exception -
     */
    private void autocomputeDates(ApplyActualsActivity activity)
            throws Exception
    {
        // Completed takes the target dates as actual dates and sets physical percent complete to
        // 100.
        if (isComplete(activity))
        {
            createRecalcTaskLogic(activity).setStatusCode(ActivityStatus.COMPLETED.toString());
            activity.setActStartDate(activity.getTargetStartDate());
            activity.setActEndDate(activity.getTargetEndDate());
            activity.setPhysCompletePct(100.0);
        }
        else if (isNotStarted(activity))
        {
            // Reset is skipped when a non-driving timesheet already holds actual units, so those
            // actuals are kept.
            if (!isAllNonDrivingTimesheetInProgress(activity))
            {
                setNotStartedStatus(activity);
                activity.setActStartDate(null);
                activity.setActEndDate(null);
                activity.setRestartDate(activity.getTargetStartDate());
                activity.setReendDate(activity.getTargetEndDate());
                activity.setRemainDrtnHrCnt(activity.getTargetDrtnHrCnt());
            }
        }
        else
        {
            // In progress keeps the target start as the actual start, clears the actual end, and
            // restarts at the inherited new data date.
            setStatusInProgresss(activity);
            activity.setActStartDate(activity.getTargetStartDate());
            activity.setActEndDate(null);
            activity.setRestartDate(m_newDataDate);
            activity.setReendDate(activity.getTargetEndDate());
        }

        // This runs after every branch, so for activities with no driving assignment it overwrites
        // the remaining duration set in the not-started branch.
        if (!hasDrivingResource(activity))
        {
            updateRemainingDuration(activity, calculateExpectedPercentComplete(activity));
        }
    }

    /**
     * Check if non-driving timesheet has actual units for labor or non-labor then its in progress.
     * 
     * @param activity activity
     * 
     * @return true if non-driving timesheet has actual units for labor or non-labor then it's in progress.
     */
    private boolean isAllNonDrivingTimesheetInProgress(ApplyActualsPlannedDatesProvider activity)
    {
        // The parameter is cast to TaskFacade and ApplyActualsActivity, so the object passed must
        // be both; anything else throws ClassCastException.
        boolean isAllNonDrivingTimesheet = ((TaskFacade) activity).isAllNonDrivingTimesheet();
        boolean isInProgress = false;

        if (isAllNonDrivingTimesheet)
        {
            Double actualLaborUnits = ((TaskFacade) activity).getActWorkQty();
            Double actualNonlaborUnits = ((TaskFacade) activity).getActEquipQty();

            isInProgress = actualLaborUnits != null && actualLaborUnits.compareTo(ZERO) != 0
                    || actualNonlaborUnits != null && actualNonlaborUnits.compareTo(ZERO) != 0;
            // Assignments are only checked when activity-level units show no progress; the loop
            // stops at the first assignment with regular or overtime actuals.
            if (!isInProgress && ((ApplyActualsActivity) activity).getAssignments() != null)
            {
                for (ApplyActualsAssignment assignment : ((ApplyActualsActivity) activity).getAssignments())
                {
                    Double actualRegUnits = assignment.getActRegQty();
                    Double actualOtUnits = assignment.getActOtQty();

                    isInProgress = actualRegUnits != null && actualRegUnits.compareTo(ZERO) != 0
                            || actualOtUnits != null && actualOtUnits.compareTo(ZERO) != 0;
                    if (isInProgress)
                    {
                        break;
                    }
                }
            }
        }

        return isInProgress;
    }

    private void setNotStartedStatus(ApplyActualsActivity activity)
            throws Exception
    {
        // Status is reset only when no labor or nonlabor actuals are recorded.
        if (activity.getActWorkQty() <= 0 && activity.getActEquipQty() <= 0)
        {
            moveRemainingLateDates(activity);

            String origStatusCode = activity.getStatusCode();
            createRecalcTaskLogic(activity).setStatusCode(ActivityStatus.NOT_STARTED.toString());

            // Planned or remaining values are recalculated only on a real status change, and the
            // project setting chooses which of the two.
            if (!ActivityStatus.NOT_STARTED.toString().equals(origStatusCode))
            {
                if (activity.getProject().getSetPlannedToRemaining())
                {
                    recalcRemain(activity);
                }
                else
                {
                    recalcTarget(activity);
                }
            }
        }
    }

    /**
     * Check if there is a driving resource
     * 
     * @param activity activity
     * 
     * @return true if there is a driving resource
     * @throws InvalidYesNoException -
     */
    private boolean hasDrivingResource(ApplyActualsActivity activity)
            throws InvalidYesNoException
    {
        if (activity.getAssignments() != null)
        {
            for (ApplyActualsAssignment assignment : activity.getAssignments())
            {
                // A yes in any assignment's rollup dates flag counts as driving; an invalid flag
                // value throws InvalidYesNoException out of process.
                if (YesNo.getYesNo(assignment.getRollupDatesFlag()).getBoolean())
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Auto-compute % complete
     * 
     * @param activity activity
     * @throws PhoenixException -
     */
    private void autocomputePercentComplete(ApplyActualsActivity activity)
            throws PhoenixException
    {
        double durationPercent = calculateExpectedPercentComplete(activity);

        double actualLaborUnits = activity.getTargetWorkQty() * durationPercent;
        double actualNonlaborUnits = activity.getTargetEquipQty() * durationPercent;

        activity.setActWorkQty(actualLaborUnits);
        activity.setActEquipQty(actualNonlaborUnits);

        if (durationPercent > 0.0)
        {
            // This reduces to target times (1 - percent). For example, target 80 at 25% gives
            // actual 20 and remaining 20 × 0.75 / 0.25 = 60. At 0% the division is skipped and the
            // remaining quantities keep their old values.
            activity.setRemainWorkQty(actualLaborUnits * (1 - durationPercent) / durationPercent);
            activity.setRemainEquipQty(actualNonlaborUnits * (1 - durationPercent) / durationPercent);
        }

        updateRemainingDuration(activity, durationPercent);
    }

    private void updateRemainingDuration(ApplyActualsActivity activity, double durationPercent)
    {
        // For example, 40 target hours at 25% leaves 30 remaining hours.
        double remainingDuration = activity.getTargetDrtnHrCnt() * (1 - durationPercent);
        activity.setRemainDrtnHrCnt(remainingDuration);
    }

}
