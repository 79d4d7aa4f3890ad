/*
 * Calculation engine for the RP summary by project by FP definition. The definition is registered
 * once when the class initializes, then given to CalcEngineBase.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.CalcEngineBase;
import com.pelsavia.bo.schema.def.RPSummaryByProjByFPDef;

public class RPSummaryByProjByFPCE
  extends CalcEngineBase
{
  /**
   * registerDefinition is called from a static context, so it is a static method reachable from
   * CalcEngineBase; this block runs once per class load.
   */
  static
  {
    registerDefinition(RPSummaryByProjByFPDef.RPSUMMARYBYPROJBYFP_DEF);
  }

  public RPSummaryByProjByFPCE(LDBEngine sLDBEngine)
  {
    super(sLDBEngine, RPSummaryByProjByFPDef.RPSUMMARYBYPROJBYFP_DEF);
  }
}
