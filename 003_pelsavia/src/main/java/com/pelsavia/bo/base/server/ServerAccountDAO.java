package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.Account;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ServerAccountDAO extends ServerDAOImpl<Account>
{
    public ServerAccountDAO()
    {
        setClass(Account.class);
    }


    /**
     * Returns true if the specified user can create an Account
     * business object.
     * @param  req
     * @param  prmRowSet
     * @param  wbsContextId
     * @return          True if the user can create.
     * @exception       PhoenixException
     */
    @Override
    public boolean canUserCreateBusinessObject(PRequest req,
                                               PrmRowSet prmRowSet,
                                               ObjectId wbsContextId)
        throws PhoenixException
    {
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        // Creation depends on one global privilege only. The row set and WBS context are not read,
        // so this check works even with a null wbsContextId.
        return upc.userHasGlobalPriv(req.getUserId().toInteger(), "28");
    }

}
