/*
 * Caches the single global-preferences BO as a raw-valued CachedClientBO, building it from the
 * server DAO through the same row copy the generic client store uses.
 */
package com.pelsavia.bo.base.client.cache;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.PSessionCommandsAdapter;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.client.RowSetHelper;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.impl.CacheStoreWrapper;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.common.value.ObjectId;

class GlobalPreferencesBOCacheStore
    extends CacheStoreWrapper<Integer, CachedClientBO>
{
    String m_loadFields;
    private static PSessionCommands s_sessionAdapter;

    static
    {
        s_sessionAdapter = new PSessionCommandsAdapter();
    }

    GlobalPreferencesBOCacheStore()
    {
        super(GlobalPreferencesDef.GLOBALPREFERENCES_BO_NAME);
        m_loadFields = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getQueryFields();
    }

    @Override
    protected CachedClientBO loadInternal(final Integer key)
        throws Exception
    {
        // Both ids of the request are -1, as in the generic store.
        ObjectId oid = new ObjectId(Integer.parseInt("-1"));
        PRequest request = new PRequest(oid, oid);
        // The key is not passed to the DAO, so every key yields the same record; the DAO returns
        // an array here, not a single BO.
        GlobalPreferences[] bo = ServerDAOFactory.getInstance()
            .getDAO(GlobalPreferences.class).load(PTransactionFactory.createPTransaction(request, false),
                m_loadFields, "");


        // Only the first element of the array is cached; an empty result throws
        // ArrayIndexOutOfBoundsException here, and that exception passes out of loadInternal.
        CachedClientBO cachedBO = new CachedClientBO(bo[0].getBODef(), s_sessionAdapter);
        RowSetHelper.rowSetToBusinessObject(bo[0].getPrmRowSet(true), bo[0].getPrmRowSetIndex(), cachedBO);
        return cachedBO;
    }
}
