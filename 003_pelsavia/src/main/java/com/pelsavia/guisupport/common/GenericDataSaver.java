package com.pelsavia.guisupport.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.remotable.qproxy.RemoteTransactions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.remoting.AbstractUserUpdateRemoteDataSaver;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Generic DataSaver that works by iterating over the objects inside the
 * RemoteDataStore in a certain transaction. A map of detail classes to master
 * object definitions can optionally be supplied which will handle foreign key
 * mapping such as assignments to activities, roles, etc...
 * 
 */
public class GenericDataSaver extends AbstractUserUpdateRemoteDataSaver
{
	private static final long serialVersionUID = -7569744226279083332L;

	/**
	 * Map of detail to master class.
	 */
	protected final Map<Class<? extends BusinessObject>, List<MasterObjectDefinition>> m_detailToMasterObjectDef = new HashMap<Class<? extends BusinessObject>, List<MasterObjectDefinition>>();

	/**
	 * Helper to optionally copy objects via Copy dialogs.
	 */
	protected CopyAssociatedObjectsHelper m_copyBOHelper;

	/** Whether unmodified fields are removed from objects before saving. */
	private final boolean m_removeFinancials;

	/**
	 * Default constructor.
	 */
	public GenericDataSaver()
	{
		this(false);
	}

	/**
	 * Constructor.
	 * 
	 * @param removeFinancials
	 */
	public GenericDataSaver(boolean removeFinancials)
	{
		m_removeFinancials = removeFinancials;
	}

	/**
	 * Override this method to allow optional request options on calls into the
	 * DAO.
	 * 
	 * @param options
	 *            The request options.
	 */
	protected void addRequestOptions(PRequestOptions options)
	{
		// Override if you want to have request options specified.
	}

	/**
	 * Save the objects in a specific order. The default implementation iterates
	 * over the objects based on their bo types. Subclasses can optionally
	 * override the transaction management if they choose.
	 * 
	 * @param dataStore
	 *            The data store.
	 * @param trId
	 *            The transaction id.
	 * @throws PhoenixException
	 *             If an error occurs.
	 * @throws RemoteDataException
	 */
	@Override
	protected void saveObjects(RemoteDataStore dataStore, RemoteTXId trId)
			throws PhoenixException, RemoteDataException
	{
		// A fresh map per save: saveObjectsInternal fills it with temporary-to-real ids for each
		// class as objects are saved.
		Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> tmpToRealIdsMap = new HashMap<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>>();

		saveObjectsInternal(dataStore, trId, tmpToRealIdsMap);
	}

	/**
	 * @param dataStore
	 *            The data store.
	 * @param trId
	 *            The transaction id.
	 * @param tmpToRealIdsMap
	 *            Map of temporary to real oid for each bo class.
	 * @throws PhoenixException
	 *             If an error occurs.
	 */
	protected void saveObjectsInternal(RemoteDataStore dataStore,
			RemoteTXId trId,
			Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> tmpToRealIdsMap)
			throws PhoenixException
	{
		// Classes are saved in the order this set iterates. A detail class must come after its
		// master classes, or updateMasterField finds no new master id and leaves the temporary one
		// in place.
		Set<Class<? extends BusinessObject>> boSet = getBOTypes(dataStore);

		for (Iterator<Class<? extends BusinessObject>> ii = boSet.iterator(); ii
				.hasNext();)
		{
			Class<? extends BusinessObject> clazz = ii.next();

			// Deletions for a class run before creations and updates of the same class.
			deleteBusinessObjects(dataStore, trId, clazz);

			if (clazz.equals(User.class))
			{
				saveUser(dataStore, trId, tmpToRealIdsMap);
			}
			else
			{
				createUpdateBusinessObjects(dataStore, trId, clazz,
						tmpToRealIdsMap);
			}
		}

		// Copying runs only after every class is saved, so tmpToRealIdsMap already holds the real
		// ids. It is skipped unless a helper is set and the store carries a "copied_ids_map"
		// property.
		if (m_copyBOHelper != null)
		{
			Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> copiedIdMap = dataStore
					.getMapProperty("copied_ids_map");
			if (copiedIdMap != null)
			{
				copyObjects(dataStore, trId, copiedIdMap, tmpToRealIdsMap);
			}
		}
	}

