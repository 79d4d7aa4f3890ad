package com.pelsavia.bo.remoting;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.BusinessObjectValueCache;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.manifest.ClientBOManifest;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.log.LogFactory;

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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Holds data for a collection of Business Objects.
 * 
 * The DefaultRemoteDataStore is a simple data container for storing records for
 * any type of BusinessObject. Records are stored in a map where the key is the
 * BusinessObject class and the value is a map from ObjectId to the actual
 * BusinessObject.
 *
 * Methods are also available for setting/getting 'properties', or arbitrary
 * Object values, that can be associated with this store instance.
 */
public class DefaultRemoteDataStore implements AssociatedObjectsStore, RemoteDataStore, Externalizable
{
    private static final long serialVersionUID = -7067996885867124249L;

    /**
     * Regular expression for field names, which may have multiple parts
     * separated by a period "." or a colon ":".
     */
    private static final Pattern fieldNamePattern = Pattern.compile("[\\w.:]+\\s*[\\w.:]+");

    // Session connection, if known
    private PSessionCommands session;

    // BusinessObject records in this container
    private Map<Class<? extends BusinessObject>, Map<ObjectId, BusinessObject>> boObjects = new LinkedHashMap<Class<? extends BusinessObject>, Map<ObjectId, BusinessObject>>();

    // deleted BOs
    private Map<Class<? extends BusinessObject>, Map<ObjectId, BusinessObject>> deletedBOObjects = new HashMap<Class<? extends BusinessObject>, Map<ObjectId, BusinessObject>>();

    // Comma separated list of loaded fields per BO type
    private Map<Class<? extends BusinessObject>, String> loadedFields = new HashMap<Class<? extends BusinessObject>, String>();

    // Record the list of old/new ids which indicates that after this updates,
    // some object have ids changed...
    private Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> updatedObjectIdMaps = new HashMap<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>>();

    // Hold the list of UDF field definitions which is exported during the
    // serialization..
    private Map<Class<? extends BusinessObject>, UDFFieldDefs> udfFieldDefsByType = new HashMap<Class<? extends BusinessObject>, UDFFieldDefs>();

    // 'Property' values associated with this data store instance
    private Map<String, PropValueHolder> properties = new HashMap<String, PropValueHolder>();

    // Indexed associated objects; not persisted.
    private transient Map<Class<? extends BusinessObject>, Map<ObjectId, Map<Class<? extends BusinessObject>, Set<ObjectId>>>> associatedObjects = new HashMap<Class<? extends BusinessObject>, Map<ObjectId, Map<Class<? extends BusinessObject>, Set<ObjectId>>>>();

    // IDs assigned to Business Objects created by client code (can never go
    // above 0)
    private int tempIdCounter = -1;

    // BO type that this store is optimized for
    private Class<? extends BusinessObject> storeBOType = null;

    /**
     * Constructs an empty DefaultRemoteDataStore.
     * 
     * Used during de-serialization.
     */
    public DefaultRemoteDataStore()
    {
        // for externalizable
    }

    /**
     * Constructs a DefaultRemoteDataStore instance using the specified session
     * object.
     * 
     * @param session the session of this store
     */
    public DefaultRemoteDataStore(PSessionCommands session)
    {
        this.session = session;
    }

    /**
     * Returns this DataStore's session.
     *
     * @return the session
     */
    @Override
    public PSessionCommands getSession()
    {
        return session;
    }

    /**
     * Checks if this DataStore is empty
     *
     * @return true if this DataStore does not contain any records for any
     *         BusinessObject type.
     */
    public boolean isEmpty()
    {
        // Only live objects count; deleted records and types whose maps are empty are ignored.
        for (Map<ObjectId, ? extends BusinessObject> bos : boObjects.values())
        {
            if (bos.size() > 0)
                return false;
        }
        return true;
    }

    @Override
    public void addBusinessObject(BusinessObject bo)
    {
        try
        {
            if (bo != null)
            {
                // Adding an object cancels an earlier delete of the same id and type.
                Map<ObjectId, BusinessObject> deletes = this.deletedBOObjects.get(bo.getClass());
                if (deletes != null && !deletes.isEmpty())
                {
                    deletes.remove(bo.getObjectId());
                }
            }
        }
        catch (PhoenixException pe)
        {
            LogFactory.getLogger(DefaultRemoteDataStore.class).error("", pe);
        }

        putBusinessObject(boObjects, bo);
    }

    public void addBusinessObject(BusinessObject bo, String activityCountParam)
    {
        try
        {
            if (bo != null)
            {
                Map<ObjectId, BusinessObject> deletes = this.deletedBOObjects.get(bo.getClass());
                if (deletes != null && !deletes.isEmpty())
                {
                    deletes.remove(bo.getObjectId());
                }
            }
        }
        catch (PhoenixException pe)
        {
            LogFactory.getLogger(DefaultRemoteDataStore.class).error("", pe);
        }

        putBusinessObjectWithActivityCount(boObjects, bo, activityCountParam);
    }

    public void addBusinessObjects(BusinessObject[] bos)
    {
        for (BusinessObject bo : bos)
        {
            addBusinessObject(bo);
        }
    }

    public void addBusinessObjects(BusinessObject[] bos, String activityCountParam)
    {
        for (BusinessObject bo : bos)
        {
            addBusinessObject(bo, activityCountParam);
        }
    }

    /**
     * Sets the transient nature of a property.
     *
     * A transient property is not copied into the modified data store.
     *
     * @param name        the property name
     * @param isTransient true if the property should not be copied
     */
    @Override
    public void setTransientProperty(String name, boolean isTransient)
    {
        PropValueHolder holder = properties.get(name);
        // Only an existing property is affected. setProperty creates a new holder with the flag
        // false, so set this after setting the value.
        if (holder != null)
            holder.m_transient = isTransient;
    }

    @Override
    public Set<String> getPropertyNames()
    {
        // Returns the live key set of the property map, so removing a name through it removes the
        // property.
        return properties.keySet();
    }

