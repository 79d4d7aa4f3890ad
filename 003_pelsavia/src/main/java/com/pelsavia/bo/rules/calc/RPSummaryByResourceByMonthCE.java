/*
 * Binds a calculation engine to RPSummaryByResourceByMonthDef: the static block calls initFields
 * once at class load, and each constructor hands its LDBEngine and that definition to the base.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RPSummaryByResourceByMonthDef;

public class RPSummaryByResourceByMonthCE extends CalculateEngineImpl
{
  static
  {
    initFields(RPSummaryByResourceByMonthDef.RPSUMMARYBYRESOURCEBYMONTH_DEF);
  }

  public RPSummaryByResourceByMonthCE(LDBEngine engine)
  {
    super(engine, RPSummaryByResourceByMonthDef.RPSUMMARYBYRESOURCEBYMONTH_DEF);
  }
}
