/*
 * Forwards FusionRequest operations on a collection of project IDs, either straight to
 * com.pelsavia.bo.remotable.FusionRequest when in process or through a freshly built proxy object
 * that runs the named static method. send and isValid rethrow TypedPhoenixException,
 * PhoenixException and RuntimeException from the proxied call unchanged and wrap any other
 * exception; isServiceEnabled reads only the result. Instances create a proxied counterpart that
 * finalize releases.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.ExceptionTypes;
import com.pelsavia.PhoenixException;
import com.pelsavia.TypedPhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

import java.io.Serializable;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.Collection;

/**
 * Proxy for the remotable FusionRequest service.
 */

public class FusionRequest
{

    /**
     * The factory shared by all static methods and instances decides which path each call takes.
     */
    private static QProxyObjectFactory proxyFactory = QProxyObjectFactory.getFactory();
    private QProxyObject proxyObject;

    /**
     * Sends the projects with the two flags and returns the collection of ObjectIds the business
     * method produced.
     */
    public static Collection<ObjectId> send(PRequest request, Collection<ObjectId> projectIds, boolean bPlan,
            boolean bBilling) throws TypedPhoenixException, PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.FusionRequest.send(request, projectIds, bPlan, bBilling);
        }
        else
        {
            QProxyObject qpo = proxyFactory.createQProxyObject();
            qpo.addParm(request, PRequest.class);
            // A projectIds collection that is not Serializable fails this cast with
            // ClassCastException before the call; a null collection passes. The declared type
            // given is Collection.class.
            qpo.addParm((Serializable) projectIds, Collection.class);
            // Boolean.TYPE declares a primitive boolean parameter; bPlan is autoboxed to hold the
            // value.
            qpo.addParm(bPlan, Boolean.TYPE);
            qpo.addParm(bBilling, Boolean.TYPE);
            qpo.executeStaticMethod("com.pelsavia.bo.remotable.FusionRequest", "send");
            Exception e = qpo.getException();
            if (e != null)
            {
                // Checks run top to bottom and the first match is rethrown, so
                // TypedPhoenixException is tested before PhoenixException.
                if (e instanceof TypedPhoenixException)
                    throw (TypedPhoenixException) e;
                if (e instanceof PhoenixException)
                    throw (PhoenixException) e;
                if (e instanceof RuntimeException)
                    throw (RuntimeException) e;
                throw new UndeclaredThrowableException(e);
            }
            return (Collection<ObjectId>) qpo.getResult();
        }
    }

    /**
     * Takes the same arguments as send, but returns an ExceptionTypes value instead of a
     * collection.
     */
    public static ExceptionTypes isValid(PRequest preq, Collection<ObjectId> projectIds, boolean bPlan,
            boolean bBilling) throws TypedPhoenixException, PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.FusionRequest.isValid(preq, projectIds, bPlan, bBilling);
        }
        else
        {
            QProxyObject qpo = proxyFactory.createQProxyObject();
            qpo.addParm(preq, PRequest.class);
            qpo.addParm((Serializable) projectIds, Collection.class);
            qpo.addParm(bPlan, Boolean.TYPE);
            qpo.addParm(bBilling, Boolean.TYPE);
            qpo.executeStaticMethod("com.pelsavia.bo.remotable.FusionRequest", "isValid");
            Exception e = qpo.getException();
            if (e != null)
            {
                if (e instanceof TypedPhoenixException)
                    throw (TypedPhoenixException) e;
                if (e instanceof PhoenixException)
                    throw (PhoenixException) e;
                if (e instanceof RuntimeException)
                    throw (RuntimeException) e;
                throw new UndeclaredThrowableException(e);
            }
            return (ExceptionTypes) qpo.getResult();
        }
    }

    /**
     * Returns whether the service is enabled for the specified database.
     * @param dbinstID	The database instance ID.
     * @return	true if the service is enabled, false otherwise.
     */
    public static boolean isServiceEnabled(String dbinstID)
    {
        // Unlike the other two operations, this one takes no PRequest; only the database instance
        // ID is forwarded.
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.FusionRequest.isServiceEnabled(dbinstID);
        }
        else
        {
            QProxyObject qpo = proxyFactory.createQProxyObject();
            qpo.addParm(dbinstID, String.class);
            qpo.executeStaticMethod("com.pelsavia.bo.remotable.FusionRequest", "isServiceEnabled");
            // No exception is read back here; a null result would make booleanValue throw
            // NullPointerException.
            return ((Boolean) qpo.getResult()).booleanValue();
        }
    }

    /**
     * Releases the proxy: its ID is removed from the remote Q manager's object state when in
     * process, or the proxied object's finalizer runs otherwise. super.finalize follows in both
     * cases.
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
     * Public constructor; it sets the proxy object that finalize dereferences.
     */
    public FusionRequest()
    {
        proxyObject = proxyFactory.createQProxyObject();
        proxyObject.executeConstructor("com.pelsavia.bo.remotable.FusionRequest");
    }
}
