/*
 * Lets a user create a UserObs record only when they hold global privilege "44"; the row set and
 * WBS context play no part.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.UserObs;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * This class represents a DAO for performing queries against the
 * UserObs business object
 */
public class ServerUserObsDAO extends ServerDAOImpl<UserObs>
{
    ///////////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////////

    public ServerUserObsDAO()
    {
        setClass(UserObs.class);
    }

    @Override
    public boolean canUserCreateBusinessObject(PRequest req,
            PrmRowSet prmRowSet, ObjectId wbsContextId)
            throws PhoenixException
    {
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        // The check uses only the request's user id as an integer, so it gives the same answer for
        // every row that user creates.
        return upc.userHasGlobalPriv(req.getUserId().toInteger(), "44");
    }

}
