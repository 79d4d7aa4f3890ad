package com.pelsavia.guisupport.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Copies objects that point at copied BOs through a foreign key. Each BO class is registered with
 * its associated classes, and each associated class with its foreign key field name. Both maps
 * must be filled before copyObjects runs. Subclasses narrow or extend the copy through the
 * protected hooks.
 */
public class CopyAssociatedObjectsHelper implements Serializable
{
  private static final long serialVersionUID = -8689949095000469189L;

  private final Map<Class<? extends BusinessObject>, Set<Class<? extends BusinessObject>>>  m_boToAssociatedObjects = new HashMap<>();
  private final Map<Class<? extends BusinessObject>, String>                                m_boToForeignKeyName   = new HashMap<>();

  /**
   * This Set will maintain a list of BOs that must be updated by the
   * consuming method after the process of copying associated objects has
   * completed.
   */
  protected final Set<BusinessObject> m_bosToUpdate = new HashSet<>();

  /**
   * Creates an instance of this helper
   */
  public CopyAssociatedObjectsHelper()
  {
    // empty constructor
  }

  /**
   * Sets the associated objects of the passed class to the passed set
   *
   * @param boClass
   * @param associatedObjects
   */
  public CopyAssociatedObjectsHelper setAssociatedObjectsForClass(Class<? extends BusinessObject> boClass,
                                                                  Set<Class<? extends BusinessObject>> associatedObjects)
  {
    // Registering the same class again replaces its earlier set rather than merging with it. The
    // set reference is stored, so later changes by the caller show up here.
    m_boToAssociatedObjects.put(boClass, associatedObjects);
    return this;
  }

  /**
   * Sets the foreign key field for the passed BO
   *
   * @param boClass
   * @param foreignKey
   */
  public CopyAssociatedObjectsHelper setForeignKeyForBusinessObject(Class<? extends BusinessObject> boClass,
                                                                    String foreignKey)
  {
    // The name serves both as the load filter field and as the field written on each copy, so it
    // must name the associated class's reference to the copied BO.
    m_boToForeignKeyName.put(boClass, foreignKey);
    return this;
  }

  /**
   * Clears out the underlying data structures
   */
  public void clearAll()
  {
    // m_bosToUpdate is left as it is.
    m_boToAssociatedObjects.clear();
    m_boToForeignKeyName.clear();
  }

  /**
   * Copies all associated objects for objects that were affected by this copy
   * operation. This will make copies, using the 'withTransactionAndOptions' mechanism.
   *
   * @param txId
   * @param copiedIdMap
   * @param tmpToRealIdsMap
   * @param dataStore
   * @return always false
   * @throws PhoenixException
   */
  public boolean copyObjects(RemoteTXId txId,
                             Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> copiedIdMap,
                             Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> tmpToRealIdsMap,
                             RemoteDataStore dataStore)
      throws PhoenixException
  {
    PSessionCommands session = dataStore.getSession();

    for (Entry<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> copyEntry  : copiedIdMap.entrySet())
    {
      Class<? extends BusinessObject>  copiedBOClass = copyEntry.getKey();
      // Both maps are keyed by the copied BO class, and a class missing from either is skipped
      // whole.
      Set<Class<? extends BusinessObject>> assocObjects = m_boToAssociatedObjects.get(copiedBOClass);
      Map<ObjectId, ObjectId>          tmpToRealIds  = tmpToRealIdsMap.get(copiedBOClass);

      // There was nothing to copy
      if (assocObjects == null || assocObjects.isEmpty() || tmpToRealIds == null)
        continue;

      // Each key of this inner map is looked up in tmpToRealIds, so both maps must use the same
      // key ids.
      for (Entry<ObjectId, ObjectId> copyObjIdEntry : copyEntry.getValue().entrySet())
      {
        // This is the new objectId for the BO. It is needed later to replace
        // any associated BO that currently points at the BO with the copied
        // value
        ObjectId copiedBOObjectId = tmpToRealIds.get(copyObjIdEntry.getKey());

        // this is the objectId of the BO we want to find all associated objects for
        ObjectId referenceBOId = getTopReferenceId(tmpToRealIds, copyObjIdEntry.getValue());

        for (Class<? extends BusinessObject> assObjClz : assocObjects)
        {
          // This runs one load per copied object and associated class, inside txId. The filter
          // uses referenceBOId, the top of the chain, not the copied object's own id.
          BusinessObject[] assocBos = ClientDAOFactory.getInstance().getDAO(assObjClz)
                                                .load(session,
                                                      getLoadFields(assObjClz),
                                                      buildFieldFilter(assObjClz, referenceBOId),
                                                      null,
                                                      txId,
                                                      null);

          // Objects whose key has no real id get no associated copies, and a null load result is
          // skipped.
          if (assocBos != null && copiedBOObjectId != null)
            mutateAssociatedObjects(assocBos, copiedBOObjectId, tmpToRealIdsMap, assObjClz, txId,
                                    m_boToForeignKeyName.get(assObjClz), dataStore, copiedBOClass, copyObjIdEntry.getKey(),
                                    copyObjIdEntry.getValue());
        }
      }
    }

    return false;
  }

