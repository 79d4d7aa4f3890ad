package com.pelsavia.applyactuals.processing;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.to.ApplyActualsActivity;
import com.pelsavia.applyactuals.to.ApplyActualsAssignment;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.rules.Curve;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.spread.BucketProfile;
import com.pelsavia.bo.spread.SpreadDateMgrCalculator;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ReviewStatus;
import com.pelsavia.services.common.activities.RecalcTaskLogic;

import java.util.Date;

/**
 * For activities in projects that allow completion, if an assignment
 * has a remaining finish date and no actual finish date, set the actual
 * finish date equal to the remaining finish date.
 * <p/>
 * For all other projects where the activity is not already complete, if
 * All assignments are marked for finish but not already complete, then
 * set the review status to 'Pending Review' and set the review end date
 * to the activity's remaining finish date.
 *
 * @see ApplyActualsActivityProcessor
 */
public class ApplyActualsAllowCompleteFlagProcessor extends AbstractApplyActualsProcessor
{
    /**
     * Passed to SpreadBucketDates when manual curves are split. Set it before process runs.
     */
    private int m_weekStartDay;

    /**
     * @see com.pelsavia.common.value.spread.SpreadBucketDates
     */
    public void setWeekStartDay(int weekStartDay)
    {
        m_weekStartDay = weekStartDay;
    }

    /**
     * For activities in projects that allow completion, if an assignment
     * has a remaining finish date and no actual finish date, set the actual
     * finish date equal to the remaining finish date.
     * <p/>
     * For all other projects where the activity is not already complete, if
     * All assignments are marked for finish but not already complete, then
     * set the review status to 'Pending Review' and set the review end date
     * to the activity's remaining finish date.
     *
     * @param activity the activity to process
     * @return the processed activity
     * @throws com.pelsavia.PhoenixException
     *
     */
    @Override
    public ApplyActualsActivity process(ApplyActualsActivity activity) throws Exception
    {
        // With completion allowed, each assignment is checked. Otherwise only an activity that is
        // not completed, has an OK review status and at least one assignment is checked.
        if (YesNo.YES.toString().equals(activity.getProject().getAllowCompleteFlag()))
        {
            for (ApplyActualsAssignment assignment : activity.getAssignments())
            {
                modifyTaskRsrcActEndDate(activity, assignment);
            }
        }
        else if (!ActivityStatus.COMPLETED.toString().equals(activity.getStatusCode())
           && ReviewStatus.OK.toString().equals(activity.getReviewType())
           && activity.getAssignments().size() > 0)
        {
            checkAssignmentsMarkedComplete(activity);
        }

        return activity;
    }


    /**
     * AllowComplete == false, but all assignments are marked for finish, so
     * mark it for review.
     * <p/>
     *
     * @param activity APPS activity
     * @throws com.pelsavia.PhoenixException
     *
     */
    private void checkAssignmentsMarkedComplete(ApplyActualsActivity activity)
       throws PhoenixException
    {
        boolean allMarkedCompleted = true;

        for (ApplyActualsAssignment assignment : activity.getAssignments())
        {
            // An assignment counts as marked if it is pending finish or already has an actual
            // finish. The first unmarked one ends the scan.
            if (!assignment.getPendingFinished() && assignment.getActEndDate() == null)
            {
                // Not all assignments are marked for completion
                allMarkedCompleted = false;
                break;
            }
        }

        if (allMarkedCompleted)
        {   // All assignments marked for completion, set review status to 'Pending Review'
            // and set the review end date = remaining finish date

            activity.setReviewType(ReviewStatus.REVIEW.toString());
            // The review end date is the activity's remaining finish date.
            activity.setReviewEndDate(activity.getReendDate());
        }
    }

    /**
     * If an assignment's actual finish date is null, has a revised finish date and
     * is marked for finish, then if not already complete, set its actual finish date
     * equal to the assignment's revised finish date.  If the specified assignment is
     * the last non-completed assignment for the activity, then mark the activity as
     * completed.
     *
     * @param activity the apps activity to process
     * @param assignment to determine if assignment pending finish
     * @throws com.pelsavia.PhoenixException
     *
     */
    public void modifyTaskRsrcActEndDate(
            ApplyActualsActivity activity,
            ApplyActualsAssignment assignment)
       throws PhoenixException
    {
        // Assignments that already finished are left alone.
        if (assignment.getActEndDate() != null) {
            return;
        }

        if (!assignment.getPendingFinished() || assignment.getReendDate() == null) {
            return;
        }

        // Set the specified assignment's remaining finish date and the actual finish
        // date = remaining finish date + assignment is marked for completion.
        // If this is the last assignment for the activity, then also set the
        // activity's status to Completed.
        copyRemainingFinishToActualFinish(activity, assignment);
    }

