package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxRiskDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for PxRisk, laid out by PxRiskDef.PXRISK_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class PxRisk extends BusinessObject
{
    /**
     * Passes a null id with PXRISK_DEF. No accessors are declared, so fields are read only through
     * inherited index-based calls.
     */
    public PxRisk()
        throws PhoenixException
    {
        super(PxRiskDef.PXRISK_DEF, null);
    }

    public PxRisk(ObjectId objID)
        throws PhoenixException
    {
        super(PxRiskDef.PXRISK_DEF, objID);
    }

}
