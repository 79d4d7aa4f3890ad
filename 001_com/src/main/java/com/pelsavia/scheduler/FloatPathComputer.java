package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.scheduler.inf.ProjectInfo;
import com.pelsavia.services.common.activities.TaskLogicConstants;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class FloatPathComputer implements SchedulerConstants {

  public FloatPathComputer(SchedulerInfo schedInfo, int floatOption,
      int maxPaths) {
    m_scheduleInfo = schedInfo;
    m_floatOption = floatOption;
    m_maxPaths = maxPaths;
  }

  // Computes critical paths for all expected tasks.
  public void computeFloatPaths(Map<Integer, SchedulerTaskLogic> fpTasks)
      throws PhoenixException {
    // Bail if there are no tasks to examine.
    if (fpTasks.isEmpty())
      return;

    // Initialize all task and relationship float path "state".
    initializeFloatPaths(fpTasks);

    // For each float path...
    Integer curFloatPath = 1;
    SchedulerTaskLogic mostCriticalTask = fpTasks.values().iterator().next();
    SchedulerTaskLogic seedTask = null;
    boolean moreCriticalFound = true;
    SeedResult result;
    Integer curFloatPathOrder;
    Set<String> visitedTasks = new HashSet<String>();
    int moreCriticalFoundCount = 0;
    boolean bIgnoreMoreCriticalActivity;

    while (mostCriticalTask != null) {
      // Find the most critical task that has not been assigned to a path.
      // The loop ends when no such task remains.
      curFloatPathOrder = 1;

      mostCriticalTask = findMostCriticalTask(fpTasks);
      if (mostCriticalTask == null)
        continue;

      // Walk backward to the head of the float path.
      if (m_floatOption == 0) {
        while (true) {
          curFloatPathOrder = 1;
          // During backward traversal, the path order is not assigned to
          // activities. The visited tasks are used to determine if a
          // predecessor has already been visited.
          visitedTasks.clear();
          // After more than ten restarts, restarts from more critical activities are suppressed,
          // so repeated switching between candidates cannot loop forever.
          bIgnoreMoreCriticalActivity = moreCriticalFoundCount > 10;
          // The backward walk uses DEFAULT_ID as both path and order. It only finds the head of
          // the path, and the forward walk from that head then assigns the real numbers.
          result = walkFloatPath(mostCriticalTask, DEFAULT_ID, DEFAULT_ID, 1,
                visitedTasks, bIgnoreMoreCriticalActivity);
          seedTask = result.seedTask;
          moreCriticalFound = result.moreCriticalFound;
          // The seed task takes the first order, and the returned order continues along the
          // relationships that the forward walk assigns.
          curFloatPathOrder = seedTask.assignFloatPath(curFloatPath, curFloatPathOrder);

          // Walk forward from the seed task to set the float path for all
          // activities on the float path.
          result = walkFloatPath(seedTask, curFloatPath, curFloatPathOrder, 0,
                visitedTasks, bIgnoreMoreCriticalActivity);
          seedTask = result.seedTask;
          moreCriticalFound = result.moreCriticalFound;
          // A more critical task met on the forward walk discards everything assigned to this path
          // number. The same number is then rebuilt starting from that task.
          if (moreCriticalFound && !bIgnoreMoreCriticalActivity) {
            // A more critical activity was found during the forward walk.
            // Clear the current float path and restart the path from the
            // more critical activity. After more than ten restarts, more
            // critical activities are ignored to prevent looping.
            clearPathMembers(fpTasks, curFloatPath);
            mostCriticalTask = seedTask;
            moreCriticalFoundCount++;
          } else {
            break;
          }
        }
      } else if (m_floatOption == 1) {
        // For free float, walk back to a break in the network using
        // free float.
        curFloatPathOrder = mostCriticalTask.assignFloatPath(curFloatPath,
            curFloatPathOrder);
        // For free float, the path is numbered from the critical task while walking predecessors.
        // The orders therefore run backward, which is why isNextInPath accepts order minus one.
        result = walkFloatPath(mostCriticalTask, curFloatPath, curFloatPathOrder, 1,
                               visitedTasks, true);
        seedTask = result.seedTask;
        moreCriticalFound = result.moreCriticalFound;
      }

      // A path made up only of completed tasks is cleared and its number reused. Only a path with
      // at least one unfinished task consumes a number.
      if (isPathComplete(fpTasks, seedTask)) {
        // All of the member activities on the path are complete.
        // Clear the path to prevent viewing a completed path as an
        // active path.
        clearPath(fpTasks, seedTask);
      } else {
        // Increment the float path; there is at least one task in this
        // float path that is not complete.
        curFloatPath++;
      }

      // Here curFloatPath is already the next number to use, so the loop stops once m_maxPaths
      // paths are kept.
      if (m_scheduleInfo.getOptions().isCriticalPathsOnly()) {
        // Stop once the requested number of paths has been computed.
        if (curFloatPath > m_maxPaths) {
          break;
        }
      }

      // Protect against an endless loop. The sanity count is the number
      // of tasks involved plus one.
      if (curFloatPath > (fpTasks.size() + 1))
        throw new PhoenixException("Compute Float Paths: Sanity count exceeded");
    }

    Iterator<SchedulerTaskLogic> it = fpTasks.values().iterator();

    // Clear position for all activities that are not part of a path.
    // Some of the activities may have been visited but once the path
    // was confirmed, the activity was removed from the path.
    while (it.hasNext()) {
      SchedulerTaskLogic tl = (SchedulerTaskLogic) it.next();
      // Tasks still marked DEFAULT_ID were never confirmed on a path, so both their path and their
      // order are reset to null.
      if (DEFAULT_ID.equals(tl.getTaskData().getFloatPath())) {
        tl.getTaskData().setFloatPath( (Integer) null);
        tl.getTaskData().setFloatPathOrder(null);
      }
    }
  }

  public boolean isPathComplete(Map<Integer, SchedulerTaskLogic> fpTasks,
                                SchedulerTaskLogic seedTask) {
    return checkAndClearPath(fpTasks, seedTask, false);
  }

  public void clearPath(Map<Integer, SchedulerTaskLogic> fpTasks,
                        SchedulerTaskLogic seedTask) {
    checkAndClearPath(fpTasks, seedTask, true);
  }

  /**
   * Walks the path forward and backward from the seed task along tasks that share its path number.
   * It returns false as soon as any task is not complete. When nullCompleted is true, tasks are
   * cleared while walking, so a false result can leave part of the path already cleared.
   */
  public boolean checkAndClearPath(Map<Integer, SchedulerTaskLogic> fpTasks,
                                   SchedulerTaskLogic seedTask,
                                   boolean nullCompleted) {
    // Check to ensure that all tasks on the path are complete. If requested,
    // clear the path of the completed tasks as well.
    SchedulerTaskLogic nextTask = seedTask;
    Integer floatPath = nextTask.getTaskData().getFloatPath();

    // An unassigned or DEFAULT_ID seed task has no path to examine.
    if (floatPath == null || floatPath.equals(DEFAULT_ID))
      return false;

    // Walk forward searching successors.
    while (nextTask != null) {
      // If an in progress or not started activity is found, this path can
      // not be eliminated.
      if (!"TK_Complete".equals(nextTask.getTaskData().getStatusCode()))
        return false;

      if (nullCompleted) {
        nextTask.getTaskData().setFloatPath( (Integer) null);   // Mark complete tasks for removal.
        nextTask.getTaskData().setFloatPathOrder(null);
      }

      TaskRelationship[] successors = nextTask.getSuccessors();
      // At most one neighbour on the same path is followed in each direction, which assumes a path
      // runs as a single chain through the seed task.
      nextTask = null;

      for (TaskRelationship rel : successors) {
        SchedulerTaskLogic succ = fpTasks.get(rel.getSuccessorId());

        if (succ != null) {
          Integer succFP = succ.getTaskData().getFloatPath();

          if (succFP != null && succFP.equals(floatPath)) {
            nextTask = succ;
            break;
          }
        }
      }
    }

    // Walk backward searching for predecessors.
    nextTask = seedTask;

    while (nextTask != null) {
      // If an in progress or not started activity is found, this path can
      // not be eliminated.
      if (!"TK_Complete".equals(nextTask.getTaskData().getStatusCode()))
        return false;

      if (nullCompleted) {
        nextTask.getTaskData().setFloatPath( (Integer) null);    // Mark complete tasks for removal.
        nextTask.getTaskData().setFloatPathOrder(null);
      }

      TaskRelationship[] predecessors = nextTask.getPredecessors();
      nextTask = null;

      for (TaskRelationship rel : predecessors) {
        SchedulerTaskLogic pred = fpTasks.get(rel.getPredecessorId());

        if (pred != null) {
          Integer predFP = pred.getTaskData().getFloatPath();

          if (predFP != null && predFP.equals(floatPath)) {
            nextTask = pred;
            break;
          }
        }
      }
    }
    return true;
  }

  public void processKeyActivity(Map<Integer, SchedulerTaskLogic> fpTasks,
                                 SchedulerTaskLogic keyActivity) throws
      PhoenixException {
    Map<Integer, SchedulerTaskLogic> partialTasks = new HashMap<Integer, SchedulerTaskLogic>();
    partialTasks.put(keyActivity.getTaskData().getTaskId(), keyActivity);

    collectPartialTasks(keyActivity, fpTasks, partialTasks);

    // Finally, compute the float paths for the key activity linkages.
    computeFloatPaths(partialTasks);
  }

  /**
   * Returns the unassigned, unfinished task with the lowest float for the current option. Ties are
   * broken by chooseCriticalTask. Returns null when no such task is left, which ends the main
   * loop.
   */
  public SchedulerTaskLogic findMostCriticalTask(Map<Integer, SchedulerTaskLogic> fpTasks)
         throws PhoenixException {
    SchedulerTaskLogic t = null;
    SchedulerTaskLogic criticalTask = null;
    Double minFloat = ZERO;

    // Iterate over all the tasks.
    for (Iterator it = fpTasks.values().iterator(); it.hasNext(); ) {
      t = (SchedulerTaskLogic) it.next();

      // Skip already examined tasks and tasks that are completed.
      if (!DEFAULT_ID.equals(t.getTaskData().getFloatPath())
          || t.getTaskData().getActEndDate() != null) {
        continue;
      }

      // Start with the maximum float and lower it from the
      // relationships or the task.
      Double curFloat = Double.MAX_VALUE;
      boolean openEnded = false;
      int direction;

      // Determine the lowest float from all the relationships.
      if (m_floatOption == 1) {
        // Find the successor with the lowest free float and use this to compare
        // with the current critical task.
        direction = 0;
        Double tempFreeFloat = null;

        TaskRelationship[] successors = t.getSuccessors();

        // If none of the successors has a float path, the task is
        // treated as open ended.
        int i = 0;
        // For free float, a task whose successors all have a null path is handled like an
        // open-ended task and uses its own free float.
        boolean virtuallyOpenEnded = true;
        for (i = 0; i <= successors.length - 1; i++) {
          SchedulerTaskLogic succTask = m_scheduleInfo.getTask(successors[i].getSuccessorId());
          Integer succTaskFloatPath = succTask.getTaskData().getFloatPath();

          if (succTaskFloatPath != null) {
            virtuallyOpenEnded = false;
            break;
          }
        }

        // When a successor already lies on a path, the lowest free float among the relationships
        // to eligible, assigned successors is used.
        if (successors.length > 0 && !virtuallyOpenEnded) {
          Double shortestRFF = Double.MAX_VALUE;

          for (int i2 = 0; i2 < successors.length; i2++) {
            SchedulerTaskLogic succTask = m_scheduleInfo.getTask(successors[i2].
                getSuccessorId());

            // Only use successors that are candidates or are complete.
            if (fpTasks.containsKey(succTask.getTaskData().getTaskId())
                || "TK_Complete".equals(succTask.getTaskData().getStatusCode())) {
              Integer succTaskFloatPath = succTask.getTaskData().getFloatPath();

              // Filter out dangling successors from the selection process.
              // Dangling successors activities are not a part of any path.
              if (!DEFAULT_ID.equals(succTaskFloatPath)) {
                // Consider only successors whose path has been assigned.
                if (succTaskFloatPath != null) {
                  tempFreeFloat = getRelationshipFloat(successors[i2], direction);
                  if (tempFreeFloat != null && tempFreeFloat < shortestRFF) {
                    shortestRFF = tempFreeFloat;
                    curFloat = shortestRFF;
                  }
                }
                // Any successor that is not DEFAULT_ID counts, including one with a null path.
                // This keeps the task a candidate even when no float was taken from a
                // relationship.
                openEnded = true;
              }
            }
          }
          // If no successor qualified, the task is not a candidate in this round.
          if (openEnded == false)
            continue;
        } else {
          curFloat = getPathFloat(t, direction);
          // A task without a stored free float is treated as having the maximum float.
          if (curFloat == null)
            curFloat = Double.MAX_VALUE;
        }
      } else {
        // Compare the total float of all tasks. The tasks might be in
        // different project, meaning that clock times are not comparable.
        direction = 1;
        curFloat = getPathFloat(t, direction);
      }

      int cmp = curFloat.compareTo(minFloat);
      // The first candidate is always accepted, whatever its float value.
      if (criticalTask == null || cmp < 0) {
        // This task is the most critical, so use this task in the compares.
        minFloat = curFloat;
        criticalTask = t;
      } else if (cmp == 0) {
        // Equal float values fall through to the tie-break rules.
        criticalTask = chooseCriticalTask(criticalTask, t, direction);
      }
    }

    return criticalTask;
  }

  public boolean isFloatLimited(SchedulerTaskLogic t,
                                TaskRelationship d1) {
    // A relationship with zero forward free float is already driving, so it is never treated as
    // limited.
    if (TaskLogicConstants.ZERO.compareTo(d1.getForwardFreeFloat()) == 0)
      return false;

    TaskRelationship[] predecessors = t.getPredecessors();

    // A predecessor without positive float limits the task.
    for (TaskRelationship pred : predecessors) {
      // Any predecessor relationship with zero or negative forward free float limits the task.
      if (TaskLogicConstants.ZERO.compareTo(pred.getForwardFreeFloat())>=0)
        return true;
    }
    return false;
  }

  // Gets the float of a task for the float option in use.
  public Double getPathFloat(SchedulerTaskLogic t, int walkDirection)
      throws PhoenixException {
    Double flt = ZERO;

    if (m_floatOption == 0) {
      return getEffectiveTotalFloat(t);
    } else if (m_floatOption == 1) {
      if (walkDirection == 1) {
        flt = t.getComputedFreeFloat();
      } else if (walkDirection == 0) {
        flt = t.getTaskData().getFreeFloat();
      }
    }
    return flt;
  }

  /**
   * The float type chooses start float, finish float, or the smaller of the two. For example, with
   * a start float of 2 and a finish float of 5, the smaller of both is 2.
   */
  public Double getEffectiveTotalFloat(SchedulerTaskLogic t) throws
      PhoenixException {
    // Effective total float is the start float, the finish float or the
    // smaller of both, depending upon the float type.
    if (t.getTaskData().getActEndDate() != null) {
      // Completed activities do not have float. Set the float to the maximum
      // to exclude them from being the most critical activity.
      return Double.MAX_VALUE;
    }

    Double startFloat = t.getStartFloat();
    Double finishFloat = t.getFinishFloat();
    Double flt;

    String fltType = m_scheduleInfo.getOptions().getFloatType();

    if ("FT_SS".equals(fltType)) {
      flt = startFloat;
    } else if ("FT_FF".equals(fltType)) {
      flt = finishFloat;
    } else {
      // Ties choose the finish float. Null start or finish float values are not handled here.
      flt = startFloat.compareTo(finishFloat) < 0 ? startFloat : finishFloat;
    }
    return flt;
  }

  public Double getRelationshipFloat(TaskRelationship d1, int walkDirection) {
    // Gets the float of a precedence relationship for the float option in use.

    if (m_floatOption == 0) {
      // When computing float paths for total float use the driving float.
      if (walkDirection == 1)
        return d1.getForwardDrivingFloat();
      else
        return d1.getBackwardDrivingFloat();
    } else {
      if (walkDirection == 1) {
        return d1.getForwardFreeFloat();
      } else {
        return d1.getBackwardFreeFloat();
      }
    }
  }

  /**
   * For total float, the relationship type decides which end's float applies. A predecessor uses
   * its finish float on FS and FF, and its start float otherwise. A successor uses its start float
   * on FS and SS, and its finish float otherwise.
   */
  public Double getRelationshipDrivingFloat(TaskRelationship d1,
                                            int walkDirection) throws
      PhoenixException {
    // Gets the driving float for a precedence relationship from the
    // float of its predecessor or successor task.
    if (m_floatOption == 0) {
      String predType = d1.getRelationshipType();
      // Return the driving float based upon the type of the relationship
      // and the walk direction.
      if (walkDirection == 0) {
        SchedulerTaskLogic predTask = m_scheduleInfo.getTask(d1.getPredecessorId());

        // Return the predecessor float using either the predecessor finish
        // or the predecessor start depending upon the relationship
        // type.
        // Possible types are
        // FS - Finish to Start
        // FF - Finish to Finish
        // SS - Start to Start
        // SF - Start to Finish

        // Focus on the predecessor float.
        if ("PR_FS".equals(predType) || "PR_FF".equals(predType)) {
          return predTask.getFinishFloat();
        } else {
          return predTask.getStartFloat();
        }
      } else {
        SchedulerTaskLogic succTask = m_scheduleInfo.getTask(d1.getSuccessorId());

        // Focus on the successor float.
        if ("PR_FS".equals(predType) || "PR_SS".equals(predType)) {
          return succTask.getStartFloat();
        } else {
          return succTask.getFinishFloat();
        }
      }
    } else {
      // Free float uses the float of the task on the far end.
      if (walkDirection == 1) {
        SchedulerTaskLogic succTask = m_scheduleInfo.getTask(d1.getSuccessorId());
        return succTask.getComputedFreeFloat();
      } else {
        SchedulerTaskLogic predTask = m_scheduleInfo.getTask(d1.getPredecessorId());
        return predTask.getComputedFreeFloat();
      }
    }
  }

  /**
   * Tie-break between two candidates. A non-level-of-effort task beats a level-of-effort one.
   * After that come effective total float (total-float option), free float, latest reend date,
   * earliest restart date (free-float option) and lowest task code. Returns criticalTask when
   * nothing decides.
   */
  public SchedulerTaskLogic chooseCriticalTask(SchedulerTaskLogic criticalTask,
                                  SchedulerTaskLogic curTask,
                                  int direction) throws PhoenixException {
    /*
      If no critical task has been selected, then the current task
      is critical. Otherwise, compare other scheduling concerns when
      the critical float values are equal. Selection criteria is in
      order of Task Type, Float, End Date, Restart Date (free float only)
      and Task Code
     */

    if (criticalTask == null) {
      return curTask;
    }

    String criticalType = criticalTask.getTaskData().getTaskType();
    String curType = curTask.getTaskData().getTaskType();

    // Do not compare tasks of a non level of effort type with
    // level of effort types.
    if ( ("TT_LOE".equals(criticalType) || "TT_LOE".equals(curType))
        && !criticalType.equals(curType)) {
      if ("TT_LOE".equals(criticalType)) {
        // A level of effort critical task yields to the current task.
        return curTask;
      } else {
        // Keep the critical task when it is not level of effort.
        return criticalTask;
      }
    }

    // Compare float values.
    if (m_floatOption == 0) {
      // Find the most critical activity.
      Double effCurTotalFloat = getEffectiveTotalFloat(curTask);
      Double effCriticalTotalFloat = getEffectiveTotalFloat(
          criticalTask);

      int cmpEffTF = effCurTotalFloat.compareTo(effCriticalTotalFloat);

      if (cmpEffTF < 0) {
        // Chose the current task as more critical.
        return curTask;
      } else if (cmpEffTF == 0) {
        // The effective total float values are equal. Use
        // the other determinants.
        //  Select the lowest free float.
        Double curFloat = curTask.getTaskData().getFreeFloat();
        Double criticalFloat = criticalTask.getTaskData().getFreeFloat();
        int cmpFF;

        if (curFloat == null) {
          cmpFF = 1; // Less critical if current float null.
        } else if (criticalFloat == null) {
          cmpFF = -1; //Current task is more critical if critical
          // has null float.
        } else {
          cmpFF = curFloat.compareTo(criticalFloat);
        }

        if (cmpFF < 0) {
          // The current task is more critical.
          return curTask;
        } else if (cmpFF == 0) {
          // Select the latest end date.
          int reendCmp = curTask.getTaskData().getReendDate().
              compareTo(criticalTask.getTaskData().getReendDate());
          if (reendCmp > 0) {
            // Choose the current task (i.e. later end date)
            return curTask;
          } else if (reendCmp == 0 && curTask.getTaskData().getTaskCode().
              compareTo(criticalTask.getTaskData().getTaskCode()) < 0) {
            // Still equal, select by task code.
            return curTask;
          }
        }
      }
    } else if (m_floatOption == 1) {
      // For free float, compare the free float of the tasks.
      Double curFloat, criticalFloat;

      if (direction == 0) {
        curFloat = curTask.getTaskData().getFreeFloat();
        criticalFloat = criticalTask.getTaskData().getFreeFloat();
      } else {
        curFloat = curTask.getComputedFreeFloat();
        criticalFloat = criticalTask.getComputedFreeFloat();
      }

      int ffCmp;

      if (curFloat == null && criticalFloat == null) {
        ffCmp = 0;
      } else if (curFloat == null) {
        ffCmp = 1; // Less critical if current float null.
      } else if (criticalFloat == null) {
        ffCmp = -1; //Current task is more critical if critical
        // has null float.
      } else {
        ffCmp = curFloat.compareTo(criticalFloat);
      }

      if (ffCmp < 0) {
        // The current task is more critical.
        return curTask;
      } else if (ffCmp == 0) {
        // The free float values are equal. Select the latest end date.
        int reendCmp = curTask.getTaskData().getReendDate().
            compareTo(criticalTask.getTaskData().getReendDate());
        if (reendCmp > 0) {
          // Choose the current task (i.e. later end date)
          return curTask;
        } else if (reendCmp == 0) {
          // Still equal, select by restart date.
          int ncCompare = curTask.getTaskData().getRestartDate().compareTo(criticalTask.getTaskData().getRestartDate());
          if (ncCompare < 0) {
            // Use the earliest restart date as critical
            return curTask;
          } else if (ncCompare == 0 && curTask.getTaskData().getTaskCode().
                     compareTo(criticalTask.getTaskData().getTaskCode()) < 0) {
            // Restart date is the same, so select by task code.
            if (curTask.getTaskData().getTaskCode().compareTo(criticalTask.getTaskData().getTaskCode()) <
                0) {
              return curTask;
            }
          }
        }
      }
    }

    // None of the decision criteria applied. So, the critical task remains
    // more critical than the currently examined task.
    return criticalTask;
  }

  /**
   * Resets tasks on the given path to DEFAULT_ID so they can be picked again. Relationship paths
   * are cleared rather than reset to the default.
   */
  public void clearPathMembers(Map<Integer, SchedulerTaskLogic> fpTasks, Integer floatPath) {
    Iterator<SchedulerTaskLogic> it = fpTasks.values().iterator();

    while (it.hasNext()) {
      SchedulerTaskLogic t = (SchedulerTaskLogic) it.next();
      Integer fp = t.getTaskData().getFloatPath();

      if (fp != null && fp.compareTo(floatPath) == 0) {
        t.getTaskData().setFloatPath(DEFAULT_ID);
        t.getTaskData().setFloatPathOrder(DEFAULT_ID);
      }

      TaskRelationship[] predecessors = t.getPredecessors();

      for (TaskRelationship predRel : predecessors) {
        fp = predRel.getFloatPath();

        if (fp != null && fp.compareTo(floatPath) == 0)
          predRel.clearFloatPath();
      }

      TaskRelationship[] successors = t.getSuccessors();
      for (TaskRelationship succRel : successors) {
        fp = succRel.getFloatPath();

        if (fp != null && fp.compareTo(floatPath) == 0)
        succRel.clearFloatPath();
      }
    }
  }

  /**
   * Greedily follows one relationship per step until no eligible relationship remains. It returns
   * the last task reached and stops early with moreCriticalFound set when a more critical task
   * turns up.
   */
  public SeedResult walkFloatPath(SchedulerTaskLogic seedTask,
                                  Integer curFloatPath, Integer curFloatPathOrder,
                                  int direction,
                                  Set<String> visitedTasks,
                                  boolean bIgnoreMoreCriticalActivity) throws
      PhoenixException {
    /*
      Walks the float path from the seed task until there are no relationships
      to unassigned zero float path activities.

      direction, 1 = walk predecessors, 0 = walk successors
     */

    SeedResult result = new SeedResult(seedTask, false);

    TaskRelationship rel = null;
    SchedulerTaskLogic task = seedTask;
    SchedulerTaskLogic nextTask = null;

    // Determine the set of most critical relationship among a set of peer
    // predecessors or successors.
    Set<TaskRelationship> workRelationships = new HashSet<TaskRelationship>();
    TaskRelationship[] relationships;
    RelationResult relResult = null;
    boolean moreCriticalFound = false; // Stays false unless a more critical
    // task is found.

    do {
      workRelationships.clear();

      // Walk the predecessors for direction 1 and the successors otherwise.
      if (direction == 1) {
        relationships = task.getPredecessors();
      } else {
        relationships = task.getSuccessors();
      }

      // Collect the relationships leading to tasks on the zero float path.
      for (TaskRelationship relationship : relationships) {
        rel = (TaskRelationship) relationship;

        if (direction == 1) {
          nextTask = m_scheduleInfo.getTask(rel.getPredecessorId());
        } else {
          nextTask = m_scheduleInfo.getTask(rel.getSuccessorId());
        }

        // Only neighbours whose path is zero are collected. This matches the DEFAULT_ID state that
        // initializeFloatPaths gives candidates, assuming DEFAULT_ID is zero.
        if (isZeroFloatPath(nextTask))
          workRelationships.add(rel);
      }

      relResult = selectNextRelationship(workRelationships, direction, moreCriticalFound, visitedTasks, bIgnoreMoreCriticalActivity);
      moreCriticalFound = relResult.moreCriticalFound;

      rel = relResult.relationship;

      if (rel != null) {
        // Follow the selected precedence relationship and assign the float path.
        curFloatPathOrder = rel.assignFloatPath(curFloatPath, curFloatPathOrder);
        // The task being left is recorded by task code, so a later selection can recognise a
        // successor that was already passed through.
        visitedTasks.add(task.getTaskData().getTaskCode());
        if (direction == 1) {
          task = m_scheduleInfo.getTask(rel.getPredecessorId());
        } else {
          task = m_scheduleInfo.getTask(rel.getSuccessorId());
        }

        result.seedTask = task;
        if (moreCriticalFound) {
          result.moreCriticalFound = moreCriticalFound;
          return result;
        }
      }
      // If no relationship was selected, the tail/head of the float path has
      // been reached.
    } while (relationships.length > 0 && relResult.relationship != null);

    // Return the new seed task and the more critical condition.
    result.moreCriticalFound = moreCriticalFound;
    return result;
  }

  public boolean isZeroFloatPath(SchedulerTaskLogic tl) {
    // True when the task's float path is zero.
    Integer floatPath = tl.getTaskData().getFloatPath();

    if (floatPath == null)
      return false;

    return floatPath.intValue() == 0;
  }

  /**
   * Keeps relationships whose own float equals the driving float of the far end. For total float,
   * each one is checked again in the opposite direction, and chooseCriticalTask picks among ties.
   * Only unassigned relationships to unassigned tasks are considered.
   */
  public RelationResult selectNextRelationship(Set<TaskRelationship> relationships,
                                               int direction,
                                               boolean moreCriticalFound,
                                               Set<String> visitedTasks,
                                               boolean bIgnoreMoreCriticalActivity) throws
      PhoenixException {
    // Selects the most critical relationship among the relationships
    // whose far end task is not yet assigned to a path.
    Iterator<TaskRelationship> it = relationships.iterator();
    RelationResult result = new RelationResult(null, moreCriticalFound);
    SchedulerTaskLogic task;
    SchedulerTaskLogic bestTask = null;
    TaskRelationship rel;
    Double curFloat;
    Double taskFloat = Double.MAX_VALUE;

    while (it.hasNext()) {

      rel = (TaskRelationship) it.next();

      if (!DEFAULT_ID.equals(rel.getFloatPath())) {
        // Should not encounter already assigned relationships.
        continue;
      }

      if (direction == 1) {
        // Perform examination of the predecessor.
        task = m_scheduleInfo.getTask(rel.getPredecessorId());

        if (!DEFAULT_ID.equals(task.getTaskData().getFloatPath())) {
          // Predecessor activity is already assigned to a path.
          continue;
        }

        curFloat = getRelationshipFloat(rel, 1);

        // For free float, set the task float only once.
        if ( (m_floatOption == 1 &&
                 (taskFloat != null && taskFloat.doubleValue() == Double.MAX_VALUE))
            || m_floatOption != 1) {
          // For total float, the task float must be set for each predecessor.
          taskFloat = getRelationshipDrivingFloat(rel, 1);
        }
      } else {
        // Perform examination of the successor.
        task = m_scheduleInfo.getTask(rel.getSuccessorId());

        if (!DEFAULT_ID.equals(task.getTaskData().getFloatPath())) {
          continue;
        }

        curFloat = getRelationshipFloat(rel, 0);

        if ( (m_floatOption == 1 &&
                 (taskFloat != null && taskFloat.doubleValue() == Double.MAX_VALUE))
            || m_floatOption != 1) {
          taskFloat = getRelationshipDrivingFloat(rel, 0);
        }
      }

      // Skip the relationship if the current float is not equal to the
      // driving float.
      if (curFloat == null || !curFloat.equals(taskFloat)) {
        continue;
      }

      // For total float, evaluate the relationship again in the opposite
      // direction.
      if (m_floatOption == 0) {
        if (direction == 1) {
          curFloat = getRelationshipFloat(rel, 0);
          taskFloat = getRelationshipDrivingFloat(rel, 0);
        } else {
          curFloat = getRelationshipFloat(rel, 1);
          taskFloat = getRelationshipDrivingFloat(rel, 1);
        }

        // Equal float in both directions means the link drives either way.
        if (curFloat.equals(taskFloat)) {
          bestTask = chooseCriticalTask(bestTask, task, direction);
          if (bestTask.equals(task)) {
            result.relationship = rel;
            // Keep looping until we find the most critical one.
          }
        } else if (curFloat.compareTo(taskFloat) > 0 && direction == 0){
          // This link is not the limiting one.

          if (visitedTasks.contains(task.getTaskData().getTaskCode())) {
            // This task was already visited; treat it as a regular candidate.
            bestTask = chooseCriticalTask(bestTask, task, direction);
            if (bestTask.equals(task)) {
              result.relationship = rel;
            }
          } else if (isFloatLimited(task, rel) && !bIgnoreMoreCriticalActivity) {
            //We've found the more critical task with low float. Trigger a new path.
            result.relationship = rel;
            result.moreCriticalFound = true;
            break;
          }
        } else if (curFloat.compareTo(taskFloat) > 0 && direction == 1) {
          bestTask = chooseCriticalTask(bestTask, task, direction);
          if (bestTask.equals(task)) {
            result.relationship = rel;
          }
        }
      } else {
        // For free float, follow relationships with zero float.
        if (curFloat.doubleValue() == 0.0) {
          bestTask = chooseCriticalTask(bestTask, task, direction);

          if (bestTask.equals(task)) {
            result.relationship = rel;
          }
        }
      }
    }

    return result;
  }

  /**
   * Collects the predecessors of the task that are in the supplied set of
   * tasks, recursively, skipping WBS tasks.
   */
  private static void collectPartialTasks(
      SchedulerTaskLogic task,
      Map<Integer, SchedulerTaskLogic> fpTasks,
      Map<Integer, SchedulerTaskLogic> partialTasks)
  {
    TaskRelationship[] dependencies = task.getPredecessors();

    for (TaskRelationship d1 : dependencies) {
      Integer predTaskID = d1.getPredecessorId();

      if (!partialTasks.containsKey(predTaskID) &&
          fpTasks.containsKey(predTaskID)) {

        SchedulerTaskLogic t = fpTasks.get(predTaskID);
        if (t != null && !"TT_WBS".equals(t.getTaskData().getTaskType())) {
          partialTasks.put(predTaskID, t);
          collectPartialTasks(t, fpTasks, partialTasks);
        }
      }
    }
  }

  /**
   * Initialize the float path state of each of the tasks that are
   * candidates for float path assignment and of their relationships.
   */
  private static void initializeFloatPaths(
      Map<Integer, SchedulerTaskLogic> fpTasks) throws
      PhoenixException {
    Iterator<SchedulerTaskLogic> it = fpTasks.values().iterator();

    while (it.hasNext()) {
      SchedulerTaskLogic tl = (SchedulerTaskLogic) it.next();

      tl.getTaskData().setFloatPath(DEFAULT_ID);
      tl.getTaskData().setFloatPathOrder(DEFAULT_ID);
      // Cached float values are reset so later lookups start fresh for this pass.
      tl.resetFloatValues();

            TaskRelationship[] predecessors = tl.getPredecessors();
            for(TaskRelationship d1 : predecessors){
                if(d1.getFloatPath() == null) {
                    d1.assignFloatPath(DEFAULT_ID, DEFAULT_ID); //initialize in and out float path to default id
                    d1.initFloatPathState();
                }
            }
            TaskRelationship[] successors = tl.getSuccessors();
            for(TaskRelationship d1 : successors){
                if(d1.getFloatPath() == null) {
                    d1.assignFloatPath(DEFAULT_ID, DEFAULT_ID); //initialize in and out float path to default id
                    d1.initFloatPathState();
                }
            }

    }
  }

    /**
     * Clears the float path information of tasks and relationships that
     * were not assigned to a path, then corrects the path orders and
     * path starts.
     */
    public void resetFloatPaths(Map<Integer, SchedulerTaskLogic> fpTasks) {

        Iterator<SchedulerTaskLogic> it = fpTasks.values().iterator();

        while (it.hasNext()) {
            SchedulerTaskLogic tl = it.next();

            if (DEFAULT_ID.equals(tl.getTaskData().getFloatPath())) {
                tl.getTaskData().setFloatPath((Integer)null);
                tl.getTaskData().setFloatPathOrder(null);
            }

            TaskRelationship[] predecessors = tl.getPredecessors();
            for (TaskRelationship d1 : predecessors) {
                if (DEFAULT_ID.equals(d1.getFloatPath())) {
                    // Clear the in and out relationship float paths.
                    d1.assignFloatPath(null, null);
                }
            }
            TaskRelationship[] successors = tl.getSuccessors();
            for (TaskRelationship d1 : successors) {
                if (DEFAULT_ID.equals(d1.getFloatPath())) {
                    // Clear the in and out relationship float paths.
                    d1.assignFloatPath(null, null);
                }
            }
        }

        // For free float, recompute the path order by walking the forward
        // linkages from each path start.
        if (m_floatOption == 1) {
            assignAllPathOrders(fpTasks);
        }

        // After clearing and ordering the remaining activities float paths,
        // check for completed activities at the head of the path.  If such
        // are found, their successors could be the true start of the float
        // path.
        it = fpTasks.values().iterator();

        while (it.hasNext()) {
            SchedulerTaskLogic tl = it.next();

            // Only a path head, meaning order 1, is adjusted. A task with a path is assumed to
            // carry a non-null order.
            if (tl.getTaskData().getFloatPath() == null || tl.getTaskData().getFloatPathOrder().intValue() != 1) {
                continue;
            }

            // This is the head of the path.
            adjustPathStart(fpTasks, tl);
        }


    }


    // Determines if an activity is the start of its path: it has no
    // predecessors or none of its predecessors is on the same path.
    public boolean isPathStart(SchedulerTaskLogic tl) {
        TaskRelationship[] predecessors = tl.getPredecessors();

        // Without predecessors, the task is the start of the path.
        if (predecessors.length == 0) {
            return true;
        }

        // Unboxing assumes the task has a non-null path, which assignAllPathOrders checks before
        // calling.
        int floatPath = tl.getTaskData().getFloatPath();
        for (TaskRelationship pred : predecessors) {
            SchedulerTaskLogic predTask = m_scheduleInfo.getTask(pred.getPredecessorId());
            Integer relPath = predTask.getTaskData().getFloatPath();
            if (relPath != null && relPath.intValue() == floatPath) {
                return false;
            }
        }

        return true;
    }


    //Assign path order to the tasks of a path by walking the forward linkages.
    public void assignPathOrder(Map<Integer, SchedulerTaskLogic> fpTasks,
                                SchedulerTaskLogic tl) {
         int curFloatPathOrder = 0;
         int curFloatPath = tl.getTaskData().getFloatPath();
         SchedulerTaskLogic nextTask = tl;
        while (nextTask != null) {
            curFloatPathOrder++;
            // Capture the old order before overwriting it, because isNextInPath matches successors
            // against the order this task had before renumbering.
            int priorFloatPathOrder = nextTask.getTaskData().getFloatPathOrder();
            TaskRelationship[] successors = nextTask.getSuccessors();

            nextTask.getTaskData().setFloatPathOrder(curFloatPathOrder);
            nextTask = null;
            for (TaskRelationship successor : successors) {
                if (isNextInPath(fpTasks.get(successor.getSuccessorId()),
                                 curFloatPath, priorFloatPathOrder)) {
                    nextTask = m_scheduleInfo.getTask(successor.getSuccessorId());
                    break;
                }
            }
        }
    }

    public void assignAllPathOrders(Map<Integer, SchedulerTaskLogic> fpTasks) {

        Iterator<SchedulerTaskLogic> it = fpTasks.values().iterator();

        while (it.hasNext()) {
          SchedulerTaskLogic tl = it.next();

          if (tl.getTaskData().getFloatPath() == null || !isPathStart(tl)) {
            continue;
          }

          assignPathOrder(fpTasks, tl);
        }
    }


    /**
     * Adjust the start of the path to exclude completed tasks.
     */
    public void adjustPathStart(Map<Integer, SchedulerTaskLogic> fpTasks,
                                SchedulerTaskLogic tl) {

        SchedulerTaskLogic nextTask = tl;
        int curFloatPath = nextTask.getTaskData().getFloatPath();
        boolean beginPathFound = false;
        // Walk the completed activities at the head of the path.
        while (nextTask != null && "TK_Complete".equals(nextTask.getTaskData().getStatusCode())) {
          TaskRelationship[] successors = nextTask.getSuccessors();
          SchedulerTaskLogic curTask = nextTask;
          nextTask = null;
          for (TaskRelationship successor : successors) {
            SchedulerTaskLogic succTask = m_scheduleInfo.getTask(successor.getSuccessorId());

            if (isNextInPath(succTask, curFloatPath, curTask.getTaskData().getFloatPathOrder().intValue())) {
              if ("TK_Complete".equals(succTask.getTaskData().getStatusCode())) {
                // Drop the completed task from the path and continue with its successor.
                curTask.getTaskData().setFloatPath( (Integer) null);
                curTask.getTaskData().setFloatPathOrder(null);
                nextTask = succTask;
                break;
              } else {
                // This is the start of the path.
                Date endDate;

                if ("TT_Mile".equals(curTask.getTaskData().getTaskType())) {
                  endDate = curTask.getTaskData().getActStartDate();
                }
                else {
                  endDate = curTask.getTaskData().getActEndDate();
                }

                // Drop the completed task if it ended before the project's date.
                ProjectInfo projectInfo = (ProjectInfo) this.m_scheduleInfo.getProjects().
                        get(curTask.getTaskData().getProjectId());
                // A completed head that ended before the project's data date is dropped, and its
                // first incomplete successor becomes the path start. A milestone is judged by its
                // actual start date.
                if (endDate.before(projectInfo.getDataDate())) {
                    curTask.getTaskData().setFloatPath( (Integer) null);
                    curTask.getTaskData().setFloatPathOrder(null);
                    curTask = succTask;
                }

                beginPathFound = true;
                break;
              }
            }
          }

          // The loop ends once a completed task is followed by an incomplete one. curTask is
          // either that completed task, if it was kept, or its successor.
          if (beginPathFound) {
            // This is the real path start.
            nextTask = curTask;
            break;
          }
        }

        // The walk stops when no task remains, when the path was cleared, or when the head is
        // already order 1. Only a head that moved past dropped tasks is renumbered from 1.
        if (nextTask == null || nextTask.getTaskData().getFloatPath() == null ||
                                nextTask.getTaskData().getFloatPathOrder().intValue() <= 1) {
            // No path start remains, or the path order is already 1.
            return;
        }

        // Renumber the path order starting with the new path start.
        int curFloatPathOrder = 1;
        while (nextTask != null) {
            // The old order is read before it is replaced, because successors are still numbered
            // relative to it. For example, if the new start had order 3 and its successor 4, the
            // successor is found through 3, then renumbered to 2.
            int priorFloatPathOrder = nextTask.getTaskData().getFloatPathOrder();
            nextTask.getTaskData().setFloatPathOrder(curFloatPathOrder++);
            TaskRelationship[] successors = nextTask.getSuccessors();

            nextTask = null;
            for (TaskRelationship d1 : successors) {
              if (isNextInPath(fpTasks.get(d1.getSuccessorId()),
                               curFloatPath, priorFloatPathOrder)) {
                nextTask = m_scheduleInfo.getTask(d1.getSuccessorId());
                break;
              }
            }
        }
    }

    /**
     * A task continues a path only when it carries the same path number and an adjacent order.
     * With free float, an order one below also qualifies, because the backward walk numbers a
     * free-float path in reverse. The stored order is compared, so callers must read the
     * predecessor's prior order before renumbering it.
     */
    public boolean isNextInPath(SchedulerTaskLogic succTask,
                                int predFloatPath,
                                int predFloatPathOrder) {
        // True when the task is an extension of the current path.
        // Performing the comparison with the predFloatPathOrder requires that
        // succTask has not been assigned a new float path order. Therefore,
        // caution must be used when using this method.
        if (succTask == null) {
            return false;
        }
        Integer succFP = succTask.getTaskData().getFloatPath();
        if (succFP != null && succFP.intValue() == predFloatPath) {
              int succFloatPathOrder = succTask.getTaskData().getFloatPathOrder();
              if (m_floatOption == 1) {
                       // Free float accepts the order in either direction.
                          if (succFloatPathOrder == predFloatPathOrder + 1 ||
                              succFloatPathOrder == predFloatPathOrder - 1) {
                              return true;
                          }
              } else {
                          if (succFloatPathOrder == predFloatPathOrder + 1) {
                              return true;
                          }
              }
        }
        return false;
    }

    //Result of walking a float path.
    static class SeedResult {

        // the seed for the next float path computation.
        SchedulerTaskLogic seedTask;
        //True when a more critical task was found.
        boolean moreCriticalFound;

        public SeedResult(SchedulerTaskLogic seed, boolean moreCriticalFound) {
           seedTask = seed;
           this.moreCriticalFound = moreCriticalFound;
        }
    }

    // Result of selecting the next relationship.
    static class RelationResult {
    // the relationship to follow. Null when none was selected.
    TaskRelationship relationship;
    //True when a more critical task was found.
    boolean moreCriticalFound;

    public RelationResult(TaskRelationship dep, boolean moreCriticalFound){
        relationship = dep;
        this.moreCriticalFound = moreCriticalFound;
    }
  }

  // Member fields.
  private final SchedulerInfo m_scheduleInfo;
  private final int m_floatOption;
  private final int m_maxPaths;
}
