package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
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
import com.pelsavia.integration.client.bo.object.ResourceCode;
import com.pelsavia.integration.client.bo.object.ResourceCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceCodeType;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
* The ResourceCodeHelper is used to perform most actions on a set of 
* {@link com.pelsavia.integration.client.bo.object.ResourceCode ResourceCode} business objects, 
* such as retrieving them from the server, 
* deleting them, or creating new ones. This class may not
* be instantiated directly.
*/
public class ResourceCodeHelper extends BOHelperImpl<ResourceCode> implements InternalBOHelper<ResourceCode>
{
/** 
 * The field names that are required when creating instances of this business object.
 */
@Override
public String[] getRequiredCreateFields()
{
    return ResourceCode.getRequiredCreateFields();
}
/**
 * The complete set of field names that can be retrieved for instances of this business object
 * using the load methods on ResourceCode.
 */
@Override
public String[] getAllFields()
{
    return ResourceCode.getAllFields();
}
/**
 * The subset of field names that can be retrieved for instances of this business object that
 * can also be used as filter fields when loading instances of ResourceCode.
 */
@Override
public String[] getFilterableFields()
{
    return ResourceCode.getFilterableFields();
}
/**
 * The complete set of field names that can be assigned to individual instances of this business 
 * object.
 */
@Override
public String[] getWritableFields()
{
    return ResourceCode.getWritableFields();
}
/**
 * The default set of field names that are retrieved by default for instances of this business 
 * object when the ResourceCode.load methods are used without explicitly
 * passing in a set of field names.
 */
@Override
public String[] getInternalDefaultLoadFields()
{
    return ResourceCode.getInternalDefaultLoadFields();
}
/**
 * The set of field names that must be included in the XML document created at the 
 * time of export of an object of this type, in order to be successful.
 */
@Override
public String[] getMinimumXMLExportFields()
{
    return ResourceCode.getMinimumXMLExportFields();
}
/**
 * Returns the set of "main" field names.
 * For this business object these are the same as the field names returned by
 * {@link #getAllFields() getAllFields}.
 * @return Returns the set of field names that should be included as "main" table display 
 * fields for instances of this object.
 */
@Override
public String[] getMainFields()
{
    // The main fields are the full field list, so any field added to ResourceCode also becomes a
    // main field.
    return ResourceCode.getAllFields();
}

/**
 * @return a {@link ResourceCodeDef ResourceCodeDef} for this business object.
 */
@Override
protected BusinessObjectDef getDef()
{
    return ResourceCodeDef.RESOURCECODE_DEF;
}
/**
 * Creates a new ResourceCode business object based on its receiver.
 * @return A new empty ResourceCode business object
 * @param session A handle to the <b>Session</b>
 */
@Override
public ResourceCode newBusinessObject(
    Session session
    )
{
    return new ResourceCode(session);
}
/**
 * Creates a new instance of a ResourceCode business object with the given ObjectId.
 * @param session   A handle to the <b>Session</b>
 * @param objectId  The ObjectId of the ResourceCode
 * @exception BusinessObjectException On error creating the ResourceCode
 */
@Override
public ResourceCode newBusinessObject(
    Session session,
    ObjectId objectId
    )
    throws BusinessObjectException
{
    return new ResourceCode(session, objectId);
}
/**
 * Protected method for instantiating a Business Object from the row of a PrmRowSet.
 * @param set The row set to use
 * @param row the row of data containing the field values
 * @return A new Business Object, or null if the row set is null or empty
 * @throws BusinessObjectException on any error creating the object
 */
protected ResourceCode newResourceCodeFromRowSet(
    Session session,
    PrmRowSet set,
    int row
    )
    throws BusinessObjectException
{
    try 
    {
        // A null or empty row set gives null instead of an exception. A non-empty set with an
        // out-of-range row is left to the ResourceCode constructor, and that error is wrapped
        // below.
        if (set == null || set.size() == 0)
            return null;
        else
            return new ResourceCode(session, set, row);
    }
    catch (Exception e)
    {
        // Every exception, checked or unchecked, is rethrown as BusinessObjectException with the
        // original as cause, so callers deal with one exception type.
        throw new BusinessObjectException(e.getMessage(), e);
    }
}
/**
 * Creates an array of ResourceCode objects.
 * <B>Note: This returns an array, not a BOIterator.</B>
 * @param i The length of the array to created
 */
@Override
public ResourceCode[] createBusinessObjectArray(int i)
{
    // i must not be negative; a negative length throws NegativeArraySizeException.
    return new ResourceCode[i];
}
/** 
 * Loads ResourceCode objects of a specified type.
 *
 * @param  session The session object.
 * @param  sFields The fields to retrieve for the business objects.
 * @param  sWhereClause The filter applied to the properties of the business objects.
 * @param  sOrderBy The properties used to sort the business objects.  The importance 
 * of a property in the sort order is determined by the position.
 * @param  opt A PRequestOptions object, specifying paging and aliasing to apply
 * to this request, or null.
 * @param  txId Identifies an enterprise-wide tx (transaction) to which this request will belong, or null.
 * @return Iterator of ResourceCode objects.
 * @throws ServerException Server error.
 * @throws NetworkException Network error.
 * @throws BusinessObjectException BusinessObject specific error.
 */
@Override
public BOIterator<ResourceCode> load(
    Session session, 
    String[] sFields, 
    String sWhereClause, 
    String sOrderBy,
    PRequestOptions opt,
    RemoteTXId txId
    )
    throws ServerException, NetworkException, BusinessObjectException
{
    return BOHelperBase.queryObjectsWhere(session, ResourceCodeDef.RESOURCECODE_DEF, sFields, 
        ResourceCode.getInternalDefaultLoadFields(), ResourceCode.getInternalAllFieldsSet(), 
        sWhereClause, sOrderBy, opt, txId);
}
/** 
 * Loads ResourceCode objects with specified ObjectId values.
 * @param  session The session object.
 * @param  sFields The fields to retrieve for the business objects.
 * @param  objIds   An array of the <b>ObjectId</b>s for the objects to load.
 * @param  opt A PRequestOptions object, specifying paging and aliasing to apply
 * to this request, or null.
 * @param  txId Identifies an enterprise-wide tx (transaction) to which this request will belong, or null.
 * @return Iterator of ResourceCode objects.
 * @throws ServerException On server error.
 * @throws NetworkException On network error.
 * @throws BusinessObjectException If one or more ObjectIds given in objIds array do not match
 * existing objects.
 */
@Override
public BOIterator<ResourceCode> load(
    Session session,
    String[] sFields,
    ObjectId[] objIds,
    PRequestOptions opt,
    RemoteTXId txId
    )
    throws ServerException, NetworkException, BusinessObjectException
{
    return BOHelperBase.loadObjectsById(session, ResourceCodeDef.RESOURCECODE_DEF, sFields, 
        ResourceCode.getInternalDefaultLoadFields(), ResourceCode.getInternalAllFieldsSet(), objIds, opt, txId);
}
/**
 * Creates new ResourceCode objects and copies the fields of the passed BusinessObjects 
 * to the new object.
 * @param  session A reference to the current Session.
 * @param  list List of ResourceCode objects.
 * @returns Array of ObjectIds for the new ResourceCode objects.
 * @throws ServerException Server Error.
 * @throws NetworkException Network error.
 * @throws BusinessObjectException BusinessObject specific error.
 */
@Override
public ObjectId[] create(
    Session session,
    List list
    )
    throws ServerException, NetworkException, BusinessObjectException
{
    // The cast requires the list to hold only ResourceCode instances. Any other element makes
    // toArray throw ArrayStoreException. An empty list becomes an empty array.
    return ResourceCode.create(
        session, 
        (ResourceCode[])list.toArray(new ResourceCode[list.size()]));
}
/**
 * Create ResourceCode objects. 
 * @param  session A reference to the current Session.
 * @param  list List of ResourceCode objects.
 * @param  opt A PRequestOptions object, specifying paging and aliasing to apply
 * to this request, or null.
 * @param  txId Identifies an enterprise-wide tx (transaction) to which this request will belong, or null.
 * @returns Array of ObjectIds for the new ResourceCode objects.
 * @throws ServerException Server Error.
 * @throws NetworkException Network error.
 * @throws BusinessObjectException BusinessObject specific error.
 */
@Override
protected ObjectId[] createObjects(
    Session session,
    List list,
    PRequestOptions opt,
    RemoteTXId txId
    )
    throws ServerException, NetworkException, BusinessObjectException
{
    // The required create fields of this helper are passed along with the objects.
    return BOHelperBase.createObjects(
        session, 
        getRequiredCreateFields(),
        (ResourceCode[])list.toArray(new ResourceCode[list.size()]), opt, txId);
}
/** 
 * @param  session The session object.
 * @param  parent The BusinessObject for which to obtain ResourceCode objects
 * @param  fields Array of desired fields for ResourceCode objects.
 * @param  sWhereClause Filter used to exclude objects from the returned iterator.
 * @param  sOrderBy      Clause specifying the order for the returned iterator.
 * @returns Iterator of business objects.
 * @throws com.pelsavia.ServerException Exceptions thrown by the server.
 * @throws com.pelsavia.integration.network.NetworkException Exceptions thrown by the network.
 * @throws BusinessObjectException Thrown if the parent is of an unsupported type, if filter string is 
 *     incorrectly formed or if session is not connected.
 */
@Override
public BOIterator<ResourceCode> load(
    Session session, 
    BusinessObject parent, 
    String[] fields, 
    String sWhereClause,
    String sOrderBy
    )
    throws ServerException, NetworkException, BusinessObjectException
{
    // With no parent, all codes are loaded through the session's enterprise load manager. The
    // filter and order arguments are passed on only on this path and the ResourceCodeType path.
    if (parent == null)
        return session.getEnterpriseLoadManager().loadResourceCodes(fields, sWhereClause, sOrderBy);

    else if (parent instanceof ResourceCodeAssignment)
    {
        // An assignment refers to a single code, so only the field list is used here. sWhereClause
        // and sOrderBy have no effect, and the single object is wrapped as a one-item iterator.
        ResourceCode obj = ((ResourceCodeAssignment)parent).loadResourceCode(fields);
        return new DetachedBOIterator<>(obj);
    }
    else if (parent instanceof ResourceCodeType)
        return ((ResourceCodeType)parent).loadAllResourceCodes(fields, sWhereClause, sOrderBy);
    else
        throw new BusinessObjectException("Invalid parent for this type of business object.");
}
/** 
 * @param  session The session object.
 * @param  parent The BusinessObject for which to obtain ResourceCode objects
 * @param  fields Array of desired fields for ResourceCode objects.
 * @param  sWhereClause Filter used to exclude objects from the returned iterator.
 * @param  sOrderBy      Clause specifying the order for the returned iterator.
 * @param  opt A PRequestOptions object, specifying paging and aliasing to apply
 * to this request, or null.
 * @param  txId Identifies an enterprise-wide tx (transaction) to which this request will belong, or null.
 * @returns Iterator of business objects.
 * @throws com.pelsavia.ServerException Exceptions thrown by the server.
 * @throws com.pelsavia.integration.network.NetworkException Exceptions thrown by the network.
 * @throws BusinessObjectException Thrown if the parent is of an unsupported type, if filter string is 
 *     incorrectly formed or if session is not connected.
 */
@Override
public BOIterator<ResourceCode> load(
    Session session, 
    BusinessObject parent, 
    String[] fields, 
    String sWhereClause,
    String sOrderBy,
    PRequestOptions opt,
    RemoteTXId txId
    )
    throws ServerException, NetworkException, BusinessObjectException
{
    // With no parent, this is the same query as the unparented load with options and transaction.
    if (parent == null)
        return BOHelperBase.queryObjectsWhere(session, ResourceCodeDef.RESOURCECODE_DEF,
            fields, ResourceCode.getInternalDefaultLoadFields(), 
            ResourceCode.getInternalAllFieldsSet(), sWhereClause, sOrderBy, opt, txId);

    else if (parent instanceof ResourceCodeAssignment)
        return BOHelperBase.queryObjects(parent, ResourceCodeDef.RESOURCECODE_DEF, 
            ResourceCode.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, 
            new String[] {"ResourceCodeObjectId"}, new String[] {"ObjectId"},  
            ResourceCode.getInternalAllFieldsSet(), opt, txId);
    else if (parent instanceof ResourceCodeType)
        return BOHelperBase.queryObjects(parent, ResourceCodeDef.RESOURCECODE_DEF,
            ResourceCode.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] {"ObjectId"}, new String[] {"CodeTypeObjectId"}, 
            ResourceCode.getInternalAllFieldsSet(), opt, txId);
    else
        throw new BusinessObjectException("Invalid parent for this type of business object.");
}

