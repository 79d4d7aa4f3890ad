package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityFlexTextDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for ActivityFlexText, laid out by ActivityFlexTextDef.ACTIVITYFLEXTEXT_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class ActivityFlexText extends BusinessObject
{
    public ActivityFlexText()
        throws PhoenixException
    {
        // No accessors are declared, so this class only binds ACTIVITYFLEXTEXT_DEF. The
        // no-argument form passes a null ObjectId instead of an id.
        super(ActivityFlexTextDef.ACTIVITYFLEXTEXT_DEF, null);
    }

    public ActivityFlexText(ObjectId objID)
        throws PhoenixException
    {
        super(ActivityFlexTextDef.ACTIVITYFLEXTEXT_DEF, objID);
    }

}
