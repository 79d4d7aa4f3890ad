package com.pelsavia.infr.q;

/**
 * Generates unique ids.
 *
 *
 */
public class IDFactory {
    /**
     * Create a new ID for the User.  This can be used to identify a user uniquely
     *
     * @return String unique client-side id
     */
    public static String getClientID() {
        // The client ID is what follows "::" in request IDs, and extractClientID reads it back
        // from there.
        return VMIDGenerator.getClientID();
    }

    /**
     * Create a new ID for the server.  This can be used to identify a server uniquely
     *
     * @return String unique server-side id
     */
    public static String getServerID() {
        return VMIDGenerator.getServerID();
    }

    /**
     * Initialize this as server when necessary.
     */
    public static void initIDServer() {
        // nothing special for the default idfactory
    }
}
