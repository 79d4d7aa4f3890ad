package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityExpenseFlexCostDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for ActivityExpenseFlexCost, laid out by ActivityExpenseFlexCostDef.ACTIVITYEXPENSEFLEXCOST_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class ActivityExpenseFlexCost extends BusinessObject
{
    public ActivityExpenseFlexCost()
        throws PhoenixException
    {
        // No accessors are declared, so this class only binds ACTIVITYEXPENSEFLEXCOST_DEF. The
        // no-argument form passes a null ObjectId instead of an id.
        super(ActivityExpenseFlexCostDef.ACTIVITYEXPENSEFLEXCOST_DEF, null);
    }

    public ActivityExpenseFlexCost(ObjectId objID)
        throws PhoenixException
    {
        super(ActivityExpenseFlexCostDef.ACTIVITYEXPENSEFLEXCOST_DEF, objID);
    }

}
