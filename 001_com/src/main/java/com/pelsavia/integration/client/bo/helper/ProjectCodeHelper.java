/*
 * Describes the ProjectCode business object to a generic helper base and routes its load, create,
 * update and delete calls. The constructor fills inherited metadata: key and parent settings,
 * associations, and reflected getters and setters with type codes, indexed by field name. Later
 * calls either delegate to static ProjectCode methods or pass ProjectCodeDef.PROJECTCODE_DEF and
 * ProjectCode's field sets to BOHelperBase. The parent-aware load overloads choose a query from
 * the runtime type of the parent object. Nothing beyond the constructor is stored, so the methods
 * depend only on that metadata and their arguments.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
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
import com.pelsavia.integration.client.bo.object.ProjectCode;
import com.pelsavia.integration.client.bo.object.ProjectCodeAssignment;
import com.pelsavia.integration.client.bo.object.ProjectCodeType;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * The helper class for the ProjectCode business object.
 *
 *
 * @see ProjectCode
 */
public class ProjectCodeHelper extends BOHelperImpl<ProjectCode>
  implements InternalBOHelper<ProjectCode>
{
  /**
   * Package-private, so only code in this package can build the helper. If any getter or setter
   * named below cannot be found by reflection, construction fails with a BusinessObjectException.
   */
  ProjectCodeHelper()
    throws BusinessObjectException
  {
    super("ProjectCode", false, false, false);

    // Marked hierarchical, which matches ParentObjectId being mapped back to ProjectCode itself
    // further down.
    hierarchical = true;

    // 1 key field
    keyFields.add("ObjectId");

    pluralName = "ProjectCodes";

    defaultParentClassName = "ProjectCodeType";

    loggingFieldName = "CodeValue";
    wsdlGroup = "Code";

    wsdlVersion = "V1";

    // The getter-side arrays are sized for exactly 12 fields, indices 0 to 11 below; registering
    // another field means raising all three sizes or the assignment overflows the array.
    fieldIndexes = new HashMap(12);
    getters = new Method[12];
    fieldTypes = new int[12];

    // 7 writable fields
    writableFieldIndexes = new HashMap(7);
    // Only 7 of the 12 fields get setters. CodeTypeName and the create/update date and user fields
    // stay read-only because they are never added to writableFieldIndexes.
    setters = new Method[7];
    setterTypes = new int[7];

    // 2 objectIds
    objectIdClassNames.put("CodeTypeObjectId", "ProjectCodeType");
    // ParentObjectId points at another ProjectCode, so codes can reference a parent of their own
    // type.
    objectIdClassNames.put("ParentObjectId", "ProjectCode");

    // 5 association(s)
    addLoadAssociation("ProjectCodeType", "loadProjectCodeType");
    // Two associations are registered under the same class name "ProjectCode", one loading the
    // parent and one loading the children, told apart only by method name.
    addLoadAssociation("ProjectCode", "loadParentProjectCode");
    addLoadAssociation("ProjectCode", "loadProjectCodeChildren");
    addLoadAssociation("ProjectCodeAssignment",
                       "loadProjectCodeAssignments");
    addLoadAssociation("Project", "loadProjects");
    // The arrow entry pairs ProjectCodeType's ObjectId with the local CodeTypeObjectId, while
    // ParentObjectId is listed on its own without a source field.
    fillDownFields = new String[]
    {
      "ProjectCodeType.ObjectId->CodeTypeObjectId",
      "ParentObjectId"
    };

    // 1 driving reference(s)
    drivingReferences = new String[][]
    {
      new String[] { "CodeTypeObjectId" }
    };

    // 1 referenced object(s)
    referencedObjects.put("CodeTypeObjectId", "ProjectCodeType");


    // Every lookup below runs against this class; a null parameter-type array makes getMethod look
    // for a public method that takes no arguments.
    Class<ProjectCode> javaClass = ProjectCode.class;

    try
    {
      // ObjectId
      // aggregate Object return type:
      getters[0] = javaClass.getMethod("getObjectId", (Class[]) null);
      // Each getter slot, its fieldTypes code and its fieldIndexes entry share one index. For
      // example, "Weight" maps to 7, which selects getters[7] = getWeight and fieldTypes[7].
      fieldTypes[0] = 10;
      fieldIndexes.put("ObjectId", 0);

      // ParentObjectId
      // aggregate Object return type:
      getters[1] = javaClass.getMethod("getParentObjectId"
                                      , (Class[]) null);
      fieldTypes[1] = 10;
      fieldIndexes.put("ParentObjectId", 1);

      // CodeTypeObjectId
      // aggregate Object return type:
      getters[2] = javaClass.getMethod("getCodeTypeObjectId"
                                      , (Class[]) null);
      fieldTypes[2] = 10;
      fieldIndexes.put("CodeTypeObjectId", 2);

      // CodeTypeName
      getters[3] = javaClass.getMethod("getCodeTypeName"
                                      , (Class[]) null);
      fieldTypes[3] = 12;
      fieldIndexes.put("CodeTypeName", 3);

      // Description
      getters[4] = javaClass.getMethod("getDescription"
                                      , (Class[]) null);
      fieldTypes[4] = 12;
      fieldIndexes.put("Description", 4);

      // CodeValue
      getters[5] = javaClass.getMethod("getCodeValue"
                                      , (Class[]) null);
      fieldTypes[5] = 12;
      fieldIndexes.put("CodeValue", 5);

      // SequenceNumber
      getters[6] = javaClass.getMethod("getSequenceNumber"
                                      , (Class[]) null);
      fieldTypes[6] = 9;
      fieldIndexes.put("SequenceNumber", 6);

      // Weight
      getters[7] = javaClass.getMethod("getWeight"
                                      , (Class[]) null);
      fieldTypes[7] = 5;
      fieldIndexes.put("Weight", 7);

      // CreateDate
      getters[8] = javaClass.getMethod("getCreateDate"
                                      , (Class[]) null);
      fieldTypes[8] = 4;
      fieldIndexes.put("CreateDate", 8);

      // LastUpdateDate
      getters[9] = javaClass.getMethod("getLastUpdateDate"
                                      , (Class[]) null);
      fieldTypes[9] = 4;
      fieldIndexes.put("LastUpdateDate", 9);

      // CreateUser
      getters[10] = javaClass.getMethod("getCreateUser"
                                      , (Class[]) null);
      fieldTypes[10] = 12;
      fieldIndexes.put("CreateUser", 10);

      // LastUpdateUser
      getters[11] = javaClass.getMethod("getLastUpdateUser"
                                      , (Class[]) null);
      fieldTypes[11] = 12;
      fieldIndexes.put("LastUpdateUser", 11);


      // ObjectId
      setters[0] = javaClass.getMethod("setObjectId"
                                      , objectIdClass);
      // Setter indices are counted separately from getter indices. Description is getter 4 but
      // setter 3, because CodeTypeName, getter 3, has no setter.
      setterTypes[0] = 10;
      writableFieldIndexes.put("ObjectId", 0);

      // ParentObjectId
      setters[1] = javaClass.getMethod("setParentObjectId"
                                      , objectIdClass);
      setterTypes[1] = 10;
      writableFieldIndexes.put("ParentObjectId", 1);

      // CodeTypeObjectId
      setters[2] = javaClass.getMethod("setCodeTypeObjectId"
                                      , objectIdClass);
      setterTypes[2] = 10;
      writableFieldIndexes.put("CodeTypeObjectId", 2);

      // Description
      setters[3] = javaClass.getMethod("setDescription"
                                      , stringClass);
      setterTypes[3] = 12;
      writableFieldIndexes.put("Description", 3);

      // CodeValue
      setters[4] = javaClass.getMethod("setCodeValue"
                                      , stringClass);
      setterTypes[4] = 12;
      writableFieldIndexes.put("CodeValue", 4);

      // SequenceNumber
      setters[5] = javaClass.getMethod("setSequenceNumber"
                                      , intPrimitiveClass);
      // getMethod needs an exact parameter type, so setSequenceNumber must take a primitive int.
      // Its setter code 9 matches fieldTypes[6], the code used for the same field on the getter
      // side.
      setterTypes[5] = 9;
      writableFieldIndexes.put("SequenceNumber", 5);

      // Weight
      setters[6] = javaClass.getMethod("setWeight"
                                      , doublePrimitiveClass);
      setterTypes[6] = 5;
      writableFieldIndexes.put("Weight", 6);
    }
    catch (NoSuchMethodException e)
    {
      // The NoSuchMethodException is kept as the cause, so the missing method name stays available
      // to the caller.
      throw new BusinessObjectException(
        "Unable to initialize ProjectCodeHelper object",
        e);
    }

    // Four fields are non-nullable: the key, the code type link, SequenceNumber and CodeValue.
    // CodeValue is also the field used for logging.
    nonNullableFields.add("ObjectId");
    nonNullableFields.add("CodeTypeObjectId");
    nonNullableFields.add("SequenceNumber");
    nonNullableFields.add("CodeValue");

    // Runs last, once every field has been registered in the maps and arrays above.
    cacheVarCharLengths();
  }

  @Override
  public String[] getRequiredCreateFields()
  {
    return ProjectCode.getRequiredCreateFields();
  }

  @Override
  public String[] getAllFields()
  {
    return ProjectCode.getAllFields();
  }

  @Override
  public String[] getFilterableFields()
  {
    return ProjectCode.getFilterableFields();
  }

  @Override
  public String[] getWritableFields()
  {
    return ProjectCode.getWritableFields();
  }

  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return ProjectCode.getInternalDefaultLoadFields();
  }

  @Override
  public String[] getMinimumXMLExportFields()
  {
    return ProjectCode.getMinimumXMLExportFields();
  }

  @Override
  public String[] getMainFields()
  {
    // Returns the full field list, the same array source as getAllFields.
    return ProjectCode.getAllFields();
  }

  @Override
  protected BusinessObjectDef getDef()
  {
    return ProjectCodeDef.PROJECTCODE_DEF;
  }

  @Override
  public ProjectCode newBusinessObject(Session session)
  {
    return new ProjectCode(session);
  }

  @Override
  public ProjectCode newBusinessObject(Session session,
                                       ObjectId id)
    throws BusinessObjectException
  {
    return new ProjectCode(session, id);
  }


  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session,
                                                       PrmRowSet rowSet,
                                                       int index)
    throws BusinessObjectException
  {
    // The generic factory hands off to a ProjectCode-typed variant, so callers get a concrete
    // ProjectCode back from the base-class signature.
    return newBusinessObjectFromRowSet14(session, rowSet, index);
  }

  protected ProjectCode newBusinessObjectFromRowSet14(Session session,
                                                      PrmRowSet rowSet,
                                                      int index)
    throws BusinessObjectException
  {
    try
    {
      // A null or empty row set gives null rather than an exception; index is not range-checked
      // here, only inside the ProjectCode constructor.
      if (rowSet == null || rowSet.size() == 0)
        return null;

      return new ProjectCode(session, rowSet, index);
    }
    catch (Exception e)
    {
      // Any failure, checked or unchecked, is rewrapped with the same message and kept as the
      // cause, so callers only need to handle BusinessObjectException.
      throw new BusinessObjectException(e.getMessage(), e);
    }
  }

  @Override
  public ProjectCode[] createBusinessObjectArray(int size)
  {
    return new ProjectCode[size];
  }


  @Override
  public BOIterator<ProjectCode> load(Session session,
                                      String[] fieldMask,
                                      String filter,
                                      String sOrderBy,
                                      PRequestOptions options,
                                      RemoteTXId contextId)
    throws ServerException, NetworkException, BusinessObjectException
  {

    // Filter-based load with no parent. The caller's mask is passed together with the class's
    // default-load fields and its all-fields set, so the base can decide which columns to request.
    return BOHelperBase.queryObjectsWhere(session, ProjectCodeDef.PROJECTCODE_DEF,
                                          fieldMask, ProjectCode.getInternalDefaultLoadFields(),
                                          ProjectCode.getInternalAllFieldsSet(),
                                          filter, sOrderBy, options, contextId);
  }

  @Override
  public BOIterator<ProjectCode> load(Session session,
                                      String[] fieldMask,
                                      ObjectId[] ids,
                                      PRequestOptions options,
                                      RemoteTXId contextId)
    throws ServerException,
           NetworkException, BusinessObjectException
  {
    return BOHelperBase.loadObjectsById(session, ProjectCodeDef.PROJECTCODE_DEF, fieldMask,
                           ProjectCode.getInternalDefaultLoadFields(), ProjectCode.getInternalAllFieldsSet(), ids, options, contextId);
  }

  @Override
  public ObjectId[] create(Session session, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The raw List is copied into a typed array. An element that is not a ProjectCode makes
    // toArray throw ArrayStoreException before anything is sent.
    return ProjectCode.create(session,
      (ProjectCode[]) objects.toArray(new ProjectCode[objects.size()]));

  }

  @Override
  protected ObjectId[] createObjects(Session session, List objects, PRequestOptions opt,
                                     RemoteTXId contextId)
      throws ServerException, NetworkException, BusinessObjectException
  {
      // The request-option variant passes the required create fields along with the objects,
      // unlike create above, which calls ProjectCode.create directly.
      return BOHelperBase.createObjects(session,
          getRequiredCreateFields(),
          (ProjectCode[]) objects.toArray(new ProjectCode[objects.size()]), opt, contextId);
  }

  @Override
  public BOIterator<ProjectCode> load(Session session,
                                      BusinessObject parent,
                                      String[] fieldMask,
                                      String filter,
                                      String sOrderBy)
    throws ServerException,
           NetworkException, BusinessObjectException
  {
    // A null parent loads across the whole enterprise. An assignment parent yields its single code
    // wrapped in a detached iterator, ignoring filter and sOrderBy. A code-type parent loads all
    // of its codes. Any other parent type falls through to the exception.
    if (parent == null)
    {
      return session.getEnterpriseLoadManager().loadProjectCodes(
                                  fieldMask, filter, sOrderBy);
    }
    else if (parent instanceof com.pelsavia.integration.client.bo.object.ProjectCodeAssignment)
    {
      return new DetachedBOIterator<ProjectCode>(
          ((ProjectCodeAssignment)parent).loadProjectCode(fieldMask));
    }
    else if (parent instanceof com.pelsavia.integration.client.bo.object.ProjectCodeType)
    {
      return ((ProjectCodeType) parent).loadAllProjectCodes
                                      (fieldMask, filter, sOrderBy);
    }

    throw new BusinessObjectException(
      "Invalid parent for this type of business object.");
  }


  @Override
  public BOIterator<ProjectCode> load(Session session,
                                      BusinessObject parent,
                                      String[] fieldMask,
                                      String filter,
                                      String sOrderBy,
                                      PRequestOptions options,
                                      RemoteTXId contextId)
    throws ServerException,
           NetworkException, BusinessObjectException
  {
    // Same dispatch on parent type as the overload above, but every branch goes through
    // BOHelperBase so the options and contextId reach the query.
    if (parent == null)
    {
      return BOHelperBase.queryObjectsWhere(session, ProjectCodeDef.PROJECTCODE_DEF,
          fieldMask, ProjectCode.getInternalDefaultLoadFields(),
          ProjectCode.getInternalAllFieldsSet(),
          filter, sOrderBy, options, contextId);
    }
    else if (parent instanceof com.pelsavia.integration.client.bo.object.ProjectCodeAssignment)
    {
      // The two arrays pair the assignment's ProjectCodeObjectId with the code's ObjectId, so only
      // the code that the assignment refers to is returned.
      return BOHelperBase.queryObjects(parent, ProjectCodeDef.PROJECTCODE_DEF,
          ProjectCode.getInternalDefaultLoadFields(), fieldMask, filter, sOrderBy,
          new String[] {"ProjectCodeObjectId"}, new String[] {"ObjectId"},
          ProjectCode.getInternalAllFieldsSet(),
          options, contextId);
    }
    else if (parent instanceof com.pelsavia.integration.client.bo.object.ProjectCodeType)
    {
      // Here the pairing is reversed: the type's ObjectId is matched against each code's
      // CodeTypeObjectId, returning every code of that type.
      return BOHelperBase.queryObjects(parent, ProjectCodeDef.PROJECTCODE_DEF,
          ProjectCode.getInternalDefaultLoadFields(), fieldMask, filter, sOrderBy,
          new String[] {"ObjectId"}, new String[] {"CodeTypeObjectId"},
          ProjectCode.getInternalAllFieldsSet(),
          options, contextId);
    }

    throw new BusinessObjectException(
      "Invalid parent for this type of business object.");
  }


  @Override
  public BOIterator<ProjectCode> load(Session session,
                                      String[] fieldMask,
                                      ObjectId[] ids)
    throws ServerException,
           NetworkException, BusinessObjectException
  {
    return ProjectCode.load(session, fieldMask, ids);
  }

  @Override
  public ProjectCode load(Session session,
                          String[] fieldMask,
                          ObjectId id)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Single-id load goes straight to ProjectCode's static loader; the fieldMask is passed through
    // unchanged.
    return ProjectCode.load(session, fieldMask, id);
  }
  @Override
  public void update(Session session, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Same List-to-array conversion as create, so the list must hold only ProjectCode instances.
    ProjectCode.update(session, (ProjectCode[]) objects.toArray(new ProjectCode[objects.size()]));
  }

  @Override
  protected void updateObjects(Session session, List objects, PRequestOptions opt, RemoteTXId contextId)
      throws ServerException, NetworkException, BusinessObjectException
  {
      BOHelperBase.updateObjects(session, (ProjectCode[]) objects.toArray(new ProjectCode[objects.size()]), opt, contextId);
  }


  @Override
  public void delete(Session session, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    ProjectCode.delete(session, (ProjectCode[]) objects.toArray(new ProjectCode[objects.size()]));
  }
  @Override
  public void delete(Session session, List objects, ObjectId replacementParentId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Always throws; ProjectCode offers no way to reassign dependents to a replacement parent on
    // delete.
    throw new BusinessObjectException(
       "ProjectCode objects may not be deleted with a replacement parent.");
  }
  @Override
  protected void deleteObjects(Session session, List objects, PRequestOptions opt,
                               RemoteTXId contextId)
    throws ServerException,
           NetworkException, BusinessObjectException
  {
    // Reuses the replacement-aware base delete but passes null as the replacement, consistent with
    // the overload above refusing a replacement parent.
    BOHelperBase.deleteObjectsWithReplacement(session, (ProjectCode[]) objects.toArray(new ProjectCode[objects.size()]), null, opt, contextId);
  }
}
