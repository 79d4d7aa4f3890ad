package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityStepFlexCostDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for ActivityStepFlexCost, laid out by ActivityStepFlexCostDef.ACTIVITYSTEPFLEXCOST_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class ActivityStepFlexCost extends BusinessObject
{
    public ActivityStepFlexCost()
        throws PhoenixException
    {
        // No accessors are declared, so this class only binds ACTIVITYSTEPFLEXCOST_DEF. The
        // no-argument form passes a null ObjectId in place of an id.
        super(ActivityStepFlexCostDef.ACTIVITYSTEPFLEXCOST_DEF, null);
    }

    public ActivityStepFlexCost(ObjectId objID)
        throws PhoenixException
    {
        super(ActivityStepFlexCostDef.ACTIVITYSTEPFLEXCOST_DEF, objID);
    }

}
