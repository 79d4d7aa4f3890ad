package com.pelsavia.guisupport.remoting;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;

import java.util.Properties;

/**
 * A specialized DataLoader that always loads the user object, global
 * preferences, currency and user privileges along with the business objects
 * whose field lists are set on this loader.
 */
public class UserBasedFieldListDataLoader extends GenericDataLoader {
    
    private static final long serialVersionUID = -357794442907640007L;
    
    /**
     * Default Constructor.
     * 
     * @param props {@link Properties}
     */
    public UserBasedFieldListDataLoader(Properties props) {
        // loadUser is false because load() below always loads the user itself and never checks
        // m_loadUser.
        super(props, false, null);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        try {
            PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
            // The store is created directly, not through getDataStore, so overriding getDataStore
            // has no effect on this loader.
            DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(session);
            
            // Load the user, preferences and currency
            User u = loadUser(session, dataStore);
            GlobalPreferences preferences = loadGlobalPreferences(session);
            dataStore.addBusinessObject(preferences);
            dataStore.addBusinessObject(u);
            dataStore.addBusinessObject(loadCurrency(session, u, preferences));
            
            // Privileges start empty here, so this holds only the superuser flag plus any
            // privileges added with addPrivilege.
            dataStore.setProperty ("user_privileges", getUserAccessControl(session));
            
            // Load the configured business objects
            loadAllBusinessObjects(session, dataStore);
            
            return dataStore;
        } catch (Exception e) {
            throw new RemoteDataException("Unable to load Business Objects", e);
        }
    }
}
