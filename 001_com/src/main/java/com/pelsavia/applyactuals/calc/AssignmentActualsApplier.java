/*
 * Applies pending actual values to every assignment of an activity, choosing between a
 * percent-complete path and a status-driven path for each one. The percent-complete path sets
 * actual and remaining units and the actual and remaining dates directly from a completion
 * fraction. The status-driven path takes actuals from input quantities (non-labor) or summed
 * timesheet rows (labor), then picks how remaining units are set from the activity status, its
 * options and any manual bucket curve. Remaining-unit changes go through the resource logic object
 * returned by getRsrcLogic, always passing respectDurationType. The three setters must be called
 * before applyToActivity, because the fields they set feed timesheet summing, remaining-unit
 * updates and daily profile splitting.
 */
package com.pelsavia.applyactuals.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.model.ActivityActuals;
import com.pelsavia.applyactuals.model.AssignmentActuals;
import com.pelsavia.applyactuals.model.ResourceHours;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.rules.Bucket;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.rules.ManualCurve;
import com.pelsavia.bo.spread.BucketProfile;
import com.pelsavia.bo.spread.SpreadDateMgrCalculator;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.services.common.activities.RecalcTaskLogicImpl;
import com.pelsavia.services.common.activities.RecalcTaskRsrcLogic;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class AssignmentActualsApplier extends AbstractActivityProcessor
{
    /**
     * Selects which timesheet hours sumTimesheets adds up: -1 means the raw regular and overtime
     * hours, any other value (including the default 0) means the approved hours.
     */
    private int approvalLevels;
    /**
     * Passed to every setRemainQty call; in applyBucketProfile, true also skips the duration-type
     * recalculation and keeps the split remaining profile as is.
     */
    private boolean respectDurationType;
    /**
     * Only used to build the SpreadBucketDates in splitProfile.
     */
    private int weekStartDay;

    /**
     * Runs one pass per assignment. Deltas are cleared first so that an assignment with no new reg
     * or overtime value ends with null deltas rather than ones from an earlier pass. The input
     * quantities and pending percent are cleared after use, so a later call on the same assignment
     * finds no inputs to apply again. The activity is returned after being changed in place.
     */
    @Override
    public ActivityActuals applyToActivity(ActivityActuals activity) throws Exception
    {
        for (AssignmentActuals assignment : activity.getAssignments())
        {
            assignment.setActRegQtyDelta(null);
            assignment.setActOtQtyDelta(null);

            // The percent-complete path is taken when either the activity or this single
            // assignment asks for it; the status path is used otherwise.
            if (activity.isPercentCompleteDriven()
                    || assignment.isApplyPercentComplete())
                applyPercentComplete(activity, assignment);
            else
                applyActualsByStatus(activity, assignment);

            assignment.setInputActRegQty(null);
            assignment.setInputActOtQty(null);
            assignment.setInputRemainQty(null);
            assignment.setPendingPercentComplete(null);

            // When the activity options allow completion, the per-assignment percent-complete
            // request is reset after it has been applied.
            if (YesNo.YES.toString().equals(activity.getOptions().getAllowCompleteFlag()))
                assignment.setApplyPercentComplete(false);
        }
        return activity;

    }

    /**
     * Derives actuals from a completion fraction. Example with target 100 and a fraction of 0.4
     * with no curve: actual regular becomes 40, overtime 0, remaining 60. With a curve and a
     * target duration of 50 hours, the remaining duration is (1 - 0.4) * 50 = 30 hours, so the
     * remaining rate becomes 60 / 30 = 2 per hour.
     */
    private void applyPercentComplete(ActivityActuals activity,
            AssignmentActuals assignment) throws PhoenixException
    {
        // activity duration percent complete
        double durationPercentComplete = getPercentComplete(assignment, activity);
        double usagePercentComple = durationPercentComplete;

        // A positive curve id swaps the linear fraction for the curve's cumulative value at that
        // duration fraction.
        if (assignment.getCurveId().intValue() > 0)
        {
            // get the apply actuals curve percent complete
            usagePercentComple = getCurvePercent(assignment, durationPercentComplete);
        }

        double actualUnits = usagePercentComple * assignment.getTargetQty();
        applyActualRegQty(activity, assignment, actualUnits);
        // Overtime is forced to 0, so the whole percent-complete amount lands in regular units.
        applyActualOtQty(activity, assignment, 0);
        double remainingQuantity = assignment.getTargetQty() * (1 - usagePercentComple);
        // Negative remaining quantity?
        if (assignment.getRemainQtyPerHr() < 0
                && remainingQuantity > 0
                && !assignment.isManualCurve())
            remainingQuantity = -remainingQuantity;

        // A completed activity with units still remaining goes through resetActivityStatus before
        // the remaining value is stored.
        if (remainingQuantity > 0
                && ActivityStatus.COMPLETED.toString().equals(activity.getStatusCode()))
        {
            // unfinish activity
            resetActivityStatus(activity);
        }

        assignment.setRemainQty(remainingQuantity);
        if (assignment.getCurveId().intValue() > 0)
        {
            // set remaining quantity per hour if applicable
            double remainingDuration = (1 - durationPercentComplete) * assignment.getTargetDrtnHrCnt();
            // When the duration fraction is 1 or more, remaining duration is not positive and the
            // old rate is kept, which avoids dividing by zero.
            if (remainingDuration > 0)
                assignment.setRemainQtyPerHr(remainingQuantity / remainingDuration);
        }

        // Runs last so that the finished/unstarted checks see the new actual and remaining values.
        updateActualDates(assignment);
    }

    /**
     * Manual curves are read from the target curve text, which is also copied into the remaining
     * curve; other assignments use their actuals curve. Either curve returns a cumulative value on
     * a 0 to 100 scale, so dividing by 100 gives a fraction comparable to the duration fraction.
     */
    private double getCurvePercent(AssignmentActuals assignment,
            double durationPercentComplete) throws PhoenixException
    {
        if (assignment.isManualCurve())
        {
            assignment.setRemainCrv(assignment.getTargetCrv());
            return CurveHelper.getManualCurve(assignment.getTargetCrv()).getCumBinValueByPctDuration(durationPercentComplete) / 100;
        }
        else
            return assignment.getActualsCurve().getCumBinValueByPctDuration(durationPercentComplete) / 100;
    }

    /**
     * Sets actual, remaining and late dates for three states. Finished takes both actual dates
     * from the target and moves every remaining date to the data date. Unstarted clears the actual
     * dates and restores the target dates as remaining dates. In progress has started on the
     * target start, has no actual finish, and resumes at the data date.
     */
    private void updateActualDates(AssignmentActuals assignment)
    {
        if (isFinished(assignment))
        {
            assignment.setActStartDate(assignment.getTargetStartDate());
            assignment.setActEndDate(assignment.getTargetEndDate());
            assignment.setRestartDate(dataDate);
            assignment.setReendDate(dataDate);
            assignment.setRemLateStartDate(dataDate);
            assignment.setRemLateEndDate(dataDate);
        }
        else if (isUnstarted(assignment))
        {
            assignment.setActStartDate(null);
            assignment.setActEndDate(null);
            assignment.setRestartDate(assignment.getTargetStartDate());
            assignment.setReendDate(assignment.getTargetEndDate());
        }
        else
        {
            // in progress
            assignment.setActStartDate(assignment.getTargetStartDate());
            assignment.setActEndDate(null);
            assignment.setRestartDate(dataDate);
            assignment.setReendDate(assignment.getTargetEndDate());
        }
    }

    @Override
    protected int getLevelCount()
    {
        return 3;
    }

    /**
     * The delta and this-period update read the old regular quantity, so they must run before
     * updateActRegQty. Example: old regular 10, new 25, this-period 5 gives a delta of 15,
     * this-period 20 and total 25 plus overtime.
     */
    private void applyActualRegQty(ActivityActuals activity,
            AssignmentActuals assignment, double value) throws PhoenixException
    {
        startActualIfNeeded(activity, assignment, value);

        // Calculate deltas, and set values.
        assignment.setActRegQtyDelta(value - assignment.getActRegQty());
        assignment.updateActThisPerQty(value - assignment.getActRegQty() + assignment.getActThisPerQty());
        assignment.updateActRegQty(value);
        assignment.setActTotalQty(value + assignment.getActOtQty());
    }

    /**
     * Mirror of applyActualRegQty for overtime; the total adds the current regular quantity, so
     * calling it after the regular update keeps the total consistent.
     */
    private void applyActualOtQty(ActivityActuals activity,
            AssignmentActuals assignment, double value) throws PhoenixException
    {
        startActualIfNeeded(activity, assignment, value);

        // Calculate deltas, and set values.
        assignment.setActOtQtyDelta(value - assignment.getActOtQty());
        assignment.updateActThisPerQty(value - assignment.getActOtQty() + assignment.getActThisPerQty());
        assignment.updateActOtQty(value);
        assignment.setActTotalQty(value + assignment.getActRegQty());
    }

    /**
     * Only a positive value starts anything, so a zero or negative actual leaves an unstarted
     * activity and assignment unstarted. The actual start is taken from the assignment's restart
     * date.
     */
    private void startActualIfNeeded(ActivityActuals activity,
            AssignmentActuals assignment, double value)
    {
        if (value > 0)
        {
            // if activity is unstarted, start it
            if (ActivityStatus.NOT_STARTED.toString().equals(activity.getStatusCode()))
                resetActivityStatus(activity);
            // if assignment is unstarted, start it
            if (assignment.getActStartDate() == null)
                assignment.setActStartDate(assignment.getRestartDate());
        }
    }

    /**
     * Sets actuals first and then remaining units, since several of the remaining calculations
     * read the new actual quantities.
     */
    private void applyActualsByStatus(ActivityActuals activity,
            AssignmentActuals assignment) throws PhoenixException
    {
        if (!ResourceType.LABOR.toString().equals(assignment.getRsrcType()))
        {
            // Non-labor resources use the input actual quantities.
            applyActualsFromQty(activity, assignment);
        }
        else
        {
            // use timesheets
            applyTimesheetActuals(activity, assignment);
        }

        // Only not-started, in-progress and completed statuses change remaining units; any other
        // status keeps the actuals set above and leaves remaining as it was.
        switch (ActivityStatus.getActivityStatus(activity.getStatusCode()))
        {
            case NOT_STARTED:
            case IN_PROGRESS:
                // A manual curve with a bucket profile takes priority over the pending-percent
                // option.
                if (assignment.isManualCurve() && assignment.hasBucketProfile())
                {
                    applyBucketProfile(activity, assignment);
                }
                else if (activity.getOptions().isUsePendingPercentComplete())
                {
                    // For normal/percent profiles, derive remaining percent complete.
                    if (assignment.hasPendingPercentComplete())
                    {
                        applyPendingPercent(activity, assignment, assignment.getPendingPercentComplete());
                    }
                    else
                    {
                        // Set remaining to original remaining unless letting Phoenix derive remaining from override.
                        double remainQty = calcRemainingQty(activity,
                                assignment.getActRegQty() + assignment.getActOtQty(),
                                assignment.getRemainQty(), assignment.getAtCompQty());
                        getRsrcLogic(activity, assignment).setRemainQty(remainQty, respectDurationType);
                    }
                }
                else
                {
                    applyRemainingQty(activity, assignment);
                }
                break;
            case COMPLETED:
                // On a completed activity, remaining units are recalculated only when every
                // timesheet is non-driving and the resource logic does not report the non-driving
                // timesheet as complete; otherwise remaining is forced to zero.
                RecalcTaskRsrcLogic tr = getRsrcLogic(activity, assignment);
                if (activity.isAllNonDrivingTimesheet() && !tr.isNonDrivingTimesheetComplete((RecalcTaskLogicImpl) getTaskLogic(activity)))
                {
                    applyRemainingQty(activity, assignment);
                }
                else
                {
                    // set remaining quantity to zero
                    getRsrcLogic(activity, assignment).setRemainQty(0, respectDurationType);
                }
                break;
            default:
                break;
        }
    }

    // Calculate and set remaining quantity for an assignment
    private void applyRemainingQty(ActivityActuals activity,
            AssignmentActuals assignment) throws PhoenixException
    {
        // A remaining quantity given as input always wins. Otherwise remaining is recalculated
        // from the actuals only when the timesheets are not all non-driving, or the non-driving
        // timesheet is in progress, and the keep-remaining option is off.
        if (assignment.hasInputRemainQty())
        {
            // Use the remaining quantity on an applicable spreadsheet.
            getRsrcLogic(activity, assignment).setRemainQty(assignment.getInputRemainQty(), respectDurationType);
        }
        else
        {
            RecalcTaskRsrcLogic tr = getRsrcLogic(activity, assignment);

            if (!activity.isAllNonDrivingTimesheet()
                    || tr.isNonDrivingTimesheetInprogress((RecalcTaskLogicImpl) getTaskLogic(activity)))
            {
                if (!activity.getOptions().isKeepRemaining())
                {
                    double remainQty = calcRemainingQty(activity,
                            assignment.getActRegQty() + assignment.getActOtQty(),
                            assignment.getRemainQty(), assignment.getAtCompQty());
                    getRsrcLogic(activity, assignment).setRemainQty(remainQty, respectDurationType);
                }
            }
        }
    }

    /**
     * Labor actuals come from summed timesheet rows. A null total means there was no row
     * collection, so the matching actual is left alone. Negative totals are clamped to 0 unless
     * the project allows negative actual units.
     */
    private void applyTimesheetActuals(ActivityActuals activity,
            AssignmentActuals assignment) throws PhoenixException
    {
        if (ResourceType.LABOR.toString().equals(assignment.getRsrcType()))
        {
            boolean projectAllowNegActUnitsFlag = activity.getOptions().isAllowNegActUnits();
            // sum the hours and overtime of all timesheets and find their first and last work dates
            TimesheetTotals timesheetTotals = sumTimesheets(assignment);

            // If there are no timesheets then don't update actuals.
            if (timesheetTotals.getTotalHours() != null)
            {
                // Use the timesheet regular units.
                if (!projectAllowNegActUnitsFlag && timesheetTotals.getTotalHours() < 0)
                    timesheetTotals.setTotalHours(0);
                applyActualRegQty(activity, assignment, timesheetTotals.getTotalHours());
            }

            if (timesheetTotals.getTotalOtHours() != null)
            {
                // Use the timesheet overtime units.
                if (!projectAllowNegActUnitsFlag && timesheetTotals.getTotalOtHours() < 0)
                    timesheetTotals.setTotalOtHours(0);
                applyActualOtQty(activity, assignment, timesheetTotals.getTotalOtHours());
            }

            // The actual start only moves earlier, never later. For driving timesheets the
            // earliest work date is first moved to the next working start on the assignment
            // calendar.
            if (timesheetTotals.getMinWorkDate() != null
                    && (assignment.getActStartDate() == null
                    || timesheetTotals.getMinWorkDate().compareTo(assignment.getActStartDate()) < 0))
            {
                //timesheet work dates are next working dates for non-driving timesheet
                if (!activity.isAllNonDrivingTimesheet())
                    timesheetTotals.setMinWorkDate(CalendarUtil.getNextWorkingStartDate(
                            assignment.getCalendar(),
                            timesheetTotals.getMinWorkDate()));
                assignment.setActStartDate(timesheetTotals.getMinWorkDate());
            }

            if (timesheetTotals.getMaxWorkDate() != null)
            {
                // For non-driving timesheets the actual finish is always replaced. When the next
                // work time falls on the same day as the latest work date, that date becomes the
                // previous working finish before the following day, which in effect is the end of
                // the working day.
                if (activity.isAllNonDrivingTimesheet())
                {
                    Date originalMaxWorkDate = timesheetTotals.getMaxWorkDate();
                    Date nextWorkDate = CalendarUtil.getNextWorkTime(
                            assignment.getCalendar(),
                            originalMaxWorkDate);
                    boolean inWorkTime = CalendarUtil.isInSameDay(originalMaxWorkDate, nextWorkDate);
                    if (inWorkTime)
                    {
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(timesheetTotals.getMaxWorkDate());
                        cal.add(Calendar.DAY_OF_MONTH, 1);
                        timesheetTotals.setMaxWorkDate(CalendarUtil.getPrevWorkingFinishDate(assignment.getCalendar(), cal.getTime()));
                    }

                    assignment.setActEndDate(timesheetTotals.getMaxWorkDate());
                }
                else if (assignment.getActEndDate() != null
                        && timesheetTotals.getMaxWorkDate().compareTo(assignment.getActEndDate()) > 0)
                {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(timesheetTotals.getMaxWorkDate());
                    cal.add(Calendar.DAY_OF_MONTH, 1);
                    timesheetTotals.setMaxWorkDate(CalendarUtil.getPrevWorkingFinishDate(assignment.getCalendar(),
                            cal.getTime()));
                    assignment.setActEndDate(timesheetTotals.getMaxWorkDate());
                }
            }
        }
        else
        {
            applyActualsFromQty(activity, assignment);
        }
    }

    /**
     * Each input is applied only when present, so regular and overtime can be updated separately.
     */
    private void applyActualsFromQty(ActivityActuals activity,
            AssignmentActuals assignment) throws PhoenixException
    {
        // Check original value for actual regular qty.
        if (assignment.hasInputActRegQty())
            applyActualRegQty(activity, assignment, assignment.getInputActRegQty());
        // Check original value for actual overtime qty.
        if (assignment.hasInputActOtQty())
            applyActualOtQty(activity, assignment, assignment.getInputActOtQty());
    }

    /**
     * Calculate and set actual and remaining values from percent complete value.
     *
     * @param activity the activity.
     * @param assignment the assignment.
     * @param pendingPercentComplete pending percent complete as a fraction.
     * @throws PhoenixException
     */
    private void applyPendingPercent(ActivityActuals activity, AssignmentActuals assignment,
            double pendingPercentComplete) throws PhoenixException
    {
        // Converted to a 0 to 100 scale. Example with 0.25 and no actuals yet: a remaining of 80
        // becomes actual 20 and remaining 60. With existing actuals of 30, remaining becomes 30 *
        // 75 / 25 = 90, so 30 is 25% of the 120 total.
        pendingPercentComplete = pendingPercentComplete * 100;

        // If zero pending percent complete and the activity has positive actual units then do not change values.
        if (pendingPercentComplete == 0.0
                && getRsrcLogic(activity, assignment).getActQty() > 0)
        {
            return;
        }

        // If activity has positive pending percent complete then set values respectively.
        if (pendingPercentComplete > 0.0
                && getRsrcLogic(activity, assignment).getActQty() == 0)
        {
            // Activity has applicable original remaining units.
            if (assignment.getRemainQty() > 0)
            {
                // Save the new actual unit quantity.
                double origRemainQty = assignment.getRemainQty();
                applyActualQty(activity, assignment, pendingPercentComplete * origRemainQty / 100);
                getRsrcLogic(activity, assignment)
                        .setRemainQty(origRemainQty * (100 - pendingPercentComplete) / 100, respectDurationType);
            }
            // Otherwise original activity data has no remaining units to use for applying percent complete.

        }
        else if (pendingPercentComplete != 0.0)
        {
            // Save the new remaining units from new percent complete value.
            getRsrcLogic(activity, assignment)
                    .setRemainQty(getRsrcLogic(activity, assignment).getActQty() * (100 - pendingPercentComplete) / pendingPercentComplete, respectDurationType);
        }
    }

    /**
     * Sets an assignment actual quantity, if it was previously unset or there
     * is a new value. Calculates actuals from the new quantity value.
     *
     * @param activity the activity.
     * @param assignment the assignment.
     * @param value Actual value.
     * @throws PhoenixException
     */
    private void applyActualQty(ActivityActuals activity, AssignmentActuals assignment,
            double value) throws PhoenixException
    {
        // An unchanged value returns early, and only positive values are applied. The at-complete
        // quantity is read before the regular quantity changes so that calcRemainingQty can
        // compare the new actuals with the old total.
        if (value == assignment.getActRegQty())
        {
            return;
        }

        if (value > 0)
        {
            startActualIfNeeded(activity, assignment, value);

            double dCurTotalQty = assignment.getAtCompQty();

            if (activity.getOptions().isUpdateThisPeriodQty())
            {
                // add the change in actual regular quantity to this period value
                assignment.updateActThisPerQty(value - assignment.getActRegQty() + assignment.getActThisPerQty());
            }
            assignment.applyActRegQty(value);
            if (assignment.getActRegQty() == 0
                    && assignment.getActOtQty() == 0)
            {
                // clear out the actual curve if actual work and overtime have been reset
                assignment.setActualCrv("");
            }

            // Remaining is recalculated only when it is not held fixed and the assignment has no
            // actual finish.
            if (!isRemainingFixed(activity, true)
                    && assignment.getActEndDate() == null)
            {
                RecalcTaskRsrcLogic recalcTaskRsrcLogic = getRsrcLogic(activity, assignment);
                double remainQty = calcRemainingQty(activity,
                        recalcTaskRsrcLogic.getActQty(),
                        assignment.getRemainQty(), dCurTotalQty);
                recalcTaskRsrcLogic.setRemainQty(remainQty, respectDurationType);
            }
        }
    }

    /**
     * Remaining is fixed when the keep-remaining option is set, or when the duration type is fixed
     * duration and considerDurationType is true.
     */
    private boolean isRemainingFixed(ActivityActuals activity, boolean considerDurationType) throws PhoenixException
    {
        return activity.getOptions().isKeepRemaining()
                || (considerDurationType
                && DurationType.FIXED_DURATION.toString().equals(activity.getDurationType()));
    }

    /**
     * Calculates and returns the actual remaining quantity.
     *
     * @param activity the activity.
     * @param newActualValue New actual value.
     * @param oldRemainValue Old remaining value.
     * @param oldAtCompValue Old at complete value.
     */
    private double calcRemainingQty(ActivityActuals activity, double newActualValue, double oldRemainValue, double oldAtCompValue)
    {
        // The old actual is derived as at-complete minus remaining. If the new actual reaches the
        // old total in the same direction as the old values, remaining becomes 0; otherwise it is
        // the old total minus the new actual. Example: at-complete 100, remaining 40, new actual
        // 70 gives 30; new actual 120 gives 0. A negative result is only kept for duration types
        // other than the two fixed-units types.
        double oldActualValue = oldAtCompValue - oldRemainValue;
        double result = 0.0;
        if ((oldActualValue >= 0.0 && oldRemainValue >= 0.0 && oldAtCompValue <= newActualValue)
                || (oldActualValue <= 0.0 && oldRemainValue <= 0.0 && oldAtCompValue >= newActualValue))
        {
            result = 0.0;
        }
        else
        {
            result = oldAtCompValue - newActualValue;
        }
        // negative remaining is not kept for fixed units duration types
        if (result < 0.0 &&
                (DurationType.FIXED_UNITS.toString().equals(activity.getDurationType())
                || DurationType.FIXED_UNITS_PER_TIME.toString().equals(activity.getDurationType())))
        {
            result = 0.0;
        }
        return result;
    }

    /**
     * A null row collection leaves every total null. An empty collection gives totals of 0.0,
     * which still overwrite the actuals. A row with a null work date can only set the min or max
     * while that bound is still null.
     */
    private TimesheetTotals sumTimesheets(AssignmentActuals assignment) throws PhoenixException
    {
        Collection <? extends ResourceHours> rsrcHourRows = assignment.getRsrcHours();

        TimesheetTotals timesheetTotals = new TimesheetTotals();

        if (rsrcHourRows != null)
            {
                double totalActHrCnt = 0.0;
                double totalActOtHrCnt = 0.0;

                Date minWorkDate = timesheetTotals.getMinWorkDate();
                Date maxWorkDate = timesheetTotals.getMaxWorkDate();

                for (ResourceHours rsrcHourRow : rsrcHourRows)
                {
                    if (this.approvalLevels == -1)
                    {
                        totalActHrCnt += rsrcHourRow.getActHrCnt();
                        totalActOtHrCnt += rsrcHourRow.getActOtHrCnt();
                    }
                    else
                    {
                        totalActHrCnt += rsrcHourRow.getApprovedActHrCnt();
                        totalActOtHrCnt += rsrcHourRow.getApprovedActOtHrCnt();
                    }
                    if (minWorkDate == null
                            || (rsrcHourRow.getWorkDate() != null
                            && rsrcHourRow.getWorkDate().compareTo(minWorkDate) < 0))
                    {
                        minWorkDate = rsrcHourRow.getWorkDate();
                    }

                    if (maxWorkDate == null
                            || (rsrcHourRow.getWorkDate() != null
                            && rsrcHourRow.getWorkDate().compareTo(maxWorkDate) > 0))
                    {
                        maxWorkDate = rsrcHourRow.getWorkDate();
                    }
                }

                timesheetTotals.setTotalHours(totalActHrCnt);
                timesheetTotals.setTotalOtHours(totalActOtHrCnt);
                timesheetTotals.setMinWorkDate(minWorkDate);
                timesheetTotals.setMaxWorkDate(maxWorkDate);
            }
        return timesheetTotals;
    }

    /**
     * Stores the value that sumTimesheets compares with -1.
     */
    public void setApprovalLevels(int tsApprovalLevels)
    {
        this.approvalLevels = tsApprovalLevels;
    }

    /**
     * Stores the flag passed to every setRemainQty call.
     */
    public void setRespectDurationType(boolean respectDurationType)
    {
        this.respectDurationType = respectDurationType;
    }

    /**
     * Carries the summed hours and the work-date range out of sumTimesheets. The Double fields are
     * null until the setters run, which callers use to tell "no row collection" apart from a zero
     * total.
     */
    static class TimesheetTotals
    {
        Double totalHours = null;
        Double totalOtHours = null;
        Date minWorkDate = null;
        Date maxWorkDate = null;

        public Double getTotalHours()
        {
            return totalHours;
        }
        public void setTotalHours(double totalActHrCnt)
        {
            this.totalHours = totalActHrCnt;
        }
        public Double getTotalOtHours()
        {
            return totalOtHours;
        }
        public void setTotalOtHours(double totalActOtHrCnt)
        {
            this.totalOtHours = totalActOtHrCnt;
        }
        public Date getMinWorkDate()
        {
            return minWorkDate;
        }
        public void setMinWorkDate(Date minWorkDate)
        {
            this.minWorkDate = minWorkDate;
        }
        public Date getMaxWorkDate()
        {
            return maxWorkDate;
        }
        public void setMaxWorkDate(Date maxWorkDate)
        {
            this.maxWorkDate = maxWorkDate;
        }
    }

    /**
     * Priority order: pending percent (which also changes the actual and remaining quantities as a
     * side effect), then a positive input remaining, then the value from calcRemainingQty. An
     * input remaining of zero or less falls through to the calculation.
     */
    private double getRemainingQty(ActivityActuals activity, AssignmentActuals assignment) throws PhoenixException
    {
        if (activity.getOptions().isUsePendingPercentComplete()
                && assignment.hasPendingPercentComplete())
        {
            // Calculate and set actual and remaining values from percent complete value.
            applyPendingPercent(activity, assignment, assignment.getPendingPercentComplete());
            return assignment.getRemainQty();
        }

        // Get remQty from spread input file.
        if (assignment.hasInputRemainQty()
                && assignment.getInputRemainQty() > 0)
        {
            return assignment.getInputRemainQty();
        }

        double actQty = assignment.getActRegQty() + assignment.getActOtQty();
        return calcRemainingQty(activity, actQty, assignment.getRemainQty(), assignment.getAtCompQty());
    }

    /**
     * Splits the remaining curve at the split date, then sets the remaining units, curve and rate.
     * Fixed duration rebuilds the profile to the new remaining units. Fixed duration and units
     * takes duration from the dates, minus any remaining lag when the assignment has none of its
     * own. Any other duration type throws when respectDurationType is false.
     */
    private void applyBucketProfile(ActivityActuals activity,
            AssignmentActuals assignment) throws PhoenixException
    {
        // find the actual and remaining profiles and remaining lag duration
        SplitProfile aSplitProfile = splitProfile(activity, assignment);

        double newRemainValue = getRemainingQty(activity, assignment);

        if (!respectDurationType)
        {
            double newRemainDuration = 0.0;
            String newRemainProfile = "";

            if (DurationType.FIXED_DURATION.toString().equals(activity.getDurationType()))
            {
                RemainingProfileResult applyActualsRemainingProfileAndDuration =
                        buildRemainingProfile(aSplitProfile.getRemainProfile(), newRemainValue, activity.getDurationType());

                newRemainDuration = applyActualsRemainingProfileAndDuration.getDuration();
                aSplitProfile.setRemainProfile(applyActualsRemainingProfileAndDuration.getProfile());

                newRemainProfile = aSplitProfile.getRemainProfile();
            }
            else if (DurationType.FIXED_DURATION_AND_UNITS.toString().equals(activity.getDurationType()))
            {
                // Calculate remaining duration
                // if dataDate < restartDate:
                //  RemainingDuration = original duration
                // else:
                //  RemainingDuration = calendar between dataDate & reendDate (remaining early finish date)

                if (dataDate.compareTo(assignment.getRestartDate()) < 0)
                {
                    newRemainDuration = assignment.getOrigRemainDrtn().doubleValue();
                }
                else
                {
                    newRemainDuration = CalendarUtil.getDuration(assignment.getCalendar(), dataDate, assignment.getReendDate()).doubleValue();
                }

                if (assignment.getRelagDrtnHrCnt() <= 0
                        && aSplitProfile.getRemainLag() > 0)
                    newRemainDuration -= aSplitProfile.getRemainLag();

                newRemainProfile = aSplitProfile.getRemainProfile();    // Get the remaining profile from the BucketProfile
            }
            else
            {
                throw new PhoenixException("Unsupported activity duration type for Bucket Profile.");
            }

            // Fallback when no positive duration was found. Example: remaining 40 with an original
            // rate of 5 per hour gives 8; with no positive rate the units themselves are used as
            // the duration.
            if (newRemainDuration <= 0)
            {
                if (assignment.getOrigRemainQtyPerHr() > 0)
                    newRemainDuration = newRemainValue / assignment.getOrigRemainQtyPerHr();
                else
                    newRemainDuration = newRemainValue;
            }

            if (newRemainValue != 0)
            {
                // Rate and curve are only set for started activities; zero remaining clears the
                // curve whatever the status.
                if (!ActivityStatus.NOT_STARTED.toString().equals(activity.getStatusCode()))
                {
                    assignment.setRemainQtyPerHr(newRemainValue / newRemainDuration);
                    // assign to remQtyPerHr and remCrv
                    assignment.setRemainCrv(newRemainProfile);
                }
            }
            else
            {
                assignment.setRemainCrv("");
            }

            // append the split actual curve to the existing actual curve
            if (aSplitProfile.getActualProfile() != null)
            {
                // if actual curve was empty, then assign split actual curve
                if (assignment.getActualCrv() == null)
                {
                    assignment.setActualCrv(aSplitProfile.getActualProfile());
                }
                else
                {
                    assignment.setActualCrv(BucketProfile.concatProfiles(assignment.getActualCrv(), aSplitProfile.getActualProfile()));
                }
            }
        }
        else
        {
            // Do not use new remaining duration, use the spreadsheet actuals and remaining duration
            assignment.setRemainCrv(aSplitProfile.getRemainProfile());
            if (aSplitProfile.getActualProfile() != null)
            {
                if (assignment.getActualCrv() != null)
                    assignment.setActualCrv(BucketProfile.concatProfiles(assignment.getActualCrv(), aSplitProfile.getActualProfile()));
                else
                    assignment.setActualCrv(aSplitProfile.getActualProfile());
            }
        }
        // Set after the profile work so the stored remaining units match the profile just built;
        // the lag is applied last.
        getRsrcLogic(activity, assignment).setRemainQty(newRemainValue, respectDurationType);
        if (aSplitProfile.getRemainLag() > 0)
            applyRemainLag(activity, assignment, aSplitProfile.getRemainLag());
    }

    /**
     * Pairs the rebuilt remaining profile text with its total duration for buildRemainingProfile's
     * caller.
     */
    static class RemainingProfileResult
    {
        double duration;
        String profile;

        public double getDuration()
        {
            return duration;
        }
        public void setDuration(double duration)
        {
            this.duration = duration;
        }
        public String getProfile()
        {
            return profile;
        }
        public void setProfile(String remainProfile)
        {
            this.profile = remainProfile;
        }
    }

    /**
     * Walks the curve's buckets, using up the units. Whole buckets are copied while they fit, a
     * partial bucket gets a proportional duration, and zero-unit buckets are copied without using
     * any units. Example: a bucket of 10 units over 5 with 4 units left adds 4 units over 2.
     * Negative input units are treated as positive.
     */
    private RemainingProfileResult buildRemainingProfile(String remainingProfile, double cunits, String sDurationType)
    {
        if (cunits < 0.0)
            cunits = Math.abs(cunits);

        double cumDur = 0.0;
        double extendedDur = 0.0;
        StringBuilder sbNewProfile = new StringBuilder();

        ManualCurve curve = CurveHelper.getManualCurve(remainingProfile);
        List<Bucket> buckets = new ArrayList<Bucket>();

        if (curve != null)
        {
            buckets = curve.getBucketList();
            for (Bucket bucket : buckets)
            {
                double bucketUnits = bucket.getBucketUnits();
                double bucketDuration = bucket.getBucketDuration();

                // build the profile by iterating over the original profile
                if (bucketUnits == 0.0)
                {
                    cumDur += bucketUnits;
                    BucketProfile.appendToProfile(sbNewProfile, bucketUnits, bucketDuration);
                    continue;
                }
                else if (bucketUnits <= cunits)    // check if actual units less than the calculated cum units
                {
                    cumDur += bucketDuration;
                    cunits -= Math.abs(bucketUnits);
                    BucketProfile.appendToProfile(sbNewProfile, bucketUnits, bucketDuration);
                }
                else if (bucketUnits >= cunits)
                {
                    double durToAdd = (bucketDuration/bucketUnits) * cunits;
                    cumDur += durToAdd;
                    BucketProfile.appendToProfile(sbNewProfile, cunits, durToAdd);
                    cunits = 0;
                }

                if (cunits == 0)
                    break;
            }
        }

        // Units left after the last bucket extend the profile. Fixed duration uses the last
        // bucket's rate, so 6 extra units at 10 per 5 adds a duration of 3; other types, or an
        // empty curve, use the units as the duration.
        if (cunits != 0)    // activity is overrun, extend profile
        {
            // we need the value of the last bucket of the current profile to extend the profile
            if(buckets.size() > 0)
            {
                Bucket bucket = buckets.get(buckets.size() - 1);

                if (DurationType.FIXED_DURATION.toString().equals(sDurationType))
                    extendedDur = Math.abs(cunits/(bucket.getBucketUnits()/bucket.getBucketDuration()));
                else
                    extendedDur = cunits;
            }
            else
            {
                extendedDur = Math.abs(cunits);
            }
            BucketProfile.appendToProfile(sbNewProfile, cunits, extendedDur);
        }

        RemainingProfileResult applyActualsRemainingProfileAndDuration = new RemainingProfileResult();

        applyActualsRemainingProfileAndDuration.setDuration(cumDur + extendedDur);
        applyActualsRemainingProfileAndDuration.setProfile(sbNewProfile.toString());

        return applyActualsRemainingProfileAndDuration;
    }

    /**
     * Unstarted activities keep the whole remaining curve as remaining and get an empty actual
     * profile. Started ones split at the data date, or at the suspend date when the data date is
     * past it. When the data date is also past the resume date, the split date is derived through
     * ActivityAssignmentDatesUtil from the restart date, the data date and the suspend and resume
     * dates.
     */
    private SplitProfile splitProfile(ActivityActuals activity,
            AssignmentActuals assignment) throws PhoenixException
    {
        SplitProfile aSplitProfile = new SplitProfile();

        if (!ActivityStatus.NOT_STARTED.toString().equals(activity.getStatusCode()))
        {
            Date splitDate = dataDate;
            if (activity.getSuspendDate() != null
                    && dataDate.compareTo(activity.getSuspendDate()) > 0)
            {
                splitDate = activity.getSuspendDate();
                if (activity.getResumeDate() != null
                        && dataDate.compareTo(activity.getResumeDate()) > 0)
                {
                    Duration duration = ActivityAssignmentDatesUtil.getDuration(assignment.getCalendar(),
                            ActivityStatus.getActivityStatus(activity.getStatusCode()),
                            activity.getRestartDate(),
                            dataDate,
                            activity.getSuspendDate(),
                            activity.getResumeDate(),
                            3);

                    splitDate = ActivityAssignmentDatesUtil.getFinishDate(assignment.getCalendar(),
                            ActivityStatus.getActivityStatus(activity.getStatusCode()),
                            activity.getRestartDate(),
                            duration,
                            activity.getSuspendDate(),
                            activity.getResumeDate(),
                            2);
                }
            }

            // The remaining curve is spread daily from restart to remaining finish with the
            // current remaining units, and that daily spread is then cut at the split date.
            SpreadBucketDates spreadDates = new SpreadBucketDates(weekStartDay);
            SpreadDateMgrCalculator spreadDateMgrCalculator = new SpreadDateMgrCalculator(assignment.getCalendar(),
                    ActivityStatus.getActivityStatus(activity.getStatusCode()),
                    activity.getSuspendDate(), activity.getResumeDate(),
                    spreadDates, SpreadBucketType.SBT_DAY);

            com.pelsavia.bo.rules.CumCurve curve = CurveHelper.getManualCurve(assignment.getRemainCrv());
            com.pelsavia.bo.base.datemgr.DateMgr dateMgr = spreadDateMgrCalculator.calculateDateMgrFromCurveProfile(
                    assignment.getRestartDate(),
                    assignment.getReendDate(),
                    curve,
                    assignment.getRemainQty(),
                    2);

            BucketProfile remainProfile = new BucketProfile(assignment.getCalendar(), spreadDates,
                    activity.getRestartDate(), activity.getRestartDate(), assignment.getReendDate(),
                    SpreadBucketType.SBT_DAY, dateMgr,
                    null);

            aSplitProfile = buildSplitProfile(splitDate, spreadDates, dateMgr, remainProfile);
        }
        else
        {
            aSplitProfile.setRemainProfile(assignment.getRemainCrv());
            aSplitProfile.setActualProfile("");
        }
        return aSplitProfile;
    }

    /**
     * Stores the week start used when splitProfile builds the daily spread dates.
     */
    public void setWeekStartDay(int weekStartDay)
    {
        this.weekStartDay = weekStartDay;
    }

}
