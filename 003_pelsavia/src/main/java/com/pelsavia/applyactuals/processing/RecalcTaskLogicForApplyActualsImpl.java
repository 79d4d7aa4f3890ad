/*
 * Recomputes a task's remaining dates, remaining duration and remaining labor and equipment
 * quantities during apply actuals, overriding the base recalcRemain. A completed task that is not
 * all non-driving timesheet is handed to setCompletedTaskAndTaskRsrcDates, and nothing else here
 * runs for it. Milestones get zero remaining units and one shared date. Tasks with assignments
 * recalculate driving assignments first, so the earliest driving start and latest driving end can
 * set the task dates, then non-driving ones, and the remaining quantities of both passes are
 * summed. Tasks without assignments take re-end from restart plus remaining duration, and every
 * new date pair goes through setActivityNewRemainingDates.
 */
package com.pelsavia.applyactuals.processing;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.services.common.activities.ProjectFacade;
import com.pelsavia.services.common.activities.RecalcTaskLogicImpl;
import com.pelsavia.services.common.activities.RecalcTaskRsrcLogicImpl;
import com.pelsavia.services.common.activities.TaskFacade;

import java.util.Date;

public class RecalcTaskLogicForApplyActualsImpl extends RecalcTaskLogicImpl {

    public RecalcTaskLogicForApplyActualsImpl(TaskFacade taskData, CalendarFacade calendar, ProjectFacade project) {
        super(taskData, calendar, project);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.pelsavia.services.common.activities.RecalcTaskLogicImpl#recalcRemain
     * ()
     */
    @Override
    public void recalcRemain() throws PhoenixException {
        // The status is read once here, and every later status check compares this snapshot, so
        // the status written in the milestone branch is not seen by them.
        String sCode = m_taskData.getStatusCode();

        /*
         * Completed tasks that are not all non-driving timesheet: set the
         * completed task and assignment dates.
         */
        if (sCode.equals("TK_Complete") && !m_taskData.isAllNonDrivingTimesheet()) {
            // Reaching the branches below with TK_Complete therefore implies the task is all
            // non-driving timesheet.
            this.setCompletedTaskAndTaskRsrcDates();
        }

        else {
            String tType = m_taskData.getTaskType();
            /*
             * For any milestones, the remaining units are set to 0.
             */
            if (tType.equals("TT_Mile") || tType.equals("TT_FinMile")) {
                // A start milestone is edge-adjusted with the restart rule and a finish milestone
                // with the re-end rule, but both results are stored as the restart date.
                if (tType.equals("TT_Mile")) {
                    m_taskData.setRestartDate(getEdgeAdjustedEarlyRestartDate(getCalendar(), m_taskData.getRestartDate(), false));
                } else {
                    m_taskData.setRestartDate(getEdgeAdjustedEarlyReendDate(getCalendar(), m_taskData.getRestartDate(), false));
                }
                m_taskData.setRemainWorkQty(ZERO);
                m_taskData.setRemainEquipQty(ZERO);
                // A milestone has no length, so re-end equals restart; when no restart date
                // remains, the milestone is treated as done and marked complete.
                if (m_taskData.getRestartDate() != null) {
                    m_taskData.setReendDate(m_taskData.getRestartDate());
                    m_taskData.setStatusCode("TK_NotStart");
                } else {
                    m_taskData.setReendDate(null);
                    m_taskData.setStatusCode("TK_Complete");
                }
            } // handle assignments
            else if (!(m_resources == null)) {
                // Edge-adjust the task restart date before the assignments are processed.
                m_taskData.setRestartDate(getEdgeAdjustedEarlyRestartDate(getCalendar(), m_taskData.getRestartDate(), false));

                // The min and max start null so the first dated driving assignment sets them; the
                // quantity totals stay null when no labor or equipment assignment exists, which
                // leaves the task quantities untouched at the roll-up.
                Date minRestartDate = null;
                Date maxReendDate   = null;
                Double remainWorkQty = null;
                Double remainEquipQty = null;
                boolean hasDriving = false;

                // First pass, driving assignments only (flag "Y"). They are recalculated before
                // the task dates are chosen because their new restart and re-end feed
                // minRestartDate and maxReendDate. Assignments whose flag is neither "Y", "N" nor
                // null are skipped by both passes.
                for (RecalcTaskRsrcLogicImpl tr : m_resources) {
                    // driving asn
                    if ("Y".equals(tr.getTaskRsrcData().getRollupDatesFlag())) {
                        hasDriving = true;
                        CalendarFacade rsrcCal = tr.getCalendar(this);
                        tr.recalcRemain(this);
                        // only use labor and equip resources for calculating remain qty
                        if (tr.getTaskRsrcData().getRsrcType().equals("RT_Labor")) {
                            if (remainWorkQty == null)
                                remainWorkQty = tr.getTaskRsrcData().getRemainQty();
                            else
                                remainWorkQty = remainWorkQty + tr.getTaskRsrcData().getRemainQty();
                        }
                        else if (tr.getTaskRsrcData().getRsrcType().equals("RT_Equip")) {
                            if (remainEquipQty == null)
                                remainEquipQty = tr.getTaskRsrcData().getRemainQty();
                            else
                                remainEquipQty = remainEquipQty + tr.getTaskRsrcData().getRemainQty();
                        }
                        // The assignment restart is shifted by its remaining lag on the resource's
                        // own calendar, and this lagged start is what competes for the earliest
                        // task start.
                        Date rsrcStart = CalendarUtil.getStartDate(
                                rsrcCal,
                                tr.getTaskRsrcData().getRestartDate(),
                                new Duration(tr.getRemainLagDrtnHrCnt()));

                        // Example: driving restarts of 3 Mar and 1 Mar, both with zero lag, leave
                        // minRestartDate at 1 Mar.
                        if ((tr.getTaskRsrcData().getRestartDate() != null) && (minRestartDate == null || rsrcStart.before(minRestartDate)))
                            minRestartDate = rsrcStart;
                        if ((tr.getTaskRsrcData().getReendDate() != null) && (maxReendDate == null || tr.getTaskRsrcData().getReendDate().after(maxReendDate)))
                            maxReendDate = tr.getTaskRsrcData().getReendDate();
                    }
                }

                // Only not-started and active tasks get new remaining dates; other statuses keep
                // theirs.
                if (sCode.equals("TK_NotStart") || sCode.equals("TK_Active")) {
                    Date newRestartDate = null;
                    Date newReendDate = null;
                    Date oldRestartDate = m_taskData.getRestartDate();

                    // With no driving assignment the task keeps its own edge-adjusted restart, and
                    // re-end is the finish reached from the unadjusted old restart plus the
                    // remaining duration on the task calendar.
                    if (!hasDriving) {
                        if (oldRestartDate != null) {
                            newRestartDate = getEdgeAdjustedEarlyRestartDate(getCalendar(), oldRestartDate, false);
                            newReendDate = CalendarUtil.getFinishDate(getCalendar(), oldRestartDate, new Duration(m_taskData.getRemainDrtnHrCnt()));
                        }
                    } else {
                        // The earliest driving start replaces the task restart only when both are
                        // known and differ; otherwise the current restart is kept.
                        if ((minRestartDate != null) && (oldRestartDate != null) && (!oldRestartDate.equals(minRestartDate))) {
                            // use the earliest driving resource restart date
                            newRestartDate = minRestartDate;
                        } else {
                            newRestartDate = m_taskData.getRestartDate();
                        }
                        Date oldReendDate = m_taskData.getReendDate();
                        // The latest driving re-end wins in the same way. If no driving assignment
                        // has a re-end, re-end is computed from the restart and the remaining
                        // duration; otherwise the task's re-end stays.
                        if ((maxReendDate != null) && (oldReendDate != null) && (!maxReendDate.equals(oldReendDate))) {
                            newReendDate = maxReendDate;
                        } else {
                            if ((newRestartDate != null) && (maxReendDate == null)) {
                                // if no assignment re-end date, re-end = re-start + drtn
                                newReendDate = CalendarUtil.getFinishDate(getCalendar(), newRestartDate, new Duration(m_taskData.getRemainDrtnHrCnt()));
                            } else {
                                newReendDate = m_taskData.getReendDate();
                            }
                        }
                    }
                    // Dates that fail the validator's checks leave the task's remaining dates and
                    // duration unchanged.
                    setActivityNewRemainingDates(newRestartDate, newReendDate);
                } else if (sCode.equals("TK_Complete")) {
                    // A complete task here is all non-driving timesheet: its remaining dates and
                    // duration are cleared, but its quantities are still rolled up below.
                    m_taskData.setRestartDate(null);
                    m_taskData.setReendDate(null);
                    m_taskData.setRemainDrtnHrCnt(ZERO);
                }

                // Second pass, non-driving assignments (flag "N" or null), run after the task
                // dates above have been written. Their quantities add to the same totals as the
                // driving pass.
                for (RecalcTaskRsrcLogicImpl tr : m_resources) {
                    // non-driving asn
                    if ("N".equals(tr.getTaskRsrcData().getRollupDatesFlag()) || tr.getTaskRsrcData().getRollupDatesFlag() == null) {
                        CalendarFacade rsrcCal = tr.getCalendar(this);
                        tr.recalcRemain(this);
                        // only use labor and equip resources for calculating remain qty
                        if ("RT_Labor".equals(tr.getTaskRsrcData().getRsrcType())) {
                            if (remainWorkQty == null)
                                remainWorkQty = tr.getTaskRsrcData().getRemainQty();
                            else
                                remainWorkQty = remainWorkQty + tr.getTaskRsrcData().getRemainQty();
                        }
                        else if ("RT_Equip".equals(tr.getTaskRsrcData().getRsrcType())) {
                            if (remainEquipQty == null)
                                remainEquipQty = tr.getTaskRsrcData().getRemainQty();
                            else
                                remainEquipQty = remainEquipQty + tr.getTaskRsrcData().getRemainQty();
                        }
                        Date rsrcStart = CalendarUtil.getStartDate(
                                rsrcCal,
                                tr.getTaskRsrcData().getRestartDate(),
                                new Duration(tr.getRemainLagDrtnHrCnt()));

                        if ((tr.getTaskRsrcData().getRestartDate() != null) && (minRestartDate == null || rsrcStart.before(minRestartDate)))
                            minRestartDate = rsrcStart;
                        if ((tr.getTaskRsrcData().getReendDate() != null) && (maxReendDate == null || tr.getTaskRsrcData().getReendDate().after(maxReendDate)))
                            maxReendDate = tr.getTaskRsrcData().getReendDate();
                    }
                }
                // roll up the summed remaining quantities to the task
                if (!sCode.equals("TK_Complete") || m_taskData.isAllNonDrivingTimesheet()) {
                    // Totals are rounded to six decimals, e.g. labor remainders 2.5 and 1.25 give
                    // 3.75.
                    if (remainWorkQty != null)
                        m_taskData.setRemainWorkQty(round(remainWorkQty,6));
                    if (remainEquipQty != null)
                        m_taskData.setRemainEquipQty(round(remainEquipQty,6));
                }
            }
            /*
             * Task has no resources assigned
             */
            else {
                // No assignments: restart is edge-adjusted on the task calendar and re-end is
                // found from it by the remaining duration converted to milliseconds.
                if (sCode.equals("TK_NotStart") || sCode.equals("TK_Active")) {
                    Date newRestartDate = getEdgeAdjustedEarlyRestartDate(getCalendar(), m_taskData.getRestartDate(), false);
                    // The reend date is set to the millisecond value of the finish date.
                    double rdhc;
                    if (m_taskData.getRemainDrtnHrCnt() == null) {
                        // A missing remaining duration counts as zero hours; e.g. 8 hours becomes
                        // 28,800,000 ms.
                        rdhc = 0.0;
                    } else {
                        rdhc = m_taskData.getRemainDrtnHrCnt();
                    }
                    // The returned finish is copied into a fresh Date object before being passed
                    // on.
                    Date newReendDate = new Date(CalendarUtil.getFinishDate(getCalendar(), newRestartDate, (long)(rdhc * 3600000), true).getTime());
                    setActivityNewRemainingDates(newRestartDate, newReendDate);

                } else if (sCode.equals("TK_Complete")) {
                    // A completed task without assignments loses its remaining dates, quantities,
                    // duration and both floats.
                    m_taskData.setRestartDate(null);
                    m_taskData.setReendDate(null);
                    m_taskData.setRemainWorkQty(ZERO);
                    m_taskData.setRemainEquipQty(ZERO);
                    m_taskData.setRemainDrtnHrCnt(ZERO);
                    m_taskData.setTotalFloatHrCnt(null);
                    this.setFreeFloat(null);
                }
            }
        }
    }

    /**
     * Helper method to set the task remain start and finish dates. The task remain duration is also updated.
     * 'newRestartDate' and 'newReendDate' are only set if valid:
     *   - they must be != null
     *   - re-end date must not be before re-start date
     *   - if actual start date already set, then ensure it is before both re-start and re-end dates
     *
     * @param newRestartDate
     *        The new remain start date.
     * @param newReendDate
     *        The new remain finish date.
     * @throws PhoenixException
     */
    private void setActivityNewRemainingDates(Date newRestartDate, Date newReendDate) throws PhoenixException {
        // Set the new remain dates (and remain duration) if they are valid:
        if ( newRestartDate != null &&
             newReendDate   != null &&
             !newReendDate.before(newRestartDate) &&
             (m_taskData.getActStartDate() == null
                ||
              (m_taskData.getActStartDate().before(newRestartDate) &&
               m_taskData.getActStartDate().before(newReendDate))
              )
           ) {

            // Both dates are written together, only after every check passes. The actual start
            // must be strictly before both, so an actual start of 1 Mar 08:00 with a restart of 1
            // Mar 08:00 leaves the old dates in place.
            m_taskData.setRestartDate(newRestartDate);
            m_taskData.setReendDate(newReendDate);

            // The duration is recomputed from the stored dates on the task calendar and rounded to
            // six places, so it always matches the dates just set.
            m_taskData.setRemainDrtnHrCnt(
                            round(CalendarUtil.getDuration(getCalendar(), m_taskData.getRestartDate(), m_taskData.getReendDate()).doubleValue(),6));
        }
    }
}
