/*
 * Contract for a yes-or-no test applied to one scheduler activity.
 */
package com.pelsavia.scheduler;

public interface ActivityPredicate {

   boolean accepts(SchedulerTaskLogic activity);

}
