package com.pelsavia.guisupport.remoting;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.UserDef;

import java.util.BitSet;
import java.util.Set;

/**
 * Utility class to help updating the user information. Like the base class
 * <code>AbstractTransactionHandlingDataSaver</code> this class provides support
 * for cached user information.
 * 
 */
public abstract class AbstractUserUpdateRemoteDataSaver extends
        AbstractTransactionHandlingDataSaver
{

    private static final long serialVersionUID = 8828722055037320244L;

    /**
     * Updates the users held in the data store within the given transaction
     * 
     * @param dataStore
     *            the DataStore instance which stores the data which will be
     *            persisted.
     * @exception PhoenixException
     *                if an error occurred.
     */
    protected void updateUser(RemoteDataStore dataStore, RemoteTXId trId)
            throws PhoenixException
    {

        // Must be called inside the transaction given by trId, since every user update is sent
        // with it.
        Set<User> users = dataStore.getBusinessObjects(User.class);
        PSessionCommands session = dataStore.getSession();

        for (User user : users)
        {
            // The update is sent from a new User built for the same id, holding only what
            // copyUserProperties puts into it.
            User newUser = new User(session, user.getObjectId());

            copyUserProperties(user, newUser);

            // Persist changes
            ClientDAOFactory
                    .getInstance()
                    .getDAO(User.class)
                    .updateWithTransactionAndOptions(dataStore.getSession(),
                            newUser, trId, getOptionsForUserUpdate());

            // Copy modified values of the user in the web session
            User userInWeb = getWebSessionUser(session);
            // Keeps the cached web-session user in step with the saved values. Without cached user
            // info nothing is copied.
            if (userInWeb != null)
            {
                BitSet fieldIdSet = user.getModifiedFieldsIds();
                // Starts at bit 1 and stops when nextSetBit returns -1, so field id 0 is never
                // copied.
                for (int fieldId = fieldIdSet.nextSetBit(1); fieldId > 0; fieldId = fieldIdSet
                        .nextSetBit(fieldId + 1))
                {
                    userInWeb.setRawValue(fieldId, user.getRawValue(fieldId));
                }
            }
        }
    }

    /**
     * Option object for the update method of the <code>User</code> class which
     * will be passed to it. The default implementation returns no options but
     * the method can be overridden by subclasses.
     * 
     * @return the options for the update of the <code>user</code> object.
     */
    protected PRequestOptions getOptionsForUserUpdate()
    {
        // Returning null means the update is sent without request options.
        return null;
    }

    /**
     * In this method the user properties from the "working object" <code>from</code>
     * are copied into the <code>User</code> object for the update in the
     * server.
     * 
     * @param from
     *            an object with the properties to be set.
     * @param to
     *            the object to which the properties from <code>from</code>
     *            have to be copied.
     */
    protected abstract void copyUserProperties(User from, User to)
            throws PhoenixException;

    /**
     * Returns the <code>User</code> object which contains the user
     * information from the web session or <code>null</code> if such user does
     * not exist
     * 
     * @return the <code>User</code> object which contains the user
     *         information from the web session or <code>null</code> if such
     *         user does not exist
     */
    protected User getWebSessionUser(PSessionCommands session)
    {
        User user = null;
        if (m_userInfoBOs != null)
        {
            user = (User) m_userInfoBOs.get(UserDef.USER_BO_NAME);
        }
        return user;
    }
}
