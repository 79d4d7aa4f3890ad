/*
 * Tells the business-object framework how to handle Alert records: which fields exist, which are
 * writable, and how create, load, update and delete calls reach the server. The constructor builds
 * reflection tables that map each field name to an index into parallel arrays of getter or setter
 * methods and type codes. The framework then reads and writes Alert fields by name through those
 * tables. The public CRUD methods forward to Alert's static methods. The protected variants, which
 * take request options and a transaction id, go to the shared BOHelperBase routines using
 * AlertDef.ALERT_DEF.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.AlertDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.AlertStatus;
import com.pelsavia.integration.client.bo.enm.AlertType;
import com.pelsavia.integration.client.bo.object.Alert;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class AlertHelper extends BOHelperImpl<Alert> implements InternalBOHelper<Alert> {

	/**
	 * Package-private, so only code in this package can create the helper; the constructor throws
	 * if any expected accessor is missing from Alert.
	 */
	AlertHelper() throws BusinessObjectException {

		super("Alert", false, false, false);

		// ObjectId is the single key field for Alert.
		keyFields.add("ObjectId");

		pluralName = "Alerts";
		loggingFieldName = "";
		wsdlGroup = "null";
		wsdlVersion = "V1";
		
		// Initialize the structures to map from Field names to methods etc.

		fieldIndexes = new HashMap<String, Integer>(5);

		// getters and fieldTypes are parallel arrays indexed by the number stored in fieldIndexes;
		// for example "UserId" maps to 1, so getters[1] is getUserId and fieldTypes[1] holds its
		// type code.
		getters = new Method[5];
		fieldTypes = new int[5];

		// All five fields are writable here, so the setter tables use the same indexes as the
		// getter tables.
		writableFieldIndexes = new HashMap<String, Integer>(5);

		setters = new Method[5];
		setterTypes = new int[5];


		Class<Alert> boClass = Alert.class;
		try {
			// A null parameter-type array makes getMethod look up the no-argument getter.
			getters[0] = boClass.getMethod("getObjectId", (Class[]) null);
			fieldTypes[0] = 10;
			fieldIndexes.put("ObjectId", 0);
			getters[1] = boClass.getMethod("getUserId", (Class[]) null);
			fieldTypes[1] = 9;
			fieldIndexes.put("UserId", 1);
			getters[2] = boClass.getMethod("getAlertType", (Class[]) null);
			fieldTypes[2] = 196;
			fieldIndexes.put("AlertType", 2);
			getters[3] = boClass.getMethod("getAlertStatus", (Class[]) null);
			fieldTypes[3] = 197;
			fieldIndexes.put("AlertStatus", 3);
			getters[4] = boClass.getMethod("getAlertDate", (Class[]) null);
			fieldTypes[4] = 4;
			fieldIndexes.put("AlertDate", 4);


			// getMethod matches parameter types exactly, so the enum classes are needed to find
			// setAlertType and setAlertStatus.
			Class<? extends AlertType> CLASS_ENUM_ALERTTYPE = com.pelsavia.integration.client.bo.enm.AlertType.class;
			Class<? extends AlertStatus> CLASS_ENUM_ALERTSTATUS = com.pelsavia.integration.client.bo.enm.AlertStatus.class;
			setters[0] = boClass.getMethod("setObjectId", objectIdClass);
			setterTypes[0] = 10;
			writableFieldIndexes.put("ObjectId", 0);
			// setUserId takes a primitive int, so it is looked up with the primitive class; a
			// wrapper class would not match and would throw NoSuchMethodException.
			setters[1] = boClass.getMethod("setUserId", intPrimitiveClass);
			setterTypes[1] = 9;
			writableFieldIndexes.put("UserId", 1);
			setters[2] = boClass.getMethod("setAlertType", CLASS_ENUM_ALERTTYPE);
			setterTypes[2] = 196;
			writableFieldIndexes.put("AlertType", 2);
			setters[3] = boClass.getMethod("setAlertStatus", CLASS_ENUM_ALERTSTATUS);
			setterTypes[3] = 197;
			writableFieldIndexes.put("AlertStatus", 3);
			setters[4] = boClass.getMethod("setAlertDate", dateClass);
			setterTypes[4] = 4;
			writableFieldIndexes.put("AlertDate", 4);

		} catch (NoSuchMethodException e) {
			throw new BusinessObjectException("Unable to initialize AlertHelper object", e);
		}


		// Prepare the BO definition
		nonNullableFields.add("ObjectId");
		// Runs last, after the field tables and the non-nullable set are filled.
		cacheVarCharLengths();			
	}


	//---------------------------------------------------------------------------------------------
	// Public Methods
	//---------------------------------------------------------------------------------------------

	@Override
	public String[] getRequiredCreateFields() {
		return Alert.getRequiredCreateFields();
	}

	@Override
	public String[] getAllFields() {
		return Alert.getAllFields();
	}

	@Override
	public String[] getFilterableFields() {
		return Alert.getFilterableFields();
	}

	@Override
	public String[] getWritableFields() {
		return Alert.getWritableFields();
	}

	@Override
	public String[] getInternalDefaultLoadFields() {
		return Alert.getInternalDefaultLoadFields();
	}

	@Override
	public String[] getMinimumXMLExportFields() {
		return Alert.getMinimumXMLExportFields();
	}



	@Override
	public String[] getMainFields() {
		// Main fields are the full field list, the same array that getAllFields returns.
		return Alert.getAllFields();
	}

	//---------------------------------------------------------------------------------------------
	// Protected/Private Methods
	//---------------------------------------------------------------------------------------------

	@Override
	protected BusinessObjectDef getDef() {
		return AlertDef.ALERT_DEF;
	}

	/**
	 * A null or empty row set yields null instead of an Alert. Any exception from the Alert
	 * constructor, such as an out-of-range index, is rethrown as BusinessObjectException keeping
	 * its message and cause.
	 */
	protected Alert newAlertFromRowSet(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException {
		try {
			if (rowSet == null || rowSet.size() == 0) 
				return null;
			else
				return new Alert(session, rowSet, iIndex);
		} catch (Exception e) {
			throw new BusinessObjectException(e.getMessage(), e);
		}
	}

	@Override
	public Alert newBusinessObject(Session session) {
		return new Alert(session);
	}

	@Override
	public Alert newBusinessObject(Session session, ObjectId objectId) throws BusinessObjectException {
		return new Alert(session, objectId);
	}

	@Override
	public Alert[] createBusinessObjectArray(int iSize) {
		return new Alert[iSize];
	}

	@Override
	public BOIterator<Alert> load(Session session, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId) 
	throws ServerException, NetworkException, BusinessObjectException {
		
		// Passes the requested fields together with Alert's default load fields and full field
		// set, so the shared query routine can resolve which fields to fetch.
		return BOHelperBase.queryObjectsWhere(session, AlertDef.ALERT_DEF, fields, 
				Alert.getInternalDefaultLoadFields(), Alert.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);		
	}

	@Override
	public BOIterator<Alert> load(Session session, String[] fields, ObjectId[] objIds, PRequestOptions options, RemoteTXId txId) 
	throws ServerException, NetworkException, BusinessObjectException {

		return BOHelperBase.loadObjectsById(session, AlertDef.ALERT_DEF, fields, 
				Alert.getInternalDefaultLoadFields(), Alert.getInternalAllFieldsSet(), objIds, options, txId);	
	}

	/**
	 * Elements of the raw list must be Alert instances, or toArray throws ArrayStoreException.
	 * Creation goes through Alert's static create, without options or a transaction.
	 */
	@Override
	public ObjectId[] create(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException {
		Alert[] boArray = (Alert[]) alObjects.toArray(new Alert[alObjects.size()]);
		return Alert.create(session, boArray);
	}

	@Override
	protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt, 
			RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
		Alert[] boArray =  (Alert[]) alObjects.toArray(new Alert[alObjects.size()]);
		// Hands the required create fields to the shared routine along with the options and
		// transaction id.
		return BOHelperBase.createObjects(session, getRequiredCreateFields(), boArray, opt, txId);
	}

	@Override
	public BOIterator<Alert> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy)
	throws ServerException, NetworkException, BusinessObjectException {	

		// Alert accepts no parent. A null parent loads through the session's enterprise load
		// manager, and any other parent is rejected.
		if (boParent == null) 
			return session.getEnterpriseLoadManager().loadAlerts(fields, sWhereClause, sOrderBy);
		else
			throw new BusinessObjectException("Invalid parent for this type of business object.");	
	}

	@Override
	public BOIterator<Alert> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy, 
			PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {

		// Same parent rule as the overload above, but the call goes through the option- and
		// transaction-aware query path.
		if (boParent == null) 
			return BOHelperBase.queryObjectsWhere(session, AlertDef.ALERT_DEF, fields, 
					Alert.getInternalDefaultLoadFields(), Alert.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
		else
			throw new BusinessObjectException("Invalid parent for this type of business object.");	

	}

	@Override
	public BOIterator<Alert> load(Session session, String[] fields, ObjectId[] objIds) 
	throws ServerException, NetworkException, BusinessObjectException {
		return Alert.load(session, fields, objIds);
	}

	@Override
	public Alert load(Session session, String[] fields, ObjectId objId) 
	throws ServerException, NetworkException, BusinessObjectException {
		return Alert.load(session, fields, objId);
	}	


	@Override
	public void update(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException {		
		Alert[] boArray = (Alert[]) alObjects.toArray(new Alert[alObjects.size()]);
		Alert.update(session, boArray);
	}

	@Override
	protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
	throws ServerException, NetworkException, BusinessObjectException {
		// The list is copied into an Alert array inline before being handed to the shared update
		// routine.
		BOHelperBase.updateObjects(session, (Alert[]) alObjects.toArray(new Alert[alObjects.size()]), opt, txId);	 
	}


	@Override
	public void delete(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException {	
		Alert[] boArray = (Alert[]) alObjects.toArray(new Alert[alObjects.size()]);
		Alert.delete(session, boArray);
	}


	@Override
	public void delete(Session session, List alObjects, ObjectId replacementParent) throws ServerException, NetworkException, BusinessObjectException {		
		// Always throws; Alert has no replacement-parent delete.
		throw new BusinessObjectException("Alert objects may not be deleted with a replacement parent.");		
	}


	@Override
	protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId)
	throws ServerException, NetworkException, BusinessObjectException {
		Alert[] boArray = (Alert[]) alObjects.toArray(new Alert[alObjects.size()]);   
		// Deletes through the replacement-aware routine with a null replacement parent, matching
		// the refusal in delete(session, list, parent).
		BOHelperBase.deleteObjectsWithReplacement(session, boArray, null, opt, txId);   
	}


	@Override
	protected BusinessObject newBusinessObjectFromRowSet(Session session,
			PrmRowSet set, int i) throws BusinessObjectException {
		// Bridges the generic row-set hook to the typed factory, so null-or-empty row sets still
		// produce null.
		return newAlertFromRowSet(session, set, i);
	}
}
