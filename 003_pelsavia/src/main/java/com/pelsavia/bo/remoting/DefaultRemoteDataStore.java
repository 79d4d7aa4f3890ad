package com.pelsavia.bo.remoting;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.BusinessObjectValueCache;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.schema.client.Risk;
import com.pelsavia.bo.schema.manifest.ClientBOManifest;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * DefaultRemoteDataStore provides a default implementation of the RemoteDataStore interface.
 *
 * @see RemoteDataStore
 */
public class DefaultRemoteDataStore implements RemoteDataStore, Externalizable, AssociatedObjectsStore {

    /**
     * No-arg constructor required by Externalizable; readExternal fills in the session and all
     * maps.
     */
    public DefaultRemoteDataStore() {

    }

    public DefaultRemoteDataStore(PSessionCommands session) {
        m_session = session;
    }

    // =========================================================================
    // Public API.
    // =========================================================================
    @Override
    public PSessionCommands getSession() {
        return m_session;
    }

    /**
     * Returns true if no objects have been cached into the DataStore
     *
     * @return true if no objects present
     */
    public boolean isEmpty() {
        // Type buckets can stay in the map after their objects are removed, so each bucket's size
        // is checked rather than the number of types.
        for (Map<ObjectId, ? extends BusinessObject> bos : m_objects.values()) {
            if (bos.size() > 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Caches a BusinessObject within the DataStore object.
     *
     * @param bo       the BusinessObject to be stored
     */
    @Override
    public void addBusinessObject(BusinessObject bo) {
        try {
            if (bo != null) {

                // Adding an object that was deleted first takes it off the delete list, so it is
                // never both stored and deleted.
                Map<ObjectId, BusinessObject> deletes = m_deletes.get(bo.getClass());
                if (deletes != null && !deletes.isEmpty() ) {
                    deletes.remove(bo.getObjectId());
                }
            }
        } catch (PhoenixException pe) {
            LoggerFactory.getLogger(DefaultRemoteDataStore.class)
                    .error("Failed undeleting: " + bo + " from datastore", pe);
        }

        // Runs even if getObjectId failed above. A null bo is ignored there, and a missing or
        // failing id is logged there.
        addToBOMap(m_objects, bo);
    }

    /**
     * Caches an array of BusinessObjects within the DataStore object.
     *
     * @param bos the BusinessObjects to be stored
     */
    @Override
    public void addBusinessObjects(BusinessObject[] bos) {
        // bos itself must not be null; null elements are skipped by addBusinessObject.
        for (BusinessObject bo : bos) {
            addBusinessObject(bo);
        }
    }

    /**
     * Sets whether a property is transient or not.
     * By default, every property is not transient. Set to true to
     * have the property not copied into modified data stores.
     *
     * @param name the name of the property.
     * @param isTransient true will set the property to be Transient.
     */
    @Override
    public void setTransientProperty(String name, boolean isTransient) {
        // Only an existing property can be marked. A call before setProperty has no effect, and a
        // later setProperty clears the flag.
        PropValueHolder holder = m_properties.get(name);
        if (holder != null) {
            holder.m_transient = isTransient;
        }
    }
    /**
     * Returns a set of property names set on this store.
     * 
     * @return Set<String> of property names.
     */
    @Override
    public Set<String> getPropertyNames() {
        // This is the live key set of the property map, so removing a name from it removes the
        // property.
        return m_properties.keySet();
    }

    /**
     * Returns a property from this DataStore.
     * <p>
     * If the property is not found then null will be returned.
     *
     * @param name    the name of the property to retrieve
     *
     * @return Serializable    the property value, or null if not found
     */
    public Serializable getProperty(String name) {
        PropValueHolder value = m_properties.get(name);
        if (value == null) {
            return null;
        }
        return value.m_value;
    }

    /**
     * Returns a property from this DataStore with the given type.
     * <p>
     * If the property is not found then null will be returned.
     *
     * @param cls     The value return type
     * @param name    the name of the property to retrieve
     * @param <T>     The property type
     * @return T    the property value, or null if not found
     */
    @Override
    public <T> T getProperty(Class<T> cls, String name) {
        PropValueHolder value = m_properties.get(name);
        if (value == null) {
            return null;
        }
        // cls is not used to check the value. A value of another type fails with
        // ClassCastException where the caller uses the result.
        return (T) value.m_value;
    }

    /**
     * Returns a Map property from this DataStore with the given type.
     * <p>
     * If the property is not found then null will be returned.
     *
     * @param name    the name of the property to retrieve
     * @param <K>     The property map key type
     * @param <V>     The property map value type
     * @return Map<K,V>    the property value, or null if not found
     */
    @Override
    public <K, V> Map<K, V> getMapProperty(String name) {
        PropValueHolder value = m_properties.get(name);
        if (value == null) {
            return null;
        }
        return (Map<K, V>) value.m_value;
    }

    /**
     * Returns a List property from this DataStore with the given type.
     * <p>
     * If the property is not found then null will be returned.
     *
     * @param name    the name of the property to retrieve
     * @param <T>     The List type
     * @return List<T>    the property value, or null if not found
     */
    @Override
    public <T extends Object> List<T> getListProperty(String name) {
        PropValueHolder value = m_properties.get(name);
        if (value == null) {
            return null;
        }
        return (List<T>) value.m_value;
    }

    /**
     * Returns a Set property from this DataStore with the given type.
     * <p>
     * If the property is not found then null will be returned.
     *
     * @param name    the name of the property to retrieve
     * @param <T>     The set type
     * @return Set<T>    the property value, or null if not found
     */
    @Override
    public <T extends Object> Set<T> getSetProperty(String name) {
        PropValueHolder value = m_properties.get(name);
        if (value == null) {
            return null;
        }
        return (Set<T>) value.m_value;
    }

    /**
     * Attach a property to this DataStore object.
     * <p>
     * If a property already exists with the same name then it will be replaced.
     *
     * @param name    the name of the property to set
     * @param value    the value of the property to set
     */
    @Override
    public void setProperty(String name, Serializable value) {
        // A new holder is created each time, so a property marked transient becomes non-transient
        // again when set.
        m_properties.put(name, new PropValueHolder(value));
    }

    /**
     * Removes a property from this DataStore.
     *
     * @param name    the name of the property to remove
     *
     * @return Serializable    the property that was removed, or null if not found
     */
    @Override
    public Serializable removeProperty(String name) {
        // Returns null both for a missing property and for one stored with a null value.
        Serializable value = getProperty(name);
        m_properties.remove(name);

        return value;
    }

    /**
     * Removes all properties from this DataStore
     */
    @Override
    public void removeAllProperties() {
        m_properties.clear();
    }

    /**
     * Retrieves the set of BusinessObject types stored within the DataStore.
     *
     * @return the unmodifiable set of classes representing the stored BusinessObject
     *         types
     *
     * @see    #getDeletedBusinessObjects
     */
    @Override
    public Set<Class<? extends BusinessObject>> getBOTypes() {
        // An unmodifiable view over the live key set. It follows later additions and removals and
        // may list types whose bucket is empty.
        return Collections.unmodifiableSet(m_objects.keySet());
    }

    /**
     * Retrieves the combined set of stored and deleted BusinessObject types
     * within the DataStore.
     *
     * @return the unmodifiable set of classes representing the stored and deleted
     *         BusinessObject types
     *
     * @see    #getDeletedBusinessObjects
     */
    @Override
    public Set<Class<? extends BusinessObject>> getCombinedBOTypes() {
        // Stored types come first in their order, then deleted-only types; a type in both appears
        // once.
        Set<Class<? extends BusinessObject>> combinedSet =
            new LinkedHashSet<Class<? extends BusinessObject>>();
        combinedSet.addAll(getBOTypes());
        combinedSet.addAll(m_deletes.keySet());

        return Collections.unmodifiableSet(combinedSet);
    }

    /**
     * Retrieves the set of BusinessObjects stored within the DataStore that
     * match a specific class type.
     *
     * @param <T>     The value type
     * @param type    the class definition of the type of objects
     *                   to retrieve

     * @return the set of BusinessObjects of the specified class type, or an
     *         empty set if no objects of that type are currently stored in the
     *         DataStore.
     */
    @Override
    public <T extends BusinessObject> Set<T> getBusinessObjects(Class<T> type) {

        // A map of all objects of the specified type.
        Map<ObjectId, T> bos = (Map<ObjectId, T>) m_objects.get(type);
        if (bos == null) {
            return Collections.emptySet();
        }

        // A copy, so later changes to the store do not show in the returned set.
        return Collections.unmodifiableSet(new LinkedHashSet<T>(
                bos.values()));
    }

    @Override
    public <T extends BusinessObject> int getCountOfBusinessObjects(Class<T> type) {
        if (type == null) {
            return 0;
        }

        Map<ObjectId, ? extends BusinessObject> bos = m_objects.get(type);
        if (bos == null) {
            return 0;
        }

        return bos.size();
    }

    /**
     * Retrieves a BusinessObject from the DataStore that matches a specific
     * class type and ObjectId, if present in the DataStore.
     *
     * @param <T>           The value type
     * @param type          the class definition of the type of object
     *                         to retrieve
     * @param oid             the ObjectId of the object to retrieve
     *
     * @return the BusinessObject of the specified class type and ObjectId.
     *         Returns null if there is no object of that type and ObjectId
     *         currently in the DataStore.
     */
    @Override
    public <T extends BusinessObject>  T getBusinessObject(Class<T> type, ObjectId oid) {
        if (oid == null) {
            return null;
        }

        Map<ObjectId, ? extends BusinessObject> bos = m_objects.get(type);
        if (bos == null) {
            return null;
        }

        return (T) bos.get(oid);
    }

    @Override
    public <T extends BusinessObject> T getFirstBusinessObject(Class<T> type) {
        Map<ObjectId, ? extends BusinessObject> bos = m_objects.get(type);
        if (bos == null || bos.isEmpty()) {
            return null;
        }

        // First in insertion order, since each bucket is a LinkedHashMap.
        return (T) bos.values().iterator().next();
    }

    /**
     * Deletes a BusinessObject matching a specific ObjectId.
     *
     * @param bo the BusinessObjects to be deleted
     */
    @Override
    public void deleteBusinessObject(BusinessObject bo) {
        try {
            ObjectId key;
            key = bo.getObjectId();
            // Checked only when assertions are enabled. Otherwise a null id still removes nothing
            // and skips the delete-list entry.
            assert (key != null && key.toInteger() != null) : "Invalid state ObjectId has no valid integer value";

            // Removing from the stored objects and recording in m_deletes together make a delete.
            // removeBusinessObject drops the object from both maps instead, so nothing is
            // recorded.
            Map<ObjectId, ? extends BusinessObject> bos = m_objects.get(bo.getClass());
            if (bos != null) {
                bos.remove(key);
            }
            if (key != null) {
                addToBOMap(m_deletes, bo);
            }
        } catch (Exception ex) {
            // just trap it - there's nothing sensible we can do if we
            //                can't get the objectId
        }
    }


    /**
     * Removes a BusinessObject matching a specific ObjectId.
     *
     * @param bo the BusinessObjects to be removed
     */
    @Override
    public void removeBusinessObject(BusinessObject bo) {
        try {
            // Unlike deleteBusinessObject, this forgets the object entirely: it leaves both the
            // stored objects and the delete list.
            Map<ObjectId, ? extends BusinessObject> bos = m_objects.get(bo.getClass());
            if (bos != null) {
                bos.remove(bo.getObjectId());
            }

            Map<ObjectId, ? extends BusinessObject> deletedBos = m_deletes.get(bo.getClass());
            if (deletedBos != null) {
                deletedBos.remove(bo.getObjectId());
            }
        } catch (PhoenixException pe) {
            LoggerFactory.getLogger(DefaultRemoteDataStore.class).error("Failed removing bo from datastore: " + bo, pe);
        }
    }


    /**
     * Finds the BusinessObjects of a specific type within the DataStore
     * that are accepted by the given filter.
     *
     * @param <T>                 The value type
     * @param boType                the type of object involved with the search
     * @param filter    the query description
     *
     * @return the set of <code>BusinessObjects</code> within the
     *         <code>DataStore</code> matching the search criteria.
     */
    @Override
    public <T extends BusinessObject> Set<T> findBusinessObjects(
            Class<T> boType, Filter<T> filter) {

        Map<ObjectId, BusinessObject> bos = m_objects.get(boType);

        Set<T> foundObjects = new LinkedHashSet<T>();
        // A new, modifiable set in insertion order, empty when the type is absent. The filter is
        // called once per stored object of the type.
        if (bos != null)
            for (BusinessObject bo : bos.values()) {
                // add the object to the search results if the query matches it.
                if (((Filter) filter).acceptBO(bo)) {
                    foundObjects.add((T) bo);
                }
            }

        return foundObjects;
    }

    @Override
    public <T extends BusinessObject> void clearDeletedBusinessObjects(Class<T> boType) {
        // Only the delete list for this type is dropped; stored objects stay.
        m_deletes.remove(boType);
    }

    /*********************************************************
     * This routine allows the removal of all instances of a particular
     * type of BusinessObject from the store. It can be used to clear the
     * contents of the store or to remove a group of objects when they are no
     * longer required or are about to be replaced.
     *
     * @param     <T>         The value type
     * @param     boType    the class definition of the type of objects
     *                           to remove
     ********************************************************/
    @Override
    public <T extends BusinessObject> void removeBusinessObjects(Class<T> boType) {
        // Deleted objects of this type stay on the delete list.
        m_objects.remove(boType);
    }

    public void removeAllBusinessObjects() {
        // Delete lists, properties and associations are untouched.
        m_objects.clear();
    }

    /**
     * Creates an ObjectId to identify a new business object.  A new, unique
     * negative integer-based ObjectId is created without persisting it into the database.
     *
     * @return ObjectId a new and unique ObjectId that
     *         has an integer value wrapped into the ObjectId
     */
    @Override
    public ObjectId getNewObjectId() {
        // Post-decrement: the first call yields -1 and the next -2. getModifiedDataStore does not
        // carry over deleted objects whose id is zero or less.
        return new ObjectId(m_currentId--);
    }

    /**
     * Retrieves a modified DataStore instance.
     * <p>
     * After deleting, or updating Business Object data within the store, only
     * the modified data needs to be persisted into the database.
     * <p>
     * By design, when the developer has finished editing/deleting BusinessObject
     * instances within the store, then this method can be called to generate a list
     * of those objects that require their changes to be explicitly saved back into
     * the database. By calling this method, a new DataStore instance is returned
     * which contains copies of the objects that have modified-flag or objects that
     * have been deleted from the Store.
     *
     * @return        a new DataStore that contains the edited/deleted
     *                  objects
     */
    @Override
    public RemoteDataStore getModifiedDataStore() {
        // Objects are added as clones, not as this store's instances. Any exception is logged, and
        // the store built so far is returned.
        DefaultRemoteDataStore modifiedStore = new DefaultRemoteDataStore(m_session);
        try {
            Set<Class<? extends BusinessObject>> types = getBOTypes();
            for (Class<? extends BusinessObject> boType : types) {
                Set<? extends BusinessObject> bos = getBusinessObjects(boType);
                for (BusinessObject bo : bos) {
                    if (bo.isModified()) {
                        bo = bo.clone();
                        modifiedStore.addBusinessObject(bo);
                    }
                }
                // Loaded fields are copied for every stored type, even when none of its objects is
                // modified.
                if (modifiedStore.getLoadedFields(boType) == null) {
                    modifiedStore.setLoadedFields(boType, getLoadedFields(boType));
                }
            }
            for (Map<ObjectId, ? extends BusinessObject> bos : m_deletes.values()) {
                for (BusinessObject bo : bos.values()) {
                    ObjectId objectId = bo.getObjectId();
                    // Deleted objects with an id of zero or less, such as those from
                    // getNewObjectId, are not carried over.
                    if (objectId.toInteger() > 0) {
                        // copy the bo so that it does not get removed from here!
                        bo = bo.clone();
                        modifiedStore.addToBOMap(modifiedStore.m_deletes, bo);
                    }
                }
            }
            // The same UDFFieldDefs objects are shared with the new store; only the map entries
            // are new.
            modifiedStore.m_udfFieldDefMap.putAll(m_udfFieldDefMap);
            for (Map.Entry<String, PropValueHolder> entry : m_properties.entrySet()) {
                // map properties are not copied into the modified store
                if (entry.getValue().m_value instanceof HashMap) {
                    continue;
                }
                
                // transient properties are not copied into the modified store
                if(entry.getValue().m_transient) {
                    continue;
                }
                
                modifiedStore.setProperty(entry.getKey(), entry.getValue().m_value);
            }
        } catch (Exception cnse) {
            LoggerFactory.getLogger(DefaultRemoteDataStore.class).error("Failed retrieving modified data store", cnse);
        }
        return modifiedStore;
    }

    /**
     * Returns a a modified DataStore instance for all objects of a particular
     * BusinessObject type.
     * <p>
     * After deleting, or updating Business Object data within the store, only
     * the modified data needs to be persisted into the database.
     * <p>
     * By design, when the developer has finished editing/deleting BusinessObject
     * instances within the store, then this method can be called to generate a list
     * of those objects that require their changes to be explicitly saved back into
     * the database. By calling this method, a new DataStore instance is returned
     * which contains copies of the objects of a particular type that have
     * modified-flag or deleted objects that are flagged for deletion in the Store.
     *
     * @param <T>           The BusinessObject type
     * @param boType        the type of objects to retrieve
     *
     * @return        a new DataStore that contains the edited/deleted
     *                  objects matching the BO type
     */
    @Override
    public <T extends BusinessObject> RemoteDataStore getModifiedDataStore(Class<T> boType) {
        DefaultRemoteDataStore modifiedStore = new DefaultRemoteDataStore(m_session);
        // Records boType as the store type, which writeExternal carries across the stream.
        modifiedStore.setStoreBOType(boType);
        try {
            Set<? extends BusinessObject> bos = getBusinessObjects(boType);
            if (bos != null) {
                for (BusinessObject bo : bos) {
                    if (bo.isModified()) {
                        bo = bo.clone();
                        modifiedStore.addBusinessObject(bo);
                        // Unlike the untyped version, loaded fields are copied only when at least
                        // one object of the type is modified.
                        if (modifiedStore.getLoadedFields(boType) == null) {
                            modifiedStore.setLoadedFields(boType, getLoadedFields(boType));
                        }
                    }
                }
            }
            Map<ObjectId, BusinessObject> deleteBos = m_deletes.get(boType);
            if (deleteBos != null) {
                for (BusinessObject bo : deleteBos.values()) {
                    ObjectId objectId = bo.getObjectId();
                    if (objectId.toInteger() > 0) {
                        bo = bo.clone();
                        modifiedStore.addToBOMap(modifiedStore.m_deletes, bo);
                    }
                }
            }

            // Same property rules as getModifiedDataStore(): HashMap values and transient
            // properties are left out.
            for (Map.Entry<String, PropValueHolder> entry : m_properties.entrySet()) {
                PropValueHolder pvHolder = entry.getValue();
                // map properties are not copied into the modified store
                if (pvHolder.m_value instanceof HashMap ) {
                    continue;
                }
                
                // transient properties are not copied into the modified store
                if(pvHolder.m_transient) {
                    continue;
                }
                
                modifiedStore.setProperty(entry.getKey(), pvHolder.m_value);
            }
        } catch (Exception cnse) {
            LoggerFactory.getLogger(DefaultRemoteDataStore.class).error("Failed retrieving modified data store", cnse);
        }
        return modifiedStore;
    }

    /**
     * Apply a modification to all of the BusinessObjects in the store.
     *
     * @param modifier the modifier to apply to the BusinessObjects
     * @return true if any of the objects were modified
     */
    @Override
    public boolean modifyBOs(StoreBOModifier modifier) {
        boolean modified = false;
        // A null modifier touches nothing and reports false.
        if (modifier == null) {
            return modified;
        }

        for (Map<ObjectId, BusinessObject> bos : m_objects.values()) {
            for (BusinessObject bo : bos.values()) {
                // Uses |= rather than || so the modifier runs on every object, even after one
                // reports a change.
                modified |= modifier.modify(bo);
            }
        }

        return modified;
    }

    /**
     * Merge updates that have been persisted back into the database, into the
     * local, client-side DataStore object.
     * <p>
     * The deleted objects of this store are cleared. For every type in the
     * updateDataStore that has an updated ObjectId map, each updated object
     * whose old ObjectId matches an object in this store replaces that object's
     * values; all other updated objects are passed to {@link #addNew}.
     *
     * @param updateDataStore    the DataStore to be merged into this DataStore
     */
    @Override
    public void mergeUpdates(RemoteDataStore updateDataStore) {
        try {
            // The delete list is cleared first and in full, including types the update store does
            // not contain.
            m_deletes.clear();
            Set<Class<? extends BusinessObject>> types = updateDataStore.getBOTypes();
            for (Class<? extends BusinessObject> boType : types) {

                // Types without an updated-id map are skipped entirely, including their new
                // objects.
                Map<ObjectId, ObjectId> boKeyMap = updateDataStore.getUpdatedObjectIdMap(boType);
                if (boKeyMap == null) {
                    continue;
                }

                Set<? extends BusinessObject> newBOs = updateDataStore.getBusinessObjects(boType);
                for (BusinessObject newBO : newBOs) {

                    ObjectId newId = newBO.getObjectId();
                    // The map is keyed by the new ObjectId and gives the old one. A missing entry
                    // makes oldId null, getBusinessObject answers null, and the object is treated
                    // as new.
                    ObjectId oldId = boKeyMap.get(newId);
                    BusinessObject oldBO = getBusinessObject(boType, oldId);
                    if (oldBO != null) {

                        // the object needs to be replaced/updated
                        try {
                            removeBusinessObject(oldBO); // remove first in case the ID changed
                            // After replaceValues, the object's own id decides where the finally
                            // block files it. It is put back even if a step here throws.
                            oldBO.replaceValues(newBO.getValuesMap());
                            if (oldBO.getBODef().getRequiresCalendar()) {
                                oldBO.setHoursPerPeriod(newBO.getHoursPerPeriod());
                            }
                            oldBO.clearAllModifiedFlags(); // make sure it's not flagged as changed
                        } finally {
                            addBusinessObject(oldBO); // use value replacements
                        }
                    } else { // object is new to the store

                        addNew(newBO);
                    }
                }
            }
        } catch (Exception e) {
            LoggerFactory.getLogger(DefaultRemoteDataStore.class).error("Failed to merge updates to datastore", e);
        }
    }

    /**
     * Hook for updated objects absent from this store. It does nothing here, so such objects are
     * not added unless a subclass overrides it.
     */
    protected void addNew(BusinessObject newBO) {
    }

    /**
     * Retrieves the set of BusinessObjects that match some specific type, and that
     * also have been deleted from the DataStore sometime in the past.
     *
     * @param <T>           The BusinessObject type
     * @param type          the class definition of the type of objects
     *                         to retrieve
     *
     * @return the set of deleted BusinessObject's of that class type. Returns an
     *         empty set if there are no deleted BusinessObject's matching the
     *         specified class type.
     */
    @Override
    public <T extends BusinessObject>  Set<T> getDeletedBusinessObjects(Class<T> type) {
        Map<ObjectId, T> bos = (Map<ObjectId, T>) m_deletes.get(type);
        if (bos == null) {
            return Collections.emptySet();
        }
        return Collections.unmodifiableSet(new LinkedHashSet<T>(
                bos.values()));
    }

    /**
     * Returns all business objects in the store regardless of type.
     *
     * @return all objects in the store
     */
    public Set<? extends BusinessObject> getAllBusinessObjects() {
        Set<BusinessObject> bos = new LinkedHashSet<BusinessObject>();
        Collection<Map<ObjectId, BusinessObject>> values = m_objects.values();
        for (Map<ObjectId, ? extends BusinessObject> set : values) {
            bos.addAll(set.values());
        }

        return Collections.unmodifiableSet(bos);
    }

    public Set<? extends BusinessObject> getAllDeletedBusinessObjects() {
        Set<BusinessObject> bos = new LinkedHashSet<BusinessObject>();
        Collection<Map<ObjectId, BusinessObject>> values = m_deletes.values();
        for (Map<ObjectId, ? extends BusinessObject> set : values) {
            bos.addAll(set.values());
        }

        return Collections.unmodifiableSet(bos);
    }

    @Override
    public Class<? extends BusinessObject> getStoreBOType() {
        return m_storeBOType;
    }

    public <T extends BusinessObject> void setStoreBOType(Class<T> boType) {
        m_storeBOType = boType;
    }

    // =========================================================================
    // Serialization API.
    // =========================================================================

    /**
     *   Provides custom serialization code to write the PSession object, Business Objects
     *  and Properties to the passed stream.
     *
     * @param out the object stream
     * @throws IOException if a problem occurs during writing
     */
    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        try {
            // The cache is a shared instance and is cleared in the finally block after every
            // write, whether or not the write succeeds.
            BusinessObjectValueCache cache = BusinessObjectValueCache.getInstance();

            // The order of these writes is the stream format; readExternal reads them back in the
            // same order.
            out.writeObject(m_session); // PSession
            writeBOMap(m_objects, out, cache);
            writeBOMap(m_deletes, out, cache);
            out.writeObject(m_properties);

            writeStoreBOType(m_storeBOType, out);
            out.writeObject(m_updatedBOsMap);
            writeLoadedFieldsMap(m_boLoadedFieldsMap, out);
            out.writeObject(m_udfFieldDefMap);
        } catch (Exception e) {
            LoggerFactory.getLogger(DefaultRemoteDataStore.class)
                    .error("Failed writing data store to stream: " + this, e);
            // Any failure, including runtime ones, reaches the caller as an IOException carrying
            // the original cause.
            IOException ioe = new IOException("Failed writing data store to stream");
            ioe.initCause(e);
            throw ioe;
        } finally {
            BusinessObjectValueCache.getInstance().clear();
        }
    }

    private void writeBO(BusinessObject bo, ObjectOutput out, BusinessObjectValueCache cache, Set<String> fields) throws IOException {
        Map<String, Object> valuesMap = bo.getValuesMap();

        // Values are written without names, in the iteration order of the same Set that produced
        // the group header's field ids. readBO assigns them by position against that header's
        // field list.
        out.writeShort(fields.size());

        for (String field : fields) {
            out.writeObject(cache.getFromCache(valuesMap.get(field)));
        }

        out.writeObject(bo.getModifiedFieldsIds());
        out.writeObject(bo.getWbsContextId());
    }

    private BusinessObject readBO(ObjectInput in, Constructor<?> constructor, PSessionCommands session,
                                  List<String> fields, UDFFieldDefs fieldDefs, ObjectId objectId) throws IOException, ClassNotFoundException {
        BusinessObject bo = null;
        try {

            // create the new object
            bo = (BusinessObject) constructor.newInstance(session);

            Map<String, Object> valuesMap = bo.getValuesMap();
            int mapSize = in.readShort();

            for (int i = 0; i < mapSize; i++) {

                Object value = in.readObject();
                // Repeated references in an object stream come back as one shared instance, so the
                // Date is cloned to keep objects from sharing it.
                if (value instanceof Date) {
                    // Clone the date that came from the stream
                    value = ((Date) value).clone();
                }
                // fields.get(i) pairs each value with the header field at the same position.
                valuesMap.put(fields.get(i), value);
            }

            bo.setModifiedFieldIds((BitSet) in.readObject());
            bo.setUDFFieldDefs(fieldDefs);
            bo.getBODef().importUDFFieldDefs(fieldDefs);
            bo.setWbsContextId((ObjectId) in.readObject());
            return bo;

        } catch (IOException e) {
            throw e;
        } catch (Exception e) {

            // A ClassNotFoundException passes through unchanged; any other failure is wrapped in
            // an IOException with the cause attached.
            if (e instanceof ClassNotFoundException) {
                throw (ClassNotFoundException) e;
            }

            IOException ioe = new IOException("Unabled to read the GanttDataStore from stream");
            ioe.initCause(e);
            throw ioe;
        }

    }

    /**
     * Defs that can carry UDFs or need a calendar are wrapped in a DynamicBusinessObjectDef. The
     * stream's UDF defs are then imported into the wrapper, not into the def BODefFactory returns.
     */
    private BusinessObjectDef getBODef(Class<? extends BusinessObject> clz, UDFFieldDefs defs) {
        BusinessObjectDef boDef = null;
        boDef = BODefFactory.getBODef(clz);
        if (boDef.getCanHaveUDF() || boDef.getRequiresCalendar()) {
            boDef = new DynamicBusinessObjectDef(boDef);
            boDef.importUDFFieldDefs(defs);
        }
        return boDef;
    }

    /**
     * This class is used to store grouping information to help
     * with the serialization.
     */
    static class GroupInfo {
        /**
         * Start index and size of one run of consecutive objects in a type's map. The size stays
         * -1 only until createGroupList sets it.
         */
        public GroupInfo(int iIndex) {
            m_iStartIndex = iIndex;
        }

        public int m_iStartIndex = -1;
        public int m_GroupSize = -1;
    }

    /**
     *   Writes a Map of BusinessObjects to stream.
     *
     * @param objects    Map of list of BusinessObjects
     * @param out    the object stream
     * @throws IOException if a problem occurs during writing
     */
    @Deprecated
    private void writeBOMap(Map<Class<? extends BusinessObject>, Map<ObjectId, BusinessObject>> objects, ObjectOutput out, BusinessObjectValueCache cache) throws IOException {
        // Stream layout for one map: a short count of types, then for each type its simple class
        // name and a short group count. A type with groups then has its UDF field defs, and for
        // each group a short field count, that group's own UDF defs (second and later Risk groups
        // only), the field ids as shorts, an int object count, and each object's ObjectId followed
        // by its values. readBOMap reads exactly this sequence, so any change must be made on both
        // sides.
        out.writeShort(objects.size());
        for (Map.Entry<Class<? extends BusinessObject>, Map<ObjectId, BusinessObject>> entry : objects.entrySet()) {

            // just write the simple class name to the stream
            out.writeUTF(entry.getKey().getSimpleName());

            Map<ObjectId, BusinessObject> boMap = entry.getValue();
            List<GroupInfo> groupList = createGroupList(boMap);
            // Counts in this format are shorts, and readShort is signed, so a count above 32767
            // reads back negative.
            out.writeShort(groupList.size());
            // an emptied type has no groups and nothing more to write
            if (groupList.isEmpty()) {
                continue;
            }

            // The first entry in the map is taken as representative of the BODef.
            BusinessObject firstBO = boMap.entrySet().iterator().next().getValue();
            // The first object's defs are written once per type. The reader builds from them the
            // def that turns field ids back into names for every group except the second and later
            // Risk groups.
            BusinessObjectDef boDef = firstBO.getBODef();
            out.writeObject(boDef.exportUDFFieldDefs());

            int ibo = 0;
            int iGroup = 0;
            GroupInfo curGroupInfo = groupList.get(iGroup++);
            Set<String> fields = null;
            int numOfRisks = 0;

            // Special case for Risk: the UDF field ids don't always match up across all
            // the Risk instances, so field ids are taken from each group's own BODef.
            boolean isRisk = firstBO instanceof Risk;

            for (Map.Entry<ObjectId, BusinessObject> boEntry : boMap.entrySet()) {

                // ibo counts objects in the same order createGroupList used, so a group header is
                // written exactly when ibo reaches a group's start index. The map must not change
                // between the two passes.
                BusinessObject bo = boEntry.getValue();

                // If we have reached a new group, write metadata for the group.
                if (curGroupInfo.m_iStartIndex == ibo) {

                    // Write the ids of the fields of this group.
                    fields = bo.getAllFields();
                    out.writeShort(fields.size());

                    BusinessObjectDef tempBoDef = bo.getBODef();
                    if (isRisk) {
                        // We need to jam in a new risk-specific udf field def
                        // if this is the second or subsequent Risk group
                        // that we've seen.
                        if (++numOfRisks > 1) {
                            // Written before this group's field ids so the reader can decode them
                            // with the matching defs. The first Risk group uses the type-level
                            // defs already written.
                            out.writeObject(tempBoDef.exportUDFFieldDefs());
                        }
                    }
                    for (String field : fields) {
                        if (isRisk) {
                            // Field ids come from this group's own def for Risk and from the first
                            // object's def otherwise; the reader decodes them with the matching
                            // def.
                            out.writeShort(tempBoDef.getFieldId(field));
                        } else {
                            out.writeShort(boDef.getFieldId(field));
                        }
                    }

                    // Write the # of BusinessObjects in this group
                    out.writeInt(curGroupInfo.m_GroupSize);

                    // After the last group, curGroupInfo stays on it. Its start index is already
                    // behind ibo, so no further header is written.
                    if (iGroup < groupList.size()) {
                        curGroupInfo = groupList.get(iGroup++);
                    }
                }

                out.writeObject(boEntry.getKey()); // oid
                writeBO(bo, out, cache, fields);
                ibo++;
            }
        }
    }

    /**
     * Helper method to fill a list of groups.
     * @param boMap Map of BusinessObjects to sort into groups.
     * @return List of GroupInfo objects.
     */
    private List<GroupInfo> createGroupList(Map<ObjectId, BusinessObject> boMap) {

        // Splits the map, in iteration order, into runs of consecutive objects with the same
        // number of fields. For example, field counts 5, 5, 7, 7, 7, 5 give groups starting at 0,
        // 2 and 5 with sizes 2, 3 and 1. An empty map gives no groups. Only the count is compared,
        // and writeBOMap takes each run's field names from its first object.
        List<GroupInfo> groupList = new ArrayList<>();
        int oldNumFields = -1;
        int ibo = 0;
        GroupInfo curGroupInfo = null;

        for (Map.Entry<ObjectId, BusinessObject> boEntry : boMap.entrySet()) {

            BusinessObject bo = boEntry.getValue();
            int numFields = bo.getAllFields().size();
            
            if (numFields != oldNumFields) {
                
                if (curGroupInfo != null) {
                    
                    curGroupInfo.m_GroupSize = (ibo - curGroupInfo.m_iStartIndex);
                    groupList.add(curGroupInfo);
                }
                curGroupInfo = new GroupInfo(ibo);
                oldNumFields = numFields;
            }
            ibo++;
        }

        if (curGroupInfo != null) {
            curGroupInfo.m_GroupSize = ibo - curGroupInfo.m_iStartIndex;
            groupList.add(curGroupInfo);
        }
        
        return groupList;
    }

    @Deprecated
    private Map<Class<? extends BusinessObject>, Map<ObjectId, BusinessObject>> readBOMap(ObjectInput in, PSessionCommands session) throws IOException, ClassNotFoundException {
        try {
            // Mirrors writeBOMap step for step. A type written with zero groups gets no entry in
            // the returned map.
            int size = in.readShort();
            Map<Class<? extends BusinessObject>, Map<ObjectId, BusinessObject>> objects = new LinkedHashMap<>(size);

            for (int i = 0; i < size; i++) {

                String className = in.readUTF();
                // Only the simple name is in the stream, so ClientBOManifest must resolve it to
                // the class.
                Class<? extends BusinessObject> clz = ClientBOManifest.getBOClassForName(className);
                // Every BO type read here needs a public constructor taking PSessionCommands,
                // which readBO calls for each object.
                Constructor<?> constructor = clz.getConstructor(PSessionCommands.class);
                
                int numBOGroups = in.readShort();
                if (numBOGroups > 0) {
                    Map<ObjectId, BusinessObject> boMap = new LinkedHashMap<>();

                    UDFFieldDefs udfDefs = (UDFFieldDefs) in.readObject();
                    BusinessObjectDef boDef = getBODef(clz, udfDefs);
                    m_udfFieldDefMap.put(clz, udfDefs);
                    int numOfRisks = 0;
                    BusinessObjectDef tempBoDef;

                    // Special case for Risk: the UDF field ids don't always match up across all
                    // the Risk instances, so later groups carry their own UDF field defs.
                    boolean isRisk = clz.equals(Risk.class);

                    for (int g = 0; g < numBOGroups; g++) {

                        // Read the number of fields of this group
                        int fieldSize = in.readShort();
                        tempBoDef = null;
                        if (isRisk) {

                            // A risk-specific udf field def is present
                            // if this is the second or subsequent Risk group
                            // that we've seen.
                            if (++numOfRisks > 1) {
                                // numOfRisks counts groups the same way the writer does, so defs
                                // are read only where the writer put them.
                                UDFFieldDefs tempUdfDefs = (UDFFieldDefs) in.readObject();
                                tempBoDef = getBODef(clz, tempUdfDefs);
                            }
                        }

                        // Read the field Ids and translate the ids into strings
                        List<String> fieldList = new ArrayList<String>(fieldSize);
                        for (int f = 0; f < fieldSize; f++) {
                            int fieldId = in.readShort();
                            // tempBoDef is set exactly when the type is Risk and numOfRisks > 1,
                            // which is the condition tested here.
                            if (isRisk && numOfRisks > 1) {
                                fieldList.add(tempBoDef.getFieldName(fieldId));
                            } else {
                                fieldList.add(boDef.getFieldName(fieldId));
                            }
                        }

                        // read the # of business objects that need to be processed
                        int numBOs = in.readInt();
                        if (numBOs > 0) {

                            for (int j = 0; j < numBOs; j++) {

                                ObjectId id = (ObjectId) in.readObject(); // oid
                                BusinessObject bo = readBO(in, constructor, session, fieldList, udfDefs, id);

                                // add the object to the map
                                boMap.put(id, bo);
                            }
                        }
                    }
                    objects.put(clz, boMap);
                }
            }
            return objects;

        } catch (IOException e) {
            throw e;
        } catch (Exception e) {

            if (e instanceof ClassNotFoundException) {
                throw (ClassNotFoundException) e;
            }

            IOException ioe = new IOException("Unabled to read the GanttDataStore from stream");
            ioe.initCause(e);
            throw ioe;
        }

    }

    /**
     *   Provides custom de-serialization code to read the PSession object, Business Objects
     *  and Properties from the passed stream.
     *
     * @throws IOException if a problem occurs during reading
     * @throws ClassNotFoundException if a problem occurs during reading
     */
    @SuppressWarnings("unchecked")
    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // Reads the fields in exactly the order writeExternal writes them.
        m_session = (PSessionCommands) in.readObject();
        m_objects = readBOMap(in, m_session);
        m_deletes = readBOMap(in, m_session);
        // Moves the id counter below every negative id in either map, so getNewObjectId cannot
        // hand out an id already present.
        restoreCurrentId(m_objects);
        restoreCurrentId(m_deletes);
        m_properties = (Map<String, PropValueHolder>) in.readObject();

        m_storeBOType = readStoreBOType(in);
        m_updatedBOsMap = (Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>>) in.readObject();
        m_boLoadedFieldsMap = readLoadedFieldsMap(in);
        m_udfFieldDefMap = (Map<Class<? extends BusinessObject>, UDFFieldDefs>) in.readObject();
    }


    /**
     * Lowers m_currentId to one below the smallest id at or under it. Starting at -1 with ids -1,
     * -5 and 10, the counter becomes -2, then -6, and 10 is ignored. The result does not depend on
     * iteration order.
     */
    private void restoreCurrentId(Map<Class<? extends BusinessObject>, Map<ObjectId, BusinessObject>> objects) {
        for (Map<ObjectId, BusinessObject> bos : objects.values()) {
            for (ObjectId id : bos.keySet()) {
                try {
                    Integer value = id.toInteger();
                    if (value != null && value <= m_currentId) {
                        m_currentId = value - 1;
                    }
                } catch (Exception e) {
                    // ids without an integer value do not affect the counter
                }
            }
        }
    }

    private void writeStoreBOType(Class<? extends BusinessObject> clazz, ObjectOutput out)
            throws IOException {
        // An absent store type is written as the empty string, and readStoreBOType turns that back
        // into null.
        out.writeUTF((clazz == null) ? "" : clazz.getName());
    }


    private void writeLoadedFieldsMap(Map<Class<? extends BusinessObject>, String> loadedFields, ObjectOutput out)
            throws IOException {
        out.writeShort(loadedFields.size());
        for (Map.Entry<Class<? extends BusinessObject>, String> entry : loadedFields.entrySet()) {
            // Full class names here are resolved with Class.forName on read, unlike the simple
            // names used for BO maps.
            out.writeUTF(entry.getKey().getName());
            // Never null, because setLoadedFields skips null and empty strings.
            out.writeUTF(entry.getValue());
        }
    }

    private Class<? extends BusinessObject> readStoreBOType(ObjectInput in)
            throws IOException {
        try {
            String name = in.readUTF();
            if (name.length() == 0) {
                return null;
            }
            return (Class<? extends BusinessObject>) Class.forName(name);
        } catch (ClassNotFoundException ex) {
            IOException ioe = new IOException("Failed serializing store bo type");
            ioe.initCause(ex);
            throw ioe;
        }
    }

    private Map<Class<? extends BusinessObject>, String> readLoadedFieldsMap(ObjectInput in)
            throws IOException, ClassNotFoundException {
        int size = in.readShort();
        Map<Class<? extends BusinessObject>, String> loadedFields = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            Class<? extends BusinessObject> clazz = (Class<? extends BusinessObject>) Class.forName(in.readUTF());
            String fields = in.readUTF();
            loadedFields.put(clazz, fields);
        }
        return loadedFields;

    }

