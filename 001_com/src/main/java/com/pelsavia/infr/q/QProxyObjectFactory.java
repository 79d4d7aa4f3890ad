/*
 * Holds one process-wide current factory and creates proxy objects by reflectively instantiating a
 * configured class. A factory is built with a class name, then init loads that class, and
 * createQProxyObject fails until init has succeeded. initalizeClientSideQProxy picks the HTTP,
 * zipped HTTP or null factory from a URL string, installs it and initializes it in one step.
 */
package com.pelsavia.infr.q;

import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.net.MalformedURLException;
import java.net.URL;

public abstract class QProxyObjectFactory
{
    /**
     * Read and written only through the synchronized getFactory and setFactory pair.
     */
    private static QProxyObjectFactory currentFactory = null;
    private Class<?> proxyClass;
    private String proxyClassName;
    private final boolean inProcess;
    private boolean httpBased = false;
    protected ThreadPool threadPool;


    public QProxyObjectFactory(String qProxyClazz)
    {
        this(qProxyClazz, false);
    }

    public QProxyObjectFactory(String qProxyClazz, boolean isInProcess)
    {
        proxyClassName = qProxyClazz;
        this.inProcess = isInProcess;
    }

    //get and set the factory
    public static synchronized QProxyObjectFactory getFactory()
    {
        return currentFactory;
    }

    public static synchronized void setFactory(QProxyObjectFactory factory)
    {
        currentFactory = factory;
        // The flag is derived from the simple class name, so both HttpQProxyObjectFactory and
        // ZippedHttpQProxyObjectFactory count as HTTP based; nothing in this class clears it once
        // set.
        if (currentFactory != null && currentFactory.getClass().getSimpleName().contains("Http"))
        {
            factory.httpBased = true;
        }
    }

    public boolean isHttpBased()
    {
        return httpBased;
    }

    public void setThreadPool(ThreadPool tp)
    {
        threadPool = tp;
    }

    public ThreadPool getThreadPool()
    {
        return threadPool;
    }

    public boolean isInProcess()
    {
        return inProcess;
    }

    public void init(boolean client) throws ClassNotFoundException
    {
        if (proxyClassName == null)
        {
            throw new RuntimeException("QProxy type must be set before initialization");
        }
        // Loading here makes a bad class name fail at init; proxyClass then stays as it was, so a
        // factory never initialized keeps reporting the failure from createQProxyObject.
        proxyClass = Class.forName(proxyClassName);
    }

    public void setQProxyClassName (String qProxy)
    {
        proxyClassName = qProxy;
    }


    public String getQProxyName()
    {
        String qName = proxyClassName;
        if (proxyClass != null)
        {
            qName = proxyClass.getName();
        }
        // Prefers the loaded class's name over the configured string; for example "a.b.FooProxy"
        // yields "FooProxy", and a name without dots is returned whole.
        int dotPos = qName.lastIndexOf('.');
        if (dotPos >= 0)
        {
            return qName.substring(dotPos+1);
        }
        return qName;
    }


    public QProxyObject createQProxyObject()
    {
        try
        {
            if (proxyClass == null)
            {
                throw new RuntimeException("Cannot complete request due to previous initialization failure");
            }

            // Requires an accessible no-argument constructor on the proxy class; the checked
            // failures below are logged and rethrown unchecked.
            return (QProxyObject)proxyClass.newInstance();
        }
        catch (InstantiationException ex)
        {
            LogFactory.getLogger(QProxyObjectFactory.class).error("Instantiation exception when creating a proxy object", ex);
            throw new RuntimeException(ex.getMessage(), ex);
        }
        catch (IllegalAccessException ex)
        {
            LogFactory.getLogger(QProxyObjectFactory.class).error("Illegal access exception when creating a proxy object", ex);
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }


    public static void initalizeClientSideQProxy(String url) throws MalformedURLException, ClassNotFoundException
    {
        initalizeClientSideQProxy(url, false);
    }

    public static void initalizeClientSideQProxy(String url, boolean useZipped) throws MalformedURLException, ClassNotFoundException {
        //I need to initalize the Q factory.
        if (url != null && !"primavera.debug.mode".equals(url))
        {
            if (useZipped) {
                setFactory(new ZippedHttpQProxyObjectFactory(new URL(url)));
            } else {
                setFactory(new HttpQProxyObjectFactory(new URL(url)));
            }
        }
        else
        {
            setFactory(new NullQProxyObjectFactory());
        }
        // A malformed URL throws before any factory is installed; after installation, init(true)
        // loads the proxy class so createQProxyObject can work.
        getFactory().init(true);
    }
}
