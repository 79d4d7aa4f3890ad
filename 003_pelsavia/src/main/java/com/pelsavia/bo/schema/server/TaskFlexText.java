package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.TaskFlexTextDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for TaskFlexText, laid out by TaskFlexTextDef.TASKFLEXTEXT_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class TaskFlexText extends BusinessObject
{
    /**
     * Both forms use TASKFLEXTEXT_DEF. Here the ObjectId passed to BusinessObject is null, and
     * below it is the caller's objID.
     */
    public TaskFlexText()
        throws PhoenixException
    {
        super(TaskFlexTextDef.TASKFLEXTEXT_DEF, null);
    }

    public TaskFlexText(ObjectId objID)
        throws PhoenixException
    {
        super(TaskFlexTextDef.TASKFLEXTEXT_DEF, objID);
    }

}