	/**
	 * Gets the bo types from the data store.
	 * 
	 * @param dataStore
	 *            The data store.
	 * @return The set of bo class types.
	 * @throws PhoenixException
	 *             If an error occurs.
	 */
	protected Set<Class<? extends BusinessObject>> getBOTypes(
			RemoteDataStore dataStore) throws PhoenixException
	{
		return dataStore.getCombinedBOTypes();
	}

	/**
	 * Override this method to implement any specialized functionality for
	 * copying objects via Copy associated dialogs. By default the
	 * {@link #m_copyBOHelper} is used to perform the copying.
	 * 
	 * @param dataStore
	 *            The data store.
	 * @param copiedIdMap
	 *            Map of new objects by bo class to a Map of old id to new id.
	 * @param tmpToRealIdsMap
	 *            Map of temporary to real oid for each bo class.
	 * @param trId
	 *            The transaction id.
	 * @throws PhoenixException
	 *             If an error occurs.
	 */
	protected void copyObjects(
			RemoteDataStore dataStore,
			RemoteTXId trId,
			Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> copiedIdMap,
			Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> tmpToRealIdsMap)
			throws PhoenixException
	{
		m_copyBOHelper.copyObjects(trId, copiedIdMap, tmpToRealIdsMap,
				dataStore);
	}

	/**
	 * Performs user object specific updates.
	 * 
	 * @param dataStore
	 *            The data store being saved.
	 * @param trId
	 *            The transaction id
	 * @param tmpToRealIdsMap
	 *            Map of temporary to real oid for each bo class.
	 * @throws PhoenixException
	 *             If an error occurs.
	 */
	private void saveUser(RemoteDataStore dataStore, RemoteTXId trId,
			Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> tmpToRealIdsMap)
			throws PhoenixException
	{
		Set<User> users = dataStore.getBusinessObjects(User.class);

		if (users.isEmpty())
		{
			// no loaded users, nothing to save
			return;
		}

		// Several users are saved like any other class. Only a single user goes through
		// updateUser.
		if (users.size() > 1)
		{
			// if there are multiple users, then we want to save them normally
			createUpdateBusinessObjects(dataStore, trId, User.class,
					tmpToRealIdsMap);
			return;
		}

		updateUser(dataStore, trId);

		// The single user is updated, not created, so its id maps to itself.
		Map<ObjectId, ObjectId> oldToNewIds = getOldToNewIdsByClass(User.class,
				tmpToRealIdsMap);

		User user = users.iterator().next();
		oldToNewIds.put(user.getObjectId(), user.getObjectId());

		// copy the modified fields of the user onto the server session's user
		if (m_serverSession != null)
		{
			// Only fields flagged as modified are copied, so the session's cached user reflects
			// the save without losing its other values. nextSetBit returns -1 once no bits remain,
			// which ends the loop.
			User oldUser = m_serverSession.getUserObject();
			BitSet set = user.getModifiedFieldsIds();
			for (int fieldId = set.nextSetBit(0); fieldId >= 0; fieldId = set
					.nextSetBit(fieldId + 1))
			{
				oldUser.setRawValue(fieldId, user.getRawValue(fieldId));
			}
		}
	}

	/**
	 * Copies the values of a User object onto another, keeping only the
	 * modified and writable fields. This method may be overridden to provide
	 * an alternate way of copying User objects
	 * 
	 * @param user
	 *            the User object to copy values from
	 * @param newUser
	 *            the User object to be updated with values from user
	 */
	@Override
	protected void copyUserProperties(User user, User newUser)
			throws PhoenixException
	{
		user.copyValues(newUser);

		// Restoring the source's modified-field ids must come before removeAllUnmodifiedFields.
		// Otherwise the flags left by copyValues would decide which fields survive.
		newUser.setModifiedFieldIds(user.getModifiedFieldsIds());
		newUser.removeAllUnmodifiedFields(false);
		newUser.clearReadOnlyFields();
	}

