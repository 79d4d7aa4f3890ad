/*
 * Applies actual and remaining units to each resource assignment of an activity. process resets
 * the prior-actual deltas on each assignment and then takes one of two paths. The autocompute path
 * derives actuals from expected percent complete, optionally shaped by a curve. The timesheet path
 * takes actuals from resource hour rows or pending values, then recomputes remaining by activity
 * status through the recalc logic. Manual-curve timesheet assignments also split their remaining
 * bucket profile at the split date (the new data date, or one adjusted for suspend and resume)
 * into actual and remaining parts. The setters for approval levels, respect-duration-type and week
 * start day feed these calculations and are read during process.
 */
package com.pelsavia.applyactuals.processing;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.to.ApplyActualsActivity;
import com.pelsavia.applyactuals.to.ApplyActualsAssignment;
import com.pelsavia.applyactuals.to.ApplyActualsResourceHour;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.rules.Curve;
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

public class ApplyActualsAssignmentProcessor extends AbstractApplyActualsProcessor {
    @Override
    public ApplyActualsActivity process(ApplyActualsActivity activity) throws Exception {
        for (ApplyActualsAssignment assignment : activity.getAssignments()) {
            // Prior deltas start as null each pass and are set only by the regular and overtime
            // update helpers, so a null afterwards means that quantity was not touched in this
            // pass.
            assignment.setPriorActualRegularUnits(null);
            assignment.setPriorActualOvertimeUnits(null);
            // The flag on either the activity or the assignment is enough to switch from timesheet
            // input to derived actuals.
            if (((activity.getAutoComputeActualFlag()) || (assignment.getAutoComputeActualFlag()))) {
                this.autocomputeAssignment(activity, assignment);
            } else {
                this.computeTimesheetAssignment(activity, assignment);
            }
            // Pending inputs are consumed by the computation above and cleared afterwards, so the
            // next pass starts without them.
            assignment.setPendingPercentComplete(null);
            assignment.setPendingRemaining(null);
            assignment.setPendingActualRegularUnits(null);
            assignment.setPendingActualOvertimeUnits(null);

            // The project flag is compared to the YES string, so any other stored value leaves the
            // pending finished flag as it was.
            if (YesNo.YES.toString().equals(activity.getProject().getAllowCompleteFlag())) {
                assignment.setPendingFinished(false);
            }
        }
        return activity;
    }

    /**
     * Actuals follow expected progress: duration percent becomes usage percent, either unchanged
     * or mapped through a curve. Usage percent times target quantity gives regular actuals and
     * overtime is forced to zero. For example, target 100 at 40 percent usage gives 40 actual and
     * 60 remaining.
     */
    private void autocomputeAssignment(ApplyActualsActivity activity, ApplyActualsAssignment assignment) throws PhoenixException {
        double usagePercentComple;
        double durationPercentComplete;
        durationPercentComplete = this.calculateExpectedPercentComplete(assignment, activity);
        usagePercentComple = durationPercentComplete;
        int crvUid = assignment.getCurveId();
        // A curve id of zero or less means no curve, so usage progresses linearly with duration.
        if (crvUid > 0) {
            usagePercentComple = calculateUsageWithCurve(assignment,
                    durationPercentComplete);
        }
        double actualUnits = usagePercentComple * assignment.getTargetQty();
        this.updateTaskRsrcActRegQty(activity, assignment, actualUnits);

        // Overtime is written after regular, and its total adds the regular quantity read back
        // from the assignment.
        this.updateTaskRsrcActOtQty(activity, assignment, (double) 0);
        double remainingQuantity = assignment.getTargetQty() * (1.0 - usagePercentComple);
        // A negative remaining rate without a manual curve keeps remaining on the negative side,
        // so 60 becomes -60.
        if (assignment.getRemainQtyPerHr() < (double) 0
                && remainingQuantity > 0.0 && !assignment.getHasManualCurve()) {
            remainingQuantity = -remainingQuantity;
        }

        // A completed activity that still has positive remaining is moved back to in progress.
        if (remainingQuantity > (double) 0
                && ActivityStatus.COMPLETED.toString().equals(activity.getStatusCode())) {
            this.setStatusInProgresss(activity);
        }

        assignment.setRemainQty(remainingQuantity);

        // With a curve the rate is rebuilt from what is left. Target 80 hours at 40 percent
        // duration leaves 48 hours, and 60 units over 48 hours gives 1.25 per hour. With no
        // remaining duration the old rate is kept, which avoids dividing by zero.
        if (assignment.getCurveId() > 0) {
            double remainingDuration = (1.0 - durationPercentComplete)
                    * assignment.getTargetDrtnHrCnt();
            if (remainingDuration > 0.0) {
                assignment.setRemainQtyPerHr(remainingQuantity / remainingDuration);
            }
        }

        this.setDatesToPlanned(assignment);
    }

