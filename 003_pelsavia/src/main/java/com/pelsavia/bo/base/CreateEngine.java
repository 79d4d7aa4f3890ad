package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * Engine that inserts new business objects; made by BOEngineFactory.createCreateEngine.
 */
public interface CreateEngine extends LDBEngine
{
    /**
     * Works on a row set for a named BO inside the caller's transaction, not on BusinessObject
     * instances.
     */
    public ObjectId[] createBatch(PTransaction pTransaction, String sBOName, PrmRowSet pRowSet)
        throws PhoenixException;

    /**
     * The array forms return the new ids; the single-object create returns none.
     */
    public ObjectId[] create(BusinessObject[] newBOs) throws PhoenixException;

    public void create(BusinessObject newBO) throws PhoenixException;
}
