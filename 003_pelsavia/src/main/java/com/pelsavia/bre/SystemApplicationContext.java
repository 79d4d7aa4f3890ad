package com.pelsavia.bre;

import org.springframework.context.ApplicationContext;

/**
 * An application context extension that can register a shutdown
 * hook with the JVM Runtime
 */
class SystemApplicationContext extends BREApplicationContext
{
    /**
     * The shutdown hook
     */
    private Thread m_hook = null;

    /**
     * Construct a Application context
     * 
     * @param strLocationStringPatterns The patterns reflecting the locations of
     *            application context files.
     * @param classGroup The class that defines the group of the context.
     * @param appCapParent The optional parent application context
     */
    public SystemApplicationContext(String strLocationStringPatterns,
            Class<?> classGroup, ApplicationContext appCapParent)
    {

        super(strLocationStringPatterns, classGroup, appCapParent);
    }

    /**
     * Register a shutdown hook with the JVM Runtime
     */
    public void registerShutdownHook()
    {
        // A second call without close reuses the same Thread, and Runtime.addShutdownHook throws
        // IllegalArgumentException for a hook that is already registered.
        if (m_hook == null)
        {
            m_hook = new ShutdownHook();
        }

        Runtime.getRuntime().addShutdownHook(m_hook);
    }

    /**
     * Close the context. Typically, done by a shutdown hook thread. Override must call the super.close to ensure an
     * orderly bringing down the context.
     */
    public void close()
    {
        // Unregister the hook in case the application is closed before the
        // shutdown hook has run; otherwise the shutdown hook closes the context.
        if (m_hook != null)
        {
            // The hook is removed before super.close so the context is not closed a second time at
            // JVM exit.
            Runtime.getRuntime().removeShutdownHook(m_hook);
            // This is cleared so a later registration creates a new Thread, since a Thread that
            // has run cannot be started again.
            m_hook = null;
        }

        super.close();

    }

    /**
     * The shutdown hook.
     */
    class ShutdownHook extends Thread
    {
        /**
         * Triggers a clean shutdown of the context.
         */
        public void run()
        {
            // This calls doClose rather than close, so removeShutdownHook is never invoked during
            // JVM shutdown, where it throws IllegalStateException.
            doClose();
        }
    }

}
