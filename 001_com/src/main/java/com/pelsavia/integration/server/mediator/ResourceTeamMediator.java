/*
 * Runs the TeamMediator member-id check on the ResourceList column of a resource team row set,
 * then creates the rows through the inherited create.
 */
package com.pelsavia.integration.server.mediator;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.server.ServerSession;

public class ResourceTeamMediator extends TeamMediator
{
    public ObjectId[] create(ServerSession session, String sBOName, PrmRowSet rowSet, 
            PRequestOptions opts, RemoteTXId txId)
    throws ServerException
    {
        // Message passed to the check for a member resource whose ObjectId is NULL.
        String sErrorMsg = "Invalid ObjectId of MemberResource under ResourceTeam created: NULL";
        // Runs before super.create, so the base create only sees the row set after ResourceList
        // has been checked.
        checkMemberObjectIds(rowSet, opts, "ResourceList", sErrorMsg);  
        return super.create(session, sBOName, rowSet, opts, txId);
    }
}
