/*
 * Splits manually shaped resource curves into actual and remaining parts for assignments with
 * auto-computed actuals. process walks the activity's assignments and handles each one by status:
 * not started keeps the whole target curve as remaining, completed moves it all to actual, and any
 * other status goes through a daily spread and split. setWeekStartDay must be called before
 * process, because the spread buckets are built from that value.
 */
package com.pelsavia.applyactuals.processing;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.to.ApplyActualsActivity;
import com.pelsavia.applyactuals.to.ApplyActualsAssignment;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.rules.Curve;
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

public class AutocomputeApplyActualsManualCurveProcessor extends AbstractApplyActualsProcessor
{

    /**
     * Week start passed to SpreadBucketDates; it is 0 until the setter runs.
     */
    private int m_weekStartDay;

    @Override
    public ApplyActualsActivity process(ApplyActualsActivity activity)
            throws Exception
    {
        for (ApplyActualsAssignment assignment : activity.getAssignments())
        {
            // Only assignments with a manual curve are touched, and only when the activity or the
            // assignment itself allows auto-computing.
            if (assignment.getHasManualCurve()
                    && (activity.getAutoComputeActualFlag()
                            || assignment.getAutoComputeActualFlag()))
            {
                if (ActivityStatus.NOT_STARTED.toString().equals(activity.getStatusCode()))
                {
                    assignment.setRemainCrv(assignment.getTargetCrv());
                    assignment.setActualCrv(null);
                }
                else if (ActivityStatus.COMPLETED.toString().equals(activity.getStatusCode()))
                {
                    assignment.setRemainCrv(null);
                    assignment.setActualCrv(assignment.getTargetCrv());
                }
                else
                {
                    autoComputeManualCurveInProgress(activity, assignment);
                }

            }

        }
        return activity;
    }

    private void autoComputeManualCurveInProgress(ApplyActualsActivity activity,
            ApplyActualsAssignment assignment)
            throws PhoenixException
    {
        // Elapsed working time is measured on the assignment calendar from its actual start to the
        // project's last recalc date, with the suspend and resume dates passed in. It is then laid
        // from the target start to find the date where actual work ends in the target curve.
        Duration duration = ActivityAssignmentDatesUtil.getDuration(assignment.getCalendar(),
                ActivityStatus.IN_PROGRESS, assignment.getActStartDate(),
                activity.getProject().getLastRecalcDate(), activity.getSuspendDate(), activity.getResumeDate(),
                3);
        Date finishDate = CalendarUtil.getFinishDate(assignment.getCalendar(), assignment.getTargetStartDate(),
                duration);

        SpreadBucketDates spreadDates = new SpreadBucketDates(m_weekStartDay);
        SpreadDateMgrCalculator spreadDateMgrCalculator = new SpreadDateMgrCalculator(assignment.getCalendar(),
                ActivityStatus.IN_PROGRESS, null, null, spreadDates,
                SpreadBucketType.SBT_DAY);

        Curve curve = CurveHelper.getManualCurve(assignment.getTargetCrv());
        // The target curve is spread over daily buckets between the target dates, using the
        // assignment's target quantity.
        DateMgr dateMgr = spreadDateMgrCalculator.calculateDateMgrFromCurveProfile(assignment.getTargetStartDate(),
                assignment.getTargetEndDate(), curve, assignment.getTargetQty(),
                1);

        BucketProfile targetProfile = new BucketProfile(assignment.getCalendar(),
                spreadDates, activity.getTargetStartDate(), assignment.getTargetStartDate(),
                assignment.getTargetEndDate(), SpreadBucketType.SBT_DAY, dateMgr, null);

        // The split happens at that finish date, giving an actual profile, a remaining profile and
        // a remaining lag.
        ApplyActualsSplitProfiles splitProfiles = splitProfilesIntoActualAndRemaining(finishDate, spreadDates, dateMgr,
                targetProfile);
        assignment.setActualCrv(splitProfiles.getActualProfile());

        // Calculate the remaining duration and total units pro-rated proportionally by the dates
        if (splitProfiles.getRemainLag() > 0)
        {
            RecalcTaskRsrcLogic recalcTaskRsrcLogic = recalcTaskRsrcLogic(activity, assignment);
            setRemainingLag(activity, assignment, splitProfiles.getRemainLag());

            // For example, 40 remaining hours with a lag of 8 leaves 32 hours.
            double remainingDuration = recalcTaskRsrcLogic.getRemainDrtnHrCnt() - splitProfiles.getRemainLag();
            if (DurationType.FIXED_DURATION.toString().equals(activity.getDurationType()))
            {
                // The remaining quantity is read before the fixed-duration recalculation, which
                // overwrites it on the assignment; this earlier value is then handed to
                // recalcTaskRsrcLogic.
                Double remainQty = assignment.getRemainQty();

                calcRemainingDurationForFixedDuration(activity, assignment, spreadDates,
                        spreadDateMgrCalculator, remainingDuration);

                recalcTaskRsrcLogic.setRemainQty(remainQty, false);
            }
            else
            {
                recalcTaskRsrcLogic.setRemainDrtnHrCnt(remainingDuration);
            }

        }

        assignment.setRemainCrv(splitProfiles.getRemainProfile());
    }

    /**
     * Used for fixed-duration activities: the end date is rebuilt from the restart plus the
     * shortened duration, the remaining units are spread again over the new range, and the
     * assignment's remaining quantity and rate come from that spread. recalcRemain then runs on
     * the activity.
     */
    private void calcRemainingDurationForFixedDuration(ApplyActualsActivity activity,
            ApplyActualsAssignment assignment, SpreadBucketDates spreadDates,
            SpreadDateMgrCalculator spreadDateMgrCalculator, double remainingDuration)
            throws PhoenixException
    {
        Date newEndDate = ActivityAssignmentDatesUtil.getFinishDate(assignment.getCalendar(),
                ActivityStatus.IN_PROGRESS, assignment.getRestartDate(), new Duration(remainingDuration),
                null, null, 2);
        assignment.setReendDate(newEndDate);

        Duration newDuration = CalendarUtil.getDuration(assignment.getCalendar(), assignment.getRestartDate(),
                newEndDate);

        // Calculate the new remaining bucket dates
        DateMgr remDateMgr = spreadDateMgrCalculator.calculateDateMgrFromCurveProfile(assignment.getRestartDate(),
                assignment.getReendDate(), null, assignment.getRemainQty(), 2);

        BucketProfile remainingProfile = new BucketProfile(assignment.getCalendar(), spreadDates,
                activity.getRestartDate(), assignment.getRestartDate(), assignment.getReendDate(),
                SpreadBucketType.SBT_DAY, remDateMgr, null);

        // The profile's bucket end is pinned to the new end date before its total is read.
        remainingProfile.setBucketNewEndDate(newEndDate);

        double newTotal = remainingProfile.getTotalUnits();
        assignment.setRemainQty(newTotal);

        // The rate is guarded against a zero duration; for example, 40 units over 8 hours gives 5
        // per hour.
        if (newDuration.doubleValue() > 0)
        {
            assignment.setRemainQtyPerHr(newTotal / newDuration.doubleValue());
        }

        recalcRemain(activity);
    }

    public void setWeekStartDay(int weekStartDay)
    {
        this.m_weekStartDay = weekStartDay;
    }

}
