/*
 * Binds a calculation engine to RPSummaryByRoleByMonthDef: initFields runs once at class load, and
 * each instance passes its LDBEngine and that definition to the base.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RPSummaryByRoleByMonthDef;

public class RPSummaryByRoleByMonthCE extends CalculateEngineImpl
{
  static
  {
    initFields(RPSummaryByRoleByMonthDef.RPSUMMARYBYROLEBYMONTH_DEF);
  }

  public RPSummaryByRoleByMonthCE(LDBEngine engine)
  {
    super(engine, RPSummaryByRoleByMonthDef.RPSUMMARYBYROLEBYMONTH_DEF);
  }
}
