package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.scheduler.inf.SCProjectData;
import com.pelsavia.services.common.activities.TaskLogicConstants;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MultipleFloatPathLogic implements SchedulerConstants
{
  private final SchedulerInfo m_schedulerInfo;
  private final int m_floatOption;
  private final int m_maxPaths;

  private static final int MORE_CRITICAL_CUTOFF = 10;

  public MultipleFloatPathLogic(SchedulerInfo schedInfo, int floatOption, int maxPaths)
  {
    m_schedulerInfo = schedInfo;
    m_floatOption = floatOption;
    m_maxPaths = maxPaths;
  }

  public void computeNextPath(Map<Integer, SchedulerTaskLogic> fpTasks) throws
      PhoenixException
  {

    if (fpTasks.isEmpty())
    {
      return;
    }

    computeMFPFields(fpTasks);

    Integer curFloatPath = new Integer(1);
    // Seeded only so the loop is entered. The loop ends when findMostCriticalTask returns null,
    // and the continue below re-checks the condition and exits.
    SchedulerTaskLogic mostCriticalTask = fpTasks.values().iterator().next();
    SchedulerTaskLogic seedTask = null;
    boolean moreCriticalFound = true;
    Set<String> visitedTasks = new HashSet<String>();
    int moreCriticalFoundCount = 0;

    while (mostCriticalTask != null)
    {
      Integer curFloatPathOrder = new Integer(1);
      mostCriticalTask = findMostCriticalTask(fpTasks);
      if (mostCriticalTask == null)
      {
        continue;
      }
      if (m_floatOption == 0)
      {
        while (true)
        {
          curFloatPathOrder = new Integer(1);
          visitedTasks.clear();

          // The counter is never reset during one call. After 11 restarts (count 11 > 10), every
          // later walk ignores more critical relationships, so the restart loop is bounded.
          boolean bIgnoreMoreCriticalActivity = moreCriticalFoundCount >
              MORE_CRITICAL_CUTOFF;
          // Walk backwards through the predecessors to find the seed task
          WalkResult result = walk(mostCriticalTask, EMPTYLABEL, EMPTYLABEL, 1,
                                   visitedTasks, bIgnoreMoreCriticalActivity);
          seedTask = result.m_seedTask;

          moreCriticalFound = result.m_moreCriticalFound;
          // The backward walk passed EMPTYLABEL as path and order, so it claimed nothing and its
          // relationships stay selectable. Real numbering starts here, with the seed as order 1,
          // and the forward walk then claims the chain.
          curFloatPathOrder = seedTask.setFloatPathInfo(curFloatPath,
              curFloatPathOrder);

          result = walk(seedTask, curFloatPath, curFloatPathOrder, 0,
                        visitedTasks, bIgnoreMoreCriticalActivity);
          seedTask = result.m_seedTask;
          moreCriticalFound = result.m_moreCriticalFound;

          if (moreCriticalFound && !bIgnoreMoreCriticalActivity)
          {
            // Rejects the path just built. Its tasks and relationships go back to EMPTYLABEL so
            // they can be chosen again, and the next attempt starts from the task across the more
            // critical relationship.
            clearFloatPathTasks(fpTasks, curFloatPath);
            mostCriticalTask = seedTask;
            moreCriticalFoundCount++;
            continue;
          }
          break;
        }
      }
      else if (m_floatOption == 1)
      {
        // Free float labels the chain walking backward from the most critical task, so orders rise
        // toward predecessors. cleanupFloatPaths renumbers them forward afterwards.
        curFloatPathOrder = mostCriticalTask.setFloatPathInfo(curFloatPath,
            curFloatPathOrder);

        // We can do a single pass here because the free float is backwards
        WalkResult result = walk(mostCriticalTask, curFloatPath,
                                 curFloatPathOrder, 1,
                                 visitedTasks, true);
        seedTask = result.m_seedTask;
        moreCriticalFound = result.m_moreCriticalFound;
      }

      // A fully completed path is cleared to null and its number is reused, so numbers advance
      // only for paths with unfinished work.
      if (isAllInPathCompleted(fpTasks, seedTask))
      {
        cleanupCompletedPath(fpTasks, seedTask); //clean the completed path for MLP optimization
      }
      else
      {
        curFloatPath = new Integer(curFloatPath.intValue() + 1);
      }
      // With limitMLP set and m_maxPaths = 3, the loop stops once a fourth number would be needed,
      // so at most three paths are kept.
      if (!m_schedulerInfo.getOptions().limitMLP() ||
          curFloatPath.intValue() <= m_maxPaths)
      {
        // More numbers than tasks plus one means paths keep being created without consuming tasks.
        if (curFloatPath.intValue() > fpTasks.size() + 1)
        {
          throw new PhoenixException("Compute Float Paths: Sanity count exceeded");
        }
      }
      else
      {
        break; //terminate while conddition
      }
    }
    // If we have done any float paths, we may have empty label fields left over.
    for (SchedulerTaskLogic tl : fpTasks.values())
    {
      if (EMPTYLABEL.equals(tl.getTaskData().getFloatPath()))
      {
        tl.getTaskData().setFloatPath(null);
        tl.getTaskData().setFloatPathOrder(null);
      }
    }
  }

  public boolean isAllInPathCompleted(Map<Integer, SchedulerTaskLogic> fpTasks, SchedulerTaskLogic seedTask)
  {
    return isAllInPathCompleted(fpTasks, seedTask, false);
  }

  public void cleanupCompletedPath(Map<Integer, SchedulerTaskLogic> fpTasks, SchedulerTaskLogic seedTask)
  {
    // Clearing happens during the walk and stops at the first unfinished task. Call this only
    // after isAllInPathCompleted has returned true, or part of a path is left cleared.
    isAllInPathCompleted(fpTasks, seedTask, true);

  }

  /**
   * This method determines whether a given float path has been completed and also cleans
   * the completed path if requested
   * @param fpTasks Map of SchedulerTaskLogic objects
   * @param seedTask first task in FloatPath
   * @param nullCompleted boolean to reset FloatPath and FloatPathOrder
   * @return True if the path is completed, false otherwise
   */
  public boolean isAllInPathCompleted(Map<Integer, SchedulerTaskLogic> fpTasks, SchedulerTaskLogic seedTask,
                                      boolean nullCompleted)
  {
    // First, walk forwards, checking the compeleted status of each activity in the float path.
    SchedulerTaskLogic nextTask = seedTask;
    Integer floatPath = nextTask.getTaskData().getFloatPath();

    // A seed without a real path number, whether null or still EMPTYLABEL, never counts as a
    // completed path.
    if (floatPath == null || floatPath.equals(SchedulerConstants.EMPTYLABEL))
    {
      return false;
    }

    while (nextTask != null)
    {
      // Check Completed Status
      if (!"TK_Complete".equals(nextTask.getTaskData().getStatusCode()))
      {
        return false;
      }
      if (nullCompleted)
      {
        // Reset Current Task's float path info
        nextTask.getTaskData().setFloatPath(null);
        nextTask.getTaskData().setFloatPathOrder(null);
      }
      // Find Next Completed Task in the float path
      DependencyLogic[] successors = nextTask.getSuccessors();
      // Follows only the first successor that is in the same path; other branches are not checked.
      nextTask = null;
      for (DependencyLogic rel : successors)
      {
        SchedulerTaskLogic succ = fpTasks.get(rel.getSuccID());
        if (succ != null)
        {
          Integer succFP = succ.getTaskData().getFloatPath();
          if (succFP != null && succFP.equals(floatPath))
          {
            nextTask = succ; // If a successor in the same float path has been found,
            break; // then the logic will iterate to check completed status on that task.
          }
        }
      }
    }
    // Walk backwards, checking the completed status of each activity in the float path.
    // This will check any paths from completed activities converging into the float path.
    nextTask = seedTask;
    // Restarts at the seed and compares against the saved floatPath, because the forward pass may
    // already have cleared the seed's own label.
    while (nextTask != null)
    {
      // Check Completed Status
      if (!"TK_Complete".equals(nextTask.getTaskData().getStatusCode()))
      {
        return false;
      }
      if (nullCompleted)
      {
        // Reset Task Float Path Info
        nextTask.getTaskData().setFloatPath(null);
        nextTask.getTaskData().setFloatPathOrder(null);
      }
      // Find Previous Completed Task in the float path
      DependencyLogic[] predecessors = nextTask.getPredecessors();
      nextTask = null;
      for (DependencyLogic rel : predecessors)
      {
        SchedulerTaskLogic pred = fpTasks.get(rel.getPredID());
        if (pred == null)
        {
          continue;
        }
        Integer predFP = pred.getTaskData().getFloatPath();
        if (predFP != null && predFP.equals(floatPath))
        {
          nextTask = pred; // If an predecessor in the same float path has been found,
          break; // then the logic will iterate to check compeleted status on that task.
        }
      }
    }
    return true; // The float path all completed
  }

  public void computeNextPathWithKey(Map<Integer, SchedulerTaskLogic> fpTasks,
                                     SchedulerTaskLogic keyActivity) throws
      PhoenixException
  {
    Map<Integer, SchedulerTaskLogic> partialTasks = new HashMap<Integer, SchedulerTaskLogic>();
    // The key activity is included even if fpTasks does not hold it. Paths are then computed only
    // over it and its upstream tasks.
    partialTasks.put(keyActivity.getTaskData().getTaskID(), keyActivity);
    addPredecessors(keyActivity, fpTasks, partialTasks);

    computeNextPath(partialTasks);
  }

  public SchedulerTaskLogic findMostCriticalTask(Map<Integer, SchedulerTaskLogic> fpTasks) throws
      PhoenixException
  {

    SchedulerTaskLogic t = null;
    Double curFloat = ZERO, minFloat = ZERO;
    SchedulerTaskLogic criticalTask = null;

    Iterator<SchedulerTaskLogic> it = fpTasks.values().iterator();
    while (it.hasNext())
    {
      t = it.next();

      // Skips tasks that already carry a path, including a null one, and tasks with an actual
      // finish.
      if (!EMPTYLABEL.equals(t.getTaskData().getFloatPath()) ||
          t.getTaskData().getActEndDate() != null)
      {
        continue;
      }
      /* for free float option, we need to take into account the open-endedness of the activity
       * curFloat should be set to the shortest of the relationship free floats that
       * have been assigned a float path.
       * Any relationship that hasn't been assigned a float path should be ignored as we're waiting
       * for the start of another chain to be analyzed.
       * If all the relationships have been assigned a float path, we're can take the activity free
       * float as the start of another chain must very long.
       */
      int direction;
      if (m_floatOption == 1)
      {
        direction = 0;
        //check out the earliest float path's shortest free float relationship
        boolean openEnded = false;
        Double tempFreeFloat;
        tempFreeFloat = null;
        DependencyLogic[] successors = t.getSuccessors();
        if (successors.length > 0)
        {
          Double shortestRFF = Double.MAX_VALUE;
          for (DependencyLogic successor : successors)
          {
            SchedulerTaskLogic succTask = m_schedulerInfo.getTask(successor.getSuccID());
            // Successors outside fpTasks still count when they are complete.
            if (fpTasks.containsKey(succTask.getTaskData().getTaskID()) ||
                "TK_Complete".equals(succTask.getTaskData().getStatusCode()))
            {
              Integer succTaskFloatPath = succTask.getTaskData().getFloatPath();
              if (!EMPTYLABEL.equals(succTaskFloatPath))
              {
                if (succTaskFloatPath != null)
                {
                  tempFreeFloat = getFloat(successor, direction);
                  if ( tempFreeFloat != null && tempFreeFloat < shortestRFF )
                  {
                    shortestRFF = tempFreeFloat;
                    curFloat = shortestRFF;
                  }
                }
                // Any successor whose path is not EMPTYLABEL, including null, makes the task
                // eligible. Only labelled ones contribute a relationship float.
                openEnded = true;
              }
            }
          }
          // Every relevant successor is still unlabelled, so the task waits for a later round.
          if (!openEnded)
          {
            continue;
          }
          // No successor had a labelled path, so the task's own free float is used.
          if (shortestRFF == Double.MAX_VALUE)
          {
            curFloat = getFloat(t, direction);
          }
        }
        else
        {
          curFloat = getFloat(t, direction);
        }
        int cmp = curFloat.compareTo(minFloat);
        // The first candidate is always taken, whatever minFloat starts at. A strictly lower float
        // replaces it, and an equal float goes to breakTie.
        if ( !(criticalTask != null && cmp>= 0) )
        {
          minFloat = curFloat;
          criticalTask = t;
        }
        else
        {
          if (cmp == 0)
          {
            criticalTask = breakTie(criticalTask, t, direction);
          }
        }

      }
      else
      {
        direction = 1;
        curFloat = getFloat(t, direction);
        int cmp = curFloat.compareTo(minFloat);
        if ( !(criticalTask != null && cmp >= 0) )
        {
          minFloat = curFloat;
          criticalTask = t;
        }
        else
        {
          if (cmp == 0)
          {
            // Break tie using floats, end dates and, if necessary, task codes
            criticalTask = breakTie(criticalTask, t, direction);
          }
        }
      }
    }
    // Null when no unlabelled, unfinished task remains; this ends the loop in computeNextPath.
    return criticalTask;
  }

  public boolean isSomeoneElseDrivingEarlyDates(SchedulerTaskLogic t,
      DependencyLogic d)
  {

    // A relationship with zero RSFF never counts as displaced. Otherwise it does when any
    // predecessor of t has RSFF <= 0.
    if (TaskLogicConstants.ZERO.compareTo(d.getRSFF()) == 0)
    {
      return false;
    }

    DependencyLogic[] predecessors = t.getPredecessors();
    for (DependencyLogic pred : predecessors)
    {
      if (TaskLogicConstants.ZERO.compareTo(pred.getRSFF()) >= 0)
      {
        return true;
      }
    }
    return false;
  }

  public Double getFloat(SchedulerTaskLogic t, int walkDirection) throws
      PhoenixException
  {

    Double flt = ZERO;

    // Options other than 0 and 1, and free float with any other direction, give ZERO. The free
    // float hour count may be null.
    if (m_floatOption == 0)
    {
      return getEffectiveTotalFloat(t);
    }
    else if (m_floatOption == 1)
    {
      if (walkDirection == 1)
      {
        flt = t.calculateBackwardFreeFloat();
      }
      else if (walkDirection == 0)
      {
        flt = t.getTaskData().getFreeFloatHrCnt();
      }
    }
    return flt;
  }

  public Double getEffectiveTotalFloat(SchedulerTaskLogic t) throws
      PhoenixException
  {
    if (t.getTaskData().getActEndDate() != null)
    {
      // Finished tasks get the largest float so they never win a minimum.
      return Double.MAX_VALUE;
    }
    Double startFloat = t.calculateStartFloat();
    Double finishFloat = t.calculateFinishFloat();

    Double flt;
    String fltType = m_schedulerInfo.getOptions().getFloatType();
    if ("FT_SS".equals(fltType))
    {
      flt = startFloat;
    }
    else if ("FT_FF".equals(fltType))
    {
      flt = finishFloat;
    }
    else
    {
      // Uses the smaller of the two, e.g. start 8 and finish 16 give 8.
      flt = (startFloat.compareTo(finishFloat) < 0 ? startFloat :
             finishFloat);
    }
    return flt;
  }

  public Double getFloat(DependencyLogic d, int walkDirection)
  {
    // Any option other than 0 uses the free float values.
    if (m_floatOption == 0)
    {
      if (walkDirection == 1)
      {
        return d.getRSTF();
      }
      else
      {
        return d.getRTF();
      }
    }
    else
    {
      if (walkDirection == 1)
      {
        return d.getRSFF();
      }
      else
      {
        return d.getRFF();
      }
    }
  }

  // getTaskFloat is only used when special comparison is to be made between a dependency float and
  // the task float at one end of the dependency.
  public Double getTaskFloat(DependencyLogic d, int walkDirection) throws
      PhoenixException
  {
    if (m_floatOption == 0)
    {
      String predType = d.getPredType();

      if (walkDirection == 0)
      {
        SchedulerTaskLogic predTask = m_schedulerInfo.getTask(d.getPredID());
        // A predecessor drives an FS or FF link from its finish and an SS or FF link from its
        // start, so the float of that end is compared.
        if ("PR_FS".equals(predType) || "PR_FF".equals(predType))
        {
          return predTask.calculateFinishFloat();
        }
        else
        {
          return predTask.calculateStartFloat();
        }
      }
      else
      {
        SchedulerTaskLogic succTask = m_schedulerInfo.getTask(d.getSuccID());
        // On the successor side, FS and SS links land on its start; any other type lands on its
        // finish.
        if ("PR_FS".equals(predType) || "PR_SS".equals(predType))
        {
          return succTask.calculateStartFloat();
        }
        else
        {
          return succTask.calculateFinishFloat();
        }
      }
    }
    else
    {
      // Free float compares against the task nearest the walk: the successor when walking
      // backward, the predecessor when walking forward.
      if (walkDirection == 1)
      {
        return m_schedulerInfo.getTask(d.getSuccID()).calculateBackwardFreeFloat();
      }
      else
      {
        return m_schedulerInfo.getTask(d.getPredID()).calculateBackwardFreeFloat();
      }
    }

  }

  public SchedulerTaskLogic breakTie(SchedulerTaskLogic criticalTask,
                                     SchedulerTaskLogic curTask, int direction) throws
      PhoenixException
  {
    if (criticalTask == null)
    {
      // Lets callers start with no incumbent; the first task seen wins.
      return curTask;
    }

    String criticalType = criticalTask.getTaskData().getTaskType();
    String curType = curTask.getTaskData().getTaskType();

    // First, filter out preference for LOE.
    if (("TT_LOE".equals(criticalType) || "TT_LOE".equals(curType)) &&
        !criticalType.equals(curType))
    {
      // When exactly one task is LOE the other wins. Two LOE tasks fall through to the float
      // rules.
      if ("TT_LOE".equals(criticalType))
      {
        return curTask;
      }
      else
      {
        return criticalTask;
      }
    }

    if (m_floatOption == 1)
    { // free float direction
      int ffCmp;

      Double curTaskFloat, criticalTaskFloat;
      if (direction == 0)
      {
        curTaskFloat = curTask.getTaskData().getFreeFloatHrCnt();
        criticalTaskFloat = criticalTask.getTaskData().getFreeFloatHrCnt();
      }
      else
      {
        curTaskFloat = curTask.calculateBackwardFreeFloat();
        criticalTaskFloat = criticalTask.calculateBackwardFreeFloat();
      }
      // A null free float counts as infinite; two nulls compare equal.
      if (curTaskFloat == null && criticalTaskFloat == null)
      {
        ffCmp = 0;
      }
      else if (curTaskFloat == null)
      {
        ffCmp = 1; // criticalFloat preferable, since null freefloat == infinity
      }
      else if (criticalTaskFloat == null)
      {
        ffCmp = -1; // curFloat preferable
      }
      else
      {
        ffCmp = curTaskFloat.compareTo(criticalTaskFloat);
      }
      // Order of preference: lower free float, then later reend date, then earlier restart date,
      // then smaller task code.
      if (ffCmp < 0)
      {
        return curTask;
      }
      else if (ffCmp == 0)
      {
        // Prefer later reend date. All free floats are equal.
        int reendCmp = curTask.getTaskData().getReendDate().compareTo(
            criticalTask.getTaskData().getReendDate());
        if (reendCmp > 0)
        {
          return curTask;
        }
        else if (reendCmp == 0)
        {
          int restartCmp = curTask.getTaskData().getRestartDate().compareTo(
              criticalTask.getTaskData().getRestartDate());
          if (restartCmp < 0)
          {
            return curTask;
          }
          else if (restartCmp == 0)
          {
            if (curTask.getTaskData().getTaskCode().compareTo(criticalTask.
                getTaskData().getTaskCode()) < 0)
            {
              if (curTask.getTaskData().getTaskCode().compareTo(criticalTask.
                  getTaskData().getTaskCode()) < 0)
              {
                return curTask;
              }
            }
          }
        }
      }
    }
    else if (m_floatOption == 0)
    { //total float direction

      Double effCurTotalFloat = getEffectiveTotalFloat(curTask);
      Double effCriticalTotalFloat = getEffectiveTotalFloat(criticalTask);
      int cmpEffTF = effCurTotalFloat.compareTo(effCriticalTotalFloat);
      if (cmpEffTF < 0)
      {
        return curTask;
      }
      else if (cmpEffTF == 0)
      {
        // Prefer lower free float.
        int cmpFF;
        Double curFloat = curTask.getTaskData().getFreeFloatHrCnt();
        Double criticalFloat = criticalTask.getTaskData().getFreeFloatHrCnt();
        // When both are null, cmpFF becomes 1 and the incumbent is kept.
        if (curFloat == null)
        {
          cmpFF = 1; // criticalFloat preferable, since null freefloat == infinity
        }
        else if (criticalFloat == null)
        {
          cmpFF = -1; // curFloat preferable
        }
        else
        {
          cmpFF = curFloat.compareTo(criticalFloat);
        }
        if (cmpFF < 0)
        {
          return curTask;
        }
        else if (cmpFF == 0)
        {
          // Prefer later reend date.
          int reendCmp = curTask.getTaskData().getReendDate().compareTo(
              criticalTask.getTaskData().getReendDate());
          if (reendCmp > 0)
          {
            return curTask;
          }
          else if (reendCmp == 0)
          {
            if (curTask.getTaskData().getTaskCode().compareTo(criticalTask.
                getTaskData().getTaskCode()) < 0)
            {
              return curTask;
            }
          }
        }
      }
    }
    // On a full tie, or for other float options, the incumbent stays, so the first candidate seen
    // keeps the choice.
    return criticalTask;
  }

  public void clearFloatPathTasks(Map<Integer, SchedulerTaskLogic> fpTasks, Integer floatPath)
  {
    // Resets to EMPTYLABEL rather than null, so findMostCriticalTask and the walk can pick these
    // items again.
    Iterator<SchedulerTaskLogic> it = fpTasks.values().iterator();
    while (it.hasNext())
    {
      SchedulerTaskLogic t = it.next();
      Integer fp = t.getTaskData().getFloatPath();
      if (fp != null && fp.compareTo(floatPath) == 0)
      {
        t.getTaskData().setFloatPath(EMPTYLABEL);
        t.getTaskData().setFloatPathOrder(EMPTYLABEL);
      }
      // Relationships are reached from both of their tasks, so both sides are checked.
      DependencyLogic[] predecessors = t.getPredecessors();
      for (DependencyLogic predRel : predecessors)
      {
        fp = predRel.getFloatPath();
        if (fp != null && fp.compareTo(floatPath) == 0)
        {
          predRel.resetFloatPath();
        }
      }
      DependencyLogic[] successors = t.getSuccessors();
      for (DependencyLogic succRel : successors)
      {
        fp = succRel.getFloatPath();
        if (fp != null && fp.compareTo(floatPath) == 0)
        {
          succRel.resetFloatPath();
        }
      }
    }
  }

  public WalkResult walk(SchedulerTaskLogic seedTask, Integer curFloatPath,	Integer curFloatPathOrder, int direction,
                         Set<String> visitedTasks, boolean bIgnoreMoreCriticalActivity) throws PhoenixException
  {
    // The result's seed is the last task reached. With nothing selectable it stays the starting
    // task.
    WalkResult result = new WalkResult(seedTask, false);

    DependencyLogic rel = null;
    SchedulerTaskLogic task = seedTask;
    SchedulerTaskLogic nextTask = null;

    Set<DependencyLogic> workRelationships = new HashSet<DependencyLogic>();

    RelationshipResult relResult = null;

    boolean moreCriticalFound = false;
    DependencyLogic[] relationships;

    do
    {
      workRelationships.clear();

      if (direction == 1)
      {
        relationships = task.getPredecessors();
      }
      else
      {
        relationships = task.getSuccessors();
      }
      // populate set with relationships that still need to be processed.

      for (DependencyLogic relationship : relationships)
      {
        rel = relationship;
        if (direction == 1)
        {
          nextTask = m_schedulerInfo.getTask(rel.getPredID());
        }
        else
        {
          nextTask = m_schedulerInfo.getTask(rel.getSuccID());
        }

        // Only tasks whose float path is 0 are followed. Tasks with any other number, or null,
        // block that branch.
        if (isActivityRelevantToWalk(nextTask))
        {
          workRelationships.add(rel);
        }
      }
      relResult = findMostCriticalRelationship(workRelationships, direction,
                                               moreCriticalFound,
                                               visitedTasks, bIgnoreMoreCriticalActivity);
      moreCriticalFound = relResult.m_moreCriticalFound;
      rel = relResult.m_criticalRelationship;

      if (rel != null)
      {
        curFloatPathOrder = rel.setFloatPathInfo(curFloatPath,
                                                 curFloatPathOrder);

        // The task being left is recorded before moving, which findMostCriticalRelationship uses
        // when walking forward.
        visitedTasks.add(task.getTaskData().getTaskCode());

        if (direction == 1)
        {
          task = m_schedulerInfo.getTask(rel.getPredID());
        }
        else
        {
          task = m_schedulerInfo.getTask(rel.getSuccID());
        }
        result.m_seedTask = task;

        // Stops at the task across the more critical relationship so the caller can restart from
        // it.
        if (moreCriticalFound)
        {
          result.m_moreCriticalFound = moreCriticalFound;
          return result;
        }
      }
    }
    while (relationships.length > 0 && relResult.m_criticalRelationship != null);

    result.m_moreCriticalFound = moreCriticalFound;
    return result;
  }

  public boolean isActivityRelevantToWalk(SchedulerTaskLogic tl)
  {
    Integer floatPath = tl.getTaskData().getFloatPath();

    if (floatPath == null)
      return false;
    // A null path never counts as relevant.
    return floatPath.intValue() == 0;

  }

  public RelationshipResult findMostCriticalRelationship(
      Set<DependencyLogic> relationships, int direction, boolean moreCriticalFound,
      Set<String> visitedTasks, boolean bIgnoreMoreCriticalActivity) throws PhoenixException
  {
    Iterator<DependencyLogic> it = relationships.iterator();
    RelationshipResult result = new RelationshipResult(null, moreCriticalFound);

    SchedulerTaskLogic bestTask = null;
    DependencyLogic rel = null;
    SchedulerTaskLogic task = null;

    Double taskFloat = Double.MAX_VALUE, curFloat = null;

    while (it.hasNext())
    {
      rel = it.next();

      // Relationships already on a path are skipped, as are far tasks already labelled below.
      if (!EMPTYLABEL.equals(rel.getFloatPath()))
      {
        continue;
      }

      if (direction == 1)
      {
        task = m_schedulerInfo.getTask(rel.getPredID());

        if (!EMPTYLABEL.equals(task.getTaskData().getFloatPath()))
        {
          continue;
        }
        curFloat = getFloat(rel, 1);
        // Under free float the task float belongs to the current task, which is shared by every
        // relationship in the set, so it is read only once.
        if (m_floatOption != 1 ||
            taskFloat == Double.MAX_VALUE)
        { // either we require taskFloat, or is hasn't been initialized
          taskFloat = getTaskFloat(rel, 1);
        }
      }
      else
      {
        task = m_schedulerInfo.getTask(rel.getSuccID());
        if (!EMPTYLABEL.equals(task.getTaskData().getFloatPath()))
        {
          continue;
        }
        curFloat = getFloat(rel, 0);
        if (m_floatOption != 1 ||
            taskFloat == Double.MAX_VALUE)
        { // either we require taskFloat, or is hasn't been initialized
          taskFloat = getTaskFloat(rel, 0);
        }
      }

      // A relationship qualifies only when its float in the walk direction equals the current
      // task's float; its far side is checked next.
      if (curFloat != null && curFloat.equals(taskFloat))
      {
        if (m_floatOption == 0)
        {
          if (direction == 1)
          {
            curFloat = getFloat(rel, 0);
            taskFloat = getTaskFloat(rel, 0);
          }
          else
          {
            curFloat = getFloat(rel, 1);
            taskFloat = getTaskFloat(rel, 1);
          }

          // The relationship float equals the far task's float in the other direction, so it is a
          // normal candidate.
          if (curFloat.equals(taskFloat))
          {
            bestTask = breakTie(bestTask, task, direction);
            if (bestTask.equals(task))
            {
              result.m_criticalRelationship = rel;
            }
          }
          else if (curFloat.compareTo(taskFloat) > 0 && direction == 0)
          {

            /*  First check if the successor is in the visited tasks; if so,
             *  break the tie.
             *  An example is a 5 day actual with a 15 day remaining duration due to
             *  suspend and resume date. It's float is some days (5), BUT
             *  the early finish is never equal to relationship's early finish
             */
            if (visitedTasks.contains(task.getTaskData().getTaskCode()))
            {
              bestTask = breakTie(bestTask, task, direction);
              if (bestTask.equals(task))
              {
                result.m_criticalRelationship = rel;
              }
            }
            else
            {

              // Then we have found a relationship which is driving early dates, but not the same path.
              // If we assume that everyone else is critical at this point, and if we continue walking this path,
              // then the relationship which is driving early dates will appear less critical.
              // We need to preempt this walk, and pick the critical relationship that prevents the early dates
              // from changing.
              if (isSomeoneElseDrivingEarlyDates(task, rel) &&
                  !bIgnoreMoreCriticalActivity)
              {
                // Ends the search at once. The walk returns here and the caller rebuilds the path
                // from this relationship's successor.
                result.m_criticalRelationship = rel;
                result.m_moreCriticalFound = true;
                return result;
              }
              continue;
            }
          }
          else if (curFloat.compareTo(taskFloat) > 0 && direction == 1)
          {
            // Walking backward, a larger relationship float than the predecessor's is still
            // acceptable.
            bestTask = breakTie(bestTask, task, direction);
            if (bestTask.equals(task))
            {
              result.m_criticalRelationship = rel;
            }
          }
          else
          {
            // A relationship float below the far task's float disqualifies it.
            continue;
          }
        }
        else
        { // free float direction
          // Free float paths follow only relationships whose free float is exactly 0.
          if (curFloat.doubleValue() == 0)
          {
            bestTask = breakTie(bestTask, task, direction);
            if (bestTask.equals(task))
            {
              result.m_criticalRelationship = rel;
            }
          }
          else
          {
            continue;
          }
        }
      }
    }
    return result;

  }

  /**
   * Carries the task where a walk ended and whether it stopped at a more critical relationship.
   */
  static class WalkResult
  {
    SchedulerTaskLogic m_seedTask;
    boolean m_moreCriticalFound;

    public WalkResult(SchedulerTaskLogic seed, boolean moreCriticalFound)
    {
      m_seedTask = seed;
      m_moreCriticalFound = moreCriticalFound;
    }
  }

  /**
   * Carries the chosen relationship, or null, and the more critical flag.
   */
  static class RelationshipResult
  {
    DependencyLogic m_criticalRelationship;
    boolean m_moreCriticalFound;
    public RelationshipResult(DependencyLogic dep, boolean moreCriticalFound)
    {
      m_criticalRelationship = dep;
      m_moreCriticalFound = moreCriticalFound;
    }
  }

  private static void addPredecessors(SchedulerTaskLogic task, Map<Integer, SchedulerTaskLogic> fpTasks,
                                      Map<Integer, SchedulerTaskLogic> partialTasks)
  {
    DependencyLogic[] dependencies = task.getPredecessors();

    for (DependencyLogic d : dependencies)
    {
      Integer predTaskID = d.getPredID();
      // The partialTasks check stops revisits through shared predecessors. WBS tasks and their
      // upstream are not collected.
      if (!partialTasks.containsKey(predTaskID) && fpTasks.containsKey(predTaskID))
      {
        SchedulerTaskLogic t = fpTasks.get(predTaskID);
        if (t != null && !"TT_WBS".equals(t.getTaskData().getTaskType()))
        {
          partialTasks.put(predTaskID, t);
          addPredecessors(t, fpTasks, partialTasks);
        }
      }
    }
  }

  private static void computeMFPFields(Map<Integer, SchedulerTaskLogic> fpTasks) throws
      PhoenixException
  {

    Iterator<SchedulerTaskLogic> it = fpTasks.values().iterator();
    while (it.hasNext())
    {
      SchedulerTaskLogic tl = it.next();
      // Every task starts unlabelled. Only relationships whose path is null are reset; labelled
      // ones keep their values.
      tl.getTaskData().setFloatPath(EMPTYLABEL);
      tl.getTaskData().setFloatPathOrder(EMPTYLABEL);
      tl.setMFPFields();

      DependencyLogic[] predecessors = tl.getPredecessors();
      for (DependencyLogic d : predecessors)
      {
        if (d.getFloatPath() == null)
        {
          d.setFloatPathInfo(EMPTYLABEL, EMPTYLABEL);
          d.setMFPFields();
        }
      }
      DependencyLogic[] successors = tl.getSuccessors();
      for (DependencyLogic d : successors)
      {
        if (d.getFloatPath() == null)
        {
          d.setFloatPathInfo(EMPTYLABEL, EMPTYLABEL);
          d.setMFPFields();
        }
      }
    }
  }

  public void cleanupFloatPaths(Map<Integer, SchedulerTaskLogic> fpTasks)
  {
    Iterator<SchedulerTaskLogic> it = fpTasks.values().iterator();
    while (it.hasNext())
    {
      SchedulerTaskLogic tl = it.next();
      if (EMPTYLABEL.equals(tl.getTaskData().getFloatPath()))
      {
        tl.getTaskData().setFloatPath(null);
        tl.getTaskData().setFloatPathOrder(null);
      }
      DependencyLogic[] predecessors = tl.getPredecessors();
      for (DependencyLogic predTask : predecessors)
      {
        if (EMPTYLABEL.equals(predTask.getFloatPath()))
        {
          predTask.setFloatPathInfo(null, null);
        }
      }
      DependencyLogic[] successors = tl.getSuccessors();
      for (DependencyLogic succTask : successors)
      {
        if (EMPTYLABEL.equals(succTask.getFloatPath()))
        {
          succTask.setFloatPathInfo(null, null);
        }
      }
    }

    // For Free Float, we need to ensure that the floatPathOrder values reflect the new order
    // of activities in a path.
    if (m_floatOption == 1)
    {
      // Free float orders were assigned walking backward; this renumbers each path from its first
      // task.
      reorderFloatPathOrders(fpTasks);
    }

    // Now, find completed activities in float paths. Remove any preceding completed
    // activities from the float path.
    it = fpTasks.values().iterator();
    while (it.hasNext())
    {
      SchedulerTaskLogic tl = it.next();
      if (tl.getTaskData().getFloatPath() != null)
      {
        // Only a path's head, order 1, starts the removal.
        if (tl.getTaskData().getFloatPathOrder().intValue() == 1)
        {
          removeActualsChain(fpTasks, tl);
        }
      }
    }
  }

  public boolean isFirstInFloatPath(SchedulerTaskLogic tl)
  {
    DependencyLogic[] predecessors = tl.getPredecessors();
    if (predecessors.length == 0)
    {
      return true;
    }
    // Unboxing: a task with predecessors must already have a non-null float path.
    int floatPath = tl.getTaskData().getFloatPath();
    for (DependencyLogic predecessor : predecessors)
    {
      SchedulerTaskLogic predTask = m_schedulerInfo.getTask(predecessor.getPredID());
      Integer relPath = predTask.getTaskData().getFloatPath();
      if (relPath != null && relPath.intValue() == floatPath)
      {
        return false;
      }
    }
    return true;
  }

  public void reorderFloatPathOrder(Map<Integer, SchedulerTaskLogic> fpTasks, SchedulerTaskLogic tl)
  {
    int curFloatPathOrder = 0;
    int curFloatPath = tl.getTaskData().getFloatPath();
    SchedulerTaskLogic nextTask = tl;

    while (nextTask != null)
    {
      ++curFloatPathOrder;
      // Read before overwrite, because the successor is found by adjacency to the old order. In a
      // backward-numbered path with head 3, then 2, then 1, old 3 finds 2 through the minus-one
      // match.
      int priorFloatPathOrder = nextTask.getTaskData().getFloatPathOrder();

      // Find the next task in the float path
      DependencyLogic[] successors = nextTask.getSuccessors();
      nextTask.getTaskData().setFloatPathOrder(curFloatPathOrder);
      nextTask = null;

      for (DependencyLogic successor : successors)
      {
        if (isFloatPathSuccessor(fpTasks.get(successor.getSuccID()), curFloatPath, priorFloatPathOrder))
        {
          nextTask = m_schedulerInfo.getTask(successor.getSuccID());
          break;
        }
      }
    }
  }

  public void reorderFloatPathOrders(Map<Integer, SchedulerTaskLogic> fpTasks)
  {
    Iterator<SchedulerTaskLogic> it = fpTasks.values().iterator();
    while (it.hasNext())
    {
      SchedulerTaskLogic tl = it.next();
      if (tl.getTaskData().getFloatPath() != null)
      {
        if (isFirstInFloatPath(tl))
        {
          reorderFloatPathOrder(fpTasks, tl);
        }
      }
    }
  }

  public void removeActualsChain(Map<Integer, SchedulerTaskLogic> fpTasks, SchedulerTaskLogic tl)
  {
    // Step 1: remove completed activities from float path, converting path to
    // contiguous chain of unfinished work.
    SchedulerTaskLogic nextTask = tl;
    SchedulerTaskLogic curTask;
    DependencyLogic[] successors;
    int curFloatPath = nextTask.getTaskData().getFloatPath();
    boolean beginPathFound = false;

    // Walks completed heads forward, dropping each one whose path successor is also complete.
    while (nextTask != null && "TK_Complete".equals(nextTask.getTaskData().getStatusCode()))
    {
      // Find the next task in the float path
      successors = nextTask.getSuccessors();
      curTask = nextTask;
      nextTask = null;

      for (DependencyLogic successor : successors)
      {
        SchedulerTaskLogic succTask = m_schedulerInfo.getTask(successor.getSuccID());
        if (isFloatPathSuccessor(succTask, curFloatPath, curTask.getTaskData().getFloatPathOrder()))
        {
          if ("TK_Complete".equals(succTask.getTaskData().getStatusCode()))
          {
            // successor is completed, remove current task from float path.
            curTask.getTaskData().setFloatPath(null);
            curTask.getTaskData().setFloatPathOrder(null);
            nextTask = succTask;
          }
          else
          {
            // successor is not yet completed, take later of 'current task' and data date.
            Date projDataDate = null;
            // The current task has to be completed. Find out when?
            if ("TT_Mile".equals(curTask.getTaskData().getTaskType()))
            { // Start milestone. Use Actual Start date.
              // Start milestones have no actual finish, so their actual start is used.
              projDataDate = curTask.getTaskData().getActStartDate();

            }
            else
            {
              projDataDate = curTask.getTaskData().getActEndDate();
            }
            SCProjectData pr = m_schedulerInfo.getProjects().
                get(curTask.getTaskData().getProjID());
            // The last completed task is dropped only if it finished before the project data date;
            // otherwise it stays as the path head.
            if (projDataDate.before(pr.getDataDate()))
            {
              curTask.getTaskData().setFloatPath(null);
              curTask.getTaskData().setFloatPathOrder(null);
              curTask = succTask;
            }
            beginPathFound = true;
          }
          break;
        }
      }
      if (beginPathFound)
      {
        // The chain start is the unfinished successor, or the completed task that was kept.
        nextTask = curTask;
        break;
      }
    }

    // nextTask is now the first activity in the chain which is not complete.
    // Make sure that the floatPathOrder numbers are in sequence.
    if (nextTask != null)
    {
      if (nextTask.getTaskData().getFloatPath() != null)
      {
        // Renumbers 1, 2, 3 from the new head, using the old orders to find each successor.
        if (nextTask.getTaskData().getFloatPathOrder().intValue() > 1)
        {
          int curFloatPathOrder = 1;
          while (nextTask != null)
          {
            int priorFloatPathOrder = nextTask.getTaskData().getFloatPathOrder();
            nextTask.getTaskData().setFloatPathOrder(curFloatPathOrder);
            ++curFloatPathOrder;

            // Find the next task in the float path
            successors = nextTask.getSuccessors();
            nextTask = null;

            for (DependencyLogic successor : successors)
            {
              if (isFloatPathSuccessor(fpTasks.get(successor.getSuccID()), curFloatPath, priorFloatPathOrder))
              {
                nextTask = m_schedulerInfo.getTask(successor.getSuccID());
                break;
              }
            }
          }
          // Now the float path is correct.
        } // This chain starts with correct floatpathorder == 1.
      } // This chain does not have a float path.
    } // This activity chain is all completed.
  }

  public boolean isFloatPathSuccessor(SchedulerTaskLogic succTask, int predFloatPath, int predFloatPathOrder)
  {
    if (succTask == null)
    {
      return false;
    }
    Integer succFP = succTask.getTaskData().getFloatPath();
    if (succFP != null && succFP.intValue() == predFloatPath)
    {
      int succFloatPathOrder = succTask.getTaskData().getFloatPathOrder();
      // Free float accepts either neighbour order. A predecessor with order 4 matches a successor
      // with 5, or under free float 3; total float accepts only 5.
      if (m_floatOption == 1)
      {
        // In a free float path, the succFP could have a higher or lower number.
        if (succFloatPathOrder == predFloatPathOrder + 1 ||
            succFloatPathOrder == predFloatPathOrder - 1)
        {
          return true; // the successor is a succ or a pred in the floatpath, based on order.
        }
      }
      else
      {
        if (succFloatPathOrder == predFloatPathOrder + 1)
        {
          return true; // the successor is a succ in the floatpath, based on order.
        }
      }
    }
    return false;
  }
}
