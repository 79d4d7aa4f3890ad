/*
 * Carries one reflective call from a client to wherever the subclass's enqueue sends it, and
 * brings back the call's result or exception. The call can be a constructor, an instance method, a
 * static method or a release. The execute* methods set the class name, the method name, value/type
 * parameter pairs and an ID, then call enqueue and dequeue. On the receiving side, performAction
 * resolves the target by reflection and stores each constructed instance in the RemoteQManager's
 * QProxyObjectState under the ID, so later METHOD and DTOR calls reach that same instance. execute
 * wraps performAction for a thread pool and sends the object back through qpush.
 */
package com.pelsavia.infr.q;

import com.pelsavia.PhoenixException;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for qproxy implementations. Implementers can optionally override
 * the methods in this class, otherwise they should implement the required
 * interface methods by calling enqueue/dequeue in order to be guaranteed
 * correct behavior when executing in stateful mode.
 *
 */
public abstract class AbstractQProxyObject implements QProxyObject, Executable<Object> {
    private static final long serialVersionUID = 3787195406819841686L;

    private static final Logger LOG = LoggerFactory.getLogger(AbstractQProxyObject.class);

    /**
     * writeObject puts each constant's ordinal on the stream, so reordering or inserting constants
     * changes how existing streams are read back.
     */
    enum MethodType {
        CTOR,
        DTOR,
        STATIC,
        METHOD,
    }

    private static final String ID_SEPARATOR = "::";
    /**
     * Shared by all instances and changed only inside getNewID under its lock, so two IDs made in
     * one JVM never carry the same counter value.
     */
    private static int m_objectID = 0;

    private boolean m_asynchronous = false;
    private MethodType m_methodType;
    private String m_qProxyClassName;
    private String m_qProxyMethodName;
    /**
     * Flat list filled by addParm: index 2i holds a parameter value and index 2i+1 holds its
     * Class.
     */
    private List<Serializable> m_parameters;
    private Object m_result;
    private Exception m_exception;
    /**
     * Built by getNewID from the counter, the separator and the JVM client ID. Constructor and
     * static calls set it; METHOD and DTOR calls reuse it as the state key.
     */
    protected String m_iD;
    protected String m_serverID;

