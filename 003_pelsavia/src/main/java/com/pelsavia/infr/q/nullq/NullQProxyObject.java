package com.pelsavia.infr.q.nullq;

import com.pelsavia.infr.q.AbstractQProxyObject;
import com.pelsavia.infr.q.QProxyObject;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs jobs in this JVM. Asynchronous jobs go to the thread pool, and their results come back
 * through the static s_Processed map.
 */
public class NullQProxyObject extends AbstractQProxyObject
{
    /**
     * @see AbstractQProxyObject#AbstractQProxyObject()
     */
    public NullQProxyObject()
    {
        // null body
    } // End NullQProxyObject

    /**
     * @see QProxyObject#qpush
     */
    @Override
    public void qpush(QProxyObject qpo)
    {
        // Stores the processed object under its ID and wakes every waiting dequeue, each of which
        // checks for its own ID.
        synchronized(s_Processed)
        {
            s_Processed.put(qpo.getID(), qpo);
            s_Processed.notifyAll();
        } // End synchronized
    } // qpush

    /**
     * @see QProxyObject#enqueue
     */
    @Override
    public void enqueue()
    {
        // Returns at once; dequeue collects the result later.
        if(isAsynchronous())
        {
            // Drop it into the thread pool queue
            schedule();
        }
        else
        {
            try
            {
                // Synchronous jobs run on the caller's thread; a failure is recorded on this
                // object rather than thrown.
                performAction();
            }
            catch(Exception e)
            {
                final Logger l = logger;
                l.error(
                    "Attempt to execute a Job on behalf of a user failed.", e);
                setException(e);
                setResult(null);
            } // End try/catch
        } // End if
    } // enqueue

    /**
     * @see QProxyObject#dequeue
     */
    @Override
    public void dequeue()
    {
        // Synchronous objects already hold their result after enqueue, so only the asynchronous
        // case waits.
        if(isAsynchronous())
        {
            // Get the hashed object
            NullQProxyObject nqpo = null;
            // This ID must match the one qpush stored under. Because the entry is removed when
            // found, each result is handed out once.
            final String id = getID();
            // Loops until the matching ID appears or the thread is interrupted; on interrupt it
            // returns without setting a result.
            while(!Thread.currentThread().isInterrupted())
            {
                try
                {
                    // First, gain access to the map through using
                    // its internal semaphore, and then check for
                    // the presence of a result
                    synchronized(s_Processed)
                    {
                        // Look for the result
                        nqpo = (NullQProxyObject) s_Processed.remove(id);

                        // See if it has been found
                        if(null == nqpo)
                        {
                            // It hasn't... Wait for something...
                            s_Processed.wait();
                            // Go around again and see whether anything new
                            // has shown up
                        }
                        else
                        {
                            // It has been found and removed, exit the loop
                            setException(nqpo.getException());
                            setResult(nqpo.getResult());
                            return;
                        } // End if
                    } // End synchronized
                }
                catch(InterruptedException ie)
                {
                    // Keep the interrupt status so the loop ends
                    Thread.currentThread().interrupt();
                } // End try/catch
            } // End while
        } // End if
    } // dequeue

    /**
     * Nothing to start or stop for this queue; both always return true.
     */
    @Override
    public boolean start()
    {
        return true;
    } // start

    @Override
    public boolean stop()
    {
        return true;
    } // stop

    /**
     * @see QProxyObjectFactory
     */
    @Override
    public void initQ(final Object o)
    {
        // null body
    } // End initQ

    private static final long serialVersionUID = -3142642546996073710L;
    private static final Logger logger = LoggerFactory.getLogger(NullQProxyObject.class);

    // Processed objects, keyed by ID, waiting to be picked up by dequeue
    private static Map<String, QProxyObject> s_Processed = new HashMap<String, QProxyObject>();
} // End class NullQProxyObject
