/*
 * Decides status-reviewer and delete permissions for business objects tied to a WBS node, for use
 * by subclasses. isStatusReviewer loads the context WBS's comma-separated StatusReviewerId list
 * and looks for the user in it. If the user is not listed, it asks findProjectWbs for the
 * project's single project-level WBS row and checks that row's list the same way. Deletion depends
 * only on super-user status in the per-database privilege cache.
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
import com.pelsavia.common.value.YesNo;

/**
 * DAO base class for objects that have associated Reviewers.
 * 
 */
public abstract class ReviewerAwareWbsDAO<T extends BusinessObject>
    extends ServerDAOImpl<T>
{
  /**
   * Checks if the specified user is a defined StatusReviewer for the WBS
   * context or for the project it belongs to.
   */
  protected boolean isStatusReviewer(ObjectId userId, PRequest req,
      String projectId, ObjectId wbsContextId)
    throws PhoenixException
  {   
    // Only the WbsId and StatusReviewerId fields are loaded, through a new transaction built from
    // the request.
    Projwbs wbs =  (Projwbs)ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(
        PTransactionFactory.createPTransaction(req, false, false),
        ProjwbsDef.FLD_WbsId + "," + ProjwbsDef.FLD_StatusReviewerId,
        wbsContextId);
           
    // If the context WBS is not found, the project row is never consulted and the result is false.
    if (wbs != null)
    {
      if(!StrUtil.isEmpty(wbs.getStatusReviewerId()))
      {
        // For example, "12,47" splits into "12" and "47", so user 47 matches on the second entry.
        String statusReviewerIds[] = wbs.getStatusReviewerId().split(",");
        for (String reviewerId : statusReviewerIds)
        {
          if (userId.equals(ObjectId.fromString(reviewerId)))
            return true;
        }
      }
    
      // This project fallback is reached only when the context WBS exists but does not list the
      // user.
      Projwbs project = findProjectWbs(projectId, req);
      if ((project != null) && !StrUtil.isEmpty(project.getStatusReviewerId()))
      {
        String statusReviewerIds[] = project.getStatusReviewerId().split(",");
        for (String reviewerId : statusReviewerIds)
        {
          if (userId.equals(ObjectId.fromString(reviewerId)))
            return true;
        }
      }
    }
    return false;
  }
  
  /**
   * Gets the project level WBS data for a specified project
   */
  private Projwbs findProjectWbs(String projectId, PRequest req) throws PhoenixException
  {
    PrmBindParam  params[] = new PrmBindParam[] 
        { new PrmBindParam(Types.INTEGER, projectId),
          new PrmBindParam(Types.VARCHAR, YesNo.YES.toString()) };
  
    
    // The project id is bound as an integer and the project flag as YES, which selects the
    // project-level WBS row.
    Projwbs[] projects = 
      (Projwbs[])ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(
        PTransactionFactory.createPTransaction(req, false, false),
        ProjwbsDef.FLD_WbsId + "," + ProjwbsDef.FLD_StatusReviewerId 
        + "," + ProjwbsDef.FLD_ProjectId,
      "ProjectId = ? AND ProjectFlag = ?",
      params);
    
    // Zero or several matching rows both give null, so the project then adds no reviewers.
    if ((projects != null) && (projects.length == 1))
    {
      return projects[0];
    }
    
    return null;
  }
  
  /*
   * The delete will only be allowed for a super user.
   */
  public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId,
      ObjectId wbsContextId) throws PhoenixException
  {
    ServerUserPrivsCache upc =
      ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
    
    // The object id and WBS context are not used, so the answer is the same for every object.
    return upc.isSuperUser(req, req.getUserId().toInteger());
  }
}
