/*
 * Describes the ActivityStepUpdate business object to the generic helper base and routes its load,
 * create, update and delete calls. The constructor fills reflection tables: each readable field
 * gets a getter, a type code and a position, and each writable field gets a setter under its own
 * separate numbering, along with key, non-nullable and referenced-type data. Field lists come from
 * static methods on ActivityStepUpdate. Data operations either forward to static
 * ActivityStepUpdate methods or call BOHelperBase with StepUpdateDef.STEPUPDATE_DEF and the
 * object's default and full field sets. Loads accept no parent object, and deletes never take a
 * replacement.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.StepUpdateDef;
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
import com.pelsavia.integration.client.bo.object.ActivityStepUpdate;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Helper for a business object type that is marked not global; all of its per-field metadata is
 * built in the constructor and read back through the inherited tables.
 */
public class ActivityStepUpdateHelper extends BOHelperImpl<ActivityStepUpdate> implements InternalBOHelper<ActivityStepUpdate> {

  /**
   * Package-private, so only code in this package can build the helper; every reflective lookup
   * below must succeed or construction fails as a whole.
   */
  ActivityStepUpdateHelper() throws BusinessObjectException {
    super("ActivityStepUpdate", false, false, false);
    global = false;

    // Key fields
    keyFields.add("ActivityStepObjectId");
    // The key is the pair of activity step id and transaction id; of the two, only
    // ActivityStepObjectId also appears in the getter and setter tables below.
    keyFields.add("TransactionObjectId");

    // Plural name
    pluralName = "ActivityStepUpdates";

    // Logging field
    loggingFieldName = "";

    // Null string
    wsdlGroup = "null";

    // WSDL version
    wsdlVersion = "V1";

    // Instance variables
    fieldIndexes = new HashMap<String, Integer>(21);
    // The readable-field tables are parallel: slot i in getters and fieldTypes belongs to the
    // field that fieldIndexes maps to i, so these sizes match the 21 entries filled below,
    // numbered 0 to 20.
    getters = new Method[21];
    fieldTypes = new int[21];
    // Writable fields use their own 0-based numbering over 14 slots, so a field's setter index
    // differs from its getter index; Status, for example, is getter 5 but setter 2.
    writableFieldIndexes = new HashMap<String, Integer>(14);
    setters = new Method[14];
    setterTypes = new int[14];

    // Classes referenced by object ID fields
    objectIdClassNames.put("ActivityObjectId", "Activity");
    // Each entry names the business object type that an id field refers to; these six id fields
    // are the ones listed.
    objectIdClassNames.put("ActivityStepObjectId", "ActivityStep");
    objectIdClassNames.put("ApprovalUserObjectId", "ApprovalUser");
    objectIdClassNames.put("ChangeSetObjectId", "ChangeSet");
    objectIdClassNames.put("ProjectObjectId", "Project");
    objectIdClassNames.put("RequestUserObjectId", "RequestUser");

    // Store getters, setters, and field types

    Class<ActivityStepUpdate> c = ActivityStepUpdate.class;
    // getMethod with a null parameter array finds the public no-argument getter; a missing or
    // renamed getter raises NoSuchMethodException, which the catch at the end of this block
    // handles.
    try {
      getters[0] = c.getMethod("getChangeSetObjectId", (Class[])null);
      fieldTypes[0] = 10;
      fieldIndexes.put("ChangeSetObjectId", 0);
      getters[1] = c.getMethod("getActivityObjectId", (Class[])null);
      fieldTypes[1] = 10;
      fieldIndexes.put("ActivityObjectId", 1);
      getters[2] = c.getMethod("getActivityStepObjectId", (Class[])null);
      fieldTypes[2] = 10;
      fieldIndexes.put("ActivityStepObjectId", 2);
      getters[3] = c.getMethod("getProjectObjectId", (Class[])null);
      fieldTypes[3] = 10;
      fieldIndexes.put("ProjectObjectId", 3);
      getters[4] = c.getMethod("getDate", (Class[])null);
      fieldTypes[4] = 4;
      fieldIndexes.put("Date", 4);
      getters[5] = c.getMethod("getStatus", (Class[])null);
      // The code stored for a field here is the same one stored in setterTypes for that field, so
      // Status has 174 at getter index 5 and at setter index 2.
      fieldTypes[5] = 174;
      fieldIndexes.put("Status", 5);
      getters[6] = c.getMethod("getRequestUserObjectId", (Class[])null);
      fieldTypes[6] = 10;
      fieldIndexes.put("RequestUserObjectId", 6);
      getters[7] = c.getMethod("getApprovalUserObjectId", (Class[])null);
      fieldTypes[7] = 10;
      fieldIndexes.put("ApprovalUserObjectId", 7);
      getters[8] = c.getMethod("getApprovalUserName", (Class[])null);
      fieldTypes[8] = 12;
      fieldIndexes.put("ApprovalUserName", 8);
      getters[9] = c.getMethod("getApprovalDate", (Class[])null);
      fieldTypes[9] = 4;
      fieldIndexes.put("ApprovalDate", 9);
      getters[10] = c.getMethod("getPendingPercentComplete", (Class[])null);
      fieldTypes[10] = 11;
      fieldIndexes.put("PendingPercentComplete", 10);
      getters[11] = c.getMethod("getOverridePercentComplete", (Class[])null);
      fieldTypes[11] = 11;
      fieldIndexes.put("OverridePercentComplete", 11);
      getters[12] = c.getMethod("getPendingStepName", (Class[])null);
      fieldTypes[12] = 12;
      fieldIndexes.put("PendingStepName", 12);
      getters[13] = c.getMethod("getOverrideStepName", (Class[])null);
      fieldTypes[13] = 12;
      fieldIndexes.put("OverrideStepName", 13);
      getters[14] = c.getMethod("getHeldDate", (Class[])null);
      fieldTypes[14] = 4;
      fieldIndexes.put("HeldDate", 14);
      getters[15] = c.getMethod("getRejectedBy", (Class[])null);
      fieldTypes[15] = 12;
      fieldIndexes.put("RejectedBy", 15);
      getters[16] = c.getMethod("getResubmittedBy", (Class[])null);
      fieldTypes[16] = 12;
      fieldIndexes.put("ResubmittedBy", 16);
      getters[17] = c.getMethod("getCreateUser", (Class[])null);
      fieldTypes[17] = 12;
      fieldIndexes.put("CreateUser", 17);
      getters[18] = c.getMethod("getRejectedDate", (Class[])null);
      fieldTypes[18] = 4;
      fieldIndexes.put("RejectedDate", 18);
      getters[19] = c.getMethod("getResubmittedDate", (Class[])null);
      fieldTypes[19] = 4;
      fieldIndexes.put("ResubmittedDate", 19);
      // AllData takes the last readable index, 20, which fills the 21-slot arrays exactly.
      getters[20] = c.getMethod("getAllData", (Class[])null);
      fieldTypes[20] = 12;
      fieldIndexes.put("AllData", 20);

      // Setter lookup needs the exact parameter class, so the Status setter is found by the
      // ApprovalStatus type, while the other setters use inherited class fields such as
      // objectIdClass, percentClass, stringClass and dateClass.
      Class<? extends EnumType> CLASS_ENUM_APPROVALSTATUS = ApprovalStatus.class;

      // Among the id fields only ChangeSetObjectId and ActivityStepObjectId get setters;
      // ActivityObjectId, ProjectObjectId and the two user ids are readable only.
      setters[0] = c.getMethod("setChangeSetObjectId", objectIdClass);
      setterTypes[0] = 10;
      writableFieldIndexes.put("ChangeSetObjectId", 0);
      setters[1] = c.getMethod("setActivityStepObjectId", objectIdClass);
      setterTypes[1] = 10;
      writableFieldIndexes.put("ActivityStepObjectId", 1);
      setters[2] = c.getMethod("setStatus", CLASS_ENUM_APPROVALSTATUS);
      setterTypes[2] = 174;
      writableFieldIndexes.put("Status", 2);
      setters[3] = c.getMethod("setPendingPercentComplete", percentClass);
      setterTypes[3] = 11;
      writableFieldIndexes.put("PendingPercentComplete", 3);
      setters[4] = c.getMethod("setOverridePercentComplete", percentClass);
      setterTypes[4] = 11;
      writableFieldIndexes.put("OverridePercentComplete", 4);
      setters[5] = c.getMethod("setPendingStepName", stringClass);
      setterTypes[5] = 12;
      writableFieldIndexes.put("PendingStepName", 5);
      setters[6] = c.getMethod("setOverrideStepName", stringClass);
      setterTypes[6] = 12;
      writableFieldIndexes.put("OverrideStepName", 6);
      setters[7] = c.getMethod("setHeldDate", dateClass);
      setterTypes[7] = 4;
      writableFieldIndexes.put("HeldDate", 7);
      setters[8] = c.getMethod("setRejectedBy", stringClass);
      setterTypes[8] = 12;
      writableFieldIndexes.put("RejectedBy", 8);
      setters[9] = c.getMethod("setResubmittedBy", stringClass);
      setterTypes[9] = 12;
      writableFieldIndexes.put("ResubmittedBy", 9);
      setters[10] = c.getMethod("setCreateUser", stringClass);
      setterTypes[10] = 12;
      writableFieldIndexes.put("CreateUser", 10);
      setters[11] = c.getMethod("setRejectedDate", dateClass);
      setterTypes[11] = 4;
      writableFieldIndexes.put("RejectedDate", 11);
      setters[12] = c.getMethod("setResubmittedDate", dateClass);
      setterTypes[12] = 4;
      writableFieldIndexes.put("ResubmittedDate", 12);
      setters[13] = c.getMethod("setAllData", stringClass);
      setterTypes[13] = 12;
      // AllData takes the last writable index, 13, filling all 14 setter slots.
      writableFieldIndexes.put("AllData", 13);
    }
    catch (NoSuchMethodException e) {
      // A missing accessor becomes a BusinessObjectException that keeps the NoSuchMethodException
      // as its cause, so no helper is returned with half-filled tables.
      throw new BusinessObjectException("Unable to initialize ActivityStepUpdateHelper object", e);
    }

    // Nonnullable fields
    nonNullableFields.add("Status");
    // Five fields are marked non-nullable, including ProjectObjectId and ActivityObjectId, which
    // have getters but no setters here.
    nonNullableFields.add("ProjectObjectId");
    nonNullableFields.add("ActivityObjectId");
    nonNullableFields.add("ActivityStepObjectId");
    nonNullableFields.add("ChangeSetObjectId");

    // Cache the varchar lengths
    cacheVarCharLengths();
  }
  /**
   * The field-list methods hand back the lists defined statically on ActivityStepUpdate, so the
   * helper keeps no list of its own.
   */
  @Override
  public String[] getRequiredCreateFields() {
    return ActivityStepUpdate.getRequiredCreateFields();
  }
  @Override
  public String[] getAllFields() {
    return ActivityStepUpdate.getAllFields();
  }
  @Override
  public String[] getFilterableFields() {
    return ActivityStepUpdate.getFilterableFields();
  }
  @Override
  public String[] getWritableFields() {
    return ActivityStepUpdate.getWritableFields();
  }
  @Override
  public String[] getInternalDefaultLoadFields() {
    return ActivityStepUpdate.getInternalDefaultLoadFields();
  }
  @Override
  public String[] getMinimumXMLExportFields() {
    return ActivityStepUpdate.getMinimumXMLExportFields();
  }
  /**
   * Main fields reuse the full field list rather than a separate list.
   */
  @Override
  public String[] getMainFields() {
    return ActivityStepUpdate.getAllFields();
  }
  /**
   * The same definition is passed to every BOHelperBase query and load call in this class.
   */
  @Override
  protected BusinessObjectDef getDef() {
    return StepUpdateDef.STEPUPDATE_DEF;
  }
  @Override
  public ActivityStepUpdate newBusinessObject(Session session) {
    return new ActivityStepUpdate(session);
  }
  /**
   * Builds an object bound to the given session and an existing id; a failure in construction
   * surfaces as BusinessObjectException.
   */
  @Override
  public ActivityStepUpdate newBusinessObject(Session s, ObjectId id) throws BusinessObjectException {
    return new ActivityStepUpdate(s, id);
  }

