package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.infr.q.AsyncQ;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;
import com.pelsavia.infr.threadpool.AsyncExecutable;

import java.io.Serializable;

/**
  * QProxy class for AsyncJobSvcHdlr class.
  * <P>
  * @see com.pelsavia.bo.remotable.AsyncJobSvcHdlr
  */

public class AsyncJobSvcHdlr
{
    //
    // Private constants
    //
    private static final String SERVERSIDE_CLASS =
        "com.pelsavia.bo.remotable.AsyncJobSvcHdlr";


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
    public static Boolean processTransaction(
        AsyncExecutable<?> ae, int timeout, AsyncQ asyncFlag)
    {
        // This call has no in-process branch, so it always goes through a proxy object marked
        // asynchronous, and it never checks getException before casting the result.
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.setAsynchronous(true);
        // The cast throws ClassCastException for an executable that is not Serializable, while
        // null passes. The int timeout is boxed and tagged with int.class.
        qpo.addParm((Serializable)ae, AsyncExecutable.class);
        qpo.addParm(timeout, int.class);
        qpo.addParm(asyncFlag, AsyncQ.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "processTransaction");
        return (Boolean)qpo.getResult();
    }


    //
    // java.lang.Object overrides methods
    //
    protected void finalize() throws Throwable
    {
        // In-process, the state entry kept under this proxy's ID is removed. Otherwise the
        // server-side finalizer is run through the proxy.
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
    public AsyncJobSvcHdlr()
    {
        m_QPO = m_QPOF.createQProxyObject();
        m_QPO.executeConstructor(SERVERSIDE_CLASS);
    }
}
