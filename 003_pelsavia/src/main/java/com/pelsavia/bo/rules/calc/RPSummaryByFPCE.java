/*
 * Calculation engine for the RP summary by FP definition, which it registers once at class
 * initialization and hands to CalcEngineBase with the engine.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.CalcEngineBase;
import com.pelsavia.bo.schema.def.RPSummaryByFPDef;

public class RPSummaryByFPCE  
  extends CalcEngineBase
{
  /**
   * Runs once, when the class is first initialized, so registration precedes any constructor call.
   */
  static
  {
    registerDefinition(RPSummaryByFPDef.RPSUMMARYBYFP_DEF);
  }

  public RPSummaryByFPCE(LDBEngine sLDBEngine)
  {
    super(sLDBEngine, RPSummaryByFPDef.RPSUMMARYBYFP_DEF);
  }
}
