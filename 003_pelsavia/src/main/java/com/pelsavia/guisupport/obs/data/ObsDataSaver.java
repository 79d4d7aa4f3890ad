/*
 * Saves and deletes OBS tree edits sent from the client in a RemoteDataStore, then returns a new
 * store holding the server's copies of what changed. updateStore picks the mode: delete removes
 * the Obs and UserObs objects marked deleted, while saving creates or updates Obs first, then
 * UserObs, then the logged-in user, all in one transaction. Ids below zero are temporary client
 * ids. As each new record is created, saving records its real id against the temporary one in
 * maps. Those maps rewrite references between new records and tell getUpdatedObjects which objects
 * to reload. The two privilege flags decide which object types are written at all.
 */
package com.pelsavia.guisupport.obs.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Obs;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.client.UserObs;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataSaver;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Saver implementation to handle save, delete operations for OBS tree data.
 */

public class ObsDataSaver extends AbstractRemoteDataSaver {
	private static final long serialVersionUID = -8435868981428427591L;
	/**
	 * Display-only UserObs fields that removeUnWantedFields strips before each UserObs is created
	 * or updated.
	 */
	private static final Set<String> s_fieldsToRemove = new HashSet<String>();

	static {
		s_fieldsToRemove.add(UserObsDef.FLD_ActualName);
		s_fieldsToRemove.add(UserObsDef.FLD_UserName);
		s_fieldsToRemove.add(UserObsDef.FLD_ProfileName);
	}

	/**
	 * Set only through the three-argument constructor. It makes updateStore delete instead of
	 * save.
	 */
	private boolean m_isDelete = false;
	private boolean m_isEditObsPrivilege;
	private boolean m_isEditUserPrivilege;

	/**
	 * Leaves both privilege flags false, so a save writes only the logged-in user's record.
	 */
	public ObsDataSaver() {
		super();
	}

	/**
	 * @param isEditObsPrivilege
	 *            true when the Obs records may be saved.
	 * @param isEditUserPrivilege
	 *            true when the UserObs records may be saved.
	 */
	public ObsDataSaver(boolean isEditObsPrivilege, boolean isEditUserPrivilege) {
		super();
		m_isEditObsPrivilege = isEditObsPrivilege;
		m_isEditUserPrivilege = isEditUserPrivilege;
		m_isDelete = false;
	}

	public ObsDataSaver(boolean isEditObsPrivilege, boolean isEditUserPrivilege, boolean isDelete) {
		super();
		m_isEditObsPrivilege = isEditObsPrivilege;
		m_isEditUserPrivilege = isEditUserPrivilege;
		m_isDelete = isDelete;
	}

	/**
	 * Does nothing; all persistence happens in updateStore.
	 */
	@Override
	public void save(RemoteDataStore store) throws RemoteDataException {
	}

	@Override
	public RemoteDataStore updateStore(RemoteDataStore store) throws RemoteDataException {
		PSessionCommands session = store.getSession();
		// The returned store always starts empty. It receives only reloaded objects, never the
		// incoming ones.
		DefaultRemoteDataStore updatedStore = new DefaultRemoteDataStore(session);
		if (m_isDelete) {
			delete(store);
		}
		else {
			// Both maps are filled by saveData as real id to previous id, for example {1205: -3}
			// for an Obs created from temporary id -3.
			Map<ObjectId, ObjectId> userObsObjectIdToLoad = new HashMap<ObjectId, ObjectId>();
			Map<ObjectId, ObjectId> obsObjectIdToLoad = new HashMap<ObjectId, ObjectId>();
			saveData(store, obsObjectIdToLoad, userObsObjectIdToLoad);
			getUpdatedObjects(Obs.class, store, session, updatedStore, obsObjectIdToLoad);
			getUpdatedObjects(UserObs.class, store, session, updatedStore, userObsObjectIdToLoad);
		}
		return updatedStore;
	}

