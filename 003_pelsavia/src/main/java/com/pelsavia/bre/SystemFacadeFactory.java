package com.pelsavia.bre;

/**
 * The server facade factory
 */
public final class SystemFacadeFactory
{
    /**
     * Default constructor is private for utility classes
     */
    private SystemFacadeFactory()
    {
    }
    
    /**
     * The server facade instance
     */
    private static SystemFacade SERVER_FACADE;
    /**
     * LOCK guards SERVER_FACADE; every read and write happens under it, which also makes a new
     * value visible to waiting threads.
     */
    private static Object LOCK = new Object();
    
    /**
     * Get the server facade instance. Blocks until the instance is set. If interrupted,
     * throws an exception.
     *
     * @return the server facade. Can't be <code>null</code>.
     */
    public static SystemFacade getSystemFacade()
    {
        try
        {
            synchronized (LOCK)
            {
                // A loop rather than an if keeps waiting through spurious wakeups and while the
                // facade is still null.
                while (SERVER_FACADE == null)
                {
                    LOCK.wait();
                }
                return SERVER_FACADE;
            }
        }
        catch (InterruptedException e) 
        {
            // Interruption while waiting surfaces as an unchecked IllegalStateException.
            throw new IllegalStateException("Server Facade has not been initialized", e);
        } 
    }
    
    /**
     * Set the server facade instance.
     * @param serverFacade The server facade instance.
     */
    public static void setSystemFacade(final SystemFacade serverFacade)
    {
        synchronized(LOCK)
        {
            // Setting null makes later getSystemFacade calls block until a facade is set again.
            SERVER_FACADE = serverFacade;
            LOCK.notifyAll();
        }
    }
}
