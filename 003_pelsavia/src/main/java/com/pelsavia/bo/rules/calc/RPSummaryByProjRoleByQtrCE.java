/*
 * Calculation engine for the RP summary by project role by quarter definition. A static block
 * registers the definition once, and every constructed instance passes it to CalcEngineBase.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.CalcEngineBase;
import com.pelsavia.bo.schema.def.RPSummaryByProjRoleByQtrDef;

public class RPSummaryByProjRoleByQtrCE
  extends CalcEngineBase
{
  /**
   * Executed a single time at class initialization, so later instances reuse the registration
   * instead of repeating it.
   */
  static
  {
    registerDefinition(RPSummaryByProjRoleByQtrDef.RPSUMMARYBYPROJROLEBYQTR_DEF);
  }

  public RPSummaryByProjRoleByQtrCE(LDBEngine sLDBEngine)
  {
    super(sLDBEngine, RPSummaryByProjRoleByQtrDef.RPSUMMARYBYPROJROLEBYQTR_DEF);
  }
}
