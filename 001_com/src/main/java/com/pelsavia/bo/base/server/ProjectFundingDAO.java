/*
 * Decides whether the user may create a project funding record in a WBS context. The owning WBS
 * must not be locked, and the user needs a WBS privilege that depends on whether the context has
 * WBS data in the hierarchy cache.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.server.ProjectFunding;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ProjectFundingDAO extends ServerDAOImpl<ProjectFunding>
{
    /**
     * Default constructor
     */
    public ProjectFundingDAO()
    {
        setClass(ProjectFunding.class);
    }

    @Override
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId)
            throws PhoenixException
    {
        // A null context is reported as an error, not a denial, because both branches below need
        // its string form.
        if (wbsContextId == null) {
            throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + getBoName());
        }

        String dbid = req.getDBID();
        ServerWbsHierCache whc = ServerWbsHierCache.getCache(dbid);
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(dbid);

        // Contexts with WBS data need privilege "23", and others need "21". The lock check runs
        // first, so && skips the privilege lookup when the WBS is locked.
        if (whc.hasWbsData(wbsContextId.toString())) {
            return !com.pelsavia.bo.security.SecurityHelper2.isOwningWbsLocked(req, whc, wbsContextId)
            	&& upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "23");
        }
        else {
            return !com.pelsavia.bo.security.SecurityHelper2.isOwningWbsLocked(req, whc, wbsContextId)
            	&& upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "21");
        }
    }	
}
