/*
 * Binds a calculation engine to RPSummaryByRoleByYearDef: initFields runs once at class load, and
 * each instance passes its LDBEngine and that definition upward.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RPSummaryByRoleByYearDef;

public class RPSummaryByRoleByYearCE extends CalculateEngineImpl
{
  static
  {
    initFields(RPSummaryByRoleByYearDef.RPSUMMARYBYROLEBYYEAR_DEF);
  }

  public RPSummaryByRoleByYearCE(LDBEngine engine)
  {
    super(engine, RPSummaryByRoleByYearDef.RPSUMMARYBYROLEBYYEAR_DEF);
  }
}
