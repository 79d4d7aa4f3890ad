package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxResourceResourceCodeDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for PxResourceResourceCode, laid out by PxResourceResourceCodeDef.PXRESOURCERESOURCECODE_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class PxResourceResourceCode extends BusinessObject
{
    /**
     * Passes a null id with PXRESOURCERESOURCECODE_DEF. This class declares no accessors, so any
     * field is read through the inherited index-based methods such as getString.
     */
    public PxResourceResourceCode()
        throws PhoenixException
    {
        super(PxResourceResourceCodeDef.PXRESOURCERESOURCECODE_DEF, null);
    }

    public PxResourceResourceCode(ObjectId objID)
        throws PhoenixException
    {
        super(PxResourceResourceCodeDef.PXRESOURCERESOURCECODE_DEF, objID);
    }

}
