package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.TimesheetAuditDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for TimesheetAudit, laid out by TimesheetAuditDef.TIMESHEETAUDIT_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class TimesheetAudit extends BusinessObject
{
    /**
     * Both forms use TIMESHEETAUDIT_DEF. Here the ObjectId passed to BusinessObject is null, and
     * below it is the caller's objID.
     */
    public TimesheetAudit()
        throws PhoenixException
    {
        super(TimesheetAuditDef.TIMESHEETAUDIT_DEF, null);
    }

    public TimesheetAudit(ObjectId objID)
        throws PhoenixException
    {
        super(TimesheetAuditDef.TIMESHEETAUDIT_DEF, objID);
    }

}
