/*
 * Decides on the server whether the requesting user may create a link between a project and a
 * portfolio. It loads only the user field of the target portfolio, in a transaction created from
 * the request. If that user matches the requester, creation is granted at once. Otherwise,
 * including when the portfolio has no owning user or the row set cannot be read, the answer comes
 * from global privilege "53".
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
import com.pelsavia.infr.log.LogFactory;

/**
 * Server Side Data Access object for Project Portfolio code assignment.
 */
public class ProjectProjectPortfolioDAO extends ServerDAOImpl<ProjectProjectPortfolio>
{
  public ProjectProjectPortfolioDAO()
  {
    super.setClass(ProjectProjectPortfolio.class);
  }

  
  /*
   * See Interface for javadoc
   */
  @Override
  public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowset, ObjectId wbsCntxtId)
        throws PhoenixException
  {
    ServerUserPrivsCache upc;
    upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
    // check if the user owns the portfolio
    try
    {
      Integer portfolioId = (Integer)prmRowset.getObject(ProjectProjectPortfolioDef.FLD_PortfolioId);
      // Loads only the owner field of the portfolio whose id is read from the incoming row set.
      BusinessObject bo = ServerDAOFactory.getInstance().getDAO(ProjectPortfolio.class)
          .load(PTransactionFactory.createPTransaction(req, false, false), ProjectPortfolioDef.FLD_UserId, 
              new ObjectId(portfolioId.intValue()));
      Object portUserIdObj = bo.getValue(ProjectPortfolioDef.FLD_UserId);
      // may be null if portfolio is not owned by a user
      if (portUserIdObj != null)
      {
        String portUserId = portUserIdObj.toString();
        // Both ids are compared as strings, so a stored owner of 42 matches a requesting user id
        // of 42 whatever the runtime type of the owner field.
        if (portUserId.equals(req.getUserId().toString()))
        {
          return true;
        }
      }
    }
    catch (PrmRowSetException prse)
    {
      // A row set read failure is logged but not rethrown, so the decision falls through to the
      // global privilege check.
      LogFactory
          .getLogger(ProjectProjectPortfolioDAO.class)
          .error("Failed to determine if user can create a project portfolio code assignment in context: " //$NON-NLS-1$
              + wbsCntxtId, prse);
    }
    return upc.userHasGlobalPriv(req, req.getUserId().toInteger(), "53");
  }
}