/** 
 * Loads ResourceCode objects with specified ObjectId values.
 * @param  session The session object.
 * @param  sFields The fields to retrieve for the business objects.
 * @param  objIds  The ObjectIds of the business objects to retrieve.
 * @returns Iterator of ResourceCode objects.
 * @throws ServerException Server error.
 * @throws NetworkException Network communications error.
 * @throws BusinessObjectException BusinessObject specific error, such as 
 * an ObjectId that doesn't represent an existing object.
 */
@Override
public BOIterator<ResourceCode> load(
    Session session,
    String[] sFields,
    ObjectId[] objIds
    )
    throws ServerException, NetworkException, BusinessObjectException
{
    return ResourceCode.load(session, sFields, objIds);
}
/** 
 * Loads a single ResourceCode object with specified ObjectId.
 * @param  session The session object.
 * @param  sFields The fields to retrieve for the business objects.
 * @param  objId ObjectId of the business object to retrieve.
 * @returns A single ResourceCode object.
 * @throws ServerException Server error.
 * @throws NetworkException Network communications error.
 * @throws BusinessObjectException BusinessObject specific error, such as 
 * an ObjectId that doesn't represent an existing object.
 */
@Override
public ResourceCode load(
    Session session,
    String[] sFields,
    ObjectId objId
    )
    throws ServerException, NetworkException, BusinessObjectException
{
    return ResourceCode.load(session, sFields, objId);
}
/**
 * Update ResourceCode objects.
 * @param  session A reference to the current Session.
 * @param  list List of ResourceCode objects.
 * @throws ServerException Server Error.
 * @throws NetworkException Network error.
 * @throws BusinessObjectException BusinessObject specific error.
 */
