package com.pelsavia.bo.remoting;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.ganttdata.ObjectIdGenerator;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Name: RemoteDataStore<br>
 * @description
 * <p/>
 * The purpose of this interface is to provide a mechanism to store
 * business objects within a store to allow the application to support
 * remote access.<br>
 * 
 */
public interface RemoteDataStore extends ObjectIdGenerator, Serializable
{
    /**
     * @name getSession
     * @description
     *   <p/>
     *   Return the session object that created this remote data store.<br>
     *   <br>
     * 
     * @return The PSession object associated with this data store
     */
    public PSessionCommands getSession();
    
    /**
     * @name setTransientProperty
     * @description
     *   Set a named 'transient' flag on this store.
     * @param name  The name of the flag
     * @param isTransient  'true' to set this store as transient
     */
    public void setTransientProperty(String name, boolean isTransient);
    
    /**
     *  Returns the names of all properties in this object.
     * @return set of names
     */
    public Set<String> getPropertyNames();
    
    /**
     *  Get a property from this store.  The requested class must match the
     * actual class of the object being requested, or an exception will occur.
     * @param clazz Class of the returned BO.
     * @param name  Name of the property to be returned.
     * @return the value of the named property
     */
    public <T> T getProperty(Class<T> clazz, String name);
    
    /**
     *  Return a property from this store using a Map
     * @param name name of the object to be returned
     * @return a map of name/value pairs
     */
    public <K,V> Map<K,V> getMapProperty(String name);
    
    /**
     *  Return a property from this store's list using a List
     * @param name name of the object to be returned
     * @return an ordered list of property values
     */
    public <T> List<T> getListProperty(String name);
    
    /**
     *  Return a property from this store's list using a Set
     * @param name name of the object to be returned
     * @return a collection of property values
     */
    public <T> Set<T> getSetProperty(String name);
    
    /**
     * @name setProperty
     * @description
     *   <p/>
     *   Set a generic property into a specific store using the
     *   name of value object to define the key.<br>
     *   <br>
     * @param name The name of the property to set
     * @param value The value of the property to set
     */
    public void setProperty(String name, Serializable value);
    
    /**
     * @name removeProperty
     * @description
     *   <p/>
     *   Remove a generic property from a specific store using the
     *   name of value object to define the key.<br>
     *   <br>
     * @param name The name of the property to remove
     */
    public Serializable removeProperty(String name);
    
    /**
     * @name removeAllProperties
     * @description
     *   <p/>
     *   Remove all generic properties from a specific store.<br>
     *   <br>
     */
    public void removeAllProperties();
    
    /**
     * @name getBOTypes
     * @description
     *   <p/>
     *   Return the set of BO types supported by this store, null if empty.
     *   This includes both BOs and combined BOs.<br>
     *   <br>
     * 
     * @return The set of business objects supported by this store
     */
    public Set<Class<? extends BusinessObject>> getBOTypes();
    
    /**
     * @name getCombinedBOTypes
     * @description
     *   <p/>
     *   Return the set of BO types supported by this store, null if empty.  
     *   This does not include BOs, only combined BOs.<br>
     *   <br>
     * 
     * @return The set of business objects supported by this store
     */
    public Set<Class<? extends BusinessObject>> getCombinedBOTypes();
    
    /**
     * @name getBusinessObjects
     * @description
     *   <p/>
     *   Return the BOs of the specified class in this data store.<br>
     *   <br>
     * @param clazz The BO class that defines the BO store to return
     * 
     * @return The set of business objects of the specified class, empty if none exist
     */
    public <T extends BusinessObject> Set<T> getBusinessObjects(Class<T> clazz);
    
    /**
     * @name getCountOfBusinessObjects
     * @description
     *   Return a count of BOs for this data store, 0 if empty.
     * @param clazz class of BO to count
     * @return a count of BOs for this data store, 0 if empty.
     */
    public <T extends BusinessObject> int getCountOfBusinessObjects(Class<T> clazz);
    
