package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.HQDataDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for HQData, laid out by HQDataDef.HQDATA_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class HQData extends BusinessObject
{
    public HQData()
        throws PhoenixException
    {
        // No accessors are declared; this class only binds HQDATA_DEF. The no-argument form passes
        // a null ObjectId.
        super(HQDataDef.HQDATA_DEF, null);
    }

    public HQData(ObjectId objID)
        throws PhoenixException
    {
        super(HQDataDef.HQDATA_DEF, objID);
    }

}
