/*
 * Loads the list of users with active sessions, taken from UsersHelper, into a new remote data
 * store under the key "activeusers".
 */
package com.pelsavia.guisupport.users.data;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.users.UsersHelper;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.io.Serializable;
import java.util.List;
import java.util.Properties;

public class ActiveSessionUsersDataLoader extends AbstractRemoteDataLoader
{

    private static final long serialVersionUID = 1L;

    private static final String ACTIVEUSERS = "activeusers";

    /**
     * Stores the intialization properties
     */
    protected final Properties m_properties;

    /**
     * The remote data session
     */
    protected PSessionCommands m_session = null;

    /**
     * Only the session is kept, and m_properties stays null for loaders built this way.
     */
    public ActiveSessionUsersDataLoader(PSessionCommands session)
    {
        m_properties = null;
        m_session = session;
    }

    // (non-Javadoc)
    // @see
    // com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader#load()
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {

        DefaultRemoteDataStore dataStore =
                new DefaultRemoteDataStore(m_session);
        try
        {
            UsersHelper usersHelper = new UsersHelper();
            List<String> activeSessionUsers =
                    usersHelper.getSessionUsersList();
            // The list is cast to Serializable so it can be stored as a property; a list type that
            // is not serializable throws ClassCastException, which the catch below wraps like any
            // other failure.
            dataStore.setProperty(ACTIVEUSERS,
                (Serializable) activeSessionUsers);
            return dataStore;
        }
        catch (Exception e)
        {
            // Uses the same profiles error key as the profile loaders.
            throw new RemoteDataException(
                    m_session.getStringLocalizer()
                            .getLocalString("users.exception.profiles.cantloaddata"),
                    e);
        }
    }
}
