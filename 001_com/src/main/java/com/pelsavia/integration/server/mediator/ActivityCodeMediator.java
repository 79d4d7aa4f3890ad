package com.pelsavia.integration.server.mediator;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.server.ServerSession;

/**
 * Mediator of Activity Codes: like the other code hierarchies, an update may not make a code its own
 * parent.
 */
public class ActivityCodeMediator extends BusinessObjectMediator
{
    @Override
    public void update(ServerSession session, String sBOName, PrmRowSet rowSet,
                       PRequestOptions opts, RemoteTXId txId)
        throws ServerException, MediatorException
    {
        // Runs before super.update, on the rows as sent; the two names must be this object's id
        // field and parent field.
        checkNotAssignedToSelf(rowSet, "ActivityCodeId", "ParentActivityCodeId");
        super.update(session, sBOName, rowSet, opts, txId);
    }
}
