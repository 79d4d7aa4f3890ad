/*
 * Loads the user license counts, a string-to-string map from UsersHelper, into a new remote data
 * store under the key "licensescount".
 */
package com.pelsavia.guisupport.users.data;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.users.UsersHelper;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.io.Serializable;
import java.util.Map;
import java.util.Properties;

public class LicensesDataLoader extends AbstractRemoteDataLoader
{

    private static final long serialVersionUID = 1L;

    private static final String LICENSESCOUNT = "licensescount";

    /**
     * Stores the intialization properties
     */
    protected final Properties m_properties;

    /**
     * The remote data session
     */
    protected PSessionCommands m_session = null;

    /**
     * Only the session is kept, and m_properties is always null for this loader.
     */
    public LicensesDataLoader(PSessionCommands session)
    {
        m_properties = null;
        m_session = session;
    }

    // (non-Javadoc)
    // @see com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader#load()
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {

        DefaultRemoteDataStore dataStore = 
                    new DefaultRemoteDataStore(m_session);
        try
        {
            UsersHelper usersHelper = new UsersHelper();
            Map<String, String> licensesCount =
                    usersHelper.getUsersLicensesCount();
            // The map is cast to Serializable for storage; a map type that is not serializable
            // throws ClassCastException, which the catch wraps into a RemoteDataException with the
            // localized message.
            dataStore.setProperty(LICENSESCOUNT, (Serializable)licensesCount);
            return dataStore;
        }
        catch (Exception e)
        {
            throw new RemoteDataException(
                    m_session.getStringLocalizer()
                            .getLocalString("users.exception.profiles.cantloaddata"),
                    e);
        }
    }

}
