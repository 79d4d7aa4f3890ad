package com.pelsavia.applyactuals.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.model.ActivityActuals;
import com.pelsavia.applyactuals.model.AssignmentActuals;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.rules.CumCurve;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.spread.BucketProfile;
import com.pelsavia.bo.spread.SpreadDateMgrCalculator;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ReviewStatus;

import java.util.Date;

/**
 * Completes assignments whose finish is pending, or, when the project does not allow completion,
 * flags the activity for review once every assignment is finished or pending finish.
 */
public class ActualCompletionProcessor extends AbstractActivityProcessor {

    private int weekStartDay;

    /**
     * Sets the week day on which to start the week.
     *
     * @param weekStartDay the week day on which to start the week.
     */
    public void setWeekStartDay(int weekStartDay) {
        this.weekStartDay = weekStartDay;
    }

    @Override
    public ActivityActuals process(ActivityActuals activity) throws Exception {
        // Only the exact string of YesNo.YES enables completion; a null or any other flag value
        // takes the review path.
        if (YesNo.YES.toString().equals(activity.getProject().getAllowCompleteFlag())) {

            // allow_complete_flag = 'Y' on the project
            for (AssignmentActuals assignment: activity.getAssignments()) {
                processAssignment(activity, assignment);
            }
        } else {
            // allow_complete_flag = 'N' on the project
            if (! ActivityStatus.COMPLETED.toString().equals(activity.getStatusCode())) {
                if (ReviewStatus.OK.toString().equals(activity.getReviewType())) {
                    // activity is not yet completed
                    // -- check to see if all assignments are completed, if so flag the activity for review
                    if (activity.getAssignments().size() > 0) {
                        markReviewedIfComplete(activity);
                    }
                }
            }
        }

        return activity;
    }

    /**
     * Sets the review type to REVIEW and the review end date to the remaining finish date
     * when every assignment is finished or pending finish.
     *
     * @param activity the activity to check
     * @throws PhoenixException
     */
    private void markReviewedIfComplete(ActivityActuals activity) throws PhoenixException {
        boolean allMarkedCompleted = true;
        for (AssignmentActuals assignment: activity.getAssignments()) {
            // An assignment counts as done if it is pending finish or already has an actual end
            // date; one that has neither stops the scan.
            if (! assignment.isPendingFinished()
                && assignment.getActEndDate() == null) {
                allMarkedCompleted = false;
                break;
            }
        }

        if (allMarkedCompleted) {
            activity.setReviewType(ReviewStatus.REVIEW.toString());
            // The review end date is taken from the activity's remaining finish, not from any
            // assignment date.
            activity.setReviewEndDate(activity.getReendDate());
        }

    }

    /**
     * Processes a given assignment along with activity data.
     *
     * @param activity     The activity containing assignment
     * @param assignment   The activity assignment to process
     */
    public void processAssignment(ActivityActuals activity, AssignmentActuals assignment) throws PhoenixException {

        // Assignments with an actual end date are left untouched, so processing the same activity
        // twice does not finish them again.
        if (assignment.getActEndDate() != null) {

            // Already finished with actuals.
            return;
        }

        // A pending finish without a remaining finish date is skipped, because that date becomes
        // the actual end date.
        if (assignment.isPendingFinished() && assignment.getReendDate() != null) {

            // This is where the business of completing an activity from the sheet happens.
            finishAssignment(activity, assignment);
        }
    }

    /**
     * Finish an assignment by computing actuals and setting remaining units to 0 (complete)
     */
    private void finishAssignment(ActivityActuals activity, AssignmentActuals assignment) throws PhoenixException {

        // The steps below run in order: the curve is split while the restart date and remaining
        // units still hold their old values, then dates are set, then units are zeroed.
        Date assignmentRemainingFinish = assignment.getReendDate();
        if (assignment.getActStartDate() != null) {

            // Finishing here would give an actual end before the actual start, so the assignment
            // is left pending.
            if (assignment.getActStartDate().after(assignmentRemainingFinish)) {
                // Actual start is after the remaining finish
                // -- silently ignore this
                return;
            }
        }

        // Moving the status to in progress before the curve split means the spread calculator sees
        // a started activity.
        if (ActivityStatus.NOT_STARTED.toString().equals(activity.getStatusCode())) {
            getRecalcTaskLogic(activity).setStatusCode(ActivityStatus.IN_PROGRESS.toString());
        }

        concatActualCurve(activity, assignment, assignmentRemainingFinish);

        setActualDates(assignment, assignmentRemainingFinish);

        // Remaining units are read here to become actual units, so this must follow the curve
        // split and precede nothing that needs the old remaining quantity.
        zeroRemainingUnits(activity, assignment);

        if (assignment.getRestartDate() != null) {
            // A restart date before the new actual end is moved up to it, so the restart never
            // precedes the finish.
            if (assignment.getRestartDate().before(assignmentRemainingFinish)) {
                getRecalcTaskRsrcLogic(activity, assignment).setRestartDate(assignmentRemainingFinish);
            }
        }

        assignment.setPendingFinished2(false);


        // Checked after each assignment, so the activity becomes complete when the last assignment
        // is finished.
        markActivityCompleteIfAllDone(activity);
    }

