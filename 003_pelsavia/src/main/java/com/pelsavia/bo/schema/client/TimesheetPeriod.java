/*
 * Binds the superclass business object to TimesheetPeriodDef. The constructors forward that
 * definition with a null or given object id, clone narrows the copy's type, and the static helper
 * passes the definition with field names.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.TimesheetPeriodDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class represents the TimesheetPeriod schema object.
 * The <code>TimesheetPeriod</code> class is the client-side abstraction of the
 * TimesheetPeriod schema object.
 */
public class TimesheetPeriod extends BusinessObject implements Serializable
{
  private static final long serialVersionUID = 67253313093L;

  public TimesheetPeriod(final PSessionCommands sessionCmds) throws PhoenixException
  {
    super(sessionCmds, TimesheetPeriodDef.TIMESHEETPERIOD_DEF, null);
  }

  public TimesheetPeriod()
  {
  }

  public TimesheetPeriod(
    final PSessionCommands sessionCmds,
    final ObjectId objID)
      throws PhoenixException
  {
    // Forwards the caller's object id, where the one-argument form passes null.
    super(sessionCmds, TimesheetPeriodDef.TIMESHEETPERIOD_DEF, objID);
  }

  public TimesheetPeriod clone()
  {
    return (TimesheetPeriod)super.clone();
  }

  /**
   * Adds nothing beyond supplying TimesheetPeriodDef, so any change in behaviour belongs in the
   * inherited two-argument method.
   */
  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    return addIconFieldNames(TimesheetPeriodDef.TIMESHEETPERIOD_DEF, fieldNames);
  }
}
