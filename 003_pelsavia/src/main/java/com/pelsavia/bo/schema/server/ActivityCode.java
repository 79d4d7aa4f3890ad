package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityCodeTypeScope;

/**
 * Server-side business object for ActivityCode, laid out by ActivityCodeDef.ACTIVITYCODE_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class ActivityCode extends BusinessObject
{
    public ActivityCode()
        throws PhoenixException
    {
        super(ActivityCodeDef.ACTIVITYCODE_DEF, null);
    }

    public ActivityCode(ObjectId objID)
        throws PhoenixException
    {
        super(ActivityCodeDef.ACTIVITYCODE_DEF, objID);
    }

    /**
     * Indexes are positions in ACTIVITYCODE_DEF, not method order. Reordering the definition
     * without updating them makes each accessor address a different field.
     */
    public ObjectId getActivityCodeId()
        throws PhoenixException
    {
        return getObjectId(0);
    }

    public String getActivityCodeType()
        throws PhoenixException
    {
        return getString(6);
    }

    public ActivityCodeTypeScope getActivityCodeTypeScope()
        throws PhoenixException
    {
        // The scope is held as a string at index 12 and converted on every read. How an unknown
        // stored value is mapped is decided by getActivityCodeTypeScope.
        return ActivityCodeTypeScope.getActivityCodeTypeScope(getString(12));
    }

    public ObjectId getProjectId()
        throws PhoenixException
    {
        return getObjectId(3);
    }

    public void setParentActivityCodeId(ObjectId parentActivityCodeId)
        throws PhoenixException
    {
        setObjectId(4, parentActivityCodeId);
    }

}
