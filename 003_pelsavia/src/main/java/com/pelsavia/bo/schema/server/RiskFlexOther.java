package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RiskFlexOtherDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for RiskFlexOther, laid out by RiskFlexOtherDef.RISKFLEXOTHER_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class RiskFlexOther extends BusinessObject
{
    /**
     * Both forms use RISKFLEXOTHER_DEF. Here the ObjectId passed to BusinessObject is null, and
     * below it is the caller's objID.
     */
    public RiskFlexOther()
        throws PhoenixException
    {
        super(RiskFlexOtherDef.RISKFLEXOTHER_DEF, null);
    }

    public RiskFlexOther(ObjectId objID)
        throws PhoenixException
    {
        super(RiskFlexOtherDef.RISKFLEXOTHER_DEF, objID);
    }

}
