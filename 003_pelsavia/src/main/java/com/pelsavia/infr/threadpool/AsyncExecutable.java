package com.pelsavia.infr.threadpool;

/**
 * An AsyncExecutable represents a 'job' that should be run asynchronously
 * and where invokers are able to obtain a result.
 */
public interface AsyncExecutable<T> extends Executable<T> {
    /**
     * Returns the result of the job.
     */
    public Object getResult();

    /**
     * The user id is an Integer, so implementations may return null.
     */
    public Integer getUserId();
    public String getUserName();
    /**
     * Returns the duration for which the result is persisted.
     */
    public Integer getPersistDuration();
}
