/*
 * Governs creation of budget change log entries: a user may create one only if they hold privilege
 * "21" on the WBS node passed as context, and a missing context is treated as an error rather than
 * a denial. Every other operation keeps the ServerDAOImpl behaviour, since only the create check
 * is overridden.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.BudgetChangeLog;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

//------------------------------------------------------------------------------
public class ServerBudgetChangeLogDAO
    extends ServerDAOImpl<BudgetChangeLog>
{
//------------------------------------------------------------------------------
public ServerBudgetChangeLogDAO()
{
  super();
  setClass(BudgetChangeLog.class);
}

//------------------------------------------------------------------------------
// @see ServerDAO#canUserCreateBusinessObject()
//------------------------------------------------------------------------------
public boolean canUserCreateBusinessObject(PRequest req,
                                           PrmRowSet prmRowSet,
                                           ObjectId wbsContextId)
    throws PhoenixException
{
  // A null context throws instead of returning false, so a caller that forgets the project or WBS
  // id sees a failure naming the BO type.
  if (wbsContextId == null)
  {
    throw new PhoenixException(
        "Null WbsContextId passed to canUserCreateObject for " + getBOType()
    );
  }

  ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
  // Both the request and the user id come from req, so the check is always about the requesting
  // user on that WBS node.
  return upc.userHasPrivOnWbs(req,
                              req.getUserId(),
                              wbsContextId,
                              "21");
}

//------------------------------------------------------------------------------
}