@Override
public void update(
    Session session,
    List list
    )
    throws ServerException, NetworkException, BusinessObjectException
{
    ResourceCode.update(
        session, 
        (ResourceCode[])list.toArray(new ResourceCode[list.size()]));
}
/**
 * Update ResourceCode objects.
 * @param  session A reference to the current Session.
 * @param  list List of ResourceCode objects.
 * @param  opt A PRequestOptions object, specifying paging and aliasing to apply
 * to this request, or null.
 * @param  txId Identifies an enterprise-wide tx (transaction) to which this request will belong, or null.
 * @throws ServerException Server Error.
 * @throws NetworkException Network error.
 * @throws BusinessObjectException BusinessObject specific error.
 */
@Override
protected void updateObjects(
    Session session,
    List list,
    PRequestOptions opt,
    RemoteTXId txId
    )
    throws ServerException, NetworkException, BusinessObjectException
{
    BOHelperBase.updateObjects(
        session, 
        (ResourceCode[])list.toArray(new ResourceCode[list.size()]), opt, txId);
}
/**
 * Delete ResourceCode objects.
 * @param  list List of ResourceCode objects.
 * @param  session A reference to the current Session.
 * @throws ServerException Server Error.
 * @throws NetworkException Network error.
 * @throws BusinessObjectException BusinessObject specific error.
 */
