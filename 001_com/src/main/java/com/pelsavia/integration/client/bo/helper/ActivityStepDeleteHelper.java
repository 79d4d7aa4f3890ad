/*
 * Registers the ActivityStepDelete business object with the client framework and routes its
 * create, load, update and delete calls. The constructor fills tables inherited from BOHelperImpl:
 * reflective getters and setters by slot, a name-to-slot map for each, a type code per slot,
 * object-id class names and non-nullable fields. The other methods hand work either to static
 * methods on ActivityStepDelete or to BOHelperBase with StepDeleteDef.STEPDELETE_DEF. Loading
 * accepts only a null parent, and deleting with a replacement parent is refused.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.StepDeleteDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.ActivityStepDelete;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Helper object for {@linkplain ActivityStepDelete Activity Step Delete BOs}.
 *
 * @see ActivityStepDelete
 */
public class ActivityStepDeleteHelper extends BOHelperImpl<ActivityStepDelete> implements InternalBOHelper<ActivityStepDelete>
{
  /**
   * The constructor is package-private, so only code in this package can create the helper. If
   * reflection cannot find any listed getter or setter, construction stops with a
   * BusinessObjectException and no helper is built.
   */
  ActivityStepDeleteHelper() throws BusinessObjectException
  {
    super("ActivityStepDelete", false, false, false);
    this.global = false;
    // The key is two fields taken together, ActivityStepObjectId and TransactionObjectId, rather
    // than a single ObjectId.
    this.keyFields.add("ActivityStepObjectId");
    this.keyFields.add("TransactionObjectId");
    this.pluralName = "ActivityStepDeletes";
    this.loggingFieldName = "";
    this.wsdlGroup = "null";
    this.wsdlVersion = "V1";
    
    // Each array size must equal the number of slots filled below: six readable fields and two
    // writable ones. Adding a field without raising these sizes makes the new index assignment
    // throw ArrayIndexOutOfBoundsException.
    fieldIndexes = new HashMap<String,Integer>(6);
    getters = new Method[6];
    fieldTypes = new int[6];
    writableFieldIndexes = new HashMap<String,Integer>(2);
    setters = new Method[2];
    setterTypes = new int[2];
    // Maps each object-id field to the name of the business object class it refers to.
    objectIdClassNames.put("ActivityObjectId","Activity");
    objectIdClassNames.put("ActivityStepObjectId","ActivityStep");
    objectIdClassNames.put("ChangeSetObjectId","ChangeSet");
    objectIdClassNames.put("RequestUserObjectId","RequestUser");
    Class<ActivityStepDelete> boClass = ActivityStepDelete.class;
    try
    {
      // Reflective accessors for each field, paired with its field type code
      getters[0] = boClass.getMethod("getChangeSetObjectId",(Class[])null);
      fieldTypes[0] = 10;
      fieldIndexes.put("ChangeSetObjectId",0);
      getters[1] = boClass.getMethod("getActivityObjectId",(Class[])null);
      fieldTypes[1] = 10;
      fieldIndexes.put("ActivityObjectId",1);
      getters[2] = boClass.getMethod("getActivityStepObjectId",(Class[])null);
      fieldTypes[2] = 10;
      fieldIndexes.put("ActivityStepObjectId",2);
      getters[3] = boClass.getMethod("getDate",(Class[])null);
      fieldTypes[3] = 4;
      fieldIndexes.put("Date",3);
      getters[4] = boClass.getMethod("getActivityStepName",(Class[])null);
      fieldTypes[4] = 12;
      fieldIndexes.put("ActivityStepName",4);
      getters[5] = boClass.getMethod("getRequestUserObjectId",(Class[])null);
      fieldTypes[5] = 10;
      fieldIndexes.put("RequestUserObjectId",5);
      // Only ChangeSetObjectId and ActivityStepObjectId get setters, so the other four fields are
      // readable only through these tables. Setter slots are numbered apart from getter slots:
      // ActivityStepObjectId is getter slot 2 but setter slot 1.
      setters[0] = boClass.getMethod("setChangeSetObjectId",ActivityStepDeleteHelper.objectIdClass);
      setterTypes[0] = 10;
      writableFieldIndexes.put("ChangeSetObjectId",0);
      setters[1] = boClass.getMethod("setActivityStepObjectId",ActivityStepDeleteHelper.objectIdClass);
      setterTypes[1] = 10;
      writableFieldIndexes.put("ActivityStepObjectId",1);
    }
    catch(NoSuchMethodException e)
    {
      // getMethod needs the exact method name and parameter types, so renaming or retyping an
      // accessor on ActivityStepDelete fails here, when the helper is built.
      throw new BusinessObjectException("Unable to initialize ActivityStepDeleteHelper object",e);
    }
    // Of the six readable fields, only Date and RequestUserObjectId are left off this list.
    nonNullableFields.add("ActivityObjectId");
    nonNullableFields.add("ActivityStepObjectId");
    nonNullableFields.add("ChangeSetObjectId");
    nonNullableFields.add("ActivityStepName");
    // This is the last step, after every field table above has been filled.
    cacheVarCharLengths();
  }

