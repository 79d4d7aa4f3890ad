package com.pelsavia.guisupport.remoting;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;

import java.util.Properties;

import org.slf4j.LoggerFactory;

/**
 * This DataLoader will load the {@link User} object to determine which fields
 * are meant to be saved for a given user.
 */
public class UserSavedFieldDataLoader extends AbstractRemoteDataLoader {
    private static final long serialVersionUID = -4993734678536887351L;
    
    private final Properties m_properties;
    
    /**
     * UserSavedFieldDataLoader constructor.
     * @param props {@link Properties}
     */
    public UserSavedFieldDataLoader(Properties props) {
        m_properties = props;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public RemoteDataStore load() throws RemoteDataException {
        // The session is created outside the try, so only PhoenixException from loadUser is logged
        // and wrapped below.
        PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
        RemoteDataStore ds = new DefaultRemoteDataStore(session);

        try {
            User u = loadUser (session, ds);
            // Only the user object is added; no other business objects are loaded.
            ds.addBusinessObject(u);
            
            // No changed objects. Non-editable.
            return ds;
        } catch (PhoenixException e) {
            // Logged with an empty message before being rethrown as RemoteDataException.
            LoggerFactory.getLogger(UserSavedFieldDataLoader.class).error("", e);
            throw new RemoteDataException("Failed loading user", e);
        }
    }
}
