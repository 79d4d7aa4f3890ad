package com.pelsavia.scheduler;

/**
 * Simple checked exception carrying a scheduler error message.
 */
public class SchedulerException extends Exception
{
	private static final long serialVersionUID = 7752596342461583761L;

	public SchedulerException(String message)
	{
		super(message);		
	}
}
