package com.pelsavia.applyactuals.calculator;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.project.ActualsActivity;
import com.pelsavia.applyactuals.project.AssignmentItem;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.rules.ManualCurve;
import com.pelsavia.bo.spread.BucketProfile;
import com.pelsavia.bo.spread.SpreadDateMgrCalculator;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.services.common.activities.RecalcTaskRsrcLogic;

import java.util.Collection;
import java.util.Date;

/**
 * Class provides algorithms for splitting assignment manual profiles between Actual and Remaining.
 *
 */
public class ActualCurveCalculator extends ActualCalculatorBase {
    /**
     * Passed to SpreadBucketDates so that bucket boundaries follow the configured first day of the
     * week; it is 0 until setWeekStartDay is called.
     */
    private int weekStartDay;

    /**
     * @param activity the activity for which the profiles need to be split.
     * @return the same activity
     */
    @Override
    public ActualsActivity applyActualCurves(final ActualsActivity activity) throws Exception {
        Collection<? extends AssignmentItem> assignments = activity.getAssignments();

        for (AssignmentItem next : assignments) {
            // Only assignments with a manual curve are split, and only when the activity or the
            // assignment has auto-compute actuals turned on.
            if (!next.isManualCurve() || !(activity.isAutoComputeActual() || next.isAutoComputeActual())) {
                // cannot use any of the curve algorithms unless assignment is based on a manual curve.
                continue;
            }

            // A not-started activity has no actual part, so the whole target curve becomes the
            // remaining curve.
            if (ActivityStatus.NOT_STARTED.toString().equals(activity.getStatusCode())) {
                next.setRemainCrv(next.getTargetCrv());
                next.setActualCrv(null);
                continue;
            }
            // A completed activity has nothing remaining, so the whole target curve becomes the
            // actual curve.
            if (ActivityStatus.COMPLETED.toString().equals(activity.getStatusCode())) {
                next.setRemainCrv(null);
                next.setActualCrv(next.getTargetCrv());
                continue;
            }

            String targetCrv = next.getTargetCrv();
            String actualCrv = next.getActualCrv();
            String remainCrv = next.getRemainCrv();

            // When all three curves are empty there is nothing to split, so the curve id is
            // cleared instead.
            if( StrUtil.isEmpty(targetCrv) && StrUtil.isEmpty(actualCrv) && StrUtil.isEmpty(remainCrv)) {
                next.setCurveId(null);
                continue;
            }
            applyCurveSplit(activity, next);
        }
        return activity;
    }

