package com.pelsavia.infr.perf;

/**
 * This counter can be used for keeping the running average. You can retrieve this
 * counter value by using getCounter(). And getCounter() will reset the counter. 
 * The next getCounter() will return the average since the last call.
 *
 */
public interface AverageCounter extends PerformanceCounter {
    /**
     * You can use this method to add the sample value to be averaged.
     *
     * @param n The value
     */
    void addSample(int n);
}
