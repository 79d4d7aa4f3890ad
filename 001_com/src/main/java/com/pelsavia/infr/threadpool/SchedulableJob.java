package com.pelsavia.infr.threadpool;

/**
 * A job run by the services' scheduler on a background thread: after {@link #delay()}
 * milliseconds {@link #execute()} runs, and it runs again each time {@link #reschedule()}
 * answers true afterwards.
 */
public interface SchedulableJob
{
    long delay();

    void execute();

    boolean reschedule();
}