    // Assumes that the activity is already in progress
    private void applyCurveSplit(final ActualsActivity activity, final AssignmentItem next) throws PhoenixException {

        // Set actualCrv and remainCrv field

        // Compute the duration by subtracting suspend date, resume date from assignment start to data date

        Duration duration = ActivityAssignmentDatesUtil.getDuration(next.getCalendar(),
                ActivityStatus.IN_PROGRESS,
                next.getActStartDate(),
                activity.getProject().getLastRecalcDate(),
                activity.getSuspendDate(),
                activity.getResumeDate(),
                3);

        // The split point is found by laying the elapsed working duration, from actual start to
        // data date less any suspended span, onto the calendar from the target start.
        Date finishDate = CalendarUtil.getFinishDate(next.getCalendar(), next.getTargetStartDate(), duration);
        SpreadBucketDates spreadDates = new SpreadBucketDates(weekStartDay);

        SpreadDateMgrCalculator spreadDateMgrC = new SpreadDateMgrCalculator(
                next.getCalendar(),
                ActivityStatus.IN_PROGRESS,
                null,
                null,
                spreadDates,
                SpreadBucketType.SBT_DAY);

        // Daily buckets are built from the target curve so the profile can be cut at finishDate.
        ManualCurve curve = CurveHelper.getManualCurve(next.getTargetCrv());
        DateMgr dateMgr = spreadDateMgrC.calculateDateMgrFromCurveProfile(
                next.getTargetStartDate(),
                next.getTargetEndDate(),
                curve,
                next.getTargetQty(),
                1);

        // 1. Build the target BucketProfile
        BucketProfile targetProfile = new BucketProfile(next.getCalendar(),
                spreadDates,
                activity.getTargetStartDate(),
                next.getTargetStartDate(),
                next.getTargetEndDate(),
                SpreadBucketType.SBT_DAY,
                dateMgr,
                null);

        // 2. Build the actual bucket profile
        SplitProfiles splitProfiles = splitTargetProfile(finishDate, spreadDates, dateMgr, targetProfile);

        // 3. Apply the actual curve and adjust the remaining duration
        next.setActualCrv(splitProfiles.getActualCurve());
        // Durations and quantities are only recalculated when some actual duration was split off;
        // otherwise only the curves change.
        if (splitProfiles.getActualDurationHours() > 0.0d) {
            // The recalc logic is created before the actual duration is applied so that
            // getRemainDrtnHrCnt reflects the state ready for subtraction. For example, 80
            // remaining hours minus 24 actual gives 56.
            RecalcTaskRsrcLogic trsRecalcLogic = createRecalcLogic(activity, next);
            applyActualDuration(activity, next, splitProfiles.getActualDurationHours());

            // take any remaining duration that was not used and put it in remaining duration, so that we can redistribute it later.
            double remainingDurationHours = trsRecalcLogic.getRemainDrtnHrCnt() - splitProfiles.getActualDurationHours();

            // For fixed duration, the remaining quantity captured before respreading is written
            // back after applyRemainingProfile, which overwrites it, so units stay as they were
            // while dates and rate change.
            if (DurationType.FIXED_DURATION.toString().equals(activity.getDurationType())) {
                Double remainingQty = next.getRemainQty();
                applyRemainingProfile(activity, next, spreadDates, spreadDateMgrC, remainingDurationHours);
                trsRecalcLogic.setRemainQty(remainingQty, false);
            } else {
                // Non-fixed duration: just set the remaining duration hours.
                trsRecalcLogic.setRemainDrtnHrCnt(remainingDurationHours);
            }
        }
        // The remaining curve is set even when no actual hours were split off.
        next.setRemainCrv(splitProfiles.getRemainingCurve());
    }

    private void applyRemainingProfile(final ActualsActivity activity,
                                       final AssignmentItem next,
                                       final SpreadBucketDates spreadDates,
                                       final SpreadDateMgrCalculator spreadDateMgrC,
                                       final double remainingDuration) throws PhoenixException {
        // compute the re-end date.
        Date newEndDate = ActivityAssignmentDatesUtil.getFinishDate(next.getCalendar(),
                ActivityStatus.IN_PROGRESS,
                next.getRestartDate(),
                new Duration(remainingDuration),
                null, null, 2);
        // The re-end date is stored before the date manager below reads it back through
        // getReendDate.
        next.setReendDate(newEndDate);
        Duration newDuration = CalendarUtil.getDuration(next.getCalendar(), next.getRestartDate(), newEndDate);

        // compute the remain date manager
        // NOTE: manipulating the curve does not apply to the remaining
        DateMgr remDateMgr = spreadDateMgrC.calculateDateMgrFromCurveProfile(
                next.getRestartDate(),
                next.getReendDate(),
                null, // curve
                next.getRemainQty(),
                2);

        // create the remaining bucket profile in memory.
        BucketProfile remainingProfile = new BucketProfile(next.getCalendar(),
                spreadDates,
                activity.getRestartDate(),
                next.getRestartDate(),
                next.getReendDate(),
                SpreadBucketType.SBT_DAY,
                remDateMgr,
                null);

        // The profile is cut at the new end date so that getTotalUnits counts only buckets up to
        // it.
        remainingProfile.setBucketNewEndDate(newEndDate);

        double newTotal = remainingProfile.getTotalUnits();
        next.setRemainQty(newTotal);
        // The rate is only set for a positive duration, which avoids division by zero. For
        // example, 40 units over 20 hours gives 2 per hour; with zero hours the old rate is kept.
        if (newDuration.doubleValue() > 0) {
            next.setRemainQtyPerHr(newTotal / newDuration.doubleValue());
        }
        recalcActivity(activity);
    }

    public void setWeekStartDay(int weekStartDay) {
        this.weekStartDay = weekStartDay;
    }
}