	/**
	 * Maps a master object definition to a detail class. The definition is
	 * added to the list of master object definitions of the detail class.
	 * 
	 * @param detailClass
	 *            The detail class that you want to map to a master.
	 * @param masterObjDef
	 *            A new master object definition.
	 */
	public void addMasterObjectDefinition(
			Class<? extends BusinessObject> detailClass,
			MasterObjectDefinition masterObjDef)
	{
		List<MasterObjectDefinition> masterObjectDefinition_list = m_detailToMasterObjectDef
				.get(detailClass);
		if (masterObjectDefinition_list == null)
		{
			// The first definition for a detail class creates its list. Later calls append, so
			// several master fields can be rewritten for one class, and adding a definition twice
			// applies it twice.
			masterObjectDefinition_list = new LinkedList<MasterObjectDefinition>();
		}

		masterObjectDefinition_list.add(masterObjDef);

		// just replaces if already exists
		m_detailToMasterObjectDef.put(detailClass, masterObjectDefinition_list);
	}

	/**
	 * @param copyBOHelper
	 *            The helper to set.
	 */
	public void setBOCopyHelper(CopyAssociatedObjectsHelper copyBOHelper)
	{
		m_copyBOHelper = copyBOHelper;
	}

    /**
     * @param dataStore The data store being updated.
     * @return Map of bo class to a Map of real to temporary object ids of the saved objects.
     * @throws RemoteDataException If an error occurs.
     */
    public Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> saveStore(
            final RemoteDataStore dataStore) throws RemoteDataException
    {
        final Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> tmpToRealIdsMap
                = new HashMap<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>>();

        // The whole save runs in one transaction and is rolled back together on any failure.
        executeInNewTransaction(new ExecutableInNewTransaction(){
            public void executeInTransaction(RemoteTXId trId)
                    throws RemoteDataException, PhoenixException
            {
                saveObjectsInternal(dataStore, trId, tmpToRealIdsMap);
            }
        }, dataStore.getSession());

        // flip the map so that it can be used by higher level objects
        return flipMap(tmpToRealIdsMap);
    }

    /**
     * Flips the map argument such that the values are now the keys, and vice versa.
     *
     * @param tmpToRealIdsMap map to flip
     * @return the flipped map.
     */
	private Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> flipMap(
			Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> tmpToRealIdsMap)
	{
		Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> flippedMap =
				new HashMap<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>>();

		for(Entry<Class<? extends BusinessObject>, Map<ObjectId,ObjectId>> entry : tmpToRealIdsMap.entrySet()) {
			flippedMap.put(entry.getKey(), flipIds(entry.getValue()));

		}

		return flippedMap;
	}

	/**
	 * If two keys share a value, the later entry in iteration order wins in the flipped map.
	 */
	private Map<ObjectId, ObjectId> flipIds(Map<ObjectId, ObjectId> idsMap) {
		Map<ObjectId, ObjectId> flippedIds = new HashMap<ObjectId, ObjectId>();
		for (Entry<ObjectId, ObjectId> entry : idsMap.entrySet())
			flippedIds.put(entry.getValue(), entry.getKey());
		return flippedIds;
	}


