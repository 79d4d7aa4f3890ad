package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UnitMeasureDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for UnitMeasure, laid out by UnitMeasureDef.UNITMEASURE_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class UnitMeasure extends BusinessObject
{
    /**
     * Both forms use UNITMEASURE_DEF. This one passes a null ObjectId, and the overload passes
     * objID as given.
     */
    public UnitMeasure()
        throws PhoenixException
    {
        super(UnitMeasureDef.UNITMEASURE_DEF, null);
    }

    public UnitMeasure(ObjectId objID)
        throws PhoenixException
    {
        super(UnitMeasureDef.UNITMEASURE_DEF, objID);
    }

}
