/*
 * Runs a periodic audit of the server WBS hierarchy cache and logs the result. Because
 * reschedule() always returns true, the pool is asked to run the job again after delay(). setDelay
 * changes the interval for later runs.
 */
package com.pelsavia.bo.datacaches;

import com.pelsavia.infr.threadpool.Executable;

import org.slf4j.LoggerFactory;

class CacheMaintenanceJob implements Executable<Boolean>
{
    public CacheMaintenanceJob(int delay)
    {
        m_delay = delay;
    }
    
    @Override
	public Boolean execute()
    {
        boolean value = ServerWbsHierCache.getServerWbsHierCache().audit();
        LoggerFactory.getLogger(CacheMaintenanceJob.class).info("Audit of cache returned " + value);
        return value;
    }
    
    @Override
	public boolean reschedule()
    {
        return true;
    }
    
    @Override
	public long delay()
    {
        return m_delay;
    }
    
    public void setDelay(int delay)
    {
        m_delay = delay;
    }
    
    //------------------------------------------------------------------------------
    // Data Members
    //------------------------------------------------------------------------------
    
    private int m_delay;
}
