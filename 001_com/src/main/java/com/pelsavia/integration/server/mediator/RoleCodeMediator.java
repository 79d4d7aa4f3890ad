/*
 * Rejects role code rows whose parent id equals their own RoleCodeId, then passes the update to
 * the base mediator.
 */
package com.pelsavia.integration.server.mediator;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.server.ServerSession;

public class RoleCodeMediator extends BusinessObjectMediator
{
    @Override
    public void update(ServerSession session, String boName,
    	PrmRowSet rowSet, PRequestOptions options, RemoteTXId txId) throws ServerException, MediatorException
    {
        checkNotAssignedToSelf(rowSet, "RoleCodeId", "ParentRoleCodeId");
        super.update(session, boName, rowSet, options, txId);
    }
}
