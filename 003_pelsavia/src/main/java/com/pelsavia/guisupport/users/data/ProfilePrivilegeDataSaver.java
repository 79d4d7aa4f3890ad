/*
 * Saves the edits made on the user admin security tab, then reloads the profiles it created and
 * returns them in a new store. updateStore hands the incoming store to the inherited save step. It
 * then loads every profile whose real id was recorded in m_profileObjectIdToLoad, and maps each
 * real id back to the client's temporary id. saveObjects fills that map inside one transaction id,
 * in a fixed order: first a new profile flagged as default, then updates, deletes, the remaining
 * creates, and last the user. Profiles with a positive object id count as existing and those with
 * a negative id count as new.
 */
package com.pelsavia.guisupport.users.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Profile;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.ProfileDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.remoting.AbstractUserUpdateRemoteDataSaver;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * A RemoteDataSaver for the Security Tab of the User Admin.
 */
public class ProfilePrivilegeDataSaver extends AbstractUserUpdateRemoteDataSaver
{
    private static final long serialVersionUID = -3399042505462289905L;

    /**
     * Keys are real ids returned by the DAO create calls and values are the temporary ids the
     * client used; saveObjects fills it and updateStore reads it.
     */
    private final Map<ObjectId, ObjectId> m_profileObjectIdToLoad = new HashMap<>();

    /**
     * Constructor.
     */
    public ProfilePrivilegeDataSaver()
    {
        // Nothing to do
    }

    /**
     * Saves updated data and returns it as a <code>RemoteDataStore</code>.
     *
     * @param dataStore The data to save.
     * @return The updated data as a <code>RemoteDataStore</code>.
     * @throws RemoteDataException Thrown if a problem occurs.
     */
    @Override
    public RemoteDataStore updateStore(RemoteDataStore dataStore) throws RemoteDataException
    {
        // Any RemoteDataException from the save propagates before anything is reloaded.
        save(dataStore);

        PSessionCommands session = dataStore.getSession();
        DefaultRemoteDataStore updatedStore = new DefaultRemoteDataStore(session);

        try
        {
            // Only the real ids (keys) are reloaded; when no profile was created the array is
            // empty and no query is run.
            ObjectId[] profileIdArray = m_profileObjectIdToLoad.keySet().toArray(
                new ObjectId[m_profileObjectIdToLoad.size()]);
            if (profileIdArray.length > 0)
            {
                // Reuses the field list the client originally loaded, so the returned profiles
                // carry the same columns.
                String fields = dataStore.getLoadedFields(Profile.class);
                // Builds a key OR clause over the new ids, so the result holds only the
                // just-created profiles.
                String filter = SQLStatementUtil.getKeyORClause(
                    ProfileDef.PROFILE_DEF.getKeyFieldName(), profileIdArray);

                @SuppressWarnings("unchecked")
                BusinessObject[] bos = ClientDAOFactory.getInstance().getDAO(
                    Profile.class).load(session, fields, filter, null);
                updatedStore.addBusinessObjects(bos);
            }
            // Skipped when the load throws, so the returned store then carries no loaded-field
            // list for profiles.
            updatedStore.setLoadedFields(Profile.class, dataStore.getLoadedFields(Profile.class));
        }
        catch (PhoenixException exc)
        {
            // A reload failure is only logged; the caller still gets a store, possibly without the
            // new profiles.
            LoggerFactory.getLogger(ProfilePrivilegeDataSaver.class).error("Failed updating profile privileges", exc);
        }
        // Set on both the success and failure paths, so the client can always swap temporary ids
        // for real ones.
        updatedStore.setUpdatedObjectIdMap(Profile.class,  m_profileObjectIdToLoad);
        return updatedStore;
    }

