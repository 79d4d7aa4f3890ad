/*
 * Submits an AsyncExecutable job, a timeout and an AsyncQ flag to the static processTransaction
 * method of com.pelsavia.bo.remotable.AsyncJobSvcHdlr through an asynchronous QProxyObject, and
 * returns its Boolean result. Unlike the other proxies here, it always goes through the proxy and
 * never checks isInProcess.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.infr.q.AsyncQ;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;
import com.pelsavia.infr.threadpool.AsyncExecutable;

import java.io.Serializable;

public class AsyncTransactionProxy 
{
    public static Boolean processTransaction
        (AsyncExecutable<?> ae, int timeout, AsyncQ asyncFlag)
    {
        QProxyObject qpo = factory.createQProxyObject();
        qpo.setAsynchronous(true);

        // The cast throws ClassCastException unless the job also implements Serializable.
        qpo.addParm
            ((Serializable) ae, AsyncExecutable.class);

        qpo.addParm
            (timeout, int.class);
        
        qpo.addParm
            (asyncFlag, AsyncQ.class);

        qpo.executeStaticMethod
            ("com.pelsavia.bo.remotable.AsyncJobSvcHdlr", 
                "processTransaction");

        // The result is cast but not unboxed, so a null reply comes back as null.
        return (Boolean) qpo.getResult();
    }

    @Override
    protected void finalize() throws Throwable {
        if ( factory.isInProcess() )
        {
            RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().remove(proxyObject.getID());
        }
        else
        {
            proxyObject.executeFinalizer();
        }
        super.finalize();
    }

    private static QProxyObjectFactory factory = QProxyObjectFactory.getFactory();
    
    private QProxyObject proxyObject;
}
