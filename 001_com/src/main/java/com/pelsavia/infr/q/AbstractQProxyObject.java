/*
 * Carries one reflective call (constructor, instance method, static method or release) from a
 * client to a server, and carries its result or exception back. On the client, addParm fills the
 * parameter list, and an execute* method stamps the call type and ids and hands the object to the
 * subclass's enqueue and dequeue. On the server, schedule or execute runs performAction, which
 * rebuilds the call by reflection against objects held in the manager's QProxyObjectState. A
 * constructor call must come first, because it assigns the request id under which the server
 * registers the created object, and later method and finalizer calls on the same proxy reuse that
 * id.
 */
package com.pelsavia.infr.q;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.threadpool.Executable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of QProxyObject representing a client side
 * object which has been enqueued.
 */
public abstract class AbstractQProxyObject implements QProxyObject, Executable<Object>
{
    private static final long serialVersionUID = 3787195406819841686L;

    // Class holding information about Phoenix Method/Service call
    // from client

    static enum MethodType{CTOR, DTOR, STATIC, METHOD}

    /**
     * Shared by every instance in the JVM and changed only inside nextRequestId's synchronized
     * block, so each constructor or static call gets a distinct sequence number.
     */
    private static int callSequence = 0;
    private boolean asynchronous = false;
    private MethodType methodType;
    private String className;
    private String methodName;
    /**
     * Entries alternate value and declared type, so a call with two arguments holds four entries:
     * value0, type0, value1, type1.
     */
    private List<Serializable> parameters;
    private Object result;
    private Exception exception;

    /**
     * Built by nextRequestId as "<sequence>::<client id>"; extractClientID parses it back apart.
     */
    protected String requestId;
    protected String serverId;

    /**
     * Custom wire format: each nullable field is preceded by a boolean null flag, and the
     * parameters are written as a count followed by the entries, so readObject must consume
     * exactly the same fields in the same order.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        boolean isNull = methodType == null;
        if (!isNull) {
            // Writing the ordinal ties the format to the declaration order of MethodType, so
            // sender and receiver must share the same enum order.
            oos.writeInt(methodType.ordinal());
        }

        isNull = className == null;
        oos.writeBoolean(isNull);
        if (!isNull) {
            oos.writeUTF(className);
        }

        isNull = methodName == null;
        oos.writeBoolean(isNull);
        if (!isNull) {
            oos.writeUTF(methodName);
        }

        // The count is of list entries, not of arguments, so it is twice the argument count
        // because of the value/type pairing.
        int parmSize = parameters == null ? 0 : parameters.size();
        oos.writeInt(parmSize);
        for (int i = 0; i < parmSize; i++) {
            oos.writeObject(parameters.get(i));
        }

        isNull = result == null;
        oos.writeBoolean(isNull);
        if (!isNull) {
            oos.writeObject(result);
        }

        isNull = exception == null;
        oos.writeBoolean(isNull);
        if (!isNull) {
            oos.writeObject(exception);
        }

        isNull = requestId == null;
        oos.writeBoolean(isNull);
        if (!isNull) {
            oos.writeUTF(requestId);
        }

        isNull = serverId == null;
        oos.writeBoolean(isNull);
        if (!isNull) {
            oos.writeUTF(serverId);
        }
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        // The stored ordinal indexes back into values(), which only works while the enum order
        // matches the writer's.
        methodType = MethodType.values()[ois.readInt()];
        boolean isNull = ois.readBoolean();
        if (!isNull) {
            className = ois.readUTF();
        } else {
            className = null;
        }

        isNull = ois.readBoolean();
        if (!isNull) {
            methodName = ois.readUTF();
        } else {
            methodName = null;
        }

        int parmSize = ois.readInt();
        // A count of zero restores parameters as null rather than as an empty list, which
        // performAction treats as a call with no arguments.
        if (parmSize > 0) {
            parameters = new ArrayList<Serializable>(parmSize);
            for (int i = 0; i < parmSize; i++) {
                parameters.add((Serializable)ois.readObject());
            }
        } else {
            parameters = null;
        }

        isNull = ois.readBoolean();
        if (!isNull) {
            result = ois.readObject();
        } else {
            result = null;
        }

        isNull = ois.readBoolean();
        if (!isNull) {
            exception = (Exception)ois.readObject();
        } else {
            exception = null;
        }

        isNull = ois.readBoolean();
        if (!isNull) {
            requestId = ois.readUTF();
        } else {
            requestId = null;
        }

        isNull = ois.readBoolean();
        if (!isNull) {
            serverId = ois.readUTF();
        } else {
            serverId = null;
        }
    }

    @Override
    public void setServerID(String id)
    {
        serverId = id;
    }


    @Override
    public String getServerID()
    {
        return serverId;
    }

    public static String getJVMClientID()
    {
        return ClientIdFacade.getClientId();
    }


    /**
     * Add a parameter for the next method call
     */
    @Override
    public final void addParm(Serializable parm, Class<?> type)
    {
        // Created lazily on the first addParm; after an execute* call it is cleared but kept, so
        // later calls reuse it.
        if (parameters == null) {
            parameters = new ArrayList<Serializable>();
        }
        // The value is added before its type; performAction reads even indexes as values and odd
        // indexes as types.
        parameters.add(parm);
        parameters.add(type);
    }


