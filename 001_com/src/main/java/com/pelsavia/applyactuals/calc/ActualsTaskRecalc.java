/*
 * Recalculates a task's remaining dates, remaining duration and remaining labor and equipment
 * quantities when actuals are applied, replacing the inherited recalcRemain. Milestones are
 * snapped to the task calendar and carry no remaining work. Tasks with resources recalculate each
 * assignment through its own recalcRemain(this), first those with rollup flag "Y" and then the
 * rest, and take the task dates from the "Y" ones. Tasks without resources get their remaining
 * finish from the remaining duration. Derived start and finish pairs go through
 * setRestartAndReendDates, which writes them only when they are ordered and lie after any actual
 * start.
 */
package com.pelsavia.applyactuals.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.services.common.activities.ProjectFacade;
import com.pelsavia.services.common.activities.RecalcTaskLogicImpl;
import com.pelsavia.services.common.activities.RecalcTaskRsrcLogicImpl;
import com.pelsavia.services.common.activities.TaskFacade;

import java.util.Date;

/**
 * Uses the inherited taskData, resources, calendar access and rounding helpers, and changes only
 * how the remaining values are derived.
 */
public class ActualsTaskRecalc extends RecalcTaskLogicImpl
{
    /**
     * Constructs an instance.
     *
     * @param taskData facade of the task to be recalculated
     *
     * @param calendar Calendar associated with the task
     *
     * @param project facade of the task's project
     */
    public ActualsTaskRecalc(TaskFacade taskData,
                             CalendarFacade calendar,
                             ProjectFacade project) 
    {
        super(taskData, calendar, project);
    }


