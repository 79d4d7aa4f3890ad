/*
 * Describes ResourceAssignmentCode objects to the generic helper machinery and routes bulk
 * operations on them. The package-private constructor fills shared lookup tables inherited from
 * BOHelperImpl: field-name indexes, reflective getters and setters with type codes, foreign-key
 * class names, load associations and non-nullable fields. The public load, create, update and
 * delete methods delegate to static methods on ResourceAssignmentCode or to the session's load
 * manager. The protected variants and the overloads taking PRequestOptions and RemoteTXId go
 * through BOHelperBase, always with AssignmentCodeDef.ASSIGNMENTCODE_DEF. Parent-based loads
 * choose their query by the runtime class of the parent and reject every other parent type.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.AssignmentCodeDef;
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
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCode;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeType;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Helper class to perform bulk operations on ResourceAssignmentCode objects.
 *
 * @see com.pelsavia.integration.client.bo.object.ResourceAssignmentCode
 * @see com.pelsavia.integration.client.bo.BOHelper
 * @see java.util.List
 */
public class ResourceAssignmentCodeHelper extends BOHelperImpl<ResourceAssignmentCode> implements InternalBOHelper<ResourceAssignmentCode> {
	/**
	 * Package-private, so instances are made only from within this package; any reflective lookup
	 * that fails aborts construction with a BusinessObjectException.
	 */
	ResourceAssignmentCodeHelper() throws BusinessObjectException {
		super("ResourceAssignmentCode", false, false, false);
/*
 * Initialize BOHelperImpl fields.
 */
		this.global = false;
		// ParentObjectId resolves to this same class (see the objectIdClassNames entries below),
		// which gives the parent/child tree that this flag declares.
		this.hierarchical = true;
		
		// ObjectId is the only key field registered here, and it is also listed as non-nullable
		// further down.
		this.keyFields.add("ObjectId");

		this.pluralName = "ResourceAssignmentCodes";
		this.defaultParentClassName = "ResourceAssignmentCodeType";
		this.loggingFieldName = "CodeValue";
		this.wsdlGroup = "Code";
		this.wsdlVersion = "V1";
/*
 * Initialize getter and setter lookup tables.
 */
		this.fieldIndexes = new HashMap(11);
		this.getters = new Method[11];
		this.fieldTypes = new int[11];
		this.writableFieldIndexes = new HashMap(6);
		this.setters = new Method[6];
		this.setterTypes = new int[6];
/*
 * Initialize any foreign key field used to relate this object to another object or
 * maintain a parent/child hierarchy.
 */		
		objectIdClassNames.put("CodeTypeObjectId", "ResourceAssignmentCodeType");
		// Codes can point to another ResourceAssignmentCode as parent; ParentObjectId is not added
		// to nonNullableFields, so it may stay empty.
		objectIdClassNames.put("ParentObjectId", "ResourceAssignmentCode");

/*
 * Initialize association field information to assist with helper level
 * loads.
 */
		this.addLoadAssociation("ResourceAssignmentCodeType", "loadResourceAssignmentCodeType");
		// The same target class is registered twice, under two different load method names, one
		// for the parent code and one for the child codes.
		this.addLoadAssociation("ResourceAssignmentCode", "loadParentAssignmentCode");
		this.addLoadAssociation("ResourceAssignmentCode", "loadAssignmentCodeChildren");
		this.addLoadAssociation("ResourceAssignmentCodeAssignment", "loadResourceAssignmentCodeAssignments");
		this.addLoadAssociation("ResourceAssignment", "loadResourceAssignments");
/*
 * Initialize any fill down fields, when present. 
 */
		fillDownFields = new String[] {
			"ResourceAssignmentCodeType.ObjectId->CodeTypeObjectId",
			"ParentObjectId"
		};
		// CodeTypeObjectId appears in objectIdClassNames, fillDownFields, drivingReferences,
		// referencedObjects and nonNullableFields, so renaming it means updating every one of
		// these entries.
		drivingReferences= new String[][] {
			{ "CodeTypeObjectId" }
		};
		referencedObjects.put("CodeTypeObjectId", "ResourceAssignmentCodeType");
/*
 * Initialize getter and setter methods.
 */
		Class<ResourceAssignmentCode> objClass = ResourceAssignmentCode.class;
		// Passing (Class[])null to getMethod looks up a method with no parameters. Each getter's
		// index is what fieldIndexes stores for its field name, and fieldTypes holds the type code
		// at the same index.
		try {
			getters[0] = objClass.getMethod("getCodeTypeObjectId", (Class[])null);
			fieldTypes[0] = 10;
			fieldIndexes.put("CodeTypeObjectId", 0);
			getters[1] = objClass.getMethod("getParentObjectId", (Class[])null);
			fieldTypes[1] = 10;
			fieldIndexes.put("ParentObjectId", 1);
			getters[2] = objClass.getMethod("getObjectId", (Class[])null);
			fieldTypes[2] = 10;
			fieldIndexes.put("ObjectId", 2);
			getters[3] = objClass.getMethod("getSequenceNumber", (Class[])null);
			fieldTypes[3] = 9;
			fieldIndexes.put("SequenceNumber", 3);
			getters[4] = objClass.getMethod("getCodeValue", (Class[])null);
			fieldTypes[4] = 12;
			fieldIndexes.put("CodeValue", 4);
			getters[5] = objClass.getMethod("getDescription", (Class[])null);
			fieldTypes[5] = 12;
			fieldIndexes.put("Description", 5);
			// The last five getters (CodeTypeName through LastUpdateUser) have no setter entries,
			// so those fields can be read but not written through these tables.
			getters[6] = objClass.getMethod("getCodeTypeName", (Class[])null);
			fieldTypes[6] = 12;
			fieldIndexes.put("CodeTypeName", 6);
			getters[7] = objClass.getMethod("getCreateDate", (Class[])null);
			fieldTypes[7] = 4;
			fieldIndexes.put("CreateDate", 7);
			getters[8] = objClass.getMethod("getLastUpdateDate", (Class[])null);
			fieldTypes[8] = 4;
			fieldIndexes.put("LastUpdateDate", 8);
			getters[9] = objClass.getMethod("getCreateUser", (Class[])null);
			fieldTypes[9] = 12;
			fieldIndexes.put("CreateUser", 9);
			getters[10] = objClass.getMethod("getLastUpdateUser", (Class[])null);
			fieldTypes[10] = 12;
			fieldIndexes.put("LastUpdateUser", 10);
			
			// Setter indexes 0 to 5 line up with getter indexes 0 to 5 for the same fields; for
			// example, SequenceNumber is index 3 in both tables with type code 9. The parameter
			// classes come from the base class, and SequenceNumber takes the primitive int class.
			setters[0] = objClass.getMethod("setCodeTypeObjectId", objectIdClass);
			setterTypes[0] = 10;
			writableFieldIndexes.put("CodeTypeObjectId", 0);
			setters[1] = objClass.getMethod("setParentObjectId", objectIdClass);
			setterTypes[1] = 10;
			writableFieldIndexes.put("ParentObjectId", 1);
			setters[2] = objClass.getMethod("setObjectId", objectIdClass);
			setterTypes[2] = 10;
			writableFieldIndexes.put("ObjectId", 2);
			setters[3] = objClass.getMethod("setSequenceNumber", intPrimitiveClass);
			setterTypes[3] = 9;
			writableFieldIndexes.put("SequenceNumber", 3);
			setters[4] = objClass.getMethod("setCodeValue", stringClass);
			setterTypes[4] = 12;
			writableFieldIndexes.put("CodeValue", 4);
			setters[5] = objClass.getMethod("setDescription", stringClass);
			setterTypes[5] = 12;
			writableFieldIndexes.put("Description", 5);

		}
		catch (NoSuchMethodException nsme) {
			throw new BusinessObjectException("Unable to initialize ResourceAssignmentCodeHelper object", nsme);
		}
		//Populate Non Nullable Fields
		nonNullableFields.add("ObjectId");
		nonNullableFields.add("CodeTypeObjectId");
		nonNullableFields.add("SequenceNumber");
		nonNullableFields.add("CodeValue");
		//Cache varchar field lengths.
		cacheVarCharLengths();
	}
/**
 * @see com.pelsavia.integration.client.bo.object.ResourceAssignmentCode#getRequiredCreateFields()
 */
	@Override
	public String[] getRequiredCreateFields() {
		// Each of these accessors returns the static field list kept on ResourceAssignmentCode, so
		// the helper and the object report the same names.
		return ResourceAssignmentCode.getRequiredCreateFields();
	}

/**
 * @see com.pelsavia.integration.client.bo.object.ResourceAssignmentCode#getAllFields()
 */
	@Override
	public String[] getAllFields() {
		return ResourceAssignmentCode.getAllFields();
	}

/**
 * @see com.pelsavia.integration.client.bo.object.ResourceAssignmentCode#getFilterableFields()
 */
	@Override
	public String[] getFilterableFields() {
		return ResourceAssignmentCode.getFilterableFields();
	}

/**
 * @see com.pelsavia.integration.client.bo.object.ResourceAssignmentCode#getWritableFields()
 */
	@Override
	public String[] getWritableFields() {
		return ResourceAssignmentCode.getWritableFields();
	}

/**
 * @see com.pelsavia.integration.client.bo.object.ResourceAssignmentCode#getInternalDefaultLoadFields()
 */
	@Override
	public String[] getInternalDefaultLoadFields() {
		return ResourceAssignmentCode.getInternalDefaultLoadFields();
	}

/**
 * @see com.pelsavia.integration.client.bo.object.ResourceAssignmentCode#getMinimumXMLExportFields()
 */
	@Override
	public String[] getMinimumXMLExportFields() {
		return ResourceAssignmentCode.getMinimumXMLExportFields();
	}

/**
 * @see com.pelsavia.integration.client.bo.object.ResourceAssignmentCode#getAllFields()
 */
	@Override
	public String[] getMainFields() {
		// Returns the same array source as getAllFields, so every field counts as a main field.
		return ResourceAssignmentCode.getAllFields();
	}

/**
 * @see com.pelsavia.integration.client.BOHelperBase#getDef()
 */
	@Override
	protected BusinessObjectDef getDef() {
		// The same definition constant is passed to every BOHelperBase call in this class.
		return AssignmentCodeDef.ASSIGNMENTCODE_DEF;
	}

/**
 * @see com.pelsavia.integration.client.bo.BOHelper#newBusinessObject(Session)
 */
	@Override
	public ResourceAssignmentCode newBusinessObject(Session session) {
		return new ResourceAssignmentCode(session);
	}
	
/**
 * @see com.pelsavia.integration.client.bo.BOHelper#newBusinessObject(Session,ObjectId)
 */
	@Override
	public ResourceAssignmentCode newBusinessObject(Session session, ObjectId objectId) 
		throws BusinessObjectException 