	/**
	 * Refresh the data store with the newly saved data. This implementation
	 * should be over-ridden to provide for any additional data retrieval
	 * requirements.
	 * 
	 * @param dataStore
	 *            The data store to refresh
	 * @return The refreshed data store.
	 * @throws RemoteDataException
	 *             If an error occurs.
	 */
	@Override
	public RemoteDataStore updateStore(final RemoteDataStore dataStore) throws RemoteDataException
	{
		final PSessionCommands session = dataStore.getSession();
		// The save commits in its own transaction before the reload below starts. A failed reload
		// therefore does not undo the save.
		final Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> updatedBOsMap = saveStore(dataStore);

		final DefaultRemoteDataStore newDataStore = new DefaultRemoteDataStore(session);

        executeInNewTransaction(new ExecutableInNewTransaction(){
            @SuppressWarnings({ "rawtypes", "unchecked" })
            public void executeInTransaction(RemoteTXId txId) throws PhoenixException
		    {
				for (Entry<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> entry : updatedBOsMap.entrySet())
				{
		            Class<? extends BusinessObject> boType = entry.getKey();
					Collection<ObjectId> oids = entry.getValue().keySet();
					ObjectId[] keyArray = oids.toArray(new ObjectId[oids.size()]);
					// Classes with no ids are skipped. Such empty maps arise, for example, when
					// getOldToNewIdsByClass registers a master class that had nothing to save.
					if(keyArray == null || keyArray.length <= 0)
						continue;

		            String fields = dataStore.getLoadedFields(boType);
					// Reloads only the saved objects, by an OR over their real key values, with
					// the same fields the original store had loaded.
					String filter = SQLStatementUtil.getKeyORClause(BODefFactory.getBODef(boType).getKeyFieldName(), keyArray);
		            BusinessObject[] bos = ClientDAOFactory.getInstance().getDAO(boType).load(session,
						fields, filter, dataStore.getProperty(PRequestOptions.class, "request_options"), null);

		            newDataStore.addBusinessObjects(bos);
		            newDataStore.setLoadedFields(boType, fields);
					// The real-to-temporary map lets callers match reloaded objects with the
					// temporary ids they held before the save.
					newDataStore.setUpdatedObjectIdMap(boType, (Map) updatedBOsMap.get(boType));
				}
			}
        }, session);

		return newDataStore;
	}

	/**
	 * Creates and updates business objects for the data store.
	 * 
	 * @param dataStore
	 *            The data store.
	 * @param trId
	 *            The transaction id.
	 * @param clazz
	 *            The class to create and update.
	 * @param tmpToRealIdMap
	 *            Mapping of temporarily saved ids to real ids.
	 * @throws PhoenixException
	 *             If an error occurs.
	 */
	protected void createUpdateBusinessObjects(RemoteDataStore dataStore,
			RemoteTXId trId, Class<? extends BusinessObject> clazz,
			Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> tmpToRealIdMap)
			throws PhoenixException
	{
		Set<? extends BusinessObject> bos = dataStore
				.getBusinessObjects(clazz);
		Map<ObjectId, ObjectId> oldToNewIds = getOldToNewIdsByClass(clazz,
				tmpToRealIdMap);

		List<MasterObjectDefinition> masterObjDef_list = m_detailToMasterObjectDef
				.get(clazz);
		PRequestOptions options = new PRequestOptions();
		addRequestOptions(options);
		PSessionCommands session = dataStore.getSession();
		for (Iterator<? extends BusinessObject> ii = bos.iterator(); ii
				.hasNext();)
		{
			BusinessObject bo = ii.next();

			// user defined field types are not saved here
			if (bo instanceof UserDefinedFieldType)
			{
				continue;
			}

			// The id is captured first because nullObjectId clears the key for new objects.
			ObjectId oldId = bo.getObjectId();

			// set the wbs context id on the object
			if (bo.fieldExists(ProjwbsDef.FLD_WbsId))
			{
				// The WBS context is taken from the object's own raw WbsId, when the object has
				// that field.
				bo.setWbsContextId(new ObjectId(
						bo.getRawInt(ProjwbsDef.FLD_WbsId)));
			}

			removeUnusedFields(bo);

			bo.setSession(dataStore.getSession());
			// Foreign keys are rewritten after field removal and before validation and saving,
			// using ids of masters saved earlier in this pass.
			updateMasterField(tmpToRealIdMap, masterObjDef_list, bo);

			validateBusinessObject(bo, session);

			if (isNewBusinessObject(bo, dataStore.getSession()))
			{
				// Clearing the key lets the DAO assign the real id. The temporary id is then
				// mapped to the id returned by create.
				nullObjectId(bo, oldId);

				ObjectId newId = ClientDAOFactory.getInstance().getDAO(clazz)
						.createWithTransactionAndOptions(session, bo, trId,
								options);
				oldToNewIds.put(oldId, newId);
			}
			else
			{
				// Existing objects keep their id, so they map to themselves.
				oldToNewIds.put(oldId, oldId);
				ClientDAOFactory.getInstance().getDAO(clazz)
						.updateWithTransactionAndOptions(session, bo, trId,
								options);
			}
		}
	}