  /**
   * Return an <CODE>ActivityStepUpdate</CODE> business object from a result set row.
   *
   * @param  session  the <CODE>Session</CODE> for the new object
   * @param  rs       the result set containing the new object's field values
   * @param  row      the current row
   * @return          a new <CODE>ActivityStepUpdate</CODE> object
   * @exception       BusinessObjectException
   * @see             Session
   */
  protected ActivityStepUpdate newActivityStepUpdateFromRowSet(Session session, PrmRowSet rs, int row) throws BusinessObjectException {
    // Every failure, whether from the row set or from the constructor, is rethrown as a
    // BusinessObjectException carrying the original message and cause.
    try {
      // If it's null or empty, return null
      if ((rs == null) || (rs.size() == 0)) {
        // A null or empty row set yields null instead of an object, whatever row is asked for; for
        // a non-empty set the row index is handed to the constructor without a check here.
        return null;
      }
      else {
        return new ActivityStepUpdate(session, rs, row);
      }
    }
    catch (Exception e) {
      throw new BusinessObjectException(e.getMessage(), e);
    }
  }

  /**
   * Gives a typed array so list contents can be copied into the right element type.
   */
  @Override
  public ActivityStepUpdate[] createBusinessObjectArray(int length) {
    return new ActivityStepUpdate[length];
  }

