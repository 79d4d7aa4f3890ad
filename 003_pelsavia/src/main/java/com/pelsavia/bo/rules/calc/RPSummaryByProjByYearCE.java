/*
 * Calculation engine for the RP summary by project by year definition. A static block registers it
 * once, and the constructor passes it with the engine to CalcEngineBase.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.CalcEngineBase;
import com.pelsavia.bo.schema.def.RPSummaryByProjByYearDef;

public class RPSummaryByProjByYearCE
  extends CalcEngineBase
{
  /**
   * Runs on class initialization only, so every instance sees the definition already registered.
   */
  static
  {
    registerDefinition(RPSummaryByProjByYearDef.RPSUMMARYBYPROJBYYEAR_DEF);
  }

  public RPSummaryByProjByYearCE(LDBEngine sLDBEngine)
  {
    super(sLDBEngine, RPSummaryByProjByYearDef.RPSUMMARYBYPROJBYYEAR_DEF);
  }
}
