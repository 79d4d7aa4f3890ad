package com.pelsavia.common;

/**
 * This class implements a RLW (ReadLoadWrite) lock.  Rather than just having
 * a Read and a Write, it also has the load part.  A service that wants
 * to read, but needs to load data as well, takes the Load lock; once all
 * the loading is done, it can upgrade to the Write lock and commit the data.
 * Only one service can hold the Load lock at a time.
 */
public class RLWLock {
    /* type of locks */
    public final static int TYPE_NULL = 0;
    public final static int TYPE_READ = 1;
    public final static int TYPE_LOAD = 2;
    public final static int TYPE_WRITE= 3;
    
    /**
     * All lock state is read and changed only inside synchronized methods, under this object's
     * monitor.
     */
    private boolean m_loadLock = false;
    private boolean m_writeLock = false;
    private int m_readLocks  = 0;

    /**
	 ** Request a LOAD lock.  If another service has the LOAD lock that
	 * we need, or a WRITE lock, then this method does a wait().
	 *
	 * @return an integer indicating the type of lock obtained.
	 */
	public synchronized int acquireLoadLock() 
		throws InterruptedException {
		// The load lock excludes other loaders and writers but not readers, so reads continue
		// while data loads.
		while( m_loadLock || m_writeLock  ) {
			wait();
		}
		m_loadLock = true;
		return TYPE_LOAD;
	}


    /**
	 ** Requests a Write lock. If another service has a WRITE lock, READ lock, or
	 * LOAD lock then this method does a wait().  
	 * 
	 * @return TYPE_WRITE
	 * @throws InterruptedException
	 */
	public synchronized int acquireWriteLock() 
    	throws InterruptedException {
        /* If there are any Read locks out or the Load lock taken, or a Write lock taken, then
         * wait until all the reads are done, and the Write lock is only lock out
         */
    	while( m_readLocks > 0 || m_loadLock || m_writeLock  ) {
    		wait();
    	}
    	m_writeLock = true;
    	return TYPE_WRITE;
    }

    /**
	 * Request a READ lock. 
	 * 
	 * @return TYPE_READ
	 * @throws InterruptedException
	 */
	public synchronized int acquireReadLock() throws InterruptedException  {
		/* If there is a Write lock wait for the writer... */
		while( m_writeLock )
			wait();

		/* If there is nothing in the way, get our READ lock... */
		m_readLocks++;
		return TYPE_READ;
	}

    /**
	 * This method acquire the desired lock from the one that the task currently owns.
	 * It can be used to upgrade a Load to a Write or a Read to a Load.
	 * 
	 * @param iLockType
	 * @return the type of lock now held
	 * @throws InterruptedException
	 */
	public synchronized int upgradeLock(int iLockType) throws InterruptedException {
		// The read lock is released before waiting for the load lock. Another thread may take load
		// or write first, and the caller holds nothing while it waits.
		if (iLockType == TYPE_READ) {
			// Read locks are dropped immediately and acquire the LOAD lock.
			m_readLocks--;
			// Waiting writers depend on the read count, so they are woken only when it reaches
			// zero.
			if (m_readLocks == 0)
				notifyAll();
			return acquireLoadLock();
		} else if (iLockType == TYPE_LOAD) {
			// When in state 'LOADING' we wait for all the readers
			// to finish and get the 'write lock'.
			while (m_readLocks > 0 || m_writeLock)
				wait();
			m_writeLock = true;
			// The write flag is set before the load flag is cleared. A waiting loader still sees
			// the write flag and keeps waiting until dropLock(TYPE_WRITE).
			m_loadLock = false;
			return TYPE_WRITE;
		}

		// This is not some type of lock that can be upgraded.
		return iLockType;
	}


	/**
	 * This will drop the lock pointed to by the iLockType.
	 * 
	 * @param iLockType
	 */
	public synchronized void dropLock( int iLockType ) {
    	// The caller must pass the type it actually holds; the flags and the count are not checked
    	// against the caller.
    	if (iLockType == TYPE_WRITE) {
				m_writeLock = false;
				notifyAll();
		} else if (iLockType == TYPE_LOAD) {
				m_loadLock = false;
				notifyAll();
		} else if (iLockType == TYPE_READ) {
			m_readLocks--;
			if (m_readLocks == 0)
				notifyAll();
		}
	}
}
