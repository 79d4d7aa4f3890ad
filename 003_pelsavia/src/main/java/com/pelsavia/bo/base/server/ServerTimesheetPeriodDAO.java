package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.TimesheetPeriod;

/**
 * TimesheetPeriod DAO (server-side)
 */
public class ServerTimesheetPeriodDAO extends ServerDAOImpl<TimesheetPeriod>
{
    public ServerTimesheetPeriodDAO()
    {
        // Binds this DAO to TimesheetPeriod, since the generic type is erased at run time.
        this.setClass(TimesheetPeriod.class);
    }
}
