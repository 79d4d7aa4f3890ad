/*
 * Lazily creates one VMID-based string for the client role and one for the server role, caching
 * each in a static field so that later calls return the same ID.
 */
package com.pelsavia.infr.q;

import java.rmi.dgc.VMID;

/**
 * Provides server and client ID for different queue implementations
 */
public class VMIDGenerator
{

    public static String getClientID()
    {
        if (clientID == null)
        {
            VMID vmid = new VMID();
            clientID = vmid.toString();
        }
        return clientID;
    }

    public static String getServerID()
    {
        if (serverID == null)
        {
            VMID vmid = new VMID();
            serverID = vmid.toString();
        }
        return serverID;
    }


    /**
     * Null until the first matching getter call fills it in; nothing resets it afterwards.
     */
    private static String clientID = null;
    private static String serverID = null;
}
