/*
 * Decides whether the requesting user may create a project funding record by checking a privilege
 * on the context WBS node through the shared user-privilege cache. The privilege code depends on
 * whether that node is classified as EPS. Only the create check is overridden here.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.server.ProjectFunding;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * Server implementation for ProjectFundingDAO [schema entity].
 * 
 */
public class ServerProjectFundingDAO extends ServerDAOImpl<ProjectFunding>
{
    /**
     * Default constructor
     */
    public ServerProjectFundingDAO()
    {
        // Registers ProjectFunding as the business-object class this DAO loads and checks.
        setClass(ProjectFunding.class);
    }

    /**
     * Override method to check table specific privileges
     */
    @SuppressWarnings("unchecked" )
	public boolean canUserCreateBusinessObject(final PRequest req, final PrmRowSet prmRowSet, final ObjectId wbsContextId) throws PhoenixException
    {

        // A null context cannot be looked up in the WBS hierarchy, so it raises an exception
        // instead of returning a denial.
        if (wbsContextId == null)
        {
            throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + getBOType());
        }
        ServerWbsHierCache whc = ServerWbsHierCache.getServerWbsHierCache();
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();

        // EPS nodes and projects are checked against different privileges
        if (whc.isEps(wbsContextId.toString()) == true)
        {
            return (upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "23"));
        }

        // Any context the hierarchy cache does not report as EPS, such as a project node, is
        // checked against privilege "21".
        return (upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "21"));

    }
}
