package com.pelsavia.infr.threadpool;

/**
 * A ThreadPool is responsible for allowing the 'schedule' of jobs on a background
 * thread.
 */
public interface ThreadPool {
    /**
     * Schedules an Executable to be run after the given delay. Returns a 'future' object
     * which can be used to obtain the result of the job submitted.
     */
    public <T> Future<T> schedule(Executable<T> job, long delay);

    /**
     * Similar to the method above but uses the given future for the result of the job.
     */
    public <T> Future<T> schedule(Future<T> previousJob, Executable<T> job, long delay);

    /**
     * Similar to the method above but multiple jobs are scheduled.
     */
    public <T> Future<T> schedule(Executable<T>[] jobs, long delay);

    /**
     * Returns the current job associated with 'this' thread.
     */
    public Executable<?> getCurrentJob();
}
