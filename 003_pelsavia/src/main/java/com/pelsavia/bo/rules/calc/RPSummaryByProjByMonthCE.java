/*
 * Calculation engine for the RP summary by project by month definition: a static block registers
 * it, and the constructor binds it with the engine.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.CalcEngineBase;
import com.pelsavia.bo.schema.def.RPSummaryByProjByMonthDef;

public class RPSummaryByProjByMonthCE
  extends CalcEngineBase
{
  /**
   * Runs once on class initialization, so the definition is registered before the constructor
   * first passes it to CalcEngineBase.
   */
  static
  {
    registerDefinition(RPSummaryByProjByMonthDef.RPSUMMARYBYPROJBYMONTH_DEF);
  }

  public RPSummaryByProjByMonthCE(LDBEngine sLDBEngine)
  {
    super(sLDBEngine, RPSummaryByProjByMonthDef.RPSUMMARYBYPROJBYMONTH_DEF);
  }
}