    /**
     * Curve values are cumulative percentages, so dividing by 100 gives a fraction. A cumulative
     * 30 at the given duration point yields 0.30.
     */
    private double calculateUsageWithCurve(ApplyActualsAssignment assignment, double durationPercentComplete) throws PhoenixException {
        double usagePercentComplete;
        if (assignment.getHasManualCurve()) {
            // A manual curve also becomes the remaining curve, so the remaining spread keeps the
            // target shape.
            assignment.setRemainCrv(assignment.getTargetCrv());
            usagePercentComplete = CurveHelper.getManualCurve(assignment.getTargetCrv()).getCumBinValueByPctDuration(durationPercentComplete) / 100.0;
        } else {
            usagePercentComplete = (assignment.getGlobalCurve()).getCumBinValueByPctDuration(durationPercentComplete) / 100.0;
        }
        return usagePercentComplete;
    }

    /**
     * Dates are copied from the plan according to the state decided by the inherited isComplete
     * and isNotStarted checks. Complete takes actual dates from the target and collapses every
     * remaining date to the data date. Not started clears actuals and keeps the target window as
     * remaining. In progress starts at the target start and runs remaining from the data date to
     * the target end.
     */
    private void setDatesToPlanned(ApplyActualsAssignment assignment) {
        if (isComplete((assignment))) {
            assignment.setActStartDate(assignment.getTargetStartDate());
            assignment.setActEndDate(assignment.getTargetEndDate());
            assignment.setRestartDate(m_newDataDate);
            assignment.setReendDate(m_newDataDate);
            assignment.setRemLateStartDate(m_newDataDate);
            assignment.setRemLateEndDate(m_newDataDate);
        } else if (isNotStarted(assignment)) {
            assignment.setActStartDate(null);
            assignment.setActEndDate(null);
            assignment.setRestartDate(assignment.getTargetStartDate());
            assignment.setReendDate(assignment.getTargetEndDate());
        } else {
            assignment.setActStartDate(assignment.getTargetStartDate());
            assignment.setActEndDate(null);
            assignment.setRestartDate(m_newDataDate);
            assignment.setReendDate(assignment.getTargetEndDate());
        }
    }

    @Override
    protected int getDurationMode() {
        // The same constant is passed as the last argument of the duration lookup in splitProfile.
        return 3;
    }

    /**
     * The delta against the stored regular quantity feeds both the prior-regular value and the
     * this-period total. Stored 10 with new 25 records a prior of 15 and adds 15 to this period.
     * Total actual units are the new regular plus stored overtime.
     */
    private void updateTaskRsrcActRegQty(ApplyActualsActivity activity, ApplyActualsAssignment assignment, double value) throws PhoenixException {
        // Runs before the values change, so a positive quantity can first move the activity to in
        // progress and give the assignment a start date.
        checkAssignmentInProgress(activity, assignment, value);
        assignment.setPriorActualRegularUnits(value - assignment.getActRegQty());
        assignment.setActThisPerQty((value - assignment.getActRegQty()) + assignment.getActThisPerQty());
        assignment.setActualRegularUnits(value);
        assignment.setActualUnits(value + assignment.getActOtQty());
    }

    /**
     * Mirror of the regular update for overtime: the delta is measured against stored overtime,
     * and the total adds stored regular.
     */
    private void updateTaskRsrcActOtQty(ApplyActualsActivity activity, ApplyActualsAssignment assignment, double value) throws PhoenixException {
        checkAssignmentInProgress(activity, assignment, value);
        assignment.setPriorActualOvertimeUnits(value - assignment.getActOtQty());
        assignment.setActThisPerQty((value - assignment.getActOtQty()) + assignment.getActThisPerQty());
        assignment.setActualOvertimeUnits(value);
        assignment.setActualUnits(value + assignment.getActRegQty());
    }

    /**
     * Only a positive quantity counts as progress. Zero or negative values change neither the
     * status nor the actual start.
     */
    private void checkAssignmentInProgress
            (ApplyActualsActivity activity, ApplyActualsAssignment assignment, double value) {
        if (value > (double) 0) {
            if (ActivityStatus.NOT_STARTED.toString().equals(activity.getStatusCode())) {
                this.setStatusInProgresss(activity);
            }
            if (assignment.getActStartDate() == null) {
                // The remaining start serves as the actual start when none is recorded yet.
                assignment.setActStartDate(assignment.getRestartDate());
            }
        }
    }