@Override
public void delete(
    Session session,
    List list
    )
    throws ServerException, NetworkException, BusinessObjectException
{
    ResourceCode.delete(
        session, 
        (ResourceCode[])list.toArray(new ResourceCode[list.size()]));
}
/**
 * Deleting ResourceCode objects with a replacement parent is not supported.
 * @param  list List of ResourceCode objects.
 * @param  session A reference to the current Session.
 * @param  replacementParent The ObjectId of the replacement parent.
 * @throws BusinessObjectException Always.
 */
@Override
public void delete(
    Session session,
    List list,
    ObjectId replacementParent
    )
    throws ServerException, NetworkException, BusinessObjectException
{
    // This is thrown on every call, whatever the arguments, before any request is made.
    throw new BusinessObjectException(  
        "ResourceCode objects may not be deleted with a replacement parent.");
}
/**
 * Delete ResourceCode objects.
 * @param  list List of ResourceCode objects.
 * @param  session A reference to the current Session.
 * @param  opt A PRequestOptions object, specifying paging and aliasing to apply
 * to this request, or null.
 * @param  txId Identifies an enterprise-wide tx (transaction) to which this request will belong, or null.
 * @throws ServerException Server Error.
 * @throws NetworkException Network error.
 * @throws BusinessObjectException BusinessObject specific error.
 */
