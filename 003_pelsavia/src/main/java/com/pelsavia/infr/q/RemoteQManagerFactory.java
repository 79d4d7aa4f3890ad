package com.pelsavia.infr.q;

/**
 * Provides a mechanism through which clients can get an object
 * that allows to interact with the Remote Q Manager.
 */
public final class RemoteQManagerFactory
{
    /**
     * Static holder only; it is never instantiated.
     */
    private RemoteQManagerFactory()
    {
        // null body
    } // End RemoteQManagerFactory

    /**
     * Returns null until a manager registers itself, and null again once it is destroyed.
     */
    public static RemoteQManager getRemoteQManager()
    {
        return s_remoteQMgr;
    } // End getRemoteQManager

    public static void setRemoteQManager(final RemoteQManager rqm)
    {
        s_remoteQMgr = rqm;
    } // End setRemoteQManager

    private static RemoteQManager s_remoteQMgr;
} // End final class RemoteQManagerFactory