    /**
     * First updates actuals, from timesheet hours for labor resources with the timesheet flag,
     * otherwise from pending units. Then recomputes remaining according to activity status.
     * Statuses that match no case leave remaining untouched.
     */
    private void computeTimesheetAssignment(ApplyActualsActivity activity, ApplyActualsAssignment assignment)
            throws PhoenixException {
        // Проверяем, является ли ресурс трудовым (ResourceType.LABOR)
        if (!ResourceType.LABOR.toString().equals(assignment.getRsrcType())) {
            // Any resource type other than labor uses only pending unit values.
            this.updateAssignmentForNonLaborTimesheet(activity, assignment);
        } else {
            this.updateAssignmentForLaborTimesheet(activity, assignment);
        }
        // switch-case переключаем на статус задачи (по сути)
        // Проверяем ActivityStatus (activity.getStatusCode())
        switch (ActivityStatus.getActivityStatus(activity.getStatusCode())) {
            // если NOT_STARTED или IN_PROGRESS
            case NOT_STARTED:
            // For activities not started or in progress, manual-curve timesheet assignments go to
            // the bucket profile path and skip the rules below.
            case IN_PROGRESS:
                if (assignment.getHasManualCurve() && assignment.getResourceTimesheetFlag()) {
                    this.timesheetBucketApplyActual(activity, assignment);
                    break;
                }

                // With the project's effort-percent option, a pending percent drives remaining.
                // Without one, remaining falls back to the subtract rule on current actuals.
                if (activity.getProject().getProjectChngEffCmpPctFlag()) {
                    if (assignment.hasPendingPercentComplete()) {
                        this.setTaskRsrcEffortCompletePct(activity, assignment, assignment.getPendingPercentComplete());
                    } else {
                        double remainQty = getSubtractRuleRemainValue(activity,
                                assignment.getActRegQty() + assignment.getActOtQty(),
                                assignment.getRemainQty(),
                                assignment.getAtCompletionUnits());
                        this.recalcTaskRsrcLogic(activity, assignment).setRemainQty(remainQty, m_respectDurationType);
                    }
                    break;
                }
                // Without the effort-percent option, pending remaining or the subtract rule
                // decide.
                this.recalcActualsandRemaining(activity, assignment);
                break;
            // A completed activity normally ends with zero remaining. When all its timesheet
            // resources are non-driving, zero is used only if the recalc logic reports them
            // complete; otherwise remaining is recomputed.
            case COMPLETED:
                RecalcTaskRsrcLogic tr = this.recalcTaskRsrcLogic(activity, assignment);
                if (!activity.isAllNonDrivingTimesheet()) {
                    this.recalcTaskRsrcLogic(activity, assignment).setRemainQty(0.0D, this.m_respectDurationType);
                } else {
                    RecalcTaskLogicImpl recalcTaskLogic = (RecalcTaskLogicImpl) this.createRecalcTaskLogic(activity);
                    if (tr.isNonDrivingTimesheetComplete(recalcTaskLogic)) {
                        this.recalcTaskRsrcLogic(activity, assignment).setRemainQty(0.0D, this.m_respectDurationType);
                    } else {
                        this.recalcActualsandRemaining(activity, assignment);
                    }
                }
                break;
        }
    }

    /**
     * Pending remaining wins whatever its sign. Otherwise the subtract rule is applied, unless
     * every timesheet resource is non-driving and the recalc logic does not report them in
     * progress; then remaining stays as it is.
     */
    private void recalcActualsandRemaining(ApplyActualsActivity activity, ApplyActualsAssignment assignment) throws PhoenixException {
        if (assignment.hasPendingRemaining()) {
            this.recalcTaskRsrcLogic(activity, assignment).setRemainQty(assignment.getPendingRemaining(), this.m_respectDurationType);
        } else {
            RecalcTaskRsrcLogic tr = this.recalcTaskRsrcLogic(activity, assignment);
            if (!activity.isAllNonDrivingTimesheet() || tr.isNonDrivingTimesheetInprogress((RecalcTaskLogicImpl) this.createRecalcTaskLogic(activity))) {
                double remainQty = getSubtractRuleRemainValue(activity, assignment.getActRegQty() + assignment.getActOtQty(), assignment.getRemainQty(), assignment.getAtCompletionUnits());
                this.recalcTaskRsrcLogic(activity, assignment).setRemainQty(remainQty, this.m_respectDurationType);
            }
        }

    }

