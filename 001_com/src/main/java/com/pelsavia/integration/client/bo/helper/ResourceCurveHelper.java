package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ResourceCurveDef;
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
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.ResourceCurve;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Helper for ResourceCurve business objects, binding field names to ResourceCurve getters and
 * setters through reflection.
 */
public class ResourceCurveHelper extends BOHelperImpl<ResourceCurve> implements InternalBOHelper<ResourceCurve> {

	/**
	 * Unlike DefinedObjectHelper, these tables are written out by hand with literal type codes.
	 * There are 7 getters and 2 setters, so adding a field means raising the array and map sizes
	 * and keeping each index in step.
	 */
	ResourceCurveHelper() throws BusinessObjectException {
		super("ResourceCurve", false, false, false);
		keyFields.add("ObjectId");
		pluralName = "ResourceCurves";
		loggingFieldName = "Name";
		wsdlVersion = "V1";

		fieldIndexes = new HashMap<String, Integer>(7);
		getters = new Method[7];
		fieldTypes = new int[7];
		writableFieldIndexes = new HashMap<String, Integer>(2);
		setters = new Method[2];
		setterTypes = new int[2];

		Class<ResourceCurve> boClass = ResourceCurve.class;
		try {
			getters[0] = boClass.getMethod("getObjectId", (Class[]) null);
			// Each setter code below repeats its getter's code: 10 for ObjectId and 12 for Name.
			fieldTypes[0] = 10;
			fieldIndexes.put("ObjectId", 0);
			getters[1] = boClass.getMethod("getName", (Class[]) null);
			fieldTypes[1] = 12;
			fieldIndexes.put("Name", 1);
			getters[2] = boClass.getMethod("getIsDefault", (Class[]) null);
			fieldTypes[2] = 2;
			fieldIndexes.put("IsDefault", 2);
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

			// The setter parameter classes must match the getter return types, or getMethod throws
			// and construction fails.
			setters[0] = boClass.getMethod("setObjectId", objectIdClass);
			setterTypes[0] = 10;
			writableFieldIndexes.put("ObjectId", 0);
			setters[1] = boClass.getMethod("setName", stringClass);
			setterTypes[1] = 12;
			writableFieldIndexes.put("Name", 1);
		} catch (NoSuchMethodException e) {
			throw new BusinessObjectException("Unable to initialize ResourceCurveHelper object", e);
		}

		// Set by hand here instead of being taken from getRequiredCreateFields.
		nonNullableFields.add("ObjectId");
		nonNullableFields.add("Name");
		cacheVarCharLengths();
	}

	/**
	 * These lists come from ResourceCurve statics and are separate from the constructor's tables.
	 * A field added in one place must be added in the other.
	 */
	@Override
	public String[] getRequiredCreateFields() {
		return ResourceCurve.getRequiredCreateFields();
	}

	@Override
	public String[] getAllFields() {
		return ResourceCurve.getAllFields();
	}

	@Override
	public String[] getFilterableFields() {
		return ResourceCurve.getFilterableFields();
	}

	@Override
	public String[] getWritableFields() {
		return ResourceCurve.getWritableFields();
	}

	@Override
	public String[] getInternalDefaultLoadFields() {
		return ResourceCurve.getInternalDefaultLoadFields();
	}

	@Override
	public String[] getMinimumXMLExportFields() {
		return ResourceCurve.getMinimumXMLExportFields();
	}

	@Override
	public String[] getMainFields() {
		// Main fields are the same as all fields.
		return ResourceCurve.getAllFields();
	}

	@Override
	protected BusinessObjectDef getDef() {
		return ResourceCurveDef.RESOURCECURVE_DEF;
	}

	@Override
	public ResourceCurve newBusinessObject(Session session) {
		return new ResourceCurve(session);
	}

	@Override
	public ResourceCurve newBusinessObject(Session session, ObjectId objectId) throws BusinessObjectException {
		return new ResourceCurve(session, objectId);
	}

	@Override
	public ResourceCurve[] createBusinessObjectArray(int iSize) {
		return new ResourceCurve[iSize];
	}

