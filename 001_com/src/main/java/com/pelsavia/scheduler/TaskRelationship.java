/*
 * Models one dependency link between a predecessor and a successor task, held as ids with a type
 * code and a lag in hours. It derives dates and floats from both tasks' records through the shared
 * SchedulerInfo. calcFreeFloat yields free float and a driving out-flag, and getDrivingFlag wraps
 * it. getEarlyRelDate and getLateRef give the raw predecessor-side and successor-side reference
 * dates, and getRemainingLag subtracts the lag already elapsed by the data date. getEarlyStart,
 * getLateRelDate and getBackwardRef shift those dates by that lag on the calendar from
 * getLagCalendar. calcAll fills four cached values once; their getters return null until the
 * matching calc method has set them.
 */
package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.scheduler.inf.ProjectRecord;
import com.pelsavia.services.common.activities.RecalcTaskLogicImpl;
import com.pelsavia.services.common.activities.TaskCalendarHelper;

import java.util.Date;
import java.util.Map;

public class TaskRelationship implements SchedulerConstants
{
  /**
   * May be null; getRemainingLag treats null the same as zero, so the shifting methods never see a
   * null lag.
   */
  private final Double         lagHrCnt;
  private final Integer        predTaskId;
  private final Integer        succTaskId;
  /**
   * Id of the link itself, only handed out by getTaskPredId; unlike predTaskId and succTaskId it
   * is never used to look up a task.
   */
  private final Integer        taskPredId;
  private final Integer        predProjId;
  private final Integer        succProjId;
  /**
   * Shared scheduler state that each method queries for tasks, projects, calendars and schedule
   * settings at call time.
   */
  private final SchedulerInfo  scheduler;
  /**
   * Methods branch on "PR_FS", "PR_FF", "PR_SS" and "PR_SF"; getLateRef throws for any other
   * value, and most other methods then fall through to a null or unchanged result.
   */
  private final String         predType;
  /**
   * Results cached by calcAll's four steps; each stays null until its step runs and finds the
   * dates it needs.
   */
  private Double               resRlsDelta;
  private Double               backwardLag;
  private Double               startFloat;
  private Double               finishFloat;
  /**
   * Set by assignFloatPath and reset to DEFAULT_ID by resetFloatPath; null before either is
   * called.
   */
  private Integer              floatPath;
  /**
   * Set once calcAll finishes so later calls keep the first results; nothing here clears it.
   */
  private boolean              initialized;

  /**
   * Only stores ids and settings; no task lookup happens until a method resolves the ids through
   * scheduler.
   */
  public TaskRelationship(SchedulerInfo scheduler, Integer taskPredID, Integer predTaskID,
                           Integer succTaskID, Integer predProjID, Integer succProjID, String predType,
                           Double lagHrCnt)
  {
    this.scheduler = scheduler;
    this.taskPredId = taskPredID;
    this.predTaskId = predTaskID;
    this.succTaskId = succTaskID;
    this.predProjId = predProjID;
    this.succProjId = succProjID;
    this.predType = predType;
    this.lagHrCnt = lagHrCnt;
    initialized = false;
  }

  /**
   * Renders as "[predCode<--type:lag-->succCode]", for example "[A100<--PR_FS:8.0-->A200]", using
   * both tasks' codes.
   */
  @Override
  public String toString()
  {
    SchedulerTaskLogic pred = scheduler.getTask(getPredTaskId());
    SchedulerTaskLogic succ = scheduler.getTask(getSuccTaskId());
    return "[" + pred.getTaskRecord().getTaskCode() + "<--" + predType + ":" + lagHrCnt + "-->" +
           succ.getTaskRecord().getTaskCode() + "]";
  }

  public Integer getTaskPredId()
  {
    return taskPredId;
  }

  public Integer getPredTaskId()
  {
    return predTaskId;
  }

  public Integer getSuccTaskId()
  {
    return succTaskId;
  }

  public Integer getPredProjId()
  {
    return predProjId;
  }

  public Integer getSuccProjId()
  {
    return succProjId;
  }

  public String getPredType()
  {
    return predType;
  }

  public Double getLag()
  {
    return lagHrCnt;
  }

  /**
   * Runs calcFreeFloat only for its driving out-flag and discards the float. A driving link still
   * yields "N" when the successor's constraint type is "CS_MANDSTART" or "CS_MANDFIN"; a null
   * constraint counts as neither.
   */
  public String getDrivingFlag() throws PhoenixException
  {
    // One-element array acts as the out-parameter that calcFreeFloat writes.
    boolean[] driving = {false};

    calcFreeFloat(driving);

    if(driving[0])
    {
      SchedulerTaskLogic succTask = scheduler.getTask(getSuccTaskId());
      String succCstr = succTask.getTaskRecord().getCstrType();
      if(succCstr != null &&
         (succCstr.equals("CS_MANDSTART") || succCstr.equals("CS_MANDFIN")))
        return "N";
      else
        return "Y";
    }
    return "N";
  }