    /**
     * Labor with the timesheet flag sums its hour rows into regular and overtime actuals and
     * widens actual dates to the worked dates. Labor without the flag is treated like non-labor.
     */
    private void updateAssignmentForLaborTimesheet(ApplyActualsActivity activity, ApplyActualsAssignment assignment) throws PhoenixException {
        if (assignment.getResourceTimesheetFlag()) {
            boolean projectAllowNegActUnitsFlag = activity.getProject().getProjectAllowNegActUnitsFlag();
            ApplyActualsTimesheetTotals timesheetTotals = this.recalcTaskRsrcHours(assignment);
            // Totals are null only when the assignment has no hour row collection, and then
            // actuals are left unchanged.
            if (timesheetTotals.getTotalActHrCnt() != null) {
                // Unless the project allows negative actual units, a negative sum such as -4 hours
                // is stored as 0.
                if (!projectAllowNegActUnitsFlag && timesheetTotals.getTotalActHrCnt() < 0.0) {
                    timesheetTotals.setTotalActHrCnt(0.0);
                }
                // The regular update may already set actual start to the remaining start, so the
                // work-date check below compares against that value.
                this.updateTaskRsrcActRegQty(activity, assignment, timesheetTotals.getTotalActHrCnt());
            }
            if (timesheetTotals.getTotalActOtHrCnt() != null) {
                if (!projectAllowNegActUnitsFlag && timesheetTotals.getTotalActOtHrCnt() < 0.0) {
                    timesheetTotals.setTotalActOtHrCnt(0.0);
                }
                this.updateTaskRsrcActOtQty(activity, assignment, timesheetTotals.getTotalActOtHrCnt());
            }
            // The earliest worked date replaces actual start only when it is earlier or no start
            // exists. For driving resources it is first moved to the next working start on the
            // assignment calendar.
            if (timesheetTotals.getMinWorkDate() != null &&
                    (assignment.getActStartDate() == null ||
                            timesheetTotals.getMinWorkDate().compareTo(assignment.getActStartDate()) < 0)) {
                if (!activity.isAllNonDrivingTimesheet()) {
                    timesheetTotals.setMinWorkDate(CalendarUtil.getNextWorkingStartDate(assignment.getCalendar(), timesheetTotals.getMinWorkDate()));
                }
                assignment.setActStartDate(timesheetTotals.getMinWorkDate());
            }
            if (timesheetTotals.getMaxWorkDate() != null) {
                // For all-non-driving timesheets the last worked date always becomes actual end.
                // If the calendar's next work time falls on the same day, the end is pushed to the
                // previous working finish before the following day, which is the end of that day's
                // work or earlier.
                if (activity.isAllNonDrivingTimesheet()) {
                    Date originalMaxWorkDate = timesheetTotals.getMaxWorkDate();
                    Date nextWorkDate = CalendarUtil.getNextWorkTime(assignment.getCalendar(), originalMaxWorkDate);
                    boolean inWorkTime = CalendarUtil.isInSameDay(originalMaxWorkDate, nextWorkDate);
                    if (inWorkTime) {
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(timesheetTotals.getMaxWorkDate());
                        cal.add(Calendar.DAY_OF_MONTH, 1);
                        timesheetTotals.setMaxWorkDate(CalendarUtil.getPrevWorkingFinishDate(assignment.getCalendar(), cal.getTime()));
                    }
                    assignment.setActEndDate(timesheetTotals.getMaxWorkDate());
                } else if (assignment.getActEndDate() != null &&
                        timesheetTotals.getMaxWorkDate().compareTo(assignment.getActEndDate()) > 0) {
                    // Calendar.getInstance uses the default time zone, so the one-day step follows
                    // local calendar days.
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(timesheetTotals.getMaxWorkDate());
                    cal.add(Calendar.DAY_OF_MONTH, 1);
                    timesheetTotals.setMaxWorkDate(CalendarUtil.getPrevWorkingFinishDate(assignment.getCalendar(), cal.getTime()));
                    assignment.setActEndDate(timesheetTotals.getMaxWorkDate());
                }
            }
        } else {
            this.updateAssignmentForNonLaborTimesheet(activity, assignment);
        }
    }

    /**
     * Regular is applied before overtime, and each one only when its pending value is present.
     */
    private void updateAssignmentForNonLaborTimesheet(ApplyActualsActivity activity, ApplyActualsAssignment assignment) throws PhoenixException {
        if (assignment.hasPendingActualRegularUnits()) {
            this.updateTaskRsrcActRegQty(activity, assignment, assignment.getPendingActualRegularUnits().doubleValue());
        }
        if (assignment.hasPendingActualOvertimeUnits()) {
            this.updateTaskRsrcActOtQty(activity, assignment, assignment.getPendingActualOvertimeUnits().doubleValue());
        }
    }

    /**
     * The percent arrives as a fraction. Zero with actuals of zero or more changes nothing. A
     * positive percent with no actuals books that share of remaining as actuals, so remaining 80
     * at 0.25 gives actuals 20 and remaining 60. Otherwise remaining is rebuilt from actuals, so
     * actuals 30 at 60 percent gives remaining 20.
     */
    private void setTaskRsrcEffortCompletePct(ApplyActualsActivity activity, ApplyActualsAssignment assignment, double pendingPercentComplete) throws PhoenixException {
        // процент приходит долей, переводим в проценты
        pendingPercentComplete *= 100.0D;
        // если процент пришел равным 0, а фактические единицы не отрицательны
        if (pendingPercentComplete == 0.0D && this.recalcTaskRsrcLogic(activity, assignment).getActQty() >= 0.0D) {
            // Zero percent with non-negative actuals returns at once, so remaining keeps its
            // value.
            return;
        }
        // With no actuals yet, the percent books that share of current remaining as actuals. Zero
        // or negative remaining books nothing.
        if (pendingPercentComplete > 0.0D && this.recalcTaskRsrcLogic(activity, assignment).getActQty() == 0.0D) {
            // Если он положительный и ACT_QTY = 0
            if (assignment.getRemainQty() > 0.0D) {
                double remainQty = assignment.getRemainQty();
                // The regular-quantity setter may recompute remaining by the subtract rule; the
                // next line then replaces that value.
                this.setTaskRsrcActRegQty(activity, assignment, pendingPercentComplete * remainQty / 100.0D);
                // The rest of the old remaining stays as remaining, so actuals plus remaining
                // equal the old remaining.
                this.recalcTaskRsrcLogic(activity, assignment).setRemainQty(remainQty * (100.0D - pendingPercentComplete) / 100.0D, this.m_respectDurationType);
            }
            return;
        }
        // Remaining is set so that actuals form the given percent of the total: actuals times (100
        // - pct) / pct.
        this.recalcTaskRsrcLogic(activity, assignment).setRemainQty(this.recalcTaskRsrcLogic(activity, assignment).getActQty() * (100.0D - pendingPercentComplete) / pendingPercentComplete, this.m_respectDurationType);

    }

