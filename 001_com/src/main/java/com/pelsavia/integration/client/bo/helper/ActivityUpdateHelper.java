/*
 * Supplies ActivityUpdate-specific metadata and CRUD entry points on top of BOHelperImpl. The
 * constructor builds the lookup tables once: a read table of 45 getters with type codes keyed by
 * field name, a separately numbered write table of 38 setters, and also the key fields,
 * referenced-object class names, an enum default and the non-nullable fields. The load, create,
 * update and delete overloads without request options forward to static methods on ActivityUpdate
 * or to the session's enterprise load manager. The variants that take request options and a
 * transaction id call BOHelperBase directly, passing ActivityUpdateDef.ACTIVITYUPDATE_DEF and
 * ActivityUpdate's field lists. Loads are supported only without a parent, and deletion with a
 * replacement parent is always rejected.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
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
import com.pelsavia.integration.client.bo.enm.ConstraintType;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.object.ActivityUpdate;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class ActivityUpdateHelper extends BOHelperImpl<ActivityUpdate> implements InternalBOHelper<ActivityUpdate>
{
  /**
   * Each field-list accessor returns ActivityUpdate's own static list as is, so a change to which
   * fields are required, filterable or writable belongs in ActivityUpdate, not in this helper.
   */
  @Override
  public String[] getRequiredCreateFields()
  {
    return ActivityUpdate.getRequiredCreateFields();
  }

  @Override
  public String[] getAllFields()
  {
    return ActivityUpdate.getAllFields();
  }

  @Override
  public String[] getFilterableFields()
  {
    return ActivityUpdate.getFilterableFields();
  }

  @Override
  public String[] getWritableFields()
  {
    return ActivityUpdate.getWritableFields();
  }

  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return ActivityUpdate.getInternalDefaultLoadFields();
  }

  @Override
  public String[] getMinimumXMLExportFields()
  {
    return ActivityUpdate.getMinimumXMLExportFields();
  }

  /**
   * This returns the full field list, the same source as getAllFields, not a narrower subset.
   */
  @Override
  public String[] getMainFields()
  {
    return ActivityUpdate.getAllFields();
  }

  /**
   * This is the same definition object that the load methods below pass explicitly to
   * BOHelperBase, so a change here has to be made there as well to keep them consistent.
   */
  @Override
  protected BusinessObjectDef getDef()
  {
    return ActivityUpdateDef.ACTIVITYUPDATE_DEF;
  }

  @Override
  public ActivityUpdate newBusinessObject(Session session)
  {
    return new ActivityUpdate(session);
  }

  /**
   * Unlike the session-only overload, this one declares BusinessObjectException, which the
   * ActivityUpdate constructor taking an object id can raise.
   */
  @Override
  public ActivityUpdate newBusinessObject(Session session, ObjectId oid) throws BusinessObjectException 
  {
    return new ActivityUpdate(session, oid);
  }

  /**
   * Creates new instance of class ActivityUpdate from the RowSet and index
   * provided.
   * @param session session
   * @param rs PrmRowSet
   * @param iRowIndex int
   * @return ActivityUpdate
   * @throws BusinessObjectException
   */  
  protected ActivityUpdate createFromRowSet(Session session, PrmRowSet rs,
                                     int iRowIndex) throws BusinessObjectException
  {
    try
    {
      // A null or empty row set yields null rather than an exception, and
      // newBusinessObjectFromRowSet passes that null on. Only the set itself is checked; iRowIndex
      // goes to the constructor as given.
      if(rs == null || rs.size() == 0)
      {
        return null;
      }
            
      return new ActivityUpdate(session, rs, iRowIndex);
    }
    catch (Exception e)
    {
        // Any exception from the size check or the constructor, checked or runtime, is rewrapped
        // with its message and the original kept as the cause.
        throw new BusinessObjectException(e.getMessage(), e);
    }
  }

  /**
   * Returns a typed array of the given length with every slot null.
   */
  @Override
  public ActivityUpdate[] createBusinessObjectArray(int iSize)
  {
    return new ActivityUpdate[iSize];
  }

  @Override
  public com.pelsavia.integration.client.bo.BOIterator<ActivityUpdate> load(
                                                                  Session session,
                                                          String[] saFields,
                                                          String sWhereClause,
                                                          String sOrderBy,
                                                          PRequestOptions opt,
                                                          RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The where and order-by strings go through unchanged. ActivityUpdate's default-load fields
    // and full field set are supplied alongside the caller's saFields.
    return BOHelperBase.queryObjectsWhere(session,
      ActivityUpdateDef.ACTIVITYUPDATE_DEF,
      saFields,
      ActivityUpdate.getInternalDefaultLoadFields(),
      ActivityUpdate.getInternalAllFieldsSet(),
      sWhereClause,
      sOrderBy,
      opt,
      txId);
  }

  @Override
  public BOIterator<ActivityUpdate> load(
    Session session,
    String[] saFields,
    ObjectId[] oaObjectIds,
    PRequestOptions opt,
    RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This is the id-based counterpart of the query above, using the same definition and the same
    // two ActivityUpdate field sets.
    return BOHelperBase.loadObjectsById(session,
                                        ActivityUpdateDef.ACTIVITYUPDATE_DEF,
                                        saFields,
                                        ActivityUpdate.
                                        getInternalDefaultLoadFields(),
                                        ActivityUpdate.
                                        getInternalAllFieldsSet(),
                                        oaObjectIds,
                                        opt, txId);
  }

  @Override
  public ObjectId[] create(Session session, List alObjects)
    throws
    ServerException, NetworkException, BusinessObjectException
  {
    // The raw List is copied into an ActivityUpdate[] of the same size. Any element that is not an
    // ActivityUpdate makes toArray throw ArrayStoreException before ActivityUpdate.create is
    // reached. The same conversion is used by every list-taking method below.
    return ActivityUpdate.create(session,
                     (ActivityUpdate[]) alObjects.toArray(new ActivityUpdate[alObjects.size()]));
  }

  @Override
  protected ObjectId[] createObjects(Session session, List alObjects,
                                     PRequestOptions opt, RemoteTXId txId)
    throws
    ServerException, NetworkException, BusinessObjectException
  {
    // Unlike create, this goes straight to BOHelperBase, passing this helper's required create
    // fields together with the caller's options and transaction id.
    return BOHelperBase.createObjects(session,
                                      getRequiredCreateFields(),
                                      (ActivityUpdate[]) alObjects.toArray(new ActivityUpdate[alObjects.size()]),
                                      opt, txId);
  }

  @Override
  public BOIterator<ActivityUpdate> load(Session session, BusinessObject parentBO,
                                       String[] saFields, String where,
                                       String orderBy)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Only a null parent is accepted. The load goes through the session's enterprise load manager,
    // with no request options or transaction id.
    if (parentBO == null)
      return session.getEnterpriseLoadManager().loadActivityUpdates(saFields,where,orderBy);
    // A non-null parent of any type, including another ActivityUpdate, ends here.
    throw new BusinessObjectException(
        "Invalid parent for this type of business object.");
  }

  @Override
  public BOIterator<ActivityUpdate> load(Session session, BusinessObject parentBO,
                                       String[] saFields, String where,
                                       String orderBy, PRequestOptions opt,
                                       RemoteTXId txId) throws
      ServerException, NetworkException, BusinessObjectException
  {
    // The same null-parent rule applies here, but the query goes directly to BOHelperBase with the
    // caller's options and transaction id. With a null parent this matches the first load
    // overload.
    if (parentBO == null)
      return BOHelperBase.queryObjectsWhere(
          session, ActivityUpdateDef.ACTIVITYUPDATE_DEF, saFields,
          ActivityUpdate.getInternalDefaultLoadFields(),
          ActivityUpdate.getInternalAllFieldsSet(), where, orderBy, opt, txId);
    throw new BusinessObjectException(
        "Invalid parent for this type of business object.");
  }

  @Override
  public BOIterator<ActivityUpdate> load(
      Session session, String[] saFields,
      ObjectId[] oaObjectIds) throws ServerException,
      NetworkException, BusinessObjectException
  {
    // Delegates to ActivityUpdate's static id-based load, without options or transaction id.
    return ActivityUpdate.load(session, saFields, oaObjectIds);
  }

  @Override
  public ActivityUpdate load(
      Session session, String[] saFields,
      ObjectId oObjectId) throws ServerException,
      NetworkException, BusinessObjectException
  {
    // This single-id form returns one ActivityUpdate instead of an iterator.
    return ActivityUpdate.load(session, saFields, oObjectId);
  }

  @Override
  public void update(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Converts the list as in create, then hands the array to ActivityUpdate's static update.
    ActivityUpdate.update(session,
                  (ActivityUpdate[]) alObjects.toArray(new ActivityUpdate[alObjects.
                  size()]));
  }

  @Override
  protected void updateObjects(Session session, List alObjects,
                               PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This is the options-and-transaction variant of update, going directly to BOHelperBase.
    BOHelperBase.updateObjects(session,
                               (ActivityUpdate[]) alObjects.
                               toArray(new ActivityUpdate[alObjects.
                                       size()]),
                               opt, txId);
  }

  @Override
  public void delete(Session session, List alObjects)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Delegates to ActivityUpdate's static delete after the same list-to-array conversion.
    ActivityUpdate.delete(session,
          (ActivityUpdate[]) alObjects.toArray(new ActivityUpdate[alObjects.size()]));
  }

  @Override
  public void delete(Session session, List alObjects, ObjectId replaceObjID)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // This overload throws for every input, including an empty list or a null replacement id, so
    // callers have to use the two-argument delete.
    throw new BusinessObjectException("ActivityUpdate objects may not be deleted with a replacement parent.");
  }

  /**
   * Uses the replacement-aware BOHelperBase routine, but always with a null replacement id. This
   * matches the rejection in the overload above. The rop parameter carries the request options.
   */
  @Override
  protected void deleteObjects(Session session, List alObjects,
                               PRequestOptions rop, RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // no replacement parent
    BOHelperBase.deleteObjectsWithReplacement(session,
        (ActivityUpdate[]) alObjects.toArray(new ActivityUpdate[alObjects.size()]), null, rop, txId);
  }

  /**
   * The constructor is package-private. A getter or setter that cannot be found by its name and
   * parameter type aborts construction with BusinessObjectException, so no partly filled helper is
   * returned.
   */
  ActivityUpdateHelper() throws BusinessObjectException
  {
    // The three false flags and global = false are fixed for this type. Everything below
    // fills the base-class tables that drive generic reads and writes by field name.
    super("ActivityUpdate", false, false, false);
    global = false;
    // These are declared before the try but assigned inside it, just ahead of the setter lookups
    // that use them as parameter types.
    Class<? extends EnumType> CLASS_ENUM_CONSTRAINTTYPE;
    Class<? extends EnumType> CLASS_ENUM_APPROVALSTATUS;

    // The key is composite: an ActivityUpdate is identified by ActivityObjectId together with
    // TransactionObjectId.
    keyFields.add("ActivityObjectId");
    keyFields.add("TransactionObjectId");
    pluralName = "ActivityUpdates";
    loggingFieldName = "";
    // This is the four-character string "null", not a null reference.
    wsdlGroup = "null";
    wsdlVersion = "V1";

    // Status gets the enum default Pending, and it is also one of the non-nullable fields added at
    // the end of the constructor.
    enumDefaultValues.put("Status","Pending");

    // read methods
    fieldIndexes = new HashMap<String, Integer>(45);
    // The arrays hold exactly 45 entries, slots 0 to 44, all filled below. Adding a readable field
    // means raising this size, or the new slot throws ArrayIndexOutOfBoundsException. The HashMap
    // argument is only an initial capacity.
    getters = new Method[45];
    fieldTypes = new int[45];

    // write methods 
    writableFieldIndexes = new HashMap<String, Integer>(38);
    // 38 slots, 0 to 37, are filled below. Seven readable fields have no setter and so stay
    // read-only: ProjectObjectId, ActivityType, Date, RequestUserObjectId, CalendarId,
    // ApprovalDate and ActivityOwnerUserId.
    setters = new Method[38];
    setterTypes = new int[38];

    // fields referencing other objects
    objectIdClassNames.put("ActivityObjectId","Activity");
    // Only the fields listed here get a referenced class name. A field with an object-id type code
    // is not added to this map automatically.
    objectIdClassNames.put("ApprovalUserObjectId","ApprovalUser");
    objectIdClassNames.put("ChangeSetObjectId","ChangeSet");
    objectIdClassNames.put("ProjectObjectId","Project");
    objectIdClassNames.put("RequestUserObjectId","RequestUser");

    // Class.getMethod treats a null parameter-type argument as an empty array, so each getter
    // lookup below finds the public no-argument method of that name.
    Class cls = ActivityUpdate.class;
    try
    {
      // Each read entry sets three things together: the slot in getters, the slot in
      // fieldTypes, and the field name mapped to that same index. Changing one without the other
      // two would make reflective reads call the wrong getter or treat the value as the wrong
      // type.
      getters[0] = cls.getMethod("getChangeSetObjectId",null);
      fieldTypes[0] = 10;
      fieldIndexes.put("ChangeSetObjectId",new Integer(0));
      getters[1] = cls.getMethod("getActivityObjectId",null);
      fieldTypes[1] = 10;
      fieldIndexes.put("ActivityObjectId",new Integer(1));
      getters[2] = cls.getMethod("getProjectObjectId",null);
      fieldTypes[2] = 10;
      fieldIndexes.put("ProjectObjectId",new Integer(2));
      getters[3] = cls.getMethod("getActivityType",null);
      fieldTypes[3] = 102;
      fieldIndexes.put("ActivityType",new Integer(3));
      getters[4] = cls.getMethod("getDate",null);
      fieldTypes[4] = 4;
      fieldIndexes.put("Date",new Integer(4));
      getters[5] = cls.getMethod("getStatus",null);
      fieldTypes[5] = 174;
      fieldIndexes.put("Status",new Integer(5));
      getters[6] = cls.getMethod("getOverrideRemainingDuration",null);
      fieldTypes[6] = 6;
      fieldIndexes.put("OverrideRemainingDuration",new Integer(6));
      getters[7] = cls.getMethod("getPendingRemainingDuration",null);
      fieldTypes[7] = 6;
      fieldIndexes.put("PendingRemainingDuration",new Integer(7));
      getters[8] = cls.getMethod("getOverrideActualStartDate",null);
      // Start and suspend dates use code 1, while finish, expected-finish and resume dates use
      // code 7. The setters below pair these with beginDateClass and endDateClass. Plain dates
      // such as Date, ApprovalDate and the constraint dates use 4 with dateClass.
      fieldTypes[8] = 1;
      fieldIndexes.put("OverrideActualStartDate",new Integer(8));
      getters[9] = cls.getMethod("getPendingActualStartDate",null);
      fieldTypes[9] = 1;
      fieldIndexes.put("PendingActualStartDate",new Integer(9));
      getters[10] = cls.getMethod("getOverrideActualFinishDate",null);
      fieldTypes[10] = 7;
      fieldIndexes.put("OverrideActualFinishDate",new Integer(10));
      getters[11] = cls.getMethod("getPendingActualFinishDate",null);
      fieldTypes[11] = 7;
      fieldIndexes.put("PendingActualFinishDate",new Integer(11));
      getters[12] = cls.getMethod("getPendingPercentComplete",null);
      // Worked pair: PendingPercentComplete is read slot 12 with code 11, and in the write table
      // it is slot 9 with code 11 and the percentClass parameter. Read and write slots for the
      // same field only coincide for the first two entries.
      fieldTypes[12] = 11;
      fieldIndexes.put("PendingPercentComplete",new Integer(12));
      getters[13] = cls.getMethod("getOverridePercentComplete",null);
      fieldTypes[13] = 11;
      fieldIndexes.put("OverridePercentComplete",new Integer(13));
      getters[14] = cls.getMethod("getPendingActualLaborUnits",null);
      fieldTypes[14] = 13;
      fieldIndexes.put("PendingActualLaborUnits",new Integer(14));
      getters[15] = cls.getMethod("getOverrideActualLaborUnits",null);
      fieldTypes[15] = 13;
      fieldIndexes.put("OverrideActualLaborUnits",new Integer(15));
      getters[16] = cls.getMethod("getPendingActualNonLaborUnits",null);
      fieldTypes[16] = 13;
      fieldIndexes.put("PendingActualNonLaborUnits",new Integer(16));
      getters[17] = cls.getMethod("getOverrideActualNonLaborUnits",null);
      fieldTypes[17] = 13;
      fieldIndexes.put("OverrideActualNonLaborUnits",new Integer(17));
      getters[18] = cls.getMethod("getPendingRemainingLaborUnits",null);
      fieldTypes[18] = 13;
      fieldIndexes.put("PendingRemainingLaborUnits",new Integer(18));
      getters[19] = cls.getMethod("getOverrideRemainingLaborUnits",null);
      fieldTypes[19] = 13;
      fieldIndexes.put("OverrideRemainingLaborUnits",new Integer(19));
      getters[20] = cls.getMethod("getPendingRemainingNonLaborUnits",null);
      fieldTypes[20] = 13;
      fieldIndexes.put("PendingRemainingNonLaborUnits",new Integer(20));
      getters[21] = cls.getMethod("getOverrideRemainingNonLaborUnits",null);
      fieldTypes[21] = 13;
      fieldIndexes.put("OverrideRemainingNonLaborUnits",new Integer(21));
      getters[22] = cls.getMethod("getPendingExpectedFinishDate",null);
      fieldTypes[22] = 7;
      fieldIndexes.put("PendingExpectedFinishDate",new Integer(22));
      getters[23] = cls.getMethod("getOverrideExpectedFinishDate",null);
      fieldTypes[23] = 7;
      fieldIndexes.put("OverrideExpectedFinishDate",new Integer(23));
      getters[24] = cls.getMethod("getPendingSuspendDate",null);
      fieldTypes[24] = 1;
      fieldIndexes.put("PendingSuspendDate",new Integer(24));
      getters[25] = cls.getMethod("getOverrideSuspendDate",null);
      fieldTypes[25] = 1;
      fieldIndexes.put("OverrideSuspendDate",new Integer(25));
      getters[26] = cls.getMethod("getPendingResumeDate",null);
      fieldTypes[26] = 7;
      fieldIndexes.put("PendingResumeDate",new Integer(26));
      getters[27] = cls.getMethod("getOverrideResumeDate",null);
      fieldTypes[27] = 7;
      fieldIndexes.put("OverrideResumeDate",new Integer(27));
      getters[28] = cls.getMethod("getPendingConstraintType",null);
      fieldTypes[28] = 107;
      fieldIndexes.put("PendingConstraintType",new Integer(28));
      getters[29] = cls.getMethod("getOverrideConstraintType",null);
      fieldTypes[29] = 107;
      fieldIndexes.put("OverrideConstraintType",new Integer(29));
      getters[30] = cls.getMethod("getPendingConstraintDate",null);
      fieldTypes[30] = 4;
      fieldIndexes.put("PendingConstraintDate",new Integer(30));
      getters[31] = cls.getMethod("getOverrideConstraintDate",null);
      fieldTypes[31] = 4;
      fieldIndexes.put("OverrideConstraintDate",new Integer(31));
      getters[32] = cls.getMethod("getRequestUserObjectId",null);
      // RequestUserObjectId and CalendarId, slots 32 and 33, are readable only. Because of them,
      // every write slot from ApprovalUserObjectId onward sits lower than its read slot.
      fieldTypes[32] = 10;
      fieldIndexes.put("RequestUserObjectId",new Integer(32));
      getters[33] = cls.getMethod("getCalendarId",null);
      fieldTypes[33] = 10;
      fieldIndexes.put("CalendarId",new Integer(33));
      getters[34] = cls.getMethod("getApprovalUserObjectId",null);
      fieldTypes[34] = 10;
      fieldIndexes.put("ApprovalUserObjectId",new Integer(34));
      getters[35] = cls.getMethod("getApprovalUserName",null);
      fieldTypes[35] = 12;
      fieldIndexes.put("ApprovalUserName",new Integer(35));
      getters[36] = cls.getMethod("getApprovalDate",null);
      fieldTypes[36] = 4;
      fieldIndexes.put("ApprovalDate",new Integer(36));
      getters[37] = cls.getMethod("getActivityOwnerUserId",null);
      fieldTypes[37] = 10;
      fieldIndexes.put("ActivityOwnerUserId",new Integer(37));
      getters[38] = cls.getMethod("getHeldDate",null);
      fieldTypes[38] = 4;
      fieldIndexes.put("HeldDate",new Integer(38));
      getters[39] = cls.getMethod("getRejectedBy",null);
      fieldTypes[39] = 12;
      fieldIndexes.put("RejectedBy",new Integer(39));
      getters[40] = cls.getMethod("getResubmittedBy",null);
      fieldTypes[40] = 12;
      fieldIndexes.put("ResubmittedBy",new Integer(40));
      getters[41] = cls.getMethod("getRejectedDate",null);
      fieldTypes[41] = 4;
      fieldIndexes.put("RejectedDate",new Integer(41));
      getters[42] = cls.getMethod("getResubmittedDate",null);
      fieldTypes[42] = 4;
      fieldIndexes.put("ResubmittedDate",new Integer(42));
      // AllData is an ordinary string-typed field here, with code 12, and it also has a setter at
      // write slot 36.
      getters[43] = cls.getMethod("getAllData",null);
      fieldTypes[43] = 12;
      fieldIndexes.put("AllData",new Integer(43));
      getters[44] = cls.getMethod("getCreateUser",null);
      fieldTypes[44] = 12;
      fieldIndexes.put("CreateUser",new Integer(44));

      // These are the parameter types for setStatus and the two constraint-type setters. If a
      // setter signature changes, getMethod fails and the catch below reports it.
      CLASS_ENUM_CONSTRAINTTYPE = ConstraintType.class;
      CLASS_ENUM_APPROVALSTATUS = ApprovalStatus.class;

      // Write indexes are numbered on their own and do not match the read index of the same field.
      // For example, Status is read slot 5 but write slot 2, so fieldIndexes must never be
      // used to look up setters.
      setters[0] = cls.getMethod("setChangeSetObjectId",new Class[] {objectIdClass});
      // Every setterTypes value equals the fieldTypes value of the same field name, and the
      // parameter class follows the code: 10 objectIdClass, 6 durationClass, 11 percentClass, 13
      // unitClass, 12 stringClass, 107 ConstraintType, 174 ApprovalStatus. Keep this pairing when
      // adding a writable field.
      setterTypes[0] = 10;
      writableFieldIndexes.put("ChangeSetObjectId",new Integer(0));
      setters[1] = cls.getMethod("setActivityObjectId",new Class[] {objectIdClass});
      setterTypes[1] = 10;
      writableFieldIndexes.put("ActivityObjectId",new Integer(1));
      // setStatus is looked up with ApprovalStatus as its parameter type, so this lookup needs the
      // setter to take exactly that class.
      setters[2] = cls.getMethod("setStatus",new Class[] {CLASS_ENUM_APPROVALSTATUS});
      setterTypes[2] = 174;
      writableFieldIndexes.put("Status",new Integer(2));
      setters[3] = cls.getMethod("setOverrideRemainingDuration",new Class[] {durationClass});
      setterTypes[3] = 6;
      writableFieldIndexes.put("OverrideRemainingDuration",new Integer(3));
      setters[4] = cls.getMethod("setPendingRemainingDuration",new Class[] {durationClass});
      setterTypes[4] = 6;
      writableFieldIndexes.put("PendingRemainingDuration",new Integer(4));
      setters[5] = cls.getMethod("setOverrideActualStartDate",new Class[] {beginDateClass});
      setterTypes[5] = 1;
      writableFieldIndexes.put("OverrideActualStartDate",new Integer(5));
      setters[6] = cls.getMethod("setPendingActualStartDate",new Class[] {beginDateClass});
      setterTypes[6] = 1;
      writableFieldIndexes.put("PendingActualStartDate",new Integer(6));
      setters[7] = cls.getMethod("setOverrideActualFinishDate",new Class[] {endDateClass});
      setterTypes[7] = 7;
      writableFieldIndexes.put("OverrideActualFinishDate",new Integer(7));
      setters[8] = cls.getMethod("setPendingActualFinishDate",new Class[] {endDateClass});
      setterTypes[8] = 7;
      writableFieldIndexes.put("PendingActualFinishDate",new Integer(8));
      setters[9] = cls.getMethod("setPendingPercentComplete",new Class[] {percentClass});
      setterTypes[9] = 11;
      writableFieldIndexes.put("PendingPercentComplete",new Integer(9));
      setters[10] = cls.getMethod("setOverridePercentComplete",new Class[] {percentClass});
      setterTypes[10] = 11;
      writableFieldIndexes.put("OverridePercentComplete",new Integer(10));
      setters[11] = cls.getMethod("setPendingActualLaborUnits",new Class[] {unitClass});
      setterTypes[11] = 13;
      writableFieldIndexes.put("PendingActualLaborUnits",new Integer(11));
      setters[12] = cls.getMethod("setOverrideActualLaborUnits",new Class[] {unitClass});
      setterTypes[12] = 13;
      writableFieldIndexes.put("OverrideActualLaborUnits",new Integer(12));
      setters[13] = cls.getMethod("setPendingActualNonLaborUnits",new Class[] {unitClass});
      setterTypes[13] = 13;
      writableFieldIndexes.put("PendingActualNonLaborUnits",new Integer(13));
      setters[14] = cls.getMethod("setOverrideActualNonLaborUnits",new Class[] {unitClass});
      setterTypes[14] = 13;
      writableFieldIndexes.put("OverrideActualNonLaborUnits",new Integer(14));
      setters[15] = cls.getMethod("setPendingRemainingLaborUnits",new Class[] {unitClass});
      setterTypes[15] = 13;
      writableFieldIndexes.put("PendingRemainingLaborUnits",new Integer(15));
      setters[16] = cls.getMethod("setOverrideRemainingLaborUnits",new Class[] {unitClass});
      setterTypes[16] = 13;
      writableFieldIndexes.put("OverrideRemainingLaborUnits",new Integer(16));
      setters[17] = cls.getMethod("setPendingRemainingNonLaborUnits",new Class[] {unitClass});
      setterTypes[17] = 13;
      writableFieldIndexes.put("PendingRemainingNonLaborUnits",new Integer(17));
      setters[18] = cls.getMethod("setOverrideRemainingNonLaborUnits",new Class[] {unitClass});
      setterTypes[18] = 13;
      writableFieldIndexes.put("OverrideRemainingNonLaborUnits",new Integer(18));
      setters[19] = cls.getMethod("setPendingExpectedFinishDate",new Class[] {endDateClass});
      setterTypes[19] = 7;
      writableFieldIndexes.put("PendingExpectedFinishDate",new Integer(19));
      setters[20] = cls.getMethod("setOverrideExpectedFinishDate",new Class[] {endDateClass});
      setterTypes[20] = 7;
      writableFieldIndexes.put("OverrideExpectedFinishDate",new Integer(20));
      setters[21] = cls.getMethod("setPendingSuspendDate",new Class[] {beginDateClass});
      setterTypes[21] = 1;
      writableFieldIndexes.put("PendingSuspendDate",new Integer(21));
      setters[22] = cls.getMethod("setOverrideSuspendDate",new Class[] {beginDateClass});
      setterTypes[22] = 1;
      writableFieldIndexes.put("OverrideSuspendDate",new Integer(22));
      setters[23] = cls.getMethod("setPendingResumeDate",new Class[] {endDateClass});
      setterTypes[23] = 7;
      writableFieldIndexes.put("PendingResumeDate",new Integer(23));
      setters[24] = cls.getMethod("setOverrideResumeDate",new Class[] {endDateClass});
      setterTypes[24] = 7;
      writableFieldIndexes.put("OverrideResumeDate",new Integer(24));
      // Both constraint-type setters take ConstraintType and carry code 107, the same as read
      // slots 28 and 29.
      setters[25] = cls.getMethod("setPendingConstraintType",new Class[] {CLASS_ENUM_CONSTRAINTTYPE});
      setterTypes[25] = 107;
      writableFieldIndexes.put("PendingConstraintType",new Integer(25));
      setters[26] = cls.getMethod("setOverrideConstraintType",new Class[] {CLASS_ENUM_CONSTRAINTTYPE});
      setterTypes[26] = 107;
      writableFieldIndexes.put("OverrideConstraintType",new Integer(26));
      setters[27] = cls.getMethod("setPendingConstraintDate",new Class[] {dateClass});
      setterTypes[27] = 4;
      writableFieldIndexes.put("PendingConstraintDate",new Integer(27));
      setters[28] = cls.getMethod("setOverrideConstraintDate",new Class[] {dateClass});
      setterTypes[28] = 4;
      writableFieldIndexes.put("OverrideConstraintDate",new Integer(28));
      // ApprovalUserObjectId is read slot 34 but write slot 29, since the read-only
      // RequestUserObjectId and CalendarId have no write slots.
      setters[29] = cls.getMethod("setApprovalUserObjectId",new Class[] {objectIdClass});
      setterTypes[29] = 10;
      writableFieldIndexes.put("ApprovalUserObjectId",new Integer(29));
      setters[30] = cls.getMethod("setApprovalUserName",new Class[] {stringClass});
      setterTypes[30] = 12;
      writableFieldIndexes.put("ApprovalUserName",new Integer(30));
      setters[31] = cls.getMethod("setHeldDate",new Class[] {dateClass});
      setterTypes[31] = 4;
      writableFieldIndexes.put("HeldDate",new Integer(31));
      setters[32] = cls.getMethod("setRejectedBy",new Class[] {stringClass});
      setterTypes[32] = 12;
      writableFieldIndexes.put("RejectedBy",new Integer(32));
      setters[33] = cls.getMethod("setResubmittedBy",new Class[] {stringClass});
      setterTypes[33] = 12;
      writableFieldIndexes.put("ResubmittedBy",new Integer(33));
      setters[34] = cls.getMethod("setRejectedDate",new Class[] {dateClass});
      setterTypes[34] = 4;
      writableFieldIndexes.put("RejectedDate",new Integer(34));
      setters[35] = cls.getMethod("setResubmittedDate",new Class[] {dateClass});
      setterTypes[35] = 4;
      writableFieldIndexes.put("ResubmittedDate",new Integer(35));
      setters[36] = cls.getMethod("setAllData",new Class[] {stringClass});
      setterTypes[36] = 12;
      writableFieldIndexes.put("AllData",new Integer(36));
      setters[37] = cls.getMethod("setCreateUser",new Class[] {stringClass});
      setterTypes[37] = 12;
      writableFieldIndexes.put("CreateUser",new Integer(37));
    }
    catch(NoSuchMethodException e)
    {
      // A single missing or renamed accessor fails the whole constructor. The wrapped
      // NoSuchMethodException names the method that was not found.
      throw new BusinessObjectException("Unable to initialize " + 
                                        "ActivityUpdateHelper object",e);
    }

    // These four fields are treated as non-nullable. Status also has the default Pending set
    // earlier.
    nonNullableFields.add("Status");
    nonNullableFields.add("ProjectObjectId");
    nonNullableFields.add("ActivityObjectId");
    nonNullableFields.add("ChangeSetObjectId");

    // cache the varchar lengths
    cacheVarCharLengths();
  }

  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rs, int rowIndex) throws BusinessObjectException
  {
    // This is the base-class row-set hook. Through createFromRowSet it returns null for a null or
    // empty row set and wraps any construction failure.
    return createFromRowSet(session, rs, rowIndex);
  }

}
