package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxResourcePortfolioDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for PxResourcePortfolio, laid out by PxResourcePortfolioDef.PXRESOURCEPORTFOLIO_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class PxResourcePortfolio extends BusinessObject
{
    /**
     * Passes a null id with PXRESOURCEPORTFOLIO_DEF. No accessors exist here, so field reads go
     * through the inherited index-based methods such as getObjectId.
     */
    public PxResourcePortfolio()
        throws PhoenixException
    {
        super(PxResourcePortfolioDef.PXRESOURCEPORTFOLIO_DEF, null);
    }

    public PxResourcePortfolio(ObjectId objID)
        throws PhoenixException
    {
        super(PxResourcePortfolioDef.PXRESOURCEPORTFOLIO_DEF, objID);
    }

}
