package com.pelsavia.integration.server.mediator;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.server.ServerSession;

public class ResourceCodeHierarchyMediator extends BusinessObjectMediator
{

    public void update(ServerSession session, String sBOName, PrmRowSet rowSet,
				       PRequestOptions opts, RemoteTXId txId)
        throws ServerException, MediatorException
    {
      // We need to verify that the caller isn't trying to make the Resource Code hierarchy invalid by assigning a Resource Code to itself.

      checkNotAssignedToSelf(rowSet, "ResourceCodeId", "ParentResourceCodeId");

      super.update(session, sBOName, rowSet, opts, txId);
    }

}
