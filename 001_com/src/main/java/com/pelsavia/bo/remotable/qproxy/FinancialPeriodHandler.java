/*
 * Returns financial period rows as PrmRowSet lists, either by calling
 * com.pelsavia.bo.remotable.FinancialPeriodHandler directly in process or by running the same
 * static method through a freshly built proxy object. A PhoenixException or RuntimeException from
 * the proxied call is rethrown unchanged, and other exceptions are wrapped. The public constructor
 * creates a proxied counterpart that finalize later releases.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.List;

/**
 * This class provides methods which return FinancialPeriod data.
 */

public class FinancialPeriodHandler
{

    /**
     * A single factory, shared by both overloads and by every instance, decides direct versus
     * proxied execution.
     */
    private static QProxyObjectFactory proxyFactory = QProxyObjectFactory.getFactory();
    private QProxyObject proxyObject;

    /**
     * Overload taking only the request; one PRequest argument is sent.
     */
    public static List<PrmRowSet> getFinancialPeriods(PRequest request) throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.FinancialPeriodHandler.getFinancialPeriods(request);
        }
        else
        {
            QProxyObject qpo = proxyFactory.createQProxyObject();
            qpo.addParm(request, PRequest.class);
            qpo.executeStaticMethod("com.pelsavia.bo.remotable.FinancialPeriodHandler", "getFinancialPeriods");
            // Checked in order: PhoenixException and RuntimeException are rethrown as is; anything
            // else becomes an UndeclaredThrowableException.
            Exception e = qpo.getException();
            if (e != null)
            {
                if (e instanceof PhoenixException)
                    throw (PhoenixException) e;
                if (e instanceof RuntimeException)
                    throw (RuntimeException) e;
                throw new UndeclaredThrowableException(e);
            }
            // Unchecked generic cast; element types are only checked when the rows are used.
            return (List<PrmRowSet>) qpo.getResult();
        }
    }

    /**
     * Both overloads invoke the remote method by the same name, "getFinancialPeriods". This one
     * differs only in the extra Integer argument added below.
     */
    public static List<PrmRowSet> getFinancialPeriods(PRequest request, Integer iFinTmplId) throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.FinancialPeriodHandler.getFinancialPeriods(request, iFinTmplId);
        }
        else
        {
            QProxyObject qpo = proxyFactory.createQProxyObject();
            qpo.addParm(request, PRequest.class);
            qpo.addParm(iFinTmplId, Integer.class);
            qpo.executeStaticMethod("com.pelsavia.bo.remotable.FinancialPeriodHandler", "getFinancialPeriods");
            Exception e = qpo.getException();
            if (e != null)
            {
                if (e instanceof PhoenixException)
                    throw (PhoenixException) e;
                if (e instanceof RuntimeException)
                    throw (RuntimeException) e;
                throw new UndeclaredThrowableException(e);
            }
            return (List<PrmRowSet>) qpo.getResult();
        }
    }

    /**
     * The in-process path removes the proxy ID from the remote Q manager's object state; otherwise
     * the proxied object's finalizer runs. Both paths then call super.finalize.
     */
    @Override
    protected void finalize() throws Throwable
    {
        if (proxyFactory.isInProcess())
        {
            RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().removeObject(proxyObject.getID());
        }
        else
        {
            proxyObject.executeFinalizer();
        }

        super.finalize();
    }

    /**
     * Public, unlike the BPM proxy's constructor; it creates the proxy object that finalize relies
     * on.
     */
    public FinancialPeriodHandler()
    {
        proxyObject = proxyFactory.createQProxyObject();
        proxyObject.executeConstructor("com.pelsavia.bo.remotable.FinancialPeriodHandler");
    }
}