  /**
   * Chooses the calendar that lag is measured on from the lag calendar setting, which must be
   * non-null. "rcal_Predecessor" gives the predecessor's own calendar, and "rcal_24Hour" gives the
   * resource settings object. "rcal_ProjDefault" gives the calendar keyed by the predecessor
   * project's calendar id. Any other value gives the successor's own calendar.
   */
  public CalendarFacade getLagCalendar()
  {
    Map<Integer, SchedulerTaskLogic> tasks = scheduler.getTasksById();
    SchedulerTaskLogic predTask = tasks.get(predTaskId);
    SchedulerTaskLogic succTask = tasks.get(succTaskId);

    String lagCalendarType = scheduler.getScheduleSettings().getLagCalendarType();
    if(lagCalendarType.equals("rcal_Predecessor"))
      return predTask.getOwnCalendar();
    else if(lagCalendarType.equals("rcal_24Hour"))
      return scheduler.getResourceSettings();
    else if(lagCalendarType.equals("rcal_ProjDefault"))
    {
      // Only the scheduled projects are searched here, unlike findProject; when the project is
      // absent, the successor's calendar is used instead.
      ProjectRecord proj = scheduler.getProjects().get(predTask.getTaskRecord().getProjId());
      if(proj != null)
        return scheduler.getResources().get(proj.getClndrId());
      else
        return succTask.getOwnCalendar();
    }
    else
      return succTask.getOwnCalendar();
  }

