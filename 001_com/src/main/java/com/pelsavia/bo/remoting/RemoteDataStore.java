package com.pelsavia.bo.remoting;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/**
 * A remotable container for business objects, which is used by some objects to
 * transfer other objects across a network (often as a return type of a
 * function). This is a pure Java interface for multiple implementations of the
 * remotable container.
 * 
 * RemoteDataStore is also used as a container for properties that are not part
 * of the digested cache, ie. the dynamic cache has a RemoteDatastore that is
 * used to store object properties that may not be required 'across the wire'.
 */

public interface RemoteDataStore extends Serializable
{
    /**
     * Returns the session this store belongs to.
     */
    public PSessionCommands getSession();
    
    /**
     * Marks a property as transient or not transient.
     * 
     * @param propertyName Property name
     * @param value the true/false value
     */
    public void setTransientProperty(final String propertyName, final boolean value);

    /**
     * Get a list of all of the property names in the datastore.
     * 
     * @return A set of all property names
     */
    public Set<String> getPropertyNames();
    
    /**
     * Get the property object of the specified name if it exists in the
     * DataStore
     * 
     * @param clazz the class of the property
     * @param propertyName the name of the property
     * 
     * @return requested property if found. null if not found
     */
    public <T> T getProperty(Class<T> clazz, String propertyName);

    /**
     * Set a property in this data store. This is generally for non-BO objects,
     * such as the Formatter information.
     * 
     * @param propertyName a unique name for this property.
     * @param property The property object to set
     */
    public void setProperty(String propertyName, Serializable property);

    /**
     * Removes a property from the data store if the data store previous held the
     * property in the map.
     * 
     * @param propertyName The name of the property
     * 
     * @return The previous value associated with the property (or null if none
     *         is associated).
     */
    public Serializable removeProperty(String propertyName);

    /**
     * Remove all property objects
     */
    public void removeAllProperties();

    /**
     * Remove all on-cored (non-transient) Business Objects from the DataStore
     */
    public void removeAllBusinessObjects();

    /**
     * Retrieves all on-cored (non-transient) BO types that this DataStore currently has
     * any populated business objects that belong to that type
     * 
     * @return An immutable set of business object types
     */
    public Set<Class<? extends BusinessObject>> getBOTypes();

    /**
     * Retrieves all on-cored (non-transient) BO types that this DataStore currently has
     * any populated business objects that belong to that type, including all interface 
     * types implemented by the original BO types as well.
     * 
     * @return An immutable set of business object interfaces
     */
    public Set<Class<? extends BusinessObject>> getCombinedBOTypes();
    
    /**
     * Generic method that returns all business objects of the requested class
     * type.
     * 
     * @param <T> base type of objects to return
     * @param boClass class of business objects to return
     * 
     * @return all business objects of the requested type.
     */
    public <T extends BusinessObject> Set<T> getBusinessObjects
        (Class<T> boClass);

    /**
     * Generic method that returns all business object count of the requested class
     * type.
     * 
     * @param <T> base type of objects to return
     * @param boClass class of business objects to return
     * 
     * @return the business object count of the requested type.
     */
    public <T extends BusinessObject> int getCountOfBusinessObjects
        (Class<T> boClass);

    /**
     * If a business object with the requested ObjectId exists in the
     * DataStore, return it. Otherwise return null.
     * <p>
     * Note that this method does NOT execute any queries against the database to
     * load deferred fields and related BOs.
     * 
     * @param <T> loaded type to return
     * @param boClass type of object to return
     * @param objectId the objectId to lookup
     * 
     * @return the business object, or null if not in the DataStore
     */
    public <T extends BusinessObject> T getBusinessObject
        (Class<T> boClass, ObjectId objectId);

    /**
     * Adds a business object into the DataStore. If the same object already
     * exists, this object replaces it.
     * 
     * @param object the business object to add
     */
    public void addBusinessObject(BusinessObject object);

    /**
     * Marks a business object as deleted in the data store.
     * 
     * @param object of business object to delete
     */
    public void deleteBusinessObject(BusinessObject object);

    /**
     * Remove an object from the data store
     * 
     * @param object of business object to remove
     */
    public void removeBusinessObject(BusinessObject object);

    /**
     * Removes all objects of a particular type
     * 
     * @param <T> Object type to clear
     * @param boClass the business object type to remove
     */
    public <T extends BusinessObject> void removeBusinessObjects
        (Class<T> boClass);

    /**
     * Clear all objects of a particular type that were marked as deleted
     * 
     * @param <T> Object type to clear
     * @param boClass the business object type to remove
     */
    public <T extends BusinessObject> void clearDeletedBusinessObjects
        (Class<T> boClass);
    
    /**
     * Generic method that returns the first business object of the requested
     * class type.
     * 
     * @param <T> base type of objects to return
     * @param boClass class of business objects to return
     * 
     * @return the first business object of the requested type.
     */
    public <T extends BusinessObject> T getFirstBusinessObject
        (Class<T> boClass);
    
    /**
     * Interface to search for business objects using certain criteria.
     * 
     */
    public interface Filter <T extends BusinessObject>
    {
        /**
         * Implementable method to check if this object is suitable for this
         * filter.
         * 
         * @param bo The object to check
         * 
         * @return true if this object is part of the filter
         */
        public boolean acceptBO(T bo);
    }

    /**
     * Finds all business objects that match the filter.
     * 
     * @param <T> Type to search for.
     * 
     * @param boClass Class to search for
     * @param filter the filter to match
     * 
     * @return the found business objects that match the filter
     */
    public <T extends BusinessObject> Set<T> findBusinessObjects
        (Class<T> boClass, Filter<T> filter);

