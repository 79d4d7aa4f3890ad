/*
 * Binds the superclass business object to TimesheetAuditDef. Session constructors pass that
 * definition together with a null or caller-given object id, and the static helper reuses it when
 * adding icon field names.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.TimesheetAuditDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class represents the TimesheetAudit schema object.
 * The <code>TimesheetAudit</code> class is the client-side abstraction of the
 * TimesheetAudit schema object.
 */
public class TimesheetAudit extends BusinessObject implements Serializable
{
  private static final long serialVersionUID = -6423236361277411L;

  public TimesheetAudit(final PSessionCommands sessionCmds) throws PhoenixException
  {
    super(sessionCmds, TimesheetAuditDef.TIMESHEETAUDIT_DEF, null);
  }

  public TimesheetAudit()
  {
  }

  public TimesheetAudit(
    final PSessionCommands sessionCmds,
    final ObjectId objID)
      throws PhoenixException
  {
    // Works like the one-argument constructor, except that the caller's object id is passed
    // instead of null.
    super(sessionCmds, TimesheetAuditDef.TIMESHEETAUDIT_DEF, objID);
  }

  public TimesheetAudit clone()
  {
    return (TimesheetAudit)super.clone();
  }

  /**
   * This method is static, so it needs no instance, and it only supplies the TimesheetAudit
   * definition to the inherited helper.
   */
  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    return addIconFieldNames(TimesheetAuditDef.TIMESHEETAUDIT_DEF, fieldNames);
  }
}
