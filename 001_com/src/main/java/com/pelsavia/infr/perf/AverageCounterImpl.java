/*
 * Keeps a running sum and a sample count under a read-write lock and reports their integer
 * average. Both are cleared on each read, so every getCounter call covers only the samples added
 * since the previous call.
 */
package com.pelsavia.infr.perf;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AverageCounterImpl implements AverageCounter {
    private String name;
    private ReadWriteLock lock;
    private int total;
    private int samples;

    /**
     * Constructs a new AverageCounter with the specified name.
     * @param name The name.
     */
    public AverageCounterImpl(String name) {
        this.name = name;
        lock = new ReentrantReadWriteLock();
        total = 0;
        samples = 0;
    }

    public void addSample(int n) {
        lock.writeLock().lock();
        try {
            total += n;
            ++samples;
        }
        finally {
            lock.writeLock().unlock(); 
        }        
    }

    /**
     * Integer division truncates. Samples 3, 4 and 6 give a total of 13 over 3 samples, so 4 is
     * returned. With no samples the method returns 0 instead of dividing by zero.
     */
    public int getCounter() {
        lock.readLock().lock(); 

        int counter;
        try {
            if (samples > 0) {
                counter = total/samples;        
            }
            else {
                counter = 0;
            }                
            
            total = 0;
            samples = 0;
        }
        finally {
            lock.readLock().unlock(); 
        }
        
        return counter;
    }

    public String getName() {
        return name;
    }
}
