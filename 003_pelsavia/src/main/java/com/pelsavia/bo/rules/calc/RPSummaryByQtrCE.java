/*
 * Binds a calculation engine to RPSummaryByQtrDef: initFields runs once at class load, and each
 * instance passes its LDBEngine and that definition on.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RPSummaryByQtrDef;

public class RPSummaryByQtrCE extends CalculateEngineImpl
{
  static
  {
    initFields(RPSummaryByQtrDef.RPSUMMARYBYQTR_DEF);
  }

  public RPSummaryByQtrCE(LDBEngine engine)
  {
    super(engine, RPSummaryByQtrDef.RPSUMMARYBYQTR_DEF);
  }
}
