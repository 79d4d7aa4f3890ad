/*
 * Binds a calculation engine to RPSummaryByResourceByQtrDef: initFields runs once at class load,
 * and each instance passes its LDBEngine and that definition to the base.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RPSummaryByResourceByQtrDef;

public class RPSummaryByResourceByQtrCE extends CalculateEngineImpl
{
  static
  {
    initFields(RPSummaryByResourceByQtrDef.RPSUMMARYBYRESOURCEBYQTR_DEF);
  }

  public RPSummaryByResourceByQtrCE(LDBEngine engine)
  {
    super(engine, RPSummaryByResourceByQtrDef.RPSUMMARYBYRESOURCEBYQTR_DEF);
  }
}
