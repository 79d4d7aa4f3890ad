/*
 * Describes ProjectCodeType objects to the generic business-object layer and routes their
 * persistence calls. The constructor builds reflective accessor tables: fieldIndexes maps a field
 * name to a slot in getters and fieldTypes, and writableFieldIndexes maps a name to a slot in
 * setters and setterTypes. It also registers load associations and non-nullable fields. The
 * remaining methods either delegate to static methods on ProjectCodeType or call BOHelperBase with
 * the ProjectCodeType definition, request options and transaction id. Parent-scoped loads accept
 * no parent, a ProjectCodeAssignment or a ProjectCode, and deletion with a replacement parent is
 * always refused.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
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
 * This class is a Helper for ProjectCodeType.
 */
public class ProjectCodeTypeHelper extends BOHelperImpl<ProjectCodeType>
  implements InternalBOHelper<ProjectCodeType>
{

  ProjectCodeTypeHelper()
    throws BusinessObjectException
  {
    super("ProjectCodeType", false, false, false);

    // ObjectId is registered as a key field, and it is also the field that both parent-scoped
    // queries below match against.
    keyFields.add("ObjectId");
    pluralName = "ProjectCodeTypes";
    loggingFieldName = "Name";
    wsdlGroup = "Code";

    wsdlVersion = "V1";

    /* ******************** begin field initialization ************************** */
    fieldIndexes = new HashMap<String,Integer>(11);
    // The capacities of 11 must match the getter slots 0 through 10 filled below. A new readable
    // field needs the map, getters and fieldTypes grown together, or its array store throws
    // ArrayIndexOutOfBoundsException.
    getters = new Method[11];
    fieldTypes = new int[11];

    writableFieldIndexes = new HashMap<String,Integer>(7);
    // Only seven fields get setters, in slots 0 through 6. CreateDate, LastUpdateDate, CreateUser
    // and LastUpdateUser have getters but no setters, so they are readable but absent from
    // writableFieldIndexes.
    setters = new Method[7];
    setterTypes = new int[7];
    /* ******************** begin association initialization ************************** */
    addLoadAssociation("ProjectCode","loadRootProjectCodes");

    // ProjectCode is registered twice, once for loadRootProjectCodes and once for
    // loadAllProjectCodes, so both load method names are recorded against the same target type.
    addLoadAssociation("ProjectCode","loadAllProjectCodes");

    addLoadAssociation("ProjectCodeAssignment","loadProjectCodeAssignments");
    /* ******************** end association initialization ************************** */

    Class c = ProjectCodeType.class;
    // A null parameter-type array makes Class.getMethod look up a method with no arguments, which
    // is what every getter below needs.
    Class[] args = null;

    try
    {
      //"ObjectId"
      getters[0] = c.getMethod("getObjectId", args);
      // Each field keeps the same type code in fieldTypes and setterTypes. For example, Name uses
      // 12 at fieldTypes[1] and at setterTypes[1], so a new writable field must carry matching
      // codes in both arrays.
      fieldTypes[0] = 10;
      fieldIndexes.put("ObjectId", 0);

      //"Name"
      getters[1] = c.getMethod("getName", args);
      fieldTypes[1] = 12;
      fieldIndexes.put("Name", 1);

      //"SequenceNumber"
      getters[2] = c.getMethod("getSequenceNumber", args);
      fieldTypes[2] = 9;
      fieldIndexes.put("SequenceNumber", 2);

      //"Length"
      getters[3] = c.getMethod("getLength", args);
      fieldTypes[3] = 9;
      fieldIndexes.put("Length", 3);

      //"Weight"
      getters[4] = c.getMethod("getWeight", args);
      fieldTypes[4] = 5;
      fieldIndexes.put("Weight", 4);

      //"MaxCodeValueWeight"
      getters[5] = c.getMethod("getMaxCodeValueWeight", args);
      fieldTypes[5] = 5;
      fieldIndexes.put("MaxCodeValueWeight", 5);

      //"IsSecureCode"
      getters[6] = c.getMethod("getIsSecureCode", args);
      fieldTypes[6] = 2;
      fieldIndexes.put("IsSecureCode", 6);

      //"CreateDate"
      getters[7] = c.getMethod("getCreateDate", args);
      fieldTypes[7] = 4;
      fieldIndexes.put("CreateDate", 7);

      //"LastUpdateDate"
      getters[8] = c.getMethod("getLastUpdateDate", args);
      fieldTypes[8] = 4;
      fieldIndexes.put("LastUpdateDate", 8);

      //"CreateUser"
      getters[9] = c.getMethod("getCreateUser", args);
      fieldTypes[9] = 12;
      fieldIndexes.put("CreateUser", 9);

      //"LastUpdateUser"
      getters[10] = c.getMethod("getLastUpdateUser", args);
      fieldTypes[10] = 12;
      fieldIndexes.put("LastUpdateUser", 10);

      // args is reset before each setter lookup because getMethod matches exact parameter types. A
      // setter declared with Integer instead of int, for example, would not be found and would end
      // construction.
      args = new Class[] { objectIdClass };
      //"ObjectId"
      setters[0] = c.getMethod("setObjectId", args);
      setterTypes[0] = 10;
      writableFieldIndexes.put("ObjectId", 0);

      args = new Class[] { stringClass };
      //"Name"
      setters[1] = c.getMethod("setName", args);
      setterTypes[1] = 12;
      writableFieldIndexes.put("Name", 1);

      args = new Class[] { intPrimitiveClass };
      //"SequenceNumber"
      setters[2] = c.getMethod("setSequenceNumber", args);
      setterTypes[2] = 9;
      writableFieldIndexes.put("SequenceNumber", 2);

      args = new Class[] { intPrimitiveClass };
      //"Length"
      setters[3] = c.getMethod("setLength", args);
      setterTypes[3] = 9;
      writableFieldIndexes.put("Length", 3);

      args = new Class[] { doublePrimitiveClass };
      //"Weight"
      setters[4] = c.getMethod("setWeight", args);
      setterTypes[4] = 5;
      writableFieldIndexes.put("Weight", 4);

      args = new Class[] { doublePrimitiveClass };
      //"MaxCodeValueWeight"
      setters[5] = c.getMethod("setMaxCodeValueWeight", args);
      setterTypes[5] = 5;
      writableFieldIndexes.put("MaxCodeValueWeight", 5);

      args = new Class[] { booleanClass };
      //"IsSecureCode"
      setters[6] = c.getMethod("setIsSecureCode", args);
      setterTypes[6] = 2;
      writableFieldIndexes.put("IsSecureCode", 6);

    } catch (NoSuchMethodException e)
    {
      // If any accessor named above is missing from ProjectCodeType, construction of the helper
      // fails, so a renamed getter or setter surfaces when the helper is built rather than on
      // first use.
      throw new BusinessObjectException("Unable to initialize ProjectCodeTypeHelper object", e);
    }

    // Five fields are marked non-nullable. Weight, MaxCodeValueWeight and the audit fields are
    // left nullable.
    nonNullableFields.add("ObjectId");

    nonNullableFields.add("Length");

    nonNullableFields.add("IsSecureCode");

    nonNullableFields.add("SequenceNumber");

    nonNullableFields.add("Name");
    /* ******************** end field initialization ************************** */
    cacheVarCharLengths();
  }

  /**
   * These field-list accessors return the static arrays kept on ProjectCodeType, so the helper
   * holds no field lists of its own.
   */
  @Override
  public String[] getRequiredCreateFields()
  {
    return ProjectCodeType.getRequiredCreateFields();
  }

  @Override
  public String[] getAllFields()
  {
    return ProjectCodeType.getAllFields();
  }

  @Override
  public String[] getFilterableFields()
  {
    return ProjectCodeType.getFilterableFields();
  }

  @Override
  public String[] getWritableFields()
  {
    return ProjectCodeType.getWritableFields();
  }

  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return ProjectCodeType.getInternalDefaultLoadFields();
  }

  @Override
  public String[] getMinimumXMLExportFields()
  {
    return ProjectCodeType.getMinimumXMLExportFields();
  }

  @Override
  public String[] getMainFields()
  {
    // The main fields are the full field list, the same array getAllFields returns.
    return ProjectCodeType.getAllFields();
  }

  @Override
  protected BusinessObjectDef getDef()
  {
    return ProjectCodeTypeDef.PROJECTCODETYPE_DEF;
  }

