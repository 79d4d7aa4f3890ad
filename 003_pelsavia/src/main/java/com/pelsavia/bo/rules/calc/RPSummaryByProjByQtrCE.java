/*
 * Calculation engine for the RP summary by project by quarter definition. Registration happens
 * once statically, and construction passes the definition and engine to CalcEngineBase.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.CalcEngineBase;
import com.pelsavia.bo.schema.def.RPSummaryByProjByQtrDef;

public class RPSummaryByProjByQtrCE
  extends CalcEngineBase
{
  /**
   * Executed a single time at class initialization, ahead of the first constructor call, not once
   * per instance.
   */
  static
  {
    registerDefinition(RPSummaryByProjByQtrDef.RPSUMMARYBYPROJBYQTR_DEF);
  }

  public RPSummaryByProjByQtrCE(LDBEngine sLDBEngine)
  {
    super(sLDBEngine, RPSummaryByProjByQtrDef.RPSUMMARYBYPROJBYQTR_DEF);
  }
}
