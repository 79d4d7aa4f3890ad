/*
 * Grants creation of a project threshold only within a WBS context that is not restricted for the
 * requester and on which the requester holds WBS privilege "18". Both caches are looked up by the
 * database id taken from the request.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.server.ProjectThreshold;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ProjectThresholdDAO extends ServerDAOImpl<ProjectThreshold>
{

  public ProjectThresholdDAO()
  {
    super.setClass(ProjectThreshold.class);
  }

  /*
   * See Interface for javadoc
   */
  @Override
  public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowset, ObjectId wbsCntxtId)
        throws PhoenixException
  {
    boolean bReturn = true;
    String dbid = req.getDBID();
    ServerWbsHierCache whc;

    // A WBS context is required, and a null one is raised as an error instead of being treated as
    // a plain denial.
    if (wbsCntxtId == null)
    {
      throw new PhoenixException(
            "Null WbsContextId passed to canUserCreateObject for "  + getBoName());
    }
    whc = ServerWbsHierCache.getCache(dbid);
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(dbid);
    // bReturn starts true, so the result is just the restriction test and the WBS privilege
    // combined; short-circuiting skips the privilege lookup when the context is restricted.
    bReturn = (bReturn && !SecurityHelper2.isWbsContextRestricted(req, whc, wbsCntxtId) &&
               upc.userHasPrivOnWbs(req, req.getUserId(),
                           wbsCntxtId, "18"));
    
    return bReturn;
  }
}
