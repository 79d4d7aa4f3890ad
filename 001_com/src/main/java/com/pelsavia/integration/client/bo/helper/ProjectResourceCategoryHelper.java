/*
 * Adapts ProjectResourceCategory business objects to the generic helper framework. The constructor
 * builds reflective getter and setter tables keyed by field name, and the other methods forward
 * field lists, creation, loading, updates and deletion either to static methods on
 * ProjectResourceCategory or to BOHelperBase routines bound to WbsResourceCatgDef. Loading starts
 * at the enterprise level when the parent is null, or from a ProjectResource parent; any other
 * parent type is rejected with a BusinessObjectException. Row sets become objects through
 * createFromRowSet, which returns null for an empty result.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.WbsResourceCatgDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.DetachedBOIterator;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.ProjectResource;
import com.pelsavia.integration.client.bo.object.ProjectResourceCategory;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class ProjectResourceCategoryHelper extends BOHelperImpl<ProjectResourceCategory> implements InternalBOHelper<ProjectResourceCategory>
{
  /**
   * Package-private, so instances are built only from this package. Each getter or setter array
   * index must match the integer stored under the field's name in the paired map, and the type
   * code at that same index.
   */
  ProjectResourceCategoryHelper()
    throws BusinessObjectException
  {
    super("ProjectResourceCategory",false,false,false);

    // ObjectId is the only key field.
    keyFields.add("ObjectId");

    pluralName = "ProjectResourceCategories";
    loggingFieldName = "";
    wsdlGroup = "AdminCategory";
    wsdlVersion = "V1";

    // The sizes must agree with the table below: six readable fields and two writable ones. Adding
    // a field means growing the array, the map and the index entries together.
    fieldIndexes=new HashMap<String,Integer>(6);
    getters=new Method[6];
    fieldTypes=new int[6];
    writableFieldIndexes=new HashMap<String,Integer>(2);
    setters=new Method[2];
    setterTypes=new int[2];

    // Registers the ProjectResource association under the loader method name loadProjectResources.
    addLoadAssociation("ProjectResource","loadProjectResources");

    // reflective getter/setter table with the type code of each field
    final Class<ProjectResourceCategory> clazz = ProjectResourceCategory.class;
    try
    {
      getters[0]=clazz.getMethod("getObjectId",(Class<?>[])null);
      // A field that is both readable and writable carries the same type code in both tables. For
      // example, ObjectId has 10 in fieldTypes[0] and setterTypes[0], and Name has 12 in
      // fieldTypes[1] and setterTypes[1].
      fieldTypes[0]=  10;
      fieldIndexes.put("ObjectId",0);
      getters[1]=clazz.getMethod("getName",(Class<?>[])null);
      fieldTypes[1]=  12;
      fieldIndexes.put("Name",1);
      getters[2]=clazz.getMethod("getCreateDate",(Class<?>[])null);
      fieldTypes[2]=  4;
      fieldIndexes.put("CreateDate",2);
      getters[3]=clazz.getMethod("getLastUpdateDate",(Class<?>[])null);
      fieldTypes[3]=  4;
      fieldIndexes.put("LastUpdateDate",3);
      getters[4]=clazz.getMethod("getCreateUser",(Class<?>[])null);
      fieldTypes[4]=  12;
      fieldIndexes.put("CreateUser",4);
      getters[5]=clazz.getMethod("getLastUpdateUser",(Class<?>[])null);
      fieldTypes[5]=  12;
      fieldIndexes.put("LastUpdateUser",5);
      // Setter indexes are numbered separately from getter indexes. getMethod needs the exact
      // parameter type, hence the inherited objectIdClass and stringClass values.
      setters[0]=clazz.getMethod("setObjectId",objectIdClass);
      setterTypes[0]=  10;
      writableFieldIndexes.put("ObjectId",0);
      setters[1]=clazz.getMethod("setName",stringClass);
      setterTypes[1]=  12;
      writableFieldIndexes.put("Name",1);
    }
    catch (NoSuchMethodException nsme)
    {
      // A single missing accessor aborts construction, and the reflection failure is wrapped as
      // the cause.
      throw new BusinessObjectException("Unable to initialize ProjectResourceCategoryHelper object",
        nsme);
    }

    // The two non-nullable fields are also the only writable ones.
    nonNullableFields.add("ObjectId");
    nonNullableFields.add("Name");

    cacheVarCharLengths();
  }

  @Override
  public String[] getRequiredCreateFields()
  {
    return ProjectResourceCategory.getRequiredCreateFields();
  }

  @Override
  public String[] getAllFields()
  {
    return ProjectResourceCategory.getAllFields();
  }

  @Override
  public String[] getFilterableFields()
  {
    return ProjectResourceCategory.getFilterableFields();
  }

  @Override
  public String[] getWritableFields()
  {
    return ProjectResourceCategory.getWritableFields();
  }

  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return ProjectResourceCategory.getInternalDefaultLoadFields();
  }

  @Override
  public String[] getMinimumXMLExportFields()
  {
    return ProjectResourceCategory.getMinimumXMLExportFields();
  }

  /**
   * Returns the full field list rather than a narrower main subset.
   */
  @Override
  public String[] getMainFields()
  {
    return ProjectResourceCategory.getAllFields();
  }

  @Override
  protected BusinessObjectDef getDef()
  {
    return WbsResourceCatgDef.WBSRESOURCECATG_DEF;
  }

  @Override
  public ProjectResourceCategory newBusinessObject(Session session)
  {
    return new ProjectResourceCategory(session);
  }

  @Override
  public ProjectResourceCategory newBusinessObject(Session session, ObjectId objId)
    throws BusinessObjectException
  {
    return new ProjectResourceCategory(session, objId);
  }

  protected ProjectResourceCategory createFromRowSet(Session session, PrmRowSet rs, int id)
    throws BusinessObjectException
  {
    try
    {
      // A null or empty row set yields null rather than an object. Any failure while building the
      // object is rethrown as a BusinessObjectException that keeps the original message and cause.
      return rs==null || rs.size()==0 ? null:new ProjectResourceCategory(session,rs,id);
    }
    catch (Exception ex)
    {
      throw new BusinessObjectException(ex.getMessage(),ex);
    }
  }

  @Override
  public ProjectResourceCategory[] createBusinessObjectArray(int size)
  {
    return new ProjectResourceCategory[size];
  }

  @Override
  public BOIterator<ProjectResourceCategory> load(Session session, String[] fields, String whereClause,
    String orderBy, PRequestOptions options, RemoteTXId txId)
    throws ServerException,NetworkException,BusinessObjectException
  {
    // Hands the caller's fields to the shared query together with the default load fields and the
    // complete field set, so the routine can both fill in and check the requested names.
    return BOHelperBase.queryObjectsWhere(session,WbsResourceCatgDef.WBSRESOURCECATG_DEF,fields,
      ProjectResourceCategory.getInternalDefaultLoadFields(),ProjectResourceCategory.getInternalAllFieldsSet(),
      whereClause,orderBy,options,txId);
  }

  @Override
  public BOIterator<ProjectResourceCategory> load(Session session, String[] fields, ObjectId[] ids, 
    PRequestOptions options, RemoteTXId txId)
    throws ServerException,NetworkException,BusinessObjectException
  {
    // Same shape as the where-clause load, but selects rows by the given ids.
    return BOHelperBase.loadObjectsById(session,WbsResourceCatgDef.WBSRESOURCECATG_DEF,fields,
      ProjectResourceCategory.getInternalDefaultLoadFields(),ProjectResourceCategory.getInternalAllFieldsSet(),ids,options,txId);
  }

  @Override
  public ObjectId[] create(Session session, List cs)
    throws ServerException,NetworkException,BusinessObjectException
  {
    // The raw List is copied into a typed array sized to the list. An element of another type
    // raises ArrayStoreException, and an empty list passes a zero-length array.
    return ProjectResourceCategory.create(session,(ProjectResourceCategory[])cs.toArray(new ProjectResourceCategory[cs.size()]));
  }

  @Override
  protected ObjectId[] createObjects(Session session, List cs, PRequestOptions opt,
    RemoteTXId txId)
    throws ServerException,NetworkException,BusinessObjectException
  {
    return BOHelperBase.createObjects(session,getRequiredCreateFields(),(ProjectResourceCategory[])cs.toArray(
      new ProjectResourceCategory[cs.size()]),opt,txId);
  }

  @Override
  public BOIterator<ProjectResourceCategory> load(Session session, BusinessObject parent, String[] fields,
    String whereClause, String orderBy)
    throws ServerException,NetworkException,BusinessObjectException
  {
    // With no parent, loading goes through the session's enterprise load manager and applies the
    // filter and ordering.
    if (parent==null)
      return session.getEnterpriseLoadManager().loadProjectResourceCategories(fields,whereClause,orderBy);

    if (parent instanceof ProjectResource)
    {
      ProjectResource parentObj = (ProjectResource)parent;
      // With a ProjectResource parent, only the parent's single linked category is loaded and
      // wrapped in a detached iterator. whereClause and orderBy are ignored on this path.
      return new DetachedBOIterator<ProjectResourceCategory>(parentObj.loadProjectResourceCategory(fields));
    }

    throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  @Override
  public BOIterator<ProjectResourceCategory> load(Session session, BusinessObject parent, String[] oneToOneFields,
    String whereClause, String orderBy, PRequestOptions opt, RemoteTXId txId)
    throws ServerException,NetworkException,BusinessObjectException
  {
    if (parent==null)
    {
      return BOHelperBase.queryObjectsWhere(session,WbsResourceCatgDef.WBSRESOURCECATG_DEF,oneToOneFields,
        ProjectResourceCategory.getInternalDefaultLoadFields(),ProjectResourceCategory.getInternalAllFieldsSet(),
        whereClause,orderBy,opt,txId);
    }
    else if (parent instanceof ProjectResource)
    {
      // Joins through the parent: the parent's ProjectResourceCategoryObjectId field is paired by
      // position with this object's ObjectId field. Unlike the simpler overload, this path does
      // apply whereClause, orderBy, options and the transaction id.
      return BOHelperBase.queryObjects(parent,WbsResourceCatgDef.WBSRESOURCECATG_DEF,
        ProjectResourceCategory.getInternalDefaultLoadFields(),oneToOneFields,whereClause,orderBy,
        new String[] {"ProjectResourceCategoryObjectId"},new String[] {"ObjectId"},ProjectResourceCategory.getInternalAllFieldsSet(),
        opt,txId);
    }
    else
      throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  @Override
  public BOIterator<ProjectResourceCategory> load(Session session, String[] fields, ObjectId[] ids)
    throws ServerException,NetworkException,BusinessObjectException
  {
    return ProjectResourceCategory.load(session,fields,ids);
  }

  @Override
  public ProjectResourceCategory load(Session session, String[] oneToOneFields, ObjectId id)
    throws ServerException,NetworkException,BusinessObjectException
  {
    return ProjectResourceCategory.load(session,oneToOneFields,id);
  }

  @Override
  public void update(Session session, List cs)
    throws ServerException,NetworkException,BusinessObjectException
  {
    ProjectResourceCategory.update(session,(ProjectResourceCategory[])cs.toArray(new ProjectResourceCategory[cs.size()]));
  }

  @Override
  protected void updateObjects(Session session, List cs, PRequestOptions opt, RemoteTXId txId)
    throws ServerException,NetworkException,BusinessObjectException
  {
    BOHelperBase.updateObjects(session,(ProjectResourceCategory[])cs.toArray(new ProjectResourceCategory[cs.size()]),opt,txId);
  }

  @Override
  public void delete(Session session, List cs)
    throws ServerException,NetworkException,BusinessObjectException
  {
    ProjectResourceCategory.delete(session,(ProjectResourceCategory[])cs.toArray(new ProjectResourceCategory[cs.size()]));
  }

  @Override
  public void delete(Session session, List cs, ObjectId newParentId)
    throws ServerException,NetworkException,BusinessObjectException
  {
    // Deleting with a replacement parent is never supported for this type, whatever list is
    // passed.
    throw new BusinessObjectException("ProjectResourceCategory objects may not be deleted with a replacement parent.");
  }

  @Override
  protected void deleteObjects(Session session, List cs, PRequestOptions opt,
    RemoteTXId txId)
    throws ServerException,NetworkException,BusinessObjectException
  {
    // Passes null as the replacement argument, so this is a plain delete under the given options
    // and transaction.
    BOHelperBase.deleteObjectsWithReplacement(session,(ProjectResourceCategory[])cs.toArray(new ProjectResourceCategory[cs.size()]),
      null,opt,txId);
  }

  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rs, int id)
    throws BusinessObjectException
  {
    // Routes framework callers through createFromRowSet so they get the same null-on-empty result
    // and exception wrapping.
    return createFromRowSet(session,rs,id);
  }
}
