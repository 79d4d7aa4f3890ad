package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxResourceRateDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for PxResourceRate, laid out by PxResourceRateDef.PXRESOURCERATE_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class PxResourceRate extends BusinessObject
{
    /**
     * Passes a null id with PXRESOURCERATE_DEF. No accessors are declared, so fields are read only
     * through inherited index-based calls.
     */
    public PxResourceRate()
        throws PhoenixException
    {
        super(PxResourceRateDef.PXRESOURCERATE_DEF, null);
    }

    public PxResourceRate(ObjectId objID)
        throws PhoenixException
    {
        super(PxResourceRateDef.PXRESOURCERATE_DEF, objID);
    }

}
