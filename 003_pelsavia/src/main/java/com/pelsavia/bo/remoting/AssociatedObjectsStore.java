package com.pelsavia.bo.remoting;

import com.pelsavia.bo.base.client.BusinessObject;

import java.util.Set;

/**
 * Name: AssociatedObjectsStore<br>
 * @description
 * <p/>
 * The purpose of this interface is to provide set and get methods to specify what business
 * objects are associated with other business objects. For example, a project is associated
 * with it's activities, an activity is associated with it's resource assignments, assignment
 * records, etc.<br>
 * 
 */
public interface AssociatedObjectsStore
{
    /**
     * @name setAssociatedBusinessObjects
     * @description
     *   <p/>
     *   Define the relationship between a parent BO and one or more child BOs.<br>
     *   <br>
     * @param parentBO The parent of the business objects specified by the child BO Collection
     * @param childBOClass The business object class of the business objects in the child BO Collection
     * @param childBOs The collection of child business objects associated with the specified parent
     */
    public <T extends BusinessObject> void setAssociatedBusinessObjects(
        BusinessObject parentBO,
        Class<T> childBOClass,
        Set<T> childBOs);
    
    /**
     * @name getAssociatedObjects
     * @description
     *   <p/>
     *   Return the set of BOs that are associated with the specified parent BO and whose
     *   class is equal to specified child BO class, null if no BOs are associated.<br>
     *   <br>
     * @param parentBO The specified parent
     * @param childBOClass The specified child class
     * 
     * @return The set of BOs of the specified child class that are associated with the specified
     *         parent BO
     */
    public <T extends BusinessObject> Set<T> getAssociatedObjects(
        BusinessObject parentBO,
        Class<T> childBOClass);
    
    /**
     * @name addAssociatedBusinessObject
     * @description
     *   <p/> 
     *   Add or replace the BO using the class of the BO to define the child BO Collection or
     *   create a new Collection if necessary.<br>
     *   <br>
     * @param parentBO The parent of the business object specified
     * @param associatedBO The business object to replace on the child Collection specified
     *                     by the parent BO
     */
    public <T extends BusinessObject> void addAssociatedBusinessObject(
        BusinessObject parentBO,
        T associatedBO);
    
    /**
     * @name deleteAssociatedBusinessObject
     * @description
     *   <p/>
     *   Delete the BO (mark as deleted) using the class of the BO to define the child BO Collection
     *   and the ObjectId of the BO to define which BO to delete.  Do nothing if the BO
     *   does not exist on the child Collection specified by the parent BO.<br>
     *   <br>
     * @param parentBO The parent of the business object specified
     * @param associatedBO The business object to delete on the child Collection specified
     *                     by the parent BO
     */
    public <T extends BusinessObject> void deleteAssociatedBusinessObject(
        BusinessObject parentBO,
        T associatedBO);
    
    /**
     * @name removeAssociatedBusinessObject
     * @description
     *   <p/>
     *   Remove the BO (no longer in store) using the class of the BO to define the child BO Collection
     *   and the ObjectId of the BO to define which BO to remove.  Do nothing if the BO
     *   does not exist on the child Collection specified by the parent BO.<br>
     *   <br>
     * @param parentBO The parent of the business object specified
     * @param associatedBO The business object to remove from the child Collection specified
     *                     by the parent BO
     */
    public <T extends BusinessObject> void removeAssociatedBusinessObject(
        BusinessObject parentBO,
        T associatedBO);
    
    /**
     * @name clearAssociatedObjects
     * @description
     *   <p/>
     *   Clear all relationships between parent and child business objects.<br>
     *   <br>
     */
    public void clearAssociatedObjects();
}