    // =========================================================================
    // Private Methods.
    // =========================================================================

    /**
     * Method that adds a BusinessObject into a HashMap based structure.
     *
     * @param bo    the BusinessObject to add to the table
     * @param boMap Maps of BO type mapped to map of BO Ids/ BO objects
     */
    private void addToBOMap(Map<Class<? extends BusinessObject>, Map<ObjectId, BusinessObject>> boMap,
                            BusinessObject bo) {
        try {
            if (bo == null) {
                return;
            }
            // Objects are keyed by their exact runtime class, so a subclass instance is found only
            // under its own class.
            Class<? extends BusinessObject> type = (Class<? extends BusinessObject>) bo.getClass();
            Map<ObjectId, BusinessObject> bos = boMap.get(type);
            if (bos == null) {
                bos = new LinkedHashMap<>();
                boMap.put(type, bos);
            }

            // now that the type exists in the store, see if the specific object does
            ObjectId id = bo.getObjectId();
            if (id == null) {
                // Not thrown to the caller; the catch below logs it.
                throw new PhoenixException(type.getSimpleName() + " Business Object "
                        + "failed to be added to a RemoteDataStore because it had no ObjectId. If this is a temporary BO, "
                        + "you can use getNewObjectId() to create one.");
            } else {

                BusinessObject existingObject = bos.get(id);
                // An instance already stored is left alone. A different instance with the same id
                // replaces it and keeps its position in the LinkedHashMap.
                if (existingObject == bo) {
                    // the same instance is already in the map
                    return;
                }
                bos.put(id, bo);
            }
        } catch (Exception pe) {
            LoggerFactory.getLogger(DefaultRemoteDataStore.class).error("", pe);
        }
    }

