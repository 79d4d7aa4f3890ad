package com.pelsavia.infr.q;

import java.io.Serializable;

/**
 * A call (static method, instance method, constructor or finalizer of a named class) packed with
 * its parameters, carried through a queue to the server that runs it, and carried back with its
 * result or exception.
 */
public interface QProxyObject extends Serializable {

    /**
     * Names the server the call is sent to run on.
     */
    void setServerID(String id);

    String getServerID();

    void addParm(Serializable parm, Class<?> type);

    String getID();

    void setID(String id);

    String getClassName();

    void setClassName(String className);

    /** The id of the client (JVM) that sent this call, taken from its id. */
    String extractClientID();

    Object getResult();

    Exception getException();

    void executeStaticMethod(String className, String name);

    void executeMethod(String name);

    void executeConstructor(String name);

    void executeFinalizer();

    void setAsynchronous(boolean isAsynchronous);

    boolean isAsynchronous();

    /**
     * Set with the call's outcome before the call is carried back.
     */
    void setException(Exception e);

    void setResult(Object result);

    /** Hands the call to the thread pool of this process. */
    void schedule();

    /** Sends the given call on through this queue. */
    void qpush(QProxyObject qpo);

    boolean start();

    boolean stop();

    /** Sets the queue up with its transport's data (for example the server URL). */
    void initQ(Object initData);
}
