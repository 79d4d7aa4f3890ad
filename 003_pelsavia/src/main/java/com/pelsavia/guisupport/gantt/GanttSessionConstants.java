package com.pelsavia.guisupport.gantt;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.remoting.RemoteDataStore;

import java.io.Serializable;

/**
 * Names of the values the Gantt client hands to the server with a data store and that the server
 * keeps in the user's session, so that the loaders and savers of later requests find them in their
 * stores again.
 */
public final class GanttSessionConstants
{
    /** Context path of the web application; the issue notification mails link into it. */
    public static final String CONTEXT_PATH = "contextPath";

    /** All values kept in the session. */
    private static final String[] SESSION_KEYS = { CONTEXT_PATH };

    private GanttSessionConstants()
    {
    }

    /**
     * Keeps the Gantt values the store holds in the session. Values the store lacks leave the session
     * as it is.
     *
     * @param store   the store sent by the client
     * @param session the server session
     */
    public static void storeInSession(RemoteDataStore store, PSessionCommands session)
    {
        // A value is carried only if its key is listed in SESSION_KEYS. A new constant missing
        // from that list is neither stored nor restored.
        for (String key : SESSION_KEYS)
        {
            Serializable value = store.getProperty(Serializable.class, key);
            if (value != null)
            {
                session.setAttribute(key, value);
            }
        }
    }

    /**
     * Puts the Gantt values kept in the session into the store. A session that keeps no attributes
     * hands on nothing.
     *
     * @param session the session
     * @param store   the store to fill
     */
    public static void storeInStore(PSessionCommands session, RemoteDataStore store)
    {
        for (String key : SESSION_KEYS)
        {
            Serializable value;
            try
            {
                value = session.getAttribute(key);
            }
            catch (UnsupportedOperationException e)
            {
                // A session without attribute support stops the copy at this key. Values already
                // copied for earlier keys stay in the store.
                return;
            }
            if (value != null)
            {
                store.setProperty(key, value);
            }
        }
    }
}
