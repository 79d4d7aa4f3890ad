/*
 * Sums adjustments and counts them between polls; each getCounter call returns their integer
 * average and starts a new interval from zero. A single write lock guards both fields, so the sum
 * and the sample count always change together.
 */
package com.pelsavia.infr.perf;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Implementation of AverageCounter.
 */
public class AverageCounterImpl implements AverageCounter {
	private String m_name;
	private ReadWriteLock m_lock;
	
	private int m_counter;
	private int m_samples;

	/**
	 * 
	 * @param name
	 */
	public AverageCounterImpl(String name) {
		m_name = name;
		m_lock = new ReentrantReadWriteLock();
		m_counter = 0;
		m_samples = 0;
	}
	
	/**
	 * 
	 * @see com.pelsavia.infr.perf.AverageCounter#adjustCounter(int)
	 */
	@Override
	public void adjustCounter(int adjust) {
		m_lock.writeLock().lock();
		
		try {
			m_counter += adjust;
			m_samples++;
		} finally {
			m_lock.writeLock().unlock();
		}			
	}

	/**
	 * 
	 * @see com.pelsavia.infr.perf.PerformanceCounter#getCounter()
	 */
	@Override
	public int getCounter() {
		// the counter is reset here, so exclusive access is needed
		m_lock.writeLock().lock();
		
		try {
			int counter;
			
			if(m_samples > 0) {
				// Integer division truncates: a sum of 7 over 2 samples reports 3. With no samples
				// the branch below reports 0 instead of dividing by zero.
				counter = m_counter / m_samples;
			}
			else {
				counter = 0;
			}
			
			m_counter = 0;
			m_samples = 0;
			
			return counter;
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

}