	{
		return new ResourceAssignmentCode(session, objectId);
	}

	/**
	 * Returns null for a null or zero-size row set before rowIndex is used. Any exception from
	 * building the object, including one caused by a bad rowIndex, is rethrown as a
	 * BusinessObjectException carrying the original message and cause.
	 */
	protected ResourceAssignmentCode newBusinessObjectFromRowSet19(Session session, PrmRowSet rowSet, int rowIndex) 
		throws BusinessObjectException 
		
	{
		try {
			if(rowSet == null || rowSet.size() == 0) {
				return null;
			}
			return new ResourceAssignmentCode(session, rowSet, rowIndex); 
		}
		catch (Exception ex) {
			throw new BusinessObjectException(ex.getMessage(), ex);
		}
	}
	
	
	@Override
	public ResourceAssignmentCode[] createBusinessObjectArray(int size) {
		// The new array is typed, so callers can fill it without casts; all of its entries start
		// as null.
		return new ResourceAssignmentCode[size];
	}
	
		
/**
 * @see com.pelsavia.integration.client.bo.BOHelper#load(Session,String[],String,String,PRequestOptions,RemoteTXId)
 */
	@Override
	public BOIterator<ResourceAssignmentCode> load(Session session, String[] fields, String whereClause, String orderBy, PRequestOptions options, RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException {
		// Passes the caller's fields together with the class's default-load list and full field
		// set, so that BOHelperBase gets everything it needs in one call.
		return BOHelperBase.queryObjectsWhere(session, AssignmentCodeDef.ASSIGNMENTCODE_DEF, fields, ResourceAssignmentCode.getInternalDefaultLoadFields(), ResourceAssignmentCode.getInternalAllFieldsSet(), whereClause, orderBy, options, txId);
	}
	
/**
 * @see com.pelsavia.integration.client.bo.BOHelper#load(Session,String[],ObjectId[],PRequestOptions,RemoteTXId)
 */
	@Override
	public BOIterator<ResourceAssignmentCode> load(Session session, String[] fields, ObjectId[] ids, PRequestOptions options, RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException {
		return BOHelperBase.loadObjectsById(session, AssignmentCodeDef.ASSIGNMENTCODE_DEF, fields, ResourceAssignmentCode.getInternalDefaultLoadFields(), ResourceAssignmentCode.getInternalAllFieldsSet(), ids, options, txId);
	}

/**
 * @see com.pelsavia.integration.client.bo.BOHelper#create(Session,List)
 */
	@Override
	public ObjectId[] create(Session session, List bos)
		throws ServerException, NetworkException, BusinessObjectException {
		// The list is copied into a typed array. An element that is not a ResourceAssignmentCode
		// makes toArray throw ArrayStoreException, and an empty list passes a zero-length array.
		return ResourceAssignmentCode.create(session, (ResourceAssignmentCode[])bos.toArray(new ResourceAssignmentCode[bos.size()]));
	}
	
/**
 * @see com.pelsavia.integration.client.bo.BOHelperImpl#createObjects(Session,List,PRequestOptions,RemoteTXId)
 */
	@Override
	protected ObjectId[] createObjects(Session session, List bos, PRequestOptions opt, RemoteTXId txId)

		throws ServerException, NetworkException, BusinessObjectException {

			// Unlike the public create above, this path passes the required-create field list
			// explicitly along with the request options and transaction id.
			return BOHelperBase.createObjects(session, getRequiredCreateFields(), (ResourceAssignmentCode[])bos.toArray(new ResourceAssignmentCode[bos.size()]), opt, txId);

	}
	
/**
 * @see com.pelsavia.integration.client.bo.BOHelper#load(Session,BusinessObject,String[],String,String)
 */
	@Override
	public BOIterator<ResourceAssignmentCode> load(Session session, BusinessObject parent, String[] fields, String whereClause, String orderBy)
		
		throws ServerException, NetworkException, BusinessObjectException
	{
		// The parent's runtime class chooses the source. A null parent loads across the
		// enterprise, and any other unlisted parent type raises an exception.
		if( parent == null )
		{
			return session.getEnterpriseLoadManager().loadResourceAssignmentCodes(fields, whereClause, orderBy);
		}
		else if( parent instanceof ResourceAssignmentCodeAssignment )
		{
			// Only fields reach the assignment's own load, so whereClause and orderBy are ignored
			// in this branch; the result is wrapped so that it matches the iterator type of the
			// other branches.
			return new DetachedBOIterator<ResourceAssignmentCode>(((ResourceAssignmentCodeAssignment)parent).loadResourceAssignmentCode(fields));
		}
		else if( parent instanceof ResourceAssignmentCodeType )
		{
			// For a code type parent, the filter and ordering are handed on to that type's own
			// loader.
			return ((ResourceAssignmentCodeType)parent).loadAllAssignmentCodes(fields, whereClause, orderBy);
		}
		else
		{
			throw new BusinessObjectException("Invalid parent for this type of business object.");
		}
	}
	
/**
 * @see com.pelsavia.integration.client.bo.BOHelper#load(Session,BusinessObject,String[],String,String,PRequestOptions,RemoteTXId)
 */
	@Override
	public BOIterator<ResourceAssignmentCode> load(Session session, BusinessObject parent, String[] fields, String whereClause, String orderBy, PRequestOptions options, RemoteTXId txId)
		
		throws ServerException, NetworkException, BusinessObjectException
	{
		// With no parent, this behaves exactly like the where-clause load above.
		if( parent == null )
		{
			return BOHelperBase.queryObjectsWhere(session, AssignmentCodeDef.ASSIGNMENTCODE_DEF, fields, ResourceAssignmentCode.getInternalDefaultLoadFields(), ResourceAssignmentCode.getInternalAllFieldsSet(), whereClause, orderBy, options, txId);
		}
		else if( parent instanceof ResourceAssignmentCodeAssignment )
		{
			// The two string arrays pair fields by position: the parent assignment's
			// ResourceAssignmentCodeObjectId is matched against this object's ObjectId.
			return BOHelperBase.queryObjects(parent, AssignmentCodeDef.ASSIGNMENTCODE_DEF, ResourceAssignmentCode.getInternalDefaultLoadFields(), fields, whereClause, orderBy, new String[] {"ResourceAssignmentCodeObjectId"}, new String[] {"ObjectId"}, ResourceAssignmentCode.getInternalAllFieldsSet(), options, txId);
		}
		else if( parent instanceof ResourceAssignmentCodeType )
		{
			// The parent type is joined by matching its ObjectId against this object's
			// CodeTypeObjectId, paired by position as above.
			return BOHelperBase.queryObjects(parent, AssignmentCodeDef.ASSIGNMENTCODE_DEF, ResourceAssignmentCode.getInternalDefaultLoadFields(), fields, whereClause, orderBy, new String[] {"ObjectId"}, new String[] {"CodeTypeObjectId"}, ResourceAssignmentCode.getInternalAllFieldsSet(), options, txId);
		}
		else
		{
			throw new BusinessObjectException("Invalid parent for this type of business object.");
		}
	}
	
/**
 * @see com.pelsavia.integration.client.bo.BOHelper#load(Session,String[],ObjectId[])
 */
	@Override
	public BOIterator<ResourceAssignmentCode> load(Session session, String[] fields, ObjectId[] ids)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Both id-based overloads delegate to static loaders on ResourceAssignmentCode without
		// options or transaction.
		return ResourceAssignmentCode.load(session, fields, ids);
	}

/**
 * @see com.pelsavia.integration.client.bo.BOHelper#load(Session,String[],ObjectId)
 */
	@Override
	public ResourceAssignmentCode load(Session session, String[] fields, ObjectId id)
		throws ServerException, NetworkException, BusinessObjectException
	{
		return ResourceAssignmentCode.load(session, fields, id);
	}

/**
 * @see com.pelsavia.integration.client.bo.BOHelper#update(Session,List)
 */
	@Override
	public void update(Session session, List bos)
		
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Uses the same typed-array copy as create, so the same ArrayStoreException rule applies.
		ResourceAssignmentCode.update(session, (ResourceAssignmentCode[])bos.toArray(new ResourceAssignmentCode[bos.size()]));
	}
	
/**
 * @see com.pelsavia.integration.client.bo.BOHelperImpl#updateObjects(Session,List,PRequestOptions,RemoteTXId)
 */
	@Override
	protected void updateObjects(Session session, List bos, PRequestOptions opt, RemoteTXId txId)
	
