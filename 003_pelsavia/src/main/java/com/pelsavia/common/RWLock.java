package com.pelsavia.common;

/**
 * This is a simple implementation of a Read/Write lock.  It may be used
 * to guard the integrity of internal data structures.
 * 
 * Programmer's Warning:  When using this class be sure to lock the resource
 * for writing only when necessary.  This really just means: lock for writing
 * only if you will cause the resource to change.  It can also cause
 * deadlocks so be careful.
 */
public class RWLock {
	private boolean m_writeLock;
	/**
	 * Counts waiting writers. acquireReadLock holds new readers back while this is above zero, so
	 * a stream of readers cannot keep a writer out.
	 */
	private int m_queuedWriteLocks;
	private int m_readLocks;
	
	
	/**
	 * The constructor sets the lock in the unlocked state.
	 */
	public RWLock() {
		m_writeLock = false;
		m_queuedWriteLocks = 0;
		m_readLocks = 0;
	}
	
	
	/**
	 * Send a request for an exclusive WRITE lock
	 * 
	 * @throws InterruptedException
	 */
	public synchronized void acquireWriteLock() 
		throws InterruptedException {
	
		/* If there are any Read locks out or a Write lock taken, then
		 * wait until all the reads are done, and the Write lock is only lock out
		 */
		m_queuedWriteLocks++;
		try {
			while( m_readLocks > 0 || m_writeLock ) {
				wait();
			}
		}
		finally {
			// This is decremented in finally so an interrupted writer stops holding back readers.
			m_queuedWriteLocks--;
		}

		m_writeLock = true;
	}

	
	/**
	 * Send a request for a (potentially) shared READ lock
	 * 
	 * @throws InterruptedException
	 */
	public synchronized void acquireReadLock()
		throws InterruptedException {
	
		while( m_writeLock || m_queuedWriteLocks > 0 ) {
			wait();
		}
		
		m_readLocks++;
	}
	
	
	/**
	 * This method upgrades our READ lock to a WRITE lock.
	 * 
	 * @throws InterruptedException
	 */
	public synchronized void upgradeLock()
		throws InterruptedException {
		
		// The read lock is released before the write lock is taken. Another writer may get in
		// between, so data read earlier can change. wait() inside releases this monitor.
		dropReadLock();
		acquireWriteLock();
	}

	
	/**
	 * Downgrades our WRITE lock to a READ lock.
	 * 
	 * @throws InterruptedException
	 */
	public synchronized void downgradeLock()
		throws InterruptedException {
	
		// After dropping, any queued writer goes before this thread's new read lock.
		dropWriteLock();
		acquireReadLock();
	}
	
	
	/**
	 * Drop the WRITE lock
	 */
	public synchronized void dropWriteLock() {
		m_writeLock = false;
		notifyAll();
	}

	
	/**
	 * Drop a READ lock
	 */
	public synchronized void dropReadLock() {
		m_readLocks--;
		if(m_readLocks == 0)
			notifyAll();
	}

	
	/**
	 * Drop the WRITE lock if it is held, otherwise a READ lock.
	 */
	public synchronized void dropLock() {
		// This decides by the write flag alone; locks are not tied to the thread that took them.
		if(m_writeLock)
			dropWriteLock();
		else
			dropReadLock();
	}
}
