/*
 * Binds a calculation engine to RPSummaryByProjRsrcByWeekDef: initFields runs once at class load,
 * and each instance passes its LDBEngine and that definition to the base.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RPSummaryByProjRsrcByWeekDef;

public class RPSummaryByProjRsrcByWeekCE extends CalculateEngineImpl
{
  static
  {
    initFields(RPSummaryByProjRsrcByWeekDef.RPSUMMARYBYPROJRSRCBYWEEK_DEF);
  }

  public RPSummaryByProjRsrcByWeekCE(LDBEngine engine)
  {
    super(engine, RPSummaryByProjRsrcByWeekDef.RPSUMMARYBYPROJRSRCBYWEEK_DEF);
  }
}
