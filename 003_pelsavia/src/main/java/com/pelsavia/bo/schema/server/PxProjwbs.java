package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjwbsDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for PxProjwbs, laid out by PxProjwbsDef.PXPROJWBS_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class PxProjwbs extends BusinessObject
{
    /**
     * Passes a null id with PXPROJWBS_DEF. This class declares no accessors of its own.
     */
    public PxProjwbs()
        throws PhoenixException
    {
        super(PxProjwbsDef.PXPROJWBS_DEF, null);
    }

    /**
     * Forwards the caller's id unchanged to the superclass.
     */
    public PxProjwbs(ObjectId objID)
        throws PhoenixException
    {
        super(PxProjwbsDef.PXPROJWBS_DEF, objID);
    }

}
