/*
 * Holds a named int count that callers change with increment, decrement, set and reset, each under
 * the write lock. getCounter reads it under the read lock, so readers can run together while a
 * writer runs alone.
 */
package com.pelsavia.infr.perf;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class NormalCounterImpl implements NormalCounter {
    private String name;
    /**
     * These fields are protected so that subclasses such as ReadResetCounter work on the same lock
     * and count.
     */
    protected ReadWriteLock lock; 
    protected int count;
    
    /**
     * Constructs a new NormalCounter with the specified name.
     * @param name The name.
     */
    public NormalCounterImpl(String name) {
        // Each instance starts at zero with its own lock, so separate counters never block each
        // other.
        this.name = name;
        lock = new ReentrantReadWriteLock();
        count = 0;
    }
    
    public void resetCounter() {
        lock.writeLock().lock(); 
        try {
            count = 0;
        }
        finally {
            lock.writeLock().unlock(); 
        }
    }
    
    public void incrementCounter() {
        lock.writeLock().lock(); 
        try {
            count++;
        }
        finally {
            lock.writeLock().unlock(); 
        }
    }
    
    public void decrementCounter() {
        lock.writeLock().lock(); 
        try {
            count--;
        }
        finally {
            lock.writeLock().unlock(); 
        }
    }
    
    /**
     * There is no sign check, so a negative n raises the count: decrementCounter(-2) on 5 leaves
     * 7.
     */
    public void decrementCounter(int n) {
        lock.writeLock().lock(); 
        try {
            count -= n;
        }
        finally {
            lock.writeLock().unlock(); 
        }
    }
    
    public void incrementCounter(int n) {
        lock.writeLock().lock();        
        try {
            count += n;
        }
        finally {
            lock.writeLock().unlock(); 
        }        
    }
    
    public String getName() {
        return name;
    }
    
    /**
     * Returning inside the try still runs the finally block, so the read lock is released after
     * count has been read.
     */
    public int getCounter() {
        lock.readLock().lock();        
        try {
            return count;
        }
        finally {
            lock.readLock().unlock(); 
        }        
    }
    
    /**
     * Sets the counter.
     * @param n The value to set.
     */
    public void setCounter(int n) {
        lock.writeLock().lock();        
        try {
            count = n;
        }
        finally {
            lock.writeLock().unlock(); 
        }                
    }
}
