package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxResourceLimitDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for PxResourceLimit, laid out by PxResourceLimitDef.PXRESOURCELIMIT_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class PxResourceLimit extends BusinessObject
{
    /**
     * Passes a null id with PXRESOURCELIMIT_DEF. This class adds no accessors, so any field is
     * reached through inherited index-based calls.
     */
    public PxResourceLimit()
        throws PhoenixException
    {
        super(PxResourceLimitDef.PXRESOURCELIMIT_DEF, null);
    }

    public PxResourceLimit(ObjectId objID)
        throws PhoenixException
    {
        super(PxResourceLimitDef.PXRESOURCELIMIT_DEF, objID);
    }

}