  /**
   * Returns the successor's free float on this link and sets driving[0] true exactly when that
   * float is zero, with progress cases deciding the flag directly. driving[0] is cleared first, so
   * early returns leave it false unless their branch sets it. Float is measured on the successor's
   * calendar from the date the link requires to the successor's own date, and negative results are
   * clamped to zero.
   */
  public Double calcFreeFloat(boolean[] driving) throws PhoenixException
  {
    Double freeFloat = null;
    SchedulerTaskLogic predTask = null;
    SchedulerTaskLogic succTask = null;
    driving[0] = false;

    //If successor is WBS, then free float is 0
    succTask = scheduler.getTask(getSuccTaskId());
    String taskType = succTask.getTaskRecord().getTaskType();
    // driving[0] stays false from the reset above, so a link into a WBS task is never driving.
    if("TT_WBS".equals(taskType))
      return 0.;

    // Without retained logic but with actual dates, float comes straight from the dependency dates
    // against the successor's scheduled dates; none of the progress checks further down apply.
    if(!scheduler.getScheduleSettings().isRetainedLogic())
    {
      boolean actualDates = scheduler.getScheduleSettings().isActualDates();
      if(actualDates)
      {
        predTask = scheduler.getTask(getPredTaskId());
        // A float-excluded predecessor gives zero float and, from the earlier reset, no driving.
        if(predTask.isFloatExcluded())
          return SchedulerConstants.ZERO;
        succTask = scheduler.getTask(succTaskId);

        String depType = SchedulerTaskLogic.getDependencyType(this, predTask, succTask);
        Date[] dates = new Date[2];
        // dates[1] is compared with the successor's end date and is checked first; dates[0] is
        // used with its start date only when dates[1] is null.
        SchedulerTaskLogic.calcDependencyDates(predTask, succTask, this, depType, dates, false);

        if(dates[1] != null)
        {
          Date taskEndDate = succTask.getTaskEndDate();

          freeFloat = (CalendarUtil.getDurationDelta(succTask.getCalendar(),
            dates[1], taskEndDate)).doubleValue();
        }
        else if(dates[0] != null)
        {
          Date taskStartDate = succTask.getTaskStartDate();

          freeFloat = (CalendarUtil.getDurationDelta(succTask.getCalendar(),
            dates[0], taskStartDate)).doubleValue();
        }
        else
        {
          driving[0] = false;
          return SchedulerConstants.ZERO;
        }

        // Clamping means a negative delta also counts as driving, since the flag below tests for
        // zero.
        if(freeFloat < 0)
          freeFloat = ZERO;

        driving[0] = (freeFloat.doubleValue() == 0.);
        return freeFloat;
      }
    }

    // Reached when retained logic is on, or when actual dates are off.
    predTask = scheduler.getTask(getPredTaskId());
    succTask = scheduler.getTask(getSuccTaskId());

    // If the successor is an actual in-progress task or the predecesor task
    // long as there are no re-planned actual dates present
    if(scheduler.getScheduleSettings().isRetainedLogic() &&
      predTask.getTaskRecord().getActEndDate() != null &&
      predTask.getTaskRecord().getReendDate() == null &&
      predTask.getTaskRecord().getProgressFlag().equals("N") &&
      succTask.getTaskRecord().getProgressFlag().equals("Y"))
    {
      // Under retained logic, a predecessor with an actual end date, no re-planned end date and
      // progress flag "N", feeding a successor flagged "Y", gives zero float and no driving.
      driving[0] = false;
      return SchedulerConstants.ZERO;
    }

    // If the successor is an actual in-progress task or the predecesor task
    // long as there are no re-planned actual dates present
    if(scheduler.getScheduleSettings().isRetainedLogic() &&
      succTask.getTaskRecord().getActEndDate() != null &&
      succTask.getTaskRecord().getReendDate() == null &&
      predTask.getTaskRecord().getProgressFlag().equals("N") &&
      succTask.getTaskRecord().getProgressFlag().equals("Y"))
    {
      // Same test as above, but on the successor's actual and re-planned end dates.
      driving[0] = false;
      return SchedulerConstants.ZERO;
    }

    // If the predecesor is an actual in-progress task set the driving
    // flag based on the retainder of logic check  long as there are no
    // re-planned actual dates present
    if(predTask.getTaskRecord().getActEndDate() != null &&
      !(scheduler.getScheduleSettings().isRetainedLogic() && predTask.getTaskRecord().getReendDate() != null))
    {
      // A predecessor with an actual end date gives zero float, unless retained logic is on and it
      // has a re-planned end date. The link is then driving exactly when retained logic is on.
      driving[0] = scheduler.getScheduleSettings().isRetainedLogic();
      return SchedulerConstants.ZERO;
    }

    // If the successor is an actual in-progress task set the driving
    // flag based on the retainder of logic check  long as there are no
    // re-planned actual dates present
    if(succTask.getTaskRecord().getActEndDate() != null &&
      !(scheduler.getScheduleSettings().isRetainedLogic() && succTask.getTaskRecord().getReendDate() != null))
    {
      // Mirrors the predecessor case for a successor with an actual end date.
      driving[0] = scheduler.getScheduleSettings().isRetainedLogic();
      return SchedulerConstants.ZERO;
    }

    // If started tasks with no progress are allowed then we need to check
    // for the predecessor or successor to determine if the relationship
    //type
    String predType = getPredType();
    // Without retained logic, an actual date on either linked end gives zero float and no driving:
    // predecessor end or successor start for FS, both ends for FF, predecessor start or successor
    // end for SF, and both starts for SS.
    if(predType.equals("PR_FS"))
    {
      if(!scheduler.getScheduleSettings().isRetainedLogic() &&
        (predTask.getTaskRecord().getActEndDate() != null || succTask.getTaskRecord().getActStartDate() != null))
      {
        driving[0] = false;
        return SchedulerConstants.ZERO;
      }
    }
    else
    {
      if(predType.equals("PR_FF"))
      {
        if(!scheduler.getScheduleSettings().isRetainedLogic() &&
          (predTask.getTaskRecord().getActEndDate() != null || succTask.getTaskRecord().getActEndDate() != null))
        {
          driving[0] = false;
          return SchedulerConstants.ZERO;
        }
      }
      else
      {
        if(predType.equals("PR_SF"))
        {
          if(!scheduler.getScheduleSettings().isRetainedLogic() &&
            (predTask.getTaskRecord().getActStartDate() != null || succTask.getTaskRecord().getActEndDate() != null))
          {
            driving[0] = false;
            return SchedulerConstants.ZERO;
          }
        }
        else
        {
          if(predType.equals("PR_SS"))
          {
            if(!scheduler.getScheduleSettings().isRetainedLogic() &&
              (predTask.getTaskRecord().getActStartDate() != null || succTask.getTaskRecord().getActStartDate() != null))
            {
              driving[0] = false;
              return SchedulerConstants.ZERO;
            }
          }
        }
      }
    }

    // Same dependency date calculation as the actual-dates branch, but here the result is compared
    // with the successor's restart date instead of its scheduled dates.
    String depType = SchedulerTaskLogic.getDependencyType(this, predTask, succTask);
    Date[] dates = new Date[2];
    SchedulerTaskLogic.calcDependencyDates(predTask, succTask, this, depType, dates, false);

    //Add task remain duration and check start date.
    if(dates[1] != null)
    {
      // A finish-side date is turned into a start with getStartDate over the successor's remaining
      // duration, so the comparison below always works on starts.
      dates[0] = CalendarUtil.getStartDate(succTask.getCalendar(),
        new java.sql.Date(dates[1].getTime()),
        new Duration(succTask.getTaskRecord().getRemainDrtnHrCnt()));
    }
    if(dates[0] != null)
    {
      // Float runs from the required start to the successor's restart date.
      freeFloat = CalendarUtil.getDurationDelta(succTask.getCalendar(),
        dates[0], succTask.getTaskRecord().getRestartDate()).doubleValue();

      if(freeFloat < 0)
        freeFloat = SchedulerConstants.ZERO;

      //If the connector is SS the and in-progress tasks are INCLUDED in
      //the driving checks.
      if(predType.equals("PR_SS") &&
        scheduler.getScheduleSettings().isRetainedLogic() &&
        !scheduler.getScheduleSettings().isExcludeInProgress())
      {
        // With retained logic and in-progress tasks included, an SS link from a started
        // predecessor is never driving, and one into a started successor is always driving
        // whatever its float.
        if(predTask.getTaskRecord().getActStartDate() != null)
        {
          driving[0] = false;
          return SchedulerConstants.ZERO;
        }
        if(succTask.getTaskRecord().getActStartDate() != null)
        {
          driving[0] = true;
          return freeFloat;
        }
      }

      // With a raw delta of -3, the float clamps to 0 and the link drives; with a raw delta of 5,
      // it does not drive.
      driving[0] = (freeFloat.doubleValue() == 0);
      return freeFloat;
    }
    else
    {
      // With no dependency date, the link imposes nothing: zero float and no driving.
      driving[0] = false;
      return SchedulerConstants.ZERO;
    }
  }