    /**
     * @name getBusinessObject
     * @description
     *   <p/>
     *   Return the business object of the specified class with the specified ObjectId.<br>
     *   <br>
     * @param clazz The BO class that defines the BO store to search
     * @param businessObjectId The ObjectId of the BO to return
     * @return The existing BO of the specified class and ObjectId, null if it does not exist
     */
    public <T extends BusinessObject> T getBusinessObject(Class<T> clazz, ObjectId businessObjectId);
    
    /**
     * @name addBusinessObject
     * @description
     *   <p/>
     *   Add or replace the BO using the class of the BO to define the BO store
     *   or create a new store if necessary.<br>
     *   <br>
     * @param businessObject The business object to replace on the store specified by the class
     */
    public void addBusinessObject(BusinessObject businessObject);
    
    /**
     * Add the given BOs to this store.
     * @param bos the BOs to add to this store
     */
    public void addBusinessObjects(BusinessObject[] bos);
    
    /**
     * @name deleteBusinessObject
     * @description
     *   <p/>
     *   Delete the BO (mark as deleted) using the class of the BO to define the BO store
     *   and the ObjectId of the BO to define which BO to delete.  Do nothing if the BO
     *   does not exist on the store specified by the class.<br>
     *   <br>
     * @param businessObject The business object to delete on the store specified by the class
     */
    public void deleteBusinessObject(BusinessObject businessObject);
    
    /**
     * @name removeBusinessObject
     * @description
     *   <p/>
     *   Remove the BO (no longer in store) using the class of the BO to define the BO store
     *   and the ObjectId of the BO to define which BO to remove.  Do nothing if the BO
     *   does not exist on the store specified by the class.<br>
     *   <br>
     * @param businessObject The business object to remove from the store specified by the class
     */
    public void removeBusinessObject(BusinessObject businessObject);
    
    /**
     * @name removeBusinessObjects
     * @description
     *   <p/>
     *   Remove all existing BOs of the specified BO class type from the store.<br>
     *   <br>
     * @param clazz The BO class that defines the BO store to remove
     */
    public <T extends BusinessObject> void removeBusinessObjects(Class<T> clazz);
    
    /**
     * @name clearDeletedBusinessObjects
     * @description
     *   <p/>
     *   Clear all existing BOs that have been marked deleted of the specified BO class
     *   type from the store.<br>
     *   <br>
     * @param clazz The BO class that defines the BO store to remove
     */
    public <T extends BusinessObject> void clearDeletedBusinessObjects(Class<T> clazz);
    
    /**
     * Interface used to define a filter for determining if the requested BOs can be
     * returned or not.  If not, they will not be returned.
     */
    public interface Filter<T extends BusinessObject>
    {
        /**
         * Return true if the BO is acceptable
         * @param bo the BO in question
         * @return True if the BO is acceptable
         */
        public boolean acceptBO(T bo);
    }
    
    /**
     * @name findBusinessObjects
     * @description
     *   <p/>
     *   Returns the set of business objects that meet the criteria defined by the specified filter,
     *   or an empty set of no objects meet the criteria.<br>
     *   <br>
     * @param type The BO class to search
     * @param filter The filter for the resulting Collection of business objects.
     * @return The set of business objects that matches the filter query
     */
    public <T extends BusinessObject> Set<T> findBusinessObjects(Class<T> type, Filter<T> filter);
    
    /**
     * @name getDeletedBusinessObjects
     * @description
     *   <p/>
     *   Return the set of deleted business objects within the business object store specified,
     *   an empty set if no business objects of the specified type exist.<br>
     *   <br>
     * @param clazz The BO class that defines the BO store to return
     * @return The set of deleted business objects of the specified class
     */
    public <T extends BusinessObject> Set<T> getDeletedBusinessObjects(Class<T> clazz);
    
