package com.pelsavia.infr.perf;

/**
 * This counter can be used for keeping the count.
 *
 */
public interface NormalCounter extends PerformanceCounter {
    /**
     * Resets the counter.
     */
    void resetCounter();

    /**
     * Increments the counter by 1.
     */
    void incrementCounter();
    
    /**
     * Decrement the counter by 1.
     */
    void decrementCounter();
    
    /**
     * Increments the counter by n.
     *
     */
    void incrementCounter(int n);

    /**
     * Decrement the counter by n.
     *
     */
    void decrementCounter(int n);
    
    /**
     * Sets the counter.
     * @param value The value to set.
     */
    void setCounter(int value);
}
