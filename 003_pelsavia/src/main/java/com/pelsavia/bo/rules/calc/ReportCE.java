/*
 * Binds a calculation engine to ReportDef: initFields runs once at class load, and each instance
 * passes its LDBEngine and that definition on.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ReportDef;

public class ReportCE extends CalculateEngineImpl
{
  static
  {
    initFields(ReportDef.REPORT_DEF);
  }

  public ReportCE(LDBEngine engine)
  {
    super(engine, ReportDef.REPORT_DEF);
  }
}
