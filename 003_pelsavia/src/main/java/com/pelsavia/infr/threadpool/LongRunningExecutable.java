package com.pelsavia.infr.threadpool;

/**
 * Marks an Executable as a long running job.
 */
public interface LongRunningExecutable<T> extends Executable<T> {
}
