/*
 * Calculation engine for the RP summary by project by week definition. The definition is
 * registered once at class initialization, and each instance hands it to CalcEngineBase.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.CalcEngineBase;
import com.pelsavia.bo.schema.def.RPSummaryByProjByWeekDef;

public class RPSummaryByProjByWeekCE
  extends CalcEngineBase
{
  /**
   * Because this is a static initializer, registration precedes any instance and is not repeated
   * when more instances are created.
   */
  static
  {
    registerDefinition(RPSummaryByProjByWeekDef.RPSUMMARYBYPROJBYWEEK_DEF);
  }

  public RPSummaryByProjByWeekCE(LDBEngine sLDBEngine)
  {
    super(sLDBEngine, RPSummaryByProjByWeekDef.RPSUMMARYBYPROJBYWEEK_DEF);
  }
}
