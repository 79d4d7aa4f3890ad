package com.pelsavia.guisupport.remoting;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.remotable.qproxy.RemoteTransactions;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataSaver;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.common.value.ObjectId;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Base for Guisupport RemoteDataSavers.
 *
 */
public abstract class AbstractRemoteDataSaver implements RemoteDataSaver
{

    private static final long serialVersionUID = 3107614021951823954L;

    /**
     * Always returns null. Subclasses that need to hand back a store must override this.
     */
    @Override
    public RemoteDataStore updateStore(RemoteDataStore dataStore)
            throws RemoteDataException
    {
        return null;
    }

    /**
     * Delete objects, set deleted object ids
     * @param session - user session
     * @param dataStore - the dataStore being saved
     * @param type - the type of objects that will be saved
     *
     * @throws PhoenixException
     */
    protected <T extends BusinessObject> Set<ObjectId> deleteBOs(
            PSessionCommands session, RemoteDataStore dataStore, Class<T> type)
            throws PhoenixException
    {
        Set<T> bos = dataStore.getDeletedBusinessObjects(type);
        Set<ObjectId> deletedBOIdSet = new HashSet<ObjectId>();

        // An empty set makes no DAO call. Otherwise all ids are deleted in a single call, and the
        // same ids are returned for updateBOs to skip.
        if (bos.size() > 0)
        {
            ObjectId[] ids = new ObjectId[bos.size()];
            ObjectId id = null;
            int i = 0;
            for (BusinessObject bo : bos)
            {
                id = bo.getObjectId();
                deletedBOIdSet.add(id);
                ids[i++] = id;
            }
            ClientDAOFactory.getInstance().getDAO(type).delete(session, ids);
        }

        return deletedBOIdSet;
    }

    /**
     * Save objects in a transaction
     * @param dataStore the dataStore containing the objects to be saved
     * @param type the type of objects that will be saved
     * @return the map containing the new and updated ids
     * @throws RemoteDataException
     */
    protected <T extends BusinessObject> Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> saveBOwithType(
            RemoteDataStore dataStore, Class<T> type)
            throws RemoteDataException
    {
        RemoteTXId trId = null;
        PSessionCommands session = null;
        Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> updatedBOsMap = new HashMap<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>>();
        Map<ObjectId, ObjectId> boUpdatedMap = new HashMap<ObjectId, ObjectId>();

        // The inner map is registered before the work starts and is filled by updateBOs through
        // this shared reference.
        updatedBOsMap.put(type, boUpdatedMap);

        try
        {
            session = dataStore.getSession();
            trId = session.beginTransaction();
            // Deletes run before updates in the same transaction, and their ids are passed on so
            // that a deleted object is not also updated.
            Set<ObjectId> deletedIdSet = AbstractRemoteDataSaver.this
                    .deleteBOs(session, dataStore, type);
            AbstractRemoteDataSaver.this.updateBOs(dataStore, type, deletedIdSet,
                    boUpdatedMap);

            RemoteTransactions.commit(trId);
            return updatedBOsMap;
        }
        catch (Exception e)
        {
            // A failure during rollback is ignored so that the original exception is the one
            // reported.
            try
            {
                if (trId != null)
                {
                    RemoteTransactions.rollback(trId);
                }
            }
            catch (Exception ex)
            {
                ;
            }
            throw new RemoteDataException("Failed saving data!", e);
        }
    }

    /**
     * Update or create objects, set updated object ids
     * @param store the dataStore containing the objects to be saved
     * @param type the type of objects that will be saved
     * @param deletedIdSet ids of deleted objects, which are not updated
     * @param boUpdatedMap receives the new ids mapped to the old ids
     * @throws PhoenixException
     */
    protected <T extends BusinessObject> void updateBOs(RemoteDataStore store,
            Class<T> type, Set<ObjectId> deletedIdSet, Map<ObjectId, ObjectId> boUpdatedMap)
            throws PhoenixException
    {
        Set<T> bos = store.getBusinessObjects(type);
        PSessionCommands session = store.getSession();

        for (BusinessObject bo : bos)
        {
            ObjectId oid = bo.getObjectId();
            ObjectId nid = oid;

            // A null or negative id marks an object that has not been stored yet. Its key is
            // cleared so that create assigns one, and the id returned by create is used from here
            // on.
            if (oid == null || oid.intValue() < 0)
            {
                String keyName = bo.getBODef().getKeyFieldName();

                bo.setRawValue(keyName, null);
                bo.clearModifiedField(keyName);
                bo.clearReadOnlyFields();
                nid = ClientDAOFactory.getInstance().getDAO(bo.getClass())
                        .create(session, bo);

            }
            else if (deletedIdSet == null || !deletedIdSet.contains(oid))
            {
                ClientDAOFactory.getInstance().getDAO(bo.getClass())
                        .update(session, bo);
            }

            // Maps the id after saving to the id the client held. For example, a new object with
            // id -3 created as 1042 gives the entry 1042 -> -3. Updated and deleted objects map to
            // themselves.
            boUpdatedMap.put(nid, oid);
        }
    }
}