    /**
     * Acts only when the value differs from the stored regular quantity and is positive. Zero and
     * negative values are ignored, unlike the update helpers.
     */
    private void setTaskRsrcActRegQty(ApplyActualsActivity activity, ApplyActualsAssignment assignment, double value) throws PhoenixException {
        if (value != assignment.getActRegQty()) {
            if (value > (double) 0) {
                this.checkAssignmentInProgress(activity, assignment, value);
                // This-period actuals accumulate the delta only when the project tracks actuals
                // this period.
                if (activity.getProject().getProjectActualThisPeriod()) {
                    assignment.setActThisPerQty((value - assignment.getActRegQty()) + assignment.getActThisPerQty());
                }

                assignment.setActRegQty(value);
                if (assignment.getActRegQty() == (double) 0 && assignment.getActOtQty() == (double) 0) {
                    assignment.setActualCrv("");
                }

                // When actuals are not added to remaining and the assignment has no actual end,
                // remaining is recomputed by the subtract rule. The recalc logic's actual quantity
                // and the assignment's at-completion units are used for this.
                if (!this.isTaskAddActToRemain(activity, true) && assignment.getActEndDate() == null) {
                    double dCurTotalQty = assignment.getAtCompletionUnits();
                    RecalcTaskRsrcLogic recalcTaskRsrcLogic = this.recalcTaskRsrcLogic(activity, assignment);
                    double remainQty = getSubtractRuleRemainValue(activity, recalcTaskRsrcLogic.getActQty(), assignment.getRemainQty(), dCurTotalQty);
                    recalcTaskRsrcLogic.setRemainQty(remainQty, this.m_respectDurationType);
                }
            }
        }

    }

    /**
     * The project setting decides first. When it is off and the duration type should be
     * considered, fixed-duration activities still count as adding actuals to remaining.
     */
    private boolean isTaskAddActToRemain(ApplyActualsActivity activity, boolean considerDurationType) throws PhoenixException {
        boolean addActToRemain = activity.getProject().getProjectAddActualToRemaining();
        if (!addActToRemain && considerDurationType) {
            addActToRemain = DurationType.FIXED_DURATION.toString().equals(activity.getDurationType());
        }
        return addActToRemain;
    }

    /**
     * Keeps the at-completion total by subtracting new actuals from it, but only when both guards
     * hold; otherwise the result is zero. At completion 100, remaining 60 and new actuals 50 give
     * 50. At completion 100, remaining 20 and new actuals 120 fail the first guard, so the result
     * is 0.
     */
    private double getSubtractRuleRemainValue(ApplyActualsActivity activity, double newActualValue, double oldRemainValue, double oldAtCompValue) {
        // Old actuals are inferred as at-completion minus remaining rather than read from the
        // assignment.
        double oldActualValue = oldAtCompValue - oldRemainValue;
        double result = 0.0D;
        if ((oldActualValue < 0.0D || oldRemainValue < 0.0D || oldAtCompValue > newActualValue) && (oldActualValue > 0.0D || oldRemainValue > 0.0D || oldAtCompValue < newActualValue)) {
            result = oldAtCompValue - newActualValue;
        }

        // A negative result survives only outside the fixed-units duration types. At completion
        // 10, remaining 20 and actuals 15 give -5, which becomes 0 for fixed units.
        if (result < 0.0D && (DurationType.FIXED_UNITS.toString().equals(activity.getDurationType()) || DurationType.FIXED_UNITS_PER_TIME.toString().equals(activity.getDurationType()))) {
            result = 0.0D;
        }

        return result;
    }

    /**
     * Sums hour rows into regular and overtime totals and tracks the earliest and latest work
     * dates. A null collection returns totals with all four fields null. An empty one returns zero
     * totals with null dates.
     */
    private ApplyActualsTimesheetTotals recalcTaskRsrcHours(ApplyActualsAssignment assignment) throws PhoenixException {
        Collection<? extends ApplyActualsResourceHour> rsrcHourRows = assignment.getResourceHours();
        double totalActHrCnt = 0.0D;
        double totalActOtHrCnt = 0.0D;
        ApplyActualsTimesheetTotals timesheetTotals = new ApplyActualsTimesheetTotals();
        Date minWorkDate = timesheetTotals.getMinWorkDate();
        Date maxWorkDate = timesheetTotals.getMaxWorkDate();

        if (rsrcHourRows != null) {
            for (ApplyActualsResourceHour rsrcHourRow : rsrcHourRows) {
                // при m_tsApprovalLevels == -1 суммируются ожидающие часы
                if (this.m_tsApprovalLevels == -1) {
                    totalActHrCnt += rsrcHourRow.getPendingHourCount();
                    totalActOtHrCnt += rsrcHourRow.getPendingOverTimeHourCount();
                } else {
                    totalActHrCnt += rsrcHourRow.getHourCount();
                    totalActOtHrCnt += rsrcHourRow.getOverTimeHourCount();
                }
                // While the minimum is null, the row's date is taken even if it is null too.
                // Afterwards only earlier non-null dates replace it, and the maximum is tracked
                // the same way.
                if (minWorkDate == null ||
                        (rsrcHourRow.getWorkDate() != null && rsrcHourRow.getWorkDate().compareTo(minWorkDate) < 0)) {
                    minWorkDate = rsrcHourRow.getWorkDate();
                }
                if (maxWorkDate == null ||
                        (rsrcHourRow.getWorkDate() != null && rsrcHourRow.getWorkDate().compareTo(maxWorkDate) > 0)) {
                    maxWorkDate = rsrcHourRow.getWorkDate();
                }
            }
            timesheetTotals.setTotalActHrCnt(totalActHrCnt);
            timesheetTotals.setTotalActOtHrCnt(totalActOtHrCnt);
            timesheetTotals.setMinWorkDate(minWorkDate);
            timesheetTotals.setMaxWorkDate(maxWorkDate);
        }

        return timesheetTotals;
    }

