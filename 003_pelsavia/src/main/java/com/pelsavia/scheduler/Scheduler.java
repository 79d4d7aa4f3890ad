package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.jobsvc.common.JobServiceDataAggregator;
import com.pelsavia.jobsvc.common.JobServiceResult;

/**
 * This class is the encapsulation of the Scheduling service.
 */
public class Scheduler extends AbstractSchedulerJobService
{
    private Leveler m_leveler;

    /**
     * Run the scheduler.
     * <p>
     * Schedule the project(s), write the scheduled values to the database, and then recalculate expense, assignment
     * and activity costs if requested by the Job parameters.
     */
    @Override
    public void runService(SchedulerInfo si, JobServiceResult result) throws Exception
    {
        long startTime = System.currentTimeMillis();
        JobServiceDataAggregator.getInstance().reportRunning(getClass().getSimpleName());

        try
        {
            // if job parameters say we should use the Leveler and it is available, run it instead of this Scheduler
            if (si.getOptions().scheduleLevelAuto() && m_canLevel)
            {
                m_leveler.runService(si, result);
                return;
            }

            // Levelling was asked for but is not allowed. An error is logged and plain scheduling
            // continues.
            if (si.getOptions().scheduleLevelAuto() && !m_canLevel && m_isScheduled)
            {
                result.appendError("scheduling.log.levelerror");
                m_errorOccured = true;
            }

            // The following SchedulerInfo method calls build up the information in the SchedulerInfo object
            si.loadCalendars();
            si.buildProjectList();
            si.buildTaskList(false);
            si.buildTaskRsrcList();
            si.loadDependents();
            si.prepareToSchedule();

            // If the project has WBS summary tasks, load the WBS hierarchy
            if (si.hasWBSSummaryTasks())
            {
                si.loadWBSHierarchy();
            }

            si.preScheduleEvent();

            // Schedule the project
            si.scheduleForward();
            si.scheduleBackward();
            // Float needs both the forward and the backward pass.
            si.calculateFloat(si.getForwardSchedule(), null);

            // After free float is calculated, run an ALAP calculation
            si.setAlapDates(false);

            // Based on the cpmValues.... fields, determines finishes of LOEs,
            // and starts of milestones
            si.setLOEDatesForward();
            si.syncTargetValues();

            // If the project has WBS summary tasks, compute the summary schedule
            si.setWbsSummaryDates();
            si.calculateFloat(si.getSummarySchedule(), "TT_WBS");

            si.calculateFloat(si.getMandatorySchedule(), null);

            si.calculateDrivingPath();
            if (si.getOptions().enableMLP())
            {
                si.calculateMultipleFloatPaths();
            }
            else
            {
                si.clearMultipleFloatPaths();
            }

            si.postScheduleEvent();
            si.clearCompleteDates();
            
            // Save all of the changes made to the database
            si.commit();

            // If the recalculate option is selected and allowed, recalculate the Expenses, Assignment Costs
            // and the Activity costs derived from these two types of costs.
            if (si.getOptions().recalcAssignmentCost() && m_canRecalcCost)
            {
                recalculateExpenseCosts(si);
                recalculateAssignmentCosts(si);
                recalculateActivityCosts(si);
            }

            // Mirrors the levelling check: recalculation was requested but is not permitted.
            if (si.getOptions().recalcAssignmentCost() && !m_canRecalcCost && m_isScheduled)
            {
                result.appendError("scheduling.log.assignmencostterror");
                m_errorOccured = true;
            }

            // Any error flagged earlier, including the permission errors above, stops the last
            // schedule date from being updated.
            if (m_errorOccured)
            {
                errorsOccured();
            }
            else
            {
                updateLastDate(intArrayToStringCollection(si.getProjectIds()), ProjwbsDef.FLD_LastScheduleDate);
            }

            JobServiceDataAggregator.getInstance().reportSuccess(getClass().getSimpleName());
        }
        catch (Exception e)
        {
            // Failure is reported and the exception rethrown. The finally block reports done on
            // every path.
            JobServiceDataAggregator.getInstance().reportFailure(getClass().getSimpleName());
            throw e;
        }
        finally
        {
            long executionTime = System.currentTimeMillis() - startTime;
            JobServiceDataAggregator.getInstance().reportDone(getClass().getSimpleName(), executionTime);
        }
    }

    public void setLeveler(Leveler leveler)
    {
        m_leveler = leveler;
    }

    /**
     * If Level Immediately is true and the user can level, return a LevelerLogCreator, otherwise a
     * SchedulerLogCreator
     *
     * @param si the SchedulerInfo object containing the job parameters
     */
    @Override
    protected SchedulerLogCreator logCreator(SchedulerInfo si) throws PhoenixException
    {
        // Uses canLevel for the job's user rather than the m_canLevel field checked in runService.
        if (si.getOptions().scheduleLevelAuto() && canLevel(si.getUserId()))
            return new LevelerLogCreator();
        else
            return new SchedulerLogCreator();
    }

}
