/*
 * Binds a calculation engine to RPSummaryByResourceByYearDef: initFields runs once at class load,
 * and each instance passes its LDBEngine and that definition to the base.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RPSummaryByResourceByYearDef;

public class RPSummaryByResourceByYearCE extends CalculateEngineImpl
{
  static
  {
    initFields(RPSummaryByResourceByYearDef.RPSUMMARYBYRESOURCEBYYEAR_DEF);
  }

  public RPSummaryByResourceByYearCE(LDBEngine engine)
  {
    super(engine, RPSummaryByResourceByYearDef.RPSUMMARYBYRESOURCEBYYEAR_DEF);
  }
}