  // determine if the relationship is driving
  public String getBothDrivingFlag()
  {
    // Needs a non-null driving-path flag on the predecessor. Unlike getDrivingFlag, no float is
    // evaluated; both tasks must already carry "Y".
    SchedulerTaskLogic predTask = scheduler.getTask(predTaskId);
    SchedulerTaskLogic succTask = scheduler.getTask(succTaskId);
    if(predTask.getDrivingPathFlag().equals("Y") &&
       succTask.getDrivingPathFlag().equals("Y"))
      return "Y";
    return "N";
  }

  /**
   * The task's project, looked up among the scheduled projects and then among the active ones;
   * null when neither holds it.
   */
  private ProjectRecord findProject(SchedulerTaskLogic task)
  {
    ProjectRecord project = scheduler.getProjects().get(task.getTaskRecord().getProjId());
    if (project == null)
      project = scheduler.getActiveProjects().get(task.getTaskRecord().getProjId());
    return project;
  }

  //returns the remaining lag for the relationship
  public Double getRemainingLag() throws PhoenixException
  {
    // Zero or null lag returns ZERO, and with actual dates the full lag is kept. Otherwise, once
    // the predecessor has the actual date its type links, the lag elapsed from that date to the
    // predecessor project's data date is subtracted. Both the elapsed part and the result are
    // clamped at zero: lag 16 with 10 elapsed leaves 6, and with 20 elapsed leaves 0.
    Double lag = getLag();

    if(lag == null || SchedulerConstants.ZERO.compareTo(lag) == 0)
      return SchedulerConstants.ZERO;
    else if(scheduler.getScheduleSettings().isActualDates())
      return lag;
    else
    {
      String predType = getPredType();
      if("PR_SS".equals(predType) ||
         "PR_SF".equals(predType))
      {
        SchedulerTaskLogic predTask = scheduler.getTask(predTaskId);
        Date actStartDate = predTask.getTaskRecord().getActStartDate();
        if(actStartDate != null)
        {
          ProjectRecord pr = findProject(predTask);
          // The predecessor's project must be among the scheduled or active projects, because its
          // data date is read without a null check.
          Date lagExpDate = pr.getDataDate();
          CalendarFacade cal = getLagCalendar();
          Double expiredLag =
            TaskCalendarHelper.getDuration(cal, actStartDate, lagExpDate, predTask, true).doubleValue();
          if(expiredLag.compareTo(SchedulerConstants.ZERO) < 0)
          {
            expiredLag = ZERO;
          }
          RecalcTaskLogicImpl succTask = scheduler.getTask(succTaskId);
          Double remainingLag = null;
          // Only SS and SF links drop all remaining lag once the successor has an actual end date;
          // FS and FF links have no such rule.
          if(succTask.getTaskData().getActEndDate() != null)
          {
            remainingLag = ZERO;
          }
          else
          {
            remainingLag = lag - expiredLag;
          }

          if(remainingLag.compareTo(SchedulerConstants.ZERO) < 0)
            remainingLag = ZERO;
          return remainingLag;
        }
        else
          return lag;
      }
      else
      {
        // FS and FF links count elapsed lag from the predecessor's actual end; an unrecognised
        // type keeps the full lag.
        if("PR_FS".equals(predType) ||
           "PR_FF".equals(predType))
        {
          SchedulerTaskLogic predTask = scheduler.getTask(predTaskId);
          Date actEndDate = predTask.getTaskRecord().getActEndDate();
          if(actEndDate != null)
          {
            ProjectRecord proj = findProject(predTask);
            Date lagExpDate = proj.getDataDate();
            CalendarFacade cal = getLagCalendar();
            Double expiredLag =
              CalendarUtil.getDuration(cal, actEndDate, lagExpDate).doubleValue();
            if(expiredLag.compareTo(SchedulerConstants.ZERO) < 0)
            {
              expiredLag = ZERO;
            }
            Double remainingLag = lag - expiredLag;
            if(remainingLag.compareTo(SchedulerConstants.ZERO) < 0)
              remainingLag = ZERO;
            return remainingLag;
          }
          else
            return lag;
        }
        else
          return lag;
      }
    }
  }

  /**
   * Steps run in this fixed order and at most once per instance. Later calls return immediately
   * and keep the first results, even if task dates change afterwards.
   */
  public void calcAll() throws PhoenixException
  {
    if(initialized)
      return;
    calcResRlsDelta();
    calcBackwardLag();
    calcStartFloat();
    calcFinishFloat();
    initialized = true;
  }

