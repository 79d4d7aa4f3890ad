/*
 * Rebuilds the actual and remaining manual curves of assignments when the activity or the
 * assignment asks for automatic actuals. Not started and completed activities move the whole
 * target curve into the remaining or the actual curve. For in-progress ones, recalcAssignment
 * spreads the target curve over the target dates and splits it where the elapsed duration would
 * end on the target schedule. When the split leaves remaining lag, it shifts the assignment and
 * either shortens the remaining duration or, for fixed duration, respreads the remaining quantity
 * through recalcRemainingProfile.
 */
package com.pelsavia.applyactuals.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.model.ActivityActuals;
import com.pelsavia.applyactuals.model.AssignmentActuals;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.rules.CumCurve;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.spread.BucketProfile;
import com.pelsavia.bo.spread.SpreadDateMgrCalculator;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.services.common.activities.RecalcTaskRsrcLogic;

import java.util.Date;

public class RemainingProfileProcessor extends AbstractActivityProcessor {

    /**
     * Passed to every SpreadBucketDates built here. It stays 0 unless setWeekStartDay is called
     * before processing.
     */
    private int weekStartDay;

    @Override
    public ActivityActuals process(ActivityActuals activity) throws Exception {
        // Assignments are iterated without a null check, so the activity must supply a list.
        for (AssignmentActuals asgnActuals: activity.getAssignments()) {

            if (asgnActuals.hasManualCurve()) {
                // Only check curves that's are Manual

                if (activity.isAutoComputeActual() || asgnActuals.isAutoComputeActual()) {
                    // The activity or the assignment computes actuals automatically.

                    if (ActivityStatus.NOT_STARTED.toString().equals(activity.getStatusCode())) {
                        // Copy Target Curve to Remaining Profile (as is)
                        asgnActuals.setRemainCrv(asgnActuals.getTargetCrv());
                        // Not started: the whole target curve becomes remaining and no actual
                        // curve is kept. Completed does the reverse.
                        asgnActuals.setActualCrv(null);
                    } else if (ActivityStatus.COMPLETED.toString().equals(activity.getStatusCode())) {
                        asgnActuals.setRemainCrv(null);
                        asgnActuals.setActualCrv(asgnActuals.getTargetCrv());
                    } else {
                        recalcAssignment(activity, asgnActuals);
                    }
                }
            }
        }

        return activity;
    }