    @Override
    public <T extends BusinessObject> String getLoadedFields(Class<T> boType) {
        return m_boLoadedFieldsMap.get(boType);
    }

    @Override
    public <T extends BusinessObject> void setLoadedFields(Class<T> boType, String fields) {
        // Null or empty strings are ignored and any earlier value stays in place.
        if (!StrUtil.isEmpty(fields)) {
            m_boLoadedFieldsMap.put(boType, fields);
        }
    }

    @Override
    public <T extends BusinessObject> Map<ObjectId, ObjectId> getUpdatedObjectIdMap(Class<T> boType) {
        return m_updatedBOsMap.get(boType);
    }

    @Override
    public <T extends BusinessObject> void setUpdatedObjectIdMap(Class<T> boType, Map<ObjectId, ObjectId> map) {
        // The map goes from new ObjectId to old ObjectId, as mergeUpdates reads it.
        m_updatedBOsMap.put(boType, map);
    }

    @Override
    public <T extends BusinessObject> UDFFieldDefs getUDFFieldDefs(Class<T> boType) {
        return m_udfFieldDefMap.get(boType);
    }

    public void setUDFFieldDefs(Class<? extends BusinessObject> boType, UDFFieldDefs fieldDefs) {
        m_udfFieldDefMap.put(boType, fieldDefs);
    }