    /**
     * Each nullable field is written as a boolean null flag, followed by its value only when the
     * flag is false. readObject must read the same fields in the same order.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.writeInt(m_methodType.ordinal()); // Method type

        boolean isNull = m_qProxyClassName == null;
        oos.writeBoolean(isNull);
        if (!isNull) {
            oos.writeUTF(m_qProxyClassName); // qProxy (class)name
        }

        isNull = m_qProxyMethodName == null;
        oos.writeBoolean(isNull);
        if (!isNull) {
            oos.writeUTF(m_qProxyMethodName); // qProxy method (class)name
        }

        // A null list and an empty list both go out as size 0, and readObject turns size 0 back
        // into null.
        int parmSize = m_parameters == null ? 0 : m_parameters.size();
        oos.writeInt(parmSize); // Param size
        for (int i = 0; i < parmSize; i++) {
            oos.writeObject(m_parameters.get(i)); // Param
        }

        isNull = m_result == null;
        oos.writeBoolean(isNull);
        if (!isNull) {
            oos.writeObject(m_result); // Result
        }

        isNull = m_exception == null;
        oos.writeBoolean(isNull);
        if (!isNull) {
            oos.writeObject(m_exception); // Exception
        }

        isNull = m_iD == null;
        oos.writeBoolean(isNull);
        if (!isNull) {
            oos.writeUTF(m_iD); // qProxyID
        }

        isNull = m_serverID == null;
        oos.writeBoolean(isNull);
        if (!isNull) {
            oos.writeUTF(m_serverID); // serverID
        }
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException before any
        // other field is read.
        m_methodType = MethodType.values()[ois.readInt()]; // Method type

        boolean isNull = ois.readBoolean();
        if (!isNull) {
            m_qProxyClassName = ois.readUTF(); // qProxy (class)name
        } else {
            m_qProxyClassName = null;
        }

        isNull = ois.readBoolean();
        if (!isNull) {
            m_qProxyMethodName = ois.readUTF(); // qProxy method (class)name
        } else {
            m_qProxyMethodName = null;
        }

        int parmSize = ois.readInt(); // Param size
        if (parmSize > 0) {
            m_parameters = new ArrayList<Serializable>(parmSize);
            for (int i = 0; i < parmSize; i++) {
                m_parameters.add((Serializable) ois.readObject()); // Param
            }
        } else {
            m_parameters = null;
        }

        isNull = ois.readBoolean();
        if (!isNull) {
            m_result = ois.readObject(); // Result
        } else {
            m_result = null;
        }

        isNull = ois.readBoolean();
        if (!isNull) {
            m_exception = (Exception) ois.readObject(); // Exception
        } else {
            m_exception = null;
        }

        isNull = ois.readBoolean();
        if (!isNull) {
            m_iD = ois.readUTF(); // qProxyID
        } else {
            m_iD = null;
        }

        isNull = ois.readBoolean();
        if (!isNull) {
            m_serverID = ois.readUTF(); // serverID
        } else {
            m_serverID = null;
        }
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public void setServerID(final String id) {
        m_serverID = id;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public String getServerID() {
        return m_serverID;
    }

    /**
     * Returns an id to uniquely identify this JVM
     *
     * @return JVM id
     */
    public static String getJVMClientID() {
        return IDFactory.getClientID();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void addParm(Serializable parm, Class<?> type) {
        if (m_parameters == null) {
            m_parameters = new ArrayList<Serializable>();
        }
        m_parameters.add(parm);
        // Each call appends two entries, so three parameters give a list of six.
        m_parameters.add(type);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getID() {
        return m_iD;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setID(String id) {
        m_iD = id;
    }

    @Override
    public final String getClassName() {
        return m_qProxyClassName;
    }

    @Override
    public final void setClassName(String className) {
        m_qProxyClassName = className;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String extractClientID() {
        // Returns everything after the first separator, so "7::abc" gives "abc".
        int pos1 = m_iD.indexOf(ID_SEPARATOR);
        return m_iD.substring(pos1 + ID_SEPARATOR.length(), m_iD.length());
    }

    @Override
    public final Object getResult() {
        return m_result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Exception getException() {
        return m_exception;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void executeStaticMethod(String className, String name) {
        m_qProxyClassName = className;
        m_qProxyMethodName = name;
        m_result = null;
        m_exception = null;
        m_iD = getNewID();
        m_methodType = MethodType.STATIC;
        // Only the first parameter value, at index 0, can route the call. If it is a
        // QProxyTargetable, its target server ID is taken; otherwise m_serverID keeps its earlier
        // value.
        if (m_parameters != null && m_parameters.size() > 0) {
            Object o = m_parameters.get(0);
            if (o instanceof QProxyTargetable) {
                m_serverID = ((QProxyTargetable) o).getTargetServerID();
            }
        }
        // enqueue sends the request and dequeue receives the response. The list is cleared
        // afterward so the next call starts with no parameters.
        this.enqueue();
        this.dequeue();
        if (m_parameters != null) {
            m_parameters.clear();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void executeMethod(String name) {
        // No new ID is made here, because the ID from the earlier constructor call is what lets
        // performAction find the stored instance.
        m_qProxyMethodName = name;
        m_result = null;
        m_exception = null;
        m_methodType = MethodType.METHOD;
        this.enqueue();
        this.dequeue();
        if (m_parameters != null) {
            m_parameters.clear();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void executeConstructor(String name) {
        m_qProxyClassName = name;
        m_result = null;
        m_exception = null;
        // Each constructor call gets a fresh ID, which becomes the key for the created instance in
        // QProxyObjectState.
        m_iD = getNewID();
        m_methodType = MethodType.CTOR;
        if (m_parameters != null && m_parameters.size() > 0) {
            Object o = m_parameters.get(0);
            if (o instanceof QProxyTargetable) {
                m_serverID = ((QProxyTargetable) o).getTargetServerID();
            }
        }
        this.enqueue();
        this.dequeue();
        if (m_parameters != null) {
            m_parameters.clear();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void executeFinalizer() {
        m_qProxyClassName = null;
        m_qProxyMethodName = null;
        m_result = null;
        m_exception = null;
        // Only enqueue is called, so no response is read back here. The ID is kept so the receiver
        // removes the matching instance.
        m_methodType = MethodType.DTOR;
        this.enqueue();
        m_parameters = null;
    }

    /**
     * Replace the target class name. When the first parameter is a null of a type this
     * object is assignable to, up to dropParmCount leading parameters are removed.
     *
     * @param className the replacement class name
     * @param dropParmCount number of leading parameters to drop
     */
    public void setReplacementClass(String className, int dropParmCount) {
        m_qProxyClassName = className;
        if (dropParmCount > 0 && m_parameters != null) {
            // Entries come in pairs, so a list of four entries holds two parameters.
            int numParms = m_parameters.size() / 2;
            if (numParms > 0) {
                // Caps the drop count at the number of parameters: asking to drop 5 of 2
                // parameters drops 2.
                if (dropParmCount > numParms) {
                    dropParmCount = numParms;
                }

                // Pairs are removed only when the first value is null and its declared type is
                // assignable from this object's class. Otherwise the list is untouched, though the
                // class name has already been replaced.
                if (m_parameters.get(0) == null && ((Class<?>) m_parameters.get(1)).isAssignableFrom(this.getClass())) {
                    for (int i = 0; i < dropParmCount; i++) {
                        // Removing index 0 twice drops one value/type pair.
                        m_parameters.remove(0);
                        m_parameters.remove(0);
                    }
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAsynchronous(boolean isAsynchronous) {
        m_asynchronous = isAsynchronous;
    }

    /**
     * @return whether this call is asynchronous
     */
    public boolean isAsynchronous() {
        return m_asynchronous;
    }

    /**
     * Create a new ID which is guaranteed to be unique within this JVM. This ID
     * is only unique for the lifetime of a JVM instance
     *
     * @return String new ID
     */
    private String getNewID() {
        // Locks on the shared constant so concurrent callers get distinct counter values. For
        // example, the third ID made in a JVM is "3::" followed by the client ID.
        synchronized(ID_SEPARATOR) {
            m_objectID++;
            return "" + m_objectID + ID_SEPARATOR + this.getJVMClientID();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setException(Exception e) {
        m_exception = e;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setResult(Object result) {
        m_result = result;
    }

    /**
     * Perform the action on this qproxy request.
     */
    public void performAction() {
        long startTime = System.currentTimeMillis();
        Object[] parms = null;
        Class<?>[] argTypes = null;

        RemoteQManager rqm = RemoteQManagerFactory.getRemoteQManager();
        try {
            // Throwing here goes to the general catch, which records the exception. The finally
            // block then skips the timing report because rqm is null.
            if (rqm == null) {
                throw new IllegalStateException("Cannot complete request as Business Rule Engine queue has been terminated.");
            }

            if (m_parameters != null) {
                // Splits the pairs back into parallel arrays. With no parameters both arrays stay
                // null, which getConstructor and getMethod treat as an empty parameter list.
                int numParms = m_parameters.size() / 2;
                parms = new Object[numParms];
                argTypes = new Class[numParms];
                for (int i = 0; i < numParms; i++) {
                    parms[i] = m_parameters.get(2 * i);
                    argTypes[i] = (Class<?>) m_parameters.get(2 * i + 1);
                }
            }

            switch (m_methodType) {
                case CTOR:
                    Constructor<?> con = Class.forName(m_qProxyClassName).getConstructor(argTypes);
                    Object cobj = con.newInstance(parms);
                    // Storing the new instance under this request's ID lets later METHOD calls
                    // with the same ID find it.
                    rqm.getQProxyObjectState().add(m_iD, cobj);
                    break;

                case METHOD:
                    Object mobj = rqm.getQProxyObjectState().get(m_iD);
                    // A missing instance means nothing was stored under this ID in this state
                    // container.
                    if (mobj == null) {
                        throw new PhoenixException("Cannot determine qproxy reference. Was the Business Rule Engine restarted after obtaining the reference?");
                    }
                    Method meth = Class.forName(m_qProxyClassName).getMethod(m_qProxyMethodName, argTypes);
                    m_result = meth.invoke(mobj, parms);
                    break;

                case STATIC:
                    Method smeth = Class.forName(m_qProxyClassName).getMethod(m_qProxyMethodName, argTypes);
                    // A null receiver is what Method.invoke takes for a static method.
                    m_result = smeth.invoke(null, parms);
                    break;

                case DTOR:
                    rqm.getQProxyObjectState().remove(m_iD);
            }
        } catch (InvocationTargetException ite) {
            // Records the exception thrown by the target method itself rather than the reflection
            // wrapper. A throwable that is not an Exception, such as an Error, is wrapped in a
            // PhoenixException.
            Throwable thE = ite.getTargetException();
            if (thE instanceof Exception) {
                setException((Exception) ite.getTargetException());
                return;
            } else {
                setException(new PhoenixException("Remote queue method exception.", thE));
                return;
            }
        } catch (Exception e) {
            setException(e);
            LOG.error("Remote queue method exception.", e);
            return;
        } finally {
            if (rqm != null) {
                // Runs on every path, including the early returns, and reports the elapsed
                // milliseconds narrowed to int.
                rqm.processedClientJob((int) (System.currentTimeMillis() - startTime));
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public void schedule() {
        RemoteQManager rqm = RemoteQManagerFactory.getRemoteQManager();
        if (rqm != null) {
            // Without a manager, nothing is submitted and the call never runs.
            rqm.getAsynQExecutor().execute(this);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object execute() {
        try {
            performAction();
            // Clears class name, method name and parameters before qpush, so the pushed object
            // carries only the result, exception and IDs.
            clearForReturn();
            // no-one has asked for the results of an asynchronous call, so we
            // can
            // discard them
            if (!this.isAsynchronous()) {
                qpush(this);
            }
        } catch (Exception e) {
            LOG.error("Attempt to execute a Job on behalf of a user failed.", e);
            this.setException(e);
            this.setResult(null);
            this.clearForReturn();
            qpush(this);
        }
        // The outcome travels in this object's fields, not in the return value.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean reschedule() {
        // Always returns false, so the job is not rescheduled.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long delay() {
        return 0;
    }

    /**
     * Clears the class name, method name and parameters before the result is returned.
     */
    public void clearForReturn() {
        m_qProxyClassName = null;
        m_qProxyMethodName = null;
        m_parameters = null;
    }

    /**
     * Send this request to the queue.
     */
    public abstract void enqueue();

    /**
     * Receive the response to this request from the queue.
     */
    public abstract void dequeue();

    public List<Serializable> getParameterList() {
        return m_parameters;
    }

    public String getMethodName() {
        return m_qProxyMethodName;
    }

    /**
     * A nice readable output method.
     * @return human readable object content
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("Result: ").append((m_result != null ? m_result : "null"));
        // Only the result and the exception's class name are shown; IDs and parameters are left
        // out.
        sb.append(" Exception: ").append((m_exception != null ? m_exception.getClass().getName() : "null")).append("]");

        return sb.toString();
    }

}
