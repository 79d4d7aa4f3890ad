/*
 * Calculation engine bound to TimesheetDef, adding no calculations: its fields are registered once
 * when the class loads, and each instance hands the engine and definition to the base class.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.TimesheetDef;

public class TimesheetCE extends CalculateEngineImpl
{
  // initialize fields
  static
  {
    initFields(TimesheetDef.TIMESHEET_DEF);
  }

  // Constructor

  public TimesheetCE(LDBEngine newEngine)
  {
    super(newEngine, TimesheetDef.TIMESHEET_DEF);
  }
}
