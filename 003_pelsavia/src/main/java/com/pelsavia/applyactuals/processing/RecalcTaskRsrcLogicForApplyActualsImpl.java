/*
 * Recalculates one assignment during apply actuals. When the owning task is all non-driving
 * timesheet, it classifies the assignment against the project restart date as in progress,
 * complete or neither, and rewrites its actual and remaining dates to match. It then gives every
 * assignment not yet finished a restart of at least the project restart and a re-end from its
 * remaining duration. Other tasks fall back to the base recalculation, and recalcActual skips the
 * base actuals for all non-driving timesheet tasks. The two classification predicates read only
 * the assignment data and the task's project restart date.
 */
package com.pelsavia.applyactuals.processing;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.to.ApplyActualsAssignmentImpl;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.services.common.activities.ProjectFacade;
import com.pelsavia.services.common.activities.RecalcTaskLogicImpl;
import com.pelsavia.services.common.activities.RecalcTaskRsrcLogicImpl;
import com.pelsavia.services.common.activities.TaskRsrcFacade;

import java.util.Date;

/**
 * Recalculation logic for assignments during apply actuals.
 */
public class RecalcTaskRsrcLogicForApplyActualsImpl extends RecalcTaskRsrcLogicImpl {

    public RecalcTaskRsrcLogicForApplyActualsImpl(TaskRsrcFacade taskRsrcData, CalendarFacade calendarFacade, RecalcTaskLogicImpl task, ProjectFacade project) {
        super(taskRsrcData, calendarFacade, task, project);
    }


    /**
     * Convenience method to determine if Non Driving Timesheet Assignment is in Progress
     */
    @Override
    public boolean isNonDrivingTimesheetInprogress(RecalcTaskLogicImpl t) {
        // Four date patterns count as in progress when the project restart lies strictly between
        // the assignment's start and end: actual start to re-end; restart to re-end with no
        // actuals; target start to target end with no actual or remaining dates; actual start to
        // actual end with no remaining dates.
        boolean result = false;
        if (t.isAllnondrivingTimesheet()) {
            if (m_taskRsrcData.getActStartDate() != null
                    && t.getProjectRestartDate().after(m_taskRsrcData.getActStartDate())
                    && m_taskRsrcData.getReendDate() != null
                    && t.getProjectRestartDate().before(m_taskRsrcData.getReendDate())) {
                result = true;
            } else if (m_taskRsrcData.getActStartDate() == null
                    && m_taskRsrcData.getRestartDate() != null
                    && t.getProjectRestartDate().after(m_taskRsrcData.getRestartDate())
                    && m_taskRsrcData.getActEndDate() == null
                    && m_taskRsrcData.getReendDate() != null
                    && t.getProjectRestartDate().before(m_taskRsrcData.getReendDate())) {
                result = true;
            } else if (m_taskRsrcData.getActStartDate() == null
                    && m_taskRsrcData.getRestartDate() == null
                    && t.getProjectRestartDate().after(m_taskRsrcData.getTargetStartDate())
                    && m_taskRsrcData.getActEndDate() == null
                    && m_taskRsrcData.getReendDate() == null
                    && t.getProjectRestartDate().before(m_taskRsrcData.getTargetEndDate())) {
                result = true;
            } else if (m_taskRsrcData.getActStartDate() != null
                    && m_taskRsrcData.getRestartDate() == null
                    && t.getProjectRestartDate().after(m_taskRsrcData.getActStartDate())
                    && m_taskRsrcData.getActEndDate() != null
                    && m_taskRsrcData.getReendDate() == null
                    && t.getProjectRestartDate().before(m_taskRsrcData.getActEndDate())) {
                result = true;
            }
            // An assignment past its end is also in progress if work is left, e.g. re-end 10 Mar,
            // project restart 12 Mar and remaining 4 gives true, while remaining 0 gives false.
            if (!result
                    && ((m_taskRsrcData.getReendDate() != null
                            && t.getProjectRestartDate().after(m_taskRsrcData.getReendDate())) || (m_taskRsrcData.getReendDate() == null
                            && t.getProjectRestartDate().after(m_taskRsrcData.getTargetEndDate())))) {
                // a missing remaining qty counts as zero
                result = (m_taskRsrcData.getRemainQty() != null
                        && DoubleType.NE(m_taskRsrcData.getRemainQty().doubleValue(), 0.0));
            }
        }
        return result;
    }

    /**
     * Convenience method to determine if Non Driving Timesheet Assignment is Complete
     */
    @Override
    public boolean isNonDrivingTimesheetComplete(RecalcTaskLogicImpl t) {
        // Complete means no remaining quantity (null or zero) and a project restart strictly after
        // the re-end or the actual end.
        return (t.isAllnondrivingTimesheet()
                && (m_taskRsrcData.getRemainQty() == null || DoubleType.EQ(m_taskRsrcData.getRemainQty().doubleValue(), 0.0))
                && ((m_taskRsrcData.getReendDate() != null && t.getProjectRestartDate().after(m_taskRsrcData.getReendDate())) || (m_taskRsrcData.getActEndDate() != null && t.getProjectRestartDate()
                        .after(m_taskRsrcData.getActEndDate()))));
    }

    @Override
    public void recalcActual(RecalcTaskLogicImpl t) {
        // Base actual recalculation is skipped entirely for all non-driving timesheet tasks.
        if (!t.isAllnondrivingTimesheet()) {
            super.recalcActual(t);
        }
    }