    private void zeroRemainingUnits(ActivityActuals activity, AssignmentActuals assignment) throws PhoenixException {
        // When the activity is all non-driving timesheet, remaining units are zeroed without being
        // copied into actuals.
        if (! activity.isAllNonDrivingTimesheet()) {
            // Use remaining units as actual units if no actual units exist.
            if (getRecalcTaskRsrcLogic(activity, assignment).getActQty() <= 0) {

                // Example: with no actual units and 40 remaining, actual regular and actual units
                // both become 40 and remaining becomes 0.
                double newActualUnits = assignment.getRemainQty();

                assignment.setActualRegularQty(newActualUnits);
                assignment.setActualUnits2(newActualUnits);
            }
        }

        getRecalcTaskRsrcLogic(activity, assignment).setRemainQty(0.0, true);
    }

    private void setActualDates(AssignmentActuals assignment, Date assignmentRemainingFinish) {
        if (assignment.getActStartDate() == null) {
            // Without an actual start the restart date is used, clamped so it never lands after
            // the actual end.
            assignment.setActStartDate(assignment.getRestartDate());
            if (assignment.getActStartDate().after(assignmentRemainingFinish)) {
                assignment.setActStartDate(assignmentRemainingFinish);
            }
        }

        assignment.setActEndDate(assignmentRemainingFinish);
    }

    private void concatActualCurve(ActivityActuals activity, AssignmentActuals assignment, Date assignmentRemainingFinish) throws PhoenixException {
        // Only a manual curve with work left between restart and remaining finish is merged;
        // otherwise the curves are unchanged.
        if (assignment.getRestartDate().before(assignmentRemainingFinish)) {
            if (assignment.hasManualCurve()) {
                String newRemainCrv = null;

                // Only attempt to get remaining crv if there are remaining units to process
                if (assignment.getRemainQty() != 0) {

                    SplitProfile splitProfile = buildSplitProfile(activity, assignment, assignment.getReendDate());
                    newRemainCrv = splitProfile.getActualProfile();
                }
                assignment.setActualCrv(BucketProfile.concatProfiles(assignment.getActualCrv(), newRemainCrv));
                // The whole remaining curve has been moved into the actual curve, so none is left.
                assignment.setRemainCrv(null);
            }
        }
    }

    /**
     * If all of the assignment's have completed dates, then mark the activity as complete.
     *
     * @param activity
     */
    private void markActivityCompleteIfAllDone(ActivityActuals activity) {
        // Unlike the review check, pending finish does not count here; every assignment needs an
        // actual end date.
        boolean markCompleted = true;
        for (AssignmentActuals asmnt : activity.getAssignments()) {
            if (asmnt.getActEndDate() == null) {
                markCompleted = false;
                break;
            }
        }

        if (markCompleted) {
            getRecalcTaskLogic(activity).setStatusCode(ActivityStatus.COMPLETED.toString());
        }
    }


    /**
     * Splits the remaining curve of the assignment at the given date.
     */
    private SplitProfile buildSplitProfile(ActivityActuals activity, AssignmentActuals assignment, Date value) throws PhoenixException {
        // Buckets are daily and weeks begin on the configured start day, which must be set before
        // processing.
        SpreadBucketDates spreadDates = new SpreadBucketDates(weekStartDay);
        SpreadDateMgrCalculator spreadDateMgrCalculator = new SpreadDateMgrCalculator(
                assignment.getCalendar(),
                ActivityStatus.getActivityStatus(activity.getStatusCode()),
                activity.getSuspendDate(),
                activity.getResumeDate(),
                spreadDates,
                SpreadBucketType.SBT_DAY);

        CumCurve curve = CurveHelper.getManualCurve(assignment.getRemainCrv());

        // The remaining quantity is spread over the assignment's restart to remaining finish
        // window using its manual curve.
        DateMgr dateMgr = spreadDateMgrCalculator.calculateDateMgrFromCurveProfile(
                assignment.getRestartDate(),
                assignment.getReendDate(),
                curve,
                assignment.getRemainQty(),
                2);

        BucketProfile remainProfile = new BucketProfile(assignment.getCalendar(), spreadDates,
                activity.getRestartDate(), assignment.getRestartDate(), assignment.getReendDate(),
                SpreadBucketType.SBT_DAY, dateMgr, null);

        // Splitting at the remaining finish gives an actual profile that covers the whole
        // remaining curve.
        return splitProfileAt(value, spreadDates, dateMgr, remainProfile);
    }
}
