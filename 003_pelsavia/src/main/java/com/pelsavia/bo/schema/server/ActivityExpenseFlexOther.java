package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityExpenseFlexOtherDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for ActivityExpenseFlexOther, laid out by ActivityExpenseFlexOtherDef.ACTIVITYEXPENSEFLEXOTHER_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class ActivityExpenseFlexOther extends BusinessObject
{
    public ActivityExpenseFlexOther()
        throws PhoenixException
    {
        // No accessors are declared, so this class only binds ACTIVITYEXPENSEFLEXOTHER_DEF. The
        // no-argument form passes a null ObjectId instead of an id.
        super(ActivityExpenseFlexOtherDef.ACTIVITYEXPENSEFLEXOTHER_DEF, null);
    }

    public ActivityExpenseFlexOther(ObjectId objID)
        throws PhoenixException
    {
        super(ActivityExpenseFlexOtherDef.ACTIVITYEXPENSEFLEXOTHER_DEF, objID);
    }

}