  /**
   * Tags this link, then passes the path and running order to the successor first and the
   * predecessor second. Each call returns the order that the next call continues from, and the
   * predecessor's result is returned.
   */
  public Integer assignFloatPath(Integer floatPath, Integer floatPathOrder)
  {
    this.floatPath = floatPath;

    SchedulerTaskLogic predTask = scheduler.getTask(predTaskId);
    SchedulerTaskLogic succTask = scheduler.getTask(succTaskId);

    floatPathOrder = succTask.assignFloatPath(floatPath, floatPathOrder);
    return predTask.assignFloatPath(floatPath, floatPathOrder);
  }

  public Integer getFloatPath()
  {
    return floatPath;
  }

  public void resetFloatPath()
  {
    floatPath = DEFAULT_ID;
  }

  /**
   * Delta on the predecessor's calendar from the early reference date to the lag-shifted late
   * reference. It is null when either date is missing, for example with a WBS predecessor or
   * successor. getLateRelDate can throw for an unknown type.
   */
  public Double calcResRlsDelta() throws PhoenixException
  {
    Date res = getEarlyRelDate();
    Date rls = getLateRelDate();

    if (res == null || rls == null)
      resRlsDelta = null;
    else
    {
      SchedulerTaskLogic predTask = scheduler.getTask(predTaskId);
      CalendarFacade cal = predTask.getOwnCalendar();
      resRlsDelta = CalendarUtil.getDurationDelta(cal, res, rls).doubleValue();
    }
    return resRlsDelta;
  }

  /**
   * Duration on the predecessor's calendar from the predecessor date the link starts from to the
   * lag-shifted backward reference. It stays null when there is no reference, when the successor
   * is LOE or WBS, or when progress on either task excludes the link under the actual-dates or
   * progress-override settings.
   */
  public Double calcBackwardLag() throws PhoenixException
  {
    // Reset first, so every early return reports null rather than an earlier result.
    backwardLag = null;

    Date bres = getBackwardRef();

    if (bres == null)
      return backwardLag;

    RecalcTaskLogicImpl succTask = scheduler.getTask(succTaskId);

    String succTaskType = succTask.getTaskData().getTaskType();
    if ("TT_LOE".equals(succTaskType) || "TT_WBS".equals(succTaskType))
    {
      return backwardLag;
    }

    SchedulerTaskLogic predTask = scheduler.getTask(predTaskId);

    // Under actual dates, a mandatory unstarted predecessor also suppresses the value; the
    // progress-override block repeats the other three checks without it.
    if(scheduler.getScheduleSettings().isActualDates())
    {
      if(predTask.isMandatoryUnstarted())
      {
        return backwardLag;
      }

      if (predTask.getTaskRecord().getActEndDate() != null)
      {
        return backwardLag;
      }

      if (succTask.getTaskData().getActEndDate() != null)
      {
        return backwardLag;
      }

      if (("PR_SF".equals(predType) ||
           "PR_SS".equals(predType)) &&
          predTask.getTaskRecord().getActStartDate() != null)
      {
        return backwardLag;
      }
    }
    if(scheduler.getScheduleSettings().isProgressOverride())
    {
      if (predTask.getTaskRecord().getActEndDate() != null)
      {
        return backwardLag;
      }

      if (succTask.getTaskData().getActEndDate() != null)
      {
        return backwardLag;
      }

      if (("PR_SF".equals(predType) ||
           "PR_SS".equals(predType)) &&
          predTask.getTaskRecord().getActStartDate() != null)
      {
        return backwardLag;
      }
    }

    CalendarFacade predCal = predTask.getOwnCalendar();

    // FS and FF links measure from the predecessor's re-planned end, SS and SF links from its
    // restart. Once the successor has an actual end, the predecessor's early end or early start is
    // used instead. Any other type leaves the value null.
    if ("PR_FS".equals(predType) ||
        "PR_FF".equals(predType))
    {
      if (succTask.getTaskData().getActEndDate() == null)
      {
        backwardLag =
          CalendarUtil.getDuration(predCal,
                                   predTask.getTaskRecord().getReendDate(),
                                   bres).doubleValue();
      }
      else
      {
        backwardLag =
          CalendarUtil.getDuration(predCal,
                                   predTask.getTaskRecord().getEarlyEndDate(),
                                   bres).doubleValue();
      }
    }
    else if ("PR_SF".equals(predType) ||
             "PR_SS".equals(predType))
    {
      if (succTask.getTaskData().getActEndDate() == null)
      {
        backwardLag =
          CalendarUtil.getDuration(predCal,
                                   predTask.getTaskRecord().getRestartDate(),
                                   bres).doubleValue();
      }
      else
      {
        backwardLag =
          CalendarUtil.getDuration(predCal,
                                   predTask.getTaskRecord().getEarlyStartDate(),
                                   bres).doubleValue();
      }
    }

    return backwardLag;
  }

