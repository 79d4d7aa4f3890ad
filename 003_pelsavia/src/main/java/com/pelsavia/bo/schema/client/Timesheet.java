/*
 * Ties the superclass business object to TimesheetDef. Both session constructors forward that
 * definition, with either a null or a given object id, and addIconFieldNames forwards it to the
 * inherited two-argument helper.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.TimesheetDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class represents the Timesheet schema object.
 * The <code>Timesheet</code> class is the client-side abstraction of the
 * Timesheet schema object.
 */
public class Timesheet extends BusinessObject implements Serializable
{
  private static final long serialVersionUID = -1856677583423979L;

  public Timesheet(final PSessionCommands sessionCmds) throws PhoenixException
  {
    super(sessionCmds, TimesheetDef.TIMESHEET_DEF, null);
  }

  /**
   * Only the superclass no-argument constructor runs, so no session or definition is supplied
   * here.
   */
  public Timesheet()
  {
  }

  public Timesheet(
    final PSessionCommands sessionCmds,
    final ObjectId objID)
      throws PhoenixException
  {
    super(sessionCmds, TimesheetDef.TIMESHEET_DEF, objID);
  }

  /**
   * This covariant override lets callers receive a Timesheet without casting.
   */
  public Timesheet clone()
  {
    return (Timesheet)super.clone();
  }

  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    return addIconFieldNames(TimesheetDef.TIMESHEET_DEF, fieldNames);
  }
}
