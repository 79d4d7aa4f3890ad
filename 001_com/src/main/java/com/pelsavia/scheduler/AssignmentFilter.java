/*
 * Tests whether a task-resource assignment passes; true means it does.
 */
package com.pelsavia.scheduler;

public interface AssignmentFilter
{
	public boolean accepts(TaskRsrcScheduleLogic assignment);
}
