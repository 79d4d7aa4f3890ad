package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.TaskFlexOtherDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for TaskFlexOther, laid out by TaskFlexOtherDef.TASKFLEXOTHER_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class TaskFlexOther extends BusinessObject
{
    /**
     * Both forms use TASKFLEXOTHER_DEF. Here the ObjectId passed to BusinessObject is null, and
     * below it is the caller's objID.
     */
    public TaskFlexOther()
        throws PhoenixException
    {
        super(TaskFlexOtherDef.TASKFLEXOTHER_DEF, null);
    }

    public TaskFlexOther(ObjectId objID)
        throws PhoenixException
    {
        super(TaskFlexOtherDef.TASKFLEXOTHER_DEF, objID);
    }

}
