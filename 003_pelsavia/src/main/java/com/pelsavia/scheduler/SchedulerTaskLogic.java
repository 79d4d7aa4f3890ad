package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.scheduler.inf.SCCalendarData;
import com.pelsavia.scheduler.inf.SCProjectData;
import com.pelsavia.scheduler.inf.SCTaskData;
import com.pelsavia.scheduler.inf.SCTaskRsrcData;
import com.pelsavia.services.common.activities.ProjectFacade;
import com.pelsavia.services.common.activities.RecalcTaskLogic;
import com.pelsavia.services.common.activities.RecalcTaskLogicImpl;
import com.pelsavia.services.common.activities.RecalcTaskRsrcLogicImpl;
import com.pelsavia.services.common.activities.TaskCalendarHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * SchedulerTaskLogic extends RecalcTaskLogicImpl to provide Scheduler-specific
 * functionality.
 */

public class SchedulerTaskLogic
  extends RecalcTaskLogicImpl
  implements SchedulerConstants
{

  /**
   * Marks "no driving predecessor". Callers compare it with equals(), and the leveling log skips
   * negative IDs.
   */
  private static final Integer NEGATIVE_ONE = -1;
  
  /**
   * One shared zero-length array serves every task without relationships.
   */
  private static final DependencyLogic[] NO_RELATIONSHIPS
                                           = new DependencyLogic[0];

  /**
   * Replaced by each scheduling entry point before any date logic reads options from it.
   */
  public SchedulerInfo m_schedulerInfo;   //points to the global information


  // predecessors
  private Set<DependencyLogic>          m_predecessors = null;
  
  // successors
  private Set<DependencyLogic>          m_successors = null;


  private boolean                 m_external = false;        // is this external task?

  /**
   * Dangling relationships are only counted. They add to the totals but are never returned by
   * getPredecessors or getSuccessors.
   */
  private int                     m_unusedPredCount = 0;    // # of dangling preds
  private int                     m_unusedSuccCount = 0;    // # of dangling succs

  /**
   * Set when a dependency placed the reend across non-work time; saveLateDates then keeps the
   * early end.
   */
  private boolean                 m_bTaskEndDateIsOff = false;

  private int                     m_backRelationshipsDone = 0;
  private int                     m_foreRelationshipsDone = 0;

  private boolean                 m_isDone = false;
  /**
   * Cleared when leveling gives up; this class never sets it back to true.
   */
  private boolean                 m_canBeLeveled = true;
  private boolean                 m_canBeLeveledBackward = true;
          
          /**
           * Options read from system properties.
           */
          private static class EnvOptions
          {
            /**
             * Built once when the class loads, so later changes to the property have no effect.
             */
            static final EnvOptions _envOptions = new EnvOptions();
            boolean                 m_bScheduleWithOneMinuteOffset = false;
            
            private EnvOptions()
            {
              String value = System.getProperty("ScheduleWithOneMinuteOffset");
              if ( value == null)
                return;
              
              // Only values starting with "1" or "true" enable it; startsWith is case-sensitive,
              // so "TRUE" does not.
              if (value.startsWith("1") || value.startsWith("true"))
                m_bScheduleWithOneMinuteOffset = true;
            }
            
            static EnvOptions getInstance()
            {
              return _envOptions;
            }
          }
          
          /**
           * The calendar comes from the calendar map by the task calendar ID; a missing entry
           * passes null.
           */
          public SchedulerTaskLogic(SchedulerInfo schedulerInfo, SCTaskData taskData)
  {
    super(taskData,  (CalendarFacade)schedulerInfo.getCalendars().get(taskData.getClndrID()));      
    m_schedulerInfo = schedulerInfo;
  }
  
          /**
           * Any failure while loading the options is swallowed and reported as false.
           */
          public static boolean scheduleWithOneMinuteOffset()
  {
    boolean bScheduleWithOneMinuteOffset = false;
    try
    {
      bScheduleWithOneMinuteOffset = EnvOptions.getInstance().m_bScheduleWithOneMinuteOffset;
    }
    catch (Throwable te) { /* safe to ignore */ }
    
    return bScheduleWithOneMinuteOffset;
  }

          public CalendarFacade getStrictCalendar()
  { return m_calendar; }

          public void markExternal()
  { m_external = true; }

          public boolean isExternal()
  { return m_external; }

          public boolean changed()
  { return true;}

          /**
           * A task with no status code needs scheduling; only "TK_Complete" is skipped.
           */
          public boolean needsScheduling()
  {
    String code = m_taskData.getStatusCode();
    if ( code == null)
      return true;
    return !code.equals("TK_Complete");
  }

  public void addUnusedPredecessor()
  { ++m_unusedPredCount; }

  /**
   * Created lazily. As a HashSet, adding a relationship equal to an existing one leaves the count
   * unchanged.
   */
  public void addPredecessor(DependencyLogic predDependency)
  {
    if (m_predecessors == null)
      m_predecessors = new HashSet<DependencyLogic>();
    
    m_predecessors.add(predDependency);
  }
  
          public int getTotalPredecessorCount()
  {
    return (m_unusedPredCount
               + (m_predecessors != null ? m_predecessors.size() : 0));
  }

          public void addUnusedSuccessor()
  { ++m_unusedSuccCount; }

  public void addSuccessor(DependencyLogic succDependency)
  {
    if (m_successors == null)
      m_successors = new HashSet<DependencyLogic>();
    
    m_successors.add(succDependency);
  }

         public int getTotalSuccessorCount()
  {
    return (m_unusedSuccCount
               + (m_successors != null ? m_successors.size() : 0));
  }

         /**
          * Apart from the shared empty array, this returns a new array each call. Its order
          * follows the HashSet and is not fixed.
          */
         public DependencyLogic[] getPredecessors()
  { 
    if ( m_predecessors == null)
      return NO_RELATIONSHIPS;
    
    return m_predecessors.toArray(new DependencyLogic[m_predecessors.size()]);
  }

  public DependencyLogic[] getSuccessors()
  { 
    if ( m_successors == null)
      return NO_RELATIONSHIPS;
    
    return m_successors.toArray(new DependencyLogic[m_successors.size()]);
  }

  /**
   * Only predecessors present in the map count, and completed ones among them are ignored. A
   * predecessor missing from the map counts as scheduled.
   */
  public boolean hasUnscheduledPredecessors(Map<Integer, SchedulerTaskLogic> unscheduledTasks)
  {
    if ( m_predecessors == null)
      return false;
    
    Iterator<DependencyLogic>     predIt = m_predecessors.iterator();
    DependencyLogic               dependency;
    SchedulerTaskLogic            stl;
    
    while (predIt.hasNext())
    {
      dependency = predIt.next();
      stl = unscheduledTasks.get(dependency.getPredID());
      if ( stl != null && !stl.getTaskData().getStatusCode().equals(
                                                       "TK_Complete"))
        return true;
    }

    return false;
  }

  public boolean hasUnscheduledSuccessors(Map<Integer, SchedulerTaskLogic> unscheduledTasks)
  {
    if ( m_successors == null)
      return false;
    
    Iterator<DependencyLogic>     succIt = m_successors.iterator();
    DependencyLogic               dependency;
    SchedulerTaskLogic            stl;
    
    while (succIt.hasNext())
    {
      dependency = succIt.next();
      stl = unscheduledTasks.get(dependency.getSuccID());
      if ( stl != null && !stl.getTaskData().getStatusCode().equals(
                                                       "TK_Complete"))
        return true;
    }

    return false;
  }

 
  /******************************************************************************************************
  SCHEDULING AND LEVELING ENTRY POINTS
  *******************************************************************************************************/

  /**
   * Schedule a task forward.
   *
   * @param   si   The SchedulerInfo object
   * @throws PhoenixException 
   */
  public void scheduleForward(SchedulerInfo si)
    throws PhoenixException
  {
    // The given SchedulerInfo replaces the current one before scheduling.
    m_schedulerInfo = si;
    scheduleForwardNormal();
  }

  /**
  * Schedule a levelable task forward.
  */
 public void levelForward(SchedulerInfo si)
   throws PhoenixException
 {
   m_schedulerInfo = si;
   levelForwardNormal();
 }

 
  /**
  * Schedule a levelable task backward.
  */
 public void levelBackward(SchedulerInfo si)
   throws PhoenixException
 {
   m_schedulerInfo = si;
   levelBackwardNormal();
 }

  /**
   * Schedule a task backward.
   *
   * @param   si   The SchedulerInfo object
   * @throws PhoenixException 
   */
  public void scheduleBackward(SchedulerInfo si)
    throws PhoenixException
  {
    m_schedulerInfo = si;
    scheduleBackwardNormal();
  }

  /**
   * Move the task as late as its free float allows and pass the resulting
   * free float on to its predecessors.
   *
   * @param   si   The SchedulerInfo object
   * @throws PhoenixException 
   */
  public void scheduleAlap(SchedulerInfo si)
    throws PhoenixException
  {
    // A missing free float counts as zero, so nothing moves.
    Double ffhc = getTaskData().getFreeFloatHrCnt();
    if (ffhc == null)
      ffhc = ZERO;

    // Only positive free float moves the task; zero or negative leaves dates and floats untouched.
    if (ffhc > 0.0)
    {
      // Move the end date out by the free float
      Date endDate = new Date(CalendarUtil.getFinishDate(getCalendar(), m_taskData.getReendDate(),
          (long) (getTaskData().getFreeFloatHrCnt().doubleValue() * 3.6E06), true).getTime());
      // endDate above adds the free float as milliseconds of task-calendar working time: 8 h ×
      // 3.6E06 = 28,800,000 ms.
      moveReendDate(endDate);
      recalcRemain();
      // The ALAP position becomes the early dates, so total float is recalculated from them.
      m_taskData.setEarlyStartDate(m_taskData.getRestartDate());
      m_taskData.setEarlyEndDate(m_taskData.getReendDate());
      calculateTotalFloat();

      if (m_predecessors != null)
      {
        Iterator<DependencyLogic>     it = m_predecessors.iterator();
        DependencyLogic               dependency;
        SchedulerTaskLogic            predTask;

        while (it.hasNext())
        {
          dependency = it.next();
          predTask = si.getTask(dependency.getPredID());
          // The condition below recomputes the predecessor's free float unless actual dates or
          // progress override are in use and an actual date fixes a linked end. FS checks this
          // start and the predecessor finish. SS checks both starts. SF checks this finish and the
          // predecessor start. FF checks both finishes. Any other type always recomputes.
          String predType = dependency.getPredType();

          // Recompute the predecessor's free float unless actual dates fix the linked ends
          if ((!si.getOptions().useProgressOverride() && !si.getOptions().useActualDates())
              || ("PR_FS".equals(predType)
                    ? m_taskData.getActStartDate() == null && predTask.getTaskData().getActEndDate() == null
                  : "PR_SS".equals(predType)
                    ? m_taskData.getActStartDate() == null && predTask.getTaskData().getActStartDate() == null
                  : "PR_SF".equals(predType)
                    ? m_taskData.getActEndDate() == null && predTask.getTaskData().getActStartDate() == null
                  : !"PR_FF".equals(predType)
                    || (m_taskData.getActEndDate() == null && predTask.getTaskData().getActEndDate() == null)))
          {
            // Free float is the working-time gap from the predecessor reend to the latest reend
            // its successors now allow.
            predTask.setFreeFloat(CalendarUtil.getDurationDelta(predTask.getCalendar(),
                predTask.m_taskData.getReendDate(), predTask.getPredReendDate()).doubleValue());
          }
        }
      }
      // This task's own free float is consumed by the move.
      setFreeFloat(ZERO);
    }
  }

  /**
   * Is this a not started task with a mandatory start or finish constraint?
   */
  public boolean isMandatory()
  {
    // A mandatory finish yields to the expected finish, so such a task is never mandatory here.
    String cType = getTaskData().getCstrType();
    if ("CS_MANDFIN".equals(cType) && useExpectedFinish())
      return false;

    // Only tasks that have not started count as mandatory.
    if (m_taskData.getStatusCode().equals("TK_NotStart") && cType != null
        && (cType.equals("CS_MANDSTART") || cType.equals("CS_MANDFIN")))
      return true;

    return false;
  }

  public boolean isLOE()
  {
    return m_taskData.getTaskType().equals("TT_LOE");
  }

  public boolean isWBSSummary()
  {
    return m_taskData.getTaskType().equals("TT_WBS");
  }

  /**
   * Set the task dates for the normal case.
   * Our predecessors have already been done.
   *
   * @returns TaskID of the driving predecessor, or -1 if none.
   * @throws PhoenixException 
   */
  private Integer scheduleForwardNormal()
    throws PhoenixException
  { 
    Date cstrEarlyRestart = null;
    Date dependRestart = null;
    // One-element arrays act as output parameters filled by getSuccRestartDate.
    String[] drivingDepType = new String[1];
    Date[] drivingFinishDate = new Date[1];
    String cType = getTaskData().getCstrType();
    String cType2 = getTaskData().getCstrType2();
    Integer[] drivingPredecessor = new Integer[1];
    // Starts as "no driving predecessor". It is reset to that value below if some other source set
    // the final restart date.
    drivingPredecessor[0] = NEGATIVE_ONE;
    
    //Get any constraint restart date if a primary (other than ALAP) or secondary constraint exists.
    if ( (cType != null && !(cType.equals("CS_ALAP"))) || cType2 != null)
      cstrEarlyRestart = getCstrEarlyRestartDate(useExpectedFinish());
    
    //Get date based on predecessor dependencies.  Null returned if no preds or all preds are dangling.
    if ( m_predecessors != null)
      dependRestart = getSuccRestartDate(
              m_schedulerInfo.getTasks(), drivingDepType, drivingFinishDate, drivingPredecessor);
    
    Date restart;
    // The order of the checks below matters. Each source can only push the restart later, starting
    // from the project restart date: constraint, then dependency, then external date. The actual
    // start (with useActualDates) and the resume date come last, so they win over all the others.
    Date projRestart = restart = getProjectRestartDate();
    boolean useExpFinish = useExpectedFinish();
    if ( useExpFinish)
    {
      //If the task is in progress and the Expected Finish Date is after the Actual Start Date,
      //the constraint date is ignored.
      Date asDate = m_taskData.getActStartDate();
      if ( asDate != null)
      {
        if (getTaskData().getExpectEndDate().after(asDate))
          cstrEarlyRestart = null;
      }
    }

    //If a constraint exists, and it is after the project start date, use it
    if ( cstrEarlyRestart != null && cstrEarlyRestart.after(restart))
      restart = cstrEarlyRestart;

    //If a dependency exists, and it is after the project / constraint start date, use it
    if ( dependRestart != null && dependRestart.after(restart))
      restart = dependRestart;

    //If there is an external dependency, and it is after the current start date, use it
    if (!"SD_None".equals(m_schedulerInfo.getOptions().getOuterDependType()))
    {
      // The external early start counts only when the outer dependency option is not "SD_None".
      Date extEarlyStartDate = getTaskData().getExternalEarlyStartDate();
      if (extEarlyStartDate != null && extEarlyStartDate.after(restart))
        restart = extEarlyStartDate;
    }
    
    if ( restart.before(projRestart))
      restart = projRestart;

    // Without the useActualDates option, an actual start does not hold the restart back.
    Date asDate = m_taskData.getActStartDate();
    if (m_schedulerInfo.getOptions().useActualDates()
        && asDate != null && restart.before(asDate)) 
      restart = asDate;

    // A resume date always wins over anything earlier, regardless of options.
    Date resumeDate = m_taskData.getResumeDate();
    if ( resumeDate != null && restart.before(resumeDate))
      restart = resumeDate;
      
    // If anything other than the dependency date set the final restart, no predecessor is reported
    // as driving. This includes a constraint the dependency did not beat.
    if ( !drivingPredecessor[0].equals(NEGATIVE_ONE) && !restart.equals(dependRestart))
      drivingPredecessor[0] = NEGATIVE_ONE;

    // Move the start date and resource rates
    m_taskData.setRestartDate(restart);
    // recalcRemain must run first, because the finish adjustment below compares against the
    // recalculated reend.
    recalcRemain();
    // Runs before the expected-finish step. That step returns early for FF/SF driving types, so a
    // finish moved across non-work time is kept.
    adjustForNonWorkFinishTimeFromDependency(drivingDepType[0], drivingFinishDate[0]);
    applyExpectedFinishCriteria(drivingDepType[0]);
    
    return drivingPredecessor[0];
  }

  /**
  * Set the task dates for the normal case.
  * Our successors have already been done.
  */
  private void scheduleBackwardNormal()
    throws PhoenixException
  {
    Date cstrLateReend = null;
    Date dependReend = null;
    String cType = getTaskData().getCstrType();

    //Get any constraint reend date if a primary (other than ALAP) or secondary constraint exists.
    if ( (cType != null && !(cType.equals("CS_ALAP"))) || getTaskData().getCstrType2() != null)
      if ( cType  != null) 
        cstrLateReend = getTaskCstrLateReendDate();

    String[] drivingDepType = new String[1];
    Date[] drivingEndDate = new Date[1];
    if ( m_successors != null)
      dependReend = getLatePredReendDate(drivingDepType, drivingEndDate);

    // The project planned end, or the scheduled end if none is set; null only when the project is
    // missing.
    Date reend = getProjectReendDate();

    // Without successors and with open critical, keep the current reend if it is earlier
    if ( m_successors == null && m_schedulerInfo.getOptions().useOpenCritical())
    {
      // With open critical on and no successors, a task keeps its current reend when that is
      // earlier, instead of sliding to the project end.
      if ( reend == null || m_taskData.getReendDate().before(reend))
        reend = m_taskData.getReendDate();
    }

    //If a constraint exists, and it is before the current end date, use it
    if ( cstrLateReend != null && (reend == null || cstrLateReend.before(reend)))
      reend = cstrLateReend;
    
    // If a dependency exists, and it is before the project / constraint end date, use it
    if ( dependReend != null && (reend == null || dependReend.before(reend)))
      reend = dependReend;

    //If there is an external dependency, and it is before the current end date, use it
    if (!"SD_None".equals(m_schedulerInfo.getOptions().getOuterDependType()))
    {
      Date extLateFinishDate = getTaskData().getExternalLateFinishDate();
      if (extLateFinishDate != null && (reend == null || extLateFinishDate.before(reend)))
        reend = extLateFinishDate;
    }

    // Move the end date and resource rates
    moveReendDateBackward(reend);
    // The reend must be stored before recalcRemainBackward, which derives the restart from it.
    recalcRemainBackward();
    
    //If dependencies were used to set the date, then adjust the start date to the dependency date.
    adjustForNonWorkStartTimeFromDependency(drivingDepType[0], drivingEndDate[0]);
    
  }

  /**
   * Set the dates of an LOE task on the forward pass. LOEs match the start and end dates of the
   * earliest and latest activity to which they are associated.
   *
   * @param   ignoreLOEPreds        True if we should ignore LOE predecessors
   * @param   ignoreLOESuccs        True if we should ignore LOE successors
   * @throws PhoenixException 
   */
  public void setLOEDatesForward(boolean ignoreLOEPreds, boolean ignoreLOESuccs) 
    throws PhoenixException
  {
    Date dependStart = null, dependEnd = null;

    // Get dates for the dependencies
    Date[] dependDates = getLOEDateRange(ignoreLOEPreds, ignoreLOESuccs, true);
    // A null range means the LOE has no relationships, so it stays at the project restart date.
    if (dependDates != null)
    {
      dependStart = dependDates[0];
      dependEnd = dependDates[1];
    }
    
    // Set the restart (start) date for the LOE, and verify the reend (end) date
    Date restart = getProjectRestartDate();

    if (dependStart != null)
    {
      // A driving start later than the project restart date means the LOE has not started yet.
      if (dependStart.after(restart))
      {
        setStatusCode("TK_NotStart");
        restart = dependStart;
      }
      else
      {
        // Set the actual startdate. Do this if we have started, or it is independent start
        boolean noPredecessors = (m_predecessors == null ||
                                    m_predecessors.isEmpty());
        // An earlier driving start means the LOE has begun. An equal one counts only for an LOE
        // without predecessors.
        if (dependStart.before(restart) ||
              (noPredecessors && dependStart.equals(restart)))
        {
          setActualStartDate(dependStart);
        }
      }

    }
    m_taskData.setRestartDate(restart);
    m_taskData.setRemainDrtnHrCnt(ZERO);

    // NOTE: The remaining duration must be set to zero to ensure the restart and reend dates
    // are the same.
    recalcRemain();
    // The default reend is the restart just computed; it is used when no end-driving link exists.
    Date reend = m_taskData.getRestartDate();
    // The comparison below uses the project restart date, not the LOE's own restart.
    restart = getProjectRestartDate();

    // Set the reend (completion) date for the LOE
    if (dependEnd == null)
    {
      // keep the restart date as reend
    }
    else if (dependStart == null)
    {
      // With only end-driving links, the LOE ends at the latest of them.
      reend = dependEnd;
    }
    else
    {
      // Use the dependent activity start date if it is after the dependent end date
      if (dependEnd.before(dependStart))
        reend = dependStart;
      else
        reend = dependEnd;
    }

    // If the reend is after the restart date
    boolean haveSuccessors = (m_successors != null &&
                                m_successors.size() > 0);
    // A reend after the project restart date, or equal to it with successors, leaves the LOE open.
    // Otherwise the LOE is finished and collapsed onto the project restart date.
    if (reend.after(restart) || (haveSuccessors && reend.equals(restart)))
    {
      // Set the actual Reend to null, since we will have an early end date out in the future.
      setActualEndDate(null);

      // Set the restart and reend dates
      setReendDate(reend);
      recalcRemain();

    }
    else
    {
      // Set the actual Reend to the reend date
      setActualEndDate(reend);

      // Set the the restart and reend dates to the restart date
      m_taskData.setRestartDate(restart);
      // Both dates sit on the project restart date, as do all assignment dates below.
      m_taskData.setReendDate(restart);

      // FOR RESOURCE ASSIGNMENTS: Verify the remaining values
      if (m_resources != null)
      {
        for (RecalcTaskRsrcLogicImpl tr : m_resources)
        {
          tr.getTaskRsrcData().setRestartDate(restart);
          tr.getTaskRsrcData().setReendDate(restart);
        }
      }
    }
  }

  /**
  * Set the dates of an LOE task on the backward pass. LOEs match the start and end dates of the
  * earliest and latest activity to which they are associated.
  *
  * @param   ignoreLOEPreds        True if we should ignore LOE predecessors
  * @param   ignoreLOESuccs        True if we should ignore LOE successors
  */
  public void setLOEDatesBackward(boolean ignoreLOEPreds, boolean ignoreLOESuccs)
    throws PhoenixException
  {
    Date dependStart = null, dependEnd = null;

    Date reend = getProjectReendDate();

    // Get dates for the dependencies
    Date[] dependDates = getLOEDateRange(ignoreLOEPreds, ignoreLOESuccs, false);
    if (dependDates != null)
    {
      dependStart = dependDates[0];
      dependEnd = dependDates[1];
    }
    // If the task is complete, the reend date has already been established
    if (!m_taskData.getStatusCode().equals("TK_Complete"))
    {
      // The reend date gets moved to the dependency driving date
      if ((dependEnd != null) && (dependEnd.before(reend)))
        reend = dependEnd;
      // Set the reend date
      m_taskData.setReendDate(reend);

      // Set the restart date which will be used as it's new restart date.
      Date restart = reend;
      // FOR RESOURCE ASSIGNMENTS
      if (m_resources != null)
      {
        // The restart becomes the earliest assignment start. An assignment with remaining lag
        // starts that lag before the reend. The restart never lies after the reend.
        for (RecalcTaskRsrcLogicImpl tr : m_resources)
        {
          // Move the resource assignment reend date
          tr.getTaskRsrcData().setReendDate(reend);
          Double remainLagDrtnHrCnt = tr.getRemainLagDrtnHrCnt();
          Date candidateStart;
          if (remainLagDrtnHrCnt.doubleValue() != 0.0)
            candidateStart = CalendarUtil.getStartDate(tr.getCalendar(this), reend, new Duration(remainLagDrtnHrCnt));
          else
            candidateStart = reend;
          if (candidateStart != null && candidateStart.before(restart))
            restart = candidateStart;
        }
      }

      // Now adjust the restart date to fit the driving logic
      m_taskData.setRestartDate(restart);

      // The dependency start changes only the local value used for the duration below; the stored
      // restart was set just above.
      if ((dependStart != null) && (dependStart.before(restart)))
        restart = dependStart;

      // Adjust the end date to the previous working finish date
      m_taskData.setReendDate(getEdgeAdjustedLateReendDate(getCalendar(), m_taskData.getReendDate(), false));

      // Reset the start date and the resource rollup/nonrollup restart/reend dates
      Duration duration = CalendarUtil.getDuration(getCalendar(), restart, reend);
      // Keeps the working duration from restart to the original reend, re-anchored on the adjusted
      // reend. E.g. 16 h still ends at the previous working finish and starts 16 working hours
      // earlier.
      restart = CalendarUtil.getStartDate(getCalendar(), m_taskData.getReendDate(), duration);
      m_taskData.setRestartDate(restart);

      // FOR RESOURCE ASSIGNMENTS
      if (m_resources != null)
      {
        // Rollup assignments start lag after the restart and end at the reend, or collapse onto
        // the reend if that start is not before it. Non-rollup ones end at the reend and back off
        // their own remaining duration.
        for ( SchedulerTaskRsrcLogic tr : getResources())
        {
          // Reset the resource assignment restart/reend dates
          CalendarFacade rsrcCal = tr.getCalendar(this);
          Date candidateStart = restart;
          Double remainLagDrtnHrCnt =  tr.getRemainLagDrtnHrCnt();
          // Lag hours × 3,600,000 gives milliseconds.
          if (remainLagDrtnHrCnt.doubleValue() != 0.0)
            candidateStart = CalendarUtil.getFinishDate(rsrcCal, restart, (long) (remainLagDrtnHrCnt.doubleValue() * 3600000L), true);

          if (tr.getTaskRsrcData().getRollupDatesFlag().equals("Y"))
          {
            if (candidateStart != null && candidateStart.before(reend))
            {
              tr.getTaskRsrcData().setRestartDate(candidateStart);
              tr.getTaskRsrcData().setReendDate(reend);
            }
            else
            {
              tr.getTaskRsrcData().setRestartDate(reend);
              tr.getTaskRsrcData().setReendDate(reend);
            }
          }
          else
          {
            tr.getTaskRsrcData().setReendDate(reend);
            tr.getTaskRsrcData().setRestartDate(
              CalendarUtil.getStartDate(rsrcCal, reend,
                new Duration(tr.getRemainDrtnHrCnt())));
          }
        }
      }
    }
  }

  /**
  * Set the WBS summary dates
  *
  * @param   statusCode           The status code of this task
  * @param   targetStartDate      The target start date to set
  * @param   targetEndDate        The target end date to set
  * @param   actStartDate         The actual start date to set
  * @param   actEndDate           The actual end date to set
  * @param   restartDate          The restart date to set
  * @param   reendDate            The reend date to set
  * @return  the resulting status code
  * @throws PhoenixException 
  */
  public String setWBSDates(String statusCode, Date targetStartDate,
              Date targetEndDate, Date actStartDate, Date actEndDate,
                Date restartDate, Date reendDate)
    throws PhoenixException
  {
    // If a duration is zero, move both dates to the next working start date.
    if (targetStartDate != null && targetEndDate != null)
    {
      // A zero working duration collapses both dates onto the next working start.
      Duration dur = CalendarUtil.getDuration(getCalendar(), targetStartDate, targetEndDate);
      if (dur.doubleValue() == 0.0)
      {
        targetStartDate = CalendarUtil.getNextWorkingStartDate(
          getCalendar(), targetStartDate);

        targetEndDate = targetStartDate;
      }
    }

    if (restartDate != null && reendDate != null)
    {
      Duration dur = CalendarUtil.getDuration(getCalendar(), restartDate, reendDate);
      if (dur.doubleValue() == 0.0)
      {
        restartDate = CalendarUtil.getNextWorkingStartDate(
          getCalendar(), restartDate);

        reendDate = restartDate;
      }
    }
    // Target and actual figures are recalculated after the target start moves.
    if (targetStartDate != null)
    {
      moveTargetStartDate(targetStartDate);
      recalcTarget();
      recalcActual();
    }

    // Was the actual start date cleared, and this task does have actual units?
    int actWorkQty = m_taskData.getActWorkQty() == null ? 0:
                              m_taskData.getActWorkQty().intValue();
    int actEquipQty = m_taskData.getActEquipQty() == null ? 0:
                              m_taskData.getActEquipQty().intValue();

    // An actual start that was cleared while actual units remain: a task that never started drops
    // the units, while a started task keeps its start and goes active. intValue truncates, so 0.5
    // units count as none.
    if (actStartDate == null
          && (actWorkQty != 0 || actEquipQty != 0))
    {
      // If the task was not started yet, clear the units
      if (m_taskData.getActStartDate() == null)
      {
        m_taskData.setActWorkQty(ZERO);
        m_taskData.setActEquipQty(ZERO);
      }
      // If the task was already started, go active
      else
      {
        statusCode = "TK_Active";
      }
    }
    else
    {
      moveActStartDate(actStartDate);
      recalcActual();
    }

    // The restart moves only if canMoveRestartDate allows it.
    moveRestartDate(restartDate);
    recalcRemain();

    if (targetEndDate != null)
      setTargetEndDate(targetEndDate);
    
    // The actual end is applied before the reend, since it can change the status that
    // canSetReendDate checks.
    setActualEndDate(actEndDate);
    setReendDate(reendDate);
    
    // Returns the status passed in, or "TK_Active" from the case above; this method does not store
    // it.
    return statusCode;
  }

  /**
  * Set the remaining late resource assignment dates for a WBS task.
  *
  * @param   remLateEndDate       The remaining late end date of this WBS task
  */
  public void setRemLateWBSAssignmentDates(Date remLateEndDate)
    throws PhoenixException
  {
    // If we have resources, set the remaining late dates to match
    if (m_resources != null)
    {
      for (SchedulerTaskRsrcLogic tr : getResources())
      {
        // Each assignment ends at the previous working finish and starts its own remaining
        // duration earlier, both on the task calendar.
        tr.getTaskRsrcData().setRemLateEndDate(CalendarUtil.getPrevWorkingFinishDate(getCalendar(), remLateEndDate));
        tr.getTaskRsrcData().setRemLateStartDate(CalendarUtil.getStartDate(
            getCalendar(), tr.getTaskRsrcData().getRemLateEndDate(),
                        new Duration(tr.getRemainDrtnHrCnt().doubleValue())));
      }
    }
  }

  /**
   * Get dates for driving LOE logic.
   *
   * @param   ignoreLOEPreds        True if we should ignore LOE predecessors
   * @param   ignoreLOESuccs        True if we should ignore LOE successors
   * @param   forwardPass           True if this is the forward pass
   * @return  the dependency start and end dates, or null if there are no relationships
   */
  public Date[] getLOEDateRange(boolean ignoreLOEPreds, boolean ignoreLOESuccs,
          boolean forwardPass)
    throws PhoenixException
  {
    Date dependRestart = null;
    Date dependReend = null;
    Date restartDate = null;
    Date reendDate = null;


    // Only tasks with predecessors and/or successors have dependency dates.
    if ((m_predecessors != null && !m_predecessors.isEmpty()) ||
          (m_successors != null && !m_successors.isEmpty()))
    {
      // If we have predecessors, find min start and max end date
      if (m_predecessors != null)
      {
        Iterator<DependencyLogic>     it = m_predecessors.iterator();
        DependencyLogic               d;
        SchedulerTaskLogic            predTask;

        while (it.hasNext())
        {
          d = it.next();
          predTask = m_schedulerInfo.getTasks().get(
                                                           d.getPredID());

          // The milestone-adjusted type, so an FS link from a start milestone counts as SS.
          String depType = getLogicalDependencyType(d, predTask, this);
          Date startDate = null;
          Date endDate = null;

          // Skip ignored external tasks and LOE's
          if ((predTask.m_external && ignoreExternalDependency(predTask)) ||
              (ignoreLOEPreds &&
                    predTask.getTaskData().getTaskType().equals("TT_LOE")))
          {
            continue;
          }
          // Determine the logical date
          if (depType == null || depType.length() == 0 || depType.equals("PR_FS"))
          {
            // This is a finish to start dependency. Compare the predecessor's end date to
            // this task's start date
            if (predTask.getTaskData().getActEndDate() != null)
            {
              // Actual dates take precedence over the pass-specific dates.
              startDate = predTask.getTaskData().getActEndDate();
            }
            else
            {
              startDate = predTask.getEndDate(forwardPass);
            }
          }
          else if (depType.equals("PR_SS"))
          {
            // This is a start to start dependency. Compare the predecessor's start date
            // to this task's start date
            if (predTask.getTaskData().getActStartDate() != null)
              startDate = predTask.getTaskData().getActStartDate();
            else
            {
              startDate = predTask.getStartDate(forwardPass);
            }
          }
          else if (depType.equals("PR_FF"))
          {
            // This is a finish to finish dependency. Compare the predecessor's end date to
            // this task's end date
            if (predTask.getTaskData().getActEndDate() != null)
              endDate = predTask.getTaskData().getActEndDate();
            else
            {
              endDate = predTask.getEndDate(forwardPass);
            }
          }
          else if (depType.equals("PR_SF"))
          {
            // This is a start to finish dependency. Compare the predecessor's start date to
            // this task's end date
            if (predTask.getTaskData().getActStartDate() != null)
              endDate = predTask.getTaskData().getActStartDate();
            else
            {
              endDate = predTask.getStartDate(forwardPass);
            }
          }

          // Apply the lag if the startDate is valid
          if (startDate != null)
          {
            // Adjust for lag
            restartDate = getLagRestartDate(d, predTask, this, startDate, true);

            // If the new date is earlier than the driving date, use it
            if (dependRestart == null ||
                  (restartDate != null && restartDate.before(dependRestart)))
            {
              // The LOE start is the earliest date any start-driving predecessor allows, after the
              // full lag is added.
              dependRestart = restartDate;
            }
          }
          // Apply the lag if the endDate is valid
          if (endDate != null)
          {
            // Adjust for lag
            reendDate = getLagRestartDate(d, predTask, this, endDate, true);

            // If the new date is later than the driving date, use it
            if (dependReend == null ||
                  (reendDate != null && reendDate.after(dependReend)))
            {
              // The LOE end is the latest date any end-driving predecessor allows.
              dependReend = reendDate;
            }
          }
        }
      }

      // If we have successors, find the dates relative to us
      if (m_successors != null)
      {
        Iterator<DependencyLogic>   it = m_successors.iterator();
        DependencyLogic             d;
        SchedulerTaskLogic          succTask;


        while (it.hasNext())
        {
          d = it.next();
          succTask = m_schedulerInfo.getTasks().get(
                                                           d.getSuccID());

          // Links are read from the successor side: FS and FF give an LOE end, SS and SF give a
          // start. Successors always report forward-pass dates.
          String depType = getLogicalDependencyType(d, this, succTask);
          Date startDate = null;
          Date endDate = null;

          // Skip ignored external tasks and LOE's
          if ((succTask.m_external && ignoreExternalDependency(succTask)) ||
                (ignoreLOESuccs && succTask.getTaskData().getTaskType().equals("TT_LOE")))
          {
            continue;
          }
          // Determine the logical date
          if (depType == null || depType.length() == 0 || depType.equals("PR_FS"))
          {
            // This is a finish to start dependency. Compare the successor's start date to
            // this task's end date
            if (succTask.getTaskData().getActStartDate() != null)
              endDate = succTask.getTaskData().getActStartDate();
            else
              endDate = succTask.getStartDate(true);
          }
          else if (depType.equals("PR_SS"))
          {
            // This is a start to start dependency. Compare the successor's start date to
            // this task's start date
            if (succTask.getTaskData().getActStartDate() != null)
              startDate = succTask.getTaskData().getActStartDate();
            else
              startDate = succTask.getStartDate(true);
          }
          else if (depType.equals("PR_FF"))
          {
            // This is a finish to finish dependency. Compare the successor's finish date to
            // this task's end date
            if (succTask.getTaskData().getActEndDate() != null)
              endDate = succTask.getTaskData().getActEndDate();
            else
              endDate = succTask.getEndDate(true);
          }
          else if (depType.equals("PR_SF"))
          {
            // This is a start to finish dependency. Compare the successor's finish date to
            // this task's start date
            if (succTask.getTaskData().getActEndDate() != null)
              startDate = succTask.getTaskData().getActEndDate();
            else
              startDate = succTask.getEndDate(true);
          }

          // Apply the lag if the startDate is valid
          if (startDate != null)
          {
            // The lag is taken back from the successor date on the lag calendar, e.g. an 8 h lag
            // moves it 8 working hours earlier.
            restartDate = getBackwardsLagRestartDate(d, this, succTask, startDate, true, true);
            if (dependRestart == null || restartDate.before(dependRestart))
              dependRestart = restartDate;
          }
          // Apply the lag if the endDate is valid
          if (endDate != null)
          {
            reendDate = getBackwardsLagRestartDate(d, this, succTask, endDate, true, true);
            if (dependReend == null || reendDate.after(dependReend))
              dependReend = reendDate;
          }
        }
      }

      // Return the dependency dates
      Date[] dependDates = new Date[2];
      dependDates[0] = dependRestart;
      dependDates[1] = dependReend;
      // Either element may be null when only start-driving or only end-driving links were found.
      return dependDates;
    }

    // Null only with no relationship objects at all; skipped links still yield two nulls.
    return null;
  }

  /******************************************************************************************************
  OTHER public methods
  *******************************************************************************************************/

  public void setActualStartDate(Date actualStart)
  {
    String taskType = m_taskData.getTaskType();

    // Clearing changes only the status here; this method does not clear the stored actual start.
    if (actualStart == null)
    {
      // Clearing the date makes the task "not started"
      setStatusCode("TK_NotStart");
    }
    else
    {
      // For a finish mile or milestone task, set the status to complete and mark
      // the end date
      if ((taskType.equals("TT_Mile")
              || taskType.equals("TT_FinMile")))
      {
        // Milestones finish when they start. Processing continues below.
        m_taskData.setActStartDate(actualStart);
        m_taskData.setActEndDate(actualStart);
        setStatusCode("TK_Complete");
      }

      // There is an actual end date, and the start date is before it
      if (m_taskData.getActEndDate() != null &&
              actualStart.before(m_taskData.getActEndDate()))
        return;

      // If task is not started, go active
      String statusCode = m_taskData.getStatusCode();
      if (statusCode.equals("TK_NotStart"))
        setStatusCode("TK_Active");

      // Adjust the actual start on the resources
      if (m_resources != null && m_resources.length > 0)
      {
        // The old actual start is read before it is overwritten, since the assignment moves
        // compare against it.
        Date curActStartDate = m_taskData.getActStartDate();


        for (RecalcTaskRsrcLogicImpl tr : m_resources)
        {
          Date trActStart = tr.getTaskRsrcData().getActStartDate();
          if (trActStart != null)
          {
            // Moving earlier: only assignments that started at or before the old start follow.
            // Moving later: earlier assignment starts are pulled up, and so is any actual end
            // before the new start.
            if (actualStart.before(curActStartDate))
            {
              // Move if rsrc start is not after the OLD start
              if (!curActStartDate.before(trActStart))
                tr.getTaskRsrcData().setActStartDate(actualStart);
            }
            else
            {
              // Move if rsrc start is before NEW start
              if (trActStart.before(actualStart))
                tr.getTaskRsrcData().setActStartDate(actualStart);
              // Move if rsrc end is before NEW start
              if (tr.getTaskRsrcData().getActEndDate() != null &&
                tr.getTaskRsrcData().getActEndDate().before(actualStart))
              {
                tr.getTaskRsrcData().setActEndDate(actualStart);
              }
            }
          }
        }
        // A no-op in this class.
        recalcActualsWithCurve();
      }

      m_taskData.setActStartDate(actualStart);

      // With only non-driving assignments, keep the actual finish from preceding the actual start.
      if (hasResourcesAssigned(null, true) && !hasDrivingResourceAssignments())
      {
        if ( m_taskData.getActEndDate() != null
              && actualStart.after(m_taskData.getActEndDate()))
          m_taskData.setActEndDate(actualStart);
      }
      recalcActual();
      // The restart may not lie before the actual start.
      if (m_taskData.getRestartDate() != null && m_taskData.getActStartDate().after(m_taskData.getRestartDate()))
        m_taskData.setRestartDate(m_taskData.getActStartDate());

    }
  }

  /**
  * Set the target end date.
  *
  * @param   targetEnd   The new target end date
  * @throws   PhoenixException
  */
  public void setTargetEndDate(Date targetEnd)
   throws PhoenixException
  {
    // A null target end is ignored.
    if ( targetEnd == null)
      return;
    
    String taskType = m_taskData.getTaskType();
    Date maxFinishDate = null;
    Date curtargetEndDate = m_taskData.getTargetEndDate();
    
    // If there is no change, just leave.
    if (targetEnd.equals(curtargetEndDate))
      return;

    // Cannot allow a target finish date before the project start date
    if (m_schedulerInfo.getOptions().respectProjectDate() && targetEnd.before(getProjectRestartDate()))
      return;

    // Milestones use the date as both target start and end, and skip assignments and recalcTarget.
    if (taskType.equals("TT_Mile") || taskType.equals("TT_FinMile"))
    {
      m_taskData.setTargetStartDate(targetEnd);
      m_taskData.setTargetEndDate(targetEnd);
      return;
    }

    // Adjust each resource assignment
    if (m_resources != null && m_resources.length > 0)
    {
      for (SchedulerTaskRsrcLogic tr : getResources())
      {
        // Null dates mean nothing to change
        Date trTargetEndDate = tr.getTaskRsrcData().getTargetEndDate();
        if (trTargetEndDate == null)
        {
          continue;
        }
        // If this is a non-rollup assignment, only change it if it
        // matches the current target date
        if (tr.getTaskRsrcData().getRollupDatesFlag().equals("N") &&
            !trTargetEndDate.equals(curtargetEndDate))
        {
          continue;
        }
        // If the NEW date is after the OLD date, move the resource's
        // date if it is not before the OLD date.
        if (targetEnd.after(curtargetEndDate))
        {
          if (!trTargetEndDate.before(curtargetEndDate))
            tr.setTargetEndDate(this, targetEnd);
        }
        // If the NEW date is before the OLD date, then move the resource's
        // end date to match
        else if (trTargetEndDate.after(targetEnd))
        {
          tr.setTargetEndDate(this, targetEnd);
        }


        // Re-read after the move, since the assignment may adjust the date.
        trTargetEndDate = tr.getTaskRsrcData().getTargetEndDate();
        if (maxFinishDate == null ||
              maxFinishDate.before(trTargetEndDate))
        {
          maxFinishDate = trTargetEndDate;
        }
      }

      // Set task's target end date to be the latest assignments finish date.
      if (maxFinishDate == null)
      {
        // No assignment had a target end, so the requested date is used. Otherwise the task ends
        // with its latest assignment.
        m_taskData.setTargetEndDate(targetEnd);
        Duration duration = CalendarUtil.getDuration(getCalendar(),
             m_taskData.getTargetStartDate(), m_taskData.getTargetEndDate());

        // Duration rounded to 6 decimal places of an hour.
        m_taskData.setTargetDrtnHrCnt(round(duration.doubleValue(), 6));
      }
      else
      {
        m_taskData.setTargetEndDate(maxFinishDate);
        Duration duration = CalendarUtil.getDuration(getCalendar(),
           m_taskData.getTargetStartDate(), m_taskData.getTargetEndDate());

        m_taskData.setTargetDrtnHrCnt(round(duration.doubleValue(), 6));
      }


    }

    // Recalc target
    recalcTarget();
  }

  /**
   * Curve-based actuals are not applied here.
   */
  public void recalcActualsWithCurve() {
  }

  /**
   * Backward counterpart of getLagRestartDate: it moves a successor-side date earlier by the lag.
   * For LOEs, or with actual dates in use, the full lag applies. Otherwise, for a started SS/SF
   * predecessor or a finished predecessor, only the lag not yet elapsed by the project restart
   * date applies.
   */
  Date getBackwardsLagRestartDate(DependencyLogic d, RecalcTaskLogicImpl predTask,
                                    RecalcTaskLogicImpl succTask, Date startDate, boolean usePredCal, boolean computeForLOEs)
            throws PhoenixException
  {
    CalendarFacade lagCal = null;
    Date lagDate = startDate;

    // if there is a lag to the dependency, offset it
    Double lag = d.getLagHrCnt();
    // A missing lag counts as zero, which returns the date unchanged.
    if (lag == null)
      lag = ZERO;

    if (lag.doubleValue() != 0.0)
    {
      // Set the calendar
      lagCal = d.getRelationshipLagCalendar();

      if (computeForLOEs)
      {
        // Just use start date when computing for LOE
        lagDate = CalendarUtil.getStartDate(lagCal, startDate, new Duration(lag));
      } else
      {
        if (m_schedulerInfo.getOptions().useActualDates())
        {
          lagDate = CalendarUtil.getStartDate(lagCal, startDate, new Duration(lag));
        } else
        {
          String depType = getLogicalDependencyType(d, predTask, succTask);
          // If the relationship is SS or SF and the pred is started, only the unexpired lag applies
          if ((predTask.getTaskData().getActStartDate() != null) &&
                  ((depType.equals("PR_SS")) || (depType.equals("PR_SF"))))
          {
            // Determine how much lag has expired
            double expiredLag = CalendarUtil.getDuration(lagCal, predTask.getTaskData().getActStartDate(), getProjectRestartDate()).doubleValue();
              // Elapsed lag cannot be negative; an actual start after the project restart date
              // counts as 0 elapsed.
              if (expiredLag < 0)
                expiredLag = 0;
            // Subtract the expired lag from the original lag
            double remLag = lag - expiredLag;
              // E.g. a 16 h lag with 10 h elapsed leaves 6 h; with 20 h elapsed it leaves 0.
              if (remLag < 0)
                remLag = 0;

            // usePredCal measures the remaining lag on the predecessor calendar instead of the
            // relationship lag calendar.
            if (usePredCal)
              lagDate = CalendarUtil.getStartDate(predTask.getCalendar(), startDate, new Duration(remLag));
            else
              lagDate = CalendarUtil.getStartDate(lagCal, startDate, new Duration(remLag));

          }
          // Or, the pred has an actual end date
          else if (predTask.getTaskData().getActEndDate() != null)
          {
            // Determine how much lag has expired
            double expiredLag = CalendarUtil.getDuration(lagCal, predTask.getTaskData().getActEndDate(), getProjectRestartDate()).doubleValue();
              if (expiredLag < 0)
                expiredLag = 0;
            // Subtract the expired lag from the original lag
            double remLag = lag - expiredLag;
              if (remLag < 0)
                remLag = 0;

            if (usePredCal)
              lagDate = CalendarUtil.getStartDate(predTask.getCalendar(), startDate, new Duration(remLag));
            else
              lagDate = CalendarUtil.getStartDate(lagCal, startDate, new Duration(remLag));
          } else
          {

            // Adjust for lag (this must be done regardless of start date or end date dependency)
            if (lag < 0)
              lagDate = CalendarUtil.getFinishDate(lagCal, startDate, new Duration(-lag));
            else
              lagDate = CalendarUtil.getStartDate(lagCal, startDate, new Duration(lag));
          }
        }
      }
    }
    // Zero or null lag returns the date unchanged. In the plain branch a negative lag is applied
    // forward, e.g. −8 h moves the date 8 working hours later.
    return lagDate;
  } 
  
  /**
  * Set the restart and reend dates for a mandatory constraint forward pass.
  */
  public void setMandatoryDatesForward()
    throws PhoenixException
  {
    // The constraint restart clamped to the project restart date. Passing false means the expected
    // finish does not cancel finish constraints here.
    Date restart = getCstrEarlyRestartDate(false);
    Date projRestart = getProjectRestartDate();

    if (restart == null ||
          (restart != null && restart.before(projRestart)))
    {
      restart = projRestart;
    }
    m_taskData.setRestartDate(restart);
    recalcRemain();
    // An empty driving type gives no FF/SF exemption, so the expected finish still applies.
    applyExpectedFinishCriteria("");
  }

  /**
  * Set the restart and reend dates for a mandatory constraint backward pass.
  */
  public void setMandatoryDatesBackward()
    throws PhoenixException
  {
    // The constraint reend clamped so it never exceeds the project end.
    Date reend = getTaskCstrLateReendDate();
    Date projReend = getProjectReendDate();

    if (reend == null ||
          (reend != null && reend.after(projReend)))
    {
      reend =  projReend;
    }
    m_taskData.setReendDate(reend);
    recalcRemainBackward();
  }

  /**
  * Return the early constraint date to be used as the restart date.
  *
  * @param   cstrType              constraint type to use
  * @param   cstrDate              date constraint to use
  * @param   useExpectedFinish     true if using expected finish date
  */
  private Date getCstrEarlyRestartDate(String cstrType, Date cstrDate, boolean useExpectedFinish)
    throws PhoenixException
  {
    Date result = null;
    // Both stored constraint types are read, besides the one passed in, because the other
    // constraint on a milestone can override it.
    String cstrType1 = getTaskData().getCstrType();
    String cstrType2 = getTaskData().getCstrType2();
    
    if (cstrType1 == null)
      cstrType1 = "CS_NONE";
    if (cstrType2 == null)
      cstrType2 = "CS_NONE";
    

    // Finish constraints are ignored when the expected finish date is used.
    if (useExpectedFinish && getTaskData().getExpectEndDate() != null
        && (cstrType.equals("CS_MANDFIN") || cstrType.equals("CS_MEO")
          || cstrType.equals("CS_MEOA") || cstrType.equals("CS_MEOB")))
      return null;

    // Only these constraint types give an early restart date
    if (!cstrType.equals("CS_MSO") && !cstrType.equals("CS_MSOA") && !cstrType.equals("CS_MEO")
        && !cstrType.equals("CS_MEOA") && !cstrType.equals("CS_MANDSTART") && !cstrType.equals("CS_MANDFIN"))
      return null;

    // On a start milestone, finish constraints take precedence over start constraints
    if (m_taskData.getTaskType().equals("TT_Mile")
        && (cstrType1.equals("CS_MANDFIN") || cstrType2.equals("CS_MANDFIN") ||
              cstrType1.equals("CS_MEO") || cstrType2.equals("CS_MEO") ||
              cstrType1.equals("CS_MEOA") || cstrType2.equals("CS_MEOA")))
    {
      // On a start milestone, any finish-type constraint, primary or secondary, suppresses this
      // restart date. This applies even when the constraint being evaluated is a start constraint.
      return null;
    }
    // On a finish milestone, start constraints take precedence over finish constraints
    if (m_taskData.getTaskType().equals("TT_FinMile")
        && (cstrType1.equals("CS_MANDSTART") || cstrType2.equals("CS_MANDSTART") ||
              cstrType1.equals("CS_MSO") || cstrType2.equals("CS_MSO") ||
              cstrType1.equals("CS_MSOA") || cstrType2.equals("CS_MSOA")))
    {
      return null;
    }

    if (cstrType.equals("CS_MSO") || cstrType.equals("CS_MSOA") || cstrType.equals("CS_MANDSTART"))
    {
      // Start constraints act only on tasks that have not started.
      if (m_taskData.getStatusCode().equals("TK_NotStart"))
        result = cstrDate;
    }
    else if ((cstrType.equals("CS_MEO") || cstrType.equals("CS_MEOA") ||
                cstrType.equals("CS_MANDFIN")) &&
                m_taskData.getStatusCode().equals("TK_NotStart"))
    {
      // Derive the restart date from the finish constraint and the remaining duration
      if (!(m_taskData.getTaskType().equals("TT_Rsrc")))
      {
        // Daily mode: a finish constraint date means the end of that day, so one day is added
        // before the remaining duration is backed off. E.g. the 10th at 00:00 becomes the 11th at
        // 00:00, snapped to a working edge, and the restart is then 16 working hours earlier for
        // 16 h remaining.
        if (!m_schedulerInfo.getOptions().scheduleHourly())
        {
          Calendar c = null;
          try {
            // Calendar instances come from a shared pool; the finally block hands the instance
            // back even when a calendar call throws.
            c = CalendarUtil.CALENDAR_POOL.pop();
            c.setTime(cstrDate);
            c.add(Calendar.DATE, 1);
            result = getEdgeAdjustedEarlyRestartDate(getCalendar(), new Date(c.getTime().getTime()), false);
            result = CalendarUtil.getStartDate(getCalendar(), result, new Duration(m_taskData.getRemainDrtnHrCnt()));
          }
          finally {
            CalendarUtil.CALENDAR_POOL.push(c);
          }
        }
        else
        {
          result = getEdgeAdjustedEarlyReendDate(getCalendar(), cstrDate, false);
          result = CalendarUtil.getStartDate(getCalendar(), result, new Duration(m_taskData.getRemainDrtnHrCnt()));
        }
        
      }
      // Resource dependent task: adjust the reend date and subtract out the full duration
      else
      {
        // Resource dependent tasks snap the shifted date as an end date before backing off the
        // duration.
        if (!m_schedulerInfo.getOptions().scheduleHourly())
        {
          Calendar c = null;
          try {
            c = CalendarUtil.CALENDAR_POOL.pop();
            c.setTime(cstrDate);
            c.add(Calendar.DATE, 1);
            result = getEdgeAdjustedEarlyReendDate(getCalendar(), new Date(c.getTime().getTime()), false);
            result = CalendarUtil.getStartDate(getCalendar(), result, new Duration(m_taskData.getRemainDrtnHrCnt()));
          }
          finally {
            CalendarUtil.CALENDAR_POOL.push(c);
          }
        }
        else
        {
          result = getEdgeAdjustedEarlyReendDate(getCalendar(), cstrDate, false);
          result = CalendarUtil.getStartDate(getCalendar(), result, new Duration(m_taskData.getRemainDrtnHrCnt()));
        }
      }
    }
    if (result != null)
    {
      // The result is always snapped to an early restart edge.
      result = getEdgeAdjustedEarlyRestartDate(getCalendar(), result, false);
    }
    return result;
  }

  /**
  * Return the early constraint date to be used as the restart date, the later
  * of the primary and secondary constraint dates.
  */
  private Date getCstrEarlyRestartDate(boolean useExpectedFinish) throws PhoenixException
  {
    String cstr1 = getTaskData().getCstrType();
    String cstr2 = getTaskData().getCstrType2();

    if (cstr1 == null) cstr1 = "CS_NONE";
    if (cstr2 == null) cstr2 = "CS_NONE";

    // There are no constraints to apply
    if (cstr1.equals("CS_NONE") && cstr2.equals("CS_NONE"))
      return null;
    
    // Skip constraints if the task is complete.
    if (m_taskData.getActEndDate() != null)
      return null;

    // Skip when started and any of these constraints is set
    if (m_taskData.getActStartDate() != null && 
      (cstr1.equals("CS_MANDSTART") || cstr2.equals("CS_MANDSTART") ||
      cstr1.equals("CS_MANDFIN") || cstr2.equals("CS_MANDFIN") ||
      cstr1.equals("CS_MSO") || cstr2.equals("CS_MSO") ||
      cstr1.equals("CS_MSOA") || cstr2.equals("CS_MSOA") ||
      cstr1.equals("CS_MEOA") || cstr2.equals("CS_MEOA")))
    {
      // Once there is an actual start, start-type and mandatory constraints stop limiting the
      // restart.
      return null;
    }

    Date cstrDate1 = getCstrEarlyRestartDate(cstr1,
          getTaskData().getCstrDate(), useExpectedFinish);

    Date cstrDate2 = getCstrEarlyRestartDate(cstr2,
          getTaskData().getCstrDate2(), useExpectedFinish);

    // The later of the two dates wins; if only one exists, it is used.
    if (cstrDate2 == null)
      return cstrDate1;
    if (cstrDate1 == null)
      return cstrDate2;
    
    // Return the latest
    return (cstrDate2.after(cstrDate1) ? cstrDate2 : cstrDate1);
  }

  /**
  * Return the late constraint date to be used as the restart date.
  */
  private Date getCstrLateRestartDate(boolean hourly)
    throws PhoenixException
  {
    // Only the primary constraint is read here.
    Date restart = null;
    String cstrType = getTaskData().getCstrType();

    if (cstrType != null)
    {
      String statusCode = m_taskData.getStatusCode();
      if (cstrType.equals("CS_MSO") || cstrType.equals("CS_MSOB") || cstrType.equals("CS_MANDSTART"))
      {
        // Start constraints apply only while the task is not started. Finish constraints apply
        // while it is not started or active.
        if (statusCode.equals("TK_NotStart"))
          restart = getTaskData().getCstrDate();
      }
      else if ((cstrType.equals("CS_MEO") || cstrType.equals("CS_MEOB") ||
                      cstrType.equals("CS_MANDFIN"))
                      && (statusCode.equals("TK_NotStart") || statusCode.equals("TK_Active")))
      {
        // Set the restart date
        if (hourly)
        {
          restart = getEdgeAdjustedEarlyReendDate(getCalendar(), getTaskData().getCstrDate(), false);
          restart = CalendarUtil.getStartDate(getCalendar(), restart, new Duration(m_taskData.getRemainDrtnHrCnt()));
        }
        else
        {
          // Daily: the constraint finishes at the end of its day
          Calendar c = null;
          try {
            c = CalendarUtil.CALENDAR_POOL.pop();
            // Daily mode treats the constraint day as ending at the next midnight.
            c.setTime(getTaskData().getCstrDate());
            c.add(Calendar.DATE, 1);
            restart = getEdgeAdjustedEarlyReendDate(getCalendar(), new Date(c.getTime().getTime()), false);
            restart = CalendarUtil.getStartDate(getCalendar(), restart, new Duration(m_taskData.getRemainDrtnHrCnt()));
          }
          finally {
            CalendarUtil.CALENDAR_POOL.push(c);
          }
        }
      }
    }
    if (restart != null)
    {
      // A late restart is snapped to the previous work time.
      restart = getEdgeAdjustedLateRestartDate(getCalendar(), restart, false);
    }
    return restart;
  }

  /**
  * Compare all the successor driven dates, and use the minimum
  * to set the earliest reend date. Used for the backward pass.
  */
  private Date getLatePredReendDate(String[] drivingDepType, Date[] drivingStartDate)
    throws PhoenixException
  {
    Date dependRestart = null, dependReend = null;
    Date startDate = null, endDate = null;
    Date restartDate = null, reendDate = null;
    String depType1 = "", depType2 = "";
    // Cleared first, so the caller never sees a value left over from an earlier call.
    drivingStartDate[0] = null;

    // For each successor of this task
    Iterator<DependencyLogic>           it = m_successors.iterator();
    DependencyLogic                     d;
    SchedulerTaskLogic                  succTask;


    while (it.hasNext())
    {
      d = it.next();
      succTask = m_schedulerInfo.getTasks().get(d.getSuccID());


      String depType = getLogicalDependencyType(d, this, succTask);
      startDate = endDate = null;

      // Don't check ignored external tasks or LOE's
      if ((succTask.m_external &&  ignoreExternalDependency(succTask))  ||
            succTask.m_taskData.getTaskType().equals("TT_LOE"))
        continue;

      // Determine the logical date
      if (depType == null || depType.equals("PR_FS"))
      {
        // FS: the successor late start limits this task's end. LOE successors were skipped above.
        endDate = succTask.getStartDate(false);
      }
      else
      {
        if (depType.equals("PR_FF"))
        {
          endDate = succTask.getEndDate(false);
        }
        else if (depType.equals("PR_SF"))
        {
          // SF: the successor late finish limits this task's start.
          startDate = succTask.getEndDate(false);
        } else if (depType.equals("PR_SS"))
        {
          startDate = succTask.getStartDate(false);
        }
      }

      // Apply the lag if the startDate is valid
      if (startDate != null)
      {
        // Adjust for lag
        restartDate = getBackwardsLagRestartDate(d, this, succTask, startDate,
                                                 false, false);

        // Start-driven dates are snapped to a late restart edge before comparing; end-driven dates
        // are not.
        restartDate = getEdgeAdjustedLateRestartDate(getCalendar(), restartDate, false);

        // If the new date is earlier than the driving date, use it
        if (dependRestart == null || restartDate.before(dependRestart))
        {
          dependRestart = restartDate;
          depType1 = depType;
          drivingStartDate[0] = dependRestart;
        }
      }

      // Apply the lag if the endDate is valid
      if (endDate != null)
      {
        // Adjust for lag
        reendDate = getBackwardsLagRestartDate(d, this, succTask, endDate,
                                               false, false);

        // If the new date is earlier than the driving date, use it
        if (dependReend == null || reendDate.before(dependReend))
        {
          dependReend = reendDate;
          depType2 = depType;
        }
      }
    }

    // With only start-driving links, the end comes from running the driving assignments forward
    // from the earliest allowed start. With both kinds, the earlier end wins and its link type is
    // reported.
    if (dependReend == null && dependRestart != null)
    {
      // Derive the end date from the start date
      dependReend = getRsrcReendDate(dependRestart);
      drivingDepType[0] = depType1;
    }
    // With both dates, use the earlier end date
    else if (dependRestart != null && dependReend != null)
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

  /*
   * Return the latest end date of the driving resource assignments when starting
   * at the given date, or the task end date if there are none.
   */
  private Date getRsrcReendDate(Date startDate)
    throws PhoenixException
  {
    // Setup defaults to distinguish before/after min dates
    Date maxEndDate = SCCalendarData.SUN_EXPLODE_DATE;
    Date newEndDate;
    Date newStartDate;
    Date tempValue = null;
    SchedulerTaskRsrcLogic taskRsrc;
    // maxEndDate starts at SUN_EXPLODE_DATE, which the check at the end treats as "not set".
    int numDrivingResources = 0;
    if (m_resources != null)
    {
      for (SchedulerTaskRsrcLogic r : getResources())
      {
        // Determine the latest date based on start date and the rollup flag
        taskRsrc = r;
        // Only rollup ("Y") assignments drive the task end.
        if (taskRsrc.getTaskRsrcData().getRollupDatesFlag().equals("Y"))
        {
          CalendarFacade cal = taskRsrc.getCalendar(this);
          if (m_schedulerInfo.getOptions().scheduleHourly())
          {
            newStartDate = getEdgeAdjustedLateRestartDate(cal, startDate, true);
          }
          else
          {
            Calendar gc = null;
            // Daily mode: a start on non-work time moves to the previous working finish, and if
            // that lies before the given start, it steps back one more calendar day.
            if (CalendarUtil.isWork(cal, startDate))
            {
              newStartDate = startDate;
            }
            else
            {
              newStartDate = CalendarUtil.getPrevWorkingFinishDate(cal, startDate);
            }
            if (newStartDate.before(startDate)) {
              try {
                gc = CalendarUtil.CALENDAR_POOL.pop();
                gc.setTime(newStartDate);
                gc.add(Calendar.DATE, -1);
                newStartDate = new Date(gc.getTime().getTime());
              } finally {
                CalendarUtil.CALENDAR_POOL.push(gc);
              }
            }
          }

          // Get the remaining duration plus relag time
          Double remainDrtn = taskRsrc.getRemainDrtnHrCnt(this);
          // A null relag is written back as zero on the assignment data, so this read has a side
          // effect.
          if (taskRsrc.getTaskRsrcData().getRelagDrtnHrCnt() == null)
            taskRsrc.getTaskRsrcData().setRelagDrtnHrCnt(ZERO);
          // The end is start + remaining + relag hours, converted ×3.6E06 to ms. E.g. 16 h + 8 h =
          // 24 h = 86,400,000 ms of assignment working time.
          remainDrtn = (double)remainDrtn
                        + taskRsrc.getTaskRsrcData().getRelagDrtnHrCnt();

          // Get the finish date
          newEndDate = new Date(CalendarUtil.getFinishDate(cal, newStartDate, 
                                    (long) (remainDrtn.doubleValue() * 3.6E06), true).getTime());

          // The first driving assignment always replaces the marker value, whatever it compares
          // to.
          if (numDrivingResources == 0 || newEndDate.after(maxEndDate))
          {
            maxEndDate = newEndDate;
          }
          numDrivingResources++;
        }
      }
    }

    // Without driving resources, use the task remaining duration
    if (numDrivingResources == 0)
    {
      tempValue = CalendarUtil.getFinishDate(getCalendar(), startDate, new Duration(m_taskData.getRemainDrtnHrCnt()));
      maxEndDate = tempValue;
    }
    // Still holding the marker means no end was produced.
    if (maxEndDate.equals(SCCalendarData.SUN_EXPLODE_DATE))
       throw new PhoenixException("TaskLogic.getRsrcReendDate: EndDate not set");

    return maxEndDate;
  }

  /**
   * Get the starting date based on task status.
   */
  public Date getStartDateByStatus()
  {
    if (m_taskData.getStatusCode().equals("TK_NotStart"))
    {
      return m_taskData.getRestartDate();
    }
    return m_taskData.getActStartDate();
  }

  public Date getEndDateByStatus()
  {
    if (m_taskData.getStatusCode().equals("TK_Complete"))
    {
      return m_taskData.getActEndDate();
    }
    return m_taskData.getReendDate();
  }

  /*************************************************************************************************************
  * Return either the remaining start or the actual start date, depending on the options.
  *
  * <b>Parameter</b>   forward==true for the forward pass, false for the backward pass
  *************************************************************************************************************/
  public Date getStartDate(boolean forward)
  {
    // External task under retained logic: no date once it has finished
    if (m_external && m_schedulerInfo.getOptions().useRetainedLogic())
    {
      // An external task under retained logic reports no date once it has finished, so its links
      // stop driving. Backward passes use its remaining late start.
      if (m_taskData.getActEndDate() == null)
        return (!forward)? getTaskData().getRemLateStartDate() : m_taskData.getRestartDate();
      else
        return null;
    }

    // If there is an actual start date, and we do not have retained logic, return the actual start date
    if (m_taskData.getActStartDate() != null &&
          !m_schedulerInfo.getOptions().useRetainedLogic())
    {
      // With progress override, a started task's start no longer drives anything.
      if (m_schedulerInfo.getOptions().useProgressOverride())
        return null;
      else
        return m_taskData.getActStartDate();
    }

    // Only external tasks supply late dates on the backward pass.
    return (!forward && m_external) ? 
              getTaskData().getRemLateStartDate() : m_taskData.getRestartDate();
  }

  /*************************************************************************************************************
  * Return either the remaining end or the actual end date, depending on the options.
  *
  * <b>Parameter</b>   forward==true for the forward pass, false for the backward pass
  *************************************************************************************************************/
  public Date getEndDate(boolean forward)
  {
    // External task under retained logic: no date once it has finished
    if (m_external && m_schedulerInfo.getOptions().useRetainedLogic())
    {
      if (m_taskData.getActEndDate() == null)
        return (!forward) ? getTaskData().getRemLateEndDate() : m_taskData.getReendDate();
      else
        return null;
    }

    // If there is an actual end date, and we do not have retained logic,
    // return the actual end date when using actual dates
    if (m_taskData.getActEndDate() != null &&
          !m_schedulerInfo.getOptions().useRetainedLogic())
    {

      // An actual end drives only with useActualDates; otherwise a finished task returns null.
      if (m_schedulerInfo.getOptions().useProgressOverride())
        return null;
      if (m_schedulerInfo.getOptions().useActualDates())
        return m_taskData.getActEndDate();
      else
        return null;
    }

    return (!forward && m_external) ? 
              getTaskData().getRemLateEndDate() : m_taskData.getReendDate();
  }

  /**
  * Return the late reend date from the task constraints, the earlier of the
  * primary and secondary constraint dates.
  */
  private Date getTaskCstrLateReendDate() throws PhoenixException
  {
    String cstrType = getTaskData().getCstrType();
    String cstrType2 = getTaskData().getCstrType2();

    if (cstrType == null) cstrType = "CS_NONE";
    if (cstrType2 == null) cstrType2 = "CS_NONE";

    // There are no constraints to apply
    if (cstrType.equals("CS_NONE") && cstrType2.equals("CS_NONE"))
      return null;

    // Skip ALL constraints if the task is complete.
    if (m_taskData.getActEndDate() != null)
      return null;

    // Skip these constraints if we have an actual start
    if (m_taskData.getActStartDate() != null &&
          (cstrType.equals("CS_MANDSTART") ||
            cstrType.equals("CS_MANDFIN") ||
            cstrType.equals("CS_MSOB") ||
            cstrType2.equals("CS_MANDSTART") ||
            cstrType2.equals("CS_MANDFIN") ||
            cstrType2.equals("CS_MSOB")))
    {
      return null;
    }

    // The earlier of the primary and secondary reend wins; either one may be null.
    Date reend1 = getTaskCstrLateReendDate(true);
    Date reend2 = getTaskCstrLateReendDate(false);

    if (reend1 == null)
      reend1 = reend2;

    if ((reend2 != null) && reend2.before(reend1))
      reend1 = reend2;

    return reend1;
  }

  /**
  * Return the late reend date for one task constraint.
  *
  * <b>Parameter</b>   use1=True for primary, False for secondary.
  */
  private Date getTaskCstrLateReendDate(boolean use1) throws PhoenixException
  {
    String cstrType;
    Date cstrDate;
    Date reendDate = null;

    if (use1) // Use first constraint
    {
      cstrType = getTaskData().getCstrType();
      cstrDate = getTaskData().getCstrDate();
    }
    else // Use second constraint
    {
      cstrType = getTaskData().getCstrType2();
      cstrDate = getTaskData().getCstrDate2();
    }

    // A constraint without a date is treated as absent.
    if (cstrDate == null)
      cstrType = null;

    if (cstrType != null && (cstrType.equals("CS_MSO") || cstrType.equals("CS_MSOB") ||
            cstrType.equals("CS_MEO") || cstrType.equals("CS_MEOB") ||
            cstrType.equals("CS_MANDSTART") || cstrType.equals("CS_MANDFIN")))
    {
      String tType = m_taskData.getTaskType();

      // Finish constraints are not applicable on start milestones
      if (tType.equals("TT_Mile") &&
            (cstrType.equals("CS_MANDFIN") || cstrType.equals("CS_MEO") ||
              cstrType.equals("CS_MEOB")))
      {
        return null;
      }
      // Start constraints are not applicable on finish milestones
      else if (tType.equals("TT_FinMile") &&
                  (cstrType.equals("CS_MANDSTART") || cstrType.equals("CS_MSO") ||
                    cstrType.equals("CS_MSOB")))
      {
        return null;
      }

      if (cstrType.equals("CS_MSO") ||
              cstrType.equals("CS_MSOB") ||
              cstrType.equals("CS_MANDSTART"))
      {
        // Derive the reend date from the start constraint and the remaining duration
        if (m_taskData.getStatusCode().equals("TK_NotStart"))
        {
          // Start constraints snap to a late restart edge and add the remaining hours as ms, e.g.
          // 24 h = 86,400,000 ms of working time.
          Date restartDate = getEdgeAdjustedLateRestartDate(getCalendar(), cstrDate, false);
          reendDate = new Date(CalendarUtil.getFinishDate(getCalendar(), restartDate,
              (long) (m_taskData.getRemainDrtnHrCnt().doubleValue() * 3.6E06), true).getTime());
        }
      }
      else if ((cstrType.equals("CS_MEO") ||
                      cstrType.equals("CS_MEOB") ||
                      cstrType.equals("CS_MANDFIN")) &&
                      (m_taskData.getStatusCode().equals("TK_NotStart") ||
                        m_taskData.getStatusCode().equals("TK_Active")))
      {
        // Set the reend date
        reendDate = cstrDate;
        // Daily mode moves a finish constraint to the next midnight, so the whole constraint day
        // is usable.
        if (!m_schedulerInfo.getOptions().scheduleHourly())
        {
          Calendar c = null;
          try {
            c = CalendarUtil.CALENDAR_POOL.pop();
            c.setTime(reendDate);
            c.add(Calendar.DATE, 1);
            reendDate = new Date(c.getTime().getTime());
          }
          finally {
            CalendarUtil.CALENDAR_POOL.push(c);
          }
        }
      }
      if (reendDate != null)
      {
        reendDate = getEdgeAdjustedLateReendDate(getCalendar(), reendDate, false);
      }
      return reendDate;
    }

    return null;
  }

  /**
  * Set the reend date on the backward pass.
  *
  * @param   reendDate            Reend date to move to
  */
  private Date moveReendDateBackward(Date reendDate)
  {
    // Stores the date without the canSetReendDate check that setReendDate applies.
    m_taskData.setReendDate(reendDate);
    return m_taskData.getReendDate();
  }

  /**
  * Move the task so that it ends at the given reend date.
  */
  private void moveReendDate(Date reendDate) throws PhoenixException
  {
    Date restart = null;

    // If NOT resource dependent, just use the remaining duration
    if (!m_taskData.getTaskType().equals("TT_Rsrc") ||
            m_resources == null || m_resources.length == 0)
    {
      // Without resource dependency or assignments, the restart backs the task remaining duration
      // off the reend.
      restart = CalendarUtil.getStartDate(getCalendar(), reendDate, new Duration(m_taskData.getRemainDrtnHrCnt()));
    }

    // otherwise, use the earliest start of the rollup assignments
    else
    {
      for (SchedulerTaskRsrcLogic taskRsrc : getResources())
      {
        // Non-rollup assignments don't drive the activity
        if (taskRsrc.getTaskRsrcData().getRollupDatesFlag().equals("N"))
        {
          continue;
        }
        CalendarFacade rsrcCal = taskRsrc.getCalendar(this);

        // Get the driving restart date
        Date taskRsrcRestart = CalendarUtil.getStartDate(rsrcCal, reendDate,
                        new Duration(taskRsrc.getRemainDrtnHrCnt()));

        // Get the restart date of the activity
        Date taskRestart = CalendarUtil.getStartDate(rsrcCal, taskRsrcRestart,
                        new Duration(taskRsrc.getTaskRsrcData().getRelagDrtnHrCnt()));

        // The earliest activity start wins. Each rollup assignment backs off its remaining
        // duration and then its relag from the reend, on its own calendar.
        if (restart == null || restart.after(taskRestart))
        {
          restart = taskRestart;
        }
      }


      // If there weren't any rollup assignments, just fall back
      // to using the duration driven method.
      if (restart == null)
      {
        // No rollup assignment was found.
        restart = CalendarUtil.getStartDate(getCalendar(), reendDate, new Duration(m_taskData.getRemainDrtnHrCnt()));
      }
    }
    // moveRestartDate may refuse the date, leaving the task where it was.
    moveRestartDate(restart);
  }

  /**
  * Move the restart date if allowed.
  *
  * @param   restart            Start date to move to
  */
  void moveRestartDate(Date restart) throws PhoenixException
  {
    // If the date is the same, leave
    if (restart != null && restart.equals(m_taskData.getRestartDate()))
    {
      return;
    }
    if (!canMoveRestartDate(restart))
      return;

    m_taskData.setRestartDate(restart);
  }

  /**
  * Can we move the restart date to the given date.
  *
  * @param   restart        Date to be moved to
  */
  private boolean canMoveRestartDate(Date restart) throws PhoenixException
  {
    // A null restart is refused for not-started and active tasks.
    String statusCode = m_taskData.getStatusCode();

    // Cannot allow a null date if not started or active
    if ( "TK_NotStart".equals(statusCode) || 
         "TK_Active".equals(statusCode))
      if (restart == null)
        return false;
                
    // The project is needed only for the WBS data-date check below.
    SCProjectData pr = getProject();

    // Cannot allow a date before the actual start date if we went active or complete
    if ((statusCode.equals("TK_Active") ||
          statusCode.equals("TK_Complete")) &&
          restart != null && restart.before(m_taskData.getActStartDate()))
    {

      // NOT a wbs
      if (!m_taskData.getTaskType().equals("TT_WBS"))
      {
        return false;
      }

      // A wbs may do so only while the data date is before its actual start
      else
      {
        // A WBS may move before its actual start only while the project data date is before that
        // start.
        if (!pr.getDataDate().before(m_taskData.getActStartDate()))
        {
          return false;
        }
      }
    }
  
    // Cannot move the restart date before the project restart date
    if (m_schedulerInfo.getOptions().respectProjectDate() && restart.before(getProjectRestartDate()))
      return false;
    
    // Without task constraints, only the status and project checks apply.
    if (!m_schedulerInfo.getOptions().respectTaskCstr())
      return true;
    
    Date earlyDate = null;

    // The restart must lie between the early and late constraint dates, inclusive.
    earlyDate = getCstrEarlyRestartDate(useExpectedFinish());
    if (earlyDate != null && restart.before(earlyDate))
    {
      return false;
    }

    Date lateDate = getCstrLateRestartDate(m_schedulerInfo.getOptions().scheduleHourly());
    if (lateDate != null && restart.after(lateDate))
      return false;

    return true;
  }

  /**
  * Move the target start date if allowed.
  *
  * @param   targetStartDate            target start date to move to
  */
  void moveTargetStartDate(Date targetStartDate)
  {
    
    // edge case
    if (targetStartDate == null) 
      return;
    
    // If the date is the same, just leave
    if (targetStartDate.equals(m_taskData.getTargetStartDate()))
      return;

    // Cannot allow a target start date before the project planned start date
    if ( targetStartDate.before(getProject().getPlanStartDate())
        && m_schedulerInfo.getOptions().respectProjectDate())
      return;
    
    // Move it
    m_taskData.setTargetStartDate(targetStartDate);
  }

  void moveActStartDate(Date actStartDate) throws PhoenixException
  {
    // Edge case
    if ( m_taskData.getActStartDate() != null && m_taskData.getActStartDate().equals(actStartDate))
      return;
    
    
    if (actStartDate == null)
      setActualStartDate(null);
    else
    {
      if (m_taskData.getStatusCode().equals("TK_NotStart") || 
        m_taskData.getStatusCode().equals("TK_Active"))
      {
        setActualStartDate(actStartDate);
      }
      else if (m_taskData.getStatusCode().equals("TK_Complete"))
      {
        // Keep the actual duration when moving a complete task
        Double duration = this.getActDrtnHrCnt();
        // The duration was read before the start moves, because it is measured from the old actual
        // start.
        this.setActualStartDate(actStartDate);
        // The actual end is kept the same working time after the new start, e.g. 40 h =
        // 144,000,000 ms.
        this.setActualEndDate( new Date(CalendarUtil.getFinishDate(getCalendar(),actStartDate,
                                        (long)(duration.doubleValue() * 3.6E06), true).getTime()));
      }
    }
  }

  /**
  * Compute the activity remaining restart and reend on the backward pass.
  * NOTE:  The assumption here is that all resources driving the reend date have already
  * been set.
  */
  private void recalcRemainBackward()
    throws PhoenixException
  {
    // If the activity is complete, it cannot move backwards
    if (m_taskData.getStatusCode().equals("TK_Complete"))
    {
      // A complete task collapses to its reend, and so do its assignments.
      Date  endDate = m_taskData.getReendDate();

      m_taskData.setRestartDate(endDate);

      if (m_resources != null)
      {
        for (RecalcTaskRsrcLogicImpl r : m_resources)
        {
          r.getTaskRsrcData().setRestartDate(endDate);
          r.getTaskRsrcData().setReendDate(endDate);
        }
      }
      return;
    }

    String tType = m_taskData.getTaskType();

    // Check for milestone (ignore resources)
    if ((tType.equals("TT_Mile") || tType.equals("TT_FinMile")))
    {
      // Start and end date are the same
      if (tType.equals("TT_Mile"))
      {
        // A start milestone's date is snapped as a start, a finish milestone's as a finish.
        m_taskData.setReendDate(getEdgeAdjustedLateRestartDate(getCalendar(),
            m_taskData.getReendDate(), false));
      }
      else
      {
        m_taskData.setReendDate(getEdgeAdjustedLateReendDate(getCalendar(),
            m_taskData.getReendDate(), false));
      }

      // A null reend after snapping marks the milestone complete; otherwise it is reset to not
      // started.
      if (m_taskData.getReendDate() != null)
      {
        m_taskData.setRestartDate(m_taskData.getReendDate());
        setStatusCode("TK_NotStart");
      }
      else
      {
        m_taskData.setRestartDate(null);
        setStatusCode("TK_Complete");
      }
      return;
    }
    
    if (m_resources != null)
    {
      Date minRestartDate = null;
      Date maxReendDate = null;
      Date rsrcStart = null;
      
      boolean hasDriving = false; 
      
      // Ensure the reend date is not inside or at the end of a non-work period.
      // Adjust to the previous work finish time.
      m_taskData.setReendDate(getEdgeAdjustedLateReendDate(getCalendar(), m_taskData.getReendDate(), false));

      for (SchedulerTaskRsrcLogic taskRsrc : getResources())
      {
        if (taskRsrc.getTaskRsrcData().getRollupDatesFlag().equals("Y"))
        {
          hasDriving = true;

          // compute the start date for the assignment which comes from the task's end date
          CalendarFacade cal = taskRsrc.getCalendar(this);
          // The assignment derives its dates from the task reend set above.
          taskRsrc.recalcRemainBackward(this);

          // Now get the driving restart date based on the remaining relag duration
          rsrcStart =  CalendarUtil.getStartDate(cal, taskRsrc.getTaskRsrcData().getRestartDate(),
                    new Duration(taskRsrc.getRemainLagDrtnHrCnt()));

          if ( rsrcStart != null
                && (minRestartDate == null || rsrcStart.before(minRestartDate)))
              minRestartDate = rsrcStart;
          if ( taskRsrc.getTaskRsrcData().getReendDate() != null
                && (maxReendDate == null || taskRsrc.getTaskRsrcData().getReendDate().after(maxReendDate)))
              maxReendDate = taskRsrc.getTaskRsrcData().getReendDate();
        }
      }

      String sType = m_taskData.getStatusCode();
      if (sType.equals("TK_NotStart") || sType.equals("TK_Active"))
      {
        // Without driving assignments, move the task using the task duration
        if ( !hasDriving)
        {
          m_taskData.setRestartDate(CalendarUtil.getStartDate(getCalendar(), m_taskData.getReendDate(),
              new Duration(m_taskData.getRemainDrtnHrCnt())));
        }
        // Otherwise, use the driving resource remaining dates
        else
        {
        
          // Reset the end date to the latest of any driving resource
          if ( maxReendDate != null && !m_taskData.getReendDate().equals(maxReendDate))
          {
            // The task end follows the latest driving assignment end.
            m_taskData.setReendDate(maxReendDate);
          }

          // Set the restart date to the earliest of any driving resource
          if ( minRestartDate != null && m_taskData.getRestartDate() != minRestartDate)
          {
            m_taskData.setRestartDate(minRestartDate);
          }
          else if ( minRestartDate == null)
          { 
            m_taskData.setRestartDate(CalendarUtil.getStartDate(getCalendar(), m_taskData.getReendDate(),
                                      new Duration(m_taskData.getRemainDrtnHrCnt())));
          }
          
          // Set the remaining duration from the resulting dates
          double newDrtn = CalendarUtil.getDuration( getCalendar(), 
              m_taskData.getRestartDate(),m_taskData.getReendDate()).doubleValue();
          // The remaining duration is recomputed from the final dates, rounded to 6 decimals.
          m_taskData.setRemainDrtnHrCnt(round(newDrtn, 6));

        }
      }
      else if (sType.equals("TK_Complete"))
      {
        m_taskData.setRestartDate(null);
        m_taskData.setReendDate(null);
        m_taskData.setRemainDrtnHrCnt(ZERO);
      }

      // Adjust the Non-Rollup Assignments after the Rollup ones
      minRestartDate = null;
      // Non-rollup assignments are recalculated after the task dates are final.
      maxReendDate = null;

      for (SchedulerTaskRsrcLogic taskRsrc : getResources())
      {
        if ( taskRsrc.getTaskRsrcData().getRollupDatesFlag().equals("N"))
        {
          taskRsrc.recalcRemainBackward(this);
        }
      }
    }
    else
    {
      // Adjust the reend to the previous work time
      m_taskData.setReendDate(getEdgeAdjustedLateReendDate(getCalendar(), m_taskData.getReendDate(), false));

      String sType = m_taskData.getStatusCode();
      if (sType.equals("TK_NotStart") || sType.equals("TK_Active"))
      {
        m_taskData.setRestartDate(CalendarUtil.getStartDate(getCalendar(), m_taskData.getReendDate(),
          new Duration(m_taskData.getRemainDrtnHrCnt())));
      }
      else if (sType.equals("TK_Complete"))
      {
        m_taskData.setRestartDate(null);
        m_taskData.setReendDate(null);
        m_taskData.setRemainDrtnHrCnt(ZERO);
        m_taskData.setTotalFloatHrCnt(null);
        setFreeFloat(null);
      }
    }
  }

  /**
  * Compute the successor dates driven by one relationship on the forward pass.
  * dates[0] receives the driven start date, dates[1] the driven finish date.
  */
  public static void getSuccRestartDate(
    SchedulerTaskLogic predTask, SchedulerTaskLogic succTask, 
    DependencyLogic d, String depType, Date[] dates, boolean computeForLOEs)
    throws PhoenixException
  {
    // Both slots are cleared first, so a skipped relationship yields two nulls and the caller
    // ignores it.
    dates[0] = dates[1] = null;
    Double lag = d.getLagHrCnt();
    if (lag == null)
      lag = ZERO;
    
    // Don't compute ignored external predecessor relationships
    if (predTask.m_external && succTask.ignoreExternalDependency(predTask))
      return;

    // For LOE computation, LOE predecessors are skipped instead of checking ignored external
    // successors.
    if (!computeForLOEs)
    {
      if (succTask.m_external && predTask.ignoreExternalDependency(succTask))
      {
        return;
      }
    }
    else
    {
      if (predTask.m_taskData.getTaskType().equals("TT_LOE"))
        return;
    }
    
    // Determine the logical date
    if (depType == null || depType.equals("PR_FS"))
    {
      // Under progress override, a started successor is no longer driven by FS/SS links. FF/SF
      // links stop driving once it has finished.
      if (predTask.m_schedulerInfo.getOptions().useProgressOverride() &&
                                  succTask.m_taskData.getActStartDate() != null)
      {
          dates[0] = null;

      }
      else
      {
        // This is a finish to start dependency. The predecessor's end date
        // drives this task's start date
        dates[0] = predTask.getEndDate(true);

        // Adjust for lag if any
        if (lag.doubleValue() != 0.0)
          dates[0] = getLagRestartDate(d, predTask, succTask, dates[0], false);
      }
    }
    else if (depType.equals("PR_SS"))
    {
      // SS, and SF below, always pass through getLagRestartDate even at zero lag. Under progress
      // override, a started predecessor then drives from its project restart date.
      if (succTask.m_schedulerInfo.getOptions().useProgressOverride() &&
                                  succTask.m_taskData.getActStartDate() != null)
      {
          dates[0] = null;
      }
      else
      {
        // This is a start to start dependency. The predecessor's start date
        // drives this task's start date
        dates[0] = getLagRestartDate(d, predTask, succTask, predTask.getStartDate(true), false);
      }
    }
    else if (depType.equals("PR_FF"))
    {
      // An expected finish on or after the driven finish cancels the FF/SF date, so the expected
      // finish drives instead.
      if (succTask.m_schedulerInfo.getOptions().useProgressOverride() &&
                                  succTask.m_taskData.getActEndDate() != null)
      {
          dates[1] = null;
      }
      else
      {
        // This is a finish to finish dependency. The predecessor's end date
        // drives this task's end date.
        dates[1] = predTask.getEndDate(true);

        // Adjust for lag if any
        if (lag.doubleValue() != 0.0)
          dates[1] = getLagRestartDate(d, predTask, succTask, dates[1], false);

        // The expected finish overrides a finish date it is not before
        if (expectedFinishGEQDate(succTask, dates[1]))
          dates[1] = null;

      }
    }
    else if (depType.equals("PR_SF"))
    {
      if (succTask.m_schedulerInfo.getOptions().useProgressOverride() &&
                                  succTask.m_taskData.getActEndDate() != null)
      {
        dates[1] = null;
      }
      else
      {
        // This is a start to finish dependency. The predecessor's start date
        // drives this task's end date
        dates[1] = predTask.getStartDate(true);

        // Adjust for lag if any
        dates[1] = getLagRestartDate(d, predTask, succTask, dates[1], false);

        // The expected finish overrides a finish date it is not before
        if (expectedFinishGEQDate(succTask, dates[1]))
          dates[1] = null;

      }
    }
  }

  /*
   * Return true if we are using expected finish data, and the date is less than or equal to
   * it.
   */
  private static boolean expectedFinishGEQDate(SchedulerTaskLogic succTask, Date date)
  {
    // useExpectedFinish is true only when an expected end exists, so the compare below has a date.
    if (date != null && succTask.useExpectedFinish())
    {
      return !succTask.getTaskData().getExpectEndDate().before(date);
    }
    return false;
  }

  /**
  * Get the restart date driven by the predecessors on the forward pass. Save the dependency
  * type, the driving finish date and the driving predecessor.
  *
  * @param   drivingDepType       Returned type of the driving dependency
  * @param   drivingFinishDate    Returned driving finish date
  * @param   drivingPredecessor   Returned ID of the driving predecessor
  * @return the driven restart date
  */
  public Date getSuccRestartDate(Map<Integer, SchedulerTaskLogic> tasks,
      String[] drivingDepType, Date[] drivingFinishDate,
       Integer[] drivingPredecessor)
    throws PhoenixException
  {
    Date dependRestart = null;
    Date drivingStartDate = null;
    Date dependReend = null;
    String depType1 = "";
    String depType2 = "";

    // Reset to empty, so no type is reported when nothing drives.
    drivingDepType[0] = "";

    // Return if dangling
    if ( m_predecessors == null)
      return null;
    
    Integer drivingPred1 = null;
    Integer drivingPred2 = null;
    Iterator<DependencyLogic>   predIt = m_predecessors.iterator();
    DependencyLogic             d;
    SchedulerTaskLogic          predTask;

    // For each predecessor of this task
    while (predIt.hasNext())
    {
      d = predIt.next();
      // The predecessor is looked up in the map passed in, not in m_schedulerInfo.
      predTask = tasks.get(d.getPredID());          
        
      String depType = getLogicalDependencyType(d, predTask, this);        
      Date[] dates = new Date[2];
      // computeForLOEs is true here, so LOE predecessors are skipped and the
      // ignored-external-successor check is not made.
      getSuccRestartDate(predTask, this, d, depType, dates, true);
      
      // If the new date is later than the driving date, use it
      if (dates[0] != null &&
                (dependRestart == null || dates[0].after(dependRestart)))
      {
        dependRestart = dates[0];
        depType1 = depType;
        drivingPred1 = d.getPredID();
      }
      
      // If the new date is later than the driving date, use it
      if (dates[1] != null)
      {
        // Finish dates are snapped to an early reend edge before they are compared.
        dates[1] = getEdgeAdjustedEarlyReendDate(getCalendar(), dates[1], false);

        if (dependReend == null || dates[1].after(dependReend))
        {
          dependReend = dates[1];
          depType2 = depType;
          drivingFinishDate[0] = dependReend;
          drivingPred2 = d.getPredID();
        }
      }
    }

    // [1] If we have a reend but no start, derive the start from the reend.
    if (dependRestart == null && dependReend != null)
    {
      // With only finish-driving links, the start comes from backing the driving assignments off
      // the latest driven finish.
      dependRestart = getRsrcRestartDate(dependReend);
      drivingDepType[0] = depType2;
      drivingPredecessor[0] = drivingPred2;
    }
    // [2] If we have both, use the later start date.
    else if (dependRestart != null && dependReend != null)
    {
      // With both kinds of link, whichever gives the later start wins, and its type and
      // predecessor are reported. E.g. SS gives Monday 08:00 and the FF finish backs off to Monday
      // 13:00, so the FF link drives.
      drivingStartDate = getRsrcRestartDate(dependReend);

      drivingDepType[0] = depType1;
      drivingPredecessor[0] = drivingPred1;

      // The finish dependency drives if its start date is later
      if (dependRestart.before(drivingStartDate))
      {
        dependRestart = drivingStartDate;
        drivingDepType[0] = depType2;
        drivingPredecessor[0] = drivingPred2;
      }
    } else if (dependRestart != null)
    {
      drivingDepType[0] = depType1;
      drivingPredecessor[0] = drivingPred1;
    }

    return dependRestart;
  }

  /*
   * Return the earliest start date of the driving resource assignments when ending
   * at the given date, or the task start date if there are none.
   */
  private Date getRsrcRestartDate(Date endDate)
    throws PhoenixException
  {
    Date minStartDate = null;
    Date newEndDate = null;
    Date newStartDate = null;
    SCTaskRsrcData trd;

    // Without assignments, the start is the task remaining duration backed off the end date on the
    // task calendar.
    if (m_resources == null || m_resources.length == 0)
    {
      return CalendarUtil.getStartDate(getCalendar(), endDate, new Duration(m_taskData.getRemainDrtnHrCnt()));
    }

    int numDrivingResources = 0;

    Calendar tmpCal = null;
    try {
      tmpCal = CalendarUtil.CALENDAR_POOL.pop();
      for (SchedulerTaskRsrcLogic tkrsrc : getResources())
      {
        trd = tkrsrc.getTaskRsrcData();
        if (trd.getRollupDatesFlag().equals("Y"))
        {
          // Get the resource calendar
          CalendarFacade resourceCalendar = tkrsrc.getCalendar(this);

          // Determine the end date on the resource calendar
          if (m_schedulerInfo.getOptions().scheduleHourly())
          {
            // Hourly mode lets the assignment adjust the finish to its own calendar edge.
            newEndDate = tkrsrc.getEdgeAdjustedEarlyReendDate(resourceCalendar,
              endDate, m_taskData.getTaskType(), true);
          } else
          {
            // Daily mode treats a finish at midnight as the end of the previous day. If the
            // resource calendar's next working start from there falls after the finish, the finish
            // is pushed to one day after that working start. Otherwise the original finish is
            // kept.
            tmpCal.setTime(new Date(endDate.getTime()));
            CalendarUtil.rollBackToBeginningOfDay(tmpCal);
            newEndDate = new Date(tmpCal.getTime().getTime());
            if (newEndDate.equals(endDate))
            {
              tmpCal.add(Calendar.DATE, -1);
              newEndDate = new Date(tmpCal.getTime().getTime());
            }
            else {
              newEndDate = endDate;
            }
            newEndDate = CalendarUtil.getNextWorkingStartDate(resourceCalendar, newEndDate);
            if (newEndDate.after(endDate)) {
              tmpCal.setTime(newEndDate);
              tmpCal.add(Calendar.DATE, 1);
              newEndDate = new Date(tmpCal.getTime().getTime());
            } else {
              newEndDate = endDate;
            }
          }

          // Compute the start date
          // If complete, start and end should match
          if ("TK_Complete".equals(m_taskData.getStatusCode()))
          {
            // A complete task has zero length, so the start equals the adjusted finish.
            newStartDate = newEndDate;
          }
          else
          {
            // Get the remaining duration PLUS relag time
            double remainDrtn = tkrsrc.getRemainDrtnHrCnt(this);
            // Remaining duration plus remaining lag. E.g. 16 h + 8 h backs 24 working hours off
            // the finish.
            remainDrtn += tkrsrc.getRemainLagDrtnHrCnt();

            // Get the date
            newStartDate = CalendarUtil.getStartDate(resourceCalendar, newEndDate, new Duration(remainDrtn));
          }

          // The earliest start of any driving assignment wins. The first driving assignment always
          // sets it, since minStartDate starts out null.
          if (numDrivingResources == 0 || newStartDate.before(minStartDate))
          {
            minStartDate = newStartDate;
          }
          numDrivingResources++;
        }
      }

      // There weren't any driving resources, compute start date using the task duration.
      if (numDrivingResources == 0)
      {
        minStartDate = CalendarUtil.getStartDate(getCalendar(), endDate, new Duration(m_taskData.getRemainDrtnHrCnt()));
      }

      return minStartDate;

    }
    finally {
      CalendarUtil.CALENDAR_POOL.push(tmpCal);
    }
  }

  /*
   * Return the late restart date adjusted to the working time of the calendar.
   */
  private Date getEdgeAdjustedLateRestartDate(CalendarFacade cal, Date restartDate, boolean ignoreMilestones)
    throws PhoenixException
  {
    if (restartDate == null)
      return null;
    
    Calendar c = null;
    try {
      c = CalendarUtil.CALENDAR_POOL.pop();

      // Hourly mode: a restart on non-work time moves to the previous work time. With the
      // one-minute-offset option, if the minute after that is still non-work, it steps back one
      // more minute.
      if (m_schedulerInfo.getOptions().scheduleHourly())
      {
  
        // If we are ON a non work time, adjust to the previous work time
        if (!CalendarUtil.isWork(cal, restartDate))
        {
          restartDate = CalendarUtil.getPreviousWorkTime(cal, restartDate);
          if ( scheduleWithOneMinuteOffset())
          {
            c.setTime(restartDate);
            c.add(Calendar.MINUTE, 1);
            if ( ! CalendarUtil.isWork(cal, c.getTime()))
            {
              c.setTime(restartDate);
              c.add(Calendar.MINUTE, -1);
              restartDate = new Date(c.getTime().getTime());
            }
          }
        }
  
        return restartDate;
      }
  
      String tType = m_taskData.getTaskType();
  
      // Finish milestones use the late reend adjustment
      if (!ignoreMilestones && tType.equals("TT_FinMile"))
      {
        // Passing ignoreMilestones true keeps the delegate from redirecting back here.
        return getEdgeAdjustedLateReendDate(cal, restartDate, true);
      }
  
      // For milestones use the previous working finish date
      if (!ignoreMilestones && tType.equals("TT_Mile"))
      {
        if (CalendarUtil.isWork(cal, restartDate))
        {
          return restartDate;
        }
  
        return CalendarUtil.getPrevWorkingFinishDate(cal, restartDate);
      }
  
      c.setTime(restartDate);
      CalendarUtil.rollBackToBeginningOfDay(c);
      
      // A date at midnight counts for the whole day
      Date workDate;
      // A restart at midnight stands for the whole day, so it is tested from the next midnight.
      // E.g. 00:00 on the 10th is looked up from 00:00 on the 11th.
      if (restartDate.equals(c.getTime())) {        
        c.add(Calendar.DATE, 1);
        workDate = new Date(c.getTime().getTime());        
      }
      else
      {
        workDate = restartDate;
      }
      
      // Rollback the time so we finish on the prev work day
      Date startDate = CalendarUtil.getPrevWorkingFinishDate(cal, workDate);
  
      // If there is no earlier working finish, keep the restart date
      if ( ! startDate.before(workDate))
      {
        startDate = restartDate;   
        return startDate;
      }
  
      // Otherwise the result is one calendar day before the previous working finish.
      c.setTime(startDate);
      c.add(Calendar.DATE, -1);
      return new Date(c.getTime().getTime());
    }
    finally {
      CalendarUtil.CALENDAR_POOL.push(c);
    }
  }

  /*
   * Return the late reend date adjusted to the previous work time of the calendar.
   */
  private Date getEdgeAdjustedLateReendDate(CalendarFacade cal, Date reendDate, boolean ignoreMilestones)
    throws PhoenixException
  {
    if (reendDate == null)
      return null;
        
    // Start milestones use the late restart adjustment
    if (m_taskData.getTaskType().equals("TT_Mile"))
    {
      // A start milestone's single date is snapped as a start, so it matches its restart.
      return getEdgeAdjustedLateRestartDate(cal, reendDate, ignoreMilestones);
    }
    else
    {
      if (m_schedulerInfo.getOptions().scheduleHourly())
      {
        return CalendarUtil.getPreviousWorkTime(cal, reendDate);
      }
      else
      {
        return CalendarUtil.getPrevWorkingFinishDate(cal, reendDate);
      }
    }
  }

  /**
  * There are special dependency logic criteria when mile and finish mile tasks
  * are involved. This is due to constraint processing.
  */
  public static String getLogicalDependencyType(DependencyLogic dep, RecalcTaskLogicImpl predTask, RecalcTaskLogicImpl succTask)
  {
    // Types are remapped only when a milestone sits on either end. A milestone has a single date,
    // so the link is re-expressed against the end that date stands for: the start for TT_Mile, the
    // finish for TT_FinMile. E.g. an FS link from a TT_Mile predecessor becomes SS, and an FS link
    // into a TT_FinMile becomes FF.
    String predTType = predTask.getTaskData().getTaskType();
    String succTType = succTask.getTaskData().getTaskType();

    // NOT special case, just use the current value
    if (!(predTType.equals("TT_Mile") || predTType.equals("TT_FinMile") ||
            succTType.equals("TT_Mile") || succTType.equals("TT_FinMile")))
    {
      return dep.getPredType();
    }

    String predType = dep.getPredType();

    // Predecessor is a start milestone
    if (predTType.equals("TT_Mile"))
    {
      // Start milestone to start milestone is always SS, and start milestone to finish milestone
      // is always SF, whatever type is stored.
      if (succTType.equals("TT_Mile"))
      {
        return "PR_SS";
      } else if (succTType.equals("TT_FinMile"))
      {
        return "PR_SF";
      } else if ("PR_FF".equals(predType))
      {
        // From a start milestone, FF becomes SF and a null, empty or FS type becomes SS; SS and SF
        // are kept.
        return "PR_SF";
      } else if (predType == null || predType.length() == 0 || predType.equals("PR_FS"))
      {
        return "PR_SS";
      }
    }
    // Predecessor is a finish milestone
    else
      if (predTType.equals("TT_FinMile"))
      {
        // From a finish milestone: into a start milestone it is always FS, into a finish milestone
        // always FF. Otherwise SF becomes FF and SS becomes FS, while FS and FF are kept.
        if (succTType.equals("TT_Mile"))
        {
          return "PR_FS";
        } else if (succTType.equals("TT_FinMile"))
        {
          return "PR_FF";
        } else if ("PR_SF".equals(predType))
        {
          return "PR_FF";
        } else if ("PR_SS".equals(predType))
        {
          return "PR_FS";
        }
      }

      else
        if (succTType.equals("TT_Mile"))
        {
          // Into a start milestone from a normal task, SF becomes SS and FF becomes FS.
          if ("PR_SF".equals(predType))
          {
            return "PR_SS";
          } else if ("PR_FF".equals(predType))
          {
            return "PR_FS";
          }
        }

        else if (succTType.equals("TT_FinMile"))
        {
          // Into a finish milestone from a normal task, a null or FS type becomes FF and SS
          // becomes SF.
          if (predType == null || predType.equals("PR_FS"))
          {
            return "PR_FF";
          }
            else if (predType.equals("PR_SS"))
          {
            return "PR_SF";
          }
        }
    // otherwise keep the relationship type
    return predType;
  }
 

  /**
   * Forward lag moves a predecessor-side date later. For LOEs, or when actual dates are in use,
   * the full lag is added to the given date. Otherwise, for a started predecessor on an SS/SF link
   * or a finished predecessor on an FS/FF link, only the lag not yet elapsed by the project
   * restart date applies. That remainder is counted from a date chosen by the retained-logic
   * options, not from the given date.
   */
  private static Date getLagRestartDate(DependencyLogic d,
      SchedulerTaskLogic predTask, SchedulerTaskLogic succTask, Date startDate,
      boolean computeForLOEs)
    throws PhoenixException
  {
    String depType = getLogicalDependencyType(d, predTask, succTask);   
    
    // Adjust it for lag
    if (d.getLagHrCnt() != null && d.getLagHrCnt() != 0.0) 
    {
      CalendarFacade lagCal = d.getRelationshipLagCalendar();
      
      if (computeForLOEs)
      {
        // Just use start date when computing for LOE
        return CalendarUtil.getFinishDate(lagCal, startDate,
            new Duration(d.getLagHrCnt()));
      }
      else
      {
        
        if (!predTask.m_schedulerInfo.getOptions().useActualDates()) {
          // If the relationship is SS or SF and the pred is started, only the unexpired lag applies
          if ((predTask.m_taskData.getActStartDate() != null)
              && ((depType.equals("PR_SS")) || (depType.equals("PR_SF"))))
          {
            // Determine how much lag has expired
            Date lagExpiryDate = predTask.getProjectRestartDate();
            
            double expiredLag = TaskCalendarHelper.getDuration( lagCal, 
                                                   predTask.m_taskData.getActStartDate(), lagExpiryDate, predTask, false).longValue();
            
            if (expiredLag < 0)
              expiredLag = 0;

            double remainingLag;
            // A successor that has already finished consumes no more lag.
            if (succTask.m_taskData.getActEndDate() != null)
            {
              // Successor already finished, no lag remains
              remainingLag = 0;
            } else {
              // Subtract the expired lag from the original lag
              remainingLag = d.getLagHrCnt() - expiredLag;
            }
            
            // E.g. a 24 h lag with 10 h elapsed leaves 14 h; with 30 h elapsed it leaves 0, never
            // a negative value.
            if (remainingLag < 0)
              remainingLag = 0;

            // With retained logic, SS counts the remaining lag from the predecessor restart when
            // the lag-early-start option is set, else from the project restart date. Other types
            // under retained logic count from the predecessor restart. Without retained logic they
            // count from the project restart date.
            if (depType.equals("PR_SS") && succTask.m_schedulerInfo.getOptions().useRetainedLogic())
            {
              Date fDate;
              if (succTask.m_schedulerInfo.getOptions().useLagEarlyStart())
              {
                fDate = CalendarUtil.getFinishDate(
                    lagCal, predTask.m_taskData.getRestartDate(),
                    (long) (remainingLag * 3.6E06), true);
              }
              else
              {
                fDate = CalendarUtil.getFinishDate(
                    lagCal, predTask.getProjectRestartDate(),
                    (long) (remainingLag * 3.6E06), true);
              }
    
              if (fDate == null)
                return null;
    
              return new Date(fDate.getTime());
            }
            else if (succTask.m_schedulerInfo.getOptions().useRetainedLogic())
            {
              Date fDate = CalendarUtil.getFinishDate(
                  lagCal, predTask.m_taskData.getRestartDate(),
                  (long) (remainingLag * 3.6E06), true);
    
              if (fDate == null)
                return null;
    
              return new Date(fDate.getTime());
            }
            else
            {
              Date fDate = CalendarUtil.getFinishDate(
                  lagCal, predTask.getProjectRestartDate(),
                  (long) (remainingLag * 3.6E06), true);
    
              if (fDate == null)
                return null;
    
              return new Date(fDate.getTime());
            }
          }
          // Or, we have an end date, and we have a finish dependency type. If so, determine how much lag has
          // expired, and remove that from the remaining value
          else if (predTask.m_taskData.getActEndDate() != null &&
                  (depType.equals("PR_FS") || depType.equals("PR_FF")))
          {
            // Determine how much lag has expired
            double expiredLag = CalendarUtil.getDuration(lagCal,
                    predTask.m_taskData.getActEndDate(), predTask.getProjectRestartDate() ).doubleValue();
            if (expiredLag < 0)
              expiredLag = 0;
            double remainingLag;
            if (succTask.m_taskData.getActEndDate() != null)
            {
              // Successor already finished, no lag remains
              remainingLag = 0;
            } else {
              // Subtract the expired lag from the original lag
              remainingLag = d.getLagHrCnt() - expiredLag;
            }            
            
            if (remainingLag < 0)
              remainingLag = 0;

            Date fDate;
            // For a finished predecessor, retained logic counts the remaining lag from the
            // predecessor reend; otherwise it counts from the project restart date.
            if (succTask.m_schedulerInfo.getOptions().useRetainedLogic())
            {
               fDate = CalendarUtil.getFinishDate(
                      lagCal, predTask.m_taskData.getReendDate(),
                      (long) (remainingLag * 3.6E06), true);
            }
            else
            {
               fDate = CalendarUtil.getFinishDate(
                      lagCal, predTask.getProjectRestartDate(),
                      (long) (remainingLag * 3.6E06), true);
            }
  
            if (fDate == null)
              return null;

            return new Date(fDate.getTime());
          }
          // Adjust for lag
          else
          {
            // No progress case applies, so the full lag is added to the given date in
            // milliseconds. E.g. an 8 h lag is 28,800,000 ms of lag-calendar working time.
            Date fDate = CalendarUtil.getFinishDate(lagCal,
                    startDate, (long) (d.getLagHrCnt().doubleValue() * 3.6E06),
                      true);
  
            if (fDate == null)
              return null;
  
            return new Date(fDate.getTime());
          } 
        }
        else {
          return CalendarUtil.getFinishDate(lagCal, startDate,
              new Duration(d.getLagHrCnt()));
        }
      }
    }
    else 
    {
      if (computeForLOEs) {
        return startDate;
      }
      else {
        // Zero lag: under progress override, a started predecessor on an SS/SF link drives from
        // its project restart date instead of its start.
        if (predTask.m_taskData.getActStartDate() != null
            && succTask.m_schedulerInfo.getOptions().useProgressOverride()
            && (depType.equals("PR_SS") || depType.equals("PR_SF"))) {
          return predTask.getProjectRestartDate();
        }
        else {
          return startDate;
        }
      }
    }
  }

  /**
  * Return the project's planned end date, or its scheduled end date if there is none.
  */
  private Date getProjectReendDate()
  {
    SCProjectData pr = getProject();    
    if (pr == null)
      return null;  
    
    Date endDate = pr.getPlanEndDate();
    if ( endDate == null)
      return  pr.getSCDEndDate();
    else
      return endDate;
  }

  /**
  * Use the expected finish only when not leveling, the option is set, an expected
  * finish date exists and the task is not ALAP.
  */
  private boolean useExpectedFinish()
  {
    // Do not calculate expected finish dates while leveling
    if (!m_schedulerInfo.getIsLeveling() && m_schedulerInfo.getOptions().useExpectedEnd() &&
                                getTaskData().getExpectEndDate() != null)
    {
      // ALAP tasks ignore the expected finish.
      String cstrType = getTaskData().getCstrType();
      return cstrType == null || !cstrType.equals("CS_ALAP");
    }

    return false;
  }

  /*************************************************************************************************************
  * Can a restart date be set to the user specified date.
  *
  * <b>Parameter</b>   date     required restart date
  * <b>Returns</b>   returns true if the restart date can be set to the user specified date, otherwise false
  *************************************************************************************************************/
  @Override
  public boolean canSetRestartDate(Date restartDate)
  {

    if (!super.canSetRestartDate(restartDate))
      return false;

    // A date before the project restart date is not allowed when respecting the project date
    if (m_schedulerInfo.getOptions().respectProjectDate() && restartDate.before(getProjectRestartDate()))
      return false;
    
    if (!m_schedulerInfo.getOptions().respectTaskCstr())
      return true;
    
    String cstrType = getTaskData().getCstrType();
    if (cstrType == null)
      cstrType = "CS_NONE";

    if (cstrType.equals("CS_NONE") || cstrType.equals("CS_ALAP"))
    {
      return true;
    }

    // Is there a valid primary constraint?
    String status = m_taskData.getStatusCode();

    if (status.equals("TK_NotStart"))
    {
      if (cstrType.equals("CS_MSO"))
      {
        // MSO and MANDSTART require a restart exactly on the constraint date.
        if (!restartDate.equals(getTaskData().getCstrDate()))
          return false;
      }
      else if (cstrType.equals("CS_MSOB"))
      {
        if (restartDate.after(getTaskData().getCstrDate()))
          return false;
      }
      else if (cstrType.equals("CS_MSOA"))
      {
        if (restartDate.before(getTaskData().getCstrDate()))
          return false;
      }
      else if (cstrType.equals("CS_MEO"))
      {
        Date adjCstrDate = getTaskData().getCstrDate();
        // Daily mode compares MEO against the constraint date plus one hour, e.g. 10th 00:00
        // accepts only 10th 01:00.
        if (!m_schedulerInfo.getOptions().scheduleHourly())
        {
          Calendar c=null;
          try {
            c = CalendarUtil.CALENDAR_POOL.pop();
            c.setTime(adjCstrDate);
            c.add(Calendar.HOUR, 1);
            adjCstrDate = new Date(c.getTime().getTime());
          }
          finally {
            CalendarUtil.CALENDAR_POOL.push(c);
          }
        }
        if (!restartDate.equals(adjCstrDate))
          return false;
      }
      else if (cstrType.equals("CS_MEOB"))
      {
        if (restartDate.after(getTaskData().getCstrDate()))
          return false;
      }
      else if (cstrType.equals("CS_MANDSTART"))
      {
        if (!restartDate.equals(getTaskData().getCstrDate()))
          return false;
      }
    }
    else if (status.equals("TK_Active"))
    {
      // Once active, only MEO and MEOB still limit the restart.
      if (cstrType.equals("CS_MEO"))
      {
        Date adjCstrDate = getTaskData().getCstrDate();
        if (!m_schedulerInfo.getOptions().scheduleHourly())
        {
          Calendar c=null;
          try {
            c = CalendarUtil.CALENDAR_POOL.pop();
            c.setTime(adjCstrDate);
            c.add(Calendar.HOUR, 1);
            adjCstrDate = new Date(c.getTime().getTime());
          }
          finally {
            CalendarUtil.CALENDAR_POOL.push(c);
          }
        }
        if (!restartDate.equals(adjCstrDate))
          return false;
      }
      else
        if (cstrType.equals("CS_MEOB"))
      {
        if (restartDate.after(getTaskData().getCstrDate()))
          return false;
      }
    }
    return true;
  }

  /*************************************************************************************************************
  * Can a reend date be set to the user specified date.
  *
  * <b>Parameter</b>   reendDate     required reend date
  * <b>Returns</b>   Returns True if the date can be set to the required date, otherwise False
  *************************************************************************************************************/
  public boolean canSetReendDate(Date reendDate)
  {
    // Cannot allow nulls during non start or active cases
    String sCode = m_taskData.getStatusCode();
    String tType = m_taskData.getTaskType();

    // Apart from finish milestones, the reend may not precede the restart.
    if (sCode.equals("TK_NotStart") ||
            sCode.equals("TK_Active"))
    {
      if (reendDate == null)
        return false;
      else
        if (!tType.equals("TT_FinMile") && reendDate.before(m_taskData.getRestartDate()))
      {
        return false;
      }
    }
    
    SCProjectData pr = getProject();

    // Cannot allow a date before the actual start date if we went active or complete
    if ((sCode.equals("TK_Active") ||
          sCode.equals("TK_Complete")) &&
          reendDate != null && reendDate.before(m_taskData.getActStartDate()))
    {

      // NOT a wbs
      if (!tType.equals("TT_WBS"))
      {
        return false;
      }

      // A wbs may do so only while the data date is before its actual start
      else
      {
        if (!pr.getDataDate().before(m_taskData.getActStartDate()))
        {
          return false;
        }
      }
    }

    // Cannot move the reendDate before the project restart date
    if (m_schedulerInfo.getOptions().respectProjectDate() && reendDate.before(getProjectRestartDate()))
      return false;
    
    // Are there valid primary constraints?
    if (!m_schedulerInfo.getOptions().respectTaskCstr())
      return true;
    
    String cType = getTaskData().getCstrType();
    if ( cType == null || cType.equals("CS_NONE") || cType.equals("CS_ALAP"))
      return true;
    
    if (sCode.equals("TK_NotStart") || sCode.equals("TK_Active"))
    {
      // Daily mode shifts the constraint date one day later, so a finish constraint on the 10th is
      // met by a reend at 11th 00:00.
      Calendar c=null;
      try {
        c = CalendarUtil.CALENDAR_POOL.pop();
        c.setTime(getTaskData().getCstrDate());
        if (!m_schedulerInfo.getOptions().scheduleHourly())
          c.add(Calendar.DATE, 1);
      
        // Does this constraint have an effect?
        if (cType.equals("CS_MEO") || cType.equals("CS_MANDFIN"))
        {
          // MEO and MANDFIN need exact equality; MEOB is an upper bound; MEOA, MSO and MSOA are
          // lower bounds.
          if (!reendDate.equals(c.getTime()))
            return false;
        }
        else
          if (cType.equals("CS_MEOB"))
        {
          if (reendDate.after(c.getTime()))
            return false;
        }
        else
          if (cType.equals("CS_MEOA") ||
                cType.equals("CS_MSO") ||
                cType.equals("CS_MSOA"))
        {
          if (reendDate.before(c.getTime()))
            return false;
        }
      }
      finally {
        CalendarUtil.CALENDAR_POOL.push(c);
      }
    }
    
    return true;
  }

  /*************************************************************************************************************
  * Get the project object that is the container for this task.
  *
  * <b>Returns</b>   returns the project container for this task
  *************************************************************************************************************/
  @Override
  public SCProjectData getProject()
  { 
    SCProjectData  pr = m_schedulerInfo.getProjects().get(
                                    getTaskData().getProjID());
    
    return pr;
  }
  
  /*************************************************************************************************************
  * Can a actual reend date be set to the user specified date.
  *
  * <b>Parameter</b>   actEndDate   actual reend date to test
  * <b>Returns</b>   returns true if the actual reend date can be set to the desired date, otherwise false
  *************************************************************************************************************/
  public boolean canSetActEndDate(Date actEndDate)
  {
    // Can set to null any time
    if (actEndDate == null)
      return true;

    // No valid end dates while suspended
    Date resumeDate = m_taskData.getResumeDate();

    // A task suspended with no resume date cannot take an actual end.
    if (resumeDate == null && m_taskData.getSuspendDate() != null)
      return false;
 
    // Actual finish date must be on or after actual start and resume date
    if (resumeDate != null && actEndDate.before(resumeDate))
      return false;

    Date actStartDate = m_taskData.getActStartDate();
    if (actStartDate != null && actEndDate.before(actStartDate))
      return false;
    return true;
  }

  /********************************************************************************************************************
  * Do we have any resource assignments?
  ********************************************************************************************************************/
  public boolean hasResourcesAssigned(String rsrcType, boolean ignore)
  {
    // With ignore true, any assignment counts and the type is not compared.
    if (m_resources == null || m_resources.length == 0)
    {
      return false;
    }
    else if (ignore)
    {
      return true;
    }
    else
    {
      for (RecalcTaskRsrcLogicImpl tr : m_resources)
      {
        if (tr.getTaskRsrcData().getRsrcType().equals(rsrcType))
          return true;
      }
      return false;
    }
  }

  /********************************************************************************************************************
  * Do we have resources that are driving?
  ********************************************************************************************************************/
  public boolean hasDrivingResourceAssignments()
  {
    if (m_resources == null || m_resources.length == 0)
      return false;
    else
    {
      for (RecalcTaskRsrcLogicImpl tr : m_resources)
      {
        if (tr.getTaskRsrcData().getRollupDatesFlag().equals("Y"))
          return true;
      }
      return false;
    }
  }

  /*************************************************************************************************************
  * Set the reend date.
  *
  * <b>Parameter</b>   reendDate   requested date to set
  *************************************************************************************************************/
  public void setReendDate(Date reendDate)
    throws PhoenixException
  {
    // First verify that the reend date can be set.
    if (!canSetReendDate(reendDate))
      return;

    // Milestones set both dates here and still run through the logic below.
    String tType = m_taskData.getTaskType();
    
    // Milestone: start and end are the same
    if (tType.equals("TT_Mile") || tType.equals("TT_FinMile"))
    {
      m_taskData.setRestartDate(reendDate);
      m_taskData.setReendDate(reendDate);
    }

    Double remainDrtn = ZERO;
    Date maxFinishDate = null;
    Date finishDate = null;

    // Activity has resource assignments
    if (m_resources != null && m_resources.length != 0)
    {
      Date curReendDate = m_taskData.getReendDate();
      for (SchedulerTaskRsrcLogic tr : getResources())
      {
        // If this is a non-rollup assignment, only change it if it
        // matches the current reend date, or has no reend date
        if (tr.getTaskRsrcData().getRollupDatesFlag().equals("N") &&
            tr.getTaskRsrcData().getReendDate() != null &&
            !tr.getTaskRsrcData().getReendDate().equals(curReendDate))
        {
          continue;
        }
        // When we are scheduling, go ahead and set the reend date
        if (m_schedulerInfo.getIsScheduling())
        {
          tr.setReendDate(this, reendDate);
        }
        // Otherwise, track the latest assignment finish date
        else
        {
          CalendarFacade cal = tr.getCalendar(this);
          tr.setReendDate(this, reendDate);

          remainDrtn = tr.getRemainDrtnHrCnt(this);
          finishDate = new Date(CalendarUtil.getFinishDate(cal,
            tr.getTaskRsrcData().getRestartDate(), (long) (remainDrtn.doubleValue() * 3.6E06), true).getTime());

          if (maxFinishDate == null || finishDate.after(maxFinishDate))
            maxFinishDate = finishDate;
        }
      }

      if (maxFinishDate != null)
      {
        remainDrtn = CalendarUtil.getDuration(getCalendar(), m_taskData.getRestartDate(), maxFinishDate).doubleValue();
      }
    }

    // Activity does not have driving resources
    if (!hasDrivingResourceAssignments())
    {
      // Without driving assignments, the task takes the date directly. Its remaining duration is
      // the working time from restart to reend, rounded to 6 decimals.
      m_taskData.setReendDate(reendDate);
      remainDrtn = CalendarUtil.getDuration(getCalendar(), m_taskData.getRestartDate(), reendDate).doubleValue();

      m_taskData.setRemainDrtnHrCnt(round(remainDrtn, 6));

    }

    // recalcRemain runs in every case.
    recalcRemain();
  }

  /*************************************************************************************************************
  * Set the task's actual end date.
  *
  * <b>Parameter</b>   actEndDate   actual end date to use
  *************************************************************************************************************/
  public void setActualEndDate(Date actEndDate)
  {
    String tType = m_taskData.getTaskType();

    // Clearing: milestones revert to not started entirely; other tasks only change status from
    // complete to active.
    if (actEndDate == null)
    {
      // Milestones become not started
      if (tType.equals("TT_Mile") || tType.equals("TT_FinMile"))
      {
        m_taskData.setActStartDate(null);
        m_taskData.setActEndDate(null);
        m_taskData.setStatusCode("TK_NotStart");
        return;
      }

      // otherwise, a complete task goes "active"
      if ("TK_Complete".equals(m_taskData.getStatusCode()))
        m_taskData.setStatusCode("TK_Active");
    }
    else
    {
      if (!tType.equals("TT_Mile") && !tType.equals("TT_FinMile"))
      {
        // Milestones skip validation.
        if (!canSetActEndDate(actEndDate))
        {
          return;
        }
      }

      // Milestones: actual start and end are the same
      if (tType.equals("TT_Mile") || tType.equals("TT_FinMile"))
      {
        m_taskData.setActStartDate(actEndDate);
        m_taskData.setActEndDate(actEndDate);
        setStatusCode("TK_Complete");
        return;
      }
      else
      {
        // Make sure we set status to complete
        if (!"TK_Complete".equals(m_taskData.getStatusCode()))
          setStatusCode("TK_Complete");
      }

      // Adjust the resource actual finish
      if (m_resources != null && m_resources.length != 0)
      {
        for (RecalcTaskRsrcLogicImpl tr : m_resources)
        {
          // Every assignment compares against the same old actual end, since the task value
          // changes only after the loop.
          Date curActEndDate = m_taskData.getActEndDate();

          Date trActEndDate = tr.getTaskRsrcData().getActEndDate();
          if (trActEndDate != null)
          {
            // If this is a non-rollup assignment, only change it if it
            // matches the current actual end date
            if (tr.getTaskRsrcData().getRollupDatesFlag().equals("N") &&
                    !tr.getTaskRsrcData().getActEndDate().equals(curActEndDate))
              continue;

            // Moving later: assignments ending at or after the old end follow. Moving earlier:
            // assignment ends after the new end are pulled back.
            if (actEndDate.after(curActEndDate))
            {
              // Move if rsrc end is not before the OLD end
              if (!trActEndDate.before(curActEndDate))
                tr.getTaskRsrcData().setActEndDate(actEndDate);
            }
            else
            {
              // Move if rsrc end is after NEW end
              if (trActEndDate.after(actEndDate))
                tr.getTaskRsrcData().setActEndDate(actEndDate);
            }
          }
        }
      }
      m_taskData.setActEndDate(actEndDate);
      recalcActual();
    }
  }

  /**
  * Sets late dates.
  */
  public void saveLateDates()
    throws PhoenixException
  {
    // The late dates come from the current (backward pass) dates
    m_taskData.setLateStartDate(m_taskData.getRestartDate());
    m_taskData.setLateEndDate(m_taskData.getReendDate());

    // Late dates are captured from the backward-pass dates before the early dates are restored
    // over them.
    m_taskData.setRemLateStartDate(m_taskData.getRestartDate());
    m_taskData.setRemLateEndDate(m_taskData.getReendDate());

    if (m_resources != null)
    {
      for (SchedulerTaskRsrcLogic resource : getResources())
      {
        SCTaskRsrcData taskRsrcData = resource.getTaskRsrcData();
        taskRsrcData.setRemLateStartDate(taskRsrcData.getRestartDate());
        taskRsrcData.setRemLateEndDate(taskRsrcData.getReendDate());
      }
    }
    // Restore the forward pass dates
    m_taskData.setReendDate(getTaskData().getEarlyEndDate());
    // Forward dates come back from the saved early dates. A missing early start falls back to the
    // project data date.
    Date restart = getTaskData().getEarlyStartDate();

    // Without an early start, use the data date
    if (restart == null)
    {
      SCProjectData pr = getProject();
      restart = pr.getDataDate();
    }
    m_taskData.setRestartDate(restart);
    // recalcRemain may move the reend. The flag restores the early end when a dependency had
    // placed it across non-work time.
    recalcRemain();

    // Keep the early end date if it was moved off by a dependency
    if (m_bTaskEndDateIsOff)
      m_taskData.setReendDate(getTaskData().getEarlyEndDate());

    // Assignments restore their own early dates last.
    for (int i = 0; m_resources != null && i < m_resources.length; ++i)
    {
      ((SchedulerTaskRsrcLogic) m_resources[i]).recoverRemainingEarlyDates();
    }
  }

  /*************************************************************************************************************
  * Calculate the free float for this task, based on its successors.
  *************************************************************************************************************/
  public void calculateFreeFloat()
    throws PhoenixException
  {
    // LOE, expected finish and mandatory constraint tasks have zero free float
    String taskType = m_taskData.getTaskType();
    if ("TT_LOE".equals(taskType) ||
        useExpectedFinish() ||
        usesMandatoryConstraint())
    {
      setFreeFloat(ZERO);

      return;
    }

    // Starts at MAX_VALUE, so any relationship free float is smaller.
    double freeFloat = Double.MAX_VALUE;

    // Use the smallest relationship free float of the successors
    DependencyLogic[] successors = getSuccessors();
    boolean ffSet = false;
    for(DependencyLogic successor : successors)
    {
      Double relFF = successor.calcRFF();
      if (relFF != null && (double) relFF < freeFloat)
      {
        freeFloat = relFF;
        ffSet = true;
      }
    }

    // No successor gave a value, so the free float is measured to the project scheduled end.
    if (!ffSet)
    {
      // Without successors, the free float is measured to the project scheduled end date.
      SCProjectData proj = getProject();

      freeFloat = CalendarUtil.getDurationDelta(getCalendar(),
                     m_taskData.getReendDate(), proj.getSCDEndDate()).doubleValue();
    }
    // Rounded to 6 decimal places of an hour.
    double tff = round(freeFloat, 6);
    setFreeFloat(tff);
  }

  /*************************************************************************************************************
  * Calculate total float for this task.
  *************************************************************************************************************/
  public void calculateTotalFloat()
    throws PhoenixException
  {
    // Total float depends on the float type option
    if ("FT_SS".equals(m_schedulerInfo.getOptions().getFloatType()))
    {
      // Based on start date
      m_taskData.setTotalFloatHrCnt(round(calculateStartFloat(), 6));
    }
    else if ("FT_MIN".equals(m_schedulerInfo.getOptions().getFloatType()))
    {
      if ((m_schedulerInfo.getOptions().useActualDates()
              || m_schedulerInfo.getOptions().useProgressOverride())
              && m_taskData.getActStartDate() != null)
      {
        m_taskData.setTotalFloatHrCnt(round(calculateFinishFloat(), 6));
      }
      else
      {
        // The smaller of start and finish float wins, e.g. 16 h and 8 h give 8 h.
        Double startFloat = calculateStartFloat();
        Double finishFloat = calculateFinishFloat();

        // Use the smaller of start and finish float
        if (startFloat.compareTo(finishFloat) < 0)
        {
          m_taskData.setTotalFloatHrCnt(round(startFloat, 6));
        }
        else
        {
          m_taskData.setTotalFloatHrCnt(round(finishFloat, 6));
        }
      }
    }
    else
    {
      // Based on finish date
      m_taskData.setTotalFloatHrCnt(round(calculateFinishFloat(), 6));
    }
  }

  /*************************************************************************************************************
  * Calculate the "driving path" flag for this task.
  *************************************************************************************************************/
  public void calculateDrivingPath()
    throws PhoenixException
  {
    // Already on the driving path, nothing to do.
    if (getTaskData().getDrivingPathFlag().equals("Y"))
      return;

    // Mark that this is a driving path activity
    getTaskData().setDrivingPathFlag("Y");

    // Continue the driving path through the driving predecessors
    if (m_predecessors != null)
    {
      // The flag is set before recursing, so a loop of driving links ends at a task already marked
      // "Y".
      Iterator<DependencyLogic>     it = m_predecessors.iterator();
      DependencyLogic               dependency;
      SchedulerTaskLogic            predTask;

      while (it.hasNext())
      {
        dependency = it.next();
        Integer predTaskID = dependency.getPredID();


        // The predecessor must be part of the current project
        if ( m_schedulerInfo.getProjectTasks().containsKey(predTaskID))        
        {
          // Predecessors outside the current project are neither followed nor marked.
          predTask = m_schedulerInfo.getTasks().get(predTaskID);
          // Only links flagged as driving extend the path.
          if (dependency.getDrivingFlag().equals("Y"))
          {
            predTask.calculateDrivingPath();
          }
        }
      }
    }
  }

  /*************************************************************************************************************
  * Clear the scheduling dates of this task.
  *************************************************************************************************************/
  public void clearCompleteDates()
  {
    m_taskData.setRestartDate(null);
    m_taskData.setReendDate(null);
    m_taskData.setRemLateStartDate(null);
    m_taskData.setRemLateEndDate(null);

    m_taskData.setExpectEndDate(null);

    m_taskData.setTotalFloatHrCnt(null);
    setFreeFloat(null);

    // Only when not using retained logic
    if (!m_schedulerInfo.getOptions().useRetainedLogic())
    {
      // Retained logic keeps the early and late dates.
      m_taskData.setEarlyStartDate(null);
      m_taskData.setEarlyEndDate(null);
      m_taskData.setLateStartDate(null);
      m_taskData.setLateEndDate(null);
    }

    if (m_resources != null && m_resources.length > 0)
    {
      for ( SchedulerTaskRsrcLogic tr : getResources())
        tr.clearCompletionDates();
    }
  }

  /**
  * Compare all the successor driven dates, and return the minimum reend date
  * allowed by the successors.
  */
  public Date getPredReendDate()
    throws PhoenixException
  {
    // The earliest reend the successors allow; scheduleAlap measures predecessor free float
    // against it.
    Date dependRestart = null, dependReend = null;

    // If we have successors, find the minimum date
    if (m_successors != null && ! m_successors.isEmpty())
    {
      DependencyLogic d;
      Iterator<DependencyLogic> it = m_successors.iterator();

      SchedulerTaskLogic succTask;

      String depType;
      Date startDate = null;
      Date endDate = null;

      while (it.hasNext())
      {
        d = it.next();
        succTask = m_schedulerInfo.getTasks().get(d.getSuccID());
        if (succTask.getTaskData().getTaskType().equals("TT_LOE") ||
            succTask.isExternal() &&
                     ignoreExternalDependency(succTask))
        {
          continue;
        }
        depType = getLogicalDependencyType(d, this, succTask);

        startDate = endDate = null;
        Double lag = d.getLagHrCnt();

        if (depType == null || depType.equals("PR_FS"))
        {
          // Under progress override, a started successor stops limiting this task through FS/SS
          // links.
          if (!m_schedulerInfo.getOptions().useProgressOverride() ||
                                  succTask.m_taskData.getActStartDate() == null)
          {
            // This is a finish to start dependency. The successor's start date
            // limits this task's end date
            endDate = succTask.getStartDate(true);
            // Adjust for lag
            if (lag.doubleValue() != 0.0)
              endDate = getBackwardsLagRestartDate(d, this, succTask, endDate, false, false);
          }
        }
        else
          if (depType.equals("PR_SS"))
        {
          if (!m_schedulerInfo.getOptions().useProgressOverride() ||
                                  succTask.m_taskData.getActStartDate() == null)
          {
            // This is a start to start dependency. The successor's start date
            // limits this task's start date.
            startDate = succTask.getStartDate(true);
            
            // Adjust for lag
            if (lag.doubleValue() != 0.0)
              startDate = getBackwardsLagRestartDate(d, this, succTask, startDate, false, false);
          }
        }
        else if (depType.equals("PR_FF"))
        {
          if (!m_schedulerInfo.getOptions().useProgressOverride() ||
                                  succTask.m_taskData.getActEndDate() == null)
          {
            // This is a finish to finish dependency. The successor's end date
            // limits this task's end date.
            endDate = succTask.getEndDate(true);
            // Adjust for lag
            if (lag.doubleValue() != 0.0)
              endDate = getBackwardsLagRestartDate(d, this, succTask, 
                                                    endDate, false, false);
          }
        }
        else if (depType.equals("PR_SF"))
        {
          if (!m_schedulerInfo.getOptions().useProgressOverride() ||
                                  succTask.m_taskData.getActEndDate() == null)
          {
            // This is a start to finish dependency. The successor's end date
            // limits this task's start date.
            startDate = succTask.getEndDate(true);
            // Adjust for lag
            if (lag.doubleValue() != 0.0)
              startDate = getBackwardsLagRestartDate(d, this, succTask, startDate, false, false);
          }
        }
        // Check to see if this is less than any previous restart/reend date
        if (startDate != null &&
                (dependRestart == null || startDate.before(dependRestart)))
        {
          dependRestart = startDate;
        }
        if (endDate != null && (dependReend == null || endDate.before(dependReend)))
        {
          dependReend = endDate;
        }
        // If we have no reend, set the reend date based on the restart date and
        // the duration, otherwise use the lesser of the two reend dates

        if (dependReend == null && dependRestart != null)
        {
          // Recomputed after every successor, so the result is the earlier of the end-driven date
          // and the start-driven date plus the remaining duration.
          dependReend = CalendarUtil.getFinishDate(getCalendar(), dependRestart, 
                               (long) (m_taskData.getRemainDrtnHrCnt().doubleValue() * 3.6E06), true);
        }
        else
          if (dependRestart != null && dependReend != null)
        {
          Date depStartEnd = CalendarUtil.getFinishDate(getCalendar(), dependRestart, 
               (long) (m_taskData.getRemainDrtnHrCnt().doubleValue() * 3.6E06), true);
          if (dependReend.after(depStartEnd))
            dependReend = depStartEnd;
        }
      }
      if (dependReend == null)
        return null;
      else
        return new Date(dependReend.getTime());
    }
    return null;
  }


  /*************************************************************************************************************
  * Determine whether the external dependency will be ignored.
  *************************************************************************************************************/
  public boolean ignoreExternalDependency(SchedulerTaskLogic depTask)
  {
    // The dependency can only be ignored if it is an external dependency.
    if (!depTask.m_external)
      return false;

    // External links count only with "SD_Both"; any other value, including "SD_None", ignores
    // them.
    if (!m_schedulerInfo.getOptions().getOuterDependType().equals("SD_Both"))
      return true;

    return false;
  }

  /*************************************************************************************************************
  * Get the total duration between the status based start and end dates
  *************************************************************************************************************/
  public Double getTotalDrtnHrCnt()
        throws PhoenixException
  {
    return TaskCalendarHelper.getDuration(getCalendar(), getStartDateByStatus(),
                    getEndDateByStatus(), this, false).doubleValue();
  }

  /*************************************************************************************************************
  * Calculate the task's actual duration
  *************************************************************************************************************/
  public Double getActDrtnHrCnt()
    throws PhoenixException
  {
    String status = m_taskData.getStatusCode();

    if (status.equals("TK_Active") || status.equals("TK_Complete"))
    {
      // Measured from the actual start to the progress date; a negative result becomes 0.
      double dur = TaskCalendarHelper.getDuration(getCalendar(), m_taskData.getActStartDate(),
                getActProgressDate(), this, true).doubleValue();

      if (dur < 0)
        dur = 0;
      return dur;

    }
    else
      return ZERO;
  }

  /*************************************************************************************************************
  * Calculate the remaining float duration for this activity, based on the late end and reend dates.
  *************************************************************************************************************/
  public Double getRemainFloatHrCnt()
    throws PhoenixException
  {
    if (m_taskData.getReendDate() != null &&
          getTaskData().getLateEndDate() != null)
    {
      return CalendarUtil.getDurationDelta(getCalendar(),
                                m_taskData.getReendDate(), getTaskData().getLateEndDate()).doubleValue();
    }
    return null;
  }

  /*************************************************************************************************************
  * Calculate the percentage of duration completed.
  *************************************************************************************************************/
  public Double getDrtnCompletePct()
  {
    String status = m_taskData.getStatusCode();
    if ( status.equals("TK_NotStart"))
      return ZERO;
    else if ( status.equals("TK_Active"))
      return calcRemainTotalCompletePct(
          m_taskData.getRemainDrtnHrCnt(), m_taskData.getTargetDrtnHrCnt());
    else if ( status.equals("TK_Complete"))
      return 100.0;
    else 
      return ZERO;
  }

  /*
   * Get the percent complete based on actual duration and target duration. 
   */
  public Double getActualTotalRatioCompletePct()
    throws PhoenixException
  {
    Double actDrtn = getActDrtnHrCnt();
    // E.g. 12 h actual against a 40 h target gives 30. The result is not capped at 100.
    Double baseDrtn = m_taskData.getTargetDrtnHrCnt();

    // If no base duration, then return zero
    if (baseDrtn == null || baseDrtn.equals(ZERO))
      return ZERO;

    // If no actual duration, then return zero too
    if (actDrtn == null)
      return ZERO;

    // Calculate the percentage value
    return (actDrtn*100) / baseDrtn;
  }

  /*************************************************************************************************************
  * Calculate the percentage of effort completed.
  *************************************************************************************************************/
  public Double getEffortCompletePct()
  {
    // Get the actual and remaining values
    Double actWorkQty = m_taskData.getActWorkQty();
    Double actEquipQty = m_taskData.getActEquipQty();
    Double remainWorkQty = getTaskData().getRemainWorkQty();
    Double remainEquipQty = getTaskData().getRemainEquipQty();

    actWorkQty = (actWorkQty == null)? ZERO : actWorkQty;
    actEquipQty = (actEquipQty == null)? ZERO : actEquipQty;

    remainWorkQty = (remainWorkQty == null)? ZERO : remainWorkQty;
    remainEquipQty = (remainEquipQty == null)? ZERO : remainEquipQty;

    // Determine and return the effort complete
    return calcActRemainCompletePct(actWorkQty + actEquipQty,
      remainWorkQty + remainEquipQty);
  }

  /*************************************************************************************************************
  * Generic way to calculate the percent complete for a remaining and a total value.
  *************************************************************************************************************/
  public Double calcRemainTotalCompletePct(Double remainValue, Double totalValue)
  {
    double remain = 0;

    if (remainValue == null)
      remainValue = ZERO;
    if (totalValue == null)
      totalValue = ZERO;

    // Remaining at or above total gives 0. E.g. 10 remaining of 40 gives 75.
    if (remainValue >= totalValue) return ZERO;
    if (totalValue == 0)
      return ZERO;

    remain = (totalValue - remainValue) * 100 / totalValue;
    if (remain < 0)
      remain = 0;

    // Clamped to 0–100.
    if (remain > 100)
      remain = 100;
    return remain;
  }

  /*************************************************************************************************************
  * Generic way to calculate the percent complete for an actual and a remaining value.
  *************************************************************************************************************/
  public Double calcActRemainCompletePct(Double actValue, Double remainValue)
  {
    // The total is actual plus remaining, e.g. 30 and 10 give 75.
    return calcActTotalCompletePct(actValue, actValue + remainValue);
  }

  /*************************************************************************************************************
  * Generic way to calculate the percent complete for an actual and a total value.
  *************************************************************************************************************/
  public Double calcActTotalCompletePct(Double actValue, Double totalValue)
  {
    double cmpPct;
    // A zero total gives 0 instead of dividing.
    if (totalValue == 0)
      cmpPct = 0;
    else
      cmpPct = (actValue * 100) / totalValue;

    if (cmpPct < 0)
      cmpPct = 0;
    else
      if (cmpPct > 100)
        cmpPct = 100;
    return cmpPct;
  }

  /*************************************************************************************************************
  * Return the scheduled completion percent.
  *************************************************************************************************************/
  public Double getScheduledCompletePct()
    throws PhoenixException
  {
    Date start, end, data;
    start = m_taskData.getTargetStartDate();
    end = m_taskData.getTargetEndDate();
    data = getProjectRestartDate();

    if (start == null || end == null || data == null)
    {
      return ZERO;
    }

    // A start after the end is treated as a zero-length target.
    if ( start.after(end))
      end = start;
    
    // At or after the target end, the scheduled percentage is 100
    if (!data.before(end))
    {
      return 100d;
    }

    // At or before the target start, the scheduled percentage is 0.
    if (!data.after(start))
    {
      return ZERO;
    }

    if ( start.equals(end))
      return ZERO;

    // Calculate the target duration
    double totDrtn = CalendarUtil.getDuration(getCalendar(), start, end).doubleValue();
    if (totDrtn <= 0) return ZERO;

    // Calculate the duration to the current date.
    double curDrtn = CalendarUtil.getDuration(getCalendar(), start, data).doubleValue();
    // Linear in working time, e.g. 10 h of a 40 h target before the project restart date gives 25.
    return curDrtn * 100 / totDrtn;
  }

  /*************************************************************************************************************
  * Return the percent complete of the task according to its percent complete type.
  *************************************************************************************************************/
  public Double getCompletePct()
  {

    String completeType = getTaskData().getCompletePctType();

    // duration
    if (completeType.equals("CP_Drtn"))
    {
      return getDrtnCompletePct();
    }
    // units
    else if (completeType.equals("CP_Units"))
    {
      return getEffortCompletePct();
    }
    // physical
    else
    {
      // Any type other than "CP_Drtn" or "CP_Units" uses physical percent.
      return getTaskData().getPhysCompletePct();
    }
  }

  /*************************************************************************************************************
  * Return Y if this task is critical.
  *************************************************************************************************************/
  public String getCriticalFlag()
  {
    
    // LOE's are never critical.
    if (m_taskData.getTaskType().equals("TT_LOE"))
      return "N";

    // No float field indicates not critical
    if (getTaskData().getTotalFloatHrCnt() == null)
      return "N";

    // Return no since the task is complete.
    if ("TK_Complete".equals(m_taskData.getStatusCode()))
      return "N";

    SCProjectData project = getProject();
    if (project == null)
      return "N";

    // If critical is defined by the driving path, use the driving path flag
    if (project.getCriticalPathType().equals("CT_DrivPath"))
    {
      // With the driving-path critical type, the driving path flag is returned as is.
      return getTaskData().getDrivingPathFlag();
    }
    // Otherwise compare the total float to the project critical float value.
    if (getTaskData().getTotalFloatHrCnt() <= project.getCriticalDrtnHrCnt())
    {
      // Total float at or below the project threshold is critical, e.g. with a 0 h threshold, −8 h
      // and 0 h are critical and 8 h is not.
      return "Y";
    }
    else
    {
      return "N";
    }
  }

  /*
   * Get the task resources for the task
   */
  @Override
  public SchedulerTaskRsrcLogic[] getResources()
  {
    return (SchedulerTaskRsrcLogic[]) m_resources;
  }

  private void applyExpectedFinishCriteria(String drivingDepType)
    throws PhoenixException
  {
    if (useExpectedFinish())
    {
      // A finish dependency drives the end date instead of the expected finish
      if ("PR_FF".equals(drivingDepType) || "PR_SF".equals(drivingDepType))
        return;
      // If the expected finish date is not after the restart date,
      // end the task at its restart date
      boolean processExpEndBeforeDD = false;
      Date expectedEnd = getTaskData().getExpectEndDate();
      // If the expected finish is not after the restart, the task collapses to its restart. With
      // driving assignments it is not collapsed, and the expected finish date itself is applied.
      if (expectedEnd != null && !expectedEnd.after(m_taskData.getRestartDate()))
      {
        // this cannot be used with driving resource assignments.
        if (!hasDrivingResourceAssignments())
        {
          processExpEndBeforeDD = true;
        }
      }
      if (processExpEndBeforeDD)
      {
        // Constraints are ignored while setting the date
        boolean respectCstr = m_schedulerInfo.getOptions().respectTaskCstr();
        // Constraint respect is switched off on the shared options only around setReendDate, so
        // canSetReendDate does not reject the date. The previous value is then restored.
        m_schedulerInfo.getOptions().setRespectTaskCstr(false);
        setReendDate(m_taskData.getRestartDate());
        m_schedulerInfo.getOptions().setRespectTaskCstr(respectCstr);
        recalcRemain();
      }
      else
      {
        // The expected finish date overrides resources which might drive the
        // end date of the activity
        boolean respectCstr = m_schedulerInfo.getOptions().respectTaskCstr();
        m_schedulerInfo.getOptions().setRespectTaskCstr(false);
        setReendDate(getTaskData().getExpectEndDate());
        m_schedulerInfo.getOptions().setRespectTaskCstr(respectCstr);
        recalcRemain();
      }
    }
  }
    
  public void setMFPFields() throws PhoenixException
  {  
    calculateFreeFloat();
  }
  
  public Integer setFloatPathInfo(Integer floatPath, Integer floatPathOrder){
    // Only a task whose float path is still EMPTYLABEL is assigned. The order comes back
    // incremented for the next task, or unchanged if this task already had a path.
    if (EMPTYLABEL.equals(getTaskData().getFloatPath()))
    {
      getTaskData().setFloatPath(floatPath);
      getTaskData().setFloatPathOrder(floatPathOrder);
      if (floatPathOrder != null)
        floatPathOrder = floatPathOrder + 1;
      return floatPathOrder;
    }
    return floatPathOrder;
  }
  
  public Double calculateBackwardFreeFloat()
  {
    String taskType = m_taskData.getTaskType();
    // LOE Float is always zero
    if ("TT_LOE".equals(taskType))
       return ZERO;

    Double bff = null;

    int i;
    DependencyLogic d;
    DependencyLogic[] dependencies = getPredecessors();        
    for (i = 0; i < dependencies.length; i++)
    {
      d = dependencies[i];
      // The smallest non-null RSFF among the predecessors; null if none has one.
      if (d.getRSFF() != null && (i == 0 ||
                 bff == null || d.getRSFF().compareTo(bff) < 0)) 
        bff = d.getRSFF();       
    }    
    return bff;
  }
 
  /**
   * Calculate finish float
   */
  public Double calculateFinishFloat()
    throws PhoenixException
  {
    // A finished task has zero finish float when actual dates or progress override are in use.
    if (!(m_schedulerInfo.getOptions().useActualDates() ||
     m_schedulerInfo.getOptions().useProgressOverride()) ||
     m_taskData.getActEndDate() == null)
    {
      // getStrictCalendar skips the continuous-calendar substitution that getCalendar makes for
      // complete tasks.
      return CalendarUtil.getDurationDelta(getStrictCalendar(),
          m_taskData.getReendDate(), getTaskData().getRemLateEndDate()).doubleValue();
    }
    else
    {
      return ZERO;
    }
  }

  /**
   * Calculate start float.
   */
  public Double calculateStartFloat()
    throws PhoenixException
  {
    return CalendarUtil.getDurationDelta(getStrictCalendar(),
          m_taskData.getRestartDate(), getTaskData().getRemLateStartDate()).doubleValue();
  }

  /**
  * Check if the task uses a mandatory constraint
  */
  public boolean usesMandatoryConstraint()
  {
    String cstr = getTaskData().getCstrType();

    // Mandatory constraints stop counting once the task has started, and a mandatory finish yields
    // to the expected finish.
    if ("CS_MANDSTART".equals(cstr) ||
            "CS_MANDFIN".equals(cstr))
    {
      // Not once the task has started
      if (getTaskData().getActStartDate() != null)
      {
        return false;
      }
      // The expected finish overrides a mandatory finish
      if (useExpectedFinish() && "CS_MANDFIN".equals(cstr))
      {
        return false;
      }

      return true;
    }

    return false;
  }

  public boolean isIgnorableForLoops()
  {
    String taskType = getTaskData().getTaskType();

    return ("TT_LOE".equals(taskType) ||
            "TT_WBS".equals(taskType) )?true:false;
  }
  
  private void adjustForNonWorkStartTimeFromDependency (String drivingDepType, Date drivingDepDate)
    throws PhoenixException
  {
    // Skipped entirely when the one-minute-offset option is on.
    if (scheduleWithOneMinuteOffset())
      return;
    
    //If a start driving dependency (SF or SS) set the date and only non-work time lies
    //between it and the restart date, move the restart date back to the dependency date.
    
    if ( ("PR_SF".equals(drivingDepType)
            || ("PR_SS".equals(drivingDepType) && drivingDepDate != null))
          && m_taskData.getRestartDate().after(drivingDepDate))
    {
      // Zero working time means only non-work time separates the dates, e.g. Friday 17:00 and
      // Monday 08:00 on a weekday calendar, so the restart moves back.
      Duration dur = CalendarUtil.getDuration(getCalendar(), drivingDepDate, m_taskData.getRestartDate());
      if (dur.doubleValue() == 0.0)
      {
        Date oldStartDate = m_taskData.getRestartDate();
        m_taskData.setRestartDate(drivingDepDate);
        if ( m_resources != null)
        {
          for (SchedulerTaskRsrcLogic tr : getResources())
            tr.adjustAssignmentForNonWorkStartTimeFromDependency (oldStartDate, drivingDepDate);
        }
      }
    }
  }

  private void adjustForNonWorkFinishTimeFromDependency ( String drivingDepType, Date drivingDepDate)
    throws PhoenixException
  {
    if (scheduleWithOneMinuteOffset())
      return;
    
    // Reset on every forward pass, so an earlier value cannot reach saveLateDates.
    m_bTaskEndDateIsOff = false;
    
    // If only non-work time lies between the reend date and the driving finish date,
    // move the reend date to the driving date.
    if ( ("PR_SF".equals(drivingDepType)
            || ("PR_FF".equals(drivingDepType) && drivingDepDate != null)))
    {
      Date reendDate = m_taskData.getReendDate();
      if ( reendDate.before(drivingDepDate))
      {
        // Zero working time between reend and driving finish means only non-work lies between
        // them, so the reend moves out to the driving date.
        Duration dur = CalendarUtil.getDuration(getCalendar(), reendDate, drivingDepDate);
        if (dur.doubleValue() == 0.0)
        {
          m_bTaskEndDateIsOff = true;
          Date oldReendDate = reendDate;
          m_taskData.setReendDate(drivingDepDate);
          if ( m_resources != null)
          {
            for ( SchedulerTaskRsrcLogic tr : getResources())
              tr.adjustAssignmentForNonWorkFinishTimeFromDependency (oldReendDate, drivingDepDate);
          }
        }
      }
    }
  }

  public void saveEarlyDates()
  {
    if ( m_resources != null)
    {
      for (SchedulerTaskRsrcLogic tr : getResources())
        tr.saveEarlyDates();
    }
  }
  
  /**********************************************************************
  LEVELING METHODS
  ***********************************************************************/

  /*  Schedule the task forward, then move its start later until its
      resources are available.
  */
  private void levelForwardNormal()
    throws PhoenixException
  {
    // 365 days in milliseconds: 365 × 86,400,000 = 31,536,000,000. This is the one-year floor on
    // how far leveling may move the task.
    long MAXLD = 31536000000L;      //max level delay = 1 year
    
    //Run a basic forward pass, which returns the driving predecessor (or -1).
    Integer drivingPredecessor = scheduleForwardNormal();

    //Write to the leveling log if it is on and there is a driving predecessor.
    if ( m_schedulerInfo.getScheduleData().showLog() &&
            drivingPredecessor >= 0)
      m_schedulerInfo.updateLevelingLog( true, getTaskData().getTaskID(), drivingPredecessor); 
           
    //If task is not levellable due to various factors, return.
    if ( !isLevellable())
      return;
    
    Date originalTaskStart = getTaskData().getRestartDate();
    
    //The maximum move date is the later of 50 times the remaining duration and 1 year.
    Date maxLevelDate = new Date(originalTaskStart.getTime()
        + getTaskData().getRemainDrtnHrCnt().longValue() * 50L * 3600000L);
    // Leveling may push the start up to the later of start + 50 × remaining hours and start + 1
    // year. longValue truncates the remaining hours. E.g. 200 h remaining allows 10,000 h (about
    // 417 days), which beats one year; 40 h allows only 2,000 h, so the one-year limit is used.
    Date startPlusOneYear = new Date( originalTaskStart.getTime() + MAXLD);
    if ( startPlusOneYear.after(maxLevelDate))
      maxLevelDate = startPlusOneYear;

    int levelAttempts = 0;
    // Output parameter filled through setTime by canTaskBeScheduledHere. It starts at the epoch so
    // it never counts as progress.
    Date nextPossibleStart = new Date(0);
    Date newStart = null;
    // check holds the last start tried. The next candidate must lie after it, so the loop stops
    // once the search makes no progress.
    Date check= originalTaskStart;
    double overAllocPerc = 0.0;
    boolean moveTheTask = true;

    //While the resources are not available at the current start date, move to the
    //next possible start date based on the current percent.
    while ( !canTaskBeScheduledHere(SchedulerInfoImpl.ForwardOrBackward.forward, overAllocPerc, nextPossibleStart))
    {
      // The search gives up after more than 1000 attempts, or on a candidate not after the last
      // one tried, or once it is past the maximum date after more than 20 attempts.
      moveTheTask = true;

      //Stop when too many attempts were made, no progress is made, or the maximum date is exceeded.
      if (levelAttempts > 1000)
      {
        moveTheTask = false;
      }
      else if (nextPossibleStart.compareTo(check) <= 0)
        moveTheTask = false;
      else if (nextPossibleStart.after(maxLevelDate) && levelAttempts > 20)
        moveTheTask = false;

      //Move the start date back to the original task restart date if the task cannot be moved.
      if (!moveTheTask)   
      {
        moveRestartDate(originalTaskStart);
        recalcRemain();
        // On failure the task goes back to its original start and is marked unlevelable.
        // updateResourceAvailability below still runs for that position.
        m_canBeLeveled = false;
        break;
      }
      moveRestartDate(nextPossibleStart);
      recalcRemain();
      newStart = getTaskData().getRestartDate();
      
      //If activity movement is limited by Total Float remaining, do not move beyond the
      //float to preserve.
      if (m_schedulerInfo.getOptions().levelWithinFloat())
      {
        Duration currentTotalFloat = CalendarUtil.getDurationDelta(
                                       getCalendar(), getTaskData().getReendDate(), 
                                           getTaskData().getLateEndDate());
        // If a move would cut total float below the amount to preserve, the task returns to its
        // original start. It then retries once with the configured over-allocation percentage; if
        // that percentage is already in use, leveling gives up.
        if (currentTotalFloat.doubleValue() < m_schedulerInfo.getOptions().minFloatToPreserve())
        {
          moveRestartDate(originalTaskStart);
          recalcRemain();
          if ( m_schedulerInfo.getOptions().overAllocationPercentage() > overAllocPerc)
          {
            overAllocPerc = m_schedulerInfo.getOptions().overAllocationPercentage();
            // check is reset so the retry can again accept dates after the original start.
            // levelAttempts is not incremented for this retry.
            check = originalTaskStart;
            continue;
          }
          else
          {
            m_canBeLeveled = false;
            break;
          }
        }
      }
                        
      //The next check must find a date after this one.
      check = (Date)newStart.clone();    
      ++levelAttempts;
    }

    //Non-driving assignments get leveled after the driving ones, only if the task could be leveled.
    if (m_canBeLeveled)
    {
      if (getTaskData().getTaskType().equals("TT_Rsrc"))
        levelNonDrivingResAss(SchedulerInfoImpl.ForwardOrBackward.forward, overAllocPerc);      
    }

    // Resources used at the final position are deducted, so tasks leveled later see them as taken.
    updateResourceAvailability();

    //Log the successful move to the leveling log if it is on.
    if (m_schedulerInfo.getScheduleData().showLog() &&
        !originalTaskStart.equals(check) &&
        m_canBeLeveled)
      m_schedulerInfo.updateLevelingLog( false, getTaskData().getTaskID(), NEGATIVE_ONE); 
  }

  /*  Schedule the task backward, then move its finish earlier until its
      resources are available.
  */
  private void levelBackwardNormal()
    throws PhoenixException
  {
    long MAXLD = 31536000000L;      //max level delay = 1 year

    scheduleBackwardNormal();
    
    //If task is not levellable due to various factors, return.
    if ( !isLevellable())
      return;
    
    Date originalTaskFinish = getTaskData().getReendDate();
    //The minimum move date is the earlier of 50 times the remaining duration and 1 year.
    Date minLevelDate = new Date(originalTaskFinish.getTime()
        - getTaskData().getRemainDrtnHrCnt().longValue() * 50L * 3600000L);
    // Mirror of the forward limit: the finish may move back to the earlier of finish − 50 ×
    // remaining hours and finish − 1 year.
    Date finishMinusOneYear = new Date( originalTaskFinish.getTime() - MAXLD);
    if ( finishMinusOneYear.before(minLevelDate))
      minLevelDate = finishMinusOneYear;
                         
    int levelAttempts = 0;
    Date nextPossibleFinish = new Date(0);
    Date newFinish = null;
    Date check= originalTaskFinish;
    double overAllocPerc = 0.0;
    boolean moveTheTask = true;

    //While the resources are not available at the current finish date, move to the
    //next possible finish date based on the current percent.
    while ( !canTaskBeScheduledHere(SchedulerInfoImpl.ForwardOrBackward.backward, overAllocPerc, nextPossibleFinish))
    {
      // Backward leveling mirrors the forward loop: each candidate must lie before the last finish
      // tried, and a failure restores the original finish.
      moveTheTask = true;
       
      //Stop when too many attempts were made, no progress is made, or the minimum date is exceeded.
      if (levelAttempts > 1000)
      {
        moveTheTask = false;
      }
      else if (nextPossibleFinish.compareTo(check) >= 0)
        moveTheTask = false;
      else if (nextPossibleFinish.before(minLevelDate) && levelAttempts > 20)
        moveTheTask = false;

      //Move the finish date back to the original task finish date if the task cannot be moved.
      if (!moveTheTask)
      {
        moveReendDateBackward(originalTaskFinish);
        recalcRemainBackward();
        m_canBeLeveledBackward = false;
        break;
      }
      moveReendDateBackward(nextPossibleFinish);
      recalcRemainBackward();
      newFinish = getTaskData().getReendDate();

      //If activity movement is limited by Total Float remaining, do not move beyond the
      //float to preserve.
      if (m_schedulerInfo.getOptions().levelWithinFloat())
      {

        // Here float is measured from the restart to the early start, the reverse of the forward
        // case, which measures from the reend to the late end.
        Duration currentTotalFloat = CalendarUtil.getDurationDelta(getCalendar(),
            getTaskData().getRestartDate(), getTaskData().getEarlyStartDate());

        if (currentTotalFloat.doubleValue() < m_schedulerInfo.getOptions().minFloatToPreserve())
        {
          moveReendDateBackward(originalTaskFinish);
          recalcRemainBackward();
          if ( m_schedulerInfo.getOptions().overAllocationPercentage() > overAllocPerc)
          {
            overAllocPerc = m_schedulerInfo.getOptions().overAllocationPercentage();
            check = originalTaskFinish;
            continue;
          }
          else
          {
            m_canBeLeveledBackward = false;
            break;
          }
        }
      }
      //The next check must find a date before this one.
      check = (Date)newFinish.clone();
      ++levelAttempts;
    }

    //Non-driving assignments get leveled after the driving ones, only if the task could be leveled.
    if (m_canBeLeveledBackward)
    {
      // Non-driving assignments are leveled backward with a 0 over-allocation percentage, not with
      // the percentage reached in the loop.
      if (getTaskData().getTaskType().equals("TT_Rsrc"))
        levelNonDrivingResAss(SchedulerInfoImpl.ForwardOrBackward.backward, 0.0);
    }

    updateResourceAvailability();
  }

  private boolean canTaskBeScheduledHere(SchedulerInfoImpl.ForwardOrBackward direction, double overAllocPercentage, Date nextPossibleDate)
    throws PhoenixException
  {
    if (getTaskData().getStatusCode().equals("TK_Complete"))
      return true;    //Complete tasks are not leveled.

    if (m_resources != null)
    {
      SCTaskRsrcData trd = null;
      ResourceRateArrayManager resRateManager = m_schedulerInfo.getResRateArrayManager();
      ResourceRateArray resourceRateArray = null;

      //For each resource assigned to the task, check availability.
      for (SchedulerTaskRsrcLogic resAss : getResources())
      {
        trd = resAss.getTaskRsrcData();
            
        // If not levellable, skip the resource.
        if (!resAss.isLevellable(this))
          continue;
                    
        // Non-rollup assignments of a resource dependent task are leveled separately.
        if ((getTaskData().getTaskType().equals("TT_Rsrc") &&
          trd.getRollupDatesFlag().equals("N")))
          continue;
                                  
        //Get the cached rate array of the resource.
        resourceRateArray = resRateManager.getRateArray( trd.getRsrcID(), true);
          
        // A temporary availability array for this resource, built for this task, calendar and
        // over-allocation percentage.
        RateArray tempArray = resourceRateArray.getTempArray(
                resAss.getCalendar(this),
                trd.getTaskID(),
                overAllocPercentage,
                trd.getRestartDate());

        //If the resource is not available, find the next possible date and return false.
        if ( !tempArray.checkAvailability(trd.getRestartDate(), 
                                          trd.getReendDate(),
                                          trd.getRemainQtyPerHr()))
        {                                       
          // For resource dependent tasks with more than one assignment, the found date is nudged
          // by one minute (60,000 ms). Going forward, if the minute before it is non-work, the
          // date moves to the previous work time. Going backward, if the minute after it is
          // non-work, the date moves to the next work time.
          if ( findNextPossibleDate(direction, tempArray, resAss, nextPossibleDate) &&
              getTaskData().getTaskType().equals("TT_Rsrc") && 
              m_resources.length > 1)
          {
            if ( direction == SchedulerInfoImpl.ForwardOrBackward.forward)
            {
              if ( !CalendarUtil.isWork(resAss.getCalendar(this), 
                    new Date( nextPossibleDate.getTime() - 60000L)))
                nextPossibleDate.setTime( CalendarUtil.getPreviousWorkTime(resAss.getCalendar(this), 
                             new Date( nextPossibleDate.getTime() - 60000L)).getTime());
            }
            else
            {
              if ( !CalendarUtil.isWork(resAss.getCalendar(this), 
                    new Date( nextPossibleDate.getTime() + 60000L)))
                nextPossibleDate.setTime( CalendarUtil.getNextWorkTime(resAss.getCalendar(this), 
                             new Date( nextPossibleDate.getTime() + 60000L)).getTime());
            }
          }           
          // Returns at the first unavailable assignment; later assignments are not checked on this
          // attempt.
          return false;
        }           
        //If the task has duplicate assignments of the same resource, subtract this
        //assignment to prevent overallocation.
        if ( resRateManager.taskHasDuplicateResAss(trd.getTaskID()))
        {
          tempArray.insert(trd.getRestartDate(), trd.getReendDate(),
                  trd.getRemainQtyPerHr().doubleValue(), RateArray.Operation.RA_SUB);                                                                  
          tempArray.deGap(resAss.getCalendar(this), trd.getRestartDate(), trd.getReendDate());           
        }
      }         
    }
    return true;
  }

  
  void levelNonDrivingResAss(SchedulerInfoImpl.ForwardOrBackward direction, double overAllocPerc)
    throws PhoenixException
  {
    if (getTaskData().getStatusCode().equals("TK_Complete"))
      return;     //Complete tasks are not leveled.

    //Only resource dependent tasks level their non-driving assignments.
    if ( ! getTaskData().getTaskType().equals("TT_Rsrc"))
      return;

    if (m_resources != null)
    {
      SCTaskRsrcData trd = null;
      ResourceRateArrayManager resRateManager = m_schedulerInfo.getResRateArrayManager();
      ResourceRateArray resourceRateArray = null;

      for (SchedulerTaskRsrcLogic resAss : getResources() )
      {
        trd = resAss.getTaskRsrcData();
              
        //Only process assignments that are not rolled up
        if (trd.getRollupDatesFlag().equals("Y"))
          continue;
                  
        // If not levellable, skip the resource.
        if (!resAss.isLevellable(this))
          continue;
      
        //Get the cached rate array of the resource.
        resourceRateArray = resRateManager.getRateArray( trd.getRsrcID(), true);
            
        RateArray tempArray = resourceRateArray.getTempArray(
                resAss.getCalendar(this),
                trd.getTaskID(),
                overAllocPerc,
                trd.getRestartDate());
    
        if ( !tempArray.checkAvailability(trd.getRestartDate(),
                                          trd.getReendDate(),
                                          trd.getRemainQtyPerHr()))
        {
          Date nextPossibleDate = new Date(0);
          if ( findNextPossibleDate(direction, tempArray, resAss, nextPossibleDate))
          {
            CalendarFacade cal = resAss.getCalendar(this);
            double remainDrtn = resAss.getRemainDrtnHrCnt(this);

            if ( direction == SchedulerInfoImpl.ForwardOrBackward.forward)
            {
              // Forward: the assignment starts at the next working start from the found date and
              // ends after its remaining duration. It is recorded as moved off its activity.
              trd.setRestartDate(nextPossibleDate);
              trd.setRestartDate(CalendarUtil.getNextWorkingStartDate(cal,
                                                                     trd.getRestartDate()));
              trd.setReendDate(CalendarUtil.getFinishDate(cal,
                                                          trd.getRestartDate(),
                                                          new Duration(remainDrtn)));
              m_schedulerInfo.getResAssMovedOffActivitiesByLeveling().add(
                                                          trd.getTaskRsrcID());

            }
            else
            {
              // Backward: the assignment ends at the previous working finish and starts its
              // remaining duration earlier.
              trd.setReendDate(nextPossibleDate);
              trd.setReendDate(CalendarUtil.getPrevWorkingFinishDate(cal,
                                                                     trd.getReendDate()));
              trd.setRestartDate(CalendarUtil.getStartDate(cal,
                                                           trd.getReendDate(), new Duration(remainDrtn)));
            }
          }
        }
        //If the task has duplicate assignments of the same resource, subtract this
        //assignment to prevent overallocation.
        if ( resRateManager.taskHasDuplicateResAss(trd.getTaskID()))
        {
          tempArray.insert(trd.getRestartDate(), trd.getReendDate(),
                           trd.getRemainQtyPerHr().doubleValue(), RateArray.Operation.RA_SUB);

          tempArray.deGap(resAss.getCalendar(this), trd.getRestartDate(), trd.getReendDate());
        }
      }
    }
  }

  boolean findNextPossibleDate(
                SchedulerInfoImpl.ForwardOrBackward direction,
                RateArray availability,
                SchedulerTaskRsrcLogic resAss,
                Date nextPossibleDate)
    throws PhoenixException
  {

    SCTaskRsrcData trd = resAss.getTaskRsrcData();

    if ( direction == SchedulerInfoImpl.ForwardOrBackward.forward)
    {
      // Searches forward from the assignment restart with no practical upper bound (Long.MAX_VALUE
      // − 1 ms).
      if ( !availability.findForwardPosOfSuccess(trd.getRestartDate(), new Date(Long.MAX_VALUE-1),
                                                  resAss.getRemainDrtnHrCnt(),
                                                  trd.getRemainQtyPerHr(), resAss.getCalendar(this),
                                                  nextPossibleDate))
      {
        // When no position is found, the date is set to Long.MIN_VALUE. Forward leveling then sees
        // a date not after check and stops.
        nextPossibleDate.setTime( Long.MIN_VALUE);
        return false;
      }
      // For a driving assignment with remaining lag, the found assignment start becomes an
      // activity start by backing off that lag.
      if ( trd.getRollupDatesFlag().equals("Y") &&
            !(resAss.getRemainLagDrtnHrCnt().doubleValue() == 0.0))
        nextPossibleDate.setTime( CalendarUtil.getStartDate(resAss.getCalendar(this), nextPossibleDate,
                      new Duration(resAss.getRemainLagDrtnHrCnt())).getTime());
    }
    else
    {
      if ( !availability.findBackwardPosOfSuccess(trd.getReendDate(), new Date(0),
                                                   resAss.getRemainDrtnHrCnt(),
                                                   trd.getRemainQtyPerHr(), resAss.getCalendar(this),
                                                   nextPossibleDate))
      {
        // The backward failure uses Long.MAX_VALUE, which backward leveling treats as not before
        // check, so it stops.
        nextPossibleDate.setTime(Long.MAX_VALUE);
        return false;
      }
    }

    return true;
  }

  void updateResourceAvailability()
    throws PhoenixException
  {
    ResourceRateArrayManager resRateManager = m_schedulerInfo.getResRateArrayManager();

    resRateManager.deductResourcesUsedByTask(this);
  }

  //Returns the number of times that this task has been involved in a back relationship pass
  public int getBackRelationshipsDone()
  {
    return m_backRelationshipsDone;
  }

  //Increments the number of times that this task has been involved in a back relationship pass
  public void incrementBackRelationshipsDone()
  {
    m_backRelationshipsDone++;
  }

  //Returns the number of back relationships that this activity has
  public int getBackRelationships()
  {
    if (m_predecessors != null)
      return m_predecessors.size();
    else
      return 0;
  }

  //Returns the number of times that this task has been involved in a forward relationship pass
  public int getForeRelationshipsDone()
  {
    return m_foreRelationshipsDone;
  }

  //Increments the number of times that this task has been involved in a forward relationship pass
  public void incrementForeRelationshipsDone()
  {
    m_foreRelationshipsDone++;
  }

  //Returns the number of forward relationships that this activity has
  public int getForeRelationships()
  {
    if (m_successors != null)
      return m_successors.size();
    else
      return 0;
  }

  //Returns whether this task has been scheduled
  public boolean getIsScheduled()
  {
    return m_isDone;
  }

  //Sets whether this task has been scheduled
  public void setIsScheduled(boolean isScheduled)
  {
    m_isDone = isScheduled;
  }

  public boolean isLevellable()
  {

    //Milestones and complete tasks are not leveled
    String tType = m_taskData.getTaskType();
    if (tType.equals("TT_Mile") ||
            tType.equals("TT_FinMile"))
      return false;
  
    if (m_taskData.getStatusCode().equals("TK_Complete"))
      return false;

    //Resource assignments must exist to level the activity.
    if ( m_resources == null)
      return false;

    //If the option for leveling is NOT all resources, ensure a resource is selected for leveling.
    if ( !m_schedulerInfo.getOptions().levelOnAllResources())
    {
      // Levellable if at least one assigned resource is selected for leveling. A null m_resources
      // was rejected above.
      for ( SchedulerTaskRsrcLogic resAss : (getResources()))
      {
        if ( m_schedulerInfo.getOptions().levelOnResource(resAss.getTaskRsrcData().getRsrcID()))
          return true;
      }
      return false;
    }
    return true;
  }

  public boolean getCanBeLeveled()
  {
    return m_canBeLeveled;
  }

  public boolean getCanBeLeveledBackward()
  {
    return m_canBeLeveledBackward;
  }


  @Override
  public CalendarFacade getCalendar() {
    // While scheduling, complete non-WBS tasks use the continuous calendar unless actual dates are
    // in use.
    if ((m_schedulerInfo.getIsScheduling() &&
            m_taskData.getStatusCode().equals("TK_Complete")) &&
            (!m_taskData.getTaskType().equals("TT_WBS") &&
             !m_schedulerInfo.getOptions().useActualDates())) {
      return m_schedulerInfo.getContinuousCalendar();
    }
    return m_calendar;
  }

    @Override
    protected Date getEdgeAdjustedEarlyReendDate(CalendarFacade cal, Date reendDate, boolean ignoreMilestones) throws PhoenixException {
        if (reendDate == null) {
            return null;
        }
        Calendar c = null;
        try {

            // Hourly mode: if the minute before the reend is non-work, the reend moves to the next
            // work time. With the one-minute offset, the reend is moved to work time if needed and
            // then placed one minute later.
            if (m_schedulerInfo.getOptions().scheduleHourly()) {
                c = CalendarUtil.CALENDAR_POOL.pop();
                c.setTime(reendDate);
                c.add(Calendar.MINUTE, -1);
                if (!CalendarUtil.isWork(cal, c.getTime())) {
                    if (scheduleWithOneMinuteOffset()) {
                        if (!CalendarUtil.isWork(cal, reendDate))
                            reendDate = CalendarUtil.getNextWorkTime(cal, reendDate, SCCalendarData.SUN_EXPLODE_DATE, true);
                        c.setTime(reendDate);
                        c.add(Calendar.MINUTE, 1);
                        reendDate = new Date(c.getTime().getTime());
                        return reendDate;
                    } else {
                        reendDate = CalendarUtil.getNextWorkTime(cal, reendDate, SCCalendarData.SUN_EXPLODE_DATE, true);
                    }
                }
                return reendDate;
            }
            return (super.getEdgeAdjustedEarlyReendDate(cal, reendDate, ignoreMilestones));
        } finally {
            CalendarUtil.CALENDAR_POOL.push(c);
        }
    }

  @Override
    public SCTaskData getTaskData() {
       return (SCTaskData)m_taskData;
    }


    @Override
    protected boolean respectProjectPlannedStart(Date targetStartDate) {
        ProjectFacade pr = getProject();

      boolean respectProjectPlannedStart = false;
      if (targetStartDate.before(pr.getPlanStartDate())
          && m_schedulerInfo.getOptions().respectProjectDate())
        respectProjectPlannedStart = true;

      return respectProjectPlannedStart;
    }

    // Tasks are equal when their task IDs are equal
    @Override
    public boolean equals(Object obj) {
        // Equality goes through hashCode, which is the task ID, so two logic objects for the same
        // task ID are equal.
        if (obj instanceof RecalcTaskLogicImpl) {
            RecalcTaskLogic anotherObject = (RecalcTaskLogic)obj;
            return this.hashCode() == anotherObject.hashCode();
        }
        return false;
    }

    @Override
    public String toString() {
        return ("[" + this.getTaskData().getTaskID() + ":" +
                    this.getTaskData().getTaskCode() + "] " + this.getTaskData().getTaskName());
                    
    }

    @Override
    public int hashCode() {
        // The task ID is the hash, consistent with equals.
        return (this.getTaskData().getTaskID());
    }
    
}
