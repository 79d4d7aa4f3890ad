/*
 * Builds the reflection metadata that lets the generic helper base read and write
 * ResourceAssignmentCreate fields by name, and sends each load, create, update and delete request
 * to either static methods on ResourceAssignmentCreate or to BOHelperBase. The constructor fills
 * three parallel structures for reads (getter methods, type codes and a name-to-index map) and
 * three for writes, then marks non-nullable fields and caches VARCHAR lengths. The overloads that
 * take options and a transaction id pass AssignmentCreateDef.ASSIGNMENTCREATE_DEF and the field
 * lists from ResourceAssignmentCreate to BOHelperBase. Loads that take a parent reject any
 * non-null parent, and a delete with a replacement parent always throws.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.AssignmentCreateDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.ApprovalStatus;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCreate;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Binds the generic base to ResourceAssignmentCreate, so the base's reflected getters and setters
 * are invoked on instances of that class.
 */
public class ResourceAssignmentCreateHelper extends BOHelperImpl<ResourceAssignmentCreate> implements InternalBOHelper<ResourceAssignmentCreate>
{
  /**
   * Package-private, so instances are built from within this package. Construction fails with a
   * BusinessObjectException if any getter or setter named below is missing from
   * ResourceAssignmentCreate.
   */
  ResourceAssignmentCreateHelper() throws BusinessObjectException
  {
    //----------------------------------  BO description  ----------------------------------
    super("ResourceAssignmentCreate", false, false, false);
    global = false;

    //----------------------------------  BO attributes  ----------------------------------
    //key fields for this BO
    keyFields.add("ObjectId");

    //names to identify this BO
    pluralName = "ResourceAssignmentCreates";
    loggingFieldName = "";
    wsdlGroup = "ResourceAssignmentCreate";

    //the version of the web service that exposes this BO
    wsdlVersion = "V1";

    //--------------------  FIELD INFORMATION FOR THIS BUSINESS OBJECT  --------------------
    //field metadata - each index map takes a string field name to an integer index
    //into the matching method array and type array.
    fieldIndexes = new HashMap<String, Integer>(16);
    // The sizes of 16 must equal the number of getters registered below, at indexes 0 to 15. A new
    // field needs both arrays enlarged, or the next assignment throws
    // ArrayIndexOutOfBoundsException.
    getters = new Method[16];
    fieldTypes = new int[16];
    // There are only 12 writable fields: ResourceAssignmentObjectId, ProjectObjectId, Date and
    // RequestUserObjectId get a getter but no setter, so they are readable but never settable
    // through this metadata.
    writableFieldIndexes = new HashMap<String, Integer>(12);
    setters = new Method[12];
    setterTypes = new int[12];
    // populate object ID type fields.
    objectIdClassNames.put("ActivityObjectId", "Activity");
    objectIdClassNames.put("ChangeSetObjectId", "ChangeSet");
    objectIdClassNames.put("ProjectObjectId", "Project");
    objectIdClassNames.put("RequestUserObjectId", "RequestUser");
    objectIdClassNames.put("ResourceAssignmentCreateObjectId", "ResourceAssignmentCreate");
    objectIdClassNames.put("ResourceAssignmentObjectId", "ResourceAssignment");
    objectIdClassNames.put("ResourceObjectId", "Resource");
    try {
      Class<?> CLASS_RESOURCEASSIGNMENTCREATE = ResourceAssignmentCreate.class;

      //------------------  GET METHODS  ------------------
      getters[0] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("getChangeSetObjectId", (Class [])null);
      fieldTypes[0] = 10;
      fieldIndexes.put("ChangeSetObjectId", 0);

      getters[1] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("getResourceAssignmentObjectId", (Class [])null);
      fieldTypes[1] = 10;
      fieldIndexes.put("ResourceAssignmentObjectId", 1);

      getters[2] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("getResourceAssignmentCreateObjectId", (Class [])null);
      fieldTypes[2] = 10;
      fieldIndexes.put("ResourceAssignmentCreateObjectId", 2);

      getters[3] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("getProjectObjectId", (Class [])null);
      fieldTypes[3] = 10;
      fieldIndexes.put("ProjectObjectId", 3);

      getters[4] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("getDate", (Class [])null);
      fieldTypes[4] = 4;
      fieldIndexes.put("Date", 4);

      getters[5] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("getStatus", (Class [])null);
      // Status has the same type code in the getter and setter tables, and its setter below takes
      // the ApprovalStatus enum class.
      fieldTypes[5] = 174;
      fieldIndexes.put("Status", 5);

      getters[6] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("getRemainingUnits", (Class [])null);
      fieldTypes[6] = 13;
      fieldIndexes.put("RemainingUnits", 6);

      getters[7] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("getActualUnits", (Class [])null);
      fieldTypes[7] = 13;
      fieldIndexes.put("ActualUnits", 7);

      getters[8] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("getAssignmentIsRead", (Class [])null);
      fieldTypes[8] = 12;
      fieldIndexes.put("AssignmentIsRead", 8);

      getters[9] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("getActualStartDate", (Class [])null);
      // ActualStartDate uses a different type code from the finish dates at indexes 10 and 12, and
      // its setter takes beginDateClass where they take endDateClass.
      fieldTypes[9] = 1;
      fieldIndexes.put("ActualStartDate", 9);

      getters[10] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("getActualFinishDate", (Class [])null);
      fieldTypes[10] = 7;
      fieldIndexes.put("ActualFinishDate", 10);

      getters[11] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("getRemainingDuration", (Class [])null);
      fieldTypes[11] = 6;
      fieldIndexes.put("RemainingDuration", 11);

      getters[12] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("getRemainingFinishDate", (Class [])null);
      fieldTypes[12] = 7;
      fieldIndexes.put("RemainingFinishDate", 12);

      getters[13] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("getActivityObjectId", (Class [])null);
      fieldTypes[13] = 10;
      fieldIndexes.put("ActivityObjectId", 13);

      getters[14] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("getRequestUserObjectId", (Class [])null);
      fieldTypes[14] = 10;
      fieldIndexes.put("RequestUserObjectId", 14);

      getters[15] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("getResourceObjectId", (Class [])null);
      fieldTypes[15] = 10;
      fieldIndexes.put("ResourceObjectId", 15);

      //------------------  ENUM CLASSES  ------------------
      Class<? extends EnumType> CLASS_ENUM_APPROVALSTATUS = ApprovalStatus.class;

      //------------------  SET METHODS  ------------------
      setters[0] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("setChangeSetObjectId", objectIdClass);
      // Setter indexes are numbered apart from getter indexes. For example, Status is getter 5 but
      // setter 2, so a setter must be found through writableFieldIndexes and not fieldIndexes.
      setterTypes[0] = 10;
      writableFieldIndexes.put("ChangeSetObjectId", 0);

      // getMethod matches the parameter type exactly, so objectIdClass and the other parameter
      // classes from the base must be the exact declared types of these setters, or a
      // NoSuchMethodException ends construction.
      setters[1] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("setResourceAssignmentCreateObjectId", objectIdClass);
      setterTypes[1] = 10;
      writableFieldIndexes.put("ResourceAssignmentCreateObjectId", 1);

      setters[2] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("setStatus", CLASS_ENUM_APPROVALSTATUS);
      setterTypes[2] = 174;
      writableFieldIndexes.put("Status", 2);

      setters[3] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("setRemainingUnits", unitClass);
      setterTypes[3] = 13;
      writableFieldIndexes.put("RemainingUnits", 3);

      setters[4] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("setActualUnits", unitClass);
      setterTypes[4] = 13;
      writableFieldIndexes.put("ActualUnits", 4);

      // AssignmentIsRead has a setter that takes stringClass, and its type code 12 matches the
      // code of its getter.
      setters[5] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("setAssignmentIsRead", stringClass);
      setterTypes[5] = 12;
      writableFieldIndexes.put("AssignmentIsRead", 5);

      setters[6] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("setActualStartDate", beginDateClass);
      setterTypes[6] = 1;
      writableFieldIndexes.put("ActualStartDate", 6);

      setters[7] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("setActualFinishDate", endDateClass);
      setterTypes[7] = 7;
      writableFieldIndexes.put("ActualFinishDate", 7);

      setters[8] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("setRemainingDuration", durationClass);
      setterTypes[8] = 6;
      writableFieldIndexes.put("RemainingDuration", 8);

      setters[9] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("setRemainingFinishDate", endDateClass);
      setterTypes[9] = 7;
      writableFieldIndexes.put("RemainingFinishDate", 9);

      setters[10] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("setActivityObjectId", objectIdClass);
      setterTypes[10] = 10;
      writableFieldIndexes.put("ActivityObjectId", 10);

      setters[11] = CLASS_RESOURCEASSIGNMENTCREATE.getMethod("setResourceObjectId", objectIdClass);
      setterTypes[11] = 10;
      writableFieldIndexes.put("ResourceObjectId", 11);

      //------------------  END OF SETTER METHOD POPULATION  ------------------
    }
    catch (NoSuchMethodException nsme) {
      // Wraps the lookup failure, so one renamed or removed accessor makes the whole helper
      // unusable rather than leaving a partial table.
      throw new BusinessObjectException("Unable to initialize ResourceAssignmentCreateHelper object", nsme);
    }

    //--------------------  INTERNAL FIELD INFORMATION  --------------------
    //indicate which fields cannot have null values
    nonNullableFields.add("Status");
    // Together with Status on the line above, four fields are marked as not allowed to be null.
    // The base then caches VARCHAR lengths, which runs only after the getter and setter tables are
    // complete.
    nonNullableFields.add("ResourceAssignmentCreateObjectId");
    nonNullableFields.add("ActivityObjectId");
    nonNullableFields.add("ChangeSetObjectId");

    // identify and internally cache all VARCHAR field names and
    // their respective lengths.
    cacheVarCharLengths();
  }