    /**
     * Read while summing hour rows, where -1 selects pending hours.
     */
    public void setTSApprovalLevels(int tsApprovalLevels) {
        m_tsApprovalLevels = tsApprovalLevels;
    }

    /**
     * Passed to every remaining-quantity update. When false, the bucket path also rebuilds
     * remaining duration, rate and curve.
     */
    public void setRespectDurationType(boolean respectDurationType) {
        m_respectDurationType = respectDurationType;
    }

    /**
     * Precedence is a pending percent under the project's effort-percent option, then a positive
     * pending remaining, then the subtract rule. A pending remaining of zero or less falls through
     * to the subtract rule.
     */
    private double getNewRemainingQty(ApplyActualsActivity activity, ApplyActualsAssignment assignment) throws PhoenixException {
        if (activity.getProject().getProjectChngEffCmpPctFlag() && assignment.hasPendingPercentComplete()) {
            this.setTaskRsrcEffortCompletePct(activity, assignment, assignment.getPendingPercentComplete());
            // The percent path has already written remaining on the assignment, so it is read
            // back.
            return assignment.getRemainQty();
        }
        if (assignment.hasPendingRemaining() && assignment.getPendingRemaining() > 0.0) {
            return assignment.getPendingRemaining();
        }
        double actQty = assignment.getActRegQty() + assignment.getActOtQty();
        return this.getSubtractRuleRemainValue(activity, actQty, assignment.getRemainQty(), assignment.getAtCompletionUnits());
    }

    /**
     * Splits the remaining bucket profile at the split date. It then either keeps the remaining
     * profile as split or, when the duration type is not respected, reshapes duration, rate and
     * curve to fit the new remaining quantity. The split-off actual profile is appended to the
     * actual curve.
     */
    private void timesheetBucketApplyActual(ApplyActualsActivity activity, ApplyActualsAssignment assignment) throws PhoenixException {
        ApplyActualsSplitProfiles aSplitProfile = this.splitProfile(activity, assignment);
        double newRemainValue = this.getNewRemainingQty(activity, assignment);
        double newRemainDuration = 0.0D;
        String newRemainProfile = "";
        if (!this.m_respectDurationType) {
            if (DurationType.FIXED_DURATION.toString().equals(activity.getDurationType())) {
                // Fixed duration: the profile is cut or extended until it holds the new remaining
                // units, and its summed duration becomes the remaining duration.
                ApplyActualsRemainingProfileAndDuration applyActualsRemainingProfileAndDuration = this.getDurationByUnits(aSplitProfile.getRemainProfile(), newRemainValue, activity.getDurationType());
                newRemainDuration = applyActualsRemainingProfileAndDuration.getDuration();
                aSplitProfile.setRemainProfile(applyActualsRemainingProfileAndDuration.getRemainProfile());
                newRemainProfile = aSplitProfile.getRemainProfile();
            } else if (DurationType.FIXED_DURATION_AND_UNITS.toString().equals(activity.getDurationType())) {
                // Fixed duration and units keeps the stored remaining hours while the remaining
                // start is after the data date. Otherwise it measures from the data date to the
                // remaining end on the assignment calendar.
                if (this.m_newDataDate.compareTo(assignment.getRestartDate()) < 0) {
                    newRemainDuration = assignment.getRemainDrtnHrCnt().doubleValue();
                } else {
                    // RestartDate не позже, чем NewDataDate
                    newRemainDuration = CalendarUtil.getDuration(assignment.getCalendar(), this.m_newDataDate, assignment.getReendDate()).doubleValue();
                }

                // Lag from the split is taken out of the duration only when the assignment has no
                // positive remaining lag of its own.
                if (assignment.getRelagDrtnHrCnt() <= 0.0D && aSplitProfile.getRemainLag() > 0.0D) {
                    newRemainDuration -= aSplitProfile.getRemainLag();
                }

                newRemainProfile = aSplitProfile.getRemainProfile();
            } else {
                // Only the two fixed-duration types can be rebuilt from buckets.
                throw new PhoenixException("Unsupported activity duration type for Bucket Profile.");
            }

            // With no usable duration, one is derived from units. 40 units at a default of 8 per
            // hour give 5 hours; without a positive default the unit count is used.
            if (newRemainDuration <= 0.0D) {
                if (assignment.getResourceDefaultUnitsPerTime().doubleValue() > 0.0D) {
                    newRemainDuration = newRemainValue / assignment.getResourceDefaultUnitsPerTime().doubleValue();
                } else {
                    newRemainDuration = newRemainValue;
                }
            }
            if (newRemainValue != 0.0D) {
                // The rate and curve change only after the activity has started. Zero remaining
                // clears the remaining curve whatever the status.
                if (!ActivityStatus.NOT_STARTED.toString().equals(activity.getStatusCode())) {
                    assignment.setRemainQtyPerHr(newRemainValue / newRemainDuration);
                    assignment.setRemainCrv(newRemainProfile);
                }
            } else {
                assignment.setRemainCrv("");
            }
            if (aSplitProfile.getActualProfile() != null) {
                if (assignment.getActualCrv() == null) {
                    assignment.setActualCrv(aSplitProfile.getActualProfile());
                } else {
                    assignment.setActualCrv(BucketProfile.concatProfiles(assignment.getActualCrv(),
                            aSplitProfile.getActualProfile()));
                }
            }
        } else {
            assignment.setRemainCrv(aSplitProfile.getRemainProfile());
            if (aSplitProfile.getActualProfile() != null) {
                if (assignment.getActualCrv() != null) {
                    assignment.setActualCrv(BucketProfile.concatProfiles(assignment.getActualCrv(),
                            aSplitProfile.getActualProfile()));
                } else {
                    assignment.setActualCrv(aSplitProfile.getActualProfile());
                }
            }
        }

        this.recalcTaskRsrcLogic(activity, assignment).setRemainQty(newRemainValue, this.m_respectDurationType);
        // Lag from the split is stored only when positive, after remaining has been set.
        if (aSplitProfile.getRemainLag() > 0.0D) {
            this.setRemainingLag(activity, assignment, aSplitProfile.getRemainLag());
        }

    }

