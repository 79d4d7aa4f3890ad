package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.bo.common.AsyncCookie;
import com.pelsavia.infr.q.AsyncQ;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;
import com.pelsavia.infr.threadpool.AsyncExecutable;

import java.io.Serializable;

/**
  * QProxy class for AsyncTrxnHdlr class.
  * <P>
  * @see com.pelsavia.bo.remotable.AsyncTrxnHdlr
  */

public class AsyncTrxnHdlr
{
    //
    // Private constants
    //
    private static final String SERVERSIDE_CLASS =
        "com.pelsavia.bo.remotable.AsyncTrxnHdlr";


    //
    // Private static members
    //
    private static QProxyObjectFactory m_QPOF =
        QProxyObjectFactory.getFactory();

    //
    // Private members
    //
    private QProxyObject m_QPO;


    //
    // Public QProxy Static Methods
    //
    public static void start()
    {
        // The server class has this proxy's simple name, so the direct call must be fully
        // qualified or it would recurse into this method.
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.AsyncTrxnHdlr.start();
            return;
        }

        // No parameters are added and no result or exception is read, so a server-side failure of
        // start is not seen here.
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "start");
    }

    public static Object processTransaction(
        AsyncExecutable<?> ae, Integer timeoutInSeconds,
        AsyncQ asyncFlag)
    {
        // Always remote and asynchronous, with no in-process branch. The raw result is returned as
        // is, and getException is not consulted.
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.setAsynchronous(true);
        qpo.addParm((Serializable)ae, AsyncExecutable.class);
        qpo.addParm(timeoutInSeconds, Integer.class);
        qpo.addParm(asyncFlag, AsyncQ.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "processTransaction");
        return qpo.getResult();
    }

    public static Object asyncResults(AsyncCookie ac)
        throws Exception
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.AsyncTrxnHdlr.asyncResults(ac);
        }

        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(ac, AsyncCookie.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "asyncResults");

        // Whatever the server method threw comes back as the same exception object, whether it is
        // unchecked or checked, matching the throws Exception declaration.
        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw e;
        }

        return qpo.getResult();
    }


    //
    // java.lang.Object overrides methods
    //
    protected void finalize() throws Throwable
    {
        // A finalizer run on the server side is replaced in-process by removing the proxy's entry
        // from the remote manager's state map.
        if (m_QPOF.isInProcess())
        {
            RemoteQManagerFactory.
                getRemoteQManager().getQProxyObjectState().
                    remove(m_QPO.getID());
        }
        else
        {
            m_QPO.executeFinalizer();
        }
        super.finalize();
    }


    //
    // Constructor(s)
    //
    public AsyncTrxnHdlr()
    {
        m_QPO = m_QPOF.createQProxyObject();
        m_QPO.executeConstructor(SERVERSIDE_CLASS);
    }
}
