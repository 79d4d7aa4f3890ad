package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.TaskResourceFlexCostDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for TaskResourceFlexCost, laid out by TaskResourceFlexCostDef.TASKRESOURCEFLEXCOST_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class TaskResourceFlexCost extends BusinessObject
{
    /**
     * Both constructors use TASKRESOURCEFLEXCOST_DEF. This one passes a null ObjectId to
     * BusinessObject, and the overload passes objID unchanged.
     */
    public TaskResourceFlexCost()
        throws PhoenixException
    {
        super(TaskResourceFlexCostDef.TASKRESOURCEFLEXCOST_DEF, null);
    }

    public TaskResourceFlexCost(ObjectId objID)
        throws PhoenixException
    {
        super(TaskResourceFlexCostDef.TASKRESOURCEFLEXCOST_DEF, objID);
    }

}
