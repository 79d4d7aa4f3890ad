/*
 * Calculation engine for the RP summary by project role by month definition. The definition is
 * registered statically once and passed with the engine to CalcEngineBase on construction.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.CalcEngineBase;
import com.pelsavia.bo.schema.def.RPSummaryByProjRoleByMonthDef;

public class RPSummaryByProjRoleByMonthCE
  extends CalcEngineBase
{
  /**
   * Runs once when the class is initialized, so registration is complete before the first instance
   * reaches the superclass constructor.
   */
  static
  {
    registerDefinition(RPSummaryByProjRoleByMonthDef.RPSUMMARYBYPROJROLEBYMONTH_DEF);
  }

  public RPSummaryByProjRoleByMonthCE(LDBEngine sLDBEngine)
  {
    super(sLDBEngine, RPSummaryByProjRoleByMonthDef.RPSUMMARYBYPROJROLEBYMONTH_DEF);
  }
}