    /**
     * Add an associated object.
     *
     * @param source the BO the associated objects are associated with
     * @param object an object that is associated with the given source
     */
    @Override
    public <T extends BusinessObject> void addAssociatedBusinessObject(BusinessObject source,
                                                                       T object) {
        try {
            Map<Class<? extends BusinessObject>, Set<ObjectId>> detailMap = getDetailBOMap(source);
            Set<ObjectId> idSet = detailMap.get(object.getClass());
            if (idSet == null) {
                idSet = new LinkedHashSet();
                detailMap.put(object.getClass(), idSet);
            }
            idSet.add(object.getObjectId());

            // we will also make sure it's in the store in case it wasn't already
            addBusinessObject(object);
        } catch (PhoenixException pe) {
            // just trap it
        }
    }

    /**
     * Remove an associated object.
     *
     * @param source the BO the associated objects are associated with
     * @param object an object that is associated with the given source
     */
    @Override
    public <T extends BusinessObject> void removeAssociatedBusinessObject(BusinessObject source,
                                                                          T object) {
        try {
            Map<Class<? extends BusinessObject>, Set<ObjectId>> detailMap = getDetailBOMap(source);
            Set<ObjectId> idSet = detailMap.get(object.getClass());
            if (idSet != null) {
                idSet.remove(object.getObjectId());
            }

            // we will also remove it from the store
            removeBusinessObject(object);
        } catch (PhoenixException pe) {
            // just trap it
        }
    }