	/**
	 * Reloads every object whose key is in objectIdToLoad, using the fields the client originally
	 * loaded. It then attaches the map so the client can match each real id to its previous id. An
	 * empty or null map adds nothing.
	 */
	private void getUpdatedObjects(Class<? extends BusinessObject> boType, RemoteDataStore store, PSessionCommands session, RemoteDataStore updatedStore,
			Map<ObjectId, ObjectId> objectIdToLoad) {
		if (objectIdToLoad != null && objectIdToLoad.size() > 0) {
			try {
				ObjectId[] objIdArray = objectIdToLoad.keySet().toArray(new ObjectId[objectIdToLoad.size()]);
				String fields = store.getLoadedFields(boType);
				String filter = SQLStatementUtil.getKeyORClause(BODefFactory.getBODef(boType).getKeyFieldName(), objIdArray);
				BusinessObject[] bos = ClientDAOFactory.getInstance().getDAO(boType).load(session, fields, filter, null);
				updatedStore.addBusinessObjects(bos);
				updatedStore.setLoadedFields(boType, store.getLoadedFields(boType));
			}
			catch (PhoenixException e) {}
			// Runs after the try block, so the id map is attached even when the reload throws.
			updatedStore.setUpdatedObjectIdMap(boType, objectIdToLoad);
		}
	}

	/**
	 * Runs in one transaction. If any step fails, it rolls back and rethrows with the original
	 * message. A rollback failure is only logged.
	 */
	private void delete(RemoteDataStore store) throws RemoteDataException {
		PSessionCommands session = store.getSession();
		RemoteTXId txId = null;
		try {
			txId = session.beginTransaction();
			if (m_isEditObsPrivilege) {
				// Runs before the Obs rows are deleted, once per deleted Obs.
				updatePorjWbs(store);
				deleteObjects(store, txId, Obs.class);
			}
			if (m_isEditUserPrivilege) {
				deleteObjects(store, txId, UserObs.class);
			}
			session.commitTransaction(txId);
		}
		catch (Exception ex) {
			try {
				session.rollbackTransaction(txId);
			}
			catch (PhoenixException exception) {
				LoggerFactory.getLogger(ObsDataSaver.class).error("", exception);
			}
			throw new RemoteDataException(ex.getMessage(), ex);
		}
	}

	/**
	 * Order matters here. Obs are written first so that new Obs have real ids before UserObs rows
	 * that point at them are created. Old UserObs rows are deleted before new ones are created. On
	 * any failure, the transaction is rolled back and a localized error is thrown.
	 */
	private void saveData(RemoteDataStore store, Map<ObjectId, ObjectId> objectIdToLoad, Map<ObjectId, ObjectId> userObsObjectIdToLoad)
			throws RemoteDataException {
		PSessionCommands session = store.getSession();
		RemoteTXId txId = null;
		try {
			txId = session.beginTransaction();
			if (m_isEditObsPrivilege) {
				createOrUpdateObs(session, store.getBusinessObjects(Obs.class), txId, objectIdToLoad);
			}
			if (m_isEditUserPrivilege) {
				deleteObjects(store, txId, UserObs.class); /* Delete the UserObs records removed in the store */
				// The Obs map holds real to temporary ids. It is inverted here so a UserObs whose
				// ObsId is a temporary id can look up the real one.
				createOrUpdateUserObs(store, convertValuesToKey(objectIdToLoad), txId, UserObs.class, UserObsDef.FLD_ObsId, userObsObjectIdToLoad);
			}
			updateLoggedInUserData(store, session, txId);
			session.commitTransaction(txId);
		}
		catch (Exception ex) {
			try {
				session.rollbackTransaction(txId);
			}
			catch (PhoenixException exception) {
				LoggerFactory.getLogger(ObsDataSaver.class).error("", exception);
			}
			throw new RemoteDataException(session.getStringLocalizer().getLocalString("msg.obs.exception.cantsavedata"), ex);
		}
	}

	/**
	 * Swaps keys and values, so {1205: -3} becomes {-3: 1205}. If two keys share a value, only one
	 * entry survives.
	 */
	private Map<ObjectId, ObjectId> convertValuesToKey(Map<ObjectId, ObjectId> objectIdsToLoad) {
		Map<ObjectId, ObjectId> newMap = new HashMap<ObjectId, ObjectId>();
		for (Map.Entry<ObjectId, ObjectId> entry : objectIdsToLoad.entrySet()) {
			newMap.put(entry.getValue(), entry.getKey());
		}
		return newMap;
	}

