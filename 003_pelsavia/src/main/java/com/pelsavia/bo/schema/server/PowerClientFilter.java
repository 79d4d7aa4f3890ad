package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PowerClientFilterDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for PowerClientFilter, laid out by PowerClientFilterDef.POWERCLIENTFILTER_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class PowerClientFilter extends BusinessObject
{
    public PowerClientFilter()
        throws PhoenixException
    {
        // No accessors are declared, so this class only binds POWERCLIENTFILTER_DEF. The
        // no-argument form passes a null ObjectId instead of an id.
        super(PowerClientFilterDef.POWERCLIENTFILTER_DEF, null);
    }

    public PowerClientFilter(ObjectId objID)
        throws PhoenixException
    {
        super(PowerClientFilterDef.POWERCLIENTFILTER_DEF, objID);
    }

}
