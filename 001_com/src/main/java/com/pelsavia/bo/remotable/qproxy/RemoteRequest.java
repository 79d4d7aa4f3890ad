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

/**
 * This class provides a number of "request" services to the remote client,
 * such as loading data from a source or storing data to it.
 * <p>
 * The "knowledge" of the end source for the data is encapsulated
 * in a remote object that is passed to one of the load or store methods.
 *
 * @see RemoteDataStore
 * @see RemoteDataException
 */
public class RemoteRequest implements MinimalTORemoteMarker
{
    //
    //
    // =============== Static remote method accessors ===============
    //
    //
    /**
     * Loads data from the specified source, based on the passed object
     * implementing {@link com.pelsavia.bo.remoting.RemoteDataLoader RemoteDataLoader}
     * and returns that data in the form of a
     * {@link com.pelsavia.bo.remoting.RemoteDataStore RemoteDataStore}.
     *
     * @param loader An object that knows how to load data.
     * @return the {@link com.pelsavia.bo.remoting.RemoteDataStore RemoteDataStore}
     *                      that contains the data read.
     */
    public static RemoteDataStore loadData(
                          RemoteDataLoader loader)
                          throws RemoteDataException
    {
        // Every call in this class goes through a new QProxyObject, with no in-process shortcut.
        // Each invocation therefore has its own parameters, result and exception.
        QProxyObject qpo = factory.createQProxyObject();
        // The parameter is registered under the RemoteDataLoader interface, so any implementation
        // is accepted. It must reach the server intact for the load to run there.
        qpo.addParm(loader, RemoteDataLoader.class);
        // The server method is chosen by class name and method name. Parameters added above must
        // match its signature in order and type.
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.RemoteRequest", "loadData");
        // The server's exception is returned as a value, not thrown by executeStaticMethod. It is
        // checked before the result is read.
        Exception e = qpo.getException();
        if (e != null)
        {
            // The declared RemoteDataException and unchecked exceptions are rethrown unchanged.
            // Any other checked exception is wrapped in UndeclaredThrowableException, because this
            // signature cannot declare it.
            if (e instanceof RemoteDataException)
                throw (RemoteDataException)e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new java.lang.reflect.UndeclaredThrowableException(e);
        }
        // Reached only when no exception was recorded. The cast assumes the server returned a
        // RemoteDataStore or null.
        return (RemoteDataStore)qpo.getResult();
    }

