/*
 * Binds the timesheet update rules to the Timesheet business object class.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.Timesheet;

public class ServerTimesheetDAO extends ServerTimesheetBaseDAO<Timesheet>
{
  
  public ServerTimesheetDAO()
  {
    setClass(Timesheet.class);
  }
}
