package com.pelsavia.collaboration.services;

import com.pelsavia.collaboration.api.CollaborationListener;
import com.pelsavia.collaboration.api.CollaborationServices;

/**
 * Holds the host services the collaboration layer runs on. They are taken only when they name a
 * collaboration server and library; a later change of the settings is checked again.
 */
public final class CollabServiceRegistry
{
    /**
     * Kept even while not initialized, so a later settings change can make it usable.
     */
    private static CollaborationServices services;
    private static boolean initialized;

    private CollabServiceRegistry()
    {
    }

    public static synchronized boolean isInitialized()
    {
        return initialized;
    }

    /**
     * True if the services name both a collaboration server and a library.
     */
    public static boolean canInitialize(CollaborationServices collaborationServices)
    {
        String server = collaborationServices.getServerName();
        String library = collaborationServices.getLibraryName();
        // An empty name counts as missing, the same as null.
        return server != null && server.length() > 0 && library != null && library.length() > 0;
    }

    public static synchronized void initialize(final CollaborationServices collaborationServices)
    {
        services = collaborationServices;
        initialized = canInitialize(collaborationServices);
        // Each call adds one more listener to the services it is given.
        collaborationServices.addSettingListener(new CollaborationListener()
        {
            public void settingsChanged()
            {
                // Takes the class lock that the static synchronized methods hold, so the flag and
                // services change together.
                synchronized (CollabServiceRegistry.class)
                {
                    // Listeners of services replaced by a later initialize call do nothing, so
                    // only the latest services set the flag.
                    if (services == collaborationServices)
                        initialized = canInitialize(collaborationServices);
                }
            }
        });
    }

    /**
     * The registered services, or null while they are not initialized.
     */
    public static synchronized CollaborationServices getServices()
    {
        return initialized ? services : null;
    }
}
