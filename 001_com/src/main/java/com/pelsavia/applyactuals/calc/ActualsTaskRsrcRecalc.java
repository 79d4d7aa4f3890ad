/*
 * Recalculates one assignment's actual and remaining dates when its task consists only of
 * non-driving timesheet assignments, and otherwise defers to the base logic. Two predicates
 * compare the project restart date with the assignment's actual, remaining and target dates to
 * classify it as in progress, complete or neither. recalcRemain uses that classification to move
 * dates between the actual and remaining fields, then schedules any open remainder on the
 * assignment calendar. Actual recalculation is skipped for such tasks, so recalcRemain alone
 * drives their updates.
 */
package com.pelsavia.applyactuals.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.applyactuals.model.AssignmentActualsImpl;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.services.common.activities.ProjectFacade;
import com.pelsavia.services.common.activities.RecalcTaskLogicImpl;
import com.pelsavia.services.common.activities.RecalcTaskRsrcLogicImpl;
import com.pelsavia.services.common.activities.TaskRsrcFacade;

import java.util.Date;

public class ActualsTaskRsrcRecalc extends RecalcTaskRsrcLogicImpl
{

    /**
     * Constructor, passes the arguments to the base class.
     * @param taskRsrcFacade
     * @param calendarFacade
     * @param task
     * @param project
     */
    public ActualsTaskRsrcRecalc(TaskRsrcFacade taskRsrcFacade,
                                 CalendarFacade calendarFacade,
                                 RecalcTaskLogicImpl task, ProjectFacade project) 
    {
        super(taskRsrcFacade, calendarFacade, task, project);
    }
    
    /**
     * In progress means the project restart date falls strictly inside the assignment's span. The
     * span comes from the first matching case: actual start to remaining finish, remaining start
     * to remaining finish, target start to target end, or actual start to actual finish, each
     * allowed only by which fields are set. For example, actual start Mon, remaining finish Fri
     * and restart Wed match the first case.
     */
    @Override
    public boolean isNonDrivingTimesheetInprogress(RecalcTaskLogicImpl task)
    {
        boolean result = false;
        
        if (task.isAllnondrivingTimesheet())
        {
            if (taskRsrcData.getActStartDate() != null &&
                task.getProjectRestartDate().after(taskRsrcData.getActStartDate()) &&
                taskRsrcData.getReendDate() != null &&
                task.getProjectRestartDate().before(taskRsrcData.getReendDate()))
                result = true;
            else if (taskRsrcData.getActStartDate() == null &&
                     taskRsrcData.getRestartDate() != null &&
                     task.getProjectRestartDate().after(taskRsrcData.getRestartDate()) &&
                     taskRsrcData.getActEndDate() == null &&
                     taskRsrcData.getReendDate() != null &&
                     task.getProjectRestartDate().before(taskRsrcData.getReendDate()))
                result = true;
            else if (taskRsrcData.getActStartDate() == null &&
                     taskRsrcData.getRestartDate() == null &&
                     task.getProjectRestartDate().after(taskRsrcData.getTargetStartDate()) &&
                     taskRsrcData.getActEndDate() == null &&
                     taskRsrcData.getReendDate() == null &&
                     task.getProjectRestartDate().before(taskRsrcData.getTargetEndDate()))
                result = true;
            else if (taskRsrcData.getActStartDate() != null &&
                     taskRsrcData.getRestartDate() == null &&
                     task.getProjectRestartDate().after(taskRsrcData.getActStartDate()) &&
                     taskRsrcData.getActEndDate() != null &&
                     taskRsrcData.getReendDate() == null &&
                     task.getProjectRestartDate().before(taskRsrcData.getActEndDate()))
                result = true;
            
            // An assignment whose finish (remaining, or target when remaining is null) is already
            // before the restart date still counts as in progress when it has non-zero remaining
            // quantity. For example, finish Fri, restart the next Mon and 4 units left gives true,
            // while 0 left gives false.
            if ((!result) && 
                ((taskRsrcData.getReendDate() != null &&
                  task.getProjectRestartDate().after(taskRsrcData.getReendDate())) ||
                 (taskRsrcData.getReendDate() == null &&
                  task.getProjectRestartDate().after(taskRsrcData.getTargetEndDate()))))
            {
                result = taskRsrcData.getRemainQty() != null
                        && DoubleType.NE(taskRsrcData.getRemainQty().doubleValue(), 0);
            }
        }
        
        return result;
    }

    /**
     * Complete means an all-non-driving task, no remaining quantity (null or zero), and a restart
     * date strictly after the remaining finish or the actual finish.
     */
    @Override
    public boolean isNonDrivingTimesheetComplete(RecalcTaskLogicImpl task)
    {
        return (task.isAllnondrivingTimesheet() &&
                (taskRsrcData.getRemainQty() == null || DoubleType.EQ(taskRsrcData.getRemainQty().doubleValue(), 0)) &&
                ((taskRsrcData.getReendDate() != null &&
                  task.getProjectRestartDate().after(taskRsrcData.getReendDate())) ||
                 (taskRsrcData.getActEndDate() != null &&
                  task.getProjectRestartDate().after(taskRsrcData.getActEndDate()))));
    }    
    
    /**
     * Actuals of all-non-driving tasks are not recalculated here; those assignments get their
     * actual dates from recalcRemain instead.
     */
    @Override
    public void recalcActual(RecalcTaskLogicImpl task)
    {
        if (!task.isAllnondrivingTimesheet())
            super.recalcActual(task);
    }

