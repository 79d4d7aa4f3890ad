package com.pelsavia.infr.perf;

/**
 * A named value that the performance manager reports to the performance monitor.
 */
public interface PerformanceCounter {

    /** The counter's display name. */
    String getName();

    /** The counter's current value. */
    int getCounter();
}
