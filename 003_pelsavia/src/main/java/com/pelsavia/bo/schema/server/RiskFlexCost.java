package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RiskFlexCostDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for RiskFlexCost, laid out by RiskFlexCostDef.RISKFLEXCOST_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class RiskFlexCost extends BusinessObject
{
    /**
     * Both forms use RISKFLEXCOST_DEF. Here the ObjectId passed to BusinessObject is null, and
     * below it is the caller's objID.
     */
    public RiskFlexCost()
        throws PhoenixException
    {
        super(RiskFlexCostDef.RISKFLEXCOST_DEF, null);
    }

    public RiskFlexCost(ObjectId objID)
        throws PhoenixException
    {
        super(RiskFlexCostDef.RISKFLEXCOST_DEF, objID);
    }

}
