/*
 * Binds a calculation engine to RPSummaryByResourceByWeekDef: initFields runs once at class load,
 * and each instance passes its LDBEngine and that definition to the base.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RPSummaryByResourceByWeekDef;

public class RPSummaryByResourceByWeekCE extends CalculateEngineImpl
{
  static
  {
    initFields(RPSummaryByResourceByWeekDef.RPSUMMARYBYRESOURCEBYWEEK_DEF);
  }

  public RPSummaryByResourceByWeekCE(LDBEngine engine)
  {
    super(engine, RPSummaryByResourceByWeekDef.RPSUMMARYBYRESOURCEBYWEEK_DEF);
  }
}
