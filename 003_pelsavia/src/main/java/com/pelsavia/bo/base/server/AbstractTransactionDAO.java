/*
 * Base for the change set transaction DAOs, holding the shared status reviewer check and the
 * delete rule. isUserReviewerOfWbs first compares the user with the reviewer of the WBS context.
 * It then compares the user with the reviewer on the project row, which getProject finds by
 * project id and PROJECT type. Deletion is allowed for super users only.
 */
package com.pelsavia.bo.base.server;

import java.sql.Types;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjwbsType;

/**
 Top level class for implementation of callback functions that are used by the
 different Transactions in P6. Only a Super User may delete.
 <BR><BR>These can be overriden at the DAO level for more specific implementations.
 <BR><BR>This class cannot be instantiated directly.
 @see AbstractActivityCodeTransactionDAO
 @see AbstractStepTransactionDAO
 @see AbstractUdfUpdateTransactionDAO
 */

public abstract class AbstractTransactionDAO<T extends BusinessObject>
  extends ServerDAOImpl<T>
  {
  /**
   * Returns true when the user is the status reviewer of the WBS row or of its project row; if the
   * WBS row is not found, the project is never checked. Each load opens its own transaction from
   * the request.
   */
  protected boolean isUserReviewerOfWbs ( ObjectId userId,
                                          PRequest req,
                                          String projectId,
                                          ObjectId wbsContextId )
          throws PhoenixException
    {

    Projwbs wbs =
      ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(
             PTransactionFactory.createPTransaction(req, false),
             StrUtil.toCSV( ProjwbsDef.FLD_WbsId,
                            ProjwbsDef.FLD_StatusReviewerId ),
             wbsContextId );

    if ( wbs != null )
      {
      if ( userId.equals(wbs.getStatusReviewerId()) )
        return true;

      // Reached only when the WBS reviewer is not the user.
      Projwbs project = getProject( projectId, req );

      if ( project != null
           && userId.equals(project.getStatusReviewerId()) )
        return true;
      }
    return false;
    }

  private Projwbs getProject(String projectId, PRequest req)
          throws PhoenixException
    {
    Projwbs project = null;

    PrmBindParam[] params = new PrmBindParam[ ] {
                            new PrmBindParam( Types.INTEGER,
                                              projectId ),
                            new PrmBindParam( Types.VARCHAR,
                                              ProjwbsType.PROJECT.toString() ) };

    // Finds the project-level row by matching both the project id and the PROJECT type value.
    Projwbs[] projects =
      ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(
                    PTransactionFactory.createPTransaction(req, false),
                    StrUtil.toCSV( ProjwbsDef.FLD_WbsId,
                                   ProjwbsDef.FLD_StatusReviewerId,
                                   ProjwbsDef.FLD_ProjectId ),
                    "ProjectId = ? AND ProjwbsType = ?",
                    params);

    // Exactly one match is required; none or several give null, which the caller treats as no
    // reviewer match.
    if (projects != null && projects.length == 1)
      return projects[0];

    return project;
    }

  @Override
  public boolean canUserDeleteBusinessObject(PRequest req,
                                             ObjectId objId, ObjectId wbsContextId)
          throws PhoenixException
    {
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();

    ObjectId userId = req.getUserId();

    // Only super users may delete; every other user gets false.
    if ( upc.isSuperUser(userId.toInteger()) == true )
      return true;

    return false;
    }
  }
