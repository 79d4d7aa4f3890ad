package com.pelsavia.guisupport;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.common.MasterObjectDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Customized version of the {@link DeleteWithReplaceDataSaver} that processes
 * all updates before creates.
 */
public class UpdateBeforeCreateDeleteWithReplaceDataSaver extends DeleteWithReplaceDataSaver {

    private static final long serialVersionUID = -31720724451971061L;

    /*
     * (non-Javadoc)
     * @see
     * com.pelsavia.guisupport.common.GenericDataSaver#createUpdateBusinessObjects
     * (com.pelsavia.bo.remoting.RemoteDataStore,
     * com.pelsavia.bo.base.RemoteTXId, java.lang.Class, java.util.Map)
     */
    @Override
    protected void createUpdateBusinessObjects(RemoteDataStore dataStore, RemoteTXId trId,
        Class<? extends BusinessObject> clazz,
        Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> tmpToRealIdMap) throws PhoenixException
    {
        // to honor full-commit detail box processing, we must retrieve all
        // updated/created/deleted detail objects
        Set<? extends BusinessObject> bos = dataStore.getBusinessObjects(clazz);

        // for each detail we update the master id with the valid value from the
        // tmpToRealIdMap
        Map<ObjectId, ObjectId> oldToNewIds = getOldToNewIdsByClass(clazz, tmpToRealIdMap);
        List<MasterObjectDefinition> masterObjDef_list = m_detailToMasterObjectDef.get(clazz);

        PRequestOptions options = new PRequestOptions();
        // One options object is shared by all updates and creates. getSpecRequestOptions changes
        // it in place before each create.
        addRequestOptions(options);

         // updates should happen first so that creates do not fail because a validation is being triggered
        // (backend validator needs to validate the new BO along with other updated BOs)

        // first fetch all modifiable BOs that need to be created and updated
        // then separate them into two lists- one for creates and one for updates

        List<BusinessObject> bosToUpdate = new ArrayList<BusinessObject>();
        List<BusinessObject> bosToCreate = new ArrayList<BusinessObject>();
        for (BusinessObject bo : bos) {
            // UDF types are never created or updated by this method.
            if (bo instanceof UserDefinedFieldType)
            {
                continue;
            }

            // In case the BO supports the WBS Field, then assign its wbs
            // context ID with the newly assigned value.
            if (bo.fieldExists(ProjwbsDef.FLD_WbsId))
            {
                // Assign to the BO its wbs context ID
                bo.setWbsContextId(new ObjectId(bo.getRawInt(ProjwbsDef.FLD_WbsId)));
            }

            removeUnusedFields(bo);

            // The session is attached before the new-or-existing check and the DAO calls, which
            // both run under it.
            bo.setSession(dataStore.getSession());

            // to honor full-commit detail box processing, objects should be of
            // two types: updated list, created list (deleted already treated)
            if (isNewBusinessObject(bo, dataStore.getSession())) {
                bosToCreate.add(bo);
            } else {
                bosToUpdate.add(bo);
            }
        }

        // next process the updates and creates

        PSessionCommands session = dataStore.getSession();

        // updates must be processed first followed by creates
        for (BusinessObject bo : bosToUpdate) {
            updateMasterField(tmpToRealIdMap, masterObjDef_list, bo);
            ObjectId oldId = bo.getObjectId();
            // Updated objects map to themselves, so oldToNewIds covers both updated and created
            // ids for later lookups.
            oldToNewIds.put(oldId, oldId); // an object that is getting updated
                                          // retains its own id
              ClientDAOFactory.getInstance().getDAO(clazz).updateWithTransactionAndOptions(session, bo, trId, options);
        }

        // Creates run only after every update has been sent.
        for (BusinessObject bo : bosToCreate) {
            updateMasterField(tmpToRealIdMap, masterObjDef_list, bo);
            // The original id must be captured before nullObjectId clears it. It is the key into
            // the copied-ids map and into oldToNewIds.
            ObjectId oldId = bo.getObjectId();
            nullObjectId(bo, oldId);
            // copied BOs are created without a default resource rate
            PRequestOptions specOptions = getSpecRequestOptions(options, dataStore, bo.getClass(), oldId);
            // When shouldCreate returns false, oldId gets no entry in oldToNewIds.
            if (shouldCreate(bo, trId, dataStore.getSession())) {
                ObjectId newId = ClientDAOFactory.getInstance().getDAO(clazz)
                    .createWithTransactionAndOptions(dataStore.getSession(), bo, trId, specOptions);
                oldToNewIds.put(oldId, newId);
            }
        }
    }

    /**
     * Returns if given bo should be created
     * @param bo the bo to create
     * @param txId transaction id
     * @param session client session
     * @return if true, the bo will be created
     * @throws PhoenixException if any server Phoenix error occurs
     */
    protected boolean shouldCreate(BusinessObject bo, RemoteTXId txId, PSessionCommands session)
        throws PhoenixException
    {
        // By default every new object is created. Subclasses override this to skip some.
        return true;
    }

    /**
     * Adjusts the request options for creating a single BO: the option to skip
     * the default resource rate is set only when the BO is a copy.
     * @param options request options to adjust
     * @param dataStore data store holding the copied ids map
     * @param clazz class of the BO
     * @param objId original id of the BO
     * @return options
     */
    protected PRequestOptions getSpecRequestOptions(PRequestOptions options, RemoteDataStore dataStore,
        Class<? extends BusinessObject> clazz, ObjectId objId)
    {
        if (options != null) {
            // The option is removed first because the options object is shared. Otherwise a flag
            // set for a copied object would carry over to the next non-copied one.
            options.removeOption(PRequestOptionItem.DO_NOT_CREATE_DEFAULT_RESOURCE_RATE);
            if (objId != null) {
                Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> copiedIdMap;
                // Keyed by object class, then by original id. Only the presence of the key
                // matters; the mapped value is not read.
                copiedIdMap = dataStore.getMapProperty("copied_ids_map");
                if (copiedIdMap != null) {
                    Map<ObjectId, ObjectId> idMap;
                    idMap = copiedIdMap.get(clazz);
                    if (idMap != null && idMap.containsKey(objId)) {
                        options.setOption(PRequestOptionItem.DO_NOT_CREATE_DEFAULT_RESOURCE_RATE, Boolean.TRUE);
                    }
                }
            }
        }
        // Returns the same instance it was given; null stays null.
        return options;
    }

}
