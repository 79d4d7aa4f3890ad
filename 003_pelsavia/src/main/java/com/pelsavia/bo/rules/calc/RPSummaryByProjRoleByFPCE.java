/*
 * Calculation engine for the RP summary by project role by FP definition. The definition is
 * registered once at class initialization, then bound to each instance through CalcEngineBase.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.CalcEngineBase;
import com.pelsavia.bo.schema.def.RPSummaryByProjRoleByFPDef;

public class RPSummaryByProjRoleByFPCE
  extends CalcEngineBase
{
  /**
   * A static initializer runs once per class load, before the first constructor, so the
   * registration is not duplicated per instance.
   */
  static
  {
    registerDefinition(RPSummaryByProjRoleByFPDef.RPSUMMARYBYPROJROLEBYFP_DEF);
  }

  public RPSummaryByProjRoleByFPCE(LDBEngine sLDBEngine)
  {
    super(sLDBEngine, RPSummaryByProjRoleByFPDef.RPSUMMARYBYPROJROLEBYFP_DEF);
  }
}
