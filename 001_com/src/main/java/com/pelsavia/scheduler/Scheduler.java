package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.jobsvc.common.JobServiceDataAggregator;
import com.pelsavia.jobsvc.common.JobServiceResult;

/**
 * A class to handle scheduling in standard scheduling mode.
 */
public class Scheduler extends AbstractScheduler
{
  /**
   * Must be set through setLeveler before a leveling run, or runService fails with
   * NullPointerException.
   */
  private Leveler leveler = null;

  @Override
  public void runService(SchedulerInfo si, JobServiceResult result)
          throws Exception
  {
      // Leveling runs are counted twice, once here and once inside the Leveler's own runService.
      long startTime = System.currentTimeMillis();
      JobServiceDataAggregator.getInstance().reportRunning(this.getClass().getSimpleName());
      try
      {
          try
          {
              // Called to perform the main work of scheduling.
              if (si.getScheduleSettings().isLevelResources() && si.getJobParams().isCanLevel())
              {
                  // Do level scheduling.
                  leveler.runService(si, result);
                  // The leveler does the whole job, so the rest of this method is skipped, but the
                  // outer finally blocks still run.
                  return;
              }

              // Without level permission the job schedules normally but is marked as errored, so
              // failScheduling runs at the end.
              if (si.getScheduleSettings().isLevelResources() && !si.getJobParams().isCanLevel() && si.getJobParams().isScheduled())
              {
                  // Throw up an error if the user tried to and didn't have permissions.
                  result.appendError("scheduling.log.levelerror");
                  si.getJobParams().setErrorOccurred(true);
              }

              // Create a network from the provided tasks.
              si.createNetwork();

              si.loadProjects(si.getJobParams().getSameDataDate());

              si.setLevelingMode(false);

              // Given this information, create a primavera schedule.
              si.createSchedule();
              // If there were any logpoints, we need to get the details into highly
              // optimized internal objects.
              si.processLogpoints();

              // Loops are checked after the schedule is built and before progress override and
              // common processing.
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

              // Perform low level processing common to both scheduling and leveling methods.
              si.performCommonProcessing();

              // Perform critical path method level scheduling
              si.scheduleCriticalPath();

              // Reset ALAP scheduling related vars and perform ALAP scheduling.
              si.resetAlapScheduling();
              // Assumes the critical path has already been computed by scheduleCriticalPath.
              si.scheduleTasks(si.getCriticalTasks(), null);

              // Do the second pass of computing total float values since we
              // lost track of ALAP scheduling values
              si.computeTotalFloat(false);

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

              // Reset the leveling tasks to be not force-fit again and give them ASAP/critical settings if needed.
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
              if (si.getScheduleSettings().isRecalculateCosts()
                      && si.getJobParams().isCanRecalcCost())
              {
                  // Yes, so update costs.
                  recalculateCosts(si);
              }

              // Any problems getting updates job?
              if (si.getScheduleSettings().isRecalculateCosts() && !si.getJobParams().isCanRecalcCost() && si.getJobParams().isScheduled())
              {
                  // Throw up an error if the user tried to and didn't have permissions.
                  result.appendError("scheduling.log.assignmencostterror");
                  si.getJobParams().setErrorOccurred(true);
              }

              // A missing level or cost permission sets this flag, so no last schedule date is
              // recorded.
              if (si.getJobParams().isErrorOccurred())
              {
                  // Deal with an error.
                  failScheduling();
              }
              else
              {
                  // Update last date fields.
                  updateLastDateFields(si, true, ProjwbsDef.FLD_LastScheduleDate);
              }
              // Reached before the finally blocks, so done time and decrement still follow.
              JobServiceDataAggregator.getInstance().reportSuccess(this.getClass().getSimpleName());
        }
        catch (Exception e)
        {
            JobServiceDataAggregator.getInstance().reportFailure(this.getClass().getSimpleName());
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
            JobServiceDataAggregator.getInstance().decrementNumCurrentlyRunning(this.getClass().getSimpleName());
        }
  }

  //////////////////////////////////////////////////////////////////////////////
  // Methods
  //////////////////////////////////////////////////////////////////////////////

  /**
   * Set the leveler.
   * @param leveler An assigned leveler.
   */
  public void setLeveler(Leveler leveler)
  {
    this.leveler = leveler;
  }

  /////////////////////////////////////////////////////////////////////////////
  // Protected Methods
  /////////////////////////////////////////////////////////////////////////////

  /**
   * Creates the log builder for the job: the leveling one when leveling is requested and permitted,
   * otherwise the plain scheduling one.
   * @param si The scheduling information.
   * @return the log builder.
   */
  protected ScheduleSummaryReport prepareScheduling(SchedulerInfo si)
          throws PhoenixException
  {
    // The permission check here uses hasLevelPermission, while runService checks isCanLevel, so
    // the log type and the run path can disagree.
    ScheduleSummaryReport logBuilder = null;
    if (si.getScheduleSettings().isLevelResources()
            && hasLevelPermission(si.getMessageCount(), si.getJobParams()
            .getProjectIds()))
    {
      // Leveling log builder.
      logBuilder = new LevelingXmlBuilder();
    }
    else
    {
      // Scheduling log builder.
      logBuilder = new ScheduleSummaryReport();
    }

    return logBuilder;
  }

  /**
   * Create the scheduling log source.
   * @param si The scheduling information.
   * @return a scheduling log source.
   */
  @Override
  protected XmlBuilder createLogSource(SchedulerInfo si) throws PhoenixException
  {
    // Delegates to prepareScheduling so the log type follows the leveling decision.
    return prepareScheduling(si);
  }

}