	/**
	 * Creates UserObs rows whose id is negative and updates the others. For each one it records
	 * new id to previous id in objectIdToLoad. An updated row maps to itself.
	 */
	private void createOrUpdateUserObs(RemoteDataStore store, Map<ObjectId, ObjectId> objectIds, RemoteTXId txId, Class<? extends BusinessObject> cls,
			String obsIdField, Map<ObjectId, ObjectId> objectIdToLoad) throws PhoenixException {
		Set<? extends BusinessObject> bos = store.getBusinessObjects(cls);
		BusinessObjectDef boDef = BODefFactory.getBODef(cls);
		PSessionCommands session = store.getSession();
		for (BusinessObject bo : bos) {
			removeUnWantedFields(bo);
			ObjectId nid = bo.getObjectId();
			ObjectId oid = nid;
			if (nid.intValue() < 0) { // id with value less than 0 are created on client side.
				// The temporary key is cleared so the create call does not send it.
				bo.setRawValue(bo.getBODef().getKeyFieldId(), null);
				Integer obsPkValue = Integer.valueOf(bo.getRawString(obsIdField));
				// A negative ObsId means the Obs was created earlier in this transaction. Its real
				// id comes from objectIds: -3 becomes 1205 in the example above.
				if (obsPkValue.intValue() < 0) { // new OBS records are getting created. Now we need to update the obsId in UserObs records.
					ObjectId key = new ObjectId(Integer.parseInt(obsPkValue.toString()));
					bo.setValue(boDef.getFieldId(obsIdField), objectIds.get(key).toString());
				}
				nid = ClientDAOFactory.getInstance().getDAO(bo.getClass()).createWithTransactionAndOptions(session, bo, txId, null);
			}
			else {
				ClientDAOFactory.getInstance().getDAO(bo.getClass()).updateWithTransactionAndOptions(session, bo, txId, null);
			}
			objectIdToLoad.put(nid, oid);
		}
	}

	private void removeUnWantedFields(BusinessObject bo) throws PhoenixException {
		for (String field : s_fieldsToRemove) {
			if (bo.fieldExists(field)) {
				bo.removeField(field);
			}
		}
	}

	/**
	 * Separates new Obs, which have negative ids, from existing ones. It creates parents before
	 * children, then updates the existing Obs. It fills objectIds with real to temporary ids for
	 * everything created or re-parented.
	 */
	private void createOrUpdateObs(PSessionCommands psession, Set<Obs> bos, RemoteTXId txId, Map<ObjectId, ObjectId> objectIds) throws PhoenixException {
		Map<ObjectId, ObjectId> tempToRealIds = new HashMap<ObjectId, ObjectId>();
		if (bos.size() > 0) {
			// Separate add and update objects
			Set<Obs> toUpdateObs = new HashSet<Obs>();
			// Keeps the client's order, so parents listed before their children are created in a
			// single pass.
			Set<Obs> toCreateObs = new LinkedHashSet<Obs>();
			for (Obs obs : bos) {
				ObjectId oldId = obs.getObjectId();
				if (oldId.toInteger() < 0) {
					toCreateObs.add(obs);
				}
				else {
					toUpdateObs.add(obs);
				}
			}

			// Create new objects; repeat until every new obs whose parent was created has been created as well
			do {
				Iterator<Obs> it = toCreateObs.iterator();
				while (it.hasNext()) {
					Obs obs = it.next();
					if (StrUtil.isEmpty(obs.getRawString(ObsDef.FLD_ParentObsId))) { /* Root level node */
						create(psession, tempToRealIds, objectIds, it, obs, txId);
						continue;
					}
					ObjectId parentId = new ObjectId(Integer.parseInt(obs.getRawString(ObsDef.FLD_ParentObsId)));
					// A parent id > 0 belongs to an already saved obs, so it needs no lookup in tempToRealIds
					if (parentId.intValue() < 0) { // parent id are less than 0, so obs are getting created newly. safe to check for less than 0.
						// If the parent is not created yet, the child is left in toCreateObs for a
						// later pass.
						if (tempToRealIds.containsKey(parentId)) {
							obs.setValue(ObsDef.FLD_ParentObsId, tempToRealIds.get(parentId).toString());
							create(psession, tempToRealIds, objectIds, it, obs, txId);
						}
					}
					else {
						create(psession, tempToRealIds, objectIds, it, obs, txId);
					}
				}

			} while (toCreateObs.size() > 0);

			// Update existing objects
			if (toUpdateObs.size() > 0) {
				for (Obs updateObs : toUpdateObs) {
					// A negative parent id here means an existing Obs was moved under an Obs
					// created in the loop above. Its parent is rewritten to the real id.
					Integer pkValue = Integer.valueOf(updateObs.getRawString(ObsDef.FLD_ParentObsId).length() == 0 ? "1" : updateObs.getValue(ObsDef.FLD_ParentObsId));
					if (pkValue.intValue() < 0) { // an empty parent id is treated as 1.
						ObjectId objId = tempToRealIds.get(new ObjectId(Integer.parseInt(pkValue.toString())));
						updateObs.setValue(ObsDef.FLD_ParentObsId, objId.toString());
						// if we move obs from root to anyother parent id then we need to load that into the tree
						objectIds.put(updateObs.getObjectId(), updateObs.getObjectId());
					}
					updateObject(psession, updateObs, txId);
				}
			}
		}
	}

