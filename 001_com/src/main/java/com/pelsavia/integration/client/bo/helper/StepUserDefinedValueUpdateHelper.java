/*
 * Builds, once per helper instance, the reflective tables through which StepUserDefinedValueUpdate
 * fields are read and written by name. These are parallel arrays of getter and setter Methods with
 * numeric type codes, name-to-slot maps, key and non-nullable field sets, an enum default and
 * object-id class names, all held in fields this class assigns but does not declare. The remaining
 * methods keep no state of their own and forward calls: field lists and the plain load, create,
 * update and delete go to static methods of StepUserDefinedValueUpdate. The option- and
 * transaction-aware variants call BOHelperBase with the shared STEPUSERDEFINEDVALUEUPDATE_DEF
 * definition, and loads that take a parent accept only null.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.StepUserDefinedValueUpdateDef;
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
import com.pelsavia.integration.client.bo.enm.UDFIndicator;
import com.pelsavia.integration.client.bo.object.StepUserDefinedValueUpdate;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Its protected overrides (getDef, createObjects, updateObjects, deleteObjects,
 * newBusinessObjectFromRowSet) take request options and a transaction id or a row set. The public
 * methods without these forward to static methods of StepUserDefinedValueUpdate.
 */
public class StepUserDefinedValueUpdateHelper extends BOHelperImpl<StepUserDefinedValueUpdate>
        implements InternalBOHelper<StepUserDefinedValueUpdate>
{
  /*---------------------------------------------------------------------------
   * BOHelper data
   *-------------------------------------------------------------------------*/

  StepUserDefinedValueUpdateHelper()
    throws BusinessObjectException
  {
    // The constructor is package-private, so only code in this package can create the helper.
    // Every table below is filled here and nowhere else in this class, and a missing accessor
    // makes the constructor fail with BusinessObjectException.
    super("StepUserDefinedValueUpdate", false, false, false);

    /*-----------------------------------------------------------------------*/
    // Basic helper info
    /*-----------------------------------------------------------------------*/
    global = false;
    // The key is the two-field pair UDFTypeObjectId and TransactionObjectId, added in that order.
    keyFields.add("UDFTypeObjectId");
    keyFields.add("TransactionObjectId");
    pluralName = "StepUserDefinedValueUpdates";
    loggingFieldName = "";
    wsdlGroup = "null";
    wsdlVersion = "V1";

    // The default for Status is recorded by constant name as a string, not as an ApprovalStatus
    // value; Status is also added to nonNullableFields further down.
    enumDefaultValues.put("Status", "Pending");

    /*-----------------------------------------------------------------------*/
    // Objectid data
    /*-----------------------------------------------------------------------*/
    objectIdClassNames.put("ApprovalUserObjectId", "ApprovalUser");
    // Maps each object-id field name to a plain class name. For all six entries the value is the
    // field name without its ObjectId suffix, e.g. ChangeSetObjectId to ChangeSet.
    objectIdClassNames.put("ChangeSetObjectId", "ChangeSet");
    objectIdClassNames.put("ForeignObjectId", "Foreign");
    objectIdClassNames.put("ProjectObjectId", "Project");
    objectIdClassNames.put("RequestUserObjectId", "RequestUser");
    objectIdClassNames.put("UDFTypeObjectId", "UDFType");

    /*-----------------------------------------------------------------------*/
    // Field data
    /*-----------------------------------------------------------------------*/
    fieldIndexes = new HashMap(35);
    // The arrays are sized to exactly the number of entries registered below: 35 getters and 32
    // setters. Adding a field means raising these counts, because an extra entry throws
    // ArrayIndexOutOfBoundsException, which the NoSuchMethodException handler does not catch. The
    // HashMap figures are only initial capacities.
    getters = new Method[35];
    fieldTypes = new int[35];

    // Only 32 of the 35 readable fields are writable. UDFDataType, Date and RequestUserObjectId
    // get a getter below but no setter, so they are absent from writableFieldIndexes.
    writableFieldIndexes = new HashMap(32);
    setters = new Method[32];
    setterTypes = new int[32];

    Class stepUserDefinedValueUpdateClass =
      StepUserDefinedValueUpdate.class;

    try
    {
      // Each entry fills three structures at the same slot: getters[i] and fieldTypes[i] hold the
      // accessor and its type code, and fieldIndexes maps the field name to that slot.
      // Post-increment makes i - 1 the slot just written: for the first entry i is 0,
      // fieldTypes[0] becomes 10, i becomes 1, and ChangeSetObjectId maps to 0.
      int i=0; // to index getters 
      // Passing null as the parameter types makes Class.getMethod look up a public no-argument
      // method. A getter that is missing or not public raises NoSuchMethodException.
      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getChangeSetObjectId", null);
      fieldTypes[i++] = 10;
      fieldIndexes.put("ChangeSetObjectId", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getUDFTypeObjectId", null);
      fieldTypes[i++] = 10;
      fieldIndexes.put("UDFTypeObjectId", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getForeignObjectId", null);
      fieldTypes[i++] = 10;
      fieldIndexes.put("ForeignObjectId", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getUDFDataType", null);
      // UDFDataType is read-only through these tables: it gets a getter and a non-nullable entry
      // but no setter.
      fieldTypes[i++] = 139;
      fieldIndexes.put("UDFDataType", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getProjectObjectId", null);
      fieldTypes[i++] = 10;
      fieldIndexes.put("ProjectObjectId", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getDate", null);
      // Date shares type code 4 with ApprovalDate and the other audit dates further down, but
      // unlike them it has no setter.
      fieldTypes[i++] = 4;
      fieldIndexes.put("Date", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getStatus", null);
      fieldTypes[i++] = 174;
      fieldIndexes.put("Status", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getOverrideUdfText", null);
      // Override and Pending fields come in pairs with the same type code, e.g. OverrideUdfText
      // and PendingUdfText are both 12. The same code is repeated for each field in the setter
      // table.
      fieldTypes[i++] = 12;
      fieldIndexes.put("OverrideUdfText", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getOverrideUDFRAGType", null);
      fieldTypes[i++] = 140;
      fieldIndexes.put("OverrideUDFRAGType", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getPendingUdfText", null);
      fieldTypes[i++] = 12;
      fieldIndexes.put("PendingUdfText", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getPendingUDFRAGType", null);
      fieldTypes[i++] = 140;
      fieldIndexes.put("PendingUDFRAGType", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getOverrideUdfStartDate", null);
      // Start dates use code 1 and end dates code 7. This matches the distinct beginDateClass and
      // endDateClass parameter types used for their setters.
      fieldTypes[i++] = 1;
      fieldIndexes.put("OverrideUdfStartDate", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getPendingUdfStartDate", null);
      fieldTypes[i++] = 1;
      fieldIndexes.put("PendingUdfStartDate", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getOverrideUdfEndDate", null);
      fieldTypes[i++] = 7;
      fieldIndexes.put("OverrideUdfEndDate", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getPendingUdfEndDate", null);
      fieldTypes[i++] = 7;
      fieldIndexes.put("PendingUdfEndDate", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getOverrideUdfCodeId", null);
      fieldTypes[i++] = 13;
      fieldIndexes.put("OverrideUdfCodeId", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getPendingUdfCodeId", null);
      fieldTypes[i++] = 13;
      fieldIndexes.put("PendingUdfCodeId", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getOverrideUdfNumber", null);
      fieldTypes[i++] = 5;
      fieldIndexes.put("OverrideUdfNumber", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getPendingUdfNumber", null);
      fieldTypes[i++] = 5;
      fieldIndexes.put("PendingUdfNumber", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getOverrideUdfInteger", null);
      fieldTypes[i++] = 9;
      fieldIndexes.put("OverrideUdfInteger", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getPendingUdfInteger", null);
      fieldTypes[i++] = 9;
      fieldIndexes.put("PendingUdfInteger", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getOverrideUdfCost", null);
      fieldTypes[i++] = 3;
      fieldIndexes.put("OverrideUdfCost", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getPendingUdfCost", null);
      fieldTypes[i++] = 3;
      fieldIndexes.put("PendingUdfCost", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getRequestUserObjectId", null);
      // RequestUserObjectId can be read and is listed in objectIdClassNames, but it has no setter,
      // so it is not writable through these tables.
      fieldTypes[i++] = 10;
      fieldIndexes.put("RequestUserObjectId", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getApprovalUserObjectId", null);
      fieldTypes[i++] = 10;
      fieldIndexes.put("ApprovalUserObjectId", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getApprovalUserName", null);
      fieldTypes[i++] = 12;
      fieldIndexes.put("ApprovalUserName", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getApprovalDate", null);
      fieldTypes[i++] = 4;
      fieldIndexes.put("ApprovalDate", i - 1);

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getHeldDate", null);
      fieldTypes[i++] = 4;
      fieldIndexes.put("HeldDate", i - 1);  

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getRejectedBy", null);
      fieldTypes[i++] = 12;
      fieldIndexes.put("RejectedBy", i - 1);  

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getResubmittedBy", null);
      fieldTypes[i++] = 12;
      fieldIndexes.put("ResubmittedBy", i - 1);  

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getCreateUser", null);
      fieldTypes[i++] = 12;
      fieldIndexes.put("CreateUser", i - 1);  

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getRejectedDate", null);
      fieldTypes[i++] = 4;
      fieldIndexes.put("RejectedDate", i - 1);  

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getResubmittedDate", null);
      fieldTypes[i++] = 4;
      fieldIndexes.put("ResubmittedDate", i - 1);  

      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getAllData", null);
      fieldTypes[i++] = 12;
      fieldIndexes.put("AllData", i - 1);  
      
      getters[i] = stepUserDefinedValueUpdateClass.getMethod("getOffset", null);
      // Offset is the last getter and fills slot 34, the final cell of the 35-element arrays.
      fieldTypes[i++] = 9;
      fieldIndexes.put("Offset", i - 1);
   
      
      // The enum classes give the exact parameter types for setStatus and the two RAG-type
      // setters. getMethod matches declared parameter types exactly, so these must be the very
      // enum classes the setters declare.
      Class CLASS_ENUM_UDFINDICATOR = 
        UDFIndicator.class;

      Class CLASS_ENUM_APPROVALSTATUS = 
        ApprovalStatus.class;

      // Reusing i restarts at slot 0, because the setter tables are indexed independently of the
      // getter tables. ChangeSetObjectId is slot 0 in both, but Status is slot 6 among getters and
      // slot 4 among setters, so each slot must be looked up in its own map.
      i = 0; // Now use to index setters 
      // objectIdClass, stringClass, dateClass and the other parameter classes are not declared in
      // this class. Each must equal the setter's declared parameter type exactly, or getMethod
      // throws NoSuchMethodException.
      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setChangeSetObjectId", objectIdClass);
      setterTypes[i++] = 10;
      writableFieldIndexes.put("ChangeSetObjectId", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setUDFTypeObjectId", objectIdClass);
      setterTypes[i++] = 10;
      writableFieldIndexes.put("UDFTypeObjectId", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setForeignObjectId", objectIdClass);
      setterTypes[i++] = 10;
      writableFieldIndexes.put("ForeignObjectId", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setProjectObjectId", objectIdClass);
      setterTypes[i++] = 10;
      writableFieldIndexes.put("ProjectObjectId", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setStatus", CLASS_ENUM_APPROVALSTATUS);
      setterTypes[i++] = 174;
      writableFieldIndexes.put("Status", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setOverrideUdfText", stringClass);
      setterTypes[i++] = 12;
      writableFieldIndexes.put("OverrideUdfText", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setOverrideUDFRAGType", 
        CLASS_ENUM_UDFINDICATOR);
      setterTypes[i++] = 140;
      writableFieldIndexes.put("OverrideUDFRAGType", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setPendingUdfText", stringClass);
      setterTypes[i++] = 12;
      writableFieldIndexes.put("PendingUdfText", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setPendingUDFRAGType", 
        CLASS_ENUM_UDFINDICATOR);
      setterTypes[i++] = 140;
      writableFieldIndexes.put("PendingUDFRAGType", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setOverrideUdfStartDate", beginDateClass);
      setterTypes[i++] = 1;
      writableFieldIndexes.put("OverrideUdfStartDate", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setPendingUdfStartDate", beginDateClass);
      setterTypes[i++] = 1;
      writableFieldIndexes.put("PendingUdfStartDate", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setOverrideUdfEndDate", endDateClass);
      setterTypes[i++] = 7;
      writableFieldIndexes.put("OverrideUdfEndDate", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setPendingUdfEndDate", endDateClass);
      setterTypes[i++] = 7;
      writableFieldIndexes.put("PendingUdfEndDate", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setOverrideUdfCodeId", unitClass);
      setterTypes[i++] = 13;
      writableFieldIndexes.put("OverrideUdfCodeId", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setPendingUdfCodeId", unitClass);
      setterTypes[i++] = 13;
      writableFieldIndexes.put("PendingUdfCodeId", i - 1);

      // The Number and Integer setters are looked up with primitive double and int parameters. A
      // primitive parameter cannot receive null through Method.invoke, which throws
      // IllegalArgumentException in that case.
      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setOverrideUdfNumber", doublePrimitiveClass);
      setterTypes[i++] = 5;
      writableFieldIndexes.put("OverrideUdfNumber", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setPendingUdfNumber", doublePrimitiveClass);
      setterTypes[i++] = 5;
      writableFieldIndexes.put("PendingUdfNumber", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setOverrideUdfInteger", intPrimitiveClass);
      setterTypes[i++] = 9;
      writableFieldIndexes.put("OverrideUdfInteger", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setPendingUdfInteger", intPrimitiveClass);
      setterTypes[i++] = 9;
      writableFieldIndexes.put("PendingUdfInteger", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setOverrideUdfCost", costClass);
      setterTypes[i++] = 3;
      writableFieldIndexes.put("OverrideUdfCost", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setPendingUdfCost", costClass);
      setterTypes[i++] = 3;
      writableFieldIndexes.put("PendingUdfCost", i - 1);

      // ApprovalUserObjectId is writable, unlike RequestUserObjectId, which appears only among the
      // getters.
      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setApprovalUserObjectId", objectIdClass);
      setterTypes[i++] = 10;
      writableFieldIndexes.put("ApprovalUserObjectId", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setApprovalUserName", stringClass);
      setterTypes[i++] = 12;
      writableFieldIndexes.put("ApprovalUserName", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setApprovalDate", dateClass);
      setterTypes[i++] = 4;
      writableFieldIndexes.put("ApprovalDate", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setHeldDate", dateClass);
      setterTypes[i++] = 4;
      writableFieldIndexes.put("HeldDate", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setRejectedBy", stringClass);
      setterTypes[i++] = 12;
      writableFieldIndexes.put("RejectedBy", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setResubmittedBy", stringClass);
      setterTypes[i++] = 12;
      writableFieldIndexes.put("ResubmittedBy", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setCreateUser", stringClass);
      setterTypes[i++] = 12;
      writableFieldIndexes.put("CreateUser", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setRejectedDate", dateClass);
      setterTypes[i++] = 4;
      writableFieldIndexes.put("RejectedDate", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setResubmittedDate", dateClass);
      setterTypes[i++] = 4;
      writableFieldIndexes.put("ResubmittedDate", i - 1);

      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setAllData", stringClass);
      setterTypes[i++] = 12;
      writableFieldIndexes.put("AllData", i - 1);

      // Offset closes the setter list at slot 31, the last cell of the 32-element arrays.
      setters[i] = stepUserDefinedValueUpdateClass.getMethod("setOffset", intPrimitiveClass);
      setterTypes[i++] = 9;
      writableFieldIndexes.put("Offset", i - 1);
    }
    catch (NoSuchMethodException e)
    {
      // Only a missing accessor is translated here, with the NoSuchMethodException kept as the
      // cause. The constructor then fails and no helper is created.
      throw new BusinessObjectException("Unable to initialize StepUserDefinedValueUpdateHelper object", e);
    }

    /*-----------------------------------------------------------------------*/
    // Metadata
    /*-----------------------------------------------------------------------*/
    nonNullableFields.add("Status");
    // Status and the five fields added here make up the non-nullable set. Status also has the
    // Pending default registered earlier.
    nonNullableFields.add("UDFTypeObjectId");
    nonNullableFields.add("ProjectObjectId");
    nonNullableFields.add("ForeignObjectId");
    nonNullableFields.add("ChangeSetObjectId");
    nonNullableFields.add("UDFDataType");

    // Called last, after every field table and metadata set above has been filled.
    cacheVarCharLengths();
  }
 
  /*---------------------------------------------------------------------------
   * BOHelper methods
   *-------------------------------------------------------------------------*/

  @Override
  public String[] getRequiredCreateFields()
  {
    // The field lists come from static methods of StepUserDefinedValueUpdate; the helper stores no
    // copies of them.
    return StepUserDefinedValueUpdate.getRequiredCreateFields();
  }

  @Override
  public String[] getAllFields()
  {
    return StepUserDefinedValueUpdate.getAllFields();
  }
  
  @Override
  public String[] getFilterableFields()
  {
    return StepUserDefinedValueUpdate.getFilterableFields();
  }
  
  @Override
  public String[] getWritableFields()
  {
    return StepUserDefinedValueUpdate.getWritableFields();
  }

  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return StepUserDefinedValueUpdate.getInternalDefaultLoadFields();
  }

  @Override
  public String[] getMinimumXMLExportFields()
  {
    return StepUserDefinedValueUpdate.getMinimumXMLExportFields();
  }
 
  @Override
  public String[] getMainFields()
  {
    // Main fields are the same list getAllFields returns, not a separate subset.
    return StepUserDefinedValueUpdate.getAllFields();
  }

  @Override
  protected BusinessObjectDef getDef()
  {
    // This shared definition constant is also passed to each BOHelperBase query and id load below.
    return StepUserDefinedValueUpdateDef.STEPUSERDEFINEDVALUEUPDATE_DEF;
  }

  @Override
  public StepUserDefinedValueUpdate newBusinessObject(Session session)
  {
    return new StepUserDefinedValueUpdate(session);
  }
  
  @Override
  public StepUserDefinedValueUpdate newBusinessObject(Session session, ObjectId objectId)
    throws BusinessObjectException
  {
    return new StepUserDefinedValueUpdate(session, objectId);
  }
  
  protected StepUserDefinedValueUpdate newStepUserDefinedValueUpdateFromRowSet(Session session,
    PrmRowSet rowSet, int row)
    throws BusinessObjectException
  {
    try
    {
      // A null or empty row set yields null rather than an object or an exception. The row index
      // itself is not range-checked here and goes straight to the constructor.
      if (rowSet == null || rowSet.size() == 0)
      {
        return null;
      }

      return new StepUserDefinedValueUpdate(session, rowSet, row);
    }
    catch (Exception ex) 
    {
      // Any failure while building the object from the row, checked or runtime, is rethrown as
      // BusinessObjectException with the original message and cause.
      throw new BusinessObjectException(ex.getMessage(), ex);
    }
  }

  @Override
  public StepUserDefinedValueUpdate[] createBusinessObjectArray(int arraySize) 
  {
    // Gives callers an array of the correct element type; its elements start out null.
    return new StepUserDefinedValueUpdate[arraySize];
  }

  /*---------------------------------------------------------------------------
   * Business Object methods
   *-------------------------------------------------------------------------*/

  @Override
  public BOIterator<StepUserDefinedValueUpdate> load(Session session, String[] fields, String whereClause, 
    String orderBy, PRequestOptions opt, RemoteTXId txId) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Queries by where clause and order, passing the requested fields together with the type's
    // default load fields and its complete field set.
    return 
      BOHelperBase.<StepUserDefinedValueUpdate>queryObjectsWhere(session, StepUserDefinedValueUpdateDef.STEPUSERDEFINEDVALUEUPDATE_DEF,
      fields, StepUserDefinedValueUpdate.getInternalDefaultLoadFields(), StepUserDefinedValueUpdate.getInternalAllFieldsSet(),
      whereClause, orderBy, opt, txId);
  }

  @Override
  public BOIterator<StepUserDefinedValueUpdate> load(Session session, String[] iFields, 
    ObjectId[] objectIds, PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Works the same way as the where-clause load but selects rows by the given object ids.
    return 
      BOHelperBase.<StepUserDefinedValueUpdate>loadObjectsById(session, 
        StepUserDefinedValueUpdateDef.STEPUSERDEFINEDVALUEUPDATE_DEF, iFields, StepUserDefinedValueUpdate.getInternalDefaultLoadFields(),
      StepUserDefinedValueUpdate.getInternalAllFieldsSet(), objectIds, opt, txId);
  }

  @Override
  public ObjectId[] create(Session session, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The raw List is copied into a typed array. An element that is not a
    // StepUserDefinedValueUpdate makes toArray throw ArrayStoreException before the static create
    // is called.
    return StepUserDefinedValueUpdate.create(session, (StepUserDefinedValueUpdate[])
      objects.toArray(new StepUserDefinedValueUpdate[objects.size()]));
  }

  @Override
  protected ObjectId[] createObjects(Session session, List objects,
    PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Unlike create above, this path supplies the required create fields from
    // getRequiredCreateFields, along with the request options and the transaction id.
    return BOHelperBase.createObjects(session, getRequiredCreateFields(), 
      (BusinessObject[]) objects.toArray(new StepUserDefinedValueUpdate[objects.size()]), opt, txId);
  }
  
  @Override
  public BOIterator<StepUserDefinedValueUpdate> load(Session session, BusinessObject parent,
    String[] fields, String whereClause, String orderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BOIterator<StepUserDefinedValueUpdate> boIterator = null;

    // Only a null parent is accepted, and that case loads through the session's enterprise load
    // manager. Any parent object throws before a query is made.
    if (parent == null)
    {
      boIterator = session.getEnterpriseLoadManager().loadStepUserDefinedValueUpdates(fields, 
        whereClause, orderBy);
    }
    else
    {
      throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    return boIterator;
  }

  
  @Override
  public BOIterator<StepUserDefinedValueUpdate> load(Session session, BusinessObject parent,
    String[] fields, String whereClause, String orderBy, PRequestOptions opt,
    RemoteTXId txId) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    BOIterator<StepUserDefinedValueUpdate> boIterator = null;

    // Same parent rule as above, but the null case queries BOHelperBase directly with the options
    // and transaction id, exactly as the first load does.
    if (parent == null)
    {
      boIterator = BOHelperBase.queryObjectsWhere(session, 
        StepUserDefinedValueUpdateDef.STEPUSERDEFINEDVALUEUPDATE_DEF, fields,
        StepUserDefinedValueUpdate.getInternalDefaultLoadFields(), 
        StepUserDefinedValueUpdate.getInternalAllFieldsSet(), whereClause, 
        orderBy, opt, txId);
    }
    else
    {
      throw new BusinessObjectException("Invalid parent for this type of business object.");
    }

    return boIterator;
  }

  @Override
  public BOIterator<StepUserDefinedValueUpdate> load(Session session, String[] fields,
    ObjectId[] objectIds)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Forwards to the static generic load on StepUserDefinedValueUpdate for several ids at once.
    return  
           StepUserDefinedValueUpdate.<StepUserDefinedValueUpdate>load(session, fields, objectIds);
  }
  
  @Override
  public StepUserDefinedValueUpdate load(Session session, String[] fields, ObjectId objectId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The single-id variant casts the static result back to StepUserDefinedValueUpdate.
    return (StepUserDefinedValueUpdate)StepUserDefinedValueUpdate.load(session, fields, objectId);
  }
  
  @Override
  public void update(Session session, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Uses the same List-to-array conversion as create, so an element of another type throws
    // ArrayStoreException here too.
    StepUserDefinedValueUpdate.update(session, (StepUserDefinedValueUpdate[])
      objects.toArray(new StepUserDefinedValueUpdate[objects.size()]));
  }
  
  @Override
  protected void updateObjects(Session session, List objects,
    PRequestOptions opt, RemoteTXId txId)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // The option-aware update hands the objects to BOHelperBase as a BusinessObject array,
    // together with the options and the transaction id.
    BOHelperBase.updateObjects(session,
      (BusinessObject[]) objects.toArray(new StepUserDefinedValueUpdate[objects.size()]), opt, txId);
  }

  @Override
  public void delete(Session session, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The plain delete converts the list the same way and forwards to the static delete.
    StepUserDefinedValueUpdate.delete(
      session, (StepUserDefinedValueUpdate[])objects.toArray(
        new StepUserDefinedValueUpdate[objects.size()]));
  }

  @Override
  public void delete(Session session, List objects, ObjectId newParent)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Always throws, whatever the list or newParent holds, so deletion with a replacement parent
    // is unavailable for this type.
    throw new BusinessObjectException(
      "StepUserDefinedValueUpdate objects may not be deleted with a replacement parent.");
  }

 @Override
 protected void deleteObjects(Session session, List objects,
    PRequestOptions opt, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Deletion goes through the replacement variant with a null replacement parent, which matches
    // the refusal of a replacement parent in the method above.
    BOHelperBase.deleteObjectsWithReplacement(session,
      (BusinessObject[]) objects.toArray(new StepUserDefinedValueUpdate[objects.size()]),
      null, opt, txId);
  }
  
  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, 
    PrmRowSet rowSet, int row) 
    throws BusinessObjectException
  {
    // Routes the generic factory to the typed one, so its null-on-empty and exception-wrapping
    // rules apply here as well.
    return newStepUserDefinedValueUpdateFromRowSet(session, rowSet, row);
  }

}