	/**
	 * Optionally validates a business object prior to saving.
	 * 
	 * @param bo
	 *            The business object being saved.
	 * @param session
	 *            The session used to save.
	 */
	protected void validateBusinessObject(BusinessObject bo,
			PSessionCommands session)
	{
		// do nothing by default
	}

	/**
	 * Nulls out the object id prior to the bo being added in a save.
	 * 
	 * @param bo
	 *            The business object.
	 * @param oldId
	 *            The old id that is being replaced (needed by subclasses).
	 */
	protected void nullObjectId(BusinessObject bo, ObjectId oldId)
	{
		bo.setRawValue(bo.getBODef().getKeyFieldName(), null);
	}

	/**
	 * Removes any unused fields before saving. This excludes read-only fields,
	 * unmodified fields (only when financials are removed) and calendar hour
	 * fields.
	 * 
	 * @param bo
	 *            The bo being saved.
	 * @throws PhoenixException
	 *             If an error occurs.
	 */
	protected void removeUnusedFields(BusinessObject bo)
			throws PhoenixException
	{
		bo.clearReadOnlyFields();

		// Unmodified fields are dropped only when the saver was built with removeFinancials true.
		// The default constructor passes false.
		if (m_removeFinancials)
			bo.removeAllUnmodifiedFields(true);

		bo.removeCalendarHourFields();
	}

	/**
	 * Updates the master field for the detail object.
	 * 
	 * @param tmpToRealIdMap
	 *            Mapping of classes to a Map of temporary object ids to real
	 *            object ids.
	 * @param masterObjDef_list
	 *            The list of master object definitions to update.
	 * @param bo
	 *            The detail object being saved.
	 */
	protected void updateMasterField(
			Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> tmpToRealIdMap,
			List<MasterObjectDefinition> masterObjDef_list, BusinessObject bo)
	{
		if (masterObjDef_list != null)
		{
			for (MasterObjectDefinition masterObjDef : masterObjDef_list)
			{
				Object o = bo.getRawValue(masterObjDef.getMasterFieldName());
				// Only ObjectId or Integer values are remapped. Null or other types are left as
				// they are, and an Integer is wrapped so it can be looked up in the id map.
				if (o instanceof ObjectId || o instanceof Integer)
				{
					if (o instanceof Integer)
					{
						o = new ObjectId((Integer) o);
					}
					Map<ObjectId, ObjectId> masterOldToNewIds = getOldToNewIdsByClass(
							masterObjDef.getMasterBOClass(), tmpToRealIdMap);

					ObjectId parentId = (ObjectId) o;
					ObjectId newParentId = masterOldToNewIds.get(parentId);
					// A master not saved in this call has no entry, so the field keeps its current
					// value. A found id is written back as an Integer.
					if (newParentId != null)
					{
						bo.setRawValue(masterObjDef.getMasterFieldName(),
								newParentId.toInteger());
					}
				}
			}
		}
	}

	/**
	 * Gets a Map of old objects ids to new objects ids by class of bo.
	 * 
	 * @param clazz
	 *            The bo class.
	 * @param tmpToRealIdMap
	 *            Map of bo classes mapped to Maps of old to new ids.
	 * @return The Map of old to new ids. A new Map is added to tmpToRealIdMap
	 *         for the specified bo class if an existing one is not found.
	 */
	protected Map<ObjectId, ObjectId> getOldToNewIdsByClass(
			Class<? extends BusinessObject> clazz,
			Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> tmpToRealIdMap)
	{
		Map<ObjectId, ObjectId> tmpToRealIds = tmpToRealIdMap.get(clazz);
		if (tmpToRealIds == null)
		{
			// The new map is registered in tmpToRealIdMap, so callers' writes to the returned map
			// are visible to later lookups.
			tmpToRealIds = new HashMap<ObjectId, ObjectId>();
			tmpToRealIdMap.put(clazz, tmpToRealIds);
		}
		return tmpToRealIds;
	}

	/**
	 * Tests whether this object is new or not.
	 * 
	 * @param bo
	 *            The bo to test for new.
	 * @param session
	 *            The session used to save.
	 * @return True if this is a newly created object. False if this object
	 *         already exists in the system already.
	 */
	protected boolean isNewBusinessObject(BusinessObject bo,
			PSessionCommands session) throws PhoenixException
	{
		return bo.isNew();
	}

