package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityStepFlexOtherDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for ActivityStepFlexOther, laid out by ActivityStepFlexOtherDef.ACTIVITYSTEPFLEXOTHER_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class ActivityStepFlexOther extends BusinessObject
{
    public ActivityStepFlexOther()
        throws PhoenixException
    {
        // No accessors are declared, so this class only binds ACTIVITYSTEPFLEXOTHER_DEF. The
        // no-argument form passes a null ObjectId in place of an id.
        super(ActivityStepFlexOtherDef.ACTIVITYSTEPFLEXOTHER_DEF, null);
    }

    public ActivityStepFlexOther(ObjectId objID)
        throws PhoenixException
    {
        super(ActivityStepFlexOtherDef.ACTIVITYSTEPFLEXOTHER_DEF, objID);
    }

}
