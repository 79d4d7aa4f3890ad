/*
 * Forwards log messages at trace, debug, info, warn and error levels, with or without a Throwable,
 * to the same-named static methods of the server-side RemoteLogger class. None of the static
 * methods checks whether the factory is in process. Each always builds a new QProxyObject, adds
 * the message and any Throwable, and invokes the method by its name string. The instance field,
 * constructor and finalizer pair one proxy with one server-side instance.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.infr.q.MinimalTORemoteMarker;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

public class RemoteLogger implements MinimalTORemoteMarker
{
    private static final String SERVERSIDE_CLASS = "com.pelsavia.bo.remotable.RemoteLogger" ;
    
    private static QProxyObjectFactory m_QPOF = QProxyObjectFactory.getFactory();
    private QProxyObject m_QPO = m_QPOF.createQProxyObject();

    public static void trace(String msg)
    {
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(msg, String.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "trace");
    }

    public static void trace(String msg, Throwable th)
    {
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(msg, String.class);
        // The two-argument overloads reuse the one-argument method names; only the added Throwable
        // parameter distinguishes the two calls.
        qpo.addParm(th, Throwable.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "trace");
    }

    public static void debug(String msg)
    {
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(msg, String.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "debug");
    }

    public static void debug(String msg, Throwable th)
    {
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(msg, String.class);
        qpo.addParm(th, Throwable.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "debug");
    }

    public static void error(String msg)
    {
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(msg, String.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "error");
    }

    public static void error(String msg, Throwable th)
    {
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(msg, String.class);
        qpo.addParm(th, Throwable.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "error");
    }

    public static void info(String msg)
    {
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(msg, String.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "info");
    }

    public static void info(String msg, Throwable th)
    {
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(msg, String.class);
        qpo.addParm(th, Throwable.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "info");
    }

    public static void warn(String msg)
    {
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(msg, String.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "warn");
    }

    public static void warn(String msg, Throwable th)
    {
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(msg, String.class);
        qpo.addParm(th, Throwable.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "warn");
    }

    protected void finalize() throws Throwable
    {
        // Releases this instance's proxy: in process by removing its ID from the manager's
        // proxy-object state, otherwise by running the finalizer through the proxy.
        if (m_QPOF.isInProcess())
            RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().remove(m_QPO.getID());
        else
            m_QPO.executeFinalizer();
        super.finalize();
    }

    public RemoteLogger()
    {
        // Public, unlike the PrivilegeHdlr constructor, so any caller can create the matching
        // server-side instance. m_QPO is already set by its field initialiser when this runs.
        m_QPO.executeConstructor(SERVERSIDE_CLASS);
    }

}
