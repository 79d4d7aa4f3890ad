package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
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
* The ResourceCodeTypeHelper is used to perform most actions on a set of 
* {@link com.pelsavia.integration.client.bo.object.ResourceCodeType ResourceCodeType} business objects, 
* such as retrieving them from the server, 
* deleting them, or creating new ones. This class may not
* be instantiated directly.
*/
public class ResourceCodeTypeHelper extends BOHelperImpl<ResourceCodeType> implements InternalBOHelper<ResourceCodeType>
{
/** 
 * The field names that are required when creating instances of this business object.
 */
@Override
public String[] getRequiredCreateFields()
{
    return ResourceCodeType.getRequiredCreateFields();
}
/**
 * The complete set of field names that can be retrieved for instances of this business object
 * using the load methods on ResourceCodeType.
 */
@Override
public String[] getAllFields()
{
    return ResourceCodeType.getAllFields();
}
/**
 * The subset of field names that can be retrieved for instances of this business object that
 * can also be used as filter fields when loading instances of ResourceCodeType.
 */
@Override
public String[] getFilterableFields()
{
    return ResourceCodeType.getFilterableFields();
}
/**
 * The complete set of field names that can be assigned to individual instances of this business 
 * object.
 */
@Override
public String[] getWritableFields()
{
    return ResourceCodeType.getWritableFields();
}
/**
 * The default set of field names that are retrieved by default for instances of this business 
 * object when the ResourceCodeType.load methods are used without explicitly
 * passing in a set of field names.
 */
@Override
public String[] getInternalDefaultLoadFields()
{
    return ResourceCodeType.getInternalDefaultLoadFields();
}
/**
 * The set of field names that must be included in the XML document created at the 
 * time of export of an object of this type, in order to be successful.
 */
@Override
public String[] getMinimumXMLExportFields()
{
    return ResourceCodeType.getMinimumXMLExportFields();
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
    // The main fields are the full field list, so any field added to ResourceCodeType also becomes
    // a main field.
    return ResourceCodeType.getAllFields();
}

/**
 * @return a {@link ResourceCodeTypeDef ResourceCodeTypeDef} for this business object.
 */
@Override
protected BusinessObjectDef getDef()
{
    return ResourceCodeTypeDef.RESOURCECODETYPE_DEF;
}
/**
 * Creates a new ResourceCodeType business object based on its receiver.
 * @return A new empty ResourceCodeType business object
 * @param session A handle to the <b>Session</b>
 */
@Override
public ResourceCodeType newBusinessObject(
    Session session
    )
{
    return new ResourceCodeType(session);
}
/**
 * Creates a new instance of a ResourceCodeType business object with the given ObjectId.
 * @param session   A handle to the <b>Session</b>
 * @param objectId  The ObjectId of the ResourceCodeType
 * @exception BusinessObjectException On error creating the ResourceCodeType
 */
@Override
public ResourceCodeType newBusinessObject(
    Session session,
    ObjectId objectId
    )
    throws BusinessObjectException
{
    return new ResourceCodeType(session, objectId);
}
/**
 * Protected method for instantiating a Business Object from the row of a PrmRowSet.
 * @param set The row set to use
 * @param row the row of data containing the field values
 * @return A new Business Object, or null if the row set is null or empty
 * @throws BusinessObjectException on any error creating the object
 */
protected ResourceCodeType newResourceCodeTypeFromRowSet(
    Session session,
    PrmRowSet set,
    int row
    )
    throws BusinessObjectException
{
    try 
    {
        // A null or empty row set gives null instead of an exception. A bad row index in a
        // non-empty set is left to the ResourceCodeType constructor, and that error is wrapped
        // below.
        if (set == null || set.size() == 0)
            return null;
        else
            return new ResourceCodeType(session, set, row);
    }
    catch (Exception e)
    {
        // Every exception, checked or unchecked, becomes BusinessObjectException with the original
        // kept as cause.
        throw new BusinessObjectException(e.getMessage(), e);
    }
}
/**
 * Creates an array of ResourceCodeType objects.
 * <B>Note: This returns an array, not a BOIterator.</B>
 * @param i The length of the array to created
 */
@Override
public ResourceCodeType[] createBusinessObjectArray(int i)
{
    // i must not be negative; a negative length throws NegativeArraySizeException.
    return new ResourceCodeType[i];
}
/** 
 * Loads ResourceCodeType objects of a specified type.
 *
 * @param  session The session object.
 * @param  sFields The fields to retrieve for the business objects.
 * @param  sWhereClause The filter applied to the properties of the business objects.
 * @param  sOrderBy The properties used to sort the business objects.  The importance 
 * of a property in the sort order is determined by the position.
 * @param  opt A PRequestOptions object, specifying paging and aliasing to apply
 * to this request, or null.
 * @param  txId Identifies an enterprise-wide tx (transaction) to which this request will belong, or null.
 * @return Iterator of ResourceCodeType objects.
 * @throws ServerException Server error.
 * @throws NetworkException Network error.
 * @throws BusinessObjectException BusinessObject specific error.
 */
@Override
public BOIterator<ResourceCodeType> load(
    Session session, 
    String[] sFields, 
    String sWhereClause, 
    String sOrderBy,
    PRequestOptions opt,
    RemoteTXId txId
    )
    throws ServerException, NetworkException, BusinessObjectException
{
    return BOHelperBase.queryObjectsWhere(session, ResourceCodeTypeDef.RESOURCECODETYPE_DEF, sFields, 
        ResourceCodeType.getInternalDefaultLoadFields(), ResourceCodeType.getInternalAllFieldsSet(), 
        sWhereClause, sOrderBy, opt, txId);
}
/** 
 * Loads ResourceCodeType objects with specified ObjectId values.
 * @param  session The session object.
 * @param  sFields The fields to retrieve for the business objects.
 * @param  objIds   An array of the <b>ObjectId</b>s for the objects to load.
 * @param  opt A PRequestOptions object, specifying paging and aliasing to apply
 * to this request, or null.
 * @param  txId Identifies an enterprise-wide tx (transaction) to which this request will belong, or null.
 * @return Iterator of ResourceCodeType objects.
 * @throws ServerException On server error.
 * @throws NetworkException On network error.
 * @throws BusinessObjectException If one or more ObjectIds given in objIds array do not match
 * existing objects.
 */
@Override
public BOIterator<ResourceCodeType> load(
    Session session,
    String[] sFields,
    ObjectId[] objIds,
    PRequestOptions opt,
    RemoteTXId txId
    )
    throws ServerException, NetworkException, BusinessObjectException
{
    return BOHelperBase.loadObjectsById(session, ResourceCodeTypeDef.RESOURCECODETYPE_DEF, sFields, 
        ResourceCodeType.getInternalDefaultLoadFields(), ResourceCodeType.getInternalAllFieldsSet(), objIds, opt, txId);
}
/**
 * Creates new ResourceCodeType objects and copies the fields of the passed BusinessObjects 
 * to the new object.
 * @param  session A reference to the current Session.
 * @param  list List of ResourceCodeType objects.
 * @returns Array of ObjectIds for the new ResourceCodeType objects.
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
    // The cast requires the list to hold only ResourceCodeType instances. Any other element makes
    // toArray throw ArrayStoreException. An empty list becomes an empty array.
    return ResourceCodeType.create(
        session, 
        (ResourceCodeType[])list.toArray(new ResourceCodeType[list.size()]));
}
/**
 * Create ResourceCodeType objects. 
 * @param  session A reference to the current Session.
 * @param  list List of ResourceCodeType objects.
 * @param  opt A PRequestOptions object, specifying paging and aliasing to apply
 * to this request, or null.
 * @param  txId Identifies an enterprise-wide tx (transaction) to which this request will belong, or null.
 * @returns Array of ObjectIds for the new ResourceCodeType objects.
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
    // The required create fields of this helper are sent with the objects.
    return BOHelperBase.createObjects(
        session, 
        getRequiredCreateFields(),
        (ResourceCodeType[])list.toArray(new ResourceCodeType[list.size()]), opt, txId);
}
/** 
 * @param  session The session object.
 * @param  parent The BusinessObject for which to obtain ResourceCodeType objects
 * @param  fields Array of desired fields for ResourceCodeType objects.
 * @param  sWhereClause Filter used to exclude objects from the returned iterator.
 * @param  sOrderBy      Clause specifying the order for the returned iterator.
 * @returns Iterator of business objects.
 * @throws com.pelsavia.ServerException Exceptions thrown by the server.
 * @throws com.pelsavia.integration.network.NetworkException Exceptions thrown by the network.
 * @throws BusinessObjectException Thrown if the parent is of an unsupported type, if filter string is 
 *     incorrectly formed or if session is not connected.
 */
@Override
public BOIterator<ResourceCodeType> load(
    Session session, 
    BusinessObject parent, 
    String[] fields, 
    String sWhereClause,
    String sOrderBy
    )
    throws ServerException, NetworkException, BusinessObjectException
{
    // With no parent, all code types are loaded through the session's enterprise load manager.
    // Only on this path are the filter and order arguments used.
    if (parent == null)
        return session.getEnterpriseLoadManager().loadResourceCodeTypes(fields, sWhereClause, sOrderBy);

    else if (parent instanceof ResourceCode)
    {
        // A code belongs to exactly one type, so only the field list is used here. sWhereClause
        // and sOrderBy are ignored, and the single result is wrapped as a one-item iterator.
        ResourceCodeType obj = ((ResourceCode)parent).loadResourceCodeType(fields);
        return new DetachedBOIterator<>(obj);
    }
    else if (parent instanceof ResourceCodeAssignment)
    {
        // An assignment also refers to one type, so this path behaves like the ResourceCode path:
        // the filter and order arguments are ignored.
        ResourceCodeType obj = ((ResourceCodeAssignment)parent).loadResourceCodeType(fields);
        return new DetachedBOIterator<>(obj);
    }
    else
        throw new BusinessObjectException("Invalid parent for this type of business object.");
}
/** 
 * @param  session The session object.
 * @param  parent The BusinessObject for which to obtain ResourceCodeType objects
 * @param  fields Array of desired fields for ResourceCodeType objects.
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
public BOIterator<ResourceCodeType> load(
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
        return BOHelperBase.queryObjectsWhere(session, ResourceCodeTypeDef.RESOURCECODETYPE_DEF,
            fields, ResourceCodeType.getInternalDefaultLoadFields(), 
            ResourceCodeType.getInternalAllFieldsSet(), sWhereClause, sOrderBy, opt, txId);

    else if (parent instanceof ResourceCode)
        return BOHelperBase.queryObjects(parent, ResourceCodeTypeDef.RESOURCECODETYPE_DEF, 
            ResourceCodeType.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy, 
            new String[] {"CodeTypeObjectId"}, new String[] {"ObjectId"},  
            ResourceCodeType.getInternalAllFieldsSet(), opt, txId);
    else if (parent instanceof ResourceCodeAssignment)
        return BOHelperBase.queryObjects(parent, ResourceCodeTypeDef.RESOURCECODETYPE_DEF,
            ResourceCodeType.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] {"ResourceCodeTypeObjectId"}, new String[] {"ObjectId"}, 
            ResourceCodeType.getInternalAllFieldsSet(), opt, txId);
    else
        throw new BusinessObjectException("Invalid parent for this type of business object.");
}

/** 
 * Loads ResourceCodeType objects with specified ObjectId values.
 * @param  session The session object.
 * @param  sFields The fields to retrieve for the business objects.
 * @param  objIds  The ObjectIds of the business objects to retrieve.
 * @returns Iterator of ResourceCodeType objects.
 * @throws ServerException Server error.
 * @throws NetworkException Network communications error.
 * @throws BusinessObjectException BusinessObject specific error, such as 
 * an ObjectId that doesn't represent an existing object.
 */
@Override
public BOIterator<ResourceCodeType> load(
    Session session,
    String[] sFields,
    ObjectId[] objIds
    )
    throws ServerException, NetworkException, BusinessObjectException
{
    return ResourceCodeType.load(session, sFields, objIds);
}
/** 
 * Loads a single ResourceCodeType object with specified ObjectId.
 * @param  session The session object.
 * @param  sFields The fields to retrieve for the business objects.
 * @param  objId ObjectId of the business object to retrieve.
 * @returns A single ResourceCodeType object.
 * @throws ServerException Server error.
 * @throws NetworkException Network communications error.
 * @throws BusinessObjectException BusinessObject specific error, such as 
 * an ObjectId that doesn't represent an existing object.
 */
@Override
public ResourceCodeType load(
    Session session,
    String[] sFields,
    ObjectId objId
    )
    throws ServerException, NetworkException, BusinessObjectException
{
    return ResourceCodeType.load(session, sFields, objId);
}
/**
 * Update ResourceCodeType objects.
 * @param  session A reference to the current Session.
 * @param  list List of ResourceCodeType objects.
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
    ResourceCodeType.update(
        session, 
        (ResourceCodeType[])list.toArray(new ResourceCodeType[list.size()]));
}
/**
 * Update ResourceCodeType objects.
 * @param  session A reference to the current Session.
 * @param  list List of ResourceCodeType objects.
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
        (ResourceCodeType[])list.toArray(new ResourceCodeType[list.size()]), opt, txId);
}
/**
 * Delete ResourceCodeType objects.
 * @param  list List of ResourceCodeType objects.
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
    ResourceCodeType.delete(
        session, 
        (ResourceCodeType[])list.toArray(new ResourceCodeType[list.size()]));
}
/**
 * Deleting ResourceCodeType objects with a replacement parent is not supported.
 * @param  list List of ResourceCodeType objects.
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
        "ResourceCodeType objects may not be deleted with a replacement parent.");
}
/**
 * Delete ResourceCodeType objects.
 * @param  list List of ResourceCodeType objects.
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
    // A null replacement parent means the types are deleted without moving anything to a new
    // parent.
    BOHelperBase.deleteObjectsWithReplacement(
        session, 
        (ResourceCodeType[])list.toArray(new ResourceCodeType[list.size()]), null, opt, txId);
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
    return newResourceCodeTypeFromRowSet(session, rowSet, rowIndex);
}
/**
 * Package-private helper constructor.
 */
ResourceCodeTypeHelper()
    throws BusinessObjectException
{
    // Unlike ResourceCodeHelper, this constructor sets no default parent class, fill-down fields,
    // driving references or ObjectId class names. The flags global and hierarchical are left as
    // the superclass sets them.
    super("ResourceCodeType", false, false, false);
    keyFields.add("ObjectId");
    pluralName = "ResourceCodeTypes";
    loggingFieldName = "Name";
    wsdlGroup = "Code";
    wsdlVersion = "V1";

    // The getter-side tables are sized 9 and the setter-side tables 5. Each size must equal the
    // number of fields registered below, since every index from 0 to size minus one is filled. A
    // new field needs the sizes raised and the next free index used.
    fieldIndexes = new HashMap<>(9);
    getters = new Method[9];
    fieldTypes = new int[9];
    writableFieldIndexes = new HashMap<>(5);
    setters = new Method[5];
    setterTypes = new int[5];


    // Each association names a load method on ResourceCodeType. ResourceCode appears twice: once
    // for root codes only and once for all codes of the type.
    addLoadAssociation("ResourceCode", "loadRootResourceCodes");
    addLoadAssociation("ResourceCode", "loadAllResourceCodes");
    addLoadAssociation("ResourceCodeAssignment", "loadResourceCodeAssignments");

    // field type codes: 2 boolean, 4 date, 9 int, 10 ObjectId, 12 string
    Class cls = ResourceCodeType.class;
    // Any method name that ResourceCodeType does not have as a public method raises
    // NoSuchMethodException. That stops the helper from being built at all, instead of leaving
    // partly filled tables.
    try 
    {
        // Getter slot n, fieldTypes[n] and the fieldIndexes entry for the same name must share one
        // index. For example, Length is 3, so looking up "Length" gives getter 3 and type code 9
        // (int). Reordering one of the three without the others would mismatch field, getter and
        // type.
        getters[0] = cls.getMethod("getObjectId", (Class[])null);
	fieldTypes[0] = 10;
	fieldIndexes.put("ObjectId", 0);
	getters[1] = cls.getMethod("getSequenceNumber", (Class[])null);
	fieldTypes[1] = 9;
	fieldIndexes.put("SequenceNumber", 1);
	getters[2] = cls.getMethod("getName", (Class[])null);
	fieldTypes[2] = 12;
	fieldIndexes.put("Name", 2);
	getters[3] = cls.getMethod("getLength", (Class[])null);
	fieldTypes[3] = 9;
	fieldIndexes.put("Length", 3);
	getters[4] = cls.getMethod("getIsSecureCode", (Class[])null);
	fieldTypes[4] = 2;
	fieldIndexes.put("IsSecureCode", 4);
	getters[5] = cls.getMethod("getCreateDate", (Class[])null);
	fieldTypes[5] = 4;
	fieldIndexes.put("CreateDate", 5);
	getters[6] = cls.getMethod("getLastUpdateDate", (Class[])null);
	fieldTypes[6] = 4;
	fieldIndexes.put("LastUpdateDate", 6);
	getters[7] = cls.getMethod("getCreateUser", (Class[])null);
	fieldTypes[7] = 12;
	fieldIndexes.put("CreateUser", 7);
	getters[8] = cls.getMethod("getLastUpdateUser", (Class[])null);
	fieldTypes[8] = 12;
	fieldIndexes.put("LastUpdateUser", 8);

	// Setter indexes are numbered separately from getter indexes. The first five fields appear in
	// the same order in both lists, so their numbers coincide. CreateDate through LastUpdateUser
	// (getters 5 to 8) have no setter and are read-only through this helper.
	setters[0] = cls.getMethod("setObjectId", objectIdClass);
	setterTypes[0] = 10;
	writableFieldIndexes.put("ObjectId", 0);
	// Length and SequenceNumber use the primitive int class, and IsSecureCode uses booleanClass.
	// The parameter type must match the declared setter exactly, or getMethod throws.
	setters[1] = cls.getMethod("setSequenceNumber", intPrimitiveClass);
	setterTypes[1] = 9;
	writableFieldIndexes.put("SequenceNumber", 1);
	setters[2] = cls.getMethod("setName", stringClass);
	setterTypes[2] = 12;
	writableFieldIndexes.put("Name", 2);
	setters[3] = cls.getMethod("setLength", intPrimitiveClass);
	setterTypes[3] = 9;
	writableFieldIndexes.put("Length", 3);
	setters[4] = cls.getMethod("setIsSecureCode", booleanClass);
	setterTypes[4] = 2;
	writableFieldIndexes.put("IsSecureCode", 4);
    }
    catch (NoSuchMethodException e)
    {
        throw new BusinessObjectException("Unable to initialize ResourceCodeTypeHelper object", e);
    }
    // These names are added only after the reflection tables are complete. Every writable field
    // except none is non-nullable: all five setter fields appear here.
    nonNullableFields.add("ObjectId");
    nonNullableFields.add("Length");
    nonNullableFields.add("IsSecureCode");
    nonNullableFields.add("SequenceNumber");
    nonNullableFields.add("Name");
    // This call comes last, after all field tables and field lists are set.
    cacheVarCharLengths();
}
}
