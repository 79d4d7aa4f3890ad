package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityStepTemplateGroupDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for ActivityStepTemplateGroup, laid out by ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class ActivityStepTemplateGroup extends BusinessObject
{
    public ActivityStepTemplateGroup()
        throws PhoenixException
    {
        super(ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF, null);
    }

    public ActivityStepTemplateGroup(ObjectId objID)
        throws PhoenixException
    {
        super(ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF, objID);
    }

    public String getName()
        throws PhoenixException
    {
        // Name sits at index 1 of ACTIVITYSTEPTEMPLATEGROUP_DEF. If that definition is reordered,
        // this would read whichever field then sits at index 1.
        return getString(1);
    }

}
