/*
 * Exception that can carry the collection of tasks forming a loop and a loop-type string; the
 * message-only constructor leaves both null, so getLoopingTasks returns null for exceptions built
 * that way.
 */
package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;

import java.util.Collection;

public class LoopedTasksException extends PhoenixException
{
	private static final long serialVersionUID = 6047148976117585765L;

	// will be valid if looping tasks.
	Collection<SchedulerTaskLogic> loopingTasks = null;

	// will be valid if looping task.
	private String loopType = null;

	public LoopedTasksException(String message)
	{
		super(message);
	}

	public LoopedTasksException(String message,
			Collection<SchedulerTaskLogic> loopingTasks, String type)
	{
		this(message);
		this.loopingTasks = loopingTasks;
		this.loopType = type;
	}

	public Collection<SchedulerTaskLogic> getLoopingTasks()
	{
		return loopingTasks;
	}

}
