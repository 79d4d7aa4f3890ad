/*
 * Binds a calculation engine to RPSummaryByWeekDef: initFields runs once at class load, and each
 * instance passes its LDBEngine and that definition on.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RPSummaryByWeekDef;

public class RPSummaryByWeekCE extends CalculateEngineImpl
{
  static
  {
    initFields(RPSummaryByWeekDef.RPSUMMARYBYWEEK_DEF);
  }

  public RPSummaryByWeekCE(LDBEngine engine)
  {
    super(engine, RPSummaryByWeekDef.RPSUMMARYBYWEEK_DEF);
  }
}
