/*
 * Binds a calculation engine to RPSummaryByProjRsrcByMonthDef: the static block calls initFields
 * once at class load, and each constructor hands its LDBEngine and that definition to the base.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RPSummaryByProjRsrcByMonthDef;

public class RPSummaryByProjRsrcByMonthCE extends CalculateEngineImpl
{
  static
  {
    initFields(RPSummaryByProjRsrcByMonthDef.RPSUMMARYBYPROJRSRCBYMONTH_DEF);
  }

  public RPSummaryByProjRsrcByMonthCE(LDBEngine engine)
  {
    super(engine, RPSummaryByProjRsrcByMonthDef.RPSUMMARYBYPROJRSRCBYMONTH_DEF);
  }
}