	/**
	 * Saves one new Obs and records its id both ways, as temporary to real and real to temporary.
	 * It removes the Obs through the caller's iterator, which must currently point at bo, so the
	 * create loop can end.
	 */
	private void create(PSessionCommands session, Map<ObjectId, ObjectId> tempToRealIds, Map<ObjectId, ObjectId> realToTempIds, Iterator<Obs> it, Obs bo, RemoteTXId txId)
			throws PhoenixException {
		ObjectId tempId = bo.getObjectId();
		createObs(bo);
		ObjectId realId = ClientDAOFactory.getInstance().getDAO(bo.getClass()).createWithTransactionAndOptions(session, bo, txId, null);
		tempToRealIds.put(tempId, realId);
		realToTempIds.put(realId, tempId);
		it.remove();
	}

	/**
	 * Clears the key value and its modified flag so the create call does not treat the temporary
	 * key as a set field.
	 */
	private void createObs(BusinessObject bo) {
		String keyName = bo.getBODef().getKeyFieldName();
		bo.setRawValue(keyName, null);
		bo.clearModifiedField(keyName);
	}

	private void updateObject(PSessionCommands psession, BusinessObject bo, RemoteTXId txId) throws PhoenixException {
		ClientDAOFactory.getInstance().getDAO(bo.getClass()).updateWithTransactionAndOptions(psession, bo, txId, null);
	}

	/**
	 * Updates the session user's User record only if the client put it in the store, with the
	 * blob-update user security check bypassed. It then removes the record so it is not handled
	 * again.
	 */
	private void updateLoggedInUserData(RemoteDataStore store, PSessionCommands session, RemoteTXId txId) throws PhoenixException {
		String userId = Integer.toString(session.getUserId());
		User bo = store.getBusinessObject(User.class, new ObjectId(Integer.parseInt(userId)));
		if (bo != null) {
			PRequestOptions options = new PRequestOptions();
			options.setOption(PRequestOptionItem.BYPASS_USER_SECURITY_ON_BLOB_UPDATE, Boolean.TRUE);
			ClientDAOFactory.getInstance().getDAO(User.class).updateWithTransactionAndOptions(session, bo, txId, options);
			store.removeBusinessObject(bo);
		}
	}

	/**
	 * Deletes all objects of the type that the store marks as deleted, in one call. If there are
	 * none, no call is made.
	 */
	private <T extends BusinessObject> void deleteObjects(RemoteDataStore store, RemoteTXId txId, Class<T> cls) throws PhoenixException {
		Set<? extends BusinessObject> bos = store.getDeletedBusinessObjects(cls);
		if (bos.size() > 0) {
			int i = 0;
			ObjectId[] ids = new ObjectId[bos.size()];
			for (BusinessObject bo : bos) {
				ids[i++] = bo.getObjectId();
			}
			ClientDAOFactory.getInstance().getDAO(cls).deleteWithTransactionAndOptions(store.getSession(), ids, txId, null);
		}
	}

	/**
	 * Calls SpecialQueryHelper.mergeObs with the integer at field index 0 of each deleted Obs. Any
	 * failure is rethrown as RemoteDataException.
	 */
	private void updatePorjWbs(RemoteDataStore store) throws RemoteDataException {
		Set<? extends BusinessObject> obsBOs = store.getDeletedBusinessObjects(Obs.class);
		try {
			if (obsBOs.size() > 0) {
				for (BusinessObject bo : obsBOs) {
					SpecialQueryHelper.mergeObs(store.getSession().getRequest(), bo.getRawInt(0));
				}
			}
		}
		catch (PhoenixException ex) {
			throw new RemoteDataException(ex.getMessage(), ex);
		}
	}
}
