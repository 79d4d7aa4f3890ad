package com.pelsavia.infr.perf;

/**
 * Defines the interface for computation of average metrics. This differs from the NormalCounter 
 * in that it provides support for adjusting the counter value, while keeping track of the number 
 * of times an adjustment was made.
 * <p>A usage pattern would be to increment an average counter whenever an event occurs and 
 * the time it took for it to occur.
 * </p>
 * <p>
 * At external polling time, the current value will return the average time the event took 
 * to execute during that polling interval.
 * </p>
 * <p>
 * Example
 * <br/>
 * 
 * <ul>
 * <li>poll interval = 10s</li>
 * <li>adjust time = 2s.</li>
 * </ul>
 * 
 * At polling time t0, current counter will be 0. The current adjusted counter will be 2 and number of samples
 * will be 1. After 2 more seconds, average counter will be adjusted by another 2 and
 * current counter will now be 4 and number of samples will be 2. After 4 more seconds,
 * current counter will be 8 and number of samples will be 4.
 * 
 * Assume polling time t1 corresponds to 10s since polling time t0.
 * At polling time t1, average counter will return 2 (i.e. 8/4).
 * 
 * Will the next polling cycle t2, the average counter will return the 
 * average for that period.
 * </p>
 */
public interface AverageCounter extends PerformanceCounter {
	
	/**
	 * Adjusts the current average counter value for a given event. Instance state
	 * will update the number of samples taken in this counter.
	 * @param adjust
	 */
	public void adjustCounter(int adjust);
}
