package com.pelsavia.infr.perf;

/**
 * Collects performance counters and, while scheduling is on, reports them at the configured rate.
 */
public interface PerformanceManager {

    void addCounter(PerformanceCounter counter);

    void removeCounter(PerformanceCounter counter);

    void startScheduling();

    void stopScheduling();
}
