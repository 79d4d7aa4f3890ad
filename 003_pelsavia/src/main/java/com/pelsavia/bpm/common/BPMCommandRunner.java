package com.pelsavia.bpm.common;

/*
 * Provides a mechanism for running BPM commands in the proper classloader context. This allows
 * classes loaded into the BPMClassLoader to find resources such as the connector_manifest.xml file
 * as well as to avoid class cast exceptions when casting between classes loaded by different classloaders.
 * 
 */
public abstract class BPMCommandRunner
{
    /**
     * Written by the worker thread and read after join(); join() makes these writes visible to the
     * caller.
     */
    private Object result;
    private ClassLoader classLoader;
    private BPMServiceException error;
    
    /*
     * Creates an BPM command runner.
     */
    public BPMCommandRunner(ClassLoader classLoader)
    {
        this.classLoader = classLoader;
    }
    
    /*
     * Executes the BPM command object.
     * 
     * @throws BPMServiceException If the command execution fails.
     */
    public Object run() throws BPMServiceException
    {
        // A new thread is used so that its context classloader can be set without changing the
        // caller's thread.
        Thread t = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    result = command();
                }
                catch (BPMServiceException e)
                {
                    // Failures are stored rather than thrown, because an exception thrown in the
                    // worker thread would not reach run()'s caller.
                    error = e;
                }
                catch (Throwable t)
                {
                    // Any other Throwable, Errors included, is wrapped so that the caller always
                    // receives a BPMServiceException.
                    error = new BPMServiceException("Exception occured in BPM Connector.", t);
                }
            }
        });


        // Must be set before start() so that command() already runs with this classloader.
        t.setContextClassLoader(classLoader);
        t.start();

        try
        {
            // Blocks until command() has finished; run() never returns while the command is still
            // running, except on interrupt.
            t.join();
        }
        catch (InterruptedException e)
        {
            // Do nothing
        }
        
        // On interrupt the wait ends early, and result and error may not yet be set, so null can
        // be returned.
        if(error != null)
        {
            throw error;
        }

        return result;
    }
    
    /*
     * Executes the BPM command.
     * 
     * @throws BPMServiceException If the command execution fails.
     */
    public abstract Object command() throws BPMServiceException;
}
