package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.FundingSource;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * Only create is overridden here; update and delete keep the rules inherited from ServerDAOImpl.
 */
public class ServerFundingSourceDAO extends ServerDAOImpl<FundingSource>
{
    public ServerFundingSourceDAO()
    {
        this.setClass(FundingSource.class);
    }
    
    /**
     * Can User Create FundingSource
     * 
     * @param req  FundingSource create request
     * @see DAO#canUserCreateBusinessObject(PRequest, PrmRowSet, ObjectId)
     */
    @Override
    public boolean canUserCreateBusinessObject(
        PRequest  req,
        PrmRowSet prmRowSet,
        ObjectId  wbsContextId)
        throws PhoenixException
    {
        // true if the UserId executing request has the Global Manage Funding Sources Privilege
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        // Create depends only on the global privilege id "56". The row set and the WBS context are
        // not read.
        return upc.userHasGlobalPriv(req.getUserId().toInteger(),"56");
    }
    
}
