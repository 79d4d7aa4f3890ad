/*
 * Recalculates one activity-resource assignment for the scheduler. It keeps the assignment's
 * remaining and target dates, durations, quantities and per-hour rates consistent with each other,
 * using the calendars, tasks, projects and options held in the shared SchedulerInfo. Durations are
 * working hours measured on the calendar that resolveCalendar picks, and almost every date
 * computation here goes through it. applyTargetEndDate either rescales a manual curve or hands off
 * to applyTargetDuration, which can then call setTargetQuantity. saveDates and restoreDates
 * bracket a tentative change to the remaining dates.
 */
package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.scheduler.curve.CurveProfile;
import com.pelsavia.scheduler.inf.CalendarFacade2;
import com.pelsavia.scheduler.inf.ProjectInfo;
import com.pelsavia.scheduler.inf.ResourceDefinition;
import com.pelsavia.services.common.activities.ProjectFacade;
import com.pelsavia.services.common.activities.RecalcTaskLogic;
import com.pelsavia.services.common.activities.RecalcTaskLogicImpl;
import com.pelsavia.services.common.activities.RecalcTaskRsrcLogicImpl;
import com.pelsavia.services.common.activities.TaskRsrcFacade;

import java.util.Calendar;
import java.util.Date;

/**
 * Subclass of RecalcTaskRsrcLogicImpl for use by the scheduler.
 */
