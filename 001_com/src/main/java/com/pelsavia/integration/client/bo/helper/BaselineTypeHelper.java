/*
 * Tells the business-object framework how to handle BaselineType records: seven readable fields,
 * of which only ObjectId, SequenceNumber and Name are writable, plus the CRUD calls that move them
 * to and from the server. The constructor builds reflection tables mapping field names to indexes
 * into parallel getter and setter arrays, and registers a load association with BaselineProject.
 * Loads accept either no parent or a BaselineProject parent. Public CRUD methods forward to
 * BaselineType's static methods, while the protected option- and transaction-aware ones go to
 * BOHelperBase with BaselineTypeDef.BASELINETYPE_DEF.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.BaselineTypeDef;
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
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.BaselineType;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class BaselineTypeHelper extends BOHelperImpl<BaselineType> implements InternalBOHelper<BaselineType> {

	/**
	 * Package-private; construction fails with BusinessObjectException if BaselineType lacks any
	 * of the named accessors.
	 */
	BaselineTypeHelper() throws BusinessObjectException {

		super("BaselineType", false, false, false);

		keyFields.add("ObjectId");

		pluralName = "BaselineTypes";
		loggingFieldName = "";
		wsdlGroup = "AdminCategory";
		wsdlVersion = "V1";
		
		// Initialize the structures to map from Field names to methods etc.

		fieldIndexes = new HashMap<String, Integer>(7);

		// getters and fieldTypes are parallel arrays indexed through fieldIndexes, for example
		// "LastUpdateUser" maps to 6 and reads through getters[6].
		getters = new Method[7];
		fieldTypes = new int[7];

		// Only three fields are writable, so the setter tables have three slots. Indexes 0 to 2
		// match the getter indexes, while CreateDate, LastUpdateDate, CreateUser and
		// LastUpdateUser have getters but no entry in writableFieldIndexes.
		writableFieldIndexes = new HashMap<String, Integer>(3);

		setters = new Method[3];
		setterTypes = new int[3];
		
		// Add Load Associations
		addLoadAssociation("BaselineProject", "loadBaselineProjects");

		Class<BaselineType> boClass = BaselineType.class;
		try {
			// A null parameter-type array makes getMethod find the no-argument getter.
			getters[0] = boClass.getMethod("getObjectId", (Class[]) null);
			fieldTypes[0] = 10;
			fieldIndexes.put("ObjectId", 0);
			getters[1] = boClass.getMethod("getSequenceNumber", (Class[]) null);
			fieldTypes[1] = 9;
			fieldIndexes.put("SequenceNumber", 1);
			getters[2] = boClass.getMethod("getName", (Class[]) null);
			fieldTypes[2] = 12;
			fieldIndexes.put("Name", 2);
			getters[3] = boClass.getMethod("getCreateDate", (Class[]) null);
			fieldTypes[3] = 4;
			fieldIndexes.put("CreateDate", 3);
			getters[4] = boClass.getMethod("getLastUpdateDate", (Class[]) null);
			fieldTypes[4] = 4;
			fieldIndexes.put("LastUpdateDate", 4);
			getters[5] = boClass.getMethod("getCreateUser", (Class[]) null);
			fieldTypes[5] = 12;
			fieldIndexes.put("CreateUser", 5);
			getters[6] = boClass.getMethod("getLastUpdateUser", (Class[]) null);
			fieldTypes[6] = 12;
			fieldIndexes.put("LastUpdateUser", 6);


			setters[0] = boClass.getMethod("setObjectId", objectIdClass);
			setterTypes[0] = 10;
			writableFieldIndexes.put("ObjectId", 0);
			// Parameter types must match the declarations exactly, so setSequenceNumber is looked
			// up with the primitive int class and setName with the String class.
			setters[1] = boClass.getMethod("setSequenceNumber", intPrimitiveClass);
			setterTypes[1] = 9;
			writableFieldIndexes.put("SequenceNumber", 1);
			setters[2] = boClass.getMethod("setName", stringClass);
			setterTypes[2] = 12;
			writableFieldIndexes.put("Name", 2);

		} catch (NoSuchMethodException e) {
			throw new BusinessObjectException("Unable to initialize BaselineTypeHelper object", e);
		}


		// Prepare the BO definition
		nonNullableFields.add("ObjectId");
		// All three writable fields are non-nullable; the four audit fields are read-only and not
		// listed.
		nonNullableFields.add("SequenceNumber");
		nonNullableFields.add("Name");
		// Runs last, once the field tables and the non-nullable set are complete.
		cacheVarCharLengths();			
	}


	//---------------------------------------------------------------------------------------------
	// Public Methods
	//---------------------------------------------------------------------------------------------

	@Override
	public String[] getRequiredCreateFields() {
		return BaselineType.getRequiredCreateFields();
	}

	@Override
	public String[] getAllFields() {
		return BaselineType.getAllFields();
	}

	@Override
	public String[] getFilterableFields() {
		return BaselineType.getFilterableFields();
	}

	@Override
	public String[] getWritableFields() {
		return BaselineType.getWritableFields();
	}

	@Override
	public String[] getInternalDefaultLoadFields() {
		return BaselineType.getInternalDefaultLoadFields();
	}

	@Override
	public String[] getMinimumXMLExportFields() {
		return BaselineType.getMinimumXMLExportFields();
	}



	@Override
	public String[] getMainFields() {
		// Main fields are the full field list, the same array that getAllFields returns.
		return BaselineType.getAllFields();
	}

	//---------------------------------------------------------------------------------------------
	// Protected/Private Methods
	//---------------------------------------------------------------------------------------------

	@Override
	protected BusinessObjectDef getDef() {
		return BaselineTypeDef.BASELINETYPE_DEF;
	}

	/**
	 * A null or empty row set yields null. Any exception from the BaselineType constructor is
	 * rewrapped as BusinessObjectException with the same message and cause.
	 */
	protected BaselineType newBaselineTypeFromRowSet(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException {
		try {
			if (rowSet == null || rowSet.size() == 0) 
				return null;
			else
				return new BaselineType(session, rowSet, iIndex);
		} catch (Exception e) {
			throw new BusinessObjectException(e.getMessage(), e);
		}
	}

	@Override
	public BaselineType newBusinessObject(Session session) {
		return new BaselineType(session);
	}

	@Override
	public BaselineType newBusinessObject(Session session, ObjectId objectId) throws BusinessObjectException {
		return new BaselineType(session, objectId);
	}

	@Override
	public BaselineType[] createBusinessObjectArray(int iSize) {
		return new BaselineType[iSize];
	}

	@Override
	public BOIterator<BaselineType> load(Session session, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId) 
	throws ServerException, NetworkException, BusinessObjectException {
		
		// The shared query routine receives the requested fields plus BaselineType's default load
		// fields and full field set.
		return BOHelperBase.queryObjectsWhere(session, BaselineTypeDef.BASELINETYPE_DEF, fields, 
				BaselineType.getInternalDefaultLoadFields(), BaselineType.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);		
	}

	@Override
	public BOIterator<BaselineType> load(Session session, String[] fields, ObjectId[] objIds, PRequestOptions options, RemoteTXId txId) 
	throws ServerException, NetworkException, BusinessObjectException {

		return BOHelperBase.loadObjectsById(session, BaselineTypeDef.BASELINETYPE_DEF, fields, 
				BaselineType.getInternalDefaultLoadFields(), BaselineType.getInternalAllFieldsSet(), objIds, options, txId);	
	}

	@Override
	public ObjectId[] create(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException {
		// The raw list must contain only BaselineType instances, or toArray throws
		// ArrayStoreException.
		BaselineType[] boArray = (BaselineType[]) alObjects.toArray(new BaselineType[alObjects.size()]);
		return BaselineType.create(session, boArray);
	}

	@Override
	protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt, 
			RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
		BaselineType[] boArray =  (BaselineType[]) alObjects.toArray(new BaselineType[alObjects.size()]);
		// Passes the required create fields to the shared routine with the options and transaction
		// id.
		return BOHelperBase.createObjects(session, getRequiredCreateFields(), boArray, opt, txId);
	}

	@Override
	public BOIterator<BaselineType> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy)
	throws ServerException, NetworkException, BusinessObjectException {	

		// A null parent loads through the session's enterprise load manager. A BaselineProject
		// parent wraps the result of that project's loadBaselineType in a DetachedBOIterator, and
		// the where and order-by arguments are not used on that path. Any other parent type is
		// rejected.
		if (boParent == null) 
			return session.getEnterpriseLoadManager().loadBaselineTypes(fields, sWhereClause, sOrderBy);
		else if (boParent instanceof BaselineProject)
			return new DetachedBOIterator<BaselineType>(((BaselineProject) boParent).loadBaselineType(fields));
		else
			throw new BusinessObjectException("Invalid parent for this type of business object.");	
	}

	@Override
	public BOIterator<BaselineType> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy, 
			PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {

		// Same three-way choice as the overload above. For a BaselineProject parent it queries
		// through the parent with one-element field arrays naming BaselineTypeObjectId and
		// ObjectId, and here the where clause and order-by are passed on.
		if (boParent == null) 
			return BOHelperBase.queryObjectsWhere(session, BaselineTypeDef.BASELINETYPE_DEF, fields, 
					BaselineType.getInternalDefaultLoadFields(), BaselineType.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
		else if (boParent instanceof BaselineProject)
			return BOHelperBase.queryObjects(boParent, BaselineTypeDef.BASELINETYPE_DEF, BaselineType.getInternalDefaultLoadFields(), fields, 
					sWhereClause, sOrderBy, new String[] {"BaselineTypeObjectId"}, new String[] {"ObjectId"}, BaselineType.getInternalAllFieldsSet(), options, txId);
		else
			throw new BusinessObjectException("Invalid parent for this type of business object.");	

	}

	@Override
	public BOIterator<BaselineType> load(Session session, String[] fields, ObjectId[] objIds) 
	throws ServerException, NetworkException, BusinessObjectException {
		return BaselineType.load(session, fields, objIds);
	}

	@Override
	public BaselineType load(Session session, String[] fields, ObjectId objId) 
	throws ServerException, NetworkException, BusinessObjectException {
		return BaselineType.load(session, fields, objId);
	}	


	@Override
	public void update(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException {		
		BaselineType[] boArray = (BaselineType[]) alObjects.toArray(new BaselineType[alObjects.size()]);
		BaselineType.update(session, boArray);
	}

	@Override
	protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
	throws ServerException, NetworkException, BusinessObjectException {
		// The list is copied into a BaselineType array inline before the shared update routine
		// runs.
		BOHelperBase.updateObjects(session, (BaselineType[]) alObjects.toArray(new BaselineType[alObjects.size()]), opt, txId);	 
	}


	@Override
	public void delete(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException {	
		BaselineType[] boArray = (BaselineType[]) alObjects.toArray(new BaselineType[alObjects.size()]);
		BaselineType.delete(session, boArray);
	}


	@Override
	public void delete(Session session, List alObjects, ObjectId replacementParent) throws ServerException, NetworkException, BusinessObjectException {		
		// Always throws; BaselineType has no replacement-parent delete.
		throw new BusinessObjectException("BaselineType objects may not be deleted with a replacement parent.");		
	}


	@Override
	protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
	throws ServerException, NetworkException, BusinessObjectException {
		BaselineType[] boArray = (BaselineType[]) alObjects.toArray(new BaselineType[alObjects.size()]);   
		// Uses the replacement-aware delete routine with a null replacement parent, consistent
		// with the refusal in delete(session, list, parent).
		BOHelperBase.deleteObjectsWithReplacement(session, boArray, null, opt, txId);   
	}


	@Override
	protected BusinessObject newBusinessObjectFromRowSet(Session session,
			PrmRowSet set, int i) throws BusinessObjectException {
		// Bridges the generic row-set hook to the typed factory, keeping its null result for null
		// or empty row sets.
		return newBaselineTypeFromRowSet(session, set, i);
	}
}
