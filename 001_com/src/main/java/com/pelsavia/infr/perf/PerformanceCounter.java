package com.pelsavia.infr.perf;

import com.pelsavia.PhoenixException;

/**
 * A named value that the performance manager reports to the performance monitor.
 */
public interface PerformanceCounter {

    /** The counter's display name. */
    String getName();

    /** The counter's current value; an implementation may fail to read it. */
    int getCounter() throws PhoenixException;
}
