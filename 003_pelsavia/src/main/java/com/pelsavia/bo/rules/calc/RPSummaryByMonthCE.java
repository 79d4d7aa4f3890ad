/*
 * Calculation engine for the RP summary by month definition. A static block registers the
 * definition once, and each instance passes it to CalcEngineBase.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.CalcEngineBase;
import com.pelsavia.bo.schema.def.RPSummaryByMonthDef;

public class RPSummaryByMonthCE
  extends CalcEngineBase
{
  /**
   * Registration happens on class initialization, before the first instance exists, and is not
   * repeated for later instances.
   */
  static 
  {
    registerDefinition(RPSummaryByMonthDef.RPSUMMARYBYMONTH_DEF);
  }

  public RPSummaryByMonthCE(LDBEngine sLDBEngine)
  {
    super(sLDBEngine, RPSummaryByMonthDef.RPSUMMARYBYMONTH_DEF);
  }
}