    /**
     * This method copies the remaining finish date to the actual finish date
     * as well as completes the activity if this is the last non completed
     * assignment for the activity.
     *
     * @param activity the apps activity to process
     * @param assignment the assignment to use when determining the originals
     *
     * @throws com.pelsavia.PhoenixException
     */
    private void copyRemainingFinishToActualFinish(
       ApplyActualsActivity activity,
       ApplyActualsAssignment assignment)
       throws PhoenixException
    {
        Date assignmentRemainingFinish = assignment.getReendDate();

        // An actual start after the remaining finish leaves the assignment unchanged and still
        // pending finish.
        if (assignment.getActStartDate() != null && assignment.getActStartDate().after(assignmentRemainingFinish)) {
            return;
        }

        // A not-started activity moves to in progress before actuals are recorded.
        if (ActivityStatus.NOT_STARTED.toString().equals(activity.getStatusCode())) {
            RecalcTaskLogic recalcTaskLogic = createRecalcTaskLogic(activity);
            recalcTaskLogic.setStatusCode(ActivityStatus.IN_PROGRESS.toString());
        }

        // Curves are split first, while restart and remaining quantity still hold their
        // pre-completion values. adjustUnits later zeroes the remaining quantity.
        adjustCurves(activity, assignment, assignmentRemainingFinish);

        adjustActualDates(assignment, assignmentRemainingFinish);

        adjustUnits(activity, assignment);

        // Moves the restart up to the remaining finish.
        if (assignment.getRestartDate() != null && assignment.getRestartDate().before(assignmentRemainingFinish)) {
            recalcTaskRsrcLogic(activity, assignment).setRestartDate(assignmentRemainingFinish);
        }

        // Clears the pending flag, then completes the activity if every assignment now has an
        // actual finish.
        assignment.setPendingFinished(false);
        markActivityAsComplete(activity);
    }

    /**
     * Moves the remaining units to actual units when no actuals exist yet,
     * then clears the remaining units.
     * @param activity
     * @param assignment
     * @throws PhoenixException
     */
    private void adjustUnits(ApplyActualsActivity activity, ApplyActualsAssignment assignment)
            throws PhoenixException
    {
        // Remaining units become actual units only when some driving timesheet applies and no
        // actual quantity exists yet.
        if (!activity.isAllNonDrivingTimesheet() && recalcTaskRsrcLogic(activity, assignment).getActQty() <= 0.0) {
            double newActualUnits = assignment.getRemainQty();
            assignment.setActRegQty(newActualUnits);
            assignment.setActualUnits(newActualUnits);
        }
        // Remaining quantity is always cleared, whether or not it was moved.
        recalcTaskRsrcLogic(activity, assignment).setRemainQty(0.0, true);
    }

    private void adjustActualDates(ApplyActualsAssignment assignment, Date assignmentRemainingFinish) {
        if (assignment.getActStartDate() == null)
        {
            // Actual start comes from the restart, clamped so it is never after the actual finish.
            assignment.setActStartDate(assignment.getRestartDate());
            if (assignment.getActStartDate().after(assignmentRemainingFinish))
            {   // Restart date can sometimes be beyond the remaining finish date, so let's
                //  limit that
                assignment.setActStartDate(assignmentRemainingFinish);
            }
        }
        assignment.setActEndDate(assignmentRemainingFinish);
    }

    private void adjustCurves(ApplyActualsActivity activity, ApplyActualsAssignment assignment, Date assignmentRemainingFinish)
            throws PhoenixException
    {
        // Only manual curves whose restart is before the remaining finish are split.
        if (assignment.getRestartDate().before(assignmentRemainingFinish) && assignment.getHasManualCurve())
        {   // Gotta split the remaining curve into actual and remaining
            String newRemainCrv1 = null;
            if (assignment.getRemainQty() != 0.0)
            {
                // Splitting at the remaining finish makes the whole remaining curve actual.
                ApplyActualsSplitProfiles aSplitProfile = splitProfile(activity, assignment, assignment.getReendDate());
                newRemainCrv1 = aSplitProfile.getActualProfile();
            }
            assignment.setActualCrv(BucketProfile.concatProfiles(assignment.getActualCrv(), newRemainCrv1));
            assignment.setRemainCrv(null);
        }
    }

    /**
     * If all activity assignments have an actual finish date, then set the
     * activity as complete.
     *
     * @param activity the apps activity to process
     */
    private void markActivityAsComplete(ApplyActualsActivity activity)
    {
        boolean markCompleted = true;

        // The first assignment without an actual finish keeps the activity open.
        for (ApplyActualsAssignment asmnt : activity.getAssignments()) {
            if (asmnt.getActEndDate() == null) {
                markCompleted = false;
                break;
            }
        }

        if (markCompleted)
        {
            RecalcTaskLogic recalcTaskLogic = createRecalcTaskLogic(activity);
            recalcTaskLogic.setStatusCode(ActivityStatus.COMPLETED.toString());
        }
     }

    private ApplyActualsSplitProfiles splitProfile(ApplyActualsActivity activity,
                                                 ApplyActualsAssignment assignment,
                                                 Date value
                                                 ) throws PhoenixException {
        SpreadBucketDates spreadDates = new SpreadBucketDates(m_weekStartDay);
        SpreadDateMgrCalculator spreadDateMgrCalculator = new SpreadDateMgrCalculator(assignment.getCalendar(),
                                                              ActivityStatus.getActivityStatus(activity.getStatusCode()),
                                                              activity.getSuspendDate(),
                                                              activity.getResumeDate(),
                                                              spreadDates,
                                                              SpreadBucketType.SBT_DAY);

        Curve curve = CurveHelper.getManualCurve(assignment.getRemainCrv());

        DateMgr dateMgr = spreadDateMgrCalculator.calculateDateMgrFromCurveProfile(assignment.getRestartDate(),
                assignment.getReendDate(),
                curve,
                assignment.getRemainQty(),
                2);

        BucketProfile remainProfile = new BucketProfile(assignment.getCalendar(), spreadDates,
                activity.getRestartDate(), assignment.getRestartDate(), assignment.getReendDate(),
                SpreadBucketType.SBT_DAY, dateMgr, null);

        return splitProfilesIntoActualAndRemaining(value, spreadDates, dateMgr, remainProfile);
    }
}