  /**
   * Delta on the successor's calendar from the lagged early start to the successor's late start
   * for FS and SS, or its late end for SF and FF. With no early start, the field keeps its
   * previous value, which is null on first use.
   */
  public Double calcStartFloat() throws PhoenixException
  {
    Date ref = getEarlyStart();
    if (ref != null)
    {
      SchedulerTaskLogic succTask = scheduler.getTask(succTaskId);
      CalendarFacade succCal = succTask.getOwnCalendar();
      if ("PR_FS".equals(predType) ||
          "PR_SS".equals(predType))
      {
        startFloat =
          CalendarUtil.getDurationDelta(succCal, ref,
                                        succTask.getTaskRecord().getLateStartDate()).doubleValue();
      }
      else
      if ("PR_SF".equals(predType) ||
          "PR_FF".equals(predType))
      {
        startFloat =
          CalendarUtil.getDurationDelta(succCal, ref,
                                        succTask.getTaskRecord().getLateEndDate()).doubleValue();
      }
    }

    return startFloat;
  }

  /**
   * Same reference date as calcStartFloat, but measured with getDuration to the successor's early
   * start or early end rather than its late dates.
   */
  public Double calcFinishFloat() throws PhoenixException
  {
    Date ref = getEarlyStart();
    if (ref != null)
    {
      SchedulerTaskLogic succTask = scheduler.getTask(succTaskId);
      CalendarFacade succCal = succTask.getOwnCalendar();
      if ("PR_FS".equals(predType) ||
          "PR_SS".equals(predType))
      {
        finishFloat =
          CalendarUtil.getDuration(succCal, ref,
                                   succTask.getTaskRecord().getEarlyStartDate()).doubleValue();
      }
      else
      if ("PR_SF".equals(predType) ||
          "PR_FF".equals(predType))
      {
        finishFloat =
          CalendarUtil.getDuration(succCal, ref,
                                   succTask.getTaskRecord().getEarlyEndDate()).doubleValue();
      }
    }
    return finishFloat;
  }

  /**
   * Early reference date pushed forward by the remaining lag on the lag calendar. longValue
   * truncates the lag to whole hours before conversion to milliseconds, so 2.5 becomes 2 × 3600000
   * = 7200000.
   */
  public Date getEarlyStart() throws PhoenixException
  {
    Date res = getEarlyRelDate();
    Double lag = getRemainingLag();
    if (res == null || lag.doubleValue() == 0)
      return res;

    CalendarFacade cal = getLagCalendar();
    return
      new Date(CalendarUtil.getFinishDate(cal, res,
                                          lag.longValue() * 3600000L, true).
        getTime());
  }

  /**
   * Backward reference moved back by the remaining lag on the lag calendar, with the same
   * whole-hour truncation as getEarlyStart.
   */
  Date getBackwardRef() throws PhoenixException
  {
    Date bref = computeBackwardReference();

    if (bref == null)
      return null;

    Double lag = getRemainingLag();
    if (lag != null && lag.doubleValue() != 0)
    {
      CalendarFacade cal = getLagCalendar();
      bref = new Date(CalendarUtil.getStartDate(cal, bref, lag.longValue() * 3600000L).getTime());
    }

    return bref;
  }

