/*
 * Decides whether the requesting user may create an activity step. A WBS context id is required,
 * and the user must hold privilege "20" on that WBS according to the per-database user privilege
 * cache. The owning WBS must also not be locked according to the per-database WBS hierarchy cache.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ActivityStepDAO extends ServerDAOImpl<ActivityStep>
{
    public ActivityStepDAO() {setClass(ActivityStep.class);}

    @Override
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet,
                                               ObjectId wbsContextId)
        throws PhoenixException
    {
        // A null context cannot be checked against WBS privileges, so it is reported as an error
        // rather than answered with false.
        if (wbsContextId == null)
        {
            throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " +
                getBoName());
        }
        else
        {
            // check wbs assignment privilege
            String dbid = req.getDBID();
            ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(dbid);
            if ( upc.userHasPrivOnWbs(req,req.getUserId(),wbsContextId, "20") )
            {
                // check if the WBS is locked.
                ServerWbsHierCache whc = ServerWbsHierCache.getCache(dbid);
                // Having the privilege is not enough on its own; a locked owning WBS still denies
                // creation.
                return (!SecurityHelper2.isOwningWbsLocked(req, whc, wbsContextId));
            }
        }
        return false;
    }


}