    public Serializable getProperty(String name)
    {
        PropValueHolder value = properties.get(name);
        return value == null ? null : value.m_value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(Class<T> cls, String name)
    {
        PropValueHolder value = properties.get(name);
        return value == null ? null : (T) value.m_value;
    }

    @Override
    public void setProperty(String name, Serializable value)
    {
        properties.put(name, new PropValueHolder(value));
    }

    @Override
    public Serializable removeProperty(String name)
    {
        Serializable value = getProperty(name);
        properties.remove(name);
        return value;
    }

    @Override
    public void removeAllProperties()
    {
        properties.clear();
    }

    @Override
    public Set<Class<? extends BusinessObject>> getBOTypes()
    {
        return Collections.unmodifiableSet(boObjects.keySet());
    }

    @Override
    public Set<Class<? extends BusinessObject>> getCombinedBOTypes()
    {
        // Live types come first in insertion order, followed by types that have only deleted
        // records.
        Set<Class<? extends BusinessObject>> combinedSet = new LinkedHashSet<Class<? extends BusinessObject>>();
        combinedSet.addAll(getBOTypes());
        combinedSet.addAll(deletedBOObjects.keySet());

        return Collections.unmodifiableSet(combinedSet);
    }

    @Override
    public <T extends BusinessObject> Set<T> getBusinessObjects(Class<T> type)
    {
        Map<ObjectId, ? extends BusinessObject> bos = boObjects.get(type);
        if (bos == null)
            return Collections.emptySet();

        // Returns a snapshot in insertion order; later changes to the store do not show in it.
        return Collections.unmodifiableSet(new LinkedHashSet<T>((Collection<? extends T>) bos.values()));
    }

    @Override
    public <T extends BusinessObject> int getCountOfBusinessObjects(Class<T> type)
    {
        if (type == null)
            return 0;
        Map<ObjectId, ? extends BusinessObject> bos = boObjects.get(type);
        if (bos == null)
            return 0;
        return bos.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends BusinessObject> T getBusinessObject(Class<T> type, ObjectId oid)
    {
        if (oid == null)
            return null;

        Map<ObjectId, ? extends BusinessObject> bos = boObjects.get(type);
        if (bos == null)
            return null;

        return (T) bos.get(oid);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends BusinessObject> T getFirstBusinessObject(Class<T> type)
    {
        Map<ObjectId, ? extends BusinessObject> bos = boObjects.get(type);

        if ((bos != null) && (bos.isEmpty() == false))
            return (T) bos.values().iterator().next();

        return null;
    }

    @Override
    public void deleteBusinessObject(BusinessObject bo)
    {
        /*
         * Remove the BO from boObjects and, if it has an ObjectId, record it
         * in deletedBOObjects.
         */
        try
        {
            // Moves the object from the live map to the deleted map. Objects without an id are
            // only removed. Any exception is silently ignored.
            Map<ObjectId, ? extends BusinessObject> bos = boObjects.get(bo.getClass());
            if (bos != null)
                bos.remove(bo.getObjectId());

            ObjectId key = bo.getObjectId();

            if (key != null)
                putBusinessObject(deletedBOObjects, bo);
        }
        catch (Exception cnse)
        {
        }
    }

    @Override
    public void removeBusinessObject(BusinessObject bo)
    {
        try
        {
            // Unlike deleteBusinessObject, this forgets the object in both maps without recording
            // a deletion.
            Map<ObjectId, ? extends BusinessObject> bos = boObjects.get(bo.getClass());
            if (bos != null)
                bos.remove(bo.getObjectId());
            Map<ObjectId, ? extends BusinessObject> deletedBos = deletedBOObjects.get(bo.getClass());
            if (deletedBos != null)
                deletedBos.remove(bo.getObjectId());
        }
        catch (PhoenixException pe)
        {
            LogFactory.getLogger(DefaultRemoteDataStore.class).error("", pe);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends BusinessObject> Set<T> findBusinessObjects(Class<T> boType, Filter<T> filter)
    {
        // Unlike getBusinessObjects, the result is a new modifiable set. The filter is called for
        // every object of the type.
        Map<ObjectId, BusinessObject> bos = boObjects.get(boType);
        Set<T> foundObjects = new LinkedHashSet<T>();

        if (bos != null)
        {
            for (BusinessObject bo : bos.values())
            {
                if (filter.acceptBO((T) bo))
                    foundObjects.add((T) bo);
            }
        }
        return foundObjects;
    }

    @Override
    public <T extends BusinessObject> void clearDeletedBusinessObjects(Class<T> boType)
    {
        deletedBOObjects.remove(boType);
    }

    @Override
    public <T extends BusinessObject> void removeBusinessObjects(Class<T> boType)
    {
        boObjects.remove(boType);
    }

    @Override
    public void removeAllBusinessObjects()
    {
        // Deleted records are kept; clearDeletedBusinessObjects removes those per type.
        boObjects.clear();
    }

    /**
     * Generates a new object ID to use in a Business Object. This method can be
     * used for BOs that will be created directly by client code and need a
     * temporary ID.
     * 
     * @return a negative ObjectId not handed out before by this DataStore
     */
    public ObjectId getNewObjectId()
    {
        return new ObjectId(tempIdCounter--);
    }

    @Override
    public RemoteDataStore getModifiedDataStore()
    {
        DefaultRemoteDataStore modifiedStore = new DefaultRemoteDataStore(session);

        try
        {
            // Add all modified BOs.
            Set<Class<? extends BusinessObject>> types = getBOTypes();
            for (Class<? extends BusinessObject> boType : types)
            {
                Set<? extends BusinessObject> bos = getBusinessObjects(boType);
                for (BusinessObject bo : bos)
                {
                    // Only modified objects are sent, and each is cloned, so the flag change below
                    // never touches this store's objects.
                    if (bo.isModified())
                    {
                        // Create a copy of the modified BO that is ready for
                        // serialization.
                        bo = bo.clone();

                        // If FLD_ProjectRsrcSelfAddFlag is modified to be
                        // false, FLD_ProjectRsrcSelfAddOutAcsFlag is set to
                        // false too.
                        if (bo.isModified(ProjwbsDef.FLD_ProjectRsrcSelfAddFlag) &&
                                "false".equalsIgnoreCase(
                                        bo.getValue(ProjwbsDef.FLD_ProjectRsrcSelfAddFlag, false)))
                        {
                            bo.setValue(ProjwbsDef.FLD_ProjectRsrcSelfAddOutAcsFlag, "false");
                        }
                        modifiedStore.addBusinessObject(bo);
                    }
                }

                // This runs for every type in this store, even types with no modified objects.
                // setLoadedFields ignores empty lists.
                if (modifiedStore.getLoadedFields(boType) == null)
                    modifiedStore.setLoadedFields(boType, getLoadedFields(boType));
            }

            // Add the deleted objects after the modified list of objects.
            for (Map<ObjectId, ? extends BusinessObject> bos : deletedBOObjects.values())
            {
                for (BusinessObject bo : bos.values())
                {
                    ObjectId objectId = bo.getObjectId();
                    // A deleted object is sent only if it has a multi-part key or a positive
                    // primary key. An object deleted under a temporary id from getNewObjectId (-1,
                    // -2, ...) is dropped here.
                    if (objectId.isMultiPartKey() || objectId.getPrimaryKeyObject().intValue() > 0)
                    {
                        bo = bo.clone();
                        modifiedStore.putBusinessObject(modifiedStore.deletedBOObjects, bo);
                    }
                }
            }

            // Copy the UDF field definitions.
            modifiedStore.udfFieldDefsByType.putAll(udfFieldDefsByType);

            // Add any properties of the store
            for (Map.Entry<String, PropValueHolder> entry : properties.entrySet())
            {
                // Skip HashMap values and transient properties
                if ((entry.getValue().m_value instanceof HashMap) || entry.getValue().m_transient)
                    continue;
                modifiedStore.setProperty(entry.getKey(), entry.getValue().m_value);
            }
        }
        catch (Exception cnse)
        {
            LogFactory.getLogger(DefaultRemoteDataStore.class).error("", cnse);
        }

        return modifiedStore;
    }

    /**
     * Generates a new data store containing the modified BusinessObjects of a
     * specific type, and the deleted ones of that type.
     * 
     * The modified BusinessObjects are cloned before they are added to the
     * new data store.
     *
     * @param boType the type of the BusinessObjects
     * @return the new data store
     */
    @Override
    public <T extends BusinessObject> RemoteDataStore getModifiedDataStore(Class<T> boType)
    {
        // The store is marked for boType. Loaded fields are copied only when at least one modified
        // object exists, and UDF definitions are not copied here.
        DefaultRemoteDataStore modifiedStore = new DefaultRemoteDataStore(session);
        modifiedStore.setStoreBOType(boType);

        try
        {
            // add all modified BOs
            Set<? extends BusinessObject> bos = getBusinessObjects(boType);
            if (bos != null)
            {
                for (BusinessObject bo : bos)
                {
                    if (bo.isModified())
                    {
                        // Create a copy of the modified BO that is ready for
                        // serialization.
                        bo = bo.clone();
                        modifiedStore.addBusinessObject(bo);

                        if (modifiedStore.getLoadedFields(boType) == null)
                            modifiedStore.setLoadedFields(boType, getLoadedFields(boType));

                    }
                }
            }

            // add the deleted objects after the modified list of objects
            Map<ObjectId, BusinessObject> deleteBos = deletedBOObjects.get(boType);
            if (deleteBos != null)
            {
                for (BusinessObject bo : deleteBos.values())
                {
                    ObjectId objectId = bo.getObjectId();
                    if (objectId.isMultiPartKey() || objectId.getPrimaryKeyObject().intValue() > 0)
                    {
                        // Create a copy of the deleted BO that is ready for
                        // serialization.
                        bo = bo.clone();
                        modifiedStore.putBusinessObject(modifiedStore.deletedBOObjects, bo);
                    }
                }
            }

            // add any properties of the store
            for (Map.Entry<String, PropValueHolder> entry : properties.entrySet())
            {
                PropValueHolder pvHolder = entry.getValue();
                // Skip HashMap values and transient values...
                if ((pvHolder.m_value instanceof HashMap) || pvHolder.m_transient)
                    continue;
                modifiedStore.setProperty(entry.getKey(), pvHolder.m_value);
            }
        }
        catch (Exception cnse)
        {
            LogFactory.getLogger(DefaultRemoteDataStore.class).error("", cnse);
        }

        return modifiedStore;
    }

    @Override
    public boolean modifyBOs(StoreBOModifier modifier)
    {
        boolean modified = false;

        if (modifier == null)
        {
            return modified;
        }

        for (Map<ObjectId, BusinessObject> bos : boObjects.values())
        {
            for (BusinessObject bo : bos.values())
            {
                // |= does not short-circuit, so the modifier runs on every object even after one
                // reports a change.
                modified |= modifier.modify(bo);
            }
        }

        return modified;
    }

    @Override
    public void mergeUpdates(RemoteDataStore updateDataStore)
    {
        try
        {
            // discard the local deleted BOs
            deletedBOObjects.clear();

            // Merge the update data store with the current one: replace all
            // modified values with the updates of the DataStore
            Set<Class<? extends BusinessObject>> types = updateDataStore.getBOTypes();
            for (Class<? extends BusinessObject> boType : types)
            {
                Map<ObjectId, ObjectId> boKeyMap = updateDataStore.getUpdatedObjectIdMap(boType);

                // If map is null then no BO values have changed for this type
                if (boKeyMap == null)
                    continue;

                // Replace all updated BO values
                Set<? extends BusinessObject> newBOs = updateDataStore.getBusinessObjects(boType);
                for (BusinessObject newBO : newBOs)
                {
                    ObjectId newId = newBO.getObjectId();
                    // The id map is keyed by the new id and gives the old one. Updated objects
                    // with no local match are ignored.
                    ObjectId oldId = boKeyMap.get(newId);

                    BusinessObject oldBO = getBusinessObject(boType, oldId);

                    if (oldBO != null)
                    {
                        try
                        {
                            // de-index the old BO
                            removeBusinessObject(oldBO);
                            // update the new values
                            oldBO.replaceValues(newBO.getValuesMap());
                            // copy hours per time unit
                            if (oldBO.getBODef().getRequiresCalendar())
                                oldBO.setHoursPerPeriod(newBO.getHoursPerPeriod());
                            // Merged values become the saved state, so the object no longer counts
                            // as modified.
                            oldBO.clearAllModifiedFlags();
                        }
                        // ensure the 'old' object is added back into the map
                        finally
                        {
                            // Runs even if replacing values fails, so the local object is never
                            // left out of the store.
                            addBusinessObject(oldBO);
                        }
                    }
                }
            }
        }
        catch (Exception cnse)
        {
            LogFactory.getLogger(DefaultRemoteDataStore.class).error("", cnse);
        }
    }

    @Override
    public <T extends BusinessObject> Set<T> getDeletedBusinessObjects(Class<T> type)
    {
        Map<ObjectId, ? extends BusinessObject> bos = deletedBOObjects.get(type);
        if (bos == null)
            return Collections.emptySet();

        return Collections.unmodifiableSet(new LinkedHashSet<T>((Collection<? extends T>) bos.values()));
    }

    public Set<? extends BusinessObject> getAllBusinessObjects()
    {
        Set<BusinessObject> bos = new LinkedHashSet<BusinessObject>();
        Collection<Map<ObjectId, BusinessObject>> values = boObjects.values();
        for (Map<ObjectId, ? extends BusinessObject> set : values)
        {
            bos.addAll(set.values());
        }
        return Collections.unmodifiableSet(bos);
    }

    public Set<? extends BusinessObject> getAllDeletedBusinessObjects()
    {
        Set<BusinessObject> bos = new LinkedHashSet<BusinessObject>();
        Collection<Map<ObjectId, BusinessObject>> values = deletedBOObjects.values();
        for (Map<ObjectId, ? extends BusinessObject> set : values)
        {
            bos.addAll(set.values());
        }
        return Collections.unmodifiableSet(bos);
    }

    @Override
    public Class<? extends BusinessObject> getStoreBOType()
    {
        return storeBOType;
    }

    /**
     * Optimizes the store to handle a specific type of BusinessObject.
     * 
     * @param boType the type of BusinessObject to optimize for
     */
    public <T extends BusinessObject> void setStoreBOType(Class<T> boType)
    {
        this.storeBOType = boType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
        try
        {
            BusinessObjectValueCache cache = BusinessObjectValueCache.getInstance();

            // Writes fields in the exact order readExternal reads them. Adding or moving a field
            // means changing both methods. tempIdCounter and associatedObjects are not written.
            out.writeObject(this.session);

            // type -> bos
            writeBOMap(boObjects, out, cache);

            // type -> bos
            writeBOMap(deletedBOObjects, out, cache);

            // properties
            out.writeObject(this.properties);

            writeStoreBOType(this.storeBOType, out);

            // Write the map of old update ID versus new update Id for each BO.
            out.writeObject(this.updatedObjectIdMaps);

            // Write the list of loaded fields..
            writeLoadedFields(this.loadedFields, out);

            // Write the UDF field definitions list
            out.writeObject(this.udfFieldDefsByType);
        }
        catch (Exception e)
        {
            LogFactory.getLogger(DefaultRemoteDataStore.class).error("Failed writing data store to stream: " + this, e);
            IOException ioe = new IOException("Failed writing data store to stream");
            ioe.initCause(e);
            throw ioe;
        }
        finally
        {
            // The value cache is shared through getInstance, so it is cleared after every write,
            // whether it succeeded or failed.
            BusinessObjectValueCache.getInstance().clear();
        }
    }

    /**
     * Writes a BusinessObject to the stream in serialized form.
     * 
     * @param bo the business object to write out in serialized form
     * @param out the ObjectOutput stream
     * @exception IOException if bo cannot be serialized
     */
    private void writeBusinessObject(BusinessObject bo, ObjectOutput out, BusinessObjectValueCache cache, Set<String> fields) throws IOException
    {
        Map<String, Object> valuesMap = bo.getValuesMap();

        // Write the number of values
        out.writeShort(fields.size());

        // Write the values into the stream
        for (String field : fields)
        {
            // Values are written in the iteration order of fields, the same set whose ids were
            // written for the group. A field absent from the map is written as whatever the cache
            // returns for null.
            out.writeObject(cache.getFromCache(valuesMap.get(field)));
        }

        // Write the modified fields array
        out.writeObject(bo.getModifiedFieldsIds());
        // write the wbs context Id.
        out.writeObject(bo.getWbsContextId());
    }

    /**
     * Reads the stream and creates a BusinessObject instance from it.
     * 
     * @param in the stream to read the object out of
     * @param fields the field names, in the order of the values in the stream
     * @return the BusinessObject instance
     * @exception IOException if bo cannot be serialized
     * @exception ClassNotFoundException during de-serialization, some
     *            BusinessObjects might need to be looked-up
     */
    private BusinessObject readBusinessObject(ObjectInput in, Constructor<?> constructor, PSessionCommands session, List<String> fields, UDFFieldDefs fieldDefs, boolean hasMoreData)
            throws IOException, ClassNotFoundException
    {
        BusinessObject bo = null;
        try
        {
            // Number of values stored for this instance
            int mapSize;
            bo = (BusinessObject) constructor.newInstance(session);

            Map<String, Object> valuesMap = bo.getValuesMap();

            mapSize = in.readShort();

            for (int i = 0; i < mapSize; i++)
            {
                Object value = in.readObject();
                // The object stream hands back the same instance for repeated references. Cloning
                // gives each object its own Date, so changing one does not change another.
                if (value instanceof Date)
                    value = ((Date) value).clone();
                valuesMap.put(fields.get(i), value);
            }

            // Read the bit that tell which fields have changed
            BitSet modifiedFields = (BitSet) in.readObject();

            // The modified-field bits and wbs context id are read in the order writeBusinessObject
            // wrote them.
            bo.setModifiedFieldIds(modifiedFields);
            bo.setHasMoreData(hasMoreData);

            bo.setUDFFieldDefs(fieldDefs);

            final BusinessObjectDef boDef = bo.getBODef();

            boDef.importUDFFieldDefs(fieldDefs);

            bo.setWbsContextId((ObjectId) in.readObject());
        }
        catch (IOException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // A ClassNotFoundException passes through unchanged; any other failure is wrapped in
            // an IOException with the cause attached.
            if (e instanceof ClassNotFoundException)
            {
                throw (ClassNotFoundException) e;
            }
            IOException ioe = new IOException("Unabled to read the GanttDataStore from stream");
            ioe.initCause(e);
            throw ioe;
        }

        return bo;
    }

    private BusinessObjectDef resolveBODef(Class<? extends BusinessObject> clz, UDFFieldDefs defs)
    {
        BusinessObjectDef boDef = BODefFactory.getBODef(clz);

        // BO defs that can have UDFs or require a calendar get a dynamic copy
        // with the given UDF field definitions
        if (boDef.getCanHaveUDF() || boDef.getRequiresCalendar())
        {
            boDef = new DynamicBusinessObjectDef(boDef);
            boDef.importUDFFieldDefs(defs);
        }

        return boDef;
    }

    static class GroupInfo
    {
        public GroupInfo(int iIndex)
        {
            m_iStartIndex = iIndex;
        }

        public int m_iStartIndex = -1;
        public int m_GroupSize = -1;
    }

    /**
     * Write a map of BOs by type in optimized form.
     * 
     * There are two optimizations done here: 1) fields are written out as
     * numeric ids; 2) consecutive business objects with the same number of
     * fields are written as a group where the fields are written only once.
     */
    private void writeBOMap(Map<Class<? extends BusinessObject>, Map<ObjectId, BusinessObject>> objects, final ObjectOutput out, BusinessObjectValueCache cache) throws IOException
    {
        // Write the number of BO types stored in this store
        out.writeShort(objects.size());

        for (final Map.Entry<Class<? extends BusinessObject>, Map<ObjectId, BusinessObject>> entry : objects.entrySet())
        {
            // Write the class name of the BusinessObject
            out.writeUTF(entry.getKey().getSimpleName());

            final Map<ObjectId, BusinessObject> boMap = entry.getValue();

            List<GroupInfo> groupList = buildGroupInfos(boMap);

            // Write # of groups that we have..
            out.writeShort(groupList.size());

            // No BOs of this type: the reader skips types without groups
            if (groupList.isEmpty())
                continue;

            // get a BO; for WBS maps prefer a project-level entry
            BusinessObject bo = null;
            // Only the first entry is examined. For a Projwbs map whose first entry is not
            // project-level, the scan moves to the first entry with ProjectProjectFlag "Y". If
            // there is none, the first entry is kept. The chosen object's UDF definitions, its
            // hasMoreData flag and its definition (used for non-Risk field ids) stand for the
            // whole type.
            for (final Iterator<Map.Entry<ObjectId, BusinessObject>> it = boMap.entrySet().iterator(); it.hasNext();)
            {
                bo = it.next().getValue();
                try
                {
                    if (bo.getBOName().equals("Projwbs") && bo.getValue("ProjectProjectFlag").equals("N"))
                    {
                        BusinessObject temp;
                        while (it.hasNext())
                        {
                            temp = it.next().getValue();
                            if (temp.getValue("ProjectProjectFlag").equals("Y"))
                            {
                                bo = temp;
                                break;
                            }
                        }
                    }
                }
                catch (PhoenixException e)
                {
                    LogFactory.getLogger(DefaultRemoteDataStore.class).error("Error while getting Project Object from Map", e);
                }
                break;
            }

            // bo cannot be null here, because groupList is non-empty only when boMap has entries.
            BusinessObjectDef boDef = bo.getBODef();

            out.writeObject(boDef.exportUDFFieldDefs());

            out.writeBoolean(bo.hasMoreData());

            int ibo = 0;
            int iGroup = 0;
            GroupInfo curGroupInfo = groupList.get(iGroup++);

            Set<String> fields = null;

            int NoOfRisks = 0;

            for (final Map.Entry<ObjectId, BusinessObject> boEntry : boMap.entrySet())
            {
                bo = boEntry.getValue();

                // Objects are written in map iteration order, the same order buildGroupInfos
                // counted in, so start indexes line up. For example, field counts 5,5,7,5 give
                // groups starting at 0, 2 and 3 with sizes 2, 1 and 1.
                if (curGroupInfo.m_iStartIndex == ibo)
                {
                    // Start the new group, by writing out the # of fields
                    fields = bo.getAllFields();
                    out.writeShort(fields.size());

                    BusinessObjectDef tempBoDef = bo.getBODef();
                    // Risk groups after the first one carry their own UDF
                    // field definitions.
                    if (bo.getBOName().equalsIgnoreCase("Risk"))
                    {
                        NoOfRisks++;
                        if (NoOfRisks > 1)
                            out.writeObject(tempBoDef.exportUDFFieldDefs());
                    }

                    // Write the field Id for every Field.
                    for (final String field : fields)
                    {
                        // Risk field ids come from the group's own definition, so they may differ
                        // from the type-level ids. The reader picks the matching definition in the
                        // same way.
                        if (bo.getBOName().equalsIgnoreCase("Risk"))
                        {
                            out.writeShort(tempBoDef.getFieldId(field));
                        }
                        else
                        {
                            out.writeShort(boDef.getFieldId(field));
                        }
                    }

                    out.writeInt(curGroupInfo.m_GroupSize);

                    // The next group is taken only once this one starts, so m_iStartIndex of the
                    // following group is compared against ibo on later iterations.
                    if (iGroup < groupList.size())
                        curGroupInfo = groupList.get(iGroup++);
                }

                // Write the ObjectId key object
                out.writeObject(boEntry.getKey());

                writeBusinessObject(bo, out, cache, fields);

                ibo++;
            }
        }
    }

    /**
     * Splits the map, in iteration order, into runs of consecutive objects with the same number of
     * fields. For field counts 3,3,4,4,3 the result is (start 0, size 2), (2, 2) and (4, 1). An
     * empty map gives an empty list.
     */
    private List<GroupInfo> buildGroupInfos(Map<ObjectId, BusinessObject> boMap)
    {
        List<GroupInfo> groupList = new ArrayList<GroupInfo>();

        int oldNumFields = -1;
        int ibo = 0;
        GroupInfo curGroupInfo = null;

        for (final Map.Entry<ObjectId, BusinessObject> boEntry : boMap.entrySet())
        {
            BusinessObject bo = boEntry.getValue();
            int numFields = bo.getAllFields().size();

            if (numFields != oldNumFields)
            {
                if (curGroupInfo != null)
                {
                    // The size is the count of objects since the group's start, e.g. start 2
                    // reached at ibo 4 gives 2.
                    curGroupInfo.m_GroupSize = ibo - curGroupInfo.m_iStartIndex;
                    groupList.add(curGroupInfo);
                }

                curGroupInfo = new GroupInfo(ibo);
                oldNumFields = numFields;
            }

            ibo++;
        }

        if (curGroupInfo != null)
        {
            curGroupInfo.m_GroupSize = ibo - curGroupInfo.m_iStartIndex;
            groupList.add(curGroupInfo);
        }

        return groupList;
    }

    private Map<Class<? extends BusinessObject>, Map<ObjectId, BusinessObject>> readBOMap(ObjectInput in, PSessionCommands session) throws IOException, ClassNotFoundException
    {
        try
        {
            // Read the number of BusinessObject types stored by the
            // RemoteDataStore
            int size = in.readShort();

            // The stream layout is: type count as a short; then for each type its simple class
            // name and its group count as a short. A type with at least one group then has its UDF
            // definitions, a hasMoreData flag, and its groups. Each group holds a field count, any
            // extra Risk definitions, the field ids, the group size as an int, and then an
            // ObjectId and values for each object. Any change here must be mirrored in writeBOMap.
            Map<Class<? extends BusinessObject>, Map<ObjectId, BusinessObject>> objects = new LinkedHashMap<Class<? extends BusinessObject>, Map<ObjectId, BusinessObject>>(size);

            // for every type of BusinessObject...
            for (int i = 0; i < size; i++)
            {
                // Read the class name of the BusinessObject
                String className = in.readUTF();

                // Get the shared Class object for the BusinessObject
                Class<? extends BusinessObject> clz = null;

                clz = ClientBOManifest.getBOClassForName(className);

                Constructor<?> constructor = clz.getConstructor(PSessionCommands.class);

                int numBOGroups = in.readShort();

                // Types written with zero groups are never put into the result, so a type with an
                // empty object map does not survive a round trip.
                if (numBOGroups > 0)
                {
                    final Map<ObjectId, BusinessObject> boMap = new LinkedHashMap<ObjectId, BusinessObject>();

                    UDFFieldDefs udfDefs = (UDFFieldDefs) in.readObject();

                    // Field ids in every group are decoded against this definition, built from the
                    // type-level UDF definitions. It must match the definition the writer used to
                    // encode them.
                    BusinessObjectDef boDef = resolveBODef(clz, udfDefs);

                    boolean hasMoreData = in.readBoolean();

                    this.udfFieldDefsByType.put(clz, udfDefs);
                    int NoFoRisk = 0;
                    for (int g = 0; g < numBOGroups; g++)
                    {
                        int fieldSize = in.readShort();

                        BusinessObjectDef tempBoDef = null;
                        // Risk groups are counted here exactly as the writer counts them. From the
                        // second group on, a second UDF definitions object precedes the field ids.
                        // If the two counts disagree, every later read is misaligned.
                        if (boDef.getBOName().equalsIgnoreCase("Risk"))
                        {
                            NoFoRisk++;
                            if (NoFoRisk > 1)
                            {
                                UDFFieldDefs tempUdfDefs = (UDFFieldDefs) in.readObject();
                                tempBoDef = resolveBODef(clz, tempUdfDefs);
                            }
                        }

                        List<String> fieldList = new ArrayList<String>(fieldSize);

                        for (int f = 0; f < fieldSize; f++)
                        {
                            int fieldId = in.readShort();
                            if (boDef.getBOName().equalsIgnoreCase("Risk"))
                            {
                                if (NoFoRisk > 1)
                                    fieldList.add(tempBoDef.getFieldName(fieldId));
                                else
                                    fieldList.add(boDef.getFieldName(fieldId));
                            }
                            else
                            {
                                fieldList.add(boDef.getFieldName(fieldId));
                            }
                        }

                        int numBOs = in.readInt();

                        if (numBOs > 0)
                        {
                            for (int j = 0; j < numBOs; j++)
                            {
                                // Read the Object Id
                                ObjectId id = (ObjectId) in.readObject();

                                // Read all the values for this BusinessObject
                                BusinessObject bo = readBusinessObject(in, constructor, session, fieldList, udfDefs, hasMoreData);

                                // The key is the id read from the stream, not bo.getObjectId(),
                                // and onBusinessObjectAdded is not called while reading.
                                boMap.put(id, bo);
                            }
                        }
                    }

                    objects.put(clz, boMap);
                }
            }

            return objects;
        }
        catch (IOException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            if (e instanceof ClassNotFoundException)
            {
                throw (ClassNotFoundException) e;
            }
            IOException ioe = new IOException("Unabled to read the GanttDataStore from stream");
            ioe.initCause(e);
            throw ioe;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        // Each read here must mirror the matching write in writeExternal in order and type.
        this.session = (PSessionCommands) in.readObject();

        // Externalizable runs the public no-arg constructor first, so associatedObjects starts
        // empty and tempIdCounter is back at -1 after reading.
        this.boObjects = readBOMap(in, this.session);

        this.deletedBOObjects = readBOMap(in, this.session);
        this.properties = (Map<String, PropValueHolder>) in.readObject();
        this.storeBOType = readStoreBOType(in);

        this.updatedObjectIdMaps = (Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>>) in.readObject();
        this.loadedFields = readLoadedFields(in);
        this.udfFieldDefsByType = (Map<Class<? extends BusinessObject>, UDFFieldDefs>) in.readObject();
    }

    private void writeStoreBOType(Class<? extends BusinessObject> clazz, ObjectOutput out) throws IOException
    {
        // A null type is written as an empty name, and readStoreBOType turns an empty name back
        // into null.
        out.writeUTF(clazz == null ? "" : clazz.getName());
    }

    private void writeLoadedFields(Map<Class<? extends BusinessObject>, String> loadedFields, ObjectOutput out) throws IOException
    {
        out.writeShort(loadedFields.size());
        for (Map.Entry<Class<? extends BusinessObject>, String> entry : loadedFields.entrySet())
        {
            // Loaded-field types are written by full class name and resolved with Class.forName,
            // unlike the BO maps, which use simple names.
            out.writeUTF(entry.getKey().getName());
            out.writeUTF(entry.getValue());
        }
    }

    @SuppressWarnings("unchecked")
    private Class<? extends BusinessObject> readStoreBOType(ObjectInput in) throws IOException
    {
        try
        {
            String name = in.readUTF();

            if (name.length() == 0)
                return null;

            return (Class<? extends BusinessObject>) Class.forName(name);

        }
        catch (ClassNotFoundException ex)
        {
            IOException ioe = new IOException("Failed serializing store bo type");
            ioe.initCause(ex);
            throw ioe;
        }
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends BusinessObject>, String> readLoadedFields(ObjectInput in) throws IOException, ClassNotFoundException
    {
        final Map<Class<? extends BusinessObject>, String> loadedFields = new HashMap<Class<? extends BusinessObject>, String>();
        int size = in.readShort();
        for (int i = 0; i < size; i++)
        {
            final Class<BusinessObject> clazz = (Class<BusinessObject>) Class.forName(in.readUTF());
            final String fields = in.readUTF();
            loadedFields.put(clazz, fields);
        }
        return loadedFields;

    }

    @SuppressWarnings("unchecked")
    private void putBusinessObject(Map<Class<? extends BusinessObject>, Map<ObjectId, BusinessObject>> boMap, BusinessObject bo)
    {
        try
        {
            if (bo == null)
                return;

            Class<? extends BusinessObject> type = (Class<? extends BusinessObject>) bo.getClass();

            Map<ObjectId, BusinessObject> bos = boMap.get(type);

            if (bos == null)
            {
                bos = new LinkedHashMap<ObjectId, BusinessObject>();
                // The per-type map is created before the id check, so a rejected object can still
                // leave its type listed in getBOTypes with no objects. isEmpty counts objects, not
                // types.
                boMap.put(type, bos);
            }
            ObjectId id = bo.getObjectId();
            
            // The hook runs before the null-id check, so it also sees objects that are then
            // rejected.
            onBusinessObjectAdded(id, bo);

            if (id == null)
            {
                throw new PhoenixException(type.getSimpleName()+"Business Object failed to be added to a RemoteDataStore because " +
                        "it had no ObjectId. If this is a temporary BO, you can use getNewObjectId() to create one.");
            }

            BusinessObject existingObject = bos.get(id);

            // no update necessary
            if (existingObject == bo)
                return;

            bos.put(id, bo);
        }
        catch (Exception pe)
        {
            LogFactory.getLogger(DefaultRemoteDataStore.class).error("", pe);
        }
    }

    @SuppressWarnings("unchecked")
    private void putBusinessObjectWithActivityCount(Map<Class<? extends BusinessObject>, Map<ObjectId, BusinessObject>> boMap, BusinessObject bo, String activityCountParam)
    {
        try
        {
            if (bo == null)
                return;

            Class<? extends BusinessObject> type = (Class<? extends BusinessObject>) bo.getClass();

            Map<ObjectId, BusinessObject> bos = boMap.get(type);

            if (bos == null)
            {
                bos = new LinkedHashMap<ObjectId, BusinessObject>();
                boMap.put(type, bos);
            }
            ObjectId id = bo.getObjectId();

            onBusinessObjectAdded(id, bo);

            if (id == null)
            {
                throw new PhoenixException(type.getSimpleName()+"Business Object failed to be added to a RemoteDataStore because " +
                                "it had no ObjectId. If this is a temporary BO, you can use getNewObjectId() to create one.");
            }

            BusinessObject existingObject = bos.get(id);

            // An object with both DeleteDate and DeleteUser set loses its CommentId, unless an
            // existing object with this id already has a non-empty CommentId. This runs before the
            // identity check, so it applies even when the same instance is added again.
            if (!bo.getValue("DeleteDate").isEmpty() && !bo.getValue("DeleteUser").isEmpty()
                    && (existingObject == null || existingObject.getValue("CommentId").isEmpty()))
                bo.setRawValue("CommentId", null);

            // no update necessary
            if (existingObject == bo)
                return;

            bos.put(id, bo);
        }
        catch (Exception pe)
        {
            LogFactory.getLogger(DefaultRemoteDataStore.class).error("", pe);
        }
    }
    
    /**
     * Hook for subclasses, called when an object is added to the store.
     */
    protected void onBusinessObjectAdded(ObjectId id, BusinessObject bo)
    {
    }

    /**
     * Return a map containing the list of fields to load for each BO type.
     * 
     * @return map containing the loaded field list...
     */
    @Override
    public Map<Class<? extends BusinessObject>, String> getLoadedFields()
    {
        // Returns the live map; changes made by callers affect this store and its serialized form.
        return loadedFields;
    }

    /**
     * Retrieve the list of loaded fields for a specific BO type.
     * 
     * @param boType the business object type for which the loaded fields list
     *          will be returned
     * @return comma separated list of loaded field names for the given BO type
     */
    @Override
    public <T extends BusinessObject> String getLoadedFields(Class<T> boType)
    {
        return loadedFields.get(boType);
    }

    /**
     * Validate the loaded field names for the specified type are all valid.
     * 
     * @param boType the business object type for which all fields will be
     *          validated
     * 
     * @throws PhoenixException error message will be thrown if a non-compliant
     *           field name is detected
     */
    @Override
    public void validateLoadedFieldNames(final Class<? extends BusinessObject> boType) throws PhoenixException
    {
        String fields = loadedFields.get(boType);

        if (fields != null)
        {
            // Check that each field name matches the field name pattern
            String[] fieldsArray = fields.split(",");

            // Each comma-separated entry is trimmed and must match fieldNamePattern. That means at
            // least two characters from word characters, '.' and ':', with at most one whitespace
            // run inside. "Task.Name" and "Sum Cost" pass; "a", "a b c" and the empty entry from
            // ",," fail.
            for (String fieldName : fieldsArray)
                if (!fieldNamePattern.matcher(fieldName.trim()).matches())
                {
                    PSessionCommands session = getSession();
                    // Without a session, the message is localized in English.
                    StringLocalizer localizer = session != null ? session.getStringLocalizer() :
                        StringLocalizerFactory.getStringLocalizer(Locale.ENGLISH);
                    BusinessObjectDef boDef = BODefFactory.getBODef(boType);
                    String msg = localizer.getFormattedLocalString("err.invalidfieldname", String.join(".", boDef.getBOName(), fieldName));
                    throw new PhoenixException(msg);
                }
        }
    }

    /**
     * Set the list of loaded fields for a specific BO type.
     * 
     * @param boType The type of the BO for which the list of loaded fields
     *          belongs
     * @param fields Comma separated list of fields to load for the BO type
     */
    @Override
    public <T extends BusinessObject> void setLoadedFields(Class<T> boType, String fields)
    {
        // Null or empty lists are ignored, so an empty string cannot clear a type's loaded fields.
        if (!StrUtil.isEmpty(fields))
            loadedFields.put(boType, fields);
    }

    /**
     * Return the map containing the list of modified ID to the new ID, which
     * will be assigned after the update.
     * 
     * @param boType the type of business object
     * @return map containing the table of old object id vs new object Id.
     */
    @Override
    public <T extends BusinessObject> Map<ObjectId, ObjectId> getUpdatedObjectIdMap(Class<T> boType)
    {
        return updatedObjectIdMaps.get(boType);
    }
    
    /**
     * Return the map containing the list of modified ID to the new ID for all the object types, which
     * will be assigned after the update.
     * 
     * @return map containing the table of old object id vs new object Id per type.
     */
    @Override
    public Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> getUpdatedObjectIdMap()
    {
        // Returns the live map of all types.
        return updatedObjectIdMaps;
    }

    /**
     * Sets the map of object IDs before and after an update for the given BO
     * type.
     *
     * @param boType The type of business object to add in the map table.
     * @param map The map holding the list of object Ids that number might
     *          change.
     */
    @Override
    public <T extends BusinessObject> void setUpdatedObjectIdMap(Class<T> boType, Map<ObjectId, ObjectId> map)
    {
        this.updatedObjectIdMaps.put(boType, map);
    }

    @Override
    public <T extends BusinessObject> UDFFieldDefs getUDFFieldDefs(Class<T> boType)
    {
        return udfFieldDefsByType.get(boType);
    }

    public void setUDFFieldDefs(Class<? extends BusinessObject> boType, UDFFieldDefs fieldDefs)
    {
        udfFieldDefsByType.put(boType, fieldDefs);
    }

    @Override
    public <T extends BusinessObject> void addAssociatedBusinessObject(BusinessObject source, T associatedObject)
    {
        try
        {
            Map<Class<? extends BusinessObject>, Set<ObjectId>> detailMap = getAssociatedDetailMap(source);
            
            Set<ObjectId> idSet = detailMap.get(associatedObject.getClass());
            if (idSet == null)
            {
                idSet = new LinkedHashSet<ObjectId>();
                detailMap.put(associatedObject.getClass(), idSet);
            }
    
            idSet.add(associatedObject.getObjectId());
            
            addBusinessObject(associatedObject);
        }
        catch (PhoenixException e)
        {
        }
    }

    @Override
    public <T extends BusinessObject> void removeAssociatedBusinessObject(BusinessObject source, T associatedObject)
    {
        try
        {
            Map<Class<? extends BusinessObject>, Set<ObjectId>> detailMap = getAssociatedDetailMap(source);
            
            Set<ObjectId> idSet = detailMap.get(associatedObject.getClass());
            if (idSet != null)
            {
                idSet.remove(associatedObject.getObjectId());
            }
    
            // Removes the object from the store without recording a deletion.
            // deleteAssociatedBusinessObject records one.
            removeBusinessObject(associatedObject);
        }
        catch (PhoenixException e)
        {
        }
    }

    @Override
    public <T extends BusinessObject> void deleteAssociatedBusinessObject(BusinessObject source, T associatedObject)
    {
        try
        {
            Map<Class<? extends BusinessObject>, Set<ObjectId>> detailMap = getAssociatedDetailMap(source);
            
            Set<ObjectId> idSet = detailMap.get(associatedObject.getClass());
            if (idSet != null)
            {
                idSet.remove(associatedObject.getObjectId());
            }
    
            deleteBusinessObject(associatedObject);
        }
        catch (PhoenixException e)
        {
        }
    }

    @Override
    public void clearAssociatedObjects()
    {
        associatedObjects.clear();
    }

    @Override
    public <T extends BusinessObject> Set<T> getAssociatedObjects(BusinessObject source, Class<T> associatedClass)
    {
        try
        {
            Map<ObjectId, Map<Class<? extends BusinessObject>, Set<ObjectId>>> objectsMap = associatedObjects.get(source.getClass());
            if (objectsMap == null)
            {
                // Returns null, not an empty set, when nothing was indexed for the source or
                // class, or when the source's id cannot be read.
                return null;
            }
            
            Map<Class<? extends BusinessObject>, Set<ObjectId>> detailMap = objectsMap.get(source.getObjectId());
            if (detailMap == null)
            {
                return null;
            }
            
            Set<ObjectId> idSet = detailMap.get(associatedClass);
            if (idSet == null)
            {
                return null;
            }
    
            return toBusinessObjects(idSet, associatedClass);
        }
        catch (PhoenixException e)
        {
            return null;
        }
    }

    @Override
    public <T extends BusinessObject> void setAssociatedBusinessObjects(BusinessObject source, Class<T> associatedClass, Set<T> associatedObjects)
    {
        try
        {
            Map<Class<? extends BusinessObject>, Set<ObjectId>> detailMap = getAssociatedDetailMap(source);
            
            detailMap.put(associatedClass, toObjectIds(associatedObjects));
            
            // Ids are indexed for every given object, including those skipped below.
            // toBusinessObjects later drops ids that are not in the store.
            Map<ObjectId, BusinessObject> deletes = this.deletedBOObjects.get(associatedClass);
            
            for (BusinessObject bo : associatedObjects)
            {
                // Do not add BOs that were previously marked as deleted
                if (deletes != null && deletes.containsKey(bo.getObjectId()))
                {
                    continue;
                }

                // Do not overwrite objects that have been locally modified
                BusinessObject existing = getBusinessObject(associatedClass, bo.getObjectId());
                if (existing != null && existing.isModified())
                {
                    continue;
                }
                
                // Add BO to local store
                addBusinessObject(bo);
            }
        }
        catch (PhoenixException e)
        {
        }
    }
    
    /**
     * Creates the index entries for source on first use, keyed by its class and ObjectId.
     */
    private Map<Class<? extends BusinessObject>, Set<ObjectId>> getAssociatedDetailMap(BusinessObject source) throws PhoenixException
    {
        Map<ObjectId, Map<Class<? extends BusinessObject>, Set<ObjectId>>> objectsMap = associatedObjects.get(source.getClass());
        if (objectsMap == null)
        {
            objectsMap = new HashMap<ObjectId, Map<Class<? extends BusinessObject>, Set<ObjectId>>>();
            associatedObjects.put(source.getClass(), objectsMap);
        }
        
        Map<Class<? extends BusinessObject>, Set<ObjectId>> detailMap = objectsMap.get(source.getObjectId());
        if (detailMap == null)
        {
            detailMap = new HashMap<Class<? extends BusinessObject>, Set<ObjectId>>();
            objectsMap.put(source.getObjectId(), detailMap);
        }
        
        return detailMap;
    }
    
    
    private Set<ObjectId> toObjectIds(Set<? extends BusinessObject> boSet) throws PhoenixException
    {
        Set<ObjectId> idSet = new LinkedHashSet<ObjectId>();
        for (BusinessObject bo : boSet)
        {
            idSet.add(bo.getObjectId());
        }
        
        return idSet;
    }
    
    private <T extends BusinessObject> Set<T> toBusinessObjects(Set<ObjectId> idSet, Class<T> objectClazz)
    {
        Set<T> boSet = new LinkedHashSet<T>();
        for (ObjectId id : idSet)
        {
            // Ids whose objects are no longer in the store are skipped.
            T associatedObject = getBusinessObject(objectClazz, id);
            if (associatedObject != null)
            {
                boSet.add(associatedObject);
            }
        }
        
        return Collections.unmodifiableSet(boSet);
    }
    
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(100);
        String cr = System.getProperty("line.separator");
        
        sb.append("DRDS[").append(cr);
        
        // Objects
        sb.append("  Objects:").append(cr);
        for (final Map.Entry<Class<? extends BusinessObject>, Map<ObjectId, BusinessObject>> entry : boObjects.entrySet())
        {
            // Only live object counts per type are shown.
            sb.append("    ").append(entry.getKey().getSimpleName())
                .append('[').append(entry.getValue().size()).append(']')
                .append(cr);
        }
        
        sb.append(']');
        
        return sb.toString();
    }
    
    /**
     * Externalizable holder for a property value. Only the value is streamed;
     * the transient flag is not.
     */
    public static class PropValueHolder implements Externalizable
    {
        public Serializable m_value;
        public boolean m_transient;
        
        public PropValueHolder()
        {
            m_value = null;
            m_transient = false;
        }
        
        public PropValueHolder(Serializable value)
        {
            m_value = value;
            m_transient = false;
        }

        @Override
        public void writeExternal(ObjectOutput out) throws IOException
        {
            out.writeObject(m_value);
        }

        @Override
        public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
        {
            m_value = (Serializable) in.readObject();
        }
        
        @Override
        public String toString()
        {
            return "Property[transient=" + m_transient + "]" + m_value;
        }
    }
}
