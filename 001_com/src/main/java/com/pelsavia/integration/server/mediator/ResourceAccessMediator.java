/*
 * Loads rows of the requested business object, then reads User rows with the same where clause and
 * appends one row per user whose all-resource-access flag is Y, carrying that flag and the user
 * id.
 */
package com.pelsavia.integration.server.mediator;

import com.pelsavia.ServerException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.integration.server.ServerSession;

public class ResourceAccessMediator extends BusinessObjectMediator
{
	/**
	 * add a resource access row for every user with access to all resources
	 */
	@Override
	public PrmRowSet load(ServerSession session, String sBOName, String[] aIntgFieldName, String sWhereClause,
			String sOrderBy, PRequestOptions opts, RemoteTXId txId) throws ServerException
	{
		final BusinessObjectDef boDef = BODefFactory.getBODef(sBOName);
		final String sFieldNames = getFieldNames(boDef, sBOName, aIntgFieldName);
		final PrmRowSet rs = ReqMgrFactory.getReqMgr().getObjects(session.getPRequest(opts, txId), sBOName,
				sFieldNames, sWhereClause);

		try
		{
			// The caller's where clause filters the users as well as the main rows.
			final PrmRowSet userRs = ReqMgrFactory.getReqMgr().getObjects(session.getPRequest(opts, txId), "User",
					"AllResourceAccessFlag,UserId", sWhereClause);
			while (userRs.next())
			{
				if (userRs.getString(UserDef.FLD_AllResourceAccessFlag).equalsIgnoreCase("Y"))
				{
					// A column index of 0 is taken as absent, so only the first matching user
					// appends the two columns.
					if (rs.getColumnIndex(UserDef.FLD_AllResourceAccessFlag) == 0)
					{
						rs.appendField(UserDef.FLD_AllResourceAccessFlag,
								boDef.getFieldSQLType(UserDef.FLD_AllResourceAccessFlag));
					}
					if (rs.getColumnIndex(UserDef.FLD_UserId) == 0)
					{
						rs.appendField(UserDef.FLD_UserId, boDef.getFieldSQLType(UserDef.FLD_UserId));
					}
					// Each added row sets only the flag and the user id.
					rs.addNew();
					rs.updateString(UserDef.FLD_AllResourceAccessFlag,
							userRs.getString(UserDef.FLD_AllResourceAccessFlag));
					rs.updateInt(UserDef.FLD_UserId, userRs.getInt(UserDef.FLD_UserId));
				}
			}
		}
		catch (final PrmRowSetException e)
		{
			// Row set failures while reading users or appending rows are rethrown as a
			// MediatorException.
			throw new MediatorException("Failed to find the User ", e);
		}
		return rs;
	}

}