/**
 * This method returns a handle to a new instance of a ProjectCodeType.
 */
  @Override
  public ProjectCodeType newBusinessObject(Session session)
  {
    return new ProjectCodeType(session);
  }


/**
 * This method instantiates a ProjectCodeType with the given ObjectId.
 */
  @Override
  public ProjectCodeType newBusinessObject(Session session, ObjectId objectId)
    throws BusinessObjectException
  {
    return new ProjectCodeType(session, objectId);
  }


//----------------------------------------------------
  protected ProjectCodeType newBusinessObjectFromRowSet15(Session session, PrmRowSet rowset, int currIndex)
    throws BusinessObjectException
  {
    try
    {
      // A null or empty rowset yields null instead of an object. Any exception from the row
      // constructor, including a bad currIndex, is rethrown as a BusinessObjectException that
      // keeps the original message and cause.
      if(rowset == null || rowset.size() == 0)
        return null;
      return new ProjectCodeType(session, rowset, currIndex);
    } catch ( Exception e )
    {
      throw new BusinessObjectException(e.getMessage(), e);
    }
  }

  @Override
  public ProjectCodeType[] createBusinessObjectArray(int size)
  {
    return new ProjectCodeType[size];
  }

  @Override
  public BOIterator<ProjectCodeType> load(Session session, String[] fieldNames, String where, String orderBy,
                                          PRequestOptions prOptions, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The caller's field names are passed alongside the default load fields and the set of all
    // fields, so BOHelperBase decides which columns are fetched.
    return (BOHelperBase.<ProjectCodeType>queryObjectsWhere(session, ProjectCodeTypeDef.PROJECTCODETYPE_DEF, fieldNames, ProjectCodeType.getInternalDefaultLoadFields(), ProjectCodeType.getInternalAllFieldsSet(), where, orderBy, prOptions, txId));
  }


  @Override
  public BOIterator<ProjectCodeType> load( Session session, String [] fieldNames, ObjectId[] objectIds, PRequestOptions prOptions, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return (BOHelperBase.<ProjectCodeType>loadObjectsById(session, ProjectCodeTypeDef.PROJECTCODETYPE_DEF, fieldNames, ProjectCodeType.getInternalDefaultLoadFields(), ProjectCodeType.getInternalAllFieldsSet(), objectIds, prOptions, txId));
  }


  @Override
  public ObjectId[] create(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The typed, presized array lets the cast succeed. A list element that is not a
    // ProjectCodeType makes toArray throw ArrayStoreException.
    ProjectCodeType bo[] = (ProjectCodeType[])alObjects.toArray(new ProjectCodeType[alObjects.size()]);
    return ProjectCodeType.create(session, bo);
  }


  @Override
  protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions prOptions, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    ProjectCodeType bo[] = (ProjectCodeType[])alObjects.toArray(new ProjectCodeType[alObjects.size()]);
    // Unlike create, which goes through ProjectCodeType.create, this path passes the required
    // create fields, request options and transaction id straight to BOHelperBase.
    return BOHelperBase.createObjects(session, getRequiredCreateFields(), bo, prOptions, txId);
  }



  @Override
  public BOIterator<ProjectCodeType> load(Session session, BusinessObject boParent, String[] fieldNames, String where, String orderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // With no parent, the session's enterprise load manager runs the query. For either accepted
    // parent, the parent's own loadProjectCodeType is called and wrapped in a DetachedBOIterator,
    // and where and orderBy are not used. Any other parent type throws.
    if(boParent == null)
      return session.getEnterpriseLoadManager().loadProjectCodeTypes(fieldNames, where, orderBy);

    else if(boParent instanceof ProjectCodeAssignment)
      return new DetachedBOIterator<ProjectCodeType>( ( (ProjectCodeAssignment)boParent).loadProjectCodeType(fieldNames) );
    else if(boParent instanceof ProjectCode)
      return new DetachedBOIterator<ProjectCodeType>( ( (ProjectCode)boParent).loadProjectCodeType(fieldNames) );
    else
      throw new BusinessObjectException("Invalid parent for this type of business object.");
  }


  @Override
  public BOIterator<ProjectCodeType> load(Session session, BusinessObject boParent, String[] fieldNames, String where, String orderBy, PRequestOptions prOptions, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    if(boParent == null)
    {
      return BOHelperBase.<ProjectCodeType>queryObjectsWhere(session, ProjectCodeTypeDef.PROJECTCODETYPE_DEF, fieldNames, ProjectCodeType.getInternalDefaultLoadFields(), ProjectCodeType.getInternalAllFieldsSet(), where, orderBy, prOptions, txId);
    }

    else if(boParent instanceof ProjectCodeAssignment)
    {
      // An assignment parent is linked through the field pair ProjectCodeTypeObjectId and
      // ObjectId, and the where and orderBy filters still apply.
      return BOHelperBase.<ProjectCodeType>queryObjects(boParent, ProjectCodeTypeDef.PROJECTCODETYPE_DEF, ProjectCodeType.getInternalDefaultLoadFields(), fieldNames, where, orderBy, new String[]{"ProjectCodeTypeObjectId"}, new String[]{"ObjectId"}, ProjectCodeType.getInternalAllFieldsSet(), prOptions, txId);
    }

    else if(boParent instanceof ProjectCode)
    {
      // A ProjectCode parent uses CodeTypeObjectId instead of ProjectCodeTypeObjectId, so the two
      // parent branches differ only in that link field.
      return BOHelperBase.<ProjectCodeType>queryObjects(boParent, ProjectCodeTypeDef.PROJECTCODETYPE_DEF, ProjectCodeType.getInternalDefaultLoadFields(), fieldNames, where, orderBy, new String[]{"CodeTypeObjectId"}, new String[]{"ObjectId"}, ProjectCodeType.getInternalAllFieldsSet(), prOptions, txId);
    }

    else
      throw new BusinessObjectException("Invalid parent for this type of business object.");
  }


  @Override
  public BOIterator<ProjectCodeType> load(Session session, String[] fieldNames, ObjectId[] projectCodeTypeObjectIds)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return ProjectCodeType.load(session, fieldNames, projectCodeTypeObjectIds);
  }


  @Override
  public ProjectCodeType load(Session session, String[] fieldNames, ObjectId projectCodeTypeObjectId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return ProjectCodeType.load(session, fieldNames, projectCodeTypeObjectId);
  }


  @Override
  public void update(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    ProjectCodeType bo[] = (ProjectCodeType[])alObjects.toArray(new ProjectCodeType[alObjects.size()]);
    ProjectCodeType.update(session, bo);
  }


  @Override
  protected void updateObjects(Session session, List alObjects, PRequestOptions prOptions, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    ProjectCodeType bo[] = (ProjectCodeType[])alObjects.toArray(new ProjectCodeType[alObjects.size()]);
    BOHelperBase.updateObjects(session, bo, prOptions, txId);
  }


  @Override
  public void delete(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
      ProjectCodeType bo[] = (ProjectCodeType[])alObjects.toArray(new ProjectCodeType[alObjects.size()]);
      ProjectCodeType.delete(session, bo);
  }


  @Override
  public void delete(Session session, List alObjects, ObjectId newOwnerId)
    throws ServerException, NetworkException, BusinessObjectException
  {
      // This method always throws, whatever the list or owner id.
      throw new BusinessObjectException("ProjectCodeType objects may not be deleted with a replacement parent.");
  }


  @Override
  protected void deleteObjects(Session session, List alObjects, PRequestOptions prOptions, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    ProjectCodeType bo[] = (ProjectCodeType[])alObjects.toArray(new ProjectCodeType[alObjects.size()]);
    // Passing null as the replacement makes this a plain delete with no new owner, consistent with
    // the refusal above.
    BOHelperBase.deleteObjectsWithReplacement(session, bo, null, prOptions, txId);
  }
//----------------------------------------------------


  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rowset, int currIndex)
    throws BusinessObjectException
  {
      // This untyped factory forwards to the typed one, so it inherits the same null-on-empty
      // behaviour.
      return newBusinessObjectFromRowSet15(session, rowset, currIndex);
  }
}
