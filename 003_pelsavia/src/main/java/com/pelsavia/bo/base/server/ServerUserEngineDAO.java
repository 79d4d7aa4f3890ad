/*
 * Lets a user create a UserEngine record only when they hold global privilege "44"; the row set
 * and WBS context play no part.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.UserEngine;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * This class represents a DAO for performing queries against the
 * UserEngine business object
 */
public class ServerUserEngineDAO extends ServerDAOImpl<UserEngine>
{
    ///////////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////////

    public ServerUserEngineDAO()
    {
        setClass(UserEngine.class);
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
