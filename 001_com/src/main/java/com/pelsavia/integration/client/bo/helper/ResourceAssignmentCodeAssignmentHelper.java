/*
 * Describes the resource assignment code assignment business object to the client framework and
 * routes its create, load, update and delete calls. The constructor fills the inherited field
 * tables: reflective getters and setters, type codes, name-to-index maps, key fields, id-to-class
 * names, load associations and non-nullable fields. The field-list methods forward to static lists
 * on ResourceAssignmentCodeAssignment. Load calls either query the whole type or, when a parent
 * object is given, match the parent's ObjectId against the child field that refers to that
 * parent's type. Create, update and delete turn the caller's List into a typed array and pass it
 * on.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.AssignmentAssignmentCodeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCode;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeType;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Registered under the name "ResourceAssignmentCodeAssignment"; the base class reads every table
 * this constructor fills.
 */
public class ResourceAssignmentCodeAssignmentHelper extends BOHelperImpl<ResourceAssignmentCodeAssignment> implements InternalBOHelper<ResourceAssignmentCodeAssignment>
{
  /**
   * Package-private, so instances come from inside this package; it fails with
   * BusinessObjectException if any accessor named below is absent.
   */
  ResourceAssignmentCodeAssignmentHelper() throws BusinessObjectException
  {
    super("ResourceAssignmentCodeAssignment", false, false, false);

    // The key is composite: the resource assignment id plus the code type id listed next, which is
    // why multiPartKey is set.
    super.global = false;
    super.multiPartKey = true;
    super.keyFields.add("ResourceAssignmentObjectId");
    super.keyFields.add("ResourceAssignmentCodeTypeObjectId");
    super.pluralName = "ResourceAssignmentCodeAssignments";
    super.loggingFieldName = "";
    super.wsdlGroup = "Resource";
    super.wsdlVersion = "V1";

    // These sizes must equal the entries filled below: 12 getters at indexes 0 to 11 and 2 setters
    // at 0 and 1. A new field needs all three arrays and map sizes raised, or the store throws
    // ArrayIndexOutOfBoundsException.
    super.fieldIndexes = new HashMap<String, Integer>(12);
    super.getters = new Method[12];
    super.fieldTypes = new int[12];
    super.writableFieldIndexes = new HashMap<String, Integer>(2);
    super.setters = new Method[2];
    super.setterTypes = new int[2];

    // Maps each foreign id field to the class it refers to; ObjectId itself is not listed because
    // it identifies this object.
    super.objectIdClassNames.put("ProjectObjectId", "Project");
    super.objectIdClassNames.put("ResourceAssignmentCodeObjectId", "ResourceAssignmentCode");
    super.objectIdClassNames.put("ResourceAssignmentCodeTypeObjectId", "ResourceAssignmentCodeType");
    super.objectIdClassNames.put("ResourceAssignmentObjectId", "ResourceAssignment");
    // Pairs each related type with a load method name; the four types match the four entries in
    // objectIdClassNames.
    super.addLoadAssociation("ResourceAssignmentCodeType", "loadResourceAssignmentCodeType");
    super.addLoadAssociation("ResourceAssignmentCode", "loadResourceAssignmentCode");
    super.addLoadAssociation("ResourceAssignment", "loadResourceAssignment");
    super.addLoadAssociation("Project", "loadProject");

    // getMethod finds only public methods, so every accessor named below must be public on this
    // class.
    Class<ResourceAssignmentCodeAssignment> cls = ResourceAssignmentCodeAssignment.class;

    // field type codes used below: 10 for object ids, 12 for strings, 4 for dates
    try
    {
      // The same index ties three tables together: "ResourceAssignmentObjectId" maps to 0,
      // getters[0] reads it and fieldTypes[0] is 10.
      super.getters[0] = cls.getMethod("getResourceAssignmentObjectId", new Class[0]);
      super.fieldTypes[0] = 10;
      super.fieldIndexes.put("ResourceAssignmentObjectId", Integer.valueOf(0));

      super.getters[1] = cls.getMethod("getResourceAssignmentCodeTypeObjectId", new Class[0]);
      super.fieldTypes[1] = 10;
      super.fieldIndexes.put("ResourceAssignmentCodeTypeObjectId", Integer.valueOf(1));

      super.getters[2] = cls.getMethod("getResourceAssignmentCodeObjectId", new Class[0]);
      super.fieldTypes[2] = 10;
      super.fieldIndexes.put("ResourceAssignmentCodeObjectId", Integer.valueOf(2));

      super.getters[3] = cls.getMethod("getProjectObjectId", new Class[0]);
      super.fieldTypes[3] = 10;
      super.fieldIndexes.put("ProjectObjectId", Integer.valueOf(3));

      // The type name, code description and code value are read-only strings; no setter is
      // registered for them.
      super.getters[4] = cls.getMethod("getResourceAssignmentCodeTypeName", new Class[0]);
      super.fieldTypes[4] = 12;
      super.fieldIndexes.put("ResourceAssignmentCodeTypeName", Integer.valueOf(4));

      super.getters[5] = cls.getMethod("getResourceAssignmentCodeDescription", new Class[0]);
      super.fieldTypes[5] = 12;
      super.fieldIndexes.put("ResourceAssignmentCodeDescription", Integer.valueOf(5));

      super.getters[6] = cls.getMethod("getResourceAssignmentCodeValue", new Class[0]);
      super.fieldTypes[6] = 12;
      super.fieldIndexes.put("ResourceAssignmentCodeValue", Integer.valueOf(6));

      super.getters[7] = cls.getMethod("getCreateDate", new Class[0]);
      super.fieldTypes[7] = 4;
      super.fieldIndexes.put("CreateDate", Integer.valueOf(7));

      super.getters[8] = cls.getMethod("getLastUpdateDate", new Class[0]);
      super.fieldTypes[8] = 4;
      super.fieldIndexes.put("LastUpdateDate", Integer.valueOf(8));

      super.getters[9] = cls.getMethod("getCreateUser", new Class[0]);
      super.fieldTypes[9] = 12;
      super.fieldIndexes.put("CreateUser", Integer.valueOf(9));

      super.getters[10] = cls.getMethod("getLastUpdateUser", new Class[0]);
      super.fieldTypes[10] = 12;
      super.fieldIndexes.put("LastUpdateUser", Integer.valueOf(10));

      // ObjectId takes the last slot, 11, which is why the arrays hold 12 entries.
      super.getters[11] = cls.getMethod("getObjectId", new Class[0]);
      super.fieldTypes[11] = 10;
      super.fieldIndexes.put("ObjectId", Integer.valueOf(11));


      // Setters take the inherited objectIdClass as their single parameter type. Only the resource
      // assignment id and code id are writable; the code type id is a key field but has no setter.
      super.setters[0] = cls.getMethod("setResourceAssignmentObjectId", objectIdClass);
      super.setterTypes[0] = 10;
      super.writableFieldIndexes.put("ResourceAssignmentObjectId", Integer.valueOf(0));

      super.setters[1] = cls.getMethod("setResourceAssignmentCodeObjectId", objectIdClass);
      super.setterTypes[1] = 10;
      super.writableFieldIndexes.put("ResourceAssignmentCodeObjectId", Integer.valueOf(1));

    } catch (NoSuchMethodException nsme) {

      // Wrapping the NoSuchMethodException makes a renamed or removed accessor fail when the
      // helper is built, not when a field is first read.
      throw new BusinessObjectException("Unable to initialize ResourceAssignmentCodeAssignmentHelper object", nsme);
    }

    // All four foreign ids are non-nullable; the two writable ones are among them.
    super.nonNullableFields.add("ResourceAssignmentCodeObjectId");
    super.nonNullableFields.add("ResourceAssignmentCodeTypeObjectId");
    super.nonNullableFields.add("ProjectObjectId");
    super.nonNullableFields.add("ResourceAssignmentObjectId");

    // Runs only after every table above has been filled.
    super.cacheVarCharLengths();
  }



