package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.WorkspaceActivityDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for WorkspaceActivity, laid out by WorkspaceActivityDef.WORKSPACEACTIVITY_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class WorkspaceActivity extends BusinessObject
{
    public WorkspaceActivity()
        throws PhoenixException
    {
        super(WorkspaceActivityDef.WORKSPACEACTIVITY_DEF, null);
    }

    public WorkspaceActivity(ObjectId objID)
        throws PhoenixException
    {
        super(WorkspaceActivityDef.WORKSPACEACTIVITY_DEF, objID);
    }

    public ObjectId getActivityId()
        throws PhoenixException
    {
        // Position 3 must stay in step with the field order of
        // WorkspaceActivityDef.WORKSPACEACTIVITY_DEF; reordering that definition changes what this
        // returns.
        return getObjectId(3);
    }

}
