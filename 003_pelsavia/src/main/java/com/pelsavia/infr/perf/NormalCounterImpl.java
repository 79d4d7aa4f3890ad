/*
 * Holds one named int counter that callers raise, lower or zero under a write lock, while
 * getCounter reads it under a shared read lock and leaves the value in place. The lock and the
 * value are protected so that subclasses can read and reset them in one locked step.
 */
package com.pelsavia.infr.perf;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Implementation of interface to support keeping track of number-oriented
 * metrics.
 */
public class NormalCounterImpl implements NormalCounter {
	private String m_name;
	
	protected ReadWriteLock m_lock;
	/**
	 * Plain int arithmetic: repeated increments past Integer.MAX_VALUE wrap to negative values
	 * without any error.
	 */
	protected int m_counter;
	
	/**
	 * 
	 * @param name
	 */
	public NormalCounterImpl(String name) {
		m_name = name;
		m_lock = new ReentrantReadWriteLock();
		m_counter = 0;
	}
	
	/**
	 * 
	 * @see com.pelsavia.infr.perf.NormalCounter#resetCounter()
	 */
	@Override
	public void resetCounter() {
		m_lock.writeLock().lock();
		
		try {
			m_counter = 0;
		} finally {
			m_lock.writeLock().unlock();
		}
	}
	
	/**
	 * 
	 * @see com.pelsavia.infr.perf.NormalCounter#incrementCounter()
	 */
	@Override
	public void incrementCounter() {
		m_lock.writeLock().lock();
		
		try {
			m_counter++;
		} finally {
			m_lock.writeLock().unlock();
		}
	}
	
	/**
	 * 
	 * @see com.pelsavia.infr.perf.NormalCounter#decrementCounter()
	 */
	@Override
	public void decrementCounter() {
		m_lock.writeLock().lock();
		
		try {
			m_counter--;
		} finally {
			m_lock.writeLock().unlock();
		}
	}
	
	@Override
	public void decrementCounter(int delta) {
		m_lock.writeLock().lock();
		
		try {
			// A negative delta raises the counter, e.g. decrementCounter(-3) on 5 gives 8.
			m_counter -= delta;
		} finally {
			m_lock.writeLock().unlock();
		}
	}
	
	@Override
	public void incrementCounter(int delta) {
		m_lock.writeLock().lock();
		
		try {
			m_counter += delta;
		} finally {
			m_lock.writeLock().unlock();
		}
	}

	/**
	 * 
	 * @see com.pelsavia.infr.perf.PerformanceCounter#getName()
	 */
	@Override
	public String getName() {
		return m_name;
	}

	/**
	 * 
	 * @see com.pelsavia.infr.perf.PerformanceCounter#getCounter()
	 */
	@Override
	public int getCounter() {
		// The read lock lets several pollers read at once but waits for any increment or decrement
		// in progress to finish.
		m_lock.readLock().lock();
		
		try {
			return m_counter;
		} finally {
			m_lock.readLock().unlock();
		}
	}

}
