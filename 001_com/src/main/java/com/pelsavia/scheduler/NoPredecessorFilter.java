/*
 * Predicate that accepts a scheduler task only when its predecessor count is zero.
 */
package com.pelsavia.scheduler;

public class NoPredecessorFilter implements ActivityPredicate {

	@Override
	public boolean accepts(SchedulerTaskLogic task) {

		int totalPredecessorsCount = task.getPredecessorCount();

		return (totalPredecessorsCount == 0);
	}
}
