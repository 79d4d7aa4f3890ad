/*
 * Binds a calculation engine to RPSummaryByProjRsrcByQtrDef: initFields runs once at class load,
 * and each instance passes its LDBEngine and that definition to the base.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RPSummaryByProjRsrcByQtrDef;

public class RPSummaryByProjRsrcByQtrCE extends CalculateEngineImpl
{
  static
  {
    initFields(RPSummaryByProjRsrcByQtrDef.RPSUMMARYBYPROJRSRCBYQTR_DEF);
  }

  public RPSummaryByProjRsrcByQtrCE(LDBEngine engine)
  {
    super(engine, RPSummaryByProjRsrcByQtrDef.RPSUMMARYBYPROJRSRCBYQTR_DEF);
  }
}