		throws ServerException, NetworkException, BusinessObjectException
	{
	
		// The option-aware update goes through BOHelperBase instead of the static
		// ResourceAssignmentCode.update.
		BOHelperBase.updateObjects(session, (ResourceAssignmentCode[])bos.toArray(new ResourceAssignmentCode[bos.size()]), opt, txId);
	
	}

/**
 * @see com.pelsavia.integration.client.bo.BOHelper#delete(Session,List)
 */
	@Override
	public void delete(Session session, List bos)
		
		throws ServerException, NetworkException, BusinessObjectException
	{
		ResourceAssignmentCode.delete(session, (ResourceAssignmentCode[])bos.toArray(new ResourceAssignmentCode[bos.size()]));
	}
	
/**
 * @see com.pelsavia.integration.client.bo.BOHelper#delete(Session,List,ObjectId)
 */
	@Override
	public void delete(Session session, List bos, ObjectId id)
		
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Always throws, whatever the list or id, so callers cannot choose a replacement parent
		// for these objects.
		throw new BusinessObjectException("ResourceAssignmentCode objects may not be deleted with a replacement parent.");
	}
	
/**
 * @see com.pelsavia.integration.client.bo.BOHelperImpl#deleteObjects(Session,List,PRequestOptions,RemoteTXId)
 */
	@Override
	protected void deleteObjects(Session session, List bos, PRequestOptions opt, RemoteTXId txId)
	
		throws ServerException, NetworkException, BusinessObjectException
	{
	
		// The replacement argument is fixed at null, which matches the refusal in delete(Session,
		// List, ObjectId) above.
		BOHelperBase.deleteObjectsWithReplacement(session, (ResourceAssignmentCode[])bos.toArray(new ResourceAssignmentCode[bos.size()]), null, opt, txId);
	
	}
	@Override
	protected BusinessObject newBusinessObjectFromRowSet(Session session,
			PrmRowSet rowSet, int rowIndex) throws BusinessObjectException {
		// Reuses the numbered variant, so the null-or-empty check and the exception wrapping apply
		// here as well; the result is returned as a plain BusinessObject.
		return this.newBusinessObjectFromRowSet19(session, rowSet, rowIndex);
		
	}
	
}
