package com.pelsavia.infr.admin;

import com.pelsavia.infr.perf.PerformanceCounter;
import com.pelsavia.infr.perf.PerformanceManager;

/**
 * Every method is a no-op, so counters are never tracked and no scheduling ever starts.
 */
public class MockPerformanceManager implements PerformanceManager {

	@Override
	public void addCounter(PerformanceCounter counter) {}

	@Override
	public void removeCounter(PerformanceCounter counter) {}

	@Override
	public void startScheduling() {}

	@Override
	public void stopScheduling() {}

}