@Override
protected void deleteObjects(
    Session session,
    List list,
    PRequestOptions opt,
    RemoteTXId txId
    )
    throws ServerException, NetworkException, BusinessObjectException
{
    // A null replacement parent means the objects are deleted without moving anything to a new
    // parent.
    BOHelperBase.deleteObjectsWithReplacement(
        session, 
        (ResourceCode[])list.toArray(new ResourceCode[list.size()]), null, opt, txId);
}
/**
 * Implementation of newBusinessObjectFromRowSet() required by all subclasses of BOHelperImpl.
 */
@Override
protected BusinessObject newBusinessObjectFromRowSet(
    Session session,
    PrmRowSet rowSet,
    int rowIndex
    )
    throws BusinessObjectException
{
    return newResourceCodeFromRowSet(session, rowSet, rowIndex);
}
/**
 * Package-private helper constructor.
 */
ResourceCodeHelper()
    throws BusinessObjectException
{
    // The constructor is package-private, so instances come only from code in this package.
    super("ResourceCode", false, false, false);
    global = false;
    hierarchical = true;
    keyFields.add("ObjectId");
    pluralName = "ResourceCodes";
    defaultParentClassName = "ResourceCodeType";
    loggingFieldName = "CodeValue";
    wsdlGroup = "Code";
    wsdlVersion = "V1";

    // The getter-side tables are sized 12 and the setter-side tables 6. Each size must equal the
    // number of fields registered in the try block below, because every index from 0 to size minus
    // one is filled and used as a slot. To add a field, raise the matching sizes and register it
    // at the next free index.
    fieldIndexes = new HashMap<>(12);
    getters = new Method[12];
    fieldTypes = new int[12];
    writableFieldIndexes = new HashMap<>(6);
    setters = new Method[6];
    setterTypes = new int[6];

    // ParentObjectId refers back to ResourceCode. Together with hierarchical = true, this lets a
    // code sit under another code.
    objectIdClassNames.put("CodeTypeObjectId", "ResourceCodeType");
    objectIdClassNames.put("ParentObjectId", "ResourceCode");

    // Each association names a load method on ResourceCode. ResourceCode appears twice: once for
    // the parent code and once for the child codes.
    addLoadAssociation("ResourceCodeType", "loadResourceCodeType");
    addLoadAssociation("ResourceCode", "loadParentResourceCode");
    addLoadAssociation("ResourceCode", "loadResourceCodeChildren");
    addLoadAssociation("ResourceCodeAssignment", "loadResourceCodeAssignments");
    addLoadAssociation("Resource", "loadResources");

    // The first entry uses "source->target" form: it copies the parent ResourceCodeType's ObjectId
    // into CodeTypeObjectId. ParentObjectId is listed by name alone.
    fillDownFields = new String[] { 
        "ResourceCodeType.ObjectId->CodeTypeObjectId",
	"ParentObjectId"
    };
    // CodeTypeObjectId is the only driving reference. This matches the default parent class
    // ResourceCodeType set above.
    drivingReferences = new String[][] { {"CodeTypeObjectId"} };
    referencedObjects.put("CodeTypeObjectId", "ResourceCodeType");

    // field type codes: 4 date, 9 int, 10 ObjectId, 12 string
    Class cls = ResourceCode.class;
    // If any getter or setter named here is not a public method of ResourceCode, getMethod throws
    // NoSuchMethodException. That fails construction of the whole helper instead of leaving a
    // partly filled table.
    try 
    {
        // Getter slot n, fieldTypes[n] and the fieldIndexes entry for the same name must all use
        // one index. Here CodeTypeObjectId is 0, so looking up that name gives getter 0 and type
        // code 10 (ObjectId). Reordering one of the three lines without the other two would pair a
        // field with the wrong getter or type.
        getters[0] = cls.getMethod("getCodeTypeObjectId", (Class[])null);
	fieldTypes[0] = 10;
	fieldIndexes.put("CodeTypeObjectId", 0);
	getters[1] = cls.getMethod("getParentObjectId", (Class[])null);
	fieldTypes[1] = 10;
	fieldIndexes.put("ParentObjectId", 1);
	getters[2] = cls.getMethod("getObjectId", (Class[])null);
	fieldTypes[2] = 10;
	fieldIndexes.put("ObjectId", 2);
	getters[3] = cls.getMethod("getSequenceNumber", (Class[])null);
	fieldTypes[3] = 9;
	fieldIndexes.put("SequenceNumber", 3);
	getters[4] = cls.getMethod("getCodeValue", (Class[])null);
	fieldTypes[4] = 12;
	fieldIndexes.put("CodeValue", 4);
	getters[5] = cls.getMethod("getDescription", (Class[])null);
	fieldTypes[5] = 12;
	fieldIndexes.put("Description", 5);
	getters[6] = cls.getMethod("getCodeTypeName", (Class[])null);
	fieldTypes[6] = 12;
	fieldIndexes.put("CodeTypeName", 6);
	getters[7] = cls.getMethod("getCodeConcatName", (Class[])null);
	fieldTypes[7] = 12;
	fieldIndexes.put("CodeConcatName", 7);
	getters[8] = cls.getMethod("getCreateDate", (Class[])null);
	fieldTypes[8] = 4;
	fieldIndexes.put("CreateDate", 8);
	getters[9] = cls.getMethod("getLastUpdateDate", (Class[])null);
	fieldTypes[9] = 4;
	fieldIndexes.put("LastUpdateDate", 9);
	getters[10] = cls.getMethod("getCreateUser", (Class[])null);
	fieldTypes[10] = 12;
	fieldIndexes.put("CreateUser", 10);
	getters[11] = cls.getMethod("getLastUpdateUser", (Class[])null);
	fieldTypes[11] = 12;
	fieldIndexes.put("LastUpdateUser", 11);

	// Setter indexes are numbered separately from getter indexes. CodeValue is getter 4 and setter
	// 4 only because the first six fields come in the same order in both lists. CodeTypeName
	// through LastUpdateUser (getters 6 to 11) have no setter, so this helper can read them but
	// not write them.
	setters[0] = cls.getMethod("setCodeTypeObjectId", objectIdClass);
	setterTypes[0] = 10;
	writableFieldIndexes.put("CodeTypeObjectId", 0);
	setters[1] = cls.getMethod("setParentObjectId", objectIdClass);
	setterTypes[1] = 10;
	writableFieldIndexes.put("ParentObjectId", 1);
	setters[2] = cls.getMethod("setObjectId", objectIdClass);
	setterTypes[2] = 10;
	writableFieldIndexes.put("ObjectId", 2);
	// SequenceNumber is set through a primitive int parameter, so the lookup uses the primitive
	// class. Asking for a boxed Integer parameter would not match, and getMethod would throw.
	setters[3] = cls.getMethod("setSequenceNumber", intPrimitiveClass);
	setterTypes[3] = 9;
	writableFieldIndexes.put("SequenceNumber", 3);
	setters[4] = cls.getMethod("setCodeValue", stringClass);
	setterTypes[4] = 12;
	writableFieldIndexes.put("CodeValue", 4);
	setters[5] = cls.getMethod("setDescription", stringClass);
	setterTypes[5] = 12;
	writableFieldIndexes.put("Description", 5);
    }
    catch (NoSuchMethodException e)
    {
        throw new BusinessObjectException("Unable to initialize ResourceCodeHelper object", e);
    }
    // These checks run only after the reflection tables are built. CodeConcatName is non-nullable
    // even though it has no setter, so its value can only come from loaded data.
    nonNullableFields.add("ObjectId");
    nonNullableFields.add("CodeTypeObjectId");
    nonNullableFields.add("SequenceNumber");
    nonNullableFields.add("CodeValue");
    nonNullableFields.add("CodeConcatName");
    // This call comes last, after every field table and field list above is in place.
    cacheVarCharLengths();
}
}
