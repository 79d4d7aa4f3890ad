/*
 * Fires at most once to make its AsyncJob send a delayed response, and links itself into that job
 * when constructed. Its synchronized methods make firing and the job's hasTimedOut check mutually
 * exclusive, so whichever runs first decides the outcome.
 */
package com.pelsavia.bo.base.util;

import com.pelsavia.infr.threadpool.Executable;

class AsyncTimeoutJob implements Executable<Object> {

    private final AsyncJob m_job;
    private boolean m_timedOut = false; // indicate that execute() has fired.
    private boolean m_cancel = false; // indicate that this should not run

    public AsyncTimeoutJob(AsyncJob job)
    {
        m_job = job;
        job.setTimeoutJob(this);
    }

    @Override
    public long delay()
    {
        return 0;
    }

    @Override
    public boolean reschedule()
    {
        return false;
    }

    @Override
    synchronized public Object execute()
    {
        if (m_cancel) {

            return null;
        }

        m_timedOut = true;
        m_job.sendDelayedResponse();
        return null;
    }

    synchronized public boolean hasTimedOut()
    {
        // A check that arrives before firing sets the cancel flag, so a later execute does
        // nothing.
        if (!m_timedOut) {

            // Cancel this TimeoutJob
            m_cancel = true;
        }

        return m_timedOut;
    }
}
