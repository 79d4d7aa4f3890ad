package com.pelsavia.scheduler;

/**
 * Filter over scheduler tasks; each implementation defines the inclusion rule.
 */
public interface TaskIncluder
{
  /**
   * test whether this task should be included
   *
   * @param task the target task
   * @return a boolean value indicates whether the task should be included
   */
  public boolean include(SchedulerTaskLogic task);
}
