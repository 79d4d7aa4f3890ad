/*
 * Binds a calculation engine to RPSummaryByRoleByQtrDef: initFields runs once at class load, and
 * each instance passes its LDBEngine and that definition upward.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RPSummaryByRoleByQtrDef;

public class RPSummaryByRoleByQtrCE extends CalculateEngineImpl
{
  static
  {
    initFields(RPSummaryByRoleByQtrDef.RPSUMMARYBYROLEBYQTR_DEF);
  }

  public RPSummaryByRoleByQtrCE(LDBEngine engine)
  {
    super(engine, RPSummaryByRoleByQtrDef.RPSUMMARYBYROLEBYQTR_DEF);
  }
}
