/*
 * Binds a calculation engine to RPSummaryByYearDef: initFields runs once at class load, and each
 * instance passes its LDBEngine and that definition on.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RPSummaryByYearDef;

public class RPSummaryByYearCE extends CalculateEngineImpl
{
  static
  {
    initFields(RPSummaryByYearDef.RPSUMMARYBYYEAR_DEF);
  }

  public RPSummaryByYearCE(LDBEngine engine)
  {
    super(engine, RPSummaryByYearDef.RPSUMMARYBYYEAR_DEF);
  }
}
