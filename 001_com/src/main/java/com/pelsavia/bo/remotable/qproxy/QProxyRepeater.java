/*
 * Forwards executeQProxy to com.pelsavia.bo.remotable.QProxyRepeater. When the shared factory
 * reports in-process mode it calls that method directly; otherwise it packs the argument into a
 * fresh QProxyObject and runs the static method through it. Each instance holds its own
 * QProxyObject, made by the same factory when the instance is created, and both construction and
 * finalization go through that object.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.infr.q.AbstractQProxyObject;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

/**
 * Client-side proxy for com.pelsavia.bo.remotable.QProxyRepeater. Each call either runs that
 * class directly in this process or is forwarded through a QProxyObject.
 */
public class QProxyRepeater
{
    //
    //
    // =============== Static remote method accessors ===============
    //
    //
    public static QProxyObject executeQProxy(AbstractQProxyObject proxy)
    {
        // The mode is asked of the factory on every call, and the in-process branch bypasses
        // QProxyObject entirely.
        if (factory.isInProcess()) 
        {
            return com.pelsavia.bo.remotable.QProxyRepeater.executeQProxy(proxy);
        }

        QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm(proxy, AbstractQProxyObject.class);
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.QProxyRepeater", "executeQProxy");
        return (QProxyObject)qpo.getResult();
    }

    //
    //
    // =============== Remote method accessors ===============
    //
    //
    public QProxyRepeater()
    {
        proxyObject.executeConstructor("com.pelsavia.bo.remotable.QProxyRepeater");
    }

    @Override
    protected void finalize() throws Throwable
    {
        if (factory.isInProcess())
            RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().remove(proxyObject.getID());
        else
            proxyObject.executeFinalizer();
        super.finalize();
    }



    private static QProxyObjectFactory factory = QProxyObjectFactory.getFactory();
    private QProxyObject proxyObject = factory.createQProxyObject();
}