    /**
     * Creates a new DataStore that contains all of the BOs in this data store
     * that are changed. However it does NOT copy properties to the new
     * DataStore.
     * 
     * @return The new DataStore containing all changed items.
     */
    public RemoteDataStore getModifiedDataStore();

    /**
     * Creates a new DataStore that contains all of the BOs in this data store
     * that are changed. However it does NOT copy properties to the new
     * DataStore.
     * 
     * @param <T> Type to search for.
     * @param boClass the class of modified business objects to return
     * 
     * @return the new DataStore containing the changed items of that type
     */
    public <T extends BusinessObject> RemoteDataStore getModifiedDataStore
        (Class<T> boClass);

    /**
     * Calls the specified modifiers for all of the datastore's BOs
     * 
     * @param modifier the Modifier object to call
     * 
     * @return true if any objects were updated.
     */
    public boolean modifyBOs(StoreBOModifier modifier);

    /**
     * Merge a checked in remote data store information. The check-in
     * could possibly has deleted business object.
     * 
     * @param rds The remote data store to merge (thus update)
     */
    public void mergeUpdates(final RemoteDataStore rds);

    /**
     * Generic method that returns all deleted business objects of the requested class
     * type.
     * 
     * @param <T> base type of objects to return
     * @param boClass class of business objects to return
     * 
     * @return all deleted business objects of the requested type.
     */
    public <T extends BusinessObject> Set<T> getDeletedBusinessObjects(Class<T> boClass);

    /**
     * Return a single, non-static class of all the business objects stored in
     * the data. If the DataStore sustains more than one type of object,
     * null is returned.
     * 
     * @return the single class of the BOs in the data store, null if more than
     *         one.
     */
    @Deprecated
    public Class<? extends BusinessObject> getStoreBOType();

    /**
     * Returns immutable Map of all loaded BOs (types) to a comma separated list of
     * loaded field names.  The map and the list cannot be modified, and modifications 
     * will not persist in DataStore. To update the loaded fields, see
     *  {@link #setLoadedFields(Class, String)}
     * 
     * @return Map of stored BO type to loaded field names
     */
    public Map<Class<? extends BusinessObject>,String> getLoadedFields();
    
    /**
     * Returns a string of original field names that were loaded for the BO type
     * in the data store. Returns null if no fields were set for the type.
     * 
     * @param boClass a BO class 
     * 
     * @return original loaded field names or null if no field names were set
     */
    public <T extends BusinessObject> String getLoadedFields(Class<T> boClass);
    
    /**
     * Checks to see if the names of the fields loaded in the RMDS are still
     * valid names.  If any names have been renamed or libraried the underlying 
     * names must be changed too as we are storing the <b>actual</b> database 
     * names.
     * <p>
     * The source of truth is in the SynchTableAttributeDefs. If the fields in 
     * the RMDS no longer match the SynchTableAttributeDefs then they must be 
     * updated.
     * 
     * @param boClass - A derived BO type
     * @throws PhoenixException If there are problems when obtaining data about
     *          the fields that should be loaded
     */
    public void validateLoadedFieldNames(Class<? extends BusinessObject> boClass) throws PhoenixException;
    
    /**
     * Updates the set of loaded fields for the BO type requested
     * 
     * @param <T> base type of objects to return
     * @param boClass requested business object class (field set type)
     * @param fields comma separated set of field names loaded
     */
    public <T extends BusinessObject> void setLoadedFields(Class<T> boClass, String fields);
    
    
    /**
     * Retrieves a Map of OIDs and their corresponding ChangeSet OIDs for the
     * requested type (may be empty).
     * 
     * @param <T> A derived type of BusinessObject 
     * @param boClass BO class type
     * 
     * @return Map of Context OIDs mapped to ChangeSet OIDs
     */
    public <T extends BusinessObject> Map<ObjectId,ObjectId> getUpdatedObjectIdMap(Class<T> boClass);
    
    /**
     * Retrieves all BO types for which user OIDs can be mapped to a ChangeSet
     * OID.  This is necessary to correctly determine which objects are changed
     * for a given ChangeSet.  BOs without a Map are still included in a given
     * ChangeSet workspace.  BOs included in the datastore, but without a
     * ChangeSet MUST be set to a map containing only the key 0 and value 0.
     * 
     * @return Map of BO types to changeSet Oids
     */
    public Map<Class<? extends BusinessObject>,Map<ObjectId,ObjectId>> getUpdatedObjectIdMap();
    
    /**
     * Set OID mappings for a BO class.  User OIDS must be mapped to a changeSet
     * OID, as the updated changes a user sees as well as if a change is a 
     * "create" rather than an "update" is based on the mappings. Must use Map 
     * {0,0} for each new BO class that does not contain updated OIDs.
     * 
     * @param <T> base type of objects to return
     * @param boClass Business object raw type
     * @param oidMap Mapping of User OIDS to the ChangeSet OIDs
     */
    public <T extends BusinessObject> void setUpdatedObjectIdMap(Class<T> boClass, Map<ObjectId,ObjectId> oidMap);
    
    /**
     * Retrieve the locally applicable UDF Field Definitions.  Returns null if 
     * no value is set for this field.
     * 
     * @param <T> base type of objects to return
     * @param boClass business object class
     * 
     * @return The UDF Field Definitions for the given class
     */
    public <T extends BusinessObject> UDFFieldDefs getUDFFieldDefs(Class<T> boClass);
}
