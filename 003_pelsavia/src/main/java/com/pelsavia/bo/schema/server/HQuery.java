package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.HQueryDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for HQuery, laid out by HQueryDef.HQUERY_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class HQuery extends BusinessObject
{
    public HQuery()
        throws PhoenixException
    {
        // No accessors are declared; this class only binds HQUERY_DEF. The no-argument form passes
        // a null ObjectId.
        super(HQueryDef.HQUERY_DEF, null);
    }

    public HQuery(ObjectId objID)
        throws PhoenixException
    {
        super(HQueryDef.HQUERY_DEF, objID);
    }

}
