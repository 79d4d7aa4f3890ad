/*
 * Describes the ActivityCodeUpdate business object to the generic helper base: which getters and
 * setters exist, how each field is typed, and which fields are keys, non-nullable or defaulted.
 * The constructor fills parallel tables of reflected Method objects, integer type codes and
 * name-to-index maps, which the inherited code uses to read and write fields by name. The
 * remaining methods pass field lists, the schema definition and CRUD calls on to
 * ActivityCodeUpdate's static methods or to BOHelperBase. Loads work only without a parent object,
 * and deletes never take a replacement parent.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityCodeUpdateDef;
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
import com.pelsavia.integration.client.bo.object.ActivityCodeUpdate;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * A package-private constructor means that only code in this package can create the helper; all
 * the per-type metadata is held in inherited fields that the constructor fills.
 */
public class ActivityCodeUpdateHelper
  extends BOHelperImpl<ActivityCodeUpdate>
  implements InternalBOHelper<ActivityCodeUpdate>
{

  /**
   * Runs the whole reflection setup once, so a missing accessor on ActivityCodeUpdate fails here
   * instead of on first use.
   */
  ActivityCodeUpdateHelper()
    throws BusinessObjectException
  {
    // The type name passed here must match the name used in the field lists and schema definition;
    // the three boolean flags are handed to the base class as they stand.
    super("ActivityCodeUpdate", false, false, false);

    // Unlike the readable fields, the key set includes TransactionObjectId, which has no getter
    // registered below.
    this.global = false;
    this.keyFields.add("ActivityCodeTypeObjectId");
    this.keyFields.add("TransactionObjectId");
    this.pluralName = "ActivityCodeUpdates";
    this.loggingFieldName = "";
    this.wsdlGroup = "null";
    this.wsdlVersion = "V1";
    // A new object whose Status has not been set takes the "Pending" constant of the
    // ApprovalStatus enum through this default.
    this.enumDefaultValues.put("Status", "Pending");
    // Each array length must equal the number of registrations below (26 readable, 23 writable);
    // adding a field without raising these sizes throws ArrayIndexOutOfBoundsException inside the
    // constructor. The HashMap sizes are only initial capacities.
    this.fieldIndexes = new HashMap(26);
    this.getters = new Method[26];
    this.fieldTypes = new int[26];
    // Three readable fields (ProjectObjectId, Date and RequestUserObjectId) have no setter, so the
    // writable tables are three entries shorter than the readable ones.
    this.writableFieldIndexes = new HashMap(23);
    this.setters = new Method[23];
    this.setterTypes = new int[23];

    // Ties each ObjectId-valued field to the name of the class it refers to;
    // OverrideActivityCodeId and PendingActivityCodeId share the same type code but get no entry
    // here.
    this.objectIdClassNames.put("ActivityCodeTypeObjectId", "ActivityCodeType");
    this.objectIdClassNames.put("ActivityObjectId", "Activity");
    this.objectIdClassNames.put("ApprovalUserObjectId", "ApprovalUser");
    this.objectIdClassNames.put("ChangeSetObjectId", "ChangeSet");
    this.objectIdClassNames.put("ProjectObjectId", "Project");
    this.objectIdClassNames.put("RequestUserObjectId", "RequestUser");

    // Every getter and setter lookup below runs against this class, so any rename of an accessor
    // on ActivityCodeUpdate must be mirrored in the string literals here.
    Class<ActivityCodeUpdate> boClass = ActivityCodeUpdate.class;

    try
    {
      // A null parameter array asks getMethod for a public method with no arguments. Slot i in
      // getters and fieldTypes and the value i in fieldIndexes must always describe the same
      // field, so a name can be resolved to an index and then to its method and type.
      this.getters[0] = boClass.getMethod("getChangeSetObjectId",
        (Class[]) null);
      this.fieldTypes[0] = 10;
      this.fieldIndexes.put("ChangeSetObjectId", Integer.valueOf(0));

      this.getters[1] = boClass.getMethod("getProjectObjectId",
        (Class[]) null);
      this.fieldTypes[1] = 10;
      this.fieldIndexes.put("ProjectObjectId", Integer.valueOf(1));

      this.getters[2] = boClass.getMethod("getActivityCodeTypeObjectId",
        (Class[]) null);
      this.fieldTypes[2] = 10;
      this.fieldIndexes.put("ActivityCodeTypeObjectId", Integer.valueOf(2));

      this.getters[3] = boClass.getMethod("getDate",
        (Class[]) null);
      this.fieldTypes[3] = 4;
      this.fieldIndexes.put("Date", Integer.valueOf(3));

      this.getters[4] = boClass.getMethod("getStatus",
        (Class[]) null);
      // Status is the only field with this type code; its setter below registers the same code,
      // and each writable field keeps one code in both tables.
      this.fieldTypes[4] = 174;
      this.fieldIndexes.put("Status", Integer.valueOf(4));

      this.getters[5] = boClass.getMethod("getOverrideActivityCodeId",
        (Class[]) null);
      this.fieldTypes[5] = 10;
      this.fieldIndexes.put("OverrideActivityCodeId", Integer.valueOf(5));

      this.getters[6] = boClass.getMethod("getPendingActivityCodeId",
        (Class[]) null);
      this.fieldTypes[6] = 10;
      this.fieldIndexes.put("PendingActivityCodeId", Integer.valueOf(6));

      this.getters[7] = boClass.getMethod("getRequestUserObjectId",
        (Class[]) null);
      this.fieldTypes[7] = 10;
      this.fieldIndexes.put("RequestUserObjectId", Integer.valueOf(7));

      this.getters[8] = boClass.getMethod("getActivityObjectId",
        (Class[]) null);
      this.fieldTypes[8] = 10;
      this.fieldIndexes.put("ActivityObjectId", Integer.valueOf(8));

      this.getters[9] = boClass.getMethod("getApprovalUserObjectId",
        (Class[]) null);
      this.fieldTypes[9] = 10;
      this.fieldIndexes.put("ApprovalUserObjectId", Integer.valueOf(9));

      this.getters[10] = boClass.getMethod("getApprovalUserName",
        (Class[]) null);
      this.fieldTypes[10] = 12;
      this.fieldIndexes.put("ApprovalUserName", Integer.valueOf(10));

      this.getters[11] = boClass.getMethod("getApprovalDate",
        (Class[]) null);
      this.fieldTypes[11] = 4;
      this.fieldIndexes.put("ApprovalDate", Integer.valueOf(11));

      this.getters[12] = boClass.getMethod("getHeldDate",
        (Class[]) null);
      this.fieldTypes[12] = 4;
      this.fieldIndexes.put("HeldDate", Integer.valueOf(12));

      this.getters[13] = boClass.getMethod("getRejectedBy",
        (Class[]) null);
      this.fieldTypes[13] = 12;
      this.fieldIndexes.put("RejectedBy", Integer.valueOf(13));

      this.getters[14] = boClass.getMethod("getResubmittedBy",
        (Class[]) null);
      this.fieldTypes[14] = 12;
      this.fieldIndexes.put("ResubmittedBy", Integer.valueOf(14));

      this.getters[15] = boClass.getMethod("getCreateUser",
        (Class[]) null);
      this.fieldTypes[15] = 12;
      this.fieldIndexes.put("CreateUser", Integer.valueOf(15));

      this.getters[16] = boClass.getMethod("getRejectedDate",
        (Class[]) null);
      this.fieldTypes[16] = 4;
      this.fieldIndexes.put("RejectedDate", Integer.valueOf(16));

      this.getters[17] = boClass.getMethod("getResubmittedDate",
        (Class[]) null);
      this.fieldTypes[17] = 4;
      this.fieldIndexes.put("ResubmittedDate", Integer.valueOf(17));

      this.getters[18] = boClass.getMethod("getAllData",
        (Class[]) null);
      this.fieldTypes[18] = 12;
      this.fieldIndexes.put("AllData", Integer.valueOf(18));

      // Offset is read as a primitive int; its setter is therefore looked up with the primitive
      // int class, not Integer.
      this.getters[19] = boClass.getMethod("getOffset",
        (Class[]) null);
      this.fieldTypes[19] = 9;
      this.fieldIndexes.put("Offset", Integer.valueOf(19));

      this.getters[20] = boClass.getMethod("getActivityCodeType",
        (Class[]) null);
      this.fieldTypes[20] = 12;
      this.fieldIndexes.put("ActivityCodeType", Integer.valueOf(20));

      this.getters[21] = boClass.getMethod("getIsSecureCode",
        (Class[]) null);
      this.fieldTypes[21] = 2;
      this.fieldIndexes.put("IsSecureCode", Integer.valueOf(21));

      this.getters[22] = boClass.getMethod("getPendingActivityCodeName",
        (Class[]) null);
      this.fieldTypes[22] = 12;
      this.fieldIndexes.put("PendingActivityCodeName", Integer.valueOf(22));

      this.getters[23] = boClass.getMethod("getPendingActivityCodeShortName",
        (Class[]) null);
      this.fieldTypes[23] = 12;
      this.fieldIndexes.put("PendingActivityCodeShortName", Integer.valueOf(23));

      this.getters[24] = boClass.getMethod("getOverrideActivityCodeName",
        (Class[]) null);
      this.fieldTypes[24] = 12;
      this.fieldIndexes.put("OverrideActivityCodeName", Integer.valueOf(24));

      this.getters[25] = boClass.getMethod("getOverrideActivityCodeShortName",
        (Class[]) null);
      this.fieldTypes[25] = 12;
      this.fieldIndexes.put("OverrideActivityCodeShortName", Integer.valueOf(25));

      // Held in a local variable because the enum class is only needed as the parameter type for
      // the Status setter lookup.
      Class<? extends EnumType> CLASS_ENUM_APPROVALSTATUS = ApprovalStatus.class;
      // Setter indexes are numbered separately from getter indexes. For example, Status is getter
      // index 4 but setter index 2, and ChangeSetObjectId is 0 in both, so writableFieldIndexes
      // has to be used for setters and fieldIndexes for getters.
      this.setters[0] = boClass.getMethod("setChangeSetObjectId", new Class[] { this.objectIdClass });
      this.setterTypes[0] = 10;
      this.writableFieldIndexes.put("ChangeSetObjectId", Integer.valueOf(0));

      this.setters[1] = boClass.getMethod("setActivityCodeTypeObjectId", new Class[] { this.objectIdClass });
      this.setterTypes[1] = 10;
      this.writableFieldIndexes.put("ActivityCodeTypeObjectId", Integer.valueOf(1));

      // getMethod matches parameter types exactly, so setStatus must take ApprovalStatus itself
      // and not a supertype, or this lookup throws NoSuchMethodException.
      this.setters[2] = boClass.getMethod("setStatus", new Class[] { CLASS_ENUM_APPROVALSTATUS });
      this.setterTypes[2] = 174;
      this.writableFieldIndexes.put("Status", Integer.valueOf(2));

      this.setters[3] = boClass.getMethod("setOverrideActivityCodeId", new Class[] { this.objectIdClass });
      this.setterTypes[3] = 10;
      this.writableFieldIndexes.put("OverrideActivityCodeId", Integer.valueOf(3));

      this.setters[4] = boClass.getMethod("setPendingActivityCodeId", new Class[] { this.objectIdClass });
      this.setterTypes[4] = 10;
      this.writableFieldIndexes.put("PendingActivityCodeId", Integer.valueOf(4));

      this.setters[5] = boClass.getMethod("setActivityObjectId", new Class[] { this.objectIdClass });
      this.setterTypes[5] = 10;
      this.writableFieldIndexes.put("ActivityObjectId", Integer.valueOf(5));

      this.setters[6] = boClass.getMethod("setApprovalUserObjectId", new Class[] { this.objectIdClass });
      this.setterTypes[6] = 10;
      this.writableFieldIndexes.put("ApprovalUserObjectId", Integer.valueOf(6));

      this.setters[7] = boClass.getMethod("setApprovalUserName", new Class[] { this.stringClass });
      this.setterTypes[7] = 12;
      this.writableFieldIndexes.put("ApprovalUserName", Integer.valueOf(7));

      this.setters[8] = boClass.getMethod("setApprovalDate", new Class[] { dateClass });
      this.setterTypes[8] = 4;
      this.writableFieldIndexes.put("ApprovalDate", Integer.valueOf(8));

      this.setters[9] = boClass.getMethod("setHeldDate", new Class[] { dateClass });
      this.setterTypes[9] = 4;
      this.writableFieldIndexes.put("HeldDate", Integer.valueOf(9));

      this.setters[10] = boClass.getMethod("setRejectedBy", new Class[] { this.stringClass });
      this.setterTypes[10] = 12;
      this.writableFieldIndexes.put("RejectedBy", Integer.valueOf(10));

      this.setters[11] = boClass.getMethod("setResubmittedBy", new Class[] { this.stringClass });
      this.setterTypes[11] = 12;
      this.writableFieldIndexes.put("ResubmittedBy", Integer.valueOf(11));

      this.setters[12] = boClass.getMethod("setCreateUser", new Class[] { this.stringClass });
      this.setterTypes[12] = 12;
      this.writableFieldIndexes.put("CreateUser", Integer.valueOf(12));

      this.setters[13] = boClass.getMethod("setRejectedDate", new Class[] { dateClass });
      this.setterTypes[13] = 4;
      this.writableFieldIndexes.put("RejectedDate", Integer.valueOf(13));

      this.setters[14] = boClass.getMethod("setResubmittedDate", new Class[] { dateClass });
      this.setterTypes[14] = 4;
      this.writableFieldIndexes.put("ResubmittedDate", Integer.valueOf(14));

      this.setters[15] = boClass.getMethod("setAllData", new Class[] { this.stringClass });
      this.setterTypes[15] = 12;
      this.writableFieldIndexes.put("AllData", Integer.valueOf(15));

      this.setters[16] = boClass.getMethod("setOffset", new Class[] { this.intPrimitiveClass });
      this.setterTypes[16] = 9;
      this.writableFieldIndexes.put("Offset", Integer.valueOf(16));

      this.setters[17] = boClass.getMethod("setActivityCodeType", new Class[] { this.stringClass });
      this.setterTypes[17] = 12;
      this.writableFieldIndexes.put("ActivityCodeType", Integer.valueOf(17));

      // The parameter class comes from the inherited booleanClass field; whether that is the
      // primitive or the wrapper type must match setIsSecureCode's declaration.
      this.setters[18] = boClass.getMethod("setIsSecureCode", new Class[] { this.booleanClass });
      this.setterTypes[18] = 2;
      this.writableFieldIndexes.put("IsSecureCode", Integer.valueOf(18));

      this.setters[19] = boClass.getMethod("setPendingActivityCodeName", new Class[] { this.stringClass });
      this.setterTypes[19] = 12;
      this.writableFieldIndexes.put("PendingActivityCodeName", Integer.valueOf(19));

      this.setters[20] = boClass.getMethod("setPendingActivityCodeShortName", new Class[] { this.stringClass });
      this.setterTypes[20] = 12;
      this.writableFieldIndexes.put("PendingActivityCodeShortName", Integer.valueOf(20));

      this.setters[21] = boClass.getMethod("setOverrideActivityCodeName", new Class[] { this.stringClass });
      this.setterTypes[21] = 12;
      this.writableFieldIndexes.put("OverrideActivityCodeName", Integer.valueOf(21));

      this.setters[22] = boClass.getMethod("setOverrideActivityCodeShortName", new Class[] { this.stringClass });
      this.setterTypes[22] = 12;
      this.writableFieldIndexes.put("OverrideActivityCodeShortName", Integer.valueOf(22));
    }
    catch (NoSuchMethodException e)
    {
      // Any one missing getter or setter aborts construction, and the cause is kept for diagnosis.
      throw new BusinessObjectException("Unable to initialize ActivityCodeUpdateHelper object", e);
    }

    // Six fields are marked non-nullable; ProjectObjectId is among them even though it has no
    // registered setter.
    this.nonNullableFields.add("Status");
    this.nonNullableFields.add("ProjectObjectId");
    this.nonNullableFields.add("ActivityObjectId");
    this.nonNullableFields.add("IsSecureCode");
    this.nonNullableFields.add("ChangeSetObjectId");
    this.nonNullableFields.add("ActivityCodeTypeObjectId");
    // This is the last step of construction, so it runs after every field table and the
    // non-nullable set have been filled.
    cacheVarCharLengths();
  }


  /**
   * Like the other field-list accessors, this takes its array from a static method on
   * ActivityCodeUpdate, so the lists are defined there and not in the helper.
   */
  @Override
  public String[] getRequiredCreateFields()
  {
    return ActivityCodeUpdate.getRequiredCreateFields();
  }


  @Override
  public String[] getAllFields()
  {
    return ActivityCodeUpdate.getAllFields();
  }


  @Override
  public String[] getFilterableFields()
  {
    return ActivityCodeUpdate.getFilterableFields();
  }


  @Override
  public String[] getWritableFields()
  {
    return ActivityCodeUpdate.getWritableFields();
  }


  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return ActivityCodeUpdate.getInternalDefaultLoadFields();
  }


  @Override
  public String[] getMinimumXMLExportFields()
  {
    return ActivityCodeUpdate.getMinimumXMLExportFields();
  }


  /**
   * Returns the complete field list, the same as getAllFields, so for this type no subset counts
   * as main fields.
   */
  @Override
  public String[] getMainFields()
  {
    return ActivityCodeUpdate.getAllFields();
  }


  /**
   * The schema definition returned here is the same constant passed straight to the BOHelperBase
   * query and load calls below.
   */
  @Override
  protected BusinessObjectDef getDef()
  {
    return ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF;
  }


  /**
   * Builds an empty object bound to the session; the overload below also binds an existing
   * ObjectId.
   */
  @Override
  public ActivityCodeUpdate newBusinessObject(Session session)
  {
    return new ActivityCodeUpdate(session);
  }


  @Override
  public ActivityCodeUpdate newBusinessObject(Session session, ObjectId objectId)
    throws BusinessObjectException
  {
    return new ActivityCodeUpdate(session, objectId);
  }


  /**
   * Returns null when the row set is null or has no rows, instead of throwing. Any failure while
   * building the object, including one for a bad iIndex, is rethrown as a BusinessObjectException
   * with the original message and cause.
   */
  protected ActivityCodeUpdate newBusinessObjectFromRowSet(Session session, PrmRowSet rowSet, int iIndex)
    throws BusinessObjectException
  {
    try {
      if (rowSet == null || rowSet.size() == 0) {
        return null;
      }

      return new ActivityCodeUpdate(session, rowSet, iIndex);
    } catch (Exception e) {
      throw new BusinessObjectException(e.getMessage(), e);
    }
  }


  /**
   * Gives the base class a typed array of the requested length; a size of zero yields an empty
   * array.
   */
  @Override
  public ActivityCodeUpdate[] createBusinessObjectArray(int iSize)
  {
    return new ActivityCodeUpdate[iSize];
  }


  /**
   * The default-load fields fill in when the caller gives no field list, and the all-fields set
   * lets the requested names be checked; the where clause, order, options and transaction id are
   * passed through unchanged.
   */
  @Override
  public BOIterator<ActivityCodeUpdate> load(Session session, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.queryObjects(session, ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF, fields, ActivityCodeUpdate.getInternalDefaultLoadFields(), ActivityCodeUpdate.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
  }



  /**
   * Loads by explicit ids instead of a where clause, using the same definition and default and
   * full field sets as the query overload.
   */
  @Override
  public BOIterator<ActivityCodeUpdate> load(Session session, String[] fields, ObjectId[] objIds, PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.loadObjectsById(session, ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF, fields, ActivityCodeUpdate.getInternalDefaultLoadFields(), ActivityCodeUpdate.getInternalAllFieldsSet(), objIds, options, txId);
  }



  /**
   * The raw List must hold only ActivityCodeUpdate instances; toArray into a typed array throws
   * ArrayStoreException for any other element. The sized array also keeps the result in list
   * order.
   */
  @Override
  public ObjectId[] create(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return ActivityCodeUpdate.create(session, (ActivityCodeUpdate[])alObjects.toArray(new ActivityCodeUpdate[alObjects.size()]));
  }


  /**
   * The protected variant skips ActivityCodeUpdate's static create and calls BOHelperBase directly
   * with the required-create fields, request options and transaction id.
   */
  @Override
  protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return BOHelperBase.createObjects(session, getRequiredCreateFields(), (ActivityCodeUpdate[])alObjects.toArray(new ActivityCodeUpdate[alObjects.size()]), opt, txId);
  }


  /**
   * Activity code updates are loaded only at enterprise level: a null parent goes to the session's
   * enterprise load manager, and any non-null parent is rejected.
   */
  @Override
  public BOIterator<ActivityCodeUpdate> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    if (boParent == null) {
      return session.getEnterpriseLoadManager().loadActivityCodeUpdates(fields, sWhereClause, sOrderBy);
    }
    throw new BusinessObjectException("Invalid parent for this type of business object.");
  }


  /**
   * Same parent rule as the overload above, but a null parent runs a direct schema query with
   * options and transaction id instead of going through the enterprise load manager.
   */
  @Override
  public BOIterator<ActivityCodeUpdate> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    if (boParent == null) {
      return BOHelperBase.queryObjects(session, ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF, fields, ActivityCodeUpdate.getInternalDefaultLoadFields(), ActivityCodeUpdate.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
    }



    throw new BusinessObjectException("Invalid parent for this type of business object.");
  }


  /**
   * Both id-based public loads delegate to ActivityCodeUpdate's static load methods; this one
   * returns an iterator, and the next returns a single object for one id.
   */
  @Override
  public BOIterator<ActivityCodeUpdate> load(Session session, String[] fields, ObjectId[] objIds)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return ActivityCodeUpdate.load(session, fields, objIds);
  }



  @Override
  public ActivityCodeUpdate load(Session session, String[] fields, ObjectId objId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return ActivityCodeUpdate.load(session, fields, objId);
  }


  /**
   * Public updates go through ActivityCodeUpdate.update, while updateObjects below calls
   * BOHelperBase with request options and a transaction id.
   */
  @Override
  public void update(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    ActivityCodeUpdate.update(session, (ActivityCodeUpdate[])alObjects.toArray(new ActivityCodeUpdate[alObjects.size()]));
  }


  @Override
  protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BOHelperBase.updateObjects(session, (ActivityCodeUpdate[])alObjects.toArray(new ActivityCodeUpdate[alObjects.size()]), opt, txId);
  }



  /**
   * Deletes the listed objects through ActivityCodeUpdate's static delete; the list has the same
   * element-type rule as create.
   */
  @Override
  public void delete(Session session, List alObjects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    ActivityCodeUpdate.delete(session, (ActivityCodeUpdate[])alObjects.toArray(new ActivityCodeUpdate[alObjects.size()]));
  }


  /**
   * Always throws, whatever is passed, so callers must use the plain delete for this type.
   */
  @Override
  public void delete(Session session, List alObjects, ObjectId replacementParent)
    throws ServerException, NetworkException, BusinessObjectException
  {
    throw new BusinessObjectException("ActivityCodeUpdate objects may not be deleted with a replacement parent.");
  }



  /**
   * Passes a null replacement parent to the shared replacement-delete routine, matching the rule
   * that this type never takes a replacement parent.
   */
  @Override
  protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BOHelperBase.deleteObjectsWithReplacement(session, (ActivityCodeUpdate[])alObjects.toArray(new ActivityCodeUpdate[alObjects.size()]), null, opt, txId);
  }






  /**
   * Row-set construction for the base class, delegated so that a null or empty row set yields null
   * here too.
   */
  protected BusinessObject createBusinessObject(Session session, PrmRowSet set, int i)
    throws BusinessObjectException
  {
    return newBusinessObjectFromRowSet(session, set, i);
  }
}
