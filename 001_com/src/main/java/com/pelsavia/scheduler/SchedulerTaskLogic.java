package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.scheduler.inf.CalendarFacade2;
import com.pelsavia.scheduler.inf.ProjectInfo;
import com.pelsavia.scheduler.inf.ResourceDefinition;
import com.pelsavia.scheduler.inf.TaskData;
import com.pelsavia.services.common.activities.ProjectFacade;
import com.pelsavia.services.common.activities.RecalcTaskLogic;
import com.pelsavia.services.common.activities.RecalcTaskLogicImpl;
import com.pelsavia.services.common.activities.RecalcTaskRsrcLogic;
import com.pelsavia.services.common.activities.RecalcTaskRsrcLogicImpl;
import com.pelsavia.services.common.activities.TaskCalendarHelper;
import com.pelsavia.services.common.activities.TaskFacade;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SchedulerTaskLogic extends RecalcTaskLogicImpl implements SchedulerConstants
{
  /**
   * Sentinel stored in the driving-predecessor out-parameter when no relationship decides the
   * start; levelResourcesForward logs a driving predecessor only when the id is zero or more, so
   * -1 is never logged.
   */
  private static final Integer NO_PREDECESSOR = Integer.valueOf(-1);
  
  /**
   * Returned by getPredecessorDependencies and getSuccessorDependencies when no relationship was
   * ever added, so callers always get an array and can loop without a null check.
   */
  private static final TaskRelationship[] NO_DEPENDENCIES = new TaskRelationship[0];
  
  /**
   * Shared scheduling context; every entry point overwrites it with the SchedulerInfo it receives,
   * and all settings, task-map, project and rate-manager lookups in this class read through it.
   */
  public SchedulerInfo schedulerContext;
  
  /**
   * Both sets stay null until the first add call; most methods treat null as "no relationships"
   * and test it before iterating. Being HashSets, a relationship equal to one already present is
   * not added twice.
   */
  private Set<TaskRelationship> predecessors = null;
  private Set<TaskRelationship> successors = null;
  /**
   * Set once by markProcessed and never cleared here. Once true, getDependencyStart and
   * getDependencyFinish may answer with late or retained dates, and isSkippedDependency can drop
   * links to this task.
   */
  private boolean processed = false;
  
  /**
   * Counts relationships that add to getPredecessorCount and getSuccessorCount without being
   * stored as TaskRelationship objects, so the counts can exceed the array lengths returned by the
   * dependency getters.
   */
  private int extraPredecessorCount = 0;
  private int extraSuccessorCount = 0;
  /**
   * Set by snapReendToDrivingDate when reend was moved onto the driving finish date;
   * prepareBackwardPass then rewrites reend from the initial late end after recalcRemain.
   */
  private boolean endDateRolledBack = false;
  
  /**
   * Visit counters only change through the increment methods and are only read back through their
   * getters in this class.
   */
  private int forwardVisitCount = 0;
  private int backwardVisitCount = 0;
  private boolean scheduled = false;
  /**
   * Both leveling flags start true and are cleared when a leveling loop gives up; only the forward
   * flag is exposed, through hasLevelingSucceeded, and each flag also decides whether individual
   * assignments are leveled afterwards.
   */
  private boolean forwardLevelingSucceeded = true;
  private boolean backwardLevelingSucceeded = true;
  
  public SchedulerTaskLogic(SchedulerInfo schedulerInfo, TaskData taskData)
  {
    // The task calendar is looked up by the task's calendar id in the context's resource map and
    // cast to CalendarFacade before the superclass receives it.
    super(taskData, (CalendarFacade)schedulerInfo.getResources().get(taskData.getCalendarId()));
    
    // Stored after the superclass call because Java requires that call first; later passes may
    // replace it with a newer SchedulerInfo.
    this.schedulerContext = schedulerInfo;
  }
  
  /**
   * Reads the cached ScheduleWithOneMinuteOffset flag. Any Throwable while obtaining the holder
   * leaves the result false, so a failed lookup behaves like an unset property.
   */
  public static boolean useOneMinuteOffset()
  {
    boolean scheduleWithOneMinuteOffset = false;
    try
    {
      OneMinuteOffsetHolder holder = OneMinuteOffsetHolder.getInstance();
      scheduleWithOneMinuteOffset = holder.enabled;
    } catch (Throwable t) {}
    return scheduleWithOneMinuteOffset;
  }
  
  /**
   * Returns the calendar given at construction, unlike getCalendar, which may swap in the
   * context's resource settings for completed tasks during leveling; the float calculations use
   * this one.
   */
  public CalendarFacade getOwnCalendar()
  {
    return this.calendar;
  }
  
  public void markProcessed()
  {
    this.processed = true;
  }
  
  public boolean isProcessed()
  {
    return this.processed;
  }
  
  public void addExtraPredecessor()
  {
    this.extraPredecessorCount += 1;
  }
  
  /**
   * Creates the set on first use so tasks without predecessors never allocate one.
   */
  public void addPredecessor(TaskRelationship predDependency)
  {
    if (this.predecessors == null) {
      this.predecessors = new HashSet<TaskRelationship>();
    }
    this.predecessors.add(predDependency);
  }
  
  public int getPredecessorCount()
  {
    // Adds the extra count to the stored set size; an empty or null set contributes zero.
    return this.extraPredecessorCount + (this.predecessors != null ? this.predecessors.size() : 0);
  }
  
  public void addExtraSuccessor()
  {
    this.extraSuccessorCount += 1;
  }
  
  /**
   * Mirrors addPredecessor for the successor side.
   */
  public void addSuccessor(TaskRelationship succDependency)
  {
    if (this.successors == null) {
      this.successors = new HashSet<TaskRelationship>();
    }
    this.successors.add(succDependency);
  }
  
  public int getSuccessorCount()
  {
    return this.extraSuccessorCount + (this.successors != null ? this.successors.size() : 0);
  }
  
  public TaskRelationship[] getPredecessorDependencies()
  {
    if (this.predecessors == null) {
      return NO_DEPENDENCIES;
    }
    // Returns a new array built from the set on each call, in HashSet iteration order, so callers
    // may modify it without touching the set.
    return (TaskRelationship[])this.predecessors.toArray(new TaskRelationship[this.predecessors.size()]);
  }
  
  public TaskRelationship[] getSuccessorDependencies()
  {
    if (this.successors == null) {
      return NO_DEPENDENCIES;
    }
    return (TaskRelationship[])this.successors.toArray(new TaskRelationship[this.successors.size()]);
  }
  
  /**
   * True as soon as one predecessor found in the supplied map is not complete. Predecessors
   * missing from the map are treated as finished, and null predecessors returns false.
   */
  public boolean hasUnfinishedPredecessor(Map<Integer, SchedulerTaskLogic> unscheduledTasks)
  {
    if (this.predecessors == null) {
      return false;
    }
    Iterator<TaskRelationship> predIt = this.predecessors.iterator();
    while (predIt.hasNext())
    {
      TaskRelationship dependency = (TaskRelationship)predIt.next();
      SchedulerTaskLogic stl = (SchedulerTaskLogic)unscheduledTasks.get(dependency.getPredTaskId());
      // A map hit whose status is TK_Complete is skipped, so only open predecessors still in the
      // unscheduled map block this task.
      if ((stl != null) && (!stl.getTaskInfo().getStatusCode().equals("TK_Complete"))) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Same test as hasUnfinishedPredecessor, keyed by the successor task id of each relationship.
   */
  public boolean hasUnfinishedSuccessor(Map<Integer, SchedulerTaskLogic> unscheduledTasks)
  {
    if (this.successors == null) {
      return false;
    }
    Iterator<TaskRelationship> succIt = this.successors.iterator();
    while (succIt.hasNext())
    {
      TaskRelationship dependency = (TaskRelationship)succIt.next();
      SchedulerTaskLogic stl = (SchedulerTaskLogic)unscheduledTasks.get(dependency.getSuccTaskId());
      if ((stl != null) && (!stl.getTaskInfo().getStatusCode().equals("TK_Complete"))) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Stores the context before calcEarlyStart, because every date lookup in the pass goes through
   * schedulerContext; the driving predecessor returned by calcEarlyStart is discarded here.
   */
  public void forwardScheduleTask(SchedulerInfo schedulerInfo)
    throws PhoenixException
  {
    this.schedulerContext = schedulerInfo;
    calcEarlyStart();
  }
  
  /**
   * Backward counterpart: the context is replaced first, then calcLateFinish sets reend and aligns
   * restart.
   */
  public void backwardScheduleTask(SchedulerInfo schedulerInfo)
    throws PhoenixException
  {
    this.schedulerContext = schedulerInfo;
    calcLateFinish();
  }
  
  /**
   * Leveling entry points also replace the context first; the leveling methods recompute the early
   * start or late finish themselves before looking at resources.
   */
  public void levelForward(SchedulerInfo schedulerInfo)
    throws PhoenixException
  {
    this.schedulerContext = schedulerInfo;
    levelResourcesForward();
  }
  
  public void levelBackward(SchedulerInfo schedulerInfo)
    throws PhoenixException
  {
    this.schedulerContext = schedulerInfo;
    levelResourcesBackward();
  }
  
  /**
   * Pushes this task later by its free float and passes that float back to its predecessors. Reend
   * is extended by the free-float hours, restart is rebuilt from it, early dates and total float
   * follow, each predecessor's free float is recomputed against its own successors, and this
   * task's free float is then set to zero.
   */
  public void applyFreeFloat(SchedulerInfo schedulerInfo)
    throws PhoenixException
  {
    Double ffhc = getTaskInfo().getFreeFloatHours();
    // A missing free-float value counts as zero, so nothing moves and no predecessor is updated.
    if (ffhc == null) {
      ffhc = ZERO;
    }
    if (ffhc.doubleValue() > 0.0D)
    {
      // The free-float hours are turned into milliseconds for the calendar call, for example 8
      // hours becomes 28800000 ms, and the result is that much working time after the current
      // reend on the task calendar.
      Date endDate = new Date(CalendarUtil.getFinishDate(getCalendar(), this.taskData.getReendDate(), (long)(getTaskInfo().getFreeFloatHours().doubleValue() * 3600000.0D), true).getTime());
      
      // Restart is derived backwards from the new end by the remaining duration, then recalcRemain
      // refreshes the remaining values from it.
      updateRestartFromReend(endDate);
      recalcRemain();
      
      // Early dates are made to match the shifted remaining dates so later float calculations
      // compare against the moved task.
      this.taskData.setEarlyStartDate(this.taskData.getRestartDate());
      this.taskData.setEarlyEndDate(this.taskData.getReendDate());
      
      // Total float is recalculated now that restart and reend have moved.
      calcTotalFloat();
      
      // Predecessors are updated because their successor just moved later, which changes how much
      // room they have.
      if (this.predecessors != null)
      {
        Iterator<TaskRelationship> it = this.predecessors.iterator();
        while (it.hasNext())
        {
          TaskRelationship dependency = (TaskRelationship)it.next();
          SchedulerTaskLogic predTask = schedulerInfo.getTask(dependency.getPredTaskId());
          
          String predType = dependency.getPredType();
          // With progress override or actual dates, only predecessors whose link is not already fixed by actuals are updated
          if (((!schedulerInfo.getScheduleSettings().isProgressOverride()) && 
            (!schedulerInfo.getScheduleSettings().isActualDates())) || 
            ("PR_FS".equals(predType)
              ? (this.taskData.getActStartDate() == null) && (predTask.getTaskInfo().getActEndDate() == null)
              : "PR_SS".equals(predType)
              ? (this.taskData.getActStartDate() == null) && (predTask.getTaskInfo().getActStartDate() == null)
              : "PR_SF".equals(predType)
              ? (this.taskData.getActEndDate() == null) && (predTask.getTaskInfo().getActStartDate() == null)
              : (!"PR_FF".equals(predType)) || 
                ((this.taskData.getActEndDate() == null) && (predTask.getTaskInfo().getActEndDate() == null))))
          {
            // A predecessor's new free float is the working-time gap from its reend to the
            // earliest finish its successors allow, as computed by getDependentFinishDate on that
            // predecessor.
            predTask.setFreeFloat(
              CalendarUtil.getDurationDelta(
              predTask.getCalendar(), 
              predTask.taskData
              .getReendDate(), 
              predTask.getDependentFinishDate())
              .doubleValue());
          }
        }
      }
      // The float has been consumed by the move, so this task keeps none.
      setFreeFloat(ZERO);
    }
  }
  
  /**
   * True only for a not-started task whose primary constraint is mandatory start or mandatory
   * finish; a mandatory finish is ignored when the expected finish date drives the task.
   */
  public boolean isNotStartedWithMandatoryConstraint() {
    String cType = getTaskInfo().getPrimaryConstraintType();
    if (("CS_MANDFIN".equals(cType)) && (usesExpectedFinish()))
    {
      return false;
    }
    if (this.taskData.getStatusCode().equals("TK_NotStart")) {
      if ((cType != null) && ((cType.equals("CS_MANDSTART")) || (cType.equals("CS_MANDFIN"))))
      {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Task types are compared with equals, so a null task type would throw here.
   */
  public boolean isLevelOfEffort() {
    return this.taskData.getTaskType().equals("TT_LOE");
  }
  
  public boolean isWorkBreakdown() {
    return this.taskData.getTaskType().equals("TT_WBS");
  }
  
  /**
   * Forward-pass core. Restart starts at the project restart date and is only ever moved later by
   * the constraint date, the dependency restart, the external early start, the actual start when
   * actual dates are on, and the resume date. The result is stored, remaining values are
   * recalculated, reend may be snapped to a driving finish date and the expected finish is
   * applied. Returns the id of the predecessor that set restart, or NO_PREDECESSOR.
   */
  private Integer calcEarlyStart()
    throws PhoenixException
  {
    Date cstrEarlyRestart = null;
    Date dependRestart = null;
    
    // One-element arrays act as out-parameters that calcDependentRestart fills with the driving
    // relationship type, its finish date and the driving predecessor id.
    String[] drivingDepType = new String[1];
    Date[] drivingFinishDate = new Date[1];
    
    String cType = getTaskInfo().getPrimaryConstraintType();
    String cType2 = getTaskInfo().getSecondaryConstraintType();
    
    Integer[] drivingPredecessor = new Integer[1];
    drivingPredecessor[0] = NO_PREDECESSOR;
    
    // A primary constraint of ALAP alone gives no early date; any secondary constraint does
    // trigger the constraint calculation.
    if ((((cType != null) && (!cType.equals("CS_ALAP"))) || (cType2 != null))) {
      cstrEarlyRestart = calcEarlyConstraintDate(usesExpectedFinish());
    }
    
    if (this.predecessors != null) {
      // Only tasks with predecessors ask for a dependency restart; otherwise it stays null and
      // cannot win.
      dependRestart = calcDependentRestart(this.schedulerContext.getTasksById(), drivingDepType, drivingFinishDate, drivingPredecessor);
    }
    
    Date restart;
    // The project restart date is kept separately so it can act as the floor after every other
    // candidate is applied.
    Date projRestart = restart = getProjectRestartDate();
    
    boolean useExpFinish = usesExpectedFinish();
    // When the expected finish is in use and lies after an existing actual start, the constraint
    // date is dropped so the expected finish, not the constraint, shapes the task.
    if (useExpFinish)
    {
      Date asDate = this.taskData.getActStartDate();
      if ((asDate != null) && (getTaskInfo().getExpectedFinishDate().after(asDate))) {
        cstrEarlyRestart = null;
      }
    }
    
    // Each following test only replaces restart with a later date, so the final value is the
    // latest of all candidates.
    if ((cstrEarlyRestart != null) && (cstrEarlyRestart.after(restart))) {
      restart = cstrEarlyRestart;
    }
    if ((dependRestart != null) && (dependRestart.after(restart))) {
      restart = dependRestart;
    }
    // External early start dates count unless the external dependency mode is SD_None.
    if (!"SD_None".equals(this.schedulerContext.getScheduleSettings().getExternalDependencyMode()))
    {
      Date extEarlyStartDate = getTaskInfo().getExternalEarlyStartDate();
      if ((extEarlyStartDate != null) && (extEarlyStartDate.after(restart))) {
        restart = extEarlyStartDate;
      }
    }
    if (restart.before(projRestart)) {
      restart = projRestart;
    }
    Date asDate = this.taskData.getActStartDate();
    // The actual start acts as a floor only when the actual-dates setting is on.
    if ((this.schedulerContext.getScheduleSettings().isActualDates()) && 
      (asDate != null) && (restart.before(asDate))) {
      restart = asDate;
    }
    // A resume date keeps a suspended task from restarting before it resumes.
    Date resumeDate = this.taskData.getResumeDate();
    if ((resumeDate != null) && (restart.before(resumeDate))) {
      restart = resumeDate;
    }
    // If some other candidate pushed restart past the dependency restart, no predecessor is
    // driving any more; for example a dependency restart on the 3rd and a constraint on the 5th
    // leave restart on the 5th and reset the driving id to -1.
    if ((!drivingPredecessor[0].equals(NO_PREDECESSOR)) && (!restart.equals(dependRestart))) {
      drivingPredecessor[0] = NO_PREDECESSOR;
    }
    // Restart is stored before recalcRemain so the recalculated reend follows from it; the reend
    // snap and the expected finish then adjust that reend in this order.
    this.taskData.setRestartDate(restart);
    recalcRemain();
    
    snapReendToDrivingDate(drivingDepType[0], drivingFinishDate[0]);
    
    applyExpectedFinish(drivingDepType[0]);
    
    return drivingPredecessor[0];
  }
  
  /**
   * Backward-pass core. Reend takes the earliest of the project finish, the constraint late
   * finish, the dependency reend and the external late finish; open-ended tasks may keep their
   * current reend. The result is stored, restart is aligned from it and may be snapped onto a
   * driving start date.
   */
  private void calcLateFinish() throws PhoenixException
  {
    Date cstrLateReend = null;
    Date dependReend = null;
    
    String cType = getTaskInfo().getPrimaryConstraintType();
    // Unlike the forward pass, a secondary constraint only counts when a primary constraint is
    // also set, because the whole test also requires a non-null primary type.
    if ((((cType != null) && (!cType.equals("CS_ALAP"))) || (getTaskInfo().getSecondaryConstraintType() != null)) && (cType != null))
    {
      cstrLateReend = calcConstraintLateFinish();
    }
    
    // Out-parameters that calcDependentReend fills with the driving relationship type and its
    // start date.
    String[] drivingDepType = new String[1];
    Date[] drivingEndDate = new Date[1];
    if (this.successors != null) {
      dependReend = calcDependentReend(drivingDepType, drivingEndDate);
    }
    // Reend may be null here when the project has neither a must-finish nor a scheduled finish
    // date.
    Date reend = getProjectFinishDate();
    // With the make-open-ends-critical setting, a task without successors keeps its current reend
    // when that is earlier than the project finish, instead of floating to the project end.
    if ((this.successors == null) && 
      (this.schedulerContext.getScheduleSettings().isMakeOpenEndsCritical()) && (
      (reend == null) || (this.taskData.getReendDate().before(reend)))) {
      reend = this.taskData.getReendDate();
    }
    // Each candidate only replaces reend with an earlier date, and a null reend accepts any
    // candidate, so the result is the earliest non-null date.
    if ((cstrLateReend != null) && ((reend == null) || (cstrLateReend.before(reend)))) {
      reend = cstrLateReend;
    }
    if ((dependReend != null) && ((reend == null) || (dependReend.before(reend)))) {
      reend = dependReend;
    }
    if (!"SD_None".equals(this.schedulerContext.getScheduleSettings().getExternalDependencyMode())) {
      Date extLateFinishDate = getTaskInfo().getExternalLateFinishDate();
      // At this point reend can still be null if there is no project finish and no other
      // candidate, in which case the external late finish is used.
      if ((extLateFinishDate != null) && ((reend == null) || (extLateFinishDate.before(reend)))) {
        reend = extLateFinishDate;
      }
    }
    // alignRemainingDates derives restart and the assignment dates from the stored reend, so the
    // store must come first.
    storeReend(reend);
    alignRemainingDates();
    
    snapRestartToDrivingDate(drivingDepType[0], drivingEndDate[0]);
  }
  
  /**
   * Sets dates purely from the spans implied by relationships, used when a task's dates come from
   * its neighbours. Restart becomes the earliest dependency start when that lies after the project
   * restart date; an earlier one is recorded as the actual start. Reend comes from the dependency
   * end, and a reend not after the project restart marks the task complete.
   */
  public void forwardPassDates(boolean ignoreLOEPreds, boolean ignoreLOESuccs)
    throws PhoenixException
  {
    // A null result means the task has no relationships at all, so both dependency dates stay null
    // and restart stays at the project restart date.
    Date[] dependDates = calcDependencyDates(ignoreLOEPreds, ignoreLOESuccs, true);
    
    Date dependStart = null;
    Date dependEnd = null;
    
    if (dependDates != null) {
      dependStart = dependDates[0];
      dependEnd = dependDates[1];
    }
    
    Date restart = getProjectRestartDate();
    
    if (dependStart != null) {
      // A dependency start after the project restart date means the work has not begun yet.
      if (dependStart.after(restart))
      {
        setStatusCode("TK_NotStart");
        restart = dependStart;
      }
      else
      {
        // A dependency start before the project restart date becomes the actual start; an exactly
        // equal date counts only for tasks with no predecessors, so a successor-only task starting
        // right at the data date is treated as started.
        boolean noPredecessors = (this.predecessors == null) || (this.predecessors.isEmpty());
        
        if ((dependStart.before(restart)) || 
          ((noPredecessors) && (dependStart.equals(restart)))) {
          updateActualStart(dependStart);
        }
      }
    }
    
    // Remaining duration is zeroed before recalcRemain, and restart is then read back as the
    // default reend when no dependency end exists.
    this.taskData.setRestartDate(restart);
    this.taskData.setRemainDrtnHrCnt(ZERO);
    recalcRemain();
    
    Date reend = this.taskData.getRestartDate();
    
    // Restart is reset to the project restart date, which the completion test below compares
    // against.
    restart = getProjectRestartDate();
    
    // When both dependency dates exist, reend is the later of the two, so the end is never before
    // the start.
    if (dependEnd != null) {
      if (dependStart != null) {
        if (!dependEnd.before(dependStart)) {
          reend = dependEnd;
        } else
          reend = dependStart;
      } else {
        reend = dependEnd;
      }
    }
    // A reend on or before the project restart date completes the task, except that with
    // successors an end exactly on the project restart keeps it open. For example, a reend one day
    // before the data date sets the actual end and collapses restart, reend and every assignment
    // onto the project restart date.
    boolean haveSuccessors = (this.successors != null) && (this.successors.size() > 0);
    if ((!reend.after(restart)) && (
      (!haveSuccessors) || (!reend.equals(restart)))) {
      updateActualEnd(reend);
      this.taskData.setRestartDate(restart);
      this.taskData.setReendDate(restart);
      if (this.resources != null) {
        RecalcTaskRsrcLogic[] taskRsrcs = this.resources;int i = taskRsrcs.length; for (int j = 0; j < i; j++) { RecalcTaskRsrcLogic tr = taskRsrcs[j];
          
          tr.getTaskRsrcData().setRestartDate(restart);
          tr.getTaskRsrcData().setReendDate(restart);
        }
      }
    }
    else
    {
      // Otherwise any actual end is cleared and reend is validated and written through
      // updateReend, which also recalculates remaining values.
      updateActualEnd(null);
      updateReend(reend);
      recalcRemain();
    }
  }
  
  /**
   * Backward counterpart of forwardPassDates for tasks that are not complete. Reend becomes the
   * earlier of the project finish and the dependency end, restart is pulled back by assignment
   * lags and the dependency start, and restart is then rebuilt from the calendar-adjusted reend so
   * the span keeps its length. Every assignment is finally realigned to the new task dates.
   */
  public void backwardPassDates(boolean ignoreLOEPreds, boolean ignoreLOESuccs)
    throws PhoenixException
  {
    Date[] dependDates = calcDependencyDates(ignoreLOEPreds, ignoreLOESuccs, false);
    
    Date reend = getProjectFinishDate();
    Date dependStart = null;
    Date dependEnd = null;
    
    if (dependDates != null) {
      dependStart = dependDates[0];
      dependEnd = dependDates[1];
    }
    
    // Completed tasks are left untouched.
    if (!this.taskData.getStatusCode().equals("TK_Complete"))
    {
      // Same earliest-wins rule as calcLateFinish: a null project finish accepts the dependency
      // end.
      if ((dependEnd != null) && ((reend == null) || (dependEnd.before(reend)))) {
        reend = dependEnd;
      }
      
      this.taskData.setReendDate(reend);
      
      // Each assignment ends at the task reend; its start candidate is reend moved back by its
      // remaining lag, and the earliest candidate becomes the task restart.
      Date restart = reend;
      if (this.resources != null)
      {
        for (RecalcTaskRsrcLogicImpl tr : this.resources)
        {
          tr.getTaskRsrcData().setReendDate(reend);
          Double remainLagDrtnHrCnt = tr.getRemainLagDrtnHrCnt();
          Date candidateStart;
          if (remainLagDrtnHrCnt.doubleValue() != 0.0D)
          {
            candidateStart = CalendarUtil.getStartDate(
              tr.getCalendar(this), reend, new Duration(
              remainLagDrtnHrCnt));
          } else {
            candidateStart = reend;
          }
          if ((candidateStart != null) && (candidateStart.before(restart))) {
            restart = candidateStart;
          }
        }
      }
      
      // This interim restart is stored before the dependency start is considered.
      this.taskData.setRestartDate(restart);
      
      // An earlier dependency start widens the span further back.
      if ((dependStart != null) && (dependStart.before(restart))) {
        restart = dependStart;
      }
      // Reend is snapped to a working finish on the task calendar.
      this.taskData.setReendDate(adjustReendDate(getCalendar(), this.taskData.getReendDate(), false));
      
      // The working duration between restart and the unadjusted reend is measured, then laid back
      // from the adjusted reend, so the span keeps its length; for example, 16 working hours
      // between them gives a restart 16 working hours before the snapped reend.
      Duration duration = CalendarUtil.getDuration(
        getCalendar(), 
        restart, 
        reend);
      restart = CalendarUtil.getStartDate(
        getCalendar(), 
        this.taskData.getReendDate(), 
        duration);
      
      this.taskData.setRestartDate(restart);
      
      if (this.resources != null) {
        // Each assignment starts at the task restart plus its remaining lag, measured on the
        // assignment's own calendar.
        for (TaskRsrcScheduleLogic tr : getTaskResources()) {
          
          CalendarFacade rsrcCal = tr.resolveCalendar(this);
          
          Date candidateStart = restart;
          Double remainLagDrtnHrCnt = tr.getRemainLagDrtnHrCnt();
          if (remainLagDrtnHrCnt.doubleValue() != 0.0D)
          {
            // Hours are converted to milliseconds before the cast, so fractional lag hours are
            // kept. For example, 2.5 hours becomes 9000000 ms.
            candidateStart = CalendarUtil.getFinishDate(rsrcCal, 
              restart, (long)(remainLagDrtnHrCnt.doubleValue() * 
              3600000.0D), true);
          }
          
          // Driving assignments (rollup flag Y) run from that start to the task reend, or collapse
          // onto reend when the start is not before it; non-driving ones end at reend and start
          // their own remaining duration earlier.
          if (tr.getTaskRsrc().getRollupDatesFlag().equals("Y"))
          {
            if ((candidateStart != null) && (candidateStart.before(reend)))
            {
              tr.getTaskRsrc().setRestartDate(candidateStart);
              tr.getTaskRsrc().setReendDate(reend);
            }
            else {
              tr.getTaskRsrc().setRestartDate(reend);
              tr.getTaskRsrc().setReendDate(reend);
            }
          }
          else {
            tr.getTaskRsrc().setReendDate(reend);
            tr.getTaskRsrc().setRestartDate(
              CalendarUtil.getStartDate(rsrcCal, 
              reend, 
              new Duration(
              tr.getRemainDrtnHrCnt())));
          }
        }
      }
    }
  }
  
  /**
   * Applies a full set of task dates in a fixed order: target start, actual start, restart, target
   * end, actual end, then reend. Each later step can see the effect of the earlier ones, so
   * reordering changes results. The status code passed in is returned unchanged.
   */
  public String applyTaskDates(String statusCode, Date targetStartDate, Date targetEndDate, Date actStartDate, Date actEndDate, Date restartDate, Date reendDate)
    throws PhoenixException
  {
    Duration dur;
    // A target span with zero working time is collapsed onto the next working start, so both
    // target dates become the same instant.
    if ((targetStartDate != null) && (targetEndDate != null)) {
      dur = CalendarUtil.getDuration(getCalendar(), targetStartDate, targetEndDate);
      if (dur.doubleValue() == 0.0D) {
        targetStartDate = CalendarUtil.getNextWorkingStartDate(
          getCalendar(), targetStartDate);
        targetEndDate = targetStartDate;
      }
    }
    // Same collapse for the remaining span; restart and reend then share the next working start.
    if ((restartDate != null) && (reendDate != null)) {
      dur = CalendarUtil.getDuration(getCalendar(), restartDate, reendDate);
      if (dur.doubleValue() == 0.0D) {
        restartDate = CalendarUtil.getNextWorkingStartDate(
          getCalendar(), restartDate);
        reendDate = restartDate;
      }
    }
    
    // Target start is applied and the target and actual values are recalculated before any actual
    // or remaining date is touched.
    if (targetStartDate != null) {
      updateTargetStart(targetStartDate);
      recalcTarget();
      recalcActual();
    }
    
    // Quantities are truncated to int for the zero test, so a fractional actual quantity below 1,
    // such as 0.4, counts as zero.
    int actWorkQty = this.taskData.getActWorkQty() == null ? 0 : this.taskData.getActWorkQty().intValue();
    int actEquipQty = this.taskData.getActEquipQty() == null ? 0 : this.taskData.getActEquipQty().intValue();
    
    // A not-started status wipes the actual quantities so the test below sees zero.
    if (statusCode.equals("TK_NotStart"))
    {
      actWorkQty = 0;
      actEquipQty = 0;
      this.taskData.setActWorkQty(ZERO);
      this.taskData.setActEquipQty(ZERO);
    }
    
    // The actual start is applied when one is given, or when there are no actual quantities; in
    // that second case a null start goes through applyActualStart and returns the task to not
    // started.
    if ((actStartDate != null) || ((actWorkQty == 0) && (actEquipQty == 0)))
    {
      applyActualStart(actStartDate);
      recalcActual();
    }
    
    // updateRestart validates before writing, so an unacceptable restart is silently skipped.
    updateRestart(restartDate);
    
    recalcRemain();
    
    if (targetEndDate != null) {
      updateTargetEnd(targetEndDate);
    }
    
    updateActualEnd(actEndDate);
    
    updateReend(reendDate);
    
    return statusCode;
  }
  
  /**
   * Gives every assignment a remaining late end at the previous working finish of the supplied
   * date on the task calendar, and a late start that lies its remaining duration earlier.
   */
  public void setResourceRemLateDates(Date remLateEndDate)
    throws PhoenixException
  {
    if (this.resources != null)
    {
      for (TaskRsrcScheduleLogic tr : getTaskResources()) {
        tr.getTaskRsrc().setRemLateEndDate(
          CalendarUtil.getPrevWorkingFinishDate(getCalendar(), 
          remLateEndDate));
        // The late start is computed from the late end just written, read back from the
        // assignment.
        tr.getTaskRsrc().setRemLateStartDate(
          CalendarUtil.getStartDate(getCalendar(), 
          tr.getTaskRsrc().getRemLateFinishDate(), new Duration(tr
          .getRemainDrtnHrCnt().doubleValue())));
      }
    }
  }
  
  /**
   * Returns the remaining dates implied by this task's relationships as [start, end]: the earliest
   * start candidate and the latest end candidate, drawn from both predecessors and successors.
   * Returns null, not an array of nulls, when the task has no relationships at all.
   */
  public Date[] calcDependencyDates(boolean ignoreLOEPreds, boolean ignoreLOESuccs, boolean forwardPass)
    throws PhoenixException
  {
    Date dependRestart = null;
    Date dependReend = null;
    Date restartDate = null;
    Date reendDate = null;
    
    if (((this.predecessors == null) || (this.predecessors.isEmpty())) && 
      ((this.successors == null) || (this.successors.isEmpty())))
    {
      return null;
    }
    
    if (this.predecessors != null)
    {
      Iterator<TaskRelationship> it = this.predecessors.iterator();
      while (it.hasNext())
      {
        TaskRelationship dep = (TaskRelationship)it.next();
        SchedulerTaskLogic predTask = (SchedulerTaskLogic)this.schedulerContext.getTasksById().get(dep.getPredTaskId());
        String depType = getEffectiveDepType(dep, predTask, this);
        
        Date startDate = null;
        Date endDate = null;
        
        // Links to processed tasks that count as skipped are ignored, and level-of-effort
        // predecessors are ignored when the caller asks.
        if (((predTask.processed) && (isSkippedDependency(predTask))) || ((ignoreLOEPreds) && (predTask.getTaskInfo().getTaskType().equals("TT_LOE"))))
        {
          continue;
        }
        
        // A null or empty relationship type is treated as finish-to-start.
        if ((depType == null) || (depType.length() == 0) || (depType.equals("PR_FS")))
        {
          // A recorded actual date on the predecessor wins over its scheduled dependency date.
          if (predTask.getTaskInfo().getActEndDate() != null) {
            startDate = predTask.getTaskInfo().getActEndDate();
          } else
            startDate = predTask.getDependencyFinish(forwardPass);
        } else if (depType.equals("PR_SS"))
        {
          if (predTask.getTaskInfo().getActStartDate() != null) {
            startDate = predTask.getTaskInfo().getActStartDate();
          } else {
            startDate = predTask.getDependencyStart(forwardPass);
          }
        } else if (depType.equals("PR_FF"))
        {
          if (predTask.getTaskInfo().getActEndDate() != null) {
            endDate = predTask.getTaskInfo().getActEndDate();
          } else
            endDate = predTask.getDependencyFinish(forwardPass);
        } else if (depType.equals("PR_SF"))
        {
          if (predTask.getTaskInfo().getActStartDate() != null) {
            endDate = predTask.getTaskInfo().getActStartDate();
          } else {
            endDate = predTask.getDependencyStart(forwardPass);
          }
        }
        
        // The lag is applied in LOE mode, so the full lag is added with no elapsed-lag handling;
        // dependRestart keeps the earliest candidate.
        if (startDate != null)
        {
          restartDate = applyLagForward(dep, predTask, this, startDate, true);
          if ((dependRestart == null) || ((restartDate != null) && (restartDate.before(dependRestart)))) {
            dependRestart = restartDate;
          }
        }
        // dependReend keeps the latest candidate; once one exists, a null candidate cannot replace
        // it.
        if (endDate == null)
          continue;
        reendDate = applyLagForward(dep, predTask, this, endDate, true);
        if ((dependReend != null) && ((reendDate == null) || (!reendDate.after(dependReend)))) {
          continue;
        }
        dependReend = reendDate;
      }
    }
    
    // Successor links give end candidates for FS and FF and start candidates for SF and SS. The
    // successor's dates are read with forward=true and moved back by the lag.
    if (this.successors != null)
    {
      Iterator<TaskRelationship> it = this.successors.iterator();
      while (it.hasNext())
      {
        TaskRelationship dep = (TaskRelationship)it.next();
        SchedulerTaskLogic succTask = (SchedulerTaskLogic)this.schedulerContext.getTasksById().get(dep.getSuccTaskId());
        String depType = getEffectiveDepType(dep, this, succTask);
        
        Date startDate = null;
        Date endDate = null;
        
        if (((succTask.processed) && (isSkippedDependency(succTask))) || ((ignoreLOESuccs) && (succTask.getTaskInfo().getTaskType().equals("TT_LOE"))))
        {
          continue;
        }
        
        if ((depType == null) || (depType.length() == 0) || (depType.equals("PR_FS")))
        {
          if (succTask.getTaskInfo().getActStartDate() != null) {
            endDate = succTask.getTaskInfo().getActStartDate();
          } else
            endDate = succTask.getDependencyStart(true);
        } else if (depType.equals("PR_FF"))
        {
          if (succTask.getTaskInfo().getActEndDate() != null) {
            endDate = succTask.getTaskInfo().getActEndDate();
          } else {
            endDate = succTask.getDependencyFinish(true);
          }
        } else if (depType.equals("PR_SF"))
        {
          if (succTask.getTaskInfo().getActEndDate() != null) {
            startDate = succTask.getTaskInfo().getActEndDate();
          } else
            startDate = succTask.getDependencyFinish(true);
        } else if (depType.equals("PR_SS"))
        {
          if (succTask.getTaskInfo().getActStartDate() != null) {
            startDate = succTask.getTaskInfo().getActStartDate();
          } else {
            startDate = succTask.getDependencyStart(true);
          }
        }
        
        if (startDate != null)
        {
          // computeForLOEs is true, so applyLagBackward subtracts the whole lag on the lag
          // calendar.
          restartDate = applyLagBackward(dep, this, succTask, startDate, true, true);
          if ((dependRestart == null) || (restartDate.before(dependRestart))) {
            dependRestart = restartDate;
          }
        }
        if (endDate == null)
          continue;
        reendDate = applyLagBackward(dep, this, succTask, endDate, true, true);
        if ((dependReend != null) && (!reendDate.after(dependReend))) {
          continue;
        }
        dependReend = reendDate;
      }
    }
    
    Date[] dependDates = new Date[2];
    dependDates[0] = dependRestart;
    dependDates[1] = dependReend;
    return dependDates;
  }
  
  /**
   * Sets the actual start and cascades it. Null only resets the status to not started; milestones
   * become complete with both actuals on the given date. A start earlier than an existing actual
   * end stops before anything else changes. Otherwise status moves to active, assignments follow,
   * the actual end is pulled up when needed and restart is kept on or after the actual start.
   */
  public void updateActualStart(Date actualStart)
  {
    String taskType = this.taskData.getTaskType();
    
    if (actualStart == null) {
      setStatusCode("TK_NotStart");
    } else {
      if ((taskType.equals("TT_Mile")) || (taskType.equals("TT_FinMile")))
      {
        this.taskData.setActStartDate(actualStart);
        this.taskData.setActEndDate(actualStart);
        setStatusCode("TK_Complete");
      }
      
      // For example, with an actual end on the 10th a new actual start on the 8th returns here
      // without touching the assignments or the stored actual start.
      if ((this.taskData.getActEndDate() != null) && 
        (actualStart.before(this.taskData.getActEndDate()))) {
        return;
      }
      String statusCode = this.taskData.getStatusCode();
      if (statusCode.equals("TK_NotStart")) {
        setStatusCode("TK_Active");
      }
      // When the start moves earlier, assignments that had started on or before the old task start
      // move with it and later ones keep their own start. When it moves later, earlier assignment
      // starts are pulled up and any assignment actual end before the new start is moved to it.
      if ((this.resources != null) && (this.resources.length > 0))
      {
        Date curActStartDate = this.taskData.getActStartDate();
        RecalcTaskRsrcLogic[] taskRsrcs; int i = (taskRsrcs = this.resources).length; for (int j = 0; j < i; j++) { RecalcTaskRsrcLogic tr = taskRsrcs[j];
          
          Date trActStart = tr.getTaskRsrcData().getActStartDate();
          if (trActStart == null) {
            continue;
          }
          // For example, moving the task start from the 10th to the 8th shifts an assignment that
          // started on the 10th to the 8th but leaves one that started on the 12th.
          if (actualStart.before(curActStartDate))
          {
            if (curActStartDate.before(trActStart)) {
              continue;
            }
            tr.getTaskRsrcData().setActStartDate(actualStart);
          }
          else {
            if (trActStart.before(actualStart)) {
              tr.getTaskRsrcData().setActStartDate(actualStart);
            }
            
            if ((tr.getTaskRsrcData().getActEndDate() != null) && (tr.getTaskRsrcData().getActEndDate().before(actualStart)))
            {
              tr.getTaskRsrcData().setActEndDate(actualStart);
            }
          } }
        doNothing();
      }
      this.taskData.setActStartDate(actualStart);
      
      // hasResourceOfType with ignore=true only checks that any assignment exists; with no driving
      // assignment, an actual end before the new start is moved up to it.
      if ((hasResourceOfType(null, true)) && (!hasDrivingResource()) && (this.taskData.getActEndDate() != null) && (actualStart.after(this.taskData.getActEndDate()))) {
        this.taskData.setActEndDate(actualStart);
      }
      recalcActual();
      // Restart is never left before the actual start.
      if ((this.taskData.getRestartDate() != null) && (this.taskData.getActStartDate().after(this.taskData.getRestartDate())))
      {
        this.taskData.setRestartDate(this.taskData.getActStartDate());
      }
    }
  }
  
  /**
   * Sets the target end and cascades it to assignments. Null, unchanged, and (with the
   * no-dates-before-data-date setting) pre-data-date values are ignored. Milestones get both
   * target dates; other tasks move their eligible assignments, take the latest resulting
   * assignment end, recompute the target duration rounded to 6 decimals and then call
   * recalcTarget. Tasks without assignments skip straight to recalcTarget.
   */
  public void updateTargetEnd(Date targetEnd)
    throws PhoenixException
  {
    if (targetEnd == null) {
      return;
    }
    String taskType = this.taskData.getTaskType();
    
    Date maxFinishDate = null;
    Date curtargetEndDate = this.taskData.getTargetEndDate();
    
    if (targetEnd.equals(curtargetEndDate)) {
      return;
    }
    if ((this.schedulerContext.getScheduleSettings().isNoDatesBeforeDataDate()) && 
      (targetEnd.before(getProjectRestartDate()))) {
      return;
    }
    
    if ((taskType.equals("TT_Mile")) || (taskType.equals("TT_FinMile")))
    {
      this.taskData.setTargetStartDate(targetEnd);
      this.taskData.setTargetEndDate(targetEnd);
    }
    else
    {
      if ((this.resources != null) && (this.resources.length > 0))
      {
        for (TaskRsrcScheduleLogic tr : getTaskResources())
        {
          Date trTargetEndDate = tr.getTaskRsrc().getTargetEndDate();
          
          // Assignments without a target end are skipped, as are non-driving ones whose target end
          // differs from the task's.
          if ((trTargetEndDate == null) || (
            (tr.getTaskRsrc().getRollupDatesFlag().equals("N")) && (!trTargetEndDate.equals(curtargetEndDate))))
            continue;
          // Moving later extends only assignments that ended on or after the old task end; moving
          // earlier trims only assignments that end after the new end.
          if (targetEnd.after(curtargetEndDate))
          {
            if (trTargetEndDate.before(curtargetEndDate)) {
              continue;
            }
            tr.applyTargetEndDate(this, targetEnd);
          }
          else if (trTargetEndDate.after(targetEnd)) {
            tr.applyTargetEndDate(this, targetEnd);
          }
          
          // The assignment end is re-read because applyTargetEndDate may have changed it.
          trTargetEndDate = tr.getTaskRsrc().getTargetEndDate();
          
          if ((maxFinishDate == null) || (maxFinishDate.before(trTargetEndDate)))
          {
            maxFinishDate = trTargetEndDate;
          }
        }
        // No eligible assignment leaves maxFinishDate null, so the requested end is used as given.
        if (maxFinishDate == null)
        {
          this.taskData.setTargetEndDate(targetEnd);
          Duration duration = CalendarUtil.getDuration(
            getCalendar(), 
            this.taskData.getTargetStartDate(), 
            this.taskData.getTargetEndDate());
          this.taskData.setTargetDrtnHrCnt(RecalcTaskLogicImpl.round(duration.doubleValue(), 6));
        }
        else
        {
          this.taskData.setTargetEndDate(maxFinishDate);
          Duration duration = CalendarUtil.getDuration(
            getCalendar(), 
            this.taskData.getTargetStartDate(), 
            this.taskData.getTargetEndDate());
          this.taskData.setTargetDrtnHrCnt(RecalcTaskLogicImpl.round(duration.doubleValue(), 
            6));
        }
      }
      
      recalcTarget();
    }
  }
  
  /**
   * Empty method; updateActualStart calls it after its assignment loop.
   */
  public void doNothing() {}
  
  /**
   * Moves a successor date back by the relationship lag, allowing for lag already elapsed.
   */
  Date applyLagBackward(TaskRelationship dep, RecalcTaskLogicImpl predTask, RecalcTaskLogicImpl succTask, Date startDate, boolean usePredCal, boolean computeForLOEs)
    throws PhoenixException
  {
    // A null lag counts as zero, and a zero lag returns the given date unchanged.
    CalendarFacade lagCal = null;
    
    Date lagDate = startDate;

    Double lag = dep.getLag();
    if (lag == null) {
      lag = ZERO;
    }
    if (lag.doubleValue() != 0.0D)
    {
      lagCal = dep.getLagCalendar();
      
      // In LOE mode or with the actual-dates setting, the full lag is subtracted on the lag
      // calendar with no allowance for elapsed lag.
      if (computeForLOEs) {
        return CalendarUtil.getStartDate(lagCal, startDate, new Duration(lag));
      }
      if (this.schedulerContext.getScheduleSettings().isActualDates()) {
        return CalendarUtil.getStartDate(lagCal, startDate, new Duration(lag));
      }
      
      // For SS and SF links from a started predecessor, lag already elapsed between the
      // predecessor's actual start and the project restart date is deducted. For example, a
      // 16-hour lag with 10 hours elapsed subtracts only 6 hours; both the elapsed and remaining
      // figures are clamped at zero.
      String depType = getEffectiveDepType(dep, predTask, succTask);
      if ((predTask.getTaskData().getActStartDate() != null) && ((depType.equals("PR_SS")) || (depType.equals("PR_SF"))))
      {
        double expiredLag = CalendarUtil.getDuration(
          lagCal, 
          predTask.getTaskData().getActStartDate(), 
          getProjectRestartDate()).doubleValue();
        
        if (expiredLag < 0.0D) {
          expiredLag = 0.0D;
        }
        double remLag = lag.doubleValue() - expiredLag;
        if (remLag < 0.0D) {
          remLag = 0.0D;
        }
        // usePredCal picks the predecessor's calendar for the remaining lag instead of the lag
        // calendar.
        if (usePredCal) {
          lagDate = CalendarUtil.getStartDate(predTask
            .getCalendar(), startDate, new Duration(
            remLag));
        } else {
          lagDate = CalendarUtil.getStartDate(
            lagCal, startDate, new Duration(
            remLag));
        }
      }
      else if (predTask.getTaskData().getActEndDate() != null) {
        double expiredLag = CalendarUtil.getDuration(
          lagCal, 
          predTask.getTaskData().getActEndDate(), 
          getProjectRestartDate()).doubleValue();
        
        if (expiredLag < 0.0D) {
          expiredLag = 0.0D;
        }
        double remLag = lag.doubleValue() - expiredLag;
        if (remLag < 0.0D) {
          remLag = 0.0D;
        }
        if (usePredCal) {
          lagDate = CalendarUtil.getStartDate(predTask
            .getCalendar(), startDate, new Duration(
            remLag));
        } else {
          lagDate = CalendarUtil.getStartDate(
            lagCal, startDate, new Duration(
            remLag));
        }
        
      }
      else if (lag.doubleValue() < 0.0D)
      {
        lagDate = 
          CalendarUtil.getFinishDate(lagCal, 
          startDate, new Duration(-lag
          .doubleValue()));
      }
      else {
        lagDate = 
          CalendarUtil.getStartDate(lagCal, startDate, 
          new Duration(lag.doubleValue()));
      }
    }
    
    return lagDate;
  }
  
  /**
   * Constraint-only forward pass with no relationships: the early constraint date, floored at the
   * project restart, becomes restart, and the expected finish is applied with no driving
   * relationship type.
   */
  public void forwardPass()
    throws PhoenixException
  {
    Date restart = calcEarlyConstraintDate(false);
    
    Date projRestart = getProjectRestartDate();
    
    if ((restart == null) || (restart.before(projRestart))) {
      restart = projRestart;
    }
    this.taskData.setRestartDate(restart);
    recalcRemain();
    
    applyExpectedFinish("");
  }
  
  /**
   * Constraint-only backward pass: the constraint late finish, capped at the project finish,
   * becomes reend, and restart and assignments are aligned from it.
   */
  public void backwardPass()
    throws PhoenixException
  {
    Date reend = calcConstraintLateFinish();
    
    Date projReend = getProjectFinishDate();
    
    if ((reend == null) || (reend.after(projReend))) {
      reend = projReend;
    }
    this.taskData.setReendDate(reend);
    
    alignRemainingDates();
  }
  
  /**
   * Returns the earliest restart one constraint allows, or null. Start-type constraints give the
   * constraint date itself for not-started tasks; finish-type constraints give the constraint end
   * moved back by the remaining duration. The result is snapped to a working start.
   */
  private Date calcConstraintEarlyStart(String cstrType, Date cstrDate, boolean useExpectedFinish)
    throws PhoenixException
  {
    Date result = null;
    
    String cstrType1 = getTaskInfo().getPrimaryConstraintType();
    String cstrType2 = getTaskInfo().getSecondaryConstraintType();
    
    // Missing types are read as CS_NONE so the milestone checks below can compare without null
    // tests.
    if (cstrType1 == null) {
      cstrType1 = "CS_NONE";
    }
    if (cstrType2 == null) {
      cstrType2 = "CS_NONE";
    }
    
    // When the expected finish drives the task, finish-type constraints give no early date.
    if ((useExpectedFinish) && 
      (getTaskInfo().getExpectedFinishDate() != null) && (
      (cstrType.equals("CS_MANDFIN")) || (cstrType.equals("CS_MEO")) || 
      (cstrType.equals("CS_MEOA")) || (cstrType.equals("CS_MEOB")))) {
      return null;
    }
    if ((cstrType.equals("CS_MSO")) || 
      (cstrType.equals("CS_MSOA")) || (cstrType.equals("CS_MEO")) || 
      (cstrType.equals("CS_MEOA")) || (cstrType.equals("CS_MANDSTART")) || 
      (cstrType.equals("CS_MANDFIN"))) {
      // A start milestone with any finish-type constraint in either slot, or a finish milestone
      // with any start-type constraint, gets no early date from either constraint.
      if ((this.taskData.getTaskType().equals("TT_Mile")) && ((cstrType1.equals("CS_MANDFIN")) || (cstrType2.equals("CS_MANDFIN")) || (cstrType1.equals("CS_MEO")) || (cstrType2.equals("CS_MEO")) || (cstrType1.equals("CS_MEOA")) || (cstrType2.equals("CS_MEOA"))))
      {
        return null;
      }
      
      if ((this.taskData.getTaskType().equals("TT_FinMile")) && ((cstrType1.equals("CS_MANDSTART")) || (cstrType2.equals("CS_MANDSTART")) || (cstrType1.equals("CS_MSO")) || (cstrType2.equals("CS_MSO")) || (cstrType1.equals("CS_MSOA")) || (cstrType2.equals("CS_MSOA"))))
      {
        return null;
      }
      // Start-type constraints only bind a task that has not started.
      if ((cstrType.equals("CS_MSO")) || (cstrType.equals("CS_MSOA")) || (cstrType.equals("CS_MANDSTART")))
      {
        if (this.taskData.getStatusCode().equals("TK_NotStart")) {
          result = cstrDate;
        }
      }
      else if (((cstrType.equals("CS_MEO")) || (cstrType.equals("CS_MEOA")) || (cstrType.equals("CS_MANDFIN"))) && 
        (this.taskData.getStatusCode().equals("TK_NotStart")))
      {
        // In daily mode the constraint date is moved one day later (Calendar field 5 is the day of
        // month) so the whole constraint day counts. Non-resource-dependent tasks snap that to a
        // working start, while TT_Rsrc tasks snap it to a working end; both then step back by the
        // remaining duration.
        if (!this.taskData.getTaskType().equals("TT_Rsrc"))
        {
          if (this.schedulerContext.getScheduleSettings().isHourly())
          {
            result = adjustEndToCalendar(getCalendar(), cstrDate, false);
            result = CalendarUtil.getStartDate(getCalendar(), result, 
              new Duration(this.taskData.getRemainDrtnHrCnt()));
          }
          else {
            // The Calendar comes from a shared pool and is pushed back in finally, so every path
            // returns it.
            Calendar tmpCal = null;
            try {
              tmpCal = (Calendar)CalendarUtil.CALENDAR_POOL.pop();
              tmpCal.setTime(cstrDate);
              tmpCal.add(5, 1);
              result = adjustStartToCalendar(getCalendar(), 
                new Date(tmpCal.getTime().getTime()), false);
              
              result = CalendarUtil.getStartDate(getCalendar(), result, 
                new Duration(this.taskData.getRemainDrtnHrCnt()));
            } finally {
              CalendarUtil.CALENDAR_POOL.push(tmpCal);
            }
          }
        } else if (this.schedulerContext.getScheduleSettings().isHourly())
        {
          result = adjustEndToCalendar(getCalendar(), cstrDate, false);
          result = CalendarUtil.getStartDate(getCalendar(), result, 
            new Duration(this.taskData.getRemainDrtnHrCnt()));
        }
        else {
          Calendar tmpCal = null;
          try {
            tmpCal = (Calendar)CalendarUtil.CALENDAR_POOL.pop();
            tmpCal.setTime(cstrDate);
            tmpCal.add(5, 1);
            result = adjustEndToCalendar(getCalendar(), 
              new Date(tmpCal.getTime().getTime()), false);
            
            result = CalendarUtil.getStartDate(getCalendar(), result, 
              new Duration(this.taskData.getRemainDrtnHrCnt()));
          } finally {
            CalendarUtil.CALENDAR_POOL.push(tmpCal);
          }
        }
      }
    }
    // Whatever was derived is snapped to a working start on the task calendar.
    if (result != null) {
      result = adjustStartToCalendar(getCalendar(), result, false);
    }
    
    return result;
  }
  
  /**
   * Combines both constraints into the earliest allowed restart: the later of the two dates, or
   * whichever one exists. Returns null when no constraint is set, when the task has an actual end,
   * or when it has started and either slot holds a mandatory, start-on or start-on-or-after or
   * finish-on-or-after constraint.
   */
  private Date calcEarlyConstraintDate(boolean useExpectedFinish)
    throws PhoenixException
  {
    String cstr1 = getTaskInfo().getPrimaryConstraintType();
    String cstr2 = getTaskInfo().getSecondaryConstraintType();
    
    if (cstr1 == null) {
      cstr1 = "CS_NONE";
    }
    if (cstr2 == null) {
      cstr2 = "CS_NONE";
    }
    
    if ((cstr1.equals("CS_NONE")) && (cstr2.equals("CS_NONE"))) {
      return null;
    }
    
    if (this.taskData.getActEndDate() != null) {
      return null;
    }
    if ((this.taskData.getActStartDate() != null) && (
      (cstr1.equals("CS_MANDSTART")) || (cstr2.equals("CS_MANDSTART")) || 
      (cstr1.equals("CS_MANDFIN")) || (cstr2.equals("CS_MANDFIN")) || 
      (cstr1.equals("CS_MSO")) || (cstr2.equals("CS_MSO")) || 
      (cstr1.equals("CS_MSOA")) || (cstr2.equals("CS_MSOA")) || 
      (cstr1.equals("CS_MEOA")) || (cstr2.equals("CS_MEOA")))) {
      return null;
    }
    Date cstrDate1 = calcConstraintEarlyStart(cstr1, getTaskInfo().getPrimaryConstraintDate(), useExpectedFinish);
    Date cstrDate2 = calcConstraintEarlyStart(cstr2, getTaskInfo().getSecondaryConstraintDate(), useExpectedFinish);
    
    // Either null result yields the other; with both present the later date wins.
    if (cstrDate2 == null) return cstrDate1;
    if (cstrDate1 == null) {
      return cstrDate2;
    }
    
    if (cstrDate2.after(cstrDate1)) {
      return cstrDate2;
    }
    return cstrDate1;
  }
  
  /**
   * Latest allowed restart from the primary constraint only, used by isValidRestart as an upper
   * bound. Start-type constraints give their date for not-started tasks; finish-type constraints
   * give the constraint end moved back by the remaining duration for not-started or active tasks.
   */
  private Date calcLateConstraintStart(boolean hourly)
    throws PhoenixException
  {
    String cstrType = getTaskInfo().getPrimaryConstraintType();
    
    Date restart = null;
    
    if (cstrType != null) {
      String statusCode = this.taskData.getStatusCode();
      
      if ((cstrType.equals("CS_MSO")) || (cstrType.equals("CS_MSOB")) || (cstrType.equals("CS_MANDSTART")))
      {
        if (statusCode.equals("TK_NotStart")) {
          restart = getTaskInfo().getPrimaryConstraintDate();
        }
      }
      else if (((cstrType.equals("CS_MEO")) || (cstrType.equals("CS_MEOB")) || (cstrType.equals("CS_MANDFIN"))) && ((statusCode.equals("TK_NotStart")) || 
        (statusCode.equals("TK_Active"))))
      {
        if (hourly) {
          restart = adjustEndToCalendar(getCalendar(), getTaskInfo().getPrimaryConstraintDate(), false);
          restart = CalendarUtil.getStartDate(getCalendar(), restart, 
            new Duration(this.taskData.getRemainDrtnHrCnt()));
        }
        else {
          // Daily mode adds one day (Calendar field 5) before snapping to a working end, so a
          // finish on a date means the end of that day.
          Calendar tmpCal = null;
          try {
            tmpCal = (Calendar)CalendarUtil.CALENDAR_POOL.pop();
            tmpCal.setTime(getTaskInfo().getPrimaryConstraintDate());
            tmpCal.add(5, 1);
            restart = adjustEndToCalendar(getCalendar(), new Date(tmpCal
              .getTime().getTime()), false);
            
            restart = CalendarUtil.getStartDate(getCalendar(), restart, 
              new Duration(this.taskData.getRemainDrtnHrCnt()));
          } finally {
            CalendarUtil.CALENDAR_POOL.push(tmpCal);
          }
        }
      }
    }
    
    if (restart != null) {
      // The result is snapped with adjustRestartDate, so milestones follow their own snapping
      // rules.
      restart = adjustRestartDate(getCalendar(), restart, false);
    }
    
    return restart;
  }
  
  /**
   * Backward counterpart of calcDependentRestart: returns the earliest reend allowed by successors
   * and fills the driving relationship type and the driving start date. Start-side candidates from
   * SF and SS links are converted into end dates through the assignments before the earlier date
   * wins.
   */
  private Date calcDependentReend(String[] drivingDepType, Date[] drivingStartDate)
    throws PhoenixException
  {
    Date dependRestart = null;
    Date dependReend = null;
    Date startDate = null;
    Date endDate = null;
    Date restartDate = null;
    Date reendDate = null;
    
    String depType1 = "";
    String depType2 = "";
    
    // The driving start date is cleared first, so it stays null unless a start-side link sets it.
    drivingStartDate[0] = null;
    
    Iterator<TaskRelationship> it = this.successors.iterator();
    while (it.hasNext())
    {
      TaskRelationship dep = (TaskRelationship)it.next();
      SchedulerTaskLogic succTask = (SchedulerTaskLogic)this.schedulerContext.getTasksById().get(dep.getSuccTaskId());
      String depType = getEffectiveDepType(dep, this, succTask);
      
      startDate = null;
      endDate = null;
      
      // Level-of-effort successors are always skipped here, whatever the caller's settings.
      if (((succTask.processed) && (isSkippedDependency(succTask))) || (succTask.taskData.getTaskType().equals("TT_LOE"))) {
        continue;
      }
      // Only null is read as finish-to-start here; an empty type matches none of the branches and
      // contributes nothing.
      if ((depType == null) || (depType.equals("PR_FS")))
      {
        endDate = succTask.getDependencyStart(false);
      } else if (depType.equals("PR_FF"))
      {
        endDate = succTask.getDependencyFinish(false);
      } else if (depType.equals("PR_SF"))
      {
        startDate = succTask.getDependencyFinish(false);
      } else if (depType.equals("PR_SS"))
      {
        startDate = succTask.getDependencyStart(false);
      }
      
      if (startDate != null)
      {
        // Start candidates are moved back by the lag, then snapped to a working start; the
        // earliest one and its type are recorded.
        restartDate = 
          applyLagBackward(dep, this, succTask, startDate, false, 
          false);
        restartDate = adjustRestartDate(
          getCalendar(), restartDate, false);
        if ((dependRestart == null) || (restartDate.before(dependRestart))) {
          dependRestart = restartDate;
          depType1 = depType;
          drivingStartDate[0] = dependRestart;
        }
      }
      if (endDate == null)
        continue;
      // End candidates keep the earliest after the lag is applied.
      reendDate = applyLagBackward(dep, this, succTask, endDate, false, false);
      if ((dependReend != null) && (!reendDate.before(dependReend))) {
        continue;
      }
      dependReend = reendDate;
      depType2 = depType;
    }
    
    // With only start candidates, the earliest is turned into a reend through the assignments.
    // With both kinds, the earlier of that derived end and the end candidate wins and its type
    // becomes the driving one; for example, an SS-derived end before an FS end makes SS driving.
    if ((dependReend == null) && (dependRestart != null))
    {
      dependReend = getRsrcReendDate(dependRestart);
      drivingDepType[0] = depType1;
    }
    else if ((dependRestart != null) && (dependReend != null))
    {
      Date depStartEnd = getRsrcReendDate(dependRestart);
      drivingDepType[0] = depType2;
      
      if (dependReend.after(depStartEnd))
      {
        dependReend = depStartEnd;
        drivingDepType[0] = depType1;
      }
    }
    else if (dependReend != null)
    {
      drivingDepType[0] = depType2;
    }
    
    return dependReend;
  }
  
  /**
   * Turns a start into the latest end over the driving assignments, each using its own calendar
   * and its remaining duration plus relag. With no driving assignment, the task's own remaining
   * duration on the task calendar is used.
   */
  private Date getRsrcReendDate(Date startDate)
    throws PhoenixException
  {
    // UNSET_DATE marks "no end found"; still seeing it after the loop raises a PhoenixException.
    Date maxEndDate = CalendarFacade2.UNSET_DATE;
    Date newStartDate = null;
    
    int numDrivingResources = 0;
    if (this.resources != null) {
      TaskRsrcScheduleLogic[] xs = getTaskResources();
      int length = xs.length;
      for (int i = 0; i < length; i++) {
        RecalcTaskRsrcLogicImpl tr = xs[i];
        if (tr.getTaskRsrcData().getRollupDatesFlag().equals("Y"))
        {
          CalendarFacade cal = tr.getCalendar(this);
          
          // Hourly mode snaps the start with adjustRestartDate ignoring milestone rules. Daily
          // mode keeps a working start, otherwise takes the previous working finish and, when that
          // is earlier than the start, steps back one more day.
          if (this.schedulerContext.getScheduleSettings().isHourly())
          {
            newStartDate = adjustRestartDate(cal, startDate, true);
          } else {
            if (CalendarUtil.isWork(cal, startDate)) {
              newStartDate = startDate;
            } else {
              newStartDate = CalendarUtil.getPrevWorkingFinishDate(cal, startDate);
            }
            
            if (newStartDate.before(startDate)) {
              Calendar gc = null;
              try {
                gc = (Calendar)CalendarUtil.CALENDAR_POOL.pop();
                gc.setTime(newStartDate);
                gc.add(5, -1);
                newStartDate = new Date(gc
                  .getTime().getTime());
              } finally {
                CalendarUtil.CALENDAR_POOL.push(gc);
              }
            }
          }
          Double remainDrtn = tr.getRemainDrtnHrCnt(this);
          // A missing relag is stored as zero on the assignment itself, so this read has a side
          // effect on the assignment data.
          if (tr.getTaskRsrcData().getRelagDrtnHrCnt() == null) {
            tr.getTaskRsrcData().setRelagDrtnHrCnt(ZERO);
          }
          remainDrtn = Double.valueOf(remainDrtn.doubleValue() + 
            tr.getTaskRsrcData().getRelagDrtnHrCnt().doubleValue());
          
          // The summed hours are converted to milliseconds, for example 6 hours plus 2 hours of
          // relag gives 28800000 ms.
          Date newEndDate = new Date(CalendarUtil.getFinishDate(
            cal, newStartDate, 
            (long)(remainDrtn.doubleValue() * 3600000.0D), true).getTime());
          
          // The first driving assignment always sets the maximum, then later ones only raise it.
          if ((numDrivingResources == 0) || (newEndDate.after(maxEndDate)))
          {
            maxEndDate = newEndDate;
          }
          numDrivingResources++;
        }
      }
    }
    if (numDrivingResources == 0)
    {
      maxEndDate = CalendarUtil.getFinishDate(getCalendar(), startDate, new Duration(this.taskData.getRemainDrtnHrCnt()));
    }
    if (maxEndDate.equals(CalendarFacade2.UNSET_DATE)) {
      throw new PhoenixException("TaskLogic.getRsrcReendDate: EndDate not set");
    }
    
    return maxEndDate;
  }
  
  /**
   * Not-started tasks report their remaining start; every other status reports the actual start.
   */
  public Date getActualOrRestartStart()
  {
    if (this.taskData.getStatusCode().equals("TK_NotStart")) {
      return this.taskData.getRestartDate();
    }
    return this.taskData.getActStartDate();
  }
  
  /**
   * Completed tasks report their actual end; every other status reports the remaining end.
   */
  public Date getActualOrReendFinish()
  {
    if (this.taskData.getStatusCode().equals("TK_Complete")) {
      return this.taskData.getActEndDate();
    }
    return this.taskData.getReendDate();
  }
  
  /**
   * The date a relationship reads as this task's start. A processed task under retained logic
   * gives its start-float date on backward reads and its restart on forward reads, or null once it
   * has an actual end. Otherwise a started task gives its actual start, or null under progress
   * override. A processed task read backwards gives its start-float date, and anything else gives
   * restart.
   */
  public Date getDependencyStart(boolean forward)
  {
    if ((this.processed) && (this.schedulerContext.getScheduleSettings().isRetainedLogic()))
    {
      if (this.taskData.getActEndDate() == null) {
        if (!forward) {
          return getTaskInfo().getStartFloatDate();
        }
        return this.taskData.getRestartDate();
      }
      return null; }
    if ((this.taskData.getActStartDate() != null) && 
      (!this.schedulerContext.getScheduleSettings().isRetainedLogic()))
    {
      if (this.schedulerContext.getScheduleSettings().isProgressOverride()) {
        return null;
      }
      return this.taskData.getActStartDate(); }
    if (!forward) {
      if (this.processed) {
        return getTaskInfo().getStartFloatDate();
      }
    }
    return this.taskData.getRestartDate();
  }
  
  /**
   * Finish counterpart of getDependencyStart. Under retained logic a processed task gives its
   * remaining late end or reend. Otherwise a finished task gives its actual end only with the
   * actual-dates setting and null in every other case, and a processed task read backwards gives
   * its remaining late end.
   */
  public Date getDependencyFinish(boolean forward)
  {
    if ((this.processed) && (this.schedulerContext.getScheduleSettings().isRetainedLogic()))
    {
      if (this.taskData.getActEndDate() == null) {
        if (!forward) {
          return getTaskInfo().getRemLateEndDate();
        }
        return this.taskData.getReendDate();
      }
      return null; }
    if ((this.taskData.getActEndDate() != null) && 
      (!this.schedulerContext.getScheduleSettings().isRetainedLogic()))
    {
      if (this.schedulerContext.getScheduleSettings().isProgressOverride()) {
        return null;
      }
      if (this.schedulerContext.getScheduleSettings().isActualDates()) {
        return this.taskData.getActEndDate();
      }
      return null; }
    if (!forward) {
      if (this.processed) {
        return getTaskInfo().getRemLateEndDate();
      }
    }
    return this.taskData.getReendDate();
  }
  
  /**
   * Earliest late finish allowed by the two constraints. Returns null when none is set, when the
   * task has an actual end, or when it has started and either slot holds a mandatory or
   * start-on-or-before constraint.
   */
  private Date calcConstraintLateFinish()
    throws PhoenixException
  {
    String cstrType = getTaskInfo().getPrimaryConstraintType();
    String cstrType2 = getTaskInfo().getSecondaryConstraintType();
    
    if (cstrType == null) {
      cstrType = "CS_NONE";
    }
    if (cstrType2 == null) {
      cstrType2 = "CS_NONE";
    }
    
    if ((cstrType.equals("CS_NONE")) && (cstrType2.equals("CS_NONE"))) {
      return null;
    }
    
    if (this.taskData.getActEndDate() != null) {
      return null;
    }
    if ((this.taskData.getActStartDate() != null) && (
      (cstrType.equals("CS_MANDSTART")) || (cstrType.equals("CS_MANDFIN")) || 
      (cstrType.equals("CS_MSOB")) || (cstrType2.equals("CS_MANDSTART")) || 
      (cstrType2.equals("CS_MANDFIN")) || (cstrType2.equals("CS_MSOB")))) {
      return null;
    }
    Date firstCstr = calcConstraintReend(true);
    Date secondCstr = calcConstraintReend(false);
    
    // A null primary result takes the secondary one, and a secondary date earlier than the primary
    // replaces it, so the earlier date wins.
    if (firstCstr == null) {
      firstCstr = secondCstr;
    }
    if ((secondCstr != null) && (secondCstr.before(firstCstr))) {
      firstCstr = secondCstr;
    }
    return firstCstr;
  }
  
  /**
   * Late finish for one constraint slot. Start-type constraints give the working start plus the
   * remaining duration for not-started tasks; finish-type constraints give the constraint date,
   * one day later in daily mode, for not-started or active tasks. The result is snapped to a
   * working finish.
   */
  private Date calcConstraintReend(boolean useCstr1)
    throws PhoenixException
  {
    Date reendDate = null;
    
    String cstrType;
    Date cstrDate;
    if (useCstr1)
    {
      cstrType = getTaskInfo().getPrimaryConstraintType();
      cstrDate = getTaskInfo().getPrimaryConstraintDate();
    }
    else {
      cstrType = getTaskInfo().getSecondaryConstraintType();
      cstrDate = getTaskInfo().getSecondaryConstraintDate();
    }
    
    // A slot with a type but no date behaves as if no constraint were set.
    if (cstrDate == null) {
      cstrType = null;
    }
    
    if ((cstrType != null) && (
      (cstrType.equals("CS_MSO")) || (cstrType.equals("CS_MSOB")) || 
      (cstrType.equals("CS_MEO")) || (cstrType.equals("CS_MEOB")) || 
      (cstrType.equals("CS_MANDSTART")) || (cstrType.equals("CS_MANDFIN")))) {
      String tType = this.taskData.getTaskType();
      
      // Start milestones ignore finish-type constraints, and finish milestones ignore start-type
      // ones.
      if ((tType.equals("TT_Mile")) && 
        ((cstrType.equals("CS_MANDFIN")) || (cstrType.equals("CS_MEO")) || 
        (cstrType.equals("CS_MEOB"))))
      {
        return null;
      }
      
      if ((tType.equals("TT_FinMile")) && 
        ((cstrType.equals("CS_MANDSTART")) || (cstrType.equals("CS_MSO")) || 
        (cstrType.equals("CS_MSOB"))))
      {
        return null;
      }
      
      if ((cstrType.equals("CS_MSO")) || (cstrType.equals("CS_MSOB")) || 
        (cstrType.equals("CS_MANDSTART")))
      {
        if (this.taskData.getStatusCode().equals("TK_NotStart")) {
          Date restartDate = adjustRestartDate(getCalendar(), 
            cstrDate, false);
          // Remaining hours are converted to milliseconds, for example 40 hours becomes 144000000
          // ms, and added as working time from the snapped start.
          reendDate = new Date(CalendarUtil.getFinishDate(
            getCalendar(), 
            restartDate, 
            (long)(this.taskData
            .getRemainDrtnHrCnt()
            .doubleValue() * 
            3600000.0D), true).getTime());
        }
      }
      else if ((cstrType.equals("CS_MEO")) || (cstrType.equals("CS_MEOB")) || 
        (cstrType.equals("CS_MANDFIN")))
      {
        String sCode = this.taskData.getStatusCode();
        if ((sCode.equals("TK_NotStart")) || (sCode.equals("TK_Active"))) {
          reendDate = cstrDate;
          if (!this.schedulerContext.getScheduleSettings()
            .isHourly())
          {
            Calendar tmpCal = null;
            try {
              tmpCal = (Calendar)CalendarUtil.CALENDAR_POOL.pop();
              tmpCal.setTime(reendDate);
              // Calendar field 5 is the day of month, so a finish constraint on a date allows the
              // task to run through that whole day.
              tmpCal.add(5, 1);
              reendDate = new Date(tmpCal
                .getTime().getTime());
            } finally {
              CalendarUtil.CALENDAR_POOL.push(tmpCal);
            }
          }
        }
      }
    }
    if (reendDate != null) {
      reendDate = adjustReendDate(getCalendar(), reendDate, false);
    }
    
    return reendDate;
  }
  
  /**
   * Returns the value read back after setting it.
   */
  private Date storeReend(Date reendDate)
  {
    this.taskData.setReendDate(reendDate);
    
    return this.taskData.getReendDate();
  }
  
  /**
   * Rebuilds restart from a reend. TT_Rsrc tasks take the earliest start over their assignments
   * whose rollup flag is not N, each stepping back by its remaining duration and then its relag on
   * its own calendar; other tasks, or a TT_Rsrc task where no assignment qualifies, step back by
   * the task's remaining duration.
   */
  private void updateRestartFromReend(Date reendDate)
    throws PhoenixException
  {
    Date restart;
    
    if ((this.taskData.getTaskType().equals("TT_Rsrc")) && (this.resources != null) && (this.resources.length != 0))
    {
      restart = null;
      
      for (TaskRsrcScheduleLogic taskRsrc : getTaskResources())
      {
        if (taskRsrc.getTaskRsrc().getRollupDatesFlag().equals("N")) continue;
        CalendarFacade rsrcCal = taskRsrc.resolveCalendar(this);
        Date taskRsrcRestart = CalendarUtil.getStartDate(rsrcCal, 
          reendDate, new Duration(taskRsrc
          .getRemainDrtnHrCnt()));
        Date taskRestart = CalendarUtil.getStartDate(rsrcCal, 
          taskRsrcRestart, new Duration(taskRsrc
          .getTaskRsrc().getRelagDrtnHrCnt()));
        
        if ((restart == null) || (restart.after(taskRestart))) {
          restart = taskRestart;
        }
      }
      
      if (restart == null) {
        restart = CalendarUtil.getStartDate(getCalendar(), 
          reendDate, new Duration(this.taskData
          .getRemainDrtnHrCnt()));
      }
    } else {
      restart = CalendarUtil.getStartDate(getCalendar(), reendDate, 
        new Duration(this.taskData.getRemainDrtnHrCnt()));
    }
    
    // The result still passes through isValidRestart, so an invalid restart leaves the old date in
    // place.
    updateRestart(restart);
  }
  
  /**
   * Writes restart only when it differs and is valid; a null restart skips the equality shortcut
   * and is judged by isValidRestart.
   */
  void updateRestart(Date restart)
    throws PhoenixException
  {
    if ((restart != null) && (restart.equals(this.taskData.getRestartDate()))) {
      return;
    }
    if (!isValidRestart(restart)) {
      return;
    }
    this.taskData.setRestartDate(restart);
  }
  
  /**
   * Validity rules for restart. Null is rejected for not-started and active tasks. Active or
   * complete tasks reject a date before the actual start, except WBS tasks whose actual start lies
   * after the data date. The no-dates-before-data-date setting rejects dates before the project
   * restart, and when constraints are respected the date must fall between the early constraint
   * date and the late constraint start.
   */
  private boolean isValidRestart(Date restart)
    throws PhoenixException
  {
    String statusCode = this.taskData.getStatusCode();
    if ((("TK_NotStart".equals(statusCode)) || ("TK_Active".equals(statusCode))) && (restart == null)) {
      return false;
    }
    ProjectInfo pr = getProjectInfo();
    
    if (((statusCode.equals("TK_Active")) || (statusCode.equals("TK_Complete"))) && (restart != null) && 
      (restart.before(this.taskData.getActStartDate())) && 
      ((!this.taskData.getTaskType().equals("TT_WBS")) || 
      (!pr.getDataDate().before(this.taskData.getActStartDate()))))
    {
      return false;
    }
    
    if ((this.schedulerContext.getScheduleSettings().isNoDatesBeforeDataDate()) && 
      (restart.before(getProjectRestartDate()))) {
      return false;
    }
    if (!this.schedulerContext.getScheduleSettings().isRespectConstraints()) {
      return true;
    }
    Date earlyDate = calcEarlyConstraintDate(usesExpectedFinish());
    if ((earlyDate != null) && (restart.before(earlyDate))) {
      return false;
    }
    Date lateDate = calcLateConstraintStart(this.schedulerContext.getScheduleSettings().isHourly());
    if ((lateDate != null) && (restart.after(lateDate))) {
      return false;
    }
    return true;
  }
  
  /**
   * Sets the target start unless it is null, unchanged, or (with the no-dates-before-data-date
   * setting) before the project's plan start date.
   */
  void updateTargetStart(Date targetStartDate)
  {
    if (targetStartDate == null) {
      return;
    }
    if (targetStartDate.equals(this.taskData.getTargetStartDate())) {
      return;
    }
    ProjectInfo pr = getProjectInfo();
    
    if ((targetStartDate.before(pr.getPlanStartDate())) && 
      (this.schedulerContext.getScheduleSettings().isNoDatesBeforeDataDate())) {
      return;
    }
    this.taskData.setTargetStartDate(targetStartDate);
  }
  
  /**
   * Routes a new actual start by status. An equal date does nothing, null resets through
   * updateActualStart, and not-started or active tasks take it directly. Completed tasks keep
   * their actual duration: for example a 24-hour actual span moved to a new start gets its actual
   * end 24 working hours later. Any other status is ignored.
   */
  void applyActualStart(Date actStartDate)
    throws PhoenixException
  {
    if ((this.taskData.getActStartDate() != null) && 
      (this.taskData.getActStartDate().equals(actStartDate)))
    {
      return;
    }
    
    if (actStartDate == null) {
      updateActualStart(null);
    } else { if ((!this.taskData.getStatusCode().equals("TK_NotStart")) && 
        (!this.taskData.getStatusCode().equals("TK_Active")))
      {
        if (this.taskData.getStatusCode().equals("TK_Complete"))
        {
          // The duration is read before the start moves, so it reflects the old actual span.
          Double duration = getActualDrtnHrCnt();
          updateActualStart(actStartDate);
          updateActualEnd(new Date(
            CalendarUtil.getFinishDate(getCalendar(), 
            actStartDate, (long)(duration.doubleValue() * 3600000.0D), true)
            .getTime()));
        } 
      }
      else {
        updateActualStart(actStartDate);
      }
    }
  }
  
  /**
   * Derives restart and assignment dates from the stored reend according to status and type.
   * Complete tasks collapse restart onto reend; milestones snap reend and reopen or complete
   * themselves. Other tasks take their span from the driving assignments or, without any, from the
   * task's remaining duration; completed ones have their remaining dates cleared.
   */
  private void alignRemainingDates()
    throws PhoenixException
  {
    if (this.taskData.getStatusCode().equals("TK_Complete"))
    {
      Date endDate = this.taskData.getReendDate();
      
      // For a complete task, restart and every assignment's remaining dates are set to the reend.
      this.taskData.setRestartDate(endDate);
      if (this.resources != null)
      {
        RecalcTaskRsrcLogic[] taskRsrcs; int i = (taskRsrcs = this.resources).length; for (int j = 0; j < i; j++) { RecalcTaskRsrcLogic taskRsrc = taskRsrcs[j];
          
          taskRsrc.getTaskRsrcData().setRestartDate(endDate);
          taskRsrc.getTaskRsrcData().setReendDate(endDate);
        }
      }
      return;
    }
    String tType = this.taskData.getTaskType();
    if ((tType.equals("TT_Mile")) || (tType.equals("TT_FinMile")))
    {
      // Start milestones are snapped like a start and finish milestones like an end.
      if (tType.equals("TT_Mile")) {
        this.taskData.setReendDate(adjustRestartDate(getCalendar(), 
          this.taskData.getReendDate(), false));
      }
      else {
        this.taskData.setReendDate(adjustReendDate(getCalendar(), 
          this.taskData.getReendDate(), false));
      }
      
      // A milestone with a reend is reopened as not started; one without a reend is marked
      // complete and its restart cleared.
      if (this.taskData.getReendDate() != null) {
        this.taskData.setRestartDate(this.taskData.getReendDate());
        setStatusCode("TK_NotStart");
      }
      else {
        this.taskData.setRestartDate(null);
        setStatusCode("TK_Complete");
      }
    }
    else {
      if (this.resources != null)
      {
        Date minRestartDate = null;
        Date maxReendDate = null;
        Date rsrcStart = null;
        boolean hasDriving = false;
        
        // Reend is snapped to a working finish before the assignment dates are compared to it.
        this.taskData.setReendDate(adjustReendDate(getCalendar(), 
          this.taskData.getReendDate(), false));
        
        // driving resources determine the task's remaining dates
        for (TaskRsrcScheduleLogic taskRsrc : getTaskResources()) {
          if (!taskRsrc.getTaskRsrc().getRollupDatesFlag().equals("Y")) continue;
          hasDriving = true;
          CalendarFacade cal = taskRsrc.resolveCalendar(this);
          // applyStatusToDates runs on each driving assignment before its dates are read, so the
          // values below are the refreshed ones.
          taskRsrc.applyStatusToDates(this);
          
          // The assignment's start candidate is its restart moved back by its remaining lag; the
          // earliest candidate becomes the task restart.
          rsrcStart = CalendarUtil.getStartDate(cal, 
            taskRsrc.getTaskRsrc()
            .getRestartDate(), new Duration(taskRsrc
            .getRemainLagDrtnHrCnt()));
          
          if ((rsrcStart != null) && ((minRestartDate == null) || (rsrcStart.before(minRestartDate))))
          {
            minRestartDate = rsrcStart;
          }
          // Assignments without a reend are ignored; the latest assignment reend becomes the task
          // reend.
          if ((taskRsrc.getTaskRsrc().getReendDate() == null) || (
            (maxReendDate != null) && 
            (!taskRsrc.getTaskRsrc().getReendDate().after(maxReendDate))))
            continue;
          maxReendDate = taskRsrc.getTaskRsrc().getReendDate();
        }
        
        // The status is read again after the loop, since the assignment updates ran in between.
        String sType = this.taskData.getStatusCode();
        if ((sType.equals("TK_NotStart")) || (sType.equals("TK_Active")))
        {
          // Without a driving assignment, restart is the snapped reend moved back by the task's
          // remaining duration.
          if (!hasDriving) {
            this.taskData.setRestartDate(
              CalendarUtil.getStartDate(getCalendar(), 
              this.taskData.getReendDate(), new Duration(this.taskData
              .getRemainDrtnHrCnt())));
          } else {
            if ((maxReendDate != null) && 
              (!this.taskData.getReendDate().equals(maxReendDate)))
            {
              this.taskData.setReendDate(maxReendDate);
            }
            if ((minRestartDate != null) && 
              (this.taskData.getRestartDate() != minRestartDate))
            {
              this.taskData.setRestartDate(minRestartDate);
            } else if (minRestartDate == null)
            {
              this.taskData.setRestartDate(
                CalendarUtil.getStartDate(
                getCalendar(), 
                this.taskData
                .getReendDate(), 
                new Duration(this.taskData
                .getRemainDrtnHrCnt())));
            }
            // Remaining duration is recomputed from the final span and rounded to 6 decimals, so
            // it always matches the dates the driving assignments produced.
            this.taskData.setRemainDrtnHrCnt(
              RecalcTaskLogicImpl.round(CalendarUtil
              .getDuration(
              getCalendar(), 
              this.taskData
              .getRestartDate(), 
              this.taskData
              .getReendDate())
              .doubleValue(), 6));
          }
        }
        else if (sType.equals("TK_Complete")) {
          this.taskData.setRestartDate(null);
          this.taskData.setReendDate(null);
          this.taskData.setRemainDrtnHrCnt(ZERO);
        }
        minRestartDate = null;
        maxReendDate = null;
        
        // Non-driving assignments are refreshed last, after the task dates are final.
        for (TaskRsrcScheduleLogic taskRsrc : getTaskResources()) {
          if (taskRsrc.getTaskRsrc().getRollupDatesFlag().equals("N")) {
            taskRsrc.applyStatusToDates(this);
          }
        }
      }
      else
      {
        this.taskData.setReendDate(adjustReendDate(getCalendar(), 
          this.taskData.getReendDate(), false));
        
        String sType = this.taskData.getStatusCode();
        if ((sType.equals("TK_NotStart")) || (sType.equals("TK_Active")))
        {
          this.taskData.setRestartDate(
            CalendarUtil.getStartDate(getCalendar(), 
            this.taskData.getReendDate(), new Duration(this.taskData
            .getRemainDrtnHrCnt())));
        }
        else
        {
          // A complete task without assignments also loses its total and free float.
          if (sType.equals("TK_Complete")) {
            this.taskData.setRestartDate(null);
            this.taskData.setReendDate(null);
            this.taskData.setRemainDrtnHrCnt(ZERO);
            this.taskData.setTotalFloatHrCnt(null);
            setFreeFloat(null);
          }
        }
      }
    }
  }
  
  /**
   * Computes the successor's restart (dates[0]) or reend (dates[1]) imposed by one predecessor relationship.
   */
  public static void calcSuccessorDates(SchedulerTaskLogic predTask, SchedulerTaskLogic succTask, TaskRelationship dep, String depType, Date[] dates, boolean computeForLOEs)
    throws PhoenixException
  {
    // Both outputs are cleared first, so a skipped link reports no date on either side.
    dates[0] = null;
    dates[1] = null;
    
    Double lag = dep.getLag();
    if (lag == null) {
      lag = ZERO;
    }
    // Links from processed predecessors that count as skipped contribute nothing. Outside LOE mode
    // the same test applies to a processed successor; in LOE mode a level-of-effort predecessor
    // contributes nothing instead.
    if ((predTask.processed) && (succTask.isSkippedDependency(predTask)))
    {
      return;
    }
    if (!computeForLOEs)
    {
      if ((succTask.processed) && (predTask.isSkippedDependency(succTask)))
      {
        return;
      }
    }
    else if (predTask.taskData.getTaskType().equals("TT_LOE"))
    {
      return;
    }
    
    // Null counts as finish-to-start. Under progress override a successor that has already started
    // is not held by the link; otherwise its restart candidate is the predecessor's dependency
    // finish plus the lag.
    if ((depType == null) || ("PR_FS".equals(depType)))
    {
      if ((predTask.schedulerContext.getScheduleSettings().isProgressOverride()) && 
        (succTask.taskData.getActStartDate() != null)) {
        dates[0] = null;
      } else {
        dates[0] = predTask.getDependencyFinish(true);
        
        if (lag.doubleValue() != 0.0D)
        {
          dates[0] = 
            applyLagForward(dep, predTask, succTask, dates[0], false);
        }
      }
    }
    else if ("PR_SS".equals(depType))
    {
      if ((succTask.schedulerContext.getScheduleSettings().isProgressOverride()) && 
        (succTask.taskData.getActStartDate() != null)) {
        dates[0] = null;
      } else {
        // applyLagForward runs even with zero lag because its zero-lag path can return the project
        // restart date for started predecessors under progress override.
        dates[0] = 
          applyLagForward(dep, predTask, succTask, predTask.getDependencyStart(true), 
          false);
      }
    }
    else if ("PR_FF".equals(depType))
    {
      if ((succTask.schedulerContext.getScheduleSettings().isProgressOverride()) && 
        (succTask.taskData.getActEndDate() != null)) {
        dates[1] = null;
      } else {
        // An FF link gives an end candidate: the predecessor's dependency finish plus the lag.
        dates[1] = predTask.getDependencyFinish(true);
        
        if (lag.doubleValue() != 0.0D)
        {
          dates[1] = 
            applyLagForward(dep, predTask, succTask, dates[1], false);
        }
        
        // The candidate is dropped when the successor's expected finish already lies on or after
        // it, so the expected finish is not pushed later.
        if (expectedFinishCovers(succTask, dates[1])) {
          dates[1] = null;
        }
      }
    } else if ("PR_SF".equals(depType))
    {
      if ((succTask.schedulerContext.getScheduleSettings().isProgressOverride()) && 
        (succTask.taskData.getActEndDate() != null)) {
        dates[1] = null;
      } else {
        dates[1] = predTask.getDependencyStart(true);
        dates[1] = 
          applyLagForward(dep, predTask, succTask, dates[1], false);
        if (expectedFinishCovers(succTask, dates[1])) {
          dates[1] = null;
        }
      }
    }
  }
  
  /**
   * True only when the date exists, the successor uses its expected finish, and that expected
   * finish is not before the date.
   */
  private static boolean expectedFinishCovers(SchedulerTaskLogic succTask, Date date) {
    if ((date != null) && (succTask.usesExpectedFinish()))
    {
      return !succTask.getTaskInfo().getExpectedFinishDate().before(date);
    }
    return false;
  }
  
  /**
   * Forward counterpart of calcDependentReend. Each predecessor gives restart or reend candidates;
   * the latest restart and the latest calendar-snapped reend are kept with their types and
   * predecessor ids. An end candidate is converted to a start through the assignments, and the
   * later start wins and names the driving type and predecessor.
   */
  public Date calcDependentRestart(Map<Integer, SchedulerTaskLogic> tasks, String[] drivingDepType, Date[] drivingFinishDate, Integer[] drivingPredecessor)
    throws PhoenixException
  {
    String depType1 = "";
    String depType2 = "";
    
    // Only the driving type is reset here; callers pass fresh arrays for the other two outputs.
    drivingDepType[0] = "";
    
    if (this.predecessors == null) {
      return null;
    }
    Integer drivingPred1 = null;Integer drivingPred2 = null;
    
    Date dependRestart = null;
    Date depEndStart = null;
    Date dependReend = null;
    
    Iterator<TaskRelationship> predIt = this.predecessors.iterator();
    while (predIt.hasNext())
    {
      TaskRelationship dep = (TaskRelationship)predIt.next();
      SchedulerTaskLogic predTask = (SchedulerTaskLogic)tasks.get(dep.getPredTaskId());
      
      String depType = getEffectiveDepType(dep, predTask, this);
      
      Date[] dates = new Date[2];
      // LOE mode is used, so level-of-effort predecessors are skipped and lags are added in full.
      calcSuccessorDates(predTask, this, dep, depType, dates, true);
      
      if ((dates[0] != null) && ((dependRestart == null) || (dates[0].after(dependRestart))))
      {
        dependRestart = dates[0];
        depType1 = depType;
        drivingPred1 = dep.getPredTaskId();
      }
      if (dates[1] == null)
        continue;
      // End candidates are snapped to a working end before they are compared.
      dates[1] = adjustEndToCalendar(getCalendar(), dates[1], false);
      if ((dependReend != null) && (!dates[1].after(dependReend))) {
        continue;
      }
      dependReend = dates[1];
      depType2 = depType;
      drivingFinishDate[0] = dependReend;
      drivingPred2 = dep.getPredTaskId();
    }
    
    // For example, if the start candidate is Tuesday but the latest end candidate minus the
    // remaining work lands on Thursday, Thursday becomes restart and the FF or SF link and its
    // predecessor become driving.
    if ((dependRestart == null) && (dependReend != null))
    {
      dependRestart = getRsrcRestartDate(dependReend);
      drivingDepType[0] = depType2;
      drivingPredecessor[0] = drivingPred2;
    }
    else if ((dependRestart != null) && (dependReend != null))
    {
      depEndStart = getRsrcRestartDate(dependReend);
      drivingDepType[0] = depType1;
      drivingPredecessor[0] = drivingPred1;
      if (dependRestart.before(depEndStart))
      {
        dependRestart = depEndStart;
        drivingDepType[0] = depType2;
        drivingPredecessor[0] = drivingPred2;
      }
    }
    else if (dependRestart != null)
    {
      drivingDepType[0] = depType1;
      drivingPredecessor[0] = drivingPred1;
    }
    
    return dependRestart;
  }
  
  /**
   * Turns an end into the earliest start over the driving assignments, each on its own calendar
   * with its remaining duration plus remaining lag. A task without assignments, or without a
   * driving one, uses the task's remaining duration on the task calendar.
   */
  private Date getRsrcRestartDate(Date endDate)
    throws PhoenixException
  {
    Date minStartDate = null;
    Date newEndDate = null;
    Date newStartDate = null;
    
    if ((this.resources == null) || (this.resources.length == 0))
    {
      return CalendarUtil.getStartDate(getCalendar(), endDate, new Duration(this.taskData
        .getRemainDrtnHrCnt()));
    }
    // One pooled Calendar serves every assignment in the loop and is pushed back in the finally
    // block.
    Calendar tmpCal = null;
    try {
      tmpCal = (Calendar)CalendarUtil.CALENDAR_POOL.pop();
      int numDrivingResources = 0;
      
      for (TaskRsrcScheduleLogic taskRsrc : getTaskResources()) {
        if (taskRsrc.getTaskRsrc().getRollupDatesFlag().equals("Y"))
        {
          CalendarFacade rsrcCal = taskRsrc.resolveCalendar(this);
          
          // Hourly mode lets each assignment snap the end to its own working finish.
          if (this.schedulerContext.getScheduleSettings().isHourly()) {
            newEndDate = 
              taskRsrc.adjustToWorkingFinish(
              rsrcCal, 
              endDate, 
              this.taskData
              .getTaskType(), true);
          } else {
            // Daily mode steps an end that falls exactly at midnight back one day. If the next
            // working start from there lies after the end, that start plus one day (Calendar field
            // 5) is used; otherwise the end itself is kept.
            tmpCal.setTime(new Date(endDate.getTime()));
            CalendarUtil.rollBackToBeginningOfDay(tmpCal);
            newEndDate = new Date(tmpCal.getTime().getTime());
            if (newEndDate.equals(endDate)) {
              tmpCal.add(5, -1);
              newEndDate = new Date(tmpCal
                .getTime().getTime());
            } else {
              newEndDate = endDate;
            }
            
            newEndDate = 
              CalendarUtil.getNextWorkingStartDate(rsrcCal, newEndDate);
            if (!newEndDate.after(endDate)) {
              newEndDate = endDate;
            }
            else
            {
              tmpCal.setTime(newEndDate);
              tmpCal.add(5, 1);
              newEndDate = new Date(tmpCal.getTime()
                .getTime());
            }
          }
          
          // A completed task's assignment has no remaining work, so its start equals its end.
          if ("TK_Complete".equals(this.taskData.getStatusCode())) {
            newStartDate = newEndDate;
          } else {
            double remainDrtn = 
              taskRsrc.getRemainDrtnHrCnt(this);
            // Remaining lag is added to the remaining duration so the start also covers the lag.
            remainDrtn += taskRsrc.getRemainLagDrtnHrCnt();
            newStartDate = CalendarUtil.getStartDate(rsrcCal, newEndDate, 
              new Duration(remainDrtn));
          }
          
          // The first driving assignment sets the minimum; later ones only lower it.
          if ((numDrivingResources == 0) || (newStartDate.before(minStartDate)))
          {
            minStartDate = newStartDate;
          }
          numDrivingResources++;
        }
      }
      
      if (numDrivingResources == 0)
      {
        minStartDate = CalendarUtil.getStartDate(getCalendar(), endDate, new Duration(this.taskData
          .getRemainDrtnHrCnt()));
      }
      
      return minStartDate;
    } finally {
      CalendarUtil.CALENDAR_POOL.push(tmpCal);
    }
  }
  
  /**
   * Snaps a restart onto the calendar. Hourly mode moves a non-working instant to the previous
   * work time and, with the one-minute offset, subtracts a further minute unless the minute after
   * is working. Daily mode routes finish milestones to adjustReendDate, keeps a start milestone on
   * a working instant or moves it to the previous working finish, and otherwise steps midnight
   * dates forward one day before looking back for a working finish.
   */
  private Date adjustRestartDate(CalendarFacade cal, Date restartDate, boolean ignoreMilestones)
    throws PhoenixException
  {
    if (restartDate == null) {
      return null;
    }
    Calendar tmpCal = null;
    try {
      tmpCal = (Calendar)CalendarUtil.CALENDAR_POOL.pop();
      if (this.schedulerContext.getScheduleSettings().isHourly())
      {
        if (!CalendarUtil.isWork(cal, restartDate)) {
          restartDate = CalendarUtil.getPreviousWorkTime(
            cal, restartDate);
          if (useOneMinuteOffset()) {
            tmpCal.setTime(restartDate);
            tmpCal.add(12, 1);
            if (CalendarUtil.isWork(cal, tmpCal.getTime())) {
              return restartDate;
            }
            tmpCal.setTime(restartDate);
            tmpCal.add(12, -1);
            restartDate = new Date(tmpCal.getTime().getTime());
          }
        }
        
        return restartDate;
      }
      String tType = this.taskData.getTaskType();
      
      if ((!ignoreMilestones) && (tType.equals("TT_FinMile")))
      {
        return adjustReendDate(cal, restartDate, true);
      }
      if ((!ignoreMilestones) && (tType.equals("TT_Mile")))
      {
        if (CalendarUtil.isWork(cal, restartDate)) {
          return restartDate;
        }
        return CalendarUtil.getPrevWorkingFinishDate(cal, restartDate);
      }
      
      tmpCal.setTime(restartDate);
      CalendarUtil.rollBackToBeginningOfDay(tmpCal);
      Date workDate; if (restartDate.equals(tmpCal.getTime()))
      {
        tmpCal.add(5, 1);
        workDate = new Date(tmpCal.getTime().getTime());
      }
      else {
        workDate = restartDate;
      }
      // If the previous working finish lies before the working date, the start is stepped back one
      // more day; otherwise the original restart stands.
      Date startDate = CalendarUtil.getPrevWorkingFinishDate(cal, workDate);
      
      if (startDate.before(workDate))
      {
        tmpCal.setTime(startDate);
        tmpCal.add(5, -1);
        return new Date(tmpCal.getTime().getTime());
      }
      return restartDate;
    } finally {
      CalendarUtil.CALENDAR_POOL.push(tmpCal);
    }
  }
  
  /**
   * Snaps a reend onto the calendar: start milestones use the restart rules, hourly mode moves to
   * the previous work time, and daily mode to the previous working finish.
   */
  private Date adjustReendDate(CalendarFacade cal, Date reendDate, boolean ignoreMilestones)
    throws PhoenixException
  {
    if (reendDate == null) {
      return null;
    }
    if (this.taskData.getTaskType().equals("TT_Mile")) {
      return adjustRestartDate(cal, reendDate, ignoreMilestones);
    }
    if (this.schedulerContext.getScheduleSettings().isHourly())
      return CalendarUtil.getPreviousWorkTime(cal, reendDate);
    return CalendarUtil.getPrevWorkingFinishDate(cal, reendDate);
  }
  
  /**
   * Relationship type as it applies once milestone types are taken into account.
   */
  public static String getEffectiveDepType(TaskRelationship dep, RecalcTaskLogicImpl predTask, RecalcTaskLogicImpl succTask)
  {
    String predTType = predTask.getTaskData().getTaskType();
    String succTType = succTask.getTaskData().getTaskType();
    
    // Without a milestone on either end, the stored type is returned as is, including null.
    if ((!predTType.equals("TT_Mile")) && 
      (!predTType.equals("TT_FinMile")) && 
      (!succTType.equals("TT_Mile")) && 
      (!succTType.equals("TT_FinMile")))
    {
      return dep.getPredType();
    }
    String predType = dep.getPredType();
    // A start milestone has one date, so its finish is read as its start: FS becomes SS and FF
    // becomes SF, while links to another start milestone are always SS and to a finish milestone
    // always SF.
    if (predTType.equals("TT_Mile"))
    {
      if (succTType.equals("TT_Mile")) {
        return "PR_SS";
      }
      if (succTType.equals("TT_FinMile")) {
        return "PR_SF";
      }
      
      if ("PR_FF".equals(predType)) {
        return "PR_SF";
      }
      // A null or empty type is treated as FS here, as in the finish-milestone branch below.
      if ((predType == null) || (predType.length() == 0) || (predType.equals("PR_FS"))) {
        return "PR_SS";
      }
    } else if (predTType.equals("TT_FinMile"))
    {
      if (succTType.equals("TT_Mile")) {
        return "PR_FS";
      }
      if (succTType.equals("TT_FinMile")) {
        return "PR_FF";
      }
      if ("PR_SF".equals(predType)) {
        return "PR_FF";
      }
      if ("PR_SS".equals(predType)) {
        return "PR_FS";
      }
    }
    else if (succTType.equals("TT_Mile"))
    {
      if ("PR_SF".equals(predType)) {
        return "PR_SS";
      }
      if ("PR_FF".equals(predType)) {
        return "PR_FS";
      }
    }
    else if (succTType.equals("TT_FinMile"))
    {
      if ((predType == null) || (predType.equals("PR_FS"))) {
        return "PR_FF";
      }
      if (predType.equals("PR_SS")) {
        return "PR_SF";
      }
    }
    
    return predType;
  }
  
  /**
   * Moves a predecessor date forward by the relationship lag, allowing for lag already elapsed.
   */
  private static Date applyLagForward(TaskRelationship dep, SchedulerTaskLogic predTask, SchedulerTaskLogic succTask, Date startDate, boolean computeForLOEs)
    throws PhoenixException
  {
    // The effective type is worked out before the lag branch because the elapsed-lag rules differ
    // by type.
    String depType = getEffectiveDepType(dep, predTask, succTask);
    
    if ((dep.getLag() != null) && (dep.getLag().doubleValue() != 0.0D))
    {
      CalendarFacade lagCal = dep.getLagCalendar();
      
      // In LOE mode or with the actual-dates setting, the full lag is added to the given date on
      // the lag calendar.
      if ((computeForLOEs) || (predTask.schedulerContext.getScheduleSettings().isActualDates())) {
        return CalendarUtil.getFinishDate(lagCal, 
          startDate, new Duration(dep.getLag()));
      }
      
      // For SS and SF links from a started predecessor, lag elapsed between its actual start and
      // the data date is subtracted. The elapsed duration is truncated to a whole number by
      // longValue first, and a finished successor keeps no remaining lag at all.
      if ((predTask.taskData.getActStartDate() != null) && ((depType.equals("PR_SS")) || (depType.equals("PR_SF"))))
      {
        Date LagExpiryDate = predTask.getProjectRestartDate();
        double expiredLag = TaskCalendarHelper.getDuration(lagCal, 
          predTask.taskData.getActStartDate(), 
          LagExpiryDate, 
          predTask, false).longValue();
        if (expiredLag < 0.0D) {
          expiredLag = 0.0D;
        }
        double remainingLag = 0.0D;
        if (succTask.taskData.getActEndDate() != null) {
          remainingLag = 0.0D;
        } else {
          remainingLag = dep.getLag().doubleValue() - expiredLag;
        }
        if (remainingLag < 0.0D) {
          remainingLag = 0.0D;
        }
        // Under retained logic an SS link counts its remaining lag from the predecessor's restart
        // only when the start-to-start-lag-from-early-start setting is on, and from the data date
        // otherwise.
        if ((depType.equals("PR_SS")) && 
          (succTask.schedulerContext.getScheduleSettings().isRetainedLogic()))
        {
          Date fDate;
          
          if (succTask.schedulerContext.getScheduleSettings().isStartToStartLagFromEarlyStart()) {
            fDate = CalendarUtil.getFinishDate(lagCal, 
              predTask.taskData.getRestartDate(), 
              (long)(remainingLag * 3600000.0D), true);
          }
          else {
            fDate = CalendarUtil.getFinishDate(lagCal, 
              predTask.getProjectRestartDate(), 
              (long)(remainingLag * 3600000.0D), true);
          }
          
          if (fDate == null) {
            return null;
          }
          return new Date(fDate.getTime());
        }
        
        Date fDate;
        // Other SS and SF cases count from the predecessor's restart under retained logic and from
        // the data date otherwise.
        if (succTask.schedulerContext.getScheduleSettings().isRetainedLogic()) {
          fDate = CalendarUtil.getFinishDate(lagCal, 
            predTask.taskData.getRestartDate(), 
            (long)(remainingLag * 3600000.0D), true);
        }
        else {
          fDate = CalendarUtil.getFinishDate(lagCal, 
            predTask.getProjectRestartDate(), 
            (long)(remainingLag * 3600000.0D), true);
        }
        
        if (fDate == null) {
          return null;
        }
        return new Date(fDate.getTime());
      }
      
      // FS and FF links from a finished predecessor subtract lag elapsed since its actual end,
      // then count the rest from its reend under retained logic or from the data date otherwise.
      if ((predTask.taskData.getActEndDate() != null) && ((depType.equals("PR_FS")) || (depType.equals("PR_FF"))))
      {
        double expiredLag = CalendarUtil.getDuration(lagCal, 
          predTask.taskData.getActEndDate(), 
          predTask.getProjectRestartDate()).doubleValue();
        if (expiredLag < 0.0D) {
          expiredLag = 0.0D;
        }
        double remainingLag = 0.0D;
        if (succTask.taskData.getActEndDate() != null) {
          remainingLag = 0.0D;
        } else {
          remainingLag = dep.getLag().doubleValue() - expiredLag;
        }
        if (remainingLag < 0.0D) {
          remainingLag = 0.0D;
        }
        
        Date fDate;
        if (succTask.schedulerContext.getScheduleSettings().isRetainedLogic()) {
          fDate = CalendarUtil.getFinishDate(lagCal, 
            predTask.taskData.getReendDate(), 
            (long)(remainingLag * 3600000.0D), true);
        }
        else {
          fDate = CalendarUtil.getFinishDate(lagCal, 
            predTask.getProjectRestartDate(), 
            (long)(remainingLag * 3600000.0D), true);
        }
        
        if (fDate == null) {
          return null;
        }
        return new Date(fDate.getTime());
      }
      
      // All remaining cases add the full lag to the given date; lag hours become milliseconds, for
      // example 3 hours is 10800000 ms.
      Date fDate = 
        CalendarUtil.getFinishDate(lagCal, startDate, 
        (long)(dep.getLag().doubleValue() * 3600000.0D), true);
      
      if (fDate == null) {
        return null;
      }
      return new Date(fDate.getTime());
    }
    
    // With zero lag outside LOE mode, SS and SF links from a started predecessor under progress
    // override take the predecessor's data date instead of the given date.
    if (!computeForLOEs) {
      if ((predTask.taskData.getActStartDate() != null) && 
        (succTask.schedulerContext.getScheduleSettings().isProgressOverride()))
      {
        if ((depType.equals("PR_SS")) || (depType.equals("PR_SF")))
        {
          return predTask.getProjectRestartDate();
        }
      }
    }
    return startDate;
  }
  
  /**
   * A must-finish date overrides the scheduled finish; null is returned when the project is
   * missing.
   */
  private Date getProjectFinishDate()
  {
    ProjectInfo pr = getProjectInfo();
    
    if (pr == null) {
      return null;
    }
    
    Date endDate = pr.getMustFinishDate();
    if (endDate == null) {
      return pr.getScheduledFinishDate();
    }
    return endDate;
  }
  
  /**
   * The expected finish is never used while a recalc is requested. Otherwise it needs the setting,
   * a date on the task, and a primary constraint other than ALAP.
   */
  private boolean usesExpectedFinish()
  {
    if (this.schedulerContext.isRecalcRequested()) {
      return false;
    }
    if ((this.schedulerContext.getScheduleSettings().isUseExpectedFinishDates()) && 
      (getTaskInfo().getExpectedFinishDate() != null))
    {
      String cstrType = getTaskInfo().getPrimaryConstraintType();
      
      if ((cstrType == null) || (!cstrType.equals("CS_ALAP"))) {
        return true;
      }
      return false;
    }
    
    return false;
  }
  
  /**
   * Adds scheduler rules to the inherited check: no restart before the project restart with the
   * no-dates-before-data-date setting, then, when constraints are respected, per-constraint rules
   * for not-started and active tasks. A missing, CS_NONE or ALAP primary constraint accepts any
   * date that got this far.
   */
  @Override
  public boolean canSetRestartDate(Date restartDate)
  {
    if (!super.canSetRestartDate(restartDate)) {
      return false;
    }
    if ((this.schedulerContext.getScheduleSettings().isNoDatesBeforeDataDate()) && 
      (restartDate.before(getProjectRestartDate()))) {
      return false;
    }
    if (!this.schedulerContext.getScheduleSettings().isRespectConstraints()) {
      return true;
    }
    String cstrType = getTaskInfo().getPrimaryConstraintType();
    if (cstrType == null) {
      cstrType = "CS_NONE";
    }
    if ((cstrType.equals("CS_NONE")) || 
      (cstrType.equals("CS_ALAP")))
    {
      return true;
    }
    String status = this.taskData.getStatusCode();
    
    if (status.equals("TK_NotStart"))
    {
      // Not-started tasks: start-on and mandatory start require the exact date, start-on-or-before
      // rejects later dates and start-on-or-after rejects earlier ones.
      if (cstrType.equals("CS_MSO")) {
        if (!restartDate.equals(getTaskInfo().getPrimaryConstraintDate())) {
          return false;
        }
      } else if (cstrType.equals("CS_MSOB")) {
        if (restartDate.after(getTaskInfo().getPrimaryConstraintDate())) {
          return false;
        }
      } else if (cstrType.equals("CS_MSOA")) {
        if (restartDate.before(getTaskInfo().getPrimaryConstraintDate())) {
          return false;
        }
      } else if (cstrType.equals("CS_MEO"))
      {
        Date adjCstrDate = getTaskInfo().getPrimaryConstraintDate();
        
        if (!this.schedulerContext.getScheduleSettings().isHourly())
        {
          Calendar tmpCal = null;
          try {
            tmpCal = (Calendar)CalendarUtil.CALENDAR_POOL.pop();
            tmpCal.setTime(adjCstrDate);
            // Calendar field 10 is the hour, so in daily mode a finish-on constraint requires the
            // restart to equal the constraint date plus one hour.
            tmpCal.add(10, 1);
            adjCstrDate = new Date(tmpCal.getTime().getTime());
          }
          finally {
            CalendarUtil.CALENDAR_POOL.push(tmpCal);
          }
        }
        if (!restartDate.equals(adjCstrDate)) {
          return false;
        }
      } else if (cstrType.equals("CS_MEOB")) {
        if (restartDate.after(getTaskInfo().getPrimaryConstraintDate())) {
          return false;
        }
      } else if ((cstrType.equals("CS_MANDSTART")) && 
        (!restartDate.equals(getTaskInfo().getPrimaryConstraintDate())))
      {
        return false;
      }
    } else if (status.equals("TK_Active"))
    {
      // Active tasks only check the finish-on and finish-on-or-before constraints.
      if (cstrType.equals("CS_MEO"))
      {
        Date adjCstrDate = getTaskInfo().getPrimaryConstraintDate();
        
        if (!this.schedulerContext.getScheduleSettings().isHourly())
        {
          Calendar tmpCal = null;
          try {
            tmpCal = (Calendar)CalendarUtil.CALENDAR_POOL.pop();
            tmpCal.setTime(adjCstrDate);
            tmpCal.add(10, 1);
            adjCstrDate = new Date(tmpCal.getTime().getTime());
          }
          finally {
            CalendarUtil.CALENDAR_POOL.push(tmpCal);
          }
        }
        if (!restartDate.equals(adjCstrDate)) {
          return false;
        }
      } else if (cstrType.equals("CS_MEOB")) {
        if (restartDate.after(getTaskInfo().getPrimaryConstraintDate())) {
          return false;
        }
      }
    }
    return true;
  }
  
  /**
   * Validity rules for a reend. Not-started and active tasks need a non-null date not before
   * restart, except finish milestones. Active and complete tasks reject a date before the actual
   * start, with the same WBS exception as isValidRestart. With constraints respected, the
   * constraint date (one day later in daily mode) must match finish-on and mandatory finish, bound
   * finish-on-or-before from above and bound the on-or-after and start-on types from below.
   */
  public boolean isValidReend(Date reendDate)
  {
    String sCode = this.taskData.getStatusCode();
    String tType = this.taskData.getTaskType();
    
    if ((sCode.equals("TK_NotStart")) || (sCode.equals("TK_Active")))
    {
      if (reendDate == null)
        return false;
      if ((!tType.equals("TT_FinMile")) && 
        (reendDate.before(this.taskData.getRestartDate()))) {
        return false;
      }
    }
    ProjectInfo pr = getProjectInfo();
    
    if (((sCode.equals("TK_Active")) || (sCode.equals("TK_Complete"))) && (reendDate != null) && 
      (reendDate.before(this.taskData.getActStartDate())) && 
      ((!tType.equals("TT_WBS")) || 
      (!pr.getDataDate().before(this.taskData.getActStartDate()))))
    {
      return false;
    }
    
    if ((this.schedulerContext.getScheduleSettings().isNoDatesBeforeDataDate()) && 
      (reendDate.before(getProjectRestartDate()))) {
      return false;
    }
    if (!this.schedulerContext.getScheduleSettings().isRespectConstraints()) {
      return true;
    }
    String cType = getTaskInfo().getPrimaryConstraintType();
    if ((cType == null) || (cType.equals("CS_NONE")) || (cType.equals("CS_ALAP"))) {
      return true;
    }
    if ((sCode.equals("TK_NotStart")) || (sCode.equals("TK_Active")))
    {
      Calendar tmpCal = null;
      try {
        tmpCal = (Calendar)CalendarUtil.CALENDAR_POOL.pop();
        tmpCal.setTime(getTaskInfo().getPrimaryConstraintDate());
        if (!this.schedulerContext.getScheduleSettings().isHourly()) {
          tmpCal.add(5, 1);
        }
        if ((cType.equals("CS_MEO")) || (cType.equals("CS_MANDFIN"))) {
          if (!reendDate.equals(tmpCal.getTime()))
            return false;
        } else if (cType.equals("CS_MEOB")) {
          if (reendDate.after(tmpCal.getTime()))
            return false;
        } else if ((cType.equals("CS_MEOA")) || (cType.equals("CS_MSO")) || (cType.equals("CS_MSOA")))
        {
          if (reendDate.before(tmpCal.getTime()))
            return false;
        }
      } finally {
        CalendarUtil.CALENDAR_POOL.push(tmpCal);
      }
    }
    return true;
  }
  
  /**
   * Looks the project up by the task's project id in the context's project map.
   */
  public ProjectInfo getProjectInfo()
  {
    ProjectInfo pr = (ProjectInfo)this.schedulerContext.getProjects().get(getTaskInfo().getProjectId());
    return pr;
  }
  
  /**
   * A null actual end is always accepted. A task suspended but not resumed rejects any actual end,
   * and an end before the resume date or the actual start is rejected.
   */
  public boolean isValidActEnd(Date actEndDate)
  {
    if (actEndDate == null) {
      return true;
    }
    Date resumeDate = this.taskData.getResumeDate();
    if ((resumeDate == null) && (this.taskData.getSuspendDate() != null)) {
      return false;
    }
    if ((resumeDate != null) && (actEndDate.before(resumeDate))) {
      return false;
    }
    Date actStartDate = this.taskData.getActStartDate();
    if ((actStartDate != null) && (actEndDate.before(actStartDate))) {
      return false;
    }
    return true;
  }
  
  /**
   * With ignore=true this only reports whether any assignment exists; otherwise it compares each
   * assignment's resource type with the argument.
   */
  public boolean hasResourceOfType(String rsrcType, boolean ignore)
  {
    if ((this.resources == null) || (this.resources.length == 0)) {
      return false;
    }
    if (ignore) {
      return true;
    }
    RecalcTaskRsrcLogic[] taskRsrcs; int i = (taskRsrcs = this.resources).length; for (int j = 0; j < i; j++) { RecalcTaskRsrcLogic tr = taskRsrcs[j];
      if (tr.getTaskRsrcData().getRsrcType().equals(rsrcType))
        return true;
    }
    return false;
  }
  
  /**
   * True when any assignment has rollup flag Y, meaning it drives the task dates.
   */
  public boolean hasDrivingResource()
  {
    if ((this.resources == null) || (this.resources.length == 0)) {
      return false;
    }
    RecalcTaskRsrcLogic[] taskRsrcs; int i = (taskRsrcs = this.resources).length; for (int j = 0; j < i; j++) { RecalcTaskRsrcLogic tr = taskRsrcs[j];
      if (tr.getTaskRsrcData().getRollupDatesFlag().equals("Y"))
        return true;
    }
    return false;
  }
  
  /**
   * Sets reend after validation. Milestones collapse restart onto it. Assignments that are
   * driving, or that end on the current task reend, get the new end; outside leveling their finish
   * is recomputed from their own restart. Tasks with no driving assignment store reend directly
   * and derive remaining duration as the working time from restart, rounded to 6 decimals.
   */
  public void updateReend(Date reendDate)
    throws PhoenixException
  {
    if (!isValidReend(reendDate)) {
      return;
    }
    String tType = this.taskData.getTaskType();
    
    if ((tType.equals("TT_Mile")) || (tType.equals("TT_FinMile")))
    {
      this.taskData.setRestartDate(reendDate);
      this.taskData.setReendDate(reendDate);
    }
    
    Double remainDrtn = ZERO;
    Date maxFinishDate = null;
    Date finishDate = null;
    if ((this.resources != null) && (this.resources.length != 0)) {
      Date curReendDate = this.taskData.getReendDate();
      
      for (TaskRsrcScheduleLogic tr : getTaskResources()) {
        if ((!tr.getTaskRsrc().getRollupDatesFlag().equals("N")) || 
          (tr.getTaskRsrc().getReendDate() == null) || 
          (tr.getTaskRsrc().getReendDate().equals(curReendDate)))
        {
          // During leveling only the assignment end is applied, with no finish recalculation.
          if (this.schedulerContext.isLevelingRequested())
          {
            tr.applyRemainEndDate(this, reendDate);
          }
          else {
            CalendarFacade cal = tr.resolveCalendar(this);
            tr.applyRemainEndDate(this, reendDate);
            remainDrtn = tr.getRemainDrtnHrCnt(this);
            
            finishDate = new Date(CalendarUtil.getFinishDate(
              cal, 
              tr.getTaskRsrc()
              .getRestartDate(), 
              remainDrtn.longValue(), 
              true).getTime());
            
            if ((maxFinishDate == null) || (finishDate.after(maxFinishDate))) {
              maxFinishDate = finishDate;
            }
          }
        }
      }
      
      if (maxFinishDate != null) {
        remainDrtn = CalendarUtil.getDuration(getCalendar(), 
          this.taskData.getRestartDate(), maxFinishDate).doubleValue();
      }
    }
    if (!hasDrivingResource())
    {
      this.taskData.setReendDate(reendDate);
      
      remainDrtn = CalendarUtil.getDuration(getCalendar(), 
        this.taskData.getRestartDate(), reendDate).doubleValue();
      this.taskData.setRemainDrtnHrCnt(RecalcTaskLogicImpl.round(remainDrtn, 6));
    }
    recalcRemain();
  }
  
  /**
   * Sets or clears the actual end. Clearing reopens milestones as not started with both actuals
   * removed, and turns a complete task back to active. A valid date completes the task; milestones
   * take it as both actual dates, other tasks cascade it to assignments and recalculate actual
   * values.
   */
  public void updateActualEnd(Date actEndDate)
  {
    String tType = this.taskData.getTaskType();
    
    if (actEndDate == null) {
      if ((tType.equals("TT_Mile")) || (tType.equals("TT_FinMile")))
      {
        this.taskData.setActStartDate(null);
        this.taskData.setActEndDate(null);
        this.taskData.setStatusCode("TK_NotStart");
      }
      else if ("TK_Complete".equals(this.taskData.getStatusCode())) {
        this.taskData.setStatusCode("TK_Active");
      }
    } else {
      // Invalid dates are ignored for ordinary tasks only; milestones take any date.
      if ((!tType.equals("TT_Mile")) && (!tType.equals("TT_FinMile")) && (!isValidActEnd(actEndDate)))
      {
        return;
      }
      if ((tType.equals("TT_Mile")) || (tType.equals("TT_FinMile")))
      {
        this.taskData.setActStartDate(actEndDate);
        this.taskData.setActEndDate(actEndDate);
        setStatusCode("TK_Complete");
      }
      else
      {
        if (!"TK_Complete".equals(this.taskData.getStatusCode()))
        {
          setStatusCode("TK_Complete");
        }
        if ((this.resources != null) && (this.resources.length != 0))
        {
          RecalcTaskRsrcLogic[] taskRsrcs; int i = (taskRsrcs = this.resources).length; for (int j = 0; j < i; j++) { RecalcTaskRsrcLogic tr = taskRsrcs[j];
            
            Date curActEndDate = this.taskData.getActEndDate();
            Date trActEndDate = tr.getTaskRsrcData().getActEndDate();
            
            // Assignments without an actual end are skipped, as are non-driving ones whose actual
            // end differs from the task's.
            if ((trActEndDate == null) || (
              (tr.getTaskRsrcData().getRollupDatesFlag().equals("N")) && 
              (!tr.getTaskRsrcData().getActEndDate().equals(curActEndDate))))
              continue;
            // Moving later extends only assignments that ended on or after the old task end;
            // moving earlier trims those ending after the new date. For example, moving from the
            // 10th to the 12th extends an assignment ending on the 10th but leaves one ending on
            // the 8th.
            if (actEndDate.after(curActEndDate))
            {
              if (trActEndDate.before(curActEndDate)) {
                continue;
              }
              tr.getTaskRsrcData().setActEndDate(actEndDate);
            }
            else if (trActEndDate.after(actEndDate)) {
              tr.getTaskRsrcData().setActEndDate(actEndDate);
            }
          }
        }
        
        this.taskData.setActEndDate(actEndDate);
        recalcActual();
      }
    }
  }
  
  /**
   * Must run between the forward and backward passes. It copies the forward remaining dates into
   * the late and remaining-late fields of the task and its assignments, then resets reend and
   * restart to their initial late values, falling back to the project data date for restart.
   */
  public void prepareBackwardPass()
    throws PhoenixException
  {
    this.taskData.setLateStartDate(this.taskData.getRestartDate());
    this.taskData.setLateEndDate(this.taskData.getReendDate());
    
    this.taskData.setRemLateStartDate(this.taskData.getRestartDate());
    this.taskData.setRemLateEndDate(this.taskData.getReendDate());
    if (this.resources != null) {
      for (TaskRsrcScheduleLogic resource : getTaskResources()) {
        ResourceDefinition taskRsrcData = resource.getTaskRsrc();
        taskRsrcData.setRemLateStartDate(taskRsrcData.getRestartDate());
        taskRsrcData.setRemLateEndDate(taskRsrcData.getReendDate());
      }
    }
    
    this.taskData.setReendDate(getTaskInfo().getInitialLateEndDate());
    
    Date restart = getTaskInfo().getInitialLateStartDate();
    
    if (restart == null) {
      ProjectInfo pr = getProjectInfo();
      restart = pr.getDataDate();
    }
    this.taskData.setRestartDate(restart);
    
    recalcRemain();
    // Reend is written again after recalcRemain when the forward pass snapped it, so the initial
    // late end survives the recalculation.
    if (this.endDateRolledBack) {
      this.taskData.setReendDate(getTaskInfo().getInitialLateEndDate());
    }
    // Each assignment restores the dates it saved, which resetResourceDates stores through
    // saveDates.
    for (int i = 0; (this.resources != null) && (i < this.resources.length); i++) {
      ((TaskRsrcScheduleLogic)this.resources[i]).restoreDates();
    }
  }
  
  /**
   * Level-of-effort tasks, tasks using an expected finish and unstarted mandatory tasks get zero
   * free float. Others take the smallest backward lag across successor relationships or, when none
   * gives a value, the working time from reend to the project's scheduled finish; the result is
   * rounded to 6 decimals.
   */
  public void calcFreeFloat()
    throws PhoenixException
  {
    String taskType = this.taskData.getTaskType();
    
    if (("TT_LOE".equals(taskType)) || 
      (usesExpectedFinish()) || (isMandatoryUnstarted()))
    {
      setFreeFloat(ZERO);
      return;
    }
    // Starting at Double.MAX_VALUE lets the first non-null relationship value always win.
    double freeFloat = Double.MAX_VALUE;
    TaskRelationship[] successors = getSuccessorDependencies();
    
    boolean ffSet = false;
    for (TaskRelationship successor : successors) {
      Double relFF = successor.calcBackwardLag();
      
      if ((relFF != null) && (relFF.doubleValue() < freeFloat)) {
        freeFloat = relFF.doubleValue();
        ffSet = true;
      }
    }
    
    if (!ffSet)
    {
      ProjectInfo proj = getProjectInfo();
      freeFloat = CalendarUtil.getDurationDelta(
        getCalendar(), 
        this.taskData.getReendDate(), 
        proj.getScheduledFinishDate()).doubleValue();
    }
    setFreeFloat(RecalcTaskLogicImpl.round(freeFloat, 6));
  }
  
  /**
   * Float type FT_SS uses start float, FT_MIN the smaller of start and finish float, and any other
   * type finish float; each is rounded to 6 decimals.
   */
  public void calcTotalFloat()
    throws PhoenixException
  {
    if ("FT_SS".equals(this.schedulerContext.getScheduleSettings().getFloatType()))
    {
      this.taskData.setTotalFloatHrCnt(RecalcTaskLogicImpl.round(getStartFloat(), 6));
    } else if ("FT_MIN".equals(this.schedulerContext.getScheduleSettings().getFloatType()))
    {
      if ((this.schedulerContext.getScheduleSettings().isActualDates()) || 
        (this.schedulerContext.getScheduleSettings().isProgressOverride()))
      {
        if (this.taskData.getActStartDate() != null) {
          this.taskData.setTotalFloatHrCnt(RecalcTaskLogicImpl.round(getFinishFloat(), 6));
        }
      }
      
      Double startFloat = getStartFloat();
      Double finishFloat = getFinishFloat();
      
      if (startFloat.compareTo(finishFloat) < 0) {
        this.taskData.setTotalFloatHrCnt(RecalcTaskLogicImpl.round(startFloat, 6));
      }
      else {
        this.taskData.setTotalFloatHrCnt(RecalcTaskLogicImpl.round(finishFloat, 6));
      }
    }
    else
    {
      this.taskData.setTotalFloatHrCnt(RecalcTaskLogicImpl.round(getFinishFloat(), 6));
    }
  }
  
  /**
   * Marks this task on the driving path and walks back through predecessor links whose driving
   * flag is Y. A task already marked stops the walk, so shared predecessors are visited once.
   */
  public void propagateScheduled()
    throws PhoenixException
  {
    if (getTaskInfo().getOnDrivingPath().equals("Y")) {
      return;
    }
    getTaskInfo().setOnDrivingPath("Y");
    if (this.predecessors != null)
    {
      Iterator<TaskRelationship> it = this.predecessors.iterator();
      while (it.hasNext())
      {
        TaskRelationship dependency = (TaskRelationship)it.next();
        Integer predTaskID = dependency.getPredTaskId();
        // Only predecessors present in the context's task map are followed.
        if (this.schedulerContext.getTasks().containsKey(predTaskID))
        {
          if (dependency.getDrivingFlag().equals("Y"))
          {
            SchedulerTaskLogic predTask = 
              (SchedulerTaskLogic)this.schedulerContext.getTasksById().get(predTaskID);
            
            predTask.propagateScheduled();
          }
        }
      }
    }
  }
  
  /**
   * Clears the remaining, late-remaining, expected end and float values. Early and late dates
   * survive under retained logic, and assignments clear their own remaining dates when complete.
   */
  public void clearScheduleDates()
  {
    this.taskData.setRestartDate(null);
    this.taskData.setReendDate(null);
    this.taskData.setRemLateStartDate(null);
    this.taskData.setRemLateEndDate(null);
    this.taskData.setExpectEndDate(null);
    this.taskData.setTotalFloatHrCnt(null);
    setFreeFloat(null);
    if (!this.schedulerContext.getScheduleSettings().isRetainedLogic())
    {
      this.taskData.setEarlyStartDate(null);
      this.taskData.setEarlyEndDate(null);
      this.taskData.setLateStartDate(null);
      this.taskData.setLateEndDate(null);
    }
    
    if ((this.resources != null) && (this.resources.length > 0)) {
      for (TaskRsrcScheduleLogic tr : getTaskResources()) {
        tr.clearRemainDatesIfComplete();
        
        // Driving assignments on completed WBS or level-of-effort tasks are refreshed after being
        // cleared.
        if (("Y".equals(tr.getTaskRsrc().getRollupDatesFlag())) && ((isWorkBreakdown()) || (isLevelOfEffort())) && ("TK_Complete".equals(this.taskData.getStatusCode()))) {
          tr.refresh();
        }
      }
    }
  }
  
  /**
   * Earliest finish this task may have without delaying its successors, used by applyFreeFloat.
   * Level-of-effort and skipped successors are ignored. Start-side candidates are turned into ends
   * by adding the remaining duration, and the earlier of that and the end candidates is kept.
   * Returns a new Date, or null when no successor gives a limit.
   */
  public Date getDependentFinishDate()
    throws PhoenixException
  {
    Date dependRestart = null;
    Date dependReend = null;
    
    if ((this.successors == null) || (this.successors.isEmpty())) {
      return null;
    }
    Iterator<TaskRelationship> it = this.successors.iterator();
    while (it.hasNext())
    {
      TaskRelationship dep = (TaskRelationship)it.next();
      SchedulerTaskLogic succTask = (SchedulerTaskLogic)this.schedulerContext.getTasksById().get(dep.getSuccTaskId());
      
      if (((succTask.taskData.getTaskType().equals("TT_LOE")) || 
        ((succTask.isProcessed()) && (isSkippedDependency(succTask))))) {
        continue;
      }
      String depType = getEffectiveDepType(dep, this, succTask);
      
      Date startDate = null;
      Date endDate = null;
      
      Double lag = dep.getLag();
      if (lag == null) {
        lag = new Double(0.0D);
      }
      if ((depType == null) || (depType.equals("PR_FS")))
      {
        // Under progress override a successor that has already started (FS, SS) or finished (FF,
        // SF) imposes no limit.
        if ((!this.schedulerContext
          .getScheduleSettings()
          .isProgressOverride()) || 
          (succTask.taskData
          .getActStartDate() == null))
        {
          endDate = succTask.getDependencyStart(true);
          
          if (lag.doubleValue() != 0.0D)
          {
            endDate = applyLagBackward(dep, this, succTask, 
              endDate, false, false);
          }
        }
      } else if (depType.equals("PR_FF"))
      {
        if ((!this.schedulerContext
          .getScheduleSettings()
          .isProgressOverride()) || 
          (succTask.taskData
          .getActEndDate() == null))
        {
          endDate = succTask.getDependencyFinish(true);
          
          if (lag.doubleValue() != 0.0D)
          {
            endDate = 
              applyLagBackward(dep, this, succTask, endDate, false, 
              false);
          }
        }
      } else if (depType.equals("PR_SF"))
      {
        if ((!this.schedulerContext
          .getScheduleSettings()
          .isProgressOverride()) || 
          (succTask.taskData
          .getActEndDate() == null))
        {
          startDate = succTask.getDependencyFinish(true);
          
          if (lag.doubleValue() != 0.0D)
          {
            startDate = 
              applyLagBackward(dep, this, succTask, startDate, false, 
              false);
          }
        }
      } else if (depType.equals("PR_SS"))
      {
        if ((!this.schedulerContext
          .getScheduleSettings()
          .isProgressOverride()) || 
          (succTask.taskData
          .getActStartDate() == null))
        {
          startDate = succTask.getDependencyStart(true);
          
          if (lag.doubleValue() != 0.0D)
          {
            startDate = 
              applyLagBackward(dep, this, succTask, startDate, false, 
              false);
          }
        }
      }
      
      if ((startDate != null) && 
        ((dependRestart == null) || (startDate.before(dependRestart))))
      {
        dependRestart = startDate;
      }
      
      if ((endDate != null) && 
        ((dependReend == null) || (endDate.before(dependReend))))
      {
        dependReend = endDate;
      }
      
      // The start candidate is converted and combined after each successor, so the running result
      // is always the earlier of the two kinds.
      if ((dependReend == null) && (dependRestart != null))
      {
        dependReend = 
          CalendarUtil.getFinishDate(getCalendar(), 
          dependRestart, (long)(this.taskData
          .getRemainDrtnHrCnt()
          .doubleValue() * 
          3600000.0D), true);
      }
      else if ((dependRestart != null) && (dependReend != null))
      {
        Date depStartEnd = 
          CalendarUtil.getFinishDate(getCalendar(), 
          dependRestart, (long)(this.taskData
          .getRemainDrtnHrCnt()
          .doubleValue() * 
          3600000.0D), true);
        
        if (dependReend.after(depStartEnd))
        {
          dependReend = depStartEnd;
        }
      }
    }
    
    if (dependReend == null) {
      return null;
    }
    return new Date(dependReend.getTime());
  }
  
  /**
   * A relationship to a processed task is skipped unless the external dependency mode is SD_Both;
   * unprocessed tasks are never skipped.
   */
  public boolean isSkippedDependency(SchedulerTaskLogic depTask)
  {
    if (!depTask.processed) {
      return false;
    }
    if (!this.schedulerContext.getScheduleSettings().getExternalDependencyMode().equals("SD_Both"))
    {
      return true;
    }
    return false;
  }
  
  /**
   * Working time from the actual-or-remaining start to the actual-or-remaining finish on the task
   * calendar.
   */
  public Double getActualDuration()
    throws PhoenixException
  {
    return TaskCalendarHelper.getDuration(getCalendar(), 
      getActualOrRestartStart(), 
      getActualOrReendFinish(), this, false).doubleValue();
  }
  
  /**
   * Zero unless the task is active or complete. Duration runs from the actual start to the
   * progress date; any exception is logged and treated as zero, and negative results are clamped
   * to zero.
   */
  public Double getActualDrtnHrCnt()
    throws PhoenixException
  {
    String status = this.taskData.getStatusCode();
    if ((!status.equals("TK_Active")) && (!status.equals("TK_Complete")))
    {
      return ZERO;
    }
    
    double dur = 0.0D;
    try {
      dur = 
        TaskCalendarHelper.getDuration(getCalendar(), 
        this.taskData.getActStartDate(), 
        getActProgressDate(), this, true).doubleValue();
    } catch (Exception e) {
      LogFactory.getLogger(SchedulerTaskLogic.class).error("Error while invoking getActDrtnHrCnt" + e);
      e.printStackTrace();
    }
    
    if (dur < 0.0D) {
      dur = 0.0D;
    }
    return dur;
  }
  
  /**
   * Null when either reend or the total-float end date is missing; otherwise the working-time
   * delta between them.
   */
  public Double getRemainingFloat()
    throws PhoenixException
  {
    if ((this.taskData.getReendDate() == null) || (getTaskInfo().getTotalFloatEndDate() == null))
    {
      return null;
    }
    return Double.valueOf(CalendarUtil.getDurationDelta(
      getCalendar(), 
      this.taskData.getReendDate(), 
      getTaskInfo().getTotalFloatEndDate()).doubleValue());
  }
  
  /**
   * Not-started is 0, complete is 100, and active is the used share of the target duration, for
   * example target 40 and remaining 10 gives 75.
   */
  public Double getPercentComplete()
  {
    String status = this.taskData.getStatusCode();
    
    if (status.equals("TK_NotStart"))
      return ZERO;
    if (status.equals("TK_Active")) {
      return calcRemainPercent(
        this.taskData.getRemainDrtnHrCnt(), 
        this.taskData.getTargetDrtnHrCnt());
    }
    if (status.equals("TK_Complete")) {
      return Double.valueOf(100.0D);
    }
    return ZERO;
  }
  
  /**
   * Actual duration over target duration times 100, not clamped, so 50 actual hours against a
   * 40-hour target gives 125; a null or zero target gives zero.
   */
  public Double getDurationPercentComplete()
    throws PhoenixException
  {
    Double actDrtn = getActualDrtnHrCnt();
    Double baseDrtn = this.taskData.getTargetDrtnHrCnt();
    if ((baseDrtn == null) || (baseDrtn.equals(ZERO)))
      return ZERO;
    if (actDrtn == null) {
      return ZERO;
    }
    return Double.valueOf(actDrtn.doubleValue() * 100.0D / baseDrtn.doubleValue());
  }
  
  /**
   * Work and equipment quantities are summed, with nulls as zero, so for example 30 actual against
   * 10 remaining gives 75.
   */
  public Double getUnitsPercentComplete()
  {
    Double actWorkQty = this.taskData.getActWorkQty();
    Double actEquipQty = this.taskData.getActEquipQty();
    Double remainWorkQty = getTaskInfo().getRemainWorkQty();
    Double remainEquipQty = getTaskInfo().getRemainEquipQty();
    
    actWorkQty = actWorkQty == null ? ZERO : actWorkQty;
    actEquipQty = actEquipQty == null ? ZERO : actEquipQty;
    remainWorkQty = remainWorkQty == null ? ZERO : remainWorkQty;
    remainEquipQty = remainEquipQty == null ? ZERO : remainEquipQty;
    
    return calcCompletePercentFromRemain(
      Double.valueOf(actWorkQty.doubleValue() + actEquipQty.doubleValue()), 
      Double.valueOf(remainWorkQty.doubleValue() + remainEquipQty.doubleValue()));
  }
  
  /**
   * Returns the completed share as a percentage clamped to 0 to 100; a remaining value at or above
   * the total, or a zero total, gives zero.
   */
  public Double calcRemainPercent(Double remainValue, Double totalValue)
  {
    double remain = 0.0D;
    
    if (remainValue == null) {
      remainValue = ZERO;
    }
    if (totalValue == null) {
      totalValue = ZERO;
    }
    if (remainValue.doubleValue() >= totalValue.doubleValue()) {
      return ZERO;
    }
    if (totalValue.doubleValue() == 0.0D) {
      return ZERO;
    }
    remain = 
      (totalValue.doubleValue() - remainValue.doubleValue()) * 100.0D / totalValue.doubleValue();
    if (remain < 0.0D) {
      remain = 0.0D;
    }
    if (remain > 100.0D) {
      remain = 100.0D;
    }
    
    return Double.valueOf(remain);
  }
  
  public Double calcCompletePercentFromRemain(Double actValue, Double remainValue)
  {
    // The total is actual plus remaining, so the result is the actual share.
    return calcCompletePercent(actValue, Double.valueOf(actValue.doubleValue() + remainValue.doubleValue()));
  }
  
  /**
   * A zero total gives zero rather than dividing by zero, and the result is clamped to 0 to 100.
   */
  public Double calcCompletePercent(Double actValue, Double totalValue)
  {
    double cmpPct;
    if (totalValue.doubleValue() == 0.0D)
    {
      cmpPct = 0.0D;
    } else {
      cmpPct = actValue.doubleValue() * 100.0D / totalValue.doubleValue();
    }
    
    if (cmpPct < 0.0D) {
      cmpPct = 0.0D;
    } else if (cmpPct > 100.0D)
      cmpPct = 100.0D;
    return Double.valueOf(cmpPct);
  }
  
  /**
   * Share of the target span already passed at the project restart date, in working time. A data
   * date on or after the end gives 100, on or before the start gives zero, and a target start
   * after the end is treated as a zero-length span.
   */
  public Double getTimeElapsedPercent()
    throws PhoenixException
  {
    Date start = this.taskData.getTargetStartDate();
    Date end = this.taskData.getTargetEndDate();
    Date data = getProjectRestartDate();
    
    if ((start != null) && (end != null) && (data != null))
    {
      if (start.after(end)) {
        end = start;
      }
      if (!data.before(end)) return Double.valueOf(100.0D);
      if (!data.after(start)) return ZERO;
      if (start.equals(end)) { return ZERO;
      }
      double totDrtn = 
        CalendarUtil.getDuration(getCalendar(), start, end).doubleValue();
      if (totDrtn > 0.0D)
      {
        double curDrtn = 
          CalendarUtil.getDuration(getCalendar(), start, data).doubleValue();
        
        return Double.valueOf(curDrtn * 100.0D / totDrtn);
      }
      return ZERO;
    }
    
    return ZERO;
  }
  
  /**
   * CP_Drtn uses duration-based progress, CP_Units uses quantities, and any other type returns the
   * stored physical percentage.
   */
  public Double getPercentCompleteByType()
  {
    String completeType = getTaskInfo().getCompletePctType();
    
    if (completeType.equals("CP_Drtn"))
      return getPercentComplete();
    if (completeType.equals("CP_Units")) {
      return getUnitsPercentComplete();
    }
    return getTaskInfo().getPhysicalCompletePct();
  }
  
  /**
   * Level-of-effort, float-less and completed tasks are never driving. Projects with critical type
   * CT_DrivPath use the stored on-driving-path flag; others compare the float value with the
   * project's critical float limit.
   */
  public String getDrivingPathFlag()
  {
    if (this.taskData.getTaskType().equals("TT_LOE")) return "N";
    if (getTaskInfo().getFloatValue() == null) return "N";
    if ("TK_Complete".equals(this.taskData.getStatusCode())) return "N";
    ProjectInfo project = getProjectInfo();
    if (project == null) return "N";
    if (project.getCriticalType().equals("CT_DrivPath")) return getTaskInfo()
      .getOnDrivingPath();
    if (getTaskInfo().getFloatValue() <= project.getCriticalFloatLimit()) return "Y";
    return "N";
  }
  
  /**
   * The cast succeeds only when the resources array was created as TaskRsrcScheduleLogic[];
   * callers check resources for null first because a null array breaks their loops.
   */
  public TaskRsrcScheduleLogic[] getTaskResources()
  {
    return (TaskRsrcScheduleLogic[])this.resources;
  }
  
  /**
   * Applies the expected finish after a forward pass unless an FF or SF link drives the task. An
   * expected finish on or before restart, with no driving assignment, collapses reend onto
   * restart; otherwise reend becomes the expected finish.
   */
  private void applyExpectedFinish(String drivingDepType)
    throws PhoenixException
  {
    if (!usesExpectedFinish()) {
      return;
    }
    if (("PR_FF".equals(drivingDepType)) || ("PR_SF".equals(drivingDepType))) {
      return;
    }
    boolean processExpEndBeforeDD = false;
    
    Date expectedEnd = getTaskInfo().getExpectedFinishDate();
    // For example, an expected finish on Monday with restart on Tuesday, and no driving
    // assignment, sets reend to Tuesday and leaves no remaining duration.
    if (((expectedEnd == null) || (expectedEnd.after(this.taskData.getRestartDate()))) || 
      (hasDrivingResource()))
    {
      processExpEndBeforeDD = false;
    } else {
      processExpEndBeforeDD = true;
    }
    
    // constraints are switched off while the expected finish is applied
    if (processExpEndBeforeDD) {
      // The shared settings object is changed, so the respect-constraints value is saved and put
      // back right after updateReend.
      boolean respectCstr = this.schedulerContext.getScheduleSettings().isRespectConstraints();
      this.schedulerContext.getScheduleSettings().setRespectConstraints(false);
      
      updateReend(this.taskData.getRestartDate());
      
      this.schedulerContext.getScheduleSettings().setRespectConstraints(respectCstr);
      
      recalcRemain();
    }
    else {
      boolean respectCstr = this.schedulerContext.getScheduleSettings().isRespectConstraints();
      this.schedulerContext.getScheduleSettings().setRespectConstraints(false);
      
      updateReend(getTaskInfo().getExpectedFinishDate());
      
      this.schedulerContext.getScheduleSettings().setRespectConstraints(respectCstr);
      recalcRemain();
    }
  }
  
  /**
   * Leveling of task resources here consists only of recalculating free float.
   */
  public void levelTaskResources()
    throws PhoenixException
  {
    calcFreeFloat();
  }
  
  /**
   * Only a task still holding DEFAULT_ID takes the path and order; it returns the next order
   * number, or the given order unchanged when the path was already set or the order is null.
   */
  public Integer assignFloatPath(Integer floatPath, Integer floatPathOrder)
  {
    if (DEFAULT_ID.equals(getTaskInfo().getFloatPath()))
    {
      getTaskInfo().setFloatPath(floatPath);
      getTaskInfo().setFloatPathOrder(floatPathOrder);
      
      if (floatPathOrder != null) {
        return Integer.valueOf(floatPathOrder.intValue() + 1);
      }
    }
    return floatPathOrder;
  }
  
  /**
   * Smallest finish float across predecessor relationships, skipping nulls; null when no
   * relationship has one, and zero for level-of-effort tasks.
   */
  public Double getEarliestDependencyFloat()
  {
    String taskType = this.taskData.getTaskType();
    if ("TT_LOE".equals(taskType)) return ZERO;
    Double bff = null;
    TaskRelationship[] dependencies = getPredecessorDependencies();
    for (int i = 0; i < dependencies.length; i++) {
      TaskRelationship dep = dependencies[i];
      if ((dep.getFinishFloat() == null) || ((i != 0) && (bff != null) && (dep.getFinishFloat().compareTo(bff) >= 0))) continue;
      bff = dep.getFinishFloat();
    }
    return bff;
  }
  
  /**
   * Zero for a finished task under actual dates or progress override; otherwise the working time
   * from reend to the remaining late end on the task's own calendar.
   */
  public Double getFinishFloat()
    throws PhoenixException
  {
    if (((this.schedulerContext.getScheduleSettings().isActualDates()) || 
      (this.schedulerContext.getScheduleSettings().isProgressOverride())) && 
      (this.taskData.getActEndDate() != null))
    {
      return ZERO;
    }
    return Double.valueOf(
      CalendarUtil.getDurationDelta(
      getOwnCalendar(), 
      this.taskData.getReendDate(), 
      getTaskInfo().getRemLateEndDate())
      .doubleValue());
  }
  
  /**
   * Working time from restart to the start-float date on the task's own calendar.
   */
  public Double getStartFloat() throws PhoenixException
  {
    return Double.valueOf(
      CalendarUtil.getDurationDelta(
      getOwnCalendar(), 
      this.taskData.getRestartDate(), 
      getTaskInfo().getStartFloatDate())
      .doubleValue());
  }
  
  /**
   * True for mandatory start or finish with no actual start, except a mandatory finish when the
   * expected finish is used.
   */
  public boolean isMandatoryUnstarted()
  {
    String cstr = getTaskInfo().getPrimaryConstraintType();
    if (("CS_MANDSTART".equals(cstr)) || ("CS_MANDFIN".equals(cstr))) {
      if (getTaskInfo().getActStartDate() != null)
        return false;
      if ((usesExpectedFinish()) && ("CS_MANDFIN".equals(cstr)))
        return false;
      return true;
    }
    return false;
  }
  
  public boolean isLoeOrWbs() {
    String taskType = getTaskInfo().getTaskType();
    return ("TT_LOE".equals(taskType)) || ("TT_WBS".equals(taskType));
  }
  
  /**
   * Moves restart back onto the driving SF or SS date when only non-working time separates them,
   * and shifts the assignment starts by the same move. Skipped when the one-minute offset is on.
   */
  private void snapRestartToDrivingDate(String drivingDepType, Date drivingDepDate)
    throws PhoenixException
  {
    if (useOneMinuteOffset()) {
      return;
    }
    if ((("PR_SF".equals(drivingDepType)) || (("PR_SS".equals(drivingDepType)) && (drivingDepDate != null))) && 
      (this.taskData.getRestartDate().after(drivingDepDate)))
    {
      // For example, with a driving date at a day's last working minute and restart at the next
      // working morning, the zero working duration puts restart on the driving date.
      Duration dur = CalendarUtil.getDuration(getCalendar(), drivingDepDate, this.taskData.getRestartDate());
      
      if (dur.doubleValue() == 0.0D)
      {
        Date oldStartDate = this.taskData.getRestartDate();
        this.taskData.setRestartDate(drivingDepDate);
        
        if (this.resources != null) {
          for (TaskRsrcScheduleLogic tr : getTaskResources()) {
            tr.shiftRestartDate(oldStartDate, drivingDepDate);
          }
        }
      }
    }
  }
  
  /**
   * End counterpart for driving SF or FF links: a reend before the driving date with no working
   * time between is moved forward onto it, and endDateRolledBack records the move.
   */
  private void snapReendToDrivingDate(String drivingDepType, Date drivingDepDate)
    throws PhoenixException
  {
    if (useOneMinuteOffset()) {
      return;
    }
    // The flag is reset on every call so it only reflects the latest forward pass.
    this.endDateRolledBack = false;
    
    if (("PR_SF".equals(drivingDepType)) || (("PR_FF".equals(drivingDepType)) && (drivingDepDate != null)))
    {
      Date reendDate = this.taskData.getReendDate();
      if (reendDate.before(drivingDepDate))
      {
        Duration dur = CalendarUtil.getDuration(getCalendar(), reendDate, drivingDepDate);
        
        if (dur.doubleValue() == 0.0D)
        {
          this.endDateRolledBack = true;
          Date oldReendDate = reendDate;
          this.taskData.setReendDate(drivingDepDate);
          if (this.resources != null) {
            for (TaskRsrcScheduleLogic tr : getTaskResources())
              tr.shiftReendDate(oldReendDate, drivingDepDate);
          }
        }
      }
    }
  }
  
  /**
   * Each assignment saves its dates for prepareBackwardPass to restore later.
   */
  public void resetResourceDates()
  {
    if (this.resources != null) {
      for (TaskRsrcScheduleLogic tr : getTaskResources()) {
        tr.saveDates();
      }
    }
  }
  
  /**
   * Recomputes the early start, then slides restart later until every relevant assignment fits its
   * resource availability. The loop gives up after more than 1000 moves, when the next possible
   * start does not advance, or when it passes the maximum level date after more than 20 moves, and
   * then restores the original start. Resource usage is registered whatever the outcome.
   */
  private void levelResourcesForward()
    throws PhoenixException
  {
    Integer drivingPredecessor = calcEarlyStart();
    
    if ((this.schedulerContext.getJobParams().isShowLog()) && 
      (drivingPredecessor.intValue() >= 0))
    {
      this.schedulerContext.logDrivingPredecessor(true, 
        getTaskInfo().getTaskKey(), 
        drivingPredecessor);
    }
    
    if (!needsResourceLeveling()) {
      return;
    }
    Date originalTaskStart = getTaskInfo().getRestartDate();
    
    // The search limit is the original start plus 50 times the remaining hours, for example 40
    // remaining hours allows 2000 hours; it is raised to 365 days (31536000000 ms) when that is
    // later.
    Date maxLevelDate = new Date(originalTaskStart
      .getTime() + (getTaskInfo()
      .getRemainDrtnHrCnt().longValue() * 
      50L * 3600000L));
    
    Date startPlusOneYear = 
      new Date(originalTaskStart.getTime() + 31536000000L);
    
    if (startPlusOneYear.after(maxLevelDate)) {
      maxLevelDate = startPlusOneYear;
    }
    
    int levelAttempts = 0;
    // This Date is an out-parameter that the availability check overwrites with setTime, so the
    // same object is reused on every pass.
    Date nextPossibleStart = new Date(0L);
    Date newStart = null;
    Date check = originalTaskStart;
    double overAllocPerc = 0.0D;
    
    boolean moveTheTask = true;
    for (;;)
    {
      if (checkResourceAvailability(
        ScheduleCalculator.Direction.forward, overAllocPerc, 
        nextPossibleStart)) {
        break;
      }
      moveTheTask = true;
      
      if (levelAttempts > 1000) { moveTheTask = false;
      }
      else if (nextPossibleStart.compareTo(check) <= 0) {
        moveTheTask = false;
      }
      else if ((nextPossibleStart.after(maxLevelDate)) && (levelAttempts > 20)) {
        moveTheTask = false;
      }
      
      if (!moveTheTask)
      {
        updateRestart(originalTaskStart);
        recalcRemain();
        this.forwardLevelingSucceeded = false;
        break;
      }
      updateRestart(nextPossibleStart);
      recalcRemain();
      newStart = getTaskInfo().getRestartDate();
      
      // With preserve-float, a move that leaves less total float than the minimum is undone. If a
      // higher over-allocation limit is configured, the search restarts from the original start
      // with that limit; otherwise leveling fails.
      if (this.schedulerContext.getScheduleSettings().isPreserveFloat())
      {
        Duration currentTotalFloat = CalendarUtil.getDurationDelta(
          getCalendar(), 
          getTaskInfo().getReendDate(), 
          getTaskInfo().getTotalFloatEndDate());
        if (currentTotalFloat
          .doubleValue() < this.schedulerContext.getScheduleSettings().getMinFloatToPreserve())
        {
          updateRestart(originalTaskStart);
          recalcRemain();
          
          // retry from the original start with a higher allowed over-allocation
          if (this.schedulerContext.getScheduleSettings().getMaxOverAllocationPercent() > overAllocPerc)
          {
            overAllocPerc = this.schedulerContext.getScheduleSettings().getMaxOverAllocationPercent();
            
            check = originalTaskStart;
            continue;
          }
          this.forwardLevelingSucceeded = false;
          break;
        }
      }
      
      // A clone is kept so later in-place changes to the stored restart cannot alter the
      // comparison value.
      check = (Date)newStart.clone();
      levelAttempts++;
    }
    
    if ((this.forwardLevelingSucceeded) && (getTaskInfo().getTaskType().equals("TT_Rsrc")))
    {
      // After a successful task move, non-driving assignments of TT_Rsrc tasks are leveled one by
      // one with the same over-allocation limit.
      levelIndividualResources(ScheduleCalculator.Direction.forward, overAllocPerc);
    }
    
    registerResourceUsage();
    
    // The leveling move is logged only when it succeeded and the final start differs from the
    // original.
    if ((this.schedulerContext.getJobParams().isShowLog()) && 
      (!originalTaskStart.equals(check)) && 
      (this.forwardLevelingSucceeded))
    {
      this.schedulerContext.logDrivingPredecessor(false, 
        getTaskInfo().getTaskKey(), NO_PREDECESSOR);
    }
  }
  
  /**
   * Backward counterpart: recomputes the late finish, then slides reend earlier until the
   * assignments fit, with the same attempt, progress and one-year-or-50-times-duration limits,
   * restoring the original finish on failure.
   */
  private void levelResourcesBackward()
    throws PhoenixException
  {
    calcLateFinish();
    if (!needsResourceLeveling()) {
      return;
    }
    Date originalTaskFinish = getTaskInfo().getReendDate();
    
    Date minLevelDate = new Date(originalTaskFinish
      .getTime() - (getTaskInfo()
      .getRemainDrtnHrCnt().longValue() * 
      50L * 3600000L));
    
    Date finishMinusOneYear = 
      new Date(originalTaskFinish.getTime() - 31536000000L);
    
    if (finishMinusOneYear.before(minLevelDate)) {
      minLevelDate = finishMinusOneYear;
    }
    
    int levelAttempts = 0;
    Date nextPossibleFinish = new Date(0L);
    Date newFinish = null;
    Date check = originalTaskFinish;
    double overAllocPerc = 0.0D;
    
    boolean moveTheTask = true;
    for (;;)
    {
      if (checkResourceAvailability(
        ScheduleCalculator.Direction.backward, overAllocPerc, 
        nextPossibleFinish)) {
        break;
      }
      moveTheTask = true;
      
      if (levelAttempts > 1000) { moveTheTask = false;
      }
      else if (nextPossibleFinish.compareTo(check) >= 0) {
        // A next possible finish not before the last one means no progress, which also covers the
        // Long.MAX_VALUE set when no date is found.
        moveTheTask = false;
      }
      else if ((nextPossibleFinish.before(minLevelDate)) && (levelAttempts > 20)) {
        moveTheTask = false;
      }
      
      if (!moveTheTask)
      {
        storeReend(originalTaskFinish);
        alignRemainingDates();
        this.backwardLevelingSucceeded = false;
        break;
      }
      storeReend(nextPossibleFinish);
      alignRemainingDates();
      newFinish = getTaskInfo().getReendDate();
      
      if (this.schedulerContext.getScheduleSettings().isPreserveFloat())
      {
        // Float here is measured from restart to the initial late start.
        Duration currentTotalFloat = CalendarUtil.getDurationDelta(
          getCalendar(), 
          getTaskInfo().getRestartDate(), 
          getTaskInfo().getInitialLateStartDate());
        if (currentTotalFloat
          .doubleValue() < this.schedulerContext.getScheduleSettings().getMinFloatToPreserve())
        {
          storeReend(originalTaskFinish);
          alignRemainingDates();
          
          if (this.schedulerContext.getScheduleSettings().getMaxOverAllocationPercent() > overAllocPerc)
          {
            overAllocPerc = this.schedulerContext.getScheduleSettings().getMaxOverAllocationPercent();
            
            check = originalTaskFinish;
            continue;
          }
          this.backwardLevelingSucceeded = false;
          break;
        }
      }
      
      check = (Date)newFinish.clone();
      levelAttempts++;
    }
    
    if ((this.backwardLevelingSucceeded) && (getTaskInfo().getTaskType().equals("TT_Rsrc")))
    {
      levelIndividualResources(ScheduleCalculator.Direction.backward, 0.0D);
    }
    
    registerResourceUsage();
  }
  
  /**
   * True when the task is complete or every relevant assignment fits its availability. Assignments
   * that need remaining recalculation are checked, except non-driving ones on TT_Rsrc tasks. The
   * first one that does not fit writes the next possible date into nextPossibleDate and makes the
   * method return false.
   */
  private boolean checkResourceAvailability(ScheduleCalculator.Direction direction, double overAllocPercentage, Date nextPossibleDate)
    throws PhoenixException
  {
    if (getTaskInfo().getStatusCode().equals("TK_Complete")) {
      return true;
    }
    if (this.resources != null)
    {
      ResourceDefinition trd = null;
      ResourceRateManager resRateManager = this.schedulerContext.getResourceRateManager();
      
      ResourceAvailability resourceRateArray = null;
      
      for (TaskRsrcScheduleLogic resAss : getTaskResources())
      {
        trd = resAss.getTaskRsrc();
        if ((resAss.isRemainRecalcNeeded(this)) && (
          (!getTaskInfo().getTaskType().equals("TT_Rsrc")) || 
          (!trd.getRollupDatesFlag().equals("N"))))
        {
          resourceRateArray = resRateManager.getRateArray(
            trd.getRsrcId(), true);
          // The availability array is adjusted for the assignment's calendar, resource index and
          // allowed over-allocation percentage, starting at its restart.
          RateArray tempArray = resourceRateArray.getAdjustedRates(
            resAss.resolveCalendar(this), 
            trd.getRsrcIndex().intValue(), 
            overAllocPercentage, 
            trd.getRestartDate());
          
          if (!tempArray.isAvailable(trd.getRestartDate(), 
            trd.getReendDate(), trd
            .getRemainQtyPerHr().doubleValue()))
          {
            // For TT_Rsrc tasks with more than one assignment, a found date whose adjoining minute
            // (60000 ms before when going forward, after when going backward) is non-working is
            // moved onto nearby work time.
            if ((findNextAvailableDate(direction, tempArray, resAss, 
              nextPossibleDate)) && 
              (getTaskInfo()
              .getTaskType()
              .equals("TT_Rsrc")) && 
              (this.resources.length > 1))
            {
              if (direction == ScheduleCalculator.Direction.forward)
              {
                if (!CalendarUtil.isWork(resAss.resolveCalendar(this), 
                  new Date(nextPossibleDate.getTime() - 60000L)))
                {
                  nextPossibleDate
                    .setTime(CalendarUtil
                    .getPreviousWorkTime(
                    resAss.resolveCalendar(this), 
                    new Date(nextPossibleDate
                    .getTime() - 60000L))
                    .getTime());
                }
              }
              else if (!CalendarUtil.isWork(
                resAss.resolveCalendar(this), 
                new Date(nextPossibleDate.getTime() + 60000L)))
              {
                nextPossibleDate.setTime(
                  CalendarUtil.getNextWorkTime(
                  resAss.resolveCalendar(this), 
                  new Date(nextPossibleDate
                  .getTime() + 60000L))
                  .getTime());
              }
            }
            return false;
          }
          // When the resource has multi-resource tasks, this assignment's rate is subtracted from
          // the adjusted array over its span and the gaps are closed.
          if (resRateManager.hasMultiResourceTasks(trd.getRsrcIndex()))
          {
            tempArray.insert(trd.getRestartDate(), 
              trd.getReendDate(), trd
              .getRemainQtyPerHr().doubleValue(), RateArray.Operation.RA_SUB);
            tempArray.deGap(resAss.resolveCalendar(this), 
              trd.getRestartDate(), trd.getReendDate());
          }
        }
      }
    }
    return true;
  }
  
  /**
   * Levels non-driving assignments of not-complete TT_Rsrc tasks one by one. An assignment that
   * does not fit is moved to the next available date: forward it starts at the next working start
   * and runs its remaining duration, and its task key is added to the mixed task ids; backward it
   * ends at the previous working finish.
   */
  void levelIndividualResources(ScheduleCalculator.Direction direction, double overAllocPerc) throws PhoenixException
  {
    if (getTaskInfo().getStatusCode().equals("TK_Complete")) {
      return;
    }
    if (!getTaskInfo().getTaskType().equals("TT_Rsrc")) return;
    if (this.resources != null)
    {
      ResourceDefinition trd = null;
      ResourceRateManager resRateManager = this.schedulerContext.getResourceRateManager();
      
      ResourceAvailability resourceRateArray = null;
      
      for (TaskRsrcScheduleLogic resAss : getTaskResources())
      {
        trd = resAss.getTaskRsrc();
        if ((!trd.getRollupDatesFlag().equals("Y")) && (resAss.isRemainRecalcNeeded(this)))
        {
          resourceRateArray = resRateManager.getRateArray(
            trd.getRsrcId(), true);
          RateArray tempArray = resourceRateArray.getAdjustedRates(
            resAss.resolveCalendar(this), 
            trd.getRsrcIndex().intValue(), 
            overAllocPerc, 
            trd.getRestartDate());
          
          if (!tempArray.isAvailable(trd.getRestartDate(), 
            trd.getReendDate(), trd
            .getRemainQtyPerHr().doubleValue()))
          {
            // A fresh out-parameter is created for each assignment so one search cannot leak into
            // the next.
            Date nextPossibleDate = new Date(0L);
            
            if (findNextAvailableDate(direction, 
              tempArray, resAss, 
              nextPossibleDate))
            {
              CalendarFacade cal = resAss.resolveCalendar(this);
              double remainDrtn = resAss.getRemainDrtnHrCnt(this);
              
              if (direction == ScheduleCalculator.Direction.forward)
              {
                trd.setRestartDate(nextPossibleDate);
                trd.setRestartDate(
                  CalendarUtil.getNextWorkingStartDate(cal, 
                  trd.getRestartDate()));
                
                trd.setReendDate(
                  CalendarUtil.getFinishDate(cal, 
                  trd.getRestartDate(), 
                  new Duration(remainDrtn)));
                this.schedulerContext.getMixedTaskIds().add(trd.getTaskKey());
              }
              else
              {
                trd.setReendDate(nextPossibleDate);
                trd.setReendDate(
                  CalendarUtil.getPrevWorkingFinishDate(cal, 
                  trd.getReendDate()));
                
                trd.setRestartDate(
                  CalendarUtil.getStartDate(cal, 
                  trd.getReendDate(), 
                  new Duration(remainDrtn)));
              }
            }
          }
          if (resRateManager.hasMultiResourceTasks(trd.getRsrcIndex()))
          {
            tempArray.insert(trd.getRestartDate(), 
              trd.getReendDate(), trd
              .getRemainQtyPerHr().doubleValue(), RateArray.Operation.RA_SUB);
            tempArray.deGap(resAss.resolveCalendar(this), 
              trd.getRestartDate(), trd.getReendDate());
          }
        }
      }
    }
  }
  
  /**
   * Searches the availability array for room for the assignment's remaining duration at its
   * remaining rate. Forward searches from its restart toward a fixed far-future bound, backward
   * from its reend toward the epoch. On failure it writes Long.MIN_VALUE or Long.MAX_VALUE, which
   * the leveling loops treat as no progress.
   */
  boolean findNextAvailableDate(ScheduleCalculator.Direction direction, RateArray availability, TaskRsrcScheduleLogic resAss, Date nextPossibleDate)
    throws PhoenixException
  {
    ResourceDefinition trd = resAss.getTaskRsrc();
    
    if (direction == ScheduleCalculator.Direction.forward)
    {
      if (!availability.findAvailableDate(trd.getRestartDate(), new Date(
        8796093022207L), resAss.getRemainDrtnHrCnt()
        .doubleValue(), trd.getRemainQtyPerHr().doubleValue(), 
        resAss.resolveCalendar(this), nextPossibleDate))
      {
        nextPossibleDate.setTime(Long.MIN_VALUE);
        return false;
      }
      // For driving assignments with remaining lag, the found date is moved back by the lag so the
      // lag still fits before the work.
      if ((trd.getRollupDatesFlag().equals("Y")) && (resAss
        .getRemainLagDrtnHrCnt().doubleValue() != 0.0D))
      {
        nextPossibleDate.setTime(CalendarUtil.getStartDate(
          resAss.resolveCalendar(this), nextPossibleDate, new Duration(
          resAss.getRemainLagDrtnHrCnt())).getTime());
      }
    }
    else if (!availability.findAvailableDate(trd.getReendDate(), new Date(0L), 
      resAss.getRemainDrtnHrCnt().doubleValue(), trd
      .getRemainQtyPerHr().doubleValue(), 
      resAss.resolveCalendar(this), nextPossibleDate))
    {
      nextPossibleDate.setTime(Long.MAX_VALUE);
      return false;
    }
    return true;
  }
  
  /**
   * Records this task's resource usage in the shared rate manager so later tasks see it when their
   * availability is checked.
   */
  void registerResourceUsage()
    throws PhoenixException
  {
    ResourceRateManager resRateManager = this.schedulerContext.getResourceRateManager();
    
    resRateManager.addTaskUsage(this);
  }
  
  public int getForwardVisitCount()
  {
    return this.forwardVisitCount;
  }
  
  public void incrementForwardVisitCount()
  {
    this.forwardVisitCount += 1;
  }
  
  public int getPredecessorsSize()
  {
    if (this.predecessors != null) {
      return this.predecessors.size();
    }
    return 0;
  }
  
  public int getBackwardVisitCount()
  {
    return this.backwardVisitCount;
  }
  
  public void incrementBackwardVisitCount()
  {
    this.backwardVisitCount += 1;
  }
  
  public int getSuccessorsSize()
  {
    if (this.successors != null) {
      return this.successors.size();
    }
    return 0;
  }
  
  public boolean isScheduled()
  {
    return this.scheduled;
  }
  
  public void setScheduled(boolean isScheduled)
  {
    this.scheduled = isScheduled;
  }
  
  /**
   * Milestones, completed tasks and tasks without assignments never level. Otherwise a task levels
   * when the level-all-resources setting is on, or when any assignment's resource is in the
   * leveled set.
   */
  public boolean needsResourceLeveling()
  {
    String tType = this.taskData.getTaskType();
    
    if ((tType.equals("TT_Mile")) || (tType.equals("TT_FinMile"))) {
      return false;
    }
    if (this.taskData.getStatusCode().equals("TK_Complete")) {
      return false;
    }
    if (this.resources == null)
      return false;
    if (!this.schedulerContext.getScheduleSettings().isLevelAllResources())
    {
      for (TaskRsrcScheduleLogic resAss : getTaskResources()) {
        if (this.schedulerContext.getScheduleSettings()
          .isLeveledResource(resAss.getTaskRsrc().getRsrcId())) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  
  /**
   * Reports only the forward leveling result.
   */
  public boolean hasLevelingSucceeded() {
    return this.forwardLevelingSucceeded;
  }
  
  /**
   * During leveling, completed non-WBS tasks use the context's resource settings as their calendar
   * unless the actual-dates setting is on; all other cases use the task calendar.
   */
  @Override
  public CalendarFacade getCalendar()
  {
    if ((this.schedulerContext.isLevelingRequested()) && 
      (this.taskData.getStatusCode().equals("TK_Complete")) && 
      (!this.taskData.getTaskType().equals("TT_WBS")) && 
      (!this.schedulerContext.getScheduleSettings().isActualDates()))
    {
      return this.schedulerContext.getResourceSettings();
    }
    return this.calendar;
  }
  
  /**
   * In hourly mode an end whose preceding minute is non-working is moved to the next work time;
   * with the one-minute offset a further minute is added after moving. Daily mode uses the
   * inherited rule.
   */
  @Override
  protected Date adjustEndToCalendar(CalendarFacade cal, Date reendDate, boolean ignoreMilestones)
    throws PhoenixException
  {
    if (reendDate == null) {
      return null;
    }
    Calendar tmpCal = null;
    try
    {
      if (this.schedulerContext.getScheduleSettings().isHourly())
      {
        tmpCal = (Calendar)CalendarUtil.CALENDAR_POOL.pop();
        tmpCal.setTime(reendDate);
        tmpCal.add(12, -1);
        if (!CalendarUtil.isWork(cal, tmpCal.getTime()))
        {
          if (useOneMinuteOffset()) {
            if (!CalendarUtil.isWork(cal, reendDate))
            {
              reendDate = CalendarUtil.getNextWorkTime(cal, 
                reendDate, CalendarFacade2.UNSET_DATE, true);
            }
            tmpCal.setTime(reendDate);
            tmpCal.add(12, 1);
            reendDate = new Date(tmpCal.getTime().getTime());
            return reendDate;
          }
          reendDate = CalendarUtil.getNextWorkTime(cal, reendDate, 
            CalendarFacade2.UNSET_DATE, true);
        }
        
        return reendDate;
      }
      
      return super.adjustEndToCalendar(cal, reendDate, ignoreMilestones);
    }
    finally
    {
      CalendarUtil.CALENDAR_POOL.push(tmpCal);
    }
  }
  
  /**
   * Casts the inherited task data to TaskData.
   */
  public TaskData getTaskInfo() {
    return (TaskData)this.taskData;
  }
  
  /**
   * Any RecalcTaskLogicImpl with the same hash code is equal, and the hash code is the task key,
   * so two instances for the same task key compare equal.
   */
  @Override
  public boolean equals(Object obj)
  {
    if ((obj instanceof RecalcTaskLogicImpl))
    {
      RecalcTaskLogic anotherObject = (RecalcTaskLogic)obj;
      return hashCode() == anotherObject.hashCode();
    }
    
    return false;
  }
  
  @Override
  public String toString()
  {
    // Formats as [taskKey:activityCode] activityName.
    return "[" + getTaskInfo().getTaskKey() + ":" + getTaskInfo().getActivityCode() + "] " + getTaskInfo().getActivityName();
  }
  
  @Override
  public int hashCode()
  {
    return getTaskInfo().getTaskKey().intValue();
  }
  
  @Override
  public RecalcTaskRsrcLogic[] getResources()
  {
    return getTaskResources();
  }
  
  @Override
  public ProjectFacade getProject() {
    return getProjectInfo();
  }
  
  @Override
  public TaskFacade getTaskData() {
    return getTaskInfo();
  }
  
  /**
   * Reads the ScheduleWithOneMinuteOffset system property once.
   */
  private static class OneMinuteOffsetHolder {
    /**
     * Built once when the class is first used through getInstance, so the property is read a
     * single time.
     */
    static final OneMinuteOffsetHolder INSTANCE = new OneMinuteOffsetHolder();
    
    /**
     * Stays false unless the constructor finds an accepted value.
     */
    boolean enabled = false;
    
    private OneMinuteOffsetHolder() {
      String value = System.getProperty("ScheduleWithOneMinuteOffset");
      if (value == null)
        return;
      // The test is a case-sensitive prefix match, so values such as 1, 10 and true enable it
      // while TRUE does not.
      if ((value.startsWith("1")) || (value.startsWith("true"))) {
        this.enabled = true;
      }
    }
    
    static OneMinuteOffsetHolder getInstance() {
      return INSTANCE;
    }
  }
}