    /**
     * Recalculates the remaining and actual dates of the assignment when the task
     * has only non-driving timesheet assignments; otherwise uses the base calculation.
     *
     * @param task
     * @throws PhoenixException
     */
    @Override
    public void recalcRemain(RecalcTaskLogicImpl task) throws PhoenixException
    {
        if (task.isAllnondrivingTimesheet())
        {
            if (isNonDrivingTimesheetInprogress(task))
            {
                // An in-progress assignment without an actual start takes its remaining start, or
                // the target start when there is none. The remainder then resumes at the restart
                // date. Any actual finish moves back to the remaining finish and is cleared,
                // because the work is still open.
                if (taskRsrcData.getActStartDate() == null)
                {
                    Date actStart = taskRsrcData.getTargetStartDate();
                    if (taskRsrcData.getRestartDate() != null)
                        actStart = taskRsrcData.getRestartDate();

                    taskRsrcData.setActStartDate(actStart);
                }
                taskRsrcData.setRestartDate(task.getProjectRestartDate());
                if (taskRsrcData.getActEndDate() != null)
                    taskRsrcData.setReendDate(taskRsrcData.getActEndDate());

                taskRsrcData.setActEndDate(null);
            }
            else if (isNonDrivingTimesheetComplete(task))
            {
                // Only AssignmentActualsImpl data gives access to the stored assignment's original
                // values. Other facades leave a complete assignment unchanged in this branch.
                if (taskRsrcData instanceof AssignmentActualsImpl)
                {
                    Date origRemainingFinish = null;
                    Date origRemainingStart = null;
                    // A failed read of the original remaining start and finish is ignored and
                    // leaves them null, which the fallbacks below handle.
                    try {
                        origRemainingFinish = (Date)((AssignmentActualsImpl) taskRsrcData).getAssignment().getOriginalValue(AssignmentDef.FLD_RemainingFinish);
                        origRemainingStart = (Date)((AssignmentActualsImpl) taskRsrcData).getAssignment().getOriginalValue(AssignmentDef.FLD_RemainingStart);
                    } catch (PhoenixException ex) {}

                    if (taskRsrcData.getActStartDate() == null)
                    {
                        // The actual start becomes the original remaining start, or the restart
                        // date when none was stored, but only if that date is not after the
                        // restart date.
                        if (origRemainingStart == null)
                            origRemainingStart = task.getProjectRestartDate();

                        if (!task.getProjectRestartDate().before(origRemainingStart))
                            taskRsrcData.setActStartDate(origRemainingStart);
                    }

                    if (taskRsrcData.getActEndDate() == null)
                    {
                        // With no stored remaining finish, the actual finish copies the actual
                        // start, which may still be null. A stored finish on or before the restart
                        // date becomes the actual finish. A later one leaves the assignment open,
                        // restarting at the restart date.
                        if (origRemainingFinish == null)
                            // No original remaining finish -- finish at the actual start
                            taskRsrcData.setActEndDate(taskRsrcData.getActStartDate());
                        else if (!task.getProjectRestartDate().before(origRemainingFinish))
                            taskRsrcData.setActEndDate(origRemainingFinish);
                        else
                        {
                            // Restart at the project restart date
                            taskRsrcData.setRestartDate(task.getProjectRestartDate());
                        }
                    }
                    
                    // A finished assignment has no remaining dates.
                    if (taskRsrcData.getActEndDate() != null)
                    {
                        taskRsrcData.setRestartDate(null);
                        taskRsrcData.setReendDate(null);
                    }
                    
                    //Last check, ensuring the Actual finish NOT BEFORE the Actual Start.
                    if (taskRsrcData.getActEndDate() != null &&
                        taskRsrcData.getActStartDate() != null &&
                        taskRsrcData.getActEndDate().before(taskRsrcData.getActStartDate()))
                    {
                        // For example, an actual start on Tue with an actual finish on Mon becomes
                        // a finish on Tue.
                        taskRsrcData.setActEndDate(taskRsrcData.getActStartDate());
                    }
                }
            }
            else
            {
                // An assignment that is neither in progress nor complete has its actual dates
                // moved back into the remaining fields, and then its actuals are cleared.
                if (taskRsrcData.getActStartDate() != null)
                    taskRsrcData.setRestartDate(taskRsrcData.getActStartDate());
                if (taskRsrcData.getActEndDate() != null)
                    taskRsrcData.setReendDate(taskRsrcData.getActEndDate());

                taskRsrcData.setActStartDate(null);
                taskRsrcData.setActEndDate(null);
            }

            // The complete test runs again because the steps above changed the dates it reads. An
            // open assignment restarts at the later of the restart date and its remaining start,
            // moved to the next working time on its calendar. Its finish adds getRemainDrtnHrCnt
            // to that start.
            if (taskRsrcData.getActEndDate() == null && !isNonDrivingTimesheetComplete(task))
            {
                Date startdate = task.getProjectRestartDate();
                if (taskRsrcData.getRestartDate() != null &&
                    startdate.before(taskRsrcData.getRestartDate()))
                    startdate = taskRsrcData.getRestartDate();

                CalendarFacade cal = getCalendar(task);
                taskRsrcData.setRestartDate(CalendarUtil.getNextWorkingStartDate(cal, startdate));

                Double remainDrtn = getRemainDrtnHrCnt();
                taskRsrcData.setReendDate(CalendarUtil.getFinishDate(cal, taskRsrcData.getRestartDate(),
                                                                     new Duration(remainDrtn)));
            }

            // Cost is recalculated after all date changes in this branch.
            recalcRemainCost();
        }
        else
            super.recalcRemain(task);
    }
}
