package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.bo.schema.server.ActivityFilter;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

/**
 * DAO for ActivityFilter. Access follows the filter's owner, not a WBS: the owning user may change
 * a personal filter, while a filter with no owner needs global privilege "49".
 */
public class ServerActivityFilterDAO 
    extends ServerDAOImpl<ActivityFilter> 
{
    public ServerActivityFilterDAO() 
    {
        setClass(ActivityFilter.class);
    }

    /**
     * Checks if user has privilege to create activity filter or not
     *
     * @param req PRequest
     * @param prmRowSet PrmRowSet
     * @param wbsContextId ObjectId
     * @return boolean
     * @throws PhoenixException
     */
    @Override
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId)
        throws PhoenixException
    {
        // Create checks the owner in the row set, and wbsContextId plays no part.
        return canCreateActivityFilter(req, prmRowSet);
    }

    /**
     * Checks if user has privilege to update activity filter or not
     *
     * @param req PRequest
     * @param objId ObjectId
     * @param rowset PrmRowSet
     * @param wbsContextId ObjectId
     * @return boolean
     * @throws PhoenixException
     */
    @Override
    public boolean canUserUpdateBusinessObject(
        PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId)
        throws PhoenixException
    {
       // The stored owner decides, as for delete, not the owner sent in the row set.
       return canUserDeleteBusinessObject(req, objId, wbsContextId);
    }

    /**
     * Checks if user has privilege to create activity filter or not
     *
     * @param req PRequest
     * @param rowset PrmRowSet
     * @return boolean
     */
    private boolean canCreateActivityFilter(PRequest req, PrmRowSet rowset)
    {
        String userId;
        try
        {
            // A rowset with no readable UserId is handled as an ownerless filter and so falls
            // under the global privilege check.
            userId = rowset.getString(ActivityFilterDef.FLD_UserId);
        }
        catch (PrmRowSetException e)
        {
            userId = null;
        }
        return canEditDelete(userId, req.getUserId(), req);
    }

    /**
     * Checks whether the user is privileged to update or delete the filter or not.
     *
     * @param filterUserId  the userId which is associated with activity filter
     * @param userId  current user
     * @param req PRequest
     * @return boolean
     */
    private boolean canEditDelete(String filterUserId, ObjectId userId, PRequest req)
    {
        // The owner matches when the filter's UserId text equals the current user's integer id as
        // text, e.g. "42" for user 42.
        if (StrUtil.equalsNullSafe(filterUserId, getSafeUserId(userId)))
        {
            return true;
        }
        PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
        // A filter owned by another user is always refused here; the global privilege helps only
        // when the filter has no owner.
        return (StrUtil.isEmpty(filterUserId) && privHandler.userHasGlobalPriv(req,
            "49")); //MANAGE_GLOBAL_FILTERS
    }

    /**
     * Gets the user id as string.
     *
     * @param userId User id in ObjectId
     * @return String
     */
    private String getSafeUserId(ObjectId userId)
    {
        if (userId == null)
        {
            return null;
        }
        // Text form of the integer id, compared with the filter's UserId as a string.
        return String.valueOf(userId.intValue());
    }

    /**
     * Checks if user has privilege to delete activity filter or not
     *
     * @param req PRequest
     * @param objId ObjectId
     * @param wbsContextId ObjectId
     * @return boolean
     * @throws PhoenixException
     */
    @Override
    public boolean canUserDeleteBusinessObject(
        PRequest req, ObjectId objId, ObjectId wbsContextId)
        throws PhoenixException
    {
        //На персональных фильтрах поле имеет значение, а для общих, в таблице значение будет null
        ActivityFilter filter = ServerDAOFactory.getInstance().getDAO(
            ActivityFilter.class).load(PTransactionFactory.createPTransaction(req, false),
                                       ActivityFilterDef.FLD_UserId,
                                       objId);
        ObjectId userId;
        try
        {
            // If the stored owner cannot be read, the filter is handled as ownerless.
            userId = filter.getUserId();
        }
        catch (PhoenixException e)
        {
            userId = null;
        }

        // Delete applies the same ownership rule as create and update, using the stored owner
        // rather than request data.
        return canEditDelete(getSafeUserId(userId), req.getUserId(), req);
    }
}
