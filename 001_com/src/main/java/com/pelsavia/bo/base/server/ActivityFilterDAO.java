/*
 * Decides who may create, update or delete activity filters by ownership. A filter owned by the
 * requesting user is allowed, and an ownerless filter needs global code "49". Create reads the
 * owner from the submitted row set, while update and delete load the stored filter by id and read
 * its saved owner. Both paths compare owner ids as strings.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.bo.schema.server.ActivityFilter;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

/**
* DAO object for activityfilter object.
*/
public class ActivityFilterDAO extends ServerDAOImpl<ActivityFilter>
{
  public ActivityFilterDAO()
  {
    setClass(ActivityFilter.class);
  }
  @Override
  public boolean canUserCreateBusinessObject(PRequest  req, PrmRowSet  prmRowSet, ObjectId wbsContextId)
                    throws PhoenixException
  {
    return isOwnerInRowSet(req, prmRowSet);
  }

  @Override
  public boolean canUserUpdateBusinessObject(PRequest   req,
                                             ObjectId   objId,
                                             PrmRowSet   rowset,
                                             ObjectId   wbsContextId)
    throws PhoenixException
  {
    return isStoredOwnerOrGlobalPriv(req, objId);
  }

  /**
   * If the row set lacks the UserId column, the owner is taken as null and the decision falls to
   * the no-owner rule.
   */
  private boolean isOwnerInRowSet(PRequest req, PrmRowSet rowset)
  {
    String userId;
    try
    {
      userId = rowset.getString(ActivityFilterDef.FLD_UserId);
    }
    catch (PrmRowSetException e)
    {
      userId = null;
    }

    return isOwnerOrGlobalPriv(userId, req.getUserId(), req);
  }

  /**
   * Allows access when the owner key equals the user's key, for example owner "42" and user
   * primary key 42. An empty owner instead requires global code "49" from the privilege handler. A
   * filter owned by another user is never allowed.
   */
  private boolean isOwnerOrGlobalPriv(String filterUserId, ObjectId userId, PRequest req)
  {
    PrivilegeHdlr  privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();

    return (StrUtil.equalsNullSafe(filterUserId, toUserKey(userId))) ||
           (StrUtil.isEmpty(filterUserId) && privHandler.userHasGlobalPriv(req, "49"));
  }

  /**
   * Gives the primary key value as text. A null id, or a multipart id whose primary key can't be
   * read, gives null.
   */
  private String toUserKey(ObjectId userId)
  {
    if (userId == null)
      return null;

    try
    {
      return String.valueOf(userId.getPrimaryKeyValue());
    }
    catch (MultipartObjectIdException e)
    {
      return null;
    }
  }

  @Override
  public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId)
    throws PhoenixException
  {
    return isStoredOwnerOrGlobalPriv(req, objId);
  }

  private boolean isStoredOwnerOrGlobalPriv(PRequest req, ObjectId objId)
    throws PhoenixException
  {
    // Update and delete load the stored filter, so the check uses its saved owner and not client data.
    ActivityFilter filter = ServerDAOFactory.getInstance().getDAO(ActivityFilter.class)
          .load(PTransactionFactory.createPTransaction(req, false, false),
                 ActivityFilterDef.FLD_UserId, objId);

    ObjectId userId;
    try
    {
      // A failed owner read counts as no owner, which sends the check to the global code.
      userId = filter.getUserId();
    }
    catch (PhoenixException e)
    {
      userId = null;
    }
    return isOwnerOrGlobalPriv(toUserKey(userId), req.getUserId(), req);
  }
}