    /**
     * @name getModifiedDataStore
     * @description
     *   <p/>
     *   Return the modifiable RemoteDataStore for this data store, null if none exist.<br>
     *   <br>
     * 
     * @return The remote data store that can be modified
     */
    public RemoteDataStore getModifiedDataStore();
    
    /**
     * @name getModifiedDataStore
     * @description
     *   <p/>
     *   Return the modifiable RemoteDataStore for this data store, null if none exist.<br>
     *   <br>
     * @param clazz The class of the data store to return
     * 
     * @return The remote data store that can be modified for the requested class
     */
    public <T extends BusinessObject> RemoteDataStore getModifiedDataStore(Class<T> clazz);
    
    /**
     * @name modifyBOs
     * @description
     *   <p/>
     *   Allows the caller to apply generic modifications to all of the BOs in the 
     *   RemoteDataStore. Returns true if this store has been modified in some way 
     *   during the attempt to modify the BOs in the store.<br>
     *   <br>
     * 
     * @return Boolean indicating of this datastore has been modified
     */
    public boolean modifyBOs(StoreBOModifier boModifier);
    
    /**
     * Merge any updates from other into this one.
     * 
     * @param other The remote data store that will be the source of the updates
     */
    public void mergeUpdates(RemoteDataStore other);
    
    /**
     * @name getStoreBOType
     * @description
     *  <p/>Return the type of BOs for this data store, null if empty. Class must be a subclass of 
     * BaseObject to be accepted.<br>
     * <br>
     * This method is deprecated because is incorrectly returns the class of the first item in this 
     * store, which may not be the class of other items in this store. The correct method for getting 
     * the list of BO types in this store is getBOTypes().
     * 
     * @return The type of BOs in this store
     */
    @Deprecated
    public Class<? extends BusinessObject> getStoreBOType();
    
    /**
     * @name getFirstBusinessObject
     * @description
     *   <p/>
     *   Return the first BO for this data store, null if empty.<br>
     *   <br>
     * @param clazz The BO class that defines the BO store to return
     * 
     * @return The first business object in this store
     */
    public <T extends BusinessObject> T getFirstBusinessObject(Class<T> clazz);
    
    /**
     * @name getLoadedFields
     * @description
     *   <p/>
     *   Return the fields loaded into this data store, empty String if unknown.<br>
     *   <br>
     * @param clazz The class of the fields to return
     * @return The loaded fields for this data store
     */
    public <T extends BusinessObject> String getLoadedFields(Class<T> clazz);
    
    /**
     * @name setLoadedFields
     * @description
     *   <p/>
     *   Set the fields loaded into this data store.<br>
     *   <br>
     * @param clazz The class of the fields to set
     * @param fields The fields to set on the specified data store
     */
    public <T extends BusinessObject> void setLoadedFields(Class<T> clazz, String fields);
    
    /**
     * @name getUpdatedObjectIdMap
     * @description
     *   <p/>
     *   Returns a Map containing the originally-assigned Ids (for new BOs)
     * @return the ObjectId Map.
     */
    public <T extends BusinessObject> Map<ObjectId, ObjectId> getUpdatedObjectIdMap(Class<T> clazz);
    
    /**
     * @name setUpdatedObjectIdMap
     * @description
     *   <p/>
     *   Set the updated ObjectId map for this data store.<br>
     *   <br>
     * @param clazz The class of the data store to set
     * @param idMap The ObjectId Map to set
     */
    public <T extends BusinessObject> void setUpdatedObjectIdMap(Class<T> clazz, Map<ObjectId, ObjectId> idMap);
    
    /**
     * @name getUDFFieldDefs
     * @description
     *   <p/>
     *   Return the UDFFieldDefs associated with this class.<br>
     *   <br>
     * @param clazz The class of the fields to return
     * @return The UDFFieldDefs for the specified class
     */
    public <T extends BusinessObject> UDFFieldDefs getUDFFieldDefs(Class<T> clazz);
}
