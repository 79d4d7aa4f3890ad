package com.oracle.pgbu.upse;

import java.util.Collection;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

/**
 * Runs Executables and Callables.
 */
public interface ServiceExecutor
{
    /**
     * Executes the given Executable.
     * 
     * @param executable
     *            the Executable to be executed
     */
    void execute(Executable executable);

    /**
     * Executes the given Executable and reports its outcome to the given
     * ServiceListener.
     * 
     * @param executable
     *            the Executable to be executed
     * @param listener
     *            the listener to notify
     */
    void execute(Executable executable, ServiceListener listener);

    /**
     * Schedules the specified Executable to be executed at regular intervals.
     * 
     * @param executable
     *            the Executable to be executed
     * @param intervalMillis
     *            time in milliseconds between successive executions of the
     *            provided Executable
     * @return a ScheduledFuture representing the scheduled task
     */
    ScheduledFuture schedule(Executable executable, long intervalMillis);

    /**
     * Schedules the specified Executable to be executed at regular intervals,
     * starting at the given time.
     * 
     * @param executable
     *            the Executable to be executed
     * @param startTime
     *            the first time at which to execute the provided Executable
     * @param intervalMillis
     *            time in milliseconds between successive executions of the
     *            provided Executable
     * @return a ScheduledFuture representing the scheduled task
     */
    ScheduledFuture schedule(Executable executable, Date startTime,
            long intervalMillis);

    /**
     * Submits a value-returning task for execution and returns a Future
     * representing the pending result of the task.
     * 
     * @param task
     *            the task to submit
     * @return a Future representing pending completion of the task
     */
    <T> Future<T> submit(Callable<T> task);

    /**
     * Submits the given tasks for execution.
     * 
     * @param tasks
     *            the collection of tasks
     * @return an array of Futures representing pending completion of the tasks
     */
    <T> Future<T>[] submitAll(Collection<? extends Callable<T>> tasks);

    /**
     * Checks whether all Executables in the collection are no longer active.
     * 
     * @param executables
     *            the collection of Executables to check
     * @param sleepTimeMillis
     *            The number of milliseconds to wait if Executables are still
     *            active.
     * @return true if the Executables are no longer active; false, otherwise.
     */
    boolean waitForAll(Collection<Executable> executables, long sleepTimeMillis);
}