    /**
     * Stores data to the specified source, based on the passed object
     * implementing {@link com.pelsavia.bo.remoting.RemoteDataSaver RemoteDataSaver},
     * using the data contained in the passed
     * {@link com.pelsavia.bo.remoting.RemoteDataStore RemoteDataStore} object.
     *
     * @param store The {@link com.pelsavia.bo.remoting.RemoteDataStore RemoteDataStore}
     *                  object containing the data being saved.
     * @param saver  The object that implements 
     *              {@link com.pelsavia.bo.remoting.RemoteDataSaver RemoteDataSaver}
     *              and knows how to store the data.
     */
    public static void storeData(
                        RemoteDataStore store,
                        RemoteDataSaver saver)
                        throws RemoteDataException
    {
        // The store and saver are added in that order to match the server's storeData(store,
        // saver) signature.
        QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm(store, RemoteDataStore.class);
        qpo.addParm(saver, RemoteDataSaver.class);
        // storeData returns nothing, so only the recorded exception is examined after this call.
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.RemoteRequest", "storeData");
        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof RemoteDataException)
                throw (RemoteDataException)e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new java.lang.reflect.UndeclaredThrowableException(e);
        }
    }

    /**
     * Stores data using the passed object implementing
     * {@link com.pelsavia.bo.remoting.RemoteDataSaver RemoteDataSaver}
     * and returns data in the form of a
     * {@link com.pelsavia.bo.remoting.RemoteDataStore RemoteDataStore}.
     * <p>
     * The store and the load are performed in a single remote invocation.
     *
     * @param store The {@link com.pelsavia.bo.remoting.RemoteDataStore RemoteDataStore}
     *                  object containing the data being saved.
     * @param saverLoader The object that stores and loads the data.
     * @return the {@link com.pelsavia.bo.remoting.RemoteDataStore RemoteDataStore}
     *                  that contains the data read.
     */
    public static RemoteDataStore updateData(
                        RemoteDataStore store,
                        RemoteDataSaver saverLoader)
                        throws RemoteDataException
    {
        // saverLoader is registered as a RemoteDataSaver. The store and the load then happen in
        // one server call rather than two round trips.
        QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm(store, RemoteDataStore.class);
        qpo.addParm(saverLoader, RemoteDataSaver.class);
        // updateData on the server both saves and returns fresh data. Any failure in either step
        // arrives here as one recorded exception.
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.RemoteRequest", "updateData");
        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof RemoteDataException)
                throw (RemoteDataException)e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new java.lang.reflect.UndeclaredThrowableException(e);
        }
        // Cast only after the exception check. A missing result yields null rather than an
        // exception here.
        return (RemoteDataStore)qpo.getResult();
    }
    

    /*
     * Send an email message.
     *
     * @param strFrom The sender of the message.
     *
     * @param strTo The main recipient(s).
     *                                   
     * @param strCC The recipients who should be CC'd.
     *                                   
     * @param strBCC The recipients who should be BCC'd.
     *                                   
     * @param strSubject The subject for the message.
     *
     * @param strBody The message content.
     * 
     */
    public static void sendMail(
                        String strFrom,
                        String strTo,
                        String strCC,
                        String strBCC,
                        String strSubject,
                        String strBody)
                        throws PhoenixException
    {
        // All six strings are passed positionally: from, to, cc, bcc, subject, body. Reordering
        // these addParm calls would swap fields on the server side.
        QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm(strFrom, String.class);
        qpo.addParm(strTo, String.class);
        qpo.addParm(strCC, String.class);
        qpo.addParm(strBCC, String.class);
        qpo.addParm(strSubject, String.class);
        qpo.addParm(strBody, String.class);
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.RemoteRequest", "sendMail");
        Exception e = qpo.getException();
        if (e != null)
        {
            // Mail failures are expected as PhoenixException. Other checked exceptions are wrapped
            // so the caller sees only declared or unchecked types.
            if (e instanceof PhoenixException)
                throw (PhoenixException)e;
            else if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new java.lang.reflect.UndeclaredThrowableException(e);
        }
    }
    
    /*
     * Submit a job for execution.
     * @param dbId the database id
     * @param jobType the type of job to run
     * @param jobId the id of the job
     * @param timeout the timeout for the job
     */
    public static boolean submitJob( 
                        String dbId, 
                        JobType jobType,         	
                        String jobId, 
                        int timeout )
    {
    	// As in the other methods here, any exception recorded on qpo is checked before the
    	// result is read.
    	QProxyObject qpo = factory.createQProxyObject();
        qpo.addParm(dbId, String.class);
        qpo.addParm(jobType, JobType.class);
        qpo.addParm(jobId, String.class);
        // The int timeout is registered under int.class, so the server method is looked up with a
        // primitive parameter.
        qpo.addParm(timeout, int.class);
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.RemoteRequest", "submitJob");
        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new java.lang.reflect.UndeclaredThrowableException(e);
        }
        // Unboxing assumes the server returned a non-null Boolean. A null result would throw
        // NullPointerException here.
        return ((Boolean)qpo.getResult()).booleanValue();
    }

    //
    //
    // =============== Remote method accessors ===============
    //
    //
    public RemoteRequest()
    {
        // Creates the matching server-side RemoteRequest object behind this proxy instance.
        proxyObject.executeConstructor("com.pelsavia.bo.remotable.RemoteRequest");
    }

    @Override
    protected void finalize() throws Throwable
    {
        // Cleanup depends on where the object lives: a local state entry in process, or a remote
        // finalizer otherwise.
        if (factory.isInProcess())
            RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().removeObject(proxyObject.getID());
        else
            proxyObject.executeFinalizer();
        super.finalize();
    }



    private static QProxyObjectFactory factory = QProxyObjectFactory.getFactory();
    /**
     * One QProxyObject per instance, shared by the constructor and finalizer to identify the same
     * server-side object.
     */
    private QProxyObject proxyObject = factory.createQProxyObject();
}