    /**
     * {@inheritDoc}
     *
     * @see AbstractRemoteDataSaver#saveObjects
     */
    @Override
    protected void saveObjects(RemoteDataStore dataStore, RemoteTXId txId) throws PhoenixException, RemoteDataException
    {
        // A new profile flagged as default is created before all other changes.
        Profile newDefault = null;
        // Only the first match is taken: a profile that is new and whose default flag was changed
        // to true.
        for (Profile p : dataStore.getBusinessObjects(Profile.class))
        {
            if (p.isModified(ProfileDef.FLD_DefaultFlag) && p.getRawBoolean(
                ProfileDef.FLD_DefaultFlag) && p.isNew())
            {
                newDefault = p;
                break;
            }
        }
        if (newDefault != null)
        {
            // Captured before the key is cleared, because the temporary id is needed for the id
            // map.
            ObjectId tempId = newDefault.getObjectId();
            clearProfileKeyFields(newDefault);
            ObjectId realId = ClientDAOFactory.getInstance().getDAO(
                Profile.class).createWithTransactionAndOptions(dataStore.getSession(), newDefault, txId, null);
            // Stored as real id to temporary id, the same direction createProfiles uses.
            m_profileObjectIdToLoad.put(realId, tempId);
            // Removing it from the store keeps createProfiles from creating it a second time.
            dataStore.removeBusinessObject(newDefault);
        }

        // Updates, deletes and creates all run under the same txId passed in by the caller.
        updateProfiles(dataStore, txId);
        deleteProfiles(dataStore, txId);
        m_profileObjectIdToLoad.putAll(createProfiles(dataStore, txId));
        updateUser(dataStore, txId);
    }
    
    /**
     * Updates the existing profiles.
     * 
     * @param dataStore  a reference to the store.
     * @param txId  the transaction id to execute in.
     * @throws PhoenixException excpetion.
     */
    private void updateProfiles(RemoteDataStore dataStore, RemoteTXId txId)
        throws PhoenixException
    {
        Set<Profile> bos = dataStore.getBusinessObjects(Profile.class);
        if (bos.size() > 0)
        {
            Set<Profile> profilesToUpdate = new HashSet<>();
            for (Profile profile : bos)
            {
                ObjectId oldId = profile.getObjectId();
                // Ids above zero are existing rows; a negative (new) id or an id of zero is not
                // updated here.
                if (oldId.toInteger().intValue() > 0)
                {
                    profilesToUpdate.add(profile);
                }
            }
            PSessionCommands session = dataStore.getSession();
            for (Profile profile : profilesToUpdate)
            {
                // Boolean.parseBoolean is true only for "true" in any case, so a modified flag is
                // sent only when it sets the profile as default.
                if (!Boolean.parseBoolean(profile.getValue(ProfileDef.FLD_DefaultFlag)))
                    profile.clearModifiedField(ProfileDef.FLD_DefaultFlag);

                ClientDAOFactory.getInstance().getDAO(Profile.class).
                    updateWithTransactionAndOptions(session, profile, txId, null);
            }
        }
    }
    
    /**
     * Creates the new profiles.
     * 
     * @param dataStore  data store containing the data.
     * @param txId  the transaction id to execute in.
     * @throws PhoenixException excpetion.
     */
    private Map<ObjectId, ObjectId> createProfiles(RemoteDataStore dataStore, RemoteTXId txId)
        throws PhoenixException
    {
        Map<ObjectId, ObjectId> tempToRealIds = new HashMap<>();
        Set<Profile> bos = dataStore.getBusinessObjects(Profile.class);
        if (bos.size() > 0)
        {
            Set<Profile> profilesToCreate = new HashSet<>();
            for (Profile profile : bos)
            {
                ObjectId oldId = profile.getObjectId();
                // Negative ids are client-side temporary ids; each such profile is created, and an
                // id of zero is skipped.
                if (oldId.toInteger().intValue() < 0)
                {
                    profilesToCreate.add(profile);
                }
            }

            PSessionCommands session = dataStore.getSession();
            for (Profile profile : profilesToCreate)
            {
                // Read before clearProfileKeyFields nulls the key, so the temporary id survives
                // for the returned map.
                ObjectId tempId = profile.getObjectId();
                clearProfileKeyFields(profile);

                ObjectId realId = ClientDAOFactory.getInstance().getDAO(Profile.class).
                    createWithTransactionAndOptions(session, profile, txId, null);
                // The map is keyed by the real id despite its local name; for example a profile
                // sent with -2 that receives 57 is stored as 57 to -2.
                tempToRealIds.put(realId, tempId);
            }
        }
        return tempToRealIds;
    }
    
