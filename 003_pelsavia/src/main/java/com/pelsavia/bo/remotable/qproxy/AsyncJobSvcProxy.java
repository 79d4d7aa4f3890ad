/*
 * Dispatches an asynchronous job by invoking a handler's static method, named as a string, through
 * a queue proxy object with the executable, profile type and queue flag as typed parameters. One
 * static factory, shared by every instance, creates the proxy and tells finalization whether
 * cleanup happens in process or remotely.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.infr.q.AsyncQ;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;
import com.pelsavia.infr.threadpool.AsyncExecutable;

import java.io.Serializable;

public class AsyncJobSvcProxy
{
    private static QProxyObjectFactory factory = QProxyObjectFactory.getFactory();

    private QProxyObject proxyObject;


    // Sends the executable to AsyncJobSvcHdlr.processTransaction through an asynchronous proxy call.
    public static Boolean runTransactionAsync(AsyncExecutable executable,
                                              int jobProfileType,
                                              AsyncQ trxnCacheFlag)
    {
        QProxyObject qpo = factory.createQProxyObject();

        // Marked asynchronous before any parameters are added or the call is made.
        qpo.setAsynchronous(true);

        // Each parameter is registered with its declared type, in the order the handler method
        // receives them.
        qpo.addParm((Serializable)executable, AsyncExecutable.class);
        qpo.addParm(jobProfileType, int.class);
        qpo.addParm(trxnCacheFlag, AsyncQ.class);
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.AsyncJobSvcHdlr", "processTransaction");

        return (Boolean)qpo.getResult();
    }

    // Releases the proxy state locally when in process, otherwise finalizes the remote object.
    protected void finalize()
        throws Throwable
    {
        if(factory.isInProcess())
            RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().remove(proxyObject.getID());
        else
            proxyObject.executeFinalizer();

        // Runs after the proxy cleanup so the superclass finalizer comes last.
        super.finalize();
    }
}