  /**
   * Returns the objectId for the object that references the id that is being passed
   * in. This is generally used in a recursive style to hit parent nodes before
   * their children, regardless of the number of generations separating them.
   * For example, a wbs BO can reference its parent wbs BO and the id returned
   * is going to be the original objectId for the top most node which will
   * be the first node that was copied.
   *
   * @param map
   * @param key
   * @return  the id or last most referencing id that is in the map
   */
  protected ObjectId getTopReferenceId(Map<ObjectId, ObjectId> map,
                                       ObjectId key)
  {
    // Follows the chain until a key is absent or maps to itself. Example: with 5→3, 3→1 and 1→1,
    // key 5 gives 1, and key 7, not in the map, gives 7.
    if (map.containsKey(key) && !map.get(key).equals(key))
      return getTopReferenceId(map, map.get(key));

    return key;
  }

  /**
   * This will make a copy of each passed BO, copy the passed values to the copy
   * and create it
   *
   * @param bos
   * @param newId
   * @param tmpToRealIdsMap
   * @param associateObjectClass
   * @param trId
   * @param foreignKeyFieldName
   * @param dataStore
   * @param copiedBOClass
   * @param copiedBOObjectId
   * @param originalObjectId
   * @throws PhoenixException
   */
  protected void mutateAssociatedObjects(BusinessObject[] bos,
                                         ObjectId newId,
                                         Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> tmpToRealIdsMap,
                                         Class<? extends BusinessObject> associateObjectClass,
                                         RemoteTXId trId,
                                         String foreignKeyFieldName,
                                         RemoteDataStore dataStore,
                                         Class<? extends BusinessObject> copiedBOClass,
                                         ObjectId   copiedBOObjectId,
                                         ObjectId  originalObjectId)
      throws PhoenixException
  {
    // For each associated BO the steps are: confirm, clone, adjust, then create. The created id is
    // not kept here.
    for (BusinessObject bo : bos)
    {
      if (!confirmCopy(copiedBOClass, copiedBOObjectId, newId, bo, dataStore, trId))
        continue;

      BusinessObject copyBO = bo.clone();
      // The clone starts as a copy of the source, so its primary key is cleared before the create.
      copyBO.clearPrimaryKey();

      setWbsContextId(copyBO);
      updateValues(associateObjectClass, copyBO, copiedBOObjectId, originalObjectId, dataStore);
      copyBO.clearReadOnlyFields();
      // This is set last, after both hooks and clearReadOnlyFields, so the copy always points at
      // newId whatever updateValues wrote. The id is stored as its int value.
      copyBO.setRawValue(foreignKeyFieldName, newId.intValue());

      PRequestOptions options = new PRequestOptions(PRequestOptionItem.DUPLICATING_OBJECT, Boolean.TRUE);

      // The base createMutatedCopy uses neither oldId nor tmpToRealIdsMap; they are only there for
      // overrides.
      createMutatedCopy(bo.getObjectId(), associateObjectClass, copyBO, trId, options, dataStore.getSession(), tmpToRealIdsMap);
    }
  }