    /**
     * Indicates the associated object should be deleted and removed
     * from the DataStore.
     *
     * @param source the BO the associated objects are associated with
     * @param object the associated object that should be deleted
     * @param <T> The value type
     */
    @Override
    public <T extends BusinessObject> void deleteAssociatedBusinessObject(BusinessObject source,
                                                                          T object) {
        try {
            Map<Class<? extends BusinessObject>, Set<ObjectId>> detailMap = getDetailBOMap(source);
            Set<ObjectId> idSet = detailMap.get(object.getClass());
            if (idSet != null) {
                idSet.remove(object.getObjectId());
            }

            // we will also add it to the delete list, which will also remove
            // it from existing types lists
            deleteBusinessObject(object);
        } catch (PhoenixException pe) {
            // just trap it
        }
    }

    /**
     * Remove all associated objects.
     */
    @Override
    public void clearAssociatedObjects() {
        m_associatedObjectMap.clear();
    }

    /**
     * Returns an unmodifiable set of associated Business Objects.
     *
     * @param source               the root BO the associated objects will be associated with
     * @param associatedObjectsType the type of child objects to retrieve.
     * @return the associated objects, or null if no associations are defined
     */
    @Override
    public <T extends BusinessObject> Set<T> getAssociatedObjects(BusinessObject source,
                                                                  Class<T> associatedObjectsType) {
        try {
            Map<ObjectId, Map<Class<? extends BusinessObject>, Set<ObjectId>>> objectsMap = m_associatedObjectMap.get(source.getClass());
            if (objectsMap == null) {
                return null;
            }

            Map<Class<? extends BusinessObject>, Set<ObjectId>> detailMap = objectsMap.get(source.getObjectId());
            if (detailMap == null) {
                return null;
            }
            Set<ObjectId> idSet = detailMap.get(associatedObjectsType);
            if (idSet == null) {
                return null;
            }

            // Ids whose objects are no longer stored are skipped, so the set can be empty even
            // though an association exists.
            return objectIdSetToBoSet(idSet, associatedObjectsType);
        } catch (PhoenixException pe) {
            return null;
        }

    }

