package com.pelsavia.bre;

/**
 * The management bean for the application.  
 */
final class Initializer implements InitializerMBean
{
    /** The source to construct the application context */
    private final String m_config;

    /** The context */
    private SystemApplicationContext m_cap;

    /** The current state */
    private State m_state = State.STOPPED;

    /**
     * Construct the Initializer with the given config path pattern
     * used to create the application context.
     * 
     * @param config The config path pattern.
     */
    Initializer(String config)
    {
        m_config = config;
    }

    public synchronized void start()
    {
        // While a context exists, a repeated start does nothing.
        if (m_cap == null)
        {
            m_cap = new SystemApplicationContext(m_config,
                    Initializer.class, null);

            // Set the class loader. 
            m_cap.setClassLoader(Initializer.class.getClassLoader());

            // Create the context
            m_cap.refresh();

            // Register the shutdown hook 
            m_cap.registerShutdownHook();

            m_state = State.STARTED;
        }

    }

    public synchronized void stop()
    {
        if (m_cap != null)
        {
            // close also removes the JVM shutdown hook, so a stopped context is not closed again
            // at exit.
            m_cap.close();
            m_cap = null;

            m_state = State.STOPPED;
        }

    }

    public synchronized String state()
    {
        // These strings must match Application.STARTED.
        return m_state == State.STARTED ? "Started" : "Stopped";
    }

}
