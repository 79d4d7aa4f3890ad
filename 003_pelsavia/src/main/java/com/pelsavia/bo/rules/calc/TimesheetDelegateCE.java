/*
 * Calculation engine for TimesheetDelegateDef with no calculations of its own: the static block
 * registers the definition's fields at class load, and the constructor binds the engine and
 * definition in the base class.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.TimesheetDelegateDef;

public class TimesheetDelegateCE extends CalculateEngineImpl
{
  // initialize fields
  static
  {
    initFields(TimesheetDelegateDef.TIMESHEETDELEGATE_DEF);
  }

  // Constructor

  public TimesheetDelegateCE(LDBEngine newEngine)
  {
    super(newEngine, TimesheetDelegateDef.TIMESHEETDELEGATE_DEF);
  }
}
