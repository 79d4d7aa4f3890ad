/*
 * Gives callers create, commit and rollback for transactions, named by a RemoteTXId that create
 * returns and the other two take back. Each method calls
 * com.pelsavia.bo.remotable.RemoteTransactions directly when the shared factory reports in-process
 * mode. Otherwise it builds a new QProxyObject per call, adds the argument, runs the named static
 * method, and turns any exception recorded on it into a throw before reading a result. Instances
 * carry a QProxyObject of their own, used only by the constructor and the finalizer.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

/**
 * Proxy for com.pelsavia.bo.remotable.RemoteTransactions. Each method runs the server class
 * directly in process, and otherwise forwards the call through a QProxyObject.
 */
public class RemoteTransactions
{
    //
    //
    // =============== Static remote method accessors ===============
    //
    //
    public static RemoteTXId create(com.pelsavia.bo.common.PRequest request) throws PhoenixException
    {
        if (factory.isInProcess())
            return com.pelsavia.bo.remotable.RemoteTransactions.create(request);

        QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm(request, com.pelsavia.bo.common.PRequest.class);
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.RemoteTransactions", "create");
        // The recorded exception is read before getResult, so a failed create throws instead of
        // returning whatever the result holds.
        Exception e = qpo.getException();
        if (e != null)
        {
            // PhoenixException and unchecked exceptions are rethrown unchanged. Any other checked
            // exception, say an IOException, cannot pass this throws clause, so it comes out as an
            // UndeclaredThrowableException with that exception as the cause.
            if (e instanceof PhoenixException)
                throw (PhoenixException)e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new java.lang.reflect.UndeclaredThrowableException(e);
        }
        return (RemoteTXId)qpo.getResult();
    }

    public static void commit(RemoteTXId transactionId) throws PhoenixException
    {
        if (factory.isInProcess())
        {
            com.pelsavia.bo.remotable.RemoteTransactions.commit(transactionId);
            // Returning here keeps the in-process commit from also being sent through a
            // QProxyObject.
            return;
        }

        QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm(transactionId, RemoteTXId.class);
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.RemoteTransactions", "commit");
        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException)e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new java.lang.reflect.UndeclaredThrowableException(e);
        }
    }

    public static void rollback(RemoteTXId transactionId) throws PhoenixException
    {
        if (factory.isInProcess())
        {
            com.pelsavia.bo.remotable.RemoteTransactions.rollback(transactionId);
            return;
        }

        QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm(transactionId, RemoteTXId.class);
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.RemoteTransactions", "rollback");
        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException)e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new java.lang.reflect.UndeclaredThrowableException(e);
        }
    }

    //
    //
    // =============== Remote method accessors ===============
    //
    //
    public RemoteTransactions()
    {
        proxyObject.executeConstructor("com.pelsavia.bo.remotable.RemoteTransactions");
    }

    @Override
    protected void finalize() throws Throwable
    {
        // In process, this proxy's entry is removed from the local QProxyObjectState by its ID.
        // Otherwise the remote side is asked to run its finalizer. super.finalize runs in both
        // cases.
        if (factory.isInProcess())
            RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().removeObject(proxyObject.getID());
        else
            proxyObject.executeFinalizer();
        super.finalize();
    }



    private static QProxyObjectFactory factory = QProxyObjectFactory.getFactory();
    private QProxyObject proxyObject = factory.createQProxyObject();
}
