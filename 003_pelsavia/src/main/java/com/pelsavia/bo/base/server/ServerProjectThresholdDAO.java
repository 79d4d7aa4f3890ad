/*
 * Lets a user create a project threshold only when they hold privilege "18" on the context WBS
 * node. Only the create check is overridden here.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.ProjectThreshold;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * Server implementation for ProjectThresholdDAO [schema entity].
 *
 */
public class ServerProjectThresholdDAO extends ServerDAOImpl<ProjectThreshold>
{

    /**
     * Default constructor
     */
    public ServerProjectThresholdDAO()
    {
        setClass(ProjectThreshold.class);
    }

    /**
     * Override method to check table specific privileges
     */
    @SuppressWarnings("unchecked")
	public boolean canUserCreateBusinessObject(final PRequest req, final PrmRowSet prmRowSet, final ObjectId wbsContextId) throws PhoenixException
    {

        // A null context is treated as an error and throws, because there is no node to check the
        // privilege on.
        if (wbsContextId == null)
        {
            throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + getBOType());
        }

        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        // This is the same WBS privilege that ServerProjectIssueDAO requires before creating an
        // issue.
        return (upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "18"));
    }
}
