package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityCodeUpdateDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for ActivityCodeUpdate, laid out by ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class ActivityCodeUpdate extends BusinessObject
{
    public ActivityCodeUpdate()
        throws PhoenixException
    {
        super(ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF, null);
    }

    public ActivityCodeUpdate(ObjectId objID)
        throws PhoenixException
    {
        super(ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF, objID);
    }

    /**
     * Indexes skip positions this class does not expose, and each must match
     * ACTIVITYCODEUPDATE_DEF.
     */
    public ObjectId getActivityCodeTypeId()
        throws PhoenixException
    {
        return getObjectId(2);
    }

    public ObjectId getActivityId()
        throws PhoenixException
    {
        return getObjectId(9);
    }

    public ObjectId getPendingActivityCodeId()
        throws PhoenixException
    {
        return getObjectId(7);
    }

    /**
     * Of the fields shown, only the project id at index 1 is writable here. The other ids are
     * read-only through this class.
     */
    public void setProjectId(ObjectId projectId)
        throws PhoenixException
    {
        setObjectId(1, projectId);
    }

}
