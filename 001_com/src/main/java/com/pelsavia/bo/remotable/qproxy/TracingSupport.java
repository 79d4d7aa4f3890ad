/*
 * Sends a trace message on a numbered channel, either by calling
 * com.pelsavia.bo.remotable.TracingSupport directly in process or, otherwise, through a
 * QProxyObject static method call.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

/**
 * Proxy for com.pelsavia.bo.remotable.TracingSupport, following the same in-process or remote
 * dispatch as the other qproxy classes.
 */
public class TracingSupport {
    public static void traceMsg(String message, int channel) {
        if ( factory.isInProcess() )
        {
            com.pelsavia.bo.remotable.TracingSupport.traceMsg( message, channel );
            // This return keeps the in-process path from also dispatching remotely.
            return;
        }
        
        QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm( message, String.class );
        qpo.addParm( channel, int.class );
        // No result is read, so traceMsg returns as soon as executeStaticMethod does.
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.TracingSupport", "traceMsg");
    }
    
    @Override
    protected void finalize() throws Throwable {
        if ( factory.isInProcess() )
        {
            // In process, cleanup calls removeProxyObject on the QProxyObjectState instead of
            // sending a finalizer.
            RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().removeProxyObject(proxyObject.getID());
        }
        else
        {
            proxyObject.executeFinalizer();
        }
        super.finalize();
    }
    
    public TracingSupport() {
        proxyObject.executeConstructor("com.pelsavia.bo.remotable.TracingSupport");
    }

    private static QProxyObjectFactory factory = QProxyObjectFactory.getFactory();
    
    private QProxyObject proxyObject = factory.createQProxyObject();
}
