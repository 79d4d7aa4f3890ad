/*
 * Checks the AssignmentCodeId and ParentAssignmentCodeId columns of the incoming rows before each
 * update, and the update runs only if that check returns without throwing; it then hands the rows
 * to the base mediator.
 */
package com.pelsavia.integration.server.mediator;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.server.ServerSession;

public class AssignmentCodeMediator extends BusinessObjectMediator
{

	public void update(ServerSession session, String sBOName,
			PrmRowSet rowSet, PRequestOptions opts, RemoteTXId txId)
			throws ServerException, MediatorException
	{
		checkNotAssignedToSelf(rowSet, "AssignmentCodeId", "ParentAssignmentCodeId");

		super.update(session, sBOName, rowSet, opts, txId);
	}
	
}