    @Override
    public void recalcRemain() throws PhoenixException
    {
        // The status code and task type are compared with equals on the returned value, so both
        // must be non-null or a NullPointerException is thrown.
        String sCode = taskData.getStatusCode();
        // This is for a completed task that does not consist only of non-driving timesheet
        // assignments; for it only the inherited restart propagation to its assignments runs, and
        // nothing else in this method.
        if (sCode.equals("TK_Complete") && !taskData.isAllNonDrivingTimesheet())
        {
            propagateRestartToRsrcs();
        }
        else
        {
            String tType = taskData.getTaskType();

            if (tType.equals("TT_Mile") || tType.equals("TT_FinMile"))
            {
                if (tType.equals("TT_Mile"))
                {
                    // Start milestone
                    taskData.setRestartDate(adjustStartToCalendar(
                            getCalendar(), taskData.getRestartDate(),
                            false));
                }
                else
                {
                    // Finish milestone
                    taskData.setRestartDate(adjustEndToCalendar(
                            getCalendar(), taskData.getRestartDate(),
                            false));
                }
                // A milestone has no duration, so both remaining quantities are zeroed and its
                // remaining finish is set equal to its remaining start.
                taskData.setRemainWorkQty(ZERO);
                taskData.setRemainEquipQty(ZERO);
                // A milestone that still has a restart date after snapping is treated as not
                // started. A null restart date marks it complete with no remaining finish.
                if (taskData.getRestartDate() != null)
                {
                    taskData.setReendDate(taskData.getRestartDate());
                    taskData.setStatusCode("TK_NotStart");
                }
                else
                {
                    taskData.setReendDate(null);
                    taskData.setStatusCode("TK_Complete");
                }
            }
            else if (resources != null)
            {
                // Step 1
                taskData.setRestartDate(adjustStartToCalendar(
                        getCalendar(),
                        taskData.getRestartDate(),
                        false));

                // Step 2
                // Trying to find the earliest driving start date
                // and the latest driving end date.
                // Collecting Remaining Work and Remaining Equip counts.
                Date minRestartDate = null;
                // The quantity totals stay null until a labor or equipment assignment is seen. A
                // task with no assignment of that type therefore keeps its stored quantity later,
                // rather than being set to zero.
                Date maxReendDate = null;
                Double remainWorkQty = null;
                Double remainEquipQty = null;

                boolean hasDriving = false;
                // Each driving assignment (rollup flag "Y") is recalculated before its dates and
                // quantity are read, so the roll-up sees its updated values. Its resource type
                // must be non-null here, because equals is called on it.
                for (RecalcTaskRsrcLogicImpl tr : resources)
                {
                    if ("Y".equals(tr.getTaskRsrcData().getRollupDatesFlag()))
                    {
                        hasDriving = true;

                        CalendarFacade rsrcCal = tr.getCalendar(this);
                        tr.recalcRemain(this);
                        if (tr.getTaskRsrcData().getRsrcType().equals("RT_Labor"))
                        {
                            if (remainWorkQty == null)
                                remainWorkQty = tr.getTaskRsrcData().getRemainQty();
                            else
                                remainWorkQty =  remainWorkQty + tr.getTaskRsrcData().getRemainQty();
                        }
                        else if (tr.getTaskRsrcData().getRsrcType().equals("RT_Equip"))
                        {
                            if (remainEquipQty == null)
                                remainEquipQty = tr.getTaskRsrcData().getRemainQty();
                            else
                                remainEquipQty = remainEquipQty + tr.getTaskRsrcData().getRemainQty();
                        }

                        // The assignment's effective start is derived from its remaining start and
                        // remaining lag on its own calendar. It is computed even when the
                        // remaining start is null, but it is counted only when that start exists,
                        // and the earliest one wins.
                        Date rsrcStart = CalendarUtil.getStartDate(rsrcCal,
                            tr.getTaskRsrcData().getRestartDate(),
                            new Duration(tr.getRemainLagDrtnHrCnt()));
                        if (tr.getTaskRsrcData().getRestartDate() != null && (minRestartDate == null || rsrcStart.before(minRestartDate)))
                            minRestartDate = rsrcStart;

                        // Keeps the latest remaining finish among driving assignments and ignores
                        // null finishes.
                        if (tr.getTaskRsrcData().getReendDate() != null && (maxReendDate == null || tr.getTaskRsrcData().getReendDate().after(maxReendDate)))
                            maxReendDate =  tr.getTaskRsrcData().getReendDate();
                    }
                }

                // Task dates are derived again only for not-started or active tasks. Completed
                // tasks lose their remaining dates and duration instead.
                if (sCode.equals("TK_NotStart") || sCode.equals("TK_Active"))
                {
                    Date newRestartDate = null;
                    Date newReendDate = null;
                    Date oldRestartDate = taskData.getRestartDate();

                    // With no driving assignment, the start is snapped to the calendar and the
                    // finish is the old, unsnapped start plus the remaining duration. A null old
                    // start leaves both null, so setRestartAndReendDates changes nothing.
                    if (!hasDriving)
                    {
                        if (oldRestartDate != null)
                        {
                            // Step 3
                            newRestartDate = adjustStartToCalendar(
                                    getCalendar(),
                                    oldRestartDate,
                                    false);

                            // Step 4
                            newReendDate = CalendarUtil.getFinishDate(getCalendar(),
                                    oldRestartDate,
                                    new Duration(taskData.getRemainDrtnHrCnt()));
                        }
                    }
                    else
                    {
                        // The earliest driving start replaces the task start only when both exist
                        // and differ; otherwise the snapped task start from step 1 is kept.
                        if (minRestartDate != null && oldRestartDate != null && !oldRestartDate.equals(minRestartDate))
                            newRestartDate = minRestartDate;
                        else
                            newRestartDate = taskData.getRestartDate();

                        Date oldReendDate = taskData.getReendDate();
                        // The finish follows the same rule with the latest driving finish. When no
                        // driving finish exists, it is computed from the new start plus the
                        // remaining duration.
                        if (maxReendDate != null && oldReendDate != null && !maxReendDate.equals(oldReendDate))
                            newReendDate = maxReendDate;
                        else if (newRestartDate != null && maxReendDate == null)
                            newReendDate = CalendarUtil.getFinishDate(getCalendar(),
                                    newRestartDate, new Duration(taskData.getRemainDrtnHrCnt()));
                        else
                            newReendDate = taskData.getReendDate();
                    }

                    setRestartAndReendDates(newRestartDate, newReendDate);
                }
                else if (sCode.equals("TK_Complete"))
                {
                    // A completed task has no remaining dates and zero remaining duration. Its
                    // quantities are handled after the next loop.
                    taskData.setRestartDate(null);
                    taskData.setReendDate(null);
                    taskData.setRemainDrtnHrCnt(ZERO);
                }

                // Non-driving resources: recalculate them and collect their remaining quantities.
                for (RecalcTaskRsrcLogicImpl tr : resources)
                {
                    // Non-driving assignments (flag "N" or unset) are recalculated only after the
                    // task's own dates have been settled above, and their quantities join the same
                    // totals.
                    if ("N".equals(tr.getTaskRsrcData().getRollupDatesFlag()) || tr.getTaskRsrcData().getRollupDatesFlag() == null)
                    {
                        CalendarFacade rsrcCal = tr.getCalendar(this);
                        tr.recalcRemain(this);
                        // The resource type is compared null-safely here, so an assignment with no
                        // type adds to neither total.
                        if ("RT_Labor".equals(tr.getTaskRsrcData().getRsrcType()))
                        {
                            if (remainWorkQty == null)
                                remainWorkQty = tr.getTaskRsrcData().getRemainQty();
                            else
                                remainWorkQty =  remainWorkQty + tr.getTaskRsrcData().getRemainQty();
                        }
                        else if ("RT_Equip".equals(tr.getTaskRsrcData().getRsrcType()))
                        {
                            if (remainEquipQty == null)
                                remainEquipQty = tr.getTaskRsrcData().getRemainQty();
                            else
                                remainEquipQty =  remainEquipQty + tr.getTaskRsrcData().getRemainQty();
                        }

                        Date rsrcStart = CalendarUtil.getStartDate(rsrcCal,
                                tr.getTaskRsrcData().getRestartDate(),
                                new Duration(tr.getRemainLagDrtnHrCnt()));
                        if (tr.getTaskRsrcData().getRestartDate() != null && (minRestartDate == null || rsrcStart.before(minRestartDate)))
                            minRestartDate = rsrcStart;

                        if (tr.getTaskRsrcData().getReendDate() != null && (maxReendDate == null || tr.getTaskRsrcData().getReendDate().after(maxReendDate)))
                            maxReendDate =  tr.getTaskRsrcData().getReendDate();
                    }
                }

                // Totals are written for any task that is not complete, and for a complete one
                // only when all of its assignments are non-driving timesheet ones. A null total
                // leaves the stored value unchanged.
                if (!sCode.equals("TK_Complete") || taskData.isAllNonDrivingTimesheet())
                {
                    if (remainWorkQty != null)
                        taskData.setRemainWorkQty(round(remainWorkQty,6));

                    if (remainEquipQty != null)
                        taskData.setRemainEquipQty(round(remainEquipQty, 6));
                }
            }
            else // Step 5
            {
                // No resources: set the remaining dates from the remaining duration,
                // or clear the remaining values when complete.
                if (sCode.equals("TK_NotStart") || sCode.equals("TK_Active"))
                {
                    Date newRestartDate = adjustStartToCalendar(
                            getCalendar(), taskData.getRestartDate(),
                            false);
                    // A missing remaining duration counts as zero hours.
                    double rdhc = 0;
                    if (taskData.getRemainDrtnHrCnt() == null)
                        rdhc = 0;
                    else
                        rdhc = taskData.getRemainDrtnHrCnt().doubleValue();

                    // Hours are converted to milliseconds for this overload: 8 hours gives 8 ×
                    // 3,600,000 = 28,800,000 ms. The long cast drops any fraction of a
                    // millisecond.
                    Date newReendDate = new Date(CalendarUtil.getFinishDate(
                            getCalendar(), newRestartDate,
                            (long)(rdhc * (1000*60*60)),
                            true).getTime());

                    setRestartAndReendDates(newRestartDate, newReendDate);
                }
                else if (sCode.equals("TK_Complete"))
                {
                    // A completed task without resources has every remaining value cleared,
                    // including total float and free float.
                    taskData.setRestartDate(null);
                    taskData.setReendDate(null);
                    taskData.setRemainWorkQty(ZERO);
                    taskData.setRemainEquipQty(ZERO);
                    taskData.setRemainDrtnHrCnt(ZERO);
                    taskData.setTotalFloatHrCnt(null);
                    setFreeFloat(null);
                }
            }
        }
    }

    /**
     * Writes the pair only when both dates exist, the finish is not before the start, and any
     * actual start lies strictly before both. Otherwise the task keeps its current remaining dates
     * and duration. For example, an actual start equal to the new start fails the strict test, so
     * nothing changes.
     */
    private void setRestartAndReendDates(Date newRestartDate, Date newReendDate) throws PhoenixException
    {
        if (newRestartDate != null && newReendDate != null && !newReendDate.before(newRestartDate))
        {
            if (taskData.getActStartDate() == null ||
                (taskData.getActStartDate().before(newRestartDate) &&
                 taskData.getActStartDate().before(newReendDate)))
            {
                taskData.setRestartDate(newRestartDate);
                taskData.setReendDate(newReendDate);

                // The remaining duration is recomputed from the stored dates on the task calendar,
                // so it matches the pair just written.
                taskData.setRemainDrtnHrCnt(round(CalendarUtil.getDuration(
                        getCalendar(), taskData.getRestartDate(), taskData.getReendDate()).doubleValue(), 6));
            }
        }
    }
}