    /**
     * Define the set of objects that are associated with the external source,
     * and add those not deleted or modified in the store to the store.
     *
     * @param source the BO the associated objects are associated with
     * @param associatedClass the type of child objects to retrieve.
     * @param associatedObjects the set of associated objects
     * @param  <T> The value type
     */
    @Override
    public <T extends BusinessObject> void setAssociatedBusinessObjects(BusinessObject source,
                                                                        Class<T> associatedClass,
                                                                        Set<T> associatedObjects) {
        try {
            Map<Class<? extends BusinessObject>, Set<ObjectId>> detailMap = getDetailBOMap(source);
            // Replaces the whole id set for this class, including ids the loop below does not add
            // to the store.
            detailMap.put(associatedClass, boSetToObjectIdSet(associatedObjects));

            // we will now make sure all the associated objects are in the real store
            Map<ObjectId,BusinessObject> deletes = m_deletes.get(associatedClass);
            for (BusinessObject bo : associatedObjects) {
                // only add the new ones if they aren't tagged for deletion or
                // already modified in the store
                if (deletes != null && deletes.containsKey(bo.getObjectId())) {
                    continue;
                }
                // An unmodified stored object with the same id is replaced by the incoming
                // instance.
                BusinessObject existing = getBusinessObject(associatedClass, bo.getObjectId());
                if (existing != null && existing.isModified()) {
                    continue;
                }
                addBusinessObject(bo);
            }
        } catch (PhoenixException pe) {
            // just trap it
        }
    }

