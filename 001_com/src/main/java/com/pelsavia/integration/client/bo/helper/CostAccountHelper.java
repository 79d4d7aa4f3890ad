/*
 * Describes cost accounts to the generic business-object layer so it can load, create, update and
 * delete them. The constructor fills the inherited lookup tables once: field names map to
 * reflected getters and setters, each with a numeric type code. It also records associations,
 * parent fill-down, non-null fields and a length limit. The query and write methods then call
 * static methods on CostAccount, or BOHelperBase with AccountDef.ACCOUNT_DEF, after turning
 * untyped lists into CostAccount arrays. Loads by parent pick a path from the parent's runtime
 * type, and only resource assignments and activity expenses are accepted.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.AccountDef;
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
import com.pelsavia.integration.client.bo.object.ActivityExpense;
import com.pelsavia.integration.client.bo.object.CostAccount;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class CostAccountHelper extends BOHelperImpl<CostAccount> implements InternalBOHelper<CostAccount>{
	/**
	 * Package-private, so only code in this package can create the helper, and a missing accessor
	 * makes construction fail.
	 */
	CostAccountHelper()
		throws BusinessObjectException
	{
		super("CostAccount", false, false, false);

		hierarchical = true;
		keyFields.add("ObjectId");

		pluralName = "CostAccounts";
		loggingFieldName = "Id";
		wsdlGroup = "Global";
		wsdlVersion = "V1";

		// Getter and setter lookup tables, indexed by field name
		fieldIndexes = new HashMap<String, Integer>(10);
		// The array sizes must match the indexes used below: ten getters at 0 to 9, and six
		// setters at 0 to 5. Adding a field means enlarging the arrays and adding a map entry at
		// the new index.
		getters = new Method[10];
		fieldTypes = new int[10];
		writableFieldIndexes = new HashMap<String, Integer>(6);
		setters = new Method[6];
		setterTypes = new int[6];

		// Marks ParentObjectId as holding the key of another CostAccount, which is what makes the
		// records hierarchical.
		objectIdClassNames.put("ParentObjectId", "CostAccount");
		// Each entry pairs a related type with the name of a load method. CostAccount appears
		// twice, once for the parent and once for the children.
		addLoadAssociation("CostAccount", "loadParentCostAccount");
		addLoadAssociation("CostAccount", "loadCostAccountChildren");
		addLoadAssociation("ResourceAssignment", "loadResourceAssignments");
		addLoadAssociation("ActivityExpense", "loadActivityExpenses");
		fillDownFields = new String[]{"ParentObjectId"};
		// Pairs the Id field with the MaxCostAccountLength limit name.
		userDefinedFieldLimits.add(new String[]{"Id", "MaxCostAccountLength"});
		Class objClass = CostAccount.class;
		try{

			// Entry i in getters, fieldTypes and fieldIndexes describes one field. Fields of the
			// same Java type share a code, such as 10 for both ObjectId getters and 12 for the
			// String ones.
			getters[0] = objClass.getMethod("getObjectId", (Class[])null);
			fieldTypes[0] = 10;
			fieldIndexes.put("ObjectId", new Integer(0));
			getters[1] = objClass.getMethod("getParentObjectId", (Class[])null);
			fieldTypes[1] = 10;
			fieldIndexes.put("ParentObjectId", new Integer(1));
			getters[2] = objClass.getMethod("getId", (Class[])null);
			fieldTypes[2] = 12;
			fieldIndexes.put("Id", new Integer(2));
			getters[3] = objClass.getMethod("getName", (Class[])null);
			fieldTypes[3] = 12;
			fieldIndexes.put("Name", new Integer(3));
			getters[4] = objClass.getMethod("getDescription", (Class[])null);
			fieldTypes[4] = 12;
			fieldIndexes.put("Description", new Integer(4));
			getters[5] = objClass.getMethod("getSequenceNumber", (Class[])null);
			fieldTypes[5] = 9;
			fieldIndexes.put("SequenceNumber", new Integer(5));
			getters[6] = objClass.getMethod("getCreateDate", (Class[])null);
			fieldTypes[6] = 4;
			fieldIndexes.put("CreateDate", new Integer(6));
			getters[7] = objClass.getMethod("getLastUpdateDate", (Class[])null);
			fieldTypes[7] = 4;
			fieldIndexes.put("LastUpdateDate", new Integer(7));
			getters[8] = objClass.getMethod("getCreateUser", (Class[])null);
			fieldTypes[8] = 12;
			fieldIndexes.put("CreateUser", new Integer(8));
			getters[9] = objClass.getMethod("getLastUpdateUser", (Class[])null);
			fieldTypes[9] = 12;
			fieldIndexes.put("LastUpdateUser", new Integer(9));
			// Setter indexes are numbered on their own, even though here they match getter indexes
			// 0 to 5. CreateDate, LastUpdateDate, CreateUser and LastUpdateUser get no setter, so
			// they are read-only.
			setters[0] = objClass.getMethod("setObjectId", objectIdClass);
			setterTypes[0] = 10;
			writableFieldIndexes.put("ObjectId", new Integer(0));
			setters[1] = objClass.getMethod("setParentObjectId", objectIdClass);
			setterTypes[1] = 10;
			writableFieldIndexes.put("ParentObjectId", new Integer(1));
			setters[2] = objClass.getMethod("setId", stringClass);
			setterTypes[2] = 12;
			writableFieldIndexes.put("Id", new Integer(2));
			setters[3] = objClass.getMethod("setName", stringClass);
			setterTypes[3] = 12;
			writableFieldIndexes.put("Name", new Integer(3));
			setters[4] = objClass.getMethod("setDescription", stringClass);
			setterTypes[4] = 12;
			writableFieldIndexes.put("Description", new Integer(4));
			setters[5] = objClass.getMethod("setSequenceNumber", intPrimitiveClass);
			setterTypes[5] = 9;
			writableFieldIndexes.put("SequenceNumber", new Integer(5));
		}
		catch(NoSuchMethodException e){
			// A renamed or removed accessor on CostAccount shows up here as a
			// NoSuchMethodException. It is wrapped so the constructor fails instead of leaving
			// empty table slots.
			throw new BusinessObjectException("Unable to initialize CostAccountHelper object",
											  e);
		}
		// ObjectId, SequenceNumber, Id and Name are marked non-nullable, while ParentObjectId and
		// Description may be null.
		nonNullableFields.add("ObjectId");
		nonNullableFields.add("SequenceNumber");
		nonNullableFields.add("Id");
		nonNullableFields.add("Name");
		// Called last, once every name and type table above is in place.
		cacheVarCharLengths();
	}

	@Override
	public String[] getRequiredCreateFields()
	{
		return CostAccount.getRequiredCreateFields();
	}

	@Override
	public String[] getAllFields()
	{
		return CostAccount.getAllFields();
	}

	@Override
	public String[] getFilterableFields()
	{
		return CostAccount.getFilterableFields();
	}

	@Override
	public String[] getWritableFields()
	{
		return CostAccount.getWritableFields();
	}

	@Override
	public String[] getInternalDefaultLoadFields()
	{
		return CostAccount.getInternalDefaultLoadFields();
	}

	@Override
	public String[] getMinimumXMLExportFields()
	{
		return CostAccount.getMinimumXMLExportFields();
	}

	@Override
	public String[] getMainFields()
	{
		// Returns the full field list, the same as getAllFields.
		return CostAccount.getAllFields();
	}

	@Override
	protected BusinessObjectDef getDef()
	{
		return AccountDef.ACCOUNT_DEF;
	}

	@Override
	public CostAccount newBusinessObject(Session sess)
	{
		return new CostAccount(sess);
	}

	@Override
	public CostAccount newBusinessObject(Session sess, ObjectId omId)
		throws BusinessObjectException
	{
		return new CostAccount(sess, omId);
	}

	protected CostAccount createFromRowSet(Session session, PrmRowSet rs, int index)
		throws BusinessObjectException
	{
		try{
			// A null or empty row set gives null instead of an object. The index is not checked
			// against the size here, so any failure from the CostAccount constructor is rethrown
			// as BusinessObjectException with the same message.
			if (rs == null || rs.size() == 0)
				return null;
			return new CostAccount(session, rs, index);
		}
		catch(Exception e){
			throw new BusinessObjectException(e.getMessage(), e);
		}
	}

	@Override
	public CostAccount[] createBusinessObjectArray(int noOfObjects)
	{
		return new CostAccount[noOfObjects];
	}

	@Override
	public BOIterator<CostAccount> load(Session sess,
										String[] dataFields,
										String whereClause,
										String orderBy,
										PRequestOptions options,
										RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Passes both the default load fields and the full field set, along with the caller's
		// fields.
		return BOHelperBase.queryObjectsWhere(sess, AccountDef.ACCOUNT_DEF,
											  dataFields, CostAccount.getInternalDefaultLoadFields(), CostAccount.getInternalAllFieldsSet(), whereClause, orderBy, options, txId);
	}

	@Override
	public BOIterator<CostAccount> load(Session sess,
										String[] fields,
										ObjectId[] loadKeys,
										PRequestOptions options,
										RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		return BOHelperBase.loadObjectsById(sess, AccountDef.ACCOUNT_DEF,
											fields, CostAccount.getInternalDefaultLoadFields(), CostAccount.getInternalAllFieldsSet(), loadKeys, options, txId);
	}

	@Override
	public ObjectId[] create(Session sess, List objectsToCreate)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// toArray with a CostAccount array throws ArrayStoreException if the list holds any other
		// type. The same applies to the update and delete methods below.
		return CostAccount.create(
		   sess,
		   (CostAccount[])objectsToCreate.toArray(new CostAccount[objectsToCreate.size()]));
	}

	@Override
	protected ObjectId[] createObjects(Session sess,
									   List objectsToCreate,
									   PRequestOptions options,
									   RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Unlike create, this path passes the required create fields and the caller's request
		// options and transaction id to the shared routine.
		return BOHelperBase.createObjects(sess,
										  getRequiredCreateFields(),
										  (CostAccount[])objectsToCreate.
										  toArray(new CostAccount[objectsToCreate.size()]),
										  options, txId);
	}

	@Override
	public BOIterator<CostAccount> load(Session sess,
										BusinessObject parent,
										String[] dataFields,
										String whereClause,
										String orderBy)
		throws ServerException, NetworkException, BusinessObjectException
	{

		// With no parent, the load goes through the session's enterprise load manager with the
		// where and order clauses. For a ResourceAssignment or ActivityExpense parent, only
		// dataFields is passed on and the parent's single cost account is wrapped in a detached
		// iterator. Any other parent type is rejected.
		if(parent == null)
			return sess.getEnterpriseLoadManager().
				loadCostAccounts(dataFields, whereClause, orderBy);

		if(parent instanceof ResourceAssignment)
			return new DetachedBOIterator<CostAccount>(
			   ((ResourceAssignment)parent).loadCostAccount(dataFields));

		else
		if (parent instanceof ActivityExpense)
			return new DetachedBOIterator<CostAccount>(
			   ((ActivityExpense)parent).loadCostAccount(dataFields));

		throw new BusinessObjectException("Invalid parent for this type of business object.");
	}

	@Override
	public BOIterator<CostAccount> load(Session sess,
										BusinessObject parent,
										String[] dataFields,
										String whereClause,
										String orderBy,
										PRequestOptions options,
										RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException
	{

		// With no parent, this is the same query as the unparented load with options.
		if(parent == null)
			return BOHelperBase.queryObjectsWhere(sess, AccountDef.ACCOUNT_DEF,
												  dataFields, CostAccount.getInternalDefaultLoadFields(), CostAccount.getInternalAllFieldsSet(), whereClause, orderBy, options, txId);
		// Both parent types use identical arguments: the parent's CostAccountObjectId is paired
		// with this type's ObjectId, and the where and order clauses still apply.
		if(parent instanceof ResourceAssignment)
			return BOHelperBase.queryObjects(parent, AccountDef.ACCOUNT_DEF,
											 CostAccount.getInternalDefaultLoadFields(), dataFields,
											 whereClause, orderBy, new String[]{"CostAccountObjectId"},
											 new String[]{"ObjectId"}, CostAccount.getInternalAllFieldsSet(), options, txId);

		else
		if (parent instanceof ActivityExpense)
			return BOHelperBase.queryObjects(parent, AccountDef.ACCOUNT_DEF,
											 CostAccount.getInternalDefaultLoadFields(), dataFields,
											 whereClause, orderBy, new String[]{"CostAccountObjectId"},
											 new String[]{"ObjectId"}, CostAccount.getInternalAllFieldsSet(), options, txId);

		throw new BusinessObjectException("Invalid parent for this type of business object.");
	}

	@Override
	public BOIterator<CostAccount> load(Session sess, String[] dataFields, ObjectId[] loadKeys)
		throws ServerException, NetworkException, BusinessObjectException
	{

		// Delegates to CostAccount's static batch load by keys.
		return CostAccount.load(sess, dataFields, loadKeys);
	}

	@Override
	public CostAccount load(Session sess, String[] dataFields, ObjectId key)
		throws ServerException, NetworkException, BusinessObjectException
	{

		// Single-key version of the previous load, also delegated to CostAccount.
		return CostAccount.load(sess, dataFields, key);
	}

	@Override
	public void update(Session sess, List objectsToUpdate)
		throws ServerException, NetworkException, BusinessObjectException
	{

		CostAccount.update(sess,
			(CostAccount[])objectsToUpdate.toArray(new CostAccount[objectsToUpdate.size()]));
	}

	@Override
	protected void updateObjects(Session sess, List objectsToUpdate, PRequestOptions options,
								 RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Sends the array to the shared update routine with the caller's options and transaction
		// id.
		BOHelperBase.updateObjects(sess,
			(CostAccount[])objectsToUpdate.
			toArray(new CostAccount[objectsToUpdate.size()]),
			options, txId);
	}

	@Override
	public void delete(Session sess, List objectsToDelete)
		throws ServerException, NetworkException, BusinessObjectException
	{

		CostAccount.delete(sess,
			(CostAccount[])objectsToDelete.toArray(new CostAccount[objectsToDelete.size()]));
	}

	@Override
	public void delete(Session sess, List objectsToDelete, ObjectId cascadeParent)
		throws ServerException, NetworkException, BusinessObjectException
	{

		// Same as the plain delete, but forwards cascadeParent to CostAccount.delete.
		CostAccount.delete(sess,
			(CostAccount[])objectsToDelete.toArray(new CostAccount[objectsToDelete.size()]),
			cascadeParent);
	}

	@Override
	protected void deleteObjects(Session sess, List objectsToDelete, PRequestOptions options,
								 RemoteTXId txId)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// The null argument means no replacement object is given for the deleted accounts.
		BOHelperBase.deleteObjectsWithReplacement(sess,
			(CostAccount[])objectsToDelete.
			toArray(new CostAccount[objectsToDelete.size()]),
			null, options, txId);
	}

	@Override
	protected BusinessObject newBusinessObjectFromRowSet(Session session,
														 PrmRowSet rs,
														 int index)
		throws BusinessObjectException
	{
		// Shares createFromRowSet, so a null or empty row set also gives null here.
		return (BusinessObject)createFromRowSet(session, rs, index);
	}
}