    /**
     * Walks the manual curve's buckets until the requested units are used up and returns the kept
     * buckets with their total duration. Buckets (10 units, 5 h) and (20 units, 10 h) with 18
     * units keep the first whole and 8 units of the second for 4 h, giving 9 h.
     */
    private ApplyActualsRemainingProfileAndDuration getDurationByUnits(String remainingProfile, double cunits, String sDurationType) {
        double cumDur = 0.0D;
        // A negative request is handled as its absolute value.
        if (cunits < 0.0D) {
            cunits = Math.abs(cunits);
        }

        StringBuilder sbNewProfile = new StringBuilder();
        ManualCurve curve = CurveHelper.getManualCurve(remainingProfile);
        double extendedDur = 0.0D;
        List<com.pelsavia.bo.rules.Bucket> buckets = new ArrayList<>();
        if (curve != null) {
            buckets = curve.getBucketList();

            for (com.pelsavia.bo.rules.Bucket bucket : buckets) {
                double bucketUnits = bucket.getBucketUnits();
                double bucketDuration = bucket.getBucketDuration();
                // Zero-unit buckets are copied whole while units remain. Those after the units run
                // out are dropped because the loop breaks first.
                if (bucketUnits == 0.0D) {
                    cumDur += bucketDuration;
                    BucketProfile.appendToProfile(sbNewProfile, bucketUnits, bucketDuration);
                    continue;
                }
                if (bucketUnits <= cunits) {
                    cumDur += bucketDuration;
                    cunits -= Math.abs(bucketUnits);
                    BucketProfile.appendToProfile(sbNewProfile, bucketUnits, bucketDuration);
                } else if (bucketUnits >= cunits) {
                    double durToAdd = bucketDuration / bucketUnits * cunits;
                    cumDur += durToAdd;
                    BucketProfile.appendToProfile(sbNewProfile, cunits, durToAdd);
                    cunits = 0.0D;
                }

                if (cunits == 0.0D) {
                    break;
                }
            }
        }

        // Units beyond all buckets add a tail bucket. For fixed duration it runs at the last
        // bucket's rate, so 6 extra units at 20 units per 10 h add 3 h; with no buckets the
        // duration equals the unit count.
        if (cunits != 0.0D) {
            if (buckets.size() > 0) {
                com.pelsavia.bo.rules.Bucket bucket = buckets.get(buckets.size() - 1);
                if (DurationType.FIXED_DURATION.toString().equals(sDurationType)) {
                    // оставшиеся единицы растягиваются с темпом
                    // (единиц на единицу продолжительности) последнего сегмента;
                    // при нулевом темпе - как без сегментов
                    extendedDur = bucket.getBucketUnits() == 0.0D ? Math.abs(cunits) : Math.abs(cunits /
                            (bucket.getBucketUnits() / bucket.getBucketDuration()));
                } else {
                    extendedDur = cunits;
                }
            } else {
                extendedDur = Math.abs(cunits);
            }
            BucketProfile.appendToProfile(sbNewProfile, cunits, extendedDur);
        }

        ApplyActualsRemainingProfileAndDuration applyActualsRemainingProfileAndDuration = new ApplyActualsRemainingProfileAndDuration();
        applyActualsRemainingProfileAndDuration.setDuration(cumDur + extendedDur);
        applyActualsRemainingProfileAndDuration.setRemainProfile(sbNewProfile.toString());
        return applyActualsRemainingProfileAndDuration;
    }

