package com.pelsavia.bo.base.util;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.infr.q.AsyncQ;
import com.pelsavia.infr.q.QProxyObject;

/**
 * Runs work apart from the request thread that asked for it. The request's queue proxy is answered
 * by the AsyncJob when the work ends, or, if the work outlasts timeoutMsec, by the AsyncTimeoutJob
 * with the id of a job record that the AsyncJob completes later.
 */
public class AsyncUtil
{
    public static void doAsyncWork(PhxRunnable work, PRequest req, long timeoutMsec, String title, AsyncQ asyncFlag)
    {
        // The current job must be a QProxyObject; anything else throws ClassCastException.
        QProxyObject qpo = (QProxyObject)SystemFacadeFactory.getSystemFacade().getCurrentJob();
        if (AsyncQ.ASYNC.equals(asyncFlag))
        {
            // Set before the job is scheduled, so AsyncJob sees the flag.
            qpo.setAsynchronous(true);
        }
        AsyncJob job = new AsyncJob(qpo, req, work, title);

        // A timeout of zero or less schedules no timeout job, so only AsyncJob answers the
        // request.
        if (timeoutMsec > 0)
        {
            SystemFacadeFactory.getSystemFacade().schedule(new AsyncTimeoutJob(job), timeoutMsec);
        }
        SystemFacadeFactory.getSystemFacade().schedule(job, 0);
    }
}
