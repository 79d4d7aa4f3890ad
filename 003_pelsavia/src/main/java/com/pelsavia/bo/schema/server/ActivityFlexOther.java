package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityFlexOtherDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for ActivityFlexOther, laid out by ActivityFlexOtherDef.ACTIVITYFLEXOTHER_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class ActivityFlexOther extends BusinessObject
{
    public ActivityFlexOther()
        throws PhoenixException
    {
        // No accessors are declared, so this class only binds ACTIVITYFLEXOTHER_DEF. The
        // no-argument form passes a null ObjectId instead of an id.
        super(ActivityFlexOtherDef.ACTIVITYFLEXOTHER_DEF, null);
    }

    public ActivityFlexOther(ObjectId objID)
        throws PhoenixException
    {
        super(ActivityFlexOtherDef.ACTIVITYFLEXOTHER_DEF, objID);
    }

}
