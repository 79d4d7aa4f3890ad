/*
 * Deletes the removed business objects of one class, grouping them by the replacement each should
 * hand its references to. A map stored in the data store under REPLACEMENT_MAP links each deleted
 * id to its replacement id. Objects that were never stored are skipped. Each group of ids that
 * shares a replacement is deleted in one DAO call, with that replacement id passed along. All
 * remaining ids are deleted together in one call inside the transaction trId.
 */
package com.pelsavia.guisupport;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.common.GenericDataSaver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Customized {@link GenericDataSaver} that enable deleting BOs with replacement
 * reference.
 */
public class DeleteWithReplaceDataSaver extends GenericDataSaver {

    private static final long serialVersionUID = 2206948856671284253L;

    /**
     * Key used to retrieve replacement map from datastore
     */
    @SuppressWarnings("hiding")
    public static final String REPLACEMENT_MAP = "replacementMap";

    /*
     * (non-Javadoc)
     * @see com.pelsavia.guisupport.common.GenericDataSaver#deleteBusinessObjects(
     * com.pelsavia.bo.remoting.RemoteDataStore,
     * com.pelsavia.bo.base.RemoteTXId, java.lang.Class)
     */
    @Override
    protected void deleteBusinessObjects(RemoteDataStore dataStore, RemoteTXId trId, Class<? extends BusinessObject> clazz)
        throws PhoenixException
    {
        Set<? extends BusinessObject> deletedBos = dataStore.getDeletedBusinessObjects(clazz);
        List<ObjectId> deleteWithoutReplace = new ArrayList<ObjectId>();
        Map<ObjectId, List<ObjectId>> replacementMap = new HashMap<ObjectId, List<ObjectId>>();
        Map<ObjectId, ObjectId> datastoreMap = dataStore.getMapProperty(DeleteWithReplaceDataSaver.REPLACEMENT_MAP);

        // Without a stored map, every stored object is deleted without a replacement.
        if (datastoreMap == null) {
            datastoreMap = new HashMap<ObjectId, ObjectId>();
        }
        for (BusinessObject bo : deletedBos) {
            // New objects have no stored row, so they are left out of both deletes.
            if (!isNewBusinessObject(bo, dataStore.getSession())) {
                ObjectId businessObjectId = bo.getObjectId();
                // Example: with the map {A→R, B→R, C→S} and deleted objects A, B, C, D, the groups
                // are R:[A,B] and S:[C], and D is deleted without a replacement.
                if (datastoreMap.containsKey(businessObjectId)) {
                    ObjectId replacementKey = datastoreMap.get(businessObjectId);
                    List<ObjectId> replacementList = replacementMap.get(replacementKey);
                    if (replacementList == null) {
                        replacementList = new ArrayList<ObjectId>();
                        replacementMap.put(replacementKey, replacementList);
                    }
                    replacementList.add(businessObjectId);
                }
                else {
                    deleteWithoutReplace.add(bo.getObjectId());
                }
            }
        }

        if (!replacementMap.isEmpty()) {
            for (Map.Entry<ObjectId, List<ObjectId>> entry : replacementMap.entrySet()) {
                ObjectId[] deleted = new ObjectId[entry.getValue().size()];
                entry.getValue().toArray(deleted);
                // One call per replacement id. trId is not passed in this call.
                ClientDAOFactory.getInstance().getDAO(clazz).deleteWithWbsContextAndOptions(dataStore.getSession(),
                    deleted, entry.getKey(), null, null);
            }
        }

        if (!deleteWithoutReplace.isEmpty()) {
            ObjectId[] ids = new ObjectId[deleteWithoutReplace.size()];
            deleteWithoutReplace.toArray(ids);
            // All ids without a replacement go in a single call within transaction trId.
            ClientDAOFactory.getInstance().getDAO(clazz).deleteWithTransactionAndOptions(dataStore.getSession(), ids,
                trId, null);
        }
    }
}
