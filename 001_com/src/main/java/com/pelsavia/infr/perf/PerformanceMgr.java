package com.pelsavia.infr.perf;

import java.util.List;

/**
 * The performance manager as the services see it: it also hands out the counters it holds.
 */
public interface PerformanceMgr extends PerformanceManager {

    List<PerformanceCounter> getCounters();
}
