/*
 * Keeps a context built from the config while started and drops it when stopped. start() and
 * stop() check the context first, so repeating either one does nothing.
 */
package com.pelsavia.bre;

final class Initializer implements InitializerMBean
{

    private State currentState = State.STOPPED;
    private SystemApplicationContext context;
    private final String config;

    Initializer(String config)
    {
        this.config = config;
    }

    @Override
    public synchronized void start()
    {
        // The class loader is set before refresh(). The state becomes STARTED only after refresh()
        // and the shutdown hook registration have returned.
        if(context==null)
        {
            context = new SystemApplicationContext( config, Initializer.class, null );
            context.setClassLoader( Initializer.class.getClassLoader() );
            context.refresh();
            context.registerShutdownHook();
            afterStart();
            currentState = State.STARTED;
        }
    }

    @Override
    public synchronized void stop()
    {
        if(context!=null)
        {
            context.close();
            context = null;
            currentState = State.STOPPED;
        }
    }

    @Override
    public synchronized String state()
    {
        return currentState == State.STARTED ? "Started" : "Stopped";
    }

    private void afterStart()
    {
    }
}