    @Override
    public void recalcRemain(RecalcTaskLogicImpl t) throws PhoenixException {
        if (t.isAllnondrivingTimesheet()) {
            if (isNonDrivingTimesheetInprogress(t)) {
                // guard against setting an assignment restart date ahead of the project restart date
                if (m_taskRsrcData.getActStartDate() == null) {
                    Date actStart = m_taskRsrcData.getTargetStartDate();
                    if (m_taskRsrcData.getRestartDate() != null) {
                        actStart = m_taskRsrcData.getRestartDate();
                    }
                    m_taskRsrcData.setActStartDate(actStart);
                }
                m_taskRsrcData.setRestartDate(t.getProjectRestartDate());
                if (m_taskRsrcData.getActEndDate() != null) {
                    m_taskRsrcData.setReendDate(m_taskRsrcData.getActEndDate());
                }
                m_taskRsrcData.setActEndDate(null);
            } else if (isNonDrivingTimesheetComplete(t)) {
                // The complete case only changes ApplyActualsAssignmentImpl data; other assignment
                // kinds are left as they are.
                if (m_taskRsrcData instanceof ApplyActualsAssignmentImpl) {
                    Date origRemainingFinish = null;
                    Date origRemainingStart = null;
                    // A PhoenixException leaves both original dates null, which is handled below
                    // as if they were missing.
                    try {
                        origRemainingFinish = (Date) ((ApplyActualsAssignmentImpl) m_taskRsrcData).getAssignment().getOriginalValue(AssignmentDef.FLD_RemainingFinish);
                        origRemainingStart = (Date) ((ApplyActualsAssignmentImpl) m_taskRsrcData).getAssignment().getOriginalValue(AssignmentDef.FLD_RemainingStart);
                    } catch (PhoenixException exp) {
                        //The original value is not present in case of Apply Actuals, and hence this exception can be ignored here.
                    }

                    // complete but this may already have been set
                    if (m_taskRsrcData.getActStartDate() == null) {
                        // With no original start, the project restart is used. The actual start is
                        // set only when the project restart is on or after it, so an original
                        // start of 5 Mar with a project restart of 3 Mar sets nothing.
                        if (origRemainingStart == null) {
                            origRemainingStart = t.getProjectRestartDate();
                        }
                        if (!t.getProjectRestartDate().before(origRemainingStart)) {
                            m_taskRsrcData.setActStartDate(origRemainingStart);
                        }
                    }

                    // complete but this may already have been set
                    if (m_taskRsrcData.getActEndDate() == null) {
                        // A missing original finish makes the actual end equal the actual start,
                        // which may itself be null. A finish on or before the project restart
                        // becomes the actual end; a later one leaves the assignment open with its
                        // restart at the project restart.
                        if (origRemainingFinish == null) {
                            // For Apply Actuals, the assignments that have null rest_end are not progressed and should not be further progressed. So just set the ActEnd Date to ActStart date,
                            // without changing the remaining value
                            m_taskRsrcData.setActEndDate(m_taskRsrcData.getActStartDate());
                        } else if (!t.getProjectRestartDate().before(origRemainingFinish)) {
                            m_taskRsrcData.setActEndDate(origRemainingFinish);
                        } else {
                            m_taskRsrcData.setRestartDate(t.getProjectRestartDate());
                        }
                    }

                    // Once an actual end exists, the remaining dates are cleared.
                    if (m_taskRsrcData.getActEndDate() != null) {
                        m_taskRsrcData.setRestartDate(null);
                        m_taskRsrcData.setReendDate(null);
                    }

                    // note: for completed tasks we always ensure that act end is not before act start.
                    if (m_taskRsrcData.getActEndDate() != null && m_taskRsrcData.getActStartDate() != null && m_taskRsrcData.getActEndDate().before(m_taskRsrcData.getActStartDate())) {
                        m_taskRsrcData.setActEndDate(m_taskRsrcData.getActStartDate());
                    }
                }
            } else {
                // reset remain dates
                if (m_taskRsrcData.getActStartDate() != null) {
                    m_taskRsrcData.setRestartDate(m_taskRsrcData.getActStartDate());
                }
                if (m_taskRsrcData.getActEndDate() != null) {
                    m_taskRsrcData.setReendDate(m_taskRsrcData.getActEndDate());
                }
                m_taskRsrcData.setActStartDate(null);
                m_taskRsrcData.setActEndDate(null);
            }

            // For unfinished assignments, the restart is the later of the project restart and the
            // assignment's own restart, moved to the next working start on the assignment
            // calendar. The re-end is that start plus the remaining duration, e.g. a restart of
            // Friday 17:00 moves to the next working start before the hours are added.
            if (m_taskRsrcData.getActEndDate() == null && !isNonDrivingTimesheetComplete(t)) {
                // start with the project restart date
                Date startdate = t.getProjectRestartDate();

                // if this assignment has a remaining restart later than the project
                // restart, use this date instead
                if (m_taskRsrcData.getRestartDate() != null && startdate.before(m_taskRsrcData.getRestartDate())) {
                    startdate = m_taskRsrcData.getRestartDate();
                }

                // make sure that the earliest date is a working day
                CalendarFacade cal = getCalendar(t);
                m_taskRsrcData.setRestartDate(CalendarUtil.getNextWorkingStartDate(cal, startdate));

                Double remainDrtn = getRemainDrtnHrCnt();
                m_taskRsrcData.setReendDate(CalendarUtil.getFinishDate(cal, m_taskRsrcData.getRestartDate(), new Duration(remainDrtn)));
            }
        } else {
            // Tasks that are not all non-driving timesheet use the base assignment logic
            // unchanged.
            super.recalcRemain(t);
        }
    }

}
