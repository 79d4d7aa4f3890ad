/*
 * Runs one leveling pass of the scheduler over a SchedulerInfo. It loads calendars, projects,
 * tasks, assignments, dependents and rates, then levels in one of two ways depending on whether
 * scheduled early and late dates are preserved. It then sets WBS summary dates, float, the driving
 * path and, optionally, multiple float paths before committing. After the commit it may
 * recalculate costs, then either calls errorsOccured or records the last level and schedule dates.
 * Each run is reported to JobServiceDataAggregator as running and then as success or failure, and
 * in every case as done with its elapsed time.
 */
package com.pelsavia.scheduler;

import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.jobsvc.common.JobServiceDataAggregator;
import com.pelsavia.jobsvc.common.JobServiceResult;

import java.util.ArrayList;
import java.util.List;

public class Leveler extends AbstractSchedulerJobService
{
  protected void runService(SchedulerInfo si, JobServiceResult result)
    throws Exception
  {
    long startTime = System.currentTimeMillis();
    JobServiceDataAggregator.getInstance().reportRunning(
      getClass().getSimpleName());

    try
    {
      si.setIsLeveling(true);
      si.loadCalendars();
      si.buildProjectList();
      si.buildTaskList(true);
      si.buildTaskRsrcList();
      si.loadDependents();
      si.loadResourceRates();
      si.buildExternalTaskRsrcList();
      si.prepareToSchedule();

      if (si.hasWBSSummaryTasks())
      {
        si.loadWBSHierarchy();
      }

      // When preserving, early and late dates come from an unleveled forward and backward pass
      // with float, and leveling runs forward on top of them. Otherwise the leveled forward pass
      // supplies the early dates, which are saved before the backward leveling pass runs.
      if (si.getOptions().preserveScheduledEarlyAndLateDates())
      {
        si.scheduleForward();
        si.scheduleBackward();
        si.calculateFloat(si.getForwardSchedule(), null);
        si.setAlapDates(true);
        si.levelForward();
      }
      else //not preserving scheduled early and late dates
      {
        si.levelForward();
        // saveEarlyDates gets a new list holding every value of the project task map.
        List<SchedulerTaskLogic> all = new ArrayList<SchedulerTaskLogic> ();
        all.addAll(si.getProjectTasks().values());
        si.saveEarlyDates(all);
        si.levelBackward();
        si.setLOEDatesBackward();
        si.saveLateDates();
        si.calculateFloat(si.getForwardSchedule(), null);
      }
      si.setAlapDates(true);
      si.setLOEDatesForward();
      si.syncTargetValues();

      si.setWbsSummaryDates();
      si.calculateFloat(si.getSummarySchedule(), "TT_WBS");
      si.calculateFloat(si.getMandatorySchedule(), null);

      si.calculateDrivingPath();

      if (si.getOptions().enableMLP())
        si.calculateMultipleFloatPaths();
      else
        si.clearMultipleFloatPaths();

      si.postScheduleEvent();
      si.clearCompleteDates();
      si.commit();
      // Cleared after the commit, so within this method only the check below the cost step sets it
      // before the errorsOccured versus updateLastDate decision.
      m_errorOccured = false;

      if (si.getOptions().recalcAssignmentCost() && m_canRecalcCost)
      {
        recalculateAssignmentCosts(si);
        recalculateExpenseCosts(si);
        recalculateActivityCosts(si);
      }
      
      // Costs were requested but may not be recalculated; the error is logged only when
      // m_isScheduled is set.
      if (si.getOptions().recalcAssignmentCost() && !m_canRecalcCost && m_isScheduled)
      {
        result.appendError(
          "scheduling.log.assignmencostterror");
        m_errorOccured = true;
      }
      
      if (m_errorOccured)
        errorsOccured();
      else
        updateLastDate(intArrayToStringCollection(si.getProjectIds()),
          ProjwbsDef.FLD_LastLevelDate, ProjwbsDef.FLD_LastScheduleDate);
      
      JobServiceDataAggregator.getInstance().reportSuccess(getClass().getSimpleName());
    }
    catch (Exception e)
    {
      JobServiceDataAggregator.getInstance().reportFailure(getClass().getSimpleName());
      // The failure is reported and the exception rethrown; the finally block still reports done
      // with the elapsed time.
      throw e;
    }
    finally
    {
      long executionTime = System.currentTimeMillis() - startTime;
      JobServiceDataAggregator.getInstance().reportDone(getClass().getSimpleName(), executionTime);
    }
  }

  protected SchedulerLogCreator logCreator(SchedulerInfo si)
  {
    // The same log creator type is returned whatever the SchedulerInfo holds.
    return new LevelerLogCreator();
  }
}