  ///////////////////////////////////////////////////////////////////////////////
  // Load methods.
  ///////////////////////////////////////////////////////////////////////////////
  @Override
  public BOIterator<ActivityStepUpdate> load(Session session, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions opts, RemoteTXId remoteTXD) throws ServerException, NetworkException, BusinessObjectException {
    // Queries by where clause and order; the caller's fields go to BOHelperBase together with the
    // default load fields and the full field set.
    return 
           BOHelperBase.<ActivityStepUpdate>queryObjectsWhere(
                                          session,
                                          StepUpdateDef.STEPUPDATE_DEF,
                                          fields,
                                          ActivityStepUpdate.getInternalDefaultLoadFields(),
                                          ActivityStepUpdate.getInternalAllFieldsSet(),
                                          sWhereClause,
                                          sOrderBy,
                                          opts,
                                          remoteTXD);
  }
  @Override
  public BOIterator<ActivityStepUpdate> load(Session session, String[] fields, ObjectId[] oids, PRequestOptions opts, RemoteTXId remoteTXD) throws ServerException, NetworkException, BusinessObjectException {
    // Loads by object id with the same definition and field sets as the where-clause load above.
    return 
           BOHelperBase.<ActivityStepUpdate>loadObjectsById(
                                        session,
                                        StepUpdateDef.STEPUPDATE_DEF,
                                        fields,
                                        ActivityStepUpdate.getInternalDefaultLoadFields(),
                                        ActivityStepUpdate.getInternalAllFieldsSet(),
                                        oids,
                                        opts,
                                        remoteTXD);
  }

