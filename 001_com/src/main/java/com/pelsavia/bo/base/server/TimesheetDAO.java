package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.Timesheet;

/**
 * Data access object for Timsheet business object.
 */
public class TimesheetDAO extends PrivilegeCheckingDAO<Timesheet>
{
  /**
   * All update checks, including the timesheet delegate bypass, come from PrivilegeCheckingDAO.
   */
  public TimesheetDAO()
  {
    setClass(Timesheet.class);
  }

} // TimesheetDAO
