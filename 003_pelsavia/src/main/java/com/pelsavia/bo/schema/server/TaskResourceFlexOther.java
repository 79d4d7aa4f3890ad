package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.TaskResourceFlexOtherDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for TaskResourceFlexOther, laid out by TaskResourceFlexOtherDef.TASKRESOURCEFLEXOTHER_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class TaskResourceFlexOther extends BusinessObject
{
    /**
     * Both constructors use TASKRESOURCEFLEXOTHER_DEF. This one passes a null ObjectId to
     * BusinessObject, and the overload passes objID unchanged.
     */
    public TaskResourceFlexOther()
        throws PhoenixException
    {
        super(TaskResourceFlexOtherDef.TASKRESOURCEFLEXOTHER_DEF, null);
    }

    public TaskResourceFlexOther(ObjectId objID)
        throws PhoenixException
    {
        super(TaskResourceFlexOtherDef.TASKRESOURCEFLEXOTHER_DEF, objID);
    }

}