    /**
     * Deletes the profiles.
     * 
     * @param dataStore  a reference to the store.
     * @param txId  the transaction id to execute in.
     * @throws PhoenixException excpetion.
     */
    private void deleteProfiles(RemoteDataStore dataStore, RemoteTXId txId)
        throws PhoenixException
    {
        // Deleted profiles are tracked apart from the live ones, so this does not overlap with the
        // update or create sets.
        Set<Profile> bos = dataStore.getDeletedBusinessObjects(Profile.class);
        if (bos.size() > 0)
        {
            ObjectId[] ids = new ObjectId[bos.size()];
            int i = 0;
            for (BusinessObject bo : bos)
            {
                ids[i++] = bo.getObjectId();
            }
            // All deletions go out in one DAO call with the collected id array.
            ClientDAOFactory.getInstance().getDAO(Profile.class).
                deleteWithTransactionAndOptions(dataStore.getSession(), ids, txId, null);
        }
    }
    
    /**
     * Clears the key fields.
     * 
     * @param profile  the profile to work against.
     */
    private void clearProfileKeyFields(Profile profile)
    {
        String keyName = profile.getBODef().getKeyFieldName();
        profile.setRawValue(keyName, null);
        // Clearing the modified mark after nulling the key keeps the null key from being sent as a
        // changed field on create.
        profile.clearModifiedField(keyName);
    }

    /**
     * copies extra properties on the user.  needed for the security screen.
     * 
     * @param user  the user to copy from.
     * @param newUser  the user to copy to.
     * @throws PhoenixException exception.
     */
    @Override
    protected void copyUserProperties(User user, User newUser) throws PhoenixException
    {
        // Copies the security tab's column widths, sort orders, selected columns, dock layouts and
        // selected admin tab as raw values from one user object to the other.
        newUser.setRawValue(UserDef.FLD_SecurityGlobalColumnsWidthInfo,
            user.getRawValue(UserDef.FLD_SecurityGlobalColumnsWidthInfo));
        newUser.setRawValue(UserDef.FLD_SecurityProjectColumnsWidthInfo,
            user.getRawValue(UserDef.FLD_SecurityProjectColumnsWidthInfo));
        newUser.setRawValue(UserDef.FLD_SecurityGlobalColumnsSortOrder,
            user.getRawValue(UserDef.FLD_SecurityGlobalColumnsSortOrder));
        newUser.setRawValue(UserDef.FLD_SecurityProjectColumnsSortOrder,
            user.getRawValue(UserDef.FLD_SecurityProjectColumnsSortOrder));
        
        newUser.setRawValue(UserDef.FLD_UserAdministrationSelectedTab,
            user.getRawValue(UserDef.FLD_UserAdministrationSelectedTab));
        
        newUser.setRawValue(UserDef.FLD_SelectedSecurityGlobalColumns,
            user.getRawValue(UserDef.FLD_SelectedSecurityGlobalColumns));
        newUser.setRawValue(UserDef.FLD_SelectedSecurityProjectColumns,
            user.getRawValue(UserDef.FLD_SelectedSecurityProjectColumns));
        
        newUser.setRawValue(UserDef.FLD_SecurityGlobalDockLayout,
            user.getRawValue(UserDef.FLD_SecurityGlobalDockLayout));
        newUser.setRawValue(UserDef.FLD_SecurityProjectDockLayout,
            user.getRawValue(UserDef.FLD_SecurityProjectDockLayout));
    }    
}
