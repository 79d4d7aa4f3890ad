package com.pelsavia.infr.q.nullq;

import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.infr.q.AbstractQProxyObject;
import com.pelsavia.infr.q.QProxyObject;

import java.util.HashMap;
import java.util.Map;

/**
 *  Don't use a real Q.  Perform required work on the calling thread
 *  
 */
public class NullQProxyObject extends AbstractQProxyObject {

    private static final long serialVersionUID = -3142642546996073710L;
    private static final PrimLogger logger = LogFactory.getLogger(NullQProxyObject.class);
    private static Map<String, QProxyObject> pendingJobs = new HashMap<String, QProxyObject>();


    @Override
    public void enqueue() {
        // When asynchronous, the job is handed to schedule(), and dequeue later waits for a qpush
        // with this ID.
        if (isAsynchronous())
        {
            // Queue this job up for asynchronous processing
            schedule();
        }
        else
        {
            try
            {
                // Execute this job on the calling thread
                performAction();
            }
            catch (Exception e)
            {
                logger.error("Attempt to execute a Job on behalf of a user failed.", e); //$NON-NLS-1$

                // Save the exception inside the results
                setException(e);
                // Clears the result so that a failed call never returns a partial value.
                setResult(null);
            }
        }
    }

    @Override
    public void dequeue() {
        // Synchronous calls already hold their result after enqueue, so there is nothing to wait
        // for here.
        if (isAsynchronous()) {
            NullQProxyObject nqpo = null;

            String id = getID();

            // Thread.interrupted clears the interrupt flag. An interrupt during wait() is
            // swallowed here, and the loop then keeps waiting.
            while (!Thread.interrupted()) {
                try {
                    synchronized (pendingJobs) {
                        // remove(), not get(), so each pushed result is used only once and the map
                        // does not keep growing.
                        nqpo = (NullQProxyObject) pendingJobs.remove(id);
                    if (nqpo == null)
                        // No pending job with the the specified ID exists                        
                        pendingJobs.wait(); //Wait for a job with the specified ID
                    else
                    {
                        setException(nqpo.getException());
                        setResult(nqpo.getResult());
                        break;
                    }
                    }
                }
                catch (InterruptedException ex) { }
            }

        }
    }

    @Override
    public void qpush(QProxyObject qpo) {
       synchronized (pendingJobs) {
           pendingJobs.put(qpo.getID(), qpo);
           // notifyAll, not notify, because waiters for different IDs share one monitor.
           pendingJobs.notifyAll();
       }
    }

    @Override
    public boolean start() {
        return true;
    }

    @Override
    public boolean stop() {
        return true;
    }

    @Override
    public void initQ(Object initData) {
        //Nothing to do
    }

}
