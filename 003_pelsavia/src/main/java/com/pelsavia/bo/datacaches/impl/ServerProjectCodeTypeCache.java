package com.pelsavia.bo.datacaches.impl;

import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.server.ProjectCodeType;
import com.pelsavia.common.value.ObjectId;

/**
 * Cache for project code types
 */
public class ServerProjectCodeTypeCache extends CacheStoreWrapper<Integer, ProjectCodeType>
{
    /**
     * Constructs a new <code>ServerProjectCodeTypeCache</code> object.
     */
    public ServerProjectCodeTypeCache()
    {
        super("ServerProjectCodeTypeCache");
    }

    // loads a project code type with all fields except ProjectProjectCodeTypeId and ProjectId
    @Override
    protected ProjectCodeType loadInternal(Integer key) throws Exception
    {
        // Load with a request for object id -1
        ObjectId oid = new ObjectId(Integer.parseInt("-1"));
        // Both ids of the request are -1, the same as in the other DAO-backed caches.
        PRequest request = new PRequest(oid, oid);

        ObjectId pctObjectId = new ObjectId(key);
        // The returned object is cached and shared by every later load() of this key. A load
        // failure is logged by load(), which returns null.
        return ServerDAOFactory.getInstance().getDAO(ProjectCodeType.class).load(
            PTransactionFactory.createPTransaction(request, false),
            ProjectCodeTypeDef.PROJECTCODETYPE_DEF.getAllFieldsExcept(
                ProjectCodeTypeDef.FLD_ProjectProjectCodeTypeId, ProjectCodeTypeDef.FLD_ProjectId), pctObjectId);
    }
}
