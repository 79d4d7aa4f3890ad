package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityStepFlexTextDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for ActivityStepFlexText, laid out by ActivityStepFlexTextDef.ACTIVITYSTEPFLEXTEXT_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class ActivityStepFlexText extends BusinessObject
{
    public ActivityStepFlexText()
        throws PhoenixException
    {
        // No accessors are declared, so this class only binds ACTIVITYSTEPFLEXTEXT_DEF. The
        // no-argument form passes a null ObjectId in place of an id.
        super(ActivityStepFlexTextDef.ACTIVITYSTEPFLEXTEXT_DEF, null);
    }

    public ActivityStepFlexText(ObjectId objID)
        throws PhoenixException
    {
        super(ActivityStepFlexTextDef.ACTIVITYSTEPFLEXTEXT_DEF, objID);
    }

}
