package com.pelsavia.collaboration.cal;

import com.pelsavia.collaboration.api.CollaborationServices;
import com.pelsavia.collaboration.cal.imanageImpl.CollaborationSessionImpl;
import com.pelsavia.collaboration.services.CollabServiceRegistry;

/**
 * Opens sessions on the collaboration server named by the registered collaboration services,
 * logged on as the connection pool user of the given domain.
 */
public class CollaborationSessionManager
{
    private static CollaborationSessionManager instance;

    private CollaborationSessionManager()
    {
    }

    /**
     * Synchronized so that concurrent first calls still create one single instance.
     */
    public static synchronized CollaborationSessionManager getInstance()
    {
        if (instance == null)
            instance = new CollaborationSessionManager();
        return instance;
    }

    /**
     * Opens a session in the configured library. The pool user is qualified by the domain when one
     * is given ("domain\\user").
     *
     * @throws CollaborationConnectionException if the services are not initialized or the server
     * refuses the logon.
     */
    public CollaborationSession getSession(String domain)
        throws CollaborationException
    {
        CollaborationServices services = CollabServiceRegistry.getServices();
        // Without registered services there is no server, library or pool user to log on with.
        if (services == null)
            throw new CollaborationConnectionException("Collaboration services are not initialized", null);

        String user = services.getConnectionPoolUserName();
        // A null or empty domain, or no pool user, leaves the name unqualified; e.g. domain "corp"
        // and user "pool" give "corp\pool".
        if (user != null && domain != null && domain.length() > 0)
            user = domain + "\\" + user;

        // Every call logs on anew, and the caller owns the returned session and must close it.
        return CollaborationSessionImpl.open(services.getServerName(), services.getLibraryName(), user,
            services.getConnectionPoolUserPassword());
    }
}