  //------------------------  PUBLIC HELPER METHODS  ------------------------
  @Override
  public String[] getRequiredCreateFields() { return ResourceAssignmentCreate.getRequiredCreateFields(); }
  /**
   * These field-list getters forward to static arrays held by ResourceAssignmentCreate.
   */
  @Override
  public String[] getAllFields() { return ResourceAssignmentCreate.getAllFields(); }
  @Override
  public String[] getFilterableFields(){ return ResourceAssignmentCreate.getFilterableFields(); }
  @Override
  public String[] getWritableFields() { return ResourceAssignmentCreate.getWritableFields(); }
  @Override
  public String[] getInternalDefaultLoadFields() { return ResourceAssignmentCreate.getInternalDefaultLoadFields(); }
  @Override
  public String[] getMinimumXMLExportFields() { return ResourceAssignmentCreate.getMinimumXMLExportFields(); }
  /**
   * Main fields are defined as the full field list, not a smaller subset.
   */
  @Override
  public String[] getMainFields() { return ResourceAssignmentCreate.getAllFields(); }

  //------------------------  INTERNAL HELPER METHODS  ------------------------
  @Override
  protected BusinessObjectDef getDef() { return AssignmentCreateDef.ASSIGNMENTCREATE_DEF; }
  /**
   * Builds a ResourceAssignmentCreate attached to the session, with no object id supplied.
   */
  @Override
  public ResourceAssignmentCreate newBusinessObject(Session session) { return new ResourceAssignmentCreate(session); }
  @Override
  public ResourceAssignmentCreate newBusinessObject(Session session, ObjectId oid) throws BusinessObjectException { return new ResourceAssignmentCreate(session, oid); }
  /**
   * Returns null for a null or empty row set instead of building an object. Otherwise it builds
   * the object from the row at indexIntoHandles.
   */
  protected ResourceAssignmentCreate newBusinessObjectFromRowSet20(Session session, PrmRowSet prs, int indexIntoHandles) throws BusinessObjectException{
    try {
      return (prs == null || prs.size() == 0) ? null : new ResourceAssignmentCreate(session, prs, indexIntoHandles);
    }
    catch (Exception e) {
      // Any failure inside the constructor, checked or unchecked, is rethrown as a
      // BusinessObjectException with the same message and the original as its cause.
      throw new BusinessObjectException(e.getMessage(), e);
    }
  }
  /**
   * Gives the generic base a correctly typed array, which it cannot create itself because of type
   * erasure.
   */
  @Override
  public ResourceAssignmentCreate[] createBusinessObjectArray(int count) { return new ResourceAssignmentCreate[count]; }

