package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.RoleRoleCodeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.Role;
import com.pelsavia.integration.client.bo.object.RoleCode;
import com.pelsavia.integration.client.bo.object.RoleCodeAssignment;
import com.pelsavia.integration.client.bo.object.RoleCodeType;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("rawtypes")
public class RoleCodeAssignmentHelper
	extends BOHelperImpl<RoleCodeAssignment>
	implements InternalBOHelper<RoleCodeAssignment>
{
	/**
	 * Create the RoleCodeAssignmentHelper.
	 */
	@SuppressWarnings("unchecked")
	RoleCodeAssignmentHelper()
		throws BusinessObjectException
	{
		// Two key fields are registered, RoleObjectId and RoleCodeTypeObjectId, and
		// RoleCodeObjectId is not among them. Changing which code an assignment points to, within
		// the same role and code type, leaves both key fields unchanged.
		super("RoleCodeAssignment", false, false, false);
		global = false;
		multiPartKey = true;
		keyFields.add("RoleObjectId");
		keyFields.add("RoleCodeTypeObjectId");
			
		pluralName = "RoleCodeAssignments";
		loggingFieldName = "";
		wsdlGroup = "Role";
		wsdlVersion = "V1";

		// The three getter-side sizes (13) must equal the number of getter registrations below.
		// The two setter-side sizes (2) must equal the setter registrations. Adding a field means
		// raising the matching sizes together, or an array store past the end fails construction.
		fieldIndexes = new HashMap<String, Integer>(13);
		getters = new Method[13];
		fieldTypes = new int[13];
		
		writableFieldIndexes = new HashMap<String, Integer>(2);
		setters = new Method[2];
		setterTypes = new int[2];

		// Each object id field is mapped to the business object type it refers to. The names must
		// match the type names used in the load associations below.
		objectIdClassNames.put("RoleCodeObjectId",
			"RoleCode");		
		objectIdClassNames.put("RoleCodeTypeObjectId",
			"RoleCodeType");		
		objectIdClassNames.put("RoleObjectId",
			"Role");		
	
		// Each association pairs a related type with the name of the load method on the assignment
		// class. A renamed method breaks the pairing, since it is referred to only by its string
		// name.
		addLoadAssociation("RoleCodeType", "loadRoleCodeType");
		addLoadAssociation("RoleCode", "loadRoleCode");
		addLoadAssociation("Role", "loadRole");	
	
		Class<RoleCodeAssignment> clazz = RoleCodeAssignment.class;

		// Field type codes: 10 = object id, 12 = string, 4 = date
		try
		{
			getters[0] = clazz.getMethod("getRoleObjectId", (Class[])null);
			fieldTypes[0] = 10;
			fieldIndexes.put("RoleObjectId", Integer.valueOf(0));

			getters[1] = clazz.getMethod("getRoleCodeTypeObjectId", (Class[])null);
			fieldTypes[1] = 10;
			fieldIndexes.put("RoleCodeTypeObjectId", Integer.valueOf(1));

			getters[2] = clazz.getMethod("getRoleCodeObjectId", (Class[])null);
			fieldTypes[2] = 10;
			fieldIndexes.put("RoleCodeObjectId", Integer.valueOf(2));

			getters[3] = clazz.getMethod("getRoleCodeTypeName", (Class[])null);
			fieldTypes[3] = 12;
			fieldIndexes.put("RoleCodeTypeName", Integer.valueOf(3));

			getters[4] = clazz.getMethod("getRoleCodeDescription", (Class[])null);
			fieldTypes[4] = 12;
			fieldIndexes.put("RoleCodeDescription", Integer.valueOf(4));

			getters[5] = clazz.getMethod("getRoleCodeValue", (Class[])null);
			fieldTypes[5] = 12;
			fieldIndexes.put("RoleCodeValue", Integer.valueOf(5));

			getters[6] = clazz.getMethod("getRoleName", (Class[])null);
			fieldTypes[6] = 12;
			fieldIndexes.put("RoleName", Integer.valueOf(6));

			getters[7] = clazz.getMethod("getRoleId", (Class[])null);
			fieldTypes[7] = 12;
			fieldIndexes.put("RoleId", Integer.valueOf(7));

			getters[8] = clazz.getMethod("getCreateDate", (Class[])null);
			fieldTypes[8] = 4;
			fieldIndexes.put("CreateDate", Integer.valueOf(8));

			getters[9] = clazz.getMethod("getLastUpdateDate", (Class[])null);
			fieldTypes[9] = 4;
			fieldIndexes.put("LastUpdateDate", Integer.valueOf(9));

			getters[10] = clazz.getMethod("getCreateUser", (Class[])null);
			fieldTypes[10] = 12;
			fieldIndexes.put("CreateUser", Integer.valueOf(10));

			getters[11] = clazz.getMethod("getLastUpdateUser", (Class[])null);
			fieldTypes[11] = 12;
			fieldIndexes.put("LastUpdateUser", Integer.valueOf(11));

			getters[12] = clazz.getMethod("getObjectId", (Class[])null);
			fieldTypes[12] = 10;
			fieldIndexes.put("ObjectId", Integer.valueOf(12));

			
			// Only RoleObjectId and RoleCodeObjectId get setters. RoleCodeTypeObjectId is a key
			// field and non-nullable, but it has no entry in writableFieldIndexes, so it cannot be
			// written through this helper.
			setters[0] = clazz.getMethod("setRoleObjectId", objectIdClass);
			setterTypes[0] = 10;
			writableFieldIndexes.put("RoleObjectId", Integer.valueOf(0));
			
			setters[1] = clazz.getMethod("setRoleCodeObjectId", objectIdClass);
			setterTypes[1] = 10;
			writableFieldIndexes.put("RoleCodeObjectId", Integer.valueOf(1));
			
		}
		catch (NoSuchMethodException e)
		{
			// A single misspelled or missing accessor name makes the whole helper fail to
			// construct, not just that one field.
			throw new BusinessObjectException(
				"Unable to initialize RoleCodeAssignmentHelper object", e);
		}

		// All three object id fields are non-nullable, even though only two of them are key
		// fields.
		nonNullableFields.add("RoleCodeObjectId");
		nonNullableFields.add("RoleCodeTypeObjectId");
		nonNullableFields.add("RoleObjectId");
		
		// This runs last in the constructor, after every field, getter and setter has been
		// registered.
		cacheVarCharLengths();
	}

	//-------------------------------------------------------------
	// Internal BOHelper Methods
	//-------------------------------------------------------------
	
	/**
	 * Get the array of field names that must be set when creating any new business object.
	 * 
	 * @return the array of field names that must be set when creating any new business object.
	 */
	@Override
	public String[] getRequiredCreateFields()
	{
		return RoleCodeAssignment.getRequiredCreateFields();
	}

	/**
	 * Get the array of all field names for this business object type.
	 * 
	 * @return the array of all field names for this business object type.
	 */
	@Override
	public String[] getAllFields()
	{
		return RoleCodeAssignment.getAllFields();
	}

	/**
	 * Get the array of field names that can be used as filters in queries against this business object type.
	 *
	 * @return the array of field names that can be used as filters in queries against this business object type.
	 */
	@Override
	public String[] getFilterableFields()
	{
		return RoleCodeAssignment.getFilterableFields();
	}
	
	/**
	 * Get the array of field names that can be set on existing business objects.
	 *
	 * @return the array of field names that can be set on existing business objects.
	 */
	@Override
	public String[] getWritableFields()
	{
		return RoleCodeAssignment.getWritableFields();
	}
	
	/**
	 * Get the default list of fields to be loaded.
	 *
	 * @return the default list of fields to be loaded.
	 */
	@Override
	public String[] getInternalDefaultLoadFields()
	{
		return RoleCodeAssignment.getInternalDefaultLoadFields();
	}
	
	/**
	 * Get the minimum list of fields used when exporting an XML document.
	 *
	 * @return the minimum list of fields used when exporting an XML document.
	 */
	@Override
	public String[] getMinimumXMLExportFields()
	{
		return RoleCodeAssignment.getMinimumXMLExportFields();
	}
	
	/**
	 * Get the default list of fields to load if no fields are specified.
	 *
	 * @return the default list of fields to load if no fields are specified.
	 * @see #load(Session, String[], ObjectId[])
	 * @see #load(Session, BusinessObject, String[], String, String)
	 * @see #load(Session, BusinessObject, String[], String, String, PRequestOptions, RemoteTXId)
	 */
	@Override
	public String[] getMainFields()
	{
		// This returns every field of the type, not the smaller internal default load list, so
		// loads that fall back to the main fields fetch everything.
		return RoleCodeAssignment.getAllFields();
	}

	//-------------------------------------------------------------
	// Inherited Methods
	//-------------------------------------------------------------
	
	/**
	 * Get the business object definition for this object type.
	 * 
	 * @return the business object definition for this object type.
	 */
	@Override
	protected BusinessObjectDef getDef()
	{
		// Loads, creates and queries in this helper all use this same definition, so they all
		// address the same stored data.
		return RoleRoleCodeDef.ROLEROLECODE_DEF;
	}
	
	/**
	 * Create a new, default RoleCodeAssignment object.
	 * 
	 * @param session the Session associated with this RoleCodeAssignment object.
	 */
	@Override
	public RoleCodeAssignment newBusinessObject(Session session)
	{
		return new RoleCodeAssignment(session);
	}
	        
	/**
	 * Create a RoleCodeAssignment object with only the specified
	 * object id.
	 * 
	 * @param session the Session associated with this RoleCodeAssignment object.
	 * @param id the object id for this RoleCodeAssignment object.
	 */
	@Override
	public RoleCodeAssignment newBusinessObject(Session session, ObjectId id) throws BusinessObjectException
	{
		// This builds an object carrying only the given id. Other fields stay unset until they are
		// loaded.
		return new RoleCodeAssignment(session, id);
	}
	
	/**
	 * Create a RoleCodeAssignment from a row set, or null if the row set is null or empty.
	 * 
	 * @param rs a PrmRowSet object
	 * @param session the Session associated with this RoleCodeAssignment object.
	 * @param iIndex an index in the row set.
	 */
	protected RoleCodeAssignment createFromRowSet(Session session, PrmRowSet rs, int iIndex)
		throws BusinessObjectException
	{
		try
		{
			// A null or empty row set yields null instead of an exception, so callers must check
			// for null. Any failure while building from a non-empty row set is rethrown as
			// BusinessObjectException with the original message and cause.
			if (rs == null || rs.size() == 0)
				return null;
			return new RoleCodeAssignment(session, rs, iIndex);
		}
		catch (Exception e)
		{
			throw new BusinessObjectException(e.getMessage(), e);
		}
	}	
	
	/**
	 * Create an array of RoleCodeAssignment.
	 * 
	 * @param iSize the size of the array to be created.
	 */
	@Override
	public RoleCodeAssignment[] createBusinessObjectArray(int iSize)
	{
		return new RoleCodeAssignment[iSize];
	}

	/**
	 * Load a set of RoleCodeAssignments associated with no parent object.
	 * 
	 * @param session the Session used to make the request to the server.
	 * @param fields the list of fields for each RoleCodeAssignment, including any child or related object fields.
	 * @param sWhereClause the Where clause that limits the set of RoleCodeAssignments to be returned. Null can be passed if no filter is required.
	 * @param sOrderBy the Order by clause that specifies the sort order for the RoleCodeAssignments that are returned. Null can be passed if no specific sort order is required.
	 * @param options additional request options that affect how the business object data is loaded.
	 * @return an iterator for the set of RoleCodeAssignments that satisfy the specified Where clause.
	 */
	@Override
	public BOIterator<RoleCodeAssignment> load(Session session, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// The caller's field list is sent together with the default load fields and the full field
		// set. When the caller names no fields the defaults apply, and names outside the full set
		// can be told apart from real fields.
		return BOHelperBase.queryObjectsWhere(session, RoleRoleCodeDef.ROLEROLECODE_DEF,
			fields, RoleCodeAssignment.getInternalDefaultLoadFields(), RoleCodeAssignment.getInternalAllFieldsSet(), sWhereClause,
			sOrderBy, options, txId);
	}

	/**
	 * Load a set of RoleCodeAssignments for specified object ids.
	 * 
	 * @param session the Session used to make the request to the server.
	 * @param fields the list of fields for each RoleCodeAssignment, including any child or related object fields.
	 * @param ids the ObjectIds for which the RoleCodeAssignment objects will be loaded.
	 * @param options additional request options that affect how the business object data is loaded.
	 * @return an iterator for the set of RoleCodeAssignments for the specified object ids.
	 */
	@Override
	public BOIterator<RoleCodeAssignment> load(Session session, String[] fields, ObjectId[] ids, PRequestOptions options, RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Loads by object id use the same default and full field sets as the where-clause query,
		// so both paths accept the same field names.
		return BOHelperBase.loadObjectsById(session, RoleRoleCodeDef.ROLEROLECODE_DEF,
			fields, RoleCodeAssignment.getInternalDefaultLoadFields(), RoleCodeAssignment.getInternalAllFieldsSet(), ids, options, txId);
	}
		
	/**
	 * Create a set of RoleCodeAssignment objects.
	 * 
	 * @param session the Session that is used to make the request to the server.
	 * @param bos a list of RoleCodeAssignment objects to create.
	 */
	@Override
	public ObjectId[] create(Session session, List bos)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// The sized array given to toArray fixes the element type. An element in the list that is
		// not a RoleCodeAssignment makes toArray throw ArrayStoreException before anything is sent
		// to the server.
		return RoleCodeAssignment.create(session, (RoleCodeAssignment[])bos.toArray(
			new RoleCodeAssignment[bos.size()]));
	}
	
	/**
	 * Create a set of RoleCodeAssignment objects.
	 * 
	 * @param session the Session that is used to make the request to the server.
	 * @param bos a list of RoleCodeAssignment objects to create.
	 * @param options additional request options for creating business objects.
	 * @return an array of ObjectId values for each RoleCodeAssignment that was created.
	 */
	@Override
	protected ObjectId[] createObjects(Session session, List bos, PRequestOptions options, RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// The required create fields are passed along so the shared create routine can check each
		// object before creating it.
		return BOHelperBase.createBusinessObjects(session, getRequiredCreateFields(),
			(RoleCodeAssignment[])bos.toArray(new RoleCodeAssignment[bos.size()]), options, txId);
	}

	/**
	 * Delete a set of RoleCodeAssignments associated with no parent object.
	 * 
	 * @param session the Session that is used to make the request to the server.
	 * @param bos a list of RoleCodeAssignment objects to delete.
	 */
	@Override
	public void delete(Session session, List bos)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Same conversion as create: every element of the list must be a RoleCodeAssignment.
		RoleCodeAssignment.delete(session, (RoleCodeAssignment[])bos.toArray(
			new RoleCodeAssignment[bos.size()]));
	}
	
	/**
	 * You cannot delete a set of RoleCodeAssignments using a replacement object.
	 * 
	 * @param session the Session that is used to make the request to the server.
	 * @param bos a list of RoleCodeAssignment objects to delete.
	 * @param replacement the ObjectId of a business object to replace the deleted objects.
	 */
	@Override
	@SuppressWarnings("unused")
	public void delete(Session session, List bos, ObjectId replacement)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// This always throws. Assignments cannot be moved to a replacement parent, so callers must
		// use the two-argument delete.
		throw new BusinessObjectException(
			"RoleCodeAssignment objects may not be deleted with a replacement parent.");
	}
	
	/**
	 * Delete a set of RoleCodeAssignments associated with no parent object.
	 * 
	 * @param session the Session that is used to make the request to the server.
	 * @param bos a list of RoleCodeAssignment objects to delete.
	 * @param options additional request options for deleting business objects.
	 */
	@Override
	protected void deleteObjects(Session session, List bos, PRequestOptions options, RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// A null replacement is passed, so this is an ordinary delete with nothing reassigned.
		BOHelperBase.deleteObjectsWithReplacement(session, (RoleCodeAssignment[])bos.toArray(
			new RoleCodeAssignment[bos.size()]), null, options, txId);		
	}

	/**
	 * Update a set of RoleCodeAssignments associated with no parent object.
	 * 
	 * @param session the Session that is used to make the request to the server.
	 * @param bos a list of RoleCodeAssignment objects to update.
	 */
	@Override
	public void update(Session session, List bos)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Same conversion as create: every element of the list must be a RoleCodeAssignment.
		RoleCodeAssignment.update(session, (RoleCodeAssignment[])bos.toArray(
			new RoleCodeAssignment[bos.size()]));
	}
	

	/**
	 * Update a set of RoleCodeAssignments associated with no parent object.
	 * 
	 * @param session the Session that is used to make the request to the server.
	 * @param bos a list of RoleCodeAssignment object to update.
	 * @param options additional request options for updating business objects.
	 */
	@Override
	protected void updateObjects(Session session, List bos, PRequestOptions options, RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		BOHelperBase.updateBusinessObjects(session, (RoleCodeAssignment[])bos.toArray(
			new RoleCodeAssignment[bos.size()]), options, txId);
	}

	/**
	 * Load a set of RoleCodeAssignments associated with an optional parent object.
	 * 
	 * @param session the Session that is used to make the request to the server.
	 * @param parent an optional parent business used to load the RoleCodeAssignment objects.
	 * @param fields the list of fields for each RoleCodeAssignment, including any child or related object fields.
	 * @param sWhereClause the Where clause that limits the set of RoleCodeAssignments to be returned. Null can be passed if no filter is required.
	 * @param sOrderBy the Order by clause that specifies the sort order for the RoleCodeAssignments that are returned. Null can be passed if no specific sort order is required.
	 * @return an iterator for the set of RoleCodeAssignments that satisfy the specified Where clause.
	 */
	@Override
	public BOIterator<RoleCodeAssignment> load(Session session, BusinessObject parent, String[] fields, String sWhereClause, String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// A null parent loads assignments across the whole enterprise rather than failing. Any
		// parent that is not a Role, RoleCodeType or RoleCode falls through to the exception
		// below.
		if (parent == null)
		{
			return session.getEnterpriseLoadManager().loadRoleCodeAssignments(
				fields, sWhereClause, sOrderBy);
		}
		
		if (parent instanceof Role)
			return ((Role)parent).loadRoleCodeAssignments(fields, sWhereClause, sOrderBy);
		else if (parent instanceof RoleCodeType)
			return ((RoleCodeType)parent).loadRoleCodeAssignments(fields, sWhereClause, sOrderBy);
		else if (parent instanceof RoleCode)
			return ((RoleCode)parent).loadRoleCodeAssignments(fields, sWhereClause, sOrderBy);
	
		throw new BusinessObjectException(
			"Invalid parent for this type of business object.");
	}

	/**
	 * Load a set of RoleCodeAssignments associated with an optional parent object.
	 * 
	 * @param session the Session that is used to make the request to the server.
	 * @param parent an optional parent business used to load the RoleCodeAssignment objects.
	 * @param fields the list of fields for each RoleCodeAssignment, including any child or related object fields.
	 * @param sWhereClause the Where clause that limits the set of RoleCodeAssignments to be returned.
	 * @param sOrderBy the Order by clause that specifies the sort order for the RoleCodeAssignments that are returned.
	 * @param options additional request options for loading business objects.
	 * @return an iterator for the set of RoleCodeAssignments that satisfy the specified Where clause.
	 */
	@Override
	public BOIterator<RoleCodeAssignment> load(Session session, BusinessObject parent, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// With no parent, this goes straight to a where-clause query against the definition. That
		// matches the parentless load overload that also takes options and a transaction id.
		if (parent == null)
		{
			return BOHelperBase.queryObjectsWhere(session, RoleRoleCodeDef.ROLEROLECODE_DEF, fields,
				RoleCodeAssignment.getInternalDefaultLoadFields(), RoleCodeAssignment.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
		}
		
		// Each entry in ids names a field on the parent, and the entry at the same position in
		// joins names the field on the assignment it is matched against. For a Role parent, the
		// Role's ObjectId is compared with each assignment's RoleObjectId. The two arrays must
		// stay the same length and in the same order.
		String[] ids = null;
		String[] joins = null;
		if (parent instanceof Role)
		{
			ids = new String[] { "ObjectId" };
			joins = new String[] { "RoleObjectId" };
		}
		else if (parent instanceof RoleCodeType)
		{
			ids = new String[] { "ObjectId" };
			joins = new String[] { "RoleCodeTypeObjectId" };
		}
		else if (parent instanceof RoleCode)
		{
			ids = new String[] { "ObjectId" };
			joins = new String[] { "RoleCodeObjectId" };
		}
		else
		{
			// Rejecting unknown parents here means queryObjects is only ever reached with ids and
			// joins both set.
			throw new BusinessObjectException(
				"Invalid parent for this type of business object.");
		}
		
		// The parent object itself is passed, not its session, so its id values can supply the
		// join.
		return BOHelperBase.queryObjects(parent, RoleRoleCodeDef.ROLEROLECODE_DEF,
			RoleCodeAssignment.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
			ids, joins, RoleCodeAssignment.getInternalAllFieldsSet(), options, txId);
	}
	
	/**
	 * Load a set of RoleCodeAssignments for specified object ids.
	 * 
	 * @param session the Session that is used to make the request to the server.
	 * @param fields the list of fields for each RoleCodeAssignment, including any child or related object fields.
	 * @param ids the ObjectIds for which the RoleCodeAssignments are to be loaded.
	 * @return an iterator for the set of RoleCodeAssignments for the specified object ids.
	 */
	@Override
	public BOIterator<RoleCodeAssignment> load(Session session, String[] fields, ObjectId[] ids)
		throws ServerException, NetworkException, BusinessObjectException
	{
		return RoleCodeAssignment.load(session, fields, ids);
	}

	/**
	 * Load a specified RoleCodeAssignment object.
	 * 
	 * @param id the ObjectId of the RoleCodeAssignment object to load.
	 * @return the loaded RoleCodeAssignment object.
	 */
	@Override
	public RoleCodeAssignment load(Session session, String[] fields,
		ObjectId id)
		throws ServerException, NetworkException, BusinessObjectException
	{
		return RoleCodeAssignment.load(session, fields, id);
	}

	/**
	 * Create a BusinessObject from a row set.
	 * 
	 * @param session the Session associated with the new RoleCodeAssignment.
	 * @param rs the PrmRowSet that contains the RoleCodeAssignment data.
	 * @return the new BusinessObject.
	 */
	@Override
	protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet rs, int iIndex)
		throws BusinessObjectException
	{
		// This returns whatever createFromRowSet returns, including null for a null or empty row
		// set.
		return createFromRowSet(session, rs, iIndex);
	}

}
