/*
 * Describes ActivityFilter records to the shared business-object machinery and routes their
 * create, load, update and delete requests to the matching shared routine. The constructor builds
 * parallel lookup tables in inherited fields: a field name maps to an index, and that index
 * selects the reflected getter or setter and its type code. Overloads that take request options
 * and a transaction id call BOHelperBase directly with the ActivityFilter definition. The shorter
 * overloads go through ActivityFilter's own static methods or the session's enterprise load
 * manager. Loading accepts only a null parent, and deleting with a replacement is always refused.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.ActivityFilter;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no state of its own beyond the inherited tables the constructor fills; every parent-based
 * load path accepts only a null parent.
 */
public class ActivityFilterHelper extends BOHelperImpl<ActivityFilter> implements InternalBOHelper<ActivityFilter>
{
  /**
   * Package-private, so only code in this package can build the helper. Every getMethod lookup
   * must succeed, because one missing accessor aborts construction with a BusinessObjectException.
   */
  ActivityFilterHelper()
    throws BusinessObjectException
  {
    super("ActivityFilter", false, false, false);

    // store information about this type of object
    global = false;
    keyFields.add("ObjectId");
    pluralName = "ActivityFilters";
    loggingFieldName = "";
    wsdlGroup = "ActivityFilter";
    wsdlVersion = "V1";

    // initialize class data objects
    fieldIndexes = new HashMap<String, Integer>(7);
    getters = new Method[7];
    fieldTypes = new int[7];
    // All seven fields are also writable, so the write tables mirror the read ones slot for slot;
    // for example, "UserId" is index 2 in both fieldIndexes and writableFieldIndexes.
    writableFieldIndexes = new HashMap<String, Integer>(7);
    setters = new Method[7];
    setterTypes = new int[7];

    Class<ActivityFilter> cls = ActivityFilter.class;

    // get information about this class, such as get and set methods,
    // and field types
    try
    {
      // get information about the field ActivityFilterId
      getters[0] = cls.getMethod("getActivityFilterId", (Class[])null);
      fieldTypes[0] = 10; // ObjectId field type
      fieldIndexes.put("ActivityFilterId", 0);
      // get information about the field ActivityFilterName
      getters[1] = cls.getMethod("getActivityFilterName", (Class[])null);
      fieldTypes[1] = 12; // String field type
      fieldIndexes.put("ActivityFilterName", 1);
      // get information about the field UserId
      getters[2] = cls.getMethod("getUserId", (Class[])null);
      fieldTypes[2] = 10; // ObjectId field type
      fieldIndexes.put("UserId", 2);
      // get information about the field FilterCriteria
      getters[3] = cls.getMethod("getFilterCriteria", (Class[])null);
      fieldTypes[3] = 12; // String field type
      fieldIndexes.put("FilterCriteria", 3);
      // get information about the field FilterCriteriaConfig
      getters[4] = cls.getMethod("getFilterCriteriaConfig", (Class[])null);
      fieldTypes[4] = 12; // String field type
      fieldIndexes.put("FilterCriteriaConfig", 4);
      // get information about the field FilterType
      getters[5] = cls.getMethod("getFilterType", (Class[])null);
      fieldTypes[5] = 12; // String field type
      fieldIndexes.put("FilterType", 5);
      // get information about the field FilterGroup
      getters[6] = cls.getMethod("getFilterGroup", (Class[])null);
      fieldTypes[6] = 12; // String field type
      fieldIndexes.put("FilterGroup", 6);

      // get information about the field ActivityFilterId
      setters[0] = cls.getMethod("setActivityFilterId", objectIdClass);
      setterTypes[0] = 10; // ObjectId field type
      writableFieldIndexes.put("ActivityFilterId", 0);
      // get information about the field ActivityFilterName
      setters[1] = cls.getMethod("setActivityFilterName", stringClass);
      setterTypes[1] = 12; // String field type
      writableFieldIndexes.put("ActivityFilterName", 1);
      // get information about the field UserId
      setters[2] = cls.getMethod("setUserId", objectIdClass);
      setterTypes[2] = 10; // ObjectId field type
      writableFieldIndexes.put("UserId", 2);
      // get information about the field FilterCriteria
      setters[3] = cls.getMethod("setFilterCriteria", stringClass);
      setterTypes[3] = 12; // String field type
      writableFieldIndexes.put("FilterCriteria", 3);
      // get information about the field FilterCriteriaConfig
      setters[4] = cls.getMethod("setFilterCriteriaConfig", stringClass);
      setterTypes[4] = 12; // String field type
      writableFieldIndexes.put("FilterCriteriaConfig", 4);
      // get information about the field FilterType
      setters[5] = cls.getMethod("setFilterType", stringClass);
      setterTypes[5] = 12; // String field type
      writableFieldIndexes.put("FilterType", 5);
      // get information about the field FilterGroup
      setters[6] = cls.getMethod("setFilterGroup", stringClass);
      setterTypes[6] = 12; // String field type
      writableFieldIndexes.put("FilterGroup", 6);
    }
    catch (NoSuchMethodException e)
    {
      throw new BusinessObjectException("Unable to initialize ActivityFilterHelper object", e);
    }

    // save non-nullable fields
    nonNullableFields.add("FilterType");
    nonNullableFields.add("ActivityFilterName");
    nonNullableFields.add("ActivityFilterId");

    // cache the varchar lengths
    cacheVarCharLengths();
  }