	/**
	 * Deletes business objects for the data store.
	 * 
	 * @param dataStore
	 *            The data store.
	 * @param trId
	 *            The transaction id.
	 * @param clazz
	 *            The class of business objects to delete.
	 * @throws PhoenixException
	 *             If an error occurs.
	 */
	protected void deleteBusinessObjects(RemoteDataStore dataStore,
			RemoteTXId trId, Class<? extends BusinessObject> clazz)
			throws PhoenixException
	{
		PRequestOptions options = new PRequestOptions();
		addRequestOptions(options);
		Set<? extends BusinessObject> deletedBos = dataStore
				.getDeletedBusinessObjects(clazz);
		List<ObjectId> ids = getDeletedIds(dataStore, deletedBos);
		// All deletions for a class go in one DAO call, and no call is made when nothing needs
		// deleting.
		if (!ids.isEmpty())
		{
			ClientDAOFactory.getInstance().getDAO(clazz)
					.deleteWithTransactionAndOptions(dataStore.getSession(),
							ids.toArray(new ObjectId[ids.size()]), trId,
							options);
		}
	}

	/**
	 * Gets the list of object ids for business objects being deleted. By
	 * default, this method ignores objects that were added and deleted in the
	 * same save.
	 * 
	 * @param dataStore
	 * @param deletedBos
	 *            The list of business object that is being deleted.
	 * @return The list of ids to delete.
	 * @throws PhoenixException
	 *             If an error occurs.
	 */
	protected List<ObjectId> getDeletedIds(RemoteDataStore dataStore,
			Set<? extends BusinessObject> deletedBos) throws PhoenixException
	{
		List<ObjectId> ids = new ArrayList<ObjectId>();

		for (Iterator<? extends BusinessObject> ii = deletedBos.iterator(); ii
				.hasNext();)
		{
			BusinessObject bo = ii.next();
			// Just ignore it if it was an added object and its deleted.
			if (!isNewBusinessObject(bo, dataStore.getSession()))
			{
				ids.add(bo.getObjectId());
			}
		}
		return ids;
	}

	/**
	 * Override to do any validation before the transaction is committed. Check
	 * the {@link PRequest} object for any errors.
	 * 
	 * @param req
	 *            The PRequest associated with the transaction that will be
	 *            committed.
	 * @throws PhoenixException
	 *             If an error occurs.
	 */
	protected void beforeTransactionCommit(PRequest req) throws PhoenixException
	{
		// Override if you want to check the request object before committing.
	}

	/**
	 * Executes the actions defined in the block in a separate transaction.
	 * <b>Note:</b> The calling methods are expected to throw {@link RemoteDataException}.
	 * Therefore if an exception occurs during processing we only care to let the caller know
	 * that something went wrong so we are not explicitly declaring any other type of
	 * exception in the throws list.
	 * 
	 * @param executable
	 *            The executable block to execute
	 * @param session
	 *            The session with which we need to run the transaction.
	 */
	protected void executeInNewTransaction(
            ExecutableInNewTransaction executable, PSessionCommands session)
            throws RemoteDataException
	{
		// trId stays null if beginTransaction throws, and then there is nothing to roll back.
		RemoteTXId trId = null;
		try
		{
			// Save all data
			trId = session.beginTransaction();

			executable.executeInTransaction(trId);

			// The hook runs before commit. An exception thrown from it rolls the transaction back.
			beforeTransactionCommit(session.getRequest(trId, null));

			session.commitTransaction(trId);
		}
		catch (Exception e)
		{
			try
			{
				if (trId != null)
				{
					// A rollback failure is swallowed so that the original cause is the one
					// wrapped and rethrown.
					RemoteTransactions.rollback(trId);
				}
			}
			catch (Exception ex) {/* this exception is not useful - ignore */}

			throw new RemoteDataException("Failed saving data!", e);
		}
	}

    protected interface ExecutableInNewTransaction
    {
        void executeInTransaction(RemoteTXId trId) throws RemoteDataException,
                PhoenixException;
    }
}
