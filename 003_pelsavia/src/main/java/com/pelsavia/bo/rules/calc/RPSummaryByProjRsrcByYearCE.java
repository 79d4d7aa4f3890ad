/*
 * Binds a calculation engine to RPSummaryByProjRsrcByYearDef: initFields runs once at class load,
 * and each instance passes its LDBEngine and that definition to the base.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RPSummaryByProjRsrcByYearDef;

public class RPSummaryByProjRsrcByYearCE extends CalculateEngineImpl
{
  static
  {
    initFields(RPSummaryByProjRsrcByYearDef.RPSUMMARYBYPROJRSRCBYYEAR_DEF);
  }

  public RPSummaryByProjRsrcByYearCE(LDBEngine engine)
  {
    super(engine, RPSummaryByProjRsrcByYearDef.RPSUMMARYBYPROJRSRCBYYEAR_DEF);
  }
}
