package com.pelsavia.guisupport.remoting;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.User;

/**
 * Data saver that handles saving the current user object and other associated
 * objects. Derived from AbstractUserUpdateRemoteDataSaver to handle special 
 * current user saving.
 */
public class GroupablePickDataSaver extends AbstractUserUpdateRemoteDataSaver {
    
    private static final long serialVersionUID = -4198747063464598859L;
    /**
     * The constructor always overwrites this value; it is the name of the User field to copy.
     */
    private String  m_groupId = "";
    
    /**
     * @param groupId the active group id.
     */
    public GroupablePickDataSaver (String groupId) {
        m_groupId = groupId;
    }
    
    @Override
    public RemoteDataStore updateStore (RemoteDataStore data) 
        throws RemoteDataException {
        save(data);
        // Returns no refreshed store after saving.
        return null;
    }
    
    @Override
    protected void saveObjects (RemoteDataStore ds, RemoteTXId txId) 
        throws PhoenixException, RemoteDataException {
        // The current user is updated before the other objects are saved.
        updateUser (ds, txId);
        super.saveObjects (ds, txId);
    }
    
    @Override
    protected void copyUserProperties(User u, User newUser) throws PhoenixException {
        // Copies the raw value of the field named by m_groupId from the old user to the new one.
        newUser.setValue(m_groupId, u.getRawString(m_groupId));
    }
}
