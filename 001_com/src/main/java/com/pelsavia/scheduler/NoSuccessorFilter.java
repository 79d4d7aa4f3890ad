/*
 * Predicate that accepts a scheduler task only when its successor count is zero.
 */
package com.pelsavia.scheduler;

public class NoSuccessorFilter implements ActivityPredicate {

	@Override
	public boolean accepts(SchedulerTaskLogic task) {

		int totalSuccessorsCount = task.getSuccessorCount();

		return (totalSuccessorsCount == 0);
	}
}