  ///////////////////////////////////////////////////////////////////////////////
  // Create methods.
  ///////////////////////////////////////////////////////////////////////////////
  @Override
  public ObjectId[] create(Session session, List alBO) throws ServerException, NetworkException, BusinessObjectException {
    // toArray with a typed array copies the raw list into an ActivityStepUpdate array, so an
    // element of another type fails with ArrayStoreException; this form calls the static
    // ActivityStepUpdate.create without options or transaction id.
    return ActivityStepUpdate.create(session, ((ActivityStepUpdate[])alBO.toArray(new ActivityStepUpdate[alBO.size()])));
  }

  @Override
  protected ObjectId[] createObjects(Session session, List alBO, PRequestOptions opts, RemoteTXId remoteTXD) throws ServerException, NetworkException, BusinessObjectException {
    // This form carries request options and a transaction id and passes the required create fields
    // to BOHelperBase along with the objects.
    return BOHelperBase.createObjects(
                                      session,
                                      getRequiredCreateFields(),
                                      ((ActivityStepUpdate[])alBO.toArray(new ActivityStepUpdate[alBO.size()])),
                                      opts,
                                      remoteTXD);
  }

  ///////////////////////////////////////////////////////////////////////////////
  // Load methods.
  ///////////////////////////////////////////////////////////////////////////////
  @Override
  public BOIterator<ActivityStepUpdate> load(Session session, BusinessObject parent, String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
    // These objects take no parent: only a null parent is accepted, and the load then goes through
    // the session's enterprise load manager; any parent object raises an exception.
    if (parent == null) {
      return session.getEnterpriseLoadManager().loadActivityStepUpdates(fields, sWhereClause, sOrderBy);
    }
    else {
      throw new BusinessObjectException("Invalid parent for this type of business object.");
    }
  }
  @Override
  public BOIterator<ActivityStepUpdate> load(Session session, BusinessObject parent, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions opts, RemoteTXId remoteTXD) throws ServerException, NetworkException, BusinessObjectException {
    // Same parent rule as above, but this form queries BOHelperBase directly so options and a
    // transaction id can be passed.
    if (parent == null) {
      return 
             BOHelperBase.<ActivityStepUpdate>queryObjectsWhere(
                                            session,
                                            StepUpdateDef.STEPUPDATE_DEF,
                                            fields,
                                            ActivityStepUpdate.getInternalDefaultLoadFields(),
                                            ActivityStepUpdate.getInternalAllFieldsSet(),
                                            sWhereClause,
                                            sOrderBy,
                                            opts,
                                            remoteTXD);
    }
    else {
      throw new BusinessObjectException("Invalid parent for this type of business object.");
    }
  }
  @Override
  public BOIterator<ActivityStepUpdate> load(Session session, String[] fields, ObjectId[] oids) throws ServerException, NetworkException, BusinessObjectException {
    // Both id-based loads forward to static loads on ActivityStepUpdate, one returning an iterator
    // for many ids and the other a single object.
    return ActivityStepUpdate.load(session, fields, oids);
  }
  @Override
  public ActivityStepUpdate load(Session session, String[] fields, ObjectId oid) throws ServerException, NetworkException, BusinessObjectException {
    return ActivityStepUpdate.load(session, fields, oid);
  }

