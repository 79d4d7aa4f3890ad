package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityFlexCostDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for ActivityFlexCost, laid out by ActivityFlexCostDef.ACTIVITYFLEXCOST_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class ActivityFlexCost extends BusinessObject
{
    public ActivityFlexCost()
        throws PhoenixException
    {
        // No accessors are declared, so this class only binds ACTIVITYFLEXCOST_DEF. The
        // no-argument form passes a null ObjectId instead of an id.
        super(ActivityFlexCostDef.ACTIVITYFLEXCOST_DEF, null);
    }

    public ActivityFlexCost(ObjectId objID)
        throws PhoenixException
    {
        super(ActivityFlexCostDef.ACTIVITYFLEXCOST_DEF, objID);
    }

}
