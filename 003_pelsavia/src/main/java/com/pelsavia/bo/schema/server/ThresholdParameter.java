package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ThresholdParameterDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ThresholdParameterType;

/**
 * Server-side business object for ThresholdParameter, laid out by ThresholdParameterDef.THRESHOLDPARAMETER_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class ThresholdParameter extends BusinessObject
{
    public ThresholdParameter()
        throws PhoenixException
    {
        super(ThresholdParameterDef.THRESHOLDPARAMETER_DEF, null);
    }

    public ThresholdParameter(ObjectId objID)
        throws PhoenixException
    {
        super(ThresholdParameterDef.THRESHOLDPARAMETER_DEF, objID);
    }

    /**
     * Slot 7 is stored as a String, and the enum is rebuilt from it on each call through
     * getThresholdParameterType. The stored text must match that lookup.
     */
    public ThresholdParameterType getThresholdFieldName()
        throws PhoenixException
    {
        return ThresholdParameterType.getThresholdParameterType(getString(7));
    }

}
