package com.pelsavia.infr.perf;

/**
 * Implementation of {@link PerformanceCounter} for which when externally polled,
 * its current value will be reset.
 */
public class ResetCounterImpl extends NormalCounterImpl
{

	/**
	 * 
	 * @param name
	 */
	public ResetCounterImpl(String name)
	{
		super(name);
	}
	
	/**
	 * Read and clear happen under the exclusive lock, so an increment cannot land between them and
	 * be lost. Each poll returns the count since the previous poll.
	 */
	@Override
	public int getCounter()
	{
		// the counter is reset here, so exclusive access is needed
		m_lock.writeLock().lock();
		
		try {
			int counter = m_counter;
			
			m_counter = 0;
			
			return counter;
		} finally {
			m_lock.writeLock().unlock();
		}
	}

}
