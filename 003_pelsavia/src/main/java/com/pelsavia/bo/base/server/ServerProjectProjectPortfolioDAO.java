/*
 * Allows a project to be assigned to a portfolio when the requesting user owns that portfolio, and
 * otherwise falls back to global privilege "53". The portfolio id is read from the insert row. The
 * portfolio is then loaded in a new transaction with only its user field. Its owner is compared
 * with the requester as strings.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.def.ProjectProjectPortfolioDef;
import com.pelsavia.bo.schema.server.ProjectPortfolio;
import com.pelsavia.bo.schema.server.ProjectProjectPortfolio;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import org.slf4j.LoggerFactory;

/**
 * Class to provide implementation for {@link ProjectProjectPortfolio}
 *
 */
public class ServerProjectProjectPortfolioDAO extends ServerDAOImpl<ProjectProjectPortfolio>
{
    /**
     * Default constructor
     */
    public ServerProjectProjectPortfolioDAO()
    {
        setClass(ProjectProjectPortfolio.class);
    }

    /**
     * @see com.pelsavia.bo.base.server.ServerDAOImpl#canUserCreateBusinessObject(com.pelsavia.bo.common.PRequest, PrmRowSet, ObjectId)
     */
    public boolean canUserCreateBusinessObject(final PRequest req, final PrmRowSet prmRowSet, final ObjectId wbsContextId) throws PhoenixException
    {
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        try
        {
            // The cast expects the column to hold an Integer; a null value fails at intValue()
            // with a NullPointerException, which the catch below does not handle.
            Integer portfolioObjectId = (Integer) prmRowSet.getObject(ProjectProjectPortfolioDef.FLD_PortfolioId);
            // Only the user id field is loaded, which is all the ownership test needs.
            BusinessObject projectPortfolioBO = ServerDAOFactory.getInstance().getDAO(ProjectPortfolio.class).load(PTransactionFactory.createPTransaction(req, false),
                    ProjectPortfolioDef.FLD_UserId, new ObjectId(portfolioObjectId.intValue()));
            Object portUserIdObj = projectPortfolioBO.getValue(ProjectPortfolioDef.FLD_UserId);
            // A portfolio with no owner skips the ownership shortcut and is decided by the global
            // privilege alone.
            if (portUserIdObj != null)
            {
                String portfolioUserId = portUserIdObj.toString();
                // Ids are compared through their string forms. For example, owner 7 and requester
                // 7 both become "7" and match.
                if (portfolioUserId.equals(req.getUserId().toString()))
                {
                    return true;
                }
            }
        }
        catch (PrmRowSetException prse)
        {
            // A failure reading the portfolio id is logged but does not deny the request; control
            // continues to the global privilege check.
            LoggerFactory.getLogger(ServerProjectProjectPortfolioDAO.class).error("Failed to determine if user can create a project portfolio code assignment in context: " + wbsContextId, prse);
        }
        // Reached when the user is not the owner, the owner is empty, or the row read failed.
        return upc.userHasGlobalPriv(req.getUserId().toInteger(), "53");
    }
}