    /**
     * A not-started activity keeps its whole remaining curve and an empty actual profile.
     * Otherwise the curve is spread by day over the remaining window and split at the data date.
     * When the data date is past a suspension, the split date is moved to the suspend date, or to
     * a point computed through the resume.
     */
    private ApplyActualsSplitProfiles splitProfile(ApplyActualsActivity activity, ApplyActualsAssignment assignment) throws PhoenixException {
        ApplyActualsSplitProfiles aSplitProfile = new ApplyActualsSplitProfiles();
        if (!ActivityStatus.NOT_STARTED.toString().equals(activity.getStatusCode().toString())) {
            Date splitDate = this.m_newDataDate;
            if (activity.getSuspendDate() != null &&
                    this.m_newDataDate.compareTo(activity.getSuspendDate()) > 0) {
                splitDate = activity.getSuspendDate();
                if (activity.getResumeDate() != null &&
                        this.m_newDataDate.compareTo(activity.getResumeDate()) > 0) {
                    Duration duration = ActivityAssignmentDatesUtil.getDuration(assignment.getCalendar(),
                            ActivityStatus.getActivityStatus(activity.getStatusCode().toString()),
                            activity.getRestartDate(),
                            this.m_newDataDate,
                            activity.getSuspendDate(),
                            activity.getResumeDate(),
                            3);
                    splitDate = ActivityAssignmentDatesUtil.getFinishDate(assignment.getCalendar(),
                            ActivityStatus.getActivityStatus(activity.getStatusCode().toString()),
                            activity.getRestartDate(),
                            duration,
                            activity.getSuspendDate(),
                            activity.getResumeDate(),
                            2);
                }
            }

            // The week start day set on this processor shapes the daily spread buckets.
            SpreadBucketDates spreadDates = new SpreadBucketDates(this.m_weekStartDay);
            SpreadDateMgrCalculator spreadDateMgrCalculator = new SpreadDateMgrCalculator(assignment.getCalendar(),
                    ActivityStatus.getActivityStatus(activity.getStatusCode()),
                    activity.getSuspendDate(),
                    activity.getResumeDate(),
                    spreadDates,
                    SpreadBucketType.SBT_DAY);
            Curve curve = CurveHelper.getManualCurve(assignment.getRemainCrv());
            // The date manager spreads remaining quantity along the remaining curve between
            // remaining start and end, and the split is taken from that spread.
            DateMgr dateMgr = spreadDateMgrCalculator.calculateDateMgrFromCurveProfile(assignment.getRestartDate(),
                    assignment.getReendDate(), curve, assignment.getRemainQty(), 2);
            BucketProfile remainProfile = new BucketProfile(assignment.getCalendar(), spreadDates,
                    activity.getRestartDate(), activity.getRestartDate(), assignment.getReendDate(),
                    SpreadBucketType.SBT_DAY, dateMgr, null);

            aSplitProfile = splitProfilesIntoActualAndRemaining(splitDate, spreadDates, dateMgr, remainProfile);
        } else {
            aSplitProfile.setRemainProfile(assignment.getRemainCrv());
            aSplitProfile.setActualProfile("");
        }
        return aSplitProfile;
    }

    public void setWeekStartDay(int weekStartDay) {
        m_weekStartDay = weekStartDay;
    }

    /**
     * Approval level from setTSApprovalLevels; zero unless set.
     */
    private int m_tsApprovalLevels;
    /**
     * Duration-type switch from setRespectDurationType; false unless set.
     */
    private boolean m_respectDurationType;
    private int m_weekStartDay;

    /**
     * Result holder for getDurationByUnits: the rebuilt remaining profile and its total duration.
     */
    static class ApplyActualsRemainingProfileAndDuration {
        double m_duration;
        String m_remainProfile;

        ApplyActualsRemainingProfileAndDuration() {
        }

        public double getDuration() {
            return m_duration;
        }

        public void setDuration(double duration) {
            m_duration = duration;
        }

        public String getRemainProfile() {
            return m_remainProfile;
        }

        public void setRemainProfile(String remainProfile) {
            m_remainProfile = remainProfile;
        }
    }

    /**
     * Result of summing hour rows; the totals stay null only when no row collection exists, since
     * the setters take primitives.
     */
    static class ApplyActualsTimesheetTotals {
        Double m_totalActHrCnt = null;
        Double m_totalActOtHrCnt = null;
        Date m_minWorkDate = null;
        Date m_maxWorkDate = null;

        ApplyActualsTimesheetTotals() {
        }

        public Double getTotalActHrCnt() {
            return m_totalActHrCnt;
        }

        public void setTotalActHrCnt(double totalActHrCnt) {
            m_totalActHrCnt = totalActHrCnt;
        }

        public Double getTotalActOtHrCnt() {
            return m_totalActOtHrCnt;
        }

        public void setTotalActOtHrCnt(double totalActOtHrCnt) {
            m_totalActOtHrCnt = totalActOtHrCnt;
        }

        public Date getMinWorkDate() {
            return m_minWorkDate;
        }

        public void setMinWorkDate(Date minWorkDate) {
            m_minWorkDate = minWorkDate;
        }

        public Date getMaxWorkDate() {
            return m_maxWorkDate;
        }

        public void setMaxWorkDate(Date maxWorkDate) {
            m_maxWorkDate = maxWorkDate;
        }
    }
}
