package com.pelsavia.bre;

/**
 * The management bean's interface. 
 */
public interface InitializerMBean
{
    /**
     * Starts the managed application. 
     */
    public void start();
    
    /**
     * Stops the managed application. 
     */
    public void stop();
    
    /**
     * Obtain the state of the managed application. 
     * 
     * @return The state string.  Current values: Started and Stopped
     * 
     * @see Application
     */
    public String state();
}
