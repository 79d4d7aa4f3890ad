package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.TaskResourceFlexTextDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for TaskResourceFlexText, laid out by TaskResourceFlexTextDef.TASKRESOURCEFLEXTEXT_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class TaskResourceFlexText extends BusinessObject
{
    /**
     * Both constructors use TASKRESOURCEFLEXTEXT_DEF. This one passes a null ObjectId to
     * BusinessObject, and the overload passes objID unchanged.
     */
    public TaskResourceFlexText()
        throws PhoenixException
    {
        super(TaskResourceFlexTextDef.TASKRESOURCEFLEXTEXT_DEF, null);
    }

    public TaskResourceFlexText(ObjectId objID)
        throws PhoenixException
    {
        super(TaskResourceFlexTextDef.TASKRESOURCEFLEXTEXT_DEF, objID);
    }

}
