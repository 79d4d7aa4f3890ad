/*
 * Loads a resource curve's curve data by id and parses it into a GlobalCurve that carries the same
 * id, which the inherited load then caches.
 */
package com.pelsavia.bo.datacaches.impl;

import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.rules.GlobalCurve;
import com.pelsavia.bo.schema.def.ResourceCurveDef;
import com.pelsavia.bo.schema.server.ResourceCurve;
import com.pelsavia.common.value.ObjectId;

/**
 * Cache for global curves.
 */
public class ServerGlobalCurveCache extends CacheStoreWrapper<Integer, GlobalCurve>
{
    /**
     * Constructs a new <code>ServerGlobalCurveCache</code> object.
     */
    public ServerGlobalCurveCache()
    {
        super("ServerGlobalCurveCache");
    }

    @Override
    protected GlobalCurve loadInternal(Integer key) throws Exception
    {
        // Load with a request for object id -1
        ObjectId oid = new ObjectId(Integer.parseInt("-1"));
        PRequest request = new PRequest(oid, oid);

        ObjectId curveObjectId = new ObjectId(key);
        // Only the curve data field is fetched, since the curve id is set from the key.
        ResourceCurve rc = ServerDAOFactory.getInstance().getDAO(ResourceCurve.class)
            .load(PTransactionFactory.createPTransaction(request, false), ResourceCurveDef.FLD_CurveData, curveObjectId);

        GlobalCurve globalCurve = new GlobalCurve();
        globalCurve.setCurveId(curveObjectId);
        // A parse or load exception reaches the inherited load, which logs it, stores nothing and
        // returns null.
        globalCurve.parseCurveData(rc.getCurveData());
        return globalCurve;
    }
}