  //------------------------  INTERNAL LOAD METHODS  ------------------------
  @Override
  public BOIterator<ResourceAssignmentCreate> load(Session session, String[] fieldNames, String whereClause, String orderByClause, PRequestOptions options, RemoteTXId txID) throws ServerException, NetworkException, BusinessObjectException { return BOHelperBase.queryObjectsWhere(session, AssignmentCreateDef.ASSIGNMENTCREATE_DEF, fieldNames, ResourceAssignmentCreate.getInternalDefaultLoadFields(), ResourceAssignmentCreate.getInternalAllFieldsSet(), whereClause, orderByClause, options, txID); }
  /**
   * Fetches by object id. It passes the default load fields and the set of all fields along with
   * the caller's fieldNames to BOHelperBase.loadObjectsById.
   */
  @Override
  public BOIterator<ResourceAssignmentCreate> load(Session session, String[] fieldNames, ObjectId[] ids, PRequestOptions options, RemoteTXId txID) throws ServerException, NetworkException, BusinessObjectException { return BOHelperBase.loadObjectsById(session, AssignmentCreateDef.ASSIGNMENTCREATE_DEF, fieldNames, ResourceAssignmentCreate.getInternalDefaultLoadFields(), ResourceAssignmentCreate.getInternalAllFieldsSet(), ids, options, txID); }
  //------------------------  INTERNAL CREATE METHOD  ------------------------
  @Override
  public ObjectId[] create(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException { return ResourceAssignmentCreate.create(session, (ResourceAssignmentCreate[]) alObjects.toArray(new ResourceAssignmentCreate[alObjects.size()])); }
  /**
   * Passes the required create fields with the objects to BOHelperBase.createObjects. The cast
   * succeeds only if every list element is a ResourceAssignmentCreate, otherwise toArray throws
   * ArrayStoreException.
   */
  @Override
  protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions options, RemoteTXId txID) throws ServerException, NetworkException, BusinessObjectException { return BOHelperBase.createObjects(session, getRequiredCreateFields(), (ResourceAssignmentCreate[])alObjects.toArray(new ResourceAssignmentCreate[alObjects.size()]), options, txID); }

