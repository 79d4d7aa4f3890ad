/*
 * Implements PerformanceMgr with no behaviour: adding, removing and scheduling calls do nothing,
 * and getCounters always returns an empty immutable list, so no counter passed in is ever reported
 * back.
 */
package com.pelsavia.infr.admin;

import com.pelsavia.infr.perf.PerformanceCounter;
import com.pelsavia.infr.perf.PerformanceMgr;

import java.util.Collections;
import java.util.List;

public class MockPerformanceManager implements PerformanceMgr {

	@Override
	public void addCounter(PerformanceCounter counter) {}

	@Override
	public void removeCounter(PerformanceCounter counter) {}

	@Override
	public void startScheduling() {}

	@Override
	public void stopScheduling() {}

	@Override
	public List<PerformanceCounter> getCounters() {
		return Collections.emptyList();
	}

}
