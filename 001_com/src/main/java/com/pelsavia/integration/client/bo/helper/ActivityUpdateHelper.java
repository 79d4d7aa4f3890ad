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

  @Override
  public String[] getMainFields()
  {
    // The main fields are the full field list, so code that asks for main fields loads every
    // field.
    return ActivityUpdate.getAllFields();
  }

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
      // A null or empty row set yields null instead of an exception, so callers must check for
      // null. A row index that is out of range in a non-empty set is not checked here. It goes
      // into the catch below instead.
      if(rs == null || rs.size() == 0)
      {
        return null;
      }
            
      return new ActivityUpdate(session, rs, iRowIndex);
    }
    catch (Exception e)
    {
        // Any failure during row construction, including runtime errors, is rethrown as
        // BusinessObjectException with the original kept as the cause.
        throw new BusinessObjectException(e.getMessage(), e);
    }
  }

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
    // The default-load and all-fields sets are passed along with saFields, so the query layer can
    // add the default columns and check requested names against the known set.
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
    // The list is copied into a typed array, so every element must be an ActivityUpdate. Any other
    // element makes toArray throw ArrayStoreException.
    return ActivityUpdate.create(session,
                     (ActivityUpdate[]) alObjects.toArray(new ActivityUpdate[alObjects.size()]));
  }

  @Override
  protected ObjectId[] createObjects(Session session, List alObjects,
                                     PRequestOptions opt, RemoteTXId txId)
    throws
    ServerException, NetworkException, BusinessObjectException
  {
    // Required create fields are passed so that missing mandatory values are caught before the
    // create request is sent.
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
    // ActivityUpdate has no parent type. Only a null parent is accepted, and then loading goes
    // through the enterprise load manager. Any real parent object is rejected.
    if (parentBO == null)
      return session.getEnterpriseLoadManager().loadActivityUpdates(saFields,where,orderBy);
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
    // This is the same parent rule as the overload above, but the query goes straight through
    // BOHelperBase so the request options and transaction id are honoured.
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
    return ActivityUpdate.load(session, saFields, oaObjectIds);
  }

  @Override
  public ActivityUpdate load(
      Session session, String[] saFields,
      ObjectId oObjectId) throws ServerException,
      NetworkException, BusinessObjectException
  {
    return ActivityUpdate.load(session, saFields, oObjectId);
  }

  @Override
  public void update(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    ActivityUpdate.update(session,
                  (ActivityUpdate[]) alObjects.toArray(new ActivityUpdate[alObjects.
                  size()]));
  }

  @Override
  protected void updateObjects(Session session, List alObjects,
                               PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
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
    ActivityUpdate.delete(session,
          (ActivityUpdate[]) alObjects.toArray(new ActivityUpdate[alObjects.size()]));
  }

  @Override
  public void delete(Session session, List alObjects, ObjectId replaceObjID)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Deleting with a replacement parent is never supported for this type, whatever the arguments.
    throw new BusinessObjectException("ActivityUpdate objects may not be deleted with a replacement parent.");
  }

  @Override
  protected void deleteObjects(Session session, List alObjects,
                               PRequestOptions rop, RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // no replacement parent
    BOHelperBase.deleteObjectsWithReplacement(session,
        (ActivityUpdate[]) alObjects.toArray(new ActivityUpdate[alObjects.size()]), null, rop, txId);
  }

  ActivityUpdateHelper() throws BusinessObjectException
  {
    // The three false flags and featureEnabled = false are fixed for this type. Everything below
    // fills the base-class tables that drive generic reads and writes by field name.
    super("ActivityUpdate", false, false, false);
    featureEnabled = false;
    Class<? extends EnumType> CLASS_ENUM_CONSTRAINTTYPE;
    Class<? extends EnumType> CLASS_ENUM_APPROVALSTATUS;

    // Both fields together form the key. A row is identified by the activity plus the transaction,
    // not by either alone.
    keyFields.add("ActivityObjectId");
    keyFields.add("TransactionObjectId");
    pluralName = "ActivityUpdates";
    namePrefix = "";
    // The literal string "null" is what this helper reports as its null value, rather than a Java
    // null.
    nullValue = "null";
    version = "V1";

    defaultValues.put("Status","Pending");

    // read methods
    readMethodIndexes = new HashMap<String, Integer>(45);
    // Every read slot from 0 to 44 is filled below, so all three read arrays and the index map
    // must grow together when a getter is added; a null slot would fail only when that field is
    // read by name.
    readMethods = new Method[45];
    readTypes = new int[45];

    // write methods 
    writeMethodIndexes = new HashMap<String, Integer>(38);
    // The write side has 38 slots against 45 read slots, because derived or key fields such as
    // ProjectObjectId, ActivityType and CalendarId get a getter but no setter.
    writeMethods = new Method[38];
    writeTypes = new int[38];

    // fields referencing other objects
    foreignKeyObjects.put("ActivityObjectId","Activity");
    foreignKeyObjects.put("ApprovalUserObjectId","ApprovalUser");
    foreignKeyObjects.put("ChangeSetObjectId","ChangeSet");
    foreignKeyObjects.put("ProjectObjectId","Project");
    foreignKeyObjects.put("RequestUserObjectId","RequestUser");

    Class cls = ActivityUpdate.class;
    try
    {
      // Each read entry sets three things together: the slot in readMethods, the slot in
      // readTypes, and the field name mapped to that same index. Changing one without the other
      // two would make reflective reads call the wrong getter or treat the value as the wrong
      // type.
      readMethods[0] = cls.getMethod("getChangeSetObjectId",null);
      // The type codes are matched by field kind. Object ids use 10, strings 12, plain dates 4,
      // and the unit, percent and duration fields use their own codes. The same code must appear
      // on the read and write side of a field.
      readTypes[0] = 10;
      readMethodIndexes.put("ChangeSetObjectId",new Integer(0));
      readMethods[1] = cls.getMethod("getActivityObjectId",null);
      readTypes[1] = 10;
      readMethodIndexes.put("ActivityObjectId",new Integer(1));
      readMethods[2] = cls.getMethod("getProjectObjectId",null);
      readTypes[2] = 10;
      readMethodIndexes.put("ProjectObjectId",new Integer(2));
      readMethods[3] = cls.getMethod("getActivityType",null);
      readTypes[3] = 102;
      readMethodIndexes.put("ActivityType",new Integer(3));
      readMethods[4] = cls.getMethod("getDate",null);
      readTypes[4] = 4;
      readMethodIndexes.put("Date",new Integer(4));
      readMethods[5] = cls.getMethod("getStatus",null);
      readTypes[5] = 174;
      readMethodIndexes.put("Status",new Integer(5));
      readMethods[6] = cls.getMethod("getOverrideRemainingDuration",null);
      readTypes[6] = 6;
      readMethodIndexes.put("OverrideRemainingDuration",new Integer(6));
      readMethods[7] = cls.getMethod("getPendingRemainingDuration",null);
      readTypes[7] = 6;
      readMethodIndexes.put("PendingRemainingDuration",new Integer(7));
      readMethods[8] = cls.getMethod("getOverrideActualStartDate",null);
      // Start-type dates (code 1) and finish-type dates (code 7) are kept apart from plain dates
      // (code 4). Their setters take beginDateClass and endDateClass rather than dateClass, so the
      // read code and the setter argument class must stay paired.
      readTypes[8] = 1;
      readMethodIndexes.put("OverrideActualStartDate",new Integer(8));
      readMethods[9] = cls.getMethod("getPendingActualStartDate",null);
      readTypes[9] = 1;
      readMethodIndexes.put("PendingActualStartDate",new Integer(9));
      readMethods[10] = cls.getMethod("getOverrideActualFinishDate",null);
      readTypes[10] = 7;
      readMethodIndexes.put("OverrideActualFinishDate",new Integer(10));
      readMethods[11] = cls.getMethod("getPendingActualFinishDate",null);
      readTypes[11] = 7;
      readMethodIndexes.put("PendingActualFinishDate",new Integer(11));
      readMethods[12] = cls.getMethod("getPendingPercentComplete",null);
      readTypes[12] = 11;
      readMethodIndexes.put("PendingPercentComplete",new Integer(12));
      readMethods[13] = cls.getMethod("getOverridePercentComplete",null);
      readTypes[13] = 11;
      readMethodIndexes.put("OverridePercentComplete",new Integer(13));
      readMethods[14] = cls.getMethod("getPendingActualLaborUnits",null);
      readTypes[14] = 13;
      readMethodIndexes.put("PendingActualLaborUnits",new Integer(14));
      readMethods[15] = cls.getMethod("getOverrideActualLaborUnits",null);
      readTypes[15] = 13;
      readMethodIndexes.put("OverrideActualLaborUnits",new Integer(15));
      readMethods[16] = cls.getMethod("getPendingActualNonLaborUnits",null);
      readTypes[16] = 13;
      readMethodIndexes.put("PendingActualNonLaborUnits",new Integer(16));
      readMethods[17] = cls.getMethod("getOverrideActualNonLaborUnits",null);
      readTypes[17] = 13;
      readMethodIndexes.put("OverrideActualNonLaborUnits",new Integer(17));
      readMethods[18] = cls.getMethod("getPendingRemainingLaborUnits",null);
      readTypes[18] = 13;
      readMethodIndexes.put("PendingRemainingLaborUnits",new Integer(18));
      readMethods[19] = cls.getMethod("getOverrideRemainingLaborUnits",null);
      readTypes[19] = 13;
      readMethodIndexes.put("OverrideRemainingLaborUnits",new Integer(19));
      readMethods[20] = cls.getMethod("getPendingRemainingNonLaborUnits",null);
      readTypes[20] = 13;
      readMethodIndexes.put("PendingRemainingNonLaborUnits",new Integer(20));
      readMethods[21] = cls.getMethod("getOverrideRemainingNonLaborUnits",null);
      readTypes[21] = 13;
      readMethodIndexes.put("OverrideRemainingNonLaborUnits",new Integer(21));
      readMethods[22] = cls.getMethod("getPendingExpectedFinishDate",null);
      readTypes[22] = 7;
      readMethodIndexes.put("PendingExpectedFinishDate",new Integer(22));
      readMethods[23] = cls.getMethod("getOverrideExpectedFinishDate",null);
      readTypes[23] = 7;
      readMethodIndexes.put("OverrideExpectedFinishDate",new Integer(23));
      readMethods[24] = cls.getMethod("getPendingSuspendDate",null);
      readTypes[24] = 1;
      readMethodIndexes.put("PendingSuspendDate",new Integer(24));
      readMethods[25] = cls.getMethod("getOverrideSuspendDate",null);
      readTypes[25] = 1;
      readMethodIndexes.put("OverrideSuspendDate",new Integer(25));
      readMethods[26] = cls.getMethod("getPendingResumeDate",null);
      readTypes[26] = 7;
      readMethodIndexes.put("PendingResumeDate",new Integer(26));
      readMethods[27] = cls.getMethod("getOverrideResumeDate",null);
      readTypes[27] = 7;
      readMethodIndexes.put("OverrideResumeDate",new Integer(27));
      readMethods[28] = cls.getMethod("getPendingConstraintType",null);
      readTypes[28] = 107;
      readMethodIndexes.put("PendingConstraintType",new Integer(28));
      readMethods[29] = cls.getMethod("getOverrideConstraintType",null);
      readTypes[29] = 107;
      readMethodIndexes.put("OverrideConstraintType",new Integer(29));
      readMethods[30] = cls.getMethod("getPendingConstraintDate",null);
      readTypes[30] = 4;
      readMethodIndexes.put("PendingConstraintDate",new Integer(30));
      readMethods[31] = cls.getMethod("getOverrideConstraintDate",null);
      readTypes[31] = 4;
      readMethodIndexes.put("OverrideConstraintDate",new Integer(31));
      readMethods[32] = cls.getMethod("getRequestUserObjectId",null);
      readTypes[32] = 10;
      readMethodIndexes.put("RequestUserObjectId",new Integer(32));
      readMethods[33] = cls.getMethod("getCalendarId",null);
      readTypes[33] = 10;
      readMethodIndexes.put("CalendarId",new Integer(33));
      readMethods[34] = cls.getMethod("getApprovalUserObjectId",null);
      readTypes[34] = 10;
      readMethodIndexes.put("ApprovalUserObjectId",new Integer(34));
      readMethods[35] = cls.getMethod("getApprovalUserName",null);
      readTypes[35] = 12;
      readMethodIndexes.put("ApprovalUserName",new Integer(35));
      readMethods[36] = cls.getMethod("getApprovalDate",null);
      readTypes[36] = 4;
      readMethodIndexes.put("ApprovalDate",new Integer(36));
      readMethods[37] = cls.getMethod("getActivityOwnerUserId",null);
      readTypes[37] = 10;
      readMethodIndexes.put("ActivityOwnerUserId",new Integer(37));
      readMethods[38] = cls.getMethod("getHeldDate",null);
      readTypes[38] = 4;
      readMethodIndexes.put("HeldDate",new Integer(38));
      readMethods[39] = cls.getMethod("getRejectedBy",null);
      readTypes[39] = 12;
      readMethodIndexes.put("RejectedBy",new Integer(39));
      readMethods[40] = cls.getMethod("getResubmittedBy",null);
      readTypes[40] = 12;
      readMethodIndexes.put("ResubmittedBy",new Integer(40));
      readMethods[41] = cls.getMethod("getRejectedDate",null);
      readTypes[41] = 4;
      readMethodIndexes.put("RejectedDate",new Integer(41));
      readMethods[42] = cls.getMethod("getResubmittedDate",null);
      readTypes[42] = 4;
      readMethodIndexes.put("ResubmittedDate",new Integer(42));
      readMethods[43] = cls.getMethod("getAllData",null);
      readTypes[43] = 12;
      readMethodIndexes.put("AllData",new Integer(43));
      readMethods[44] = cls.getMethod("getCreateUser",null);
      readTypes[44] = 12;
      readMethodIndexes.put("CreateUser",new Integer(44));

      // The enum classes are assigned here, just before the setter lookups that need them as
      // parameter types.
      CLASS_ENUM_CONSTRAINTTYPE = ConstraintType.class;
      CLASS_ENUM_APPROVALSTATUS = ApprovalStatus.class;

      // Write indexes are numbered on their own and do not match the read index of the same field.
      // For example, Status is read slot 5 but write slot 2, so readMethodIndexes must never be
      // used to look up writeMethods.
      writeMethods[0] = cls.getMethod("setChangeSetObjectId",new Class[] {objectIdClass});
      writeTypes[0] = 10;
      writeMethodIndexes.put("ChangeSetObjectId",new Integer(0));
      writeMethods[1] = cls.getMethod("setActivityObjectId",new Class[] {objectIdClass});
      writeTypes[1] = 10;
      writeMethodIndexes.put("ActivityObjectId",new Integer(1));
      // Status is written through ApprovalStatus (type 174), and its default of "Pending" is set
      // in the constructor. A caller that leaves it unset gets that value.
      writeMethods[2] = cls.getMethod("setStatus",new Class[] {CLASS_ENUM_APPROVALSTATUS});
      writeTypes[2] = 174;
      writeMethodIndexes.put("Status",new Integer(2));
      writeMethods[3] = cls.getMethod("setOverrideRemainingDuration",new Class[] {durationClass});
      writeTypes[3] = 6;
      writeMethodIndexes.put("OverrideRemainingDuration",new Integer(3));
      writeMethods[4] = cls.getMethod("setPendingRemainingDuration",new Class[] {durationClass});
      writeTypes[4] = 6;
      writeMethodIndexes.put("PendingRemainingDuration",new Integer(4));
      writeMethods[5] = cls.getMethod("setOverrideActualStartDate",new Class[] {beginDateClass});
      writeTypes[5] = 1;
      writeMethodIndexes.put("OverrideActualStartDate",new Integer(5));
      writeMethods[6] = cls.getMethod("setPendingActualStartDate",new Class[] {beginDateClass});
      writeTypes[6] = 1;
      writeMethodIndexes.put("PendingActualStartDate",new Integer(6));
      writeMethods[7] = cls.getMethod("setOverrideActualFinishDate",new Class[] {endDateClass});
      writeTypes[7] = 7;
      writeMethodIndexes.put("OverrideActualFinishDate",new Integer(7));
      writeMethods[8] = cls.getMethod("setPendingActualFinishDate",new Class[] {endDateClass});
      writeTypes[8] = 7;
      writeMethodIndexes.put("PendingActualFinishDate",new Integer(8));
      writeMethods[9] = cls.getMethod("setPendingPercentComplete",new Class[] {percentClass});
      writeTypes[9] = 11;
      writeMethodIndexes.put("PendingPercentComplete",new Integer(9));
      writeMethods[10] = cls.getMethod("setOverridePercentComplete",new Class[] {percentClass});
      writeTypes[10] = 11;
      writeMethodIndexes.put("OverridePercentComplete",new Integer(10));
      writeMethods[11] = cls.getMethod("setPendingActualLaborUnits",new Class[] {unitClass});
      writeTypes[11] = 13;
      writeMethodIndexes.put("PendingActualLaborUnits",new Integer(11));
      writeMethods[12] = cls.getMethod("setOverrideActualLaborUnits",new Class[] {unitClass});
      writeTypes[12] = 13;
      writeMethodIndexes.put("OverrideActualLaborUnits",new Integer(12));
      writeMethods[13] = cls.getMethod("setPendingActualNonLaborUnits",new Class[] {unitClass});
      writeTypes[13] = 13;
      writeMethodIndexes.put("PendingActualNonLaborUnits",new Integer(13));
      writeMethods[14] = cls.getMethod("setOverrideActualNonLaborUnits",new Class[] {unitClass});
      writeTypes[14] = 13;
      writeMethodIndexes.put("OverrideActualNonLaborUnits",new Integer(14));
      writeMethods[15] = cls.getMethod("setPendingRemainingLaborUnits",new Class[] {unitClass});
      writeTypes[15] = 13;
      writeMethodIndexes.put("PendingRemainingLaborUnits",new Integer(15));
      writeMethods[16] = cls.getMethod("setOverrideRemainingLaborUnits",new Class[] {unitClass});
      writeTypes[16] = 13;
      writeMethodIndexes.put("OverrideRemainingLaborUnits",new Integer(16));
      writeMethods[17] = cls.getMethod("setPendingRemainingNonLaborUnits",new Class[] {unitClass});
      writeTypes[17] = 13;
      writeMethodIndexes.put("PendingRemainingNonLaborUnits",new Integer(17));
      writeMethods[18] = cls.getMethod("setOverrideRemainingNonLaborUnits",new Class[] {unitClass});
      writeTypes[18] = 13;
      writeMethodIndexes.put("OverrideRemainingNonLaborUnits",new Integer(18));
      writeMethods[19] = cls.getMethod("setPendingExpectedFinishDate",new Class[] {endDateClass});
      writeTypes[19] = 7;
      writeMethodIndexes.put("PendingExpectedFinishDate",new Integer(19));
      writeMethods[20] = cls.getMethod("setOverrideExpectedFinishDate",new Class[] {endDateClass});
      writeTypes[20] = 7;
      writeMethodIndexes.put("OverrideExpectedFinishDate",new Integer(20));
      writeMethods[21] = cls.getMethod("setPendingSuspendDate",new Class[] {beginDateClass});
      writeTypes[21] = 1;
      writeMethodIndexes.put("PendingSuspendDate",new Integer(21));
      writeMethods[22] = cls.getMethod("setOverrideSuspendDate",new Class[] {beginDateClass});
      writeTypes[22] = 1;
      writeMethodIndexes.put("OverrideSuspendDate",new Integer(22));
      writeMethods[23] = cls.getMethod("setPendingResumeDate",new Class[] {endDateClass});
      writeTypes[23] = 7;
      writeMethodIndexes.put("PendingResumeDate",new Integer(23));
      writeMethods[24] = cls.getMethod("setOverrideResumeDate",new Class[] {endDateClass});
      writeTypes[24] = 7;
      writeMethodIndexes.put("OverrideResumeDate",new Integer(24));
      // Both constraint-type setters take the ConstraintType enum class, matching read type 107 on
      // the getter side.
      writeMethods[25] = cls.getMethod("setPendingConstraintType",new Class[] {CLASS_ENUM_CONSTRAINTTYPE});
      writeTypes[25] = 107;
      writeMethodIndexes.put("PendingConstraintType",new Integer(25));
      writeMethods[26] = cls.getMethod("setOverrideConstraintType",new Class[] {CLASS_ENUM_CONSTRAINTTYPE});
      writeTypes[26] = 107;
      writeMethodIndexes.put("OverrideConstraintType",new Integer(26));
      writeMethods[27] = cls.getMethod("setPendingConstraintDate",new Class[] {dateClass});
      writeTypes[27] = 4;
      writeMethodIndexes.put("PendingConstraintDate",new Integer(27));
      writeMethods[28] = cls.getMethod("setOverrideConstraintDate",new Class[] {dateClass});
      writeTypes[28] = 4;
      writeMethodIndexes.put("OverrideConstraintDate",new Integer(28));
      writeMethods[29] = cls.getMethod("setApprovalUserObjectId",new Class[] {objectIdClass});
      writeTypes[29] = 10;
      writeMethodIndexes.put("ApprovalUserObjectId",new Integer(29));
      writeMethods[30] = cls.getMethod("setApprovalUserName",new Class[] {stringClass});
      writeTypes[30] = 12;
      writeMethodIndexes.put("ApprovalUserName",new Integer(30));
      writeMethods[31] = cls.getMethod("setHeldDate",new Class[] {dateClass});
      writeTypes[31] = 4;
      writeMethodIndexes.put("HeldDate",new Integer(31));
      writeMethods[32] = cls.getMethod("setRejectedBy",new Class[] {stringClass});
      writeTypes[32] = 12;
      writeMethodIndexes.put("RejectedBy",new Integer(32));
      writeMethods[33] = cls.getMethod("setResubmittedBy",new Class[] {stringClass});
      writeTypes[33] = 12;
      writeMethodIndexes.put("ResubmittedBy",new Integer(33));
      writeMethods[34] = cls.getMethod("setRejectedDate",new Class[] {dateClass});
      writeTypes[34] = 4;
      writeMethodIndexes.put("RejectedDate",new Integer(34));
      writeMethods[35] = cls.getMethod("setResubmittedDate",new Class[] {dateClass});
      writeTypes[35] = 4;
      writeMethodIndexes.put("ResubmittedDate",new Integer(35));
      writeMethods[36] = cls.getMethod("setAllData",new Class[] {stringClass});
      writeTypes[36] = 12;
      writeMethodIndexes.put("AllData",new Integer(36));
      writeMethods[37] = cls.getMethod("setCreateUser",new Class[] {stringClass});
      writeTypes[37] = 12;
      writeMethodIndexes.put("CreateUser",new Integer(37));
    }
    catch(NoSuchMethodException e)
    {
      // A renamed or missing accessor on ActivityUpdate makes helper construction fail here, not
      // later at field access time. The reflection error is kept as the cause.
      throw new BusinessObjectException("Unable to initialize " + 
                                        "ActivityUpdateHelper object",e);
    }

    // These are the parent and key-linked fields. Status is restricted too, although it stays in
    // the write table, so the write mapping alone does not decide whether a field may be changed.
    restrictedFields.add("Status");
    restrictedFields.add("ProjectObjectId");
    restrictedFields.add("ActivityObjectId");
    restrictedFields.add("ChangeSetObjectId");

    // cache the varchar lengths
    cacheVarCharLengths();
  }

  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rs, int rowIndex) throws BusinessObjectException
  {
    return createFromRowSet(session, rs, rowIndex);
  }

}
