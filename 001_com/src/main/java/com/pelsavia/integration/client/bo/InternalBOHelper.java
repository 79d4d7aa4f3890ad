/*
 * Declares the internal operations a per-type helper offers beyond BOHelper: reference and field
 * metadata, batch load, create, update and delete through a Session, building business objects
 * from a row set, and getting and setting raw field values. Every method that takes a Session or a
 * BusinessObject declares BusinessObjectException. The load, create, update and delete methods
 * also declare ServerException and NetworkException, and each of them takes PRequestOptions and a
 * RemoteTXId.
 */
package com.pelsavia.integration.client.bo;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.network.NetworkException;

import java.util.List;
import java.util.Map;

public interface InternalBOHelper<T extends BusinessObject> extends BOHelper<T>
{
	String getReferencedObject(String fieldName);

	/**
	 * Driving references come back as a two-dimensional array, so each entry is a group of names.
	 * getNonDrivingReferences, by contrast, returns a single name per entry.
	 */
	String[][] getDrivingReferences();

	String[] getNonDrivingReferences();

	String[] getFillDownFields();

	BusinessObjectDef getBODef();

	// CRUD helper methods

	public BOIterator<T> load(Session session, BusinessObject context, String[] fields, String strWhereClause, String strOrderyBy, PRequestOptions options, RemoteTXId txId)
			throws ServerException, NetworkException, BusinessObjectException;
	
	/**
	 * The three load overloads differ only in how rows are picked. One takes an owning context
	 * object plus a where clause and ordering, this one takes a where clause and ordering alone,
	 * and the next takes ObjectId values. All three return a BOIterator over T.
	 */
	public BOIterator<T> load(Session session, String[] strFields, String strWhereClause, String strOrderyBy, PRequestOptions options, RemoteTXId txId)
			throws ServerException, NetworkException, BusinessObjectException;

	public BOIterator<T> load(Session session, String[] strFields, ObjectId[] uids, PRequestOptions options, RemoteTXId txId)
			throws ServerException, NetworkException, BusinessObjectException;

	/**
	 * create is the only batch method that returns a value, an ObjectId array for the list it was
	 * given; update and delete return void. All three accept a list of any BusinessObject subtype,
	 * not only T.
	 */
	public ObjectId[] create(Session session, List<? extends BusinessObject> bos, PRequestOptions options, RemoteTXId txId) 
			throws ServerException, NetworkException, BusinessObjectException;

	public void update(Session session, List<? extends BusinessObject> bos, PRequestOptions options, RemoteTXId txId)
			throws ServerException, NetworkException, BusinessObjectException;

	public void delete(Session session, List<? extends BusinessObject> bos, PRequestOptions options, RemoteTXId txId)
			throws ServerException, NetworkException, BusinessObjectException;

	/**
	 * rowIndex selects the row inside rowSet that the new object is built from.
	 */
	T newBusinessObject(Session session, PrmRowSet rowSet, int rowIndex) throws BusinessObjectException;

	public Map<String, Integer> getUserDefinedFieldLengthLimits(Session session) throws BusinessObjectException;

	public Map<String, Integer> getVarCharLengths();

	// More complex helper methods

	public Map<String, Integer> getMaxFieldLengthMap(Session session) throws BusinessObjectException;

	public String[] getInternalDefaultLoadFields();

	public String getLoggingFieldName();

	public void internalSetValue(BusinessObject bo, String fieldName, String value) throws BusinessObjectException;

	public String internalGetValue(BusinessObject bo, String fieldId) throws BusinessObjectException;

	public boolean hasField(BusinessObject bo, String fieldName) throws InvalidFieldException, BusinessObjectException;

	/**
	 * The Deprecated annotation makes the compiler warn at each call site; getWSDLVersion carries
	 * no such mark.
	 */
	@Deprecated
	public String getWSDLGroup();

	public String getWSDLVersion();

	/**
	 * Both raw setters take the value as a String, like internalSetValue. This one addresses the
	 * field by name, and the overload below addresses it by numeric type and indexes.
	 */
	void setRawValue(BusinessObject bo, String fieldName, String strVal) throws BusinessObjectException;

	void setRawValue(BusinessObject bo, int fieldType, int fieldIndex, int index, String strVal) throws BusinessObjectException;

	// Enum methods
	public EnumType getEnumObject(String strEnumValue, String strFieldNameUpper) throws BusinessObjectException;

	public boolean isNullableField(String strFieldNameUpper);

	public String getEnumDefaultValue(String strFieldNameUpper);
}