public class TaskRsrcScheduleLogic extends RecalcTaskRsrcLogicImpl implements
        SchedulerConstants {
    /**
     * The SchedulerInfo object used in scheduling.
     */
    final SchedulerInfo schedulerInfo;

    /**
     * The restartDate saved by saveDates().
     */
    private Date savedRestartDate = null;

    /**
     * The reendDate saved by saveDates().
     */
    private Date savedReendDate = null;

    /**
     * Constructor
     */
    @SuppressWarnings("synthetic-access")
    public TaskRsrcScheduleLogic(SchedulerInfo schedulerInfo,
                                    ResourceDefinition taskRsrcData) {
        // The parent keeps the assignment data as taskRsrcData, which every method here reads and
        // writes, either directly or through getResourceDefinition.
        super(taskRsrcData);
        this.schedulerInfo = schedulerInfo;
    }

    /**
     * For not-started or active tasks, aligns the assignment's remaining finish with the task's
     * remaining finish, pulled back to a working finish, and then derives the remaining start by
     * counting the remaining duration backwards. For completed tasks, clears both remaining dates
     * and zeroes the remaining quantity. Any other status code leaves the assignment unchanged.
     */
    @SuppressWarnings("synthetic-access")
    public void applyStatusToDates(RecalcTaskLogicImpl task)
            throws PhoenixException {
        String sType = task.getTaskData().getStatusCode();

        if (sType.equals("TK_NotStart") || sType.equals("TK_Active")) {
            // Fills a missing lag with ZERO, so the lag always has a value after this call for
            // these statuses.
            if (taskRsrcData.getRelagDrtnHrCnt() == null)
                getResourceDefinition().setRelagDrtnHrCnt(ZERO);
            // Read before the dates move. When the remaining rate is below 0.001 in magnitude,
            // getRemainDrtnHrCnt measures the span between the current remaining dates, so reading
            // it after the finish changes would give a different value.
            Double remainDrtn = getRemainDrtnHrCnt();

            // Take the remaining finish date from the activity
            taskRsrcData.setReendDate(task.getTaskData().getReendDate());

            // get previous working finish date
            taskRsrcData.setReendDate(CalendarUtil.getPrevWorkingFinishDate(
                    resolveCalendar(task), taskRsrcData.getReendDate()));

            // Now the start dates must be rolled accordingly
            taskRsrcData.setRestartDate(CalendarUtil.getStartDate(
                    resolveCalendar(task), taskRsrcData.getReendDate(),
                    new Duration(remainDrtn)));
        } else if (sType.equals("TK_Complete")) {
            // Completed assignments carry no remaining dates.
            taskRsrcData.setRestartDate(null);
            taskRsrcData.setReendDate(null);

            // Completed: no remaining quantity is left
            setRemainQty(task, ZERO, false);
        }

    }

    /**
     * Stores a new target quantity rounded to 6 decimals and reopens a completed task when the
     * quantity is positive. With updateQtyPerHr set, fixed-duration types also get a new rate,
     * computed as quantity divided by the target duration as it stood before the change. For
     * example, a quantity of 40 over 8 hours gives a rate of 5.0.
     */
    @SuppressWarnings("synthetic-access")
    public void setTargetQuantity(RecalcTaskLogicImpl task, Double value, boolean updateQtyPerHr)
            throws PhoenixException {
        // Double.equals compares exact values, so an unchanged quantity returns without touching
        // status or rate, while a null current quantity never matches.
        if (value.equals(taskRsrcData.getTargetQty())) {
            return;
        }
        // if quantity is set and the task status is completed,
        // we set the task status to started.
        if (value > 0 && task.getTaskData().getStatusCode().equals("TK_Complete")) {
            task.getTaskData().setStatusCode("TK_Active");
        }
        // Taken before the new quantity is stored, so the rate below is based on the duration as
        // it was when this call began.
        Double curTargetDrtnHrCnt = getTargetDrtnHrCnt(task);
        getResourceDefinition().setTargetQty(RecalcTaskLogicImpl.round(value, 6));
        if (updateQtyPerHr) {
            String dType = task.getTaskData().getDurationType();
            // A zero duration leaves the rate untouched, which avoids dividing by zero. Other
            // duration types never have their rate changed here.
            if ((dType.equals("DT_FixedDrtn") || dType.equals("DT_FixedDUR2")) && curTargetDrtnHrCnt > 0) {
                    getResourceDefinition().setTargetQtyPerHr(
                                    RecalcTaskLogicImpl.round(value / curTargetDrtnHrCnt, 8));
            }
        }
    }

    @Override
    protected boolean isRestartDateLocked() {
        // The lock setting comes from the scheduler options rather than from the assignment.
        return schedulerInfo.getOptions().isRestartDateLocked();
    }

    /**
     * True only for WBS tasks whose actual start is later than the project's data date.
     * applyRemainEndDate uses it to skip its actual-start check for such tasks.
     */
    private boolean isWbsActualStartBeforeDataDate(
            RecalcTaskLogicImpl task) {

        Date dataDate = task.getProjectRestartDate();
        Date actStart = task.getTaskData().getActStartDate();
        // The data date is dereferenced only after the task-type and actual-start checks have both
        // passed.
        return "TT_WBS".equals(task.getTaskData().getTaskType()) && actStart != null && dataDate.before(actStart);
    }

    /**
     * Sets the assignment's remaining finish to reendDate. It first rejects dates before the
     * project data date, before the actual start (except in the WBS case), or before the remaining
     * start. It then reopens a completed task, may recompute the remaining duration, and, for
     * manual-curve LOE or WBS fixed-duration assignments, rescales the remaining curve and
     * quantity. The finish may be moved to the curve's last bucket before it is finally stored.
     */
    @SuppressWarnings("deprecation")
    public void applyRemainEndDate(SchedulerTaskLogic task,
                                   Date reendDate) throws PhoenixException {
        String sCode = task.getSchedulerTaskData().getStatusCode();
        // A null finish is accepted only for tasks that are neither not-started nor active. Even
        // then, the dates and curve are cleared only when the assignment has an actual end.
        if (reendDate == null) { // trying to set finish date to null
            if (sCode.equals("TK_NotStart") || sCode.equals("TK_Active"))
                return; // not allowed
            // actual finished already ==> so set remainend date to null
            if (taskRsrcData.getActEndDate() != null) {
                taskRsrcData.setReendDate(null);
                taskRsrcData.setRemainCrv(null);
            }
            return; // No rescaling necessary
        }

        // A silent return keeps the current finish, so callers get no signal that the date was
        // refused.
        if (reendDate.before(task.getProjectRestartDate())) {
            return;
        }

        // the reendDate cannot be earlier than asDate.
        Date asDate = taskRsrcData.getActStartDate();
        if (!isWbsActualStartBeforeDataDate(task) && asDate != null && reendDate.before(asDate)) {
            return;  // can't set finish date before start date
        }
        Date aeDate = taskRsrcData.getActEndDate();
        if (aeDate != null && reendDate.before(aeDate)) {
            aeDate = null;
        }
        // reendDate cannot be earlier than rsDate
        Date rsDate = taskRsrcData.getRestartDate();
        if (rsDate != null && reendDate.before(rsDate)) {
            return; // can't set finish date before start date
        }

        // A completed task becomes active again
        if (sCode.equals("TK_Complete")) {
            task.getSchedulerTaskData().setStatusCode("TK_Active");
        }

        // dur measures the working time between the task's remaining finish and the assignment's
        // remaining finish. It is zero when the assignment ends with the task.
        Date taskRsrcEndDate = taskRsrcData.getReendDate();
        // Duration between the task finish and the assignment finish
        Date start, finish;
        if (taskRsrcEndDate != null
                && !task.getSchedulerTaskData().getReendDate().after(taskRsrcEndDate)) {
            start = taskRsrcEndDate;
            finish = task.getSchedulerTaskData().getReendDate();
        } else {
            start = task.getSchedulerTaskData().getReendDate();
            finish = taskRsrcEndDate;
        }

        CalendarFacade2 rsrcCal = resolveCalendar(task);
        Duration dur = CalendarUtil.getDuration(rsrcCal, start, finish);
        // New Remaining Duration
        Duration newRemainDrtn = CalendarUtil
                .getDuration(rsrcCal, taskRsrcData.getRestartDate(), reendDate);
        // Old Remaining Duration
        Double origRemainDrtn = getRemainDrtnHrCnt();
        // Old Remaining Quantity
        Double remainQty = (taskRsrcData.getRemainQty() == null ? new Double(0)
                : taskRsrcData.getRemainQty());

        // Kept as the start of the curve span for the rescaling below.
        Date restartDate = taskRsrcData.getRestartDate();
        // The remaining duration is reset to the span from the remaining start to the new finish
        // in two cases: when the assignment ends together with the task, or when a rollup-flagged
        // assignment is being shortened.
        if (dur.doubleValue() == 0.0 || (taskRsrcData.getReendDate().after(reendDate) && taskRsrcData.getRollupDatesFlag().equals("Y"))) {
            setRemainDrtnHrCnt(task, new Double(CalendarUtil.getDuration(
                    rsrcCal, taskRsrcData.getRestartDate(), reendDate)
                    .doubleValue()));
        }
        com.pelsavia.scheduler.inf.TaskData taskData = task.getSchedulerTaskData();
        String sTaskType = taskData.getTaskType();
        String sDrtnType = taskData.getDurationType();

        // Without remaining duration or quantity no scaling is possible,
        // so reset remain curve.
        if (DoubleType.EQ(newRemainDrtn, 0.0) || DoubleType.EQ(remainQty, 0.0)) {
            taskRsrcData.setRemainCrv(null);
        }

        Integer curveId = getResourceDefinition().getCurveId();
        // Curve rescaling applies only to manual curves on LOE or WBS tasks, and only when the new
        // remaining duration differs from the old one.
        if (curveId != null && curveId.intValue() ==
                MANUAL_CURVE_ID.intValue() &&
                ("TT_LOE".equals(sTaskType) || "TT_WBS".equals(sTaskType)) &&
                DoubleType.CMP(origRemainDrtn, newRemainDrtn) != 0) {
            String remainCrv = getResourceDefinition().getRemainCrv();

            if ("DT_FixedDrtn".equals(sDrtnType) && remainCrv != null &&
                    remainCrv.length() > 0) {
                // Rebuilds the old finish as the remaining start plus the old remaining duration,
                // so the curve is laid over its original span before being stretched or shrunk to
                // reendDate.
                Date shiftedReendDate = CalendarUtil.getFinishDate(rsrcCal,
                        restartDate, new Duration(origRemainDrtn));
                // buckets and total units should be scaled with duration
                // according to crv manual curve
                com.pelsavia.scheduler.curve.CurveProfile bucketLogic =
                        new com.pelsavia.scheduler.curve.CurveProfile(
                                rsrcCal, remainCrv, restartDate,
                                shiftedReendDate, remainQty);
                bucketLogic.scaleToEndDate(reendDate);
                taskRsrcData.setRemainCrv(bucketLogic.getCurve());
                remainQty = bucketLogic.getTotalQty();
                taskRsrcData.setRemainQty(RecalcTaskLogicImpl.round(remainQty, 6));
                // The curve's last bucket becomes the finish, and this adjusted value is also what
                // the final assignment at the end of the method stores.
                reendDate = new Date(bucketLogic.getEndDate().getTime());
                // set the finish date to last bucket's finish date
                taskRsrcData.setReendDate(new java.sql.Date(
                        reendDate.getTime()));
                Duration newDuration = CalendarUtil.getDuration(rsrcCal,
                        restartDate, reendDate);
                // Remaining quantity per hour is updated only for a positive span. For example, 30
                // units over 6 hours gives 5.0.
                if (newDuration.compareTo(0.0) > 0) {
                    taskRsrcData.setRemainQtyPerHr(RecalcTaskLogicImpl.round(remainQty /
                            newDuration.doubleValue(), 8));
                }

            }
        }
        checkEmptyManualCurves();
        // assign the (possibly modified) finish date
        taskRsrcData.setReendDate(new java.sql.Date(reendDate.getTime()));
    }

    /**
     * Sets the assignment's target finish. A null date is ignored. A date before the project data
     * date is rejected only while the restart date is locked, and a date before the target start
     * is always rejected. Manual-curve LOE or WBS fixed-duration assignments rescale their target
     * curve; every other accepted case applies the new span as a target duration.
     */
    @SuppressWarnings("synthetic-access")
    public void applyTargetEndDate(RecalcTaskLogicImpl task,
                                   Date targetEndDate)
            throws PhoenixException {

        if (targetEndDate == null) {
            return;
        }

        if (targetEndDate.before(task.getProjectRestartDate())
                && isRestartDateLocked()) {
            return;
        }

        Date targetStartDate = taskRsrcData.getTargetStartDate();

        if (targetEndDate.before(targetStartDate)) {
            return;
        }

        Double origTargetDrtn = getTargetDuration();
        CalendarFacade2 rsrcCal = resolveCalendar(task);
        Duration newTargetDrtn = CalendarUtil.getDuration(rsrcCal,
                targetStartDate, targetEndDate);

        String sDrtnType = task.getTaskData().getDurationType();
        String sTaskType = task.getTaskData().getTaskType();
        Double targetQty = (taskRsrcData.getTargetQty() == null ? new Double(0)
                : taskRsrcData.getTargetQty());

        // With no span or no quantity there is nothing to distribute, so the target curve is
        // dropped. A dropped curve also skips the rescaling below.
        if (DoubleType.EQ(newTargetDrtn.doubleValue(), 0.0) ||
                DoubleType.EQ(targetQty, 0.0)) {
            getResourceDefinition().setTargetCrv(null);
        }

        Integer curveId = getResourceDefinition().getCurveId();
        // The condition also admits DT_FixedDUR2, but only DT_FixedDrtn with a non-empty curve
        // rescales. Every other case continues on to applyTargetDuration.
        if (curveId != null && curveId.intValue()
                == MANUAL_CURVE_ID.intValue() &&
                ("TT_LOE".equals(sTaskType) || "TT_WBS".equals(sTaskType)) &&
                ("DT_FixedDrtn".equals(sDrtnType) ||
                        "DT_FixedDUR2".equals(sDrtnType)) &&
                        DoubleType.CMP(origTargetDrtn,
                                newTargetDrtn.doubleValue()) != 0) {
                String targetCrv = getResourceDefinition().getTargetCrv();

                if ("DT_FixedDrtn".equals(sDrtnType)) {
                    if (targetCrv != null && targetCrv.length() > 0) {
                        // As in applyRemainEndDate, the old span is rebuilt from the target start
                        // and the old target duration before the curve is scaled to the new
                        // finish.
                        Date shiftedTargetEndDate = CalendarUtil.getFinishDate(
                                rsrcCal, targetStartDate,
                                new Duration(origTargetDrtn));
                        // buckets and total units should be scaled with
                        // duration according to crv manual curve
                        CurveProfile bucketLogic = new CurveProfile(rsrcCal,
                                targetCrv, targetStartDate, shiftedTargetEndDate,
                                targetQty);
                        bucketLogic.scaleToEndDate(targetEndDate);
                        getResourceDefinition().setTargetCrv(bucketLogic.getCurve());
                        targetQty = bucketLogic.getTotalQty();
                        getResourceDefinition().setTargetQty(RecalcTaskLogicImpl.round(targetQty, 6));
                        targetEndDate = new Date(bucketLogic.getEndDate().getTime());

                        // set the target finish date to last bucket's finish
                        // date
                        taskRsrcData.setTargetEndDate(
                                new java.sql.Date(targetEndDate.getTime()));

                        Duration newDuration = CalendarUtil.getDuration(rsrcCal,
                                targetStartDate, targetEndDate);
                        if (newDuration.compareTo(0.0) > 0) {
                            getResourceDefinition().setTargetQtyPerHr(RecalcTaskLogicImpl.round(targetQty
                                    / newDuration.doubleValue(),
                                    8));

                        }
                        // The curve has already set quantity, rate and finish, so
                        // applyTargetDuration is skipped to avoid recomputing them.
                        return;
                    }
                }
            }

        // Otherwise apply the new target duration
        applyTargetDuration(task, new Double(newTargetDrtn.doubleValue()));
    }

    /**
     * Applies a target duration in hours according to the task's duration type. DT_FixedQty and
     * DT_FixedDUR2 keep the quantity and derive the rate. DT_FixedDrtn and DT_FixedRate keep the
     * rate and derive the quantity. Any other type changes nothing.
     */
    @SuppressWarnings("synthetic-access")
    public void applyTargetDuration(RecalcTaskLogicImpl task, Double drtn)
            throws PhoenixException {
        String dType = task.getTaskData().getDurationType();

        CalendarFacade2 cal = resolveCalendar(task);
        double duration = drtn.doubleValue();
        double targetQty = (taskRsrcData.getTargetQty() == null ? 0.0
                : taskRsrcData.getTargetQty().doubleValue());

        // For example, 40 units over 8 hours gives a rate of 5.0. When both rate and quantity are
        // zero, the target finish is recomputed from the target start plus the duration in
        // milliseconds, so 8 hours becomes 28,800,000 ms.
        if (dType.equals("DT_FixedQty") || dType.equals("DT_FixedDUR2")) {
            if (duration > 0.0) {
                getResourceDefinition().setTargetQtyPerHr(RecalcTaskLogicImpl.round(targetQty / duration, 8));
                if (taskRsrcData.getTargetQtyPerHr().doubleValue() == 0.0 &&
                        targetQty == 0.0) {
                    // recalculate the target finish date
                    taskRsrcData.setTargetEndDate(new Date(CalendarUtil
                            .getFinishDate(cal,
                                    taskRsrcData.getTargetStartDate(),
                                    (long) (drtn.doubleValue() * 3600000),
                                    /* canSplit= */true).getTime()));
                }
            } else {
                // infer a zero quantity
                getResourceDefinition().setTargetQty(0.0);
                // A non-positive duration means a zero quantity and a finish equal to the start.
                taskRsrcData.setTargetEndDate(
                        taskRsrcData.getTargetStartDate());
            }
        } else if (dType.equals("DT_FixedDrtn") || dType.equals("DT_FixedRate")) {
            // A missing rate is derived from an existing quantity (unrounded here), so the
            // quantity recomputed next is preserved. For example, 40 units over 10 hours gives a
            // rate of 4, and 10 × 4 returns 40.
            if (duration > 0.0 && taskRsrcData.getTargetQtyPerHr().doubleValue() == 0.0 &&
                    targetQty > 0.0) {
            	getResourceDefinition().setTargetQtyPerHr(targetQty / duration);
            }
            // Passing false stops setTargetQuantity from rewriting the rate just derived.
            setTargetQuantity(task, new Double(duration * taskRsrcData
                            .getTargetQtyPerHr().doubleValue()), false);
            if (duration > 0.0 && taskRsrcData.getTargetQtyPerHr().doubleValue() == 0.0 &&
                    targetQty == 0.0) {
                // recalculate the target finish date
                taskRsrcData.setTargetEndDate(new Date(CalendarUtil
                        .getFinishDate(cal, taskRsrcData.getTargetStartDate(),
                                (long) (drtn.doubleValue() * 3600000),
                                /* canSplit= */true).getTime()));
            }
        }
    }

    /**
     * Moves a remaining finish onto a valid working finish. In hourly mode it checks the minute
     * before the finish. Milestones snap to the next working start unless ignoreMilestones is set.
     * Otherwise, a finish at midnight is judged against the previous day. The pooled Calendar is
     * returned in the finally block on every path.
     */
    @SuppressWarnings("deprecation")
    public Date adjustToWorkingFinish(CalendarFacade cal, Date reendDate,
                                      String taskType, boolean ignoreMilestones)
            throws PhoenixException {
         if (reendDate == null) return null;
         Calendar calendar = CalendarUtil.CALENDAR_POOL.pop();
         try {

            // If the minute before the finish is working time, the finish already closes work and
            // is returned unchanged.
            if (schedulerInfo.getOptions().isHourlyScheduling()) {
               // consider the minute before the finish
               calendar.setTime(reendDate);
               calendar.add(Calendar.MINUTE, - 1);
               if (!CalendarUtil.isWork(cal, calendar.getTime())) {
                 // In one-minute-offset mode, the finish moves to the next work time only when it
                 // is itself non-working, and then one minute is added.
                 if (SchedulerTaskLogic.isScheduleWithOneMinuteOffset()) {
                   if (!CalendarUtil.isWork(cal, reendDate)) {
                       // keep hours and minutes
                       reendDate = CalendarUtil.getNextWorkTime(cal, reendDate, CalendarFacade2.FORWARD, true);
                   }

                   calendar.setTime(reendDate);
                   calendar.add(Calendar.MINUTE, 1);
                   reendDate = new Date(calendar.getTime().getTime());

                   return reendDate;
                 }
                 // keep hours and minutes
                 reendDate = CalendarUtil.getNextWorkTime(cal, reendDate, CalendarFacade2.FORWARD, true);
               }
               return reendDate;
            }

            // Milestones are a restricted case ..
            if (!ignoreMilestones && taskType.equals("TT_Mile"))
               return getNextWorkingStart(cal, reendDate);

            // check if the date is already at the beginning of a day;
            // if so then look at the previous day to prevent an
            // unwanted roll over
            calendar.setTime(reendDate);
            // A finish exactly at midnight closes the previous day, so that day is checked
            // instead; this prevents rolling the finish forward by a day.
            CalendarUtil.rollBackToBeginningOfDay(calendar);
            Date workDate = reendDate;
            if (calendar.getTime().equals(reendDate)) {
               calendar.setTime(reendDate);
               // subtract 1 day from reendDate
               calendar.add(Calendar.DAY_OF_MONTH, -1);
               workDate = new Date(calendar.getTime().getTime());
            }

            Date workReendDate = CalendarUtil.getNextWorkingStartDate(cal,
                                                                      workDate);

            // If the next working start falls on or before workDate, the finish stands as given.
            // Otherwise the result is the day after that working start, keeping its time of day.
            if (!workReendDate.after(workDate)) {
               // Ok reendDate is a valid working date
               // we don't cut off any hours or minutes..
               return reendDate;
            } else {
                // move to the following day
                calendar.setTime(workReendDate);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                return new Date(calendar.getTime().getTime());
            }
        }
        finally {
            CalendarUtil.CALENDAR_POOL.push(calendar);
        }
    }

    private Date getNextWorkingStart(CalendarFacade cal, Date restartDate)
            throws PhoenixException {
        // A null date passes through unchanged.
        if (restartDate == null)
            return restartDate;
        return CalendarUtil.getNextWorkingStartDate(cal, restartDate);
    }

    /**
     * Return the starting date.
     *
     * @return a Date containing the Actual or Effective Remaining Start Date of
     *         this activity resource.
     */
    public Date getEffectiveStartDate() {
        // The actual date, once recorded, takes precedence over the remaining date.
        if (getResourceDefinition().getActStartDate() != null)
            return taskRsrcData.getActStartDate();
        return taskRsrcData.getRestartDate();
    }

    /**
     * Return the ending date.
     *
     * @return a Date containing the Actual or Effective Remaining End Date of
     *         this activity resource.
     */
    public Date getEffectiveEndDate() {
        if (getResourceDefinition().getActEndDate() != null)
            return taskRsrcData.getActEndDate();
        return taskRsrcData.getReendDate();
    }

    /**
     * Returns the remaining duration for this activity resource.
     * @return a Double containing the Remaining Duration for this activity resource
     */
    @Override
    public Double getRemainDrtnHrCnt() throws PhoenixException {
        // A rate that is null or under 0.001 in magnitude cannot be divided by, so the duration is
        // measured between the remaining dates on the resolved calendar. Otherwise it is quantity
        // divided by rate and rounded, so 30 units at 5.0 gives 6 hours. A null quantity gives
        // 0.0.
        Double remainQtyPerHr = taskRsrcData.getRemainQtyPerHr();
        if (remainQtyPerHr == null || !(remainQtyPerHr >= 0.001 || remainQtyPerHr <= -0.001))
        {
            RecalcTaskLogicImpl task = schedulerInfo.getTask(getResourceDefinition().getTaskId());
            CalendarFacade2 cal = resolveCalendar(task);
            return new Double(CalendarUtil.getDuration(cal,
                    taskRsrcData.getRestartDate(), taskRsrcData.getReendDate())
                    .doubleValue());
        }
        return taskRsrcData.getRemainQty() != null ?
                RecalcTaskLogicImpl.roundDuration(taskRsrcData.getRemainQty().doubleValue()
                / remainQtyPerHr.doubleValue()) : 0.0;
    }

    /**
     * Gets the target duration for this activity resource.
     *
     * @return a double containing the Target Duration for this activity resource
     */
    public Double getTargetDuration() throws PhoenixException {
        // Same rule as getRemainDrtnHrCnt, applied to the target dates, quantity and rate.
        Double targetQtyPerHr = taskRsrcData.getTargetQtyPerHr();
        if (targetQtyPerHr == null || !(targetQtyPerHr >= 0.001 || targetQtyPerHr <= -0.001))
        {
            RecalcTaskLogicImpl task = schedulerInfo.getTask(getResourceDefinition().getTaskId());
            CalendarFacade2 cal = resolveCalendar(task);
            return new Double(CalendarUtil.getDuration(cal,
                    taskRsrcData.getTargetStartDate(),
                    taskRsrcData.getTargetEndDate()).doubleValue());
        }
        return RecalcTaskLogicImpl.roundDuration(taskRsrcData.getTargetQty()
            / targetQtyPerHr.doubleValue());
    }

    /**
     * Derive a status code. The status code is based on what dates are null.
     */
    public String deriveStatusCode() {
        // An actual end outranks an actual start, so an assignment with both dates counts as
        // complete.
        if ((taskRsrcData.getActEndDate() != null)) {
            return "TK_Complete";
        }
        if (taskRsrcData.getActStartDate() != null) {
            return "TK_Active";
        }
        return "TK_NotStart";
    }

    /**
     * Percent complete is actual quantity over actual plus remaining quantity, times 100, clamped
     * to 0 through 100. For example, 30 actual and 10 remaining gives 75. A zero actual quantity
     * or a zero total gives ZERO.
     */
    public Double getPercentComplete() {
        double actQty = getActQty();
        double totQty = actQty;
        if (taskRsrcData.getRemainQty() != null) {
            totQty += taskRsrcData.getRemainQty();
        }

        if (actQty == 0)
            return ZERO;
        if (totQty == 0)
            return ZERO;

        // clamp to the range 0..100
        double effort = actQty * 100.0 / totQty;
        if (effort < 0) {
            effort = 0.0;
        }
        if (effort > 100) {
            effort = 100.0;
        }
        return effort;

    }

    /**
     * Clear the remaining dates for this task resource if it has an
     * actual end date.
     */
    public void clearRemainDatesIfComplete() {
        // Also clears the late remaining dates, so a finished assignment keeps no remaining
        // schedule.
        if (taskRsrcData.getActEndDate() != null) {
            taskRsrcData.setRestartDate(null);
            taskRsrcData.setReendDate(null);
            taskRsrcData.setRemLateStartDate(null);
            taskRsrcData.setRemLateEndDate(null);
        }
    }

    /**
     * Pulls the remaining start back to the driving date only when three conditions hold: the
     * start is later than the driving date, it still equals oldStartDate, and no working time
     * separates the two dates on the resolved calendar. Any working time in the gap leaves the
     * start where it is.
     */
    public void shiftRestartDate(Date oldStartDate, Date drivingDepDate)
            throws PhoenixException {

        Date restartDate = taskRsrcData.getRestartDate();
        if (restartDate.after(drivingDepDate) && restartDate.equals(oldStartDate)) {
            // If the task resource has a zero duration with driving
            // activity then its dates follow.
            // This is true as long as the duration is zero..
            RecalcTaskLogicImpl task = schedulerInfo.getTask(getResourceDefinition().getTaskId());
            CalendarFacade2 cal = resolveCalendar(task);
            if (CalendarUtil.getDuration(cal, drivingDepDate, restartDate).doubleValue() == 0.0) {
                taskRsrcData.setRestartDate(drivingDepDate);
            }
        }
    }

    /**
     * Mirror of shiftRestartDate for the finish. It pushes the remaining finish forward to a later
     * driving date only across a gap containing no working time.
     */
    public void shiftReendDate(Date oldReendDate, Date drivingDepDate)
        throws PhoenixException {
        Date reendDate = taskRsrcData.getReendDate();
        if (reendDate.before(drivingDepDate) && reendDate.equals(oldReendDate)) {
            // If the task resource has a zero duration with driving
            // activity then its dates follow.
            // This is true as long as the duration is zero..
            RecalcTaskLogicImpl task = schedulerInfo.getTask(getResourceDefinition().getTaskId());
            CalendarFacade2 cal = resolveCalendar(task);
            if (CalendarUtil.getDuration(cal, reendDate, drivingDepDate).doubleValue() == 0.0) {
                taskRsrcData.setReendDate(drivingDepDate);
            }
        }
    }

    /**
     * Save the Remaining Dates of this scheduler data access object.
     *
     */
    public void saveDates() {
        // A later call overwrites the previous snapshot.
        savedRestartDate = getResourceDefinition().getRestartDate();
        savedReendDate = getResourceDefinition().getReendDate();
    }

    /**
     * Restore the remaining dates from saved values.
     */
    @SuppressWarnings("synthetic-access")
    public void restoreDates() {
        ResourceDefinition taskRsrcData = getResourceDefinition();
        // A date that was null when saved is not restored to null, so the current value is kept
        // instead.
        if (savedRestartDate != null) {
            taskRsrcData.setRestartDate(savedRestartDate);
        }
        if (savedReendDate != null) {
            taskRsrcData.setReendDate(savedReendDate);
        }
    }

    /**
     * Determine if CPM recalculation of the remaining dates is needed
     *
     */
    public boolean isRemainRecalcNeeded(RecalcTaskLogicImpl task)
            throws PhoenixException {
        // Recalculation is needed only when the options enable it for this resource, the remaining
        // duration and rate are both non-zero, and the remaining start differs from the finish.
        if (!schedulerInfo.getOptions().isRecalcResource(getResourceDefinition().getRsrcId())) {
            return false;
        }
        if (getRemainDrtnHrCnt(task).doubleValue() == 0) {
            return false;
        }
        if (getResourceDefinition().getRemainQtyPerHr().doubleValue() == 0) {
            return false;
        }
        if (getResourceDefinition().getRestartDate().equals(getResourceDefinition().getReendDate())) {
            return false;
        }
        return true;
    }

    /**
     * Resolve the calendar to be used for this resource.
     *
     * @return a CalendarFacade2 containing the applicable calendar for this
     *         resource.
     */
    public CalendarFacade2 resolveCalendar(RecalcTaskLogic task) {
        // Calendars are chosen in priority order. The project calendar is used for completed
        // non-WBS assignments when the options call for it. Next comes the resource's own calendar
        // for TT_Rsrc tasks with a resource id, if the map has it. Otherwise the task's calendar
        // is used. That last lookup casts task to SchedulerTaskLogic, so callers reaching it must
        // pass one.
        if(schedulerInfo.isCompletedOnProjectCalendar() && deriveStatusCode().equals("TK_Complete") &&
                !task.getTaskData().getTaskType().equals("TT_WBS") &&
                !schedulerInfo.getOptions().isKeepCompletedCalendar()) {
            return schedulerInfo.getProjectCalendar();
        }
        if (task.getTaskData().getTaskType().equals("TT_Rsrc")
                && getResourceDefinition().getRsrcId() != null) {
            @SuppressWarnings("unchecked")
            CalendarFacade2 cal = (CalendarFacade2) schedulerInfo.getCalendarMap().get(
                    getResourceDefinition().getCalendarId());
            if (cal != null) {
                return cal;
            }
        }
        @SuppressWarnings("unchecked")
        CalendarFacade2 cal = (CalendarFacade2) schedulerInfo.getCalendarMap().get(
                ((SchedulerTaskLogic) task).getSchedulerTaskData().getCalendarId());
        return  cal;
    }

    @Override
    public boolean getSyncCostFromUnit() {
        // The cost sync setting in the scheduler options can turn off syncing that the parent
        // would otherwise allow.
        return !schedulerInfo.getOptions().isCostSyncDisabled() && super.getSyncCostFromUnit();
    }

    /**
     * Returns the project data of this assignment.
     */
    @SuppressWarnings({ "synthetic-access", "unchecked" })
    protected ProjectInfo getResourceData() {
        // The project is looked up by the assignment's project id in the shared project map.
        // getProject reuses this lookup.
        return (com.pelsavia.scheduler.inf.ProjectInfo) schedulerInfo.getProjectMap().get(
                getResourceDefinition().getProjectId());
    }

    @Override
    @SuppressWarnings({ "synthetic-access", "unchecked" })
    protected RecalcTaskLogicImpl getTask() {
        // The owning task is looked up by task id in the shared SchedulerInfo rather than held as
        // a field.
        return schedulerInfo.getTask(getResourceDefinition().getTaskId());
    }

    @Override
    public String toString() {
        // Prints the assignment as "[resource id:assignment id]".
        return "[" + getResourceDefinition().getRsrcId() + ":" + getResourceDefinition().getTaskRsrcId() + "]";
    }

    /**
     * Exposes the inherited data under its scheduler type. Most reads and writes in this class go
     * through it.
     */
    public ResourceDefinition getResourceDefinition() {
        // the task resource data as scheduler data
        return (ResourceDefinition) taskRsrcData;
    }

    public void refresh() {
        // Only the remaining cost is recalculated; dates and quantities are left as they are.
        recalcRemainCost();
    }

    @Override
    protected ProjectFacade getProject() {
        // The parent's project hook is served from the scheduler's project map.
        return getResourceData();
    }

    @Override
    @SuppressWarnings("synthetic-access")
    public CalendarFacade getCalendar(RecalcTaskLogic logic) {
        // The parent's calendar hook follows the same calendar choice as resolveCalendar.
        return resolveCalendar(logic);
    }

    @Override
    public TaskRsrcFacade getTaskRsrcData() {
        // Returns the same object as getResourceDefinition, typed for the parent's interface.
        return getResourceDefinition();
    }
}
