package com.pelsavia.infr.threadpool;

/**
 * An Executable represents a 'job' in the queue that can be executed.
 */
public interface Executable<T> {
    /**
     * Performs the work for the job.
     */
    public T execute();

    /**
     * Determines if 'this' job should be rescheduled for execution.
     * Returning false means to not reschedule the job and conversely,
     * returning true is to reschedule.
     */
    public boolean reschedule();

    /**
     * Returns the delay to use when inserting the job back into the queue.
     */
    public long delay();
}
