package com.pelsavia.infr.threadpool;

/**
 * AsyncExecutable provides the facility to retrieve the result. This
 * interface is applicable any time an asynchronous submission of a job is
 * done to the ThreadPool.
 */
public interface AsyncExecutable<T> extends Executable<T> {

    /**
     * Get the result.
     *
     * @return the result
     */
    public Object getResult();

    /**
     * Get the user id.
     *
     * @return the user id
     */
    public Integer getUserId();

    /**
     * Get the user name.
     *
     * @return the user name
     */
    public String getUserName();

    /**
     * Gets the id of the data base to which this service applies.
     *
     * @return the DBID
     */
    String getDBID() throws Exception;

    /**
     * Gets the persist duration value.
     *
     * @return the persist duration value
     */
    Integer getPersistDuration();
}
