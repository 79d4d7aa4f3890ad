/*
 * Binds a calculation engine to RPSummaryByRoleByWeekDef: initFields runs once at class load, and
 * each instance passes its LDBEngine and that definition upward.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RPSummaryByRoleByWeekDef;

public class RPSummaryByRoleByWeekCE extends CalculateEngineImpl
{
  static
  {
    initFields(RPSummaryByRoleByWeekDef.RPSUMMARYBYROLEBYWEEK_DEF);
  }

  public RPSummaryByRoleByWeekCE(LDBEngine engine)
  {
    super(engine, RPSummaryByRoleByWeekDef.RPSUMMARYBYROLEBYWEEK_DEF);
  }
}
