package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxResourceHourDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for PxResourceHour, laid out by PxResourceHourDef.PXRESOURCEHOUR_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class PxResourceHour extends BusinessObject
{
    /**
     * Passes a null id with PXRESOURCEHOUR_DEF. No accessors are declared, so fields are read only
     * through inherited index-based calls.
     */
    public PxResourceHour()
        throws PhoenixException
    {
        super(PxResourceHourDef.PXRESOURCEHOUR_DEF, null);
    }

    public PxResourceHour(ObjectId objID)
        throws PhoenixException
    {
        super(PxResourceHourDef.PXRESOURCEHOUR_DEF, objID);
    }

}
