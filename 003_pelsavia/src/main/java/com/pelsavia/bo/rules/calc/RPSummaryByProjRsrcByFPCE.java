/*
 * Ties a calculation engine to RPSummaryByProjRsrcByFPDef: initFields runs once at class load, and
 * each instance passes its LDBEngine and that definition upward.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RPSummaryByProjRsrcByFPDef;

public class RPSummaryByProjRsrcByFPCE extends CalculateEngineImpl
{
  static
  {
    initFields(RPSummaryByProjRsrcByFPDef.RPSUMMARYBYPROJRSRCBYFP_DEF);
  }

  public RPSummaryByProjRsrcByFPCE(LDBEngine engine)
  {
    super(engine, RPSummaryByProjRsrcByFPDef.RPSUMMARYBYPROJRSRCBYFP_DEF);
  }
}