    /**
     * Get the property ID assigned to this proxy on the client, after it has been returned.
     */
    @Override
    public final String getID()
    {
        return requestId;
    }


    /**
     * Set a property on this object, for example an assigned ID.
     */
    @Override
    public final void setID(String id)
    {
        this.requestId = id;
    }


    /**
     * Get the class name assigned to this proxy on the client, after it has been returned.
     */
    @Override
    public final String getClassName()
    {
        return className;
    }


    /**
     * Set a property on this object, for example a full class name.
     */
    @Override
    public final void setClassName(String className)
    {
        this.className = className;
    }


    /**
     * @return The id of the client who started this request
     */
    @Override
    public final String extractClientID()
    {
        // For "7::abc", pos1 is 1 and the substring starts at index 3, giving "abc".
        int pos1 = requestId.indexOf("::");

        // advance past the separator
        return requestId.substring(pos1 + "::".length(), requestId.length());
    }


    @Override
    public final Object getResult()
    {
        return result;
    }


    @Override
    public final Exception getException()
    {
        return exception;
    }

    ///////////////////////////////////////////////////////////////////////
    // QProxy
    ///////////////////////////////////////////////////////////////////////

    @Override
    public final void executeStaticMethod(String className, String methodName)
    {
        this.className = className;
        this.methodName = methodName;
        this.result = null;
        this.exception = null;
        // Each static call gets a fresh id, since no server-side object is tied to it.
        this.requestId = nextRequestId();
        methodType = MethodType.STATIC;
        // If the first argument value implements ServerIdProvider, it chooses the target JVM for
        // this call.
        if (parameters != null &&
            parameters.size() > 0 &&
            parameters.get(0) instanceof ServerIdProvider) {
            serverId = ((ServerIdProvider)parameters.get(0)).getServerID();
        }
        // The dequeue call follows the enqueue so that the call's reply can be taken before the
        // parameters are cleared.
        enqueue();
        dequeue();
        if (parameters != null) {
            // Clearing, rather than nulling, keeps the list for the next addParm sequence on this
            // proxy.
            parameters.clear();     // cleanup parms after enqueuing (for GC)
        }
    }


    /**
     * Leaves requestId and className as the constructor call set them, so the server looks up the
     * same registered object it created.
     */
    @Override
    public final void executeMethod(String methodName)
    {
        this.methodName = methodName;
        this.result = null;
        this.exception = null;
        methodType = MethodType.METHOD;
        enqueue();
        dequeue();
        if (parameters != null) {
            parameters.clear();     // cleanup parms after enqueuing (for GC)
        }
    }