	@Override
	public BOIterator<ResourceCurve> load(Session session, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId)
	throws ServerException, NetworkException, BusinessObjectException {
		return BOHelperBase.queryObjectsWhere(session, ResourceCurveDef.RESOURCECURVE_DEF, fields,
				ResourceCurve.getInternalDefaultLoadFields(), ResourceCurve.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
	}

	@Override
	public BOIterator<ResourceCurve> load(Session session, String[] fields, ObjectId[] objIds, PRequestOptions options, RemoteTXId txId)
	throws ServerException, NetworkException, BusinessObjectException {
		return BOHelperBase.loadObjectsById(session, ResourceCurveDef.RESOURCECURVE_DEF, fields,
				ResourceCurve.getInternalDefaultLoadFields(), ResourceCurve.getInternalAllFieldsSet(), objIds, options, txId);
	}

	/**
	 * Without options, creation goes through ResourceCurve.create, not through BOHelperBase.
	 */
	@Override
	public ObjectId[] create(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException {
		// Elements must be ResourceCurve instances, or toArray throws ArrayStoreException.
		ResourceCurve[] boArray = (ResourceCurve[]) alObjects.toArray(new ResourceCurve[alObjects.size()]);
		return ResourceCurve.create(session, boArray);
	}

	@Override
	protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt,
			RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
		ResourceCurve[] boArray = (ResourceCurve[]) alObjects.toArray(new ResourceCurve[alObjects.size()]);
		return BOHelperBase.createObjects(session, getRequiredCreateFields(), boArray, opt, txId);
	}

	@Override
	public BOIterator<ResourceCurve> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy)
	throws ServerException, NetworkException, BusinessObjectException {
		// A null parent loads all curves; a ResourceAssignment parent yields the curve it uses.
		if (boParent == null)
			return session.getEnterpriseLoadManager().loadResourceCurves(fields, sWhereClause, sOrderBy);
		else if (boParent instanceof ResourceAssignment)
			return new DetachedBOIterator<ResourceCurve>(((ResourceAssignment) boParent).loadResourceCurve(fields));
		else
			throw new BusinessObjectException("Invalid parent for this type of business object.");
	}

	/**
	 * With options, an assignment parent is linked by pairing "ResourceCurveObjectId" with
	 * "ObjectId". Any other non-null parent is refused.
	 */
	@Override
	public BOIterator<ResourceCurve> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy,
			PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
		if (boParent == null)
			return BOHelperBase.queryObjectsWhere(session, ResourceCurveDef.RESOURCECURVE_DEF, fields,
					ResourceCurve.getInternalDefaultLoadFields(), ResourceCurve.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
		else if (boParent instanceof ResourceAssignment)
			return BOHelperBase.queryObjects(boParent, ResourceCurveDef.RESOURCECURVE_DEF, ResourceCurve.getInternalDefaultLoadFields(), fields,
					sWhereClause, sOrderBy, new String[] {"ResourceCurveObjectId"}, new String[] {"ObjectId"}, ResourceCurve.getInternalAllFieldsSet(), options, txId);
		else
			throw new BusinessObjectException("Invalid parent for this type of business object.");
	}

	/**
	 * Loads by id without options go through ResourceCurve statics.
	 */
	@Override
	public BOIterator<ResourceCurve> load(Session session, String[] fields, ObjectId[] objIds)
	throws ServerException, NetworkException, BusinessObjectException {
		return ResourceCurve.load(session, fields, objIds);
	}

	@Override
	public ResourceCurve load(Session session, String[] fields, ObjectId objId)
	throws ServerException, NetworkException, BusinessObjectException {
		return ResourceCurve.load(session, fields, objId);
	}

	@Override
	public void update(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException {
		ResourceCurve[] boArray = (ResourceCurve[]) alObjects.toArray(new ResourceCurve[alObjects.size()]);
		ResourceCurve.update(session, boArray);
	}

	@Override
	protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
	throws ServerException, NetworkException, BusinessObjectException {
		BOHelperBase.updateObjects(session, (ResourceCurve[]) alObjects.toArray(new ResourceCurve[alObjects.size()]), opt, txId);
	}

	@Override
	public void delete(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException {
		ResourceCurve[] boArray = (ResourceCurve[]) alObjects.toArray(new ResourceCurve[alObjects.size()]);
		ResourceCurve.delete(session, boArray);
	}

	@Override
	public void delete(Session session, List alObjects, ObjectId replacementParent) throws ServerException, NetworkException, BusinessObjectException {
		// Deleting with a replacement parent is always refused.
		throw new BusinessObjectException("ResourceCurve objects may not be deleted with a replacement parent.");
	}

	@Override
	protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
	throws ServerException, NetworkException, BusinessObjectException {
		ResourceCurve[] boArray = (ResourceCurve[]) alObjects.toArray(new ResourceCurve[alObjects.size()]);
		// The replacement is null, as in the plain delete path.
		BOHelperBase.deleteObjectsWithReplacement(session, boArray, null, opt, txId);
	}

	@Override
	protected BusinessObject newBusinessObjectFromRowSet(Session session,
			PrmRowSet rowSet, int iIndex) throws BusinessObjectException {
		// A null or empty row set gives null. Any exception while building the object, runtime
		// ones included, is wrapped in BusinessObjectException.
		try {
			if (rowSet == null || rowSet.size() == 0)
				return null;
			return new ResourceCurve(session, rowSet, iIndex);
		} catch (Exception e) {
			throw new BusinessObjectException(e.getMessage(), e);
		}
	}
}
