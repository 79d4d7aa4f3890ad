/*
 * Calculation engine for the RP summary by project role by year definition. A static block
 * registers it once, and the constructor binds it with the engine through CalcEngineBase.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.CalcEngineBase;
import com.pelsavia.bo.schema.def.RPSummaryByProjRoleByYearDef;

public class RPSummaryByProjRoleByYearCE
  extends CalcEngineBase
{
  /**
   * Runs once on class initialization, ahead of the first constructor call, so the definition is
   * registered before any instance uses it.
   */
  static
  {
    registerDefinition(RPSummaryByProjRoleByYearDef.RPSUMMARYBYPROJROLEBYYEAR_DEF);
  }

  public RPSummaryByProjRoleByYearCE(LDBEngine sLDBEngine)
  {
    super(sLDBEngine, RPSummaryByProjRoleByYearDef.RPSUMMARYBYPROJROLEBYYEAR_DEF);
  }
}
