package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityExpenseFlexTextDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for ActivityExpenseFlexText, laid out by ActivityExpenseFlexTextDef.ACTIVITYEXPENSEFLEXTEXT_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class ActivityExpenseFlexText extends BusinessObject
{
    public ActivityExpenseFlexText()
        throws PhoenixException
    {
        // No accessors are declared, so this class only binds ACTIVITYEXPENSEFLEXTEXT_DEF. The
        // no-argument form passes a null ObjectId instead of an id.
        super(ActivityExpenseFlexTextDef.ACTIVITYEXPENSEFLEXTEXT_DEF, null);
    }

    public ActivityExpenseFlexText(ObjectId objID)
        throws PhoenixException
    {
        super(ActivityExpenseFlexTextDef.ACTIVITYEXPENSEFLEXTEXT_DEF, objID);
    }

}
