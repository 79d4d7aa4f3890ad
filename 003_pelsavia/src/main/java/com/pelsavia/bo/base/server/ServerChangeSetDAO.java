/*
 * Restricts change sets so that only a super user may update or delete them. Each check ignores
 * the object id, the rowset and the WBS context and decides from the requesting user alone, while
 * creation keeps the ServerDAOImpl default.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.ChangeSet;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

//------------------------------------------------------------------------------
/** DAO for project ChangeSet. */
public class ServerChangeSetDAO
    extends ServerDAOImpl<ChangeSet>
{

//------------------------------------------------------------------------------
public ServerChangeSetDAO()
{
  super();
  setClass(ChangeSet.class);
}

//------------------------------------------------------------------------------
// @see ServerDAO#canUserDeleteBusinessObject
//------------------------------------------------------------------------------
public boolean canUserDeleteBusinessObject(PRequest req,
                                           ObjectId objId,
                                           ObjectId wbsContextId)
    throws PhoenixException
{
  ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
  // The user id is converted to an Integer for the cache lookup; a request whose getUserId()
  // returns null would throw here rather than return false.
  return upc.isSuperUser(req.getUserId().toInteger());
}

//------------------------------------------------------------------------------
// @see ServerDAO#canUserUpdateBusinessObject
//------------------------------------------------------------------------------
public boolean canUserUpdateBusinessObject(PRequest req,
                                           ObjectId objId,
                                           PrmRowSet rowset,
                                           ObjectId wbsContextId)
    throws PhoenixException
{
  ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
  // Same rule as delete: the field values in rowset are never inspected, so a super user may
  // change any field and no other user may change any.
  return upc.isSuperUser(req.getUserId().toInteger());
}

}
