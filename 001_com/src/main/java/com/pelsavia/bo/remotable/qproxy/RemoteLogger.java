package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.infr.log.RemoteLoggerMsg;
import com.pelsavia.infr.q.MinimalTORemoteMarker;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

/**
 * Proxy for the server-side RemoteLogger. Unlike the transaction and session proxies, logMsg has
 * no in-process branch, so it always goes through a QProxyObject.
 */
public class RemoteLogger implements MinimalTORemoteMarker
{
    //
    //
    // =============== Static remote method accessors ===============
    //
    //
    /**
     * Log a message to the server-side logging mechanism, using the 
     * information contained in the passed {@link RemoteLoggerMsg} parameter.
     *
     * @param rlMsg  The message to log on the server side.
     */
    public static void logMsg(RemoteLoggerMsg rlMsg)
    {
        QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm(rlMsg, RemoteLoggerMsg.class);
        // Neither the result nor any exception recorded on qpo is read. A failure while logging on
        // the server is never reported to the caller.
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.RemoteLogger", "logMsg");
    }

    //
    //
    // =============== Remote method accessors ===============
    //
    //
    public RemoteLogger()
    {
        proxyObject.executeConstructor("com.pelsavia.bo.remotable.RemoteLogger");
    }

    @Override
    protected void finalize() throws Throwable
    {
        // An in-process instance only needs its entry removed from the shared proxy state. A
        // remote one has its server-side finalizer run instead.
        if (factory.isInProcess())
            RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().removeObject(proxyObject.getID());
        else
            proxyObject.executeFinalizer();
        super.finalize();
    }



    private static QProxyObjectFactory factory = QProxyObjectFactory.getFactory();
    /**
     * Initialized before the constructor body runs, which relies on it to create the server-side
     * object.
     */
    private QProxyObject proxyObject = factory.createQProxyObject();
}