    @Override
    public final void executeConstructor(String className)
    {
        this.className = className;
        this.result = null;
        this.exception = null;
        // This id becomes the key under which performAction registers the newly constructed
        // object, and later executeMethod and executeFinalizer calls on this proxy reuse it.
        requestId = nextRequestId();
        methodType = MethodType.CTOR;
        if (parameters != null &&
            parameters.size() > 0 &&
            parameters.get(0) instanceof ServerIdProvider) {
            serverId = ((ServerIdProvider)parameters.get(0)).getServerID();
        }
        enqueue();
        dequeue();
        if (parameters != null) {
            parameters.clear();     // cleanup parms after enqueuing (for GC)
        }
    }


    /**
     * Only enqueues and never dequeues, so no reply is waited for; the server side uses the
     * unchanged requestId to release the registered object.
     */
    @Override
    public final void executeFinalizer()
    {
        this.className = null;
        this.methodName = null;
        this.result = null;
        this.exception = null;
        methodType = MethodType.DTOR;
        enqueue();
        parameters = null;
    }

    /**
     * Swaps the target class and may strip leading argument pairs; dropParmCount counts arguments,
     * not list entries.
     */
    public void setReplacementClass(String className, int dropParmCount)
    {
        this.className = className;

        if (dropParmCount > 0 &&
             parameters != null &&
             parameters.size()/2 > 0) { //each parm has a class paired to it
            // Example: six entries hold three arguments, so a dropParmCount of 5 is clamped to 3
            // and all six entries are removed.
            int numParms = parameters.size()/2;
            if (dropParmCount > numParms) {
                dropParmCount = numParms;
            }
            // Stripping happens only when the first argument value is null and its declared type
            // is assignable from this proxy's own class; otherwise only the class name changes.
            if (parameters.get(0) == null &&
                ((Class<?>)(parameters.get(1))).isAssignableFrom(getClass())) {
                for (int i = 0; i < dropParmCount; i++) {
                    // Each step removes index 0 twice, once for the value and once for its type,
                    // so the pairing stays aligned.
                    parameters.remove(0);
                    parameters.remove(0);
                }
            }
        }
    }


    @Override
    public void setAsynchronous(boolean isAsynchronous)
    {
        this.asynchronous = isAsynchronous;

    }

    public boolean isAsynchronous() {
        return asynchronous;
    }

    ///////////////////////////////////////////////////////////////////////
    // internal methods and definitions
    ///////////////////////////////////////////////////////////////////////


    private String nextRequestId()
    {
        // create a unique request ID.
        String s;
        synchronized("::"){
            // Incrementing and formatting under one lock keeps two threads from producing the same
            // id; for example, the third call in a JVM yields "3::" followed by the client id.
            ++callSequence;
            s = callSequence + "::"+getJVMClientID();
        }
        return s;
    }

    //Execution Methods

    @Override
    public void setException(Exception e)
    {
        exception = e;
    }

    @Override
    public void setResult(Object Result)
    {
        this.result = Result;
    }


