/*
 * Adds a zero-valued DEFAULT_ID to the inherited task-logic constants.
 */
package com.pelsavia.scheduler;

import com.pelsavia.services.common.activities.TaskLogicConstants;

/**
 * TaskLogic constants.
 */
public interface SchedulerConstants extends TaskLogicConstants
{
	public static final Integer DEFAULT_ID = Integer.valueOf(0);


}