    /**
     * Associations are held as source class, then source ObjectId, then associated class, mapped
     * to a set of ObjectIds. Only ids are kept, and the objects are looked up in the store when
     * read.
     */
    private Map<Class<? extends BusinessObject>, Set<ObjectId>> getDetailBOMap(BusinessObject source) throws PhoenixException {
        // first find the map of the source's type
        Map<ObjectId, Map<Class<? extends BusinessObject>, Set<ObjectId>>> objectsMap =
                m_associatedObjectMap.get(source.getClass());
        if (objectsMap == null) {
            objectsMap = new HashMap();
            m_associatedObjectMap.put(source.getClass(), objectsMap);
        }

        // now get the map associated with the specific instance
        Map<Class<? extends BusinessObject>, Set<ObjectId>> detailMap = objectsMap.get(source.getObjectId());
        if (detailMap == null) {
            detailMap = new HashMap();
            objectsMap.put(source.getObjectId(), detailMap);
        }
        return detailMap;
    }

    private Set<ObjectId> boSetToObjectIdSet(Set<? extends BusinessObject> boSet) throws PhoenixException {
        Set<ObjectId> idSet = new LinkedHashSet();
        for (BusinessObject bo : boSet) {
            idSet.add(bo.getObjectId());
        }
        return idSet;
    }