  @Override
  public String[] getRequiredCreateFields()
  {
    return ActivityStepDelete.getRequiredCreateFields();
  }

  @Override
  public String[] getAllFields()
  {
    return ActivityStepDelete.getAllFields();
  }

  @Override
  public String[] getFilterableFields()
  {
    return ActivityStepDelete.getFilterableFields();
  }

  @Override
  public String[] getWritableFields()
  {
    return ActivityStepDelete.getWritableFields();
  }

  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return ActivityStepDelete.getInternalDefaultLoadFields();
  }

  @Override
  public String[] getMinimumXMLExportFields()
  {
    return ActivityStepDelete.getMinimumXMLExportFields();
  }

  @Override
  public String[] getMainFields()
  {
    // Returns the full field list, so main fields and all fields are the same for this type.
    return ActivityStepDelete.getAllFields();
  }

  @Override
  protected BusinessObjectDef getDef()
  {
    return StepDeleteDef.STEPDELETE_DEF;
  }

  @Override
  public ActivityStepDelete newBusinessObject(Session session)
  {
    return new ActivityStepDelete(session);
  }

  @Override
  public ActivityStepDelete newBusinessObject(Session session,ObjectId objectId)
      throws BusinessObjectException
  {
    return new ActivityStepDelete(session,objectId);
  }

  protected ActivityStepDelete createFromRowSet(Session session,PrmRowSet rowSet,int iIndex)
      throws BusinessObjectException
  {
    try
    {
      // A null or empty row set gives null instead of an object. iIndex is not checked against the
      // row set size here. Any exception from the constructor, checked or unchecked, is rewrapped
      // as a BusinessObjectException with the same message.
      if(rowSet == null || (rowSet.size() == 0))
      {
        return null;
      }
      return new ActivityStepDelete(session,rowSet,iIndex);
    }
    catch(Exception e)
    {
      throw new BusinessObjectException(e.getMessage(),e);
    }
  }

  @Override
  public ActivityStepDelete[] createBusinessObjectArray(int iSize)
  {
    return new ActivityStepDelete[iSize];
  }

  @Override
  public BOIterator<ActivityStepDelete> load(Session session,String[] fields,String sWhereClause,String sOrderBy, 
    PRequestOptions options, RemoteTXId txId)
    throws ServerException,NetworkException,BusinessObjectException
  {
    // A where-clause query with no parent. BOHelperBase receives the requested fields, the default
    // load fields and the set of all known fields, plus the request options and transaction id.
    return BOHelperBase.queryObjectsWhere(session,StepDeleteDef.STEPDELETE_DEF,fields,ActivityStepDelete.getInternalDefaultLoadFields(),
                                      ActivityStepDelete.getInternalAllFieldsSet(),sWhereClause,sOrderBy,options,txId);
  }

  @Override
  public BOIterator<ActivityStepDelete> load(Session session,String[] fields,ObjectId[] objIds,
                                          PRequestOptions options, RemoteTXId txId)
    throws ServerException,NetworkException,BusinessObjectException
  {
    return BOHelperBase.loadObjectsById(session,StepDeleteDef.STEPDELETE_DEF,fields,ActivityStepDelete.getInternalDefaultLoadFields(),
                                      ActivityStepDelete.getInternalAllFieldsSet(),objIds,options,txId);
  }

  @Override
  @SuppressWarnings("unchecked")
  public  ObjectId[] create(Session session,java.util.List alObjects)
      throws ServerException,NetworkException,BusinessObjectException
  {
    // Because the List is raw, toArray is typed as returning Object[], so a cast is needed. The
    // cast works because toArray returns the array it was given when that array is large enough,
    // and this one is sized to the list. An element of any other type makes toArray throw
    // ArrayStoreException.
    return ActivityStepDelete.create(session,
      (ActivityStepDelete[]) alObjects.toArray(new ActivityStepDelete[alObjects.size()]));
  }

  @Override
  @SuppressWarnings("unchecked")
  protected  ObjectId[] createObjects(Session session,java.util.List alObjects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException,NetworkException,BusinessObjectException
  {
    // The required-create field names are sent to BOHelperBase along with the objects.
    return BOHelperBase.createObjects(session,getRequiredCreateFields(),
      (ActivityStepDelete[]) alObjects.toArray(new ActivityStepDelete[alObjects.size()]), opt, txId);
  }

  @Override
  public  BOIterator<ActivityStepDelete> load(Session session,BusinessObject boParent,String[] fields,
                                                String sWhereClause,String sOrderBy)
    throws ServerException,NetworkException,BusinessObjectException
  {
    // This type has no parent object. A null parent loads across the whole enterprise through the
    // session's load manager, and any other parent is rejected.
    if(boParent == null)
    {
      return session.getEnterpriseLoadManager().loadActivityStepDeletes(fields,sWhereClause,sOrderBy);
    }
    throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  @Override
  public  BOIterator<ActivityStepDelete> load(Session session,BusinessObject boParent,String[] fields,
                                                String sWhereClause,String sOrderBy, PRequestOptions options, RemoteTXId txId)
    throws ServerException,NetworkException,BusinessObjectException
  {
    // Uses the same parent rule as the overload above, but calls BOHelperBase directly so the
    // request options and transaction id are passed on.
    if(boParent == null)
    {
      return BOHelperBase.queryObjectsWhere(session,StepDeleteDef.STEPDELETE_DEF,fields,ActivityStepDelete.getInternalDefaultLoadFields(),
                                       ActivityStepDelete.getInternalAllFieldsSet(),sWhereClause,sOrderBy, options, txId);
    }
    throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  @Override
  public BOIterator<ActivityStepDelete> load(Session session,String[] fields,final ObjectId[] objIds)
      throws ServerException,NetworkException,BusinessObjectException
  {
    return ActivityStepDelete.load(session,fields,objIds);
  }

  @Override
  public ActivityStepDelete load(Session session,String[] fields,ObjectId objId)
      throws ServerException,NetworkException,BusinessObjectException
  {
    return ActivityStepDelete.load(session,fields,objId);
  }

  @Override
  @SuppressWarnings("unchecked")
  public  void update(Session session,java.util.List alObjects)
      throws ServerException,NetworkException,BusinessObjectException
  {
    ActivityStepDelete.update(session,
      (ActivityStepDelete[]) alObjects.toArray(new ActivityStepDelete[alObjects.size()]));
  }

  @Override
  @SuppressWarnings("unchecked")
  protected  void updateObjects(Session session,java.util.List alObjects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException,NetworkException,BusinessObjectException
  {
    BOHelperBase.updateObjects(session,
      (ActivityStepDelete[]) alObjects.toArray(new ActivityStepDelete[alObjects.size()]), opt, txId);
  }

  @Override
  @SuppressWarnings("unchecked")
  public  void delete(Session session,java.util.List alObjects)
      throws ServerException,NetworkException,BusinessObjectException
  {
    ActivityStepDelete.delete(session,
      (ActivityStepDelete[]) alObjects.toArray(new ActivityStepDelete[alObjects.size()]));
  }

  @Override
  public  void delete(Session session,java.util.List alObjects,ObjectId replacementParent)
      throws ServerException,NetworkException,BusinessObjectException
  {
    // Always throws, whatever the list contains.
    throw new BusinessObjectException("ActivityStepDelete objects may not be deleted with a replacement parent.");
  }

  @Override
  @SuppressWarnings("unchecked")
  protected  void deleteObjects(Session session,java.util.List alObjects, PRequestOptions opt, RemoteTXId txId)
      throws ServerException,NetworkException,BusinessObjectException
  {
    // Passes null as the replacement parent, which matches the refusal above to delete with one.
    BOHelperBase.deleteObjectsWithReplacement(session,
      (ActivityStepDelete[]) alObjects.toArray(new ActivityStepDelete[alObjects.size()]),null, opt, txId);
  }

  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet set, int i) throws BusinessObjectException
  {
    // Can return null for a null or empty row set, as createFromRowSet does.
    return createFromRowSet(session,set,i);
  }
}