  @Override
  public String[] getRequiredCreateFields()
  {
    return ResourceAssignmentCodeAssignment.getRequiredCreateFields();
  }

  @Override
  public String[] getAllFields() {
    return ResourceAssignmentCodeAssignment.getAllFields();
  }

  @Override
  public String[] getFilterableFields() {
    return ResourceAssignmentCodeAssignment.getFilterableFields();
  }

  @Override
  public String[] getWritableFields() {
    return ResourceAssignmentCodeAssignment.getWritableFields();
  }

  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return ResourceAssignmentCodeAssignment.getInternalDefaultLoadFields();
  }


  @Override
  public String[] getMinimumXMLExportFields()
  {
    return ResourceAssignmentCodeAssignment.getMinimumXMLExportFields();
  }

  /**
   * No separate main-field list exists, so this returns the full field list.
   */
  @Override
  public String[] getMainFields()
  {
    return ResourceAssignmentCodeAssignment.getAllFields();
  }


  /**
   * The load methods below use this same definition constant directly rather than calling
   * getDef().
   */
  @Override
  protected BusinessObjectDef getDef()
  {
    return AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF;
  }



  @Override
  public ResourceAssignmentCodeAssignment newBusinessObject(Session session)
  {
    return new ResourceAssignmentCodeAssignment(session);
  }

  @Override
  public ResourceAssignmentCodeAssignment newBusinessObject(Session session, ObjectId objId) throws BusinessObjectException
  {
    return new ResourceAssignmentCodeAssignment(session, objId);
  }

  /**
   * A null or empty row set yields null whatever i is. Any other failure, such as a bad row index,
   * is rethrown as BusinessObjectException with the original message and cause.
   */
  protected ResourceAssignmentCodeAssignment createFromRowSet(Session session, PrmRowSet rs, int i) throws BusinessObjectException
  {
    try
    {
      if (rs == null || rs.size() == 0) {
        return null;
      }
      return new ResourceAssignmentCodeAssignment(session, rs, i);

    } catch (Exception e) {

      throw new BusinessObjectException(e.getMessage(), e);
    }
  }

  /**
   * Returns an array of nulls of the given length, so callers get a typed array.
   */
  @Override
  public ResourceAssignmentCodeAssignment[] createBusinessObjectArray(int items)
  {
    return new ResourceAssignmentCodeAssignment[items];
  }

  /**
   * Queries the whole type by where clause. It passes the type's default load fields and full
   * field set alongside the caller's requested fields.
   */
  @Override
  public BOIterator<ResourceAssignmentCodeAssignment> load(Session session, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId remoteTransactionId) throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.queryObjectsWhere(session, AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF, fields, ResourceAssignmentCodeAssignment.getInternalDefaultLoadFields(), ResourceAssignmentCodeAssignment.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, remoteTransactionId);
  }

  /**
   * Loads by id through the same definition and field lists as the where-clause query.
   */
  @Override
  public BOIterator<ResourceAssignmentCodeAssignment> load(Session session, String[] fields, ObjectId[] objIds, PRequestOptions options, RemoteTXId remoteTransactionId) throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.loadObjectsById(session, AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF, fields, ResourceAssignmentCodeAssignment.getInternalDefaultLoadFields(), ResourceAssignmentCodeAssignment.getInternalAllFieldsSet(), objIds, options, remoteTransactionId);
  }

  /**
   * The typed toArray throws ArrayStoreException if the list holds any other object type; the same
   * applies to update and delete.
   */
  @Override
  public ObjectId[] create(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
  {
    return ResourceAssignmentCodeAssignment.create(session, (ResourceAssignmentCodeAssignment[])alObjects.toArray(new ResourceAssignmentCodeAssignment[alObjects.size()]));
  }

  /**
   * Passes this type's required create fields so the base class can check new objects against
   * them.
   */
  @Override
  protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId tranXId) throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.createObjects(session, getRequiredCreateFields(), (ResourceAssignmentCodeAssignment[])alObjects.toArray(new ResourceAssignmentCodeAssignment[alObjects.size()]), opt, tranXId);
  }

  /**
   * A null parent loads across the enterprise through the session. Each supported parent type uses
   * its own loader, and any other type throws.
   */
  @Override
  public BOIterator<ResourceAssignmentCodeAssignment> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
  {
    if (boParent == null) {

      return session.getEnterpriseLoadManager().loadResourceAssignmentCodeAssignments(fields, sWhereClause, sOrderBy);
    }

    // Project and BaselineProject both use loadAll variants; the other parents use plain loaders.
    if (boParent instanceof Project) {

      return ((Project)boParent).loadAllResourceAssignmentCodeAssignments(fields, sWhereClause, sOrderBy);
    }

    if (boParent instanceof ResourceAssignment) {

      return ((ResourceAssignment)boParent).loadResourceAssignmentCodeAssignments(fields, sWhereClause, sOrderBy);
    }

    if (boParent instanceof BaselineProject) {

      return ((BaselineProject)boParent).loadAllResourceAssignmentCodeAssignments(fields, sWhereClause, sOrderBy);
    }

    if (boParent instanceof ResourceAssignmentCodeType) {

      return ((ResourceAssignmentCodeType)boParent).loadResourceAssignmentCodeAssignments(fields, sWhereClause, sOrderBy);
    }

    if (boParent instanceof ResourceAssignmentCode) {

      return ((ResourceAssignmentCode)boParent).loadResourceAssignmentCodeAssignments(fields, sWhereClause, sOrderBy);
    }


    throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  /**
   * Same dispatch as the overload above, but it builds the query here, pairing the parent field
   * "ObjectId" with one child field. For example, a ResourceAssignmentCode parent with ObjectId 42
   * limits results to rows whose ResourceAssignmentCodeObjectId is 42.
   */
  @Override
  public BOIterator<ResourceAssignmentCodeAssignment> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId remoteTransactionId) throws ServerException, NetworkException, BusinessObjectException
  {
    if (boParent == null) {

      // With no parent this is the same query as the where-clause load.
      return BOHelperBase.queryObjectsWhere(session, AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF, fields, ResourceAssignmentCodeAssignment.getInternalDefaultLoadFields(), ResourceAssignmentCodeAssignment.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, remoteTransactionId);
    }

    if (boParent instanceof Project) {

      // A project matches on the child's ProjectObjectId.
      return BOHelperBase.queryObjects(boParent, AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF, ResourceAssignmentCodeAssignment.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[]{ "ObjectId" }, new String[]{ "ProjectObjectId" }, ResourceAssignmentCodeAssignment.getInternalAllFieldsSet(), options, remoteTransactionId);
    }

    if (boParent instanceof ResourceAssignment) {

      // A resource assignment parent matches its ObjectId against the child's
      // ResourceAssignmentObjectId.
      return BOHelperBase.queryObjects(boParent, AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF, ResourceAssignmentCodeAssignment.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[]{ "ObjectId" }, new String[]{ "ResourceAssignmentObjectId" }, ResourceAssignmentCodeAssignment.getInternalAllFieldsSet(), options, remoteTransactionId);
    }

    if (boParent instanceof BaselineProject) {

      // A baseline project uses the same ProjectObjectId link as an ordinary project.
      return BOHelperBase.queryObjects(boParent, AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF, ResourceAssignmentCodeAssignment.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[]{ "ObjectId" }, new String[]{ "ProjectObjectId" }, ResourceAssignmentCodeAssignment.getInternalAllFieldsSet(), options, remoteTransactionId);
    }

    if (boParent instanceof ResourceAssignmentCodeType) {

      // A code type matches on ResourceAssignmentCodeTypeObjectId, one of the two key fields.
      return BOHelperBase.queryObjects(boParent, AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF, ResourceAssignmentCodeAssignment.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[]{ "ObjectId" }, new String[]{ "ResourceAssignmentCodeTypeObjectId" }, ResourceAssignmentCodeAssignment.getInternalAllFieldsSet(), options, remoteTransactionId);
    }

    if (boParent instanceof ResourceAssignmentCode) {

      return BOHelperBase.queryObjects(boParent, AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF, ResourceAssignmentCodeAssignment.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, new String[]{ "ObjectId" }, new String[]{ "ResourceAssignmentCodeObjectId" }, ResourceAssignmentCodeAssignment.getInternalAllFieldsSet(), options, remoteTransactionId);
    }


    // Reached for any parent type not listed above, including subclasses of none of them.
    throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  /**
   * Forwards to the static loader on the business object class; no options or transaction id are
   * passed.
   */
  @Override
  public BOIterator<ResourceAssignmentCodeAssignment> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
  {
    return ResourceAssignmentCodeAssignment.load(session, fields, objIds);
  }

  @Override
  public ResourceAssignmentCodeAssignment load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
  {
    return ResourceAssignmentCodeAssignment.load(session, fields, objId);
  }

  /**
   * Public update forwards to the static update on the business object. updateObjects below is the
   * variant that carries options and a transaction id.
   */
  @Override
  public void update(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
  {
    ResourceAssignmentCodeAssignment.update(session, (ResourceAssignmentCodeAssignment[])alObjects.toArray(new ResourceAssignmentCodeAssignment[alObjects.size()]));
  }

  @Override
  protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId tranXId) throws ServerException, NetworkException, BusinessObjectException
  {
    BOHelperBase.updateObjects(session, (ResourceAssignmentCodeAssignment[])alObjects.toArray(new ResourceAssignmentCodeAssignment[alObjects.size()]), opt, tranXId);
  }

  @Override
  public void delete(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
  {
    ResourceAssignmentCodeAssignment.delete(session, (ResourceAssignmentCodeAssignment[])alObjects.toArray(new ResourceAssignmentCodeAssignment[alObjects.size()]));
  }

  /**
   * This type has no replacement-parent delete, so this overload throws for every call, even with
   * an empty list.
   */
  @Override
  public void delete(Session session, List alObjects, ObjectId replacementParent) throws ServerException, NetworkException, BusinessObjectException
  {
    throw new BusinessObjectException("ResourceAssignmentCodeAssignment objects may not be deleted with a replacement parent.");
  }

  /**
   * Calls the replacement-aware delete with a null replacement, so objects are deleted outright.
   */
  @Override
  protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId tranXId) throws ServerException, NetworkException, BusinessObjectException
  {
    BOHelperBase.deleteObjectsWithReplacement(session, (ResourceAssignmentCodeAssignment[])alObjects.toArray(new ResourceAssignmentCodeAssignment[alObjects.size()]), null, opt, tranXId);
  }

  /**
   * Goes through createFromRowSet, so the null-for-empty rule and the exception wrapping apply
   * here too.
   */
  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rs, int i) throws BusinessObjectException
  {
    return createFromRowSet(session, rs, i);
  }
}
