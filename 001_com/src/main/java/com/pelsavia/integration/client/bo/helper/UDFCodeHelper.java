/*
 * Ties the UDFCode business object to the generic helper machinery in BOHelperImpl. The
 * constructor registers UDFType as the default parent and CodeTypeObjectId as a UDFType id, a
 * fill-down target, the driving reference and a referenced object. It also fills the reflective
 * getter and setter tables with numeric type codes. The remaining methods route create, load,
 * update and delete to UDFCode's static methods or to BOHelperBase with the user-defined code
 * definition. Calls with PRequestOptions and a RemoteTXId use BOHelperBase. Loading by parent
 * accepts no parent, a UDFValue or a UDFType, and any other parent throws.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.UserDefinedCodeDef;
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
import com.pelsavia.integration.client.bo.object.UDFCode;
import com.pelsavia.integration.client.bo.object.UDFType;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * This class serves as a helper class for its corresponding business object.
 */
public class UDFCodeHelper extends BOHelperImpl<UDFCode>
  implements InternalBOHelper<UDFCode>
{
  /**
   * Package-private, so only code in this package can create the helper; construction fails with
   * BusinessObjectException if UDFCode lacks any getter or setter named below.
   */
  UDFCodeHelper()
    throws BusinessObjectException
  {
    super("UDFCode", false, false, false);

    // Initialize key fields
    keyFields.add("ObjectId");

    // Initialize the plural name
    pluralName = "UDFCodes";

    // Initialize the default parent class
    defaultParentClassName = "UDFType";

    // Initially, this is empty
    loggingFieldName = "";

    wsdlGroup = "Code";
    wsdlVersion = "V1";

    // Initialize class members for field objects
    int numFields = 10;
    // The map size is only an initial capacity, but the arrays are fixed at ten getter slots, 0 to
    // 9, which must match the registrations below or an out-of-range store throws outside the
    // NoSuchMethodException handler.
    fieldIndexes = new HashMap(numFields);
    getters = new Method[numFields];
    fieldTypes = new int[numFields];
    // The five writable fields get their own index space: SequenceNumber is getter slot 3 but
    // writable slot 2, and CodeValue is 4 versus 3, so fieldIndexes and writableFieldIndexes must
    // not be swapped.
    numFields = 5;
    writableFieldIndexes = new HashMap(numFields);
    setters = new Method[numFields];
    setterTypes = new int[numFields];

    // Collections for managing object id classes
    objectIdClassNames.put("CodeTypeObjectId", "UDFType");

    // Collections for managing associations
    addLoadAssociation("UDFType", "loadUDFType");
    // CodeTypeObjectId is registered three more times after these associations: as the fill-down
    // target of UDFType.ObjectId, as the only driving reference group and as a referenced UDFType.
    // Every copy of that name must stay in step with getter slot 1 and setter slot 1.
    addLoadAssociation("UDFValue", "loadUDFValues");

    // Collections for fill down fields
    fillDownFields = new String[]{"UDFType.ObjectId->CodeTypeObjectId"};

    // Collections to manage foreign references
    drivingReferences = new String[][]{{"CodeTypeObjectId"}};

    // Collections to manage referenced objects
    referencedObjects.put("CodeTypeObjectId", "UDFType");

    // Getters and setters with their numeric field type codes
    Class clazz = UDFCode.class;
    try
    {
      // A null parameter-type list makes getMethod look up the no-argument getter; slot, type code
      // and fieldIndexes entry share one index, so ObjectId is slot 0 with code 10.
      getters[0] = clazz.getMethod("getObjectId", null);
      fieldTypes[0] = 10;
      fieldIndexes.put("ObjectId", 0);
      // The foreign key carries the same type code, 10, as ObjectId itself.
      getters[1] = clazz.getMethod("getCodeTypeObjectId", null);
      fieldTypes[1] = 10;
      fieldIndexes.put("CodeTypeObjectId", 1);
      // CodeTypeTitle has a getter but no setter, yet it is listed as non-nullable below.
      getters[2] = clazz.getMethod("getCodeTypeTitle", null);
      fieldTypes[2] = 12;
      fieldIndexes.put("CodeTypeTitle", 2);
      getters[3] = clazz.getMethod("getSequenceNumber", null);
      fieldTypes[3] = 9;
      fieldIndexes.put("SequenceNumber", 3);
      getters[4] = clazz.getMethod("getCodeValue", null);
      fieldTypes[4] = 12;
      fieldIndexes.put("CodeValue", 4);
      getters[5] = clazz.getMethod("getDescription", null);
      fieldTypes[5] = 12;
      fieldIndexes.put("Description", 5);
      getters[6] = clazz.getMethod("getCreateDate", null);
      fieldTypes[6] = 4;
      fieldIndexes.put("CreateDate", 6);
      getters[7] = clazz.getMethod("getLastUpdateDate", null);
      fieldTypes[7] = 4;
      fieldIndexes.put("LastUpdateDate", 7);
      getters[8] = clazz.getMethod("getCreateUser", null);
      fieldTypes[8] = 12;
      fieldIndexes.put("CreateUser", 8);
      getters[9] = clazz.getMethod("getLastUpdateUser", null);
      fieldTypes[9] = 12;
      fieldIndexes.put("LastUpdateUser", 9);
    
      // Setters are looked up by exact parameter class, and each repeats its getter's type code,
      // for example CodeValue carries 12 on both sides.
      setters[0] = clazz.getMethod("setObjectId", objectIdClass);
      setterTypes[0] = 10;
      writableFieldIndexes.put("ObjectId", 0);
      setters[1] = clazz.getMethod("setCodeTypeObjectId", objectIdClass);
      setterTypes[1] = 10;
      writableFieldIndexes.put("CodeTypeObjectId", 1);
      // Looked up with intPrimitiveClass, so setSequenceNumber must take a primitive int, not
      // Integer, or construction fails here.
      setters[2] = clazz.getMethod("setSequenceNumber", intPrimitiveClass);
      setterTypes[2] = 9;
      writableFieldIndexes.put("SequenceNumber", 2);
      setters[3] = clazz.getMethod("setCodeValue", stringClass);
      setterTypes[3] = 12;
      writableFieldIndexes.put("CodeValue", 3);
      setters[4] = clazz.getMethod("setDescription", stringClass);
      setterTypes[4] = 12;
      writableFieldIndexes.put("Description", 4);
    }
    catch (NoSuchMethodException e)
    {
      // Any missing accessor aborts construction, so no helper is returned with partly filled
      // tables.
      throw new BusinessObjectException("Unable to initialize UDFCodeHelper object", e);
    }

    // Every writable field is non-nullable, as is the read-only CodeTypeTitle; the four audit
    // fields are not listed.
    nonNullableFields.add("Description");
    nonNullableFields.add("ObjectId");
    nonNullableFields.add("CodeTypeObjectId");
    nonNullableFields.add("SequenceNumber");
    nonNullableFields.add("CodeTypeTitle");
    nonNullableFields.add("CodeValue");

    cacheVarCharLengths();
  }

  @Override
  public String[] getRequiredCreateFields()
  {
    return UDFCode.getRequiredCreateFields();
  }

  @Override
  public String[] getAllFields()
  {
    return UDFCode.getAllFields();
  }

  @Override
  public String[] getFilterableFields()
  {
    return UDFCode.getFilterableFields();
  }
  
  @Override
  public String[] getWritableFields()
  {
    return UDFCode.getWritableFields();
  }

  @Override
  public String[] getInternalDefaultLoadFields()
  {
    return UDFCode.getInternalDefaultLoadFields();
  }

  @Override
  public String[] getMinimumXMLExportFields()
  {
    return UDFCode.getMinimumXMLExportFields();
  }

  /**
   * Main fields are the same list getAllFields returns, not a narrower subset.
   */
  @Override
  public String[] getMainFields()
  {
    return UDFCode.getAllFields();
  }

  @Override
  protected BusinessObjectDef getDef()
  {
    return UserDefinedCodeDef.USERDEFINEDCODE_DEF;
  }

  @Override
  public UDFCode newBusinessObject(Session session)
  {
    return new UDFCode(session);
  }

  @Override
  public UDFCode newBusinessObject(Session session, ObjectId objId)
    throws BusinessObjectException
  {
    return new UDFCode(session, objId);
  }

  /**
   * Returns null rather than an object when the row set is null or empty, so callers must check;
   * any exception from the UDFCode constructor is rewrapped with its message and cause.
   */
  protected UDFCode createFromRowSet(Session session, PrmRowSet row, int rowIdx)
    throws BusinessObjectException
  {
    try
    {
      if (row == null || row.size() == 0)
        return null;
      return new UDFCode(session, row, rowIdx);
    }
    catch (Exception e)
    {
      throw new BusinessObjectException(e.getMessage(), e);
    }
  }

  @Override
  public UDFCode[] createBusinessObjectArray(int numElements)
  {
    return new UDFCode[numElements];
  }


  @Override
  public BOIterator<UDFCode> load(
    Session session,
    String[] fields,
    String whereClause,
    String orderBy,
    PRequestOptions options,
    RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Where-clause load with no parent; the default load fields and the all-fields set go
    // alongside the requested fields, and BOHelperBase decides how they combine.
    return BOHelperBase.queryObjectsWhere(session,
      UserDefinedCodeDef.USERDEFINEDCODE_DEF, fields,
      UDFCode.getInternalDefaultLoadFields(),
      UDFCode.getInternalAllFieldsSet(), whereClause,
      orderBy, options, txId);
  }

  @Override
  public BOIterator<UDFCode> load(
    Session session,
    String[] fields,
    ObjectId[] objectIDs,
    PRequestOptions options,
    RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Same inputs as the where-clause load, but rows are selected by the given ids.
    return BOHelperBase.loadObjectsById(session,
      UserDefinedCodeDef.USERDEFINEDCODE_DEF, fields,
      UDFCode.getInternalDefaultLoadFields(),
      UDFCode.getInternalAllFieldsSet(), objectIDs,
      options, txId);
  }

  @Override
  public ObjectId[] create(Session session, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // toArray with a presized UDFCode array makes the cast valid; a list element of another type
    // raises ArrayStoreException before anything is created.
    return UDFCode.create(session,
      (UDFCode[])objects.toArray(new UDFCode[objects.size()]));
  }

  @Override
  protected ObjectId[] createObjects(Session session, List objects,
    PRequestOptions options, RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Unlike create, this path hands the required create fields, options and transaction id to
    // BOHelperBase.
    return BOHelperBase.createObjects(session, getRequiredCreateFields(),
      (UDFCode[])objects.toArray(new UDFCode[objects.size()]),
      options, txId);
  }

  @Override
  public BOIterator<UDFCode> load(
    Session session,
    BusinessObject parent,
    String[] fields,
    String whereClause,
    String orderBy)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // With no parent, the load is session-wide through the enterprise load manager. A UDFValue
    // supplies its code through loadUDFCode, wrapped in a DetachedBOIterator. A UDFType loads its
    // codes itself, taking the where clause and ordering, and its iterator is returned unwrapped.
    if (parent == null)
      return session.getEnterpriseLoadManager().loadUDFCodes(fields, whereClause, orderBy);
    else if (parent instanceof UDFValue)
      return new DetachedBOIterator<UDFCode>(((UDFValue)parent).loadUDFCode(fields));
    else if (parent instanceof UDFType)
      return ((UDFType)parent).loadUDFCodes(fields, whereClause, orderBy);
    else
      throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

  @Override
  public BOIterator<UDFCode> load(
    Session session,
    BusinessObject parent,
    String[] fields,
    String whereClause,
    String orderBy,
    PRequestOptions options,
    RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // The UDFValue branch passes UDFCodeObjectId first and ObjectId second. The UDFType branch
    // swaps the order to ObjectId first and CodeTypeObjectId second, since there the code holds
    // CodeTypeObjectId, the reference registered in the constructor as pointing to UDFType.
    if (parent == null)
      return BOHelperBase.queryObjectsWhere(session,
        UserDefinedCodeDef.USERDEFINEDCODE_DEF, fields,
        UDFCode.getInternalDefaultLoadFields(),
        UDFCode.getInternalAllFieldsSet(), whereClause,
        orderBy, options, txId);
    else if (parent instanceof UDFValue)
      return BOHelperBase.queryObjects(parent,
        UserDefinedCodeDef.USERDEFINEDCODE_DEF,
        UDFCode.getInternalDefaultLoadFields(),
        fields, whereClause, orderBy,
        new String[]{"UDFCodeObjectId"},
        new String[]{"ObjectId"},
        UDFCode.getInternalAllFieldsSet(),
        options, txId);
    else if (parent instanceof UDFType)
      return BOHelperBase.queryObjects(parent,
        UserDefinedCodeDef.USERDEFINEDCODE_DEF,
        UDFCode.getInternalDefaultLoadFields(),
        fields, whereClause, orderBy,
        new String[]{"ObjectId"},
        new String[]{"CodeTypeObjectId"},
        UDFCode.getInternalAllFieldsSet(),
        options, txId);
    else
      throw new BusinessObjectException("Invalid parent for this type of business object.");
  }

 @Override
 public BOIterator<UDFCode> load(
    Session session,
    String[] fields,
    ObjectId[] objectIDs)
      throws ServerException, NetworkException, BusinessObjectException
  {
    return UDFCode.load(session, fields, objectIDs);
  }

  @Override
  public UDFCode load(Session session, String[] fields, ObjectId objectID)
    throws ServerException, NetworkException, BusinessObjectException
  {
    return UDFCode.load(session, fields, objectID);
  }

  @Override
  public void update(Session session, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Same array conversion as create, so a wrong element type fails before the update call.
    UDFCode.update(session,
      (UDFCode[])objects.toArray(new UDFCode[objects.size()]));
  }

  @Override
  protected void updateObjects(Session session, List objects,
    PRequestOptions options, RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BOHelperBase.updateObjects(session,
      (UDFCode[])objects.toArray(new UDFCode[objects.size()]),
      options, txId);
  }

  @Override
  public void delete(Session session, List objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    UDFCode.delete(session,
      (UDFCode[])objects.toArray(new UDFCode[objects.size()]));
  }

  @Override
  public void delete(Session session, List objects, ObjectId replacement)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Always throws, whatever the arguments, because no replacement parent is accepted for this
    // type.
    throw new BusinessObjectException("UDFCode objects may not be deleted with a replacement parent.");
  }

  @Override
  protected void deleteObjects(
    Session session,
    List objects,
    PRequestOptions options,
    RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Deletes through the replacement-aware base call with a null replacement, in line with the
    // refusal in the replacement overload above.
    BOHelperBase.deleteObjectsWithReplacement(session,
      (UDFCode[])objects.toArray(new UDFCode[objects.size()]), null,
      options, txId);
  }

  @Override
  protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet row, int rowIdx)
    throws BusinessObjectException
  {
    // Delegates to createFromRowSet, so a null or empty row set yields null here too.
    return createFromRowSet(session, row, rowIdx);
  }
}
