/*
 * Forwards data loading, saving and updating, mail sending and job submission to the same-named
 * static methods of the server-side RemoteRequest class, always through a fresh QProxyObject with
 * no in-process branch. After each invocation the method reads back any exception the proxy
 * recorded and rethrows it. The declared checked exception and any RuntimeException are thrown
 * unchanged; any other exception is wrapped in UndeclaredThrowableException whose message is the
 * server class name plus the method name. The result is read only when no exception was recorded.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataLoader;
import com.pelsavia.bo.remoting.RemoteDataSaver;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.q.MinimalTORemoteMarker;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

public class RemoteRequest implements MinimalTORemoteMarker
{
    private static final String SERVERSIDE_CLASS = "com.pelsavia.bo.remotable.RemoteRequest" ;
    
    private static QProxyObjectFactory m_QPOF = QProxyObjectFactory.getFactory();
    private QProxyObject m_QPO = m_QPOF.createQProxyObject();
    
    public static RemoteDataStore loadData(RemoteDataLoader loader) throws RemoteDataException
    {
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(loader, RemoteDataLoader.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "loadData");
        // getException is checked before getResult, so a call with a recorded exception never
        // reaches the cast below. For example, a recorded IOException would be thrown as
        // UndeclaredThrowableException with message
        // com.pelsavia.bo.remotable.RemoteRequest.loadData and the IOException as its cause.
        java.lang.Exception e = qpo.getException();   
        if (e != null) {
            // The declared type is tested first, so it is rethrown as itself and a caller catching
            // RemoteDataException still sees it.
            if (e instanceof com.pelsavia.bo.remoting.RemoteDataException)
                throw (com.pelsavia.bo.remoting.RemoteDataException) e;
            else if (e instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) e;
            else
                throw new java.lang.reflect.UndeclaredThrowableException(e, SERVERSIDE_CLASS + ".loadData");
        }
        return (RemoteDataStore) qpo.getResult();
    }

    public static void storeData(RemoteDataStore store, RemoteDataSaver saver) throws RemoteDataException
    {
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(store, RemoteDataStore.class);
        qpo.addParm(saver, RemoteDataSaver.class);
        // storeData returns nothing, so only the exception check follows the invocation.
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "storeData");
        java.lang.Exception e = qpo.getException();   
        if (e != null) {
            if (e instanceof com.pelsavia.bo.remoting.RemoteDataException)
                throw (com.pelsavia.bo.remoting.RemoteDataException) e;
            else if (e instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) e;
            else
                throw new java.lang.reflect.UndeclaredThrowableException(e, SERVERSIDE_CLASS + ".storeData");
        }
    }

    public static RemoteDataStore updateData(RemoteDataStore store, RemoteDataSaver saverLoader) throws RemoteDataException
    {
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(store, RemoteDataStore.class);
        // saverLoader is added with RemoteDataSaver.class, the declared parameter type of this
        // method.
        qpo.addParm(saverLoader, RemoteDataSaver.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "updateData");
        java.lang.Exception e = qpo.getException();   
        if (e != null) {
            if (e instanceof com.pelsavia.bo.remoting.RemoteDataException)
                throw (com.pelsavia.bo.remoting.RemoteDataException) e;
            else if (e instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) e;
            else
                throw new java.lang.reflect.UndeclaredThrowableException(e, SERVERSIDE_CLASS + ".updateData");
        }
        return (RemoteDataStore) qpo.getResult();
    }

    public static void sendMail(String strFrom, String strTo, String strCC, String strBCC, String strSubject, String strBody) throws PhoenixException
    {
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(strFrom, String.class);
        qpo.addParm(strTo, String.class);
        qpo.addParm(strCC, String.class);
        qpo.addParm(strBCC, String.class);
        qpo.addParm(strSubject, String.class);
        qpo.addParm(strBody, String.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "sendMail");
        java.lang.Exception e = qpo.getException();   
        if (e != null) {
            // Same three-way rethrow, with PhoenixException as the exception passed through
            // unchanged.
            if (e instanceof com.pelsavia.PhoenixException)
                throw (com.pelsavia.PhoenixException) e;
            else if (e instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) e;
            else
                throw new java.lang.reflect.UndeclaredThrowableException(e, SERVERSIDE_CLASS + ".sendMail");
        }
    }

    /**
     * Same exception rules as loadData, without a declared checked exception.
     */
    public static boolean submitJob(JobType jobType, String jobId, int timeout)
    {
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(jobType, JobType.class);
        qpo.addParm(jobId, String.class);
        // timeout is added with int.class, the primitive parameter type of this method.
        qpo.addParm(timeout, int.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "submitJob");
        java.lang.Exception e = qpo.getException();   
        if (e != null) {
            // With no declared checked exception, any recorded exception that is not a
            // RuntimeException is wrapped, whatever its type.
            if (e instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) e;
            else
                throw new java.lang.reflect.UndeclaredThrowableException(e, SERVERSIDE_CLASS + ".submitJob");
        }
        return ((Boolean) qpo.getResult()).booleanValue();
    }

    protected void finalize() throws Throwable
    {
        // Releases this instance's proxy the same way the other proxies do: by ID removal in
        // process, otherwise by running the finalizer through the proxy.
        if (m_QPOF.isInProcess())
            RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().remove(m_QPO.getID());
        else
            m_QPO.executeFinalizer();
        super.finalize();
    }

    public RemoteRequest()
    {
        // Creates the matching server-side instance; m_QPO is already set by its field
        // initialiser.
        m_QPO.executeConstructor(SERVERSIDE_CLASS);
    }

}
