package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxRiskMitigationDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for PxRiskMitigation, laid out by PxRiskMitigationDef.PXRISKMITIGATION_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class PxRiskMitigation extends BusinessObject
{
    /**
     * Passes a null id with PXRISKMITIGATION_DEF. This class declares no accessors, so any field
     * is reached through the inherited index-based methods.
     */
    public PxRiskMitigation()
        throws PhoenixException
    {
        super(PxRiskMitigationDef.PXRISKMITIGATION_DEF, null);
    }

    public PxRiskMitigation(ObjectId objID)
        throws PhoenixException
    {
        super(PxRiskMitigationDef.PXRISKMITIGATION_DEF, objID);
    }

}
