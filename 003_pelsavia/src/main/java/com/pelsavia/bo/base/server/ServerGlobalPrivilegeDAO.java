package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * Used to enforce the global privilege required for create, delete and update of
 * global (dictionary) business objects.
 */
public abstract class ServerGlobalPrivilegeDAO<T extends BusinessObject> extends ServerDAOImpl<T>
{
    /**
     * Returns the global privilege required for create
     */
    public abstract String getCreatePrivilege();

    /**
     * Returns the global privilege required for delete
     */
    public abstract String getDeletePrivilege();

    /**
     * Returns the global privilege required for update
     */
    public abstract String getUpdatePrivilege();

    /**
     * Only the user's global privilege decides. The row set and WBS context are not looked at, so
     * no project-level privilege grants create.
     */
    @Override
    public boolean canUserCreateBusinessObject(final PRequest req, final PrmRowSet prmRowSet, final ObjectId wbsContextId) throws PhoenixException
    {
        return PrivilegeHdlrFactory.getPrivilegeHdlr().userHasGlobalPriv(req, getCreatePrivilege());
    }

    /**
     * The same rule holds for delete and update: the object id plays no part.
     */
    @Override
    public boolean canUserDeleteBusinessObject(final PRequest req, final ObjectId objId, final ObjectId wbsContextId) throws PhoenixException
    {
        return PrivilegeHdlrFactory.getPrivilegeHdlr().userHasGlobalPriv(req, getDeletePrivilege());
    }

    @Override
    public boolean canUserUpdateBusinessObject(final PRequest req, final ObjectId objId, final PrmRowSet rowset, final ObjectId wbsContextId) throws PhoenixException
    {
        return PrivilegeHdlrFactory.getPrivilegeHdlr().userHasGlobalPriv(req, getUpdatePrivilege());
    }
}