    /**
     * Splits the target curve of an in progress assignment into actual and remaining curves,
     * applying any remaining lag to the assignment.
     *
     * @param activity
     * @param asgnActuals
     * @throws PhoenixException
     */
    private void recalcAssignment(final ActivityActuals activity, final AssignmentActuals asgnActuals) throws PhoenixException {

        //Get duration from the actual start to the last recalc date
        Duration duration = ActivityAssignmentDatesUtil.getDuration(asgnActuals.getCalendar(),
                ActivityStatus.IN_PROGRESS, asgnActuals.getActStartDate(), activity.getProject().getLastRecalcDate(),
                activity.getSuspendDate(), activity.getResumeDate(),
                3);


        // Maps the working time elapsed, from actual start to the project's last recalc date, onto
        // the target schedule. For example, 16 elapsed hours on a calendar of 8-hour days put the
        // finish two working days after the target start.
        Date finishDate = CalendarUtil.getFinishDate(asgnActuals.getCalendar(),
                                                     asgnActuals.getTargetStartDate(),
                                                     duration);

        SpreadBucketDates spreadDates = new SpreadBucketDates(weekStartDay);
        // Unlike the duration above, this spread is given no suspend or resume dates.
        SpreadDateMgrCalculator spreadDateMgrCalculator = new SpreadDateMgrCalculator(
                asgnActuals.getCalendar(),
                ActivityStatus.IN_PROGRESS,
                null, null,
                spreadDates,
                SpreadBucketType.SBT_DAY);

        //Build DateMgr for Target profile
        CumCurve curve = CurveHelper.getManualCurve(asgnActuals.getTargetCrv());

        // The target curve is spread over the target dates using the target quantity, so the split
        // follows the planned shape rather than the current remaining one.
        DateMgr dateMgr = spreadDateMgrCalculator.calculateDateMgrFromCurveProfile(
                asgnActuals.getTargetStartDate(),
                asgnActuals.getTargetEndDate(),
                curve,
                asgnActuals.getTargetQty(),
                1);


        //Build Target Profile
        BucketProfile targetProfile = new BucketProfile(
                asgnActuals.getCalendar(),
                spreadDates,
                activity.getTargetStartDate(),
                asgnActuals.getTargetStartDate(),
                asgnActuals.getTargetEndDate(),
                SpreadBucketType.SBT_DAY,
                dateMgr,
                null);

        //Split Profiles at Finish Date:
        SplitProfile splitProfiles = splitProfileAt(finishDate, spreadDates, dateMgr, targetProfile);
        // The part before the finish date becomes the actual curve. The remaining curve is stored
        // only at the end, after any lag handling.
        asgnActuals.setActualCrv(splitProfiles.getActualProfile());


        //Split lag from the end of the remainCurve, if applicable
        if (splitProfiles.getRemainLag() > 0) {

            RecalcTaskRsrcLogic recalcTaskLogic = getRecalcTaskRsrcLogic(activity, asgnActuals);

            //Set lag
            applyLag(activity, asgnActuals, splitProfiles.getRemainLag());

            // The lag is subtracted from the remaining duration, which is read from the recalc
            // logic after applyLag has run.
            double newRemDuration = recalcTaskLogic.getRemainDrtnHrCnt() - splitProfiles.getRemainLag();
            if (DurationType.FIXED_DURATION.toString().equals(activity.getDurationType())) {
                // recalcRemainingProfile overwrites the remaining quantity with the respread
                // total. The value is saved first and then written back through the recalc logic.
                Double remainQty = asgnActuals.getRemainQty();
                recalcRemainingProfile(activity, asgnActuals, spreadDates, spreadDateMgrCalculator, newRemDuration);
                recalcTaskLogic.setRemainQty(remainQty, false);

            } else {
                //Change Remaining Duration
                recalcTaskLogic.setRemainDrtnHrCnt(newRemDuration);
            }
        }
        asgnActuals.setRemainCrv(splitProfiles.getRemainProfile());


    }

    /**
     * The new remaining end is the remaining start plus the shortened duration on the assignment
     * calendar. The working duration between those dates is then measured back to derive the rate.
     */
    private void recalcRemainingProfile(ActivityActuals activity, AssignmentActuals assignment, SpreadBucketDates spreadDates, SpreadDateMgrCalculator spreadDateMgrCalculator, double newRemDuration) throws PhoenixException {
        //Set new Remaining End Date

        Date newEndDate = ActivityAssignmentDatesUtil.getFinishDate(assignment.getCalendar(), ActivityStatus.IN_PROGRESS, assignment.getRestartDate(), new Duration(newRemDuration), null, null, 2);
        assignment.setReendDate(newEndDate);
        Duration newDuration = CalendarUtil.getDuration(assignment.getCalendar(), assignment.getRestartDate(), newEndDate);

        // No curve is passed, so the remaining quantity is spread without a manual shape.
        DateMgr remDateMgr = spreadDateMgrCalculator.calculateDateMgrFromCurveProfile(
                    assignment.getRestartDate(),
                    assignment.getReendDate(),
                    null,
                    assignment.getRemainQty(),
                    2);


        //Construct Remaining Profile
        BucketProfile remainingProfile = new BucketProfile(
               assignment.getCalendar(),
               spreadDates,
               activity.getRestartDate(),
               assignment.getRestartDate(),
               assignment.getReendDate(),
               SpreadBucketType.SBT_DAY,
               remDateMgr,
               null);

        remainingProfile.setBucketNewEndDate(newEndDate);
        // The profile's total, taken after its end is moved to the new end date, becomes the new
        // remaining quantity.
        double newTotal = remainingProfile.getTotalUnits();
        assignment.setRemainQty(newTotal);

        // The rate is total over working hours: 48 units over 24 hours gives 2 per hour. A zero
        // duration leaves the rate as it was.
        if (newDuration.doubleValue() > 0) {
            assignment.setRemainQtyPerHr(newTotal / newDuration.doubleValue());

        }

        // The activity is recalculated once the assignment's end date, quantity and rate have
        // changed.
        recalcActivity(activity);
    }

    public void setWeekStartDay(int weekStartDay) {
        this.weekStartDay = weekStartDay;
    }

}
