package com.oracle.pgbu.upse;

/**
 * Receives notifications about the outcome of an Executable.
 */
public interface ServiceListener
{
    /**
     * Invoked when an Executable has successfully completed.
     * 
     * @param executable
     *            the Executable notifying listener
     */
    void serviceCompleted(Executable executable);

    /**
     * Invoked when an Executable fails with an Exception.
     * 
     * @param executable
     *            the Executable notifying listener
     * @param e
     *            the Exception
     */
    void serviceFailed(Executable executable, Exception e);
}