  ///////////////////////////////////////////////////////////////////////////////
  // Save methods.
  ///////////////////////////////////////////////////////////////////////////////
  @Override
  public void update(Session session, List alBO) throws ServerException, NetworkException, BusinessObjectException {
    // The list is copied into a typed array as in create, so it holds the same ArrayStoreException
    // rule for foreign elements.
    ActivityStepUpdate.update(session, ((ActivityStepUpdate[])alBO.toArray(new ActivityStepUpdate[alBO.size()])));
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void updateObjects(Session session, List alBO, PRequestOptions opts, RemoteTXId remoteTXD) throws ServerException, NetworkException, BusinessObjectException {
    // The options-aware update sends the typed array straight to BOHelperBase with the options and
    // transaction id.
    BOHelperBase.updateObjects(
                               session,
                               ((ActivityStepUpdate[])alBO.toArray(new ActivityStepUpdate[alBO.size()])),
                               opts,
                               remoteTXD);
  }

  ///////////////////////////////////////////////////////////////////////////////
  // Delete methods.
  ///////////////////////////////////////////////////////////////////////////////
  @Override
  public void delete(Session session, List alBO) throws ServerException, NetworkException, BusinessObjectException {
    ActivityStepUpdate.delete(session, ((ActivityStepUpdate[])alBO.toArray(new ActivityStepUpdate[alBO.size()])));
  }
  @Override
  public void delete(Session session, List alBO, ObjectId replacementObjectId) throws ServerException, NetworkException, BusinessObjectException {
    // Always throws, whatever the list or replacement id, since these objects take no replacement
    // parent.
    throw new BusinessObjectException("ActivityStepUpdate objects may not be deleted with a replacement parent.");
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void deleteObjects(Session session, List alBO, PRequestOptions opts, RemoteTXId remoteTXD) throws ServerException, NetworkException, BusinessObjectException {
    // The generic replacement delete is called with a null replacement id, matching the refusal of
    // any replacement above.
    BOHelperBase.deleteObjectsWithReplacement(
                                              session,
                                              ((ActivityStepUpdate[])alBO.toArray(new ActivityStepUpdate[alBO.size()])),
                                              null,
                                              opts,
                                              remoteTXD);
  }

  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rs, int row) throws BusinessObjectException {
    // Overrides the generic row-set factory with the typed one, so it keeps the same null result
    // for a null or empty row set.
    return newActivityStepUpdateFromRowSet(session, rs, row);
  }
}
