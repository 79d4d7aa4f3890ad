package com.pelsavia.infr.q.serializedq;

import com.pelsavia.common.util.ValidatedObjectInputStream;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.infr.q.AbstractQProxyObject;
import com.pelsavia.infr.q.QProxyObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 *  Clone requests via Java serialization.
 *  
 */
public class SerializedQProxyObject extends AbstractQProxyObject {

    /**
     * Matches NullQProxyObject's serialVersionUID value. The two classes are still told apart by
     * name in the stream.
     */
    private static final long serialVersionUID = -3142642546996073710L;
    private static final PrimLogger logger = LogFactory.getLogger(SerializedQProxyObject.class);
    /**
     * qpush adds to this map, and dequeue removes the entry for its own ID.
     */
    private static Map<String, QProxyObject> pendingJobs = new HashMap<String, QProxyObject>();

    /**
     * Serialize/deserialize to simulate the call over the network
     * 
     * @return a Q Proxy Object that is functionally equivalent to <code>this</code>.
     * @throws IOException if serialization or deserialization fails
     * @throws ClassNotFoundException if a serialized class cannot be resolved
     */
    private SerializedQProxyObject copyViaSerialization() throws IOException, ClassNotFoundException
    {
        // Serialize
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(this);
        oos.flush();

        // Deserialize
        ValidatedObjectInputStream ois =
            new ValidatedObjectInputStream(new ByteArrayInputStream(baos.toByteArray()));
        return (SerializedQProxyObject) ois.safeReadObject(SerializedQProxyObject.class);
    }

    @Override
    public void enqueue() {        
        if (isAsynchronous())
        {
            // Queue this job up for asynchronous processing
            schedule();
        }
        else
        {
            try
            {
                // The job runs on the copy, so only what it returns through getResult and
                // getException reaches the caller.
                SerializedQProxyObject that = copyViaSerialization();
                // Execute this job on the calling thread
                that.performAction();
                qpush(that);
            }
            catch (Exception e)
            {
                logger.error("Attempt to execute a Job on behalf of a user failed.", e); //$NON-NLS-1$

                // Save the exception inside the results
                setException(e);
                setResult(null);
                qpush(this);
            }
        }
    }

    @Override
    public void dequeue() {
        SerializedQProxyObject sqpo = null;

        // An asynchronous job pushes nothing on success (see AbstractQProxyObject.execute), so
        // there is nothing to wait for.
        if (isAsynchronous())
            return;

        // The ID identifies the pushed job that belongs to this request.
        String id = getID();
        
        while (!Thread.interrupted()) {
            try {
                synchronized (pendingJobs) {
                    // Take the job pushed for this ID and copy its exception and result.
                    sqpo = (SerializedQProxyObject) pendingJobs.remove(id);
                    if (sqpo == null)
                        // Nothing pushed yet; wait for a push
                        pendingJobs.wait();
                    else
                    {
                        setException(sqpo.getException());
                        setResult(sqpo.getResult());
                        break;
                    }
                }
            }
            catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        
    }

    @Override
    public void qpush(QProxyObject qpo) {
        synchronized (pendingJobs) {
            pendingJobs.put(qpo.getID(), qpo);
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
        //nothing to do here.
    }

}
