package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityCostDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for ActivityCost, laid out by ActivityCostDef.ACTIVITYCOST_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class ActivityCost extends BusinessObject
{
    public ActivityCost()
        throws PhoenixException
    {
        // No accessors are declared, so this class only binds ACTIVITYCOST_DEF. The no-argument
        // form passes a null ObjectId.
        super(ActivityCostDef.ACTIVITYCOST_DEF, null);
    }

    public ActivityCost(ObjectId objID)
        throws PhoenixException
    {
        super(ActivityCostDef.ACTIVITYCOST_DEF, objID);
    }

}
