/*
 * Loads one business object by integer id through the server DAO for the BO named at construction,
 * and copies its row into a CachedClientBO whose formatter does nothing, so cached values stay
 * raw. The constructor resolves the server class and query fields once, and every load reuses
 * them; subclasses may overwrite m_loadFields after super() returns.
 */
package com.pelsavia.bo.base.client.cache;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.PSessionCommandsAdapter;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.client.RowSetHelper;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.impl.CacheStoreWrapper;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.common.value.ObjectId;

/**
 * Cache store for use with the {@link ClientBusinessObjectCache}
 */
class ClientBOCacheStore
    extends CacheStoreWrapper<Integer, CachedClientBO>
{
    protected Class<? extends BusinessObject> m_serverBOClass;
    protected String m_loadFields;
    /**
     * One adapter shared by every cached BO of this store, since a cached copy belongs to no
     * caller's session.
     */
    private static PSessionCommands s_sessionAdapter;

    static
    {
        s_sessionAdapter = new PSessionCommandsAdapter();
    }

    ClientBOCacheStore(final String boName)
    {
        super(boName);
        m_serverBOClass = ServerBOManifest.getBOClassForName(boName);

        BusinessObjectDef boDef = ServerBOManifest.getBODefForName(boName);
        m_loadFields = boDef.getQueryFields();
    }

    @Override
    protected CachedClientBO loadInternal(final Integer key)
        throws Exception
    {
        // Both ids of the request are -1; the request serves only to create the transaction for
        // the DAO load.
        ObjectId oid = new ObjectId(Integer.parseInt("-1"));
        PRequest request = new PRequest(oid, oid);
        BusinessObject bo = ServerDAOFactory.getInstance()
            .getDAO(m_serverBOClass).load(PTransactionFactory.createPTransaction(request, false),
                m_loadFields, new ObjectId(key));

        CachedClientBO cachedBO = new CachedClientBO(bo.getBODef(), s_sessionAdapter);
        // Copies the loaded BO's row at its own row index into the cached BO's value map.
        RowSetHelper.rowSetToBusinessObject(bo.getPrmRowSet(true), bo.getPrmRowSetIndex(), cachedBO);
        return cachedBO;
    }
}
