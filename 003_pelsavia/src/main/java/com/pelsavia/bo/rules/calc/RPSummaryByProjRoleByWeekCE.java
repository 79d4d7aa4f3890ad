/*
 * Calculation engine for the RP summary by project role by week definition. The definition is
 * registered once when the class initializes, then each instance gives it to CalcEngineBase.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.CalcEngineBase;
import com.pelsavia.bo.schema.def.RPSummaryByProjRoleByWeekDef;

public class RPSummaryByProjRoleByWeekCE
  extends CalcEngineBase
{
  /**
   * Being static, this runs before any instance is built and only once, however many instances
   * follow.
   */
  static
  {
    registerDefinition(RPSummaryByProjRoleByWeekDef.RPSUMMARYBYPROJROLEBYWEEK_DEF);
  }

  public RPSummaryByProjRoleByWeekCE(LDBEngine sLDBEngine)
  {
    super(sLDBEngine, RPSummaryByProjRoleByWeekDef.RPSUMMARYBYPROJROLEBYWEEK_DEF);
  }
}
