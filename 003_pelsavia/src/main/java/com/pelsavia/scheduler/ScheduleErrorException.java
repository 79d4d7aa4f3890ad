package com.pelsavia.scheduler;

/**
 * Exception thrown when a serious error occurs during scheduling, used to propagate the error out of the
 * Scheduler and Leveler logic.
 */
public class ScheduleErrorException extends Exception
{
    private static final long serialVersionUID = 7752596342461583761L;

    /**
     * Keeps only the message, with no cause attached.
     */
    public ScheduleErrorException(String aMessage)
    {
        super(aMessage);
    }
}