    private <T extends BusinessObject> Set<T> objectIdSetToBoSet(Set<ObjectId> idSet,
                                                                 Class<T> objectClazz) {
        Set<T> boSet = new LinkedHashSet();
        for (ObjectId id : idSet) {
            T associatedObject = getBusinessObject(objectClazz, id);
            if (associatedObject != null) {
                boSet.add(associatedObject);
            }
        }
        return Collections.unmodifiableSet(boSet);
    }


    // =========================================================================
    // other methods.
    // =========================================================================

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(100);

        String cr = System.getProperty("line.separator");
        sb.append("DRDS[").append(cr);
        sb.append("  Objects:").append(cr);
        // Lists only stored types with their counts; deletes and properties are not shown.
        for (Map.Entry<Class<? extends BusinessObject>, Map<ObjectId, BusinessObject>> entry
                : m_objects.entrySet()) {
            sb.append("    ").append(entry.getKey().getSimpleName())
                    .append('[').append(entry.getValue().size()).append(']')
                    .append(cr);
        }
        sb.append(']');

        return sb.toString();
    }

    // =========================================================================
    // Private members.
    // =========================================================================

    /**
     * Holds dynamic property state.
     */
    public static class PropValueHolder implements Externalizable {
        /**
         * Wraps a property value together with its transient flag.
         */
        public Serializable m_value;
        public boolean m_transient;

        /**
         * Public no-arg constructor required for Externalizable deserialization.
         */
        public PropValueHolder() {
            m_value = null;
            m_transient = false;
        }

        public PropValueHolder(Serializable value) {
            m_value = value;
            m_transient = false;
        }

        /**
         * Provides custom serialization code. Only the value is written.
         *
         * @param out the object stream
         * @throws IOException if a problem occurs during writing
         */
        @Override
        public void writeExternal(ObjectOutput out) throws IOException {
            // Only the value is written. m_transient is not, so every holder read back from a
            // stream is non-transient.
            out.writeObject(m_value);
        }

        /**
         * Provides custom de-serialization code to restore the value.
         *
         * @throws ClassNotFoundException if the class of the value in the stream
         *                                cannot be found
         */
        @Override
        public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
            m_value = (Serializable) in.readObject();
        }

        @Override
        public String toString() {
            return "Property[transient=" + m_transient + "]"+ m_value;
        }

    }
    /**
     *  Session the store belongs to
     */
    private PSessionCommands m_session;

    /**
     *  Maps of BO type mapped to map of BO Ids/ BO objects
     */
    private Map<Class<? extends BusinessObject>, Map<ObjectId, BusinessObject>> m_objects = new LinkedHashMap<>();

    /**
     *  Contains modified BOs for deletion.
     */
    private Map<Class<? extends BusinessObject>, Map<ObjectId, BusinessObject>> m_deletes = new HashMap<>();

    /**
     *  Loaded fields per business object type.
     */
    private Map<Class<? extends BusinessObject>, String> m_boLoadedFieldsMap = new HashMap<>();

    /**
     * Contains map for updating old ID to new object ID upon re-load
     */
    private Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> m_updatedBOsMap = new HashMap<>();

    /**
     *  custom UDF field defs per business object
     */
    private Map<Class<? extends BusinessObject>, UDFFieldDefs> m_udfFieldDefMap = new HashMap<>();

    /**
     * Map of property names to property objects.
     */
    private Map<String, PropValueHolder> m_properties = new HashMap<>();

    /**
     * Not written by writeExternal, so a store read from a stream starts with no associations.
     */
    private transient Map<Class<? extends BusinessObject>, Map<ObjectId,
            Map<Class<? extends BusinessObject>, Set<ObjectId>>>>
            m_associatedObjectMap = new HashMap<>();

    /**
     * Generates ObjectIds to handle new business objects.
     */
    private int m_currentId = -1;

    private Class<? extends BusinessObject> m_storeBOType = null;

    private static final long serialVersionUID = -7067996885867124249L;
}