  /**
   * Picks the successor date that bounds this link from behind: restart for FS and SS, re-planned
   * end for FF and SF. It switches to the early start or early end once the successor has an
   * actual end. The result is null for LOE or WBS successors, when the predecessor ignores this
   * successor, and for an unknown type.
   */
  Date computeBackwardReference()
  {
    Date bREF = null;

    SchedulerTaskLogic predTask = scheduler.getTask(predTaskId);
    SchedulerTaskLogic succTask = scheduler.getTask(succTaskId);
    String succTaskType = succTask.getTaskRecord().getTaskType();
    if ("TT_LOE".equals(succTaskType) || "TT_WBS".equals(succTaskType))
    {
      return bREF;
    }

    if (predTask.ignoresSuccessor(succTask))
    {
      return bREF;
    }

    // Each type checks settings in the same order. Progress override drops the link when the
    // linked actual dates exist. Retained logic returns the early date of a successor with an
    // actual end. Actual dates return the successor's linked actual date. FS alone has no
    // retained-logic branch.
    if ("PR_FS".equals(predType))
    {
      if (scheduler.getScheduleSettings().isProgressOverride())
      {
        if (predTask.getTaskRecord().getActEndDate() != null ||
            succTask.getTaskRecord().getActStartDate() != null)
        {
          return bREF;
        }
      }
      else if (scheduler.getScheduleSettings().isActualDates() && succTask.getTaskRecord().getActStartDate() != null)
      {
        bREF = succTask.getTaskRecord().getActStartDate();
        return bREF;
      }

      if (succTask.getTaskRecord().getActEndDate() == null)
      {
        bREF = succTask.getTaskRecord().getRestartDate();
      }
      else
      {
        bREF = succTask.getTaskRecord().getEarlyStartDate();
      }
    }

    else if ("PR_FF".equals(predType))
    {
      if (scheduler.getScheduleSettings().isProgressOverride())
      {
        if (predTask.getTaskRecord().getActEndDate() != null ||
            succTask.getTaskRecord().getActEndDate() != null)
        {
          return bREF;
        }
      }
      else if (scheduler.getScheduleSettings().isRetainedLogic())
      {
        if (succTask.getTaskRecord().getActEndDate() != null)
        {
          bREF = succTask.getTaskRecord().getEarlyEndDate();
          return bREF;
        }
      }
      else if (scheduler.getScheduleSettings().isActualDates() && succTask.getTaskRecord().getActEndDate() != null)
      {
        bREF  = succTask.getTaskRecord().getActEndDate();
        return bREF;
      }

      if (succTask.getTaskRecord().getActEndDate() == null)
      {
       bREF = succTask.getTaskRecord().getReendDate();
      }
      else
      {
        bREF = succTask.getTaskRecord().getEarlyEndDate();
      }
    }

    else if ("PR_SS".equals(predType))
    {
      if (scheduler.getScheduleSettings().isProgressOverride())
      {
        if (predTask.getTaskRecord().getActStartDate() != null ||
            succTask.getTaskRecord().getActStartDate() != null)
        {
          return bREF;
        }
      }
      else if (scheduler.getScheduleSettings().isRetainedLogic())
      {
        if (succTask.getTaskRecord().getActEndDate() != null)
        {
          bREF = succTask.getTaskRecord().getEarlyStartDate();
          return bREF;
        }
      }
      else if (scheduler.getScheduleSettings().isActualDates() && succTask.getTaskRecord().getActStartDate() != null)
      {
        bREF = succTask.getTaskRecord().getActStartDate();
        return bREF;
      }

      if (succTask.getTaskRecord().getActEndDate() == null)
      {
        bREF = succTask.getTaskRecord().getRestartDate();
      }
      else
      {
        bREF = succTask.getTaskRecord().getEarlyStartDate();
      }
    }

    else if ("PR_SF".equals(predType))
    {
      if (scheduler.getScheduleSettings().isProgressOverride())
      {
        if (predTask.getTaskRecord().getActEndDate() != null ||
            succTask.getTaskRecord().getActEndDate() != null)
        {
          return bREF;
        }
      }
      else if (scheduler.getScheduleSettings().isRetainedLogic())
      {
        if (succTask.getTaskRecord().getActEndDate() != null)
        {
          bREF = succTask.getTaskRecord().getEarlyEndDate();
          return bREF;
        }
      }
      else if (scheduler.getScheduleSettings().isActualDates() && succTask.getTaskRecord().getActEndDate() != null)
      {
        bREF = succTask.getTaskRecord().getActEndDate();
        return bREF;
      }

      if (succTask.getTaskRecord().getActEndDate() == null)
      {
        bREF = succTask.getTaskRecord().getReendDate();
      }
      else
      {
        bREF = succTask.getTaskRecord().getEarlyEndDate();
      }
    }

    return bREF;
  }

