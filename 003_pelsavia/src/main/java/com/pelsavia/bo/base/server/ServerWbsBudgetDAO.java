/*
 * Lets a user create a WbsBudget record only when they hold privilege "21" on the WBS given as
 * context.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.WbsBudget;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * This class represents a DAO for performing queries against the
 * WbsBudget business object
 */
public class ServerWbsBudgetDAO extends ServerDAOImpl<WbsBudget>
{
    ///////////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////////

    public ServerWbsBudgetDAO()
    {
        setClass(WbsBudget.class);
    }

    @Override
    public boolean canUserCreateBusinessObject(PRequest req,
            PrmRowSet prmRowSet, ObjectId wbsContextId)
            throws PhoenixException
    {
        // A null context is an error rather than a denial, so callers must always supply a WBS id.
        if (wbsContextId==null)
            throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + getBOType());

        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        // The privilege is checked for the request's own user on that one WBS, and the row set is
        // not read.
        return upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "21");
    }

}
