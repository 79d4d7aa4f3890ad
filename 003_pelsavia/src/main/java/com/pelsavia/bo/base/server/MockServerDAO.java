/*
 * DAO test double in which every ServerDAO method throws UnsupportedOperationException with the
 * same message, so no call stores, loads, deletes or checks anything. A test that reaches a method
 * that is not overridden fails at once, and a subclass overrides only the calls a test needs.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PagingParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * The class holds no fields, so no state is shared between calls unless a subclass adds it.
 */
public class MockServerDAO<T extends BusinessObject> implements ServerDAO<T>
{

	/**
	 * setClass throws too, so a setup step that calls it on this mock fails before any other
	 * method runs.
	 */
	@Override
	public void setClass(Class<T> cls) {
		throw new UnsupportedOperationException("Method unimplemented");
	}

	/**
	 * create and the update methods below throw rather than return an ObjectId or persist
	 * anything, so write paths under test need an override.
	 */
	@Override
	public ObjectId create(PTransaction transaction, BusinessObject object) throws PhoenixException 
	{
		throw new UnsupportedOperationException("Method unimplemented");
	}

	@Override
	public void update(PTransaction pTrans, BusinessObject object) throws PhoenixException {
		throw new UnsupportedOperationException("Method unimplemented");
	}

	@Override
	public void createOrUpdate(PTransaction pTrans, BusinessObject object) throws PhoenixException {
		throw new UnsupportedOperationException("Method unimplemented");
	}

	/**
	 * All four delete overloads throw, so no count of deleted rows is ever returned: single id,
	 * with replacement id, array, and array with replacement id.
	 */
	@Override
	public int delete(PTransaction pTran, ObjectId objID) throws PhoenixException 
	{
		throw new UnsupportedOperationException("Method unimplemented");
	}

	@Override
	public int delete(PTransaction pTran, ObjectId objID, ObjectId newid)
			throws PhoenixException 
	{
		throw new UnsupportedOperationException("Method unimplemented");
	}

	@Override
	public int delete(PTransaction pTran, ObjectId[] rowIds)
			throws PhoenixException 
	{
		throw new UnsupportedOperationException("Method unimplemented");
	}

	@Override
	public int delete(PTransaction pTran, ObjectId[] rowIds, ObjectId newId)
			throws PhoenixException 
	{
		throw new UnsupportedOperationException("Method unimplemented");
	}

	/**
	 * Both rollup loads, object and row-set, throw whatever band or recursion values are passed.
	 */
	@Override
	public T loadRollup(PTransaction pTran, String sFields, String bandByFieldName,
			Object bandByFieldValue, String filter, boolean bRecurveRollup)
			throws PhoenixException
	{
		throw new UnsupportedOperationException("Method unimplemented");
	}

	/**
	 * validate throws instead of accepting o, so code that validates before saving fails here even
	 * when the object is valid.
	 */
	@Override
	public void validate(T o) throws PhoenixException {
		throw new UnsupportedOperationException("Method unimplemented");
		
	}

	/**
	 * The five load overloads throw before looking at fields, filter, bind parameters, spread or
	 * paging settings, so a null argument fails the same way as a real one.
	 */
	@Override
	public T[] load(PTransaction pTran, String fields, String filter,
			PrmBindParam... bindParam) throws PhoenixException 
	{
		throw new UnsupportedOperationException("Method unimplemented");
	}

	@Override
	public T[] load(PTransaction pTran, String fields, String filter,
			PrmBindParam[] bindParam, SpreadSettings spreadOptions)
			throws PhoenixException 
	{
		throw new UnsupportedOperationException("Method unimplemented");
	}

	@Override
	public T load(PTransaction transaction, String fields, ObjectId objId)
			throws PhoenixException 
	{
		throw new UnsupportedOperationException("Method unimplemented");
	}

	@Override
	public T[] load(PTransaction transaction, String fields, String filter,
			PrmBindParam[] bindParam, SpreadSettings spreadOptions,
			PagingParam pagingParam) throws PhoenixException 
	{
		throw new UnsupportedOperationException("Method unimplemented");
	}

	@Override
	public T[] load(PTransaction transaction, String fields, String filter)
			throws PhoenixException {
		throw new UnsupportedOperationException("Method unimplemented");
	}

	@Override
	public T[] loadJoinedObjects(BusinessObject bo, PTransaction transaction,
			String joinName, String fields) throws PhoenixException {
		throw new UnsupportedOperationException("Method unimplemented");
	}

	@Override
	public PrmRowSet loadPrmRowSet(PTransaction transaction, String fields,
			String filter) throws PhoenixException {
		throw new UnsupportedOperationException("Method unimplemented");
	}

	@Override
	public PrmRowSet loadRollupPrmRowSet(PTransaction transaction,
			String fields, String bandByFieldName, Object bandByFieldValue,
			String filter, boolean recursiveRollup) throws PhoenixException {
		throw new UnsupportedOperationException("Method unimplemented");
	}

	/**
	 * The grouped loads throw without reading the group-and-sort definition.
	 */
	@Override
	public PrmRowSet[] loadGroupedPrmRowSet(PTransaction transaction,
			GroupSortDef gsDef, GroupInfo[] groupInfo) throws PhoenixException {
		throw new UnsupportedOperationException("Method unimplemented");
	}

	@Override
	public PrmRowSet loadGroupedObjectsPrmRowSet(PTransaction transaction,
			GroupSortDef gsDef) throws PhoenixException {
		throw new UnsupportedOperationException("Method unimplemented");
	}

	/**
	 * The three permission checks throw instead of returning true or false, so privilege logic
	 * under test needs an override here rather than a default answer.
	 */
	@Override
	public boolean canUserCreateBusinessObject(PRequest req,
			PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException {
		throw new UnsupportedOperationException("Method unimplemented");
	}

	@Override
	public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId,
			ObjectId wbsContextId) throws PhoenixException 
	{
		throw new UnsupportedOperationException("Method unimplemented");
	}

	@Override
	public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId,
			PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException {
		throw new UnsupportedOperationException("Method unimplemented");
	}

	@Override
	public PrmRowSet loadRollupGroupedObjectsPrmRowSet(PTransaction transaction,
			GroupSortDef gsDef) throws PhoenixException {
		throw new UnsupportedOperationException("Method unimplemented");
	}

	/**
	 * generateSQL throws before parsing logicalQuery, so no SQL text is produced.
	 */
	@Override
	public String generateSQL(PRequest req, BusinessObjectDef def,
			String logicalQuery) throws PhoenixException {
		throw new UnsupportedOperationException("Method unimplemented");
	}

}
