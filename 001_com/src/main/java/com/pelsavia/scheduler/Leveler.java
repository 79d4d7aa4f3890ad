package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.jobsvc.common.JobServiceDataAggregator;
import com.pelsavia.jobsvc.common.JobServiceResult;

import java.util.ArrayList;
import java.util.List;

/**
 * A class to handle scheduling in leveling mode.
 */
public class Leveler extends AbstractScheduler
{
  /**
   * Performs all of the scheduling calculations.
   * @param si scheduling information
   * @param result scheduling result
   * @throws Exception when an error occurs
   */
  @Override
  protected void runService(SchedulerInfo si, JobServiceResult result) throws Exception
  {
      // Starts a new running report; the outer finally always balances it with a decrement, and
      // the inner finally always reports the elapsed time.
      long startTime = System.currentTimeMillis();
      JobServiceDataAggregator.getInstance().reportRunning(this.getClass().getSimpleName());
      try
      {
          try
          {
              // Add leveling tasks to the network
              si.setAddLevelingTasks(true);

              // Create a network from the provided tasks.
              si.createNetwork();

              si.loadProjects(si.getJobParams().getSameDataDate());

              // Set after projects load and before createSchedule, so the schedule is built in
              // leveling mode.
              si.setLevelingMode(true);

              // Given this information, create a primavera schedule.
              si.createSchedule();

              // If there were any logpoints, we need to get the details into highly
              // optimized internal objects.
              si.processLogpoints();

              // Create dummy links if they are missing.
              si.createDummyLinks();
              // Dummy links are created first, then the network is prepared for leveling, and only
              // then checked for loops.
              si.prepareLevelingNetwork();

              boolean loopExists = si.checkForLoops();
              if (loopExists)
              {
                  // Loops do not stop the job, but the status is flagged.
                  result.setStatus(JobStatus.COMPLETEDWITHERRORS);
              }
              if (si.needsProgressOverride())
              {
                  si.applyProgressOverride();
              }

              // Critical path leveling schedules the critical tasks first and allocates resources
              // afterwards; otherwise resources are allocated first and the tasks are rescheduled
              // around them.
              if (si.getScheduleSettings().isCriticalPathLeveling())
              {
                  // Perform critical path method level scheduling
                  si.scheduleCriticalPath();

                  // Reset ALAP scheduling related vars and perform ALAP scheduling.
                  si.resetAlapScheduling();
                  // Assumes the critical path has already been computed by scheduleCriticalPath.
                  si.scheduleTasks(si.getCriticalTasks(), null);

                  // Do the second pass of computing total float values since we
                  // lost track of ALAP scheduling values
                  si.computeTotalFloat(true);

                  // Finally, figure out where all the resources are allocated to on remaining
                  // projects given the non-critical path activities.

                  si.allocateResources();
              }
              else
              {
                  // Figure out where all the resources are allocated to. The getTasks()
                  // map has to be sorted.
                  si.allocateResources();

                  // Unscheduled tasks need to be privately maintained for float computations
                  List<SchedulerTaskLogic> all = new ArrayList<>();
                  // A copy of all tasks, taken before allocations are cleared.
                  all.addAll(si.getTasks().values());
                  si.setUnscheduledTasks(all);

                  // Remove all resource and eevm allocations, and sort resource allocations
                  si.clearResourceAllocations();

                  // Remove resource max units and activate watching lateness of critical paths as they get set again during scheduling.
                  si.removeResourceMaxUnits();

                  // Max units are removed before lateness watching starts, since scheduling sets
                  // them again.
                  si.watchCriticalPathLateness();

                  // Now we can perform a normal schedule at the data date or project date,
                  // allocate resources to remaining noncritical paths.
                  si.scheduleTasks(si.getCriticalTasks(), null);
              }

              // Runs for both branches, so the critical path branch computes total float twice.
              si.computeTotalFloat(true);

              // Task dates are written only after the final float pass.
              si.updateTaskDates();

              // Check again if no loops, clear loops flag
              // Set runnability flag to false if any loops exist...
              // Set the loop start and end tasks while we are at it as well.
              si.updateLoopFlags();

              // Set/update some infrequently used but handy loop related info for display...
              // Set step order in task log status field.
              si.setStepOrder();

              // Sort tasks by WBS name.
              si.scheduleTasks(si.getSortedTasks(), "TT_WBS");

              // Finally, reset ONLY the leveling tasks to be not force-fit again.
              si.scheduleTasks(si.getLevelingTasks(), null);

              // Send activity changes to project proxy.  Since so much of the scheduling activity is delegated to
              // java code dealing with a java network we must copy the scheduling information back into primavera
              // scheduling structures.  Generally this information will be background thread updated on
              // transaction.commit, but we are using the foreground method to update the PSI.  This allows us to work
              // in threading environments which do not have background transaction updates.
              si.updateProjectProxies();

              if (si.getScheduleSettings().isAddCriticalActivities())
                  // Add critical activities to all calendar exceptions, proxy updates, and error lists.
                  si.addCriticalActivities();
              else
                  // Removed critical activities from all calendar exceptions, proxy updates, and error lists.
                  si.removeCriticalActivities();

              // Generate intermediate progess.
              si.generateIntermediateProgress();

              // Log messages onto getCalExceptions.
              si.logCalendarExceptions();

              // Reset the PSI progress processor adapter so that it is ready for normal updates again.
              si.resetProgressAdapter();


              // Do we need to update resource costs?
              si.getJobParams().setErrorOccurred(false);

            // The error flag is reset just above, so only the cost check below can fail the
            // leveling run here.
            if (si.getScheduleSettings().isRecalculateCosts() && si.getJobParams()
                .isCanRecalcCost())
            {
                // Yes, so update costs.
                recalculateCosts(si);
            }

            // Any problems getting updates job?
            if (si.getScheduleSettings().isRecalculateCosts() && !si.getJobParams().isCanRecalcCost() && si.getJobParams().isScheduled())
            {
                // Throw up an error if the user tried to and didn't have permissions.

                result.appendError("scheduling.log.assignmencostterror");
                // A cost error is appended only for scheduled jobs without cost permission.
                si.getJobParams().setErrorOccurred(true);
            }

            // On success both the last level date and the last schedule date are updated.
            if (si.getJobParams().isErrorOccurred())
            {
                    // Deal with an error.
                    failScheduling();
            }
            else
            {
                // Update last date fields.
                updateLastDateFields(si, false, ProjwbsDef.FLD_LastLevelDate, ProjwbsDef.FLD_LastScheduleDate);
            }
            JobServiceDataAggregator.getInstance().reportSuccess(this.getClass().getSimpleName());
        }
        catch (Exception e)
        {
            JobServiceDataAggregator.getInstance().reportFailure(this.getClass().getSimpleName());
            // Reported as a failure and rethrown, so the caller sees the original exception.
            throw e;
        }
        finally
        {
            long executionTime = System.currentTimeMillis() - startTime;
            JobServiceDataAggregator.getInstance().reportDone(this.getClass().getSimpleName(), executionTime);
        }
      }
        finally
        {
            // Always runs, even when the inner block throws.
            JobServiceDataAggregator.getInstance().decrementNumCurrentlyRunning(this.getClass().getSimpleName());
        }

  }

  /////////////////////////////////////////////////////////////////////////////
  // Protected Methods
  /////////////////////////////////////////////////////////////////////////////

  /**
   * Creates the log builder for a leveling job.
   * @param si The scheduling information.
   * @return the leveling log builder.
   */
  protected ScheduleSummaryReport prepareScheduling(SchedulerInfo si)
  {
    // si is not consulted; leveling jobs always use the leveling log builder.
    return new LevelingXmlBuilder();
  }

  @Override
  protected XmlBuilder createLogSource(SchedulerInfo si) throws PhoenixException
  {
    return prepareScheduling(si);
  }

}
