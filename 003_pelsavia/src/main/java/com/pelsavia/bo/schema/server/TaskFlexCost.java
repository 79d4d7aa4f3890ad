package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.TaskFlexCostDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for TaskFlexCost, laid out by TaskFlexCostDef.TASKFLEXCOST_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class TaskFlexCost extends BusinessObject
{
    /**
     * Both forms use TASKFLEXCOST_DEF. Here the ObjectId passed to BusinessObject is null, and
     * below it is the caller's objID.
     */
    public TaskFlexCost()
        throws PhoenixException
    {
        super(TaskFlexCostDef.TASKFLEXCOST_DEF, null);
    }

    public TaskFlexCost(ObjectId objID)
        throws PhoenixException
    {
        super(TaskFlexCostDef.TASKFLEXCOST_DEF, objID);
    }

}
