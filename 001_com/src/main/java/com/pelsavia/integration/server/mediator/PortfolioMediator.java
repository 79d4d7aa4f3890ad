/*
 * Restricts and guards portfolio access for an integration session. load wraps the caller's filter
 * so it returns only portfolios with no user or with the session's user. When the client sends a
 * ProjectIdList column, update reads the stored type and id list of each affected portfolio. It
 * refuses any change to the list of a portfolio that is not of manual type. Lists holding the same
 * ids in any order count as unchanged, and create passes straight to the parent.
 */
package com.pelsavia.integration.server.mediator;

import com.pelsavia.ServerException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;
import com.pelsavia.integration.client.bo.enm.PortfolioType;
import com.pelsavia.integration.server.ServerSession;

import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

public class PortfolioMediator extends TeamMediator
{

	static final String manualType = PortfolioType.MANUAL.getValue();
	
	public ObjectId[] create(ServerSession session, String sBOName,
			PrmRowSet rowSet, PRequestOptions opts, RemoteTXId txId)
			throws ServerException
	{
		return super.create(session, sBOName, rowSet, opts, txId);
	}
	
	public PrmRowSet load(ServerSession session, String sBOName, String[] aIntgFieldName, String sWhereClause,
															String sOrderBy, PRequestOptions opts, RemoteTXId txId) throws ServerException
	{
		PrmRowSet rowSet = null;
		BusinessObjectDef boDef = BODefFactory.getBODef(sBOName);
		 
		String sFilter = "";
		int uid = session.getUserID() ;

		if (sWhereClause != null && sWhereClause.length() > 0)
		{		
			// Parenthesizing keeps an OR in the caller's clause from escaping the user
			// restriction; e.g. 'A or B' for user 7 becomes '(A or B) and (UserId is NULL or
			// UserId= 7)'.
			sFilter = "(" +sWhereClause +") and ";
		}
		sFilter += " (UserId is NULL or UserId= "+uid+") ";
		// The sort is appended to the filter string itself rather than passed to getObjects
		// separately.
		if (sOrderBy != null && !sOrderBy.equals(""))
			sFilter +=	" order by " + sOrderBy;

		String sFieldNames = buildSchemaFieldList(boDef, sBOName, aIntgFieldName);

		rowSet = ReqMgrFactory.getReqMgr().getObjects(session.getPRequest(opts, txId),
					sBOName, sFieldNames, sFilter);
		
		return rowSet;
	}

	public void update(ServerSession session, String sBOName,
			PrmRowSet rowSet, PRequestOptions opts, RemoteTXId txId)
			throws ServerException, MediatorException
	{
		try
		{
			String sFilter = buildKeyOrClause(rowSet, "PortfolioId");
			// Stored rows are read in the caller's transaction when one is given; getPRequest
			// throws if the session does not own txId.
			PrmRowSet pfRowSet = ReqMgrFactory.getReqMgr().getObjects(session.getPRequest(null, txId), "ProjectPortfolio", "PortfolioId,PortfolioType,ProjectIdList", sFilter); 
			int typeColPos = pfRowSet.findColumn("PortfolioType");
			int oidColPos = pfRowSet.findColumn("PortfolioId");
			int idListColPos = pfRowSet.findColumn("ProjectIdList");
			
			int clientProjIdListColPos = rowSet.getColumnIndex("ProjectIdList");
			// Only validate for client suppled ProjectIdList field
			if(clientProjIdListColPos > 0)
			{
				// Keying the client's rows by PortfolioId lets each stored portfolio be matched to
				// its own incoming row, so the client list compared below belongs to the same
				// portfolio.
				PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rowSet);
				keyColumn.setKeyColumn("PortfolioId");
				
				pfRowSet.beforeFirst();
				while(pfRowSet.next())
				{
					String typeStr = pfRowSet.getString(typeColPos); 
					int pfOid =  pfRowSet.getInt(oidColPos);
					// Validate proj ids from db and client for non manual
					// portfolio type
					if(!typeStr.equals(manualType))
					{
						String idStrInDB = pfRowSet.getString(idListColPos);
						keyColumn.findRowByKey(pfOid);					
						String idStrInClient = rowSet.getString(clientProjIdListColPos);
						// A non-manual portfolio may still be part of the update as long as its
						// project id list is unchanged.
						if(!sameIdList(idStrInDB, idStrInClient))
						{
							throw new ServerException("Portfolio id:" + pfRowSet.getString(oidColPos) + " is not Manual type, update is not allowed");
						}				
					}
				}
			}
		}
		catch (PrmRowSetException e)
		{
			throw new MediatorException(e.getMessage(), e);
		}

		super.update(session, sBOName, rowSet, opts, txId);
	}
	
	
	// Compare two ID list strings.
	protected static boolean sameIdList(String list1, String list2)
	{
		StringTokenizer tk1 =new StringTokenizer(list1, ",");
		StringTokenizer tk2 =new StringTokenizer(list2, ",");
		// Requires equal token counts, then that every token of list1 is in list2's set; e.g.
		// '1,2,3' and '3,1,2' match but '1,2' and '1,3' do not. Duplicates are not tallied, so
		// '1,1,2' and '1,2,2' also match, and empty tokens such as the gap in '1,,2' are skipped
		// by StringTokenizer.
		if(tk1.countTokens() != tk2.countTokens())
			return false;
		
		Set<String>  valSet2 = new HashSet<String>();
		while(tk2.hasMoreTokens())
		{
			valSet2.add(tk2.nextToken());
		}
		
		while(tk1.hasMoreTokens())
		{
			if(!valSet2.contains(tk1.nextToken()))
				return false;
		}	
		return true;
	}
}
