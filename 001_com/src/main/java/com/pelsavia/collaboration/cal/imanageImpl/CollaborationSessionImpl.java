package com.pelsavia.collaboration.cal.imanageImpl;

import com.imanage.cms.api.workteam.LibrarySession;
import com.imanage.cms.exceptions.workteam.WorkteamException;
import com.pelsavia.collaboration.cal.CollaborationConnectionException;
import com.pelsavia.collaboration.cal.CollaborationException;
import com.pelsavia.collaboration.cal.CollaborationLibrary;
import com.pelsavia.collaboration.cal.CollaborationSession;

/**
 * A session logged on to an iManage server, working in one of its libraries.
 */
public class CollaborationSessionImpl implements CollaborationSession
{
    private LibrarySession librarySession;
    /**
     * The library opened at logon, kept for the whole life of the session.
     */
    private CollaborationSpaceImpl library;

    private CollaborationSessionImpl(LibrarySession librarySession, CollaborationSpaceImpl library)
    {
        this.librarySession = librarySession;
        this.library = library;
    }

    /**
     * Logs on to the server and opens the library.
     *
     * @throws CollaborationConnectionException if the logon or the library fails.
     */
    public static CollaborationSession open(String server, String libraryName, String user, String password)
        throws CollaborationException
    {
        LibrarySession session = null;
        try
        {
            session = LibrarySession.logon(server, user, password);
            return new CollaborationSessionImpl(session, new CollaborationSpaceImpl(session.getLibraryByName(libraryName)));
        }
        catch (WorkteamException e)
        {
            // A logon that succeeded before the library failed is logged off here, so no logon is
            // left open behind the error.
            if (session != null)
            {
                // A failing logoff is ignored so that the error reported is the one that made the
                // open fail.
                try { session.logoff(); } catch (WorkteamException ign) { }
            }
            throw new CollaborationConnectionException("Unable to open library " + libraryName + " on collaboration server " + server, e);
        }
    }

    public CollaborationLibrary getLibrary()
    {
        return library;
    }

    public void close()
    {
        try
        {
            // Errors of the logoff are dropped, so close never throws.
            librarySession.logoff();
        }
        catch (WorkteamException ign)
        {
        }
    }
}
