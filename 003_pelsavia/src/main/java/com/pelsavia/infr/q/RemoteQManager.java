package com.pelsavia.infr.q;

/**
 * Allows clients to interact with the Remote Q Manager.
 */
public interface RemoteQManager
{
    /**
     * Returns the shared QProxyObjectState; in RemoteQManagerImpl it stays null until init() has
     * run.
     */
    QProxyObjectState getQProxyObjectState();

    /**
     * Provides a reference to the Executor through which QProxyObjects
     * should be scheduled.
     */
    AsyncQExecutor getAsynQExecutor();

    /**
     * Called by the RemoteQ subsystem to indicate that the indicated
     * client job has been processed.
     *
     * @param clientPriorQTime  time spent in the prior Q
     *                          (as stored in the QProxyObject).
     */
    void processedClientJob(final int clientPriorQTime);
} // End interface RemoteQManager