  /**
   * This method will confirm that a copy of the associated object should be created
   *
   * This method will execute before cloning the BO, clearing out the pk, updating the values,
   * foreignKey value, and creating the new BO. This is added as an overridable method
   * so that limitations may be added if needed prior to making the copy.
   *
   * @param copiedBOClass
   * @param copiedBOObjectId
   * @param newId
   * @param assocBo
   * @param dataStore
   * @param txId
   *
   * @return returns true
   * @throws PhoenixException
   */
  protected boolean confirmCopy(Class<? extends BusinessObject> copiedBOClass,
                                ObjectId copiedBOObjectId,
                                ObjectId newId,
                                BusinessObject assocBo,
                                RemoteDataStore dataStore,
                                RemoteTXId txId)
      throws PhoenixException
  {
    // The base class accepts every associated BO. An override returning false skips only that BO,
    // not the rest of the loaded array.
    return true;
  }

  /**
   * Calls the corresponding dao create method with the proper options
   *
   * @param oldId
   * @param associateObjectClass
   * @param copyBO
   * @param trId
   * @param options
   * @param session
   * @param tmpToRealIdsMap
   *
   * @return returns the new ObjectId for the copied BO
   * @throws PhoenixException
   */
  protected ObjectId createMutatedCopy(ObjectId oldId,
                                       Class<? extends BusinessObject> associateObjectClass,
                                       BusinessObject copyBO,
                                       RemoteTXId trId,
                                       PRequestOptions options,
                                       PSessionCommands session,
                                       Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> tmpToRealIdsMap)
      throws PhoenixException
  {
    // The returned id is ignored by mutateAssociatedObjects.
    return ClientDAOFactory.getInstance()
                           .getDAO(associateObjectClass)
                           .createWithTransactionAndOptions(session,
                                                            copyBO,
                                                            trId,
                                                            options);
  }

  /**
   * Returns a Set of BusinessObjects that need to be updated. This method should
   * be used after completing the 'copyObjects' method.
   *
   * @return Set of BOs that need to be updated
   */
  public Set<BusinessObject> getBosToUpdate()
  {
    // The live set is returned, not a copy, so changes by the caller affect this helper.
    return m_bosToUpdate;
  }

  /**
   * Gets the list of fields that will be needed when loading associated objects
   *
   * @param associatedObjectsClass
   * @return  the csv list of fields to load for the associated objects
   */
  protected String getLoadFields(Class<? extends BusinessObject> associatedObjectsClass)
  {
    Set<String> fieldList = new HashSet<>();
    // Because this is a Set, the foreign key appears once even when it is already a physical
    // field. The CSV order follows HashSet iteration and is not fixed.
    fieldList.addAll(Arrays.asList(BODefFactory.getBODef(associatedObjectsClass).getAllPhysicalFields()));
    fieldList.add(m_boToForeignKeyName.get(associatedObjectsClass));

    loadAdditionalFields(associatedObjectsClass, fieldList);

    return StrUtil.collectionToCSV(fieldList);
  }

  /**
   * Override to add fields to the list of fields being loaded to make the copies
   *
   * @param associatedObjectsClass
   * @param fieldList
   */
  protected void loadAdditionalFields(Class<? extends BusinessObject> associatedObjectsClass,
                                      Set<String> fieldList)
  {
    return;
  }

  /**
   * Override this method to set the WBS Context Id based on the parent BO
   *
   * @param copyBO
   */
  protected void setWbsContextId(BusinessObject copyBO)
  {
    return;
  }

  /**
   * Override this method add or update values prior to creating the new copy of
   * the associated BO
   *
   * @param associateObjectClass
   * @param copyBO
   * @param copiedBOObjectId
   * @param originalObjectId
   * @param dataStore
   * @throws PhoenixException
   */
  protected void updateValues(Class<? extends BusinessObject> associateObjectClass,
                              BusinessObject copyBO,
                              ObjectId copiedBOObjectId,
                              ObjectId originalObjectId,
                              RemoteDataStore dataStore)
      throws PhoenixException
  {
    return;
  }

  /**
   * Gets the proper field filter to be used for loading associated objects
   *
   * @param boClass
   * @param id
   * @return the field filter
   * @throws PhoenixException
   */
  protected String buildFieldFilter(Class<? extends BusinessObject> boClass,
                                    ObjectId id)
      throws PhoenixException
  {
    StringBuilder sb = new StringBuilder();

    // Example: foreign key "X" and id 42 give "X = 42". id must be non-null, since intValue is
    // called on it.
    sb.append(m_boToForeignKeyName.get(boClass))
      .append(" = ")
      .append(id.intValue());

    return sb.toString();
  }
}