  //------------------------  PUBLIC LOAD METHODS  ------------------------
  @Override
  public BOIterator<ResourceAssignmentCreate> load(Session session, BusinessObject parent, String[] fieldNames, String whereClause, String orderByClause) throws ServerException, NetworkException, BusinessObjectException { if (parent != null) throw new BusinessObjectException("Invalid parent for this type of business object."); else return session.getEnterpriseLoadManager().loadResourceAssignmentCreates(fieldNames, whereClause, orderByClause); }
  /**
   * Only a null parent is accepted. In that case the query goes to the session's enterprise load
   * manager rather than straight to BOHelperBase.
   */
  @Override
  public BOIterator<ResourceAssignmentCreate> load(Session session, BusinessObject parent, String[] fieldNames, String whereClause, String orderByClause, PRequestOptions options, RemoteTXId txID) throws ServerException, NetworkException, BusinessObjectException { if (parent != null) throw new BusinessObjectException("Invalid parent for this type of business object."); else return BOHelperBase.queryObjectsWhere(session, AssignmentCreateDef.ASSIGNMENTCREATE_DEF, fieldNames, ResourceAssignmentCreate.getInternalDefaultLoadFields(), ResourceAssignmentCreate.getInternalAllFieldsSet(), whereClause, orderByClause, options, txID); }
  /**
   * Same parent rule as the overload above, but this one queries BOHelperBase directly with the
   * given options and transaction id.
   */
  @Override
  public BOIterator<ResourceAssignmentCreate> load(Session session, String[] fieldNames, ObjectId[] ids) throws ServerException, NetworkException, BusinessObjectException { return ResourceAssignmentCreate.load(session, fieldNames, ids); }
  /**
   * Both id-based public loads forward to the static load methods of ResourceAssignmentCreate, one
   * for an array of ids and one for a single id.
   */
  @Override
  public ResourceAssignmentCreate load(Session session, String[] fieldNames, ObjectId id) throws ServerException, NetworkException, BusinessObjectException { return ResourceAssignmentCreate.load(session, fieldNames, id); }

  //------------------------  PUBLIC UPDATE AND DELETE METHODS  ------------------------
  @Override
  public void update(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException { ResourceAssignmentCreate.update(session, (ResourceAssignmentCreate[])alObjects.toArray(new ResourceAssignmentCreate[alObjects.size()])); }
  /**
   * Converts the list to a typed array and forwards it with the options and transaction id to
   * BOHelperBase.updateObjects.
   */
  @Override
  protected void updateObjects(Session session, List alObjects, PRequestOptions options, RemoteTXId txID) throws ServerException, NetworkException, BusinessObjectException { BOHelperBase.updateObjects(session, (ResourceAssignmentCreate[])alObjects.toArray(new ResourceAssignmentCreate[alObjects.size()]), options, txID); }
  /**
   * Converts the list to a typed array and forwards it to the static delete method of
   * ResourceAssignmentCreate.
   */
  @Override
  public void delete(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException { ResourceAssignmentCreate.delete(session, (ResourceAssignmentCreate[])alObjects.toArray(new ResourceAssignmentCreate[alObjects.size()])); }
  /**
   * Always throws, whatever objects or replacement parent are given.
   */
  @Override
  public void delete(Session session, List alObjects, ObjectId replacementParent) throws ServerException, NetworkException, BusinessObjectException { throw new BusinessObjectException("ResourceAssignmentCreate objects may not be deleted with a replacement parent."); }
  /**
   * Passes null as the replacement parent, which matches the rejection of the overload above.
   */
  @Override
  protected void deleteObjects(Session session, List alObjects, PRequestOptions options, RemoteTXId txID) throws ServerException, NetworkException, BusinessObjectException { BOHelperBase.deleteObjects(session, (ResourceAssignmentCreate[])alObjects.toArray(new ResourceAssignmentCreate[alObjects.size()]), null, options, txID); }

  //------------- backing methods for InternalBOHelper interface -------------
  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet prs, int indexIntoHandles) throws BusinessObjectException{
    // Meets the InternalBOHelper contract by returning the typed result of
    // newBusinessObjectFromRowSet20, including its null result for a null or empty row set.
    return newBusinessObjectFromRowSet20(session, prs, indexIntoHandles);
  }
}
