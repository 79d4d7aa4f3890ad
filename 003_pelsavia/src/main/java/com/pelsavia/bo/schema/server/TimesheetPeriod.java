package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.TimesheetPeriodDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for TimesheetPeriod, laid out by TimesheetPeriodDef.TIMESHEETPERIOD_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class TimesheetPeriod extends BusinessObject
{
    /**
     * Both forms use TIMESHEETPERIOD_DEF. This one passes a null ObjectId, and the overload passes
     * objID.
     */
    public TimesheetPeriod()
        throws PhoenixException
    {
        super(TimesheetPeriodDef.TIMESHEETPERIOD_DEF, null);
    }

    public TimesheetPeriod(ObjectId objID)
        throws PhoenixException
    {
        super(TimesheetPeriodDef.TIMESHEETPERIOD_DEF, objID);
    }

    /**
     * The end date is slot 2 and the start date slot 1. Both return java.sql.Date, unlike
     * RoleLimit's BeginDate.
     */
    public java.sql.Date getEndDate()
        throws PhoenixException
    {
        return getDate(2);
    }

    public java.sql.Date getStartDate()
        throws PhoenixException
    {
        return getDate(1);
    }

}
