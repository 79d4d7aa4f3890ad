package com.pelsavia.guisupport.reporting;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.PrmCurrency;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.pmapp.common.session.AppletSession;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.util.Properties;

/**
 * Remote data loader for loading data required for reporting
 * not a persist() call, but supplied by defaults bundle.
 * 
 */
public class ReportingDefaultsDataLoader extends AbstractRemoteDataLoader
{
    private static final long serialVersionUID = 7629527657721757718L;
    /**
     * Used to create a new session on every load call.
     */
    private final Properties m_properties;

    /**
     * @param properties Will be used to create a session.
     */
    public ReportingDefaultsDataLoader(Properties properties)
    {
        m_properties = properties;
    }

    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
        try
        {
            DefaultRemoteDataStore dataStore =
                new DefaultRemoteDataStore(session);
            User user = loadUser(session, dataStore);

            // Clone the user object that will be cached since we will be breaking the link with the
            // user object by adding other non-cached User objects to the data store.
            user = user.clone();
            // The clone, not the loaded instance, is both stored and set as the session's user
            // object.
            dataStore.addBusinessObject(user);

            ((AppletSession)session).setUserObject(user);

            GlobalPreferences gpreferences = loadGlobalPreferences(session);

            dataStore.addBusinessObject(gpreferences);

            // Loaded after the user and global preferences, because both are inputs.
            PrmCurrency currency = loadCurrency(session, user, gpreferences);

            dataStore.addBusinessObject(currency);

            return dataStore;
        }
        catch (PhoenixException e)
        {
            // A PhoenixException ends in a null store rather than a thrown error, so callers must
            // check for null. A RemoteDataException still propagates.
            return null;
        }
    }
}
