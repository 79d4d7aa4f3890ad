/*
 * Describes the resource assignment code type business object to the client framework and routes
 * its create, load, update and delete requests. The constructor fills parallel tables that map
 * each field name to an index, a reflective getter or setter and a type code, then marks the
 * non-nullable fields, and only then calls cacheVarCharLengths. Loads that start from a parent
 * object pick their query by the parent's runtime type. Most writes go either to static methods on
 * ResourceAssignmentCodeType or to BOHelperBase, with or without request options and a transaction
 * id.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.AssignmentCodeTypeDef;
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
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCode;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeType;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class ResourceAssignmentCodeTypeHelper
  extends BOHelperImpl<ResourceAssignmentCodeType>
  implements InternalBOHelper<ResourceAssignmentCodeType>
{
  ResourceAssignmentCodeTypeHelper()
    throws BusinessObjectException
  {
    super("ResourceAssignmentCodeType", false, false, false);

    // ObjectId is the only key field, so one ObjectId is enough to identify an object of this
    // type.
    this.keyFields.add("ObjectId");

    this.pluralName = "ResourceAssignmentCodeTypes";
    this.loggingFieldName = "Name";
    this.wsdlGroup = "Code";
    this.wsdlVersion = "V1";

    // The capacity of 9 matches the nine getters registered below; adding a readable field means
    // enlarging getters and fieldTypes, or the new index overflows the arrays.
    this.fieldIndexes = new HashMap(9);
    this.getters = new Method[9];
    this.fieldTypes = new int[9];

    // Five writable fields use indices 0 to 4, the same indices those fields have in the getter
    // tables, so one index names the same field in both sets of tables.
    this.writableFieldIndexes = new HashMap(5);
    this.setters = new Method[5];
    this.setterTypes = new int[5];

    // Two association names are registered for ResourceAssignmentCode, one for root codes and one
    // for all codes.
    addLoadAssociation("ResourceAssignmentCode", "loadRootAssignmentCodes");
    addLoadAssociation("ResourceAssignmentCode", "loadAllAssignmentCodes");
    addLoadAssociation("ResourceAssignmentCodeAssignment", "loadResourceAssignmentCodeAssignments");

    Class<ResourceAssignmentCodeType> c = ResourceAssignmentCodeType.class;
    // A getter or setter missing from ResourceAssignmentCodeType throws NoSuchMethodException, and
    // the whole helper then fails to construct.
    try
    {
      // Passing a null parameter array to getMethod is the same as passing an empty one, so this
      // finds the no-argument getter.
      this.getters[0] = c.getMethod("getObjectId", (Class [])null);
      this.fieldTypes[0] = 10;
      this.fieldIndexes.put("ObjectId", 0);

      this.getters[1] = c.getMethod("getSequenceNumber", (Class [])null);
      this.fieldTypes[1] = 9;
      this.fieldIndexes.put("SequenceNumber", 1);

      this.getters[2] = c.getMethod("getName", (Class [])null);
      this.fieldTypes[2] = 12;
      this.fieldIndexes.put("Name", 2);

      this.getters[3] = c.getMethod("getLength", (Class [])null);
      this.fieldTypes[3] = 9;
      this.fieldIndexes.put("Length", 3);

      this.getters[4] = c.getMethod("getIsSecureCode", (Class [])null);
      this.fieldTypes[4] = 2;
      this.fieldIndexes.put("IsSecureCode", 4);

      this.getters[5] = c.getMethod("getCreateDate", (Class [])null);
      this.fieldTypes[5] = 4;
      this.fieldIndexes.put("CreateDate", 5);

      this.getters[6] = c.getMethod("getLastUpdateDate", (Class [])null);
      this.fieldTypes[6] = 4;
      this.fieldIndexes.put("LastUpdateDate", 6);

      this.getters[7] = c.getMethod("getCreateUser", (Class [])null);
      this.fieldTypes[7] = 12;
      this.fieldIndexes.put("CreateUser", 7);

      this.getters[8] = c.getMethod("getLastUpdateUser", (Class [])null);
      this.fieldTypes[8] = 12;
      this.fieldIndexes.put("LastUpdateUser", 8);

      // The setter parameter types come from the shared class constants objectIdClass,
      // intPrimitiveClass, stringClass and booleanClass; a field declared with a different
      // primitive or wrapper type would not be found.
      this.setters[0] = c.getMethod("setObjectId", objectIdClass);
      // Each setter type code equals the getter type code at the same index; ObjectId uses 10 in
      // both tables.
      this.setterTypes[0] = 10;
      this.writableFieldIndexes.put("ObjectId", 0);

      this.setters[1] = c.getMethod("setSequenceNumber", intPrimitiveClass);
      this.setterTypes[1] = 9;
      this.writableFieldIndexes.put("SequenceNumber", 1);

      this.setters[2] = c.getMethod("setName", stringClass);
      this.setterTypes[2] = 12;
      this.writableFieldIndexes.put("Name", 2);

      this.setters[3] = c.getMethod("setLength", intPrimitiveClass);
      this.setterTypes[3] = 9;
      this.writableFieldIndexes.put("Length", 3);

      this.setters[4] = c.getMethod("setIsSecureCode", booleanClass);
      this.setterTypes[4] = 2;
      this.writableFieldIndexes.put("IsSecureCode", 4);
    }
    catch (NoSuchMethodException e)
    {
      // The reflection failure is kept as the cause of the wrapped exception.
      throw new BusinessObjectException("Unable to initialize ResourceAssignmentCodeTypeHelper object", e);
    }
    // The non-nullable fields are the five writable ones; the date and user audit fields stay
    // nullable.
    this.nonNullableFields.add("ObjectId");

    this.nonNullableFields.add("Length");

    this.nonNullableFields.add("IsSecureCode");

    this.nonNullableFields.add("SequenceNumber");

    this.nonNullableFields.add("Name");

    // This runs after every field table and the non-nullable set are filled.
    cacheVarCharLengths();
  }

  @Override
  public String[] getRequiredCreateFields()
  {
    return ResourceAssignmentCodeType.getRequiredCreateFields();
  }

  @Override
  public String[] getAllFields()
  {
    return ResourceAssignmentCodeType.getAllFields();
  }

  @Override
  public String[] getFilterableFields()
  {
    return ResourceAssignmentCodeType.getFilterableFields();
  }

  @Override
  public String[] getWritableFields()
  {
    return ResourceAssignmentCodeType.getWritableFields();
  }

  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return ResourceAssignmentCodeType.getInternalDefaultLoadFields();
  }

  @Override
  public String[] getMinimumXMLExportFields()
  {
    return ResourceAssignmentCodeType.getMinimumXMLExportFields();
  }

  /**
   * The main field list is the full field list, not a subset.
   */
  @Override
  public String[] getMainFields()
  {
    return ResourceAssignmentCodeType.getAllFields();
  }

  @Override
  protected BusinessObjectDef getDef()
  {
    return AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF;
  }

  @Override
  public ResourceAssignmentCodeType newBusinessObject(Session session)
  {
    return new ResourceAssignmentCodeType(session);
  }

  @Override
  public ResourceAssignmentCodeType newBusinessObject(Session session, ObjectId objectId)
    throws BusinessObjectException
  {
    return new ResourceAssignmentCodeType(session, objectId);
  }

  /**
   * Turns one row of a result set into an object, with iIndex selecting the row.
   */
  protected ResourceAssignmentCodeType createFromRowSet(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
  {
    try
    {
      // A null or empty row set gives null rather than an exception; a non-empty set does not
      // check that iIndex is in range here.
      if ((rowSet == null) || (rowSet.size() == 0)) {
        return null;
      }
      return new ResourceAssignmentCodeType(session, rowSet, iIndex);
    }
    catch (Exception e)
    {
      // Every failure, including a BusinessObjectException from the constructor, is wrapped again
      // with its own message.
      throw new BusinessObjectException(e.getMessage(), e);
    }
  }

  @Override
  public ResourceAssignmentCodeType[] createBusinessObjectArray(int iSize)
  {
    return new ResourceAssignmentCodeType[iSize];
  }

  /**
   * Runs a where-clause query against the shared definition, passing the default load fields and
   * the full field set together with the caller's fields.
   */
  @Override
  public BOIterator<ResourceAssignmentCodeType> load(Session session, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.queryObjectsWhere(session, AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF, fields, ResourceAssignmentCodeType.getInternalDefaultLoadFields(), ResourceAssignmentCodeType.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
  }

  @Override
  public BOIterator<ResourceAssignmentCodeType> load(Session session, String[] fields, ObjectId[] objIds, PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.loadObjectsById(session, AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF, fields, ResourceAssignmentCodeType.getInternalDefaultLoadFields(), ResourceAssignmentCodeType.getInternalAllFieldsSet(), objIds, options, txId);
  }

  /**
   * Delegates to the static create method, which takes no request options or transaction id.
   */
  @Override
  public ObjectId[] create(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // toArray is given a typed array of the list's size; a list element that is not a
    // ResourceAssignmentCodeType causes an ArrayStoreException.
    return ResourceAssignmentCodeType.create(session, (ResourceAssignmentCodeType[])alObjects.toArray(new ResourceAssignmentCodeType[alObjects.size()]));
  }

  @Override
  protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
  {
    // Passes the required create fields so that BOHelperBase receives them together with the
    // objects.
    return BOHelperBase.createObjects(session, getRequiredCreateFields(), (ResourceAssignmentCodeType[])alObjects.toArray(new ResourceAssignmentCodeType[alObjects.size()]), opt, txId);
  }

  /**
   * Chooses a load path by the parent's runtime type; a null parent means the enterprise-wide
   * list.
   */
  @Override
  public BOIterator<ResourceAssignmentCodeType> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    if (boParent == null) {
      return session.getEnterpriseLoadManager().loadResourceAssignmentCodeTypes(fields, sWhereClause, sOrderBy);
    }

    if ((boParent instanceof ResourceAssignmentCodeAssignment)) {
      // An assignment has a single code type, so the result is wrapped in a DetachedBOIterator,
      // and sWhereClause and sOrderBy are ignored on this path.
      return new DetachedBOIterator(((ResourceAssignmentCodeAssignment)boParent).loadResourceAssignmentCodeType(fields));
    }

    if ((boParent instanceof BaselineProject)) {
      // Only the baseline project path passes the where clause and order through.
      return ((BaselineProject)boParent).loadResourceAssignmentCodeTypes(fields, sWhereClause, sOrderBy);
    }

    if ((boParent instanceof ResourceAssignmentCode)) {
      return new DetachedBOIterator(((ResourceAssignmentCode)boParent).loadResourceAssignmentCodeType(fields));
    }

    // Any other parent type is rejected.
    throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  /**
   * Same dispatch as the load above, but each parent path becomes a BOHelperBase query that joins
   * one field on the parent to one field on this type, with options and a transaction id.
   */
  @Override
  public BOIterator<ResourceAssignmentCodeType> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    if (boParent == null) {
      return BOHelperBase.queryObjectsWhere(session, AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF, fields, ResourceAssignmentCodeType.getInternalDefaultLoadFields(), ResourceAssignmentCodeType.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
    }

    if ((boParent instanceof ResourceAssignmentCodeAssignment)) {
      // For example, the assignment's ResourceAssignmentCodeTypeObjectId is matched against this
      // type's ObjectId.
      return BOHelperBase.queryObjects(boParent, AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF, ResourceAssignmentCodeType.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[] { "ResourceAssignmentCodeTypeObjectId" }, new String[] { "ObjectId" }, ResourceAssignmentCodeType.getInternalAllFieldsSet(), options, txId);
    }

    if ((boParent instanceof BaselineProject)) {
      // The order of the pair is reversed here: the project's ObjectId is matched against this
      // type's ProjectObjectId.
      return BOHelperBase.queryObjects(boParent, AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF, ResourceAssignmentCodeType.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[] { "ObjectId" }, new String[] { "ProjectObjectId" }, ResourceAssignmentCodeType.getInternalAllFieldsSet(), options, txId);
    }

    if ((boParent instanceof ResourceAssignmentCode)) {
      // A code's CodeTypeObjectId is matched against this type's ObjectId.
      return BOHelperBase.queryObjects(boParent, AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF, ResourceAssignmentCodeType.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[] { "CodeTypeObjectId" }, new String[] { "ObjectId" }, ResourceAssignmentCodeType.getInternalAllFieldsSet(), options, txId);
    }

    throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  @Override
  public BOIterator<ResourceAssignmentCodeType> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
  {
    // Delegates to the static load, without request options or a transaction id.
    return ResourceAssignmentCodeType.load(session, fields, objIds);
  }

  @Override
  public ResourceAssignmentCodeType load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
  {
    return ResourceAssignmentCodeType.load(session, fields, objId);
  }

  /**
   * Delegates to the static update, converting the list with the same typed-array rule as create.
   */
  @Override
  public void update(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
  {
    ResourceAssignmentCodeType.update(session, (ResourceAssignmentCodeType[])alObjects.toArray(new ResourceAssignmentCodeType[alObjects.size()]));
  }

  /**
   * Variant that takes request options and a transaction id, going through BOHelperBase instead of
   * the static method.
   */
  @Override
  protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
  {
    BOHelperBase.updateObjects(session, (ResourceAssignmentCodeType[])alObjects.toArray(new ResourceAssignmentCodeType[alObjects.size()]), opt, txId);
  }

  @Override
  public void delete(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
  {
    ResourceAssignmentCodeType.delete(session, (ResourceAssignmentCodeType[])alObjects.toArray(new ResourceAssignmentCodeType[alObjects.size()]));
  }

  /**
   * Deleting with a replacement parent is always refused for this type, whatever the arguments.
   */
  @Override
  public void delete(Session session, List alObjects, ObjectId replacementParent) throws ServerException, NetworkException, BusinessObjectException
  {
    throw new BusinessObjectException("ResourceAssignmentCodeType objects may not be deleted with a replacement parent.");
  }

  @Override
  protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
  {
    // A null replacement is passed, which matches the refusal in the replacement-parent delete
    // above.
    BOHelperBase.deleteObjectsWithReplacement(session, (ResourceAssignmentCodeType[])alObjects.toArray(new ResourceAssignmentCodeType[alObjects.size()]), null, opt, txId);
  }

  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet set, int i) throws BusinessObjectException
  {
    // Uses the same row-set conversion, so a null or empty row set gives null here too.
    return createFromRowSet(session, set, i);
  }
}
