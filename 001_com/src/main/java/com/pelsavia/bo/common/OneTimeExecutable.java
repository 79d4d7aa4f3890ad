package com.pelsavia.bo.common;

import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.Future;

public abstract class OneTimeExecutable implements Executable<Exception> {
		
    /**
     * Executable never repeats
     */
    @Override
    public boolean reschedule() {
    	return false;    	
    }
    /**
     * Run as soon as possible..
     */
    @Override
    public long delay() {
        return 0;
    }    

    Future <Exception> m_result=null;    
    
    /**
     * Run the job in a background thread as quickly as possible
     */
    public void scheduleOnce() {
        SystemFacade sysFacade= SystemFacadeFactory.getSystemFacade();
        // Delay 0 runs as soon as the pool allows; the Future is kept for waitAndThrow.
        m_result=sysFacade.schedule(this, 0);                          
	}	
	
	/**
	 * Run the job on the current thread.
	 */
	public void executeNowOnCurrentThread() throws Exception {
		// Errors are returned by execute rather than thrown, so this rethrows to match
		// waitAndThrow.
		Exception e= execute();
	    if(e!=null)
	        throw e;
	}
	/**
	 * Assumes the job has been scheduled - if not, triggers an exception!
	 */
	public void waitAndThrow() throws Exception
	{
		if(m_result==null)
			throw new IllegalStateException("Error: Job was never scheduled");
		
		Exception e= m_result.get();
		// Cleared after reading, so a second wait without rescheduling throws
		// IllegalStateException.
		m_result=null;
	    if(e!=null)
	        throw e;
		
	}
}