  /**
   * Predecessor-side reference: its early end for FS and FF, its early start for SS and SF. When
   * the predecessor has the linked actual date, progress override substitutes the project data
   * date and actual dates substitute that actual date. Progress override returns null once the
   * successor has its linked actual date. The result is null for a WBS predecessor or an unknown
   * type.
   */
  public Date getEarlyRelDate()
  {
    SchedulerTaskLogic predTask = scheduler.getTask(predTaskId);
    String predTaskType = predTask.getTaskRecord().getTaskType();
    Date rES = null;

    if ("TT_WBS".equals(predTaskType))
    {
      return null;
    }

    SchedulerTaskLogic succTask = scheduler.getTask(succTaskId);
    String predType = getPredType();

    // Looked up for every type, but only the data-date branches read it; those need a non-null
    // project.
    ProjectRecord pr = findProject(predTask);

    if ("PR_FS".equals(predType))
    {
      Date predActDate = predTask.getTaskRecord().getActEndDate();
      Date succActDate = succTask.getTaskRecord().getActStartDate();

      if (scheduler.getScheduleSettings().isProgressOverride())
      {
        if (succActDate != null)
        {
          return null;
        }

        if (predActDate == null)
        {
          rES = predTask.getTaskRecord().getEarlyEndDate();
        }
        else
        {
          rES = pr.getDataDate();
        }
      }
      else if (scheduler.getScheduleSettings().isActualDates())
      {
        if (predActDate == null)
        {
          rES = predTask.getTaskRecord().getEarlyEndDate();
        }
        else
        {
          rES = predActDate;
        }
      }
      else
      {
        rES = predTask.getTaskRecord().getEarlyEndDate();
      }
    }

    else if ("PR_FF".equals(predType))
    {
      Date predActDate = predTask.getTaskRecord().getActEndDate();
      Date succActDate = succTask.getTaskRecord().getActEndDate();

      if (scheduler.getScheduleSettings().isProgressOverride())
      {
        if (succActDate != null)
        {
          return null;
        }

        if (predActDate == null)
        {
          rES = predTask.getTaskRecord().getEarlyEndDate();
        }
        else
        {
          rES = pr.getDataDate();
        }
      }
      else if (scheduler.getScheduleSettings().isActualDates())
      {
        if (predActDate == null)
        {
          rES = predTask.getTaskRecord().getEarlyEndDate();
        }
        else
        {
          rES = predActDate;
        }
      }
      else
      {
        rES = predTask.getTaskRecord().getEarlyEndDate();
      }
    }

    else if ("PR_SS".equals(predType))
    {
      Date predActDate = predTask.getTaskRecord().getActStartDate();
      Date succActDate = succTask.getTaskRecord().getActStartDate();

      if (scheduler.getScheduleSettings().isProgressOverride())
      {
        if (succActDate != null)
        {
          return null;
        }

        if (predActDate == null)
        {
          rES = predTask.getTaskRecord().getEarlyStartDate();
        }
        else
        {
          rES = pr.getDataDate();
        }
      }
      else if (scheduler.getScheduleSettings().isActualDates())
      {
        if (predActDate == null)
        {
          rES = predTask.getTaskRecord().getEarlyStartDate();
        }
        else
        {
          rES = predActDate;
        }
      }
      else
      {
        // SS is the only type with a retained-logic case: when in-progress tasks are not excluded,
        // a started predecessor releases from the data date.
        if (scheduler.getScheduleSettings().isRetainedLogic() &&
            scheduler.getScheduleSettings().isExcludeInProgress() == false)
        {
          if (predActDate != null)
          {
            rES = pr.getDataDate();
          }
          else
          {
            rES = predTask.getTaskRecord().getEarlyStartDate();
          }
        }
        else
        {
          rES = predTask.getTaskRecord().getEarlyStartDate();
        }
      }
    }

    else if ("PR_SF".equals(predType))
    {
      Date predActDate = predTask.getTaskRecord().getActStartDate();
      Date succActDate = succTask.getTaskRecord().getActEndDate();

      if (scheduler.getScheduleSettings().isProgressOverride())
      {
        if (succActDate != null)
        {
          return null;
        }

        if (predActDate == null)
        {
          rES = predTask.getTaskRecord().getEarlyStartDate();
        }
        else
        {
          rES = pr.getDataDate();
        }
      }
      else if (scheduler.getScheduleSettings().isActualDates())
      {
        if (predActDate == null)
        {
          rES = predTask.getTaskRecord().getEarlyStartDate();
        }
        else
        {
          rES = predActDate;
        }
      }
      else
      {
        rES = predTask.getTaskRecord().getEarlyStartDate();
      }
    }

    return rES;
  }

  /**
   * Late reference moved back by the remaining lag; an unknown relationship type propagates
   * getLateRef's exception.
   */
  public Date getLateRelDate() throws PhoenixException
  {
    Date rlf = getLateRef();
    if (rlf == null)
      return null;

    Double lag = getRemainingLag();
    if (ZERO.compareTo(lag) != 0)
    {
      CalendarFacade cal = getLagCalendar();
      return new Date(CalendarUtil.getStartDate(cal, rlf,lag.longValue() * 3600000L).getTime());
    }

    return rlf;
  }

  /**
   * The WBS check comes before the type check, so a WBS successor returns null even for an unknown
   * type.
   */
  public Date getLateRef() throws PhoenixException
  {
    SchedulerTaskLogic succTask = scheduler.getTask(succTaskId);

    if (succTask.getTaskRecord().getTaskType().equals("TT_WBS"))
    {
      return null;
    }

    if ("PR_FS".equals(predType) ||
        "PR_SS".equals(predType))
    {
      return succTask.getTaskRecord().getLateStartDate();
    }
    else if ("PR_FF".equals(predType) ||
             "PR_SF".equals(predType))
    {
      return succTask.getTaskRecord().getLateEndDate();
    }

    throw new PhoenixException("Invalid relationship type");
  }

  /**
   * Passes the lagged early start, which is null when the early reference is missing, to the
   * successor-calendar lookup of the next working start.
   */
  public Date getNextWorkingStart() throws PhoenixException
  {
    Date ref = getEarlyStart();

    SchedulerTaskLogic succTask = scheduler.getTask(succTaskId);
    CalendarFacade succCal = succTask.getOwnCalendar();
    return CalendarUtil.getNextWorkingStartDate(succCal, ref);
  }

  /**
   * Holds the value cached by calcFinishFloat; it is null until that method runs with a reference
   * date.
   */
  public Double getFinishFloat()
  {
    return finishFloat;
  }

  /**
   * Holds the value cached by calcStartFloat, under the same null rule as getFinishFloat.
   */
  public Double getStartFloat()
  {
    return startFloat;
  }

  public Double getResRlsDelta()
  {
    return resRlsDelta;
  }

  public Double getBackwardLag()
  {
    return backwardLag;
  }
}