  @Override
  public String[] getRequiredCreateFields()
  {
    return ActivityFilter.getRequiredCreateFields();
  }

  @Override
  public String[] getAllFields()
  {
    return ActivityFilter.getAllFields();
  }

  @Override
  public String[] getFilterableFields()
  {
    return ActivityFilter.getFilterableFields();
  }

  @Override
  public String[] getWritableFields()
  {
    return ActivityFilter.getWritableFields();
  }

  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return ActivityFilter.getInternalDefaultLoadFields();
  }

  @Override
  public String[] getMinimumXMLExportFields()
  {
    return ActivityFilter.getMinimumXMLExportFields();
  }

  /**
   * Uses the same source as getAllFields, so the main and full field lists for this type are
   * always the same array contents.
   */
  @Override
  public String[] getMainFields()
  {
    return ActivityFilter.getAllFields();
  }

  @Override
  protected BusinessObjectDef getDef()
  {
    return ActivityFilterDef.ACTIVITYFILTER_DEF;
  }

  @Override
  public ActivityFilter newBusinessObject(Session session)
  {
    return new ActivityFilter(session);
  }

  @Override
  public ActivityFilter newBusinessObject(Session session, ObjectId objId)
    throws BusinessObjectException
  {
    return new ActivityFilter(session, objId);
  }

  /**
   * Returns null instead of an object when the row set is null or has no rows. The index is passed
   * on unchecked to the ActivityFilter constructor. Any exception raised on the way is rethrown as
   * a BusinessObjectException with the same message and the original as its cause.
   */
  protected ActivityFilter createFromRowSet(Session session, PrmRowSet rowset, int index)
    throws BusinessObjectException
  {
    try
    {
      if ((rowset == null) || (rowset.size() == 0))
      {
        return null;
      }

      return new ActivityFilter(session, rowset, index);
    }
    catch (Exception e)
    {
      throw new BusinessObjectException(e.getMessage(), e);
    }
  }

  @Override
  public ActivityFilter[] createBusinessObjectArray(int size)
  {
    return new ActivityFilter[size];
  }

  /**
   * Sends the caller's fields together with ActivityFilter's default load fields and full field
   * set to the shared where-clause query, along with the options and transaction id.
   */
  @Override
  public BOIterator<ActivityFilter> load(Session session, String[] fields, String whereClause,
    String orderBy, PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.queryObjectsWhere(session, ActivityFilterDef.ACTIVITYFILTER_DEF, fields,
      ActivityFilter.getInternalDefaultLoadFields(), ActivityFilter.getInternalAllFieldsSet(),
      whereClause, orderBy, options, txId);
  }

  /**
   * Uses the same three field lists as the where-clause load, but selects records by the given
   * ObjectId array.
   */
  @Override
  public BOIterator<ActivityFilter> load(Session session, String[] fields, ObjectId[] objIds,
    PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.loadObjectsById(session, ActivityFilterDef.ACTIVITYFILTER_DEF, fields,
      ActivityFilter.getInternalDefaultLoadFields(), ActivityFilter.getInternalAllFieldsSet(),
      objIds, options, txId);
  }

  @Override
  public ObjectId[] create(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The raw list becomes a typed array sized to the list, so toArray fills it in place. It
    // throws ArrayStoreException if any element is not an ActivityFilter.
    return ActivityFilter.create(session, (ActivityFilter[])alObjects.toArray(
      new ActivityFilter[alObjects.size()]));
  }

  @Override
  protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt,
    RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Unlike create, this path skips ActivityFilter.create and gives the shared routine the
    // required create fields, the options and the transaction id.
    return BOHelperBase.createObjects(session, getRequiredCreateFields(),
      (ActivityFilter[])alObjects.toArray(new ActivityFilter[alObjects.size()]), opt, txId);
  }

  @Override
  public BOIterator<ActivityFilter> load(Session session, BusinessObject parent, String[] fields,
    String whereClause, String orderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // A null parent loads through the session's enterprise load manager. Any non-null parent,
    // whatever its type, falls through to the BusinessObjectException.
    if (parent == null)
    {
      return session.getEnterpriseLoadManager().loadActivityFilters(fields, whereClause,
        orderBy);
    }
    
    throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  @Override
  public BOIterator<ActivityFilter> load(Session session, BusinessObject parent, String[] fields,
    String whereClause, String orderBy, PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Applies the same parent rule as the shorter overload, but the null-parent case runs the
    // option-aware where-clause query used by the first load method.
    if (parent == null)
    {
      return BOHelperBase.queryObjectsWhere(session, ActivityFilterDef.ACTIVITYFILTER_DEF, fields,
        ActivityFilter.getInternalDefaultLoadFields(), ActivityFilter.getInternalAllFieldsSet(),
        whereClause, orderBy, options, txId);
    }
    
    throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  @Override
  public BOIterator<ActivityFilter> load(Session session, String[] fields, ObjectId[] objIds)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The id-array and single-id overloads defer to ActivityFilter's static loaders, with no
    // options or transaction id.
    return ActivityFilter.load(session, fields, objIds);
  }


  @Override
  public ActivityFilter load(Session session, String[] fields, ObjectId objId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return ActivityFilter.load(session, fields, objId);
  }

  @Override
  public void update(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    ActivityFilter.update(session, (ActivityFilter[])alObjects.toArray(
      new ActivityFilter[alObjects.size()]));
  }

  @Override
  protected void updateObjects(Session session, List alObjects, PRequestOptions opt,
    RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Shares the typed-array conversion used by update, so a non-ActivityFilter element fails here
    // the same way.
    BOHelperBase.updateObjects(session,
      (ActivityFilter[])alObjects.toArray(new ActivityFilter[alObjects.size()]), opt, txId);
  }

  @Override
  public void delete(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    ActivityFilter.delete(session, (ActivityFilter[])alObjects.toArray(
      new ActivityFilter[alObjects.size()]));
  }

  @Override
  public void delete(Session session, List alObjects, ObjectId replacementObjId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Throws for every call, whatever the list or replacement id, so ActivityFilter records cannot
    // be deleted with a replacement.
    throw new BusinessObjectException(
      "ActivityFilter objects may not be deleted with a replacement parent.");
  }

  @Override
  protected void deleteObjects(Session session, List alObjects, PRequestOptions opt,
    RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Goes through the replacement-capable shared delete but passes null as the replacement id,
    // the only value this type ever supplies.
    BOHelperBase.deleteObjectsWithReplacement(session,
      (ActivityFilter[])alObjects.toArray(new ActivityFilter[alObjects.size()]), null, opt, txId);
  }

  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowset, int index)
    throws BusinessObjectException
  {
    // Can return null, since createFromRowSet returns null for a null or empty row set, so callers
    // of this hook must allow for it.
    return createFromRowSet(session, rowset, index);
  }

}
