/*
 * Routes every call through the Profile business object, kept to project scope. load always adds a
 * ScopeType filter, and create stamps a project ScopeType on each incoming row before creating.
 * update and both deletes forward to the base mediator under the Profile name, whatever name the
 * caller passed.
 */
package com.pelsavia.integration.server.mediator;

import com.pelsavia.ServerException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ScopeType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.integration.server.ServerSession;

public class ProfileMediator extends BusinessObjectMediator
{

	public PrmRowSet load(ServerSession session, String sBOName, String[] aIntgFieldName, String sWhereClause,
												String sOrderBy, PRequestOptions opts, RemoteTXId txId) throws ServerException
	{
		PrmRowSet rowSet = null;
		BusinessObjectDef boDef = BODefFactory.getBODef(sBOName);
		 
		String sFilter = "";

		if (sWhereClause != null && sWhereClause.length() > 0)
		{		
			// The caller's clause is parenthesized so an OR inside it cannot bypass the scope
			// condition; e.g. 'A or B' becomes '(A or B) and ScopeType = 'ST_Project''.
			sFilter = "(" +sWhereClause +") and ";
		}
		sFilter += "ScopeType = \'ST_Project\' ";
		if (sOrderBy != null && !sOrderBy.equals(""))
			sFilter +=	" order by " + sOrderBy;

		// The definition is looked up for the caller's name, but the field list is built, and
		// objects fetched, for Profile.
		String sFieldNames = buildSchemaFieldList(boDef, "Profile", aIntgFieldName);

		rowSet = ReqMgrFactory.getReqMgr().getObjects(session.getPRequest(opts, txId),
					"Profile", sFieldNames, sFilter);
		
		return rowSet;
	}
	
	public ObjectId[] create(ServerSession session, String sBOName,
			PrmRowSet rowSet, PRequestOptions opts, RemoteTXId txId)
			throws ServerException
	{
		try
		{
			// appendField adds the column and returns its index, which every row then receives;
			// beforeFirst makes the first next() land on the first row.
			int fldIndex = rowSet.appendField("ScopeType", FieldType.getSQLType(4011));
			
			rowSet.beforeFirst();
			
			while (rowSet.next())
				rowSet.updateString(fldIndex, ScopeType.PROJECT.toString());
		}
		catch (PrmRowSetException e)
		{
			throw new MediatorException(e.getMessage(), e);
		}

		return super.create(session, "Profile", rowSet, opts, txId);
	}

	public void update(ServerSession session, String sBOName,
			PrmRowSet rowSet, PRequestOptions opts, RemoteTXId txId)
			throws ServerException
	{
		super.update(session, "Profile", rowSet, opts, txId);
	}

	public void delete(ServerSession session, String sBOName, ObjectId objId, 
			ObjectId repObjId, PRequestOptions opts, RemoteTXId txId) 
		throws ServerException
	{
		super.delete(session, "Profile", objId, repObjId, opts, txId);
	}

	public void delete (ServerSession session, String sBOName, ObjectId[] aObjIds, 
			ObjectId repObjId, PRequestOptions opts, RemoteTXId txId)
		throws ServerException
	{
		super.delete(session, "Profile", aObjIds, repObjId, opts, txId);
	}
	
}
