/*
 * Accepts a scheduler task based on its type and the type codes of its dependency links. A
 * "TT_Mile" task passes when any successor link is "PR_FF", or any predecessor link is "PR_FF" or
 * "PR_SF". A "TT_FinMile" task passes when any successor link is "PR_SS" or "PR_SF", or any
 * predecessor link is "PR_SS".
 */
package com.pelsavia.scheduler;

import com.pelsavia.scheduler.inf.TaskRecord;

public class MilestoneDrivingCheck implements ActivityPredicate
{
  public MilestoneDrivingCheck()
  {
  }

  @Override
  public boolean accepts(SchedulerTaskLogic tl)
  {
    TaskRecord currentTask = tl.getTaskRecord();
    String activityType = currentTask.getTaskType();
    if("TT_Mile".equals(activityType))
    {
      for(TaskRelationship succ:tl.getSuccessorDependencies())
      {
        String relationshipType = succ.getPredType();
        if("PR_FF".equals(relationshipType))
        {
          return true;
        }
      }

      for(TaskRelationship pred:tl.getPredecessorDependencies())
      {
        String relationshipType = pred.getPredType();
        if("PR_FF".equals(relationshipType) ||
           "PR_SF".equals(relationshipType))
        {
          return true;
        }
      }
    }
    else if("TT_FinMile".equals(activityType))
    {
      for(TaskRelationship succ:tl.getSuccessorDependencies())
      {
        String relationshipType = succ.getPredType();
        if("PR_SS".equals(relationshipType) ||
           "PR_SF".equals(relationshipType))
        {
          return true;
        }
      }

      for(TaskRelationship pred:tl.getPredecessorDependencies())
      {
        String relationshipType = pred.getPredType();
        if("PR_SS".equals(relationshipType))
        {
          return true;
        }
      }
    }

    // Every other task type ends here, as does a matching milestone whose links, if any, carry
    // none of the listed codes.
    return false;
  }
}
