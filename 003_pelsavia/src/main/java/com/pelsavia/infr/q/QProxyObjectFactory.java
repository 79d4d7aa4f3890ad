package com.pelsavia.infr.q;

import com.pelsavia.infr.threadpool.ThreadPool;

import java.net.MalformedURLException;
import java.net.URL;

import org.slf4j.LoggerFactory;

/**
 * Create a qproxy object with the correct implementation.
 *
 *
 */
public abstract class QProxyObjectFactory {
    /**
     * Process-wide factory. Its accessors are synchronized, so a factory set on one thread is seen
     * by the others.
     */
    private static QProxyObjectFactory s_factory;

    private Class<?> m_poClazz;
    private String m_qProxy;
    private final boolean m_isInProcess;
    protected ThreadPool m_threadPool;

    /**
     * Construct a QProxyObject Factory
     *
     * @param qProxyClazz the class name of the qproxy.
     */
    public QProxyObjectFactory(String qProxyClazz) {
        // Defaults to a factory that is not in-process.
        this(qProxyClazz, false);
    }

    /**
     * Construct a QProxyObject Factory
     *
     * @param qProxyClazz the class name of the qproxy.
     * @param isInProcess is the qproxy in process
     */
    public QProxyObjectFactory(String qProxyClazz, boolean isInProcess) {
        m_qProxy = qProxyClazz;
        m_isInProcess = isInProcess;
    }

    /**
     * Access the current qproxy factory
     *
     * @return current factory
     */
    public synchronized static QProxyObjectFactory getFactory() {
        return s_factory;
    }

    /**
     * Set the current qproxy factory
     *
     * @param factory the desired factory
     */
    public synchronized static void setFactory(QProxyObjectFactory factory) {
        s_factory = factory;
    }

    /**
     * Set the underlying threadpool to use when invoking async qproxy's
     *
     * @param tp callback ThreadPool
     */
    public void setThreadPool(ThreadPool tp) {
        m_threadPool = tp;
    }

    /**
     * Returns the callback threadpool
     *
     * @return callback ThreadPool
     */
    public ThreadPool getThreadPool() {
        return m_threadPool;
    }

    /**
     * @return is this factory creating in process qproxy instances
     */
    public boolean isInProcess() {
        return m_isInProcess;
    }

    /**
     * Initialize with the qproxy type (usually after construction).
     *
     * @param client whether this is the client side initialization
     *
     * @throws ClassNotFoundException if the loading of dependent classes fails
     */
    public void init(boolean client) throws ClassNotFoundException {
        // The class name may be changed with setQProxyClassName before init. createQProxyObject
        // fails until init has loaded the class.
        if (m_qProxy == null) {
            throw new RuntimeException("QProxy type must be set before initialization");
        }
        m_poClazz = Class.forName(m_qProxy);
    }

    /** Set the type of qproxy work with this factory.
     *
     * @param qProxy the full class name to use
     */
    public void setQProxyClassName(String qProxy) {
        m_qProxy = qProxy;
    }

    /** Retrieve the name of the qproxy class
     *
     * Limited to the class name; the package name is removed
     *
     * @return the name of the class without package
     */
    public String getQProxyName() {
        //Use the supplied name unless the class was loaded by the init
        String qName = m_qProxy;
        // Prefers the loaded class name: "com.a.HttpQProxyObject" gives "HttpQProxyObject", and a
        // name without a dot is returned whole.
        if (m_poClazz != null) {
            qName = m_poClazz.getName();
        }
        int dotPos = qName.lastIndexOf('.');
        if (dotPos >= 0) {
            return qName.substring(dotPos + 1);
        }
        return qName;
    }

    /**
     * Creates a QProxyObject according to the class set in this factory
     * @return a qproxy object
     */
    public QProxyObject createQProxyObject() {
        try {
            // Null means init never ran or failed to load the class.
            if (m_poClazz == null) {
                throw new RuntimeException("Cannot complete request due to previous initialization failure");
            }
            // Needs an accessible no-arg constructor. Failures are logged and rethrown as
            // RuntimeException.
            return (QProxyObject) m_poClazz.newInstance();
        } catch (InstantiationException ex) {
            LoggerFactory.getLogger(QProxyObjectFactory.class).error("Instantiation exception when creating a proxy object", ex);
            throw new RuntimeException(ex.getMessage(), ex);
        } catch (IllegalAccessException ex) {
            LoggerFactory.getLogger(QProxyObjectFactory.class).error("Illegal access exception when creating a proxy object", ex);
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    /** 
     * Start configuring the client portion of the qproxy JVM operation
     *
     * @param serverUrl the Url to the server, or null or "primavera.debug.mode" if not to use an external server.
     *
     * @throws MalformedURLException when creating an HttpQProxyObjectFactory
     * @throws ClassNotFoundException if dependent classes can't be found
     */
    public static void initalizeClientSideQProxy(String serverUrl) throws MalformedURLException, ClassNotFoundException {
        // Use an Http connection to the server unless no server or debug mode is given
        if (serverUrl != null && !"primavera.debug.mode".equals(serverUrl)) {
            // Any non-null URL other than the debug-mode marker selects HTTP. A malformed URL
            // throws before setFactory, leaving the previous factory in place.
            QProxyObjectFactory.setFactory(new HttpQProxyObjectFactory(new URL(serverUrl)));
        } else {
            // A null URL or the debug-mode marker selects the in-process factory.
            QProxyObjectFactory.setFactory(new NullQProxyObjectFactory());
        }

        // Client-side init of whichever factory was just set.
        QProxyObjectFactory.getFactory().init(true);
    }
}