    /**
     * Runs the queued call on the server and records the outcome in result or exception instead of
     * throwing, so the object can always be sent back to the client.
     */
    public void performAction()
    {
        long startTime = System.currentTimeMillis();
        Object[] parms = null;
        Class<?>[] argTypes = null;
        RemoteQManager rqm = RemoteQManagerFactory.getRemoteQManager();
        // check for a null RemoteQManager and flag
        // any queued request as an exception, if present.
        try {
            // The exception thrown when no manager is present is caught below and stored, and the
            // finally block then skips the timing report.
            if (rqm == null) {
               throw new IllegalStateException("Cannot complete request as Business Rule Engine queue has been terminated.");
            }
            Method meth;

            if (parameters != null) {
                // Example: entries ["x", String.class, 5, Integer.class] give parms ["x", 5] and
                // argTypes [String, Integer].
                int numParms = parameters.size()/2; // but half of each as actual parms
                parms = new Object[numParms];
                argTypes = new Class[numParms];

                for (int i = 0; i < numParms; i++) {
                    parms[i] = parameters.get(2*i);
                    argTypes[i] = (Class<?>)parameters.get(2*i + 1);
                }
            }

            switch (methodType) {
                case CTOR :
                    // When there are no parameters, argTypes is null, and reflection treats a null
                    // type array as an empty one, so a no-argument constructor is selected.
                    Constructor<?> con = Class.forName(className).getConstructor(argTypes);
                    Object cobj = con.newInstance(parms);
                    // Registering under requestId is what lets later METHOD and DTOR calls from
                    // the same proxy find this instance.
                    rqm.getQProxyObjectState().register(requestId, cobj);
                    break;
                case DTOR :
                    rqm.getQProxyObjectState().release(requestId);
                    break;
                case METHOD :
                    // A null lookup means no object is registered under this id, for example after
                    // the server state was rebuilt, so the call is reported as an error instead of
                    // invoking on null.
                    Object mobj = rqm.getQProxyObjectState().lookup(requestId);
                    if (mobj == null) {
                        throw new PhoenixException("Cannot determine qproxy reference. Was the Business Rule Engine restarted after obtaining the reference?");
                    }
                    meth = Class.forName(className).getMethod(methodName, argTypes);
                    result = meth.invoke(mobj, parms);
                    break;
                case STATIC :
                    meth = Class.forName(className).getMethod(methodName, argTypes);
                    // A subclass hook that runs before every static invocation and can veto it by
                    // throwing.
                    prepareStaticMethod(className, meth);
                    result = meth.invoke(null, parms);
                    break;
            }
        } catch (InvocationTargetException ite) {
            // Reflection wraps the called code's exception, so it is unwrapped to give the client
            // the real cause.
            Throwable thE = ite.getTargetException();
            if (thE instanceof Exception) {
                setException((Exception)(ite.getTargetException()));
            } else {
                // Throwables that are not Exceptions, such as Errors, are wrapped because the
                // exception field only holds an Exception.
                setException(new PhoenixException("Remote queue method exception.", thE));
            }
        } catch (Exception e) {
            setException(e);
            LogFactory.getLogger(AbstractQProxyObject.class).error("Remote queue method exception.", e);
        } finally {
            if (rqm != null) {
                // Elapsed milliseconds cover argument unpacking and the reflective call, and are
                // reported whether the call succeeded or failed.
                rqm.processedClientJob((int)(System.currentTimeMillis() - startTime));
            }
        }
    }

    /**
     * No-op. Override as necessary.
     *
     * @throws PhoenixException
     */
    protected void prepareStaticMethod(String methodClass, Method method) throws PhoenixException
    {
    }


    @Override
    public void schedule()
    {
        // With no manager present the job is silently not scheduled.
        RemoteQManager rqm = RemoteQManagerFactory.getRemoteQManager();
        if (rqm != null) {
            rqm.getAsynQExecutor().execute(this);
        }
    }


    @Override
    public Object execute()
    {
        // The normal path replies only for synchronous calls, but the failure path below always
        // pushes this object back, with result cleared and the exception set.
        try {
            performAction();
            clearForReturn();
            if (!isAsynchronous()) {
                qpush(this);
            }
        } catch (Exception e) {
            LogFactory.getLogger(AbstractQProxyObject.class).error("Attempt to execute a Job on behalf of a user failed.", e);
            setException(e);
            setResult(null);
            clearForReturn();
            qpush(this);
        }
        return null;
    }


    @Override
    public boolean reschedule()
    {
        return false;
    }


    @Override
    public long delay()
    {
        return 0;
    }


    /**
     * Drops the call description before the object returns to the client, so the reply carries
     * only the result, exception and ids.
     */
    public void clearForReturn()
    {
        //No need to return className or methodName or parms
        // to the client, here because they are not relocatable.
        className = null;
        methodName = null;
        parameters = null;
    }

    ///////////////////////////////////////////////////////////////////////
    // factory method hooks for the actual enq and deq methods
    ///////////////////////////////////////////////////////////////////////
    public abstract void enqueue();
    public abstract void dequeue();

    /**
     * Returns the live list itself, so changes made by the caller affect the next call.
     */
    public List<Serializable> getParameterList()
    {
        return parameters;
    }

    /**
     * Overriding method support.
     */
    public String getMethodName()
    {
        return methodName;
    }

}
