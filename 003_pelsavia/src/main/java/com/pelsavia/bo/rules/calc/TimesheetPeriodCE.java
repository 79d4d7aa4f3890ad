/*
 * Calculation engine bound to TimesheetPeriodDef, adding no calculations: the static block
 * registers its fields once at class load, and the constructor passes the engine and definition up
 * to the base class.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.TimesheetPeriodDef;

public class TimesheetPeriodCE extends CalculateEngineImpl
{
  // initialize fields
  static
  {
    initFields(TimesheetPeriodDef.TIMESHEETPERIOD_DEF);
  }

  // Constructor

  public TimesheetPeriodCE(LDBEngine newEngine)
  {
    super(newEngine, TimesheetPeriodDef.TIMESHEETPERIOD_DEF);
  }
}
