package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;

import java.util.Collection;

/**
 * A subclass of PhoenixException thrown when the Scheduler detects looping.
 * This exception can hold the collection of SchedulerTaskLogic objects representing the looping tasks.
 */
public class SchedulerLoopException extends PhoenixException {
	
	private static final long 			serialVersionUID = 6047148976117585765L;
	/**
	 * Null when built through a constructor without looping tasks; package-private so same-package
	 * code can read it.
	 */
	Collection<SchedulerTaskLogic> 		m_loopedTasks	= null;
	private String 						m_type 			= null;
	
	
	/**
	 * Constructor with message string.
	 * @param msgFormat The exception message.
	 */
	public SchedulerLoopException(String msgFormat) {
		super(msgFormat);
	}

	/**
	 * Constructor with message string and original exception.
	 * @param msgFormat The exception message.
	 * @param origEx the original Exception.
	 */
	public SchedulerLoopException(String msgFormat, Throwable origEx) {
		super(msgFormat, origEx);
	}

	/**
	 * Constructor with message string and looping tasks.
	 * @param msgFormat The exception message.
	 * @param loopingTasks The collection of SchedulerTaskLogic objects representing the looping tasks.
	 * @param type The loop type.
	 */
	public SchedulerLoopException(String msgFormat, Collection<SchedulerTaskLogic> loopingTasks, String type) {
		this(msgFormat);
		// The given collection is stored as is, so later changes to it show through
		// getLoopedTasks.
		m_loopedTasks = loopingTasks;
		m_type = type;
	}

	/**
	 * Constructor with message string, original exception and looping tasks.
	 * @param msgFormat The exception message.
	 * @param origEx the original Exception.
	 * @param loopingTasks The collection of SchedulerTaskLogic objects representing the looping tasks.
	 * @param type The loop type.
	 */
	public SchedulerLoopException(String msgFormat, Throwable origEx, Collection<SchedulerTaskLogic> loopingTasks, String type) {
		this(msgFormat, origEx);
		m_loopedTasks = loopingTasks;
		m_type = type;
	}
	
	/**
	 * Returns the looped tasks.
	 * @return The looped tasks.
	 */
	public Collection<SchedulerTaskLogic> getLoopedTasks() {
		// May be null if no looping tasks were supplied.
		return m_loopedTasks;
	}
	
	/**
	 * Returns the loop type.
	 * @return The loop type.
	 */
	public String getLoopType() {
		// Null unless one of the looping-task constructors was used.
		return m_type;
	}
}
